/*
 * Private-key variant keeping its own copy of the encoded bytes, unaffected by later edits to the
 * caller's array.
 */
package app.crypto.keys;

import org.bouncycastle.util.Arrays;

public final class PrivateKeyParam extends KeyParam {
    public final byte[] encoded;

    public PrivateKeyParam(KeyParameters params, byte[] encodedPrivateKey) {
        super(false, params);
        this.encoded = Arrays.clone(encodedPrivateKey);
    }
}
