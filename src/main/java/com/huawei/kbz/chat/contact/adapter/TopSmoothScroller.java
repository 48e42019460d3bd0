/*
 * Smooth scroller that always lands the target item aligned with the start of the RecyclerView,
 * top or left, on both axes. LinearSmoothScroller's default instead picks the snap side from the
 * scroll direction.
 */
package com.huawei.kbz.chat.contact.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context){
        super(context);
    }

    @Override
    public final int getHorizontalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
    }

    @Override
    public final int getVerticalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
    }

}
