package com.huawei.module_checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.register.CallbackAdapter;

import com.huawei.module_checkout.view.CheckOutPinEditText;
import com.huawei.digitalpayment.customer.viewlib.view.VirtualKeyboardView;

/**
 * The PIN sheet of a payment: the six-digit PIN typed on its keyboard goes, with the order's
 * token (checkoutParams), to pinListener, and the sheet closes.
 */
public class CheckOutFragment extends DialogFragment {
    /** Who pays with the PIN entered for the order's token. */
    public interface OnPasswordListener {
        void onPasswordEntered(String password, String token);
    }

    /** What the sheet hands the entered PIN to. */
    public interface PinListener {
        void onPinEntered(String pin, String checkoutParams);
    }

    public PinListener pinListener;

    /** The token of the order the PIN pays. */
    public String checkoutParams;

    public static CheckOutFragment newInstance(String token, OnPasswordListener listener) {
        CheckOutFragment fragment = new CheckOutFragment();
        fragment.checkoutParams = token;
        fragment.pinListener = listener::onPasswordEntered;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (pinListener == null) {
            // Recreated by the system without the order's listener and token: close the sheet.
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pay_pin, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CheckOutPinEditText editPin = view.findViewById(R.id.edit_pin);
        editPin.setMaxCount(6);
        editPin.setOnCompleteListener(new CallbackAdapter(this));
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        ((VirtualKeyboardView) view.findViewById(R.id.virtualKeyboardView)).bindEditText(requireActivity(), editPin);
    }

    /** The PIN is handed on: the sheet closes. */
    public void afterPinInput() {
        dismissAllowingStateLoss();
    }
}
