package com.nortevio.stock.chartmeta;

/**
 * Each field maps a view id name to the int that Android uses to find that view. The fields are
 * public static final int with literal values, so javac copies each value into every class that
 * reads it. If a value changes here, code compiled against the old class keeps the old number
 * until it is rebuilt. These numbers must match the resource table packaged with the app, so
 * regenerate the class from the resources rather than editing one value by hand. Because the
 * values are compile-time constants, they are legal as switch case labels. Every value is
 * positive, so none can equal View.NO_ID (-1).
 */
public final class R$id {
  /**
   * The ids are not dense. BL_TR is 2131296259 and the next field, BOTTOM_END, is 2131296262. The
   * lowest value here is 2131296259 and the highest is zero_corner_chip at 2131302756. An array
   * indexed by (id - BL_TR) would need 6498 slots to hold the 1015 fields in this class, and most
   * slots would be empty. Use a map keyed by id instead.
   */
  public static final int BL_TR = 2131296259;

  public static final int BOTTOM_END = 2131296262;

  public static final int BOTTOM_START = 2131296263;

  public static final int BOTTOM_TOP = 2131296264;

  public static final int BR_TL = 2131296265;

  public static final int BarlowCondensedBold = 2131296267;

  public static final int BarlowCondensedBoldItalic = 2131296268;

  public static final int BarlowMedium = 2131296269;

  public static final int BarlowRegular = 2131296270;

  public static final int BarlowSemiBold = 2131296271;

  public static final int BaseQuickAdapter_databinding_support = 2131296272;

  public static final int BaseQuickAdapter_dragging_support = 2131296273;

  public static final int BaseQuickAdapter_swiping_support = 2131296274;

  public static final int BaseQuickAdapter_viewholder_support = 2131296275;

  public static final int FixedBehind = 2131296281;

  public static final int FixedFront = 2131296282;

  public static final int LEFT_RIGHT = 2131296285;

  public static final int MatchLayout = 2131296288;

  public static final int NO_DEBUG = 2131296291;

  public static final int RIGHT_LEFT = 2131296296;

  public static final int SHOW_ALL = 2131296300;

  public static final int SHOW_PATH = 2131296301;

  public static final int SHOW_PROGRESS = 2131296302;

  public static final int Scale = 2131296304;

  public static final int TL_BR = 2131296306;

  public static final int TOP_BOTTOM = 2131296308;

  public static final int TOP_END = 2131296309;

  public static final int TOP_START = 2131296310;

  public static final int TR_BL = 2131296312;

  public static final int Translate = 2131296314;

  public static final int accelerate = 2131296324;

  public static final int accessibility_action_clickable_span = 2131296325;

  /**
   * Ids are numbered in the sorted order of the names, not by the numeric suffix.
   * accessibility_custom_action_0 is 2131296326 and _1 is 2131296327, but _10 is 2131296328 and _2
   * is 2131296338. So accessibility_custom_action_0 + 2 gives the id of _10, not _2. Read each
   * index from its own field or from an explicit table, never by adding an offset to _0.
   */
  public static final int accessibility_custom_action_0 = 2131296326;

  public static final int accessibility_custom_action_1 = 2131296327;

  public static final int accessibility_custom_action_10 = 2131296328;

  public static final int accessibility_custom_action_11 = 2131296329;

  public static final int accessibility_custom_action_12 = 2131296330;

  public static final int accessibility_custom_action_13 = 2131296331;

  public static final int accessibility_custom_action_14 = 2131296332;

  public static final int accessibility_custom_action_15 = 2131296333;

  public static final int accessibility_custom_action_16 = 2131296334;

  public static final int accessibility_custom_action_17 = 2131296335;

  public static final int accessibility_custom_action_18 = 2131296336;

  public static final int accessibility_custom_action_19 = 2131296337;

  public static final int accessibility_custom_action_2 = 2131296338;

  public static final int accessibility_custom_action_20 = 2131296339;

  public static final int accessibility_custom_action_21 = 2131296340;

  public static final int accessibility_custom_action_22 = 2131296341;

  public static final int accessibility_custom_action_23 = 2131296342;

  public static final int accessibility_custom_action_24 = 2131296343;

  public static final int accessibility_custom_action_25 = 2131296344;

  public static final int accessibility_custom_action_26 = 2131296345;

  public static final int accessibility_custom_action_27 = 2131296346;

  public static final int accessibility_custom_action_28 = 2131296347;

  public static final int accessibility_custom_action_29 = 2131296348;

  public static final int accessibility_custom_action_3 = 2131296349;

  public static final int accessibility_custom_action_30 = 2131296350;

  public static final int accessibility_custom_action_31 = 2131296351;

  public static final int accessibility_custom_action_4 = 2131296352;

  public static final int accessibility_custom_action_5 = 2131296353;

  public static final int accessibility_custom_action_6 = 2131296354;

  public static final int accessibility_custom_action_7 = 2131296355;

  public static final int accessibility_custom_action_8 = 2131296356;

  public static final int accessibility_custom_action_9 = 2131296357;

  public static final int action0 = 2131296359;

  public static final int action_bar = 2131296363;

  public static final int action_bar_activity_content = 2131296364;

  public static final int action_bar_container = 2131296365;

  public static final int action_bar_root = 2131296366;

  public static final int action_bar_spinner = 2131296367;

  public static final int action_bar_subtitle = 2131296368;

  public static final int action_bar_title = 2131296369;

  public static final int action_container = 2131296370;

  public static final int action_context_bar = 2131296371;

  public static final int action_divider = 2131296372;

  public static final int action_image = 2131296373;

  public static final int action_menu_divider = 2131296374;

  public static final int action_menu_presenter = 2131296375;

  public static final int action_mode_bar = 2131296376;

  public static final int action_mode_bar_stub = 2131296377;

  public static final int action_mode_close_button = 2131296378;

  public static final int action_text = 2131296379;

  public static final int actionbar_content_view = 2131296380;

  public static final int actionbar_item = 2131296381;

  public static final int actionbar_left_menus = 2131296382;

  public static final int actionbar_main_custom_layout = 2131296383;

  public static final int actionbar_main_indicator = 2131296384;

  public static final int actionbar_main_layout = 2131296385;

  public static final int actionbar_main_menu = 2131296386;

  public static final int actionbar_main_mode = 2131296387;

  public static final int actionbar_main_refresh_left = 2131296388;

  public static final int actionbar_main_refresh_right = 2131296389;

  public static final int actionbar_main_tabview = 2131296390;

  public static final int actionbar_main_title = 2131296391;

  public static final int actionbar_main_title_layout = 2131296392;

  public static final int actionbar_mask_view = 2131296393;

  public static final int actionbar_menu_actions = 2131296394;

  public static final int actionbar_menu_more = 2131296395;

  public static final int actionbar_mode_done = 2131296396;

  public static final int actionbar_mode_menu = 2131296397;

  public static final int actionbar_mode_title = 2131296398;

  public static final int actionbar_navigation_item_text = 2131296399;

  public static final int actionbar_popup_actions = 2131296400;

  public static final int actionbar_popup_item_text = 2131296401;

  public static final int actionbar_popup_navigation_list = 2131296402;

  public static final int actionbar_search_action = 2131296403;

  public static final int actionbar_search_content = 2131296404;

  public static final int actionbar_search_indicator = 2131296405;

  public static final int actionbar_search_item_clear = 2131296406;

  public static final int actionbar_search_item_text = 2131296407;

  public static final int actionbar_search_list = 2131296408;

  public static final int actionbar_search_stub = 2131296409;

  public static final int actionbar_search_text = 2131296410;

  public static final int actionbar_tab_item = 2131296411;

  public static final int actionbar_view = 2131296412;

  public static final int actions = 2131296413;

  public static final int activity_chooser_view_content = 2131296415;

  public static final int add = 2131296423;

  public static final int alertTitle = 2131296429;

  public static final int aligned = 2131296432;

  public static final int all = 2131296433;

  public static final int always = 2131296442;

  public static final int animateToEnd = 2131296447;

  public static final int animateToStart = 2131296448;

  public static final int app_bar = 2131296451;

  public static final int arc = 2131296457;

  public static final int asConfigured = 2131296460;

  public static final int async = 2131296461;

  public static final int auto = 2131296465;

  public static final int autoComplete = 2131296466;

  public static final int autoCompleteToEnd = 2131296467;

  public static final int autoCompleteToStart = 2131296468;

  public static final int automatic = 2131296470;

  public static final int avg5_volumn_chart_view = 2131296479;

  public static final int avgAvP = 2131296480;

  public static final int avgNewMarker = 2131296482;

  public static final int avgNewPrice = 2131296483;

  public static final int avgRatio = 2131296484;

  public static final int avgRiseFall = 2131296485;

  public static final int avgTvP = 2131296486;

  public static final int avgTvValue = 2131296487;

  public static final int avg_mark_view = 2131296492;

  public static final int avg_volumn_chart_view = 2131296493;

  public static final int barrier = 2131296516;

  public static final int barrierTop = 2131296518;

  public static final int baseline = 2131296520;

  public static final int beginning = 2131296522;

  public static final int bfq = 2131296524;

  public static final int big_order_view = 2131296534;

  public static final int black = 2131296537;

  public static final int blocking = 2131296539;

  public static final int bold = 2131296540;

  public static final int bottom = 2131296542;

  public static final int bounce = 2131296558;

  public static final int btn_finish = 2131296590;

  public static final int buttonPanel = 2131296610;

  public static final int buy_oval = 2131296615;

  public static final int buy_title = 2131296616;

  public static final int buy_view = 2131296617;

  public static final int cancel_action = 2131296632;

  public static final int cancel_button = 2131296634;

  public static final int center = 2131296658;

  public static final int chain = 2131296662;

  public static final int changed = 2131296665;

  public static final int chart_avg5_view = 2131296671;

  public static final int chart_avg5_view_container = 2131296672;

  public static final int chart_avg_view = 2131296673;

  public static final int chart_avg_view_container = 2131296674;

  public static final int chart_cyq = 2131296676;

  public static final int chart_module_kline_chart_view = 2131296678;

  public static final int chart_module_progress_bar = 2131296679;

  public static final int chart_parent = 2131296680;

  public static final int chart_price_competition = 2131296681;

  public static final int chart_price_competition_volumn = 2131296682;

  public static final int chart_progress = 2131296683;

  public static final int chart_sub_kline_chart_view = 2131296684;

  public static final int checkbox = 2131296695;

  public static final int checked = 2131296697;

  public static final int chip = 2131296698;

  /**
   * chip1 to chip3 follow chip directly (2131296698 to 2131296701), but chip_group jumps to
   * 2131296708. Do not treat chip_group as the next index.
   */
  public static final int chip1 = 2131296699;

  public static final int chip2 = 2131296700;

  public static final int chip3 = 2131296701;

  public static final int chip_group = 2131296708;

  public static final int chronometer = 2131296709;

  public static final int circle_center = 2131296714;

  public static final int clRoot = 2131296781;

  public static final int cl_content = 2131296821;

  public static final int clear_text = 2131296880;

  public static final int clockwise = 2131296885;

  public static final int collapseActionView = 2131296898;

  public static final int confirm_button = 2131296951;

  public static final int container = 2131296958;

  public static final int container_view = 2131296962;

  public static final int content = 2131296963;

  public static final int contentPanel = 2131296965;

  public static final int contiguous = 2131296972;

  public static final int coordinator = 2131296976;

  public static final int cos = 2131296980;

  public static final int counterclockwise = 2131296983;

  public static final int cs_common_footer = 2131296986;

  public static final int custom = 2131296996;

  public static final int customPanel = 2131296997;

  public static final int cut = 2131296998;

  public static final int date_picker_actions = 2131297008;

  public static final int deal_tick_rel_layout = 2131297019;

  public static final int decelerate = 2131297020;

  public static final int decelerateAndComplete = 2131297021;

  public static final int decor_content_parent = 2131297022;

  public static final int default_activity_button = 2131297023;

  public static final int deltaRelative = 2131297025;

  public static final int design_bottom_sheet = 2131297030;

  public static final int design_menu_item_action_area = 2131297031;

  public static final int design_menu_item_action_area_stub = 2131297032;

  public static final int design_menu_item_text = 2131297033;

  public static final int design_navigation_view = 2131297034;

  public static final int detail_view = 2131297036;

  public static final int dialog_button = 2131297042;

  public static final int digital = 2131297061;

  public static final int disableHome = 2131297069;

  public static final int disjoint = 2131297073;

  public static final int divider_avg_marker = 2131297082;

  public static final int divider_bottom = 2131297083;

  public static final int dragDown = 2131297095;

  public static final int dragEnd = 2131297096;

  public static final int dragLeft = 2131297097;

  public static final int dragRight = 2131297098;

  public static final int dragStart = 2131297099;

  public static final int dragUp = 2131297100;

  public static final int draweeView = 2131297106;

  public static final int dropdown_menu = 2131297107;

  public static final int easeIn = 2131297111;

  public static final int easeInOut = 2131297112;

  public static final int easeOut = 2131297113;

  public static final int edit_query = 2131297119;

  public static final int elastic = 2131297121;

  public static final int emptyContainer = 2131297123;

  public static final int emptyImage = 2131297125;

  public static final int emptyText = 2131297127;

  /**
   * empty_text (2131297133) and emptyText (2131297127) are different ids. A lookup with the wrong
   * spelling on a layout that only declares the other one returns null from findViewById rather
   * than failing at compile time.
   */
  public static final int empty_text = 2131297133;

  public static final int empty_view = 2131297134;

  public static final int end = 2131297136;

  public static final int endToStart = 2131297137;

  public static final int end_padder = 2131297139;

  public static final int error_view = 2131297145;

  public static final int et_bill_high = 2131297151;

  public static final int et_bill_low = 2131297152;

  public static final int et_high_price = 2131297156;

  public static final int et_low_price = 2131297159;

  public static final int ex_header = 2131297168;

  public static final int expand_activities_button = 2131297192;

  public static final int expanded_menu = 2131297197;

  public static final int fade = 2131297199;

  public static final int fill = 2131297212;

  public static final int filled = 2131297219;

  public static final int five_order_view = 2131297240;

  public static final int fixed = 2131297241;

  public static final int flCustomContainer = 2131297254;

  public static final int fl_chart = 2131297287;

  public static final int fl_container = 2131297291;

  public static final int fl_fq_setting_l = 2131297301;

  public static final int fl_gear_one = 2131297302;

  public static final int fl_index_ambition_parameter = 2131297307;

  public static final int fl_index_ambition_warning = 2131297308;

  public static final int fl_individual_detail_container = 2131297309;

  public static final int fl_progress_container = 2131297324;

  public static final int fl_time_container = 2131297344;

  public static final int fl_title_bar_container = 2131297345;

  public static final int fl_wrapper = 2131297352;

  public static final int flip = 2131297358;

  public static final int floating = 2131297361;

  public static final int forever = 2131297373;

  public static final int fragment_container = 2131297377;

  public static final int fragment_container_view_tag = 2131297385;

  public static final int ghost_view = 2131297425;

  public static final int ghost_view_holder = 2131297426;

  /**
   * Ids like this one can serve as keys for View.setTag(int, Object). The platform requires such
   * keys to be application resource ids, so replacing one with an arbitrary int would be rejected
   * at runtime.
   */
  public static final int glide_custom_view_target_tag = 2131297438;

  public static final int global_loading_view = 2131297439;

  public static final int gone = 2131297441;

  public static final int grid_holding_area = 2131297454;

  public static final int grid_pressure_zone = 2131297456;

  public static final int grid_support_area = 2131297457;

  public static final int group_divider = 2131297459;

  public static final int guide_high_low = 2131297473;

  public static final int guide_up_drop = 2131297477;

  public static final int guideline = 2131297479;

  public static final int hardware = 2131297487;

  public static final int header_title = 2131297505;

  public static final int hfq = 2131297509;

  public static final int home = 2131297522;

  public static final int homeAsUp = 2131297523;

  public static final int honorRequest = 2131297528;

  public static final int horizontal = 2131297531;

  public static final int horizontal_percent_view = 2131297548;

  public static final int hz_percent = 2131297577;

  public static final int icon = 2131297581;

  public static final int icon_group = 2131297582;

  public static final int ifRoom = 2131297589;

  public static final int ignore = 2131297590;

  public static final int ignoreRequest = 2131297591;

  public static final int image = 2131297593;

  public static final int img_reset = 2131297682;

  public static final int index_mark_label = 2131297709;

  public static final int info = 2131297719;

  public static final int invisible = 2131297734;

  public static final int inward = 2131297735;

  public static final int italic = 2131297736;

  public static final int item_touch_helper_previous_elevation = 2131297752;

  public static final int ivAvgOverlayClose = 2131297764;

  public static final int ivBullBeanSwitch = 2131297772;

  public static final int ivDialogCloseBtn = 2131297795;

  public static final int iv_add_tab = 2131297922;

  public static final int iv_arrow = 2131297926;

  public static final int iv_back = 2131297932;

  public static final int iv_bottom_reset = 2131297942;

  public static final int iv_close_dialog = 2131297957;

  public static final int iv_cyq_switcher = 2131297969;

  public static final int iv_down = 2131297981;

  public static final int iv_drag_setting = 2131297984;

  public static final int iv_empty = 2131297989;

  public static final int iv_entrust_detail_filter = 2131297990;

  public static final int iv_full_screen = 2131297999;

  public static final int iv_go_introduce_page = 2131298000;

  public static final int iv_icon = 2131298009;

  public static final int iv_intro = 2131298016;

  public static final int iv_level2_top = 2131298027;

  public static final int iv_loading = 2131298034;

  public static final int iv_msg = 2131298040;

  public static final int iv_net_remind = 2131298043;

  public static final int iv_new = 2131298044;

  public static final int iv_new_logo = 2131298045;

  public static final int iv_overlay_close = 2131298054;

  public static final int iv_refresh = 2131298076;

  public static final int iv_refresh_foot = 2131298077;

  public static final int iv_remove_tab = 2131298079;

  public static final int iv_special_index_right_logo = 2131298099;

  public static final int iv_sub_kline_lock = 2131298112;

  public static final int iv_tag = 2131298114;

  public static final int iv_title_left = 2131298122;

  public static final int iv_title_right = 2131298123;

  public static final int iv_top_reset = 2131298129;

  public static final int iv_vip_tag = 2131298136;

  public static final int jf_recycler_view = 2131298141;

  public static final int jumpToEnd = 2131298145;

  public static final int jumpToStart = 2131298146;

  public static final int jurisdiction_fl = 2131298147;

  public static final int kline_chart = 2131298157;

  public static final int kline_chart_view_container = 2131298159;

  public static final int kline_ex_mark_view = 2131298160;

  public static final int kline_mark_view = 2131298161;

  public static final int labeled = 2131298179;

  public static final int layout = 2131298197;

  public static final int layoutAVG5Marker = 2131298201;

  public static final int layoutAVGMarker = 2131298202;

  public static final int layout_active_index = 2131298223;

  public static final int layout_bottom_head = 2131298229;

  public static final int layout_container = 2131298232;

  public static final int layout_sub_index = 2131298278;

  /**
   * The same name ordering applies here. layout_tab_first is 2131298280, layout_tab_four is
   * 2131298281, layout_tab_second is 2131298282 and layout_tab_third is 2131298283. Position 1 in
   * this numeric run is "four", not "second".
   */
  public static final int layout_tab_first = 2131298280;

  public static final int layout_tab_four = 2131298281;

  public static final int layout_tab_second = 2131298282;

  public static final int layout_tab_third = 2131298283;

  public static final int layout_top_head = 2131298289;

  public static final int layout_type_label = 2131298290;

  public static final int left = 2131298297;

  public static final int leftToRight = 2131298303;

  public static final int left_line = 2131298306;

  public static final int light = 2131298315;

  public static final int line = 2131298325;

  /**
   * line (2131298325) precedes line1 to line3 (2131298326 to 2131298328). line_fq_left and later
   * line_* ids are not part of that run.
   */
  public static final int line1 = 2131298326;

  public static final int line2 = 2131298327;

  public static final int line3 = 2131298328;

  public static final int line_fq_left = 2131298335;

  public static final int line_fq_right = 2131298336;

  public static final int line_price_left = 2131298338;

  public static final int line_price_right = 2131298339;

  public static final int line_type_tab_container = 2131298341;

  public static final int line_type_tab_container_and_fq = 2131298342;

  public static final int line_type_tab_container_l = 2131298343;

  public static final int linear = 2131298344;

  public static final int listMode = 2131298347;

  public static final int list_item = 2131298350;

  public static final int livBullBeanSwitch = 2131298351;

  public static final int ll_all_level_order = 2131298541;

  public static final int ll_avg_volumn_chart_view = 2131298550;

  public static final int ll_bill = 2131298551;

  public static final int ll_bottom_container = 2131298554;

  public static final int ll_brief = 2131298557;

  public static final int ll_buy = 2131298559;

  public static final int ll_buy_sell = 2131298560;

  public static final int ll_bxzj = 2131298561;

  public static final int ll_chart_container = 2131298566;

  public static final int ll_chart_price_competition_volumn = 2131298567;

  public static final int ll_container = 2131298579;

  public static final int ll_content_container = 2131298588;

  public static final int ll_date = 2131298591;

  public static final int ll_direction = 2131298599;

  public static final int ll_entrust_detail_filter = 2131298609;

  public static final int ll_entrust_list = 2131298610;

  public static final int ll_event_dialog_close = 2131298612;

  public static final int ll_five_order = 2131298617;

  public static final int ll_gear = 2131298619;

  public static final int ll_header = 2131298621;

  public static final int ll_hgt = 2131298622;

  public static final int ll_index = 2131298634;

  public static final int ll_item = 2131298643;

  public static final int ll_level_order = 2131298653;

  public static final int ll_line_type_tab_container_l = 2131298656;

  public static final int ll_load_more_container = 2131298660;

  public static final int ll_ma = 2131298663;

  public static final int ll_marker_container = 2131298664;

  public static final int ll_marker_content = 2131298665;

  public static final int ll_no_more_container = 2131298670;

  public static final int ll_no_permission = 2131298671;

  public static final int ll_overlay_label = 2131298675;

  public static final int ll_price = 2131298688;

  public static final int ll_price_focus = 2131298689;

  public static final int ll_quick_index = 2131298692;

  public static final int ll_right = 2131298706;

  public static final int ll_root = 2131298709;

  public static final int ll_root_container = 2131298710;

  public static final int ll_sell = 2131298718;

  public static final int ll_sgt = 2131298719;

  public static final int ll_status = 2131298724;

  public static final int ll_sub_avg_cover = 2131298732;

  public static final int ll_sub_kline_cover = 2131298733;

  public static final int ll_tab_container = 2131298736;

  public static final int ll_tab_container_view = 2131298737;

  public static final int ll_text_and_icon = 2131298742;

  public static final int ll_value2 = 2131298761;

  public static final int load_more_load_end_view = 2131298784;

  public static final int load_more_load_fail_view = 2131298785;

  public static final int load_more_loading_view = 2131298786;

  public static final int load_more_with_loading = 2131298787;

  public static final int loading = 2131298788;

  public static final int loadingLottie = 2131298790;

  public static final int loading_container = 2131298791;

  public static final int loading_progress = 2131298796;

  public static final int loading_text = 2131298797;

  public static final int lottie_layer_name = 2131298816;

  public static final int mark_label = 2131298844;

  public static final int masked = 2131298875;

  public static final int match_parent = 2131298877;

  public static final int material_clock_display = 2131298878;

  public static final int material_clock_face = 2131298879;

  public static final int material_clock_hand = 2131298880;

  public static final int material_clock_period_am_button = 2131298881;

  public static final int material_clock_period_pm_button = 2131298882;

  public static final int material_clock_period_toggle = 2131298883;

  public static final int material_hour_text_input = 2131298884;

  public static final int material_hour_tv = 2131298885;

  public static final int material_label = 2131298886;

  public static final int material_minute_text_input = 2131298887;

  public static final int material_minute_tv = 2131298888;

  public static final int material_textinput_timepicker = 2131298889;

  public static final int material_timepicker_cancel_button = 2131298890;

  public static final int material_timepicker_container = 2131298891;

  public static final int material_timepicker_edit_text = 2131298892;

  public static final int material_timepicker_mode_button = 2131298893;

  public static final int material_timepicker_ok_button = 2131298894;

  public static final int material_timepicker_view = 2131298895;

  public static final int material_value_index = 2131298896;

  public static final int media_actions = 2131298907;

  public static final int medium = 2131298908;

  public static final int message = 2131298911;

  public static final int middle = 2131298926;

  public static final int mini = 2131298932;

  public static final int month_grid = 2131298944;

  public static final int month_navigation_bar = 2131298945;

  public static final int month_navigation_fragment_toggle = 2131298946;

  public static final int month_navigation_next = 2131298947;

  public static final int month_navigation_previous = 2131298948;

  public static final int month_title = 2131298949;

  public static final int motion_base = 2131298950;

  public static final int msg = 2131298954;

  public static final int mtrl_anchor_parent = 2131298960;

  public static final int mtrl_calendar_day_selector_frame = 2131298961;

  public static final int mtrl_calendar_days_of_week = 2131298962;

  public static final int mtrl_calendar_frame = 2131298963;

  public static final int mtrl_calendar_main_pane = 2131298964;

  public static final int mtrl_calendar_months = 2131298965;

  public static final int mtrl_calendar_selection_frame = 2131298966;

  public static final int mtrl_calendar_text_input_frame = 2131298967;

  public static final int mtrl_calendar_year_selector_frame = 2131298968;

  public static final int mtrl_card_checked_layer_id = 2131298969;

  public static final int mtrl_child_content_container = 2131298970;

  public static final int mtrl_internal_children_alpha_tag = 2131298971;

  public static final int mtrl_motion_snapshot_view = 2131298972;

  public static final int mtrl_picker_fullscreen = 2131298973;

  public static final int mtrl_picker_header = 2131298974;

  public static final int mtrl_picker_header_selection_text = 2131298975;

  public static final int mtrl_picker_header_title_and_selection = 2131298976;

  public static final int mtrl_picker_header_toggle = 2131298977;

  public static final int mtrl_picker_text_input_date = 2131298978;

  public static final int mtrl_picker_text_input_range_end = 2131298979;

  public static final int mtrl_picker_text_input_range_start = 2131298980;

  public static final int mtrl_picker_title_text = 2131298981;

  public static final int mtrl_view_tag_bottom_padding = 2131298982;

  public static final int multiply = 2131298984;

  public static final int navigation_bar_item_icon_view = 2131298995;

  public static final int navigation_bar_item_labels_group = 2131298996;

  public static final int navigation_bar_item_large_label_view = 2131298997;

  public static final int navigation_bar_item_small_label_view = 2131298998;

  public static final int navigation_header_container = 2131298999;

  public static final int neutral_oval = 2131299006;

  public static final int neutral_title = 2131299007;

  public static final int never = 2131299008;

  public static final int none = 2131299021;

  public static final int normal = 2131299022;

  public static final int notification_background = 2131299032;

  public static final int notification_main_column = 2131299033;

  public static final int notification_main_column_container = 2131299034;

  public static final int off = 2131299045;

  public static final int on = 2131299046;

  public static final int outline = 2131299073;

  public static final int outward = 2131299075;

  public static final int oval = 2131299076;

  public static final int overlayAvgRiseFall = 2131299077;

  public static final int overlayAvgStockName = 2131299078;

  public static final int packed = 2131299080;

  public static final int parallax = 2131299087;

  public static final int parent = 2131299088;

  public static final int parentPanel = 2131299089;

  public static final int parentRelative = 2131299090;

  public static final int parent_matrix = 2131299092;

  public static final int password_toggle = 2131299093;

  public static final int path = 2131299094;

  public static final int pathRelative = 2131299095;

  public static final int pb_loadding = 2131299099;

  public static final int pb_refresh = 2131299100;

  public static final int pb_refresh_loading = 2131299101;

  public static final int percent = 2131299113;

  public static final int pie_chart = 2131299135;

  public static final int pin = 2131299137;

  public static final int position = 2131299207;

  public static final int postLayout = 2131299209;

  public static final int progress_circular = 2131299238;

  public static final int progress_content = 2131299239;

  public static final int progress_horizontal = 2131299246;

  public static final int qfq = 2131299290;

  public static final int radio = 2131299307;

  /**
   * The rb_* radio ids are not consecutive: rb_after_fq is 2131299318, rb_before_fq is 2131299319,
   * rb_close is 2131299320 and rb_no_fq is 2131299323. A checked-id switch must name each constant
   * rather than compute an index from the difference.
   */
  public static final int rb_after_fq = 2131299318;

  public static final int rb_before_fq = 2131299319;

  public static final int rb_close = 2131299320;

  public static final int rb_no_fq = 2131299323;

  public static final int rb_open = 2131299324;

  public static final int rb_smart_on = 2131299331;

  public static final int rc_all_level = 2131299340;

  public static final int rc_big_order = 2131299341;

  public static final int rc_buy_gear = 2131299344;

  public static final int rc_detail = 2131299346;

  public static final int rc_sell_gear = 2131299352;

  public static final int rc_special_index = 2131299353;

  public static final int rectangle = 2131299379;

  public static final int rectangles = 2131299380;

  public static final int recycleView_entrust_head = 2131299382;

  public static final int recycleView_entrust_list = 2131299383;

  public static final int recyclerParent = 2131299390;

  /**
   * recyclerView (2131299395), recycler_view (2131299401), recyclerView_customize (2131299399) and
   * recyclerParent (2131299390) are four distinct ids. Pick the one the inflated layout actually
   * declares.
   */
  public static final int recyclerView = 2131299395;

  public static final int recyclerView_customize = 2131299399;

  public static final int recycler_view = 2131299401;

  public static final int recycler_view_buy_order = 2131299402;

  public static final int recycler_view_sell_order = 2131299407;

  public static final int regular = 2131299418;

  public static final int restart = 2131299430;

  public static final int reverse = 2131299433;

  public static final int reverseSawtooth = 2131299434;

  public static final int rg_call_auction = 2131299436;

  public static final int rg_fq = 2131299437;

  public static final int right = 2131299440;

  public static final int rightToLeft = 2131299446;

  public static final int right_icon = 2131299449;

  public static final int right_side = 2131299450;

  public static final int ripple = 2131299452;

  public static final int rlLoadingLottie = 2131299480;

  public static final int rl_avg_price_container = 2131299514;

  public static final int rl_chart_avg_view = 2131299522;

  public static final int rl_chart_sub_kline_chart_view = 2131299523;

  public static final int rl_container = 2131299528;

  public static final int rl_content = 2131299529;

  public static final int rl_gear_one = 2131299541;

  public static final int rl_header = 2131299543;

  public static final int rl_header_rc = 2131299544;

  public static final int rl_index_bg = 2131299548;

  public static final int rl_labels = 2131299560;

  public static final int rl_level_item = 2131299563;

  public static final int rl_main_chart_index_bg = 2131299567;

  public static final int rl_main_index = 2131299568;

  public static final int rl_net_remind = 2131299574;

  public static final int rl_no_more_data = 2131299575;

  public static final int rl_overlay_kline = 2131299581;

  public static final int rl_type = 2131299616;

  public static final int round1 = 2131299630;

  public static final int round2 = 2131299631;

  public static final int rounded = 2131299633;

  public static final int row_index_key = 2131299636;

  public static final int rv_bottom_left = 2131299723;

  public static final int rv_bottom_right = 2131299724;

  public static final int rv_buy = 2131299726;

  public static final int rv_detail = 2131299737;

  public static final int rv_sell = 2131299767;

  public static final int rv_top_left = 2131299775;

  public static final int rv_top_right = 2131299776;

  public static final int save_non_transition_alpha = 2131299787;

  public static final int save_overlay_view = 2131299788;

  public static final int sawtooth = 2131299789;

  /**
   * Resource names and Java fields are case-sensitive. scale (2131299793) and Scale (2131296304)
   * are separate ids. A view declared with one of them is not found by looking it up with the
   * other.
   */
  public static final int scale = 2131299793;

  public static final int screen = 2131299811;

  public static final int scrollIndicatorDown = 2131299815;

  public static final int scrollIndicatorUp = 2131299816;

  public static final int scrollView = 2131299819;

  public static final int scrollable = 2131299823;

  public static final int search_badge = 2131299832;

  public static final int search_bar = 2131299833;

  public static final int search_button = 2131299834;

  public static final int search_close_btn = 2131299835;

  public static final int search_edit_clear = 2131299836;

  public static final int search_edit_frame = 2131299837;

  public static final int search_edit_text = 2131299838;

  public static final int search_go_btn = 2131299839;

  public static final int search_mag_icon = 2131299840;

  public static final int search_plate = 2131299841;

  public static final int search_src_text = 2131299843;

  public static final int search_voice_btn = 2131299845;

  public static final int select_dialog_listview = 2131299858;

  public static final int selected = 2131299859;

  public static final int selection_type = 2131299865;

  public static final int sell_oval = 2131299869;

  public static final int sell_title = 2131299870;

  public static final int sell_view = 2131299871;

  public static final int shortcut = 2131299914;

  public static final int showCustom = 2131299916;

  public static final int showHome = 2131299917;

  public static final int showTitle = 2131299919;

  public static final int sin = 2131299925;

  public static final int slide = 2131299950;

  public static final int snackbar_action = 2131299965;

  public static final int snackbar_text = 2131299966;

  public static final int software = 2131299970;

  public static final int spacer = 2131299983;

  public static final int special_effects_controller_view_tag = 2131299984;

  public static final int spline = 2131299990;

  public static final int split_action_bar = 2131299991;

  public static final int spread = 2131299992;

  public static final int spread_inside = 2131299993;

  public static final int square = 2131299997;

  public static final int src_atop = 2131299998;

  public static final int src_in = 2131299999;

  public static final int src_over = 2131300000;

  public static final int srl_classics_arrow = 2131300005;

  public static final int srl_classics_center = 2131300006;

  public static final int srl_classics_progress = 2131300007;

  public static final int srl_classics_title = 2131300008;

  public static final int srl_classics_update = 2131300009;

  public static final int standard = 2131300022;

  public static final int start = 2131300023;

  public static final int startHorizontal = 2131300024;

  public static final int startToEnd = 2131300025;

  public static final int startVertical = 2131300026;

  public static final int staticLayout = 2131300028;

  public static final int staticPostLayout = 2131300029;

  public static final int status_bar_latest_event_content = 2131300035;

  public static final int stop = 2131300105;

  public static final int stretch = 2131300106;

  public static final int stub_avg5_view = 2131300107;

  public static final int stub_avg_view = 2131300108;

  public static final int stub_kline_view = 2131300109;

  public static final int stub_mark_view = 2131300110;

  public static final int stub_mark_view_l = 2131300111;

  public static final int stub_net_reminder = 2131300112;

  public static final int submenuarrow = 2131300119;

  public static final int submit_area = 2131300123;

  public static final int svDialogContent = 2131300133;

  public static final int tabMode = 2131300164;

  /**
   * The tag_* ids are also valid View.setTag(int, Object) keys because they are resource ids. Two
   * different keys never overwrite each other's tag on the same view.
   */
  public static final int tag_accessibility_actions = 2131300185;

  public static final int tag_accessibility_clickable_spans = 2131300186;

  public static final int tag_accessibility_heading = 2131300187;

  public static final int tag_accessibility_pane_title = 2131300188;

  public static final int tag_on_apply_window_listener = 2131300193;

  public static final int tag_on_receive_content_listener = 2131300194;

  public static final int tag_on_receive_content_mime_types = 2131300195;

  public static final int tag_screen_reader_focusable = 2131300196;

  public static final int tag_state_description = 2131300197;

  public static final int tag_transition_group = 2131300198;

  public static final int tag_unhandled_key_event_manager = 2131300199;

  public static final int tag_unhandled_key_listeners = 2131300200;

  public static final int tag_window_insets_animation_callback = 2131300202;

  public static final int ten_order_view = 2131300208;

  public static final int test_checkbox_android_button_tint = 2131300209;

  public static final int test_checkbox_app_button_tint = 2131300210;

  public static final int test_radiobutton_android_button_tint = 2131300211;

  public static final int test_radiobutton_app_button_tint = 2131300212;

  public static final int text = 2131300213;

  public static final int text2 = 2131300215;

  public static final int textSpacerNoButtons = 2131300278;

  public static final int textSpacerNoTitle = 2131300279;

  public static final int text_input_end_icon = 2131300327;

  public static final int text_input_error_icon = 2131300328;

  public static final int text_input_start_icon = 2131300329;

  public static final int textinput_counter = 2131300377;

  public static final int textinput_error = 2131300378;

  public static final int textinput_helper_text = 2131300379;

  public static final int textinput_placeholder = 2131300380;

  public static final int textinput_prefix_text = 2131300381;

  public static final int textinput_suffix_text = 2131300382;

  public static final int time = 2131300393;

  public static final int tipsContent = 2131300404;

  public static final int tipsLabel = 2131300405;

  public static final int title = 2131300409;

  public static final int titleDividerNoCustom = 2131300413;

  public static final int title_bar = 2131300420;

  public static final int title_bar_center_container = 2131300421;

  public static final int title_bar_divider = 2131300423;

  public static final int title_bar_left_container = 2131300425;

  public static final int title_bar_right_container = 2131300429;

  public static final int title_template = 2131300439;

  public static final int toolbar_layout = 2131300464;

  public static final int top = 2131300470;

  public static final int topPanel = 2131300479;

  public static final int top_layout = 2131300483;

  public static final int touch_outside = 2131300495;

  public static final int transition_current_scene = 2131300506;

  public static final int transition_layout_save = 2131300507;

  public static final int transition_position = 2131300508;

  public static final int transition_scene_layoutid_cache = 2131300509;

  public static final int transition_transform = 2131300510;

  public static final int triangle = 2131300513;

  public static final int tv = 2131300515;

  public static final int tvAvgTime = 2131300567;

  /**
   * tvCancel (2131300611) and tv_cancel (2131301387) are different ids. Each must match the
   * android:id used in the layout being searched.
   */
  public static final int tvCancel = 2131300611;

  /**
   * tvDialogContent (2131300680) and tv_dialog_content (2131301517) are distinct. The same holds
   * for the left/right button and title pairs in both spellings.
   */
  public static final int tvDialogContent = 2131300680;

  public static final int tvDialogLeftBtn = 2131300681;

  public static final int tvDialogRightBtn = 2131300682;

  public static final int tvDialogTitle = 2131300683;

  /**
   * The order of declarations in this class does not match numeric order. tvDes (2131300674) comes
   * after tvDialogTitle (2131300683) but is lower than tvDialogContent (2131300680). Any list of
   * ids built from declaration order must be sorted before a binary search or range check.
   */
  public static final int tvDes = 2131300674;

  public static final int tvJh = 2131300822;

  public static final int tvSubLabel = 2131301184;

  /**
   * tvSure (2131301193) and tv_sure (2131302193) are different ids even though the names differ
   * only in style.
   */
  public static final int tvSure = 2131301193;

  public static final int tvTime = 2131301221;

  /**
   * tvTitle (2131301229), tv_title (2131302253) and title (2131300409) are three separate ids, not
   * aliases of one another.
   */
  public static final int tvTitle = 2131301229;

  public static final int tv_1M = 2131301312;

  public static final int tv_1d = 2131301313;

  public static final int tv_1w = 2131301314;

  public static final int tv_5m = 2131301315;

  public static final int tv_AVG = 2131301316;

  public static final int tv_AVG2 = 2131301317;

  public static final int tv_amount = 2131301327;

  public static final int tv_avg = 2131301341;

  public static final int tv_big_order = 2131301344;

  public static final int tv_bill_big = 2131301345;

  public static final int tv_bill_middle = 2131301346;

  public static final int tv_bill_small = 2131301347;

  public static final int tv_bill_super = 2131301348;

  public static final int tv_buy = 2131301360;

  /**
   * In this table, each buy level occupies three consecutive ids (name, number, value).
   * tv_buy1_name is 2131301361, tv_buy2_name is 2131301364, and tv_buy5_value ends the run at
   * 2131301375. Nothing in the class fixes that step of 3. A new id whose name sorts among these
   * would shift every later value, so bind each level by its named field.
   */
  public static final int tv_buy1_name = 2131301361;

  public static final int tv_buy1_number = 2131301362;

  public static final int tv_buy1_value = 2131301363;

  public static final int tv_buy2_name = 2131301364;

  public static final int tv_buy2_number = 2131301365;

  public static final int tv_buy2_value = 2131301366;

  public static final int tv_buy3_name = 2131301367;

  public static final int tv_buy3_number = 2131301368;

  public static final int tv_buy3_value = 2131301369;

  public static final int tv_buy4_name = 2131301370;

  public static final int tv_buy4_number = 2131301371;

  public static final int tv_buy4_value = 2131301372;

  public static final int tv_buy5_name = 2131301373;

  public static final int tv_buy5_number = 2131301374;

  public static final int tv_buy5_value = 2131301375;

  public static final int tv_buy_one = 2131301376;

  public static final int tv_buy_one_price = 2131301377;

  public static final int tv_buy_one_volume = 2131301378;

  public static final int tv_buy_or_sell = 2131301379;

  public static final int tv_buy_sell_volume = 2131301381;

  public static final int tv_buy_value = 2131301382;

  public static final int tv_bxzj = 2131301383;

  /**
   * This is another place where numeric order breaks. tv_bottom_text is 2131301353, lower than the
   * tv_buy* and tv_bxzj ids declared just above it, which go up to 2131301383.
   */
  public static final int tv_bottom_text = 2131301353;

  public static final int tv_call_auction = 2131301385;

  public static final int tv_cancel = 2131301387;

  public static final int tv_changed_label = 2131301414;

  public static final int tv_changed_percent_label = 2131301415;

  public static final int tv_changed_percent_value = 2131301416;

  public static final int tv_changed_value = 2131301417;

  public static final int tv_close_label = 2131301430;

  public static final int tv_close_value = 2131301437;

  public static final int tv_code = 2131301438;

  public static final int tv_common_footer = 2131301443;

  public static final int tv_confirm = 2131301457;

  public static final int tv_content = 2131301458;

  public static final int tv_content_1 = 2131301459;

  public static final int tv_content_2 = 2131301460;

  public static final int tv_continue = 2131301464;

  /**
   * tv_count through tv_count6 run from 2131301473 to 2131301479 with no gaps, because the names
   * sort in that order. This holds only while no other id name sorts among them.
   */
  public static final int tv_count = 2131301473;

  public static final int tv_count1 = 2131301474;

  public static final int tv_count2 = 2131301475;

  public static final int tv_count3 = 2131301476;

  public static final int tv_count4 = 2131301477;

  public static final int tv_count5 = 2131301478;

  public static final int tv_count6 = 2131301479;

  public static final int tv_date = 2131301495;

  public static final int tv_deal_amount = 2131301500;

  public static final int tv_deal_price = 2131301501;

  public static final int tv_detail = 2131301512;

  public static final int tv_dialog_content = 2131301517;

  public static final int tv_dialog_hint = 2131301518;

  public static final int tv_dialog_left_btn = 2131301520;

  public static final int tv_dialog_right_btn = 2131301522;

  public static final int tv_dialog_title = 2131301524;

  public static final int tv_direction = 2131301527;

  public static final int tv_direction_buy = 2131301528;

  public static final int tv_direction_sell = 2131301529;

  public static final int tv_distribution_pattern = 2131301531;

  public static final int tv_drop_btn = 2131301537;

  public static final int tv_empty = 2131301543;

  public static final int tv_ex_content = 2131301562;

  public static final int tv_expired = 2131301565;

  public static final int tv_five_order = 2131301578;

  public static final int tv_fq = 2131301592;

  public static final int tv_from = 2131301594;

  public static final int tv_gear_one_tv = 2131301598;

  public static final int tv_header_left = 2131301609;

  public static final int tv_header_right = 2131301610;

  public static final int tv_header_title_left = 2131301611;

  public static final int tv_hgt = 2131301612;

  public static final int tv_high_label = 2131301614;

  public static final int tv_high_value = 2131301618;

  public static final int tv_hint = 2131301620;

  public static final int tv_holding_area = 2131301630;

  public static final int tv_index = 2131301657;

  public static final int tv_index_ambition = 2131301658;

  public static final int tv_index_apjl = 2131301659;

  public static final int tv_index_bias = 2131301660;

  public static final int tv_index_boll = 2131301661;

  public static final int tv_index_cci = 2131301662;

  public static final int tv_index_ddx = 2131301663;

  public static final int tv_index_dmi = 2131301664;

  public static final int tv_index_five_colors = 2131301665;

  public static final int tv_index_fundplay = 2131301666;

  public static final int tv_index_kdj = 2131301667;

  public static final int tv_index_label = 2131301668;

  public static final int tv_index_ma = 2131301669;

  public static final int tv_index_macd = 2131301670;

  public static final int tv_index_main_funds = 2131301671;

  public static final int tv_index_main_jetton = 2131301672;

  public static final int tv_index_name = 2131301673;

  public static final int tv_index_obv = 2131301674;

  public static final int tv_index_rir = 2131301675;

  public static final int tv_index_rsi = 2131301676;

  public static final int tv_index_tj_trend = 2131301677;

  public static final int tv_index_trend_hongtu = 2131301678;

  public static final int tv_index_unlock_count = 2131301679;

  public static final int tv_index_up_space = 2131301680;

  public static final int tv_index_volume = 2131301681;

  public static final int tv_index_win = 2131301682;

  public static final int tv_index_wr = 2131301683;

  public static final int tv_key2 = 2131301711;

  public static final int tv_left_present = 2131301730;

  public static final int tv_level = 2131301738;

  public static final int tv_level2_no_open = 2131301739;

  public static final int tv_level2_quote = 2131301740;

  public static final int tv_level_name = 2131301742;

  public static final int tv_low_label = 2131301761;

  public static final int tv_low_value = 2131301765;

  public static final int tv_main_index = 2131301770;

  public static final int tv_message = 2131301794;

  public static final int tv_name = 2131301807;

  public static final int tv_neutral_value = 2131301819;

  public static final int tv_new_status = 2131301824;

  public static final int tv_no_more = 2131301828;

  public static final int tv_no_more_text = 2131301829;

  public static final int tv_num = 2131301837;

  public static final int tv_number = 2131301839;

  public static final int tv_open_label = 2131301852;

  public static final int tv_open_value = 2131301857;

  public static final int tv_order_num = 2131301873;

  public static final int tv_overlay_close_price = 2131301889;

  public static final int tv_overlay_custom = 2131301890;

  public static final int tv_overlay_index = 2131301891;

  public static final int tv_overlay_industry = 2131301892;

  public static final int tv_overlay_line_type = 2131301893;

  public static final int tv_overlay_none = 2131301894;

  public static final int tv_overlay_stock_name = 2131301895;

  public static final int tv_overlay_title = 2131301896;

  public static final int tv_overlay_up_drop_percent = 2131301897;

  public static final int tv_percent = 2131301924;

  public static final int tv_positive = 2131301964;

  public static final int tv_presenter_left = 2131301966;

  public static final int tv_presenter_right = 2131301967;

  public static final int tv_pressure_zone = 2131301968;

  public static final int tv_price = 2131301969;

  public static final int tv_price_buy1 = 2131301970;

  public static final int tv_price_buy2 = 2131301971;

  public static final int tv_price_competition_volume_time = 2131301972;

  public static final int tv_price_down = 2131301973;

  public static final int tv_price_label = 2131301975;

  public static final int tv_price_sell1 = 2131301978;

  public static final int tv_price_sell2 = 2131301979;

  public static final int tv_price_top = 2131301980;

  public static final int tv_price_value = 2131301981;

  public static final int tv_profile_left = 2131301984;

  public static final int tv_profile_right = 2131301985;

  public static final int tv_rainbow_question = 2131302009;

  public static final int tv_rate_left = 2131302022;

  public static final int tv_rate_right = 2131302023;

  public static final int tv_reset = 2131302043;

  public static final int tv_right_present = 2131302049;

  public static final int tv_select = 2131302078;

  public static final int tv_sell = 2131302084;

  /**
   * The sell levels follow the same three-per-level pattern, from tv_sell1_name at 2131302085 to
   * tv_sell5_value at 2131302099. Like the buy run, this spacing is not fixed and should not be
   * used for offset arithmetic.
   */
  public static final int tv_sell1_name = 2131302085;

  public static final int tv_sell1_number = 2131302086;

  public static final int tv_sell1_value = 2131302087;

  public static final int tv_sell2_name = 2131302088;

  public static final int tv_sell2_number = 2131302089;

  public static final int tv_sell2_value = 2131302090;

  public static final int tv_sell3_name = 2131302091;

  public static final int tv_sell3_number = 2131302092;

  public static final int tv_sell3_value = 2131302093;

  public static final int tv_sell4_name = 2131302094;

  public static final int tv_sell4_number = 2131302095;

  public static final int tv_sell4_value = 2131302096;

  public static final int tv_sell5_name = 2131302097;

  public static final int tv_sell5_number = 2131302098;

  public static final int tv_sell5_value = 2131302099;

  public static final int tv_sell_one = 2131302100;

  public static final int tv_sell_one_price = 2131302101;

  public static final int tv_sell_value = 2131302103;

  public static final int tv_setting = 2131302105;

  public static final int tv_sgt = 2131302107;

  public static final int tv_small_title_center = 2131302118;

  public static final int tv_status = 2131302124;

  public static final int tv_status_all_cancel = 2131302125;

  public static final int tv_status_all_deal = 2131302126;

  public static final int tv_status_part_cancel = 2131302128;

  public static final int tv_status_part_deal = 2131302129;

  public static final int tv_status_quene_deal = 2131302130;

  public static final int tv_sub_title = 2131302183;

  /**
   * tv_sum1 to tv_sum4 are 2131302188 to 2131302191, consecutive in this class. Bind each one by
   * its field rather than by adding to tv_sum1.
   */
  public static final int tv_sum1 = 2131302188;

  public static final int tv_sum2 = 2131302189;

  public static final int tv_sum3 = 2131302190;

  public static final int tv_sum4 = 2131302191;

  public static final int tv_support_area = 2131302192;

  public static final int tv_sure = 2131302193;

  /**
   * The tab ids also follow name order, so "four" falls between "first" and "second". tv_tab_first
   * is 2131302205, tv_tab_four is 2131302206, tv_tab_second is 2131302209, tv_tab_third is
   * 2131302210 and tv_tab_zero is 2131302213. Code that visits tabs by position must list the
   * fields in the order it wants. Sorting these ids or stepping through them gives the wrong tab
   * order.
   */
  public static final int tv_tab_first = 2131302205;

  public static final int tv_tab_four = 2131302206;

  public static final int tv_tab_second = 2131302209;

  public static final int tv_tab_third = 2131302210;

  public static final int tv_tab_zero = 2131302213;

  public static final int tv_text = 2131302227;

  public static final int tv_time = 2131302241;

  public static final int tv_title = 2131302253;

  public static final int tv_title_1 = 2131302258;

  public static final int tv_title_2 = 2131302259;

  public static final int tv_title_center = 2131302264;

  public static final int tv_title_left = 2131302269;

  public static final int tv_title_one = 2131302271;

  public static final int tv_title_right = 2131302273;

  public static final int tv_total_count = 2131302309;

  public static final int tv_type = 2131302329;

  public static final int tv_updrop_label = 2131302349;

  public static final int tv_updrop_percent_label = 2131302350;

  public static final int tv_updrop_percent_value = 2131302351;

  public static final int tv_updrop_value = 2131302352;

  public static final int tv_upgrade = 2131302353;

  /**
   * tv_value (2131302358) is followed directly by tv_value1 to tv_value3 (2131302359 to
   * 2131302361), because the unsuffixed name sorts first.
   */
  public static final int tv_value = 2131302358;

  public static final int tv_value1 = 2131302359;

  public static final int tv_value2 = 2131302360;

  public static final int tv_value3 = 2131302361;

  public static final int tv_view_details = 2131302392;

  public static final int tv_vol = 2131302395;

  public static final int tv_volume = 2131302397;

  public static final int tv_wait_and_see = 2131302398;

  public static final int unchecked = 2131302437;

  public static final int uniform = 2131302441;

  public static final int unlabeled = 2131302442;

  public static final int up = 2131302446;

  public static final int useLogo = 2131302451;

  public static final int vBullBearSwitch = 2131302458;

  public static final int vertical = 2131302534;

  public static final int view1 = 2131302554;

  /**
   * view_animal (2131302624) and view_animal1 to view_animal6 (2131302625 to 2131302630) are
   * contiguous only because of name order. view1 (2131302554) is unrelated to this run.
   */
  public static final int view_animal = 2131302624;

  public static final int view_animal1 = 2131302625;

  public static final int view_animal2 = 2131302626;

  public static final int view_animal3 = 2131302627;

  public static final int view_animal4 = 2131302628;

  public static final int view_animal5 = 2131302629;

  public static final int view_animal6 = 2131302630;

  public static final int view_edge = 2131302636;

  public static final int view_offset_helper = 2131302642;

  public static final int view_pager = 2131302645;

  public static final int view_price_competition_volume_shade = 2131302653;

  /**
   * view_quick_index (2131302654) and ll_quick_index (2131298692) are separate ids. Using the
   * wrong one in a lookup does not fail until runtime.
   */
  public static final int view_quick_index = 2131302654;

  /**
   * This and the next two ids are distinct resource ids, so tags stored under them on one view
   * stay separate.
   */
  public static final int view_tree_lifecycle_owner = 2131302663;

  public static final int view_tree_saved_state_registry_owner = 2131302664;

  public static final int view_tree_view_model_store_owner = 2131302665;

  public static final int visible = 2131302674;

  public static final int visible_removing_fragment_view_tag = 2131302675;

  public static final int vs_error = 2131302714;

  public static final int vs_title = 2131302721;

  /**
   * The v_* ids run from 2131302494 to 2131302526. That is below vs_error (2131302714), vs_title
   * (2131302721) and even vertical (2131302534), all declared earlier. Numerically, this block
   * sits between vBullBearSwitch (2131302458) and vertical.
   */
  public static final int v_cyq_desc = 2131302494;

  public static final int v_cyq_mask = 2131302495;

  public static final int v_deal = 2131302497;

  public static final int v_divider = 2131302498;

  public static final int v_holding_area = 2131302508;

  public static final int v_pressure_zone = 2131302512;

  public static final int v_profile_left = 2131302513;

  public static final int v_profile_right = 2131302514;

  public static final int v_rate = 2131302516;

  public static final int v_support_area = 2131302522;

  public static final int v_wait_and_see = 2131302526;

  public static final int wheelDialog = 2131302738;

  public static final int wheelPicker = 2131302739;

  public static final int withText = 2131302742;

  public static final int withinBounds = 2131302743;

  public static final int wrap = 2131302744;

  public static final int wrap_content = 2131302745;

  public static final int zero_corner_chip = 2131302756;

  /**
   * The private constructor, together with the final class, means there are no instances or
   * subclasses. Callers use only the static fields.
   */
  private R$id() {}
}
