/*
 * Private NTRU key: it passes false to NtruKey and stores the bytes returned by Arrays.a.
 */
package crypto.ntru.keys;

public final class NtruPrivateKey extends NtruKey {
    public final byte[] keyBytes;

    public NtruPrivateKey(NtruParameters params, byte[] bytes) {
        super(false, params);
        keyBytes = org.bouncycastle.util.Arrays.a(bytes);
    }

}
