/*
 * Concrete data binding that nests the title bar binding and keeps it in step with this one.
 * Invalidation, pending checks, the lifecycle owner and execution all pass through to the child. A
 * change the child reports as local field 0 marks this binding dirty, and executing mainly runs
 * the child's pending bindings.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.customer.homev6.R;

public class Homev6FragmentAppsBindingImpl extends Homev6FragmentAppsBinding  {

    /**
     * The view at index 0 holds the included homev6_home_title_bar layout at index 1. The table is
     * sized 4 to cover indices 0 to 3, and the status bar view and recycler take 2 and 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"homev6_home_title_bar"}
            , new int[] {1}
            , new int[] {R.layout.homev6_home_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 2);
        sViewsWithIds.put(R.id.lifeRecycler, 3);
    }

    /**
     * Bit 0x1 records a change reported by the title bar and bit 0x2 is set by invalidateAll;
     * after both, the value is 0x3, and executeBindings resets it to 0.
     */
    public long mDirtyFlags;

    public Homev6FragmentAppsBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView lifeRecycler,
            Homev6HomeTitleBarBinding titleBar, View viewStatusBar) {
        super(bindingComponent, root, lifeRecycler, titleBar, viewStatusBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well; without this a full refresh would leave its views
        // unbound.
        titleBarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarBinding((Homev6HomeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarBinding(Homev6HomeTitleBarBinding TitleBarBinding, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs, so a change the child reports while executing
        // sets a fresh bit instead of being wiped.
        executeBindingsOn(titleBarBinding);
    }
}
