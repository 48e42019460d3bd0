/*
 * Lists the biometric payment options, each pairing a numeric id with a string resource for its
 * label.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import com.blankj.utilcode.util.Utils;
import com.huawei.digitalpayment.customer.login_module.R;

public enum BiometricPayWay {
    NONE(0, R.string.login_none),
    FACE_ID(1, R.string.login_face_id_payment),
    FINGERPRINT(2, R.string.login_fingerprint_payment);

    private final int id;
    private final int selectWayDisplayText;

    BiometricPayWay(int id, int selectWayDisplayText) {
        this.id = id;
        this.selectWayDisplayText = selectWayDisplayText;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Resolves the label from application resources on every call; only the resource ID is stored.
     */
    public String getSelectWayDisplayText() {
        return Utils.getApp().getString(this.selectWayDisplayText);
    }
}
