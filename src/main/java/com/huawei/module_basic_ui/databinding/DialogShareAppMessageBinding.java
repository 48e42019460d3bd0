/*
 * Holds the views of dialog_share_app_message, found under its LinearLayout root: the input view
 * and the send button.
 */
package com.huawei.module_basic_ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.input.CommonInputView;
import com.huawei.module_basic_ui.R;

/** View binding of dialog_share_app_message: the phone number and the send button. */
public final class DialogShareAppMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CommonInputView inputView;

    @NonNull
    public final Button btnSend;

    public DialogShareAppMessageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an absent id and nothing here checks it, so the field
        // would then be null.
        this.inputView = rootView.findViewById(R.id.input_view);
        this.btnSend = rootView.findViewById(R.id.btn_send);
    }

    @NonNull
    public static DialogShareAppMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Inflated with attachToRoot false; the parent only supplies layout parameters and the
        // caller adds the view.
        return new DialogShareAppMessageBinding(
                (LinearLayout) inflater.inflate(R.layout.dialog_share_app_message, parent, false));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
