/*
 * Holds a Falcon private key as four byte arrays plus its parameter set, flagged private in the
 * base class. The constructor stores copies and each getter returns a fresh copy, so later edits
 * to a caller's array leave the stored key unchanged.
 */
package crypto.falcon;

import org.bouncycastle.util.Arrays;

public final class FalconPrivateKey extends FalconKey {
    public final byte[] polyF;
    public final byte[] polyG;
    public final byte[] polyBigF;
    public final byte[] polyBigG;


    public byte[] getPolyG() {
        return Arrays.clone(this.polyG);
    }

    public byte[] getPolyBigG() {
        return Arrays.clone(this.polyBigG);
    }

    public byte[] getPolyBigF() {
        return Arrays.clone(this.polyBigF);
    }


    public byte[] getPolyF() {
        return Arrays.clone(this.polyF);
    }

    public FalconPrivateKey(FalconParameterSet parameters, byte[] f, byte[] g, byte[] bigF, byte[] bigG) {
        super(true, parameters);
        this.polyF = Arrays.clone(f);
        this.polyG = Arrays.clone(g);
        this.polyBigF = Arrays.clone(bigF);
        this.polyBigG = Arrays.clone(bigG);
    }
}
