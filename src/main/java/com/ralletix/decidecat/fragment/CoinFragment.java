/*
 * Coin flip screen: tapping the background plays an optional sound, then a ValueAnimator spins the
 * coin through six or seven half turns, swapping the yes and no images on each half turn and
 * tagging the coin view with the face it lands on. When the spin ends, that tag decides which of
 * the "YES" and "NO" counters in the "user" preferences goes up, the labels are refreshed, an
 * analytics event is sent and AdUtil may trigger an interstitial ad. The ad is created and loaded
 * in onCreate, reloaded each time one opens and destroyed in onDestroy. The reset and sound
 * buttons only write preferences and update their own views.
 */
package com.ralletix.decidecat.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.tools.ActivityUtil;
import com.ralletix.decidecat.tools.AdUtil;
import com.ralletix.decidecat.tools.SharedPreferencesHelper;
import com.ralletix.decidecat.tools.SoundPlayUtils;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CoinFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CoinFragment extends Fragment implements UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String TAG = "CoinFragment";

    public CoinFragment newInstance() {
        CoinFragment fragment = new CoinFragment();
        return fragment;
    }

    /**
     * FLAG_TRUE is the coin's first tag, matching the yes image it starts with.
     */
    public static final Boolean FLAG_TRUE = true;
    public static final Boolean FLAG_FALSE = false;
    public Boolean enabled = true;
    private FrameLayout coin_touchable;
    private ImageView imageViewBack;
    private ImageView imageViewCoin;
    private ImageView soundIv;
    private TextView yesTv;
    private TextView noTv;
    private TextView resetTv;

    /**
     * Counts finished flips, starting at 1; it is handed to AdUtil.isAdShow and only raised
     * afterwards.
     */
    private int times = 1;

    /**
     * The two faces animationUpdate swaps between; which one shows depends on lastStatus and the
     * band the angle is in.
     */
    private static int YES_IMAGE = R.drawable.coin_yes01;
    private static int NO_IMAGE = R.drawable.coin_no01;
    private UnifiedInterstitialAD iad;

    private String posId = "YOUR_POS_ID";

    // true = the coin shows the yes side, false = the no side
    boolean lastStatus;
    /**
     * currentStatus is the predicted landing face and becomes lastStatus on the next tap, while
     * the recorded result is taken from the coin's tag.
     */
    boolean currentStatus;

    /**
     * Wraps the "user" preferences that hold the "Sound" flag and the "YES" and "NO" counts; it is
     * created in onCreateView, so every listener depends on the view having been built.
     */
    private SharedPreferencesHelper sharedHelper;
    /**
     * Set from getActivity in both onCreate and onCreateView; getIAD casts it to Activity.
     */
    Context myContext;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment CoinFragment.
     */
    public static CoinFragment newInstance(String param1) {
        CoinFragment fragment = new CoinFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    private String mParam1;

    public CoinFragment() {
        // Required empty public constructor
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "");
        // Closes the analytics page that onPageStart opened in onCreate under the manual page mode
        // set there.
        com.umeng.analytics.MobclickAgent.onPageEnd(TAG);

        // Frees the interstitial created in onCreate.
        if (iad != null) {
            iad.destroy();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate because getIAD, called later in this method, needs the
        // host Activity.
        myContext = getActivity();
        if (savedInstanceState != null) {
            // Removes this entry from the saved bundle before the superclass reads it, so that
            // entry is not restored.
            savedInstanceState.remove("android:support:fragments");
        }

        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }

        //开启手动页面采集模式
        com.umeng.analytics.MobclickAgent.setPageCollectionMode(com.umeng.analytics.MobclickAgent.PageMode.MANUAL);
        com.umeng.analytics.MobclickAgent.onPageStart(TAG);
        iad = getIAD();
        // Starts fetching now so that an ad may already be valid when a flip finishes.
        iad.loadAD();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_coin, container, false);

        myContext = getActivity();
        // Must exist before initView runs, since the listeners set up there read and write through
        // it.
        sharedHelper = new SharedPreferencesHelper(myContext, "user");

        initView(v);
        return v;
    }

    private void initView(View view) {

        yesTv = view.findViewById(R.id.coin_yes_tv);
        noTv = view.findViewById(R.id.coin_no_tv);
        resetTv = view.findViewById(R.id.coin_reset_Tv);
        resetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTv.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                // Zeroes both stored counts and their labels; the flip handler reads the stored
                // values, so the next flip starts counting from 1.
                sharedHelper.put("YES", 0);
                sharedHelper.put("NO", 0);
                yesTv.setText("YES:0");
                noTv.setText("NO:0");
            }
        });

        coin_touchable = view.findViewById(R.id.f_coin_touchable);

        imageViewBack = view.findViewById(R.id.f_coin_bg);
        imageViewCoin = view.findViewById(R.id.f_coin_img);

        soundIv = view.findViewById(R.id.main_iv_sound);

        // Sound defaults to on and each count defaults to 0 when nothing is stored yet.
        boolean playAllowed = (boolean) sharedHelper.getSharedPreference("Sound", true);
        int yes = (int) sharedHelper.getSharedPreference("YES", 0);
        int no = (int) sharedHelper.getSharedPreference("NO", 0);
        if (playAllowed) {
            soundIv.setImageResource(R.mipmap.coin_volume);
        } else {
            soundIv.setImageResource(R.mipmap.coin_silence);
        }
        yesTv.setText("YES:" + yes);
        noTv.setText("NO:" + no);

        soundIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rereads the stored flag instead of reusing the one from setup, so each tap
                // toggles it again; the icon then reflects the new value, which is the negation of
                // what was read.
                boolean playAllowed = (boolean) sharedHelper.getSharedPreference("Sound", true);
                sharedHelper.put("Sound", !playAllowed);
                soundIv.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                if (!playAllowed) {
                    soundIv.setImageResource(R.mipmap.coin_volume);
                } else {
                    soundIv.setImageResource(R.mipmap.coin_silence);
                }
            }
        });

        // start with the yes image as default
        imageViewCoin.setImageResource(R.drawable.coin_yes01);
        // The tag carries the face the coin shows; onAnimationEnd casts it to boolean as the
        // result, so it must always be a Boolean.
        imageViewCoin.setTag(FLAG_TRUE);

        // enlarge the background to 160%
        imageViewBack.setScaleX(1.6f);
        imageViewBack.setScaleY(1.6f);

        // shrink the coin prepared for flipping
        imageViewCoin.setScaleX(0.7f);
        imageViewCoin.setScaleY(0.7f);

        // Prepares the sound player before the first tap, where play(1) is called.
        SoundPlayUtils.init(myContext);

        // Both start on the yes side to match the image and tag set just above.
        lastStatus = true;
        currentStatus = true;

        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when ActivityUtil.isFastClick flags the tap, so a new flip is not
                // started on top of a running one.
                if (ActivityUtil.isFastClick()) return;
                boolean playAllowed = (boolean) sharedHelper.getSharedPreference("Sound", true);
                if (playAllowed) {
                    SoundPlayUtils.play(1);
                }

                imageViewBack.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

                int halfTurns;
                // An even chance of 6 or 7 half turns, that is, of landing on the starting face or
                // on the other one.
                if (new Random().nextBoolean()) {
                    halfTurns = 6;
                } else {
                    halfTurns = 7;
                }

                // Keep track of the last status
                lastStatus = currentStatus;
                // halfTurns is 6 or 7. An even count lands on the starting face and an odd
                // count on the other, so currentStatus matches the tag the animation leaves.
                if (halfTurns % 2 == 0) {
                    currentStatus = lastStatus;
                } else {
                    currentStatus = !lastStatus;
                }

                // a flip animation
                final ValueAnimator objAnimatorCoin = ValueAnimator.ofInt(0, 180 * halfTurns);
                objAnimatorCoin.setDuration(1800);
                objAnimatorCoin.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        animationUpdate(animation);
                    }
                });
                objAnimatorCoin.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        imageViewBack.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                        // Counts are read fresh from preferences on every flip, so a reset between
                        // flips is respected.
                        int yesCount = (int) sharedHelper.getSharedPreference("YES",
                                0);
                        int noCount = (int) sharedHelper.getSharedPreference("NO",
                                0);
                        // The tag written by the final frame decides the result. For an end angle
                        // of 1080 the 990–1170 band sets lastStatus; for 1260 the 1170–1260 band
                        // sets its negation.
                        boolean result = (boolean) imageViewCoin.getTag();
                        if (result) {
                            //yes
                            sharedHelper.put("YES", yesCount + 1);
                        } else {
                            //no
                            sharedHelper.put("NO", noCount + 1);
                        }
                        int newYesCount = (int) sharedHelper.getSharedPreference("YES",
                                0);
                        yesTv.setText("YES:" + newYesCount);
                        int newNoCount = (int) sharedHelper.getSharedPreference("NO",
                                0);
                        noTv.setText("NO:" + newNoCount);

                        // AdUtil decides from the flip number whether to show an ad; times is
                        // raised only afterwards, so the first finished flip passes 1.
                        if (AdUtil.isAdShow(times)) {
                            showAD();
                        }

                        times++;

                        Map<String,Object> param = new HashMap<>();

                        if (result){
                            param.put("result","正");
                        }else {
                            param.put("result","反");
                        }

                        // Sends one of two result labels under the event name "coin_show_result".
                        MobclickAgent.onEventObject(myContext,"coin_show_result",param);

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                objAnimatorCoin.start();

            }
        });
    }

    /**
     * A flip animation
     *
     * @param animation
     */
    public void animationUpdate(ValueAnimator animation) {
        // Whole degrees from 0 up to 180 times the chosen half turns, so at most 1080 or 1260.
        int angle = (int) animation.getAnimatedValue();

        // number of half turns passed since the first 90 degrees
        int halfTurns = (int) ((angle - (180 / 2)) / 180f);

        // help the image to flip
        int rotation = angle;
        // On even half turns past 90 the opposite face is shown, so the angle is shifted by 180 to
        // keep that image upright. For example, angle = 180 gives 0 and angle = 540 gives 0.
        if (angle > 90) {
            // On odd counts the raw angle is kept, so 360 stays 360, which shows the same way as
            // 0.
            if (halfTurns % 2 == 0) {
                rotation = (angle % 360) - 180;
            }
        }

        imageViewCoin.setRotationX(rotation);

        // For example, at fraction 0.25 the arc gives 0.75, so the coin scale becomes 0.925 and
        // the background scale 1.3375.
        float progress = arcProgress(animation.getAnimatedFraction());

        Log.d("intValue i2", String.valueOf(angle) + " " + String.valueOf(halfTurns));

        float scale = 0.7f + 0.3f * progress;

        // go from 0.7 up to 1 and back
        imageViewCoin.setScaleX(scale);
        imageViewCoin.setScaleY(scale);

        // go from 1.6 down to 1.25 and back
        imageViewBack.setScaleX(1.6f - (1.6f - 1.25f) * progress);
        imageViewBack.setScaleY(1.6f - (1.6f - 1.25f) * progress);

        // After the first 90 degrees, each 180-degree band swaps faces, counted from the face
        // shown before the tap.
        if (angle <= 90) {
            imageViewCoin.setImageResource(lastStatus ? YES_IMAGE : NO_IMAGE);
        } else if (angle > 90 && angle <= 270) {
            imageViewCoin.setImageResource(lastStatus ? NO_IMAGE : YES_IMAGE);
        } else if (angle > 270 && angle <= 450) {
            imageViewCoin.setImageResource(lastStatus ? YES_IMAGE : NO_IMAGE);
        } else if (angle > 450 && angle <= 630) {
            imageViewCoin.setImageResource(lastStatus ? NO_IMAGE : YES_IMAGE);
        } else if (angle > 630 && angle <= 810) {
            // Tags are set only from here on, in bands that both spin lengths pass through, so
            // whichever band holds the end angle leaves the landing face in the tag.
            imageViewCoin.setImageResource(lastStatus ? YES_IMAGE : NO_IMAGE);
            imageViewCoin.setTag(lastStatus);
        } else if (angle > 810 && angle <= 990) {
            imageViewCoin.setImageResource(lastStatus ? NO_IMAGE : YES_IMAGE);
            imageViewCoin.setTag(!lastStatus);
        } else if (angle > 990 && angle <= 1170) {
            imageViewCoin.setImageResource(lastStatus ? YES_IMAGE : NO_IMAGE);
            imageViewCoin.setTag(lastStatus);
        } else if (angle > 1170 && angle <= 1260) {
            imageViewCoin.setImageResource(lastStatus ? NO_IMAGE : YES_IMAGE);
            imageViewCoin.setTag(!lastStatus);
        } else if (angle > 1260 && angle <= 1350) {
            imageViewCoin.setImageResource(lastStatus ? YES_IMAGE : NO_IMAGE);
            imageViewCoin.setTag(lastStatus);
        }
    }


    private UnifiedInterstitialAD getIAD() {
        // Closes and destroys any earlier ad before a new one replaces it, so only one
        // interstitial is held at a time.
        if (this.iad != null) {
            this.iad.close();
            this.iad.destroy();
            this.iad = null;
        }
        if (this.iad == null) {
            // The cast requires myContext to be the host Activity, which onCreate ensures by
            // setting it before this call.
            this.iad = new UnifiedInterstitialAD((Activity) myContext, posId, this);
        }
        return this.iad;
    }

    private void showAD() {
        if (iad != null) {
            // Shows only an ad that has loaded and is still valid; otherwise the flip ends with no
            // ad.
            if (this.iad.isValid()) {
                iad.show();
            }
        }
    }

    @Override
    public void onADReceive() {
        Log.i(TAG, "onADReceive");
        // Registers this fragment for the video callbacks once an ad has arrived.
        iad.setMediaListener(this);
    }

    @Override
    public void onVideoCached() {
        Log.i(TAG, "onVideoCached");
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.i(TAG, String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg()));
    }

    @Override
    public void onADOpened() {
        Log.i(TAG, "onADOpened");
        // Starts loading the next ad as soon as this one opens, so a later flip can show it.
        iad.loadAD();
    }

    @Override
    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADClicked() {
        Log.i(TAG, "onADClicked");
    }

    @Override
    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
    }

    @Override
    public void onADClosed() {
        Log.i(TAG, "onADClosed");
    }

    @Override
    public void onRenderSuccess() {
        Log.i(TAG, "onRenderSuccess");
    }

    @Override
    public void onRenderFail() {
        Log.i(TAG, "onRenderFail");
    }

    @Override
    public void onVideoInit() {
        Log.i(TAG, "onVideoInit");
    }

    @Override
    public void onVideoLoading() {
        Log.i(TAG, "onVideoLoading");
    }

    @Override
    public void onVideoReady(long l) {
        Log.i(TAG, "onVideoReady, duration = " + l);
    }

    @Override
    public void onVideoStart() {
        Log.i(TAG, "onVideoStart");
    }

    @Override
    public void onVideoPause() {
        Log.i(TAG, "onVideoPause");
    }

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

    // parabola that is 0 at the start and end and 1 in the middle
    private float arcProgress(float progress) {
        // Maps the fraction from 0..1 to -1..1 and returns 1 minus its square: a fraction of 0 or
        // 1 gives 0, and 0.5 gives 1.
        progress = progress * 2 - 1;
        return 1 - progress * progress;
    }
}
