/*
 * Concrete binding for the USD balance layout, with no bound variables or observed fields. Its
 * only state is dirtyFlags: invalidateAll sets it to 1 and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings resets it to 0 without touching any view. All three methods
 * access the flag under the instance lock.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.homev6.R;

/**
 * Data Binding.
 */
public class ActivityMyUsdBalanceBindingImpl extends ActivityMyUsdBalanceBinding {
    /**
     * Maps eight layout view ids to indexes 1 through 8 and is filled once when the class loads.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageView6, 1);
        viewIdMap.put(R.id.ivBack, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.ivIcon, 4);
        viewIdMap.put(R.id.tvSubTitle, 5);
        viewIdMap.put(R.id.tvBalance, 6);
        viewIdMap.put(R.id.tvUnit, 7);
        viewIdMap.put(R.id.btnExchange, 8);
    }

    /**
     * dirty flag
     */
    public long dirtyFlags;

    /**
     * Constructor for data binding.
     */
    public ActivityMyUsdBalanceBindingImpl(DataBindingComponent bindingComponent,
                                           View rootView,
                                           LoadingButton loadingButton,
                                           ImageView iconView,
                                           TextView balanceText,
                                           TextView unitText
    ) {
        super(bindingComponent, rootView, loadingButton,
                iconView,
                balanceText,
                unitText
        );
    }

    /**
     * This method is used to clear dirty flags.
     */
    @Override
    public final void executeBindings() {
        // Clearing the flag is all that happens, so a rebind changes no view content and only ends
        // the pending state.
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
            // Example: once this sets the flag to 1, hasPendingBindings returns true until
            // executeBindings runs and sets it back to 0. requestRebind is called after the lock
            // is released.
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
        // Returns true for every id and stores nothing.
        return true;
    }
}
