/*
 * Builds a page with a title bar sized to the system bars, a search icon and a QR code entry. It
 * also observes userInfo and myPageData on the shared HomeViewModel for as long as the view
 * exists. Each onResume reloads user info by running UserInfoCallback on the ThreadUtils IO pool.
 */
package com.huawei.digitalpayment.customer.homev6.fragment;

import app.callback.UserInfoCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.bank.transfer.activity.ModeSwitchingObserver;
import com.huawei.bank.transfer.activity.ModeSwitchingUserObserver;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.base.BaseHomeFragment;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5FragmentMyBinding;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;
import com.huawei.digitalpayment.customer.homev6.viewmodel.LogoutViewModel;

import app.home2.MyQrClickListener;
import app.home2.SearchClickListener2;

public class MyFragment extends  BaseHomeFragment {
    public Homev5FragmentMyBinding binding;
    public HomeViewModel viewModel;
    public LogoutViewModel logoutViewModel;
    /**
     * Read once in onCreateView, so it must be set before the view is created; neither constructor
     * assigns it.
     */
    public String title;

    public MyFragment() {}

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.homev5_fragment_my, container, false);
        binding.ivArrowRight.getLayoutParams().height = BarUtils.getStatusBarHeight();
        binding.titleBar.getRoot().getLayoutParams().height = BarUtils.getActionBarHeight();
        // Assigned here and reused by onResume, which runs after onCreateView in the fragment
        // lifecycle.
        viewModel = HomeViewModel.getInstance();
        binding.titleBar.titleText.setText(title);
        binding.titleBar.searchIcon.setOnClickListener(new SearchClickListener2());
        binding.ivQrcode.setOnClickListener(new MyQrClickListener());
        // Both observers use the view lifecycle owner, so they are removed when the fragment's
        // view is destroyed.
        viewModel.userInfo.observe(getViewLifecycleOwner(), new ModeSwitchingUserObserver(this, 2));
        viewModel.myPageData.observe(getViewLifecycleOwner(), new ModeSwitchingObserver(this, 1));
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        UserInfoCallback task = new UserInfoCallback(viewModel);
        ThreadUtils.executeByIo(task);
    }

    /**
     * The int argument is not stored; this behaves like the no-argument constructor.
     */
    public MyFragment(int i) {}
}
