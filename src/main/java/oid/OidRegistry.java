/*
 * Exposes one object identifier as a static final constant, assembled once at class initialization
 * by deriving each child arc from the identifier before it.
 */
package oid;

import asn1.ObjectIdentifier;

public final class OidRegistry {
    public static final ObjectIdentifier oid;

    // Builds 1.3.6.1.4.1.3029.1.5.1 by appending branches to the base arc.
    static {
        ObjectIdentifier base = new ObjectIdentifier("1.3.6.1.4.1.3029");
        ObjectIdentifier branchOne = new ObjectIdentifier("1", base);
        ObjectIdentifier branchFive = new ObjectIdentifier("5", branchOne);
        ObjectIdentifier leaf = new ObjectIdentifier("1", branchFive);
        oid = leaf;
    }

}
