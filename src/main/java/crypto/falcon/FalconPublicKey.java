/*
 * Holds a Falcon public key's encoded bytes as its own copy, flagged public in the base class.
 */
package crypto.falcon;

import org.bouncycastle.util.Arrays;

public final class FalconPublicKey extends FalconKey {
    public final byte[] publicKeyData;

    public FalconPublicKey(FalconParameterSet parameters, byte[] publicKey) {
        super(false, parameters);
        this.publicKeyData = Arrays.clone(publicKey);
    }

}
