/*
 * Builds the More tab from fragment_more. Four MoreCell views and the settings icon each get a
 * click listener that starts one activity. A banner ad is then created in code and placed into the
 * more_ad container. initView runs on every onCreateView, so the listeners and the banner are
 * rebuilt whenever the view is recreated.
 */
package com.ralletix.decidecat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ralletix.decidecat.R;
import com.ralletix.decidecat.canvas.MoreCell;
import com.ralletix.decidecat.more.BookActivity;
import com.ralletix.decidecat.more.CardActivity;
import com.ralletix.decidecat.more.DiceActivity;
import com.ralletix.decidecat.more.SlotMachineActivity;
import com.ralletix.decidecat.setting.SettingActivity;

/**
 * More tab: four cells that open the slot machine, dice, cards and answer book, a settings button
 * and a banner ad slot.
 */
public class MoreFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    private String mParam1;

    public MoreFragment() {
        // Required empty public constructor
    }

    /**
     * Stores param1 in the argument bundle, which the framework keeps when it recreates the
     * fragment; onCreate reads it back from there.
     */
    public static MoreFragment newInstance(String param1) {
        MoreFragment fragment = new MoreFragment();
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
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        initView(view);
        return view;
    }

    /**
     * Each view is looked up once and wired right away; no field keeps the cells, so nothing
     * outlives the inflated view.
     */
    private void initView(View view) {
        MoreCell tigerCell = view.findViewById(R.id.more_tiger);
        MoreCell diceCell = view.findViewById(R.id.more_dice);
        MoreCell cardCell = view.findViewById(R.id.more_card);
        MoreCell bookCell = view.findViewById(R.id.more_book);
        ImageView settingIv = view.findViewById(R.id.more_iv_setting);

        openOnClick(tigerCell, SlotMachineActivity.class);
        openOnClick(diceCell, DiceActivity.class);
        openOnClick(cardCell, CardActivity.class);
        openOnClick(bookCell, BookActivity.class);
        openOnClick(settingIv, SettingActivity.class);

        loadBannerAd(view.findViewById(R.id.more_ad));
    }

    /**
     * One listener shape serves every entry: activityClass is captured as final, and getActivity()
     * supplies the Intent context when the click happens.
     */
    private void openOnClick(View view, final Class<?> activityClass) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), activityClass));
            }
        });
    }

    /**
     * Puts a 320 x 50 dp banner into the ad slot.
     */
    private void loadBannerAd(LinearLayout adLayout) {
        AdView adView = new AdView(getActivity());
        // A fixed 320 x 50 dp size, rather than a size computed from the screen width.
        adView.setAdSize(new AdSize(320, 50));
        adView.setAdUnitId(AD_UNIT_ID);
        // Clears anything already in the slot so the banner is its only child; the AdView is added
        // before loadAd, so it sits in the slot while the request runs, unlike TodayFragment,
        // which adds its banner only after it loads.
        adLayout.removeAllViews();
        adLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
