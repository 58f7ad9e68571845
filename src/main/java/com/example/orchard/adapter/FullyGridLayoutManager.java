/*
 * Grid layout manager that turns vertical scrolling off, so the grid never scrolls by itself and
 * the scrolling layout around it handles the scrolling instead.
 */
package com.example.orchard.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 嵌在滚动布局里的网格: 不自己滚动, 高度随内容
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
