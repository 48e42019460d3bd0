package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
 * Typed extras for "/loginModule/setEncryptedProblem": isSet (0, a boolean), so that a link's
 * "?isSet=true" reaches the screen as the boolean it reads.
 */
public final class SetEncryptedProblemParams extends HashMap<String, Integer> {
  public SetEncryptedProblemParams() {
    put("isSet", 0);
  }
}
