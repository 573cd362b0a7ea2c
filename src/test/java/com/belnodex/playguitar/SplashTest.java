package com.belnodex.playguitar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;


import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    Splash splash;
    ShadowActivity shadow;

    @Before
    public void launch() throws Exception {
        splash = (Splash) Launch.start();
        shadow = shadowOf(splash);
    }

    @Test
    public void launcher_shows_both_buttons() {
        assertEquals(Arrays.asList("Log in", "Other apps"),
                Launch.buttons(splash.getWindow().getDecorView()));
    }
}
