/*
 * Concrete binding for the home activity layout. A static table assigns each of six views a slot,
 * and the binding state is a single dirty bit. invalidateAll raises it and requests a rebind,
 * hasPendingBindings reads it under the lock, and executeBindings clears it without touching any
 * view.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.digitalpayment.customer.homev6.R;

public class Homev5ActivityHomeBindingImpl extends Homev5ActivityHomeBinding {

    /**
     * Slots 1 to 6 follow layout order (viewPager first), which is not the constructor's parameter
     * order; changing one does not reorder the other.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.viewPager, 1);
        viewIdToIndex.put(R.id.llTabSelect, 2);
        viewIdToIndex.put(R.id.leftView, 3);
        viewIdToIndex.put(R.id.ivTabSelect, 4);
        viewIdToIndex.put(R.id.llNavigation, 5);
        viewIdToIndex.put(R.id.ivNearby, 6);
    }

    /**
     * 0x1 after invalidateAll and 0 after executeBindings; no other value is written here.
     */
    public long mDirtyFlags;

    public Homev5ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull ImageView ivTabSelect, @NonNull ImageView ivNearby, @NonNull View leftView, @NonNull LinearLayout llTabSelect, @NonNull LinearLayout llNavigation, @NonNull ViewPager2 viewPager) {
        super(bindingComponent, root, ivTabSelect, ivNearby, leftView, llTabSelect, llNavigation, viewPager
        );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Called once the flag is already set and the lock released, so a pass it triggers sees
        // pending work.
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
        // Every variable id is reported as set, and the value passed in is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so this always answers false and never marks the binding
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
