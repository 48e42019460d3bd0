/*
 * Fills ImageViews from a string source, either through Glide or from app resources. A source
 * whose lowercase form starts with "http" goes to Glide as a URL. Any other non-empty string is
 * looked up as a resource name, first among the mipmaps and then among the drawables of the app
 * package, and is shown directly. Failures while loading a resource are caught and logged. The
 * three string-based methods differ only in how they handle empty or unresolved input and in
 * tinting.
 */
package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.huawei.image.glide.Base64Mode;

import java.util.Locale;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import logging.Logger;

public final class ImageLoader {

    /**
     * Hands the Base64Mode object to Glide as the model and caches both the source and the decoded
     * data on disk; placeholderId shows while loading and errorId on failure.
     */
    public static void loadEncodedImage(Base64Mode mode, ImageView imageView, @DrawableRes int placeholderId, @DrawableRes int errorId) {
        Glide.with(imageView).load(mode).diskCacheStrategy(DiskCacheStrategy.ALL).apply(new RequestOptions().placeholder(placeholderId).error(errorId)).into(imageView);
    }

    /** Loads a URL starting with "http", otherwise a mipmap or drawable resource of that name. */
    public static void loadImageOrResource(ImageView imageView, String source) {
        if (!TextUtils.isEmpty(source)) {
            Context context = Utils.getApp();
            if (source.toLowerCase(Locale.ENGLISH).startsWith("http")) {
                Glide.with(imageView).load(source).into(imageView);
                return;
            }
            Resources resources = context.getResources();
            // getIdentifier returns 0 when no resource of that name and type exists, so a mipmap
            // wins over a drawable with the same name.
            int identifier = resources.getIdentifier(source, "mipmap", context.getPackageName());
            if (identifier <= 0) {
                identifier = resources.getIdentifier(source, "drawable", context.getPackageName());
            }
            if (identifier > 0) {
                try {
                    imageView.setImageDrawable(resources.getDrawable(identifier));
                } catch (Exception e) {
                    e.toString();
                    Logger.logError();
                }
            }
        }
    }

    /**
     * Works like loadImageOrResource, but shows fallbackId for an empty source, an unknown
     * resource name or a resource that throws while loading; for URLs, fallbackId is also Glide's
     * placeholder and error image.
     */
    public static void loadImageWithFallback(ImageView imageView, String source, @DrawableRes int fallbackId) {
        if (TextUtils.isEmpty(source)) {
            imageView.setImageResource(fallbackId);
            return;
        }
        Context context = Utils.getApp();
        if (source.toLowerCase(Locale.ENGLISH).startsWith("http")) {
            Glide.with(imageView).load(source).apply(new RequestOptions().placeholder(fallbackId).error(fallbackId)).into(imageView);
            return;
        }
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier(source, "mipmap", context.getPackageName());
        if (identifier <= 0) {
            identifier = resources.getIdentifier(source, "drawable", context.getPackageName());
        }
        if (identifier > 0) {
            try {
                imageView.setImageDrawable(resources.getDrawable(identifier));
                // Returning here skips the fallback below, which runs only when no resource was
                // found or loading it threw.
                return;
            } catch (Exception e) {
                e.toString();
                Logger.logError();
            }
        }
        imageView.setImageResource(fallbackId);
    }

    /**
     * Shows the source tinted with tintColor: URLs are tinted by ImageTintTarget once Glide
     * delivers the drawable, and resources are tinted here. An empty source does nothing and
     * leaves the previous image in place.
     */
    public static void loadTintedImage(ImageView imageView, String source, @ColorInt int tintColor) {
        if (!TextUtils.isEmpty(source)) {
            Context context = Utils.getApp();
            if (source.toLowerCase(Locale.ENGLISH).startsWith("http")) {
                Glide.with(imageView).asDrawable().load(source).into(new ImageTintTarget(imageView, tintColor));
                return;
            }
            Resources resources = context.getResources();
            int identifier = resources.getIdentifier(source, "mipmap", context.getPackageName());
            if (identifier <= 0) {
                identifier = resources.getIdentifier(source, "drawable", context.getPackageName());
            }
            if (identifier > 0) {
                try {
                    Drawable drawable = resources.getDrawable(identifier);
                    if (drawable != null) {
                        // mutate gives this drawable its own state, so the color filter does not
                        // spread to other drawables loaded from the same resource.
                        drawable = drawable.mutate();
                    }
                    if (drawable != null) {
                        drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
                        imageView.setImageDrawable(drawable);
                    }
                } catch (Exception e) {
                    e.toString();
                    Logger.logError();
                }
            }
        }
    }
}
