/*
 * Declares isBind with code 0 for upgradeLevel, matching UpgradeLevelNormalParams.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class UpgradeLevelParams extends HashMap<String, Integer> {
  public UpgradeLevelParams() {
    put("isBind", 0);
  }
}
