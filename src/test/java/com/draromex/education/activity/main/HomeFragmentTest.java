/*
 * Checks the home fragment's grid of recommended types: six titles in a fixed order. Tapping one
 * starts DetailActivity with that Type1 as its serializable data extra. The voice and settings
 * entries start VoiceActivity and SettingActivity. MainActivity is started without the splash
 * through Screens.startMain.
 */
package com.draromex.education.activity.main;

import static com.draromex.education.activity.Screens.fragment;
import static com.draromex.education.activity.Screens.nextStarted;
import static com.draromex.education.activity.Screens.row;
import static com.draromex.education.activity.Screens.startMain;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cynobex.mofabishqi.R;
import com.draromex.education.activity.SettingActivity;
import com.draromex.education.activity.other.DetailActivity;
import com.draromex.education.activity.other.VoiceActivity;
import com.draromex.utillib.adapter.LAdapter;
import com.draromex.utillib.entity.Type1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import host.Device;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Before
    public void setUp() {
        Device.setUp();
    }

    @After
    public void tearDown() {
        Device.tearDown();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void showsTheRecommendedTypesAndOpensTheirScreens() {
        View home = fragment(startMain(), HomeFragment.class).requireView();
        RecyclerView grid = home.findViewById(R.id.rv_tui);
        // Waits for at least six items and a bound first row. The titles are then read from the
        // adapter's items, not from the views.
        row(grid, 0, 6);
        LAdapter<Type1> types = (LAdapter<Type1>) grid.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < types.getItemCount(); i++) {
            titles.add(types.getItem(i).title);
        }
        // The flagged types of every category under 813.
        assertEquals(List.of("魔性笑声", "搞怪大叔", "开黑喊话", "萌妹语音", "早安晚安", "甜蜜告白"), titles);

        // Position 2 holds the third title. The Type1 read back from the intent is checked by id,
        // title and cover.
        row(grid, 2, 6).performClick();
        Intent detail = nextStarted();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        Type1 type = (Type1) detail.getSerializableExtra("data");
        assertEquals("201", type.id);
        assertEquals("开黑喊话", type.title);
        // The cover is the server_url string resource followed by a relative path, so the expected
        // value follows whatever server string is configured.
        assertEquals(home.getContext().getString(R.string.server_url) + "cover/t4.png", type.cover);

        home.findViewById(R.id.tv_voice).performClick();
        // Each nextStarted call takes one intent, so the two starts are checked in the order they
        // happen.
        assertEquals(VoiceActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.iv_setting).performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
