// Stand-in: part of the Java API of the Go IM library binding (com.huawei.cubeim), which is not
// served and not rebuilt here (see the README). Only what the project's code uses.
package com.huawei.cubeim.client.api;

/** The binding's package class; its load would start the Go side, which is not here. */
public abstract class Api {
    private Api() {
    }

    public static void touch() {
    }

    private static final Enums ENUMS = new Enums();

    /** The library's named values. */
    public static Enums enums() {
        return ENUMS;
    }
}
