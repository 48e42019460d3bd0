/*
 * Public NTRU key: it passes true to NtruKey and stores the bytes through Arrays.a, and getEncoded
 * returns them through Arrays.a again.
 */
package crypto.ntru.keys;

public final class NtruPublicKey extends NtruKey {
    public final byte[] keyBytes;

    public NtruPublicKey(NtruParameters params, byte[] bytes) {
        super(true, params);
        keyBytes = org.bouncycastle.util.Arrays.a(bytes);
    }

    public final byte[] getEncoded() {
        return org.bouncycastle.util.Arrays.a(keyBytes);
    }
}
