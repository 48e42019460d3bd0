/*
 * Converts a key parameter object into a PrivateKeyInfoHolder, choosing the algorithm identifier,
 * the encoded private value and any public key bytes by the input's runtime type. RSA-style inputs
 * become integer structures under their OIDs. The four Edwards and Montgomery curve types become
 * octet strings plus a derived public key. A static set of GOST parameter-set OIDs, filled at
 * class load, is checked on the GOST curve path, and unrecognized types end in an IOException.
 */
package crypto.keys;

import ecparams.CompressedPointHolder;
import ecparams.EcDomainParamsHolder;
import ecparams.EcPublicKeyHolder;
import ecparams.KeyOids;

import keyparams.BaseKeyParam;
import keyparams.Ed25519PublicKeyParam;
import keyparams.Ed448PublicKeyParam;
import keyparams.EcDomainBase;
import keyparams.EcGostDomain;
import keyparams.EcKeyParams;
import keyparams.EcNamedDomain;
import keyparams.RsaComponents;
import keyparams.RsaKeyParams;
import keyparams.RsaKeyParamsBase;
import keyparams.RsaPrivateKeyParams;
import keyparams.X25519PublicKeyParam;
import keyparams.X448PublicKeyParam;

import ec.ECCurve;
import ec.ECPoint;
import ec.ECPointUtils;

import java.io.IOException;
import java.math.BigInteger;
import java.util.HashSet;

import der.AsnInteger;
import der.AvatarTarget;
import der.DerNull;
import der.DerOctetString;
import der.ObjectIdentifier;

import gost.DigestOids;
import gost.DigestParams;

import edec.EdOids;

import pkcs.PkcsOids;
import pkcs.PrivateKeyInfoHolder;
import pkcs.RsaPrivateKeyStruct;

import asn1.AlgorithmIdentifier;
import asn1.TripleInteger;

public final class KeyInfoConverter {
    /**
     * Holds the five GOST parameter-set OIDs added below; the GOST curve path checks membership
     * here.
     */
    public static final HashSet supportedAlgorithms = new HashSet(5);

    static {
        supportedAlgorithms.add(DigestOids.gostParamSetA);
        supportedAlgorithms.add(DigestOids.gostParamSetB);
        supportedAlgorithms.add(DigestOids.gostParamSetC);
        supportedAlgorithms.add(DigestOids.gostXchParamSetA);
        supportedAlgorithms.add(DigestOids.gostXchParamSetB);
    }

    /**
     * Tests the input against RsaKeyParamsBase, RsaKeyParams, EcKeyParams, Ed25519, Ed448, X25519
     * and X448 in that order, and the first match wins, so reordering changes which branch a
     * subtype takes. avatarTarget is passed unchanged as the third argument of every holder built.
     */
    public static PrivateKeyInfoHolder toKeyInfo(BaseKeyParam baseKeyParam, AvatarTarget avatarTarget) throws IOException {
        PrivateKeyInfoHolder privateKeyInfoHolder;
        if (baseKeyParam instanceof RsaKeyParamsBase) {
            // Any input that passes the RsaKeyParamsBase test must also be an RsaPrivateKeyParams,
            // or this cast throws a ClassCastException.
            RsaPrivateKeyParams rsaPrivateKeyParams = (RsaPrivateKeyParams) baseKeyParam;
            // Uses rsaEncryption with a DER NULL parameter field; the struct below holds the eight
            // modulus, exponent, prime and CRT values in the order given.
            AlgorithmIdentifier algorithmIdentifier = new AlgorithmIdentifier(PkcsOids.rsaEncryption, DerNull.INSTANCE);
            BigInteger modulus = rsaPrivateKeyParams.modulus;
            BigInteger publicExponent = rsaPrivateKeyParams.publicExponent;
            BigInteger privateExponent = rsaPrivateKeyParams.privateExponent;
            BigInteger prime1 = rsaPrivateKeyParams.prime1;
            BigInteger prime2 = rsaPrivateKeyParams.prime2;
            BigInteger exponent1 = rsaPrivateKeyParams.exponent1;
            BigInteger exponent2 = rsaPrivateKeyParams.exponent2;
            BigInteger coefficient = rsaPrivateKeyParams.coefficient;
            // No public key bytes are passed for RSA, so the last argument is null.
            RsaPrivateKeyStruct rsaPrivateKeyStruct = new RsaPrivateKeyStruct(modulus, publicExponent, privateExponent, prime1, prime2, exponent1, exponent2, coefficient);
            return new PrivateKeyInfoHolder(algorithmIdentifier, rsaPrivateKeyStruct, avatarTarget, null);
        }
        if (baseKeyParam instanceof RsaKeyParams) {
            RsaComponents rsaComponents = ((RsaKeyParams) baseKeyParam).components;
            ObjectIdentifier algorithmOid = KeyOids.dsaAlgorithm;
            // Here the algorithm identifier carries three integers as its parameters, and the
            // private value is encoded separately as a single ASN.1 integer.
            TripleInteger tripleInteger = new TripleInteger(rsaComponents.modulus, rsaComponents.publicExponent, rsaComponents.privateExponent);
            AlgorithmIdentifier algorithmIdentifier = new AlgorithmIdentifier(algorithmOid, tripleInteger);
            AsnInteger privateValue = new AsnInteger(((RsaKeyParams) baseKeyParam).privateValue);
            return new PrivateKeyInfoHolder(algorithmIdentifier, privateValue, avatarTarget, null);
        }
        if (baseKeyParam instanceof EcKeyParams) {
            EcDomainBase domain = ((EcKeyParams) baseKeyParam).domain;
            if (domain instanceof EcGostDomain) {
                EcGostDomain ecGostDomain = (EcGostDomain) domain;
                DigestParams digestParams = new DigestParams(null, null, null);
                if (supportedAlgorithms.contains(digestParams.oid)) {
                    ObjectIdentifier gostAlgorithm = DigestOids.gostKeyAlgorithm;
                    throw null;
                }
                throw null;
            }
            // Named curves are referenced by their OID only; other domains carry the full curve,
            // generator point, order, cofactor and seed.
            boolean isNamed = domain instanceof EcNamedDomain;
            ECPoint eCPoint = domain.generator;
            BigInteger order = domain.order;
            if (isNamed) {
                ObjectIdentifier curveOid = ((EcNamedDomain) domain).curveOid;
                new EcPublicKeyHolder(curveOid);
            } else {
                Object defaultParams = EcDomainParamsHolder.defaultParams;
                CompressedPointHolder compressedPointHolder = new CompressedPointHolder(eCPoint, false);
                // Bouncy Castle's Arrays.clone copies the seed and returns null for a null seed,
                // so the holder does not share the domain's array.
                byte[] seed = org.bouncycastle.util.Arrays.clone(domain.seed);
                BigInteger domainOrder = domain.order;
                BigInteger cofactor = domain.cofactor;
                ECCurve curve = domain.curve;
                EcDomainParamsHolder ecDomainParamsHolder = new EcDomainParamsHolder(curve, compressedPointHolder, domainOrder, cofactor, seed);
                new EcPublicKeyHolder(ecDomainParamsHolder);
            }
            order.bitLength();
            ECPointUtils.normalize(eCPoint, null);
            throw null;
        }
        // The four Edwards and Montgomery curve types share one shape: an OID-only algorithm
        // identifier, the cloned private bytes as an octet string, and the public key derived from
        // the private one, cloned as the last argument.
        boolean isEd25519 = baseKeyParam instanceof Ed25519PublicKeyParam;
        ObjectIdentifier ed25519Oid = EdOids.ed25519;
        if (isEd25519) {
            Ed25519PublicKeyParam ed25519PublicKeyParam = (Ed25519PublicKeyParam) baseKeyParam;
            privateKeyInfoHolder = new PrivateKeyInfoHolder(new AlgorithmIdentifier(ed25519Oid), new DerOctetString(org.bouncycastle.util.Arrays.clone(ed25519PublicKeyParam.privateBytes), 0), avatarTarget, org.bouncycastle.util.Arrays.clone(ed25519PublicKeyParam.derivePublicKey().publicBytes));
        } else {
            if (!(baseKeyParam instanceof Ed448PublicKeyParam)) {
                if (!(baseKeyParam instanceof X25519PublicKeyParam)) {
                    if (baseKeyParam instanceof X448PublicKeyParam) {
                        X448PublicKeyParam x448PublicKeyParam = (X448PublicKeyParam) baseKeyParam;
                        return new PrivateKeyInfoHolder(new AlgorithmIdentifier(EdOids.x448), new DerOctetString(org.bouncycastle.util.Arrays.clone(x448PublicKeyParam.privateBytes), 0), avatarTarget, org.bouncycastle.util.Arrays.clone(x448PublicKeyParam.derivePublicKey().publicBytes));
                    }
                    // Reached by any input that matches none of the types tested above.
                    throw new IOException("key parameters not recognized");
                }
                X25519PublicKeyParam x25519PublicKeyParam = (X25519PublicKeyParam) baseKeyParam;
                return new PrivateKeyInfoHolder(new AlgorithmIdentifier(EdOids.x25519), new DerOctetString(org.bouncycastle.util.Arrays.clone(x25519PublicKeyParam.privateBytes), 0), avatarTarget, org.bouncycastle.util.Arrays.clone(x25519PublicKeyParam.derivePublicKey().publicBytes));
            }
            Ed448PublicKeyParam ed448PublicKeyParam = (Ed448PublicKeyParam) baseKeyParam;
            privateKeyInfoHolder = new PrivateKeyInfoHolder(new AlgorithmIdentifier(EdOids.ed448), new DerOctetString(org.bouncycastle.util.Arrays.clone(ed448PublicKeyParam.privateBytes), 0), avatarTarget, org.bouncycastle.util.Arrays.clone(ed448PublicKeyParam.derivePublicKey().publicBytes));
        }
        return privateKeyInfoHolder;
    }
}
