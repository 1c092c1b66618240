/*
 * Robolectric tests for SettingActivity's rows, WeChat login through WXEntryActivity, leaving an
 * account and buying VIP. Before each test the WeChat API address is set to the server
 * WeChatOAuthServer.start() launches, any Bmob user is logged out and WxLogin is initialised.
 * deliverAuth builds the auth answer as WeChat's SDK sends it and waits for WXEntryActivity to
 * finish, since login work runs off the main thread. The outcome is then read from the
 * SharedPreferencesUtils keys and from BmobUser. leaveAccount and vipShownThenLogOut reuse that
 * login to reach UserInfoActivity.
 */
package com.ralletix.decidecat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ralletix.decidecat.setting.BuyVipActivity;
import com.ralletix.decidecat.setting.SettingActivity;
import com.ralletix.decidecat.setting.User;
import com.ralletix.decidecat.setting.UserInfoActivity;
import com.ralletix.decidecat.setting.WebActivity;
import com.ralletix.decidecat.tools.SharedPreferencesUtils;
import com.ralletix.decidecat.wxapi.WXEntryActivity;
import com.ralletix.decidecat.wxapi.WxLogin;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;
import wechatoauth.WeChatOAuthServer;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Points the app's WeChat API property at the address start() returns, so login requests
        // go there.
        System.setProperty("decidecat.wechat.api.url", WeChatOAuthServer.start());
        // Logs out any user left by an earlier test, so each test starts logged out.
        BmobUser.logOut();
        WxLogin.init(context);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times 50 ms, about 10 seconds, idling the main looper each round so
        // callbacks posted from worker threads run; the last idle runs anything posted after the
        // final check. It never fails by itself, so callers assert afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Delivers WeChat's auth answer to WXEntryActivity as WeChat does and waits until it finishes. */
    private WXEntryActivity deliverAuth(int errCode, String code) throws InterruptedException {
        // errCode and code come from the caller; a null code models an answer that carries none.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "decidecat_wx_login";
        Bundle extras = new Bundle();
        // The response fields go into the bundle first, then the message fields the SDK in
        // WXEntryActivity reads to accept the intent as coming from WeChat's package.
        resp.toBundle(extras);
        String content = "auth", pkg = "com.tencent.mm";
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putInt("_wxapi_command_type", 1);
        extras.putString("_mmessage_content", content);
        extras.putInt("_mmessage_sdkVersion", 1);
        extras.putString("_mmessage_appPackage", pkg);
        extras.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, pkg));
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                new Intent(context, WXEntryActivity.class).putExtras(extras)).setup().get();
        // The entry screen finishes only after its network work, so the test polls for that
        // instead of sleeping a fixed time.
        waitFor(entry::isFinishing);
        assertTrue(entry.isFinishing());
        return entry;
    }

    @Test
    public void pagesOpenWithTitleAndFile() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // rows, titles and files line up by index.
        int[] rows = {R.id.layout_privacy, R.id.layout_userAgreement};
        String[] titles = {"隐私政策", "用户协议"};
        String[] files = {"decidecat_privacy.html", "decidecat_user.html"};
        for (int i = 0; i < rows.length; i++) {
            setting.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(setting).getNextStartedActivity();
            WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
            assertEquals(titles[i], text(web, R.id.web_title_tv));
            assertEquals("file:///android_asset/" + files[i],
                    shadowOf((android.webkit.WebView) web.findViewById(R.id.setting_webView)).getLastLoadedUrl());
            web.findViewById(R.id.web_iv_back).performClick();
            assertTrue(web.isFinishing());
        }
        setting.findViewById(R.id.layout_share).performClick();
        Intent chooser = shadowOf(setting).getNextStartedActivity();
        // Share wraps an ACTION_SEND intent in a chooser, read back here from EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        setting.findViewById(R.id.layout_about_text).performClick();
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The about row copies a mail address to the clipboard and confirms with a toast.
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().contains("@"));
        assertEquals("邮箱已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackWithoutMailAppShowsToast() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.layout_feedback).performClick();
        // Robolectric's package manager has no mail app, so nothing starts and the toast explains
        // why.
        assertNull(shadowOf(setting).getNextStartedActivity());
        assertEquals("请先安装一个邮件App哦！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deliveredAuthAnswerLogsInAndHeaderShowsNickname() throws Exception {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity setting = controller.get();
        assertEquals("微信一键登录", text(setting, R.id.setting_nickname));
        setting.findViewById(R.id.setting_header_layout).performClick();
        // While logged out, tapping the header opens no screen.
        assertNull(shadowOf(setting).getNextStartedActivity());

        // A cancelled login or one without a code logs nobody in.
        deliverAuth(-2, null);
        deliverAuth(0, null);
        assertFalse(BmobUser.isLogin());
        assertEquals("", SharedPreferencesUtils.getParam(context, "accessToken", ""));

        // An answer with a code logs in through Bmob and stores the token, nickname and avatar.
        deliverAuth(0, "code-1");
        assertTrue(BmobUser.isLogin());
        assertFalse(((String) SharedPreferencesUtils.getParam(context, "accessToken", "")).isEmpty());
        String nick = (String) SharedPreferencesUtils.getParam(context, "nickname", "");
        assertTrue(nick.startsWith("喵友"));
        assertTrue(((String) SharedPreferencesUtils.getParam(context, "avatar", "")).startsWith("http://127.0.0.1"));

        // Pausing and resuming makes the header re-read the stored login.
        controller.pause().resume();
        assertEquals(nick, text(setting, R.id.setting_nickname));
        assertEquals("今天你真好看！", text(setting, R.id.setting_login_tip));
    }

    /** Opens UserInfoActivity from the logged-in header, clicks the button, hands the result back. */
    private void leaveAccount(int button) throws Exception {
        // Logs in first, since the header opens UserInfoActivity only for a logged-in user.
        deliverAuth(0, "code-2");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.setting_header_layout).performClick();
        Intent intent = shadowOf(setting).getNextStartedActivity();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        assertEquals(SharedPreferencesUtils.getParam(context, "nickname", ""), text(info, R.id.user_info_nickname));
        assertEquals("保密", text(info, R.id.user_info_sex));
        assertEquals("普通用户", text(info, R.id.user_info_vip));
        info.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(info.isFinishing());
        // Both leave buttons finish with result 111 and clear the token; handing that result back
        // to the settings screen with its request intent resets the header.
        assertEquals(111, shadowOf(info).getResultCode());
        assertEquals("", SharedPreferencesUtils.getParam(context, "accessToken", ""));
        shadowOf(setting).receiveResult(intent, 111, shadowOf(info).getResultIntent());
        assertEquals("微信一键登录", text(setting, R.id.setting_nickname));
        assertEquals("登录后可同步会员信息", text(setting, R.id.setting_login_tip));
    }

    @Test
    public void logoutClearsTokenAndHeader() throws Exception {
        leaveAccount(R.id.userinfo_logout);
    }

    @Test
    public void closeDissociatesWeChatAndClearsHeader() throws Exception {
        leaveAccount(R.id.userinfo_close);
        assertEquals("注销完成,解除关联", ShadowToast.getTextOfLatestToast());
        // A one-element array lets the anonymous listener write its result, since captured locals
        // must be effectively final.
        int[] code = {0};
        // The closed account's WeChat link can't be dissociated again: the call reports an error
        // code, the one asserted below, rather than success.
        BmobUser.dissociateAuthData("weixin", new UpdateListener() {
            @Override
            public void done(BmobException e) {
                code[0] = e == null ? 0 : e.getErrorCode();
            }
        });
        // Runs the listener's callback before the code is read.
        ShadowLooper.idleMainLooper();
        assertEquals(208, code[0]);
    }

    @Test
    public void buyVipNeedsLoginThenMakesVip() throws Exception {
        BuyVipActivity buy = Robolectric.buildActivity(BuyVipActivity.class).setup().get();
        buy.findViewById(R.id.vip_buy_tv).performClick();
        ShadowLooper.idleMainLooper();
        // Without a login, buying shows a toast, keeps the screen open and leaves the stored vip
        // flag false.
        assertEquals("尚未登录", ShadowToast.getTextOfLatestToast());
        assertFalse(buy.isFinishing());
        assertEquals(false, SharedPreferencesUtils.getParam(context, "vip", false));

        deliverAuth(0, "code-3");
        buy = Robolectric.buildActivity(BuyVipActivity.class).setup().get();
        buy.findViewById(R.id.vip_buy_tv).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(buy.isFinishing());
        // Once logged in, buying finishes with result 333, stores vip as true and sets it on the
        // Bmob user.
        assertEquals(333, shadowOf(buy).getResultCode());
        assertEquals(true, SharedPreferencesUtils.getParam(context, "vip", false));
        assertTrue(BmobUser.getCurrentUser(User.class).getVip());
        assertEquals("永久会员", vipShownThenLogOut());

        // Each login takes the vip flag of the account that logs in.
        deliverAuth(0, "code-4");
        assertEquals("普通用户", vipShownThenLogOut());
        deliverAuth(0, "code-3");
        assertEquals("永久会员", vipShownThenLogOut());
    }

    /** What UserInfoActivity shows as the member state before its 退出登录 is clicked. */
    private String vipShownThenLogOut() {
        // Built without an intent, so it shows only the stored login state.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        String vip = text(info, R.id.user_info_vip);
        info.findViewById(R.id.userinfo_logout).performClick();
        assertTrue(info.isFinishing());
        return vip;
    }
}
