/*
 * Builds the home screen as a vertical list of FunctionGroup rows, each drawn with one of six
 * layouts chosen from the group's groupId and menuType. getItemViewType returns the layout
 * resource itself, onCreateViewHolder inflates that resource through data binding, and
 * onBindViewHolder branches on the generated binding class, so all three must stay in step when a
 * row kind is added. Most function rows get a fresh four-column grid with its own inner adapter on
 * every bind. The adapter keeps the attached RecyclerView, the latest favorites adapter and the
 * popular-services expand flag, and it passes itself to several click listeners.
 */
package com.huawei.digitalpayment.customer.homev6.adapter;

import app.listeners.ActionClickListener;
import app.listeners.MultiClickListener;

import app.devtools.session.FunctionBannerListener;

import clicks.ShowMoreClickListener;

import android.text.TextUtils;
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
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.base.BaseViewHolder;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemHomeEditFunctionBinding;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemHomePinGroupFunctionBinding;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemLifeBannerBinding;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5LifeGroupFunctionBinding;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomeFooterBinding;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomePopularServicesBinding;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import java.util.ArrayList;
import java.util.List;

import homeactions.EditClickListener;
import app.home2.ScanClickListener;
import homeactions.FunctionItemClickListener;
import homeactions.ShowMoreToggleListener;

public class HomeRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Rows in display order. When null, getItemCount reports zero, so the methods that index this
     * list are never reached.
     */
    public List<FunctionGroup> functionGroups;
    /**
     * Favorites adapter from the most recent bind of a favorites row. Each such bind replaces it,
     * and a bind whose list is null leaves the previous one in place.
     */
    public HomeFavFunctionAdapter homeFavFunctionAdapter;
    /**
     * Expand flag for the popular-services row. It is read only while that row binds, so a change
     * appears only after the row is bound again.
     */
    public boolean isExpanded;

    /**
     * Set in onAttachedToRecyclerView and reset to null on detach, so it is null whenever the
     * adapter is not attached.
     */
    public RecyclerView recyclerView;
    public String groupIdFilter;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // The returned layout id doubles as the view type, and onCreateViewHolder inflates it
        // directly. The checks run in order, so a banner match wins: a group with groupId
        // "lifeBanner" and menuType "pinFunction" still gets the banner layout. Each comparison
        // calls equals on the literal, so a null groupId or menuType just fails to match.
        FunctionGroup functionGroup = this.functionGroups.get(position);
        if ("lifeBanner".equals(functionGroup.getGroupId()) || "banner".equals(functionGroup.getMenuType())) {
            return R.layout.homev5_item_life_banner;
        }
        if ("pinFunction".equals(functionGroup.getMenuType())) {
            return R.layout.homev5_item_home_pin_group_function;
        }
        if ("favoriteFunctions".equals(functionGroup.getMenuType())) {
            return R.layout.homev5_item_home_edit_function;
        }
        if ("popular_service".equals(functionGroup.getGroupId())) {
            return R.layout.homev6_home_popular_services;
        }
        // "homeScan" gets the footer, and every group matched by none of the keys above falls
        // through to the titled life-group grid.
        return "homeScan".equals(functionGroup.getGroupId()) ? R.layout.homev6_home_footer : R.layout.homev5_life_group_function;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates BaseViewHolder, and the binding
        // class tells which layout this holder was inflated from.
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        ViewDataBinding binding = baseViewHolder.binding;
        FunctionGroup functionGroup = this.functionGroups.get(position);
        // This may be null. Only the banner and favorites branches test it before use.
        List<HomeFunction> list = functionGroup.getList();
        if (binding instanceof Homev5LifeGroupFunctionBinding) {
            final Homev5LifeGroupFunctionBinding homev5LifeGroupFunctionBinding = (Homev5LifeGroupFunctionBinding) binding;
            homev5LifeGroupFunctionBinding.titleText.setText(functionGroup.getGroupName());
            homev5LifeGroupFunctionBinding.roundText.setText(functionGroup.getMarker());
            // A null or empty marker hides the badge.
            homev5LifeGroupFunctionBinding.roundText.setVisibility(TextUtils.isEmpty(functionGroup.getMarker()) ? View.GONE : View.VISIBLE);
            // Nested scrolling is off, so the inner grid does not take part in the outer list's
            // nested scrolling.
            homev5LifeGroupFunctionBinding.recycler.setNestedScrollingEnabled(false);
            // A new four-column layout manager and adapter are built on every bind, so nothing
            // from a recycled row's previous group carries over.
            homev5LifeGroupFunctionBinding.recycler.setLayoutManager(new GridLayoutManager(baseViewHolder.getContext(), 4));
            LifeFunctionAdapter lifeFunctionAdapter = new LifeFunctionAdapter(R.layout.homev5_item_home_life_function);
            lifeFunctionAdapter.setNewData(list);
            // The listener receives this adapter and the inner adapter. The null third argument is
            // where the popular-services branch passes its binding.
            lifeFunctionAdapter.setOnItemClickListener(new FunctionItemClickListener(this, lifeFunctionAdapter, null));
            homev5LifeGroupFunctionBinding.recycler.setAdapter(lifeFunctionAdapter);
            homev5LifeGroupFunctionBinding.icon.setVisibility(View.GONE);
            homev5LifeGroupFunctionBinding.icon.setOnClickListener(new MultiClickListener(homev5LifeGroupFunctionBinding, 7));
            return;
        }
        if (binding instanceof Homev6HomePopularServicesBinding) {
            Homev6HomePopularServicesBinding homev6HomePopularServicesBinding = (Homev6HomePopularServicesBinding) binding;
            homev6HomePopularServicesBinding.titleText.setText(functionGroup.getGroupName());
            homev6HomePopularServicesBinding.redDotText.setText(functionGroup.getMarker());
            homev6HomePopularServicesBinding.redDotText.setVisibility(!TextUtils.isEmpty(functionGroup.getMarker()) ? View.VISIBLE : View.GONE);
            homev6HomePopularServicesBinding.serviceRecycler.setNestedScrollingEnabled(false);
            homev6HomePopularServicesBinding.serviceRecycler.setLayoutManager(new GridLayoutManager(baseViewHolder.getContext(), 4));
            // Same adapter class as the life group, with a different cell layout.
            LifeFunctionAdapter lifeFunctionAdapter2 = new LifeFunctionAdapter(R.layout.homev6_item_home_popular_service_function);
            lifeFunctionAdapter2.setOnItemClickListener(new FunctionItemClickListener(this, lifeFunctionAdapter2, homev6HomePopularServicesBinding));
            ArrayList<HomeFunction> arrayList = new ArrayList<>();
            // Expanded: show everything plus a "less" entry; collapsed: show the first seven plus a "more" entry
            if (this.isExpanded) {
                arrayList.addAll(list);
                // The toggle entry is added only when there are more than seven functions. With 10
                // functions, expanded gives all 10 plus "less" (11 cells) and collapsed gives 7
                // plus "more" (8 cells, two full rows of four). With 7 or fewer, both states show
                // the list unchanged.
                if (list.size() > 7) {
                    // The toggle entries are created on every bind and go only into arrayList,
                    // never into the group's own list. They carry funcId "showMore" and a report
                    // tag of their own.
                    HomeFunction homeFunction = new HomeFunction();
                    homeFunction.setFuncName(baseViewHolder.getContext().getString(R.string.less));
                    homeFunction.setIcon("home_icon_less");
                    homeFunction.setFuncId("showMore");
                    homeFunction.setReportTag("click_Lv1HomePg_less");
                    arrayList.add(homeFunction);
                }
            } else if (list.size() > 7) {
                // addAll copies the seven elements out of the subList view into arrayList.
                arrayList.addAll(list.subList(0, 7));
                HomeFunction homeFunction2 = new HomeFunction();
                homeFunction2.setFuncName(baseViewHolder.getContext().getString(R.string.app_more));
                homeFunction2.setIcon("home_icon_more");
                homeFunction2.setFuncId("showMore");
                homeFunction2.setReportTag("click_Lv1HomePg_more");
                arrayList.add(homeFunction2);
            } else {
                arrayList.addAll(list);
            }
            lifeFunctionAdapter2.setNewData(arrayList);
            homev6HomePopularServicesBinding.serviceRecycler.setAdapter(lifeFunctionAdapter2);
            // detailButton's listener receives this adapter, while arrowImage's listener holds the
            // binding instead.
            homev6HomePopularServicesBinding.detailButton.setOnClickListener(new ShowMoreToggleListener(this));
            homev6HomePopularServicesBinding.arrowImage.setOnClickListener(new ShowMoreClickListener(homev6HomePopularServicesBinding, 4));
            return;
        }
        if (binding instanceof Homev5ItemLifeBannerBinding) {
            Homev5ItemLifeBannerBinding homev5ItemLifeBannerBinding = (Homev5ItemLifeBannerBinding) binding;
            // A null or empty list hides the whole pager rather than showing an empty carousel.
            if (list != null && !list.isEmpty()) {
                homev5ItemLifeBannerBinding.bannerPager.setVisibility(View.VISIBLE);
                FunctionBannerListener functionBannerListener = new FunctionBannerListener();
                CycleViewPager cycleViewPager = homev5ItemLifeBannerBinding.bannerPager;
                cycleViewPager.setData(list, functionBannerListener, 0);
                // The inner ViewPager is found by id inside CycleViewPager so paging can be tuned.
                // It keeps two pages alive on each side of the current one and uses a 16dp gap,
                // converted to pixels, between pages.
                ViewPager viewPager = (ViewPager) cycleViewPager.findViewById(R.id.cycle_view_pager);
                viewPager.setOffscreenPageLimit(2);
                viewPager.setPageMargin(SizeUtils.dp2px(16.0f));
                return;
            }
            homev5ItemLifeBannerBinding.bannerPager.setVisibility(View.GONE);
            return;
        }
        if (binding instanceof Homev5ItemHomePinGroupFunctionBinding) {
            Homev5ItemHomePinGroupFunctionBinding homev5ItemHomePinGroupFunctionBinding = (Homev5ItemHomePinGroupFunctionBinding) binding;
            homev5ItemHomePinGroupFunctionBinding.recycler.setNestedScrollingEnabled(false);
            homev5ItemHomePinGroupFunctionBinding.recycler.setLayoutManager(new GridLayoutManager(baseViewHolder.getContext(), 4));
            // The pin grid receives the group's list by reference, not a copy, and no item click
            // listener is set in this branch.
            HomeFunctionAdapter homeFunctionAdapter = new HomeFunctionAdapter(0);
            homeFunctionAdapter.functions = list;
            homev5ItemHomePinGroupFunctionBinding.recycler.setAdapter(homeFunctionAdapter);
            return;
        }
        if (binding instanceof Homev5ItemHomeEditFunctionBinding) {
            Homev5ItemHomeEditFunctionBinding homev5ItemHomeEditFunctionBinding = (Homev5ItemHomeEditFunctionBinding) binding;
            // Unlike the other rows, only a null list hides the favorites card. An empty list
            // still shows the card with an empty grid.
            if (list == null) {
                homev5ItemHomeEditFunctionBinding.roundLayout.setVisibility(View.GONE);
                return;
            }
            homev5ItemHomeEditFunctionBinding.roundLayout.setVisibility(View.VISIBLE);
            homev5ItemHomeEditFunctionBinding.rvFunctions.setNestedScrollingEnabled(false);
            HomeFavFunctionAdapter homeFavFunctionAdapter = new HomeFavFunctionAdapter(0);
            homeFavFunctionAdapter.functions = list;
            // The new adapter is kept in a field so it stays reachable after bind. Binding any
            // favorites row again replaces it.
            this.homeFavFunctionAdapter = homeFavFunctionAdapter;
            homev5ItemHomeEditFunctionBinding.rvFunctions.setAdapter(homeFavFunctionAdapter);
            homev5ItemHomeEditFunctionBinding.ivIcon.setOnClickListener(new ActionClickListener(homev5ItemHomeEditFunctionBinding, 3));
            // The title's listener receives this adapter and the same list the favorites grid
            // shows.
            homev5ItemHomeEditFunctionBinding.tvTitle.setOnClickListener(new EditClickListener(this, list));
            return;
        }
        // The footer binds no data; only its root gets a click listener. A binding matched by no
        // branch is left untouched.
        if (binding instanceof Homev6HomeFooterBinding) {
            ((Homev6HomeFooterBinding) binding).getRoot().setOnClickListener(new ScanClickListener());
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType is the layout id from getItemViewType. Inflating with attachToRoot false leaves
        // adding the view to RecyclerView.
        BaseViewHolder baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), viewType, viewGroup, false));
        return baseViewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<FunctionGroup> list = this.functionGroups;
        return list == null ? 0 : list.size();
    }
}
