/*
 * Declares three extras for manualRollover, each with its own code: bankCode 8,
 * rolloverPreValidation 9 and isInstall 0.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class ManualRolloverParams extends HashMap<String, Integer> {
  public ManualRolloverParams() {
    put("bankCode", 8);
    put("rolloverPreValidation", 9);
    put("isInstall", 0);
  }
}
