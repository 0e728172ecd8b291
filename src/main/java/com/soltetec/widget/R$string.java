package com.soltetec.widget;

/**
 * Holds the integer IDs of string resources under the names code uses for them. Each field is a
 * static final int with a literal value, so javac treats it as a compile-time constant. The number
 * is copied into every class that reads it, and it may serve as a switch case label. A class
 * compiled against one copy of this file keeps those numbers until it is recompiled, so a changed
 * value here does not reach callers that are not rebuilt. The ints carry no type, so passing one
 * where an ID of another resource type is expected still compiles.
 */
public final class R$string {
  /**
   * Entries run in ordinal (case-sensitive, character-code) order of name, and their values rise
   * in the same order. Code should look a field up by its name, never by its position or by
   * arithmetic on its value.
   */
  public static final int abc_action_bar_home_description = 2131755032;

  public static final int abc_action_bar_up_description = 2131755033;

  public static final int abc_action_menu_overflow_description = 2131755034;

  public static final int abc_action_mode_done = 2131755035;

  /**
   * Ordinal order puts this before abc_activitychooserview_choose_application, because '_' (95)
   * sorts before 'c' (99). The values 2131755036 and 2131755037 follow that order.
   */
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
   * Values are not contiguous: the previous entry is 2131755058 and this one is 2131755063, a gap
   * of 5. Do not derive one ID from another by adding an offset.
   */
  public static final int af_dialog_cancel = 2131755063;

  public static final int af_dialog_confirm = 2131755064;

  /**
   * The jump here is larger, from 2131755064 to 2131755116, a gap of 52. Neighbours in this list
   * need not be neighbours in value.
   */
  public static final int ai_notice = 2131755116;

  public static final int app_id = 2131755122;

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

  public static final int camera_permission = 2131755166;

  public static final int camera_permission_must = 2131755167;

  /**
   * Several fields name similar cancel actions: cancel, af_dialog_cancel, mtrl_picker_cancel,
   * ssdk_oks_cancel, ssdk_sms_dialog_btn_cancel and ui_cancel. Each has its own ID, so switching a
   * caller from one to another selects a different entry, whose text may differ.
   */
  public static final int cancel = 2131755169;

  public static final int character_counter_content_description = 2131755196;

  public static final int character_counter_overflowed_content_description = 2131755197;

  public static final int character_counter_pattern = 2131755198;

  public static final int chip_text = 2131755203;

  public static final int clear_text_end_icon_content_description = 2131755204;

  public static final int comment_email_text = 2131755212;

  public static final int complete = 2131755230;

  /**
   * The same holds for confirmation labels. confirm, sure, af_dialog_confirm, mtrl_picker_confirm,
   * ssdk_oks_confirm, ssdk_sms_dialog_btn_ok, ssdk_sms_dialog_btn_sure and ui_confirm are all
   * distinct IDs.
   */
  public static final int confirm = 2131755232;

  public static final int course_error = 2131755234;

  public static final int default_tv = 2131755242;

  public static final int device_apply_content = 2131755244;

  public static final int device_info = 2131755245;

  public static final int device_permission_must = 2131755248;

  public static final int error_icon_content_description = 2131755287;

  public static final int exit = 2131755288;

  public static final int exposed_dropdown_menu_content_description = 2131755325;

  public static final int fab_transformation_scrim_behavior = 2131755326;

  public static final int fab_transformation_sheet_behavior = 2131755327;

  public static final int get_device_num = 2131755365;

  public static final int get_store_num = 2131755366;

  public static final int hello_blank_fragment = 2131755384;

  public static final int hide_bottom_view_on_scroll_behavior = 2131755387;

  public static final int icon_content_description = 2131755424;

  public static final int identifier_hiad_str_2 = 2131755425;

  public static final int identifier_hiad_str_3 = 2131755426;

  public static final int item_view_role_description = 2131755444;

  public static final int lib_search_bar_hint = 2131755471;

  public static final int load_failed = 2131755506;

  /**
   * The load_more_* entries are separate from brvah_load_* and srl_footer_*. Each family has its
   * own IDs, so editing the text behind one leaves the others unchanged.
   */
  public static final int load_more_drag = 2131755507;

  public static final int load_more_empty = 2131755508;

  public static final int load_more_error = 2131755509;

  public static final int load_more_loaded_all = 2131755510;

  public static final int load_more_loading = 2131755511;

  public static final int load_more_normal = 2131755512;

  public static final int look_quick_hq = 2131755530;

  /**
   * This is still a string ID and is read through a string lookup. Its capital L places it before
   * material_*, because 'L' (76) sorts before 'a' (97) in ordinal order.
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

  public static final int risk_hint_1 = 2131755901;

  public static final int schart_call_auction = 2131755921;

  public static final int schart_fq_setting = 2131755923;

  public static final int schart_tv_ma = 2131755924;

  public static final int schart_tv_setting = 2131755925;

  public static final int schart_tv_sure = 2131755926;

  public static final int search_hint = 2131755928;

  public static final int search_menu_title = 2131755929;

  public static final int sell_one = 2131755937;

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

  /**
   * Reference fields exactly as declared, as with ssdk_cmcc_login_argree here; any other spelling
   * names no field and fails to compile. The same applies to ssdk_alipay_client_inavailable,
   * ssdk_instapager_email_or_password_incorrect, ssdk_sms_btn_sende_voice and
   * ssdk_weibo_oauth_regiseter.
   */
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
   * The ten error_desc entries hold consecutive values, from 2131756109 for _100 up to 2131756118
   * for _109. Nothing in this class fixes that spacing, so map each code to its own field rather
   * than computing the first ID plus (code - 100).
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

  public static final int store_apply_content = 2131756188;

  public static final int store_permission_must = 2131756189;

  public static final int str_active_win = 2131756190;

  public static final int str_expire_win = 2131756191;

  public static final int str_renew = 2131756192;

  public static final int str_unlock_win_count = 2131756193;

  public static final int sure = 2131756194;

  public static final int title_bar_back = 2131756249;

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

  public static final int widget_collapse = 2131756345;

  public static final int widget_expand = 2131756346;

  /**
   * The class only groups constants, so no instance is needed. The private constructor together
   * with final leaves no way to create one or to subclass it.
   */
  private R$string() {
  }
}
