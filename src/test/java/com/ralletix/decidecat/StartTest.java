/*
 * Drives MainActivity through Robolectric's full setup and checks how it starts. The tests cover
 * the agreement dialog on a first launch and the flags it writes, the two clickable links in its
 * text, and which fragment each bottom tab leaves shown. They also cover the tab shown after
 * recreation and the back key's rate dialog. servers() sets both URL properties before each test.
 * start() builds a fresh activity and idles the main looper, so work posted during creation has
 * run. shownFragment asserts that at most one fragment is visible and returns its class.
 */
package com.ralletix.decidecat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralletix.decidecat.fragment.CoinFragment;
import com.ralletix.decidecat.fragment.MainFragment;
import com.ralletix.decidecat.fragment.MoreFragment;
import com.ralletix.decidecat.fragment.StarFragment;
import com.ralletix.decidecat.fragment.TodayFragment;
import com.ralletix.decidecat.home.MainActivity;
import com.ralletix.decidecat.setting.WebActivity;
import com.ralletix.decidecat.tools.AgreementDialog;
import com.ralletix.decidecat.tools.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import showapi.ShowApiServer;
import wechatoauth.WeChatOAuthServer;

/** The start through MainActivity as the launcher runs it: privacy dialog, tabs, back key. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs before every test, so the properties are in place before each activity is created.
     */
    @Before
    public void servers() throws Exception {
        System.setProperty("decidecat.showapi.url", ShowApiServer.start());
        System.setProperty("decidecat.wechat.api.url", WeChatOAuthServer.start());
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling after setup lets tasks posted during creation run, such as showing the dialog,
        // before the test inspects anything.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void firstStartShowsPrivacyDialogAndAgreeStoresFlags() {
        MainActivity activity = start();
        // ShadowDialog keeps the most recently created dialog for the whole test, so later
        // launches are checked by comparing identity with this one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog && dialog.isShowing());
        assertEquals("温馨提示", ((TextView) dialog.findViewById(R.id.tv_sprint_title)).getText().toString());
        assertEquals(activity.getString(R.string.privacy_toast),
                ((TextView) dialog.findViewById(R.id.tv_sprint_content)).getText().toString());
        TextView ok = dialog.findViewById(R.id.tv_dialog_ok);
        assertEquals("同意", ok.getText().toString());
        assertEquals("不同意", ((TextView) dialog.findViewById(R.id.tv_dialog_no)).getText().toString());

        // Agreeing must dismiss the dialog and write two separate flags: isFirstUse set to false
        // in its own preferences file, and AGREE_PRIVACY set to true through PreferencesUtils.
        ok.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.getSharedPreferences("isFirstUse", 0).getBoolean("isFirstUse", true));
        assertTrue(PreferencesUtils.getBoolean(activity, PreferencesUtils.AGREE_PRIVACY, false));

        // A second launch with both flags set creates no new dialog, so the latest dialog is still
        // the first one.
        start();
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // Either flag alone brings the dialog back: a withdrawn agreement shows it again.
        PreferencesUtils.putBoolean(activity, PreferencesUtils.AGREE_PRIVACY, false);
        // isFirstUse still reads false here, so this new dialog comes from the cleared
        // AGREE_PRIVACY alone.
        start();
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void privacyLinksOpenTheirPages() {
        MainActivity activity = start();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_sprint_content);
        Spanned text = (Spanned) content.getText();
        // Each row holds the bracketed text in the dialog body, the url extra expected on the
        // WebActivity intent, and the title extra.
        String[][] links = {
                {"《用户协议》", "file:///android_asset/decidecat_user.html", "用户协议"},
                {"《隐私政策》", "file:///android_asset/decidecat_privacy.html", "隐私政策"}};
        for (String[] link : links) {
            int at = text.toString().indexOf(link[0]);
            // Exactly one ClickableSpan must cover the bracketed text, brackets included: it
            // starts at the found index and ends at that index plus the text's length.
            ClickableSpan[] spans = text.getSpans(at, at + link[0].length(), ClickableSpan.class);
            assertEquals(1, spans.length);
            assertEquals(at, text.getSpanStart(spans[0]));
            assertEquals(at + link[0].length(), text.getSpanEnd(spans[0]));
            spans[0].onClick(content);
            // getNextStartedActivity removes the intent it returns, so each pass through the loop
            // sees only the intent from its own click.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(link[1], intent.getStringExtra("url"));
            assertEquals(link[2], intent.getStringExtra("title"));
        }
    }

    @Test
    public void eachTabShowsItsFragment() {
        MainActivity activity = start();
        assertEquals(MainFragment.class, shownFragment(activity));
        // Parallel arrays of tab ids and expected fragments. The last tab, menu_message, leads
        // back to MainFragment, so returning to the first fragment is checked as well.
        int[] tabs = {R.id.menu_star, R.id.menu_coin, R.id.menu_today, R.id.menu_contacts, R.id.menu_message};
        Class<?>[] shown = {StarFragment.class, CoinFragment.class, TodayFragment.class,
                MoreFragment.class, MainFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Fragment transactions commit asynchronously, so the looper is idled before the
            // fragment list is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown[i], shownFragment(activity));
        }
    }

    /** Recreated (a rotation) on the Star tab, the activity shows one tab: the first. */
    @Test
    public void recreatedActivityShowsOneTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.menu_star).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys this instance and builds a new one from saved state; get() then
        // returns the new instance.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainFragment.class, shownFragment(controller.get()));
    }

    /**
     * Returns null when no added fragment is visible. The assertEquals inside fails as soon as a
     * second visible fragment is found, which is how the single-tab rule is enforced.
     */
    private static Class<?> shownFragment(MainActivity activity) {
        Class<?> shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                assertEquals(null, shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    @Test
    public void backKeyShowsRateDialogAndNoMarketShowsToast() {
        MainActivity activity = start();
        // Both the down and the up event are dispatched, so the back key goes through the same
        // path as a real press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("决定喵", shadowOf(dialog).getTitle().toString());
        // No app on this device handles market:// links.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. The neutral button must turn this into the toast and leave
        // the activity running.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您的手机没有安装Android应用市场", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
