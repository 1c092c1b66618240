package com.ralletix.decidecat.tiger;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ralletix.decidecat.R;

import java.util.Random;

/**
 * A slot machine of three wheels (layout_slot_machine). startSm picks one answer at random, spins
 * the wheels and stops all three on it, the left one first.
 */
public class SlotMachineView extends FrameLayout {

    /**
     * Spin time of the first wheel; each next wheel turns this much longer.
     */
    private static final long SPIN_DURATION = 1500;

    public interface OnScrollListener {
        /**
         * Called on the main thread when the last wheel stops, with the index of the answer shown
         * in the middle row of all three wheels.
         */
        void onStop(int position);
    }

    private final WheelView[] wheels;
    private String[] allItems = new String[0];
    private OnScrollListener onScrollListener;
    private boolean spinning;
    private int stoppedCount;

    public SlotMachineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_slot_machine, this, true);
        wheels = new WheelView[]{
                findViewById(R.id.slot_1),
                findViewById(R.id.slot_2),
                findViewById(R.id.slot_3)};
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * Puts the answers on all three wheels. A running spin is stopped without reporting.
     */
    public void setAllItems(String[] items) {
        allItems = items;
        spinning = false;
        for (WheelView wheel : wheels) {
            wheel.setItems(items);
        }
    }

    /**
     * Starts a spin unless one is running or there are no answers.
     */
    public void startSm() {
        if (spinning || allItems.length == 0) return;
        spinning = true;
        stoppedCount = 0;
        final int position = new Random().nextInt(allItems.length);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].spinTo(position, 3 + i, SPIN_DURATION + 500 * i, new Runnable() {
                @Override
                public void run() {
                    stoppedCount++;
                    if (stoppedCount == wheels.length) {
                        spinning = false;
                        if (onScrollListener != null) {
                            onScrollListener.onStop(position);
                        }
                    }
                }
            });
        }
    }
}
