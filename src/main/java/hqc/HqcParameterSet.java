/*
 * Defines the three named HQC parameter sets as shared constants. Each construction stores the
 * name, then builds and initializes a Gf2Polynomial sized by n over a new Gf2Field.
 */
package hqc;

import gf2.Gf2Field;
import gf2.Gf2Polynomial;

import kem.KemParameters;

public final class HqcParameterSet implements KemParameters {

    public final String name;

    public static final HqcParameterSet HQC_128 =
            new HqcParameterSet("hqc-128", 17669, 384);
    public static final HqcParameterSet HQC_192 =
            new HqcParameterSet("hqc-192", 35851, 640);
    public static final HqcParameterSet HQC_256 =
            new HqcParameterSet("hqc-256", 57637, 640);

    public HqcParameterSet(String name, int n, int n2) {
        this.name = name;
        Math.ceil(n2 / 128);
        Gf2Field field = new Gf2Field();
        Gf2Polynomial polynomial = new Gf2Polynomial(field, n);
        polynomial.init();
    }
}
