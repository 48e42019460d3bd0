/*
 * Spreads grid items evenly. Each item gets half the spacing on top, the first row gets no top
 * offset and the last row gets a fixed bottom offset of 5. The horizontal gaps are split so that
 * every column takes the same share, and spanCount must not be zero because the modulo below would
 * throw.
 */
package com.huawei.module_history.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public int spanCount;

    @Override
    public void getItemOffsets( Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = spacing / 2;

        int position = parent.getChildLayoutPosition(view);
        int totalItemCount = state.getItemCount();
        // If spanCount is Integer.MAX_VALUE, every position is below it and also meets the bottom
        // test, so every item gets top 0 and bottom 5.
        if (position < spanCount){
            outRect.top = 0;
        }
        if (totalItemCount - position <= spanCount){
            outRect.bottom = 5;
        }

        if (spanCount != Integer.MAX_VALUE){
            // Example: spacing 30, spanCount 3 gives avg 20. Column 0 gets left 0 and right 20,
            // column 1 gets 10 and 10, and column 2 gets 20 and 0. Every gap between columns then
            // adds up to 30.
            float avg = (spacing * (spanCount - 1)) * 1.0f / spanCount;
            float left = (spacing - avg) * (position % spanCount);
            float right = avg - left;
            outRect.left = (int) left;
            outRect.right = (int) right;
        }
    }
}
