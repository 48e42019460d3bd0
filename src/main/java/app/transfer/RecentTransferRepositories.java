/*
 * Mutable holder that pairs an account key with the repositories that query and delete recent
 * transfer bank accounts.
 */
package app.transfer;

import com.huawei.bank.transfer.repository.DeleteRecentTransferBankAccountRepository;
import com.huawei.bank.transfer.repository.GetRecentTransferBankAccountRepository;

public final class RecentTransferRepositories {
    public String accountKey;
    public GetRecentTransferBankAccountRepository queryRepository;
    public DeleteRecentTransferBankAccountRepository deleteRepository;
}
