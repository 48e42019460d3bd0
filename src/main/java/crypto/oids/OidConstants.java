/*
 * Holds the object identifiers declared for the NTRU HPS and HRSS parameter families.
 */
package crypto.oids;

import asn1.ObjectIdentifier;

public interface OidConstants {
    ObjectIdentifier ntruHpsOid = new ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");

    ObjectIdentifier ntruHrssOid = new ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
