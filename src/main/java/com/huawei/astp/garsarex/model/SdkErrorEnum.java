/*
 * Labels five startup and loading contexts with PascalCase strings that getValue returns.
 */
package com.huawei.astp.garsarex.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SdkErrorEnum {
    FIRST_STARTUP("FirstStartup"),

    NO_FIRST_STARTUP("NonFirstStartup"),
    MINIPROGRAM_UPGRADE("MiniProgramUpgrade"),
    DOWNLOAD_SUBPACKAGE("DownloadSubPackage"),
    OTHER_SDK_EXCEPTION("OtherSDKException");

    private static final EnumEntries<SdkErrorEnum> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    public static EnumEntries<SdkErrorEnum> getEntries() {
        return ENTRIES;
    }

    SdkErrorEnum(String value) {
        this.value = value;
    }

    /**
     * The values differ from the constant names. For example, NO_FIRST_STARTUP returns
     * "NonFirstStartup" and OTHER_SDK_EXCEPTION returns "OtherSDKException".
     */
    public final String getValue() {
        return value;
    }
}
