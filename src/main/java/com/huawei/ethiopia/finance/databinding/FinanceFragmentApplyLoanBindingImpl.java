/*
 * Maps the loan page's views into an eight-slot array and builds the binding from it. The
 * constructor casts slots 1 to 7 to the declared views and creates a nested binding from slot 5.
 * It then clears root's plain tag and stores the binding on root before invalidateAll marks it
 * dirty and requests a rebind.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.widget.CreditScoreView;

/**
 * Binding of the loan page. The included inactive card is bound from the view its include id
 * names. It has no variables, so rebinding only clears the dirty flag.
 */
public class FinanceFragmentApplyLoanBindingImpl extends FinanceFragmentApplyLoanBinding {
    /**
     * Maps each view id to its slot index; slot 5 is the view under the include id that the nested
     * binding is built from.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnMoreServices, 1);
        sViewsWithIds.put(R.id.btnMyLoans, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.creditScoreView, 4);
        sViewsWithIds.put(R.id.inactiveLayout, 5);
        sViewsWithIds.put(R.id.rvProducts, 6);
        sViewsWithIds.put(R.id.totalCreditLimit, 7);
    }

    /**
     * A nonzero value means a rebind is pending; the flag is -1 at start, 1 after invalidateAll
     * and 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FinanceFragmentApplyLoanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is ViewDataBinding's own helper here; the count of 8 covers slot 0 and slots
        // 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FinanceFragmentApplyLoanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 gets a new FinanceLayoutLoanInactiveBindingImpl that shares this binding
        // component.
        super(bindingComponent, root, (Button) bindings[1], (Button) bindings[2],
                (LinearLayout) bindings[3], (CreditScoreView) bindings[4],
                new FinanceLayoutLoanInactiveBindingImpl(bindingComponent, (View) bindings[5]),
                (RecyclerView) bindings[6], (TextView) bindings[7]);
        // Unlike the variable-free dialog bindings above, the tag cleared here is root's own.
        root.setTag(null);
        // setRootTag records this binding on root so that DataBindingUtil.getBinding(root) can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Long writes are not atomic in Java, so the flag is read and written under this
            // binding's monitor.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it now.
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
        // Accepts any variable id, stores nothing and reports true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
