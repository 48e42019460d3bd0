/*
 * Bundles five byte arrays of Kyber key material with a parameter set and passes true to the base
 * class. The constructor and every getter route each array through org.bouncycastle.util.a_2.a,
 * and the fields are public and final, so the references can't be reassigned.
 */
package app.crypto.kyber;

public final class KyberKeyMaterial extends KyberResult {
    public final byte[] publicKey;
    public final byte[] ciphertext;
    public final byte[] secretKey;
    public final byte[] seed;
    public final byte[] randomness;

    public KyberKeyMaterial(KyberParams params, byte[] pubkey, byte[] ciphertext, byte[] secret,
        byte[] seed, byte[] rand) {
        super(true, params);
        this.publicKey = org.bouncycastle.util.a_2.a(pubkey);
        this.ciphertext = org.bouncycastle.util.a_2.a(ciphertext);
        this.secretKey = org.bouncycastle.util.a_2.a(secret);
        this.seed = org.bouncycastle.util.a_2.a(seed);
        this.randomness = org.bouncycastle.util.a_2.a(rand);
    }

    /**
     * Each getter passes its field through the same call the constructor uses, rather than
     * returning the field itself.
     */
    public final byte[] getCiphertext() {
        return org.bouncycastle.util.a_2.a(ciphertext);
    }

    public final byte[] getSecretKey() {
        return org.bouncycastle.util.a_2.a(secretKey);
    }

    public final byte[] getRandomness() {
        return org.bouncycastle.util.a_2.a(randomness);
    }

    public final byte[] getPublicKey() {
        return org.bouncycastle.util.a_2.a(publicKey);
    }

    public final byte[] getSeed() {
        return org.bouncycastle.util.a_2.a(seed);
    }
}
