/*
 * Maps 2981 names to distinct int ids. Each is a public static final compile-time constant, and
 * the values step by one from 0x7f0a0000 for ALT to 0x7f0a0ba4 for zxingview. Each value follows
 * the Android resource id layout: top byte 0x7f, next byte 0x0a, and a 16-bit entry index in the
 * low half. The class holds no state and no methods, so members are read only as R$id.NAME.
 * Because the initializers are constants, the Java compiler copies each value into every class
 * that uses it, so a renumbering here reaches those classes only after they are recompiled.
 */
package com.huawei.payment;

/** Resource id. */
public final class R$id {
    /**
     * Private and empty, so only code inside this class could call new R$id(); nothing else can
     * make an instance, and none is needed because every member is static.
     */
    private R$id() {
    }

    /**
     * Entry 0 of the run: 0x7f0a0000 = 32522 × 65536 = 2131361792. That is below Integer.MAX_VALUE
     * (2147483647), and so is the last value 2131364772, so every id here is a positive int and
     * signed and unsigned comparisons order them the same way.
     */
    public static final int ALT = 0x7f0a0000;

    /**
     * BOLD (0x7f0a0001, entry 1) and bold (0x7f0a00e8, entry 232) differ only in letter case. Java
     * names are case-sensitive, so these are two separate constants, and a comparison against one
     * never matches the other.
     */
    public static final int BOLD = 0x7f0a0001;

    /**
     * Masking any value here with 0xFFFF yields its entry: 0x7f0a0002 & 0xFFFF = 2 for BOTTOM_END.
     * Shifting with value >>> 16 gives 0x7f0a (32522), the package and type bytes shared by every
     * constant in the class.
     */
    public static final int BOTTOM_END = 0x7f0a0002;

    public static final int BOTTOM_START = 0x7f0a0003;

    /**
     * Names with an uppercase first letter come first. Among them, BOTTOM_START (entry 3) precedes
     * BaseQuickAdapter_databinding_support (entry 4) because the second characters are 'O' (79)
     * and 'a' (97).
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0004;

    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0005;

    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0006;

    /**
     * The four BaseQuickAdapter_ names take entries 4 to 7 in the order databinding, dragging,
     * swiping, viewholder, which is the character order of their suffixes, so only the suffix
     * tells these ids apart.
     */
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0007;

    /**
     * CTRL (entry 8) sits between BaseQuickAdapter_viewholder_support (7) and FUNCTION (9),
     * ordered by the first letters 'B' (66), 'C' (67) and 'F' (70).
     */
    public static final int CTRL = 0x7f0a0008;

    public static final int FUNCTION = 0x7f0a0009;

    /**
     * FixedBehind (entry 10, 0x000a) follows FUNCTION (9) because the second characters are 'U'
     * (85) and 'i' (105). All-capital names therefore precede mixed-case names that share their
     * first letter.
     */
    public static final int FixedBehind = 0x7f0a000a;

    public static final int FixedFront = 0x7f0a000b;

    /**
     * LB (entry 12) and LT (entry 13) differ only in the second letter, 'B' (66) before 'T' (84);
     * RB and RT further down repeat that split at entries 19 and 20.
     */
    public static final int LB = 0x7f0a000c;

    public static final int LT = 0x7f0a000d;

    public static final int MEDIUM = 0x7f0a000e;

    public static final int META = 0x7f0a000f;

    /**
     * MatchLayout is entry 16 (0x0010), the first index that needs a second hex digit. It follows
     * META (15) because 'E' (69) precedes 'a' (97).
     */
    public static final int MatchLayout = 0x7f0a0010;

    /**
     * NORMAL (0x7f0a0011, entry 17) and normal (0x7f0a0653, entry 1619) are distinct ids, 1602
     * entries apart. The same case-only split occurs for BOLD and bold, Scale and scale, and
     * UnderLine and underline.
     */
    public static final int NORMAL = 0x7f0a0011;

    /**
     * NO_DEBUG (entry 18) comes after NORMAL (17) because at the third character 'R' is 82 and '_'
     * is 95. It comes before RB (19) on its first letter.
     */
    public static final int NO_DEBUG = 0x7f0a0012;

    public static final int RB = 0x7f0a0013;

    public static final int RT = 0x7f0a0014;

    public static final int SHIFT = 0x7f0a0015;

    /**
     * The three SHOW_ names take entries 22, 23 and 24. After the shared prefix they order by 'A'
     * (65) and then 'P' (80), and PATH precedes PROGRESS because 'A' (65) is below 'R' (82).
     */
    public static final int SHOW_ALL = 0x7f0a0016;

    public static final int SHOW_PATH = 0x7f0a0017;

    public static final int SHOW_PROGRESS = 0x7f0a0018;

    /**
     * SYM is entry 25 (0x0019), the last all-capital name beginning with 'S'; TOP_END and
     * TOP_START follow at 27 and 28 once Scale has taken 26.
     */
    public static final int SYM = 0x7f0a0019;

    /**
     * Scale (0x7f0a001a, entry 26) and scale (0x7f0a07be, entry 1982) are 1956 entries apart, so
     * the capitalised spelling and the lowercase one cannot stand in for each other.
     */
    public static final int Scale = 0x7f0a001a;

    /**
     * TOP_END (27) precedes TOP_START (28) because 'E' (69) is below 'S' (83), so the END and
     * START pairs here run opposite to BOTTOM_END (2) and BOTTOM_START (3) only in position, not
     * in rule.
     */
    public static final int TOP_END = 0x7f0a001b;

    public static final int TOP_START = 0x7f0a001c;

    /**
     * Translate is entry 29 (0x001d). It follows TOP_START because 'O' (79) is below 'r' (114) at
     * the second character.
     */
    public static final int Translate = 0x7f0a001d;

    /**
     * UnderLine (0x7f0a001e, entry 30) is the last name with a capital first letter. Its lowercase
     * twin underline is entry 2861 (0x0b2d), 2831 entries later.
     */
    public static final int UnderLine = 0x7f0a001e;

    /**
     * accelerate (0x7f0a001f, entry 31) is the first name with a lowercase initial. All 31 names
     * from ALT to UnderLine sit in entries 0 to 30 ahead of it, since 'A' to 'Z' are 65 to 90 and
     * 'a' is 97.
     */
    public static final int accelerate = 0x7f0a001f;

    /**
     * Entry 32 (0x0020). The name accessibility_action_ precedes accessibility_custom_ because 'a'
     * (97) is below 'c' (99), so this id sits just ahead of the numbered custom actions.
     */
    public static final int accessibility_action_clickable_span = 0x7f0a0020;

    /**
     * The custom actions _0 to _31 fill 32 consecutive entries, 0x0021 to 0x0040 (33 to 64). Their
     * suffixes order by character, not by number: _0, _1, _10 to _19, _2, _20 to _29, _3, _30,
     * _31, then _4 to _9.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0021;

    public static final int accessibility_custom_action_1 = 0x7f0a0022;

    /**
     * _10 is entry 35 (0x0023), directly after _1 (34) and ten entries before _2 (45). A custom
     * action id therefore cannot be computed as the _0 id plus the action number.
     */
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

    /**
     * _2 is at 0x002d (45). The gap of 11 from _1 (34) is _1 itself plus its ten two-digit
     * followers _10 to _19 at 35 to 44.
     */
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

    /**
     * _3 lands at 0x0038 (56). After _2 (45) come _20 to _29 at 46 to 55, and _30 and _31 then
     * take 57 and 58.
     */
    public static final int accessibility_custom_action_3 = 0x7f0a0038;

    public static final int accessibility_custom_action_30 = 0x7f0a0039;

    public static final int accessibility_custom_action_31 = 0x7f0a003a;

    /**
     * _4 at 0x003b (59) starts the single-digit tail. _4 to _9 are 59 to 64 with nothing between
     * them, since no _40 or higher exists.
     */
    public static final int accessibility_custom_action_4 = 0x7f0a003b;

    public static final int accessibility_custom_action_5 = 0x7f0a003c;

    public static final int accessibility_custom_action_6 = 0x7f0a003d;

    public static final int accessibility_custom_action_7 = 0x7f0a003e;

    public static final int accessibility_custom_action_8 = 0x7f0a003f;

    /**
     * _9 is entry 64 (0x0040) and closes the block, so the custom actions span 0x21 to 0x40 and
     * action0 follows as entry 65.
     */
    public static final int accessibility_custom_action_9 = 0x7f0a0040;

    /**
     * action0 (entry 65) precedes actionDown (66) because the digit '0' (48) is below 'D' (68).
     */
    public static final int action0 = 0x7f0a0041;

    public static final int actionDown = 0x7f0a0042;

    public static final int actionDownUp = 0x7f0a0043;

    public static final int actionUp = 0x7f0a0044;

    /**
     * action_bar (0x0045, 69) follows actionUp (68). '_' is 95, above every capital letter, so the
     * camelCase action names all come before the underscored ones.
     */
    public static final int action_bar = 0x7f0a0045;

    public static final int action_bar_activity_content = 0x7f0a0046;

    public static final int action_bar_container = 0x7f0a0047;

    public static final int action_bar_root = 0x7f0a0048;

    public static final int action_bar_spinner = 0x7f0a0049;

    public static final int action_bar_subtitle = 0x7f0a004a;

    public static final int action_bar_title = 0x7f0a004b;

    /**
     * This action id (0x004c, 76) is separate from both fragments it names: cameraFragment is
     * 0x013f (319) and videoPreviewFragment is 0x0b4d (2893). The action, its source and its
     * destination each have their own value.
     */
    public static final int action_cameraFragment_to_videoPreviewFragment = 0x7f0a004c;

    /**
     * The three checkStandFragment actions take entries 77, 78 and 79 in suffix order
     * discountType, inAppPayPin, payMethod. checkStandFragment itself is entry 366 (0x016e).
     */
    public static final int action_checkStandFragment_to_discountTypeFragment = 0x7f0a004d;

    public static final int action_checkStandFragment_to_inAppPayPinFragment = 0x7f0a004e;

    public static final int action_checkStandFragment_to_payMethodFragment = 0x7f0a004f;

    public static final int action_container = 0x7f0a0050;

    public static final int action_context_bar = 0x7f0a0051;

    public static final int action_divider = 0x7f0a0052;

    /**
     * This id (0x0053, 83) and action_checkStandFragment_to_inAppPayPinFragment (0x004e, 78) name
     * the same destination, inAppPayPinFragment at 0x0376 (886), yet they are distinct values 5
     * entries apart.
     */
    public static final int action_emptyFragment_to_inAppPayPinFragment = 0x7f0a0053;

    public static final int action_image = 0x7f0a0054;

    public static final int action_menu_divider = 0x7f0a0055;

    public static final int action_menu_presenter = 0x7f0a0056;

    public static final int action_mode_bar = 0x7f0a0057;

    public static final int action_mode_bar_stub = 0x7f0a0058;

    public static final int action_mode_close_button = 0x7f0a0059;

    public static final int action_more = 0x7f0a005a;

    /**
     * Entry 91 (0x005b). Its target name, checkStandFragment (366), is also the source name of the
     * actions at 77 to 79.
     */
    public static final int action_orderConfirmFragment_to_checkStandFragment = 0x7f0a005b;

    /**
     * Entry 92 (0x005c). The names it joins are permissionsFragment at 0x06b9 (1721) and
     * cameraFragment at 0x013f (319).
     */
    public static final int action_permissionsFragment_to_cameraFragment = 0x7f0a005c;

    public static final int action_settings = 0x7f0a005d;

    public static final int action_sheet_item = 0x7f0a005e;

    public static final int action_text = 0x7f0a005f;

    /**
     * action_videoPreviewFragment_to_cameraFragment (0x0060, 96) reverses the names of
     * action_cameraFragment_to_videoPreviewFragment (0x004c, 76). The two directions have
     * different values, 20 entries apart.
     */
    public static final int action_videoPreviewFragment_to_cameraFragment = 0x7f0a0060;

    /**
     * actions (0x0061, 97) sorts after every action_ name because '_' (95) is below 's' (115).
     */
    public static final int actions = 0x7f0a0061;

    public static final int activeRTV = 0x7f0a0062;

    public static final int activity_chooser_view_content = 0x7f0a0063;

    /**
     * add is entry 100 (0x0064), the first index with three decimal digits. Its full value is
     * 2131361792 + 100 = 2131361892.
     */
    public static final int add = 0x7f0a0064;

    public static final int addAdmin = 0x7f0a0065;

    public static final int adjust_height = 0x7f0a0066;

    public static final int adjust_width = 0x7f0a0067;

    public static final int agent_icon = 0x7f0a0068;

    public static final int agent_info = 0x7f0a0069;

    public static final int agent_name = 0x7f0a006a;

    public static final int agent_root = 0x7f0a006b;

    public static final int agent_short_code = 0x7f0a006c;

    public static final int agent_short_code_label = 0x7f0a006d;

    /**
     * agentbg (0x006e, 110) follows agent_short_code_label (109) because '_' (95) precedes 'b'
     * (98). agentboldtext takes 111 for the same reason.
     */
    public static final int agentbg = 0x7f0a006e;

    public static final int agentboldtext = 0x7f0a006f;

    /**
     * album is entry 112 (0x0070). The 37 album_ names after it run to album_total_tv at 0x0095
     * (149), giving 38 consecutive entries that share the prefix.
     */
    public static final int album = 0x7f0a0070;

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

    /**
     * album_preview_back_iv (0x007f, 127) and album_preview_bottom (0x0080, 128) straddle the 0x7f
     * to 0x80 step of the low byte. The entry field is 16 bits wide, so nothing carries into the
     * type byte.
     */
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

    /**
     * alertTitle is entry 150 (0x0096), the first name after the album block, since 'l' (108)
     * follows 'b' (98) at the second character.
     */
    public static final int alertTitle = 0x7f0a0096;

    public static final int aligned = 0x7f0a0097;

    public static final int all = 0x7f0a0098;

    public static final int allStates = 0x7f0a0099;

    public static final int always = 0x7f0a009a;

    public static final int amount = 0x7f0a009b;

    public static final int amount_qr_code = 0x7f0a009c;

    public static final int amount_qr_code_tips = 0x7f0a009d;

    public static final int amount_value = 0x7f0a009e;

    public static final int andmanytype = 0x7f0a009f;

    /**
     * androidx_window_activity_scope is entry 160 (0x00a0). Its full value is 2131361792 + 160 =
     * 2131361952.
     */
    public static final int androidx_window_activity_scope = 0x7f0a00a0;

    public static final int animateToEnd = 0x7f0a00a1;

    public static final int animateToStart = 0x7f0a00a2;

    public static final int antiClockwise = 0x7f0a00a3;

    public static final int anticipate = 0x7f0a00a4;

    public static final int app_apply_tips = 0x7f0a00a5;

    public static final int app_bar = 0x7f0a00a6;

    public static final int app_bar_layout = 0x7f0a00a7;

    public static final int app_developer = 0x7f0a00a8;

    public static final int app_introduce = 0x7f0a00a9;

    public static final int app_logo_cardview = 0x7f0a00aa;

    public static final int app_name = 0x7f0a00ab;

    public static final int apply_voucher_line = 0x7f0a00ac;

    public static final int arc = 0x7f0a00ad;

    public static final int arrow_dialog_title = 0x7f0a00ae;

    public static final int arrow_icon = 0x7f0a00af;

    public static final int article_icon = 0x7f0a00b0;

    public static final int article_read = 0x7f0a00b1;

    public static final int article_read_count = 0x7f0a00b2;

    public static final int article_time = 0x7f0a00b3;

    public static final int article_title = 0x7f0a00b4;

    public static final int asConfigured = 0x7f0a00b5;

    public static final int async = 0x7f0a00b6;

    public static final int atm_icon = 0x7f0a00b7;

    public static final int atm_name = 0x7f0a00b8;

    public static final int atm_root = 0x7f0a00b9;

    public static final int auto = 0x7f0a00ba;

    public static final int autoComplete = 0x7f0a00bb;

    public static final int autoCompleteToEnd = 0x7f0a00bc;

    public static final int autoCompleteToStart = 0x7f0a00bd;

    /**
     * avatar is entry 190 (0x00be), and avatar1 to avatar4 take 191 to 194, so avatarN equals
     * avatar + N for N from 1 to 4 in this run.
     */
    public static final int avatar = 0x7f0a00be;

    public static final int avatar1 = 0x7f0a00bf;

    public static final int avatar2 = 0x7f0a00c0;

    public static final int avatar3 = 0x7f0a00c1;

    public static final int avatar4 = 0x7f0a00c2;

    public static final int back = 0x7f0a00c3;

    public static final int badge = 0x7f0a00c4;

    public static final int balance = 0x7f0a00c5;

    /**
     * balanceLayout (0x00c6, 198) and balance_layout (0x00c7, 199) are adjacent but distinct. The
     * camelCase spelling sorts first because 'L' (76) is below '_' (95).
     */
    public static final int balanceLayout = 0x7f0a00c6;

    public static final int balance_layout = 0x7f0a00c7;

    /**
     * bankLogo is entry 200 (0x00c8). ivBankLogo (0x03d5, 981) and iv_bank_logo (0x0414, 1044) are
     * further, separate ids with similar names.
     */
    public static final int bankLogo = 0x7f0a00c8;

    public static final int bank_card_layout = 0x7f0a00c9;

    public static final int bank_card_no = 0x7f0a00ca;

    public static final int bank_cash_out = 0x7f0a00cb;

    public static final int bank_icon = 0x7f0a00cc;

    public static final int bank_name = 0x7f0a00cd;

    public static final int bank_root = 0x7f0a00ce;

    public static final int bannerLayout = 0x7f0a00cf;

    public static final int barViewMine = 0x7f0a00d0;

    public static final int barrier = 0x7f0a00d1;

    public static final int barrier_tips_lucky = 0x7f0a00d2;

    public static final int base_container = 0x7f0a00d3;

    public static final int base_toolbar = 0x7f0a00d4;

    public static final int baseline = 0x7f0a00d5;

    public static final int beginOnFirstDraw = 0x7f0a00d6;

    public static final int beginning = 0x7f0a00d7;

    public static final int bestChoice = 0x7f0a00d8;

    public static final int bg_pocket_money = 0x7f0a00d9;

    public static final int bg_view = 0x7f0a00da;

    public static final int bgaqrcode_camera_preview = 0x7f0a00db;

    public static final int bgitem = 0x7f0a00dc;

    public static final int billLayout = 0x7f0a00dd;

    public static final int billTitle = 0x7f0a00de;

    public static final int billTitleStar = 0x7f0a00df;

    public static final int billerInputView = 0x7f0a00e0;

    public static final int billerLine = 0x7f0a00e1;

    public static final int billerName = 0x7f0a00e2;

    public static final int billerSelectIv = 0x7f0a00e3;

    public static final int bless_list = 0x7f0a00e4;

    public static final int block = 0x7f0a00e5;

    public static final int block_switch = 0x7f0a00e6;

    public static final int blocking = 0x7f0a00e7;

    /**
     * bold is entry 232 (0x00e8), 231 entries after BOLD (0x0001). The two constants compare
     * unequal, though their names differ only in letter case.
     */
    public static final int bold = 0x7f0a00e8;

    public static final int bottom = 0x7f0a00e9;

    /**
     * bottomView (0x00ea, 234) and bottom_view (0x00f0, 240) differ by six entries. Everything
     * from bottom_bg to bottom_top... wait, the underscored names bottom_bg to bottom_to_top lie
     * between them because 'V' (86) is below '_' (95).
     */
    public static final int bottomView = 0x7f0a00ea;

    public static final int bottom_bg = 0x7f0a00eb;

    public static final int bottom_control = 0x7f0a00ec;

    public static final int bottom_layout = 0x7f0a00ed;

    public static final int bottom_menu_item = 0x7f0a00ee;

    public static final int bottom_to_top = 0x7f0a00ef;

    public static final int bottom_view = 0x7f0a00f0;

    public static final int bottomliner = 0x7f0a00f1;

    /**
     * bounce is entry 242 (0x00f2), and bounceBoth, bounceEnd and bounceStart follow at 243, 244
     * and 245 in the order of 'B', 'E' and 'S'.
     */
    public static final int bounce = 0x7f0a00f2;

    public static final int bounceBoth = 0x7f0a00f3;

    public static final int bounceEnd = 0x7f0a00f4;

    public static final int bounceStart = 0x7f0a00f5;

    /**
     * The bt_ names (246 to 248) precede the btn names (249 onward) because 'bt_' and 'btn' first
     * differ at '_' (95) against 'n' (110).
     */
    public static final int bt_add_new_vehicle = 0x7f0a00f6;

    /**
     * bt_agree (247) and btn_agree (0x0107, 263) differ by one letter, and so do bt_reject (248)
     * and btn_reject (0x0122, 290); each pair holds two unrelated values.
     */
    public static final int bt_agree = 0x7f0a00f7;

    public static final int bt_reject = 0x7f0a00f8;

    public static final int btnBillShare = 0x7f0a00f9;

    public static final int btnConfirm = 0x7f0a00fa;

    public static final int btnDeactivate = 0x7f0a00fb;

    public static final int btnExchange = 0x7f0a00fc;

    public static final int btnLoadRestructure = 0x7f0a00fd;

    public static final int btnLoginIm = 0x7f0a00fe;

    /**
     * btnNext is entry 255 (0x00ff) and btn_next is entry 283 (0x011b). Choosing between the
     * camelCase and underscored spelling changes the id by 28.
     */
    public static final int btnNext = 0x7f0a00ff;

    /**
     * btnRefresh is entry 256 (0x0100), the first to use the upper byte of the entry field:
     * 0x7f0a00ff + 1 = 0x7f0a0100.
     */
    public static final int btnRefresh = 0x7f0a0100;

    public static final int btnReset = 0x7f0a0101;

    public static final int btnTest = 0x7f0a0102;

    public static final int btnTransfer = 0x7f0a0103;

    public static final int btnUpdateLater = 0x7f0a0104;

    public static final int btn_accept = 0x7f0a0105;

    public static final int btn_active = 0x7f0a0106;

    public static final int btn_agree = 0x7f0a0107;

    public static final int btn_apply = 0x7f0a0108;

    /**
     * btn_cancel is entry 265 (0x0109). The next constant, btn_cancle, is 266, one higher, with
     * two letters swapped in its name.
     */
    public static final int btn_cancel = 0x7f0a0109;

    /**
     * btn_cancle (0x010a, 266) is its own id, one above btn_cancel. The two never compare equal,
     * and cancel_button (0x0144, 324) is a third, separate value.
     */
    public static final int btn_cancle = 0x7f0a010a;

    public static final int btn_change_amount = 0x7f0a010b;

    public static final int btn_chat = 0x7f0a010c;

    public static final int btn_check_update = 0x7f0a010d;

    public static final int btn_choose_album = 0x7f0a010e;

    public static final int btn_close = 0x7f0a010f;

    /**
     * btn_confirm is entry 272 (0x0110). confirm, confirm_bt and confirm_button are 459, 460 and
     * 461 (0x01cb to 0x01cd), four separate ids with related names.
     */
    public static final int btn_confirm = 0x7f0a0110;

    public static final int btn_create = 0x7f0a0111;

    public static final int btn_deposit = 0x7f0a0112;

    public static final int btn_extend = 0x7f0a0113;

    public static final int btn_finish = 0x7f0a0114;

    public static final int btn_get_code = 0x7f0a0115;

    public static final int btn_get_otp = 0x7f0a0116;

    public static final int btn_keys = 0x7f0a0117;

    public static final int btn_like = 0x7f0a0118;

    public static final int btn_login = 0x7f0a0119;

    public static final int btn_message = 0x7f0a011a;

    public static final int btn_next = 0x7f0a011b;

    public static final int btn_nicreate = 0x7f0a011c;

    public static final int btn_ok = 0x7f0a011d;

    public static final int btn_pay = 0x7f0a011e;

    public static final int btn_primary = 0x7f0a011f;

    public static final int btn_quickcreate = 0x7f0a0120;

    public static final int btn_refund = 0x7f0a0121;

    public static final int btn_reject = 0x7f0a0122;

    public static final int btn_repay = 0x7f0a0123;

    public static final int btn_repay_all = 0x7f0a0124;

    public static final int btn_retake = 0x7f0a0125;

    public static final int btn_save = 0x7f0a0126;

    public static final int btn_search_again = 0x7f0a0127;

    public static final int btn_secondary = 0x7f0a0128;

    public static final int btn_selcreate = 0x7f0a0129;

    public static final int btn_send = 0x7f0a012a;

    public static final int btn_share = 0x7f0a012b;

    public static final int btn_skip = 0x7f0a012c;

    public static final int btn_social_network = 0x7f0a012d;

    public static final int btn_submit = 0x7f0a012e;

    public static final int btn_sure = 0x7f0a012f;

    public static final int btn_take_photo = 0x7f0a0130;

    public static final int btn_top_up_pay = 0x7f0a0131;

    public static final int btn_update = 0x7f0a0132;

    public static final int btn_upgrade = 0x7f0a0133;

    public static final int btn_verify_code = 0x7f0a0134;

    public static final int btn_withdraw = 0x7f0a0135;

    /**
     * buttonPanel (0x0136, 310) follows btn_withdraw (309) because at the second character 't'
     * (116) is below 'u' (117).
     */
    public static final int buttonPanel = 0x7f0a0136;

    public static final int button_layout = 0x7f0a0137;

    public static final int buy_airtime = 0x7f0a0138;

    public static final int buy_package = 0x7f0a0139;

    public static final int bv_barcode = 0x7f0a013a;

    public static final int cache_measures = 0x7f0a013b;

    public static final int calendarRl = 0x7f0a013c;

    public static final int callMeasure = 0x7f0a013d;

    public static final int camera = 0x7f0a013e;

    /**
     * cameraFragment is entry 319 (0x013f). It is the name that appears as source in action 0x004c
     * and as target in actions 0x005c and 0x0060, all four values being different.
     */
    public static final int cameraFragment = 0x7f0a013f;

    public static final int camera_layout = 0x7f0a0140;

    /**
     * cancel is entry 321 (0x0141), 56 entries after btn_cancel (265); the shorter name gives no
     * shortcut to the other id.
     */
    public static final int cancel = 0x7f0a0141;

    public static final int cancel_action = 0x7f0a0142;

    public static final int cancel_bt = 0x7f0a0143;

    public static final int cancel_button = 0x7f0a0144;

    public static final int cancel_icon = 0x7f0a0145;

    public static final int capture_container = 0x7f0a0146;

    public static final int capture_title = 0x7f0a0147;

    public static final int carNumberView = 0x7f0a0148;

    public static final int card = 0x7f0a0149;

    public static final int card_container = 0x7f0a014a;

    public static final int card_view = 0x7f0a014b;

    public static final int carryVelocity = 0x7f0a014c;

    public static final int cash_out_all = 0x7f0a014d;

    public static final int cash_out_amount = 0x7f0a014e;

    public static final int cashoutscan = 0x7f0a014f;

    public static final int cb_ad_check = 0x7f0a0150;

    public static final int cb_check = 0x7f0a0151;

    public static final int cb_check_box = 0x7f0a0152;

    public static final int cb_face_login = 0x7f0a0153;

    public static final int cb_fingerprint_login = 0x7f0a0154;

    public static final int cb_for_all = 0x7f0a0155;

    public static final int cb_for_me = 0x7f0a0156;

    public static final int cb_is_checked = 0x7f0a0157;

    public static final int cb_privacy_setting = 0x7f0a0158;

    public static final int cb_select = 0x7f0a0159;

    public static final int cb_terms_of_service = 0x7f0a015a;

    public static final int cbeSlider = 0x7f0a015b;

    public static final int center = 0x7f0a015c;

    public static final int centerCrop = 0x7f0a015d;

    public static final int centerInside = 0x7f0a015e;

    public static final int center_horizontal = 0x7f0a015f;

    public static final int center_vertical = 0x7f0a0160;

    /**
     * chain, chain2 and chains take 353, 354 and 355. '2' (50) sorts before 's' (115), so the
     * digit-suffixed name sits between the bare and the plural one.
     */
    public static final int chain = 0x7f0a0161;

    public static final int chain2 = 0x7f0a0162;

    public static final int chains = 0x7f0a0163;

    public static final int changeImageView = 0x7f0a0164;

    public static final int chartview = 0x7f0a0165;

    public static final int chatBot = 0x7f0a0166;

    public static final int chatConnectFragment = 0x7f0a0167;

    public static final int chat_function_container = 0x7f0a0168;

    public static final int chat_input_mark = 0x7f0a0169;

    public static final int chat_online = 0x7f0a016a;

    public static final int chat_title = 0x7f0a016b;

    public static final int chat_welcome = 0x7f0a016c;

    public static final int check = 0x7f0a016d;

    /**
     * checkStandFragment is entry 366 (0x016e). The actions that name it as source are 77 to 79,
     * and the one that names it as target is 91.
     */
    public static final int checkStandFragment = 0x7f0a016e;

    public static final int check_folder_iv = 0x7f0a016f;

    /**
     * checkbox is entry 368 (0x0170). cb_check_box (0x0152, 338) and item_checkbox (0x03bf, 959)
     * are different ids despite the shared word.
     */
    public static final int checkbox = 0x7f0a0170;

    public static final int checked = 0x7f0a0171;

    public static final int choose_amount = 0x7f0a0172;

    public static final int choose_cancel = 0x7f0a0173;

    public static final int choose_coupon_title = 0x7f0a0174;

    public static final int chronometer = 0x7f0a0175;

    public static final int circle_center = 0x7f0a0176;

    /**
     * clBottom (0x0177, 375) and cl_bottom (0x0192, 402) are 27 apart. All cl plus capital names
     * come before the cl_ names because capitals sort below '_'.
     */
    public static final int clBottom = 0x7f0a0177;

    public static final int clDateOfBirth = 0x7f0a0178;

    public static final int clEdit = 0x7f0a0179;

    public static final int clFeedBack = 0x7f0a017a;

    public static final int clFirstName = 0x7f0a017b;

    public static final int clFive = 0x7f0a017c;

    public static final int clFour = 0x7f0a017d;

    public static final int clGender = 0x7f0a017e;

    public static final int clHeader = 0x7f0a017f;

    public static final int clLastName = 0x7f0a0180;

    public static final int clLoan = 0x7f0a0181;

    public static final int clMiddle = 0x7f0a0182;

    public static final int clMiddleName = 0x7f0a0183;

    public static final int clOne = 0x7f0a0184;

    public static final int clOverDraft = 0x7f0a0185;

    public static final int clSaving = 0x7f0a0186;

    public static final int clSix = 0x7f0a0187;

    public static final int clThree = 0x7f0a0188;

    public static final int clTips = 0x7f0a0189;

    public static final int clTop = 0x7f0a018a;

    public static final int clTwo = 0x7f0a018b;

    /**
     * cl_air_time_container (0x018c, 396) follows clTwo (395). 'T' (84) is below '_' (95), so the
     * underscored cl_ block starts only after the last camelCase cl name.
     */
    public static final int cl_air_time_container = 0x7f0a018c;

    public static final int cl_amount = 0x7f0a018d;

    public static final int cl_amount_container = 0x7f0a018e;

    public static final int cl_balance = 0x7f0a018f;

    public static final int cl_bg = 0x7f0a0190;

    public static final int cl_block_all = 0x7f0a0191;

    public static final int cl_bottom = 0x7f0a0192;

    public static final int cl_chat_search = 0x7f0a0193;

    public static final int cl_close_toolbar = 0x7f0a0194;

    public static final int cl_container = 0x7f0a0195;

    public static final int cl_content = 0x7f0a0196;

    public static final int cl_contract_no = 0x7f0a0197;

    public static final int cl_coupon_container = 0x7f0a0198;

    public static final int cl_coupon_value = 0x7f0a0199;

    public static final int cl_date_picker = 0x7f0a019a;

    public static final int cl_delete = 0x7f0a019b;

    public static final int cl_deposit = 0x7f0a019c;

    public static final int cl_detail = 0x7f0a019d;

    public static final int cl_dialog = 0x7f0a019e;

    public static final int cl_discount_type = 0x7f0a019f;

    public static final int cl_download_share_container = 0x7f0a01a0;

    public static final int cl_edit = 0x7f0a01a1;

    public static final int cl_empty = 0x7f0a01a2;

    public static final int cl_end = 0x7f0a01a3;

    public static final int cl_face_login = 0x7f0a01a4;

    public static final int cl_file_layout = 0x7f0a01a5;

    public static final int cl_fingerprint_login = 0x7f0a01a6;

    public static final int cl_function = 0x7f0a01a7;

    public static final int cl_input = 0x7f0a01a8;

    public static final int cl_item = 0x7f0a01a9;

    public static final int cl_menu_layout = 0x7f0a01aa;

    public static final int cl_more = 0x7f0a01ab;

    public static final int cl_open_toolbar = 0x7f0a01ac;

    public static final int cl_other_info = 0x7f0a01ad;

    public static final int cl_payment_method = 0x7f0a01ae;

    public static final int cl_privacy_setting = 0x7f0a01af;

    public static final int cl_progress_bar = 0x7f0a01b0;

    public static final int cl_qrcode = 0x7f0a01b1;

    public static final int cl_root = 0x7f0a01b2;

    public static final int cl_search = 0x7f0a01b3;

    public static final int cl_select = 0x7f0a01b4;

    public static final int cl_start = 0x7f0a01b5;

    public static final int cl_status = 0x7f0a01b6;

    public static final int cl_tips = 0x7f0a01b7;

    public static final int cl_title = 0x7f0a01b8;

    public static final int cl_title_bar = 0x7f0a01b9;

    public static final int cl_transactions_container = 0x7f0a01ba;

    public static final int cl_verify_code = 0x7f0a01bb;

    public static final int cl_withdraw = 0x7f0a01bc;

    /**
     * clearChatHistory (0x01bd, 445) follows cl_withdraw (444). '_' (95) is below 'e' (101), so
     * every cl_ name precedes clear.
     */
    public static final int clearChatHistory = 0x7f0a01bd;

    public static final int clearRefImageButton = 0x7f0a01be;

    public static final int clear_icon = 0x7f0a01bf;

    public static final int clear_text = 0x7f0a01c0;

    public static final int clip_horizontal = 0x7f0a01c1;

    public static final int clip_vertical = 0x7f0a01c2;

    public static final int clockwise = 0x7f0a01c3;

    public static final int close_dialog = 0x7f0a01c4;

    public static final int closedRTV = 0x7f0a01c5;

    public static final int closest = 0x7f0a01c6;

    public static final int collapseActionView = 0x7f0a01c7;

    public static final int commonInputLayout = 0x7f0a01c8;

    public static final int compatible = 0x7f0a01c9;

    public static final int compress = 0x7f0a01ca;

    public static final int confirm = 0x7f0a01cb;

    public static final int confirm_bt = 0x7f0a01cc;

    public static final int confirm_button = 0x7f0a01cd;

    public static final int constraint = 0x7f0a01ce;

    public static final int constraintLayout = 0x7f0a01cf;

    public static final int contact_card = 0x7f0a01d0;

    public static final int contact_line = 0x7f0a01d1;

    public static final int contact_list_container = 0x7f0a01d2;

    public static final int contacts_container = 0x7f0a01d3;

    public static final int contacts_more = 0x7f0a01d4;

    public static final int contacts_title = 0x7f0a01d5;

    public static final int contacts_title_container = 0x7f0a01d6;

    public static final int container = 0x7f0a01d7;

    public static final int containerFrameLayout = 0x7f0a01d8;

    /**
     * content is entry 473 (0x01d9), and content1 and content2 follow at 474 and 475.
     */
    public static final int content = 0x7f0a01d9;

    public static final int content1 = 0x7f0a01da;

    public static final int content2 = 0x7f0a01db;

    public static final int contentFrameLayout = 0x7f0a01dc;

    public static final int contentLayout = 0x7f0a01dd;

    public static final int contentPanel = 0x7f0a01de;

    public static final int contentTextView = 0x7f0a01df;

    public static final int contentViewStub = 0x7f0a01e0;

    /**
     * content_Layout (0x01e1, 481) and contentLayout (0x01dd, 477) differ by 4, and layout_content
     * (0x04be, 1214) is a third id built from the same words.
     */
    public static final int content_Layout = 0x7f0a01e1;

    public static final int content_container = 0x7f0a01e2;

    public static final int content_line = 0x7f0a01e3;

    public static final int contiguous = 0x7f0a01e4;

    public static final int continuousVelocity = 0x7f0a01e5;

    public static final int controls_shadow = 0x7f0a01e6;

    public static final int controls_wrapper = 0x7f0a01e7;

    public static final int conversationExtViewPager = 0x7f0a01e8;

    public static final int conversationItem = 0x7f0a01e9;

    public static final int coordinator = 0x7f0a01ea;

    public static final int cos = 0x7f0a01eb;

    public static final int count = 0x7f0a01ec;

    public static final int counterclockwise = 0x7f0a01ed;

    public static final int cp_record = 0x7f0a01ee;

    public static final int cradle = 0x7f0a01ef;

    public static final int create_qr_code = 0x7f0a01f0;

    public static final int creditScoreView = 0x7f0a01f1;

    public static final int creditTv = 0x7f0a01f2;

    public static final int creditTv1 = 0x7f0a01f3;

    public static final int cs_voice = 0x7f0a01f4;

    public static final int ctlCollapsingLayout = 0x7f0a01f5;

    public static final int currencylayout = 0x7f0a01f6;

    public static final int currentState = 0x7f0a01f7;

    public static final int custom = 0x7f0a01f8;

    public static final int customPanel = 0x7f0a01f9;

    /**
     * customerName (0x01fa, 506) and customer_name (0x01fb, 507) are adjacent values with the same
     * words, split only by an underscore.
     */
    public static final int customerName = 0x7f0a01fa;

    public static final int customer_name = 0x7f0a01fb;

    public static final int customer_name_label = 0x7f0a01fc;

    public static final int customer_phone_number = 0x7f0a01fd;

    public static final int customer_phone_number_label = 0x7f0a01fe;

    /**
     * cut is entry 511 (0x01ff), the last index below 0x0200; cv_function after it is 512.
     */
    public static final int cut = 0x7f0a01ff;

    /**
     * cv_function is entry 512 (0x0200): 0x7f0a01ff + 1 = 0x7f0a0200, again with no carry out of
     * the 16-bit entry field.
     */
    public static final int cv_function = 0x7f0a0200;

    public static final int cv_function_new = 0x7f0a0201;

    public static final int cv_message = 0x7f0a0202;

    public static final int cv_recent_merchant = 0x7f0a0203;

    public static final int cv_scan_pay_view = 0x7f0a0204;

    public static final int cycle_indicator = 0x7f0a0205;

    public static final int cycle_title = 0x7f0a0206;

    public static final int cycle_view = 0x7f0a0207;

    public static final int cycle_view_pager = 0x7f0a0208;

    /**
     * dark is entry 521 (0x0209), while light is 0x04d9 (1241); the pair is 720 entries apart.
     */
    public static final int dark = 0x7f0a0209;

    public static final int dash_line = 0x7f0a020a;

    public static final int dashenSlider = 0x7f0a020b;

    public static final int dataBinding = 0x7f0a020c;

    public static final int dataname = 0x7f0a020d;

    public static final int datarecycle = 0x7f0a020e;

    public static final int dateFilter = 0x7f0a020f;

    public static final int dateTV = 0x7f0a0210;

    public static final int date_picker_actions = 0x7f0a0211;

    public static final int datumAuto = 0x7f0a0212;

    public static final int datumHeight = 0x7f0a0213;

    public static final int datumWidth = 0x7f0a0214;

    public static final int debitTV = 0x7f0a0215;

    public static final int debitTV1 = 0x7f0a0216;

    /**
     * debug is entry 535 (0x0217), unrelated in value to NO_DEBUG (0x0012, 18).
     */
    public static final int debug = 0x7f0a0217;

    public static final int debug_button = 0x7f0a0218;

    public static final int debug_textView = 0x7f0a0219;

    public static final int decelerate = 0x7f0a021a;

    public static final int decelerateAndComplete = 0x7f0a021b;

    public static final int decor_content_parent = 0x7f0a021c;

    public static final int default_activity_button = 0x7f0a021d;

    public static final int deletehistory = 0x7f0a021e;

    public static final int deltaRelative = 0x7f0a021f;

    public static final int dependency_ordering = 0x7f0a0220;

    public static final int deposit_cash_agent = 0x7f0a0221;

    public static final int deposit_cash_atm = 0x7f0a0222;

    public static final int deposit_cash_bank_account = 0x7f0a0223;

    public static final int deposit_voucher = 0x7f0a0224;

    public static final int desc = 0x7f0a0225;

    public static final int design_bottom_sheet = 0x7f0a0226;

    public static final int design_menu_item_action_area = 0x7f0a0227;

    public static final int design_menu_item_action_area_stub = 0x7f0a0228;

    public static final int design_menu_item_text = 0x7f0a0229;

    public static final int design_navigation_view = 0x7f0a022a;

    public static final int detail_arrow = 0x7f0a022b;

    public static final int detail_info = 0x7f0a022c;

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

    public static final int dialog_message = 0x7f0a0237;

    public static final int dialog_miniprogram_info = 0x7f0a0238;

    public static final int dialog_text = 0x7f0a0239;

    public static final int dialog_title = 0x7f0a023a;

    public static final int dialog_view_container = 0x7f0a023b;

    public static final int digitalVirtualKeyboardView = 0x7f0a023c;

    public static final int dimensions = 0x7f0a023d;

    public static final int direct = 0x7f0a023e;

    public static final int disableHome = 0x7f0a023f;

    public static final int disableInputTipTextView = 0x7f0a0240;

    public static final int disableIntraAutoTransition = 0x7f0a0241;

    public static final int disablePostScroll = 0x7f0a0242;

    public static final int disableScroll = 0x7f0a0243;

    /**
     * discountTypeFragment is entry 580 (0x0244). The action that names it as target,
     * action_checkStandFragment_to_discountTypeFragment, is 0x004d (77).
     */
    public static final int discountTypeFragment = 0x7f0a0244;

    public static final int disjoint = 0x7f0a0245;

    public static final int displayContractID = 0x7f0a0246;

    public static final int displayContractStatus = 0x7f0a0247;

    public static final int displayDueDate = 0x7f0a0248;

    public static final int displayItems = 0x7f0a0249;

    public static final int displayRecycler = 0x7f0a024a;

    public static final int display_view = 0x7f0a024b;

    public static final int divide_line = 0x7f0a024c;

    public static final int divider = 0x7f0a024d;

    public static final int divider_bottom = 0x7f0a024e;

    public static final int divider_line = 0x7f0a024f;

    public static final int division_line = 0x7f0a0250;

    public static final int dl_menu = 0x7f0a0251;

    public static final int dot = 0x7f0a0252;

    public static final int downloadVisa = 0x7f0a0253;

    /**
     * The eight drag names run from 0x0254 (596) to 0x025b (603) in the order Anticlockwise,
     * Clockwise, Down, End, Left, Right, Start, Up, the character order of their suffixes.
     */
    public static final int dragAnticlockwise = 0x7f0a0254;

    public static final int dragClockwise = 0x7f0a0255;

    public static final int dragDown = 0x7f0a0256;

    public static final int dragEnd = 0x7f0a0257;

    public static final int dragLeft = 0x7f0a0258;

    public static final int dragRight = 0x7f0a0259;

    public static final int dragStart = 0x7f0a025a;

    public static final int dragUp = 0x7f0a025b;

    public static final int drawer_container = 0x7f0a025c;

    public static final int dropdown_menu = 0x7f0a025d;

    public static final int dv_login_with_pin = 0x7f0a025e;

    public static final int dv_please_login = 0x7f0a025f;

    public static final int easeIn = 0x7f0a0260;

    public static final int easeInOut = 0x7f0a0261;

    public static final int easeOut = 0x7f0a0262;

    /**
     * east (0x0263, 611) is one of four compass names spread far apart: north 0x0654 (1620), south
     * 0x0818 (2072) and west 0x0b85 (2949). Their values do not follow compass order.
     */
    public static final int east = 0x7f0a0263;

    public static final int edge = 0x7f0a0264;

    public static final int editGroupDes = 0x7f0a0265;

    public static final int editGroupDesValue = 0x7f0a0266;

    public static final int editGroupName = 0x7f0a0267;

    /**
     * editText (0x0268, 616), edit_text_id (0x0273, 627) and edittext (0x0274, 628) are three
     * distinct ids, the last two adjacent.
     */
    public static final int editText = 0x7f0a0268;

    public static final int editText_no = 0x7f0a0269;

    public static final int edit_alias = 0x7f0a026a;

    public static final int edit_amount = 0x7f0a026b;

    public static final int edit_inputcode = 0x7f0a026c;

    public static final int edit_menu = 0x7f0a026d;

    public static final int edit_operatorid = 0x7f0a026e;

    public static final int edit_phone_number = 0x7f0a026f;

    public static final int edit_pin = 0x7f0a0270;

    public static final int edit_query = 0x7f0a0271;

    public static final int edit_request = 0x7f0a0272;

    public static final int edit_text_id = 0x7f0a0273;

    public static final int edittext = 0x7f0a0274;

    public static final int edt_share_phone_number = 0x7f0a0275;

    public static final int elastic = 0x7f0a0276;

    public static final int embed = 0x7f0a0277;

    public static final int emotionContainerFrameLayout = 0x7f0a0278;

    public static final int emotionImageView = 0x7f0a0279;

    public static final int emotionLayout = 0x7f0a027a;

    /**
     * emptyFragment is entry 635 (0x027b). The action that names it as source,
     * action_emptyFragment_to_inAppPayPinFragment, is 0x0053 (83).
     */
    public static final int emptyFragment = 0x7f0a027b;

    public static final int empty_content_layout = 0x7f0a027c;

    /**
     * empty_view (0x027d, 637) and emptyview (0x027e, 638) differ only by the underscore and sit
     * next to each other.
     */
    public static final int empty_view = 0x7f0a027d;

    public static final int emptyview = 0x7f0a027e;

    /**
     * end is entry 639 (0x027f), while start is 0x0831 (2097), 1458 entries later.
     */
    public static final int end = 0x7f0a027f;

    public static final int endDate = 0x7f0a0280;

    public static final int endToStart = 0x7f0a0281;

    public static final int end_padder = 0x7f0a0282;

    public static final int end_time = 0x7f0a0283;

    public static final int end_time_string = 0x7f0a0284;

    public static final int enterAlways = 0x7f0a0285;

    public static final int enterAlwaysCollapsed = 0x7f0a0286;

    public static final int enter_close = 0x7f0a0287;

    public static final int enter_keyboard = 0x7f0a0288;

    public static final int enter_number = 0x7f0a0289;

    public static final int enter_number_label = 0x7f0a028a;

    public static final int enter_pin = 0x7f0a028b;

    public static final int enter_title = 0x7f0a028c;

    public static final int errorLinearLayout = 0x7f0a028d;

    public static final int error_tips = 0x7f0a028e;

    public static final int error_view = 0x7f0a028f;

    public static final int escape = 0x7f0a0290;

    /**
     * etAmount (0x0291, 657) and et_amount (0x029c, 668) are 11 apart. Similarly etSearch (0x0298,
     * 664) and et_search (0x02af, 687) are 23 apart.
     */
    public static final int etAmount = 0x7f0a0291;

    public static final int etFirstNameValue = 0x7f0a0292;

    public static final int etGroupName = 0x7f0a0293;

    public static final int etIdNumberValue = 0x7f0a0294;

    public static final int etLastNameValue = 0x7f0a0295;

    public static final int etMiddleNameValue = 0x7f0a0296;

    public static final int etNote = 0x7f0a0297;

    public static final int etSearch = 0x7f0a0298;

    public static final int etUsdAmountValue = 0x7f0a0299;

    public static final int et_add_note = 0x7f0a029a;

    public static final int et_add_notes = 0x7f0a029b;

    public static final int et_amount = 0x7f0a029c;

    public static final int et_amount_click_view = 0x7f0a029d;

    public static final int et_confirm_new_pin = 0x7f0a029e;

    public static final int et_current_balance = 0x7f0a029f;

    public static final int et_current_pin = 0x7f0a02a0;

    public static final int et_id_number = 0x7f0a02a1;

    public static final int et_input = 0x7f0a02a2;

    public static final int et_input_amount = 0x7f0a02a3;

    public static final int et_input_tin_number = 0x7f0a02a4;

    public static final int et_km = 0x7f0a02a5;

    public static final int et_mobile_number = 0x7f0a02a6;

    public static final int et_name = 0x7f0a02a7;

    public static final int et_new_pin = 0x7f0a02a8;

    public static final int et_opt_code = 0x7f0a02a9;

    public static final int et_phone = 0x7f0a02aa;

    public static final int et_phone_num = 0x7f0a02ab;

    public static final int et_question = 0x7f0a02ac;

    public static final int et_receiving_input = 0x7f0a02ad;

    public static final int et_remark = 0x7f0a02ae;

    public static final int et_search = 0x7f0a02af;

    public static final int et_search_content = 0x7f0a02b0;

    public static final int et_secret_answer = 0x7f0a02b1;

    public static final int et_short_code = 0x7f0a02b2;

    public static final int et_sms_code = 0x7f0a02b3;

    public static final int et_tp_enter = 0x7f0a02b4;

    public static final int et_verify_code = 0x7f0a02b5;

    public static final int etv_content = 0x7f0a02b6;

    public static final int exitUntilCollapsed = 0x7f0a02b7;

    public static final int expand_activities_button = 0x7f0a02b8;

    public static final int expanded_menu = 0x7f0a02b9;

    public static final int extContainerContainerLayout = 0x7f0a02ba;

    public static final int fab = 0x7f0a02bb;

    public static final int fade = 0x7f0a02bc;

    public static final int famale_icon = 0x7f0a02bd;

    public static final int famale_select = 0x7f0a02be;

    public static final int famale_text = 0x7f0a02bf;

    public static final int feedBackImageView = 0x7f0a02c0;

    public static final int feedBackLine = 0x7f0a02c1;

    public static final int fg_wallet = 0x7f0a02c2;

    /**
     * field1 to field9 take 707 to 715 (0x02c3 to 0x02cb). With single-digit suffixes, numeric and
     * character order agree, so fieldN equals field1 + N − 1 here.
     */
    public static final int field1 = 0x7f0a02c3;

    public static final int field2 = 0x7f0a02c4;

    public static final int field3 = 0x7f0a02c5;

    public static final int field4 = 0x7f0a02c6;

    public static final int field5 = 0x7f0a02c7;

    public static final int field6 = 0x7f0a02c8;

    public static final int field7 = 0x7f0a02c9;

    public static final int field8 = 0x7f0a02ca;

    public static final int field9 = 0x7f0a02cb;

    public static final int fill = 0x7f0a02cc;

    public static final int fillCenter = 0x7f0a02cd;

    public static final int fillEnd = 0x7f0a02ce;

    public static final int fillStart = 0x7f0a02cf;

    public static final int fill_horizontal = 0x7f0a02d0;

    public static final int fill_vertical = 0x7f0a02d1;

    public static final int filled = 0x7f0a02d2;

    public static final int filter_confirm = 0x7f0a02d3;

    public static final int filter_label = 0x7f0a02d4;

    public static final int filter_layout = 0x7f0a02d5;

    public static final int filter_list = 0x7f0a02d6;

    public static final int filter_reset = 0x7f0a02d7;

    public static final int fingerprint_description = 0x7f0a02d8;

    public static final int fingerprint_error = 0x7f0a02d9;

    public static final int fingerprint_icon = 0x7f0a02da;

    public static final int fingerprint_subtitle = 0x7f0a02db;

    public static final int fitCenter = 0x7f0a02dc;

    public static final int fitEnd = 0x7f0a02dd;

    public static final int fitStart = 0x7f0a02de;

    public static final int fitToContents = 0x7f0a02df;

    public static final int fitXY = 0x7f0a02e0;

    public static final int fixed = 0x7f0a02e1;

    public static final int flHistory = 0x7f0a02e2;

    public static final int flLoading = 0x7f0a02e3;

    public static final int fl_container = 0x7f0a02e4;

    public static final int fl_data_package_group = 0x7f0a02e5;

    public static final int fl_history = 0x7f0a02e6;

    public static final int fl_map_container = 0x7f0a02e7;

    public static final int fl_search_records = 0x7f0a02e8;

    public static final int flip = 0x7f0a02e9;

    public static final int floating = 0x7f0a02ea;

    public static final int folder_cover_iv = 0x7f0a02eb;

    public static final int folder_list_container = 0x7f0a02ec;

    public static final int folder_name_tv = 0x7f0a02ed;

    public static final int folder_title_tv = 0x7f0a02ee;

    public static final int follow_bt = 0x7f0a02ef;

    public static final int follow_flag = 0x7f0a02f0;

    public static final int follow_switch = 0x7f0a02f1;

    public static final int follow_switch_icon = 0x7f0a02f2;

    public static final int follow_switch_label = 0x7f0a02f3;

    public static final int follow_tab = 0x7f0a02f4;

    public static final int footer = 0x7f0a02f5;

    public static final int forever = 0x7f0a02f6;

    public static final int forget_pin = 0x7f0a02f7;

    public static final int fragment = 0x7f0a02f8;

    public static final int fragment_balance = 0x7f0a02f9;

    public static final int fragment_container = 0x7f0a02fa;

    public static final int fragment_container_view_tag = 0x7f0a02fb;

    public static final int from = 0x7f0a02fc;

    public static final int from_time = 0x7f0a02fd;

    public static final int from_time_string = 0x7f0a02fe;

    /**
     * frost is entry 767 (0x02ff), the last before the low byte wraps.
     */
    public static final int frost = 0x7f0a02ff;

    /**
     * fullscreen_header is entry 768 (0x0300), one past frost at 0x02ff.
     */
    public static final int fullscreen_header = 0x7f0a0300;

    public static final int function = 0x7f0a0301;

    public static final int functionRoot = 0x7f0a0302;

    public static final int function_container = 0x7f0a0303;

    public static final int function_icon = 0x7f0a0304;

    public static final int function_title = 0x7f0a0305;

    public static final int ghost_view = 0x7f0a0306;

    public static final int ghost_view_holder = 0x7f0a0307;

    public static final int glide_custom_view_target_tag = 0x7f0a0308;

    public static final int go_to_app_button = 0x7f0a0309;

    public static final int gone = 0x7f0a030a;

    public static final int grant_icon = 0x7f0a030b;

    public static final int grant_text = 0x7f0a030c;

    public static final int graph = 0x7f0a030d;

    public static final int graph_wrap = 0x7f0a030e;

    /**
     * group is entry 783 (0x030f), and group2 is 784. The plural groups lands at 791 (0x0317),
     * after the groupAvatar to grouping names.
     */
    public static final int group = 0x7f0a030f;

    public static final int group2 = 0x7f0a0310;

    public static final int groupAvatar = 0x7f0a0311;

    public static final int groupAvatarView = 0x7f0a0312;

    public static final int groupFunctionRecycler = 0x7f0a0313;

    public static final int groupPortraitImageView = 0x7f0a0314;

    public static final int group_divider = 0x7f0a0315;

    public static final int grouping = 0x7f0a0316;

    public static final int groups = 0x7f0a0317;

    public static final int guideline = 0x7f0a0318;

    public static final int guideline_bottom = 0x7f0a0319;

    public static final int guideline_left = 0x7f0a031a;

    public static final int guideline_right = 0x7f0a031b;

    public static final int guideline_top = 0x7f0a031c;

    public static final int gv_keybord = 0x7f0a031d;

    public static final int header_title = 0x7f0a031e;

    public static final int height_bias = 0x7f0a031f;

    public static final int hide_ime_id = 0x7f0a0320;

    public static final int hideable = 0x7f0a0321;

    public static final int histroytext = 0x7f0a0322;

    public static final int home = 0x7f0a0323;

    public static final int homeAsUp = 0x7f0a0324;

    public static final int homeRecycler = 0x7f0a0325;

    public static final int home_header = 0x7f0a0326;

    public static final int honorRequest = 0x7f0a0327;

    public static final int horizontal_only = 0x7f0a0328;

    public static final int hybrid = 0x7f0a0329;

    public static final int icon = 0x7f0a032a;

    public static final int icon_bio = 0x7f0a032b;

    public static final int icon_delete_history = 0x7f0a032c;

    public static final int icon_group = 0x7f0a032d;

    public static final int icon_layout = 0x7f0a032e;

    public static final int icon_only = 0x7f0a032f;

    public static final int icon_otp = 0x7f0a0330;

    public static final int idBaned = 0x7f0a0331;

    public static final int idNumber = 0x7f0a0332;

    public static final int idNumberTv = 0x7f0a0333;

    public static final int idOwner = 0x7f0a0334;

    public static final int idTypeCl = 0x7f0a0335;

    public static final int id_top_up_data = 0x7f0a0336;

    public static final int id_top_up_voice = 0x7f0a0337;

    public static final int id_view = 0x7f0a0338;

    public static final int identity_verification_tip = 0x7f0a0339;

    public static final int idtypeinvalidcode = 0x7f0a033a;

    public static final int idtypetexwkelebe = 0x7f0a033b;

    public static final int idtypetexwkhomeno = 0x7f0a033c;

    public static final int ifRoom = 0x7f0a033d;

    public static final int ignore = 0x7f0a033e;

    public static final int ignoreRequest = 0x7f0a033f;

    public static final int image = 0x7f0a0340;

    public static final int image1 = 0x7f0a0341;

    public static final int image2 = 0x7f0a0342;

    public static final int imageSetting = 0x7f0a0343;

    /**
     * imageView is entry 836 (0x0344). imageview (lowercase v) is 0x035e (862), a different id 26
     * entries later.
     */
    public static final int imageView = 0x7f0a0344;

    /**
     * imageView14 (837) comes before imageView2 (838) because names compare one character at a
     * time and '1' (49) is below '2' (50).
     */
    public static final int imageView14 = 0x7f0a0345;

    public static final int imageView2 = 0x7f0a0346;

    public static final int imageView3 = 0x7f0a0347;

    public static final int imageView4 = 0x7f0a0348;

    public static final int imageView5 = 0x7f0a0349;

    public static final int imageView6 = 0x7f0a034a;

    public static final int imageView7 = 0x7f0a034b;

    public static final int imageView8 = 0x7f0a034c;

    public static final int imageViewEdit = 0x7f0a034d;

    public static final int image_add = 0x7f0a034e;

    public static final int image_back = 0x7f0a034f;

    public static final int image_message = 0x7f0a0350;

    public static final int image_position = 0x7f0a0351;

    public static final int image_right = 0x7f0a0352;

    public static final int image_search = 0x7f0a0353;

    public static final int image_setting = 0x7f0a0354;

    public static final int image_show_view = 0x7f0a0355;

    public static final int image_verify_container = 0x7f0a0356;

    public static final int image_view_crop = 0x7f0a0357;

    public static final int image_view_logo = 0x7f0a0358;

    public static final int image_view_state_aspect_ratio = 0x7f0a0359;

    public static final int image_view_state_rotate = 0x7f0a035a;

    public static final int image_view_state_scale = 0x7f0a035b;

    public static final int image_viewpager = 0x7f0a035c;

    public static final int imageselectdown = 0x7f0a035d;

    public static final int imageview = 0x7f0a035e;

    public static final int img = 0x7f0a035f;

    public static final int imgDelete = 0x7f0a0360;

    public static final int imgEth = 0x7f0a0361;

    public static final int imgLogo = 0x7f0a0362;

    public static final int img_address_book = 0x7f0a0363;

    public static final int img_article = 0x7f0a0364;

    public static final int img_date_picker = 0x7f0a0365;

    public static final int img_dialog_title = 0x7f0a0366;

    public static final int img_filter = 0x7f0a0367;

    public static final int img_icon = 0x7f0a0368;

    public static final int img_ischecked = 0x7f0a0369;

    public static final int img_notify = 0x7f0a036a;

    /**
     * img_pass1 to img_pass6 take 875 to 880 (0x036b to 0x0370). tv_pass1 to tv_pass6 use 2693 to
     * 2698 for the same suffixes.
     */
    public static final int img_pass1 = 0x7f0a036b;

    public static final int img_pass2 = 0x7f0a036c;

    public static final int img_pass3 = 0x7f0a036d;

    public static final int img_pass4 = 0x7f0a036e;

    public static final int img_pass5 = 0x7f0a036f;

    public static final int img_pass6 = 0x7f0a0370;

    public static final int img_profile_photo = 0x7f0a0371;

    public static final int img_status = 0x7f0a0372;

    public static final int img_success = 0x7f0a0373;

    public static final int img_verification = 0x7f0a0374;

    public static final int immediateStop = 0x7f0a0375;

    /**
     * inAppPayPinFragment is entry 886 (0x0376). Two action ids name it as target: 0x004e (78) and
     * 0x0053 (83).
     */
    public static final int inAppPayPinFragment = 0x7f0a0376;

    public static final int in_app_nav = 0x7f0a0377;

    public static final int inactive_view = 0x7f0a0378;

    public static final int include_toolbar_close = 0x7f0a0379;

    public static final int include_toolbar_open = 0x7f0a037a;

    public static final int included = 0x7f0a037b;

    public static final int indeterminate = 0x7f0a037c;

    public static final int indicator = 0x7f0a037d;

    public static final int info = 0x7f0a037e;

    public static final int inputAddnote = 0x7f0a037f;

    public static final int inputAmount = 0x7f0a0380;

    public static final int inputBankAccount = 0x7f0a0381;

    public static final int inputContainerLinearLayout = 0x7f0a0382;

    public static final int inputEditText = 0x7f0a0383;

    public static final int inputEditTextArea = 0x7f0a0384;

    public static final int inputEndPaymentDate = 0x7f0a0385;

    public static final int inputFriends = 0x7f0a0386;

    public static final int inputIdNumber = 0x7f0a0387;

    public static final int inputIdType = 0x7f0a0388;

    public static final int inputMobileNumber = 0x7f0a0389;

    public static final int inputNote = 0x7f0a038a;

    public static final int inputPanelFrameLayout = 0x7f0a038b;

    public static final int inputPlateNumber = 0x7f0a038c;

    public static final int inputReceiverMobileNumber = 0x7f0a038d;

    public static final int inputRemarks = 0x7f0a038e;

    public static final int inputReminderName = 0x7f0a038f;

    public static final int inputSelectMode = 0x7f0a0390;

    public static final int inputSelectPaymentFrequency = 0x7f0a0391;

    public static final int inputSendReminderInAdvance = 0x7f0a0392;

    public static final int inputShortCode = 0x7f0a0393;

    public static final int inputStartingPaymentDate = 0x7f0a0394;

    /**
     * input_amount (0x0395, 917) and inputAmount (0x0380, 896) differ by 21, and et_input_amount
     * and item_amount are further separate ids.
     */
    public static final int input_amount = 0x7f0a0395;

    public static final int input_bank_account_number = 0x7f0a0396;

    public static final int input_birthday = 0x7f0a0397;

    public static final int input_buyPackage = 0x7f0a0398;

    public static final int input_by_account_number = 0x7f0a0399;

    public static final int input_by_service_number = 0x7f0a039a;

    public static final int input_container = 0x7f0a039b;

    public static final int input_error = 0x7f0a039c;

    public static final int input_id_number = 0x7f0a039d;

    public static final int input_id_type = 0x7f0a039e;

    public static final int input_label = 0x7f0a039f;

    public static final int input_last_name = 0x7f0a03a0;

    public static final int input_merchant_id = 0x7f0a03a1;

    public static final int input_mobile_number = 0x7f0a03a2;

    public static final int input_operator_id = 0x7f0a03a3;

    public static final int input_receiving_type = 0x7f0a03a4;

    public static final int input_reference_number = 0x7f0a03a5;

    public static final int input_select_fuel_type = 0x7f0a03a6;

    public static final int input_select_repayment_type = 0x7f0a03a7;

    public static final int input_set_amount = 0x7f0a03a8;

    public static final int input_transaction_date = 0x7f0a03a9;

    public static final int input_transaction_number = 0x7f0a03aa;

    public static final int inputphone_edt = 0x7f0a03ab;

    public static final int inputphone_edt_gender = 0x7f0a03ac;

    public static final int inputphone_edt_genderbirthday = 0x7f0a03ad;

    public static final int inputphone_edt_genderregion = 0x7f0a03ae;

    public static final int inputphone_edt_nation = 0x7f0a03af;

    public static final int inputphone_edt_woreda = 0x7f0a03b0;

    public static final int inputphone_edt_zonecity = 0x7f0a03b1;

    public static final int inputphone_verifylayout = 0x7f0a03b2;

    public static final int inside = 0x7f0a03b3;

    public static final int inuptcodelayout = 0x7f0a03b4;

    public static final int invisible = 0x7f0a03b5;

    public static final int inward = 0x7f0a03b6;

    public static final int isshowtip = 0x7f0a03b7;

    public static final int it_scan_to_transferr = 0x7f0a03b8;

    public static final int it_transfer_to_phone_number = 0x7f0a03b9;

    public static final int italic = 0x7f0a03ba;

    public static final int itemTransaction = 0x7f0a03bb;

    public static final int item_amount = 0x7f0a03bc;

    public static final int item_amount_back = 0x7f0a03bd;

    public static final int item_amount_root = 0x7f0a03be;

    public static final int item_checkbox = 0x7f0a03bf;

    public static final int item_close_h5 = 0x7f0a03c0;

    public static final int item_friend = 0x7f0a03c1;

    public static final int item_icon = 0x7f0a03c2;

    public static final int item_link_bank_account = 0x7f0a03c3;

    public static final int item_more = 0x7f0a03c4;

    public static final int item_name = 0x7f0a03c5;

    public static final int item_product = 0x7f0a03c6;

    public static final int item_touch_helper_previous_elevation = 0x7f0a03c7;

    /**
     * iv1 and iv2 are entries 968 and 969 (0x03c8 and 0x03c9), consecutive because their names
     * differ only in the last digit.
     */
    public static final int iv1 = 0x7f0a03c8;

    public static final int iv2 = 0x7f0a03c9;

    /**
     * ivAdd (0x03ca, 970) and iv_add (0x0405, 1029) are 59 apart. Every iv plus capital name sorts
     * ahead of the iv_ names.
     */
    public static final int ivAdd = 0x7f0a03ca;

    public static final int ivApplyLoan = 0x7f0a03cb;

    public static final int ivArrow = 0x7f0a03cc;

    public static final int ivArrowEdit = 0x7f0a03cd;

    public static final int ivAvatar = 0x7f0a03ce;

    public static final int ivBack = 0x7f0a03cf;

    public static final int ivBackground = 0x7f0a03d0;

    public static final int ivBackgroundVein = 0x7f0a03d1;

    public static final int ivBalanceEye = 0x7f0a03d2;

    public static final int ivBankBackground = 0x7f0a03d3;

    public static final int ivBankIcon = 0x7f0a03d4;

    public static final int ivBankLogo = 0x7f0a03d5;

    public static final int ivCalendar = 0x7f0a03d6;

    public static final int ivCbe = 0x7f0a03d7;

    public static final int ivClearInput = 0x7f0a03d8;

    public static final int ivClose = 0x7f0a03d9;

    public static final int ivDashen = 0x7f0a03da;

    public static final int ivDelete = 0x7f0a03db;

    public static final int ivDeleteMulti = 0x7f0a03dc;

    public static final int ivDown = 0x7f0a03dd;

    public static final int ivEndekise = 0x7f0a03de;

    public static final int ivEndekiseEye = 0x7f0a03df;

    public static final int ivError = 0x7f0a03e0;

    public static final int ivErrorIcon = 0x7f0a03e1;

    public static final int ivEtb = 0x7f0a03e2;

    public static final int ivEtbAmount = 0x7f0a03e3;

    public static final int ivExchangeCircle = 0x7f0a03e4;

    public static final int ivEye = 0x7f0a03e5;

    public static final int ivForward = 0x7f0a03e6;

    public static final int ivFunctionIcon = 0x7f0a03e7;

    public static final int ivGroupIcon = 0x7f0a03e8;

    public static final int ivHead = 0x7f0a03e9;

    public static final int ivHomeNotification = 0x7f0a03ea;

    public static final int ivHomeSearch = 0x7f0a03eb;

    public static final int ivIcon = 0x7f0a03ec;

    public static final int ivLeft = 0x7f0a03ed;

    public static final int ivLogo = 0x7f0a03ee;

    public static final int ivMela = 0x7f0a03ef;

    public static final int ivMenu = 0x7f0a03f0;

    public static final int ivMid = 0x7f0a03f1;

    public static final int ivMore = 0x7f0a03f2;

    public static final int ivMoreEmoji = 0x7f0a03f3;

    public static final int ivMultiForward = 0x7f0a03f4;

    public static final int ivMyTelebirrMela = 0x7f0a03f5;

    public static final int ivNearby = 0x7f0a03f6;

    public static final int ivNewBalanceEye = 0x7f0a03f7;

    public static final int ivReadStates = 0x7f0a03f8;

    public static final int ivReadStatesBelow = 0x7f0a03f9;

    public static final int ivRewardBalanceEye = 0x7f0a03fa;

    public static final int ivRight = 0x7f0a03fb;

    public static final int ivSanduq = 0x7f0a03fc;

    public static final int ivSearch = 0x7f0a03fd;

    public static final int ivSelect = 0x7f0a03fe;

    public static final int ivSinq = 0x7f0a03ff;

    /**
     * ivTabSelect is entry 1024 (0x0400), the first index at 0x400; the name before it sits at
     * 0x03ff.
     */
    public static final int ivTabSelect = 0x7f0a0400;

    public static final int ivUSDBalanceEye = 0x7f0a0401;

    public static final int ivUsd = 0x7f0a0402;

    public static final int ivUsdAmount = 0x7f0a0403;

    public static final int ivUserHead = 0x7f0a0404;

    /**
     * iv_add (0x0405, 1029) directly follows ivUserHead (1028), the last camelCase iv name, since
     * 'U' (85) is below '_' (95).
     */
    public static final int iv_add = 0x7f0a0405;

    public static final int iv_advertisement = 0x7f0a0406;

    public static final int iv_agentback = 0x7f0a0407;

    public static final int iv_album = 0x7f0a0408;

    public static final int iv_amount_close = 0x7f0a0409;

    public static final int iv_apply_deposit_voucher = 0x7f0a040a;

    public static final int iv_arrow = 0x7f0a040b;

    public static final int iv_arrow2 = 0x7f0a040c;

    public static final int iv_arrow_right = 0x7f0a040d;

    public static final int iv_atmback = 0x7f0a040e;

    public static final int iv_audio_play = 0x7f0a040f;

    public static final int iv_avatar = 0x7f0a0410;

    /**
     * iv_back (0x0411, 1041) and ivBack (0x03cf, 975) are 66 entries apart.
     */
    public static final int iv_back = 0x7f0a0411;

    public static final int iv_back_backgroud = 0x7f0a0412;

    public static final int iv_background = 0x7f0a0413;

    public static final int iv_bank_logo = 0x7f0a0414;

    public static final int iv_bar_code = 0x7f0a0415;

    public static final int iv_bar_code_big = 0x7f0a0416;

    public static final int iv_bg = 0x7f0a0417;

    public static final int iv_bg_update = 0x7f0a0418;

    public static final int iv_bill = 0x7f0a0419;

    public static final int iv_black_bg = 0x7f0a041a;

    public static final int iv_blus = 0x7f0a041b;

    public static final int iv_bottom = 0x7f0a041c;

    public static final int iv_call_icon = 0x7f0a041d;

    public static final int iv_cancel = 0x7f0a041e;

    public static final int iv_check = 0x7f0a041f;

    public static final int iv_close = 0x7f0a0420;

    public static final int iv_close_page = 0x7f0a0421;

    public static final int iv_code = 0x7f0a0422;

    public static final int iv_content = 0x7f0a0423;

    public static final int iv_content_icon = 0x7f0a0424;

    public static final int iv_convert = 0x7f0a0425;

    public static final int iv_country = 0x7f0a0426;

    public static final int iv_coupon = 0x7f0a0427;

    public static final int iv_del_content = 0x7f0a0428;

    public static final int iv_delete = 0x7f0a0429;

    public static final int iv_delete_key = 0x7f0a042a;

    public static final int iv_down = 0x7f0a042b;

    public static final int iv_download = 0x7f0a042c;

    public static final int iv_edit = 0x7f0a042d;

    public static final int iv_edit_delete = 0x7f0a042e;

    public static final int iv_edit_more = 0x7f0a042f;

    public static final int iv_emoji_view = 0x7f0a0430;

    public static final int iv_empty = 0x7f0a0431;

    public static final int iv_empty_content = 0x7f0a0432;

    public static final int iv_empty_icon = 0x7f0a0433;

    public static final int iv_face_id = 0x7f0a0434;

    public static final int iv_face_id_logo = 0x7f0a0435;

    public static final int iv_faq = 0x7f0a0436;

    public static final int iv_file = 0x7f0a0437;

    public static final int iv_fingerprint_login = 0x7f0a0438;

    public static final int iv_first = 0x7f0a0439;

    public static final int iv_first_frame = 0x7f0a043a;

    public static final int iv_flashlight = 0x7f0a043b;

    public static final int iv_followed = 0x7f0a043c;

    public static final int iv_for_other = 0x7f0a043d;

    public static final int iv_for_self = 0x7f0a043e;

    public static final int iv_for_total = 0x7f0a043f;

    public static final int iv_frame = 0x7f0a0440;

    public static final int iv_freshing = 0x7f0a0441;

    public static final int iv_from_account = 0x7f0a0442;

    public static final int iv_from_kpay = 0x7f0a0443;

    public static final int iv_front = 0x7f0a0444;

    public static final int iv_front_backgroud = 0x7f0a0445;

    public static final int iv_frontback = 0x7f0a0446;

    public static final int iv_frontphoto = 0x7f0a0447;

    public static final int iv_frontright = 0x7f0a0448;

    public static final int iv_g_search = 0x7f0a0449;

    public static final int iv_get_contact = 0x7f0a044a;

    public static final int iv_google_map_location = 0x7f0a044b;

    public static final int iv_guide_image = 0x7f0a044c;

    public static final int iv_guide_text = 0x7f0a044d;

    public static final int iv_head = 0x7f0a044e;

    public static final int iv_history = 0x7f0a044f;

    public static final int iv_hot_cash_back = 0x7f0a0450;

    public static final int iv_icon = 0x7f0a0451;

    public static final int iv_icon_code = 0x7f0a0452;

    public static final int iv_icon_left = 0x7f0a0453;

    public static final int iv_icon_right = 0x7f0a0454;

    public static final int iv_info = 0x7f0a0455;

    public static final int iv_input_error = 0x7f0a0456;

    public static final int iv_intro_pic = 0x7f0a0457;

    public static final int iv_kbzpay = 0x7f0a0458;

    public static final int iv_keyboard = 0x7f0a0459;

    public static final int iv_language = 0x7f0a045a;

    public static final int iv_left_icon = 0x7f0a045b;

    public static final int iv_level = 0x7f0a045c;

    public static final int iv_loading = 0x7f0a045d;

    public static final int iv_location = 0x7f0a045e;

    public static final int iv_logo = 0x7f0a045f;

    public static final int iv_lucky_scratch = 0x7f0a0460;

    public static final int iv_map_location = 0x7f0a0461;

    public static final int iv_mini_app_icon = 0x7f0a0462;

    public static final int iv_mobile_contact = 0x7f0a0463;

    public static final int iv_more = 0x7f0a0464;

    public static final int iv_msisdn_scan = 0x7f0a0465;

    public static final int iv_my_qr_code = 0x7f0a0466;

    public static final int iv_next_arrow = 0x7f0a0467;

    public static final int iv_notification = 0x7f0a0468;

    public static final int iv_oa = 0x7f0a0469;

    public static final int iv_official_account = 0x7f0a046a;

    public static final int iv_open_pocket_money = 0x7f0a046b;

    public static final int iv_operator_logo = 0x7f0a046c;

    public static final int iv_partial_amount = 0x7f0a046d;

    public static final int iv_passport = 0x7f0a046e;

    public static final int iv_photo = 0x7f0a046f;

    public static final int iv_photo_backgroud = 0x7f0a0470;

    public static final int iv_play = 0x7f0a0471;

    public static final int iv_portrait = 0x7f0a0472;

    public static final int iv_post = 0x7f0a0473;

    public static final int iv_product = 0x7f0a0474;

    public static final int iv_profile = 0x7f0a0475;

    public static final int iv_profile_line = 0x7f0a0476;

    public static final int iv_progress = 0x7f0a0477;

    public static final int iv_promotion = 0x7f0a0478;

    public static final int iv_promotion_image = 0x7f0a0479;

    public static final int iv_pwd_mode = 0x7f0a047a;

    public static final int iv_qr = 0x7f0a047b;

    public static final int iv_qr_code = 0x7f0a047c;

    public static final int iv_qr_code_big = 0x7f0a047d;

    public static final int iv_qr_container = 0x7f0a047e;

    public static final int iv_qrcode = 0x7f0a047f;

    public static final int iv_qrcode_download = 0x7f0a0480;

    public static final int iv_qrcode_share = 0x7f0a0481;

    public static final int iv_quote_delete = 0x7f0a0482;

    public static final int iv_rate_more = 0x7f0a0483;

    public static final int iv_record_container = 0x7f0a0484;

    public static final int iv_review = 0x7f0a0485;

    public static final int iv_right = 0x7f0a0486;

    public static final int iv_right_icon = 0x7f0a0487;

    public static final int iv_right_more_icon = 0x7f0a0488;

    public static final int iv_scan = 0x7f0a0489;

    public static final int iv_scan_hint = 0x7f0a048a;

    public static final int iv_scan_line = 0x7f0a048b;

    public static final int iv_search = 0x7f0a048c;

    public static final int iv_search_delete = 0x7f0a048d;

    public static final int iv_second = 0x7f0a048e;

    public static final int iv_seek_bar = 0x7f0a048f;

    public static final int iv_select = 0x7f0a0490;

    public static final int iv_select_contacts = 0x7f0a0491;

    public static final int iv_selected = 0x7f0a0492;

    public static final int iv_serrate_bg = 0x7f0a0493;

    public static final int iv_setting = 0x7f0a0494;

    public static final int iv_share = 0x7f0a0495;

    public static final int iv_silent = 0x7f0a0496;

    public static final int iv_sinq = 0x7f0a0497;

    public static final int iv_skip = 0x7f0a0498;

    public static final int iv_splash = 0x7f0a0499;

    public static final int iv_start_search = 0x7f0a049a;

    public static final int iv_status = 0x7f0a049b;

    public static final int iv_step_detail = 0x7f0a049c;

    public static final int iv_step_face = 0x7f0a049d;

    public static final int iv_step_nrc = 0x7f0a049e;

    public static final int iv_success = 0x7f0a049f;

    public static final int iv_switch = 0x7f0a04a0;

    public static final int iv_test = 0x7f0a04a1;

    public static final int iv_third = 0x7f0a04a2;

    public static final int iv_tips = 0x7f0a04a3;

    public static final int iv_topup_extra = 0x7f0a04a4;

    public static final int iv_total_amount = 0x7f0a04a5;

    public static final int iv_transaction = 0x7f0a04a6;

    public static final int iv_turn_right = 0x7f0a04a7;

    public static final int iv_user_head = 0x7f0a04a8;

    public static final int iv_vehicle = 0x7f0a04a9;

    public static final int iv_video = 0x7f0a04aa;

    public static final int iv_voice_bg = 0x7f0a04ab;

    public static final int iv_voice_del = 0x7f0a04ac;

    public static final int iv_voice_left = 0x7f0a04ad;

    public static final int iv_voice_pause = 0x7f0a04ae;

    public static final int iv_voice_send = 0x7f0a04af;

    public static final int iv_wallet = 0x7f0a04b0;

    public static final int iv_waring = 0x7f0a04b1;

    public static final int iv_wave_container = 0x7f0a04b2;

    public static final int iv_way = 0x7f0a04b3;

    /**
     * jumpToEnd and jumpToStart are entries 1204 and 1205 (0x04b4 and 0x04b5), ordered by 'E' (69)
     * before 'S' (83).
     */
    public static final int jumpToEnd = 0x7f0a04b4;

    public static final int jumpToStart = 0x7f0a04b5;

    public static final int jumpTransaction = 0x7f0a04b6;

    public static final int labeled = 0x7f0a04b7;

    public static final int lastSixMonthsConsumption = 0x7f0a04b8;

    public static final int last_click_time = 0x7f0a04b9;

    public static final int lay = 0x7f0a04ba;

    public static final int layout = 0x7f0a04bb;

    public static final int layout_aspect_ratio = 0x7f0a04bc;

    public static final int layout_bottom = 0x7f0a04bd;

    public static final int layout_content = 0x7f0a04be;

    public static final int layout_fee = 0x7f0a04bf;

    public static final int layout_method = 0x7f0a04c0;

    public static final int layout_original = 0x7f0a04c1;

    public static final int layout_rotate_wheel = 0x7f0a04c2;

    public static final int layout_scale_wheel = 0x7f0a04c3;

    public static final int layout_toolbar = 0x7f0a04c4;

    public static final int layout_toolbar_menu = 0x7f0a04c5;

    public static final int layout_top = 0x7f0a04c6;

    public static final int layout_web = 0x7f0a04c7;

    public static final int lb_confirm = 0x7f0a04c8;

    public static final int lb_finish = 0x7f0a04c9;

    public static final int lb_intro_cancel = 0x7f0a04ca;

    public static final int lb_intro_confirm = 0x7f0a04cb;

    public static final int lb_next = 0x7f0a04cc;

    public static final int lb_query = 0x7f0a04cd;

    public static final int lb_save = 0x7f0a04ce;

    public static final int lb_start = 0x7f0a04cf;

    public static final int lb_submit = 0x7f0a04d0;

    /**
     * left is entry 1233 (0x04d1), while right is 0x0749 (1865); leftToRight and left_to_right are
     * two more separate ids at 1234 and 1236.
     */
    public static final int left = 0x7f0a04d1;

    public static final int leftToRight = 0x7f0a04d2;

    public static final int leftView = 0x7f0a04d3;

    public static final int left_to_right = 0x7f0a04d4;

    public static final int legacy = 0x7f0a04d5;

    public static final int lifeRecycler = 0x7f0a04d6;

    public static final int life_flag_icon_left = 0x7f0a04d7;

    public static final int life_flag_icon_right = 0x7f0a04d8;

    public static final int light = 0x7f0a04d9;

    public static final int line = 0x7f0a04da;

    public static final int line1 = 0x7f0a04db;

    public static final int line2 = 0x7f0a04dc;

    public static final int line3 = 0x7f0a04dd;

    public static final int lineEtb = 0x7f0a04de;

    public static final int lineGroupNam2 = 0x7f0a04df;

    public static final int lineGroupNam3 = 0x7f0a04e0;

    public static final int lineGroupNam4 = 0x7f0a04e1;

    public static final int lineGroupName = 0x7f0a04e2;

    public static final int lineUsd = 0x7f0a04e3;

    public static final int lineV = 0x7f0a04e4;

    public static final int lineView = 0x7f0a04e5;

    public static final int line_bottom = 0x7f0a04e6;

    public static final int line_divider = 0x7f0a04e7;

    public static final int line_filter = 0x7f0a04e8;

    public static final int line_first = 0x7f0a04e9;

    public static final int line_middle = 0x7f0a04ea;

    public static final int line_second = 0x7f0a04eb;

    public static final int line_toolbar = 0x7f0a04ec;

    public static final int line_top = 0x7f0a04ed;

    public static final int line_v = 0x7f0a04ee;

    public static final int line_view = 0x7f0a04ef;

    public static final int linear = 0x7f0a04f0;

    public static final int linearLayout = 0x7f0a04f1;

    public static final int linearLayoutBelow = 0x7f0a04f2;

    public static final int linerselect = 0x7f0a04f3;

    public static final int linerselect1 = 0x7f0a04f4;

    public static final int link_bank_account = 0x7f0a04f5;

    public static final int listMode = 0x7f0a04f6;

    public static final int list_item = 0x7f0a04f7;

    public static final int listview = 0x7f0a04f8;

    public static final int llAccountSummary = 0x7f0a04f9;

    public static final int llApplyLoan = 0x7f0a04fa;

    public static final int llBankName = 0x7f0a04fb;

    public static final int llBtn = 0x7f0a04fc;

    public static final int llCarCode = 0x7f0a04fd;

    public static final int llContent = 0x7f0a04fe;

    public static final int llCustomerInfo = 0x7f0a04ff;

    /**
     * llItemTitle is entry 1280 (0x0500); the name before it is at 0x04ff.
     */
    public static final int llItemTitle = 0x7f0a0500;

    public static final int llLanguage = 0x7f0a0501;

    public static final int llLimitLayout = 0x7f0a0502;

    public static final int llMore = 0x7f0a0503;

    public static final int llMyTelebirrMela = 0x7f0a0504;

    public static final int llNavigation = 0x7f0a0505;

    public static final int llNoRecord = 0x7f0a0506;

    public static final int llNoTransferHistory = 0x7f0a0507;

    public static final int llPageNumber = 0x7f0a0508;

    public static final int llRegion = 0x7f0a0509;

    public static final int llRootTime = 0x7f0a050a;

    public static final int llSearch = 0x7f0a050b;

    public static final int llSelectedLayout = 0x7f0a050c;

    public static final int llTab = 0x7f0a050d;

    public static final int llTabContainer = 0x7f0a050e;

    public static final int llTabSelect = 0x7f0a050f;

    public static final int llTips = 0x7f0a0510;

    public static final int llTopBalance = 0x7f0a0511;

    public static final int llViewAllGroupMembers = 0x7f0a0512;

    public static final int llWoreda = 0x7f0a0513;

    /**
     * ll_List (0x0514, 1300) follows llWoreda (1299). 'W' (87) is below '_' (95), so the
     * underscored ll_ names start here.
     */
    public static final int ll_List = 0x7f0a0514;

    public static final int ll_active = 0x7f0a0515;

    public static final int ll_add_friends = 0x7f0a0516;

    public static final int ll_add_official_account = 0x7f0a0517;

    public static final int ll_add_transactions = 0x7f0a0518;

    public static final int ll_amount = 0x7f0a0519;

    public static final int ll_amount_container = 0x7f0a051a;

    public static final int ll_apply_visa_pan = 0x7f0a051b;

    public static final int ll_apply_voucher = 0x7f0a051c;

    public static final int ll_bg_container = 0x7f0a051d;

    public static final int ll_biometric_pay = 0x7f0a051e;

    public static final int ll_block_user = 0x7f0a051f;

    public static final int ll_btn = 0x7f0a0520;

    public static final int ll_button = 0x7f0a0521;

    public static final int ll_clear = 0x7f0a0522;

    public static final int ll_closed = 0x7f0a0523;

    public static final int ll_commerce_message = 0x7f0a0524;

    public static final int ll_confirm = 0x7f0a0525;

    public static final int ll_container = 0x7f0a0526;

    public static final int ll_content = 0x7f0a0527;

    public static final int ll_continue = 0x7f0a0528;

    public static final int ll_coupon_container = 0x7f0a0529;

    public static final int ll_date = 0x7f0a052a;

    public static final int ll_deposit_container = 0x7f0a052b;

    public static final int ll_details = 0x7f0a052c;

    public static final int ll_discount_container = 0x7f0a052d;

    public static final int ll_display_item = 0x7f0a052e;

    public static final int ll_driver_message = 0x7f0a052f;

    public static final int ll_edit = 0x7f0a0530;

    public static final int ll_edit_container = 0x7f0a0531;

    public static final int ll_empty_view = 0x7f0a0532;

    public static final int ll_end = 0x7f0a0533;

    public static final int ll_favor_list = 0x7f0a0534;

    public static final int ll_field_list = 0x7f0a0535;

    public static final int ll_for_all_me_container = 0x7f0a0536;

    public static final int ll_function_group = 0x7f0a0537;

    public static final int ll_gender = 0x7f0a0538;

    public static final int ll_group_info = 0x7f0a0539;

    public static final int ll_group_title = 0x7f0a053a;

    public static final int ll_head = 0x7f0a053b;

    public static final int ll_help = 0x7f0a053c;

    public static final int ll_history_container = 0x7f0a053d;

    public static final int ll_image = 0x7f0a053e;

    public static final int ll_info = 0x7f0a053f;

    public static final int ll_input = 0x7f0a0540;

    public static final int ll_keybroad = 0x7f0a0541;

    /**
     * ll_list (0x0542, 1346) differs from ll_List (0x0514, 1300) only in the case of one letter,
     * and the two ids are 46 apart.
     */
    public static final int ll_list = 0x7f0a0542;

    public static final int ll_logo = 0x7f0a0543;

    public static final int ll_lucky_scratch_container = 0x7f0a0544;

    public static final int ll_message_container = 0x7f0a0545;

    public static final int ll_mobile_contact = 0x7f0a0546;

    public static final int ll_more = 0x7f0a0547;

    public static final int ll_more1 = 0x7f0a0548;

    public static final int ll_my_qr_code = 0x7f0a0549;

    public static final int ll_my_visa_pan = 0x7f0a054a;

    public static final int ll_nick_name = 0x7f0a054b;

    public static final int ll_no_bank = 0x7f0a054c;

    public static final int ll_no_request_money_history = 0x7f0a054d;

    public static final int ll_no_transfer_history = 0x7f0a054e;

    public static final int ll_official_account = 0x7f0a054f;

    public static final int ll_pay_for_merchant = 0x7f0a0550;

    public static final int ll_pay_guide = 0x7f0a0551;

    public static final int ll_pay_method = 0x7f0a0552;

    public static final int ll_pay_method_container = 0x7f0a0553;

    public static final int ll_phone = 0x7f0a0554;

    public static final int ll_popup_container = 0x7f0a0555;

    public static final int ll_profile = 0x7f0a0556;

    public static final int ll_profile_photo = 0x7f0a0557;

    public static final int ll_promotion_news = 0x7f0a0558;

    public static final int ll_qrCode = 0x7f0a0559;

    public static final int ll_qrcode_bitmap_container = 0x7f0a055a;

    public static final int ll_quote_container = 0x7f0a055b;

    public static final int ll_quote_content = 0x7f0a055c;

    public static final int ll_quote_layout = 0x7f0a055d;

    public static final int ll_region = 0x7f0a055e;

    public static final int ll_scan = 0x7f0a055f;

    public static final int ll_search = 0x7f0a0560;

    public static final int ll_select = 0x7f0a0561;

    public static final int ll_set_schedule_payment = 0x7f0a0562;

    public static final int ll_single_article = 0x7f0a0563;

    public static final int ll_space = 0x7f0a0564;

    public static final int ll_system_information = 0x7f0a0565;

    public static final int ll_tab = 0x7f0a0566;

    public static final int ll_term_container = 0x7f0a0567;

    public static final int ll_terms_and_condition = 0x7f0a0568;

    public static final int ll_terms_of_service = 0x7f0a0569;

    public static final int ll_title = 0x7f0a056a;

    public static final int ll_top = 0x7f0a056b;

    public static final int ll_top_up_data_item = 0x7f0a056c;

    public static final int ll_top_up_item = 0x7f0a056d;

    public static final int ll_top_up_operator_item = 0x7f0a056e;

    public static final int ll_transaction_card = 0x7f0a056f;

    public static final int ll_transaction_item = 0x7f0a0570;

    public static final int ll_transaction_message = 0x7f0a0571;

    /**
     * The four load_more_ names take 1394 to 1397 (0x0572 to 0x0575) in the order complete, end,
     * fail, loading.
     */
    public static final int load_more_load_complete_view = 0x7f0a0572;

    public static final int load_more_load_end_view = 0x7f0a0573;

    public static final int load_more_load_fail_view = 0x7f0a0574;

    public static final int load_more_loading_view = 0x7f0a0575;

    public static final int loading_progress = 0x7f0a0576;

    public static final int loading_text = 0x7f0a0577;

    public static final int loading_view_separator = 0x7f0a0578;

    public static final int loan_home_unactive = 0x7f0a0579;

    public static final int locale = 0x7f0a057a;

    public static final int loneLimitView = 0x7f0a057b;

    public static final int ltr = 0x7f0a057c;

    public static final int lv_repay = 0x7f0a057d;

    /**
     * m3_side_sheet is entry 1406 (0x057e). '3' (51) is below 'a' (97), which is why main comes
     * after the next block rather than before m3.
     */
    public static final int m3_side_sheet = 0x7f0a057e;

    /**
     * From here to 0x0599 the values no longer follow the character order of the names:
     * garsarex_back_button (1407) begins with 'g' yet comes after m3_side_sheet (1406). In this
     * stretch an id's position cannot be inferred from its name.
     */
    public static final int garsarex_back_button = 0x7f0a057f;

    public static final int garsarex_barcode_surface = 0x7f0a0580;

    public static final int garsarex_base = 0x7f0a0581;

    public static final int garsarex_base_rating = 0x7f0a0582;

    public static final int garsarex_bottom_btn = 0x7f0a0583;

    public static final int garsarex_btn = 0x7f0a0584;

    public static final int garsarex_camera_closed = 0x7f0a0585;

    public static final int garsarex_camera_error = 0x7f0a0586;

    public static final int garsarex_decode = 0x7f0a0587;

    public static final int garsarex_decode_failed = 0x7f0a0588;

    public static final int garsarex_decode_succeeded = 0x7f0a0589;

    public static final int garsarex_downloadCostTime = 0x7f0a058a;

    public static final int garsarex_downloadLL = 0x7f0a058b;

    public static final int garsarex_downloadSize = 0x7f0a058c;

    public static final int garsarex_downloadsizeLL = 0x7f0a058d;

    public static final int garsarex_exit_btn = 0x7f0a058e;

    public static final int garsarex_homeLoadtime = 0x7f0a058f;

    public static final int garsarex_left_btn = 0x7f0a0590;

    public static final int garsarex_possible_result_points = 0x7f0a0591;

    public static final int garsarex_preview_failed = 0x7f0a0592;

    public static final int garsarex_prewiew_size_ready = 0x7f0a0593;

    public static final int garsarex_retry_btn = 0x7f0a0594;

    public static final int garsarex_right_btn = 0x7f0a0595;

    public static final int garsarex_separate_line = 0x7f0a0596;

    public static final int garsarex_startUpTime = 0x7f0a0597;

    public static final int garsarex_startupTimeLL = 0x7f0a0598;

    /**
     * garsarex_viewfinder_view (0x0599, 1433) closes a run of 27 entries, 1407 to 1433, that all
     * begin with garsarex_.
     */
    public static final int garsarex_viewfinder_view = 0x7f0a0599;

    /**
     * main is entry 1434 (0x059a), where the order by character code resumes: m3 (51) sorts before
     * main (97) at the second character.
     */
    public static final int main = 0x7f0a059a;

    public static final int male_icon = 0x7f0a059b;

    public static final int male_select = 0x7f0a059c;

    public static final int male_text = 0x7f0a059d;

    public static final int map = 0x7f0a059e;

    public static final int map_container = 0x7f0a059f;

    public static final int marquee = 0x7f0a05a0;

    public static final int mask = 0x7f0a05a1;

    public static final int masked = 0x7f0a05a2;

    public static final int masking_layer = 0x7f0a05a3;

    public static final int match_constraint = 0x7f0a05a4;

    /**
     * match_parent is entry 1445 (0x05a5), while wrap_content is 0x0b8f (2959).
     */
    public static final int match_parent = 0x7f0a05a5;

    /**
     * The twenty material_ names run from material_clock_display at 1446 (0x05a6) to
     * material_value_index at 1465 (0x05b9).
     */
    public static final int material_clock_display = 0x7f0a05a6;

    public static final int material_clock_display_and_toggle = 0x7f0a05a7;

    public static final int material_clock_face = 0x7f0a05a8;

    public static final int material_clock_hand = 0x7f0a05a9;

    public static final int material_clock_level = 0x7f0a05aa;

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

    public static final int members_manager = 0x7f0a05be;

    public static final int menuItem = 0x7f0a05bf;

    public static final int menu_alert = 0x7f0a05c0;

    public static final int menu_cancel = 0x7f0a05c1;

    public static final int menu_crop = 0x7f0a05c2;

    public static final int menu_custom_layout = 0x7f0a05c3;

    public static final int menu_debug = 0x7f0a05c4;

    public static final int menu_icon = 0x7f0a05c5;

    public static final int menu_items = 0x7f0a05c6;

    public static final int menu_layout = 0x7f0a05c7;

    public static final int menu_loader = 0x7f0a05c8;

    public static final int menu_name = 0x7f0a05c9;

    public static final int menu_performance = 0x7f0a05ca;

    public static final int menu_rating = 0x7f0a05cb;

    public static final int menu_reload = 0x7f0a05cc;

    public static final int menu_setting = 0x7f0a05cd;

    public static final int menu_text = 0x7f0a05ce;

    public static final int menu_title = 0x7f0a05cf;

    public static final int message = 0x7f0a05d0;

    public static final int messageRootLinearLayout = 0x7f0a05d1;

    public static final int message_container = 0x7f0a05d2;

    public static final int messages_title = 0x7f0a05d3;

    public static final int microphone = 0x7f0a05d4;

    public static final int middle = 0x7f0a05d5;

    public static final int middle_line = 0x7f0a05d6;

    public static final int mini = 0x7f0a05d7;

    public static final int mini_app_logo = 0x7f0a05d8;

    public static final int mini_icon = 0x7f0a05d9;

    public static final int mini_logo = 0x7f0a05da;

    public static final int mini_program_back_logo = 0x7f0a05db;

    public static final int mini_program_bottom_icon = 0x7f0a05dc;

    public static final int mini_program_center = 0x7f0a05dd;

    public static final int mini_program_circle = 0x7f0a05de;

    public static final int mini_program_content_view = 0x7f0a05df;

    public static final int mini_program_desc = 0x7f0a05e0;

    public static final int mini_program_frame_base = 0x7f0a05e1;

    public static final int mini_program_icon = 0x7f0a05e2;

    public static final int mini_program_image = 0x7f0a05e3;

    public static final int mini_program_label = 0x7f0a05e4;

    public static final int mini_program_loading_view = 0x7f0a05e5;

    public static final int mini_program_logo = 0x7f0a05e6;

    public static final int mini_program_name = 0x7f0a05e7;

    public static final int mini_title = 0x7f0a05e8;

    public static final int mobile_contacts = 0x7f0a05e9;

    public static final int mobile_contacts_switch = 0x7f0a05ea;

    public static final int modal_cancel = 0x7f0a05eb;

    public static final int modal_confirm = 0x7f0a05ec;

    public static final int modal_content = 0x7f0a05ed;

    public static final int modal_edit = 0x7f0a05ee;

    public static final int modal_title = 0x7f0a05ef;

    public static final int mode_forever = 0x7f0a05f0;

    public static final int mode_once = 0x7f0a05f1;

    public static final int month_grid = 0x7f0a05f2;

    public static final int month_navigation_bar = 0x7f0a05f3;

    public static final int month_navigation_fragment_toggle = 0x7f0a05f4;

    public static final int month_navigation_next = 0x7f0a05f5;

    public static final int month_navigation_previous = 0x7f0a05f6;

    public static final int month_title = 0x7f0a05f7;

    public static final int monthlyConsumption = 0x7f0a05f8;

    public static final int moreImageView = 0x7f0a05f9;

    public static final int more_function_container = 0x7f0a05fa;

    public static final int more_info_layout = 0x7f0a05fb;

    public static final int motion_base = 0x7f0a05fc;

    public static final int mountUnit = 0x7f0a05fd;

    public static final int msgRecyclerView = 0x7f0a05fe;

    public static final int msg_icon = 0x7f0a05ff;

    /**
     * msg_info_1 is entry 1536 (0x0600); msg_icon before it is 0x05ff (1535).
     */
    public static final int msg_info_1 = 0x7f0a0600;

    public static final int msg_info_2 = 0x7f0a0601;

    public static final int msg_title = 0x7f0a0602;

    /**
     * The mtrl_ names take 23 entries, from mtrl_anchor_parent at 1539 (0x0603) to
     * mtrl_view_tag_bottom_padding at 1561 (0x0619).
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

    public static final int multiMessageActionContainerLinearLayout = 0x7f0a061a;

    public static final int multiply = 0x7f0a061b;

    public static final int mute_switch = 0x7f0a061c;

    public static final int myRecycler = 0x7f0a061d;

    public static final int my_telebirr_sinq = 0x7f0a061e;

    public static final int my_toolbar = 0x7f0a061f;

    public static final int nameTextView = 0x7f0a0620;

    public static final int name_edit = 0x7f0a0621;

    public static final int nationalContent = 0x7f0a0622;

    public static final int navBar = 0x7f0a0623;

    public static final int navBarHeader = 0x7f0a0624;

    public static final int navBarHome = 0x7f0a0625;

    public static final int navBarView = 0x7f0a0626;

    public static final int nav_camera = 0x7f0a0627;

    public static final int nav_controller_view_tag = 0x7f0a0628;

    public static final int nav_host_fragment_container = 0x7f0a0629;

    public static final int nav_iv_icon = 0x7f0a062a;

    public static final int nav_marker_text = 0x7f0a062b;

    public static final int nav_new_icon = 0x7f0a062c;

    public static final int nav_tv_title = 0x7f0a062d;

    public static final int navigation_bar_item_active_indicator_view = 0x7f0a062e;

    public static final int navigation_bar_item_icon_container = 0x7f0a062f;

    public static final int navigation_bar_item_icon_view = 0x7f0a0630;

    public static final int navigation_bar_item_labels_group = 0x7f0a0631;

    public static final int navigation_bar_item_large_label_view = 0x7f0a0632;

    public static final int navigation_bar_item_small_label_view = 0x7f0a0633;

    public static final int navigation_header_container = 0x7f0a0634;

    public static final int navigationbar_title = 0x7f0a0635;

    public static final int nest_contact_container = 0x7f0a0636;

    public static final int nest_official_container = 0x7f0a0637;

    public static final int nestedScrollableHost = 0x7f0a0638;

    public static final int nestedSl = 0x7f0a0639;

    public static final int never = 0x7f0a063a;

    public static final int neverCompleteToEnd = 0x7f0a063b;

    public static final int neverCompleteToStart = 0x7f0a063c;

    public static final int newDoubleL = 0x7f0a063d;

    public static final int newRect = 0x7f0a063e;

    public static final int newSingleL = 0x7f0a063f;

    public static final int next = 0x7f0a0640;

    public static final int nl_scroll = 0x7f0a0641;

    public static final int noBottomCorner = 0x7f0a0642;

    public static final int noLT_RBCorner = 0x7f0a0643;

    public static final int noLeftCorner = 0x7f0a0644;

    public static final int noRT_LBCorner = 0x7f0a0645;

    public static final int noRelevantData = 0x7f0a0646;

    public static final int noRightCorner = 0x7f0a0647;

    public static final int noScroll = 0x7f0a0648;

    public static final int noState = 0x7f0a0649;

    public static final int noTopCorner = 0x7f0a064a;

    public static final int no_friend_container = 0x7f0a064b;

    public static final int no_message_container = 0x7f0a064c;

    public static final int no_message_icon = 0x7f0a064d;

    public static final int no_message_title = 0x7f0a064e;

    public static final int no_result_text = 0x7f0a064f;

    public static final int nodatabackground = 0x7f0a0650;

    public static final int none = 0x7f0a0651;

    public static final int noresultconstraint = 0x7f0a0652;

    /**
     * normal (0x0653, 1619) sits two entries after none (1617) and 1602 entries after NORMAL (17).
     */
    public static final int normal = 0x7f0a0653;

    public static final int north = 0x7f0a0654;

    public static final int notificationTitleBar = 0x7f0a0655;

    public static final int notificationTitleBarView = 0x7f0a0656;

    public static final int notification_background = 0x7f0a0657;

    public static final int notification_main_column = 0x7f0a0658;

    public static final int notification_main_column_container = 0x7f0a0659;

    public static final int notify_switch = 0x7f0a065a;

    public static final int notify_switch_icon = 0x7f0a065b;

    public static final int notify_switch_label = 0x7f0a065c;

    public static final int nrcscrollview = 0x7f0a065d;

    public static final int nsv_description = 0x7f0a065e;

    public static final int nv_scroll_view = 0x7f0a065f;

    public static final int oa_click_area = 0x7f0a0660;

    public static final int oa_icon = 0x7f0a0661;

    public static final int oa_name = 0x7f0a0662;

    public static final int obtain_permission_tip = 0x7f0a0663;

    /**
     * off is entry 1636 (0x0664) and on is 1651 (0x0673), 15 apart, with the official_ names
     * between them.
     */
    public static final int off = 0x7f0a0664;

    public static final int official_account = 0x7f0a0665;

    public static final int official_account_content = 0x7f0a0666;

    public static final int official_account_id = 0x7f0a0667;

    public static final int official_account_list = 0x7f0a0668;

    public static final int official_account_list_container = 0x7f0a0669;

    public static final int official_account_list_divider = 0x7f0a066a;

    public static final int official_account_name = 0x7f0a066b;

    public static final int official_accounts_container = 0x7f0a066c;

    public static final int official_accounts_title = 0x7f0a066d;

    public static final int official_accounts_title_container = 0x7f0a066e;

    public static final int official_more = 0x7f0a066f;

    public static final int official_note = 0x7f0a0670;

    public static final int official_title = 0x7f0a0671;

    public static final int old = 0x7f0a0672;

    public static final int on = 0x7f0a0673;

    public static final int onAttachStateChangeListener = 0x7f0a0674;

    public static final int onDateChanged = 0x7f0a0675;

    public static final int onInterceptTouchReturnSwipe = 0x7f0a0676;

    public static final int onLineStatus = 0x7f0a0677;

    public static final int online_official_account_list_container = 0x7f0a0678;

    public static final int online_official_accounts_title_container = 0x7f0a0679;

    public static final int online_official_messages_title = 0x7f0a067a;

    public static final int open_search_bar_text_view = 0x7f0a067b;

    public static final int open_search_view_background = 0x7f0a067c;

    public static final int open_search_view_clear_button = 0x7f0a067d;

    public static final int open_search_view_content_container = 0x7f0a067e;

    public static final int open_search_view_divider = 0x7f0a067f;

    public static final int open_search_view_dummy_toolbar = 0x7f0a0680;

    public static final int open_search_view_edit_text = 0x7f0a0681;

    public static final int open_search_view_header_container = 0x7f0a0682;

    public static final int open_search_view_root = 0x7f0a0683;

    public static final int open_search_view_scrim = 0x7f0a0684;

    public static final int open_search_view_search_prefix = 0x7f0a0685;

    public static final int open_search_view_status_bar_spacer = 0x7f0a0686;

    public static final int open_search_view_toolbar = 0x7f0a0687;

    public static final int open_search_view_toolbar_container = 0x7f0a0688;

    public static final int opened = 0x7f0a0689;

    public static final int operation_button = 0x7f0a068a;

    public static final int operatorName = 0x7f0a068b;

    public static final int operatoridlayout = 0x7f0a068c;

    public static final int order = 0x7f0a068d;

    public static final int order_icon = 0x7f0a068e;

    public static final int orgName = 0x7f0a068f;

    public static final int organization_name = 0x7f0a0690;

    public static final int organization_name_label = 0x7f0a0691;

    public static final int other_amount = 0x7f0a0692;

    public static final int otpRL = 0x7f0a0693;

    public static final int otpTv = 0x7f0a0694;

    public static final int otp_number_input = 0x7f0a0695;

    public static final int outline = 0x7f0a0696;

    public static final int outward = 0x7f0a0697;

    public static final int overshoot = 0x7f0a0698;

    public static final int packed = 0x7f0a0699;

    public static final int packet_money_top = 0x7f0a069a;

    public static final int packey_money_content = 0x7f0a069b;

    public static final int packey_money_name = 0x7f0a069c;

    public static final int packey_money_title = 0x7f0a069d;

    public static final int page = 0x7f0a069e;

    public static final int parallax = 0x7f0a069f;

    /**
     * parent is entry 1696 (0x06a0); parentPanel, parentRelative and parent_matrix follow at 1697
     * to 1699.
     */
    public static final int parent = 0x7f0a06a0;

    public static final int parentPanel = 0x7f0a06a1;

    public static final int parentRelative = 0x7f0a06a2;

    public static final int parent_matrix = 0x7f0a06a3;

    public static final int passportRl = 0x7f0a06a4;

    public static final int password = 0x7f0a06a5;

    public static final int password_toggle = 0x7f0a06a6;

    public static final int path = 0x7f0a06a7;

    public static final int pathRelative = 0x7f0a06a8;

    public static final int payForMerchantRL = 0x7f0a06a9;

    public static final int payMethodFragment = 0x7f0a06aa;

    public static final int pay_bill = 0x7f0a06ab;

    public static final int pay_for_merchant_line = 0x7f0a06ac;

    public static final int paymentand = 0x7f0a06ad;

    public static final int pb_loading = 0x7f0a06ae;

    public static final int pb_progress = 0x7f0a06af;

    public static final int peekHeight = 0x7f0a06b0;

    public static final int percent = 0x7f0a06b1;

    public static final int performance = 0x7f0a06b2;

    public static final int permission_allow_button = 0x7f0a06b3;

    public static final int permission_deny_button = 0x7f0a06b4;

    public static final int permission_desc = 0x7f0a06b5;

    public static final int permission_list = 0x7f0a06b6;

    public static final int permission_mini_app_logo = 0x7f0a06b7;

    public static final int permission_title = 0x7f0a06b8;

    public static final int permissionsFragment = 0x7f0a06b9;

    public static final int phoneNumber = 0x7f0a06ba;

    public static final int phone_number_input = 0x7f0a06bb;

    public static final int phone_number_line = 0x7f0a06bc;

    public static final int phone_tips = 0x7f0a06bd;

    public static final int pin = 0x7f0a06be;

    public static final int pin_input_keyboard = 0x7f0a06bf;

    public static final int pin_input_view = 0x7f0a06c0;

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

    public static final int play_background = 0x7f0a06d3;

    public static final int play_view = 0x7f0a06d4;

    public static final int pocker_money_sender_des = 0x7f0a06d5;

    public static final int pocker_money_sender_express = 0x7f0a06d6;

    public static final int pocket_circle = 0x7f0a06d7;

    public static final int pocket_close = 0x7f0a06d8;

    public static final int pocket_container = 0x7f0a06d9;

    public static final int pocket_money = 0x7f0a06da;

    public static final int pocket_money_all_amount = 0x7f0a06db;

    public static final int pocket_money_back = 0x7f0a06dc;

    public static final int pocket_money_bottom_text = 0x7f0a06dd;

    public static final int pocket_money_container = 0x7f0a06de;

    public static final int pocket_money_expire = 0x7f0a06df;

    public static final int pocket_money_expire_tip = 0x7f0a06e0;

    public static final int pocket_money_info = 0x7f0a06e1;

    public static final int pocket_money_mount = 0x7f0a06e2;

    public static final int pocket_money_number = 0x7f0a06e3;

    public static final int pocket_money_sender = 0x7f0a06e4;

    public static final int pocket_money_sender_icon = 0x7f0a06e5;

    public static final int pocket_money_sender_top = 0x7f0a06e6;

    public static final int pocket_money_title = 0x7f0a06e7;

    public static final int pocket_money_trans_info = 0x7f0a06e8;

    public static final int pockey_money_bt = 0x7f0a06e9;

    public static final int point_icon = 0x7f0a06ea;

    public static final int pointtoamera = 0x7f0a06eb;

    public static final int pop_content = 0x7f0a06ec;

    public static final int pop_position_view = 0x7f0a06ed;

    public static final int portraitImageView = 0x7f0a06ee;

    public static final int portraitRelativeLayout = 0x7f0a06ef;

    public static final int position = 0x7f0a06f0;

    public static final int postLayout = 0x7f0a06f1;

    public static final int pressed = 0x7f0a06f2;

    public static final int previewView = 0x7f0a06f3;

    public static final int preview_image = 0x7f0a06f4;

    public static final int product_card_container = 0x7f0a06f5;

    public static final int product_info = 0x7f0a06f6;

    public static final int product_name = 0x7f0a06f7;

    public static final int product_price = 0x7f0a06f8;

    public static final int profiles_List = 0x7f0a06f9;

    public static final int profiles_img = 0x7f0a06fa;

    public static final int profiles_name = 0x7f0a06fb;

    public static final int profiles_value = 0x7f0a06fc;

    public static final int progress = 0x7f0a06fd;

    public static final int progressBar = 0x7f0a06fe;

    /**
     * progressBar2 is entry 1791 (0x06ff), the last before the 0x0700 boundary.
     */
    public static final int progressBar2 = 0x7f0a06ff;

    /**
     * progress_bar (0x0700, 1792) is two entries after progressBar (1790) and one after
     * progressBar2; progress itself is 1789.
     */
    public static final int progress_bar = 0x7f0a0700;

    public static final int progress_circular = 0x7f0a0701;

    public static final int progress_horizontal = 0x7f0a0702;

    public static final int promptTextView = 0x7f0a0703;

    public static final int quote_image = 0x7f0a0704;

    public static final int radio = 0x7f0a0705;

    public static final int rating_comment_count = 0x7f0a0706;

    public static final int rating_full = 0x7f0a0707;

    public static final int rating_layout = 0x7f0a0708;

    public static final int rating_mini_app_logo = 0x7f0a0709;

    public static final int rating_mini_app_name = 0x7f0a070a;

    public static final int rating_name = 0x7f0a070b;

    public static final int rating_score_text = 0x7f0a070c;

    public static final int rating_scroll = 0x7f0a070d;

    /**
     * rating_star_1 to rating_star_5 take 1806 to 1810 (0x070e to 0x0712), so rating_star_N equals
     * 1805 + N in entry terms.
     */
    public static final int rating_star_1 = 0x7f0a070e;

    public static final int rating_star_2 = 0x7f0a070f;

    public static final int rating_star_3 = 0x7f0a0710;

    public static final int rating_star_4 = 0x7f0a0711;

    public static final int rating_star_5 = 0x7f0a0712;

    public static final int rating_star_view = 0x7f0a0713;

    public static final int rating_text = 0x7f0a0714;

    public static final int ratio = 0x7f0a0715;

    public static final int rb_cash_out_agent = 0x7f0a0716;

    public static final int rb_channel = 0x7f0a0717;

    public static final int rb_channel_reward = 0x7f0a0718;

    public static final int rb_channel_wallet = 0x7f0a0719;

    public static final int rb_language = 0x7f0a071a;

    public static final int rb_pay_to_merchant = 0x7f0a071b;

    public static final int rb_transfer_to_person = 0x7f0a071c;

    public static final int rcbLeft = 0x7f0a071d;

    public static final int rcbRight = 0x7f0a071e;

    public static final int rcl_audio_bg = 0x7f0a071f;

    public static final int rcl_detail = 0x7f0a0720;

    public static final int rcl_forward_container = 0x7f0a0721;

    public static final int receiver = 0x7f0a0722;

    public static final int recentRv = 0x7f0a0723;

    public static final int recentUseList = 0x7f0a0724;

    public static final int recivelinear = 0x7f0a0725;

    public static final int recommend_bt = 0x7f0a0726;

    public static final int recommend_list = 0x7f0a0727;

    public static final int recommend_text_recyclerview = 0x7f0a0728;

    public static final int recommend_title = 0x7f0a0729;

    public static final int rect = 0x7f0a072a;

    public static final int rectangle = 0x7f0a072b;

    public static final int rectangles = 0x7f0a072c;

    public static final int recv_tip = 0x7f0a072d;

    /**
     * recyclerView (0x072e, 1838), recycler_view (0x072f, 1839) and recyclerview (0x0731, 1841)
     * are three separate ids, with recycler_view_product at 1840 between the last two.
     */
    public static final int recyclerView = 0x7f0a072e;

    public static final int recycler_view = 0x7f0a072f;

    public static final int recycler_view_product = 0x7f0a0730;

    public static final int recyclerview = 0x7f0a0731;

    public static final int redDotView = 0x7f0a0732;

    public static final int red_dot = 0x7f0a0733;

    public static final int refEditText = 0x7f0a0734;

    public static final int refRelativeLayout = 0x7f0a0735;

    public static final int refreshLayout = 0x7f0a0736;

    public static final int refund_container = 0x7f0a0737;

    public static final int region = 0x7f0a0738;

    public static final int region_list = 0x7f0a0739;

    public static final int register_firstname = 0x7f0a073a;

    public static final int register_inputphnoe = 0x7f0a073b;

    public static final int register_middlenLastname = 0x7f0a073c;

    public static final int register_middlename = 0x7f0a073d;

    public static final int register_time = 0x7f0a073e;

    public static final int reject = 0x7f0a073f;

    public static final int relativeLayout2 = 0x7f0a0740;

    public static final int relativeLayout3 = 0x7f0a0741;

    public static final int relativeLayout4 = 0x7f0a0742;

    public static final int report_drawn = 0x7f0a0743;

    public static final int request_amount = 0x7f0a0744;

    public static final int retryTextView = 0x7f0a0745;

    public static final int reverseSawtooth = 0x7f0a0746;

    public static final int rg_data_package = 0x7f0a0747;

    public static final int rg_manual_type = 0x7f0a0748;

    /**
     * right is entry 1865 (0x0749); rightToLeft at 1866 and right_to_left at 1869 are different
     * ids.
     */
    public static final int right = 0x7f0a0749;

    public static final int rightToLeft = 0x7f0a074a;

    public static final int right_icon = 0x7f0a074b;

    public static final int right_side = 0x7f0a074c;

    public static final int right_to_left = 0x7f0a074d;

    public static final int rl1 = 0x7f0a074e;

    public static final int rl2 = 0x7f0a074f;

    public static final int rlBankItem = 0x7f0a0750;

    public static final int rlEmotionAdd = 0x7f0a0751;

    public static final int rlFavorite = 0x7f0a0752;

    public static final int rlMyCredit = 0x7f0a0753;

    public static final int rlTermCondition = 0x7f0a0754;

    /**
     * rl_ad_content (0x0755, 1877) follows rlTermCondition (1876), where the rl plus capital names
     * give way to the rl_ names.
     */
    public static final int rl_ad_content = 0x7f0a0755;

    public static final int rl_address_value = 0x7f0a0756;

    public static final int rl_amount_container = 0x7f0a0757;

    public static final int rl_back = 0x7f0a0758;

    public static final int rl_backtext = 0x7f0a0759;

    public static final int rl_bank_account = 0x7f0a075a;

    public static final int rl_bio = 0x7f0a075b;

    public static final int rl_confirm_container = 0x7f0a075c;

    public static final int rl_contact = 0x7f0a075d;

    public static final int rl_container = 0x7f0a075e;

    public static final int rl_content = 0x7f0a075f;

    public static final int rl_coupon = 0x7f0a0760;

    public static final int rl_coupon_content_container = 0x7f0a0761;

    public static final int rl_delete = 0x7f0a0762;

    public static final int rl_et_km_container = 0x7f0a0763;

    public static final int rl_fee_usage = 0x7f0a0764;

    public static final int rl_force_reset_pin = 0x7f0a0765;

    public static final int rl_front = 0x7f0a0766;

    public static final int rl_fronttext = 0x7f0a0767;

    public static final int rl_function_container = 0x7f0a0768;

    public static final int rl_input = 0x7f0a0769;

    public static final int rl_my_function = 0x7f0a076a;

    public static final int rl_other = 0x7f0a076b;

    public static final int rl_otp = 0x7f0a076c;

    public static final int rl_partial_amount_container = 0x7f0a076d;

    public static final int rl_photo = 0x7f0a076e;

    public static final int rl_phototext = 0x7f0a076f;

    public static final int rl_qr_code = 0x7f0a0770;

    public static final int rl_radio_button_container = 0x7f0a0771;

    public static final int rl_recycler_container = 0x7f0a0772;

    public static final int rl_secret = 0x7f0a0773;

    public static final int rl_submit_container = 0x7f0a0774;

    public static final int rl_tips_qrcode_container = 0x7f0a0775;

    public static final int rl_top = 0x7f0a0776;

    public static final int rl_total_amount_container = 0x7f0a0777;

    public static final int root = 0x7f0a0778;

    public static final int rootCl = 0x7f0a0779;

    public static final int rootLL = 0x7f0a077a;

    public static final int rootLayout = 0x7f0a077b;

    public static final int rootLinearLayout = 0x7f0a077c;

    /**
     * rootRL (0x077d, 1917) and rootRl (0x077e, 1918) differ only in the case of the last letter
     * and are two adjacent values.
     */
    public static final int rootRL = 0x7f0a077d;

    public static final int rootRl = 0x7f0a077e;

    public static final int rootTitle = 0x7f0a077f;

    public static final int rotate_scroll_wheel = 0x7f0a0780;

    public static final int roundConstraintLayout = 0x7f0a0781;

    public static final int roundConstraintLayout2 = 0x7f0a0782;

    public static final int roundConstraintLayout3 = 0x7f0a0783;

    public static final int roundImageView = 0x7f0a0784;

    public static final int roundImageView5 = 0x7f0a0785;

    public static final int roundLinearLayout = 0x7f0a0786;

    public static final int roundTextView = 0x7f0a0787;

    public static final int roundTextView1 = 0x7f0a0788;

    public static final int roundTextView2 = 0x7f0a0789;

    public static final int rounded = 0x7f0a078a;

    public static final int row_index_key = 0x7f0a078b;

    public static final int rtl = 0x7f0a078c;

    public static final int rvEmoji = 0x7f0a078d;

    public static final int rvEmojo = 0x7f0a078e;

    public static final int rvFav = 0x7f0a078f;

    public static final int rvFavService = 0x7f0a0790;

    public static final int rvOtherService = 0x7f0a0791;

    public static final int rvReadGroup = 0x7f0a0792;

    public static final int rvRecyclerView = 0x7f0a0793;

    public static final int rvRecyclerViewEmoji = 0x7f0a0794;

    public static final int rvUnreadGroup = 0x7f0a0795;

    public static final int rv_add_menu = 0x7f0a0796;

    public static final int rv_amount_list = 0x7f0a0797;

    public static final int rv_article = 0x7f0a0798;

    public static final int rv_bank_list = 0x7f0a0799;

    public static final int rv_bottom_menu = 0x7f0a079a;

    public static final int rv_data_package = 0x7f0a079b;

    public static final int rv_data_package_group = 0x7f0a079c;

    public static final int rv_description = 0x7f0a079d;

    public static final int rv_emoji = 0x7f0a079e;

    public static final int rv_forward = 0x7f0a079f;

    public static final int rv_friend = 0x7f0a07a0;

    public static final int rv_history = 0x7f0a07a1;

    public static final int rv_list = 0x7f0a07a2;

    public static final int rv_menu = 0x7f0a07a3;

    public static final int rv_new_friend = 0x7f0a07a4;

    public static final int rv_official_account = 0x7f0a07a5;

    public static final int rv_operators = 0x7f0a07a6;

    public static final int rv_other_info = 0x7f0a07a7;

    public static final int rv_package = 0x7f0a07a8;

    public static final int rv_pay_method = 0x7f0a07a9;

    public static final int rv_payment_method = 0x7f0a07aa;

    public static final int rv_read = 0x7f0a07ab;

    public static final int rv_record = 0x7f0a07ac;

    public static final int rv_recycler_coupon = 0x7f0a07ad;

    public static final int rv_recycler_view = 0x7f0a07ae;

    public static final int rv_recycler_view_filter = 0x7f0a07af;

    public static final int rv_recycler_view_history = 0x7f0a07b0;

    public static final int rv_search = 0x7f0a07b1;

    public static final int rv_select_address = 0x7f0a07b2;

    public static final int rv_select_language = 0x7f0a07b3;

    public static final int rv_sub_menu = 0x7f0a07b4;

    public static final int rv_system_info = 0x7f0a07b5;

    public static final int rv_top_up = 0x7f0a07b6;

    public static final int rv_transactions = 0x7f0a07b7;

    public static final int rv_unread = 0x7f0a07b8;

    public static final int satellite = 0x7f0a07b9;

    public static final int save = 0x7f0a07ba;

    public static final int save_non_transition_alpha = 0x7f0a07bb;

    public static final int save_overlay_view = 0x7f0a07bc;

    public static final int sawtooth = 0x7f0a07bd;

    /**
     * scale is entry 1982 (0x07be). Scale with a capital is 26 (0x001a), 1956 entries earlier.
     */
    public static final int scale = 0x7f0a07be;

    public static final int scale_scroll_wheel = 0x7f0a07bf;

    public static final int scan_number = 0x7f0a07c0;

    public static final int scan_qr = 0x7f0a07c1;

    public static final int scan_qr_switch = 0x7f0a07c2;

    public static final int scanlogo = 0x7f0a07c3;

    public static final int scope_name = 0x7f0a07c4;

    public static final int scope_setting_list = 0x7f0a07c5;

    public static final int scope_switch = 0x7f0a07c6;

    public static final int screen = 0x7f0a07c7;

    public static final int scroll = 0x7f0a07c8;

    public static final int scrollIndicatorDown = 0x7f0a07c9;

    public static final int scrollIndicatorUp = 0x7f0a07ca;

    public static final int scrollView = 0x7f0a07cb;

    public static final int scrollable = 0x7f0a07cc;

    public static final int sdv_icon = 0x7f0a07cd;

    public static final int search = 0x7f0a07ce;

    public static final int search_back = 0x7f0a07cf;

    public static final int search_badge = 0x7f0a07d0;

    public static final int search_bar = 0x7f0a07d1;

    public static final int search_button = 0x7f0a07d2;

    public static final int search_cancel = 0x7f0a07d3;

    public static final int search_close_btn = 0x7f0a07d4;

    public static final int search_contacts = 0x7f0a07d5;

    public static final int search_container = 0x7f0a07d6;

    public static final int search_content = 0x7f0a07d7;

    public static final int search_edit_frame = 0x7f0a07d8;

    public static final int search_go_btn = 0x7f0a07d9;

    public static final int search_icon = 0x7f0a07da;

    public static final int search_mag_icon = 0x7f0a07db;

    public static final int search_number = 0x7f0a07dc;

    public static final int search_number_switch = 0x7f0a07dd;

    public static final int search_plate = 0x7f0a07de;

    public static final int search_res_list = 0x7f0a07df;

    public static final int search_res_title = 0x7f0a07e0;

    public static final int search_result = 0x7f0a07e1;

    public static final int search_src_text = 0x7f0a07e2;

    public static final int search_title = 0x7f0a07e3;

    public static final int search_voice_btn = 0x7f0a07e4;

    public static final int searchback = 0x7f0a07e5;

    public static final int searchfind = 0x7f0a07e6;

    public static final int select = 0x7f0a07e7;

    public static final int selectBank = 0x7f0a07e8;

    public static final int selectBiller = 0x7f0a07e9;

    public static final int selectPayType = 0x7f0a07ea;

    public static final int selectRecyclerView = 0x7f0a07eb;

    public static final int select_all_btn = 0x7f0a07ec;

    public static final int select_all_layout = 0x7f0a07ed;

    public static final int select_container = 0x7f0a07ee;

    public static final int select_dialog_listview = 0x7f0a07ef;

    public static final int select_folder_layout = 0x7f0a07f0;

    public static final int selected = 0x7f0a07f1;

    public static final int selection_type = 0x7f0a07f2;

    public static final int self_mobile_number = 0x7f0a07f3;

    public static final int semicircle_left = 0x7f0a07f4;

    public static final int semicircle_right = 0x7f0a07f5;

    public static final int sendButton = 0x7f0a07f6;

    public static final int send_pocket_money_bt = 0x7f0a07f7;

    public static final int send_tip = 0x7f0a07f8;

    public static final int sender = 0x7f0a07f9;

    public static final int service_edit_title = 0x7f0a07fa;

    public static final int setting_header_tip = 0x7f0a07fb;

    public static final int setting_layout = 0x7f0a07fc;

    public static final int setting_menu = 0x7f0a07fd;

    public static final int setting_menu_name = 0x7f0a07fe;

    public static final int sfv_camera = 0x7f0a07ff;

    /**
     * shareVisa is entry 2048 (0x0800); sfv_camera before it is 0x07ff (2047).
     */
    public static final int shareVisa = 0x7f0a0800;

    public static final int share_by_card = 0x7f0a0801;

    public static final int share_by_card_switch = 0x7f0a0802;

    public static final int share_container = 0x7f0a0803;

    public static final int sharedValueSet = 0x7f0a0804;

    public static final int sharedValueUnset = 0x7f0a0805;

    public static final int shortCode = 0x7f0a0806;

    public static final int shortcut = 0x7f0a0807;

    public static final int showCustom = 0x7f0a0808;

    public static final int showHome = 0x7f0a0809;

    public static final int showTitle = 0x7f0a080a;

    public static final int sideBar = 0x7f0a080b;

    public static final int sin = 0x7f0a080c;

    public static final int singleReceiptImageView = 0x7f0a080d;

    public static final int skipCollapsed = 0x7f0a080e;

    public static final int skipped = 0x7f0a080f;

    public static final int sl_content = 0x7f0a0810;

    public static final int slide = 0x7f0a0811;

    public static final int sliding_pane_detail_container = 0x7f0a0812;

    public static final int sliding_pane_layout = 0x7f0a0813;

    public static final int snackbar_action = 0x7f0a0814;

    public static final int snackbar_text = 0x7f0a0815;

    public static final int snap = 0x7f0a0816;

    public static final int snapMargins = 0x7f0a0817;

    public static final int south = 0x7f0a0818;

    public static final int sp_id_type = 0x7f0a0819;

    public static final int spacer = 0x7f0a081a;

    public static final int special_effects_controller_view_tag = 0x7f0a081b;

    public static final int splash_rl = 0x7f0a081c;

    public static final int spline = 0x7f0a081d;

    public static final int split_action_bar = 0x7f0a081e;

    public static final int split_line = 0x7f0a081f;

    public static final int split_line_edit = 0x7f0a0820;

    public static final int split_view = 0x7f0a0821;

    public static final int spread = 0x7f0a0822;

    public static final int spread_inside = 0x7f0a0823;

    public static final int spring = 0x7f0a0824;

    public static final int square = 0x7f0a0825;

    public static final int src_atop = 0x7f0a0826;

    public static final int src_in = 0x7f0a0827;

    public static final int src_over = 0x7f0a0828;

    public static final int srl_classics_arrow = 0x7f0a0829;

    public static final int srl_classics_center = 0x7f0a082a;

    public static final int srl_classics_progress = 0x7f0a082b;

    public static final int srl_classics_title = 0x7f0a082c;

    public static final int srl_classics_update = 0x7f0a082d;

    public static final int srl_refresh = 0x7f0a082e;

    public static final int srl_tag = 0x7f0a082f;

    public static final int standard = 0x7f0a0830;

    /**
     * start is entry 2097 (0x0831); startDate, startHorizontal, startToEnd and startVertical
     * follow at 2098 to 2101.
     */
    public static final int start = 0x7f0a0831;

    public static final int startDate = 0x7f0a0832;

    public static final int startHorizontal = 0x7f0a0833;

    public static final int startToEnd = 0x7f0a0834;

    public static final int startVertical = 0x7f0a0835;

    public static final int start_line = 0x7f0a0836;

    public static final int start_sys = 0x7f0a0837;

    public static final int state_aspect_ratio = 0x7f0a0838;

    public static final int state_rotate = 0x7f0a0839;

    public static final int state_scale = 0x7f0a083a;

    public static final int staticLayout = 0x7f0a083b;

    public static final int staticPostLayout = 0x7f0a083c;

    public static final int statusBarView = 0x7f0a083d;

    public static final int statusImageView = 0x7f0a083e;

    public static final int status_bar = 0x7f0a083f;

    public static final int status_bar_latest_event_content = 0x7f0a0840;

    public static final int stop = 0x7f0a0841;

    public static final int stretch = 0x7f0a0842;

    public static final int subTitle = 0x7f0a0843;

    public static final int sub_article = 0x7f0a0844;

    public static final int sub_menu_back_arrow = 0x7f0a0845;

    public static final int sub_menu_title = 0x7f0a0846;

    public static final int submenuarrow = 0x7f0a0847;

    public static final int submit = 0x7f0a0848;

    public static final int submit_area = 0x7f0a0849;

    public static final int submit_rating_button = 0x7f0a084a;

    public static final int subtitle = 0x7f0a084b;

    public static final int supportScrollUp = 0x7f0a084c;

    public static final int sv_content = 0x7f0a084d;

    public static final int swipeRefreshLayout = 0x7f0a084e;

    public static final int swipe_refresh = 0x7f0a084f;

    public static final int switch_version = 0x7f0a0850;

    public static final int tabContainer = 0x7f0a0851;

    public static final int tabLayout = 0x7f0a0852;

    public static final int tabMode = 0x7f0a0853;

    /**
     * The thirteen tag_ names run from tag_accessibility_actions at 2132 (0x0854) to
     * tag_window_insets_animation_callback at 2144 (0x0860).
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

    public static final int telebelecodeat = 0x7f0a0861;

    public static final int terrain = 0x7f0a0862;

    public static final int test_container = 0x7f0a0863;

    public static final int text = 0x7f0a0864;

    public static final int text2 = 0x7f0a0865;

    public static final int textEnd = 0x7f0a0866;

    public static final int textMessageLayout = 0x7f0a0867;

    public static final int textSpacerNoButtons = 0x7f0a0868;

    public static final int textSpacerNoTitle = 0x7f0a0869;

    public static final int textStart = 0x7f0a086a;

    public static final int textTop = 0x7f0a086b;

    /**
     * textView is entry 2156 (0x086c), and textView2 to textView7 take 2157 to 2162.
     */
    public static final int textView = 0x7f0a086c;

    public static final int textView2 = 0x7f0a086d;

    public static final int textView3 = 0x7f0a086e;

    public static final int textView4 = 0x7f0a086f;

    public static final int textView5 = 0x7f0a0870;

    public static final int textView6 = 0x7f0a0871;

    public static final int textView7 = 0x7f0a0872;

    public static final int textWatcher = 0x7f0a0873;

    public static final int text_content = 0x7f0a0874;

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

    public static final int timeBelow = 0x7f0a0885;

    public static final int timeDay = 0x7f0a0886;

    public static final int timeTextView = 0x7f0a0887;

    public static final int tipTextView = 0x7f0a0888;

    public static final int tip_id_number = 0x7f0a0889;

    public static final int tip_name = 0x7f0a088a;

    public static final int tip_phone_number = 0x7f0a088b;

    public static final int tipsLine = 0x7f0a088c;

    public static final int tips_layout = 0x7f0a088d;

    public static final int title = 0x7f0a088e;

    public static final int title1 = 0x7f0a088f;

    public static final int title2 = 0x7f0a0890;

    public static final int titleBar = 0x7f0a0891;

    public static final int titleDividerNoCustom = 0x7f0a0892;

    public static final int title_bar = 0x7f0a0893;

    public static final int title_layout = 0x7f0a0894;

    public static final int title_template = 0x7f0a0895;

    public static final int tl_container = 0x7f0a0896;

    public static final int toastContent = 0x7f0a0897;

    public static final int toastImage = 0x7f0a0898;

    public static final int toastText = 0x7f0a0899;

    public static final int toast_message = 0x7f0a089a;

    public static final int toggle = 0x7f0a089b;

    /**
     * tool_bar (0x089c, 2204) and toolbar (0x089d, 2205) are adjacent, and my_toolbar (0x061f,
     * 1567) is a third id.
     */
    public static final int tool_bar = 0x7f0a089c;

    /**
     * toolbar (2205) is one entry above tool_bar (2204). The toolbar_ names follow at 2206 to
     * 2212.
     */
    public static final int toolbar = 0x7f0a089d;

    public static final int toolbar_btn = 0x7f0a089e;

    public static final int toolbar_close = 0x7f0a089f;

    public static final int toolbar_close_click = 0x7f0a08a0;

    public static final int toolbar_line = 0x7f0a08a1;

    public static final int toolbar_menu = 0x7f0a08a2;

    public static final int toolbar_menu_cancel = 0x7f0a08a3;

    public static final int toolbar_title = 0x7f0a08a4;

    /**
     * top is entry 2213 (0x08a5), while bottom is 0x00e9 (233).
     */
    public static final int top = 0x7f0a08a5;

    public static final int topCL = 0x7f0a08a6;

    public static final int topPanel = 0x7f0a08a7;

    public static final int topView = 0x7f0a08a8;

    public static final int top_layout = 0x7f0a08a9;

    public static final int top_line = 0x7f0a08aa;

    public static final int top_recommend_container = 0x7f0a08ab;

    public static final int top_to_bottom = 0x7f0a08ac;

    public static final int totalAmount = 0x7f0a08ad;

    public static final int totalAmountTv = 0x7f0a08ae;

    public static final int touch_outside = 0x7f0a08af;

    public static final int transactionClose = 0x7f0a08b0;

    public static final int transactionContent = 0x7f0a08b1;

    public static final int transactionSummary = 0x7f0a08b2;

    public static final int transactionTitleBarView = 0x7f0a08b3;

    public static final int transactionTop = 0x7f0a08b4;

    public static final int transactionTopOne = 0x7f0a08b5;

    public static final int transactionTopTime = 0x7f0a08b6;

    public static final int transactionTopType = 0x7f0a08b7;

    public static final int transactionTotalCount = 0x7f0a08b8;

    public static final int transaction_object = 0x7f0a08b9;

    public static final int transaction_type_name = 0x7f0a08ba;

    public static final int transferRoot = 0x7f0a08bb;

    public static final int transfer_to_customer = 0x7f0a08bc;

    public static final int transfer_to_merchant = 0x7f0a08bd;

    public static final int transitionToEnd = 0x7f0a08be;

    public static final int transitionToStart = 0x7f0a08bf;

    public static final int transition_clip = 0x7f0a08c0;

    public static final int transition_current_scene = 0x7f0a08c1;

    public static final int transition_image_transform = 0x7f0a08c2;

    public static final int transition_layout_save = 0x7f0a08c3;

    public static final int transition_pause_alpha = 0x7f0a08c4;

    public static final int transition_position = 0x7f0a08c5;

    public static final int transition_scene_layoutid_cache = 0x7f0a08c6;

    public static final int transition_transform = 0x7f0a08c7;

    public static final int triangle = 0x7f0a08c8;

    public static final int ttvAmount = 0x7f0a08c9;

    public static final int ttvAmountValue = 0x7f0a08ca;

    public static final int tvAccountSummary = 0x7f0a08cb;

    public static final int tvAddMarker = 0x7f0a08cc;

    public static final int tvAddNotes = 0x7f0a08cd;

    public static final int tvAdvanceFee = 0x7f0a08ce;

    public static final int tvAdvanceFeeValue = 0x7f0a08cf;

    public static final int tvAllExchange = 0x7f0a08d0;

    public static final int tvAmount = 0x7f0a08d1;

    public static final int tvAmountUnit = 0x7f0a08d2;

    public static final int tvAppName = 0x7f0a08d3;

    public static final int tvApplyLoan = 0x7f0a08d4;

    public static final int tvAutomaticPaymentName = 0x7f0a08d5;

    public static final int tvBalance = 0x7f0a08d6;

    public static final int tvBalanceUnit = 0x7f0a08d7;

    public static final int tvBalanceValue = 0x7f0a08d8;

    public static final int tvBalanceValuePlaceHolder = 0x7f0a08d9;

    public static final int tvBank = 0x7f0a08da;

    public static final int tvBankAccount = 0x7f0a08db;

    public static final int tvBankAccountNumber = 0x7f0a08dc;

    public static final int tvBankAccountNumberValue = 0x7f0a08dd;

    public static final int tvBankCardNumber = 0x7f0a08de;

    public static final int tvBankName = 0x7f0a08df;

    public static final int tvBless = 0x7f0a08e0;

    public static final int tvBlock = 0x7f0a08e1;

    public static final int tvBottomBalance = 0x7f0a08e2;

    public static final int tvBottomBalanceValue = 0x7f0a08e3;

    public static final int tvBottomSubTitle = 0x7f0a08e4;

    public static final int tvCarCode = 0x7f0a08e5;

    public static final int tvContent = 0x7f0a08e6;

    public static final int tvContractNo = 0x7f0a08e7;

    public static final int tvContractNoValue = 0x7f0a08e8;

    public static final int tvContractStatus = 0x7f0a08e9;

    public static final int tvContractStatusValue = 0x7f0a08ea;

    public static final int tvCurrency = 0x7f0a08eb;

    public static final int tvDashen = 0x7f0a08ec;

    public static final int tvDate = 0x7f0a08ed;

    public static final int tvDateOfBirth = 0x7f0a08ee;

    public static final int tvDateOfBirthValue = 0x7f0a08ef;

    public static final int tvDepositAmount = 0x7f0a08f0;

    public static final int tvDepositAmountValue = 0x7f0a08f1;

    public static final int tvDes = 0x7f0a08f2;

    public static final int tvDetail = 0x7f0a08f3;

    public static final int tvDetailsTitle = 0x7f0a08f4;

    public static final int tvDot1 = 0x7f0a08f5;

    public static final int tvDot2 = 0x7f0a08f6;

    public static final int tvDot3 = 0x7f0a08f7;

    public static final int tvDueDate = 0x7f0a08f8;

    public static final int tvEdit = 0x7f0a08f9;

    public static final int tvEditGroupName = 0x7f0a08fa;

    public static final int tvEditTitle = 0x7f0a08fb;

    public static final int tvEdited = 0x7f0a08fc;

    public static final int tvEditedBlow = 0x7f0a08fd;

    public static final int tvEndekise = 0x7f0a08fe;

    public static final int tvEndekiseValue = 0x7f0a08ff;

    /**
     * tvError is entry 2304 (0x0900), one past 0x08ff (2303).
     */
    public static final int tvError = 0x7f0a0900;

    public static final int tvEtb = 0x7f0a0901;

    public static final int tvEtbAmountTitle = 0x7f0a0902;

    public static final int tvEtbAmountValue = 0x7f0a0903;

    public static final int tvEtbUnit = 0x7f0a0904;

    public static final int tvExchangeRate = 0x7f0a0905;

    public static final int tvExitGroupChat = 0x7f0a0906;

    public static final int tvExpireAfter = 0x7f0a0907;

    public static final int tvExpireAfterValue = 0x7f0a0908;

    public static final int tvExpireTime = 0x7f0a0909;

    public static final int tvFavName = 0x7f0a090a;

    public static final int tvFavTitle = 0x7f0a090b;

    public static final int tvFeedBack = 0x7f0a090c;

    public static final int tvFirstName = 0x7f0a090d;

    public static final int tvFoot = 0x7f0a090e;

    public static final int tvFrequency = 0x7f0a090f;

    public static final int tvFunctionName = 0x7f0a0910;

    public static final int tvGender = 0x7f0a0911;

    public static final int tvGenderValue = 0x7f0a0912;

    public static final int tvHelp = 0x7f0a0913;

    public static final int tvHolderName = 0x7f0a0914;

    public static final int tvIdNumberDot = 0x7f0a0915;

    public static final int tvIdNumberKey = 0x7f0a0916;

    public static final int tvIdTypesDot = 0x7f0a0917;

    public static final int tvIdTypesKey = 0x7f0a0918;

    public static final int tvIdTypesValue = 0x7f0a0919;

    public static final int tvIndex = 0x7f0a091a;

    public static final int tvInputAccountNo = 0x7f0a091b;

    public static final int tvInstallment = 0x7f0a091c;

    public static final int tvInterestRate = 0x7f0a091d;

    public static final int tvInterestRateValue = 0x7f0a091e;

    public static final int tvKey = 0x7f0a091f;

    public static final int tvLabel = 0x7f0a0920;

    public static final int tvLanguage = 0x7f0a0921;

    public static final int tvLastName = 0x7f0a0922;

    public static final int tvLeft = 0x7f0a0923;

    public static final int tvLeftBalance = 0x7f0a0924;

    public static final int tvLeftBalanceValue = 0x7f0a0925;

    public static final int tvMaintenanceFeeRate = 0x7f0a0926;

    public static final int tvMaintenanceFeeValue = 0x7f0a0927;

    public static final int tvMaxLimit = 0x7f0a0928;

    public static final int tvMaxLimitValue = 0x7f0a0929;

    public static final int tvMela = 0x7f0a092a;

    public static final int tvMelaProducts = 0x7f0a092b;

    public static final int tvMerchantId = 0x7f0a092c;

    public static final int tvMerchantName = 0x7f0a092d;

    public static final int tvMerchantNameValue = 0x7f0a092e;

    public static final int tvMid = 0x7f0a092f;

    public static final int tvMiddleName = 0x7f0a0930;

    public static final int tvMiniDepositAmount = 0x7f0a0931;

    public static final int tvMiniDepositAmountValue = 0x7f0a0932;

    public static final int tvMisidn = 0x7f0a0933;

    public static final int tvMore = 0x7f0a0934;

    public static final int tvMyTelebirrMela = 0x7f0a0935;

    public static final int tvName = 0x7f0a0936;

    public static final int tvNewBalance = 0x7f0a0937;

    public static final int tvNewBalanceUnit = 0x7f0a0938;

    public static final int tvNewBalanceValue = 0x7f0a0939;

    public static final int tvNewMaskValue = 0x7f0a093a;

    public static final int tvNote = 0x7f0a093b;

    public static final int tvNoteContent = 0x7f0a093c;

    public static final int tvNum = 0x7f0a093d;

    public static final int tvOrderId = 0x7f0a093e;

    public static final int tvOrderIdValue = 0x7f0a093f;

    public static final int tvOtherServiceTitle = 0x7f0a0940;

    public static final int tvOutstandingAmount = 0x7f0a0941;

    public static final int tvOverdue = 0x7f0a0942;

    public static final int tvPhoneNumber = 0x7f0a0943;

    public static final int tvProductLife = 0x7f0a0944;

    public static final int tvProductLifeValue = 0x7f0a0945;

    public static final int tvProductName = 0x7f0a0946;

    public static final int tvReceiveNum = 0x7f0a0947;

    public static final int tvRecent = 0x7f0a0948;

    public static final int tvRedDot = 0x7f0a0949;

    public static final int tvRegion = 0x7f0a094a;

    public static final int tvRemove = 0x7f0a094b;

    public static final int tvRewardBalance = 0x7f0a094c;

    public static final int tvRewardBalanceValue = 0x7f0a094d;

    public static final int tvRight = 0x7f0a094e;

    public static final int tvRightBalance = 0x7f0a094f;

    public static final int tvRightBalanceValue = 0x7f0a0950;

    public static final int tvRole = 0x7f0a0951;

    public static final int tvSanduq = 0x7f0a0952;

    public static final int tvSavingLockedTitle = 0x7f0a0953;

    public static final int tvSchedules = 0x7f0a0954;

    public static final int tvShowType = 0x7f0a0955;

    public static final int tvSinq = 0x7f0a0956;

    public static final int tvStatus = 0x7f0a0957;

    public static final int tvSubTitle = 0x7f0a0958;

    public static final int tvTextCustomerInfo = 0x7f0a0959;

    public static final int tvTips = 0x7f0a095a;

    /**
     * tvTitle is entry 2395 (0x095b), and tvTitle1 to tvTitle9 take 2396 to 2404 (0x095c to
     * 0x0964).
     */
    public static final int tvTitle = 0x7f0a095b;

    public static final int tvTitle1 = 0x7f0a095c;

    public static final int tvTitle2 = 0x7f0a095d;

    public static final int tvTitle3 = 0x7f0a095e;

    public static final int tvTitle4 = 0x7f0a095f;

    public static final int tvTitle5 = 0x7f0a0960;

    public static final int tvTitle6 = 0x7f0a0961;

    public static final int tvTitle7 = 0x7f0a0962;

    public static final int tvTitle8 = 0x7f0a0963;

    public static final int tvTitle9 = 0x7f0a0964;

    public static final int tvTotalAmount = 0x7f0a0965;

    public static final int tvTotalAmountValue = 0x7f0a0966;

    public static final int tvTotalCreditAmount = 0x7f0a0967;

    public static final int tvTotalCreditAmountValue = 0x7f0a0968;

    public static final int tvTotalCreditLimit = 0x7f0a0969;

    public static final int tvTotalGains = 0x7f0a096a;

    public static final int tvTotalGainsValue = 0x7f0a096b;

    public static final int tvTotalOutstandingAmount = 0x7f0a096c;

    public static final int tvTotalOutstandingAmountValue = 0x7f0a096d;

    public static final int tvTransactionDetail = 0x7f0a096e;

    public static final int tvTransactionType = 0x7f0a096f;

    public static final int tvTransferAll = 0x7f0a0970;

    public static final int tvTransferState = 0x7f0a0971;

    public static final int tvTransferSubTitle = 0x7f0a0972;

    public static final int tvTransferTitle = 0x7f0a0973;

    public static final int tvUSDBalance = 0x7f0a0974;

    public static final int tvUSDBalanceValue = 0x7f0a0975;

    public static final int tvUSDMaskValue = 0x7f0a0976;

    public static final int tvUSSD = 0x7f0a0977;

    public static final int tvUnBlock = 0x7f0a0978;

    public static final int tvUnit = 0x7f0a0979;

    public static final int tvUsd = 0x7f0a097a;

    public static final int tvUsdAmountTitle = 0x7f0a097b;

    public static final int tvUsdUnit = 0x7f0a097c;

    public static final int tvValue = 0x7f0a097d;

    public static final int tvValuePre = 0x7f0a097e;

    public static final int tvValuePre1 = 0x7f0a097f;

    public static final int tvValuePre2 = 0x7f0a0980;

    public static final int tvWoreda = 0x7f0a0981;

    public static final int tvXingDateOfBirth = 0x7f0a0982;

    public static final int tvXingFirstName = 0x7f0a0983;

    public static final int tvXingGender = 0x7f0a0984;

    public static final int tvXingLastName = 0x7f0a0985;

    public static final int tvXingMiddleName = 0x7f0a0986;

    /**
     * tv_0 (0x0987, 2439) follows tvXingMiddleName (2438), where the tv plus capital names end.
     * tv_0 to tv_5 run 2439 to 2444.
     */
    public static final int tv_0 = 0x7f0a0987;

    public static final int tv_1 = 0x7f0a0988;

    public static final int tv_2 = 0x7f0a0989;

    public static final int tv_3 = 0x7f0a098a;

    public static final int tv_4 = 0x7f0a098b;

    public static final int tv_5 = 0x7f0a098c;

    public static final int tv_accept = 0x7f0a098d;

    public static final int tv_account_tips = 0x7f0a098e;

    public static final int tv_active = 0x7f0a098f;

    public static final int tv_add_notes = 0x7f0a0990;

    public static final int tv_add_notes_show = 0x7f0a0991;

    public static final int tv_add_options = 0x7f0a0992;

    public static final int tv_added = 0x7f0a0993;

    public static final int tv_address = 0x7f0a0994;

    public static final int tv_album = 0x7f0a0995;

    public static final int tv_alias = 0x7f0a0996;

    public static final int tv_all_in_one = 0x7f0a0997;

    public static final int tv_amount = 0x7f0a0998;

    public static final int tv_amount_paid = 0x7f0a0999;

    public static final int tv_amount_title = 0x7f0a099a;

    public static final int tv_amount_unit = 0x7f0a099b;

    public static final int tv_amount_value = 0x7f0a099c;

    public static final int tv_answer = 0x7f0a099d;

    public static final int tv_app_name = 0x7f0a099e;

    public static final int tv_apply_deposit_voucher = 0x7f0a099f;

    public static final int tv_apply_voucher = 0x7f0a09a0;

    public static final int tv_area_code = 0x7f0a09a1;

    public static final int tv_balance = 0x7f0a09a2;

    public static final int tv_balance_amount = 0x7f0a09a3;

    public static final int tv_balance_type = 0x7f0a09a4;

    public static final int tv_bank_name = 0x7f0a09a5;

    public static final int tv_bar_code_num = 0x7f0a09a6;

    public static final int tv_base_title = 0x7f0a09a7;

    public static final int tv_bill = 0x7f0a09a8;

    public static final int tv_biometric_payment = 0x7f0a09a9;

    public static final int tv_blank = 0x7f0a09aa;

    public static final int tv_block_all = 0x7f0a09ab;

    public static final int tv_block_user = 0x7f0a09ac;

    public static final int tv_bottom = 0x7f0a09ad;

    public static final int tv_call_help = 0x7f0a09ae;

    public static final int tv_cancel = 0x7f0a09af;

    public static final int tv_cash_back_price = 0x7f0a09b0;

    public static final int tv_charge_amount = 0x7f0a09b1;

    public static final int tv_chat = 0x7f0a09b2;

    public static final int tv_choose_album = 0x7f0a09b3;

    public static final int tv_claimed_time = 0x7f0a09b4;

    public static final int tv_closed = 0x7f0a09b5;

    public static final int tv_cnp_flag = 0x7f0a09b6;

    public static final int tv_cnp_label = 0x7f0a09b7;

    public static final int tv_code = 0x7f0a09b8;

    public static final int tv_code_tips = 0x7f0a09b9;

    public static final int tv_commerce_message_red_dot = 0x7f0a09ba;

    public static final int tv_company = 0x7f0a09bb;

    public static final int tv_confirm = 0x7f0a09bc;

    public static final int tv_contact = 0x7f0a09bd;

    public static final int tv_contact_card = 0x7f0a09be;

    public static final int tv_contact_info = 0x7f0a09bf;

    public static final int tv_content = 0x7f0a09c0;

    public static final int tv_content_dot = 0x7f0a09c1;

    public static final int tv_content_text = 0x7f0a09c2;

    public static final int tv_copy = 0x7f0a09c3;

    public static final int tv_copyright = 0x7f0a09c4;

    public static final int tv_count = 0x7f0a09c5;

    public static final int tv_country_code = 0x7f0a09c6;

    public static final int tv_coupon = 0x7f0a09c7;

    public static final int tv_coupon_id = 0x7f0a09c8;

    public static final int tv_coupon_id_value = 0x7f0a09c9;

    public static final int tv_coupon_name = 0x7f0a09ca;

    public static final int tv_coupon_pay = 0x7f0a09cb;

    public static final int tv_coupon_use_time = 0x7f0a09cc;

    public static final int tv_coupon_value = 0x7f0a09cd;

    public static final int tv_currency = 0x7f0a09ce;

    public static final int tv_currency_pre = 0x7f0a09cf;

    public static final int tv_current_balance_title = 0x7f0a09d0;

    public static final int tv_current_input_size = 0x7f0a09d1;

    public static final int tv_customer_name = 0x7f0a09d2;

    public static final int tv_data_package_description = 0x7f0a09d3;

    public static final int tv_data_package_name = 0x7f0a09d4;

    public static final int tv_degit_content = 0x7f0a09d5;

    public static final int tv_delete = 0x7f0a09d6;

    public static final int tv_delete_for_everyone = 0x7f0a09d7;

    public static final int tv_delete_for_me = 0x7f0a09d8;

    public static final int tv_deposit = 0x7f0a09d9;

    public static final int tv_desc = 0x7f0a09da;

    public static final int tv_description = 0x7f0a09db;

    public static final int tv_desensitization_phone = 0x7f0a09dc;

    public static final int tv_detail = 0x7f0a09dd;

    public static final int tv_detail_key = 0x7f0a09de;

    public static final int tv_detail_value = 0x7f0a09df;

    public static final int tv_disagree = 0x7f0a09e0;

    public static final int tv_discount_amount = 0x7f0a09e1;

    public static final int tv_discount_type = 0x7f0a09e2;

    public static final int tv_discount_type_value = 0x7f0a09e3;

    public static final int tv_display_item = 0x7f0a09e4;

    public static final int tv_download = 0x7f0a09e5;

    public static final int tv_driver_message_red_dot = 0x7f0a09e6;

    public static final int tv_due_date = 0x7f0a09e7;

    public static final int tv_duration = 0x7f0a09e8;

    public static final int tv_edit = 0x7f0a09e9;

    public static final int tv_edit_content = 0x7f0a09ea;

    public static final int tv_edit_tip = 0x7f0a09eb;

    public static final int tv_emoji = 0x7f0a09ec;

    public static final int tv_empty_tips = 0x7f0a09ed;

    public static final int tv_enter_code = 0x7f0a09ee;

    public static final int tv_enter_otp = 0x7f0a09ef;

    public static final int tv_enter_otp_tips = 0x7f0a09f0;

    public static final int tv_enter_pin = 0x7f0a09f1;

    public static final int tv_error = 0x7f0a09f2;

    public static final int tv_error_message = 0x7f0a09f3;

    public static final int tv_error_tip = 0x7f0a09f4;

    public static final int tv_exchange_rate = 0x7f0a09f5;

    public static final int tv_expire_time = 0x7f0a09f6;

    public static final int tv_face_login = 0x7f0a09f7;

    public static final int tv_faq = 0x7f0a09f8;

    public static final int tv_favor_list = 0x7f0a09f9;

    public static final int tv_fee_currency = 0x7f0a09fa;

    public static final int tv_fee_key = 0x7f0a09fb;

    public static final int tv_fee_value = 0x7f0a09fc;

    public static final int tv_feedback = 0x7f0a09fd;

    public static final int tv_field_name = 0x7f0a09fe;

    public static final int tv_field_value = 0x7f0a09ff;

    /**
     * tv_file_link is entry 2560 (0x0a00); tv_field_value before it is 0x09ff (2559).
     */
    public static final int tv_file_link = 0x7f0a0a00;

    public static final int tv_file_name = 0x7f0a0a01;

    public static final int tv_file_size = 0x7f0a0a02;

    public static final int tv_final_price = 0x7f0a0a03;

    public static final int tv_fingerprint_login = 0x7f0a0a04;

    public static final int tv_finish = 0x7f0a0a05;

    public static final int tv_first = 0x7f0a0a06;

    public static final int tv_first_view = 0x7f0a0a07;

    public static final int tv_flashlight = 0x7f0a0a08;

    public static final int tv_follow = 0x7f0a0a09;

    public static final int tv_followed = 0x7f0a0a0a;

    public static final int tv_for_other = 0x7f0a0a0b;

    public static final int tv_for_schedule_payment = 0x7f0a0a0c;

    public static final int tv_for_self = 0x7f0a0a0d;

    public static final int tv_forget_pin = 0x7f0a0a0e;

    public static final int tv_forgot_msg = 0x7f0a0a0f;

    public static final int tv_forgot_pin = 0x7f0a0a10;

    public static final int tv_forward_title = 0x7f0a0a11;

    public static final int tv_friend_apply = 0x7f0a0a12;

    public static final int tv_from = 0x7f0a0a13;

    public static final int tv_from_account = 0x7f0a0a14;

    public static final int tv_from_kpay = 0x7f0a0a15;

    public static final int tv_fuel_type = 0x7f0a0a16;

    public static final int tv_function = 0x7f0a0a17;

    public static final int tv_group_name = 0x7f0a0a18;

    public static final int tv_hello_text = 0x7f0a0a19;

    public static final int tv_help = 0x7f0a0a1a;

    public static final int tv_hhe_tip = 0x7f0a0a1b;

    public static final int tv_hint = 0x7f0a0a1c;

    public static final int tv_history_content = 0x7f0a0a1d;

    public static final int tv_hold_speak = 0x7f0a0a1e;

    public static final int tv_id_back = 0x7f0a0a1f;

    public static final int tv_id_font = 0x7f0a0a20;

    public static final int tv_id_font_photo = 0x7f0a0a21;

    public static final int tv_id_no = 0x7f0a0a22;

    public static final int tv_id_notwo = 0x7f0a0a23;

    public static final int tv_id_notwothree = 0x7f0a0a24;

    public static final int tv_id_number = 0x7f0a0a25;

    public static final int tv_id_tin_number = 0x7f0a0a26;

    public static final int tv_id_type = 0x7f0a0a27;

    public static final int tv_id_typeegiht = 0x7f0a0a28;

    public static final int tv_id_typeeleven = 0x7f0a0a29;

    public static final int tv_id_typefive = 0x7f0a0a2a;

    public static final int tv_id_typenie = 0x7f0a0a2b;

    public static final int tv_id_typeseven = 0x7f0a0a2c;

    public static final int tv_id_typesix = 0x7f0a0a2d;

    public static final int tv_id_typeten = 0x7f0a0a2e;

    public static final int tv_id_typtewlve = 0x7f0a0a2f;

    public static final int tv_id_xing = 0x7f0a0a30;

    public static final int tv_id_xing1 = 0x7f0a0a31;

    public static final int tv_id_xingegiht = 0x7f0a0a32;

    public static final int tv_id_xingeleven = 0x7f0a0a33;

    public static final int tv_id_xingfive = 0x7f0a0a34;

    public static final int tv_id_xingfour = 0x7f0a0a35;

    public static final int tv_id_xingnie = 0x7f0a0a36;

    public static final int tv_id_xingone = 0x7f0a0a37;

    public static final int tv_id_xingseven = 0x7f0a0a38;

    public static final int tv_id_xingsix = 0x7f0a0a39;

    public static final int tv_id_xingten = 0x7f0a0a3a;

    public static final int tv_id_xingthree = 0x7f0a0a3b;

    public static final int tv_id_xingtwo = 0x7f0a0a3c;

    public static final int tv_info = 0x7f0a0a3d;

    public static final int tv_info_content = 0x7f0a0a3e;

    public static final int tv_info_msisdn = 0x7f0a0a3f;

    public static final int tv_info_title = 0x7f0a0a40;

    public static final int tv_inp_flag = 0x7f0a0a41;

    public static final int tv_inp_label = 0x7f0a0a42;

    public static final int tv_input = 0x7f0a0a43;

    /**
     * tv_input_0 to tv_input_9 take 2628 to 2637 (0x0a44 to 0x0a4d), so tv_input_N equals 2628 +
     * N. tv_input_back and tv_input_forget follow at 2638 and 2639.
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

    public static final int tv_intro = 0x7f0a0a50;

    public static final int tv_intro_big_title = 0x7f0a0a51;

    public static final int tv_intro_content = 0x7f0a0a52;

    public static final int tv_intro_title = 0x7f0a0a53;

    public static final int tv_key = 0x7f0a0a54;

    public static final int tv_label = 0x7f0a0a55;

    public static final int tv_language = 0x7f0a0a56;

    public static final int tv_last_transactions = 0x7f0a0a57;

    public static final int tv_lat_lng = 0x7f0a0a58;

    public static final int tv_lat_lng_value = 0x7f0a0a59;

    public static final int tv_lati_long_value = 0x7f0a0a5a;

    public static final int tv_left = 0x7f0a0a5b;

    public static final int tv_left_button = 0x7f0a0a5c;

    public static final int tv_length = 0x7f0a0a5d;

    public static final int tv_life_search_cancel = 0x7f0a0a5e;

    public static final int tv_like = 0x7f0a0a5f;

    public static final int tv_link = 0x7f0a0a60;

    public static final int tv_loading = 0x7f0a0a61;

    public static final int tv_location_address = 0x7f0a0a62;

    public static final int tv_login = 0x7f0a0a63;

    public static final int tv_login_way = 0x7f0a0a64;

    public static final int tv_luckiest = 0x7f0a0a65;

    public static final int tv_lucky_scratch_tips = 0x7f0a0a66;

    public static final int tv_menu_title = 0x7f0a0a67;

    public static final int tv_message = 0x7f0a0a68;

    public static final int tv_method_key = 0x7f0a0a69;

    public static final int tv_method_value = 0x7f0a0a6a;

    public static final int tv_mini_app_des = 0x7f0a0a6b;

    public static final int tv_mini_app_name = 0x7f0a0a6c;

    public static final int tv_mini_app_rating = 0x7f0a0a6d;

    public static final int tv_money = 0x7f0a0a6e;

    public static final int tv_month = 0x7f0a0a6f;

    public static final int tv_my_telebirr_mela = 0x7f0a0a70;

    public static final int tv_name = 0x7f0a0a71;

    public static final int tv_navigation = 0x7f0a0a72;

    public static final int tv_new_versions = 0x7f0a0a73;

    public static final int tv_no_popup = 0x7f0a0a74;

    public static final int tv_note = 0x7f0a0a75;

    public static final int tv_notes = 0x7f0a0a76;

    public static final int tv_number = 0x7f0a0a77;

    public static final int tv_ok_content = 0x7f0a0a78;

    public static final int tv_operator = 0x7f0a0a79;

    public static final int tv_opt_label = 0x7f0a0a7a;

    public static final int tv_org_name = 0x7f0a0a7b;

    public static final int tv_original_currency = 0x7f0a0a7c;

    public static final int tv_original_key = 0x7f0a0a7d;

    public static final int tv_original_value = 0x7f0a0a7e;

    public static final int tv_other_login_way = 0x7f0a0a7f;

    public static final int tv_otp = 0x7f0a0a80;

    public static final int tv_otp_tips = 0x7f0a0a81;

    public static final int tv_param_name = 0x7f0a0a82;

    public static final int tv_param_value = 0x7f0a0a83;

    public static final int tv_partial_amount_tips = 0x7f0a0a84;

    /**
     * tv_pass1 to tv_pass6 take 2693 to 2698 (0x0a85 to 0x0a8a), 1818 entries after img_pass1 to
     * img_pass6.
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

    public static final int tv_period = 0x7f0a0a90;

    public static final int tv_permission = 0x7f0a0a91;

    public static final int tv_phone = 0x7f0a0a92;

    public static final int tv_phone_display = 0x7f0a0a93;

    public static final int tv_phone_num = 0x7f0a0a94;

    public static final int tv_phone_number = 0x7f0a0a95;

    public static final int tv_phone_number_content = 0x7f0a0a96;

    public static final int tv_phone_tips = 0x7f0a0a97;

    public static final int tv_photo_name = 0x7f0a0a98;

    public static final int tv_picture = 0x7f0a0a99;

    public static final int tv_plate_number = 0x7f0a0a9a;

    public static final int tv_played_time = 0x7f0a0a9b;

    public static final int tv_pocket_from = 0x7f0a0a9c;

    public static final int tv_post_horizontal = 0x7f0a0a9d;

    public static final int tv_product_info = 0x7f0a0a9e;

    public static final int tv_profile = 0x7f0a0a9f;

    public static final int tv_promotion_red_dot = 0x7f0a0aa0;

    public static final int tv_prompt = 0x7f0a0aa1;

    public static final int tv_qr_tips = 0x7f0a0aa2;

    public static final int tv_quickregistertip = 0x7f0a0aa3;

    public static final int tv_quote_content = 0x7f0a0aa4;

    public static final int tv_quote_image = 0x7f0a0aa5;

    public static final int tv_quote_sender_name = 0x7f0a0aa6;

    public static final int tv_read_status = 0x7f0a0aa7;

    public static final int tv_read_title = 0x7f0a0aa8;

    public static final int tv_real_receive_sent_amount = 0x7f0a0aa9;

    public static final int tv_receipt_title = 0x7f0a0aaa;

    public static final int tv_receive_num = 0x7f0a0aab;

    public static final int tv_recent = 0x7f0a0aac;

    public static final int tv_record_time = 0x7f0a0aad;

    public static final int tv_red_dot = 0x7f0a0aae;

    public static final int tv_region = 0x7f0a0aaf;

    public static final int tv_region_content = 0x7f0a0ab0;

    public static final int tv_register = 0x7f0a0ab1;

    public static final int tv_remain = 0x7f0a0ab2;

    public static final int tv_resend_code = 0x7f0a0ab3;

    public static final int tv_result = 0x7f0a0ab4;

    public static final int tv_retrieve_code = 0x7f0a0ab5;

    public static final int tv_revoke = 0x7f0a0ab6;

    public static final int tv_right = 0x7f0a0ab7;

    public static final int tv_right_button = 0x7f0a0ab8;

    public static final int tv_safe_input = 0x7f0a0ab9;

    public static final int tv_save = 0x7f0a0aba;

    public static final int tv_save_image = 0x7f0a0abb;

    public static final int tv_search = 0x7f0a0abc;

    public static final int tv_search_result = 0x7f0a0abd;

    public static final int tv_second = 0x7f0a0abe;

    public static final int tv_second_view = 0x7f0a0abf;

    public static final int tv_secret_answer_star = 0x7f0a0ac0;

    public static final int tv_secret_answer_title = 0x7f0a0ac1;

    public static final int tv_secret_question = 0x7f0a0ac2;

    public static final int tv_secret_question_star = 0x7f0a0ac3;

    public static final int tv_secret_question_title = 0x7f0a0ac4;

    public static final int tv_select = 0x7f0a0ac5;

    public static final int tv_send = 0x7f0a0ac6;

    public static final int tv_send_link = 0x7f0a0ac7;

    public static final int tv_send_text = 0x7f0a0ac8;

    public static final int tv_send_time = 0x7f0a0ac9;

    public static final int tv_sender_name = 0x7f0a0aca;

    public static final int tv_sender_voice_time = 0x7f0a0acb;

    public static final int tv_service = 0x7f0a0acc;

    public static final int tv_set_amount = 0x7f0a0acd;

    public static final int tv_shamo_return_tips = 0x7f0a0ace;

    public static final int tv_share = 0x7f0a0acf;

    public static final int tv_share_limit = 0x7f0a0ad0;

    public static final int tv_share_sms_content = 0x7f0a0ad1;

    public static final int tv_skip = 0x7f0a0ad2;

    public static final int tv_start = 0x7f0a0ad3;

    public static final int tv_status = 0x7f0a0ad4;

    public static final int tv_status_title = 0x7f0a0ad5;

    public static final int tv_status_value = 0x7f0a0ad6;

    public static final int tv_step_content = 0x7f0a0ad7;

    public static final int tv_step_detail_content = 0x7f0a0ad8;

    public static final int tv_step_detail_title = 0x7f0a0ad9;

    public static final int tv_step_nrc_content = 0x7f0a0ada;

    public static final int tv_step_nrc_title = 0x7f0a0adb;

    public static final int tv_step_title = 0x7f0a0adc;

    public static final int tv_sub_title = 0x7f0a0add;

    public static final int tv_subtitle = 0x7f0a0ade;

    public static final int tv_success = 0x7f0a0adf;

    public static final int tv_success_tips = 0x7f0a0ae0;

    public static final int tv_system_red_dot = 0x7f0a0ae1;

    public static final int tv_take_photo = 0x7f0a0ae2;

    public static final int tv_tap_to_view = 0x7f0a0ae3;

    public static final int tv_term_of_service = 0x7f0a0ae4;

    public static final int tv_terms_conditions = 0x7f0a0ae5;

    public static final int tv_terms_des = 0x7f0a0ae6;

    public static final int tv_text = 0x7f0a0ae7;

    public static final int tv_text_big = 0x7f0a0ae8;

    public static final int tv_text_right = 0x7f0a0ae9;

    public static final int tv_text_small = 0x7f0a0aea;

    public static final int tv_third = 0x7f0a0aeb;

    public static final int tv_time = 0x7f0a0aec;

    public static final int tv_tips = 0x7f0a0aed;

    public static final int tv_tips_content = 0x7f0a0aee;

    public static final int tv_tips_title = 0x7f0a0aef;

    /**
     * tv_title (0x0af0, 2800) and tvTitle (0x095b, 2395) are 405 entries apart.
     */
    public static final int tv_title = 0x7f0a0af0;

    public static final int tv_title_amount = 0x7f0a0af1;

    public static final int tv_title_content = 0x7f0a0af2;

    public static final int tv_title_label = 0x7f0a0af3;

    public static final int tv_title_top = 0x7f0a0af4;

    public static final int tv_titles = 0x7f0a0af5;

    public static final int tv_toast_message = 0x7f0a0af6;

    public static final int tv_toolbar_title = 0x7f0a0af7;

    public static final int tv_topup_confirm_amount = 0x7f0a0af8;

    public static final int tv_topup_des = 0x7f0a0af9;

    public static final int tv_topup_title = 0x7f0a0afa;

    public static final int tv_total_amount_tips = 0x7f0a0afb;

    public static final int tv_total_amount_value = 0x7f0a0afc;

    public static final int tv_total_bill_amount = 0x7f0a0afd;

    public static final int tv_total_time = 0x7f0a0afe;

    public static final int tv_tp_flag = 0x7f0a0aff;

    /**
     * tv_tp_label is entry 2816 (0x0b00); tv_tp_flag before it is 0x0aff (2815).
     */
    public static final int tv_tp_label = 0x7f0a0b00;

    public static final int tv_trans_time = 0x7f0a0b01;

    public static final int tv_trans_type = 0x7f0a0b02;

    public static final int tv_transaction_date = 0x7f0a0b03;

    public static final int tv_transaction_number = 0x7f0a0b04;

    public static final int tv_transaction_red_dot = 0x7f0a0b05;

    public static final int tv_transfer_to = 0x7f0a0b06;

    public static final int tv_try_again = 0x7f0a0b07;

    public static final int tv_unit = 0x7f0a0b08;

    public static final int tv_unlink = 0x7f0a0b09;

    public static final int tv_unread_status = 0x7f0a0b0a;

    public static final int tv_unread_title = 0x7f0a0b0b;

    public static final int tv_update_after_minute = 0x7f0a0b0c;

    public static final int tv_url = 0x7f0a0b0d;

    public static final int tv_use_hint = 0x7f0a0b0e;

    public static final int tv_use_ruler = 0x7f0a0b0f;

    public static final int tv_use_telebirr_scan_to_pay_me = 0x7f0a0b10;

    public static final int tv_valid_until = 0x7f0a0b11;

    public static final int tv_value = 0x7f0a0b12;

    public static final int tv_value1 = 0x7f0a0b13;

    public static final int tv_value2 = 0x7f0a0b14;

    public static final int tv_value_unit = 0x7f0a0b15;

    public static final int tv_vehicle_plate_number = 0x7f0a0b16;

    public static final int tv_verify_code = 0x7f0a0b17;

    public static final int tv_verify_method = 0x7f0a0b18;

    public static final int tv_version = 0x7f0a0b19;

    public static final int tv_video_time = 0x7f0a0b1a;

    public static final int tv_vioce_time = 0x7f0a0b1b;

    public static final int tv_visa_pan = 0x7f0a0b1c;

    public static final int tv_waring = 0x7f0a0b1d;

    public static final int tv_way = 0x7f0a0b1e;

    public static final int tv_will = 0x7f0a0b1f;

    public static final int tv_wish = 0x7f0a0b20;

    public static final int tv_withdraw = 0x7f0a0b21;

    public static final int tv_withdraw_all = 0x7f0a0b22;

    public static final int tv_wrong_msg = 0x7f0a0b23;

    public static final int tv_your_phone_num = 0x7f0a0b24;

    public static final int tv_zero_content = 0x7f0a0b25;

    public static final int tvforgotpin = 0x7f0a0b26;

    public static final int tvshowmessage = 0x7f0a0b27;

    public static final int typeofcode = 0x7f0a0b28;

    public static final int ucrop = 0x7f0a0b29;

    public static final int ucrop_frame = 0x7f0a0b2a;

    public static final int ucrop_photobox = 0x7f0a0b2b;

    public static final int unchecked = 0x7f0a0b2c;

    /**
     * underline is entry 2861 (0x0b2d), while UnderLine is entry 30 (0x001e).
     */
    public static final int underline = 0x7f0a0b2d;

    public static final int uniform = 0x7f0a0b2e;

    public static final int unlabeled = 0x7f0a0b2f;

    public static final int unreadCountTextView = 0x7f0a0b30;

    public static final int up = 0x7f0a0b31;

    public static final int update_time = 0x7f0a0b32;

    public static final int upgrade_id_number = 0x7f0a0b33;

    public static final int useLogo = 0x7f0a0b34;

    public static final int user_gender = 0x7f0a0b35;

    public static final int user_icon = 0x7f0a0b36;

    public static final int user_name = 0x7f0a0b37;

    public static final int user_phone = 0x7f0a0b38;

    public static final int user_qrCode = 0x7f0a0b39;

    public static final int user_region = 0x7f0a0b3a;

    public static final int utvBottomIconView = 0x7f0a0b3b;

    public static final int utvLeftIconView = 0x7f0a0b3c;

    public static final int utvRightIconView = 0x7f0a0b3d;

    public static final int utvTopIconView = 0x7f0a0b3e;

    /**
     * v0 to v5 take 2879 to 2884 (0x0b3f to 0x0b44), so vN equals 2879 + N in entry terms.
     */
    public static final int v0 = 0x7f0a0b3f;

    public static final int v1 = 0x7f0a0b40;

    public static final int v2 = 0x7f0a0b41;

    public static final int v3 = 0x7f0a0b42;

    public static final int v4 = 0x7f0a0b43;

    public static final int v5 = 0x7f0a0b44;

    public static final int v_background = 0x7f0a0b45;

    public static final int verificationCode = 0x7f0a0b46;

    public static final int verification_code = 0x7f0a0b47;

    public static final int verification_code_edt = 0x7f0a0b48;

    public static final int verification_code_line = 0x7f0a0b49;

    public static final int verify_image_loading = 0x7f0a0b4a;

    public static final int verticalGuideline = 0x7f0a0b4b;

    public static final int vertical_only = 0x7f0a0b4c;

    public static final int videoPreviewFragment = 0x7f0a0b4d;

    public static final int video_back = 0x7f0a0b4e;

    public static final int video_close = 0x7f0a0b4f;

    public static final int video_fullscreen = 0x7f0a0b50;

    public static final int video_layout = 0x7f0a0b51;

    public static final int video_view = 0x7f0a0b52;

    /**
     * view is entry 2899 (0x0b53). view1 to view7 follow, with view41 interleaved after view4.
     */
    public static final int view = 0x7f0a0b53;

    public static final int view1 = 0x7f0a0b54;

    public static final int view2 = 0x7f0a0b55;

    public static final int view3 = 0x7f0a0b56;

    public static final int view4 = 0x7f0a0b57;

    /**
     * view41 (0x0b58, 2904) sits between view4 (2903) and view5 (2905), because after the shared
     * 'view4' a name that ends sorts first, and '1' (49) sorts before '5' (53).
     */
    public static final int view41 = 0x7f0a0b58;

    public static final int view5 = 0x7f0a0b59;

    public static final int view6 = 0x7f0a0b5a;

    public static final int view7 = 0x7f0a0b5b;

    public static final int viewAllGroupMembers = 0x7f0a0b5c;

    public static final int viewGap = 0x7f0a0b5d;

    public static final int viewGap1 = 0x7f0a0b5e;

    public static final int viewGap3 = 0x7f0a0b5f;

    public static final int viewNotification = 0x7f0a0b60;

    public static final int viewPager = 0x7f0a0b61;

    public static final int viewPager2 = 0x7f0a0b62;

    public static final int viewStatusBar = 0x7f0a0b63;

    public static final int view_account = 0x7f0a0b64;

    public static final int view_all = 0x7f0a0b65;

    public static final int view_bottom = 0x7f0a0b66;

    public static final int view_capture_rect = 0x7f0a0b67;

    public static final int view_divider = 0x7f0a0b68;

    public static final int view_last_click_time = 0x7f0a0b69;

    public static final int view_line = 0x7f0a0b6a;

    public static final int view_mast = 0x7f0a0b6b;

    public static final int view_notification = 0x7f0a0b6c;

    public static final int view_offset_helper = 0x7f0a0b6d;

    public static final int view_overlay = 0x7f0a0b6e;

    public static final int view_pager = 0x7f0a0b6f;

    public static final int view_profile = 0x7f0a0b70;

    public static final int view_searching = 0x7f0a0b71;

    public static final int view_top = 0x7f0a0b72;

    public static final int view_transition = 0x7f0a0b73;

    /**
     * The four view_tree_ names take 2932 to 2935 (0x0b74 to 0x0b77) in the order lifecycle,
     * on_back_pressed, saved_state, view_model.
     */
    public static final int view_tree_lifecycle_owner = 0x7f0a0b74;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0b75;

    public static final int view_tree_saved_state_registry_owner = 0x7f0a0b76;

    public static final int view_tree_view_model_store_owner = 0x7f0a0b77;

    public static final int view_triangle = 0x7f0a0b78;

    public static final int view_triangle_left = 0x7f0a0b79;

    public static final int view_triangle_right = 0x7f0a0b7a;

    public static final int viewpager = 0x7f0a0b7b;

    public static final int virtualKeyboardView = 0x7f0a0b7c;

    public static final int visible = 0x7f0a0b7d;

    public static final int visible_removing_fragment_view_tag = 0x7f0a0b7e;

    public static final int vpEmotioin = 0x7f0a0b7f;

    public static final int vp_viewpager = 0x7f0a0b80;

    public static final int vv_video = 0x7f0a0b81;

    public static final int vv_voice_reord = 0x7f0a0b82;

    /**
     * webview is entry 2947 (0x0b83), two entries before west (2949), with welcome_view between.
     */
    public static final int webview = 0x7f0a0b83;

    public static final int welcome_view = 0x7f0a0b84;

    public static final int west = 0x7f0a0b85;

    public static final int wheelDay = 0x7f0a0b86;

    public static final int wheelMonth = 0x7f0a0b87;

    public static final int wheelyear = 0x7f0a0b88;

    public static final int wide = 0x7f0a0b89;

    public static final int width_bias = 0x7f0a0b8a;

    public static final int withText = 0x7f0a0b8b;

    public static final int with_icon = 0x7f0a0b8c;

    public static final int withinBounds = 0x7f0a0b8d;

    public static final int wrap = 0x7f0a0b8e;

    /**
     * wrap_content is entry 2959 (0x0b8f), between wrap (2958) and wrap_content_constrained
     * (2960).
     */
    public static final int wrap_content = 0x7f0a0b8f;

    public static final int wrap_content_constrained = 0x7f0a0b90;

    public static final int wrapper_controls = 0x7f0a0b91;

    public static final int wrapper_reset_rotate = 0x7f0a0b92;

    public static final int wrapper_rotate_by_angle = 0x7f0a0b93;

    public static final int wrapper_states = 0x7f0a0b94;

    public static final int x_left = 0x7f0a0b95;

    public static final int x_right = 0x7f0a0b96;

    /**
     * zxing_back_button is entry 2967 (0x0b97), 1560 entries after garsarex_back_button (1407).
     */
    public static final int zxing_back_button = 0x7f0a0b97;

    public static final int zxing_barcode_scanner = 0x7f0a0b98;

    public static final int zxing_barcode_surface = 0x7f0a0b99;

    public static final int zxing_camera_closed = 0x7f0a0b9a;

    /**
     * zxing_camera_error is entry 2971 (0x0b9b); its full value is 2131361792 + 2971 = 2131364763.
     */
    public static final int zxing_camera_error = 0x7f0a0b9b;

    /**
     * zxing_decode (0x7f0a0b9c) and garsarex_decode (0x7f0a0587) are separate values even though
     * their suffixes match. A handler that compares against one never matches the other. The same
     * holds for every other pair of names that share a suffix under these two prefixes.
     */
    public static final int zxing_decode = 0x7f0a0b9c;

    /**
     * zxing_decode_failed is entry 2973 (0x0b9d), with zxing_decode_succeeded one above at 2974.
     */
    public static final int zxing_decode_failed = 0x7f0a0b9d;

    public static final int zxing_decode_succeeded = 0x7f0a0b9e;

    public static final int zxing_possible_result_points = 0x7f0a0b9f;

    public static final int zxing_preview_failed = 0x7f0a0ba0;

    public static final int zxing_prewiew_size_ready = 0x7f0a0ba1;

    public static final int zxing_status_view = 0x7f0a0ba2;

    public static final int zxing_viewfinder_view = 0x7f0a0ba3;

    /**
     * zxingview is the last entry, 2980 (0x0ba4), full value 2131364772. Entries 0 to 2980 make
     * 2981 constants, and 65535 − 2980 = 62555 index values remain before the 16-bit entry field
     * would fill.
     */
    public static final int zxingview = 0x7f0a0ba4;
}
