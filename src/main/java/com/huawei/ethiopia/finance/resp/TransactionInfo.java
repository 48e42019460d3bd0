package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;

/** One transaction of a loan, overdraft or saving account. */
public class TransactionInfo implements Serializable {
}
