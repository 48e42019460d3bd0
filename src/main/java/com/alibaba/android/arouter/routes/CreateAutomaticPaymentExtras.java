/*
 * Names a final HashMap from String keys to Integer values; inherited behavior only.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class CreateAutomaticPaymentExtras extends HashMap<String, Integer> {
}
