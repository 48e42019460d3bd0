/*
 * Holds a ChatSettingActivity reference and implements the checked-change callback, whose body
 * reads neither the button nor its new state.
 */
package com.huawei.kbz.chat.contact;

import android.widget.CompoundButton;

public final class ChatSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ChatSettingActivity activity;

    public ChatSettingCheckListener(ChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Toggling has no effect here.
    }
}
