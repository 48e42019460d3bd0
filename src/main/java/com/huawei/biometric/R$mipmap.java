/*
 * Holds integer resource IDs for two face recognition icons, one gray and one white.
 */
package com.huawei.biometric;

public final class R$mipmap {
    public static final int biometric_icon_face_recognition_gray = 0x7f100040;

    public static final int biometric_icon_face_recognition_white = 0x7f100041;

    private R$mipmap() {
    }
}
