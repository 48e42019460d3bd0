/*
 * Base fragment that stores the attaching Context, cast to FragmentActivity, in hostActivity; any
 * other kind of host makes onAttach throw ClassCastException.
 */
package com.huawei.digitalpayment.customer.homev6.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 首页标准Fragment基类
 */
public class BaseHomeFragment extends Fragment {
    public FragmentActivity hostActivity;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        hostActivity = (FragmentActivity) context;
    }
}
