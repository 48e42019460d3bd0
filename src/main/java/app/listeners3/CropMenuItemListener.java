/*
 * Starts a crop from the crop fragment's toolbar: a tap on any item makes the overlay clickable,
 * tells the crop listener it started, and crops from the input to the output URI with a callback
 * on the fragment.
 */
package app.listeners3;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.huawei.payment.lib.image.crop.CropFragment;

/**
 * Menu item listener.
 */
public final class CropMenuItemListener implements Toolbar.OnMenuItemClickListener {
    public final CropFragment fragment;

    public CropMenuItemListener(CropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        CropFragment fragment = this.fragment;
        // Nothing happens while the fragment is not attached.
        if (fragment.isAdded()) {
            fragment.overlayView.setClickable(true);
            fragment.cropListener.onStart();
            fragment.cropImageView.cropAndSaveImage(fragment.inputUri, fragment.outputUri, new com.huawei.payment.lib.image.crop.CropResultCallback(fragment));
        }
        // Returning false reports the click as not consumed.
        return false;
    }
}
