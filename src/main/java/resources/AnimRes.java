/*
 * Holds animation resource identifiers as public static int fields, one per named animation. None
 * is final, so none is a compile-time constant: callers read the current value at run time, an
 * assignment anywhere changes it for every reader, and the fields cannot be used as switch case
 * labels.
 */
package resources;

public abstract class AnimRes {
    /**
     * Ids 2130771968 to 2130771979 run without gaps, one per field in listed order, so a field
     * added inside this run has no free value between its neighbours.
     */
    public static int abc_fade_in = 2130771968;
    public static int abc_fade_out = 2130771969;
    public static int abc_grow_fade_in_from_bottom = 2130771970;
    public static int abc_popup_enter = 2130771971;
    public static int abc_popup_exit = 2130771972;
    public static int abc_shrink_fade_out_from_bottom = 2130771973;
    public static int abc_slide_in_bottom = 2130771974;
    public static int abc_slide_in_top = 2130771975;
    public static int abc_slide_out_bottom = 2130771976;
    public static int abc_slide_out_top = 2130771977;
    public static int abc_tooltip_enter = 2130771978;
    public static int abc_tooltip_exit = 2130771979;
    /**
     * This run, 2130771982 to 2130771993, is also gapless. The two values just below it are not
     * used by any field here.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771982;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771983;
    public static int btn_checkbox_to_checked_icon_null_animation = 2130771984;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771985;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771986;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771987;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771988;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771989;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771990;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771991;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771992;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771993;
    /**
     * These five fields take consecutive ids 2130771994 to 2130771998.
     */
    public static int design_bottom_sheet_slide_in = 2130771994;
    public static int design_bottom_sheet_slide_out = 2130771995;
    public static int design_snackbar_in = 2130771996;
    public static int design_snackbar_out = 2130771997;
    public static int fragment_fast_out_extra_slow_in = 2130771998;
    /**
     * The four interpolator ids continue at 2130772001, skipping the two values after 2130771998.
     */
    public static int linear_indeterminate_line1_head_interpolator = 2130772001;
    public static int linear_indeterminate_line1_tail_interpolator = 2130772002;
    public static int linear_indeterminate_line2_head_interpolator = 2130772003;
    public static int linear_indeterminate_line2_tail_interpolator = 2130772004;
    /**
     * Eight consecutive ids, 2130772005 to 2130772012. The last three fields resume at 2130772017
     * after a gap.
     */
    public static int m3_bottom_sheet_slide_in = 2130772005;
    public static int m3_bottom_sheet_slide_out = 2130772006;
    public static int m3_motion_fade_enter = 2130772007;
    public static int m3_motion_fade_exit = 2130772008;
    public static int m3_side_sheet_enter_from_left = 2130772009;
    public static int m3_side_sheet_enter_from_right = 2130772010;
    public static int m3_side_sheet_exit_to_left = 2130772011;
    public static int m3_side_sheet_exit_to_right = 2130772012;
    public static int mtrl_bottom_sheet_slide_in = 2130772017;
    public static int mtrl_bottom_sheet_slide_out = 2130772018;
    public static int mtrl_card_lowers_interpolator = 2130772019;
}
