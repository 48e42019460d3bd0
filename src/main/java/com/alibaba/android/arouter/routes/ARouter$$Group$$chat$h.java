/*
 * Empty HashMap subclass from String to Integer, adding no fields or methods.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class ARouter$$Group$$chat$h extends HashMap<String, Integer> {
}
