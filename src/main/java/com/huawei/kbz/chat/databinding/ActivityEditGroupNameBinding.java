/*
 * Abstract data-binding base that exposes four views as final fields: a LoadingButton, an
 * EditText, a GroupAvatarView and an ImageView. ActivityEditGroupNameBindingImpl passes them in
 * and adds the pending-rebind bookkeeping.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.kbz.chat.groupChat.widget.GroupAvatarView;

/**
 * 编辑群名称页面UI对象绑定
 *
 **/
public abstract class ActivityEditGroupNameBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButton confirmButton;

    @NonNull
    public final EditText editText;

    @NonNull
    public final GroupAvatarView avatarView;

    @NonNull
    public final ImageView clearInput;

    /**
     * Passing 0 as the observable local field count means ViewDataBinding registers no field
     * listeners. The views are stored as given, in confirmButton, editText, avatarView, clearInput
     * order.
     */
    public ActivityEditGroupNameBinding(DataBindingComponent bindingComponent, View root,
                                        LoadingButton confirmButton, EditText editText, GroupAvatarView avatarView,
                                        ImageView clearInput) {
        super((Object) bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.editText = editText;
        this.avatarView = avatarView;
        this.clearInput = clearInput;
    }
}
