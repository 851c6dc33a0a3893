/*
 * Checks that the settings screen's VIP icon starts VipActivity, and that building that activity
 * ends in a StringIndexOutOfBoundsException thrown through parseColor from VipActivity's own code.
 */
package com.draromex.userlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Intent;

import com.cynobex.mofabishqi.R;
import com.draromex.education.activity.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import host.Device;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @Before
    public void setUp() {
        Device.setUp();
    }

    @After
    public void tearDown() {
        Device.tearDown();
    }

    @Test
    public void theVipPageStopsAtItsHiddenColour() {
        Screens.settings().get().findViewById(R.id.iv_vip).performClick();
        Intent vip = Screens.nextStarted();
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        // The page parses its item text colour from a hidden (empty) string: Color.parseColor("")
        // throws in onCreate, after the WeChat SDK is set up and before the products are asked for.
        try {
            Robolectric.buildActivity(VipActivity.class, vip).setup();
            // Reached only if setup() completes, which turns an onCreate that succeeds into a test
            // failure.
            fail();
        } catch (StringIndexOutOfBoundsException e) {
            // Frames are counted from the throw. Frame 2 must be parseColor and frame 3 a
            // VipActivity method, so adding or removing a call layer between them fails these
            // checks.
            assertEquals("parseColor", e.getStackTrace()[2].getMethodName());
            assertEquals(VipActivity.class.getName(), e.getStackTrace()[3].getClassName());
        }
    }
}
