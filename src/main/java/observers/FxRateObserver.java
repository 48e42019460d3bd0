package observers;

import androidx.lifecycle.Observer;

import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.balance.ExchangeActivity;
import com.huawei.digitalpayment.customer.homev6.balance.bean.QueryFxRateResp;

/**
 * Observes the exchange screen's rate result (type 3 is the exchange screen, the one type the code
 * passes): the rate is kept on the activity, which converts the typed amount with it and sends it
 * with the pre-exchange request, and is shown under the amounts.
 */
public final class FxRateObserver implements Observer<Object> {
    public final Object target;
    public final int type;

    public FxRateObserver(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onChanged(Object value) {
        ExchangeActivity activity = (ExchangeActivity) target;
        QueryFxRateResp resp = (QueryFxRateResp) value;
        // A missing or unreadable rate keeps the one held before.
        if (resp == null || resp.getExchangeRate() == null) {
            return;
        }
        try {
            activity.amountValue = Double.parseDouble(resp.getExchangeRate());
        } catch (NumberFormatException e) {
            return;
        }
        activity.binding.balanceText.setText(activity.getString(R.string.shell2_exchange_rate, resp.getExchangeRate()));
    }
}
