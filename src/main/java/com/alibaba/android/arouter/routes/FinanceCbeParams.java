/*
 * Declares the four extras of the financeCBE route, each with code 8; FinanceServiceParams holds
 * the same four.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class FinanceCbeParams extends HashMap<String, Integer> {
  public FinanceCbeParams() {
    put("bankCode", 8);
    put("selectOverDraft", 8);
    put("bankName", 8);
    put("bankIcon", 8);
  }
}
