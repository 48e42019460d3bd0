/*
 * Five QR code kinds, each carrying a string identical to its constant name.
 */
package com.huawei.astp.garsarex.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QRCodeType {
    MAPP_CODE("MAPP_CODE"),
    TRIAL_CODE("TRIAL_CODE"),
    TEST_CODE("TEST_CODE"),
    PROMOTION_CODE("PROMOTION_CODE"),
    DEBUG_CODE("DEBUG_CODE");

    private static final EnumEntries<QRCodeType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    public static EnumEntries<QRCodeType> getEntries() {
        return ENTRIES;
    }

    QRCodeType(String value) {
        this.value = value;
    }

    /**
     * Each value currently equals name(), but renaming a constant without updating its string
     * would make the two diverge.
     */
    public final String getValue() {
        return value;
    }
}
