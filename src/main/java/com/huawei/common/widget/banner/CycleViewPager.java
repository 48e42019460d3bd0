package com.huawei.common.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.huawei.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner pager: one image page per item, loaded from its banner URL. With more than one item it
 * runs as a cycle: a copy of the last item stands before the first and a copy of the first after
 * the last, and reaching a copy jumps to the item it copies. A click on a page goes to
 * onItemClickListener with the item shown.
 */
public class CycleViewPager extends FrameLayout implements ViewPager.OnPageChangeListener {
    public final ViewPager viewPager;

    public final List<BannerItem> items = new ArrayList<>();

    public boolean isCycle;

    /**
     * Pager position of the page shown; in cycle mode it runs one ahead of the item index.
     */
    public int currentPosition;

    public BannerClickListener onItemClickListener;

    public CycleViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(R.id.cycle_view_pager);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Shows the items, starting at item index position.
     */
    public void setData(List<? extends BannerItem> list, BannerClickListener listener, int position) {
        items.clear();
        items.addAll(list);
        onItemClickListener = listener;
        isCycle = items.size() > 1;
        currentPosition = isCycle ? position + 1 : position;
        viewPager.setAdapter(new BannerAdapter(this));
        viewPager.setCurrentItem(currentPosition, false);
    }

    /**
     * The item at a pager position, copies included.
     */
    BannerItem itemAt(int pagerPosition) {
        if (!isCycle) {
            return items.get(pagerPosition);
        }
        int size = items.size();
        return items.get((pagerPosition - 1 + size) % size);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (isCycle && state == ViewPager.SCROLL_STATE_IDLE) {
            if (currentPosition == 0) {
                viewPager.setCurrentItem(items.size(), false);
            } else if (currentPosition == items.size() + 1) {
                viewPager.setCurrentItem(1, false);
            }
        }
    }

    /**
     * One banner: the image URL it shows.
     */
    public interface BannerItem {
        String getBannerUrl();
    }

    public interface BannerClickListener {
        void onBannerClick(BannerItem item, View view);
    }

    /**
     * Pages of the outer pager; a page click reports the item shown.
     */
    public static class BannerAdapter extends PagerAdapter {
        public final CycleViewPager outer;

        public BannerAdapter(CycleViewPager outer) {
            this.outer = outer;
        }

        @Override
        public int getCount() {
            return outer.isCycle ? outer.items.size() + 2 : outer.items.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(imageView).load(outer.itemAt(position).getBannerUrl()).into(imageView);
            imageView.setOnClickListener(v -> {
                if (outer.onItemClickListener != null) {
                    outer.onItemClickListener.onBannerClick(outer.itemAt(outer.currentPosition), v);
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
