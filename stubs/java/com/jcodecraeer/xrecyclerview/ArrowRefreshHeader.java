// Stand-in for the refresh header of the XRecyclerView library
// (com.jcodecraeer.xrecyclerview.ArrowRefreshHeader): the first row of an XRecyclerView, with no
// height except while a pull-down refresh runs, when it reads "正在刷新..." and, if the refresh
// time is visible, the time of the last refresh.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ArrowRefreshHeader extends TextView {

    private boolean refreshing;
    private boolean refreshTimeVisible = true;
    private long lastRefreshTime;

    public ArrowRefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setRefreshTimeVisible(boolean visible) {
        refreshTimeVisible = visible;
        updateText();
    }

    void setRefreshing(boolean refreshing) {
        if (this.refreshing && !refreshing) {
            lastRefreshTime = System.currentTimeMillis();
        }
        this.refreshing = refreshing;
        updateText();
        requestLayout();
    }

    private void updateText() {
        String text = "正在刷新...";
        if (refreshTimeVisible && lastRefreshTime > 0) {
            text += "\n上次更新 " + DateFormat.format("HH:mm", lastRefreshTime);
        }
        setText(text);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!refreshing) {
            setMeasuredDimension(getMeasuredWidth(), 0);
        }
    }
}
