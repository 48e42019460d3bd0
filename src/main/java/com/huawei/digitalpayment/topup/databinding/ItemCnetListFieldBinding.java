/*
 * ViewBinding type for a list field item layout that holds no views and implements only getRoot.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 从资源文件item_cnet_list_field.xml生成的Java类
 */
public final class ItemCnetListFieldBinding implements ViewBinding {
    @NonNull
    @Override
    public final View getRoot() {
        return null;
    }
}
