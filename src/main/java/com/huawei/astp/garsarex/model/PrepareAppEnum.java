/*
 * Outcome codes for preparing an app, each constant carrying a fixed int from 0 to 3, with the
 * constants also exposed as an EnumEntries list built once from values().
 */
package com.huawei.astp.garsarex.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PrepareAppEnum {
    SUCCESS(0),
    APP_DOWNLOAD_FAILED(1),
    APP_STATUS_INACTIVE(2),
    APP_STATUS_DEPRECATE(3);
    
    private static final EnumEntries<PrepareAppEnum> entries;
    private final int value;

    PrepareAppEnum(int value) {
        this.value = value;
    }

    public static EnumEntries<PrepareAppEnum> getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
