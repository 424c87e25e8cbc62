package com.alrorex.parent.ui;

import android.app.Activity;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.ui.oauth.LoginActivityLG;
import com.alrorex.parent.ui.oauth.LoginActivityPLG;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** With no stored session the app lands on the login screen of its region. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void setUp() throws Exception {
        AppHost.backend();
    }

    @Test
    public void cnShowsTheBannerFirstThenPhoneLogin() {
        Activity screen = AppHost.launch();
        assertEquals(WelcomeActivity.class, screen.getClass());
        screen.findViewById(R.id.btn_login).performClick();
        assertEquals(LoginActivityPLG.class, AppHost.follow(screen, 2000).getClass());
    }

    @Test
    public void otherRegionLandsOnEmailLogin() throws Exception {
        AppHost.setRegion("us");
        Activity screen = AppHost.launch();
        assertEquals(LoginActivityLG.class, screen.getClass());
    }
}
