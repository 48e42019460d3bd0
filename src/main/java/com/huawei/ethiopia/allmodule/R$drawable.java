/*
 * Assigns every drawable resource of the app a fixed int ID, held in a public static final field
 * named after that drawable. Callers pass these ints to Android APIs that take a drawable resource
 * ID, such as Resources.getDrawable or ImageView.setImageResource, and the platform turns the ID
 * into the image, shape or selector it stands for. The 704 values form one unbroken run from
 * 2131230761 to 2131231464, each field exactly one above the field before it, so no two names
 * share an ID. There is no state and no call order: the class only holds constants and cannot be
 * instantiated.
 */
package com.huawei.ethiopia.allmodule;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; it acts purely as a namespace for the constants. Each field is a compile-time
 * constant, so javac copies its value into every class that reads it and the field read disappears
 * from those classes. Changing a value here therefore has no effect on callers that were already
 * compiled until they are compiled again.
 */
public final class R$drawable {
	/**
	 * Lowest ID in the class: 2131230761 is 0x7F080029 in hex. Android resource IDs use the
	 * 0xPPTTEEEE layout, with 0x7F as the package byte of the app's own resources, the next byte
	 * as the type and the low 16 bits as the entry index, here 0x0029 = 41. Every later field
	 * keeps the same upper 16 bits and raises only the entry index, one step per field.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;

	public static final int abc_action_bar_item_background_material = 2131230762;

	public static final int abc_btn_borderless_material = 2131230763;

	public static final int abc_btn_check_material = 2131230764;

	/**
	 * The _anim variant is a separate entry with its own ID, 2131230765, one above
	 * abc_btn_check_material at 2131230764. A drawable and its animated counterpart are never
	 * interchangeable by value, so a caller must name the one it wants.
	 */
	public static final int abc_btn_check_material_anim = 2131230765;

	/**
	 * The frame numbers in these two names, 000 and 015, do not carry into the IDs. The values
	 * 2131230766 and 2131230767 differ by one, not by fifteen, so code that steps through such
	 * frames has to name each field rather than add a frame number to the first ID.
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
	 * The same holds here: the names end in 00001 and 00012, yet the IDs are 2131230774 and
	 * 2131230775, adjacent values. The number inside a name says nothing about the distance
	 * between IDs.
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

	public static final int abc_list_selector_background_transition_holo_dark = 2131230803;

	public static final int abc_list_selector_background_transition_holo_light = 2131230804;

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

	/**
	 * Last of the 79 abc_ fields, which run without a gap from 2131230761 to 2131230839. The count
	 * follows as 2131230839 - 2131230761 + 1 = 79.
	 */
	public static final int abc_vector_test = 2131230839;

	/**
	 * First value after the abc_ run: 2131230840 = 0x7F080078, entry index 120, which is 41 + 79
	 * because the 79 abc_ entries come first. The 20 album_ fields that follow use 2131230841
	 * through 2131230860.
	 */
	public static final int album = 2131230840;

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

	/**
	 * Pause and play are two separate IDs, 2131230856 for pause and 2131230857 for play. Switching
	 * an icon between them means handing over the other whole int; neither value is worked out
	 * from the other at run time.
	 */
	public static final int album_pause = 2131230856;

	public static final int album_play = 2131230857;

	public static final int album_play_bg = 2131230858;

	public static final int album_preview_select_n = 2131230859;

	public static final int album_preview_select_p = 2131230860;

	public static final int amount_item_bg = 2131230861;

	public static final int amount_item_select_bg = 2131230862;

	/**
	 * app holds 2131230863. Like every field here it is a constant int, so it can also serve as a
	 * case label in a switch over drawable IDs.
	 */
	public static final int app = 2131230863;

	public static final int arrow_back = 2131230864;

	/**
	 * avd_hide_password and avd_show_password are adjacent IDs, 2131230865 and 2131230866. The
	 * m3_avd_hide_password and m3_avd_show_password entries further down have their own values,
	 * 2131231131 and 2131231132, so choosing one pair does not select the other.
	 */
	public static final int avd_hide_password = 2131230865;

	public static final int avd_show_password = 2131230866;

	public static final int bankaccount_bank_head_background = 2131230867;

	public static final int bankaccount_shape_add_bank_btn_background = 2131230868;

	public static final int basev6_indicator_banner_normal = 2131230869;

	public static final int basev6_indicator_banner_select = 2131230870;

	public static final int basic_bg_white_top_radius_8 = 2131230871;

	/**
	 * Start of the 89 bg_ fields, which run from 2131230872 to 2131230960
	 * (bg_white_top_up_radio_8). The count follows as 2131230960 - 2131230872 + 1 = 89.
	 */
	public static final int bg_all_me_selector = 2131230872;

	public static final int bg_all_me_text_color_selector = 2131230873;

	public static final int bg_amount_edit_text_shape = 2131230874;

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

	public static final int bg_chat_search = 2131230885;

	public static final int bg_checkout_white_bottom_dialog = 2131230886;

	public static final int bg_checkout_white_top_radius_8 = 2131230887;

	public static final int bg_code_button = 2131230888;

	public static final int bg_contact_check = 2131230889;

	public static final int bg_dialog_topliner = 2131230890;

	public static final int bg_dialog_upgrade_app = 2131230891;

	public static final int bg_dialog_upgrade_app_button_upgrade = 2131230892;

	public static final int bg_dialog_upgrade_app_label_version = 2131230893;

	public static final int bg_edit_error = 2131230894;

	public static final int bg_edit_focused = 2131230895;

	public static final int bg_edit_name = 2131230896;

	public static final int bg_edit_normal = 2131230897;

	/**
	 * bg_edit_pin and its four variants (_error, _focus, _focus_error, _normal) take five
	 * consecutive IDs, 2131230898 to 2131230902. Each state has its own ID, and no single value
	 * here covers several states at once.
	 */
	public static final int bg_edit_pin = 2131230898;

	public static final int bg_edit_pin_error = 2131230899;

	public static final int bg_edit_pin_focus = 2131230900;

	public static final int bg_edit_pin_focus_error = 2131230901;

	public static final int bg_edit_pin_normal = 2131230902;

	public static final int bg_edit_select = 2131230903;

	public static final int bg_edittext = 2131230904;

	public static final int bg_finance_market_search = 2131230905;

	public static final int bg_get_code = 2131230906;

	public static final int bg_get_code_clicked = 2131230907;

	public static final int bg_gray_check_card = 2131230908;

	public static final int bg_gray_top_up_radio_8 = 2131230909;

	public static final int bg_guide_buttom = 2131230910;

	public static final int bg_home_my_asset_shape = 2131230911;

	public static final int bg_id_type_shape_blue = 2131230912;

	public static final int bg_keyborad = 2131230913;

	public static final int bg_keyborad_ok = 2131230914;

	public static final int bg_my_asset_blue_shape = 2131230915;

	public static final int bg_noraml_edit_unfocused = 2131230916;

	public static final int bg_normal_edit_focused = 2131230917;

	public static final int bg_normaledit_select = 2131230918;

	public static final int bg_normalradius = 2131230919;

	public static final int bg_recivecode = 2131230920;

	public static final int bg_recivecodewhiteborder = 2131230921;

	public static final int bg_recivecodeyellowborder = 2131230922;

	public static final int bg_register_bottomnext = 2131230923;

	public static final int bg_register_btn_disable = 2131230924;

	public static final int bg_register_btn_enable = 2131230925;

	public static final int bg_register_btn_selector = 2131230926;

	public static final int bg_register_edit_focused = 2131230927;

	public static final int bg_register_edit_normal = 2131230928;

	public static final int bg_register_edit_select = 2131230929;

	public static final int bg_rounded_orange = 2131230930;

	public static final int bg_scan_and_pay_shape = 2131230931;

	public static final int bg_send_link = 2131230932;

	public static final int bg_send_receive_selector = 2131230933;

	public static final int bg_shape_blue_balance_radios = 2131230934;

	public static final int bg_shape_gray_balance_radios = 2131230935;

	public static final int bg_share_app_message = 2131230936;

	public static final int bg_share_gray_stroke = 2131230937;

	public static final int bg_skip = 2131230938;

	public static final int bg_splash = 2131230939;

	public static final int bg_terms_container = 2131230940;

	public static final int bg_tip_button_green_shape = 2131230941;

	public static final int bg_tips_layout = 2131230942;

	public static final int bg_toast = 2131230943;

	public static final int bg_top_manual_rollover = 2131230944;

	public static final int bg_top_up_data_package_selector = 2131230945;

	public static final int bg_top_up_data_package_shape = 2131230946;

	public static final int bg_top_up_data_package_white_shape = 2131230947;

	public static final int bg_top_up_data_selector = 2131230948;

	public static final int bg_top_up_voice_selector = 2131230949;

	public static final int bg_transfer_shape = 2131230950;

	public static final int bg_transparent = 2131230951;

	public static final int bg_unread = 2131230952;

	public static final int bg_wheelview_top_radius_8 = 2131230953;

	public static final int bg_white_all_radio_shape = 2131230954;

	public static final int bg_white_all_radius_8 = 2131230955;

	public static final int bg_white_radio_shape = 2131230956;

	public static final int bg_white_radius_4 = 2131230957;

	public static final int bg_white_top_radius_10 = 2131230958;

	public static final int bg_white_top_radius_8 = 2131230959;

	public static final int bg_white_top_up_radio_8 = 2131230960;

	public static final int biometric_face_recognition_success = 2131230961;

	public static final int blue_agree_bt_shape = 2131230962;

	public static final int blue_ellipse_botton = 2131230963;

	public static final int bottom_dialog_item_shape = 2131230964;

	public static final int bottom_radius_white_bg = 2131230965;

	/**
	 * The two brvah_ entries hold 2131230966 and 2131230967. Both are plain ints, so passing one
	 * where the other is meant raises no error and simply shows a different drawable.
	 */
	public static final int brvah_sample_footer_loading = 2131230966;

	public static final int brvah_sample_footer_loading_progress = 2131230967;

	/**
	 * Checkbox and radio drawables take eight IDs between 2131230968 and 2131230979. Each resting
	 * state and each transition, such as checked_to_unchecked and unchecked_to_checked, has its
	 * own entry. The three btn_next_ shapes and btn_otp_shape sit between the checkbox group and
	 * the radio group, at 2131230972 to 2131230975.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131230968;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230969;

	public static final int btn_checkbox_unchecked_mtrl = 2131230970;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230971;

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

	/**
	 * The selector and its two source shapes are three unrelated ints: btn_verify_shape is
	 * 2131230980, btn_verify_shape_disable 2131230981 and btn_verify_shape_selector 2131230982.
	 * Using the selector ID does not require naming the other two.
	 */
	public static final int btn_verify_shape_selector = 2131230982;

	public static final int card_bg = 2131230983;

	public static final int chat_audio_play_progress = 2131230984;

	public static final int chat_audio_play_progress_white = 2131230985;

	public static final int chat_divider_vertical_drawable = 2131230986;

	public static final int chat_seek_thumb = 2131230987;

	public static final int chat_seek_thumb_white = 2131230988;

	public static final int check_box_ad_selector = 2131230989;

	public static final int check_box_selector = 2131230990;

	public static final int check_box_unable_selector = 2131230991;

	public static final int check_state = 2131230992;

	public static final int checkbox = 2131230993;

	public static final int checkbox_style = 2131230994;

	public static final int checkout_qrcode_receive_code_bg = 2131230995;

	public static final int ci_chat_drawable = 2131230996;

	public static final int ci_chat_drawable_unselected = 2131230997;

	public static final int ci_drawable = 2131230998;

	public static final int ci_drawable_unselected = 2131230999;

	public static final int close = 2131231000;

	public static final int color_white_and_black_selector = 2131231001;

	public static final int common_add_notes_edittext_background = 2131231002;

	public static final int common_dialog_window_bg = 2131231003;

	public static final int common_full_open_on_phone = 2131231004;

	/**
	 * The 18 signin_btn fields from here through the text_light_normal_background entry cover
	 * 2131231005 to 2131231022. Icon and text forms, dark and light looks, and the focused,
	 * normal, background and disabled states each get separate IDs.
	 */
	public static final int common_google_signin_btn_icon_dark = 2131231005;

	public static final int common_google_signin_btn_icon_dark_focused = 2131231006;

	public static final int common_google_signin_btn_icon_dark_normal = 2131231007;

	public static final int common_google_signin_btn_icon_dark_normal_background = 2131231008;

	public static final int common_google_signin_btn_icon_disabled = 2131231009;

	public static final int common_google_signin_btn_icon_light = 2131231010;

	public static final int common_google_signin_btn_icon_light_focused = 2131231011;

	public static final int common_google_signin_btn_icon_light_normal = 2131231012;

	public static final int common_google_signin_btn_icon_light_normal_background = 2131231013;

	public static final int common_google_signin_btn_text_dark = 2131231014;

	public static final int common_google_signin_btn_text_dark_focused = 2131231015;

	public static final int common_google_signin_btn_text_dark_normal = 2131231016;

	public static final int common_google_signin_btn_text_dark_normal_background = 2131231017;

	public static final int common_google_signin_btn_text_disabled = 2131231018;

	public static final int common_google_signin_btn_text_light = 2131231019;

	public static final int common_google_signin_btn_text_light_focused = 2131231020;

	public static final int common_google_signin_btn_text_light_normal = 2131231021;

	public static final int common_google_signin_btn_text_light_normal_background = 2131231022;

	public static final int coupon_selected = 2131231023;

	public static final int design_fab_background = 2131231024;

	public static final int design_ic_visibility = 2131231025;

	public static final int design_ic_visibility_off = 2131231026;

	public static final int design_password_eye = 2131231027;

	public static final int design_snackbar_background = 2131231028;

	public static final int dialog_board = 2131231029;

	public static final int divider_vertical_drawable = 2131231030;

	public static final int download_message_button_shape = 2131231031;

	public static final int edit__inputcode = 2131231032;

	public static final int edit_text_cursor = 2131231033;

	public static final int edit_text_cursor_normal = 2131231034;

	public static final int edit_text_cursor_selector = 2131231035;

	public static final int edit_text_pin_cursor = 2131231036;

	/**
	 * The 11 edittext_ fields hold 2131231037 to 2131231047. The focus, unfocus, white and
	 * under_line forms are each a distinct entry, so a view that changes look needs the matching
	 * field each time.
	 */
	public static final int edittext_background = 2131231037;

	public static final int edittext_background_focus = 2131231038;

	public static final int edittext_background_focus_white = 2131231039;

	public static final int edittext_background_unfocus = 2131231040;

	public static final int edittext_background_unfocus_white = 2131231041;

	public static final int edittext_background_white = 2131231042;

	public static final int edittext_cursor = 2131231043;

	public static final int edittext_cursor_new = 2131231044;

	public static final int edittext_under_line = 2131231045;

	public static final int edittext_under_line_select = 2131231046;

	public static final int edittext_under_line_selector = 2131231047;

	public static final int enter_pin_view_bg = 2131231048;

	public static final int enter_pin_view_bg_black = 2131231049;

	/**
	 * error is just the drawable ID 2131231050. It has no tie to exceptions or error handling.
	 */
	public static final int error = 2131231050;

	public static final int ethiopia_add_notes_edittext_background = 2131231051;

	public static final int file_download_progress = 2131231052;

	public static final int file_progress_shape = 2131231053;

	public static final int filter_date_bg = 2131231054;

	public static final int filter_item_bg = 2131231055;

	public static final int filter_type_bg = 2131231056;

	public static final int fingerprint_dialog_error = 2131231057;

	public static final int fingerprint_dialog_fp_icon = 2131231058;

	public static final int forward = 2131231059;

	public static final int gif_loading = 2131231060;

	public static final int go_back_black = 2131231061;

	public static final int go_back_white = 2131231062;

	public static final int go_home_black = 2131231063;

	public static final int go_home_white = 2131231064;

	public static final int googleg_disabled_color_18 = 2131231065;

	public static final int googleg_standard_color_18 = 2131231066;

	public static final int grant_select_on = 2131231067;

	public static final int gray_reject_bt_shape = 2131231068;

	public static final int history_bg_btn_normal_whitebg = 2131231069;

	public static final int homev6_indicator_banner_normal = 2131231070;

	public static final int homev6_indicator_banner_select = 2131231071;

	public static final int homev6_tab_select = 2131231072;

	public static final int ic_arrow_back_black_24 = 2131231073;

	public static final int ic_call_answer = 2131231074;

	public static final int ic_call_answer_low = 2131231075;

	public static final int ic_call_answer_video = 2131231076;

	public static final int ic_call_answer_video_low = 2131231077;

	public static final int ic_call_decline = 2131231078;

	public static final int ic_call_decline_low = 2131231079;

	public static final int ic_clear_black_24 = 2131231080;

	public static final int ic_clock_black_24dp = 2131231081;

	public static final int ic_emoji_del = 2131231082;

	public static final int ic_emotion_setting = 2131231083;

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

	public static final int ic_search_black_24 = 2131231095;

	public static final int ic_tab_add = 2131231096;

	public static final int ic_tab_emoji = 2131231097;

	public static final int icon_banner_placeholder = 2131231098;

	public static final int icon_check = 2131231099;

	public static final int icon_check_tick = 2131231100;

	public static final int icon_language_pop_background = 2131231101;

	/**
	 * Three logo IDs in a row: icon_logo_prod is 2131231102, icon_logo_sit 2131231103 and
	 * icon_logo_uat 2131231104. Which one a screen shows depends on which field its caller names,
	 * since nothing in this class chooses between them.
	 */
	public static final int icon_logo_prod = 2131231102;

	public static final int icon_logo_sit = 2131231103;

	public static final int icon_logo_uat = 2131231104;

	public static final int icon_menu_performance = 2131231105;

	public static final int icon_mini_app_close_white = 2131231106;

	public static final int inactive = 2131231107;

	public static final int indeterminate_static = 2131231108;

	public static final int indicator_layout = 2131231109;

	public static final int life_refresh_finish = 2131231110;

	public static final int life_refresh_pre = 2131231111;

	public static final int life_refreshing = 2131231112;

	/**
	 * loading holds 2131231113, and loading1 through loading8 hold 2131231114 through 2131231121.
	 * Within this class loadingN therefore equals loading + N for N from 1 to 8. loading_animation
	 * and loading_bg come right after, at 2131231122 and 2131231123.
	 */
	public static final int loading = 2131231113;

	public static final int loading1 = 2131231114;

	public static final int loading2 = 2131231115;

	public static final int loading3 = 2131231116;

	public static final int loading4 = 2131231117;

	public static final int loading5 = 2131231118;

	public static final int loading6 = 2131231119;

	public static final int loading7 = 2131231120;

	public static final int loading8 = 2131231121;

	public static final int loading_animation = 2131231122;

	public static final int loading_bg = 2131231123;

	public static final int locate = 2131231124;

	public static final int location = 2131231125;

	public static final int login_cb_switch_selector = 2131231126;

	public static final int login_check_box_selector = 2131231127;

	public static final int login_fingerprint_login_background = 2131231128;

	public static final int login_module_spinner_loading_bg = 2131231129;

	public static final int login_otp_button_bg_disabled = 2131231130;

	/**
	 * The 11 m3_ fields use 2131231131 to 2131231141. They are separate from the mtrl_ fields
	 * further down, which start at 2131231240, so a drawable from one group never stands in for a
	 * like-named one from the other.
	 */
	public static final int m3_avd_hide_password = 2131231131;

	public static final int m3_avd_show_password = 2131231132;

	public static final int m3_bottom_sheet_drag_handle = 2131231133;

	public static final int m3_password_eye = 2131231134;

	public static final int m3_popupmenu_background_overlay = 2131231135;

	public static final int m3_radiobutton_ripple = 2131231136;

	public static final int m3_selection_control_ripple = 2131231137;

	public static final int m3_tabs_background = 2131231138;

	public static final int m3_tabs_line_indicator = 2131231139;

	public static final int m3_tabs_rounded_line_indicator = 2131231140;

	public static final int m3_tabs_transparent_background = 2131231141;

	/**
	 * The 17 garsarex_ fields take 2131231142 (0x7F0801A6, entry 422) to 2131231158. By value they
	 * sit after m3_tabs_transparent_background and before maclel_checkbox_bg, not among the names
	 * starting with g. Position in this list, not the leading letter, fixes each value here.
	 */
	public static final int garsarex_arrow = 2131231142;

	public static final int garsarex_background = 2131231143;

	public static final int garsarex_bg_global_search = 2131231144;

	public static final int garsarex_checkbox_checked = 2131231145;

	public static final int garsarex_debug_suffix_bg = 2131231146;

	public static final int garsarex_floating_button = 2131231147;

	public static final int garsarex_green_point = 2131231148;

	public static final int garsarex_logo_default = 2131231149;

	public static final int garsarex_none_auth = 2131231150;

	public static final int garsarex_permission_checkbox_bg = 2131231151;

	public static final int garsarex_red_point = 2131231152;

	public static final int garsarex_switch_thumb = 2131231153;

	public static final int garsarex_switch_thumb_selector = 2131231154;

	public static final int garsarex_switch_track_off = 2131231155;

	public static final int garsarex_switch_track_on = 2131231156;

	public static final int garsarex_switch_track_selector = 2131231157;

	public static final int garsarex_switch_track_tint_selector = 2131231158;

	/**
	 * maclel_checkbox_bg sorts after every garsarex_ name because 'l' (0x6C) compares above '_'
	 * (0x5F). That is why its value (2131231159) comes after garsarex_switch_track_tint_selector.
	 */
	public static final int maclel_checkbox_bg = 2131231159;

	/**
	 * main_fresh_finish1, main_fresh_pre1 and main_freshing1 hold 2131231160 to 2131231162.
	 * 2131231160 is exactly one above maclel_checkbox_bg at 2131231159, so the run has no gap
	 * across the garsarex_ and maclel_ block.
	 */
	public static final int main_fresh_finish1 = 2131231160;

	public static final int main_fresh_pre1 = 2131231161;

	public static final int main_freshing1 = 2131231162;

	/**
	 * main_pre_00 to main_pre_19 are 20 consecutive IDs, from 2131231163 (0x7F0801BB, entry 443)
	 * to 2131231182. Within this class main_pre_00 + k equals main_pre_k for k from 0 to 19; for
	 * example main_pre_00 + 7 = 2131231170 = main_pre_07. Past k = 19 the sum lands on an
	 * unrelated drawable, main_pull_down at 2131231183.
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

	/**
	 * main_pull_down and its _gray form are two IDs, 2131231183 and 2131231184. The gray look is a
	 * separate drawable, not a value computed from the first.
	 */
	public static final int main_pull_down = 2131231183;

	public static final int main_pull_down_gray = 2131231184;

	public static final int marker = 2131231185;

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

	public static final int menu_item_shape = 2131231196;

	/**
	 * The 10 mini_app_ IDs run from 2131231197 to 2131231206. close comes in plain, _black, _init
	 * and _white forms and more in plain, _init and _white forms, each with its own entry.
	 */
	public static final int mini_app_close = 2131231197;

	public static final int mini_app_close_black = 2131231198;

	public static final int mini_app_close_init = 2131231199;

	public static final int mini_app_close_white = 2131231200;

	public static final int mini_app_custom = 2131231201;

	public static final int mini_app_favorite = 2131231202;

	public static final int mini_app_loading_bg = 2131231203;

	public static final int mini_app_more = 2131231204;

	public static final int mini_app_more_init = 2131231205;

	public static final int mini_app_more_white = 2131231206;

	/**
	 * The 12 modal_ shapes use 2131231207 to 2131231218. Each of the four _radius_21 forms sits
	 * exactly one ID above its plain counterpart; for example modal_shape is 2131231217 and
	 * modal_shape_radius_21 is 2131231218.
	 */
	public static final int modal_bottom_corner_shape = 2131231207;

	public static final int modal_bottom_corner_shape_radius_21 = 2131231208;

	public static final int modal_edit_shape = 2131231209;

	public static final int modal_left_bottom_corner_shape = 2131231210;

	public static final int modal_left_bottom_corner_shape_radius_21 = 2131231211;

	public static final int modal_leftbtn_shape = 2131231212;

	public static final int modal_reopen_shape = 2131231213;

	public static final int modal_right_bottom_corner_shape = 2131231214;

	public static final int modal_right_bottom_corner_shape_radius_21 = 2131231215;

	public static final int modal_rightbtn_shape = 2131231216;

	public static final int modal_shape = 2131231217;

	public static final int modal_shape_radius_21 = 2131231218;

	/**
	 * module_life_refresh_000 to _019 are 20 consecutive IDs, from 2131231219 (0x7F0801F3, entry
	 * 499) to 2131231238. module_life_refresh_000 + k equals the field ending in k for k from 0 to
	 * 19; for k = 12 that gives 2131231231. The run starts 56 above main_pre_00 and overlaps no
	 * other frame set.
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

	public static final int more = 2131231239;

	/**
	 * The 37 mtrl_ fields cover 2131231240 (0x7F080208, entry 520) to 2131231276, ending with
	 * mtrl_tabs_default_indicator.
	 */
	public static final int mtrl_bottomsheet_drag_handle = 2131231240;

	public static final int mtrl_checkbox_button = 2131231241;

	public static final int mtrl_checkbox_button_checked_unchecked = 2131231242;

	public static final int mtrl_checkbox_button_icon = 2131231243;

	public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231244;

	public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231245;

	public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231246;

	public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231247;

	public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231248;

	public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231249;

	public static final int mtrl_checkbox_button_unchecked_checked = 2131231250;

	public static final int mtrl_dialog_background = 2131231251;

	public static final int mtrl_dropdown_arrow = 2131231252;

	public static final int mtrl_ic_arrow_drop_down = 2131231253;

	public static final int mtrl_ic_arrow_drop_up = 2131231254;

	public static final int mtrl_ic_cancel = 2131231255;

	public static final int mtrl_ic_check_mark = 2131231256;

	public static final int mtrl_ic_checkbox_checked = 2131231257;

	public static final int mtrl_ic_checkbox_unchecked = 2131231258;

	public static final int mtrl_ic_error = 2131231259;

	public static final int mtrl_ic_indeterminate = 2131231260;

	public static final int mtrl_navigation_bar_item_background = 2131231261;

	public static final int mtrl_popupmenu_background = 2131231262;

	public static final int mtrl_popupmenu_background_overlay = 2131231263;

	/**
	 * Ten mtrl_switch_thumb entries, 2131231264 to 2131231273, give the thumb one ID per state and
	 * per transition. checked_unchecked (2131231267) and unchecked_checked (2131231272) are
	 * different values, so the direction of a change decides which field applies.
	 */
	public static final int mtrl_switch_thumb = 2131231264;

	public static final int mtrl_switch_thumb_checked = 2131231265;

	public static final int mtrl_switch_thumb_checked_pressed = 2131231266;

	public static final int mtrl_switch_thumb_checked_unchecked = 2131231267;

	public static final int mtrl_switch_thumb_pressed = 2131231268;

	public static final int mtrl_switch_thumb_pressed_checked = 2131231269;

	public static final int mtrl_switch_thumb_pressed_unchecked = 2131231270;

	public static final int mtrl_switch_thumb_unchecked = 2131231271;

	public static final int mtrl_switch_thumb_unchecked_checked = 2131231272;

	public static final int mtrl_switch_thumb_unchecked_pressed = 2131231273;

	public static final int mtrl_switch_track = 2131231274;

	public static final int mtrl_switch_track_decoration = 2131231275;

	public static final int mtrl_tabs_default_indicator = 2131231276;

	public static final int navbackicon_black = 2131231277;

	public static final int navbackicon_white = 2131231278;

	public static final int navbankicon = 2131231279;

	public static final int navigation_empty_icon = 2131231280;

	public static final int nearby_button_search_again_bg = 2131231281;

	/**
	 * The 12 notification_ fields run from 2131231282 to 2131231293. The low, normal and pressed
	 * backgrounds are each separate IDs rather than states of a single value.
	 */
	public static final int notification_action_background = 2131231282;

	public static final int notification_bg = 2131231283;

	public static final int notification_bg_low = 2131231284;

	public static final int notification_bg_low_normal = 2131231285;

	public static final int notification_bg_low_pressed = 2131231286;

	public static final int notification_bg_normal = 2131231287;

	public static final int notification_bg_normal_pressed = 2131231288;

	public static final int notification_icon_background = 2131231289;

	public static final int notification_oversize_large_icon_bg = 2131231290;

	public static final int notification_template_icon_bg = 2131231291;

	public static final int notification_template_icon_low_bg = 2131231292;

	public static final int notification_tile_bg = 2131231293;

	public static final int notify_panel_notification_icon_bg = 2131231294;

	public static final int page_selected = 2131231295;

	public static final int page_unselected = 2131231296;

	public static final int password_bg_selector_2 = 2131231297;

	public static final int permission_allow_shape = 2131231298;

	public static final int permission_deny_shape = 2131231299;

	public static final int permission_empty_icon = 2131231300;

	/**
	 * pin_input_keyboard_bg_selector (2131231301) comes just before the two pin_input_keyborad_
	 * entries (2131231302, 2131231303). All three are independent IDs, and nothing in this class
	 * links the selector to the other two.
	 */
	public static final int pin_input_keyboard_bg_selector = 2131231301;

	public static final int pin_input_keyborad_bg_normal = 2131231302;

	public static final int pin_input_keyborad_bg_pressed = 2131231303;

	public static final int pin_input_view_checked = 2131231304;

	public static final int pin_input_view_selector = 2131231305;

	public static final int pin_input_view_unchecked = 2131231306;

	public static final int places_autocomplete_toolbar_shadow = 2131231307;

	public static final int places_powered_by_google_dark = 2131231308;

	public static final int places_powered_by_google_light = 2131231309;

	public static final int pocket_money_bless_bg = 2131231310;

	public static final int pocket_money_bless_dialog_bg = 2131231311;

	public static final int popup_window = 2131231312;

	public static final int popup_window_contact = 2131231313;

	public static final int prograss_bar = 2131231314;

	public static final int progressbar_refresh = 2131231315;

	public static final int qrcode_receive_code_bg = 2131231316;

	public static final int qrcode_scan_line = 2131231317;

	public static final int quantum_ic_arrow_back_grey600_24 = 2131231318;

	public static final int quantum_ic_clear_grey600_24 = 2131231319;

	public static final int quantum_ic_cloud_off_vd_theme_24 = 2131231320;

	public static final int quantum_ic_search_grey600_24 = 2131231321;

	/**
	 * Five rating IDs, 2131231322 to 2131231326. The rating_star_ set has empty, full and half
	 * forms, while the plain rating_ set has only empty and full, so a half value has a drawable
	 * only in the star set.
	 */
	public static final int rating_empty = 2131231322;

	public static final int rating_full = 2131231323;

	public static final int rating_star_empty = 2131231324;

	public static final int rating_star_full = 2131231325;

	public static final int rating_star_half = 2131231326;

	public static final int rectangle_bg = 2131231327;

	public static final int register_edit_cursor = 2131231328;

	public static final int register_edit_selector = 2131231329;

	public static final int register_quick_background_white = 2131231330;

	public static final int reload = 2131231331;

	public static final int risk_shape_count_down = 2131231332;

	public static final int risk_shape_count_down_gray = 2131231333;

	public static final int round_corners_edittext_bg = 2131231334;

	public static final int round_shape_red = 2131231335;

	public static final int search_box_bg = 2131231336;

	public static final int selector_common_item = 2131231337;

	public static final int selector_item_pressed = 2131231338;

	public static final int selector_scan_bg = 2131231339;

	public static final int selector_stick_top_item = 2131231340;

	public static final int selector_thumb_switch = 2131231341;

	public static final int selector_top_up_item_bg = 2131231342;

	public static final int selector_top_up_text_color_2 = 2131231343;

	public static final int selector_track_switch = 2131231344;

	public static final int selector_view_pager_indicator = 2131231345;

	public static final int setting = 2131231346;

	public static final int setting_actionbar_shape = 2131231347;

	/**
	 * Start of the 53 shape_ fields, which run from 2131231348 to 2131231400
	 * (shape_top_up_tab_unselected_bg). The count follows as 2131231400 - 2131231348 + 1 = 53.
	 */
	public static final int shape_border_line_edit_text = 2131231348;

	public static final int shape_button_2 = 2131231349;

	public static final int shape_button_3 = 2131231350;

	public static final int shape_button_gray = 2131231351;

	public static final int shape_button_unable = 2131231352;

	public static final int shape_circle_bg = 2131231353;

	public static final int shape_corner_bg_bottom_scan = 2131231354;

	public static final int shape_dash_line_blue = 2131231355;

	public static final int shape_data_package = 2131231356;

	public static final int shape_deposit_cash_agent_set_amount = 2131231357;

	public static final int shape_deposit_et_amount_bg = 2131231358;

	public static final int shape_dialog = 2131231359;

	public static final int shape_dot_line = 2131231360;

	public static final int shape_follow_background = 2131231361;

	public static final int shape_followed_background = 2131231362;

	public static final int shape_gray_button = 2131231363;

	public static final int shape_gray_thumb = 2131231364;

	public static final int shape_gray_track = 2131231365;

	public static final int shape_green_thumb = 2131231366;

	public static final int shape_green_track = 2131231367;

	public static final int shape_id_card_capture_button_confirm = 2131231368;

	public static final int shape_id_card_capture_button_retake = 2131231369;

	public static final int shape_id_card_capture_button_take = 2131231370;

	public static final int shape_message_ref_bg = 2131231371;

	public static final int shape_my_qr_gray = 2131231372;

	public static final int shape_ok_btn = 2131231373;

	public static final int shape_password_key = 2131231374;

	public static final int shape_password_key2 = 2131231375;

	public static final int shape_quickpay_receipt = 2131231376;

	public static final int shape_quickpay_receipt_head = 2131231377;

	public static final int shape_quote_bg = 2131231378;

	public static final int shape_red_dot = 2131231379;

	public static final int shape_reset_btn = 2131231380;

	public static final int shape_retry_button = 2131231381;

	public static final int shape_round_corner = 2131231382;

	public static final int shape_scan_gradient = 2131231383;

	public static final int shape_search_white = 2131231384;

	public static final int shape_select_time_btn = 2131231385;

	public static final int shape_semicircle_left = 2131231386;

	public static final int shape_semicircle_right = 2131231387;

	public static final int shape_session_btn_send = 2131231388;

	public static final int shape_session_ref_input = 2131231389;

	public static final int shape_session_text_input = 2131231390;

	public static final int shape_success_dialog = 2131231391;

	public static final int shape_tab_normal = 2131231392;

	public static final int shape_tab_press = 2131231393;

	public static final int shape_toolbar = 2131231394;

	public static final int shape_top_up_item_bg = 2131231395;

	public static final int shape_top_up_item_bg_unable = 2131231396;

	public static final int shape_top_up_item_selected_bg = 2131231397;

	public static final int shape_top_up_item_unselected_bg = 2131231398;

	public static final int shape_top_up_tab_selected_bg = 2131231399;

	public static final int shape_top_up_tab_unselected_bg = 2131231400;

	public static final int some_one_icon = 2131231401;

	public static final int spinner_view_bg = 2131231402;

	public static final int spinner_view_right_arrow_bg = 2131231403;

	public static final int square_border_inset = 2131231404;

	public static final int staff_spinner_bg = 2131231405;

	/**
	 * The 14 standard_bg_btn_ fields hold 2131231406 to 2131231419. standard_bg_tips and
	 * standard_button_background follow at 2131231420 and 2131231421, still with no gap.
	 */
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

	public static final int standard_bg_btn_white = 2131231419;

	public static final int standard_bg_tips = 2131231420;

	public static final int standard_button_background = 2131231421;

	public static final int success = 2131231422;

	public static final int tabbar_red_dot = 2131231423;

	public static final int text_view_circle = 2131231424;

	public static final int toast_bg = 2131231425;

	public static final int toast_shape = 2131231426;

	public static final int toolbar_icon_layout_shape = 2131231427;

	public static final int toolbar_menu_shape = 2131231428;

	/**
	 * tooltip_frame_dark and tooltip_frame_light are adjacent IDs, 2131231429 and 2131231430. A
	 * theme change means choosing the other field, because the class offers no single ID that
	 * follows the theme.
	 */
	public static final int tooltip_frame_dark = 2131231429;

	public static final int tooltip_frame_light = 2131231430;

	public static final int top_radius_white_bg = 2131231431;

	public static final int top_up_bg = 2131231432;

	public static final int top_up_check_selector = 2131231433;

	public static final int topup_shape_add_automatic_payment_background = 2131231434;

	/**
	 * The 19 ucrop_ fields take 2131231435 (0x7F0802CB, entry 715) to 2131231453. Icons with an
	 * _unselected form, such as crop, rotate and scale, have a separate ID for each look.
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

	public static final int video_close = 2131231455;

	public static final int video_fullscreen = 2131231456;

	public static final int video_send_bg = 2131231457;

	public static final int voice_bg = 2131231458;

	/**
	 * voide_play_left and voide_play_right hold 2131231459 and 2131231460, one ID per side.
	 */
	public static final int voide_play_left = 2131231459;

	public static final int voide_play_right = 2131231460;

	public static final int wheel_bg = 2131231461;

	public static final int wheel_val = 2131231462;

	public static final int white_bg = 2131231463;

	/**
	 * Highest ID in the class: 2131231464 = 0x7F0802E8, entry index 744, which is 41 + 703.
	 * Together with the first value this gives 744 - 41 + 1 = 704 fields with no gaps, far below
	 * the 0xFFFF limit of the 16-bit entry field. Every later value is an earlier one plus its
	 * distance in the list, so inserting a name earlier would shift all the numbers after it.
	 */
	public static final int white_dialog_shape = 2131231464;

	/**
	 * Private and empty: it exists only so that no instance of this constant holder can be created
	 * from outside.
	 */
	private R$drawable() {
	}
}
