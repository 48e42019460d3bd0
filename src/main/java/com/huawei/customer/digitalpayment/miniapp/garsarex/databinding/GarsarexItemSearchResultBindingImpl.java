/*
 * Concrete binding for a search result row. Its dirtyFlags word is set to 1 by invalidateAll and
 * reset to 0 by executeBindings. Because no variables are bound, clearing the flag is all
 * executeBindings does.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.customer.digitalpayment.miniapp.garsarex.R;

/**
 * GarsarexItemSearchResultBindingImpl
 *
 */
public class GarsarexItemSearchResultBindingImpl extends GarsarexItemSearchResultBinding {
    /**
     * Five ids for the row's icon, name, description, an image and rating, at indices 1 to 5.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.iv_mini_app_icon, 1);
        viewIdMap.put(R.id.tv_mini_app_name, 2);
        viewIdMap.put(R.id.tv_mini_app_des, 3);
        viewIdMap.put(R.id.imageView2, 4);
        viewIdMap.put(R.id.tv_mini_app_rating, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable without storing it.
        return true;
    }

    public GarsarexItemSearchResultBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs after the flag is set, so a pending check in between still reports true.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int fieldIndex) {
        return false;
    }

}
