/*
 * Comparator for settings config entries that hands all ordering to BasicConfig.compareSettings,
 * so the entries can be sorted with standard collection APIs.
 */
package app.settings;

import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;

import java.util.Comparator;

public final class SettingsConfigComparator implements Comparator<BasicConfigResp.SettingsConfig> {
    @Override // java.util.Comparator
    public final int compare(BasicConfigResp.SettingsConfig settingsConfig, BasicConfigResp.SettingsConfig settingsConfig2) {
        return BasicConfig.compareSettings(settingsConfig, settingsConfig2);
    }
}
