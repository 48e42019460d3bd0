/*
 * Builds the configVerify request from the stored terms version and the cached sign and pin key
 * versions. saveToLocal then persists the response: it saves the whole response through
 * BasicConfig and stores the external key encrypted. It posts a TermsChangedEvent when terms need
 * confirming and records the newest terms version and URL. It also replaces the pin and sign keys
 * when the server offers a newer version. A replaced key is saved encrypted as JSON and set in
 * both UserCache and SecurityHelper, so reads from either one see the same key.
 */
package com.huawei.digitalpayment.customer.login_module.login.repository;

import org.greenrobot.eventbus.EventBus;

import app.crypto2.KeyStoreCrypto;

import app.security.UserCache;
import app.device.SecurityHelper;

import app.terms.TermsChangedEvent;

import app.util3.PreferenceStore;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.bean.PinKeyBean;
import com.huawei.digitalpayment.customer.httplib.bean.SignKeyBean;
import com.huawei.digitalpayment.customer.httplib.response.ConfigVerifyResp;
import com.huawei.http.BaseRepository;

import java.math.BigInteger;

public class GetConfigVerifyRepository extends BaseRepository<ConfigVerifyResp, ConfigVerifyResp> {
    @Override
    public final String getApiPath() {
        return "v1/configVerify";
    }

    public GetConfigVerifyRepository() {
        // Parameters are fixed at construction, so a repository built before a key update sends
        // the old versions. The constructor dereferences UserCache.signKeyBean and
        // UserCache.pinKeyBean, which must already be non-null.
        addParams("termsVersion", PreferenceStore.getInstance("").getString("TERMS_VERSION"));
        addParams("signKeyVersion", UserCache.signKeyBean.getSignKeyVersion());
        addParams("pinKeyVersion", UserCache.pinKeyBean.getPinKeyVersion());
    }

    @Override
    public final void saveToLocal(ConfigVerifyResp response) {
        BasicConfig.getInstance().saveConfigVerifyResp(response);
        // 保存externalKey
        String externalKey = response.getExternalKey();
        if (!TextUtils.isEmpty(externalKey)) {
            // A null or empty external key skips this write and leaves any previously stored value
            // in place.
            PreferenceStore.getInstance("").putString("externalKey", KeyStoreCrypto.INSTANCE.encrypt(externalKey), false);
        }

        // 需要确认条款时发送事件
        if (Boolean.parseBoolean(response.getConfirmTermsAndConditions())) {
            // Boolean.parseBoolean treats null and any text other than "true" (in any case) as
            // false, so only an explicit true posts the event on the default EventBus.
            TermsChangedEvent event = new TermsChangedEvent();
            response.getNewestTermsVersion();
            response.getNewestTermsUrl();
            EventBus.getDefault().post(event);
        }

        // 保存条款版本以及条款地址
        PreferenceStore.getInstance("").putString("TERMS_VERSION", response.getNewestTermsVersion(), true);
        // Version and URL are written on every response with no emptiness check, and the next
        // constructor sends whatever version was stored here.
        PreferenceStore.getInstance("").putString("TERMS_URL", response.getNewestTermsUrl(), true);

        // 保存更新的pin密钥
        String newestPinKeyVersion = response.getNewestPinKeyVersion();
        // Stored only when the new version is non-empty and ranks after the current one (as numbers
        // when both are digits only, else as strings), e.g. "10" against "9" is saved, "2" against "2" is not.
        if (!TextUtils.isEmpty(newestPinKeyVersion) && compareVersions(newestPinKeyVersion, UserCache.pinKeyBean.getPinKeyVersion()) > 0) {
            // The bean pairs the newest version with the response's pin key. It is stored under
            // PIN_KEY and then set in both caches.
            PinKeyBean pinKeyBean = new PinKeyBean(response.getNewestPinKeyVersion(), response.getPinKey());
            PreferenceStore.getInstance("").putString("PIN_KEY", KeyStoreCrypto.INSTANCE.encrypt(GsonUtils.toJson(pinKeyBean)), true);
            UserCache.pinKeyBean = pinKeyBean;
            SecurityHelper.pinKeyBean = pinKeyBean;
        }

        // 保存更新的签名密钥
        String newestSignKeyVersion = response.getNewestSignKeyVersion();
        // Same rule as the pin key: a non-empty, higher version replaces the sign key in storage
        // and in both caches, while an equal or lower version keeps the current key.
        if (!TextUtils.isEmpty(newestSignKeyVersion) && compareVersions(newestSignKeyVersion, UserCache.signKeyBean.getSignKeyVersion()) > 0) {
            SignKeyBean signKeyBean = new SignKeyBean(response.getNewestSignKeyVersion(), response.getSignKey());
            PreferenceStore.getInstance("").putString("SIGN_KEY", KeyStoreCrypto.INSTANCE.encrypt(GsonUtils.toJson(signKeyBean)), true);
            UserCache.signKeyBean = signKeyBean;
            SecurityHelper.signKeyBean = signKeyBean;
        }
    }

    /** Compares two key versions: as numbers when both are digits only, else as strings. */
    public static int compareVersions(String a, String b) {
        if (!TextUtils.isEmpty(a) && !TextUtils.isEmpty(b) && TextUtils.isDigitsOnly(a) && TextUtils.isDigitsOnly(b)) {
            // BigInteger handles digit strings of any length without overflow. For example, "10"
            // against "9" gives 1, where string order would give a negative result.
            return new BigInteger(a).compareTo(new BigInteger(b));
        }
        // Lexicographic fallback when either side is empty or has a non-digit. For example, "1.10"
        // against "1.9" is negative because '1' < '9', and an empty current version ranks below
        // any non-empty new one. A null in either argument throws NullPointerException.
        return a.compareTo(b);
    }
}
