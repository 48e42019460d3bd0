/*
 * Repository whose request and response types are both VerifyPaymentResp, sent to the
 * transaction-verification endpoint path.
 */
package com.huawei.qrcode.verify;

import com.huawei.http.BaseRepository;

public class VerifyPaymentRepository extends BaseRepository<VerifyPaymentResp, VerifyPaymentResp> {

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/verifyTransaction";
    }
}
