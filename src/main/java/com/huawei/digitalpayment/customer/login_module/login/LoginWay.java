/*
 * Lists the login methods offered on the biometric login screen, each with a label, an icon and
 * the text used when choosing it. The strings are fetched from the application's resources when
 * the enum class is first loaded, so they keep the language in use at that moment. PIN has an
 * empty login label.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import com.blankj.utilcode.util.Utils;
import com.huawei.digitalpayment.customer.login_module.R;

public enum LoginWay {
    FACE(Utils.getApp().getString(R.string.login_login_with_face_id), R.mipmap.login_ic_face_id_login,
            Utils.getApp().getString(R.string.login_log_in_with_face_id)),
    FINGERPRINT(
            Utils.getApp().getString(R.string.login_login_with_fingerprint),
            R.mipmap.login_ic_fingerprint_login,
            Utils.getApp().getString(R.string.login_Log_in_with_Fingerprint)),
    PIN(
            "",
            R.mipmap.login_ic_pin_login,
            Utils.getApp().getString(R.string.login_Log_in_with_PIN));

    private final String loginWayDisplayText;

    private final String selectWayDisplayText;

    private final int icon;

    /**
     * The constructor takes the arguments in the order label, icon, select text, which is not the
     * order the fields are declared in.
     */
    LoginWay(String loginWayDisplayText, int icon, String selectWayDisplayText) {
        this.loginWayDisplayText = loginWayDisplayText;
        this.selectWayDisplayText = selectWayDisplayText;
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public String getLoginWayDisplayText() {
        return loginWayDisplayText;
    }

    public String getSelectWayDisplayText() {
        return selectWayDisplayText;
    }
}
