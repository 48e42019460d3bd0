/*
 * Declares a final HashMap subclass of String keys to Integer values, adding nothing.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class WebViewDispatcherExtras extends HashMap<String, Integer> {
}
