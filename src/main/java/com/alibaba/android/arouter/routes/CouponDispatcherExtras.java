/*
 * Gives HashMap<String, Integer> its own final type name, adding no members or behavior.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class CouponDispatcherExtras extends HashMap<String, Integer> {
}
