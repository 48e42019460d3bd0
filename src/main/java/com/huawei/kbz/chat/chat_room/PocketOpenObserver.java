/*
 * Observes a Resource carrying an IxmeZoInfoResp and mirrors its state: a loading dialog while it
 * loads, and a toast on error. On success it hands the callback held by PocketStatusSink.instance
 * a PocketStatusResp typed "OPEN_Pocket Money" with status "SUCCESS", carrying the response
 * object.
 */
package com.huawei.kbz.chat.chat_room;

import androidx.lifecycle.Observer;

import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.httplib.response.PocketStatusResp;
import com.huawei.kbz.pocket_money.resp.IxmeZoInfoResp;

import pocket.PocketStatusSink;
import app.mapper.Resource;
import toast.ToastUtils2;

public final class PocketOpenObserver implements Observer {
    public final ChatFragment fragment;

    public PocketOpenObserver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        IxmeZoInfoResp ixmeZoInfoResp = (IxmeZoInfoResp) resource.data;
        boolean isLoading = resource.isLoading();
        ChatFragment chatFragment = this.fragment;
        // Every emission either shows or dismisses the dialog, so the dialog follows the latest
        // state.
        if (isLoading) {
            DialogManager.showLoading(chatFragment.requireActivity());
        } else {
            DialogManager.dismissLoading(chatFragment.requireActivity());
        }
        if (resource.isError()) {
            // Shows a type-1 toast with the exception text and stops, so an error never reaches
            // the success branch.
            ToastUtils2.show(1, resource.exception.getMessage());
            return;
        }
        // A success with null data forwards nothing.
        if (resource.isSuccess() && ixmeZoInfoResp != null) {
            PocketStatusResp pocketStatusResp = new PocketStatusResp("OPEN_Pocket Money", "SUCCESS");
            pocketStatusResp.setObject(ixmeZoInfoResp);
            // With no callback registered, the result is silently dropped.
            if (PocketStatusSink.instance.callback != null) {
                PocketStatusSink.instance.callback.onSuccess(pocketStatusResp);
            }
        }
    }
}
