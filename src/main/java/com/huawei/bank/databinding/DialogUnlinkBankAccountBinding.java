/*
 * Holds the view binding for the unlink-account dialog, exposing its cancel and unlink text views
 * as final fields assigned once in the constructor.
 */
package com.huawei.bank.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUnlinkBankAccountBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvUnlink;

    public DialogUnlinkBankAccountBinding(DataBindingComponent _bindingComponent, View _root, TextView tvCancel, TextView tvUnlink) {
        // The 0 registers no observable local fields.
        super((Object) _bindingComponent, _root, 0);
        this.tvCancel = tvCancel;
        this.tvUnlink = tvUnlink;
    }

}
