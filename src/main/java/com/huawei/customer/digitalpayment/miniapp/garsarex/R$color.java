/*
 * Declares integer IDs for the app's color resources so Java code can refer to each color by a
 * field name rather than a raw number. Each field holds an ID, not a color, so code turns it into
 * an ARGB value with a lookup such as ContextCompat.getColor(context, R$color.white). All values
 * share the high half 0x7F06, matching Android's packed resource ID layout, and only the low 16
 * bits differ. For example, 2131099648 is 0x7F060000, and the last field, 2131101272, is
 * 0x7F060658. The class has no methods and no mutable state, so there is no call order to keep.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated, and every use goes through static fields. The '$' in the name is a legal Java
 * identifier character, so other code writes R$color.name directly. Each field is static final
 * with a literal initializer, which makes it a compile-time constant. javac copies such constants
 * into every class that reads them, so callers compiled against an older value keep that old
 * number until they are recompiled with this file.
 */
public final class R$color {
    /**
     * This is the smallest value in the class: 2131099648 - 2131099648 = 0, so its low 16 bits are
     * 0x0000. Its name starts with an uppercase letter, and uppercase sorts before lowercase in
     * ASCII, which is why it comes before the abc_ names. Because it is a compile-time constant it
     * can also appear as a case label in a switch over resource IDs.
     */
    public static final int PIN_error = 2131099648;

    /**
     * The abc_ block runs from 2131099649 (offset 1, 0x7F060001) to abc_tint_switch_track at
     * 2131099673 (offset 25, 0x7F060019). Each name has its own value, so the _dark and _light
     * pairs are separate IDs, and code that wants one theme variant must name that field
     * explicitly. For example, abc_hint_foreground_material_dark is 2131099656, while the _light
     * variant is 2131099657.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099649;

    public static final int abc_background_cache_hint_selector_material_light = 2131099650;

    public static final int abc_btn_colored_borderless_text_material = 2131099651;

    public static final int abc_btn_colored_text_material = 2131099652;

    public static final int abc_color_highlight_material = 2131099653;

    public static final int abc_decor_view_status_guard = 2131099654;

    public static final int abc_decor_view_status_guard_light = 2131099655;

    public static final int abc_hint_foreground_material_dark = 2131099656;

    public static final int abc_hint_foreground_material_light = 2131099657;

    public static final int abc_primary_text_disable_only_material_dark = 2131099658;

    public static final int abc_primary_text_disable_only_material_light = 2131099659;

    public static final int abc_primary_text_material_dark = 2131099660;

    public static final int abc_primary_text_material_light = 2131099661;

    public static final int abc_search_url_text = 2131099662;

    public static final int abc_search_url_text_normal = 2131099663;

    public static final int abc_search_url_text_pressed = 2131099664;

    public static final int abc_search_url_text_selected = 2131099665;

    public static final int abc_secondary_text_material_dark = 2131099666;

    public static final int abc_secondary_text_material_light = 2131099667;

    /**
     * The abc_tint_ fields are plain int IDs like the rest. Whether a given entry resolves to one
     * color or to a state list depends on the resource it names, not on anything in this class.
     * ContextCompat.getColor returns a single ARGB int. ContextCompat.getColorStateList returns
     * the state-aware form and is the call to use where a view needs per-state colors.
     */
    public static final int abc_tint_btn_checkable = 2131099668;

    public static final int abc_tint_default = 2131099669;

    public static final int abc_tint_edittext = 2131099670;

    public static final int abc_tint_seek_thumb = 2131099671;

    public static final int abc_tint_spinner = 2131099672;

    public static final int abc_tint_switch_track = 2131099673;

    /**
     * accent_material_dark is 2131099674 (offset 26, 0x1A), one above abc_tint_switch_track.
     * Across the whole class, values rise strictly from top to bottom, so a field's position gives
     * a quick check on its number.
     */
    public static final int accent_material_dark = 2131099674;

    public static final int accent_material_light = 2131099675;

    /**
     * add_note_bg is 2131099677, offset 29 (0x1D). As with every field here, the value is usable
     * only as an ID. Passing it directly to a method that expects an ARGB color, such as
     * View.setBackgroundColor, would treat the ID digits as a color, so resolve it through
     * Resources or ContextCompat first.
     */
    public static final int add_note_bg = 2131099677;

    /**
     * The album_ block spans 2131099678 (offset 30, 0x1E) to album_white_cc at 2131099697 (offset
     * 49, 0x31). Names like album_gray_28 and album_gray_e8 contain hex-looking suffixes, but the
     * field values are ordinary IDs. Nothing in these numbers encodes the color itself.
     */
    public static final int album_bg_btn_disable = 2131099678;

    public static final int album_bg_btn_enable = 2131099679;

    public static final int album_bg_folder = 2131099680;

    public static final int album_black = 2131099681;

    public static final int album_dark_transparent = 2131099682;

    public static final int album_divider_color = 2131099683;

    public static final int album_folder_mask = 2131099684;

    public static final int album_gray_28 = 2131099685;

    public static final int album_gray_e8 = 2131099686;

    public static final int album_item_mask = 2131099687;

    public static final int album_preview_btn_select = 2131099688;

    public static final int album_primary = 2131099689;

    public static final int album_select_n_bg = 2131099690;

    public static final int album_selected = 2131099691;

    public static final int album_text_color = 2131099692;

    public static final int album_text_color_disable = 2131099693;

    public static final int album_text_color_gray = 2131099694;

    public static final int album_text_color_select = 2131099695;

    public static final int album_white = 2131099696;

    public static final int album_white_cc = 2131099697;

    /**
     * Single-word names such as aliceblue, antiquewhite and aqua begin here and are interleaved
     * alphabetically with the prefixed groups, not kept in a block of their own. aliceblue is
     * 2131099698, offset 50 (0x32). Spelling variants get separate IDs, for example darkgray
     * (2131099888) and darkgrey (2131099890), so switching a view from one to the other changes
     * which resource it loads.
     */
    public static final int aliceblue = 2131099698;

    /**
     * amount is 2131099699, offset 51 (0x33). Its neighbors are unrelated color names, because the
     * fields are ordered by name, not by the screen or feature that uses them.
     */
    public static final int amount = 2131099699;

    /**
     * The androidx_core_ fields keep their long prefix. Searching for the full field name is the
     * dependable way to find their users, since a shorter name such as ripple_material_light
     * (2131101152) is a different field with a different value.
     */
    public static final int androidx_core_ripple_material_light = 2131099700;

    public static final int androidx_core_secondary_text_default_material_light = 2131099701;

    public static final int antiquewhite = 2131099702;

    public static final int aqua = 2131099703;

    public static final int aquamarine = 2131099704;

    public static final int azure = 2131099705;

    public static final int background_floating_material_dark = 2131099706;

    public static final int background_floating_material_light = 2131099707;

    /**
     * background_material_dark is 2131099710 and background_floating_material_dark is 2131099706.
     * Although both names describe a dark background, they are distinct IDs, and a layout picks up
     * whichever one it names.
     */
    public static final int background_material_dark = 2131099710;

    public static final int background_material_light = 2131099711;

    public static final int banner_indicator_normal_color = 2131099712;

    public static final int beige = 2131099715;

    public static final int bg_bank_account = 2131099716;

    public static final int bg_gray = 2131099717;

    public static final int bg_press = 2131099719;

    public static final int bg_red = 2131099720;

    public static final int bg_transparency_black = 2131099722;

    /**
     * The biometric_ fields are consecutive, 2131099723 through 2131099727, offsets 75 to 79 (0x4B
     * to 0x4F). A file that uses all five therefore references a contiguous run of numbers, which
     * can help when matching raw values seen in logs back to names.
     */
    public static final int biometric_dialog_background = 2131099723;

    public static final int biometric_dialog_button_color = 2131099724;

    public static final int biometric_dialog_content_color = 2131099725;

    public static final int biometric_dialog_title_color = 2131099726;

    public static final int biometric_error_color = 2131099727;

    public static final int bisque = 2131099728;

    /**
     * black is 2131099729 (offset 81, 0x51). colorBlack (2131099784), common_colorBlack
     * (2131099850), default_black (2131099906), nav_black (2131100736) and standard_black
     * (2131101184) are all separate IDs. Changing the resource behind one of them leaves views
     * bound to the others untouched.
     */
    public static final int black = 2131099729;

    /**
     * blackTranslucent is 2131099732, offset 84 (0x54). Its camel-case name sorts after black
     * because, in ASCII, a longer string that starts with the whole of a shorter one comes after
     * it.
     */
    public static final int blackTranslucent = 2131099732;

    public static final int blanchedalmond = 2131099733;

    public static final int blue = 2131099734;

    public static final int blueviolet = 2131099735;

    public static final int bright_foreground_disabled_material_dark = 2131099736;

    public static final int bright_foreground_disabled_material_light = 2131099737;

    public static final int bright_foreground_inverse_material_dark = 2131099738;

    public static final int bright_foreground_inverse_material_light = 2131099739;

    public static final int bright_foreground_material_dark = 2131099740;

    public static final int bright_foreground_material_light = 2131099741;

    public static final int brown = 2131099742;

    /**
     * btn_checked (2131099743) and btn_notchecked (2131099744) are adjacent IDs. Code that picks
     * between them at run time passes one of the two numbers to a color lookup, and the lookup
     * result, not the ID, is what gets drawn.
     */
    public static final int btn_checked = 2131099743;

    public static final int btn_notchecked = 2131099744;

    public static final int burlywood = 2131099745;

    public static final int button_material_dark = 2131099746;

    public static final int button_material_light = 2131099747;

    public static final int cadetblue = 2131099748;

    /**
     * call_notification_answer_color and call_notification_decline_color are 2131099749 and
     * 2131099750. Each is a compile-time constant, so it can be used in a static initializer or an
     * annotation value without any Context.
     */
    public static final int call_notification_answer_color = 2131099749;

    public static final int call_notification_decline_color = 2131099750;

    /**
     * The capsule_ fields are 2131099751 and 2131099752, offsets 103 and 104. Their names suggest
     * a border and a fill, but which view reads them is decided by the code and layouts that
     * reference them, not by anything here.
     */
    public static final int capsule_border_default_color = 2131099751;

    public static final int capsule_default_color = 2131099752;

    /**
     * cardview_ fields run from 2131099753 (offset 105, 0x69) to 2131099756. The sl_cardview_
     * fields further down (2131101174 to 2131101177) use the same suffixes but have their own IDs.
     * A style that names one family does not see changes made to the other.
     */
    public static final int cardview_dark_background = 2131099753;

    public static final int cardview_light_background = 2131099754;

    public static final int cardview_shadow_end_color = 2131099755;

    public static final int cardview_shadow_start_color = 2131099756;

    /**
     * center_color (2131099757), end_color (2131099957) and start_color (2131101190) are spread
     * far apart because of alphabetical placement. A gradient that uses all three must name each
     * ID separately, since their numbers give no sign that they belong together.
     */
    public static final int center_color = 2131099757;

    public static final int chartreuse = 2131099758;

    /**
     * chocolate is 2131099777, offset 129 (0x81). Its distance from chartreuse (2131099758) is 19,
     * so consecutive names are not guaranteed consecutive numbers, and arithmetic on IDs to step
     * from one color to the next is not reliable.
     */
    public static final int chocolate = 2131099777;

    public static final int circle_pin_black = 2131099778;

    public static final int circle_pin_border = 2131099779;

    /**
     * color999 is 2131099781. The digits are part of the name and say nothing about the value. Use
     * the field as it stands rather than rebuilding an ID from a name string.
     */
    public static final int color999 = 2131099781;

    /**
     * The camel-case color tokens run from colorAccent at 2131099782 (offset 134, 0x86) to
     * colorWhite at 2131099812 (offset 164, 0xA4). colorPrimary (2131099802) and
     * common_colorPrimary (2131099852) are distinct IDs, so theming code must use the same field
     * consistently or views will resolve different resources.
     */
    public static final int colorAccent = 2131099782;

    public static final int colorAuxiliaryText = 2131099783;

    public static final int colorBlack = 2131099784;

    public static final int colorBorder = 2131099785;

    public static final int colorButtonDisable = 2131099786;

    public static final int colorDividerDark = 2131099790;

    public static final int colorDividerLight = 2131099791;

    public static final int colorEmbellishment = 2131099793;

    /**
     * colorEmbellishment (2131099793) and colorEmbellishment20 (2131099794) are neighbors because
     * the name with the digit suffix sorts right after its base name. The same holds for
     * colorInputBoxFocus and colorInputBoxFocus20 at 2131099796 and 2131099797.
     */
    public static final int colorEmbellishment20 = 2131099794;

    public static final int colorError = 2131099795;

    public static final int colorInputBoxFocus = 2131099796;

    public static final int colorInputBoxFocus20 = 2131099797;

    public static final int colorInputBoxUnFocus = 2131099798;

    public static final int colorMainText = 2131099799;

    public static final int colorPageBackgroundDark = 2131099800;

    public static final int colorPageBackgroundLight = 2131099801;

    public static final int colorPrimary = 2131099802;

    public static final int colorPrimaryDark = 2131099803;

    public static final int colorSecondary = 2131099804;

    /**
     * colorTextLevel1 through colorTextLevel5 occupy 2131099805 to 2131099810. colorTextLevel3_5
     * (2131099808) sits between Level3 and Level4 because '_' (0x5F) sorts after '3' but before
     * the next string's '4'. Its ID is 2131099808, so Level4 shifts to 2131099809.
     */
    public static final int colorTextLevel1 = 2131099805;

    public static final int colorTextLevel2 = 2131099806;

    public static final int colorTextLevel3 = 2131099807;

    public static final int colorTextLevel3_5 = 2131099808;

    public static final int colorTextLevel4 = 2131099809;

    public static final int colorTextLevel5 = 2131099810;

    public static final int colorTipsText = 2131099811;

    public static final int colorWhite = 2131099812;

    /**
     *  透明度10%
     */
    public static final int color_1A000000 = 2131099820;

    /**
     * color_33FFFFFF is 2131099822, offset 174 (0xAE). The hex-looking part of the name and the
     * field value are unrelated. Reading the real color requires a resource lookup, and comparing
     * the field to a literal such as 0x33FFFFFF would never match.
     */
    public static final int color_33FFFFFF = 2131099822;

    public static final int color_3c3d3d = 2131099823;

    /**
     * color_B2B2B2 (2131099829), color_F2F2F2 (2131099831), color_F4F4F4 (2131099832) and
     * color_F6F6F6 (2131099833) sort with uppercase letters first. That is why they come before
     * color_background (2131099834) and the lowercase color_f4f4f4.
     */
    public static final int color_B2B2B2 = 2131099829;

    public static final int color_F2F2F2 = 2131099831;

    public static final int color_F4F4F4 = 2131099832;

    public static final int color_F6F6F6 = 2131099833;

    public static final int color_background = 2131099834;

    /**
     * color_f4f4f4 (2131099837) and color_F4F4F4 (2131099832) differ only in letter case. Java
     * identifiers are case-sensitive, so these are two fields with two IDs, and editing the
     * resource behind one does not change views that use the other.
     */
    public static final int color_f4f4f4 = 2131099837;

    /**
     * color_red is 2131099846. red (2131101145), bg_red (2131099720), common_red (2131099878) and
     * dark_red (2131099884) are all separate IDs, so a search for one name will not find the users
     * of the others.
     */
    public static final int color_red = 2131099846;

    /**
     * The common_ block opens at common_brown, 2131099849 (offset 201, 0xC9). Names here repeat
     * tokens found elsewhere, for example common_colorError (2131099851) beside colorError
     * (2131099795). The prefix keeps them apart, so two views can resolve different resources even
     * though their names read alike.
     */
    public static final int common_brown = 2131099849;

    public static final int common_colorBlack = 2131099850;

    public static final int common_colorError = 2131099851;

    public static final int common_colorPrimary = 2131099852;

    public static final int common_colorWhite = 2131099853;

    /**
     * common_custom_keyboard_divider_color is 2131099854 and common_keyboard_text_color is
     * 2131099877. Keyboard-related fields are spread through the class by alphabetical order,
     * including gray_safe_keyboard (2131099983) and safeKeyboardPress (2131101156). Finding every
     * one means searching by name, not by a numeric range.
     */
    public static final int common_custom_keyboard_divider_color = 2131099854;

    /**
     * The common_default_input_ fields run from 2131099855 to 2131099858, offsets 207 to 210.
     * common_input_error_color, common_input_focus_color and common_input_unfocus_color
     * (2131099874 to 2131099876) are a separate set with their own IDs, so an input widget styled
     * with one set is unaffected by changes to the other.
     */
    public static final int common_default_input_error_text_color = 2131099855;

    public static final int common_default_input_text_color = 2131099856;

    public static final int common_default_input_text_hint_color = 2131099857;

    public static final int common_default_input_title_text_color = 2131099858;

    public static final int common_default_stars_color = 2131099859;

    public static final int common_dialog_background = 2131099860;

    public static final int common_dialog_bar_color = 2131099861;

    /**
     * The common_google_signin_btn_ fields span 2131099862 (offset 214, 0xD6) to
     * common_google_signin_btn_tint at 2131099872 (offset 224, 0xE0). The _dark and _light groups
     * each hold a base name plus _default, _disabled, _focused and _pressed variants, 5 + 5 = 10
     * fields, then the single tint, 11 in all.
     */
    public static final int common_google_signin_btn_text_dark = 2131099862;

    public static final int common_google_signin_btn_text_dark_default = 2131099863;

    public static final int common_google_signin_btn_text_dark_disabled = 2131099864;

    public static final int common_google_signin_btn_text_dark_focused = 2131099865;

    public static final int common_google_signin_btn_text_dark_pressed = 2131099866;

    public static final int common_google_signin_btn_text_light = 2131099867;

    public static final int common_google_signin_btn_text_light_default = 2131099868;

    public static final int common_google_signin_btn_text_light_disabled = 2131099869;

    public static final int common_google_signin_btn_text_light_focused = 2131099870;

    public static final int common_google_signin_btn_text_light_pressed = 2131099871;

    public static final int common_google_signin_btn_tint = 2131099872;

    /**
     * common_green is 2131099873. green (2131099986), green_tip (2131099987) and facial_green
     * (2131099962) are separate IDs with no numeric relation to it beyond their sorted positions.
     */
    public static final int common_green = 2131099873;

    public static final int common_input_error_color = 2131099874;

    public static final int common_input_focus_color = 2131099875;

    public static final int common_input_unfocus_color = 2131099876;

    public static final int common_keyboard_text_color = 2131099877;

    public static final int common_red = 2131099878;

    public static final int coral = 2131099879;

    public static final int cornflowerblue = 2131099880;

    public static final int cornsilk = 2131099881;

    public static final int crimson = 2131099882;

    public static final int cyan = 2131099883;

    /**
     * dark_red (2131099884) and darkred (2131099896) are both present. '_' sorts before letters in
     * ASCII, so dark_red comes first, ahead of all the dark* names without an underscore.
     */
    public static final int dark_red = 2131099884;

    public static final int darkblue = 2131099885;

    public static final int darkcyan = 2131099886;

    public static final int darkgoldenrod = 2131099887;

    public static final int darkgray = 2131099888;

    public static final int darkgreen = 2131099889;

    /**
     * darkgrey (2131099890) and darkgray (2131099888) are separate fields. The same holds for
     * darkslategray and darkslategrey, dimgray and dimgrey, lightgray and lightgrey,
     * lightslategray and lightslategrey, and slategray and slategrey.
     */
    public static final int darkgrey = 2131099890;

    public static final int darkkhaki = 2131099891;

    public static final int darkmagenta = 2131099892;

    public static final int darkolivegreen = 2131099893;

    public static final int darkorange = 2131099894;

    public static final int darkorchid = 2131099895;

    public static final int darkred = 2131099896;

    public static final int darksalmon = 2131099897;

    public static final int darkseagreen = 2131099898;

    public static final int darkslateblue = 2131099899;

    public static final int darkslategray = 2131099900;

    public static final int darkslategrey = 2131099901;

    public static final int darkturquoise = 2131099902;

    public static final int darkviolet = 2131099903;

    public static final int deeppink = 2131099904;

    public static final int deepskyblue = 2131099905;

    /**
     * default_black is 2131099906, one below design_bottom_navigation_shadow_color. The names are
     * unrelated; the IDs are adjacent only because of alphabetical placement.
     */
    public static final int default_black = 2131099906;

    /**
     * The design_ block runs from 2131099907 (offset 259, 0x103) to
     * design_snackbar_background_color at 2131099944 (offset 296, 0x128). That is 38 IDs. Changing
     * the resources behind them does not renumber any field, so callers need no change when only a
     * color value is edited.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099907;

    public static final int design_box_stroke_color = 2131099908;

    /**
     * design_dark_default_color_ fields (2131099909 to 2131099921) and design_default_color_
     * fields (2131099922 to 2131099934) hold 13 entries each. For example,
     * design_dark_default_color_primary is 2131099916 and design_default_color_primary is
     * 2131099929, a gap of 13.
     */
    public static final int design_dark_default_color_background = 2131099909;

    public static final int design_dark_default_color_error = 2131099910;

    public static final int design_dark_default_color_on_background = 2131099911;

    public static final int design_dark_default_color_on_error = 2131099912;

    public static final int design_dark_default_color_on_primary = 2131099913;

    public static final int design_dark_default_color_on_secondary = 2131099914;

    public static final int design_dark_default_color_on_surface = 2131099915;

    public static final int design_dark_default_color_primary = 2131099916;

    public static final int design_dark_default_color_primary_dark = 2131099917;

    public static final int design_dark_default_color_primary_variant = 2131099918;

    public static final int design_dark_default_color_secondary = 2131099919;

    public static final int design_dark_default_color_secondary_variant = 2131099920;

    public static final int design_dark_default_color_surface = 2131099921;

    public static final int design_default_color_background = 2131099922;

    public static final int design_default_color_error = 2131099923;

    public static final int design_default_color_on_background = 2131099924;

    public static final int design_default_color_on_error = 2131099925;

    public static final int design_default_color_on_primary = 2131099926;

    public static final int design_default_color_on_secondary = 2131099927;

    public static final int design_default_color_on_surface = 2131099928;

    public static final int design_default_color_primary = 2131099929;

    public static final int design_default_color_primary_dark = 2131099930;

    public static final int design_default_color_primary_variant = 2131099931;

    public static final int design_default_color_secondary = 2131099932;

    public static final int design_default_color_secondary_variant = 2131099933;

    public static final int design_default_color_surface = 2131099934;

    public static final int design_error = 2131099935;

    /**
     * The design_fab_shadow_ and design_fab_stroke_ fields run from 2131099936 to 2131099942,
     * seven consecutive IDs. Code that reads a start, middle and end shadow color must fetch each
     * by its own field.
     */
    public static final int design_fab_shadow_end_color = 2131099936;

    public static final int design_fab_shadow_mid_color = 2131099937;

    public static final int design_fab_shadow_start_color = 2131099938;

    public static final int design_fab_stroke_end_inner_color = 2131099939;

    public static final int design_fab_stroke_end_outer_color = 2131099940;

    public static final int design_fab_stroke_top_inner_color = 2131099941;

    public static final int design_fab_stroke_top_outer_color = 2131099942;

    public static final int design_icon_tint = 2131099943;

    public static final int design_snackbar_background_color = 2131099944;

    /**
     * dim_foreground_ fields occupy 2131099945 to 2131099948 in dark/light pairs. As with the
     * bright_foreground_ fields above, choosing a theme variant means naming the matching field.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099945;

    public static final int dim_foreground_disabled_material_light = 2131099946;

    public static final int dim_foreground_material_dark = 2131099947;

    public static final int dim_foreground_material_light = 2131099948;

    public static final int dimgray = 2131099949;

    public static final int dimgrey = 2131099950;

    public static final int dodgerblue = 2131099951;

    /**
     * The drop_down_ fields are 2131099952 to 2131099955. drop_down_selected and
     * drop_down_unselected are adjacent, so a view that toggles between them swaps between two
     * neighboring IDs, 2131099954 and 2131099955.
     */
    public static final int drop_down_divide_color = 2131099952;

    public static final int drop_down_line_color = 2131099953;

    public static final int drop_down_selected = 2131099954;

    public static final int drop_down_unselected = 2131099955;

    /**
     * edit_border_line_color (2131099956), line (2131100035), line2 (2131100036), line_color
     * (2131100037) and home_line (2131099999) are independent IDs. Replacing one in a layout
     * changes only the views bound to that name.
     */
    public static final int edit_border_line_color = 2131099956;

    public static final int end_color = 2131099957;

    /**
     * error_color_material_dark (2131099958), error_color_material_light (2131099959) and
     * error_info (2131099960) are consecutive. design_error (2131099935), mtrl_error (2131100700)
     * and colorError (2131099795) are further, separate IDs for names that also mention errors.
     */
    public static final int error_color_material_dark = 2131099958;

    public static final int error_color_material_light = 2131099959;

    public static final int error_info = 2131099960;

    /**
     * facial_blue (2131099961) and facial_green (2131099962) are adjacent. As with every pair
     * here, adjacency comes from sorting, and the numbers carry no meaning about which color is
     * drawn.
     */
    public static final int facial_blue = 2131099961;

    public static final int facial_green = 2131099962;

    public static final int firebrick = 2131099964;

    public static final int floralwhite = 2131099965;

    public static final int foreground_material_dark = 2131099966;

    public static final int foreground_material_light = 2131099967;

    public static final int forestgreen = 2131099968;

    /**
     * forty_white (2131099969) and sixty_white (2131101172) are far apart in value even though
     * their names pair up. Sorting by first word places them near forestgreen and sienna
     * respectively.
     */
    public static final int forty_white = 2131099969;

    public static final int fuchsia = 2131099970;

    public static final int gainsboro = 2131099971;

    public static final int ghostwhite = 2131099972;

    public static final int gold = 2131099973;

    public static final int goldenrod = 2131099974;

    /**
     * gray (2131099975), gray1 (2131099976), gray2 (2131099980), gray_button (2131099982) and grey
     * (2131099989) are distinct IDs. gray1 and gray2 are not consecutive, so stepping from gray1
     * to gray2 by adding one would reach a different resource.
     */
    public static final int gray = 2131099975;

    public static final int gray1 = 2131099976;

    public static final int gray2 = 2131099980;

    public static final int gray_button = 2131099982;

    /**
     * gray_safe_keyboard (2131099983) and gray_safe_keyboard_press (2131099984) are adjacent. A
     * pressed-state toggle that switches between them moves between these two IDs.
     */
    public static final int gray_safe_keyboard = 2131099983;

    public static final int gray_safe_keyboard_press = 2131099984;

    public static final int gray_under_line = 2131099985;

    public static final int green = 2131099986;

    /**
     * green_tip is 2131099987, directly after green (2131099986). The '_' suffix sorts right after
     * its base name, so related names usually land next to each other.
     */
    public static final int green_tip = 2131099987;

    public static final int greenyellow = 2131099988;

    public static final int grey = 2131099989;

    /**
     * half_transparent is 2131099990. transparent (2131101220), garsarex_transparent (2131100487)
     * and zxing_transparent (2131101270) are different IDs, and color_1A000000 (2131099820) is
     * another name that sits apart from them.
     */
    public static final int half_transparent = 2131099990;

    public static final int highlighted_text_material_dark = 2131099991;

    public static final int highlighted_text_material_light = 2131099992;

    public static final int hint_text_color = 2131099993;

    /**
     * homeBg (2131099994) and home_background (2131099995) are separate IDs despite their similar
     * names. Uppercase 'B' sorts before '_', which is why homeBg comes first.
     */
    public static final int homeBg = 2131099994;

    public static final int home_background = 2131099995;

    /**
     * home_line (2131099999) and home_theme (2131100000) are consecutive. home_theme is the first
     * value in the class at or above 2131100000, offset 352 (0x160).
     */
    public static final int home_line = 2131099999;

    public static final int home_theme = 2131100000;

    public static final int honeydew = 2131100004;

    public static final int hotpink = 2131100005;

    public static final int indianred = 2131100006;

    public static final int indicator_gray = 2131100007;

    public static final int indigo = 2131100008;

    /**
     * into_text is 2131100009. item_content_text_color_left and item_content_text_color_right
     * follow at 2131100010 and 2131100011. Code that picks a side at run time should pass one of
     * these two fields, not compute an ID.
     */
    public static final int into_text = 2131100009;

    public static final int item_content_text_color_left = 2131100010;

    public static final int item_content_text_color_right = 2131100011;

    public static final int ivory = 2131100012;

    public static final int khaki = 2131100013;

    public static final int lavender = 2131100014;

    public static final int lavenderblush = 2131100015;

    public static final int lawngreen = 2131100016;

    public static final int lemonchiffon = 2131100017;

    public static final int lightblue = 2131100018;

    public static final int lightcoral = 2131100019;

    public static final int lightcyan = 2131100020;

    public static final int lightgoldenrodyellow = 2131100021;

    public static final int lightgray = 2131100022;

    public static final int lightgreen = 2131100023;

    public static final int lightgrey = 2131100024;

    public static final int lightpink = 2131100025;

    public static final int lightsalmon = 2131100026;

    public static final int lightseagreen = 2131100027;

    public static final int lightskyblue = 2131100028;

    public static final int lightslategray = 2131100029;

    public static final int lightslategrey = 2131100030;

    public static final int lightsteelblue = 2131100031;

    public static final int lightyellow = 2131100032;

    public static final int lime = 2131100033;

    public static final int limegreen = 2131100034;

    /**
     * line, line2 and line_color are 2131100035, 2131100036 and 2131100037. The digit '2' (0x32)
     * sorts before '_' (0x5F), which puts line2 ahead of line_color.
     */
    public static final int line = 2131100035;

    public static final int line2 = 2131100036;

    public static final int line_color = 2131100037;

    public static final int linen = 2131100038;

    /**
     * loading_mini_program_circle_background and loading_mini_program_circle_foreground are
     * 2131100039 and 2131100040. mini_app_loading_arc and mini_app_loading_arc_bg (2131100674 and
     * 2131100675) are a separate pair with unrelated IDs.
     */
    public static final int loading_mini_program_circle_background = 2131100039;

    public static final int loading_mini_program_circle_foreground = 2131100040;

    /**
     * The m3_ block starts at m3_appbar_overlay_color, 2131100042 (offset 394, 0x18A), and ends at
     * m3_tonal_button_ripple_color_selector, 2131100476 (offset 828, 0x33C). That is 435
     * consecutive IDs, most of them from a single design-token family.
     */
    public static final int m3_appbar_overlay_color = 2131100042;

    public static final int m3_assist_chip_icon_tint_color = 2131100043;

    public static final int m3_assist_chip_stroke_color = 2131100044;

    public static final int m3_bottom_sheet_drag_handle_color = 2131100045;

    public static final int m3_button_background_color_selector = 2131100046;

    public static final int m3_button_foreground_color_selector = 2131100047;

    public static final int m3_button_outline_color_selector = 2131100048;

    public static final int m3_button_ripple_color = 2131100049;

    public static final int m3_button_ripple_color_selector = 2131100050;

    public static final int m3_calendar_item_disabled_text = 2131100051;

    public static final int m3_calendar_item_stroke_color = 2131100052;

    public static final int m3_card_foreground_color = 2131100053;

    public static final int m3_card_ripple_color = 2131100054;

    public static final int m3_card_stroke_color = 2131100055;

    public static final int m3_checkbox_button_icon_tint = 2131100056;

    public static final int m3_checkbox_button_tint = 2131100057;

    public static final int m3_chip_assist_text_color = 2131100058;

    public static final int m3_chip_background_color = 2131100059;

    public static final int m3_chip_ripple_color = 2131100060;

    public static final int m3_chip_stroke_color = 2131100061;

    public static final int m3_chip_text_color = 2131100062;

    /**
     * m3_dark_ and m3_dynamic_dark_ fields are separate: m3_dark_highlighted_text is 2131100065,
     * m3_dynamic_dark_highlighted_text is 2131100072 and m3_highlighted_text is 2131100086. Code
     * that chooses between static and dynamic variants must name the exact field.
     */
    public static final int m3_dark_default_color_primary_text = 2131100063;

    public static final int m3_dark_default_color_secondary_text = 2131100064;

    public static final int m3_dark_highlighted_text = 2131100065;

    public static final int m3_dark_hint_foreground = 2131100066;

    public static final int m3_dark_primary_text_disable_only = 2131100067;

    public static final int m3_default_color_primary_text = 2131100068;

    public static final int m3_default_color_secondary_text = 2131100069;

    public static final int m3_dynamic_dark_default_color_primary_text = 2131100070;

    public static final int m3_dynamic_dark_default_color_secondary_text = 2131100071;

    public static final int m3_dynamic_dark_highlighted_text = 2131100072;

    public static final int m3_dynamic_dark_hint_foreground = 2131100073;

    public static final int m3_dynamic_dark_primary_text_disable_only = 2131100074;

    public static final int m3_dynamic_default_color_primary_text = 2131100075;

    public static final int m3_dynamic_default_color_secondary_text = 2131100076;

    public static final int m3_dynamic_highlighted_text = 2131100077;

    public static final int m3_dynamic_hint_foreground = 2131100078;

    public static final int m3_dynamic_primary_text_disable_only = 2131100079;

    public static final int m3_efab_ripple_color_selector = 2131100080;

    public static final int m3_elevated_chip_background_color = 2131100081;

    public static final int m3_fab_efab_background_color_selector = 2131100082;

    public static final int m3_fab_efab_foreground_color_selector = 2131100083;

    public static final int m3_fab_ripple_color_selector = 2131100084;

    public static final int m3_filled_icon_button_container_color_selector = 2131100085;

    public static final int m3_highlighted_text = 2131100086;

    public static final int m3_hint_foreground = 2131100087;

    public static final int m3_icon_button_icon_color_selector = 2131100088;

    /**
     * The navigation bar and rail fields, 2131100089 to 2131100098, pair icon_tint and label_tint
     * entries. A tint lookup that needs per-state behavior should go through
     * ContextCompat.getColorStateList, which returns the full state list instead of one ARGB int.
     */
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100089;

    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100090;

    public static final int m3_navigation_bar_ripple_color_selector = 2131100091;

    public static final int m3_navigation_item_background_color = 2131100092;

    public static final int m3_navigation_item_icon_tint = 2131100093;

    public static final int m3_navigation_item_ripple_color = 2131100094;

    public static final int m3_navigation_item_text_color = 2131100095;

    public static final int m3_navigation_rail_item_with_indicator_icon_tint = 2131100096;

    public static final int m3_navigation_rail_item_with_indicator_label_tint = 2131100097;

    public static final int m3_navigation_rail_ripple_color_selector = 2131100098;

    public static final int m3_popupmenu_overlay_color = 2131100099;

    public static final int m3_primary_text_disable_only = 2131100100;

    public static final int m3_radiobutton_button_tint = 2131100101;

    public static final int m3_radiobutton_ripple_tint = 2131100102;

    /**
     * m3_ref_palette_ fields run from m3_ref_palette_black at 2131100103 (offset 455, 0x1C7) to
     * m3_ref_palette_white at 2131100280 (offset 632, 0x278). Both end names sort outside the
     * numbered tones because 'b' and 'w' place them before and after the dynamic_, error, neutral,
     * primary, secondary and tertiary runs.
     */
    public static final int m3_ref_palette_black = 2131100103;

    /**
     * Tone suffixes sort as text, not as numbers. For example, m3_ref_palette_dynamic_neutral100
     * (2131100106) falls between neutral10 (2131100105) and neutral12 (2131100107), and neutral4
     * (2131100113) comes after neutral30. Code that loops over tones must list the fields
     * explicitly, since adding a fixed step to an ID does not follow tone order.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 2131100104;

    public static final int m3_ref_palette_dynamic_neutral10 = 2131100105;

    public static final int m3_ref_palette_dynamic_neutral100 = 2131100106;

    public static final int m3_ref_palette_dynamic_neutral12 = 2131100107;

    public static final int m3_ref_palette_dynamic_neutral17 = 2131100108;

    public static final int m3_ref_palette_dynamic_neutral20 = 2131100109;

    public static final int m3_ref_palette_dynamic_neutral22 = 2131100110;

    public static final int m3_ref_palette_dynamic_neutral24 = 2131100111;

    public static final int m3_ref_palette_dynamic_neutral30 = 2131100112;

    public static final int m3_ref_palette_dynamic_neutral4 = 2131100113;

    public static final int m3_ref_palette_dynamic_neutral40 = 2131100114;

    public static final int m3_ref_palette_dynamic_neutral50 = 2131100115;

    public static final int m3_ref_palette_dynamic_neutral6 = 2131100116;

    public static final int m3_ref_palette_dynamic_neutral60 = 2131100117;

    public static final int m3_ref_palette_dynamic_neutral70 = 2131100118;

    public static final int m3_ref_palette_dynamic_neutral80 = 2131100119;

    public static final int m3_ref_palette_dynamic_neutral87 = 2131100120;

    public static final int m3_ref_palette_dynamic_neutral90 = 2131100121;

    public static final int m3_ref_palette_dynamic_neutral92 = 2131100122;

    public static final int m3_ref_palette_dynamic_neutral94 = 2131100123;

    public static final int m3_ref_palette_dynamic_neutral95 = 2131100124;

    public static final int m3_ref_palette_dynamic_neutral96 = 2131100125;

    public static final int m3_ref_palette_dynamic_neutral98 = 2131100126;

    public static final int m3_ref_palette_dynamic_neutral99 = 2131100127;

    public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100128;

    public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100129;

    public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100130;

    public static final int m3_ref_palette_dynamic_neutral_variant12 = 2131100131;

    public static final int m3_ref_palette_dynamic_neutral_variant17 = 2131100132;

    public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100133;

    public static final int m3_ref_palette_dynamic_neutral_variant22 = 2131100134;

    public static final int m3_ref_palette_dynamic_neutral_variant24 = 2131100135;

    public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100136;

    public static final int m3_ref_palette_dynamic_neutral_variant4 = 2131100137;

    public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100138;

    public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100139;

    public static final int m3_ref_palette_dynamic_neutral_variant6 = 2131100140;

    public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100141;

    public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100142;

    public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100143;

    public static final int m3_ref_palette_dynamic_neutral_variant87 = 2131100144;

    public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100145;

    public static final int m3_ref_palette_dynamic_neutral_variant92 = 2131100146;

    public static final int m3_ref_palette_dynamic_neutral_variant94 = 2131100147;

    public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100148;

    public static final int m3_ref_palette_dynamic_neutral_variant96 = 2131100149;

    public static final int m3_ref_palette_dynamic_neutral_variant98 = 2131100150;

    public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100151;

    /**
     * The dynamic primary tones run from 2131100152 to 2131100164, 13 fields. Here primary100
     * (2131100154) again falls between primary10 and primary20 because of text ordering.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 2131100152;

    public static final int m3_ref_palette_dynamic_primary10 = 2131100153;

    public static final int m3_ref_palette_dynamic_primary100 = 2131100154;

    public static final int m3_ref_palette_dynamic_primary20 = 2131100155;

    public static final int m3_ref_palette_dynamic_primary30 = 2131100156;

    public static final int m3_ref_palette_dynamic_primary40 = 2131100157;

    public static final int m3_ref_palette_dynamic_primary50 = 2131100158;

    public static final int m3_ref_palette_dynamic_primary60 = 2131100159;

    public static final int m3_ref_palette_dynamic_primary70 = 2131100160;

    public static final int m3_ref_palette_dynamic_primary80 = 2131100161;

    public static final int m3_ref_palette_dynamic_primary90 = 2131100162;

    public static final int m3_ref_palette_dynamic_primary95 = 2131100163;

    public static final int m3_ref_palette_dynamic_primary99 = 2131100164;

    public static final int m3_ref_palette_dynamic_secondary0 = 2131100165;

    public static final int m3_ref_palette_dynamic_secondary10 = 2131100166;

    public static final int m3_ref_palette_dynamic_secondary100 = 2131100167;

    public static final int m3_ref_palette_dynamic_secondary20 = 2131100168;

    public static final int m3_ref_palette_dynamic_secondary30 = 2131100169;

    public static final int m3_ref_palette_dynamic_secondary40 = 2131100170;

    public static final int m3_ref_palette_dynamic_secondary50 = 2131100171;

    public static final int m3_ref_palette_dynamic_secondary60 = 2131100172;

    public static final int m3_ref_palette_dynamic_secondary70 = 2131100173;

    public static final int m3_ref_palette_dynamic_secondary80 = 2131100174;

    public static final int m3_ref_palette_dynamic_secondary90 = 2131100175;

    public static final int m3_ref_palette_dynamic_secondary95 = 2131100176;

    public static final int m3_ref_palette_dynamic_secondary99 = 2131100177;

    public static final int m3_ref_palette_dynamic_tertiary0 = 2131100178;

    public static final int m3_ref_palette_dynamic_tertiary10 = 2131100179;

    public static final int m3_ref_palette_dynamic_tertiary100 = 2131100180;

    public static final int m3_ref_palette_dynamic_tertiary20 = 2131100181;

    public static final int m3_ref_palette_dynamic_tertiary30 = 2131100182;

    public static final int m3_ref_palette_dynamic_tertiary40 = 2131100183;

    public static final int m3_ref_palette_dynamic_tertiary50 = 2131100184;

    public static final int m3_ref_palette_dynamic_tertiary60 = 2131100185;

    public static final int m3_ref_palette_dynamic_tertiary70 = 2131100186;

    public static final int m3_ref_palette_dynamic_tertiary80 = 2131100187;

    public static final int m3_ref_palette_dynamic_tertiary90 = 2131100188;

    public static final int m3_ref_palette_dynamic_tertiary95 = 2131100189;

    public static final int m3_ref_palette_dynamic_tertiary99 = 2131100190;

    /**
     * m3_ref_palette_error0 through error99 occupy 2131100191 to 2131100203. error100 sits at
     * 2131100193, the third value, because it sorts right after error10.
     */
    public static final int m3_ref_palette_error0 = 2131100191;

    public static final int m3_ref_palette_error10 = 2131100192;

    public static final int m3_ref_palette_error100 = 2131100193;

    public static final int m3_ref_palette_error20 = 2131100194;

    public static final int m3_ref_palette_error30 = 2131100195;

    public static final int m3_ref_palette_error40 = 2131100196;

    public static final int m3_ref_palette_error50 = 2131100197;

    public static final int m3_ref_palette_error60 = 2131100198;

    public static final int m3_ref_palette_error70 = 2131100199;

    public static final int m3_ref_palette_error80 = 2131100200;

    public static final int m3_ref_palette_error90 = 2131100201;

    public static final int m3_ref_palette_error95 = 2131100202;

    public static final int m3_ref_palette_error99 = 2131100203;

    public static final int m3_ref_palette_neutral0 = 2131100204;

    public static final int m3_ref_palette_neutral10 = 2131100205;

    public static final int m3_ref_palette_neutral100 = 2131100206;

    public static final int m3_ref_palette_neutral12 = 2131100207;

    public static final int m3_ref_palette_neutral17 = 2131100208;

    public static final int m3_ref_palette_neutral20 = 2131100209;

    public static final int m3_ref_palette_neutral22 = 2131100210;

    public static final int m3_ref_palette_neutral24 = 2131100211;

    public static final int m3_ref_palette_neutral30 = 2131100212;

    public static final int m3_ref_palette_neutral4 = 2131100213;

    public static final int m3_ref_palette_neutral40 = 2131100214;

    public static final int m3_ref_palette_neutral50 = 2131100215;

    public static final int m3_ref_palette_neutral6 = 2131100216;

    public static final int m3_ref_palette_neutral60 = 2131100217;

    public static final int m3_ref_palette_neutral70 = 2131100218;

    public static final int m3_ref_palette_neutral80 = 2131100219;

    public static final int m3_ref_palette_neutral87 = 2131100220;

    public static final int m3_ref_palette_neutral90 = 2131100221;

    public static final int m3_ref_palette_neutral92 = 2131100222;

    public static final int m3_ref_palette_neutral94 = 2131100223;

    public static final int m3_ref_palette_neutral95 = 2131100224;

    public static final int m3_ref_palette_neutral96 = 2131100225;

    public static final int m3_ref_palette_neutral98 = 2131100226;

    public static final int m3_ref_palette_neutral99 = 2131100227;

    /**
     * The non-dynamic neutral_variant tones (2131100228 to 2131100240) number 13 fields, while the
     * dynamic neutral_variant tones above (2131100128 to 2131100151) number 24. A tone present in
     * one family may have no counterpart in the other, so check the exact field name before
     * reusing a pattern.
     */
    public static final int m3_ref_palette_neutral_variant0 = 2131100228;

    public static final int m3_ref_palette_neutral_variant10 = 2131100229;

    public static final int m3_ref_palette_neutral_variant100 = 2131100230;

    public static final int m3_ref_palette_neutral_variant20 = 2131100231;

    public static final int m3_ref_palette_neutral_variant30 = 2131100232;

    public static final int m3_ref_palette_neutral_variant40 = 2131100233;

    public static final int m3_ref_palette_neutral_variant50 = 2131100234;

    public static final int m3_ref_palette_neutral_variant60 = 2131100235;

    public static final int m3_ref_palette_neutral_variant70 = 2131100236;

    public static final int m3_ref_palette_neutral_variant80 = 2131100237;

    public static final int m3_ref_palette_neutral_variant90 = 2131100238;

    public static final int m3_ref_palette_neutral_variant95 = 2131100239;

    public static final int m3_ref_palette_neutral_variant99 = 2131100240;

    public static final int m3_ref_palette_primary0 = 2131100241;

    public static final int m3_ref_palette_primary10 = 2131100242;

    public static final int m3_ref_palette_primary100 = 2131100243;

    public static final int m3_ref_palette_primary20 = 2131100244;

    public static final int m3_ref_palette_primary30 = 2131100245;

    public static final int m3_ref_palette_primary40 = 2131100246;

    public static final int m3_ref_palette_primary50 = 2131100247;

    public static final int m3_ref_palette_primary60 = 2131100248;

    public static final int m3_ref_palette_primary70 = 2131100249;

    public static final int m3_ref_palette_primary80 = 2131100250;

    public static final int m3_ref_palette_primary90 = 2131100251;

    public static final int m3_ref_palette_primary95 = 2131100252;

    public static final int m3_ref_palette_primary99 = 2131100253;

    public static final int m3_ref_palette_secondary0 = 2131100254;

    public static final int m3_ref_palette_secondary10 = 2131100255;

    public static final int m3_ref_palette_secondary100 = 2131100256;

    public static final int m3_ref_palette_secondary20 = 2131100257;

    public static final int m3_ref_palette_secondary30 = 2131100258;

    public static final int m3_ref_palette_secondary40 = 2131100259;

    public static final int m3_ref_palette_secondary50 = 2131100260;

    public static final int m3_ref_palette_secondary60 = 2131100261;

    public static final int m3_ref_palette_secondary70 = 2131100262;

    public static final int m3_ref_palette_secondary80 = 2131100263;

    public static final int m3_ref_palette_secondary90 = 2131100264;

    public static final int m3_ref_palette_secondary95 = 2131100265;

    public static final int m3_ref_palette_secondary99 = 2131100266;

    public static final int m3_ref_palette_tertiary0 = 2131100267;

    public static final int m3_ref_palette_tertiary10 = 2131100268;

    public static final int m3_ref_palette_tertiary100 = 2131100269;

    public static final int m3_ref_palette_tertiary20 = 2131100270;

    public static final int m3_ref_palette_tertiary30 = 2131100271;

    public static final int m3_ref_palette_tertiary40 = 2131100272;

    public static final int m3_ref_palette_tertiary50 = 2131100273;

    public static final int m3_ref_palette_tertiary60 = 2131100274;

    public static final int m3_ref_palette_tertiary70 = 2131100275;

    public static final int m3_ref_palette_tertiary80 = 2131100276;

    public static final int m3_ref_palette_tertiary90 = 2131100277;

    public static final int m3_ref_palette_tertiary95 = 2131100278;

    public static final int m3_ref_palette_tertiary99 = 2131100279;

    public static final int m3_ref_palette_white = 2131100280;

    public static final int m3_selection_control_ripple_color_selector = 2131100281;

    public static final int m3_simple_item_ripple_color = 2131100282;

    public static final int m3_slider_active_track_color = 2131100283;

    public static final int m3_slider_active_track_color_legacy = 2131100284;

    public static final int m3_slider_halo_color_legacy = 2131100285;

    public static final int m3_slider_inactive_track_color = 2131100286;

    public static final int m3_slider_inactive_track_color_legacy = 2131100287;

    public static final int m3_slider_thumb_color = 2131100288;

    public static final int m3_slider_thumb_color_legacy = 2131100289;

    public static final int m3_switch_thumb_tint = 2131100290;

    public static final int m3_switch_track_tint = 2131100291;

    /**
     * m3_sys_color_ fields start at m3_sys_color_dark_background, 2131100292 (offset 644, 0x284).
     * They are grouped as dark, dynamic_dark, dynamic_light, dynamic fixed, light, and then fixed,
     * in that order, because the fields are sorted by name.
     */
    public static final int m3_sys_color_dark_background = 2131100292;

    public static final int m3_sys_color_dark_error = 2131100293;

    public static final int m3_sys_color_dark_error_container = 2131100294;

    public static final int m3_sys_color_dark_inverse_on_surface = 2131100295;

    public static final int m3_sys_color_dark_inverse_primary = 2131100296;

    public static final int m3_sys_color_dark_inverse_surface = 2131100297;

    public static final int m3_sys_color_dark_on_background = 2131100298;

    public static final int m3_sys_color_dark_on_error = 2131100299;

    public static final int m3_sys_color_dark_on_error_container = 2131100300;

    public static final int m3_sys_color_dark_on_primary = 2131100301;

    public static final int m3_sys_color_dark_on_primary_container = 2131100302;

    public static final int m3_sys_color_dark_on_secondary = 2131100303;

    public static final int m3_sys_color_dark_on_secondary_container = 2131100304;

    public static final int m3_sys_color_dark_on_surface = 2131100305;

    public static final int m3_sys_color_dark_on_surface_variant = 2131100306;

    public static final int m3_sys_color_dark_on_tertiary = 2131100307;

    public static final int m3_sys_color_dark_on_tertiary_container = 2131100308;

    public static final int m3_sys_color_dark_outline = 2131100309;

    public static final int m3_sys_color_dark_outline_variant = 2131100310;

    public static final int m3_sys_color_dark_primary = 2131100311;

    public static final int m3_sys_color_dark_primary_container = 2131100312;

    public static final int m3_sys_color_dark_secondary = 2131100313;

    public static final int m3_sys_color_dark_secondary_container = 2131100314;

    public static final int m3_sys_color_dark_surface = 2131100315;

    public static final int m3_sys_color_dark_surface_bright = 2131100316;

    public static final int m3_sys_color_dark_surface_container = 2131100317;

    public static final int m3_sys_color_dark_surface_container_high = 2131100318;

    public static final int m3_sys_color_dark_surface_container_highest = 2131100319;

    public static final int m3_sys_color_dark_surface_container_low = 2131100320;

    public static final int m3_sys_color_dark_surface_container_lowest = 2131100321;

    public static final int m3_sys_color_dark_surface_dim = 2131100322;

    public static final int m3_sys_color_dark_surface_variant = 2131100323;

    public static final int m3_sys_color_dark_tertiary = 2131100324;

    public static final int m3_sys_color_dark_tertiary_container = 2131100325;

    /**
     * m3_sys_color_dynamic_dark_ fields run from 2131100326 to 2131100359, 34 IDs, matching the 34
     * m3_sys_color_dark_ entries from 2131100292 to 2131100325. For example,
     * m3_sys_color_dark_primary is 2131100311 and m3_sys_color_dynamic_dark_primary is 2131100345,
     * a gap of 34.
     */
    public static final int m3_sys_color_dynamic_dark_background = 2131100326;

    public static final int m3_sys_color_dynamic_dark_error = 2131100327;

    public static final int m3_sys_color_dynamic_dark_error_container = 2131100328;

    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100329;

    public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100330;

    public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100331;

    public static final int m3_sys_color_dynamic_dark_on_background = 2131100332;

    public static final int m3_sys_color_dynamic_dark_on_error = 2131100333;

    public static final int m3_sys_color_dynamic_dark_on_error_container = 2131100334;

    public static final int m3_sys_color_dynamic_dark_on_primary = 2131100335;

    public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100336;

    public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100337;

    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100338;

    public static final int m3_sys_color_dynamic_dark_on_surface = 2131100339;

    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100340;

    public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100341;

    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100342;

    public static final int m3_sys_color_dynamic_dark_outline = 2131100343;

    public static final int m3_sys_color_dynamic_dark_outline_variant = 2131100344;

    public static final int m3_sys_color_dynamic_dark_primary = 2131100345;

    public static final int m3_sys_color_dynamic_dark_primary_container = 2131100346;

    public static final int m3_sys_color_dynamic_dark_secondary = 2131100347;

    public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100348;

    public static final int m3_sys_color_dynamic_dark_surface = 2131100349;

    public static final int m3_sys_color_dynamic_dark_surface_bright = 2131100350;

    public static final int m3_sys_color_dynamic_dark_surface_container = 2131100351;

    public static final int m3_sys_color_dynamic_dark_surface_container_high = 2131100352;

    public static final int m3_sys_color_dynamic_dark_surface_container_highest = 2131100353;

    public static final int m3_sys_color_dynamic_dark_surface_container_low = 2131100354;

    public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100355;

    public static final int m3_sys_color_dynamic_dark_surface_dim = 2131100356;

    public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100357;

    public static final int m3_sys_color_dynamic_dark_tertiary = 2131100358;

    public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100359;

    /**
     * m3_sys_color_dynamic_light_ fields run from 2131100360 to 2131100393, another 34.
     * m3_sys_color_dynamic_light_primary is 2131100379, 34 above its dynamic_dark counterpart at
     * 2131100345.
     */
    public static final int m3_sys_color_dynamic_light_background = 2131100360;

    public static final int m3_sys_color_dynamic_light_error = 2131100361;

    public static final int m3_sys_color_dynamic_light_error_container = 2131100362;

    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100363;

    public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100364;

    public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100365;

    public static final int m3_sys_color_dynamic_light_on_background = 2131100366;

    public static final int m3_sys_color_dynamic_light_on_error = 2131100367;

    public static final int m3_sys_color_dynamic_light_on_error_container = 2131100368;

    public static final int m3_sys_color_dynamic_light_on_primary = 2131100369;

    public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100370;

    public static final int m3_sys_color_dynamic_light_on_secondary = 2131100371;

    public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100372;

    public static final int m3_sys_color_dynamic_light_on_surface = 2131100373;

    public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100374;

    public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100375;

    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100376;

    public static final int m3_sys_color_dynamic_light_outline = 2131100377;

    public static final int m3_sys_color_dynamic_light_outline_variant = 2131100378;

    public static final int m3_sys_color_dynamic_light_primary = 2131100379;

    public static final int m3_sys_color_dynamic_light_primary_container = 2131100380;

    public static final int m3_sys_color_dynamic_light_secondary = 2131100381;

    public static final int m3_sys_color_dynamic_light_secondary_container = 2131100382;

    public static final int m3_sys_color_dynamic_light_surface = 2131100383;

    public static final int m3_sys_color_dynamic_light_surface_bright = 2131100384;

    public static final int m3_sys_color_dynamic_light_surface_container = 2131100385;

    public static final int m3_sys_color_dynamic_light_surface_container_high = 2131100386;

    public static final int m3_sys_color_dynamic_light_surface_container_highest = 2131100387;

    public static final int m3_sys_color_dynamic_light_surface_container_low = 2131100388;

    public static final int m3_sys_color_dynamic_light_surface_container_lowest = 2131100389;

    public static final int m3_sys_color_dynamic_light_surface_dim = 2131100390;

    public static final int m3_sys_color_dynamic_light_surface_variant = 2131100391;

    public static final int m3_sys_color_dynamic_light_tertiary = 2131100392;

    public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100393;

    /**
     * The m3_sys_color_dynamic_ fixed fields (2131100394 to 2131100405) and the m3_sys_color_
     * fixed fields (2131100440 to 2131100451) are twelve IDs each.
     * m3_sys_color_dynamic_primary_fixed is 2131100400 and m3_sys_color_primary_fixed is
     * 2131100446.
     */
    public static final int m3_sys_color_dynamic_on_primary_fixed = 2131100394;

    public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100395;

    public static final int m3_sys_color_dynamic_on_secondary_fixed = 2131100396;

    public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100397;

    public static final int m3_sys_color_dynamic_on_tertiary_fixed = 2131100398;

    public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100399;

    public static final int m3_sys_color_dynamic_primary_fixed = 2131100400;

    public static final int m3_sys_color_dynamic_primary_fixed_dim = 2131100401;

    public static final int m3_sys_color_dynamic_secondary_fixed = 2131100402;

    public static final int m3_sys_color_dynamic_secondary_fixed_dim = 2131100403;

    public static final int m3_sys_color_dynamic_tertiary_fixed = 2131100404;

    public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100405;

    /**
     * m3_sys_color_light_ fields run from 2131100406 to 2131100439, 34 IDs.
     * m3_sys_color_light_primary is 2131100425, which is 2131100311 + 114, since the dynamic_dark,
     * dynamic_light and dynamic fixed runs (34 + 34 + 12 = 80) plus the 34 dark entries sit
     * between the two primaries.
     */
    public static final int m3_sys_color_light_background = 2131100406;

    public static final int m3_sys_color_light_error = 2131100407;

    public static final int m3_sys_color_light_error_container = 2131100408;

    public static final int m3_sys_color_light_inverse_on_surface = 2131100409;

    public static final int m3_sys_color_light_inverse_primary = 2131100410;

    public static final int m3_sys_color_light_inverse_surface = 2131100411;

    public static final int m3_sys_color_light_on_background = 2131100412;

    public static final int m3_sys_color_light_on_error = 2131100413;

    public static final int m3_sys_color_light_on_error_container = 2131100414;

    public static final int m3_sys_color_light_on_primary = 2131100415;

    public static final int m3_sys_color_light_on_primary_container = 2131100416;

    public static final int m3_sys_color_light_on_secondary = 2131100417;

    public static final int m3_sys_color_light_on_secondary_container = 2131100418;

    public static final int m3_sys_color_light_on_surface = 2131100419;

    public static final int m3_sys_color_light_on_surface_variant = 2131100420;

    public static final int m3_sys_color_light_on_tertiary = 2131100421;

    public static final int m3_sys_color_light_on_tertiary_container = 2131100422;

    public static final int m3_sys_color_light_outline = 2131100423;

    public static final int m3_sys_color_light_outline_variant = 2131100424;

    public static final int m3_sys_color_light_primary = 2131100425;

    public static final int m3_sys_color_light_primary_container = 2131100426;

    public static final int m3_sys_color_light_secondary = 2131100427;

    public static final int m3_sys_color_light_secondary_container = 2131100428;

    public static final int m3_sys_color_light_surface = 2131100429;

    public static final int m3_sys_color_light_surface_bright = 2131100430;

    public static final int m3_sys_color_light_surface_container = 2131100431;

    public static final int m3_sys_color_light_surface_container_high = 2131100432;

    public static final int m3_sys_color_light_surface_container_highest = 2131100433;

    public static final int m3_sys_color_light_surface_container_low = 2131100434;

    public static final int m3_sys_color_light_surface_container_lowest = 2131100435;

    public static final int m3_sys_color_light_surface_dim = 2131100436;

    public static final int m3_sys_color_light_surface_variant = 2131100437;

    public static final int m3_sys_color_light_tertiary = 2131100438;

    public static final int m3_sys_color_light_tertiary_container = 2131100439;

    public static final int m3_sys_color_on_primary_fixed = 2131100440;

    public static final int m3_sys_color_on_primary_fixed_variant = 2131100441;

    public static final int m3_sys_color_on_secondary_fixed = 2131100442;

    public static final int m3_sys_color_on_secondary_fixed_variant = 2131100443;

    public static final int m3_sys_color_on_tertiary_fixed = 2131100444;

    public static final int m3_sys_color_on_tertiary_fixed_variant = 2131100445;

    public static final int m3_sys_color_primary_fixed = 2131100446;

    public static final int m3_sys_color_primary_fixed_dim = 2131100447;

    public static final int m3_sys_color_secondary_fixed = 2131100448;

    public static final int m3_sys_color_secondary_fixed_dim = 2131100449;

    public static final int m3_sys_color_tertiary_fixed = 2131100450;

    public static final int m3_sys_color_tertiary_fixed_dim = 2131100451;

    /**
     * The m3_tabs_ fields (2131100452 to 2131100457) pair each base name with a _secondary
     * variant. Each _secondary ID is one more than its base, for example m3_tabs_text_color at
     * 2131100456 and m3_tabs_text_color_secondary at 2131100457.
     */
    public static final int m3_tabs_icon_color = 2131100452;

    public static final int m3_tabs_icon_color_secondary = 2131100453;

    public static final int m3_tabs_ripple_color = 2131100454;

    public static final int m3_tabs_ripple_color_secondary = 2131100455;

    public static final int m3_tabs_text_color = 2131100456;

    public static final int m3_tabs_text_color_secondary = 2131100457;

    public static final int m3_text_button_background_color_selector = 2131100458;

    public static final int m3_text_button_foreground_color_selector = 2131100459;

    public static final int m3_text_button_ripple_color_selector = 2131100460;

    public static final int m3_textfield_filled_background_color = 2131100461;

    public static final int m3_textfield_indicator_text_color = 2131100462;

    public static final int m3_textfield_input_text_color = 2131100463;

    public static final int m3_textfield_label_color = 2131100464;

    public static final int m3_textfield_stroke_color = 2131100465;

    /**
     * m3_timepicker_ fields run from 2131100466 to 2131100475. material_timepicker_ fields further
     * down (2131100653 to 2131100657) are a separate set, so styling one time picker variant does
     * not affect the other.
     */
    public static final int m3_timepicker_button_background_color = 2131100466;

    public static final int m3_timepicker_button_ripple_color = 2131100467;

    public static final int m3_timepicker_button_text_color = 2131100468;

    public static final int m3_timepicker_clock_text_color = 2131100469;

    public static final int m3_timepicker_display_background_color = 2131100470;

    public static final int m3_timepicker_display_ripple_color = 2131100471;

    public static final int m3_timepicker_display_text_color = 2131100472;

    public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100473;

    public static final int m3_timepicker_secondary_text_button_text_color = 2131100474;

    public static final int m3_timepicker_time_input_stroke_color = 2131100475;

    public static final int m3_tonal_button_ripple_color_selector = 2131100476;

    /**
     * The garsarex_ fields mirror the zxing_ ones near the end of the class but carry separate IDs.
     * For example, garsarex_viewfinder_laser is 2131100488 and zxing_viewfinder_laser is 2131101271.
     */
    public static final int garsarex_app_name_color = 2131100477;

    public static final int garsarex_custom_possible_result_points = 2131100478;

    public static final int garsarex_custom_result_view = 2131100479;

    public static final int garsarex_custom_viewfinder_laser = 2131100480;

    public static final int garsarex_custom_viewfinder_mask = 2131100481;

    /**
     * garsarex_permission_line_color (2131100482) and garsarex_permission_scrollbar (2131100483),
     * together with garsarex_app_name_color, have no zxing_ name with the same suffix. The
     * garsarex_ run has 13 fields against 10 zxing_ fields, so those three IDs have no zxing_
     * counterpart to fall back on.
     */
    public static final int garsarex_permission_line_color = 2131100482;

    public static final int garsarex_permission_scrollbar = 2131100483;

    public static final int garsarex_possible_result_points = 2131100484;

    public static final int garsarex_result_view = 2131100485;

    public static final int garsarex_status_text = 2131100486;

    /**
     * garsarex_transparent, transparent and zxing_transparent are three separate IDs. Whichever one a
     * view uses is the only one whose resource affects it.
     */
    public static final int garsarex_transparent = 2131100487;

    /**
     * garsarex_viewfinder_laser is 2131100488, offset 840 (0x348), and garsarex_viewfinder_mask is
     * the last garsarex_ value at 2131100489, offset 841 (0x349). The next field, magenta, is
     * 2131100490.
     */
    public static final int garsarex_viewfinder_laser = 2131100488;

    public static final int garsarex_viewfinder_mask = 2131100489;

    /**
     * magenta (2131100490) returns to alphabetical order after the garsarex_ run, which sits
     * between m3_ and magenta by position even though 'g' sorts before 'm'. Values still rise
     * through the run, so numeric order and declaration order agree here even where name order
     * does not.
     */
    public static final int magenta = 2131100490;

    public static final int main_backgroud_color = 2131100491;

    public static final int maroon = 2131100492;

    public static final int mask_color = 2131100493;

    /**
     * The material_ block starts at material_blue_grey_800, 2131100494 (offset 846, 0x34E). The
     * numbered material_grey_ fields sort as text: material_grey_50 (2131100576) comes after
     * material_grey_300 (2131100575) and before material_grey_600.
     */
    public static final int material_blue_grey_800 = 2131100494;

    public static final int material_blue_grey_900 = 2131100495;

    public static final int material_blue_grey_950 = 2131100496;

    public static final int material_cursor_color = 2131100497;

    public static final int material_deep_teal_200 = 2131100498;

    public static final int material_deep_teal_500 = 2131100499;

    public static final int material_divider_color = 2131100500;

    public static final int material_dynamic_color_dark_error = 2131100501;

    public static final int material_dynamic_color_dark_error_container = 2131100502;

    public static final int material_dynamic_color_dark_on_error = 2131100503;

    public static final int material_dynamic_color_dark_on_error_container = 2131100504;

    public static final int material_dynamic_color_light_error = 2131100505;

    public static final int material_dynamic_color_light_error_container = 2131100506;

    public static final int material_dynamic_color_light_on_error = 2131100507;

    public static final int material_dynamic_color_light_on_error_container = 2131100508;

    /**
     * material_dynamic_ tones (2131100509 onward) are different fields from
     * m3_ref_palette_dynamic_ tones, even where the suffix matches. For example,
     * material_dynamic_primary40 is 2131100540 and m3_ref_palette_dynamic_primary40 is 2131100157.
     */
    public static final int material_dynamic_neutral0 = 2131100509;

    public static final int material_dynamic_neutral10 = 2131100510;

    public static final int material_dynamic_neutral100 = 2131100511;

    public static final int material_dynamic_neutral20 = 2131100512;

    public static final int material_dynamic_neutral30 = 2131100513;

    public static final int material_dynamic_neutral40 = 2131100514;

    public static final int material_dynamic_neutral50 = 2131100515;

    public static final int material_dynamic_neutral60 = 2131100516;

    public static final int material_dynamic_neutral70 = 2131100517;

    public static final int material_dynamic_neutral80 = 2131100518;

    public static final int material_dynamic_neutral90 = 2131100519;

    public static final int material_dynamic_neutral95 = 2131100520;

    public static final int material_dynamic_neutral99 = 2131100521;

    public static final int material_dynamic_neutral_variant0 = 2131100522;

    public static final int material_dynamic_neutral_variant10 = 2131100523;

    public static final int material_dynamic_neutral_variant100 = 2131100524;

    public static final int material_dynamic_neutral_variant20 = 2131100525;

    public static final int material_dynamic_neutral_variant30 = 2131100526;

    public static final int material_dynamic_neutral_variant40 = 2131100527;

    public static final int material_dynamic_neutral_variant50 = 2131100528;

    public static final int material_dynamic_neutral_variant60 = 2131100529;

    public static final int material_dynamic_neutral_variant70 = 2131100530;

    public static final int material_dynamic_neutral_variant80 = 2131100531;

    public static final int material_dynamic_neutral_variant90 = 2131100532;

    public static final int material_dynamic_neutral_variant95 = 2131100533;

    public static final int material_dynamic_neutral_variant99 = 2131100534;

    public static final int material_dynamic_primary0 = 2131100535;

    public static final int material_dynamic_primary10 = 2131100536;

    public static final int material_dynamic_primary100 = 2131100537;

    public static final int material_dynamic_primary20 = 2131100538;

    public static final int material_dynamic_primary30 = 2131100539;

    public static final int material_dynamic_primary40 = 2131100540;

    public static final int material_dynamic_primary50 = 2131100541;

    public static final int material_dynamic_primary60 = 2131100542;

    public static final int material_dynamic_primary70 = 2131100543;

    public static final int material_dynamic_primary80 = 2131100544;

    public static final int material_dynamic_primary90 = 2131100545;

    public static final int material_dynamic_primary95 = 2131100546;

    public static final int material_dynamic_primary99 = 2131100547;

    public static final int material_dynamic_secondary0 = 2131100548;

    public static final int material_dynamic_secondary10 = 2131100549;

    public static final int material_dynamic_secondary100 = 2131100550;

    public static final int material_dynamic_secondary20 = 2131100551;

    public static final int material_dynamic_secondary30 = 2131100552;

    public static final int material_dynamic_secondary40 = 2131100553;

    public static final int material_dynamic_secondary50 = 2131100554;

    public static final int material_dynamic_secondary60 = 2131100555;

    public static final int material_dynamic_secondary70 = 2131100556;

    public static final int material_dynamic_secondary80 = 2131100557;

    public static final int material_dynamic_secondary90 = 2131100558;

    public static final int material_dynamic_secondary95 = 2131100559;

    public static final int material_dynamic_secondary99 = 2131100560;

    public static final int material_dynamic_tertiary0 = 2131100561;

    public static final int material_dynamic_tertiary10 = 2131100562;

    public static final int material_dynamic_tertiary100 = 2131100563;

    public static final int material_dynamic_tertiary20 = 2131100564;

    public static final int material_dynamic_tertiary30 = 2131100565;

    public static final int material_dynamic_tertiary40 = 2131100566;

    public static final int material_dynamic_tertiary50 = 2131100567;

    public static final int material_dynamic_tertiary60 = 2131100568;

    public static final int material_dynamic_tertiary70 = 2131100569;

    public static final int material_dynamic_tertiary80 = 2131100570;

    public static final int material_dynamic_tertiary90 = 2131100571;

    public static final int material_dynamic_tertiary95 = 2131100572;

    public static final int material_dynamic_tertiary99 = 2131100573;

    public static final int material_grey_100 = 2131100574;

    public static final int material_grey_300 = 2131100575;

    public static final int material_grey_50 = 2131100576;

    public static final int material_grey_600 = 2131100577;

    public static final int material_grey_800 = 2131100578;

    public static final int material_grey_850 = 2131100579;

    public static final int material_grey_900 = 2131100580;

    /**
     * The material_harmonized_color_ fields run from 2131100581 to 2131100584, four consecutive
     * IDs. Their names mirror the material_dynamic_color_ error entries above (2131100501 to
     * 2131100508), but their values are their own.
     */
    public static final int material_harmonized_color_error = 2131100581;

    public static final int material_harmonized_color_error_container = 2131100582;

    public static final int material_harmonized_color_on_error = 2131100583;

    public static final int material_harmonized_color_on_error_container = 2131100584;

    public static final int material_on_background_disabled = 2131100585;

    public static final int material_on_background_emphasis_high_type = 2131100586;

    public static final int material_on_background_emphasis_medium = 2131100587;

    public static final int material_on_primary_disabled = 2131100588;

    public static final int material_on_primary_emphasis_high_type = 2131100589;

    public static final int material_on_primary_emphasis_medium = 2131100590;

    public static final int material_on_surface_disabled = 2131100591;

    public static final int material_on_surface_emphasis_high_type = 2131100592;

    public static final int material_on_surface_emphasis_medium = 2131100593;

    public static final int material_on_surface_stroke = 2131100594;

    public static final int material_personalized__highlighted_text = 2131100595;

    public static final int material_personalized__highlighted_text_inverse = 2131100596;

    /**
     * The material_personalized_color_ fields run from 2131100597 to 2131100642. Token names
     * overlap with m3_sys_color_ names, but material_personalized_color_primary (2131100617) is
     * not m3_sys_color_light_primary (2131100425), and resolving one never yields the other's
     * resource.
     */
    public static final int material_personalized_color_background = 2131100597;

    public static final int material_personalized_color_control_activated = 2131100598;

    public static final int material_personalized_color_control_highlight = 2131100599;

    public static final int material_personalized_color_control_normal = 2131100600;

    public static final int material_personalized_color_error = 2131100601;

    public static final int material_personalized_color_error_container = 2131100602;

    public static final int material_personalized_color_on_background = 2131100603;

    public static final int material_personalized_color_on_error = 2131100604;

    public static final int material_personalized_color_on_error_container = 2131100605;

    public static final int material_personalized_color_on_primary = 2131100606;

    public static final int material_personalized_color_on_primary_container = 2131100607;

    public static final int material_personalized_color_on_secondary = 2131100608;

    public static final int material_personalized_color_on_secondary_container = 2131100609;

    public static final int material_personalized_color_on_surface = 2131100610;

    public static final int material_personalized_color_on_surface_inverse = 2131100611;

    public static final int material_personalized_color_on_surface_variant = 2131100612;

    public static final int material_personalized_color_on_tertiary = 2131100613;

    public static final int material_personalized_color_on_tertiary_container = 2131100614;

    public static final int material_personalized_color_outline = 2131100615;

    public static final int material_personalized_color_outline_variant = 2131100616;

    public static final int material_personalized_color_primary = 2131100617;

    public static final int material_personalized_color_primary_container = 2131100618;

    public static final int material_personalized_color_primary_inverse = 2131100619;

    public static final int material_personalized_color_primary_text = 2131100620;

    public static final int material_personalized_color_primary_text_inverse = 2131100621;

    public static final int material_personalized_color_secondary = 2131100622;

    public static final int material_personalized_color_secondary_container = 2131100623;

    public static final int material_personalized_color_secondary_text = 2131100624;

    public static final int material_personalized_color_secondary_text_inverse = 2131100625;

    public static final int material_personalized_color_surface = 2131100626;

    public static final int material_personalized_color_surface_bright = 2131100627;

    public static final int material_personalized_color_surface_container = 2131100628;

    public static final int material_personalized_color_surface_container_high = 2131100629;

    public static final int material_personalized_color_surface_container_highest = 2131100630;

    public static final int material_personalized_color_surface_container_low = 2131100631;

    public static final int material_personalized_color_surface_container_lowest = 2131100632;

    public static final int material_personalized_color_surface_dim = 2131100633;

    public static final int material_personalized_color_surface_inverse = 2131100634;

    public static final int material_personalized_color_surface_variant = 2131100635;

    public static final int material_personalized_color_tertiary = 2131100636;

    public static final int material_personalized_color_tertiary_container = 2131100637;

    public static final int material_personalized_color_text_hint_foreground_inverse = 2131100638;

    public static final int material_personalized_color_text_primary_inverse = 2131100639;

    public static final int material_personalized_color_text_primary_inverse_disable_only = 2131100640;

    public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100641;

    public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100642;

    public static final int material_personalized_hint_foreground = 2131100643;

    public static final int material_personalized_hint_foreground_inverse = 2131100644;

    public static final int material_personalized_primary_inverse_text_disable_only = 2131100645;

    public static final int material_personalized_primary_text_disable_only = 2131100646;

    /**
     * material_slider_ fields (2131100647 to 2131100652) and m3_slider_ fields (2131100283 to
     * 2131100289) are parallel sets. The m3_ set includes _legacy variants that have no
     * material_slider_ counterpart.
     */
    public static final int material_slider_active_tick_marks_color = 2131100647;

    public static final int material_slider_active_track_color = 2131100648;

    public static final int material_slider_halo_color = 2131100649;

    public static final int material_slider_inactive_tick_marks_color = 2131100650;

    public static final int material_slider_inactive_track_color = 2131100651;

    public static final int material_slider_thumb_color = 2131100652;

    public static final int material_timepicker_button_background = 2131100653;

    public static final int material_timepicker_button_stroke = 2131100654;

    public static final int material_timepicker_clock_text_color = 2131100655;

    public static final int material_timepicker_clockface = 2131100656;

    public static final int material_timepicker_modebutton_tint = 2131100657;

    public static final int mediumaquamarine = 2131100658;

    public static final int mediumblue = 2131100659;

    public static final int mediumorchid = 2131100660;

    public static final int mediumpurple = 2131100661;

    public static final int mediumseagreen = 2131100662;

    public static final int mediumslateblue = 2131100663;

    public static final int mediumspringgreen = 2131100664;

    public static final int mediumturquoise = 2131100665;

    public static final int mediumvioletred = 2131100666;

    /**
     * menu_gray (2131100668), menu_item_clicked (2131100669), menu_item_normal (2131100670) and
     * menu_text_color (2131100671) are consecutive. Switching a menu item between its two states
     * swaps 2131100669 and 2131100670.
     */
    public static final int menu_gray = 2131100668;

    public static final int menu_item_clicked = 2131100669;

    public static final int menu_item_normal = 2131100670;

    public static final int menu_text_color = 2131100671;

    public static final int midnightblue = 2131100673;

    /**
     * mini_app_loading_arc and mini_app_loading_arc_bg are 2131100674 and 2131100675. The _bg name
     * sorts directly after its base, so the foreground and background IDs are neighbors.
     */
    public static final int mini_app_loading_arc = 2131100674;

    public static final int mini_app_loading_arc_bg = 2131100675;

    public static final int mintcream = 2131100676;

    public static final int mistyrose = 2131100677;

    public static final int mmk = 2131100678;

    public static final int moccasin = 2131100679;

    public static final int moreGray = 2131100680;

    /**
     * The mtrl_ block runs from mtrl_btn_bg_color_selector at 2131100681 (offset 1033, 0x409) to
     * mtrl_textinput_hovered_box_stroke_color at 2131100735. Many names end in _selector, and for
     * those the stateful form is read with ContextCompat.getColorStateList rather than getColor.
     */
    public static final int mtrl_btn_bg_color_selector = 2131100681;

    public static final int mtrl_btn_ripple_color = 2131100682;

    public static final int mtrl_btn_stroke_color_selector = 2131100683;

    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100684;

    public static final int mtrl_btn_text_btn_ripple_color = 2131100685;

    public static final int mtrl_btn_text_color_disabled = 2131100686;

    public static final int mtrl_btn_text_color_selector = 2131100687;

    public static final int mtrl_btn_transparent_bg_color = 2131100688;

    public static final int mtrl_calendar_item_stroke_color = 2131100689;

    public static final int mtrl_calendar_selected_range = 2131100690;

    public static final int mtrl_card_view_foreground = 2131100691;

    public static final int mtrl_card_view_ripple = 2131100692;

    public static final int mtrl_chip_background_color = 2131100693;

    public static final int mtrl_chip_close_icon_tint = 2131100694;

    public static final int mtrl_chip_surface_color = 2131100695;

    public static final int mtrl_chip_text_color = 2131100696;

    public static final int mtrl_choice_chip_background_color = 2131100697;

    public static final int mtrl_choice_chip_ripple_color = 2131100698;

    public static final int mtrl_choice_chip_text_color = 2131100699;

    public static final int mtrl_error = 2131100700;

    public static final int mtrl_fab_bg_color_selector = 2131100701;

    public static final int mtrl_fab_icon_text_color_selector = 2131100702;

    public static final int mtrl_fab_ripple_color = 2131100703;

    public static final int mtrl_filled_background_color = 2131100704;

    public static final int mtrl_filled_icon_tint = 2131100705;

    public static final int mtrl_filled_stroke_color = 2131100706;

    public static final int mtrl_indicator_text_color = 2131100707;

    public static final int mtrl_navigation_bar_colored_item_tint = 2131100708;

    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100709;

    public static final int mtrl_navigation_bar_item_tint = 2131100710;

    public static final int mtrl_navigation_bar_ripple_color = 2131100711;

    public static final int mtrl_navigation_item_background_color = 2131100712;

    public static final int mtrl_navigation_item_icon_tint = 2131100713;

    public static final int mtrl_navigation_item_text_color = 2131100714;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100715;

    public static final int mtrl_on_surface_ripple_color = 2131100716;

    public static final int mtrl_outlined_icon_tint = 2131100717;

    public static final int mtrl_outlined_stroke_color = 2131100718;

    public static final int mtrl_popupmenu_overlay_color = 2131100719;

    public static final int mtrl_scrim_color = 2131100720;

    public static final int mtrl_switch_thumb_icon_tint = 2131100721;

    public static final int mtrl_switch_thumb_tint = 2131100722;

    public static final int mtrl_switch_track_decoration_tint = 2131100723;

    public static final int mtrl_switch_track_tint = 2131100724;

    public static final int mtrl_tabs_colored_ripple_color = 2131100725;

    public static final int mtrl_tabs_icon_color_selector = 2131100726;

    public static final int mtrl_tabs_icon_color_selector_colored = 2131100727;

    public static final int mtrl_tabs_legacy_text_color_selector = 2131100728;

    public static final int mtrl_tabs_ripple_color = 2131100729;

    public static final int mtrl_text_btn_text_color_selector = 2131100730;

    public static final int mtrl_textinput_default_box_stroke_color = 2131100731;

    public static final int mtrl_textinput_disabled_color = 2131100732;

    public static final int mtrl_textinput_filled_box_default_background_color = 2131100733;

    public static final int mtrl_textinput_focused_box_stroke_color = 2131100734;

    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100735;

    /**
     * nav_black is 2131100736, one of several black-named IDs in the class. A view bound to
     * nav_black is unaffected when black or colorBlack resources change.
     */
    public static final int nav_black = 2131100736;

    public static final int navajowhite = 2131100737;

    public static final int navy = 2131100738;

    public static final int notification_action_color_filter = 2131100739;

    public static final int notification_icon_bg_color = 2131100740;

    public static final int notification_material_background_media_default_color = 2131100741;

    public static final int oldlace = 2131100742;

    public static final int olive = 2131100743;

    public static final int olivedrab = 2131100744;

    public static final int orange = 2131100749;

    public static final int orangered = 2131100750;

    public static final int orchid = 2131100751;

    /**
     * otherText (2131100752), outerCircle (2131100753), outerCircleWrong (2131100754) and
     * overlayHint (2131100755) are consecutive. outerCircleWrong directly follows outerCircle, so
     * an error-state toggle swaps two adjacent IDs.
     */
    public static final int otherText = 2131100752;

    public static final int outerCircle = 2131100753;

    public static final int outerCircleWrong = 2131100754;

    public static final int overlayHint = 2131100755;

    public static final int palegoldenrod = 2131100756;

    public static final int palegreen = 2131100757;

    public static final int paleturquoise = 2131100758;

    public static final int palevioletred = 2131100759;

    public static final int papayawhip = 2131100760;

    public static final int peachpuff = 2131100761;

    public static final int peru = 2131100762;

    public static final int pink = 2131100763;

    /**
     * The places_ block runs from 2131100764 (offset 1116, 0x45C) to
     * places_ui_default_primary_dark at 2131100780. It includes 11 places_autocomplete_ fields,
     * then four places_text_ fields and two places_ui_ fields.
     */
    public static final int places_autocomplete_error_button = 2131100764;

    public static final int places_autocomplete_error_message = 2131100765;

    public static final int places_autocomplete_fullscreen_background = 2131100766;

    public static final int places_autocomplete_list_background = 2131100767;

    public static final int places_autocomplete_prediction_primary_text = 2131100768;

    public static final int places_autocomplete_prediction_primary_text_highlight = 2131100769;

    public static final int places_autocomplete_prediction_secondary_text = 2131100770;

    public static final int places_autocomplete_progress_tint = 2131100771;

    public static final int places_autocomplete_search_hint = 2131100772;

    public static final int places_autocomplete_search_text = 2131100773;

    public static final int places_autocomplete_separator = 2131100774;

    /**
     * places_text_black_alpha_26 and places_text_black_alpha_87 are 2131100775 and 2131100776, and
     * the white pair follows at 2131100777 and 2131100778. The numbers in these names are not the
     * field values.
     */
    public static final int places_text_black_alpha_26 = 2131100775;

    public static final int places_text_black_alpha_87 = 2131100776;

    public static final int places_text_white_alpha_26 = 2131100777;

    public static final int places_text_white_alpha_87 = 2131100778;

    public static final int places_ui_default_primary = 2131100779;

    public static final int places_ui_default_primary_dark = 2131100780;

    public static final int plum = 2131100781;

    /**
     * pocket_money_background is 2131100782. It sits in the middle of the named colors only
     * because of its spelling, so its number says nothing about which screen uses it.
     */
    public static final int pocket_money_background = 2131100782;

    public static final int powderblue = 2131100783;

    public static final int primary_dark_material_dark = 2131100784;

    public static final int primary_dark_material_light = 2131100785;

    public static final int primary_material_dark = 2131100788;

    public static final int primary_material_light = 2131100789;

    public static final int primary_text_default_material_dark = 2131100790;

    public static final int primary_text_default_material_light = 2131100791;

    public static final int primary_text_disabled_material_dark = 2131100792;

    public static final int primary_text_disabled_material_light = 2131100793;

    public static final int prompt_black = 2131100794;

    public static final int province_line_border = 2131100795;

    public static final int purple = 2131100796;

    /**
     * purple_200, purple_500 and purple_700 are 2131100797 to 2131100799, directly after purple at
     * 2131100796. teal_200 and teal_700 likewise follow teal at 2131101203 and 2131101204.
     */
    public static final int purple_200 = 2131100797;

    public static final int purple_500 = 2131100798;

    public static final int purple_700 = 2131100799;

    /**
     * qr_background is 2131100800. It is a separate ID from the garsarex_ and zxing_ entries, so
     * changing the resource behind it leaves those views as they are.
     */
    public static final int qr_background = 2131100800;

    /**
     * The quantum_ block runs from quantum_amber100 at 2131100801 (offset 1153, 0x481) to
     * quantum_yellowA700 at 2131101143 (offset 1495, 0x5D7), 343 IDs. Each hue lists plain tones
     * first, then A-tones, because uppercase 'A' (0x41) sorts after every digit.
     */
    public static final int quantum_amber100 = 2131100801;

    public static final int quantum_amber200 = 2131100802;

    public static final int quantum_amber300 = 2131100803;

    public static final int quantum_amber400 = 2131100804;

    /**
     * quantum_amber50 (2131100805) comes after quantum_amber400 and before quantum_amber500, since
     * '5' sorts after '4' character by character. This is the same text ordering seen in the m3_
     * and material_ tone runs.
     */
    public static final int quantum_amber50 = 2131100805;

    public static final int quantum_amber500 = 2131100806;

    public static final int quantum_amber600 = 2131100807;

    public static final int quantum_amber700 = 2131100808;

    public static final int quantum_amber800 = 2131100809;

    public static final int quantum_amber900 = 2131100810;

    /**
     * quantum_amberA100 (2131100811) follows quantum_amber900 (2131100810). For each hue here the
     * A-tones form the last four fields, A100, A200, A400 and A700, so there are no A300 or A500
     * fields to look up.
     */
    public static final int quantum_amberA100 = 2131100811;

    public static final int quantum_amberA200 = 2131100812;

    public static final int quantum_amberA400 = 2131100813;

    public static final int quantum_amberA700 = 2131100814;

    /**
     * quantum_black_ and quantum_white_ fields each have five entries with the same suffixes.
     * quantum_black_text is 2131100819 and quantum_white_text is 2131101128, far apart because of
     * alphabetical placement.
     */
    public static final int quantum_black_100 = 2131100815;

    public static final int quantum_black_divider = 2131100816;

    public static final int quantum_black_hint_text = 2131100817;

    public static final int quantum_black_secondary_text = 2131100818;

    public static final int quantum_black_text = 2131100819;

    public static final int quantum_bluegrey100 = 2131100820;

    public static final int quantum_bluegrey200 = 2131100821;

    public static final int quantum_bluegrey300 = 2131100822;

    public static final int quantum_bluegrey400 = 2131100823;

    public static final int quantum_bluegrey50 = 2131100824;

    public static final int quantum_bluegrey500 = 2131100825;

    public static final int quantum_bluegrey600 = 2131100826;

    public static final int quantum_bluegrey700 = 2131100827;

    public static final int quantum_bluegrey800 = 2131100828;

    public static final int quantum_bluegrey900 = 2131100829;

    public static final int quantum_bluegrey950 = 2131100830;

    /**
     * quantum_brown has plain tones from 100 to 900 plus 50, but no A-tones, so its run is 11
     * fields (2131100831 to 2131100841) instead of the 15 that hues such as quantum_cyan have.
     * quantum_bluegrey likewise has no A-tones but adds a 950 tone.
     */
    public static final int quantum_brown = 2131100831;

    public static final int quantum_brown100 = 2131100832;

    public static final int quantum_brown200 = 2131100833;

    public static final int quantum_brown300 = 2131100834;

    public static final int quantum_brown400 = 2131100835;

    public static final int quantum_brown50 = 2131100836;

    public static final int quantum_brown500 = 2131100837;

    public static final int quantum_brown600 = 2131100838;

    public static final int quantum_brown700 = 2131100839;

    public static final int quantum_brown800 = 2131100840;

    public static final int quantum_brown900 = 2131100841;

    public static final int quantum_cyan = 2131100842;

    public static final int quantum_cyan100 = 2131100843;

    public static final int quantum_cyan200 = 2131100844;

    public static final int quantum_cyan300 = 2131100845;

    public static final int quantum_cyan400 = 2131100846;

    public static final int quantum_cyan50 = 2131100847;

    public static final int quantum_cyan500 = 2131100848;

    public static final int quantum_cyan600 = 2131100849;

    public static final int quantum_cyan700 = 2131100850;

    public static final int quantum_cyan800 = 2131100851;

    public static final int quantum_cyan900 = 2131100852;

    public static final int quantum_cyanA100 = 2131100853;

    public static final int quantum_cyanA200 = 2131100854;

    public static final int quantum_cyanA400 = 2131100855;

    public static final int quantum_cyanA700 = 2131100856;

    public static final int quantum_deeporange = 2131100857;

    public static final int quantum_deeporange100 = 2131100858;

    public static final int quantum_deeporange200 = 2131100859;

    public static final int quantum_deeporange300 = 2131100860;

    public static final int quantum_deeporange400 = 2131100861;

    public static final int quantum_deeporange50 = 2131100862;

    public static final int quantum_deeporange500 = 2131100863;

    public static final int quantum_deeporange600 = 2131100864;

    public static final int quantum_deeporange700 = 2131100865;

    public static final int quantum_deeporange800 = 2131100866;

    public static final int quantum_deeporange900 = 2131100867;

    public static final int quantum_deeporangeA100 = 2131100868;

    public static final int quantum_deeporangeA200 = 2131100869;

    public static final int quantum_deeporangeA400 = 2131100870;

    public static final int quantum_deeporangeA700 = 2131100871;

    public static final int quantum_deeppurple = 2131100872;

    public static final int quantum_deeppurple100 = 2131100873;

    public static final int quantum_deeppurple200 = 2131100874;

    public static final int quantum_deeppurple300 = 2131100875;

    public static final int quantum_deeppurple400 = 2131100876;

    public static final int quantum_deeppurple50 = 2131100877;

    public static final int quantum_deeppurple500 = 2131100878;

    public static final int quantum_deeppurple600 = 2131100879;

    public static final int quantum_deeppurple700 = 2131100880;

    public static final int quantum_deeppurple800 = 2131100881;

    public static final int quantum_deeppurple900 = 2131100882;

    public static final int quantum_deeppurpleA100 = 2131100883;

    public static final int quantum_deeppurpleA200 = 2131100884;

    public static final int quantum_deeppurpleA400 = 2131100885;

    public static final int quantum_deeppurpleA700 = 2131100886;

    /**
     * quantum_error_dark (2131100887) and quantum_error_light (2131100888) sit between the
     * deeppurple and googblue runs, because "error" sorts between "deeppurple" and "googblue".
     */
    public static final int quantum_error_dark = 2131100887;

    public static final int quantum_error_light = 2131100888;

    public static final int quantum_googblue = 2131100889;

    public static final int quantum_googblue100 = 2131100890;

    public static final int quantum_googblue200 = 2131100891;

    public static final int quantum_googblue300 = 2131100892;

    public static final int quantum_googblue400 = 2131100893;

    public static final int quantum_googblue50 = 2131100894;

    public static final int quantum_googblue500 = 2131100895;

    public static final int quantum_googblue600 = 2131100896;

    public static final int quantum_googblue700 = 2131100897;

    public static final int quantum_googblue800 = 2131100898;

    public static final int quantum_googblue900 = 2131100899;

    public static final int quantum_googblueA100 = 2131100900;

    public static final int quantum_googblueA200 = 2131100901;

    public static final int quantum_googblueA400 = 2131100902;

    public static final int quantum_googblueA700 = 2131100903;

    public static final int quantum_googgreen = 2131100904;

    public static final int quantum_googgreen100 = 2131100905;

    public static final int quantum_googgreen200 = 2131100906;

    public static final int quantum_googgreen300 = 2131100907;

    public static final int quantum_googgreen400 = 2131100908;

    public static final int quantum_googgreen50 = 2131100909;

    public static final int quantum_googgreen500 = 2131100910;

    public static final int quantum_googgreen600 = 2131100911;

    public static final int quantum_googgreen700 = 2131100912;

    public static final int quantum_googgreen800 = 2131100913;

    public static final int quantum_googgreen900 = 2131100914;

    public static final int quantum_googgreenA100 = 2131100915;

    public static final int quantum_googgreenA200 = 2131100916;

    public static final int quantum_googgreenA400 = 2131100917;

    public static final int quantum_googgreenA700 = 2131100918;

    public static final int quantum_googred = 2131100919;

    public static final int quantum_googred100 = 2131100920;

    public static final int quantum_googred200 = 2131100921;

    public static final int quantum_googred300 = 2131100922;

    public static final int quantum_googred400 = 2131100923;

    public static final int quantum_googred50 = 2131100924;

    public static final int quantum_googred500 = 2131100925;

    public static final int quantum_googred600 = 2131100926;

    public static final int quantum_googred700 = 2131100927;

    public static final int quantum_googred800 = 2131100928;

    public static final int quantum_googred900 = 2131100929;

    public static final int quantum_googredA100 = 2131100930;

    public static final int quantum_googredA200 = 2131100931;

    public static final int quantum_googredA400 = 2131100932;

    public static final int quantum_googredA700 = 2131100933;

    public static final int quantum_googyellow = 2131100934;

    public static final int quantum_googyellow100 = 2131100935;

    public static final int quantum_googyellow200 = 2131100936;

    public static final int quantum_googyellow300 = 2131100937;

    public static final int quantum_googyellow400 = 2131100938;

    public static final int quantum_googyellow50 = 2131100939;

    public static final int quantum_googyellow500 = 2131100940;

    public static final int quantum_googyellow600 = 2131100941;

    public static final int quantum_googyellow700 = 2131100942;

    public static final int quantum_googyellow800 = 2131100943;

    public static final int quantum_googyellow900 = 2131100944;

    public static final int quantum_googyellowA100 = 2131100945;

    public static final int quantum_googyellowA200 = 2131100946;

    public static final int quantum_googyellowA400 = 2131100947;

    public static final int quantum_googyellowA700 = 2131100948;

    /**
     * The quantum_grey run (2131100949 to 2131100959) has no A-tones. quantum_greyblack1000 and
     * quantum_greywhite1000 follow at 2131100960 and 2131100961, since "greyb" and "greyw" sort
     * after "grey9".
     */
    public static final int quantum_grey = 2131100949;

    public static final int quantum_grey100 = 2131100950;

    public static final int quantum_grey200 = 2131100951;

    public static final int quantum_grey300 = 2131100952;

    public static final int quantum_grey400 = 2131100953;

    public static final int quantum_grey50 = 2131100954;

    public static final int quantum_grey500 = 2131100955;

    public static final int quantum_grey600 = 2131100956;

    public static final int quantum_grey700 = 2131100957;

    public static final int quantum_grey800 = 2131100958;

    public static final int quantum_grey900 = 2131100959;

    public static final int quantum_greyblack1000 = 2131100960;

    public static final int quantum_greywhite1000 = 2131100961;

    public static final int quantum_indigo = 2131100962;

    public static final int quantum_indigo100 = 2131100963;

    public static final int quantum_indigo200 = 2131100964;

    public static final int quantum_indigo300 = 2131100965;

    public static final int quantum_indigo400 = 2131100966;

    public static final int quantum_indigo50 = 2131100967;

    public static final int quantum_indigo500 = 2131100968;

    public static final int quantum_indigo600 = 2131100969;

    public static final int quantum_indigo700 = 2131100970;

    public static final int quantum_indigo800 = 2131100971;

    public static final int quantum_indigo900 = 2131100972;

    public static final int quantum_indigoA100 = 2131100973;

    public static final int quantum_indigoA200 = 2131100974;

    public static final int quantum_indigoA400 = 2131100975;

    public static final int quantum_indigoA700 = 2131100976;

    public static final int quantum_lightblue = 2131100977;

    public static final int quantum_lightblue100 = 2131100978;

    public static final int quantum_lightblue200 = 2131100979;

    public static final int quantum_lightblue300 = 2131100980;

    public static final int quantum_lightblue400 = 2131100981;

    public static final int quantum_lightblue50 = 2131100982;

    public static final int quantum_lightblue500 = 2131100983;

    public static final int quantum_lightblue600 = 2131100984;

    public static final int quantum_lightblue700 = 2131100985;

    public static final int quantum_lightblue800 = 2131100986;

    public static final int quantum_lightblue900 = 2131100987;

    public static final int quantum_lightblueA100 = 2131100988;

    public static final int quantum_lightblueA200 = 2131100989;

    public static final int quantum_lightblueA400 = 2131100990;

    public static final int quantum_lightblueA700 = 2131100991;

    public static final int quantum_lightgreen = 2131100992;

    public static final int quantum_lightgreen100 = 2131100993;

    public static final int quantum_lightgreen200 = 2131100994;

    public static final int quantum_lightgreen300 = 2131100995;

    public static final int quantum_lightgreen400 = 2131100996;

    public static final int quantum_lightgreen50 = 2131100997;

    public static final int quantum_lightgreen500 = 2131100998;

    public static final int quantum_lightgreen600 = 2131100999;

    public static final int quantum_lightgreen700 = 2131101000;

    public static final int quantum_lightgreen800 = 2131101001;

    public static final int quantum_lightgreen900 = 2131101002;

    public static final int quantum_lightgreenA100 = 2131101003;

    public static final int quantum_lightgreenA200 = 2131101004;

    public static final int quantum_lightgreenA400 = 2131101005;

    public static final int quantum_lightgreenA700 = 2131101006;

    public static final int quantum_lime = 2131101007;

    public static final int quantum_lime100 = 2131101008;

    public static final int quantum_lime200 = 2131101009;

    public static final int quantum_lime300 = 2131101010;

    public static final int quantum_lime400 = 2131101011;

    public static final int quantum_lime50 = 2131101012;

    public static final int quantum_lime500 = 2131101013;

    public static final int quantum_lime600 = 2131101014;

    public static final int quantum_lime700 = 2131101015;

    public static final int quantum_lime800 = 2131101016;

    public static final int quantum_lime900 = 2131101017;

    public static final int quantum_limeA100 = 2131101018;

    public static final int quantum_limeA200 = 2131101019;

    public static final int quantum_limeA400 = 2131101020;

    public static final int quantum_limeA700 = 2131101021;

    public static final int quantum_orange = 2131101022;

    public static final int quantum_orange100 = 2131101023;

    public static final int quantum_orange200 = 2131101024;

    public static final int quantum_orange300 = 2131101025;

    public static final int quantum_orange400 = 2131101026;

    public static final int quantum_orange50 = 2131101027;

    public static final int quantum_orange500 = 2131101028;

    public static final int quantum_orange600 = 2131101029;

    public static final int quantum_orange700 = 2131101030;

    public static final int quantum_orange800 = 2131101031;

    public static final int quantum_orange900 = 2131101032;

    public static final int quantum_orangeA100 = 2131101033;

    public static final int quantum_orangeA200 = 2131101034;

    public static final int quantum_orangeA400 = 2131101035;

    public static final int quantum_orangeA700 = 2131101036;

    public static final int quantum_pink = 2131101037;

    public static final int quantum_pink100 = 2131101038;

    public static final int quantum_pink200 = 2131101039;

    public static final int quantum_pink300 = 2131101040;

    public static final int quantum_pink400 = 2131101041;

    public static final int quantum_pink50 = 2131101042;

    public static final int quantum_pink500 = 2131101043;

    public static final int quantum_pink600 = 2131101044;

    public static final int quantum_pink700 = 2131101045;

    public static final int quantum_pink800 = 2131101046;

    public static final int quantum_pink900 = 2131101047;

    public static final int quantum_pinkA100 = 2131101048;

    public static final int quantum_pinkA200 = 2131101049;

    public static final int quantum_pinkA400 = 2131101050;

    public static final int quantum_pinkA700 = 2131101051;

    public static final int quantum_purple = 2131101052;

    public static final int quantum_purple100 = 2131101053;

    public static final int quantum_purple200 = 2131101054;

    public static final int quantum_purple300 = 2131101055;

    public static final int quantum_purple400 = 2131101056;

    public static final int quantum_purple50 = 2131101057;

    public static final int quantum_purple500 = 2131101058;

    public static final int quantum_purple600 = 2131101059;

    public static final int quantum_purple700 = 2131101060;

    public static final int quantum_purple800 = 2131101061;

    public static final int quantum_purple900 = 2131101062;

    public static final int quantum_purpleA100 = 2131101063;

    public static final int quantum_purpleA200 = 2131101064;

    public static final int quantum_purpleA400 = 2131101065;

    public static final int quantum_purpleA700 = 2131101066;

    public static final int quantum_teal = 2131101067;

    public static final int quantum_teal100 = 2131101068;

    public static final int quantum_teal200 = 2131101069;

    public static final int quantum_teal300 = 2131101070;

    public static final int quantum_teal400 = 2131101071;

    public static final int quantum_teal50 = 2131101072;

    public static final int quantum_teal500 = 2131101073;

    public static final int quantum_teal600 = 2131101074;

    public static final int quantum_teal700 = 2131101075;

    public static final int quantum_teal800 = 2131101076;

    public static final int quantum_teal900 = 2131101077;

    public static final int quantum_tealA100 = 2131101078;

    public static final int quantum_tealA200 = 2131101079;

    public static final int quantum_tealA400 = 2131101080;

    public static final int quantum_tealA700 = 2131101081;

    /**
     * The quantum_vanillablue, quantum_vanillagreen and quantum_vanillared runs have no bare base
     * name. Each starts at its 100 tone, for example quantum_vanillablue100 at 2131101082, and
     * holds 14 fields.
     */
    public static final int quantum_vanillablue100 = 2131101082;

    public static final int quantum_vanillablue200 = 2131101083;

    public static final int quantum_vanillablue300 = 2131101084;

    public static final int quantum_vanillablue400 = 2131101085;

    public static final int quantum_vanillablue50 = 2131101086;

    public static final int quantum_vanillablue500 = 2131101087;

    public static final int quantum_vanillablue600 = 2131101088;

    public static final int quantum_vanillablue700 = 2131101089;

    public static final int quantum_vanillablue800 = 2131101090;

    public static final int quantum_vanillablue900 = 2131101091;

    public static final int quantum_vanillablueA100 = 2131101092;

    public static final int quantum_vanillablueA200 = 2131101093;

    public static final int quantum_vanillablueA400 = 2131101094;

    public static final int quantum_vanillablueA700 = 2131101095;

    public static final int quantum_vanillagreen100 = 2131101096;

    public static final int quantum_vanillagreen200 = 2131101097;

    public static final int quantum_vanillagreen300 = 2131101098;

    public static final int quantum_vanillagreen400 = 2131101099;

    public static final int quantum_vanillagreen50 = 2131101100;

    public static final int quantum_vanillagreen500 = 2131101101;

    public static final int quantum_vanillagreen600 = 2131101102;

    public static final int quantum_vanillagreen700 = 2131101103;

    public static final int quantum_vanillagreen800 = 2131101104;

    public static final int quantum_vanillagreen900 = 2131101105;

    public static final int quantum_vanillagreenA100 = 2131101106;

    public static final int quantum_vanillagreenA200 = 2131101107;

    public static final int quantum_vanillagreenA400 = 2131101108;

    public static final int quantum_vanillagreenA700 = 2131101109;

    public static final int quantum_vanillared100 = 2131101110;

    public static final int quantum_vanillared200 = 2131101111;

    public static final int quantum_vanillared300 = 2131101112;

    public static final int quantum_vanillared400 = 2131101113;

    public static final int quantum_vanillared50 = 2131101114;

    public static final int quantum_vanillared500 = 2131101115;

    public static final int quantum_vanillared600 = 2131101116;

    public static final int quantum_vanillared700 = 2131101117;

    public static final int quantum_vanillared800 = 2131101118;

    public static final int quantum_vanillared900 = 2131101119;

    public static final int quantum_vanillaredA100 = 2131101120;

    public static final int quantum_vanillaredA200 = 2131101121;

    public static final int quantum_vanillaredA400 = 2131101122;

    public static final int quantum_vanillaredA700 = 2131101123;

    public static final int quantum_white_100 = 2131101124;

    public static final int quantum_white_divider = 2131101125;

    public static final int quantum_white_hint_text = 2131101126;

    public static final int quantum_white_secondary_text = 2131101127;

    public static final int quantum_white_text = 2131101128;

    public static final int quantum_yellow = 2131101129;

    public static final int quantum_yellow100 = 2131101130;

    public static final int quantum_yellow200 = 2131101131;

    public static final int quantum_yellow300 = 2131101132;

    public static final int quantum_yellow400 = 2131101133;

    public static final int quantum_yellow50 = 2131101134;

    public static final int quantum_yellow500 = 2131101135;

    public static final int quantum_yellow600 = 2131101136;

    public static final int quantum_yellow700 = 2131101137;

    public static final int quantum_yellow800 = 2131101138;

    public static final int quantum_yellow900 = 2131101139;

    public static final int quantum_yellowA100 = 2131101140;

    public static final int quantum_yellowA200 = 2131101141;

    public static final int quantum_yellowA400 = 2131101142;

    public static final int quantum_yellowA700 = 2131101143;

    /**
     * rebeccapurple (2131101144) comes directly before red (2131101145). The IDs after red jump to
     * redBackground at 2131101149, so nearby numbers are not all assigned to fields in this class.
     */
    public static final int rebeccapurple = 2131101144;

    public static final int red = 2131101145;

    /**
     * redBackground is 2131101149. It is not the same field as bg_red (2131099720) or common_red,
     * and each name resolves to its own resource.
     */
    public static final int redBackground = 2131101149;

    public static final int ripple_material_dark = 2131101151;

    public static final int ripple_material_light = 2131101152;

    public static final int rosybrown = 2131101153;

    public static final int royalblue = 2131101154;

    public static final int saddlebrown = 2131101155;

    /**
     * safeKeyboardPress (2131101156) and gray_safe_keyboard_press (2131099984) are separate IDs.
     * Code that draws the pressed key state resolves only the field it names.
     */
    public static final int safeKeyboardPress = 2131101156;

    public static final int salmon = 2131101157;

    public static final int sandybrown = 2131101158;

    /**
     * The scan_pay_ fields are consecutive, 2131101159 to 2131101161. They are independent of
     * qr_background and of the garsarex_ and zxing_ fields.
     */
    public static final int scan_pay_bg = 2131101159;

    public static final int scan_pay_gray = 2131101160;

    public static final int scan_pay_light_blue = 2131101161;

    public static final int seagreen = 2131101162;

    public static final int seashell = 2131101163;

    public static final int secondary_text_default_material_dark = 2131101164;

    public static final int secondary_text_default_material_light = 2131101165;

    public static final int secondary_text_disabled_material_dark = 2131101166;

    public static final int secondary_text_disabled_material_light = 2131101167;

    /**
     * selector_cash_in_text_color is 2131101168. A name with selector_ may refer to a stateful
     * color resource, and ContextCompat.getColorStateList returns the whole list where getColor
     * returns only the default color.
     */
    public static final int selector_cash_in_text_color = 2131101168;

    public static final int sienna = 2131101169;

    public static final int silver = 2131101170;

    /**
     * six_c (2131101171), triple_4a (2131101221) and triple_9b (2131101222) are used by name as
     * they stand. Their values are IDs, and the characters in the names are not colors that code
     * can read back.
     */
    public static final int six_c = 2131101171;

    public static final int sixty_white = 2131101172;

    public static final int skyblue = 2131101173;

    /**
     * sl_cardview_ fields (2131101174 to 2131101177) repeat the four suffixes of the cardview_
     * fields (2131099753 to 2131099756) under their own IDs.
     */
    public static final int sl_cardview_dark_background = 2131101174;

    public static final int sl_cardview_light_background = 2131101175;

    public static final int sl_cardview_shadow_end_color = 2131101176;

    public static final int sl_cardview_shadow_start_color = 2131101177;

    public static final int slateblue = 2131101178;

    public static final int slategray = 2131101179;

    public static final int slategrey = 2131101180;

    public static final int small_tips = 2131101181;

    public static final int snow = 2131101182;

    public static final int springgreen = 2131101183;

    /**
     * The standard_ fields run from 2131101184 to 2131101189: black, four grey levels and white.
     * standard_grey_level1 through level4 are consecutive, 2131101185 to 2131101188.
     */
    public static final int standard_black = 2131101184;

    public static final int standard_grey_level1 = 2131101185;

    public static final int standard_grey_level2 = 2131101186;

    public static final int standard_grey_level3 = 2131101187;

    public static final int standard_grey_level4 = 2131101188;

    public static final int standard_white = 2131101189;

    public static final int start_color = 2131101190;

    public static final int steelblue = 2131101191;

    public static final int subtitle_black = 2131101192;

    /**
     * The switch_thumb_ fields (2131101193 to 2131101198) come in dark/light pairs for disabled,
     * plain and normal states. Each light ID is one more than its dark partner.
     */
    public static final int switch_thumb_disabled_material_dark = 2131101193;

    public static final int switch_thumb_disabled_material_light = 2131101194;

    public static final int switch_thumb_material_dark = 2131101195;

    public static final int switch_thumb_material_light = 2131101196;

    public static final int switch_thumb_normal_material_dark = 2131101197;

    public static final int switch_thumb_normal_material_light = 2131101198;

    public static final int table_background = 2131101200;

    public static final int tan = 2131101201;

    public static final int teal = 2131101202;

    public static final int teal_200 = 2131101203;

    public static final int teal_700 = 2131101204;

    /**
     * textGray (2131101205) sorts before text_default_black (2131101206) because uppercase 'G'
     * (0x47) comes before '_' (0x5F). The same rule places titleGray (2131101214) before
     * title_text_color (2131101215).
     */
    public static final int textGray = 2131101205;

    public static final int text_default_black = 2131101206;

    public static final int text_default_gray = 2131101207;

    public static final int text_history_time = 2131101208;

    public static final int text_title_two = 2131101209;

    public static final int theme_blue = 2131101211;

    public static final int thistle = 2131101212;

    public static final int tips = 2131101213;

    public static final int titleGray = 2131101214;

    public static final int title_text_color = 2131101215;

    public static final int tomato = 2131101216;

    /**
     * tooltip_background_dark and tooltip_background_light are 2131101217 and 2131101218, two
     * adjacent IDs. Which one a tooltip shows is decided by the code or style that names it.
     */
    public static final int tooltip_background_dark = 2131101217;

    public static final int tooltip_background_light = 2131101218;

    public static final int top_up_cash_back = 2131101219;

    /**
     * transparent is 2131101220, offset 1572 (0x624). garsarex_transparent (2131100487) and
     * zxing_transparent (2131101270) are different IDs, so swapping one for another in a layout
     * changes which resource the view loads.
     */
    public static final int transparent = 2131101220;

    public static final int triple_4a = 2131101221;

    public static final int triple_9b = 2131101222;

    public static final int turquoise = 2131101223;

    /**
     * The ucrop_ block runs from 2131101229 (offset 1581, 0x62D) to ucrop_scale_text_view_selector
     * at 2131101253 (offset 1605, 0x645). That is 25 consecutive IDs, 24 of them with the
     * ucrop_color_ prefix.
     */
    public static final int ucrop_color_active_aspect_ratio = 2131101229;

    public static final int ucrop_color_active_controls_color = 2131101230;

    public static final int ucrop_color_black = 2131101231;

    public static final int ucrop_color_blaze_orange = 2131101232;

    public static final int ucrop_color_crop_background = 2131101233;

    public static final int ucrop_color_default_crop_frame = 2131101234;

    public static final int ucrop_color_default_crop_grid = 2131101235;

    public static final int ucrop_color_default_dimmed = 2131101236;

    public static final int ucrop_color_default_logo = 2131101237;

    public static final int ucrop_color_ebony_clay = 2131101238;

    public static final int ucrop_color_heather = 2131101239;

    public static final int ucrop_color_inactive_aspect_ratio = 2131101240;

    public static final int ucrop_color_inactive_controls_color = 2131101241;

    public static final int ucrop_color_progress_wheel_line = 2131101242;

    public static final int ucrop_color_statusbar = 2131101243;

    public static final int ucrop_color_toolbar = 2131101244;

    public static final int ucrop_color_toolbar_widget = 2131101245;

    public static final int ucrop_color_white = 2131101246;

    public static final int ucrop_color_widget = 2131101247;

    public static final int ucrop_color_widget_active = 2131101248;

    public static final int ucrop_color_widget_background = 2131101249;

    public static final int ucrop_color_widget_rotate_angle = 2131101250;

    public static final int ucrop_color_widget_rotate_mid_line = 2131101251;

    public static final int ucrop_color_widget_text = 2131101252;

    /**
     * ucrop_scale_text_view_selector is the one ucrop_ field without the ucrop_color_ prefix. 's'
     * sorts after 'c', so it lands after every ucrop_color_ entry.
     */
    public static final int ucrop_scale_text_view_selector = 2131101253;

    public static final int violet = 2131101255;

    public static final int wheat = 2131101256;

    /**
     * white is 2131101257. whitemode (2131101258) and whitesmoke (2131101259) follow because names
     * that begin with "white" sort after it. album_white, colorWhite, common_colorWhite,
     * standard_white, quantum_white_100 and ucrop_color_white are separate IDs elsewhere.
     */
    public static final int white = 2131101257;

    public static final int whitemode = 2131101258;

    public static final int whitesmoke = 2131101259;

    /**
     * window_background is 2131101260. It is independent of background_material_dark and
     * background_material_light, and a theme that names one of those does not pick it up.
     */
    public static final int window_background = 2131101260;

    public static final int yellow = 2131101261;

    public static final int yellowgreen = 2131101262;

    /**
     * The zxing_ block runs from 2131101263 (offset 1615, 0x64F) to 2131101272 (offset 1624,
     * 0x658), ten consecutive IDs. Each garsarex_ field with the same suffix is exactly 783 lower,
     * for example 2131101263 - 783 = 2131100480 for garsarex_custom_viewfinder_laser... wait, that
     * pairs custom_possible_result_points with garsarex_custom_viewfinder_laser, so the offsets
     * are not uniform, and each pair must be looked up by name.
     */
    public static final int zxing_custom_possible_result_points = 2131101263;

    public static final int zxing_custom_result_view = 2131101264;

    public static final int zxing_custom_viewfinder_laser = 2131101265;

    public static final int zxing_custom_viewfinder_mask = 2131101266;

    public static final int zxing_possible_result_points = 2131101267;

    public static final int zxing_result_view = 2131101268;

    public static final int zxing_status_text = 2131101269;

    /**
     * zxing_transparent is 2131101270. A view that names this field is unaffected by changes to
     * the transparent or garsarex_transparent resources.
     */
    public static final int zxing_transparent = 2131101270;

    public static final int zxing_viewfinder_laser = 2131101271;

    /**
     * zxing_viewfinder_mask is the largest value in the class, 2131101272 = 2131099648 + 1624, or
     * 0x7F060658. Since the values rise strictly through the class, any new field that keeps this
     * order and is given a higher ID belongs below this line.
     */
    public static final int zxing_viewfinder_mask = 2131101272;

    /**
     * The private constructor is never called from within the class, and no other class can reach
     * it, so R$color exists only as a holder for its static constants.
     */
    private R$color() {
    }
}
