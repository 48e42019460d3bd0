/*
 * Acts as a request callback for four unrelated results chosen by type, with the stored target
 * cast per branch. Type 0 validates the merchant payment form and starts the merchant lookup. Type
 * 1 fills in a verification code and presses confirm. Type 2 builds a location message from the
 * coordinates. Any other type shows the contact's phone number. onError shows a toast only for the
 * default type; onComplete and onLoading do nothing.
 */
package app.listeners;

import android.text.TextUtils;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.login_module.register.CodeOfRegisterActivity;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.digitalpayment.payformerchant.repository.VerifyCustomerBuyGoodsRepository;
import com.huawei.digitalpayment.payformerchant.viewmodel.PayForMerchantViewModel;
import com.huawei.digitalpayment.topup.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.contact.ContactDetailSettingActivity;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.chat.message.customize.LocationMessageContent;

import java.util.HashMap;

import org.json.JSONObject;

import app.analytics.AnalyticsLogger;
import app.cache.MessageViewModelRegistry;
import app.mapper.Resource;
import app.net.RequestCallback;
import toast.ToastUtils2;
import data.callbacks.MerchantInfoCallback;

public final class PayCallback implements RequestCallback {

    public final int type;
    public final Object target;

    public PayCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (type) {
            case 0:
                Boolean bool = (Boolean) result;
                PayForMerchantActivity act1 = (PayForMerchantActivity) target;
                // The event is logged before validation, so it is counted even when a field is
                // empty.
                AnalyticsLogger.logEvent("Pay_for_Merchant_Next_V1");
                String op1 = act1.binding.merchantIdInput.getText();
                // The merchant id is checked first and then the amount; the first empty one shows
                // a toast and stops the flow. The operator id is not required.
                if (TextUtils.isEmpty(op1)) {
                    ToastUtils2.show(1, act1.getString(R.string.enter_merchant_id));
                    return;
                }
                String op3 = act1.binding.amountInput.getText();
                if (TextUtils.isEmpty(op3)) {
                    ToastUtils2.show(1, act1.getString(R.string.enter_amount));
                    return;
                }
                String op2 = act1.binding.operatorIdInput.getText();

                PayForMerchantViewModel model = act1.viewModel;
                // Loading state is posted before the request so observers can show progress;
                // LiveData.setValue must run on the main thread.
                model.merchantInfoLiveData.setValue(Resource.loading());
                VerifyCustomerBuyGoodsRepository repo = new VerifyCustomerBuyGoodsRepository();
                repo.addParams("receiverShortCode", op1);
                repo.addParams("operatorId", op2);
                // The repository is kept on the view model, and the response goes to
                // MerchantInfoCallback with mode 0.
                model.verifyRepository = repo;
                repo.sendRequest(new MerchantInfoCallback(model, 0));
                break;
            case 1:
                String code = (String) result;
                CodeOfRegisterActivity act2 = (CodeOfRegisterActivity) target;
                // The code is inserted, the cursor moved to its end, and confirm pressed, so
                // verification continues without user input; a null code throws at setSelection.
                act2.binding.verificationCodeEdt.setText(code);
                act2.binding.verificationCodeEdt.setSelection(code.length());
                act2.binding.btnConfirm.performClick();
                break;
            case 2:
                JSONObject json = (JSONObject) result;
                ChatFragment frag = (ChatFragment) target;
                HashMap<String, Object> extras = new HashMap<>();
                // optString returns an empty string for a missing key, so absent coordinates
                // become "".
                extras.put("lat", json.optString("lat"));
                extras.put("lng", json.optString("lng"));
                extras.put("ChatId", frag.chatId);
                extras.put("ChatType", frag.chatType);
                LocationMessageContent content = new LocationMessageContent();
                // The extras carry the chat id and type together with a new LocationMessageContent
                // to the registry, which dispatches them.
                MessageViewModelRegistry.dispatchExtras(extras, content);
                break;
            default:
                QueryChatUserInfoResponse resp = (QueryChatUserInfoResponse) result;
                // Only the response code "SYS00000" updates the phone field; any other code is
                // ignored here.
                if ("SYS00000".equals(resp.getResponseCode())) {
                    ContactFriendInfo info = resp.getChatUserInfo();
                    ContactDetailSettingActivity act3 = (ContactDetailSettingActivity) target;
                    act3.binding.userPhone.setText(info.getMsisdn());
                }
                break;
        }
    }

    @Override
    public final void onError(BaseException e) {
        switch (type) {
            // Errors for types 0 to 2 are dropped silently; every other type shows the exception
            // message.
            case 0:
            case 1:
            case 2:
                break;
            default:
                ToastUtils2.show(1, e.getMessage());
        }
    }

    @Override
    public final void onComplete() {
        switch (type) {
        }
    }

    @Override
    public final void onLoading(Object var) {
        switch (type) {
        }
    }
}
