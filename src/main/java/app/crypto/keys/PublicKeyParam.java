/*
 * Public-key variant storing a clone of the encoded key, so changes to the input array don't reach
 * it.
 */
package app.crypto.keys;

import org.bouncycastle.util.Arrays;

public final class PublicKeyParam extends KeyParam {
    public final byte[] encoded;

    public PublicKeyParam(KeyParameters params, byte[] encodedPublicKey) {
        super(true, params);
        this.encoded = Arrays.clone(encodedPublicKey);
    }
}
