/*
 * Implements ViewBinding without holding any view. It has only the implicit no-argument
 * constructor, and its getRoot returns null.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BottomMenuDialogBinding implements ViewBinding {
    @NonNull
    @Override
    public final View getRoot() {
        return null;
    }
}
