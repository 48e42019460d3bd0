package emotion;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * One entry of the chat input's "more" panel (gallery, camera, send money, ...): its icon, its
 * label and what a tap on it does.
 */
public final class ExtensionMenuItem {
    public final Drawable icon;
    public final String title;
    public final View.OnClickListener listener;

    public ExtensionMenuItem(Drawable icon, String title, View.OnClickListener listener) {
        this.icon = icon;
        this.title = title;
        this.listener = listener;
    }
}
