/*
 * Mini app list screen reached through the "/garsarexModule/garsarexSearch" route. onCreate sets
 * the status bar and toolbar, wires the search bar, and builds the search result list with a
 * divider and a title header. It then observes the view model's searchResults and
 * recentUseMiniApps. Finally it shows a loading dialog and asks GarsarexManage for apps, whose
 * answer is delivered to a SearchCallback holding this activity.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.ui.activity;

import app.garsarex.GarsarexManageProvider;
import app.mapper.ToolbarHelper;
import app.paybill.ui.FinanceObserver;
import app.paybill.ui.GarsarexObserver;
import app.paybill.ui.SearchCallback;
import app.router.Router;
import app.ui2.ClickActionListener;
import app.location3.ActivityItemClickListener;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.customer.digitalpayment.miniapp.macle.R;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexActivityGarsarexMiniAppBinding;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexRecentUseMiniAppBinding;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.adapter.RecentUseMiniAppAdapter;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.adapter.SearchResultAdapter;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.viewmodel.MacleMiniAppSearchViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

@Route(path = "/garsarexModule/garsarexSearch")
public class GarsarexMiniAppActivity extends DataBindingActivity<GarsarexActivityGarsarexMiniAppBinding, MacleMiniAppSearchViewModel> {
    public static final int defaultValue = 0;
    public SearchResultAdapter searchResultAdapter;
    public GarsarexRecentUseMiniAppBinding recentUseBinding;
    public RecentUseMiniAppAdapter recentUseAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.garsarex_activity_garsarex_mini_app;
    }

    /**
     * The app info travels as JSON under "garsarexInfo", and the route comes from getExecute().
     * Bundle(1) is sized for that single entry. It opens over the top screen, so the search
     * screen's hits open through it too.
     */
    public static void openMiniApp(GarsarexAppInfo garsarexAppInfo) {
        Bundle bundle = new Bundle(1);
        bundle.putString("garsarexInfo", new Gson().toJson(garsarexAppInfo));
        Router.navigate(ActivityUtils.getTopActivity(), garsarexAppInfo.getExecute(), bundle, null);
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorWhite), false);
        ToolbarHelper.setupToolbar(this, getString(R.string.garsarex_mini_apps), com.huawei.payment.mvvm.R.layout.common_toolbar);
        this.binding.searchBar.setOnClickListener(new ClickActionListener(this, 9));
        SearchResultAdapter searchResultAdapter = new SearchResultAdapter();
        this.searchResultAdapter = searchResultAdapter;
        // The adapter is kept in a field because the observers registered below receive only the
        // activity.
        searchResultAdapter.setOnItemClickListener(new ActivityItemClickListener(this, 1));
        this.binding.recyclerView.setAdapter(this.searchResultAdapter);
        // The divider is 0.67 dp thick in #E9E9E9 and starts 75 dp in from the left. Both sizes
        // are converted to pixels for the current screen density.
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(Color.parseColor("#E9E9E9"), SizeUtils.dp2px(0.67f));
        recycleViewDivider.orientation = 1;
        recycleViewDivider.leftMargin = SizeUtils.dp2px(75.0f);
        this.binding.recyclerView.addItemDecoration(recycleViewDivider);
        // Inflated against the RecyclerView so its layout params fit, with attachToRoot false so
        // the view is placed only where addHeaderView puts it.
        ViewDataBinding viewDataBindingInflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.garsarex_all_mini_apps_title, this.binding.recyclerView, false);
        this.binding.recyclerView.addHeaderView(-1, viewDataBindingInflate.getRoot());
        // Both observers are bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        this.viewModel.searchResults.observe(this, new FinanceObserver(this, 3));
        this.viewModel.recentUseMiniApps.observe(this, new GarsarexObserver(this, 4));
        // Shown right before the request so the dialog covers the wait.
        DialogManager.showLoading(getSupportFragmentManager(), true);
        // Passes an empty keyword with 1000 as the second argument, where the search screen passes
        // the typed text and 10.
        GarsarexManageProvider.getInstance().garsarexManage.searchMiniApps("", 1000, new SearchCallback(this, 2));
    }
}
