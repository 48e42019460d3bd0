/*
 * Holds the integer resource ID for the local authentication dialog layout.
 */
package com.huawei.biometric;

public final class R$layout {
    public static final int dialog_local_authentication = 0x7f0d0178;

    private R$layout() {
    }
}
