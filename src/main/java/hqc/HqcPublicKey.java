/*
 * HQC public key that holds raw bytes; getPublicKey returns them passed through a_2.a.
 */
package hqc;

import org.bouncycastle.util.a_2;

public final class HqcPublicKey extends HqcKey {
    public byte[] publicKey;

    public HqcPublicKey(HqcParameterSet parameterSet) {
        super(parameterSet);
    }

    public final byte[] getPublicKey() {
        return a_2.a(this.publicKey);
    }
}
