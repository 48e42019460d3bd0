/*
 * Holds a flat table of named int constants, one per dimension entry, with no methods and no state
 * that changes at run time. Each field is a static final int set from a constant literal, so Java
 * treats it as a compile-time constant and copies the number into every class that reads it when
 * that class is compiled. Editing a value here therefore has no effect on callers that are already
 * compiled until they are rebuilt. The fields are listed in string order of their names, and their
 * values rise along with that order. Every value shown starts with 0x7f07 and differs only in the
 * low 16 bits.
 */
package com.huawei.digitalpayment.customer.login_module;

/**
 * Declared final so it cannot be subclassed. Every member is static, so callers read the fields
 * through the class name and never need an instance. Java requires field names to be unique within
 * a class, so adding an entry under a name already listed here fails to compile.
 */
public final class R$dimen {

  /**
   * This is the only constructor, and it is private and empty, so no code outside this class can
   * create an instance; nothing inside the class calls it either.
   */
  private R$dimen() {}

  /**
   * Names starting with an uppercase letter come first because uppercase letters sort before
   * lowercase ones by character code: 'W' is 0x57 and 'a' is 0x61, so WheelIndicatorSize comes
   * before abc_action_bar_content_inset_material. The four Wheel entries take the four lowest
   * values, 0x7f070000 through 0x7f070003.
   */
  public static final int WheelIndicatorSize = 0x7f070000;

  public static final int WheelItemSpace = 0x7f070001;

  public static final int WheelItemTextSize = 0x7f070002;

  public static final int WheelMargins = 0x7f070003;

  /**
   * The abc_ run continues straight on from the Wheel run at 0x7f070004 with no jump. Within this
   * stretch each value is one more than the one before it, up to
   * abc_text_size_title_material_toolbar at 0x7f070054.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f070004;

  public static final int abc_action_bar_content_inset_with_nav = 0x7f070005;

  public static final int abc_action_bar_default_height_material = 0x7f070006;

  public static final int abc_action_bar_default_padding_end_material = 0x7f070007;

  public static final int abc_action_bar_default_padding_start_material = 0x7f070008;

  public static final int abc_action_bar_elevation_material = 0x7f070009;

  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07000a;

  public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000b;

  public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000c;

  public static final int abc_action_bar_stacked_max_height = 0x7f07000d;

  public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000e;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000f;

  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070010;

  public static final int abc_action_button_min_height_material = 0x7f070011;

  public static final int abc_action_button_min_width_material = 0x7f070012;

  public static final int abc_action_button_min_width_overflow_material = 0x7f070013;

  public static final int abc_alert_dialog_button_bar_height = 0x7f070014;

  public static final int abc_alert_dialog_button_dimen = 0x7f070015;

  public static final int abc_button_inset_horizontal_material = 0x7f070016;

  public static final int abc_button_inset_vertical_material = 0x7f070017;

  public static final int abc_button_padding_horizontal_material = 0x7f070018;

  public static final int abc_button_padding_vertical_material = 0x7f070019;

  public static final int abc_cascading_menus_min_smallest_width = 0x7f07001a;

  public static final int abc_config_prefDialogWidth = 0x7f07001b;

  public static final int abc_control_corner_material = 0x7f07001c;

  public static final int abc_control_inset_material = 0x7f07001d;

  public static final int abc_control_padding_material = 0x7f07001e;

  public static final int abc_dialog_corner_radius_material = 0x7f07001f;

  public static final int abc_dialog_fixed_height_major = 0x7f070020;

  public static final int abc_dialog_fixed_height_minor = 0x7f070021;

  public static final int abc_dialog_fixed_width_major = 0x7f070022;

  public static final int abc_dialog_fixed_width_minor = 0x7f070023;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070024;

  public static final int abc_dialog_list_padding_top_no_title = 0x7f070025;

  public static final int abc_dialog_min_width_major = 0x7f070026;

  public static final int abc_dialog_min_width_minor = 0x7f070027;

  public static final int abc_dialog_padding_material = 0x7f070028;

  public static final int abc_dialog_padding_top_material = 0x7f070029;

  public static final int abc_dialog_title_divider_material = 0x7f07002a;

  public static final int abc_disabled_alpha_material_dark = 0x7f07002b;

  public static final int abc_disabled_alpha_material_light = 0x7f07002c;

  public static final int abc_dropdownitem_icon_width = 0x7f07002d;

  public static final int abc_dropdownitem_text_padding_left = 0x7f07002e;

  public static final int abc_dropdownitem_text_padding_right = 0x7f07002f;

  public static final int abc_edit_text_inset_bottom_material = 0x7f070030;

  public static final int abc_edit_text_inset_horizontal_material = 0x7f070031;

  public static final int abc_edit_text_inset_top_material = 0x7f070032;

  public static final int abc_floating_window_z = 0x7f070033;

  public static final int abc_list_item_height_large_material = 0x7f070034;

  public static final int abc_list_item_height_material = 0x7f070035;

  public static final int abc_list_item_height_small_material = 0x7f070036;

  public static final int abc_list_item_padding_horizontal_material = 0x7f070037;

  public static final int abc_panel_menu_list_width = 0x7f070038;

  public static final int abc_progress_bar_height_material = 0x7f070039;

  public static final int abc_search_view_preferred_height = 0x7f07003a;

  public static final int abc_search_view_preferred_width = 0x7f07003b;

  public static final int abc_seekbar_track_background_height_material = 0x7f07003c;

  public static final int abc_seekbar_track_progress_height_material = 0x7f07003d;

  public static final int abc_select_dialog_padding_start_material = 0x7f07003e;

  public static final int abc_star_big = 0x7f07003f;

  public static final int abc_star_medium = 0x7f070040;

  public static final int abc_star_small = 0x7f070041;

  public static final int abc_switch_padding = 0x7f070042;

  public static final int abc_text_size_body_1_material = 0x7f070043;

  public static final int abc_text_size_body_2_material = 0x7f070044;

  public static final int abc_text_size_button_material = 0x7f070045;

  public static final int abc_text_size_caption_material = 0x7f070046;

  public static final int abc_text_size_display_1_material = 0x7f070047;

  public static final int abc_text_size_display_2_material = 0x7f070048;

  public static final int abc_text_size_display_3_material = 0x7f070049;

  public static final int abc_text_size_display_4_material = 0x7f07004a;

  public static final int abc_text_size_headline_material = 0x7f07004b;

  public static final int abc_text_size_large_material = 0x7f07004c;

  public static final int abc_text_size_medium_material = 0x7f07004d;

  public static final int abc_text_size_menu_header_material = 0x7f07004e;

  public static final int abc_text_size_menu_material = 0x7f07004f;

  public static final int abc_text_size_small_material = 0x7f070050;

  public static final int abc_text_size_subhead_material = 0x7f070051;

  public static final int abc_text_size_subtitle_material_toolbar = 0x7f070052;

  public static final int abc_text_size_title_material = 0x7f070053;

  public static final int abc_text_size_title_material_toolbar = 0x7f070054;

  public static final int album_bottom_height = 0x7f070055;

  public static final int album_common_text_size = 0x7f070056;

  public static final int album_header_height = 0x7f070057;

  public static final int album_hide_area_margin_bottom = 0x7f070058;

  public static final int album_select_rv_height = 0x7f070059;

  public static final int album_total_tv_text_size = 0x7f07005a;

  public static final int appcompat_dialog_background_inset = 0x7f07005b;

  public static final int b1 = 0x7f07005c;

  public static final int big_label = 0x7f07005d;

  public static final int big_title = 0x7f07005e;

  /**
   * The values are not contiguous across the whole table. big_title holds 0x7f07005e, but the next
   * field, card_common_margin_left, holds 0x7f070060. A field's value therefore cannot be worked
   * out from its position in the list or from a neighbour's value; read it from its own
   * declaration.
   */
  public static final int card_common_margin_left = 0x7f070060;

  public static final int cardview_compat_inset_shadow = 0x7f070061;

  public static final int cardview_default_elevation = 0x7f070062;

  public static final int cardview_default_radius = 0x7f070063;

  /**
   * This is another jump in the values: cardview_default_radius is 0x7f070063 and
   * clock_face_margin_start is 0x7f07006e, a step of 11 between fields that sit next to each
   * other.
   */
  public static final int clock_face_margin_start = 0x7f07006e;

  public static final int compat_button_inset_horizontal_material = 0x7f070077;

  public static final int compat_button_inset_vertical_material = 0x7f070078;

  public static final int compat_button_padding_horizontal_material = 0x7f070079;

  public static final int compat_button_padding_vertical_material = 0x7f07007a;

  public static final int compat_control_corner_material = 0x7f07007b;

  public static final int compat_notification_large_icon_max_height = 0x7f07007c;

  public static final int compat_notification_large_icon_max_width = 0x7f07007d;

  public static final int date_text = 0x7f07007e;

  public static final int def_drawer_elevation = 0x7f07007f;

  public static final int def_height = 0x7f070080;

  public static final int desc_text = 0x7f070082;

  public static final int design_appbar_elevation = 0x7f070083;

  public static final int design_bottom_navigation_active_item_max_width = 0x7f070084;

  public static final int design_bottom_navigation_active_item_min_width = 0x7f070085;

  public static final int design_bottom_navigation_active_text_size = 0x7f070086;

  public static final int design_bottom_navigation_elevation = 0x7f070087;

  public static final int design_bottom_navigation_height = 0x7f070088;

  public static final int design_bottom_navigation_icon_size = 0x7f070089;

  public static final int design_bottom_navigation_item_max_width = 0x7f07008a;

  public static final int design_bottom_navigation_item_min_width = 0x7f07008b;

  public static final int design_bottom_navigation_label_padding = 0x7f07008c;

  public static final int design_bottom_navigation_margin = 0x7f07008d;

  public static final int design_bottom_navigation_shadow_height = 0x7f07008e;

  public static final int design_bottom_navigation_text_size = 0x7f07008f;

  public static final int design_bottom_sheet_elevation = 0x7f070090;

  public static final int design_bottom_sheet_modal_elevation = 0x7f070091;

  public static final int design_bottom_sheet_peek_height_min = 0x7f070092;

  public static final int design_fab_border_width = 0x7f070093;

  public static final int design_fab_elevation = 0x7f070094;

  public static final int design_fab_image_size = 0x7f070095;

  public static final int design_fab_size_mini = 0x7f070096;

  public static final int design_fab_size_normal = 0x7f070097;

  public static final int design_fab_translation_z_hovered_focused = 0x7f070098;

  public static final int design_fab_translation_z_pressed = 0x7f070099;

  public static final int design_navigation_elevation = 0x7f07009a;

  public static final int design_navigation_icon_padding = 0x7f07009b;

  public static final int design_navigation_icon_size = 0x7f07009c;

  public static final int design_navigation_item_horizontal_padding = 0x7f07009d;

  public static final int design_navigation_item_icon_padding = 0x7f07009e;

  public static final int design_navigation_item_vertical_padding = 0x7f07009f;

  public static final int design_navigation_max_width = 0x7f0700a0;

  public static final int design_navigation_padding_bottom = 0x7f0700a1;

  public static final int design_navigation_separator_vertical_padding = 0x7f0700a2;

  public static final int design_snackbar_action_inline_max_width = 0x7f0700a3;

  public static final int design_snackbar_action_text_color_alpha = 0x7f0700a4;

  public static final int design_snackbar_background_corner_radius = 0x7f0700a5;

  public static final int design_snackbar_elevation = 0x7f0700a6;

  public static final int design_snackbar_extra_spacing_horizontal = 0x7f0700a7;

  public static final int design_snackbar_max_width = 0x7f0700a8;

  public static final int design_snackbar_min_width = 0x7f0700a9;

  public static final int design_snackbar_padding_horizontal = 0x7f0700aa;

  public static final int design_snackbar_padding_vertical = 0x7f0700ab;

  public static final int design_snackbar_padding_vertical_2lines = 0x7f0700ac;

  public static final int design_snackbar_text_size = 0x7f0700ad;

  public static final int design_tab_max_width = 0x7f0700ae;

  public static final int design_tab_scrollable_min_width = 0x7f0700af;

  public static final int design_tab_text_size = 0x7f0700b0;

  public static final int design_tab_text_size_2line = 0x7f0700b1;

  public static final int design_textinput_caption_translate_y = 0x7f0700b2;

  public static final int disabled_alpha_material_dark = 0x7f0700b3;

  public static final int disabled_alpha_material_light = 0x7f0700b4;

  /**
   * The dp_ names sort as strings, not as numbers, one character at a time. dp_0_1 and dp_0_5 fall
   * between dp_0 and dp_1 because dp_0 is a prefix of both, and a prefix sorts first. At index 4,
   * '0' (0x30) is less than '1' (0x31), which places both of them before dp_1.
   */
  public static final int dp_0 = 0x7f0700b5;

  public static final int dp_0_1 = 0x7f0700b6;

  public static final int dp_0_5 = 0x7f0700b7;

  /**
   * The value here is 0x7f0700b8, which is 2131165368 in decimal (0x7f070000 is 2131165184, plus
   * 0xb8, which is 184). This is nowhere near the 1 in the name, so the digits in a dp_ or sp_
   * name do not give the field's value. Nothing in this class stores a length.
   */
  public static final int dp_1 = 0x7f0700b8;

  /**
   * dp_10 is followed by dp_100 rather than dp_11, because dp_10 is a prefix of dp_100 and a
   * prefix sorts first. The values stay consecutive through this reordering: dp_10 is 0x7f0700b9
   * and dp_100 is 0x7f0700ba.
   */
  public static final int dp_10 = 0x7f0700b9;

  public static final int dp_100 = 0x7f0700ba;

  public static final int dp_101 = 0x7f0700bb;

  public static final int dp_102 = 0x7f0700bc;

  public static final int dp_103 = 0x7f0700bd;

  public static final int dp_104 = 0x7f0700be;

  /**
   * dp_104_5 sorts after dp_104, which is its prefix, and before dp_105. Comparing "dp_104_5" with
   * "dp_105", the first five characters match, and at index 5 '4' is less than '5'.
   */
  public static final int dp_104_5 = 0x7f0700bf;

  public static final int dp_105 = 0x7f0700c0;

  public static final int dp_106 = 0x7f0700c1;

  public static final int dp_107 = 0x7f0700c2;

  public static final int dp_108 = 0x7f0700c3;

  public static final int dp_109 = 0x7f0700c4;

  /**
   * dp_11 comes only after dp_109. Comparing "dp_109" with "dp_11", index 3 holds '1' in both, and
   * at index 4 '0' is less than '1'. dp_11 then comes before dp_110 because it is a prefix of
   * dp_110.
   */
  public static final int dp_11 = 0x7f0700c5;

  public static final int dp_110 = 0x7f0700c6;

  public static final int dp_111 = 0x7f0700c7;

  public static final int dp_112 = 0x7f0700c8;

  public static final int dp_113 = 0x7f0700c9;

  public static final int dp_114 = 0x7f0700ca;

  public static final int dp_115 = 0x7f0700cb;

  public static final int dp_116 = 0x7f0700cc;

  public static final int dp_117 = 0x7f0700cd;

  public static final int dp_118 = 0x7f0700ce;

  public static final int dp_119 = 0x7f0700cf;

  public static final int dp_12 = 0x7f0700d0;

  public static final int dp_120 = 0x7f0700d1;

  public static final int dp_121 = 0x7f0700d2;

  public static final int dp_122 = 0x7f0700d3;

  public static final int dp_123 = 0x7f0700d4;

  public static final int dp_124 = 0x7f0700d5;

  public static final int dp_125 = 0x7f0700d6;

  public static final int dp_126 = 0x7f0700d7;

  public static final int dp_127 = 0x7f0700d8;

  public static final int dp_128 = 0x7f0700d9;

  public static final int dp_129 = 0x7f0700da;

  public static final int dp_13 = 0x7f0700db;

  public static final int dp_130 = 0x7f0700dc;

  public static final int dp_131 = 0x7f0700dd;

  public static final int dp_132 = 0x7f0700de;

  public static final int dp_133 = 0x7f0700df;

  public static final int dp_134 = 0x7f0700e0;

  public static final int dp_134_5 = 0x7f0700e1;

  public static final int dp_135 = 0x7f0700e2;

  public static final int dp_136 = 0x7f0700e3;

  public static final int dp_137 = 0x7f0700e4;

  public static final int dp_138 = 0x7f0700e5;

  public static final int dp_139 = 0x7f0700e6;

  public static final int dp_14 = 0x7f0700e7;

  public static final int dp_140 = 0x7f0700e8;

  public static final int dp_141 = 0x7f0700e9;

  public static final int dp_142 = 0x7f0700ea;

  public static final int dp_143 = 0x7f0700eb;

  public static final int dp_144 = 0x7f0700ec;

  public static final int dp_145 = 0x7f0700ed;

  public static final int dp_146 = 0x7f0700ee;

  public static final int dp_147 = 0x7f0700ef;

  public static final int dp_148 = 0x7f0700f0;

  public static final int dp_149 = 0x7f0700f1;

  public static final int dp_15 = 0x7f0700f2;

  public static final int dp_150 = 0x7f0700f3;

  public static final int dp_151 = 0x7f0700f4;

  public static final int dp_152 = 0x7f0700f5;

  public static final int dp_153 = 0x7f0700f6;

  public static final int dp_154 = 0x7f0700f7;

  public static final int dp_155 = 0x7f0700f8;

  public static final int dp_156 = 0x7f0700f9;

  public static final int dp_157 = 0x7f0700fa;

  public static final int dp_158 = 0x7f0700fb;

  public static final int dp_159 = 0x7f0700fc;

  public static final int dp_16 = 0x7f0700fd;

  public static final int dp_160 = 0x7f0700fe;

  public static final int dp_161 = 0x7f0700ff;

  public static final int dp_162 = 0x7f070100;

  public static final int dp_163 = 0x7f070101;

  public static final int dp_164 = 0x7f070102;

  public static final int dp_165 = 0x7f070103;

  public static final int dp_166 = 0x7f070104;

  public static final int dp_167 = 0x7f070105;

  public static final int dp_168 = 0x7f070106;

  public static final int dp_169 = 0x7f070107;

  public static final int dp_17 = 0x7f070108;

  public static final int dp_170 = 0x7f070109;

  public static final int dp_171 = 0x7f07010a;

  public static final int dp_172 = 0x7f07010b;

  public static final int dp_173 = 0x7f07010c;

  public static final int dp_174 = 0x7f07010d;

  public static final int dp_175 = 0x7f07010e;

  public static final int dp_176 = 0x7f07010f;

  public static final int dp_177 = 0x7f070110;

  public static final int dp_178 = 0x7f070111;

  public static final int dp_179 = 0x7f070112;

  public static final int dp_18 = 0x7f070113;

  public static final int dp_180 = 0x7f070114;

  public static final int dp_181 = 0x7f070115;

  public static final int dp_182 = 0x7f070116;

  public static final int dp_183 = 0x7f070117;

  public static final int dp_184 = 0x7f070118;

  public static final int dp_185 = 0x7f070119;

  public static final int dp_186 = 0x7f07011a;

  public static final int dp_187 = 0x7f07011b;

  public static final int dp_188 = 0x7f07011c;

  public static final int dp_189 = 0x7f07011d;

  public static final int dp_19 = 0x7f07011e;

  public static final int dp_190 = 0x7f07011f;

  public static final int dp_191 = 0x7f070120;

  /**
   * dp_191_25 sits between dp_191 and dp_192 for the same prefix-then-character reason, and its
   * value 0x7f070121 falls between theirs, 0x7f070120 and 0x7f070122.
   */
  public static final int dp_191_25 = 0x7f070121;

  public static final int dp_192 = 0x7f070122;

  public static final int dp_193 = 0x7f070123;

  public static final int dp_194 = 0x7f070124;

  public static final int dp_195 = 0x7f070125;

  public static final int dp_196 = 0x7f070126;

  public static final int dp_197 = 0x7f070127;

  public static final int dp_198 = 0x7f070128;

  public static final int dp_199 = 0x7f070129;

  /**
   * dp_1_5 comes after dp_199 and before dp_2. At index 4, '_' is 0x5F, which is larger than every
   * digit (0x30 to 0x39), so every dp_1 name followed by a digit sorts ahead of dp_1_5. At index
   * 3, '1' is less than '2', which keeps dp_1_5 before dp_2. Its value, 0x7f07012a, is one below
   * dp_2's 0x7f07012b.
   */
  public static final int dp_1_5 = 0x7f07012a;

  public static final int dp_2 = 0x7f07012b;

  public static final int dp_20 = 0x7f07012c;

  public static final int dp_200 = 0x7f07012d;

  public static final int dp_201 = 0x7f07012e;

  public static final int dp_202 = 0x7f07012f;

  public static final int dp_203 = 0x7f070130;

  public static final int dp_204 = 0x7f070131;

  public static final int dp_205 = 0x7f070132;

  public static final int dp_206 = 0x7f070133;

  public static final int dp_207 = 0x7f070134;

  public static final int dp_208 = 0x7f070135;

  public static final int dp_209 = 0x7f070136;

  public static final int dp_21 = 0x7f070137;

  public static final int dp_210 = 0x7f070138;

  public static final int dp_211 = 0x7f070139;

  public static final int dp_212 = 0x7f07013a;

  public static final int dp_213 = 0x7f07013b;

  public static final int dp_214 = 0x7f07013c;

  public static final int dp_215 = 0x7f07013d;

  public static final int dp_216 = 0x7f07013e;

  public static final int dp_217 = 0x7f07013f;

  public static final int dp_218 = 0x7f070140;

  public static final int dp_219 = 0x7f070141;

  public static final int dp_22 = 0x7f070142;

  public static final int dp_220 = 0x7f070143;

  public static final int dp_221 = 0x7f070144;

  public static final int dp_222 = 0x7f070145;

  public static final int dp_223 = 0x7f070146;

  public static final int dp_224 = 0x7f070147;

  public static final int dp_225 = 0x7f070148;

  public static final int dp_226 = 0x7f070149;

  public static final int dp_227 = 0x7f07014a;

  public static final int dp_228 = 0x7f07014b;

  public static final int dp_229 = 0x7f07014c;

  public static final int dp_23 = 0x7f07014d;

  public static final int dp_230 = 0x7f07014e;

  public static final int dp_231 = 0x7f07014f;

  public static final int dp_232 = 0x7f070150;

  public static final int dp_233 = 0x7f070151;

  public static final int dp_234 = 0x7f070152;

  public static final int dp_235 = 0x7f070153;

  public static final int dp_236 = 0x7f070154;

  public static final int dp_237 = 0x7f070155;

  public static final int dp_238 = 0x7f070156;

  public static final int dp_239 = 0x7f070157;

  public static final int dp_24 = 0x7f070158;

  public static final int dp_240 = 0x7f070159;

  public static final int dp_241 = 0x7f07015a;

  public static final int dp_242 = 0x7f07015b;

  public static final int dp_243 = 0x7f07015c;

  public static final int dp_244 = 0x7f07015d;

  public static final int dp_245 = 0x7f07015e;

  public static final int dp_246 = 0x7f07015f;

  public static final int dp_247 = 0x7f070160;

  public static final int dp_248 = 0x7f070161;

  public static final int dp_249 = 0x7f070162;

  public static final int dp_25 = 0x7f070163;

  public static final int dp_250 = 0x7f070164;

  public static final int dp_251 = 0x7f070165;

  public static final int dp_252 = 0x7f070166;

  public static final int dp_253 = 0x7f070167;

  public static final int dp_254 = 0x7f070168;

  public static final int dp_255 = 0x7f070169;

  public static final int dp_256 = 0x7f07016a;

  public static final int dp_257 = 0x7f07016b;

  public static final int dp_258 = 0x7f07016c;

  public static final int dp_259 = 0x7f07016d;

  public static final int dp_26 = 0x7f07016e;

  public static final int dp_260 = 0x7f07016f;

  public static final int dp_261 = 0x7f070170;

  public static final int dp_262 = 0x7f070171;

  public static final int dp_263 = 0x7f070172;

  public static final int dp_264 = 0x7f070173;

  public static final int dp_265 = 0x7f070174;

  public static final int dp_266 = 0x7f070175;

  public static final int dp_267 = 0x7f070176;

  public static final int dp_268 = 0x7f070177;

  public static final int dp_269 = 0x7f070178;

  public static final int dp_27 = 0x7f070179;

  public static final int dp_270 = 0x7f07017a;

  public static final int dp_271 = 0x7f07017b;

  public static final int dp_272 = 0x7f07017c;

  public static final int dp_273 = 0x7f07017d;

  public static final int dp_274 = 0x7f07017e;

  public static final int dp_275 = 0x7f07017f;

  public static final int dp_276 = 0x7f070180;

  public static final int dp_277 = 0x7f070181;

  public static final int dp_278 = 0x7f070182;

  public static final int dp_279 = 0x7f070183;

  public static final int dp_28 = 0x7f070184;

  public static final int dp_280 = 0x7f070185;

  public static final int dp_281 = 0x7f070186;

  public static final int dp_282 = 0x7f070187;

  public static final int dp_283 = 0x7f070188;

  public static final int dp_284 = 0x7f070189;

  public static final int dp_285 = 0x7f07018a;

  public static final int dp_286 = 0x7f07018b;

  public static final int dp_287 = 0x7f07018c;

  public static final int dp_288 = 0x7f07018d;

  public static final int dp_289 = 0x7f07018e;

  public static final int dp_29 = 0x7f07018f;

  public static final int dp_290 = 0x7f070190;

  public static final int dp_291 = 0x7f070191;

  public static final int dp_292 = 0x7f070192;

  public static final int dp_293 = 0x7f070193;

  public static final int dp_294 = 0x7f070194;

  public static final int dp_295 = 0x7f070195;

  public static final int dp_296 = 0x7f070196;

  public static final int dp_297 = 0x7f070197;

  public static final int dp_298 = 0x7f070198;

  public static final int dp_299 = 0x7f070199;

  /**
   * dp_2_5 lands after dp_299 and before dp_3 for the same underscore rule that places dp_1_5. It
   * holds 0x7f07019a, between dp_299 at 0x7f070199 and dp_3 at 0x7f07019b.
   */
  public static final int dp_2_5 = 0x7f07019a;

  public static final int dp_3 = 0x7f07019b;

  public static final int dp_30 = 0x7f07019c;

  public static final int dp_300 = 0x7f07019d;

  public static final int dp_301 = 0x7f07019e;

  public static final int dp_302 = 0x7f07019f;

  public static final int dp_303 = 0x7f0701a0;

  public static final int dp_304 = 0x7f0701a1;

  public static final int dp_305 = 0x7f0701a2;

  public static final int dp_306 = 0x7f0701a3;

  public static final int dp_307 = 0x7f0701a4;

  public static final int dp_308 = 0x7f0701a5;

  public static final int dp_309 = 0x7f0701a6;

  public static final int dp_31 = 0x7f0701a7;

  public static final int dp_310 = 0x7f0701a8;

  public static final int dp_311 = 0x7f0701a9;

  public static final int dp_312 = 0x7f0701aa;

  public static final int dp_313 = 0x7f0701ab;

  public static final int dp_314 = 0x7f0701ac;

  public static final int dp_315 = 0x7f0701ad;

  public static final int dp_316 = 0x7f0701ae;

  public static final int dp_317 = 0x7f0701af;

  public static final int dp_318 = 0x7f0701b0;

  public static final int dp_319 = 0x7f0701b1;

  public static final int dp_32 = 0x7f0701b2;

  public static final int dp_320 = 0x7f0701b3;

  public static final int dp_321 = 0x7f0701b4;

  public static final int dp_322 = 0x7f0701b5;

  public static final int dp_323 = 0x7f0701b6;

  public static final int dp_324 = 0x7f0701b7;

  public static final int dp_325 = 0x7f0701b8;

  public static final int dp_326 = 0x7f0701b9;

  public static final int dp_327 = 0x7f0701ba;

  public static final int dp_328 = 0x7f0701bb;

  public static final int dp_329 = 0x7f0701bc;

  public static final int dp_33 = 0x7f0701bd;

  public static final int dp_330 = 0x7f0701be;

  public static final int dp_331 = 0x7f0701bf;

  public static final int dp_332 = 0x7f0701c0;

  public static final int dp_333 = 0x7f0701c1;

  public static final int dp_334 = 0x7f0701c2;

  public static final int dp_335 = 0x7f0701c3;

  public static final int dp_336 = 0x7f0701c4;

  public static final int dp_337 = 0x7f0701c5;

  public static final int dp_338 = 0x7f0701c6;

  public static final int dp_339 = 0x7f0701c7;

  public static final int dp_34 = 0x7f0701c8;

  public static final int dp_340 = 0x7f0701c9;

  public static final int dp_341 = 0x7f0701ca;

  public static final int dp_342 = 0x7f0701cb;

  public static final int dp_343 = 0x7f0701cc;

  public static final int dp_344 = 0x7f0701cd;

  public static final int dp_345 = 0x7f0701ce;

  public static final int dp_346 = 0x7f0701cf;

  public static final int dp_347 = 0x7f0701d0;

  public static final int dp_348 = 0x7f0701d1;

  public static final int dp_349 = 0x7f0701d2;

  public static final int dp_35 = 0x7f0701d3;

  public static final int dp_350 = 0x7f0701d4;

  public static final int dp_351 = 0x7f0701d5;

  public static final int dp_352 = 0x7f0701d6;

  public static final int dp_353 = 0x7f0701d7;

  public static final int dp_354 = 0x7f0701d8;

  public static final int dp_355 = 0x7f0701d9;

  public static final int dp_356 = 0x7f0701da;

  public static final int dp_357 = 0x7f0701db;

  public static final int dp_358 = 0x7f0701dc;

  public static final int dp_359 = 0x7f0701dd;

  public static final int dp_36 = 0x7f0701de;

  public static final int dp_360 = 0x7f0701df;

  /**
   * The names skip from dp_360 to dp_365, yet the values 0x7f0701df and 0x7f0701e0 are
   * consecutive. A gap in the names does not mean a gap in the values, and a jump in the values
   * does not mean a gap in the names.
   */
  public static final int dp_365 = 0x7f0701e0;

  public static final int dp_37 = 0x7f0701e1;

  public static final int dp_370 = 0x7f0701e2;

  public static final int dp_38 = 0x7f0701e3;

  public static final int dp_39 = 0x7f0701e4;

  public static final int dp_3_5 = 0x7f0701e5;

  public static final int dp_4 = 0x7f0701e6;

  public static final int dp_40 = 0x7f0701e7;

  /**
   * dp_400 sits between dp_40 and dp_41 because dp_40 is its prefix. The same rule places dp_410
   * after dp_41, dp_422 after dp_42, and dp_472 after dp_47.
   */
  public static final int dp_400 = 0x7f0701e8;

  public static final int dp_41 = 0x7f0701e9;

  public static final int dp_410 = 0x7f0701ea;

  public static final int dp_42 = 0x7f0701eb;

  public static final int dp_422 = 0x7f0701ec;

  public static final int dp_43 = 0x7f0701ed;

  public static final int dp_44 = 0x7f0701ee;

  public static final int dp_45 = 0x7f0701ef;

  public static final int dp_46 = 0x7f0701f0;

  public static final int dp_47 = 0x7f0701f1;

  public static final int dp_472 = 0x7f0701f2;

  public static final int dp_48 = 0x7f0701f3;

  public static final int dp_49 = 0x7f0701f4;

  public static final int dp_4_5 = 0x7f0701f5;

  public static final int dp_5 = 0x7f0701f6;

  public static final int dp_50 = 0x7f0701f7;

  public static final int dp_500 = 0x7f0701f8;

  public static final int dp_51 = 0x7f0701f9;

  public static final int dp_52 = 0x7f0701fa;

  public static final int dp_53 = 0x7f0701fb;

  public static final int dp_54 = 0x7f0701fc;

  public static final int dp_55 = 0x7f0701fd;

  public static final int dp_56 = 0x7f0701fe;

  public static final int dp_57 = 0x7f0701ff;

  public static final int dp_58 = 0x7f070200;

  public static final int dp_59 = 0x7f070201;

  public static final int dp_6 = 0x7f070202;

  public static final int dp_60 = 0x7f070203;

  public static final int dp_600 = 0x7f070204;

  public static final int dp_61 = 0x7f070205;

  public static final int dp_62 = 0x7f070206;

  public static final int dp_63 = 0x7f070207;

  public static final int dp_64 = 0x7f070208;

  public static final int dp_640 = 0x7f070209;

  public static final int dp_65 = 0x7f07020a;

  public static final int dp_66 = 0x7f07020b;

  public static final int dp_67 = 0x7f07020c;

  public static final int dp_68 = 0x7f07020d;

  public static final int dp_69 = 0x7f07020e;

  public static final int dp_7 = 0x7f07020f;

  public static final int dp_70 = 0x7f070210;

  public static final int dp_71 = 0x7f070211;

  public static final int dp_72 = 0x7f070212;

  public static final int dp_720 = 0x7f070213;

  public static final int dp_73 = 0x7f070214;

  public static final int dp_74 = 0x7f070215;

  public static final int dp_75 = 0x7f070216;

  public static final int dp_76 = 0x7f070217;

  public static final int dp_77 = 0x7f070218;

  public static final int dp_78 = 0x7f070219;

  public static final int dp_79 = 0x7f07021a;

  public static final int dp_7_5 = 0x7f07021b;

  public static final int dp_8 = 0x7f07021c;

  public static final int dp_80 = 0x7f07021d;

  public static final int dp_81 = 0x7f07021e;

  public static final int dp_82 = 0x7f07021f;

  public static final int dp_83 = 0x7f070220;

  public static final int dp_84 = 0x7f070221;

  public static final int dp_85 = 0x7f070222;

  public static final int dp_86 = 0x7f070223;

  public static final int dp_87 = 0x7f070224;

  public static final int dp_88 = 0x7f070225;

  public static final int dp_89 = 0x7f070226;

  public static final int dp_9 = 0x7f070227;

  public static final int dp_90 = 0x7f070228;

  public static final int dp_91 = 0x7f070229;

  public static final int dp_92 = 0x7f07022a;

  public static final int dp_93 = 0x7f07022b;

  public static final int dp_94 = 0x7f07022c;

  public static final int dp_95 = 0x7f07022d;

  public static final int dp_96 = 0x7f07022e;

  public static final int dp_97 = 0x7f07022f;

  public static final int dp_98 = 0x7f070230;

  public static final int dp_99 = 0x7f070231;

  /**
   * The dp_m_ entries close the dp_ run because at index 3 'm' (0x6D) sorts after every digit.
   * Among them, dp_m_10 and dp_m_12 come before dp_m_2 by string order, and dp_m_8 is last. Their
   * values run from 0x7f070232 to 0x7f07023a without a jump.
   */
  public static final int dp_m_1 = 0x7f070232;

  public static final int dp_m_10 = 0x7f070233;

  public static final int dp_m_12 = 0x7f070234;

  public static final int dp_m_2 = 0x7f070235;

  public static final int dp_m_20 = 0x7f070236;

  public static final int dp_m_30 = 0x7f070237;

  public static final int dp_m_5 = 0x7f070238;

  public static final int dp_m_60 = 0x7f070239;

  public static final int dp_m_8 = 0x7f07023a;

  /**
   * After dp_m_8 at 0x7f07023a, the next field here holds 0x7f07023c, so the step between these
   * neighbours is 2, not 1.
   */
  public static final int fastscroll_default_thickness = 0x7f07023c;

  public static final int fastscroll_margin = 0x7f07023d;

  public static final int fastscroll_minimum_range = 0x7f07023e;

  public static final int fingerprint_icon_size = 0x7f07023f;

  public static final int first_level_title = 0x7f070240;

  public static final int highlight_alpha_material_colored = 0x7f070249;

  public static final int highlight_alpha_material_dark = 0x7f07024a;

  public static final int highlight_alpha_material_light = 0x7f07024b;

  public static final int hint_alpha_material_dark = 0x7f07024d;

  public static final int hint_alpha_material_light = 0x7f07024e;

  public static final int hint_pressed_alpha_material_dark = 0x7f07024f;

  public static final int hint_pressed_alpha_material_light = 0x7f070250;

  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070252;

  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070253;

  public static final int item_touch_helper_swipe_escape_velocity = 0x7f070254;

  public static final int m3_alert_dialog_action_bottom_padding = 0x7f070256;

  public static final int m3_alert_dialog_action_top_padding = 0x7f070257;

  public static final int m3_alert_dialog_corner_size = 0x7f070258;

  public static final int m3_alert_dialog_elevation = 0x7f070259;

  public static final int m3_alert_dialog_icon_margin = 0x7f07025a;

  public static final int m3_alert_dialog_icon_size = 0x7f07025b;

  public static final int m3_alert_dialog_title_bottom_margin = 0x7f07025c;

  public static final int m3_appbar_expanded_title_margin_bottom = 0x7f07025d;

  public static final int m3_appbar_expanded_title_margin_horizontal = 0x7f07025e;

  public static final int m3_appbar_scrim_height_trigger = 0x7f07025f;

  public static final int m3_appbar_scrim_height_trigger_large = 0x7f070260;

  public static final int m3_appbar_scrim_height_trigger_medium = 0x7f070261;

  public static final int m3_appbar_size_compact = 0x7f070262;

  public static final int m3_appbar_size_large = 0x7f070263;

  public static final int m3_appbar_size_medium = 0x7f070264;

  public static final int m3_badge_horizontal_offset = 0x7f07026c;

  public static final int m3_badge_vertical_offset = 0x7f07026f;

  public static final int m3_badge_with_text_horizontal_offset = 0x7f070270;

  public static final int m3_badge_with_text_vertical_offset = 0x7f070273;

  public static final int m3_bottom_nav_item_active_indicator_height = 0x7f070275;

  public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 0x7f070276;

  public static final int m3_bottom_nav_item_active_indicator_width = 0x7f070277;

  public static final int m3_bottom_nav_item_padding_bottom = 0x7f070278;

  public static final int m3_bottom_nav_item_padding_top = 0x7f070279;

  public static final int m3_bottom_nav_min_height = 0x7f07027a;

  public static final int m3_bottom_sheet_elevation = 0x7f07027c;

  public static final int m3_bottom_sheet_modal_elevation = 0x7f07027d;

  public static final int m3_bottomappbar_fab_cradle_margin = 0x7f07027e;

  public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f07027f;

  public static final int m3_bottomappbar_fab_cradle_vertical_offset = 0x7f070280;

  public static final int m3_btn_dialog_btn_min_width = 0x7f070284;

  public static final int m3_btn_dialog_btn_spacing = 0x7f070285;

  public static final int m3_btn_disabled_elevation = 0x7f070286;

  public static final int m3_btn_disabled_translation_z = 0x7f070287;

  public static final int m3_btn_elevated_btn_elevation = 0x7f070288;

  public static final int m3_btn_elevation = 0x7f070289;

  public static final int m3_btn_icon_btn_padding_left = 0x7f07028a;

  public static final int m3_btn_icon_btn_padding_right = 0x7f07028b;

  public static final int m3_btn_icon_only_default_padding = 0x7f07028c;

  public static final int m3_btn_icon_only_default_size = 0x7f07028d;

  public static final int m3_btn_icon_only_icon_padding = 0x7f07028e;

  public static final int m3_btn_icon_only_min_width = 0x7f07028f;

  public static final int m3_btn_inset = 0x7f070290;

  public static final int m3_btn_max_width = 0x7f070291;

  public static final int m3_btn_padding_bottom = 0x7f070292;

  public static final int m3_btn_padding_left = 0x7f070293;

  public static final int m3_btn_padding_right = 0x7f070294;

  public static final int m3_btn_padding_top = 0x7f070295;

  public static final int m3_btn_stroke_size = 0x7f070296;

  public static final int m3_btn_text_btn_icon_padding_left = 0x7f070297;

  public static final int m3_btn_text_btn_icon_padding_right = 0x7f070298;

  public static final int m3_btn_text_btn_padding_left = 0x7f070299;

  public static final int m3_btn_text_btn_padding_right = 0x7f07029a;

  public static final int m3_btn_translation_z_base = 0x7f07029b;

  public static final int m3_btn_translation_z_hovered = 0x7f07029c;

  public static final int m3_card_dragged_z = 0x7f07029e;

  public static final int m3_card_elevated_dragged_z = 0x7f0702a0;

  public static final int m3_card_elevated_elevation = 0x7f0702a1;

  public static final int m3_card_elevated_hovered_z = 0x7f0702a2;

  public static final int m3_card_elevation = 0x7f0702a3;

  public static final int m3_card_hovered_z = 0x7f0702a4;

  public static final int m3_card_stroke_width = 0x7f0702a5;

  public static final int m3_chip_checked_hovered_translation_z = 0x7f0702ac;

  public static final int m3_chip_corner_size = 0x7f0702ad;

  public static final int m3_chip_disabled_translation_z = 0x7f0702ae;

  public static final int m3_chip_dragged_translation_z = 0x7f0702af;

  public static final int m3_chip_elevated_elevation = 0x7f0702b0;

  public static final int m3_chip_hovered_translation_z = 0x7f0702b1;

  public static final int m3_chip_icon_size = 0x7f0702b2;

  /**
   * This is the largest jump in the table. m3_chip_icon_size holds 0x7f0702b2 and
   * m3_datepicker_elevation holds 0x7f070366, a difference of 0xb4, which is 180, between two
   * fields listed next to each other.
   */
  public static final int m3_datepicker_elevation = 0x7f070366;

  public static final int m3_divider_heavy_thickness = 0x7f070367;

  public static final int m3_extended_fab_bottom_padding = 0x7f070368;

  public static final int m3_extended_fab_end_padding = 0x7f070369;

  public static final int m3_extended_fab_icon_padding = 0x7f07036a;

  public static final int m3_extended_fab_min_height = 0x7f07036b;

  public static final int m3_extended_fab_start_padding = 0x7f07036c;

  public static final int m3_extended_fab_top_padding = 0x7f07036d;

  public static final int m3_fab_border_width = 0x7f07036e;

  public static final int m3_fab_corner_size = 0x7f07036f;

  public static final int m3_fab_translation_z_hovered_focused = 0x7f070370;

  public static final int m3_fab_translation_z_pressed = 0x7f070371;

  public static final int m3_large_fab_max_image_size = 0x7f070372;

  public static final int m3_large_fab_size = 0x7f070373;

  public static final int m3_menu_elevation = 0x7f070375;

  public static final int m3_navigation_drawer_layout_corner_size = 0x7f070377;

  public static final int m3_navigation_item_horizontal_padding = 0x7f070379;

  public static final int m3_navigation_item_icon_padding = 0x7f07037a;

  public static final int m3_navigation_item_shape_inset_bottom = 0x7f07037b;

  public static final int m3_navigation_item_shape_inset_end = 0x7f07037c;

  public static final int m3_navigation_item_shape_inset_start = 0x7f07037d;

  public static final int m3_navigation_item_shape_inset_top = 0x7f07037e;

  public static final int m3_navigation_item_vertical_padding = 0x7f07037f;

  public static final int m3_navigation_menu_divider_horizontal_padding = 0x7f070380;

  public static final int m3_navigation_menu_headline_horizontal_padding = 0x7f070381;

  public static final int m3_navigation_rail_default_width = 0x7f070382;

  public static final int m3_navigation_rail_item_active_indicator_height = 0x7f070385;

  public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 0x7f070386;

  public static final int m3_navigation_rail_item_active_indicator_width = 0x7f070387;

  public static final int m3_navigation_rail_item_min_height = 0x7f070388;

  public static final int m3_navigation_rail_item_padding_bottom = 0x7f070389;

  public static final int m3_navigation_rail_item_padding_top = 0x7f07038b;

  public static final int m3_ripple_default_alpha = 0x7f07038e;

  public static final int m3_ripple_focused_alpha = 0x7f07038f;

  public static final int m3_ripple_hovered_alpha = 0x7f070390;

  public static final int m3_ripple_pressed_alpha = 0x7f070391;

  public static final int m3_ripple_selectable_pressed_alpha = 0x7f070392;

  public static final int m3_slider_thumb_elevation = 0x7f0703a4;

  public static final int m3_snackbar_action_text_color_alpha = 0x7f0703a7;

  public static final int m3_snackbar_margin = 0x7f0703a8;

  public static final int m3_sys_elevation_level0 = 0x7f0703a9;

  public static final int m3_sys_elevation_level1 = 0x7f0703aa;

  public static final int m3_sys_elevation_level2 = 0x7f0703ab;

  public static final int m3_sys_elevation_level3 = 0x7f0703ac;

  public static final int m3_sys_elevation_level4 = 0x7f0703ad;

  public static final int m3_sys_elevation_level5 = 0x7f0703ae;

  /**
   * The easing entries form nine groups of four names, ending in control_x1, control_x2,
   * control_y1 and control_y2, for 36 fields in all. Their values run without a break from
   * 0x7f0703af to 0x7f0703d2, which is exactly 36 values. Like every field here, each is only an
   * int constant; the class keeps no curve or float data. Within the legacy groups, string order
   * puts legacy_accelerate before legacy_control before legacy_decelerate, since 'a' < 'c' < 'd'.
   */
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 0x7f0703af;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 0x7f0703b0;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 0x7f0703b1;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 0x7f0703b2;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 0x7f0703b3;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 0x7f0703b4;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 0x7f0703b5;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 0x7f0703b6;

  /**
   * legacy_accelerate entries come before the plain legacy_control entries. At the character after
   * "legacy_", 'a' is less than 'c', even though the plain group has the shorter name.
   */
  public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 0x7f0703b7;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 0x7f0703b8;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 0x7f0703b9;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 0x7f0703ba;

  public static final int m3_sys_motion_easing_legacy_control_x1 = 0x7f0703bb;

  public static final int m3_sys_motion_easing_legacy_control_x2 = 0x7f0703bc;

  public static final int m3_sys_motion_easing_legacy_control_y1 = 0x7f0703bd;

  public static final int m3_sys_motion_easing_legacy_control_y2 = 0x7f0703be;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 0x7f0703bf;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 0x7f0703c0;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 0x7f0703c1;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 0x7f0703c2;

  public static final int m3_sys_motion_easing_linear_control_x1 = 0x7f0703c3;

  public static final int m3_sys_motion_easing_linear_control_x2 = 0x7f0703c4;

  public static final int m3_sys_motion_easing_linear_control_y1 = 0x7f0703c5;

  public static final int m3_sys_motion_easing_linear_control_y2 = 0x7f0703c6;

  public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 0x7f0703c7;

  public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 0x7f0703c8;

  public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 0x7f0703c9;

  public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 0x7f0703ca;

  public static final int m3_sys_motion_easing_standard_control_x1 = 0x7f0703cb;

  public static final int m3_sys_motion_easing_standard_control_x2 = 0x7f0703cc;

  public static final int m3_sys_motion_easing_standard_control_y1 = 0x7f0703cd;

  public static final int m3_sys_motion_easing_standard_control_y2 = 0x7f0703ce;

  public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 0x7f0703cf;

  public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 0x7f0703d0;

  public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 0x7f0703d1;

  public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 0x7f0703d2;

  public static final int m3_sys_state_dragged_state_layer_opacity = 0x7f0703d3;

  public static final int m3_sys_state_focus_state_layer_opacity = 0x7f0703d4;

  public static final int m3_sys_state_hover_state_layer_opacity = 0x7f0703d5;

  public static final int m3_sys_state_pressed_state_layer_opacity = 0x7f0703d6;

  public static final int m3_timepicker_display_stroke_width = 0x7f0703d7;

  public static final int m3_timepicker_window_elevation = 0x7f0703d8;

  public static final int main_text = 0x7f0703da;

  public static final int material_bottom_sheet_max_width = 0x7f0703db;

  public static final int material_clock_display_padding = 0x7f0703dd;

  public static final int material_clock_face_margin_top = 0x7f0703e0;

  public static final int material_clock_hand_center_dot_radius = 0x7f0703e1;

  public static final int material_clock_hand_padding = 0x7f0703e2;

  public static final int material_clock_hand_stroke_width = 0x7f0703e3;

  public static final int material_clock_number_text_size = 0x7f0703e4;

  public static final int material_clock_period_toggle_height = 0x7f0703e5;

  public static final int material_clock_period_toggle_width = 0x7f0703e8;

  public static final int material_clock_size = 0x7f0703e9;

  public static final int material_cursor_width = 0x7f0703eb;

  public static final int material_divider_thickness = 0x7f0703ec;

  public static final int material_emphasis_disabled = 0x7f0703ed;

  public static final int material_emphasis_disabled_background = 0x7f0703ee;

  public static final int material_emphasis_high_type = 0x7f0703ef;

  public static final int material_emphasis_medium = 0x7f0703f0;

  public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f0703f1;

  public static final int material_filled_edittext_font_1_3_padding_top = 0x7f0703f2;

  public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f0703f3;

  public static final int material_filled_edittext_font_2_0_padding_top = 0x7f0703f4;

  public static final int material_font_1_3_box_collapsed_padding_top = 0x7f0703f5;

  public static final int material_font_2_0_box_collapsed_padding_top = 0x7f0703f6;

  public static final int material_helper_text_default_padding_top = 0x7f0703f7;

  public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f0703f8;

  public static final int material_helper_text_font_1_3_padding_top = 0x7f0703f9;

  public static final int material_input_text_to_prefix_suffix_padding = 0x7f0703fa;

  public static final int material_textinput_default_width = 0x7f0703fb;

  public static final int material_textinput_max_width = 0x7f0703fc;

  public static final int material_textinput_min_width = 0x7f0703fd;

  public static final int material_time_picker_minimum_screen_height = 0x7f0703fe;

  public static final int material_time_picker_minimum_screen_width = 0x7f0703ff;

  public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f070403;

  public static final int mtrl_alert_dialog_background_inset_end = 0x7f070404;

  public static final int mtrl_alert_dialog_background_inset_start = 0x7f070405;

  public static final int mtrl_alert_dialog_background_inset_top = 0x7f070406;

  public static final int mtrl_alert_dialog_picker_background_inset = 0x7f070407;

  public static final int mtrl_badge_horizontal_edge_offset = 0x7f070408;

  public static final int mtrl_badge_long_text_horizontal_padding = 0x7f070409;

  public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f07040b;

  public static final int mtrl_badge_text_size = 0x7f07040c;

  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f07040d;

  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f07040e;

  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070410;

  public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f070411;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070412;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070413;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070414;

  public static final int mtrl_bottomappbar_height = 0x7f070415;

  public static final int mtrl_btn_corner_radius = 0x7f070416;

  public static final int mtrl_btn_dialog_btn_min_width = 0x7f070417;

  public static final int mtrl_btn_disabled_elevation = 0x7f070418;

  public static final int mtrl_btn_disabled_z = 0x7f070419;

  public static final int mtrl_btn_elevation = 0x7f07041a;

  public static final int mtrl_btn_focused_z = 0x7f07041b;

  public static final int mtrl_btn_hovered_z = 0x7f07041c;

  public static final int mtrl_btn_icon_btn_padding_left = 0x7f07041d;

  public static final int mtrl_btn_icon_padding = 0x7f07041e;

  public static final int mtrl_btn_inset = 0x7f07041f;

  public static final int mtrl_btn_letter_spacing = 0x7f070420;

  public static final int mtrl_btn_max_width = 0x7f070421;

  public static final int mtrl_btn_padding_bottom = 0x7f070422;

  public static final int mtrl_btn_padding_left = 0x7f070423;

  public static final int mtrl_btn_padding_right = 0x7f070424;

  public static final int mtrl_btn_padding_top = 0x7f070425;

  public static final int mtrl_btn_pressed_z = 0x7f070426;

  public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f070427;

  public static final int mtrl_btn_stroke_size = 0x7f070428;

  public static final int mtrl_btn_text_btn_icon_padding = 0x7f070429;

  public static final int mtrl_btn_text_btn_padding_left = 0x7f07042a;

  public static final int mtrl_btn_text_btn_padding_right = 0x7f07042b;

  public static final int mtrl_btn_text_size = 0x7f07042c;

  public static final int mtrl_btn_z = 0x7f07042d;

  public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f07042e;

  public static final int mtrl_calendar_action_height = 0x7f07042f;

  public static final int mtrl_calendar_action_padding = 0x7f070430;

  public static final int mtrl_calendar_bottom_padding = 0x7f070431;

  public static final int mtrl_calendar_content_padding = 0x7f070432;

  public static final int mtrl_calendar_day_corner = 0x7f070433;

  public static final int mtrl_calendar_day_height = 0x7f070434;

  public static final int mtrl_calendar_day_horizontal_padding = 0x7f070435;

  public static final int mtrl_calendar_day_today_stroke = 0x7f070436;

  public static final int mtrl_calendar_day_vertical_padding = 0x7f070437;

  public static final int mtrl_calendar_day_width = 0x7f070438;

  public static final int mtrl_calendar_days_of_week_height = 0x7f070439;

  public static final int mtrl_calendar_dialog_background_inset = 0x7f07043a;

  public static final int mtrl_calendar_header_content_padding = 0x7f07043b;

  public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f07043c;

  public static final int mtrl_calendar_header_divider_thickness = 0x7f07043d;

  public static final int mtrl_calendar_header_height = 0x7f07043e;

  public static final int mtrl_calendar_header_height_fullscreen = 0x7f07043f;

  public static final int mtrl_calendar_header_selection_line_height = 0x7f070440;

  public static final int mtrl_calendar_header_text_padding = 0x7f070441;

  public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f070442;

  public static final int mtrl_calendar_header_toggle_margin_top = 0x7f070443;

  public static final int mtrl_calendar_landscape_header_width = 0x7f070444;

  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f070445;

  public static final int mtrl_calendar_month_horizontal_padding = 0x7f070446;

  public static final int mtrl_calendar_month_vertical_padding = 0x7f070447;

  public static final int mtrl_calendar_navigation_bottom_padding = 0x7f070448;

  public static final int mtrl_calendar_navigation_height = 0x7f070449;

  public static final int mtrl_calendar_navigation_top_padding = 0x7f07044a;

  public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f07044b;

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f07044c;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f07044d;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f07044e;

  public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f07044f;

  public static final int mtrl_calendar_text_input_padding_top = 0x7f070450;

  public static final int mtrl_calendar_title_baseline_to_top = 0x7f070451;

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f070452;

  public static final int mtrl_calendar_year_corner = 0x7f070453;

  public static final int mtrl_calendar_year_height = 0x7f070454;

  public static final int mtrl_calendar_year_horizontal_padding = 0x7f070455;

  public static final int mtrl_calendar_year_vertical_padding = 0x7f070456;

  public static final int mtrl_calendar_year_width = 0x7f070457;

  public static final int mtrl_card_checked_icon_margin = 0x7f070458;

  public static final int mtrl_card_checked_icon_size = 0x7f070459;

  public static final int mtrl_card_corner_radius = 0x7f07045a;

  public static final int mtrl_card_dragged_z = 0x7f07045b;

  public static final int mtrl_card_elevation = 0x7f07045c;

  public static final int mtrl_card_spacing = 0x7f07045d;

  public static final int mtrl_chip_pressed_translation_z = 0x7f07045e;

  public static final int mtrl_chip_text_size = 0x7f07045f;

  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070460;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f070461;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f070462;

  public static final int mtrl_extended_fab_bottom_padding = 0x7f070463;

  public static final int mtrl_extended_fab_disabled_elevation = 0x7f070464;

  public static final int mtrl_extended_fab_disabled_translation_z = 0x7f070465;

  public static final int mtrl_extended_fab_elevation = 0x7f070466;

  public static final int mtrl_extended_fab_end_padding = 0x7f070467;

  public static final int mtrl_extended_fab_end_padding_icon = 0x7f070468;

  public static final int mtrl_extended_fab_icon_size = 0x7f070469;

  public static final int mtrl_extended_fab_icon_text_spacing = 0x7f07046a;

  public static final int mtrl_extended_fab_min_height = 0x7f07046b;

  public static final int mtrl_extended_fab_min_width = 0x7f07046c;

  public static final int mtrl_extended_fab_start_padding = 0x7f07046d;

  public static final int mtrl_extended_fab_start_padding_icon = 0x7f07046e;

  public static final int mtrl_extended_fab_top_padding = 0x7f07046f;

  public static final int mtrl_extended_fab_translation_z_base = 0x7f070470;

  public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f070471;

  public static final int mtrl_extended_fab_translation_z_pressed = 0x7f070472;

  public static final int mtrl_fab_elevation = 0x7f070473;

  public static final int mtrl_fab_min_touch_target = 0x7f070474;

  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f070475;

  public static final int mtrl_fab_translation_z_pressed = 0x7f070476;

  public static final int mtrl_high_ripple_default_alpha = 0x7f070477;

  public static final int mtrl_high_ripple_focused_alpha = 0x7f070478;

  public static final int mtrl_high_ripple_hovered_alpha = 0x7f070479;

  public static final int mtrl_high_ripple_pressed_alpha = 0x7f07047a;

  public static final int mtrl_low_ripple_default_alpha = 0x7f07047b;

  public static final int mtrl_low_ripple_focused_alpha = 0x7f07047c;

  public static final int mtrl_low_ripple_hovered_alpha = 0x7f07047d;

  public static final int mtrl_low_ripple_pressed_alpha = 0x7f07047e;

  public static final int mtrl_min_touch_target_size = 0x7f07047f;

  public static final int mtrl_navigation_bar_item_default_icon_size = 0x7f070480;

  public static final int mtrl_navigation_bar_item_default_margin = 0x7f070481;

  public static final int mtrl_navigation_elevation = 0x7f070482;

  public static final int mtrl_navigation_item_horizontal_padding = 0x7f070483;

  public static final int mtrl_navigation_item_icon_padding = 0x7f070484;

  public static final int mtrl_navigation_item_icon_size = 0x7f070485;

  public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f070486;

  public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070487;

  public static final int mtrl_navigation_rail_active_text_size = 0x7f070488;

  public static final int mtrl_navigation_rail_compact_width = 0x7f070489;

  public static final int mtrl_navigation_rail_default_width = 0x7f07048a;

  public static final int mtrl_navigation_rail_elevation = 0x7f07048b;

  public static final int mtrl_navigation_rail_icon_margin = 0x7f07048c;

  public static final int mtrl_navigation_rail_icon_size = 0x7f07048d;

  public static final int mtrl_navigation_rail_margin = 0x7f07048e;

  public static final int mtrl_navigation_rail_text_bottom_margin = 0x7f07048f;

  public static final int mtrl_navigation_rail_text_size = 0x7f070490;

  public static final int mtrl_progress_circular_inset = 0x7f070491;

  public static final int mtrl_progress_circular_inset_extra_small = 0x7f070492;

  public static final int mtrl_progress_circular_inset_medium = 0x7f070493;

  public static final int mtrl_progress_circular_inset_small = 0x7f070494;

  public static final int mtrl_progress_circular_radius = 0x7f070495;

  public static final int mtrl_progress_circular_size = 0x7f070496;

  public static final int mtrl_progress_circular_size_extra_small = 0x7f070497;

  public static final int mtrl_progress_circular_size_medium = 0x7f070498;

  public static final int mtrl_progress_circular_size_small = 0x7f070499;

  public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f07049a;

  public static final int mtrl_progress_circular_track_thickness_medium = 0x7f07049b;

  public static final int mtrl_progress_circular_track_thickness_small = 0x7f07049c;

  public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f07049d;

  public static final int mtrl_progress_track_thickness = 0x7f07049e;

  public static final int mtrl_shape_corner_size_large_component = 0x7f07049f;

  public static final int mtrl_shape_corner_size_medium_component = 0x7f0704a0;

  public static final int mtrl_shape_corner_size_small_component = 0x7f0704a1;

  public static final int mtrl_slider_halo_radius = 0x7f0704a2;

  public static final int mtrl_slider_label_padding = 0x7f0704a3;

  public static final int mtrl_slider_label_radius = 0x7f0704a4;

  public static final int mtrl_slider_label_square_side = 0x7f0704a5;

  public static final int mtrl_slider_thumb_elevation = 0x7f0704a6;

  public static final int mtrl_slider_thumb_radius = 0x7f0704a7;

  public static final int mtrl_slider_track_height = 0x7f0704aa;

  public static final int mtrl_slider_track_side_padding = 0x7f0704ab;

  public static final int mtrl_slider_widget_height = 0x7f0704ac;

  public static final int mtrl_snackbar_action_text_color_alpha = 0x7f0704ad;

  public static final int mtrl_snackbar_background_corner_radius = 0x7f0704ae;

  public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f0704af;

  public static final int mtrl_snackbar_margin = 0x7f0704b0;

  public static final int mtrl_snackbar_message_margin_horizontal = 0x7f0704b1;

  public static final int mtrl_snackbar_padding_horizontal = 0x7f0704b2;

  public static final int mtrl_switch_thumb_elevation = 0x7f0704b4;

  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0704b9;

  public static final int mtrl_textinput_box_corner_radius_small = 0x7f0704ba;

  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0704bb;

  public static final int mtrl_textinput_box_stroke_width_default = 0x7f0704bc;

  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0704bd;

  public static final int mtrl_textinput_counter_margin_start = 0x7f0704be;

  public static final int mtrl_textinput_end_icon_margin_start = 0x7f0704bf;

  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0704c0;

  public static final int mtrl_textinput_start_icon_margin_end = 0x7f0704c1;

  public static final int mtrl_toolbar_default_height = 0x7f0704c2;

  public static final int mtrl_tooltip_arrowSize = 0x7f0704c3;

  public static final int mtrl_tooltip_cornerSize = 0x7f0704c4;

  public static final int mtrl_tooltip_minHeight = 0x7f0704c5;

  public static final int mtrl_tooltip_minWidth = 0x7f0704c6;

  public static final int mtrl_tooltip_padding = 0x7f0704c7;

  public static final int mtrl_transition_shared_axis_slide_distance = 0x7f0704c8;

  public static final int notification_action_icon_size = 0x7f0704c9;

  public static final int notification_action_text_size = 0x7f0704ca;

  public static final int notification_big_circle_margin = 0x7f0704cb;

  public static final int notification_content_margin_start = 0x7f0704cc;

  public static final int notification_large_icon_height = 0x7f0704cd;

  public static final int notification_large_icon_width = 0x7f0704ce;

  public static final int notification_main_column_padding_top = 0x7f0704cf;

  public static final int notification_media_narrow_margin = 0x7f0704d0;

  public static final int notification_right_icon_size = 0x7f0704d1;

  public static final int notification_right_side_padding_top = 0x7f0704d2;

  public static final int notification_small_icon_background_padding = 0x7f0704d3;

  public static final int notification_small_icon_size_as_large = 0x7f0704d4;

  public static final int notification_subtext_size = 0x7f0704d5;

  public static final int notification_top_pad = 0x7f0704d6;

  public static final int notification_top_pad_large_text = 0x7f0704d7;

  public static final int page_margin = 0x7f0704da;

  public static final int places_autocomplete_button_padding = 0x7f0704dc;

  public static final int places_autocomplete_overlay_padding = 0x7f0704dd;

  public static final int places_autocomplete_powered_by_google_height = 0x7f0704de;

  public static final int places_autocomplete_prediction_height = 0x7f0704df;

  public static final int places_autocomplete_prediction_primary_text = 0x7f0704e0;

  public static final int places_autocomplete_prediction_secondary_text = 0x7f0704e1;

  public static final int places_autocomplete_progress_horizontal_margin = 0x7f0704e2;

  public static final int places_autocomplete_progress_size = 0x7f0704e3;

  public static final int places_autocomplete_search_bar_button_padding = 0x7f0704e4;

  public static final int places_autocomplete_search_bar_margin = 0x7f0704e5;

  public static final int places_autocomplete_search_bar_padding = 0x7f0704e6;

  public static final int places_autocomplete_search_input_padding = 0x7f0704e7;

  public static final int places_autocomplete_search_input_text = 0x7f0704e8;

  public static final int places_autocomplete_vertical_dropdown = 0x7f0704e9;

  public static final int r1 = 0x7f0704ea;

  public static final int r2 = 0x7f0704eb;

  public static final int r3 = 0x7f0704ec;

  public static final int r4 = 0x7f0704ed;

  public static final int read_main_text = 0x7f0704ef;

  public static final int secondary_title = 0x7f0704f0;

  public static final int sliding_pane_detail_pane_width = 0x7f0704f7;

  public static final int small_label = 0x7f0704f8;

  public static final int small_title = 0x7f0704fa;

  /**
   * The sp_ run follows the same string order as the dp_ run. Two-digit names from sp_10 to sp_48
   * come first, and sp_6, sp_7, sp_8 and sp_9 close the run, because at index 3 '6' is greater
   * than '4'. The names skip from sp_25 to sp_28, but their values 0x7f07050a and 0x7f07050b are
   * consecutive.
   */
  public static final int sp_10 = 0x7f0704fb;

  public static final int sp_11 = 0x7f0704fc;

  public static final int sp_12 = 0x7f0704fd;

  public static final int sp_13 = 0x7f0704fe;

  public static final int sp_14 = 0x7f0704ff;

  public static final int sp_15 = 0x7f070500;

  public static final int sp_16 = 0x7f070501;

  public static final int sp_17 = 0x7f070502;

  public static final int sp_18 = 0x7f070503;

  public static final int sp_19 = 0x7f070504;

  public static final int sp_20 = 0x7f070505;

  public static final int sp_21 = 0x7f070506;

  public static final int sp_22 = 0x7f070507;

  public static final int sp_23 = 0x7f070508;

  public static final int sp_24 = 0x7f070509;

  public static final int sp_25 = 0x7f07050a;

  public static final int sp_28 = 0x7f07050b;

  public static final int sp_30 = 0x7f07050c;

  public static final int sp_32 = 0x7f07050d;

  public static final int sp_34 = 0x7f07050e;

  public static final int sp_36 = 0x7f07050f;

  public static final int sp_38 = 0x7f070510;

  public static final int sp_40 = 0x7f070511;

  public static final int sp_42 = 0x7f070512;

  public static final int sp_48 = 0x7f070513;

  /**
   * sp_6 follows sp_48 because at index 3 '6' (0x36) is greater than '4' (0x34). The single-digit
   * sp_ names therefore sit after every two-digit one.
   */
  public static final int sp_6 = 0x7f070514;

  public static final int sp_7 = 0x7f070515;

  public static final int sp_8 = 0x7f070516;

  public static final int sp_9 = 0x7f070517;

  /**
   * The four standard_radius entries hold consecutive values from 0x7f070518 to 0x7f07051b, in the
   * same order as their trailing digits. With a single digit each, string order and numeric order
   * agree here.
   */
  public static final int standard_radius_1 = 0x7f070518;

  public static final int standard_radius_2 = 0x7f070519;

  public static final int standard_radius_3 = 0x7f07051a;

  public static final int standard_radius_4 = 0x7f07051b;

  /**
   * The values jump from 0x7f07051b at standard_radius_4 to 0x7f070522 here, a step of 7 between
   * adjacent fields.
   */
  public static final int tooltip_corner_radius = 0x7f070522;

  public static final int tooltip_horizontal_padding = 0x7f070523;

  public static final int tooltip_margin = 0x7f070524;

  public static final int tooltip_precise_anchor_extra_offset = 0x7f070525;

  public static final int tooltip_precise_anchor_threshold = 0x7f070526;

  public static final int tooltip_vertical_padding = 0x7f070527;

  public static final int tooltip_y_offset_non_touch = 0x7f070528;

  public static final int tooltip_y_offset_touch = 0x7f070529;

  public static final int ucrop_default_crop_frame_stoke_width = 0x7f07052b;

  public static final int ucrop_default_crop_grid_stoke_width = 0x7f07052c;

  public static final int ucrop_default_crop_logo_size = 0x7f07052d;

  public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f07052e;

  public static final int ucrop_default_crop_rect_corner_touch_threshold = 0x7f07052f;

  public static final int ucrop_default_crop_rect_min_size = 0x7f070530;

  public static final int ucrop_height_crop_aspect_ratio_text = 0x7f070531;

  public static final int ucrop_height_divider_shadow = 0x7f070532;

  public static final int ucrop_height_horizontal_wheel_progress_line = 0x7f070533;

  public static final int ucrop_height_wrapper_controls = 0x7f070534;

  public static final int ucrop_height_wrapper_states = 0x7f070535;

  public static final int ucrop_margin_horizontal_wheel_progress_line = 0x7f070536;

  public static final int ucrop_margin_top_controls_text = 0x7f070537;

  public static final int ucrop_margin_top_widget_text = 0x7f070538;

  public static final int ucrop_padding_crop_frame = 0x7f070539;

  public static final int ucrop_progress_size = 0x7f07053a;

  public static final int ucrop_size_dot_scale_text_view = 0x7f07053b;

  public static final int ucrop_size_wrapper_rotate_button = 0x7f07053c;

  public static final int ucrop_text_size_controls_text = 0x7f07053d;

  public static final int ucrop_text_size_widget_text = 0x7f07053e;

  public static final int ucrop_width_horizontal_wheel_progress_line = 0x7f07053f;

  /**
   * This is the last field and the highest value in the table, 0x7f070540. Across the class, the
   * low 16 bits run from 0x0000 at WheelIndicatorSize to 0x0540 here, while the upper 0x7f07 stays
   * the same throughout.
   */
  public static final int ucrop_width_middle_wheel_progress_line = 0x7f070540;
}
