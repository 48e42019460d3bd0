/*
 * Receives two kinds of scan events: the ResultPoint list found in a frame, and a finished
 * BarcodeResult; implementers must handle both.
 */
package com.huawei.astp.garsarex.scan.journeyapps.barcodescanner;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

/**
 * Callback for result points and barcode results.
 */
public interface ResultPointCallback {

    void onResultPoints(List<? extends ResultPoint> resultPoints);
    void onBarcodeResult(BarcodeResult result);
}
