/*
 * Holds a photo option, its callback and the activity so that a tapped view starts the photo
 * request for that option.
 */
package app.profile.callbacks;

import android.view.View;

import app.photo.GetPhotoHelper;
import app.photo.PhotoOptions;

import com.huawei.module_profile.PhotoProfileActivity;

public final class PhotoProfileClickListener implements View.OnClickListener {
    public final PhotoOptions item;
    public final PhotoProfileActivity.PhotoCallback callback;
    public final PhotoProfileActivity activity;

    public PhotoProfileClickListener(PhotoProfileActivity activity, PhotoOptions item, PhotoProfileActivity.PhotoCallback callback) {
        this.item = item;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Passes the fixed first argument 2 along with the stored option, activity and callback.
        GetPhotoHelper.requestPhoto(2, item, activity, callback);
    }
}
