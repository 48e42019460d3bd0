/*
 * Pairs one CreditPayContractsInfo with that contract's TransactionInfo list and is the type the
 * overdraft detail query returns. Being Serializable, it can be put into an Intent or Bundle.
 */
package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;
import java.util.List;

/** An overdraft (credit pay) contract with its transactions. */
public class CreditContractsInfo implements Serializable {
    private CreditPayContractsInfo contractInfo;
    private List<TransactionInfo> transactionItems;

    public CreditPayContractsInfo getContractInfo() {
        return contractInfo;
    }

    public List<TransactionInfo> getTransactionItems() {
        return transactionItems;
    }
}
