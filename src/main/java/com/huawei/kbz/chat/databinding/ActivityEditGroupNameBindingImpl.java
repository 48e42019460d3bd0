/*
 * Tracks only whether a rebind is pending, through one dirty flag, and binds no variables. It
 * forwards the four views to ActivityEditGroupNameBinding unchanged.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.kbz.chat.R;

public class ActivityEditGroupNameBindingImpl extends ActivityEditGroupNameBinding {

    /**
     * Numbers groupAvatarView, etGroupName, ivClearInput and btnConfirm from 1 to 4 in that order,
     * which differs from the constructor's parameter order.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.groupAvatarView, 1);
        viewIdMap.put(R.id.etGroupName, 2);
        viewIdMap.put(R.id.ivClearInput, 3);
        viewIdMap.put(R.id.btnConfirm, 4);
    }

    /**
     * Nonzero while a rebind is pending. It is read and written only inside synchronized(this).
     */
    public long dirtyFlags;
    /**
     * Marking dirty before requestRebind means a hasPendingBindings call made right after sees
     * true.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No layout variables exist, yet every call reports success without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields registered there is no observable change to react to, so the answer
     * is false for any input.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * btnConfirm, etGroupName, groupAvatarView and ivClearInput become confirmButton, editText,
     * avatarView and clearInput in the superclass.
     */
    public ActivityEditGroupNameBindingImpl(DataBindingComponent bindingComponent, View root   ,
                                             com.huawei.common.widget.LoadingButton btnConfirm,
                                             android.widget.EditText etGroupName,
                                             com.huawei.kbz.chat.groupChat.widget.GroupAvatarView groupAvatarView,
                                             android.widget.ImageView ivClearInput
    ) {
        super(bindingComponent, root, btnConfirm, etGroupName, groupAvatarView, ivClearInput
        );
    }
    /**
     * Clearing the flag is the whole binding step, since nothing is copied into views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
