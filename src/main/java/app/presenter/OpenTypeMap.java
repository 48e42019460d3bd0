/*
 * Builds a table indexed by OpenTypeEnum ordinal that maps NORMAL_OPEN to 1, TRAIL to 2 and QRCODE
 * to 3, so that a switch can branch on fixed numbers; other slots stay 0.
 */
package app.presenter;

import com.huawei.astp.garsarex.model.OpenTypeEnum;

// Lookup table from OpenTypeEnum ordinals to switch case numbers
public final class OpenTypeMap {
    public static final int[] $SwitchMap$com$huawei$astp$garsarex$model$OpenTypeEnum;

    static {
        int[] mapping = new int[OpenTypeEnum.values().length];
        try {
            // Each entry is guarded by a NoSuchFieldError catch, so a constant that is missing
            // from the enum at run time leaves its slot at 0.
            mapping[OpenTypeEnum.NORMAL_OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OpenTypeEnum.TRAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OpenTypeEnum.QRCODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$huawei$astp$garsarex$model$OpenTypeEnum = mapping;
    }
}
