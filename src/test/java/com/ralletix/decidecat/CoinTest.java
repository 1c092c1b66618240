/*
 * Robolectric tests of the coin flip, run both as MainActivity's Coin tab and as the standalone
 * CoinActivity. Tests open fresh activities through openCoinTab, so a count or sound flag seen in
 * a second activity shows it was persisted, not only held in the view. idle advances the main
 * looper clock so flip animations can end. Real sleeps space out the taps for the click throttle.
 */
package com.ralletix.decidecat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralletix.decidecat.home.MainActivity;
import com.ralletix.decidecat.tools.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CoinTest {

    @Before
    public void skipPrivacyDialog() {
        Context context = RuntimeEnvironment.getApplication();
        // With the privacy agreement marked accepted and first use over, MainActivity starts
        // without a dialog in front of the tab.
        PreferencesUtils.putBoolean(context, PreferencesUtils.AGREE_PRIVACY, true);
        context.getSharedPreferences("isFirstUse", Context.MODE_PRIVATE).edit()
                .putBoolean("isFirstUse", false).commit();
    }

    /** Starts the app and opens the Coin tab from the bottom navigation. */
    private static MainActivity openCoinTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.menu_coin).performClick();
        // One second of looper time lets the tab switch settle before its views are read.
        idle(1);
        return activity;
    }

    private static void idle(int seconds) {
        // idleFor moves Robolectric's main looper clock forward, running the delayed tasks and
        // animation frames due in that span without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static int face(View coin) {
        // Compares faces by the resource id the shown drawable was created from, as Robolectric
        // records it.
        return shadowOf(((ImageView) coin).getDrawable()).getCreatedFromResId();
    }

    private static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void flipCountsTheShownFaceKeepsItAndResets() throws Exception {
        MainActivity activity = openCoinTab();
        View coin = activity.findViewById(R.id.f_coin_img);
        int yes = 0, no = 0;
        for (int flip = 1; flip <= 3; flip++) {
            Thread.sleep(1900); // ActivityUtil.isFastClick drops taps closer than 1800 ms
            activity.findViewById(R.id.f_coin_bg).performClick();
            // Three seconds of looper time let the flip animation end, so the final face and
            // counts are set.
            idle(3);
            int shown = face(coin);
            assertTrue(shown == R.drawable.coin_yes01 || shown == R.drawable.coin_no01);
            // The test does not fix the outcome, so the expected tallies follow whichever face is
            // shown.
            if (shown == R.drawable.coin_yes01) yes++; else no++;
            assertEquals("YES:" + yes, text(activity, R.id.coin_yes_tv));
            assertEquals("NO:" + no, text(activity, R.id.coin_no_tv));
            // AdUtil: every third flip shows the GDT placeholder interstitial.
            Dialog ad = ShadowDialog.getLatestDialog();
            if (flip < 3) {
                assertNull(ad);
            } else {
                assertTrue(ad.isShowing());
                assertTrue(hasText(ad.getWindow().getDecorView(), "广告"));
            }
        }

        // A fresh MainActivity shows the same tallies, so they were stored, not only kept in
        // memory.
        MainActivity restarted = openCoinTab();
        assertEquals("YES:" + yes, text(restarted, R.id.coin_yes_tv));
        assertEquals("NO:" + no, text(restarted, R.id.coin_no_tv));

        restarted.findViewById(R.id.coin_reset_Tv).performClick();
        assertEquals("YES:0", text(restarted, R.id.coin_yes_tv));
        assertEquals("NO:0", text(restarted, R.id.coin_no_tv));
        // The reset is stored as well, since another fresh activity reads zeros.
        MainActivity again = openCoinTab();
        assertEquals("YES:0", text(again, R.id.coin_yes_tv));
        assertEquals("NO:0", text(again, R.id.coin_no_tv));
    }

    @Test
    public void soundFlagTogglesItsIconAndSurvivesRestart() {
        MainActivity activity = openCoinTab();
        ImageView sound = activity.findViewById(R.id.main_iv_sound);
        assertEquals(R.mipmap.coin_volume, shadowOf(sound.getDrawable()).getCreatedFromResId());
        sound.performClick();
        assertEquals(R.mipmap.coin_silence, shadowOf(sound.getDrawable()).getCreatedFromResId());

        // The silence icon in a new activity shows the flag was saved, and clicking again brings
        // back the volume icon.
        ImageView restarted = openCoinTab().findViewById(R.id.main_iv_sound);
        assertEquals(R.mipmap.coin_silence, shadowOf(restarted.getDrawable()).getCreatedFromResId());
        restarted.performClick();
        assertEquals(R.mipmap.coin_volume, shadowOf(restarted.getDrawable()).getCreatedFromResId());
    }

    /** 6 half turns (rotation ends at 1080) keep the face, 7 (ends at 0) turn it over. */
    @Test
    public void coinActivityFlipEndsOnTheFaceItsTurnsSet() {
        CoinActivity activity = Robolectric.buildActivity(CoinActivity.class).setup().get();
        ImageView coin = activity.findViewById(R.id.f_coin_img);
        int before = face(coin);
        // CoinActivity starts on heads, and each flip is compared with the face shown before it.
        assertEquals(R.drawable.coin_heads, before);
        for (int flip = 0; flip < 6; flip++) {
            activity.findViewById(R.id.f_coin_bg).performClick();
            idle(3);
            int after = face(coin);
            assertTrue(after == R.drawable.coin_heads || after == R.drawable.coin_tails);
            // Any rotation other than 1080 must be exactly 0, which the else branch asserts with
            // zero tolerance.
            if (coin.getRotationX() == 1080f) {
                assertEquals(before, after);
            } else {
                assertEquals(0f, coin.getRotationX(), 0f);
                assertNotEquals(before, after);
            }
            before = after;
        }
    }

    private static boolean hasText(View view, String text) {
        // Searches the view tree depth-first; contentEquals compares the characters even when the
        // text is styled.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
