package com.huawei.digitalpayment.customer.cache;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.customer.baselib.http.SecurityConfig;
import com.huawei.digitalpayment.customer.httplib.bean.MerchantAppIdBean;
import com.huawei.digitalpayment.customer.httplib.bean.ParameterLimitBean;
import com.huawei.digitalpayment.customer.httplib.response.ChatBizConfigResp;
import com.huawei.digitalpayment.customer.httplib.response.ConfigVerifyResp;
import com.huawei.digitalpayment.customer.httplib.response.IxmeZoBizConfigResp;

import java.util.Map;

/**
 * The gateway configuration the app keeps between runs: the last config-verify reply, the
 * reference data of the login reply (key/value settings such as "degradedUrls" and "profileUrl"),
 * the security config (certificate pins) and the location-report switches. Each part is kept in
 * the "basic_config" store as JSON.
 */
public final class BasicConfig {
    private static final String STORE = "basic_config";

    private static final BasicConfig INSTANCE = new BasicConfig();

    private final Gson gson = new Gson();

    private BasicConfig() {
    }

    public static BasicConfig getInstance() {
        return INSTANCE;
    }

    public MerchantAppIdBean getMerchantAppIdConfig() {
        return read("merchantAppIdConfig", MerchantAppIdBean.class);
    }

    public void setMerchantAppIdConfig(MerchantAppIdBean merchantAppIdConfig) {
        write("merchantAppIdConfig", merchantAppIdConfig);
    }

    public void setFunctionConfigOld(String functionConfigOld) {
        write("functionConfigOld", functionConfigOld);
    }

    public ConfigVerifyResp getConfigVerifyResp() {
        return read("configVerifyResp", ConfigVerifyResp.class);
    }

    public void saveConfigVerifyResp(ConfigVerifyResp resp) {
        write("configVerifyResp", resp);
    }

    public Map<String, String> getReferenceData() {
        return gson.fromJson(SPUtils.getInstance(STORE).getString("referenceData"),
                new TypeToken<Map<String, String>>() { }.getType());
    }

    public void saveReferenceData(Map<String, String> referenceData) {
        write("referenceData", referenceData);
    }

    /** The reference value under key, or defaultValue when there is none. */
    public String getReferenceDataValueByKey(String key, String defaultValue) {
        Map<String, String> referenceData = getReferenceData();
        String value = referenceData == null ? null : referenceData.get(key);
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    /** The login mode the reference data sets ("3" is the guest mode), or null when it sets none. */
    public String getLoginMode() {
        return getReferenceDataValueByKey("loginMode", null);
    }

    /** Whether the code login asks for the image code ("true"/"false"); "true" unless the reference data says. */
    public String getNeedCaptcha() {
        return getReferenceDataValueByKey("needCaptcha", "true");
    }

    public SecurityConfig getSecurityConfig() {
        return read("securityConfig", SecurityConfig.class);
    }

    /** The chat settings (terms and Ardi pages, pocket money expiry), or null when none are kept. */
    public ChatBizConfigResp getChatBizConfig() {
        return read("chatBizConfig", ChatBizConfigResp.class);
    }

    /** The pocket-money settings of the last basic config that held them, or null. */
    public IxmeZoBizConfigResp getIxmeZoBizConfig() {
        return read("ixmeZoBizConfig", IxmeZoBizConfigResp.class);
    }

    public void setIxmeZoBizConfig(IxmeZoBizConfigResp ixmeZoBizConfig) {
        write("ixmeZoBizConfig", ixmeZoBizConfig);
    }

    public ParameterLimitBean getParameterLimit() {
        return read("parameterLimit", ParameterLimitBean.class);
    }

    public boolean isReportLocationInRealTime() {
        return SPUtils.getInstance(STORE).getBoolean("reportLocationInRealTime", false);
    }

    public boolean isReportLocationAfterLogin() {
        return SPUtils.getInstance(STORE).getBoolean("reportLocationAfterLogin", false);
    }

    private <T> T read(String key, Class<T> type) {
        String json = SPUtils.getInstance(STORE).getString(key);
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, type);
    }

    private void write(String key, Object value) {
        if (value == null) {
            SPUtils.getInstance(STORE).remove(key);
        } else {
            SPUtils.getInstance(STORE).put(key, gson.toJson(value));
        }
    }
}
