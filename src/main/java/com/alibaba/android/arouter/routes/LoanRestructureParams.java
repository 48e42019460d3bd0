/*
 * Declares one extra under the upper-case key DATA, with code 9, for the loanRestructure route.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class LoanRestructureParams extends HashMap<String, Integer> {
  public LoanRestructureParams() {
    put("DATA", 9);
  }
}
