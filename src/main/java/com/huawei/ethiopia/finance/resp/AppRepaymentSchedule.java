package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;

/** One instalment of a loan's repayment schedule. */
public class AppRepaymentSchedule implements Serializable {
}
