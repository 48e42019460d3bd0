/*
 * Abstract data binding for the receipt QR layout that holds its four id views;
 * ActivityResultQrCodeBindingImpl supplies the binding behaviour.
 */
package com.huawei.module_basic_ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the receipt QR page: the receipt image in its root frame, and the save and share
 * actions.
 */
public abstract class ActivityResultQrCodeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final ImageView ivReceipt;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvShare;

    public ActivityResultQrCodeBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout layoutRoot,
            ImageView ivReceipt, TextView tvSave, TextView tvShare) {
        // The last argument is the count of observed local fields, zero because the layout
        // observes none.
        super((Object) _bindingComponent, _root, 0);
        this.layoutRoot = layoutRoot;
        this.ivReceipt = ivReceipt;
        this.tvSave = tvSave;
        this.tvShare = tvShare;
    }
}
