/*
 * Loan market entry screen: it uses the cached bank config when FinanceHelper has one, filling the
 * banner carousel, the animated amount-limit view and a two-column bank grid; otherwise it asks
 * the bank-list repository for the config. Results arrive through observers on bankConfigData and
 * bankListResult. The layout is wrapped in a loading-status view whose retry runs
 * MarketGuideRefreshTask. The guide background image follows the current app language, and the
 * "ti" language also pushes the content down. setupBankList needs bankItems and setupAmountLimit
 * needs bankConfig to be set first, which onCreate does.
 */
package com.huawei.ethiopia.finance.market;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import androidx.camera.video.FinanceBannerClickListener;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.ActivityFinanceMarketGuideBinding;
import com.huawei.ethiopia.finance.loan.repository.QueryFinanceBankListRepository;
import com.huawei.ethiopia.finance.market.adapter.LoanMarketGuideAdapter;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketModel;
import com.huawei.ethiopia.finance.widget.LoanAmountLimitView;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.finance.market.BankConfigCallback;
import finance.ui.FinanceBankInfo;
import finance.ui.FinanceHelper;
import app.ui.listeners2.ViewClickListener;
import loading.LoadingDialogBuilder;
import app.loading.LoadingStatusViewFactory;
import app.paybill.ui.GarsarexObserver;
import util.resource.DataSelector;
import com.blankj.utilcode.util.CollectionUtils;
import app.ui3.LoanAmountAnimatorListener;

import java.util.Collections;
import java.util.List;

/**
 * 贷款超市一级页
 */
@Route(path = "/finance/market")
public class FinanceMarketGuideActivity extends DataBindingActivity<ActivityFinanceMarketGuideBinding,
    FinanceMarketModel> {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Cached config read in onCreate; null there means the bank list was requested instead, and
     * setupAmountLimit returns while it stays null.
     */
    public FinanceMarketBankConfig bankConfig;

    /**
     * Sorted in place, newest timestamp first, when setupBankList runs, so the list itself changes
     * order.
     */
    public List<FinanceMarketBankConfig.FinanceMarketBankItem> bankItems;

    /**
     * Holds the loading-status wrapper built at the end of onCreate around contentLayout.
     */
    public LoadingDialogBuilder.Builder bannerController;

    @Override
    public int getLayoutId() {
        return R.layout.activity_finance_market_guide;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(getWindow());
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT, false);
        // Same shared-singleton overwrite as the finance market screen; any screen reading
        // FinanceBankInfo.DEFAULT afterwards sees these values.
        FinanceBankInfo finance = FinanceBankInfo.DEFAULT;
        finance.bankName = "financeMarket";
        finance.bankIcon = "";
        finance.bankCode = "financeMarket";
        bankConfig = FinanceHelper.loadBankConfig();
        // With no cached config the three setup calls are skipped here, and the screen waits for
        // the request's result instead.
        if (bankConfig == null) {
            FinanceMarketModel model = viewModel;
            new QueryFinanceBankListRepository().sendRequest(new BankConfigCallback(model));
        } else {
            // Loaded before setupBankList, which returns early while bankItems is null.
            bankItems = FinanceHelper.loadBankItems();
            setupBanner();
            setupAmountLimit();
            setupBankList();
        }
        binding.myLoanButton.setOnClickListener(v -> viewModel.queryMyLoans());
        binding.backButton.setOnClickListener(new ViewClickListener(this, 1));
        viewModel.bankConfigData.observe(this, new GarsarexObserver(this, 1));
        viewModel.bankListResult.observe(this, new MarketGuideActivateObserver(this));
        // Only am, om, so, ti and en pick a background; any other language keeps the layout's
        // default image.
        switch (LanguageUtils.getInstance().getCurrentLang()) {
            case "am":
                binding.guideBackground.setImageResource(R.mipmap.finance_market_guide_bg_am);
                break;
            case "om":
                binding.guideBackground.setImageResource(R.mipmap.finance_market_guide_bg_om);
                break;
            case "so":
                binding.guideBackground.setImageResource(R.mipmap.finance_market_guide_bg_so);
                break;
            case "ti":
                binding.guideBackground.setImageResource(R.mipmap.finance_market_guide_bg_ti);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.contentLayout.getLayoutParams();
                // The 260 dp top margin applies only for ti and moves contentLayout down; it is
                // set during onCreate, before the first layout pass.
                params.setMargins(0, DataSelector.dpToPx(this, 260.0F), 0, 0);
                break;
            case "en":
                binding.guideBackground.setImageResource(R.mipmap.finance_market_guide_bg_en);
                break;
            default:
                break;
        }

        LoadingDialogBuilder.Builder builder = LoadingDialogBuilder.from(new LoadingStatusViewFactory())
            .wrap(binding.contentLayout);
        builder.retryTask = new MarketGuideRefreshTask(this);
        bannerController = builder;
    }

    public void setupBanner() {
        List<HomeBannerBean> bankList = FinanceHelper.getBannerList();
        // With no cached banners the method returns at once, so the carousel keeps the visibility
        // the layout gives it; past this guard the list is non-null and non-empty.
        if (CollectionUtils.isEmpty(bankList)) {
            return;
        }
        if (bankList != null && !bankList.isEmpty()) {
            binding.cycleViewPager.setVisibility(View.VISIBLE);
            binding.cycleViewPager.setData(bankList, new FinanceBannerClickListener(), 0);
        } else {
            binding.cycleViewPager.setVisibility(View.GONE);
            ViewPager viewPager = binding.cycleViewPager.findViewById(R.id.cycle_view_pager);
            viewPager.setOffscreenPageLimit(2);
            viewPager.setPageMargin(SizeUtils.dp2px(16.0F));
        }
    }

    public void setupBankList() {
        if (bankItems == null) {
            return;
        }
        // TimestampComparator orders items by getTimestamp descending, e.g. items stamped 5, 9, 7
        // end up as 9, 7, 5.
        Collections.sort(bankItems, new TimestampComparator());
        BaseQuickAdapter<FinanceMarketBankConfig.FinanceMarketBankItem, BaseViewHolder> adapter
            = new LoanMarketGuideAdapter();
        adapter.setList(bankItems);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
        // Taps on a bank tile go to a listener that does nothing.
        adapter.setOnItemClickListener(new EmptyItemClickListener());
    }

    public void setupAmountLimit() {
        FinanceMarketBankConfig config = bankConfig;
        if (config == null) {
            return;
        }
        LoanAmountLimitView limitView = binding.amountLimitView;
        // Both values come from getMaxAmountLimit; a negative limit fails the check below and
        // leaves the view untouched.
        int maxAmount = config.getMaxAmountLimit();
        int targetAmount = bankConfig.getMaxAmountLimit();
        // Animate the limit view from its current value up to the target amount
        if (maxAmount >= 0 && targetAmount >= 0 && targetAmount <= maxAmount) {
            // total is set before the per-segment value. The float cast there keeps fractions,
            // e.g. 1000 over 3 segments gives 333.33 rather than 333. A segmentCount of 0 yields
            // Infinity, or NaN when the limit is also 0, rather than an exception.
            limitView.total = maxAmount;
            // Amount per segment, e.g. a limit of 30000 with 30 segments gives 1000.0.
            limitView.scorePerSegment = (float) maxAmount / limitView.segmentCount;
            // The animation starts from whatever score the view holds now and runs for 1000 ms,
            // slowing as it nears the target.
            ValueAnimator animator = ValueAnimator.ofInt(limitView.score, targetAmount);
            animator.setDuration(1000L).addUpdateListener(new LoanAmountAnimatorListener(limitView));
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        }
    }
}
