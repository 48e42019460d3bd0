/*
 * Declares the same four code-8 extras as FinanceCbeParams, for the /finance/finance route.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class FinanceServiceParams extends HashMap<String, Integer> {
  public FinanceServiceParams() {
    put("bankCode", 8);
    put("selectOverDraft", 8);
    put("bankName", 8);
    put("bankIcon", 8);
  }
}
