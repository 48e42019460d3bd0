/*
 * HashMap subtype holding the odPayment route's extra names and type codes.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class PaymentConfirmParams extends HashMap<String, Integer> {
}
