package app.listeners;

import android.view.View;

import album.preview.PreviewController;

/**
 * The album preview's "original" control: like the album grid's own original control
 * (ActivityActionListener.runAction), a tap hides it.
 */
public final class PreviewOriginalClickListener implements View.OnClickListener {
    public final PreviewController controller;

    public PreviewOriginalClickListener(PreviewController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.viewHolder.hideOriginal();
    }
}
