/*
 * Spaces items in a four-column grid: each item gets a bottom gap, and side insets that add up to
 * the same total for every column, so inner gaps come out equal.
 */
package com.huawei.album.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分隔
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int spacing;
    public final int edgeSpacing;

    public GridItemDecoration(int paramInt) {
        spanCount = 4;
        spacing = paramInt;
        edgeSpacing = 3 * paramInt / 4;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect paramRect,
            @NonNull View paramView, @NonNull RecyclerView paramRecyclerView,
            @NonNull RecyclerView.State paramState) {
        int i = paramRecyclerView.getChildLayoutPosition(paramView) % spanCount;
        // The column index i is 0 to 3, so left is i*edgeSpacing/3 and right is the rest; spacing
        // 16 gives edgeSpacing 12, lefts 0,4,8,12 and rights 12,8,4,0, so each inner gap is 16 and
        // the outer edges stay flush.
        paramRect.left = Math.round((i * edgeSpacing) / (spanCount - 1f));
        paramRect.right = (edgeSpacing - paramRect.left);
        paramRect.top = 0;
        paramRect.bottom = spacing;
    }
}
