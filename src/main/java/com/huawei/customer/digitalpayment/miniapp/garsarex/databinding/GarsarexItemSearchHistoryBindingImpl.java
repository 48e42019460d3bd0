/*
 * Concrete binding for a search history row. invalidateAll raises dirtyFlags to 1 and requests a
 * rebind, and executeBindings lowers it to 0. The flag is read under the same lock by
 * hasPendingBindings, and viewIdMap records the row's text and divider ids.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.customer.digitalpayment.miniapp.garsarex.R;

/**
 * GarsarexItemSearchHistoryBindingImpl
 *
 */
public class GarsarexItemSearchHistoryBindingImpl extends GarsarexItemSearchHistoryBinding {
    /**
     * Two ids at indices 1 and 2, filled once when the class loads.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.tv_history_content, 1);
        viewIdMap.put(R.id.view_line, 2);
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
        // Returns true for any variable id without storing the value.
        return true;
    }

    public GarsarexItemSearchHistoryBindingImpl(
        DataBindingComponent dataBindingComponent,
        View view,
        LinearLayout rootLayout,
        TextView titleTxt) {
        // Passes the views through unchanged; the text view becomes titleTxt.
        super(dataBindingComponent, view, rootLayout, titleTxt);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int fieldIndex) {
        return false;
    }

}
