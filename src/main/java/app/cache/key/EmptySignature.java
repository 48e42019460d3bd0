package app.cache.key;

import app.cache.CacheKey;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {
    public static final EmptySignature EMPTY = new EmptySignature();

    /**
     * Adds no bytes to the digest.
     */
    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
    }

    /**
     * equals is not overridden, so instances compare by identity; reuse EMPTY.
     */
    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
