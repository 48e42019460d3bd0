package app.math;

/**
 * Polynomial arithmetic over GF(2) and a masking helper.
 */
public final class GfMath {

    /**
     * Masks all but the last three characters.
     * @param str str
     * @return masked str, or empty when shorter than three characters
     */
    public static String maskSecret(String str) { 
        if (str.length() < 3) {
            return "";
        }
        return "******" + str.substring(str.length() - 3);
    }

    /**
     * Multiplies two polynomials modulo a third.
     * @param a first factor
     * @param b second factor
     * @param m modulus polynomial
     * @return product modulo m
     */
    public static int multiplyMod(int a, int b, int m) {
        int r = 0;
        a = polyMod(a, m);
        b = polyMod(b, m);

        if (b != 0) {
            int h = 1 << highestBitIndex(m);

            while (a != 0) {
                if ((a & 0x01) == 1) {
                    r ^= b;
                }

                b <<= 1;
                a >>>= 1;
                if (b >= h) {
                    b ^= m;
                }
            }
        }
        return r;
    }

    /**
     * Polynomial Modulus.
     * @param a dividend
     * @param b divisor
     * @return Polynomial Modulus
     */
    public static int polyMod(int a, int b) {
        if (b == 0) {
            System.err.println("Error: to be divided by 0");
            return 0;
        }

        int deg = highestBitIndex(a) - highestBitIndex(b);
        while (deg >= 0) {
            a ^= b << deg;
            deg = highestBitIndex(a) - highestBitIndex(b);
        }
        return a;
    }

    /**
     * Highest bit index.
     * @param n input
     * @return highest index, -1 for zero
     */
    public static int highestBitIndex(int n) {
        int index = -1;

        while (n != 0) {
            index++;
            n >>>= 1;
        }
        return index;
    }
}
