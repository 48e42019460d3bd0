/*
 * Finance market screen: on creation it titles the toolbar, writes the market's code into the
 * shared default bank info, marks the menu data as loading and sends the menu request. It then
 * builds the category pager and, if cached banners exist, the banner carousel. Menu results and
 * checkout results reach the screen through observers on the view model. setupFragments turns each
 * menu item named "Loan Market" into a category fragment carrying menuResp, so menuItems and
 * menuResp must be filled before it is called again.
 */
package com.huawei.ethiopia.finance.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.camera.video.FinanceBannerClickListener;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.ActivityFinanceMarketBinding;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.adapter.SimpleFragmentStateAdapter;
import com.huawei.ethiopia.finance.market.bean.FinanceMenuItemInfo;
import com.huawei.ethiopia.finance.market.bean.FinanceMenuResp;
import com.huawei.ethiopia.finance.market.fragment.FinanceMarketCategoryFragment;
import com.huawei.ethiopia.finance.market.repository.FinanceMarketRepository;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketModel;
import com.huawei.kbz.chat.contact.MultiResultCallback;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.mapper.Resource;
import app.mapper.ToolbarHelper;
import finance.ui.FinanceBankInfo;
import finance.ui.FinanceHelper;
import app.dispatch.CheckoutResultObserver;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 金融超市
 */
@Route(path = "/finance/marketGuide")
public class FinanceMarketActivity extends DataBindingActivity<ActivityFinanceMarketBinding, FinanceMarketModel> {
    public static final int DEFAULT_INDEX = 0;

    public final ArrayList<Fragment> fragmentList = new ArrayList<>();

    public List<FinanceMenuItemInfo> menuItems = new ArrayList<>();

    /**
     * Passed as the "ChildFuncMenu" argument of each Loan Market fragment that setupFragments
     * builds.
     */
    public FinanceMenuResp menuResp;

    /** The market's menu as the last reply gave it. */
    public List<FinanceMenuItemInfo> marketMenuList;

    /**
     * Remembered so the next setupFragments call can unregister it; without that, each call would
     * add another callback to the pager.
     */
    private MarketPageChangeCallback pageChangeCallback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_finance_market;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.finance_market),
            com.huawei.payment.mvvm.R.layout.common_toolbar);
        // DEFAULT is a static shared instance, so these writes change what every later reader of
        // FinanceBankInfo.DEFAULT sees, not just this screen.
        FinanceBankInfo finance = FinanceBankInfo.DEFAULT;
        finance.bankName = "financeMarket";
        finance.bankIcon = "";
        finance.bankCode = "financeMarket";
        viewModel.menuData.observe(this, new FinanceMarketResultObserver(this, 0));
        FinanceMarketModel model = viewModel;
        // Set before the request goes out, so the observer registered above first sees a loading
        // state.
        model.menuData.setValue(Resource.loading());
        new FinanceMarketRepository().sendRequest(new MultiResultCallback(model, 2));
        setupFragments();

        List<HomeBannerBean> bankList = FinanceHelper.getBannerList();
        // Banners come from FinanceHelper's cached list, and setupBanner is only called from here
        // with a non-empty list, so only its first branch runs from here.
        if (!CollectionUtils.isEmpty(bankList)) {
            setupBanner(bankList);
        }
        viewModel.checkoutResult.observe(this, new CheckoutResultObserver(this, 1));
    }

    /**
     * 渲染轮播图
     *
     * @param bannerList 轮播图列表
     */
    public void setupBanner(List<HomeBannerBean> bannerList) {
        // A non-empty list shows the carousel with the banners; an empty or null list leaves
        // visibility unchanged and only sets the inner pager to keep two offscreen pages with 16
        // dp between them.
        if (bannerList != null && !bannerList.isEmpty()) {
            binding.cycleViewPager.setVisibility(View.VISIBLE);
            binding.cycleViewPager.setData(bannerList, new FinanceBannerClickListener(), 0);
        } else {
            ViewPager viewPager = binding.cycleViewPager.findViewById(R.id.cycle_view_pager);
            viewPager.setOffscreenPageLimit(2);
            viewPager.setPageMargin(SizeUtils.dp2px(16.0F));
        }
    }

    public void setupFragments() {
        SimpleFragmentStateAdapter adapter = new SimpleFragmentStateAdapter<>(this);
        // A fresh local list, separate from the fragmentList field, is handed to the adapter and
        // then filled below.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        adapter.setFragments(fragmentList);
        // With a null menu the method returns before the pager gets this adapter or a page-change
        // callback.
        if (menuItems == null) {
            return;
        }
        for (FinanceMenuItemInfo info : menuItems) {
            String name = info.getFuncName();
            // Only items whose function name equals "Loan Market" produce a page; a null name does
            // not match.
            if (TextUtils.equals(name, "Loan Market")) {
                FinanceMenuResp menuContent = menuResp;
                Bundle bundle = new Bundle();
                bundle.putString("bankCode", "/finance/marketGuide");
                bundle.putSerializable("ChildFuncMenu", menuContent);
                Fragment fragment = new FinanceMarketCategoryFragment();
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
        }
        binding.viewPager.setAdapter(adapter);
        // Unregistering the previous callback first keeps exactly one registered when this runs
        // more than once.
        if (pageChangeCallback != null) {
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new MarketPageChangeCallback();
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }
}
