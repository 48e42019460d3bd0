/*
 * Declares categoryMenuInfo with code 9 for the loanProductsMarket route.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class LoanProductsMarketParams extends HashMap<String, Integer> {
  public LoanProductsMarketParams() {
    put("categoryMenuInfo", 9);
  }
}
