/*
 * Holds the view binding for the link-account tips dialog, exposing its OK button as a final field
 * set once in the constructor.
 */
package com.huawei.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;

public abstract class DialogLinkBankAccountTipsBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButton btnOk;

    public DialogLinkBankAccountTipsBinding(DataBindingComponent _bindingComponent, View _root, LoadingButton btnOk) {
        // The trailing 0 is the count of observable local fields, so this layout tracks no field
        // changes.
        super((Object) _bindingComponent, _root, 0);
        this.btnOk = btnOk;
    }

}
