/*
 * Shows a daily fortune screen for the user's zodiac. configData fills the icon and title from
 * ZodiacManager, and loadZodiacData posts the zodiac's pinyin to a remote fortune API.
 * parseJSONWithJSONObject then writes the love, money and career texts into three TextViews. The
 * change icon opens ZodiacChangeActivity through an ActivityResultLauncher, and a result code of 1
 * reruns configData and loadZodiacData, so the header and fortunes follow what ZodiacManager
 * reports after the change. Network callbacks run off the main thread, so each view update and
 * toast is posted back with runOnUiThread.
 */
package com.ralletix.decidecat.star;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.tools.AppUtil;
import com.ralletix.decidecat.tools.ZodiacManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运势详情
 */
public class ZodiacActivity extends AppCompatActivity {
    /**
     * Activity
     */
    Activity mActivity;

    /**
     *  返回
     */
    ImageView backView;

    /**
     * 生肖
     */
    ImageView zodiacIv;
    TextView zodiacTv;
    ImageView changeIv;

    /**
     * 运势
     */
    TextView loveTv;
    TextView moneyTv;
    TextView workTv;

    /**
     * Registered in initLaunch during onCreate; the Activity Result API requires registration
     * before the activity reaches STARTED, so this cannot be moved into the click handler.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_zodiac);

        mActivity = this;
        fullScreen(this);

        // initView must come before configData, because configData writes into the views it finds.
        // It may run before initLaunch because the change-icon listener only reads launcher when
        // clicked, and by then launcher is set.
        initView();
        initLaunch();
        configData();
        loadZodiacData();

    }

    private void configData(){
        String currentZodiacName = ZodiacManager.getUserZodiacTitleName(mActivity);
        String currentZodiacImage = ZodiacManager.getUserZodiacImgName(mActivity);


        // AppUtil turns the image name from ZodiacManager into a drawable resource id for the
        // icon.
        int resource = AppUtil.getResource(currentZodiacImage);
        zodiacIv.setImageResource(resource);
        zodiacTv.setText(currentZodiacName);
    }

    private void initView(){
        backView = findViewById(R.id.horoscope_detail_iv_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        zodiacIv = findViewById(R.id.zodiac_iv);
        zodiacTv = findViewById(R.id.zodiac_title_tv);
        changeIv = findViewById(R.id.zodiac_change_iv);

        loveTv = findViewById(R.id.zodiac_love_tv);
        moneyTv = findViewById(R.id.zodiac_money_tv);
        workTv = findViewById(R.id.zodiac_work_tv);


        changeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(mActivity,ZodiacChangeActivity.class);
                launcher.launch(intent);
            }
        });
    }

    private void initLaunch(){
        // StartActivityForResult hands back whatever code and intent ZodiacChangeActivity passed
        // to setResult.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // 1 is the code ZodiacChangeActivity sets when a zodiac is picked, equal to
                // RESULT_FIRST_USER. Leaving that screen by a back action finishes without
                // setResult, which arrives here as RESULT_CANCELED (0), so that case is only
                // logged.
                if (result.getResultCode() == 1) {
                    Intent data = result.getData();
                    // The extra is only logged; the refresh below re-reads the zodiac from
                    // ZodiacManager instead.
                    String currentZodiac = data.getStringExtra("zodiac");

                    Log.d("onReceive --  zodiac ",currentZodiac);
                    configData();
                    loadZodiacData();
                } else {

                    Log.d("onReceive -- ", "resultCode " + result.getResultCode());
                }
            }
        });
    }
    /**
     * 加载数据
     */
    private void loadZodiacData(){
        // The pinyin is sent as the form field "sx". Each call builds its own client and request,
        // and enqueue returns at once with the reply arriving in the callback below.
        String currentZodiacPinyin = ZodiacManager.getUserCurrentZodiacPinyin(mActivity);

        FormBody body=new FormBody.Builder()
                .add("sx",currentZodiacPinyin)
                .build();

        // The base URL can be overridden with the system property decidecat.showapi.url, and the
        // path and query are appended to whichever base is used.
        Request request= new Request.Builder()
                .url(System.getProperty("decidecat.showapi.url", "http://route.showapi.com") + "/2219-1?showapi_appid=YOUR_APP_ID&showapi_sign=YOUR_SIGN")
                .post(body)
                .build();

        OkHttpClient client=new OkHttpClient();
        Call call=client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("YCF", "onFailure: failure");
                // This runs on the network thread, so the toast goes to the UI thread.
                mActivity.runOnUiThread(() ->
                        Toast.makeText(mActivity, "啊哦,网络开小差了", Toast.LENGTH_SHORT).show());

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx response has its body closed and shows the network-error toast. A 2xx
                // body is read in full as a string and parsed here on OkHttp's background thread.
                if(response.isSuccessful()){
                    final String responseData=response.body().string();
                    Log.d("onResponse ---  ",responseData);
                    if(responseData!=null){
                        parseJSONWithJSONObject(responseData);
                    }
                }else {
                    response.close();
                    mActivity.runOnUiThread(() ->
                            Toast.makeText(mActivity, "啊哦,网络开小差了", Toast.LENGTH_SHORT).show());
                }
            }
        });
    }

    /**
     * 解析json
     * @param jsonData
     */
    private void parseJSONWithJSONObject(String jsonData){
        // Expected shape:
        // {"showapi_res_code":0,"showapi_res_body":{"shenxiao":…,"day":{"love_txt":…,"money_txt":…,"career_txt":…}}}
        // puts the three day texts into loveTv, moneyTv and workTv. A missing key or malformed
        // text throws JSONException, which is printed and leaves the views as they were.
        try{
            JSONObject jsonObject = new JSONObject(jsonData);

            int code = jsonObject.getInt("showapi_res_code");
            // Any non-zero code shows the request-error toast and leaves the fortune texts
            // untouched.
            if(code==0){
                JSONObject responseBody = jsonObject.getJSONObject("showapi_res_body");
                JSONObject dayBody = responseBody.getJSONObject("day");

                // Only logged; the displayed title comes from configData, not from this field.
                String sx = responseBody.getString("shenxiao");
                Log.d("parseJSONWithJSONObject --- "," ------------- "+sx);

                String love = dayBody.getString("love_txt");
                String money = dayBody.getString("money_txt");
                String career = dayBody.getString("career_txt");

                Log.d("onResponse parseJSONWithJSONObject --- "," - "+love);
                Log.d("onResponse parseJSONWithJSONObject --- "," - "+money);
                Log.d("onResponse parseJSONWithJSONObject --- "," - "+career);

                // love, money and career are effectively final locals, so the Runnable can capture
                // them.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loveTv.setText(love);
                        moneyTv.setText(money);
                        workTv.setText(career);
                    }
                });
            }else{
                // called from the network thread, so the toast must go to the UI thread
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mActivity, "网络请求错误", Toast.LENGTH_SHORT).show();
                    }
                });
            }

        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On API 21 and above, lets the layout extend under the status bar and makes that bar
     * transparent; older devices keep the default window.
     */
    private void fullScreen(Activity activity){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
