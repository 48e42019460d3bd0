/*
 * Runs one of eight click actions chosen by the constructor's type code against a target cast to
 * the class that case expects. Most cases are single steps: dismissing a dialog found by tag,
 * opening a contact picker, showing a bottom sheet, recording a postponed update prompt, saving a
 * video to the album, or clearing a search field. Type 1 checks the registration identity step
 * field by field, stops at the first failure with a toast or a field error, and starts the next
 * registration screen only when every check passes. Type 3 shows its sheet under the
 * "recycleDialog" tag, and type 0 looks up that same tag to dismiss a fragment.
 */
package app.ui.callback;

import toast.ToastUtils2;

import app.analytics.AnalyticsLogger;
import app.contacts2.ContactHelper;
import app.media.AlbumUtils;
import app.paybill.ContactPickCallback;
import app.util3.PreferenceStore;
import ui.listeners.ScrollToViewRunnable;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;

import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;
import com.huawei.digitalpayment.customer.baselib.utils.upgrade.UpdateRemindDialog;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterInputInfoOldKycActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterNrcVerifyOldKycActivity;
import com.huawei.digitalpayment.customer.viewlib.view.NormalEditText;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;
import com.huawei.digitalpayment.paybill.activity.PayBillActivity;
import com.huawei.kbz.common.ChatVideoPlayActivity;
import com.huawei.kbz.official_account_search.AccountSearchActivity;
import com.huawei.kbz.pocket_money.IxmeZoSendActivity;
import com.huawei.kbz.pocket_money.dialog.BottomListDialog;
import com.huawei.kbz.pocket_money.dialog.IxmeZoDialog;

import java.io.File;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the switch case in onClick; every value other than 0–6 reaches the default case.
     */
    public final int type;
    /**
     * Object the action runs on; a class that doesn't match the cast for type throws
     * ClassCastException on click.
     */
    public final Object target;

    public ButtonClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // type selects which screen's click action is run on target
        switch (type) {
            case 0:
                IxmeZoDialog moneyDialog = (IxmeZoDialog) target;
                // Finds whatever fragment is registered under "recycleDialog" in the money
                // dialog's fragment manager; if none is found, the click does nothing.
                DialogFragment fragment = (DialogFragment) moneyDialog.fragmentManager.findFragmentByTag("recycleDialog");
                if (fragment != null) {
                    fragment.dismiss();
                }
                break;
            case 1:
                RegisterNrcVerifyOldKycActivity verifyActivity = (RegisterNrcVerifyOldKycActivity) target;
                // The analytics event name is the activity's registerEventPrefix followed by a
                // fixed suffix.
                AnalyticsLogger.logEvent(verifyActivity.registerEventPrefix + "Create_AddIDinfo_Next_V1");
                String idType;
                String idNumber;
                idType = verifyActivity.binding.inputIdType.getText();
                idNumber = verifyActivity.binding.inputIdNumber.getText();
                // The ID type must be set and must differ from the "please choose" placeholder
                // text; otherwise the else branch flags the type field and scrolls to it.
                if(!TextUtils.isEmpty(idType) && !idType.equals(verifyActivity.getString(R.string.login_please_choose))) {
                    // Checks run in this order and stop at the first failure: number present,
                    // number valid, nrcFrontPath for ID types other than "1" and "3",
                    // verifyActivity.idNumber, then nrcBackPath.
                    if(TextUtils.isEmpty(idNumber)) {
                        ToastUtils2.show(R.string.login_please_enter_the_correct_id_number);
                    } else if(!verifyActivity.binding.inputIdNumber.isValid()) {
                        if(TextUtils.isEmpty(idNumber)) {
                            ToastUtils2.show(R.string.login_please_input_your_idnumber);
                        }

                        // The field error text is the configured description of the ID number
                        // rule; the scroll is posted to the scroll view's queue, so it runs after
                        // this click returns.
                        verifyActivity.binding.inputIdNumber.setError(verifyActivity.fieldValidateConfigs.getIdNumber().getDesc());
                        NormalEditText idNumberView = verifyActivity.binding.inputIdNumber;
                        verifyActivity.binding.nrcscrollview.post(new ScrollToViewRunnable(verifyActivity, idNumberView));
                    } else if(!"1".equals(verifyActivity.idTypeValue) && !"3".equals(verifyActivity.idTypeValue) && TextUtils.isEmpty(verifyActivity.nrcFrontPath)) {
                        ToastUtils2.show(R.string.designstandard_please_upload_the_back_id_picture);
                    } else if(TextUtils.isEmpty(verifyActivity.idNumber)) {
                        ToastUtils2.show(R.string.designstandard_please_upload_the_front_id_picture);
                    } else if(TextUtils.isEmpty(verifyActivity.nrcBackPath)) {
                        ToastUtils2.show(R.string.login_please_upload_the_personal_picture);
                    } else {
                        // Every check passed: the next screen gets the event prefix, the ID type
                        // value, the typed number, the initiator msisdn and isQuickCreate set to
                        // false.
                        Intent intent = new Intent(verifyActivity, RegisterInputInfoOldKycActivity.class);
                        intent.putExtra("register_event_prefix", verifyActivity.registerEventPrefix);
                        intent.putExtra("idType", verifyActivity.idTypeValue);
                        intent.putExtra("idNumber", idNumber);
                        intent.putExtra("isQuickCreate", false);
                        intent.putExtra("initiatorMsisdn", verifyActivity.initiatorMsisdn);
                        verifyActivity.startActivity(intent);
                        AnalyticsLogger.logEvent("Login_Creat_New_Account");
                    }
                } else {
                    ToastUtils2.show(R.string.login_please_select_your_idtype);
                    verifyActivity.binding.inputIdType.setError(verifyActivity.fieldValidateConfigs.getIdTypeValue().getDesc());
                    NormalTextLayout idTypeView = verifyActivity.binding.inputIdType;
                    verifyActivity.binding.nrcscrollview.post(new ScrollToViewRunnable(verifyActivity, idTypeView));
                }
                break;
            case 2:
                PayBillActivity payBillActivity = (PayBillActivity) target;
                // Opens the contact picker; ContactPickCallback receives the activity and the code
                // 2.
                ContactHelper.pickContract(payBillActivity, new ContactPickCallback(payBillActivity, 2));
                break;
            case 3:
                IxmeZoSendActivity ixmeZoSendActivity = (IxmeZoSendActivity) target;
                BottomListDialog modelDialog = ixmeZoSendActivity.modelDialog;
                // The assignment inside the call stores the activity's fragment manager on the
                // dialog before show uses it, so a later lookup of "recycleDialog" through that
                // field has a manager to search.
                modelDialog.show(modelDialog.fragmentManager = ixmeZoSendActivity.getSupportFragmentManager(), "recycleDialog");
                break;
            case 4:
                UpdateRemindDialog dialog = (UpdateRemindDialog) target;
                PreferenceStore preferenceStore = PreferenceStore.getInstance("");
                long currentTimeMillis = System.currentTimeMillis();
                // Saves the click time under APP_UPDATE_LATER_TIME; apply writes in the
                // background, so the dialog closes without waiting for the write.
                preferenceStore.prefs.edit().putLong("APP_UPDATE_LATER_TIME",currentTimeMillis).apply();
                dialog.dismiss();
                break;
            case 5:
                ChatVideoPlayActivity videoPlayActivity = (ChatVideoPlayActivity) target;
                String videoPath = videoPlayActivity.getVideoCacheDir() + "/" + videoPlayActivity.videoMessage.getFileName();
                File file = new File(videoPath);
                // A missing cache file shows the waiting-for-download toast; if saveToAlbum
                // returns false, no toast is shown.
                if (!file.exists()) {
                    ToastUtils2.show(com.huawei.kbz.chat.R.string.waiting_for_downloading);
                }
                else if (AlbumUtils.saveToAlbum(videoPlayActivity, videoPath)) {
                    ToastUtils2.show(com.huawei.kbz.chat.R.string.save_album_success);
                }
                break;
            case 6:
                GarsarexMiniAppSearchActivity miniAppSearchActivity = (GarsarexMiniAppSearchActivity) target;
                miniAppSearchActivity.binding.searchInput.setText("");
                miniAppSearchActivity.binding.searchInput.requestFocus();
                // getSystemService can return null, and then the field is only cleared and
                // focused, with no soft keyboard request.
                InputMethodManager imm = (InputMethodManager) miniAppSearchActivity.getSystemService("input_method");
                if (imm != null) {
                    imm.showSoftInput(miniAppSearchActivity.binding.searchInput, InputMethodManager.SHOW_IMPLICIT);
                }
                break;
            default:
                // Every type without its own case clears the official account search box.
                AccountSearchActivity accountSearchActivity = (AccountSearchActivity) target;
                accountSearchActivity.binding.etSearchContent.setText("");
                break;
        }
    }
}
