/*
 * Maps color resource names to fixed int IDs, and holds no state and no methods. Each field is a
 * static final int with a constant initializer, so Java copies its value into every class that
 * reads it, and a caller keeps the number it was compiled with until it is recompiled. The IDs run
 * from 0x7f060000 to 0x7f060658 and rise by one per field in declaration order. That makes 1625
 * entries, and the low 16 bits of each value give its position in the list.
 */
package com.huawei.payment;

/** @noinspection ALL*/
public final class R$color {
  /**
   * This entry sits at position 0, so its value is exactly 0x7f060000, which is 2131099648 in
   * decimal. Its name starts with a capital letter, and in ASCII capitals sort before lower-case
   * letters, which matches it coming ahead of every abc_ name.
   */
  public static final int PIN_error=0x7f060000;
  
  /**
   * The 25 abc_ entries take 0x7f060001 through 0x7f060019. Each dark and light pair gets two
   * adjacent IDs, here 0x01 and 0x02. Nothing but the shared spelling links them, so code cannot
   * derive one from the other by arithmetic without relying on this exact order.
   */
  public static final int abc_background_cache_hint_selector_material_dark=0x7f060001;
  
  public static final int abc_background_cache_hint_selector_material_light=0x7f060002;
  
  public static final int abc_btn_colored_borderless_text_material=0x7f060003;
  
  /**
   * A name with a longer tail can sort before a shorter one.
   * abc_btn_colored_borderless_text_material (0x03) comes before abc_btn_colored_text_material
   * (0x04) because 'b' sorts before 't' at the first differing letter.
   */
  public static final int abc_btn_colored_text_material=0x7f060004;
  
  public static final int abc_color_highlight_material=0x7f060005;
  
  /**
   * The two status_guard entries are 0x06 and 0x07. The _light form follows the bare one because a
   * shorter name that is a prefix of a longer one always sorts first, and that rule places base
   * names above their suffixed forms throughout this class.
   */
  public static final int abc_decor_view_status_guard=0x7f060006;
  
  public static final int abc_decor_view_status_guard_light=0x7f060007;
  
  public static final int abc_hint_foreground_material_dark=0x7f060008;
  
  public static final int abc_hint_foreground_material_light=0x7f060009;
  
  /**
   * The four primary_text entries use 0x0a to 0x0d. The _disable_only forms land before the plain
   * ones because 'd' sorts before 'm' in "material", not because of any grouping of meaning.
   */
  public static final int abc_primary_text_disable_only_material_dark=0x7f06000a;
  
  public static final int abc_primary_text_disable_only_material_light=0x7f06000b;
  
  public static final int abc_primary_text_material_dark=0x7f06000c;
  
  public static final int abc_primary_text_material_light=0x7f06000d;
  
  /**
   * abc_search_url_text is 0x0e, and its _normal, _pressed and _selected forms follow at 0x0f,
   * 0x10 and 0x11. The unsuffixed name is a prefix of the other three, so it takes the lowest ID
   * of the set.
   */
  public static final int abc_search_url_text=0x7f06000e;
  
  public static final int abc_search_url_text_normal=0x7f06000f;
  
  public static final int abc_search_url_text_pressed=0x7f060010;
  
  public static final int abc_search_url_text_selected=0x7f060011;
  
  public static final int abc_secondary_text_material_dark=0x7f060012;
  
  public static final int abc_secondary_text_material_light=0x7f060013;
  
  /**
   * Six abc_tint_ entries occupy 0x14 through 0x19. As with every field here, the int only names a
   * resource. Whether it resolves to one color or to several is settled when the ID is looked up
   * at run time, not by anything in this class.
   */
  public static final int abc_tint_btn_checkable=0x7f060014;
  
  public static final int abc_tint_default=0x7f060015;
  
  public static final int abc_tint_edittext=0x7f060016;
  
  public static final int abc_tint_seek_thumb=0x7f060017;
  
  public static final int abc_tint_spinner=0x7f060018;
  
  public static final int abc_tint_switch_track=0x7f060019;
  
  /**
   * The accent pair sits at 0x1a and 0x1b. Dark comes first because "dark" sorts before "light",
   * and that same letter order decides every dark and light pair in this class.
   */
  public static final int accent_material_dark=0x7f06001a;
  
  public static final int accent_material_light=0x7f06001b;
  
  /**
   * active_color (0x1c) and un_active_color (0x646) are more than 1500 entries apart. Their place
   * in the list follows spelling, not meaning, so related names can end up far from each other.
   */
  public static final int active_color=0x7f06001c;
  
  /**
   * add_note_bg takes 0x1d, between active_color and the album_ run. Single-purpose names like
   * this are spread through the alphabet rather than kept together.
   */
  public static final int add_note_bg=0x7f06001d;
  
  /**
   * The 20 album_ entries run from 0x1e to 0x31. album_bg_btn_disable and album_bg_btn_enable are
   * adjacent (0x1e, 0x1f), so inserting any new album_bg_ name between them would move every ID
   * after it.
   */
  public static final int album_bg_btn_disable=0x7f06001e;
  
  public static final int album_bg_btn_enable=0x7f06001f;
  
  public static final int album_bg_folder=0x7f060020;
  
  public static final int album_black=0x7f060021;
  
  public static final int album_dark_transparent=0x7f060022;
  
  public static final int album_divider_color=0x7f060023;
  
  public static final int album_folder_mask=0x7f060024;
  
  /**
   * The suffixes 28 and e8 belong only to the names. The IDs 0x25 and 0x26 come from list
   * position, so nothing here shows the color each one resolves to.
   */
  public static final int album_gray_28=0x7f060025;
  
  public static final int album_gray_e8=0x7f060026;
  
  public static final int album_item_mask=0x7f060027;
  
  public static final int album_preview_btn_select=0x7f060028;
  
  public static final int album_primary=0x7f060029;
  
  public static final int album_select_n_bg=0x7f06002a;
  
  public static final int album_selected=0x7f06002b;
  
  /**
   * The album_text_color set spans 0x2c to 0x2f. The bare name is first and is followed by
   * _disable, _gray and _select in letter order.
   */
  public static final int album_text_color=0x7f06002c;
  
  public static final int album_text_color_disable=0x7f06002d;
  
  public static final int album_text_color_gray=0x7f06002e;
  
  public static final int album_text_color_select=0x7f06002f;
  
  public static final int album_white=0x7f060030;
  
  public static final int album_white_cc=0x7f060031;
  
  /**
   * aliceblue is 0x32. It is followed by amount (0x33) and the androidx_core pair, then
   * antiquewhite at 0x36, which shows how one-word color names are mixed in with the rest by
   * spelling.
   */
  public static final int aliceblue=0x7f060032;
  
  public static final int amount=0x7f060033;
  
  /**
   * The two androidx_core_ entries take 0x34 and 0x35. The prefix "androidx" sorts after "amount"
   * and before "antiquewhite" because 'd' falls between 'a' and 't'.
   */
  public static final int androidx_core_ripple_material_light=0x7f060034;
  
  public static final int androidx_core_secondary_text_default_material_light=0x7f060035;
  
  public static final int antiquewhite=0x7f060036;
  
  public static final int aqua=0x7f060037;
  
  public static final int aquamarine=0x7f060038;
  
  public static final int azure=0x7f060039;
  
  /**
   * The four background_ entries with material suffixes use 0x3a to 0x3f and enclose
   * background_gray (0x3c) and background_gray_followed (0x3d). "floating" sorts before "gray",
   * and "gray" before "material".
   */
  public static final int background_floating_material_dark=0x7f06003a;
  
  public static final int background_floating_material_light=0x7f06003b;
  
  public static final int background_gray=0x7f06003c;
  
  public static final int background_gray_followed=0x7f06003d;
  
  public static final int background_material_dark=0x7f06003e;
  
  public static final int background_material_light=0x7f06003f;
  
  /**
   * banner_indicator_normal_color (0x40) comes before barEndColor (0x41) because "ban" sorts
   * before "bar".
   */
  public static final int banner_indicator_normal_color=0x7f060040;
  
  /**
   * barEndColor gets 0x41 and barStartColor 0x42 because 'E' sorts before 'S'. start_color
   * (0x606), end_color (0x135) and center_color (0x6d) are separate entries with no link to these
   * two in this class.
   */
  public static final int barEndColor=0x7f060041;
  
  public static final int barStartColor=0x7f060042;
  
  public static final int beige=0x7f060043;
  
  /**
   * The seven bg_ entries run from 0x44 to 0x4a. bg_red (0x48) is one of several red-named IDs,
   * alongside red (0x5d9), color_red (0xc6), common_red (0xe6), dark_red (0xec) and darkred
   * (0xf8). Each has its own ID, and a call that passes one never reaches another.
   */
  public static final int bg_bank_account=0x7f060044;
  
  public static final int bg_gray=0x7f060045;
  
  public static final int bg_main_color=0x7f060046;
  
  public static final int bg_press=0x7f060047;
  
  public static final int bg_red=0x7f060048;
  
  public static final int bg_send_receive_text_color_selector=0x7f060049;
  
  public static final int bg_transparency_black=0x7f06004a;
  
  /**
   * The five biometric_ entries fill 0x4b through 0x4f. Four dialog names precede
   * biometric_error_color because "dialog" sorts before "error".
   */
  public static final int biometric_dialog_background=0x7f06004b;
  
  public static final int biometric_dialog_button_color=0x7f06004c;
  
  public static final int biometric_dialog_content_color=0x7f06004d;
  
  public static final int biometric_dialog_title_color=0x7f06004e;
  
  public static final int biometric_error_color=0x7f06004f;
  
  public static final int bisque=0x7f060050;
  
  /**
   * black (0x51), black1 (0x52), black2 (0x53) and blackTranslucent (0x54) are four distinct IDs.
   * blackTranslucent comes last because a capital 'T' sorts after the digits '1' and '2'.
   */
  public static final int black=0x7f060051;
  
  public static final int black1=0x7f060052;
  
  public static final int black2=0x7f060053;
  
  public static final int blackTranslucent=0x7f060054;
  
  /**
   * blanchedalmond (0x55) sits between blackTranslucent and blue. "blan" sorts after "blac" and
   * before "blu".
   */
  public static final int blanchedalmond=0x7f060055;
  
  public static final int blue=0x7f060056;
  
  public static final int blueviolet=0x7f060057;
  
  /**
   * The six bright_foreground entries use 0x58 to 0x5d. The _disabled and _inverse variants come
   * before the plain material pair because "d" and "i" sort before "m".
   */
  public static final int bright_foreground_disabled_material_dark=0x7f060058;
  
  public static final int bright_foreground_disabled_material_light=0x7f060059;
  
  public static final int bright_foreground_inverse_material_dark=0x7f06005a;
  
  public static final int bright_foreground_inverse_material_light=0x7f06005b;
  
  public static final int bright_foreground_material_dark=0x7f06005c;
  
  public static final int bright_foreground_material_light=0x7f06005d;
  
  public static final int brown=0x7f06005e;
  
  /**
   * btn_checked (0x5f) and btn_notchecked (0x60) are adjacent only because "c" sorts before "n".
   * Toggling between them by adding or subtracting one holds only while no other btn_ name falls
   * between them.
   */
  public static final int btn_checked=0x7f06005f;
  
  public static final int btn_notchecked=0x7f060060;
  
  public static final int burlywood=0x7f060061;
  
  public static final int button_material_dark=0x7f060062;
  
  public static final int button_material_light=0x7f060063;
  
  public static final int cadetblue=0x7f060064;
  
  /**
   * The call_notification pair takes 0x65 and 0x66. answer sorts before decline, so the order
   * reflects spelling and not any sequence the names suggest.
   */
  public static final int call_notification_answer_color=0x7f060065;
  
  public static final int call_notification_decline_color=0x7f060066;
  
  /**
   * capsule_border_default_color (0x67) precedes capsule_default_color (0x68) because "border"
   * sorts before "default".
   */
  public static final int capsule_border_default_color=0x7f060067;
  
  public static final int capsule_default_color=0x7f060068;
  
  /**
   * The four cardview_ entries are 0x69 to 0x6c. The four sl_cardview_ entries with matching
   * suffixes are 0x5f6 to 0x5f9, so each pair is exactly 0x58d apart. That gap exists only because
   * of how many names sort between them, and it shifts if any name is added in that range.
   */
  public static final int cardview_dark_background=0x7f060069;
  
  public static final int cardview_light_background=0x7f06006a;
  
  public static final int cardview_shadow_end_color=0x7f06006b;
  
  public static final int cardview_shadow_start_color=0x7f06006c;
  
  /**
   * center_color is 0x6d. Together with start_color (0x606) and end_color (0x135) it forms a trio
   * whose IDs are neither adjacent nor ordered as start, center, end.
   */
  public static final int center_color=0x7f06006d;
  
  public static final int chartreuse=0x7f06006e;
  
  /**
   * The 15 chatColor entries span 0x6f to 0x7d. chatColorError (0x73), colorError (0x93) and
   * common_colorError (0xcb) are three separate IDs despite sharing the word Error, so changing
   * one resource leaves the other two alone.
   */
  public static final int chatColorButtonDisable=0x7f06006f;
  
  public static final int chatColorDividerDark=0x7f060070;
  
  public static final int chatColorDividerLight=0x7f060071;
  
  public static final int chatColorEmbellishment=0x7f060072;
  
  public static final int chatColorError=0x7f060073;
  
  public static final int chatColorInputBoxFocus=0x7f060074;
  
  public static final int chatColorInputBoxUnFocus=0x7f060075;
  
  public static final int chatColorPageBackgroundDark=0x7f060076;
  
  public static final int chatColorPageBackgroundLight=0x7f060077;
  
  /**
   * chatColorPrimary (0x78) sits between chatColorPageBackgroundLight and chatColorTextLevel1.
   * "Pr" sorts after "Pa" and capital 'P' before capital 'T'.
   */
  public static final int chatColorPrimary=0x7f060078;
  
  /**
   * The five chatColorTextLevel entries are 0x79 to 0x7d, one per level from 1 to 5. A level index
   * n maps to 0x7f060078 + n only while this run stays unbroken and no level above 9 is added.
   */
  public static final int chatColorTextLevel1=0x7f060079;
  
  public static final int chatColorTextLevel2=0x7f06007a;
  
  public static final int chatColorTextLevel3=0x7f06007b;
  
  public static final int chatColorTextLevel4=0x7f06007c;
  
  public static final int chatColorTextLevel5=0x7f06007d;
  
  /**
   * chat_background (0x7e), chat_gray (0x7f) and chat_top_line (0x80) come after every chatColor
   * name. Capital 'C' (0x43) sorts before underscore (0x5f).
   */
  public static final int chat_background=0x7f06007e;
  
  public static final int chat_gray=0x7f06007f;
  
  public static final int chat_top_line=0x7f060080;
  
  public static final int chocolate=0x7f060081;
  
  /**
   * The circle_pin pair takes 0x82 and 0x83. "black" sorts before "border" at the second letter.
   */
  public static final int circle_pin_black=0x7f060082;
  
  public static final int circle_pin_border=0x7f060083;
  
  /**
   * color3FC63F (0x84) and color999 (0x85) open the color run ahead of colorAccent. Digits sort
   * before capital letters, and '3' before '9'. The characters in these names play no part in the
   * values, which come from position alone.
   */
  public static final int color3FC63F=0x7f060084;
  
  public static final int color999=0x7f060085;
  
  /**
   * The names from colorAccent to colorWhite, plus the two digit-led ones, make 33 entries from
   * 0x84 to 0xa4. The color_ names come after them because '_' sorts above every letter and digit
   * used in these names.
   */
  public static final int colorAccent=0x7f060086;
  
  public static final int colorAuxiliaryText=0x7f060087;
  
  public static final int colorBlack=0x7f060088;
  
  public static final int colorBorder=0x7f060089;
  
  public static final int colorButtonDisable=0x7f06008a;
  
  public static final int colorCBE=0x7f06008b;
  
  public static final int colorCreditTotalScore=0x7f06008c;
  
  public static final int colorDashen=0x7f06008d;
  
  public static final int colorDividerDark=0x7f06008e;
  
  public static final int colorDividerLight=0x7f06008f;
  
  public static final int colorECF9E2=0x7f060090;
  
  public static final int colorEmbellishment=0x7f060091;
  
  /**
   * colorEmbellishment20 (0x92) follows colorEmbellishment (0x91), and colorInputBoxFocus20 (0x95)
   * follows colorInputBoxFocus (0x94). The "20" suffix is part of the name only, and each pair is
   * a separate resource.
   */
  public static final int colorEmbellishment20=0x7f060092;
  
  public static final int colorError=0x7f060093;
  
  public static final int colorInputBoxFocus=0x7f060094;
  
  public static final int colorInputBoxFocus20=0x7f060095;
  
  /**
   * colorInputBoxUnFocus (0x96) comes after both Focus entries because 'U' sorts after 'F'. The
   * three input-box IDs are consecutive from 0x94 to 0x96.
   */
  public static final int colorInputBoxUnFocus=0x7f060096;
  
  public static final int colorMainText=0x7f060097;
  
  public static final int colorPageBackgroundDark=0x7f060098;
  
  public static final int colorPageBackgroundLight=0x7f060099;
  
  /**
   * colorPrimary (0x9a), colorPrimaryDark (0x9b) and colorSecondary (0x9c) are consecutive. The
   * shorter colorPrimary sorts before colorPrimaryDark because it is a prefix of it.
   */
  public static final int colorPrimary=0x7f06009a;
  
  public static final int colorPrimaryDark=0x7f06009b;
  
  public static final int colorSecondary=0x7f06009c;
  
  /**
   * The colorTextLevel entries are 0x9d to 0xa2. colorTextLevel3_5 sits at 0xa0, between level 3
   * (0x9f) and level 4 (0xa1). Level n therefore equals 0x7f06009c + n only for n from 1 to 3, and
   * levels 4 and 5 are one higher than that formula gives.
   */
  public static final int colorTextLevel1=0x7f06009d;
  
  public static final int colorTextLevel2=0x7f06009e;
  
  public static final int colorTextLevel3=0x7f06009f;
  
  /**
   * Worked example: colorTextLevel3 is 0x9f. Its name is a prefix of colorTextLevel3_5, so the
   * latter sorts right after it at 0xa0 and pushes colorTextLevel4 to 0xa1.
   */
  public static final int colorTextLevel3_5=0x7f0600a0;
  
  public static final int colorTextLevel4=0x7f0600a1;
  
  public static final int colorTextLevel5=0x7f0600a2;
  
  public static final int colorTipsText=0x7f0600a3;
  
  public static final int colorWhite=0x7f0600a4;
  
  /**
   * color_0072BC (0xa5) and color_0072bc (0xa6) differ only in letter case. Java identifiers are
   * case-sensitive, so these are two fields with two IDs, and a call using one never reaches the
   * other's resource.
   */
  public static final int color_0072BC=0x7f0600a5;
  
  public static final int color_0072bc=0x7f0600a6;
  
  /**
   * color_008fd5 (0xa7) sorts after both 0072 forms because '8' sorts after '7' at the fourth
   * character. Lower-case hex letters in a name do not move it past an upper-case one unless the
   * differing character is a letter.
   */
  public static final int color_008fd5=0x7f0600a7;
  
  public static final int color_00B578=0x7f0600a8;
  
  public static final int color_00B936=0x7f0600a9;
  
  /**
   * Names such as color_0D1A73E8 carry eight characters after the prefix and others carry six.
   * Sorting compares character by character, so length does not group them. color_0D1A73E8 (0xaa)
   * sits between color_00B936 (0xa9) and color_0DFF504E (0xab).
   */
  public static final int color_0D1A73E8=0x7f0600aa;
  
  public static final int color_0DFF504E=0x7f0600ab;
  
  public static final int color_1A000000=0x7f0600ac;
  
  public static final int color_3300B936=0x7f0600ad;
  
  public static final int color_33FFFFFF=0x7f0600ae;
  
  public static final int color_3c3d3d=0x7f0600af;
  
  public static final int color_404040=0x7f0600b0;
  
  public static final int color_58585a=0x7f0600b1;
  
  public static final int color_6f6f6f=0x7f0600b2;
  
  public static final int color_7a7a7a=0x7f0600b3;
  
  public static final int color_8dc63f=0x7f0600b4;
  
  public static final int color_B2B2B2=0x7f0600b5;
  
  /**
   * color_CCFFFFFF (0xb6) and the three color_F names up to color_F6F6F6 (0xb9) precede
   * color_background (0xba). Upper-case 'C' and 'F' sort before lower-case 'b'.
   */
  public static final int color_CCFFFFFF=0x7f0600b6;
  
  public static final int color_F2F2F2=0x7f0600b7;
  
  /**
   * color_F4F4F4 (0xb8) and color_f4f4f4 (0xbd) are separate entries five places apart. Their
   * names match when case is ignored, and the upper-case one is lower in the list.
   */
  public static final int color_F4F4F4=0x7f0600b8;
  
  public static final int color_F6F6F6=0x7f0600b9;
  
  /**
   * color_background (0xba) splits the upper-case hex-like names above it from the lower-case ones
   * below, which run from color_d0d0d0 (0xbb) onward.
   */
  public static final int color_background=0x7f0600ba;
  
  public static final int color_d0d0d0=0x7f0600bb;
  
  public static final int color_ed1c24=0x7f0600bc;
  
  public static final int color_f4f4f4=0x7f0600bd;
  
  public static final int color_f6fcf0=0x7f0600be;
  
  public static final int color_f7f7f7=0x7f0600bf;
  
  public static final int color_f8f8f8=0x7f0600c0;
  
  public static final int color_ff504e=0x7f0600c1;
  
  /**
   * The four color_pay_bill_avatar entries are 0xc2 to 0xc5. Picking one by adding an index 0 to 3
   * to 0x7f0600c2 works only while they stay adjacent. A name ending in 10 would sort between
   * avatar1 and avatar2 and shift the last three.
   */
  public static final int color_pay_bill_avatar1=0x7f0600c2;
  
  public static final int color_pay_bill_avatar2=0x7f0600c3;
  
  public static final int color_pay_bill_avatar3=0x7f0600c4;
  
  public static final int color_pay_bill_avatar4=0x7f0600c5;
  
  public static final int color_red=0x7f0600c6;
  
  /**
   * color_sender_bg (0xc7) and color_time (0xc8) close the color_ run, which holds 36 entries from
   * 0xa5. common_brown follows at 0xc9.
   */
  public static final int color_sender_bg=0x7f0600c7;
  
  public static final int color_time=0x7f0600c8;
  
  /**
   * The 30 common_ entries span 0xc9 to 0xe6. common_colorBlack, common_colorError,
   * common_colorPrimary and common_colorWhite (0xca to 0xcd) have IDs separate from colorBlack
   * (0x88), colorError (0x93), colorPrimary (0x9a) and colorWhite (0xa4).
   */
  public static final int common_brown=0x7f0600c9;
  
  public static final int common_colorBlack=0x7f0600ca;
  
  public static final int common_colorError=0x7f0600cb;
  
  public static final int common_colorPrimary=0x7f0600cc;
  
  public static final int common_colorWhite=0x7f0600cd;
  
  /**
   * The five common_default_ entries from 0xcf to 0xd3 sit after
   * common_custom_keyboard_divider_color (0xce). "cu" sorts before "de".
   */
  public static final int common_custom_keyboard_divider_color=0x7f0600ce;
  
  public static final int common_default_input_error_text_color=0x7f0600cf;
  
  public static final int common_default_input_text_color=0x7f0600d0;
  
  public static final int common_default_input_text_hint_color=0x7f0600d1;
  
  public static final int common_default_input_title_text_color=0x7f0600d2;
  
  public static final int common_default_stars_color=0x7f0600d3;
  
  /**
   * common_dialog_background (0xd4) and common_dialog_bar_color (0xd5) are adjacent. "bac" sorts
   * before "bar" at the third letter.
   */
  public static final int common_dialog_background=0x7f0600d4;
  
  public static final int common_dialog_bar_color=0x7f0600d5;
  
  /**
   * The eleven common_google_signin_ entries run from 0xd6 to 0xe0. For each of dark and light,
   * the base name comes first and its _default, _disabled, _focused and _pressed forms follow,
   * with the _tint entry last.
   */
  public static final int common_google_signin_btn_text_dark=0x7f0600d6;
  
  public static final int common_google_signin_btn_text_dark_default=0x7f0600d7;
  
  public static final int common_google_signin_btn_text_dark_disabled=0x7f0600d8;
  
  public static final int common_google_signin_btn_text_dark_focused=0x7f0600d9;
  
  public static final int common_google_signin_btn_text_dark_pressed=0x7f0600da;
  
  public static final int common_google_signin_btn_text_light=0x7f0600db;
  
  /**
   * Worked offset: each text_light name is exactly five IDs above its text_dark counterpart, for
   * example 0xdc for _light_default against 0xd7 for _dark_default. The offset holds only while
   * both groups keep the same suffix list.
   */
  public static final int common_google_signin_btn_text_light_default=0x7f0600dc;
  
  public static final int common_google_signin_btn_text_light_disabled=0x7f0600dd;
  
  public static final int common_google_signin_btn_text_light_focused=0x7f0600de;
  
  public static final int common_google_signin_btn_text_light_pressed=0x7f0600df;
  
  public static final int common_google_signin_btn_tint=0x7f0600e0;
  
  /**
   * common_green (0xe1) and common_red (0xe6) are separated by the three common_input_ entries and
   * common_keyboard_text_color. "gr" sorts before "in", "in" before "ke", and "ke" before "re".
   */
  public static final int common_green=0x7f0600e1;
  
  /**
   * common_input_error_color, common_input_focus_color and common_input_unfocus_color sit at 0xe2
   * to 0xe4. The trio is distinct from colorInputBoxFocus and colorInputBoxUnFocus (0x94, 0x96).
   */
  public static final int common_input_error_color=0x7f0600e2;
  
  public static final int common_input_focus_color=0x7f0600e3;
  
  public static final int common_input_unfocus_color=0x7f0600e4;
  
  public static final int common_keyboard_text_color=0x7f0600e5;
  
  public static final int common_red=0x7f0600e6;
  
  /**
   * coral through cyan (0xe7 to 0xeb) are five consecutive one-word names. Their IDs come from
   * alphabetical position, not from any value the names might suggest.
   */
  public static final int coral=0x7f0600e7;
  
  public static final int cornflowerblue=0x7f0600e8;
  
  public static final int cornsilk=0x7f0600e9;
  
  public static final int crimson=0x7f0600ea;
  
  public static final int cyan=0x7f0600eb;
  
  /**
   * dark_red (0xec) comes before darkblue (0xed) because '_' (0x5f) sorts before 'b' (0x62).
   * darkred, with no underscore, lands much later at 0xf8.
   */
  public static final int dark_red=0x7f0600ec;
  
  public static final int darkblue=0x7f0600ed;
  
  public static final int darkcyan=0x7f0600ee;
  
  public static final int darkgoldenrod=0x7f0600ef;
  
  /**
   * darkgray (0xf0) and darkgrey (0xf2) are two entries with darkgreen (0xf1) between them. Either
   * spelling builds, and each points to its own resource.
   */
  public static final int darkgray=0x7f0600f0;
  
  public static final int darkgreen=0x7f0600f1;
  
  public static final int darkgrey=0x7f0600f2;
  
  public static final int darkkhaki=0x7f0600f3;
  
  public static final int darkmagenta=0x7f0600f4;
  
  /**
   * darkolivegreen (0xf5), darkorange (0xf6) and darkorchid (0xf7) run in letter order: "ol"
   * before "ora", and "ora" before "orc".
   */
  public static final int darkolivegreen=0x7f0600f5;
  
  public static final int darkorange=0x7f0600f6;
  
  public static final int darkorchid=0x7f0600f7;
  
  public static final int darkred=0x7f0600f8;
  
  public static final int darksalmon=0x7f0600f9;
  
  public static final int darkseagreen=0x7f0600fa;
  
  public static final int darkslateblue=0x7f0600fb;
  
  /**
   * darkslategray (0xfc) and darkslategrey (0xfd) are adjacent distinct IDs, as are the gray and
   * grey pairs further on for dim, light and slate.
   */
  public static final int darkslategray=0x7f0600fc;
  
  public static final int darkslategrey=0x7f0600fd;
  
  public static final int darkturquoise=0x7f0600fe;
  
  public static final int darkviolet=0x7f0600ff;
  
  /**
   * deeppink (0x100) is the first entry whose position needs more than one hex byte. With
   * 0x7f060000 added it becomes 0x7f060100. The high 16 bits stay the same across all 1625
   * entries.
   */
  public static final int deeppink=0x7f060100;
  
  public static final int deepskyblue=0x7f060101;
  
  /**
   * default_black (0x102) sorts after deepskyblue (0x101) because 'f' sorts after 'e' at the third
   * letter.
   */
  public static final int default_black=0x7f060102;
  
  /**
   * The 38 design_ entries run from 0x103 to 0x128. Within them, the 13 design_dark_default_color
   * entries (0x105 to 0x111) come before the 13 design_default_color entries (0x112 to 0x11e)
   * because "dar" sorts before "def".
   */
  public static final int design_bottom_navigation_shadow_color=0x7f060103;
  
  public static final int design_box_stroke_color=0x7f060104;
  
  /**
   * Worked offset: design_dark_default_color_background is 0x105 and
   * design_default_color_background is 0x112, a difference of 13. The same gap holds for every
   * name pair in the two lists, such as _surface at 0x111 and 0x11e, because both lists use the
   * same 13 suffixes in the same order.
   */
  public static final int design_dark_default_color_background=0x7f060105;
  
  public static final int design_dark_default_color_error=0x7f060106;
  
  public static final int design_dark_default_color_on_background=0x7f060107;
  
  public static final int design_dark_default_color_on_error=0x7f060108;
  
  public static final int design_dark_default_color_on_primary=0x7f060109;
  
  public static final int design_dark_default_color_on_secondary=0x7f06010a;
  
  public static final int design_dark_default_color_on_surface=0x7f06010b;
  
  public static final int design_dark_default_color_primary=0x7f06010c;
  
  public static final int design_dark_default_color_primary_dark=0x7f06010d;
  
  /**
   * design_dark_default_color_primary (0x10c), _primary_dark (0x10d) and _primary_variant (0x10e)
   * keep base-before-suffix order, and _dark comes before _variant by letter.
   */
  public static final int design_dark_default_color_primary_variant=0x7f06010e;
  
  public static final int design_dark_default_color_secondary=0x7f06010f;
  
  public static final int design_dark_default_color_secondary_variant=0x7f060110;
  
  public static final int design_dark_default_color_surface=0x7f060111;
  
  public static final int design_default_color_background=0x7f060112;
  
  public static final int design_default_color_error=0x7f060113;
  
  public static final int design_default_color_on_background=0x7f060114;
  
  public static final int design_default_color_on_error=0x7f060115;
  
  public static final int design_default_color_on_primary=0x7f060116;
  
  public static final int design_default_color_on_secondary=0x7f060117;
  
  public static final int design_default_color_on_surface=0x7f060118;
  
  public static final int design_default_color_primary=0x7f060119;
  
  public static final int design_default_color_primary_dark=0x7f06011a;
  
  public static final int design_default_color_primary_variant=0x7f06011b;
  
  public static final int design_default_color_secondary=0x7f06011c;
  
  public static final int design_default_color_secondary_variant=0x7f06011d;
  
  public static final int design_default_color_surface=0x7f06011e;
  
  /**
   * design_error (0x11f) is its own entry, distinct from design_default_color_error (0x113) and
   * design_dark_default_color_error (0x106).
   */
  public static final int design_error=0x7f06011f;
  
  /**
   * The seven design_fab_ entries take 0x120 to 0x126. The three shadow names come first, ordered
   * end, mid, start by letter, then the four stroke names.
   */
  public static final int design_fab_shadow_end_color=0x7f060120;
  
  public static final int design_fab_shadow_mid_color=0x7f060121;
  
  public static final int design_fab_shadow_start_color=0x7f060122;
  
  public static final int design_fab_stroke_end_inner_color=0x7f060123;
  
  public static final int design_fab_stroke_end_outer_color=0x7f060124;
  
  public static final int design_fab_stroke_top_inner_color=0x7f060125;
  
  public static final int design_fab_stroke_top_outer_color=0x7f060126;
  
  /**
   * design_icon_tint (0x127) and design_snackbar_background_color (0x128) close the design_ run,
   * and dim_foreground starts at 0x129.
   */
  public static final int design_icon_tint=0x7f060127;
  
  public static final int design_snackbar_background_color=0x7f060128;
  
  /**
   * The four dim_foreground entries are 0x129 to 0x12c, parallel to the bright_foreground set at
   * 0x58 to 0x5d. Being parallel in name does not give them equal gaps.
   */
  public static final int dim_foreground_disabled_material_dark=0x7f060129;
  
  public static final int dim_foreground_disabled_material_light=0x7f06012a;
  
  public static final int dim_foreground_material_dark=0x7f06012b;
  
  public static final int dim_foreground_material_light=0x7f06012c;
  
  /**
   * dimgray (0x12d) and dimgrey (0x12e) are adjacent because the words match up to the 'a' and 'e'
   * that differ.
   */
  public static final int dimgray=0x7f06012d;
  
  public static final int dimgrey=0x7f06012e;
  
  public static final int dodgerblue=0x7f06012f;
  
  /**
   * The four drop_down_ entries use 0x130 to 0x133. drop_down_selected (0x132) and
   * drop_down_unselected (0x133) are adjacent here, but that is a result of spelling only.
   */
  public static final int drop_down_divide_color=0x7f060130;
  
  public static final int drop_down_line_color=0x7f060131;
  
  public static final int drop_down_selected=0x7f060132;
  
  public static final int drop_down_unselected=0x7f060133;
  
  public static final int edit_border_line_color=0x7f060134;
  
  /**
   * end_color is 0x135, between edit_border_line_color (0x134) and the error_color pair (0x136,
   * 0x137).
   */
  public static final int end_color=0x7f060135;
  
  public static final int error_color_material_dark=0x7f060136;
  
  public static final int error_color_material_light=0x7f060137;
  
  /**
   * error_info (0x138) comes after the error_color_material pair because "i" sorts after "c" at
   * the seventh character.
   */
  public static final int error_info=0x7f060138;
  
  /**
   * facial_blue and facial_green take 0x139 and 0x13a. Any code choosing between them by ID should
   * use the names, since their order here is only alphabetical.
   */
  public static final int facial_blue=0x7f060139;
  
  public static final int facial_green=0x7f06013a;
  
  /**
   * finance_main_color (0x13b) is separate from bg_main_color (0x46) and main_backgroud_color
   * (0x34b). The three names share "main" but have three IDs.
   */
  public static final int finance_main_color=0x7f06013b;
  
  public static final int firebrick=0x7f06013c;
  
  public static final int floralwhite=0x7f06013d;
  
  public static final int foreground_material_dark=0x7f06013e;
  
  public static final int foreground_material_light=0x7f06013f;
  
  public static final int forestgreen=0x7f060140;
  
  /**
   * forty_white (0x141) and sixty_white (0x5f4) are far apart. The words forty and sixty order
   * them alphabetically, not by the numbers they spell.
   */
  public static final int forty_white=0x7f060141;
  
  public static final int fuchsia=0x7f060142;
  
  public static final int gainsboro=0x7f060143;
  
  public static final int ghostwhite=0x7f060144;
  
  public static final int gold=0x7f060145;
  
  public static final int goldenrod=0x7f060146;
  
  /**
   * gray (0x147), gray1 (0x148), gray10 (0x149), gray11 (0x14a), gray15 (0x14b), gray2 (0x14c) and
   * gray5 (0x14d) sort as text, so gray2 comes after gray15. An ID cannot be found by adding the
   * name's number to a base.
   */
  public static final int gray=0x7f060147;
  
  public static final int gray1=0x7f060148;
  
  public static final int gray10=0x7f060149;
  
  public static final int gray11=0x7f06014a;
  
  public static final int gray15=0x7f06014b;
  
  public static final int gray2=0x7f06014c;
  
  public static final int gray5=0x7f06014d;
  
  /**
   * gray_button through gray_under_line (0x14e to 0x151) come after every digit-suffixed gray name
   * because '_' sorts above digits. safeKeyboardPress (0x5e4) is separate from
   * gray_safe_keyboard_press (0x150).
   */
  public static final int gray_button=0x7f06014e;
  
  public static final int gray_safe_keyboard=0x7f06014f;
  
  public static final int gray_safe_keyboard_press=0x7f060150;
  
  public static final int gray_under_line=0x7f060151;
  
  /**
   * green (0x152), green_tip (0x153) and greenyellow (0x154) show '_' (0x5f) sorting before 'y'
   * (0x79). That is why green_tip comes first.
   */
  public static final int green=0x7f060152;
  
  public static final int green_tip=0x7f060153;
  
  public static final int greenyellow=0x7f060154;
  
  /**
   * grey (0x155) is a different entry from gray (0x147), 14 positions earlier. The only link
   * between them is their spelling.
   */
  public static final int grey=0x7f060155;
  
  /**
   * half_transparent (0x156) is separate from transparent (0x624) and from the garsarex_ and
   * zxing_ transparent entries.
   */
  public static final int half_transparent=0x7f060156;
  
  public static final int highlighted_text_material_dark=0x7f060157;
  
  public static final int highlighted_text_material_light=0x7f060158;
  
  /**
   * hint_text_color (0x159) stands apart from the hint-foreground names in the abc_, m3_ and
   * material_ groups, each of which has its own ID.
   */
  public static final int hint_text_color=0x7f060159;
  
  /**
   * homeBg (0x15a) comes before home_background (0x15b) because capital 'B' (0x42) sorts before
   * '_' (0x5f). They are two resources.
   */
  public static final int homeBg=0x7f06015a;
  
  public static final int home_background=0x7f06015b;
  
  /**
   * The three home_color_ entries are 0x15c to 0x15e. home_color_function_yellow sorts before
   * home_color_yellow because 'f' sorts before 'y'.
   */
  public static final int home_color_blue=0x7f06015c;
  
  public static final int home_color_function_yellow=0x7f06015d;
  
  public static final int home_color_yellow=0x7f06015e;
  
  public static final int home_line=0x7f06015f;
  
  public static final int home_theme=0x7f060160;
  
  /**
   * The three homev5_ entries (0x161 to 0x163) come after every home_ name because 'v' sorts after
   * '_'.
   */
  public static final int homev5_navigation_bar_text_color=0x7f060161;
  
  public static final int homev5_primary=0x7f060162;
  
  public static final int homev5_tab_unselect_color=0x7f060163;
  
  public static final int honeydew=0x7f060164;
  
  public static final int hotpink=0x7f060165;
  
  public static final int indianred=0x7f060166;
  
  public static final int indicator_gray=0x7f060167;
  
  public static final int indigo=0x7f060168;
  
  /**
   * into_text (0x169) sits between indigo and the item_content pair. "int" sorts after "ind" and
   * before "ite".
   */
  public static final int into_text=0x7f060169;
  
  /**
   * item_content_text_color_left (0x16a) and _right (0x16b) are adjacent. "left" sorts before
   * "right".
   */
  public static final int item_content_text_color_left=0x7f06016a;
  
  public static final int item_content_text_color_right=0x7f06016b;
  
  public static final int ivory=0x7f06016c;
  
  public static final int khaki=0x7f06016d;
  
  public static final int lavender=0x7f06016e;
  
  public static final int lavenderblush=0x7f06016f;
  
  public static final int lawngreen=0x7f060170;
  
  public static final int lemonchiffon=0x7f060171;
  
  /**
   * The light-prefixed single-word names run from lightblue (0x172) to lightyellow (0x180).
   * lightgray (0x176) and lightgrey (0x178) sit two apart with lightgreen (0x177) between them.
   */
  public static final int lightblue=0x7f060172;
  
  public static final int lightcoral=0x7f060173;
  
  public static final int lightcyan=0x7f060174;
  
  public static final int lightgoldenrodyellow=0x7f060175;
  
  public static final int lightgray=0x7f060176;
  
  public static final int lightgreen=0x7f060177;
  
  public static final int lightgrey=0x7f060178;
  
  public static final int lightpink=0x7f060179;
  
  public static final int lightsalmon=0x7f06017a;
  
  public static final int lightseagreen=0x7f06017b;
  
  public static final int lightskyblue=0x7f06017c;
  
  /**
   * lightslategray (0x17d) and lightslategrey (0x17e) are adjacent distinct IDs, like the
   * darkslate and slate pairs.
   */
  public static final int lightslategray=0x7f06017d;
  
  public static final int lightslategrey=0x7f06017e;
  
  public static final int lightsteelblue=0x7f06017f;
  
  public static final int lightyellow=0x7f060180;
  
  public static final int lime=0x7f060181;
  
  public static final int limegreen=0x7f060182;
  
  /**
   * line (0x183), line2 (0x184) and line_color (0x185) are three resources. The digit '2' sorts
   * before '_', so line2 comes before line_color. linen (0x186) follows because 'n' sorts after
   * '_'.
   */
  public static final int line=0x7f060183;
  
  public static final int line2=0x7f060184;
  
  public static final int line_color=0x7f060185;
  
  public static final int linen=0x7f060186;
  
  /**
   * The loading_mini_program_circle pair is 0x187 and 0x188. mini_app_loading_arc and its _bg form
   * are separate entries at 0x402 and 0x403.
   */
  public static final int loading_mini_program_circle_background=0x7f060187;
  
  public static final int loading_mini_program_circle_foreground=0x7f060188;
  
  /**
   * login_background (0x189) is the last entry before the m3_ run, which starts at 0x18a.
   */
  public static final int login_background=0x7f060189;
  
  /**
   * The m3_ run covers 435 entries from 0x18a to 0x33c. Each name in it keeps its own ID even
   * where it reads like a twin of a material_ or mtrl_ name later in the list.
   */
  public static final int m3_appbar_overlay_color=0x7f06018a;
  
  public static final int m3_assist_chip_icon_tint_color=0x7f06018b;
  
  public static final int m3_assist_chip_stroke_color=0x7f06018c;
  
  public static final int m3_bottom_sheet_drag_handle_color=0x7f06018d;
  
  /**
   * The five m3_button_ entries take 0x18e to 0x192. m3_button_ripple_color (0x191) and
   * m3_button_ripple_color_selector (0x192) are separate entries, with the base name first.
   */
  public static final int m3_button_background_color_selector=0x7f06018e;
  
  public static final int m3_button_foreground_color_selector=0x7f06018f;
  
  public static final int m3_button_outline_color_selector=0x7f060190;
  
  public static final int m3_button_ripple_color=0x7f060191;
  
  public static final int m3_button_ripple_color_selector=0x7f060192;
  
  public static final int m3_calendar_item_disabled_text=0x7f060193;
  
  public static final int m3_calendar_item_stroke_color=0x7f060194;
  
  public static final int m3_card_foreground_color=0x7f060195;
  
  public static final int m3_card_ripple_color=0x7f060196;
  
  public static final int m3_card_stroke_color=0x7f060197;
  
  public static final int m3_checkbox_button_icon_tint=0x7f060198;
  
  public static final int m3_checkbox_button_tint=0x7f060199;
  
  /**
   * The five m3_chip_ entries are 0x19a to 0x19e. m3_elevated_chip_background_color (0x1b1) sits
   * elsewhere because it starts with "elevated".
   */
  public static final int m3_chip_assist_text_color=0x7f06019a;
  
  public static final int m3_chip_background_color=0x7f06019b;
  
  public static final int m3_chip_ripple_color=0x7f06019c;
  
  public static final int m3_chip_stroke_color=0x7f06019d;
  
  public static final int m3_chip_text_color=0x7f06019e;
  
  /**
   * The m3_dark_ entries (0x19f to 0x1a3) come before m3_default_ (0x1a4, 0x1a5) and m3_dynamic_
   * (0x1a6 to 0x1af). "dar" sorts before "def", and "def" before "dyn".
   */
  public static final int m3_dark_default_color_primary_text=0x7f06019f;
  
  public static final int m3_dark_default_color_secondary_text=0x7f0601a0;
  
  public static final int m3_dark_highlighted_text=0x7f0601a1;
  
  public static final int m3_dark_hint_foreground=0x7f0601a2;
  
  public static final int m3_dark_primary_text_disable_only=0x7f0601a3;
  
  public static final int m3_default_color_primary_text=0x7f0601a4;
  
  public static final int m3_default_color_secondary_text=0x7f0601a5;
  
  /**
   * The ten m3_dynamic_ text entries mirror the m3_dark_ and plain m3_ text names. They sit at
   * their own positions, so no fixed offset links a dynamic entry to its plain counterpart across
   * the whole set.
   */
  public static final int m3_dynamic_dark_default_color_primary_text=0x7f0601a6;
  
  public static final int m3_dynamic_dark_default_color_secondary_text=0x7f0601a7;
  
  public static final int m3_dynamic_dark_highlighted_text=0x7f0601a8;
  
  public static final int m3_dynamic_dark_hint_foreground=0x7f0601a9;
  
  public static final int m3_dynamic_dark_primary_text_disable_only=0x7f0601aa;
  
  public static final int m3_dynamic_default_color_primary_text=0x7f0601ab;
  
  public static final int m3_dynamic_default_color_secondary_text=0x7f0601ac;
  
  public static final int m3_dynamic_highlighted_text=0x7f0601ad;
  
  public static final int m3_dynamic_hint_foreground=0x7f0601ae;
  
  public static final int m3_dynamic_primary_text_disable_only=0x7f0601af;
  
  public static final int m3_efab_ripple_color_selector=0x7f0601b0;
  
  public static final int m3_elevated_chip_background_color=0x7f0601b1;
  
  public static final int m3_fab_efab_background_color_selector=0x7f0601b2;
  
  public static final int m3_fab_efab_foreground_color_selector=0x7f0601b3;
  
  public static final int m3_fab_ripple_color_selector=0x7f0601b4;
  
  public static final int m3_filled_icon_button_container_color_selector=0x7f0601b5;
  
  public static final int m3_highlighted_text=0x7f0601b6;
  
  public static final int m3_hint_foreground=0x7f0601b7;
  
  public static final int m3_icon_button_icon_color_selector=0x7f0601b8;
  
  /**
   * The m3_navigation_ entries use 0x1b9 to 0x1c1 and split into bar, item and rail groups. "bar"
   * sorts before "item", and "item" before "rail".
   */
  public static final int m3_navigation_bar_item_with_indicator_icon_tint=0x7f0601b9;
  
  public static final int m3_navigation_bar_item_with_indicator_label_tint=0x7f0601ba;
  
  public static final int m3_navigation_bar_ripple_color_selector=0x7f0601bb;
  
  public static final int m3_navigation_item_background_color=0x7f0601bc;
  
  public static final int m3_navigation_item_icon_tint=0x7f0601bd;
  
  public static final int m3_navigation_item_ripple_color=0x7f0601be;
  
  public static final int m3_navigation_item_text_color=0x7f0601bf;
  
  public static final int m3_navigation_rail_item_with_indicator_icon_tint=0x7f0601c0;
  
  public static final int m3_navigation_rail_item_with_indicator_label_tint=0x7f0601c1;
  
  public static final int m3_navigation_rail_ripple_color_selector=0x7f0601c2;
  
  public static final int m3_popupmenu_overlay_color=0x7f0601c3;
  
  public static final int m3_primary_text_disable_only=0x7f0601c4;
  
  public static final int m3_radiobutton_button_tint=0x7f0601c5;
  
  public static final int m3_radiobutton_ripple_tint=0x7f0601c6;
  
  /**
   * m3_ref_palette_black (0x1c7) and m3_ref_palette_white (0x278) bracket the whole ref_palette
   * set. Every tone list sorts between them because "d", "e", "n", "p", "s" and "t" fall between
   * "b" and "w".
   */
  public static final int m3_ref_palette_black=0x7f0601c7;
  
  /**
   * The 24 m3_ref_palette_dynamic_neutral entries run from 0x1c8 to 0x1df in text order. neutral0
   * is 0x1c8, neutral10 0x1c9, neutral100 0x1ca and neutral12 0x1cb, so a tone number cannot be
   * turned into an offset by arithmetic.
   */
  public static final int m3_ref_palette_dynamic_neutral0=0x7f0601c8;
  
  public static final int m3_ref_palette_dynamic_neutral10=0x7f0601c9;
  
  public static final int m3_ref_palette_dynamic_neutral100=0x7f0601ca;
  
  public static final int m3_ref_palette_dynamic_neutral12=0x7f0601cb;
  
  public static final int m3_ref_palette_dynamic_neutral17=0x7f0601cc;
  
  public static final int m3_ref_palette_dynamic_neutral20=0x7f0601cd;
  
  public static final int m3_ref_palette_dynamic_neutral22=0x7f0601ce;
  
  public static final int m3_ref_palette_dynamic_neutral24=0x7f0601cf;
  
  public static final int m3_ref_palette_dynamic_neutral30=0x7f0601d0;
  
  /**
   * neutral4 (0x1d1) sits after neutral30 (0x1d0) and before neutral40 (0x1d2). Likewise neutral6
   * (0x1d4) follows neutral50, because only the first digit is compared at that point.
   */
  public static final int m3_ref_palette_dynamic_neutral4=0x7f0601d1;
  
  public static final int m3_ref_palette_dynamic_neutral40=0x7f0601d2;
  
  public static final int m3_ref_palette_dynamic_neutral50=0x7f0601d3;
  
  public static final int m3_ref_palette_dynamic_neutral6=0x7f0601d4;
  
  public static final int m3_ref_palette_dynamic_neutral60=0x7f0601d5;
  
  public static final int m3_ref_palette_dynamic_neutral70=0x7f0601d6;
  
  public static final int m3_ref_palette_dynamic_neutral80=0x7f0601d7;
  
  public static final int m3_ref_palette_dynamic_neutral87=0x7f0601d8;
  
  public static final int m3_ref_palette_dynamic_neutral90=0x7f0601d9;
  
  public static final int m3_ref_palette_dynamic_neutral92=0x7f0601da;
  
  public static final int m3_ref_palette_dynamic_neutral94=0x7f0601db;
  
  public static final int m3_ref_palette_dynamic_neutral95=0x7f0601dc;
  
  public static final int m3_ref_palette_dynamic_neutral96=0x7f0601dd;
  
  public static final int m3_ref_palette_dynamic_neutral98=0x7f0601de;
  
  public static final int m3_ref_palette_dynamic_neutral99=0x7f0601df;
  
  /**
   * The 24 dynamic_neutral_variant entries (0x1e0 to 0x1f7) use the same 24 tone suffixes as the
   * dynamic_neutral list. Each variant is therefore exactly 24 IDs above its neutral counterpart,
   * for example 0x1e0 for tone 0 against 0x1c8.
   */
  public static final int m3_ref_palette_dynamic_neutral_variant0=0x7f0601e0;
  
  public static final int m3_ref_palette_dynamic_neutral_variant10=0x7f0601e1;
  
  public static final int m3_ref_palette_dynamic_neutral_variant100=0x7f0601e2;
  
  public static final int m3_ref_palette_dynamic_neutral_variant12=0x7f0601e3;
  
  public static final int m3_ref_palette_dynamic_neutral_variant17=0x7f0601e4;
  
  public static final int m3_ref_palette_dynamic_neutral_variant20=0x7f0601e5;
  
  public static final int m3_ref_palette_dynamic_neutral_variant22=0x7f0601e6;
  
  public static final int m3_ref_palette_dynamic_neutral_variant24=0x7f0601e7;
  
  public static final int m3_ref_palette_dynamic_neutral_variant30=0x7f0601e8;
  
  public static final int m3_ref_palette_dynamic_neutral_variant4=0x7f0601e9;
  
  public static final int m3_ref_palette_dynamic_neutral_variant40=0x7f0601ea;
  
  public static final int m3_ref_palette_dynamic_neutral_variant50=0x7f0601eb;
  
  public static final int m3_ref_palette_dynamic_neutral_variant6=0x7f0601ec;
  
  public static final int m3_ref_palette_dynamic_neutral_variant60=0x7f0601ed;
  
  public static final int m3_ref_palette_dynamic_neutral_variant70=0x7f0601ee;
  
  public static final int m3_ref_palette_dynamic_neutral_variant80=0x7f0601ef;
  
  public static final int m3_ref_palette_dynamic_neutral_variant87=0x7f0601f0;
  
  public static final int m3_ref_palette_dynamic_neutral_variant90=0x7f0601f1;
  
  public static final int m3_ref_palette_dynamic_neutral_variant92=0x7f0601f2;
  
  public static final int m3_ref_palette_dynamic_neutral_variant94=0x7f0601f3;
  
  public static final int m3_ref_palette_dynamic_neutral_variant95=0x7f0601f4;
  
  public static final int m3_ref_palette_dynamic_neutral_variant96=0x7f0601f5;
  
  public static final int m3_ref_palette_dynamic_neutral_variant98=0x7f0601f6;
  
  public static final int m3_ref_palette_dynamic_neutral_variant99=0x7f0601f7;
  
  /**
   * The dynamic_primary, dynamic_secondary and dynamic_tertiary lists each hold 13 tones: 0x1f8 to
   * 0x204, 0x205 to 0x211 and 0x212 to 0x21e. They lack the extra tones such as 12, 17 and 22 that
   * the dynamic neutral lists carry.
   */
  public static final int m3_ref_palette_dynamic_primary0=0x7f0601f8;
  
  public static final int m3_ref_palette_dynamic_primary10=0x7f0601f9;
  
  public static final int m3_ref_palette_dynamic_primary100=0x7f0601fa;
  
  public static final int m3_ref_palette_dynamic_primary20=0x7f0601fb;
  
  public static final int m3_ref_palette_dynamic_primary30=0x7f0601fc;
  
  public static final int m3_ref_palette_dynamic_primary40=0x7f0601fd;
  
  public static final int m3_ref_palette_dynamic_primary50=0x7f0601fe;
  
  public static final int m3_ref_palette_dynamic_primary60=0x7f0601ff;
  
  public static final int m3_ref_palette_dynamic_primary70=0x7f060200;
  
  public static final int m3_ref_palette_dynamic_primary80=0x7f060201;
  
  public static final int m3_ref_palette_dynamic_primary90=0x7f060202;
  
  public static final int m3_ref_palette_dynamic_primary95=0x7f060203;
  
  public static final int m3_ref_palette_dynamic_primary99=0x7f060204;
  
  /**
   * Worked offset: dynamic_primary40 is 0x1fd and dynamic_secondary40 is 0x20a, a gap of 13. That
   * gap equals the shared list length and holds for every tone in these three colour families.
   */
  public static final int m3_ref_palette_dynamic_secondary0=0x7f060205;
  
  public static final int m3_ref_palette_dynamic_secondary10=0x7f060206;
  
  public static final int m3_ref_palette_dynamic_secondary100=0x7f060207;
  
  public static final int m3_ref_palette_dynamic_secondary20=0x7f060208;
  
  public static final int m3_ref_palette_dynamic_secondary30=0x7f060209;
  
  public static final int m3_ref_palette_dynamic_secondary40=0x7f06020a;
  
  public static final int m3_ref_palette_dynamic_secondary50=0x7f06020b;
  
  public static final int m3_ref_palette_dynamic_secondary60=0x7f06020c;
  
  public static final int m3_ref_palette_dynamic_secondary70=0x7f06020d;
  
  public static final int m3_ref_palette_dynamic_secondary80=0x7f06020e;
  
  public static final int m3_ref_palette_dynamic_secondary90=0x7f06020f;
  
  public static final int m3_ref_palette_dynamic_secondary95=0x7f060210;
  
  public static final int m3_ref_palette_dynamic_secondary99=0x7f060211;
  
  public static final int m3_ref_palette_dynamic_tertiary0=0x7f060212;
  
  public static final int m3_ref_palette_dynamic_tertiary10=0x7f060213;
  
  public static final int m3_ref_palette_dynamic_tertiary100=0x7f060214;
  
  public static final int m3_ref_palette_dynamic_tertiary20=0x7f060215;
  
  public static final int m3_ref_palette_dynamic_tertiary30=0x7f060216;
  
  public static final int m3_ref_palette_dynamic_tertiary40=0x7f060217;
  
  public static final int m3_ref_palette_dynamic_tertiary50=0x7f060218;
  
  public static final int m3_ref_palette_dynamic_tertiary60=0x7f060219;
  
  public static final int m3_ref_palette_dynamic_tertiary70=0x7f06021a;
  
  public static final int m3_ref_palette_dynamic_tertiary80=0x7f06021b;
  
  public static final int m3_ref_palette_dynamic_tertiary90=0x7f06021c;
  
  public static final int m3_ref_palette_dynamic_tertiary95=0x7f06021d;
  
  public static final int m3_ref_palette_dynamic_tertiary99=0x7f06021e;
  
  /**
   * The 13 m3_ref_palette_error entries run from 0x21f to 0x22b with the same tone suffixes as the
   * dynamic primary list. They have no dynamic_ counterpart in this class.
   */
  public static final int m3_ref_palette_error0=0x7f06021f;
  
  public static final int m3_ref_palette_error10=0x7f060220;
  
  public static final int m3_ref_palette_error100=0x7f060221;
  
  public static final int m3_ref_palette_error20=0x7f060222;
  
  public static final int m3_ref_palette_error30=0x7f060223;
  
  public static final int m3_ref_palette_error40=0x7f060224;
  
  public static final int m3_ref_palette_error50=0x7f060225;
  
  public static final int m3_ref_palette_error60=0x7f060226;
  
  public static final int m3_ref_palette_error70=0x7f060227;
  
  public static final int m3_ref_palette_error80=0x7f060228;
  
  public static final int m3_ref_palette_error90=0x7f060229;
  
  public static final int m3_ref_palette_error95=0x7f06022a;
  
  public static final int m3_ref_palette_error99=0x7f06022b;
  
  /**
   * The non-dynamic neutral list (0x22c to 0x243) has 24 tones, the same suffix set as
   * dynamic_neutral. Each tone therefore lies 0x64 (100) IDs above its dynamic twin, such as 0x22c
   * against 0x1c8 for tone 0.
   */
  public static final int m3_ref_palette_neutral0=0x7f06022c;
  
  public static final int m3_ref_palette_neutral10=0x7f06022d;
  
  public static final int m3_ref_palette_neutral100=0x7f06022e;
  
  public static final int m3_ref_palette_neutral12=0x7f06022f;
  
  public static final int m3_ref_palette_neutral17=0x7f060230;
  
  public static final int m3_ref_palette_neutral20=0x7f060231;
  
  public static final int m3_ref_palette_neutral22=0x7f060232;
  
  public static final int m3_ref_palette_neutral24=0x7f060233;
  
  public static final int m3_ref_palette_neutral30=0x7f060234;
  
  public static final int m3_ref_palette_neutral4=0x7f060235;
  
  public static final int m3_ref_palette_neutral40=0x7f060236;
  
  public static final int m3_ref_palette_neutral50=0x7f060237;
  
  public static final int m3_ref_palette_neutral6=0x7f060238;
  
  public static final int m3_ref_palette_neutral60=0x7f060239;
  
  public static final int m3_ref_palette_neutral70=0x7f06023a;
  
  public static final int m3_ref_palette_neutral80=0x7f06023b;
  
  public static final int m3_ref_palette_neutral87=0x7f06023c;
  
  public static final int m3_ref_palette_neutral90=0x7f06023d;
  
  public static final int m3_ref_palette_neutral92=0x7f06023e;
  
  public static final int m3_ref_palette_neutral94=0x7f06023f;
  
  public static final int m3_ref_palette_neutral95=0x7f060240;
  
  public static final int m3_ref_palette_neutral96=0x7f060241;
  
  public static final int m3_ref_palette_neutral98=0x7f060242;
  
  public static final int m3_ref_palette_neutral99=0x7f060243;
  
  /**
   * The non-dynamic neutral_variant list has only 13 tones (0x244 to 0x250), while the dynamic one
   * has 24. neutral_variant12, for example, exists only with the dynamic_ prefix, so a
   * name-swapping lookup between the two can fail to compile.
   */
  public static final int m3_ref_palette_neutral_variant0=0x7f060244;
  
  public static final int m3_ref_palette_neutral_variant10=0x7f060245;
  
  public static final int m3_ref_palette_neutral_variant100=0x7f060246;
  
  public static final int m3_ref_palette_neutral_variant20=0x7f060247;
  
  public static final int m3_ref_palette_neutral_variant30=0x7f060248;
  
  public static final int m3_ref_palette_neutral_variant40=0x7f060249;
  
  public static final int m3_ref_palette_neutral_variant50=0x7f06024a;
  
  public static final int m3_ref_palette_neutral_variant60=0x7f06024b;
  
  public static final int m3_ref_palette_neutral_variant70=0x7f06024c;
  
  public static final int m3_ref_palette_neutral_variant80=0x7f06024d;
  
  public static final int m3_ref_palette_neutral_variant90=0x7f06024e;
  
  public static final int m3_ref_palette_neutral_variant95=0x7f06024f;
  
  public static final int m3_ref_palette_neutral_variant99=0x7f060250;
  
  /**
   * The primary, secondary and tertiary lists without dynamic_ each hold 13 tones, from 0x251,
   * 0x25e and 0x26b. Their steps of 13 match the dynamic set, but the two sets sit 0x59 IDs apart.
   */
  public static final int m3_ref_palette_primary0=0x7f060251;
  
  public static final int m3_ref_palette_primary10=0x7f060252;
  
  public static final int m3_ref_palette_primary100=0x7f060253;
  
  public static final int m3_ref_palette_primary20=0x7f060254;
  
  public static final int m3_ref_palette_primary30=0x7f060255;
  
  public static final int m3_ref_palette_primary40=0x7f060256;
  
  public static final int m3_ref_palette_primary50=0x7f060257;
  
  public static final int m3_ref_palette_primary60=0x7f060258;
  
  public static final int m3_ref_palette_primary70=0x7f060259;
  
  public static final int m3_ref_palette_primary80=0x7f06025a;
  
  public static final int m3_ref_palette_primary90=0x7f06025b;
  
  public static final int m3_ref_palette_primary95=0x7f06025c;
  
  public static final int m3_ref_palette_primary99=0x7f06025d;
  
  public static final int m3_ref_palette_secondary0=0x7f06025e;
  
  public static final int m3_ref_palette_secondary10=0x7f06025f;
  
  public static final int m3_ref_palette_secondary100=0x7f060260;
  
  public static final int m3_ref_palette_secondary20=0x7f060261;
  
  public static final int m3_ref_palette_secondary30=0x7f060262;
  
  public static final int m3_ref_palette_secondary40=0x7f060263;
  
  public static final int m3_ref_palette_secondary50=0x7f060264;
  
  public static final int m3_ref_palette_secondary60=0x7f060265;
  
  public static final int m3_ref_palette_secondary70=0x7f060266;
  
  public static final int m3_ref_palette_secondary80=0x7f060267;
  
  public static final int m3_ref_palette_secondary90=0x7f060268;
  
  public static final int m3_ref_palette_secondary95=0x7f060269;
  
  public static final int m3_ref_palette_secondary99=0x7f06026a;
  
  public static final int m3_ref_palette_tertiary0=0x7f06026b;
  
  public static final int m3_ref_palette_tertiary10=0x7f06026c;
  
  public static final int m3_ref_palette_tertiary100=0x7f06026d;
  
  public static final int m3_ref_palette_tertiary20=0x7f06026e;
  
  public static final int m3_ref_palette_tertiary30=0x7f06026f;
  
  public static final int m3_ref_palette_tertiary40=0x7f060270;
  
  public static final int m3_ref_palette_tertiary50=0x7f060271;
  
  public static final int m3_ref_palette_tertiary60=0x7f060272;
  
  public static final int m3_ref_palette_tertiary70=0x7f060273;
  
  public static final int m3_ref_palette_tertiary80=0x7f060274;
  
  public static final int m3_ref_palette_tertiary90=0x7f060275;
  
  public static final int m3_ref_palette_tertiary95=0x7f060276;
  
  public static final int m3_ref_palette_tertiary99=0x7f060277;
  
  /**
   * m3_ref_palette_white (0x278) closes the palette. m3_selection_control_ripple_color_selector
   * follows at 0x279.
   */
  public static final int m3_ref_palette_white=0x7f060278;
  
  public static final int m3_selection_control_ripple_color_selector=0x7f060279;
  
  public static final int m3_simple_item_ripple_color=0x7f06027a;
  
  /**
   * The seven m3_slider_ entries are 0x27b to 0x281. Each _legacy form follows its base name,
   * except m3_slider_halo_color_legacy (0x27d), which has no base entry in this class.
   */
  public static final int m3_slider_active_track_color=0x7f06027b;
  
  public static final int m3_slider_active_track_color_legacy=0x7f06027c;
  
  public static final int m3_slider_halo_color_legacy=0x7f06027d;
  
  public static final int m3_slider_inactive_track_color=0x7f06027e;
  
  public static final int m3_slider_inactive_track_color_legacy=0x7f06027f;
  
  public static final int m3_slider_thumb_color=0x7f060280;
  
  public static final int m3_slider_thumb_color_legacy=0x7f060281;
  
  /**
   * m3_switch_thumb_tint (0x282) and m3_switch_track_tint (0x283) are the only m3_switch_ entries.
   * mtrl_switch_ names later are separate.
   */
  public static final int m3_switch_thumb_tint=0x7f060282;
  
  public static final int m3_switch_track_tint=0x7f060283;
  
  /**
   * The 34 m3_sys_color_dark_ entries run from 0x284 to 0x2a5. The dynamic_dark and dynamic_light
   * lists that follow use the same 34 suffixes, so each is a block of 34 starting at 0x2a6 and
   * 0x2c8.
   */
  public static final int m3_sys_color_dark_background=0x7f060284;
  
  public static final int m3_sys_color_dark_error=0x7f060285;
  
  public static final int m3_sys_color_dark_error_container=0x7f060286;
  
  public static final int m3_sys_color_dark_inverse_on_surface=0x7f060287;
  
  public static final int m3_sys_color_dark_inverse_primary=0x7f060288;
  
  public static final int m3_sys_color_dark_inverse_surface=0x7f060289;
  
  public static final int m3_sys_color_dark_on_background=0x7f06028a;
  
  public static final int m3_sys_color_dark_on_error=0x7f06028b;
  
  public static final int m3_sys_color_dark_on_error_container=0x7f06028c;
  
  public static final int m3_sys_color_dark_on_primary=0x7f06028d;
  
  public static final int m3_sys_color_dark_on_primary_container=0x7f06028e;
  
  public static final int m3_sys_color_dark_on_secondary=0x7f06028f;
  
  public static final int m3_sys_color_dark_on_secondary_container=0x7f060290;
  
  public static final int m3_sys_color_dark_on_surface=0x7f060291;
  
  public static final int m3_sys_color_dark_on_surface_variant=0x7f060292;
  
  public static final int m3_sys_color_dark_on_tertiary=0x7f060293;
  
  public static final int m3_sys_color_dark_on_tertiary_container=0x7f060294;
  
  public static final int m3_sys_color_dark_outline=0x7f060295;
  
  public static final int m3_sys_color_dark_outline_variant=0x7f060296;
  
  public static final int m3_sys_color_dark_primary=0x7f060297;
  
  public static final int m3_sys_color_dark_primary_container=0x7f060298;
  
  public static final int m3_sys_color_dark_secondary=0x7f060299;
  
  public static final int m3_sys_color_dark_secondary_container=0x7f06029a;
  
  public static final int m3_sys_color_dark_surface=0x7f06029b;
  
  /**
   * The seven surface entries from _surface (0x29b) to _surface_dim (0x2a2) follow text order.
   * _surface_bright sorts before _surface_container, and the container suffixes high, highest, low
   * and lowest come before dim.
   */
  public static final int m3_sys_color_dark_surface_bright=0x7f06029c;
  
  public static final int m3_sys_color_dark_surface_container=0x7f06029d;
  
  public static final int m3_sys_color_dark_surface_container_high=0x7f06029e;
  
  public static final int m3_sys_color_dark_surface_container_highest=0x7f06029f;
  
  public static final int m3_sys_color_dark_surface_container_low=0x7f0602a0;
  
  public static final int m3_sys_color_dark_surface_container_lowest=0x7f0602a1;
  
  public static final int m3_sys_color_dark_surface_dim=0x7f0602a2;
  
  public static final int m3_sys_color_dark_surface_variant=0x7f0602a3;
  
  public static final int m3_sys_color_dark_tertiary=0x7f0602a4;
  
  public static final int m3_sys_color_dark_tertiary_container=0x7f0602a5;
  
  /**
   * Worked offset: m3_sys_color_dark_background is 0x284 and m3_sys_color_dynamic_dark_background
   * is 0x2a6, a gap of 34 (0x22). The same gap separates dynamic_dark from dynamic_light, for
   * example 0x2a6 and 0x2c8.
   */
  public static final int m3_sys_color_dynamic_dark_background=0x7f0602a6;
  
  public static final int m3_sys_color_dynamic_dark_error=0x7f0602a7;
  
  public static final int m3_sys_color_dynamic_dark_error_container=0x7f0602a8;
  
  public static final int m3_sys_color_dynamic_dark_inverse_on_surface=0x7f0602a9;
  
  public static final int m3_sys_color_dynamic_dark_inverse_primary=0x7f0602aa;
  
  public static final int m3_sys_color_dynamic_dark_inverse_surface=0x7f0602ab;
  
  public static final int m3_sys_color_dynamic_dark_on_background=0x7f0602ac;
  
  public static final int m3_sys_color_dynamic_dark_on_error=0x7f0602ad;
  
  public static final int m3_sys_color_dynamic_dark_on_error_container=0x7f0602ae;
  
  public static final int m3_sys_color_dynamic_dark_on_primary=0x7f0602af;
  
  public static final int m3_sys_color_dynamic_dark_on_primary_container=0x7f0602b0;
  
  public static final int m3_sys_color_dynamic_dark_on_secondary=0x7f0602b1;
  
  public static final int m3_sys_color_dynamic_dark_on_secondary_container=0x7f0602b2;
  
  public static final int m3_sys_color_dynamic_dark_on_surface=0x7f0602b3;
  
  public static final int m3_sys_color_dynamic_dark_on_surface_variant=0x7f0602b4;
  
  public static final int m3_sys_color_dynamic_dark_on_tertiary=0x7f0602b5;
  
  public static final int m3_sys_color_dynamic_dark_on_tertiary_container=0x7f0602b6;
  
  public static final int m3_sys_color_dynamic_dark_outline=0x7f0602b7;
  
  public static final int m3_sys_color_dynamic_dark_outline_variant=0x7f0602b8;
  
  public static final int m3_sys_color_dynamic_dark_primary=0x7f0602b9;
  
  public static final int m3_sys_color_dynamic_dark_primary_container=0x7f0602ba;
  
  public static final int m3_sys_color_dynamic_dark_secondary=0x7f0602bb;
  
  public static final int m3_sys_color_dynamic_dark_secondary_container=0x7f0602bc;
  
  public static final int m3_sys_color_dynamic_dark_surface=0x7f0602bd;
  
  public static final int m3_sys_color_dynamic_dark_surface_bright=0x7f0602be;
  
  public static final int m3_sys_color_dynamic_dark_surface_container=0x7f0602bf;
  
  public static final int m3_sys_color_dynamic_dark_surface_container_high=0x7f0602c0;
  
  public static final int m3_sys_color_dynamic_dark_surface_container_highest=0x7f0602c1;
  
  public static final int m3_sys_color_dynamic_dark_surface_container_low=0x7f0602c2;
  
  public static final int m3_sys_color_dynamic_dark_surface_container_lowest=0x7f0602c3;
  
  public static final int m3_sys_color_dynamic_dark_surface_dim=0x7f0602c4;
  
  public static final int m3_sys_color_dynamic_dark_surface_variant=0x7f0602c5;
  
  public static final int m3_sys_color_dynamic_dark_tertiary=0x7f0602c6;
  
  public static final int m3_sys_color_dynamic_dark_tertiary_container=0x7f0602c7;
  
  /**
   * The 34 dynamic_light entries end at 0x2e9. The block of 34 breaks after this, because the 12
   * dynamic fixed entries (0x2ea to 0x2f5) sort before "light".
   */
  public static final int m3_sys_color_dynamic_light_background=0x7f0602c8;
  
  public static final int m3_sys_color_dynamic_light_error=0x7f0602c9;
  
  public static final int m3_sys_color_dynamic_light_error_container=0x7f0602ca;
  
  public static final int m3_sys_color_dynamic_light_inverse_on_surface=0x7f0602cb;
  
  public static final int m3_sys_color_dynamic_light_inverse_primary=0x7f0602cc;
  
  public static final int m3_sys_color_dynamic_light_inverse_surface=0x7f0602cd;
  
  public static final int m3_sys_color_dynamic_light_on_background=0x7f0602ce;
  
  public static final int m3_sys_color_dynamic_light_on_error=0x7f0602cf;
  
  public static final int m3_sys_color_dynamic_light_on_error_container=0x7f0602d0;
  
  public static final int m3_sys_color_dynamic_light_on_primary=0x7f0602d1;
  
  public static final int m3_sys_color_dynamic_light_on_primary_container=0x7f0602d2;
  
  public static final int m3_sys_color_dynamic_light_on_secondary=0x7f0602d3;
  
  public static final int m3_sys_color_dynamic_light_on_secondary_container=0x7f0602d4;
  
  public static final int m3_sys_color_dynamic_light_on_surface=0x7f0602d5;
  
  public static final int m3_sys_color_dynamic_light_on_surface_variant=0x7f0602d6;
  
  public static final int m3_sys_color_dynamic_light_on_tertiary=0x7f0602d7;
  
  public static final int m3_sys_color_dynamic_light_on_tertiary_container=0x7f0602d8;
  
  public static final int m3_sys_color_dynamic_light_outline=0x7f0602d9;
  
  public static final int m3_sys_color_dynamic_light_outline_variant=0x7f0602da;
  
  public static final int m3_sys_color_dynamic_light_primary=0x7f0602db;
  
  public static final int m3_sys_color_dynamic_light_primary_container=0x7f0602dc;
  
  public static final int m3_sys_color_dynamic_light_secondary=0x7f0602dd;
  
  public static final int m3_sys_color_dynamic_light_secondary_container=0x7f0602de;
  
  public static final int m3_sys_color_dynamic_light_surface=0x7f0602df;
  
  public static final int m3_sys_color_dynamic_light_surface_bright=0x7f0602e0;
  
  public static final int m3_sys_color_dynamic_light_surface_container=0x7f0602e1;
  
  public static final int m3_sys_color_dynamic_light_surface_container_high=0x7f0602e2;
  
  public static final int m3_sys_color_dynamic_light_surface_container_highest=0x7f0602e3;
  
  public static final int m3_sys_color_dynamic_light_surface_container_low=0x7f0602e4;
  
  public static final int m3_sys_color_dynamic_light_surface_container_lowest=0x7f0602e5;
  
  public static final int m3_sys_color_dynamic_light_surface_dim=0x7f0602e6;
  
  public static final int m3_sys_color_dynamic_light_surface_variant=0x7f0602e7;
  
  public static final int m3_sys_color_dynamic_light_tertiary=0x7f0602e8;
  
  public static final int m3_sys_color_dynamic_light_tertiary_container=0x7f0602e9;
  
  /**
   * The dynamic fixed entries start with the on_ names (0x2ea to 0x2ef) and follow with
   * primary_fixed, secondary_fixed and tertiary_fixed, each with a _dim form (0x2f0 to 0x2f5).
   * "on" sorts before "pr".
   */
  public static final int m3_sys_color_dynamic_on_primary_fixed=0x7f0602ea;
  
  public static final int m3_sys_color_dynamic_on_primary_fixed_variant=0x7f0602eb;
  
  public static final int m3_sys_color_dynamic_on_secondary_fixed=0x7f0602ec;
  
  public static final int m3_sys_color_dynamic_on_secondary_fixed_variant=0x7f0602ed;
  
  public static final int m3_sys_color_dynamic_on_tertiary_fixed=0x7f0602ee;
  
  public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant=0x7f0602ef;
  
  public static final int m3_sys_color_dynamic_primary_fixed=0x7f0602f0;
  
  public static final int m3_sys_color_dynamic_primary_fixed_dim=0x7f0602f1;
  
  public static final int m3_sys_color_dynamic_secondary_fixed=0x7f0602f2;
  
  public static final int m3_sys_color_dynamic_secondary_fixed_dim=0x7f0602f3;
  
  public static final int m3_sys_color_dynamic_tertiary_fixed=0x7f0602f4;
  
  public static final int m3_sys_color_dynamic_tertiary_fixed_dim=0x7f0602f5;
  
  /**
   * The plain m3_sys_color_light_ list starts at 0x2f6, which is 0x2e + 34 = 46 IDs after
   * dynamic_light_background (0x2c8). The 12 fixed entries in between stretch the usual gap of 34.
   */
  public static final int m3_sys_color_light_background=0x7f0602f6;
  
  public static final int m3_sys_color_light_error=0x7f0602f7;
  
  public static final int m3_sys_color_light_error_container=0x7f0602f8;
  
  public static final int m3_sys_color_light_inverse_on_surface=0x7f0602f9;
  
  public static final int m3_sys_color_light_inverse_primary=0x7f0602fa;
  
  public static final int m3_sys_color_light_inverse_surface=0x7f0602fb;
  
  public static final int m3_sys_color_light_on_background=0x7f0602fc;
  
  public static final int m3_sys_color_light_on_error=0x7f0602fd;
  
  public static final int m3_sys_color_light_on_error_container=0x7f0602fe;
  
  public static final int m3_sys_color_light_on_primary=0x7f0602ff;
  
  public static final int m3_sys_color_light_on_primary_container=0x7f060300;
  
  public static final int m3_sys_color_light_on_secondary=0x7f060301;
  
  public static final int m3_sys_color_light_on_secondary_container=0x7f060302;
  
  public static final int m3_sys_color_light_on_surface=0x7f060303;
  
  public static final int m3_sys_color_light_on_surface_variant=0x7f060304;
  
  public static final int m3_sys_color_light_on_tertiary=0x7f060305;
  
  public static final int m3_sys_color_light_on_tertiary_container=0x7f060306;
  
  public static final int m3_sys_color_light_outline=0x7f060307;
  
  public static final int m3_sys_color_light_outline_variant=0x7f060308;
  
  public static final int m3_sys_color_light_primary=0x7f060309;
  
  public static final int m3_sys_color_light_primary_container=0x7f06030a;
  
  public static final int m3_sys_color_light_secondary=0x7f06030b;
  
  public static final int m3_sys_color_light_secondary_container=0x7f06030c;
  
  public static final int m3_sys_color_light_surface=0x7f06030d;
  
  public static final int m3_sys_color_light_surface_bright=0x7f06030e;
  
  public static final int m3_sys_color_light_surface_container=0x7f06030f;
  
  public static final int m3_sys_color_light_surface_container_high=0x7f060310;
  
  public static final int m3_sys_color_light_surface_container_highest=0x7f060311;
  
  public static final int m3_sys_color_light_surface_container_low=0x7f060312;
  
  public static final int m3_sys_color_light_surface_container_lowest=0x7f060313;
  
  public static final int m3_sys_color_light_surface_dim=0x7f060314;
  
  public static final int m3_sys_color_light_surface_variant=0x7f060315;
  
  public static final int m3_sys_color_light_tertiary=0x7f060316;
  
  public static final int m3_sys_color_light_tertiary_container=0x7f060317;
  
  /**
   * The 12 non-dynamic fixed entries (0x318 to 0x323) carry the same suffixes as the dynamic ones.
   * Each lies 0x2e (46) IDs above its dynamic twin, for example 0x318 against 0x2ea for
   * on_primary_fixed.
   */
  public static final int m3_sys_color_on_primary_fixed=0x7f060318;
  
  public static final int m3_sys_color_on_primary_fixed_variant=0x7f060319;
  
  public static final int m3_sys_color_on_secondary_fixed=0x7f06031a;
  
  public static final int m3_sys_color_on_secondary_fixed_variant=0x7f06031b;
  
  public static final int m3_sys_color_on_tertiary_fixed=0x7f06031c;
  
  public static final int m3_sys_color_on_tertiary_fixed_variant=0x7f06031d;
  
  public static final int m3_sys_color_primary_fixed=0x7f06031e;
  
  public static final int m3_sys_color_primary_fixed_dim=0x7f06031f;
  
  public static final int m3_sys_color_secondary_fixed=0x7f060320;
  
  public static final int m3_sys_color_secondary_fixed_dim=0x7f060321;
  
  public static final int m3_sys_color_tertiary_fixed=0x7f060322;
  
  public static final int m3_sys_color_tertiary_fixed_dim=0x7f060323;
  
  /**
   * The six m3_tabs_ entries are 0x324 to 0x329. Each base name is followed directly by its
   * _secondary form, because a prefix sorts first.
   */
  public static final int m3_tabs_icon_color=0x7f060324;
  
  public static final int m3_tabs_icon_color_secondary=0x7f060325;
  
  public static final int m3_tabs_ripple_color=0x7f060326;
  
  public static final int m3_tabs_ripple_color_secondary=0x7f060327;
  
  public static final int m3_tabs_text_color=0x7f060328;
  
  public static final int m3_tabs_text_color_secondary=0x7f060329;
  
  /**
   * The three m3_text_button_ entries (0x32a to 0x32c) sort after m3_tabs_ because "te" sorts
   * after "ta". The five m3_textfield_ entries follow at 0x32d to 0x331.
   */
  public static final int m3_text_button_background_color_selector=0x7f06032a;
  
  public static final int m3_text_button_foreground_color_selector=0x7f06032b;
  
  public static final int m3_text_button_ripple_color_selector=0x7f06032c;
  
  public static final int m3_textfield_filled_background_color=0x7f06032d;
  
  public static final int m3_textfield_indicator_text_color=0x7f06032e;
  
  public static final int m3_textfield_input_text_color=0x7f06032f;
  
  public static final int m3_textfield_label_color=0x7f060330;
  
  public static final int m3_textfield_stroke_color=0x7f060331;
  
  /**
   * The ten m3_timepicker_ entries run from 0x332 to 0x33b. m3_tonal_button_ripple_color_selector
   * (0x33c) is the last m3_ name.
   */
  public static final int m3_timepicker_button_background_color=0x7f060332;
  
  public static final int m3_timepicker_button_ripple_color=0x7f060333;
  
  public static final int m3_timepicker_button_text_color=0x7f060334;
  
  public static final int m3_timepicker_clock_text_color=0x7f060335;
  
  public static final int m3_timepicker_display_background_color=0x7f060336;
  
  public static final int m3_timepicker_display_ripple_color=0x7f060337;
  
  public static final int m3_timepicker_display_text_color=0x7f060338;
  
  public static final int m3_timepicker_secondary_text_button_ripple_color=0x7f060339;
  
  public static final int m3_timepicker_secondary_text_button_text_color=0x7f06033a;
  
  public static final int m3_timepicker_time_input_stroke_color=0x7f06033b;
  
  public static final int m3_tonal_button_ripple_color_selector=0x7f06033c;
  
  /**
   * garsarex_app_name_color (0x33d) comes straight after the last m3_ entry and before magenta
   * (0x34a). This breaks the letter order seen elsewhere, so the name's spelling does not predict
   * where its ID falls.
   */
  public static final int garsarex_app_name_color=0x7f06033d;
  
  /**
   * Names that differ only in their garsarex_ or zxing_ prefix are separate entries with their own
   * IDs; garsarex_viewfinder_laser is 0x348 and zxing_viewfinder_laser is 0x657. A reference to one
   * never reaches the other.
   */
  public static final int garsarex_custom_possible_result_points=0x7f06033e;
  
  /**
   * The four garsarex_custom_ entries take 0x33e to 0x341 and are separate from the plain
   * garsarex_possible_result_points, _result_view, _viewfinder_laser and _viewfinder_mask.
   */
  public static final int garsarex_custom_result_view=0x7f06033f;
  
  public static final int garsarex_custom_viewfinder_laser=0x7f060340;
  
  public static final int garsarex_custom_viewfinder_mask=0x7f060341;
  
  /**
   * garsarex_permission_line_color (0x342) and garsarex_permission_scrollbar (0x343) have no
   * zxing_ counterparts. The zxing_ run has ten names, while this run has twelve after
   * app_name_color.
   */
  public static final int garsarex_permission_line_color=0x7f060342;
  
  public static final int garsarex_permission_scrollbar=0x7f060343;
  
  public static final int garsarex_possible_result_points=0x7f060344;
  
  public static final int garsarex_result_view=0x7f060345;
  
  public static final int garsarex_status_text=0x7f060346;
  
  /**
   * garsarex_transparent (0x347), half_transparent (0x156), transparent (0x624) and
   * zxing_transparent (0x656) are four separate resources that share a word.
   */
  public static final int garsarex_transparent=0x7f060347;
  
  public static final int garsarex_viewfinder_laser=0x7f060348;
  
  public static final int garsarex_viewfinder_mask=0x7f060349;
  
  /**
   * magenta (0x34a) returns to letter order after the garsarex_ run. "mag" sorts before "mai",
   * "mar" and "mas", which come next.
   */
  public static final int magenta=0x7f06034a;
  
  /**
   * main_backgroud_color (0x34b) is used here exactly as spelled. A reference using any other
   * spelling names a different field or fails to compile.
   */
  public static final int main_backgroud_color=0x7f06034b;
  
  public static final int maroon=0x7f06034c;
  
  /**
   * mask_color (0x34d) is separate from album_folder_mask, album_item_mask and the viewfinder_mask
   * entries in the garsarex_ and zxing_ runs.
   */
  public static final int mask_color=0x7f06034d;
  
  /**
   * The material_ names span 164 entries from 0x34e to 0x3f1. They include blue_grey, deep_teal,
   * dynamic, grey, harmonized, on_, personalized, slider and timepicker groups, in that letter
   * order.
   */
  public static final int material_blue_grey_800=0x7f06034e;
  
  public static final int material_blue_grey_900=0x7f06034f;
  
  public static final int material_blue_grey_950=0x7f060350;
  
  /**
   * material_cursor_color (0x351) sits between the blue_grey set (0x34e to 0x350) and the
   * deep_teal pair (0x352, 0x353). "cu" sorts before "de".
   */
  public static final int material_cursor_color=0x7f060351;
  
  public static final int material_deep_teal_200=0x7f060352;
  
  public static final int material_deep_teal_500=0x7f060353;
  
  public static final int material_divider_color=0x7f060354;
  
  /**
   * The eight material_dynamic_color_ entries (0x355 to 0x35c) cover error names for dark and
   * light. They precede material_dynamic_neutral0 because "color" sorts before "neutral".
   */
  public static final int material_dynamic_color_dark_error=0x7f060355;
  
  public static final int material_dynamic_color_dark_error_container=0x7f060356;
  
  public static final int material_dynamic_color_dark_on_error=0x7f060357;
  
  public static final int material_dynamic_color_dark_on_error_container=0x7f060358;
  
  public static final int material_dynamic_color_light_error=0x7f060359;
  
  public static final int material_dynamic_color_light_error_container=0x7f06035a;
  
  public static final int material_dynamic_color_light_on_error=0x7f06035b;
  
  public static final int material_dynamic_color_light_on_error_container=0x7f06035c;
  
  /**
   * material_dynamic_neutral has 13 tones (0x35d to 0x369), unlike the 24-tone
   * m3_ref_palette_dynamic_neutral list. material_dynamic_neutral12, for example, is not a field
   * here.
   */
  public static final int material_dynamic_neutral0=0x7f06035d;
  
  public static final int material_dynamic_neutral10=0x7f06035e;
  
  public static final int material_dynamic_neutral100=0x7f06035f;
  
  public static final int material_dynamic_neutral20=0x7f060360;
  
  public static final int material_dynamic_neutral30=0x7f060361;
  
  public static final int material_dynamic_neutral40=0x7f060362;
  
  public static final int material_dynamic_neutral50=0x7f060363;
  
  public static final int material_dynamic_neutral60=0x7f060364;
  
  public static final int material_dynamic_neutral70=0x7f060365;
  
  public static final int material_dynamic_neutral80=0x7f060366;
  
  public static final int material_dynamic_neutral90=0x7f060367;
  
  public static final int material_dynamic_neutral95=0x7f060368;
  
  public static final int material_dynamic_neutral99=0x7f060369;
  
  /**
   * The 13 material_dynamic_neutral_variant entries (0x36a to 0x376) use the same tones as
   * material_dynamic_neutral. Each therefore lies 13 IDs above its neutral twin, for example 0x36a
   * against 0x35d for tone 0.
   */
  public static final int material_dynamic_neutral_variant0=0x7f06036a;
  
  public static final int material_dynamic_neutral_variant10=0x7f06036b;
  
  public static final int material_dynamic_neutral_variant100=0x7f06036c;
  
  public static final int material_dynamic_neutral_variant20=0x7f06036d;
  
  public static final int material_dynamic_neutral_variant30=0x7f06036e;
  
  public static final int material_dynamic_neutral_variant40=0x7f06036f;
  
  public static final int material_dynamic_neutral_variant50=0x7f060370;
  
  public static final int material_dynamic_neutral_variant60=0x7f060371;
  
  public static final int material_dynamic_neutral_variant70=0x7f060372;
  
  public static final int material_dynamic_neutral_variant80=0x7f060373;
  
  public static final int material_dynamic_neutral_variant90=0x7f060374;
  
  public static final int material_dynamic_neutral_variant95=0x7f060375;
  
  public static final int material_dynamic_neutral_variant99=0x7f060376;
  
  /**
   * material_dynamic_primary, _secondary and _tertiary start at 0x377, 0x384 and 0x391, 13 apart.
   * A tone in one family maps to the next family by adding 13 while all three keep their 13
   * suffixes.
   */
  public static final int material_dynamic_primary0=0x7f060377;
  
  public static final int material_dynamic_primary10=0x7f060378;
  
  public static final int material_dynamic_primary100=0x7f060379;
  
  public static final int material_dynamic_primary20=0x7f06037a;
  
  public static final int material_dynamic_primary30=0x7f06037b;
  
  public static final int material_dynamic_primary40=0x7f06037c;
  
  public static final int material_dynamic_primary50=0x7f06037d;
  
  public static final int material_dynamic_primary60=0x7f06037e;
  
  public static final int material_dynamic_primary70=0x7f06037f;
  
  public static final int material_dynamic_primary80=0x7f060380;
  
  public static final int material_dynamic_primary90=0x7f060381;
  
  public static final int material_dynamic_primary95=0x7f060382;
  
  public static final int material_dynamic_primary99=0x7f060383;
  
  public static final int material_dynamic_secondary0=0x7f060384;
  
  public static final int material_dynamic_secondary10=0x7f060385;
  
  public static final int material_dynamic_secondary100=0x7f060386;
  
  public static final int material_dynamic_secondary20=0x7f060387;
  
  public static final int material_dynamic_secondary30=0x7f060388;
  
  public static final int material_dynamic_secondary40=0x7f060389;
  
  public static final int material_dynamic_secondary50=0x7f06038a;
  
  public static final int material_dynamic_secondary60=0x7f06038b;
  
  public static final int material_dynamic_secondary70=0x7f06038c;
  
  public static final int material_dynamic_secondary80=0x7f06038d;
  
  public static final int material_dynamic_secondary90=0x7f06038e;
  
  public static final int material_dynamic_secondary95=0x7f06038f;
  
  public static final int material_dynamic_secondary99=0x7f060390;
  
  public static final int material_dynamic_tertiary0=0x7f060391;
  
  public static final int material_dynamic_tertiary10=0x7f060392;
  
  public static final int material_dynamic_tertiary100=0x7f060393;
  
  public static final int material_dynamic_tertiary20=0x7f060394;
  
  public static final int material_dynamic_tertiary30=0x7f060395;
  
  public static final int material_dynamic_tertiary40=0x7f060396;
  
  public static final int material_dynamic_tertiary50=0x7f060397;
  
  public static final int material_dynamic_tertiary60=0x7f060398;
  
  public static final int material_dynamic_tertiary70=0x7f060399;
  
  public static final int material_dynamic_tertiary80=0x7f06039a;
  
  public static final int material_dynamic_tertiary90=0x7f06039b;
  
  public static final int material_dynamic_tertiary95=0x7f06039c;
  
  public static final int material_dynamic_tertiary99=0x7f06039d;
  
  /**
   * The seven material_grey_ entries from 0x39e to 0x3a4 sort as text. material_grey_50 (0x3a0)
   * comes after material_grey_300 (0x39f) and before material_grey_600 (0x3a1).
   */
  public static final int material_grey_100=0x7f06039e;
  
  public static final int material_grey_300=0x7f06039f;
  
  public static final int material_grey_50=0x7f0603a0;
  
  public static final int material_grey_600=0x7f0603a1;
  
  public static final int material_grey_800=0x7f0603a2;
  
  public static final int material_grey_850=0x7f0603a3;
  
  public static final int material_grey_900=0x7f0603a4;
  
  /**
   * The four material_harmonized_color_ entries (0x3a5 to 0x3a8) keep error, error_container,
   * on_error, on_error_container order. The same order appears in the material_dynamic_color
   * lists.
   */
  public static final int material_harmonized_color_error=0x7f0603a5;
  
  public static final int material_harmonized_color_error_container=0x7f0603a6;
  
  public static final int material_harmonized_color_on_error=0x7f0603a7;
  
  public static final int material_harmonized_color_on_error_container=0x7f0603a8;
  
  /**
   * The ten material_on_ entries (0x3a9 to 0x3b2) cover background, primary and surface with three
   * emphasis names each. material_on_surface_stroke (0x3b2) comes last.
   */
  public static final int material_on_background_disabled=0x7f0603a9;
  
  public static final int material_on_background_emphasis_high_type=0x7f0603aa;
  
  public static final int material_on_background_emphasis_medium=0x7f0603ab;
  
  public static final int material_on_primary_disabled=0x7f0603ac;
  
  public static final int material_on_primary_emphasis_high_type=0x7f0603ad;
  
  public static final int material_on_primary_emphasis_medium=0x7f0603ae;
  
  public static final int material_on_surface_disabled=0x7f0603af;
  
  public static final int material_on_surface_emphasis_high_type=0x7f0603b0;
  
  public static final int material_on_surface_emphasis_medium=0x7f0603b1;
  
  public static final int material_on_surface_stroke=0x7f0603b2;
  
  /**
   * The 52 material_personalized entries span 0x3b3 to 0x3e6. The two double-underscore names come
   * first, because the second '_' (0x5f) sorts before 'c' (0x63) in "color".
   */
  public static final int material_personalized__highlighted_text=0x7f0603b3;
  
  public static final int material_personalized__highlighted_text_inverse=0x7f0603b4;
  
  public static final int material_personalized_color_background=0x7f0603b5;
  
  public static final int material_personalized_color_control_activated=0x7f0603b6;
  
  public static final int material_personalized_color_control_highlight=0x7f0603b7;
  
  public static final int material_personalized_color_control_normal=0x7f0603b8;
  
  public static final int material_personalized_color_error=0x7f0603b9;
  
  public static final int material_personalized_color_error_container=0x7f0603ba;
  
  public static final int material_personalized_color_on_background=0x7f0603bb;
  
  public static final int material_personalized_color_on_error=0x7f0603bc;
  
  public static final int material_personalized_color_on_error_container=0x7f0603bd;
  
  public static final int material_personalized_color_on_primary=0x7f0603be;
  
  public static final int material_personalized_color_on_primary_container=0x7f0603bf;
  
  public static final int material_personalized_color_on_secondary=0x7f0603c0;
  
  public static final int material_personalized_color_on_secondary_container=0x7f0603c1;
  
  public static final int material_personalized_color_on_surface=0x7f0603c2;
  
  public static final int material_personalized_color_on_surface_inverse=0x7f0603c3;
  
  public static final int material_personalized_color_on_surface_variant=0x7f0603c4;
  
  public static final int material_personalized_color_on_tertiary=0x7f0603c5;
  
  public static final int material_personalized_color_on_tertiary_container=0x7f0603c6;
  
  public static final int material_personalized_color_outline=0x7f0603c7;
  
  public static final int material_personalized_color_outline_variant=0x7f0603c8;
  
  /**
   * material_personalized_color_primary (0x3c9) is followed by _primary_container,
   * _primary_inverse, _primary_text and _primary_text_inverse (0x3ca to 0x3cd). "container" sorts
   * before "inverse", and "inverse" before "text".
   */
  public static final int material_personalized_color_primary=0x7f0603c9;
  
  public static final int material_personalized_color_primary_container=0x7f0603ca;
  
  public static final int material_personalized_color_primary_inverse=0x7f0603cb;
  
  public static final int material_personalized_color_primary_text=0x7f0603cc;
  
  public static final int material_personalized_color_primary_text_inverse=0x7f0603cd;
  
  public static final int material_personalized_color_secondary=0x7f0603ce;
  
  public static final int material_personalized_color_secondary_container=0x7f0603cf;
  
  public static final int material_personalized_color_secondary_text=0x7f0603d0;
  
  public static final int material_personalized_color_secondary_text_inverse=0x7f0603d1;
  
  public static final int material_personalized_color_surface=0x7f0603d2;
  
  public static final int material_personalized_color_surface_bright=0x7f0603d3;
  
  public static final int material_personalized_color_surface_container=0x7f0603d4;
  
  public static final int material_personalized_color_surface_container_high=0x7f0603d5;
  
  public static final int material_personalized_color_surface_container_highest=0x7f0603d6;
  
  public static final int material_personalized_color_surface_container_low=0x7f0603d7;
  
  public static final int material_personalized_color_surface_container_lowest=0x7f0603d8;
  
  public static final int material_personalized_color_surface_dim=0x7f0603d9;
  
  public static final int material_personalized_color_surface_inverse=0x7f0603da;
  
  public static final int material_personalized_color_surface_variant=0x7f0603db;
  
  public static final int material_personalized_color_tertiary=0x7f0603dc;
  
  public static final int material_personalized_color_tertiary_container=0x7f0603dd;
  
  /**
   * The five material_personalized_color_text_ entries (0x3de to 0x3e2) end the color_ subgroup.
   * Each _disabled or _disable_only form follows its base name.
   */
  public static final int material_personalized_color_text_hint_foreground_inverse=0x7f0603de;
  
  public static final int material_personalized_color_text_primary_inverse=0x7f0603df;
  
  public static final int material_personalized_color_text_primary_inverse_disable_only=0x7f0603e0;
  
  public static final int material_personalized_color_text_secondary_and_tertiary_inverse=0x7f0603e1;
  
  public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled=0x7f0603e2;
  
  /**
   * material_personalized_hint_foreground (0x3e3) and its _inverse form come after every _color_
   * name because "h" sorts after "c".
   */
  public static final int material_personalized_hint_foreground=0x7f0603e3;
  
  public static final int material_personalized_hint_foreground_inverse=0x7f0603e4;
  
  public static final int material_personalized_primary_inverse_text_disable_only=0x7f0603e5;
  
  public static final int material_personalized_primary_text_disable_only=0x7f0603e6;
  
  /**
   * The six material_slider_ entries (0x3e7 to 0x3ec) are separate from the seven m3_slider_
   * entries at 0x27b to 0x281. None of them shares an ID.
   */
  public static final int material_slider_active_tick_marks_color=0x7f0603e7;
  
  public static final int material_slider_active_track_color=0x7f0603e8;
  
  public static final int material_slider_halo_color=0x7f0603e9;
  
  public static final int material_slider_inactive_tick_marks_color=0x7f0603ea;
  
  public static final int material_slider_inactive_track_color=0x7f0603eb;
  
  public static final int material_slider_thumb_color=0x7f0603ec;
  
  /**
   * The five material_timepicker_ entries (0x3ed to 0x3f1) close the material_ run. They are
   * distinct from the ten m3_timepicker_ entries.
   */
  public static final int material_timepicker_button_background=0x7f0603ed;
  
  public static final int material_timepicker_button_stroke=0x7f0603ee;
  
  public static final int material_timepicker_clock_text_color=0x7f0603ef;
  
  public static final int material_timepicker_clockface=0x7f0603f0;
  
  public static final int material_timepicker_modebutton_tint=0x7f0603f1;
  
  /**
   * The nine medium-prefixed names run from mediumaquamarine (0x3f2) to mediumvioletred (0x3fa)
   * with no other names between them.
   */
  public static final int mediumaquamarine=0x7f0603f2;
  
  public static final int mediumblue=0x7f0603f3;
  
  public static final int mediumorchid=0x7f0603f4;
  
  public static final int mediumpurple=0x7f0603f5;
  
  public static final int mediumseagreen=0x7f0603f6;
  
  public static final int mediumslateblue=0x7f0603f7;
  
  public static final int mediumspringgreen=0x7f0603f8;
  
  public static final int mediumturquoise=0x7f0603f9;
  
  public static final int mediumvioletred=0x7f0603fa;
  
  /**
   * The six menu_ entries use 0x3fb to 0x400. menu_item_clicked (0x3fd) and menu_item_normal
   * (0x3fe) are adjacent only because "c" sorts before "n".
   */
  public static final int menu_bg_gray=0x7f0603fb;
  
  public static final int menu_gray=0x7f0603fc;
  
  public static final int menu_item_clicked=0x7f0603fd;
  
  public static final int menu_item_normal=0x7f0603fe;
  
  public static final int menu_text_color=0x7f0603ff;
  
  public static final int menu_top_line=0x7f060400;
  
  public static final int midnightblue=0x7f060401;
  
  /**
   * mini_app_loading_arc (0x402) comes before its _bg form (0x403), which keeps the
   * base-before-suffix rule.
   */
  public static final int mini_app_loading_arc=0x7f060402;
  
  public static final int mini_app_loading_arc_bg=0x7f060403;
  
  public static final int mintcream=0x7f060404;
  
  public static final int mistyrose=0x7f060405;
  
  /**
   * mmk (0x406) is used as spelled. It sits between mistyrose and moccasin because "mm" sorts
   * after "mi" and before "mo".
   */
  public static final int mmk=0x7f060406;
  
  public static final int moccasin=0x7f060407;
  
  /**
   * moreGray (0x408) comes after moccasin. "mor" sorts after "moc", and the capital 'G' plays no
   * part in that comparison.
   */
  public static final int moreGray=0x7f060408;
  
  /**
   * The 55 mtrl_ entries run from 0x409 to 0x43f. Names here that share endings with m3_ names,
   * such as the chip and tab colors, have their own IDs.
   */
  public static final int mtrl_btn_bg_color_selector=0x7f060409;
  
  public static final int mtrl_btn_ripple_color=0x7f06040a;
  
  public static final int mtrl_btn_stroke_color_selector=0x7f06040b;
  
  public static final int mtrl_btn_text_btn_bg_color_selector=0x7f06040c;
  
  public static final int mtrl_btn_text_btn_ripple_color=0x7f06040d;
  
  /**
   * mtrl_btn_text_color_disabled (0x40e) and mtrl_btn_text_color_selector (0x40f) follow
   * mtrl_btn_text_btn_ entries because "btn" sorts before "col".
   */
  public static final int mtrl_btn_text_color_disabled=0x7f06040e;
  
  public static final int mtrl_btn_text_color_selector=0x7f06040f;
  
  public static final int mtrl_btn_transparent_bg_color=0x7f060410;
  
  public static final int mtrl_calendar_item_stroke_color=0x7f060411;
  
  public static final int mtrl_calendar_selected_range=0x7f060412;
  
  public static final int mtrl_card_view_foreground=0x7f060413;
  
  public static final int mtrl_card_view_ripple=0x7f060414;
  
  /**
   * The four mtrl_chip_ entries (0x415 to 0x418) are followed by three mtrl_choice_chip_ entries
   * (0x419 to 0x41b), since "chip" sorts before "choi".
   */
  public static final int mtrl_chip_background_color=0x7f060415;
  
  public static final int mtrl_chip_close_icon_tint=0x7f060416;
  
  public static final int mtrl_chip_surface_color=0x7f060417;
  
  public static final int mtrl_chip_text_color=0x7f060418;
  
  public static final int mtrl_choice_chip_background_color=0x7f060419;
  
  public static final int mtrl_choice_chip_ripple_color=0x7f06041a;
  
  public static final int mtrl_choice_chip_text_color=0x7f06041b;
  
  public static final int mtrl_error=0x7f06041c;
  
  /**
   * The three mtrl_fab_ entries (0x41d to 0x41f) sort after mtrl_error (0x41c) and before the
   * three mtrl_filled_ entries.
   */
  public static final int mtrl_fab_bg_color_selector=0x7f06041d;
  
  public static final int mtrl_fab_icon_text_color_selector=0x7f06041e;
  
  public static final int mtrl_fab_ripple_color=0x7f06041f;
  
  public static final int mtrl_filled_background_color=0x7f060420;
  
  public static final int mtrl_filled_icon_tint=0x7f060421;
  
  public static final int mtrl_filled_stroke_color=0x7f060422;
  
  public static final int mtrl_indicator_text_color=0x7f060423;
  
  /**
   * The seven mtrl_navigation_ entries (0x424 to 0x42a) split into four bar names and three item
   * names, which differs from the m3_navigation_ grouping.
   */
  public static final int mtrl_navigation_bar_colored_item_tint=0x7f060424;
  
  public static final int mtrl_navigation_bar_colored_ripple_color=0x7f060425;
  
  public static final int mtrl_navigation_bar_item_tint=0x7f060426;
  
  public static final int mtrl_navigation_bar_ripple_color=0x7f060427;
  
  public static final int mtrl_navigation_item_background_color=0x7f060428;
  
  public static final int mtrl_navigation_item_icon_tint=0x7f060429;
  
  public static final int mtrl_navigation_item_text_color=0x7f06042a;
  
  public static final int mtrl_on_primary_text_btn_text_color_selector=0x7f06042b;
  
  public static final int mtrl_on_surface_ripple_color=0x7f06042c;
  
  public static final int mtrl_outlined_icon_tint=0x7f06042d;
  
  public static final int mtrl_outlined_stroke_color=0x7f06042e;
  
  public static final int mtrl_popupmenu_overlay_color=0x7f06042f;
  
  public static final int mtrl_scrim_color=0x7f060430;
  
  /**
   * The four mtrl_switch_ entries are 0x431 to 0x434. Thumb names come before track names.
   */
  public static final int mtrl_switch_thumb_icon_tint=0x7f060431;
  
  public static final int mtrl_switch_thumb_tint=0x7f060432;
  
  public static final int mtrl_switch_track_decoration_tint=0x7f060433;
  
  public static final int mtrl_switch_track_tint=0x7f060434;
  
  /**
   * The five mtrl_tabs_ entries (0x435 to 0x439) are ordered colored, icon, legacy, ripple by
   * letter. That places mtrl_tabs_ripple_color last.
   */
  public static final int mtrl_tabs_colored_ripple_color=0x7f060435;
  
  public static final int mtrl_tabs_icon_color_selector=0x7f060436;
  
  public static final int mtrl_tabs_icon_color_selector_colored=0x7f060437;
  
  public static final int mtrl_tabs_legacy_text_color_selector=0x7f060438;
  
  public static final int mtrl_tabs_ripple_color=0x7f060439;
  
  public static final int mtrl_text_btn_text_color_selector=0x7f06043a;
  
  /**
   * The five mtrl_textinput_ entries end the mtrl_ run at 0x43f. nav_black (0x440) follows.
   */
  public static final int mtrl_textinput_default_box_stroke_color=0x7f06043b;
  
  public static final int mtrl_textinput_disabled_color=0x7f06043c;
  
  public static final int mtrl_textinput_filled_box_default_background_color=0x7f06043d;
  
  public static final int mtrl_textinput_focused_box_stroke_color=0x7f06043e;
  
  public static final int mtrl_textinput_hovered_box_stroke_color=0x7f06043f;
  
  public static final int nav_black=0x7f060440;
  
  public static final int navajowhite=0x7f060441;
  
  public static final int navy=0x7f060442;
  
  /**
   * The three notification_ entries (0x443 to 0x445) are action, icon and material in letter
   * order.
   */
  public static final int notification_action_color_filter=0x7f060443;
  
  public static final int notification_icon_bg_color=0x7f060444;
  
  public static final int notification_material_background_media_default_color=0x7f060445;
  
  public static final int oldlace=0x7f060446;
  
  public static final int olive=0x7f060447;
  
  public static final int olivedrab=0x7f060448;
  
  /**
   * The four drarivo_ entries (0x449 to 0x44c) fall between olivedrab (0x448) and orange (0x44d),
   * where their spelling would not place them. Their IDs cannot be inferred from letter order.
   */
  public static final int drarivo_c_dark=0x7f060449;
  
  public static final int drarivo_c_gray3=0x7f06044a;
  
  public static final int drarivo_c_gray4=0x7f06044b;
  
  public static final int drarivo_c_white=0x7f06044c;
  
  public static final int orange=0x7f06044d;
  
  public static final int orangered=0x7f06044e;
  
  public static final int orchid=0x7f06044f;
  
  /**
   * otherText (0x450), outerCircle (0x451), outerCircleWrong (0x452) and overlayHint (0x453) are
   * four separate resources. outerCircle comes before outerCircleWrong as its prefix.
   */
  public static final int otherText=0x7f060450;
  
  public static final int outerCircle=0x7f060451;
  
  public static final int outerCircleWrong=0x7f060452;
  
  public static final int overlayHint=0x7f060453;
  
  public static final int palegoldenrod=0x7f060454;
  
  public static final int palegreen=0x7f060455;
  
  public static final int paleturquoise=0x7f060456;
  
  public static final int palevioletred=0x7f060457;
  
  public static final int papayawhip=0x7f060458;
  
  public static final int peachpuff=0x7f060459;
  
  public static final int peru=0x7f06045a;
  
  public static final int pink=0x7f06045b;
  
  /**
   * The 17 places_ entries span 0x45c to 0x46c. The eleven autocomplete names come first, then
   * four text names and two ui_default names.
   */
  public static final int places_autocomplete_error_button=0x7f06045c;
  
  public static final int places_autocomplete_error_message=0x7f06045d;
  
  public static final int places_autocomplete_fullscreen_background=0x7f06045e;
  
  public static final int places_autocomplete_list_background=0x7f06045f;
  
  public static final int places_autocomplete_prediction_primary_text=0x7f060460;
  
  public static final int places_autocomplete_prediction_primary_text_highlight=0x7f060461;
  
  public static final int places_autocomplete_prediction_secondary_text=0x7f060462;
  
  public static final int places_autocomplete_progress_tint=0x7f060463;
  
  public static final int places_autocomplete_search_hint=0x7f060464;
  
  public static final int places_autocomplete_search_text=0x7f060465;
  
  public static final int places_autocomplete_separator=0x7f060466;
  
  /**
   * The four places_text_ entries (0x467 to 0x46a) pair black and white with alpha_26 and
   * alpha_87. The numbers are part of the names only and do not set the IDs.
   */
  public static final int places_text_black_alpha_26=0x7f060467;
  
  public static final int places_text_black_alpha_87=0x7f060468;
  
  public static final int places_text_white_alpha_26=0x7f060469;
  
  public static final int places_text_white_alpha_87=0x7f06046a;
  
  public static final int places_ui_default_primary=0x7f06046b;
  
  public static final int places_ui_default_primary_dark=0x7f06046c;
  
  public static final int plum=0x7f06046d;
  
  public static final int pocket_money_background=0x7f06046e;
  
  public static final int powderblue=0x7f06046f;
  
  /**
   * The ten primary_ entries (0x470 to 0x479) mix dark, item, material and text names.
   * primary_item_pressed_color and primary_item_stick_top_color sit in the middle at 0x472 and
   * 0x473.
   */
  public static final int primary_dark_material_dark=0x7f060470;
  
  public static final int primary_dark_material_light=0x7f060471;
  
  public static final int primary_item_pressed_color=0x7f060472;
  
  public static final int primary_item_stick_top_color=0x7f060473;
  
  public static final int primary_material_dark=0x7f060474;
  
  public static final int primary_material_light=0x7f060475;
  
  public static final int primary_text_default_material_dark=0x7f060476;
  
  public static final int primary_text_default_material_light=0x7f060477;
  
  public static final int primary_text_disabled_material_dark=0x7f060478;
  
  public static final int primary_text_disabled_material_light=0x7f060479;
  
  public static final int prompt_black=0x7f06047a;
  
  public static final int province_line_border=0x7f06047b;
  
  /**
   * purple (0x47c), purple_200, purple_500 and purple_700 (0x47d to 0x47f) are four resources.
   * They are separate from quantum_purple (0x57c) and its tones.
   */
  public static final int purple=0x7f06047c;
  
  public static final int purple_200=0x7f06047d;
  
  public static final int purple_500=0x7f06047e;
  
  public static final int purple_700=0x7f06047f;
  
  /**
   * qr_background (0x480) is the last entry before the quantum_ run, which starts at 0x481.
   */
  public static final int qr_background=0x7f060480;
  
  /**
   * The quantum_ run holds 343 entries from 0x481 to 0x5d7. Within each tone family,
   * quantum_amber50 (0x485) comes after amber400 (0x484), because tones sort as text.
   */
  public static final int quantum_amber100=0x7f060481;
  
  public static final int quantum_amber200=0x7f060482;
  
  public static final int quantum_amber300=0x7f060483;
  
  public static final int quantum_amber400=0x7f060484;
  
  public static final int quantum_amber50=0x7f060485;
  
  public static final int quantum_amber500=0x7f060486;
  
  public static final int quantum_amber600=0x7f060487;
  
  public static final int quantum_amber700=0x7f060488;
  
  public static final int quantum_amber800=0x7f060489;
  
  public static final int quantum_amber900=0x7f06048a;
  
  /**
   * The A-tones (A100, A200, A400, A700) follow the digit tones in each quantum family because 'A'
   * sorts after '9'. quantum_amberA100 is 0x48b.
   */
  public static final int quantum_amberA100=0x7f06048b;
  
  public static final int quantum_amberA200=0x7f06048c;
  
  public static final int quantum_amberA400=0x7f06048d;
  
  public static final int quantum_amberA700=0x7f06048e;
  
  /**
   * The five quantum_black_ entries (0x48f to 0x493) are 100, divider, hint_text, secondary_text
   * and text. They are separate from every other black-named field.
   */
  public static final int quantum_black_100=0x7f06048f;
  
  public static final int quantum_black_divider=0x7f060490;
  
  public static final int quantum_black_hint_text=0x7f060491;
  
  public static final int quantum_black_secondary_text=0x7f060492;
  
  public static final int quantum_black_text=0x7f060493;
  
  /**
   * quantum_bluegrey has 11 entries (0x494 to 0x49e) including a 950 tone, which sorts last
   * because '9' is the highest leading digit.
   */
  public static final int quantum_bluegrey100=0x7f060494;
  
  public static final int quantum_bluegrey200=0x7f060495;
  
  public static final int quantum_bluegrey300=0x7f060496;
  
  public static final int quantum_bluegrey400=0x7f060497;
  
  public static final int quantum_bluegrey50=0x7f060498;
  
  public static final int quantum_bluegrey500=0x7f060499;
  
  public static final int quantum_bluegrey600=0x7f06049a;
  
  public static final int quantum_bluegrey700=0x7f06049b;
  
  public static final int quantum_bluegrey800=0x7f06049c;
  
  public static final int quantum_bluegrey900=0x7f06049d;
  
  public static final int quantum_bluegrey950=0x7f06049e;
  
  /**
   * quantum_brown (0x49f) has a bare base name that precedes its tones. quantum_brown100 is 0x4a0,
   * and the family ends with brown900 at 0x4a9.
   */
  public static final int quantum_brown=0x7f06049f;
  
  public static final int quantum_brown100=0x7f0604a0;
  
  public static final int quantum_brown200=0x7f0604a1;
  
  public static final int quantum_brown300=0x7f0604a2;
  
  public static final int quantum_brown400=0x7f0604a3;
  
  public static final int quantum_brown50=0x7f0604a4;
  
  public static final int quantum_brown500=0x7f0604a5;
  
  public static final int quantum_brown600=0x7f0604a6;
  
  public static final int quantum_brown700=0x7f0604a7;
  
  public static final int quantum_brown800=0x7f0604a8;
  
  public static final int quantum_brown900=0x7f0604a9;
  
  /**
   * quantum_cyan takes 15 entries from 0x4aa to 0x4b8: a base name, ten numbered tones and four
   * A-tones. Many later quantum families follow the same shape.
   */
  public static final int quantum_cyan=0x7f0604aa;
  
  public static final int quantum_cyan100=0x7f0604ab;
  
  public static final int quantum_cyan200=0x7f0604ac;
  
  public static final int quantum_cyan300=0x7f0604ad;
  
  public static final int quantum_cyan400=0x7f0604ae;
  
  public static final int quantum_cyan50=0x7f0604af;
  
  public static final int quantum_cyan500=0x7f0604b0;
  
  public static final int quantum_cyan600=0x7f0604b1;
  
  public static final int quantum_cyan700=0x7f0604b2;
  
  public static final int quantum_cyan800=0x7f0604b3;
  
  public static final int quantum_cyan900=0x7f0604b4;
  
  public static final int quantum_cyanA100=0x7f0604b5;
  
  public static final int quantum_cyanA200=0x7f0604b6;
  
  public static final int quantum_cyanA400=0x7f0604b7;
  
  public static final int quantum_cyanA700=0x7f0604b8;
  
  public static final int quantum_deeporange=0x7f0604b9;
  
  public static final int quantum_deeporange100=0x7f0604ba;
  
  public static final int quantum_deeporange200=0x7f0604bb;
  
  public static final int quantum_deeporange300=0x7f0604bc;
  
  public static final int quantum_deeporange400=0x7f0604bd;
  
  public static final int quantum_deeporange50=0x7f0604be;
  
  public static final int quantum_deeporange500=0x7f0604bf;
  
  public static final int quantum_deeporange600=0x7f0604c0;
  
  public static final int quantum_deeporange700=0x7f0604c1;
  
  public static final int quantum_deeporange800=0x7f0604c2;
  
  public static final int quantum_deeporange900=0x7f0604c3;
  
  public static final int quantum_deeporangeA100=0x7f0604c4;
  
  public static final int quantum_deeporangeA200=0x7f0604c5;
  
  public static final int quantum_deeporangeA400=0x7f0604c6;
  
  public static final int quantum_deeporangeA700=0x7f0604c7;
  
  public static final int quantum_deeppurple=0x7f0604c8;
  
  public static final int quantum_deeppurple100=0x7f0604c9;
  
  public static final int quantum_deeppurple200=0x7f0604ca;
  
  public static final int quantum_deeppurple300=0x7f0604cb;
  
  public static final int quantum_deeppurple400=0x7f0604cc;
  
  public static final int quantum_deeppurple50=0x7f0604cd;
  
  public static final int quantum_deeppurple500=0x7f0604ce;
  
  public static final int quantum_deeppurple600=0x7f0604cf;
  
  public static final int quantum_deeppurple700=0x7f0604d0;
  
  public static final int quantum_deeppurple800=0x7f0604d1;
  
  public static final int quantum_deeppurple900=0x7f0604d2;
  
  public static final int quantum_deeppurpleA100=0x7f0604d3;
  
  public static final int quantum_deeppurpleA200=0x7f0604d4;
  
  public static final int quantum_deeppurpleA400=0x7f0604d5;
  
  public static final int quantum_deeppurpleA700=0x7f0604d6;
  
  /**
   * quantum_error_dark (0x4d7) and quantum_error_light (0x4d8) are the only quantum_error_ names,
   * and they sit between deeppurple and googblue.
   */
  public static final int quantum_error_dark=0x7f0604d7;
  
  public static final int quantum_error_light=0x7f0604d8;
  
  /**
   * quantum_googblue begins a run of four "goog" families, for blue, green, red and yellow. Each
   * takes 15 IDs: googblue from 0x4d9, googgreen from 0x4e8, googred from 0x4f7 and googyellow
   * from 0x506.
   */
  public static final int quantum_googblue=0x7f0604d9;
  
  public static final int quantum_googblue100=0x7f0604da;
  
  public static final int quantum_googblue200=0x7f0604db;
  
  public static final int quantum_googblue300=0x7f0604dc;
  
  public static final int quantum_googblue400=0x7f0604dd;
  
  public static final int quantum_googblue50=0x7f0604de;
  
  public static final int quantum_googblue500=0x7f0604df;
  
  public static final int quantum_googblue600=0x7f0604e0;
  
  public static final int quantum_googblue700=0x7f0604e1;
  
  public static final int quantum_googblue800=0x7f0604e2;
  
  public static final int quantum_googblue900=0x7f0604e3;
  
  public static final int quantum_googblueA100=0x7f0604e4;
  
  public static final int quantum_googblueA200=0x7f0604e5;
  
  public static final int quantum_googblueA400=0x7f0604e6;
  
  public static final int quantum_googblueA700=0x7f0604e7;
  
  public static final int quantum_googgreen=0x7f0604e8;
  
  public static final int quantum_googgreen100=0x7f0604e9;
  
  public static final int quantum_googgreen200=0x7f0604ea;
  
  public static final int quantum_googgreen300=0x7f0604eb;
  
  public static final int quantum_googgreen400=0x7f0604ec;
  
  public static final int quantum_googgreen50=0x7f0604ed;
  
  public static final int quantum_googgreen500=0x7f0604ee;
  
  public static final int quantum_googgreen600=0x7f0604ef;
  
  public static final int quantum_googgreen700=0x7f0604f0;
  
  public static final int quantum_googgreen800=0x7f0604f1;
  
  public static final int quantum_googgreen900=0x7f0604f2;
  
  public static final int quantum_googgreenA100=0x7f0604f3;
  
  public static final int quantum_googgreenA200=0x7f0604f4;
  
  public static final int quantum_googgreenA400=0x7f0604f5;
  
  public static final int quantum_googgreenA700=0x7f0604f6;
  
  public static final int quantum_googred=0x7f0604f7;
  
  public static final int quantum_googred100=0x7f0604f8;
  
  public static final int quantum_googred200=0x7f0604f9;
  
  public static final int quantum_googred300=0x7f0604fa;
  
  public static final int quantum_googred400=0x7f0604fb;
  
  public static final int quantum_googred50=0x7f0604fc;
  
  public static final int quantum_googred500=0x7f0604fd;
  
  public static final int quantum_googred600=0x7f0604fe;
  
  public static final int quantum_googred700=0x7f0604ff;
  
  public static final int quantum_googred800=0x7f060500;
  
  public static final int quantum_googred900=0x7f060501;
  
  public static final int quantum_googredA100=0x7f060502;
  
  public static final int quantum_googredA200=0x7f060503;
  
  public static final int quantum_googredA400=0x7f060504;
  
  public static final int quantum_googredA700=0x7f060505;
  
  public static final int quantum_googyellow=0x7f060506;
  
  public static final int quantum_googyellow100=0x7f060507;
  
  public static final int quantum_googyellow200=0x7f060508;
  
  public static final int quantum_googyellow300=0x7f060509;
  
  public static final int quantum_googyellow400=0x7f06050a;
  
  public static final int quantum_googyellow50=0x7f06050b;
  
  public static final int quantum_googyellow500=0x7f06050c;
  
  public static final int quantum_googyellow600=0x7f06050d;
  
  public static final int quantum_googyellow700=0x7f06050e;
  
  public static final int quantum_googyellow800=0x7f06050f;
  
  public static final int quantum_googyellow900=0x7f060510;
  
  public static final int quantum_googyellowA100=0x7f060511;
  
  public static final int quantum_googyellowA200=0x7f060512;
  
  public static final int quantum_googyellowA400=0x7f060513;
  
  public static final int quantum_googyellowA700=0x7f060514;
  
  /**
   * quantum_grey takes 11 entries (0x515 to 0x51f) with no A-tones. quantum_greyblack1000 (0x520)
   * and quantum_greywhite1000 (0x521) follow.
   */
  public static final int quantum_grey=0x7f060515;
  
  public static final int quantum_grey100=0x7f060516;
  
  public static final int quantum_grey200=0x7f060517;
  
  public static final int quantum_grey300=0x7f060518;
  
  public static final int quantum_grey400=0x7f060519;
  
  public static final int quantum_grey50=0x7f06051a;
  
  public static final int quantum_grey500=0x7f06051b;
  
  public static final int quantum_grey600=0x7f06051c;
  
  public static final int quantum_grey700=0x7f06051d;
  
  public static final int quantum_grey800=0x7f06051e;
  
  public static final int quantum_grey900=0x7f06051f;
  
  public static final int quantum_greyblack1000=0x7f060520;
  
  public static final int quantum_greywhite1000=0x7f060521;
  
  /**
   * quantum_indigo, lightblue, lightgreen and lime take 15 IDs each, from 0x522, 0x531, 0x540 and
   * 0x54f.
   */
  public static final int quantum_indigo=0x7f060522;
  
  public static final int quantum_indigo100=0x7f060523;
  
  public static final int quantum_indigo200=0x7f060524;
  
  public static final int quantum_indigo300=0x7f060525;
  
  public static final int quantum_indigo400=0x7f060526;
  
  public static final int quantum_indigo50=0x7f060527;
  
  public static final int quantum_indigo500=0x7f060528;
  
  public static final int quantum_indigo600=0x7f060529;
  
  public static final int quantum_indigo700=0x7f06052a;
  
  public static final int quantum_indigo800=0x7f06052b;
  
  public static final int quantum_indigo900=0x7f06052c;
  
  public static final int quantum_indigoA100=0x7f06052d;
  
  public static final int quantum_indigoA200=0x7f06052e;
  
  public static final int quantum_indigoA400=0x7f06052f;
  
  public static final int quantum_indigoA700=0x7f060530;
  
  public static final int quantum_lightblue=0x7f060531;
  
  public static final int quantum_lightblue100=0x7f060532;
  
  public static final int quantum_lightblue200=0x7f060533;
  
  public static final int quantum_lightblue300=0x7f060534;
  
  public static final int quantum_lightblue400=0x7f060535;
  
  public static final int quantum_lightblue50=0x7f060536;
  
  public static final int quantum_lightblue500=0x7f060537;
  
  public static final int quantum_lightblue600=0x7f060538;
  
  public static final int quantum_lightblue700=0x7f060539;
  
  public static final int quantum_lightblue800=0x7f06053a;
  
  public static final int quantum_lightblue900=0x7f06053b;
  
  public static final int quantum_lightblueA100=0x7f06053c;
  
  public static final int quantum_lightblueA200=0x7f06053d;
  
  public static final int quantum_lightblueA400=0x7f06053e;
  
  public static final int quantum_lightblueA700=0x7f06053f;
  
  public static final int quantum_lightgreen=0x7f060540;
  
  public static final int quantum_lightgreen100=0x7f060541;
  
  public static final int quantum_lightgreen200=0x7f060542;
  
  public static final int quantum_lightgreen300=0x7f060543;
  
  public static final int quantum_lightgreen400=0x7f060544;
  
  public static final int quantum_lightgreen50=0x7f060545;
  
  public static final int quantum_lightgreen500=0x7f060546;
  
  public static final int quantum_lightgreen600=0x7f060547;
  
  public static final int quantum_lightgreen700=0x7f060548;
  
  public static final int quantum_lightgreen800=0x7f060549;
  
  public static final int quantum_lightgreen900=0x7f06054a;
  
  public static final int quantum_lightgreenA100=0x7f06054b;
  
  public static final int quantum_lightgreenA200=0x7f06054c;
  
  public static final int quantum_lightgreenA400=0x7f06054d;
  
  public static final int quantum_lightgreenA700=0x7f06054e;
  
  public static final int quantum_lime=0x7f06054f;
  
  public static final int quantum_lime100=0x7f060550;
  
  public static final int quantum_lime200=0x7f060551;
  
  public static final int quantum_lime300=0x7f060552;
  
  public static final int quantum_lime400=0x7f060553;
  
  public static final int quantum_lime50=0x7f060554;
  
  public static final int quantum_lime500=0x7f060555;
  
  public static final int quantum_lime600=0x7f060556;
  
  public static final int quantum_lime700=0x7f060557;
  
  public static final int quantum_lime800=0x7f060558;
  
  public static final int quantum_lime900=0x7f060559;
  
  public static final int quantum_limeA100=0x7f06055a;
  
  public static final int quantum_limeA200=0x7f06055b;
  
  public static final int quantum_limeA400=0x7f06055c;
  
  public static final int quantum_limeA700=0x7f06055d;
  
  /**
   * quantum_orange (0x55e) through quantum_teal (0x58b) keep the 15-entry shape. The families are
   * orange, pink, purple and teal, so each base name is 15 IDs after the previous one.
   */
  public static final int quantum_orange=0x7f06055e;
  
  public static final int quantum_orange100=0x7f06055f;
  
  public static final int quantum_orange200=0x7f060560;
  
  public static final int quantum_orange300=0x7f060561;
  
  public static final int quantum_orange400=0x7f060562;
  
  public static final int quantum_orange50=0x7f060563;
  
  public static final int quantum_orange500=0x7f060564;
  
  public static final int quantum_orange600=0x7f060565;
  
  public static final int quantum_orange700=0x7f060566;
  
  public static final int quantum_orange800=0x7f060567;
  
  public static final int quantum_orange900=0x7f060568;
  
  public static final int quantum_orangeA100=0x7f060569;
  
  public static final int quantum_orangeA200=0x7f06056a;
  
  public static final int quantum_orangeA400=0x7f06056b;
  
  public static final int quantum_orangeA700=0x7f06056c;
  
  public static final int quantum_pink=0x7f06056d;
  
  public static final int quantum_pink100=0x7f06056e;
  
  public static final int quantum_pink200=0x7f06056f;
  
  public static final int quantum_pink300=0x7f060570;
  
  public static final int quantum_pink400=0x7f060571;
  
  public static final int quantum_pink50=0x7f060572;
  
  public static final int quantum_pink500=0x7f060573;
  
  public static final int quantum_pink600=0x7f060574;
  
  public static final int quantum_pink700=0x7f060575;
  
  public static final int quantum_pink800=0x7f060576;
  
  public static final int quantum_pink900=0x7f060577;
  
  public static final int quantum_pinkA100=0x7f060578;
  
  public static final int quantum_pinkA200=0x7f060579;
  
  public static final int quantum_pinkA400=0x7f06057a;
  
  public static final int quantum_pinkA700=0x7f06057b;
  
  public static final int quantum_purple=0x7f06057c;
  
  public static final int quantum_purple100=0x7f06057d;
  
  public static final int quantum_purple200=0x7f06057e;
  
  public static final int quantum_purple300=0x7f06057f;
  
  public static final int quantum_purple400=0x7f060580;
  
  public static final int quantum_purple50=0x7f060581;
  
  public static final int quantum_purple500=0x7f060582;
  
  public static final int quantum_purple600=0x7f060583;
  
  public static final int quantum_purple700=0x7f060584;
  
  public static final int quantum_purple800=0x7f060585;
  
  public static final int quantum_purple900=0x7f060586;
  
  public static final int quantum_purpleA100=0x7f060587;
  
  public static final int quantum_purpleA200=0x7f060588;
  
  public static final int quantum_purpleA400=0x7f060589;
  
  public static final int quantum_purpleA700=0x7f06058a;
  
  public static final int quantum_teal=0x7f06058b;
  
  public static final int quantum_teal100=0x7f06058c;
  
  public static final int quantum_teal200=0x7f06058d;
  
  public static final int quantum_teal300=0x7f06058e;
  
  public static final int quantum_teal400=0x7f06058f;
  
  public static final int quantum_teal50=0x7f060590;
  
  public static final int quantum_teal500=0x7f060591;
  
  public static final int quantum_teal600=0x7f060592;
  
  public static final int quantum_teal700=0x7f060593;
  
  public static final int quantum_teal800=0x7f060594;
  
  public static final int quantum_teal900=0x7f060595;
  
  public static final int quantum_tealA100=0x7f060596;
  
  public static final int quantum_tealA200=0x7f060597;
  
  public static final int quantum_tealA400=0x7f060598;
  
  public static final int quantum_tealA700=0x7f060599;
  
  /**
   * quantum_vanillablue has no bare base name, so it takes 14 IDs (0x59a to 0x5a7). vanillagreen
   * and vanillared are the same, starting at 0x5a8 and 0x5b6.
   */
  public static final int quantum_vanillablue100=0x7f06059a;
  
  public static final int quantum_vanillablue200=0x7f06059b;
  
  public static final int quantum_vanillablue300=0x7f06059c;
  
  public static final int quantum_vanillablue400=0x7f06059d;
  
  public static final int quantum_vanillablue50=0x7f06059e;
  
  public static final int quantum_vanillablue500=0x7f06059f;
  
  public static final int quantum_vanillablue600=0x7f0605a0;
  
  public static final int quantum_vanillablue700=0x7f0605a1;
  
  public static final int quantum_vanillablue800=0x7f0605a2;
  
  public static final int quantum_vanillablue900=0x7f0605a3;
  
  public static final int quantum_vanillablueA100=0x7f0605a4;
  
  public static final int quantum_vanillablueA200=0x7f0605a5;
  
  public static final int quantum_vanillablueA400=0x7f0605a6;
  
  public static final int quantum_vanillablueA700=0x7f0605a7;
  
  public static final int quantum_vanillagreen100=0x7f0605a8;
  
  public static final int quantum_vanillagreen200=0x7f0605a9;
  
  public static final int quantum_vanillagreen300=0x7f0605aa;
  
  public static final int quantum_vanillagreen400=0x7f0605ab;
  
  public static final int quantum_vanillagreen50=0x7f0605ac;
  
  public static final int quantum_vanillagreen500=0x7f0605ad;
  
  public static final int quantum_vanillagreen600=0x7f0605ae;
  
  public static final int quantum_vanillagreen700=0x7f0605af;
  
  public static final int quantum_vanillagreen800=0x7f0605b0;
  
  public static final int quantum_vanillagreen900=0x7f0605b1;
  
  public static final int quantum_vanillagreenA100=0x7f0605b2;
  
  public static final int quantum_vanillagreenA200=0x7f0605b3;
  
  public static final int quantum_vanillagreenA400=0x7f0605b4;
  
  public static final int quantum_vanillagreenA700=0x7f0605b5;
  
  public static final int quantum_vanillared100=0x7f0605b6;
  
  public static final int quantum_vanillared200=0x7f0605b7;
  
  public static final int quantum_vanillared300=0x7f0605b8;
  
  public static final int quantum_vanillared400=0x7f0605b9;
  
  public static final int quantum_vanillared50=0x7f0605ba;
  
  public static final int quantum_vanillared500=0x7f0605bb;
  
  public static final int quantum_vanillared600=0x7f0605bc;
  
  public static final int quantum_vanillared700=0x7f0605bd;
  
  public static final int quantum_vanillared800=0x7f0605be;
  
  public static final int quantum_vanillared900=0x7f0605bf;
  
  public static final int quantum_vanillaredA100=0x7f0605c0;
  
  public static final int quantum_vanillaredA200=0x7f0605c1;
  
  public static final int quantum_vanillaredA400=0x7f0605c2;
  
  public static final int quantum_vanillaredA700=0x7f0605c3;
  
  /**
   * The five quantum_white_ entries (0x5c4 to 0x5c8) use the same suffixes as quantum_black_ and
   * sit 0x135 IDs above their black counterparts.
   */
  public static final int quantum_white_100=0x7f0605c4;
  
  public static final int quantum_white_divider=0x7f0605c5;
  
  public static final int quantum_white_hint_text=0x7f0605c6;
  
  public static final int quantum_white_secondary_text=0x7f0605c7;
  
  public static final int quantum_white_text=0x7f0605c8;
  
  /**
   * quantum_yellow (0x5c9 to 0x5d7, 15 entries) is a separate family from quantum_googyellow
   * (0x506 to 0x514).
   */
  public static final int quantum_yellow=0x7f0605c9;
  
  public static final int quantum_yellow100=0x7f0605ca;
  
  public static final int quantum_yellow200=0x7f0605cb;
  
  public static final int quantum_yellow300=0x7f0605cc;
  
  public static final int quantum_yellow400=0x7f0605cd;
  
  public static final int quantum_yellow50=0x7f0605ce;
  
  public static final int quantum_yellow500=0x7f0605cf;
  
  public static final int quantum_yellow600=0x7f0605d0;
  
  public static final int quantum_yellow700=0x7f0605d1;
  
  public static final int quantum_yellow800=0x7f0605d2;
  
  public static final int quantum_yellow900=0x7f0605d3;
  
  public static final int quantum_yellowA100=0x7f0605d4;
  
  public static final int quantum_yellowA200=0x7f0605d5;
  
  public static final int quantum_yellowA400=0x7f0605d6;
  
  public static final int quantum_yellowA700=0x7f0605d7;
  
  /**
   * rebeccapurple (0x5d8) sits between the last quantum_ entry and red.
   */
  public static final int rebeccapurple=0x7f0605d8;
  
  /**
   * red (0x5d9), red7, red8, red9, redBackground and red_unread (0x5da to 0x5de) are six
   * resources. Digits sort before 'B', and 'B' sorts before '_'.
   */
  public static final int red=0x7f0605d9;
  
  public static final int red7=0x7f0605da;
  
  public static final int red8=0x7f0605db;
  
  public static final int red9=0x7f0605dc;
  
  public static final int redBackground=0x7f0605dd;
  
  public static final int red_unread=0x7f0605de;
  
  /**
   * The ripple_material pair (0x5df, 0x5e0) is distinct from the many ripple-named entries in the
   * m3_ and mtrl_ runs.
   */
  public static final int ripple_material_dark=0x7f0605df;
  
  public static final int ripple_material_light=0x7f0605e0;
  
  public static final int rosybrown=0x7f0605e1;
  
  public static final int royalblue=0x7f0605e2;
  
  public static final int saddlebrown=0x7f0605e3;
  
  /**
   * safeKeyboardPress (0x5e4) sits between saddlebrown and salmon. "saf" sorts after "sad" and
   * before "sal".
   */
  public static final int safeKeyboardPress=0x7f0605e4;
  
  public static final int salmon=0x7f0605e5;
  
  public static final int sandybrown=0x7f0605e6;
  
  /**
   * The three scan_pay_ entries (0x5e7 to 0x5e9) are bg, gray and light_blue in letter order.
   */
  public static final int scan_pay_bg=0x7f0605e7;
  
  public static final int scan_pay_gray=0x7f0605e8;
  
  public static final int scan_pay_light_blue=0x7f0605e9;
  
  public static final int seagreen=0x7f0605ea;
  
  public static final int seashell=0x7f0605eb;
  
  /**
   * The four secondary_text_ entries (0x5ec to 0x5ef) mirror the primary_text_ names at 0x476 to
   * 0x479, but the two sets are 0x176 IDs apart.
   */
  public static final int secondary_text_default_material_dark=0x7f0605ec;
  
  public static final int secondary_text_default_material_light=0x7f0605ed;
  
  public static final int secondary_text_disabled_material_dark=0x7f0605ee;
  
  public static final int secondary_text_disabled_material_light=0x7f0605ef;
  
  public static final int selector_cash_in_text_color=0x7f0605f0;
  
  public static final int sienna=0x7f0605f1;
  
  public static final int silver=0x7f0605f2;
  
  /**
   * six_c (0x5f3) and sixty_white (0x5f4) are adjacent. '_' sorts before 't'.
   */
  public static final int six_c=0x7f0605f3;
  
  public static final int sixty_white=0x7f0605f4;
  
  public static final int skyblue=0x7f0605f5;
  
  /**
   * The four sl_cardview_ entries (0x5f6 to 0x5f9) come after sixty_white and skyblue because "sl"
   * sorts after "si" and "sk".
   */
  public static final int sl_cardview_dark_background=0x7f0605f6;
  
  public static final int sl_cardview_light_background=0x7f0605f7;
  
  public static final int sl_cardview_shadow_end_color=0x7f0605f8;
  
  public static final int sl_cardview_shadow_start_color=0x7f0605f9;
  
  public static final int slateblue=0x7f0605fa;
  
  public static final int slategray=0x7f0605fb;
  
  public static final int slategrey=0x7f0605fc;
  
  /**
   * small_tips (0x5fd) and tips (0x61d) are separate entries 32 apart, each with its own resource.
   */
  public static final int small_tips=0x7f0605fd;
  
  public static final int snow=0x7f0605fe;
  
  public static final int springgreen=0x7f0605ff;
  
  /**
   * The six standard_ entries (0x600 to 0x605) run black, four grey levels and white.
   * standard_grey_level1 to level4 are 0x601 to 0x604, so level n is 0x7f060600 + n for n from 1
   * to 4.
   */
  public static final int standard_black=0x7f060600;
  
  public static final int standard_grey_level1=0x7f060601;
  
  public static final int standard_grey_level2=0x7f060602;
  
  public static final int standard_grey_level3=0x7f060603;
  
  public static final int standard_grey_level4=0x7f060604;
  
  public static final int standard_white=0x7f060605;
  
  /**
   * start_color (0x606) pairs by name with end_color (0x135). The gap between them is set by the
   * names sorting between "e" and "st".
   */
  public static final int start_color=0x7f060606;
  
  public static final int steelblue=0x7f060607;
  
  public static final int subtitle_black=0x7f060608;
  
  /**
   * The six switch_thumb_ entries (0x609 to 0x60e) cover disabled, plain and normal forms in dark
   * and light.
   */
  public static final int switch_thumb_disabled_material_dark=0x7f060609;
  
  public static final int switch_thumb_disabled_material_light=0x7f06060a;
  
  public static final int switch_thumb_material_dark=0x7f06060b;
  
  public static final int switch_thumb_material_light=0x7f06060c;
  
  public static final int switch_thumb_normal_material_dark=0x7f06060d;
  
  public static final int switch_thumb_normal_material_light=0x7f06060e;
  
  /**
   * tab_badge (0x60f) and table_background (0x610) are adjacent. '_' sorts before 'l'.
   */
  public static final int tab_badge=0x7f06060f;
  
  public static final int table_background=0x7f060610;
  
  public static final int tan=0x7f060611;
  
  /**
   * teal (0x612), teal_200 (0x613) and teal_700 (0x614) are three resources, parallel to the
   * purple set at 0x47c to 0x47f.
   */
  public static final int teal=0x7f060612;
  
  public static final int teal_200=0x7f060613;
  
  public static final int teal_700=0x7f060614;
  
  /**
   * textGray (0x615) comes before text_default_black (0x616) because capital 'G' sorts before '_'.
   * The four text_ entries follow through 0x619.
   */
  public static final int textGray=0x7f060615;
  
  public static final int text_default_black=0x7f060616;
  
  public static final int text_default_gray=0x7f060617;
  
  public static final int text_history_time=0x7f060618;
  
  public static final int text_title_two=0x7f060619;
  
  /**
   * them_blue (0x61a) and theme_blue (0x61b) differ by one letter and are two separate resources.
   */
  public static final int them_blue=0x7f06061a;
  
  public static final int theme_blue=0x7f06061b;
  
  public static final int thistle=0x7f06061c;
  
  public static final int tips=0x7f06061d;
  
  /**
   * titleGray (0x61e) and title_text_color (0x61f) are adjacent. Capital 'G' sorts before '_'.
   */
  public static final int titleGray=0x7f06061e;
  
  public static final int title_text_color=0x7f06061f;
  
  public static final int tomato=0x7f060620;
  
  /**
   * The tooltip_background pair (0x621, 0x622) keeps dark before light.
   */
  public static final int tooltip_background_dark=0x7f060621;
  
  public static final int tooltip_background_light=0x7f060622;
  
  public static final int top_up_cash_back=0x7f060623;
  
  /**
   * transparent (0x624) is separate from half_transparent, garsarex_transparent and
   * zxing_transparent. A reference to any one of them never resolves to another.
   */
  public static final int transparent=0x7f060624;
  
  /**
   * triple_4a (0x625) and triple_9b (0x626) are ordered by their first digit. The suffixes carry
   * no meaning in the IDs.
   */
  public static final int triple_4a=0x7f060625;
  
  public static final int triple_9b=0x7f060626;
  
  public static final int turquoise=0x7f060627;
  
  /**
   * The three tv_index_color entries (0x628 to 0x62a) map an index n from 1 to 3 to 0x7f060627 +
   * n. That holds while they stay adjacent and single-digit.
   */
  public static final int tv_index_color1=0x7f060628;
  
  public static final int tv_index_color2=0x7f060629;
  
  public static final int tv_index_color3=0x7f06062a;
  
  /**
   * type_select_color (0x62b) and type_unselect_color (0x62c) are adjacent. "s" sorts before "u".
   */
  public static final int type_select_color=0x7f06062b;
  
  public static final int type_unselect_color=0x7f06062c;
  
  /**
   * The 25 ucrop_ entries span 0x62d to 0x645. ucrop_color_active_aspect_ratio and
   * ucrop_color_active_controls_color come first because "ac" sorts lowest among the ucrop_color_
   * suffixes.
   */
  public static final int ucrop_color_active_aspect_ratio=0x7f06062d;
  
  public static final int ucrop_color_active_controls_color=0x7f06062e;
  
  public static final int ucrop_color_black=0x7f06062f;
  
  public static final int ucrop_color_blaze_orange=0x7f060630;
  
  public static final int ucrop_color_crop_background=0x7f060631;
  
  public static final int ucrop_color_default_crop_frame=0x7f060632;
  
  public static final int ucrop_color_default_crop_grid=0x7f060633;
  
  public static final int ucrop_color_default_dimmed=0x7f060634;
  
  public static final int ucrop_color_default_logo=0x7f060635;
  
  public static final int ucrop_color_ebony_clay=0x7f060636;
  
  public static final int ucrop_color_heather=0x7f060637;
  
  public static final int ucrop_color_inactive_aspect_ratio=0x7f060638;
  
  public static final int ucrop_color_inactive_controls_color=0x7f060639;
  
  public static final int ucrop_color_progress_wheel_line=0x7f06063a;
  
  public static final int ucrop_color_statusbar=0x7f06063b;
  
  public static final int ucrop_color_toolbar=0x7f06063c;
  
  public static final int ucrop_color_toolbar_widget=0x7f06063d;
  
  public static final int ucrop_color_white=0x7f06063e;
  
  /**
   * The six ucrop_color_widget entries (0x63f to 0x644) keep the base name first, followed by
   * _active, _background, _rotate_angle, _rotate_mid_line and _text.
   */
  public static final int ucrop_color_widget=0x7f06063f;
  
  public static final int ucrop_color_widget_active=0x7f060640;
  
  public static final int ucrop_color_widget_background=0x7f060641;
  
  public static final int ucrop_color_widget_rotate_angle=0x7f060642;
  
  public static final int ucrop_color_widget_rotate_mid_line=0x7f060643;
  
  public static final int ucrop_color_widget_text=0x7f060644;
  
  /**
   * ucrop_scale_text_view_selector (0x645) comes after every ucrop_color_ name because "s" sorts
   * after "c".
   */
  public static final int ucrop_scale_text_view_selector=0x7f060645;
  
  /**
   * un_active_color (0x646) is the counterpart by name of active_color (0x1c), but the two are
   * 0x62a IDs apart.
   */
  public static final int un_active_color=0x7f060646;
  
  public static final int violet=0x7f060647;
  
  public static final int wheat=0x7f060648;
  
  /**
   * white (0x649) is one of many white-named IDs, alongside colorWhite (0xa4), common_colorWhite
   * (0xcd), standard_white (0x605) and m3_ref_palette_white (0x278). Each resolves on its own.
   */
  public static final int white=0x7f060649;
  
  /**
   * whitemode (0x64a) and whitesmoke (0x64b) follow white. The shorter name white is a prefix of
   * both.
   */
  public static final int whitemode=0x7f06064a;
  
  public static final int whitesmoke=0x7f06064b;
  
  /**
   * window_background (0x64c) is distinct from every other background-named entry, such as
   * home_background, login_background and table_background.
   */
  public static final int window_background=0x7f06064c;
  
  public static final int yellow=0x7f06064d;
  
  public static final int yellowgreen=0x7f06064e;
  
  /**
   * The ten zxing_ entries (0x64f to 0x658) end the list. Their suffixes match the garsarex_
   * entries other than app_name_color and the two permission names.
   */
  public static final int zxing_custom_possible_result_points=0x7f06064f;
  
  public static final int zxing_custom_result_view=0x7f060650;
  
  public static final int zxing_custom_viewfinder_laser=0x7f060651;
  
  public static final int zxing_custom_viewfinder_mask=0x7f060652;
  
  public static final int zxing_possible_result_points=0x7f060653;
  
  public static final int zxing_result_view=0x7f060654;
  
  public static final int zxing_status_text=0x7f060655;
  
  public static final int zxing_transparent=0x7f060656;
  
  public static final int zxing_viewfinder_laser=0x7f060657;
  
  /**
   * zxing_viewfinder_mask is the last entry, at 0x7f060658, which is 2131101272 in decimal. 0x658
   * is 1624, so the class holds 1625 IDs.
   */
  public static final int zxing_viewfinder_mask=0x7f060658;
  
  /**
   * Private, so no code outside the class can create an instance. Together with the final class,
   * this means the constants are reached only through the class name.
   */
  private R$color() {}
}
