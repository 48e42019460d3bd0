package start;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.Executor;

/**
 * Robolectric host support (not part of the program): the phone's fingerprint prompt. It keeps what
 * the app asks it to unlock; {@link #touch()} is an enrolled finger on the reader, handing the same
 * crypto object back as authenticated, as a device does (Robolectric's own prompt shadow hands back
 * none).
 */
@Implements(BiometricPrompt.class)
public class ShadowFingerprintPrompt {
    private static BiometricPrompt.CryptoObject crypto;

    private static Executor executor;

    private static BiometricPrompt.AuthenticationCallback callback;

    @Implementation
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
            BiometricPrompt.AuthenticationCallback callback) {
        ShadowFingerprintPrompt.crypto = crypto;
        ShadowFingerprintPrompt.executor = executor;
        ShadowFingerprintPrompt.callback = callback;
    }

    /** Whether the app is waiting for a finger on the reader. */
    public static boolean asked() {
        return callback != null;
    }

    public static void touch() {
        BiometricPrompt.AuthenticationResult result = new BiometricPrompt.AuthenticationResult(crypto,
                BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC);
        BiometricPrompt.AuthenticationCallback asked = callback;
        callback = null;
        executor.execute(() -> asked.onAuthenticationSucceeded(result));
    }
}
