/*
 * RecyclerView adapter for the apps page that renders each FunctionGroup in groups as either a
 * banner carousel or a three-column grid of functions. getItemViewType returns the layout resource
 * ID itself, so onCreateViewHolder inflates that ID directly, and onBindViewHolder tells the two
 * kinds apart by the binding's generated class. Each grid row gets a new nested
 * LifeFunctionAdapter whose item clicks go to a listener holding that group's list. Banner rows
 * feed the same list to a cycling pager.
 */
package com.huawei.digitalpayment.customer.homev6.adapter;

import app.listeners2.TopUpCallbacks;

import app.devtools.session.FunctionBannerListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.base.BaseViewHolder;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6AppsGroupFunctionBinding;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6ItemBannerBinding;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import java.util.List;

public class AppsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Assigned from outside; getItemCount treats null as an empty list.
     */
    public List<FunctionGroup> groups;

    @Override
    public final int getItemViewType(int position) {
        FunctionGroup functionGroup = groups.get(position);
        // 判断是banner还是功能列表
        if ("lifeBanner".equals(functionGroup.getGroupId()) || "appsBanner".equals(functionGroup.getGroupId()) || "banner".equals(functionGroup.getMenuType())) {
            return R.layout.homev6_item_banner;
        } else {
            return R.layout.homev6_apps_group_function;
        }
    }

    @Override
    public final int getItemCount() {
        if (groups == null) {
            return 0;
        }
        return groups.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout ID from getItemViewType, which is why it can be passed straight in
        // as the layout to inflate.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder<ViewDataBinding> viewHolder = (BaseViewHolder<ViewDataBinding>) holder;
        FunctionGroup functionGroup = groups.get(position);
        ViewDataBinding binding = viewHolder.binding;
        List<HomeFunction> functionList = functionGroup.getList();
        if (binding instanceof Homev6AppsGroupFunctionBinding) {
            Homev6AppsGroupFunctionBinding groupFunctionBinding = (Homev6AppsGroupFunctionBinding) binding;
            // Nested scrolling is off so the inner grid does not scroll on its own inside the
            // outer list.
            groupFunctionBinding.functionRecycler.setNestedScrollingEnabled(false);
            GridLayoutManager layoutManager = new GridLayoutManager(viewHolder.getContext(), 3);
            groupFunctionBinding.functionRecycler.setLayoutManager(layoutManager);
            // A new inner adapter and layout manager are created on every bind, including when a
            // holder is recycled.
            LifeFunctionAdapter adapter = new LifeFunctionAdapter(R.layout.homev6_item_apps_function);
            adapter.setOnItemClickListener(new TopUpCallbacks(functionList));
            adapter.setNewData(functionList);
            groupFunctionBinding.functionRecycler.setAdapter(adapter);
        } else if (binding instanceof Homev6ItemBannerBinding) {
            Homev6ItemBannerBinding itemBannerBinding = (Homev6ItemBannerBinding) binding;
            // A null or empty list hides the pager; the 8dp top spacing is set only when there is
            // data to show.
            if (functionList != null && !functionList.isEmpty()) {
                itemBannerBinding.topView.getLayoutParams().height = SizeUtils.dp2px(8.0F);
                itemBannerBinding.cycleViewPager.setVisibility(View.VISIBLE);
                itemBannerBinding.cycleViewPager.setData(functionList, new FunctionBannerListener(), 0);
                // The inner ViewPager is found by ID inside the cycle view to tune paging: two
                // pages are kept off screen on each side, with a 16dp gap between pages.
                ViewPager cycleVp = itemBannerBinding.cycleViewPager.findViewById(R.id.cycle_view_pager);
                cycleVp.setOffscreenPageLimit(2);
                cycleVp.setPageMargin(SizeUtils.dp2px(16.0F));
            } else {
                itemBannerBinding.cycleViewPager.setVisibility(View.GONE);
            }
        }
    }
}
