/*
 * Reports the outcome of a Glide drawable load to the preview activity through
 * activity.imageRequest's state. It sets 3 on failure and 2 when the drawable is ready.
 */
package app.chat.media;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.huawei.kbz.common.ChatImagePreviewActivity;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImagePreviewGlideListener implements RequestListener<Drawable> {
    public final ChatImagePreviewActivity activity;

    public ImagePreviewGlideListener(ChatImagePreviewActivity chatImagePreviewActivity) {
        this.activity = chatImagePreviewActivity;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.imageRequest.setState(3);
        // Returning false lets Glide go on to update the target as usual, so this listener only
        // records state.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.imageRequest.setState(2);
        return false;
    }
}
