/*
 * Maps the bottom sheet's views into a slot array and binds them, with no data to copy. The
 * constructor runs mapBindings over root, casts slots 1 to 3 to title, close and list and slot 0
 * to LinearLayout, and clears that view's tag. invalidateAll sets the dirty flag and requests a
 * rebind, and executeBindings later only clears it.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ethiopia.finance.R;
import com.huawei.payment.mvvm.BindingAccess;

/**
 * Binding of finance_bottom_display_dialog_layout.xml. It binds no variables.
 */
public class FinanceBottomDisplayDialogLayoutBindingImpl extends FinanceBottomDisplayDialogLayoutBinding {
    /**
     * Maps each view id to its slot index, matching the casts in the private constructor; slot 0
     * is not listed.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.closeView, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    /**
     * A nonzero value means a rebind is pending; the flag is -1 at start, 1 after invalidateAll
     * and 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FinanceBottomDisplayDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers slot 0 and the three mapped ids.
        this(bindingComponent, root, BindingAccess.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FinanceBottomDisplayDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        BindingAccess.setRootTag(this, root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Long writes are not atomic in Java, so the flag is read and written under this binding's
        // monitor.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
