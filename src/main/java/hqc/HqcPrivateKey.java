/*
 * HQC private key: a parameter set plus the raw private key bytes.
 */
package hqc;

public final class HqcPrivateKey extends HqcKey {
    public byte[] privateKey;

    public HqcPrivateKey(HqcParameterSet parameterSet) {
        super(parameterSet);
    }
}
