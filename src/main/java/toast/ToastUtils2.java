/*
 * Every method ends in show(duration, text), which makes and shows a Toast on the application
 * context from Utils.getApp(). The other names are aliases with identical behaviour, taking either
 * a duration and text or a string resource id.
 */
package toast;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Shows toasts on the application context. Calls that pass a duration use Toast's LENGTH_SHORT
 * (0) or LENGTH_LONG (1); calls with a string resource alone show it short.
 */
public final class ToastUtils2 {
    private ToastUtils2() {
    }

    public static void show(int duration, CharSequence text) {
        // The application context lets callers without an Activity show toasts. The duration goes
        // straight to Toast, so no value is checked here.
        Toast.makeText(Utils.getApp(), text, duration).show();
    }

    public static void show(int resId) {
        // getText keeps any styling of the resource text. Every resource-id variant comes through
        // here, so those toasts are always LENGTH_SHORT.
        show(Toast.LENGTH_SHORT, Utils.getApp().getText(resId));
    }

    public static void showToast(int duration, CharSequence text) {
        show(duration, text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showText(int duration, CharSequence text) {
        show(duration, text);
    }

    public static void showText(int resId) {
        show(resId);
    }

    public static void showMessage(int duration, CharSequence text) {
        show(duration, text);
    }

    public static void showMessage(int resId) {
        show(resId);
    }

    public static void showWithDuration(int duration, CharSequence text) {
        show(duration, text);
    }

    public static void showWithType(int duration, CharSequence text) {
        show(duration, text);
    }

    /**
     * Despite the name, it adds nothing for errors and behaves exactly like show.
     */
    public static void toastError(int duration, CharSequence text) {
        show(duration, text);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showResource(int resId) {
        show(resId);
    }

    public static void showResToast(int resId) {
        show(resId);
    }

    public static void showMessageRes(int resId) {
        show(resId);
    }
}
