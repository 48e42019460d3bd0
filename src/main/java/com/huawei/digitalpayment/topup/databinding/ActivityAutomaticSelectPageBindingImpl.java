/*
 * The layout has no variables and no expressions, so rebinding never writes to a view and the
 * class's whole state is one flag. invalidateAll sets the flag and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. The static table links the five
 * view ids to slot indexes.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.topup.R;

/**
 * Data-binding implementation with no variables and no observed fields. Its only state is the
 * dirty flag.
 */
public class ActivityAutomaticSelectPageBindingImpl extends ActivityAutomaticSelectPageBinding {

    /**
     * Maps each of the five view ids to its own slot index, 1 to 5. The table is filled once in
     * the static block and only read after that.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Takes only two values: 1 after invalidateAll and 0 after executeBindings. Every read and
     * write holds this object's lock.
     */
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.search_input, 1);
        viewIdMap.put(R.id.rg_tabs, 2);
        viewIdMap.put(R.id.search_result_layout, 3);
        viewIdMap.put(R.id.rv_package_groups, 4);
        viewIdMap.put(R.id.confirm_button, 5);
    }

    public ActivityAutomaticSelectPageBindingImpl(DataBindingComponent bindingComponent, View root,
            Button confirmButton, RadioGroup rgTabs, RecyclerView rvPackageGroups, EditText searchInput,
            LinearLayout searchResultLayout) {
        super(bindingComponent, root, confirmButton, rgTabs, rvPackageGroups, searchInput, searchResultLayout);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all there is to do, because no expression writes to a view. The
        // lock pairs this reset with the set in invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs after the synchronized block ends, so the lock is not held while the framework
        // handles the rebind request.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base constructor passes a count of zero,
        // so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Reports every variable id as handled and drops the value, because the layout declares no
        // variable to store it in.
        return true;
    }
}
