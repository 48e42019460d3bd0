/*
 * Holds the views of the PIN entry layout: a root FrameLayout, the EditText that takes the PIN and
 * a LinearLayout for its input display, all given to the constructor.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SetPinViewLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final EditText pinEditText;
    @NonNull
    public final LinearLayout pinInputLayout;

    /**
     * Builds nothing itself; the caller must find or create all three views and pass them in.
     */
    public SetPinViewLayoutBinding(@NonNull FrameLayout rootLayout,
                                    @NonNull EditText pinEditText, @NonNull LinearLayout pinInputLayout) {
        this.rootLayout = rootLayout;
        this.pinEditText = pinEditText;
        this.pinInputLayout = pinInputLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the FrameLayout passed to the constructor as the root of this layout.
        return rootLayout;
    }

}
