/*
 * Data-binding implementation for a dialog layout that has an included title layout, a divider, a
 * recycler view and a cancel button. It keeps no bound variables of its own. Its dirty flags hold
 * one bit for changes reported by the included title binding and one bit for full invalidation.
 * Invalidation, pending-binding checks, execution and the lifecycle owner are all passed on to the
 * included title binding.
 */
package com.huawei.kbz.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.kbz.base.R;

public class RecyclerDialogBindingImpl extends RecyclerDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table has five binding slots: the root at index 0, the included title at 1 and the
        // three id-bearing views at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The dialog_title layout sits inside the root view (index 0) and fills binding slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"dialog_title"},
            new int[] {1},
            new int[] {R.layout.dialog_title});
        // These views have ids but no binding expressions, so they only need their slot indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_line, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.dialog_cancel, 4);
    }

    public RecyclerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Button cancelButton,
            View lineView, DialogTitleBinding titleInclude) {
        super(bindingComponent, root, cancelButton, lineView, titleInclude);
        // Registering the included title binding ties its refresh to this binding.
        setContainedBinding(this.titleInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full invalidation and replaces any pending bit 0. The
                // included title is then invalidated too, so both layouts rebind together.
                mDirtyFlags = 0x2L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending here, so flushing this
        // binding also flushes the title.
        if (titleInclude.hasPendingBindings()) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding. A report for its field id 0 sets
                // bit 0 (0x1) and is accepted; any other field id is ignored.
                return onChangeTitleInclude((DialogTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(DialogTitleBinding TitleInclude, int fieldId) {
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
            // The flags are cleared before the title binding is executed, because the title's own
            // bindings are this binding's only output.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same lifecycle owner, so its LiveData observers follow the
        // dialog's lifecycle.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags;

    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
