/*
 * Abstract data-binding base that holds a LoadingButton and an EditText and passes the root view
 * up to ViewDataBinding. ActivityEditGroupDesBindingImpl supplies the rebind bookkeeping.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;

/**
 * 编辑群描述页面UI对象绑定
 *
 **/
public abstract class ActivityEditGroupDesBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButton button;

    @NonNull
    public final EditText editText;

    /**
     * The 0 tells ViewDataBinding there are no observable local fields to watch.
     */
    public ActivityEditGroupDesBinding(DataBindingComponent bindingComponent, View root,
                                       LoadingButton button, EditText editText) {
        super((Object) bindingComponent, root, 0);
        this.button = button;
        this.editText = editText;
    }
}
