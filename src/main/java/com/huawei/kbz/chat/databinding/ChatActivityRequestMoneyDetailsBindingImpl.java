/*
 * Data-binding implementation of a layout with no variables or expressions. executeBindings only
 * clears the dirty flags, setVariable accepts every id, and onFieldChange never reacts. The static
 * viewIdMap links seven view ids to the indexes 1 to 7, and it is filled once when the class
 * loads.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.kbz.chat.R;

public class ChatActivityRequestMoneyDetailsBindingImpl extends ChatActivityRequestMoneyDetailsBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivAvatar, 1);
        viewIdMap.put(R.id.tvName, 2);
        viewIdMap.put(R.id.tvAmount, 3);
        viewIdMap.put(R.id.tvUnit, 4);
        viewIdMap.put(R.id.recyclerView, 5);
        viewIdMap.put(R.id.reject, 6);
        viewIdMap.put(R.id.btn_confirm, 7);
    }

    /**
     * A nonzero value means a rebind is pending. Each method shown reads or writes it only inside
     * synchronized (this).
     */
    public long dirtyFlags;


    public ChatActivityRequestMoneyDetailsBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a binding pass only resets the flags, after which
            // hasPendingBindings returns false.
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
            // Setting bit 0 before requestRebind makes hasPendingBindings report true until the
            // next executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every variable id and value and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never marks this binding dirty.
        return false;
    }


}
