/*
 * Groups the app's integer resource ids into nested holder classes, one for strings and one for
 * colors, so callers write AppResources.string.name or AppResources.color.name. There is no state
 * and no behaviour beyond the constants. Every id is a static final int with a literal
 * initializer, so the Java compiler copies its value into each class that reads it. After changing
 * a number here, every class that uses it must be recompiled, or it keeps the old value.
 */
package com.belrebex;

/**
 * Resource ids of the app, e.g. color, string..etc
 */
public final class AppResources {
    /**
     * The private constructor together with final keeps this a pure namespace that can be neither
     * instantiated nor subclassed; both nested classes repeat the same pattern.
     */
    private AppResources() {
    }

    /**
     * String ids. Several names here differ only by a trailing underscore or s yet carry different
     * numbers, so a one-character slip silently picks another entry without any compile error.
     */
    public static final class string {
        private string() {
        }

        public static final int none_group_admin = 2132020169;
        public static final int modified_group_name_to = 2132019957;
        public static final int you_modified_group_name_to = 2132021472;
        public static final int service_fail_retry = 2132020847;
        public static final int process_timeout_retry = 2132020533;
        public static final int param_error = 2132020306;
        public static final int you_are_joined_to_group_by = 2132021453;
        public static final int be_joined_to_group_by = 2132017903;
        public static final int are_joined_to_group_by = 2132017680;
        /**
         * you_become_group_lord and you_become_group_owner further down are distinct constants
         * with distinct values; neither is an alias of the other.
         */
        public static final int you_become_group_lord = 2132021457;
        public static final int become_group_lord = 2132017904;
        public static final int none_permission_to_add = 2132020171;
        public static final int isnot_group_member_to_operate = 2132019378;
        public static final int not_sender = 2132020194;
        public static final int msg_error = 2132019974;
        public static final int cannot_find_new_msg = 2132018005;
        public static final int not_in_list = 2132020188;
        public static final int not_in_unread_list = 2132020189;
        public static final int server_error = 2132020844;
        public static final int operate_fail = 2132020256;
        public static final int operate_fail_retry = 2132020257;
        public static final int group_not_exist = 2132019167;
        public static final int none_permission = 2132020170;
        public static final int withdraw_timeout = 2132021432;
        public static final int out_of_withdraw_time = 2132020288;
        public static final int msg_withdraw_by_you = 2132019977;
        public static final int msg_withdraw_by = 2132019976;
        public static final int other_msg_withdraw_by_you = 2132020283;
        public static final int other_msg_withdraw_by = 2132020282;
        public static final int your_msg_withdraw_by = 2132021484;
        public static final int join_group_by_shared_qr_coide = 2132019384;
        /**
         * isnot_group_member_to_reoperate is its own entry with its own id, separate from
         * isnot_group_member_to_operate above.
         */
        public static final int isnot_group_member_to_reoperate = 2132019379;
        public static final int cannot_find_group = 2132018002;
        public static final int isnot_group_creator_to_operate = 2132019377;
        public static final int created_group = 2132018370;
        public static final int you_created_group = 2132021462;
        public static final int you_are_already_member = 2132021452;
        public static final int the_one_are_already_member = 2132021073;
        public static final int file_not_exist = 2132019041;
        public static final int none_record = 2132020172;
        /**
         * one_invite_other_ and one_invite_other a few lines below are separate entries with
         * different ids; the trailing underscore is the only difference between the names.
         */
        public static final int one_invite_other_ = 2132020242;
        public static final int add_members_to_group = 2132017281;
        public static final int add_you_to_group = 2132017290;
        public static final int one_invite_other = 2132020241;
        public static final int add_member_to_group = 2132017279;
        public static final int you_add_member_to_group = 2132021450;
        public static final int you_add_members_to_group = 2132021451;
        public static final int customer_session_close = 2132018393;
        public static final int group_cannot_be_none = 2132019159;
        public static final int pic_not_exist = 2132020395;
        public static final int invite_you_to_group = 2132019372;
        public static final int operate_frequnce = 2132020258;
        public static final int group_admin_add = 2132019156;
        public static final int group_admin_remove = 2132019157;
        public static final int group_baned = 2132019158;
        public static final int update_group_bulletin = 2132021290;
        public static final int modify_group_bulletin = 2132019958;
        public static final int you_update_group_bulletin = 2132021477;
        public static final int you_modify_group_name = 2132021473;
        public static final int forbidden_create_group = 2132019087;
        public static final int forbidden_join_group = 2132019091;
        public static final int forbidden_add_member = 2132019086;
        public static final int forbidden_speak = 2132019092;
        public static final int forbidden_frequence = 2132019088;
        public static final int exceed_number_limit = 2132018925;
        public static final int sensitive_words = 2132020840;
        public static final int none_feedback = 2132020168;
        public static final int forbidden_speak_release = 2132019093;
        public static final int forbidden_in_blacklist = 2132019089;
        /**
         * forbidden_speaks and forbidden_speak_releases are separate from the singular
         * forbidden_speak and forbidden_speak_release above, and each has its own id.
         */
        public static final int forbidden_speaks = 2132019095;
        public static final int forbidden_speak_releases = 2132019094;
        public static final int forbidden_in_server = 2132019090;
        public static final int choose_new_member = 2132018245;
        public static final int exist_cannot_launch = 2132018936;
        public static final int group_dismiss = 2132019162;
        public static final int you_forbidden_by = 2132021465;
        public static final int you_forbidden_release_by = 2132021466;
        public static final int you_kick_out_member = 2132021469;
        public static final int you_kick_out_members = 2132021470;
        public static final int you_are_kicked_out_from_group = 2132021454;
        public static final int you_are_kicked_out_from_group_by = 2132021455;
        /**
         * are_kicked_out_from_group_by and the following are_kicked_out_from_group_bys differ only
         * by the final s and hold consecutive but different ids.
         */
        public static final int are_kicked_out_from_group_by = 2132017681;
        public static final int are_kicked_out_from_group_bys = 2132017682;
        public static final int quit_group = 2132020580;
        public static final int member_forbidden_by = 2132019909;
        public static final int member_forbidden_release_by = 2132019911;
        public static final int members_cannot_be_none = 2132019914;
        /**
         * member_forbidden_bys and member_forbidden_release_bys pair with member_forbidden_by and
         * member_forbidden_release_by above; all four have different values.
         */
        public static final int member_forbidden_bys = 2132019910;
        public static final int member_forbidden_release_bys = 2132019912;
        public static final int group_is_not_exist = 2132019163;
        public static final int join_group = 2132019383;
        public static final int join_group_timeout = 2132019387;
        public static final int invitation_expire = 2132019370;
        public static final int file_upload_fail = 2132019042;
        public static final int group_join_apply = 2132019164;
        public static final int group_member_size_least = 2132019165;
        public static final int member_deficient = 2132019908;
        public static final int add_member_deficient = 2132017278;
        public static final int you = 2132021449;
        public static final int you_become_group_owner = 2132021458;
        /**
         * etc_ ends with an underscore, and this class has no etc constant, so a reference written
         * without the underscore does not compile.
         */
        public static final int etc_ = 2132018910;
    }

    /**
     * Color ids. Both groups are plain ints, so the compiler cannot stop a string id from being
     * passed where a color id is expected, or the reverse.
     */
    public static final class color {
        private color() {
        }

        /**
         * The gray entries are numbered 3 and 4 as they stand; this class has no gray1 or gray2.
         */
        public static final int drarivo_c_white = 2131100748;
        public static final int drarivo_c_dark = 2131100745;
        public static final int drarivo_c_gray3 = 2131100746;
        public static final int drarivo_c_gray4 = 2131100747;
    }
}
