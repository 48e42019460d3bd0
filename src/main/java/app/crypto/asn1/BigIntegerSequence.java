/*
 * Builds a DER SEQUENCE holding version 1, the value d as an octet string, params under context
 * tag 0 and, when given, the public key under tag 1. toPrimitive returns that sequence, which the
 * no-argument constructor leaves null.
 */
package app.crypto.asn1;

import encoding.Encodable;

import java.math.BigInteger;

import asn1.AsnBitString;
import asn1.AsnInteger;
import asn1.AsnObject;
import asn1.AsnPrimitive;
import asn1.AsnSequenceReader;
import asn1.AsnVector;
import asn1.DerOctetString;
import asn1.DerSequence;
import asn1.DerTaggedObject;

public final class BigIntegerSequence extends AsnObject {
	public AsnSequenceReader sequence;

	public BigIntegerSequence(BigInteger d, AsnBitString publicKey, Encodable params) {
		// reads a BigIntegers constant; the value is not used
		BigInteger constant = org.bouncycastle.util.BigIntegers.a;
		byte[] bytes = d.toByteArray();

		// toByteArray adds a sign byte, so d = 255 gives {0x00, 0xFF}, which is trimmed to {0xFF}.
		// d = 0 gives {0x00}, which is kept because its length is 1.
		if (bytes[0] == 0 && bytes.length != 1) {
			byte[] tmp = new byte[bytes.length - 1];
			System.arraycopy(bytes, 1, tmp, 0, tmp.length);
			bytes = tmp;
		}

		AsnVector v = new AsnVector(4);
		v.add(new AsnInteger(1L));
		v.add(new DerOctetString(bytes, 0));
		v.add(new DerTaggedObject(true, 0, params));
		if (publicKey != null) {
			v.add(new DerTaggedObject(true, 1, publicKey));
		}

		this.sequence = new DerSequence(v);
	}

	@Override
	public final AsnPrimitive toPrimitive() {
		return this.sequence;
	}

	public BigIntegerSequence() {
	}
}
