package com.huawei.digitalpayment.customer.viewlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A radio group whose listeners implement Callback. The one implementer declares none of its
 * methods, so what Callback is told cannot be told from the callers.
 */
public class MyRadioGroup extends RadioGroup {

    public interface Callback {
    }

    public MyRadioGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
