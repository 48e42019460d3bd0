/*
 * Holds one int identifier per name for the app's views, tags, navigation entries and named
 * options, all as public static final int fields of a single final class. Callers read a value as
 * R$id.name, with the dollar sign part of the class name, and pass it to any API that takes an int
 * id, such as findViewById, View.setTag(int, Object) or a switch label. The class holds no state
 * and runs no code beyond blocking instances. Values climb down the listing with gaps, so adding
 * an offset to one id reaches another only inside the contiguous runs noted below.
 */
package com.huawei.kbz.chat;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and every member is reached through the class name. Each id is a plain int, so the
 * compiler cannot tell one id from any other int: passing a count or an index where an id is
 * expected compiles without complaint.
 */
public final class R$id {
    /**
     * Every field here is a constant variable: static, final, of primitive type and set from a
     * literal. javac therefore copies the number into each class that reads it. After a value here
     * changes, classes compiled against the old number keep using it until they are rebuilt too.
     * The same rule lets any of these names serve as a case label in a switch on an int.
     */
    public static final int ALT = 2131361792;
    public static final int BOLD = 2131361793;
    public static final int BOTTOM_END = 2131361794;
    public static final int BOTTOM_START = 2131361795;
    /**
     * The four BaseQuickAdapter_ ids take 2131361796 through 2131361799 in a row. Names are
     * ordered by character code, so uppercase sorts before lowercase: at the second character 'O'
     * (79) in BOTTOM_START comes before 'a' (97) in BaseQuickAdapter, which is why the mixed-case
     * names follow the all-caps one.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361796;
    public static final int BaseQuickAdapter_dragging_support = 2131361797;
    public static final int BaseQuickAdapter_swiping_support = 2131361798;
    public static final int BaseQuickAdapter_viewholder_support = 2131361799;
    public static final int CTRL = 2131361800;
    public static final int FUNCTION = 2131361801;
    /**
     * FixedBehind (2131361802) lands after FUNCTION (2131361801) because the second characters
     * compare 'U' (85) against 'i' (105). Searching this listing alphabetically without regard to
     * case puts mixed-case names in the wrong spot. The order here is plain character-code order.
     */
    public static final int FixedBehind = 2131361802;
    public static final int FixedFront = 2131361803;
    public static final int LB = 2131361804;
    public static final int LT = 2131361805;
    public static final int MEDIUM = 2131361806;
    public static final int META = 2131361807;
    /**
     * META (2131361807) comes before MatchLayout (2131361808) by the same character-code rule: at
     * the second letter, 'E' (69) is lower than 'a' (97). The two names share a prefix only up to
     * case, and they are separate ids one apart.
     */
    public static final int MatchLayout = 2131361808;
    public static final int NORMAL = 2131361809;
    /**
     * NO_DEBUG (2131361810) follows NORMAL (2131361809) because at the third character 'R' (82)
     * sorts before '_' (95). An underscore therefore places a name after any uppercase letter but
     * before any lowercase one, which explains several neighbours further down.
     */
    public static final int NO_DEBUG = 2131361810;
    public static final int RB = 2131361811;
    public static final int RT = 2131361812;
    public static final int SHIFT = 2131361813;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are three consecutive ids, 2131361814 to 2131361816,
     * and they carry no bit layout for combining. OR-ing SHOW_ALL with SHOW_PATH gives 2131361814
     * | 2131361815 = 2131361815, which is SHOW_PATH again, so a combined value cannot be told
     * apart from a single choice.
     */
    public static final int SHOW_ALL = 2131361814;
    public static final int SHOW_PATH = 2131361815;
    public static final int SHOW_PROGRESS = 2131361816;
    public static final int SYM = 2131361817;
    /**
     * Scale (2131361818) follows SYM (2131361817) because 'Y' (89) sorts below 'c' (99). The
     * lowercase scale further down is a different field at 2131363774, and Java names are
     * case-sensitive, so Scale and scale never match in an equality test.
     */
    public static final int Scale = 2131361818;
    public static final int TOP_END = 2131361819;
    public static final int TOP_START = 2131361820;
    public static final int Translate = 2131361821;
    /**
     * UnderLine (2131361822) closes the 31 names that start with an uppercase letter, counted from
     * ALT at 2131361792. A separate lowercase underline holds 2131364653, so the two spellings
     * give different ids.
     */
    public static final int UnderLine = 2131361822;
    /**
     * accelerate, at 2131361823, opens the lowercase names. Its value is UnderLine plus one, so at
     * this boundary the numbers carry straight on from the uppercase block without a gap.
     */
    public static final int accelerate = 2131361823;
    public static final int accessibility_action_clickable_span = 2131361824;
    /**
     * The 32 accessibility_custom_action_ ids fill 2131361825 through 2131361856, ordered by the
     * text of the suffix rather than its number. _0 and _1 are 2131361825 and 2131361826, then _10
     * to _19 take 2131361827 to 2131361836. Code that builds the id for index n as _0 plus n gets
     * _10 for n = 2, not _2.
     */
    public static final int accessibility_custom_action_0 = 2131361825;
    public static final int accessibility_custom_action_1 = 2131361826;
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
     * accessibility_custom_action_2 is 2131361837, twelve past _0, because as text it sorts after
     * _19. To map an index to one of these ids, a lookup table of the named constants gives the
     * right answer where arithmetic does not: _3 is 2131361848 while _30 is 2131361849.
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
    /**
     * From _4 to _9 the values run 2131361851 to 2131361856 in numeric order again, because no
     * two-digit suffix here starts with 4 through 9. _31, at 2131361850, sits between _30 and _4.
     */
    public static final int accessibility_custom_action_4 = 2131361851;
    public static final int accessibility_custom_action_5 = 2131361852;
    public static final int accessibility_custom_action_6 = 2131361853;
    public static final int accessibility_custom_action_7 = 2131361854;
    public static final int accessibility_custom_action_8 = 2131361855;
    public static final int accessibility_custom_action_9 = 2131361856;
    /**
     * action0, actionDown, actionDownUp, actionUp and action_bar take 2131361857 through
     * 2131361861 in that order, because '0' (48) < 'D' (68) < 'U' (85) < '_' (95). actionDownUp is
     * an id in its own right, not a mix of actionDown and actionUp.
     */
    public static final int action0 = 2131361857;
    public static final int actionDown = 2131361858;
    public static final int actionDownUp = 2131361859;
    public static final int actionUp = 2131361860;
    /**
     * The action_bar ids run from 2131361861 to 2131361867 without a gap. action_bar itself
     * differs from action_bar_root and action_bar_container, so a lookup of the outer or inner
     * part needs the exact name.
     */
    public static final int action_bar = 2131361861;
    public static final int action_bar_activity_content = 2131361862;
    public static final int action_bar_container = 2131361863;
    public static final int action_bar_root = 2131361864;
    public static final int action_bar_spinner = 2131361865;
    public static final int action_bar_subtitle = 2131361866;
    public static final int action_bar_title = 2131361867;
    /**
     * Each action_…_to_… name joins two names that also exist as constants here, in this case
     * cameraFragment (2131362111) and videoPreviewFragment (2131364685). The action id 2131361868
     * equals neither, so a comparison against an action id never matches a destination id, and the
     * reverse holds as well.
     */
    public static final int action_cameraFragment_to_videoPreviewFragment = 2131361868;
    public static final int action_checkStandFragment_to_discountTypeFragment = 2131361869;
    public static final int action_checkStandFragment_to_inAppPayPinFragment = 2131361870;
    public static final int action_checkStandFragment_to_payMethodFragment = 2131361871;
    public static final int action_container = 2131361872;
    public static final int action_context_bar = 2131361873;
    public static final int action_divider = 2131361874;
    /**
     * action_emptyFragment_to_inAppPayPinFragment (2131361875) and
     * action_checkStandFragment_to_inAppPayPinFragment (2131361870) both end in
     * inAppPayPinFragment (2131362678). Two distinct action ids share one target name. Comparing
     * against the target id matches neither of them.
     */
    public static final int action_emptyFragment_to_inAppPayPinFragment = 2131361875;
    public static final int action_image = 2131361876;
    public static final int action_menu_divider = 2131361877;
    public static final int action_menu_presenter = 2131361878;
    public static final int action_mode_bar = 2131361879;
    public static final int action_mode_bar_stub = 2131361880;
    public static final int action_mode_close_button = 2131361881;
    public static final int action_more = 2131361882;
    /**
     * action_orderConfirmFragment_to_checkStandFragment (2131361883) names checkStandFragment
     * (2131362158) as its second part. Three other action ids, 2131361869 to 2131361871, name
     * checkStandFragment as their first part.
     */
    public static final int action_orderConfirmFragment_to_checkStandFragment = 2131361883;
    public static final int action_permissionsFragment_to_cameraFragment = 2131361884;
    public static final int action_settings = 2131361885;
    public static final int action_sheet_item = 2131361886;
    public static final int action_text = 2131361887;
    /**
     * action_videoPreviewFragment_to_cameraFragment (2131361888) reverses the pair in
     * action_cameraFragment_to_videoPreviewFragment (2131361868). The two directions are separate
     * ids 20 apart, so one cannot stand in for the other.
     */
    public static final int action_videoPreviewFragment_to_cameraFragment = 2131361888;
    public static final int actions = 2131361889;
    /**
     * activity_chooser_view_content is 2131361891, two above actions at 2131361889, so actions + 1
     * is not this id. Neighbouring lines are not always neighbouring values, which is why offsets
     * are only dependable inside the contiguous runs noted here.
     */
    public static final int activity_chooser_view_content = 2131361891;
    public static final int add = 2131361892;
    public static final int addAdmin = 2131361893;
    public static final int adjust_height = 2131361894;
    public static final int adjust_width = 2131361895;
    /**
     * album through album_total_tv form an unbroken run of 38 ids, 2131361904 to 2131361941.
     * Within it every name is album plus a fixed offset: album_done_tv, for instance, is album + 4
     * = 2131361908.
     */
    public static final int album = 2131361904;
    public static final int album_bottom = 2131361905;
    public static final int album_camera_iv = 2131361906;
    public static final int album_close_iv = 2131361907;
    public static final int album_done_tv = 2131361908;
    public static final int album_dropdown_iv = 2131361909;
    public static final int album_duration_tv = 2131361910;
    public static final int album_gif_iv = 2131361911;
    public static final int album_header = 2131361912;
    public static final int album_item_iv = 2131361913;
    /**
     * Each album_preview_ id is separate from the plain album_ name with the same ending. For
     * example, album_original_iv is 2131361917 while album_preview_original_iv is 2131361925, so a
     * preview lookup with the non-preview name finds only a view carrying that other number.
     */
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
    /**
     * alertTitle (2131361942) follows album_total_tv (2131361941) directly and ends that run. It
     * sorts there because at the third letter 'b' (98) in album comes before 'e' (101) in
     * alertTitle.
     */
    public static final int alertTitle = 2131361942;
    public static final int aligned = 2131361943;
    public static final int all = 2131361944;
    public static final int allStates = 2131361945;
    public static final int always = 2131361946;
    public static final int amount = 2131361947;
    /**
     * animateToEnd is 2131361953, six past amount at 2131361947, so the two are not adjacent in
     * value even though they are adjacent in the listing. animateToStart follows at 2131361954.
     */
    public static final int animateToEnd = 2131361953;
    public static final int animateToStart = 2131361954;
    public static final int antiClockwise = 2131361955;
    public static final int anticipate = 2131361956;
    public static final int app_apply_tips = 2131361957;
    public static final int app_bar_layout = 2131361959;
    public static final int app_developer = 2131361960;
    public static final int app_introduce = 2131361961;
    public static final int app_logo_cardview = 2131361962;
    public static final int app_name = 2131361963;
    public static final int arc = 2131361965;
    public static final int arrow_dialog_title = 2131361966;
    public static final int arrow_icon = 2131361967;
    public static final int article_icon = 2131361968;
    public static final int article_read = 2131361969;
    public static final int article_read_count = 2131361970;
    public static final int article_time = 2131361971;
    public static final int article_title = 2131361972;
    public static final int asConfigured = 2131361973;
    public static final int async = 2131361974;
    /**
     * auto, autoComplete, autoCompleteToEnd and autoCompleteToStart run from 2131361978 to
     * 2131361981. autoComplete is not the same as either of the ToEnd or ToStart names: each is
     * its own option id and is chosen by exact match.
     */
    public static final int auto = 2131361978;
    public static final int autoComplete = 2131361979;
    public static final int autoCompleteToEnd = 2131361980;
    public static final int autoCompleteToStart = 2131361981;
    /**
     * avatar is 2131361982, and avatar1 through avatar4 follow at 2131361983 to 2131361986, so
     * avatarN = avatar + N for N from 1 to 4. avatar3, for instance, is 2131361982 + 3 =
     * 2131361985, and N = 0 gives plain avatar.
     */
    public static final int avatar = 2131361982;
    public static final int avatar1 = 2131361983;
    public static final int avatar2 = 2131361984;
    public static final int avatar3 = 2131361985;
    public static final int avatar4 = 2131361986;
    public static final int back = 2131361987;
    public static final int badge = 2131361988;
    public static final int bank_cash_out = 2131361995;
    public static final int barrier = 2131362001;
    public static final int base_container = 2131362003;
    public static final int base_toolbar = 2131362004;
    public static final int baseline = 2131362005;
    public static final int beginning = 2131362007;
    public static final int bestChoice = 2131362008;
    public static final int bg_pocket_money = 2131362009;
    public static final int bg_view = 2131362010;
    public static final int bgaqrcode_camera_preview = 2131362011;
    public static final int bless_list = 2131362020;
    public static final int block_switch = 2131362022;
    public static final int blocking = 2131362023;
    public static final int bottom = 2131362025;
    public static final int bottom_layout = 2131362029;
    public static final int bottom_menu_item = 2131362030;
    public static final int bottom_to_top = 2131362031;
    public static final int bounce = 2131362034;
    /**
     * bt_agree (2131362039) and btn_agree (2131362055) differ by one letter in the prefix and by
     * 16 in value. A lookup finds only a view that carries that exact number; findViewById, for
     * one, returns null when no view in the tree has it.
     */
    public static final int bt_agree = 2131362039;
    public static final int bt_reject = 2131362040;
    public static final int btnConfirm = 2131362042;
    public static final int btnLoginIm = 2131362046;
    public static final int btnTest = 2131362050;
    public static final int btnUpdateLater = 2131362052;
    public static final int btn_agree = 2131362055;
    /**
     * btn_cancel (2131362057) and btn_cancle (2131362058) are separate ids one apart, not aliases.
     * Near them, cancel, cancel_action, cancel_bt, cancel_button and cancel_icon take 2131362113
     * to 2131362117, five more distinct values, and each lookup needs the exact name the view was
     * given.
     */
    public static final int btn_cancel = 2131362057;
    public static final int btn_cancle = 2131362058;
    public static final int btn_chat = 2131362060;
    public static final int btn_choose_album = 2131362062;
    /**
     * btn_confirm (2131362064) is one of several confirm ids, alongside btnConfirm (2131362042),
     * confirm (2131362251), confirm_bt, confirm_button, lb_confirm (2131363016), modal_confirm
     * (2131363308) and tv_confirm (2131364284). Every spelling has its own number, so none matches
     * another in a switch or an equality test.
     */
    public static final int btn_confirm = 2131362064;
    public static final int btn_create = 2131362065;
    public static final int btn_keys = 2131362071;
    public static final int btn_like = 2131362072;
    public static final int btn_next = 2131362075;
    public static final int btn_ok = 2131362077;
    public static final int btn_retake = 2131362085;
    public static final int btn_search_again = 2131362087;
    public static final int btn_send = 2131362090;
    public static final int btn_share = 2131362091;
    public static final int btn_submit = 2131362094;
    public static final int btn_sure = 2131362095;
    public static final int btn_take_photo = 2131362096;
    public static final int btn_update = 2131362098;
    public static final int btn_upgrade = 2131362099;
    public static final int buttonPanel = 2131362102;
    public static final int button_layout = 2131362103;
    public static final int bv_barcode = 2131362106;
    public static final int callMeasure = 2131362109;
    public static final int camera = 2131362110;
    public static final int cameraFragment = 2131362111;
    public static final int camera_layout = 2131362112;
    public static final int cancel = 2131362113;
    public static final int cancel_action = 2131362114;
    public static final int cancel_bt = 2131362115;
    public static final int cancel_button = 2131362116;
    public static final int cancel_icon = 2131362117;
    public static final int capture_container = 2131362118;
    public static final int capture_title = 2131362119;
    public static final int card = 2131362121;
    public static final int card_container = 2131362122;
    public static final int card_view = 2131362123;
    public static final int carryVelocity = 2131362124;
    public static final int cb_check_box = 2131362130;
    public static final int cb_is_checked = 2131362135;
    public static final int cb_privacy_setting = 2131362136;
    public static final int cb_select = 2131362137;
    /**
     * center, centerCrop, centerInside, center_horizontal and center_vertical run without a gap
     * from 2131362140 to 2131362144. centerInside sorts before center_horizontal because 'I' (73)
     * < '_' (95), so center + 3 is center_horizontal.
     */
    public static final int center = 2131362140;
    public static final int centerCrop = 2131362141;
    public static final int centerInside = 2131362142;
    public static final int center_horizontal = 2131362143;
    public static final int center_vertical = 2131362144;
    public static final int chain = 2131362145;
    public static final int chain2 = 2131362146;
    public static final int changeImageView = 2131362148;
    public static final int chatBot = 2131362150;
    public static final int chatConnectFragment = 2131362151;
    public static final int chat_function_container = 2131362152;
    public static final int chat_input_mark = 2131362153;
    public static final int chat_online = 2131362154;
    public static final int chat_title = 2131362155;
    public static final int chat_welcome = 2131362156;
    public static final int check = 2131362157;
    /**
     * checkStandFragment (2131362158) is the first part of three action names, whose ids run from
     * 2131361869 to 2131361871 in the order discountTypeFragment, inAppPayPinFragment,
     * payMethodFragment. The targets' own values, 2131362372, 2131362678 and 2131363498, rise in
     * that same order.
     */
    public static final int checkStandFragment = 2131362158;
    public static final int check_folder_iv = 2131362159;
    public static final int checkbox = 2131362160;
    public static final int checked = 2131362161;
    public static final int choose_cancel = 2131362163;
    public static final int choose_coupon_title = 2131362164;
    public static final int chronometer = 2131362165;
    public static final int circle_center = 2131362166;
    /**
     * The cl_ ids span cl_bg (2131362192) to cl_status (2131362230) with gaps; cl_bottom, for
     * instance, is cl_bg + 2. Code cannot step from one cl_ id to the next by adding one.
     */
    public static final int cl_bg = 2131362192;
    public static final int cl_bottom = 2131362194;
    public static final int cl_chat_search = 2131362195;
    public static final int cl_content = 2131362198;
    public static final int cl_coupon_container = 2131362200;
    public static final int cl_coupon_value = 2131362201;
    public static final int cl_delete = 2131362203;
    public static final int cl_dialog = 2131362206;
    public static final int cl_discount_type = 2131362207;
    public static final int cl_edit = 2131362209;
    public static final int cl_empty = 2131362210;
    public static final int cl_end = 2131362211;
    public static final int cl_file_layout = 2131362213;
    public static final int cl_function = 2131362215;
    public static final int cl_input = 2131362216;
    public static final int cl_item = 2131362217;
    public static final int cl_payment_method = 2131362222;
    public static final int cl_privacy_setting = 2131362223;
    public static final int cl_progress_bar = 2131362224;
    public static final int cl_search = 2131362227;
    public static final int cl_select = 2131362228;
    public static final int cl_start = 2131362229;
    public static final int cl_status = 2131362230;
    public static final int clearChatHistory = 2131362237;
    public static final int clearRefImageButton = 2131362238;
    public static final int clear_icon = 2131362239;
    public static final int clear_text = 2131362240;
    public static final int clip_horizontal = 2131362241;
    public static final int clip_vertical = 2131362242;
    public static final int clockwise = 2131362243;
    public static final int close_dialog = 2131362244;
    public static final int closest = 2131362246;
    public static final int collapseActionView = 2131362247;
    public static final int compatible = 2131362249;
    public static final int compress = 2131362250;
    public static final int confirm = 2131362251;
    public static final int confirm_bt = 2131362252;
    public static final int confirm_button = 2131362253;
    public static final int constraint = 2131362254;
    public static final int constraintLayout = 2131362255;
    public static final int contact_card = 2131362256;
    public static final int contact_line = 2131362257;
    public static final int contact_list_container = 2131362258;
    public static final int contacts_container = 2131362259;
    public static final int contacts_more = 2131362260;
    public static final int contacts_title = 2131362261;
    public static final int contacts_title_container = 2131362262;
    /**
     * container (2131362263) and containerFrameLayout (2131362264) are adjacent, and content
     * follows at 2131362265, but contentFrameLayout jumps to 2131362268. contentLayout
     * (2131362269) and content_Layout (2131362273) differ only by an underscore and case, yet they
     * are four apart.
     */
    public static final int container = 2131362263;
    public static final int containerFrameLayout = 2131362264;
    public static final int content = 2131362265;
    public static final int contentFrameLayout = 2131362268;
    public static final int contentLayout = 2131362269;
    public static final int contentPanel = 2131362270;
    public static final int contentTextView = 2131362271;
    public static final int contentViewStub = 2131362272;
    public static final int content_Layout = 2131362273;
    public static final int content_container = 2131362274;
    public static final int content_line = 2131362275;
    public static final int contiguous = 2131362276;
    public static final int continuousVelocity = 2131362277;
    public static final int controls_shadow = 2131362278;
    public static final int controls_wrapper = 2131362279;
    public static final int conversationExtViewPager = 2131362280;
    public static final int conversationItem = 2131362281;
    public static final int coordinator = 2131362282;
    public static final int cos = 2131362283;
    public static final int counterclockwise = 2131362285;
    public static final int cp_record = 2131362286;
    public static final int cradle = 2131362287;
    public static final int cs_voice = 2131362292;
    public static final int currencylayout = 2131362294;
    public static final int currentState = 2131362295;
    public static final int custom = 2131362296;
    public static final int customPanel = 2131362297;
    public static final int cut = 2131362303;
    public static final int cv_function = 2131362304;
    public static final int cv_function_new = 2131362305;
    public static final int cv_recent_merchant = 2131362307;
    public static final int cycle_indicator = 2131362309;
    public static final int cycle_title = 2131362310;
    public static final int cycle_view = 2131362311;
    public static final int cycle_view_pager = 2131362312;
    public static final int dark = 2131362313;
    /**
     * dataBinding (2131362316) and BaseQuickAdapter_databinding_support (2131361796) are unrelated
     * values despite the shared word. A match depends on the full name only.
     */
    public static final int dataBinding = 2131362316;
    public static final int date_picker_actions = 2131362321;
    public static final int datumAuto = 2131362322;
    public static final int datumHeight = 2131362323;
    public static final int datumWidth = 2131362324;
    /**
     * debug (2131362327), menu_debug (2131363268) and NO_DEBUG (2131361810) are three unrelated
     * ids. NO_DEBUG is not a negation of debug in any numeric sense: 2131361810 and 2131362327 are
     * simply two positive ints.
     */
    public static final int debug = 2131362327;
    public static final int debug_button = 2131362328;
    public static final int debug_textView = 2131362329;
    public static final int decelerate = 2131362330;
    public static final int decelerateAndComplete = 2131362331;
    public static final int decor_content_parent = 2131362332;
    public static final int default_activity_button = 2131362333;
    public static final int deltaRelative = 2131362335;
    public static final int desc = 2131362341;
    public static final int design_bottom_sheet = 2131362342;
    public static final int design_menu_item_action_area = 2131362343;
    public static final int design_menu_item_action_area_stub = 2131362344;
    public static final int design_menu_item_text = 2131362345;
    public static final int design_navigation_view = 2131362346;
    public static final int detail_arrow = 2131362347;
    public static final int detail_info = 2131362348;
    /**
     * The fifteen dialog_ ids, from dialog_bottom_icon to dialog_view_container, fill 2131362349
     * to 2131362363 with no gap, so a range check between those two bounds covers exactly this
     * prefix. arrow_dialog_title and img_dialog_title lie outside that range.
     */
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
    public static final int dialog_message = 2131362359;
    public static final int dialog_miniprogram_info = 2131362360;
    public static final int dialog_text = 2131362361;
    public static final int dialog_title = 2131362362;
    public static final int dialog_view_container = 2131362363;
    public static final int digitalVirtualKeyboardView = 2131362364;
    public static final int disableHome = 2131362367;
    public static final int disableInputTipTextView = 2131362368;
    /**
     * discountTypeFragment (2131362372) is the target named by
     * action_checkStandFragment_to_discountTypeFragment (2131361869). The two values differ by
     * 503, so code holding one cannot work out the other without naming it.
     */
    public static final int discountTypeFragment = 2131362372;
    public static final int disjoint = 2131362373;
    public static final int display_view = 2131362379;
    public static final int divide_line = 2131362380;
    public static final int divider = 2131362381;
    public static final int divider_bottom = 2131362382;
    public static final int division_line = 2131362384;
    public static final int dot = 2131362386;
    /**
     * The eight drag ids run from 2131362388 to 2131362395 in text order: Anticlockwise,
     * Clockwise, Down, End, Left, Right, Start, Up. dragLeft is dragAnticlockwise + 4 =
     * 2131362392, but the sequence follows name order, not any order of directions.
     */
    public static final int dragAnticlockwise = 2131362388;
    public static final int dragClockwise = 2131362389;
    public static final int dragDown = 2131362390;
    public static final int dragEnd = 2131362391;
    public static final int dragLeft = 2131362392;
    public static final int dragRight = 2131362393;
    public static final int dragStart = 2131362394;
    public static final int dragUp = 2131362395;
    public static final int dropdown_menu = 2131362397;
    /**
     * easeIn (2131362400), easeInOut (2131362401) and easeOut (2131362402) are consecutive.
     * easeInOut is not easeIn | easeOut, since 2131362400 | 2131362402 = 2131362402, which is
     * easeOut itself.
     */
    public static final int easeIn = 2131362400;
    public static final int easeInOut = 2131362401;
    public static final int easeOut = 2131362402;
    public static final int east = 2131362403;
    public static final int edge = 2131362404;
    /**
     * editGroupDes, editGroupDesValue and editGroupName take 2131362405 to 2131362407. etGroupName
     * (2131362451), lineGroupName (2131363042) and tvEditGroupName (2131364090) are further
     * separate values that share the group-name wording.
     */
    public static final int editGroupDes = 2131362405;
    public static final int editGroupDesValue = 2131362406;
    public static final int editGroupName = 2131362407;
    /**
     * editText (2131362408), edit_query (2131362417), edit_text_id (2131362419) and edittext
     * (2131362420) are four spellings with four ids. A reference with the wrong case or underscore
     * either names another view or fails to compile.
     */
    public static final int editText = 2131362408;
    public static final int editText_no = 2131362409;
    public static final int edit_alias = 2131362410;
    public static final int edit_phone_number = 2131362415;
    public static final int edit_pin = 2131362416;
    public static final int edit_query = 2131362417;
    public static final int edit_request = 2131362418;
    public static final int edit_text_id = 2131362419;
    public static final int edittext = 2131362420;
    public static final int elastic = 2131362422;
    public static final int embed = 2131362423;
    public static final int emotionContainerFrameLayout = 2131362424;
    public static final int emotionImageView = 2131362425;
    public static final int emotionLayout = 2131362426;
    public static final int emptyFragment = 2131362427;
    public static final int empty_content_layout = 2131362428;
    public static final int end = 2131362431;
    public static final int endToStart = 2131362433;
    public static final int end_padder = 2131362434;
    public static final int enter_close = 2131362439;
    public static final int enter_keyboard = 2131362440;
    public static final int enter_pin = 2131362443;
    public static final int enter_title = 2131362444;
    public static final int errorLinearLayout = 2131362445;
    public static final int error_tips = 2131362446;
    public static final int error_view = 2131362447;
    public static final int escape = 2131362448;
    public static final int etGroupName = 2131362451;
    public static final int etNote = 2131362455;
    public static final int etSearch = 2131362456;
    public static final int et_amount = 2131362460;
    public static final int et_amount_click_view = 2131362461;
    public static final int et_input = 2131362466;
    public static final int et_input_amount = 2131362467;
    public static final int et_mobile_number = 2131362470;
    public static final int et_search_content = 2131362480;
    public static final int etv_content = 2131362486;
    public static final int expand_activities_button = 2131362488;
    public static final int expanded_menu = 2131362489;
    public static final int extContainerContainerLayout = 2131362490;
    public static final int fab = 2131362491;
    public static final int fade = 2131362492;
    /**
     * famale_icon, famale_select and famale_text take 2131362493 to 2131362495, and the male_
     * triple with the same endings takes 2131363227 to 2131363229. Within each triple, select =
     * icon + 1 and text = icon + 2, but the two triples are 734 apart.
     */
    public static final int famale_icon = 2131362493;
    public static final int famale_select = 2131362494;
    public static final int famale_text = 2131362495;
    public static final int fg_wallet = 2131362498;
    /**
     * field1 through field9 run from 2131362499 to 2131362507, so fieldN = 2131362498 + N for N
     * from 1 to 9; field5 is 2131362503. The base 2131362498 is fg_wallet itself, so index 0 in
     * that formula gives fg_wallet rather than a field id.
     */
    public static final int field1 = 2131362499;
    public static final int field2 = 2131362500;
    public static final int field3 = 2131362501;
    public static final int field4 = 2131362502;
    public static final int field5 = 2131362503;
    public static final int field6 = 2131362504;
    public static final int field7 = 2131362505;
    public static final int field8 = 2131362506;
    public static final int field9 = 2131362507;
    /**
     * fill, fillCenter, fillEnd, fillStart, fill_horizontal, fill_vertical and filled take
     * 2131362508 to 2131362514 in that order. filled comes last because '_' (95) sorts before 'e'
     * (101), so fill + 6 is filled, not fill_vertical.
     */
    public static final int fill = 2131362508;
    public static final int fillCenter = 2131362509;
    public static final int fillEnd = 2131362510;
    public static final int fillStart = 2131362511;
    public static final int fill_horizontal = 2131362512;
    public static final int fill_vertical = 2131362513;
    public static final int filled = 2131362514;
    public static final int fingerprint_description = 2131362520;
    public static final int fingerprint_error = 2131362521;
    public static final int fingerprint_icon = 2131362522;
    public static final int fingerprint_subtitle = 2131362523;
    /**
     * fitCenter, fitEnd and fitStart are 2131362524 to 2131362526, but fitXY is 2131362528, so
     * fitXY is not fitStart + 1. centerCrop and centerInside, at 2131362141 and 2131362142, belong
     * to another run.
     */
    public static final int fitCenter = 2131362524;
    public static final int fitEnd = 2131362525;
    public static final int fitStart = 2131362526;
    public static final int fitXY = 2131362528;
    public static final int fixed = 2131362529;
    public static final int fl_container = 2131362532;
    public static final int fl_history = 2131362534;
    public static final int fl_map_container = 2131362535;
    public static final int flip = 2131362537;
    public static final int floating = 2131362538;
    public static final int folder_cover_iv = 2131362539;
    public static final int folder_list_container = 2131362540;
    public static final int folder_name_tv = 2131362541;
    public static final int folder_title_tv = 2131362542;
    /**
     * follow_bt, follow_flag, follow_switch, follow_switch_icon, follow_switch_label and
     * follow_tab run from 2131362543 to 2131362548. The switch triple repeats under notify_switch
     * at 2131363418 to 2131363420: in both triples icon = switch + 1 and label = switch + 2.
     */
    public static final int follow_bt = 2131362543;
    public static final int follow_flag = 2131362544;
    public static final int follow_switch = 2131362545;
    public static final int follow_switch_icon = 2131362546;
    public static final int follow_switch_label = 2131362547;
    public static final int follow_tab = 2131362548;
    public static final int forever = 2131362550;
    public static final int forget_pin = 2131362551;
    /**
     * fragment (2131362552), fragment_container (2131362554), fragment_container_view_tag
     * (2131362555) and nav_host_fragment_container (2131363369) are separate ids. A container
     * lookup has to use the exact name the layout element carries.
     */
    public static final int fragment = 2131362552;
    public static final int fragment_container = 2131362554;
    public static final int fragment_container_view_tag = 2131362555;
    public static final int from = 2131362556;
    public static final int frost = 2131362559;
    public static final int fullscreen_header = 2131362560;
    public static final int function_container = 2131362563;
    public static final int function_icon = 2131362564;
    public static final int function_title = 2131362565;
    public static final int ghost_view = 2131362566;
    public static final int ghost_view_holder = 2131362567;
    /**
     * glide_custom_view_target_tag, like the other names ending in _tag, is an ordinary id value.
     * Any id in this table passes the key check of View.setTag(int, Object), which throws
     * IllegalArgumentException for keys that are not resource ids, such as the literal 1. Reusing
     * one key on one view makes the later setTag overwrite the earlier value.
     */
    public static final int glide_custom_view_target_tag = 2131362568;
    public static final int go_to_app_button = 2131362569;
    public static final int gone = 2131362570;
    public static final int grant_icon = 2131362571;
    public static final int grant_text = 2131362572;
    public static final int group = 2131362575;
    public static final int group2 = 2131362576;
    public static final int groupAvatar = 2131362577;
    public static final int groupAvatarView = 2131362578;
    public static final int groupPortraitImageView = 2131362580;
    public static final int group_divider = 2131362581;
    public static final int guideline = 2131362584;
    public static final int gv_keybord = 2131362589;
    public static final int header_title = 2131362590;
    public static final int height_bias = 2131362591;
    public static final int hide_ime_id = 2131362592;
    public static final int home = 2131362595;
    public static final int homeAsUp = 2131362596;
    public static final int honorRequest = 2131362599;
    public static final int horizontal_only = 2131362600;
    public static final int hybrid = 2131362601;
    public static final int icon = 2131362602;
    public static final int icon_group = 2131362605;
    public static final int icon_layout = 2131362606;
    public static final int icon_only = 2131362607;
    public static final int idBaned = 2131362609;
    public static final int idOwner = 2131362612;
    public static final int ifRoom = 2131362621;
    public static final int ignore = 2131362622;
    public static final int ignoreRequest = 2131362623;
    public static final int image = 2131362624;
    /**
     * imageView is 2131362628, imageView2 is 2131362630 and imageView3 is 2131362631. imageView2
     * is therefore imageView + 2, not + 1, while imageView3 is imageView2 + 1, so no single
     * formula covers all three.
     */
    public static final int imageView = 2131362628;
    public static final int imageView2 = 2131362630;
    public static final int imageView3 = 2131362631;
    public static final int image_add = 2131362638;
    public static final int image_back = 2131362639;
    public static final int image_message = 2131362640;
    public static final int image_position = 2131362641;
    public static final int image_right = 2131362642;
    public static final int image_search = 2131362643;
    public static final int image_setting = 2131362644;
    public static final int image_show_view = 2131362645;
    public static final int image_view_crop = 2131362647;
    public static final int image_view_logo = 2131362648;
    public static final int image_view_state_aspect_ratio = 2131362649;
    public static final int image_view_state_rotate = 2131362650;
    public static final int image_view_state_scale = 2131362651;
    public static final int image_viewpager = 2131362652;
    public static final int imageselectdown = 2131362653;
    /**
     * imageview (2131362654) differs from imageView (2131362628) only in case. Java names are
     * case-sensitive, so these are two fields with values 26 apart, and a reference with the wrong
     * case names the other view.
     */
    public static final int imageview = 2131362654;
    public static final int img = 2131362655;
    public static final int imgDelete = 2131362656;
    public static final int imgEth = 2131362657;
    public static final int imgLogo = 2131362658;
    public static final int img_article = 2131362660;
    public static final int img_dialog_title = 2131362662;
    public static final int img_icon = 2131362664;
    public static final int img_ischecked = 2131362665;
    public static final int img_notify = 2131362666;
    /**
     * img_pass1 to img_pass6 run from 2131362667 to 2131362672, so img_passN = 2131362666 + N,
     * where 2131362666 is img_notify. tv_pass1 to tv_pass6 (2131364485 to 2131364490) sit exactly
     * 1818 higher, so tv_passN = img_passN + 1818 for N from 1 to 6.
     */
    public static final int img_pass1 = 2131362667;
    public static final int img_pass2 = 2131362668;
    public static final int img_pass3 = 2131362669;
    public static final int img_pass4 = 2131362670;
    public static final int img_pass5 = 2131362671;
    public static final int img_pass6 = 2131362672;
    public static final int img_profile_photo = 2131362673;
    public static final int img_success = 2131362675;
    public static final int immediateStop = 2131362677;
    /**
     * inAppPayPinFragment (2131362678) is the target of two action names and sorts just before
     * in_app_nav (2131362679), because at the third character 'A' (65) comes before '_' (95). The
     * two differ by one but are unrelated names.
     */
    public static final int inAppPayPinFragment = 2131362678;
    public static final int in_app_nav = 2131362679;
    public static final int inactive_view = 2131362680;
    public static final int included = 2131362683;
    public static final int indeterminate = 2131362684;
    public static final int indicator = 2131362685;
    public static final int info = 2131362686;
    public static final int inputAmount = 2131362688;
    public static final int inputContainerLinearLayout = 2131362690;
    public static final int inputEditText = 2131362691;
    public static final int inputEditTextArea = 2131362692;
    public static final int inputFriends = 2131362694;
    public static final int inputNote = 2131362698;
    public static final int inputPanelFrameLayout = 2131362699;
    public static final int inputSelectMode = 2131362704;
    public static final int input_container = 2131362715;
    public static final int input_error = 2131362716;
    public static final int inside = 2131362739;
    public static final int invisible = 2131362741;
    public static final int inward = 2131362742;
    public static final int italic = 2131362746;
    public static final int item_checkbox = 2131362751;
    public static final int item_friend = 2131362753;
    public static final int item_icon = 2131362754;
    public static final int item_name = 2131362757;
    public static final int item_product = 2131362758;
    public static final int item_touch_helper_previous_elevation = 2131362759;
    /**
     * The camel-case iv ids and the underscore iv_ ids are two separate sets: ivAdd is 2131362762
     * and iv_add 2131362821, ivBack is 2131362767 and iv_back 2131362833, ivClose is 2131362777
     * and iv_close 2131362848. The camel-case set comes first because uppercase letters sort
     * before '_'.
     */
    public static final int ivAdd = 2131362762;
    public static final int ivAvatar = 2131362766;
    public static final int ivBack = 2131362767;
    public static final int ivBackground = 2131362768;
    public static final int ivClearInput = 2131362776;
    public static final int ivClose = 2131362777;
    public static final int ivDeleteMulti = 2131362780;
    public static final int ivError = 2131362784;
    public static final int ivForward = 2131362790;
    public static final int ivFunctionIcon = 2131362791;
    public static final int ivIcon = 2131362796;
    public static final int ivLeft = 2131362797;
    public static final int ivLogo = 2131362798;
    public static final int ivMenu = 2131362800;
    public static final int ivMoreEmoji = 2131362803;
    public static final int ivMultiForward = 2131362804;
    /**
     * ivReadStates (2131362808) and ivReadStatesBelow (2131362809) are adjacent. Likewise tvEdited
     * (2131364092) and tvEditedBlow (2131364093): in both pairs the longer name is the plain
     * name's id plus one.
     */
    public static final int ivReadStates = 2131362808;
    public static final int ivReadStatesBelow = 2131362809;
    public static final int ivRight = 2131362811;
    public static final int ivSearch = 2131362813;
    public static final int ivSelect = 2131362814;
    public static final int iv_add = 2131362821;
    public static final int iv_arrow_right = 2131362829;
    public static final int iv_audio_play = 2131362831;
    public static final int iv_avatar = 2131362832;
    public static final int iv_back = 2131362833;
    public static final int iv_background = 2131362835;
    public static final int iv_bg_update = 2131362840;
    public static final int iv_black_bg = 2131362842;
    public static final int iv_bottom = 2131362844;
    public static final int iv_check = 2131362847;
    public static final int iv_close = 2131362848;
    public static final int iv_close_page = 2131362849;
    public static final int iv_code = 2131362850;
    public static final int iv_content = 2131362851;
    public static final int iv_convert = 2131362853;
    public static final int iv_coupon = 2131362855;
    public static final int iv_del_content = 2131362856;
    public static final int iv_delete = 2131362857;
    public static final int iv_delete_key = 2131362858;
    public static final int iv_download = 2131362860;
    public static final int iv_edit = 2131362861;
    public static final int iv_edit_delete = 2131362862;
    public static final int iv_emoji_view = 2131362864;
    public static final int iv_empty_content = 2131362866;
    public static final int iv_empty_icon = 2131362867;
    public static final int iv_face_id = 2131362868;
    public static final int iv_face_id_logo = 2131362869;
    public static final int iv_file = 2131362871;
    public static final int iv_first_frame = 2131362874;
    public static final int iv_followed = 2131362876;
    public static final int iv_frame = 2131362880;
    public static final int iv_freshing = 2131362881;
    public static final int iv_g_search = 2131362889;
    public static final int iv_get_contact = 2131362890;
    public static final int iv_google_map_location = 2131362891;
    public static final int iv_head = 2131362894;
    public static final int iv_icon = 2131362897;
    public static final int iv_info = 2131362901;
    public static final int iv_input_error = 2131362902;
    public static final int iv_keyboard = 2131362905;
    public static final int iv_left_icon = 2131362907;
    public static final int iv_loading = 2131362909;
    public static final int iv_location = 2131362910;
    public static final int iv_logo = 2131362911;
    public static final int iv_map_location = 2131362913;
    public static final int iv_mini_app_icon = 2131362914;
    public static final int iv_mobile_contact = 2131362915;
    public static final int iv_more = 2131362916;
    public static final int iv_msisdn_scan = 2131362917;
    public static final int iv_my_qr_code = 2131362918;
    public static final int iv_next_arrow = 2131362919;
    public static final int iv_notification = 2131362920;
    public static final int iv_oa = 2131362921;
    public static final int iv_official_account = 2131362922;
    public static final int iv_open_pocket_money = 2131362923;
    public static final int iv_play = 2131362929;
    public static final int iv_product = 2131362932;
    public static final int iv_profile = 2131362933;
    public static final int iv_progress = 2131362935;
    public static final int iv_promotion = 2131362936;
    public static final int iv_pwd_mode = 2131362938;
    public static final int iv_qr = 2131362939;
    public static final int iv_qrcode_download = 2131362944;
    public static final int iv_qrcode_share = 2131362945;
    public static final int iv_quote_delete = 2131362946;
    public static final int iv_record_container = 2131362948;
    public static final int iv_review = 2131362949;
    public static final int iv_right_icon = 2131362951;
    public static final int iv_right_more_icon = 2131362952;
    public static final int iv_scan = 2131362953;
    public static final int iv_search = 2131362956;
    public static final int iv_search_delete = 2131362957;
    public static final int iv_seek_bar = 2131362959;
    public static final int iv_select_contacts = 2131362961;
    public static final int iv_selected = 2131362962;
    public static final int iv_serrate_bg = 2131362963;
    public static final int iv_setting = 2131362964;
    public static final int iv_share = 2131362965;
    public static final int iv_silent = 2131362966;
    public static final int iv_start_search = 2131362970;
    public static final int iv_turn_right = 2131362983;
    public static final int iv_video = 2131362986;
    /**
     * iv_voice_bg, iv_voice_del, iv_voice_left, iv_voice_pause and iv_voice_send run from
     * 2131362987 to 2131362991 in text order. iv_voice_pause is iv_voice_bg + 3, an offset set by
     * the spelling, not by any playback order.
     */
    public static final int iv_voice_bg = 2131362987;
    public static final int iv_voice_del = 2131362988;
    public static final int iv_voice_left = 2131362989;
    public static final int iv_voice_pause = 2131362990;
    public static final int iv_voice_send = 2131362991;
    public static final int iv_wallet = 2131362992;
    public static final int iv_wave_container = 2131362994;
    /**
     * jumpToEnd (2131362996) is one below jumpToStart (2131362997). The same holds for
     * animateToEnd and animateToStart (2131361953, 2131361954), autoCompleteToEnd and
     * autoCompleteToStart (2131361980, 2131361981) and neverCompleteToEnd and neverCompleteToStart
     * (2131363387, 2131363388), because 'E' sorts before 'S'.
     */
    public static final int jumpToEnd = 2131362996;
    public static final int jumpToStart = 2131362997;
    public static final int labeled = 2131362999;
    /**
     * last_click_time (2131363001) and view_last_click_time (2131364713) are two ids, not one.
     * Where both serve as View.setTag keys, a value stored under one is not returned by getTag
     * under the other.
     */
    public static final int last_click_time = 2131363001;
    public static final int lay = 2131363002;
    public static final int layout = 2131363003;
    public static final int layout_aspect_ratio = 2131363004;
    public static final int layout_bottom = 2131363005;
    public static final int layout_content = 2131363006;
    public static final int layout_fee = 2131363007;
    public static final int layout_method = 2131363008;
    public static final int layout_original = 2131363009;
    public static final int layout_rotate_wheel = 2131363010;
    public static final int layout_scale_wheel = 2131363011;
    public static final int layout_toolbar = 2131363012;
    public static final int layout_toolbar_menu = 2131363013;
    public static final int layout_top = 2131363014;
    public static final int layout_web = 2131363015;
    /**
     * lb_confirm (2131363016), lb_next (2131363020) and lb_submit (2131363024) are spaced four
     * apart, so lb_next = lb_confirm + 4 and lb_submit = lb_next + 4. btn_next (2131362075) and
     * btn_submit (2131362094) are unrelated ids.
     */
    public static final int lb_confirm = 2131363016;
    public static final int lb_next = 2131363020;
    public static final int lb_submit = 2131363024;
    /**
     * left (2131363025), leftToRight (2131363026) and left_to_right (2131363028) are three ids;
     * leftToRight and left_to_right read alike but differ by 2. On the right side, rightToLeft is
     * 2131363658 and right_to_left is 2131363661.
     */
    public static final int left = 2131363025;
    public static final int leftToRight = 2131363026;
    public static final int left_to_right = 2131363028;
    public static final int legacy = 2131363029;
    public static final int life_flag_icon_left = 2131363031;
    public static final int life_flag_icon_right = 2131363032;
    public static final int light = 2131363033;
    /**
     * line is 2131363034, and line1 to line3 follow at 2131363035 to 2131363037, so lineN = line +
     * N for N up to 3; line2 is 2131363036.
     */
    public static final int line = 2131363034;
    public static final int line1 = 2131363035;
    public static final int line2 = 2131363036;
    public static final int line3 = 2131363037;
    /**
     * lineGroupNam2, lineGroupNam3 and lineGroupNam4 (2131363039 to 2131363041) come before
     * lineGroupName (2131363042) because at the differing character the digits 2 to 4 (50 to 52)
     * sort below 'e' (101). lineGroupName is lineGroupNam4 + 1 only by that ordering.
     */
    public static final int lineGroupNam2 = 2131363039;
    public static final int lineGroupNam3 = 2131363040;
    public static final int lineGroupNam4 = 2131363041;
    public static final int lineGroupName = 2131363042;
    public static final int line_bottom = 2131363046;
    public static final int line_middle = 2131363050;
    public static final int line_toolbar = 2131363052;
    public static final int line_top = 2131363053;
    public static final int line_view = 2131363055;
    public static final int linear = 2131363056;
    public static final int linearLayout = 2131363057;
    public static final int linearLayoutBelow = 2131363058;
    public static final int listMode = 2131363062;
    public static final int list_item = 2131363063;
    public static final int listview = 2131363064;
    public static final int llAccountSummary = 2131363065;
    public static final int llCustomerInfo = 2131363071;
    public static final int llItemTitle = 2131363072;
    public static final int llPageNumber = 2131363080;
    public static final int llRootTime = 2131363082;
    public static final int llSearch = 2131363083;
    public static final int llSelectedLayout = 2131363084;
    public static final int llTabContainer = 2131363086;
    public static final int llViewAllGroupMembers = 2131363090;
    public static final int ll_add_friends = 2131363094;
    public static final int ll_add_official_account = 2131363095;
    public static final int ll_amount_container = 2131363098;
    public static final int ll_btn = 2131363104;
    public static final int ll_button = 2131363105;
    public static final int ll_clear = 2131363106;
    public static final int ll_container = 2131363110;
    public static final int ll_content = 2131363111;
    public static final int ll_coupon_container = 2131363113;
    public static final int ll_date = 2131363114;
    public static final int ll_discount_container = 2131363117;
    public static final int ll_display_item = 2131363118;
    public static final int ll_edit = 2131363120;
    public static final int ll_edit_container = 2131363121;
    public static final int ll_empty_view = 2131363122;
    public static final int ll_end = 2131363123;
    public static final int ll_gender = 2131363128;
    public static final int ll_help = 2131363132;
    public static final int ll_history_container = 2131363133;
    public static final int ll_image = 2131363134;
    public static final int ll_input = 2131363136;
    public static final int ll_keybroad = 2131363137;
    public static final int ll_message_container = 2131363141;
    public static final int ll_mobile_contact = 2131363142;
    public static final int ll_more = 2131363143;
    /**
     * ll_more1 (2131363144) is ll_more (2131363143) plus one. The camel-case ll ids such as
     * llSearch (2131363083) and the underscore ll_ ids such as ll_search (2131363168) form two
     * sets, as with iv.
     */
    public static final int ll_more1 = 2131363144;
    public static final int ll_my_qr_code = 2131363145;
    public static final int ll_nick_name = 2131363147;
    public static final int ll_no_transfer_history = 2131363150;
    public static final int ll_official_account = 2131363151;
    public static final int ll_pay_method = 2131363154;
    public static final int ll_pay_method_container = 2131363155;
    public static final int ll_phone = 2131363156;
    public static final int ll_profile = 2131363158;
    public static final int ll_profile_photo = 2131363159;
    public static final int ll_qrCode = 2131363161;
    public static final int ll_quote_container = 2131363163;
    public static final int ll_quote_content = 2131363164;
    public static final int ll_quote_layout = 2131363165;
    public static final int ll_region = 2131363166;
    public static final int ll_scan = 2131363167;
    public static final int ll_search = 2131363168;
    public static final int ll_select = 2131363169;
    public static final int ll_single_article = 2131363171;
    public static final int ll_terms_and_condition = 2131363176;
    public static final int ll_title = 2131363178;
    public static final int ll_top = 2131363179;
    public static final int ll_transaction_card = 2131363183;
    /**
     * The four load_more_ ids, for the complete, end, fail and loading views, take 2131363186 to
     * 2131363189. loading_progress (2131363190) continues the numbers but not the prefix, so a
     * range check from load_more_load_complete_view to load_more_loading_view covers exactly these
     * four.
     */
    public static final int load_more_load_complete_view = 2131363186;
    public static final int load_more_load_end_view = 2131363187;
    public static final int load_more_load_fail_view = 2131363188;
    public static final int load_more_loading_view = 2131363189;
    public static final int loading_progress = 2131363190;
    public static final int loading_text = 2131363191;
    public static final int loading_view_separator = 2131363192;
    /**
     * m3_side_sheet (2131363198) is followed by the garsarex_ block, 2131363199 to 2131363225, and
     * then by main at 2131363226. Here value order departs from name order: names starting with g
     * sit after one starting with m, so a reader looking for garsarex_ ids among the f and h names
     * will not find them there.
     */
    public static final int m3_side_sheet = 2131363198;
    /**
     * The garsarex_ block holds 27 contiguous ids, from garsarex_back_button (2131363199) to
     * garsarex_viewfinder_view (2131363225), so garsarex_back_button + 26 gives the last one.
     * Inside the block, names follow character-code order again: garsarex_base (2131363201) comes
     * before garsarex_base_rating (2131363202).
     */
    public static final int garsarex_back_button = 2131363199;
    public static final int garsarex_barcode_surface = 2131363200;
    public static final int garsarex_base = 2131363201;
    public static final int garsarex_base_rating = 2131363202;
    public static final int garsarex_bottom_btn = 2131363203;
    /**
     * garsarex_btn (2131363204) is distinct from garsarex_bottom_btn (2131363203),
     * garsarex_exit_btn (2131363214), garsarex_left_btn (2131363216), garsarex_retry_btn
     * (2131363220) and garsarex_right_btn (2131363221). left_btn and right_btn are five apart, so
     * one side is not derived from the other by adding one.
     */
    public static final int garsarex_btn = 2131363204;
    public static final int garsarex_camera_closed = 2131363205;
    public static final int garsarex_camera_error = 2131363206;
    /**
     * The garsarex_* ids run parallel to the zxing_* ids further down but have their own values:
     * garsarex_decode is 2131363207 and zxing_decode is 2131364764. A message or view tagged with one
     * set never matches a check against the other.
     */
    public static final int garsarex_decode = 2131363207;
    public static final int garsarex_decode_failed = 2131363208;
    public static final int garsarex_decode_succeeded = 2131363209;
    /**
     * garsarex_downloadCostTime, garsarex_downloadLL, garsarex_downloadSize and
     * garsarex_downloadsizeLL take 2131363210 to 2131363213. The order comes from 'C' (67) < 'L'
     * (76) < 'S' (83) < 's' (115), so downloadSize and downloadsizeLL, which differ in the case of
     * one letter, are adjacent but distinct.
     */
    public static final int garsarex_downloadCostTime = 2131363210;
    public static final int garsarex_downloadLL = 2131363211;
    public static final int garsarex_downloadSize = 2131363212;
    public static final int garsarex_downloadsizeLL = 2131363213;
    public static final int garsarex_exit_btn = 2131363214;
    /**
     * garsarex_homeLoadtime (2131363215) has its own id, between garsarex_exit_btn and
     * garsarex_left_btn in the run. A lookup that writes the name with a capital T in time names
     * no field here and fails to compile.
     */
    public static final int garsarex_homeLoadtime = 2131363215;
    public static final int garsarex_left_btn = 2131363216;
    public static final int garsarex_possible_result_points = 2131363217;
    public static final int garsarex_preview_failed = 2131363218;
    /**
     * garsarex_prewiew_size_ready and zxing_prewiew_size_ready use this spelling. Any reference has
     * to match it exactly, or it will not compile.
     */
    public static final int garsarex_prewiew_size_ready = 2131363219;
    public static final int garsarex_retry_btn = 2131363220;
    public static final int garsarex_right_btn = 2131363221;
    public static final int garsarex_separate_line = 2131363222;
    /**
     * garsarex_startUpTime (2131363223) and garsarex_startupTimeLL (2131363224) again differ by
     * letter case: 'U' (85) sorts before 'u' (117), so the name with UpTime comes first and the LL
     * name is one above it.
     */
    public static final int garsarex_startUpTime = 2131363223;
    public static final int garsarex_startupTimeLL = 2131363224;
    /**
     * garsarex_viewfinder_view, the last of the block at 2131363225, is followed directly by main
     * (2131363226). The block's upper bound is therefore main − 1.
     */
    public static final int garsarex_viewfinder_view = 2131363225;
    public static final int main = 2131363226;
    public static final int male_icon = 2131363227;
    public static final int male_select = 2131363228;
    public static final int male_text = 2131363229;
    public static final int map = 2131363230;
    public static final int map_container = 2131363231;
    public static final int marquee = 2131363232;
    public static final int mask = 2131363233;
    public static final int masked = 2131363234;
    public static final int masking_layer = 2131363235;
    public static final int match_constraint = 2131363236;
    public static final int match_parent = 2131363237;
    /**
     * The material_ ids run from 2131363238 to 2131363257 with no gap.
     * material_clock_period_am_button and material_clock_period_pm_button are adjacent at
     * 2131363243 and 2131363244, with material_clock_period_toggle just after at 2131363245.
     */
    public static final int material_clock_display = 2131363238;
    public static final int material_clock_display_and_toggle = 2131363239;
    public static final int material_clock_face = 2131363240;
    public static final int material_clock_hand = 2131363241;
    public static final int material_clock_level = 2131363242;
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
    public static final int members_manager = 2131363262;
    /**
     * menuItem (2131363263) comes before menu_alert (2131363264) because 'I' (73) < '_' (95). The
     * menu_ ids that follow run to menu_title at 2131363279 without a gap, 16 values from
     * menu_alert on.
     */
    public static final int menuItem = 2131363263;
    public static final int menu_alert = 2131363264;
    public static final int menu_cancel = 2131363265;
    public static final int menu_crop = 2131363266;
    public static final int menu_custom_layout = 2131363267;
    public static final int menu_debug = 2131363268;
    public static final int menu_icon = 2131363269;
    public static final int menu_items = 2131363270;
    public static final int menu_layout = 2131363271;
    public static final int menu_loader = 2131363272;
    public static final int menu_name = 2131363273;
    public static final int menu_performance = 2131363274;
    public static final int menu_rating = 2131363275;
    public static final int menu_reload = 2131363276;
    public static final int menu_setting = 2131363277;
    public static final int menu_text = 2131363278;
    public static final int menu_title = 2131363279;
    /**
     * message (2131363280), messageRootLinearLayout (2131363281), message_container (2131363282)
     * and messages_title (2131363283) follow 'R' (82) < '_' (95) < 's' (115). message_container
     * and messages_title look alike but are separate ids.
     */
    public static final int message = 2131363280;
    public static final int messageRootLinearLayout = 2131363281;
    public static final int message_container = 2131363282;
    public static final int messages_title = 2131363283;
    public static final int microphone = 2131363284;
    public static final int middle = 2131363285;
    public static final int middle_line = 2131363286;
    public static final int mini = 2131363287;
    public static final int mini_app_logo = 2131363288;
    public static final int mini_icon = 2131363289;
    public static final int mini_logo = 2131363290;
    /**
     * The 13 mini_program_ ids run without a gap from 2131363291 to 2131363303, between mini_logo
     * (2131363290) and mini_title (2131363304). mini_app_logo, mini_icon and mini_logo are
     * separate from mini_program_logo (2131363302).
     */
    public static final int mini_program_back_logo = 2131363291;
    public static final int mini_program_bottom_icon = 2131363292;
    public static final int mini_program_center = 2131363293;
    public static final int mini_program_circle = 2131363294;
    public static final int mini_program_content_view = 2131363295;
    public static final int mini_program_desc = 2131363296;
    public static final int mini_program_frame_base = 2131363297;
    public static final int mini_program_icon = 2131363298;
    public static final int mini_program_image = 2131363299;
    public static final int mini_program_label = 2131363300;
    public static final int mini_program_loading_view = 2131363301;
    public static final int mini_program_logo = 2131363302;
    public static final int mini_program_name = 2131363303;
    public static final int mini_title = 2131363304;
    /**
     * mobile_contacts (2131363305) and mobile_contacts_switch (2131363306) show a pattern repeated
     * by scan_qr and scan_qr_switch (2131363777, 2131363778), search_number and
     * search_number_switch (2131363804, 2131363805) and share_by_card and share_by_card_switch
     * (2131363841, 2131363842): each _switch id is its base name plus one.
     */
    public static final int mobile_contacts = 2131363305;
    public static final int mobile_contacts_switch = 2131363306;
    public static final int modal_cancel = 2131363307;
    public static final int modal_confirm = 2131363308;
    public static final int modal_content = 2131363309;
    public static final int modal_edit = 2131363310;
    public static final int modal_title = 2131363311;
    public static final int mode_forever = 2131363312;
    public static final int mode_once = 2131363313;
    public static final int month_grid = 2131363314;
    public static final int month_navigation_bar = 2131363315;
    public static final int month_navigation_fragment_toggle = 2131363316;
    public static final int month_navigation_next = 2131363317;
    public static final int month_navigation_previous = 2131363318;
    public static final int month_title = 2131363319;
    public static final int moreImageView = 2131363321;
    public static final int more_function_container = 2131363322;
    public static final int more_info_layout = 2131363323;
    public static final int motion_base = 2131363324;
    public static final int msgRecyclerView = 2131363326;
    public static final int msg_icon = 2131363327;
    public static final int msg_info_1 = 2131363328;
    public static final int msg_info_2 = 2131363329;
    public static final int msg_title = 2131363330;
    /**
     * The 23 mtrl_ ids fill 2131363331 to 2131363353 without a gap.
     * mtrl_picker_text_input_range_end (2131363350) comes before
     * mtrl_picker_text_input_range_start (2131363351), the same End-before-Start order seen in the
     * other End and Start pairs.
     */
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
    public static final int multiMessageActionContainerLinearLayout = 2131363354;
    public static final int multiply = 2131363355;
    public static final int mute_switch = 2131363356;
    public static final int my_toolbar = 2131363359;
    public static final int nameTextView = 2131363360;
    public static final int name_edit = 2131363361;
    /**
     * navBar, navBarHeader, navBarHome and navBarView take 2131363363 to 2131363366. nav_camera
     * (2131363367) comes after them because 'B' sorts before '_', and navigationbar_title
     * (2131363381) comes after the navigation_ ids because '_' (95) sorts before 'b' (98).
     */
    public static final int navBar = 2131363363;
    public static final int navBarHeader = 2131363364;
    public static final int navBarHome = 2131363365;
    public static final int navBarView = 2131363366;
    public static final int nav_camera = 2131363367;
    public static final int nav_controller_view_tag = 2131363368;
    public static final int nav_host_fragment_container = 2131363369;
    public static final int navigation_bar_item_active_indicator_view = 2131363374;
    public static final int navigation_bar_item_icon_container = 2131363375;
    public static final int navigation_bar_item_icon_view = 2131363376;
    public static final int navigation_bar_item_labels_group = 2131363377;
    public static final int navigation_bar_item_large_label_view = 2131363378;
    public static final int navigation_bar_item_small_label_view = 2131363379;
    public static final int navigation_header_container = 2131363380;
    public static final int navigationbar_title = 2131363381;
    public static final int nest_contact_container = 2131363382;
    public static final int nest_official_container = 2131363383;
    public static final int never = 2131363386;
    public static final int neverCompleteToEnd = 2131363387;
    public static final int neverCompleteToStart = 2131363388;
    public static final int newDoubleL = 2131363389;
    public static final int newRect = 2131363390;
    public static final int newSingleL = 2131363391;
    /**
     * noBottomCorner (2131363394), noLT_RBCorner (2131363395), noLeftCorner (2131363396),
     * noRT_LBCorner (2131363397), noRightCorner (2131363399) and noTopCorner (2131363402) are not
     * evenly spaced. noLT_RBCorner comes before noLeftCorner because 'T' (84) < 'e' (101), and
     * noState (2131363401) sits among the corner names.
     */
    public static final int noBottomCorner = 2131363394;
    public static final int noLT_RBCorner = 2131363395;
    public static final int noLeftCorner = 2131363396;
    public static final int noRT_LBCorner = 2131363397;
    public static final int noRightCorner = 2131363399;
    public static final int noState = 2131363401;
    public static final int noTopCorner = 2131363402;
    public static final int no_friend_container = 2131363403;
    public static final int no_message_container = 2131363404;
    public static final int no_message_icon = 2131363405;
    public static final int no_message_title = 2131363406;
    public static final int no_result_text = 2131363407;
    public static final int nodatabackground = 2131363408;
    public static final int none = 2131363409;
    public static final int noresultconstraint = 2131363410;
    public static final int normal = 2131363411;
    /**
     * north (2131363412), south (2131363864), east (2131362403) and west (2131364741) lie far
     * apart and in no compass order by value. No direction follows from another by an offset, so a
     * mapping has to name each constant.
     */
    public static final int north = 2131363412;
    public static final int notification_background = 2131363415;
    public static final int notification_main_column = 2131363416;
    public static final int notification_main_column_container = 2131363417;
    public static final int notify_switch = 2131363418;
    public static final int notify_switch_icon = 2131363419;
    public static final int notify_switch_label = 2131363420;
    public static final int nsv_description = 2131363422;
    public static final int oa_click_area = 2131363424;
    public static final int oa_icon = 2131363425;
    public static final int oa_name = 2131363426;
    public static final int obtain_permission_tip = 2131363427;
    public static final int off = 2131363428;
    /**
     * official_account through official_title form 13 contiguous ids, 2131363429 to 2131363441.
     * iv_official_account (2131362922), rv_official_account (2131363749) and the online_official_
     * ids (2131363448 to 2131363450) fall outside that range.
     */
    public static final int official_account = 2131363429;
    public static final int official_account_content = 2131363430;
    public static final int official_account_id = 2131363431;
    public static final int official_account_list = 2131363432;
    public static final int official_account_list_container = 2131363433;
    public static final int official_account_list_divider = 2131363434;
    public static final int official_account_name = 2131363435;
    public static final int official_accounts_container = 2131363436;
    public static final int official_accounts_title = 2131363437;
    public static final int official_accounts_title_container = 2131363438;
    public static final int official_more = 2131363439;
    public static final int official_note = 2131363440;
    public static final int official_title = 2131363441;
    /**
     * off (2131363428) comes before old (2131363442) and on (2131363443) because 'f' (102) < 'l'
     * (108). on and off are 15 apart, so a toggle cannot switch between them by adding or
     * subtracting one.
     */
    public static final int old = 2131363442;
    public static final int on = 2131363443;
    public static final int onAttachStateChangeListener = 2131363444;
    public static final int onDateChanged = 2131363445;
    public static final int onLineStatus = 2131363447;
    public static final int online_official_account_list_container = 2131363448;
    public static final int online_official_accounts_title_container = 2131363449;
    public static final int online_official_messages_title = 2131363450;
    /**
     * The 14 open_search_ ids run from 2131363451 to 2131363464 without a gap, so
     * open_search_bar_text_view and open_search_view_toolbar_container bound that prefix exactly.
     */
    public static final int open_search_bar_text_view = 2131363451;
    public static final int open_search_view_background = 2131363452;
    public static final int open_search_view_clear_button = 2131363453;
    public static final int open_search_view_content_container = 2131363454;
    public static final int open_search_view_divider = 2131363455;
    public static final int open_search_view_dummy_toolbar = 2131363456;
    public static final int open_search_view_edit_text = 2131363457;
    public static final int open_search_view_header_container = 2131363458;
    public static final int open_search_view_root = 2131363459;
    public static final int open_search_view_scrim = 2131363460;
    public static final int open_search_view_search_prefix = 2131363461;
    public static final int open_search_view_status_bar_spacer = 2131363462;
    public static final int open_search_view_toolbar = 2131363463;
    public static final int open_search_view_toolbar_container = 2131363464;
    public static final int opened = 2131363465;
    public static final int operation_button = 2131363466;
    public static final int order = 2131363469;
    public static final int order_icon = 2131363470;
    public static final int outline = 2131363478;
    public static final int outward = 2131363479;
    public static final int overshoot = 2131363480;
    public static final int packed = 2131363481;
    /**
     * packet_money_top (2131363482) and the packey_money_ ids (2131363483 to 2131363485) are
     * referenced as spelled. The pocket_money_ ids begin at 2131363546, and a name with one letter
     * changed is either a different field or fails to compile.
     */
    public static final int packet_money_top = 2131363482;
    public static final int packey_money_content = 2131363483;
    public static final int packey_money_name = 2131363484;
    public static final int packey_money_title = 2131363485;
    public static final int page = 2131363486;
    public static final int parallax = 2131363487;
    public static final int parent = 2131363488;
    public static final int parentPanel = 2131363489;
    public static final int parentRelative = 2131363490;
    public static final int parent_matrix = 2131363491;
    public static final int password = 2131363493;
    public static final int password_toggle = 2131363494;
    public static final int path = 2131363495;
    public static final int pathRelative = 2131363496;
    /**
     * payMethodFragment (2131363498) is the second part of
     * action_checkStandFragment_to_payMethodFragment (2131361871). Layout ids with similar words,
     * such as ll_pay_method (2131363154) and rv_payment_method (2131363754), are unrelated
     * numbers.
     */
    public static final int payMethodFragment = 2131363498;
    public static final int pb_loading = 2131363502;
    public static final int pb_progress = 2131363503;
    public static final int percent = 2131363505;
    public static final int performance = 2131363506;
    public static final int permission_allow_button = 2131363507;
    public static final int permission_deny_button = 2131363508;
    public static final int permission_desc = 2131363509;
    public static final int permission_list = 2131363510;
    public static final int permission_mini_app_logo = 2131363511;
    public static final int permission_title = 2131363512;
    /**
     * permissionsFragment (2131363513) is the first part of
     * action_permissionsFragment_to_cameraFragment (2131361884). Its second part, cameraFragment,
     * is also the second part of action_videoPreviewFragment_to_cameraFragment (2131361888), so
     * two action ids lead to one target name.
     */
    public static final int permissionsFragment = 2131363513;
    public static final int phone_number_input = 2131363515;
    public static final int pin = 2131363518;
    public static final int pin_input_keyboard = 2131363519;
    public static final int pin_input_view = 2131363520;
    /**
     * The 18 places_autocomplete_ ids fill 2131363521 to 2131363538 without a gap. play_background
     * (2131363539) continues the numbers under another prefix, so a range test must stop at
     * places_autocomplete_try_again_progress.
     */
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
    public static final int play_background = 2131363539;
    public static final int play_view = 2131363540;
    public static final int pocker_money_sender_des = 2131363541;
    public static final int pocker_money_sender_express = 2131363542;
    public static final int pocket_circle = 2131363543;
    public static final int pocket_close = 2131363544;
    public static final int pocket_container = 2131363545;
    public static final int pocket_money = 2131363546;
    public static final int pocket_money_all_amount = 2131363547;
    public static final int pocket_money_back = 2131363548;
    public static final int pocket_money_bottom_text = 2131363549;
    public static final int pocket_money_container = 2131363550;
    public static final int pocket_money_expire = 2131363551;
    public static final int pocket_money_expire_tip = 2131363552;
    public static final int pocket_money_info = 2131363553;
    public static final int pocket_money_mount = 2131363554;
    public static final int pocket_money_number = 2131363555;
    public static final int pocket_money_sender = 2131363556;
    public static final int pocket_money_sender_icon = 2131363557;
    public static final int pocket_money_sender_top = 2131363558;
    public static final int pocket_money_title = 2131363559;
    public static final int pocket_money_trans_info = 2131363560;
    public static final int pockey_money_bt = 2131363561;
    public static final int point_icon = 2131363562;
    public static final int pop_content = 2131363564;
    public static final int pop_position_view = 2131363565;
    public static final int portraitImageView = 2131363566;
    public static final int portraitRelativeLayout = 2131363567;
    public static final int position = 2131363568;
    public static final int postLayout = 2131363569;
    public static final int pressed = 2131363570;
    public static final int previewView = 2131363571;
    public static final int preview_image = 2131363572;
    public static final int product_card_container = 2131363573;
    public static final int product_info = 2131363574;
    public static final int product_name = 2131363575;
    public static final int product_price = 2131363576;
    /**
     * progressBar (2131363582), progressBar2 (2131363583) and progress_bar (2131363584) are three
     * ids in a row; progress_bar is not a second spelling of progressBar. pb_progress (2131363503)
     * and iv_progress (2131362935) are further separate values.
     */
    public static final int progressBar = 2131363582;
    public static final int progressBar2 = 2131363583;
    public static final int progress_bar = 2131363584;
    public static final int progress_circular = 2131363585;
    public static final int progress_horizontal = 2131363586;
    public static final int promptTextView = 2131363587;
    public static final int quote_image = 2131363588;
    public static final int radio = 2131363589;
    public static final int rating_comment_count = 2131363590;
    public static final int rating_full = 2131363591;
    public static final int rating_layout = 2131363592;
    public static final int rating_mini_app_logo = 2131363593;
    public static final int rating_mini_app_name = 2131363594;
    public static final int rating_name = 2131363595;
    public static final int rating_score_text = 2131363596;
    public static final int rating_scroll = 2131363597;
    /**
     * rating_star_1 to rating_star_5 run from 2131363598 to 2131363602, so star N = 2131363597 + N
     * for N from 1 to 5; star 3 is 2131363600. The base 2131363597 is rating_scroll, and star 5 +
     * 1 is rating_star_view (2131363603), so an index of 0 or 6 lands on those views instead of
     * failing.
     */
    public static final int rating_star_1 = 2131363598;
    public static final int rating_star_2 = 2131363599;
    public static final int rating_star_3 = 2131363600;
    public static final int rating_star_4 = 2131363601;
    public static final int rating_star_5 = 2131363602;
    public static final int rating_star_view = 2131363603;
    public static final int rating_text = 2131363604;
    public static final int rb_channel = 2131363607;
    public static final int rb_channel_reward = 2131363608;
    public static final int rb_channel_wallet = 2131363609;
    public static final int rcl_audio_bg = 2131363615;
    public static final int rcl_forward_container = 2131363617;
    public static final int receiver = 2131363618;
    public static final int recentUseList = 2131363620;
    public static final int recommend_bt = 2131363622;
    public static final int recommend_list = 2131363623;
    public static final int recommend_text_recyclerview = 2131363624;
    public static final int recommend_title = 2131363625;
    public static final int rect = 2131363626;
    public static final int rectangle = 2131363627;
    public static final int rectangles = 2131363628;
    public static final int recv_tip = 2131363629;
    /**
     * recyclerView (2131363630), recycler_view (2131363631) and recyclerview (2131363633) are
     * three separate ids, as are rvRecyclerView (2131363731) and rv_recycler_view (2131363758).
     * The id a lookup needs depends on the exact name given to the view, not on the word.
     */
    public static final int recyclerView = 2131363630;
    public static final int recycler_view = 2131363631;
    public static final int recyclerview = 2131363633;
    /**
     * redDotView (2131363634) and red_dot (2131363635) are adjacent but distinct. tvRedDot
     * (2131364169) and tv_red_dot (2131364526) are another pair of distinct ids with a similar
     * name.
     */
    public static final int redDotView = 2131363634;
    public static final int red_dot = 2131363635;
    public static final int refEditText = 2131363636;
    public static final int refRelativeLayout = 2131363637;
    public static final int refreshLayout = 2131363638;
    public static final int region = 2131363640;
    public static final int region_list = 2131363641;
    public static final int register_time = 2131363646;
    public static final int reject = 2131363647;
    public static final int report_drawn = 2131363651;
    public static final int retryTextView = 2131363653;
    public static final int reverseSawtooth = 2131363654;
    public static final int right = 2131363657;
    public static final int rightToLeft = 2131363658;
    public static final int right_icon = 2131363659;
    public static final int right_side = 2131363660;
    public static final int right_to_left = 2131363661;
    public static final int rlEmotionAdd = 2131363665;
    public static final int rl_address_value = 2131363670;
    public static final int rl_confirm_container = 2131363676;
    public static final int rl_content = 2131363679;
    public static final int rl_coupon = 2131363680;
    public static final int rl_coupon_content_container = 2131363681;
    public static final int rl_delete = 2131363682;
    public static final int rl_fee_usage = 2131363684;
    public static final int rl_input = 2131363689;
    public static final int rl_radio_button_container = 2131363697;
    public static final int root = 2131363704;
    public static final int rootLinearLayout = 2131363708;
    public static final int rootTitle = 2131363711;
    public static final int rotate_scroll_wheel = 2131363712;
    public static final int roundConstraintLayout = 2131363713;
    public static final int roundConstraintLayout2 = 2131363714;
    public static final int roundImageView5 = 2131363717;
    public static final int roundTextView = 2131363719;
    public static final int roundTextView1 = 2131363720;
    public static final int rounded = 2131363722;
    public static final int row_index_key = 2131363723;
    /**
     * rvEmoji (2131363725), rvEmojo (2131363726), rvRecyclerViewEmoji (2131363732) and rv_emoji
     * (2131363742) are four ids. The one-letter difference between rvEmoji and rvEmojo still gives
     * two fields one apart.
     */
    public static final int rvEmoji = 2131363725;
    public static final int rvEmojo = 2131363726;
    public static final int rvReadGroup = 2131363730;
    public static final int rvRecyclerView = 2131363731;
    public static final int rvRecyclerViewEmoji = 2131363732;
    public static final int rvUnreadGroup = 2131363733;
    public static final int rv_add_menu = 2131363734;
    public static final int rv_article = 2131363736;
    public static final int rv_bottom_menu = 2131363738;
    public static final int rv_description = 2131363741;
    public static final int rv_emoji = 2131363742;
    public static final int rv_forward = 2131363743;
    public static final int rv_friend = 2131363744;
    public static final int rv_history = 2131363745;
    public static final int rv_list = 2131363746;
    public static final int rv_menu = 2131363747;
    public static final int rv_new_friend = 2131363748;
    public static final int rv_official_account = 2131363749;
    public static final int rv_pay_method = 2131363753;
    public static final int rv_payment_method = 2131363754;
    public static final int rv_read = 2131363755;
    public static final int rv_recycler_coupon = 2131363757;
    public static final int rv_recycler_view = 2131363758;
    public static final int rv_recycler_view_history = 2131363760;
    public static final int rv_search = 2131363761;
    public static final int rv_sub_menu = 2131363764;
    public static final int rv_unread = 2131363768;
    /**
     * satellite (2131363769), terrain (2131363938), hybrid (2131362601), none (2131363409) and
     * normal (2131363411) are spread across the table, and nothing in their values groups them.
     * Lowercase normal is also distinct from NORMAL (2131361809).
     */
    public static final int satellite = 2131363769;
    public static final int save = 2131363770;
    public static final int save_non_transition_alpha = 2131363771;
    public static final int save_overlay_view = 2131363772;
    public static final int sawtooth = 2131363773;
    public static final int scale = 2131363774;
    public static final int scale_scroll_wheel = 2131363775;
    public static final int scan_qr = 2131363777;
    public static final int scan_qr_switch = 2131363778;
    public static final int scope_name = 2131363780;
    public static final int scope_setting_list = 2131363781;
    public static final int scope_switch = 2131363782;
    public static final int screen = 2131363783;
    /**
     * scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollable take 2131363785 to
     * 2131363788. scrollable comes last because 'a' (97) sorts after 'I' (73) and 'V' (86), which
     * places it one above scrollView.
     */
    public static final int scrollIndicatorDown = 2131363785;
    public static final int scrollIndicatorUp = 2131363786;
    public static final int scrollView = 2131363787;
    public static final int scrollable = 2131363788;
    public static final int sdv_icon = 2131363789;
    /**
     * The 23 search ids from search (2131363790) to search_voice_btn (2131363812) are contiguous.
     * searchback (2131363813) and searchfind (2131363814) follow because '_' (95) sorts before 'b'
     * (98), so they fall outside any range test that stops at search_voice_btn.
     */
    public static final int search = 2131363790;
    public static final int search_back = 2131363791;
    public static final int search_badge = 2131363792;
    public static final int search_bar = 2131363793;
    public static final int search_button = 2131363794;
    public static final int search_cancel = 2131363795;
    public static final int search_close_btn = 2131363796;
    public static final int search_contacts = 2131363797;
    public static final int search_container = 2131363798;
    public static final int search_content = 2131363799;
    public static final int search_edit_frame = 2131363800;
    public static final int search_go_btn = 2131363801;
    public static final int search_icon = 2131363802;
    public static final int search_mag_icon = 2131363803;
    public static final int search_number = 2131363804;
    public static final int search_number_switch = 2131363805;
    public static final int search_plate = 2131363806;
    public static final int search_res_list = 2131363807;
    public static final int search_res_title = 2131363808;
    public static final int search_result = 2131363809;
    public static final int search_src_text = 2131363810;
    public static final int search_title = 2131363811;
    public static final int search_voice_btn = 2131363812;
    public static final int searchback = 2131363813;
    public static final int searchfind = 2131363814;
    public static final int select = 2131363815;
    public static final int selectRecyclerView = 2131363819;
    public static final int select_all_btn = 2131363820;
    public static final int select_all_layout = 2131363821;
    public static final int select_container = 2131363822;
    public static final int select_dialog_listview = 2131363823;
    public static final int select_folder_layout = 2131363824;
    public static final int selected = 2131363825;
    public static final int selection_type = 2131363826;
    /**
     * sendButton (2131363830), send_pocket_money_bt (2131363831), send_tip (2131363832) and sender
     * (2131363833) follow 'B' < '_' < 'e'. sendButton and btn_send (2131362090) are separate ids.
     */
    public static final int sendButton = 2131363830;
    public static final int send_pocket_money_bt = 2131363831;
    public static final int send_tip = 2131363832;
    public static final int sender = 2131363833;
    public static final int setting_header_tip = 2131363835;
    public static final int setting_layout = 2131363836;
    public static final int setting_menu_name = 2131363838;
    public static final int sfv_camera = 2131363839;
    public static final int share_by_card = 2131363841;
    public static final int share_by_card_switch = 2131363842;
    public static final int share_container = 2131363843;
    public static final int sharedValueSet = 2131363844;
    public static final int sharedValueUnset = 2131363845;
    public static final int shortcut = 2131363847;
    public static final int showCustom = 2131363848;
    public static final int showHome = 2131363849;
    public static final int showTitle = 2131363850;
    public static final int sideBar = 2131363851;
    public static final int sin = 2131363852;
    public static final int singleReceiptImageView = 2131363853;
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
    public static final int split_line = 2131363871;
    public static final int split_line_edit = 2131363872;
    public static final int split_view = 2131363873;
    public static final int spread = 2131363874;
    public static final int spread_inside = 2131363875;
    public static final int spring = 2131363876;
    public static final int square = 2131363877;
    public static final int src_atop = 2131363878;
    public static final int src_in = 2131363879;
    public static final int src_over = 2131363880;
    /**
     * srl_classics_arrow to srl_classics_update run from 2131363881 to 2131363885, and srl_tag
     * sits at 2131363887, two past the last of them. A range over the classics ids therefore
     * excludes srl_tag.
     */
    public static final int srl_classics_arrow = 2131363881;
    public static final int srl_classics_center = 2131363882;
    public static final int srl_classics_progress = 2131363883;
    public static final int srl_classics_title = 2131363884;
    public static final int srl_classics_update = 2131363885;
    public static final int srl_tag = 2131363887;
    public static final int standard = 2131363888;
    /**
     * start (2131363889), startHorizontal (2131363891), startToEnd (2131363892), startVertical
     * (2131363893) and start_sys (2131363895) are not evenly spaced. startToEnd and endToStart
     * (2131362433) are unrelated values.
     */
    public static final int start = 2131363889;
    public static final int startHorizontal = 2131363891;
    public static final int startToEnd = 2131363892;
    public static final int startVertical = 2131363893;
    public static final int start_sys = 2131363895;
    /**
     * state_aspect_ratio, state_rotate and state_scale (2131363896 to 2131363898) and the
     * image_view_state_ ids with the same endings (2131362649 to 2131362651) keep the same
     * internal order. Each of the first three is its image_view_state_ counterpart + 1247.
     */
    public static final int state_aspect_ratio = 2131363896;
    public static final int state_rotate = 2131363897;
    public static final int state_scale = 2131363898;
    public static final int staticLayout = 2131363899;
    public static final int staticPostLayout = 2131363900;
    /**
     * statusBarView (2131363901), status_bar (2131363903) and viewStatusBar (2131364707) are three
     * ids. statusImageView (2131363902) sits between the first two because 'I' (73) < '_' (95).
     */
    public static final int statusBarView = 2131363901;
    public static final int statusImageView = 2131363902;
    public static final int status_bar = 2131363903;
    public static final int status_bar_latest_event_content = 2131363904;
    public static final int stop = 2131363905;
    public static final int stretch = 2131363906;
    public static final int sub_article = 2131363908;
    public static final int sub_menu_back_arrow = 2131363909;
    public static final int sub_menu_title = 2131363910;
    public static final int submenuarrow = 2131363911;
    public static final int submit_area = 2131363913;
    public static final int submit_rating_button = 2131363914;
    public static final int sv_content = 2131363917;
    public static final int swipeRefreshLayout = 2131363918;
    public static final int swipe_refresh = 2131363919;
    public static final int switch_version = 2131363920;
    public static final int tabContainer = 2131363921;
    public static final int tabLayout = 2131363922;
    public static final int tabMode = 2131363923;
    /**
     * The 13 tag_ ids run from 2131363924 to 2131363936 without a gap. As View.setTag keys each
     * keeps its own slot, so a value stored under tag_accessibility_heading is not returned for
     * tag_accessibility_pane_title even though the two are one apart.
     */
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
    public static final int text = 2131363940;
    public static final int text2 = 2131363941;
    public static final int textMessageLayout = 2131363943;
    public static final int textSpacerNoButtons = 2131363944;
    public static final int textSpacerNoTitle = 2131363945;
    /**
     * textView is 2131363948, and textView2, textView3, textView5 and textView7 are 2131363949,
     * 2131363950, 2131363952 and 2131363954. For each of these, textViewN = textView + N − 1.
     * imageView uses a different offset, so the two families cannot share one formula.
     */
    public static final int textView = 2131363948;
    public static final int textView2 = 2131363949;
    public static final int textView3 = 2131363950;
    public static final int textView5 = 2131363952;
    public static final int textView7 = 2131363954;
    public static final int textWatcher = 2131363955;
    public static final int text_content = 2131363956;
    public static final int text_dialog_title = 2131363957;
    /**
     * text_input_end_icon, text_input_error_icon and text_input_start_icon (2131363958 to
     * 2131363960) form one set, and textinput_counter to textinput_suffix_text (2131363964 to
     * 2131363969) another. The text_view_ ids (2131363961 to 2131363963) fall between them because
     * '_' (95) < 'i' (105).
     */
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
    public static final int timeBelow = 2131363973;
    public static final int timeDay = 2131363974;
    public static final int timeTextView = 2131363975;
    public static final int tipTextView = 2131363976;
    /**
     * title (2131363982), titleBar (2131363985) and title_bar (2131363987) are separate.
     * titleDividerNoCustom (2131363986) sorts between the last two because 'B' (66) < 'D' (68) <
     * '_' (95).
     */
    public static final int title = 2131363982;
    public static final int titleBar = 2131363985;
    public static final int titleDividerNoCustom = 2131363986;
    public static final int title_bar = 2131363987;
    public static final int title_layout = 2131363988;
    public static final int title_template = 2131363989;
    public static final int toastContent = 2131363991;
    public static final int toastImage = 2131363992;
    public static final int toastText = 2131363993;
    public static final int toast_message = 2131363994;
    /**
     * toolbar through toolbar_title form eight contiguous ids, 2131363997 to 2131364004.
     * base_toolbar, my_toolbar, layout_toolbar and line_toolbar are elsewhere and outside that
     * range.
     */
    public static final int toolbar = 2131363997;
    public static final int toolbar_btn = 2131363998;
    public static final int toolbar_close = 2131363999;
    public static final int toolbar_close_click = 2131364000;
    public static final int toolbar_line = 2131364001;
    public static final int toolbar_menu = 2131364002;
    public static final int toolbar_menu_cancel = 2131364003;
    public static final int toolbar_title = 2131364004;
    public static final int top = 2131364005;
    public static final int topPanel = 2131364007;
    public static final int top_layout = 2131364009;
    public static final int top_line = 2131364010;
    public static final int top_recommend_container = 2131364011;
    public static final int top_to_bottom = 2131364012;
    public static final int touch_outside = 2131364015;
    public static final int transferRoot = 2131364027;
    public static final int transfer_to_merchant = 2131364029;
    public static final int transition_clip = 2131364032;
    public static final int transition_current_scene = 2131364033;
    public static final int transition_image_transform = 2131364034;
    public static final int transition_layout_save = 2131364035;
    public static final int transition_pause_alpha = 2131364036;
    public static final int transition_position = 2131364037;
    public static final int transition_scene_layoutid_cache = 2131364038;
    public static final int transition_transform = 2131364039;
    public static final int triangle = 2131364040;
    /**
     * The camel-case tv ids here and the underscore tv_ ids below are two separate sets: tvAmount
     * is 2131364049 while tv_amount is 2131364248, and tvTitle is 2131364187 while tv_title is
     * 2131364592.
     */
    public static final int tvAccountSummary = 2131364043;
    public static final int tvAmount = 2131364049;
    public static final int tvAppName = 2131364051;
    public static final int tvBless = 2131364064;
    public static final int tvBottomSubTitle = 2131364068;
    public static final int tvContent = 2131364070;
    public static final int tvCurrency = 2131364075;
    public static final int tvDetail = 2131364083;
    public static final int tvDetailsTitle = 2131364084;
    public static final int tvDot1 = 2131364085;
    public static final int tvDot2 = 2131364086;
    public static final int tvDot3 = 2131364087;
    public static final int tvEditGroupName = 2131364090;
    public static final int tvEdited = 2131364092;
    public static final int tvEditedBlow = 2131364093;
    public static final int tvError = 2131364096;
    public static final int tvExitGroupChat = 2131364102;
    public static final int tvFoot = 2131364110;
    public static final int tvFunctionName = 2131364112;
    public static final int tvKey = 2131364127;
    public static final int tvLeft = 2131364131;
    public static final int tvName = 2131364150;
    public static final int tvNote = 2131364155;
    public static final int tvNoteContent = 2131364156;
    public static final int tvNum = 2131364157;
    public static final int tvRedDot = 2131364169;
    public static final int tvRight = 2131364174;
    public static final int tvRole = 2131364177;
    public static final int tvTextCustomerInfo = 2131364185;
    /**
     * tvTitle (2131364187) is followed by tvTitle1 to tvTitle9 at 2131364188 to 2131364196, so
     * tvTitleN = tvTitle + N for N from 1 to 9; tvTitle9 is 2131364196. tv_title, at 2131364592,
     * is a separate id.
     */
    public static final int tvTitle = 2131364187;
    public static final int tvTitle1 = 2131364188;
    public static final int tvTitle2 = 2131364189;
    public static final int tvTitle3 = 2131364190;
    public static final int tvTitle4 = 2131364191;
    public static final int tvTitle5 = 2131364192;
    public static final int tvTitle6 = 2131364193;
    public static final int tvTitle7 = 2131364194;
    public static final int tvTitle8 = 2131364195;
    public static final int tvTitle9 = 2131364196;
    public static final int tvTransferState = 2131364209;
    public static final int tvTransferSubTitle = 2131364210;
    public static final int tvTransferTitle = 2131364211;
    public static final int tvUnit = 2131364217;
    public static final int tvValue = 2131364221;
    /**
     * tv_0 to tv_5 run from 2131364231 to 2131364236, so tv_N = tv_0 + N for N up to 5. tv_accept
     * (2131364237) follows tv_5 directly, so tv_0 + 6 lands on tv_accept.
     */
    public static final int tv_0 = 2131364231;
    public static final int tv_1 = 2131364232;
    public static final int tv_2 = 2131364233;
    public static final int tv_3 = 2131364234;
    public static final int tv_4 = 2131364235;
    public static final int tv_5 = 2131364236;
    public static final int tv_accept = 2131364237;
    public static final int tv_add_notes = 2131364240;
    public static final int tv_add_notes_show = 2131364241;
    public static final int tv_added = 2131364243;
    public static final int tv_address = 2131364244;
    public static final int tv_alias = 2131364246;
    public static final int tv_amount = 2131364248;
    public static final int tv_amount_title = 2131364250;
    public static final int tv_amount_unit = 2131364251;
    public static final int tv_app_name = 2131364254;
    public static final int tv_area_code = 2131364257;
    public static final int tv_balance = 2131364258;
    public static final int tv_balance_amount = 2131364259;
    public static final int tv_base_title = 2131364263;
    public static final int tv_biometric_payment = 2131364265;
    public static final int tv_blank = 2131364266;
    public static final int tv_bottom = 2131364269;
    public static final int tv_cancel = 2131364271;
    public static final int tv_chat = 2131364274;
    public static final int tv_choose_album = 2131364275;
    public static final int tv_claimed_time = 2131364276;
    public static final int tv_code = 2131364280;
    public static final int tv_company = 2131364283;
    public static final int tv_confirm = 2131364284;
    public static final int tv_contact = 2131364285;
    public static final int tv_contact_card = 2131364286;
    public static final int tv_contact_info = 2131364287;
    public static final int tv_content = 2131364288;
    public static final int tv_content_dot = 2131364289;
    public static final int tv_copy = 2131364291;
    public static final int tv_coupon = 2131364295;
    public static final int tv_coupon_id = 2131364296;
    public static final int tv_coupon_id_value = 2131364297;
    public static final int tv_coupon_name = 2131364298;
    public static final int tv_coupon_use_time = 2131364300;
    public static final int tv_coupon_value = 2131364301;
    public static final int tv_currency = 2131364302;
    public static final int tv_currency_pre = 2131364303;
    public static final int tv_degit_content = 2131364309;
    public static final int tv_delete = 2131364310;
    public static final int tv_delete_for_everyone = 2131364311;
    public static final int tv_delete_for_me = 2131364312;
    public static final int tv_detail = 2131364317;
    public static final int tv_detail_key = 2131364318;
    public static final int tv_detail_value = 2131364319;
    public static final int tv_discount_amount = 2131364321;
    public static final int tv_discount_type = 2131364322;
    public static final int tv_discount_type_value = 2131364323;
    public static final int tv_display_item = 2131364324;
    public static final int tv_duration = 2131364328;
    public static final int tv_edit = 2131364329;
    public static final int tv_edit_content = 2131364330;
    public static final int tv_emoji = 2131364332;
    public static final int tv_empty_tips = 2131364333;
    public static final int tv_enter_pin = 2131364337;
    public static final int tv_error = 2131364338;
    public static final int tv_error_message = 2131364339;
    public static final int tv_error_tip = 2131364340;
    public static final int tv_expire_time = 2131364342;
    public static final int tv_fee_currency = 2131364346;
    public static final int tv_fee_key = 2131364347;
    public static final int tv_fee_value = 2131364348;
    public static final int tv_file_link = 2131364352;
    public static final int tv_file_name = 2131364353;
    public static final int tv_file_size = 2131364354;
    public static final int tv_fingerprint_login = 2131364356;
    public static final int tv_finish = 2131364357;
    public static final int tv_first = 2131364358;
    public static final int tv_first_view = 2131364359;
    public static final int tv_follow = 2131364361;
    public static final int tv_followed = 2131364362;
    public static final int tv_forget_pin = 2131364366;
    public static final int tv_forward_title = 2131364369;
    public static final int tv_friend_apply = 2131364370;
    public static final int tv_function = 2131364375;
    public static final int tv_hello_text = 2131364377;
    public static final int tv_help = 2131364378;
    public static final int tv_history_content = 2131364381;
    public static final int tv_hold_speak = 2131364382;
    public static final int tv_info = 2131364413;
    public static final int tv_info_content = 2131364414;
    public static final int tv_info_msisdn = 2131364415;
    public static final int tv_info_title = 2131364416;
    public static final int tv_input = 2131364419;
    /**
     * tv_input_0 to tv_input_9 run from 2131364420 to 2131364429, so digit d maps to tv_input_0 +
     * d; tv_input_7 is 2131364427. With single-digit suffixes, text order and numeric order agree,
     * unlike the accessibility_custom_action_ ids.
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
     * tv_input_back (2131364430) and tv_input_forget (2131364431) follow tv_input_9 directly, so
     * tv_input_0 + 10 gives tv_input_back, and a digit mapping has to keep d between 0 and 9.
     * tv_input itself, at 2131364419, is tv_input_0 − 1.
     */
    public static final int tv_input_back = 2131364430;
    public static final int tv_input_forget = 2131364431;
    public static final int tv_intro = 2131364432;
    public static final int tv_key = 2131364436;
    public static final int tv_lat_lng = 2131364440;
    public static final int tv_lat_lng_value = 2131364441;
    public static final int tv_lati_long_value = 2131364442;
    public static final int tv_left = 2131364443;
    public static final int tv_left_button = 2131364444;
    public static final int tv_length = 2131364445;
    public static final int tv_life_search_cancel = 2131364446;
    public static final int tv_like = 2131364447;
    public static final int tv_link = 2131364448;
    public static final int tv_loading = 2131364449;
    public static final int tv_location_address = 2131364450;
    public static final int tv_luckiest = 2131364453;
    public static final int tv_menu_title = 2131364455;
    public static final int tv_message = 2131364456;
    public static final int tv_method_key = 2131364457;
    public static final int tv_method_value = 2131364458;
    public static final int tv_mini_app_des = 2131364459;
    public static final int tv_mini_app_name = 2131364460;
    public static final int tv_mini_app_rating = 2131364461;
    public static final int tv_money = 2131364462;
    public static final int tv_name = 2131364465;
    public static final int tv_navigation = 2131364466;
    public static final int tv_new_versions = 2131364467;
    public static final int tv_note = 2131364469;
    public static final int tv_number = 2131364471;
    public static final int tv_ok_content = 2131364472;
    public static final int tv_org_name = 2131364475;
    public static final int tv_original_currency = 2131364476;
    public static final int tv_original_key = 2131364477;
    public static final int tv_original_value = 2131364478;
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
    public static final int tv_permission = 2131364497;
    public static final int tv_phone_number = 2131364501;
    public static final int tv_phone_number_content = 2131364502;
    public static final int tv_picture = 2131364505;
    public static final int tv_played_time = 2131364507;
    public static final int tv_pocket_from = 2131364508;
    public static final int tv_product_info = 2131364510;
    public static final int tv_profile = 2131364511;
    public static final int tv_prompt = 2131364513;
    public static final int tv_quote_content = 2131364516;
    public static final int tv_quote_image = 2131364517;
    public static final int tv_quote_sender_name = 2131364518;
    /**
     * tv_read_status and tv_read_title (2131364519, 2131364520) and tv_unread_status and
     * tv_unread_title (2131364618, 2131364619) are two adjacent pairs 99 apart. rvReadGroup
     * (2131363730) and rvUnreadGroup (2131363733) are three apart.
     */
    public static final int tv_read_status = 2131364519;
    public static final int tv_read_title = 2131364520;
    public static final int tv_recent = 2131364524;
    public static final int tv_record_time = 2131364525;
    public static final int tv_red_dot = 2131364526;
    public static final int tv_region = 2131364527;
    public static final int tv_region_content = 2131364528;
    public static final int tv_remain = 2131364530;
    public static final int tv_retrieve_code = 2131364533;
    public static final int tv_revoke = 2131364534;
    public static final int tv_right = 2131364535;
    public static final int tv_right_button = 2131364536;
    public static final int tv_safe_input = 2131364537;
    public static final int tv_second = 2131364542;
    public static final int tv_second_view = 2131364543;
    public static final int tv_select = 2131364549;
    public static final int tv_send = 2131364550;
    public static final int tv_send_link = 2131364551;
    public static final int tv_send_text = 2131364552;
    public static final int tv_send_time = 2131364553;
    public static final int tv_sender_name = 2131364554;
    public static final int tv_sender_voice_time = 2131364555;
    public static final int tv_service = 2131364556;
    public static final int tv_shamo_return_tips = 2131364558;
    public static final int tv_share = 2131364559;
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
    public static final int tv_title_content = 2131364594;
    public static final int tv_title_top = 2131364596;
    public static final int tv_toast_message = 2131364598;
    public static final int tv_total_time = 2131364606;
    public static final int tv_transfer_to = 2131364614;
    public static final int tv_try_again = 2131364615;
    public static final int tv_unit = 2131364616;
    public static final int tv_unread_status = 2131364618;
    public static final int tv_unread_title = 2131364619;
    public static final int tv_url = 2131364621;
    public static final int tv_use_hint = 2131364622;
    public static final int tv_use_ruler = 2131364623;
    public static final int tv_valid_until = 2131364625;
    public static final int tv_value = 2131364626;
    public static final int tv_value_unit = 2131364629;
    public static final int tv_verify_method = 2131364632;
    public static final int tv_version = 2131364633;
    public static final int tv_video_time = 2131364634;
    /**
     * tv_vioce_time (2131364635), tv_video_time (2131364634) and tv_sender_voice_time (2131364555)
     * are three ids. tv_video_time sorts first because 'd' (100) < 'o' (111) at the fourth
     * character after tv_.
     */
    public static final int tv_vioce_time = 2131364635;
    public static final int tv_wish = 2131364640;
    public static final int tv_wrong_msg = 2131364643;
    public static final int tv_zero_content = 2131364645;
    public static final int tvshowmessage = 2131364647;
    public static final int ucrop = 2131364649;
    public static final int ucrop_frame = 2131364650;
    public static final int ucrop_photobox = 2131364651;
    public static final int unchecked = 2131364652;
    public static final int underline = 2131364653;
    public static final int uniform = 2131364654;
    public static final int unlabeled = 2131364655;
    public static final int unreadCountTextView = 2131364656;
    public static final int up = 2131364657;
    public static final int update_time = 2131364658;
    public static final int useLogo = 2131364660;
    public static final int user_gender = 2131364661;
    public static final int user_icon = 2131364662;
    public static final int user_name = 2131364663;
    public static final int user_phone = 2131364664;
    public static final int user_qrCode = 2131364665;
    public static final int user_region = 2131364666;
    /**
     * utvBottomIconView, utvLeftIconView, utvRightIconView and utvTopIconView run from 2131364667
     * to 2131364670 in text order: Bottom, Left, Right, Top. That is not a clockwise or any other
     * geometric order.
     */
    public static final int utvBottomIconView = 2131364667;
    public static final int utvLeftIconView = 2131364668;
    public static final int utvRightIconView = 2131364669;
    public static final int utvTopIconView = 2131364670;
    /**
     * v0 to v5 run from 2131364671 to 2131364676, so vN = v0 + N for N up to 5.
     */
    public static final int v0 = 2131364671;
    public static final int v1 = 2131364672;
    public static final int v2 = 2131364673;
    public static final int v3 = 2131364674;
    public static final int v4 = 2131364675;
    public static final int v5 = 2131364676;
    public static final int verification_code_line = 2131364681;
    public static final int vertical_only = 2131364684;
    public static final int videoPreviewFragment = 2131364685;
    public static final int video_back = 2131364686;
    public static final int video_close = 2131364687;
    public static final int video_fullscreen = 2131364688;
    public static final int video_layout = 2131364689;
    public static final int video_view = 2131364690;
    /**
     * view (2131364691), view2 (2131364693), view3, view4 (2131364695), view41 (2131364696), view5
     * (2131364697) and view6 (2131364698). view41 sorts as text between view4 and view5, so view5
     * is view4 + 2 and an offset formula from view2 breaks after view4.
     */
    public static final int view = 2131364691;
    public static final int view2 = 2131364693;
    public static final int view3 = 2131364694;
    public static final int view4 = 2131364695;
    public static final int view41 = 2131364696;
    public static final int view5 = 2131364697;
    public static final int view6 = 2131364698;
    public static final int viewAllGroupMembers = 2131364700;
    public static final int viewGap = 2131364701;
    public static final int viewGap1 = 2131364702;
    public static final int viewGap3 = 2131364703;
    public static final int viewPager2 = 2131364706;
    public static final int viewStatusBar = 2131364707;
    public static final int view_account = 2131364708;
    public static final int view_bottom = 2131364710;
    public static final int view_capture_rect = 2131364711;
    public static final int view_divider = 2131364712;
    public static final int view_last_click_time = 2131364713;
    public static final int view_line = 2131364714;
    public static final int view_offset_helper = 2131364717;
    public static final int view_overlay = 2131364718;
    public static final int view_searching = 2131364721;
    public static final int view_top = 2131364722;
    public static final int view_transition = 2131364723;
    /**
     * The four view_tree_ ids run from 2131364724 to 2131364727 in text order: lifecycle owner,
     * back-pressed dispatcher owner, saved-state registry owner, view-model store owner.
     */
    public static final int view_tree_lifecycle_owner = 2131364724;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364725;
    public static final int view_tree_saved_state_registry_owner = 2131364726;
    public static final int view_tree_view_model_store_owner = 2131364727;
    public static final int view_triangle = 2131364728;
    public static final int view_triangle_left = 2131364729;
    public static final int view_triangle_right = 2131364730;
    public static final int viewpager = 2131364731;
    public static final int virtualKeyboardView = 2131364732;
    public static final int visible = 2131364733;
    public static final int visible_removing_fragment_view_tag = 2131364734;
    public static final int vpEmotioin = 2131364735;
    public static final int vv_video = 2131364737;
    public static final int vv_voice_reord = 2131364738;
    public static final int webview = 2131364739;
    public static final int welcome_view = 2131364740;
    public static final int west = 2131364741;
    /**
     * wheelDay (2131364742), wheelMonth (2131364743) and wheelyear (2131364744) are consecutive.
     * The lowercase y sorts as 121, after 'M' (77), so the run keeps day, month, year order, and a
     * reference must use the lowercase y.
     */
    public static final int wheelDay = 2131364742;
    public static final int wheelMonth = 2131364743;
    public static final int wheelyear = 2131364744;
    public static final int wide = 2131364745;
    public static final int width_bias = 2131364746;
    public static final int withText = 2131364747;
    public static final int with_icon = 2131364748;
    public static final int withinBounds = 2131364749;
    /**
     * wrap (2131364750), wrap_content (2131364751) and wrap_content_constrained (2131364752) are
     * consecutive. match_constraint (2131363236) and match_parent (2131363237) are another
     * adjacent pair, far below.
     */
    public static final int wrap = 2131364750;
    public static final int wrap_content = 2131364751;
    public static final int wrap_content_constrained = 2131364752;
    public static final int wrapper_controls = 2131364753;
    public static final int wrapper_reset_rotate = 2131364754;
    public static final int wrapper_rotate_by_angle = 2131364755;
    public static final int wrapper_states = 2131364756;
    public static final int x_left = 2131364757;
    public static final int x_right = 2131364758;
    /**
     * The zxing_ ids start at zxing_back_button (2131364759), directly after x_right (2131364758),
     * so the run's lower bound is x_right + 1. zxing_barcode_scanner (2131364760) and
     * zxing_status_view appear only under the zxing_ prefix.
     */
    public static final int zxing_back_button = 2131364759;
    public static final int zxing_barcode_scanner = 2131364760;
    public static final int zxing_barcode_surface = 2131364761;
    public static final int zxing_camera_closed = 2131364762;
    public static final int zxing_camera_error = 2131364763;
    /**
     * The zxing_* ids form one consecutive run, from 2131364759 to 2131364771. They are still
     * distinct from the garsarex_* ids of the same suffix.
     */
    public static final int zxing_decode = 2131364764;
    /**
     * zxing_decode_failed (2131364765) and zxing_decode_succeeded (2131364766) sit just above
     * zxing_decode. As distinct constants they can be separate case labels in one switch on an
     * int, where two names sharing a value could not.
     */
    public static final int zxing_decode_failed = 2131364765;
    public static final int zxing_decode_succeeded = 2131364766;
    public static final int zxing_possible_result_points = 2131364767;
    public static final int zxing_preview_failed = 2131364768;
    public static final int zxing_prewiew_size_ready = 2131364769;
    public static final int zxing_status_view = 2131364770;
    /**
     * zxing_viewfinder_view, at 2131364771, closes the listing and the zxing_ run.
     * garsarex_viewfinder_view (2131363225) carries the same ending under the other prefix.
     */
    public static final int zxing_viewfinder_view = 2131364771;

    /**
     * This private constructor is the class's only constructor, so no code outside the class can
     * create an instance, and because the class is final no subclass can call it. All access goes
     * through static field reads.
     */
    private R$id() {}
}
