package com.soltetec.thirdlib;

/**
 * Holds one int ID per dimension resource, to be passed to the platform's Resources lookups rather
 * than used as a size. Every field is a static final int initialised with a literal, so Java
 * treats it as a compile-time constant and copies the number into any class that reads it.
 * Changing a value here has no effect on already-compiled callers until they are compiled again.
 * An ID is only valid for the build its resources belong to, so it should not be stored or shared
 * between builds.
 */
public final class R$dimen {
    /**
     * Every value in this class starts with 0x7f07. In an Android resource ID the top byte (0x7f)
     * is the package, the next byte (0x07) is the resource type, and the low 16 bits are the entry
     * index. For this first field the index is 0x0000. Entries appear in ascending ID order, which
     * matches ASCII order of the names. That is why the capitalised Wheel names come first: 'W' is
     * 0x57 and sorts before lowercase 'a' at 0x61.
     */
    public static final int WheelFilletValue = 0x7f070000;
    public static final int WheelIndicatorSize = 0x7f070001;
    public static final int WheelItemSpace = 0x7f070002;
    public static final int WheelItemTextSize = 0x7f070003;
    public static final int WheelMargins = 0x7f070004;
    /**
     * The index continues without a break from WheelMargins (0x0004) to here (0x0005).
     * Neighbouring IDs can still jump elsewhere in this class, so no ID should be worked out from
     * another by adding an offset.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070005;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070006;
    public static final int abc_action_bar_default_height_material = 0x7f070007;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070008;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070009;
    public static final int abc_action_bar_elevation_material = 0x7f07000a;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07000b;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000c;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000d;
    public static final int abc_action_bar_stacked_max_height = 0x7f07000e;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000f;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070010;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070011;
    public static final int abc_action_button_min_height_material = 0x7f070012;
    public static final int abc_action_button_min_width_material = 0x7f070013;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070014;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070015;
    public static final int abc_alert_dialog_button_dimen = 0x7f070016;
    public static final int abc_button_inset_horizontal_material = 0x7f070017;
    public static final int abc_button_inset_vertical_material = 0x7f070018;
    public static final int abc_button_padding_horizontal_material = 0x7f070019;
    public static final int abc_button_padding_vertical_material = 0x7f07001a;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f07001b;
    public static final int abc_config_prefDialogWidth = 0x7f07001c;
    public static final int abc_control_corner_material = 0x7f07001d;
    public static final int abc_control_inset_material = 0x7f07001e;
    public static final int abc_control_padding_material = 0x7f07001f;
    public static final int abc_dialog_corner_radius_material = 0x7f070020;
    public static final int abc_dialog_fixed_height_major = 0x7f070021;
    public static final int abc_dialog_fixed_height_minor = 0x7f070022;
    public static final int abc_dialog_fixed_width_major = 0x7f070023;
    public static final int abc_dialog_fixed_width_minor = 0x7f070024;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070025;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070026;
    public static final int abc_dialog_min_width_major = 0x7f070027;
    public static final int abc_dialog_min_width_minor = 0x7f070028;
    public static final int abc_dialog_padding_material = 0x7f070029;
    public static final int abc_dialog_padding_top_material = 0x7f07002a;
    public static final int abc_dialog_title_divider_material = 0x7f07002b;
    public static final int abc_disabled_alpha_material_dark = 0x7f07002c;
    public static final int abc_disabled_alpha_material_light = 0x7f07002d;
    public static final int abc_dropdownitem_icon_width = 0x7f07002e;
    public static final int abc_dropdownitem_text_padding_left = 0x7f07002f;
    public static final int abc_dropdownitem_text_padding_right = 0x7f070030;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070031;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070032;
    public static final int abc_edit_text_inset_top_material = 0x7f070033;
    public static final int abc_floating_window_z = 0x7f070034;
    public static final int abc_list_item_height_large_material = 0x7f070035;
    public static final int abc_list_item_height_material = 0x7f070036;
    public static final int abc_list_item_height_small_material = 0x7f070037;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070038;
    public static final int abc_panel_menu_list_width = 0x7f070039;
    public static final int abc_progress_bar_height_material = 0x7f07003a;
    public static final int abc_search_view_preferred_height = 0x7f07003b;
    public static final int abc_search_view_preferred_width = 0x7f07003c;
    public static final int abc_seekbar_track_background_height_material = 0x7f07003d;
    public static final int abc_seekbar_track_progress_height_material = 0x7f07003e;
    public static final int abc_select_dialog_padding_start_material = 0x7f07003f;
    public static final int abc_star_big = 0x7f070040;
    public static final int abc_star_medium = 0x7f070041;
    public static final int abc_star_small = 0x7f070042;
    public static final int abc_switch_padding = 0x7f070043;
    public static final int abc_text_size_body_1_material = 0x7f070044;
    public static final int abc_text_size_body_2_material = 0x7f070045;
    public static final int abc_text_size_button_material = 0x7f070046;
    public static final int abc_text_size_caption_material = 0x7f070047;
    public static final int abc_text_size_display_1_material = 0x7f070048;
    public static final int abc_text_size_display_2_material = 0x7f070049;
    public static final int abc_text_size_display_3_material = 0x7f07004a;
    public static final int abc_text_size_display_4_material = 0x7f07004b;
    public static final int abc_text_size_headline_material = 0x7f07004c;
    public static final int abc_text_size_large_material = 0x7f07004d;
    public static final int abc_text_size_medium_material = 0x7f07004e;
    public static final int abc_text_size_menu_header_material = 0x7f07004f;
    public static final int abc_text_size_menu_material = 0x7f070050;
    public static final int abc_text_size_small_material = 0x7f070051;
    public static final int abc_text_size_subhead_material = 0x7f070052;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070053;
    public static final int abc_text_size_title_material = 0x7f070054;
    public static final int abc_text_size_title_material_toolbar = 0x7f070055;
    /**
     * Here and on the next line, underscore sorts before letters. action_bar_size (0x0056) comes
     * ahead of actionbar_height (0x0057) because '_' (0x5f) is lower than 'b' (0x62).
     */
    public static final int action_bar_size = 0x7f070056;
    public static final int actionbar_height = 0x7f070057;
    public static final int actionbar_item_height = 0x7f070058;
    public static final int actionbar_item_min_width = 0x7f070059;
    public static final int actionbar_tab_top = 0x7f07005a;
    public static final int actionbar_tab_top_checked = 0x7f07005b;
    public static final int actionbar_title_left = 0x7f07005c;
    public static final int actionbar_title_right = 0x7f07005d;
    /**
     * The index jumps from 0x005d on the line above to 0x0063 here. Runs of IDs in this class are
     * not contiguous, so code must not loop over a numeric range expecting every value to be a
     * field of this class.
     */
    public static final int ali_feedback_column_up_unit_margin = 0x7f070063;
    public static final int ali_feedback_common_text_size = 0x7f070064;
    public static final int ali_feedback_small_text_size = 0x7f070065;
    public static final int ali_feedback_title_bar_height = 0x7f070066;
    public static final int ali_feedback_title_middle_margin = 0x7f070067;
    public static final int appcompat_dialog_background_inset = 0x7f070068;
    /**
     * Another jump, from 0x0068 to 0x006c. Look IDs up by field name only.
     */
    public static final int cardview_compat_inset_shadow = 0x7f07006c;
    public static final int cardview_default_elevation = 0x7f07006d;
    public static final int cardview_default_radius = 0x7f07006e;
    /**
     * The index goes from 0x0075 here to 0x00aa on the next line. This is the same non-contiguity
     * rule as above.
     */
    public static final int clock_face_margin_start = 0x7f070075;
    public static final int compat_button_inset_horizontal_material = 0x7f0700aa;
    public static final int compat_button_inset_vertical_material = 0x7f0700ab;
    public static final int compat_button_padding_horizontal_material = 0x7f0700ac;
    public static final int compat_button_padding_vertical_material = 0x7f0700ad;
    public static final int compat_control_corner_material = 0x7f0700ae;
    public static final int compat_notification_large_icon_max_height = 0x7f0700af;
    public static final int compat_notification_large_icon_max_width = 0x7f0700b0;
    public static final int deal_tick_rel_buy_sell_padding_left = 0x7f0700b3;
    public static final int deal_tick_rel_buy_sell_padding_right = 0x7f0700b4;
    public static final int deal_tick_rel_buy_sell_triangle_height = 0x7f0700b5;
    public static final int deal_tick_rel_buy_sell_triangle_padding = 0x7f0700b6;
    public static final int deal_tick_rel_buy_sell_triangle_width = 0x7f0700b7;
    public static final int deal_tick_rel_item_height = 0x7f0700b8;
    public static final int deal_tick_rel_rect_margin = 0x7f0700b9;
    public static final int deal_tick_rel_text_padding_vertical = 0x7f0700ba;
    public static final int deal_tick_rel_weight_buy = 0x7f0700bb;
    public static final int deal_tick_rel_weight_price = 0x7f0700bc;
    public static final int deal_tick_rel_weight_sell = 0x7f0700bd;
    public static final int deal_tick_rel_weight_time = 0x7f0700be;
    public static final int deal_tick_rel_weight_total = 0x7f0700bf;
    public static final int deal_tick_rel_weight_vol = 0x7f0700c0;
    public static final int def_height = 0x7f0700c1;
    public static final int default_dimension = 0x7f0700c4;
    public static final int design_appbar_elevation = 0x7f0700d2;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f0700d3;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f0700d4;
    public static final int design_bottom_navigation_active_text_size = 0x7f0700d5;
    public static final int design_bottom_navigation_elevation = 0x7f0700d6;
    public static final int design_bottom_navigation_height = 0x7f0700d7;
    public static final int design_bottom_navigation_icon_size = 0x7f0700d8;
    public static final int design_bottom_navigation_item_max_width = 0x7f0700d9;
    public static final int design_bottom_navigation_item_min_width = 0x7f0700da;
    public static final int design_bottom_navigation_label_padding = 0x7f0700db;
    public static final int design_bottom_navigation_margin = 0x7f0700dc;
    public static final int design_bottom_navigation_shadow_height = 0x7f0700dd;
    public static final int design_bottom_navigation_text_size = 0x7f0700de;
    public static final int design_bottom_sheet_elevation = 0x7f0700df;
    public static final int design_bottom_sheet_modal_elevation = 0x7f0700e0;
    public static final int design_bottom_sheet_peek_height_min = 0x7f0700e1;
    public static final int design_fab_border_width = 0x7f0700e2;
    public static final int design_fab_elevation = 0x7f0700e3;
    public static final int design_fab_image_size = 0x7f0700e4;
    public static final int design_fab_size_mini = 0x7f0700e5;
    public static final int design_fab_size_normal = 0x7f0700e6;
    public static final int design_fab_translation_z_hovered_focused = 0x7f0700e7;
    public static final int design_fab_translation_z_pressed = 0x7f0700e8;
    public static final int design_navigation_elevation = 0x7f0700e9;
    public static final int design_navigation_icon_padding = 0x7f0700ea;
    public static final int design_navigation_icon_size = 0x7f0700eb;
    public static final int design_navigation_item_horizontal_padding = 0x7f0700ec;
    public static final int design_navigation_item_icon_padding = 0x7f0700ed;
    public static final int design_navigation_max_width = 0x7f0700ee;
    public static final int design_navigation_padding_bottom = 0x7f0700ef;
    public static final int design_navigation_separator_vertical_padding = 0x7f0700f0;
    public static final int design_snackbar_action_inline_max_width = 0x7f0700f1;
    public static final int design_snackbar_action_text_color_alpha = 0x7f0700f2;
    public static final int design_snackbar_background_corner_radius = 0x7f0700f3;
    public static final int design_snackbar_elevation = 0x7f0700f4;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f0700f5;
    public static final int design_snackbar_max_width = 0x7f0700f6;
    public static final int design_snackbar_min_width = 0x7f0700f7;
    public static final int design_snackbar_padding_horizontal = 0x7f0700f8;
    public static final int design_snackbar_padding_vertical = 0x7f0700f9;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f0700fa;
    public static final int design_snackbar_text_size = 0x7f0700fb;
    public static final int design_tab_max_width = 0x7f0700fc;
    public static final int design_tab_scrollable_min_width = 0x7f0700fd;
    public static final int design_tab_text_size = 0x7f0700fe;
    public static final int design_tab_text_size_2line = 0x7f0700ff;
    public static final int design_textinput_caption_translate_y = 0x7f070100;
    public static final int disabled_alpha_material_dark = 0x7f070101;
    public static final int disabled_alpha_material_light = 0x7f070102;
    /**
     * Names sort as text, not by number. dp_10 (0x0107) comes before dp_4 because '1' is lower
     * than '4'. The digits in these names are part of the name and play no part in ordering or in
     * the resource's value.
     */
    public static final int dp_10 = 0x7f070107;
    /**
     * The index jumps from 0x0107 to 0x0235 between dp_10 and dp_4.
     */
    public static final int dp_4 = 0x7f070235;
    /**
     * dp_4 (0x0235) sorts directly ahead of dp_40 (0x0236) because a name that is a prefix of
     * another sorts first.
     */
    public static final int dp_40 = 0x7f070236;
    public static final int fastscroll_default_thickness = 0x7f070294;
    public static final int fastscroll_margin = 0x7f070295;
    public static final int fastscroll_minimum_range = 0x7f070296;
    public static final int highlight_alpha_material_colored = 0x7f0702a8;
    public static final int highlight_alpha_material_dark = 0x7f0702a9;
    public static final int highlight_alpha_material_light = 0x7f0702aa;
    public static final int hint_alpha_material_dark = 0x7f0702ab;
    public static final int hint_alpha_material_light = 0x7f0702ac;
    public static final int hint_pressed_alpha_material_dark = 0x7f0702ad;
    public static final int hint_pressed_alpha_material_light = 0x7f0702ae;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0702c4;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0702c5;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0702c6;
    public static final int line_tab_container_height = 0x7f0702d5;
    public static final int line_tab_new_icon_top_margin = 0x7f0702d6;
    public static final int material_bottom_sheet_max_width = 0x7f0702e6;
    public static final int material_clock_display_padding = 0x7f0702e7;
    public static final int material_clock_face_margin_top = 0x7f0702e8;
    public static final int material_clock_hand_center_dot_radius = 0x7f0702e9;
    public static final int material_clock_hand_padding = 0x7f0702ea;
    public static final int material_clock_hand_stroke_width = 0x7f0702eb;
    public static final int material_clock_number_text_size = 0x7f0702ec;
    public static final int material_clock_period_toggle_height = 0x7f0702ed;
    public static final int material_clock_period_toggle_margin_left = 0x7f0702ee;
    public static final int material_clock_period_toggle_width = 0x7f0702ef;
    public static final int material_clock_size = 0x7f0702f0;
    public static final int material_cursor_inset_bottom = 0x7f0702f1;
    public static final int material_cursor_inset_top = 0x7f0702f2;
    public static final int material_cursor_width = 0x7f0702f3;
    public static final int material_emphasis_disabled = 0x7f0702f4;
    public static final int material_emphasis_high_type = 0x7f0702f5;
    public static final int material_emphasis_medium = 0x7f0702f6;
    public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f0702f7;
    public static final int material_filled_edittext_font_1_3_padding_top = 0x7f0702f8;
    public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f0702f9;
    public static final int material_filled_edittext_font_2_0_padding_top = 0x7f0702fa;
    public static final int material_font_1_3_box_collapsed_padding_top = 0x7f0702fb;
    public static final int material_font_2_0_box_collapsed_padding_top = 0x7f0702fc;
    public static final int material_helper_text_default_padding_top = 0x7f0702fd;
    public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f0702fe;
    public static final int material_helper_text_font_1_3_padding_top = 0x7f0702ff;
    public static final int material_input_text_to_prefix_suffix_padding = 0x7f070300;
    public static final int material_text_view_test_line_height = 0x7f070301;
    public static final int material_text_view_test_line_height_override = 0x7f070302;
    public static final int material_textinput_default_width = 0x7f070303;
    public static final int material_textinput_max_width = 0x7f070304;
    public static final int material_textinput_min_width = 0x7f070305;
    public static final int material_time_picker_minimum_screen_height = 0x7f070306;
    public static final int material_time_picker_minimum_screen_width = 0x7f070307;
    public static final int material_timepicker_dialog_buttons_margin_top = 0x7f070308;
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f07031c;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f07031d;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f07031e;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f07031f;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f070320;
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f070321;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f070322;
    public static final int mtrl_badge_radius = 0x7f070323;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f070324;
    public static final int mtrl_badge_text_size = 0x7f070325;
    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f070326;
    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f070327;
    public static final int mtrl_badge_with_text_radius = 0x7f070328;
    /**
     * Again, ASCII order decides. mtrl_bottomappbar_fabOffsetEndMode (0x0329) comes before
     * mtrl_bottomappbar_fab_bottom_margin (0x032a) because uppercase 'O' (0x4f) is lower than '_'
     * (0x5f). Mixed-case names therefore do not group with their snake_case siblings.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070329;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f07032a;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f07032b;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f07032c;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f07032d;
    public static final int mtrl_bottomappbar_height = 0x7f07032e;
    public static final int mtrl_btn_corner_radius = 0x7f07032f;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f070330;
    public static final int mtrl_btn_disabled_elevation = 0x7f070331;
    public static final int mtrl_btn_disabled_z = 0x7f070332;
    public static final int mtrl_btn_elevation = 0x7f070333;
    public static final int mtrl_btn_focused_z = 0x7f070334;
    public static final int mtrl_btn_hovered_z = 0x7f070335;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f070336;
    public static final int mtrl_btn_icon_padding = 0x7f070337;
    public static final int mtrl_btn_inset = 0x7f070338;
    public static final int mtrl_btn_letter_spacing = 0x7f070339;
    public static final int mtrl_btn_max_width = 0x7f07033a;
    public static final int mtrl_btn_padding_bottom = 0x7f07033b;
    public static final int mtrl_btn_padding_left = 0x7f07033c;
    public static final int mtrl_btn_padding_right = 0x7f07033d;
    public static final int mtrl_btn_padding_top = 0x7f07033e;
    public static final int mtrl_btn_pressed_z = 0x7f07033f;
    public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f070340;
    public static final int mtrl_btn_stroke_size = 0x7f070341;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f070342;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f070343;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f070344;
    public static final int mtrl_btn_text_size = 0x7f070345;
    public static final int mtrl_btn_z = 0x7f070346;
    public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f070347;
    public static final int mtrl_calendar_action_height = 0x7f070348;
    public static final int mtrl_calendar_action_padding = 0x7f070349;
    public static final int mtrl_calendar_bottom_padding = 0x7f07034a;
    public static final int mtrl_calendar_content_padding = 0x7f07034b;
    public static final int mtrl_calendar_day_corner = 0x7f07034c;
    public static final int mtrl_calendar_day_height = 0x7f07034d;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f07034e;
    public static final int mtrl_calendar_day_today_stroke = 0x7f07034f;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f070350;
    public static final int mtrl_calendar_day_width = 0x7f070351;
    public static final int mtrl_calendar_days_of_week_height = 0x7f070352;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f070353;
    public static final int mtrl_calendar_header_content_padding = 0x7f070354;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f070355;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f070356;
    public static final int mtrl_calendar_header_height = 0x7f070357;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f070358;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f070359;
    public static final int mtrl_calendar_header_text_padding = 0x7f07035a;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f07035b;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f07035c;
    public static final int mtrl_calendar_landscape_header_width = 0x7f07035d;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f07035e;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f07035f;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f070360;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f070361;
    public static final int mtrl_calendar_navigation_height = 0x7f070362;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f070363;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070364;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070365;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070366;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070367;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070368;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f070369;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f07036a;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f07036b;
    public static final int mtrl_calendar_year_corner = 0x7f07036c;
    public static final int mtrl_calendar_year_height = 0x7f07036d;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f07036e;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f07036f;
    public static final int mtrl_calendar_year_width = 0x7f070370;
    public static final int mtrl_card_checked_icon_margin = 0x7f070371;
    public static final int mtrl_card_checked_icon_size = 0x7f070372;
    public static final int mtrl_card_corner_radius = 0x7f070373;
    public static final int mtrl_card_dragged_z = 0x7f070374;
    public static final int mtrl_card_elevation = 0x7f070375;
    public static final int mtrl_card_spacing = 0x7f070376;
    public static final int mtrl_chip_pressed_translation_z = 0x7f070377;
    public static final int mtrl_chip_text_size = 0x7f070378;
    public static final int mtrl_edittext_rectangle_top_offset = 0x7f070379;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f07037a;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f07037b;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f07037c;
    public static final int mtrl_extended_fab_bottom_padding = 0x7f07037d;
    public static final int mtrl_extended_fab_corner_radius = 0x7f07037e;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f07037f;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f070380;
    public static final int mtrl_extended_fab_elevation = 0x7f070381;
    public static final int mtrl_extended_fab_end_padding = 0x7f070382;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f070383;
    public static final int mtrl_extended_fab_icon_size = 0x7f070384;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070385;
    public static final int mtrl_extended_fab_min_height = 0x7f070386;
    public static final int mtrl_extended_fab_min_width = 0x7f070387;
    public static final int mtrl_extended_fab_start_padding = 0x7f070388;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f070389;
    public static final int mtrl_extended_fab_top_padding = 0x7f07038a;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f07038b;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f07038c;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f07038d;
    public static final int mtrl_fab_elevation = 0x7f07038e;
    public static final int mtrl_fab_min_touch_target = 0x7f07038f;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f070390;
    public static final int mtrl_fab_translation_z_pressed = 0x7f070391;
    public static final int mtrl_high_ripple_default_alpha = 0x7f070392;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f070393;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f070394;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f070395;
    public static final int mtrl_large_touch_target = 0x7f070396;
    public static final int mtrl_low_ripple_default_alpha = 0x7f070397;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f070398;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f070399;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f07039a;
    public static final int mtrl_min_touch_target_size = 0x7f07039b;
    public static final int mtrl_navigation_bar_item_default_icon_size = 0x7f07039c;
    public static final int mtrl_navigation_bar_item_default_margin = 0x7f07039d;
    public static final int mtrl_navigation_elevation = 0x7f07039e;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f07039f;
    public static final int mtrl_navigation_item_icon_padding = 0x7f0703a0;
    public static final int mtrl_navigation_item_icon_size = 0x7f0703a1;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f0703a2;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f0703a3;
    public static final int mtrl_navigation_rail_active_text_size = 0x7f0703a4;
    public static final int mtrl_navigation_rail_compact_width = 0x7f0703a5;
    public static final int mtrl_navigation_rail_default_width = 0x7f0703a6;
    public static final int mtrl_navigation_rail_elevation = 0x7f0703a7;
    public static final int mtrl_navigation_rail_icon_margin = 0x7f0703a8;
    public static final int mtrl_navigation_rail_icon_size = 0x7f0703a9;
    public static final int mtrl_navigation_rail_margin = 0x7f0703aa;
    public static final int mtrl_navigation_rail_text_bottom_margin = 0x7f0703ab;
    public static final int mtrl_navigation_rail_text_size = 0x7f0703ac;
    public static final int mtrl_progress_circular_inset = 0x7f0703ad;
    public static final int mtrl_progress_circular_inset_extra_small = 0x7f0703ae;
    public static final int mtrl_progress_circular_inset_medium = 0x7f0703af;
    public static final int mtrl_progress_circular_inset_small = 0x7f0703b0;
    public static final int mtrl_progress_circular_radius = 0x7f0703b1;
    public static final int mtrl_progress_circular_size = 0x7f0703b2;
    public static final int mtrl_progress_circular_size_extra_small = 0x7f0703b3;
    public static final int mtrl_progress_circular_size_medium = 0x7f0703b4;
    public static final int mtrl_progress_circular_size_small = 0x7f0703b5;
    public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f0703b6;
    public static final int mtrl_progress_circular_track_thickness_medium = 0x7f0703b7;
    public static final int mtrl_progress_circular_track_thickness_small = 0x7f0703b8;
    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f0703b9;
    public static final int mtrl_progress_track_thickness = 0x7f0703ba;
    public static final int mtrl_shape_corner_size_large_component = 0x7f0703bb;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f0703bc;
    public static final int mtrl_shape_corner_size_small_component = 0x7f0703bd;
    public static final int mtrl_slider_halo_radius = 0x7f0703be;
    public static final int mtrl_slider_label_padding = 0x7f0703bf;
    public static final int mtrl_slider_label_radius = 0x7f0703c0;
    public static final int mtrl_slider_label_square_side = 0x7f0703c1;
    public static final int mtrl_slider_thumb_elevation = 0x7f0703c2;
    public static final int mtrl_slider_thumb_radius = 0x7f0703c3;
    public static final int mtrl_slider_track_height = 0x7f0703c4;
    public static final int mtrl_slider_track_side_padding = 0x7f0703c5;
    public static final int mtrl_slider_track_top = 0x7f0703c6;
    public static final int mtrl_slider_widget_height = 0x7f0703c7;
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f0703c8;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f0703c9;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f0703ca;
    public static final int mtrl_snackbar_margin = 0x7f0703cb;
    public static final int mtrl_snackbar_message_margin_horizontal = 0x7f0703cc;
    public static final int mtrl_snackbar_padding_horizontal = 0x7f0703cd;
    public static final int mtrl_switch_thumb_elevation = 0x7f0703ce;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0703cf;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f0703d0;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0703d1;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f0703d2;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0703d3;
    public static final int mtrl_textinput_counter_margin_start = 0x7f0703d4;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f0703d5;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0703d6;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f0703d7;
    public static final int mtrl_toolbar_default_height = 0x7f0703d8;
    public static final int mtrl_tooltip_arrowSize = 0x7f0703d9;
    public static final int mtrl_tooltip_cornerSize = 0x7f0703da;
    public static final int mtrl_tooltip_minHeight = 0x7f0703db;
    public static final int mtrl_tooltip_minWidth = 0x7f0703dc;
    public static final int mtrl_tooltip_padding = 0x7f0703dd;
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f0703de;
    public static final int notification_action_icon_size = 0x7f0703e4;
    public static final int notification_action_text_size = 0x7f0703e5;
    public static final int notification_big_circle_margin = 0x7f0703e6;
    public static final int notification_content_margin_start = 0x7f0703e7;
    public static final int notification_large_icon_height = 0x7f0703e8;
    public static final int notification_large_icon_width = 0x7f0703e9;
    public static final int notification_main_column_padding_top = 0x7f0703ea;
    public static final int notification_media_narrow_margin = 0x7f0703eb;
    public static final int notification_right_icon_size = 0x7f0703ec;
    public static final int notification_right_side_padding_top = 0x7f0703ed;
    public static final int notification_small_icon_background_padding = 0x7f0703ee;
    public static final int notification_small_icon_size_as_large = 0x7f0703ef;
    public static final int notification_subtext_size = 0x7f0703f0;
    public static final int notification_top_pad = 0x7f0703f1;
    public static final int notification_top_pad_large_text = 0x7f0703f2;
    /**
     * The index goes from 0x03f2 on the line above to 0x041c here, skipping ahead again.
     */
    public static final int sp_14 = 0x7f07041c;
    public static final int subtitle_corner_radius = 0x7f070449;
    public static final int subtitle_outline_width = 0x7f07044a;
    public static final int subtitle_shadow_offset = 0x7f07044b;
    public static final int subtitle_shadow_radius = 0x7f07044c;
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f070450;
    public static final int test_navigation_bar_active_item_max_width = 0x7f070451;
    public static final int test_navigation_bar_active_item_min_width = 0x7f070452;
    public static final int test_navigation_bar_active_text_size = 0x7f070453;
    public static final int test_navigation_bar_elevation = 0x7f070454;
    public static final int test_navigation_bar_height = 0x7f070455;
    public static final int test_navigation_bar_icon_size = 0x7f070456;
    public static final int test_navigation_bar_item_max_width = 0x7f070457;
    public static final int test_navigation_bar_item_min_width = 0x7f070458;
    public static final int test_navigation_bar_label_padding = 0x7f070459;
    public static final int test_navigation_bar_shadow_height = 0x7f07045a;
    public static final int test_navigation_bar_text_size = 0x7f07045b;
    /**
     * title_bar_center_text_size is 0x045c and title_bar_height is 0x045e, so 0x045d falls between
     * them. None of the shown fields has that value.
     */
    public static final int title_bar_center_text_size = 0x7f07045c;
    public static final int title_bar_height = 0x7f07045e;
    public static final int title_bar_left_text_size = 0x7f07045f;
    public static final int title_bar_right_text_size = 0x7f070460;
    public static final int title_bar_small_text_size = 0x7f070461;
    public static final int tooltip_corner_radius = 0x7f070462;
    public static final int tooltip_horizontal_padding = 0x7f070463;
    public static final int tooltip_margin = 0x7f070464;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070465;
    public static final int tooltip_precise_anchor_threshold = 0x7f070466;
    public static final int tooltip_vertical_padding = 0x7f070467;
    public static final int tooltip_y_offset_non_touch = 0x7f070468;
    /**
     * This is the highest index in the class (0x0469). A new name is placed by sort order, not at
     * the end, so adding one can push the IDs of later names upward. Code compiled against the old
     * numbers would then point at different resources until it is compiled again.
     */
    public static final int tooltip_y_offset_touch = 0x7f070469;

    /**
     * A private constructor with no other constructor prevents instantiation. Together with the
     * final class, this means the class serves only as a holder of constants.
     */
    private R$dimen() {
    }
}
