/*
 * Holds integer identifiers, one public static final int per name, in a class that is never
 * instantiated and has no methods, so nothing must run before a value is read and nothing changes
 * at runtime. The values are the int IDs the Android platform takes in calls such as
 * View.findViewById or View.setTag(int, Object), read as R$id.NAME. Each field is a compile-time
 * constant, so Java copies its number into every class that names it; editing a value here without
 * rebuilding those classes leaves them holding the old number.
 */
package com.huawei.module_history;

/**
 * Marking the class final stops subclassing. With only static members there is nothing an instance
 * or a subclass could add, so the class serves purely as a namespace for the constants.
 */
public final class R$id {

    /**
     * Private so no code outside the class can create an instance. The fields are static, so
     * reading them never needs one. The body is empty because there is no state to set up.
     */
    private R$id() {
    }

    /**
     * Values rise down the list in the same order as the names sorted by character code, starting
     * here: ALT is 2131361792 and BOLD, next in that order, is 2131361793. Code should refer to a
     * constant by its name, never by its position or a literal.
     */
    public static final int ALT = 2131361792;

    public static final int BOLD = 2131361793;

    public static final int BOTTOM_END = 2131361794;

    public static final int BOTTOM_START = 2131361795;

    /**
     * Placed after BOTTOM_START, not after the last name beginning with "B", because sorting goes
     * by character code. In the second character 'O' (79) comes before 'a' (97), so BOTTOM_START
     * gets 2131361795 and this entry gets 2131361796.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361796;

    public static final int BaseQuickAdapter_dragging_support = 2131361797;

    public static final int BaseQuickAdapter_swiping_support = 2131361798;

    public static final int BaseQuickAdapter_viewholder_support = 2131361799;

    public static final int CTRL = 2131361800;

    public static final int FUNCTION = 2131361801;

    /**
     * The same code-point rule puts FixedBehind (2131361802) after FUNCTION (2131361801): 'U' (85)
     * sorts before 'i' (105).
     */
    public static final int FixedBehind = 2131361802;

    public static final int FixedFront = 2131361803;

    public static final int LB = 2131361804;

    public static final int LT = 2131361805;

    public static final int MEDIUM = 2131361806;

    public static final int META = 2131361807;

    public static final int MatchLayout = 2131361808;

    /**
     * NORMAL (2131361809) comes before NO_DEBUG (2131361810) because the third characters compare
     * 'R' (82) against '_' (95). An underscore therefore sorts after every uppercase letter.
     */
    public static final int NORMAL = 2131361809;

    public static final int NO_DEBUG = 2131361810;

    public static final int RB = 2131361811;

    public static final int RT = 2131361812;

    public static final int SHIFT = 2131361813;

    public static final int SHOW_ALL = 2131361814;

    public static final int SHOW_PATH = 2131361815;

    public static final int SHOW_PROGRESS = 2131361816;

    public static final int SYM = 2131361817;

    /**
     * Scale (2131361818) and scale (2131363774) are two separate constants, because Java names are
     * case-sensitive. Their values lie 1956 apart. Swapping one for the other still compiles but
     * gives a different ID.
     */
    public static final int Scale = 2131361818;

    public static final int TOP_END = 2131361819;

    public static final int TOP_START = 2131361820;

    public static final int Translate = 2131361821;

    public static final int UnderLine = 2131361822;

    /**
     * The first name starting with a lowercase letter gets the next value after the last
     * uppercase-initial name: UnderLine is 2131361822 and accelerate is 2131361823. Uppercase
     * letters (65–90) all sort before lowercase ones (97–122).
     */
    public static final int accelerate = 2131361823;

    public static final int accessibility_action_clickable_span = 2131361824;

    /**
     * The numeric suffixes in this run follow text order, not number order. Suffix 0 is
     * 2131361825, 1 is 2131361826, and 10 through 19 come next, so suffix 2 is 2131361837, which
     * is 2131361825 + 12, not + 2. No ID here can be computed from the suffix.
     */
    public static final int accessibility_custom_action_0 = 2131361825;

    public static final int accessibility_custom_action_1 = 2131361826;

    /**
     * Placed right after suffix 1 because "1" is a prefix of "10", and a shorter prefix sorts
     * first. That gives 2131361826 for _1 and 2131361827 for _10.
     */
    public static final int accessibility_custom_action_10 = 2131361827;

    public static final int accessibility_custom_action_11 = 2131361828;

    public static final int accessibility_custom_action_12 = 2131361829;

    public static final int accessibility_custom_action_13 = 2131361830;

    public static final int accessibility_custom_action_14 = 2131361831;

    public static final int accessibility_custom_action_15 = 2131361832;

    public static final int accessibility_custom_action_16 = 2131361833;

    public static final int accessibility_custom_action_17 = 2131361834;

    public static final int accessibility_custom_action_18 = 2131361835;

    public static final int accessibility_custom_action_19 = 2131361836;

    /**
     * Suffix 2 follows suffix 19 because '2' (50) is greater than '1' (49), which gives
     * 2131361837. The same rule sends _20 to 2131361838 and _3 to 2131361848.
     */
    public static final int accessibility_custom_action_2 = 2131361837;

    public static final int accessibility_custom_action_20 = 2131361838;

    public static final int accessibility_custom_action_21 = 2131361839;

    public static final int accessibility_custom_action_22 = 2131361840;

    public static final int accessibility_custom_action_23 = 2131361841;

    public static final int accessibility_custom_action_24 = 2131361842;

    public static final int accessibility_custom_action_25 = 2131361843;

    public static final int accessibility_custom_action_26 = 2131361844;

    public static final int accessibility_custom_action_27 = 2131361845;

    public static final int accessibility_custom_action_28 = 2131361846;

    public static final int accessibility_custom_action_29 = 2131361847;

    public static final int accessibility_custom_action_3 = 2131361848;

    public static final int accessibility_custom_action_30 = 2131361849;

    public static final int accessibility_custom_action_31 = 2131361850;

    public static final int accessibility_custom_action_4 = 2131361851;

    public static final int accessibility_custom_action_5 = 2131361852;

    public static final int accessibility_custom_action_6 = 2131361853;

    public static final int accessibility_custom_action_7 = 2131361854;

    public static final int accessibility_custom_action_8 = 2131361855;

    /**
     * Suffix 9 ends the run at 2131361856: 2131361825 + 31, because the other 31 suffixes all sort
     * before "9" as text.
     */
    public static final int accessibility_custom_action_9 = 2131361856;

    /**
     * action0 (2131361857) comes before actionDown (2131361858): the digit '0' (48) sorts below
     * the uppercase 'D' (68).
     */
    public static final int action0 = 2131361857;

    public static final int actionDown = 2131361858;

    public static final int actionDownUp = 2131361859;

    public static final int actionUp = 2131361860;

    /**
     * action_bar (2131361861) follows actionUp (2131361860) because '_' (95) sorts after 'U' (85).
     * Every name beginning with action_ therefore comes after all names beginning with actionX,
     * where X is an uppercase letter.
     */
    public static final int action_bar = 2131361861;

    public static final int action_bar_activity_content = 2131361862;

    public static final int action_bar_container = 2131361863;

    public static final int action_bar_root = 2131361864;

    public static final int action_bar_spinner = 2131361865;

    public static final int action_bar_subtitle = 2131361866;

    public static final int action_bar_title = 2131361867;

    /**
     * The value jumps here. action_bar_title is 2131361867 and this constant is 2131361869, and no
     * constant in this class holds 2131361868. Two neighbouring names therefore need not have
     * consecutive values.
     */
    public static final int action_checkStandFragment_to_discountTypeFragment = 2131361869;

    public static final int action_checkStandFragment_to_inAppPayPinFragment = 2131361870;

    public static final int action_checkStandFragment_to_payMethodFragment = 2131361871;

    public static final int action_container = 2131361872;

    public static final int action_context_bar = 2131361873;

    public static final int action_divider = 2131361874;

    public static final int action_emptyFragment_to_inAppPayPinFragment = 2131361875;

    public static final int action_image = 2131361876;

    public static final int action_menu_divider = 2131361877;

    public static final int action_menu_presenter = 2131361878;

    public static final int action_mode_bar = 2131361879;

    public static final int action_mode_bar_stub = 2131361880;

    public static final int action_mode_close_button = 2131361881;

    /**
     * Another skipped value: action_mode_close_button is 2131361881 and this one is 2131361883.
     * From here the next few entries step by two (2131361885, 2131361887, 2131361889, 2131361891).
     */
    public static final int action_orderConfirmFragment_to_checkStandFragment = 2131361883;

    /**
     * A compile-time constant like this one can be a case label in a switch on an int. Two labels
     * with the same value in one switch would fail to compile, so IDs must differ within any
     * switch that uses them together.
     */
    public static final int action_settings = 2131361885;

    public static final int action_text = 2131361887;

    public static final int actions = 2131361889;

    public static final int activity_chooser_view_content = 2131361891;

    public static final int add = 2131361892;

    public static final int adjust_height = 2131361894;

    public static final int adjust_width = 2131361895;

    /**
     * album_bottom is 2131361905, ten above adjust_width (2131361895), so nine values in between
     * belong to no constant here. The album_ entries that follow run in steps of one, from
     * 2131361905 to album_total_tv at 2131361941.
     */
    public static final int album_bottom = 2131361905;

    public static final int album_camera_iv = 2131361906;

    public static final int album_close_iv = 2131361907;

    public static final int album_done_tv = 2131361908;

    public static final int album_dropdown_iv = 2131361909;

    public static final int album_duration_tv = 2131361910;

    public static final int album_gif_iv = 2131361911;

    public static final int album_header = 2131361912;

    public static final int album_item_iv = 2131361913;

    public static final int album_item_photo_view = 2131361914;

    public static final int album_media_rv = 2131361915;

    public static final int album_original = 2131361916;

    public static final int album_original_iv = 2131361917;

    public static final int album_original_tv = 2131361918;

    public static final int album_preview_back_iv = 2131361919;

    public static final int album_preview_bottom = 2131361920;

    public static final int album_preview_container = 2131361921;

    public static final int album_preview_done_tv = 2131361922;

    public static final int album_preview_header = 2131361923;

    public static final int album_preview_original = 2131361924;

    public static final int album_preview_original_iv = 2131361925;

    public static final int album_preview_original_tv = 2131361926;

    public static final int album_preview_select = 2131361927;

    public static final int album_preview_select_iv = 2131361928;

    public static final int album_preview_selected_rv = 2131361929;

    public static final int album_preview_title_tv = 2131361930;

    public static final int album_preview_total_tv = 2131361931;

    public static final int album_preview_tv = 2131361932;

    public static final int album_preview_view_pager = 2131361933;

    public static final int album_select_tv = 2131361934;

    public static final int album_select_v = 2131361935;

    public static final int album_selected_item_camera = 2131361936;

    public static final int album_selected_item_frame = 2131361937;

    public static final int album_selected_item_iv = 2131361938;

    public static final int album_selected_item_mask = 2131361939;

    public static final int album_selected_mask = 2131361940;

    public static final int album_total_tv = 2131361941;

    public static final int alertTitle = 2131361942;

    public static final int aligned = 2131361943;

    public static final int all = 2131361944;

    /**
     * all (2131361944) sorts before allStates (2131361945) because a name that is a prefix of
     * another comes first. always (2131361946) follows because 'S' (83) sorts below 'w' (119).
     */
    public static final int allStates = 2131361945;

    public static final int always = 2131361946;

    public static final int animateToEnd = 2131361953;

    public static final int animateToStart = 2131361954;

    public static final int antiClockwise = 2131361955;

    public static final int anticipate = 2131361956;

    public static final int app_bar_layout = 2131361959;

    public static final int arc = 2131361965;

    public static final int arrow_dialog_title = 2131361966;

    public static final int arrow_icon = 2131361967;

    public static final int asConfigured = 2131361973;

    public static final int async = 2131361974;

    public static final int auto = 2131361978;

    public static final int autoComplete = 2131361979;

    public static final int autoCompleteToEnd = 2131361980;

    public static final int autoCompleteToStart = 2131361981;

    /**
     * The step from autoCompleteToStart (2131361981) to bank_cash_out (2131361995) is 14, so the
     * values in between are used by none of these names.
     */
    public static final int bank_cash_out = 2131361995;

    public static final int barrier = 2131362001;

    public static final int base_container = 2131362003;

    public static final int base_toolbar = 2131362004;

    public static final int baseline = 2131362005;

    public static final int beginning = 2131362007;

    public static final int bestChoice = 2131362008;

    public static final int bg_view = 2131362010;

    public static final int blocking = 2131362023;

    public static final int bottom = 2131362025;

    public static final int bottom_control = 2131362028;

    public static final int bottom_to_top = 2131362031;

    public static final int bounce = 2131362034;

    public static final int bt_agree = 2131362039;

    public static final int bt_reject = 2131362040;

    public static final int btnConfirm = 2131362042;

    public static final int btnUpdateLater = 2131362052;

    /**
     * btn_cancel (2131362057) and btn_cancle (2131362058) are distinct adjacent constants.
     * Referring to one where the other is meant compiles without error and yields an ID that
     * differs by one.
     */
    public static final int btn_cancel = 2131362057;

    public static final int btn_cancle = 2131362058;

    public static final int btn_confirm = 2131362064;

    public static final int btn_keys = 2131362071;

    public static final int btn_next = 2131362075;

    public static final int btn_ok = 2131362077;

    public static final int btn_refund = 2131362081;

    public static final int btn_retake = 2131362085;

    public static final int btn_search_again = 2131362087;

    public static final int btn_sure = 2131362095;

    public static final int btn_take_photo = 2131362096;

    public static final int btn_update = 2131362098;

    public static final int btn_upgrade = 2131362099;

    public static final int buttonPanel = 2131362102;

    public static final int callMeasure = 2131362109;

    public static final int cancel = 2131362113;

    public static final int cancel_action = 2131362114;

    public static final int cancel_button = 2131362116;

    public static final int capture_container = 2131362118;

    public static final int capture_title = 2131362119;

    public static final int carryVelocity = 2131362124;

    public static final int cb_check_box = 2131362130;

    public static final int cb_is_checked = 2131362135;

    public static final int cb_select = 2131362137;

    public static final int center = 2131362140;

    /**
     * centerCrop (2131362141) and centerInside (2131362142) come before center_horizontal
     * (2131362143). 'C' (67) and 'I' (73) both sort below '_' (95), even though the underscore
     * names look like the closer relatives of center.
     */
    public static final int centerCrop = 2131362141;

    public static final int centerInside = 2131362142;

    public static final int center_horizontal = 2131362143;

    public static final int center_vertical = 2131362144;

    public static final int chain = 2131362145;

    public static final int chain2 = 2131362146;

    public static final int checkStandFragment = 2131362158;

    public static final int check_folder_iv = 2131362159;

    public static final int checkbox = 2131362160;

    public static final int checked = 2131362161;

    public static final int choose_coupon_title = 2131362164;

    public static final int chronometer = 2131362165;

    public static final int circle_center = 2131362166;

    /**
     * The jump from circle_center (2131362166) to cl_bg (2131362192) is 26. The cl_ entries after
     * it also skip values: cl_bottom is 2131362194 and cl_content is 2131362198.
     */
    public static final int cl_bg = 2131362192;

    public static final int cl_bottom = 2131362194;

    public static final int cl_content = 2131362198;

    public static final int cl_coupon_container = 2131362200;

    public static final int cl_coupon_value = 2131362201;

    public static final int cl_date_picker = 2131362202;

    public static final int cl_dialog = 2131362206;

    public static final int cl_discount_type = 2131362207;

    public static final int cl_end = 2131362211;

    public static final int cl_input = 2131362216;

    public static final int cl_item = 2131362217;

    public static final int cl_payment_method = 2131362222;

    public static final int cl_progress_bar = 2131362224;

    public static final int cl_select = 2131362228;

    public static final int cl_start = 2131362229;

    public static final int cl_title = 2131362232;

    public static final int clear_text = 2131362240;

    public static final int clip_horizontal = 2131362241;

    public static final int clip_vertical = 2131362242;

    public static final int clockwise = 2131362243;

    public static final int closest = 2131362246;

    public static final int collapseActionView = 2131362247;

    public static final int compress = 2131362250;

    public static final int confirm = 2131362251;

    public static final int confirm_button = 2131362253;

    public static final int constraint = 2131362254;

    public static final int container = 2131362263;

    public static final int content = 2131362265;

    public static final int contentPanel = 2131362270;

    public static final int contiguous = 2131362276;

    public static final int continuousVelocity = 2131362277;

    public static final int controls_shadow = 2131362278;

    public static final int controls_wrapper = 2131362279;

    public static final int coordinator = 2131362282;

    public static final int cos = 2131362283;

    public static final int counterclockwise = 2131362285;

    public static final int currencylayout = 2131362294;

    public static final int currentState = 2131362295;

    public static final int custom = 2131362296;

    public static final int customPanel = 2131362297;

    public static final int cut = 2131362303;

    public static final int cycle_indicator = 2131362309;

    public static final int cycle_title = 2131362310;

    public static final int cycle_view = 2131362311;

    public static final int cycle_view_pager = 2131362312;

    public static final int dark = 2131362313;

    public static final int dash_line = 2131362314;

    public static final int dataBinding = 2131362316;

    public static final int date_picker_actions = 2131362321;

    public static final int datumAuto = 2131362322;

    public static final int datumHeight = 2131362323;

    public static final int datumWidth = 2131362324;

    public static final int decelerate = 2131362330;

    public static final int decelerateAndComplete = 2131362331;

    public static final int decor_content_parent = 2131362332;

    public static final int default_activity_button = 2131362333;

    public static final int deltaRelative = 2131362335;

    public static final int design_bottom_sheet = 2131362342;

    public static final int design_menu_item_action_area = 2131362343;

    public static final int design_menu_item_action_area_stub = 2131362344;

    public static final int design_menu_item_text = 2131362345;

    public static final int design_navigation_view = 2131362346;

    public static final int dialog_bottom_icon = 2131362349;

    public static final int dialog_bottom_label = 2131362350;

    public static final int dialog_button = 2131362351;

    public static final int dialog_cancel = 2131362352;

    public static final int dialog_footer_container = 2131362353;

    public static final int dialog_grant_info = 2131362354;

    public static final int dialog_header_container = 2131362355;

    public static final int dialog_icon = 2131362356;

    public static final int dialog_image = 2131362357;

    public static final int dialog_line = 2131362358;

    public static final int dialog_miniprogram_info = 2131362360;

    public static final int dialog_text = 2131362361;

    public static final int dialog_title = 2131362362;

    public static final int dialog_view_container = 2131362363;

    public static final int digitalVirtualKeyboardView = 2131362364;

    public static final int disableHome = 2131362367;

    public static final int discountTypeFragment = 2131362372;

    public static final int disjoint = 2131362373;

    public static final int display_view = 2131362379;

    public static final int division_line = 2131362384;

    public static final int dot = 2131362386;

    public static final int dragAnticlockwise = 2131362388;

    public static final int dragClockwise = 2131362389;

    public static final int dragDown = 2131362390;

    public static final int dragEnd = 2131362391;

    public static final int dragLeft = 2131362392;

    public static final int dragRight = 2131362393;

    public static final int dragStart = 2131362394;

    public static final int dragUp = 2131362395;

    public static final int dropdown_menu = 2131362397;

    public static final int easeIn = 2131362400;

    public static final int easeInOut = 2131362401;

    public static final int easeOut = 2131362402;

    public static final int east = 2131362403;

    /**
     * editText_no (2131362409) comes before edit_pin (2131362416) because 'T' (84) sorts below '_'
     * (95), and seven values in between belong to no constant.
     */
    public static final int editText_no = 2131362409;

    public static final int edit_pin = 2131362416;

    public static final int edit_query = 2131362417;

    public static final int elastic = 2131362422;

    public static final int emptyFragment = 2131362427;

    public static final int empty_view = 2131362429;

    public static final int end = 2131362431;

    public static final int endToStart = 2131362433;

    public static final int end_padder = 2131362434;

    public static final int end_time = 2131362435;

    public static final int end_time_string = 2131362436;

    public static final int enter_close = 2131362439;

    public static final int enter_keyboard = 2131362440;

    public static final int enter_pin = 2131362443;

    public static final int enter_title = 2131362444;

    /**
     * etNote (2131362455) is placed ahead of every et_ name, since 'N' (78) sorts below '_'.
     * et_amount follows at 2131362460.
     */
    public static final int etNote = 2131362455;

    public static final int et_amount = 2131362460;

    public static final int et_amount_click_view = 2131362461;

    public static final int et_input = 2131362466;

    public static final int et_input_amount = 2131362467;

    public static final int et_mobile_number = 2131362470;

    public static final int etv_content = 2131362486;

    public static final int expand_activities_button = 2131362488;

    public static final int expanded_menu = 2131362489;

    public static final int fade = 2131362492;

    public static final int fg_wallet = 2131362498;

    public static final int fill = 2131362508;

    public static final int fill_horizontal = 2131362512;

    public static final int fill_vertical = 2131362513;

    public static final int filled = 2131362514;

    public static final int filter_confirm = 2131362515;

    public static final int filter_label = 2131362516;

    public static final int filter_list = 2131362518;

    public static final int filter_reset = 2131362519;

    public static final int fingerprint_description = 2131362520;

    public static final int fingerprint_error = 2131362521;

    public static final int fingerprint_icon = 2131362522;

    public static final int fingerprint_subtitle = 2131362523;

    public static final int fitCenter = 2131362524;

    public static final int fitEnd = 2131362525;

    public static final int fitStart = 2131362526;

    /**
     * fitCenter, fitEnd and fitStart take 2131362524 to 2131362526, and fitXY takes 2131362528, so
     * 2131362527 is skipped inside a run of names that otherwise looks contiguous.
     */
    public static final int fitXY = 2131362528;

    public static final int fixed = 2131362529;

    public static final int fl_container = 2131362532;

    public static final int fl_history = 2131362534;

    public static final int flip = 2131362537;

    public static final int floating = 2131362538;

    public static final int folder_cover_iv = 2131362539;

    public static final int folder_list_container = 2131362540;

    public static final int folder_name_tv = 2131362541;

    public static final int folder_title_tv = 2131362542;

    public static final int forever = 2131362550;

    public static final int forget_pin = 2131362551;

    public static final int fragment_container_view_tag = 2131362555;

    public static final int from_time = 2131362557;

    public static final int from_time_string = 2131362558;

    public static final int frost = 2131362559;

    public static final int fullscreen_header = 2131362560;

    public static final int ghost_view = 2131362566;

    public static final int ghost_view_holder = 2131362567;

    public static final int glide_custom_view_target_tag = 2131362568;

    public static final int gone = 2131362570;

    public static final int grant_icon = 2131362571;

    public static final int grant_text = 2131362572;

    public static final int group_divider = 2131362581;

    public static final int guideline = 2131362584;

    public static final int gv_keybord = 2131362589;

    public static final int header_title = 2131362590;

    public static final int height_bias = 2131362591;

    public static final int home = 2131362595;

    public static final int homeAsUp = 2131362596;

    public static final int honorRequest = 2131362599;

    public static final int horizontal_only = 2131362600;

    public static final int hybrid = 2131362601;

    public static final int icon = 2131362602;

    public static final int icon_delete_history = 2131362604;

    public static final int icon_group = 2131362605;

    public static final int icon_only = 2131362607;

    public static final int ifRoom = 2131362621;

    public static final int ignore = 2131362622;

    public static final int ignoreRequest = 2131362623;

    public static final int image = 2131362624;

    /**
     * imageView3 (2131362631) falls between image (2131362624) and image_view_crop (2131362647).
     * The name image is a prefix of both, and 'V' (86) sorts before '_'.
     */
    public static final int imageView3 = 2131362631;

    public static final int image_view_crop = 2131362647;

    public static final int image_view_logo = 2131362648;

    public static final int image_view_state_aspect_ratio = 2131362649;

    public static final int image_view_state_rotate = 2131362650;

    public static final int image_view_state_scale = 2131362651;

    public static final int imageselectdown = 2131362653;

    public static final int img = 2131362655;

    public static final int imgDelete = 2131362656;

    public static final int img_date_picker = 2131362661;

    public static final int img_dialog_title = 2131362662;

    public static final int img_filter = 2131362663;

    public static final int img_icon = 2131362664;

    public static final int img_ischecked = 2131362665;

    /**
     * The img_pass run has single-digit suffixes, so text order matches number order and the
     * values step by one: img_pass1 is 2131362667 and img_pass6 is 2131362667 + 5 = 2131362672.
     */
    public static final int img_pass1 = 2131362667;

    public static final int img_pass2 = 2131362668;

    public static final int img_pass3 = 2131362669;

    public static final int img_pass4 = 2131362670;

    public static final int img_pass5 = 2131362671;

    public static final int img_pass6 = 2131362672;

    public static final int img_status = 2131362674;

    public static final int immediateStop = 2131362677;

    public static final int inAppPayPinFragment = 2131362678;

    public static final int in_app_nav = 2131362679;

    public static final int included = 2131362683;

    public static final int info = 2131362686;

    public static final int invisible = 2131362741;

    public static final int inward = 2131362742;

    public static final int italic = 2131362746;

    public static final int item_touch_helper_previous_elevation = 2131362759;

    /**
     * ivAvatar, ivBack, ivIcon, ivLeft and ivRight (2131362766 to 2131362811) all come before the
     * iv_ names, because their third characters are uppercase and sort below '_'.
     */
    public static final int ivAvatar = 2131362766;

    public static final int ivBack = 2131362767;

    public static final int ivIcon = 2131362796;

    public static final int ivLeft = 2131362797;

    public static final int ivRight = 2131362811;

    public static final int iv_arrow_right = 2131362829;

    public static final int iv_back = 2131362833;

    public static final int iv_background = 2131362835;

    public static final int iv_bg_update = 2131362840;

    public static final int iv_check = 2131362847;

    public static final int iv_close = 2131362848;

    public static final int iv_coupon = 2131362855;

    public static final int iv_del_content = 2131362856;

    public static final int iv_delete = 2131362857;

    public static final int iv_down = 2131362859;

    public static final int iv_empty_content = 2131362866;

    public static final int iv_empty_icon = 2131362867;

    public static final int iv_face_id = 2131362868;

    public static final int iv_face_id_logo = 2131362869;

    public static final int iv_freshing = 2131362881;

    public static final int iv_head = 2131362894;

    public static final int iv_icon = 2131362897;

    public static final int iv_input_error = 2131362902;

    public static final int iv_kbzpay = 2131362904;

    public static final int iv_left_icon = 2131362907;

    public static final int iv_loading = 2131362909;

    public static final int iv_logo = 2131362911;

    public static final int iv_msisdn_scan = 2131362917;

    public static final int iv_progress = 2131362935;

    public static final int iv_pwd_mode = 2131362938;

    public static final int iv_review = 2131362949;

    public static final int iv_right_icon = 2131362951;

    public static final int iv_right_more_icon = 2131362952;

    public static final int iv_select_contacts = 2131362961;

    public static final int iv_selected = 2131362962;

    public static final int iv_serrate_bg = 2131362963;

    public static final int iv_status = 2131362971;

    public static final int iv_wallet = 2131362992;

    public static final int jumpToEnd = 2131362996;

    public static final int jumpToStart = 2131362997;

    public static final int labeled = 2131362999;

    /**
     * last_click_time (2131363001) and view_last_click_time (2131364713) share a suffix but are
     * unrelated constants. They are 1712 apart and placed far from each other by the sort.
     */
    public static final int last_click_time = 2131363001;

    public static final int layout = 2131363003;

    public static final int layout_aspect_ratio = 2131363004;

    public static final int layout_fee = 2131363007;

    public static final int layout_method = 2131363008;

    public static final int layout_original = 2131363009;

    public static final int layout_rotate_wheel = 2131363010;

    public static final int layout_scale_wheel = 2131363011;

    public static final int lb_confirm = 2131363016;

    public static final int lb_next = 2131363020;

    public static final int lb_submit = 2131363024;

    public static final int left = 2131363025;

    public static final int leftToRight = 2131363026;

    public static final int left_to_right = 2131363028;

    public static final int life_flag_icon_left = 2131363031;

    public static final int life_flag_icon_right = 2131363032;

    public static final int light = 2131363033;

    public static final int line = 2131363034;

    public static final int line1 = 2131363035;

    public static final int line2 = 2131363036;

    public static final int line3 = 2131363037;

    public static final int line_bottom = 2131363046;

    public static final int line_filter = 2131363048;

    public static final int line_middle = 2131363050;

    public static final int line_top = 2131363053;

    public static final int linear = 2131363056;

    public static final int listMode = 2131363062;

    public static final int list_item = 2131363063;

    public static final int ll_btn = 2131363104;

    public static final int ll_button = 2131363105;

    public static final int ll_container = 2131363110;

    public static final int ll_content = 2131363111;

    public static final int ll_coupon_container = 2131363113;

    public static final int ll_date = 2131363114;

    public static final int ll_details = 2131363116;

    public static final int ll_discount_container = 2131363117;

    public static final int ll_display_item = 2131363118;

    public static final int ll_empty_view = 2131363122;

    public static final int ll_field_list = 2131363125;

    public static final int ll_group_info = 2131363129;

    public static final int ll_group_title = 2131363130;

    public static final int ll_input = 2131363136;

    public static final int ll_keybroad = 2131363137;

    public static final int ll_no_transfer_history = 2131363150;

    public static final int ll_pay_method = 2131363154;

    public static final int ll_pay_method_container = 2131363155;

    public static final int ll_select = 2131363169;

    public static final int ll_top = 2131363179;

    public static final int load_more_load_complete_view = 2131363186;

    public static final int load_more_load_end_view = 2131363187;

    public static final int load_more_load_fail_view = 2131363188;

    public static final int load_more_loading_view = 2131363189;

    public static final int loading_progress = 2131363190;

    public static final int loading_text = 2131363191;

    /**
     * masked (2131363234) is 43 above loading_text (2131363191), the largest step in this part of
     * the list. The values skipped there carry no name in this class.
     */
    public static final int masked = 2131363234;

    public static final int match_constraint = 2131363236;

    public static final int match_parent = 2131363237;

    public static final int material_clock_display = 2131363238;

    public static final int material_clock_face = 2131363240;

    public static final int material_clock_hand = 2131363241;

    public static final int material_clock_period_am_button = 2131363243;

    public static final int material_clock_period_pm_button = 2131363244;

    public static final int material_clock_period_toggle = 2131363245;

    public static final int material_hour_text_input = 2131363246;

    public static final int material_hour_tv = 2131363247;

    public static final int material_label = 2131363248;

    public static final int material_minute_text_input = 2131363249;

    public static final int material_minute_tv = 2131363250;

    public static final int material_textinput_timepicker = 2131363251;

    public static final int material_timepicker_cancel_button = 2131363252;

    public static final int material_timepicker_container = 2131363253;

    public static final int material_timepicker_mode_button = 2131363254;

    public static final int material_timepicker_ok_button = 2131363255;

    public static final int material_timepicker_view = 2131363256;

    public static final int material_value_index = 2131363257;

    public static final int matrix = 2131363258;

    public static final int media_actions = 2131363259;

    public static final int media_controller_compat_view_tag = 2131363260;

    public static final int media_count_tv = 2131363261;

    public static final int menu_crop = 2131363266;

    public static final int menu_loader = 2131363272;

    public static final int message = 2131363280;

    public static final int middle = 2131363285;

    public static final int mini = 2131363287;

    public static final int mode_forever = 2131363312;

    public static final int mode_once = 2131363313;

    public static final int month_grid = 2131363314;

    public static final int month_navigation_bar = 2131363315;

    public static final int month_navigation_fragment_toggle = 2131363316;

    public static final int month_navigation_next = 2131363317;

    public static final int month_navigation_previous = 2131363318;

    public static final int month_title = 2131363319;

    public static final int motion_base = 2131363324;

    public static final int mtrl_anchor_parent = 2131363331;

    public static final int mtrl_calendar_day_selector_frame = 2131363332;

    public static final int mtrl_calendar_days_of_week = 2131363333;

    public static final int mtrl_calendar_frame = 2131363334;

    public static final int mtrl_calendar_main_pane = 2131363335;

    public static final int mtrl_calendar_months = 2131363336;

    public static final int mtrl_calendar_selection_frame = 2131363337;

    public static final int mtrl_calendar_text_input_frame = 2131363338;

    public static final int mtrl_calendar_year_selector_frame = 2131363339;

    public static final int mtrl_card_checked_layer_id = 2131363340;

    public static final int mtrl_child_content_container = 2131363341;

    public static final int mtrl_internal_children_alpha_tag = 2131363342;

    public static final int mtrl_motion_snapshot_view = 2131363343;

    public static final int mtrl_picker_fullscreen = 2131363344;

    public static final int mtrl_picker_header = 2131363345;

    public static final int mtrl_picker_header_selection_text = 2131363346;

    public static final int mtrl_picker_header_title_and_selection = 2131363347;

    public static final int mtrl_picker_header_toggle = 2131363348;

    public static final int mtrl_picker_text_input_date = 2131363349;

    public static final int mtrl_picker_text_input_range_end = 2131363350;

    public static final int mtrl_picker_text_input_range_start = 2131363351;

    public static final int mtrl_picker_title_text = 2131363352;

    public static final int mtrl_view_tag_bottom_padding = 2131363353;

    public static final int multiply = 2131363355;

    public static final int nav_controller_view_tag = 2131363368;

    public static final int nav_host_fragment_container = 2131363369;

    public static final int navigation_bar_item_active_indicator_view = 2131363374;

    public static final int navigation_bar_item_icon_container = 2131363375;

    public static final int navigation_bar_item_icon_view = 2131363376;

    public static final int navigation_bar_item_labels_group = 2131363377;

    public static final int navigation_bar_item_large_label_view = 2131363378;

    public static final int navigation_bar_item_small_label_view = 2131363379;

    public static final int navigation_header_container = 2131363380;

    public static final int never = 2131363386;

    public static final int neverCompleteToEnd = 2131363387;

    public static final int neverCompleteToStart = 2131363388;

    public static final int newDoubleL = 2131363389;

    public static final int newRect = 2131363390;

    public static final int newSingleL = 2131363391;

    public static final int noBottomCorner = 2131363394;

    public static final int noLT_RBCorner = 2131363395;

    public static final int noLeftCorner = 2131363396;

    public static final int noRT_LBCorner = 2131363397;

    public static final int noRightCorner = 2131363399;

    public static final int noState = 2131363401;

    public static final int noTopCorner = 2131363402;

    public static final int none = 2131363409;

    /**
     * normal (2131363411) and NORMAL (2131361809) are separate constants 1602 apart. Only the
     * exact case of the name chooses which one is used.
     */
    public static final int normal = 2131363411;

    public static final int north = 2131363412;

    public static final int notification_background = 2131363415;

    public static final int notification_main_column = 2131363416;

    public static final int notification_main_column_container = 2131363417;

    public static final int nsv_description = 2131363422;

    public static final int off = 2131363428;

    public static final int old = 2131363442;

    public static final int on = 2131363443;

    public static final int onAttachStateChangeListener = 2131363444;

    public static final int onDateChanged = 2131363445;

    public static final int outline = 2131363478;

    public static final int outward = 2131363479;

    public static final int overshoot = 2131363480;

    public static final int packed = 2131363481;

    public static final int parallax = 2131363487;

    public static final int parent = 2131363488;

    public static final int parentPanel = 2131363489;

    public static final int parentRelative = 2131363490;

    public static final int parent_matrix = 2131363491;

    public static final int password = 2131363493;

    public static final int password_toggle = 2131363494;

    public static final int path = 2131363495;

    public static final int pathRelative = 2131363496;

    public static final int payMethodFragment = 2131363498;

    public static final int percent = 2131363505;

    public static final int phone_number_input = 2131363515;

    public static final int pin = 2131363518;

    public static final int pin_input_keyboard = 2131363519;

    public static final int pin_input_view = 2131363520;

    public static final int places_autocomplete_back_button = 2131363521;

    public static final int places_autocomplete_clear_button = 2131363522;

    public static final int places_autocomplete_content = 2131363523;

    public static final int places_autocomplete_error_message = 2131363524;

    public static final int places_autocomplete_list = 2131363525;

    public static final int places_autocomplete_powered_by_google = 2131363526;

    public static final int places_autocomplete_powered_by_google_separator = 2131363527;

    public static final int places_autocomplete_prediction_primary_text = 2131363528;

    public static final int places_autocomplete_prediction_secondary_text = 2131363529;

    public static final int places_autocomplete_progress = 2131363530;

    public static final int places_autocomplete_sad_cloud = 2131363531;

    public static final int places_autocomplete_search_bar = 2131363532;

    public static final int places_autocomplete_search_bar_container = 2131363533;

    public static final int places_autocomplete_search_bar_separator = 2131363534;

    public static final int places_autocomplete_search_button = 2131363535;

    public static final int places_autocomplete_search_input = 2131363536;

    public static final int places_autocomplete_try_again = 2131363537;

    public static final int places_autocomplete_try_again_progress = 2131363538;

    public static final int play_view = 2131363540;

    public static final int position = 2131363568;

    public static final int postLayout = 2131363569;

    public static final int progressBar2 = 2131363583;

    public static final int progress_bar = 2131363584;

    public static final int progress_circular = 2131363585;

    public static final int progress_horizontal = 2131363586;

    public static final int radio = 2131363589;

    public static final int rb_channel = 2131363607;

    public static final int rb_channel_reward = 2131363608;

    public static final int rb_channel_wallet = 2131363609;

    public static final int rect = 2131363626;

    public static final int rectangle = 2131363627;

    public static final int rectangles = 2131363628;

    public static final int recycler_view = 2131363631;

    public static final int recyclerview = 2131363633;

    public static final int refund_container = 2131363639;

    public static final int reverseSawtooth = 2131363654;

    public static final int right = 2131363657;

    public static final int rightToLeft = 2131363658;

    public static final int right_icon = 2131363659;

    public static final int right_side = 2131363660;

    public static final int right_to_left = 2131363661;

    public static final int rl_content = 2131363679;

    public static final int rl_coupon = 2131363680;

    public static final int rl_coupon_content_container = 2131363681;

    public static final int rl_delete = 2131363682;

    public static final int rl_fee_usage = 2131363684;

    public static final int rl_input = 2131363689;

    public static final int rl_radio_button_container = 2131363697;

    public static final int rl_top = 2131363702;

    public static final int root = 2131363704;

    public static final int rootTitle = 2131363711;

    public static final int rotate_scroll_wheel = 2131363712;

    public static final int roundConstraintLayout = 2131363713;

    public static final int rounded = 2131363722;

    public static final int row_index_key = 2131363723;

    public static final int rv_description = 2131363741;

    public static final int rv_list = 2131363746;

    public static final int rv_pay_method = 2131363753;

    public static final int rv_payment_method = 2131363754;

    public static final int rv_record = 2131363756;

    public static final int rv_recycler_coupon = 2131363757;

    public static final int rv_recycler_view = 2131363758;

    public static final int satellite = 2131363769;

    public static final int save_non_transition_alpha = 2131363771;

    public static final int save_overlay_view = 2131363772;

    public static final int sawtooth = 2131363773;

    /**
     * scale sits at 2131363774, between sawtooth (2131363773) and scale_scroll_wheel (2131363775).
     * Because names are case-sensitive it has no link to Scale near the top of the list.
     */
    public static final int scale = 2131363774;

    public static final int scale_scroll_wheel = 2131363775;

    public static final int screen = 2131363783;

    public static final int scrollIndicatorDown = 2131363785;

    public static final int scrollIndicatorUp = 2131363786;

    public static final int scrollView = 2131363787;

    public static final int scrollable = 2131363788;

    public static final int search_badge = 2131363792;

    public static final int search_bar = 2131363793;

    public static final int search_button = 2131363794;

    public static final int search_close_btn = 2131363796;

    public static final int search_edit_frame = 2131363800;

    public static final int search_go_btn = 2131363801;

    public static final int search_mag_icon = 2131363803;

    public static final int search_plate = 2131363806;

    public static final int search_src_text = 2131363810;

    public static final int search_voice_btn = 2131363812;

    public static final int select_dialog_listview = 2131363823;

    public static final int select_folder_layout = 2131363824;

    public static final int selected = 2131363825;

    public static final int selection_type = 2131363826;

    public static final int semicircle_left = 2131363828;

    public static final int semicircle_right = 2131363829;

    public static final int sfv_camera = 2131363839;

    public static final int sharedValueSet = 2131363844;

    public static final int sharedValueUnset = 2131363845;

    public static final int shortcut = 2131363847;

    public static final int showCustom = 2131363848;

    public static final int showHome = 2131363849;

    public static final int showTitle = 2131363850;

    public static final int sin = 2131363852;

    public static final int skipped = 2131363855;

    public static final int slide = 2131363857;

    public static final int sliding_pane_detail_container = 2131363858;

    public static final int sliding_pane_layout = 2131363859;

    public static final int snackbar_action = 2131363860;

    public static final int snackbar_text = 2131363861;

    public static final int south = 2131363864;

    public static final int spacer = 2131363866;

    public static final int special_effects_controller_view_tag = 2131363867;

    public static final int spline = 2131363869;

    public static final int split_action_bar = 2131363870;

    public static final int spread = 2131363874;

    public static final int spread_inside = 2131363875;

    public static final int spring = 2131363876;

    public static final int square = 2131363877;

    public static final int src_atop = 2131363878;

    public static final int src_in = 2131363879;

    public static final int src_over = 2131363880;

    public static final int srl_classics_arrow = 2131363881;

    public static final int srl_classics_center = 2131363882;

    public static final int srl_classics_progress = 2131363883;

    public static final int srl_classics_title = 2131363884;

    public static final int srl_classics_update = 2131363885;

    public static final int srl_tag = 2131363887;

    public static final int standard = 2131363888;

    public static final int start = 2131363889;

    public static final int startHorizontal = 2131363891;

    public static final int startToEnd = 2131363892;

    public static final int startVertical = 2131363893;

    public static final int state_aspect_ratio = 2131363896;

    public static final int state_rotate = 2131363897;

    public static final int state_scale = 2131363898;

    public static final int staticLayout = 2131363899;

    public static final int staticPostLayout = 2131363900;

    public static final int status_bar_latest_event_content = 2131363904;

    public static final int stop = 2131363905;

    public static final int stretch = 2131363906;

    public static final int submenuarrow = 2131363911;

    public static final int submit_area = 2131363913;

    public static final int sv_content = 2131363917;

    public static final int swipe_refresh = 2131363919;

    public static final int switch_version = 2131363920;

    public static final int tabLayout = 2131363922;

    public static final int tabMode = 2131363923;

    public static final int tag_accessibility_actions = 2131363924;

    public static final int tag_accessibility_clickable_spans = 2131363925;

    public static final int tag_accessibility_heading = 2131363926;

    public static final int tag_accessibility_pane_title = 2131363927;

    public static final int tag_on_apply_window_listener = 2131363928;

    public static final int tag_on_receive_content_listener = 2131363929;

    public static final int tag_on_receive_content_mime_types = 2131363930;

    public static final int tag_screen_reader_focusable = 2131363931;

    public static final int tag_state_description = 2131363932;

    public static final int tag_transition_group = 2131363933;

    public static final int tag_unhandled_key_event_manager = 2131363934;

    public static final int tag_unhandled_key_listeners = 2131363935;

    public static final int tag_window_insets_animation_callback = 2131363936;

    public static final int terrain = 2131363938;

    public static final int test_container = 2131363939;

    public static final int text = 2131363940;

    public static final int text2 = 2131363941;

    public static final int textSpacerNoButtons = 2131363944;

    public static final int textSpacerNoTitle = 2131363945;

    public static final int textView7 = 2131363954;

    public static final int textWatcher = 2131363955;

    public static final int text_dialog_title = 2131363957;

    public static final int text_input_end_icon = 2131363958;

    public static final int text_input_error_icon = 2131363959;

    public static final int text_input_start_icon = 2131363960;

    public static final int text_view_crop = 2131363961;

    public static final int text_view_rotate = 2131363962;

    public static final int text_view_scale = 2131363963;

    public static final int textinput_counter = 2131363964;

    public static final int textinput_error = 2131363965;

    public static final int textinput_helper_text = 2131363966;

    public static final int textinput_placeholder = 2131363967;

    public static final int textinput_prefix_text = 2131363968;

    public static final int textinput_suffix_text = 2131363969;

    public static final int texture_view = 2131363970;

    public static final int ti_available_coupon = 2131363971;

    public static final int time = 2131363972;

    public static final int tipTextView = 2131363976;

    public static final int title = 2131363982;

    public static final int titleDividerNoCustom = 2131363986;

    public static final int title_template = 2131363989;

    public static final int toast_message = 2131363994;

    public static final int toolbar = 2131363997;

    public static final int toolbar_title = 2131364004;

    public static final int top = 2131364005;

    public static final int topPanel = 2131364007;

    public static final int top_line = 2131364010;

    public static final int top_to_bottom = 2131364012;

    public static final int touch_outside = 2131364015;

    public static final int transaction_type_name = 2131364026;

    public static final int transfer_to_merchant = 2131364029;

    public static final int transition_current_scene = 2131364033;

    public static final int transition_layout_save = 2131364035;

    public static final int transition_position = 2131364037;

    public static final int transition_scene_layoutid_cache = 2131364038;

    public static final int transition_transform = 2131364039;

    public static final int triangle = 2131364040;

    public static final int tvAmount = 2131364049;

    public static final int tvContent = 2131364070;

    public static final int tvCurrency = 2131364075;

    public static final int tvError = 2131364096;

    public static final int tvLeft = 2131364131;

    public static final int tvName = 2131364150;

    public static final int tvRight = 2131364174;

    public static final int tvTitle = 2131364187;

    public static final int tvUnit = 2131364217;

    /**
     * tv_0 through tv_5 take consecutive values from 2131364231 to 2131364236. The digits are
     * single characters, so tv_3 is tv_0 + 3 = 2131364234.
     */
    public static final int tv_0 = 2131364231;

    public static final int tv_1 = 2131364232;

    public static final int tv_2 = 2131364233;

    public static final int tv_3 = 2131364234;

    public static final int tv_4 = 2131364235;

    public static final int tv_5 = 2131364236;

    public static final int tv_add_notes = 2131364240;

    public static final int tv_add_notes_show = 2131364241;

    public static final int tv_amount = 2131364248;

    public static final int tv_amount_unit = 2131364251;

    public static final int tv_area_code = 2131364257;

    public static final int tv_balance = 2131364258;

    public static final int tv_balance_amount = 2131364259;

    public static final int tv_base_title = 2131364263;

    public static final int tv_blank = 2131364266;

    public static final int tv_bottom = 2131364269;

    public static final int tv_cancel = 2131364271;

    public static final int tv_choose_album = 2131364275;

    public static final int tv_company = 2131364283;

    public static final int tv_content = 2131364288;

    public static final int tv_content_dot = 2131364289;

    public static final int tv_coupon = 2131364295;

    public static final int tv_coupon_id = 2131364296;

    public static final int tv_coupon_id_value = 2131364297;

    public static final int tv_coupon_name = 2131364298;

    public static final int tv_coupon_use_time = 2131364300;

    public static final int tv_coupon_value = 2131364301;

    public static final int tv_currency = 2131364302;

    public static final int tv_currency_pre = 2131364303;

    public static final int tv_degit_content = 2131364309;

    public static final int tv_desc = 2131364314;

    public static final int tv_discount_amount = 2131364321;

    public static final int tv_discount_type = 2131364322;

    public static final int tv_discount_type_value = 2131364323;

    public static final int tv_display_item = 2131364324;

    public static final int tv_empty_tips = 2131364333;

    public static final int tv_enter_pin = 2131364337;

    public static final int tv_error = 2131364338;

    public static final int tv_error_message = 2131364339;

    public static final int tv_error_tip = 2131364340;

    public static final int tv_fee_currency = 2131364346;

    public static final int tv_fee_key = 2131364347;

    public static final int tv_fee_value = 2131364348;

    public static final int tv_field_name = 2131364350;

    public static final int tv_field_value = 2131364351;

    public static final int tv_finish = 2131364357;

    public static final int tv_first = 2131364358;

    public static final int tv_forget_pin = 2131364366;

    public static final int tv_from = 2131364371;

    public static final int tv_group_name = 2131364376;

    public static final int tv_input = 2131364419;

    /**
     * tv_input (2131364419) is followed directly by tv_input_0 to tv_input_9 (2131364420 to
     * 2131364429). Each digit's value equals tv_input_0 plus the digit: for 7, 2131364420 + 7 =
     * 2131364427.
     */
    public static final int tv_input_0 = 2131364420;

    public static final int tv_input_1 = 2131364421;

    public static final int tv_input_2 = 2131364422;

    public static final int tv_input_3 = 2131364423;

    public static final int tv_input_4 = 2131364424;

    public static final int tv_input_5 = 2131364425;

    public static final int tv_input_6 = 2131364426;

    public static final int tv_input_7 = 2131364427;

    public static final int tv_input_8 = 2131364428;

    public static final int tv_input_9 = 2131364429;

    /**
     * tv_input_back (2131364430) comes after tv_input_9 because the lowercase 'b' (98) sorts above
     * the digit '9' (57).
     */
    public static final int tv_input_back = 2131364430;

    public static final int tv_input_forget = 2131364431;

    public static final int tv_key = 2131364436;

    public static final int tv_left = 2131364443;

    public static final int tv_left_button = 2131364444;

    public static final int tv_message = 2131364456;

    public static final int tv_method_key = 2131364457;

    public static final int tv_method_value = 2131364458;

    public static final int tv_name = 2131364465;

    public static final int tv_navigation = 2131364466;

    public static final int tv_new_versions = 2131364467;

    public static final int tv_number = 2131364471;

    public static final int tv_ok_content = 2131364472;

    public static final int tv_org_name = 2131364475;

    public static final int tv_original_currency = 2131364476;

    public static final int tv_original_key = 2131364477;

    public static final int tv_original_value = 2131364478;

    public static final int tv_param_name = 2131364482;

    public static final int tv_param_value = 2131364483;

    /**
     * tv_pass1 to tv_pass6 step by one from 2131364485 to 2131364490. This matches the layout of
     * the img_pass run but at a different base, so the two runs cannot be swapped.
     */
    public static final int tv_pass1 = 2131364485;

    public static final int tv_pass2 = 2131364486;

    public static final int tv_pass3 = 2131364487;

    public static final int tv_pass4 = 2131364488;

    public static final int tv_pass5 = 2131364489;

    public static final int tv_pass6 = 2131364490;

    public static final int tv_pay_by_fingerprint = 2131364491;

    public static final int tv_pay_method_des = 2131364493;

    public static final int tv_pay_switch = 2131364494;

    public static final int tv_payment_method = 2131364495;

    public static final int tv_phone_number = 2131364501;

    public static final int tv_picture = 2131364505;

    public static final int tv_prompt = 2131364513;

    public static final int tv_receipt_title = 2131364522;

    public static final int tv_recent = 2131364524;

    public static final int tv_right = 2131364535;

    public static final int tv_right_button = 2131364536;

    public static final int tv_safe_input = 2131364537;

    public static final int tv_second = 2131364542;

    public static final int tv_select = 2131364549;

    public static final int tv_skip = 2131364562;

    public static final int tv_status = 2131364564;

    public static final int tv_sub_title = 2131364573;

    public static final int tv_subtitle = 2131364574;

    public static final int tv_take_photo = 2131364578;

    public static final int tv_text = 2131364583;

    public static final int tv_text_right = 2131364585;

    public static final int tv_third = 2131364587;

    public static final int tv_time = 2131364588;

    public static final int tv_tips_content = 2131364590;

    public static final int tv_tips_title = 2131364591;

    public static final int tv_title = 2131364592;

    public static final int tv_title_amount = 2131364593;

    public static final int tv_title_content = 2131364594;

    public static final int tv_toast_message = 2131364598;

    public static final int tv_trans_time = 2131364609;

    public static final int tv_trans_type = 2131364610;

    public static final int tv_transfer_to = 2131364614;

    public static final int tv_try_again = 2131364615;

    public static final int tv_unit = 2131364616;

    public static final int tv_use_hint = 2131364622;

    public static final int tv_use_ruler = 2131364623;

    public static final int tv_valid_until = 2131364625;

    public static final int tv_value = 2131364626;

    public static final int tv_value_unit = 2131364629;

    public static final int tv_verify_method = 2131364632;

    public static final int tv_version = 2131364633;

    public static final int tv_wish = 2131364640;

    public static final int tv_wrong_msg = 2131364643;

    public static final int tv_zero_content = 2131364645;

    /**
     * tvshowmessage (2131364647) comes after every tv_ name, ending with tv_zero_content
     * (2131364645), because 's' (115) sorts above '_' (95).
     */
    public static final int tvshowmessage = 2131364647;

    public static final int ucrop = 2131364649;

    public static final int ucrop_frame = 2131364650;

    public static final int ucrop_photobox = 2131364651;

    public static final int unchecked = 2131364652;

    public static final int underline = 2131364653;

    public static final int uniform = 2131364654;

    public static final int unlabeled = 2131364655;

    public static final int up = 2131364657;

    public static final int useLogo = 2131364660;

    /**
     * The four utv names take 2131364667 to 2131364670 and follow useLogo (2131364660), since 't'
     * (116) sorts above 's' (115).
     */
    public static final int utvBottomIconView = 2131364667;

    public static final int utvLeftIconView = 2131364668;

    public static final int utvRightIconView = 2131364669;

    public static final int utvTopIconView = 2131364670;

    public static final int v0 = 2131364671;

    public static final int v1 = 2131364672;

    public static final int v2 = 2131364673;

    public static final int v3 = 2131364674;

    public static final int v4 = 2131364675;

    public static final int v5 = 2131364676;

    public static final int verification_code_line = 2131364681;

    public static final int vertical_only = 2131364684;

    public static final int view2 = 2131364693;

    public static final int view3 = 2131364694;

    public static final int view4 = 2131364695;

    /**
     * view4 is 2131364695 and view5 is 2131364697, so 2131364696 is skipped even though the
     * suffixes are consecutive digits.
     */
    public static final int view5 = 2131364697;

    public static final int viewPager2 = 2131364706;

    public static final int view_all = 2131364709;

    public static final int view_capture_rect = 2131364711;

    public static final int view_divider = 2131364712;

    public static final int view_last_click_time = 2131364713;

    public static final int view_offset_helper = 2131364717;

    public static final int view_overlay = 2131364718;

    public static final int view_transition = 2131364723;

    public static final int view_tree_lifecycle_owner = 2131364724;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364725;

    public static final int view_tree_saved_state_registry_owner = 2131364726;

    public static final int view_tree_view_model_store_owner = 2131364727;

    public static final int virtualKeyboardView = 2131364732;

    public static final int visible = 2131364733;

    public static final int visible_removing_fragment_view_tag = 2131364734;

    public static final int west = 2131364741;

    public static final int wheelDay = 2131364742;

    public static final int wheelMonth = 2131364743;

    /**
     * wheelyear (2131364744) comes after wheelMonth (2131364743) because the lowercase 'y' sorts
     * above the uppercase 'M'.
     */
    public static final int wheelyear = 2131364744;

    public static final int wide = 2131364745;

    public static final int width_bias = 2131364746;

    /**
     * withText (2131364747) follows width_bias (2131364746): the fourth characters compare 'h'
     * (104) with 'd' (100), and 'd' wins.
     */
    public static final int withText = 2131364747;

    public static final int withinBounds = 2131364749;

    /**
     * wrap (2131364750) is a prefix of wrap_content (2131364751), which is a prefix of
     * wrap_content_constrained (2131364752), so they sort in that order. wrapper_controls
     * (2131364753) follows because '_' (95) sorts below 'p' (112).
     */
    public static final int wrap = 2131364750;

    public static final int wrap_content = 2131364751;

    public static final int wrap_content_constrained = 2131364752;

    public static final int wrapper_controls = 2131364753;

    public static final int wrapper_reset_rotate = 2131364754;

    public static final int wrapper_rotate_by_angle = 2131364755;

    public static final int wrapper_states = 2131364756;

    public static final int x_left = 2131364757;

    /**
     * The largest value in the class is 2131364758, the smallest is ALT at 2131361792, and the
     * span is 2966. Both ends lie below Integer.MAX_VALUE (2147483647), so every value read as an
     * int is positive.
     */
    public static final int x_right = 2131364758;
}
