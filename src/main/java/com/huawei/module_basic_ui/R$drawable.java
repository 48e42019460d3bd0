/*
 * Holds a flat table of named int identifiers for drawable entries, grouped only by name prefix,
 * with values that rise strictly in declaration order. Every member is a static final int. All but
 * two are compile-time constants that referencing classes copy into their own compiled code. The
 * two exceptions, bg_splash and divider_vertical_drawable, are blank finals that get their values
 * in the static initializer at the end of the class. There are no methods, no instances and no
 * mutable state, so callers only read fields, and class initialization is the only step that sets
 * anything.
 */
package com.huawei.module_basic_ui;

/**
 * Declared final with only a private constructor, so it works purely as a namespace for constants.
 * Code that needs a value names the field directly, and nothing in the class can change any value
 * at run time.
 */
public final class R$drawable {
    /**
     * This is the only constructor, and it is private and empty, so no other class can create an
     * instance. Every member is static, so an instance would hold no data anyway.
     */
    private R$drawable() {
    }

    /**
     * Values strictly increase from this first entry, 2131230761, to the last, white_dialog_shape
     * at 2131231464, and no two fields share a value. Both ends are positive and below the int
     * maximum of 2147483647, so comparing or subtracting two of these values cannot overflow. For
     * example, the full span is 2131231464 - 2131230761 = 703. Any renumbering must keep every
     * value distinct, because code comparing these ints has nothing else to tell two entries
     * apart.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;

    /**
     * Because this field and every other literal-initialized one is a constant variable, a class
     * that reads it has the number itself compiled into its code. Editing a value here therefore
     * reaches another class only after that class is recompiled. Reading such a field also never
     * triggers initialization of this class.
     */
    public static final int abc_action_bar_item_background_material = 2131230762;

    public static final int abc_btn_borderless_material = 2131230763;

    /**
     * A longer name is a separate entry, not a variant of a shorter one. abc_btn_check_material
     * holds 2131230764, and abc_btn_check_material_anim holds the next value, 2131230765.
     */
    public static final int abc_btn_check_material = 2131230764;

    public static final int abc_btn_check_material_anim = 2131230765;

    /**
     * The numeric suffix in these names is not an offset. abc_btn_check_to_on_mtrl_000 is
     * 2131230766 and abc_btn_check_to_on_mtrl_015 is 2131230767, only one apart. Adding 15 to the
     * first value would land on 2131230781, which is abc_edit_text_material, so one field must
     * never be computed from another using its suffix.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230766;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230767;

    public static final int abc_btn_colored_material = 2131230768;

    public static final int abc_btn_default_mtrl_shape = 2131230769;

    public static final int abc_btn_radio_material = 2131230770;

    public static final int abc_btn_radio_material_anim = 2131230771;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230772;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230773;

    /**
     * The same holds for this pair. The suffixes 00001 and 00012 differ by 11, but the values
     * 2131230774 and 2131230775 differ by 1.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230774;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230775;

    public static final int abc_cab_background_internal_bg = 2131230776;

    public static final int abc_cab_background_top_material = 2131230777;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230778;

    public static final int abc_control_background_material = 2131230779;

    public static final int abc_dialog_material_background = 2131230780;

    public static final int abc_edit_text_material = 2131230781;

    public static final int abc_ic_ab_back_material = 2131230782;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230783;

    public static final int abc_ic_clear_material = 2131230784;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230785;

    public static final int abc_ic_go_search_api_material = 2131230786;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230788;

    public static final int abc_ic_menu_overflow_material = 2131230789;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230791;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230792;

    public static final int abc_ic_search_api_material = 2131230793;

    public static final int abc_ic_voice_search_api_material = 2131230794;

    public static final int abc_item_background_holo_dark = 2131230795;

    public static final int abc_item_background_holo_light = 2131230796;

    public static final int abc_list_divider_material = 2131230797;

    public static final int abc_list_divider_mtrl_alpha = 2131230798;

    public static final int abc_list_focused_holo = 2131230799;

    public static final int abc_list_longpressed_holo = 2131230800;

    public static final int abc_list_pressed_holo_dark = 2131230801;

    public static final int abc_list_pressed_holo_light = 2131230802;

    public static final int abc_list_selector_background_transition_holo_dark =
            2131230803;

    public static final int abc_list_selector_background_transition_holo_light =
            2131230804;

    public static final int abc_list_selector_disabled_holo_dark = 2131230805;

    public static final int abc_list_selector_disabled_holo_light = 2131230806;

    public static final int abc_list_selector_holo_dark = 2131230807;

    public static final int abc_list_selector_holo_light = 2131230808;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230809;

    public static final int abc_popup_background_mtrl_mult = 2131230810;

    public static final int abc_ratingbar_indicator_material = 2131230811;

    public static final int abc_ratingbar_material = 2131230812;

    public static final int abc_ratingbar_small_material = 2131230813;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230814;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230817;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230818;

    public static final int abc_seekbar_thumb_material = 2131230819;

    public static final int abc_seekbar_tick_mark_material = 2131230820;

    public static final int abc_seekbar_track_material = 2131230821;

    public static final int abc_spinner_mtrl_am_alpha = 2131230822;

    public static final int abc_spinner_textfield_background_material = 2131230823;

    public static final int abc_star_black_48dp = 2131230824;

    public static final int abc_star_half_black_48dp = 2131230825;

    public static final int abc_switch_thumb_material = 2131230826;

    public static final int abc_switch_track_mtrl_alpha = 2131230827;

    public static final int abc_tab_indicator_material = 2131230828;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230829;

    public static final int abc_text_cursor_material = 2131230830;

    public static final int abc_text_select_handle_left_mtrl = 2131230831;

    public static final int abc_text_select_handle_middle_mtrl = 2131230832;

    public static final int abc_text_select_handle_right_mtrl = 2131230833;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230834;

    public static final int abc_textfield_default_mtrl_alpha = 2131230835;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230836;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230837;

    public static final int abc_textfield_search_material = 2131230838;

    public static final int abc_vector_test = 2131230839;

    /**
     * Values are not contiguous across the class. abc_vector_test holds 2131230839 and this field
     * holds 2131230841, so 2131230840 matches no field declared here. A range check over these
     * constants cannot assume that every number between two neighbours belongs to some entry.
     */
    public static final int album_bg_btn_done = 2131230841;

    public static final int album_bg_dropdown = 2131230842;

    public static final int album_bg_folder = 2131230843;

    public static final int album_bg_original_n = 2131230844;

    public static final int album_bg_original_p = 2131230845;

    public static final int album_bg_select_n = 2131230846;

    public static final int album_bg_select_p = 2131230847;

    public static final int album_bg_select_radio = 2131230848;

    public static final int album_bg_selected = 2131230849;

    public static final int album_ic_back = 2131230850;

    public static final int album_ic_camera = 2131230851;

    public static final int album_ic_check = 2131230852;

    public static final int album_ic_close = 2131230853;

    public static final int album_ic_dropdown = 2131230854;

    public static final int album_ic_gif = 2131230855;

    public static final int album_pause = 2131230856;

    public static final int album_play = 2131230857;

    public static final int album_play_bg = 2131230858;

    public static final int album_preview_select_n = 2131230859;

    public static final int album_preview_select_p = 2131230860;

    public static final int avd_hide_password = 2131230865;

    public static final int avd_show_password = 2131230866;

    public static final int basev6_indicator_banner_normal = 2131230869;

    public static final int basev6_indicator_banner_select = 2131230870;

    /**
     * Similar names do not share values. This field is 2131230871, while bg_white_top_radius_8 is
     * 2131230959, bg_checkout_white_top_radius_8 is 2131230887 and bg_wheelview_top_radius_8 is
     * 2131230953. Swapping one name for another selects a different entry.
     */
    public static final int basic_bg_white_top_radius_8 = 2131230871;

    public static final int bg_all_me_selector = 2131230872;

    public static final int bg_all_me_text_color_selector = 2131230873;

    public static final int bg_app_update_dialog = 2131230875;

    public static final int bg_bottom_menu = 2131230876;

    public static final int bg_btn_disable = 2131230877;

    public static final int bg_btn_enable = 2131230878;

    public static final int bg_btn_login_white = 2131230879;

    public static final int bg_btn_second_disable = 2131230880;

    public static final int bg_btn_second_enable = 2131230881;

    public static final int bg_btn_second_selector = 2131230882;

    public static final int bg_btn_selector = 2131230883;

    public static final int bg_btn_update_gray = 2131230884;

    public static final int bg_checkout_white_bottom_dialog = 2131230886;

    public static final int bg_checkout_white_top_radius_8 = 2131230887;

    public static final int bg_dialog_topliner = 2131230890;

    public static final int bg_dialog_upgrade_app = 2131230891;

    public static final int bg_dialog_upgrade_app_button_upgrade = 2131230892;

    public static final int bg_dialog_upgrade_app_label_version = 2131230893;

    public static final int bg_edit_error = 2131230894;

    public static final int bg_edit_focused = 2131230895;

    public static final int bg_edit_normal = 2131230897;

    public static final int bg_edit_pin = 2131230898;

    public static final int bg_edit_pin_focus = 2131230900;

    public static final int bg_edit_pin_normal = 2131230902;

    public static final int bg_edit_select = 2131230903;

    public static final int bg_get_code = 2131230906;

    public static final int bg_get_code_clicked = 2131230907;

    public static final int bg_guide_buttom = 2131230910;

    public static final int bg_home_my_asset_shape = 2131230911;

    public static final int bg_keyborad = 2131230913;

    public static final int bg_keyborad_ok = 2131230914;

    public static final int bg_my_asset_blue_shape = 2131230915;

    public static final int bg_noraml_edit_unfocused = 2131230916;

    public static final int bg_normal_edit_focused = 2131230917;

    public static final int bg_normaledit_select = 2131230918;

    public static final int bg_normalradius = 2131230919;

    public static final int bg_register_edit_focused = 2131230927;

    public static final int bg_shape_blue_balance_radios = 2131230934;

    public static final int bg_shape_gray_balance_radios = 2131230935;

    public static final int bg_share_app_message = 2131230936;

    public static final int bg_skip = 2131230938;

    /**
     * Declared without an initializer, so it is a blank final rather than a compile-time constant.
     * The static block at the end assigns it 2131230939, which sits between bg_skip (2131230938)
     * and bg_tip_button_green_shape (2131230941) and keeps the ascending order. Unlike its
     * neighbours, it cannot serve as a switch case label or an annotation value. Every read goes
     * through the field, and the first such read from another class forces this class to
     * initialize.
     */
    public static final int bg_splash;

    public static final int bg_tip_button_green_shape = 2131230941;

    public static final int bg_toast = 2131230943;

    public static final int bg_wheelview_top_radius_8 = 2131230953;

    public static final int bg_white_all_radio_shape = 2131230954;

    public static final int bg_white_all_radius_8 = 2131230955;

    public static final int bg_white_top_radius_10 = 2131230958;

    public static final int bg_white_top_radius_8 = 2131230959;

    public static final int biometric_face_recognition_success = 2131230961;

    public static final int blue_agree_bt_shape = 2131230962;

    public static final int bottom_dialog_item_shape = 2131230964;

    public static final int brvah_sample_footer_loading = 2131230966;

    public static final int brvah_sample_footer_loading_progress = 2131230967;

    public static final int btn_checkbox_checked_mtrl = 2131230968;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation =
            2131230969;

    public static final int btn_checkbox_unchecked_mtrl = 2131230970;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation =
            2131230971;

    public static final int btn_next_shape = 2131230972;

    public static final int btn_next_shape_fourradius = 2131230973;

    public static final int btn_next_shape_tenradius = 2131230974;

    public static final int btn_otp_shape = 2131230975;

    public static final int btn_radio_off_mtrl = 2131230976;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230977;

    public static final int btn_radio_on_mtrl = 2131230978;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230979;

    public static final int btn_verify_shape = 2131230980;

    public static final int btn_verify_shape_disable = 2131230981;

    public static final int btn_verify_shape_selector = 2131230982;

    public static final int check_box_ad_selector = 2131230989;

    public static final int check_box_selector = 2131230990;

    public static final int check_box_unable_selector = 2131230991;

    public static final int check_state = 2131230992;

    public static final int checkout_qrcode_receive_code_bg = 2131230995;

    public static final int ci_drawable = 2131230998;

    public static final int ci_drawable_unselected = 2131230999;

    public static final int common_add_notes_edittext_background = 2131231002;

    public static final int common_dialog_window_bg = 2131231003;

    public static final int common_full_open_on_phone = 2131231004;

    public static final int common_google_signin_btn_icon_dark = 2131231005;

    public static final int common_google_signin_btn_icon_dark_focused = 2131231006;

    public static final int common_google_signin_btn_icon_dark_normal = 2131231007;

    public static final int common_google_signin_btn_icon_dark_normal_background =
            2131231008;

    public static final int common_google_signin_btn_icon_disabled = 2131231009;

    public static final int common_google_signin_btn_icon_light = 2131231010;

    public static final int common_google_signin_btn_icon_light_focused = 2131231011;

    public static final int common_google_signin_btn_icon_light_normal = 2131231012;

    public static final int common_google_signin_btn_icon_light_normal_background =
            2131231013;

    public static final int common_google_signin_btn_text_dark = 2131231014;

    public static final int common_google_signin_btn_text_dark_focused = 2131231015;

    public static final int common_google_signin_btn_text_dark_normal = 2131231016;

    public static final int common_google_signin_btn_text_dark_normal_background =
            2131231017;

    public static final int common_google_signin_btn_text_disabled = 2131231018;

    public static final int common_google_signin_btn_text_light = 2131231019;

    public static final int common_google_signin_btn_text_light_focused = 2131231020;

    public static final int common_google_signin_btn_text_light_normal = 2131231021;

    public static final int common_google_signin_btn_text_light_normal_background =
            2131231022;

    public static final int coupon_selected = 2131231023;

    public static final int design_fab_background = 2131231024;

    public static final int design_ic_visibility = 2131231025;

    public static final int design_ic_visibility_off = 2131231026;

    public static final int design_password_eye = 2131231027;

    public static final int design_snackbar_background = 2131231028;

    public static final int dialog_board = 2131231029;

    /**
     * A blank final like bg_splash, with the same consequences for switch labels and class
     * initialization. The static block gives it 2131231030, between dialog_board (2131231029) and
     * edit_text_cursor (2131231033), so ordering is preserved here too.
     */
    public static final int divider_vertical_drawable;

    public static final int edit_text_cursor = 2131231033;

    public static final int edit_text_cursor_normal = 2131231034;

    public static final int edit_text_cursor_selector = 2131231035;

    public static final int edit_text_pin_cursor = 2131231036;

    public static final int edittext_background = 2131231037;

    public static final int edittext_background_focus = 2131231038;

    public static final int edittext_background_unfocus = 2131231040;

    /**
     * edittext_cursor (2131231043) and edit_text_cursor (2131231034) differ only by an underscore
     * but hold different values. register_edit_cursor (2131231328) is another distinct entry, so
     * none of these names can stand in for another.
     */
    public static final int edittext_cursor = 2131231043;

    public static final int enter_pin_view_bg = 2131231048;

    public static final int enter_pin_view_bg_black = 2131231049;

    public static final int ethiopia_add_notes_edittext_background = 2131231051;

    public static final int fingerprint_dialog_error = 2131231057;

    public static final int fingerprint_dialog_fp_icon = 2131231058;

    public static final int googleg_disabled_color_18 = 2131231065;

    public static final int googleg_standard_color_18 = 2131231066;

    public static final int grant_select_on = 2131231067;

    public static final int gray_reject_bt_shape = 2131231068;

    public static final int ic_clock_black_24dp = 2131231081;

    public static final int ic_keyboard_black_24dp = 2131231084;

    public static final int ic_launcher_background = 2131231085;

    public static final int ic_launcher_foreground = 2131231086;

    public static final int ic_m3_chip_check = 2131231087;

    public static final int ic_m3_chip_checked_circle = 2131231088;

    public static final int ic_m3_chip_close = 2131231089;

    public static final int ic_material = 2131231090;

    public static final int ic_mtrl_checked_circle = 2131231091;

    public static final int ic_mtrl_chip_checked_black = 2131231092;

    public static final int ic_mtrl_chip_checked_circle = 2131231093;

    public static final int ic_mtrl_chip_close_circle = 2131231094;

    public static final int icon_banner_placeholder = 2131231098;

    public static final int icon_check = 2131231099;

    public static final int icon_check_tick = 2131231100;

    public static final int icon_language_pop_background = 2131231101;

    /**
     * Values follow each field's position in the list, not any order of use. life_refresh_finish
     * is 2131231110, life_refresh_pre is 2131231111 and life_refreshing is 2131231112. The
     * main_fresh_finish1, main_fresh_pre1 and main_freshing1 trio that follows shows the same
     * pattern at 2131231160 to 2131231162.
     */
    public static final int life_refresh_finish = 2131231110;

    public static final int life_refresh_pre = 2131231111;

    public static final int life_refreshing = 2131231112;

    public static final int loading_bg = 2131231123;

    public static final int m3_popupmenu_background_overlay = 2131231135;

    public static final int m3_radiobutton_ripple = 2131231136;

    public static final int m3_selection_control_ripple = 2131231137;

    public static final int m3_tabs_background = 2131231138;

    public static final int m3_tabs_line_indicator = 2131231139;

    public static final int m3_tabs_rounded_line_indicator = 2131231140;

    public static final int m3_tabs_transparent_background = 2131231141;

    public static final int main_fresh_finish1 = 2131231160;

    public static final int main_fresh_pre1 = 2131231161;

    public static final int main_freshing1 = 2131231162;

    /**
     * The twenty main_pre_ fields form one unbroken run from 2131231163 to 2131231182, so
     * main_pre_00 + 7 equals 2131231170, which is main_pre_07. Code that derives a frame from
     * main_pre_00 by adding an index from 0 to 19 depends on this run staying consecutive. An
     * index of 20 would give 2131231183, which is main_pull_down, not a frame.
     */
    public static final int main_pre_00 = 2131231163;

    public static final int main_pre_01 = 2131231164;

    public static final int main_pre_02 = 2131231165;

    public static final int main_pre_03 = 2131231166;

    public static final int main_pre_04 = 2131231167;

    public static final int main_pre_05 = 2131231168;

    public static final int main_pre_06 = 2131231169;

    public static final int main_pre_07 = 2131231170;

    public static final int main_pre_08 = 2131231171;

    public static final int main_pre_09 = 2131231172;

    public static final int main_pre_10 = 2131231173;

    public static final int main_pre_11 = 2131231174;

    public static final int main_pre_12 = 2131231175;

    public static final int main_pre_13 = 2131231176;

    public static final int main_pre_14 = 2131231177;

    public static final int main_pre_15 = 2131231178;

    public static final int main_pre_16 = 2131231179;

    public static final int main_pre_17 = 2131231180;

    public static final int main_pre_18 = 2131231181;

    public static final int main_pre_19 = 2131231182;

    public static final int main_pull_down = 2131231183;

    public static final int main_pull_down_gray = 2131231184;

    public static final int material_cursor_drawable = 2131231186;

    public static final int material_ic_calendar_black_24dp = 2131231187;

    public static final int material_ic_clear_black_24dp = 2131231188;

    public static final int material_ic_edit_black_24dp = 2131231189;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231190;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231191;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231192;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231193;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231194;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231195;

    /**
     * The module_life_refresh_ fields are also consecutive, from 2131231219 for _000 to 2131231238
     * for _019, so _000 + 12 equals 2131231231, which is module_life_refresh_012. Unlike the abc_
     * check and switch pairs, these suffixes do match offsets, but only because no other field
     * falls between them.
     */
    public static final int module_life_refresh_000 = 2131231219;

    public static final int module_life_refresh_001 = 2131231220;

    public static final int module_life_refresh_002 = 2131231221;

    public static final int module_life_refresh_003 = 2131231222;

    public static final int module_life_refresh_004 = 2131231223;

    public static final int module_life_refresh_005 = 2131231224;

    public static final int module_life_refresh_006 = 2131231225;

    public static final int module_life_refresh_007 = 2131231226;

    public static final int module_life_refresh_008 = 2131231227;

    public static final int module_life_refresh_009 = 2131231228;

    public static final int module_life_refresh_010 = 2131231229;

    public static final int module_life_refresh_011 = 2131231230;

    public static final int module_life_refresh_012 = 2131231231;

    public static final int module_life_refresh_013 = 2131231232;

    public static final int module_life_refresh_014 = 2131231233;

    public static final int module_life_refresh_015 = 2131231234;

    public static final int module_life_refresh_016 = 2131231235;

    public static final int module_life_refresh_017 = 2131231236;

    public static final int module_life_refresh_018 = 2131231237;

    public static final int module_life_refresh_019 = 2131231238;

    public static final int mtrl_dialog_background = 2131231251;

    public static final int mtrl_dropdown_arrow = 2131231252;

    public static final int mtrl_ic_arrow_drop_down = 2131231253;

    public static final int mtrl_ic_arrow_drop_up = 2131231254;

    public static final int mtrl_ic_cancel = 2131231255;

    public static final int mtrl_ic_error = 2131231259;

    public static final int mtrl_navigation_bar_item_background = 2131231261;

    public static final int mtrl_popupmenu_background = 2131231262;

    public static final int mtrl_popupmenu_background_overlay = 2131231263;

    public static final int mtrl_tabs_default_indicator = 2131231276;

    public static final int navigation_empty_icon = 2131231280;

    public static final int nearby_button_search_again_bg = 2131231281;

    public static final int notification_action_background = 2131231282;

    public static final int notification_bg = 2131231283;

    public static final int notification_bg_low = 2131231284;

    public static final int notification_bg_low_normal = 2131231285;

    public static final int notification_bg_low_pressed = 2131231286;

    public static final int notification_bg_normal = 2131231287;

    public static final int notification_bg_normal_pressed = 2131231288;

    public static final int notification_icon_background = 2131231289;

    public static final int notification_template_icon_bg = 2131231291;

    public static final int notification_template_icon_low_bg = 2131231292;

    public static final int notification_tile_bg = 2131231293;

    public static final int notify_panel_notification_icon_bg = 2131231294;

    public static final int password_bg_selector_2 = 2131231297;

    public static final int pin_input_keyboard_bg_selector = 2131231301;

    public static final int pin_input_keyborad_bg_normal = 2131231302;

    public static final int pin_input_keyborad_bg_pressed = 2131231303;

    public static final int pin_input_view_checked = 2131231304;

    public static final int pin_input_view_selector = 2131231305;

    public static final int pin_input_view_unchecked = 2131231306;

    public static final int places_autocomplete_toolbar_shadow = 2131231307;

    public static final int places_powered_by_google_dark = 2131231308;

    public static final int places_powered_by_google_light = 2131231309;

    public static final int quantum_ic_arrow_back_grey600_24 = 2131231318;

    public static final int quantum_ic_clear_grey600_24 = 2131231319;

    public static final int quantum_ic_cloud_off_vd_theme_24 = 2131231320;

    public static final int quantum_ic_search_grey600_24 = 2131231321;

    public static final int register_edit_cursor = 2131231328;

    public static final int register_edit_selector = 2131231329;

    public static final int risk_shape_count_down = 2131231332;

    public static final int risk_shape_count_down_gray = 2131231333;

    public static final int selector_item_pressed = 2131231338;

    public static final int selector_top_up_item_bg = 2131231342;

    public static final int shape_border_line_edit_text = 2131231348;

    public static final int shape_button_2 = 2131231349;

    public static final int shape_button_3 = 2131231350;

    public static final int shape_button_gray = 2131231351;

    public static final int shape_button_unable = 2131231352;

    public static final int shape_deposit_cash_agent_set_amount = 2131231357;

    public static final int shape_dialog = 2131231359;

    public static final int shape_gray_button = 2131231363;

    /**
     * These three fields are consecutive, at 2131231368, 2131231369 and 2131231370. The next
     * field, shape_ok_btn, jumps to 2131231373, so adjacency within a prefix says nothing about
     * the gap to the next prefix.
     */
    public static final int shape_id_card_capture_button_confirm = 2131231368;

    public static final int shape_id_card_capture_button_retake = 2131231369;

    public static final int shape_id_card_capture_button_take = 2131231370;

    public static final int shape_ok_btn = 2131231373;

    public static final int shape_password_key = 2131231374;

    public static final int shape_password_key2 = 2131231375;

    public static final int shape_red_dot = 2131231379;

    public static final int shape_retry_button = 2131231381;

    public static final int shape_search_white = 2131231384;

    public static final int shape_select_time_btn = 2131231385;

    public static final int shape_toolbar = 2131231394;

    public static final int standard_bg_btn_disabled = 2131231406;

    public static final int standard_bg_btn_line_normal = 2131231407;

    public static final int standard_bg_btn_line_pressed = 2131231408;

    public static final int standard_bg_btn_line_primary = 2131231409;

    public static final int standard_bg_btn_line_red = 2131231410;

    public static final int standard_bg_btn_line_red_normal = 2131231411;

    public static final int standard_bg_btn_line_red_pressed = 2131231412;

    public static final int standard_bg_btn_linear = 2131231413;

    public static final int standard_bg_btn_normal = 2131231414;

    public static final int standard_bg_btn_pressed = 2131231415;

    public static final int standard_bg_btn_primary = 2131231416;

    public static final int standard_bg_btn_primary_disabled = 2131231417;

    public static final int standard_bg_btn_secondary = 2131231418;

    public static final int standard_bg_tips = 2131231420;

    public static final int standard_button_background = 2131231421;

    public static final int tooltip_frame_dark = 2131231429;

    public static final int tooltip_frame_light = 2131231430;

    /**
     * A run of consecutive values can cross a prefix boundary. ucrop_crop through
     * ucrop_wrapper_controls_shape hold 2131231435 to 2131231453, and utils_toast_bg continues at
     * 2131231454. Consecutive numbering therefore cannot be used to find where a named group ends.
     */
    public static final int ucrop_crop = 2131231435;

    public static final int ucrop_ic_angle = 2131231436;

    public static final int ucrop_ic_crop = 2131231437;

    public static final int ucrop_ic_crop_unselected = 2131231438;

    public static final int ucrop_ic_cross = 2131231439;

    public static final int ucrop_ic_done = 2131231440;

    public static final int ucrop_ic_next = 2131231441;

    public static final int ucrop_ic_reset = 2131231442;

    public static final int ucrop_ic_rotate = 2131231443;

    public static final int ucrop_ic_rotate_unselected = 2131231444;

    public static final int ucrop_ic_scale = 2131231445;

    public static final int ucrop_ic_scale_unselected = 2131231446;

    public static final int ucrop_rotate = 2131231447;

    public static final int ucrop_scale = 2131231448;

    public static final int ucrop_shadow_upside = 2131231449;

    public static final int ucrop_vector_ic_crop = 2131231450;

    public static final int ucrop_vector_loader = 2131231451;

    public static final int ucrop_vector_loader_animated = 2131231452;

    public static final int ucrop_wrapper_controls_shape = 2131231453;

    public static final int utils_toast_bg = 2131231454;

    public static final int wheel_bg = 2131231461;

    public static final int wheel_val = 2131231462;

    /**
     * The last and highest value, 2131231464. A new field placed after it needs a higher value to
     * keep the order, and a field placed anywhere else must fall strictly between its two
     * neighbours.
     */
    public static final int white_dialog_shape = 2131231464;

    static {
        // Runs once during class initialization, before any read of bg_splash or
        // divider_vertical_drawable from another class returns. The two assignments do not depend
        // on each other, so their order does not matter.
        bg_splash = 2131230939;
        // Each blank final static field must be assigned exactly once in this block. Leaving one
        // out or assigning it twice is a compile error, so adding another blank final also means
        // adding its single assignment here.
        divider_vertical_drawable = 2131231030;
    }
}
