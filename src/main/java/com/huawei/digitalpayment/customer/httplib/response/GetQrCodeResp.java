/*
 * Returns QR code data in two forms: a single qrCode string and a list of QrCode entries, each
 * with its own timing values. The two are set independently, and nothing here keeps them in step.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.List;

/**
 * 二维码实体.
 */
public class GetQrCodeResp extends BaseResp {
    private String qrCode;

    private List<QrCode> qrCodes;

    public String getQrCode() {
        return qrCode;
    }

    public List<QrCode> getQrCodes() {
        return qrCodes;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setQrCodes(List<QrCode> qrCodes) {
        this.qrCodes = qrCodes;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing GetQrCodeResp and cannot
     * be created without one, unlike the static nested types in the other responses.
     */
    public class QrCode {
        // 刷新时间
        private String refreshTime;

        // 失效时间
        private String expiredTime;

        // 二维码内容
        private String qrCode;

        // 生效时间
        private String effectiveTime;

        /**
         * All three times are returned as the stored strings; nothing here parses them or checks
         * that the effective time comes before the expired time.
         */
        public String getEffectiveTime() {
            return effectiveTime;
        }

        public String getExpiredTime() {
            return expiredTime;
        }

        public String getQrCode() {
            return qrCode;
        }

        public String getRefreshTime() {
            return refreshTime;
        }

        public void setEffectiveTime(String effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public void setExpiredTime(String expiredTime) {
            this.expiredTime = expiredTime;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public void setRefreshTime(String refreshTime) {
            this.refreshTime = refreshTime;
        }
    }
}
