/*
 * Gives an image view press feedback and runs the share item's action on release. The listener
 * tints the drawable while the finger is down and clears the tint on release or cancel.
 */
package com.huawei.kbz.dialog.recyclerdialog;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.share.ShareItem;

public final class ColorFilterTouchListener implements View.OnTouchListener {
    public final ShareItem item;

    public ColorFilterTouchListener(ShareItem item) {
        this.item = item;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Assumes the touched view is an ImageView that already has a drawable.
        Drawable drawable = ((ImageView)view).getDrawable();
        switch(event.getAction()) {
            // 0 is MotionEvent.ACTION_DOWN: the drawable is darkened by multiplying it with the
            // gray color.
            case 0:
                int grayColor = -7829368;
                drawable.setColorFilter(grayColor, PorterDuff.Mode.MULTIPLY);
                break;
            // 1 is ACTION_UP: the item's action runs, then control falls through to the cancel
            // case so the tint is also cleared.
            case 1:
                item.action.onClick(view);
            // 3 is ACTION_CANCEL, for a gesture taken away from the view, which only removes the
            // tint.
            case 3:
                drawable.clearColorFilter();
        }

        // Every event is consumed, so the view's own click handling never sees the touch.
        return true;
    }
}
