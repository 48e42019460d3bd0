/*
 * Opens the album preview on a copy of the globally selected items, starting from the first one.
 * The activity's PreviewController is created lazily on the first click and reused on later
 * clicks.
 */
package com.huawei.ethiopia.finance.loan.activity;

import android.view.View;
import android.view.ViewGroup;

import album.preview.PreviewController;
import app.host.ActivityHolder;

import com.huawei.album.R;
import com.huawei.album.ui.AlbumActivity;

import gallery.media.MediaItem;
import globals.AlbumGlobals;

import java.util.ArrayList;

/**
 * The album's preview button: shows the picked items, from the first one, in the preview.
 */
public final class PreviewButtonListener implements View.OnClickListener {
    public final AlbumActivity activity;

    public PreviewButtonListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The list is copied, so later changes to the global selection do not alter the list
        // handed to the preview.
        ArrayList<MediaItem> selected = new ArrayList<>(AlbumGlobals.selectedItems());
        // With nothing selected the click does nothing, and no controller is created.
        if (selected.isEmpty()) {
            return;
        }
        if (activity.popupController == null) {
            ViewGroup container = activity.findViewById(R.id.album_preview_container);
            activity.popupController = new PreviewController(container, new ActivityHolder(activity));
        }
        activity.popupController.show(selected, selected.get(0), true);
    }
}
