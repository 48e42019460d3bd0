package icon;

import android.view.View;

import com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity;

import app.contacts2.ContactHelper;

/**
 * Click listener for an input's icon, by kind. Kind 1 is the airtime screen's other-number icon:
 * it picks a number from the contacts, and BuyAirTimeActivity.PhoneNumberCallback puts it into
 * the other-number input.
 */
public final class IconClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public IconClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                BuyAirTimeActivity activity = (BuyAirTimeActivity) target;
                ContactHelper.pickPhoneNumber(activity, new BuyAirTimeActivity.PhoneNumberCallback(activity));
                break;
            }
            default:
                break;
        }
    }
}
