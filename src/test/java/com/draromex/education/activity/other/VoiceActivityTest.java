/*
 * Robolectric test for the voice category screen, opened from the home fragment's voice button. It
 * checks that categories load as tabs and that selecting a tab fills the grid with that category's
 * types. A type must open DetailActivity with its Type1 under the data extra, and a RESULT_OK from
 * the detail must be passed up. Last, two tabs are selected back to back, and adapter change
 * notifications are counted to show only the later tab's reply reaches the grid.
 */
package com.draromex.education.activity.other;

import static com.draromex.education.activity.Screens.fragment;
import static com.draromex.education.activity.Screens.nextStarted;
import static com.draromex.education.activity.Screens.open;
import static com.draromex.education.activity.Screens.row;
import static com.draromex.education.activity.Screens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynobex.mofabishqi.R;
import com.draromex.education.activity.main.HomeFragment;
import com.draromex.utillib.adapter.LAdapter;
import com.draromex.utillib.entity.Type1;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import host.Device;

@RunWith(RobolectricTestRunner.class)
public class VoiceActivityTest {
    @Before
    public void setUp() {
        Device.setUp();
    }

    @After
    public void tearDown() {
        Device.tearDown();
    }

    /**
     * Reads the title text of the row at position. count is handed to row unchanged.
     */
    private static String title(RecyclerView grid, int position, int count) {
        return ((TextView) row(grid, position, count).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void showsEachCategorysTypesAndOpensOne() {
        fragment(startMain(), HomeFragment.class).requireView().findViewById(R.id.tv_voice).performClick();
        VoiceActivity voice = open(VoiceActivity.class, nextStarted());
        TabLayout tabs = voice.findViewById(R.id.tl_type);
        RecyclerView grid = voice.findViewById(R.id.rv_voice);
        // The tabs come from a load that is awaited, so nothing is read until three exist.
        assertTrue(Device.waitFor(() -> tabs.getTabCount() == 3, 15000));
        assertEquals("搞笑", tabs.getTabAt(0).getText());
        assertEquals("情侣", tabs.getTabAt(2).getText());
        // The first tab is selected and shows all its types.
        assertEquals("整蛊铃声", title(grid, 2, 3));
        assertEquals("魔性笑声", title(grid, 0, 3));

        tabs.getTabAt(1).select();
        assertTrue(Device.waitFor(() -> title(grid, 0, 3).equals("开黑喊话"), 15000));
        assertEquals(3, grid.getAdapter().getItemCount());
        row(grid, 2, 3).performClick();
        Intent detail = nextStarted();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives the chosen Type1 as a Serializable under the key data.
        assertEquals("英雄台词", ((Type1) detail.getSerializableExtra("data")).title);

        // A collection changed in the pack is passed on to the home screen.
        shadowOf(voice).receiveResult(detail, Activity.RESULT_OK, null);
        // The voice screen sets its own result to RESULT_OK, so the change reaches the screen that
        // opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(voice).getResultCode());

        // Two tabs at once: only the later one's types ever fill the grid.
        List<String> shown = new ArrayList<>();
        // Every full data change records the first item's title. A late reply for tab 0, arriving
        // after tab 2, would add another title and break the final equality.
        grid.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shown.add(((Type1) ((LAdapter<?>) grid.getAdapter()).getItem(0)).title);
            }
        });
        tabs.getTabAt(0).select();
        tabs.getTabAt(2).select();
        assertTrue(Device.waitFor(() -> title(grid, 0, 3).equals("早安晚安"), 15000));
        // The extra settle after tab 2 shows gives any late reply for tab 0 time to arrive before
        // the recorded list is checked.
        Device.settle(500);
        assertEquals(List.of("早安晚安"), shown);
    }
}
