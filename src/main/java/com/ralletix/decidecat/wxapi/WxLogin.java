package com.ralletix.decidecat.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat login. init registers the app with WeChat once at start; loginWx then asks WeChat for an
 * auth code, which WeChat answers to WXEntryActivity.
 */
public class WxLogin {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";    //AppID，你在微信开发者后台注册的
    public static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    static IWXAPI api;

    /** Creates the shared IWXAPI and registers the app id with WeChat. */
    public static void init(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        api.registerApp(APP_ID);
    }

    /** Sends the auth request; init must have run before. */
    public static void loginWx() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "decidecat_wx_login";
        api.sendReq(req);
    }
}
