/*
 * Names three ways of opening. Each has an integer code equal to its ordinal: 0, 1 and 2.
 */
package com.huawei.astp.garsarex.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OpenTypeEnum {
    NORMAL_OPEN(0),
    TRAIL(1),
    QRCODE(2);

    private static final EnumEntries<OpenTypeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    public static EnumEntries<OpenTypeEnum> getEntries() {
        return ENTRIES;
    }

    OpenTypeEnum(int value) {
        this.value = value;
    }

    /**
     * The codes are set explicitly, so reordering the constants would not change them.
     */
    public final int getValue() {
        return value;
    }

}
