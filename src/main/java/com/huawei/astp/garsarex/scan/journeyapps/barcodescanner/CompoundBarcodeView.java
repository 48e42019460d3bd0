/*
 * A DecoratedBarcodeView subclass that adds no behavior; each constructor passes its arguments
 * unchanged to the parent.
 */
package com.huawei.astp.garsarex.scan.journeyapps.barcodescanner;

import android.content.Context;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class CompoundBarcodeView extends DecoratedBarcodeView {
    public CompoundBarcodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Android uses this two-argument form when inflating the view from XML.
     */
    public CompoundBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompoundBarcodeView(Context context) {
        super(context);
    }
}
