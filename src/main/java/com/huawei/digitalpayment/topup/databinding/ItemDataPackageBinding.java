/*
 * ViewBinding type for a package item layout with no view fields and getRoot as its sole method.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 从资源文件item_data_package.xml生成的Java类
 */
public final class ItemDataPackageBinding implements ViewBinding {
    @NonNull
    @Override
    public final View getRoot() {
        return null;
    }
}
