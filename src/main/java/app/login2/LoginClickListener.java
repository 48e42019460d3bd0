/*
 * On click, builds an instant-messaging login request and submits it through a freshly initialised
 * client. The request carries a fixed token string, the current app language, the push device
 * token read from preferences, the push token type, and the short app version.
 */
package app.login2;

import app.im.ImClientManager;

import app.util3.AppVersion;
import app.util3.PreferenceStore;

import android.util.Log;
import android.view.View;

import com.huawei.cubeim.client.api.Api;
import com.huawei.cubeim.client.api.LoginReq;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;

public final class LoginClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Log.d("IMDemoActivity", "login: ");
        LoginReq loginReq = new LoginReq();
        loginReq.setToken("c0005");
        loginReq.setLocale(LanguageUtils.getInstance().getCurrentLang());
        loginReq.setDeviceToken(PreferenceStore.getInstance("").getString2("FIREBASE_TOKEN"));
        loginReq.setDeviceTokenType(Api.enums().deviceTokenTypeFirebase());
        loginReq.setAppVersion(AppVersion.getShortVersionName());
        ImClientManager.INSTANCE.initClient().login(loginReq);
    }
}
