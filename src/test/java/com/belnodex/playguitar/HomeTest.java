package com.belnodex.playguitar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Raw clip for each button in order: button n must play CLIPS[n - 1].
     */
    static final int[] CLIPS = {R.raw.bir_e, R.raw.iki_b, R.raw.uc_g, R.raw.dort_d, R.raw.bes_a,
            R.raw.alti_e, R.raw.yedi_c, R.raw.sekiz_d, R.raw.dokuz_dm, R.raw.on_e};

    ActivityController<Home> controller;
    Home home;

    @Before
    public void open() {
        // The device's part: every clip is a playable ten-second sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(10000, 0));
        // The media info provider is set before setup(), so any player prepared during create,
        // start and resume already finds a playable clip.
        controller = Robolectric.buildActivity(Home.class).setup();
        home = controller.get();
    }

    Button button(int n) throws Exception {
        // There is no setAccessible call, so this works only while the numbered fields are not
        // private. A rename fails at run time, not at compile time.
        return (Button) Home.class.getDeclaredField("noteButton" + n).get(home);
    }

    MediaPlayer player(int n) throws Exception {
        return (MediaPlayer) Home.class.getDeclaredField("notePlayer" + n).get(home);
    }

    /** What the ad stand-in logged, the lines that start with prefix. */
    List<String> adLog(String prefix) {
        List<String> lines = new ArrayList<>();
        // ShadowLog keeps every entry for the tag since the test began, in order, so the counts
        // below are cumulative.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            if (item.msg.startsWith(prefix)) {
                lines.add(item.msg);
            }
        }
        return lines;
    }

    @Test
    public void each_button_plays_its_own_clip() throws Exception {
        for (int n = 1; n <= 10; n++) {
            button(n).performClick();
            assertEquals(CLIPS[n - 1], shadowOf(player(n)).getSourceResId());
            for (int other = 1; other <= 10; other++) {
                // Clicks do not stop earlier players: after button 3, players 1 to 3 play and 4 to
                // 10 do not.
                assertEquals("button " + n + ", player " + other, other <= n, player(other).isPlaying());
            }
        }
    }

    @Test
    public void interstitial_follows_taps_6_11_16_and_banner_and_players_follow_lifecycle() throws Exception {
        for (int tap = 1; tap <= 16; tap++) {
            // Taps 1 to 9 press buttons 2 to 10, tap 10 presses button 1, and taps 11 to 16 press
            // buttons 2 to 7.
            button(tap % 10 + 1).performClick();
            // Taps 1 to 5 give 0, 6 to 10 give 1, 11 to 15 give 2 and 16 gives 3. Equal load and
            // show counts mean each ad is shown within the tap that loaded it.
            int ads = (tap - 1) / 5;
            assertEquals("tap " + tap, ads, adLog("interstitial loaded").size());
            assertEquals("tap " + tap, ads, adLog("interstitial shown").size());
        }

        // setup() already resumed once, so the banner log reads loaded, resumed, then paused,
        // resumed and destroyed from this chain.
        controller.pause().resume().destroy();
        assertEquals(List.of("banner loaded for test devices [emulator]", "banner resumed",
                "banner paused", "banner resumed", "banner destroyed"), adLog("banner"));
        for (int n = 1; n <= 10; n++) {
            // END is the state ShadowMediaPlayer reports once a player has been released.
            assertEquals("player " + n, ShadowMediaPlayer.State.END, shadowOf(player(n)).getState());
        }
    }

    @Test
    public void back_asks_cancel_stays_confirm_leaves() {
        home.onBackPressed();
        SweetAlertDialog ask = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.sweet_dialog_title), ask.getTitleText());
        assertEquals(home.getString(R.string.sweet_dialog_content), ask.getContentText());
        assertEquals(home.getString(R.string.sweet_dialog_cancel), ask.getCancelText());
        assertEquals(home.getString(R.string.sweet_dialog_confirm), ask.getConfirmText());

        ask.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        // Lets work posted by the cancel click run on the main looper before the dialog's state is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ask.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        SweetAlertDialog leave = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        leave.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertFalse(leave.isShowing());
        assertTrue(home.isFinishing());
        // Leaving after confirm uses the animation3 and animation4 transition pair.
        assertEquals(R.anim.animation3, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.animation4, shadowOf(home).getPendingTransitionExitAnimationResourceId());
    }
}
