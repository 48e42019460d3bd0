/*
 * Binds the phone-contact search screen: inflate builds the layout, and bind looks up the three
 * required child views by id and wraps them with the root. A missing view stops binding with a
 * NullPointerException that names the resource, so a layout change that drops or renames an id
 * fails at bind time instead of later.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.huawei.kbz.chat.R;

/**
 * Views of the phone-contact search screen (activity_search_contact) that its screen binds.
 */
public final class ActivitySearchContactBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final TextView tvInfoMsisdn;

    public ActivitySearchContactBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnOk, @NonNull ImageView imageBack, @NonNull TextView tvInfoMsisdn) {
        this.rootLayout = rootLayout;
        this.btnOk = btnOk;
        this.imageBack = imageBack;
        this.tvInfoMsisdn = tvInfoMsisdn;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params without adding
        // the view, which is then added just after. With attachToParent true the parent must not
        // be null, or addView throws.
        View root = inflater.inflate(R.layout.activity_search_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchContactBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id that
        // was not found; only a full match returns from inside it.
        missingId:
        {
            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }
            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.tv_info_msisdn;
            TextView tvInfoMsisdn = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoMsisdn == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ActivitySearchContactBinding((ConstraintLayout) rootView, btnOk, imageBack, tvInfoMsisdn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
