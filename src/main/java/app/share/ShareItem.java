/*
 * Holds, in final fields, a share dialog entry's icon and label together with the click listener
 * for that entry.
 */
package app.share;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ShareItem {
    public final Drawable icon;
    public final String label;
    public final View.OnClickListener action;

    public ShareItem(Drawable drawable, String str, View.OnClickListener onClickListener) {
        this.icon = drawable;
        this.label = str;
        this.action = onClickListener;
    }
}
