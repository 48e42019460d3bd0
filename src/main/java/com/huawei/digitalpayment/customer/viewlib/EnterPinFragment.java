package com.huawei.digitalpayment.customer.viewlib;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.common.R;
import com.huawei.common.widget.input.PinInputView;

import app.splash.ActionClickListener;
import app.ui.clicks2.ViewClickHandler;

/**
 * The PIN page laid over a screen's content (tag "enterPin"): the six digits typed go to
 * {@link #pinInputListener}, as does "forget" when the forgotten-PIN link is tapped; the back arrow
 * goes back. With {@link #autoDismiss} the page removes itself once the PIN is complete.
 */
public class EnterPinFragment extends Fragment {

    /** Number of digits in a PIN. */
    public static final int PIN_LENGTH = 6;

    /** Receives the PIN typed, or "forget" when the forgotten-PIN link is tapped. */
    public interface OnPinInputListener {
        void onPinInput(String pin);
    }

    public OnPinInputListener pinInputListener;

    public boolean autoDismiss;

    public boolean shuffleKeyboard;

    public PinInputView pinInputView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enter_pin, container, false);
        // The page covers the screen under it and takes its touches.
        view.setClickable(true);
        view.findViewById(R.id.iv_back).setOnClickListener(new ActionClickListener(this, 4));
        view.findViewById(R.id.tv_forget_pin).setOnClickListener(new ViewClickHandler(this, 6));
        pinInputView = view.findViewById(R.id.enter_pin);
        pinInputView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == PIN_LENGTH) {
                    onPinComplete(s.toString());
                }
            }
        });
        return view;
    }

    public void onPinComplete(String pin) {
        if (autoDismiss) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (pinInputListener != null) {
            pinInputListener.onPinInput(pin);
        }
    }
}
