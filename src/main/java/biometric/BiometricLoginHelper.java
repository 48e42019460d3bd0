/*
 * Keeps biometric login data for the most recent login phone number in step with the device; each
 * preference key in the Biometric store is a fixed prefix followed by that number.
 * syncBiometricLogin checks the fingerprint and face keys and device state, then calls the
 * matching clear method, which removes the switch, token key and token IV for that login. The
 * fingerprint and face checks are independent, so one call can clear both, one or neither.
 */
package biometric;

import biometricauth.CipherFactory;
import biometricauth.FaceAuthHelper;
import biometricauth.FingerprintHelper;

import logging.Logger;

import app.util3.PreferenceStore;

import com.blankj.utilcode.util.Utils;

public final class BiometricLoginHelper {
    /**
     * 读取当前登录账号的人脸/指纹登录开关，并按配置和检测结果清除指纹/人脸登录的密钥等信息
     */
    public static void syncBiometricLogin() {
        String loginName = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
        PreferenceStore.getInstance("Biometric").prefs.getBoolean("face_login_switch_" + loginName, false);
        PreferenceStore.getInstance("Biometric").prefs.getBoolean("biometric_login_switch_" + loginName, false);
        Logger.log();
        Logger.log();
        Logger.log();
        boolean isOpenFingerprint = CipherFactory.isKeyInvalid("FingerprintLogin", true);
        Logger.log();
        // Checked with the application context, so this can run without an activity.
        boolean isFingerprintEnable = FingerprintHelper.isFingerprintEnrolled(Utils.getApp());
        Logger.log();
        // 指纹检测结果为true或指纹登录配置开启时，清除指纹登录密钥
        if (isFingerprintEnable || isOpenFingerprint) {
            Logger.log();
            clearFingerprintLoginData();
        }
        // Read before refresh, so only the face support flag depends on the refreshed state.
        boolean isOpenFace = CipherFactory.isKeyInvalid("FaceLogin", false);
        Logger.log();
        // isSupported is read only after refresh has run, so the face decision uses a fresh
        // check.
        FaceAuthHelper.refresh();
        boolean isFaceEnable = FaceAuthHelper.isSupported;
        Logger.log();
        // 人脸不支持或人脸登录配置开启时，清除人脸登录密钥
        if (!isFaceEnable || isOpenFace) {
            Logger.log();
            clearFaceLoginData();
        }
    }

    public static void clearFaceLoginData() {
        // The number is read on each call, so the entries removed belong to the login stored at
        // that moment.
        String loginName = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
        Logger.log();
        // 清除人脸登录密钥
        PreferenceStore.getInstance("Biometric").remove2("face_login_switch_" + loginName);
        // Token key and IV go with the switch, so no face login entry is left for this login.
        PreferenceStore.getInstance("Biometric").remove2("permanent_face_token_key_" + loginName);
        PreferenceStore.getInstance("Biometric").remove2("permanent_face_token_iv_" + loginName);
    }

    public static void clearFingerprintLoginData() {
        String loginName = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
        Logger.log();
        // 清除指纹登录密钥
        PreferenceStore.getInstance("Biometric").remove2("biometric_login_switch_" + loginName);
        // Token key and IV go with the switch, so no fingerprint login entry is left for this
        // login.
        PreferenceStore.getInstance("Biometric").remove2("permanent_fingerprint_token_key_" + loginName);
        PreferenceStore.getInstance("Biometric").remove2("permanent_fingerprint_token_iv_" + loginName);
    }
}
