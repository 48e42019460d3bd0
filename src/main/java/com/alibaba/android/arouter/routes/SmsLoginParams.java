/*
 * Declares weatherSupportPinLogin, with code 8, as the only extra of the smsLogin route.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class SmsLoginParams extends HashMap<String, Integer> {
  public SmsLoginParams() {
    put("weatherSupportPinLogin", 8);
  }
}
