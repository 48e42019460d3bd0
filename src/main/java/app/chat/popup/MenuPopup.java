/*
 * Popup window for the add menu; its public listener receives taps on menu items of type "7".
 */
package app.chat.popup;

import android.content.Context;
import android.widget.PopupWindow;

import app.ui.handlers.SheetActionClickListener;

/**
 * Popup window holding the add menu.
 */
public final class MenuPopup extends PopupWindow {

    public SheetActionClickListener listener;

    public MenuPopup(Context context) {
        super(context);
    }
}
