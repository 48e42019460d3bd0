package com.huawei.bank.transfer.repository;

import com.huawei.bank.model.TransferBankAccount;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches a list of transfer accounts from the path it is given: the banks that can receive a
 * transfer, or the recent transfer accounts of one type.
 */
public class TransferBankListRepository extends BaseRepository<TransferBankListRepository.TransferBankListResp, List<TransferBankAccount>> {
    public final String apiPath;

    public TransferBankListRepository(String apiPath, String type) {
        this.apiPath = apiPath;
        addParams("type", type);
    }

    @Override
    public final String getApiPath() {
        return apiPath;
    }

    @Override
    public final List<TransferBankAccount> convert(TransferBankListResp data) {
        return data == null || data.list == null ? new ArrayList<>() : data.list;
    }

    /** The reply: the accounts under "list". */
    public static class TransferBankListResp extends BaseResp {
        public List<TransferBankAccount> list;
    }
}
