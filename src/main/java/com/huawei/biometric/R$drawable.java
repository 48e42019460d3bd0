/*
 * Holds the integer resource ID for one drawable, the success image shown when face authentication
 * succeeds.
 */
package com.huawei.biometric;

public final class R$drawable {
    public static final int biometric_face_recognition_success = 0x7f0800f1;

    private R$drawable() {
    }
}
