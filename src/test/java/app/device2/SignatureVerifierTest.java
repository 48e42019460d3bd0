/*
 * Signs a package's SHA-256 text with a fresh RSA key and checks SignatureVerifier against that
 * signature. The signed input is the digest string as UTF-8 bytes, and both the signature and the
 * public key are passed as Base64 without line breaks. The valid case is accepted. A changed file,
 * another key, an empty signature and text that is not a key are all refused.
 */
package app.device2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import app.checksum.FileHashKtKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

/** The package check a mini app passes before it is unzipped: SHA-256 of the file, RSA signature. */
@RunWith(RobolectricTestRunner.class)
public class SignatureVerifierTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void acceptsOnlyTheSignedPackageWithItsKey() throws Exception {
        File zip = folder.newFile("app.zip");
        Files.write(zip.toPath(), "package bytes".getBytes(StandardCharsets.UTF_8));
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair serverKey = generator.generateKeyPair();
        // A second key pair whose public half must not verify the first key's signature.
        KeyPair otherKey = generator.generateKeyPair();
        String sha256 = FileHashKtKt.computeSha256(zip);
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(serverKey.getPrivate());
        signer.update(sha256.getBytes(StandardCharsets.UTF_8));
        String signature = Base64.encodeToString(signer.sign(), Base64.NO_WRAP);
        // getEncoded gives the X.509 form of the RSA public key, and that form is what verify
        // receives.
        String publicKey = Base64.encodeToString(serverKey.getPublic().getEncoded(), Base64.NO_WRAP);

        assertTrue(SignatureVerifier.verify(sha256, signature, publicKey));

        // Rewriting the file changes its digest, while the old signature stays the same.
        Files.write(zip.toPath(), "tampered bytes".getBytes(StandardCharsets.UTF_8));
        assertFalse(SignatureVerifier.verify(FileHashKtKt.computeSha256(zip), signature, publicKey));
        String otherPublicKey = Base64.encodeToString(otherKey.getPublic().getEncoded(), Base64.NO_WRAP);
        assertFalse(SignatureVerifier.verify(sha256, signature, otherPublicKey));
        assertFalse(SignatureVerifier.verify(sha256, "", publicKey));
        assertFalse(SignatureVerifier.verify(sha256, signature, "not a key"));
    }
}
