/*
 * HashMap subtype holding the transferToMerchant route's extra names and type codes.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class TransferToMerchantParams extends HashMap<String, Integer> {
}
