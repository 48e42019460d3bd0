/*
 * Binding for a received location message; it has no views and returns null from getRoot.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ConversationItemChatLocationMessageReceiveBinding implements ViewBinding {
    @NonNull
    @Override
    public final View getRoot() {
        return null;
    }
}
