/*
 * Sets aside a gap of size pixels after each item except the last in getItemOffsets, then paints a
 * filled rectangle into each gap in onDraw, before the items themselves are drawn. Both methods
 * ask isLast, so the item with no gap is also the one with no line. orientation and leftMargin are
 * read on every layout and draw pass, so a change shows after the next one.
 */
package com.huawei.common.widget.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of one colour after every item but the last: below it in a vertical list (orientation
 * 1), right of it in a horizontal one (0). leftMargin insets a vertical list's line from the left.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    /**
     * Compared only against VERTICAL, so any other value takes the horizontal branch.
     */
    public int orientation = LinearLayoutManager.VERTICAL;
    public int leftMargin;
    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecycleViewDivider(int color, int size) {
        this.size = size;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Also true when the list has no adapter, which leaves every child without a gap or line.
     */
    private static boolean isLast(View child, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter == null || parent.getChildAdapterPosition(child) == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Decoration insets lie outside the child's margins, so the line begins where the
                // reserved gap begins: a child with bottom 100, bottomMargin 4 and size 2 gets a
                // line from 104 to 106.
                int top = child.getBottom() + params.bottomMargin;
                canvas.drawRect(parent.getPaddingLeft() + leftMargin, top,
                        parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                canvas.drawRect(left, parent.getPaddingTop(), left + size,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
