/*
 * Wraps nothing: a final HashMap<String, Integer> subclass relying entirely on HashMap's methods.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class PayBillExtras extends HashMap<String, Integer> {
}
