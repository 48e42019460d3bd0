/*
 * View contract that extends LoginCallback with calls to show an upgrade response and to dismiss
 * it.
 */
package upgrade2;

import app.login.callback.LoginCallback;

import com.huawei.digitalpayment.customer.httplib.response.UpgradeRep;

public interface UpgradeView extends LoginCallback {

    void showUpgrade(UpgradeRep upgradeRep);

    void dismissUpgrade();
}
