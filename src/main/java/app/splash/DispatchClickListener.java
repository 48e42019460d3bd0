/*
 * Handles clicks for several screens through one View.OnClickListener. Kind selects a branch and
 * target is cast to that branch's screen class, so a kind paired with the wrong target fails with
 * ClassCastException. Kinds 1 to 7 each return from inside the switch, kind 0 has an empty case
 * that drops out to the code after the switch, and any other kind takes the default upgrade-dialog
 * branch. The login branch stores the entered number on the activity and in preferences before it
 * checks the network, and the login observer later uses that stored savedPhone. Navigation goes
 * through Router, with bundles built from fields on the target screen.
 */
package app.splash;

import app.analytics.AnalyticsLogger;
import app.router.Router;
import app.security.UserCache;
import app.util3.PreferenceStore;
import app.util3.TextFormatUtils;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricSwitchActivity;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ForgotPinPathwaysActivity;
import com.huawei.digitalpayment.schedule.activity.AutomaticBuyPackageSelectPageActivity;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.ethiopia.finance.saving.activity.SavingFragment;
import com.huawei.kbz.common.ChatVideoPreviewPlayActivity;
import com.huawei.kbz.dialog.upgrade_dialog.UpgradeAppDialog;
import com.huawei.module_basic_ui.splash.GuideActivity;
import com.huawei.module_basic_ui.successpage.CommonSuccessActivity;

import java.util.HashMap;
import java.util.Locale;

import app.permission.LoadingDialog2;
import finance.ui.FinanceHelper;
import guard.ClickGuard;
import report.ReportTracker;
import ui.callback.UpgradeDialogCallback;

public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch, which fixes the class that target is cast to.
     */
    public final int kind;
    public final Object target;

    public DispatchClickListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                // Any kind outside 0 to 7 is treated as the upgrade dialog's button: a
                // LoadingDialog2 on the dialog's activity asks for storage permission, with
                // UpgradeDialogCallback wrapping the dialog.
                UpgradeAppDialog upgradeAppDialog = (UpgradeAppDialog) this.target;
                LoadingDialog2 loadingDialog = new LoadingDialog2(upgradeAppDialog.getActivity());
                loadingDialog.requestStoragePermission(new UpgradeDialogCallback(upgradeAppDialog));
                return;
            }
            case 7: {
                SavingFragment savingFragment = (SavingFragment)this.target;
                // The event name embeds the mapped bank code between "MS_" and "_active_v1".
                AnalyticsLogger.logEvent("MS_" + FinanceHelper.mapBankCode(savingFragment.bankCode) + "_active_v1");
                ReportTracker.Holder.INSTANCE.reportColumnsVarargs("click_Lv2FinancePg_self_activation", savingFragment.bankCode, "finance_saving", "self registration");
                // bundleOf starts the bundle with id set to "finance_saving"; the remaining keys
                // are added below.
                Bundle bundle = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("id", "finance_saving"));
                // The configured title is used only when menuResp, its UI config and its saving
                // section all exist; an empty configured title still falls back to
                // activate_sanduq.
                if (FinanceHelper.getInstance().menuResp != null && FinanceHelper.getInstance().menuResp.getFinanceServiceUIConfig() != null && FinanceHelper.getInstance().menuResp.getFinanceServiceUIConfig().getSaving() != null) {
                    String configTitle = FinanceHelper.getInstance().menuResp.getFinanceServiceUIConfig().getSaving().getSavingActivateTitle();
                    bundle.putString("agreementTitle", TextUtils.isEmpty(configTitle) ? savingFragment.getString(com.huawei.ethiopia.finance.R.string.activate_sanduq) : configTitle);
                } else {
                    // Without that config the title depends on the bank code alone: "CBE" gives
                    // activate_sinq, and every other code, null included, gives activate_sanduq.
                    bundle.putString("agreementTitle", TextUtils.equals(savingFragment.bankCode, "CBE") ? savingFragment.getString(com.huawei.ethiopia.finance.R.string.activate_sinq) : savingFragment.getString(com.huawei.ethiopia.finance.R.string.activate_sanduq));
                }
                HashMap hashMap = new HashMap();
                hashMap.put("bankCode", savingFragment.bankCode);
                bundle.putString("protocolUrl", TextFormatUtils.appendParams(savingFragment.savingInfo.protocolUrl, hashMap));
                bundle.putString("fundsLenderId", savingFragment.fundsLenderId);
                bundle.putString("bankCode", savingFragment.bankCode);
                // The agreement screen gets bankCode in the bundle, and bankCode is also in the
                // map passed to appendParams along with the protocol URL.
                Router.navigate(null, "/finance/financeAgreement", bundle, null);
                return;
            }
            case 6: {
                ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity = (ChatVideoPreviewPlayActivity)this.target;
                chatVideoPreviewPlayActivity.finish();
                return;
            }
            case 5: {
                ForgotPinPathwaysActivity forgotPinPathwaysActivity = (ForgotPinPathwaysActivity)this.target;
                // Sized for the two entries put below.
                Bundle bundle = new Bundle(2);
                bundle.putString("forgetPinToken", forgotPinPathwaysActivity.verifyResponse.getForgetPinToken());
                bundle.putString("initiatorMsisdn", forgotPinPathwaysActivity.initiatorMsisdn);
                // Request 1, as the question path: the new PIN's result closes the pathways.
                Router.navigateInternal(forgotPinPathwaysActivity, "/loginModule/answerOtherQuestion", bundle, null, 0, 1);
                return;
            }
            case 4: {
                CommonSuccessActivity commonSuccessActivity = (CommonSuccessActivity)this.target;
                // The route is whatever feedback URL the success data holds. successData must
                // be non-null here.
                Router.navigate(null, commonSuccessActivity.successData.getFeedBackUrl(), null, null);
                return;
            }
            case 3: {
                AutomaticBuyPackageSelectPageActivity automaticBuyPackageSelectPageActivity = (AutomaticBuyPackageSelectPageActivity)this.target;
                Bundle bundle = new Bundle(2);
                // Both extras go in as Serializable values, read from the selection page's current
                // state.
                bundle.putSerializable("createAutomaticEnum", automaticBuyPackageSelectPageActivity.createAutomaticEnum);
                bundle.putSerializable("buyPackage", automaticBuyPackageSelectPageActivity.selectedPackage);
                Router.navigate(null, "/topUpModule/createAutomaticPayment", bundle, null);
                // The selection page finishes right after requesting the next screen, so backing
                // out of the payment screen does not return to it.
                automaticBuyPackageSelectPageActivity.finish();
                return;
            }
            case 2: {
                LoginFirstActivity loginFirstActivity = (LoginFirstActivity)this.target;
                // Repeated taps on this view id within ClickGuard's window are ignored, so only
                // one login check starts per burst of taps.
                if (ClickGuard.isFastClick(view.getId())) return;
                String typedPhone = loginFirstActivity.binding.phoneInput.getCompleteText().trim();
                String phone = typedPhone;
                // Every plus sign is stripped from the trimmed number, except when StringUtils.isEmpty(typedPhone)
                // is true, in which case it is kept as typed.
                if (!StringUtils.isEmpty(typedPhone)) {
                    phone = typedPhone.replaceAll("\\+", "");
                }
                // ObserverDispatcher kind 1 reads savedPhone again to build the biometric
                // preference keys and the route extras after login.
                loginFirstActivity.savedPhone = phone;
                String recentPhone = PreferenceStore.getInstance("").getString("recent_login_phone_number");
                // A number different from the last stored one, for example "222" after "111",
                // clears cached user data before the new number is stored.
                if (!loginFirstActivity.savedPhone.equals(recentPhone)) {
                    UserCache.clearUserData();
                }
                // Stored only after the comparison above, so that comparison always sees the
                // previous login's number.
                PreferenceStore.getInstance("").putString("recent_login_phone_number", loginFirstActivity.savedPhone, false);
                Router.getProvider(AppService.class);
                // Test environments log in directly without the network check
                if (!TextUtils.isEmpty("prod") && ("prod".toLowerCase(Locale.ROOT).contains("uat") || "prod".toLowerCase(Locale.ROOT).contains("sit") || "prod".toLowerCase(Locale.ROOT).contains("show") || "prod".toLowerCase(Locale.ROOT).contains("pay24")) || "prod".toLowerCase(Locale.ROOT).contains("new21")) {
                    loginFirstActivity.viewModel.queryLoginType(loginFirstActivity.savedPhone, "");
                    return;
                }
                NetworkInfo networkInfo = null;
                // getActiveNetworkInfo may return null when no network is active, and the null
                // checks below treat that as offline.
                ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp().getSystemService("connectivity");
                if (connectivityManager != null) {
                    networkInfo = connectivityManager.getActiveNetworkInfo();
                }
                // Only a connected active network leads to checkMsisdn; a missing manager or no
                // connected network shows the offline alert instead.
                if (networkInfo != null && networkInfo.isConnected()) {
                    loginFirstActivity.viewModel.checkMsisdn(loginFirstActivity.savedPhone);
                    return;
                } else {
                    loginFirstActivity.showAlertDialog(loginFirstActivity.getString(R.string.can_login_when_no_network));
                    return;
                }
            }
            case 1: {
                BiometricSwitchActivity biometricSwitchActivity = (BiometricSwitchActivity)this.target;
                // The face-login row is read from the binding before leaving for system settings.
                RoundConstraintLayout faceLoginLayout = biometricSwitchActivity.binding.clFaceLogin;
                try {
                    // If starting settings throws, the exception is only passed to LogUtils.e().
                    Intent intent = new Intent("android.settings.SETTINGS");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    biometricSwitchActivity.startActivity(intent);
                }
                catch (Exception exception) {
                    LogUtils.e();
                }
                // Set whether or not settings started, so the activity holds the face-login row
                // either way.
                biometricSwitchActivity.pendingView = faceLoginLayout;
                return;
            }
            // Kind 0 has no body and leaves the switch; every other case returns inside it, so
            // only kind 0 reaches the code below.
            case 0: 
        }
        // Same steps as ActionClickListener kind 0: clear is_first_login, open the main route, and
        // finish the guide 50 ms later via GuideFinishRunnable.
        GuideActivity guideActivity = (GuideActivity)this.target;
        PreferenceStore.getInstance("").putBoolean("is_first_login", false);
        Router.navigate(guideActivity, "/mainModule/main", null, null);
        ThreadUtils.runOnUiThreadDelayed(new GuideFinishRunnable(guideActivity), 50L);
    }
}
