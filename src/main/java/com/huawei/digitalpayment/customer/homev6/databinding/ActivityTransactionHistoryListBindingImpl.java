/*
 * Concrete binding for the history list layout that forwards its RecyclerView and refresh layout
 * to the superclass and tracks one dirty flag. The flag goes to 1 in invalidateAll and back to 0
 * in executeBindings, and every access holds the instance lock.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.customer.homev6.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data Binding.
 */
public class ActivityTransactionHistoryListBindingImpl extends ActivityTransactionHistoryListBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Maps two ids to indexes 1 and 2 when the class loads.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.swipe_refresh, 1);
        viewIdMap.put(R.id.rv_system_info, 2);
    }

    /**
     * dirty flag
     */
    public long dirtyFlags;

    /**
     * Constructor for data binding.
     */
    public ActivityTransactionHistoryListBindingImpl(DataBindingComponent bindingComponent,
                                                     View rootView,
                                                     RecyclerView recyclerView,
                                                     SmartRefreshLayout swipeRefresh) {
        super(bindingComponent, rootView, recyclerView,
                swipeRefresh);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Example: after invalidateAll, hasPendingBindings is true; after executeBindings it
            // is false again, and no view has changed.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * bind variable type.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }
}
