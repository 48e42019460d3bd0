/*
 * Renders a pay screen as a list of banner rows and collapsible function groups, chosen from
 * groupId and menuType. Each group row holds a four-column grid whose height comes from
 * measureGroupHeight when FunctionGroup.isShow() is true and is one pixel otherwise. The same flag
 * picks the title, background, arrow and icon colors. A tap on the group header hands the group
 * and its position to GroupToggleListener. A rebind carrying any payload refreshes only this
 * expand state and height, while a plain rebind rebuilds the whole row, including a new inner
 * adapter.
 */
package com.huawei.digitalpayment.customer.homev6.adapter;

import app.home.RecyclerAnimator;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.base.BaseViewHolder;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6ItemBannerBinding;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6LifeGroupFunctionBinding;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import java.util.List;

import homeactions.PayItemClickListener;
import homeactions.GroupToggleListener;

import app.devtools.session.FunctionBannerListener;
import app.image.ImageLoader;

public class PayRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Rows in display order. When null, getItemCount reports zero, so the methods that index this
     * list are never reached.
     */
    public List<FunctionGroup> functionGroups;

    /**
     * Measures one item laid out with two lines of text and returns the height needed for all rows of four items.
     */
    public static int measureGroupHeight(RecyclerView recyclerView, List<HomeFunction> list) {
        // A null or empty list yields 0, so an expanded group with no functions gets a target
        // height of zero.
        if (list == null || list.isEmpty()) {
            return 0;
        }
        HomeFunction homeFunction = list.get(0);
        // Inflated against the grid so its layout params resolve, but not attached to it.
        View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.homev6_item_pay_function, (ViewGroup) recyclerView, false);
        ((TextView) viewInflate.findViewById(R.id.tvFunctionName)).setText("a\nb");
        // Mode 0 is MeasureSpec.UNSPECIFIED for both dimensions, so the cell reports its natural
        // size rather than a size bounded by the screen.
        viewInflate.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenHeight(), 0));
        viewInflate.layout(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        // Rows are rounded up. 6 functions give ceil(6 / 4.0) = 2 rows, so a measured cell height
        // of 90 px yields 180 px, while 4 functions give a single row.
        return ((int) Math.ceil(list.size() / 4.0d)) * viewInflate.getMeasuredHeight();
    }

    /**
     * Full bind, reached from the two-argument override and from the payload override when
     * payloads are empty.
     */
    public final void onBindViewHolder(@NonNull BaseViewHolder<ViewDataBinding> baseViewHolder, int position) {
        ViewDataBinding binding = baseViewHolder.binding;
        FunctionGroup functionGroup = this.functionGroups.get(position);
        List<HomeFunction> list = functionGroup.getList();
        if (binding instanceof Homev6LifeGroupFunctionBinding) {
            Homev6LifeGroupFunctionBinding homev6LifeGroupFunctionBinding = (Homev6LifeGroupFunctionBinding) binding;
            homev6LifeGroupFunctionBinding.titleText.setText(functionGroup.getGroupName());
            String groupIcon = functionGroup.getGroupIcon();
            boolean isShow = functionGroup.isShow();
            Context context = baseViewHolder.getContext();
            // Expanded groups tint the group icon standard_white; collapsed groups tint it
            // homev5_primary.
            int iconColorRes = R.color.standard_white;
            if (!isShow) {
                iconColorRes = R.color.homev5_primary;
            }
            ImageLoader.loadTintedImage(homev6LifeGroupFunctionBinding.groupIcon, groupIcon, ContextCompat.getColor(context, iconColorRes));
            homev6LifeGroupFunctionBinding.redDotText.setText(functionGroup.getMarker());
            homev6LifeGroupFunctionBinding.redDotText.setVisibility(!TextUtils.isEmpty(functionGroup.getMarker()) ? View.VISIBLE : View.GONE);
            homev6LifeGroupFunctionBinding.groupFunctionRecycler.setNestedScrollingEnabled(false);
            homev6LifeGroupFunctionBinding.groupFunctionRecycler.setLayoutManager(new GridLayoutManager(baseViewHolder.getContext(), 4));
            // Each full bind creates a new inner adapter. Its click listener receives this adapter
            // and the group's list.
            LifeFunctionAdapter lifeFunctionAdapter = new LifeFunctionAdapter(R.layout.homev6_item_pay_function);
            lifeFunctionAdapter.setOnItemClickListener(new PayItemClickListener(this, list));
            lifeFunctionAdapter.setNewData(list);
            homev6LifeGroupFunctionBinding.groupFunctionRecycler.setAdapter(lifeFunctionAdapter);
            RecyclerView recyclerView = homev6LifeGroupFunctionBinding.groupFunctionRecycler;
            // The expanded height is measured even for a collapsed group and then replaced by 1
            // below.
            int groupHeight = measureGroupHeight(recyclerView, list);
            // A collapsed group keeps a height of one pixel
            if (!functionGroup.isShow()) {
                groupHeight = 1;
            }
            // animateHeight runs on every full bind, not only on a toggle, each time with the
            // target for the group's current state.
            RecyclerAnimator.animateHeight(recyclerView, groupHeight);
            TextView textView = homev6LifeGroupFunctionBinding.titleText;
            Context titleContext = Utils.getApp();
            // Expanded rows show a white title on a home_color_blue background with an up arrow.
            // Collapsed rows show a black title on white with a down arrow.
            int titleColorRes = R.color.standard_black;
            if (functionGroup.isShow()) {
                titleColorRes = R.color.standard_white;
            }
            int color = ContextCompat.getColor(titleContext, titleColorRes);
            textView.setTextColor(color);
            View view = homev6LifeGroupFunctionBinding.containerLayout;
            Context backgroundContext = Utils.getApp();
            int backgroundColorRes = R.color.standard_white;
            if (functionGroup.isShow()) {
                backgroundColorRes = R.color.home_color_blue;
            }
            view.setBackgroundColor(ContextCompat.getColor(backgroundContext, backgroundColorRes));
            int arrowRes = R.mipmap.home_v6_icon_arrow_down;
            if (functionGroup.isShow()) {
                arrowRes = R.mipmap.home_v6_icon_arrow_up;
            }
            homev6LifeGroupFunctionBinding.arrowIcon.setImageResource(arrowRes);
            homev6LifeGroupFunctionBinding.arrowIcon.setVisibility(View.VISIBLE);
            // The listener captures this bind's position, and it keeps that group and position
            // until the row binds again.
            homev6LifeGroupFunctionBinding.containerLayout.setOnClickListener(new GroupToggleListener(this, functionGroup, position));
            homev6LifeGroupFunctionBinding.titleText.setVisibility(View.VISIBLE);
            return;
        }
        if (binding instanceof Homev6ItemBannerBinding) {
            Homev6ItemBannerBinding homev6ItemBannerBinding = (Homev6ItemBannerBinding) binding;
            // With no banner items, the pager is hidden and the spacer sizing below is skipped.
            if (list == null || list.isEmpty()) {
                homev6ItemBannerBinding.cycleViewPager.setVisibility(View.GONE);
                return;
            }
            int topHeight = SizeUtils.dp2px(16.0f);
            // The top spacer gets the same SizeUtils.dp2px(16.0f) value that is used as the page margin
            // below.
            ViewGroup.LayoutParams layoutParams = homev6ItemBannerBinding.topView.getLayoutParams();
            layoutParams.height = topHeight;
            homev6ItemBannerBinding.cycleViewPager.setVisibility(View.VISIBLE);
            FunctionBannerListener bannerHandler = new FunctionBannerListener();
            CycleViewPager cycleViewPager = homev6ItemBannerBinding.cycleViewPager;
            // Same carousel setup as the home list banner: a new FunctionBannerListener, a third
            // argument of 0, two offscreen pages per side and a 16dp page margin.
            cycleViewPager.setData(list, bannerHandler, 0);
            ViewPager viewPager = (ViewPager) cycleViewPager.findViewById(R.id.cycle_view_pager);
            viewPager.setOffscreenPageLimit(2);
            viewPager.setPageMargin(SizeUtils.dp2px(16.0f));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<FunctionGroup> list = this.functionGroups;
        return list == null ? 0 : list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        FunctionGroup functionGroup = this.functionGroups.get(position);
        // The layout id doubles as the view type. Any one of the three banner keys selects the
        // banner layout, and every other group, including one with null ids, gets the collapsible
        // group layout.
        return ("lifeBanner".equals(functionGroup.getGroupId()) || "appsBanner".equals(functionGroup.getGroupId()) || "banner".equals(functionGroup.getMenuType())) ? R.layout.homev6_item_banner : R.layout.homev6_life_group_function;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates BaseViewHolder.
        onBindViewHolder((BaseViewHolder<ViewDataBinding>) viewHolder, position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType is the layout id returned by getItemViewType.
        return new BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), viewType, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull List payloads) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        // With a payload only the expand state of a group is refreshed
        if (!payloads.isEmpty()) {
            ViewDataBinding binding = baseViewHolder.binding;
            // Any non-empty payload triggers this refresh, whatever it contains. Banner rows
            // ignore payloads and keep their current content.
            if (binding instanceof Homev6LifeGroupFunctionBinding) {
                FunctionGroup functionGroup = this.functionGroups.get(position);
                List<HomeFunction> functions = functionGroup.getList();
                Homev6LifeGroupFunctionBinding homev6LifeGroupFunctionBinding = (Homev6LifeGroupFunctionBinding) binding;
                RecyclerView recyclerView = homev6LifeGroupFunctionBinding.groupFunctionRecycler;
                // The inner adapter and its data stay as they were bound. Only height, colors,
                // arrow and icon tint change, and the visibility of titleText and arrowIcon stays
                // as the full bind set it.
                int groupHeight = measureGroupHeight(recyclerView, functions);
                if (!functionGroup.isShow()) {
                    groupHeight = 1;
                }
                RecyclerAnimator.animateHeight(recyclerView, groupHeight);
                TextView textView = homev6LifeGroupFunctionBinding.titleText;
                Context titleContext = Utils.getApp();
                int titleColorRes = R.color.standard_black;
                if (functionGroup.isShow()) {
                    titleColorRes = R.color.standard_white;
                }
                int color = ContextCompat.getColor(titleContext, titleColorRes);
                textView.setTextColor(color);
                View view = homev6LifeGroupFunctionBinding.containerLayout;
                Context backgroundContext = Utils.getApp();
                int backgroundColorRes = R.color.standard_white;
                if (functionGroup.isShow()) {
                    backgroundColorRes = R.color.home_color_blue;
                }
                view.setBackgroundColor(ContextCompat.getColor(backgroundContext, backgroundColorRes));
                int arrowRes = R.mipmap.home_v6_icon_arrow_down;
                if (functionGroup.isShow()) {
                    arrowRes = R.mipmap.home_v6_icon_arrow_up;
                }
                homev6LifeGroupFunctionBinding.arrowIcon.setImageResource(arrowRes);
                String groupIcon = functionGroup.getGroupIcon();
                boolean isShow = functionGroup.isShow();
                Context context = baseViewHolder.getContext();
                int iconColorRes = R.color.standard_white;
                if (!isShow) {
                    iconColorRes = R.color.homev5_primary;
                }
                ImageLoader.loadTintedImage(homev6LifeGroupFunctionBinding.groupIcon, groupIcon, ContextCompat.getColor(context, iconColorRes));
            }
        } else {
            // Empty payloads mean a plain rebind, which rebuilds the whole row.
            onBindViewHolder(baseViewHolder, position);
        }
    }
}
