/*
 * Hosts the main screen: a ViewPager2 whose pages and bottom tabs come from the navigation list in
 * HomeViewModel. On create it finishes every activity in the activity list except the first. It
 * also pushes a RouteInterceptor to the head of the router's interceptor chain, and onDestroy
 * removes it, so routes matching a tab switch pages instead of opening screens. Page changes call
 * selectTab, which updates the tab buttons, animates the indicator width and shows the centre icon
 * only on the tab whose id is home. onResume replays a pending route saved in preferences and any
 * pending in-app checkout parameters.
 */
package com.huawei.digitalpayment.customer.homev6.activity;

import app.callback.ViewModelLocationCallback;

import app.annotation.RuntimeMarker;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.base.BaseHomeActivity;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ActivityHomeBinding;
import com.huawei.digitalpayment.customer.homev6.fragment.AppsFragment;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.homev6.fragment.LifeFragment;
import com.huawei.digitalpayment.customer.homev6.fragment.MyFragment;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;
import com.huawei.digitalpayment.customer.homev6.widget.NavigationButton;
import com.huawei.ethiopia.component.service.AppService;

import java.util.LinkedList;
import java.util.List;

import app.home.functions.ServiceClickListener;
import app.home.functions.GroupIxmeZoObserver;
import app.home.functions.HomeFunctionsObserver;

import location.LocationUtils;

import app.listeners2.MultiModeObserver;

import app.home.WidthUpdateListener;

import app.insets.RootInsetsListener;

import app.router.Route2;
import app.router.RouteRequest;
import app.router.Router;

import com.alibaba.android.arouter.launcher.ARouter;

import app.navigation2.BasePresenter;

import checkout.CheckoutRouter;

import logging.Logger;

@Route2("/mainV5Module/main")
@RuntimeMarker
@Route(path = "/mainV5Module/main")
public class HomeActivity extends BaseHomeActivity {


    public static final int initialPage = 0;

    public Homev5ActivityHomeBinding binding;

    public HomeViewModel viewModel;

    public RouteInterceptor routeInterceptor;

    public LocationUtils locationHelper;

    /**
     * Indicator width for the first tab. While it is 0, selectTab skips the indicator animation.
     */
    public int indicatorStartOffset;

    /**
     * Width added to the indicator for each tab index.
     */
    public int tabWidth;

    public int currentPosition;

    public int unreadCount = 0;

    /**
     * Tab button that carries the unread badge. While it is null, updateUnreadBadge skips the
     * badge.
     */
    public NavigationButton chatButton;

    public int indicatorUnused;

    @Override
    public final void onBackPressed() {
        // Back never finishes this activity. Because the argument is false, the task moves to the
        // background only when this activity is the root of the task.
        moveTaskToBack(false);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinkedList<Activity> listActivity = new LinkedList<>(ActivityUtils.getActivityList());
        // Starting at index 1 keeps the first activity in the list. The zero transition suppresses
        // each closing animation.
        for (int i = 1; i < listActivity.size(); i++) {
            Activity activity = listActivity.get(i);
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
        RouteInterceptor interceptor = new RouteInterceptor(this);
        routeInterceptor = interceptor;
        // Put this interceptor at the head of the chain, linking the previous head behind it
        BasePresenter previousHead = Router.interceptorChain;
        if (previousHead == null) {
            Router.interceptorChain = interceptor;
        } else {
            Router.interceptorChain = interceptor;
            // The inherited activity field serves as the link to the next interceptor, and
            // onDestroy walks these links.
            interceptor.activity = previousHead;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.homev5_activity_home);
        BarUtils.transparentStatusBar(getWindow());
        viewModel = HomeViewModel.getInstance();
        HomePagerAdapter adapter = new HomePagerAdapter(this);
        binding.viewPager.setAdapter(adapter);

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab buttons and the indicator in step with swipes as well as
                // programmatic page changes.
                selectTab(position);
            }
        });
        viewModel.navigationLiveData.observe(this, new HomeFunctionsObserver(this, adapter));
        // The tabs come with the basic config, which nothing else asks for before a tab exists.
        viewModel.loadFunctions("Home");

        binding.ivTabSelect.setOnClickListener(new ServiceClickListener(0));

        Router.getProvider(AppService.class).getLoginStatusLiveData().observe(this, new MultiModeObserver(this, 2));

        viewModel.groupIxmeZo.observe(this, new GroupIxmeZoObserver(this, adapter));
        View rootView = binding.getRoot();
        // From API 35 on, the root no longer fits system windows, and insets are handled by
        // RootInsetsListener instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && rootView != null) {
            rootView.setFitsSystemWindows(false);
            ViewCompat.setOnApplyWindowInsetsListener(rootView, new RootInsetsListener());
        }

        // Location starts only when the basic config asks for reporting after login. onDestroy
        // stops its updates.
        if (BasicConfig.getInstance().isReportLocationAfterLogin()) {
            Logger.log();
            locationHelper = new LocationUtils();
            locationHelper.startLocating(this, new ViewModelLocationCallback(this, 1));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Unlinks this activity's interceptor from the singly linked chain. If it is the head, the
        // head becomes its successor; otherwise its predecessor is linked past it, so C -> R -> A
        // becomes C -> A. If R is not in the chain, the walk stops at the end and nothing changes.
        RouteInterceptor interceptorR = this.routeInterceptor;
        BasePresenter interceptorF = Router.interceptorChain;
        if (interceptorF != null && interceptorR != null) {
            BasePresenter currentInterceptor = interceptorF;
            BasePresenter previousInterceptor = null;
            while (true) {
                if (currentInterceptor == interceptorR) {
                    if (previousInterceptor == null) {
                        Router.interceptorChain = (BasePresenter) currentInterceptor.activity;
                    } else {
                        previousInterceptor.activity = (BasePresenter) currentInterceptor.activity;
                    }
                    break;
                }
                BasePresenter nextInterceptor = (BasePresenter) currentInterceptor.activity;
                if (nextInterceptor == null) {
                    break;
                }
                previousInterceptor = currentInterceptor;
                currentInterceptor = nextInterceptor;
            }
        }
        // Stops location updates only if onCreate started them.
        LocationUtils locator = this.locationHelper;
        if (locator != null) {
            locator.stopUpdates();
        }
    }

    public final void selectTab(int index) {
        int childCount = binding.llTabSelect.getChildCount();
        for (int i = 0; i < childCount; i++) {
            NavigationButton child = (NavigationButton) binding.llTabSelect.getChildAt(i);
            if (child != null) {
                child.setSelected(index == i);
            }
        }

        // Indicator target width is startOffset + index * tabWidth. For example, offset 40,
        // tabWidth 100 and index 2 give 240, reached in 300 ms from the current width.
        this.currentPosition = index;
        int startOffset = this.indicatorStartOffset;
        if (startOffset != 0) {
            View indicatorView = binding.leftView;
            int w = startOffset + (this.currentPosition * tabWidth);
            // The running animator is kept in the view's tag, so a new selection cancels it before
            // starting its own and two animations never set the width at once.
            ValueAnimator previousAnimator = (ValueAnimator) indicatorView.getTag();
            if (previousAnimator != null && previousAnimator.isRunning()) {
                previousAnimator.cancel();
            }
            ValueAnimator ofInt = ValueAnimator.ofInt(indicatorView.getWidth(), w);
            ofInt.setDuration(300);
            ofInt.addUpdateListener(new WidthUpdateListener(indicatorView));
            ofInt.start();
            indicatorView.setTag(ofInt);
        }
        // Without a navigation list the centre icon is hidden. Otherwise it shows only when the
        // selected tab's funcId is home, which requires currentPosition to be a valid index into
        // the list.
        List<HomeFunction> homeFunctions = viewModel.navigationLiveData.getValue();
        if (homeFunctions == null) {
            binding.ivTabSelect.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals("home", homeFunctions.get(this.currentPosition).getFuncId())) {
                binding.ivTabSelect.setVisibility(View.VISIBLE);
            } else {
                binding.ivTabSelect.setVisibility(View.GONE);
            }
        }
    }

    public final void updateUnreadBadge() {
        if (chatButton != null) {
            String unreadStr = Integer.toString(unreadCount);
            // 0 or less gives an empty label, 1 to 98 gives the number and 99 or more gives 99+.
            // For example, 150 shows 99+.
            String label = unreadCount <= 0 ? "" : (unreadCount >= 99 ? "99+" : unreadStr);
            chatButton.setMarker(label);
        }
        binding.ivTabSelect.setOnClickListener(new ServiceClickListener(0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The route saved under pending_execute is removed before navigating, so it runs only
        // once.
        String pendingExecute = SPUtils.getInstance("homev5_cache").getString("pending_execute");
        if (!TextUtils.isEmpty(pendingExecute)) {
            SPUtils.getInstance("homev5_cache").remove("pending_execute");
            Router.navigate(null, pendingExecute, null, null);
        }
        // Checkout parameters held by CheckoutRouter open the in-app pay route on each resume
        // while they are non-null.
        Bundle common = CheckoutRouter.InstanceHolder.INSTANCE.params;
        if (common != null) {
            Router.navigate(this, "/checkoutModule/inAppPay", common, null);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Logger.log();
        // goHome selects page 0 and goChat selects page 3, both without animation. If both extras
        // are set, goChat wins because it runs second.
        if (intent != null && intent.getBooleanExtra("goHome", false)) {
            binding.viewPager.setCurrentItem(0, false); // 回到首页
        }
        if (intent != null && intent.getBooleanExtra("goChat", false)) {
            binding.viewPager.setCurrentItem(3, false); // 消息界面
        }
    }

    /**
     * Router interceptor bound to one HomeActivity. navigate looks for a tab whose execute string
     * ends with the request URI's text, switches to that page and consumes the request. Otherwise
     * it passes the request to the next interceptor held in the inherited activity field. Example:
     * a request for a/b selects the first tab whose execute ends in a/b.
     */
    public static final class RouteInterceptor extends BasePresenter {

        public final HomeActivity activity2;

        public RouteInterceptor(HomeActivity homeActivity) {
            super(0);
            this.activity2 = homeActivity;
        }

        @Override
        public final void navigate(RouteRequest request) {
            HomeActivity home = activity2;

            List<HomeFunction> homeFunctions = home.viewModel.navigationLiveData.getValue();
            // Until the navigation list is loaded, every request goes straight to the next
            // interceptor.
            if (homeFunctions != null) {
                Uri target = request.uri;
                int length = homeFunctions.size();
                for (int i = 0; i < length; i++) {
                    HomeFunction function = homeFunctions.get(i);
                    if (function.getExecute().endsWith(target.toString())) {
                        home.binding.viewPager.setCurrentItem(i, false);
                        return;
                    }
                }
            }
            // When there is no next interceptor, the request goes no further from here.
            BasePresenter next = (BasePresenter) activity;
            if (next != null) {
                next.navigate(request);
            }
        }
    }

    /**
     * Builds one page per navigation function, chosen by funcId. getItemCount reports 0 while
     * functions is null, and functions must be set before the pager requests pages.
     */
    public static final class HomePagerAdapter extends FragmentStateAdapter {

        public List<HomeFunction> functions;

        public HomePagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public final Fragment createFragment(int position) {
            // pay and life both map to LifeFragment. account and my both map to MyFragment, titled
            // with the function name. message maps to the chat fragment built by the routing
            // library with funcName as an extra. Any other id gets an empty Fragment.
            HomeFunction function = functions.get(position);
            if (TextUtils.equals("home", function.getFuncId())) {
                return new HomeFragment();
            }

            if (TextUtils.equals("pay", function.getFuncId())) {
                return new LifeFragment();
            }

            if (TextUtils.equals("life", function.getFuncId())) {
                return new LifeFragment();
            }

            if (TextUtils.equals("apps", function.getFuncId())) {
                String title = function.getFuncName();
                AppsFragment fragment = new AppsFragment(0);
                fragment.title = title;
                return fragment;
            }

            if (TextUtils.equals("account", function.getFuncId())) {
                String title = function.getFuncName();
                MyFragment fragment = new MyFragment(0);
                fragment.title = title;
                return fragment;
            }

            if (TextUtils.equals("my", function.getFuncId())) {
                String title = function.getFuncName();
                MyFragment fragment = new MyFragment(0);
                fragment.title = title;
                return fragment;
            }

            if (TextUtils.equals("message", function.getFuncId())) {
                ARouter.getInstance();
                String funcName = function.getFuncName();
                return (Fragment) ARouter.getInstance().build("/chat/chatFragment").withString("funcName", funcName).navigation();
            }
            return new Fragment();
        }

        @Override
        public final int getItemCount() {
            if (functions == null) {
                return 0;
            }
            return functions.size();
        }
    }
}
