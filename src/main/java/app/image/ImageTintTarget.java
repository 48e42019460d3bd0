/*
 * Glide target that takes the loaded drawable, applies a SRC_ATOP color filter with the stored
 * tint color, and puts the result into the stored ImageView.
 */
package app.image;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/** Shows the loaded drawable tinted with a fixed color. */
public final class ImageTintTarget extends SimpleTarget {
    public final ImageView imageView;
    public final int tintColor;

    public ImageTintTarget(ImageView imageView, int tintColor) {
        this.tintColor = tintColor;
        this.imageView = imageView;
    }

    @Override
    public final void onResourceReady(@NonNull Object resource, @Nullable Transition imageTransition) {
        // The cast relies on the request being built with asDrawable, as loadTintedImage does.
        Drawable drawable = (Drawable) resource;
        drawable.setColorFilter(this.tintColor, PorterDuff.Mode.SRC_ATOP);
        this.imageView.setImageDrawable(drawable);
    }

    /**
     * Nothing happens when the load is cleared, so the view keeps its current drawable.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }
}
