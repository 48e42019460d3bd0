/*
 * Builds a series of object identifiers inside the initializers of static interface constants.
 * Most are created and then dropped. Only the results of createRootOid and createExtraOid and the
 * INITIALIZED flag are kept. The initializers run in declaration order when the interface is first
 * initialized: ROOT_OID, then EXTRA_OID, then INITIALIZED.
 */
package app.crypto.oid;

import asn1.ObjectIdentifier;
import app.crypto.util.StringWriteHelper;

public interface OidRegistry {
    // Builds the identifier groups; only the last identifier is kept.
    static ObjectIdentifier createRootOid() {
        ObjectIdentifier rootOid = new ObjectIdentifier("2.16.840.1.113730.1");
        new ObjectIdentifier("1", rootOid);
        rootOid.branch("2");
        new ObjectIdentifier("3", rootOid);
        StringWriteHelper.writeStrings(rootOid, "4", "7", "8", "12");
        rootOid.branch("13");
        ObjectIdentifier dcOid = new ObjectIdentifier("2.16.840.1.113733.1");
        new ObjectIdentifier("6.3", dcOid);
        dcOid.branch("6.9");
        dcOid.branch("6.11");
        dcOid.branch("6.13");
        dcOid.branch("6.15");
        dcOid.branch("8.1");
        new ObjectIdentifier("2.16.840.1.113719").branch("1.9.4.1");
        ObjectIdentifier pkcs9Oid = new ObjectIdentifier("1.2.840.113533.7");
        pkcs9Oid.branch("65.0");
        pkcs9Oid.branch("66.10");
        new ObjectIdentifier("1.3.6.1.5.5.8.1.2");
        new ObjectIdentifier("1.3.6.1.4.1.188.7.1.1.2");
        ObjectIdentifier personOid = new ObjectIdentifier("1.3.6.1.4.1.3029");
        ObjectIdentifier personChildOid = new ObjectIdentifier("1", personOid);
        personChildOid.branch("1.1");
        personChildOid.branch("1.2");
        personChildOid.branch("1.3");
        personChildOid.branch("1.4");
        ObjectIdentifier groupOid = new ObjectIdentifier("1.3.6.1.4.1.1722.12.2");
        groupOid.branch("1.5");
        groupOid.branch("1.8");
        StringWriteHelper.writeStrings(groupOid, "1.12", "1.16", "2.4", "2.5");
        groupOid.branch("2.7");
        groupOid.branch("2.8");
        ObjectIdentifier dictOid = new ObjectIdentifier("1.3.6.1.4.1.1722.12.2.3");
        // The returned identifier is the "8" child of dictOid, and it becomes ROOT_OID; every
        // identifier built earlier is discarded.
        return new ObjectIdentifier("8", dictOid);
    }

    public static final ObjectIdentifier ROOT_OID = createRootOid();

    static ObjectIdentifier createExtraOid() {
        new ObjectIdentifier("1.3.6.1.4.1.11591.4.11");
        new ObjectIdentifier("1.3.6.1.4.1.18227.2.1");
        // Only this last identifier is returned and stored as EXTRA_OID; the two before it are
        // built and not kept.
        return new ObjectIdentifier("2.16.840.1.114027.80.4.1");
    }

    public static final ObjectIdentifier EXTRA_OID = createExtraOid();

    static boolean initialize() {
        new ObjectIdentifier("2.16.840.1.113894.746875.1.1");
        return true;
    }

    /**
     * Interface fields are implicitly public static final, so this is a constant that is true once
     * initialize has run.
     */
    boolean INITIALIZED = initialize();
}
