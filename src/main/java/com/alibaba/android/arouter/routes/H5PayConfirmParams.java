/*
 * HashMap subtype that loadInto fills with h5PayComfirm parameter type codes.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class H5PayConfirmParams extends HashMap<String, Integer> {
}
