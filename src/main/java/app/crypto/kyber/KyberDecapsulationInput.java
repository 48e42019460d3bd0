/*
 * Holds the two byte arrays of a Kyber result whose base flag is false, given either as two
 * separate arrays or as one array whose tail forms the second part.
 */
package app.crypto.kyber;

public final class KyberDecapsulationInput extends KyberResult {
    public final byte[] ciphertext;
    public final byte[] sharedSecret;

    public KyberDecapsulationInput(KyberParams params, byte[] arr, byte[] sharedSecret) {
        super(false, params);
        this.ciphertext = org.bouncycastle.util.a_2.a(arr);
        this.sharedSecret = org.bouncycastle.util.a_2.a(sharedSecret);
    }

    public KyberDecapsulationInput(KyberParams params, byte[] cipherAndSecret) {
        super(false, params);
        // The last 32 bytes are split off into the second part
        this.ciphertext =
            org.bouncycastle.util.a_2.f(0, cipherAndSecret.length - 32, cipherAndSecret);
        // For a 100-byte input, the first range runs from 0 to 68 and this one from 68 to 100.
        this.sharedSecret = org.bouncycastle.util.a_2.f(cipherAndSecret.length - 32,
            cipherAndSecret.length, cipherAndSecret);
    }
}
