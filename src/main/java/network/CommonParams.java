/*
 * Builds the shared key-value map that SignatureInterceptor merges into request bodies, plus a
 * fresh messageId and timestamp pair for each message. refreshCommonParams rewrites the static map
 * in place, reading the current token, app version, device id, APK signature and saved language.
 * Run it before reading commonParams to get current values.
 */
package network;

import app.util3.AppVersion;
import app.util3.PreferenceStore;
import app.settings.BusinessTokenHolder;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.UUID;

import logging.Logger;
import security.ApkSignUtils;

public final class CommonParams {
    /**
     * Static and unsynchronized, and shared by every caller; refreshCommonParams changes it in
     * place.
     */
    public static final HashMap commonParams = new HashMap();

    public static HashMap newMessageParams() {
        HashMap map = new HashMap();
        // A random UUID makes each messageId differ from call to call; the timestamp is epoch
        // milliseconds as a string.
        map.put("messageId", UUID.randomUUID().toString());
        map.put("timestamp", System.currentTimeMillis() + "");
        return map;
    }

    public static void refreshCommonParams() {
        Logger.debug();
        BusinessTokenHolder businessTokenHolder = BusinessTokenHolder.instance;
        // An empty or null token removes the key rather than sending an empty value, so a token
        // from an earlier refresh does not remain.
        if (!TextUtils.isEmpty(businessTokenHolder.getToken())) {
            commonParams.put("token", businessTokenHolder.getToken());
        } else {
            commonParams.remove("token");
        }
        commonParams.put("version", AppVersion.getShortVersionName());
        commonParams.put("platform", "android");
        commonParams.put("deviceId", com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId());
        commonParams.put("apkSign", ApkSignUtils.getApkSign());
        // Falls back to en when no language code has been saved.
        String string = PreferenceStore.getInstance("").prefs.getString("LANGUAGE_CODE", "en");
        commonParams.put("language", string);
        Logger.debug();
    }
}
