/*
 * Title bar binding with no bound variables: invalidateAll marks it dirty and requests a rebind,
 * executeBindings only clears that mark, and hasPendingBindings reports whether the mark is set.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.huawei.digitalpayment.customer.homev6.R;

public class Homev6HomeTitleBarBindingImpl extends Homev6HomeTitleBarBinding {

    /**
     * Maps R.id.tvTitle to slot 1 and R.id.ivSearch to slot 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivSearch, 2);
    }

    /**
     * Pending-rebind mask: 0 means nothing to do, invalidateAll sets it to 1 and executeBindings
     * resets it to 0, each under the instance lock.
     */
    public long mDirtyFlags;

    public Homev6HomeTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, ImageView searchIcon, AppCompatTextView titleText) {
        super(bindingComponent, root, searchIcon, titleText);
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
        // Called only after the flag is already 1, so the requested rebind finds work pending.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
