/*
 * Abstract data-binding base for a register-review layout that exposes its next button and success
 * tips text, while a generated subclass supplies the bind logic. The layout has no observable
 * fields, which both the zero count and the 0 passed to the superclass reflect, and inflate hands
 * layout creation to DataBindingUtil.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.login_module.R;

public abstract class ActivityRegisterReviewBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final LoadingButton nextButton;

    @NonNull
    public final TextView successTipsText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ActivityRegisterReviewBinding(DataBindingComponent dataBindingComponent, View view, LoadingButton nextButton, TextView successTipsText) {
        // The 0 is the number of observable local fields, matching LOCAL_FIELD_COUNT.
        super((Object) dataBindingComponent, view, 0);
        this.nextButton = nextButton;
        this.successTipsText = successTipsText;
    }

    @NonNull
    public static ActivityRegisterReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil returns the binding that the data-binding runtime maps to
        // activity_register_review; with no parent, the root view stays unattached.
        return DataBindingUtil.inflate(inflater, R.layout.activity_register_review, null, false);
    }
}
