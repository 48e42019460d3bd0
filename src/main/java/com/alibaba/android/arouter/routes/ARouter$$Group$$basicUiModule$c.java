/*
 * Empty String-to-Integer HashMap subclass; basicUiModule uses it for the commonSuccess parameter
 * map.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class ARouter$$Group$$basicUiModule$c extends HashMap<String, Integer> {
}
