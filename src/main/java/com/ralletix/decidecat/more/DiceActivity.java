/*
 * Rolls three dice on a button press. rollDice hides the numbers and starts one ValueAnimator,
 * whose update listener gives all three images the same rotation. Its end listener then gives each
 * number a random value and clears the rolling flag. That flag is the only state shared between
 * clicks and the animator callbacks, and all of them run on the main thread. initView fills both
 * view arrays before the listeners are attached.
 */
package com.ralletix.decidecat.more;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.decidecat.R;

import java.util.Random;

/**
 * Rolls three dice: the rolling images turn for a moment, then each number shows a value from 1
 * to 6.
 */
public class DiceActivity extends AppCompatActivity {

    /**
     * Length of one roll in milliseconds, during which the images turn from 0 to 720 degrees.
     */
    private static final long ROLL_DURATION = 1000;

    private ImageView[] rollingViews;
    private TextView[] numberViews;
    /**
     * Set from the start of a roll until its end listener runs.
     */
    private boolean rolling;
    private final Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dice);
        initView();
    }

    private void initView() {
        rollingViews = new ImageView[]{
                findViewById(R.id.imgRolling),
                findViewById(R.id.imgRolling2),
                findViewById(R.id.imgRolling3)};
        numberViews = new TextView[]{
                findViewById(R.id.number1),
                findViewById(R.id.number2),
                findViewById(R.id.number3)};

        findViewById(R.id.dice_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btnRollDice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rollDice();
            }
        });
    }

    /**
     * Hides the numbers and turns the images two full turns, then shows three new values. A tap
     * during a roll is ignored.
     */
    private void rollDice() {
        // Without this guard, a second tap would start a second animator, and both would write the
        // rotation and the numbers.
        if (rolling) return;
        rolling = true;
        for (TextView numberView : numberViews) {
            // INVISIBLE keeps the space of each view, so the layout does not shift while the dice
            // turn.
            numberView.setVisibility(View.INVISIBLE);
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 720f);
        animator.setDuration(ROLL_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animator was made with ofFloat, so the animated value is a Float.
                float angle = (float) animation.getAnimatedValue();
                for (ImageView rollingView : rollingViews) {
                    // The final value, 720, is 0 mod 360, so the images come to rest upright.
                    rollingView.setRotation(angle);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (TextView numberView : numberViews) {
                    // nextInt(6) gives 0 to 5, and adding 1 gives 1 to 6, so a draw of 5 shows
                    // "6". Each die is drawn on its own.
                    numberView.setText(String.valueOf(random.nextInt(6) + 1));
                    numberView.setVisibility(View.VISIBLE);
                }
                // Cleared only after the new numbers are set, so a roll cannot start while the old
                // one is still filling them.
                rolling = false;
            }
        });
        animator.start();
    }
}
