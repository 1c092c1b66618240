/*
 * Lets the user pick two signs, one for a left slot and one for a right slot, then posts both sign
 * codes to a remote pairing service and opens PairResultActivity with the parsed answer. Tapping
 * leftIv or rightIv chooses which slot receives the next sign tap, and onClick writes that sign's
 * code, image and label into the chosen slot. The check button calls loadPairData, whose OkHttp
 * callback runs on a worker thread and hands the body to parseJSONWithJSONObject. That method
 * switches to the main thread to start the result screen or show a toast. configDefault has to run
 * after initView because it uses the image views that initView looks up.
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

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.decidecat.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PairActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Kept so the anonymous network callbacks can post work to the UI thread and build the Intent
     * for the result screen.
     */
    Activity mActivity;

    ImageView backView;
    ImageView leftIv;
    ImageView rightIv;
    TextView leftTv;
    TextView rightTv;

    TextView baiyangTv;
    TextView jinniuTv;
    TextView shuangziTv;
    TextView juxieTv;
    TextView shiziTv;
    TextView chunvTv;
    TextView tianchengTv;
    TextView tianxieTv;
    TextView sheshouTv;
    TextView mojieTv;
    TextView shuipingTv;
    TextView shuangyuTv;
    //上一次被选中的文字 item
    TextView lastSelectTv;
    //结果按钮
    TextView checkTv;


    /**
     * Sign code sent to the service as star1 (the right one is sent as star2). configDefault sets
     * it first and onClick overwrites it, so it stays null until configDefault runs.
     */
    String leftHoroscopeStr;
    String rightHoroscopeStr;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pair);
        mActivity = this;
        fullScreen(this);
        // initView must come before configDefault, which dereferences leftIv and rightIv.
        initView();
        configDefault();
    }


    private void initView(){
        backView = this.findViewById(R.id.horoscope_detail_iv_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        leftIv = this.findViewById(R.id.pair_left_iv);
        rightIv = this.findViewById(R.id.pair_right_iv);

        leftTv = this.findViewById(R.id.pair_left_tv);
        rightTv = this.findViewById(R.id.pair_right_tv);


        baiyangTv = this.findViewById(R.id.pair_baiyang_tv);
        baiyangTv.setOnClickListener(this);
        jinniuTv = this.findViewById(R.id.pair_jinniu_tv);
        jinniuTv.setOnClickListener(this);
        shuangziTv = this.findViewById(R.id.pair_shuangzi_tv);
        shuangziTv.setOnClickListener(this);
        juxieTv = this.findViewById(R.id.pair_juxie_tv);
        juxieTv.setOnClickListener(this);
        shiziTv = this.findViewById(R.id.pair_shizi_tv);
        shiziTv.setOnClickListener(this);
        chunvTv = this.findViewById(R.id.pair_chunv_tv);
        chunvTv.setOnClickListener(this);
        tianchengTv = this.findViewById(R.id.pair_tiancheng_tv);
        tianchengTv.setOnClickListener(this);
        tianxieTv = this.findViewById(R.id.pair_tianxie_tv);
        tianxieTv.setOnClickListener(this);
        sheshouTv = this.findViewById(R.id.pair_sheshou_tv);
        sheshouTv.setOnClickListener(this);
        mojieTv = this.findViewById(R.id.pair_mojie_tv);
        mojieTv.setOnClickListener(this);
        shuipingTv = this.findViewById(R.id.pair_shuiping_tv);
        shuipingTv.setOnClickListener(this);
        shuangyuTv = this.findViewById(R.id.pair_shuangyu_tv);
        shuangyuTv.setOnClickListener(this);

        // onClick calls setSelected on lastSelectTv before anything else, so it needs a starting
        // value; the first sign is shown highlighted to start with.
        baiyangTv.setSelected(true);
        lastSelectTv = baiyangTv;



        // The left slot is the starting target. The two listeners below keep exactly one of leftIv
        // and rightIv selected, and onClick reads leftIv.isSelected() to decide which slot a sign
        // tap fills.
        leftIv.setSelected(true);

        leftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(true);
                rightIv.setSelected(false);
            }
        });

        rightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(true);
                leftIv.setSelected(false);
            }
        });


        checkTv = this.findViewById(R.id.pair_check_tv);
        checkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever codes the two slots hold at the moment of the tap; both hold
                // defaults even if no sign was picked.
                loadPairData();
            }
        });


    }

    /**
     * Builds the form with fixed gender values 1 and 2 and the current left and right sign codes
     * as star1 and star2.
     */
    private void loadPairData(){
        //post 请求
        FormBody formBody = new FormBody.Builder()
                .add("gender1","1")
                .add("gender2","2")
                .add("star1",leftHoroscopeStr)
                .add("star2",rightHoroscopeStr)
                .build();
        Request request = new Request.Builder()
                .url(System.getProperty("decidecat.showapi.url", "http://route.showapi.com") + "/872-2?showapi_appid=YOUR_SHOWAPI_APPID&showapi_sign=YOUR_SHOWAPI_SIGN")
                .post(formBody).build();
        // A new client is built on every check tap. enqueue returns at once, and both callbacks
        // below run on an OkHttp worker thread, not the main thread.
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("YCF", "onFailure: failure");
                // This runs on a worker thread, so the toast goes to the main thread.
                mActivity.runOnUiThread(() ->
                        Toast.makeText(mActivity,"网络请求出现问题！",Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.isSuccessful()){
                    // string() reads the whole body into memory. The text is parsed on this worker
                    // thread, and the parser does its own switch to the UI thread.
                    String responseText = response.body().string();
                    Log.d("onResponse ---  ",responseText);
                    if(responseText!=null) {
                        parseJSONWithJSONObject(responseText);
                    }else{
                        mActivity.runOnUiThread(() ->
                                Toast.makeText(mActivity,"配对请求出现问题！",Toast.LENGTH_SHORT).show());
                    }
                }else{
                    // The body is not read on this path, so the response is closed here to release
                    // its connection.
                    response.close();
                    mActivity.runOnUiThread(() ->
                            Toast.makeText(mActivity,"啊哦,网络开小差了",Toast.LENGTH_SHORT).show());
                }
            }
        });
    }



    /**
     * 解析网络请求
     */
    private synchronized void parseJSONWithJSONObject(String text){
        // The method is synchronized on the activity, so two responses arriving together increment
        // pairTimes one at a time.
        try {
            JSONObject jsonObject = new JSONObject(text);
            // Only a result code of 0 leads to reading the body; any other value shows the error
            // toast instead.
            int code = jsonObject.getInt("showapi_res_code");
            if(code == 0){
                // getString throws JSONException if any of these five fields is missing. That
                // lands in the catch below, and no result screen opens.
                JSONObject content = jsonObject.getJSONObject("showapi_res_body");
                String review = content.getString("review");//配对描述
                String suggest = content.getString("suggest");//配对建议
                String predestination = content.getString("predestination");//注定
                String attention = content.getString("attention");//注意
                String info = content.getString("info");//配对说明
                Bundle bundle = new Bundle();
                bundle.putString("review",review);
                bundle.putString("suggest",suggest);
                bundle.putString("predestination",predestination);
                bundle.putString("attention",attention);
                bundle.putString("info",info);

                //将左右的简体名传过去
                String left = leftTv.getText().toString();
                // The visible labels, not the codes, go to the result screen, which shows them and
                // uses them for its analytics event.
                String right = rightTv.getText().toString();
                bundle.putString("left",left);
                bundle.putString("right",right);
                // Counts results produced by this activity instance, starting from 0, so the first
                // result sends 1 and the third sends 3. The result screen uses this number to
                // decide whether to load an ad.
                pairTimes++;
                bundle.putInt("pair_times",pairTimes);
                // startActivity and Toast must run on the main thread, but this method is reached
                // from the OkHttp worker thread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("PairActivity 配对结果",pairTimes+" 次");
                        Intent intent = new Intent(mActivity,PairResultActivity.class);
                        intent.putExtra("bundle",bundle);
                        startActivity(intent);
                    }
                });
            }else{
                // 回调运行在网络线程，Toast 需在主线程显示
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mActivity,"网络请求错误",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (JSONException e) {
            // A malformed body is only printed to the log, so the user sees no toast in this case.
            e.printStackTrace();
        }
    }


    /**
     * The left slot starts with the first image and code and the right slot with the second. The
     * slot labels keep whatever text the layout gives them until a sign is tapped.
     */
    private void configDefault(){
        leftIv.setImageResource(R.drawable.horoscope_1);
        rightIv.setImageResource(R.drawable.horoscope_2);
        leftHoroscopeStr = "baiyang";
        rightHoroscopeStr = "jinniu";
    }
    @Override
    public void onClick(View v) {

        // Moves the highlight from the previously tapped sign to this one, so only one sign label
        // is highlighted at a time.
        lastSelectTv.setSelected(false);
        v.setSelected(true);
        lastSelectTv = (TextView)v;

        int resId;

        // Each case maps a label id to its drawable and code. Only the twelve sign labels register
        // this listener, so default is reached only by shuangyuTv. For example, tapping shiziTv
        // while rightIv is selected sets rightHoroscopeStr to "shizi" and then puts horoscope_5
        // and shiziTv's text into the right slot, leaving the left slot unchanged.
        switch (v.getId()){
            case R.id.pair_baiyang_tv:
                resId = R.drawable.horoscope_1;
                if(leftIv.isSelected()){
                    leftHoroscopeStr = "baiyang";
                }else{
                    rightHoroscopeStr = "baiyang";
                }
                break;
            case R.id.pair_jinniu_tv:
                resId = R.drawable.horoscope_2;
                if(leftIv.isSelected()){
                    leftHoroscopeStr = "jinniu";
                }else{
                    rightHoroscopeStr = "jinniu";
                }
                break;
            case R.id.pair_shuangzi_tv:
                resId = R.drawable.horoscope_3;
                if(leftIv.isSelected()){
                    leftHoroscopeStr = "shuangzi";
                }else{
                    rightHoroscopeStr = "shuangzi";
                }
                break;
            case R.id.pair_juxie_tv:
                resId = R.drawable.horoscope_4;
                if(leftIv.isSelected()){
                    leftHoroscopeStr = "juxie";
                }else{
                    rightHoroscopeStr = "juxie";
                }
                break;
            case R.id.pair_shizi_tv:
                resId = R.drawable.horoscope_5;
                if(leftIv.isSelected()){
                    leftHoroscopeStr = "shizi";
                }else{
                    rightHoroscopeStr = "shizi";
                }
                break;
            case R.id.pair_chunv_tv:
                resId = R.drawable.horoscope_6;
                if(leftIv.isSelected()){
                    leftHoroscopeStr = "chunv";
                }else{
                    rightHoroscopeStr = "chunv";
                }
                break;
            case R.id.pair_tiancheng_tv:
                resId = R.drawable.horoscope_7;
                if(leftIv.isSelected()){
                    leftHoroscopeStr = "tiancheng";
                }else{
                    rightHoroscopeStr = "tiancheng";
                }
                break;
            case R.id.pair_tianxie_tv:
                resId = R.drawable.horoscope_8;
                if(leftIv.isSelected()){
                    leftHoroscopeStr = "tianxie";
                }else{
                    rightHoroscopeStr = "tianxie";
                }
                break;
            case R.id.pair_sheshou_tv:
                resId = R.drawable.horoscope_9;
                if(leftIv.isSelected()){
                    leftHoroscopeStr = "sheshou";
                }else{
                    rightHoroscopeStr = "sheshou";
                }
                break;
            case R.id.pair_mojie_tv:
                resId = R.drawable.horoscope_10;
                if(leftIv.isSelected()){
                    leftHoroscopeStr = "mojie";
                }else{
                    rightHoroscopeStr = "mojie";
                }
                break;
            case R.id.pair_shuiping_tv:
                resId = R.drawable.horoscope_11;
                if(leftIv.isSelected()){
                    leftHoroscopeStr = "shuiping";
                }else{
                    rightHoroscopeStr = "shuiping";
                }
                break;
            default:
                resId = R.drawable.horoscope_12;
                if(leftIv.isSelected()){
                    leftHoroscopeStr = "shuangyu";
                }else{
                    rightHoroscopeStr = "shuangyu";
                }
                break;

        }
        // Updates the same slot whose code changed above, so the label, image and code sent to the
        // service stay in step.
        if(leftIv.isSelected()){
            leftTv.setText(((TextView) v).getText());
            leftIv.setImageResource(resId);
        }else{
            rightTv.setText(((TextView) v).getText());
            rightIv.setImageResource(resId);
        }

    }


    private void fullScreen(Activity activity) {
        // From API 21 on, the layout extends behind a transparent status bar; on older versions
        // nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

    }


    /**
     * Read and written from parseJSONWithJSONObject and its UI runnable; it is never reset while
     * this activity lives.
     */
    private int pairTimes=0;
}
