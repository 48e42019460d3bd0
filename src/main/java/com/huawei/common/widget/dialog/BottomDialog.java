/*
 * Inflates the subclass's layout through data binding in place of BaseDialog's plain inflater,
 * keeping the binding in a public field, and in onStart reshapes the dialog window to sit at the
 * bottom, span the width and show no background.
 */
package com.huawei.common.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A BaseDialog pinned to the bottom of the screen at full width, whose layout is data-bound into
 * binding.
 */
public abstract class BottomDialog<B extends ViewDataBinding> extends BaseDialog {
    /**
     * Null until onCreateView runs, and replaced each time the view is created again.
     */
    public B binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The layout comes from the subclass's getLayoutId, as in BaseDialog.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog and getWindow can both give null, so each is checked before the window is
        // changed.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A transparent window background leaves only the layout's own drawing around the
                // content.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }
}
