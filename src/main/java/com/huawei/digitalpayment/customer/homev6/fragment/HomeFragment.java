/*
 * Builds the home screen: a header with balances, shortcut entries and a message badge, a function
 * RecyclerView, a scrolling marquee and a scan footer. onCreateView wires the listeners, loads the
 * "Home" functions from the shared HomeViewModel, and observes its data plus three
 * BalanceViewModel balance streams for as long as the view exists. onResume requests the balance
 * and user info again, refreshes the badge and, outside guest mode, registers a notification
 * listener. updateBalanceView hides or shows one amount and attaches an eye toggle, and
 * reportBalanceEyeClick sends a tracking event for an eye click. Most methods rely on the binding,
 * adapter and balanceViewModel that onCreateView assigns.
 */
package com.huawei.digitalpayment.customer.homev6.fragment;

import app.home.HomeCacheUtils;

import app.listeners2.RequestMoneyResponseObserver;

import app.util3.PreferenceStore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.BarUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.adapter.HomeRecyclerAdapter;
import com.huawei.digitalpayment.customer.homev6.base.BaseHomeFragment;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5FragmentHomeBinding;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.digitalpayment.customer.homev6.viewmodel.BalanceViewModel;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;
import com.huawei.digitalpayment.customer.viewlib.pagerMarquee.MarqueeTextView;
import com.huawei.digitalpayment.schedule.activity.ScheduleClickListener;
import com.huawei.digitalpayment.schedule.activity.ScheduleObserver;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.ethiopia.component.service.NotificationModuleService;
import com.huawei.module_cash.withdrawcash.WithdrawCashClickListener;

import report.ReportTracker;

import finance.LevelNotifyClickListener;

import app.listeners2.TopUpResponseObserver;

import app.router.Router;

import app.callback.UserInfoCallback;

import app.callbacks.RefreshCallback;

import app.checkout.CheckoutCallback;

import app.home2.BalanceToggleListener;
import app.home2.HomeDataObserver;
import app.home2.HomeRefreshListener;
import app.home2.HomeRefreshable;
import app.home2.ScanClickListener;
import app.home2.SearchClickListener;
import app.home2.UserInfoObserver;

import app.listeners5.MultiActionClickListener;

import app.net.DebouncedClickListener;

import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseHomeFragment implements HomeRefreshable {
    public Homev5FragmentHomeBinding binding;
    public HomeRecyclerAdapter adapter;

    /**
     * Scoped to hostActivity and assigned in onCreateView; onResume, reloadBalance, loadData and
     * updateBalanceView all read it.
     */
    public BalanceViewModel balanceViewModel;
    public HomeBalance balance;

    @Override
    public final void refreshData() {
        // Reads homeFunctions through the shared singleton rather than a field; the adapter from
        // onCreateView must already exist.
        HomeViewModel viewModel = HomeViewModel.getInstance();
        List<FunctionGroup> functionGroups = viewModel.homeFunctions.getValue();
        adapter.functionGroups = functionGroups;
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.homev5_fragment_home, container, false);
        binding.viewStatusBar.getLayoutParams().height = BarUtils.getStatusBarHeight();
        adapter = new HomeRecyclerAdapter();
        // A fixed route string is handed to the adapter as its group filter before the adapter is
        // attached to the RecyclerView.
        adapter.groupIdFilter = "easier://app/pages/wallet/CommonSkip/CommonSkip?name=history";
        binding.homeRecycler.setAdapter(adapter);
        MarqueeTextView marquee = binding.tvPostHorizontal;
        // All three marquee settings are written before startScroll, so scrolling begins at
        // position 0 with auto-scroll and looping on.
        marquee.scrollPosition = 0;
        marquee.autoScroll = true;
        marquee.loop = true;
        marquee.startScroll();
        // 初始化listener
        binding.homeHeaderBinding.scheduleEntry.setOnClickListener(new ScheduleClickListener(2));
        binding.homeHeaderBinding.levelEntry.setOnClickListener(new LevelNotifyClickListener(1));
        binding.homeHeaderBinding.withdrawEntry.setOnClickListener(new WithdrawCashClickListener(1));
        binding.homeHeaderBinding.getRoot().findViewById(R.id.ivHomeSearch).setOnClickListener(new SearchClickListener());
        // Posting defers the balance load until after this method returns and the header is attached.
        binding.homeHeaderBinding.getRoot().post(this::loadData);
        String sessionToken = Router.getProvider(AppService.class).getSessionToken();
        binding.homeHeaderBinding.tvLanguage.setText(sessionToken);
        binding.homeHeaderBinding.refreshEntry.setOnClickListener(new MultiActionClickListener(this, 7));
        // Both balance texts auto-size uniformly from 25 down to 11 in steps of 1, and unit 2 is
        // TypedValue.COMPLEX_UNIT_SP. Long amounts therefore shrink to fit their bounds.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.homeHeaderBinding.tvBalanceValue, 11, 25, 1, 2);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.homeHeaderBinding.tvRewardBalanceValue, 11, 25, 1, 2);
        DebouncedClickListener scanListener = new ScanClickListener();
        scanListener.intervalMillis = 1000L;
        // The listener sits on the footer's root view, so a tap anywhere in the footer triggers
        // the scan action.
        binding.homeFooterBinding.getRoot().setOnClickListener(scanListener);
        HomeViewModel viewModel = HomeViewModel.getInstance();
        // The refresh listener gets this fragment and the singleton, the same instance that
        // loadFunctions and the observers below use.
        binding.refreshLayout.setOnRefreshListener(new HomeRefreshListener(this, viewModel));
        viewModel.loadFunctions("Home");
        viewModel.homeFunctions.observe(getViewLifecycleOwner(), new ScheduleObserver(this, 2));
        // Scoped to hostActivity's ViewModelStore, so other owners that use that store share one
        // instance. It has to be assigned in this method because the loadData posted above and
        // onResume both dereference balanceViewModel.
        balanceViewModel = new ViewModelProvider(hostActivity).get(BalanceViewModel.class);//创建viewmodel实例
        //以下是一系列观察者的注册 用于更新对应的ui状态
        balanceViewModel.mainBalance.observe(getViewLifecycleOwner(), new HomeDataObserver(this, 0));
        balanceViewModel.rewardBalance.observe(getViewLifecycleOwner(), new TopUpResponseObserver(this, 1));
        balanceViewModel.overdraftBalance.observe(getViewLifecycleOwner(), new TopUpResponseObserver(this, 1));
        viewModel.homeExtraData.observe(getViewLifecycleOwner(), new RequestMoneyResponseObserver(this, 3));
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume sends a refresh request and then calls fetchBalance(false), the same call
        // that loadData makes.
        RefreshCallback request = new RefreshCallback(balanceViewModel, 1);
        balanceViewModel.requester.sendRequest(request);
        balanceViewModel.fetchBalance(false);
        HomeViewModel viewModel = HomeViewModel.getInstance();
        UserInfoCallback task = new UserInfoCallback(viewModel);
        // UserInfoCallback runs on the ThreadUtils IO pool, which keeps that work off the main
        // thread.
        ThreadUtils.executeByIo(task);
        updateMessageBadge();
        // Guest mode skips registration; otherwise a new CheckoutCallback is registered on every
        // resume.
        if (!HomeCacheUtils.isGuestMode()) {
            NotificationModuleService notifyModuleService =
                    ARouter.getInstance().navigation(NotificationModuleService.class);
            notifyModuleService.registerListener(new CheckoutCallback(this, 2));
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HomeViewModel viewModel = HomeViewModel.getInstance();
        // Observed here, once the view exists, and bound to the view lifecycle so the observer is
        // removed along with the view.
        viewModel.userInfo.observe(getViewLifecycleOwner(), new UserInfoObserver(this));
    }

    /**
     *  清除余额缓存并重新请求余额
     */
    public final void reloadBalance() {
        // The balance entry lives in the "homev5_cache" store under a key built by
        // HomeCacheUtils.cacheKey. Its update time sits in "homev5_nocache" under a plain key.
        // Both are removed before the request is sent, and unlike onResume, no fetchBalance call
        // follows.
        PreferenceStore.getInstance("homev5_cache").remove(HomeCacheUtils.cacheKey("HomeBalance"));
        PreferenceStore.getInstance("homev5_nocache").remove("HomeBalanceUpdateTime");
        RefreshCallback request = new RefreshCallback(balanceViewModel, 1);
        balanceViewModel.requester.sendRequest(request);
    }

    /**
     *  加载余额数据值
     */
    public final void loadData() {
        // Posted from onCreateView, so it runs after balanceViewModel has been assigned; the false
        // argument matches the call in onResume.
        balanceViewModel.fetchBalance(false);
    }
    public final void updateBalanceView(HomeBalance homeBalance, TextView amountView, ImageView eyeView,
            TextView dotsView) {
        // When hidden, amountView becomes INVISIBLE and keeps its layout space, and its previous
        // text stays unchanged under the dots. When shown, the text is refreshed from
        // getAmountDisplay. For example, if isBalanceHidden returns true, the amount is hidden,
        // the dots are visible, the closed-eye icon is set and the toggle is built with true.
        boolean eyesClosed = balanceViewModel.isBalanceHidden(homeBalance);
        if (eyesClosed) {
            amountView.setVisibility(View.INVISIBLE);
            dotsView.setVisibility(View.VISIBLE);
            eyeView.setImageResource(R.mipmap.homev6_icon_eyes_close);
        } else {
            amountView.setText(homeBalance.getAmountDisplay());
            amountView.setVisibility(View.VISIBLE);
            dotsView.setVisibility(View.INVISIBLE);
            eyeView.setImageResource(R.mipmap.homev6_icon_eyes_open);
        }
        // A new listener replaces the old one on each call and captures eyesClosed and homeBalance
        // as they are at this call.
        eyeView.setOnClickListener(new BalanceToggleListener(this, eyesClosed, homeBalance));
    }

    /**
     * 上报余额眼睛按钮的点击事件.
     */
    public static void reportBalanceEyeClick(View view, boolean visible) {
        // A visible value of true reports "hide" and false reports "show". For example, a click on
        // ivBalanceEye with visible true sends the main-balance event with columns {"hide"}. The
        // three id checks are independent, a view with none of the ids reports nothing, and guest
        // mode reports nothing at all.
        String action = visible ? "hide" : "show";
        if (R.id.ivRewardBalanceEye == view.getId()) {
            String[] columns = {action};
            if (!HomeCacheUtils.isGuestMode()) {
                ReportViewModel reportViewModel = ReportTracker.viewModel;
                ReportTracker.Holder.INSTANCE.reportColumnsVarargs("click_Lv1HomePg_reward_acct_balance", columns);
            }
        }
        if (R.id.ivBalanceEye == view.getId()) {
            String[] columns = {action};
            if (!HomeCacheUtils.isGuestMode()) {
                ReportViewModel reportViewModel = ReportTracker.viewModel;
                ReportTracker.Holder.INSTANCE.reportColumnsVarargs("click_Lv1HomePg_main_acct_balance", columns);
            }
        }
        if (R.id.ivEndekiseEye == view.getId()) {
            String[] columns = {action};
            if (!HomeCacheUtils.isGuestMode()) {
                ReportViewModel reportViewModel = ReportTracker.viewModel;
                ReportTracker.Holder.INSTANCE.reportColumnsVarargs("click_Lv1HomePg_overdraft_acct_quota", columns);
            }
        }
    }

    /**
     * 更新消息角标.
     */
    public final void updateMessageBadge() {
        NotificationModuleService notifyModuleService =
                ARouter.getInstance().navigation(NotificationModuleService.class);
        // The badge shows the sum of the four counters. For example, 3, 1, 2 and 0 give 6,
        // shown as "6", and any sum above 99 shows "99+".
        int unreadCount =
                notifyModuleService.getUnreadCount() + notifyModuleService.getImportantCount()
                + notifyModuleService.getNormalCount()
                + notifyModuleService.getSystemCount();
        // A sum of 0 or less hides the badge with GONE, which also frees its layout space; the
        // text is set either way. This method reads binding, so it must run after onCreateView.
        binding.homeHeaderBinding.badgeText.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        binding.homeHeaderBinding.badgeText.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
    }
}
