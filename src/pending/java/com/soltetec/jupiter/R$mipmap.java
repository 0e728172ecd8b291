package com.soltetec.jupiter;

/**
 * Integer handles for the app's mipmap images, one constant per image name. Each value follows the
 * Android resource ID layout 0xPPTTEEEE: the top byte is the package, the next byte is the
 * resource type, and the low 16 bits are the entry index. Every constant here shares 0x7f0d, so
 * only the entry index tells them apart. The index runs from 0x0000 to 0x0502 with no gaps, which
 * makes 1283 entries. The values are only useful when passed to Android resource lookups; the
 * class itself holds no image data.
 */
public final class R$mipmap {
  /**
   * The leading underscore sorts this name before every letter, so it takes entry index 0. The
   * indices in this class follow the alphabetical order of the names.
   */
  public static final int _ic_fund_selected_bg = 0x7f0d0000;

  /**
   * Worked example: 0x7f0d0001 splits into package 0x7f, type 0x0d and entry 0x0001. That is index
   * 1, the second name in sorted order.
   */
  public static final int ai_plate_more_arrow = 0x7f0d0001;

  public static final int ai_risk_mark = 0x7f0d0002;

  public static final int ai_search_clear = 0x7f0d0003;

  public static final int ai_search_icon = 0x7f0d0004;

  public static final int aidog_gray_row_right = 0x7f0d0005;

  public static final int aidog_ic_ai_diagnosis_suggestion = 0x7f0d0006;

  public static final int aidog_ic_back_black_ai = 0x7f0d0007;

  public static final int aidog_icon_back_white = 0x7f0d0008;

  public static final int apjl_landscape_bg = 0x7f0d0009;

  public static final int apjl_portrait_bg = 0x7f0d000a;

  public static final int app_update_close = 0x7f0d000b;

  public static final int base_bg_preview_error = 0x7f0d000c;

  public static final int base_ic_preview_img_close = 0x7f0d000d;

  public static final int bg_analysis_play_complete = 0x7f0d000e;

  public static final int bg_analysis_share_center = 0x7f0d000f;

  public static final int bg_analyst_top_area = 0x7f0d0010;

  public static final int bg_app_update = 0x7f0d0011;

  public static final int bg_app_update_bottom = 0x7f0d0012;

  public static final int bg_bottom_shadow = 0x7f0d0013;

  public static final int bg_chain_main = 0x7f0d0014;

  public static final int bg_chain_main_sub = 0x7f0d0015;

  public static final int bg_column_cover_default = 0x7f0d0016;

  public static final int bg_daily_limit = 0x7f0d0017;

  public static final int bg_follow_analyst_item = 0x7f0d0018;

  public static final int bg_friend_login = 0x7f0d0019;

  public static final int bg_god_eye_close = 0x7f0d001a;

  public static final int bg_god_eye_detail_bottom_shadow = 0x7f0d001b;

  public static final int bg_god_eye_empty = 0x7f0d001c;

  public static final int bg_god_eye_float_top_bar = 0x7f0d001d;

  public static final int bg_god_eye_main_top = 0x7f0d001e;

  public static final int bg_god_eye_new_msg = 0x7f0d001f;

  public static final int bg_god_eye_share = 0x7f0d0020;

  public static final int bg_head_main_news_default = 0x7f0d0021;

  public static final int bg_home_header = 0x7f0d0022;

  public static final int bg_home_live_entrance = 0x7f0d0023;

  public static final int bg_home_live_guide = 0x7f0d0024;

  public static final int bg_home_live_guide_vertical = 0x7f0d0025;

  public static final int bg_hot_nugget_bottom_1 = 0x7f0d0026;

  public static final int bg_hot_nugget_bottom_2 = 0x7f0d0027;

  public static final int bg_hot_nugget_top = 0x7f0d0028;

  public static final int bg_item_recommend_stock = 0x7f0d0029;

  public static final int bg_kc_chart_empty_kline = 0x7f0d002a;

  public static final int bg_limit_performance = 0x7f0d002b;

  public static final int bg_live = 0x7f0d002c;

  public static final int bg_live_baner_loading = 0x7f0d002d;

  public static final int bg_market_title = 0x7f0d002e;

  public static final int bg_market_top = 0x7f0d002f;

  public static final int bg_multi_hot_stock_top = 0x7f0d0030;

  public static final int bg_nine_deal_chart = 0x7f0d0031;

  public static final int bg_optional_abnormal = 0x7f0d0032;

  public static final int bg_optional_survey_view = 0x7f0d0033;

  public static final int bg_plate_wind_first_head = 0x7f0d0034;

  public static final int bg_plate_wind_second_head = 0x7f0d0035;

  public static final int bg_quanti_bottom_bkg = 0x7f0d0036;

  public static final int bg_quanti_percent = 0x7f0d0037;

  public static final int bg_quanti_select_stock_top = 0x7f0d0038;

  public static final int bg_recommend_diagnosis_button = 0x7f0d0039;

  public static final int bg_recommend_locked_button = 0x7f0d003a;

  public static final int bg_recommend_stock_label = 0x7f0d003b;

  public static final int bg_research_report_detail_top = 0x7f0d003c;

  public static final int bg_risk_monitor = 0x7f0d003d;

  public static final int bg_search_empty_view_logo = 0x7f0d003e;

  public static final int bg_security_company = 0x7f0d003f;

  public static final int bg_share_7x24_top = 0x7f0d0040;

  public static final int bg_splash = 0x7f0d0041;

  public static final int bg_splash_bottom = 0x7f0d0042;

  public static final int bg_splash_top = 0x7f0d0043;

  public static final int bg_stock_down = 0x7f0d0044;

  public static final int bg_stock_flat = 0x7f0d0045;

  public static final int bg_stock_up = 0x7f0d0046;

  public static final int bg_tourist_page_button = 0x7f0d0047;

  public static final int bg_unravel_live_shadow = 0x7f0d0048;

  public static final int bg_voice_setting = 0x7f0d0049;

  public static final int bg_waiting_layer = 0x7f0d004a;

  public static final int bg_web_loading = 0x7f0d004b;

  public static final int bg_week_recommend1 = 0x7f0d004c;

  public static final int big_live_back_white = 0x7f0d004d;

  public static final int big_live_dialog_brackets = 0x7f0d004e;

  public static final int big_live_dialog_text = 0x7f0d004f;

  public static final int big_live_header_bg = 0x7f0d0050;

  public static final int big_live_header_brackets = 0x7f0d0051;

  public static final int big_live_header_live_text = 0x7f0d0052;

  public static final int big_live_image_expand = 0x7f0d0053;

  public static final int big_live_image_shrink = 0x7f0d0054;

  public static final int big_live_program_live = 0x7f0d0055;

  public static final int big_live_program_previous = 0x7f0d0056;

  public static final int big_live_program_reserve = 0x7f0d0057;

  public static final int big_live_title_line = 0x7f0d0058;

  public static final int billboard_chart_logo = 0x7f0d0059;

  public static final int bull_bear_landscape_bg = 0x7f0d005a;

  public static final int bull_bear_portrait_bg = 0x7f0d005b;

  public static final int bull_bear_switch_off = 0x7f0d005c;

  public static final int bull_bear_switch_on = 0x7f0d005d;

  public static final int chain_ic_back = 0x7f0d005e;

  public static final int chain_ic_search = 0x7f0d005f;

  public static final int chart_ambition_landscape_bg = 0x7f0d0060;

  public static final int chart_ambition_portrait_bg = 0x7f0d0061;

  public static final int chart_common_error_view = 0x7f0d0062;

  public static final int chart_go_introduce_page = 0x7f0d0063;

  public static final int chart_guide_moode_period = 0x7f0d0064;

  public static final int chart_icon_arrow_right = 0x7f0d0065;

  public static final int chart_main_jetton_landscape_bg = 0x7f0d0066;

  public static final int chart_main_jetton_portrait_bg = 0x7f0d0067;

  public static final int chart_refresh_loading = 0x7f0d0068;

  public static final int circle_comment = 0x7f0d0069;

  public static final int circle_for_friends = 0x7f0d006a;

  public static final int close = 0x7f0d006b;

  public static final int close_market_note_logo = 0x7f0d006c;

  public static final int common_error_view_logo = 0x7f0d006d;

  public static final int common_img_share = 0x7f0d006e;

  public static final int diagnosis_home_close = 0x7f0d006f;

  public static final int dialog_advertisement_close = 0x7f0d0070;

  public static final int dialog_icon_close = 0x7f0d0071;

  public static final int dragon_billboard_chart_logo = 0x7f0d0072;

  public static final int empty_img_holder_column = 0x7f0d0073;

  public static final int empty_logo_no_optional_stock = 0x7f0d0074;

  public static final int empty_place_holder = 0x7f0d0075;

  public static final int empty_reset_data_image = 0x7f0d0076;

  public static final int entrust_detail_filter_logo = 0x7f0d0077;

  public static final int five_color_landscape_bg = 0x7f0d0078;

  public static final int five_color_portrait_bg = 0x7f0d0079;

  public static final int float_live_room_guide = 0x7f0d007a;

  public static final int gd_1 = 0x7f0d007b;

  public static final int gd_2 = 0x7f0d007c;

  public static final int gd_3 = 0x7f0d007d;

  public static final int gd_go_btn = 0x7f0d007e;

  public static final int ggt_cover_quote_login_h = 0x7f0d007f;

  public static final int ggt_cover_quote_login_v = 0x7f0d0080;

  public static final int ggt_ic_arrow_right = 0x7f0d0081;

  public static final int ggt_ic_has_add_stock = 0x7f0d0082;

  public static final int ggt_ic_has_add_stock_login = 0x7f0d0083;

  public static final int ggt_ic_need_add_stock = 0x7f0d0084;

  public static final int ggt_ic_optional_fold = 0x7f0d0085;

  public static final int ggt_ic_optional_spread = 0x7f0d0086;

  public static final int ggt_icon_details_warn = 0x7f0d0087;

  public static final int ggt_icon_global_close = 0x7f0d0088;

  public static final int ggt_item_label_bj = 0x7f0d0089;

  public static final int ggt_item_label_fu = 0x7f0d008a;

  public static final int ggt_item_label_hk = 0x7f0d008b;

  public static final int ggt_item_label_sh = 0x7f0d008c;

  public static final int ggt_item_label_sz = 0x7f0d008d;

  public static final int ggt_item_label_us = 0x7f0d008e;

  public static final int ggt_quote_main_ic_group_state_close = 0x7f0d008f;

  public static final int ggt_quote_main_ic_group_state_open = 0x7f0d0090;

  public static final int ggt_trade_ic_dialog_clear = 0x7f0d0091;

  public static final int guide_close = 0x7f0d0092;

  public static final int header_line_video_play = 0x7f0d0093;

  public static final int historical_record = 0x7f0d0094;

  public static final int home_default_news_logo = 0x7f0d0095;

  public static final int home_ic_calendar = 0x7f0d0096;

  public static final int home_ic_diagnosis = 0x7f0d0097;

  public static final int home_ic_top_news = 0x7f0d0098;

  public static final int home_money_arrow = 0x7f0d0099;

  public static final int home_money_bg = 0x7f0d009a;

  public static final int home_money_delete = 0x7f0d009b;

  public static final int hot_focus_bg_corner_four = 0x7f0d009c;

  public static final int hot_living_right = 0x7f0d009d;

  public static final int ic_7_24_logo = 0x7f0d009e;

  public static final int ic_abnormal_calendar = 0x7f0d009f;

  public static final int ic_ai_hot_question_change = 0x7f0d00a0;

  public static final int ic_ai_row_default = 0x7f0d00a1;

  public static final int ic_analysis_play_retry = 0x7f0d00a2;

  public static final int ic_analysis_play_retry_hint = 0x7f0d00a3;

  public static final int ic_analysis_share_golden_cup = 0x7f0d00a4;

  public static final int ic_analysis_share_qrcode = 0x7f0d00a5;

  public static final int ic_analysis_share_title = 0x7f0d00a6;

  public static final int ic_approve_live = 0x7f0d00a7;

  public static final int ic_arrow_down_black_solid = 0x7f0d00a8;

  public static final int ic_arrow_right_black = 0x7f0d00a9;

  public static final int ic_arrow_right_grey = 0x7f0d00aa;

  public static final int ic_arrow_up_small = 0x7f0d00ab;

  public static final int ic_audio_play = 0x7f0d00ac;

  public static final int ic_avatar_circle_pink = 0x7f0d00ad;

  public static final int ic_back = 0x7f0d00ae;

  public static final int ic_back_black = 0x7f0d00af;

  public static final int ic_back_gray = 0x7f0d00b0;

  public static final int ic_back_wht = 0x7f0d00b1;

  public static final int ic_bg_hot_guide = 0x7f0d00b2;

  public static final int ic_big_gap = 0x7f0d00b3;

  public static final int ic_big_play = 0x7f0d00b4;

  public static final int ic_lanralia_living = 0x7f0d00b5;

  public static final int ic_black_back = 0x7f0d00b6;

  public static final int ic_black_close = 0x7f0d00b7;

  public static final int ic_black_triangle = 0x7f0d00b8;

  public static final int ic_bottom_card_shadow = 0x7f0d00b9;

  public static final int ic_bottom_cb = 0x7f0d00ba;

  public static final int ic_bottom_mnjy = 0x7f0d00bb;

  public static final int ic_bottom_optional_add_stock = 0x7f0d00bc;

  public static final int ic_bottom_optional_remove_stock = 0x7f0d00bd;

  public static final int ic_box_default = 0x7f0d00be;

  public static final int ic_btn_deliver_card = 0x7f0d00bf;

  public static final int ic_bull_bear_1 = 0x7f0d00c0;

  public static final int ic_bull_bear_2 = 0x7f0d00c1;

  public static final int ic_chain_main_select = 0x7f0d00c2;

  public static final int ic_chance_message = 0x7f0d00c3;

  public static final int ic_chance_message_white = 0x7f0d00c4;

  public static final int ic_chart_detail_arrow_down = 0x7f0d00c5;

  public static final int ic_chart_detail_arrow_up = 0x7f0d00c6;

  public static final int ic_chart_to_portrait = 0x7f0d00c7;

  public static final int ic_close_blue = 0x7f0d00c8;

  public static final int ic_close_compare = 0x7f0d00c9;

  public static final int ic_column_news_default = 0x7f0d00ca;

  public static final int ic_column_news_default_new = 0x7f0d00cb;

  public static final int ic_common_activity_back = 0x7f0d00cc;

  public static final int ic_common_back_white = 0x7f0d00cd;

  public static final int ic_common_right_arrow = 0x7f0d00ce;

  public static final int ic_common_search = 0x7f0d00cf;

  public static final int ic_common_search_compare = 0x7f0d00d0;

  public static final int ic_common_search_gray = 0x7f0d00d1;

  public static final int ic_common_search_white = 0x7f0d00d2;

  public static final int ic_compare_row_down = 0x7f0d00d3;

  public static final int ic_compare_row_up = 0x7f0d00d4;

  public static final int ic_create_optional_group = 0x7f0d00d5;

  public static final int ic_cyq_switcher_selected = 0x7f0d00d6;

  public static final int ic_cyq_switcher_unselected = 0x7f0d00d7;

  public static final int ic_default_circle_avatar = 0x7f0d00d8;

  public static final int ic_default_course = 0x7f0d00d9;

  public static final int ic_diagnosis_right = 0x7f0d00da;

  public static final int ic_diagnosis_search = 0x7f0d00db;

  public static final int ic_dialog_txt_close = 0x7f0d00dc;

  public static final int ic_dialog_view = 0x7f0d00dd;

  public static final int ic_discover_select_stock_bg = 0x7f0d00de;

  public static final int ic_down_arrow = 0x7f0d00df;

  public static final int ic_down_hand_selected = 0x7f0d00e0;

  public static final int ic_down_hand_unselected = 0x7f0d00e1;

  public static final int ic_dragon_error_view = 0x7f0d00e2;

  public static final int ic_dragon_tiger = 0x7f0d00e3;

  public static final int ic_drop_down = 0x7f0d00e4;

  public static final int ic_drop_up = 0x7f0d00e5;

  public static final int ic_dt_arrow_down = 0x7f0d00e6;

  public static final int ic_dt_dish_fund_update = 0x7f0d00e7;

  public static final int ic_duration = 0x7f0d00e8;

  public static final int ic_event_dialog_close = 0x7f0d00e9;

  public static final int ic_file_display_more = 0x7f0d00ea;

  public static final int ic_file_display_more_dark = 0x7f0d00eb;

  public static final int ic_file_video_mp3 = 0x7f0d00ec;

  public static final int ic_file_video_mp3_pause = 0x7f0d00ed;

  public static final int ic_file_video_mp3_play = 0x7f0d00ee;

  public static final int ic_first = 0x7f0d00ef;

  public static final int ic_full_screen = 0x7f0d00f0;

  public static final int ic_fund_dislike_brand = 0x7f0d00f1;

  public static final int ic_fund_dislike_brand_shdow = 0x7f0d00f2;

  public static final int ic_fund_dislike_white = 0x7f0d00f3;

  public static final int ic_fund_guide = 0x7f0d00f4;

  public static final int ic_fund_like_red = 0x7f0d00f5;

  public static final int ic_fund_like_red_shadow = 0x7f0d00f6;

  public static final int ic_fund_like_white = 0x7f0d00f7;

  public static final int ic_fund_over_bg = 0x7f0d00f8;

  public static final int ic_fund_reason = 0x7f0d00f9;

  public static final int ic_fundamental_label_1 = 0x7f0d00fa;

  public static final int ic_fundamental_label_2 = 0x7f0d00fb;

  public static final int ic_fundamental_label_3 = 0x7f0d00fc;

  public static final int ic_fundamental_label_4 = 0x7f0d00fd;

  public static final int ic_fundamental_label_5 = 0x7f0d00fe;

  public static final int ic_go_to_stock_pool = 0x7f0d00ff;

  /**
   * The entry index moves past one byte here (0x00ff to 0x0100), but the type byte stays 0x0d. The
   * entry field is 16 bits, so a single type can hold at most 65536 entries.
   */
  public static final int ic_god_eye_bg = 0x7f0d0100;

  public static final int ic_god_eye_risk = 0x7f0d0101;

  public static final int ic_god_eye_share = 0x7f0d0102;

  public static final int ic_good_checked = 0x7f0d0103;

  public static final int ic_good_unchecked = 0x7f0d0104;

  public static final int ic_gray_calendar = 0x7f0d0105;

  public static final int ic_gushijiaodian = 0x7f0d0106;

  public static final int ic_header_bg_default = 0x7f0d0107;

  public static final int ic_header_default = 0x7f0d0108;

  public static final int ic_header_fill_color = 0x7f0d0109;

  public static final int ic_header_fill_white = 0x7f0d010a;

  public static final int ic_header_gray_default = 0x7f0d010b;

  public static final int ic_header_sales = 0x7f0d010c;

  public static final int ic_headline_share = 0x7f0d010d;

  public static final int ic_history_arrow_down = 0x7f0d010e;

  public static final int ic_history_arrow_up = 0x7f0d010f;

  public static final int ic_history_bull_info = 0x7f0d0110;

  public static final int ic_history_rank_bg = 0x7f0d0111;

  public static final int ic_home_avatar = 0x7f0d0112;

  public static final int ic_home_guide_cancel = 0x7f0d0113;

  public static final int ic_home_hot_guide = 0x7f0d0114;

  public static final int ic_home_hot_topic_tag = 0x7f0d0115;

  public static final int ic_home_hot_topic_title = 0x7f0d0116;

  public static final int ic_home_kandian = 0x7f0d0117;

  public static final int ic_home_live_period = 0x7f0d0118;

  public static final int ic_home_live_reserve = 0x7f0d0119;

  public static final int ic_home_live_tag = 0x7f0d011a;

  public static final int ic_home_message_light = 0x7f0d011b;

  public static final int ic_home_news_real_time = 0x7f0d011c;

  public static final int ic_home_playback_tag = 0x7f0d011d;

  public static final int ic_home_reserve_tag = 0x7f0d011e;

  public static final int ic_home_right_arrow_gray = 0x7f0d011f;

  public static final int ic_home_search_dark = 0x7f0d0120;

  public static final int ic_homebar_search = 0x7f0d0121;

  public static final int ic_homebar_search_black = 0x7f0d0122;

  public static final int ic_hot_diagnosis = 0x7f0d0123;

  public static final int ic_hot_limit_analysis = 0x7f0d0124;

  public static final int ic_hot_money_detail_bg = 0x7f0d0125;

  public static final int ic_hot_money_info_bg = 0x7f0d0126;

  public static final int ic_hot_nugget_add = 0x7f0d0127;

  public static final int ic_hot_nugget_point_one = 0x7f0d0128;

  public static final int ic_hot_nugget_point_three = 0x7f0d0129;

  public static final int ic_hot_nugget_point_two = 0x7f0d012a;

  public static final int ic_hot_nugget_selected = 0x7f0d012b;

  public static final int ic_hot_topic_list_top = 0x7f0d012c;

  public static final int ic_hot_topic_top = 0x7f0d012d;

  public static final int ic_hot_topic_txt_back = 0x7f0d012e;

  public static final int ic_hot_topic_txt_expand = 0x7f0d012f;

  public static final int ic_index_quote_down = 0x7f0d0130;

  public static final int ic_institution_trend = 0x7f0d0131;

  public static final int ic_introduction = 0x7f0d0132;

  public static final int ic_kc_50 = 0x7f0d0133;

  public static final int ic_kong_kim_add = 0x7f0d0134;

  public static final int ic_kong_kim_delete = 0x7f0d0135;

  public static final int ic_kong_kim_more = 0x7f0d0136;

  public static final int ic_latest_delete = 0x7f0d0137;

  public static final int ic_latest_search = 0x7f0d0138;

  public static final int ic_launcher = 0x7f0d0139;

  public static final int ic_launcher_round = 0x7f0d013a;

  public static final int ic_level2_top = 0x7f0d013b;

  public static final int ic_limit_analysis_question = 0x7f0d013c;

  public static final int ic_live_default_bg = 0x7f0d013d;

  public static final int ic_live_keyboard_img = 0x7f0d013e;

  public static final int ic_live_line = 0x7f0d013f;

  public static final int ic_live_massage_report = 0x7f0d0140;

  public static final int ic_live_message_report_land = 0x7f0d0141;

  public static final int ic_live_play = 0x7f0d0142;

  public static final int ic_live_report_select = 0x7f0d0143;

  public static final int ic_live_room_btn_face = 0x7f0d0144;

  public static final int ic_live_room_complete = 0x7f0d0145;

  public static final int ic_live_room_count_down = 0x7f0d0146;

  public static final int ic_live_room_dialog = 0x7f0d0147;

  public static final int ic_live_room_floating_close = 0x7f0d0148;

  public static final int ic_live_room_hand = 0x7f0d0149;

  /**
   * The six numbered frames hold consecutive values, 0x7f0d014a to 0x7f0d014f, only because their
   * names sort next to each other. Code that reaches a frame by adding to the first ID would break
   * if another name ever sorted between them.
   */
  public static final int ic_live_room_like01 = 0x7f0d014a;

  public static final int ic_live_room_like02 = 0x7f0d014b;

  public static final int ic_live_room_like03 = 0x7f0d014c;

  public static final int ic_live_room_like04 = 0x7f0d014d;

  public static final int ic_live_room_like05 = 0x7f0d014e;

  public static final int ic_live_room_like06 = 0x7f0d014f;

  public static final int ic_live_room_living = 0x7f0d0150;

  public static final int ic_live_room_living_pause = 0x7f0d0151;

  public static final int ic_live_room_living_play = 0x7f0d0152;

  public static final int ic_live_room_message_tip_close = 0x7f0d0153;

  public static final int ic_live_room_more = 0x7f0d0154;

  public static final int ic_live_room_more_now = 0x7f0d0155;

  public static final int ic_live_room_more_previous = 0x7f0d0156;

  public static final int ic_live_room_share = 0x7f0d0157;

  public static final int ic_live_room_share_vod = 0x7f0d0158;

  public static final int ic_live_room_stock_card_close = 0x7f0d0159;

  public static final int ic_live_room_v = 0x7f0d015a;

  public static final int ic_live_room_video_intro = 0x7f0d015b;

  public static final int ic_live_room_video_intro_collapsed = 0x7f0d015c;

  public static final int ic_live_room_video_intro_expanded = 0x7f0d015d;

  public static final int ic_live_seek_point = 0x7f0d015e;

  public static final int ic_live_teacher_default = 0x7f0d015f;

  public static final int ic_living_head = 0x7f0d0160;

  public static final int ic_loading = 0x7f0d0161;

  public static final int ic_lock = 0x7f0d0162;

  public static final int ic_login_avatar_default = 0x7f0d0163;

  public static final int ic_login_wechat = 0x7f0d0164;

  public static final int ic_logo = 0x7f0d0165;

  public static final int ic_logo_chat_login = 0x7f0d0166;

  public static final int ic_logo_default_radius = 0x7f0d0167;

  public static final int ic_logo_splash = 0x7f0d0168;

  public static final int ic_look_individual_ine_word = 0x7f0d0169;

  public static final int ic_market_cloudy_status = 0x7f0d016a;

  public static final int ic_market_energy_bg = 0x7f0d016b;

  public static final int ic_market_right_arrow = 0x7f0d016c;

  public static final int ic_menu_three_point = 0x7f0d016d;

  public static final int ic_message = 0x7f0d016e;

  public static final int ic_message_read = 0x7f0d016f;

  public static final int ic_message_switch_off = 0x7f0d0170;

  public static final int ic_message_switch_on = 0x7f0d0171;

  public static final int ic_meta_ask_question = 0x7f0d0172;

  public static final int ic_meta_close = 0x7f0d0173;

  public static final int ic_meta_detail_limit_exemption = 0x7f0d0174;

  public static final int ic_meta_diagnosis_stock = 0x7f0d0175;

  public static final int ic_meta_home_input = 0x7f0d0176;

  public static final int ic_meta_home_search_gray = 0x7f0d0177;

  public static final int ic_meta_hot_topic_1 = 0x7f0d0178;

  public static final int ic_meta_hot_topic_2 = 0x7f0d0179;

  public static final int ic_meta_hot_topic_3 = 0x7f0d017a;

  public static final int ic_meta_hot_topic_4 = 0x7f0d017b;

  public static final int ic_meta_hot_topic_5 = 0x7f0d017c;

  public static final int ic_meta_hot_topic_6 = 0x7f0d017d;

  public static final int ic_meta_limit_exemption = 0x7f0d017e;

  public static final int ic_meta_search = 0x7f0d017f;

  public static final int ic_meta_search_arrow_right = 0x7f0d0180;

  public static final int ic_meta_search_home_stock_bg = 0x7f0d0181;

  public static final int ic_meta_sort_ascending = 0x7f0d0182;

  public static final int ic_meta_sort_default = 0x7f0d0183;

  public static final int ic_meta_sort_descending = 0x7f0d0184;

  public static final int ic_meta_statement = 0x7f0d0185;

  public static final int ic_meta_top_select = 0x7f0d0186;

  public static final int ic_month_add = 0x7f0d0187;

  public static final int ic_month_reduce = 0x7f0d0188;

  public static final int ic_msg_login = 0x7f0d0189;

  public static final int ic_msg_text = 0x7f0d018a;

  public static final int ic_new_bull_bear = 0x7f0d018b;

  public static final int ic_new_home_test_a = 0x7f0d018c;

  public static final int ic_new_index = 0x7f0d018d;

  public static final int ic_news_deliver_head = 0x7f0d018e;

  public static final int ic_news_deliver_head_left = 0x7f0d018f;

  public static final int ic_next_arrow = 0x7f0d0190;

  public static final int ic_nine_deal_lock = 0x7f0d0191;

  public static final int ic_north_fun_champion_three = 0x7f0d0192;

  public static final int ic_north_fund_champion_one = 0x7f0d0193;

  public static final int ic_north_fund_champion_two = 0x7f0d0194;

  public static final int ic_open_push = 0x7f0d0195;

  public static final int ic_option_do = 0x7f0d0196;

  public static final int ic_option_setting_delete = 0x7f0d0197;

  public static final int ic_option_setting_edit = 0x7f0d0198;

  public static final int ic_option_setting_edit_disable = 0x7f0d0199;

  public static final int ic_option_undo = 0x7f0d019a;

  public static final int ic_optional_abnormal = 0x7f0d019b;

  public static final int ic_optional_abnormal_close = 0x7f0d019c;

  public static final int ic_optional_add = 0x7f0d019d;

  public static final int ic_optional_add_disable = 0x7f0d019e;

  public static final int ic_optional_add_enable = 0x7f0d019f;

  public static final int ic_optional_add_stock = 0x7f0d01a0;

  public static final int ic_optional_group_switch_no = 0x7f0d01a1;

  public static final int ic_optional_group_switch_off = 0x7f0d01a2;

  public static final int ic_optional_group_switch_on = 0x7f0d01a3;

  public static final int ic_optional_hot_recommend_selected = 0x7f0d01a4;

  public static final int ic_optional_hot_recommend_unselected = 0x7f0d01a5;

  public static final int ic_optional_hot_stock_add = 0x7f0d01a6;

  public static final int ic_optional_hot_stock_login = 0x7f0d01a7;

  public static final int ic_optional_hot_stock_unlock = 0x7f0d01a8;

  public static final int ic_optional_plate_add = 0x7f0d01a9;

  public static final int ic_optional_plate_added = 0x7f0d01aa;

  public static final int ic_optional_portrait = 0x7f0d01ab;

  public static final int ic_optional_recommend_bg = 0x7f0d01ac;

  public static final int ic_optional_recommend_refresh = 0x7f0d01ad;

  public static final int ic_optional_select_stock = 0x7f0d01ae;

  public static final int ic_optional_stare = 0x7f0d01af;

  public static final int ic_optional_stock_add = 0x7f0d01b0;

  public static final int ic_optional_title = 0x7f0d01b1;

  public static final int ic_optional_top_bg = 0x7f0d01b2;

  public static final int ic_pattern_back_black = 0x7f0d01b3;

  public static final int ic_phone_login = 0x7f0d01b4;

  public static final int ic_pk_check = 0x7f0d01b5;

  public static final int ic_pk_uncheck = 0x7f0d01b6;

  public static final int ic_popular_list_checked = 0x7f0d01b7;

  public static final int ic_pre_arrow = 0x7f0d01b8;

  public static final int ic_pre_month = 0x7f0d01b9;

  public static final int ic_privacy_bg = 0x7f0d01ba;

  public static final int ic_progress_error = 0x7f0d01bb;

  public static final int ic_progress_no_data = 0x7f0d01bc;

  public static final int ic_promotion_close = 0x7f0d01bd;

  public static final int ic_promotion_float_close = 0x7f0d01be;

  public static final int ic_publisher_default = 0x7f0d01bf;

  public static final int ic_pull_left_arrow = 0x7f0d01c0;

  public static final int ic_pull_right_arrow = 0x7f0d01c1;

  public static final int ic_push_setting = 0x7f0d01c2;

  public static final int ic_qt_top1 = 0x7f0d01c3;

  public static final int ic_qt_top2 = 0x7f0d01c4;

  public static final int ic_qt_top3 = 0x7f0d01c5;

  public static final int ic_question = 0x7f0d01c6;

  public static final int ic_question_white = 0x7f0d01c7;

  public static final int ic_quote_ad_close_grey = 0x7f0d01c8;

  public static final int ic_quote_find_black = 0x7f0d01c9;

  public static final int ic_quote_find_white = 0x7f0d01ca;

  public static final int ic_quote_news_deliver = 0x7f0d01cb;

  public static final int ic_quote_refresh_black = 0x7f0d01cc;

  public static final int ic_quote_refresh_white = 0x7f0d01cd;

  public static final int ic_quote_warning = 0x7f0d01ce;

  public static final int ic_rank_diagnosis = 0x7f0d01cf;

  public static final int ic_ranking_gang = 0x7f0d01d0;

  public static final int ic_ranking_sales = 0x7f0d01d1;

  public static final int ic_rate_up = 0x7f0d01d2;

  public static final int ic_real_time_list_dot = 0x7f0d01d3;

  public static final int ic_real_time_share = 0x7f0d01d4;

  public static final int ic_recommend_stock = 0x7f0d01d5;

  public static final int ic_recommend_stock_image = 0x7f0d01d6;

  public static final int ic_recommend_stock_item_image = 0x7f0d01d7;

  public static final int ic_recommend_stock_radiu = 0x7f0d01d8;

  public static final int ic_refresh_black = 0x7f0d01d9;

  public static final int ic_refresh_wht = 0x7f0d01da;

  public static final int ic_related_company = 0x7f0d01db;

  public static final int ic_research_add_option = 0x7f0d01dc;

  public static final int ic_research_delete_option = 0x7f0d01dd;

  public static final int ic_research_report_buy = 0x7f0d01de;

  public static final int ic_research_report_neutral = 0x7f0d01df;

  public static final int ic_research_report_overweight = 0x7f0d01e0;

  public static final int ic_research_report_reduction = 0x7f0d01e1;

  public static final int ic_research_report_sell = 0x7f0d01e2;

  public static final int ic_reserve_live_bg = 0x7f0d01e3;

  public static final int ic_right_arrow_big = 0x7f0d01e4;

  public static final int ic_right_arrow_gray = 0x7f0d01e5;

  public static final int ic_rir_dea = 0x7f0d01e6;

  public static final int ic_rir_dif = 0x7f0d01e7;

  public static final int ic_rir_macd = 0x7f0d01e8;

  public static final int ic_robot_icon = 0x7f0d01e9;

  public static final int ic_search_matter = 0x7f0d01ea;

  public static final int ic_second = 0x7f0d01eb;

  public static final int ic_select_calednar_down = 0x7f0d01ec;

  public static final int ic_select_circle = 0x7f0d01ed;

  public static final int ic_setting = 0x7f0d01ee;

  public static final int ic_share_7x24_news_label = 0x7f0d01ef;

  public static final int ic_share_7x24_top_label = 0x7f0d01f0;

  public static final int ic_short_video_pause = 0x7f0d01f1;

  public static final int ic_short_video_play = 0x7f0d01f2;

  public static final int ic_sign_bg2 = 0x7f0d01f3;

  public static final int ic_sign_btn = 0x7f0d01f4;

  public static final int ic_sign_description = 0x7f0d01f5;

  public static final int ic_sign_label = 0x7f0d01f6;

  public static final int ic_sign_line = 0x7f0d01f7;

  public static final int ic_sign_message = 0x7f0d01f8;

  public static final int ic_simulate_share_jiu_fang = 0x7f0d01f9;

  public static final int ic_small_book = 0x7f0d01fa;

  public static final int ic_sort_ascending = 0x7f0d01fb;

  public static final int ic_sort_default = 0x7f0d01fc;

  public static final int ic_sort_descending = 0x7f0d01fd;

  public static final int ic_special_stock_bg = 0x7f0d01fe;

  public static final int ic_special_stock_question = 0x7f0d01ff;

  public static final int ic_spread_bg = 0x7f0d0200;

  public static final int ic_star_market_bg = 0x7f0d0201;

  public static final int ic_stock_compare = 0x7f0d0202;

  public static final int ic_stock_message = 0x7f0d0203;

  public static final int ic_stock_recognition = 0x7f0d0204;

  public static final int ic_stock_tag = 0x7f0d0205;

  public static final int ic_stock_tag_hk = 0x7f0d0206;

  public static final int ic_stock_tag_us = 0x7f0d0207;

  public static final int ic_strategy_detail_bg = 0x7f0d0208;

  public static final int ic_strategy_load_more = 0x7f0d0209;

  public static final int ic_strategy_stock_bg = 0x7f0d020a;

  public static final int ic_strategy_stock_home_bg = 0x7f0d020b;

  public static final int ic_strategy_stock_wave = 0x7f0d020c;

  public static final int ic_strategy_subscribe = 0x7f0d020d;

  public static final int ic_strategy_subscribed = 0x7f0d020e;

  public static final int ic_subscribe_all = 0x7f0d020f;

  public static final int ic_subscribed = 0x7f0d0210;

  public static final int ic_switch_off = 0x7f0d0211;

  public static final int ic_switch_on = 0x7f0d0212;

  public static final int ic_switcher_off = 0x7f0d0213;

  public static final int ic_switcher_on = 0x7f0d0214;

  public static final int ic_system_message = 0x7f0d0215;

  public static final int ic_tab_circle_selected = 0x7f0d0216;

  public static final int ic_tab_circle_selected_white = 0x7f0d0217;

  public static final int ic_tab_jiepan_selected = 0x7f0d0218;

  public static final int ic_tab_jiepan_selected_white = 0x7f0d0219;

  public static final int ic_tab_jiepan_unselected = 0x7f0d021a;

  public static final int ic_tab_main_fund_selected = 0x7f0d021b;

  public static final int ic_tab_main_fund_unselected = 0x7f0d021c;

  public static final int ic_tab_mechanism_follow_selected = 0x7f0d021d;

  public static final int ic_tab_mechanism_follow_unselected = 0x7f0d021e;

  public static final int ic_tab_money_trend_selected = 0x7f0d021f;

  public static final int ic_tab_money_trend_unselected = 0x7f0d0220;

  public static final int ic_tab_redian_selected = 0x7f0d0221;

  public static final int ic_tab_redian_unselected = 0x7f0d0222;

  public static final int ic_tab_redian_unselected_white = 0x7f0d0223;

  public static final int ic_tag_dayk_bull_bear = 0x7f0d0224;

  public static final int ic_tag_vip = 0x7f0d0225;

  public static final int ic_tag_vip_2 = 0x7f0d0226;

  public static final int ic_tag_vip_selected = 0x7f0d0227;

  public static final int ic_tag_vip_selected_2 = 0x7f0d0228;

  public static final int ic_theme_search_default = 0x7f0d0229;

  public static final int ic_third = 0x7f0d022a;

  public static final int ic_to_complaint = 0x7f0d022b;

  public static final int ic_topic_recommend = 0x7f0d022c;

  public static final int ic_triangle_black = 0x7f0d022d;

  public static final int ic_unlock_stock_pool = 0x7f0d022e;

  public static final int ic_unlock_stock_pool_bg = 0x7f0d022f;

  public static final int ic_unsubscribed = 0x7f0d0230;

  public static final int ic_up_hand_selected = 0x7f0d0231;

  public static final int ic_up_hand_unselected = 0x7f0d0232;

  public static final int ic_update_more = 0x7f0d0233;

  public static final int ic_upspace_up_black = 0x7f0d0234;

  public static final int ic_upspace_up_purple = 0x7f0d0235;

  public static final int ic_viewpoint_audio = 0x7f0d0236;

  public static final int ic_virtuak_search = 0x7f0d0237;

  public static final int ic_virtual_setting_btn = 0x7f0d0238;

  public static final int ic_vitual_float_label = 0x7f0d0239;

  public static final int ic_voice_loading = 0x7f0d023a;

  public static final int ic_voice_net_err = 0x7f0d023b;

  public static final int ic_vs = 0x7f0d023c;

  public static final int ic_waiting_tag = 0x7f0d023d;

  public static final int ic_warning = 0x7f0d023e;

  public static final int ic_wechat_icon = 0x7f0d023f;

  public static final int ic_wechat_login_icon = 0x7f0d0240;

  public static final int ic_wechat_login_tips = 0x7f0d0241;

  public static final int ic_weidu = 0x7f0d0242;

  public static final int ic_white_close = 0x7f0d0243;

  public static final int ic_white_inverted_triangle = 0x7f0d0244;

  public static final int ic_wind_individual = 0x7f0d0245;

  public static final int ic_wind_industry = 0x7f0d0246;

  public static final int ic_wind_value = 0x7f0d0247;

  public static final int ic_year_add = 0x7f0d0248;

  public static final int ic_year_reduce = 0x7f0d0249;

  public static final int ic_ying_mi_pic = 0x7f0d024a;

  public static final int ic_youzi_lock_white = 0x7f0d024b;

  public static final int ic_youzi_permission = 0x7f0d024c;

  public static final int icon_ai_share_bottom = 0x7f0d024d;

  public static final int icon_analyst_cup = 0x7f0d024e;

  public static final int icon_analyst_portrait_female = 0x7f0d024f;

  public static final int icon_analyst_portrait_male = 0x7f0d0250;

  public static final int icon_analyst_report = 0x7f0d0251;

  public static final int icon_arrow_descend_down = 0x7f0d0252;

  public static final int icon_arrow_pick_stock = 0x7f0d0253;

  public static final int icon_arrow_right_blue = 0x7f0d0254;

  public static final int icon_arrow_rise_up = 0x7f0d0255;

  public static final int icon_back_black = 0x7f0d0256;

  public static final int icon_back_dark = 0x7f0d0257;

  public static final int icon_back_light = 0x7f0d0258;

  public static final int icon_back_white = 0x7f0d0259;

  public static final int icon_calendar = 0x7f0d025a;

  public static final int icon_camera = 0x7f0d025b;

  public static final int icon_china_flag = 0x7f0d025c;

  public static final int icon_cloud_triangle_gray = 0x7f0d025d;

  public static final int icon_cloud_triangle_red = 0x7f0d025e;

  public static final int icon_column_video = 0x7f0d025f;

  public static final int icon_cross_lines = 0x7f0d0260;

  public static final int icon_dfp = 0x7f0d0261;

  public static final int icon_diagnosis_chart_bg = 0x7f0d0262;

  public static final int icon_diagnosis_empty = 0x7f0d0263;

  public static final int icon_diagnosis_hot_copper = 0x7f0d0264;

  public static final int icon_diagnosis_hot_gold = 0x7f0d0265;

  public static final int icon_diagnosis_hot_silver = 0x7f0d0266;

  public static final int icon_diagnosis_label = 0x7f0d0267;

  public static final int icon_diagnosis_net_error = 0x7f0d0268;

  public static final int icon_diagnosis_title = 0x7f0d0269;

  public static final int icon_divece_permission = 0x7f0d026a;

  public static final int icon_down_gray = 0x7f0d026b;

  public static final int icon_dragon_left = 0x7f0d026c;

  public static final int icon_dragon_right = 0x7f0d026d;

  public static final int icon_dragon_search = 0x7f0d026e;

  public static final int icon_edit = 0x7f0d026f;

  public static final int icon_et_search_clear = 0x7f0d0270;

  public static final int icon_finance_tv_new = 0x7f0d0271;

  public static final int icon_followed = 0x7f0d0272;

  public static final int icon_fq_ma_setting = 0x7f0d0273;

  public static final int icon_fq_question = 0x7f0d0274;

  public static final int icon_fund_pic_share = 0x7f0d0275;

  public static final int icon_get_stock_order = 0x7f0d0276;

  public static final int icon_god_eye_back = 0x7f0d0277;

  public static final int icon_god_eye_deliver = 0x7f0d0278;

  public static final int icon_god_eye_financial_audit = 0x7f0d0279;

  public static final int icon_god_eye_finical_index = 0x7f0d027a;

  public static final int icon_god_eye_illegal = 0x7f0d027b;

  public static final int icon_god_eye_main_logo = 0x7f0d027c;

  public static final int icon_god_eye_search = 0x7f0d027d;

  public static final int icon_god_eye_share = 0x7f0d027e;

  public static final int icon_nordebex_high_manage = 0x7f0d027f;

  public static final int icon_nordebex_info_notify = 0x7f0d0280;

  public static final int icon_nordebex_low_argust = 0x7f0d0281;

  public static final int icon_nordebex_other_badnews = 0x7f0d0282;

  public static final int icon_nordebex_stock_struct = 0x7f0d0283;

  public static final int icon_gold_cross = 0x7f0d0284;

  public static final int icon_hand = 0x7f0d0285;

  public static final int icon_home_avatar = 0x7f0d0286;

  public static final int icon_home_limit_analysis_recommend = 0x7f0d0287;

  public static final int icon_home_tag = 0x7f0d0288;

  public static final int icon_individual_dragon_same = 0x7f0d0289;

  public static final int icon_individual_stock_filter = 0x7f0d028a;

  public static final int icon_item_news_deliver = 0x7f0d028b;

  public static final int icon_iv_message_white = 0x7f0d028c;

  public static final int icon_jf_common_share_code = 0x7f0d028d;

  public static final int icon_jf_common_share_logo_plate = 0x7f0d028e;

  public static final int icon_l_one_small = 0x7f0d028f;

  public static final int icon_l_two_small = 0x7f0d0290;

  public static final int icon_latest_report_label = 0x7f0d0291;

  public static final int icon_level_back = 0x7f0d0292;

  public static final int icon_level_question = 0x7f0d0293;

  public static final int icon_level_two = 0x7f0d0294;

  public static final int icon_limit_analysis_title = 0x7f0d0295;

  public static final int icon_live_author = 0x7f0d0296;

  public static final int icon_live_back = 0x7f0d0297;

  public static final int icon_live_close = 0x7f0d0298;

  public static final int icon_live_room_back = 0x7f0d0299;

  public static final int icon_loading_with_more = 0x7f0d029a;

  public static final int icon_look_north_fund_details = 0x7f0d029b;

  public static final int icon_meta_fall_count = 0x7f0d029c;

  public static final int icon_meta_rise_count = 0x7f0d029d;

  public static final int icon_micro = 0x7f0d029e;

  public static final int icon_minus_green = 0x7f0d029f;

  public static final int icon_next_right = 0x7f0d02a0;

  public static final int icon_no_permission_lock = 0x7f0d02a1;

  public static final int icon_north_fund_calendar = 0x7f0d02a2;

  public static final int icon_north_fund_hot_question = 0x7f0d02a3;

  public static final int icon_north_start_list_mark = 0x7f0d02a4;

  public static final int icon_notification_next = 0x7f0d02a5;

  public static final int icon_notification_pre = 0x7f0d02a6;

  public static final int icon_notify_pause = 0x7f0d02a7;

  public static final int icon_notify_resume = 0x7f0d02a8;

  public static final int icon_option_group_selected = 0x7f0d02a9;

  public static final int icon_option_group_selected_default = 0x7f0d02aa;

  public static final int icon_option_group_unselected = 0x7f0d02ab;

  public static final int icon_optional_change = 0x7f0d02ac;

  public static final int icon_optional_harden = 0x7f0d02ad;

  public static final int icon_pattern_detail_header = 0x7f0d02ae;

  public static final int icon_pattern_loading_grey = 0x7f0d02af;

  public static final int icon_pattern_lock = 0x7f0d02b0;

  public static final int icon_pattern_no_permission = 0x7f0d02b1;

  public static final int icon_pattern_select_stock = 0x7f0d02b2;

  public static final int icon_pattern_video = 0x7f0d02b3;

  public static final int icon_permission_logo = 0x7f0d02b4;

  public static final int icon_plus_red = 0x7f0d02b5;

  public static final int icon_question_mark = 0x7f0d02b6;

  public static final int icon_quote_l1 = 0x7f0d02b7;

  public static final int icon_quote_l2 = 0x7f0d02b8;

  public static final int icon_quote_rong = 0x7f0d02b9;

  public static final int icon_quote_tong = 0x7f0d02ba;

  public static final int icon_rank_first = 0x7f0d02bb;

  public static final int icon_rank_second = 0x7f0d02bc;

  public static final int icon_rank_third = 0x7f0d02bd;

  public static final int icon_red_soldiers = 0x7f0d02be;

  public static final int icon_relocate_buy = 0x7f0d02bf;

  public static final int icon_reset_bottom = 0x7f0d02c0;

  public static final int icon_reset_top = 0x7f0d02c1;

  public static final int icon_risk_title = 0x7f0d02c2;

  public static final int icon_search_assistant = 0x7f0d02c3;

  public static final int icon_select_permission = 0x7f0d02c4;

  public static final int icon_set_textsize = 0x7f0d02c5;

  public static final int icon_set_textsize_ball = 0x7f0d02c6;

  public static final int icon_share_point = 0x7f0d02c7;

  public static final int icon_share_save_pic = 0x7f0d02c8;

  public static final int icon_sign = 0x7f0d02c9;

  public static final int icon_special_topic_doubt = 0x7f0d02ca;

  public static final int icon_stock_friend_not_login = 0x7f0d02cb;

  public static final int icon_stock_risk = 0x7f0d02cc;

  public static final int icon_stock_triangle_down_white = 0x7f0d02cd;

  public static final int icon_store_permission = 0x7f0d02ce;

  public static final int icon_title_question = 0x7f0d02cf;

  public static final int icon_tjq = 0x7f0d02d0;

  public static final int icon_tjx = 0x7f0d02d1;

  public static final int icon_top_image = 0x7f0d02d2;

  public static final int icon_top_list_down = 0x7f0d02d3;

  public static final int icon_top_list_title = 0x7f0d02d4;

  public static final int icon_top_risk = 0x7f0d02d5;

  public static final int icon_triangle_green_down = 0x7f0d02d6;

  public static final int icon_triangle_grey_down = 0x7f0d02d7;

  public static final int icon_triangle_grey_up = 0x7f0d02d8;

  public static final int icon_triangle_red_up = 0x7f0d02d9;

  public static final int icon_tv_pic = 0x7f0d02da;

  public static final int icon_unfollow = 0x7f0d02db;

  public static final int icon_video_pause = 0x7f0d02dc;

  public static final int icon_video_play = 0x7f0d02dd;

  public static final int icon_warn_delete_focus = 0x7f0d02de;

  public static final int icon_warn_edit_focus = 0x7f0d02df;

  public static final int icon_warning_delete_nomal = 0x7f0d02e0;

  public static final int icon_warning_edit_nomal = 0x7f0d02e1;

  public static final int icon_web_back_white = 0x7f0d02e2;

  public static final int icon_web_more = 0x7f0d02e3;

  public static final int icon_web_share_white = 0x7f0d02e4;

  public static final int icon_win_vip = 0x7f0d02e5;

  /**
   * Some names appear both bare and with a prefix, such as ic_sort_ascending and
   * meta_ic_sort_ascending. These are separate entries with separate IDs, so swapping one for the
   * other shows a different image.
   */
  public static final int img_intelligent_share = 0x7f0d02e6;

  public static final int img_news_ad_default = 0x7f0d02e7;

  public static final int img_news_avatar_default = 0x7f0d02e8;

  public static final int img_news_default = 0x7f0d02e9;

  public static final int img_news_video_default = 0x7f0d02ea;

  public static final int index_ambition_calcu_way = 0x7f0d02eb;

  public static final int index_ambition_demo_bg = 0x7f0d02ec;

  public static final int index_ambition_stock_add = 0x7f0d02ed;

  public static final int index_ambition_theory = 0x7f0d02ee;

  public static final int index_ambition_use = 0x7f0d02ef;

  public static final int index_ambition_video_bg = 0x7f0d02f0;

  public static final int index_ambition_view_more = 0x7f0d02f1;

  public static final int index_ambiton_stock_delete = 0x7f0d02f2;

  public static final int index_tip_lock_state = 0x7f0d02f3;

  public static final int iocn_history_no_data = 0x7f0d02f4;

  public static final int iv_live_reserve_close = 0x7f0d02f5;

  public static final int iv_plate_wind_title = 0x7f0d02f6;

  public static final int iv_special_index_right_logo = 0x7f0d02f7;

  public static final int jf_chart_common_error_view = 0x7f0d02f8;

  public static final int jf_empty_place_holder = 0x7f0d02f9;

  public static final int jf_ggt_ic_optional_fold = 0x7f0d02fa;

  public static final int jf_ggt_ic_optional_spread = 0x7f0d02fb;

  public static final int jf_ic_arrow_right_grey = 0x7f0d02fc;

  public static final int jf_ic_company_holder = 0x7f0d02fd;

  public static final int jf_icon_finance_rc_down = 0x7f0d02fe;

  public static final int jf_icon_finance_rc_up = 0x7f0d02ff;

  public static final int jf_icon_finance_right = 0x7f0d0300;

  public static final int jf_icon_look_north_fund_details = 0x7f0d0301;

  public static final int jf_icon_right_yellow_arrow = 0x7f0d0302;

  public static final int jfcommon_ic_close = 0x7f0d0303;

  public static final int lib_ic_abnormal_calendar = 0x7f0d0304;

  public static final int lib_ic_month_add = 0x7f0d0305;

  public static final int lib_ic_month_reduce = 0x7f0d0306;

  public static final int lib_ic_select_circle = 0x7f0d0307;

  public static final int lib_ic_year_add = 0x7f0d0308;

  public static final int lib_ic_year_reduce = 0x7f0d0309;

  public static final int live_bg_comment = 0x7f0d030a;

  public static final int live_bg_message_stock_card = 0x7f0d030b;

  public static final int live_bg_us_question_guide = 0x7f0d030c;

  public static final int live_bg_us_question_me = 0x7f0d030d;

  public static final int live_change_to_emoji_keyboard = 0x7f0d030e;

  public static final int live_change_url = 0x7f0d030f;

  public static final int live_chat_new_img = 0x7f0d0310;

  public static final int live_close = 0x7f0d0311;

  public static final int live_compliance_bg = 0x7f0d0312;

  public static final int live_detail_ic_filter = 0x7f0d0313;

  public static final int live_detail_ic_filter_brand = 0x7f0d0314;

  public static final int live_detail_ic_live = 0x7f0d0315;

  public static final int live_detail_ic_test = 0x7f0d0316;

  public static final int live_detail_ic_test_unactive = 0x7f0d0317;

  public static final int live_detail_ic_up = 0x7f0d0318;

  public static final int live_detail_ic_video = 0x7f0d0319;

  public static final int live_dialog_brackets = 0x7f0d031a;

  public static final int live_dialog_text = 0x7f0d031b;

  public static final int live_float_icon = 0x7f0d031c;

  public static final int live_head_image_placeholder = 0x7f0d031d;

  public static final int live_header_brackets = 0x7f0d031e;

  public static final int live_header_live_text = 0x7f0d031f;

  public static final int live_header_live_vip = 0x7f0d0320;

  public static final int live_ic_back_white = 0x7f0d0321;

  public static final int live_ic_course_back_white = 0x7f0d0322;

  public static final int live_ic_course_choice = 0x7f0d0323;

  public static final int live_ic_course_share = 0x7f0d0324;

  public static final int live_ic_diaog_small_pause = 0x7f0d0325;

  public static final int live_ic_diaog_small_play = 0x7f0d0326;

  public static final int live_ic_evaluate_close_dialog = 0x7f0d0327;

  public static final int live_ic_hudong_empty = 0x7f0d0328;

  public static final int live_ic_left_comment_total = 0x7f0d0329;

  public static final int live_ic_micro_comment = 0x7f0d032a;

  public static final int live_ic_micro_comment_close = 0x7f0d032b;

  public static final int live_ic_micro_comment_like = 0x7f0d032c;

  public static final int live_ic_micro_comment_unlike = 0x7f0d032d;

  public static final int live_ic_micro_list_like = 0x7f0d032e;

  public static final int live_ic_micro_list_play = 0x7f0d032f;

  public static final int live_ic_micro_list_unlike = 0x7f0d0330;

  public static final int live_ic_micro_search = 0x7f0d0331;

  public static final int live_ic_shortvideo_collect = 0x7f0d0332;

  public static final int live_ic_shortvideo_support = 0x7f0d0333;

  public static final int live_ic_shortvideo_un_collect = 0x7f0d0334;

  public static final int live_ic_shortvideo_un_support = 0x7f0d0335;

  public static final int live_icon_diagnosis_list_search = 0x7f0d0336;

  public static final int live_icon_video_tab_shadow = 0x7f0d0337;

  public static final int live_keyboard_btn_bg_white = 0x7f0d0338;

  public static final int live_keyboard_emjio = 0x7f0d0339;

  public static final int live_like = 0x7f0d033a;

  public static final int live_liveroom_report = 0x7f0d033b;

  public static final int live_no_change_url = 0x7f0d033c;

  public static final int live_pre_list_play = 0x7f0d033d;

  public static final int live_pre_list_time = 0x7f0d033e;

  public static final int live_reserve_image = 0x7f0d033f;

  public static final int live_room_text_keyboard = 0x7f0d0340;

  public static final int live_teacher_defautl = 0x7f0d0341;

  public static final int live_techer_vip = 0x7f0d0342;

  public static final int live_video_search_history_delete = 0x7f0d0343;

  public static final int living_order_ic_hot = 0x7f0d0344;

  public static final int logo_home_bottom = 0x7f0d0345;

  public static final int me_ic_add_optional = 0x7f0d0346;

  public static final int me_ic_added_optional = 0x7f0d0347;

  public static final int me_ic_expand = 0x7f0d0348;

  public static final int me_ic_fold = 0x7f0d0349;

  public static final int meta_annual_report = 0x7f0d034a;

  public static final int meta_bg_diagnosis = 0x7f0d034b;

  public static final int meta_bg_diagnosis_gradua = 0x7f0d034c;

  public static final int meta_bg_dialog_white = 0x7f0d034d;

  public static final int meta_bg_intent_question_bottom = 0x7f0d034e;

  public static final int meta_bg_intent_question_top = 0x7f0d034f;

  public static final int meta_bg_optional_shadow = 0x7f0d0350;

  public static final int meta_bg_search_input = 0x7f0d0351;

  public static final int meta_bg_search_input_pressed = 0x7f0d0352;

  public static final int meta_bg_share_bg = 0x7f0d0353;

  public static final int meta_bg_share_title = 0x7f0d0354;

  public static final int meta_bg_share_title_two = 0x7f0d0355;

  public static final int meta_bg_tailtext = 0x7f0d0356;

  public static final int meta_bg_teacher_empty_chart = 0x7f0d0357;

  public static final int meta_bg_voice_input = 0x7f0d0358;

  public static final int meta_card_cai = 0x7f0d0359;

  public static final int meta_card_cai_select = 0x7f0d035a;

  public static final int meta_card_zan = 0x7f0d035b;

  public static final int meta_card_zan_select = 0x7f0d035c;

  public static final int meta_collect_normal = 0x7f0d035d;

  public static final int meta_collect_selected = 0x7f0d035e;

  public static final int meta_compliance_tips = 0x7f0d035f;

  public static final int meta_detail_change = 0x7f0d0360;

  public static final int meta_detail_close = 0x7f0d0361;

  public static final int meta_diagnosis_recommend_stock_item_big = 0x7f0d0362;

  public static final int meta_diagnosis_recommend_stock_item_small = 0x7f0d0363;

  public static final int meta_diagnosis_right_bg = 0x7f0d0364;

  public static final int meta_diagnosis_title = 0x7f0d0365;

  public static final int meta_diagnosis_top = 0x7f0d0366;

  public static final int meta_diagnosis_welcome_bg = 0x7f0d0367;

  public static final int meta_dialog_close = 0x7f0d0368;

  public static final int meta_discover_background = 0x7f0d0369;

  public static final int meta_feature_menu_bg = 0x7f0d036a;

  public static final int meta_feature_option = 0x7f0d036b;

  public static final int meta_feature_option_select = 0x7f0d036c;

  public static final int meta_finance_divider = 0x7f0d036d;

  public static final int meta_finance_divider2 = 0x7f0d036e;

  public static final int meta_first_quarter_report = 0x7f0d036f;

  public static final int meta_first_stock_bg = 0x7f0d0370;

  public static final int meta_float_bg = 0x7f0d0371;

  public static final int meta_float_close = 0x7f0d0372;

  public static final int meta_home_btn_voice = 0x7f0d0373;

  public static final int meta_home_day = 0x7f0d0374;

  public static final int meta_home_diagnosis_bg = 0x7f0d0375;

  public static final int meta_home_diagnosis_people = 0x7f0d0376;

  public static final int meta_home_input_search = 0x7f0d0377;

  public static final int meta_home_keyboard = 0x7f0d0378;

  public static final int meta_home_planets_bg = 0x7f0d0379;

  public static final int meta_home_recommend_tag = 0x7f0d037a;

  public static final int meta_home_share = 0x7f0d037b;

  public static final int meta_home_tab_bg_1 = 0x7f0d037c;

  public static final int meta_home_tab_bg_2 = 0x7f0d037d;

  public static final int meta_home_top_bg = 0x7f0d037e;

  public static final int meta_home_voice = 0x7f0d037f;

  public static final int meta_home_work_search = 0x7f0d0380;

  public static final int meta_home_work_tips = 0x7f0d0381;

  public static final int meta_home_work_voice = 0x7f0d0382;

  public static final int meta_ic_arrow_down = 0x7f0d0383;

  public static final int meta_ic_arrow_right_white = 0x7f0d0384;

  public static final int meta_ic_article = 0x7f0d0385;

  public static final int meta_ic_assistant = 0x7f0d0386;

  public static final int meta_ic_avatar = 0x7f0d0387;

  public static final int meta_ic_avatar_circle_pink = 0x7f0d0388;

  public static final int meta_ic_back_home = 0x7f0d0389;

  public static final int meta_ic_best_ticket = 0x7f0d038a;

  public static final int meta_ic_card_delete = 0x7f0d038b;

  public static final int meta_ic_close_message = 0x7f0d038c;

  public static final int meta_ic_common_empty = 0x7f0d038d;

  public static final int meta_ic_common_error = 0x7f0d038e;

  public static final int meta_ic_cursor = 0x7f0d038f;

  public static final int meta_ic_diagnosis = 0x7f0d0390;

  public static final int meta_ic_diagnosis_down = 0x7f0d0391;

  public static final int meta_ic_diagnosis_stock = 0x7f0d0392;

  public static final int meta_ic_discover_down = 0x7f0d0393;

  public static final int meta_ic_discover_up = 0x7f0d0394;

  public static final int meta_ic_edit_scene_card_title = 0x7f0d0395;

  public static final int meta_ic_feature_menu_angle = 0x7f0d0396;

  public static final int meta_ic_fund = 0x7f0d0397;

  public static final int meta_ic_go_to_detail = 0x7f0d0398;

  public static final int meta_ic_good_ticket = 0x7f0d0399;

  public static final int meta_ic_header_default = 0x7f0d039a;

  public static final int meta_ic_hot = 0x7f0d039b;

  public static final int meta_ic_hot_event_icon = 0x7f0d039c;

  public static final int meta_ic_hot_topic_refresh = 0x7f0d039d;

  public static final int meta_ic_hot_topic_start = 0x7f0d039e;

  public static final int meta_ic_hot_topic_top = 0x7f0d039f;

  public static final int meta_ic_indicator_add = 0x7f0d03a0;

  public static final int meta_ic_indicator_delete = 0x7f0d03a1;

  public static final int meta_ic_input_index = 0x7f0d03a2;

  public static final int meta_ic_input_index_hot = 0x7f0d03a3;

  public static final int meta_ic_input_index_s = 0x7f0d03a4;

  public static final int meta_ic_input_recommend = 0x7f0d03a5;

  public static final int meta_ic_input_recommend_no = 0x7f0d03a6;

  public static final int meta_ic_input_send = 0x7f0d03a7;

  public static final int meta_ic_input_send_no = 0x7f0d03a8;

  public static final int meta_ic_language = 0x7f0d03a9;

  public static final int meta_ic_left_line = 0x7f0d03aa;

  public static final int meta_ic_lock = 0x7f0d03ab;

  public static final int meta_ic_media_play = 0x7f0d03ac;

  public static final int meta_ic_metric_more = 0x7f0d03ad;

  public static final int meta_ic_money_calendar = 0x7f0d03ae;

  public static final int meta_ic_more_recommend = 0x7f0d03af;

  public static final int meta_ic_mute = 0x7f0d03b0;

  public static final int meta_ic_new_recommend_arrow = 0x7f0d03b1;

  public static final int meta_ic_normal_ticket = 0x7f0d03b2;

  public static final int meta_ic_optional_add = 0x7f0d03b3;

  public static final int meta_ic_optional_add_radius = 0x7f0d03b4;

  public static final int meta_ic_optional_add_red = 0x7f0d03b5;

  public static final int meta_ic_optional_delete_radius = 0x7f0d03b6;

  public static final int meta_ic_optional_delete_red = 0x7f0d03b7;

  public static final int meta_ic_optional_icon = 0x7f0d03b8;

  public static final int meta_ic_pie = 0x7f0d03b9;

  public static final int meta_ic_quote_new = 0x7f0d03ba;

  public static final int meta_ic_recently_collect_icon = 0x7f0d03bb;

  public static final int meta_ic_recommend_scene_tips = 0x7f0d03bc;

  public static final int meta_ic_recommend_title = 0x7f0d03bd;

  public static final int meta_ic_refresh = 0x7f0d03be;

  public static final int meta_ic_right_line = 0x7f0d03bf;

  public static final int meta_ic_scene_card_back = 0x7f0d03c0;

  public static final int meta_ic_scene_card_detail_guide = 0x7f0d03c1;

  public static final int meta_ic_scene_card_icon_1 = 0x7f0d03c2;

  public static final int meta_ic_scene_card_icon_2 = 0x7f0d03c3;

  public static final int meta_ic_scene_card_icon_3 = 0x7f0d03c4;

  public static final int meta_ic_scene_card_icon_4 = 0x7f0d03c5;

  public static final int meta_ic_scene_card_tips = 0x7f0d03c6;

  public static final int meta_ic_scene_icon = 0x7f0d03c7;

  public static final int meta_ic_search_clear_white = 0x7f0d03c8;

  public static final int meta_ic_search_select = 0x7f0d03c9;

  public static final int meta_ic_search_unselect = 0x7f0d03ca;

  public static final int meta_ic_search_white = 0x7f0d03cb;

  public static final int meta_ic_select_stock_recommend = 0x7f0d03cc;

  public static final int meta_ic_select_stock_title = 0x7f0d03cd;

  public static final int meta_ic_selected = 0x7f0d03ce;

  public static final int meta_ic_setting = 0x7f0d03cf;

  public static final int meta_ic_setting_arrow = 0x7f0d03d0;

  public static final int meta_ic_setting_dialect = 0x7f0d03d1;

  public static final int meta_ic_setting_share = 0x7f0d03d2;

  public static final int meta_ic_setting_teacher = 0x7f0d03d3;

  public static final int meta_ic_setting_teacher_change = 0x7f0d03d4;

  public static final int meta_ic_setting_teacher_n = 0x7f0d03d5;

  public static final int meta_ic_setting_teacher_s = 0x7f0d03d6;

  public static final int meta_ic_share = 0x7f0d03d7;

  public static final int meta_ic_share_bottom = 0x7f0d03d8;

  public static final int meta_ic_share_tips = 0x7f0d03d9;

  public static final int meta_ic_share_title = 0x7f0d03da;

  public static final int meta_ic_small_add = 0x7f0d03db;

  public static final int meta_ic_small_delete = 0x7f0d03dc;

  public static final int meta_ic_sort_ascending = 0x7f0d03dd;

  public static final int meta_ic_sort_default = 0x7f0d03de;

  public static final int meta_ic_sort_descending = 0x7f0d03df;

  public static final int meta_ic_stock_analyze_looked = 0x7f0d03e0;

  public static final int meta_ic_stock_compare = 0x7f0d03e1;

  public static final int meta_ic_tail_text_more = 0x7f0d03e2;

  public static final int meta_ic_tips = 0x7f0d03e3;

  public static final int meta_ic_tips_gray = 0x7f0d03e4;

  public static final int meta_ic_tips_like = 0x7f0d03e5;

  public static final int meta_ic_tips_pop = 0x7f0d03e6;

  public static final int meta_ic_unlock = 0x7f0d03e7;

  public static final int meta_ic_unselected = 0x7f0d03e8;

  public static final int meta_ic_voice = 0x7f0d03e9;

  public static final int meta_ic_voice_cancel = 0x7f0d03ea;

  public static final int meta_ic_voice_clear = 0x7f0d03eb;

  public static final int meta_ic_voice_close = 0x7f0d03ec;

  public static final int meta_ic_voice_nom = 0x7f0d03ed;

  public static final int meta_ic_voice_pass = 0x7f0d03ee;

  public static final int meta_ic_voice_send_enabled = 0x7f0d03ef;

  public static final int meta_ic_voice_send_un_enabled = 0x7f0d03f0;

  public static final int meta_ic_watch_market_icon = 0x7f0d03f1;

  public static final int meta_icon_circle_selected = 0x7f0d03f2;

  public static final int meta_icon_circle_unselected = 0x7f0d03f3;

  public static final int meta_icon_diagnosis_home_search = 0x7f0d03f4;

  public static final int meta_icon_diagnosis_more = 0x7f0d03f5;

  public static final int meta_icon_discover_hot_event = 0x7f0d03f6;

  public static final int meta_icon_discover_hot_event_bg = 0x7f0d03f7;

  public static final int meta_icon_discover_hot_event_title = 0x7f0d03f8;

  public static final int meta_icon_discover_market = 0x7f0d03f9;

  public static final int meta_icon_discover_my_optional = 0x7f0d03fa;

  public static final int meta_icon_down = 0x7f0d03fb;

  public static final int meta_icon_home_search_diagnosis = 0x7f0d03fc;

  public static final int meta_icon_home_video_title = 0x7f0d03fd;

  public static final int meta_icon_menu = 0x7f0d03fe;

  public static final int meta_icon_menu_place_holder = 0x7f0d03ff;

  public static final int meta_icon_menu_selected = 0x7f0d0400;

  public static final int meta_icon_more = 0x7f0d0401;

  public static final int meta_icon_news_type_announcement = 0x7f0d0402;

  public static final int meta_icon_news_type_news = 0x7f0d0403;

  public static final int meta_icon_news_type_report = 0x7f0d0404;

  public static final int meta_icon_role1 = 0x7f0d0405;

  public static final int meta_icon_role2 = 0x7f0d0406;

  public static final int meta_icon_role3 = 0x7f0d0407;

  public static final int meta_icon_stock_dialog_close = 0x7f0d0408;

  public static final int meta_image_dicover_guide_1 = 0x7f0d0409;

  public static final int meta_image_dicover_guide_2 = 0x7f0d040a;

  public static final int meta_image_error = 0x7f0d040b;

  public static final int meta_input_emotion_top_bg = 0x7f0d040c;

  public static final int meta_intent_back = 0x7f0d040d;

  public static final int meta_keyboard = 0x7f0d040e;

  public static final int meta_layer_down = 0x7f0d040f;

  public static final int meta_logo_ic_login_avatar_default = 0x7f0d0410;

  public static final int meta_market_analysis_bg = 0x7f0d0411;

  public static final int meta_market_analysis_title = 0x7f0d0412;

  public static final int meta_market_event_bg = 0x7f0d0413;

  public static final int meta_market_event_title = 0x7f0d0414;

  public static final int meta_market_small_rain = 0x7f0d0415;

  public static final int meta_market_tag_cn = 0x7f0d0416;

  public static final int meta_market_tag_hk = 0x7f0d0417;

  public static final int meta_market_tag_l1 = 0x7f0d0418;

  public static final int meta_market_tag_l2 = 0x7f0d0419;

  public static final int meta_market_tag_rong = 0x7f0d041a;

  public static final int meta_market_tag_tong = 0x7f0d041b;

  public static final int meta_market_tag_us = 0x7f0d041c;

  public static final int meta_message_type_negative = 0x7f0d041d;

  public static final int meta_message_type_normal = 0x7f0d041e;

  public static final int meta_message_type_positive = 0x7f0d041f;

  public static final int meta_midterm_report = 0x7f0d0420;

  public static final int meta_northbound_net_flow_legend = 0x7f0d0421;

  public static final int meta_option_add = 0x7f0d0422;

  public static final int meta_option_delete = 0x7f0d0423;

  public static final int meta_optional_add_op_red = 0x7f0d0424;

  public static final int meta_optional_delete_op_gray = 0x7f0d0425;

  public static final int meta_pack_up = 0x7f0d0426;

  public static final int meta_plan_a = 0x7f0d0427;

  public static final int meta_plan_b = 0x7f0d0428;

  public static final int meta_popup_arrow_up = 0x7f0d0429;

  public static final int meta_power_close = 0x7f0d042a;

  public static final int meta_press_voice = 0x7f0d042b;

  public static final int meta_privacy_close = 0x7f0d042c;

  public static final int meta_privacy_tip = 0x7f0d042d;

  public static final int meta_promition_permission_close = 0x7f0d042e;

  public static final int meta_promotion_banner_close = 0x7f0d042f;

  public static final int meta_promotion_ling_1 = 0x7f0d0430;

  public static final int meta_promotion_ling_2 = 0x7f0d0431;

  public static final int meta_radio_button_role = 0x7f0d0432;

  public static final int meta_replay = 0x7f0d0433;

  public static final int meta_resource_ic_back_black = 0x7f0d0434;

  public static final int meta_resource_stock_detail_add = 0x7f0d0435;

  public static final int meta_search_clear_history = 0x7f0d0436;

  public static final int meta_search_close = 0x7f0d0437;

  public static final int meta_second_stock_bg = 0x7f0d0438;

  public static final int meta_select_role_tips = 0x7f0d0439;

  public static final int meta_selection_bg1 = 0x7f0d043a;

  public static final int meta_selection_bg2 = 0x7f0d043b;

  public static final int meta_selection_bg3 = 0x7f0d043c;

  public static final int meta_soft_shadow = 0x7f0d043d;

  public static final int meta_speech_skill_unselect = 0x7f0d043e;

  public static final int meta_stock_no_permission = 0x7f0d043f;

  public static final int meta_subtitle_bg = 0x7f0d0440;

  public static final int meta_third_quarter_report = 0x7f0d0441;

  public static final int meta_view_more = 0x7f0d0442;

  public static final int meta_virtual_bg = 0x7f0d0443;

  public static final int meta_virtual_icon_bg = 0x7f0d0444;

  public static final int meta_virtual_text_bg = 0x7f0d0445;

  public static final int meta_voice = 0x7f0d0446;

  public static final int meta_voice_bg = 0x7f0d0447;

  public static final int meta_voice_bg_out = 0x7f0d0448;

  public static final int meta_voice_cancel = 0x7f0d0449;

  public static final int meta_voice_cancel_no = 0x7f0d044a;

  public static final int meta_water_mask = 0x7f0d044b;

  public static final int meta_weather_cloudy = 0x7f0d044c;

  public static final int meta_weather_lightrain = 0x7f0d044d;

  public static final int meta_weather_overcast = 0x7f0d044e;

  public static final int meta_weather_rainstorm = 0x7f0d044f;

  public static final int meta_weather_sunny = 0x7f0d0450;

  public static final int new_common_error_view = 0x7f0d0451;

  public static final int no_question_icon = 0x7f0d0452;

  public static final int notice_image = 0x7f0d0453;

  public static final int optional_analysis_select = 0x7f0d0454;

  public static final int optional_analysis_unselect = 0x7f0d0455;

  public static final int optional_analyze = 0x7f0d0456;

  public static final int optional_fund = 0x7f0d0457;

  public static final int optional_hot_stock_down = 0x7f0d0458;

  public static final int optional_hot_stock_shadow = 0x7f0d0459;

  public static final int optional_hot_stock_up = 0x7f0d045a;

  public static final int optional_market_index = 0x7f0d045b;

  public static final int optional_market_index_arrow = 0x7f0d045c;

  public static final int optional_market_index_down = 0x7f0d045d;

  public static final int optional_market_index_up = 0x7f0d045e;

  public static final int optional_news = 0x7f0d045f;

  public static final int optional_pop_arrow_down = 0x7f0d0460;

  public static final int optional_search = 0x7f0d0461;

  public static final int optional_setting = 0x7f0d0462;

  public static final int optional_setting_checked = 0x7f0d0463;

  public static final int optional_setting_checked_small = 0x7f0d0464;

  public static final int optional_setting_moving = 0x7f0d0465;

  public static final int optional_setting_top = 0x7f0d0466;

  public static final int optional_setting_uncheck = 0x7f0d0467;

  public static final int optional_setting_unchecked_small = 0x7f0d0468;

  public static final int optional_stock_add = 0x7f0d0469;

  public static final int permission_camera = 0x7f0d046a;

  public static final int permission_info = 0x7f0d046b;

  public static final int permission_store = 0x7f0d046c;

  public static final int permission_voice = 0x7f0d046d;

  public static final int picture_index_shadow_bottom = 0x7f0d046e;

  public static final int picture_index_shadow_nav_tab = 0x7f0d046f;

  public static final int pk_icon_china_flag = 0x7f0d0470;

  public static final int pk_icon_dragon_tiger = 0x7f0d0471;

  public static final int pk_icon_hk_flag = 0x7f0d0472;

  public static final int pk_icon_limit_analysis = 0x7f0d0473;

  public static final int pk_icon_quote_l1 = 0x7f0d0474;

  public static final int pk_icon_quote_l2 = 0x7f0d0475;

  public static final int pk_icon_quote_rong = 0x7f0d0476;

  public static final int pk_icon_quote_tong = 0x7f0d0477;

  public static final int pk_icon_us_flag = 0x7f0d0478;

  public static final int placeholder_default_multi_img = 0x7f0d0479;

  public static final int placeholder_home_ad_banner_2 = 0x7f0d047a;

  public static final int placeholder_home_ad_banner_3 = 0x7f0d047b;

  public static final int placeholder_home_ad_banner_news = 0x7f0d047c;

  public static final int placeholder_home_circle_avatar = 0x7f0d047d;

  public static final int placeholder_home_radio_130x130 = 0x7f0d047e;

  public static final int placeholder_video_cover = 0x7f0d047f;

  public static final int previous_pause = 0x7f0d0480;

  public static final int previous_play = 0x7f0d0481;

  public static final int previous_stock_arrow = 0x7f0d0482;

  public static final int previous_stock_bg = 0x7f0d0483;

  public static final int previous_stock_list = 0x7f0d0484;

  public static final int previous_stock_play = 0x7f0d0485;

  public static final int quotation_market_index_down = 0x7f0d0486;

  public static final int quote_new = 0x7f0d0487;

  public static final int rainbow_landscape_bg = 0x7f0d0488;

  public static final int rainbow_portrait_bg = 0x7f0d0489;

  public static final int realtime_notify = 0x7f0d048a;

  public static final int refresh_head_arrow = 0x7f0d048b;

  public static final int refresh_loading = 0x7f0d048c;

  /**
   * The twelve numbered entries run from 0x7f0d048d to 0x7f0d0498 in order. As with any numbered
   * set here, offset arithmetic from refresh_loading01 holds only while no other name sorts
   * between 01 and 12.
   */
  public static final int refresh_loading01 = 0x7f0d048d;

  public static final int refresh_loading02 = 0x7f0d048e;

  public static final int refresh_loading03 = 0x7f0d048f;

  public static final int refresh_loading04 = 0x7f0d0490;

  public static final int refresh_loading05 = 0x7f0d0491;

  public static final int refresh_loading06 = 0x7f0d0492;

  public static final int refresh_loading07 = 0x7f0d0493;

  public static final int refresh_loading08 = 0x7f0d0494;

  public static final int refresh_loading09 = 0x7f0d0495;

  public static final int refresh_loading10 = 0x7f0d0496;

  public static final int refresh_loading11 = 0x7f0d0497;

  public static final int refresh_loading12 = 0x7f0d0498;

  public static final int resource_icon_question_tip = 0x7f0d0499;

  public static final int resource_live_default_bg = 0x7f0d049a;

  public static final int resource_sound_close = 0x7f0d049b;

  public static final int resource_sound_open = 0x7f0d049c;

  public static final int resources_ic_ai_intro = 0x7f0d049d;

  public static final int resources_ic_jfzg_qrcode = 0x7f0d049e;

  public static final int resources_ic_launcher = 0x7f0d049f;

  public static final int resources_ic_launcher_round = 0x7f0d04a0;

  public static final int resources_ic_share_7x24_top_label = 0x7f0d04a1;

  public static final int resources_ic_share_white = 0x7f0d04a2;

  public static final int resources_ic_share_white_new = 0x7f0d04a3;

  public static final int resources_ic_sound_player_fm = 0x7f0d04a4;

  public static final int resources_icon_default_placeholder = 0x7f0d04a5;

  public static final int resources_icon_enter_right = 0x7f0d04a6;

  public static final int resources_icon_title_message_write = 0x7f0d04a7;

  public static final int resources_icon_title_setting_write = 0x7f0d04a8;

  public static final int resources_icon_title_share_write = 0x7f0d04a9;

  public static final int resources_icon_title_suggest_write = 0x7f0d04aa;

  public static final int resources_live_room_play_mode = 0x7f0d04ab;

  public static final int rir_landscape_bg = 0x7f0d04ac;

  public static final int rir_portrait_bg = 0x7f0d04ad;

  public static final int rtc_voice_retry = 0x7f0d04ae;

  public static final int scankit_back_mirroring = 0x7f0d04af;

  public static final int scankit_ic_photo = 0x7f0d04b0;

  public static final int schart_icon_black_back = 0x7f0d04b1;

  public static final int search_clear_history = 0x7f0d04b2;

  public static final int search_input_close = 0x7f0d04b3;

  public static final int search_stock_add = 0x7f0d04b4;

  public static final int sector_desp_quotation0 = 0x7f0d04b5;

  public static final int sector_desp_quotation1 = 0x7f0d04b6;

  public static final int sector_intro_header = 0x7f0d04b7;

  public static final int select_risk_info = 0x7f0d04b8;

  public static final int shadow_bottom = 0x7f0d04b9;

  public static final int special_index_dialog_add = 0x7f0d04ba;

  public static final int special_index_dialog_close = 0x7f0d04bb;

  public static final int special_index_dialog_drag = 0x7f0d04bc;

  public static final int special_index_dialog_drag_uncheck = 0x7f0d04bd;

  public static final int special_index_dialog_remove = 0x7f0d04be;

  public static final int special_index_dialog_remove_uncheck = 0x7f0d04bf;

  public static final int splash_ic_bottom_logo = 0x7f0d04c0;

  public static final int splash_ic_bottom_right = 0x7f0d04c1;

  public static final int splash_ic_center_left = 0x7f0d04c2;

  public static final int splash_ic_center_right = 0x7f0d04c3;

  public static final int splash_ic_center_top = 0x7f0d04c4;

  public static final int splash_ic_top = 0x7f0d04c5;

  public static final int splash_ic_top_left = 0x7f0d04c6;

  public static final int splash_ic_top_right = 0x7f0d04c7;

  public static final int splash_main = 0x7f0d04c8;

  public static final int stock_detail_add = 0x7f0d04c9;

  public static final int stock_detail_badge_cn = 0x7f0d04ca;

  public static final int stock_detail_badge_hk = 0x7f0d04cb;

  public static final int stock_detail_badge_us = 0x7f0d04cc;

  public static final int stock_detail_share = 0x7f0d04cd;

  public static final int switch_left = 0x7f0d04ce;

  public static final int switch_right = 0x7f0d04cf;

  public static final int title_chain_main = 0x7f0d04d0;

  public static final int tj_trend_landscape_bg = 0x7f0d04d1;

  public static final int tj_trend_portrait_bg = 0x7f0d04d2;

  public static final int trend_hongtu_landscape_bg = 0x7f0d04d3;

  public static final int trend_hongtu_portrait_bg = 0x7f0d04d4;

  public static final int tv_camera = 0x7f0d04d5;

  public static final int tv_info = 0x7f0d04d6;

  public static final int tv_store = 0x7f0d04d7;

  public static final int uiframework_empty_content = 0x7f0d04d8;

  public static final int uiframework_empty_content_2 = 0x7f0d04d9;

  public static final int uiframework_empty_live_message = 0x7f0d04da;

  public static final int uiframework_empty_message = 0x7f0d04db;

  public static final int uiframework_error_live_message = 0x7f0d04dc;

  public static final int uiframework_error_network = 0x7f0d04dd;

  public static final int uiframework_icon_money = 0x7f0d04de;

  public static final int uiframework_icon_title_message = 0x7f0d04df;

  public static final int uiframework_icon_title_setting = 0x7f0d04e0;

  public static final int uiframework_icon_title_share = 0x7f0d04e1;

  public static final int uiframework_icon_title_suggest = 0x7f0d04e2;

  public static final int unscramble = 0x7f0d04e3;

  public static final int upspace_landscape_bg = 0x7f0d04e4;

  public static final int upspace_portrait_bg = 0x7f0d04e5;

  public static final int user_ic_about_us = 0x7f0d04e6;

  public static final int user_ic_analyze_stock_reminder = 0x7f0d04e7;

  public static final int user_ic_avatar_bg = 0x7f0d04e8;

  public static final int user_ic_camera = 0x7f0d04e9;

  public static final int user_ic_close = 0x7f0d04ea;

  public static final int user_ic_contact_us = 0x7f0d04eb;

  public static final int user_ic_destroy = 0x7f0d04ec;

  public static final int user_ic_feed_back = 0x7f0d04ed;

  public static final int user_ic_living_reminder = 0x7f0d04ee;

  public static final int user_ic_me_config_defult = 0x7f0d04ef;

  public static final int user_ic_me_top = 0x7f0d04f0;

  public static final int user_ic_my_collection = 0x7f0d04f1;

  public static final int user_ic_optional_guide = 0x7f0d04f2;

  public static final int user_ic_push_reminder = 0x7f0d04f3;

  public static final int user_ic_right_arrow = 0x7f0d04f4;

  public static final int user_ic_system_setting = 0x7f0d04f5;

  public static final int user_ic_vip_tag = 0x7f0d04f6;

  public static final int user_ic_white_has_message = 0x7f0d04f7;

  public static final int user_ic_white_no_message = 0x7f0d04f8;

  public static final int user_ic_white_setting = 0x7f0d04f9;

  public static final int user_ic_white_share = 0x7f0d04fa;

  public static final int user_icon_arrow_right = 0x7f0d04fb;

  public static final int vip_tab_avatar_placeholder = 0x7f0d04fc;

  public static final int we_chat_share = 0x7f0d04fd;

  public static final int yb_ic_research_report_buy = 0x7f0d04fe;

  public static final int yb_ic_research_report_neutral = 0x7f0d04ff;

  public static final int yb_ic_research_report_overweight = 0x7f0d0500;

  public static final int yb_ic_research_report_reduction = 0x7f0d0501;

  /**
   * Last entry, 0x7f0d0502, which is entry index 1282. A new name that sorts after this one would
   * take 0x0503.
   */
  public static final int yb_ic_research_report_sell = 0x7f0d0502;

  /**
   * The private constructor stops instantiation, because the class only serves as a holder for
   * constants. These fields are static final ints with constant initializers, so Java copies the
   * literal number into every class that reads them. Such classes keep the old number until they
   * are recompiled, and a value changed here alone leaves them out of step. Being compile-time
   * constants also lets them serve as case labels in a switch.
   */
  private R$mipmap() {}
}
