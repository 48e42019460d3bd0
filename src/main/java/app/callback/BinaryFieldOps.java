package app.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import app.net.RequestCallback;
import app.network3.NetworkHelper;

/**
 * @Description Polynomial arithmetic over GF(2) on elements held in four longs; as a request callback it ignores all results.
 */
public final class BinaryFieldOps implements RequestCallback {

    /**
     * @Description Multiplies x by y and leaves the unreduced eight-word product in z.
     */
    public static void multiply(long[] x, long[] y, long[] z)
    {
        long[] t1 = new long[4];
        long[] t2 = new long[4];
        // Both operands become four 59-bit limbs, so each limb product fits the two-word output of
        // multiplyWord.
        shiftDown(x, t1);
        shiftDown(y, t2);

        long[] u = new long[8];
        multiplyWord(u, t1[0], t2[0], z, 0);
        multiplyWord(u, t1[1], t2[1], z, 1);
        multiplyWord(u, t1[2], t2[2], z, 2);
        multiplyWord(u, t1[3], t2[3], z, 3);
        // Karatsuba recombination: the diagonal products are spread into neighbouring words, then
        // the products of xored limbs below add the cross terms with one word product per pair.
        for (int i = 5; i > 0; --i)
        {
            z[i] ^= z[i - 1];
        }

        multiplyWord(u, t1[0] ^ t1[1], t2[0] ^ t2[1], z, 1);
        multiplyWord(u, t1[2] ^ t1[3], t2[2] ^ t2[3], z, 3);
        for (int i = 7; i > 1; --i)
        {
            z[i] ^= z[i - 2];
        }

        long a0 = t1[0] ^ t1[2], a1 = t1[1] ^ t1[3];
        long b0 = t2[0] ^ t2[2], b1 = t2[1] ^ t2[3];
        multiplyWord(u, a0 ^ a1, b0 ^ b1, z, 3);

        // p needs three words because the products at offsets 0 and 1 each write two.
        long[] p = new long[3];
        multiplyWord(u, a0, b0, p, 0);
        multiplyWord(u, a1, b1, p, 1);

        long p0 = p[0], p1 = p[1], p2 = p[2];
        long z2 = z[2] ^ p0;
        z[2] = z2;
        z[3] ^= p0 ^ p1;
        z[4] ^= p1 ^ p2;
        z[5] ^= p2;

        // Recombine the 59-bit limbs into 64-bit words
        long z0 = z[0], z1 = z[1], z3 = z[3], z4 = z[4], z5 = z[5], z6 = z[6], z7 = z[7];
        // Limb i starts at bit 59*i. For example, limb 2 starts at bit 118 = 64 + 54, hence z2 <<
        // 54 in word 1.
        z[0] = z0 ^ (z1 << 59);
        z[1] = (z1 >>> 5) ^ (z2 << 54);
        z[2] = (z2 >>> 10) ^ (z3 << 49);
        z[3] = (z3 >>> 15) ^ (z4 << 44);
        z[4] = (z4 >>> 20) ^ (z5 << 39);
        z[5] = (z5 >>> 25) ^ (z6 << 34);
        z[6] = (z6 >>> 30) ^ (z7 << 29);
        z[7] = z7 >>> 35;
    }


    /**
     * @Description Splits four 64-bit words into 59-bit limbs.
     */
    public static void shiftDown(long[] x, long[] z)
    {
        long x0 = x[0], x1 = x[1], x2 = x[2], x3 = x[3];
        z[0] = x0 & 0x07FFFFFFFFFFFFFFL;
        z[1] = (x0 >>> 59 ^ x1 << 5) & 0x07FFFFFFFFFFFFFFL;
        z[2] = (x1 >>> 54 ^ x2 << 10) & 0x07FFFFFFFFFFFFFFL;
        z[3] = x2 >>> 49 ^ x3 << 15;
    }


    /**
     * @Description Multiplies the limb x by y, using u as an eight-entry table of multiples of y,
     * and xors the two-word result into z at zOff.
     */
    public static void multiplyWord(long[] u, long x, long y, long[] z, int zOff)
    {
        // u[i] becomes the GF(2) product i*y for i in 1..7. u[0] is never written and must be
        // zero, as it is in a fresh array. y must fit in 59 bits so that u[7] << 3 still fits 64
        // bits.
        u[1] = y;
        u[2] = y << 1;
        u[3] = u[2] ^ y;
        u[4] = y << 2;
        u[5] = u[4] ^ y;
        u[6] = u[3] << 1;
        u[7] = u[6] ^ y;

        int j = (int)x;
        // x is read six bits at a time from bit 0 to bit 59, so it must fit in 60 bits.
        long g, h = 0, l = u[j & 7] ^ (u[(j >>> 3) & 7] << 3);
        int k = 54;
        do
        {
            j = (int)(x >>> k);
            g = u[j & 7] ^ u[(j >>> 3) & 7] << 3;
            l ^= (g << k);
            // Java masks shift counts to six bits, so >>> -k shifts by 64 - k and keeps the bits
            // that g << k lost.
            h ^= (g >>> -k);
        }
        while ((k -= 6) > 0);

        // The product is split at bit 59 and xored in, so calls with overlapping offsets
        // accumulate.
        z[zOff] ^= 0x07FFFFFFFFFFFFFFL & l;
        z[zOff + 1] ^= (l >>> 59) ^ (h << 5);
    }


    /**
     * @Description Multiplies x by y and stores the reduced result in z.
     */
    public static void multiplyReduce(long[] x, long[] y, long[] z)
    {
        long[] u = new long[8];
        multiply(x, y, u);
        reduce(u, z);
    }


    /**
     * @Description Reduces an eight-word product to a four-word element of 233 bits.
     */
    public static void reduce(long[] u, long[] z)
    {
        long z0 = u[0], z1 = u[1], z2 = u[2], z3 = u[3];
        long z4 = u[4], z5 = u[5], z6 = u[6], z7 = u[7];

        // Uses x^233 = x^74 + 1: bit 448 (z7 bit 0) folds to bits 215 and 289, giving z7 << 23
        // into z3 and z7 << 33 into z4. Higher words fold first, so their spill into lower words
        // is folded too.
        z5 ^= (z7 >>> 31);
        z4 ^= ((z7 >>> 41) ^ (z7 << 33)) ^ (z6 >>> 31);
        z3 ^= (z7 << 23) ^ ((z6 >>> 41) ^ (z6 << 33)) ^ (z5 >>> 31);
        z2 ^= (z6 << 23) ^ ((z5 >>> 41) ^ (z5 << 33)) ^ (z4 >>> 31);
        z1 ^= (z5 << 23) ^ ((z4 >>> 41) ^ (z4 << 33));
        z0 ^= (z4 << 23);

        // Bits 233 to 255 are still in z3. Fold them to bit 0 and to bit 74 (64 + 10).
        long t = z3 >>> 41;
        z[0] = z0 ^ t;
        z[1] = z1 ^ (t << 10);
        z[2] = z2;
        z[3] = z3 & 0x1FFFFFFFFFFL;
    }


    /**
     * @Description Squares u by spreading its bits apart and reduces the result into z.
     */
    public static void square(long[] u, long[] z)
    {
        long [] t = new long[8];
        NetworkHelper.splitBitPairs(4, u, t);
        reduce(t, z);
    }


    /**
     * @Description Squares u count times (at least once) and leaves the result in z.
     */
    public static void squareTimes(int count, long[] u, long[] z)
    {
        long[] t = new long[8];
        NetworkHelper.splitBitPairs(4, u, t);
        for (;;)
        {
            reduce(t, z);

            // The check comes after the first squaring, so a count of zero or less still squares
            // once.
            if (--count <= 0)
            {
                break;
            }

            NetworkHelper.splitBitPairs(4, z, t);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(BaseException baseException) {

    }

    @Override
    public void onLoading(Object object) {

    }

    @Override
    public void onSuccess(Object object) {
        BaseResp registerResp = (BaseResp)object;
    }


    /**
     * Needs eight-word arrays. z may be x or y, since each word is read before it is written.
     */
    public static void xor(long[] x, long[] y, long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
        z[5] = x[5] ^ y[5];
        z[6] = x[6] ^ y[6];
        z[7] = x[7] ^ y[7];
    }

    public static final void checkParallelism(int i) {
        // Zero and negative levels throw IllegalArgumentException.
        if (i < 1) {
            String str = "Expected positive parallelism level, but got " + i;
            throw new IllegalArgumentException(str.toString());
        }
    }
}
