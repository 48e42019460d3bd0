/*
 * Concrete binding for the two-text-view item layout. It binds no variables, so its only state is
 * a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.huawei.kbz.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.kbz.base.R;

public class DialogAppUpgradeItemDescriptionLayoutBindingImpl
    extends DialogAppUpgradeItemDescriptionLayoutBinding  {

    /**
     * Records the two text view ids against positions one and two, and only the static initializer
     * shown here writes to it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_number, 1);
        sViewsWithIds.put(R.id.tv_text, 2);
    }

    /**
     * number is stored as numberText and text as descriptionText, matched by position in the
     * parent constructor.
     */
    public DialogAppUpgradeItemDescriptionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, TextView number, TextView text) {
        super(bindingComponent, root
            , number, text
            );
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // check never sees a half-written long from another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags;
}
