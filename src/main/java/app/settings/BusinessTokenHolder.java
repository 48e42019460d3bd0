/*
 * Process-wide holder for the business token, cached in memory and persisted encrypted in
 * preferences. getToken decrypts the stored value only while the cache is empty. setToken ignores
 * empty input; otherwise it caches the token, stores it encrypted, and refreshes the common
 * network parameters.
 */
package app.settings;

import app.crypto2.KeyStoreCrypto;

import app.util3.PreferenceStore;

import android.text.TextUtils;

import network.CommonParams;

public final class BusinessTokenHolder {
    public static final BusinessTokenHolder instance;
    public boolean tokenReady;
    public String token;

    static {
        BusinessTokenHolder businessTokenHolder = new BusinessTokenHolder();
        instance = businessTokenHolder;
        businessTokenHolder.tokenReady = false;
    }

    public final String getToken() {
        if (TextUtils.isEmpty(this.token)) {
            this.token = KeyStoreCrypto.INSTANCE.decrypt(PreferenceStore.getInstance("").getString2("businessToken"));
        }
        return this.token;
    }

    public final boolean isTokenReady() {
        // Returns true only when the ready flag is set and a non-empty token is cached; the flag
        // starts false.
        return this.tokenReady && !TextUtils.isEmpty(this.token);
    }

    public final void setToken(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        this.token = str;
        PreferenceStore.getInstance("").putString2("businessToken", KeyStoreCrypto.INSTANCE.encrypt(str), false);
        CommonParams.refreshCommonParams();
    }
}
