/*
 * ViewBinding type for a group item layout with no stored views; it defines only getRoot.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 从资源文件item_buy_packge_group.xml生成的Java类
 */
public final class ItemBuyPackgeGroupBinding implements ViewBinding {
    @NonNull
    @Override
    public final View getRoot() {
        return null;
    }
}
