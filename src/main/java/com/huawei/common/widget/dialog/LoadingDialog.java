/*
 * Shows a full-screen loading overlay whose message and cancelability come from the fragment
 * arguments. onCreate reads the "isCancelable" and "message" arguments into fields. onCreateView
 * puts the message into the layout and applies the cancel flag. onActivityCreated then gives the
 * window its tinted background and stretches it to fill the screen.
 */
package com.huawei.common.widget.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.huawei.kbz.base.R;

/**
 * 加载中等待遮罩弹框
 */
public class LoadingDialog extends DialogFragment {

    public boolean cancelable;
    public String message ;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        // The title is already gone: the STYLE_NO_FRAME style set in onCreate requests no title
        // before the dialog gets its content, and a request now would throw.
        super.onActivityCreated(bundle);
        //半透明遮罩背景，铺满全屏
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x1A000000));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Runs before onCreateView, so the fields are filled in before the view reads them.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 2 is DialogFragment.STYLE_NO_FRAME, used with the app theme.
        setStyle(2, R.style.AppTheme);
        // Without arguments both fields keep their Java defaults: cancelable is false and message
        // is null, which setText shows as empty text.
        if (getArguments() != null) {
            // A missing key falls back to true for cancelable and to "" for the message.
            cancelable = getArguments().getBoolean("isCancelable", true);
            message = getArguments().getString("message", "");
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // When container is non-null, inflate attaches the layout to it and returns the container;
        // findViewById still reaches tv_message inside it.
        View view = layoutInflater.inflate(R.layout.loading_progress_bar,container);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        tvMessage.setText(message);
        // With false, neither the back key nor an outside touch dismisses the dialog.
        setCancelable(cancelable);
        return view;
    }
}
