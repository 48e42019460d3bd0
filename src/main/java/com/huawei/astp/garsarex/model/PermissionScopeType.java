/*
 * Three permission scope kinds with no attached value. Only name() and the ordinal identify them,
 * so renaming alters name() and reordering alters the ordinal.
 */
package com.huawei.astp.garsarex.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PermissionScopeType {
    PRESET,
    CUSTOM,
    PRIVACY;

    private static final EnumEntries<PermissionScopeType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PermissionScopeType> getEntries() {
        return ENTRIES;
    }
}
