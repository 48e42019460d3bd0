/*
 * Lists the one typed extra for the change-PIN route: the key input with type code 9.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class ChangePinParams extends HashMap<String, Integer> {
  public ChangePinParams() {
    put("input", 9);
  }
}
