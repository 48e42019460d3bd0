/*
 * Concrete binding of the receipt QR layout; with no variables or expressions it only tracks
 * whether a rebind is pending.
 */
package com.huawei.module_basic_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.module_basic_ui.R;

public class ActivityResultQrCodeBindingImpl extends ActivityResultQrCodeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slot numbers in the array that mapBindings fills; slot 0 is the root, so
        // these start at 1.
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.iv_receipt, 2);
        sViewsWithIds.put(R.id.tv_save, 3);
        sViewsWithIds.put(R.id.tv_share, 4);
    }

    /**
     * Nonzero while a rebind is pending; DataBinderMapperImpl sets it before calling
     * invalidateAll.
     */
    public long mDirtyFlags;

    public ActivityResultQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
            FrameLayout layoutRoot, ImageView ivReceipt, TextView tvSave, TextView tvShare) {
        super(bindingComponent, root, layoutRoot, ivReceipt, tvSave, tvShare);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so running the bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the one bit and then asks for a rebind, which later calls executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variable, @Nullable Object variableObj) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }
}
