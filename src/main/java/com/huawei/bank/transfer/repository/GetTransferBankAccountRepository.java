package com.huawei.bank.transfer.repository;

import android.text.TextUtils;

import com.huawei.bank.model.TransferBankAccount;
import com.huawei.http.BaseRepository;

/**
 * Looks up the holder of a bank or wallet account before a transfer. The first request goes
 * without a conversation id; while the reply says the lookup is still running (polling), the
 * caller repeats it with the reply's origConversationId.
 */
public class GetTransferBankAccountRepository extends BaseRepository<TransferBankAccount, TransferBankAccount> {

    public GetTransferBankAccountRepository(TransferBankAccount account, String origConversationId) {
        addParams("bankShortCode", account.getBankShortCode());
        addParams("bankAccountNo", account.getBankAccountNo());
        if (!TextUtils.isEmpty(origConversationId)) {
            addParams("origConversationId", origConversationId);
        }
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryTransferBankAccount";
    }
}
