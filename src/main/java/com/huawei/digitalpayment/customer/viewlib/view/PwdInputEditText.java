package com.huawei.digitalpayment.customer.viewlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.digitalpayment.customer.viewlib.databinding.ViewPwdInputEditTextBinding;

import app.ui.click.RoutedClickListener;

/**
 * A PIN entry that masks its digits until its icon is tapped; the tap goes to the click
 * dispatcher, which flips isPasswordVisible and the entry's input type.
 */
public class PwdInputEditText extends FrameLayout {
    public final ViewPwdInputEditTextBinding binding;
    public boolean isPasswordVisible;

    public PwdInputEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ViewPwdInputEditTextBinding.inflate(LayoutInflater.from(context), this, true);
        // Any kind past the dispatcher's listed ones is the show/mask toggle.
        binding.toggleIcon.setOnClickListener(new RoutedClickListener(this, 10));
    }
}
