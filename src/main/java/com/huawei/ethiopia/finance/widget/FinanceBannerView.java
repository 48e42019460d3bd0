package com.huawei.ethiopia.finance.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.huawei.common.widget.banner.CycleViewPager;

import java.util.List;

/** The banner pager of the saving product pages. */
public class FinanceBannerView extends CycleViewPager {
    public FinanceBannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the banners from position on; a tap goes to the listener. */
    public void setItems(List<? extends BannerItem> items, BannerClickListener listener, int position) {
        setData(items, listener, position);
    }
}
