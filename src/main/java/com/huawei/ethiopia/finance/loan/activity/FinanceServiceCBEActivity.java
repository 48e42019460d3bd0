package com.huawei.ethiopia.finance.loan.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The finance services of the CBE lender (route /finance/financeCBE): the same page and extras as
 * /finance/finance.
 */
@Route(path = "/finance/financeCBE")
public class FinanceServiceCBEActivity extends FinanceServiceConfigActivity {
}
