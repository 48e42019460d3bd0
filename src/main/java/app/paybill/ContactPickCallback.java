package app.paybill;

import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.paybill.activity.PayBillActivity;

import org.json.JSONObject;

/**
 * The contact picked on the pay bill screen: its phone number fills the phone input. type names
 * the screen (2: pay bill).
 */
public final class ContactPickCallback implements RequestCallback<JSONObject> {
    public final PayBillActivity activity;

    public final int type;

    public ContactPickCallback(PayBillActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSuccess(JSONObject contact) {
        if (contact != null) {
            activity.binding.phoneInput.getEditText().setText(contact.optString("phoneNumber"));
        }
    }

    @Override
    public void onError(BaseException e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onLoading(JSONObject o) {
    }
}
