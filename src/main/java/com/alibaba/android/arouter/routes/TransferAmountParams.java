/*
 * HashMap subtype holding the transferAmount route's extra names and type codes.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class TransferAmountParams extends HashMap<String, Integer> {
}
