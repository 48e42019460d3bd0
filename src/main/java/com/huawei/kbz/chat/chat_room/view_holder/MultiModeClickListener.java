/*
 * Routes a click by mode. Mode 0 opens transfer details on the airtime message holder, using the
 * payload as transfer info. Any other mode sends the payload string to the keyboard adapter's
 * listener as a key press.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.view.View;

import com.huawei.kbz.chat.transfer.ChatTransferInfo;

import java.io.Serializable;

import keyboard.KeyboardAdapter;

public final class MultiModeClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Serializable payload;

    public MultiModeClickListener(int mode, Serializable payload, Object target) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((BuyAirTimeMessageContentViewHolder) this.target).showTransferDetails((ChatTransferInfo) this.payload, view);
                return;
            default:
                KeyboardAdapter keyboardAdapter = (KeyboardAdapter) this.target;
                // With no listener registered, the key press is dropped silently.
                if (keyboardAdapter.keyListener != null) {
                    keyboardAdapter.keyListener.onKeyPressed((String) this.payload);
                    return;
                }
                return;
        }
    }
}
