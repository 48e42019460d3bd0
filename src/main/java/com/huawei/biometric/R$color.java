/*
 * Holds integer resource IDs for the biometric dialog's background, button, content and title
 * colours, as compile-time constants.
 */
package com.huawei.biometric;

public final class R$color {
    // 颜色
    public static final int biometric_dialog_background = 0x7f06004b;

    public static final int biometric_dialog_button_color = 0x7f06004c;

    public static final int biometric_dialog_content_color = 0x7f06004d;

    public static final int biometric_dialog_title_color = 0x7f06004e;

    private R$color() {
    }
}
