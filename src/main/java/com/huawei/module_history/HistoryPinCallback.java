package com.huawei.module_history;

import com.huawei.digitalpayment.customer.viewlib.EnterPinFragment;

/**
 * The PIN typed on the history detail's PIN pad: the pad closes and the transaction's detail is
 * asked for with it.
 */
public final class HistoryPinCallback implements EnterPinFragment.OnPinInputListener {
    public final HistoryDetailActivity activity;

    public HistoryPinCallback(HistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPinInput(String pin) {
        activity.getSupportFragmentManager().popBackStack();
        activity.loadDetail(pin);
    }
}
