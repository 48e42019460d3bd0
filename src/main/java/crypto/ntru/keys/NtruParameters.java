/*
 * Names the NTRU parameter sets as shared constants, each carrying only a name string.
 */
package crypto.ntru.keys;

import paramspec.AlgorithmParams;

public final class NtruParameters implements AlgorithmParams {

    public static final NtruParameters HPS2048509;
    public static final NtruParameters HPS2048677;
    public static final NtruParameters HPS4096821;
    public static final NtruParameters HRSS701;

    /**
     * Four shared instances are built once in the static initializer. Because the constructor is
     * public, a new instance with the same name is a different object, so reference comparison
     * only matches these fields.
     */
    public final String name;

    static {
        HPS2048509 = new NtruParameters("ntruhps2048509");
        HPS2048677 = new NtruParameters("ntruhps2048677");
        HPS4096821 = new NtruParameters("ntruhps4096821");
        HRSS701 = new NtruParameters("ntruhrss701");
    }

    public NtruParameters(String name) {
        this.name = name;
    }

}
