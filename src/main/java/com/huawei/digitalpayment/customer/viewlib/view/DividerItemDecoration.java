/*
 * Draws the theme's list divider as a vertical strip at the right edge of each RecyclerView child.
 * getItemOffsets reserves the drawable's intrinsic width to the right of every item, and onDraw
 * paints the divider into that gap. When clipToPadding is set, the divider spans the parent's
 * height inside its padding; otherwise it spans the full height. Without a divider drawable, the
 * offsets are zero and nothing is drawn.
 */
package com.huawei.digitalpayment.customer.viewlib.view;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int[] attrs = new int[]{android.R.attr.listDivider};
    public Drawable divider;
    public final Rect bounds = new Rect();

    public DividerItemDecoration(FragmentActivity context) {
        // Resolves android.R.attr.listDivider from the activity's theme; index 0 refers to the
        // only entry in attrs.
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs);
        divider = styledAttributes.getDrawable(0);
        if (divider == null) {
            Log.w("DividerItem", "DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        styledAttributes.recycle();
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                     RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Only a right offset is reserved, equal to the divider's intrinsic width, so each item is
        // pushed left of its divider.
        outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }
        // The save and restore pair keeps the padding clip from affecting drawing done after this
        // decoration.
        canvas.save();
        final int right;
        final int left;
        if (parent.getClipToPadding()) {
            left = parent.getPaddingTop();
            right = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), left,
                    parent.getWidth() - parent.getPaddingRight(), right);
        } else {
            left = 0;
            right = parent.getHeight();
        }
        for (int i = 0, childCount = parent.getChildCount(); i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            // Adding translationX makes the divider follow items while they slide during
            // animations. It is drawn flush against the right edge of the decorated bounds.
            final int r = bounds.right + Math.round(child.getTranslationX());
            final int l = r - divider.getIntrinsicWidth();
            divider.setBounds(l, left, r, right);
            divider.draw(canvas);
        }
        canvas.restore();
    }
}
