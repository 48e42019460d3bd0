/*
 * Maps attribute groups for custom views to attribute resource ids. Each group pairs a public int
 * array of ids with one int constant per attribute that gives that attribute's position in the
 * array. A view passes the array to obtainStyledAttributes and reads each value from the returned
 * TypedArray at the matching constant. Nothing here is computed at run time, so index numbers and
 * array order have to be edited together or reads will land on the wrong attribute.
 */
package com.huawei.common;

/**
 * Every group follows one layout: its index constants start at 0 and rise by one with no gaps, one
 * constant per array element, in the same order as the array that follows them.
 */
public final class R$styleable {
    /**
     * The CommonInputView indices run from 0 through 52, matching the 53 ids in the
     * CommonInputView array; for example CommonInputView_input_height = 23 reads the 24th entry,
     * and any index above 52 falls outside that array.
     */
    public static final int CommonInputView_input_area_code = 0;
    public static final int CommonInputView_input_area_code_margin = 1;
    public static final int CommonInputView_input_area_code_paddingBottom = 2;
    public static final int CommonInputView_input_area_code_paddingEnd = 3;
    public static final int CommonInputView_input_area_code_paddingStart = 4;
    public static final int CommonInputView_input_area_code_paddingTop = 5;
    public static final int CommonInputView_input_area_code_text_color = 6;
    public static final int CommonInputView_input_area_code_text_size = 7;
    public static final int CommonInputView_input_background_color = 8;
    public static final int CommonInputView_input_corner = 9;
    public static final int CommonInputView_input_error = 10;
    public static final int CommonInputView_input_error_color = 11;
    public static final int CommonInputView_input_error_paddingBottom = 12;
    public static final int CommonInputView_input_error_paddingEnd = 13;
    public static final int CommonInputView_input_error_paddingStart = 14;
    public static final int CommonInputView_input_error_paddingTop = 15;
    public static final int CommonInputView_input_error_stroke_color = 16;
    public static final int CommonInputView_input_error_stroke_width = 17;
    public static final int CommonInputView_input_error_text_color = 18;
    public static final int CommonInputView_input_error_text_size = 19;
    public static final int CommonInputView_input_focus_color = 20;
    public static final int CommonInputView_input_focus_stroke_color = 21;
    public static final int CommonInputView_input_focus_stroke_width = 22;
    public static final int CommonInputView_input_height = 23;
    public static final int CommonInputView_input_icon = 24;
    public static final int CommonInputView_input_icon_paddingHorizontal = 25;
    public static final int CommonInputView_input_icon_paddingVertical = 26;
    public static final int CommonInputView_input_layout = 27;
    public static final int CommonInputView_input_length = 28;
    public static final int CommonInputView_input_padding_left = 29;
    public static final int CommonInputView_input_padding_right = 30;
    /**
     * Index 31 selects the 32nd element of the array, so positions must be counted in the array
     * and never worked out from the id values themselves.
     */
    public static final int CommonInputView_input_required = 31;
    public static final int CommonInputView_input_start_color = 32;
    public static final int CommonInputView_input_text = 33;
    public static final int CommonInputView_input_text_paddingBottom = 34;
    public static final int CommonInputView_input_text_paddingEnd = 35;
    public static final int CommonInputView_input_text_paddingStart = 36;
    public static final int CommonInputView_input_text_paddingTop = 37;
    public static final int CommonInputView_input_text_text_color = 38;
    public static final int CommonInputView_input_text_text_hint = 39;
    public static final int CommonInputView_input_text_text_hint_color = 40;
    public static final int CommonInputView_input_text_text_input_enable = 41;
    public static final int CommonInputView_input_text_text_size = 42;
    public static final int CommonInputView_input_title = 43;
    public static final int CommonInputView_input_title_paddingBottom = 44;
    public static final int CommonInputView_input_title_paddingEnd = 45;
    public static final int CommonInputView_input_title_paddingStart = 46;
    public static final int CommonInputView_input_title_paddingTop = 47;
    public static final int CommonInputView_input_title_text_color = 48;
    public static final int CommonInputView_input_title_text_size = 49;
    public static final int CommonInputView_input_un_focus_color = 50;
    public static final int CommonInputView_input_un_focus_stroke_color = 51;
    public static final int CommonInputView_input_un_focus_stroke_width = 52;
    /**
     * Ids for CommonInputView, listed in index order; the CommonInputView_* constants refer to
     * positions in this array, not to the values it holds.
     */
    public static final int[] CommonInputView = {2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337};
    /**
     * CycleViewPager has five attributes at indices 0 to 4, covering indicator colors, indicator
     * drawables and a layout.
     */
    public static final int CycleViewPager_banner_indicator_normal_color = 0;
    public static final int CycleViewPager_banner_indicator_normal_drawable = 1;
    public static final int CycleViewPager_banner_indicator_select_color = 2;
    public static final int CycleViewPager_banner_indicator_select_drawable = 3;
    public static final int CycleViewPager_banner_layout = 4;
    /**
     * Five ids, one for each CycleViewPager index, so CycleViewPager_banner_layout = 4 reads the
     * last entry.
     */
    public static final int[] CycleViewPager = {2130968688, 2130968689, 2130968690, 2130968691, 2130968692};
    /**
     * DisplayView has seven attributes at indices 0 to 6, split between title, content and layout
     * values.
     */
    public static final int DisplayView_display_content_text = 0;
    public static final int DisplayView_display_content_text_color = 1;
    public static final int DisplayView_display_content_text_size = 2;
    public static final int DisplayView_display_layout = 3;
    public static final int DisplayView_display_title_text = 4;
    public static final int DisplayView_display_title_text_color = 5;
    public static final int DisplayView_display_title_text_size = 6;
    /**
     * Seven ids; DisplayView_display_title_text = 4 reads the fifth entry.
     */
    public static final int[] DisplayView = {2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045};
    /**
     * LoadingButton indices run from 0 to 9, with names kept exactly as they stand, icon_with
     * included.
     */
    public static final int LoadingButton_icon_drawable = 0;
    public static final int LoadingButton_icon_height = 1;
    public static final int LoadingButton_icon_with = 2;
    public static final int LoadingButton_lb_background_disable_color = 3;
    public static final int LoadingButton_lb_background_enable_color = 4;
    public static final int LoadingButton_lb_enable = 5;
    public static final int LoadingButton_lb_text = 6;
    public static final int LoadingButton_lb_text_color = 7;
    public static final int LoadingButton_lb_text_color_disable = 8;
    public static final int LoadingButton_lb_text_size = 9;
    /**
     * Ten ids: the first three serve the icon_* indices and the other seven serve the lb_*
     * indices, so LoadingButton_lb_background_disable_color = 3 reads the fourth entry.
     */
    public static final int[] LoadingButton = {2130969255, 2130969256, 2130969257, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482};
    /**
     * MediumTextView has a single attribute, at index 0.
     */
    public static final int MediumTextView_text_style = 0;
    /**
     * A one-element array, so 0 is the only valid index into it.
     */
    public static final int[] MediumTextView = {2130970177};
    /**
     * Eight index names and numbers, round_as_circle = 0 through round_stroke_width = 7, repeat
     * for every Round* group and for fillet_view.
     */
    public static final int RoundConstraintLayout_round_as_circle = 0;
    public static final int RoundConstraintLayout_round_corner = 1;
    public static final int RoundConstraintLayout_round_corner_bottom_left = 2;
    public static final int RoundConstraintLayout_round_corner_bottom_right = 3;
    public static final int RoundConstraintLayout_round_corner_top_left = 4;
    public static final int RoundConstraintLayout_round_corner_top_right = 5;
    public static final int RoundConstraintLayout_round_stroke_color = 6;
    public static final int RoundConstraintLayout_round_stroke_width = 7;
    /**
     * Holds the same eight ids, in the same order, as the other Round* arrays and fillet_view;
     * each array initializer creates its own array, so these are separate arrays with equal
     * contents.
     */
    public static final int[] RoundConstraintLayout = {2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871};
    /**
     * Same index layout as RoundConstraintLayout, so an index taken from either group reads the
     * same attribute.
     */
    public static final int RoundEditText_round_as_circle = 0;
    public static final int RoundEditText_round_corner = 1;
    public static final int RoundEditText_round_corner_bottom_left = 2;
    public static final int RoundEditText_round_corner_bottom_right = 3;
    public static final int RoundEditText_round_corner_top_left = 4;
    public static final int RoundEditText_round_corner_top_right = 5;
    public static final int RoundEditText_round_stroke_color = 6;
    public static final int RoundEditText_round_stroke_width = 7;
    /**
     * Matches the RoundConstraintLayout ids element for element.
     */
    public static final int[] RoundEditText = {2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871};
    /**
     * Same index layout as the other Round* groups, 0 through 7.
     */
    public static final int RoundImageView_round_as_circle = 0;
    public static final int RoundImageView_round_corner = 1;
    public static final int RoundImageView_round_corner_bottom_left = 2;
    public static final int RoundImageView_round_corner_bottom_right = 3;
    public static final int RoundImageView_round_corner_top_left = 4;
    public static final int RoundImageView_round_corner_top_right = 5;
    public static final int RoundImageView_round_stroke_color = 6;
    public static final int RoundImageView_round_stroke_width = 7;
    /**
     * Same eight ids as the other Round* arrays.
     */
    public static final int[] RoundImageView = {2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871};
    /**
     * Same index layout as the other Round* groups, 0 through 7.
     */
    public static final int RoundLinearLayout_round_as_circle = 0;
    public static final int RoundLinearLayout_round_corner = 1;
    public static final int RoundLinearLayout_round_corner_bottom_left = 2;
    public static final int RoundLinearLayout_round_corner_bottom_right = 3;
    public static final int RoundLinearLayout_round_corner_top_left = 4;
    public static final int RoundLinearLayout_round_corner_top_right = 5;
    public static final int RoundLinearLayout_round_stroke_color = 6;
    public static final int RoundLinearLayout_round_stroke_width = 7;
    /**
     * Same eight ids as the other Round* arrays.
     */
    public static final int[] RoundLinearLayout = {2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871};
    /**
     * Same index layout as the other Round* groups, 0 through 7.
     */
    public static final int RoundRecyclerView_round_as_circle = 0;
    public static final int RoundRecyclerView_round_corner = 1;
    public static final int RoundRecyclerView_round_corner_bottom_left = 2;
    public static final int RoundRecyclerView_round_corner_bottom_right = 3;
    public static final int RoundRecyclerView_round_corner_top_left = 4;
    public static final int RoundRecyclerView_round_corner_top_right = 5;
    public static final int RoundRecyclerView_round_stroke_color = 6;
    public static final int RoundRecyclerView_round_stroke_width = 7;
    /**
     * Same eight ids as the other Round* arrays.
     */
    public static final int[] RoundRecyclerView = {2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871};
    /**
     * Same index layout as the other Round* groups, 0 through 7.
     */
    public static final int RoundRelativeLayout_round_as_circle = 0;
    public static final int RoundRelativeLayout_round_corner = 1;
    public static final int RoundRelativeLayout_round_corner_bottom_left = 2;
    public static final int RoundRelativeLayout_round_corner_bottom_right = 3;
    public static final int RoundRelativeLayout_round_corner_top_left = 4;
    public static final int RoundRelativeLayout_round_corner_top_right = 5;
    public static final int RoundRelativeLayout_round_stroke_color = 6;
    public static final int RoundRelativeLayout_round_stroke_width = 7;
    /**
     * Same eight ids as the other Round* arrays.
     */
    public static final int[] RoundRelativeLayout = {2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871};
    /**
     * Same index layout as the other Round* groups, 0 through 7.
     */
    public static final int RoundTextView_round_as_circle = 0;
    public static final int RoundTextView_round_corner = 1;
    public static final int RoundTextView_round_corner_bottom_left = 2;
    public static final int RoundTextView_round_corner_bottom_right = 3;
    public static final int RoundTextView_round_corner_top_left = 4;
    public static final int RoundTextView_round_corner_top_right = 5;
    public static final int RoundTextView_round_stroke_color = 6;
    public static final int RoundTextView_round_stroke_width = 7;
    /**
     * Same eight ids as the other Round* arrays.
     */
    public static final int[] RoundTextView = {2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871};
    /**
     * ViewPagerIndicator has five attributes at indices 0 to 4, covering size, margin and the
     * select and unselect drawables.
     */
    public static final int ViewPagerIndicator_indicator_height = 0;
    public static final int ViewPagerIndicator_indicator_margin = 1;
    public static final int ViewPagerIndicator_indicator_select_drawable = 2;
    public static final int ViewPagerIndicator_indicator_unselect_drawable = 3;
    public static final int ViewPagerIndicator_indicator_width = 4;
    /**
     * Five ids; ViewPagerIndicator_indicator_width = 4 reads the last entry.
     */
    public static final int[] ViewPagerIndicator = {2130969277, 2130969278, 2130969279, 2130969280, 2130969281};
    /**
     * ViewSizeCalculate has five attributes at indices 0 to 4; datumRatio is first and widthRatio
     * last.
     */
    public static final int ViewSizeCalculate_datumRatio = 0;
    public static final int ViewSizeCalculate_heightRatio = 1;
    public static final int ViewSizeCalculate_layoutAspectRatio = 2;
    public static final int ViewSizeCalculate_layoutSquare = 3;
    public static final int ViewSizeCalculate_widthRatio = 4;
    /**
     * Five ids, one for each ViewSizeCalculate index in order.
     */
    public static final int[] ViewSizeCalculate = {2130969006, 2130969224, 2130969400, 2130969404, 2130970346};
    /**
     * WheelPicker indices run from 0 through 19, one for each of its twenty attributes.
     */
    public static final int WheelPicker_wheel_atmospheric = 0;
    public static final int WheelPicker_wheel_curtain = 1;
    public static final int WheelPicker_wheel_curtain_color = 2;
    public static final int WheelPicker_wheel_curved = 3;
    public static final int WheelPicker_wheel_cyclic = 4;
    public static final int WheelPicker_wheel_data = 5;
    public static final int WheelPicker_wheel_font_path = 6;
    public static final int WheelPicker_wheel_indicator = 7;
    public static final int WheelPicker_wheel_indicator_color = 8;
    public static final int WheelPicker_wheel_indicator_size = 9;
    public static final int WheelPicker_wheel_item_align = 10;
    public static final int WheelPicker_wheel_item_space = 11;
    public static final int WheelPicker_wheel_item_text_color = 12;
    public static final int WheelPicker_wheel_item_text_size = 13;
    public static final int WheelPicker_wheel_maximum_width_text = 14;
    public static final int WheelPicker_wheel_maximum_width_text_position = 15;
    public static final int WheelPicker_wheel_same_width = 16;
    public static final int WheelPicker_wheel_selected_item_position = 17;
    public static final int WheelPicker_wheel_selected_item_text_color = 18;
    public static final int WheelPicker_wheel_visible_item_count = 19;
    /**
     * Twenty ids; WheelPicker_wheel_visible_item_count = 19 reads the last entry, and
     * WheelPicker_wheel_item_align = 10 reads the eleventh.
     */
    public static final int[] WheelPicker = {2130970326, 2130970327, 2130970328, 2130970329, 2130970330, 2130970331, 2130970332, 2130970333, 2130970334, 2130970335, 2130970336, 2130970337, 2130970338, 2130970339, 2130970340, 2130970341, 2130970342, 2130970343, 2130970344, 2130970345};
    /**
     * fillet_view uses the same eight index names and numbers as the Round* groups.
     */
    public static final int fillet_view_round_as_circle = 0;
    public static final int fillet_view_round_corner = 1;
    public static final int fillet_view_round_corner_bottom_left = 2;
    public static final int fillet_view_round_corner_bottom_right = 3;
    public static final int fillet_view_round_corner_top_left = 4;
    public static final int fillet_view_round_corner_top_right = 5;
    public static final int fillet_view_round_stroke_color = 6;
    public static final int fillet_view_round_stroke_width = 7;
    /**
     * Same eight ids, in the same order, as the Round* arrays, so the fillet_view_* indices read
     * the same attributes those groups do.
     */
    public static final int[] fillet_view = {2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871};

    /**
     * The private constructor blocks instantiation, so these members are only reached statically.
     */
    private R$styleable() {
    }
}
