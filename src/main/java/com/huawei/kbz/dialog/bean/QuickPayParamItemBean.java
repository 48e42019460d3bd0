/*
 * Holds one serializable quick-pay parameter: a key, an amount, and English and Myanmar display
 * texts. getContent picks the text for the stored language preference and falls back to English.
 */
package com.huawei.kbz.dialog.bean;

import app.report.SharedPrefs;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 快捷支付参数项
 */
public class QuickPayParamItemBean implements Serializable {
    /**
     * A fixed id keeps previously serialized instances readable after the class changes.
     */
    private static final long serialVersionUID = 6236253422575717813L;

    private String amount;
    // 英文文案
    private String valueEn;
    // 缅甸文文案
    private String valueMy;
    // 参数key
    private String key;

    public String getAmount() {
        return amount;
    }

    /**
     * 获取语言内容
     *
     * @return 语言内容
     */
    public String getContent() {
        String leng;
        try {
            leng = (String) SharedPrefs.getPreference("en", "language");
            // Only the value "my" selects the Myanmar text, and only if it is non-empty. For
            // example, "my" with an empty valueMy returns valueEn.
            if ("my".equals(leng)) {
                if (!TextUtils.isEmpty(getValueMy())) {
                    return getValueMy();
                }
                return getValueEn();
            }
        } catch (Exception e) {
            return getValueEn();
        }
        return getValueEn();
    }


    public String getKey() {
        return key;
    }

    public String getValueEn() {
        return valueEn;
    }

    public String getValueMy() {
        return valueMy;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValueEn(String valueEn) {
        this.valueEn = valueEn;
    }

    public void setValueMy(String valueMy) {
        this.valueMy = valueMy;
    }
}
