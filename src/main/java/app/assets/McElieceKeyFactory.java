/*
 * Turns encoded McEliece CCA2 keys into Bouncy Castle provider key objects. It serves two kinds of
 * caller: those holding already-parsed ASN.1 structures use decodePrivateKey and decodePublicKey,
 * and the standard KeyFactorySpi entry points take PKCS#8 or X.509 key specs. Each path reads the
 * ASN.1 key body, builds matrix, polynomial and permutation objects from its byte fields, and
 * gathers them with n and t into a parameters object that the provider key wraps. The spec-based
 * paths first check the algorithm OID against the CCA2 set and turn decoding failures into
 * InvalidKeySpecException. The factory keeps no state between calls.
 */
package app.assets;

import app.crypto.McElieceCcaPrivateKeyAsn;
import app.crypto.McElieceCcaPublicKeyAsn;
import app.crypto.McElieceOids;
import app.keyparams.McElieceCcaPrivateKeyParameters;
import app.keyparams.McElieceCcaPublicKeyParameters;
import app.storage.BinaryMatrix;
import app.storage.FieldElement;
import app.storage.PermutationVector;
import app.storage.PolynomialKey;

import asn1.AlgorithmAndKey;
import asn1.pkcs.PrivateKeyInfo;
import asn1.types.AsnElement;

import crypto.spi.AsymmetricKeyFactory;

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

import org.bouncycastle.pqc.jcajce.provider.mceliece.BCMcElieceCCA2PrivateKey;
import org.bouncycastle.pqc.jcajce.provider.mceliece.BCMcElieceCCA2PublicKey;

/**
 * Provides a key factory that handles McEliece keys.
 */
public final class McElieceKeyFactory extends KeyFactorySpi implements AsymmetricKeyFactory
{

    /**
     * Decodes a private key to a PrivateKey instance.
     * <p>
     *
     * @param pki encoded private key
     * @return a PrivateKey instance
     * @throws IOException if the octet string is not decodable
     */
    @Override
    public final PrivateKey decodePrivateKey(PrivateKeyInfo pki) throws IOException
    {
        AsnElement oki;

        // The private key body is parsed out of its octet string before any field is read, and
        // everything below depends on the element it yields.
        oki = pki.parsePrivateKey();
        McElieceCcaPrivateKeyAsn priv1;
        priv1 = McElieceCcaPrivateKeyAsn.getInstance(oki);

        int n = priv1.n;
        byte[] S = priv1.matrixBytes;
        BinaryMatrix bs0 = new BinaryMatrix(S);
        S = priv1.matrixBytes;
        BinaryMatrix Hx = new BinaryMatrix(S);
        S = priv1.polyBytes;
        // POLY takes Hx together with the polynomial bytes, so Hx has to be built first, while bs0
        // is passed on separately as the matrix parameter.
        PolynomialKey POLY = new PolynomialKey(Hx, S);

        S = priv1.permBytes;
        PermutationVector P1 = new PermutationVector(S);

        int t = priv1.t;
        // The digest argument is null on this path, whereas engineGeneratePrivate passes the name
        // resolved from the stored digest identifier.
        McElieceCcaPrivateKeyParameters ccaPrivate = new McElieceCcaPrivateKeyParameters(n, t,
                bs0, POLY, P1, null);
        BCMcElieceCCA2PrivateKey p;
        p = new BCMcElieceCCA2PrivateKey(ccaPrivate);
        return p;

    }

    /**
     * Decodes a public key for the respective algorithm.
     * <p>
     *
     *
     * @param aai encoded public key
     * @return a public key instance, algorithm specific
     * @throws IOException if the octet string is not decodable
     */
    @Override
    public final PublicKey decodePublicKey(AlgorithmAndKey aai) throws IOException
    {
        BCMcElieceCCA2PublicKey k;

        McElieceCcaPublicKeyAsn pub1;
        pub1 = McElieceCcaPublicKeyAsn.getInstance(aai.getEncoded());

        int n = pub1.n;
        // The stored digest identifier is mapped to its digest, and only the digest's name is
        // kept.
        String digest = ResourceUtil.INSTANCE.selectDigestAlgorithm(pub1.digestOid).getAlgorithmName();

        int t = pub1.t;
        FieldElement matPublic = pub1.field;
        // No algorithm OID is checked here, unlike engineGeneratePublic, so the caller must pass
        // an AlgorithmAndKey already known to hold a McEliece CCA2 key.
        McElieceCcaPublicKeyParameters param = new McElieceCcaPublicKeyParameters(n,t,matPublic,
                digest);

        k = new BCMcElieceCCA2PublicKey(param);
        return k;
    }

    @Override
    public final PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException
    {
        // Any spec class other than PKCS8EncodedKeySpec is rejected with its class in the message;
        // a null keySpec fails instanceof and then throws NullPointerException at getClass.
        if (!(keySpec instanceof PKCS8EncodedKeySpec))
            throw new InvalidKeySpecException("Unsupported key specification: "
                    + keySpec.getClass() + ".");
        PKCS8EncodedKeySpec pkcs8EncodedKeySpec = (PKCS8EncodedKeySpec) keySpec;
        byte[] encoded = pkcs8EncodedKeySpec.getEncoded();
        PrivateKeyInfo pki;
        try
        {
            // Decoding runs in two stages: raw bytes become a generic ASN.1 element, which then
            // becomes a PrivateKeyInfo. An IOException from either stage is rethrown as
            // InvalidKeySpecException with the cause's text.
            pki = PrivateKeyInfo.getInstance(AsnElement.fromBytes(encoded));
        }
        catch (IOException ex)
        {
            throw new InvalidKeySpecException("Unable to decode PKCS8EncodedKeySpec: " + ex);
        }
        try
        {
            // The algorithm OID must belong to McElieceOids.cca2 before the private key body is
            // parsed, so keys of another algorithm are refused without their contents being
            // decoded.
            if (!McElieceOids.cca2.contains(pki.algorithm.oid))
                throw new InvalidKeySpecException("Unable to recognise OID in McEliece public key");
            McElieceCcaPrivateKeyAsn priv = McElieceCcaPrivateKeyAsn.getInstance(pki.parsePrivateKey());
            BCMcElieceCCA2PrivateKey k;
            int n = priv.n;

            byte[] S = priv.matrixBytes;
            BinaryMatrix bs0 = new BinaryMatrix(S);
            S = priv.matrixBytes;
            BinaryMatrix Hx = new BinaryMatrix(S);
            S = priv.polyBytes;
            PolynomialKey POLY = new PolynomialKey(Hx, S);
            S = priv.permBytes;
            PermutationVector P1 = new PermutationVector(S);

            String digest = ResourceUtil.INSTANCE.selectDigestAlgorithm(priv.digestOid).getAlgorithmName();

            int t = priv.t;
            McElieceCcaPrivateKeyParameters ccaPrivate = new McElieceCcaPrivateKeyParameters(n, t,
                    bs0, POLY, P1, digest);
            k = new BCMcElieceCCA2PrivateKey(ccaPrivate);
            return k;
        }
        catch (IOException ex)
        {
            // An IOException from parsing the key body in this block ends here, and unlike the
            // first catch the message omits the cause.
            throw new InvalidKeySpecException("Unable to decode PKCS8EncodedKeySpec.");
        }
    }

    @Override
    public final PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException
    {
        // This is the same spec check as engineGeneratePrivate, here accepting only
        // X509EncodedKeySpec.
        if (!(keySpec instanceof X509EncodedKeySpec))
            throw new InvalidKeySpecException("Unsupported key specification: "
                    + keySpec.getClass() + ".");

        AlgorithmAndKey alg;
        X509EncodedKeySpec x509EncodedKeySpec = (X509EncodedKeySpec)keySpec;
        byte[] encoded = x509EncodedKeySpec.getEncoded();
        try
        {
            alg = AlgorithmAndKey.getInstance(AsnElement.fromBytes(encoded));
        }
        catch (IOException ex)
        {
            // The whole exception text, class name included, becomes the message.
            throw new InvalidKeySpecException(ex.toString());
        }

        try
        {
            // The OID check against McElieceOids.cca2 comes before any key field is read, as in
            // engineGeneratePrivate.
            if (!McElieceOids.cca2.contains(alg.algorithm.oid))
                throw new InvalidKeySpecException("Unable to recognise OID in McEliece private key");
            McElieceCcaPublicKeyAsn pub = McElieceCcaPublicKeyAsn.getInstance(alg.getEncoded());
            BCMcElieceCCA2PublicKey k;
            int n = pub.n;
            String digest = ResourceUtil.INSTANCE.selectDigestAlgorithm(pub.digestOid).getAlgorithmName();

            int t = pub.t;
            FieldElement field = pub.field;
            McElieceCcaPublicKeyParameters param = new McElieceCcaPublicKeyParameters(n, t, field, digest);
            k = new BCMcElieceCCA2PublicKey(param);

            return k;
        }
        catch (IOException ex)
        {
            throw new InvalidKeySpecException("Unable to decode X509EncodedKeySpec: " + ex.getMessage());
        }
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class aClass) throws InvalidKeySpecException
    {
        return null;
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException
    {
        return null;
    }

}
