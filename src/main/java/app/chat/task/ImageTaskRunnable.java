/*
 * Runnable whose kind picks one of three hand-offs. 0 publishes a UiMessage on an
 * ImageMessageViewModel's messageData. 1 passes a list to a CYCallback's onSuccess. Any other
 * value delivers a transfer result from the checkout stand to the callback of the CheckoutManager
 * singleton.
 */
package app.chat.task;

import checkout.CheckoutManager;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.ImageMessageViewModel;
import com.huawei.module_checkout.checkstand.activity.CheckStandActivity;
import com.huawei.module_checkout.checkstand.activity.CheckStandActivity$ResultAnimationListener;
import com.belrebex.chat.CYCallback;

import logging.Logger;

import java.io.Serializable;
import java.util.ArrayList;

public final /* synthetic */ class ImageTaskRunnable implements Runnable {
    public final int kind;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Serializable f$1;

    /**
     * The receiver goes to f$0 and the payload to f$1, the reverse of the argument order.
     */
    public /* synthetic */ ImageTaskRunnable(int kind, Serializable serializable, Object receiver) {
        this.kind = kind;
        this.f$0 = receiver;
        this.f$1 = serializable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ImageMessageViewModel) this.f$0).messageData.setValue((UiMessage) this.f$1);
                return;
            case 1:
                ((CYCallback) this.f$0).onSuccess((ArrayList) this.f$1);
                return;
            default:
                CheckStandActivity$ResultAnimationListener listener = (CheckStandActivity$ResultAnimationListener) this.f$0;
                TransferResp transferResp = (TransferResp) this.f$1;
                try {
                    CheckoutManager manager = CheckoutManager.Holder.INSTANCE;
                    CheckoutManager.CheckoutCallback<TransferResp> checkoutCallback = manager.callback;
                    CheckStandActivity checkStandActivity = listener.this$0;
                    // Without a registered callback the checkout screen just closes.
                    if (checkoutCallback == null) {
                        checkStandActivity.finish();
                        return;
                    }
                    // A null response counts as a cancel: the screen closes first, then onCancel
                    // is called.
                    if (transferResp == null) {
                        checkStandActivity.finish();
                        manager.callback.onCancel();
                        return;
                    }
                    // A real response is handled by the activity itself.
                    checkStandActivity.handleTransferResult(transferResp);
                    return;
                } catch (Exception e) {
                    // Any exception is logged and dropped, so the activity may stay open.
                    e.getMessage();
                    Logger.log();
                    return;
                }
        }
    }
}
