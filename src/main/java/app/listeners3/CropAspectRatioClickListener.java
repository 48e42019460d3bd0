/*
 * Applies an aspect ratio chosen in the crop activity. The tapped group's first child gives the
 * ratio, the image is refitted, and the tapped group becomes the only selected group in the
 * activity's list.
 */
package app.listeners3;

import android.view.View;
import android.view.ViewGroup;

import com.huawei.payment.lib.image.crop.CropActivity;
import com.huawei.payment.lib.image.crop.view.widget.AspectTextView;

import java.util.Iterator;

/**
 * Aspect ratio click listener.
 */
public final class CropAspectRatioClickListener implements View.OnClickListener {
    public final CropActivity cropActivity;

    public CropAspectRatioClickListener(CropActivity cropActivity) {
        this.cropActivity = cropActivity;
    }

    @Override
    public void onClick(View view) {
        CropActivity cropActivity = this.cropActivity;
        // The view must be a ViewGroup whose first child is an AspectTextView, and its selected
        // state is passed to getAspectRatio.
        cropActivity.cropImageView.setTargetAspectRatio(((AspectTextView) ((ViewGroup) view).getChildAt(0)).getAspectRatio(view.isSelected()));
        cropActivity.cropImageView.setImageToWrapCropBound(true);
        // A tap on the already-selected option leaves the selection alone.
        if (view.isSelected()) {
            return;
        }
        Iterator<ViewGroup> it = cropActivity.aspectRatioViews.iterator();
        while (it.hasNext()) {
            View ratioView = it.next();
            ratioView.setSelected(ratioView == view);
        }
    }
}
