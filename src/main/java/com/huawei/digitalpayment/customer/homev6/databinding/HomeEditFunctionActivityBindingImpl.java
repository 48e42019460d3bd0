/*
 * Binds the function-editing screen's layout: a static table gives fifteen view ids their slot
 * numbers, and the constructor hands six of those views to the superclass. A single long of dirty
 * flags tracks whether a rebind is due. invalidateAll sets the flag and requests a rebind, and
 * hasPendingBindings reports it. executeBindings only clears the flag and touches no view.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.homev6.R;

public class HomeEditFunctionActivityBindingImpl extends HomeEditFunctionActivityBinding {

    /**
     * Slots run from 1 to 15 in layout order, and slot 0 is not put here; only six of these views
     * become fields.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.cl_title_bar, 1);
        viewIdToIndex.put(R.id.iv_close, 2);
        viewIdToIndex.put(R.id.service_edit_title, 3);
        viewIdToIndex.put(R.id.tv_save, 4);
        viewIdToIndex.put(R.id.roundConstraintLayout2, 5);
        viewIdToIndex.put(R.id.imageView8, 6);
        viewIdToIndex.put(R.id.tv_edit_tip, 7);
        viewIdToIndex.put(R.id.roundConstraintLayout3, 8);
        viewIdToIndex.put(R.id.tvEditTitle, 9);
        viewIdToIndex.put(R.id.rvFavService, 10);
        viewIdToIndex.put(R.id.tvOtherServiceTitle, 11);
        viewIdToIndex.put(R.id.searchfind, 12);
        viewIdToIndex.put(R.id.edittext, 13);
        viewIdToIndex.put(R.id.imageview, 14);
        viewIdToIndex.put(R.id.rvOtherService, 15);
    }

    /**
     * 0x1 means a full rebind is pending and 0 means none is. Every read and write shown here
     * happens while holding this object's monitor.
     */
    public long mDirtyFlags;

    public HomeEditFunctionActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull EditText edittext, @NonNull ImageView imageview, @NonNull ImageView ivClose, @NonNull RecyclerView rvFavService, @NonNull RecyclerView rvOtherService, @NonNull RoundTextView tvSave) {
        super(bindingComponent, root, edittext, imageview, ivClose, rvFavService, rvOtherService, tvSave
        );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Runs after the flag is set and the lock released, so any pass this schedules finds work
        // pending.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, although the value is neither read nor stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a field change never sets a dirty bit on this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass; hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
