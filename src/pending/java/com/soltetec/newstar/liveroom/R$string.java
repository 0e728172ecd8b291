package com.soltetec.newstar.liveroom;

/**
 * Each field is the int ID of one string resource, passed to lookups such as
 * Context.getString(int). Every field is a static final int with a constant initializer, so Java
 * copies the value into each class that reads it. Changing a number here does nothing for classes
 * already compiled against the old number, so they must all be rebuilt together. Each value must
 * also match the string table packed with the app. If it does not, a lookup returns a different
 * string or throws Resources.NotFoundException. Names are in ascending byte order, and the values
 * rise with them: the lowest is 2131755008 and the highest is 2131756346.
 */
public final class R$string {
    /**
     * Names starting with a capital sort before all lowercase names, because 'N' and 'T' come
     * before 'a' in byte order. That is why N_A, TrackType_* and VideoView_* come ahead of
     * a_cache.
     */
    public static final int N_A = 2131755008;
    public static final int TrackType_audio = 2131755009;
    public static final int TrackType_metadata = 2131755010;
    public static final int TrackType_subtitle = 2131755011;
    public static final int TrackType_timedtext = 2131755012;
    public static final int TrackType_unknown = 2131755013;
    public static final int TrackType_video = 2131755014;
    /**
     * The six VideoView_ar_* values run from 2131755015 to 2131755020 without a gap. Code that
     * picks one of them by adding an index to the first value depends on that run staying
     * unbroken. Inserting or removing a name between them would shift every later value.
     */
    public static final int VideoView_ar_16_9_fit_parent = 2131755015;
    public static final int VideoView_ar_4_3_fit_parent = 2131755016;
    public static final int VideoView_ar_aspect_fill_parent = 2131755017;
    public static final int VideoView_ar_aspect_fit_parent = 2131755018;
    public static final int VideoView_ar_aspect_wrap_content = 2131755019;
    public static final int VideoView_ar_match_parent = 2131755020;
    public static final int VideoView_error_button = 2131755021;
    public static final int VideoView_error_text_invalid_progressive_playback = 2131755022;
    public static final int VideoView_error_text_unknown = 2131755023;
    /**
     * The three VideoView_player_* values are consecutive, 2131755024 to 2131755026, followed by
     * VideoView_player_none at 2131755027. Any use that treats them as an ordered list depends on
     * this sort order.
     */
    public static final int VideoView_player_AndroidMediaPlayer = 2131755024;
    public static final int VideoView_player_IjkExoMediaPlayer = 2131755025;
    public static final int VideoView_player_IjkMediaPlayer = 2131755026;
    public static final int VideoView_player_none = 2131755027;
    public static final int VideoView_render_none = 2131755028;
    public static final int VideoView_render_surface_view = 2131755029;
    public static final int VideoView_render_texture_view = 2131755030;
    /**
     * a_cache is the first lowercase name, so it follows VideoView_render_texture_view directly:
     * 2131755030, then 2131755031.
     */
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
     * The values skip here: account_abnormal is 2131755059 and the next field is 2131755063, a
     * step of 4 rather than 1. An ID cannot be worked out from the one beside it; always name the
     * field.
     */
    public static final int account_abnormal = 2131755059;
    public static final int af_dialog_cancel = 2131755063;
    public static final int af_dialog_confirm = 2131755064;
    /**
     * Another jump: af_dialog_confirm is 2131755064 and ai_notice is 2131755116, a gap of 52. Gaps
     * like this show up all through the table.
     */
    public static final int ai_notice = 2131755116;
    public static final int androidx_camera_default_config_provider = 2131755121;
    public static final int app_id = 2131755122;
    public static final int app_is_on_background = 2131755125;
    public static final int app_name = 2131755126;
    public static final int appbar_scrolling_view_behavior = 2131755128;
    public static final int audio_context = 2131755129;
    public static final int audio_dialog = 2131755130;
    public static final int audio_micro_phone = 2131755131;
    public static final int back = 2131755134;
    public static final int banner_adapter_null_error = 2131755135;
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
    public static final int btn_text_send = 2131755155;
    public static final int btn_text_speak = 2131755156;
    public static final int btn_text_speak_over = 2131755157;
    public static final int buy_one = 2131755158;
    public static final int calendar_context = 2131755160;
    public static final int calendar_per = 2131755161;
    public static final int camera_content = 2131755163;
    public static final int camera_desc = 2131755164;
    public static final int camera_label = 2131755165;
    public static final int camera_permission = 2131755166;
    public static final int camera_permission_must = 2131755167;
    /**
     * cancel, af_dialog_cancel, mtrl_picker_cancel, ps_cancel, ssdk_oks_cancel and ui_cancel are
     * six separate IDs. A check such as id == R$string.cancel matches only this one, even where
     * the others have similar names.
     */
    public static final int cancel = 2131755169;
    public static final int character_counter_content_description = 2131755196;
    public static final int character_counter_overflowed_content_description = 2131755197;
    public static final int character_counter_pattern = 2131755198;
    public static final int check_up_tip = 2131755199;
    public static final int checking_failed = 2131755200;
    public static final int checking_up_tip = 2131755201;
    public static final int chip_text = 2131755203;
    public static final int clear_text_end_icon_content_description = 2131755204;
    public static final int click_for_install = 2131755205;
    public static final int close = 2131755209;
    public static final int collapse = 2131755211;
    public static final int comment_email_text = 2131755212;
    public static final int comment_input_hint_text = 2131755213;
    public static final int comment_logo_hint = 2131755214;
    public static final int comment_logo_hint_no_space = 2131755215;
    public static final int complete = 2131755230;
    /**
     * confirm, af_dialog_confirm, mtrl_picker_confirm, ps_confirm, ui_confirm and sure all have
     * distinct values. A check on one of them never matches the others.
     */
    public static final int confirm = 2131755232;
    public static final int connect_error = 2131755233;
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
    public static final int download_complete = 2131755272;
    public static final int download_failed = 2131755273;
    public static final int downloading = 2131755274;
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
    public static final int have_new_version = 2131755383;
    public static final int hello_blank_fragment = 2131755384;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755387;
    public static final int home_video_search_empty = 2131755421;
    public static final int icon_content_description = 2131755424;
    public static final int identifier_hiad_str_2 = 2131755425;
    public static final int identifier_hiad_str_3 = 2131755426;
    public static final int ignore = 2131755427;
    public static final int ijkplayer_dummy = 2131755428;
    public static final int indicator_color_error = 2131755431;
    public static final int industry_report_date_label = 2131755433;
    public static final int input_at_most = 2131755435;
    public static final int input_can_not_empty = 2131755436;
    public static final int install_wechat_hint = 2131755440;
    public static final int invalid_url = 2131755442;
    public static final int item_view_role_description = 2131755444;
    public static final int lib_search_bar_hint = 2131755471;
    public static final int live_already_bm = 2131755472;
    public static final int live_appointment_fail = 2131755473;
    public static final int live_cancel_appointment = 2131755474;
    public static final int live_cancel_appointment_fail = 2131755475;
    public static final int live_change_net_msg = 2131755476;
    public static final int live_detail_section_state_expired = 2131755478;
    public static final int live_detail_state_subscribe = 2131755479;
    public static final int live_detail_type_live = 2131755480;
    public static final int live_detail_type_living = 2131755481;
    public static final int live_detail_type_video = 2131755482;
    public static final int live_empty_hint = 2131755483;
    public static final int live_evaluate_speak = 2131755484;
    public static final int live_evaluate_suggest = 2131755485;
    public static final int live_float_change_net_msg = 2131755486;
    public static final int live_graduation_have_lock_hint = 2131755487;
    public static final int live_have_lock_hint = 2131755488;
    public static final int live_live_bm = 2131755489;
    public static final int live_no_change_url = 2131755491;
    public static final int live_num_already_bm = 2131755492;
    public static final int live_room_key_board_hit_login = 2131755493;
    public static final int live_room_key_board_hit_logout = 2131755494;
    public static final int live_room_vod_complete = 2131755495;
    public static final int live_success_appointment = 2131755496;
    public static final int live_suggest_fail = 2131755497;
    public static final int live_suggest_success = 2131755498;
    public static final int live_super_player_error = 2131755499;
    public static final int live_super_player_loading_error = 2131755500;
    public static final int live_super_player_net_error = 2131755501;
    public static final int load_cost = 2131755504;
    public static final int load_failed = 2131755506;
    public static final int load_more_drag = 2131755507;
    public static final int load_more_empty = 2131755508;
    public static final int load_more_error = 2131755509;
    public static final int load_more_loaded_all = 2131755510;
    public static final int load_more_loading = 2131755511;
    public static final int load_more_normal = 2131755512;
    public static final int login_wechat_not_install = 2131755528;
    public static final int look_quick_hq = 2131755530;
    /**
     * mLabelTextSize sorts after look_quick_hq and before material_* because capital 'L' comes
     * before 'a'. It is a string ID like every other field here, so it is read with the string
     * lookups.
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
    public static final int meta_xf_app_id = 2131755588;
    public static final int mete_chart_market_symbol = 2131755589;
    /**
     * The three mi__selected_* names (double underscore) come before mi_bit_rate because '_' comes
     * before 'b'. Their values are 2131755590 to 2131755592, and mi_bit_rate follows at
     * 2131755593.
     */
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
    /**
     * mi_stream_fmt1 sits between mi_sample_rate (2131755604) and mi_type (2131755606) and takes
     * 2131755605 in byte order.
     */
    public static final int mi_stream_fmt1 = 2131755605;
    public static final int mi_type = 2131755606;
    public static final int micro_cancle_collect_fail = 2131755607;
    public static final int micro_cancle_like_fail = 2131755608;
    public static final int micro_collect_fail = 2131755609;
    public static final int micro_comment_fail = 2131755610;
    public static final int micro_comment_succese = 2131755611;
    public static final int micro_context = 2131755612;
    public static final int micro_like_fail = 2131755613;
    public static final int more_finance_options = 2131755622;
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
    public static final int my_favorite_video_empty_hint = 2131755661;
    public static final int net_change_tips = 2131755664;
    public static final int net_error = 2131755665;
    public static final int net_state_mobile = 2131755666;
    public static final int net_state_mobile_yes = 2131755667;
    public static final int network_load_error_toast = 2131755671;
    public static final int network_load_error_view_hint = 2131755672;
    public static final int no_diagnosis_history = 2131755675;
    public static final int no_need_update = 2131755676;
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
    public static final int permission_open_instruction = 2131755756;
    public static final int permission_sina_content = 2131755757;
    public static final int permission_store = 2131755758;
    public static final int picture_not_crop_data = 2131755769;
    public static final int progress_text = 2131755791;
    public static final int ps_all_audio = 2131755792;
    public static final int ps_audio = 2131755793;
    public static final int ps_audio_empty = 2131755794;
    public static final int ps_audio_error = 2131755795;
    public static final int ps_camera = 2131755796;
    public static final int ps_camera_roll = 2131755797;
    public static final int ps_camera_roll_num = 2131755798;
    public static final int ps_cancel = 2131755799;
    public static final int ps_choose_limit_seconds = 2131755800;
    public static final int ps_choose_max_seconds = 2131755801;
    public static final int ps_choose_min_seconds = 2131755802;
    public static final int ps_completed = 2131755803;
    public static final int ps_confirm = 2131755804;
    public static final int ps_current_month = 2131755805;
    public static final int ps_current_week = 2131755806;
    public static final int ps_data_exception = 2131755807;
    public static final int ps_data_null = 2131755808;
    public static final int ps_default_original_image = 2131755809;
    public static final int ps_done = 2131755810;
    public static final int ps_done_front_num = 2131755811;
    public static final int ps_editor = 2131755812;
    public static final int ps_empty = 2131755813;
    public static final int ps_empty_audio_title = 2131755814;
    public static final int ps_empty_title = 2131755815;
    public static final int ps_error = 2131755816;
    public static final int ps_gif_tag = 2131755817;
    public static final int ps_go_setting = 2131755818;
    public static final int ps_jurisdiction = 2131755819;
    public static final int ps_know = 2131755820;
    public static final int ps_long_chart = 2131755821;
    public static final int ps_message_audio_max_num = 2131755822;
    public static final int ps_message_max_num = 2131755823;
    public static final int ps_message_video_max_num = 2131755824;
    public static final int ps_min_audio_num = 2131755825;
    public static final int ps_min_img_num = 2131755826;
    public static final int ps_min_video_num = 2131755827;
    public static final int ps_not_crop_data = 2131755828;
    public static final int ps_original_image = 2131755829;
    public static final int ps_pause_audio = 2131755830;
    public static final int ps_photograph = 2131755831;
    public static final int ps_play_audio = 2131755832;
    public static final int ps_please = 2131755833;
    public static final int ps_please_select = 2131755834;
    public static final int ps_preview = 2131755835;
    public static final int ps_preview_image_num = 2131755836;
    public static final int ps_preview_num = 2131755837;
    public static final int ps_prompt = 2131755838;
    public static final int ps_prompt_audio_content = 2131755839;
    public static final int ps_prompt_image_content = 2131755840;
    public static final int ps_prompt_video_content = 2131755841;
    public static final int ps_quit_audio = 2131755842;
    public static final int ps_record_video = 2131755843;
    public static final int ps_rule = 2131755844;
    public static final int ps_save_audio_error = 2131755845;
    public static final int ps_save_image_error = 2131755846;
    public static final int ps_save_success = 2131755847;
    public static final int ps_save_video_error = 2131755848;
    public static final int ps_select = 2131755849;
    public static final int ps_select_audio_max_second = 2131755850;
    public static final int ps_select_audio_min_second = 2131755851;
    public static final int ps_select_max_size = 2131755852;
    public static final int ps_select_min_size = 2131755853;
    public static final int ps_select_no_support = 2131755854;
    public static final int ps_select_video_max_second = 2131755855;
    public static final int ps_select_video_min_second = 2131755856;
    public static final int ps_send = 2131755857;
    public static final int ps_send_num = 2131755858;
    public static final int ps_stop_audio = 2131755859;
    public static final int ps_take_picture = 2131755860;
    public static final int ps_tape = 2131755861;
    public static final int ps_use_camera = 2131755862;
    public static final int ps_use_sound = 2131755863;
    public static final int ps_video_error = 2131755864;
    public static final int ps_video_toast = 2131755865;
    public static final int ps_warning = 2131755866;
    public static final int ps_webp_tag = 2131755867;
    public static final int rating_marker_content = 2131755872;
    public static final int rating_middle = 2131755873;
    public static final int rating_purchase = 2131755874;
    public static final int rating_reduce = 2131755875;
    public static final int rating_sell_out = 2131755876;
    public static final int rating_time_slot = 2131755877;
    public static final int recent = 2131755878;
    public static final int reminder_update_time = 2131755882;
    public static final int resources_permission_setting = 2131755889;
    public static final int resources_person_information_list = 2131755890;
    public static final int resources_phone_incorrect = 2131755891;
    public static final int resources_privacy_setting = 2131755892;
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
    public static final int setting_about_us = 2131755941;
    public static final int setting_privacy_statement = 2131755949;
    /**
     * setting_user_Certificate comes before setting_user_agreement because capital 'C' comes
     * before 'a'. A case-insensitive alphabetical scan will not find it where it might be
     * expected. Its value, 2131755952, is one less than setting_user_agreement's.
     */
    public static final int setting_user_Certificate = 2131755952;
    public static final int setting_user_agreement = 2131755953;
    public static final int setting_user_destroy_account = 2131755954;
    public static final int setting_user_myorder = 2131755955;
    public static final int setting_user_mytools = 2131755956;
    public static final int settings = 2131755957;
    public static final int share = 2131755959;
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
    public static final int ssdk_accountkit = 2131755990;
    public static final int ssdk_alipay = 2131755991;
    public static final int ssdk_alipay_client_inavailable = 2131755992;
    public static final int ssdk_alipaymoments = 2131755993;
    public static final int ssdk_bluetooth = 2131755994;
    public static final int ssdk_cmcc = 2131755995;
    public static final int ssdk_cmcc_auth = 2131755996;
    public static final int ssdk_cmcc_exchange_account = 2131755997;
    public static final int ssdk_cmcc_get_vercode = 2131755998;
    public static final int ssdk_cmcc_loading_text = 2131755999;
    public static final int ssdk_cmcc_login_again = 2131756000;
    public static final int ssdk_cmcc_login_argree = 2131756001;
    public static final int ssdk_cmcc_login_grant = 2131756002;
    public static final int ssdk_cmcc_login_one_key = 2131756003;
    public static final int ssdk_cmcc_owner_number = 2131756004;
    public static final int ssdk_cmcc_phone_number = 2131756005;
    public static final int ssdk_cmcc_quick_login = 2131756006;
    public static final int ssdk_cmcc_send_again = 2131756007;
    public static final int ssdk_cmcc_send_sms_bar = 2131756008;
    public static final int ssdk_cmcc_terms_of_service = 2131756009;
    public static final int ssdk_cmcc_title_logon = 2131756010;
    public static final int ssdk_cmcc_ver_code = 2131756011;
    public static final int ssdk_dingding = 2131756012;
    public static final int ssdk_dont_keep_activitys_client = 2131756013;
    public static final int ssdk_douban = 2131756014;
    public static final int ssdk_dropbox = 2131756016;
    public static final int ssdk_email = 2131756017;
    public static final int ssdk_evernote = 2131756018;
    public static final int ssdk_facebook = 2131756019;
    public static final int ssdk_facebookmessenger = 2131756020;
    public static final int ssdk_facebookmessenger_client_inavailable = 2131756021;
    public static final int ssdk_flickr = 2131756022;
    public static final int ssdk_foursquare = 2131756023;
    public static final int ssdk_gender_female = 2131756024;
    public static final int ssdk_gender_male = 2131756025;
    public static final int ssdk_google_plus_client_inavailable = 2131756026;
    public static final int ssdk_googleplus = 2131756027;
    public static final int ssdk_instagram = 2131756029;
    public static final int ssdk_instagram_client_inavailable = 2131756030;
    public static final int ssdk_instapager_email_or_password_incorrect = 2131756031;
    public static final int ssdk_instapager_login_html = 2131756032;
    public static final int ssdk_instapaper = 2131756033;
    public static final int ssdk_instapaper_email = 2131756034;
    public static final int ssdk_instapaper_login = 2131756035;
    public static final int ssdk_instapaper_logining = 2131756036;
    public static final int ssdk_instapaper_pwd = 2131756037;
    public static final int ssdk_kaixin = 2131756038;
    public static final int ssdk_kakaostory = 2131756039;
    public static final int ssdk_kakaostory_client_inavailable = 2131756040;
    public static final int ssdk_kakaotalk = 2131756041;
    public static final int ssdk_kakaotalk_client_inavailable = 2131756042;
    public static final int ssdk_laiwang = 2131756044;
    public static final int ssdk_laiwang_client_inavailable = 2131756045;
    public static final int ssdk_laiwangmoments = 2131756046;
    public static final int ssdk_line = 2131756047;
    public static final int ssdk_line_client_inavailable = 2131756048;
    public static final int ssdk_linkedin = 2131756049;
    public static final int ssdk_meipai = 2131756051;
    public static final int ssdk_mingdao = 2131756052;
    public static final int ssdk_mingdao_share_content = 2131756053;
    public static final int ssdk_neteasemicroblog = 2131756054;
    public static final int ssdk_oks_cancel = 2131756056;
    public static final int ssdk_oks_confirm = 2131756057;
    public static final int ssdk_oks_contacts = 2131756058;
    public static final int ssdk_oks_multi_share = 2131756059;
    public static final int ssdk_oks_pull_to_refresh = 2131756060;
    public static final int ssdk_oks_refreshing = 2131756061;
    public static final int ssdk_oks_release_to_refresh = 2131756062;
    public static final int ssdk_oks_share = 2131756063;
    public static final int ssdk_oks_share_canceled = 2131756064;
    public static final int ssdk_oks_share_completed = 2131756065;
    public static final int ssdk_oks_share_failed = 2131756066;
    public static final int ssdk_oks_sharing = 2131756067;
    public static final int ssdk_pinterest = 2131756068;
    public static final int ssdk_pinterest_client_inavailable = 2131756069;
    public static final int ssdk_plurk = 2131756070;
    public static final int ssdk_pocket = 2131756071;
    public static final int ssdk_qq = 2131756072;
    public static final int ssdk_qq_client_inavailable = 2131756073;
    public static final int ssdk_qzone = 2131756074;
    public static final int ssdk_reddit = 2131756075;
    public static final int ssdk_renren = 2131756076;
    public static final int ssdk_share_to_facebook = 2131756077;
    public static final int ssdk_share_to_googleplus = 2131756078;
    public static final int ssdk_share_to_mingdao = 2131756079;
    public static final int ssdk_share_to_qq = 2131756080;
    public static final int ssdk_share_to_qzone = 2131756081;
    public static final int ssdk_share_to_qzone_default = 2131756082;
    public static final int ssdk_share_to_youtube = 2131756083;
    public static final int ssdk_shortmessage = 2131756084;
    public static final int ssdk_sina_web_close = 2131756085;
    public static final int ssdk_sina_web_login_title = 2131756086;
    public static final int ssdk_sina_web_net_error = 2131756087;
    public static final int ssdk_sina_web_refresh = 2131756088;
    public static final int ssdk_sina_web_title = 2131756089;
    public static final int ssdk_sinaweibo = 2131756090;
    public static final int ssdk_sms_btn_next = 2131756091;
    public static final int ssdk_sms_btn_sende_voice = 2131756092;
    public static final int ssdk_sms_btn_submit = 2131756093;
    public static final int ssdk_sms_china = 2131756094;
    public static final int ssdk_sms_choose_country = 2131756095;
    public static final int ssdk_sms_code = 2131756096;
    public static final int ssdk_sms_country_search = 2131756097;
    public static final int ssdk_sms_dialog_btn_back = 2131756098;
    public static final int ssdk_sms_dialog_btn_cancel = 2131756099;
    public static final int ssdk_sms_dialog_btn_login = 2131756100;
    public static final int ssdk_sms_dialog_btn_ok = 2131756101;
    public static final int ssdk_sms_dialog_btn_sure = 2131756102;
    public static final int ssdk_sms_dialog_btn_wait = 2131756103;
    public static final int ssdk_sms_dialog_close_identify_page = 2131756104;
    public static final int ssdk_sms_dialog_confirm_des = 2131756105;
    public static final int ssdk_sms_dialog_confirm_title = 2131756106;
    public static final int ssdk_sms_dialog_error_code = 2131756107;
    public static final int ssdk_sms_dialog_error_des = 2131756108;
    /**
     * The ten ssdk_sms_dialog_error_desc_* values are consecutive: _100 is 2131756109 and _109 is
     * 2131756118. The number in the name is not part of the value. Getting the right field by
     * computing error_desc_100 + (code - 100) works only while nothing is added to or removed from
     * this run, so naming each field keeps callers independent of the numbering.
     */
    public static final int ssdk_sms_dialog_error_desc_100 = 2131756109;
    public static final int ssdk_sms_dialog_error_desc_101 = 2131756110;
    public static final int ssdk_sms_dialog_error_desc_102 = 2131756111;
    public static final int ssdk_sms_dialog_error_desc_103 = 2131756112;
    public static final int ssdk_sms_dialog_error_desc_104 = 2131756113;
    public static final int ssdk_sms_dialog_error_desc_105 = 2131756114;
    public static final int ssdk_sms_dialog_error_desc_106 = 2131756115;
    public static final int ssdk_sms_dialog_error_desc_107 = 2131756116;
    public static final int ssdk_sms_dialog_error_desc_108 = 2131756117;
    public static final int ssdk_sms_dialog_error_desc_109 = 2131756118;
    /**
     * ssdk_sms_dialog_error_title (2131756119) follows straight after the numbered run, so an
     * index past _109 lands on this title, not on another description.
     */
    public static final int ssdk_sms_dialog_error_title = 2131756119;
    public static final int ssdk_sms_dialog_login_success = 2131756120;
    public static final int ssdk_sms_dialog_net_error = 2131756121;
    public static final int ssdk_sms_dialog_send_success = 2131756122;
    public static final int ssdk_sms_dialog_smart_dec = 2131756123;
    public static final int ssdk_sms_dialog_smart_title = 2131756124;
    public static final int ssdk_sms_dialog_system_error = 2131756125;
    public static final int ssdk_sms_dialog_voice_text = 2131756126;
    public static final int ssdk_sms_input_code_hint = 2131756127;
    public static final int ssdk_sms_input_phone_hint = 2131756128;
    public static final int ssdk_sms_input_voice_code = 2131756129;
    public static final int ssdk_sms_login = 2131756130;
    public static final int ssdk_sms_phone = 2131756131;
    public static final int ssdk_sms_send_again = 2131756132;
    public static final int ssdk_sms_top_identify_text = 2131756133;
    public static final int ssdk_sms_top_text = 2131756134;
    public static final int ssdk_sms_zone = 2131756135;
    public static final int ssdk_sohumicroblog = 2131756137;
    public static final int ssdk_sohusuishenkan = 2131756138;
    public static final int ssdk_symbol_ellipsis = 2131756139;
    public static final int ssdk_telecom = 2131756140;
    public static final int ssdk_telegram = 2131756141;
    public static final int ssdk_telegram_client_inavailable = 2131756142;
    public static final int ssdk_tencentweibo = 2131756143;
    public static final int ssdk_tumblr = 2131756145;
    public static final int ssdk_twitter = 2131756146;
    public static final int ssdk_use_login_button = 2131756147;
    public static final int ssdk_vkontakte = 2131756148;
    public static final int ssdk_website = 2131756150;
    public static final int ssdk_wechat = 2131756151;
    public static final int ssdk_wechat_client_inavailable = 2131756152;
    public static final int ssdk_wechatfavorite = 2131756153;
    public static final int ssdk_wechatmoments = 2131756154;
    public static final int ssdk_weibo_oauth_regiseter = 2131756155;
    public static final int ssdk_weibo_upload_content = 2131756156;
    public static final int ssdk_whatsapp = 2131756158;
    public static final int ssdk_whatsapp_client_inavailable = 2131756159;
    public static final int ssdk_yixin = 2131756162;
    public static final int ssdk_yixin_client_inavailable = 2131756163;
    public static final int ssdk_yixinmoments = 2131756164;
    public static final int ssdk_youdao = 2131756165;
    public static final int ssdk_youtube = 2131756166;
    public static final int status_bar_notification_info_overflow = 2131756168;
    public static final int storage_desc = 2131756186;
    public static final int storage_label = 2131756187;
    public static final int store_apply_content = 2131756188;
    public static final int store_permission_must = 2131756189;
    public static final int str_active_win = 2131756190;
    public static final int str_expire_win = 2131756191;
    public static final int str_renew = 2131756192;
    public static final int str_unlock_win_count = 2131756193;
    /**
     * sure has its own value, 2131756194, separate from confirm (2131755232). Code handling a
     * button by ID must check the exact field it used.
     */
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
    public static final int ucrop_gif_tag = 2131756278;
    public static final int ucrop_label_edit_photo = 2131756279;
    public static final int ucrop_label_original = 2131756280;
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
    public static final int update = 2131756295;
    public static final int update_download_cancel = 2131756296;
    public static final int update_download_continue = 2131756297;
    public static final int update_download_downloading = 2131756298;
    public static final int update_download_hint = 2131756299;
    public static final int update_download_no_wifi_hint = 2131756300;
    public static final int update_download_not_network = 2131756301;
    /**
     * v_cache comes before vdec because '_' comes before 'd'. Their values are 2131756328 and
     * 2131756329.
     */
    public static final int v_cache = 2131756328;
    public static final int vdec = 2131756329;
    public static final int video_error_code = 2131756330;
    public static final int virtual_dis_network_hint = 2131756334;
    public static final int virtual_mute_tips = 2131756335;
    public static final int virtual_text_audio_fail_hint = 2131756336;
    public static final int voice_desc = 2131756338;
    public static final int voice_label = 2131756339;
    public static final int wechat_not_install = 2131756343;
    public static final int widget_collapse = 2131756345;
    /**
     * widget_expand holds the highest value in the table, 2131756346. widget_collapse is one below
     * it at 2131756345.
     */
    public static final int widget_expand = 2131756346;

    /**
     * The private constructor and the final class mean no instance or subclass can exist. All use
     * goes through the static fields.
     */
    private R$string() {
    }
}
