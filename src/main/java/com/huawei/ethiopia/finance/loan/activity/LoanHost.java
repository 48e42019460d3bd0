package com.huawei.ethiopia.finance.loan.activity;

/** A screen that hosts the loan pages of one lender and knows the lender's icon. */
public interface LoanHost {
    String getBankIcon();
}
