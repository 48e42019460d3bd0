package com.huawei.digitalpayment.customer.viewlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.common.widget.input.CommonInputView;

/**
 * A typed entry field: an input box (reached as viewBinding.editText, set up by its screen) with
 * the box's error line.
 */
public class TypeEditText extends FrameLayout {
    public final CommonInputView viewBinding;

    public TypeEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        viewBinding = new CommonInputView(context, null);
        addView(viewBinding, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * An empty or null error hides the error line.
     */
    public void setError(CharSequence error) {
        viewBinding.setError(error == null ? "" : error.toString());
    }
}
