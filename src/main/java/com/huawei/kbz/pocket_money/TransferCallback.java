/*
 * Handles the checkout outcome for a pocket money transfer made from a send screen. On success the
 * TransferResp goes to any waiting PocketStatusSink callback and is posted into the chat as a
 * pocket money message, then the screen closes. Cancel, errors and checkout results leave it open.
 */
package com.huawei.kbz.pocket_money;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

import com.huawei.kbz.chat.message.customize.IxmeZoMessageContent;

import app.cache.MessageViewModelRegistry;
import app.net.RequestCallback;
import checkout.CheckoutManager;
import pocket.PocketStatusSink;

import java.util.HashMap;

public final class TransferCallback implements CheckoutManager.CheckoutCallback {
    public final IxmeZoSendActivity activity;

    public TransferCallback(IxmeZoSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckoutResult(CheckoutResp checkoutResp) {
    }

    @Override
    public final void onSuccess(Object data) {
        // data must be a TransferResp, or the cast throws before anything is dispatched.
        TransferResp result = (TransferResp) data;
        PocketStatusSink sink = PocketStatusSink.instance;
        RequestCallback<TransferResp> callback = sink.callback;
        if (callback != null) {
            callback.onSuccess(result);
            // Clearing the sink's callback makes it one-shot: a second success is not delivered to
            // it.
            sink.callback = null;
        }
        // The paid pocket money goes into the chat as its message.
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("ixmeZoResp", result);
        MessageViewModelRegistry.dispatchExtras(extras, new IxmeZoMessageContent());
        // The activity closes only after the message has been dispatched.
        activity.finish();
    }

    /**
     * Transfer canceled
     */
    @Override
    public final void onCancel() {
        // do nothing
    }

    /**
     * Transfer failed
     */
    @Override
    public final void onError(int errorCode, String errorMsg) {
        // do nothing
    }
}
