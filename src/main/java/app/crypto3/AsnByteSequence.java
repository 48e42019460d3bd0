/*
 * ASN.1 structure holding two byte arrays, laid out as a version INTEGER followed by two OCTET
 * STRINGs. The parsing constructor accepts only version 0 and clones both octet arrays.
 * toAsn1Primitive writes version 0 and the two arrays back in the same order.
 */
package app.crypto3;

import asn1.AsnSequenceReader;
import asn1.AsnObject;
import asn1.AsnInteger;
import asn1.AsnVector;
import asn1.AsnPrimitive;
import asn1.ConcreteMessage;
import asn1.DerOctetString;
import asn1.OctetStringParser;

public final class AsnByteSequence extends AsnObject {
    public final byte[] firstBytes;
    public final byte[] secondBytes;

    public AsnByteSequence(AsnSequenceReader asnSequenceReader) {
        AsnInteger asnInteger = AsnInteger.getInstance(asnSequenceReader.getObjectAt(0));
        // Any version other than 0 is rejected before elements 1 and 2 are read.
        if (asnInteger.hasValue(0)) {
            this.firstBytes = org.bouncycastle.util.Arrays.clone(OctetStringParser.getInstance(asnSequenceReader.getObjectAt(1)).octets);
            this.secondBytes = org.bouncycastle.util.Arrays.clone(OctetStringParser.getInstance(asnSequenceReader.getObjectAt(2)).octets);
        } else {
            throw new IllegalArgumentException("unknown version of sequence");
        }
    }

    @Override
    public final AsnPrimitive toAsn1Primitive() {
        AsnVector asnVector = new AsnVector();
        asnVector.add(new AsnInteger(0L));
        asnVector.add(new DerOctetString(this.firstBytes, 0));
        asnVector.add(new DerOctetString(this.secondBytes, 0));
        return new ConcreteMessage(asnVector);
    }

    /**
     * Copies both arrays, so later changes to the caller's arrays do not affect this object.
     */
    public AsnByteSequence(byte[] bArr, byte[] bArr2) {
        this.firstBytes = org.bouncycastle.util.Arrays.clone(bArr);
        this.secondBytes = org.bouncycastle.util.Arrays.clone(bArr2);
    }
}
