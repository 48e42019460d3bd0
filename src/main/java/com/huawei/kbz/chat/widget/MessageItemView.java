/*
 * A LinearLayout for a message row: while checkable is set, it takes each new touch gesture for
 * itself, so its child views stay inert during selection mode.
 */
package com.huawei.kbz.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class MessageItemView extends LinearLayout {

    public boolean checkable = false;

    public MessageItemView(Context context) {
        this(context, null);
    }
    public MessageItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // While in selection mode, children do not receive touches
        if (this.checkable && ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Claiming ACTION_DOWN sends the rest of that gesture to this view's own onTouchEvent,
            // and the children receive none of it.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Only the flag changes here; the next ACTION_DOWN reads it, so a gesture already under way
     * keeps going to the children.
     */
    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

}
