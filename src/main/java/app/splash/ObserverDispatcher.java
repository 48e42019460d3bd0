/*
 * Observes LiveData emissions for several screens through one Observer. Kind picks a branch,
 * target is cast to that branch's screen, and the emitted value is cast to the type that branch
 * expects. Most branches check a resource state for loading, error and success in turn, updating
 * dialogs or buttons and then reporting, toasting or routing. Kind 0 decides where the splash
 * screen goes after its startup request: the guide on first launch, a cached open-page image while
 * it is still valid, or otherwise jumpToNextPage. The login branch stores the returned token
 * before any routing and reads per-number biometric flags keyed on the savedPhone set by
 * DispatchClickListener.
 */
package app.splash;

import app.handlers2.DeferredAction;
import app.mapper.DialogHelper;
import app.resource.Resource;
import app.router.Router;
import app.settings.BusinessTokenHolder;
import app.util3.JsonParser;
import app.util3.PreferenceStore;
import biometric.BiometricLoginHelper;
import logging.Logger;
import region2.RegionPickerController;
import report.ReportTracker;
import toast.ToastUtils2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.httplib.bean.OpenPageImg;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.ethiopia.finance.saving.activity.SavingFragment;
import com.huawei.module_basic_ui.splash.GuideActivity;
import com.huawei.module_basic_ui.splash.SplashActivity;

public final class ObserverDispatcher implements Observer {

    /**
     * Chooses the onChanged branch, and with it both the target class and the expected type of
     * each emitted value.
     */
    public final int kind;
    public final Object target;

    public ObserverDispatcher(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            default: {
                // Every kind other than 0 to 3 treats the value as the result of deactivating
                // savings on a SavingFragment.
                Object object2 = this.target;
                app.mapper.Resource resource3 = (app.mapper.Resource)object;
                SavingFragment savingFragment = (SavingFragment)object2;
                // Runs on every emission, before the error and success checks.
                DialogHelper.updateFragmentDialog(savingFragment, resource3);
                if (resource3.isError()) {
                    BaseException object3 = resource3.exception;
                    // Only ERR4032 and ERR4033 show the server's own message; every other error
                    // code shows the generic try-again text.
                    if (!"ERR4032".equals(object3.getResponseCode()) && !"ERR4033".equals(object3.getResponseCode())) {
                        FragmentManager fragmentManager = savingFragment.getChildFragmentManager();
                        String message = savingFragment.getString(R.string.your_request_is_unsuccessful_please_try_again_later);
                        DialogManager.showMessageDialog(fragmentManager, message, savingFragment.getString(R.string.ok));
                    } else {
                        DialogManager.showMessageDialog(savingFragment.getChildFragmentManager(), object3.getMessage(), savingFragment.getString(R.string.ok));
                    }
                    // The failure is reported after the dialog, with "failed" as the outcome
                    // column.
                    ReportTracker.Holder.INSTANCE.reportColumnsVarargs("click_Finance_deaactivate", savingFragment.bankCode, "finance_saving", "failed");
                    return;
                }
                // A state that is neither error nor success stops here after the dialog update.
                if (!resource3.isSuccess()) return;
                ReportTracker.Holder.INSTANCE.reportColumnsVarargs("click_Finance_deaactivate", savingFragment.bankCode, "finance_saving", "successful");
                ToastUtils2.show(1, savingFragment.getString(R.string.deactivate_successful));
                // Success finishes the hosting activity, not only the fragment.
                savingFragment.requireActivity().finish();
                return;
            }
            case 3: {
                BaseException object4 = (BaseException)object;
                RegionPickerController regionPickerController = (RegionPickerController)this.target;
                // A failedStage of -1 means no failure is waiting for a message. After one toast
                // it is reset to -1, so further exceptions are ignored until failedStage is set to
                // another value.
                if (regionPickerController.failedStage == -1) return;
                // A null exception or a null message shows nothing and leaves failedStage as it
                // was.
                if (object4 == null) return;
                if (object4.getMessage() == null) return;
                ToastUtils2.show(1, object4.getMessage());
                regionPickerController.failedStage = -1;
                return;
            }
            case 2: {
                app.mapper.Resource object2 = (app.mapper.Resource)object;
                LoanProductsMarketActivity loanProductsMarketActivity = (LoanProductsMarketActivity)this.target;
                DialogHelper.updateActivityDialog(loanProductsMarketActivity, object2);
                if (object2.isError()) {
                    DialogHelper.showErrorToast(object2);
                    return;
                }
                if (!object2.isSuccess()) return;
                // indexOf finds the returned product in the adapter by comparing with
                // ProductInfo.equals, and only that row is redrawn.
                ProductInfo productInfo = (ProductInfo)object2.data;
                int object5 = loanProductsMarketActivity.adapter.getData().indexOf(productInfo);
                loanProductsMarketActivity.adapter.notifyItemChanged(object5);
                return;
            }
            case 1: {
                Resource object2 = (Resource)object;
                LoginFirstActivity object6 = (LoginFirstActivity)this.target;
                // Loading only starts the button spinner; every other state stops it first.
                if (object2.isLoading()) {
                    object6.binding.loginButton.startLoading();
                } else {
                    object6.binding.loginButton.stopLoading();
                    if (object2.isError()) {
                        BaseException resource2 = object2.exception;
                        // Codes 60900007 and 60900011 get an alert dialog; any other code gets a
                        // toast.
                        if (TextUtils.equals("60900007", resource2.getResponseCode()) || TextUtils.equals("60900011", resource2.getResponseCode())) {
                            object6.showAlertDialog(resource2.getMessage());
                        } else {
                            ToastUtils2.show(1, resource2.getMessage());
                            if (TextUtils.equals("60720005", resource2.getResponseCode())) {
                                // Code 60720005 also posts DeferredAction kind 2 for this
                                // activity, to run 3 seconds after the toast.
                                ThreadUtils.runOnUiThreadDelayed(new DeferredAction(object6, 2), 3000L);
                            }
                        }
                    } else {
                        // Any state that is neither loading nor error is treated as success, and
                        // its data is cast to LoginResp.
                        LoginResp loginResp = (LoginResp)object2.data;
                        // The token is stored before any routing, even when forward is empty and
                        // nothing else happens.
                        BusinessTokenHolder.instance.setToken(loginResp.getToken());
                        String forward = loginResp.getForward();
                        if (!TextUtils.isEmpty(forward)) {
                            // Known devices with biometric login enabled go to the biometric login page
                            if (!loginResp.isNewDevice()) {
                                // Biometric state is synced before the per-number switches are
                                // read.
                                BiometricLoginHelper.syncBiometricLogin();
                                PreferenceStore object4 = PreferenceStore.getInstance("Biometric");
                                // Keys are per number: savedPhone "111" reads
                                // "face_login_switch_111" and "biometric_login_switch_111" from
                                // the "Biometric" store, each defaulting to false.
                                String object5 = "face_login_switch_" + object6.savedPhone;
                                boolean bl4 = object4.prefs.getBoolean(object5, false);
                                PreferenceStore object7 = PreferenceStore.getInstance("Biometric");
                                String object8 = "biometric_login_switch_" + object6.savedPhone;
                                boolean bl5 = object7.prefs.getBoolean(object8, false);
                                if (bl4 || bl5) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("initiatorMsisdn", object6.savedPhone);
                                    Router.navigate(object6, "/loginModule/biometricLogin", bundle, null);
                                    return;
                                }
                            }
                            // New devices, and known devices with both switches off, open the
                            // server-given forward route with the plain and encrypted numbers.
                            try {
                                Bundle bundle = new Bundle();
                                bundle.putString("initiatorMsisdn", object6.savedPhone);
                                bundle.putString("encryptMsisdn", loginResp.getEncryptMsisdn());
                                Router.navigate(object6, forward, bundle, null);
                            }
                            catch (Exception exception) {
                                // A routing failure is caught and logged, so the observer keeps
                                // running.
                                exception.getMessage();
                                Logger.error();
                            }
                        }
                    }
                }
                return;
            }
            // Kind 0 has no body and leaves the switch; the other cases return inside it, so only
            // kind 0 reaches the splash handling below.
            case 0: 
        }
        Resource resource3 = (Resource)object;
        SplashActivity object2 = (SplashActivity)this.target;
        if (resource3.isLoading()) {
            // Loading shows the loading dialog and returns; every other state dismisses it first.
            DialogManager.showLoading(object2.getSupportFragmentManager(), true);
            return;
        }
        DialogManager.dismissLoading(object2.getSupportFragmentManager());
        if (resource3.isSuccess()) {
            // Defaults to true, so a fresh install opens GuideActivity; the guide's buttons set it
            // to false.
            boolean bl = PreferenceStore.getInstance("").prefs.getBoolean("is_first_login", true);
            if (bl) {
                Intent intent = new Intent(object2, GuideActivity.class);
                object2.startActivity(intent);
                object2.finish();
                return;
            }
            // The cached open-page image is used only if its JSON parses, its URL is non-empty and
            // its expireTime in milliseconds is later than now. An expireTime one second in the
            // past fails, and jumpToNextPage runs instead.
            OpenPageImg openPageImg = (OpenPageImg)JsonParser.fromJson(PreferenceStore.getInstance("").getString("open_page_img"), OpenPageImg.class);
            bl = openPageImg != null && !TextUtils.isEmpty(openPageImg.getImgUrl()) && openPageImg.getExpireTime() > System.currentTimeMillis();
            if (bl) {
                // RunnableDispatcher kind 0 starts the countdown and loads the image on the UI
                // thread.
                object2.runOnUiThread(new RunnableDispatcher(0, object2, openPageImg));
                return;
            }
            object2.jumpToNextPage();
            return;
        }
        // A state that is neither success nor error ends silently; an error shows its message as a
        // toast.
        if (!resource3.isError()) return;
        ToastUtils2.show(1, resource3.exception.getMessage());
    }
}
