/*
 * Maps names to fixed int identifiers that Android code in this package passes to resource and
 * view lookups, one public static final int per name, with no methods and no logic that runs. Each
 * value is a compile-time constant, so Java copies the number into every class that reads it, and
 * a changed value reaches those callers only after they are rebuilt. The numbers must agree with
 * the identifiers held in the app's packaged resources; otherwise a lookup by name finds a
 * different element or none. Names appear in character-code order, so capitals come before lower
 * case and digits before letters. The values mostly rise with that order but skip many numbers.
 */
package com.huawei.digitalpayment.topup;

/**
 * Declared final and given only a private constructor, so it cannot be subclassed or instantiated
 * and serves purely as a namespace for the constants below. It has no state to set up and no order
 * in which its members must be read.
 */
public final class R$id {
  /**
   * Lowest value in the class; later constants count up from 0x7f0a0000, for example BOLD is one
   * above it at 0x7f0a0001. The capitalised names from here to UnderLine fill 0x7f0a0000 to
   * 0x7f0a001e without a gap, because upper-case letters sort before every lower-case letter.
   */
  public static final int ALT = 0x7f0a0000;
  
  public static final int BOLD = 0x7f0a0001;
  
  public static final int BOTTOM_END = 0x7f0a0002;
  
  public static final int BOTTOM_START = 0x7f0a0003;
  
  /**
   * Placed after BOTTOM_START because the second character 'a' (0x61) sorts after 'O' (0x4F). The
   * four BaseQuickAdapter_ names take the consecutive values 0x7f0a0004 to 0x7f0a0007.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0004;
  
  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0005;
  
  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0006;
  
  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0007;
  
  public static final int CTRL = 0x7f0a0008;
  
  public static final int FUNCTION = 0x7f0a0009;
  
  /**
   * Sorts after FUNCTION since 'i' follows 'U' in character code, so mixed-case names interleave
   * with all-capital ones instead of forming a block of their own.
   */
  public static final int FixedBehind = 0x7f0a000a;
  
  public static final int FixedFront = 0x7f0a000b;
  
  public static final int LB = 0x7f0a000c;
  
  public static final int LT = 0x7f0a000d;
  
  public static final int MEDIUM = 0x7f0a000e;
  
  public static final int META = 0x7f0a000f;
  
  /**
   * Follows META because after the shared 'M' the next characters compare as 'E' (0x45) before 'a'
   * (0x61).
   */
  public static final int MatchLayout = 0x7f0a0010;
  
  /**
   * Distinct from the lower-case normal further down, which is 0x7f0a0653. Java names are
   * case-sensitive, so writing one in place of the other compiles without complaint yet resolves a
   * different identifier.
   */
  public static final int NORMAL = 0x7f0a0011;
  
  /**
   * Follows NORMAL rather than preceding it because after the shared 'NO' the next characters
   * compare as 'R' (0x52) before '_' (0x5F).
   */
  public static final int NO_DEBUG = 0x7f0a0012;
  
  public static final int RB = 0x7f0a0013;
  
  public static final int RT = 0x7f0a0014;
  
  public static final int SHIFT = 0x7f0a0015;
  
  public static final int SHOW_ALL = 0x7f0a0016;
  
  public static final int SHOW_PATH = 0x7f0a0017;
  
  public static final int SHOW_PROGRESS = 0x7f0a0018;
  
  public static final int SYM = 0x7f0a0019;
  
  /**
   * Another pair that differs only by case: Scale is 0x7f0a001a, while scale further down is
   * 0x7f0a07be.
   */
  public static final int Scale = 0x7f0a001a;
  
  public static final int TOP_END = 0x7f0a001b;
  
  public static final int TOP_START = 0x7f0a001c;
  
  public static final int Translate = 0x7f0a001d;
  
  /**
   * Last capitalised name and end of the unbroken run that starts at 0x7f0a0000. Its lower-case
   * counterpart underline has the separate value 0x7f0a0b2d.
   */
  public static final int UnderLine = 0x7f0a001e;
  
  /**
   * First lower-case name, continuing straight on at 0x7f0a001f after UnderLine's 0x7f0a001e.
   */
  public static final int accelerate = 0x7f0a001f;
  
  public static final int accessibility_action_clickable_span = 0x7f0a0020;
  
  /**
   * The 32 accessibility_custom_action_ names fill 0x7f0a0021 to 0x7f0a0040 in string order, not
   * numeric order: _0, _1, _10 through _19, then _2. So _2 is 0x7f0a002d, twelve above _0. The id
   * for action n therefore can never be computed as _0 plus n and must be read from its own
   * constant.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0021;
  
  public static final int accessibility_custom_action_1 = 0x7f0a0022;
  
  public static final int accessibility_custom_action_10 = 0x7f0a0023;
  
  public static final int accessibility_custom_action_11 = 0x7f0a0024;
  
  public static final int accessibility_custom_action_12 = 0x7f0a0025;
  
  public static final int accessibility_custom_action_13 = 0x7f0a0026;
  
  public static final int accessibility_custom_action_14 = 0x7f0a0027;
  
  public static final int accessibility_custom_action_15 = 0x7f0a0028;
  
  public static final int accessibility_custom_action_16 = 0x7f0a0029;
  
  public static final int accessibility_custom_action_17 = 0x7f0a002a;
  
  public static final int accessibility_custom_action_18 = 0x7f0a002b;
  
  public static final int accessibility_custom_action_19 = 0x7f0a002c;
  
  public static final int accessibility_custom_action_2 = 0x7f0a002d;
  
  public static final int accessibility_custom_action_20 = 0x7f0a002e;
  
  public static final int accessibility_custom_action_21 = 0x7f0a002f;
  
  public static final int accessibility_custom_action_22 = 0x7f0a0030;
  
  public static final int accessibility_custom_action_23 = 0x7f0a0031;
  
  public static final int accessibility_custom_action_24 = 0x7f0a0032;
  
  public static final int accessibility_custom_action_25 = 0x7f0a0033;
  
  public static final int accessibility_custom_action_26 = 0x7f0a0034;
  
  public static final int accessibility_custom_action_27 = 0x7f0a0035;
  
  public static final int accessibility_custom_action_28 = 0x7f0a0036;
  
  public static final int accessibility_custom_action_29 = 0x7f0a0037;
  
  public static final int accessibility_custom_action_3 = 0x7f0a0038;
  
  public static final int accessibility_custom_action_30 = 0x7f0a0039;
  
  public static final int accessibility_custom_action_31 = 0x7f0a003a;
  
  public static final int accessibility_custom_action_4 = 0x7f0a003b;
  
  public static final int accessibility_custom_action_5 = 0x7f0a003c;
  
  public static final int accessibility_custom_action_6 = 0x7f0a003d;
  
  public static final int accessibility_custom_action_7 = 0x7f0a003e;
  
  public static final int accessibility_custom_action_8 = 0x7f0a003f;
  
  /**
   * Highest of the accessibility_custom_action_ run at 0x7f0a0040, even though 9 is not the
   * largest suffix; _31 sits lower at 0x7f0a003a because "31" sorts before "4".
   */
  public static final int accessibility_custom_action_9 = 0x7f0a0040;
  
  /**
   * The digit '0' (0x30) sorts before every letter, so action0 precedes actionDown. The camel-case
   * actionDown, actionDownUp and actionUp in turn precede action_bar because upper-case letters
   * sort before '_'.
   */
  public static final int action0 = 0x7f0a0041;
  
  public static final int actionDown = 0x7f0a0042;
  
  public static final int actionDownUp = 0x7f0a0043;
  
  public static final int actionUp = 0x7f0a0044;
  
  public static final int action_bar = 0x7f0a0045;
  
  public static final int action_bar_activity_content = 0x7f0a0046;
  
  public static final int action_bar_container = 0x7f0a0047;
  
  public static final int action_bar_root = 0x7f0a0048;
  
  public static final int action_bar_spinner = 0x7f0a0049;
  
  public static final int action_bar_subtitle = 0x7f0a004a;
  
  public static final int action_bar_title = 0x7f0a004b;
  
  /**
   * No name in this class takes 0x7f0a004c, the number just before this value. It is the first of
   * many skipped numbers, so an integer lying between two listed values need not match any name
   * here.
   */
  public static final int action_checkStandFragment_to_discountTypeFragment = 0x7f0a004d;
  
  public static final int action_checkStandFragment_to_inAppPayPinFragment = 0x7f0a004e;
  
  public static final int action_checkStandFragment_to_payMethodFragment = 0x7f0a004f;
  
  public static final int action_container = 0x7f0a0050;
  
  public static final int action_context_bar = 0x7f0a0051;
  
  public static final int action_divider = 0x7f0a0052;
  
  public static final int action_emptyFragment_to_inAppPayPinFragment = 0x7f0a0053;
  
  public static final int action_image = 0x7f0a0054;
  
  public static final int action_menu_divider = 0x7f0a0055;
  
  public static final int action_menu_presenter = 0x7f0a0056;
  
  public static final int action_mode_bar = 0x7f0a0057;
  
  public static final int action_mode_bar_stub = 0x7f0a0058;
  
  public static final int action_mode_close_button = 0x7f0a0059;
  
  /**
   * This value and the next four, 0x7f0a005b, 0x7f0a005d, 0x7f0a005f, 0x7f0a0061 and 0x7f0a0063,
   * each skip one number. Neighbouring names here therefore differ by two rather than one, and add
   * at 0x7f0a0064 closes the pattern.
   */
  public static final int action_orderConfirmFragment_to_checkStandFragment = 0x7f0a005b;
  
  public static final int action_settings = 0x7f0a005d;
  
  public static final int action_text = 0x7f0a005f;
  
  public static final int actions = 0x7f0a0061;
  
  public static final int activity_chooser_view_content = 0x7f0a0063;
  
  public static final int add = 0x7f0a0064;
  
  public static final int adjust_height = 0x7f0a0066;
  
  public static final int adjust_width = 0x7f0a0067;
  
  /**
   * The 37 album_ names take the unbroken range 0x7f0a0071 to 0x7f0a0095, from album_bottom to
   * album_total_tv. The jump from adjust_width at 0x7f0a0067 leaves 0x7f0a0068 to 0x7f0a0070
   * without a name here.
   */
  public static final int album_bottom = 0x7f0a0071;
  
  public static final int album_camera_iv = 0x7f0a0072;
  
  public static final int album_close_iv = 0x7f0a0073;
  
  public static final int album_done_tv = 0x7f0a0074;
  
  public static final int album_dropdown_iv = 0x7f0a0075;
  
  public static final int album_duration_tv = 0x7f0a0076;
  
  public static final int album_gif_iv = 0x7f0a0077;
  
  public static final int album_header = 0x7f0a0078;
  
  public static final int album_item_iv = 0x7f0a0079;
  
  public static final int album_item_photo_view = 0x7f0a007a;
  
  public static final int album_media_rv = 0x7f0a007b;
  
  public static final int album_original = 0x7f0a007c;
  
  public static final int album_original_iv = 0x7f0a007d;
  
  public static final int album_original_tv = 0x7f0a007e;
  
  public static final int album_preview_back_iv = 0x7f0a007f;
  
  public static final int album_preview_bottom = 0x7f0a0080;
  
  public static final int album_preview_container = 0x7f0a0081;
  
  public static final int album_preview_done_tv = 0x7f0a0082;
  
  public static final int album_preview_header = 0x7f0a0083;
  
  public static final int album_preview_original = 0x7f0a0084;
  
  public static final int album_preview_original_iv = 0x7f0a0085;
  
  public static final int album_preview_original_tv = 0x7f0a0086;
  
  public static final int album_preview_select = 0x7f0a0087;
  
  public static final int album_preview_select_iv = 0x7f0a0088;
  
  public static final int album_preview_selected_rv = 0x7f0a0089;
  
  public static final int album_preview_title_tv = 0x7f0a008a;
  
  public static final int album_preview_total_tv = 0x7f0a008b;
  
  public static final int album_preview_tv = 0x7f0a008c;
  
  public static final int album_preview_view_pager = 0x7f0a008d;
  
  public static final int album_select_tv = 0x7f0a008e;
  
  public static final int album_select_v = 0x7f0a008f;
  
  public static final int album_selected_item_camera = 0x7f0a0090;
  
  public static final int album_selected_item_frame = 0x7f0a0091;
  
  public static final int album_selected_item_iv = 0x7f0a0092;
  
  public static final int album_selected_item_mask = 0x7f0a0093;
  
  public static final int album_selected_mask = 0x7f0a0094;
  
  public static final int album_total_tv = 0x7f0a0095;
  
  public static final int alertTitle = 0x7f0a0096;
  
  public static final int aligned = 0x7f0a0097;
  
  public static final int all = 0x7f0a0098;
  
  public static final int allStates = 0x7f0a0099;
  
  public static final int always = 0x7f0a009a;
  
  /**
   * Resumes at 0x7f0a00a1 after always at 0x7f0a009a, so the six numbers 0x7f0a009b to 0x7f0a00a0
   * have no name in this class.
   */
  public static final int animateToEnd = 0x7f0a00a1;
  
  public static final int animateToStart = 0x7f0a00a2;
  
  public static final int antiClockwise = 0x7f0a00a3;
  
  public static final int anticipate = 0x7f0a00a4;
  
  public static final int app_bar = 0x7f0a00a6;
  
  public static final int app_bar_layout = 0x7f0a00a7;
  
  public static final int apply_voucher_line = 0x7f0a00ac;
  
  public static final int arc = 0x7f0a00ad;
  
  public static final int arrow_dialog_title = 0x7f0a00ae;
  
  public static final int arrow_icon = 0x7f0a00af;
  
  public static final int asConfigured = 0x7f0a00b5;
  
  public static final int async = 0x7f0a00b6;
  
  public static final int auto = 0x7f0a00ba;
  
  public static final int autoComplete = 0x7f0a00bb;
  
  public static final int autoCompleteToEnd = 0x7f0a00bc;
  
  public static final int autoCompleteToStart = 0x7f0a00bd;
  
  public static final int bank_cash_out = 0x7f0a00cb;
  
  public static final int barrier = 0x7f0a00d1;
  
  public static final int base_container = 0x7f0a00d3;
  
  public static final int base_toolbar = 0x7f0a00d4;
  
  public static final int baseline = 0x7f0a00d5;
  
  public static final int beginning = 0x7f0a00d7;
  
  public static final int bestChoice = 0x7f0a00d8;
  
  public static final int bg_view = 0x7f0a00da;
  
  public static final int billLayout = 0x7f0a00dd;
  
  public static final int billTitle = 0x7f0a00de;
  
  public static final int billTitleStar = 0x7f0a00df;
  
  public static final int billerInputView = 0x7f0a00e0;
  
  public static final int billerLine = 0x7f0a00e1;
  
  public static final int billerName = 0x7f0a00e2;
  
  public static final int billerSelectIv = 0x7f0a00e3;
  
  public static final int blocking = 0x7f0a00e7;
  
  public static final int bottom = 0x7f0a00e9;
  
  public static final int bottom_to_top = 0x7f0a00ef;
  
  public static final int bounce = 0x7f0a00f2;
  
  public static final int bt_add_new_vehicle = 0x7f0a00f6;
  
  public static final int bt_agree = 0x7f0a00f7;
  
  public static final int bt_reject = 0x7f0a00f8;
  
  /**
   * Camel-case btnConfirm, btnNext and btnUpdateLater come before every btn_ name because 'C', 'N'
   * and 'U' sort before '_'. btnConfirm (0x7f0a00fa) and btn_confirm (0x7f0a0110) are separate
   * identifiers, as are btnNext (0x7f0a00ff) and btn_next (0x7f0a011b).
   */
  public static final int btnConfirm = 0x7f0a00fa;
  
  public static final int btnNext = 0x7f0a00ff;
  
  public static final int btnUpdateLater = 0x7f0a0104;
  
  /**
   * btn_cancel (0x7f0a0109) and btn_cancle (0x7f0a010a) differ only in letter order, yet they are
   * separate identifiers one apart. Each must be used exactly as spelled, since the other still
   * compiles and resolves to a different element.
   */
  public static final int btn_cancel = 0x7f0a0109;
  
  public static final int btn_cancle = 0x7f0a010a;
  
  public static final int btn_change_amount = 0x7f0a010b;
  
  public static final int btn_confirm = 0x7f0a0110;
  
  public static final int btn_keys = 0x7f0a0117;
  
  public static final int btn_next = 0x7f0a011b;
  
  public static final int btn_retake = 0x7f0a0125;
  
  public static final int btn_search_again = 0x7f0a0127;
  
  public static final int btn_sure = 0x7f0a012f;
  
  public static final int btn_take_photo = 0x7f0a0130;
  
  public static final int btn_top_up_pay = 0x7f0a0131;
  
  public static final int btn_update = 0x7f0a0132;
  
  public static final int btn_upgrade = 0x7f0a0133;
  
  public static final int buttonPanel = 0x7f0a0136;
  
  public static final int buy_airtime = 0x7f0a0138;
  
  public static final int buy_package = 0x7f0a0139;
  
  public static final int callMeasure = 0x7f0a013d;
  
  public static final int cancel = 0x7f0a0141;
  
  public static final int cancel_action = 0x7f0a0142;
  
  public static final int cancel_button = 0x7f0a0144;
  
  public static final int capture_container = 0x7f0a0146;
  
  public static final int capture_title = 0x7f0a0147;
  
  public static final int carryVelocity = 0x7f0a014c;
  
  public static final int cb_check = 0x7f0a0151;
  
  public static final int cb_check_box = 0x7f0a0152;
  
  public static final int cb_is_checked = 0x7f0a0157;
  
  public static final int cb_select = 0x7f0a0159;
  
  public static final int center = 0x7f0a015c;
  
  public static final int centerCrop = 0x7f0a015d;
  
  public static final int centerInside = 0x7f0a015e;
  
  public static final int center_horizontal = 0x7f0a015f;
  
  public static final int center_vertical = 0x7f0a0160;
  
  public static final int chain = 0x7f0a0161;
  
  public static final int chain2 = 0x7f0a0162;
  
  /**
   * Has its own value 0x7f0a016e, distinct from the three action_checkStandFragment_to_
   * identifiers at 0x7f0a004d to 0x7f0a004f; a shared name prefix says nothing about a shared or
   * nearby number.
   */
  public static final int checkStandFragment = 0x7f0a016e;
  
  public static final int check_folder_iv = 0x7f0a016f;
  
  public static final int checkbox = 0x7f0a0170;
  
  public static final int checked = 0x7f0a0171;
  
  public static final int choose_amount = 0x7f0a0172;
  
  public static final int choose_coupon_title = 0x7f0a0174;
  
  public static final int chronometer = 0x7f0a0175;
  
  public static final int circle_center = 0x7f0a0176;
  
  /**
   * The cl_ names rise from 0x7f0a018c to 0x7f0a01b5 with frequent holes, for instance cl_bg at
   * 0x7f0a0190 and cl_bottom at 0x7f0a0192. Consecutive names here are not consecutive numbers.
   */
  public static final int cl_air_time_container = 0x7f0a018c;
  
  public static final int cl_bg = 0x7f0a0190;
  
  public static final int cl_bottom = 0x7f0a0192;
  
  public static final int cl_close_toolbar = 0x7f0a0194;
  
  public static final int cl_container = 0x7f0a0195;
  
  public static final int cl_content = 0x7f0a0196;
  
  public static final int cl_coupon_container = 0x7f0a0198;
  
  public static final int cl_coupon_value = 0x7f0a0199;
  
  public static final int cl_dialog = 0x7f0a019e;
  
  public static final int cl_discount_type = 0x7f0a019f;
  
  public static final int cl_empty = 0x7f0a01a2;
  
  public static final int cl_end = 0x7f0a01a3;
  
  public static final int cl_input = 0x7f0a01a8;
  
  public static final int cl_open_toolbar = 0x7f0a01ac;
  
  public static final int cl_payment_method = 0x7f0a01ae;
  
  public static final int cl_progress_bar = 0x7f0a01b0;
  
  public static final int cl_select = 0x7f0a01b4;
  
  public static final int cl_start = 0x7f0a01b5;
  
  public static final int clear_text = 0x7f0a01c0;
  
  public static final int clip_horizontal = 0x7f0a01c1;
  
  public static final int clip_vertical = 0x7f0a01c2;
  
  public static final int clockwise = 0x7f0a01c3;
  
  public static final int closest = 0x7f0a01c6;
  
  public static final int collapseActionView = 0x7f0a01c7;
  
  public static final int commonInputLayout = 0x7f0a01c8;
  
  public static final int compress = 0x7f0a01ca;
  
  public static final int confirm = 0x7f0a01cb;
  
  public static final int confirm_button = 0x7f0a01cd;
  
  public static final int constraint = 0x7f0a01ce;
  
  public static final int constraintLayout = 0x7f0a01cf;
  
  public static final int container = 0x7f0a01d7;
  
  public static final int content = 0x7f0a01d9;
  
  public static final int contentPanel = 0x7f0a01de;
  
  public static final int contiguous = 0x7f0a01e4;
  
  public static final int continuousVelocity = 0x7f0a01e5;
  
  public static final int controls_shadow = 0x7f0a01e6;
  
  public static final int controls_wrapper = 0x7f0a01e7;
  
  public static final int coordinator = 0x7f0a01ea;
  
  public static final int cos = 0x7f0a01eb;
  
  public static final int counterclockwise = 0x7f0a01ed;
  
  public static final int ctlCollapsingLayout = 0x7f0a01f5;
  
  public static final int currencylayout = 0x7f0a01f6;
  
  public static final int currentState = 0x7f0a01f7;
  
  public static final int custom = 0x7f0a01f8;
  
  public static final int customPanel = 0x7f0a01f9;
  
  public static final int cut = 0x7f0a01ff;
  
  public static final int cycle_indicator = 0x7f0a0205;
  
  public static final int cycle_title = 0x7f0a0206;
  
  public static final int cycle_view = 0x7f0a0207;
  
  public static final int cycle_view_pager = 0x7f0a0208;
  
  public static final int dark = 0x7f0a0209;
  
  public static final int dataBinding = 0x7f0a020c;
  
  public static final int date_picker_actions = 0x7f0a0211;
  
  public static final int datumAuto = 0x7f0a0212;
  
  public static final int datumHeight = 0x7f0a0213;
  
  public static final int datumWidth = 0x7f0a0214;
  
  public static final int decelerate = 0x7f0a021a;
  
  public static final int decelerateAndComplete = 0x7f0a021b;
  
  public static final int decor_content_parent = 0x7f0a021c;
  
  public static final int default_activity_button = 0x7f0a021d;
  
  public static final int deltaRelative = 0x7f0a021f;
  
  public static final int design_bottom_sheet = 0x7f0a0226;
  
  public static final int design_menu_item_action_area = 0x7f0a0227;
  
  public static final int design_menu_item_action_area_stub = 0x7f0a0228;
  
  public static final int design_menu_item_text = 0x7f0a0229;
  
  public static final int design_navigation_view = 0x7f0a022a;
  
  public static final int dialog_bottom_icon = 0x7f0a022d;
  
  public static final int dialog_bottom_label = 0x7f0a022e;
  
  public static final int dialog_button = 0x7f0a022f;
  
  public static final int dialog_cancel = 0x7f0a0230;
  
  public static final int dialog_footer_container = 0x7f0a0231;
  
  public static final int dialog_grant_info = 0x7f0a0232;
  
  public static final int dialog_header_container = 0x7f0a0233;
  
  public static final int dialog_icon = 0x7f0a0234;
  
  public static final int dialog_image = 0x7f0a0235;
  
  public static final int dialog_line = 0x7f0a0236;
  
  public static final int dialog_miniprogram_info = 0x7f0a0238;
  
  public static final int dialog_text = 0x7f0a0239;
  
  public static final int dialog_title = 0x7f0a023a;
  
  public static final int dialog_view_container = 0x7f0a023b;
  
  public static final int digitalVirtualKeyboardView = 0x7f0a023c;
  
  public static final int disableHome = 0x7f0a023f;
  
  public static final int discountTypeFragment = 0x7f0a0244;
  
  public static final int disjoint = 0x7f0a0245;
  
  public static final int displayRecycler = 0x7f0a024a;
  
  public static final int display_view = 0x7f0a024b;
  
  public static final int division_line = 0x7f0a0250;
  
  public static final int dot = 0x7f0a0252;
  
  public static final int dragAnticlockwise = 0x7f0a0254;
  
  public static final int dragClockwise = 0x7f0a0255;
  
  public static final int dragDown = 0x7f0a0256;
  
  public static final int dragEnd = 0x7f0a0257;
  
  public static final int dragLeft = 0x7f0a0258;
  
  public static final int dragRight = 0x7f0a0259;
  
  public static final int dragStart = 0x7f0a025a;
  
  public static final int dragUp = 0x7f0a025b;
  
  public static final int dropdown_menu = 0x7f0a025d;
  
  public static final int easeIn = 0x7f0a0260;
  
  public static final int easeInOut = 0x7f0a0261;
  
  public static final int easeOut = 0x7f0a0262;
  
  public static final int east = 0x7f0a0263;
  
  public static final int editText_no = 0x7f0a0269;
  
  public static final int edit_phone_number = 0x7f0a026f;
  
  public static final int edit_pin = 0x7f0a0270;
  
  public static final int edit_query = 0x7f0a0271;
  
  public static final int elastic = 0x7f0a0276;
  
  public static final int emptyFragment = 0x7f0a027b;
  
  public static final int emptyview = 0x7f0a027e;
  
  public static final int end = 0x7f0a027f;
  
  public static final int endToStart = 0x7f0a0281;
  
  public static final int end_padder = 0x7f0a0282;
  
  public static final int enter_close = 0x7f0a0287;
  
  public static final int enter_keyboard = 0x7f0a0288;
  
  public static final int enter_pin = 0x7f0a028b;
  
  public static final int enter_title = 0x7f0a028c;
  
  public static final int etNote = 0x7f0a0297;
  
  public static final int et_amount = 0x7f0a029c;
  
  public static final int et_amount_click_view = 0x7f0a029d;
  
  public static final int et_input = 0x7f0a02a2;
  
  public static final int et_input_amount = 0x7f0a02a3;
  
  public static final int et_km = 0x7f0a02a5;
  
  public static final int et_mobile_number = 0x7f0a02a6;
  
  public static final int et_phone = 0x7f0a02aa;
  
  public static final int et_search = 0x7f0a02af;
  
  public static final int etv_content = 0x7f0a02b6;
  
  public static final int expand_activities_button = 0x7f0a02b8;
  
  public static final int expanded_menu = 0x7f0a02b9;
  
  public static final int fade = 0x7f0a02bc;
  
  public static final int fg_wallet = 0x7f0a02c2;
  
  public static final int fill = 0x7f0a02cc;
  
  public static final int fill_horizontal = 0x7f0a02d0;
  
  public static final int fill_vertical = 0x7f0a02d1;
  
  public static final int filled = 0x7f0a02d2;
  
  public static final int fingerprint_description = 0x7f0a02d8;
  
  public static final int fingerprint_error = 0x7f0a02d9;
  
  public static final int fingerprint_icon = 0x7f0a02da;
  
  public static final int fingerprint_subtitle = 0x7f0a02db;
  
  public static final int fitCenter = 0x7f0a02dc;
  
  public static final int fitEnd = 0x7f0a02dd;
  
  public static final int fitStart = 0x7f0a02de;
  
  public static final int fitXY = 0x7f0a02e0;
  
  public static final int fixed = 0x7f0a02e1;
  
  public static final int fl_container = 0x7f0a02e4;
  
  public static final int fl_data_package_group = 0x7f0a02e5;
  
  public static final int fl_history = 0x7f0a02e6;
  
  public static final int flip = 0x7f0a02e9;
  
  public static final int floating = 0x7f0a02ea;
  
  public static final int folder_cover_iv = 0x7f0a02eb;
  
  public static final int folder_list_container = 0x7f0a02ec;
  
  public static final int folder_name_tv = 0x7f0a02ed;
  
  public static final int folder_title_tv = 0x7f0a02ee;
  
  public static final int forever = 0x7f0a02f6;
  
  public static final int forget_pin = 0x7f0a02f7;
  
  public static final int fragment_container_view_tag = 0x7f0a02fb;
  
  public static final int frost = 0x7f0a02ff;
  
  public static final int fullscreen_header = 0x7f0a0300;
  
  public static final int ghost_view = 0x7f0a0306;
  
  public static final int ghost_view_holder = 0x7f0a0307;
  
  public static final int glide_custom_view_target_tag = 0x7f0a0308;
  
  public static final int gone = 0x7f0a030a;
  
  public static final int grant_icon = 0x7f0a030b;
  
  public static final int grant_text = 0x7f0a030c;
  
  public static final int group_divider = 0x7f0a0315;
  
  public static final int guideline = 0x7f0a0318;
  
  public static final int gv_keybord = 0x7f0a031d;
  
  public static final int header_title = 0x7f0a031e;
  
  public static final int height_bias = 0x7f0a031f;
  
  public static final int home = 0x7f0a0323;
  
  public static final int homeAsUp = 0x7f0a0324;
  
  public static final int honorRequest = 0x7f0a0327;
  
  public static final int horizontal_only = 0x7f0a0328;
  
  public static final int hybrid = 0x7f0a0329;
  
  public static final int icon = 0x7f0a032a;
  
  public static final int icon_group = 0x7f0a032d;
  
  public static final int icon_only = 0x7f0a032f;
  
  public static final int id_top_up_data = 0x7f0a0336;
  
  public static final int id_top_up_voice = 0x7f0a0337;
  
  public static final int ifRoom = 0x7f0a033d;
  
  public static final int ignore = 0x7f0a033e;
  
  public static final int ignoreRequest = 0x7f0a033f;
  
  public static final int image = 0x7f0a0340;
  
  public static final int imageView = 0x7f0a0344;
  
  public static final int imageView3 = 0x7f0a0347;
  
  public static final int image_view_crop = 0x7f0a0357;
  
  public static final int image_view_logo = 0x7f0a0358;
  
  public static final int image_view_state_aspect_ratio = 0x7f0a0359;
  
  public static final int image_view_state_rotate = 0x7f0a035a;
  
  public static final int image_view_state_scale = 0x7f0a035b;
  
  public static final int imageselectdown = 0x7f0a035d;
  
  public static final int img = 0x7f0a035f;
  
  public static final int imgDelete = 0x7f0a0360;
  
  public static final int img_dialog_title = 0x7f0a0366;
  
  public static final int img_icon = 0x7f0a0368;
  
  public static final int img_ischecked = 0x7f0a0369;
  
  /**
   * img_pass1 to img_pass6 hold the consecutive values 0x7f0a036b to 0x7f0a0370, so in this table
   * img_passk equals img_pass1 plus k minus 1 for k from 1 to 6; for example img_pass4 is
   * 0x7f0a036e. That arithmetic works only because every suffix is a single digit, unlike the
   * two-digit accessibility_custom_action_ run.
   */
  public static final int img_pass1 = 0x7f0a036b;
  
  public static final int img_pass2 = 0x7f0a036c;
  
  public static final int img_pass3 = 0x7f0a036d;
  
  public static final int img_pass4 = 0x7f0a036e;
  
  public static final int img_pass5 = 0x7f0a036f;
  
  public static final int img_pass6 = 0x7f0a0370;
  
  public static final int immediateStop = 0x7f0a0375;
  
  public static final int inAppPayPinFragment = 0x7f0a0376;
  
  public static final int in_app_nav = 0x7f0a0377;
  
  public static final int include_toolbar_close = 0x7f0a0379;
  
  public static final int include_toolbar_open = 0x7f0a037a;
  
  public static final int included = 0x7f0a037b;
  
  public static final int info = 0x7f0a037e;
  
  public static final int inputAddnote = 0x7f0a037f;
  
  public static final int inputAmount = 0x7f0a0380;
  
  public static final int inputEndPaymentDate = 0x7f0a0385;
  
  public static final int inputPlateNumber = 0x7f0a038c;
  
  public static final int inputReceiverMobileNumber = 0x7f0a038d;
  
  public static final int inputRemarks = 0x7f0a038e;
  
  public static final int inputReminderName = 0x7f0a038f;
  
  public static final int inputSelectPaymentFrequency = 0x7f0a0391;
  
  public static final int inputSendReminderInAdvance = 0x7f0a0392;
  
  public static final int inputStartingPaymentDate = 0x7f0a0394;
  
  public static final int input_amount = 0x7f0a0395;
  
  public static final int input_buyPackage = 0x7f0a0398;
  
  public static final int input_by_account_number = 0x7f0a0399;
  
  public static final int input_by_service_number = 0x7f0a039a;
  
  public static final int input_merchant_id = 0x7f0a03a1;
  
  public static final int input_mobile_number = 0x7f0a03a2;
  
  public static final int input_operator_id = 0x7f0a03a3;
  
  public static final int input_select_fuel_type = 0x7f0a03a6;
  
  public static final int input_set_amount = 0x7f0a03a8;
  
  public static final int invisible = 0x7f0a03b5;
  
  public static final int inward = 0x7f0a03b6;
  
  public static final int italic = 0x7f0a03ba;
  
  public static final int item_touch_helper_previous_elevation = 0x7f0a03c7;
  
  /**
   * Camel-case iv names sort before every iv_ name and are separate from their underscore twins.
   * ivBack is 0x7f0a03cf while iv_back is 0x7f0a0411, and ivClose and iv_close, ivDelete and
   * iv_delete, and ivIcon and iv_icon are likewise distinct pairs.
   */
  public static final int ivAvatar = 0x7f0a03ce;
  
  public static final int ivBack = 0x7f0a03cf;
  
  public static final int ivClose = 0x7f0a03d9;
  
  public static final int ivDelete = 0x7f0a03db;
  
  public static final int ivIcon = 0x7f0a03ec;
  
  public static final int ivLeft = 0x7f0a03ed;
  
  public static final int ivRight = 0x7f0a03fb;
  
  public static final int iv_amount_close = 0x7f0a0409;
  
  public static final int iv_arrow_right = 0x7f0a040d;
  
  public static final int iv_back = 0x7f0a0411;
  
  public static final int iv_background = 0x7f0a0413;
  
  public static final int iv_bg_update = 0x7f0a0418;
  
  public static final int iv_bill = 0x7f0a0419;
  
  public static final int iv_blus = 0x7f0a041b;
  
  public static final int iv_check = 0x7f0a041f;
  
  public static final int iv_close = 0x7f0a0420;
  
  public static final int iv_coupon = 0x7f0a0427;
  
  public static final int iv_del_content = 0x7f0a0428;
  
  public static final int iv_delete = 0x7f0a0429;
  
  public static final int iv_edit = 0x7f0a042d;
  
  public static final int iv_empty = 0x7f0a0431;
  
  public static final int iv_empty_content = 0x7f0a0432;
  
  public static final int iv_empty_icon = 0x7f0a0433;
  
  public static final int iv_face_id = 0x7f0a0434;
  
  public static final int iv_face_id_logo = 0x7f0a0435;
  
  public static final int iv_for_other = 0x7f0a043d;
  
  public static final int iv_for_self = 0x7f0a043e;
  
  public static final int iv_for_total = 0x7f0a043f;
  
  public static final int iv_freshing = 0x7f0a0441;
  
  public static final int iv_get_contact = 0x7f0a044a;
  
  public static final int iv_head = 0x7f0a044e;
  
  public static final int iv_hot_cash_back = 0x7f0a0450;
  
  public static final int iv_icon = 0x7f0a0451;
  
  public static final int iv_input_error = 0x7f0a0456;
  
  public static final int iv_left_icon = 0x7f0a045b;
  
  public static final int iv_loading = 0x7f0a045d;
  
  public static final int iv_logo = 0x7f0a045f;
  
  public static final int iv_msisdn_scan = 0x7f0a0465;
  
  public static final int iv_operator_logo = 0x7f0a046c;
  
  public static final int iv_progress = 0x7f0a0477;
  
  public static final int iv_promotion_image = 0x7f0a0479;
  
  public static final int iv_pwd_mode = 0x7f0a047a;
  
  public static final int iv_qr_code = 0x7f0a047c;
  
  public static final int iv_qr_container = 0x7f0a047e;
  
  public static final int iv_review = 0x7f0a0485;
  
  public static final int iv_right_icon = 0x7f0a0487;
  
  public static final int iv_right_more_icon = 0x7f0a0488;
  
  public static final int iv_search_delete = 0x7f0a048d;
  
  public static final int iv_select_contacts = 0x7f0a0491;
  
  public static final int iv_selected = 0x7f0a0492;
  
  public static final int iv_serrate_bg = 0x7f0a0493;
  
  public static final int iv_topup_extra = 0x7f0a04a4;
  
  public static final int iv_vehicle = 0x7f0a04a9;
  
  public static final int iv_wallet = 0x7f0a04b0;
  
  public static final int jumpToEnd = 0x7f0a04b4;
  
  public static final int jumpToStart = 0x7f0a04b5;
  
  public static final int labeled = 0x7f0a04b7;
  
  /**
   * last_click_time (0x7f0a04b9) and view_last_click_time (0x7f0a0b69) are separate identifiers.
   * Any value recorded under one of them cannot be found under the other.
   */
  public static final int last_click_time = 0x7f0a04b9;
  
  public static final int layout = 0x7f0a04bb;
  
  public static final int layout_aspect_ratio = 0x7f0a04bc;
  
  public static final int layout_fee = 0x7f0a04bf;
  
  public static final int layout_method = 0x7f0a04c0;
  
  public static final int layout_original = 0x7f0a04c1;
  
  public static final int layout_rotate_wheel = 0x7f0a04c2;
  
  public static final int layout_scale_wheel = 0x7f0a04c3;
  
  public static final int lb_confirm = 0x7f0a04c8;
  
  public static final int lb_next = 0x7f0a04cc;
  
  public static final int lb_submit = 0x7f0a04d0;
  
  public static final int left = 0x7f0a04d1;
  
  /**
   * leftToRight (0x7f0a04d2) and left_to_right (0x7f0a04d4) are separate constants, and the same
   * holds for rightToLeft and right_to_left lower down.
   */
  public static final int leftToRight = 0x7f0a04d2;
  
  public static final int left_to_right = 0x7f0a04d4;
  
  public static final int life_flag_icon_left = 0x7f0a04d7;
  
  public static final int life_flag_icon_right = 0x7f0a04d8;
  
  public static final int light = 0x7f0a04d9;
  
  public static final int line = 0x7f0a04da;
  
  /**
   * line1, line2 and line3 are 0x7f0a04db to 0x7f0a04dd in a row, but line_bottom jumps to
   * 0x7f0a04e6, skipping eight numbers.
   */
  public static final int line1 = 0x7f0a04db;
  
  public static final int line2 = 0x7f0a04dc;
  
  public static final int line3 = 0x7f0a04dd;
  
  public static final int line_bottom = 0x7f0a04e6;
  
  public static final int line_middle = 0x7f0a04ea;
  
  public static final int line_top = 0x7f0a04ed;
  
  public static final int linear = 0x7f0a04f0;
  
  public static final int listMode = 0x7f0a04f6;
  
  public static final int list_item = 0x7f0a04f7;
  
  public static final int llCarCode = 0x7f0a04fd;
  
  public static final int llNoRecord = 0x7f0a0506;
  
  public static final int llRegion = 0x7f0a0509;
  
  public static final int llWoreda = 0x7f0a0513;
  
  public static final int ll_amount = 0x7f0a0519;
  
  public static final int ll_apply_voucher = 0x7f0a051c;
  
  public static final int ll_bg_container = 0x7f0a051d;
  
  public static final int ll_btn = 0x7f0a0520;
  
  public static final int ll_button = 0x7f0a0521;
  
  public static final int ll_confirm = 0x7f0a0525;
  
  public static final int ll_container = 0x7f0a0526;
  
  public static final int ll_content = 0x7f0a0527;
  
  public static final int ll_continue = 0x7f0a0528;
  
  public static final int ll_coupon_container = 0x7f0a0529;
  
  public static final int ll_date = 0x7f0a052a;
  
  public static final int ll_deposit_container = 0x7f0a052b;
  
  public static final int ll_discount_container = 0x7f0a052d;
  
  public static final int ll_display_item = 0x7f0a052e;
  
  public static final int ll_empty_view = 0x7f0a0532;
  
  public static final int ll_field_list = 0x7f0a0535;
  
  public static final int ll_input = 0x7f0a0540;
  
  public static final int ll_keybroad = 0x7f0a0541;
  
  public static final int ll_no_transfer_history = 0x7f0a054e;
  
  public static final int ll_pay_for_merchant = 0x7f0a0550;
  
  public static final int ll_pay_method = 0x7f0a0552;
  
  public static final int ll_pay_method_container = 0x7f0a0553;
  
  public static final int ll_select = 0x7f0a0561;
  
  public static final int ll_set_schedule_payment = 0x7f0a0562;
  
  public static final int ll_space = 0x7f0a0564;
  
  public static final int ll_tab = 0x7f0a0566;
  
  public static final int ll_top = 0x7f0a056b;
  
  public static final int ll_top_up_data_item = 0x7f0a056c;
  
  public static final int ll_top_up_item = 0x7f0a056d;
  
  public static final int ll_top_up_operator_item = 0x7f0a056e;
  
  /**
   * The four load_more_ names, followed by loading_progress and loading_text, take the consecutive
   * values 0x7f0a0572 to 0x7f0a0577.
   */
  public static final int load_more_load_complete_view = 0x7f0a0572;
  
  public static final int load_more_load_end_view = 0x7f0a0573;
  
  public static final int load_more_load_fail_view = 0x7f0a0574;
  
  public static final int load_more_loading_view = 0x7f0a0575;
  
  public static final int loading_progress = 0x7f0a0576;
  
  public static final int loading_text = 0x7f0a0577;
  
  /**
   * masked at 0x7f0a05a2 follows loading_text at 0x7f0a0577, leaving forty-two numbers between
   * them with no name in this class.
   */
  public static final int masked = 0x7f0a05a2;
  
  public static final int match_constraint = 0x7f0a05a4;
  
  public static final int match_parent = 0x7f0a05a5;
  
  /**
   * The material_ names run from 0x7f0a05a6 to 0x7f0a05b9 but skip 0x7f0a05a7 and 0x7f0a05aa. As a
   * result, material_clock_face is two above material_clock_display, not one.
   */
  public static final int material_clock_display = 0x7f0a05a6;
  
  public static final int material_clock_face = 0x7f0a05a8;
  
  public static final int material_clock_hand = 0x7f0a05a9;
  
  public static final int material_clock_period_am_button = 0x7f0a05ab;
  
  public static final int material_clock_period_pm_button = 0x7f0a05ac;
  
  public static final int material_clock_period_toggle = 0x7f0a05ad;
  
  public static final int material_hour_text_input = 0x7f0a05ae;
  
  public static final int material_hour_tv = 0x7f0a05af;
  
  public static final int material_label = 0x7f0a05b0;
  
  public static final int material_minute_text_input = 0x7f0a05b1;
  
  public static final int material_minute_tv = 0x7f0a05b2;
  
  public static final int material_textinput_timepicker = 0x7f0a05b3;
  
  public static final int material_timepicker_cancel_button = 0x7f0a05b4;
  
  public static final int material_timepicker_container = 0x7f0a05b5;
  
  public static final int material_timepicker_mode_button = 0x7f0a05b6;
  
  public static final int material_timepicker_ok_button = 0x7f0a05b7;
  
  public static final int material_timepicker_view = 0x7f0a05b8;
  
  public static final int material_value_index = 0x7f0a05b9;
  
  public static final int matrix = 0x7f0a05ba;
  
  public static final int media_actions = 0x7f0a05bb;
  
  public static final int media_controller_compat_view_tag = 0x7f0a05bc;
  
  public static final int media_count_tv = 0x7f0a05bd;
  
  public static final int menu_crop = 0x7f0a05c2;
  
  public static final int menu_loader = 0x7f0a05c8;
  
  public static final int message = 0x7f0a05d0;
  
  public static final int middle = 0x7f0a05d5;
  
  public static final int mini = 0x7f0a05d7;
  
  public static final int mode_forever = 0x7f0a05f0;
  
  public static final int mode_once = 0x7f0a05f1;
  
  public static final int month_grid = 0x7f0a05f2;
  
  public static final int month_navigation_bar = 0x7f0a05f3;
  
  public static final int month_navigation_fragment_toggle = 0x7f0a05f4;
  
  public static final int month_navigation_next = 0x7f0a05f5;
  
  public static final int month_navigation_previous = 0x7f0a05f6;
  
  public static final int month_title = 0x7f0a05f7;
  
  public static final int motion_base = 0x7f0a05fc;
  
  /**
   * The 23 mtrl_ names fill 0x7f0a0603 to 0x7f0a0619 without a gap, ordered by the text after the
   * prefix.
   */
  public static final int mtrl_anchor_parent = 0x7f0a0603;
  
  public static final int mtrl_calendar_day_selector_frame = 0x7f0a0604;
  
  public static final int mtrl_calendar_days_of_week = 0x7f0a0605;
  
  public static final int mtrl_calendar_frame = 0x7f0a0606;
  
  public static final int mtrl_calendar_main_pane = 0x7f0a0607;
  
  public static final int mtrl_calendar_months = 0x7f0a0608;
  
  public static final int mtrl_calendar_selection_frame = 0x7f0a0609;
  
  public static final int mtrl_calendar_text_input_frame = 0x7f0a060a;
  
  public static final int mtrl_calendar_year_selector_frame = 0x7f0a060b;
  
  public static final int mtrl_card_checked_layer_id = 0x7f0a060c;
  
  public static final int mtrl_child_content_container = 0x7f0a060d;
  
  public static final int mtrl_internal_children_alpha_tag = 0x7f0a060e;
  
  public static final int mtrl_motion_snapshot_view = 0x7f0a060f;
  
  public static final int mtrl_picker_fullscreen = 0x7f0a0610;
  
  public static final int mtrl_picker_header = 0x7f0a0611;
  
  public static final int mtrl_picker_header_selection_text = 0x7f0a0612;
  
  public static final int mtrl_picker_header_title_and_selection = 0x7f0a0613;
  
  public static final int mtrl_picker_header_toggle = 0x7f0a0614;
  
  public static final int mtrl_picker_text_input_date = 0x7f0a0615;
  
  public static final int mtrl_picker_text_input_range_end = 0x7f0a0616;
  
  public static final int mtrl_picker_text_input_range_start = 0x7f0a0617;
  
  public static final int mtrl_picker_title_text = 0x7f0a0618;
  
  public static final int mtrl_view_tag_bottom_padding = 0x7f0a0619;
  
  public static final int multiply = 0x7f0a061b;
  
  public static final int nav_controller_view_tag = 0x7f0a0628;
  
  public static final int nav_host_fragment_container = 0x7f0a0629;
  
  /**
   * The six navigation_bar_item_ names take consecutive values 0x7f0a062e to 0x7f0a0633. They are
   * ordered by the text after the prefix, so active_indicator_view comes first and
   * small_label_view last.
   */
  public static final int navigation_bar_item_active_indicator_view = 0x7f0a062e;
  
  public static final int navigation_bar_item_icon_container = 0x7f0a062f;
  
  public static final int navigation_bar_item_icon_view = 0x7f0a0630;
  
  public static final int navigation_bar_item_labels_group = 0x7f0a0631;
  
  public static final int navigation_bar_item_large_label_view = 0x7f0a0632;
  
  public static final int navigation_bar_item_small_label_view = 0x7f0a0633;
  
  public static final int navigation_header_container = 0x7f0a0634;
  
  public static final int nestedSl = 0x7f0a0639;
  
  public static final int never = 0x7f0a063a;
  
  public static final int neverCompleteToEnd = 0x7f0a063b;
  
  public static final int neverCompleteToStart = 0x7f0a063c;
  
  public static final int newDoubleL = 0x7f0a063d;
  
  public static final int newRect = 0x7f0a063e;
  
  public static final int newSingleL = 0x7f0a063f;
  
  public static final int noBottomCorner = 0x7f0a0642;
  
  public static final int noLT_RBCorner = 0x7f0a0643;
  
  public static final int noLeftCorner = 0x7f0a0644;
  
  public static final int noRT_LBCorner = 0x7f0a0645;
  
  public static final int noRightCorner = 0x7f0a0647;
  
  public static final int noState = 0x7f0a0649;
  
  public static final int noTopCorner = 0x7f0a064a;
  
  public static final int none = 0x7f0a0651;
  
  public static final int normal = 0x7f0a0653;
  
  public static final int north = 0x7f0a0654;
  
  public static final int notification_background = 0x7f0a0657;
  
  public static final int notification_main_column = 0x7f0a0658;
  
  public static final int notification_main_column_container = 0x7f0a0659;
  
  public static final int nsv_description = 0x7f0a065e;
  
  public static final int nv_scroll_view = 0x7f0a065f;
  
  public static final int off = 0x7f0a0664;
  
  public static final int old = 0x7f0a0672;
  
  public static final int on = 0x7f0a0673;
  
  public static final int onAttachStateChangeListener = 0x7f0a0674;
  
  public static final int onDateChanged = 0x7f0a0675;
  
  public static final int outline = 0x7f0a0696;
  
  public static final int outward = 0x7f0a0697;
  
  public static final int overshoot = 0x7f0a0698;
  
  public static final int packed = 0x7f0a0699;
  
  public static final int parallax = 0x7f0a069f;
  
  public static final int parent = 0x7f0a06a0;
  
  public static final int parentPanel = 0x7f0a06a1;
  
  public static final int parentRelative = 0x7f0a06a2;
  
  public static final int parent_matrix = 0x7f0a06a3;
  
  public static final int password = 0x7f0a06a5;
  
  public static final int password_toggle = 0x7f0a06a6;
  
  public static final int path = 0x7f0a06a7;
  
  public static final int pathRelative = 0x7f0a06a8;
  
  public static final int payForMerchantRL = 0x7f0a06a9;
  
  public static final int payMethodFragment = 0x7f0a06aa;
  
  public static final int pay_bill = 0x7f0a06ab;
  
  public static final int pay_for_merchant_line = 0x7f0a06ac;
  
  public static final int percent = 0x7f0a06b1;
  
  public static final int phone_number_input = 0x7f0a06bb;
  
  public static final int phone_number_line = 0x7f0a06bc;
  
  public static final int pin = 0x7f0a06be;
  
  public static final int pin_input_keyboard = 0x7f0a06bf;
  
  public static final int pin_input_view = 0x7f0a06c0;
  
  /**
   * The 18 places_autocomplete_ names fill 0x7f0a06c1 to 0x7f0a06d2 in a single run. Within it,
   * powered_by_google comes before powered_by_google_separator because a name sorts ahead of any
   * longer name that starts with it.
   */
  public static final int places_autocomplete_back_button = 0x7f0a06c1;
  
  public static final int places_autocomplete_clear_button = 0x7f0a06c2;
  
  public static final int places_autocomplete_content = 0x7f0a06c3;
  
  public static final int places_autocomplete_error_message = 0x7f0a06c4;
  
  public static final int places_autocomplete_list = 0x7f0a06c5;
  
  public static final int places_autocomplete_powered_by_google = 0x7f0a06c6;
  
  public static final int places_autocomplete_powered_by_google_separator = 0x7f0a06c7;
  
  public static final int places_autocomplete_prediction_primary_text = 0x7f0a06c8;
  
  public static final int places_autocomplete_prediction_secondary_text = 0x7f0a06c9;
  
  public static final int places_autocomplete_progress = 0x7f0a06ca;
  
  public static final int places_autocomplete_sad_cloud = 0x7f0a06cb;
  
  public static final int places_autocomplete_search_bar = 0x7f0a06cc;
  
  public static final int places_autocomplete_search_bar_container = 0x7f0a06cd;
  
  public static final int places_autocomplete_search_bar_separator = 0x7f0a06ce;
  
  public static final int places_autocomplete_search_button = 0x7f0a06cf;
  
  public static final int places_autocomplete_search_input = 0x7f0a06d0;
  
  public static final int places_autocomplete_try_again = 0x7f0a06d1;
  
  public static final int places_autocomplete_try_again_progress = 0x7f0a06d2;
  
  public static final int play_view = 0x7f0a06d4;
  
  public static final int position = 0x7f0a06f0;
  
  public static final int postLayout = 0x7f0a06f1;
  
  public static final int progress = 0x7f0a06fd;
  
  public static final int progressBar2 = 0x7f0a06ff;
  
  public static final int progress_bar = 0x7f0a0700;
  
  public static final int progress_circular = 0x7f0a0701;
  
  public static final int progress_horizontal = 0x7f0a0702;
  
  public static final int radio = 0x7f0a0705;
  
  public static final int rb_channel = 0x7f0a0717;
  
  public static final int rb_channel_reward = 0x7f0a0718;
  
  public static final int rb_channel_wallet = 0x7f0a0719;
  
  /**
   * rect, rectangle and rectangles are 0x7f0a072a to 0x7f0a072c. Here each name that begins
   * another sorts, and is numbered, just before it.
   */
  public static final int rect = 0x7f0a072a;
  
  public static final int rectangle = 0x7f0a072b;
  
  public static final int rectangles = 0x7f0a072c;
  
  /**
   * Listed after rectangles but valued 0x7f0a0723, which lies between rb_channel_wallet
   * (0x7f0a0719) and rect (0x7f0a072a). The position of a line in this list therefore does not
   * give its numeric order, and nothing should depend on that position.
   */
  public static final int recentRv = 0x7f0a0723;
  
  /**
   * recycler_view (0x7f0a072f) and recyclerview (0x7f0a0731) are different identifiers despite
   * naming the same word. Picking the wrong spelling compiles but looks up a different element.
   */
  public static final int recycler_view = 0x7f0a072f;
  
  public static final int recyclerview = 0x7f0a0731;
  
  public static final int reverseSawtooth = 0x7f0a0746;
  
  public static final int rg_data_package = 0x7f0a0747;
  
  public static final int right = 0x7f0a0749;
  
  public static final int rightToLeft = 0x7f0a074a;
  
  public static final int right_icon = 0x7f0a074b;
  
  public static final int right_side = 0x7f0a074c;
  
  public static final int right_to_left = 0x7f0a074d;
  
  public static final int rl_container = 0x7f0a075e;
  
  public static final int rl_content = 0x7f0a075f;
  
  public static final int rl_coupon = 0x7f0a0760;
  
  public static final int rl_coupon_content_container = 0x7f0a0761;
  
  public static final int rl_delete = 0x7f0a0762;
  
  public static final int rl_et_km_container = 0x7f0a0763;
  
  public static final int rl_fee_usage = 0x7f0a0764;
  
  public static final int rl_input = 0x7f0a0769;
  
  public static final int rl_radio_button_container = 0x7f0a0771;
  
  public static final int rl_submit_container = 0x7f0a0774;
  
  public static final int root = 0x7f0a0778;
  
  public static final int rootTitle = 0x7f0a077f;
  
  public static final int rotate_scroll_wheel = 0x7f0a0780;
  
  public static final int roundConstraintLayout = 0x7f0a0781;
  
  public static final int rounded = 0x7f0a078a;
  
  public static final int row_index_key = 0x7f0a078b;
  
  public static final int rv_data_package = 0x7f0a079b;
  
  public static final int rv_data_package_group = 0x7f0a079c;
  
  public static final int rv_description = 0x7f0a079d;
  
  public static final int rv_list = 0x7f0a07a2;
  
  public static final int rv_operators = 0x7f0a07a6;
  
  public static final int rv_package = 0x7f0a07a8;
  
  public static final int rv_pay_method = 0x7f0a07a9;
  
  public static final int rv_payment_method = 0x7f0a07aa;
  
  public static final int rv_recycler_coupon = 0x7f0a07ad;
  
  public static final int rv_recycler_view = 0x7f0a07ae;
  
  public static final int rv_top_up = 0x7f0a07b6;
  
  public static final int satellite = 0x7f0a07b9;
  
  public static final int save_non_transition_alpha = 0x7f0a07bb;
  
  public static final int save_overlay_view = 0x7f0a07bc;
  
  public static final int sawtooth = 0x7f0a07bd;
  
  public static final int scale = 0x7f0a07be;
  
  public static final int scale_scroll_wheel = 0x7f0a07bf;
  
  public static final int screen = 0x7f0a07c7;
  
  public static final int scrollIndicatorDown = 0x7f0a07c9;
  
  public static final int scrollIndicatorUp = 0x7f0a07ca;
  
  public static final int scrollView = 0x7f0a07cb;
  
  public static final int scrollable = 0x7f0a07cc;
  
  public static final int search_badge = 0x7f0a07d0;
  
  public static final int search_bar = 0x7f0a07d1;
  
  public static final int search_button = 0x7f0a07d2;
  
  public static final int search_close_btn = 0x7f0a07d4;
  
  public static final int search_edit_frame = 0x7f0a07d8;
  
  public static final int search_go_btn = 0x7f0a07d9;
  
  public static final int search_mag_icon = 0x7f0a07db;
  
  public static final int search_plate = 0x7f0a07de;
  
  public static final int search_src_text = 0x7f0a07e2;
  
  public static final int search_voice_btn = 0x7f0a07e4;
  
  public static final int selectBiller = 0x7f0a07e9;
  
  public static final int select_dialog_listview = 0x7f0a07ef;
  
  public static final int select_folder_layout = 0x7f0a07f0;
  
  public static final int selected = 0x7f0a07f1;
  
  public static final int selection_type = 0x7f0a07f2;
  
  public static final int self_mobile_number = 0x7f0a07f3;
  
  public static final int sfv_camera = 0x7f0a07ff;
  
  public static final int sharedValueSet = 0x7f0a0804;
  
  public static final int sharedValueUnset = 0x7f0a0805;
  
  public static final int shortcut = 0x7f0a0807;
  
  public static final int showCustom = 0x7f0a0808;
  
  public static final int showHome = 0x7f0a0809;
  
  public static final int showTitle = 0x7f0a080a;
  
  public static final int sin = 0x7f0a080c;
  
  public static final int skipped = 0x7f0a080f;
  
  public static final int sl_content = 0x7f0a0810;
  
  public static final int slide = 0x7f0a0811;
  
  public static final int sliding_pane_detail_container = 0x7f0a0812;
  
  public static final int sliding_pane_layout = 0x7f0a0813;
  
  public static final int snackbar_action = 0x7f0a0814;
  
  public static final int snackbar_text = 0x7f0a0815;
  
  public static final int south = 0x7f0a0818;
  
  public static final int spacer = 0x7f0a081a;
  
  public static final int special_effects_controller_view_tag = 0x7f0a081b;
  
  public static final int spline = 0x7f0a081d;
  
  public static final int split_action_bar = 0x7f0a081e;
  
  public static final int spread = 0x7f0a0822;
  
  public static final int spread_inside = 0x7f0a0823;
  
  public static final int spring = 0x7f0a0824;
  
  public static final int square = 0x7f0a0825;
  
  public static final int src_atop = 0x7f0a0826;
  
  public static final int src_in = 0x7f0a0827;
  
  public static final int src_over = 0x7f0a0828;
  
  /**
   * The five srl_classics_ names are consecutive from 0x7f0a0829 to 0x7f0a082d, while srl_tag at
   * 0x7f0a082f skips 0x7f0a082e.
   */
  public static final int srl_classics_arrow = 0x7f0a0829;
  
  public static final int srl_classics_center = 0x7f0a082a;
  
  public static final int srl_classics_progress = 0x7f0a082b;
  
  public static final int srl_classics_title = 0x7f0a082c;
  
  public static final int srl_classics_update = 0x7f0a082d;
  
  public static final int srl_tag = 0x7f0a082f;
  
  public static final int standard = 0x7f0a0830;
  
  public static final int start = 0x7f0a0831;
  
  public static final int startHorizontal = 0x7f0a0833;
  
  public static final int startToEnd = 0x7f0a0834;
  
  public static final int startVertical = 0x7f0a0835;
  
  public static final int state_aspect_ratio = 0x7f0a0838;
  
  public static final int state_rotate = 0x7f0a0839;
  
  public static final int state_scale = 0x7f0a083a;
  
  public static final int staticLayout = 0x7f0a083b;
  
  public static final int staticPostLayout = 0x7f0a083c;
  
  public static final int status_bar_latest_event_content = 0x7f0a0840;
  
  public static final int stop = 0x7f0a0841;
  
  public static final int stretch = 0x7f0a0842;
  
  public static final int submenuarrow = 0x7f0a0847;
  
  public static final int submit_area = 0x7f0a0849;
  
  public static final int sv_content = 0x7f0a084d;
  
  public static final int switch_version = 0x7f0a0850;
  
  public static final int tabLayout = 0x7f0a0852;
  
  public static final int tabMode = 0x7f0a0853;
  
  /**
   * The 13 tag_ names fill 0x7f0a0854 to 0x7f0a0860 without a gap. Any of them used as the key for
   * View.setTag(int, Object) is accepted, because the platform requires an application resource
   * identifier there. A small hand-picked int in its place would be rejected with
   * IllegalArgumentException.
   */
  public static final int tag_accessibility_actions = 0x7f0a0854;
  
  public static final int tag_accessibility_clickable_spans = 0x7f0a0855;
  
  public static final int tag_accessibility_heading = 0x7f0a0856;
  
  public static final int tag_accessibility_pane_title = 0x7f0a0857;
  
  public static final int tag_on_apply_window_listener = 0x7f0a0858;
  
  public static final int tag_on_receive_content_listener = 0x7f0a0859;
  
  public static final int tag_on_receive_content_mime_types = 0x7f0a085a;
  
  public static final int tag_screen_reader_focusable = 0x7f0a085b;
  
  public static final int tag_state_description = 0x7f0a085c;
  
  public static final int tag_transition_group = 0x7f0a085d;
  
  public static final int tag_unhandled_key_event_manager = 0x7f0a085e;
  
  public static final int tag_unhandled_key_listeners = 0x7f0a085f;
  
  public static final int tag_window_insets_animation_callback = 0x7f0a0860;
  
  public static final int terrain = 0x7f0a0862;
  
  public static final int text = 0x7f0a0864;
  
  public static final int text2 = 0x7f0a0865;
  
  public static final int textSpacerNoButtons = 0x7f0a0868;
  
  public static final int textSpacerNoTitle = 0x7f0a0869;
  
  public static final int textView = 0x7f0a086c;
  
  public static final int textView7 = 0x7f0a0872;
  
  public static final int textWatcher = 0x7f0a0873;
  
  public static final int text_dialog_title = 0x7f0a0875;
  
  public static final int text_input_end_icon = 0x7f0a0876;
  
  public static final int text_input_error_icon = 0x7f0a0877;
  
  public static final int text_input_start_icon = 0x7f0a0878;
  
  public static final int text_view_crop = 0x7f0a0879;
  
  public static final int text_view_rotate = 0x7f0a087a;
  
  public static final int text_view_scale = 0x7f0a087b;
  
  public static final int textinput_counter = 0x7f0a087c;
  
  public static final int textinput_error = 0x7f0a087d;
  
  public static final int textinput_helper_text = 0x7f0a087e;
  
  public static final int textinput_placeholder = 0x7f0a087f;
  
  public static final int textinput_prefix_text = 0x7f0a0880;
  
  public static final int textinput_suffix_text = 0x7f0a0881;
  
  public static final int texture_view = 0x7f0a0882;
  
  public static final int ti_available_coupon = 0x7f0a0883;
  
  public static final int time = 0x7f0a0884;
  
  public static final int tipTextView = 0x7f0a0888;
  
  public static final int tip_phone_number = 0x7f0a088b;
  
  public static final int title = 0x7f0a088e;
  
  public static final int titleDividerNoCustom = 0x7f0a0892;
  
  public static final int title_template = 0x7f0a0895;
  
  public static final int tl_container = 0x7f0a0896;
  
  public static final int toast_message = 0x7f0a089a;
  
  public static final int toolbar = 0x7f0a089d;
  
  public static final int toolbar_title = 0x7f0a08a4;
  
  public static final int top = 0x7f0a08a5;
  
  public static final int topPanel = 0x7f0a08a7;
  
  public static final int top_line = 0x7f0a08aa;
  
  public static final int top_to_bottom = 0x7f0a08ac;
  
  public static final int touch_outside = 0x7f0a08af;
  
  public static final int transfer_to_customer = 0x7f0a08bc;
  
  public static final int transfer_to_merchant = 0x7f0a08bd;
  
  public static final int transition_current_scene = 0x7f0a08c1;
  
  public static final int transition_layout_save = 0x7f0a08c3;
  
  public static final int transition_position = 0x7f0a08c5;
  
  public static final int transition_scene_layoutid_cache = 0x7f0a08c6;
  
  public static final int transition_transform = 0x7f0a08c7;
  
  public static final int triangle = 0x7f0a08c8;
  
  public static final int ttvAmount = 0x7f0a08c9;
  
  public static final int ttvAmountValue = 0x7f0a08ca;
  
  /**
   * Camel-case tv names such as tvAmount (0x7f0a08d1) sort before every tv_ name and differ from
   * their underscore twins, here tv_amount at 0x7f0a0998. tvTitle and tv_title, tvContent and
   * tv_content, and tvError and tv_error are likewise separate pairs.
   */
  public static final int tvAmount = 0x7f0a08d1;
  
  public static final int tvAmountUnit = 0x7f0a08d2;
  
  public static final int tvAutomaticPaymentName = 0x7f0a08d5;
  
  public static final int tvCarCode = 0x7f0a08e5;
  
  public static final int tvContent = 0x7f0a08e6;
  
  public static final int tvCurrency = 0x7f0a08eb;
  
  public static final int tvError = 0x7f0a0900;
  
  public static final int tvFrequency = 0x7f0a090f;
  
  public static final int tvLabel = 0x7f0a0920;
  
  public static final int tvLeft = 0x7f0a0923;
  
  public static final int tvMerchantId = 0x7f0a092c;
  
  public static final int tvMerchantName = 0x7f0a092d;
  
  public static final int tvMerchantNameValue = 0x7f0a092e;
  
  public static final int tvName = 0x7f0a0936;
  
  public static final int tvOrderId = 0x7f0a093e;
  
  public static final int tvOrderIdValue = 0x7f0a093f;
  
  public static final int tvReceiveNum = 0x7f0a0947;
  
  public static final int tvRecent = 0x7f0a0948;
  
  public static final int tvRegion = 0x7f0a094a;
  
  public static final int tvRight = 0x7f0a094e;
  
  public static final int tvTitle = 0x7f0a095b;
  
  public static final int tvUnit = 0x7f0a0979;
  
  public static final int tvValue = 0x7f0a097d;
  
  public static final int tvWoreda = 0x7f0a0981;
  
  /**
   * tv_0 to tv_5 are consecutive from 0x7f0a0987 to 0x7f0a098c and precede every tv_ name that
   * starts with a letter, because digits sort first. The next name, tv_add_notes at 0x7f0a0990,
   * skips three numbers.
   */
  public static final int tv_0 = 0x7f0a0987;
  
  public static final int tv_1 = 0x7f0a0988;
  
  public static final int tv_2 = 0x7f0a0989;
  
  public static final int tv_3 = 0x7f0a098a;
  
  public static final int tv_4 = 0x7f0a098b;
  
  public static final int tv_5 = 0x7f0a098c;
  
  public static final int tv_add_notes = 0x7f0a0990;
  
  public static final int tv_add_notes_show = 0x7f0a0991;
  
  public static final int tv_amount = 0x7f0a0998;
  
  public static final int tv_amount_unit = 0x7f0a099b;
  
  public static final int tv_apply_voucher = 0x7f0a09a0;
  
  public static final int tv_area_code = 0x7f0a09a1;
  
  public static final int tv_balance = 0x7f0a09a2;
  
  public static final int tv_balance_amount = 0x7f0a09a3;
  
  public static final int tv_base_title = 0x7f0a09a7;
  
  public static final int tv_bill = 0x7f0a09a8;
  
  public static final int tv_blank = 0x7f0a09aa;
  
  public static final int tv_bottom = 0x7f0a09ad;
  
  public static final int tv_cancel = 0x7f0a09af;
  
  public static final int tv_cash_back_price = 0x7f0a09b0;
  
  public static final int tv_charge_amount = 0x7f0a09b1;
  
  public static final int tv_choose_album = 0x7f0a09b3;
  
  public static final int tv_company = 0x7f0a09bb;
  
  public static final int tv_content = 0x7f0a09c0;
  
  public static final int tv_content_dot = 0x7f0a09c1;
  
  public static final int tv_coupon = 0x7f0a09c7;
  
  public static final int tv_coupon_id = 0x7f0a09c8;
  
  public static final int tv_coupon_id_value = 0x7f0a09c9;
  
  public static final int tv_coupon_name = 0x7f0a09ca;
  
  public static final int tv_coupon_use_time = 0x7f0a09cc;
  
  public static final int tv_coupon_value = 0x7f0a09cd;
  
  public static final int tv_currency = 0x7f0a09ce;
  
  public static final int tv_currency_pre = 0x7f0a09cf;
  
  public static final int tv_current_input_size = 0x7f0a09d1;
  
  public static final int tv_customer_name = 0x7f0a09d2;
  
  public static final int tv_data_package_description = 0x7f0a09d3;
  
  public static final int tv_data_package_name = 0x7f0a09d4;
  
  public static final int tv_degit_content = 0x7f0a09d5;
  
  public static final int tv_discount_amount = 0x7f0a09e1;
  
  public static final int tv_discount_type = 0x7f0a09e2;
  
  public static final int tv_discount_type_value = 0x7f0a09e3;
  
  public static final int tv_display_item = 0x7f0a09e4;
  
  public static final int tv_due_date = 0x7f0a09e7;
  
  public static final int tv_empty_tips = 0x7f0a09ed;
  
  public static final int tv_enter_pin = 0x7f0a09f1;
  
  public static final int tv_error = 0x7f0a09f2;
  
  public static final int tv_error_message = 0x7f0a09f3;
  
  public static final int tv_error_tip = 0x7f0a09f4;
  
  public static final int tv_fee_currency = 0x7f0a09fa;
  
  public static final int tv_fee_key = 0x7f0a09fb;
  
  public static final int tv_fee_value = 0x7f0a09fc;
  
  public static final int tv_field_name = 0x7f0a09fe;
  
  public static final int tv_field_value = 0x7f0a09ff;
  
  public static final int tv_final_price = 0x7f0a0a03;
  
  public static final int tv_finish = 0x7f0a0a05;
  
  public static final int tv_first = 0x7f0a0a06;
  
  public static final int tv_for_other = 0x7f0a0a0b;
  
  public static final int tv_for_schedule_payment = 0x7f0a0a0c;
  
  public static final int tv_for_self = 0x7f0a0a0d;
  
  public static final int tv_forget_pin = 0x7f0a0a0e;
  
  public static final int tv_fuel_type = 0x7f0a0a16;
  
  public static final int tv_group_name = 0x7f0a0a18;
  
  public static final int tv_input = 0x7f0a0a43;
  
  /**
   * tv_input_0 to tv_input_9 take 0x7f0a0a44 to 0x7f0a0a4d in numeric order, since each suffix is
   * one digit. So tv_input_n is 0x7f0a0a44 plus n; for example tv_input_7 is 0x7f0a0a4b. tv_input
   * sits just below at 0x7f0a0a43, and tv_input_back and tv_input_forget follow directly at
   * 0x7f0a0a4e and 0x7f0a0a4f.
   */
  public static final int tv_input_0 = 0x7f0a0a44;
  
  public static final int tv_input_1 = 0x7f0a0a45;
  
  public static final int tv_input_2 = 0x7f0a0a46;
  
  public static final int tv_input_3 = 0x7f0a0a47;
  
  public static final int tv_input_4 = 0x7f0a0a48;
  
  public static final int tv_input_5 = 0x7f0a0a49;
  
  public static final int tv_input_6 = 0x7f0a0a4a;
  
  public static final int tv_input_7 = 0x7f0a0a4b;
  
  public static final int tv_input_8 = 0x7f0a0a4c;
  
  public static final int tv_input_9 = 0x7f0a0a4d;
  
  public static final int tv_input_back = 0x7f0a0a4e;
  
  public static final int tv_input_forget = 0x7f0a0a4f;
  
  public static final int tv_key = 0x7f0a0a54;
  
  public static final int tv_left = 0x7f0a0a5b;
  
  public static final int tv_left_button = 0x7f0a0a5c;
  
  public static final int tv_message = 0x7f0a0a68;
  
  public static final int tv_method_key = 0x7f0a0a69;
  
  public static final int tv_method_value = 0x7f0a0a6a;
  
  public static final int tv_month = 0x7f0a0a6f;
  
  public static final int tv_name = 0x7f0a0a71;
  
  public static final int tv_navigation = 0x7f0a0a72;
  
  public static final int tv_new_versions = 0x7f0a0a73;
  
  public static final int tv_number = 0x7f0a0a77;
  
  public static final int tv_ok_content = 0x7f0a0a78;
  
  public static final int tv_operator = 0x7f0a0a79;
  
  public static final int tv_org_name = 0x7f0a0a7b;
  
  public static final int tv_original_currency = 0x7f0a0a7c;
  
  public static final int tv_original_key = 0x7f0a0a7d;
  
  public static final int tv_original_value = 0x7f0a0a7e;
  
  /**
   * tv_pass1 to tv_pass6 are consecutive from 0x7f0a0a85 to 0x7f0a0a8a, in a range separate from
   * the six img_pass values. Each tv_passk lies exactly 0x71a above img_passk; for example
   * 0x7f0a0a85 minus 0x7f0a036b is 0x71a. That offset holds only for this table.
   */
  public static final int tv_pass1 = 0x7f0a0a85;
  
  public static final int tv_pass2 = 0x7f0a0a86;
  
  public static final int tv_pass3 = 0x7f0a0a87;
  
  public static final int tv_pass4 = 0x7f0a0a88;
  
  public static final int tv_pass5 = 0x7f0a0a89;
  
  public static final int tv_pass6 = 0x7f0a0a8a;
  
  public static final int tv_pay_by_fingerprint = 0x7f0a0a8b;
  
  public static final int tv_pay_for_merchant = 0x7f0a0a8c;
  
  public static final int tv_pay_method_des = 0x7f0a0a8d;
  
  public static final int tv_pay_switch = 0x7f0a0a8e;
  
  public static final int tv_payment_method = 0x7f0a0a8f;
  
  public static final int tv_phone_number = 0x7f0a0a95;
  
  public static final int tv_picture = 0x7f0a0a99;
  
  public static final int tv_plate_number = 0x7f0a0a9a;
  
  public static final int tv_prompt = 0x7f0a0aa1;
  
  public static final int tv_qr_tips = 0x7f0a0aa2;
  
  public static final int tv_recent = 0x7f0a0aac;
  
  public static final int tv_right = 0x7f0a0ab7;
  
  public static final int tv_right_button = 0x7f0a0ab8;
  
  public static final int tv_safe_input = 0x7f0a0ab9;
  
  public static final int tv_search = 0x7f0a0abc;
  
  public static final int tv_search_result = 0x7f0a0abd;
  
  public static final int tv_second = 0x7f0a0abe;
  
  public static final int tv_select = 0x7f0a0ac5;
  
  public static final int tv_skip = 0x7f0a0ad2;
  
  public static final int tv_sub_title = 0x7f0a0add;
  
  public static final int tv_subtitle = 0x7f0a0ade;
  
  public static final int tv_take_photo = 0x7f0a0ae2;
  
  public static final int tv_term_of_service = 0x7f0a0ae4;
  
  public static final int tv_text = 0x7f0a0ae7;
  
  public static final int tv_text_right = 0x7f0a0ae9;
  
  public static final int tv_third = 0x7f0a0aeb;
  
  public static final int tv_tips_content = 0x7f0a0aee;
  
  public static final int tv_tips_title = 0x7f0a0aef;
  
  public static final int tv_title = 0x7f0a0af0;
  
  public static final int tv_title_content = 0x7f0a0af2;
  
  public static final int tv_toast_message = 0x7f0a0af6;
  
  public static final int tv_topup_confirm_amount = 0x7f0a0af8;
  
  public static final int tv_topup_des = 0x7f0a0af9;
  
  public static final int tv_topup_title = 0x7f0a0afa;
  
  public static final int tv_total_bill_amount = 0x7f0a0afd;
  
  public static final int tv_transfer_to = 0x7f0a0b06;
  
  public static final int tv_try_again = 0x7f0a0b07;
  
  public static final int tv_unit = 0x7f0a0b08;
  
  public static final int tv_use_hint = 0x7f0a0b0e;
  
  public static final int tv_use_ruler = 0x7f0a0b0f;
  
  public static final int tv_valid_until = 0x7f0a0b11;
  
  public static final int tv_value = 0x7f0a0b12;
  
  public static final int tv_value_unit = 0x7f0a0b15;
  
  public static final int tv_vehicle_plate_number = 0x7f0a0b16;
  
  public static final int tv_verify_method = 0x7f0a0b18;
  
  public static final int tv_version = 0x7f0a0b19;
  
  public static final int tv_wish = 0x7f0a0b20;
  
  public static final int tv_wrong_msg = 0x7f0a0b23;
  
  public static final int tv_zero_content = 0x7f0a0b25;
  
  /**
   * Comes after tv_zero_content because '_' (0x5F) sorts before 's' (0x73), so this name sits
   * after the whole tv_ block rather than inside it.
   */
  public static final int tvshowmessage = 0x7f0a0b27;
  
  public static final int ucrop = 0x7f0a0b29;
  
  public static final int ucrop_frame = 0x7f0a0b2a;
  
  public static final int ucrop_photobox = 0x7f0a0b2b;
  
  public static final int unchecked = 0x7f0a0b2c;
  
  public static final int underline = 0x7f0a0b2d;
  
  public static final int uniform = 0x7f0a0b2e;
  
  public static final int unlabeled = 0x7f0a0b2f;
  
  public static final int up = 0x7f0a0b31;
  
  public static final int useLogo = 0x7f0a0b34;
  
  public static final int utvBottomIconView = 0x7f0a0b3b;
  
  public static final int utvLeftIconView = 0x7f0a0b3c;
  
  public static final int utvRightIconView = 0x7f0a0b3d;
  
  public static final int utvTopIconView = 0x7f0a0b3e;
  
  public static final int v0 = 0x7f0a0b3f;
  
  public static final int v1 = 0x7f0a0b40;
  
  public static final int v2 = 0x7f0a0b41;
  
  public static final int v3 = 0x7f0a0b42;
  
  public static final int v4 = 0x7f0a0b43;
  
  public static final int v5 = 0x7f0a0b44;
  
  public static final int verification_code_line = 0x7f0a0b49;
  
  public static final int vertical_only = 0x7f0a0b4c;
  
  /**
   * view3 and view4 are one apart at 0x7f0a0b56 and 0x7f0a0b57, but view5 is 0x7f0a0b59. The
   * numeric suffix therefore does not give view5 as view3 plus 2.
   */
  public static final int view3 = 0x7f0a0b56;
  
  public static final int view4 = 0x7f0a0b57;
  
  public static final int view5 = 0x7f0a0b59;
  
  public static final int viewPager2 = 0x7f0a0b62;
  
  public static final int view_capture_rect = 0x7f0a0b67;
  
  public static final int view_divider = 0x7f0a0b68;
  
  /**
   * Separate from last_click_time at 0x7f0a04b9, despite the shared ending; see that constant for
   * the pairing.
   */
  public static final int view_last_click_time = 0x7f0a0b69;
  
  public static final int view_offset_helper = 0x7f0a0b6d;
  
  public static final int view_overlay = 0x7f0a0b6e;
  
  public static final int view_transition = 0x7f0a0b73;
  
  /**
   * The four view_tree_ names are consecutive from 0x7f0a0b74 to 0x7f0a0b77, sorted by the text
   * after the prefix.
   */
  public static final int view_tree_lifecycle_owner = 0x7f0a0b74;
  
  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0b75;
  
  public static final int view_tree_saved_state_registry_owner = 0x7f0a0b76;
  
  public static final int view_tree_view_model_store_owner = 0x7f0a0b77;
  
  public static final int virtualKeyboardView = 0x7f0a0b7c;
  
  public static final int visible = 0x7f0a0b7d;
  
  public static final int visible_removing_fragment_view_tag = 0x7f0a0b7e;
  
  public static final int west = 0x7f0a0b85;
  
  /**
   * wheelDay and wheelMonth sort before wheelyear because upper-case 'D' and 'M' precede
   * lower-case 'y'. The three values 0x7f0a0b86 to 0x7f0a0b88 follow that character-code order,
   * not a case-insensitive alphabetical one.
   */
  public static final int wheelDay = 0x7f0a0b86;
  
  public static final int wheelMonth = 0x7f0a0b87;
  
  public static final int wheelyear = 0x7f0a0b88;
  
  public static final int wide = 0x7f0a0b89;
  
  public static final int width_bias = 0x7f0a0b8a;
  
  public static final int withText = 0x7f0a0b8b;
  
  public static final int withinBounds = 0x7f0a0b8d;
  
  /**
   * wrap, wrap_content and wrap_content_constrained are consecutive from 0x7f0a0b8e to 0x7f0a0b90,
   * each sorting straight after the name it extends.
   */
  public static final int wrap = 0x7f0a0b8e;
  
  public static final int wrap_content = 0x7f0a0b8f;
  
  public static final int wrap_content_constrained = 0x7f0a0b90;
  
  public static final int wrapper_controls = 0x7f0a0b91;
  
  public static final int wrapper_reset_rotate = 0x7f0a0b92;
  
  public static final int wrapper_rotate_by_angle = 0x7f0a0b93;
  
  public static final int wrapper_states = 0x7f0a0b94;
  
  public static final int x_left = 0x7f0a0b95;
  
  /**
   * Highest value here, 0x7f0a0b96. The span from 0x7f0a0000 to it covers 2967 numbers, well over
   * twice the number of names listed, which is why gaps appear throughout.
   */
  public static final int x_right = 0x7f0a0b96;
  
  /**
   * The only constructor, and private, so no code outside this class can create an instance. Every
   * use goes through the static fields, which need no object.
   */
  private R$id() {}
}
