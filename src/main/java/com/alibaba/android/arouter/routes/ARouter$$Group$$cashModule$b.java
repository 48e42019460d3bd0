/*
 * Empty String-to-Integer HashMap subclass; cashModule uses it for the cashOutAmount parameter
 * map.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class ARouter$$Group$$cashModule$b extends HashMap<String, Integer> {
}
