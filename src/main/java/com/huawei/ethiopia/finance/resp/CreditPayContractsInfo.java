package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;

/** One overdraft (credit pay) contract. */
public class CreditPayContractsInfo implements Serializable {
}
