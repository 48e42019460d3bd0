/*
 * Declares a final String-to-Integer HashMap subtype with nothing added beyond HashMap.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class MerchantDispatcherExtras extends HashMap<String, Integer> {
}
