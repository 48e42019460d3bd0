package app.math;

/**
 * Bit permutation steps for the bit interleaving in app.network3.NetworkHelper.
 */
public final class BigNatUtil {
    private BigNatUtil() {
    }

    /**
     * Swaps the bits selected by mask with the bits shift places above them.
     */
    public static long permuteStepLong(long x, long mask, int shift) {
        long t = (x ^ (x >>> shift)) & mask;
        return t ^ (t << shift) ^ x;
    }

    /**
     * Swaps the bits selected by mask with the bits shift places above them.
     */
    public static int permuteStepInt(int x, int mask, int shift) {
        int t = (x ^ (x >>> shift)) & mask;
        return t ^ (t << shift) ^ x;
    }
}
