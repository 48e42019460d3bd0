package app.crypto.asn1;

import encoding.Encodable;

import java.math.BigInteger;
import java.util.Enumeration;

import asn1.AsnBitString;
import asn1.AsnElement;
import asn1.AsnInteger;
import asn1.AsnObject;
import asn1.AsnPrimitive;
import asn1.AsnSequenceReader;
import asn1.AsnTaggedObject;
import asn1.AsnVector;
import asn1.DerOctetString;
import asn1.DerSequence;
import asn1.DerTaggedObject;
import asn1.OctetStringParser;

/**
 * ASN.1 Structure
 * <pre>
 * ECPrivateKey ::= SEQUENCE {
 *     version        INTEGER { ecPrivkeyVer1(1) } (ecPrivkeyVer1),
 *     privateKey     OCTET STRING,
 *     parameters [0] ECParameters {{ NamedCurve }} OPTIONAL,
 *     publicKey  [1] BIT STRING OPTIONAL
 * }
 * </pre>
 */
public final class EcPrivateKeyStructure extends AsnObject {
	public AsnSequenceReader sequence;

	/**
	 * Instantiates a new EC private key structure.
	 *
	 * @param orderBitLength  the bit length of the curve order
	 * @param key  the key
	 * @param publicKey  the public key, may be null
	 * @param parameters  the parameters
	 */
	public EcPrivateKeyStructure(int orderBitLength, BigInteger key, AsnBitString publicKey, Encodable parameters) {
		byte[] bytes = org.bouncycastle.util.BigIntegers.asUnsignedByteArray((orderBitLength + 7) / 8, key);

		AsnVector v = new AsnVector(4);

		v.add(new AsnInteger(1L));
		v.add(new DerOctetString(bytes, 0));
		v.add(new DerTaggedObject(true, 0, parameters));

		if (publicKey != null) {
			v.add(new DerTaggedObject(true, 1, publicKey));
		}

		this.sequence = new DerSequence(v);
	}

	/**
	 * Gets instance.
	 *
	 * @param obj the source object to parse
	 * @return the instance
	 */
	public static EcPrivateKeyStructure getInstance(AsnPrimitive obj) {
		if (obj != null) {
			AsnSequenceReader a = AsnSequenceReader.getInstance(obj);
			EcPrivateKeyStructure r = new EcPrivateKeyStructure();
			r.sequence = a;
			return r;
		}
		return null;
	}

	@Override
	public final AsnPrimitive toPrimitive() {
		return this.sequence;
	}

	public final BigInteger getKey() {
		OctetStringParser octetStringParser = (OctetStringParser) this.sequence.getObjectAt(1);
		return new BigInteger(1, octetStringParser.octets);
	}

	public final AsnBitString getParameters() {
		Enumeration e = this.sequence.getObjects();
		while (e.hasMoreElements()) {
			AsnElement a = (AsnElement) e.nextElement();
			if (a instanceof AsnTaggedObject) {
				AsnTaggedObject tag = (AsnTaggedObject) a;
				if (tag.hasContextTag(1)) {
					return (AsnBitString) tag.getBaseObject(true, AsnBitString.TYPE);
				}
			}
		}

		return null;
	}

	public EcPrivateKeyStructure() {
	}
}
