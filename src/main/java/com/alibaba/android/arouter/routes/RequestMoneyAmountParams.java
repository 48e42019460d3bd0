/*
 * HashMap subtype holding the requestMoneyAmount route's extra names and type codes.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class RequestMoneyAmountParams extends HashMap<String, Integer> {
}
