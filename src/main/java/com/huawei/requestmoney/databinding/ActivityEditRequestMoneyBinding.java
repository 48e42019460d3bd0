/*
 * Abstract holder for the edit-request views: the payer's phone input, the amount and note fields,
 * and the next button. The constructor stores them for a subclass that adds the binding hooks.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;

/**
 * Binding for the edit-request screen: the payer's phone, the amount, the note and the next button.
 */
public abstract class ActivityEditRequestMoneyBinding extends ViewDataBinding {
    @NonNull
    public final CommonInputView phoneInput;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final EditText etNote;

    @NonNull
    public final LoadingButton btnNext;

    public ActivityEditRequestMoneyBinding(DataBindingComponent _bindingComponent, View _root, CommonInputView phoneInput,
            EditText etAmount, EditText etNote, LoadingButton btnNext) {
        // 0 local fields to observe; the subclass's onFieldChange always returns false
        // accordingly.
        super((Object) _bindingComponent, _root, 0);
        this.phoneInput = phoneInput;
        this.etAmount = etAmount;
        this.etNote = etNote;
        this.btnNext = btnNext;
    }
}
