/*
 * Builds the Today tab. initView stamps today's date, fills three cards with text from
 * TodayDataManager and makes each card open its own activity; loadBannerAd then requests a banner.
 * mContext is captured in onCreateView before either call, since the card texts and the click
 * intents use it. The adView field ties the banner to the fragment's lifecycle: onResume and
 * onPause forward to it, and onDestroyView destroys it and clears the field.
 */
package com.ralletix.decidecat.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.ralletix.decidecat.R;
import com.ralletix.decidecat.today.EnglishActivity;
import com.ralletix.decidecat.today.QuoteActivity;
import com.ralletix.decidecat.today.TriviaActivity;
import com.ralletix.decidecat.tools.TodayDataManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The Today tab: today's quote, English sentence and trivia on three cards, each opening its
 * pager screen, and a banner ad below them.
 */
public class TodayFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String TAG = "TodayFragment";

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    private String mParam1;
    /**
     * Set in onCreateView, so it is null until the first view exists; initView and loadBannerAd
     * both rely on it having been set first.
     */
    private Context mContext;
    /**
     * Null until loadBannerAd runs and again after onDestroyView, which is why each lifecycle
     * method checks it before use.
     */
    private AdView adView;

    public TodayFragment() {
    }

    public static TodayFragment newInstance(String param1) {
        TodayFragment fragment = new TodayFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_today, container, false);
        mContext = getActivity();
        initView(view);
        loadBannerAd(view.findViewById(R.id.today_ad));
        return view;
    }

    private void initView(View view) {
        TextView dateTv = view.findViewById(R.id.quote_date_tv);
        // Locale.CHINA fixes the output whatever the device locale; MM and dd pad to two digits,
        // so month 3, day 5 gives 03月05日.
        dateTv.setText(new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date()));

        TextView quoteTv = view.findViewById(R.id.quote_content_tv);
        TextView englishTv = view.findViewById(R.id.english_content_tv);
        TextView triviaTv = view.findViewById(R.id.trivia_content_tv);
        quoteTv.setText(TodayDataManager.getTodayQuote(mContext));
        englishTv.setText(TodayDataManager.getTodayEnglish(mContext));
        triviaTv.setText(TodayDataManager.getTodayTrivia(mContext));

        view.findViewById(R.id.quote_cardView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, QuoteActivity.class));
            }
        });
        view.findViewById(R.id.english_cardView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, EnglishActivity.class));
            }
        });
        view.findViewById(R.id.trivia_cardView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, TriviaActivity.class));
            }
        });
    }

    /**
     * Requests a banner for the today_ad container. It is added only once loaded, so a failed
     * request leaves the container empty.
     */
    private void loadBannerAd(LinearLayout container) {
        // A new AdView for each view creation; the previous one, if any, was already destroyed and
        // cleared in onDestroyView.
        adView = new AdView(mContext);
        adView.setAdSize(new AdSize(340, 340));
        adView.setAdUnitId(AD_UNIT_ID);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // removeAllViews also detaches adView if an earlier load already added it, so
                // addView never finds the banner with a parent and the container holds only the
                // banner.
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // A failure is only logged with the error's domain, code and message; the
                // container stays as inflated.
                Log.e(TAG, String.format("domain: %s, code: %d, message: %s",
                        adError.getDomain(), adError.getCode(), adError.getMessage()));
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // Pauses the ad before the superclass call, mirroring onResume, which resumes it after.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (adView != null) {
            // Destroyed while the view still exists; nulling the field makes later onResume and
            // onPause calls skip it until the next loadBannerAd.
            adView.destroy();
            adView = null;
        }
        super.onDestroyView();
    }
}
