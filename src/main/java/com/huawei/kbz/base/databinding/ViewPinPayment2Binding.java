/*
 * View binding whose getRoot returns null and which holds no views or other fields.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewPinPayment2Binding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
