package com.nortevio.stock.chartmeta;

/**
 * String resource ids with the same 0xPPTTEEEE layout. For example, 2131755032 is 0x7F100018:
 * package 0x7F, type 0x10, entry 24. Every field here shares the 0x7F10 high half. The ids rise in
 * the same order as the names sort, from abc_ at the top to tv_ at the bottom.
 */
public final class R$string {
    /**
     * These are compile-time constants, so their values are inlined into every class that reads
     * them. Renumbering one has no effect on already-compiled callers until they are rebuilt.
     */
    public static final int abc_action_bar_home_description = 2131755032;
    public static final int abc_action_bar_up_description = 2131755033;
    public static final int abc_action_menu_overflow_description = 2131755034;
    public static final int abc_action_mode_done = 2131755035;
    public static final int abc_activity_chooser_view_see_all = 2131755036;
    public static final int abc_activitychooserview_choose_application = 2131755037;
    public static final int abc_capital_off = 2131755038;
    public static final int abc_capital_on = 2131755039;
    public static final int abc_menu_alt_shortcut_label = 2131755040;
    public static final int abc_menu_ctrl_shortcut_label = 2131755041;
    public static final int abc_menu_delete_shortcut_label = 2131755042;
    public static final int abc_menu_enter_shortcut_label = 2131755043;
    public static final int abc_menu_function_shortcut_label = 2131755044;
    public static final int abc_menu_meta_shortcut_label = 2131755045;
    public static final int abc_menu_shift_shortcut_label = 2131755046;
    public static final int abc_menu_space_shortcut_label = 2131755047;
    public static final int abc_menu_sym_shortcut_label = 2131755048;
    public static final int abc_prepend_shortcut_label = 2131755049;
    public static final int abc_search_hint = 2131755050;
    public static final int abc_searchview_description_clear = 2131755051;
    public static final int abc_searchview_description_query = 2131755052;
    public static final int abc_searchview_description_search = 2131755053;
    public static final int abc_searchview_description_submit = 2131755054;
    public static final int abc_searchview_description_voice = 2131755055;
    public static final int abc_shareactionprovider_share_with = 2131755056;
    public static final int abc_shareactionprovider_share_with_application = 2131755057;
    public static final int abc_toolbar_collapse_description = 2131755058;
    /**
     * The ids skip from entry 58 to entry 63 here. The skipped ids belong to strings that are not
     * listed in this class.
     */
    public static final int af_dialog_cancel = 2131755063;
    public static final int af_dialog_confirm = 2131755064;
    public static final int app_is_on_background = 2131755125;
    public static final int app_name = 2131755126;
    public static final int appbar_scrolling_view_behavior = 2131755128;
    public static final int bottom_sheet_behavior = 2131755149;
    public static final int bottomsheet_action_expand_halfway = 2131755150;
    public static final int brvah_app_name = 2131755151;
    public static final int brvah_load_end = 2131755152;
    public static final int brvah_load_failed = 2131755153;
    public static final int brvah_loading = 2131755154;
    /**
     * buy_one and sell_one are separate ids, as are tv_buy_order and tv_sell_order. Code that
     * shows one side of an order needs both fields to stay.
     */
    public static final int buy_one = 2131755158;
    public static final int cancel = 2131755169;
    public static final int character_counter_content_description = 2131755196;
    public static final int character_counter_overflowed_content_description = 2131755197;
    public static final int character_counter_pattern = 2131755198;
    public static final int chip_text = 2131755203;
    public static final int clear_text_end_icon_content_description = 2131755204;
    public static final int complete = 2131755230;
    public static final int confirm = 2131755232;
    public static final int default_tv = 2131755242;
    public static final int error_icon_content_description = 2131755287;
    public static final int exit = 2131755288;
    public static final int exposed_dropdown_menu_content_description = 2131755325;
    public static final int fab_transformation_scrim_behavior = 2131755326;
    public static final int fab_transformation_sheet_behavior = 2131755327;
    public static final int hello_blank_fragment = 2131755384;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755387;
    public static final int icon_content_description = 2131755424;
    public static final int item_view_role_description = 2131755444;
    public static final int lib_search_bar_hint = 2131755471;
    public static final int load_failed = 2131755506;
    public static final int load_more_drag = 2131755507;
    public static final int load_more_empty = 2131755508;
    public static final int load_more_error = 2131755509;
    public static final int load_more_loaded_all = 2131755510;
    public static final int load_more_loading = 2131755511;
    public static final int load_more_normal = 2131755512;
    public static final int look_quick_hq = 2131755530;
    public static final int material_clock_display_divider = 2131755536;
    public static final int material_clock_toggle_content_description = 2131755537;
    public static final int material_hour_selection = 2131755538;
    public static final int material_hour_suffix = 2131755539;
    public static final int material_minute_selection = 2131755540;
    public static final int material_minute_suffix = 2131755541;
    public static final int material_motion_easing_accelerated = 2131755542;
    public static final int material_motion_easing_decelerated = 2131755543;
    public static final int material_motion_easing_emphasized = 2131755544;
    public static final int material_motion_easing_linear = 2131755545;
    public static final int material_motion_easing_standard = 2131755546;
    public static final int material_slider_range_end = 2131755547;
    public static final int material_slider_range_start = 2131755548;
    public static final int material_timepicker_am = 2131755549;
    public static final int material_timepicker_clock_mode_description = 2131755550;
    public static final int material_timepicker_hour = 2131755551;
    public static final int material_timepicker_minute = 2131755552;
    public static final int material_timepicker_pm = 2131755553;
    public static final int material_timepicker_select_time = 2131755554;
    public static final int material_timepicker_text_input_mode_description = 2131755555;
    /**
     * The mtrl_ strings run without gaps from 2131755623 to 2131755657. Even so, each one should
     * be looked up through its own field, not by offset, because the run holds only while no entry
     * falls between them.
     */
    public static final int mtrl_badge_numberless_content_description = 2131755623;
    public static final int mtrl_chip_close_icon_content_description = 2131755624;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131755625;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131755626;
    public static final int mtrl_picker_a11y_next_month = 2131755627;
    public static final int mtrl_picker_a11y_prev_month = 2131755628;
    public static final int mtrl_picker_announce_current_selection = 2131755629;
    public static final int mtrl_picker_cancel = 2131755630;
    public static final int mtrl_picker_confirm = 2131755631;
    public static final int mtrl_picker_date_header_selected = 2131755632;
    public static final int mtrl_picker_date_header_title = 2131755633;
    public static final int mtrl_picker_date_header_unselected = 2131755634;
    public static final int mtrl_picker_day_of_week_column_header = 2131755635;
    public static final int mtrl_picker_invalid_format = 2131755636;
    public static final int mtrl_picker_invalid_format_example = 2131755637;
    public static final int mtrl_picker_invalid_format_use = 2131755638;
    public static final int mtrl_picker_invalid_range = 2131755639;
    public static final int mtrl_picker_navigate_to_year_description = 2131755640;
    public static final int mtrl_picker_out_of_range = 2131755641;
    public static final int mtrl_picker_range_header_only_end_selected = 2131755642;
    public static final int mtrl_picker_range_header_only_start_selected = 2131755643;
    public static final int mtrl_picker_range_header_selected = 2131755644;
    public static final int mtrl_picker_range_header_title = 2131755645;
    public static final int mtrl_picker_range_header_unselected = 2131755646;
    public static final int mtrl_picker_save = 2131755647;
    public static final int mtrl_picker_text_input_date_hint = 2131755648;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131755649;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131755650;
    public static final int mtrl_picker_text_input_day_abbr = 2131755651;
    public static final int mtrl_picker_text_input_month_abbr = 2131755652;
    public static final int mtrl_picker_text_input_year_abbr = 2131755653;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131755654;
    public static final int mtrl_picker_toggle_to_day_selection = 2131755655;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131755656;
    public static final int mtrl_picker_toggle_to_year_selection = 2131755657;
    public static final int password_toggle_content_description = 2131755725;
    public static final int path_password_eye = 2131755726;
    public static final int path_password_eye_mask_strike_through = 2131755727;
    public static final int path_password_eye_mask_visible = 2131755728;
    public static final int path_password_strike_through = 2131755729;
    public static final int progress_text = 2131755791;
    public static final int risk_hint_1 = 2131755901;
    /**
     * The schart_ ids skip 2131755922. That id belongs to an entry that is not listed in this
     * class.
     */
    public static final int schart_call_auction = 2131755921;
    public static final int schart_fq_setting = 2131755923;
    public static final int schart_tv_ma = 2131755924;
    public static final int schart_tv_setting = 2131755925;
    public static final int schart_tv_sure = 2131755926;
    public static final int search_hint = 2131755928;
    public static final int search_menu_title = 2131755929;
    public static final int sell_one = 2131755937;
    /**
     * The srl_ header and footer strings run without gaps from 2131755973 to 2131755989. Each
     * state has its own id, so loading, finish and failed texts are looked up one by one.
     */
    public static final int srl_component_falsify = 2131755973;
    public static final int srl_content_empty = 2131755974;
    public static final int srl_footer_failed = 2131755975;
    public static final int srl_footer_finish = 2131755976;
    public static final int srl_footer_loading = 2131755977;
    public static final int srl_footer_nothing = 2131755978;
    public static final int srl_footer_pulling = 2131755979;
    public static final int srl_footer_refreshing = 2131755980;
    public static final int srl_footer_release = 2131755981;
    public static final int srl_header_failed = 2131755982;
    public static final int srl_header_finish = 2131755983;
    public static final int srl_header_loading = 2131755984;
    public static final int srl_header_pulling = 2131755985;
    public static final int srl_header_refreshing = 2131755986;
    public static final int srl_header_release = 2131755987;
    public static final int srl_header_secondary = 2131755988;
    public static final int srl_header_update = 2131755989;
    /**
     * The ids jump from 2131755989 to 2131756168 here. Code must not treat this class as one
     * unbroken id range, for example when looping over it.
     */
    public static final int status_bar_notification_info_overflow = 2131756168;
    public static final int str_active_win = 2131756190;
    public static final int str_expire_win = 2131756191;
    public static final int str_renew = 2131756192;
    public static final int str_unlock_win_count = 2131756193;
    public static final int title_bar_back = 2131756249;
    public static final int tv_buy_order = 2131756262;
    public static final int tv_sell_order = 2131756274;
    public static final int tv_update_level = 2131756277;

    /**
     * The private constructor stops anyone from creating an instance. The fields are only meant to
     * be read statically.
     */
    private R$string() {
    }
}
