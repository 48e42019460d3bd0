/*
 * Provides a Glide transformation that leaves every resource as it is, shared through one static
 * instance.
 */
package app.imaging;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

// Returns the resource unchanged and adds nothing to the cache key.
public final class IdentityTransformation<T> implements Transformation<T> {
    public static final IdentityTransformation instance = new IdentityTransformation();

    @Override
    @NonNull
    public final Resource<T> transform(@NonNull Context context, @NonNull Resource<T> gifResource, int width, int height) {
        return gifResource;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
