/*
 * Concrete binding for the edit-favorite item layout: it assigns slots to four views and holds one
 * dirty bit, and its binding pass only clears that bit.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.digitalpayment.customer.homev6.R;

public class Homev5ItemEditFavoriteFunctionBindingImpl extends Homev5ItemEditFavoriteFunctionBinding {

    /**
     * Slots 1 to 4; tvAddMarker has a slot but no field in the binding.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.ivFunctionIcon, 1);
        viewIdToIndex.put(R.id.tvAddMarker, 2);
        viewIdToIndex.put(R.id.viewNotification, 3);
        viewIdToIndex.put(R.id.tvFunctionName, 4);
    }

    /**
     * 1 after invalidateAll and 0 after executeBindings, and only read or written under this
     * object's lock.
     */
    public long mDirtyFlags;

    public Homev5ItemEditFavoriteFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull ImageView ivFunctionIcon, @NonNull RoundImageView viewNotification, @NonNull TextView tvFunctionName) {
        super(bindingComponent, root, ivFunctionIcon, viewNotification, tvFunctionName
        );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Requested after the flag is set, so the scheduled pass sees pending work.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set; the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all the pass does; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
