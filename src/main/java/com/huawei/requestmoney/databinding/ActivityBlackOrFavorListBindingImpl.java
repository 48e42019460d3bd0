/*
 * Concrete binding for the block-or-favourite list. A static table maps each view's resource id to
 * its slot. A one-bit dirty flag, read and written under this object's lock, records whether a
 * rebind is due. invalidateAll sets the flag and schedules a rebind, and executeBindings clears
 * it.
 */
package com.huawei.requestmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.requestmoney.R;

public class ActivityBlackOrFavorListBindingImpl extends ActivityBlackOrFavorListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are the layout's view ids and values their position among the bound views, 1 to 5,
        // in the order the constructor takes them: switchImage, countText, emptyView,
        // recyclerView, tvAdd.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_image, 1);
        sViewsWithIds.put(R.id.count_text, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.tv_add, 5);
    }

    /**
     * A value of 0x1 means a rebind is pending and 0 means none is. Every method shown reads or
     * writes it inside a block synchronized on this binding.
     */
    public long mDirtyFlags;

    public ActivityBlackOrFavorListBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
            ImageView switchImage, TextView countText, TextView emptyView, RecyclerView recyclerView, TextView tvAdd) {
        super(bindingComponent, root, switchImage, countText, emptyView, recyclerView, tvAdd);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no expression writes to these views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag set just above; until then
        // hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variable, @Nullable Object variableObj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
