package asn1;

import asncore.AsnEncodable;
import asncore.AsnObject;
import asncore.AsnPrimitive;
import asncore.AsnSequenceReader;
import asncore.AsnVector;
import asncore.ConcreteMessage;
import asncore.ObjectIdentifier;

/**
 * An algorithm OID with optional parameters. It encodes as a one- or two-element sequence.
 */
public final class AlgorithmIdentifier extends AsnObject
{
    public ObjectIdentifier algorithm;
    public AsnEncodable parameters;

    /**
     * Returns the argument itself if already this type, and null for null. Anything else is parsed
     * as a sequence of one or two elements; any other size throws IllegalArgumentException.
     */
    public static AlgorithmIdentifier getInstance(Object o)
    {
        if (o instanceof AlgorithmIdentifier)
        {
            return (AlgorithmIdentifier) o;
        }
        else if (o != null)
        {
            AsnSequenceReader seq = AsnSequenceReader.getInstance(o);
            AlgorithmIdentifier algId = new AlgorithmIdentifier();

            if (seq.size() < 1 || seq.size() > 2)
            {
                throw new IllegalArgumentException("Bad sequence size: " + seq.size());
            }

            algId.algorithm = ObjectIdentifier.getInstance(seq.getObjectAt(0));

            // A missing second element leaves parameters null, which encoding then omits.
            if (seq.size() == 2)
            {
                algId.parameters = seq.getObjectAt(1);
            }
            else
            {
                algId.parameters = null;
            }

            return algId;
        }

        return null;
    }

    /**
     * base constructor - specify the ObjectIdentifier for the algorithm.
     *
     * @param algorithm ObjectIdentifier for the specific algorithm.
     */
    public AlgorithmIdentifier(
            ObjectIdentifier algorithm)
    {
        this.algorithm = algorithm;
    }

    /**
     * base constructor - specify the ObjectIdentifier for the algorithm and some associated parameters.
     *
     * @param algorithm  ObjectIdentifier for the specific algorithm.
     * @param parameters an encodable holding parameters associated with the algorithm.
     */
    public AlgorithmIdentifier(
            ObjectIdentifier algorithm,
            AsnEncodable parameters)
    {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    /**
     * Produces the encoded form:
     * <pre>
     * AlgorithmIdentifier ::= Sequence {
     *                       algorithm ObjectIdentifier,
     *                       parameters ANY DEFINED BY algorithm OPTIONAL }
     * </pre>
     */
    @Override
    public final AsnPrimitive toAsn1Primitive()
    {
        AsnVector v = new AsnVector(2);

        v.add(algorithm);

        // Null parameters are left out entirely, giving a one-element sequence rather than an
        // explicit null element.
        if (parameters != null)
        {
            v.add(parameters);
        }

        return new ConcreteMessage(v);
    }

    public AlgorithmIdentifier()
    {
    }
}
