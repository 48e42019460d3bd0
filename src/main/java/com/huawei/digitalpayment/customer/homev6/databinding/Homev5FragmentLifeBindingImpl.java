/*
 * Concrete binding for the life fragment layout, with the title bar included as a nested binding.
 * Two dirty bits share one long: 0x1 when the title bar binding reports a whole-object change and
 * 0x2 for a full invalidation. Invalidation, pending checks, the lifecycle owner and binding
 * passes are all passed on to the title bar, so it stays in step with this layout.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.customer.homev6.R;

public class Homev5FragmentLifeBindingImpl extends Homev5FragmentLifeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        // Four slots, indices 0 to 3: the title bar include hangs off the root at index 0 and
        // takes slot 1, and the two plain views take 2 and 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"homev6_home_title_bar"}, new int[]{1}, new int[]{ R.layout.homev6_home_title_bar});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.viewStatusBar, 2);
        viewIdToIndex.put(R.id.lifeRecycler, 3);
    }

    public long mDirtyFlags;

    public Homev5FragmentLifeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull RecyclerView lifeRecycler, @NonNull Homev6HomeTitleBarBinding titleBar,
            @NonNull View viewStatusBar) {
        super(bindingComponent, root, lifeRecycler, titleBar, viewStatusBar
        );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; assigning it drops any 0x1 already set.
            mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated before the rebind request, so the next pass refreshes both
        // layouts.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar pass also makes this binding report pending work.
        if (titleBar.hasPendingBindings()) {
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
        // Only local field 0, the title bar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleBarChange((Homev6HomeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For example, flags of 0x0 become 0x1 on a field id 0 change and true is returned; any other
     * field id returns false without touching the flags.
     */
    private boolean onTitleBarChange(Homev6HomeTitleBarBinding HomeTitleBar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar receives the same owner right after this binding, so both observe one
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs whatever the title bar has pending.
        executeBindingsOn(titleBar);
    }
}
