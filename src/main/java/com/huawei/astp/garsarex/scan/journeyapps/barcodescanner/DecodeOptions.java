/*
 * Holds barcode decode settings as public mutable fields, with a raw-typed format set and hint
 * map.
 */
package com.huawei.astp.garsarex.scan.journeyapps.barcodescanner;

import java.util.EnumMap;
import java.util.Set;

public final class DecodeOptions implements ScanMarker {
    public Set formats;
    public EnumMap hints;
    public String characterSet;
    public int orientation;
}
