/*
 * An empty marker interface with no methods, so implementing it adds no behavior.
 */
package com.huawei.astp.garsarex.scan.journeyapps.barcodescanner;

public interface DecoderMarker {}
