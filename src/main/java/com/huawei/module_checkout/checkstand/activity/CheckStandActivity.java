package com.huawei.module_checkout.checkstand.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.bank.callback.LiveDataObserver;
import app.resource.Resource;

import biometric.BiometricPayHelper;

import checkout.CheckoutManager;

import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel;

import toast.ToastUtils2;

/**
 * The checkout's host: its fragments (the order, pay method, discount, PIN) share one
 * CheckStandViewModel and move through the in_app_nav graph. The order arrives on the view model's
 * checkoutState; a paid transfer on its transferResult, which ends in the checkout callback.
 */
public abstract class CheckStandActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public CheckStandViewModel viewModel;

    /** The navigation of the checkout's fragments. */
    public NavController fragmentManager;

    /** Opens the PIN check that turns on fingerprint pay. */
    public ActivityResultLauncher<Intent> biometricLauncher;

    /** The concrete view model class of this checkout. */
    public abstract Class<? extends CheckStandViewModel> viewModelClass();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(viewModelClass());
        setContentView(R.layout.activity_check_stand);
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container);
        fragmentManager = host.getNavController();
        biometricLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> viewModel.fingerprintAvailable.setValue(BiometricPayHelper.isPayBiometricEnabled()));
        viewModel.checkoutState.observe(this, this::handleCheckoutState);
        viewModel.transferResult.observe(this, new LiveDataObserver(this, 6));
    }

    /** Loading shows the spinner; an opened order goes to the order page; an error closes the checkout. */
    public void handleCheckoutState(Resource<CheckoutResp> state) {
        if (state == null) {
            return;
        }
        if (state.isLoading()) {
            DialogManager.showLoading(getSupportFragmentManager(), false);
            return;
        }
        DialogManager.dismissLoading(getSupportFragmentManager());
        if (state.isSuccess()) {
            viewModel.onCheckoutResult(state.data);
            fragmentManager.navigate(R.id.checkStandFragment);
        } else {
            ToastUtils2.show(1, state.exception.getMessage());
            CheckoutManager.CheckoutCallback<TransferResp> callback = CheckoutManager.Holder.INSTANCE.callback;
            finish();
            if (callback != null) {
                callback.onError(0, state.exception.getMessage());
            }
        }
    }

    /** Shows the payment done, then hands the result on (handleTransferResult) once that has played. */
    public void completePayment(TransferResp transferResp) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        animator.addListener(new CheckStandActivity$ResultAnimationListener(this, transferResp));
        animator.start();
    }

    /** Closes the checkout and tells its callback the paid result. */
    public void handleTransferResult(TransferResp transferResp) {
        finish();
        CheckoutManager.CheckoutCallback<TransferResp> callback = CheckoutManager.Holder.INSTANCE.callback;
        if (callback != null) {
            callback.onSuccess(transferResp);
        }
    }

    /** Leaving the order page leaves the checkout: the callback hears a cancel. */
    @Override
    public void onBackPressed() {
        if (fragmentManager.getCurrentDestination() != null
                && fragmentManager.getCurrentDestination().getId() != R.id.checkStandFragment) {
            fragmentManager.popBackStack();
            return;
        }
        finish();
        CheckoutManager.CheckoutCallback<TransferResp> callback = CheckoutManager.Holder.INSTANCE.callback;
        if (callback != null) {
            callback.onCancel();
        }
    }
}
