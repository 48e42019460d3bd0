/*
 * Declares the single extra orderId, with code 8, for the historyDetails route.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class HistoryDetailParams extends HashMap<String, Integer> {
  public HistoryDetailParams() {
    put("orderId", 8);
  }
}
