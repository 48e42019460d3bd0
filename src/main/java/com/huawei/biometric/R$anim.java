/*
 * Holds integer resource IDs for two animations in this package, kept as constants.
 */
package com.huawei.biometric;

public final class R$anim {
    public static final int cycle = 0x7f01002c;

    public static final int shake = 0x7f010058;

    private R$anim() {
    }
}
