/*
 * Keeps direct references to the add-blocked-or-favourite screen's views so screen code can use
 * them without looking them up. The constructor stores each view it is given. No expression or
 * observed field is attached to these views, so every binding hook either does nothing or returns
 * a fixed answer.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;

/**
 * Binding for adding a blocked or favourite counterpart: customer or merchant, the number, the
 * block tips and the confirm button.
 */
public class ActivityAddBlackOrFavorBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbCustomer;

    @NonNull
    public final RadioButton rbMerchant;

    @NonNull
    public final CommonInputView phoneInput;

    @NonNull
    public final TextView tvBlockTip;

    @NonNull
    public final View layoutBlockTip;

    @NonNull
    public final LoadingButton btnConfirm;

    public ActivityAddBlackOrFavorBinding(DataBindingComponent _bindingComponent, View _root, RadioButton rbCustomer,
            RadioButton rbMerchant, CommonInputView phoneInput, TextView tvBlockTip, View layoutBlockTip,
            LoadingButton btnConfirm) {
        // The 0 is the number of local fields the base binding should observe; onFieldChange below
        // matches it by always answering false.
        super((Object) _bindingComponent, _root, 0);
        this.rbCustomer = rbCustomer;
        this.rbMerchant = rbMerchant;
        this.phoneInput = phoneInput;
        this.tvBlockTip = tvBlockTip;
        this.layoutBlockTip = layoutBlockTip;
        this.btnConfirm = btnConfirm;
    }

    @Override
    public final void executeBindings() {
    }

    @Override
    public final boolean hasPendingBindings() {
        // Always false, because nothing here is ever marked dirty, so no rebind is ever waiting.
        return false;
    }

    @Override
    public final void invalidateAll() {
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and every value but stores nothing, so a variable set on this
        // binding is accepted and leaves the views unchanged.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
