/*
 * Shows a coin that flips when the background is tapped. Each tap plays a sound, randomly picks
 * six or seven half-turns, and sets the new face from the previous one: an even count keeps the
 * face and an odd count flips it. A ValueAnimator then drives animationUpdate for two seconds. It
 * rotates the coin about its X axis, swaps the heads or tails image every half-turn, and scales
 * the coin and background along a parabola. lastStatus and currentStatus are shared by the click
 * handler and the update callback, and both are set before the animator starts.
 */
package com.ralletix.decidecat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.decidecat.tools.SoundPlayUtils;

import java.util.Random;

public class CoinActivity extends AppCompatActivity {


    private static final String LOG_TAG = "RotateCardActivity";
    public static final Boolean FLAG_TRUE = true; // 正面
    public static final Boolean FLAG_FALSE = false; // 反面

    private ImageView imageViewCoin;
    private ImageView imageViewBack;
    private FrameLayout coin_touchable;

    private static int headsResId = R.drawable.coin_heads;
    private static int tailsResId = R.drawable.coin_tails;

    Context myContext;

    public Boolean defaultStatus = FLAG_TRUE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin);
        initView();
    }

    private void initView() {
        myContext = this;
        coin_touchable = this.findViewById(R.id.f_coin_touchable);
        imageViewBack = this.findViewById(R.id.f_coin_bg);
        imageViewCoin = this.findViewById(R.id.f_coin_img);

        // The starting image is heads, which matches the true status values set below.
        imageViewCoin.setImageResource(R.drawable.coin_heads);
        imageViewCoin.setTag(true);
        // These are the resting scales. animationUpdate starts and ends at the same values because
        // its curve is 0 at both ends.
        imageViewBack.setScaleX(1.5f);
        imageViewBack.setScaleY(1.5f);
        imageViewCoin.setScaleX(0.7f);
        imageViewCoin.setScaleY(0.7f);

        // The sound player is set up here so the first tap can play sound 1.
        SoundPlayUtils.init(this);

        lastStatus = true; // 默认值是正 true
        currentStatus = true;


        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundPlayUtils.play(1);
                Random random = new Random();
                int i = 6;

                // This chooses six or seven half-turns with equal odds.
                if (random.nextBoolean()) {
                    i = 6;
                } else {
                    i = 7;
                }

                // The previous face is saved before currentStatus changes, because animationUpdate
                // picks every image relative to lastStatus.
                lastStatus = currentStatus;

                Log.d("点击 ", String.valueOf(i));

                // Six half-turns is 1080 degrees, which ends on the same face. Seven half-turns is
                // 1260 degrees, which ends on the other face.
                if (i % 2 == 0) {
                    currentStatus = lastStatus;
                } else {
                    currentStatus = !lastStatus;

                }


                Log.d("点击 上次正反 ", String.valueOf(lastStatus));
                Log.d(" ", " ");
                Log.d("点击 这次正反", String.valueOf(currentStatus));

                // The animation runs from 0 to 1080 or to 1260.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(0, i * 180);
                valueAnimator.setDuration(2000);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        animationUpdate(animation);
                    }
                });
                valueAnimator.start();

            }
        });
    }

    boolean currentStatus; // 本次正反 决定抛硬币和反硬币
    boolean lastStatus; // 上次正反

    public void animationUpdate(ValueAnimator valueAnimator) {

        int intValue = (int) valueAnimator.getAnimatedValue();
        // This counts the half-turns completed after the first 90 degrees. For example, 200 gives
        // 0 and 300 gives 1.
        int halfTurns = (int) ((intValue - 90) / 180.0F);

        float degress = intValue;

        // For 200, halfTurns is 0, so the angle becomes 20 and the image swapped in at 90 is seen
        // from the front. For 300, the angle stays 300, which is -60 and also faces front.
        if (intValue > 90 && (halfTurns % 2 == 0)) { // 开始的时候不需要调整
            degress = intValue % 360 - 180;
        }
        imageViewCoin.setRotationX(degress);

        float fraction = valueAnimator.getAnimatedFraction();

        // The curve is 0 at the start and end and peaks at 1 halfway through.
        float animFract = parabolicCurve(fraction);

        Log.d("intValue i2", String.valueOf(intValue) + " " + String.valueOf(halfTurns));

        /// 缩放+放大
        imageViewCoin.setScaleX(0.7f + 0.3f * animFract);
        // The coin grows from 0.7 to 1.0 at the midpoint and then shrinks back.
        imageViewCoin.setScaleY(0.7f + 0.3f * animFract);

        imageViewBack.setScaleX(1.5f - (1.5f - 1.15f) * animFract);
        // The background shrinks from 1.5 to 1.15 at the midpoint and then returns.
        imageViewBack.setScaleY(1.5f - (1.5f - 1.15f) * animFract);

        // The image swaps at 90 degrees and then every 180 degrees, when the coin is edge-on. Six
        // half-turns end in (990,1170], which shows the lastStatus face. Seven end in (1170,1260],
        // which shows the other face, so the coin matches currentStatus.
        if (intValue <= 90) {
            imageViewCoin.setImageResource(lastStatus ? headsResId : tailsResId);
        } else if (intValue > 90 && intValue <= 270) {
            imageViewCoin.setImageResource(lastStatus ? tailsResId : headsResId);
        } else if (intValue > 270 && intValue <= 450) {
            imageViewCoin.setImageResource(lastStatus ? headsResId : tailsResId);
        } else if (intValue > 450 && intValue <= 630) {
            imageViewCoin.setImageResource(lastStatus ? tailsResId : headsResId);
        } else if (intValue > 630 && intValue <= 810) {
            imageViewCoin.setImageResource(lastStatus ? headsResId : tailsResId);
        } else if (intValue > 810 && intValue <= 990) {
            imageViewCoin.setImageResource(lastStatus ? tailsResId : headsResId);
        } else if (intValue > 990 && intValue <= 1170) {
            imageViewCoin.setImageResource(lastStatus ? headsResId : tailsResId);
        } else if (intValue > 1170 && intValue <= 1260) {
            imageViewCoin.setImageResource(lastStatus ? tailsResId : headsResId);
        } else if (intValue > 1260 && intValue <= 1350) {
            imageViewCoin.setImageResource(lastStatus ? headsResId : tailsResId);
        }

    }

    /**
     * This maps 0 to 0, 0.5 to 1 and 1 to 0. For example, 0.25 gives 1 - 0.25 = 0.75.
     */
    private float parabolicCurve(float f) {
        float centered = (f * 2) - 1;
        return 1 - (centered * centered);
    }
}
