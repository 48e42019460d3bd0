/*
 * Concrete binding for the home fragment layout, which includes a header and a footer layout
 * driven from here. Three dirty bits share one long: 0x1 for a header change, 0x2 for a footer
 * change and 0x4 for a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to both nested bindings. That keeps the included layouts
 * refreshing, reporting pending work and observing the lifecycle together with this one.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.viewlib.pagerMarquee.MarqueeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Homev5FragmentHomeBindingImpl extends Homev5FragmentHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        // Nine slots cover indices 0 to 8. Both includes sit inside the view at index 1 and take
        // slots 3 and 4, with names and layout ids given in the same order, header first.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(1, new String[]{"homev6_home_header", "homev6_home_footer"}, new int[]{3, 4}, new int[]{ R.layout.homev6_home_header, R.layout.homev6_home_footer});
        viewIdToIndex = new SparseIntArray();
        // Plain views take slots 5 to 8, after the two included layouts.
        viewIdToIndex.put(R.id.viewStatusBar, 5);
        viewIdToIndex.put(R.id.refreshLayout, 6);
        viewIdToIndex.put(R.id.homeRecycler, 7);
        viewIdToIndex.put(R.id.tv_post_horizontal, 8);
    }

    public long mDirtyFlags;

    public Homev5FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Homev6HomeFooterBinding homeFooterBinding, @NonNull Homev6HomeHeaderBinding homeHeaderBinding, @NonNull HFRecyclerView homeRecycler, @NonNull SmartRefreshLayout refreshLayout, @NonNull MarqueeTextView tvPostHorizontal,
            @NonNull View viewStatusBar) {
        super(bindingComponent, root, homeFooterBinding, homeHeaderBinding, homeRecycler, refreshLayout, tvPostHorizontal,
                viewStatusBar
        );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any header or footer bit instead of adding to them.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated too, so the header's and footer's own views rebind
        // on the next pass, not only this layout's.
        this.homeHeaderBinding.invalidateAll();
        this.homeFooterBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts, so a caller waiting on this binding also
        // waits for the header and footer.
        if (homeHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (homeFooterBinding.hasPendingBindings()) {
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
        // Local field 0 is the header and 1 the footer, matching the count of 2 given to the
        // superclass; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onHeaderChange(fieldId);
            case 1 :
                return onFooterChange((Homev6HomeFooterBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 is recorded: flags of 0x0 become 0x1, and a later footer change makes them
     * 0x3. Other field ids return false and leave the flags untouched.
     */
    public final boolean onHeaderChange(int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x2 for field id 0 and returns true; the footer argument itself is not read.
     */
    private boolean onFooterChange(Homev6HomeFooterBinding HomeFooter, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // This binding gets the owner first, then each nested binding gets the same owner, so all
        // three observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        homeHeaderBinding.setLifecycleOwner(lifecycleOwner);
        homeFooterBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested passes. executeBindingsOn then runs whatever
            // each included binding has pending, header first, then footer.
            mDirtyFlags = 0;
        }
        executeBindingsOn(homeHeaderBinding);
        executeBindingsOn(homeFooterBinding);
    }
}
