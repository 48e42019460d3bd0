/*
 * Handles a photo picked by the user, chosen by action: 0 for the NRC registration screen, any
 * other value for the upgrade screen. Both paths clear the current image, hide the placeholders
 * and load the URI with Glide into a circle-cropped view. They skip the memory and disk caches, so
 * the URI is read afresh each time. Only the registration path also stores the photo as a base64
 * data URI, both on the activity and in preferences.
 */
package app.listeners5;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import app.util3.PreferenceStore;

import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterNrcVerifyActivity;
import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeActivity;

import app.image.codec.BitmapCodec;

/**
 * Handles a picked photo for the registration or the upgrade screen.
 */
public final class PhotoLoadRunnable implements Runnable {

    public final int action;

    public final BaseMvpActivity activity;

    public final Uri uri;

    public PhotoLoadRunnable(BaseMvpActivity activity, Uri uri, int action) {
        this.action = action;
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                savePhotoAction((RegisterNrcVerifyActivity) activity, uri);
                return;
            default:
                loadPhotoAction((UpgradeActivity) activity, uri);
        }

    }

    private static void savePhotoAction(RegisterNrcVerifyActivity activity, Uri uri) {
        // Reading and encoding the file happen on the calling thread, and only the view updates
        // are posted to the UI thread, so this path may run off the main thread.
        String base64 = BitmapCodec.readBase64FromUri(activity, uri);
        activity.photoDataUri = "data:image/jpg;base64," + base64;
        PreferenceStore pref = PreferenceStore.getInstance("");
        // The photo is stored under the key prersonalPhoto, using the same data URI that is kept
        // on the activity.
        pref.putString2("prersonalPhoto", activity.photoDataUri, false);
        // The picked photo replaces the frame and its placeholders, circle-cropped.
        ThreadUtils.runOnUiThread(() -> {
            activity.binding.photoBackgroundView.setImageURI(null);
            activity.binding.photoView.setVisibility(View.INVISIBLE);
            activity.binding.frontPhotoView.setVisibility(View.INVISIBLE);
            GlideApp.with(activity)
                    .load(uri)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(activity.binding.photoBackgroundView);
        });
    }

    private static void loadPhotoAction(UpgradeActivity activity, Uri uri) {
        // Unlike the registration path, these view calls are not posted to the UI thread. For any
        // action other than 0, this runnable must therefore run on the main thread.
        activity.binding.ivPhoto.setImageURI(null);
        activity.binding.personalPhotoIcon.setVisibility(View.INVISIBLE);
        activity.binding.personalPhotoTip.setVisibility(View.INVISIBLE);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
        GlideApp.with(activity)
                .load(uri)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(requestOptions)
                .into(activity.binding.ivPhoto);
    }
}
