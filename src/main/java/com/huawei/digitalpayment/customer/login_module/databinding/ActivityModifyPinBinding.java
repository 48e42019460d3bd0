package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.PinInputView;

/**
 * ActivityModifyPinBinding
 *
 */
public final class ActivityModifyPinBinding implements ViewBinding {
    /**
     * Final, non-null references set once by the constructor.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PinInputView newPinInput;

    @NonNull
    public final PinInputView confirmPinInput;

    @NonNull
    public final PinInputView oldPinInput;

    @NonNull
    public final LoadingButton saveButton;

    /**
     * Parameter order is new, confirm, then old. All three are PinInputView, so a mix-up still
     * compiles.
     */
    public ActivityModifyPinBinding(@NonNull ConstraintLayout rootView,
        @NonNull PinInputView newPinInput,
        @NonNull PinInputView confirmPinInput,
        @NonNull PinInputView oldPinInput,
        @NonNull LoadingButton saveButton) {
        this.rootView = rootView;
        this.newPinInput = newPinInput;
        this.confirmPinInput = confirmPinInput;
        this.oldPinInput = oldPinInput;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
