/*
 * Shows a page whose buttons open WeChat mini programs through the WeChat Open SDK, with each
 * launch logged as an Umeng MobclickAgent event. Each launch creates an IWXAPI for the app id,
 * fills a WXLaunchMiniProgram request with the target's original account id and page path, sends
 * it, and then records a click event. The group image opens TicketGroupActivity, and showing the
 * page is itself logged in onCreate. mContext is set at the start of onCreate, before the handlers
 * and events that use it.
 */
package com.ralletix.decidecat.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.decidecat.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class TicketActivity extends AppCompatActivity {
    private ImageView backView;
    private ImageView groupView;
    private TextView mt_Tv;
    private TextView elm_Tv;
    private ImageView mt_url_Iv1;
    private ImageView mt_url_Iv2;
    private ImageView mt_url_Iv3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket);
        //初始化context
        mContext = this;
        //绑定
        backView = findViewById(R.id.ticket_iv_back);
        //绑定点击事件
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TicketActivity.this.finish();
            }
        });
        groupView = findViewById(R.id.ticket_mt_url_group);
        mt_Tv = findViewById(R.id.ticket_mt_btn);
        elm_Tv = findViewById(R.id.ticket_elm_btn);
        mt_url_Iv1 = findViewById(R.id.ticket_mt_url_1);
        mt_url_Iv2 = findViewById(R.id.ticket_mt_url_2);
        mt_url_Iv3 = findViewById(R.id.ticket_mt_url_3);

        groupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TicketGroupActivity.class);
                startActivity(intent);
            }
        });
        mt_Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TicketActivity.this.goToMt();
            }
        });
        elm_Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToElm();
            }
        });

        mt_url_Iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three image buttons share one account id and differ only in the page path
                // handed to goToMtUrl.
                goToMtUrl("gh_870576f3c6f9","/index/pages/h5/h5?lch=cps:waimai:5:355fe7a28ea3d358cca2218c5d2f74b9:mtdecidecat01:33:162834&f_userId=1&weburl=https%3A%2F%2Fclick.meituan.com%2Ft%3Ft%3D1%26c%3D2%26p%3D8ecCWb5z-Zkc&f_token=1");
            }
        });
        mt_url_Iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMtUrl("gh_870576f3c6f9","/index/pages/h5/h5?lch=cps:waimai:5:355fe7a28ea3d358cca2218c5d2f74b9:mtdecidecat01:4:162834&f_userId=1&weburl=https%3A%2F%2Fclick.meituan.com%2Ft%3Ft%3D1%26c%3D2%26p%3DIRBtWb5z-Zkc&f_token=1");
            }
        });
        mt_url_Iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMtUrl("gh_870576f3c6f9","/index/pages/h5/h5?lch=cps:waimai:5:355fe7a28ea3d358cca2218c5d2f74b9:mtdecidecat01:76:162834&f_userId=1&weburl=https%3A%2F%2Fclick.meituan.com%2Ft%3Ft%3D4%26c%3D2%26p%3DblBtWb5z-Zkc&f_token=1");
            }
        });
        // Logs the page being shown, with "food" as the page value.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", "food");
        MobclickAgent.onEventObject(mContext, "ticket_page_show", map);
    }

    void goToMt() {
        String APP_ID = "YOUR_WECHAT_APP_ID";    //AppID，你在微信开发者后台注册的
        IWXAPI api = WXAPIFactory.createWXAPI(this, APP_ID);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //userName为原始ID
        //原始帐号id gh_870576f3c6f9
        req.userName = "gh_870576f3c6f9";
        // Fixed page path inside the mini program to open.
        req.path = "/index/pages/h5/h5?lch=cps:waimai:5:355fe7a28ea3d358cca2218c5d2f74b9:mtdecidecat01:33:162834&f_userId=1&weburl=https%3A%2F%2Fclick.meituan.com%2Ft%3Ft%3D1%26c%3D2%26p%3DLovJVb5z-Zkc&f_token=1";
        // Opens the release version of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开正式版、测试版

        // The request goes to the WeChat client; the return value of sendReq is not checked, so
        // the event below is logged either way.
        api.sendReq(req);

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", "meituan");
        MobclickAgent.onEventObject(mContext, "click_meituan", map);
    }

    void goToElm() {
        String APP_ID = "YOUR_WECHAT_APP_ID";    //AppID，你在微信开发者后台注册的
        IWXAPI api = WXAPIFactory.createWXAPI(this, APP_ID);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //userName为原始ID
        req.userName = "gh_6506303a12bb";
        req.path = "ele-recommend-price/pages/guest/index?inviterId=1534e48&chInfo=ch_wechat_chsub_CopyLink&_ltracker_f=grzx0913";
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开正式版、测试版

        api.sendReq(req);

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", "elm");
        MobclickAgent.onEventObject(mContext, "click_eleme", map);
    }

    /**
     * Launches the mini program with account id lid at the given path, then logs the same event
     * name and page value as goToMt, so the two cannot be told apart in analytics.
     */
    void goToMtUrl(String lid,String path) {
        String APP_ID = "YOUR_WECHAT_APP_ID";    //AppID，你在微信开发者后台注册的
        IWXAPI api = WXAPIFactory.createWXAPI(this, APP_ID);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //userName为原始ID
        req.userName = lid;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开正式版、测试版

        api.sendReq(req);

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", "meituan");
        MobclickAgent.onEventObject(mContext, "click_meituan", map);
    }

    public void onResp(BaseResp resp) {
        // Only responses to mini-program launches are handled here; extMsg is read from the launch
        // response.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            //拉起小程序后的回调
            String msg = ((WXLaunchMiniProgram.Resp) resp).extMsg ;
        }
    }

    /**
     * Set to this activity in onCreate and used as the context for the analytics calls and the
     * TicketGroupActivity intent.
     */
    Context mContext;
}
