/*
 * Defines a final HashMap<String, Integer> type; all storage and lookup come from HashMap.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class TransferAmountExtras extends HashMap<String, Integer> {
}
