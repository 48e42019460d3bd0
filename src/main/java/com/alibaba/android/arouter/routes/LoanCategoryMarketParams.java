/*
 * Declares childMenus with code 9 for the loanCategoryMarket route.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class LoanCategoryMarketParams extends HashMap<String, Integer> {
  public LoanCategoryMarketParams() {
    put("childMenus", 9);
  }
}
