package com.ralletix.decidecat.tiger;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralletix.decidecat.R;

/**
 * One wheel of the slot machine: three layout_slot_machine_item rows stacked vertically. The
 * middle row (child 1) holds the current item, the rows above and below its neighbours.
 */
public class WheelView extends LinearLayout {

    private static final int ROW_COUNT = 3;

    private String[] items = new String[0];
    /**
     * Index of the item in the middle row.
     */
    private int current;
    private ValueAnimator animator;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < ROW_COUNT; i++) {
            inflater.inflate(R.layout.layout_slot_machine_item, this, true);
        }
    }

    /**
     * Puts the items on the wheel, the first one in the middle row. A running spin is stopped.
     */
    public void setItems(String[] items) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        this.items = items;
        current = 0;
        showFrom(0);
    }

    /**
     * Turns the wheel through whole rounds and stops with items[target] in the middle row, then
     * runs onStop.
     */
    public void spinTo(final int target, int rounds, long duration, final Runnable onStop) {
        final int n = items.length;
        final int start = current;
        int steps = rounds * n + ((target - start) % n + n) % n;
        animator = ValueAnimator.ofInt(0, steps);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                showFrom(start + (int) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                current = target;
                showFrom(target);
                onStop.run();
            }
        });
        animator.start();
    }

    /**
     * Shows the item at middle (taken modulo the item count) in the middle row.
     */
    private void showFrom(int middle) {
        int n = items.length;
        for (int i = 0; i < ROW_COUNT; i++) {
            TextView row = getChildAt(i).findViewById(R.id.sm_image);
            row.setText(n == 0 ? "" : items[((middle + i - 1) % n + n) % n]);
        }
    }
}
