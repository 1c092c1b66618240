/*
 * Shows the user's daily horoscope in a header above a paged, pull-to-refresh list of articles,
 * with a banner ad inside that header. onCreate starts three independent loads: a form POST for
 * the horoscope, a Bmob query for the first article page, and the banner ad. onCreateView then
 * builds the list and header. The network and ad callbacks write into fields that the view setup
 * fills in. The horoscope is fetched again when a view is rebuilt, when a "fragment_home_left"
 * broadcast arrives, and each time onResume refreshes the header's name, date and image from
 * HoroscopeManager.
 */
package com.ralletix.decidecat.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralletix.decidecat.R;
import com.ralletix.decidecat.adapter.ArticleAdapter;
import com.ralletix.decidecat.entity.HoroscopeArticle;
import com.ralletix.decidecat.star.ArticleActivity;
import com.ralletix.decidecat.star.HoroscopeChangeActivity;
import com.ralletix.decidecat.star.HoroscopeDetailActivity;
import com.ralletix.decidecat.star.PairActivity;
import com.ralletix.decidecat.star.ZodiacActivity;
import com.ralletix.decidecat.tools.AppUtil;
import com.ralletix.decidecat.tools.BroadCastManager;
import com.ralletix.decidecat.tools.HoroscopeManager;
import com.ralletix.decidecat.tools.UIUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter, the paging counter and the last horoscope body live on the fragment rather than on
 * its view, so they outlive onDestroyView; each new view only rebinds them.
 */
public class StarFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Passed to queryData to choose between resetting to the first page and replacing the list, or
     * moving to the next page and appending to it.
     */
    private static final int STATE_REFRESH = 0;
    private static final int STATE_MORE = 1;

    /**
     * 切换星座按钮
     */
    ImageView changeIv;

    /**
     * 头像imageView
     */
    ImageView horoscopeIv;

    /**
     * 头像title
     */
    TextView titleTv;

    /**
     * 头像date
     */
    TextView dateTv;

    /**
     * 今日运势描述
     */
    TextView generalTv;

    /**
     * 星座进度条
     */
    ProgressBar barSummary, barLove, barMoney, barWork;

    /**
     * 运势分数
     */
    TextView scoreTv;

    /**
     * xRecyclerView相关
     */
    XRecyclerView recyclerView;
    private ArticleAdapter adapter;
    LinearLayout resultAdView;
    View mHeaderView;

    /**
     * 分页相关
     */
    private int page;
    /**
     * page is a zero-based page index and the skip count is pageSize * page, so page 2 skips 40
     * articles and asks for articles 41 to 60.
     */
    private int pageSize = 20;

    /**
     * Holds the showapi_res_body object from the last response with code 0. It stays null until
     * one arrives, and the check button relies on that to decide between a toast and opening the
     * detail screen.
     */
    JSONObject bodyObject;

    /**
     * 全局Context
     */
    Context mContext;
    Activity mActivity;

    protected Handler mHandler = new Handler();

    /**
     * 广播接收器
     */
    LocalReceiver mReceiver;

    protected View view;

    /**
     * param1 is stored in the arguments bundle, so the value survives the fragment being recreated
     * by the system.
     */
    public static StarFragment newInstance(String param1) {
        StarFragment fragment = new StarFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        mActivity = getActivity();

        // The data requests start here, before any view exists, so their results are shown only
        // once onCreateView has set up the list and header fields.
        loadData();
        Log.d("StarFragment --- " , "onCreate");

        // mTTAdNative must be assigned before loadExpressAd, which calls loadBannerExpressAd on
        // it.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        loadExpressAd();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_star, container, false);
        // The adapter must exist before initView, which passes it to setAdapter. A view built
        // again keeps the adapter and its articles, and its new header asks for the horoscope.
        if (adapter == null) {
            initVariable();
        } else {
            requestHoroscopeData();
        }
        initView(view);
        Log.d("StarFragment --- " , "onCreateView");

        initBroadcast();
        return view;
    }

    private void initBroadcast() {
        try{
            IntentFilter intentFilter = new IntentFilter();
            // Only this action reaches LocalReceiver, which refetches the horoscope.
            intentFilter.addAction("fragment_home_left");
            // 注册广播接收
            mReceiver = new LocalReceiver();
            // A receiver is registered on each onCreateView and unregistered in onDestroyView.
            // Registration errors are printed and otherwise ignored.
            BroadCastManager.getInstance().registerReceiver(mActivity,mReceiver,
                    intentFilter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 初始化控件
     *
     * @param view 视图
     */
    private void initView(View view) {
        recyclerView = view.findViewById(R.id.star_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter given here was built by initVariable or kept from an earlier view, so
        // rebuilding the view keeps the articles already loaded.
        recyclerView.setAdapter(adapter);
        // Pulling down reloads from page 0; scrolling to the end fetches the next page and appends
        // it.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                queryData(STATE_REFRESH);
            }

            @Override
            public void onLoadMore() {
                queryData(STATE_MORE);
            }
        });
        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(false);
        // The header is built after the list is set up, and its views replace the header fields
        // each time a view is created.
        initHeaderView();
    }

    private void initHeaderView() {
        // The RecyclerView is passed as the parent but not attached, so the layout parameters
        // resolve against it; addHeaderView below inserts the header itself.
        mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_header, recyclerView, false);
        final TextView checkBtn = mHeaderView.findViewById(R.id.star_header_check_btn);
        recyclerView.addHeaderView(mHeaderView);
        changeIv = mHeaderView.findViewById(R.id.star_header_change_btn);
        horoscopeIv = mHeaderView.findViewById(R.id.star_header_horoscope_imageView);
        titleTv = mHeaderView.findViewById(R.id.star_header_horoscope_name);
        dateTv = mHeaderView.findViewById(R.id.star_header_horoscope_date);
        generalTv = mHeaderView.findViewById(R.id.star_header_summary_tv);
        //四个进度条
        barSummary = mHeaderView.findViewById(R.id.bar_summary);
        barLove = mHeaderView.findViewById(R.id.bar_love);
        barMoney = mHeaderView.findViewById(R.id.bar_money);
        barWork = mHeaderView.findViewById(R.id.bar_work);
        //运势分数
        scoreTv = mHeaderView.findViewById(R.id.star_header_score_tv);
        //婚配与十二生肖图标
        ImageView pairIv = mHeaderView.findViewById(R.id.horoscope_pair_iv);
        ImageView zodiacIv = mHeaderView.findViewById(R.id.horoscope_zodiac_iv);
        //广告视图
        resultAdView = mHeaderView.findViewById(R.id.star_list_ad);

        changeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, HoroscopeChangeActivity.class);
                startActivity(intent);
            }
        });

        checkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bodyObject is null until a horoscope response succeeds, so a failed or pending
                // request shows a toast instead. Otherwise the whole body, including the extra
                // periods, goes to the detail screen as a JSON string.
                if (bodyObject == null){
                    Toast.makeText(mContext, "啊哦,网络开小差了", Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent intent = new Intent(mActivity, HoroscopeDetailActivity.class);
                    intent.putExtra("body", bodyObject.toString());
                    startActivity(intent);
                }
            }
        });

        pairIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, PairActivity.class);
                startActivity(intent);
            }
        });

        zodiacIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ZodiacActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化变量
     */
    private void initVariable() {
        adapter = new ArticleAdapter(mActivity);
        // pos indexes adapter.getDatas(), and the HoroscopeArticle is put directly into the intent
        // extra, so the entity must be Serializable or Parcelable.
        adapter.setClickCallBack(pos->{
            Intent intent = new Intent(mActivity, ArticleActivity.class);
            intent.putExtra("article", adapter.getDatas().get(pos));
            startActivity(intent);
        });
    }

    /**
     * Starts the horoscope request and the first article page together; neither waits for the
     * other.
     */
    private void loadData(){
        Log.d("StarFragment --- " , "loadData");
        requestHoroscopeData();
        queryData(STATE_REFRESH);
    }

    private void requestHoroscopeData(){
        // The stored horoscope is sent as the "star" form field. LocalReceiver's refetch also
        // reads it from here, not from the broadcast.
        String horoscope = HoroscopeManager.getUserCurrentHoroscopePinyin(mContext);
        FormBody body = new FormBody.Builder()
                .add("star", horoscope)
                .add("needTomorrow", "1")
                .add("needWeek", "1")
                .add("needMonth", "1")
                .add("needYear", "1")
                .build();
        // The base URL can be overridden through the "decidecat.showapi.url" system property,
        // falling back to the default host; the path and query string are appended to whichever is
        // used.
        Request request = new Request.Builder()
                .url(System.getProperty("decidecat.showapi.url", "http://route.showapi.com") + "/872-1?showapi_appid=YOUR_SHOWAPI_APPID&showapi_sign=YOUR_SHOWAPI_SIGN")
                .post(body).build();
        OkHttpClient client = new OkHttpClient();
        // enqueue runs both callbacks on an OkHttp background thread, so every view change after
        // parsing has to be posted to the UI thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request is only logged; the header keeps its previous values and
                // bodyObject is left unchanged.
                Log.d("YCF", "onFailure: failure");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An unsuccessful status closes the response and shows nothing. On success,
                // body().string() reads the body to the end and closes it.
                if (response.isSuccessful()){
                    String textData = response.body().string();
                    Log.d("onResponse ---  ", textData);
                    if (textData!=null){
                        parseJSONWithJSONObject(textData);
                    }
                } else {
                    response.close();
                }
            }
        });
    }

    private void parseJSONWithJSONObject(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // A result code of 0 means success; any other code leaves the views untouched and
            // shows a toast.
            int code = jsonObject.getInt("showapi_res_code");
            if (code == 0){
                // bodyObject is replaced before the day fields are read, so a missing field that
                // throws JSONException leaves the new body stored but the views unchanged.
                bodyObject = jsonObject.getJSONObject("showapi_res_body");
                JSONObject dayObject = bodyObject.getJSONObject("day");
                String general_txt = dayObject.getString("general_txt");
                final int summary = dayObject.getInt("summary_star");
                final int love = dayObject.getInt("love_star");
                final int money = dayObject.getInt("money_star");
                final int work = dayObject.getInt("work_star");
                // The score is the summary rating times 20, so summary_star 4 shows "80". The
                // progress bars receive the raw star values, so their maximum comes from the
                // layout.
                final String score = String.valueOf(summary * 20);

                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        generalTv.setText(general_txt);
                        barSummary.setProgress(summary);
                        barLove.setProgress(love);
                        barMoney.setProgress(money);
                        barWork.setProgress(work);
                        scoreTv.setText(score);
                    }
                });

            }else {
                // 回调运行在网络线程，Toast需切回主线程
                mActivity.runOnUiThread(() ->
                        Toast.makeText(mContext, "网络请求错误", Toast.LENGTH_SHORT).show());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void queryData(final int state) {
        BmobQuery<HoroscopeArticle> query = new BmobQuery<>();
        // The leading minus sorts by creation time, newest first, so page 0 always holds the most
        // recent articles.
        query.order("-createdAt");
        query.setLimit(pageSize);
        // For example, a refresh sets page 0 and skip 0, and two load-mores after it give page 1
        // with skip 20, then page 2 with skip 40.
        if (state == STATE_REFRESH){
            page = 0;
            query.setSkip(0);
        }else {
            page++;
            query.setSkip(pageSize * page);
        }
        query.findObjects(new FindListener<HoroscopeArticle>() {
            @Override
            public void done(List<HoroscopeArticle> list, BmobException e) {
                // On failure the adapter is left as it was, and a failed load-more steps page back,
                // so the next load-more asks for the same page again.
                if (e==null){
                    Log.i("查询成功：共", list.size()+"条数据。");
                    if (state == STATE_REFRESH)
                        adapter.setData(list);
                    else
                        adapter.addData(list);
                }else {
                    Log.i("bmob","失败："+e.getMessage()+","+e.getErrorCode());
                    if (state == STATE_MORE)
                        page--;
                }
                // The refresh or load-more indicator is stopped on success and on failure alike.
                // The null check covers callbacks that arrive after onDestroy has cleared
                // recyclerView.
                if (state == STATE_REFRESH){
                    if (recyclerView != null)
                        recyclerView.refreshComplete();
                }
                else{
                    if (recyclerView != null)
                        recyclerView.loadMoreComplete();
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d("StarFragment --------", "onAttach");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("StarFragment -------- " , "onResume");
        // These are read again on every resume, so a horoscope picked in HoroscopeChangeActivity
        // appears in the header on return without a new request.
        String title = HoroscopeManager.getUserHoroscopeTitleName(mContext);
        String imgName = HoroscopeManager.getUserHoroscopeImgName(mContext);
        String date = HoroscopeManager.getUserHoroscopeDate(mContext);

        // AppUtil.getResource turns the stored image name into the int resource id that
        // setImageResource needs.
        horoscopeIv.setImageResource(AppUtil.getResource(imgName));
        titleTv.setText(title);
        dateTv.setText(date);
    }


    /**
     * Reacts to the horoscope-changed broadcast. The "horoscope" extra is only logged; the refetch
     * uses the horoscope stored in HoroscopeManager.
     */
    class LocalReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            String horoscope = intent.getStringExtra("horoscope");
            Log.d("onReceive -- ", horoscope);
            requestHoroscopeData();
        }
    }

    private View rootView;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so each view lifetime has exactly one
        // registered receiver.
        BroadCastManager.getInstance().unregisterReceiver(mActivity, mReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list is destroyed and cleared here, not in onDestroyView; queryData's null checks
        // depend on this field being null after destruction.
        if (recyclerView!=null){
            recyclerView.destroy();
            recyclerView = null;
        }
        // mTTAd is set only once an ad has loaded, so nothing is destroyed if loading failed or
        // returned no ads.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

    private TTAdNative mTTAdNative;

    /**
     * 加载Banner广告
     */
    private void loadExpressAd() {
        // 创建TT广告位
        int expressViewWidth = (int) UIUtils.getScreenWidthDp(getActivity()) - 10;// 期望模板广告view的宽，单位dp
        // The height keeps a 600:260 ratio using integer division. For example, a 380 dp screen
        // gives a width of 370 and a height of 370*260/600 = 160.
        int expressViewHeight = expressViewWidth*260/600;// 期望模板广告view的高，单位dp
        // Asks for a single template banner at the computed dp size, marked as a preload request.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)// 广告是否支持deeplink等跳转
                .setAdCount(1) // 广告加载数量
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight) // 期望模板广告view的size,单位dp
                .setAdLoadType(TTAdLoadType.PRELOAD) // 标注此次的广告请求为预加载
                .build();

        // 请求广告
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("StarFragment---- ", "code " + code + " message " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.d("StarFragment---- " , "onNativeExpressAdLoad");
                // A null or empty result is ignored; only the first ad of the list is used and
                // kept in mTTAd.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                // The banner rotates every 30 000 ms, that is 30 seconds.
                mTTAd.setSlideIntervalTime(30 * 1000);  //设置轮播间隔 ms
                bindAdListener(mTTAd);
                if (mTTAd != null){
                    // 调用render方法开始渲染
                    mTTAd.render();
                }
            }
        });
    }

    private boolean mHasShowDownloadActive = false;
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {}

            @Override
            public void onAdShow(View view, int type) {}

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("StarFragment----ExpressView", "render fail:");
            }

            // Rendering may finish before the header exists, in which case resultAdView is null
            // and the ad view is not added. Otherwise any earlier ad view is replaced.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("StarFragment----ExpressView", "render success:");
                if (resultAdView != null){
                    resultAdView.removeAllViews();
                    resultAdView.addView(view);
                    Log.e("ExpressView","addView:");
                }
            }
        });
        //dislike设置
        bindDislike(ad, false);
        // 仅下载类广告继续设置下载监听
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {}

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {}

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {}

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {}

            @Override
            public void onInstalled(String fileName, String appName) {}
        });

        // Set only for interaction type 4; like the one in bindDislike, choosing a reason empties
        // the ad container.
        ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {}

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                resultAdView.removeAllViews();
            }

            @Override
            public void onCancel() {}
        });
    }

    private TTAdDislike mTTAdDislike;

    /**
     * banner 广告的dislike设置
     *
     * @param ad 广告
     * @param customStyle 未使用
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // Choosing a dislike reason removes the rendered ad view from the header container;
        // cancelling or showing the dialog changes nothing.
        ad.setDislikeCallback(getActivity(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                resultAdView.removeAllViews();
            }

            @Override
            public void onCancel() {}

            @Override
            public void onShow() {}
        });
    }

    /**
     * The single loaded banner ad. It is rendered after loading, and onDestroy destroys it.
     */
    private TTNativeExpressAd mTTAd;
}
