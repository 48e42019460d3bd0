/*
 * Declares isBind with code 0 for upgradeLevelNormal, matching UpgradeLevelParams.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class UpgradeLevelNormalParams extends HashMap<String, Integer> {
  public UpgradeLevelNormalParams() {
    put("isBind", 0);
  }
}
