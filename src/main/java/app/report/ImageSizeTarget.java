/*
 * Glide target for a loaded drawable. If the ImageView's tag still matches, it sets the view
 * height to fit the screen width at the image's aspect ratio, then loads the same url into the
 * view through Glide. The tag check skips views now tagged for another image, such as a reused
 * list row. A failed load shows the placeholder resource.
 */
package app.report;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import logging.Logger;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

public final class ImageSizeTarget extends SimpleTarget {
    /**
     * Compared with the view's current tag when the resource arrives.
     */
    public final String expectedTag;
    public final ImageView imageView;
    public final Context context;
    public final String url;
    public final int placeholderRes;

    public ImageSizeTarget(String expectedTag, ImageView imageView, Context context, String url, int placeholderRes) {
        super();
        this.expectedTag = expectedTag;
        this.imageView = imageView;
        this.context = context;
        this.url = url;
        this.placeholderRes = placeholderRes;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        imageView.setImageResource(placeholderRes);
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        Drawable drawable = (Drawable) resource;
        Logger.log();
        Object realTag = imageView.getTag();
        if (expectedTag.equals(realTag)) {
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            // scale the view height so the image fills the screen width at its aspect ratio
            int screenWidth = (int) CommonUtils.getScreenWidth();
            // For example, a screen width of 1080 and a 600x400 image give 1080 * 400 / 600 = 720
            // pixels. Multiplying before dividing keeps integer precision.
            int screenHeight = screenWidth * intrinsicHeight / intrinsicWidth;
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Without layout params the height stays as it is, but the url is still loaded.
            if (layoutParams != null) {
                layoutParams.height = screenHeight;
                imageView.setLayoutParams(layoutParams);
            }
            Glide.with(context).load(url).into(imageView);
        }
    }
}
