/*
 * Concrete binding for the recent-emoji pop-up; unlike the other pop-up bindings, it takes the
 * local field count from its caller rather than fixing it at zero. A single dirty-flag word
 * records pending work: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.kbz.chat.R;

public class ChatRecentEmojiPopLayoutBindingImpl extends ChatRecentEmojiPopLayoutBinding {

    /**
     * Maps the frame layout id to 1 and rvEmoji to 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.emotionContainerFrameLayout, 1);
        sViewsWithIds.put(R.id.rvEmoji, 2);
    }

    public ChatRecentEmojiPopLayoutBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
