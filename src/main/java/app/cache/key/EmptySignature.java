/*
 * A cache key that adds nothing to the disk cache digest. It does not override equals, so two
 * instances are equal only if they are the same object, which makes the shared EMPTY instance the
 * one to use.
 */
package app.cache.key;

import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature EMPTY = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
