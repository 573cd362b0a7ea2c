/*
 * Robolectric tests of the Splash activity, started from the package's launch intent by
 * Launch.start(), as a launcher would. They check the launcher's two buttons, Log in online and
 * offline with retry, the store search behind Other apps, and the back key. assertHomeStarted
 * holds the shared check for reaching Home. It looks for the started intent, the animation1 and
 * animation2 transition, and the splash finishing.
 */
package com.belnodex.playguitar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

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
        // The cast fails unless the launch intent names Splash.
        splash = (Splash) Launch.start();
        shadow = shadowOf(splash);
    }

    @Test
    public void launcher_shows_both_buttons() {
        assertEquals(Arrays.asList("Log in", "Other apps"),
                Launch.buttons(splash.getWindow().getDecorView()));
    }

    @Test
    public void log_in_online_opens_home() {
        // Robolectric reports an active network by default, so this click counts as online.
        splash.btnLogIn.performClick();
        assertHomeStarted();
    }

    @Test
    public void log_in_offline_offers_retry_until_online() {
        ConnectivityManager conMng =
                (ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the default network so it can be restored before the retry.
        NetworkInfo network = conMng.getActiveNetworkInfo();
        shadowOf(conMng).setActiveNetworkInfo(null);
        splash.btnLogIn.performClick();
        // Runs posted work so the snackbar is in the view tree.
        shadowOf(Looper.getMainLooper()).idle();

        TextView text = splash.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(splash.getString(R.string.no_internet_connection), text.getText().toString());
        assertEquals(Color.rgb(0, 255, 255), text.getCurrentTextColor());
        // Null means no activity was started while offline.
        assertNull(shadow.getNextStartedActivity());

        // Restored before the retry click so that click sees a connection.
        shadowOf(conMng).setActiveNetworkInfo(network);
        TextView retry = splash.findViewById(android.support.design.R.id.snackbar_action);
        assertEquals(splash.getString(R.string.retry), retry.getText().toString());
        retry.performClick();
        assertHomeStarted();
    }

    @Test
    public void other_apps_opens_store_search() {
        splash.btnOtherApps.performClick();
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://search?q=pub%3A%20ExamplePublisher&c=apps", intent.getDataString());
    }

    @Test
    public void back_finishes() {
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        assertEquals(R.anim.animation3, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.animation4, shadow.getPendingTransitionExitAnimationResourceId());
    }

    private void assertHomeStarted() {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // checked only once.
        assertEquals(Home.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.animation1, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.animation2, shadow.getPendingTransitionExitAnimationResourceId());
        assertTrue(splash.isFinishing());
    }
}
