/*
 * Shows a horizontal, centred row of page dots for a ViewPager, one RoundImageView per adapter
 * page. The current page shows selectDrawable and every other page shows unselectDrawable. Dot
 * size and spacing come from XML attributes. setViewPager attaches a listener whose onPageSelected
 * rebuilds the row. updateIndicators throws away all the dots and creates them again on every
 * rebuild.
 */
package com.huawei.common.widget.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.common.R;
import com.huawei.common.widget.round.RoundImageView;

public class ViewPagerIndicator extends LinearLayout {
    // Indicator width
    public final int indicatorWidth;
    // Indicator height
    public final int indicatorHeight;
    // Margin between indicators
    public final int indicatorMargin;
    /**
     * TypedArray.getDrawable returns null when the attribute is not set, so either drawable can be
     * null and a dot then shows no image.
     */
    public final Drawable selectDrawable;
    public final Drawable unselectDrawable;
    public ViewPager viewPager;
    /**
     * Only page selection matters here. The guard skips a rebuild when the adapter is missing or
     * has no pages.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public final void onPageScrollStateChanged(int state) {
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public final void onPageSelected(int position) {
            if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
                updateIndicators();
            }
        }
    };

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setGravity(Gravity.CENTER);
        this.setOrientation(LinearLayout.HORIZONTAL);
        // All five values are read from this array, and it must not be used after the recycle call
        // below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);
        // When an attribute is absent, the default from SizeUtils.dp2px(5.0f) is used.
        indicatorWidth = typedArray.getDimensionPixelSize(R.styleable.ViewPagerIndicator_indicator_width, SizeUtils.dp2px(5.0f));
        indicatorHeight = typedArray.getDimensionPixelSize(R.styleable.ViewPagerIndicator_indicator_height, SizeUtils.dp2px(5.0f));
        indicatorMargin = typedArray.getDimensionPixelSize(R.styleable.ViewPagerIndicator_indicator_margin, SizeUtils.dp2px(5.0f));
        selectDrawable = typedArray.getDrawable(R.styleable.ViewPagerIndicator_indicator_select_drawable);
        unselectDrawable = typedArray.getDrawable(R.styleable.ViewPagerIndicator_indicator_unselect_drawable);
        // recycle comes after every read, because reading from a recycled TypedArray is not
        // allowed.
        typedArray.recycle();
    }

    /**
     * Removes the listener from the previous pager first. The new pager is stored even when it is
     * null or has no adapter, but in that case no listener is added and the row is left as it is.
     */
    public final void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        ViewPager.OnPageChangeListener listener = pageChangeListener;
        // Removing the listener before adding it keeps it registered only once when the same pager
        // is passed again.
        viewPager.removeOnPageChangeListener(listener);
        viewPager.addOnPageChangeListener(listener);
        // Calls the listener by hand for the current page, then rebuilds the row, so it is correct
        // at once without waiting for a page change.
        listener.onPageSelected(viewPager.getCurrentItem());
        this.updateIndicators();
    }

    public final void updateIndicators() {
        // Children are cleared before the checks, so a null pager or adapter leaves an empty row.
        removeAllViews();
        if (viewPager == null) {
            return;
        }
        int currentItem = viewPager.getCurrentItem();
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            RoundImageView indicator = new RoundImageView(getContext());
            LayoutParams layoutParams = new LayoutParams(indicatorWidth, indicatorHeight);
            // The margin is split between the two sides with integer division. A margin of 10px
            // gives 5px on each side and a 10px gap between dots; 11px also gives 5px each side.
            layoutParams.setMargins(indicatorMargin / 2, 0, indicatorMargin / 2, 0);
            indicator.setLayoutParams(layoutParams);
            // The corner radius equals the height, so a 5dp by 5dp dot is drawn as a circle by the
            // helper.
            indicator.getBaseFilletView().setCornerRadius(indicatorHeight);
            if (currentItem == i) {
                indicator.setImageDrawable(selectDrawable);
            } else {
                indicator.setImageDrawable(unselectDrawable);
            }
            this.addView(indicator);
        }
    }

}
