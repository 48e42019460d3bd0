package app.ui.click;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;

import javax.crypto.Cipher;

/**
 * Asks for the fingerprint with the system's biometric prompt, bound to a Keystore cipher. A
 * recognised finger hands the unlocked cipher to {@link #callback}; an error (cancel, lockout, no
 * fingerprint) reaches it as a BaseException whose code is the prompt's error code (7: locked out).
 * A finger that does not match leaves the prompt open.
 */
public final class BiometricPromptBuilder {
    public final FragmentActivity activity;

    public final Cipher cipher;

    public RequestCallback callback;

    public BiometricPromptBuilder(FragmentActivity activity, Cipher cipher) {
        this.activity = activity;
        this.cipher = cipher;
    }

    public void show(int titleRes, int negativeRes) {
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(titleRes))
                .setNegativeButtonText(activity.getString(negativeRes))
                .build();
        BiometricPrompt prompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
                        callback.onSuccess(cryptoObject == null ? null : cryptoObject.getCipher());
                        callback.onComplete();
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        callback.onError(new BaseException(String.valueOf(errorCode), errString.toString()));
                        callback.onComplete();
                    }
                });
        prompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(cipher));
    }
}
