/*
 * Holds one int constant per named layout entry, all fixed in their declarations, in a final class
 * whose private constructor prevents instantiation.
 */
package com.huawei.album;

public final class R$layout {
    public static final int album_activty = 2131558625;
    public static final int album_folder = 2131558626;
    public static final int album_image_item = 2131558627;
    public static final int album_media_item = 2131558628;
    public static final int album_preview = 2131558629;
    public static final int album_selected_media_item = 2131558630;
    public static final int album_video_item = 2131558631;

    private R$layout() {}
}
