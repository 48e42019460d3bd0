/*
 * Pairs each open outcome with an English message that getValue returns. The constant names mostly
 * parallel CallbackCodeEnum, but some are renamed, for example FWK_DOWNLOAD_FAILED there is
 * DOWNLOAD_FWK_FAIL. UPPER_LIMIT_MINI_APP also sits where CallbackCodeEnum has
 * TENANT_DEVICE_CONTROL, so matching the two enums by name alone fails for several constants.
 */
package com.huawei.astp.garsarex.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GarsarexSdkEventEnum {
    FAIL("Open fail."),

    SUCCESS("Open Success."),

    FWK_URL_EMPTY("framework download url is empty."),

    FWK_DOWNLOAD_FAILED("Failed to configure the Framework."),
    FWK_MOVE_ERROR("Failed to move the Framework."),

    MOVE_LOCAL_FWK_FAIL("Failed to move local Framework."),

    ACCESS_TOKEN_FAIL("Failed to get access token."),

    /**
     * Despite the constant name, the message reports a failure to parse app info.
     */
    OPEN_MINI_PROGRAM_APPID_VALID("parse app info failed."),

    MINI_PROGRAM_STATUS_INACTIVE("The mini program is inactive."),

    MINI_PROGRAM_STATUS_DEPRECATE("The mini program has been deprecated."),

    MINI_PROGRAM_UNZIP_FAIL("unzipLocationRoot invalid."),

    MINI_PROGRAM_SIGN_CHECK_FAIL("package sign verify failed."),

    APP_DOWNLOAD_FAILED("Failed to download the Mini Program."),

    THIRD_PARTY_ID_INVALID("The 3rd party id in host app is inactive."),
    THIRD_PARTY_ID_NOT_MATCH("The 3rd party id in host app not match current host app."),

    QUERY_MINI_PROGRAM_FAIL("Query mini app info failed."),

    MINI_PROGRAM_ZIP_INVALID("Mini app zip package invalid."),

    APP_FILE_ERROR("The Mini Program file is abnormal."),

    DOWNLOAD_URL_EMPTY("The mini program package url is empty."),

    UPPER_LIMIT_MINI_APP("The number of opened Mini Programs reaches the upper limit"),

    HOST_APP_STATUS_INACTIVE("The host app is inactive."),

    HOST_APP_LICENSE_QUERY_FAIL("The host app license query fail."),

    QRCODE_EXPIRED("The Qr code expired."),
    THIRD_PARTY_ID_NO_PERMISSION("The 3rd party id has no permission."),

    LOAD_SUB_PACKAGE_ERROR("Subpackage loading error."),
    USER_NOT_IN_WHITELIST("The current user is not in the trial applet whitelist."),
    TRIAL_QRCODE_EXPIRED("The trial app is expired."),
    FONT_LOAD_FAILED("Failed to configure the Font."),

    DEVELOPING_APP_QRCODE_EXPIRED("The version of the mini program corresponding to the QR code you scanned has expired.");
    /**
     * Cached once from values(), which would otherwise return a new array on every call.
     */
    private static final EnumEntries<GarsarexSdkEventEnum> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    public static EnumEntries<GarsarexSdkEventEnum> getEntries() {
        return ENTRIES;
    }

    GarsarexSdkEventEnum(String value) {
        this.value = value;
    }

    /**
     * Returns the message text, for example "Open fail." for FAIL. No numeric code is attached
     * here.
     */
    public final String getValue() {
        return value;
    }
}
