/*
 * Maps more than a thousand names to fixed int values. Each is declared public static final with a
 * literal, so the compiler treats every one as a constant and copies its value into any class that
 * reads it. There is no method, no mutable field and no required call order: the final class and
 * its private constructor leave static field reads as the only use. Declarations run in the
 * code-point order of their names, and the values rise strictly along that order with no repeats,
 * though with gaps. A changed value reaches a reader only after that reader is recompiled.
 */
package com.huawei.pwamodule;

/**
 * Color definition class
 *
 */
public final class R$color {

    /**
     * Default constructor
     */
    private R$color() {
    }

    /**
     * Lowest value in the table. The highest, 2131101253, sits on the last field, so every
     * constant lies in a span of 1604 and fits a positive int with 16382394 to spare below
     * 2147483647. Each field is a constant variable, so any of them can be a switch case label or
     * an annotation element. Since no two share a value, any mix of them can label cases in one
     * switch without a duplicate-label compile error.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
    /**
     * Names that differ only in a trailing _dark or _light sit side by side, dark first because
     * 'd' sorts before 'l'. Here the pair takes 2131099649 and 2131099650, one apart, and many
     * later pairs follow the same layout.
     */
    public static final int abc_background_cache_hint_selector_material_light = 2131099650;
    /**
     * Sorting compares characters one by one, so colored_borderless_text (2131099651) comes before
     * colored_text (2131099652) because 'b' precedes 't'. Word meaning plays no part in the order.
     */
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
    /**
     * A name that is a prefix of longer names comes before all of them. abc_search_url_text holds
     * 2131099662, and its _normal, _pressed and _selected extensions follow at 2131099663,
     * 2131099664 and 2131099665.
     */
    public static final int abc_search_url_text = 2131099662;
    public static final int abc_search_url_text_normal = 2131099663;
    public static final int abc_search_url_text_pressed = 2131099664;
    public static final int abc_search_url_text_selected = 2131099665;
    public static final int abc_secondary_text_material_dark = 2131099666;
    public static final int abc_secondary_text_material_light = 2131099667;
    public static final int abc_tint_btn_checkable = 2131099668;
    public static final int abc_tint_default = 2131099669;
    public static final int abc_tint_edittext = 2131099670;
    public static final int abc_tint_seek_thumb = 2131099671;
    public static final int abc_tint_spinner = 2131099672;
    public static final int abc_tint_switch_track = 2131099673;
    /**
     * accent_material_dark and accent_material_light take 2131099674 and 2131099675. The next
     * entry starts at 2131099678, so the run breaks here.
     */
    public static final int accent_material_dark = 2131099674;
    public static final int accent_material_light = 2131099675;
    /**
     * Values skip 2131099676 and 2131099677 between accent_material_light and this entry, and no
     * constant in this class holds either number. Neighbouring constants are therefore not always
     * one apart, and arithmetic that steps from one value to the next name would land on an
     * unassigned number.
     */
    public static final int album_bg_btn_disable = 2131099678;
    public static final int album_bg_btn_enable = 2131099679;
    public static final int album_bg_folder = 2131099680;
    public static final int album_black = 2131099681;
    public static final int album_dark_transparent = 2131099682;
    public static final int album_divider_color = 2131099683;
    public static final int album_folder_mask = 2131099684;
    /**
     * album_gray_28 (2131099685) precedes album_gray_e8 (2131099686) because digit '2' (code point
     * 50) is below letter 'e' (code point 101), so digits always sort ahead of lowercase letters
     * at the same position.
     */
    public static final int album_gray_28 = 2131099685;
    public static final int album_gray_e8 = 2131099686;
    public static final int album_item_mask = 2131099687;
    public static final int album_preview_btn_select = 2131099688;
    public static final int album_primary = 2131099689;
    /**
     * album_select_n_bg (2131099690) comes before album_selected (2131099691) because '_' (code
     * point 95) is below 'e' (code point 101), even though "selected" reads as the shorter word.
     */
    public static final int album_select_n_bg = 2131099690;
    public static final int album_selected = 2131099691;
    public static final int album_text_color = 2131099692;
    public static final int album_text_color_disable = 2131099693;
    public static final int album_text_color_gray = 2131099694;
    public static final int album_text_color_select = 2131099695;
    /**
     * album_white (2131099696) precedes album_white_cc (2131099697) as a bare prefix. The album_
     * group then ends, and androidx_core_ripple_material_light resumes at 2131099700 after a gap
     * of three.
     */
    public static final int album_white = 2131099696;
    public static final int album_white_cc = 2131099697;
    public static final int androidx_core_ripple_material_light = 2131099700;
    public static final int androidx_core_secondary_text_default_material_light = 2131099701;
    /**
     * Background pairs break the run twice: 2131099701 to 2131099706, then 2131099707 to
     * 2131099710. A dark/light pair therefore keeps consecutive values within itself but not with
     * its neighbouring pairs.
     */
    public static final int background_floating_material_dark = 2131099706;
    public static final int background_floating_material_light = 2131099707;
    public static final int background_material_dark = 2131099710;
    public static final int background_material_light = 2131099711;
    /**
     * Five biometric_ names hold a gap-free run, 2131099723 to 2131099727. error_color follows
     * dialog_title_color because "dialog" sorts before "error".
     */
    public static final int biometric_dialog_background = 2131099723;
    public static final int biometric_dialog_button_color = 2131099724;
    public static final int biometric_dialog_content_color = 2131099725;
    public static final int biometric_dialog_title_color = 2131099726;
    public static final int biometric_error_color = 2131099727;
    /**
     * black (2131099729) and blackTranslucent (2131099732) show that camel-case and snake_case
     * names share one ordering. The bare name comes first as a prefix, with a gap of three to the
     * longer name.
     */
    public static final int black = 2131099729;
    public static final int blackTranslucent = 2131099732;
    public static final int bright_foreground_disabled_material_dark = 2131099736;
    public static final int bright_foreground_disabled_material_light = 2131099737;
    public static final int bright_foreground_inverse_material_dark = 2131099738;
    public static final int bright_foreground_inverse_material_light = 2131099739;
    public static final int bright_foreground_material_dark = 2131099740;
    public static final int bright_foreground_material_light = 2131099741;
    public static final int button_material_dark = 2131099746;
    public static final int button_material_light = 2131099747;
    /**
     * The four cardview_ constants run 2131099753 to 2131099756. shadow_end precedes shadow_start
     * by spelling, not by any visual order.
     */
    public static final int cardview_dark_background = 2131099753;
    public static final int cardview_light_background = 2131099754;
    public static final int cardview_shadow_end_color = 2131099755;
    public static final int cardview_shadow_start_color = 2131099756;
    public static final int circle_pin_black = 2131099778;
    public static final int circle_pin_border = 2131099779;
    /**
     * Camel-case names sort by their capital letters as code points. colorAuxiliaryText
     * (2131099783) precedes colorBlack (2131099784), which precedes colorBorder (2131099785)
     * because 'l' is below 'o'.
     */
    public static final int colorAuxiliaryText = 2131099783;
    public static final int colorBlack = 2131099784;
    public static final int colorBorder = 2131099785;
    public static final int colorButtonDisable = 2131099786;
    /**
     * The run jumps from colorButtonDisable at 2131099786 to 2131099790 here, leaving three
     * numbers unused by this class.
     */
    public static final int colorDividerDark = 2131099790;
    public static final int colorDividerLight = 2131099791;
    public static final int colorEmbellishment = 2131099793;
    public static final int colorEmbellishment20 = 2131099794;
    public static final int colorError = 2131099795;
    /**
     * colorInputBoxFocus (2131099796) is followed by colorInputBoxFocus20 (2131099797), a longer
     * name with the same prefix, and then by colorInputBoxUnFocus (2131099798), since 'F' is below
     * 'U'.
     */
    public static final int colorInputBoxFocus = 2131099796;
    public static final int colorInputBoxFocus20 = 2131099797;
    public static final int colorInputBoxUnFocus = 2131099798;
    public static final int colorMainText = 2131099799;
    public static final int colorPageBackgroundDark = 2131099800;
    public static final int colorPageBackgroundLight = 2131099801;
    /**
     * colorPrimary takes 2131099802 and colorSecondary takes 2131099804. 2131099803 belongs to no
     * constant here.
     */
    public static final int colorPrimary = 2131099802;
    public static final int colorSecondary = 2131099804;
    public static final int colorTextLevel1 = 2131099805;
    public static final int colorTextLevel2 = 2131099806;
    public static final int colorTextLevel3 = 2131099807;
    /**
     * colorTextLevel3_5 takes 2131099808. It falls between colorTextLevel3 (2131099807) and
     * colorTextLevel4 (2131099809) because it extends "3" and '3' is below '4'.
     */
    public static final int colorTextLevel3_5 = 2131099808;
    public static final int colorTextLevel4 = 2131099809;
    public static final int colorTextLevel5 = 2131099810;
    public static final int colorTipsText = 2131099811;
    public static final int colorWhite = 2131099812;
    /**
     * All camel-case color names end before this entry. 'W' in colorWhite is code point 87 and '_'
     * is 95, so color_B2B2B2 sorts after them at 2131099829, a gap of 17 from colorWhite's
     * 2131099812.
     */
    public static final int color_B2B2B2 = 2131099829;
    /**
     * color_F4F4F4 (2131099832) and color_f4f4f4 (2131099837) are distinct fields because Java
     * identifiers are case-sensitive. They hold different values, so a reader must use the exact
     * spelling it means.
     */
    public static final int color_F4F4F4 = 2131099832;
    public static final int color_F6F6F6 = 2131099833;
    /**
     * color_background (2131099834) sits between the two F4F4F4 spellings because uppercase 'F'
     * (70) is below lowercase 'b' (98), and 'b' is below lowercase 'f' (102).
     */
    public static final int color_background = 2131099834;
    public static final int color_f4f4f4 = 2131099837;
    public static final int color_red = 2131099846;
    /**
     * The four common_color names run 2131099850 to 2131099853. Camel-case suffixes inside a
     * snake_case prefix still sort by code point: Black, Error, Primary, White.
     */
    public static final int common_colorBlack = 2131099850;
    public static final int common_colorError = 2131099851;
    public static final int common_colorPrimary = 2131099852;
    public static final int common_colorWhite = 2131099853;
    public static final int common_custom_keyboard_divider_color = 2131099854;
    public static final int common_default_input_error_text_color = 2131099855;
    public static final int common_default_input_text_color = 2131099856;
    public static final int common_default_input_text_hint_color = 2131099857;
    public static final int common_default_input_title_text_color = 2131099858;
    public static final int common_default_stars_color = 2131099859;
    public static final int common_dialog_background = 2131099860;
    public static final int common_dialog_bar_color = 2131099861;
    /**
     * Eleven common_google_signin_btn_ names form an unbroken run from 2131099862 to 2131099872.
     * Each bare _dark or _light name precedes its _default, _disabled, _focused and _pressed
     * extensions.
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
    /**
     * common_google_signin_btn_tint (2131099872) follows every _text_ entry because "text" and
     * "tint" first differ at 'e' versus 'i'.
     */
    public static final int common_google_signin_btn_tint = 2131099872;
    /**
     * 2131099873 goes unused between the signin tint and this entry. The common_input_ error,
     * focus and unfocus names then take 2131099874 to 2131099876.
     */
    public static final int common_input_error_color = 2131099874;
    public static final int common_input_focus_color = 2131099875;
    public static final int common_input_unfocus_color = 2131099876;
    public static final int common_keyboard_text_color = 2131099877;
    /**
     * After common_keyboard_text_color at 2131099877, numbering resumes here at 2131099907, a gap
     * of 30 with no constant in this class between them.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099907;
    public static final int design_box_stroke_color = 2131099908;
    /**
     * Thirteen design_dark_default_color_ names run from 2131099909 to 2131099921 without a gap.
     * The suffixes sort as background, error, then the on_ entries, then primary, secondary and
     * surface forms.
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
    /**
     * The design_default_color_ names repeat the same thirteen suffixes in the same order from
     * 2131099922 to 2131099934. Each one is exactly 13 above its dark twin; for example, error is
     * 2131099910 in the dark set and 2131099923 here.
     */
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
     * The three fab shadow names go end, mid, start (2131099936 to 2131099938), following spelling
     * rather than any position the words suggest.
     */
    public static final int design_fab_shadow_end_color = 2131099936;
    public static final int design_fab_shadow_mid_color = 2131099937;
    public static final int design_fab_shadow_start_color = 2131099938;
    /**
     * The stroke names pair end/top with inner/outer and run 2131099939 to 2131099942. end_inner
     * comes before end_outer, which comes before top_inner.
     */
    public static final int design_fab_stroke_end_inner_color = 2131099939;
    public static final int design_fab_stroke_end_outer_color = 2131099940;
    public static final int design_fab_stroke_top_inner_color = 2131099941;
    public static final int design_fab_stroke_top_outer_color = 2131099942;
    public static final int design_icon_tint = 2131099943;
    public static final int design_snackbar_background_color = 2131099944;
    /**
     * dim_foreground_disabled_ pairs (2131099945, 2131099946) precede dim_foreground_material_
     * pairs (2131099947, 2131099948) because 'd' is below 'm'.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099945;
    public static final int dim_foreground_disabled_material_light = 2131099946;
    public static final int dim_foreground_material_dark = 2131099947;
    public static final int dim_foreground_material_light = 2131099948;
    /**
     * From 2131099948 the values jump to 2131099958. error_color and foreground pairs each keep
     * their dark/light members adjacent while gaps separate the pairs.
     */
    public static final int error_color_material_dark = 2131099958;
    public static final int error_color_material_light = 2131099959;
    public static final int foreground_material_dark = 2131099966;
    public static final int foreground_material_light = 2131099967;
    public static final int highlighted_text_material_dark = 2131099991;
    public static final int highlighted_text_material_light = 2131099992;
    /**
     * homeBg (2131099994) sorts after highlighted_text_material_light because "ho" follows "hi",
     * and before every m3_ name because 'h' is below 'm'.
     */
    public static final int homeBg = 2131099994;
    /**
     * The m3_ names occupy the range from 2131100042 to m3_tonal_button_ripple_color_selector at
     * 2131100476. '3' is below every letter, so this block precedes main_backgroud_color and every
     * material_ name.
     */
    public static final int m3_appbar_overlay_color = 2131100042;
    public static final int m3_assist_chip_icon_tint_color = 2131100043;
    public static final int m3_assist_chip_stroke_color = 2131100044;
    public static final int m3_button_background_color_selector = 2131100046;
    public static final int m3_button_foreground_color_selector = 2131100047;
    public static final int m3_button_outline_color_selector = 2131100048;
    /**
     * m3_button_ripple_color (2131100049) directly precedes m3_button_ripple_color_selector
     * (2131100050), again the bare-prefix rule.
     */
    public static final int m3_button_ripple_color = 2131100049;
    public static final int m3_button_ripple_color_selector = 2131100050;
    public static final int m3_calendar_item_disabled_text = 2131100051;
    public static final int m3_calendar_item_stroke_color = 2131100052;
    public static final int m3_card_foreground_color = 2131100053;
    public static final int m3_card_ripple_color = 2131100054;
    public static final int m3_card_stroke_color = 2131100055;
    public static final int m3_chip_assist_text_color = 2131100058;
    public static final int m3_chip_background_color = 2131100059;
    public static final int m3_chip_ripple_color = 2131100060;
    public static final int m3_chip_stroke_color = 2131100061;
    public static final int m3_chip_text_color = 2131100062;
    /**
     * Five m3_dark_ names take 2131100063 to 2131100067. The same five suffixes appear under
     * m3_dynamic_dark_ at 2131100070 to 2131100074, seven higher each; for example,
     * hint_foreground is 2131100066 here and 2131100073 there.
     */
    public static final int m3_dark_default_color_primary_text = 2131100063;
    public static final int m3_dark_default_color_secondary_text = 2131100064;
    public static final int m3_dark_highlighted_text = 2131100065;
    public static final int m3_dark_hint_foreground = 2131100066;
    public static final int m3_dark_primary_text_disable_only = 2131100067;
    /**
     * m3_default_color_primary_text (2131100068) and secondary_text (2131100069) land between the
     * m3_dark_ and m3_dynamic_ groups. Their siblings m3_highlighted_text, m3_hint_foreground and
     * m3_primary_text_disable_only are spread to 2131100086, 2131100087 and 2131100100, so
     * matching suffixes do not share a fixed offset here.
     */
    public static final int m3_default_color_primary_text = 2131100068;
    public static final int m3_default_color_secondary_text = 2131100069;
    public static final int m3_dynamic_dark_default_color_primary_text = 2131100070;
    public static final int m3_dynamic_dark_default_color_secondary_text = 2131100071;
    public static final int m3_dynamic_dark_highlighted_text = 2131100072;
    public static final int m3_dynamic_dark_hint_foreground = 2131100073;
    public static final int m3_dynamic_dark_primary_text_disable_only = 2131100074;
    /**
     * The m3_dynamic_ set repeats the same five suffixes from 2131100075 to 2131100079, five above
     * the m3_dynamic_dark_ entries.
     */
    public static final int m3_dynamic_default_color_primary_text = 2131100075;
    public static final int m3_dynamic_default_color_secondary_text = 2131100076;
    public static final int m3_dynamic_highlighted_text = 2131100077;
    public static final int m3_dynamic_hint_foreground = 2131100078;
    public static final int m3_dynamic_primary_text_disable_only = 2131100079;
    public static final int m3_elevated_chip_background_color = 2131100081;
    public static final int m3_highlighted_text = 2131100086;
    public static final int m3_hint_foreground = 2131100087;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100089;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100090;
    public static final int m3_navigation_bar_ripple_color_selector = 2131100091;
    public static final int m3_navigation_item_background_color = 2131100092;
    public static final int m3_navigation_item_icon_tint = 2131100093;
    public static final int m3_navigation_item_ripple_color = 2131100094;
    public static final int m3_navigation_item_text_color = 2131100095;
    public static final int m3_popupmenu_overlay_color = 2131100099;
    public static final int m3_primary_text_disable_only = 2131100100;
    public static final int m3_radiobutton_ripple_tint = 2131100102;
    /**
     * m3_ref_palette_black (2131100103) opens the palette names and m3_ref_palette_white
     * (2131100280) closes them, since "black" sorts before "dynamic_" and "white" after
     * "tertiary".
     */
    public static final int m3_ref_palette_black = 2131100103;
    /**
     * Each palette family lists thirteen tones in the order 0, 10, 100, 20, 30, 40, 50, 60, 70,
     * 80, 90, 95, 99, because the suffixes sort as strings. Here the values are 2131100104, 105,
     * 106, 109, 112, 114, 115, 117, 118, 119, 121, 124, 127, so the steps go 1, 1, 3, 3, 2, 1, 2,
     * 1, 1, 2, 3, 3.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 2131100104;
    public static final int m3_ref_palette_dynamic_neutral10 = 2131100105;
    public static final int m3_ref_palette_dynamic_neutral100 = 2131100106;
    public static final int m3_ref_palette_dynamic_neutral20 = 2131100109;
    public static final int m3_ref_palette_dynamic_neutral30 = 2131100112;
    public static final int m3_ref_palette_dynamic_neutral40 = 2131100114;
    public static final int m3_ref_palette_dynamic_neutral50 = 2131100115;
    public static final int m3_ref_palette_dynamic_neutral60 = 2131100117;
    public static final int m3_ref_palette_dynamic_neutral70 = 2131100118;
    public static final int m3_ref_palette_dynamic_neutral80 = 2131100119;
    public static final int m3_ref_palette_dynamic_neutral90 = 2131100121;
    public static final int m3_ref_palette_dynamic_neutral95 = 2131100124;
    public static final int m3_ref_palette_dynamic_neutral99 = 2131100127;
    /**
     * _variant sorts after every neutral tone because '_' (95) is above each digit. This family
     * steps 1, 1, 3, 3, 2, 1, 2, 1, 1, 2, 3, 3 from 2131100128 to 2131100151, the same gap pattern
     * as dynamic_neutral.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100128;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100129;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100130;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100133;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100136;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100138;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100139;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100141;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100142;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100143;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100145;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100148;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100151;
    /**
     * Dynamic primary, secondary and tertiary tones fill 2131100152 to 2131100190 without any gap:
     * thirteen values per family, 39 in all.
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
     * The error family keeps the usual thirteen tones and is consecutive from 2131100191 to
     * 2131100203. Its name sorts after every dynamic_ name because 'e' follows 'd'.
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
    /**
     * Each non-dynamic neutral tone is exactly 100 above its dynamic twin. For example, neutral0
     * is 2131100204 against 2131100104, neutral20 is 2131100209 against 2131100109, and neutral99
     * is 2131100227 against 2131100127, so the gap pattern carries over.
     */
    public static final int m3_ref_palette_neutral0 = 2131100204;
    public static final int m3_ref_palette_neutral10 = 2131100205;
    public static final int m3_ref_palette_neutral100 = 2131100206;
    public static final int m3_ref_palette_neutral20 = 2131100209;
    public static final int m3_ref_palette_neutral30 = 2131100212;
    public static final int m3_ref_palette_neutral40 = 2131100214;
    public static final int m3_ref_palette_neutral50 = 2131100215;
    public static final int m3_ref_palette_neutral60 = 2131100217;
    public static final int m3_ref_palette_neutral70 = 2131100218;
    public static final int m3_ref_palette_neutral80 = 2131100219;
    public static final int m3_ref_palette_neutral90 = 2131100221;
    public static final int m3_ref_palette_neutral95 = 2131100224;
    public static final int m3_ref_palette_neutral99 = 2131100227;
    /**
     * Non-dynamic neutral_variant is consecutive, 2131100228 to 2131100240, while its dynamic twin
     * has gaps. The offset between twins therefore shrinks along the tones: 100 at tone 0
     * (2131100228 vs 2131100128), 98 at tone 20 and 89 at tone 99.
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
    /**
     * Primary, secondary and tertiary tones run consecutively from 2131100241 to 2131100279. Each
     * is 89 above its dynamic twin; for example, primary0 is 2131100241 against 2131100152, and
     * tertiary0 is 2131100267 against 2131100178.
     */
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
    /**
     * Right after the palette's white at 2131100280, the m3_selection_control name takes
     * 2131100281. The m3_slider names then skip to 2131100283, 2131100286 and 2131100288.
     */
    public static final int m3_selection_control_ripple_color_selector = 2131100281;
    public static final int m3_slider_active_track_color = 2131100283;
    public static final int m3_slider_inactive_track_color = 2131100286;
    public static final int m3_slider_thumb_color = 2131100288;
    public static final int m3_switch_thumb_tint = 2131100290;
    public static final int m3_switch_track_tint = 2131100291;
    /**
     * Twenty-six m3_sys_color_dark_ names span 2131100292 to 2131100325, including the error,
     * error_container, on_error and on_error_container forms.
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
    /**
     * The run breaks here: outline is 2131100309 and primary 2131100311, so 2131100310 holds no
     * constant in this class.
     */
    public static final int m3_sys_color_dark_primary = 2131100311;
    public static final int m3_sys_color_dark_primary_container = 2131100312;
    public static final int m3_sys_color_dark_secondary = 2131100313;
    public static final int m3_sys_color_dark_secondary_container = 2131100314;
    public static final int m3_sys_color_dark_surface = 2131100315;
    /**
     * surface (2131100315) is followed by surface_variant at 2131100323, a jump of eight, before
     * tertiary and tertiary_container close the dark set at 2131100324 and 2131100325.
     */
    public static final int m3_sys_color_dark_surface_variant = 2131100323;
    public static final int m3_sys_color_dark_tertiary = 2131100324;
    public static final int m3_sys_color_dark_tertiary_container = 2131100325;
    /**
     * The dynamic_dark set has twenty-two names; none of the four error-related suffixes in the
     * plain dark set appear in it. background at 2131100326 jumps to inverse_on_surface at
     * 2131100329.
     */
    public static final int m3_sys_color_dynamic_dark_background = 2131100326;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100329;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100330;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100331;
    public static final int m3_sys_color_dynamic_dark_on_background = 2131100332;
    public static final int m3_sys_color_dynamic_dark_on_primary = 2131100335;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100336;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100337;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100338;
    public static final int m3_sys_color_dynamic_dark_on_surface = 2131100339;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100340;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100341;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100342;
    public static final int m3_sys_color_dynamic_dark_outline = 2131100343;
    public static final int m3_sys_color_dynamic_dark_primary = 2131100345;
    public static final int m3_sys_color_dynamic_dark_primary_container = 2131100346;
    public static final int m3_sys_color_dynamic_dark_secondary = 2131100347;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100348;
    public static final int m3_sys_color_dynamic_dark_surface = 2131100349;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100357;
    public static final int m3_sys_color_dynamic_dark_tertiary = 2131100358;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100359;
    /**
     * Every dynamic_light name is exactly 34 above its dynamic_dark twin: background 2131100360 vs
     * 2131100326, on_primary 2131100369 vs 2131100335, tertiary_container 2131100393 vs
     * 2131100359.
     */
    public static final int m3_sys_color_dynamic_light_background = 2131100360;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100363;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100364;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100365;
    public static final int m3_sys_color_dynamic_light_on_background = 2131100366;
    public static final int m3_sys_color_dynamic_light_on_primary = 2131100369;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100370;
    public static final int m3_sys_color_dynamic_light_on_secondary = 2131100371;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100372;
    public static final int m3_sys_color_dynamic_light_on_surface = 2131100373;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100374;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100375;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100376;
    public static final int m3_sys_color_dynamic_light_outline = 2131100377;
    public static final int m3_sys_color_dynamic_light_primary = 2131100379;
    public static final int m3_sys_color_dynamic_light_primary_container = 2131100380;
    public static final int m3_sys_color_dynamic_light_secondary = 2131100381;
    public static final int m3_sys_color_dynamic_light_secondary_container = 2131100382;
    public static final int m3_sys_color_dynamic_light_surface = 2131100383;
    public static final int m3_sys_color_dynamic_light_surface_variant = 2131100391;
    public static final int m3_sys_color_dynamic_light_tertiary = 2131100392;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100393;
    /**
     * The plain light set mirrors the plain dark set 114 higher: background 2131100406 vs
     * 2131100292, outline 2131100423 vs 2131100309, surface_variant 2131100437 vs 2131100323. It
     * also starts 13 after dynamic_light ends at 2131100393.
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
    public static final int m3_sys_color_light_primary = 2131100425;
    public static final int m3_sys_color_light_primary_container = 2131100426;
    public static final int m3_sys_color_light_secondary = 2131100427;
    public static final int m3_sys_color_light_secondary_container = 2131100428;
    public static final int m3_sys_color_light_surface = 2131100429;
    public static final int m3_sys_color_light_surface_variant = 2131100437;
    public static final int m3_sys_color_light_tertiary = 2131100438;
    public static final int m3_sys_color_light_tertiary_container = 2131100439;
    /**
     * m3_tabs_icon_color (2131100452) and m3_tabs_ripple_color (2131100454) are two apart, with no
     * constant here between them.
     */
    public static final int m3_tabs_icon_color = 2131100452;
    public static final int m3_tabs_ripple_color = 2131100454;
    /**
     * The m3_text_button_ names (2131100458 to 2131100460) precede the m3_textfield_ names
     * (2131100461 to 2131100465) because '_' after "text" is code point 95, below 'f' at 102.
     */
    public static final int m3_text_button_background_color_selector = 2131100458;
    public static final int m3_text_button_foreground_color_selector = 2131100459;
    public static final int m3_text_button_ripple_color_selector = 2131100460;
    public static final int m3_textfield_filled_background_color = 2131100461;
    public static final int m3_textfield_indicator_text_color = 2131100462;
    public static final int m3_textfield_input_text_color = 2131100463;
    public static final int m3_textfield_label_color = 2131100464;
    public static final int m3_textfield_stroke_color = 2131100465;
    /**
     * Nine m3_timepicker_ names run consecutively from 2131100466 to 2131100474. button_ forms
     * come before clock_, then display_, then secondary_.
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
    public static final int m3_tonal_button_ripple_color_selector = 2131100476;
    /**
     * main_backgroud_color takes 2131100491, fifteen above the last m3_ value. "ma" sorts after
     * "m3" and before "material".
     */
    public static final int main_backgroud_color = 2131100491;
    public static final int material_blue_grey_800 = 2131100494;
    public static final int material_blue_grey_900 = 2131100495;
    public static final int material_blue_grey_950 = 2131100496;
    /**
     * material_cursor_color (2131100497) falls between blue_grey_950 and deep_teal_200 because 'c'
     * lies between 'b' and 'd'.
     */
    public static final int material_cursor_color = 2131100497;
    public static final int material_deep_teal_200 = 2131100498;
    public static final int material_deep_teal_500 = 2131100499;
    public static final int material_divider_color = 2131100500;
    /**
     * Sixty-five material_dynamic_ names fill 2131100509 to 2131100573 without a gap, five
     * families of thirteen tones each. Against m3_ref_palette_dynamic_neutral the offset varies
     * with that family's gaps: 405 at tone 0 (2131100509 vs 2131100104) but 403 at tone 20
     * (2131100512 vs 2131100109).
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
    /**
     * material_grey_ tones sort as strings too: 100 (2131100574), 300 (2131100575), then 50
     * (2131100576), because '3' is below '5'.
     */
    public static final int material_grey_100 = 2131100574;
    public static final int material_grey_300 = 2131100575;
    public static final int material_grey_50 = 2131100576;
    public static final int material_grey_600 = 2131100577;
    public static final int material_grey_800 = 2131100578;
    public static final int material_grey_850 = 2131100579;
    public static final int material_grey_900 = 2131100580;
    public static final int material_harmonized_color_error = 2131100581;
    public static final int material_harmonized_color_error_container = 2131100582;
    public static final int material_harmonized_color_on_error = 2131100583;
    public static final int material_harmonized_color_on_error_container = 2131100584;
    /**
     * Three on_ groups each list disabled, emphasis_high_type and emphasis_medium in that order,
     * for background, primary and surface, across 2131100585 to 2131100593.
     */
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
    /**
     * From material_on_surface_stroke at 2131100594 the values leap to 2131100647, a gap of 53
     * with no constant in this class between them.
     */
    public static final int material_slider_active_tick_marks_color = 2131100647;
    public static final int material_slider_active_track_color = 2131100648;
    public static final int material_slider_halo_color = 2131100649;
    public static final int material_slider_inactive_tick_marks_color = 2131100650;
    public static final int material_slider_inactive_track_color = 2131100651;
    public static final int material_slider_thumb_color = 2131100652;
    /**
     * material_timepicker_button_background (2131100653) through modebutton_tint (2131100657) are
     * consecutive. clock_text_color precedes clockface because '_' is below 'f'.
     */
    public static final int material_timepicker_button_background = 2131100653;
    public static final int material_timepicker_button_stroke = 2131100654;
    public static final int material_timepicker_clock_text_color = 2131100655;
    public static final int material_timepicker_clockface = 2131100656;
    public static final int material_timepicker_modebutton_tint = 2131100657;
    /**
     * moreGray (2131100680) sits between the material_ and mtrl_ names, since "mo" follows "ma"
     * and precedes "mt".
     */
    public static final int moreGray = 2131100680;
    /**
     * The mtrl_ names span 2131100681 to 2131100735. Their only break comes after
     * mtrl_scrim_color, so every value up to 2131100720 follows its predecessor by one.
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
    /**
     * choice_chip names (2131100697 to 2131100699) follow every plain chip_ name because "chi" +
     * 'p' is below "cho".
     */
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
    /**
     * mtrl_scrim_color is 2131100720 and the next name, mtrl_tabs_colored_ripple_color, is
     * 2131100725, leaving four values unassigned here.
     */
    public static final int mtrl_scrim_color = 2131100720;
    public static final int mtrl_tabs_colored_ripple_color = 2131100725;
    public static final int mtrl_tabs_icon_color_selector = 2131100726;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100727;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100728;
    public static final int mtrl_tabs_ripple_color = 2131100729;
    public static final int mtrl_text_btn_text_color_selector = 2131100730;
    /**
     * Five mtrl_textinput_ names close the mtrl_ block from 2131100731 to 2131100735, ordered
     * default, disabled, filled, focused, hovered.
     */
    public static final int mtrl_textinput_default_box_stroke_color = 2131100731;
    public static final int mtrl_textinput_disabled_color = 2131100732;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100733;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100734;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100735;
    /**
     * The three notification_ names take 2131100739 to 2131100741. otherText follows at 2131100752
     * after a gap of ten.
     */
    public static final int notification_action_color_filter = 2131100739;
    public static final int notification_icon_bg_color = 2131100740;
    public static final int notification_material_background_media_default_color = 2131100741;
    public static final int otherText = 2131100752;
    /**
     * Seventeen places_ names form one gap-free run from 2131100764 to 2131100780. The
     * autocomplete_ entries come first, then text_ and ui_.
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
     * The alpha suffixes pair up as 26 then 87 for black (2131100775, 2131100776) and again for
     * white (2131100777, 2131100778).
     */
    public static final int places_text_black_alpha_26 = 2131100775;
    public static final int places_text_black_alpha_87 = 2131100776;
    public static final int places_text_white_alpha_26 = 2131100777;
    public static final int places_text_white_alpha_87 = 2131100778;
    public static final int places_ui_default_primary = 2131100779;
    public static final int places_ui_default_primary_dark = 2131100780;
    /**
     * The primary_ pairs break between groups: dark_material ends at 2131100785 and material_dark
     * starts at 2131100788. text_default and text_disabled then run unbroken to 2131100793.
     */
    public static final int primary_dark_material_dark = 2131100784;
    public static final int primary_dark_material_light = 2131100785;
    public static final int primary_material_dark = 2131100788;
    public static final int primary_material_light = 2131100789;
    public static final int primary_text_default_material_dark = 2131100790;
    public static final int primary_text_default_material_light = 2131100791;
    public static final int primary_text_disabled_material_dark = 2131100792;
    public static final int primary_text_disabled_material_light = 2131100793;
    /**
     * province_line_border (2131100795) comes after primary_text_disabled_material_light because
     * "pro" follows "pri".
     */
    public static final int province_line_border = 2131100795;
    /**
     * The quantum_ names run from 2131100801 to 2131101143 without a single gap, 343 values.
     * Within a family, the letter-prefixed A tones follow 900 because 'A' (65) is above '9' (57).
     * The amber family has no bare name and holds fourteen entries up to 2131100814.
     */
    public static final int quantum_amber100 = 2131100801;
    public static final int quantum_amber200 = 2131100802;
    public static final int quantum_amber300 = 2131100803;
    public static final int quantum_amber400 = 2131100804;
    public static final int quantum_amber50 = 2131100805;
    public static final int quantum_amber500 = 2131100806;
    public static final int quantum_amber600 = 2131100807;
    public static final int quantum_amber700 = 2131100808;
    public static final int quantum_amber800 = 2131100809;
    public static final int quantum_amber900 = 2131100810;
    public static final int quantum_amberA100 = 2131100811;
    public static final int quantum_amberA200 = 2131100812;
    public static final int quantum_amberA400 = 2131100813;
    public static final int quantum_amberA700 = 2131100814;
    /**
     * The five quantum_black_ names (2131100815 to 2131100819) have twins under quantum_white_
     * with the same suffixes in the same order, each exactly 309 higher; for example, black_text
     * is 2131100819 and white_text 2131101128.
     */
    public static final int quantum_black_100 = 2131100815;
    public static final int quantum_black_divider = 2131100816;
    public static final int quantum_black_hint_text = 2131100817;
    public static final int quantum_black_secondary_text = 2131100818;
    public static final int quantum_black_text = 2131100819;
    /**
     * bluegrey has no bare name and no A tones, but adds 950 after 900. That gives eleven entries,
     * 2131100820 to 2131100830.
     */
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
     * brown opens with a bare name (2131100831) followed by ten numbered tones to 2131100841, with
     * no A tones.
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
    /**
     * Most colour families, cyan among them, hold fifteen entries: the bare name, ten numbered
     * tones, then four A tones. cyan spans 2131100842 to 2131100856.
     */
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
    /**
     * deeporange (2131100857 to 2131100871) precedes deeppurple (2131100872 to 2131100886) because
     * "deepo" sorts before "deepp".
     */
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
     * quantum_error_dark and quantum_error_light take 2131100887 and 2131100888, the only
     * two-entry family in the quantum_ run.
     */
    public static final int quantum_error_dark = 2131100887;
    public static final int quantum_error_light = 2131100888;
    /**
     * googblue, googgreen, googred and googyellow each hold fifteen entries and start 15 apart:
     * 2131100889, 2131100904, 2131100919 and 2131100934.
     */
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
     * grey has a bare name and ten numbered tones (2131100949 to 2131100959) but no A tones.
     * greyblack1000 and greywhite1000 follow at 2131100960 and 2131100961 because the digit '9' is
     * below 'b'.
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
    /**
     * lightblue (from 2131100977) and lightgreen (from 2131100992) precede lime (from 2131101007)
     * because "lig" sorts before "lim".
     */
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

    /**
     * Each fifteen-entry family keeps the same inner layout, so its 800 tone is always the bare
     * value plus 9: lime is 2131101007 and lime800 2131101016.
     */
    public static final int quantum_lime800 = 2131101016;
    public static final int quantum_lime900 = 2131101017;
    public static final int quantum_limeA100 = 2131101018;
    public static final int quantum_limeA200 = 2131101019;
    public static final int quantum_limeA400 = 2131101020;
    public static final int quantum_limeA700 = 2131101021;
    /**
     * orange starts at 2131101022, fifteen after lime, and its A700 entry ends the family at
     * 2131101036.
     */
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
    /**
     * pink spans 2131101037 to 2131101051 with the usual bare, numbered and A-tone layout.
     */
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
    /**
     * purple follows pink at 2131101052, since "pu" sorts after "pi", and ends at 2131101066.
     */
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
    /**
     * teal runs from 2131101067 to 2131101081. Its tone 50 sits at 2131101072, after 400 and
     * before 500, as in every family here.
     */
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
     * The vanilla families have no bare name, so each holds fourteen entries: vanillablue
     * 2131101082 to 2131101095, vanillagreen from 2131101096, vanillared from 2131101110.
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

    /**
     * The quantum_white_ names (2131101124 to 2131101128) sit between vanillared and yellow
     * because 'w' lies between 'v' and 'y'.
     */
    public static final int quantum_white_100 = 2131101124;
    public static final int quantum_white_divider = 2131101125;
    public static final int quantum_white_hint_text = 2131101126;
    public static final int quantum_white_secondary_text = 2131101127;
    public static final int quantum_white_text = 2131101128;
    /**
     * yellow closes the quantum_ run. It spans 2131101129 to 2131101143, and its A700 entry is the
     * last value before the next gap.
     */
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
     * redBackground takes 2131101149, six above the last quantum_ value. It sorts after "quantum"
     * because 'r' follows 'q'.
     */
    public static final int redBackground = 2131101149;
    /**
     * The ripple_material_ dark/light pair holds 2131101151 and 2131101152. safeKeyboardPress
     * follows at 2131101156.
     */
    public static final int ripple_material_dark = 2131101151;

    public static final int ripple_material_light = 2131101152;
    public static final int safeKeyboardPress = 2131101156;
    /**
     * The secondary_text_ default and disabled pairs take four consecutive values, 2131101164 to
     * 2131101167.
     */
    public static final int secondary_text_default_material_dark = 2131101164;

    public static final int secondary_text_default_material_light = 2131101165;
    public static final int secondary_text_disabled_material_dark = 2131101166;

    public static final int secondary_text_disabled_material_light = 2131101167;
    /**
     * standard_black (2131101184) and standard_white (2131101189) bracket the four grey_level
     * entries (2131101185 to 2131101188) because 'g' falls between 'b' and 'w'.
     */
    public static final int standard_black = 2131101184;

    public static final int standard_grey_level1 = 2131101185;
    public static final int standard_grey_level2 = 2131101186;

    public static final int standard_grey_level3 = 2131101187;
    public static final int standard_grey_level4 = 2131101188;

    public static final int standard_white = 2131101189;
    /**
     * Six switch_thumb_ names run consecutively from 2131101193 to 2131101198 as dark/light pairs:
     * disabled, material, normal.
     */
    public static final int switch_thumb_disabled_material_dark = 2131101193;

    public static final int switch_thumb_disabled_material_light = 2131101194;
    public static final int switch_thumb_material_dark = 2131101195;

    public static final int switch_thumb_material_light = 2131101196;

    public static final int switch_thumb_normal_material_dark = 2131101197;
    public static final int switch_thumb_normal_material_light = 2131101198;

    /**
     * textGray (2131101205) and titleGray (2131101214) are nine apart. tooltip_background follows
     * at 2131101217 and 2131101218.
     */
    public static final int textGray = 2131101205;
    public static final int titleGray = 2131101214;

    public static final int tooltip_background_dark = 2131101217;
    public static final int tooltip_background_light = 2131101218;

    /**
     * transparent takes 2131101220. The ucrop_ block starts nine above, at 2131101229.
     */
    public static final int transparent = 2131101220;
    /**
     * Twenty-five ucrop_ names fill 2131101229 to 2131101253 with no gap. active_ names precede
     * black and blaze_orange, which precede the crop and default entries.
     */
    public static final int ucrop_color_active_aspect_ratio = 2131101229;
    public static final int ucrop_color_active_controls_color = 2131101230;

    /**
     * ucrop_color_black (2131101231) precedes ucrop_color_blaze_orange (2131101232) because their
     * names first differ at 'c' versus 'z'.
     */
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
    /**
     * ucrop_color_white (2131101246) comes before ucrop_color_widget (2131101247) because 'h' is
     * below 'i'. The bare widget name then precedes its _active, _background, _rotate_ and _text
     * extensions.
     */
    public static final int ucrop_color_white = 2131101246;
    public static final int ucrop_color_widget = 2131101247;
    public static final int ucrop_color_widget_active = 2131101248;
    public static final int ucrop_color_widget_background = 2131101249;
    public static final int ucrop_color_widget_rotate_angle = 2131101250;
    public static final int ucrop_color_widget_rotate_mid_line = 2131101251;
    public static final int ucrop_color_widget_text = 2131101252;
    /**
     * Last and highest value, 2131101253. A new name that sorts after it needs a larger value to
     * keep both orders, and any value up to 2147483647 still fits an int.
     */
    public static final int ucrop_scale_text_view_selector = 2131101253;
}
