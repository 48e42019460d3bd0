/*
 * Acts as a JCA key factory for Falcon keys, turning encoded specs into BouncyCastle Falcon key
 * objects and back again. Private keys come only from PKCS#8 specs and public keys only from X.509
 * specs. Decoding errors are rethrown as InvalidKeySpecException carrying the cause's text. The
 * same key constructors back the converter methods that take already parsed key info.
 */
package app.crypto;

import asn1.AlgorithmAndKey;
import asn1.Asn1Decoder;
import asn1.PrivateKeyData;

import keys.KeyInfoConverter;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.pqc.jcajce.provider.falcon.BCFalconPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.falcon.BCFalconPublicKey;

public final class FalconKeyFactory
        extends KeyFactorySpi
        implements KeyInfoConverter {
    @Override
    public final PrivateKey createPrivateKey(PrivateKeyData privateKeyInfo)
            throws IOException {
        return new BCFalconPrivateKey(privateKeyInfo);
    }

    @Override
    public final PublicKey createPublicKey(AlgorithmAndKey publicKeyInfo)
            throws IOException {
        return new BCFalconPublicKey(publicKeyInfo);
    }

    @Override
    public final PrivateKey engineGeneratePrivate(KeySpec keySpec)
            throws InvalidKeySpecException {
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            byte[] encoded = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
            try {
                // The PKCS#8 bytes are parsed as ASN.1 first and then read as private key info; a
                // failure in either step or in key construction lands in the catch.
                PrivateKeyData keyInfo = PrivateKeyData.getInstance(Asn1Decoder.decode(encoded));
                return new BCFalconPrivateKey(keyInfo);
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        }
        throw new InvalidKeySpecException("Unsupported key specification: " + keySpec.getClass() + ".");
    }

    @Override
    public final PublicKey engineGeneratePublic(KeySpec keySpec)
            throws InvalidKeySpecException {
        if (keySpec instanceof X509EncodedKeySpec) {
            try {
                // Unlike the private path, the encoded bytes go straight to
                // AlgorithmAndKey.getInstance with no separate ASN.1 decode step.
                return new BCFalconPublicKey(AlgorithmAndKey.getInstance(((X509EncodedKeySpec) keySpec).getEncoded()));
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        }
        throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class cls)
            throws InvalidKeySpecException {
        // Private keys export only as PKCS8EncodedKeySpec and public keys only as
        // X509EncodedKeySpec; asking for any other spec class falls through to the final
        // exception.
        if (key instanceof BCFalconPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else {
            if (!(key instanceof BCFalconPublicKey)) {
                throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
            }
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        throw new InvalidKeySpecException("Unknown key specification: " + cls + ".");
    }

    @Override
    public final Key engineTranslateKey(Key key)
            throws InvalidKeyException {
        // Only keys already of these two Falcon classes are accepted, and they are returned
        // unchanged; keys from other providers are not converted.
        if ((key instanceof BCFalconPrivateKey) || (key instanceof BCFalconPublicKey)) {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
