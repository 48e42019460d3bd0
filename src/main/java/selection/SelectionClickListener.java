package selection;

import android.view.View;

import com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity;

/**
 * Click listener for a selection checkbox, by kind. Kind 1 is the airtime screen's own-number
 * checkbox: it forwards to the own-number row, so both run the same handler (as the other-number
 * checkbox does for its row).
 */
public final class SelectionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public SelectionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                ((BuyAirTimeActivity) target).binding.layoutMyPhone.performClick();
                break;
            default:
                break;
        }
    }
}
