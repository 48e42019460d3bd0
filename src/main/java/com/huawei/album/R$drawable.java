/*
 * Holds one int constant per named drawable entry in a class that cannot be instantiated. Most
 * values are fixed in their declarations, while seven are assigned in the static block.
 */
package com.huawei.album;

public final class R$drawable {
    public static final int album_bg_btn_done = 2131230841;
    public static final int album_bg_dropdown = 2131230842;
    public static final int album_bg_folder = 2131230843;
    public static final int album_bg_original_n = 2131230844;
    public static final int album_bg_original_p = 2131230845;
    /**
     * Fields declared without a value, like this one, are blank finals. Java requires the static
     * block to assign each of them exactly once. Because they are not compile-time constants,
     * their values are read from this class at run time rather than copied into callers.
     */
    public static final int album_bg_select_n;
    public static final int album_bg_select_p;
    public static final int album_bg_select_radio;
    public static final int album_bg_selected = 2131230849;
    public static final int album_ic_back = 2131230850;
    public static final int album_ic_camera = 2131230851;
    public static final int album_ic_check = 2131230852;
    public static final int album_ic_close = 2131230853;
    public static final int album_ic_dropdown = 2131230854;
    public static final int album_ic_gif = 2131230855;
    public static final int album_pause;
    public static final int album_play;
    public static final int album_play_bg = 2131230858;
    public static final int album_preview_select_n;
    public static final int album_preview_select_p;

    static {
        album_bg_select_n = 2131230846;
        album_bg_select_p = 2131230847;
        album_bg_select_radio = 2131230848;
        album_pause = 2131230856;
        album_play = 2131230857;
        album_preview_select_n = 2131230859;
        album_preview_select_p = 2131230860;
    }

    private R$drawable() {}
}
