/*
 * Shows a slot-machine screen that spins through the answers of the current decision and reports
 * each stopping result to analytics. On creation it wires the views and loads the decision whose
 * id is stored under "decide_id" in the "user" preferences, falling back to the first stored
 * decision. It splits that decision's comma-separated answers into answerArray and hands them to
 * SlotMachineView. Picking another decision through DecideActivity replaces the array in
 * onActivityResult. An interstitial ad is created and loaded in onCreate, shown from the spin-stop
 * callback when AdUtil allows it for the current spin count, and reloaded each time one opens.
 */
package com.ralletix.decidecat.more;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.db.DBManager;
import com.ralletix.decidecat.home.DecideActivity;
import com.ralletix.decidecat.tiger.SlotMachineView;
import com.ralletix.decidecat.tools.AdUtil;
import com.ralletix.decidecat.tools.ClickUtil;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SlotMachineActivity extends Activity implements UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {

    private static final String TAG = "SlotMachineActivity";

    ImageView backView;
    TextView questionTv;
    Button startButton;
    /**
     * Spin counter starting at 1; it is passed to AdUtil.isAdShow and then incremented on every
     * stop, so the first check sees 1.
     */
    private int times = 1;
    private UnifiedInterstitialAD iad;
    private String posId = "YOUR_AD_POS_ID";

    private SlotMachineView slotMachineView;

    /**
     * Set together with currentQuestion, currentAnswer and answerArray whenever a decision is
     * loaded, either at start-up or after DecideActivity returns.
     */
    private String currentId;
    private String currentQuestion;
    private String currentAnswer;

    /**
     * Answers in the same order as the items last given to SlotMachineView, because onStop indexes
     * this array with the stopped position.
     */
    private String[] answerArray;

    /**
     * Releases the interstitial ad; iad is null only if onCreate never reached getIAD.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.iad != null) {
            iad.destroy();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avtivity_slot_machine);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // Views must be found before getCurrentDecideId, which writes the question text and the
        // slot items into them.
        initView();
        getCurrentDecideId();
        // The ad starts loading at once so it may be ready by the time a spin stops; showAD skips
        // it otherwise.
        iad = getIAD();
        iad.loadAD();
    }

    void initView() {
        questionTv = findViewById(R.id.tiger_question_tv);
        backView = findViewById(R.id.tiger_iv_back);
        slotMachineView = findViewById(R.id.sm_view);
        startButton = findViewById(R.id.tiger_start);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        questionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickDecide();
            }
        });

        slotMachineView.setOnScrollListener(new SlotMachineView.OnScrollListener() {
            @Override
            public void onStop(int position) {
                // AdUtil decides from the spin count whether this stop shows the interstitial; the
                // count is bumped afterwards whether or not an ad was shown.
                if (AdUtil.isAdShow(times)) {
                    showAD();
                }
                times++;
                // A position past the end of answerArray sends no event; e.g. with answers "a,b,c"
                // a stop at 2 reports "c" under the "result" key of the "tiger_show_result" event.
                if (position < answerArray.length && answerArray.length != 0) {
                    String result = answerArray[position];
                    Map<String,Object> map = new HashMap<String, Object>();
                    map.put("result",result);
                    MobclickAgent.onEventObject(SlotMachineActivity.this,"tiger_show_result",map);
                }
            }
        });

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtil judges too close to the previous one are dropped, so a quick
                // double tap starts only one spin.
                if (ClickUtil.isFastDoubleClick()) return;
                slotMachineView.startSm();
            }
        });
    }

    /**
     * Request code 1 is the one onActivityResult matches when it reads the chosen decision id.
     */
    public void clickDecide() {
        Intent intent = new Intent(this, DecideActivity.class);
        startActivityForResult(intent, 1);
    }

    private void getCurrentDecideId() {
        //获取到该APP对象下的sharedPreferences对象
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        // Falls back to id "1" when no decision id has been stored yet.
        String decideId = sharedPreferences.getString("decide_id", "1");
        Log.d("MainActivity 当前决定id", decideId);
        System.out.println("println输入日志信息");
        Map<String, Object> map = DBManager.queryDecidesFromId(decideId);

        // An empty map means the stored id matches no decision; the first row from queryAllDecides
        // is used instead and its id saved, so later launches find it directly. If there are no
        // decisions at all, nothing is loaded here.
        if (map.isEmpty()) {
            List<Map<String, Object>> queryList = DBManager.queryAllDecides();
            if (queryList.size() > 0) {
                Map<String, Object> m = queryList.get(0);
                String id = (String) m.get("id");
                String question = (String) m.get("question");
                String answer = (String) m.get("answer");
                Log.d("MainActivity 设置决定", id + "\n" + question + "\n" + answer);
                //存储当前决定的id的数据到SharedPreferences中
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("decide_id", id);
                editor.apply();

                currentId = id;
                currentQuestion = question;
                currentAnswer = answer;
                // Unlike the other two load paths, these answers keep their stored order and are
                // not shuffled.
                answerArray = answer.split(",");
                questionTv.setText(currentQuestion);
                slotMachineView.setAllItems(answerArray);
            }

        } else {
            String id = (String) map.get("id");
            String question = (String) map.get("question");
            String answer = (String) map.get("answer");
            Log.d("MainActivity 获取到当前决定", id + "\n" + question + "\n" + answer);

            currentId = id;
            currentQuestion = question;
            currentAnswer = answer;
            String[] tmp = answer.split(",");
            // Arrays.asList is backed by tmp, so shuffling the list reorders tmp itself; e.g.
            // "yes,no,maybe" might become [maybe, yes, no].
            Collections.shuffle(Arrays.asList(tmp));
            answerArray = tmp;
            questionTv.setText(currentQuestion);
            slotMachineView.setAllItems(answerArray);
        }
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // The chosen id arrives in the "data_return" extra; the decision is read again
                    // from the database and its answers shuffled as at start-up.
                    String id = data.getStringExtra("data_return");
                    Map<String, Object> map = DBManager.queryDecidesFromId(id);
                    currentId = id;
                    currentQuestion = (String) map.get("question");
                    currentAnswer = (String) map.get("answer");
                    String[] tmp = currentAnswer.split(",");
                    Collections.shuffle(Arrays.asList(tmp));
                    answerArray = tmp;
                    questionTv.setText(currentQuestion);
                    slotMachineView.setAllItems(answerArray);
                }
                break;
        }
    }


    /**
     * 获取插屏广告实例
     */
    private UnifiedInterstitialAD getIAD() {
        // Any previous instance is closed and destroyed before a new one is built with posId and
        // this activity as its listener.
        if (iad != null) {
            iad.close();
            iad.destroy();
            iad = null;
        }
        if (iad == null) {
            iad = new UnifiedInterstitialAD(this, posId, this);
        }
        return iad;
    }

    /**
     * 显示插屏广告
     */
    private void showAD() {
        // Shows only when an ad exists and isValid reports it ready; otherwise the spin ends with
        // no ad.
        if (iad == null || !iad.isValid()) {
            return;
        }
        iad.show();
    }

    /**
     * 广告已加载
     */
    @Override
    public void onADReceive() {
        Log.i(TAG, "onADReceive");
        // The media listener is attached once an ad arrives, so the video callbacks below report
        // on that ad.
        iad.setMediaListener(this);
    }

    /**
     * 视频缓存成功,可在此回调后进行广告展示
     */
    @Override
    public void onVideoCached() {
        Log.i(TAG, "onVideoCached");
    }

    /**
     * 广告失败
     */
    @Override
    public void onNoAD(AdError adError) {
        Log.i(
                TAG,
                String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg()));
    }

    /**
     * 广告显示回调*
     */
    @Override
    public void onADOpened() {
        Log.i(TAG, "onADOpened");
        // Starts loading the next interstitial as soon as one opens, so a later qualifying spin
        // has one ready.
        iad.loadAD();
    }

    /**
     * 广告展示
     */
    @Override
    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    /**
     * 广告点击回调
     */
    @Override
    public void onADClicked() {
        Log.i(TAG, "onADClicked");
    }

    /**
     * 插屏广告离开当前 app 的落地页或应用内浏览器时
     */
    @Override
    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
    }

    /**
     * 广告关闭回调*
     */
    @Override
    public void onADClosed() {
        Log.i(TAG, "onADClosed");
    }

    /**
     * 广告 素材 加载完成
     */
    @Override
    public void onRenderSuccess() {
        Log.i(TAG, "onRenderSuccess");
    }

    /**
     * 广告渲染失败
     */
    @Override
    public void onRenderFail() {
        Log.i(TAG, "onRenderFail");
    }

    /**
     * 视频相关*
     */
    @Override
    public void onVideoInit() {
        Log.i(TAG, "onVideoInit");
    }

    @Override
    public void onVideoLoading() {
        Log.i(TAG, "onVideoLoading");
    }

    @Override
    public void onVideoReady(long duration) {
        Log.i(TAG, "onVideoReady, duration = " + duration);
    }

    @Override
    public void onVideoStart() {
        Log.i(TAG, "onVideoStart");
    }

    @Override
    public void onVideoPause() {
        Log.i(TAG, "onVideoPause");
    }

    /**
     * 视频完成回调
     */
    @Override
    public void onVideoComplete() {
        Log.i(TAG, "onVideoComplete");
    }

    @Override
    public void onVideoError(AdError adError) {
        Log.i(TAG, "onVideoError, code = " + adError.getErrorCode() + ", msg = " + adError.getErrorMsg());
    }

    @Override
    public void onVideoPageOpen() {
        Log.i(TAG, "onVideoPageOpen");
    }

    @Override
    public void onVideoPageClose() {
        Log.i(TAG, "onVideoPageClose");
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
