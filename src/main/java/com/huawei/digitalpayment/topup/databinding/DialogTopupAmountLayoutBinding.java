/*
 * ViewBinding type for a dialog layout that holds no views and implements only getRoot.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 从资源文件dialog_topup_amount_layout.xml生成的Java类
 */
public final class DialogTopupAmountLayoutBinding implements ViewBinding {
    @NonNull
    @Override
    public final View getRoot() {
        return null;
    }
}
