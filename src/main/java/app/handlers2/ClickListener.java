/*
 * Routes clicks from many unrelated screens through one listener. The constructor stores a target
 * object and an int type, and onClick casts the target to the class that type expects and runs
 * that screen's action. Each pairing of type and target is a precondition: a mismatched pair fails
 * with ClassCastException only when the view is clicked. Any type outside 0 to 14 falls to the
 * default branch, which treats the target as the add-note dialog.
 */
package app.handlers2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.huawei.astp.garsarex.manager.GarsarexCacheResourceManager;
import com.huawei.astp.garsarex.ui.ScanCodeActivity;
import com.huawei.astp.garsarex.ui.map.ActivityCallbacks;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.baselib.dialog.ScheduleDatePickerDialog;
import com.huawei.digitalpayment.customer.bean.homeconfig.Customer;
import com.huawei.digitalpayment.customer.homev6.balance.MyRewardBalanceActivity;
import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricSwitchActivity;
import com.huawei.digitalpayment.customer.login_module.biometric.viewmodel.BiometricSwitchViewModel;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.AnswerOtherQuestionActivity;
import com.huawei.ethiopia.finance.loan.fragment.MyTelebirrTelaFragment;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingFragment;
import com.huawei.kbz.chat.chat_room.view_holder.DatePickerConfirmListener;
import com.huawei.kbz.chat.chat_room.view_holder.FileMessageContentViewHolder;
import com.huawei.kbz.chat.contact.MyQrCodeActivity;
import com.huawei.kbz.common.ChatVideoPreviewPlayActivity;
import com.huawei.module_basic_ui.successpage.CommonSuccessActivity;
import com.huawei.payment.dialog.AddNoteDialog;
import com.huawei.module_history.RecordActivity;
import com.huawei.module_history.RecordQueryParams;
import com.huawei.qrcode.verify.VerifyPaymentActivity;
import app.analytics.AnalyticsLogger;
import biometric.BiometricLoginHelper;
import app.splash.DispatchClickListener;
import app.history.RecordLoader;
import com.alibaba.android.arouter.launcher.ARouter;
import app.permission.LoadingDialog2;
import app.router.Router;
import app.security.UserCache;
import app.receipt.ClickActionListener;
import biometricauth.FaceAuthHelper;
import finance.ui.FinanceHelper;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Click handler shared by several screens; {@code type} selects the action for {@code target}.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 14 are explicit cases and every other value takes the
     * default branch.
     */
    public final int type;
    /**
     * Object the action runs on; its runtime class must match the cast made by the case for type.
     */
    public final Object target;

    public ClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                // Closes the mini program, passing the manager's own activity.
                GarsarexCacheResourceManager manager = (GarsarexCacheResourceManager) target;
                manager.closeMiniProgram(manager.getActivity());
                return;
            case 1: {
                BiometricSwitchActivity activity = (BiometricSwitchActivity) target;
                // If face login is on, clears the stored face login data and then sets the switch
                // to false; getValue() must not be null or unboxing throws NullPointerException.
                if (activity.viewModel.faceSwitchState.getValue().booleanValue()) {
                    BiometricSwitchViewModel viewModel = activity.viewModel;
                    BiometricLoginHelper.clearFaceLoginData();
                    viewModel.faceSwitchState.setValue(Boolean.FALSE);
                } else {
                    // Refreshes the enrollment flag before it is read, so the check reflects the
                    // device's current face setup.
                    FaceAuthHelper.refresh();
                    if (!FaceAuthHelper.faceEnrolled) {
                        // No face registered on the device: offer to open the settings first
                        String content = activity.getString(R.string.login_no_face_set_in_your_phone_please_set_face_to_your_phone_first);
                        String cancelText = activity.getString(R.string.designstandard_cancel);
                        String confirmText = activity.getString(R.string.login_set_now);
                        // Dispatch listener type 1 on the activity handles the "set now" button.
                        DispatchClickListener confirmListener = new DispatchClickListener(activity, 1);
                        // The dialog has no title and no listener on the cancel button.
                        TipsDialog dialog = new TipsDialog(0);
                        dialog.title = null;
                        dialog.content = content;
                        dialog.negativeText = cancelText;
                        dialog.positiveText = confirmText;
                        dialog.negativeListener = null;
                        dialog.positiveListener = confirmListener;
                        dialog.show(activity.getSupportFragmentManager(), "tipsDialog");
                    } else {
                        ARouter.getInstance();
                        // Opens the PIN screen for enabling biometrics with request code 258, so
                        // the activity receives the result under that code.
                        ARouter.getInstance().build("/loginModule/openBiometricIdentifyPin").navigation(activity, 258);
                    }
                }
                return;
            }
            case 2:
                ((MyTelebirrTelaFragment) target).binding.viewPager.setCurrentItem(0, false);
                return;
            case 3:
                ((ScanCodeActivity) target).handleAlbumChooseClicked();
                return;
            case 4:
                ((LoginFirstActivity) target).onViewClicked();
                return;
            case 5: {
                LoanProductsMarketActivity activity = (LoanProductsMarketActivity) target;
                FinanceMarketBankConfig config = FinanceHelper.loadBankConfig();
                if (config != null) {
                    Map<String, List<FinanceMarketBankConfig.FilterBean>> filterInstallment = config.getFilterInstallment();
                    // Shows the installment filter only when the config has a non-empty
                    // installment map and a bank code is selected; the list passed is null if that
                    // code has no entry.
                    if (filterInstallment != null && !filterInstallment.isEmpty() && !TextUtils.isEmpty(activity.selectedBankCode)) {
                        activity.showInstallmentFilter(filterInstallment.get(activity.selectedBankCode), view);
                    }
                }
                return;
            }
            case 6:
                FileMessageContentViewHolder.handleFileClick((FileMessageContentViewHolder) target, view);
                return;
            case 7: {
                MyQrCodeActivity activity = (MyQrCodeActivity) target;
                // Requests storage permission through a loading dialog, with ActivityCallbacks
                // wrapping the activity to receive the outcome.
                new LoadingDialog2(activity).requestStoragePermission(new ActivityCallbacks(activity));
                return;
            }
            case 8: {
                CommonSuccessActivity activity = (CommonSuccessActivity) target;
                // Initial capacity 4 matches the four payee fields put below.
                Bundle bundle = new Bundle(4);
                // The payee fields come from the cached current customer, so the bill-share page
                // opens with this user as payee.
                Customer customer = UserCache.getCustomer();
                bundle.putString("payeeConsumerId", customer.getIdentityId());
                bundle.putString("payeePhone", customer.getMsisdn());
                bundle.putString("payeeName", customer.getNickName());
                bundle.putString("payeeAvatar", customer.getAvatar());
                // Navigates to the share URL from the success data, with no context object passed.
                Router.navigate(null, activity.successData.getBillShareButtonUrl(), bundle, null);
                return;
            }
            case 9: {
                RecordActivity recordActivity = (RecordActivity) target;
                RecordQueryParams queryParams = recordActivity.queryParams;
                // Clears every filter and resets paging to 0 before reloading, so the list
                // restarts from its first page with no filter.
                queryParams.startDate = null;
                queryParams.endDate = null;
                queryParams.transactionType = null;
                recordActivity.page = 0;
                ((RecordLoader) recordActivity.viewModel).loadRecords(null, null, 0, null, false);
                // View.GONE hides the clear-filter view and frees its layout space.
                recordActivity.binding.clearFilterView.setVisibility(View.GONE);
                // Deselects both filter controls and sets the title to the "all" label, so the
                // screen matches the cleared query.
                recordActivity.binding.typeFilter.setSelected(false);
                recordActivity.binding.dateFilter.setSelected(false);
                recordActivity.binding.filterTitle.setText(recordActivity.getString(com.huawei.module_history.R.string.history_all));
                return;
            }
            case 10: {
                AnswerOtherQuestionActivity activity = (AnswerOtherQuestionActivity) target;
                // Hides the soft keyboard before the picker opens over it.
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
                // Sets the default locale to the activity's configured locale, so formatting that
                // uses the default locale afterwards follows the activity's configuration.
                Locale.setDefault(activity.getResources().getConfiguration().locale);
                ScheduleDatePickerDialog dialog = new ScheduleDatePickerDialog(activity.earliestDate, activity.currentDate, activity.selectedDate);
                // Confirm listener type 1 gets both the activity and the dialog, so it can read
                // the choice and close the picker.
                dialog.clickListener = new DatePickerConfirmListener(1, activity, dialog);
                dialog.show(activity.getSupportFragmentManager(), "");
                return;
            }
            case 11:
                ((ChatVideoPreviewPlayActivity) target).finish();
                return;
            case 12: {
                SavingFragment fragment = (SavingFragment) target;
                String content = fragment.getString(com.huawei.ethiopia.finance.R.string.deactivated_telebirr_awash_service_tip);
                // Chooses the warning text by bank name; any bank other than these three keeps the
                // default text.
                if (TextUtils.equals("Dashen", fragment.bankName)) {
                    content = fragment.getString(com.huawei.ethiopia.finance.R.string.after_you_deactivated_the_telebirr_sanduq_service_you_will_be_not_able_to_view_your_history_records_and_use_telebirr_sanduq_service);
                } else if (TextUtils.equals("CBE", fragment.bankName)) {
                    content = fragment.getString(com.huawei.ethiopia.finance.R.string.deactivated_telebirr_sinq_service_tip);
                } else if (TextUtils.equals("Siinqee", fragment.bankName)) {
                    content = fragment.getString(com.huawei.ethiopia.finance.R.string.deactivated_telebirr_siinqee_service_tip);
                }
                // The event name embeds the mapped bank code; a mapped code X gives
                // endekise_X_deactivate_v1.
                AnalyticsLogger.logEvent("endekise_" + FinanceHelper.mapBankCode(fragment.bankName) + "_deactivate_v1");
                String cancelText = fragment.getString(com.huawei.ethiopia.finance.R.string.designstandard_cancel);
                String confirmText = fragment.getString(com.huawei.ethiopia.finance.R.string.designstandard_confirm);
                // Action listener type 4 on the fragment handles the confirm button.
                ClickActionListener confirmListener = new ClickActionListener(fragment, 4);
                TipsDialog dialog = new TipsDialog(0);
                dialog.title = null;
                dialog.content = content;
                dialog.negativeText = cancelText;
                dialog.positiveText = confirmText;
                dialog.negativeListener = null;
                dialog.positiveListener = confirmListener;
                // Uses the child fragment manager because the host here is a fragment.
                dialog.show(fragment.getChildFragmentManager(), "tipsDialog");
                return;
            }
            case 13:
                MyRewardBalanceActivity myRewardBalanceActivity = (MyRewardBalanceActivity) target;
                // Opens a fixed garsarex route from the reward balance screen, passing the
                // activity as context.
                Router.navigate(myRewardBalanceActivity, "garsarex://afdfbd1cce884e9b87d6a8aa3c1d5a42", null, null);
                return;
            case 14:
                VerifyPaymentActivity verifyPaymentActivity = (VerifyPaymentActivity) target;
                // Opens the QR scan route from the verify-payment screen.
                Router.navigate(verifyPaymentActivity, "/qrCodeModule/scan", null, null);
                return;
            default:
                AddNoteDialog addNoteDialog = (AddNoteDialog) target;
                // Reads the note before dismissing, so the callback gets the entered text as the
                // dialog closes.
                String text = addNoteDialog.binding.etNote.getText().toString();
                addNoteDialog.callback.onSuccess(text);
                addNoteDialog.dismiss();
                return;
        }
    }
}
