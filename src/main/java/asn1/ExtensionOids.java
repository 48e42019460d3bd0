/*
 * Creates a fixed list of object identifiers once, when the class is first initialized, and keeps
 * two of them as the constants subjectAltName and issuerAltName. Some entries go through new
 * ObjectIdentifier(...).intern() and others through Oids.create. Every result except those two is
 * discarded. The class carries no instance data, and its encoding is null.
 */
package asn1;

import asncore.AsnObject;
import asncore.AsnPrimitive;
import asncore.ObjectIdentifier;
import oid.Oids;

public final class ExtensionOids extends AsnObject
{
    public static final ObjectIdentifier subjectAltName;
    public static final ObjectIdentifier issuerAltName;

    /**
     * This runs once, on first use of the class. Reading either constant therefore also creates
     * every identifier listed here, in this order.
     */
    static
    {
        new ObjectIdentifier("2.5.29.9").intern();
        new ObjectIdentifier("2.5.29.14").intern();
        new ObjectIdentifier("2.5.29.15").intern();
        new ObjectIdentifier("2.5.29.16").intern();
        subjectAltName = new ObjectIdentifier("2.5.29.17").intern();
        // The two kept constants come from different creation paths: subjectAltName from intern
        // and issuerAltName from Oids.create.
        issuerAltName = Oids.create("2.5.29.18");
        Oids.create("2.5.29.19");
        Oids.create("2.5.29.20");
        new ObjectIdentifier("2.5.29.21").intern();
        new ObjectIdentifier("2.5.29.23").intern();
        new ObjectIdentifier("2.5.29.24").intern();
        new ObjectIdentifier("2.5.29.27").intern();
        Oids.create("2.5.29.28");
        new ObjectIdentifier("2.5.29.29").intern();
        new ObjectIdentifier("2.5.29.30").intern();
        Oids.create("2.5.29.31");
        Oids.create("2.5.29.32");
        Oids.create("2.5.29.33");
        Oids.create("2.5.29.35");
        Oids.create("2.5.29.36");
        new ObjectIdentifier("2.5.29.37").intern();
        new ObjectIdentifier("2.5.29.46").intern();
        Oids.create("2.5.29.54");
        new ObjectIdentifier("1.3.6.1.5.5.7.1.1").intern();
        new ObjectIdentifier("1.3.6.1.5.5.7.1.11").intern();
        new ObjectIdentifier("1.3.6.1.5.5.7.1.12").intern();
        new ObjectIdentifier("1.3.6.1.5.5.7.1.2").intern();
        new ObjectIdentifier("1.3.6.1.5.5.7.1.3").intern();
        new ObjectIdentifier("1.3.6.1.5.5.7.1.4").intern();
        new ObjectIdentifier("2.5.29.56").intern();
        new ObjectIdentifier("2.5.29.55").intern();
        new ObjectIdentifier("2.5.29.60").intern();
    }

    /**
     * Encoding yields null, since no instance state exists to encode.
     */
    @Override
    public AsnPrimitive toAsn1Primitive()
    {
        return null;
    }
}
