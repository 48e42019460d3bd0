/*
 * Holds one int constant per named dimension entry, each fixed in its declaration, in a class that
 * cannot be instantiated.
 */
package com.huawei.album;

public final class R$dimen {
    public static final int album_bottom_height = 2131165269;
    public static final int album_common_text_size = 2131165270;
    public static final int album_header_height = 2131165271;
    public static final int album_hide_area_margin_bottom = 2131165272;
    public static final int album_select_rv_height = 2131165273;
    public static final int album_total_tv_text_size = 2131165274;

    private R$dimen() {}
}
