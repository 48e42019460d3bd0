/*
 * Binds the create request money form by handing four CommonInputView inputs and a TypeSelectView
 * to the parent binding. Six layout view ids get indexes 1 to 6 in a static table filled at class
 * load. A one-bit dirty flag drives rebinding. invalidateAll sets it and calls requestRebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view.
 */
package com.huawei.requestmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.input.CommonInputView;
import com.huawei.requestmoney.R;
import com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView;

/**
 * CreateRequestMoneyFragmentLayoutBindingImpl
 */
public class CreateRequestMoneyFragmentLayoutBindingImpl extends CreateRequestMoneyFragmentLayoutBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Holds 0 when bindings are current and 0x1 after invalidateAll, and is guarded by this
     * object's monitor.
     */
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.textView3, 1);
        viewIdMap.put(R.id.selectPayType, 2);
        viewIdMap.put(R.id.inputMobileNumber, 3);
        viewIdMap.put(R.id.inputAmount, 4);
        viewIdMap.put(R.id.inputShortCode, 5);
        viewIdMap.put(R.id.inputNote, 6);
    }

    public CreateRequestMoneyFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                       @NonNull View root, @NonNull CommonInputView inputAmount,
                                                       @NonNull CommonInputView inputMobileNumber,
                                                       @NonNull CommonInputView inputNote,
                                                       @NonNull CommonInputView inputShortCode,
                                                       @NonNull TypeSelectView selectPayType) {
        // The parent receives the inputs in alphabetical order of their parameter names, not in
        // the order of the table above. Keep this order in step with the parent constructor.
        super(bindingComponent, root, inputAmount, inputMobileNumber, inputNote, inputShortCode, selectPayType);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the flag is set, so the scheduled pass sees pending work.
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no observed change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
