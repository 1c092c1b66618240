package com.ralletix.decidecat.today.widget;

import android.view.View;

/**
 * Callbacks for a paged view; position and itemView identify the page that each event concerns.
 */
public interface OnViewPagerListener {
    /**
     * 初始化完成
     * @param itemView
     */
    void onInitComplete(View itemView);

    /**
     * 释放监听
     * @param isNext 是否是下一页
     * @param position
     * @param itemView
     */
    void onPageRelease(boolean isNext, int position, View itemView);

    /**
     * 选中
     * @param position
     * @param isBottom 是否到了底
     */
    void onPageSelected(int position, boolean isBottom, View itemView);
}
