package com.huawei.digitalpayment.customer.homev6.common;

/**
 * The three groups of the transaction-history filter. The trade type is the name of the data
 * dictionary the server is asked for and the group's id; the name is the group's title.
 */
public enum TransactionTypeEnum {
    TRANSACTION_TYPE("TransactionType", "Transaction Type"),
    ACCOUNT_TYPE("AccountType", "Account Type"),
    ROLE_TYPE("RoleType", "Opposite Party");

    private final String tradeType;
    private final String name;

    TransactionTypeEnum(String tradeType, String name) {
        this.tradeType = tradeType;
        this.name = name;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getName() {
        return name;
    }
}
