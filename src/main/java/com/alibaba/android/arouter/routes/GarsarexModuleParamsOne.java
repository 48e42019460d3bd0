/*
 * Declares an empty typed-extras map; there is no constructor that adds any key.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class GarsarexModuleParamsOne extends HashMap<String, Integer> {
}
