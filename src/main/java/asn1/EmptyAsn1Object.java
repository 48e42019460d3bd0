/*
 * An AsnObject whose primitive form is always null.
 */
package asn1;

import asncore.AsnObject;
import asncore.AsnPrimitive;

public final class EmptyAsn1Object extends AsnObject
{

    @Override
    public AsnPrimitive toAsn1Primitive()
    {
        return null;
    }
}
