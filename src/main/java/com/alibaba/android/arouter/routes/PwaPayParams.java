/*
 * HashMap subtype holding the pwapay route's extra names and type codes.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class PwaPayParams extends HashMap<String, Integer> {
}
