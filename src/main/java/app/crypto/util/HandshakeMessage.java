/*
 * Encodes a public key, an algorithm identifier and a byte payload as one ASN.1 structure, and
 * build emits them in that fixed order wrapped in a ConcreteMessage.
 */
package app.crypto.util;

import asn1.AlgorithmIdentifier;
import asn1.KeyParameters;

import der.AsnObject;
import der.AsnPrimitive;
import der.AsnVector;
import der.ByteBlock;
import der.ConcreteMessage;

public final class HandshakeMessage extends AsnObject {
    public final KeyParameters publicKey;
    public final AlgorithmIdentifier peer;
    public final ByteBlock payload;

    public HandshakeMessage(KeyParameters key, AlgorithmIdentifier id, byte[] arr) {
        publicKey = key;
        peer = id;
        // The raw array is wrapped once here, with 0 as the ByteBlock's first argument, and every
        // build call reuses that same block.
        payload = new ByteBlock(0, arr);
    }

    @Override
    public final AsnPrimitive build() {
        AsnVector vector = new AsnVector();
        vector.add(publicKey);
        vector.add(peer);
        vector.add(payload);
        // Readers of this structure depend on the key, identifier, payload order, so reordering
        // the add calls changes the encoding.
        return new ConcreteMessage(vector);
    }
}
