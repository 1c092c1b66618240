package com.ralletix.decidecat.canvas;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Takes the height of the status bar, so that a screen drawn under a transparent status bar starts
 * its own content below it.
 */
public class StatusBarView extends View {

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
}
