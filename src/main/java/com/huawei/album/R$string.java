/*
 * Holds one int constant per named string entry, each fixed in its declaration, in a class that
 * cannot be instantiated.
 */
package com.huawei.album;

public final class R$string {
    public static final int album_all = 2132017322;
    public static final int album_done = 2132017323;
    public static final int album_original = 2132017324;
    public static final int album_preview = 2132017325;
    public static final int album_select = 2132017326;
    public static final int album_selected_over_limit = 2132017327;

    private R$string() {}
}
