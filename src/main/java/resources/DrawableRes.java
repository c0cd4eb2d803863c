/*
 * Holds drawable resource identifiers as public static int fields, one per named drawable, listed
 * alphabetically by name. Values rise strictly down the list, so no two fields share an id, and
 * name order matches id order. None is final, so these are not compile-time constants: readers see
 * the value current at run time, assigning a field changes it for all code that uses it, and none
 * can serve as a switch case label.
 */
package resources;

public abstract class DrawableRes {
    /**
     * Ids 2131165348 to 2131165426 run without gaps, one per field in listed order, so a field
     * inserted inside this run has no free value between its neighbours.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131165348;
    public static int abc_action_bar_item_background_material = 2131165349;
    public static int abc_btn_borderless_material = 2131165350;
    public static int abc_btn_check_material = 2131165351;
    public static int abc_btn_check_material_anim = 2131165352;
    public static int abc_btn_check_to_on_mtrl_000 = 2131165353;
    public static int abc_btn_check_to_on_mtrl_015 = 2131165354;
    public static int abc_btn_colored_material = 2131165355;
    public static int abc_btn_default_mtrl_shape = 2131165356;
    public static int abc_btn_radio_material = 2131165357;
    public static int abc_btn_radio_material_anim = 2131165358;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131165359;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131165360;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131165361;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131165362;
    public static int abc_cab_background_internal_bg = 2131165363;
    public static int abc_cab_background_top_material = 2131165364;
    public static int abc_cab_background_top_mtrl_alpha = 2131165365;
    public static int abc_control_background_material = 2131165366;
    public static int abc_dialog_material_background = 2131165367;
    public static int abc_edit_text_material = 2131165368;
    /**
     * Icon ids sit in the same unbroken run as the backgrounds above them. Only the name separates
     * an icon from a background here.
     */
    public static int abc_ic_ab_back_material = 2131165369;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131165370;
    public static int abc_ic_clear_material = 2131165371;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131165372;
    public static int abc_ic_go_search_api_material = 2131165373;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131165374;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131165375;
    public static int abc_ic_menu_overflow_material = 2131165376;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131165377;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131165378;
    public static int abc_ic_menu_share_mtrl_alpha = 2131165379;
    public static int abc_ic_search_api_material = 2131165380;
    public static int abc_ic_voice_search_api_material = 2131165381;
    public static int abc_item_background_holo_dark = 2131165382;
    public static int abc_item_background_holo_light = 2131165383;
    public static int abc_list_divider_material = 2131165384;
    public static int abc_list_divider_mtrl_alpha = 2131165385;
    public static int abc_list_focused_holo = 2131165386;
    public static int abc_list_longpressed_holo = 2131165387;
    public static int abc_list_pressed_holo_dark = 2131165388;
    public static int abc_list_pressed_holo_light = 2131165389;
    public static int abc_list_selector_background_transition_holo_dark = 2131165390;
    public static int abc_list_selector_background_transition_holo_light = 2131165391;
    public static int abc_list_selector_disabled_holo_dark = 2131165392;
    public static int abc_list_selector_disabled_holo_light = 2131165393;
    public static int abc_list_selector_holo_dark = 2131165394;
    public static int abc_list_selector_holo_light = 2131165395;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131165396;
    public static int abc_popup_background_mtrl_mult = 2131165397;
    public static int abc_ratingbar_indicator_material = 2131165398;
    public static int abc_ratingbar_material = 2131165399;
    public static int abc_ratingbar_small_material = 2131165400;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131165401;
    /**
     * Names ending in a number, such as 000 and 005 here, are separate fields with their own ids.
     * The number in the name is not added to any value.
     */
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165402;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165403;
    public static int abc_scrubber_primary_mtrl_alpha = 2131165404;
    public static int abc_scrubber_track_mtrl_alpha = 2131165405;
    public static int abc_seekbar_thumb_material = 2131165406;
    public static int abc_seekbar_tick_mark_material = 2131165407;
    public static int abc_seekbar_track_material = 2131165408;
    public static int abc_spinner_mtrl_am_alpha = 2131165409;
    public static int abc_spinner_textfield_background_material = 2131165410;
    public static int abc_star_black_48dp = 2131165411;
    public static int abc_star_half_black_48dp = 2131165412;
    public static int abc_switch_thumb_material = 2131165413;
    public static int abc_switch_track_mtrl_alpha = 2131165414;
    public static int abc_tab_indicator_material = 2131165415;
    public static int abc_tab_indicator_mtrl_alpha = 2131165416;
    public static int abc_text_cursor_material = 2131165417;
    public static int abc_text_select_handle_left_mtrl = 2131165418;
    public static int abc_text_select_handle_middle_mtrl = 2131165419;
    public static int abc_text_select_handle_right_mtrl = 2131165420;
    public static int abc_textfield_activated_mtrl_alpha = 2131165421;
    public static int abc_textfield_default_mtrl_alpha = 2131165422;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131165423;
    public static int abc_textfield_search_default_mtrl_alpha = 2131165424;
    public static int abc_textfield_search_material = 2131165425;
    /**
     * This field closes the run at 2131165426. The next field starts at 2131165481, leaving a gap.
     */
    public static int abc_vector_test = 2131165426;
    /**
     * The hide and show entries take the adjacent ids 2131165481 and 2131165482.
     */
    public static int avd_hide_password = 2131165481;
    public static int avd_show_password = 2131165482;
    /**
     * Eight consecutive ids, 2131165553 to 2131165560. Each static state is followed by its
     * animation field in this order: checkbox checked, checked_to_unchecked, unchecked,
     * unchecked_to_checked, then the same four for the radio button.
     */
    public static int btn_checkbox_checked_mtrl = 2131165553;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165554;
    public static int btn_checkbox_unchecked_mtrl = 2131165555;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165556;
    public static int btn_radio_off_mtrl = 2131165557;
    public static int btn_radio_off_to_on_mtrl_animation = 2131165558;
    public static int btn_radio_on_mtrl = 2131165559;
    public static int btn_radio_on_to_off_mtrl_animation = 2131165560;
    /**
     * Five consecutive ids, 2131165607 to 2131165611.
     */
    public static int design_fab_background = 2131165607;
    public static int design_ic_visibility = 2131165608;
    public static int design_ic_visibility_off = 2131165609;
    public static int design_password_eye = 2131165610;
    public static int design_snackbar_background = 2131165611;
    /**
     * The ic_ fields below are not consecutive as a whole. Only small runs are gapless, such as
     * the call icons that follow.
     */
    public static int ic_arrow_back_black_24 = 2131165634;
    /**
     * Six consecutive ids, 2131165659 to 2131165664, in pairs of a normal and a low field.
     */
    public static int ic_call_answer = 2131165659;
    public static int ic_call_answer_low = 2131165660;
    public static int ic_call_answer_video = 2131165661;
    public static int ic_call_answer_video_low = 2131165662;
    public static int ic_call_decline = 2131165663;
    public static int ic_call_decline_low = 2131165664;
    public static int ic_clear_black_24 = 2131165678;
    public static int ic_clock_black_24dp = 2131165680;
    public static int ic_keyboard_black_24dp = 2131165740;
    /**
     * Three consecutive ids, 2131165765 to 2131165767.
     */
    public static int ic_m3_chip_check = 2131165765;
    public static int ic_m3_chip_checked_circle = 2131165766;
    public static int ic_m3_chip_close = 2131165767;
    /**
     * Four consecutive ids, 2131165800 to 2131165803.
     */
    public static int ic_mtrl_checked_circle = 2131165800;
    public static int ic_mtrl_chip_checked_black = 2131165801;
    public static int ic_mtrl_chip_checked_circle = 2131165802;
    public static int ic_mtrl_chip_close_circle = 2131165803;
    public static int ic_search_black_24 = 2131165875;
    /**
     * This id, 2131166061, sits alone. Its value is two below the m3_ run that follows.
     */
    public static int indeterminate_static = 2131166061;
    /**
     * Eleven consecutive ids, 2131166063 to 2131166073, covering every m3_ field listed here.
     */
    public static int m3_avd_hide_password = 2131166063;
    public static int m3_avd_show_password = 2131166064;
    public static int m3_bottom_sheet_drag_handle = 2131166065;
    public static int m3_password_eye = 2131166066;
    public static int m3_popupmenu_background_overlay = 2131166067;
    public static int m3_radiobutton_ripple = 2131166068;
    public static int m3_selection_control_ripple = 2131166069;
    public static int m3_tabs_background = 2131166070;
    public static int m3_tabs_line_indicator = 2131166071;
    public static int m3_tabs_rounded_line_indicator = 2131166072;
    public static int m3_tabs_transparent_background = 2131166073;
    /**
     * Ten consecutive ids, 2131166087 to 2131166096, covering every material_ field listed here.
     */
    public static int material_cursor_drawable = 2131166087;
    public static int material_ic_calendar_black_24dp = 2131166088;
    public static int material_ic_clear_black_24dp = 2131166089;
    public static int material_ic_edit_black_24dp = 2131166090;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131166091;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131166092;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131166093;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131166094;
    public static int material_ic_menu_arrow_down_black_24dp = 2131166095;
    public static int material_ic_menu_arrow_up_black_24dp = 2131166096;
    /**
     * From here to mtrl_tabs_default_indicator, 37 fields take the consecutive ids 2131166372 to
     * 2131166408.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131166372;
    /**
     * The checkbox button fields name a state or a from_to change of state, and each name has its
     * own id. The class holds no mapping between states; it only stores the numbers.
     */
    public static int mtrl_checkbox_button = 2131166373;
    public static int mtrl_checkbox_button_checked_unchecked = 2131166374;
    public static int mtrl_checkbox_button_icon = 2131166375;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131166376;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131166377;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131166378;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131166379;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131166380;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131166381;
    public static int mtrl_checkbox_button_unchecked_checked = 2131166382;
    public static int mtrl_dialog_background = 2131166383;
    public static int mtrl_dropdown_arrow = 2131166384;
    public static int mtrl_ic_arrow_drop_down = 2131166385;
    public static int mtrl_ic_arrow_drop_up = 2131166386;
    public static int mtrl_ic_cancel = 2131166387;
    public static int mtrl_ic_check_mark = 2131166388;
    public static int mtrl_ic_checkbox_checked = 2131166389;
    public static int mtrl_ic_checkbox_unchecked = 2131166390;
    public static int mtrl_ic_error = 2131166391;
    public static int mtrl_ic_indeterminate = 2131166392;
    public static int mtrl_navigation_bar_item_background = 2131166393;
    public static int mtrl_popupmenu_background = 2131166394;
    public static int mtrl_popupmenu_background_overlay = 2131166395;
    /**
     * The switch thumb fields run from 2131166396 to 2131166405. The pressed and checked
     * combinations appear in both name orders, each as a separate field with a distinct id.
     */
    public static int mtrl_switch_thumb = 2131166396;
    public static int mtrl_switch_thumb_checked = 2131166397;
    public static int mtrl_switch_thumb_checked_pressed = 2131166398;
    public static int mtrl_switch_thumb_checked_unchecked = 2131166399;
    public static int mtrl_switch_thumb_pressed = 2131166400;
    public static int mtrl_switch_thumb_pressed_checked = 2131166401;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131166402;
    public static int mtrl_switch_thumb_unchecked = 2131166403;
    public static int mtrl_switch_thumb_unchecked_checked = 2131166404;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131166405;
    public static int mtrl_switch_track = 2131166406;
    public static int mtrl_switch_track_decoration = 2131166407;
    public static int mtrl_tabs_default_indicator = 2131166408;
    /**
     * This id, 2131166410, stands alone, one past a skipped value.
     */
    public static int navigation_empty_icon = 2131166410;
    /**
     * Seven consecutive ids, 2131166413 to 2131166419. The value 2131166420 is skipped before
     * notification_icon_background.
     */
    public static int notification_action_background = 2131166413;
    public static int notification_bg = 2131166414;
    public static int notification_bg_low = 2131166415;
    public static int notification_bg_low_normal = 2131166416;
    public static int notification_bg_low_pressed = 2131166417;
    public static int notification_bg_normal = 2131166418;
    public static int notification_bg_normal_pressed = 2131166419;
    /**
     * Five consecutive ids, 2131166421 to 2131166425. The next field jumps to 2131166433.
     */
    public static int notification_icon_background = 2131166421;
    public static int notification_oversize_large_icon_bg = 2131166422;
    public static int notification_template_icon_bg = 2131166423;
    public static int notification_template_icon_low_bg = 2131166424;
    public static int notification_tile_bg = 2131166425;
    public static int notify_panel_notification_icon_bg = 2131166433;
    /**
     * These last three fields are not consecutive: 2131166534, then 2131166537 and 2131166538.
     */
    public static int test_level_drawable = 2131166534;
    /**
     * The dark and light pair take adjacent ids, with dark first, following name order.
     */
    public static int tooltip_frame_dark = 2131166537;
    public static int tooltip_frame_light = 2131166538;
}
