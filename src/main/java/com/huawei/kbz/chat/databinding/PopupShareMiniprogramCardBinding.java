/*
 * Implements ViewBinding for this share card layout; getRoot returns null and holds no views.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupShareMiniprogramCardBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
