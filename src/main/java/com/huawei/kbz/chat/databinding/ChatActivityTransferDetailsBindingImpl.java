/*
 * Data-binding implementation of a layout with six views and no variables or expressions. The
 * constructor hands those views to ChatActivityTransferDetailsBinding. executeBindings only clears
 * dirtyFlags, and invalidateAll sets a flag and requests a rebind. setVariable and onFieldChange
 * accept or ignore input without storing anything. The static viewIdMap links six view ids to the
 * indexes 1 to 6 when the class loads.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.kbz.chat.R;

public class ChatActivityTransferDetailsBindingImpl extends ChatActivityTransferDetailsBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivAvatar, 1);
        viewIdMap.put(R.id.tvName, 2);
        viewIdMap.put(R.id.tvAmount, 3);
        viewIdMap.put(R.id.tvUnit, 4);
        viewIdMap.put(R.id.tvTransferState, 5);
        viewIdMap.put(R.id.recyclerView, 6);
    }

    /**
     * A nonzero value means a rebind is pending. It is read and written inside synchronized (this)
     * in each method shown.
     */
    public long dirtyFlags;


    /**
     * Passes the six views to the parent constructor in the order ivAvatar, recyclerView,
     * tvAmount, tvName, tvTransferState, tvUnit. Four of them are TextView, so a reordered call
     * still compiles but binds the wrong views.
     */
    public ChatActivityTransferDetailsBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView ivAvatar, RecyclerView recyclerView, TextView tvAmount, TextView tvName, TextView tvTransferState, TextView tvUnit) {
        super(bindingComponent, root, ivAvatar, recyclerView, tvAmount, tvName, tvTransferState, tvUnit);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so a binding pass only resets the flags to 0, after
            // which hasPendingBindings returns false.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 before requestRebind makes hasPendingBindings return true until the
            // next executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every variable id and value and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never marks this binding dirty.
        return false;
    }


}
