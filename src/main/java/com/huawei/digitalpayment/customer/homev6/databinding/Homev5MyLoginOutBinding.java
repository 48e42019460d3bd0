package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 退出登录页面
 *
 */
public abstract class Homev5MyLoginOutBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    /**
     * The int is the count of observed local fields and is passed through unchanged.
     */
    public Homev5MyLoginOutBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
