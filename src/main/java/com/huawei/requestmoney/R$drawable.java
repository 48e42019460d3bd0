/*
 * Maps drawable names to fixed int resource ids, so code can refer to a drawable by a constant
 * instead of looking it up by string. Each field is a public static final int, so javac copies its
 * value into every class that reads it. A caller compiled against one set of values keeps those
 * values until it is rebuilt. Every value here shares the 0x7f08 high half, and the low 16 bits
 * rise as the names go down the list in alphabetical order. The class holds no state and has no
 * methods to call.
 */
package com.huawei.requestmoney;

/**
 * Marked final and given only a private constructor, so it works purely as a namespace: every use
 * is a static field read such as R$drawable.bg_toast, with no instance or subclass involved.
 */
public final class R$drawable {
  /**
   * Android resource ids pack their meaning as 0xPPTTEEEE. 0x7f is the package byte the build
   * tools give an app's own resources, 0x08 is the type byte shared by every field in this class,
   * and the last four hex digits are the entry index. Here 0x0029 is index 41 counting from zero.
   * Across the 413 fields, indices run from 0x29 to 0x2e8, with some values in that span held by
   * no field.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080029;

  /**
   * The abc_ run has no breaks. Its 79 fields take every index from 0x29 to 0x77, so each name
   * here is exactly one above the name before it.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08002a;

  public static final int abc_btn_borderless_material = 0x7f08002b;

  public static final int abc_btn_check_material = 0x7f08002c;

  public static final int abc_btn_check_material_anim = 0x7f08002d;

  /**
   * These two ids are adjacent (0x2e, 0x2f) because the names sort next to each other. The digits
   * in the _000 and _015 suffixes play no part in the value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002e;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08002f;

  public static final int abc_btn_colored_material = 0x7f080030;

  public static final int abc_btn_default_mtrl_shape = 0x7f080031;

  public static final int abc_btn_radio_material = 0x7f080032;

  public static final int abc_btn_radio_material_anim = 0x7f080033;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080034;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080035;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080036;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080037;

  public static final int abc_cab_background_internal_bg = 0x7f080038;

  public static final int abc_cab_background_top_material = 0x7f080039;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003a;

  public static final int abc_control_background_material = 0x7f08003b;

  public static final int abc_dialog_material_background = 0x7f08003c;

  public static final int abc_edit_text_material = 0x7f08003d;

  /**
   * The sort compares names character by character. That puts abc_ic_ab_back_material (0x3e)
   * before abc_ic_arrow_drop_right_black_24dp (0x3f), since after the shared abc_ic_a prefix 'b'
   * sorts before 'r'.
   */
  public static final int abc_ic_ab_back_material = 0x7f08003e;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08003f;

  public static final int abc_ic_clear_material = 0x7f080040;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080041;

  public static final int abc_ic_go_search_api_material = 0x7f080042;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080043;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080044;

  public static final int abc_ic_menu_overflow_material = 0x7f080045;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080046;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080047;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080048;

  public static final int abc_ic_search_api_material = 0x7f080049;

  public static final int abc_ic_voice_search_api_material = 0x7f08004a;

  /**
   * The dark and light variants sit next to each other, 0x4b then 0x4c, because "dark" sorts
   * before "light". The same holds for each holo_dark / holo_light pair below.
   */
  public static final int abc_item_background_holo_dark = 0x7f08004b;

  public static final int abc_item_background_holo_light = 0x7f08004c;

  public static final int abc_list_divider_material = 0x7f08004d;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08004e;

  public static final int abc_list_focused_holo = 0x7f08004f;

  public static final int abc_list_longpressed_holo = 0x7f080050;

  public static final int abc_list_pressed_holo_dark = 0x7f080051;

  public static final int abc_list_pressed_holo_light = 0x7f080052;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080053;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080054;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080055;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080056;

  public static final int abc_list_selector_holo_dark = 0x7f080057;

  public static final int abc_list_selector_holo_light = 0x7f080058;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080059;

  public static final int abc_popup_background_mtrl_mult = 0x7f08005a;

  public static final int abc_ratingbar_indicator_material = 0x7f08005b;

  public static final int abc_ratingbar_material = 0x7f08005c;

  public static final int abc_ratingbar_small_material = 0x7f08005d;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08005e;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005f;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080060;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080061;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080062;

  public static final int abc_seekbar_thumb_material = 0x7f080063;

  public static final int abc_seekbar_tick_mark_material = 0x7f080064;

  public static final int abc_seekbar_track_material = 0x7f080065;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080066;

  public static final int abc_spinner_textfield_background_material = 0x7f080067;

  /**
   * The compiler does not check that an id names a real resource. Reading 0x7f080068 through
   * Resources when the loaded table lacks that entry raises Resources.NotFoundException at run
   * time, not a compile error.
   */
  public static final int abc_star_black_48dp = 0x7f080068;

  public static final int abc_star_half_black_48dp = 0x7f080069;

  public static final int abc_switch_thumb_material = 0x7f08006a;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08006b;

  public static final int abc_tab_indicator_material = 0x7f08006c;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006d;

  public static final int abc_text_cursor_material = 0x7f08006e;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08006f;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080070;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080071;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080072;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080073;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080074;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080075;

  public static final int abc_textfield_search_material = 0x7f080076;

  public static final int abc_vector_test = 0x7f080077;

  /**
   * The index jumps from 0x77 on abc_vector_test to 0x79 here, so no field in this class holds
   * 0x7f080078. Code should not assume the album_ names start right after the abc_ block.
   */
  public static final int album_bg_btn_done = 0x7f080079;

  public static final int album_bg_dropdown = 0x7f08007a;

  public static final int album_bg_folder = 0x7f08007b;

  public static final int album_bg_original_n = 0x7f08007c;

  public static final int album_bg_original_p = 0x7f08007d;

  public static final int album_bg_select_n = 0x7f08007e;

  public static final int album_bg_select_p = 0x7f08007f;

  public static final int album_bg_select_radio = 0x7f080080;

  public static final int album_bg_selected = 0x7f080081;

  /**
   * The album_ic_ names form an unbroken run from 0x82 to 0x87, directly after album_bg_selected
   * at 0x81.
   */
  public static final int album_ic_back = 0x7f080082;

  public static final int album_ic_camera = 0x7f080083;

  public static final int album_ic_check = 0x7f080084;

  public static final int album_ic_close = 0x7f080085;

  public static final int album_ic_dropdown = 0x7f080086;

  public static final int album_ic_gif = 0x7f080087;

  public static final int album_pause = 0x7f080088;

  public static final int album_play = 0x7f080089;

  public static final int album_play_bg = 0x7f08008a;

  public static final int album_preview_select_n = 0x7f08008b;

  public static final int album_preview_select_p = 0x7f08008c;

  /**
   * The index jumps from 0x8c to 0x91 here, so 0x8d through 0x90 belong to no field in this class.
   */
  public static final int avd_hide_password = 0x7f080091;

  public static final int avd_show_password = 0x7f080092;

  /**
   * This pair sits at 0x95 and 0x96. The index skips 0x93 and 0x94 after avd_show_password.
   */
  public static final int basev6_indicator_banner_normal = 0x7f080095;

  public static final int basev6_indicator_banner_select = 0x7f080096;

  public static final int basic_bg_white_top_radius_8 = 0x7f080097;

  /**
   * The bg_ names form the largest run by prefix. Their 50 fields spread over 88 index values,
   * from 0x98 up to bg_white_top_radius_8 at 0xef, so skips inside the run are frequent.
   */
  public static final int bg_all_me_selector = 0x7f080098;

  public static final int bg_all_me_text_color_selector = 0x7f080099;

  /**
   * 0x9a sits between bg_all_me_text_color_selector (0x99) and this field, and no field here holds
   * it.
   */
  public static final int bg_app_update_dialog = 0x7f08009b;

  public static final int bg_bottom_menu = 0x7f08009c;

  public static final int bg_btn_disable = 0x7f08009d;

  public static final int bg_btn_enable = 0x7f08009e;

  public static final int bg_btn_login_white = 0x7f08009f;

  public static final int bg_btn_second_disable = 0x7f0800a0;

  public static final int bg_btn_second_enable = 0x7f0800a1;

  public static final int bg_btn_second_selector = 0x7f0800a2;

  public static final int bg_btn_selector = 0x7f0800a3;

  public static final int bg_btn_update_gray = 0x7f0800a4;

  /**
   * Both checkout fields follow 0xa4 with one index skipped (0xa5), and then run 0xa6, 0xa7 back
   * to back.
   */
  public static final int bg_checkout_white_bottom_dialog = 0x7f0800a6;

  public static final int bg_checkout_white_top_radius_8 = 0x7f0800a7;

  public static final int bg_dialog_topliner = 0x7f0800aa;

  public static final int bg_dialog_upgrade_app = 0x7f0800ab;

  public static final int bg_dialog_upgrade_app_button_upgrade = 0x7f0800ac;

  public static final int bg_dialog_upgrade_app_label_version = 0x7f0800ad;

  public static final int bg_edit_error = 0x7f0800ae;

  public static final int bg_edit_focused = 0x7f0800af;

  /**
   * bg_edit_focused is 0xaf and this field is 0xb1, so one index sits between them. Likewise 0xb3
   * and 0xb5 fall between the three bg_edit_pin fields that follow.
   */
  public static final int bg_edit_normal = 0x7f0800b1;

  public static final int bg_edit_pin = 0x7f0800b2;

  public static final int bg_edit_pin_focus = 0x7f0800b4;

  public static final int bg_edit_pin_normal = 0x7f0800b6;

  public static final int bg_edit_select = 0x7f0800b7;

  public static final int bg_get_code = 0x7f0800ba;

  public static final int bg_get_code_clicked = 0x7f0800bb;

  public static final int bg_guide_buttom = 0x7f0800be;

  public static final int bg_home_my_asset_shape = 0x7f0800bf;

  /**
   * Identifiers must be matched exactly as spelled, including bg_keyborad. Renaming any field here
   * means every source that names it must change in the same build.
   */
  public static final int bg_keyborad = 0x7f0800c1;

  public static final int bg_keyborad_ok = 0x7f0800c2;

  public static final int bg_my_asset_blue_shape = 0x7f0800c3;

  public static final int bg_noraml_edit_unfocused = 0x7f0800c4;

  public static final int bg_normal_edit_focused = 0x7f0800c5;

  /**
   * bg_normaledit_select comes after bg_normal_edit_focused because '_' (0x5f) sorts before 'e'
   * (0x65) at the point where the names differ.
   */
  public static final int bg_normaledit_select = 0x7f0800c6;

  public static final int bg_normalradius = 0x7f0800c7;

  /**
   * The index skips seven values, 0xc8 through 0xce, between bg_normalradius and this field.
   */
  public static final int bg_register_edit_focused = 0x7f0800cf;

  public static final int bg_send_receive_selector = 0x7f0800d5;

  public static final int bg_shape_blue_balance_radios = 0x7f0800d6;

  public static final int bg_shape_gray_balance_radios = 0x7f0800d7;

  public static final int bg_share_app_message = 0x7f0800d8;

  public static final int bg_skip = 0x7f0800da;

  public static final int bg_splash = 0x7f0800db;

  /**
   * Between bg_skip (0xda) and bg_toast (0xdf), the ids 0xdb and 0xdd are used and 0xdc and 0xde
   * are not. The gaps do not follow the name prefixes.
   */
  public static final int bg_tip_button_green_shape = 0x7f0800dd;

  public static final int bg_toast = 0x7f0800df;

  public static final int bg_wheelview_top_radius_8 = 0x7f0800e9;

  public static final int bg_white_all_radio_shape = 0x7f0800ea;

  public static final int bg_white_all_radius_8 = 0x7f0800eb;

  public static final int bg_white_top_radius_10 = 0x7f0800ee;

  public static final int bg_white_top_radius_8 = 0x7f0800ef;

  /**
   * biometric_face_recognition_success at 0xf1 is the first field after the bg_ run ends at 0xef.
   */
  public static final int biometric_face_recognition_success = 0x7f0800f1;

  public static final int blue_agree_bt_shape = 0x7f0800f2;

  public static final int bottom_dialog_item_shape = 0x7f0800f4;

  /**
   * The two brvah_sample_footer ids are adjacent, 0xf6 and 0xf7, and the names are used as they
   * stand.
   */
  public static final int brvah_sample_footer_loading = 0x7f0800f6;

  public static final int brvah_sample_footer_loading_progress = 0x7f0800f7;

  /**
   * The checkbox and radio names pair a static state with a transition name. The checkbox four run
   * 0xf8 to 0xfb, and the radio four run 0x100 to 0x103, with the btn_next and btn_otp names
   * sorting in between.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800f8;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800f9;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800fa;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800fb;

  public static final int btn_next_shape = 0x7f0800fc;

  public static final int btn_next_shape_fourradius = 0x7f0800fd;

  public static final int btn_next_shape_tenradius = 0x7f0800fe;

  public static final int btn_otp_shape = 0x7f0800ff;

  public static final int btn_radio_off_mtrl = 0x7f080100;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080101;

  public static final int btn_radio_on_mtrl = 0x7f080102;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080103;

  public static final int btn_verify_shape = 0x7f080104;

  public static final int btn_verify_shape_disable = 0x7f080105;

  public static final int btn_verify_shape_selector = 0x7f080106;

  /**
   * The index jumps from 0x106 on btn_verify_shape_selector to 0x10d here, leaving six values with
   * no field in this class.
   */
  public static final int check_box_ad_selector = 0x7f08010d;

  public static final int check_box_selector = 0x7f08010e;

  public static final int check_box_unable_selector = 0x7f08010f;

  public static final int check_state = 0x7f080110;

  public static final int checkout_qrcode_receive_code_bg = 0x7f080113;

  public static final int ci_drawable = 0x7f080116;

  public static final int ci_drawable_unselected = 0x7f080117;

  public static final int common_add_notes_edittext_background = 0x7f08011a;

  public static final int common_dialog_window_bg = 0x7f08011b;

  public static final int common_full_open_on_phone = 0x7f08011c;

  /**
   * The 18 common_google_signin_btn names take every index from 0x11d to 0x12e. Dark before
   * disabled before light, and icon before text, come straight from the alphabetical sort.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f08011d;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f08011e;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f08011f;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080120;

  public static final int common_google_signin_btn_icon_disabled = 0x7f080121;

  public static final int common_google_signin_btn_icon_light = 0x7f080122;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f080123;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f080124;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080125;

  public static final int common_google_signin_btn_text_dark = 0x7f080126;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f080127;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f080128;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080129;

  public static final int common_google_signin_btn_text_disabled = 0x7f08012a;

  public static final int common_google_signin_btn_text_light = 0x7f08012b;

  public static final int common_google_signin_btn_text_light_focused = 0x7f08012c;

  public static final int common_google_signin_btn_text_light_normal = 0x7f08012d;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f08012e;

  public static final int coupon_selected = 0x7f08012f;

  public static final int design_fab_background = 0x7f080130;

  public static final int design_ic_visibility = 0x7f080131;

  public static final int design_ic_visibility_off = 0x7f080132;

  public static final int design_password_eye = 0x7f080133;

  public static final int design_snackbar_background = 0x7f080134;

  public static final int dialog_board = 0x7f080135;

  public static final int divider_vertical_drawable = 0x7f080136;

  /**
   * Three values, 0x137 and 0x138 and none other between, separate divider_vertical_drawable
   * (0x136) from this field at 0x139.
   */
  public static final int edit_text_cursor = 0x7f080139;

  public static final int edit_text_cursor_normal = 0x7f08013a;

  public static final int edit_text_cursor_selector = 0x7f08013b;

  public static final int edit_text_pin_cursor = 0x7f08013c;

  public static final int edittext_background = 0x7f08013d;

  public static final int edittext_background_focus = 0x7f08013e;

  public static final int edittext_background_unfocus = 0x7f080140;

  public static final int edittext_cursor = 0x7f080143;

  public static final int enter_pin_view_bg = 0x7f080148;

  public static final int enter_pin_view_bg_black = 0x7f080149;

  public static final int ethiopia_add_notes_edittext_background = 0x7f08014b;

  public static final int fingerprint_dialog_error = 0x7f080151;

  public static final int fingerprint_dialog_fp_icon = 0x7f080152;

  /**
   * The googleg pair sits at 0x159 and 0x15a: "disabled" sorts before "standard".
   */
  public static final int googleg_disabled_color_18 = 0x7f080159;

  public static final int googleg_standard_color_18 = 0x7f08015a;

  public static final int grant_select_on = 0x7f08015b;

  public static final int gray_reject_bt_shape = 0x7f08015c;

  /**
   * ic_clock_black_24dp is 0x169 and ic_keyboard_black_24dp is 0x16c, so 0x16a and 0x16b belong to
   * no field here.
   */
  public static final int ic_clock_black_24dp = 0x7f080169;

  public static final int ic_keyboard_black_24dp = 0x7f08016c;

  public static final int ic_launcher_background = 0x7f08016d;

  public static final int ic_launcher_foreground = 0x7f08016e;

  /**
   * The ic_m3_ names sort before ic_material because '3' (0x33) comes before 'a' (0x61). That
   * gives ic_m3_chip_check 0x16f and ic_material 0x172.
   */
  public static final int ic_m3_chip_check = 0x7f08016f;

  public static final int ic_m3_chip_checked_circle = 0x7f080170;

  public static final int ic_m3_chip_close = 0x7f080171;

  public static final int ic_material = 0x7f080172;

  public static final int ic_mtrl_checked_circle = 0x7f080173;

  public static final int ic_mtrl_chip_checked_black = 0x7f080174;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080175;

  public static final int ic_mtrl_chip_close_circle = 0x7f080176;

  public static final int icon_banner_placeholder = 0x7f08017a;

  public static final int icon_check = 0x7f08017b;

  public static final int icon_check_tick = 0x7f08017c;

  public static final int icon_language_pop_background = 0x7f08017d;

  /**
   * The three life_refresh fields are consecutive, 0x186 to 0x188, and this prefix is separate
   * from the module_life_refresh run further down.
   */
  public static final int life_refresh_finish = 0x7f080186;

  public static final int life_refresh_pre = 0x7f080187;

  public static final int life_refreshing = 0x7f080188;

  public static final int loading_bg = 0x7f080193;

  /**
   * The m3_ fields run unbroken from 0x19f to 0x1a5, seven ids for seven names.
   */
  public static final int m3_popupmenu_background_overlay = 0x7f08019f;

  public static final int m3_radiobutton_ripple = 0x7f0801a0;

  public static final int m3_selection_control_ripple = 0x7f0801a1;

  public static final int m3_tabs_background = 0x7f0801a2;

  public static final int m3_tabs_line_indicator = 0x7f0801a3;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0801a4;

  public static final int m3_tabs_transparent_background = 0x7f0801a5;

  /**
   * The three main_fresh names ending in 1 sit at 0x1b8 to 0x1ba, directly before the main_pre
   * run.
   */
  public static final int main_fresh_finish1 = 0x7f0801b8;

  public static final int main_fresh_pre1 = 0x7f0801b9;

  public static final int main_freshing1 = 0x7f0801ba;

  /**
   * main_pre_00 through main_pre_19 are twenty consecutive ids, 0x1bb to 0x1ce. So main_pre_00 + 7
   * equals main_pre_07 (0x1bb + 7 = 0x1c2). Code that builds frame ids by addition depends on this
   * adjacency, which the values show but nothing in the class enforces.
   */
  public static final int main_pre_00 = 0x7f0801bb;

  public static final int main_pre_01 = 0x7f0801bc;

  public static final int main_pre_02 = 0x7f0801bd;

  public static final int main_pre_03 = 0x7f0801be;

  public static final int main_pre_04 = 0x7f0801bf;

  public static final int main_pre_05 = 0x7f0801c0;

  public static final int main_pre_06 = 0x7f0801c1;

  public static final int main_pre_07 = 0x7f0801c2;

  public static final int main_pre_08 = 0x7f0801c3;

  public static final int main_pre_09 = 0x7f0801c4;

  /**
   * For example, 0x1bb + 10 = 0x1c5, which matches main_pre_10. The zero-padded suffix keeps the
   * alphabetical order the same as the numeric order.
   */
  public static final int main_pre_10 = 0x7f0801c5;

  public static final int main_pre_11 = 0x7f0801c6;

  public static final int main_pre_12 = 0x7f0801c7;

  public static final int main_pre_13 = 0x7f0801c8;

  public static final int main_pre_14 = 0x7f0801c9;

  public static final int main_pre_15 = 0x7f0801ca;

  public static final int main_pre_16 = 0x7f0801cb;

  public static final int main_pre_17 = 0x7f0801cc;

  public static final int main_pre_18 = 0x7f0801cd;

  public static final int main_pre_19 = 0x7f0801ce;

  /**
   * main_pull_down at 0x1cf directly follows main_pre_19 at 0x1ce, so the addition trick above
   * stops at an offset of 19.
   */
  public static final int main_pull_down = 0x7f0801cf;

  public static final int main_pull_down_gray = 0x7f0801d0;

  /**
   * The material_ fields run from 0x1d2 to 0x1db without a break. 0x1d1 sits between
   * main_pull_down_gray and this field and has no name here.
   */
  public static final int material_cursor_drawable = 0x7f0801d2;

  public static final int material_ic_calendar_black_24dp = 0x7f0801d3;

  public static final int material_ic_clear_black_24dp = 0x7f0801d4;

  public static final int material_ic_edit_black_24dp = 0x7f0801d5;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801d6;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801d7;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801d8;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801d9;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801da;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801db;

  /**
   * module_life_refresh_000 through _019 are twenty consecutive ids starting at 0x1f3 (index 499).
   * Offset n from _000 gives frame n, so 0x1f3 + 19 = 0x206 is _019.
   */
  public static final int module_life_refresh_000 = 0x7f0801f3;

  public static final int module_life_refresh_001 = 0x7f0801f4;

  public static final int module_life_refresh_002 = 0x7f0801f5;

  public static final int module_life_refresh_003 = 0x7f0801f6;

  public static final int module_life_refresh_004 = 0x7f0801f7;

  public static final int module_life_refresh_005 = 0x7f0801f8;

  public static final int module_life_refresh_006 = 0x7f0801f9;

  public static final int module_life_refresh_007 = 0x7f0801fa;

  public static final int module_life_refresh_008 = 0x7f0801fb;

  public static final int module_life_refresh_009 = 0x7f0801fc;

  /**
   * Check: 0x1f3 + 10 = 0x1fd, matching _010. The three-digit padding keeps the sort numeric.
   */
  public static final int module_life_refresh_010 = 0x7f0801fd;

  public static final int module_life_refresh_011 = 0x7f0801fe;

  public static final int module_life_refresh_012 = 0x7f0801ff;

  public static final int module_life_refresh_013 = 0x7f080200;

  public static final int module_life_refresh_014 = 0x7f080201;

  public static final int module_life_refresh_015 = 0x7f080202;

  public static final int module_life_refresh_016 = 0x7f080203;

  public static final int module_life_refresh_017 = 0x7f080204;

  public static final int module_life_refresh_018 = 0x7f080205;

  public static final int module_life_refresh_019 = 0x7f080206;

  /**
   * The mtrl_ ids are not contiguous. They skip 0x218 to 0x21a and 0x21c, then jump from 0x21f to
   * 0x22c before mtrl_tabs_default_indicator.
   */
  public static final int mtrl_dialog_background = 0x7f080213;

  public static final int mtrl_dropdown_arrow = 0x7f080214;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080215;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080216;

  public static final int mtrl_ic_cancel = 0x7f080217;

  public static final int mtrl_ic_error = 0x7f08021b;

  public static final int mtrl_navigation_bar_item_background = 0x7f08021d;

  public static final int mtrl_popupmenu_background = 0x7f08021e;

  public static final int mtrl_popupmenu_background_overlay = 0x7f08021f;

  public static final int mtrl_tabs_default_indicator = 0x7f08022c;

  public static final int navigation_empty_icon = 0x7f080230;

  public static final int nearby_button_search_again_bg = 0x7f080231;

  /**
   * The notification_ names run from 0x232 to 0x23d. The one skip, 0x23a, falls between
   * notification_icon_background and notification_template_icon_bg.
   */
  public static final int notification_action_background = 0x7f080232;

  public static final int notification_bg = 0x7f080233;

  public static final int notification_bg_low = 0x7f080234;

  public static final int notification_bg_low_normal = 0x7f080235;

  public static final int notification_bg_low_pressed = 0x7f080236;

  public static final int notification_bg_normal = 0x7f080237;

  public static final int notification_bg_normal_pressed = 0x7f080238;

  public static final int notification_icon_background = 0x7f080239;

  public static final int notification_template_icon_bg = 0x7f08023b;

  public static final int notification_template_icon_low_bg = 0x7f08023c;

  public static final int notification_tile_bg = 0x7f08023d;

  public static final int notify_panel_notification_icon_bg = 0x7f08023e;

  public static final int password_bg_selector_2 = 0x7f080241;

  /**
   * pin_input_keyboard_bg_selector (0x245) sorts before pin_input_keyborad_bg_normal (0x246)
   * because, after "keybo", 'a' comes before 'r'.
   */
  public static final int pin_input_keyboard_bg_selector = 0x7f080245;

  public static final int pin_input_keyborad_bg_normal = 0x7f080246;

  public static final int pin_input_keyborad_bg_pressed = 0x7f080247;

  public static final int pin_input_view_checked = 0x7f080248;

  public static final int pin_input_view_selector = 0x7f080249;

  public static final int pin_input_view_unchecked = 0x7f08024a;

  /**
   * The three places_ fields are consecutive, 0x24b to 0x24d, with dark before light.
   */
  public static final int places_autocomplete_toolbar_shadow = 0x7f08024b;

  public static final int places_powered_by_google_dark = 0x7f08024c;

  public static final int places_powered_by_google_light = 0x7f08024d;

  /**
   * The quantum_ ids run 0x256 to 0x259, after a skip of eight values following
   * places_powered_by_google_light.
   */
  public static final int quantum_ic_arrow_back_grey600_24 = 0x7f080256;

  public static final int quantum_ic_clear_grey600_24 = 0x7f080257;

  public static final int quantum_ic_cloud_off_vd_theme_24 = 0x7f080258;

  public static final int quantum_ic_search_grey600_24 = 0x7f080259;

  public static final int register_edit_cursor = 0x7f080260;

  public static final int register_edit_selector = 0x7f080261;

  /**
   * Both risk_shape_count_down fields are adjacent, and the _gray variant sorts after the bare
   * name because the longer name shares its whole prefix.
   */
  public static final int risk_shape_count_down = 0x7f080264;

  public static final int risk_shape_count_down_gray = 0x7f080265;

  public static final int selector_item_pressed = 0x7f08026a;

  public static final int selector_top_up_item_bg = 0x7f08026e;

  /**
   * The shape_ fields spread from 0x274 to 0x2a2 with several skips. Neighbouring names such as
   * shape_button_2 and shape_button_3 still take adjacent ids, 0x275 and 0x276.
   */
  public static final int shape_border_line_edit_text = 0x7f080274;

  public static final int shape_button_2 = 0x7f080275;

  public static final int shape_button_3 = 0x7f080276;

  public static final int shape_button_gray = 0x7f080277;

  public static final int shape_button_unable = 0x7f080278;

  public static final int shape_deposit_cash_agent_set_amount = 0x7f08027d;

  public static final int shape_dialog = 0x7f08027f;

  public static final int shape_gray_button = 0x7f080283;

  public static final int shape_id_card_capture_button_confirm = 0x7f080288;

  public static final int shape_id_card_capture_button_retake = 0x7f080289;

  public static final int shape_id_card_capture_button_take = 0x7f08028a;

  public static final int shape_ok_btn = 0x7f08028d;

  public static final int shape_password_key = 0x7f08028e;

  public static final int shape_password_key2 = 0x7f08028f;

  public static final int shape_red_dot = 0x7f080293;

  public static final int shape_retry_button = 0x7f080295;

  public static final int shape_search_white = 0x7f080298;

  public static final int shape_select_time_btn = 0x7f080299;

  public static final int shape_toolbar = 0x7f0802a2;

  /**
   * The 16 standard_ names take every index from 0x2ae to 0x2bd. That is 0x2bd - 0x2ae + 1 = 16,
   * so there are no holes in this block.
   */
  public static final int standard_bg_btn_disabled = 0x7f0802ae;

  public static final int standard_bg_btn_line_normal = 0x7f0802af;

  public static final int standard_bg_btn_line_pressed = 0x7f0802b0;

  public static final int standard_bg_btn_line_primary = 0x7f0802b1;

  public static final int standard_bg_btn_line_red = 0x7f0802b2;

  public static final int standard_bg_btn_line_red_normal = 0x7f0802b3;

  public static final int standard_bg_btn_line_red_pressed = 0x7f0802b4;

  public static final int standard_bg_btn_linear = 0x7f0802b5;

  public static final int standard_bg_btn_normal = 0x7f0802b6;

  public static final int standard_bg_btn_pressed = 0x7f0802b7;

  public static final int standard_bg_btn_primary = 0x7f0802b8;

  public static final int standard_bg_btn_primary_disabled = 0x7f0802b9;

  public static final int standard_bg_btn_secondary = 0x7f0802ba;

  public static final int standard_bg_btn_white = 0x7f0802bb;

  public static final int standard_bg_tips = 0x7f0802bc;

  public static final int standard_button_background = 0x7f0802bd;

  /**
   * The tooltip frames sit at 0x2c5 and 0x2c6, after seven unnamed values following
   * standard_button_background.
   */
  public static final int tooltip_frame_dark = 0x7f0802c5;

  public static final int tooltip_frame_light = 0x7f0802c6;

  /**
   * The 19 ucrop_ names fill 0x2cb through 0x2dd exactly. The _unselected variants sort directly
   * after their base names.
   */
  public static final int ucrop_crop = 0x7f0802cb;

  public static final int ucrop_ic_angle = 0x7f0802cc;

  public static final int ucrop_ic_crop = 0x7f0802cd;

  public static final int ucrop_ic_crop_unselected = 0x7f0802ce;

  public static final int ucrop_ic_cross = 0x7f0802cf;

  public static final int ucrop_ic_done = 0x7f0802d0;

  public static final int ucrop_ic_next = 0x7f0802d1;

  public static final int ucrop_ic_reset = 0x7f0802d2;

  public static final int ucrop_ic_rotate = 0x7f0802d3;

  public static final int ucrop_ic_rotate_unselected = 0x7f0802d4;

  public static final int ucrop_ic_scale = 0x7f0802d5;

  public static final int ucrop_ic_scale_unselected = 0x7f0802d6;

  public static final int ucrop_rotate = 0x7f0802d7;

  public static final int ucrop_scale = 0x7f0802d8;

  public static final int ucrop_shadow_upside = 0x7f0802d9;

  public static final int ucrop_vector_ic_crop = 0x7f0802da;

  public static final int ucrop_vector_loader = 0x7f0802db;

  public static final int ucrop_vector_loader_animated = 0x7f0802dc;

  public static final int ucrop_wrapper_controls_shape = 0x7f0802dd;

  /**
   * utils_toast_bg at 0x2de directly follows the ucrop_ block.
   */
  public static final int utils_toast_bg = 0x7f0802de;

  public static final int wheel_bg = 0x7f0802e5;

  public static final int wheel_val = 0x7f0802e6;

  /**
   * This is the highest id in the class, 0x7f0802e8, which is index 744. 0x2e8 = 512 + 224 + 8.
   */
  public static final int white_dialog_shape = 0x7f0802e8;

  /**
   * The empty private constructor replaces the implicit public one, so new R$drawable() cannot
   * compile anywhere outside this class.
   */
  private R$drawable() {}
}
