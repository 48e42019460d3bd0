/*
 * Holds a single XML resource id constant; instantiation is blocked.
 */
package com.huawei.common;

public final class R$xml {
    public static final int common_file_path = 2132213760;

    private R$xml() {
    }
}
