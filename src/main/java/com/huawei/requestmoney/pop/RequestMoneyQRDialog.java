package com.huawei.requestmoney.pop;

import android.app.Dialog;
import android.content.Context;

/** The dialog that shows a request's QR code; its close button dismisses it. */
public class RequestMoneyQRDialog extends Dialog {
    public RequestMoneyQRDialog(Context context) {
        super(context);
    }
}
