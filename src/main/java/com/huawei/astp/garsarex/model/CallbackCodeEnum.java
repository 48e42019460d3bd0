/*
 * Maps each outcome to a fixed integer code: FAIL is -1, SUCCESS is 0, and the rest fall between
 * 995000 and 995035. getEntries returns a list of all constants built once at class load.
 */
package com.huawei.astp.garsarex.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CallbackCodeEnum {
    FAIL(-1),
    SUCCESS(0),
    FWK_URL_EMPTY(995000),
    DOWNLOAD_FWK_FAIL(995001),
    FWK_MOVE_ERROR(995002),
    MOVE_LOCAL_FWK_FAIL(995003),
    ACCESS_TOKEN_FAIL(995004),
    OPEN_MINI_PROGRAM_APPID_VALID(995006),
    MINI_PROGRAM_INACTIVE(995009),
    MINI_PROGRAM_DEPRECATE(995010),
    MINI_PROGRAM_UNZIP_FAIL(995011),
    MINI_PROGRAM_SIGN_CHECK_FAIL(995012),
    MINI_PROGRAM_DOWNLOAD_FAILED(995013),
    THIRD_PARTY_ID_INVALID(995015),
    BUNDLE_ID_THIRD_PARTY_ID_NOT_CORRSPOND(995016),
    QUERY_MINI_PROGRAM_FAIL(995017),
    MINI_PROGRAM_ZIP_INVALID(995018),
    APP_FILE_ERROR(995019),
    MINI_PROGRAM_DOWNLOAD_URL_EMPTY(995020),
    TENANT_DEVICE_CONTROL(995021),
    HOST_APP_UNAVAILABLE(995022),
    HOST_APP_LICENSE_QUERY_FAIL(995023),
    QRCODE_EXPIRED(995024),
    THIRD_PARTY_ID_NO_PERMISSION(995025),
    LOAD_SUB_PACKAGE_ERROR(995026),
    USER_NOT_IN_WHITELIST(995030),
    TRIAL_QRCODE_EXPIRED(995033),
    LOAD_FONT_FAIL(995034),
    DEVELOPING_APP_QRCODE_EXPIRED(995035);

    /**
     * Cached here so that values(), which returns a new array each time, is only copied once.
     */
    private static final EnumEntries<CallbackCodeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    public static EnumEntries<CallbackCodeEnum> getEntries() {
        return ENTRIES;
    }

    CallbackCodeEnum(int value) {
        this.value = value;
    }

    /**
     * The code does not follow the ordinal. For example, FWK_URL_EMPTY has ordinal 2 but returns
     * 995000, and numbers such as 995005 and 995007 are skipped.
     */
    public final int getValue() {
        return value;
    }
}
