/*
 * Sets the request path of a BaseRepository, typed on VerifyNumberResp for both type parameters,
 * to the P2P transfer verification endpoint.
 */
package com.huawei.kbz.chat.chat_room.data;

import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;
import com.huawei.http.BaseRepository;

public class VerifyP2PTransferRepository extends BaseRepository<VerifyNumberResp, VerifyNumberResp> {

    @Override
    public final String getApiPath() {
        return "v1/verifyP2PTransfer";
    }
}
