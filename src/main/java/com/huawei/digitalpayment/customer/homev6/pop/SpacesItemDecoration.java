/*
 * Adds the same gap, taken in pixels from spacing, on all four sides of every RecyclerView item.
 * Spacing is 0 until a caller sets it.
 */
package com.huawei.digitalpayment.customer.homev6.pop;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        outRect.top = spacing;
    }
}
