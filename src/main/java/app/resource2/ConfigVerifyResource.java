/*
 * Fetches the config-verify response through the network-bound resource flow and stores what it
 * carries. It keeps the whole response in BasicConfig and also saves an encrypted external key,
 * the terms version and URL, and any newer PIN and signing keys; it also raises an app update
 * notice. createCall uses the ApiService held by the MultiCallback, and loadFromDb returns the
 * given LiveData. saveCallResult ends by posting the response into that same LiveData. Terms
 * changes and available updates are posted on the default EventBus.
 */
package app.resource2;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.crypto2.KeyStoreCrypto;
import app.resource.Result2;
import app.security.UserCache;
import app.device.SecurityHelper;
import app.terms.TermsChangedEvent;
import app.util3.PreferenceStore;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.baselib.utils.upgrade.UpdateBean;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.bean.PinKeyBean;
import com.huawei.digitalpayment.customer.httplib.bean.SignKeyBean;
import com.huawei.digitalpayment.customer.httplib.response.ConfigVerifyResp;
import com.huawei.digitalpayment.customer.login_module.login.repository.GetConfigVerifyRepository;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public final class ConfigVerifyResource extends NetworkBoundResource<ConfigVerifyResp, ConfigVerifyResp> {

    public final MultiCallback callback;
    public final HashMap params;
    public final MutableLiveData data;

    public ConfigVerifyResource(MultiCallback callback, HashMap params, MutableLiveData data) {
        super();
        this.callback = callback;
        this.params = params;
        this.data = data;
    }

    @Override
    public LiveData<Result2<ConfigVerifyResp>> createCall() {
        // The callback's target must be an ApiService, as made by its no-argument constructor, or
        // this cast throws.
        return ((ApiService)callback.target).configVerifyLive(params);
    }

    @Override
    public MutableLiveData loadFromDb() {
        // Every call returns the same LiveData instance, so the value posted at the end of
        // saveCallResult reaches its observers.
        return data;
    }

    @Override
    public void saveCallResult(ConfigVerifyResp response) {
        BasicConfig.getInstance().saveConfigVerifyResp(response);
        String externalKey = response.getExternalKey();
        // An empty or null external key leaves the stored value untouched; otherwise the key is
        // encrypted with the key store before it is saved.
        if (!TextUtils.isEmpty(externalKey)) {
            PreferenceStore.getInstance("").put("externalKey", KeyStoreCrypto.INSTANCE.encrypt(externalKey), false);
        }
        // parseBoolean gives false for null or for any text other than "true" (case ignored), so
        // no terms event is posted then.
        if (Boolean.parseBoolean(response.getConfirmTermsAndConditions())) {
            TermsChangedEvent event = new TermsChangedEvent();
            response.getNewestTermsVersion();
            response.getNewestTermsUrl();
            EventBus.getDefault().post(event);
        }
        // The terms version and URL are written on every response, even when the terms flag is
        // false.
        PreferenceStore.getInstance("").put("TERMS_VERSION", response.getNewestTermsVersion(), true);
        PreferenceStore.getInstance("").put("TERMS_URL", response.getNewestTermsUrl(), true);
        String newestPinKeyVersion = response.getNewestPinKeyVersion();
        // Versions made only of digits compare as numbers, others as strings. A key is stored only when its
        // version is strictly greater than the cached one.
        if (!TextUtils.isEmpty(newestPinKeyVersion)
                && GetConfigVerifyRepository.compareVersions(newestPinKeyVersion, UserCache.pinKeyBean.getPinKeyVersion()) > 0) {
            PinKeyBean pinKeyBean = new PinKeyBean(response.getNewestPinKeyVersion(), response.getPinKey());
            PreferenceStore.getInstance("").put("PIN_KEY", KeyStoreCrypto.INSTANCE.encrypt(GsonUtils.toJson(pinKeyBean)), true);
            // The new key replaces both in-memory copies, in UserCache and in SecurityHelper, so
            // they match the stored value.
            UserCache.pinKeyBean = pinKeyBean;
            SecurityHelper.pinKeyBean = pinKeyBean;
        }
        String newestSignKeyVersion = response.getNewestSignKeyVersion();
        if (!TextUtils.isEmpty(newestSignKeyVersion)
                && GetConfigVerifyRepository.compareVersions(newestSignKeyVersion, UserCache.signKeyBean.getSignKeyVersion()) > 0) {
            SignKeyBean signKeyBean = new SignKeyBean(response.getNewestSignKeyVersion(), response.getSignKey());
            PreferenceStore.getInstance("").put("SIGN_KEY", KeyStoreCrypto.INSTANCE.encrypt(GsonUtils.toJson(signKeyBean)), true);
            UserCache.signKeyBean = signKeyBean;
            SecurityHelper.signKeyBean = signKeyBean;
        }
        // An update notice needs both a latest version and an update mode; if either is empty, no
        // event is posted.
        if (!TextUtils.isEmpty(response.getLatestVersion()) && !TextUtils.isEmpty(response.getUpdateMode())) {
            UpdateBean updateBean = new UpdateBean();
            updateBean.setUpdateMode(response.getUpdateMode());
            updateBean.setDescription(response.getDescription());
            updateBean.setDownloadUrl(response.getDownloadUrl());
            updateBean.setLatestVersion(response.getLatestVersion());
            EventBus.getDefault().post(updateBean);
        }
        // postValue hands the value to the main thread, which suits this worker-thread step.
        data.postValue(response);
    }
}
