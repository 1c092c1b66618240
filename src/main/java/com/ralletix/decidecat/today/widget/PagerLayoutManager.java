package com.ralletix.decidecat.today.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that shows one page at a time. A PagerSnapHelper snaps every scroll to a
 * single page, and the OnViewPagerListener hears when the first page is laid out, when a page
 * settles and when a page leaves the screen.
 */
public class PagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    private final PagerSnapHelper mPagerSnapHelper;
    private OnViewPagerListener mOnViewPagerListener;
    private RecyclerView mRecyclerView;
    // Sign of the last scroll distance: positive means moving on to the next page.
    private int mDrift;
    // onInitComplete is sent only once, after the first layout that produced a page.
    private boolean mInitDone;

    public PagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        mPagerSnapHelper = new PagerSnapHelper();
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // attachToRecyclerView returns at once when already attached to this view.
        mPagerSnapHelper.attachToRecyclerView(view);
        mRecyclerView = view;
        mRecyclerView.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        if (!mInitDone && mOnViewPagerListener != null && getChildCount() > 0) {
            mInitDone = true;
            mOnViewPagerListener.onInitComplete(getChildAt(0));
        }
    }

    /**
     * When scrolling stops, the page the snap helper settled on is reported as selected. isBottom
     * is true on the last item.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || mOnViewPagerListener == null) {
            return;
        }
        View view = mPagerSnapHelper.findSnapView(this);
        if (view == null) {
            return;
        }
        int position = getPosition(view);
        mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1, view);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
    }

    /**
     * A page leaving the screen is released. isNext is true when it left because the user moved
     * on to the next page.
     */
    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        if (mOnViewPagerListener == null) {
            return;
        }
        mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view), view);
    }
}
