/*
 * Glide target that stores the loaded image as the receive code activity's logoBitmap. Clearing
 * the load does nothing, so the field keeps the last bitmap.
 */
package receivecode;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.qrcode.receive.ReceiveCodeActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ReceiveCodeQrTarget extends SimpleTarget {
    private final ReceiveCodeActivity activity;

    public ReceiveCodeQrTarget(ReceiveCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // The cast requires the Glide request to load a Bitmap; any other resource type throws
        // ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        activity.logoBitmap = bitmap;
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {}
}
