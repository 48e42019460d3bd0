/*
 * Binds the request PIN layout, a LinearLayout holding the PIN field, its virtual keyboard, two
 * type check boxes, a submit button and a cancel text. inflate builds the view tree and hands it
 * to bind, which finds the six children by id and throws on the first one absent, so a binding
 * either holds every view or is never made.
 */
package com.huawei.module_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.digitalpayment.customer.viewlib.view.VirtualKeyboardView;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.view.CheckOutPinEditText;

public final class ActivityRequestPinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CheckOutPinEditText pinInput;

    @NonNull
    public final CheckBox primaryTypeCheck;

    @NonNull
    public final CheckBox secondaryTypeCheck;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final VirtualKeyboardView virtualKeyboardView;

    /**
     * Private: instances come only from bind, after each view has been found.
     */
    private ActivityRequestPinBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
            @NonNull CheckOutPinEditText pinInput, @NonNull CheckBox primaryTypeCheck,
            @NonNull CheckBox secondaryTypeCheck, @NonNull TextView tvCancel,
            @NonNull VirtualKeyboardView virtualKeyboardView) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.pinInput = pinInput;
        this.primaryTypeCheck = primaryTypeCheck;
        this.secondaryTypeCheck = secondaryTypeCheck;
        this.tvCancel = tvCancel;
        this.virtualKeyboardView = virtualKeyboardView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRequestPinBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the returned root stays detached until the caller
        // attaches it, for example as the activity's content view.
        return bind(inflater.inflate(R.layout.activity_request_pin, null, false));
    }

    @NonNull
    public static ActivityRequestPinBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a check fails it still holds the id of the
        // view not found; for example, with no pin_input in the tree the chain stops with id equal
        // to R.id.pin_input.
        int id = R.id.btn_submit;
        Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit != null) {
            id = R.id.pin_input;
            CheckOutPinEditText pinInput = ViewBindings.findChildViewById(rootView, id);
            if (pinInput != null) {
                id = R.id.primary_type_check;
                CheckBox primaryTypeCheck = ViewBindings.findChildViewById(rootView, id);
                if (primaryTypeCheck != null) {
                    id = R.id.secondary_type_check;
                    CheckBox secondaryTypeCheck = ViewBindings.findChildViewById(rootView, id);
                    if (secondaryTypeCheck != null) {
                        id = R.id.tv_cancel;
                        TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
                        if (tvCancel != null) {
                            id = R.id.virtualKeyboardView;
                            VirtualKeyboardView virtualKeyboardView = ViewBindings.findChildViewById(rootView, id);
                            if (virtualKeyboardView != null) {
                                // The cast runs only after all six children are found, and it
                                // needs the root to be a LinearLayout.
                                return new ActivityRequestPinBinding((LinearLayout) rootView, btnSubmit, pinInput,
                                        primaryTypeCheck, secondaryTypeCheck, tvCancel, virtualKeyboardView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form, so the message ends with the package
        // name and id/pin_input in the example above, naming the layout id to check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
