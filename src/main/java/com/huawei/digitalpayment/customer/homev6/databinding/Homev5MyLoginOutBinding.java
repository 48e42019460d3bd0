/*
 * Abstract data binding that declares no views of its own and adds a static inflate helper built
 * on DataBindingUtil.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.customer.homev6.R;

/**
 * 退出登录页面
 *
 */
public abstract class Homev5MyLoginOutBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public Homev5MyLoginOutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Inflates homev5_my_login_out through DataBindingUtil, which returns the matching concrete
     * binding; with attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static Homev5MyLoginOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.homev5_my_login_out, root, attachToRoot);
    }
}
