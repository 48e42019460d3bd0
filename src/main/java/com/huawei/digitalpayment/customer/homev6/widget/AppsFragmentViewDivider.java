/*
 * Draws a one-pixel horizontal line under each visible child of a RecyclerView in the dark divider
 * colour. Each line spans the parent's width inside its left and right padding. Because it draws
 * in onDraw, the lines are painted before, and so beneath, the item views.
 */
package com.huawei.digitalpayment.customer.homev6.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.customer.homev6.R;

public class AppsFragmentViewDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    @Override
    public final void onDraw(@NonNull Canvas c, RecyclerView parent, @NonNull
            RecyclerView.State state) {

        final int childCount = parent.getChildCount();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        // The colour is looked up from the parent's context on every draw pass, so the shared
        // Paint has no colour set until the first onDraw.
        paint.setColor(ContextCompat.getColor(parent.getContext(), R.color.colorDividerDark));

        for (int index = 0; index < childCount; index++) {
            final View child = parent.getChildAt(index);
            final float top = child.getBottom();
            final float bottom = child.getBottom() + 1;
            c.drawRect(left + 0, top + 0, right - 0, bottom - 0, paint);
        }
    }
}
