package com.soltetec.base;

/**
 * Holds the integer ids of the module's mipmap resources as static fields. The class is final, and
 * the constructor at the bottom is private, so it is only a namespace for these ids and never gets
 * subclassed or instantiated.
 */
public final class R$mipmap {
  /**
   * Each id follows the Android layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
   * index. Here 0x7f0d0001 splits into package 0x7f, type 0x0d (the type shared by every field in
   * this class) and entry 0x0001. An id written with a different middle byte would point into
   * another resource type.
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

  /**
   * The ids are not consecutive. This entry jumps from 0x000a to 0x000c, so never compute an id
   * from a neighbouring field's value. Always reference the field by name.
   */
  public static final int base_bg_preview_error = 0x7f0d000c;

  public static final int base_ic_preview_img_close = 0x7f0d000d;

  /**
   * Fields with an initializer like this one are compile-time constants. javac copies the number
   * into every class that reads them. If such a value changes, the callers keep the old number
   * until they are recompiled too.
   */
  public static final int bg_live = 0x7f0d002c;

  public static final int bg_waiting_layer = 0x7f0d004a;

  public static final int billboard_chart_logo = 0x7f0d0059;

  public static final int bull_bear_landscape_bg = 0x7f0d005a;

  public static final int bull_bear_portrait_bg = 0x7f0d005b;

  public static final int bull_bear_switch_off = 0x7f0d005c;

  public static final int bull_bear_switch_on = 0x7f0d005d;

  public static final int chart_ambition_landscape_bg = 0x7f0d0060;

  public static final int chart_ambition_portrait_bg = 0x7f0d0061;

  public static final int chart_common_error_view = 0x7f0d0062;

  public static final int chart_go_introduce_page = 0x7f0d0063;

  public static final int chart_guide_moode_period = 0x7f0d0064;

  public static final int chart_icon_arrow_right = 0x7f0d0065;

  public static final int chart_main_jetton_landscape_bg = 0x7f0d0066;

  public static final int chart_main_jetton_portrait_bg = 0x7f0d0067;

  public static final int chart_refresh_loading = 0x7f0d0068;

  public static final int close = 0x7f0d006b;

  public static final int common_error_view_logo = 0x7f0d006d;

  public static final int diagnosis_home_close = 0x7f0d006f;

  public static final int dialog_icon_close = 0x7f0d0071;

  public static final int empty_img_holder_column = 0x7f0d0073;

  public static final int empty_place_holder = 0x7f0d0075;

  public static final int empty_reset_data_image = 0x7f0d0076;

  public static final int entrust_detail_filter_logo = 0x7f0d0077;

  public static final int five_color_landscape_bg = 0x7f0d0078;

  public static final int five_color_portrait_bg = 0x7f0d0079;

  public static final int ggt_ic_arrow_right = 0x7f0d0081;

  public static final int ggt_item_label_bj = 0x7f0d0089;

  public static final int ggt_item_label_fu = 0x7f0d008a;

  public static final int ggt_item_label_hk = 0x7f0d008b;

  public static final int ggt_item_label_sh = 0x7f0d008c;

  public static final int ggt_item_label_sz = 0x7f0d008d;

  public static final int ggt_item_label_us = 0x7f0d008e;

  public static final int ggt_quote_main_ic_group_state_close = 0x7f0d008f;

  public static final int ic_arrow_down_black_solid = 0x7f0d00a8;

  public static final int ic_back = 0x7f0d00ae;

  /**
   * A blank final with no initializer. It is assigned exactly once in the static block below
   * (0x7f0d00af). Because it is not a compile-time constant, callers read it at run time instead
   * of inlining it. It also cannot be used as a switch case label, since case labels need constant
   * expressions.
   */
  public static final int ic_back_black;

  /**
   * The name order does not follow the id order of similar-looking names. ic_back_black is
   * 0x7f0d00af and ic_black_back is 0x7f0d00b6. Pick by exact name.
   */
  public static final int ic_black_back = 0x7f0d00b6;

  public static final int ic_bottom_card_shadow = 0x7f0d00b9;

  public static final int ic_box_default = 0x7f0d00be;

  public static final int ic_bull_bear_1 = 0x7f0d00c0;

  public static final int ic_bull_bear_2 = 0x7f0d00c1;

  public static final int ic_close_compare = 0x7f0d00c9;

  public static final int ic_common_search = 0x7f0d00cf;

  public static final int ic_common_search_compare = 0x7f0d00d0;

  public static final int ic_common_search_gray = 0x7f0d00d1;

  public static final int ic_common_search_white = 0x7f0d00d2;

  public static final int ic_compare_row_down = 0x7f0d00d3;

  public static final int ic_compare_row_up = 0x7f0d00d4;

  public static final int ic_cyq_switcher_selected = 0x7f0d00d6;

  public static final int ic_cyq_switcher_unselected = 0x7f0d00d7;

  public static final int ic_diagnosis_search = 0x7f0d00db;

  public static final int ic_discover_select_stock_bg = 0x7f0d00de;

  public static final int ic_down_arrow = 0x7f0d00df;

  public static final int ic_dragon_tiger = 0x7f0d00e3;

  public static final int ic_drop_down = 0x7f0d00e4;

  public static final int ic_drop_up = 0x7f0d00e5;

  public static final int ic_event_dialog_close = 0x7f0d00e9;

  public static final int ic_full_screen = 0x7f0d00f0;

  /**
   * Also a blank final, assigned in the static block (0x7f0d0103). Giving it an initializer here
   * while keeping the static assignment would be a double assignment and fail to compile. Dropping
   * both would leave it unassigned, which is also a compile error.
   */
  public static final int ic_good_checked;

  public static final int ic_good_unchecked;

  public static final int ic_header_bg_default = 0x7f0d0107;

  public static final int ic_header_default = 0x7f0d0108;

  public static final int ic_header_fill_color = 0x7f0d0109;

  public static final int ic_header_fill_white = 0x7f0d010a;

  public static final int ic_header_gray_default = 0x7f0d010b;

  public static final int ic_history_arrow_down = 0x7f0d010e;

  public static final int ic_history_arrow_up = 0x7f0d010f;

  public static final int ic_introduction = 0x7f0d0132;

  public static final int ic_launcher = 0x7f0d0139;

  public static final int ic_launcher_round = 0x7f0d013a;

  public static final int ic_level2_top = 0x7f0d013b;

  public static final int ic_live_default_bg = 0x7f0d013d;

  public static final int ic_live_teacher_default = 0x7f0d015f;

  public static final int ic_lock = 0x7f0d0162;

  public static final int ic_login_avatar_default = 0x7f0d0163;

  public static final int ic_logo_chat_login = 0x7f0d0166;

  public static final int ic_logo_default_radius = 0x7f0d0167;

  public static final int ic_market_cloudy_status = 0x7f0d016a;

  public static final int ic_menu_three_point = 0x7f0d016d;

  public static final int ic_message = 0x7f0d016e;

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

  public static final int ic_month_add;

  public static final int ic_month_reduce;

  public static final int ic_new_bull_bear = 0x7f0d018b;

  public static final int ic_new_home_test_a = 0x7f0d018c;

  public static final int ic_new_index = 0x7f0d018d;

  public static final int ic_option_do = 0x7f0d0196;

  public static final int ic_option_undo = 0x7f0d019a;

  public static final int ic_pk_check = 0x7f0d01b5;

  public static final int ic_pk_uncheck = 0x7f0d01b6;

  public static final int ic_pre_month = 0x7f0d01b9;

  public static final int ic_progress_error = 0x7f0d01bb;

  public static final int ic_progress_no_data = 0x7f0d01bc;

  public static final int ic_promotion_close = 0x7f0d01bd;

  public static final int ic_promotion_float_close = 0x7f0d01be;

  public static final int ic_pull_left_arrow = 0x7f0d01c0;

  public static final int ic_pull_right_arrow = 0x7f0d01c1;

  public static final int ic_question_white = 0x7f0d01c7;

  public static final int ic_ranking_gang = 0x7f0d01d0;

  public static final int ic_ranking_sales = 0x7f0d01d1;

  public static final int ic_right_arrow_big = 0x7f0d01e4;

  public static final int ic_rir_dea = 0x7f0d01e6;

  public static final int ic_rir_dif = 0x7f0d01e7;

  public static final int ic_rir_macd = 0x7f0d01e8;

  public static final int ic_select_circle;

  /**
   * ic_sort_ascending (0x7f0d01fb) and meta_ic_sort_ascending (0x7f0d03dd) look alike but are
   * distinct ids. Swapping them selects a different image with no compiler error, because both are
   * plain ints.
   */
  public static final int ic_sort_ascending = 0x7f0d01fb;

  public static final int ic_sort_default = 0x7f0d01fc;

  public static final int ic_sort_descending = 0x7f0d01fd;

  public static final int ic_stock_tag_hk = 0x7f0d0206;

  public static final int ic_stock_tag_us = 0x7f0d0207;

  public static final int ic_strategy_subscribe = 0x7f0d020d;

  public static final int ic_strategy_subscribed = 0x7f0d020e;

  public static final int ic_tag_dayk_bull_bear = 0x7f0d0224;

  public static final int ic_tag_vip = 0x7f0d0225;

  public static final int ic_tag_vip_2 = 0x7f0d0226;

  public static final int ic_tag_vip_selected = 0x7f0d0227;

  public static final int ic_tag_vip_selected_2 = 0x7f0d0228;

  public static final int ic_upspace_up_black = 0x7f0d0234;

  public static final int ic_upspace_up_purple = 0x7f0d0235;

  public static final int ic_virtual_setting_btn = 0x7f0d0238;

  public static final int ic_vitual_float_label = 0x7f0d0239;

  public static final int ic_voice_loading = 0x7f0d023a;

  public static final int ic_voice_net_err = 0x7f0d023b;

  public static final int ic_waiting_tag = 0x7f0d023d;

  public static final int ic_wechat_login_icon = 0x7f0d0240;

  public static final int ic_white_close = 0x7f0d0243;

  public static final int ic_year_add;

  public static final int ic_year_reduce;

  public static final int ic_ying_mi_pic = 0x7f0d024a;

  public static final int icon_back_dark = 0x7f0d0257;

  public static final int icon_back_light = 0x7f0d0258;

  public static final int icon_back_white = 0x7f0d0259;

  public static final int icon_china_flag = 0x7f0d025c;

  public static final int icon_diagnosis_chart_bg = 0x7f0d0262;

  public static final int icon_et_search_clear = 0x7f0d0270;

  public static final int icon_finance_tv_new = 0x7f0d0271;

  public static final int icon_fq_ma_setting = 0x7f0d0273;

  public static final int icon_fq_question = 0x7f0d0274;

  public static final int icon_hand = 0x7f0d0285;

  public static final int icon_jf_common_share_code = 0x7f0d028d;

  public static final int icon_jf_common_share_logo_plate = 0x7f0d028e;

  public static final int icon_level_two = 0x7f0d0294;

  public static final int icon_live_back = 0x7f0d0297;

  public static final int icon_live_close = 0x7f0d0298;

  public static final int icon_loading_with_more = 0x7f0d029a;

  public static final int icon_meta_fall_count = 0x7f0d029c;

  public static final int icon_meta_rise_count = 0x7f0d029d;

  public static final int icon_minus_green = 0x7f0d029f;

  public static final int icon_plus_red = 0x7f0d02b5;

  public static final int icon_quote_l1 = 0x7f0d02b7;

  public static final int icon_quote_l2 = 0x7f0d02b8;

  public static final int icon_quote_rong = 0x7f0d02b9;

  public static final int icon_quote_tong = 0x7f0d02ba;

  public static final int icon_reset_bottom = 0x7f0d02c0;

  public static final int icon_reset_top = 0x7f0d02c1;

  public static final int icon_set_textsize;

  public static final int icon_set_textsize_ball;

  public static final int icon_share_point;

  public static final int icon_tjq = 0x7f0d02d0;

  public static final int icon_tjx = 0x7f0d02d1;

  public static final int icon_triangle_green_down = 0x7f0d02d6;

  public static final int icon_triangle_grey_down = 0x7f0d02d7;

  public static final int icon_triangle_grey_up = 0x7f0d02d8;

  public static final int icon_triangle_red_up = 0x7f0d02d9;

  public static final int icon_tv_pic = 0x7f0d02da;

  public static final int icon_web_back_white;

  public static final int icon_web_more;

  public static final int icon_web_share_white;

  public static final int icon_win_vip = 0x7f0d02e5;

  public static final int index_tip_lock_state = 0x7f0d02f3;

  public static final int iv_special_index_right_logo = 0x7f0d02f7;

  public static final int jf_ic_arrow_right_grey = 0x7f0d02fc;

  public static final int jfcommon_ic_close = 0x7f0d0303;

  public static final int meta_annual_report = 0x7f0d034a;

  public static final int meta_bg_diagnosis = 0x7f0d034b;

  public static final int meta_bg_diagnosis_gradua = 0x7f0d034c;

  public static final int meta_bg_dialog_white = 0x7f0d034d;

  public static final int meta_bg_intent_question_bottom = 0x7f0d034e;

  public static final int meta_bg_intent_question_top = 0x7f0d034f;

  public static final int meta_bg_optional_shadow = 0x7f0d0350;

  public static final int meta_bg_search_input = 0x7f0d0351;

  public static final int meta_bg_search_input_pressed = 0x7f0d0352;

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

  public static final int notice_image = 0x7f0d0453;

  public static final int optional_setting_checked = 0x7f0d0463;

  public static final int optional_setting_uncheck = 0x7f0d0467;

  public static final int permission_camera = 0x7f0d046a;

  public static final int permission_info = 0x7f0d046b;

  public static final int permission_store = 0x7f0d046c;

  public static final int permission_voice = 0x7f0d046d;

  public static final int placeholder_home_ad_banner_news = 0x7f0d047c;

  public static final int rainbow_landscape_bg = 0x7f0d0488;

  public static final int rainbow_portrait_bg = 0x7f0d0489;

  public static final int refresh_head_arrow = 0x7f0d048b;

  public static final int refresh_loading = 0x7f0d048c;

  /**
   * refresh_loading01 to refresh_loading12 happen to sit on twelve consecutive entries, 0x7f0d048d
   * to 0x7f0d0498. The gaps elsewhere in this class show that adjacency is not a rule. Referencing
   * each frame by name keeps working if the entries move apart.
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

  /**
   * Blank final, assigned 0x7f0d04a5 in the static block. This fills the entry between
   * resources_ic_sound_player_fm (0x04a4) and resources_icon_enter_right (0x04a6).
   */
  public static final int resources_icon_default_placeholder;

  public static final int resources_icon_enter_right = 0x7f0d04a6;

  public static final int resources_icon_title_message_write = 0x7f0d04a7;

  public static final int resources_icon_title_setting_write = 0x7f0d04a8;

  public static final int resources_icon_title_share_write = 0x7f0d04a9;

  public static final int resources_icon_title_suggest_write = 0x7f0d04aa;

  public static final int resources_live_room_play_mode = 0x7f0d04ab;

  public static final int rir_landscape_bg = 0x7f0d04ac;

  public static final int rir_portrait_bg = 0x7f0d04ad;

  public static final int rtc_voice_retry = 0x7f0d04ae;

  public static final int special_index_dialog_add = 0x7f0d04ba;

  public static final int special_index_dialog_close = 0x7f0d04bb;

  public static final int special_index_dialog_drag = 0x7f0d04bc;

  public static final int special_index_dialog_drag_uncheck = 0x7f0d04bd;

  public static final int special_index_dialog_remove = 0x7f0d04be;

  public static final int special_index_dialog_remove_uncheck = 0x7f0d04bf;

  public static final int stock_detail_add = 0x7f0d04c9;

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

  public static final int upspace_landscape_bg = 0x7f0d04e4;

  public static final int upspace_portrait_bg = 0x7f0d04e5;

  public static final int yb_ic_research_report_buy = 0x7f0d04fe;

  public static final int yb_ic_research_report_neutral = 0x7f0d04ff;

  public static final int yb_ic_research_report_overweight = 0x7f0d0500;

  public static final int yb_ic_research_report_reduction = 0x7f0d0501;

  public static final int yb_ic_research_report_sell = 0x7f0d0502;

  // Assigned at class init so these ids are not inlined as compile-time constants
  static {
    // Each blank final declared above must be definitely assigned exactly once before class
    // initialization ends. Adding a blank field without a line here, or repeating a line, is a
    // compile error. These values sit within the same 0x7f0d range as the inline constants and
    // keep the ascending order by name. For example, ic_back_black lands at 0x00af, right after
    // ic_back at 0x00ae.
    ic_back_black = 0x7f0d00af;
    ic_good_checked = 0x7f0d0103;
    ic_good_unchecked = 0x7f0d0104;
    ic_month_add = 0x7f0d0187;
    ic_month_reduce = 0x7f0d0188;
    ic_select_circle = 0x7f0d01ed;
    ic_year_add = 0x7f0d0248;
    ic_year_reduce = 0x7f0d0249;
    icon_set_textsize = 0x7f0d02c5;
    icon_set_textsize_ball = 0x7f0d02c6;
    icon_share_point = 0x7f0d02c7;
    icon_web_back_white = 0x7f0d02e2;
    icon_web_more = 0x7f0d02e3;
    icon_web_share_white = 0x7f0d02e4;
    resources_icon_default_placeholder = 0x7f0d04a5;
  }

  /**
   * Blocks instantiation. Every member is static, so no instance is ever needed.
   */
  private R$mipmap() {}
}
