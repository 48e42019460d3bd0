/*
 * Menu pop item binding: its two views come in through the constructor, and the rebind methods
 * only toggle a dirty flag because no variables exist.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.digitalpayment.customer.homev6.R;

public class Homev6ItemMenuPopBindingImpl extends Homev6ItemMenuPopBinding {

    /**
     * Slot 1 is R.id.ivBankLogo and slot 2 is R.id.tvName.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBankLogo, 1);
        sViewsWithIds.put(R.id.tvName, 2);
    }

    /**
     * Guarded by the instance lock; 1 means a rebind is pending, 0 means none.
     */
    public long mDirtyFlags;

    public Homev6ItemMenuPopBindingImpl(DataBindingComponent bindingComponent, View root, ImageView bankLogo, TextView nameText) {
        super(bindingComponent, root, bankLogo, nameText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is never an observed field to react to, so this reports no
        // change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
}
