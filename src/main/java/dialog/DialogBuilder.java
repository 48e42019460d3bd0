package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.listener.left.LeftClickListener;
import app.listener.left.RightClickListener;

/**
 * A message dialog with one or two buttons. title is the message, subtitle the left button's text
 * (no left button without it) and buttonText the right button's. Either button closes the dialog
 * and hands its own text to its listener, when one is set. style is the look the caller asks for
 * (3 one button, 17 two); the plain dialog has one look for both.
 */
public final class DialogBuilder {
    public final Context context;

    public String title;

    public String subtitle;

    public String buttonText;

    public int style;

    public LeftClickListener leftListener;

    public RightClickListener rightListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(title)
                .setPositiveButton(buttonText, (dialog, which) -> {
                    if (rightListener != null) {
                        rightListener.onRightClick(buttonText);
                    }
                });
        if (subtitle != null) {
            builder.setNegativeButton(subtitle, (dialog, which) -> {
                if (leftListener != null) {
                    leftListener.onLeftClick(subtitle);
                }
            });
        }
        return builder.show();
    }
}
