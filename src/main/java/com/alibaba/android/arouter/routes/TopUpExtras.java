/*
 * Provides a final, empty subclass of HashMap keyed by String, holding Integer values.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class TopUpExtras extends HashMap<String, Integer> {
}
