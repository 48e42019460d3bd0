package com.huawei.ethiopia.finance.constants;

import android.content.Intent;

import app.device.SecurityHelper;

import java.nio.charset.StandardCharsets;

/** The PIN that the PIN page (/loginModule/openBiometricIdentifyPin) hands back, as a finance request sends it. */
public final class PinResult {
    private PinResult() {
    }

    /** The page returns the typed PIN's bytes under "pin"; requests carry it encrypted with the PIN key. */
    public static String encryptedPin(Intent data) {
        byte[] pin = data == null ? null : data.getByteArrayExtra("pin");
        return pin == null ? null : SecurityHelper.encryptPin(new String(pin, StandardCharsets.UTF_8));
    }
}
