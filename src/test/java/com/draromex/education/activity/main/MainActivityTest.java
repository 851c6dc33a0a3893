/*
 * Checks MainActivity's two bottom tabs and the two nested tabs of the mine screen. Each selection
 * shows exactly one fragment of each pair. After recreation the activity still holds one home and
 * one mine fragment, and the mine fragment still holds two children. Selection then starts again
 * from the home tab and, below it, the works tab.
 */
package com.draromex.education.activity.main;

import static com.draromex.education.activity.Screens.fragment;
import static com.draromex.education.activity.Screens.mainController;
import static com.draromex.education.activity.Screens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cynobex.mofabishqi.R;
import com.draromex.education.activity.main.mine.CollectFragment;
import com.draromex.education.activity.main.mine.FileFragment;
import com.draromex.education.activity.main.mine.MineFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import host.Device;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        Device.setUp();
    }

    @After
    public void tearDown() {
        Device.tearDown();
    }

    @Test
    public void tabsSwitchTheirFragments() {
        MainActivity main = startMain();
        // Both fragments exist from the start, and switching tabs only changes which one is
        // visible, so the same instances are checked throughout.
        HomeFragment home = fragment(main, HomeFragment.class);
        MineFragment mine = fragment(main, MineFragment.class);
        assertTrue(home.isVisible());
        assertFalse(mine.isVisible());

        main.findViewById(R.id.tv_mine).performClick();
        // Idling lets the fragment transaction from the click commit before visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.tv_mine).isSelected());
        assertFalse(main.findViewById(R.id.tv_home).isSelected());
        assertTrue(mine.isVisible());
        assertFalse(home.isVisible());

        // FileFragment and CollectFragment are children of MineFragment, found through the search
        // of child managers in Screens.fragment.
        FileFragment files = fragment(main, FileFragment.class);
        CollectFragment collects = fragment(main, CollectFragment.class);
        assertTrue(files.isVisible());
        assertFalse(collects.isVisible());
        TabLayout tabs = mine.requireView().findViewById(R.id.tl_type);
        // Tab 1 shows CollectFragment and tab 0 shows FileFragment.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(collects.isVisible());
        assertFalse(files.isVisible());
        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(files.isVisible());
        assertFalse(collects.isVisible());

        main.findViewById(R.id.tv_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isVisible());
        assertFalse(mine.isVisible());
    }

    @Test
    public void aRecreatedHomeScreenKeepsOneOfEachFragment() {
        ActivityController<MainActivity> controller = mainController();
        controller.get().findViewById(R.id.tv_mine).performClick();
        ((TabLayout) fragment(controller.get(), MineFragment.class).requireView().findViewById(R.id.tl_type)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys the activity and builds a new one from its saved state.
        MainActivity main = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly two top-level fragments means none was added a second time on recreation. The
        // same check is made for the mine fragment's children.
        assertEquals(2, main.getSupportFragmentManager().getFragments().size());
        MineFragment mine = fragment(main, MineFragment.class);
        assertEquals(2, mine.getChildFragmentManager().getFragments().size());
        // As after a start: the home tab, and below the works tab.
        assertTrue(fragment(main, HomeFragment.class).isVisible());
        main.findViewById(R.id.tv_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mine.isVisible());
        // The works tab is visible again although tab 1 was selected before recreation, so the
        // nested tab selection is not carried over.
        assertTrue(fragment(main, FileFragment.class).isVisible());
        assertFalse(fragment(main, CollectFragment.class).isVisible());
        ((TabLayout) mine.requireView().findViewById(R.id.tl_type)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment(main, CollectFragment.class).isVisible());
        assertFalse(fragment(main, FileFragment.class).isVisible());
    }
}
