/*
 * Binds the fragment_camera layout to typed fields. Both inflate overloads build the view tree and
 * hand it to bind, which resolves six child views by ID and passes them, with the root, to the
 * constructor. bind checks each lookup in turn and stops at the first one that is missing,
 * throwing an exception that carries that ID's resource name. getRoot returns the ConstraintLayout
 * root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.kbz.chat.widget.CircleProgressView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.huawei.kbz.chat.R;

public final class FragmentCameraBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CircleProgressView cpRecord;

    @NonNull
    public final ImageView ivConvert;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivRecordContainer;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final TextView tvRecordTime;

    public FragmentCameraBinding(@NonNull ConstraintLayout rootLayout, @NonNull CircleProgressView cpRecord,
                                 @NonNull ImageView ivConvert, @NonNull ImageView ivDelete, @NonNull ImageView ivRecordContainer,
                                 @NonNull PreviewView previewView, @NonNull TextView tvRecordTime) {
        this.rootLayout = rootLayout;
        this.cpRecord = cpRecord;
        this.ivConvert = ivConvert;
        this.ivDelete = ivDelete;
        this.ivRecordContainer = ivRecordContainer;
        this.previewView = previewView;
        this.tvRecordTime = tvRecordTime;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Shorthand for the three-argument inflate with no parent and no attaching, so the result is a
     * detached tree that the caller must place itself.
     */
    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the call return the inflated root rather than the parent; attaching
        // is done by hand just below, which needs parent to be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCameraBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor call; id always holds
        // the ID tried last, so the code after the block can name exactly the view that was
        // missing.
        missingId:
        {
            id = R.id.cp_record;
            CircleProgressView cpRecord = ViewBindings.findChildViewById(rootView, id);
            if (cpRecord == null) {
                break missingId;
            }
            id = R.id.iv_convert;
            ImageView ivConvert = ViewBindings.findChildViewById(rootView, id);
            if (ivConvert == null) {
                break missingId;
            }
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }
            id = R.id.iv_record_container;
            ImageView ivRecordContainer = ViewBindings.findChildViewById(rootView, id);
            if (ivRecordContainer == null) {
                break missingId;
            }
            id = R.id.preview_view;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }
            id = R.id.tv_record_time;
            TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordTime == null) {
                break missingId;
            }
            // Reached only when all six lookups returned a view; the cast requires the root passed
            // in to be a ConstraintLayout.
            return new FragmentCameraBinding((ConstraintLayout) rootView, cpRecord, ivConvert, ivDelete, ivRecordContainer, previewView, tvRecordTime);
        }
        // Example: if iv_delete is absent, the cp_record and iv_convert lookups pass, id equals
        // R.id.iv_delete at the break, and the message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
