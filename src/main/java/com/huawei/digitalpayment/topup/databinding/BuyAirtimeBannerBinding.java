/*
 * ViewBinding type for a banner layout with no stored views; getRoot is the one method it defines.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 从资源文件buy_airtime_banner.xml生成的Java类
 */
public final class BuyAirtimeBannerBinding implements ViewBinding {
    @NonNull
    @Override
    public final View getRoot() {
        return null;
    }
}
