/*
 * ViewBinding type for one layout that keeps no view fields and has getRoot as its only member.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 从资源文件activity_top_up_promote.xml生成的Java类
 */
public final class ActivityTopUpPromoteBinding implements ViewBinding {
    @NonNull
    @Override
    public final View getRoot() {
        return null;
    }
}
