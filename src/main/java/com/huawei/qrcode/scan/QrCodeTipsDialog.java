package com.huawei.qrcode.scan;

import android.app.Dialog;
import android.content.Context;

/** The tips dialog of the QR scan screen; its button dismisses it. */
public class QrCodeTipsDialog extends Dialog {
    public QrCodeTipsDialog(Context context) {
        super(context);
    }
}
