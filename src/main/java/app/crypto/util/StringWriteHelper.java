/*
 * Writes four strings to an ObjectIdentifier in argument order, with one write call per string.
 */
package app.crypto.util;

import asn1.ObjectIdentifier;

public final class StringWriteHelper {
    public static void writeStrings(ObjectIdentifier out, String str1, String str2, String str3,
        String str4) {
        out.write(str1);
        out.write(str2);
        out.write(str3);
        out.write(str4);
    }
}
