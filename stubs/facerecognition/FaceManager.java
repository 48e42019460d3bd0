// Stand-in: the phone maker's face-recognition SDK (com.huawei.facerecognition), a vendor device
// service that is not served and not rebuilt here (see the README). This host has no face sensor:
// it reports none, and an authentication ends at once with the hardware-unavailable error.
package com.huawei.facerecognition;

import android.os.CancellationSignal;
import android.os.Handler;

import javax.crypto.Cipher;

/** The face sensor of the device; only what the project's code uses. */
public class FaceManager {
    /** Error code of an authentication that the sensor cannot run. */
    public static final int FACE_ERROR_HW_UNAVAILABLE = 1;

    public boolean isHardwareDetected() {
        return false;
    }

    public boolean hasEnrolledTemplates() {
        return false;
    }

    public void authenticate(CryptoObject crypto, CancellationSignal cancel, int flags,
            AuthenticationCallback callback, Handler handler) {
        callback.onAuthenticationError(FACE_ERROR_HW_UNAVAILABLE, "Face hardware is not available");
    }

    /** The cipher that a recognised face unlocks. */
    public static final class CryptoObject {
        private final Cipher cipher;

        public CryptoObject(Cipher cipher) {
            this.cipher = cipher;
        }

        public Cipher getCipher() {
            return cipher;
        }
    }

    /** What a recognised face hands back. */
    public static class AuthenticationResult {
        private final CryptoObject cryptoObject;

        public AuthenticationResult(CryptoObject cryptoObject) {
            this.cryptoObject = cryptoObject;
        }

        public CryptoObject getCryptoObject() {
            return cryptoObject;
        }
    }

    /** Told how an authentication went. */
    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errorCode, CharSequence errString) {
        }

        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }
    }
}
