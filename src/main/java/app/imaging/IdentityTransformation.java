package app.imaging;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import resource.GifResource;
import transform.ResourceTransformation;

// Returns the resource unchanged and adds nothing to the cache key.
public final class IdentityTransformation<T> implements ResourceTransformation<T> {
    /**
     * Raw-typed shared instance. The class holds no state, so one instance serves every T.
     */
    public static final IdentityTransformation instance = new IdentityTransformation();

    @Override
    @NonNull
    public final GifResource<T> transform(@NonNull Context context, @NonNull GifResource<T> gifResource, int width, int height) {
        // Width and height are ignored, and the same object is returned.
        return gifResource;
    }

    @Override
    public final void updateCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
