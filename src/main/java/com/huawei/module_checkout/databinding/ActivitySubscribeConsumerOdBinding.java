/*
 * Holds the views of the activity_subscribe_consumer_od layout under a LinearLayout root: the PIN
 * input, its keyboard, a text for PIN errors, a text for request errors and a loading submit
 * button. inflate builds the tree and passes each child, found by id, to the public constructor,
 * and getRoot hands back the root for the screen's content.
 */
package com.huawei.module_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputKeyboard;
import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputView;
import com.huawei.module_checkout.R;

/**
 * Binding of activity_subscribe_consumer_od: the PIN, its keyboard, the PIN's error, the
 * request's error and the submit button.
 */
public final class ActivitySubscribeConsumerOdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PinInputView pinInput;

    @NonNull
    public final PinInputKeyboard keyboard;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView tvErrorMessage;

    @NonNull
    public final LoadingButton submitButton;

    public ActivitySubscribeConsumerOdBinding(@NonNull LinearLayout rootView, @NonNull PinInputView pinInput,
            @NonNull PinInputKeyboard keyboard, @NonNull TextView errorText, @NonNull TextView tvErrorMessage,
            @NonNull LoadingButton submitButton) {
        this.rootView = rootView;
        this.pinInput = pinInput;
        this.keyboard = keyboard;
        this.errorText = errorText;
        this.tvErrorMessage = tvErrorMessage;
        this.submitButton = submitButton;
    }

    @NonNull
    public static ActivitySubscribeConsumerOdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the root is detached; the cast needs the layout's
        // root to be a LinearLayout.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_subscribe_consumer_od, null, false);
        // The argument order must match the constructor: pin_input, keyboard, error_text,
        // tv_error_message, then submit_button; errorText and tvErrorMessage are both TextViews,
        // so swapping them would still compile.
        return new ActivitySubscribeConsumerOdBinding(root, root.findViewById(R.id.pin_input),
                root.findViewById(R.id.keyboard), root.findViewById(R.id.error_text),
                root.findViewById(R.id.tv_error_message), root.findViewById(R.id.submit_button));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
