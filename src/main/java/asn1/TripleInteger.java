/*
 * Holds three ASN.1 integers in a fixed order (modulus, public exponent, private exponent) and
 * converts between that object and a three-element sequence. getInstance parses a sequence or
 * passes an existing instance through. The BigInteger constructor wraps each value, and
 * toAsn1Primitive writes them in the same order that parsing reads them.
 */
package asn1;

import java.math.BigInteger;
import java.util.Enumeration;

import asncore.AsnInteger;
import asncore.AsnObject;
import asncore.AsnPrimitive;
import asncore.AsnSequenceReader;
import asncore.AsnVector;
import asncore.ConcreteMessage;

public final class TripleInteger extends AsnObject
{
    /**
     * Fields are declared in the reverse of the encoded order. The sequence order is set only by
     * getInstance and toAsn1Primitive, not by this listing.
     */
    public AsnInteger privateExponent;
    public AsnInteger publicExponent;
    public AsnInteger modulus;


    public static TripleInteger getInstance(Object obj)
    {
        if (obj instanceof TripleInteger)
        {
            return (TripleInteger) obj;
        }
        else if (obj != null)
        {
            AsnSequenceReader ret = AsnSequenceReader.getInstance(obj);
            TripleInteger info = new TripleInteger();
            // Only a sequence of exactly three elements is accepted. Two or four elements throw
            // before any field is set.
            if (ret.size() != 3)
            {
                throw new IllegalArgumentException("Bad sequence size: " + ret.size());
            }
            Enumeration localEnumeration = ret.getObjects();
            info.modulus = AsnInteger.getInstance(localEnumeration.nextElement());
            info.publicExponent = AsnInteger.getInstance(localEnumeration.nextElement());
            info.privateExponent = AsnInteger.getInstance(localEnumeration.nextElement());
            return info;
        }
        // A null argument returns null.
        return null;
    }

    public TripleInteger(BigInteger modulus1, BigInteger publicExponent1, BigInteger privateExponent1)
    {
        modulus = new AsnInteger(modulus1);
        publicExponent = new AsnInteger(publicExponent1);
        privateExponent = new AsnInteger(privateExponent1);

    }

    @Override
    public final AsnPrimitive toAsn1Primitive()
    {
        AsnVector localVector = new AsnVector(3);
        localVector.add(modulus);
        localVector.add(publicExponent);
        localVector.add(privateExponent);
        return new ConcreteMessage(localVector);
    }

    public TripleInteger()
    {
    }
}
