/*
 * Glide target that shows the loaded drawable only if the ImageView's tag still equals the tag
 * given at creation. A view reused for another image therefore keeps the newer image.
 */
package app.report;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

public final class TagCheckedDrawableTarget extends SimpleTarget {
    public final String expectedTag;
    public final ImageView imageView;

    public TagCheckedDrawableTarget(ImageView imageView, String expectedTag) {
        super();
        this.expectedTag = expectedTag;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // The cast expects the request to deliver a Drawable.
        Drawable drawable = (Drawable) resource;
        Object realTag = imageView.getTag();
        if (expectedTag.equals(realTag)) {
            imageView.setImageDrawable(drawable);
        }
    }
}
