package com.huawei.digitalpayment.customer.viewlib.pininput;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.baselib.databinding.BaseActivityAbstractPinBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

/**
 * PIN entry screen: the keypad types into the PIN row (a new digit clears the error text), and
 * the full PIN goes to onPinInput. The back icon closes the screen.
 */
public abstract class AbstractPinActivity<VM extends ViewModel>
        extends DataBindingActivity<BaseActivityAbstractPinBinding, VM> {

    @Override
    public int getLayoutId() {
        return R.layout.base_activity_abstract_pin;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.pinInputKeyboard.setOnInputListener(new PinInputKeyboard.InputListener() {
            @Override
            public void onInput(char digit) {
                binding.tvError.setText("");
                binding.pinInputView.append(digit);
            }

            @Override
            public void onDelete() {
                binding.pinInputView.delete();
            }
        });
        binding.pinInputView.setOnInputFinishListener(this::onPinInput);
    }

    public abstract void onPinInput(byte[] pin);
}
