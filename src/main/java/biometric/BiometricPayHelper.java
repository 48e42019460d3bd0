/*
 * Reads and clears biometric pay preferences for the most recent login phone number; keys are a
 * fixed prefix plus that number and, for PIN and IV entries, a slot id. It also decrypts a kept
 * pay PIN with a cipher the caller supplies and returns error strings from app resources. Pay
 * counts as enabled when the stored pay id for the login is non-zero, while the fingerprint pay
 * selection flag is stored under its own key.
 */
package biometric;

import android.util.Base64;

import logging.Logger;

import app.util3.PreferenceStore;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

import com.blankj.utilcode.util.Utils;
import com.huawei.digitalpayment.customer.baselib.R;

public final class BiometricPayHelper {
    /**
     * Splits on "=" and returns the last piece: "a=b=c" gives "c" and text without "=" comes back
     * whole. split drops trailing empty pieces, so "a=b=" gives "b", and input made only of "="
     * leaves no pieces, so index -1 throws ArrayIndexOutOfBoundsException.
     */
    public String getLastSegment(String encryptPInKey) {
        int equalsIndex;
        String[] parts = encryptPInKey.split("=");
        equalsIndex = parts.length - 1;
        return parts[equalsIndex];
    }

    /**
     * Clears the PIN and IV of slots 1 and 2 only, along with the pay id and the success account
     * entry.
     */
    public static void clearPayKeys() {
        String loginName = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
        Logger.log();
        PreferenceStore.getInstance("Biometric").remove2("PIN_PAY_SUCCESS_ACCOUNT_" + loginName);
        PreferenceStore.getInstance("Biometric").remove2("FINGERPRINT_PAY_PIN_KEY_" + loginName + "_" + 1);
        PreferenceStore.getInstance("Biometric").remove2("FINGERPRINT_PAY_IV_KEY_" + loginName + "_" + 1);
        PreferenceStore.getInstance("Biometric").remove2("key_biometric_pay_id_" + loginName);
        PreferenceStore.getInstance("Biometric").remove2("FINGERPRINT_PAY_PIN_KEY_" + loginName + "_" + 2);
        PreferenceStore.getInstance("Biometric").remove2("FINGERPRINT_PAY_IV_KEY_" + loginName + "_" + 2);
        PreferenceStore.getInstance("Biometric").remove2("key_biometric_pay_id_" + loginName);
    }

    /**
     * Removing the shared pay id makes isPayBiometricEnabled return false even if another slot
     * still holds a PIN.
     */
    public static void clearFingerprintPayKeys(int id) {
        String loginName = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
        PreferenceStore.getInstance("Biometric").remove2("FINGERPRINT_PAY_PIN_KEY_" + loginName + "_" + id);
        PreferenceStore.getInstance("Biometric").remove2("FINGERPRINT_PAY_IV_KEY_" + loginName + "_" + id);
        PreferenceStore.getInstance("Biometric").remove2("key_biometric_pay_id_" + loginName);
    }

    /**
     * Resolved through the application context, so these messages can be fetched without an
     * activity.
     */
    public static String getConnectionFailedMessage() {
        return Utils.getApp().getResources().getString(R.string.designstandard_connection_failed_please_check_your_network_and_try);
    }

    public static String getUnknownErrorMessage() {
        return Utils.getApp().getResources().getString(R.string.designstandard_unknown_error);
    }

    public static String getParseErrorMessage() {
        return Utils.getApp().getResources().getString(R.string.designstandard_failed_to_parse_data);
    }

    public static boolean isPayBiometricEnabled() {
        String loginName = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
        // A missing key reads as 0, so a login that never set a pay id counts as not enabled.
        int biometricPayId = PreferenceStore.getInstance("Biometric").prefs.getInt("key_biometric_pay_id_" + loginName, 0);
        return biometricPayId != 0;
    }

    public static boolean isFingerprintPaySelected() {
        String loginName = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
        boolean fingerprintSelected = PreferenceStore.getInstance("Biometric").getBoolean("FINGERPRINT_PAY_SELECTED_KEY_" + loginName);
        return fingerprintSelected;
    }

    public static void setFingerprintPaySelected(boolean isSelected) {
        String loginName = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
        PreferenceStore.getInstance("Biometric").putBoolean2("FINGERPRINT_PAY_SELECTED_KEY_" + loginName, isSelected);
    }

    /**
     * The PIN kept for biometric pay in slot id, decrypted with the cipher that the biometric
     * prompt unlocked; null when there is none or it cannot be decrypted.
     */
    public static String decryptPayPin(int id, Cipher cipher) {
        String loginName = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
        String kept = PreferenceStore.getInstance("Biometric").getString2("FINGERPRINT_PAY_PIN_KEY_" + loginName + "_" + id);
        try {
            // The stored PIN is Base64 text; doFinal runs in whatever mode the cipher was set up
            // in, so it must be ready to decrypt this slot's data, and the plain bytes become the
            // PIN as UTF-8.
            return new String(cipher.doFinal(Base64.decode(kept, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
