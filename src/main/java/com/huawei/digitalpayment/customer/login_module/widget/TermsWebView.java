/*
 * Answers whether the web view can still scroll in a given direction from its own scroll offset,
 * range and extent, on both axes, in place of WebView's own answer.
 */
package com.huawei.digitalpayment.customer.login_module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The TermsWebView
 */
public class TermsWebView extends WebView {

    public TermsWebView(Context context) {
        super(context);
    }

    public TermsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TermsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCustomScrollChangeListener(OnCustomScrollChangeListener listener){
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public final boolean canScrollHorizontally(int direction) {
        final int offset = computeHorizontalScrollOffset();
        // range is the scrollable distance, content size minus visible size; 0 means everything
        // fits, so neither direction can scroll.
        final int range = computeHorizontalScrollRange() - computeHorizontalScrollExtent();
        if (range == 0) {
            return false;
        }
        if (direction < 0) {
            return offset > 0;
        } else {
            // Forward and zero directions compare with range - 1: with range 500, offset 498 can
            // still scroll and offset 499 cannot.
            return offset < range - 1;
        }
    }

    @Override
    public final boolean canScrollVertically(int direction) {
        final int offset = computeVerticalScrollOffset();
        // Same rule as the horizontal check, applied to the vertical scroll values.
        final int range = computeVerticalScrollRange() - computeVerticalScrollExtent();
        if (range == 0) {
            return false;
        }
        if (direction < 0) {
            return offset > 0;
        } else {
            return offset < range - 1;
        }
    }

    public interface OnCustomScrollChangeListener {
    }
}
