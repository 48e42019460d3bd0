package com.huawei.requestmoney;

import android.view.View;

/**
 * Hears a tap on one row of the blocked or favourite list, with the row's item.
 */
public interface ItemActionListener {
    void onItemAction(View view, Object item);
}
