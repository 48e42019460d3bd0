/*
 * Follows the same loading, error and success sequence as PocketOpenObserver. It differs in
 * labelling the status "Pocket Money" and taking the status value from the response's send-order
 * info rather than a fixed SUCCESS.
 */
package com.huawei.kbz.chat.chat_room;

import androidx.lifecycle.Observer;

import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.httplib.response.PocketStatusResp;
import com.huawei.kbz.pocket_money.resp.IxmeZoInfoResp;
import com.huawei.kbz.pocket_money.resp.IxmeZoSendOrderInfo;

import pocket.PocketStatusSink;
import app.mapper.Resource;
import toast.ToastUtils2;

/**
 * Reacts to the pocket-money detail request (a bubble's tap) and forwards the order status to
 * PocketStatusSink.
 */
public final class PocketSendObserver implements Observer {
    /**
     * Supplies the activity that the loading dialog is shown on and dismissed from.
     */
    public final ChatFragment fragment;

    public PocketSendObserver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        IxmeZoInfoResp ixmeZoInfoResp = (IxmeZoInfoResp) resource.data;
        boolean isLoading = resource.isLoading();
        ChatFragment chatFragment = this.fragment;
        // Each emission toggles the dialog according to whether this Resource is still loading.
        if (isLoading) {
            DialogManager.showLoading(chatFragment.requireActivity());
        } else {
            DialogManager.dismissLoading(chatFragment.requireActivity());
        }
        if (resource.isError()) {
            // On error the toast is the only feedback, and nothing reaches PocketStatusSink.
            ToastUtils2.show(1, resource.exception.getMessage());
            return;
        }
        if (resource.isSuccess() && ixmeZoInfoResp != null) {
            IxmeZoSendOrderInfo ixmeZoSendOrderInfo = ixmeZoInfoResp.getIxmeZoSendOrderInfo();
            // A successful response without send-order info forwards nothing.
            if (ixmeZoSendOrderInfo != null) {
                // The order status is copied as returned, and the full response travels with it
                // through setObject.
                PocketStatusResp pocketStatusResp = new PocketStatusResp("Pocket Money", ixmeZoSendOrderInfo.getStatus());
                pocketStatusResp.setObject(ixmeZoInfoResp);
                // With no callback registered, the result is dropped.
                if (PocketStatusSink.instance.callback != null) {
                    PocketStatusSink.instance.callback.onSuccess(pocketStatusResp);
                }
            }
        }
    }
}
