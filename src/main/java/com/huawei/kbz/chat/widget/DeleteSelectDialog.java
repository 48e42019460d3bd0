/*
 * Confirmation dialog offering delete for everyone, delete for me, or cancel, sized to 80% of the
 * screen width. Callers set prompt, canDeleteForEveryone and the two callbacks as public fields.
 * onViewCreated reads the first two once, while the callbacks are read at tap time. Each delete
 * choice dismisses the dialog, then invokes its callback with the tapped view; cancel only
 * dismisses.
 */
package com.huawei.kbz.chat.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.view_holder.DatePickerConfirmListener;
import com.huawei.kbz.chat.chat_room.view_holder.VerifyNumberClickListener;

public class DeleteSelectDialog extends BaseDialog {
    public TextView deleteForEveryoneView;
    public TextView deleteForMeView;
    public TextView cancelView;
    public boolean canDeleteForEveryone;
    public String prompt;
    public VerifyNumberClickListener deleteForMeCallback;
    public DatePickerConfirmListener deleteForEveryoneCallback;

    /**
     * The no-argument constructor allows delete for everyone. The int constructor ignores its
     * argument and leaves the flag at Java's default false, which hides that option.
     */
    public DeleteSelectDialog() {
        canDeleteForEveryone = true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Integer math multiplies before dividing, so a 1080 px screen gives 864 px; the
                // height wraps the content.
                window.setLayout(getScreenWidth(window) * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        deleteForEveryoneView = view.findViewById(R.id.tv_delete_for_everyone);
        deleteForMeView = view.findViewById(R.id.tv_delete_for_me);
        cancelView = view.findViewById(R.id.tv_cancel);

        deleteForEveryoneView.setFocusable(false);
        deleteForEveryoneView.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs with the tapped view.
            dismiss();
            if (deleteForEveryoneCallback != null) {
                deleteForEveryoneCallback.onClick(v);
            }
        });

        deleteForMeView.setFocusable(false);
        // Same order as the other delete option: dismiss first, then the callback if one is set.
        deleteForMeView.setOnClickListener(v -> {
            dismiss();
            if (deleteForMeCallback != null) {
                deleteForMeCallback.onClick(v);
            }
        });

        cancelView.setOnClickListener(v -> dismiss());

        // A null or empty prompt keeps the layout's own text.
        if (!TextUtils.isEmpty(prompt) && deleteForEveryoneView != null) {
            deleteForEveryoneView.setText(prompt);
        }

        if (deleteForEveryoneView != null) {
            // This is applied only when the view is created, so changing canDeleteForEveryone
            // afterwards does not hide an option already shown.
            deleteForEveryoneView.setVisibility(canDeleteForEveryone ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_delete_select;
    }

    public DeleteSelectDialog(int i) {
    }
}
