package com.huawei.digitalpayment.customer.login_module.widget;

import android.content.Context;

/**
 * The list dialog that picks the kind of national ID; the click dispatchers only check for this
 * type, so it is the plain data-select dialog under its own name.
 */
public class NationalIDSelectDialog extends NormalDataSelectDialog {

    public NationalIDSelectDialog() {
        super();
    }

    public NationalIDSelectDialog(String[] items, String title, Context context, int selectedIndex) {
        super(items, title, context, selectedIndex);
    }
}
