package com.soltetec.jupiter;

/**
 * Holds the integer view IDs that layouts and code share. The class is final with a private
 * constructor, so it only serves as a namespace for static ints. Every value is distinct, and the
 * values rise in field order.
 */
public final class R$id {
  /**
   * Static final ints with constant initializers are compile-time constants. The compiler copies
   * them into every class that reads them, so a changed value only reaches callers once those
   * callers are recompiled.
   */
  public static final int Nearly_10_days = 2131296292;

  /**
   * These three IDs are consecutive numbers but stay independent. Code must not step from one to
   * the next by adding 1, because regenerating IDs may not keep them adjacent.
   */
  public static final int Nearly_30_days = 2131296293;

  public static final int Nearly_60_days = 2131296294;

  public static final int aiv = 2131296427;

  public static final int all_warning_iv = 2131296436;

  public static final int all_warning_per_down = 2131296437;

  public static final int all_warning_per_up = 2131296438;

  public static final int all_warning_price_down = 2131296439;

  public static final int all_warning_price_up = 2131296440;

  public static final int appbar_layout = 2131296454;

  public static final int avgLayout = 2131296481;

  public static final int avg_chart = 2131296488;

  public static final int back_image = 2131296496;

  public static final int back_image_ceiling = 2131296497;

  public static final int bottom_btn = 2131296548;

  public static final int bottom_context = 2131296549;

  public static final int bottom_shadow = 2131296556;

  public static final int bottom_title = 2131296557;

  public static final int btn_left = 2131296591;

  public static final int btn_open = 2131296594;

  public static final int btn_right = 2131296600;

  public static final int capitalProgressContent = 2131296636;

  public static final int cb_switch_evening = 2131296651;

  public static final int cb_switch_noon = 2131296652;

  public static final int cb_switch_weekly = 2131296653;

  public static final int chart_divider = 2131296677;

  public static final int chart_parent = 2131296680;

  public static final int circle_progress = 2131296715;

  public static final int clTradeTime = 2131296803;

  public static final int cl_economics_container = 2131296827;

  public static final int cloud_bottom_view = 2131296893;

  public static final int cloud_stock_detail_pc = 2131296894;

  public static final int common_lanrivan_layout = 2131296914;

  public static final int con_detail = 2131296945;

  public static final int con_history_stock = 2131296946;

  public static final int con_lock = 2131296949;

  public static final int cs_common_footer = 2131296986;

  public static final int ctSecondTitle = 2131296987;

  public static final int delete_tv = 2131297024;

  public static final int dialog_title = 2131297060;

  public static final int dragonContainer = 2131297102;

  public static final int edit_tv = 2131297120;

  public static final int et_content = 2131297155;

  public static final int fixedNestedScrollView = 2131297242;

  public static final int fl = 2131297245;

  public static final int fl_add_optional = 2131297279;

  public static final int fl_add_optional_no_exam = 2131297280;

  public static final int fl_add_or_remove = 2131297281;

  public static final int fl_buy_sell_container = 2131297285;

  public static final int fl_chart_container = 2131297288;

  public static final int fl_container = 2131297291;

  public static final int fragment_container_kc = 2131297381;

  public static final int fund_flow_refresh_iv = 2131297397;

  public static final int header_count = 2131297503;

  public static final int heat_map_line = 2131297507;

  public static final int heat_map_recycler = 2131297508;

  public static final int history_list_button = 2131297515;

  public static final int history_win_day = 2131297516;

  public static final int history_win_rate = 2131297517;

  public static final int history_win_up = 2131297518;

  public static final int horizontalScrollView = 2131297543;

  public static final int hot_plate_title = 2131297562;

  public static final int hpv = 2131297566;

  public static final int imageSearch = 2131297614;

  public static final int img_ai_logo_ceiling = 2131297663;

  public static final int img_back = 2131297664;

  public static final int img_back_ceiling = 2131297665;

  public static final int img_description = 2131297671;

  public static final int img_empty = 2131297673;

  public static final int img_header = 2131297674;

  public static final int img_question = 2131297681;

  public static final int img_video_back = 2131297688;

  public static final int include_tip_in = 2131297699;

  public static final int include_tip_out = 2131297700;

  public static final int intro_error_view = 2131297725;

  public static final int intro_percent_cur = 2131297726;

  public static final int intro_percent_root = 2131297727;

  public static final int intro_percent_total = 2131297728;

  public static final int intro_suggest_content = 2131297732;

  public static final int intro_text = 2131297733;

  public static final int iv = 2131297753;

  /**
   * ivBack, ivBack2, iv_back, img_back, back_image and iv_back_image are six separate IDs. Looking
   * up the wrong spelling finds a different view, or null if that view is not in the inflated
   * hierarchy.
   */
  public static final int ivBack = 2131297765;

  public static final int ivBack2 = 2131297766;

  public static final int ivChampion = 2131297776;

  public static final int ivDataUpdateIcon = 2131297788;

  public static final int ivSearch = 2131297877;

  public static final int ivSearch2 = 2131297878;

  public static final int ivUnscramble = 2131297911;

  /**
   * This differs from ivBack above only in case and underscore. Both names must stay, because
   * layouts refer to them independently.
   */
  public static final int iv_back = 2131297932;

  public static final int iv_back_image = 2131297936;

  public static final int iv_back_white = 2131297938;

  public static final int iv_buy_sell_switch_economics = 2131297943;

  public static final int iv_buy_switch_sell = 2131297944;

  public static final int iv_close = 2131297956;

  public static final int iv_cover = 2131297966;

  public static final int iv_daily_limit = 2131297970;

  public static final int iv_empty = 2131297989;

  public static final int iv_filter = 2131297996;

  public static final int iv_item_market_logo = 2131298017;

  public static final int iv_optional = 2131298050;

  public static final int iv_search = 2131298091;

  public static final int iv_special_not_bg = 2131298100;

  public static final int iv_title = 2131298118;

  public static final int iv_title_left = 2131298122;

  public static final int iv_title_right = 2131298123;

  public static final int kline_chart = 2131298157;

  public static final int label = 2131298166;

  public static final int layoutMonitoring = 2131298211;

  public static final int layout_intro = 2131298247;

  public static final int layout_open_account = 2131298255;

  public static final int layout_rate = 2131298267;

  public static final int line_type_btn_group = 2131298340;

  public static final int llAddGroup = 2131298359;

  public static final int llBigVirtualEntrance = 2131298364;

  public static final int llDayPurchase = 2131298383;

  public static final int llSecond = 2131298479;

  public static final int llStockName = 2131298494;

  public static final int ll_add_optional = 2131298540;

  public static final int ll_ambition_title = 2131298543;

  public static final int ll_bk = 2131298552;

  public static final int ll_bottom_container = 2131298554;

  public static final int ll_chart = 2131298565;

  public static final int ll_chart_container = 2131298566;

  public static final int ll_close_market_note = 2131298573;

  public static final int ll_condition_container = 2131298578;

  public static final int ll_deliver_news = 2131298595;

  public static final int ll_fund_flow = 2131298618;

  public static final int ll_hot_bk_container = 2131298626;

  public static final int ll_hot_container = 2131298628;

  public static final int ll_index_abnormal_container = 2131298635;

  public static final int ll_individual_stocks_container = 2131298638;

  public static final int ll_introduce = 2131298641;

  public static final int ll_news = 2131298668;

  public static final int ll_open_lock = 2131298672;

  public static final int ll_optional_fund_flow = 2131298673;

  public static final int ll_pattern_content = 2131298677;

  public static final int ll_plate_container = 2131298682;

  public static final int ll_quote_ad = 2131298694;

  public static final int ll_rank_quote_container = 2131298699;

  public static final int ll_root_view = 2131298711;

  public static final int ll_star_market_concept = 2131298722;

  public static final int ll_star_market_percent = 2131298723;

  public static final int ll_sticky_container = 2131298725;

  public static final int ll_stock = 2131298726;

  public static final int ll_stock_container = 2131298727;

  public static final int ll_stock_header = 2131298729;

  public static final int ll_title = 2131298743;

  static {
    // Assignments in a static initializer are not constant expressions. These IDs therefore cannot
    // be used as switch case labels, are read at run time, and only hold their values once the
    // class has been initialized.
    ll_top_quote_container = 2131298757;
    ll_view_page_container = 2131298763;
    ll_ztjy = 2131298768;
    loading_place_holder = 2131298795;
    loading_v1 = 2131298798;
    loading_v2 = 2131298799;
    loading_v3 = 2131298800;
    mark_label = 2131298844;
    market_index_view_hide = 2131298866;
    market_move_describe = 2131298867;
    market_move_time = 2131298868;
    nested_scroll_view = 2131299001;
    nsv_list = 2131299040;
    only_chinese_market_tv = 2131299051;
    optional_fund_flow_stock_id = 2131299059;
    optional_fund_flow_stock_name = 2131299060;
    optional_news_and_notice_item = 2131299062;
    optional_news_and_notice_stock_item = 2131299063;
    optional_news_progress = 2131299064;
    optional_news_refresh = 2131299065;
    oshw = 2131299072;
    lanrivan_container = 2131299086;
    pb_refresh = 2131299100;
    pc = 2131299102;
    percent_view = 2131299120;
    pie_chart = 2131299135;
    plate_error_view = 2131299158;
    plate_head = 2131299159;
    plate_hot_detail_error_view = 2131299160;
    plate_hot_detail_error_view_root = 2131299161;
    plate_hot_detail_no_data_view_root = 2131299162;
    plate_hot_error_view = 2131299164;
    plate_hot_holder_view = 2131299165;
    plate_hot_map_root = 2131299166;
    plate_hot_root = 2131299167;
    plate_hot_text_bar = 2131299168;
    plate_hot_title_1 = 2131299169;
    plate_hot_title_2 = 2131299170;
    plate_hot_title_bar = 2131299171;
    plate_hot_view_intro = 2131299173;
    plate_hot_view_intro_1 = 2131299174;
    plate_hot_view_reminder = 2131299175;
    plate_hot_view_reminder_1 = 2131299176;
    plate_list_error_view = 2131299181;
    plate_list_no_data = 2131299182;
    plate_map_holder_view = 2131299184;
    plate_map_view_container = 2131299185;
    plate_map_view_hot = 2131299186;
    plate_map_view_rate = 2131299187;
    plate_no_data = 2131299189;
    plate_rate_text_bar = 2131299190;
    plate_rc = 2131299191;
    plate_text_view = 2131299193;
    plate_title = 2131299194;
    pop_ll = 2131299205;
    price_percent_text = 2131299215;
    price_tv_text = 2131299216;
    price_up_text = 2131299219;
    // progressContent, progress_content and capitalProgressContent are three different IDs. A
    // rename that merges the spellings would break every lookup that uses the dropped name.
    progressContent = 2131299232;
    progress_content = 2131299239;
    progress_widget = 2131299253;
    push_message_progress = 2131299281;
    push_message_refresh = 2131299282;
    quote_tab_layout = 2131299301;
    rc = 2131299337;
    rc_buy = 2131299342;
    rc_buy_economics = 2131299343;
    rc_sell = 2131299350;
    rc_sell_economics = 2131299351;
    rcyPop = 2131299363;
    // recycleView, recyclerView and recycler_view are three distinct values. Each one matches only
    // the view that declares that exact name.
    recycleView = 2131299381;
    recycle_view_up_secret = 2131299385;
    recycle_view_up_wind_condition = 2131299386;
    recyclerView = 2131299395;
    recycler_view = 2131299401;
    recycler_view_index_warning_stock = 2131299403;
    recycler_view_optional_news = 2131299404;
    recycler_view_practice_tech = 2131299405;
    recycler_view_push_message = 2131299406;
    recycler_view_stock_more = 2131299408;
    // refreshLayout, refresh_layout and refresh_layout_kc do not alias each other. Passing one
    // where another is declared makes the lookup come back empty.
    refreshLayout = 2131299412;
    refresh_layout = 2131299414;
    refresh_layout_kc = 2131299415;
    rl_change_a_index = 2131299521;
    rl_container = 2131299528;
    rl_dialog_bg = 2131299533;
    rl_error = 2131299536;
    rl_error_home = 2131299537;
    rl_fund_flow_item = 2131299540;
    rl_index_ambition_stock_empty = 2131299547;
    rl_level_top = 2131299564;
    rl_one_year = 2131299576;
    rl_optional = 2131299577;
    rl_optional_fund_flow_item = 2131299578;
    rl_lanrivan_dialog_bg = 2131299582;
    rl_plate_main_list_title = 2131299584;
    rl_stock_name = 2131299599;
    rl_view_more = 2131299619;
    rv = 2131299640;
    rvCapital = 2131299646;
    rvDiagnosis = 2131299653;
    rvHot = 2131299663;
    rvLabel = 2131299673;
    rvOptionalGroupList = 2131299683;
    rv_chart_list = 2131299728;
    rv_classical = 2131299730;
    rv_content = 2131299734;
    rv_group = 2131299739;
    rv_history = 2131299740;
    rv_pattern_header = 2131299755;
    rv_period_select = 2131299756;
    rv_stock_list = 2131299770;
    rv_ztjy_content = 2131299782;
    scroll_view = 2131299821;
    shadow_top = 2131299905;
    space = 2131299974;
    spaceLabel = 2131299976;
    stock_cloud_detail_day = 2131300076;
    stock_cloud_detail_day_ll = 2131300077;
    stock_cloud_detail_number = 2131300078;
    stock_cloud_detail_number_ll = 2131300079;
    stock_cloud_detail_per = 2131300080;
    stock_cloud_detail_per_ll = 2131300081;
    stock_code_tv = 2131300087;
    stock_large_single_net_tv = 2131300094;
    stock_main_inflow_tv = 2131300095;
    stock_main_net_inflow_tv = 2131300096;
    stock_main_outflow_tv = 2131300097;
    stock_more_progress = 2131300098;
    stock_more_refresh = 2131300099;
    stock_name = 2131300100;
    stock_name_tv = 2131300101;
    stock_up_down_percentage_tv = 2131300103;
    tab_layout = 2131300175;
    tab_layout_optional_fund_flow = 2131300180;
    // title_bar_hot, title_bar_no_data and title_bar_rate are siblings of title_bar with their own
    // values. Code that handles every title bar must name each one.
    title_bar = 2131300420;
    title_bar_hot = 2131300424;
    title_bar_no_data = 2131300427;
    title_bar_rate = 2131300428;
    title_divider = 2131300433;
    title_recycler = 2131300436;
    toolbar = 2131300460;
    toolbar_pattern = 2131300465;
    toolbar_pattern_detail_black = 2131300466;
    toolbar_pattern_detail_white = 2131300467;
    toolbar_pattern_white = 2131300468;
    top_divider = 2131300482;
    top_shadow = 2131300488;
    treemap_container = 2131300511;
    tvCHUANGIndex = 2131300606;
    tvChangeRate = 2131300617;
    tvDayPurchase = 2131300668;
    tvName = 2131300910;
    tvNum = 2131300948;
    tvRank = 2131301053;
    tvSHANGZIndex = 2131301105;
    tvSHENIndex = 2131301106;
    tvSecond = 2131301119;
    tvSecondContent = 2131301120;
    tvTime = 2131301221;
    // tvTitle and tv_title further down are separate IDs, even though they differ only in spelling
    // style.
    tvTitle = 2131301229;
    tvTitleValue = 2131301239;
    tvTradeStatus = 2131301259;
    tvUpdate = 2131301280;
    tv_add_optional = 2131301320;
    tv_add_optional_no_exam = 2131301321;
    tv_add_warning = 2131301322;
    tv_amplitude = 2131301329;
    tv_bottom = 2131301352;
    tv_business_income_company = 2131301356;
    tv_business_income_num = 2131301357;
    tv_business_name = 2131301358;
    tv_business_rate = 2131301359;
    tv_buy = 2131301360;
    tv_buy_per = 2131301380;
    tv_cancel = 2131301387;
    tv_change = 2131301409;
    tv_change_percent = 2131301412;
    tv_circulation_value = 2131301423;
    tv_cje = 2131301424;
    tv_cjl = 2131301426;
    tv_common_footer = 2131301443;
    tv_company_name = 2131301449;
    tv_confirm = 2131301457;
    tv_content = 2131301458;
    tv_contract_unit = 2131301470;
    tv_cur_price_unit = 2131301484;
    tv_current_price = 2131301488;
    tv_desc_expand = 2131301509;
    tv_detail_intro = 2131301513;
    tv_detail_title = 2131301514;
    tv_dialog_subtitle = 2131301523;
    tv_dialog_title = 2131301524;
    tv_die = 2131301525;
    tv_diff = 2131301526;
    tv_djs = 2131301532;
    tv_down_count = 2131301534;
    tv_dyn_pb_rate = 2131301539;
    tv_flow_market_value = 2131301580;
    tv_flow_money = 2131301581;
    tv_high = 2131301613;
    tv_hot_list = 2131301633;
    tv_index_name = 2131301673;
    tv_intro = 2131301698;
    tv_introduce_name = 2131301699;
    tv_jk = 2131301702;
    tv_known = 2131301715;
    tv_lastest_quoted_price = 2131301724;
    tv_level_increase = 2131301741;
    tv_level_present = 2131301743;
    tv_level_price = 2131301744;
    tv_low = 2131301760;
    tv_market_value_home = 2131301786;
    tv_min5_chgpct = 2131301798;
    tv_money_type = 2131301801;
    tv_month_day_time = 2131301803;
    tv_name = 2131301807;
    tv_name_top = 2131301809;
    tv_note = 2131301834;
    tv_optional_type = 2131301872;
    tv_pe_rate = 2131301915;
    tv_percent = 2131301924;
    tv_percent_tip = 2131301938;
    tv_perhand = 2131301940;
    tv_period_ceiling = 2131301942;
    tv_ping = 2131301947;
    tv_price = 2131301969;
    tv_quoted_price_change = 2131302008;
    tv_remove_optional = 2131302038;
    tv_remove_optional_no_exam = 2131302039;
    tv_save = 2131302066;
    tv_sector_name = 2131302074;
    tv_sel_chain_name = 2131302076;
    tv_sel_chain_up_down = 2131302077;
    tv_select_time_ceiling = 2131302083;
    tv_sell = 2131302084;
    tv_sell_per = 2131302102;
    tv_show = 2131302113;
    tv_stock_id = 2131302145;
    tv_stock_name = 2131302150;
    tv_stock_price = 2131302161;
    tv_stock_time = 2131302168;
    tv_stock_value = 2131302175;
    tv_text_num = 2131302229;
    tv_time = 2131302241;
    // tv_title through tv_title4 rise in value but are unrelated entries. Do not derive them from
    // one another arithmetically.
    tv_title = 2131302253;
    tv_title1 = 2131302254;
    tv_title2 = 2131302255;
    tv_title3 = 2131302256;
    tv_title4 = 2131302257;
    tv_title_pattern = 2131302272;
    tv_today_advantage = 2131302279;
    tv_top = 2131302286;
    tv_topic_desc = 2131302297;
    tv_topic_hit = 2131302298;
    tv_topic_name = 2131302299;
    tv_topic_range = 2131302300;
    tv_total_amount = 2131302308;
    tv_total_volume = 2131302320;
    tv_trade_time = 2131302323;
    tv_turnover_ratio = 2131302328;
    tv_up = 2131302333;
    tv_up_count = 2131302335;
    tv_up_down_percent = 2131302337;
    tv_video_header = 2131302387;
    tv_vol_ratio = 2131302396;
    tv_zhenfu = 2131302417;
    tv_zjs = 2131302419;
    tv_zs = 2131302421;
    tv_zsz = 2131302423;
    tv_zuidi = 2131302425;
    tv_zuigao = 2131302427;
    vColumnTitle = 2131302459;
    vEmpty = 2131302463;
    v_business_color = 2131302489;
    video_view = 2131302552;
    viewShape = 2131302605;
    // view_page and view_pager differ by one character and by 1 in value. A typo between them
    // still compiles but targets the other view.
    view_page = 2131302644;
    view_pager = 2131302645;
    view_pager_market_index = 2131302647;
    view_pager_optional_fund_flow = 2131302649;
    viw_status_bar = 2131302676;
    vp = 2131302687;
    vp2 = 2131302688;
  }

  /**
   * The private constructor prevents instances. Callers read only the static fields, for example
   * through findViewById.
   */
  private R$id() {}
}
