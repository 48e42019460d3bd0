/*
 * Lists three mini program kinds, each bound to a lowercase string token.
 */
package com.huawei.astp.garsarex.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MiniAppType {
    /**
     * 小程序类型：garsarex
     */
    GARSAREX("garsarex"),
    /**
     * 小程序类型：legacy
     */
    LEGACY("legacy"),
    /**
     * 小程序类型：h5
     */
    H5("h5");
    private static final EnumEntries<MiniAppType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    public static EnumEntries<MiniAppType> getEntries() {
        return ENTRIES;
    }

    MiniAppType(String value) {
        this.value = value;
    }


    /**
     * Returns "garsarex", "legacy" or "h5". These differ from name() in case, so string matching
     * must go through getValue.
     */
    public final String getValue() {
        return value;
    }
}
