/*
 * Names a Falcon parameter set by its log2 degree; the two constants use 9 and 10, matching 2^9 =
 * 512 and 2^10 = 1024 in their names.
 */
package crypto.falcon;

import params.ParameterSpec;

public final class FalconParameterSet implements ParameterSpec {
    public static final FalconParameterSet FALCON_512 = new FalconParameterSet("falcon-512", 9);
    public static final FalconParameterSet FALCON_1024 = new FalconParameterSet("falcon-1024", 10);
    public final String name;
    public final int logN;

    public FalconParameterSet(String name, final int logN) {
        // Values outside 1 to 10, such as 0 or 11, throw.
        if (logN < 1 || logN > 10) {
            throw new IllegalArgumentException("Log N degree should be between 1 and 10");
        } else {
            this.name = name;
            this.logN = logN;
        }
    }

}
