package com.huawei.ethiopia.finance.constants;

/**
 * The way money moves on a saving account: paid into it or taken out of it. The saving
 * transaction page (/finance/savingTransaction) is opened for one of them.
 */
public enum TransactionType {
    DEPOSIT,
    WITHDRAW
}
