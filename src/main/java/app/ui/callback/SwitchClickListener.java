/*
 * Third type-indexed click dispatcher: the constructor's type picks one of eight actions, each run
 * on target cast to the class that case expects. The actions dismiss the bottom sheet registered
 * under "recycleDialog", open the chat terms page, send a nickname change, switch bill payment
 * from paying for self to paying for others, and close or step back from several screens. Values
 * outside 0–6 reach the mini-app search case, which finishes that activity.
 */
package app.ui.callback;

import logging.Logger;

import app.router.Router;
import app.profile.ChangeProfileHandler;
import app.profile.ChangeProfileRequest;
import app.login.callback.LoginCallback;
import app.api.ApiClient;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.response.ChatBizConfigResp;
import com.huawei.digitalpayment.paybill.activity.PayBillActivity;
import com.huawei.digitalpayment.topup.R;
import com.huawei.ethiopia.maplib.choose.ChooseLocationActivity;
import com.huawei.kbz.common.ChatVideoPlayActivity;
import com.huawei.kbz.pocket_money.IxmeZoSendActivity;
import com.huawei.kbz.pocket_money.dialog.BottomListDialog;
import com.huawei.kbz.setting.ChatPrivacySettingActivity;
import com.huawei.module_profile.ProfileEditActivity;

import java.util.HashMap;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Selects the switch case in onClick; any value outside 0–6 goes to the default case.
     */
    public final int type;
    /**
     * Must be an instance of the class cast for type, or onClick throws ClassCastException.
     */
    public final Object target;

    public SwitchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // type selects which screen's click action is run on target
        switch (type) {
            case 0:
                BottomListDialog dialogFragment = (BottomListDialog) target;
                // Reads the fragment manager stored on the BottomListDialog when it was shown, as
                // ButtonClickListener type 3 does, and dismisses any fragment found under that
                // tag.
                DialogFragment fragment = (DialogFragment) dialogFragment.fragmentManager.findFragmentByTag("recycleDialog");
                if (fragment != null) {
                    fragment.dismiss();
                }
                break;
            case 1:
                ChatPrivacySettingActivity activity = (ChatPrivacySettingActivity) target;
                BasicConfig basicConfig = BasicConfig.getInstance();
                ChatBizConfigResp chatBizConfig = basicConfig.getChatBizConfig();
                // Falls back to the bundled FAQ asset page when there is no chat config or its
                // terms URL is empty.
                if (chatBizConfig == null || TextUtils.isEmpty(chatBizConfig.getCharTermsAndConditionUrl())){
                    Router.navigate(activity,
                            "file:///android_asset/FAQ/Engaged_FAQ.html" , null , null );
                } else {
                    Router.navigate(activity,
                            chatBizConfig.getCharTermsAndConditionUrl() , null , null );
                }
                break;
            case 2:
                ProfileEditActivity profileEditActivity = (ProfileEditActivity) target;
                HashMap<String, String> map = new HashMap<>();
               // Only the nickname is sent, taken from the edit field's current text.
               map.put("nickName",profileEditActivity.binding.nickNameEdit.getEditableText().toString());
                ChangeProfileRequest request = profileEditActivity.presenter;
                // The changeProfile call comes from a fresh service and goes to the presenter
                // together with a handler that wraps the presenter and its view; the cast fails if
                // that view is not a LoginCallback.
                request.request(ApiClient.createService().changeProfile(map),new ChangeProfileHandler(request,(LoginCallback) request.view));
                break;
            case 3:
                PayBillActivity payBillActivity = (PayBillActivity) target;
                try {
                    // Acts only while paying for self, so a repeat click changes nothing: it swaps
                    // the checkbox images, clears phone, account code and amount, clears the flag,
                    // then resets the bill info and refreshes the inputs and the confirm button.
                    if (payBillActivity.payForSelf) {
                        payBillActivity.binding.othersCheckbox.setImageResource(R.mipmap.standard_checkbox_selected);
                        payBillActivity.binding.selfCheckbox.setImageResource(R.mipmap.standard_checkbox_unselected);
                        payBillActivity.binding.phoneInput.getEditText().setText("");
                        payBillActivity.binding.accountCodeInput.getEditText().setText("");
                        payBillActivity.binding.amountEdit.setText("");
                        payBillActivity.payForSelf = false;
                        payBillActivity.resetBillInfo();
                        payBillActivity.refreshInputViews();
                        payBillActivity.refreshConfirmButton();
                    }
                } catch (Exception e){
                    e.getMessage();
                    Logger.error();
                }
                break;
            case 4:
                IxmeZoSendActivity ixmeZoSendActivity = (IxmeZoSendActivity) target;
                // Result code 16 is set before finishing so the caller receives it.
                ixmeZoSendActivity.setResult(16);
                ixmeZoSendActivity.finish();
                break;
            case 5:
                ChatVideoPlayActivity videoPlayActivity = (ChatVideoPlayActivity) target;
                videoPlayActivity.finish();
                break;
            case 6:
                ChooseLocationActivity chooseLocationActivity = (ChooseLocationActivity) target;
                // Delegates to the screen's own back handling rather than finishing directly.
                chooseLocationActivity.handleBack();
                break;
            default:
                GarsarexMiniAppSearchActivity miniAppSearchActivity = (GarsarexMiniAppSearchActivity) target;
                miniAppSearchActivity.finish();
                break;
        }
    }
}
