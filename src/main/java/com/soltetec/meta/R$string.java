package com.soltetec.meta;

/**
 * Holds the int IDs of string resources; the text itself is fetched at runtime, for example with
 * Context.getString. The class keeps no state. Each field is a static final int constant, so Java
 * copies the number into every class that reads it. If a value here changes, classes compiled
 * against the old value keep using the old number until they are recompiled. Because they are
 * constants, these fields can also serve as switch case labels.
 */
public final class R$string {
    /**
     * Fields are in name order and their values rise strictly with that order. N_A has the lowest
     * value, 2131755008. Every value is positive and below Integer.MAX_VALUE (2147483647), so an
     * int holds them and none equals 0.
     */
    public static final int N_A = 2131755008;
    /**
     * The six TrackType_ IDs are consecutive, from 2131755009 to 2131755014. Even so, pick each by
     * name rather than by adding an offset to TrackType_audio.
     */
    public static final int TrackType_audio = 2131755009;
    public static final int TrackType_metadata = 2131755010;
    public static final int TrackType_subtitle = 2131755011;
    public static final int TrackType_timedtext = 2131755012;
    public static final int TrackType_unknown = 2131755013;
    public static final int TrackType_video = 2131755014;
    public static final int VideoView_ar_16_9_fit_parent = 2131755015;
    public static final int VideoView_ar_4_3_fit_parent = 2131755016;
    public static final int VideoView_ar_aspect_fill_parent = 2131755017;
    public static final int VideoView_ar_aspect_fit_parent = 2131755018;
    public static final int VideoView_ar_aspect_wrap_content = 2131755019;
    public static final int VideoView_ar_match_parent = 2131755020;
    public static final int VideoView_error_button = 2131755021;
    public static final int VideoView_error_text_invalid_progressive_playback = 2131755022;
    public static final int VideoView_error_text_unknown = 2131755023;
    public static final int VideoView_player_AndroidMediaPlayer = 2131755024;
    public static final int VideoView_player_IjkExoMediaPlayer = 2131755025;
    public static final int VideoView_player_IjkMediaPlayer = 2131755026;
    public static final int VideoView_player_none = 2131755027;
    public static final int VideoView_render_none = 2131755028;
    public static final int VideoView_render_surface_view = 2131755029;
    public static final int VideoView_render_texture_view = 2131755030;
    public static final int a_cache = 2131755031;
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
     * The values have gaps. abc_toolbar_collapse_description is 2131755058 and af_dialog_cancel is
     * 2131755063, a step of 5, not 1. Never derive one ID from another by arithmetic or loop over
     * a numeric range.
     */
    public static final int af_dialog_cancel = 2131755063;
    public static final int af_dialog_confirm = 2131755064;
    /**
     * Another gap: af_dialog_confirm is 2131755064 and ai_notice is 2131755116, a step of 52.
     */
    public static final int ai_notice = 2131755116;
    public static final int app_is_on_background = 2131755125;
    public static final int app_name = 2131755126;
    public static final int appbar_scrolling_view_behavior = 2131755128;
    public static final int audio_context = 2131755129;
    public static final int audio_dialog = 2131755130;
    public static final int audio_micro_phone = 2131755131;
    public static final int basepopup_error_decorview = 2131755137;
    public static final int basepopup_error_destroyed = 2131755138;
    public static final int basepopup_error_non_act_context = 2131755139;
    public static final int basepopup_error_thread = 2131755140;
    public static final int basepopup_has_been_shown = 2131755141;
    public static final int basepopup_host = 2131755142;
    public static final int basepopup_host_destroyed = 2131755143;
    public static final int basepopup_shown_successful = 2131755144;
    public static final int basepopup_window_not_prepare = 2131755145;
    public static final int basepopup_window_prepared = 2131755146;
    public static final int bit_rate = 2131755148;
    public static final int bottom_sheet_behavior = 2131755149;
    public static final int bottomsheet_action_expand_halfway = 2131755150;
    public static final int brvah_app_name = 2131755151;
    public static final int brvah_load_end = 2131755152;
    public static final int brvah_load_failed = 2131755153;
    public static final int brvah_loading = 2131755154;
    public static final int buy_one = 2131755158;
    public static final int calendar_context = 2131755160;
    public static final int calendar_per = 2131755161;
    public static final int camera_content = 2131755163;
    public static final int camera_desc = 2131755164;
    public static final int camera_label = 2131755165;
    public static final int camera_permission = 2131755166;
    public static final int camera_permission_must = 2131755167;
    /**
     * cancel (2131755169), af_dialog_cancel (2131755063), mtrl_picker_cancel (2131755630) and
     * ui_cancel (2131756281) are four separate resources with different IDs. Changing the text of
     * one leaves the others as they were.
     */
    public static final int cancel = 2131755169;
    public static final int character_counter_content_description = 2131755196;
    public static final int character_counter_overflowed_content_description = 2131755197;
    public static final int character_counter_pattern = 2131755198;
    public static final int chip_text = 2131755203;
    public static final int clear_text_end_icon_content_description = 2131755204;
    public static final int close = 2131755209;
    public static final int collapse = 2131755211;
    public static final int comment_email_text = 2131755212;
    public static final int comment_logo_hint = 2131755214;
    public static final int comment_logo_hint_no_space = 2131755215;
    public static final int complete = 2131755230;
    /**
     * confirm, sure, af_dialog_confirm, mtrl_picker_confirm and ui_confirm are likewise separate
     * resources. Each has its own ID, so they cannot be swapped by value.
     */
    public static final int confirm = 2131755232;
    public static final int course_error = 2131755234;
    public static final int default_filedownloader_notification_content = 2131755239;
    public static final int default_filedownloader_notification_title = 2131755240;
    public static final int default_tv = 2131755242;
    public static final int device_apply_content = 2131755244;
    public static final int device_info = 2131755245;
    public static final int device_info_desc = 2131755246;
    public static final int device_info_label = 2131755247;
    public static final int device_permission_must = 2131755248;
    public static final int diagnosis_dialog_content = 2131755249;
    public static final int diagnosis_dialog_left = 2131755250;
    public static final int diagnosis_dialog_right = 2131755251;
    public static final int diagnosis_dialog_tip = 2131755252;
    public static final int diagnosis_dialog_title = 2131755253;
    public static final int diagnosis_guide_title = 2131755254;
    public static final int diagnosis_menu_empty_hint = 2131755255;
    public static final int diagnosis_no_search = 2131755256;
    public static final int diagnosis_privacy_content = 2131755257;
    public static final int diagnosis_privacy_title = 2131755258;
    public static final int diagnosis_recommend_stock = 2131755259;
    public static final int diagnosis_search_empty = 2131755261;
    public static final int diagnosis_search_hint = 2131755262;
    public static final int diagnosis_search_title = 2131755263;
    public static final int diagnosis_title = 2131755264;
    public static final int diagnosis_unknow_content = 2131755265;
    public static final int error_icon_content_description = 2131755287;
    public static final int exit = 2131755288;
    public static final int exo_controls_fastforward_description = 2131755289;
    public static final int exo_controls_next_description = 2131755291;
    public static final int exo_controls_pause_description = 2131755292;
    public static final int exo_controls_play_description = 2131755293;
    public static final int exo_controls_previous_description = 2131755294;
    public static final int exo_controls_rewind_description = 2131755298;
    public static final int exo_controls_stop_description = 2131755300;
    public static final int expand = 2131755324;
    public static final int exposed_dropdown_menu_content_description = 2131755325;
    public static final int fab_transformation_scrim_behavior = 2131755326;
    public static final int fab_transformation_sheet_behavior = 2131755327;
    public static final int fps = 2131755331;
    public static final int get_device_num = 2131755365;
    public static final int get_store_num = 2131755366;
    public static final int hello_blank_fragment = 2131755384;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755387;
    public static final int icon_content_description = 2131755424;
    public static final int ijkplayer_dummy = 2131755428;
    public static final int industry_report_date_label = 2131755433;
    public static final int input_at_most = 2131755435;
    public static final int input_can_not_empty = 2131755436;
    public static final int item_view_role_description = 2131755444;
    public static final int lib_search_bar_hint = 2131755471;
    public static final int load_cost = 2131755504;
    public static final int load_failed = 2131755506;
    public static final int load_more_drag = 2131755507;
    public static final int load_more_empty = 2131755508;
    public static final int load_more_error = 2131755509;
    public static final int load_more_loaded_all = 2131755510;
    public static final int load_more_loading = 2131755511;
    public static final int load_more_normal = 2131755512;
    public static final int look_quick_hq = 2131755530;
    /**
     * Despite its name, this field sits in the string ID class, so it identifies a string
     * resource. Resolve it with a string lookup; asking for it as a dimension or any other type
     * fails at runtime.
     */
    public static final int mLabelTextSize = 2131755531;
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
    public static final int media_information = 2131755561;
    public static final int meta_chart_bottom_remind = 2131755562;
    public static final int meta_close = 2131755563;
    public static final int meta_guide = 2131755564;
    public static final int meta_home_planets = 2131755565;
    public static final int meta_home_planets_important = 2131755566;
    public static final int meta_input_hint = 2131755567;
    public static final int meta_net_change = 2131755568;
    public static final int meta_pack_up = 2131755569;
    public static final int meta_piechart_label = 2131755570;
    public static final int meta_piechart_no_data = 2131755571;
    public static final int meta_promotion_label = 2131755572;
    public static final int meta_super_player_error = 2131755573;
    public static final int meta_super_player_loading_error = 2131755574;
    public static final int meta_super_player_net_error = 2131755575;
    public static final int meta_time_out_guide = 2131755576;
    public static final int meta_view_more = 2131755577;
    public static final int meta_voice_empty = 2131755578;
    public static final int meta_voice_empty_line1 = 2131755579;
    public static final int meta_voice_empty_line2 = 2131755580;
    public static final int meta_voice_empty_line3 = 2131755581;
    public static final int meta_voice_error = 2131755582;
    public static final int meta_voice_listening = 2131755583;
    public static final int meta_voice_loading = 2131755584;
    public static final int meta_voice_net_error = 2131755585;
    public static final int meta_wait = 2131755586;
    public static final int meta_wait_end = 2131755587;
    /**
     * This field holds a resource ID, not the text stored in that resource. Code that needs the
     * text must resolve the ID through the resources first. Passing the int itself as the value is
     * wrong.
     */
    public static final int meta_xf_app_id = 2131755588;
    public static final int mete_chart_market_symbol = 2131755589;
    public static final int mi__selected_audio_track = 2131755590;
    public static final int mi__selected_subtitle_track = 2131755591;
    public static final int mi__selected_video_track = 2131755592;
    public static final int mi_bit_rate = 2131755593;
    public static final int mi_channels = 2131755594;
    public static final int mi_codec = 2131755595;
    public static final int mi_frame_rate = 2131755596;
    public static final int mi_language = 2131755597;
    public static final int mi_length = 2131755598;
    public static final int mi_media = 2131755599;
    public static final int mi_pixel_format = 2131755600;
    public static final int mi_player = 2131755601;
    public static final int mi_profile_level = 2131755602;
    public static final int mi_resolution = 2131755603;
    public static final int mi_sample_rate = 2131755604;
    public static final int mi_stream_fmt1 = 2131755605;
    public static final int mi_type = 2131755606;
    public static final int micro_context = 2131755612;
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
    public static final int net_error = 2131755665;
    public static final int net_state_mobile = 2131755666;
    public static final int net_state_mobile_yes = 2131755667;
    public static final int network_load_error_toast = 2131755671;
    public static final int network_load_error_view_hint = 2131755672;
    public static final int no_diagnosis_history = 2131755675;
    public static final int not_risk = 2131755698;
    public static final int open_remarks_first = 2131755706;
    public static final int open_remarks_no_first = 2131755707;
    public static final int optional_analysis_survey_hint = 2131755716;
    public static final int optional_analysis_survey_hint_flat = 2131755717;
    public static final int optional_analysis_survey_hint_lose = 2131755718;
    public static final int optional_analysis_survey_hint_win = 2131755719;
    public static final int password_toggle_content_description = 2131755725;
    public static final int path_password_eye = 2131755726;
    public static final int path_password_eye_mask_strike_through = 2131755727;
    public static final int path_password_eye_mask_visible = 2131755728;
    public static final int path_password_strike_through = 2131755729;
    public static final int permission_alert_camera = 2131755742;
    public static final int permission_alert_content = 2131755743;
    public static final int permission_alert_location = 2131755744;
    public static final int permission_alert_next = 2131755745;
    public static final int permission_alert_phone = 2131755746;
    public static final int permission_alert_storage = 2131755747;
    public static final int permission_alert_title = 2131755748;
    public static final int permission_apply = 2131755749;
    public static final int permission_camera = 2131755750;
    public static final int permission_go_set = 2131755754;
    public static final int permission_never_ask_alert = 2131755755;
    public static final int permission_sina_content = 2131755757;
    public static final int permission_store = 2131755758;
    public static final int progress_text = 2131755791;
    public static final int rating_marker_content = 2131755872;
    public static final int rating_middle = 2131755873;
    public static final int rating_purchase = 2131755874;
    public static final int rating_reduce = 2131755875;
    public static final int rating_sell_out = 2131755876;
    public static final int rating_time_slot = 2131755877;
    public static final int recent = 2131755878;
    public static final int reminder_update_time = 2131755882;
    public static final int resources_person_information_list = 2131755890;
    public static final int resources_phone_incorrect = 2131755891;
    public static final int resources_three_sdk = 2131755893;
    public static final int resources_tv_privacy_disclaimer = 2131755894;
    public static final int resources_tv_privacy_policy = 2131755895;
    public static final int resources_user_app_power = 2131755896;
    public static final int resources_user_xy_and_sm = 2131755897;
    public static final int resources_voice_setting = 2131755898;
    public static final int rise_describe = 2131755899;
    public static final int risk_hint_1 = 2131755901;
    public static final int sample = 2131755907;
    public static final int schart_call_auction = 2131755921;
    public static final int schart_fq_setting = 2131755923;
    public static final int schart_tv_ma = 2131755924;
    public static final int schart_tv_setting = 2131755925;
    public static final int schart_tv_sure = 2131755926;
    public static final int search_hint = 2131755928;
    public static final int search_menu_title = 2131755929;
    public static final int seek_cost = 2131755931;
    public static final int seek_load_cost = 2131755932;
    public static final int sell_one = 2131755937;
    public static final int sentiment_event_card_title = 2131755938;
    public static final int sentiment_event_card_title_empty = 2131755939;
    public static final int settings = 2131755957;
    public static final int show_info = 2131755970;
    public static final int sina_permission = 2131755972;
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
     * The largest gap in the class: srl_header_update is 2131755989 and
     * status_bar_notification_info_overflow is 2131756168, a step of 179.
     */
    public static final int status_bar_notification_info_overflow = 2131756168;
    public static final int storage_desc = 2131756186;
    public static final int storage_label = 2131756187;
    public static final int store_apply_content = 2131756188;
    public static final int store_permission_must = 2131756189;
    public static final int str_active_win = 2131756190;
    public static final int str_expire_win = 2131756191;
    public static final int str_renew = 2131756192;
    public static final int str_unlock_win_count = 2131756193;
    public static final int sure = 2131756194;
    public static final int tcp_speed = 2131756198;
    public static final int time_increase = 2131756246;
    public static final int title_bar_back = 2131756249;
    public static final int toggle_player = 2131756252;
    public static final int toggle_ratio = 2131756253;
    public static final int toggle_render = 2131756254;
    public static final int tracks = 2131756255;
    public static final int tv_buy_order = 2131756262;
    public static final int tv_camera_content = 2131756263;
    public static final int tv_legal_content = 2131756268;
    public static final int tv_micro_content = 2131756269;
    public static final int tv_path = 2131756273;
    public static final int tv_sell_order = 2131756274;
    public static final int tv_setting_path = 2131756275;
    public static final int tv_update_level = 2131756277;
    public static final int ui_cancel = 2131756281;
    public static final int ui_confirm = 2131756282;
    public static final int ui_empty = 2131756283;
    public static final int ui_no_net = 2131756284;
    public static final int ui_refresh = 2131756285;
    public static final int ui_retry = 2131756286;
    public static final int ui_ying_mi_desc_1 = 2131756287;
    public static final int ui_ying_mi_desc_2 = 2131756288;
    public static final int ui_ying_mi_loading_text = 2131756289;
    public static final int uiframework_my_assets = 2131756290;
    public static final int uiframework_permission_access_picture_content = 2131756291;
    public static final int uiframework_permission_access_picture_title = 2131756292;
    /**
     * v_cache (2131756328) and a_cache (2131755031) are unrelated IDs, far apart in value. Treat
     * each name as independent.
     */
    public static final int v_cache = 2131756328;
    public static final int vdec = 2131756329;
    public static final int video_error_code = 2131756330;
    public static final int virtual_dis_network_hint = 2131756334;
    public static final int virtual_mute_tips = 2131756335;
    public static final int virtual_text_audio_fail_hint = 2131756336;
    public static final int voice_desc = 2131756338;
    public static final int voice_label = 2131756339;

    /**
     * The private constructor blocks instances, and final blocks subclasses. The fields are
     * reached only statically.
     */
    private R$string() {
    }
}
