/*
 * Lists two exit choices for a mini app, Exit and Hide, and exposes a cached Kotlin EnumEntries
 * list through getEntries.
 */
package com.huawei.astp.garsarex.sdk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MiniAppExitMode {
    Exit,
    Hide;

    private static final EnumEntries<MiniAppExitMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MiniAppExitMode> getEntries() {
        return $ENTRIES;
    }
}
