/*
 * The three buttons are wired in onViewCreated, and onStart pins the window to the bottom at full
 * width. Back presses and outside taps reach onCancel. selectListener may stay null, and every
 * callback checks it before calling.
 */
package com.huawei.digitalpayment.customer.viewlib.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.customer.baselib.R;

/**
 * Bottom sheet that asks where a picture comes from: camera, album, or cancel. The choice goes to
 * selectListener; cancel (the button, or back and outside taps while cancelable) closes the dialog.
 */
public class PicSelectDialog extends BaseDialog {
    public PicSelectListener selectListener;

    public PicSelectDialog(Boolean cancelable) {
        // Both null and FALSE give a dialog that cannot be cancelled; Boolean.TRUE.equals avoids
        // unboxing a null.
        setCancelable(Boolean.TRUE.equals(cancelable));
    }

    @Override
    public int getLayoutId() {
        return R.layout.pic_select_dialog_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Camera and album taps leave the dialog open, so the listener decides when to close it.
        view.findViewById(R.id.tv_camera).setOnClickListener(v -> {
            if (selectListener != null) {
                selectListener.onCameraClick();
            }
        });
        view.findViewById(R.id.tv_album).setOnClickListener(v -> {
            if (selectListener != null) {
                selectListener.onAlbumClick();
            }
        });
        // Closes the dialog first, then tells the listener.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (selectListener != null) {
                selectListener.cancel();
            }
        });
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Reached only while the dialog is cancelable, from a back press or an outside tap.
        super.onCancel(dialog);
        if (selectListener != null) {
            selectListener.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Done in onStart, when the dialog's window exists; bottom gravity and MATCH_PARENT width
        // make it a full-width bottom sheet.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface PicSelectListener {
        void onAlbumClick();

        void onCameraClick();

        void cancel();
    }
}
