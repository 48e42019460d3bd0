/*
 * Declares a ViewBinding for a choose-bank screen that has no view fields and whose getRoot
 * returns null.
 */
package com.huawei.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityChooseBankBinding implements ViewBinding {

    @NonNull
    @Override
    public final View getRoot() {
        return null;
    }
}
