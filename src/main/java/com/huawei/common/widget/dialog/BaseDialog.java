package com.huawei.common.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog whose content is the layout named by getLayoutId; subclasses look their views up in
 * onViewCreated and size the window in onStart.
 */
public abstract class BaseDialog extends DialogFragment {

    /**
     * Width in pixels of the screen the window is shown on.
     */
    public static int getScreenWidth(Window window) {
        DisplayMetrics metrics = window.getContext().getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    public abstract int getLayoutId();

    /**
     * Whether this dialog is on screen: set when it is shown, cleared when it is dismissed.
     */
    public boolean showing;

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        showing = true;
        super.show(manager, tag);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        showing = false;
        super.onDismiss(dialog);
    }
}
