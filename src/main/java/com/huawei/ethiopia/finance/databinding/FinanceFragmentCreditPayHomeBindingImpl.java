/*
 * Finds the credit pay home views once and hands them to the base constructor. The layout binds no
 * variables, so mDirtyFlags is the only state. invalidateAll sets the flag and asks for a rebind,
 * and executeBindings just clears it. Every read and write of the flag locks this object.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.ethiopia.finance.R;

/** Binding of the credit pay page; the empty card is bound from its own view. It has no variables, so rebinding only clears the flag. */
public class FinanceFragmentCreditPayHomeBindingImpl extends FinanceFragmentCreditPayHomeBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to the slot of the bindings array that the private constructor reads.
        // Slot 0 is left out of the map, and slot 2 holds the included empty card's root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.emptyLayout, 2);
        sViewsWithIds.put(R.id.leftButton, 3);
        sViewsWithIds.put(R.id.rightButton, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.tvActive, 6);
        sViewsWithIds.put(R.id.tvClosed, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the flag to 1; zero means no
     * rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public FinanceFragmentCreditPayHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the eight mapped views at 1 to 8, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FinanceFragmentCreditPayHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that id in the layout, or construction fails with
        // ClassCastException. Slot 2 is wrapped in its own binding over the included view.
        super(bindingComponent, root, (LinearLayout) bindings[1],
                new FinanceNoRelevantDataBindingImpl(bindingComponent, (View) bindings[2], 0),
                (FrameLayout) bindings[3], (FrameLayout) bindings[4], (LinearLayout) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (ViewPager2) bindings[8]);
        // Clears the root's tag before setRootTag stores this binding on the root, so the view can
        // later be mapped back to this binding.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // Accepts any variable id and reports it as handled without storing anything, since the
        // layout declares no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views; clearing the flag makes hasPendingBindings
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
