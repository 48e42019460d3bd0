/*
 * An empty marker interface with no methods; DecodeOptions implements it.
 */
package com.huawei.astp.garsarex.scan.journeyapps.barcodescanner;

public interface ScanMarker {}
