package app.cache.key;

import app.cache.CacheKey;
import app.util.ArgumentChecks;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
    public final Object object;

    public ObjectKey(@NonNull Object obj) {
        // Rejects null here, so the methods below never see a null object.
        ArgumentChecks.checkNotNull(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        // The digest uses toString, while equals and hashCode use the object. The object's
        // toString should therefore distinguish whatever its equals distinguishes.
        messageDigest.update(this.object.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
