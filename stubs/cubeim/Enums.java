// Stand-in: part of the Java API of the Go IM library binding (com.huawei.cubeim), which is not
// served and not rebuilt here (see the README). Only what the project's code uses.
package com.huawei.cubeim.client.api;

/** The library's named values, one shared instance each. */
public final class Enums {
    private static final DeviceTokenType DEVICE_TOKEN_TYPE_FIREBASE = new DeviceTokenType();

    public DeviceTokenType deviceTokenTypeFirebase() {
        return DEVICE_TOKEN_TYPE_FIREBASE;
    }
}
