/*
 * The activity fills its ViewPager2 with a GuideAdapter over the parallel IMAGES and TEXTS arrays,
 * and it is also the Runnable that advances the pager. onCreate posts it on the main thread with a
 * 3000 ms delay. Each run posts it again until the last index is reached. onDestroy removes any
 * pending post so that no run touches the binding after the activity is gone.
 */
package com.huawei.module_basic_ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.module_basic_ui.R;
import com.huawei.module_basic_ui.databinding.ActivityGuideBinding;
import com.huawei.module_basic_ui.databinding.ItemGuideBinding;

import app.splash.ActionClickListener;
import app.splash.DispatchClickListener;
import app.splash.GuideTouchListener;

/**
 * The first-run guide: pages that advance by themselves every 3 s (a touch pauses them); skip and
 * start both clear the first-run flag and open the main screen.
 */
public class GuideActivity extends AppCompatActivity implements Runnable {

    /**
     * IMAGES and TEXTS are read at the same position, so they must stay the same length; the page
     * count comes from IMAGES.
     */
    static final int[] IMAGES = {R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3};

    static final int[] TEXTS = {R.string.guide_page_1, R.string.guide_page_2, R.string.guide_page_3};

    public ActivityGuideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.viewPager2.setAdapter(new GuideAdapter());
        // ViewPager2's first child is its inner RecyclerView, so the touch listener sees touches
        // on the pages themselves.
        binding.viewPager2.getChildAt(0).setOnTouchListener(new GuideTouchListener(this));
        binding.tvSkip.setOnClickListener(new DispatchClickListener(this, 0));
        binding.tvStart.setOnClickListener(new ActionClickListener(this, 0));
        // Schedules the first advance; each later one is scheduled by run itself.
        ThreadUtils.runOnUiThreadDelayed(this, 3000L);
    }

    /** Shows the next page, and comes back in 3 s until the last page is shown. */
    @Override
    public void run() {
        // For example, with three pages and the pager on 1, next is 2, which is shown and posted
        // again; on 2, next is 3, which is not below 3, so the chain stops.
        int next = binding.viewPager2.getCurrentItem() + 1;
        if (next < IMAGES.length) {
            binding.viewPager2.setCurrentItem(next);
            ThreadUtils.runOnUiThreadDelayed(this, 3000L);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes this runnable from the main handler, where runOnUiThreadDelayed posted it, so a
        // pending run cannot reach the binding after destruction.
        ThreadUtils.getMainHandler().removeCallbacks(this);
        super.onDestroy();
    }

    /**
     * Keeps the item binding so that onBindViewHolder sets views without looking them up.
     */
    static final class GuideHolder extends RecyclerView.ViewHolder {
        final ItemGuideBinding binding;

        GuideHolder(ItemGuideBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static final class GuideAdapter extends RecyclerView.Adapter<GuideHolder> {
        @NonNull
        @Override
        public GuideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent for its layout params but not attached, since the
            // RecyclerView attaches item views itself.
            return new GuideHolder(ItemGuideBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GuideHolder holder, int position) {
            // position runs from 0 to IMAGES.length minus 1, so TEXTS must be at least that long.
            holder.binding.ivGuideImage.setImageResource(IMAGES[position]);
            holder.binding.ivGuideText.setText(TEXTS[position]);
        }

        @Override
        public int getItemCount() {
            return IMAGES.length;
        }
    }
}
