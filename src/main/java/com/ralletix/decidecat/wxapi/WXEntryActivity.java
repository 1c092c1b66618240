/*
 * The login runs as a chain where each step starts the next. The token and profile requests run on
 * OkHttp's background threads. getUserInfo's result moves to the main thread for loginBmob. Any
 * HTTP, JSON or errcode failure goes to loginFailed, which moves to the main thread itself before
 * showing its toast. The activity stays open while the chain runs, and its callbacks share the
 * OkHttpClient and mContext.
 */
package com.ralletix.decidecat.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.LogInListener;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.setting.User;
import com.ralletix.decidecat.tools.SharedPreferencesUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Receives WeChat's answers. For a login answer with a code it gets the access token and the
 * user's profile from WeChat's OAuth service, logs the user into Bmob with that auth data and
 * stores accessToken, nickname, avatar and the account's vip flag. It finishes in every case.
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";

    /** Base address of WeChat's OAuth service, overridable with this system property. */
    public static final String API_URL_PROPERTY = "decidecat.wechat.api.url";

    private IWXAPI api;
    /**
     * One client serves both requests of a login, so they share its connection pool.
     */
    private final OkHttpClient client = new OkHttpClient();
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        mContext = this;
        // This instance is created with checkSignature false, apart from WxLogin's registered api.
        // In this class it is only used to decode incoming intents.
        api = WXAPIFactory.createWXAPI(this, WxLogin.APP_ID, false);
        // An intent that is not a WeChat answer has nothing to show here.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest WeChat answer when this activity is reused.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a SendAuth answer with ERR_OK and a non-null code goes on, and the activity then
        // stays open until the login chain ends. The instanceof check guards the casts.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK
                && ((SendAuth.Resp) resp).code != null) {
            getAccessToken(((SendAuth.Resp) resp).code);
        } else {
            // Cancelled or denied logins and mini program answers end here.
            finish();
        }
    }

    private static String apiUrl() {
        // Without the property, both requests go to WeChat's public API host. Setting the property
        // before a login sends both requests to any other base address.
        return System.getProperty(API_URL_PROPERTY, "https://api.weixin.qq.com");
    }

    /** Exchanges the auth code for an access token and the user's openid. */
    private void getAccessToken(String code) {
        // HttpUrl encodes each query value, so a code with reserved characters is sent intact.
        HttpUrl url = HttpUrl.get(apiUrl() + "/sns/oauth2/access_token").newBuilder()
                .addQueryParameter("appid", WxLogin.APP_ID)
                .addQueryParameter("secret", WxLogin.APP_SECRET)
                .addQueryParameter("code", code)
                .addQueryParameter("grant_type", "authorization_code")
                .build();
        get(url, new JsonCallback() {
            @Override
            void onJson(JSONObject json) throws JSONException {
                String accessToken = json.getString("access_token");
                // expires_in arrives as a number, but the Bmob auth data is built from strings, so
                // 7200 becomes "7200".
                String expiresIn = String.valueOf(json.getLong("expires_in"));
                String openid = json.getString("openid");
                // This still runs on OkHttp's callback thread and only enqueues the next request.
                getUserInfo(accessToken, expiresIn, openid);
            }
        });
    }

    /** Reads the user's nickname and avatar with the access token. */
    private void getUserInfo(String accessToken, String expiresIn, String openid) {
        HttpUrl url = HttpUrl.get(apiUrl() + "/sns/userinfo").newBuilder()
                .addQueryParameter("access_token", accessToken)
                .addQueryParameter("openid", openid)
                .build();
        get(url, new JsonCallback() {
            @Override
            void onJson(JSONObject json) throws JSONException {
                String nickname = json.getString("nickname");
                String avatar = json.getString("headimgurl");
                // Moves to the main thread before the Bmob login, which ends the chain.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loginBmob(accessToken, expiresIn, openid, nickname, avatar);
                    }
                });
            }
        });
    }

    private void loginBmob(String accessToken, String expiresIn, String openid, String nickname, String avatar) {
        BmobUser.BmobThirdUserAuth authInfo = new BmobUser.BmobThirdUserAuth(
                BmobUser.SNS_TYPE_WEIXIN, accessToken, expiresIn, openid);
        // On success, BmobUser.getCurrentUser holds the logged-in account, and the vip flag is
        // read from it below.
        BmobUser.loginWithAuthData(authInfo, new LogInListener<JSONObject>() {
            @Override
            public void done(JSONObject user, BmobException e) {
                if (e == null) {
                    SharedPreferencesUtils.setParam(mContext, "accessToken", accessToken);
                    SharedPreferencesUtils.setParam(mContext, "nickname", nickname);
                    SharedPreferencesUtils.setParam(mContext, "avatar", avatar);
                    // Boolean.TRUE.equals turns a null vip field into false, so the stored flag is
                    // always a Boolean.
                    SharedPreferencesUtils.setParam(mContext, "vip", Boolean.TRUE.equals(BmobUser.getCurrentUser(User.class).getVip()));
                    finish();
                } else {
                    // A failed Bmob login stores nothing, so the four account values stay as they
                    // were.
                    loginFailed(e.getMessage());
                }
            }
        });
    }

    private void get(HttpUrl url, JsonCallback callback) {
        // enqueue runs the call asynchronously, so the callback fires on an OkHttp thread, not the
        // main thread.
        client.newCall(new Request.Builder().url(url).build()).enqueue(callback);
    }

    private void loginFailed(String msg) {
        Log.e(TAG, "login failed: " + msg);
        // Callers include OkHttp threads, and a Toast needs a looper thread, so the work moves to
        // the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, "登录失败", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /** Parses a WeChat answer; an "errcode" in it or any error ends the login. */
    private abstract class JsonCallback implements Callback {
        abstract void onJson(JSONObject json) throws JSONException;

        @Override
        public void onFailure(Call call, IOException e) {
            loginFailed(e.getMessage());
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            try {
                // A body that is not JSON fails the parse and is reported like any other failure.
                JSONObject json = new JSONObject(response.body().string());
                // A successful answer carries either no errcode or errcode 0. Only a nonzero
                // errcode ends the login, and WeChat's errmsg becomes the logged message.
                if (json.has("errcode") && json.getInt("errcode") != 0) {
                    loginFailed(json.optString("errmsg"));
                    return;
                }
                // A missing field inside onJson also throws JSONException and lands in the catch
                // below.
                onJson(json);
            } catch (JSONException e) {
                loginFailed(e.getMessage());
            }
        }
    }
}
