/*
 * Shows a vertical feed of trivia items, one page at a time. The feed refills itself at the end
 * and slots a banner ad after every tenth page. onCreate sets up the window and the back button,
 * then setupRecyclerView fills mDatas from TodayDataManager and hands that same list to
 * TriviaAdapter. PagerLayoutManager reports each page change, and that callback may request an ad
 * through loadBannerAd and, on the last page, append another batch. mDatas is the one shared
 * state: the activity appends TriviaBeans and AdViews to it, the adapter renders it, and the
 * lifecycle methods forward resume, pause and destroy to every AdView it holds.
 */
package com.ralletix.decidecat.today;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.ralletix.decidecat.R;
import com.ralletix.decidecat.today.widget.OnViewPagerListener;
import com.ralletix.decidecat.today.widget.PagerLayoutManager;
import com.ralletix.decidecat.tools.TodayDataManager;

import java.util.ArrayList;

public class TriviaActivity extends AppCompatActivity {
    private static final String TAG = "TriviaActivity";

    /**
     * AdMob ad unit that every banner on this screen requests.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    private RecyclerView recyclerView;
    private TriviaAdapter mAdapter;

    // 用来添加普通数据与广告view
    private ArrayList<Object> mDatas = new ArrayList<>();

    Context mContext;


    private ImageView backView;

    /**
     * Ad spacing in pages: a page whose index plus one is a multiple of this value triggers an ad
     * request for the slot after it.
     */
    public static final int ITEMS_PER_AD = 10;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trivia);
        // Kept as a field so the pager callbacks can pass a Context to TodayDataManager.
        mContext= this;
        fullScreen(this);
        configBack();
        setupRecyclerView();
    }

    void setupRecyclerView() {
        recyclerView = findViewById(R.id.trivia_recycler_view);

        PagerLayoutManager layoutManager = new PagerLayoutManager(this,LinearLayoutManager.VERTICAL);

        // The first batch goes in before the adapter is built, so the first layout pass already
        // has pages.
        mDatas.addAll(TodayDataManager.getRandomTrivia(mContext));
        // The adapter keeps this same list object, not a copy, so later additions here become
        // visible after a notify call.
        mAdapter = new TriviaAdapter(this,mDatas);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete(View itemView) {
                Log.d(TAG, "onInitCompleteposition 0");
            }

            @Override
            public void onPageRelease(boolean isNext, int position , View itemView) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom, View itemView) {
                Log.d(TAG, "onPageSelected " + position  + " isBottom: "+ isBottom);
                // Example: selecting index 9 gives (9 + 1) % 10 == 0, so an ad is requested for
                // index 10, and index 19 requests index 20. Indices count ads already inserted, so
                // they are positions in mDatas, not item numbers.
                if ((position + 1) % ITEMS_PER_AD == 0 && position > 0 ) {
                    loadBannerAd(position);
                }
                // isBottom marks the last page, and appending a fresh batch there keeps the feed
                // going. notifyDataSetChanged is how the adapter learns the list grew.
                if (isBottom) {
                    mDatas.addAll(TodayDataManager.getRandomTrivia(mContext));
                    mAdapter.notifyDataSetChanged();

                }
            }

        });
    }


    /**
     * Requests an ad for index position + 1 of mDatas, right after the page just selected. An
     * out-of-range position returns before any AdView is built, and so does a slot that already
     * holds an ad. The insert happens later in onAdLoaded, so the slot is checked again there,
     * because pages may have been appended or another ad inserted in the meantime.
     */
    private void loadBannerAd(int position) {
        Log.d(TAG, "loadBannerAd " + position);
        if (position >= mDatas.size()) {
            return;
        }

        if (position + 1 < mDatas.size() && mDatas.get(position+1) instanceof AdView){
            Log.d(TAG, "已经加载过广告 "+  position + " index+1 " + (position+1));
            return;
        }

        AdView adView = new AdView(this);
        // Fixed 340 by 340 size, in density-independent pixels as AdSize takes them.
        adView.setAdSize(new AdSize(340, 340));
        adView.setAdUnitId(AD_UNIT_ID);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // A refresh of this ad loads again and adds nothing. An ad that lands where one
                // already is, or after the activity has gone, is destroyed.
                if (mDatas.contains(adView)) {
                    return;
                }
                // isDestroyed covers a load that finishes after the user has left. The slot test
                // covers a second request for the same position that finished first.
                if (isDestroyed() || (position + 1 < mDatas.size() && mDatas.get(position + 1) instanceof AdView)) {
                    adView.destroy();
                    return;
                }
                // mDatas only grows in this class, and position was below its size when the
                // request was made, so position + 1 is at most the size and this insert stays in
                // range. When it equals the size, the ad is appended at the end.
                mDatas.add(position + 1, adView);
                mAdapter.notifyDataSetChanged();
                Log.d(TAG, "onAdLoaded " + position);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.e(
                        TAG,
                        "The previous banner ad failed to load with error: "
                                + String.format(
                                "domain: %s, code: %d, message: %s",
                                adError.getDomain(), adError.getCode(), adError.getMessage()));
                // A failed AdView never entered mDatas, so no lifecycle method would reach it
                // later.
                adView.destroy();
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }




    /**
     * The back arrow only finishes the activity; onDestroy then releases any inserted ads.
     */
    private void configBack() {
        backView = findViewById(R.id.trivia_iv_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * On API 21 and later, content is laid out under the status bar and the bar is made
     * transparent so pages fill the screen. LAYOUT_STABLE keeps the reported insets steady when
     * system bars change. Older versions keep the default window.
     */
    private void fullScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }




    /** Called when returning to the activity. */
    @Override
    protected void onResume() {
        // Only ads already inserted into mDatas are reached here; an AdView still loading is not
        // in the list yet.
        for (Object  obj: mDatas) {
            if (obj instanceof AdView) {
                AdView adView = (AdView) obj;
                adView.resume();
            }
        }

        super.onResume();
    }

    /** Called when leaving the activity. */
    @Override
    protected void onPause() {
        for (Object  obj: mDatas) {
            if (obj instanceof AdView) {
                AdView adView = (AdView) obj;
                adView.pause();
            }
        }

        super.onPause();
    }

    /** Called before the activity is destroyed. */
    @Override
    protected void onDestroy() {
        // Each inserted AdView is destroyed before the activity goes. A load still in flight meets
        // isDestroyed in onAdLoaded and destroys itself.
        for (Object  obj: mDatas) {
            if (obj instanceof AdView) {
                AdView adView = (AdView) obj;
                adView.destroy();
            }
        }

        super.onDestroy();
    }
}
