/*
 * Handles a click by mode. Mode 0 deletes the given chat message through the normal message view
 * holder. Any other mode continues a transfer from the number verification screen, using the
 * verified number response. On that second path a stored boolean preference decides the next step:
 * either the transfer starts directly, or the cash module's introduction page opens first,
 * carrying the number, customer type, entrance and trade type.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import app.util3.PreferenceStore;

import android.view.View;

import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.module_transfer.ui.transfer.VerifyNumberActivity;
import com.huawei.module_transfer.ui.transfer.bean.PayTradeTypeEnum;

import java.io.Serializable;

import com.alibaba.android.arouter.launcher.ARouter;

public final class VerifyNumberClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Serializable payload;

    public VerifyNumberClickListener(int mode, Serializable payload, Object owner) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Serializable payload = this.payload;
        Object owner = this.owner;
        switch (this.mode) {
            case 0:
                NormalMessageContentViewHolder.invokeDeleteMessage((NormalMessageContentViewHolder) owner, (UiMessage) payload, view);
                return;
            default:
                int requestCode = VerifyNumberActivity.requestCode;
                VerifyNumberActivity verifyNumberActivity = (VerifyNumberActivity) owner;
                verifyNumberActivity.getClass();
                VerifyNumberResp verifyNumberResp = (VerifyNumberResp) payload;
                // When the flag is true the introduction page is skipped and the transfer proceeds
                // at once.
                if (PreferenceStore.getInstance("").getBoolean("IS_RESHOW_TRANSFER_INTRODUCTION")) {
                    verifyNumberActivity.proceedToTransfer(verifyNumberResp);
                    return;
                }
                ARouter.getInstance().getClass();
                // The activity is passed as the navigation context. The entrance is always
                // "transfer" and the trade type is always the native app value, while number and
                // customer type come from the response.
                ARouter.getInstance().build("/cashModule/introduction").withString("msisdn", verifyNumberResp.getMsisdn()).withString("customerType", verifyNumberResp.getCustomerType()).withString("entrance", "transfer").withString("tradeType", PayTradeTypeEnum.NATIVE_APP.getTradeType()).navigation(verifyNumberActivity);
                return;
        }
    }
}
