/*
 * Fulfils ViewBinding without holding any views; getRoot returns null instead of a root view.
 */
package com.huawei.module_history.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTransactionRecordBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
