/*
 * Holds a two-element ASN.1 sequence of an algorithm identifier followed by key bytes, and
 * converts it both ways. getInstance parses a sequence or passes an existing instance through. The
 * constructors build one from an identifier and either an encodable key or raw bytes.
 * toAsn1Primitive writes the pair in the same order that parsing reads it.
 */
package asn1;

import java.io.IOException;
import java.util.Enumeration;

import asncore.AsnObject;
import asncore.AsnPrimitive;
import asncore.AsnSequenceReader;
import asncore.AsnVector;
import asncore.ByteBlock;
import asncore.ConcreteMessage;

public final class AlgorithmAndKey extends AsnObject
{
    public AlgorithmIdentifier algorithm;
    public ByteBlock publicKeyBits;

    public static AlgorithmAndKey getInstance(Object obj)
    {
        if (obj instanceof AlgorithmAndKey)
        {
            return (AlgorithmAndKey) obj;
        }
        else if (obj != null)
        {
            AsnSequenceReader ret = AsnSequenceReader.getInstance(obj);
            AlgorithmAndKey info = new AlgorithmAndKey();
            // Only exactly two elements are accepted; a three-element sequence throws "Bad
            // sequence size: 3" before any field is set.
            if (ret.size() != 2)
            {
                throw new IllegalArgumentException("Bad sequence size: " + ret.size());
            }
            Enumeration localEnumeration = ret.getObjects();
            info.algorithm = AlgorithmIdentifier.getInstance(localEnumeration.nextElement());
            info.publicKeyBits = ByteBlock.getInstance(localEnumeration.nextElement());
            return info;
        }
        // A null argument yields null rather than an exception.
        return null;
    }

    public AlgorithmAndKey(AlgorithmIdentifier algorithmIdentifier, AsnObject subjectPublicKey) throws IOException
    {
        // The key object is encoded to bytes first, so getEncoded can later parse those same bytes
        // back into a primitive.
        publicKeyBits = new ByteBlock(0, subjectPublicKey.toAsn1Primitive().getEncoded());
        algorithm = algorithmIdentifier;
    }

    public AlgorithmAndKey(AlgorithmIdentifier algorithm1, byte[] subjectPublicKey)
    {
        publicKeyBits = new ByteBlock(0, subjectPublicKey);
        algorithm = algorithm1;
    }


    @Override
    public final AsnPrimitive toAsn1Primitive()
    {
        AsnVector localVector = new AsnVector(2);
        localVector.add(algorithm);
        localVector.add(publicKeyBits);
        return new ConcreteMessage(localVector);
    }

    /** Parses the key bits as an ASN.1 primitive. */
    public final AsnPrimitive getEncoded() throws IOException
    {
        return AsnPrimitive.fromByteArray(publicKeyBits.getBytes());
    }

    public AlgorithmAndKey()
    {
    }
}
