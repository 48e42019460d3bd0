/*
 * Shows the PIN step of the check stand: an entry field capped at six characters and fed by an
 * on-screen keyboard, text views for amount and currency, and a close button. When the field
 * reports its input complete, the PIN goes to payWithPin. From onCreate to onDestroy the activity
 * window carries FLAG_SECURE, which keeps its content out of screenshots and non-secure displays.
 */
package com.huawei.module_checkout.checkstand.fragment;

import callbacks.AudioFileSendCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.huawei.digitalpayment.customer.viewlib.view.VirtualKeyboardView;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.databinding.FragmentPayPinBinding;
import com.huawei.module_checkout.view.CheckOutPinEditText;

import observers.LoginObserver;

public class PayPinFragment extends BaseCheckStandFragment {
    public FragmentPayPinBinding binding;

    public boolean showPopDialog;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // The flag is set on the whole activity window, not only this fragment's view, and it
        // stays on until onDestroy clears it.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_pin, container, false);
        // The root is cast before any lookup, so a layout whose root is not a ConstraintLayout
        // fails with ClassCastException rather than with the missing-view error.
        ConstraintLayout root = (ConstraintLayout) view;
        // id tracks the view being looked up, so the exception at the end names the first required
        // child that is absent.
        int id = R.id.edit_pin;
        CheckOutPinEditText editPin = (CheckOutPinEditText) ViewBindings.findChildViewById(view, id);
        if (editPin != null) {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivClose != null) {
                id = R.id.tv_amount;
                TextView tvAmount = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvAmount != null) {
                    id = R.id.tv_currency;
                    TextView tvCurrency = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvCurrency != null) {
                        id = R.id.tv_title;
                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.virtualKeyboardView;
                            VirtualKeyboardView virtualKeyboardView =
                                (VirtualKeyboardView) ViewBindings.findChildViewById(view, id);
                            if (virtualKeyboardView != null) {
                                binding = new FragmentPayPinBinding(root, editPin, ivClose, tvAmount, tvCurrency,
                                    virtualKeyboardView);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // 暂停时清空已输入的PIN
        binding.editPin.setText("");
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.editPin.setMaxCount(6);
        // The completed PIN is handed straight to payWithPin with no length check here. The only
        // limit is the cap of six set above.
        binding.editPin.setOnCompleteListener(new CheckOutPinEditText.PinInputListener() {
            @Override
            public void onInputComplete(String pin) {
                payWithPin(pin);
            }
        });

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments or without this key, showPopDialog keeps its default of false.
            showPopDialog = bundle.getBoolean("showPopDialog", false);
        }

        binding.ivClose.setOnClickListener(new AudioFileSendCallback(this, 5));

        // The on-screen keyboard is bound to the PIN field through the activity.
        binding.virtualKeyboardView.bindEditText(requireActivity(), binding.editPin);
    }

    @Override
    public final void observeLiveData() {
        super.observeLiveData();
        // The observer follows the view's lifecycle, so it is dropped together with the view.
        viewModel.checkoutResult.observe(getViewLifecycleOwner(), new LoginObserver(this));
    }
}
