package com.huawei.common.widget.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

/**
 * Shows and hides the shared loading dialog (one per fragment manager, found again by its tag) and
 * one-button message dialogs.
 */
public final class DialogManager {
    public static final String LOADING_TAG = "loading_dialog";

    /** The fragment manager that showed the loading dialog last, for the no-argument dismissLoading. */
    private static WeakReference<FragmentManager> loadingManager = new WeakReference<>(null);

    private DialogManager() {
    }

    public static void showLoading(FragmentActivity activity) {
        showLoading(activity.getSupportFragmentManager(), true);
    }

    /**
     * Shows the loading dialog unless this fragment manager already shows one. Nothing is shown once
     * the manager has saved its state.
     */
    public static void showLoading(FragmentManager fragmentManager, boolean cancelable) {
        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(LOADING_TAG) != null) {
            return;
        }
        LoadingDialog dialog = new LoadingDialog();
        Bundle arguments = new Bundle();
        arguments.putBoolean("isCancelable", cancelable);
        arguments.putString("message", "");
        dialog.setArguments(arguments);
        dialog.showNow(fragmentManager, LOADING_TAG);
        loadingManager = new WeakReference<>(fragmentManager);
    }

    /**
     * Hides the loading dialog that was shown last, wherever it was shown.
     */
    public static void dismissLoading() {
        FragmentManager fragmentManager = loadingManager.get();
        if (fragmentManager != null) {
            dismissLoading(fragmentManager);
        }
    }

    public static void dismissLoading(FragmentActivity activity) {
        dismissLoading(activity.getSupportFragmentManager());
    }

    public static void dismissLoading(FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag(LOADING_TAG);
        if (fragment instanceof LoadingDialog) {
            // dismissNow removes it at once, so a following showLoading shows a new one.
            if (fragmentManager.isStateSaved()) {
                ((LoadingDialog) fragment).dismissAllowingStateLoss();
            } else {
                ((LoadingDialog) fragment).dismissNow();
            }
        }
    }

    /**
     * Shows a TipsDialog with the message and one button that closes it.
     */
    public static void showMessageDialog(FragmentManager fragmentManager, String message, String buttonText) {
        TipsDialog dialog = new TipsDialog();
        dialog.content = message;
        dialog.positiveText = buttonText;
        dialog.show(fragmentManager, "");
    }
}
