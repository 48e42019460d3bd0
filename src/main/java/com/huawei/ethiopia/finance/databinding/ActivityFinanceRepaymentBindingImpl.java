/*
 * Binds the finance-repayment screen from views the caller has already found, unlike the other
 * bindings here, which locate their own views through mapBindings. The constructor only forwards
 * the input view, the two type selectors and the button to the superclass. It does not clear tags,
 * set the root tag or mark itself dirty.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView;
import com.huawei.ethiopia.finance.R;

public class ActivityFinanceRepaymentBindingImpl extends ActivityFinanceRepaymentBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_select_repayment_type, 1);
        sViewsWithIds.put(R.id.input_receiving_type, 2);
        sViewsWithIds.put(R.id.cl_contract_no, 3);
        sViewsWithIds.put(R.id.lb_query, 4);
    }
    /**
     * Defaults to 0, so hasPendingBindings reports false until invalidateAll is first called.
     */
    public long mDirtyFlags;

    public ActivityFinanceRepaymentBindingImpl(DataBindingComponent bindingComponent, View root, CommonInputView inputView,
            TypeSelectView firstTypeView, TypeSelectView secondTypeView, LoadingButton loadingButton) {
        // The caller must pass views from the layout rooted at root; nothing here checks that they
        // belong to it.
        super(bindingComponent, root, inputView, firstTypeView, secondTypeView, loadingButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
