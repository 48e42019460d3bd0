/*
 * Encodes bytes as uppercase hexadecimal, two characters per byte with the high nibble first; an
 * empty array gives an empty string.
 */
package app.image.codec;

public final class HexEncoder {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String toHex(byte[] data) {
        char[] ca = new char[data.length * 2];
        for (int i = 0; i < data.length; ++i) {
            // Masking with 0xFF turns a negative byte into 0..255; for example, -1 becomes 255 and
            // yields FF.
            int v = data[i] & 0xFF;
            ca[i * 2] = HEX_DIGITS[v >>> 4];
            ca[i * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(ca);
    }
}
