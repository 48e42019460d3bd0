/*
 * Routes one shared click listener to one of eight screen actions, chosen by an integer type fixed
 * at construction and applied to a target cast to the class that case expects. Pairing a type with
 * a target of another class throws ClassCastException only when the click happens, not at
 * construction. Types 0 to 6 have their own cases, and every other value falls to the mini-app
 * search case. The bill-payment case has two jobs: before the bill is queried it sends a query
 * keyed by phone number or account code, and afterwards it checks the amount and passes the
 * payment parameters to a location request.
 */
package app.ui.callback;

import toast.ToastUtils2;

import app.router.Router;
import app.settings.AppState;
import app.util3.InputValidator;
import app.util3.PhoneNumberUtils;
import app.util3.PreferenceStore;
import location.LocationFragmentLauncher;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;
import com.huawei.digitalpayment.customer.baselib.utils.upgrade.UpdateRemindDialog;
import com.huawei.digitalpayment.paybill.activity.PayBillActivity;
import com.huawei.digitalpayment.paybill.activity.PayBillLocationCallback;
import com.huawei.digitalpayment.topup.R;
import com.huawei.ethiopia.finance.loan.fragment.LoanContractsFragment;
import com.huawei.ethiopia.maplib.choose.ChooseLocationActivity;
import com.huawei.kbz.chat.contact.EditNoteNameActivity;
import com.huawei.kbz.common.ChatVideoPlayActivity;
import com.huawei.kbz.pocket_money.dialog.IxmeZoDialog;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.io.File;
import java.util.HashMap;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch case in onClick; values outside 0–6, negatives included, reach the
     * default case.
     */
    public final int type;
    /**
     * Screen, fragment or dialog the action runs on; its runtime class must match the cast for
     * type.
     */
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // type selects which screen's click action is run on target
        switch (type) {
            case 0:
                IxmeZoDialog moneyDialog = (IxmeZoDialog) target;
                // Forwards the click to the dialog's own listener; with no listener set, the click
                // does nothing.
                View.OnClickListener clickListener = moneyDialog.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                break;
            case 1:
                // requireActivity throws IllegalStateException if the fragment is not attached;
                // the route is started with request code 101.
                Router.navigateInternal(((LoanContractsFragment) target).requireActivity(), "/loginModule/openBiometricIdentifyPin", null, null, 0, 101);
                break;
            case 2:
                PayBillActivity payBillActivity = (PayBillActivity)target;
                // step 0 queries the bill, later steps pay it
                if (payBillActivity.step == 0) {
                    // Paying for self sends the last logged-in phone number from preferences and
                    // clears any account code, so only msisdn goes into the query.
                    if (payBillActivity.payForSelf) {
                        payBillActivity.accountCode = null;
                        payBillActivity.msisdn = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
                        HashMap<String, String> params = new HashMap<>();
                        params.put("msisdn", payBillActivity.msisdn);
                        payBillActivity.presenter.queryBill(params);
                    } else {
                        String phone = payBillActivity.binding.phoneInput.getText();
                        // A typed phone number takes priority over the account code; only when the
                        // phone field is empty is the account code field queried.
                        if (!TextUtils.isEmpty(phone)) {
                            String pn = PhoneNumberUtils.trimCountryPrefix(phone);
                            payBillActivity.accountCode = null;
                            payBillActivity.msisdn = pn;
                            HashMap<String, String> params = kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to("msisdn", pn));
                            payBillActivity.presenter.queryBill(params);
                        } else {
                            // msisdn is nulled so the activity holds only the account code as the
                            // bill key.
                            payBillActivity.msisdn = null;
                            payBillActivity.accountCode = payBillActivity.binding.accountCodeInput.getText();
                            HashMap<String, String> params = new HashMap<>();
                            params.put("accountCode", payBillActivity.accountCode);
                            payBillActivity.presenter.queryBill(params);
                        }
                    }
                } else {
                    String amountText = payBillActivity.binding.amountEdit.getText().toString();
                    // && short-circuits, so Float.valueOf only sees text that isValidAmount
                    // accepted; for example "0.5" passes the first check, fails the minimum of 1
                    // and shows the toast.
                    if(InputValidator.isValidAmount(amountText) && !(Float.valueOf(amountText) < 1.0F)) {
                        if(payBillActivity.payForSelf) {
                            String phone = payBillActivity.binding.phoneInput.getText();
                            HashMap<String, String> params = new HashMap<>();
                            // When paying for self with text in the phone field, the stored login
                            // number is sent, not the typed text; an empty field sends the account
                            // code instead.
                            if(!TextUtils.isEmpty(phone)) {
                                payBillActivity.msisdn = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
                                params.put("msisdn", payBillActivity.msisdn);
                            } else {
                                params.put("accountCode", payBillActivity.binding.accountCodeInput.getText());
                            }
                            // The parameters travel with PayBillLocationCallback, which also holds
                            // the activity, into the location request.
                            LocationFragmentLauncher.INSTANCE.requestLocation(payBillActivity, new PayBillLocationCallback(payBillActivity, params));
                        } else {
                            String phone = payBillActivity.binding.phoneInput.getText();
                            HashMap<String, String> params = new HashMap<>();
                            // The trimmed number is stored on the activity without a prefix but
                            // sent with "251" in front; msisdn "911234567" is sent as
                            // "251911234567".
                            if(!TextUtils.isEmpty(phone)) {
                                payBillActivity.msisdn = PhoneNumberUtils.trimCountryPrefix(phone);
                                params.put("msisdn", "251" + payBillActivity.msisdn);
                            } else {
                                params.put("accountCode", payBillActivity.binding.accountCodeInput.getText());
                            }
                            LocationFragmentLauncher.INSTANCE.requestLocation(payBillActivity, new PayBillLocationCallback(payBillActivity, params));
                        }
                    } else {
                        // Any amount that fails the check shows an error toast, with " 1 " and the
                        // AppState currency filled into the resource's format string.
                        ToastUtils2.showMessage(1, String.format(payBillActivity.getResources().getString(R.string.sorry_the_amount_must_be_multiple_of), " 1 " + AppState.INSTANCE.getCurrency()));
                    }
                }
                break;
            case 3:
                EditNoteNameActivity noteNameActivity = (EditNoteNameActivity) target;
                noteNameActivity.saveNoteName();
                break;
            case 4:
                UpdateRemindDialog dialog = (UpdateRemindDialog) target;
                // The store URL is built from the package name of Utils.getApp().
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + Utils.getApp().getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // FLAG_ACTIVITY_NEW_TASK lets the view intent open in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dialog.requireActivity().startActivity(intent);
                break;
            case 5:
                ChatVideoPlayActivity videoPlayActivity = (ChatVideoPlayActivity) target;
                // The video is looked up in the cache directory by the message's file name;
                // sharing is offered only when that file exists.
                String videoPath = videoPlayActivity.getVideoCacheDir() + "/" + videoPlayActivity.videoMessage.getFileName();
                File file = new File(videoPath);
                if (!file.exists()) {
                    ToastUtils2.show(com.huawei.kbz.chat.R.string.waiting_for_downloading);
                } else {
                    Uri videoUri = UriUtils.file2Uri(file);
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                    shareIntent.setType("video/*");
                    shareIntent.addFlags(1);
                    videoPlayActivity.startActivity(Intent.createChooser(shareIntent, "Share Video"));
                }
                break;
            case 6:
                ChooseLocationActivity chooseLocationActivity = (ChooseLocationActivity) target;
                chooseLocationActivity.finish();
                break;
            default:
                // Every type without its own case lands here and submits the mini-app search.
                GarsarexMiniAppSearchActivity miniAppSearchActivity = (GarsarexMiniAppSearchActivity) target;
                miniAppSearchActivity.submitSearch();
                break;
        }
    }
}
