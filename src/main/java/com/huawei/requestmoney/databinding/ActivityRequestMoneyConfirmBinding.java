/*
 * Keeps the confirm screen's views so screen code can fill the receiver, amount and note text and
 * react to the button. There are no variables or observed fields, so each binding hook returns a
 * fixed answer or does nothing.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;

/** Binding for the request-money confirm screen: receiver, amount, note and the pay button. */
public class ActivityRequestMoneyConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvReceiver;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final LoadingButton btnConfirm;

    public ActivityRequestMoneyConfirmBinding(DataBindingComponent _bindingComponent, View _root, TextView tvReceiver,
            TextView tvAmount, TextView tvNote, LoadingButton btnConfirm) {
        // 0 local fields observed; onFieldChange always returns false to match.
        super((Object) _bindingComponent, _root, 0);
        this.tvReceiver = tvReceiver;
        this.tvAmount = tvAmount;
        this.tvNote = tvNote;
        this.btnConfirm = btnConfirm;
    }

    /**
     * Nothing to apply: the text views only change when screen code sets them.
     */
    @Override
    public final void executeBindings() {
    }

    @Override
    public final boolean hasPendingBindings() {
        // Always false, since no update is ever queued here.
        return false;
    }

    @Override
    public final void invalidateAll() {
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // True for every id, with the value discarded, so setting a variable leaves the shown
        // receiver, amount and note unchanged.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
