package com.soltetec.jupiter.meta;

/**
 * Holds only int constants naming mipmap resources; the class is final and has no instance state.
 * Within this class the names run in alphabetical order, each value is larger than the one before
 * it, and no value repeats.
 */
public final class R$mipmap {
    /**
     * Private so the class cannot be instantiated; it is used only through its static fields.
     */
    private R$mipmap() {}

    /**
     * Every field is a static final int set from a literal, so it is a compile-time constant. Java
     * copies such values into any class that reads them, so a class compiled against an older
     * value keeps that value until it is rebuilt. The same property lets these names serve as case
     * labels in a switch.
     */
    public static final int ai_plate_more_arrow = 2131558401;

    /**
     * Values rise by one here, but the class has gaps elsewhere (2131558405 is followed by
     * 2131558409). Because of those gaps, one identifier cannot be found by adding an offset to
     * another unless both are in a run shown below to be contiguous.
     */
    public static final int ai_risk_mark = 2131558402;

    public static final int ai_search_clear = 2131558403;

    public static final int ai_search_icon = 2131558404;

    public static final int aidog_gray_row_right = 2131558405;

    /**
     * Each landscape_bg constant is immediately followed by its portrait_bg partner, one higher
     * (2131558409 and 2131558410). This holds for every landscape/portrait pair in the class.
     * Nothing here enforces it, so code that chooses by orientation should name both constants.
     */
    public static final int apjl_landscape_bg = 2131558409;

    public static final int apjl_portrait_bg = 2131558410;

    public static final int bg_waiting_layer = 2131558474;

    public static final int billboard_chart_logo = 2131558489;

    public static final int bull_bear_landscape_bg = 2131558490;

    public static final int bull_bear_portrait_bg = 2131558491;

    public static final int bull_bear_switch_off = 2131558492;

    public static final int bull_bear_switch_on = 2131558493;

    public static final int chart_ambition_landscape_bg = 2131558496;

    public static final int chart_ambition_portrait_bg = 2131558497;

    public static final int chart_common_error_view = 2131558498;

    public static final int chart_go_introduce_page = 2131558499;

    public static final int chart_guide_moode_period = 2131558500;

    public static final int chart_icon_arrow_right = 2131558501;

    public static final int chart_main_jetton_landscape_bg = 2131558502;

    public static final int chart_main_jetton_portrait_bg = 2131558503;

    public static final int chart_refresh_loading = 2131558504;

    public static final int common_error_view_logo = 2131558509;

    public static final int diagnosis_home_close = 2131558511;

    public static final int dialog_icon_close = 2131558513;

    public static final int entrust_detail_filter_logo = 2131558519;

    public static final int five_color_landscape_bg = 2131558520;

    public static final int five_color_portrait_bg = 2131558521;

    public static final int ic_arrow_down_black_solid = 2131558568;

    public static final int ic_back = 2131558574;

    public static final int ic_black_back = 2131558582;

    public static final int ic_bottom_card_shadow = 2131558585;

    public static final int ic_box_default = 2131558590;

    /**
     * The two numbered bull/bear icons are consecutive (2131558592 and 2131558593). The suffix is
     * part of the name only; it is not an index.
     */
    public static final int ic_bull_bear_1 = 2131558592;

    public static final int ic_bull_bear_2 = 2131558593;

    public static final int ic_close_compare = 2131558601;

    public static final int ic_common_search_compare = 2131558608;

    public static final int ic_common_search_gray = 2131558609;

    public static final int ic_compare_row_down = 2131558611;

    public static final int ic_compare_row_up = 2131558612;

    public static final int ic_cyq_switcher_selected = 2131558614;

    public static final int ic_cyq_switcher_unselected = 2131558615;

    public static final int ic_diagnosis_search = 2131558619;

    public static final int ic_discover_select_stock_bg = 2131558622;

    public static final int ic_down_arrow = 2131558623;

    public static final int ic_dragon_tiger = 2131558627;

    public static final int ic_drop_down = 2131558628;

    public static final int ic_drop_up = 2131558629;

    public static final int ic_event_dialog_close = 2131558633;

    public static final int ic_full_screen = 2131558640;

    public static final int ic_history_arrow_down = 2131558670;

    public static final int ic_history_arrow_up = 2131558671;

    public static final int ic_introduction = 2131558706;

    public static final int ic_launcher = 2131558713;

    public static final int ic_launcher_round = 2131558714;

    public static final int ic_level2_top = 2131558715;

    public static final int ic_lock = 2131558754;

    public static final int ic_market_cloudy_status = 2131558762;

    public static final int ic_menu_three_point = 2131558765;

    public static final int ic_message = 2131558766;

    public static final int ic_meta_ask_question = 2131558770;

    public static final int ic_meta_close = 2131558771;

    public static final int ic_meta_detail_limit_exemption = 2131558772;

    public static final int ic_meta_diagnosis_stock = 2131558773;

    public static final int ic_meta_home_input = 2131558774;

    public static final int ic_meta_home_search_gray = 2131558775;

    /**
     * The six hot-topic icons form one unbroken run, 2131558776 through 2131558781, in suffix
     * order. Removing or renaming one would change the values of any constants after it.
     */
    public static final int ic_meta_hot_topic_1 = 2131558776;

    public static final int ic_meta_hot_topic_2 = 2131558777;

    public static final int ic_meta_hot_topic_3 = 2131558778;

    public static final int ic_meta_hot_topic_4 = 2131558779;

    public static final int ic_meta_hot_topic_5 = 2131558780;

    public static final int ic_meta_hot_topic_6 = 2131558781;

    public static final int ic_meta_limit_exemption = 2131558782;

    public static final int ic_meta_search = 2131558783;

    public static final int ic_meta_search_arrow_right = 2131558784;

    public static final int ic_meta_search_home_stock_bg = 2131558785;

    /**
     * One of three separate ascending/default/descending sort triples. The others are ic_sort_*
     * (2131558907 to 2131558909) and meta_ic_sort_* (2131559389 to 2131559391). Their values are
     * distinct, so picking one triple does not pick the others.
     */
    public static final int ic_meta_sort_ascending = 2131558786;

    public static final int ic_meta_sort_default = 2131558787;

    public static final int ic_meta_sort_descending = 2131558788;

    public static final int ic_meta_statement = 2131558789;

    public static final int ic_meta_top_select = 2131558790;

    public static final int ic_month_add = 2131558791;

    public static final int ic_month_reduce = 2131558792;

    public static final int ic_new_bull_bear = 2131558795;

    public static final int ic_new_home_test_a = 2131558796;

    public static final int ic_new_index = 2131558797;

    public static final int ic_option_do = 2131558806;

    public static final int ic_option_undo = 2131558810;

    public static final int ic_pk_check = 2131558837;

    public static final int ic_pk_uncheck = 2131558838;

    public static final int ic_pre_month = 2131558841;

    public static final int ic_progress_error = 2131558843;

    public static final int ic_progress_no_data = 2131558844;

    public static final int ic_promotion_close = 2131558845;

    public static final int ic_promotion_float_close = 2131558846;

    public static final int ic_question_white = 2131558855;

    public static final int ic_ranking_gang = 2131558864;

    public static final int ic_ranking_sales = 2131558865;

    public static final int ic_right_arrow_big = 2131558884;

    public static final int ic_rir_dea = 2131558886;

    public static final int ic_rir_dif = 2131558887;

    public static final int ic_rir_macd = 2131558888;

    public static final int ic_select_circle = 2131558893;

    public static final int ic_sort_ascending = 2131558907;

    public static final int ic_sort_default = 2131558908;

    public static final int ic_sort_descending = 2131558909;

    public static final int ic_stock_tag_hk = 2131558918;

    public static final int ic_stock_tag_us = 2131558919;

    public static final int ic_tag_dayk_bull_bear = 2131558948;

    /**
     * The two vip tags and their selected forms hold four consecutive values, 2131558949 to
     * 2131558952. The "_2" variant sorts between the plain name and the "_selected" names.
     */
    public static final int ic_tag_vip = 2131558949;

    public static final int ic_tag_vip_2 = 2131558950;

    public static final int ic_tag_vip_selected = 2131558951;

    public static final int ic_tag_vip_selected_2 = 2131558952;

    public static final int ic_upspace_up_black = 2131558964;

    public static final int ic_upspace_up_purple = 2131558965;

    public static final int ic_virtual_setting_btn = 2131558968;

    public static final int ic_vitual_float_label = 2131558969;

    public static final int ic_voice_loading = 2131558970;

    public static final int ic_voice_net_err = 2131558971;

    public static final int ic_waiting_tag = 2131558973;

    public static final int ic_white_close = 2131558979;

    public static final int ic_year_add = 2131558984;

    public static final int ic_year_reduce = 2131558985;

    public static final int icon_back_dark = 2131558999;

    public static final int icon_back_light = 2131559000;

    public static final int icon_back_white = 2131559001;

    public static final int icon_china_flag = 2131559004;

    public static final int icon_diagnosis_chart_bg = 2131559010;

    public static final int icon_et_search_clear = 2131559024;

    public static final int icon_finance_tv_new = 2131559025;

    public static final int icon_fq_ma_setting = 2131559027;

    public static final int icon_fq_question = 2131559028;

    public static final int icon_jf_common_share_code = 2131559053;

    public static final int icon_jf_common_share_logo_plate = 2131559054;

    public static final int icon_level_two = 2131559060;

    public static final int icon_loading_with_more = 2131559066;

    public static final int icon_meta_fall_count = 2131559068;

    public static final int icon_meta_rise_count = 2131559069;

    public static final int icon_minus_green = 2131559071;

    public static final int icon_plus_red = 2131559093;

    public static final int icon_quote_l1 = 2131559095;

    public static final int icon_quote_l2 = 2131559096;

    public static final int icon_quote_rong = 2131559097;

    public static final int icon_quote_tong = 2131559098;

    public static final int icon_reset_bottom = 2131559104;

    public static final int icon_reset_top = 2131559105;

    public static final int icon_tjq = 2131559120;

    public static final int icon_tjx = 2131559121;

    public static final int icon_triangle_green_down = 2131559126;

    public static final int icon_triangle_grey_down = 2131559127;

    public static final int icon_triangle_grey_up = 2131559128;

    public static final int icon_triangle_red_up = 2131559129;

    public static final int icon_win_vip = 2131559141;

    public static final int index_tip_lock_state = 2131559155;

    public static final int iv_special_index_right_logo = 2131559159;

    public static final int jf_ic_arrow_right_grey = 2131559164;

    public static final int jfcommon_ic_close = 2131559171;

    public static final int meta_annual_report = 2131559242;

    public static final int meta_bg_diagnosis = 2131559243;

    public static final int meta_bg_diagnosis_gradua = 2131559244;

    public static final int meta_bg_dialog_white = 2131559245;

    public static final int meta_bg_intent_question_bottom = 2131559246;

    public static final int meta_bg_intent_question_top = 2131559247;

    public static final int meta_bg_optional_shadow = 2131559248;

    public static final int meta_bg_search_input = 2131559249;

    public static final int meta_bg_search_input_pressed = 2131559250;

    public static final int meta_bg_tailtext = 2131559254;

    public static final int meta_bg_teacher_empty_chart = 2131559255;

    public static final int meta_bg_voice_input = 2131559256;

    public static final int meta_card_cai = 2131559257;

    public static final int meta_card_cai_select = 2131559258;

    public static final int meta_card_zan = 2131559259;

    public static final int meta_card_zan_select = 2131559260;

    public static final int meta_collect_normal = 2131559261;

    public static final int meta_collect_selected = 2131559262;

    public static final int meta_compliance_tips = 2131559263;

    public static final int meta_detail_change = 2131559264;

    public static final int meta_detail_close = 2131559265;

    public static final int meta_diagnosis_recommend_stock_item_big = 2131559266;

    public static final int meta_diagnosis_recommend_stock_item_small = 2131559267;

    public static final int meta_diagnosis_right_bg = 2131559268;

    public static final int meta_diagnosis_title = 2131559269;

    public static final int meta_diagnosis_top = 2131559270;

    public static final int meta_diagnosis_welcome_bg = 2131559271;

    public static final int meta_dialog_close = 2131559272;

    public static final int meta_discover_background = 2131559273;

    public static final int meta_feature_menu_bg = 2131559274;

    public static final int meta_feature_option = 2131559275;

    public static final int meta_feature_option_select = 2131559276;

    public static final int meta_finance_divider = 2131559277;

    public static final int meta_finance_divider2 = 2131559278;

    public static final int meta_first_quarter_report = 2131559279;

    public static final int meta_first_stock_bg = 2131559280;

    public static final int meta_float_bg = 2131559281;

    public static final int meta_float_close = 2131559282;

    public static final int meta_home_btn_voice = 2131559283;

    public static final int meta_home_day = 2131559284;

    public static final int meta_home_diagnosis_bg = 2131559285;

    public static final int meta_home_diagnosis_people = 2131559286;

    public static final int meta_home_input_search = 2131559287;

    public static final int meta_home_keyboard = 2131559288;

    public static final int meta_home_planets_bg = 2131559289;

    public static final int meta_home_recommend_tag = 2131559290;

    public static final int meta_home_share = 2131559291;

    public static final int meta_home_tab_bg_1 = 2131559292;

    public static final int meta_home_tab_bg_2 = 2131559293;

    public static final int meta_home_top_bg = 2131559294;

    public static final int meta_home_voice = 2131559295;

    public static final int meta_home_work_search = 2131559296;

    public static final int meta_home_work_tips = 2131559297;

    public static final int meta_home_work_voice = 2131559298;

    public static final int meta_ic_arrow_down = 2131559299;

    public static final int meta_ic_arrow_right_white = 2131559300;

    public static final int meta_ic_article = 2131559301;

    public static final int meta_ic_assistant = 2131559302;

    public static final int meta_ic_avatar = 2131559303;

    public static final int meta_ic_avatar_circle_pink = 2131559304;

    public static final int meta_ic_back_home = 2131559305;

    public static final int meta_ic_best_ticket = 2131559306;

    public static final int meta_ic_card_delete = 2131559307;

    public static final int meta_ic_close_message = 2131559308;

    public static final int meta_ic_common_empty = 2131559309;

    public static final int meta_ic_common_error = 2131559310;

    public static final int meta_ic_cursor = 2131559311;

    public static final int meta_ic_diagnosis = 2131559312;

    public static final int meta_ic_diagnosis_down = 2131559313;

    public static final int meta_ic_diagnosis_stock = 2131559314;

    public static final int meta_ic_discover_down = 2131559315;

    public static final int meta_ic_discover_up = 2131559316;

    public static final int meta_ic_edit_scene_card_title = 2131559317;

    public static final int meta_ic_feature_menu_angle = 2131559318;

    public static final int meta_ic_fund = 2131559319;

    public static final int meta_ic_go_to_detail = 2131559320;

    public static final int meta_ic_good_ticket = 2131559321;

    public static final int meta_ic_header_default = 2131559322;

    public static final int meta_ic_hot = 2131559323;

    public static final int meta_ic_hot_event_icon = 2131559324;

    public static final int meta_ic_hot_topic_refresh = 2131559325;

    public static final int meta_ic_hot_topic_start = 2131559326;

    public static final int meta_ic_hot_topic_top = 2131559327;

    public static final int meta_ic_indicator_add = 2131559328;

    public static final int meta_ic_indicator_delete = 2131559329;

    public static final int meta_ic_input_index = 2131559330;

    public static final int meta_ic_input_index_hot = 2131559331;

    public static final int meta_ic_input_index_s = 2131559332;

    public static final int meta_ic_input_recommend = 2131559333;

    public static final int meta_ic_input_recommend_no = 2131559334;

    public static final int meta_ic_input_send = 2131559335;

    public static final int meta_ic_input_send_no = 2131559336;

    public static final int meta_ic_language = 2131559337;

    public static final int meta_ic_left_line = 2131559338;

    public static final int meta_ic_lock = 2131559339;

    public static final int meta_ic_media_play = 2131559340;

    public static final int meta_ic_metric_more = 2131559341;

    public static final int meta_ic_money_calendar = 2131559342;

    public static final int meta_ic_more_recommend = 2131559343;

    public static final int meta_ic_mute = 2131559344;

    public static final int meta_ic_new_recommend_arrow = 2131559345;

    public static final int meta_ic_normal_ticket = 2131559346;

    public static final int meta_ic_optional_add = 2131559347;

    public static final int meta_ic_optional_add_radius = 2131559348;

    public static final int meta_ic_optional_add_red = 2131559349;

    public static final int meta_ic_optional_delete_radius = 2131559350;

    public static final int meta_ic_optional_delete_red = 2131559351;

    public static final int meta_ic_optional_icon = 2131559352;

    public static final int meta_ic_pie = 2131559353;

    public static final int meta_ic_quote_new = 2131559354;

    public static final int meta_ic_recently_collect_icon = 2131559355;

    public static final int meta_ic_recommend_scene_tips = 2131559356;

    public static final int meta_ic_recommend_title = 2131559357;

    public static final int meta_ic_refresh = 2131559358;

    public static final int meta_ic_right_line = 2131559359;

    public static final int meta_ic_scene_card_back = 2131559360;

    public static final int meta_ic_scene_card_detail_guide = 2131559361;

    /**
     * The four scene-card icons run from 2131559362 to 2131559365 with no gap. The tips constant
     * that follows takes the next value, 2131559366.
     */
    public static final int meta_ic_scene_card_icon_1 = 2131559362;

    public static final int meta_ic_scene_card_icon_2 = 2131559363;

    public static final int meta_ic_scene_card_icon_3 = 2131559364;

    public static final int meta_ic_scene_card_icon_4 = 2131559365;

    public static final int meta_ic_scene_card_tips = 2131559366;

    public static final int meta_ic_scene_icon = 2131559367;

    public static final int meta_ic_search_clear_white = 2131559368;

    public static final int meta_ic_search_select = 2131559369;

    public static final int meta_ic_search_unselect = 2131559370;

    public static final int meta_ic_search_white = 2131559371;

    public static final int meta_ic_select_stock_recommend = 2131559372;

    public static final int meta_ic_select_stock_title = 2131559373;

    public static final int meta_ic_selected = 2131559374;

    public static final int meta_ic_setting = 2131559375;

    public static final int meta_ic_setting_arrow = 2131559376;

    public static final int meta_ic_setting_dialect = 2131559377;

    public static final int meta_ic_setting_share = 2131559378;

    public static final int meta_ic_setting_teacher = 2131559379;

    public static final int meta_ic_setting_teacher_change = 2131559380;

    public static final int meta_ic_setting_teacher_n = 2131559381;

    public static final int meta_ic_setting_teacher_s = 2131559382;

    /**
     * After meta_ic_share (2131559383), the next constant, meta_ic_small_add, is 2131559387. Any
     * count or range over the meta_ic_ block must skip those three unused values.
     */
    public static final int meta_ic_share = 2131559383;

    public static final int meta_ic_small_add = 2131559387;

    public static final int meta_ic_small_delete = 2131559388;

    public static final int meta_ic_sort_ascending = 2131559389;

    public static final int meta_ic_sort_default = 2131559390;

    public static final int meta_ic_sort_descending = 2131559391;

    public static final int meta_ic_stock_analyze_looked = 2131559392;

    public static final int meta_ic_stock_compare = 2131559393;

    public static final int meta_ic_tail_text_more = 2131559394;

    public static final int meta_ic_tips = 2131559395;

    public static final int meta_ic_tips_gray = 2131559396;

    public static final int meta_ic_tips_like = 2131559397;

    public static final int meta_ic_tips_pop = 2131559398;

    public static final int meta_ic_unlock = 2131559399;

    public static final int meta_ic_unselected = 2131559400;

    public static final int meta_ic_voice = 2131559401;

    public static final int meta_ic_voice_cancel = 2131559402;

    public static final int meta_ic_voice_clear = 2131559403;

    public static final int meta_ic_voice_close = 2131559404;

    public static final int meta_ic_voice_nom = 2131559405;

    public static final int meta_ic_voice_pass = 2131559406;

    public static final int meta_ic_voice_send_enabled = 2131559407;

    public static final int meta_ic_voice_send_un_enabled = 2131559408;

    public static final int meta_ic_watch_market_icon = 2131559409;

    public static final int meta_icon_circle_selected = 2131559410;

    public static final int meta_icon_circle_unselected = 2131559411;

    public static final int meta_icon_diagnosis_home_search = 2131559412;

    public static final int meta_icon_diagnosis_more = 2131559413;

    public static final int meta_icon_discover_hot_event = 2131559414;

    public static final int meta_icon_discover_hot_event_bg = 2131559415;

    public static final int meta_icon_discover_hot_event_title = 2131559416;

    public static final int meta_icon_discover_market = 2131559417;

    public static final int meta_icon_discover_my_optional = 2131559418;

    public static final int meta_icon_down = 2131559419;

    public static final int meta_icon_home_search_diagnosis = 2131559420;

    public static final int meta_icon_home_video_title = 2131559421;

    public static final int meta_icon_menu = 2131559422;

    public static final int meta_icon_menu_place_holder = 2131559423;

    public static final int meta_icon_menu_selected = 2131559424;

    public static final int meta_icon_more = 2131559425;

    public static final int meta_icon_news_type_announcement = 2131559426;

    public static final int meta_icon_news_type_news = 2131559427;

    public static final int meta_icon_news_type_report = 2131559428;

    /**
     * The three role icons are consecutive, 2131559429 to 2131559431, matching their numeric
     * suffixes.
     */
    public static final int meta_icon_role1 = 2131559429;

    public static final int meta_icon_role2 = 2131559430;

    public static final int meta_icon_role3 = 2131559431;

    public static final int meta_icon_stock_dialog_close = 2131559432;

    public static final int meta_image_dicover_guide_1 = 2131559433;

    public static final int meta_image_dicover_guide_2 = 2131559434;

    public static final int meta_image_error = 2131559435;

    public static final int meta_input_emotion_top_bg = 2131559436;

    public static final int meta_intent_back = 2131559437;

    public static final int meta_keyboard = 2131559438;

    public static final int meta_layer_down = 2131559439;

    public static final int meta_logo_ic_login_avatar_default = 2131559440;

    public static final int meta_market_analysis_bg = 2131559441;

    public static final int meta_market_analysis_title = 2131559442;

    public static final int meta_market_event_bg = 2131559443;

    public static final int meta_market_event_title = 2131559444;

    public static final int meta_market_small_rain = 2131559445;

    public static final int meta_market_tag_cn = 2131559446;

    public static final int meta_market_tag_hk = 2131559447;

    public static final int meta_market_tag_l1 = 2131559448;

    public static final int meta_market_tag_l2 = 2131559449;

    public static final int meta_market_tag_rong = 2131559450;

    public static final int meta_market_tag_tong = 2131559451;

    public static final int meta_market_tag_us = 2131559452;

    public static final int meta_message_type_negative = 2131559453;

    public static final int meta_message_type_normal = 2131559454;

    public static final int meta_message_type_positive = 2131559455;

    public static final int meta_midterm_report = 2131559456;

    public static final int meta_northbound_net_flow_legend = 2131559457;

    public static final int meta_option_add = 2131559458;

    public static final int meta_option_delete = 2131559459;

    public static final int meta_optional_add_op_red = 2131559460;

    public static final int meta_optional_delete_op_gray = 2131559461;

    public static final int meta_pack_up = 2131559462;

    public static final int meta_plan_a = 2131559463;

    public static final int meta_plan_b = 2131559464;

    public static final int meta_popup_arrow_up = 2131559465;

    public static final int meta_power_close = 2131559466;

    public static final int meta_press_voice = 2131559467;

    public static final int meta_privacy_close = 2131559468;

    public static final int meta_privacy_tip = 2131559469;

    public static final int meta_promition_permission_close = 2131559470;

    public static final int meta_promotion_banner_close = 2131559471;

    /**
     * The two promotion_ling values, 2131559472 and 2131559473, are adjacent. The "_1" constant is
     * the lower of the pair.
     */
    public static final int meta_promotion_ling_1 = 2131559472;

    public static final int meta_promotion_ling_2 = 2131559473;

    public static final int meta_radio_button_role = 2131559474;

    public static final int meta_replay = 2131559475;

    public static final int meta_resource_ic_back_black = 2131559476;

    public static final int meta_resource_stock_detail_add = 2131559477;

    public static final int meta_search_clear_history = 2131559478;

    public static final int meta_search_close = 2131559479;

    public static final int meta_second_stock_bg = 2131559480;

    public static final int meta_select_role_tips = 2131559481;

    /**
     * The three selection backgrounds are consecutive, 2131559482 to 2131559484, and ordered by
     * their suffix.
     */
    public static final int meta_selection_bg1 = 2131559482;

    public static final int meta_selection_bg2 = 2131559483;

    public static final int meta_selection_bg3 = 2131559484;

    public static final int meta_soft_shadow = 2131559485;

    public static final int meta_speech_skill_unselect = 2131559486;

    public static final int meta_stock_no_permission = 2131559487;

    public static final int meta_subtitle_bg = 2131559488;

    public static final int meta_third_quarter_report = 2131559489;

    public static final int meta_view_more = 2131559490;

    public static final int meta_virtual_bg = 2131559491;

    public static final int meta_virtual_icon_bg = 2131559492;

    public static final int meta_virtual_text_bg = 2131559493;

    public static final int meta_voice = 2131559494;

    public static final int meta_voice_bg = 2131559495;

    public static final int meta_voice_bg_out = 2131559496;

    public static final int meta_voice_cancel = 2131559497;

    public static final int meta_voice_cancel_no = 2131559498;

    public static final int meta_water_mask = 2131559499;

    /**
     * The five weather constants are contiguous, 2131559500 to 2131559504, but they follow
     * alphabetical order (cloudy, lightrain, overcast, rainstorm, sunny), not any order of
     * severity.
     */
    public static final int meta_weather_cloudy = 2131559500;

    public static final int meta_weather_lightrain = 2131559501;

    public static final int meta_weather_overcast = 2131559502;

    public static final int meta_weather_rainstorm = 2131559503;

    public static final int meta_weather_sunny = 2131559504;

    public static final int new_common_error_view = 2131559505;

    public static final int optional_setting_checked = 2131559523;

    public static final int optional_setting_uncheck = 2131559527;

    /**
     * Each permission_* constant has a tv_* constant with the same suffix: camera, info and store.
     * The voice constant has no tv_ match. The two groups sit far apart in value, 2131559530
     * against 2131559637.
     */
    public static final int permission_camera = 2131559530;

    public static final int permission_info = 2131559531;

    public static final int permission_store = 2131559532;

    public static final int permission_voice = 2131559533;

    public static final int placeholder_home_ad_banner_news = 2131559548;

    public static final int rainbow_landscape_bg = 2131559560;

    public static final int rainbow_portrait_bg = 2131559561;

    /**
     * The arrow is 2131559563, and the first loading frame is 2131559565, two higher, not one.
     */
    public static final int refresh_head_arrow = 2131559563;

    /**
     * The twelve loading frames are consecutive, 2131559565 for refresh_loading01 through
     * 2131559576 for refresh_loading12. The two-digit suffixes keep alphabetical order equal to
     * frame order: "10" sorts after "09", not after "1".
     */
    public static final int refresh_loading01 = 2131559565;

    public static final int refresh_loading02 = 2131559566;

    public static final int refresh_loading03 = 2131559567;

    public static final int refresh_loading04 = 2131559568;

    public static final int refresh_loading05 = 2131559569;

    public static final int refresh_loading06 = 2131559570;

    public static final int refresh_loading07 = 2131559571;

    public static final int refresh_loading08 = 2131559572;

    public static final int refresh_loading09 = 2131559573;

    public static final int refresh_loading10 = 2131559574;

    public static final int refresh_loading11 = 2131559575;

    public static final int refresh_loading12 = 2131559576;

    public static final int rir_landscape_bg = 2131559596;

    public static final int rir_portrait_bg = 2131559597;

    public static final int rtc_voice_retry = 2131559598;

    /**
     * The special_index_dialog group covers 2131559610 to 2131559615. Each of drag and remove has
     * an "_uncheck" form exactly one higher than its plain form.
     */
    public static final int special_index_dialog_add = 2131559610;

    public static final int special_index_dialog_close = 2131559611;

    public static final int special_index_dialog_drag = 2131559612;

    public static final int special_index_dialog_drag_uncheck = 2131559613;

    public static final int special_index_dialog_remove = 2131559614;

    public static final int special_index_dialog_remove_uncheck = 2131559615;

    public static final int tj_trend_landscape_bg = 2131559633;

    public static final int tj_trend_portrait_bg = 2131559634;

    public static final int trend_hongtu_landscape_bg = 2131559635;

    public static final int trend_hongtu_portrait_bg = 2131559636;

    public static final int tv_camera = 2131559637;

    public static final int tv_info = 2131559638;

    public static final int tv_store = 2131559639;

    /**
     * The uiframework_ constants are not contiguous: empty_message is 2131559643 and icon_money is
     * 2131559646. The five title and money icons that follow run 2131559646 to 2131559650.
     */
    public static final int uiframework_empty_message = 2131559643;

    public static final int uiframework_icon_money = 2131559646;

    public static final int uiframework_icon_title_message = 2131559647;

    public static final int uiframework_icon_title_setting = 2131559648;

    public static final int uiframework_icon_title_share = 2131559649;

    public static final int uiframework_icon_title_suggest = 2131559650;

    public static final int upspace_landscape_bg = 2131559652;

    /**
     * Last and highest value in the class. A new name that sorts after this one would need a value
     * above 2131559653 to keep the ascending order. All values here are positive and below
     * Integer.MAX_VALUE (2147483647).
     */
    public static final int upspace_portrait_bg = 2131559653;
}
