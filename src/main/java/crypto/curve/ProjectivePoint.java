/*
 * Adds and doubles curve points in Jacobian coordinates (affine x = X/Z², y = Y/Z³) over the field
 * in Curve25519Field, each element being eight 32-bit words. zs[0] holds Z and zs[1] caches W =
 * a·Z⁴, which doubling uses for the slope; computeZ derives W when it is missing. add, twice and
 * addOrTwice deal with infinity, equal points and Y = 0 first, and only then run the word-level
 * formulas. Results are new points; the one input change is that doubleProjective stores a
 * computed W into this point's zs array.
 */
package crypto.curve;

import ec.ECCurve;
import ec.ECFieldElement;
import ec.ECPoint;
import math.BigNatUtil;

public final class ProjectivePoint extends ECPoint.AbstractFp {
    @Override
    public final ECPoint add(ECPoint other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        // The same object is the same point, and the sum formula below would find h = 0, so it
        // goes straight to doubling.
        if (this == other) {
            return twice();
        }

        FieldElement25519 x1 = (FieldElement25519) x;
        FieldElement25519 y1 = (FieldElement25519) y;
        FieldElement25519 z1 = (FieldElement25519) zs[0];
        FieldElement25519 x2 = (FieldElement25519) other.x;
        FieldElement25519 y2 = (FieldElement25519) other.getRawYCoord();
        FieldElement25519 z2 = (FieldElement25519) other.getZCoord();
        int[] product = new int[16];
        int[] r = new int[8];
        int[] v = new int[8];
        int[] x3Value = new int[8];
        // When Z1 is 1 the point is affine, and U2 = X2·Z1² and S2 = Y2·Z1³ reduce to X2 and Y2,
        // which saves four field operations.
        boolean z1IsOne = BigNatUtil.isOne(z1.x);
        int[] z1Value = z1.x;
        int[] u2;
        int[] s2;
        if (z1IsOne) {
            u2 = x2.x;
            s2 = y2.x;
        } else {
            // v becomes Z1², r becomes U2, v then becomes Z1³ and finally S2. u2 and s2 share
            // arrays with r and v, and both are last read in the two subtractions that form h and
            // r, before r and v are overwritten.
            Curve25519Field.square(z1Value, v);
            Curve25519Field.multiply(v, x2.x, r);
            Curve25519Field.multiply(v, z1Value, v);
            Curve25519Field.multiply(v, y2.x, v);
            u2 = r;
            s2 = v;
        }
        boolean z2IsOne = BigNatUtil.isOne(z2.x);
        int[] z2Value = z2.x;
        int[] u1;
        int[] s1;
        if (z2IsOne) {
            u1 = x1.x;
            s1 = y1.x;
        } else {
            // Mirrors the step above for the other point: U1 = X1·Z2² goes into product and S1 =
            // Y1·Z2³ into x3Value. Both are read before those arrays are reused for the wide
            // product and for X3.
            Curve25519Field.square(z2Value, x3Value);
            Curve25519Field.multiply(x3Value, x1.x, product);
            Curve25519Field.multiply(x3Value, z2Value, x3Value);
            Curve25519Field.multiply(x3Value, y1.x, x3Value);
            u1 = product;
            s1 = x3Value;
        }
        int[] h = new int[8];
        Curve25519Field.subtract(u1, u2, h);
        Curve25519Field.subtract(s1, s2, r);
        ECCurve curve = this.curve;
        // h = 0 means equal x coordinates. Then r = 0 means the same point, so the result is a
        // doubling; otherwise the points are negatives of each other and sum to infinity.
        if (BigNatUtil.isZero(h)) {
            if (BigNatUtil.isZero(r)) {
                return twice();
            }
            return curve.getInfinity();
        }
        int[] hSquared = new int[8];
        Curve25519Field.square(h, hSquared);
        int[] g = new int[8];
        Curve25519Field.multiply(hSquared, h, g);
        Curve25519Field.multiply(hSquared, u1, v);
        int[] prime = Curve25519Field.P;
        // g = -g modulo P
        if (Curve25519Field.isZero(g) != 0) {
            // For zero, P − P gives 0 instead of P, so the result stays below P.
            BigNatUtil.sub(prime, prime, g);
        } else {
            BigNatUtil.sub(prime, g, g);
        }
        // Forms the 16-word product S1·g, with g being the negated h³; the r term for Y3 is added
        // to it later, before a single reduction.
        BigNatUtil.mul(s1, g, product);
        // reduce27 folds the carry word returned by addBothTo back into g, so g is a normal
        // eight-word element before it is subtracted from r² to form X3.
        Curve25519Field.reduce27(BigNatUtil.addBothTo(v, v, g), g);
        FieldElement25519 x3 = new FieldElement25519(x3Value);
        Curve25519Field.square(r, x3Value);
        Curve25519Field.subtract(x3Value, g, x3Value);
        FieldElement25519 y3 = new FieldElement25519(g);
        Curve25519Field.subtract(v, x3Value, g);
        BigNatUtil.mulAddTo(g, r, product);
        int[] primeExt = Curve25519Field.PExt;
        // subtract PExt from the wide product when it is not below PExt
        if (BigNatUtil.gte(product, 16, primeExt)) {
            long carry = (product[0] & 0xffffffffL) - (primeExt[0] & 0xffffffffL);
            product[0] = (int) carry;
            carry >>= 32;
            if (carry != 0L) {
                carry = BigNatUtil.decAt(8, 1, product);
            }
            carry += (product[8] & 0xffffffffL) + 19L;
            product[8] = (int) carry;
            carry >>= 32;
            if (carry != 0L) {
                carry = BigNatUtil.incAt(15, 9, product);
            }
            product[15] = (int) ((product[15] & 0xffffffffL) - (primeExt[15] + 1 & 0xffffffffL) + carry);
        }
        // Brings the combined wide sum back to eight words for Y3.
        Curve25519Field.reduce(product, g);
        FieldElement25519 z3 = new FieldElement25519(h);
        // Scales h by Z1 and Z2 and skips either factor that is 1.
        if (!z1IsOne) {
            Curve25519Field.multiply(h, z1Value, h);
        }
        if (!z2IsOne) {
            Curve25519Field.multiply(h, z2Value, h);
        }
        // When both inputs had Z = 1, h is left unscaled, so hSquared already equals Z3² and
        // computeZ skips one squaring.
        ECFieldElement[] zs3 = {z3, computeZ(z3, z1IsOne && z2IsOne ? hSquared : null)};
        return new ProjectivePoint(curve, x3, y3, zs3);
    }

    @Override
    public final ECPoint normalize() {
        checkNormalized();
        ECFieldElement affineY = getAffineYCoord();
        return new ProjectivePoint(null, x, affineY);
    }

    @Override
    public final ECPoint negate() {
        if (isInfinity()) {
            return this;
        }
        // Only Y changes sign; X and the zs array are passed through and shared with the new
        // point.
        return new ProjectivePoint(this.curve, this.x, this.y.negate(), this.zs);
    }

    @Override
    public final ECPoint twice() {
        if (isInfinity()) {
            return this;
        }
        ECFieldElement yCoord = this.y;
        // A point with Y = 0 is its own negative, so doubling it gives infinity.
        return yCoord.isZero() ? this.curve.getInfinity() : doubleProjective(true);
    }

    /**
     * Computes 2·this + other. For the same object this is 3P, except that Y = 0 makes 2P infinity
     * and leaves P itself.
     */
    @Override
    public final ECPoint addOrTwice(ECPoint other) {
        ECFieldElement yCoord = this.y;
        if (this == other) {
            if (isInfinity() || yCoord.isZero()) {
                return this;
            }
            // The doubled point only feeds into add, so its W is not computed.
            return doubleProjective(false).add(this);
        } else if (isInfinity()) {
            return other;
        } else {
            if (other.isInfinity()) {
                return twice();
            }
            // Y = 0 makes 2·this infinity, so the sum is just other.
            if (yCoord.isZero()) {
                return other;
            }
            return doubleProjective(false).add(other);
        }
    }

    /**
     * Returns W = a·z⁴. For z = 1 it returns the curve's a object itself. A caller that already
     * has z² passes it in to save a squaring. For example, z = 2 gives 16·a.
     */
    public final FieldElement25519 computeZ(FieldElement25519 z, int[] zSquared) {
        FieldElement25519 coefficient = (FieldElement25519) this.curve.a;
        if (BigNatUtil.isOne(z.x)) {
            return coefficient;
        }
        FieldElement25519 result = new FieldElement25519();
        // Without a supplied square, result.x first holds z² and is then squared in place to z⁴.
        int[] squared = zSquared == null ? result.x : zSquared;
        if (zSquared == null) {
            Curve25519Field.square(z.x, result.x);
        }
        Curve25519Field.square(squared, result.x);
        Curve25519Field.multiply(result.x, coefficient.x, result.x);
        return result;
    }

    /**
     * Doubles in Jacobian form with M = 3X² + W, S = 4XY², T = 8Y⁴, X3 = M² − 2S, Y3 = M(S − X3) −
     * T and Z3 = 2Y·Z. W3 = 2T·W is built only when calculateW is true; otherwise it stays null
     * and computeZ fills it when needed.
     */
    public final ProjectivePoint doubleProjective(boolean calculateW) {
        FieldElement25519 x1 = (FieldElement25519) this.x;
        FieldElement25519 y1 = (FieldElement25519) this.y;
        ECFieldElement[] zs = this.zs;
        FieldElement25519 z1 = (FieldElement25519) zs[0];
        FieldElement25519 w1 = (FieldElement25519) zs[1];
        if (w1 == null) {
            // The computed W is written into this point's zs array, which can also belong to
            // points created by negate.
            w1 = computeZ(z1, null);
            zs[1] = w1;
        }
        int[] m = new int[8];
        Curve25519Field.square(x1.x, m);
        int carry = BigNatUtil.addBothTo(m, m, m);
        int[] w1Value = w1.x;
        // m += w1, word by word with carry
        long sum = (w1Value[0] & 0xffffffffL) + (m[0] & 0xffffffffL);
        m[0] = (int) sum;
        sum = (w1Value[1] & 0xffffffffL) + (m[1] & 0xffffffffL) + (sum >>> 32);
        m[1] = (int) sum;
        sum = (w1Value[2] & 0xffffffffL) + (m[2] & 0xffffffffL) + (sum >>> 32);
        m[2] = (int) sum;
        sum = (w1Value[3] & 0xffffffffL) + (m[3] & 0xffffffffL) + (sum >>> 32);
        m[3] = (int) sum;
        sum = (w1Value[4] & 0xffffffffL) + (m[4] & 0xffffffffL) + (sum >>> 32);
        m[4] = (int) sum;
        sum = (w1Value[5] & 0xffffffffL) + (m[5] & 0xffffffffL) + (sum >>> 32);
        m[5] = (int) sum;
        sum = (w1Value[6] & 0xffffffffL) + (m[6] & 0xffffffffL) + (sum >>> 32);
        m[6] = (int) sum;
        sum = (w1Value[7] & 0xffffffffL) + (m[7] & 0xffffffffL) + (sum >>> 32);
        m[7] = (int) sum;
        // Adds the carries from both additions back in, so m is again an eight-word field element.
        Curve25519Field.reduce27(carry + (int) (sum >>> 32), m);
        int[] z3Value = new int[8];
        Curve25519Field.twice(y1.x, z3Value);
        int[] x3Value = new int[8];
        // x3Value is 2Y² here. Multiplying by X and doubling gives S = 4XY², and squaring and
        // doubling gives T = 8Y⁴.
        Curve25519Field.multiply(z3Value, y1.x, x3Value);
        int[] y3Value = new int[8];
        Curve25519Field.multiply(x3Value, x1.x, y3Value);
        Curve25519Field.twice(y3Value, y3Value);
        int[] w3Value = new int[8];
        Curve25519Field.square(x3Value, w3Value);
        Curve25519Field.twice(w3Value, w3Value);
        FieldElement25519 x3 = new FieldElement25519(x3Value);
        Curve25519Field.square(m, x3Value);
        Curve25519Field.subtract(x3Value, y3Value, x3Value);
        Curve25519Field.subtract(x3Value, y3Value, x3Value);
        FieldElement25519 y3 = new FieldElement25519(y3Value);
        Curve25519Field.subtract(y3Value, x3Value, y3Value);
        Curve25519Field.multiply(y3Value, m, y3Value);
        Curve25519Field.subtract(y3Value, w3Value, y3Value);
        FieldElement25519 z3 = new FieldElement25519(z3Value);
        // Z3 = 2Y·Z1; the multiplication is skipped when Z1 is 1.
        if (!BigNatUtil.isOne(z1.x)) {
            Curve25519Field.multiply(z3Value, z1.x, z3Value);
        }
        FieldElement25519 w3;
        if (calculateW) {
            w3 = new FieldElement25519(w3Value);
            Curve25519Field.multiply(w3Value, w1.x, w3Value);
            Curve25519Field.twice(w3Value, w3Value);
        } else {
            w3 = null;
        }
        ECFieldElement[] zs3 = {z3, w3};
        return new ProjectivePoint(curve, x3, y3, zs3);
    }

    public ProjectivePoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public ProjectivePoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }
}
