/*
 * Combines a wrapped key with an int position so that the same key at different positions gives
 * distinct cache keys, both in memory through equals and hashCode and on disk through the digest.
 */
package app.cache.key;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class PairedSignature implements Key {
    public final Key signature;
    public final int position;

    public PairedSignature(int position, Key cacheKey) {
        this.position = position;
        this.signature = cacheKey;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.signature.updateDiskCacheKey(messageDigest);
        // The position is written as 4 big-endian bytes after the wrapped key's bytes; position 1
        // appends 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.position).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PairedSignature)) {
            return false;
        }
        PairedSignature p = (PairedSignature) obj;
        if (this.position != p.position || !this.signature.equals(p.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Util.hashCode(this.signature, this.position);
    }
}
