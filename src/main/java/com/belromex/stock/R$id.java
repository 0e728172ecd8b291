package com.belromex.stock;

/**
 * View id constants, all static final int with constant initialisers. Java copies such values into
 * every class that reads them at compile time, so a class compiled against an older value keeps
 * that older number until it is recompiled as well. Fields are looked up by name, never by
 * position or arithmetic.
 */
public final class R$id {
  /**
   * Values have gaps, so neighbouring names do not differ by one. BR_TL is 2131296265 and
   * BarlowCondensedBold is 2131296267, with 2131296266 not used by any field here.
   */
  public static final int BLOCK = 2131296258;
  
  public static final int BL_TR = 2131296259;
  
  public static final int BOTH = 2131296260;
  
  /**
   * Java names are case-sensitive, and BOTTOM, Bottom and bottom are three different ids:
   * 2131296261, 2131296276 and 2131296542. Choosing the wrong spelling still compiles but refers
   * to a different view.
   */
  public static final int BOTTOM = 2131296261;
  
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
  
  /**
   * Bottom (2131296276) is not the same id as BOTTOM (2131296261) or bottom (2131296542).
   */
  public static final int Bottom = 2131296276;
  
  /**
   * Center (2131296278) and center (2131296658) are separate ids that differ only by case.
   */
  public static final int Center = 2131296278;
  
  public static final int FixedBehind = 2131296281;
  
  public static final int FixedFront = 2131296282;
  
  /**
   * LEFT, Left and lower-case left are three ids: 2131296284, 2131296286 and 2131298297.
   */
  public static final int LEFT = 2131296284;
  
  public static final int LEFT_RIGHT = 2131296285;
  
  /**
   * Left (2131296286) is not the same id as LEFT (2131296284) or left (2131298297).
   */
  public static final int Left = 2131296286;
  
  public static final int MatchLayout = 2131296288;
  
  /**
   * NONE (2131296289) and none (2131299021) are distinct, so comparing against one does not match
   * the other.
   */
  public static final int NONE = 2131296289;
  
  /**
   * NORMAL (2131296290) and normal (2131299022) are distinct ids.
   */
  public static final int NORMAL = 2131296290;
  
  public static final int NO_DEBUG = 2131296291;
  
  /**
   * RIGHT, Right and lower-case right are 2131296295, 2131296297 and 2131299440.
   */
  public static final int RIGHT = 2131296295;
  
  public static final int RIGHT_LEFT = 2131296296;
  
  /**
   * Right (2131296297) is not the same id as RIGHT (2131296295) or right (2131299440).
   */
  public static final int Right = 2131296297;
  
  public static final int SELECT = 2131296298;
  
  public static final int SHOW_ALL = 2131296300;
  
  public static final int SHOW_PATH = 2131296301;
  
  public static final int SHOW_PROGRESS = 2131296302;
  
  /**
   * Scale (2131296304) and scale (2131299793) are separate ids.
   */
  public static final int Scale = 2131296304;
  
  public static final int TL_BR = 2131296306;
  
  /**
   * TOP, Top and lower-case top are 2131296307, 2131296313 and 2131300470.
   */
  public static final int TOP = 2131296307;
  
  public static final int TOP_BOTTOM = 2131296308;
  
  public static final int TOP_END = 2131296309;
  
  public static final int TOP_START = 2131296310;
  
  /**
   * TRIANGLE (2131296311) and triangle (2131300513) are separate ids.
   */
  public static final int TRIANGLE = 2131296311;
  
  public static final int TR_BL = 2131296312;
  
  /**
   * Top (2131296313) is not the same id as TOP (2131296307) or top (2131300470).
   */
  public static final int Top = 2131296313;
  
  /**
   * Translate (2131296314) has no lower-case twin in this class, unlike Scale and scale.
   */
  public static final int Translate = 2131296314;
  
  public static final int accelerate = 2131296324;
  
  public static final int accessibility_action_clickable_span = 2131296325;
  
  /**
   * A numbered suffix does not give the value's offset. accessibility_custom_action_0 is
   * 2131296326, and adding 2 gives 2131296328, which is accessibility_custom_action_10; _2 is
   * 2131296338. Map a number to an id with an explicit table, not with base-plus-index.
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
  
  public static final int activity_multi_choose = 2131296416;
  
  public static final int add = 2131296423;
  
  public static final int alertTitle = 2131296429;
  
  public static final int alignBounds = 2131296430;
  
  public static final int alignMargins = 2131296431;
  
  public static final int aligned = 2131296432;
  
  public static final int all = 2131296433;
  
  public static final int always = 2131296442;
  
  public static final int animateToEnd = 2131296447;
  
  public static final int animateToStart = 2131296448;
  
  public static final int arc = 2131296457;
  
  public static final int asConfigured = 2131296460;
  
  public static final int async = 2131296461;
  
  public static final int auto = 2131296465;
  
  public static final int autoComplete = 2131296466;
  
  public static final int autoCompleteToEnd = 2131296467;
  
  public static final int autoCompleteToStart = 2131296468;
  
  public static final int automatic = 2131296470;
  
  public static final int avg_volumn_chart_view = 2131296493;
  
  /**
   * barChart (2131296512) and bar_chart (2131296513) are adjacent values but different ids. The
   * underscore spelling is a separate name, not an alias.
   */
  public static final int barChart = 2131296512;
  
  /**
   * bar_chart (2131296513) is a different id from barChart just above it (2131296512).
   */
  public static final int bar_chart = 2131296513;
  
  public static final int bar_chart_five_days = 2131296515;
  
  public static final int barrier = 2131296516;
  
  public static final int barrierTop = 2131296518;
  
  public static final int baseline = 2131296520;
  
  public static final int beginning = 2131296522;
  
  public static final int black = 2131296537;
  
  public static final int blocking = 2131296539;
  
  public static final int bold = 2131296540;
  
  public static final int bottom = 2131296542;
  
  public static final int bounce = 2131296558;
  
  public static final int buttonPanel = 2131296610;
  
  public static final int calendar = 2131296621;
  
  public static final int cancel_action = 2131296632;
  
  public static final int cancel_button = 2131296634;
  
  public static final int center = 2131296658;
  
  public static final int chain = 2131296662;
  
  public static final int chart_avg_view = 2131296673;
  
  public static final int chart_bottom = 2131296675;
  
  public static final int chart_module_progress_bar = 2131296679;
  
  public static final int chart_top = 2131296686;
  
  public static final int checkbox = 2131296695;
  
  public static final int checked = 2131296697;
  
  public static final int chip = 2131296698;
  
  public static final int chip1 = 2131296699;
  
  public static final int chip2 = 2131296700;
  
  public static final int chip3 = 2131296701;
  
  public static final int chip_group = 2131296708;
  
  public static final int chronometer = 2131296709;
  
  public static final int circle_center = 2131296714;
  
  public static final int ckv_01 = 2131296720;
  
  public static final int ckv_02 = 2131296721;
  
  public static final int ckv_03 = 2131296722;
  
  public static final int ckv_04 = 2131296723;
  
  public static final int clear_text = 2131296880;
  
  public static final int clockwise = 2131296885;
  
  /**
   * Declaration order is not value order. clockwise, declared just above, is 2131296885, while
   * this one is 2131296818. A range check or binary search over the fields in source order would
   * give wrong answers.
   */
  public static final int cl_company_master_container = 2131296818;
  
  public static final int cl_company_master_title_container = 2131296819;
  
  public static final int cl_holder_title_container = 2131296836;
  
  public static final int cl_profit_delivery = 2131296861;
  
  public static final int cl_profit_delivery_container = 2131296862;
  
  public static final int collapseActionView = 2131296898;
  
  public static final int color = 2131296904;
  
  public static final int combineChart = 2131296910;
  
  public static final int combineChartItem = 2131296911;
  
  public static final int commonTab = 2131296913;
  
  public static final int company_master_recycler_view = 2131296918;
  
  public static final int conGjzb = 2131296932;
  
  public static final int conGridView = 2131296933;
  
  public static final int conMarker = 2131296934;
  
  public static final int conShareView = 2131296942;
  
  public static final int confirm_button = 2131296951;
  
  public static final int constraint = 2131296956;
  
  public static final int container = 2131296958;
  
  public static final int container_view = 2131296962;
  
  public static final int content = 2131296963;
  
  public static final int contentPanel = 2131296965;
  
  public static final int contiguous = 2131296972;
  
  public static final int coordinator = 2131296976;
  
  public static final int cos = 2131296980;
  
  public static final int counterclockwise = 2131296983;
  
  public static final int custom = 2131296996;
  
  public static final int customPanel = 2131296997;
  
  public static final int cut = 2131296998;
  
  public static final int date_picker_actions = 2131297008;
  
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
  
  public static final int dialog_button = 2131297042;
  
  public static final int digital = 2131297061;
  
  public static final int disableHome = 2131297069;
  
  public static final int disjoint = 2131297073;
  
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
   * emptyView (2131297128) and empty_view (2131297134) are two distinct ids, so a lookup with one
   * will not find a view declared under the other.
   */
  public static final int emptyView = 2131297128;
  
  public static final int empty_chart = 2131297130;
  
  /**
   * empty_view (2131297134) is not the same id as emptyView (2131297128).
   */
  public static final int empty_view = 2131297134;
  
  public static final int end = 2131297136;
  
  public static final int endToStart = 2131297137;
  
  public static final int end_padder = 2131297139;
  
  /**
   * errorView (2131297144) and error_view (2131297145) are distinct ids despite the similar names.
   */
  public static final int errorView = 2131297144;
  
  public static final int error_view = 2131297145;
  
  public static final int etf_recyleview = 2131297163;
  
  public static final int ex_header = 2131297168;
  
  public static final int expand_activities_button = 2131297192;
  
  public static final int expanded_menu = 2131297197;
  
  public static final int fade = 2131297199;
  
  public static final int fill = 2131297212;
  
  public static final int filled = 2131297219;
  
  public static final int five_days_bar_fund_view = 2131297239;
  
  public static final int fixed = 2131297241;
  
  /**
   * flChart (2131297248) and fl_chart (2131297287) are separate ids.
   */
  public static final int flChart = 2131297248;
  
  public static final int flCustomContainer = 2131297254;
  
  public static final int fl_01 = 2131297274;
  
  public static final int fl_02 = 2131297275;
  
  public static final int fl_03 = 2131297276;
  
  public static final int fl_04 = 2131297277;
  
  public static final int fl_abnormal_chart_fragment = 2131297278;
  
  /**
   * fl_chart (2131297287) is a different id from flChart (2131297248).
   */
  public static final int fl_chart = 2131297287;
  
  public static final int fl_day = 2131297297;
  
  public static final int fl_title_bar_container = 2131297345;
  
  public static final int flip = 2131297358;
  
  public static final int floating = 2131297361;
  
  public static final int flow_stock_holder_container = 2131297363;
  
  public static final int flow_stock_holder_recycler_view = 2131297364;
  
  public static final int forever = 2131297373;
  
  public static final int fragment_container = 2131297377;
  
  public static final int fragment_container_view_tag = 2131297385;
  
  public static final int fund_in_container = 2131297398;
  
  public static final int fund_out_container = 2131297399;
  
  public static final int ghost_view = 2131297425;
  
  public static final int ghost_view_holder = 2131297426;
  
  public static final int glide_custom_view_target_tag = 2131297438;
  
  public static final int global_loading_view = 2131297439;
  
  public static final int gone = 2131297441;
  
  public static final int gridView = 2131297452;
  
  public static final int gridViewItem = 2131297453;
  
  public static final int grid_layout = 2131297455;
  
  public static final int group_divider = 2131297459;
  
  public static final int guideH1 = 2131297462;
  
  public static final int guideH2 = 2131297463;
  
  public static final int guideV1 = 2131297469;
  
  public static final int guideV2 = 2131297470;
  
  public static final int guideV3 = 2131297471;
  
  public static final int guideV4 = 2131297472;
  
  public static final int guideline = 2131297479;
  
  public static final int guideline2 = 2131297480;
  
  public static final int hardware = 2131297487;
  
  public static final int header_title = 2131297505;
  
  public static final int home = 2131297522;
  
  public static final int homeAsUp = 2131297523;
  
  public static final int honorRequest = 2131297528;
  
  public static final int horBarChart = 2131297529;
  
  public static final int horizontal = 2131297531;
  
  public static final int icon = 2131297581;
  
  public static final int icon_group = 2131297582;
  
  public static final int ifRoom = 2131297589;
  
  public static final int ignore = 2131297590;
  
  public static final int ignoreRequest = 2131297591;
  
  public static final int image = 2131297593;
  
  public static final int imageView = 2131297626;
  
  /**
   * imgShare is 2131297661, higher than image_rate_1 to image_rate_5 (2131297640 to 2131297644)
   * declared after it. This is another place where source order and numeric order disagree.
   */
  public static final int imgShare = 2131297661;
  
  /**
   * image_rate_1 to image_rate_5 happen to be consecutive here, 2131297640 up to 2131297644. Other
   * numbered groups are not: tv_value_1 is 2131302362 and tv_value_2 is 2131302365, a step of 3.
   */
  public static final int image_rate_1 = 2131297640;
  
  public static final int image_rate_2 = 2131297641;
  
  public static final int image_rate_3 = 2131297642;
  
  public static final int image_rate_4 = 2131297643;
  
  public static final int image_rate_5 = 2131297644;
  
  public static final int info = 2131297719;
  
  public static final int intro_pie_chart = 2131297729;
  
  public static final int intro_recycler_view = 2131297731;
  
  public static final int invisible = 2131297734;
  
  public static final int inward = 2131297735;
  
  public static final int italic = 2131297736;
  
  public static final int item_touch_helper_previous_elevation = 2131297752;
  
  public static final int ivDialogCloseBtn = 2131297795;
  
  public static final int ivMonthLast = 2131297838;
  
  public static final int ivMonthNext = 2131297839;
  
  public static final int ivYearLast = 2131297916;
  
  public static final int ivYearNext = 2131297917;
  
  public static final int iv_arrow = 2131297926;
  
  public static final int iv_empty = 2131297989;
  
  public static final int iv_financial_report_logo = 2131297997;
  
  public static final int iv_icon = 2131298009;
  
  public static final int iv_loading = 2131298034;
  
  public static final int iv_more = 2131298039;
  
  public static final int iv_msg = 2131298040;
  
  public static final int iv_net_remind = 2131298043;
  
  public static final int iv_profit_more = 2131298069;
  
  public static final int iv_refresh = 2131298076;
  
  public static final int iv_refresh_foot = 2131298077;
  
  public static final int iv_stock_more = 2131298107;
  
  public static final int iv_tab_icon = 2131298113;
  
  public static final int iv_tag = 2131298114;
  
  public static final int iv_title_left = 2131298122;
  
  public static final int iv_title_right = 2131298123;
  
  public static final int jf_recycler_view = 2131298141;
  
  public static final int jumpToEnd = 2131298145;
  
  public static final int jumpToStart = 2131298146;
  
  public static final int labeled = 2131298179;
  
  public static final int layout = 2131298197;
  
  public static final int layout_etf_amount = 2131298237;
  
  public static final int layout_flow_bar = 2131298238;
  
  public static final int layout_flow_line = 2131298239;
  
  public static final int layout_flow_master = 2131298240;
  
  public static final int layout_flow_pie = 2131298241;
  
  public static final int layout_pre_avg = 2131298261;
  
  public static final int layout_pre_cur = 2131298262;
  
  public static final int layout_pre_high = 2131298263;
  
  public static final int layout_pre_low = 2131298264;
  
  public static final int layout_pre_price = 2131298265;
  
  public static final int left = 2131298297;
  
  public static final int leftToRight = 2131298303;
  
  public static final int light = 2131298315;
  
  public static final int line = 2131298325;
  
  public static final int line1 = 2131298326;
  
  public static final int line2 = 2131298327;
  
  public static final int line3 = 2131298328;
  
  /**
   * lineChart (2131298330) is a separate name from line (2131298325) and line1 to line3.
   */
  public static final int lineChart = 2131298330;
  
  public static final int line_limit = 2131298337;
  
  public static final int linear = 2131298344;
  
  public static final int listMode = 2131298347;
  
  public static final int list_item = 2131298350;
  
  public static final int llFundView = 2131298404;
  
  public static final int llHot = 2131298409;
  
  public static final int llMoFive = 2131298434;
  
  public static final int llMonthLast = 2131298435;
  
  public static final int llMonthNext = 2131298436;
  
  public static final int llPreFive = 2131298453;
  
  public static final int llTitle = 2131298506;
  
  public static final int llYearLast = 2131298535;
  
  public static final int llYearNext = 2131298536;
  
  public static final int ll_abnormal_container = 2131298539;
  
  public static final int ll_bottom_container = 2131298554;
  
  public static final int ll_chart_container = 2131298566;
  
  public static final int ll_date_container = 2131298592;
  
  public static final int ll_divident_container = 2131298600;
  
  public static final int ll_dot_line = 2131298603;
  
  public static final int ll_event_dialog_close = 2131298612;
  
  public static final int ll_extra_in = 2131298613;
  
  public static final int ll_extra_out = 2131298614;
  
  public static final int ll_financial_bar_container = 2131298615;
  
  public static final int ll_in_out_container = 2131298633;
  
  public static final int ll_load_more_container = 2131298660;
  
  public static final int ll_marker_container = 2131298664;
  
  public static final int ll_other_container = 2131298674;
  
  public static final int ll_root = 2131298709;
  
  public static final int ll_root_container = 2131298710;
  
  public static final int ll_tap = 2131298741;
  
  public static final int load_more_load_end_view = 2131298784;
  
  public static final int load_more_load_fail_view = 2131298785;
  
  public static final int load_more_loading_view = 2131298786;
  
  public static final int load_more_with_loading = 2131298787;
  
  public static final int loadingLottie = 2131298790;
  
  public static final int loading_progress = 2131298796;
  
  public static final int loading_text = 2131298797;
  
  public static final int lottie_layer_name = 2131298816;
  
  public static final int lunar_day = 2131298817;
  
  public static final int main_bar_fund_view = 2131298836;
  
  public static final int main_pie_fund_view = 2131298839;
  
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
  
  public static final int multi = 2131298983;
  
  public static final int multiply = 2131298984;
  
  public static final int nameView = 2131298992;
  
  public static final int navigation_bar_item_icon_view = 2131298995;
  
  public static final int navigation_bar_item_labels_group = 2131298996;
  
  public static final int navigation_bar_item_large_label_view = 2131298997;
  
  public static final int navigation_bar_item_small_label_view = 2131298998;
  
  public static final int navigation_header_container = 2131298999;
  
  public static final int never = 2131299008;
  
  public static final int none = 2131299021;
  
  public static final int normal = 2131299022;
  
  public static final int northDetail = 2131299025;
  
  public static final int cyreNex = 2131299026;
  
  public static final int notification_background = 2131299032;
  
  public static final int notification_main_column = 2131299033;
  
  public static final int notification_main_column_container = 2131299034;
  
  public static final int off = 2131299045;
  
  public static final int on = 2131299046;
  
  public static final int outline = 2131299073;
  
  public static final int outward = 2131299075;
  
  public static final int oval = 2131299076;
  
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
  
  public static final int pb_refresh_loading = 2131299101;
  
  public static final int percent = 2131299113;
  
  public static final int pieChart = 2131299133;
  
  public static final int pin = 2131299137;
  
  public static final int position = 2131299207;
  
  public static final int positionView = 2131299208;
  
  public static final int postLayout = 2131299209;
  
  public static final int profit_delivery_recycler_view = 2131299228;
  
  public static final int progress_circular = 2131299238;
  
  public static final int progress_content = 2131299239;
  
  public static final int progress_horizontal = 2131299246;
  
  public static final int radio = 2131299307;
  
  public static final int rcFiSelect = 2131299338;
  
  public static final int rcPop = 2131299339;
  
  public static final int rectangle = 2131299379;
  
  public static final int rectangles = 2131299380;
  
  /**
   * recycler_view (2131299401) is one shared name. Screen-specific lists use their own ids, such
   * as stock_holder_recycler_view (2131300090).
   */
  public static final int recycler_view = 2131299401;
  
  public static final int regular = 2131299418;
  
  public static final int restart = 2131299430;
  
  public static final int reverse = 2131299433;
  
  public static final int reverseSawtooth = 2131299434;
  
  public static final int right = 2131299440;
  
  public static final int rightToLeft = 2131299446;
  
  public static final int right_icon = 2131299449;
  
  public static final int right_side = 2131299450;
  
  public static final int ripple = 2131299452;
  
  public static final int rlEmpty = 2131299472;
  
  public static final int rlJump = 2131299477;
  
  public static final int rlLoadingLottie = 2131299480;
  
  public static final int rl_biz_title = 2131299515;
  
  public static final int rl_container = 2131299528;
  
  public static final int rl_net_remind = 2131299574;
  
  public static final int rl_no_more_data = 2131299575;
  
  public static final int rl_stock_container = 2131299595;
  
  public static final int root = 2131299623;
  
  public static final int round1 = 2131299630;
  
  public static final int round2 = 2131299631;
  
  public static final int rounded = 2131299633;
  
  public static final int row_index_key = 2131299636;
  
  public static final int rtv_msg_tip = 2131299639;
  
  public static final int rvHot = 2131299663;
  
  public static final int rv_hs_financial = 2131299744;
  
  public static final int save_non_transition_alpha = 2131299787;
  
  public static final int save_overlay_view = 2131299788;
  
  public static final int sawtooth = 2131299789;
  
  public static final int scale = 2131299793;
  
  public static final int screen = 2131299811;
  
  public static final int scrollIndicatorDown = 2131299815;
  
  public static final int scrollIndicatorUp = 2131299816;
  
  public static final int scrollTitle = 2131299818;
  
  /**
   * scrollView (2131299819) and scroll_view (2131299821) are two ids, not one.
   */
  public static final int scrollView = 2131299819;
  
  /**
   * scroll_view (2131299821) is distinct from scrollView (2131299819).
   */
  public static final int scroll_view = 2131299821;
  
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
  
  public static final int shortcut = 2131299914;
  
  public static final int showCustom = 2131299916;
  
  public static final int showHome = 2131299917;
  
  public static final int showTitle = 2131299919;
  
  public static final int sin = 2131299925;
  
  public static final int single = 2131299926;
  
  public static final int slide = 2131299950;
  
  public static final int smart = 2131299958;
  
  public static final int snackbar_action = 2131299965;
  
  public static final int snackbar_text = 2131299966;
  
  public static final int software = 2131299970;
  
  public static final int solar_day = 2131299971;
  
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
  
  public static final int stock_holder_limit_container = 2131300089;
  
  public static final int stock_holder_recycler_view = 2131300090;
  
  public static final int stop = 2131300105;
  
  public static final int stretch = 2131300106;
  
  public static final int stub_net_reminder = 2131300112;
  
  public static final int submenuarrow = 2131300119;
  
  public static final int submit_area = 2131300123;
  
  public static final int svDialogContent = 2131300133;
  
  public static final int sv_abnormal = 2131300136;
  
  public static final int tabMode = 2131300164;
  
  /**
   * If one of these values is passed as the key to View.setTag(int, Object), Android accepts only
   * resource ids as keys, so a made-up int cannot stand in for it.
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
  
  public static final int test_checkbox_android_button_tint = 2131300209;
  
  public static final int test_checkbox_app_button_tint = 2131300210;
  
  public static final int test_radiobutton_android_button_tint = 2131300211;
  
  public static final int test_radiobutton_app_button_tint = 2131300212;
  
  public static final int text = 2131300213;
  
  public static final int text2 = 2131300215;
  
  public static final int textSpacerNoButtons = 2131300278;
  
  public static final int textSpacerNoTitle = 2131300279;
  
  public static final int textView = 2131300302;
  
  public static final int text_input_end_icon = 2131300327;
  
  public static final int text_input_error_icon = 2131300328;
  
  public static final int text_input_start_icon = 2131300329;
  
  public static final int text_pie_in = 2131300338;
  
  public static final int text_pie_out = 2131300339;
  
  public static final int text_pie_time = 2131300340;
  
  public static final int text_pre_avg = 2131300341;
  
  public static final int text_pre_cur = 2131300342;
  
  public static final int text_pre_high = 2131300343;
  
  public static final int text_pre_low = 2131300344;
  
  public static final int text_pre_num = 2131300345;
  
  public static final int text_pre_time = 2131300346;
  
  public static final int text_rate_num = 2131300351;
  
  public static final int text_rate_time = 2131300353;
  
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
  
  public static final int top = 2131300470;
  
  public static final int topPanel = 2131300479;
  
  public static final int touch_outside = 2131300495;
  
  public static final int transition_current_scene = 2131300506;
  
  public static final int transition_layout_save = 2131300507;
  
  public static final int transition_position = 2131300508;
  
  public static final int transition_scene_layoutid_cache = 2131300509;
  
  public static final int transition_transform = 2131300510;
  
  public static final int triangle = 2131300513;
  
  public static final int tv = 2131300515;
  
  public static final int tvBuy = 2131300594;
  
  public static final int tvCancel = 2131300611;
  
  public static final int tvDataFive = 2131300656;
  
  public static final int tvDataFour = 2131300657;
  
  public static final int tvDataOne = 2131300658;
  
  public static final int tvDataThree = 2131300659;
  
  public static final int tvDataTwo = 2131300660;
  
  public static final int tvDes = 2131300674;
  
  public static final int tvDetail = 2131300677;
  
  public static final int tvDialogContent = 2131300680;
  
  public static final int tvDialogLeftBtn = 2131300681;
  
  public static final int tvDialogRightBtn = 2131300682;
  
  public static final int tvDialogTitle = 2131300683;
  
  public static final int tvFinanceSelect = 2131300715;
  
  public static final int tvFoQuarter = 2131300737;
  
  public static final int tvFourNotice = 2131300745;
  
  public static final int tvFourQuarter = 2131300746;
  
  public static final int tvGjzb = 2131300760;
  
  public static final int tvIntroduce = 2131300818;
  
  public static final int tvMarkerCode = 2131300881;
  
  public static final int tvMoFive = 2131300897;
  
  public static final int tvMoFiveMax = 2131300898;
  
  public static final int tvMoFiveMin = 2131300899;
  
  public static final int tvMoFour = 2131300900;
  
  public static final int tvMoOne = 2131300901;
  
  public static final int tvMoThree = 2131300902;
  
  public static final int tvMoTwo = 2131300903;
  
  public static final int tvMoUnit = 2131300904;
  
  public static final int tvMoney = 2131300905;
  
  public static final int tvMonth = 2131300906;
  
  public static final int tvMore = 2131300908;
  
  public static final int tvMorePop = 2131300909;
  
  public static final int tvNet = 2131300917;
  
  public static final int tvOneQuarter = 2131300954;
  
  public static final int tvPercent = 2131300980;
  
  public static final int tvPirce = 2131300987;
  
  public static final int tvPreFive = 2131301011;
  
  public static final int tvPreFiveMax = 2131301012;
  
  public static final int tvPreFiveMin = 2131301013;
  
  public static final int tvPreFour = 2131301014;
  
  public static final int tvPreOne = 2131301015;
  
  public static final int tvPreThree = 2131301016;
  
  /**
   * tvPreTwo is 2131301018 but tvPreThree above it is 2131301016. Names built from number words do
   * not follow numeric order either.
   */
  public static final int tvPreTwo = 2131301018;
  
  public static final int tvPreUnit = 2131301019;
  
  public static final int tvPrice = 2131301024;
  
  public static final int tvPriceNet = 2131301025;
  
  public static final int tvProfit = 2131301030;
  
  public static final int tvQuarter = 2131301048;
  
  public static final int tvSell = 2131301136;
  
  public static final int tvStockName = 2131301174;
  
  public static final int tvStockNum = 2131301175;
  
  public static final int tvTb = 2131301210;
  
  public static final int tvTbMon = 2131301211;
  
  public static final int tvThQuarter = 2131301216;
  
  public static final int tvThreeQuarter = 2131301220;
  
  public static final int tvTime = 2131301221;
  
  public static final int tvTitle = 2131301229;
  
  public static final int tvTotal = 2131301254;
  
  public static final int tvTotalSales = 2131301257;
  
  public static final int tvTwQuarter = 2131301261;
  
  public static final int tvTwoQuarter = 2131301264;
  
  public static final int tvYear = 2131301303;
  
  public static final int tvYearForecast = 2131301304;
  
  public static final int tvYearRe = 2131301305;
  
  public static final int tvYearReport = 2131301306;
  
  public static final int tv_bottom_text = 2131301353;
  
  public static final int tv_center_time = 2131301394;
  
  public static final int tv_code = 2131301438;
  
  public static final int tv_company_intro = 2131301445;
  
  public static final int tv_company_intro_title = 2131301447;
  
  public static final int tv_company_master_title = 2131301448;
  
  public static final int tv_company_name = 2131301449;
  
  public static final int tv_company_name_hint = 2131301450;
  
  public static final int tv_content = 2131301458;
  
  public static final int tv_date = 2131301495;
  
  public static final int tv_end_time = 2131301550;
  
  public static final int tv_expand = 2131301563;
  
  public static final int tv_expand_collapse = 2131301564;
  
  public static final int tv_financial_report = 2131301573;
  
  public static final int tv_financial_report_time = 2131301574;
  
  public static final int tv_first_stock_holder = 2131301575;
  
  public static final int tv_first_stock_holder_hint = 2131301576;
  
  public static final int tv_five_day_fund_label = 2131301577;
  
  public static final int tv_flow_money = 2131301581;
  
  public static final int tv_flow_money_hint = 2131301582;
  
  public static final int tv_flow_stock_holder_title = 2131301583;
  
  public static final int tv_flow_tendency_title = 2131301584;
  
  public static final int tv_flow_time = 2131301585;
  
  public static final int tv_flow_title = 2131301586;
  
  public static final int tv_fq_time = 2131301593;
  
  public static final int tv_from = 2131301594;
  
  public static final int tv_fund_tendency_title = 2131301597;
  
  public static final int tv_goto_financial_report = 2131301602;
  
  public static final int tv_hint = 2131301620;
  
  public static final int tv_in_big = 2131301646;
  
  public static final int tv_in_icon_big = 2131301647;
  
  public static final int tv_in_icon_lit = 2131301648;
  
  public static final int tv_in_icon_mid = 2131301649;
  
  public static final int tv_in_icon_spec = 2131301650;
  
  public static final int tv_in_lit = 2131301651;
  
  public static final int tv_in_market_time = 2131301652;
  
  public static final int tv_in_market_time_hint = 2131301653;
  
  public static final int tv_in_mid = 2131301654;
  
  public static final int tv_in_spec = 2131301656;
  
  public static final int tv_industry = 2131301685;
  
  public static final int tv_industry_hint = 2131301686;
  
  public static final int tv_issue_price = 2131301700;
  
  public static final int tv_issue_price_hint = 2131301701;
  
  public static final int tv_label = 2131301716;
  
  public static final int tv_legend_0 = 2131301734;
  
  public static final int tv_legend_1 = 2131301735;
  
  public static final int tv_legend_2 = 2131301736;
  
  public static final int tv_legend_3 = 2131301737;
  
  public static final int tv_limit_time = 2131301748;
  
  public static final int tv_limit_time_hint = 2131301749;
  
  public static final int tv_main_business = 2131301767;
  
  public static final int tv_main_business_form_hint = 2131301768;
  
  public static final int tv_main_business_hint = 2131301769;
  
  public static final int tv_main_index = 2131301770;
  
  public static final int tv_main_input = 2131301771;
  
  public static final int tv_main_input_pure = 2131301772;
  
  public static final int tv_main_output = 2131301773;
  
  public static final int tv_message = 2131301794;
  
  public static final int tv_money = 2131301800;
  
  public static final int tv_more = 2131301804;
  
  public static final int tv_name = 2131301807;
  
  public static final int tv_net_profit = 2131301813;
  
  public static final int tv_net_profit_hint = 2131301814;
  
  public static final int tv_net_profit_percent = 2131301815;
  
  public static final int tv_net_profit_percent_hint = 2131301816;
  
  public static final int tv_no_more = 2131301828;
  
  public static final int tv_no_more_text = 2131301829;
  
  public static final int tv_number = 2131301839;
  
  public static final int tv_number_hint = 2131301840;
  
  public static final int tv_out_big = 2131301881;
  
  public static final int tv_out_icon_big = 2131301882;
  
  public static final int tv_out_icon_lit = 2131301883;
  
  public static final int tv_out_icon_mid = 2131301884;
  
  public static final int tv_out_icon_spec = 2131301885;
  
  public static final int tv_out_lit = 2131301886;
  
  public static final int tv_out_mid = 2131301887;
  
  public static final int tv_out_spec = 2131301888;
  
  public static final int tv_pb_ratio = 2131301912;
  
  public static final int tv_pb_ratio_hint = 2131301913;
  
  public static final int tv_pe_ratio = 2131301916;
  
  public static final int tv_pe_ratio_hint = 2131301917;
  
  public static final int tv_per_hold_stock = 2131301918;
  
  public static final int tv_per_hold_stock_hint = 2131301919;
  
  public static final int tv_per_net_money = 2131301920;
  
  public static final int tv_per_net_money_hint = 2131301921;
  
  public static final int tv_per_profit = 2131301922;
  
  public static final int tv_per_profit_hint = 2131301923;
  
  public static final int tv_percent = 2131301924;
  
  public static final int tv_percent_in_big = 2131301926;
  
  public static final int tv_percent_in_lit = 2131301927;
  
  public static final int tv_percent_in_mid = 2131301928;
  
  public static final int tv_percent_in_spec = 2131301929;
  
  public static final int tv_percent_out_big = 2131301932;
  
  public static final int tv_percent_out_lit = 2131301933;
  
  public static final int tv_percent_out_mid = 2131301934;
  
  public static final int tv_percent_out_spec = 2131301935;
  
  public static final int tv_persons_changed = 2131301944;
  
  public static final int tv_persons_changed_hint = 2131301945;
  
  public static final int tv_pie_title = 2131301946;
  
  public static final int tv_plate_name = 2131301951;
  
  public static final int tv_plate_sub_name = 2131301956;
  
  public static final int tv_position = 2131301963;
  
  public static final int tv_profit = 2131301986;
  
  public static final int tv_profit_delivery = 2131301988;
  
  public static final int tv_profit_hint = 2131301989;
  
  public static final int tv_profit_percent = 2131301991;
  
  public static final int tv_profit_percent_hint = 2131301992;
  
  public static final int tv_prompt = 2131301996;
  
  public static final int tv_small_title_center = 2131302118;
  
  public static final int tv_start_time = 2131302122;
  
  public static final int tv_stock_holder_date = 2131302140;
  
  public static final int tv_stock_holder_money = 2131302141;
  
  public static final int tv_stock_holder_persons = 2131302142;
  
  public static final int tv_stock_holder_persons_hint = 2131302143;
  
  public static final int tv_stock_holder_title = 2131302144;
  
  public static final int tv_stock_price = 2131302161;
  
  public static final int tv_stock_rate = 2131302164;
  
  public static final int tv_tab_title = 2131302211;
  
  public static final int tv_tab_title_dmg = 2131302212;
  
  public static final int tv_text = 2131302227;
  
  public static final int tv_time = 2131302241;
  
  public static final int tv_title = 2131302253;
  
  public static final int tv_title_center = 2131302264;
  
  public static final int tv_title_left = 2131302269;
  
  public static final int tv_title_right = 2131302273;
  
  public static final int tv_today_fund_in = 2131302281;
  
  public static final int tv_today_fund_label = 2131302282;
  
  public static final int tv_top10_flow_stock_holder = 2131302287;
  
  public static final int tv_top10_flow_stock_holder_hint = 2131302288;
  
  public static final int tv_top10_stock_holder = 2131302289;
  
  public static final int tv_top10_stock_holder_hint = 2131302290;
  
  public static final int tv_total_money = 2131302312;
  
  public static final int tv_total_money_hint = 2131302313;
  
  public static final int tv_total_money_percent = 2131302314;
  
  public static final int tv_total_money_percent_hint = 2131302315;
  
  public static final int tv_type = 2131302329;
  
  public static final int tv_type_hint = 2131302332;
  
  public static final int tv_update_time = 2131302346;
  
  /**
   * tv_value1 (2131302359) and tv_value_1 (2131302362) both exist and are different ids. The
   * underscore before the digit matters.
   */
  public static final int tv_value1 = 2131302359;
  
  public static final int tv_value2 = 2131302360;
  
  public static final int tv_value3 = 2131302361;
  
  /**
   * tv_value_1 (2131302362) is not the same as tv_value1 (2131302359). Its neighbour tv_value_2 is
   * 2131302365, not 2131302363.
   */
  public static final int tv_value_1 = 2131302362;
  
  public static final int tv_value_2 = 2131302365;
  
  public static final int tv_work_address = 2131302411;
  
  public static final int tv_work_address_hint = 2131302412;
  
  public static final int unchecked = 2131302437;
  
  public static final int uniform = 2131302441;
  
  public static final int unlabeled = 2131302442;
  
  public static final int up = 2131302446;
  
  public static final int useLogo = 2131302451;
  
  public static final int v_circle = 2131302491;
  
  public static final int v_company_mater_divider_six = 2131302492;
  
  public static final int v_dot = 2131302500;
  
  public static final int v_flow_line = 2131302503;
  
  public static final int v_header_divider = 2131302506;
  
  public static final int v_profit_delivery_divider = 2131302515;
  
  public static final int v_stock_code = 2131302520;
  
  public static final int viewF = 2131302575;
  
  public static final int viewT = 2131302608;
  
  public static final int viewTopTwo = 2131302612;
  
  public static final int viewVF = 2131302615;
  
  public static final int viewVFi = 2131302616;
  
  public static final int viewVSi = 2131302617;
  
  public static final int viewVt = 2131302620;
  
  public static final int viewVth = 2131302621;
  
  public static final int view_offset_helper = 2131302642;
  
  public static final int view_pager = 2131302645;
  
  public static final int view_pre_cur = 2131302651;
  
  public static final int view_pre_line = 2131302652;
  
  public static final int view_tree_lifecycle_owner = 2131302663;
  
  public static final int view_tree_saved_state_registry_owner = 2131302664;
  
  public static final int view_tree_view_model_store_owner = 2131302665;
  
  /**
   * visible (2131302674), invisible (2131297734) and gone (2131297441) are view ids, not the int
   * values taken by View.setVisibility.
   */
  public static final int visible = 2131302674;
  
  public static final int visible_removing_fragment_view_tag = 2131302675;
  
  public static final int vs_bar_table = 2131302710;
  
  public static final int vs_title = 2131302721;
  
  public static final int withText = 2131302742;
  
  public static final int withinBounds = 2131302743;
  
  public static final int wrap = 2131302744;
  
  /**
   * wrap_content (2131302745) and match_parent (2131298877) are plain ids in this class. They are
   * not the layout size constants used in layout parameters.
   */
  public static final int wrap_content = 2131302745;
  
  /**
   * The largest value in the class is 2131302756 and the smallest is BLOCK at 2131296258. Every id
   * is therefore positive and fits in an int, and 0 or any negative int never equals one of them.
   */
  public static final int zero_corner_chip = 2131302756;
  
  /**
   * With the constructor private and the class final, no instance or subclass can exist. The
   * fields are static, so reading them never needs one.
   */
  private R$id() {}
}
