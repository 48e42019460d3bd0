package app.cache.key;

import app.cache.CacheKey;
import app.util.HashUtil;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class PairedSignature implements CacheKey {
    public final CacheKey signature;
    public final int position;

    public PairedSignature(int i, CacheKey cacheKey) {
        this.position = i;
        this.signature = cacheKey;
    }

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        this.signature.updateDigest(messageDigest);
        // The position is appended after the signature as 4 big-endian bytes. Equal signatures at
        // positions 1 and 2 therefore digest differently.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.position).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PairedSignature)) {
            return false;
        }
        PairedSignature p = (PairedSignature) obj;
        // Equal only when both the position and the signature match, consistent with hashCode.
        if (this.position != p.position || !this.signature.equals(p.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return HashUtil.combine(this.position, this.signature);
    }
}
