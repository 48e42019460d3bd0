/*
 * Concrete binding for the emoji pop-up that forwards its emotion layout to the parent. Its only
 * state is a dirty-flag word guarded by the instance lock: invalidateAll raises it and schedules a
 * rebind, and executeBindings lowers it again while leaving the view untouched.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.emoji_react.ReactEmotionLayout;

public class ChatEmojiPopLayoutBindingImpl extends ChatEmojiPopLayoutBinding {

    /**
     * Two entries: the emotion container frame layout is ordinal 1 and emotionLayout is ordinal 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.emotionContainerFrameLayout, 1);
        sViewsWithIds.put(R.id.emotionLayout, 2);
    }

    public ChatEmojiPopLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            ReactEmotionLayout emotionLayout) {
        super(bindingComponent, root, emotionLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the rebind request is not made while holding the
        // instance lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
