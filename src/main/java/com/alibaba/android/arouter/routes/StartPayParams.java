/*
 * HashMap subtype holding the startPay route's extra names and type codes.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class StartPayParams extends HashMap<String, Integer> {
}
