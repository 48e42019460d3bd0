/*
 * Holds one int constant per named view identifier in a class that cannot be instantiated. Four
 * fields carry their value in the declaration and the other forty-two get it from the static
 * block. The two groups therefore behave differently when the classes that use them are compiled.
 */
package com.huawei.album;

public final class R$id {
    /**
     * As a compile-time constant, this value is copied into every class that references it when
     * that class is compiled. Changing it here has no effect on those callers until they are
     * recompiled too.
     */
    public static final int album_bottom = 2131361905;
    /**
     * Blank final: with no value in the declaration, a reference to it compiles to an ordinary
     * static read. Callers therefore always see whatever the static block assigns.
     */
    public static final int album_camera_iv;
    public static final int album_close_iv;
    public static final int album_done_tv;
    public static final int album_dropdown_iv;
    public static final int album_duration_tv;
    public static final int album_gif_iv;
    public static final int album_header = 2131361912;
    public static final int album_item_iv;
    public static final int album_item_photo_view;
    public static final int album_media_rv;
    public static final int album_original;
    public static final int album_original_iv;
    public static final int album_original_tv = 2131361918;
    public static final int album_preview_back_iv;
    public static final int album_preview_bottom;
    public static final int album_preview_container;
    public static final int album_preview_done_tv;
    public static final int album_preview_header;
    public static final int album_preview_original;
    public static final int album_preview_original_iv;
    public static final int album_preview_original_tv = 2131361926;
    public static final int album_preview_select;
    public static final int album_preview_select_iv;
    public static final int album_preview_selected_rv;
    public static final int album_preview_title_tv;
    public static final int album_preview_total_tv;
    public static final int album_preview_tv;
    public static final int album_preview_view_pager;
    public static final int album_select_tv;
    public static final int album_select_v;
    public static final int album_selected_item_camera;
    public static final int album_selected_item_frame;
    public static final int album_selected_item_iv;
    public static final int album_selected_item_mask;
    public static final int album_selected_mask;
    public static final int album_total_tv;
    public static final int check_folder_iv;
    public static final int folder_cover_iv;
    public static final int folder_list_container;
    public static final int folder_name_tv;
    public static final int folder_title_tv;
    public static final int media_count_tv;
    public static final int play_view;
    public static final int select_folder_layout;
    public static final int texture_view;

    static {
        album_camera_iv = 2131361906;
        album_close_iv = 2131361907;
        album_done_tv = 2131361908;
        album_dropdown_iv = 2131361909;
        album_duration_tv = 2131361910;
        album_gif_iv = 2131361911;
        album_item_iv = 2131361913;
        album_item_photo_view = 2131361914;
        album_media_rv = 2131361915;
        album_original = 2131361916;
        album_original_iv = 2131361917;
        album_preview_back_iv = 2131361919;
        album_preview_bottom = 2131361920;
        album_preview_container = 2131361921;
        album_preview_done_tv = 2131361922;
        album_preview_header = 2131361923;
        album_preview_original = 2131361924;
        album_preview_original_iv = 2131361925;
        album_preview_select = 2131361927;
        album_preview_select_iv = 2131361928;
        album_preview_selected_rv = 2131361929;
        album_preview_title_tv = 2131361930;
        album_preview_total_tv = 2131361931;
        album_preview_tv = 2131361932;
        album_preview_view_pager = 2131361933;
        album_select_tv = 2131361934;
        album_select_v = 2131361935;
        album_selected_item_camera = 2131361936;
        album_selected_item_frame = 2131361937;
        album_selected_item_iv = 2131361938;
        album_selected_item_mask = 2131361939;
        album_selected_mask = 2131361940;
        album_total_tv = 2131361941;
        check_folder_iv = 2131362159;
        folder_cover_iv = 2131362539;
        folder_list_container = 2131362540;
        folder_name_tv = 2131362541;
        folder_title_tv = 2131362542;
        media_count_tv = 2131363261;
        play_view = 2131363540;
        select_folder_layout = 2131363824;
        texture_view = 2131363970;
    }

    /**
     * The private constructor stops instantiation, leaving the class as a holder of static fields
     * only.
     */
    private R$id() {}
}
