/*
 * Shows the child menus of the first finance-market menu entry as a list and routes to a loan
 * product list when a row is tapped. onCreateView inflates the data-binding layout, then
 * onViewCreated reads a serialized menu response from the "ChildFuncMenu" argument, fills the
 * adapter, and registers the click handler. It also observes the view model's menuResult and wraps
 * the recycler view in a loading-status holder with a retry task. The click listener reads the
 * categoryMenus and selectedCategory fields. onActivityResult handles results for request code
 * 1000.
 */
package com.huawei.ethiopia.finance.market.fragment;

import logging.Logger;

import loading.LoadingDialogBuilder;

import app.loading.LoadingStatusViewFactory;

import app.dispatch.ServiceStateObserver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.video.LoanQueryTask;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentFinanceMarketBinding;
import com.huawei.ethiopia.finance.market.adapter.LoanCategoryMarketAdapter;
import com.huawei.ethiopia.finance.market.bean.FinanceMenuItemInfo;
import com.huawei.ethiopia.finance.market.bean.FinanceMenuResp;
import com.huawei.ethiopia.finance.market.bean.LoanCategoryMenuInfo;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketProductModel;

import java.util.ArrayList;
import java.util.List;

public class FinanceMarketCategoryFragment extends Fragment {
    public LoanCategoryMarketAdapter adapter;
    public FinanceFragmentFinanceMarketBinding binding;
    public FinanceMenuResp menuResp;

    public LoadingDialogBuilder.Builder requestHandle;
    public FinanceMarketProductModel productModel;
    public List<FinanceMenuItemInfo> menuItems;
    public ArrayList<LoanCategoryMenuInfo> categoryMenus;
    public LoanCategoryMenuInfo selectedCategory;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request 1000 that returned RESULT_OK with an Intent; cancelled results and
        // other request codes pass straight through.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            String bankCode = data.getStringExtra("bankCode");
            // Calling equals on the literal keeps a null extra from throwing; any other bankCode
            // skips navigation.
            if ("financeMarket".equals(bankCode)) {
                Router.navigate(null, "/finance/transactionResult", null, null);
            }
            // Runs for every OK result of request 1000, whether or not navigation happened.
            Logger.clear();
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned root itself; binding
        // must be set here since onViewCreated reads binding.recyclerView.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.finance_fragment_finance_market,
                container,
                false);

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments menuResp stays null on first creation and setup stops below.
        if (getArguments() != null) {
            menuResp = (FinanceMenuResp) getArguments().getSerializable("ChildFuncMenu");
        }
        // The view model is obtained before the early returns, so productModel exists even when no
        // menu is shown.
        productModel = new ViewModelProvider(this).get(FinanceMarketProductModel.class);
        // Each early return leaves the adapter, observer and loading wrapper unset, so the list
        // stays empty.
        if (menuResp == null) {
            return;
        }
        //步骤1：获取菜单
        menuItems = menuResp.getFinanceMarketMenuList();
        if (menuItems == null || menuItems.isEmpty()) {
            return;
        }
        // Only the first top-level entry is used: for menus [A, B], only A's children appear.
        FinanceMenuItemInfo itemInfo = menuItems.get(0);
        if (itemInfo == null) {
            return;
        }
        //步骤2：构建菜单列表
        categoryMenus = itemInfo.getChildMenus();
        adapter = new LoanCategoryMarketAdapter();
        // The adapter and the click listener share this same list, so a tapped position maps
        // directly to its entry.
        adapter.setList(categoryMenus);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                    @NonNull View view,
                    int position) {
                // A null entry at the tapped position is skipped without navigating.
                selectedCategory = categoryMenus.get(position);
                if (selectedCategory != null) {
                    //步骤3：跳转到产品列表
                    Bundle args = new Bundle();
                    // The chosen category travels serialized under key "categoryMenuInfo" in the
                    // route arguments.
                    args.putSerializable("categoryMenuInfo", selectedCategory);
                    Router.navigate(null, "/finance/loanProductsMarket", args, null);
                }
            }
        });
        //步骤4：监听产品列表
        productModel.menuResult
                .observe(getViewLifecycleOwner(), new ServiceStateObserver(this, 2));
        //添加全局加载视图
        LoadingDialogBuilder.Builder handle = LoadingDialogBuilder.from(new LoadingStatusViewFactory())
                .wrap(binding.recyclerView);
        // The retry task is bound to this fragment with the same argument 2 as the observer.
        handle.retryTask = new LoanQueryTask(this, 2);
        requestHandle = handle;
    }
}
