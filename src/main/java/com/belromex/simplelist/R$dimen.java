package com.belromex.simplelist;

/**
 * Holds one int handle per dimension resource. Code passes a handle to an Android Resources lookup
 * such as getDimension or getDimensionPixelSize to get the actual size. The class has only static
 * constants, so it carries no state and is never instantiated.
 */
public final class R$dimen {
    /**
     * The private constructor and the final modifier keep this class from being instantiated or
     * subclassed, so every member is reached statically, as R$dimen.name.
     */
    private R$dimen() {
    }

    /**
     * Each field is a static final int set to a literal, which makes it a compile-time constant.
     * Java copies such values into every class that reads them, so editing a number here has no
     * effect on callers until they are compiled again. Because they are constants, the fields can
     * also serve as case labels in a switch.
     */
    public static final int abc_action_bar_content_inset_material = 2131165189;
    public static final int abc_action_bar_content_inset_with_nav = 2131165190;
    public static final int abc_action_bar_default_height_material = 2131165191;
    public static final int abc_action_bar_default_padding_end_material = 2131165192;
    public static final int abc_action_bar_default_padding_start_material = 2131165193;
    public static final int abc_action_bar_elevation_material = 2131165194;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165195;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165196;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165197;
    public static final int abc_action_bar_stacked_max_height = 2131165198;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165199;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165200;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165201;
    public static final int abc_action_button_min_height_material = 2131165202;
    public static final int abc_action_button_min_width_material = 2131165203;
    public static final int abc_action_button_min_width_overflow_material = 2131165204;
    public static final int abc_alert_dialog_button_bar_height = 2131165205;
    public static final int abc_alert_dialog_button_dimen = 2131165206;
    public static final int abc_button_inset_horizontal_material = 2131165207;
    public static final int abc_button_inset_vertical_material = 2131165208;
    public static final int abc_button_padding_horizontal_material = 2131165209;
    public static final int abc_button_padding_vertical_material = 2131165210;
    public static final int abc_cascading_menus_min_smallest_width = 2131165211;
    public static final int abc_config_prefDialogWidth = 2131165212;
    public static final int abc_control_corner_material = 2131165213;
    public static final int abc_control_inset_material = 2131165214;
    public static final int abc_control_padding_material = 2131165215;
    public static final int abc_dialog_corner_radius_material = 2131165216;
    public static final int abc_dialog_fixed_height_major = 2131165217;
    public static final int abc_dialog_fixed_height_minor = 2131165218;
    public static final int abc_dialog_fixed_width_major = 2131165219;
    public static final int abc_dialog_fixed_width_minor = 2131165220;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165221;
    public static final int abc_dialog_list_padding_top_no_title = 2131165222;
    public static final int abc_dialog_min_width_major = 2131165223;
    public static final int abc_dialog_min_width_minor = 2131165224;
    public static final int abc_dialog_padding_material = 2131165225;
    public static final int abc_dialog_padding_top_material = 2131165226;
    public static final int abc_dialog_title_divider_material = 2131165227;
    /**
     * Entries with alpha in their names are still plain int handles. The fraction they describe is
     * read through the Resources lookup, never from this number, which here is 2131165228.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165228;
    public static final int abc_disabled_alpha_material_light = 2131165229;
    public static final int abc_dropdownitem_icon_width = 2131165230;
    public static final int abc_dropdownitem_text_padding_left = 2131165231;
    public static final int abc_dropdownitem_text_padding_right = 2131165232;
    public static final int abc_edit_text_inset_bottom_material = 2131165233;
    public static final int abc_edit_text_inset_horizontal_material = 2131165234;
    public static final int abc_edit_text_inset_top_material = 2131165235;
    public static final int abc_floating_window_z = 2131165236;
    public static final int abc_list_item_height_large_material = 2131165237;
    public static final int abc_list_item_height_material = 2131165238;
    public static final int abc_list_item_height_small_material = 2131165239;
    public static final int abc_list_item_padding_horizontal_material = 2131165240;
    public static final int abc_panel_menu_list_width = 2131165241;
    public static final int abc_progress_bar_height_material = 2131165242;
    public static final int abc_search_view_preferred_height = 2131165243;
    public static final int abc_search_view_preferred_width = 2131165244;
    public static final int abc_seekbar_track_background_height_material = 2131165245;
    public static final int abc_seekbar_track_progress_height_material = 2131165246;
    public static final int abc_select_dialog_padding_start_material = 2131165247;
    /**
     * The values rise by exactly one between most neighbours, but not between every pair. Here the
     * step from the previous entry is 4, because 2131165247 is followed by 2131165251. No code may
     * compute one handle from another by adding an offset.
     */
    public static final int abc_switch_padding = 2131165251;
    public static final int abc_text_size_body_1_material = 2131165252;
    public static final int abc_text_size_body_2_material = 2131165253;
    public static final int abc_text_size_button_material = 2131165254;
    public static final int abc_text_size_caption_material = 2131165255;
    public static final int abc_text_size_display_1_material = 2131165256;
    public static final int abc_text_size_display_2_material = 2131165257;
    public static final int abc_text_size_display_3_material = 2131165258;
    public static final int abc_text_size_display_4_material = 2131165259;
    public static final int abc_text_size_headline_material = 2131165260;
    public static final int abc_text_size_large_material = 2131165261;
    public static final int abc_text_size_medium_material = 2131165262;
    public static final int abc_text_size_menu_header_material = 2131165263;
    public static final int abc_text_size_menu_material = 2131165264;
    public static final int abc_text_size_small_material = 2131165265;
    public static final int abc_text_size_subhead_material = 2131165266;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165267;
    public static final int abc_text_size_title_material = 2131165268;
    public static final int abc_text_size_title_material_toolbar = 2131165269;
    /**
     * The names are sorted character by character, and the values rise in that same order. An
     * underscore sorts before any letter, so action_bar_size (2131165270) comes before
     * actionbar_height (2131165271).
     */
    public static final int action_bar_size = 2131165270;
    public static final int actionbar_height = 2131165271;
    public static final int actionbar_item_height = 2131165272;
    public static final int actionbar_item_min_width = 2131165273;
    public static final int actionbar_tab_top = 2131165274;
    public static final int actionbar_tab_top_checked = 2131165275;
    public static final int actionbar_title_left = 2131165276;
    public static final int actionbar_title_right = 2131165277;
    /**
     * The sort is plain lexicographic and ignores the parts of a name. That places
     * appcompat_dialog_background_inset after all the actionbar_ entries, at 2131165288.
     */
    public static final int appcompat_dialog_background_inset = 2131165288;
    public static final int cardview_compat_inset_shadow = 2131165292;
    public static final int cardview_default_elevation = 2131165293;
    public static final int cardview_default_radius = 2131165294;
    public static final int clock_face_margin_start = 2131165301;
    public static final int compat_button_inset_horizontal_material = 2131165354;
    public static final int compat_button_inset_vertical_material = 2131165355;
    public static final int compat_button_padding_horizontal_material = 2131165356;
    public static final int compat_button_padding_vertical_material = 2131165357;
    public static final int compat_control_corner_material = 2131165358;
    public static final int compat_notification_large_icon_max_height = 2131165359;
    public static final int compat_notification_large_icon_max_width = 2131165360;
    /**
     * This is a handle like every other field. def_height holds 2131165377, a key to look up, not
     * a height in any unit.
     */
    public static final int def_height = 2131165377;
    /**
     * default_dimension and default_gap are adjacent handles, 2131165380 and 2131165381, and each
     * must still be resolved on its own. Being next to each other in value says nothing about how
     * their sizes relate.
     */
    public static final int default_dimension = 2131165380;
    public static final int default_gap = 2131165381;
    public static final int design_appbar_elevation = 2131165394;
    public static final int design_bottom_navigation_active_item_max_width = 2131165395;
    public static final int design_bottom_navigation_active_item_min_width = 2131165396;
    public static final int design_bottom_navigation_active_text_size = 2131165397;
    public static final int design_bottom_navigation_elevation = 2131165398;
    public static final int design_bottom_navigation_height = 2131165399;
    public static final int design_bottom_navigation_icon_size = 2131165400;
    public static final int design_bottom_navigation_item_max_width = 2131165401;
    public static final int design_bottom_navigation_item_min_width = 2131165402;
    public static final int design_bottom_navigation_label_padding = 2131165403;
    public static final int design_bottom_navigation_margin = 2131165404;
    public static final int design_bottom_navigation_shadow_height = 2131165405;
    public static final int design_bottom_navigation_text_size = 2131165406;
    public static final int design_bottom_sheet_elevation = 2131165407;
    public static final int design_bottom_sheet_modal_elevation = 2131165408;
    public static final int design_bottom_sheet_peek_height_min = 2131165409;
    public static final int design_fab_border_width = 2131165410;
    public static final int design_fab_elevation = 2131165411;
    public static final int design_fab_image_size = 2131165412;
    public static final int design_fab_size_mini = 2131165413;
    public static final int design_fab_size_normal = 2131165414;
    public static final int design_fab_translation_z_hovered_focused = 2131165415;
    public static final int design_fab_translation_z_pressed = 2131165416;
    public static final int design_navigation_elevation = 2131165417;
    public static final int design_navigation_icon_padding = 2131165418;
    public static final int design_navigation_icon_size = 2131165419;
    public static final int design_navigation_item_horizontal_padding = 2131165420;
    public static final int design_navigation_item_icon_padding = 2131165421;
    public static final int design_navigation_max_width = 2131165422;
    public static final int design_navigation_padding_bottom = 2131165423;
    public static final int design_navigation_separator_vertical_padding = 2131165424;
    public static final int design_snackbar_action_inline_max_width = 2131165425;
    public static final int design_snackbar_action_text_color_alpha = 2131165426;
    public static final int design_snackbar_background_corner_radius = 2131165427;
    public static final int design_snackbar_elevation = 2131165428;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165429;
    public static final int design_snackbar_max_width = 2131165430;
    public static final int design_snackbar_min_width = 2131165431;
    public static final int design_snackbar_padding_horizontal = 2131165432;
    public static final int design_snackbar_padding_vertical = 2131165433;
    public static final int design_snackbar_padding_vertical_2lines = 2131165434;
    public static final int design_snackbar_text_size = 2131165435;
    public static final int design_tab_max_width = 2131165436;
    public static final int design_tab_scrollable_min_width = 2131165437;
    public static final int design_tab_text_size = 2131165438;
    public static final int design_tab_text_size_2line = 2131165439;
    public static final int design_textinput_caption_translate_y = 2131165440;
    public static final int disabled_alpha_material_dark = 2131165441;
    public static final int disabled_alpha_material_light = 2131165442;
    /**
     * The sort compares characters, not numbers, so dp_10 (2131165447) comes before dp_4
     * (2131165749). Code that walks these fields expecting numeric order in the name would see
     * them out of sequence.
     */
    public static final int dp_10 = 2131165447;
    /**
     * dp_4 and dp_40 share a prefix and sort next to each other, with values 2131165749 and
     * 2131165750. The name is kept exactly as it stands, and the handle resolves only through the
     * Resources lookup.
     */
    public static final int dp_4 = 2131165749;
    public static final int dp_40 = 2131165750;
    /**
     * From here the values jump again: dp_40 is 2131165750 and this entry is 2131165844. That gap
     * is another reason to treat handles as opaque keys and never as positions in a range.
     */
    public static final int fastscroll_default_thickness = 2131165844;
    public static final int fastscroll_margin = 2131165845;
    public static final int fastscroll_minimum_range = 2131165846;
    public static final int highlight_alpha_material_colored = 2131165864;
    public static final int highlight_alpha_material_dark = 2131165865;
    public static final int highlight_alpha_material_light = 2131165866;
    public static final int hint_alpha_material_dark = 2131165867;
    public static final int hint_alpha_material_light = 2131165868;
    public static final int hint_pressed_alpha_material_dark = 2131165869;
    public static final int hint_pressed_alpha_material_light = 2131165870;
    /**
     * These three handles are used the same way as the rest. Any speed or distance they stand for
     * comes from the resource lookup, never from the int itself.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165892;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165893;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165894;
    public static final int material_bottom_sheet_max_width = 2131165926;
    public static final int material_clock_display_padding = 2131165927;
    public static final int material_clock_face_margin_top = 2131165928;
    public static final int material_clock_hand_center_dot_radius = 2131165929;
    public static final int material_clock_hand_padding = 2131165930;
    public static final int material_clock_hand_stroke_width = 2131165931;
    public static final int material_clock_number_text_size = 2131165932;
    public static final int material_clock_period_toggle_height = 2131165933;
    public static final int material_clock_period_toggle_margin_left = 2131165934;
    public static final int material_clock_period_toggle_width = 2131165935;
    public static final int material_clock_size = 2131165936;
    public static final int material_cursor_inset_bottom = 2131165937;
    public static final int material_cursor_inset_top = 2131165938;
    public static final int material_cursor_width = 2131165939;
    /**
     * The emphasis entries are int handles as well. The number stored here, 2131165940, is not the
     * emphasis level.
     */
    public static final int material_emphasis_disabled = 2131165940;
    public static final int material_emphasis_high_type = 2131165941;
    public static final int material_emphasis_medium = 2131165942;
    public static final int material_filled_edittext_font_1_3_padding_bottom = 2131165943;
    public static final int material_filled_edittext_font_1_3_padding_top = 2131165944;
    public static final int material_filled_edittext_font_2_0_padding_bottom = 2131165945;
    public static final int material_filled_edittext_font_2_0_padding_top = 2131165946;
    public static final int material_font_1_3_box_collapsed_padding_top = 2131165947;
    public static final int material_font_2_0_box_collapsed_padding_top = 2131165948;
    public static final int material_helper_text_default_padding_top = 2131165949;
    public static final int material_helper_text_font_1_3_padding_horizontal = 2131165950;
    public static final int material_helper_text_font_1_3_padding_top = 2131165951;
    public static final int material_input_text_to_prefix_suffix_padding = 2131165952;
    /**
     * Names that contain test are ordinary constants of the same kind as their neighbours. They
     * sort among the material_ entries by character order like everything else.
     */
    public static final int material_text_view_test_line_height = 2131165953;
    public static final int material_text_view_test_line_height_override = 2131165954;
    public static final int material_textinput_default_width = 2131165955;
    public static final int material_textinput_max_width = 2131165956;
    public static final int material_textinput_min_width = 2131165957;
    public static final int material_time_picker_minimum_screen_height = 2131165958;
    public static final int material_time_picker_minimum_screen_width = 2131165959;
    public static final int material_timepicker_dialog_buttons_margin_top = 2131165960;
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131165980;
    public static final int mtrl_alert_dialog_background_inset_end = 2131165981;
    public static final int mtrl_alert_dialog_background_inset_start = 2131165982;
    public static final int mtrl_alert_dialog_background_inset_top = 2131165983;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131165984;
    public static final int mtrl_badge_horizontal_edge_offset = 2131165985;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131165986;
    public static final int mtrl_badge_radius = 2131165987;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131165988;
    public static final int mtrl_badge_text_size = 2131165989;
    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131165990;
    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131165991;
    public static final int mtrl_badge_with_text_radius = 2131165992;
    /**
     * Mixed case inside a name still follows character order. The capital O in fabOffsetEndMode
     * sorts before the underscore, which puts this entry, at 2131165993, ahead of
     * mtrl_bottomappbar_fab_bottom_margin at 2131165994.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165993;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165994;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165995;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165996;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165997;
    public static final int mtrl_bottomappbar_height = 2131165998;
    public static final int mtrl_btn_corner_radius = 2131165999;
    public static final int mtrl_btn_dialog_btn_min_width = 2131166000;
    public static final int mtrl_btn_disabled_elevation = 2131166001;
    public static final int mtrl_btn_disabled_z = 2131166002;
    public static final int mtrl_btn_elevation = 2131166003;
    public static final int mtrl_btn_focused_z = 2131166004;
    public static final int mtrl_btn_hovered_z = 2131166005;
    public static final int mtrl_btn_icon_btn_padding_left = 2131166006;
    public static final int mtrl_btn_icon_padding = 2131166007;
    public static final int mtrl_btn_inset = 2131166008;
    public static final int mtrl_btn_letter_spacing = 2131166009;
    public static final int mtrl_btn_max_width = 2131166010;
    public static final int mtrl_btn_padding_bottom = 2131166011;
    public static final int mtrl_btn_padding_left = 2131166012;
    public static final int mtrl_btn_padding_right = 2131166013;
    public static final int mtrl_btn_padding_top = 2131166014;
    public static final int mtrl_btn_pressed_z = 2131166015;
    public static final int mtrl_btn_snackbar_margin_horizontal = 2131166016;
    public static final int mtrl_btn_stroke_size = 2131166017;
    public static final int mtrl_btn_text_btn_icon_padding = 2131166018;
    public static final int mtrl_btn_text_btn_padding_left = 2131166019;
    public static final int mtrl_btn_text_btn_padding_right = 2131166020;
    public static final int mtrl_btn_text_size = 2131166021;
    public static final int mtrl_btn_z = 2131166022;
    public static final int mtrl_calendar_action_confirm_button_min_width = 2131166023;
    public static final int mtrl_calendar_action_height = 2131166024;
    public static final int mtrl_calendar_action_padding = 2131166025;
    public static final int mtrl_calendar_bottom_padding = 2131166026;
    public static final int mtrl_calendar_content_padding = 2131166027;
    public static final int mtrl_calendar_day_corner = 2131166028;
    public static final int mtrl_calendar_day_height = 2131166029;
    public static final int mtrl_calendar_day_horizontal_padding = 2131166030;
    public static final int mtrl_calendar_day_today_stroke = 2131166031;
    public static final int mtrl_calendar_day_vertical_padding = 2131166032;
    public static final int mtrl_calendar_day_width = 2131166033;
    public static final int mtrl_calendar_days_of_week_height = 2131166034;
    public static final int mtrl_calendar_dialog_background_inset = 2131166035;
    public static final int mtrl_calendar_header_content_padding = 2131166036;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166037;
    public static final int mtrl_calendar_header_divider_thickness = 2131166038;
    public static final int mtrl_calendar_header_height = 2131166039;
    public static final int mtrl_calendar_header_height_fullscreen = 2131166040;
    public static final int mtrl_calendar_header_selection_line_height = 2131166041;
    public static final int mtrl_calendar_header_text_padding = 2131166042;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166043;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131166044;
    public static final int mtrl_calendar_landscape_header_width = 2131166045;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166046;
    public static final int mtrl_calendar_month_horizontal_padding = 2131166047;
    public static final int mtrl_calendar_month_vertical_padding = 2131166048;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131166049;
    public static final int mtrl_calendar_navigation_height = 2131166050;
    public static final int mtrl_calendar_navigation_top_padding = 2131166051;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166052;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166053;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166054;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166055;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166056;
    public static final int mtrl_calendar_text_input_padding_top = 2131166057;
    public static final int mtrl_calendar_title_baseline_to_top = 2131166058;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166059;
    public static final int mtrl_calendar_year_corner = 2131166060;
    public static final int mtrl_calendar_year_height = 2131166061;
    public static final int mtrl_calendar_year_horizontal_padding = 2131166062;
    public static final int mtrl_calendar_year_vertical_padding = 2131166063;
    public static final int mtrl_calendar_year_width = 2131166064;
    public static final int mtrl_card_checked_icon_margin = 2131166065;
    public static final int mtrl_card_checked_icon_size = 2131166066;
    public static final int mtrl_card_corner_radius = 2131166067;
    public static final int mtrl_card_dragged_z = 2131166068;
    public static final int mtrl_card_elevation = 2131166069;
    public static final int mtrl_card_spacing = 2131166070;
    public static final int mtrl_chip_pressed_translation_z = 2131166071;
    public static final int mtrl_chip_text_size = 2131166072;
    public static final int mtrl_edittext_rectangle_top_offset = 2131166073;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166074;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166075;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166076;
    public static final int mtrl_extended_fab_bottom_padding = 2131166077;
    public static final int mtrl_extended_fab_corner_radius = 2131166078;
    public static final int mtrl_extended_fab_disabled_elevation = 2131166079;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131166080;
    public static final int mtrl_extended_fab_elevation = 2131166081;
    public static final int mtrl_extended_fab_end_padding = 2131166082;
    public static final int mtrl_extended_fab_end_padding_icon = 2131166083;
    public static final int mtrl_extended_fab_icon_size = 2131166084;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131166085;
    public static final int mtrl_extended_fab_min_height = 2131166086;
    public static final int mtrl_extended_fab_min_width = 2131166087;
    public static final int mtrl_extended_fab_start_padding = 2131166088;
    public static final int mtrl_extended_fab_start_padding_icon = 2131166089;
    public static final int mtrl_extended_fab_top_padding = 2131166090;
    public static final int mtrl_extended_fab_translation_z_base = 2131166091;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166092;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131166093;
    public static final int mtrl_fab_elevation = 2131166094;
    public static final int mtrl_fab_min_touch_target = 2131166095;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131166096;
    public static final int mtrl_fab_translation_z_pressed = 2131166097;
    /**
     * The ripple alpha entries are handles too. Their fractional values can only be read through
     * the Resources lookup.
     */
    public static final int mtrl_high_ripple_default_alpha = 2131166098;
    public static final int mtrl_high_ripple_focused_alpha = 2131166099;
    public static final int mtrl_high_ripple_hovered_alpha = 2131166100;
    public static final int mtrl_high_ripple_pressed_alpha = 2131166101;
    public static final int mtrl_large_touch_target = 2131166102;
    public static final int mtrl_low_ripple_default_alpha = 2131166103;
    public static final int mtrl_low_ripple_focused_alpha = 2131166104;
    public static final int mtrl_low_ripple_hovered_alpha = 2131166105;
    public static final int mtrl_low_ripple_pressed_alpha = 2131166106;
    public static final int mtrl_min_touch_target_size = 2131166107;
    public static final int mtrl_navigation_bar_item_default_icon_size = 2131166108;
    public static final int mtrl_navigation_bar_item_default_margin = 2131166109;
    public static final int mtrl_navigation_elevation = 2131166110;
    public static final int mtrl_navigation_item_horizontal_padding = 2131166111;
    public static final int mtrl_navigation_item_icon_padding = 2131166112;
    public static final int mtrl_navigation_item_icon_size = 2131166113;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166114;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131166115;
    public static final int mtrl_navigation_rail_active_text_size = 2131166116;
    public static final int mtrl_navigation_rail_compact_width = 2131166117;
    public static final int mtrl_navigation_rail_default_width = 2131166118;
    public static final int mtrl_navigation_rail_elevation = 2131166119;
    public static final int mtrl_navigation_rail_icon_margin = 2131166120;
    public static final int mtrl_navigation_rail_icon_size = 2131166121;
    public static final int mtrl_navigation_rail_margin = 2131166122;
    public static final int mtrl_navigation_rail_text_bottom_margin = 2131166123;
    public static final int mtrl_navigation_rail_text_size = 2131166124;
    public static final int mtrl_progress_circular_inset = 2131166125;
    public static final int mtrl_progress_circular_inset_extra_small = 2131166126;
    public static final int mtrl_progress_circular_inset_medium = 2131166127;
    public static final int mtrl_progress_circular_inset_small = 2131166128;
    public static final int mtrl_progress_circular_radius = 2131166129;
    public static final int mtrl_progress_circular_size = 2131166130;
    public static final int mtrl_progress_circular_size_extra_small = 2131166131;
    public static final int mtrl_progress_circular_size_medium = 2131166132;
    public static final int mtrl_progress_circular_size_small = 2131166133;
    public static final int mtrl_progress_circular_track_thickness_extra_small = 2131166134;
    public static final int mtrl_progress_circular_track_thickness_medium = 2131166135;
    public static final int mtrl_progress_circular_track_thickness_small = 2131166136;
    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131166137;
    public static final int mtrl_progress_track_thickness = 2131166138;
    public static final int mtrl_shape_corner_size_large_component = 2131166139;
    public static final int mtrl_shape_corner_size_medium_component = 2131166140;
    public static final int mtrl_shape_corner_size_small_component = 2131166141;
    public static final int mtrl_slider_halo_radius = 2131166142;
    public static final int mtrl_slider_label_padding = 2131166143;
    public static final int mtrl_slider_label_radius = 2131166144;
    public static final int mtrl_slider_label_square_side = 2131166145;
    public static final int mtrl_slider_thumb_elevation = 2131166146;
    public static final int mtrl_slider_thumb_radius = 2131166147;
    public static final int mtrl_slider_track_height = 2131166148;
    public static final int mtrl_slider_track_side_padding = 2131166149;
    public static final int mtrl_slider_track_top = 2131166150;
    public static final int mtrl_slider_widget_height = 2131166151;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131166152;
    public static final int mtrl_snackbar_background_corner_radius = 2131166153;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166154;
    public static final int mtrl_snackbar_margin = 2131166155;
    public static final int mtrl_snackbar_message_margin_horizontal = 2131166156;
    public static final int mtrl_snackbar_padding_horizontal = 2131166157;
    public static final int mtrl_switch_thumb_elevation = 2131166158;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131166159;
    public static final int mtrl_textinput_box_corner_radius_small = 2131166160;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131166161;
    public static final int mtrl_textinput_box_stroke_width_default = 2131166162;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131166163;
    public static final int mtrl_textinput_counter_margin_start = 2131166164;
    public static final int mtrl_textinput_end_icon_margin_start = 2131166165;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131166166;
    public static final int mtrl_textinput_start_icon_margin_end = 2131166167;
    public static final int mtrl_toolbar_default_height = 2131166168;
    /**
     * These tooltip names use mixed case. The lowercase letter after the underscore in
     * mtrl_tooltip_ decides their place in the sort, and the values 2131166169 to 2131166173
     * follow that order.
     */
    public static final int mtrl_tooltip_arrowSize = 2131166169;
    public static final int mtrl_tooltip_cornerSize = 2131166170;
    public static final int mtrl_tooltip_minHeight = 2131166171;
    public static final int mtrl_tooltip_minWidth = 2131166172;
    public static final int mtrl_tooltip_padding = 2131166173;
    public static final int mtrl_transition_shared_axis_slide_distance = 2131166174;
    public static final int notification_action_icon_size = 2131166180;
    public static final int notification_action_text_size = 2131166181;
    public static final int notification_big_circle_margin = 2131166182;
    public static final int notification_content_margin_start = 2131166183;
    public static final int notification_large_icon_height = 2131166184;
    public static final int notification_large_icon_width = 2131166185;
    public static final int notification_main_column_padding_top = 2131166186;
    public static final int notification_media_narrow_margin = 2131166187;
    public static final int notification_right_icon_size = 2131166188;
    public static final int notification_right_side_padding_top = 2131166189;
    public static final int notification_small_icon_background_padding = 2131166190;
    public static final int notification_small_icon_size_as_large = 2131166191;
    public static final int notification_subtext_size = 2131166192;
    public static final int notification_top_pad = 2131166193;
    public static final int notification_top_pad_large_text = 2131166194;
    /**
     * sp_14 sorts after every notification_ entry because s comes after n. Its handle is
     * 2131166236. The name is used exactly as written.
     */
    public static final int sp_14 = 2131166236;
    public static final int subtitle_corner_radius = 2131166281;
    public static final int subtitle_outline_width = 2131166282;
    public static final int subtitle_shadow_offset = 2131166283;
    public static final int subtitle_shadow_radius = 2131166284;
    /**
     * The entries that begin with test_ are placed by the same character ordering. They fall
     * between subtitle_ and title_, at 2131166288 to 2131166299.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131166288;
    public static final int test_navigation_bar_active_item_max_width = 2131166289;
    public static final int test_navigation_bar_active_item_min_width = 2131166290;
    public static final int test_navigation_bar_active_text_size = 2131166291;
    public static final int test_navigation_bar_elevation = 2131166292;
    public static final int test_navigation_bar_height = 2131166293;
    public static final int test_navigation_bar_icon_size = 2131166294;
    public static final int test_navigation_bar_item_max_width = 2131166295;
    public static final int test_navigation_bar_item_min_width = 2131166296;
    public static final int test_navigation_bar_label_padding = 2131166297;
    public static final int test_navigation_bar_shadow_height = 2131166298;
    public static final int test_navigation_bar_text_size = 2131166299;
    /**
     * title_bar_center_text_size is 2131166300 and title_bar_height is 2131166302, so these two
     * are not consecutive either. Each name must be resolved through its own field.
     */
    public static final int title_bar_center_text_size = 2131166300;
    public static final int title_bar_height = 2131166302;
    public static final int title_bar_left_text_size = 2131166303;
    public static final int title_bar_right_text_size = 2131166304;
    public static final int title_bar_small_text_size = 2131166305;
    public static final int tooltip_corner_radius = 2131166306;
    public static final int tooltip_horizontal_padding = 2131166307;
    public static final int tooltip_margin = 2131166308;
    public static final int tooltip_precise_anchor_extra_offset = 2131166309;
    public static final int tooltip_precise_anchor_threshold = 2131166310;
    public static final int tooltip_vertical_padding = 2131166311;
    public static final int tooltip_y_offset_non_touch = 2131166312;
    /**
     * This last entry has the highest handle in the class, 2131166313. That follows only from it
     * sorting last by name, not from any meaning in the number.
     */
    public static final int tooltip_y_offset_touch = 2131166313;
}
