// Stand-in for the XRecyclerView library (com.jcodecraeer.xrecyclerview.XRecyclerView): a
// RecyclerView with header rows above the adapter's rows, pull-down refresh and load-more at the
// end. The adapter keeps its own positions: setAdapter wraps it in an adapter that puts the
// refresh header and the added header views first and shifts the adapter's notifications.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {

    /** View type of header row i is HEADER_TYPE + i. */
    private static final int HEADER_TYPE = 100000;

    private final ArrowRefreshHeader refreshHeader;
    /** Header rows in order; the refresh header is the first. */
    private final List<View> headers = new ArrayList<>();
    /** Downward drag, in px, at the top of the list that starts a refresh. */
    private final float pullToRefresh;
    private Adapter adapter;
    private WrapAdapter wrapAdapter;
    private LoadingListener loadingListener;
    private boolean refreshing;
    private boolean loadingMore;
    private float lastY;
    private float pulled;

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            wrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeChanged(positionStart + headers.size(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            wrapAdapter.notifyItemRangeChanged(positionStart + headers.size(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeInserted(positionStart + headers.size(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // RecyclerView moves one item at a time.
            wrapAdapter.notifyItemMoved(fromPosition + headers.size(), toPosition + headers.size());
        }
    };

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeader = new ArrowRefreshHeader(context);
        headers.add(refreshHeader);
        pullToRefresh = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public ArrowRefreshHeader getDefaultRefreshHeaderView() {
        return refreshHeader;
    }

    /** Adds a row above the adapter's rows, after the headers added before. */
    public void addHeaderView(View view) {
        headers.add(view);
        if (wrapAdapter != null) {
            wrapAdapter.notifyItemInserted(headers.size() - 1);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        wrapAdapter = adapter == null ? null : new WrapAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        super.setAdapter(wrapAdapter);
    }

    /** Ends a pull-down refresh: the refresh header folds away. */
    public void refreshComplete() {
        refreshing = false;
        refreshHeader.setRefreshing(false);
    }

    /** Ends a load-more, so reaching the last row loads more again. */
    public void loadMoreComplete() {
        loadingMore = false;
    }

    /** Drops the listener, the adapter and the headers. */
    public void destroy() {
        loadingListener = null;
        setAdapter(null);
        headers.clear();
    }

    /** A downward drag of pullToRefresh or more while the list is at its top starts a refresh. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        float y = ev.getY();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_CANCEL) {
            pulled = 0;
        } else if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            pulled = atTop() ? Math.max(0, pulled + y - lastY) : 0;
        }
        lastY = y;
        if (action == MotionEvent.ACTION_UP && pulled >= pullToRefresh && !refreshing && !loadingMore
                && loadingListener != null) {
            refreshing = true;
            refreshHeader.setRefreshing(true);
            loadingListener.onRefresh();
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Whether the first row (the refresh header) is laid out and not scrolled up at all. */
    private boolean atTop() {
        if (getChildCount() == 0 || getLayoutManager() == null) {
            return true;
        }
        View first = getLayoutManager().findViewByPosition(0);
        return first != null && first.getTop() >= getPaddingTop();
    }

    /** Scrolling down until the last row shows starts a load-more. */
    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy <= 0 || loadingListener == null || loadingMore || refreshing
                || adapter == null || adapter.getItemCount() == 0 || getLayoutManager() == null) {
            return;
        }
        View last = getLayoutManager().findViewByPosition(wrapAdapter.getItemCount() - 1);
        if (last != null && last.getTop() < getHeight() - getPaddingBottom()) {
            loadingMore = true;
            loadingListener.onLoadMore();
        }
    }

    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }

    /** The header rows, then the rows of the app's adapter at their own positions. */
    private class WrapAdapter extends Adapter<ViewHolder> {

        @Override
        public int getItemCount() {
            return headers.size() + adapter.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return position < headers.size() ? HEADER_TYPE + position
                    : adapter.getItemViewType(position - headers.size());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int header = viewType - HEADER_TYPE;
            if (header >= 0 && header < headers.size()) {
                return new ViewHolder(headers.get(header)) {
                };
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (position >= headers.size()) {
                adapter.onBindViewHolder(holder, position - headers.size());
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (position >= headers.size()) {
                adapter.onBindViewHolder(holder, position - headers.size(), payloads);
            }
        }
    }
}
