/*
 * Concrete emoji-dialog binding that passes its RecyclerView to the parent and binds nothing.
 * invalidateAll marks a rebind as pending and requests it, hasPendingBindings reports the flag,
 * and executeBindings only clears it. viewIdMap pairs two layout ids with indices 1 and 2.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.kbz.chat.R;

public class MessageEmojiDialogBindingImpl extends MessageEmojiDialogBinding {
    /**
     * 0 when nothing is pending and 1 after invalidateAll; it is guarded by the instance lock.
     */
    public long mDirtyFlags;
    // Maps view ids to their binding indices
    @Nullable
    public final static SparseIntArray viewIdMap ;

    static {
        // Index 0 is left out, since SparseIntArray.get yields 0 for ids not in the map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_read_title, 1);
        viewIdMap.put(R.id.rv_emoji, 2);
    }


    public MessageEmojiDialogBindingImpl(DataBindingComponent bindingComponent, View root,RecyclerView view) {
        super(bindingComponent, root,view);

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only the read of the flag needs the lock; the false return after the block does not.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, nothing here can cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }


}
