package biometric;

/**
 * The biometric login helper under the name the login flow imports: its calls are
 * BiometricLoginHelper's.
 */
public final class BiometricHelper {
    private BiometricHelper() {
    }

    public static void syncBiometricLogin() {
        BiometricLoginHelper.syncBiometricLogin();
    }
}
