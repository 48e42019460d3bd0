package com.huawei.requestmoney.repository;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;

/**
 * Sends a money request, signed with the PIN: receiver, payee type, amount and note.
 */
public class CreateRequestMoneyRepository extends BaseRepository<BaseResp, BaseResp> {
    /** How often the request was sent before; 0 for a new one. */
    public final int retry;

    public CreateRequestMoneyRepository(int retry) {
        this.retry = retry;
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/createRequestMoney";
    }
}
