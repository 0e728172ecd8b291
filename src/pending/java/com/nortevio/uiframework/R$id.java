package com.nortevio.uiframework;

/**
 * Holds one int per view ID name used in this package's layouts and code, looked up with
 * findViewById, set with View.setId, or used as a key. The class keeps no state and cannot be
 * instantiated, so it is only a namespace of numbers. Each field is a static final int set from a
 * literal, so Java treats it as a constant. Any class that reads it gets the number copied in when
 * that class is built, and the fields can serve as switch case labels. Editing a number here does
 * not reach classes that were built against the old value until they are built again. A view and
 * the code that finds it must agree on the same number.
 */
public final class R$id {
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then
     * a 16-bit entry index. For example, 2131296257 is 0x7F090001, with package 0x7F, type 0x09
     * and entry 0x0001. Every value in this class keeps package 0x7F and type 0x09. The smallest
     * is 0x7F090001 here and the largest is 0x7F091964 (2131302756) at the end. The top byte 0x7F
     * is below 0x80, so every value is a positive int. None equals 0 or View.NO_ID (-1), so a
     * result of 0 or -1 from getId() never matches a field here.
     */
    public static final int B2TScatter = 2131296257;
    /**
     * Listing order is not numeric order. Byte-wise name order puts BLOCK (2131296258) before
     * BL_TR (2131296259), because 'O' is 0x4F and '_' is 0x5F, yet BL_TR is written first. Never
     * infer a field's value from its position or from its neighbours; read the number itself.
     */
    public static final int BL_TR = 2131296259;
    public static final int BLOCK = 2131296258;
    public static final int BOTH = 2131296260;
    /**
     * BOTTOM, Bottom and bottom are three separate fields with three different numbers:
     * 2131296261, 2131296276 and 2131296542. Names are case-sensitive in Java and in resource
     * lookups. Using the wrong spelling finds a different view or none, with no build error.
     */
    public static final int BOTTOM = 2131296261;
    public static final int BOTTOM_END = 2131296262;
    public static final int BOTTOM_START = 2131296263;
    public static final int BOTTOM_TOP = 2131296264;
    public static final int BR_TL = 2131296265;
    public static final int Backward = 2131296266;
    public static final int BarlowCondensedBold = 2131296267;
    public static final int BarlowCondensedBoldItalic = 2131296268;
    public static final int BarlowMedium = 2131296269;
    public static final int BarlowRegular = 2131296270;
    public static final int BarlowSemiBold = 2131296271;
    /**
     * The field name must match the resource name exactly, including case and underscores. Lookups
     * by name, such as Resources.getIdentifier, compare the whole string. A field renamed here
     * without the matching layout change leaves findViewById returning null for it.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296272;
    public static final int BaseQuickAdapter_dragging_support = 2131296273;
    public static final int BaseQuickAdapter_swiping_support = 2131296274;
    public static final int BaseQuickAdapter_viewholder_support = 2131296275;
    /**
     * Differs from BOTTOM and bottom only by case; see the note on BOTTOM. This one is 2131296276.
     */
    public static final int Bottom = 2131296276;
    /**
     * Center (2131296278) and center (2131296658) are different IDs. Neither is the Gravity.CENTER
     * flag value 17, so passing either to setGravity does not center anything.
     */
    public static final int Center = 2131296278;
    public static final int Clear = 2131296279;
    public static final int FixedBehind = 2131296281;
    public static final int FixedFront = 2131296282;
    public static final int Forward = 2131296283;
    /**
     * LEFT, Left and left are distinct: 2131296284, 2131296286 and 2131298297. None of them is
     * Gravity.LEFT (3); they only identify views or layout options by ID.
     */
    public static final int LEFT = 2131296284;
    public static final int LEFT_RIGHT = 2131296285;
    public static final int Left = 2131296286;
    public static final int MatchLayout = 2131296288;
    /**
     * NO_DEBUG (2131296291) is listed above NONE (2131296289) and NORMAL (2131296290) but has the
     * larger number. In byte order '_' (0x5F) sorts after 'N' (0x4E) and 'R' (0x52), so the
     * numbers follow the names, not the listing.
     */
    public static final int NO_DEBUG = 2131296291;
    /**
     * NONE (2131296289) and none (2131299021) are separate IDs. Pick the spelling the layout uses.
     */
    public static final int NONE = 2131296289;
    /**
     * NORMAL (2131296290) and normal (2131299022) are separate IDs. Neither equals Typeface.NORMAL
     * (0).
     */
    public static final int NORMAL = 2131296290;
    /**
     * RIGHT, Right and right are distinct: 2131296295, 2131296297 and 2131299440. None is
     * Gravity.RIGHT (5).
     */
    public static final int RIGHT = 2131296295;
    public static final int RIGHT_LEFT = 2131296296;
    public static final int Right = 2131296297;
    public static final int SELECT = 2131296298;
    public static final int SHOW_ALL = 2131296300;
    public static final int SHOW_PATH = 2131296301;
    public static final int SHOW_PROGRESS = 2131296302;
    /**
     * Scale (2131296304) and scale (2131299793) are separate IDs that differ only by case.
     */
    public static final int Scale = 2131296304;
    public static final int T2BRainNormal = 2131296305;
    public static final int TL_BR = 2131296306;
    /**
     * TOP, Top and top are distinct: 2131296307, 2131296313 and 2131300470. None is Gravity.TOP
     * (48).
     */
    public static final int TOP = 2131296307;
    public static final int TOP_BOTTOM = 2131296308;
    public static final int TOP_END = 2131296309;
    public static final int TOP_START = 2131296310;
    /**
     * TR_BL (2131296312) is written before TRIANGLE (2131296311) but is numbered after it, because
     * 'I' (0x49) sorts before '_' (0x5F) byte-wise.
     */
    public static final int TR_BL = 2131296312;
    /**
     * TRIANGLE (2131296311) and triangle (2131300513) are separate IDs that differ only by case.
     */
    public static final int TRIANGLE = 2131296311;
    public static final int Top = 2131296313;
    public static final int Translate = 2131296314;
    /**
     * Every name starting with an uppercase letter has a smaller number than every name starting
     * with a lowercase one. TvAddOptional is 2131296315 and abProgress is 2131296318, because
     * uppercase letters sort before lowercase letters byte-wise.
     */
    public static final int TvAddOptional = 2131296315;
    public static final int abProgress = 2131296318;
    public static final int abnormalText = 2131296321;
    public static final int accelerate = 2131296324;
    /**
     * This ID and the accessibility_custom_action_* group below all sit in the same 0x7F package.
     * They never equal an android.R.id value of a similar name, which carries package byte 0x01.
     */
    public static final int accessibility_action_clickable_span = 2131296325;
    /**
     * The suffixes 0 to 31 are not in numeric order in the numbers. _0 is 2131296326, _1 is
     * 2131296327, then _10 through _19 take 2131296328 to 2131296337, and _2 is 2131296338. Code
     * that needs the ID for index n must use a table of these fields. Base plus n gives the wrong
     * ID for every n above 1: _2 is _1 + 11, not _1 + 1.
     */
    public static final int accessibility_custom_action_0 = 2131296326;
    public static final int accessibility_custom_action_1 = 2131296327;
    /**
     * _10 follows _1 directly (2131296328 after 2131296327) because names are compared character
     * by character and '1' = '1', then "" < "0".
     */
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
    /**
     * _2 (2131296338) comes after all of _10 to _19 for the same text-order reason. _20 to _29
     * then take 2131296339 to 2131296348.
     */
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
    /**
     * action0 (2131296359) sorts before actionDown because '0' (0x30) is below 'D' (0x44). Its
     * number does not tell anything about its position among the other action* names.
     */
    public static final int action0 = 2131296359;
    public static final int actionDown = 2131296360;
    public static final int actionDownUp = 2131296361;
    public static final int actionUp = 2131296362;
    /**
     * These action_bar* names share spelling with framework and support-library IDs. They belong
     * to package 0x7F, so they match only views given these exact IDs, not views tagged with a
     * framework ID of the same name.
     */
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
    public static final int activityRoot = 2131296414;
    public static final int activity_chooser_view_content = 2131296415;
    public static final int activity_multi_choose = 2131296416;
    public static final int adCl = 2131296419;
    public static final int adGifImage = 2131296420;
    public static final int adImage = 2131296421;
    /**
     * add (2131296423) is an ID, not a count or an operation. Arithmetic on it, or on any field
     * here, has no meaning.
     */
    public static final int add = 2131296423;
    public static final int addStockImage = 2131296425;
    public static final int after_play_container = 2131296426;
    public static final int alertTitle = 2131296429;
    public static final int alignBounds = 2131296430;
    public static final int alignMargins = 2131296431;
    public static final int aligned = 2131296432;
    public static final int all = 2131296433;
    public static final int allStates = 2131296435;
    /**
     * always (2131296442) is not MenuItem.SHOW_AS_ACTION_ALWAYS (2). Passing it to setShowAsAction
     * sets unrelated flag bits instead of the intended mode.
     */
    public static final int always = 2131296442;
    public static final int alwaysUpLayout = 2131296443;
    public static final int analyzeName = 2131296445;
    public static final int analyzeRl = 2131296446;
    public static final int animateToEnd = 2131296447;
    public static final int animateToStart = 2131296448;
    public static final int antiClockwise = 2131296449;
    public static final int anticipate = 2131296450;
    public static final int app_bar = 2131296451;
    public static final int appbar = 2131296453;
    public static final int arc = 2131296457;
    public static final int arrowImage = 2131296459;
    public static final int asConfigured = 2131296460;
    public static final int async = 2131296461;
    public static final int audio_cancel = 2131296463;
    public static final int audio_sure = 2131296464;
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
    public static final int avg_chart_cyb = 2131296489;
    public static final int avg_chart_sh = 2131296490;
    public static final int avg_chart_sz = 2131296491;
    public static final int avg_mark_view = 2131296492;
    public static final int avg_volumn_chart_view = 2131296493;
    public static final int back = 2131296494;
    /**
     * Several near-identical names exist in both camelCase and snake_case elsewhere in this class,
     * for example closeImage and close_image, or recyclerView, recycler_view and recyclerview.
     * Each pair or triple has its own number. Changing a layout's ID from one spelling to another
     * silently breaks every lookup that still uses the old one.
     */
    public static final int banner = 2131296506;
    public static final int barChart = 2131296512;
    public static final int barrier = 2131296516;
    public static final int barrierTop = 2131296518;
    public static final int base_popup_content_root = 2131296519;
    public static final int baseline = 2131296520;
    public static final int beginning = 2131296522;
    public static final int bestChoice = 2131296523;
    public static final int bfq = 2131296524;
    public static final int bg3 = 2131296526;
    public static final int bg5 = 2131296527;
    public static final int bg7 = 2131296528;
    public static final int bg9 = 2131296529;
    public static final int bigPeriodLayout = 2131296530;
    public static final int bigPeriodText = 2131296531;
    public static final int bigPeriodView = 2131296532;
    public static final int bigValueText = 2131296533;
    public static final int big_order_view = 2131296534;
    public static final int black = 2131296537;
    public static final int blocking = 2131296539;
    /**
     * bold (2131296540) is not Typeface.BOLD (1). It only names a view or option by ID.
     */
    public static final int bold = 2131296540;
    /**
     * bottom (2131296542) is the lowercase member of the BOTTOM/Bottom/bottom trio. It is not
     * Gravity.BOTTOM (80).
     */
    public static final int bottom = 2131296542;
    public static final int bottomLayout = 2131296544;
    public static final int bottomSpace = 2131296546;
    public static final int bottom_line = 2131296552;
    public static final int bottom_mask_bg = 2131296554;
    public static final int bottom_nar_bar = 2131296555;
    public static final int bounce = 2131296558;
    public static final int btnCheck = 2131296575;
    public static final int btnDiagnosis = 2131296578;
    public static final int btnOk = 2131296580;
    public static final int btn_cancel = 2131296586;
    public static final int btn_commit = 2131296587;
    public static final int btn_finish = 2131296590;
    /**
     * button (2131296609) is a package-0x7F ID. It never matches android.R.id.button1 and similar
     * framework IDs that dialogs use for their own buttons.
     */
    public static final int button = 2131296609;
    public static final int buttonPanel = 2131296610;
    public static final int buyInRateValueText = 2131296611;
    public static final int buyInText = 2131296612;
    public static final int buyInValueText = 2131296613;
    public static final int buyInView = 2131296614;
    public static final int buy_oval = 2131296615;
    public static final int buy_title = 2131296616;
    public static final int buy_view = 2131296617;
    public static final int calendar = 2131296621;
    public static final int calendarView = 2131296623;
    public static final int calendar_cancel = 2131296624;
    public static final int calendar_sure = 2131296625;
    public static final int callMeasure = 2131296626;
    public static final int camera_cancel = 2131296627;
    public static final int camera_sure = 2131296628;
    public static final int cancelText = 2131296630;
    public static final int cancel_action = 2131296632;
    public static final int cancel_button = 2131296634;
    public static final int cardCard = 2131296638;
    public static final int cardFragmentContainer = 2131296639;
    public static final int cardLayout = 2131296640;
    public static final int cardView = 2131296641;
    public static final int carryVelocity = 2131296642;
    public static final int cbIcon = 2131296644;
    public static final int cbKeyboard = 2131296645;
    public static final int cbStock = 2131296647;
    public static final int cb_original = 2131296650;
    /**
     * center (2131296658) differs from Center (2131296278). Neither is Gravity.CENTER (17).
     */
    public static final int center = 2131296658;
    public static final int chain = 2131296662;
    public static final int chain2 = 2131296663;
    public static final int changed = 2131296665;
    public static final int chart = 2131296666;
    public static final int chartLeftAxisUnit = 2131296667;
    public static final int chartRightAxisUnit = 2131296669;
    public static final int chartView = 2131296670;
    public static final int chart_avg5_view = 2131296671;
    public static final int chart_avg5_view_container = 2131296672;
    public static final int chart_avg_view = 2131296673;
    public static final int chart_avg_view_container = 2131296674;
    public static final int chart_bottom = 2131296675;
    public static final int chart_cyq = 2131296676;
    public static final int chart_module_kline_chart_view = 2131296678;
    public static final int chart_module_progress_bar = 2131296679;
    public static final int chart_parent = 2131296680;
    public static final int chart_price_competition = 2131296681;
    public static final int chart_price_competition_volumn = 2131296682;
    public static final int chart_progress = 2131296683;
    public static final int chart_sub_kline_chart_view = 2131296684;
    public static final int chart_top = 2131296686;
    public static final int checkStock = 2131296693;
    /**
     * checkbox (2131296695) is this package's ID. A framework list or preference row that uses
     * android.R.id.checkbox is found only with the framework value, which carries package byte
     * 0x01.
     */
    public static final int checkbox = 2131296695;
    public static final int checked = 2131296697;
    public static final int chip = 2131296698;
    public static final int chip1 = 2131296699;
    public static final int chip2 = 2131296700;
    public static final int chip3 = 2131296701;
    public static final int chipDistributeChart = 2131296702;
    public static final int chipDistributeText = 2131296704;
    public static final int chipDistributionTag = 2131296705;
    public static final int chipShapeRoot = 2131296706;
    public static final int chip_group = 2131296708;
    public static final int chronometer = 2131296709;
    public static final int circle_center = 2131296714;
    public static final int civ_head_portrait = 2131296717;
    public static final int ckv_01 = 2131296720;
    public static final int ckv_02 = 2131296721;
    public static final int ckv_03 = 2131296722;
    public static final int ckv_04 = 2131296723;
    public static final int clBar = 2131296726;
    public static final int clBusiness = 2131296729;
    public static final int clContainer = 2131296732;
    public static final int clContent = 2131296733;
    public static final int clDragon = 2131296736;
    public static final int clHeader = 2131296741;
    public static final int clInRatio = 2131296744;
    public static final int clItemRoot = 2131296749;
    public static final int clKeyBoard = 2131296750;
    public static final int clKeyBoardHint = 2131296751;
    public static final int clLine = 2131296754;
    public static final int clMainLayout = 2131296756;
    public static final int clMarker = 2131296758;
    public static final int clMarketComment = 2131296760;
    public static final int clMetaVoice = 2131296761;
    public static final int clParent = 2131296769;
    public static final int clPe = 2131296770;
    public static final int clProfitGrow = 2131296774;
    public static final int clResult = 2131296778;
    public static final int clRevenueGrow = 2131296779;
    public static final int clRevenuePro = 2131296780;
    public static final int clRoot = 2131296781;
    public static final int clStockArea = 2131296788;
    public static final int clTitle = 2131296795;
    public static final int clTitleRoot = 2131296797;
    public static final int clTop = 2131296799;
    public static final int clTopSelect = 2131296801;
    public static final int clTradeTime = 2131296803;
    public static final int clView = 2131296807;
    public static final int clVote = 2131296808;
    public static final int clVoteContent = 2131296809;
    public static final int cl_chart_container = 2131296813;
    public static final int cl_chart_error = 2131296814;
    public static final int cl_container = 2131296820;
    public static final int cl_content = 2131296821;
    public static final int cl_distribute_player = 2131296825;
    public static final int cl_empty_bg = 2131296828;
    public static final int cl_event_calendar = 2131296829;
    public static final int cl_guide = 2131296830;
    public static final int cl_history_record = 2131296835;
    public static final int cl_layout = 2131296842;
    public static final int cl_main_layout = 2131296854;
    public static final int cl_market_analysis = 2131296855;
    public static final int cl_profit_prediction = 2131296863;
    public static final int cl_profit_prediction_container = 2131296864;
    public static final int cl_rating_statistics = 2131296865;
    public static final int cl_rating_statistics_container = 2131296866;
    public static final int cl_recommend = 2131296867;
    public static final int cl_right_bg = 2131296869;
    public static final int cl_svg = 2131296872;
    public static final int cl_svg_error = 2131296873;
    public static final int cl_top_layout = 2131296875;
    /**
     * clamp (2131296878), like repeat and mirror below, is only an ID. None of them is a
     * Shader.TileMode value, so they cannot stand in for a tile mode.
     */
    public static final int clamp = 2131296878;
    public static final int cleanView = 2131296879;
    public static final int clear_text = 2131296880;
    public static final int clockwise = 2131296885;
    public static final int close = 2131296886;
    /**
     * closeImage (2131296887) and close_image (2131296890) are different IDs. closeView
     * (2131296889) falls between them because 'V' (0x56) sorts before '_' (0x5F).
     */
    public static final int closeImage = 2131296887;
    public static final int closeView = 2131296889;
    public static final int close_image = 2131296890;
    public static final int closest = 2131296891;
    public static final int cloud_video_view = 2131296896;
    /**
     * collapseActionView (2131296898) is not MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW (8).
     * OR-ing it into show-as-action flags gives a meaningless mask.
     */
    public static final int collapseActionView = 2131296898;
    public static final int collectView = 2131296900;
    public static final int colorView = 2131296905;
    public static final int commonTab = 2131296913;
    public static final int common_tab = 2131296917;
    public static final int compliance_dialog_sure = 2131296924;
    public static final int compliance_dialog_title = 2131296925;
    public static final int conPlate = 2131296937;
    public static final int conPlateContainer = 2131296938;
    public static final int conPlateTitle = 2131296939;
    public static final int confirm_button = 2131296951;
    public static final int constraint = 2131296956;
    public static final int container = 2131296958;
    public static final int container_optional_abnormal = 2131296959;
    public static final int container_optional_analysis = 2131296960;
    public static final int container_optional_news = 2131296961;
    public static final int container_view = 2131296962;
    /**
     * content (2131296963) is not android.R.id.content. The frame an Activity places its layout
     * into has the framework ID with package byte 0x01, so findViewById with this field does not
     * find that frame unless a layout assigns this exact ID.
     */
    public static final int content = 2131296963;
    public static final int contentLayout = 2131296964;
    public static final int contentPanel = 2131296965;
    public static final int contentView = 2131296967;
    public static final int contiguous = 2131296972;
    public static final int continue_play = 2131296973;
    public static final int continuousVelocity = 2131296974;
    public static final int coordinator = 2131296976;
    public static final int cos = 2131296980;
    public static final int countCurrentView = 2131296981;
    public static final int counterclockwise = 2131296983;
    public static final int createTimeText = 2131296985;
    public static final int cs_common_footer = 2131296986;
    public static final int curPrice = 2131296991;
    public static final int curPriceContainer = 2131296992;
    public static final int curPriceTitle = 2131296993;
    public static final int currentDayLayout = 2131296994;
    public static final int currentState = 2131296995;
    /**
     * custom (2131296996) identifies a view in this package. It never matches android.R.id.custom,
     * which framework dialogs use for their custom area.
     */
    public static final int custom = 2131296996;
    public static final int customPanel = 2131296997;
    public static final int cut = 2131296998;
    public static final int dashView = 2131297005;
    public static final int dateText = 2131297007;
    public static final int date_picker_actions = 2131297008;
    public static final int dayFundView = 2131297017;
    public static final int dayView = 2131297018;
    public static final int deal_tick_rel_layout = 2131297019;
    public static final int decelerate = 2131297020;
    public static final int decelerateAndComplete = 2131297021;
    public static final int decor_content_parent = 2131297022;
    public static final int default_activity_button = 2131297023;
    public static final int deltaRelative = 2131297025;
    public static final int descriptionText = 2131297029;
    public static final int design_bottom_sheet = 2131297030;
    public static final int design_menu_item_action_area = 2131297031;
    public static final int design_menu_item_action_area_stub = 2131297032;
    public static final int design_menu_item_text = 2131297033;
    public static final int design_navigation_view = 2131297034;
    public static final int detailFragment = 2131297035;
    public static final int detail_view = 2131297036;
    public static final int diagnosisText = 2131297041;
    public static final int dialog_button = 2131297042;
    public static final int dialog_layout = 2131297054;
    public static final int digital = 2131297061;
    public static final int direct_edit_container = 2131297067;
    /**
     * disable (2131297068) and disableHome (2131297069) are IDs. They are not ActionBar display
     * flags or View enabled states.
     */
    public static final int disable = 2131297068;
    /**
     * disableHome is not an ActionBar DISPLAY_* flag. The real flags are 1, 2, 4, 8 and 16, while
     * this number has many bits set.
     */
    public static final int disableHome = 2131297069;
    public static final int disjoint = 2131297073;
    public static final int divider = 2131297077;
    public static final int dividerLine = 2131297080;
    public static final int divider_avg_marker = 2131297082;
    public static final int divider_bottom = 2131297083;
    public static final int divider_bottom_center = 2131297084;
    public static final int divider_line = 2131297085;
    public static final int dragAnticlockwise = 2131297093;
    public static final int dragClockwise = 2131297094;
    public static final int dragDown = 2131297095;
    public static final int dragEnd = 2131297096;
    public static final int dragLeft = 2131297097;
    public static final int dragRight = 2131297098;
    public static final int dragStart = 2131297099;
    public static final int dragUp = 2131297100;
    public static final int draweeView = 2131297106;
    public static final int dropdown_menu = 2131297107;
    public static final int dtFundChart = 2131297108;
    public static final int dtRankingFundView = 2131297110;
    public static final int easeIn = 2131297111;
    public static final int easeInOut = 2131297112;
    public static final int easeOut = 2131297113;
    public static final int east = 2131297114;
    public static final int editView = 2131297118;
    public static final int edit_query = 2131297119;
    public static final int elastic = 2131297121;
    /**
     * emptyContainer, emptyHint, emptyImage and emptyText (2131297123 to 2131297127) are distinct
     * from empty_chart, empty_text and empty_view below them. emptyText and empty_text in
     * particular are separate IDs.
     */
    public static final int emptyContainer = 2131297123;
    public static final int emptyHint = 2131297124;
    public static final int emptyImage = 2131297125;
    public static final int emptyText = 2131297127;
    public static final int empty_chart = 2131297130;
    public static final int empty_text = 2131297133;
    public static final int empty_view = 2131297134;
    /**
     * end (2131297136) is not Gravity.END (8388613) and not LinearLayout.SHOW_DIVIDER_END (4).
     */
    public static final int end = 2131297136;
    public static final int endToStart = 2131297137;
    public static final int end_padder = 2131297139;
    public static final int errorMsg = 2131297143;
    public static final int error_view = 2131297145;
    public static final int error_view_refresh_btn = 2131297146;
    public static final int etContent = 2131297147;
    public static final int etSearch = 2131297149;
    public static final int et_bill_high = 2131297151;
    public static final int et_bill_low = 2131297152;
    public static final int et_card_title = 2131297153;
    public static final int et_high_price = 2131297156;
    public static final int et_input_comment = 2131297157;
    public static final int et_low_price = 2131297159;
    public static final int et_search_history = 2131297161;
    public static final int eventText = 2131297164;
    public static final int event_card_item_root = 2131297165;
    public static final int event_category_label = 2131297166;
    public static final int event_category_layout = 2131297167;
    public static final int ex_header = 2131297168;
    /**
     * The exo_* names are ordinary IDs of this package. A player view that finds its children by
     * these names only works when the layout uses the same spelling, such as exo_play (2131297181)
     * and exo_pause (2131297180), which are separate IDs.
     */
    public static final int exo_artwork = 2131297170;
    public static final int exo_content_frame = 2131297172;
    public static final int exo_controller_placeholder = 2131297174;
    public static final int exo_duration = 2131297175;
    public static final int exo_ffwd = 2131297177;
    public static final int exo_next = 2131297178;
    public static final int exo_overlay = 2131297179;
    /**
     * exo_pause (2131297180) sorts before exo_play (2131297181) because 'u' (0x75) is above 'l'
     * (0x6C) only after the shared prefix "exo_pa" versus "exo_pl": 'a' is below 'l'.
     */
    public static final int exo_pause = 2131297180;
    public static final int exo_play = 2131297181;
    public static final int exo_position = 2131297182;
    public static final int exo_prev = 2131297183;
    public static final int exo_progress = 2131297184;
    public static final int exo_rew = 2131297186;
    public static final int exo_shutter = 2131297188;
    public static final int exo_subtitles = 2131297189;
    public static final int expandView = 2131297191;
    public static final int expand_activities_button = 2131297192;
    public static final int expand_collapse = 2131297193;
    public static final int expandable_text = 2131297195;
    public static final int expandedText = 2131297196;
    public static final int expanded_menu = 2131297197;
    public static final int fade = 2131297199;
    public static final int fallCount = 2131297200;
    public static final int fcv = 2131297207;
    public static final int featureImage = 2131297209;
    /**
     * fill (2131297212), fillCenter, fillEnd, fillStart and filled are separate IDs. None is an
     * ImageView.ScaleType or Paint.Style value.
     */
    public static final int fill = 2131297212;
    public static final int fillCenter = 2131297213;
    public static final int fillEnd = 2131297214;
    public static final int fillStart = 2131297215;
    public static final int filled = 2131297219;
    public static final int financeLayout = 2131297220;
    public static final int firstLayer = 2131297222;
    public static final int firstStockMarketCode = 2131297224;
    public static final int firstStockName = 2131297225;
    public static final int firstView = 2131297226;
    public static final int first_image = 2131297227;
    public static final int fit = 2131297228;
    /**
     * fitCenter (2131297229) and its siblings are IDs, not ImageView.ScaleType enum constants.
     * They cannot be passed to setScaleType.
     */
    public static final int fitCenter = 2131297229;
    public static final int fitEnd = 2131297230;
    public static final int fitStart = 2131297231;
    public static final int fiveDayLayout = 2131297234;
    public static final int fiveDayView = 2131297235;
    public static final int fiveFundView = 2131297236;
    public static final int fiveMainFundTitle = 2131297237;
    public static final int fivePercentView = 2131297238;
    public static final int five_order_view = 2131297240;
    public static final int fixed = 2131297241;
    public static final int fixed_height = 2131297243;
    public static final int fixed_width = 2131297244;
    public static final int flAvgChart = 2131297247;
    public static final int flContainerBottom = 2131297251;
    public static final int flContainerMiddle = 2131297252;
    public static final int flContainerTop = 2131297253;
    public static final int flCustomContainer = 2131297254;
    public static final int flList = 2131297262;
    public static final int flQuoteContainer = 2131297264;
    public static final int flRiskMark = 2131297265;
    public static final int flRoot = 2131297266;
    public static final int flSearch = 2131297267;
    public static final int flTitle = 2131297271;
    public static final int flWeb = 2131297273;
    public static final int fl_01 = 2131297274;
    public static final int fl_02 = 2131297275;
    public static final int fl_03 = 2131297276;
    public static final int fl_04 = 2131297277;
    public static final int fl_chart = 2131297287;
    public static final int fl_container = 2131297291;
    public static final int fl_container_bottom = 2131297292;
    public static final int fl_container_middle = 2131297293;
    public static final int fl_container_top = 2131297294;
    public static final int fl_day = 2131297297;
    public static final int fl_event_card_label = 2131297300;
    public static final int fl_fq_setting_l = 2131297301;
    public static final int fl_gear_one = 2131297302;
    public static final int fl_index_ambition_parameter = 2131297307;
    public static final int fl_index_ambition_warning = 2131297308;
    public static final int fl_individual_detail_container = 2131297309;
    public static final int fl_layout = 2131297311;
    public static final int fl_meta_container = 2131297317;
    public static final int fl_north_found = 2131297320;
    public static final int fl_north_found_fragment = 2131297321;
    public static final int fl_progress_container = 2131297324;
    public static final int fl_time_container = 2131297344;
    public static final int fl_title_bar_container = 2131297345;
    public static final int fl_top = 2131297346;
    public static final int fl_wrapper = 2131297352;
    public static final int flip = 2131297358;
    public static final int float_cloud_video_view = 2131297360;
    public static final int floating = 2131297361;
    public static final int flowLayout = 2131297362;
    public static final int flow_stock_holder_recycler_view = 2131297364;
    public static final int folder_list = 2131297369;
    public static final int followRateYearView = 2131297370;
    public static final int footer_loading_svga = 2131297372;
    public static final int forever = 2131297373;
    /**
     * fragmentContainer (2131297374), fragment_container (2131297377), fragment_container_content
     * (2131297379) and fragment_container_view (2131297384) are four different IDs. A fragment
     * transaction must use the number of the container that actually exists in the current layout,
     * or the add/replace fails to find it.
     */
    public static final int fragmentContainer = 2131297374;
    public static final int fragmentContainerGuide = 2131297375;
    public static final int fragment_container = 2131297377;
    public static final int fragment_container_content = 2131297379;
    public static final int fragment_container_view = 2131297384;
    /**
     * A name ending in _tag suggests use as a key for View.setTag(int, Object). That method
     * rejects keys whose top byte is 0 or 1 with IllegalArgumentException. This value's top byte
     * is 0x7F, so it is accepted as a key. Reusing the same key for two purposes on one view
     * overwrites the first stored object.
     */
    public static final int fragment_container_view_tag = 2131297385;
    public static final int front = 2131297387;
    public static final int frost = 2131297388;
    public static final int ftv = 2131297391;
    public static final int functionFragmentContainer = 2131297392;
    public static final int functionRecyclerView = 2131297393;
    public static final int functionView = 2131297394;
    public static final int fundInView = 2131297396;
    public static final int fundsFiveTitle = 2131297400;
    public static final int fundsGuide = 2131297401;
    public static final int fundsText = 2131297402;
    public static final int gesture_progress = 2131297424;
    public static final int ghost_view = 2131297425;
    public static final int ghost_view_holder = 2131297426;
    public static final int gl = 2131297427;
    public static final int gl1 = 2131297428;
    public static final int gl2 = 2131297429;
    public static final int gl3 = 2131297430;
    /**
     * If used as a View.setTag(int, Object) key, this value (top byte 0x7F) passes the platform
     * check that keys not belong to the framework or to no package. Storing another object under
     * the same key on the same view replaces whatever was stored there before.
     */
    public static final int glide_custom_view_target_tag = 2131297438;
    public static final int global_loading_view = 2131297439;
    /**
     * gone (2131297441) is not View.GONE (8). setVisibility(gone) passes an unrelated large number
     * instead of one of 0, 4 or 8.
     */
    public static final int gone = 2131297441;
    public static final int gpLogo = 2131297444;
    public static final int gpMeIcon = 2131297445;
    public static final int gpMoney = 2131297446;
    public static final int grid_holding_area = 2131297454;
    public static final int grid_pressure_zone = 2131297456;
    public static final int grid_support_area = 2131297457;
    public static final int group = 2131297458;
    public static final int group_divider = 2131297459;
    public static final int guide_high_low = 2131297473;
    public static final int guide_up_drop = 2131297477;
    public static final int guideline = 2131297479;
    public static final int guideline2 = 2131297480;
    /**
     * hardware (2131297487) and software (2131299970) are IDs, not View.LAYER_TYPE_HARDWARE (2) or
     * View.LAYER_TYPE_SOFTWARE (1).
     */
    public static final int hardware = 2131297487;
    public static final int header_title = 2131297505;
    public static final int hfq = 2131297509;
    public static final int historyLayout = 2131297513;
    public static final int historyView = 2131297514;
    /**
     * home (2131297522) is this package's ID, not android.R.id.home. The Up button in the action
     * bar reports android.R.id.home, so an onOptionsItemSelected branch that compares against this
     * field never matches that press.
     */
    public static final int home = 2131297522;
    /**
     * homeAsUp (2131297523) is not ActionBar.DISPLAY_HOME_AS_UP (4). Passing it to
     * setDisplayOptions sets unrelated bits.
     */
    public static final int homeAsUp = 2131297523;
    public static final int homeDescription = 2131297524;
    public static final int home_tab_layout = 2131297527;
    public static final int honorRequest = 2131297528;
    /**
     * horizontal (2131297531) is not LinearLayout.HORIZONTAL (0), and vertical further down is not
     * LinearLayout.VERTICAL (1). They identify views or options only.
     */
    public static final int horizontal = 2131297531;
    public static final int horizontalDivider = 2131297532;
    /**
     * horizontalLineBottom1 to 4 are consecutive now (2131297535 to 2131297538), with the Top1 to
     * 4 lines right after (2131297539 to 2131297542). That holds only because no other name sorts
     * between them. Adding, for example, horizontalLineBottom10 would shift the numbers, so refer
     * to each field by name rather than by offset.
     */
    public static final int horizontalLineBottom1 = 2131297535;
    public static final int horizontalLineBottom2 = 2131297536;
    public static final int horizontalLineBottom3 = 2131297537;
    public static final int horizontalLineBottom4 = 2131297538;
    public static final int horizontalLineTop1 = 2131297539;
    public static final int horizontalLineTop2 = 2131297540;
    public static final int horizontalLineTop3 = 2131297541;
    public static final int horizontalLineTop4 = 2131297542;
    public static final int horizontalScrollView = 2131297543;
    public static final int horizontalScrollViewTableHeader = 2131297544;
    public static final int horizontal_only = 2131297547;
    public static final int horizontal_percent_view = 2131297548;
    public static final int hostLayout = 2131297549;
    public static final int hotTopicView = 2131297559;
    public static final int hot_tab_layout = 2131297563;
    public static final int hpVote = 2131297565;
    public static final int hs_new = 2131297567;
    public static final int hs_new_item = 2131297568;
    public static final int hybird_container = 2131297576;
    public static final int hz_percent = 2131297577;
    public static final int icBack = 2131297578;
    public static final int icon = 2131297581;
    public static final int icon_group = 2131297582;
    public static final int id_recycler = 2131297584;
    /**
     * ifRoom (2131297589) is not MenuItem.SHOW_AS_ACTION_IF_ROOM (1).
     */
    public static final int ifRoom = 2131297589;
    public static final int ignore = 2131297590;
    public static final int ignoreRequest = 2131297591;
    public static final int il_keyboard_panel = 2131297592;
    public static final int image = 2131297593;
    public static final int imageAddOrDelete = 2131297594;
    public static final int imageAvatar = 2131297597;
    public static final int imageBrain = 2131297599;
    public static final int imageClose = 2131297603;
    public static final int imageError = 2131297607;
    public static final int imageLegend = 2131297608;
    public static final int imageRefresh = 2131297612;
    public static final int imageSearch = 2131297614;
    public static final int imageSelectTips = 2131297615;
    public static final int imageStar = 2131297616;
    public static final int imageSubChartLegend = 2131297618;
    public static final int imageTabBg = 2131297623;
    public static final int imageUp = 2131297625;
    public static final int imageView = 2131297626;
    public static final int imageWaterMask = 2131297627;
    public static final int image_view_crop = 2131297648;
    public static final int image_view_logo = 2131297649;
    public static final int img_message = 2131297677;
    public static final int img_money = 2131297679;
    public static final int img_reset = 2131297682;
    public static final int img_slogan = 2131297685;
    public static final int immediateStop = 2131297689;
    public static final int includeError = 2131297693;
    public static final int include_analysis = 2131297694;
    public static final int include_event_calendar = 2131297697;
    public static final int included = 2131297702;
    public static final int indexChartView = 2131297704;
    public static final int index_chart_view = 2131297706;
    public static final int index_color_view = 2131297707;
    public static final int index_mark_label = 2131297709;
    public static final int index_rsi_chart_view = 2131297711;
    public static final int indicatorView = 2131297713;
    public static final int industryNameText = 2131297717;
    public static final int info = 2131297719;
    public static final int informationLayout = 2131297720;
    public static final int inputHintLayout = 2131297721;
    /**
     * invisible (2131297734) is not View.INVISIBLE (4). Passing it to setVisibility does not hide
     * a view.
     */
    public static final int invisible = 2131297734;
    public static final int inward = 2131297735;
    /**
     * italic (2131297736) is not Typeface.ITALIC (2).
     */
    public static final int italic = 2131297736;
    public static final int itemRoot = 2131297740;
    /**
     * If this is used as a View.setTag(int, Object) key, its top byte 0x7F passes the platform key
     * check. The object kept under it belongs to whichever code set it last on that view.
     */
    public static final int item_touch_helper_previous_elevation = 2131297752;
    public static final int iv = 2131297753;
    public static final int ivAd = 2131297755;
    public static final int ivArrow = 2131297759;
    public static final int ivAssistant = 2131297762;
    public static final int ivAvatar = 2131297763;
    public static final int ivAvgOverlayClose = 2131297764;
    public static final int ivBack = 2131297765;
    public static final int ivBackHome = 2131297767;
    public static final int ivBanner = 2131297769;
    public static final int ivBg = 2131297770;
    public static final int ivBottomIcon = 2131297771;
    public static final int ivBullBeanSwitch = 2131297772;
    public static final int ivCard = 2131297774;
    public static final int ivCardImage = 2131297775;
    public static final int ivChange = 2131297777;
    public static final int ivCheck = 2131297778;
    public static final int ivClear = 2131297781;
    public static final int ivClose = 2131297782;
    public static final int ivCountry = 2131297784;
    public static final int ivCover = 2131297785;
    public static final int ivDay = 2131297789;
    public static final int ivDelete = 2131297790;
    public static final int ivDiagnosis = 2131297792;
    public static final int ivDialogCloseBtn = 2131297795;
    public static final int ivEditor = 2131297799;
    public static final int ivFold = 2131297808;
    public static final int ivHeader = 2131297816;
    public static final int ivHot = 2131297818;
    public static final int ivIcon = 2131297819;
    public static final int ivImage = 2131297820;
    public static final int ivIndexDes = 2131297821;
    public static final int ivIndexQuestion = 2131297822;
    public static final int ivInputBtn = 2131297824;
    public static final int ivLabel = 2131297828;
    public static final int ivLevel = 2131297830;
    public static final int ivLike = 2131297831;
    public static final int ivLock = 2131297836;
    public static final int ivMonthLast = 2131297838;
    public static final int ivMonthNext = 2131297839;
    public static final int ivMoreBottom = 2131297841;
    public static final int ivMoreTop = 2131297842;
    public static final int ivOptionalMore = 2131297850;
    public static final int ivPeIntro = 2131297851;
    public static final int ivPeople = 2131297852;
    public static final int ivPicture = 2131297853;
    public static final int ivPlay = 2131297855;
    public static final int ivRecommend = 2131297869;
    public static final int ivRight = 2131297871;
    public static final int ivRightLabel = 2131297873;
    public static final int ivRong = 2131297874;
    public static final int ivSearch = 2131297877;
    public static final int ivSend = 2131297879;
    public static final int ivService = 2131297880;
    public static final int ivSetting = 2131297881;
    public static final int ivSettingVoice = 2131297882;
    public static final int ivShape = 2131297884;
    public static final int ivShapeTypeDesc = 2131297885;
    public static final int ivShare = 2131297886;
    public static final int ivSrc1 = 2131297889;
    public static final int ivSrc2 = 2131297890;
    public static final int ivStetting = 2131297892;
    public static final int ivTips = 2131297899;
    public static final int ivTitle = 2131297900;
    public static final int ivTong = 2131297904;
    public static final int ivVoiceCancel = 2131297914;
    public static final int ivVoiceInput = 2131297915;
    public static final int ivYearLast = 2131297916;
    public static final int ivYearNext = 2131297917;
    public static final int iv_ad = 2131297918;
    public static final int iv_add_tab = 2131297922;
    public static final int iv_ai = 2131297923;
    public static final int iv_analysis_title_image = 2131297924;
    public static final int iv_arrow = 2131297926;
    public static final int iv_arrow_down = 2131297927;
    public static final int iv_arrow_up = 2131297928;
    public static final int iv_back = 2131297932;
    public static final int iv_background = 2131297940;
    public static final int iv_bg = 2131297941;
    public static final int iv_bottom_reset = 2131297942;
    public static final int iv_cai = 2131297945;
    public static final int iv_cancel = 2131297946;
    public static final int iv_card_close = 2131297947;
    public static final int iv_card_confirm = 2131297948;
    public static final int iv_card_edit = 2131297949;
    public static final int iv_center = 2131297950;
    public static final int iv_change_mode = 2131297953;
    public static final int iv_close = 2131297956;
    public static final int iv_close_dialog = 2131297957;
    public static final int iv_close_input = 2131297958;
    public static final int iv_collect = 2131297960;
    public static final int iv_copy_name = 2131297964;
    public static final int iv_cyq_switcher = 2131297969;
    public static final int iv_danmuku = 2131297971;
    public static final int iv_delete_all = 2131297973;
    public static final int iv_down = 2131297981;
    public static final int iv_drag_setting = 2131297984;
    public static final int iv_empty = 2131297989;
    public static final int iv_entrust_detail_filter = 2131297990;
    public static final int iv_error = 2131297991;
    public static final int iv_event_dialog_close = 2131297993;
    public static final int iv_event_title_image = 2131297994;
    public static final int iv_full_screen = 2131297999;
    public static final int iv_go_introduce_page = 2131298000;
    public static final int iv_good = 2131298001;
    public static final int iv_guide = 2131298003;
    public static final int iv_icon = 2131298009;
    public static final int iv_image = 2131298010;
    public static final int iv_indicator = 2131298012;
    public static final int iv_intent_back = 2131298015;
    public static final int iv_intro = 2131298016;
    public static final int iv_left_icon = 2131298024;
    public static final int iv_left_line = 2131298025;
    public static final int iv_level2_top = 2131298027;
    public static final int iv_limit_exemption = 2131298030;
    public static final int iv_loading = 2131298034;
    public static final int iv_lock = 2131298035;
    public static final int iv_more = 2131298039;
    public static final int iv_msg = 2131298040;
    public static final int iv_net_remind = 2131298043;
    public static final int iv_new = 2131298044;
    public static final int iv_new_logo = 2131298045;
    public static final int iv_new_tag = 2131298046;
    public static final int iv_operate = 2131298049;
    public static final int iv_overlay_close = 2131298054;
    public static final int iv_pause = 2131298055;
    public static final int iv_play = 2131298057;
    public static final int iv_play_back = 2131298058;
    public static final int iv_play_fast = 2131298060;
    public static final int iv_play_video = 2131298062;
    public static final int iv_qrcode = 2131298071;
    public static final int iv_rank = 2131298074;
    public static final int iv_refresh = 2131298076;
    public static final int iv_refresh_foot = 2131298077;
    public static final int iv_remove_tab = 2131298079;
    public static final int iv_right_icon = 2131298083;
    public static final int iv_right_line = 2131298084;
    public static final int iv_save_qrcode = 2131298089;
    public static final int iv_select = 2131298094;
    public static final int iv_shadow = 2131298095;
    public static final int iv_snap = 2131298097;
    public static final int iv_snapshot = 2131298098;
    public static final int iv_special_index_right_logo = 2131298099;
    public static final int iv_statement = 2131298102;
    public static final int iv_sub_kline_lock = 2131298112;
    public static final int iv_tab_icon = 2131298113;
    public static final int iv_tag = 2131298114;
    public static final int iv_tips = 2131298117;
    public static final int iv_title_image = 2131298121;
    public static final int iv_title_left = 2131298122;
    public static final int iv_title_right = 2131298123;
    public static final int iv_top_reset = 2131298129;
    public static final int iv_vip_tag = 2131298136;
    public static final int iv_weaver = 2131298137;
    public static final int iv_zan = 2131298140;
    public static final int jf_recycler_view = 2131298141;
    public static final int jme = 2131298142;
    public static final int jmeTitle = 2131298143;
    public static final int jmeUnit = 2131298144;
    public static final int jumpToEnd = 2131298145;
    public static final int jumpToStart = 2131298146;
    public static final int jurisdiction_fl = 2131298147;
    public static final int kChartView = 2131298148;
    public static final int keyboardDone = 2131298151;
    public static final int keyboardSwitcher = 2131298152;
    public static final int keyboard_bg = 2131298153;
    public static final int klineChart = 2131298155;
    public static final int klineChartView = 2131298156;
    public static final int kline_chart = 2131298157;
    public static final int kline_chart_view = 2131298158;
    public static final int kline_chart_view_container = 2131298159;
    public static final int kline_ex_mark_view = 2131298160;
    public static final int kline_mark_view = 2131298161;
    public static final int kpsPanel = 2131298162;
    public static final int labelLayout = 2131298167;
    public static final int labelOne = 2131298170;
    public static final int labelText = 2131298171;
    public static final int labelTextOne = 2131298172;
    public static final int labelTextThree = 2131298173;
    public static final int labelTextTwo = 2131298174;
    public static final int labelThree = 2131298175;
    public static final int labelTwo = 2131298176;
    public static final int label_title = 2131298177;
    public static final int labeled = 2131298179;
    public static final int large_tv_vtt_text = 2131298180;
    public static final int lastWeekView = 2131298183;
    public static final int last_click_time = 2131298184;
    public static final int layerMarketStatus = 2131298186;
    public static final int layerMarketStatusIcon = 2131298187;
    public static final int layer_chart_container = 2131298188;
    public static final int layer_chart_time_container = 2131298189;
    public static final int layer_divider = 2131298190;
    public static final int layer_down = 2131298191;
    public static final int layer_head_holder = 2131298192;
    public static final int layer_stock_name = 2131298194;
    public static final int layer_stock_percent = 2131298195;
    public static final int layer_stock_price = 2131298196;
    public static final int layout = 2131298197;
    public static final int layout1 = 2131298198;
    public static final int layout2 = 2131298199;
    public static final int layout3 = 2131298200;
    public static final int layoutAVG5Marker = 2131298201;
    public static final int layoutAVGMarker = 2131298202;
    public static final int layoutContent = 2131298204;
    public static final int layoutDateTime = 2131298205;
    public static final int layoutError = 2131298206;
    public static final int layoutHeader = 2131298207;
    public static final int layoutLeft = 2131298208;
    public static final int layoutLogin = 2131298209;
    public static final int layoutMetaVoice = 2131298210;
    public static final int layoutStock = 2131298215;
    public static final int layoutStockName = 2131298216;
    public static final int layoutSubIndex = 2131298217;
    public static final int layoutTitle = 2131298219;
    public static final int layoutVp = 2131298222;
    public static final int layout_active_index = 2131298223;
    public static final int layout_bottom = 2131298228;
    public static final int layout_bottom_head = 2131298229;
    public static final int layout_container = 2131298232;
    public static final int layout_content = 2131298233;
    public static final int layout_empty = 2131298234;
    public static final int layout_enable_accelerate = 2131298235;
    public static final int layout_error = 2131298236;
    public static final int layout_loading = 2131298250;
    public static final int layout_mirror = 2131298253;
    public static final int layout_no_net = 2131298254;
    public static final int layout_role_1 = 2131298269;
    public static final int layout_role_2 = 2131298270;
    public static final int layout_role_3 = 2131298271;
    public static final int layout_speed = 2131298274;
    public static final int layout_sub_index = 2131298278;
    public static final int layout_tab_first = 2131298280;
    public static final int layout_tab_four = 2131298281;
    public static final int layout_tab_second = 2131298282;
    public static final int layout_tab_third = 2131298283;
    public static final int layout_top = 2131298288;
    public static final int layout_top_head = 2131298289;
    public static final int layout_type_label = 2131298290;
    public static final int layout_y_right = 2131298293;
    public static final int lcChatView = 2131298295;
    /**
     * left (2131298297) is the lowercase member of LEFT/Left/left. It is not Gravity.LEFT (3).
     */
    public static final int left = 2131298297;
    public static final int leftDetailView = 2131298298;
    public static final int leftFunds = 2131298299;
    public static final int leftLayout = 2131298300;
    public static final int leftRadio = 2131298301;
    public static final int leftScore = 2131298302;
    public static final int leftToRight = 2131298303;
    public static final int leftValueText = 2131298304;
    public static final int left_img_title = 2131298305;
    public static final int left_line = 2131298306;
    public static final int light = 2131298315;
    public static final int line = 2131298325;
    public static final int line1 = 2131298326;
    public static final int line2 = 2131298327;
    public static final int line3 = 2131298328;
    public static final int lineView = 2131298332;
    public static final int line_ad_2 = 2131298333;
    public static final int line_fq_left = 2131298335;
    public static final int line_fq_right = 2131298336;
    public static final int line_price_left = 2131298338;
    public static final int line_price_right = 2131298339;
    public static final int line_type_tab_container = 2131298341;
    public static final int line_type_tab_container_and_fq = 2131298342;
    public static final int line_type_tab_container_l = 2131298343;
    /**
     * linear (2131298344) is an ID, not an interpolator or an orientation constant.
     */
    public static final int linear = 2131298344;
    public static final int listContainer = 2131298346;
    public static final int listMode = 2131298347;
    public static final int list_item = 2131298350;
    public static final int livBullBeanSwitch = 2131298351;
    public static final int liveView = 2131298354;
    public static final int llAbnormal = 2131298358;
    public static final int llBottom = 2131298366;
    public static final int llBottomLayout = 2131298367;
    public static final int llCameraPanel = 2131298369;
    public static final int llCapital = 2131298371;
    public static final int llChart = 2131298372;
    public static final int llChipShapeDesc = 2131298373;
    public static final int llCollect = 2131298374;
    public static final int llContainer = 2131298376;
    public static final int llContent = 2131298377;
    public static final int llControl = 2131298378;
    public static final int llCount = 2131298379;
    public static final int llDayAvg = 2131298382;
    public static final int llDeviceInfoPanel = 2131298386;
    public static final int llDialect = 2131298388;
    public static final int llEmptyDragon = 2131298390;
    public static final int llEndTime = 2131298392;
    public static final int llFactor = 2131298395;
    public static final int llFirstMsg = 2131298397;
    public static final int llFirstSealTime = 2131298398;
    public static final int llFloatPLay = 2131298399;
    public static final int llFoot = 2131298400;
    public static final int llFound = 2131298401;
    public static final int llHeadContainer = 2131298405;
    public static final int llHot = 2131298409;
    public static final int llHotPlate = 2131298410;
    public static final int llIndex = 2131298411;
    public static final int llIndustry = 2131298413;
    public static final int llKeyBoard = 2131298414;
    public static final int llKeyBoardHint = 2131298415;
    public static final int llKlineAndChipPanel = 2131298416;
    public static final int llLayout = 2131298417;
    public static final int llLefLegend = 2131298418;
    public static final int llLeft = 2131298419;
    public static final int llLegendLayout = 2131298420;
    public static final int llLimitShare = 2131298423;
    public static final int llLimitShareFloatRate = 2131298424;
    public static final int llLimitUpOrder = 2131298425;
    public static final int llLimitUpOrderPercent = 2131298426;
    public static final int llLine = 2131298427;
    public static final int llMakerTitle = 2131298431;
    public static final int llMarketRequire = 2131298432;
    public static final int llMonthLast = 2131298435;
    public static final int llMonthNext = 2131298436;
    public static final int llMore = 2131298437;
    public static final int llNews = 2131298439;
    public static final int llParent = 2131298445;
    public static final int llPeRatio = 2131298446;
    public static final int llPercent = 2131298447;
    public static final int llPlateInfo = 2131298451;
    public static final int llPrice = 2131298456;
    public static final int llPublish = 2131298459;
    public static final int llRecommend = 2131298461;
    public static final int llRecommendMore = 2131298462;
    public static final int llRelationEvent = 2131298463;
    public static final int llReplay = 2131298465;
    public static final int llRight = 2131298466;
    public static final int llRightLegend = 2131298467;
    public static final int llRoot = 2131298468;
    public static final int llScore = 2131298470;
    public static final int llScoreParent = 2131298471;
    public static final int llSearch = 2131298474;
    public static final int llSearchContent = 2131298475;
    public static final int llSeatchView = 2131298478;
    public static final int llSecondMsg = 2131298480;
    public static final int llShare = 2131298482;
    public static final int llShowMore = 2131298483;
    public static final int llStock = 2131298486;
    public static final int llStock1 = 2131298487;
    public static final int llStock2 = 2131298488;
    public static final int llStockLayout = 2131298492;
    public static final int llStockView = 2131298496;
    public static final int llStoragePanel = 2131298497;
    public static final int llSubLimit = 2131298498;
    public static final int llSubStockLayout = 2131298499;
    public static final int llSubTime = 2131298500;
    public static final int llTeacher = 2131298504;
    public static final int llTextBtn = 2131298505;
    public static final int llTitle = 2131298506;
    public static final int llTodayOrder = 2131298507;
    public static final int llToolkit = 2131298508;
    public static final int llTop = 2131298509;
    public static final int llTopContent = 2131298511;
    public static final int llUpLimit = 2131298516;
    public static final int llUserAsk = 2131298519;
    public static final int llValueScore = 2131298520;
    public static final int llView = 2131298521;
    public static final int llVoice = 2131298522;
    public static final int llVoiceBtn = 2131298523;
    public static final int llVoicePanel = 2131298524;
    public static final int llVoiceStart = 2131298525;
    public static final int llXAxi = 2131298534;
    public static final int llYearLast = 2131298535;
    public static final int llYearNext = 2131298536;
    public static final int ll_XAxi_error = 2131298538;
    public static final int ll_abnormal_container = 2131298539;
    public static final int ll_all_level_order = 2131298541;
    public static final int ll_avg_volumn_chart_view = 2131298550;
    public static final int ll_bill = 2131298551;
    public static final int ll_bottom = 2131298553;
    public static final int ll_bottom_container = 2131298554;
    public static final int ll_brief = 2131298557;
    public static final int ll_buy = 2131298559;
    public static final int ll_buy_sell = 2131298560;
    public static final int ll_bxzj = 2131298561;
    public static final int ll_cai = 2131298562;
    public static final int ll_chart_container = 2131298566;
    public static final int ll_chart_price_competition_volumn = 2131298567;
    public static final int ll_close = 2131298571;
    public static final int ll_container = 2131298579;
    public static final int ll_container_left = 2131298584;
    public static final int ll_container_middle = 2131298585;
    public static final int ll_container_right = 2131298586;
    public static final int ll_content_container = 2131298588;
    public static final int ll_copy_name = 2131298589;
    public static final int ll_count_layout = 2131298590;
    public static final int ll_date = 2131298591;
    public static final int ll_date_container = 2131298592;
    public static final int ll_direction = 2131298599;
    public static final int ll_dot_container = 2131298602;
    public static final int ll_down_error = 2131298604;
    public static final int ll_entrust_detail_filter = 2131298609;
    public static final int ll_entrust_list = 2131298610;
    public static final int ll_event_dialog_close = 2131298612;
    public static final int ll_five_order = 2131298617;
    public static final int ll_gear = 2131298619;
    public static final int ll_header = 2131298621;
    public static final int ll_hgt = 2131298622;
    public static final int ll_hot_topic_layout = 2131298631;
    public static final int ll_index = 2131298634;
    public static final int ll_item = 2131298643;
    public static final int ll_item_container = 2131298644;
    public static final int ll_layout = 2131298650;
    public static final int ll_level_order = 2131298653;
    public static final int ll_line_type_tab_container_l = 2131298656;
    public static final int ll_load_more_container = 2131298660;
    public static final int ll_ma = 2131298663;
    public static final int ll_marker_container = 2131298664;
    public static final int ll_marker_content = 2131298665;
    public static final int ll_no_more_container = 2131298670;
    public static final int ll_no_permission = 2131298671;
    public static final int ll_other_container = 2131298674;
    public static final int ll_overlay_label = 2131298675;
    public static final int ll_play_menu = 2131298684;
    public static final int ll_price = 2131298688;
    public static final int ll_price_focus = 2131298689;
    public static final int ll_quick_index = 2131298692;
    public static final int ll_quote_container = 2131298696;
    public static final int ll_report_container = 2131298700;
    public static final int ll_right = 2131298706;
    public static final int ll_root = 2131298709;
    public static final int ll_root_container = 2131298710;
    public static final int ll_save_qrcode = 2131298712;
    public static final int ll_sell = 2131298718;
    public static final int ll_sgt = 2131298719;
    public static final int ll_status = 2131298724;
    public static final int ll_stock_info = 2131298730;
    public static final int ll_stock_layout = 2131298731;
    public static final int ll_sub_avg_cover = 2131298732;
    public static final int ll_sub_kline_cover = 2131298733;
    public static final int ll_tab_container = 2131298736;
    public static final int ll_tab_container_view = 2131298737;
    public static final int ll_table_content = 2131298738;
    public static final int ll_table_title = 2131298739;
    public static final int ll_tap = 2131298741;
    public static final int ll_text_and_icon = 2131298742;
    public static final int ll_title_layout = 2131298746;
    public static final int ll_update_time = 2131298759;
    public static final int ll_value2 = 2131298761;
    public static final int ll_zan = 2131298767;
    public static final int llcMarqueeContainer = 2131298769;
    public static final int llcRecommendMore = 2131298770;
    public static final int llcShapeContainer = 2131298771;
    public static final int llcShowContainer = 2131298772;
    public static final int llcStatusContainer = 2131298773;
    public static final int llcStockContainer = 2131298774;
    public static final int llcSunRainContainer = 2131298775;
    public static final int llc_cyb_container = 2131298777;
    public static final int llc_rise_down_container = 2131298778;
    public static final int llc_sh_container = 2131298779;
    public static final int llc_sz_container = 2131298780;
    public static final int load_more_load_end_view = 2131298784;
    public static final int load_more_load_fail_view = 2131298785;
    public static final int load_more_loading_view = 2131298786;
    public static final int load_more_with_loading = 2131298787;
    public static final int loading = 2131298788;
    public static final int loadingLottie = 2131298790;
    public static final int loading_container = 2131298791;
    public static final int loading_layout = 2131298792;
    public static final int loading_pbar = 2131298794;
    public static final int loading_progress = 2131298796;
    public static final int loading_text = 2131298797;
    public static final int logoLabel = 2131298803;
    public static final int looked = 2131298804;
    public static final int lottie = 2131298807;
    public static final int lottieLoading = 2131298809;
    public static final int lottieSearch = 2131298810;
    public static final int lottieView = 2131298815;
    public static final int lottie_layer_name = 2131298816;
    public static final int lunar_day = 2131298817;
    public static final int lvLoading = 2131298818;
    public static final int lvPlay = 2131298819;
    public static final int lv_quality = 2131298820;
    public static final int magical = 2131298825;
    public static final int mainDiscoverRecyclerView = 2131298828;
    public static final int mainInput = 2131298830;
    public static final int mainInputPure = 2131298831;
    public static final int mainInputPureValue = 2131298832;
    public static final int mainInputValue = 2131298833;
    public static final int mainOut = 2131298834;
    public static final int mainOutValue = 2131298835;
    public static final int main_layout = 2131298837;
    public static final int markLabel = 2131298843;
    public static final int mark_label = 2131298844;
    public static final int marketCodeText = 2131298847;
    public static final int market_floating_layer_root = 2131298865;
    public static final int marqueeView = 2131298872;
    public static final int mask_view = 2131298874;
    public static final int masked = 2131298875;
    /**
     * match_constraint (2131298876) and match_parent (2131298877) are IDs. Neither equals a layout
     * size constant: LayoutParams.MATCH_PARENT is -1, and setting a width to this field would
     * request a width over two billion pixels.
     */
    public static final int match_constraint = 2131298876;
    /**
     * match_parent is not ViewGroup.LayoutParams.MATCH_PARENT (-1). See the note above.
     */
    public static final int match_parent = 2131298877;
    /**
     * The material_* and mtrl_* names are ordinary package-0x7F IDs. Widgets that look children up
     * by these names only find them when the layout spells them exactly the same way.
     */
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
    public static final int mce = 2131298900;
    public static final int mceTitle = 2131298901;
    public static final int mceUnit = 2131298902;
    public static final int media_actions = 2131298907;
    public static final int medium = 2131298908;
    public static final int menuText = 2131298910;
    public static final int message = 2131298911;
    public static final int messageSource = 2131298915;
    public static final int messageText = 2131298916;
    public static final int messageTime = 2131298917;
    public static final int messageTitle = 2131298918;
    public static final int messageType = 2131298919;
    public static final int metaAbnormalDescribe = 2131298920;
    public static final int metaAbnormalTitle = 2131298921;
    public static final int metaVirtualLoadingView = 2131298922;
    public static final int metaZan = 2131298923;
    public static final int meta_layout_discover_main = 2131298924;
    public static final int meta_layout_set_role = 2131298925;
    public static final int middle = 2131298926;
    public static final int middleDivider = 2131298927;
    public static final int minChart = 2131298929;
    public static final int mini = 2131298932;
    public static final int mirror = 2131298933;
    public static final int mixed = 2131298934;
    public static final int month_grid = 2131298944;
    public static final int month_navigation_bar = 2131298945;
    public static final int month_navigation_fragment_toggle = 2131298946;
    public static final int month_navigation_next = 2131298947;
    public static final int month_navigation_previous = 2131298948;
    public static final int month_title = 2131298949;
    public static final int motion_base = 2131298950;
    public static final int mre = 2131298951;
    public static final int mreTitle = 2131298952;
    public static final int mreUnit = 2131298953;
    public static final int msg = 2131298954;
    /**
     * mtrl_anchor_parent (2131298960) and the other mtrl_* IDs form one block only because they
     * share the prefix. Their numbers are not guaranteed to stay contiguous if a name sorting
     * inside the block is added.
     */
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
    /**
     * multiply (2131298984) and screen are IDs. They are not PorterDuff.Mode values and cannot be
     * used as blend modes.
     */
    public static final int multiply = 2131298984;
    public static final int music_seek_bar = 2131298985;
    public static final int mvHintView = 2131298986;
    public static final int mvStock = 2131298987;
    public static final int nameLayout = 2131298991;
    public static final int navigation_bar_item_icon_view = 2131298995;
    public static final int navigation_bar_item_labels_group = 2131298996;
    public static final int navigation_bar_item_large_label_view = 2131298997;
    public static final int navigation_bar_item_small_label_view = 2131298998;
    public static final int navigation_header_container = 2131298999;
    public static final int nestedScrollView = 2131299000;
    public static final int netChangHitView = 2131299002;
    public static final int net_speed = 2131299005;
    public static final int neutral_oval = 2131299006;
    public static final int neutral_title = 2131299007;
    /**
     * never (2131299008) is not MenuItem.SHOW_AS_ACTION_NEVER (0). Passing it as a show-as-action
     * value sets many unrelated flag bits.
     */
    public static final int never = 2131299008;
    public static final int neverCompleteToEnd = 2131299009;
    public static final int neverCompleteToStart = 2131299010;
    public static final int nextMonthImage = 2131299014;
    public static final int noState = 2131299019;
    /**
     * none (2131299021) differs from NONE (2131296289) only by case.
     */
    public static final int none = 2131299021;
    /**
     * normal (2131299022) differs from NORMAL (2131296290) only by case. Neither equals
     * Typeface.NORMAL (0).
     */
    public static final int normal = 2131299022;
    public static final int north = 2131299024;
    public static final int notification_background = 2131299032;
    public static final int notification_main_column = 2131299033;
    public static final int notification_main_column_container = 2131299034;
    public static final int nsv = 2131299036;
    public static final int nsvContainer = 2131299037;
    public static final int number = 2131299042;
    public static final int numberTitle = 2131299043;
    public static final int numberUnit = 2131299044;
    /**
     * off (2131299045) and on (2131299046) are IDs. Neither is a boolean, and on is not 1.
     */
    public static final int off = 2131299045;
    public static final int on = 2131299046;
    public static final int operateRateYearView = 2131299054;
    public static final int optionAnimView = 2131299055;
    public static final int optionalStatus = 2131299056;
    public static final int optionalText = 2131299057;
    public static final int optionalWidget = 2131299058;
    public static final int outline = 2131299073;
    public static final int outward = 2131299075;
    public static final int oval = 2131299076;
    public static final int overlayAvgRiseFall = 2131299077;
    public static final int overlayAvgStockName = 2131299078;
    public static final int overshoot = 2131299079;
    public static final int packed = 2131299080;
    public static final int pageIndicator = 2131299081;
    public static final int page_indicator = 2131299083;
    public static final int panelLayout = 2131299085;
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
    public static final int pc = 2131299102;
    public static final int pcContent = 2131299103;
    public static final int pcSearchResultContent = 2131299104;
    public static final int pc_content = 2131299106;
    public static final int peAnalyzeChartView = 2131299109;
    public static final int peLineChart = 2131299110;
    public static final int percent = 2131299113;
    public static final int percentContainer = 2131299114;
    public static final int percentText = 2131299115;
    public static final int percentTitle = 2131299117;
    public static final int percentView = 2131299118;
    public static final int percent_group_layout = 2131299119;
    public static final int permissionButton = 2131299122;
    public static final int permissionIcon = 2131299123;
    public static final int permissionLayout = 2131299124;
    public static final int permissionText = 2131299126;
    public static final int permission_cancel = 2131299127;
    public static final int permission_go_next = 2131299128;
    public static final int permission_sure = 2131299129;
    public static final int pieChartBusiness = 2131299134;
    public static final int pie_chart = 2131299135;
    public static final int pin = 2131299137;
    public static final int placeHolderView = 2131299139;
    public static final int placeHolderView1 = 2131299140;
    public static final int placeHolderView2 = 2131299141;
    public static final int placeHolderView3 = 2131299142;
    public static final int planetsView = 2131299143;
    public static final int plate1 = 2131299144;
    public static final int plate2 = 2131299145;
    public static final int plateChangePercent = 2131299147;
    public static final int plateLayout = 2131299151;
    public static final int plateName = 2131299153;
    public static final int plate_code = 2131299157;
    public static final int plate_name = 2131299188;
    public static final int play = 2131299199;
    public static final int playerImage = 2131299201;
    public static final int popular_feelings_layout = 2131299206;
    public static final int position = 2131299207;
    public static final int postLayout = 2131299209;
    public static final int preMonthImage = 2131299210;
    public static final int preview_image = 2131299213;
    public static final int privacyText = 2131299224;
    public static final int privacyTipText = 2131299225;
    public static final int profit_prediction_recycler_view = 2131299229;
    public static final int progress = 2131299230;
    public static final int progressBar = 2131299231;
    public static final int progressContent = 2131299232;
    public static final int progressStatus = 2131299237;
    public static final int progress_circular = 2131299238;
    public static final int progress_content = 2131299239;
    public static final int progress_content_record = 2131299244;
    public static final int progress_content_word = 2131299245;
    public static final int progress_horizontal = 2131299246;
    public static final int progress_iv_thumbnail = 2131299247;
    public static final int progress_ll_head = 2131299248;
    public static final int progress_pb_bar = 2131299249;
    public static final int progress_tv_time = 2131299252;
    public static final int progressbar = 2131299254;
    public static final int promotionFloatView = 2131299255;
    public static final int promotionTextView = 2131299256;
    public static final int ps_complete_select = 2131299257;
    public static final int ps_iv_arrow = 2131299258;
    public static final int ps_iv_delete = 2131299259;
    public static final int ps_iv_left_back = 2131299260;
    public static final int ps_rl_album_bg = 2131299261;
    public static final int ps_rl_album_click = 2131299262;
    public static final int ps_tv_cancel = 2131299263;
    public static final int ps_tv_complete = 2131299264;
    public static final int ps_tv_editor = 2131299265;
    public static final int ps_tv_photo = 2131299266;
    public static final int ps_tv_preview = 2131299267;
    public static final int ps_tv_select_num = 2131299268;
    public static final int ps_tv_selected = 2131299269;
    public static final int ps_tv_selected_word = 2131299270;
    public static final int ps_tv_title = 2131299271;
    public static final int ps_tv_video = 2131299272;
    public static final int ptr_header = 2131299273;
    public static final int qfq = 2131299290;
    public static final int radarChart = 2131299305;
    public static final int radio = 2131299307;
    public static final int radioGroup = 2131299308;
    public static final int radioLabel = 2131299309;
    public static final int rank = 2131299311;
    public static final int ratingMarker = 2131299314;
    public static final int rating_bar = 2131299315;
    public static final int rating_statistics_recycler_view = 2131299316;
    public static final int rb_after_fq = 2131299318;
    public static final int rb_before_fq = 2131299319;
    public static final int rb_close = 2131299320;
    public static final int rb_no_fq = 2131299323;
    public static final int rb_open = 2131299324;
    public static final int rb_smart_on = 2131299331;
    /**
     * The speed suffixes sort as text, not as numbers. rb_speed1 is 2131299332, rb_speed125 is
     * 2131299333, rb_speed15 is 2131299334 and rb_speed2 is 2131299335. The order of these numbers
     * says nothing about which speed is larger.
     */
    public static final int rb_speed1 = 2131299332;
    public static final int rb_speed125 = 2131299333;
    public static final int rb_speed15 = 2131299334;
    public static final int rb_speed2 = 2131299335;
    public static final int rc_all_level = 2131299340;
    public static final int rc_big_order = 2131299341;
    public static final int rc_buy_gear = 2131299344;
    public static final int rc_detail = 2131299346;
    public static final int rc_sell_gear = 2131299352;
    public static final int rc_special_index = 2131299353;
    public static final int recommendLayout = 2131299370;
    public static final int recommendName = 2131299371;
    public static final int recommendPager = 2131299372;
    public static final int recommendRl = 2131299373;
    public static final int recommend_view_pager = 2131299377;
    public static final int rectangle = 2131299379;
    public static final int rectangles = 2131299380;
    public static final int recycleView_entrust_head = 2131299382;
    public static final int recycleView_entrust_list = 2131299383;
    public static final int recycler = 2131299387;
    public static final int recyclerParent = 2131299390;
    /**
     * recyclerView (2131299395), recycler_view (2131299401) and recyclerview (2131299409) are
     * three separate IDs. recycler (2131299387) and recyclerParent are yet more. The spelling in
     * the layout decides which one finds the list.
     */
    public static final int recyclerView = 2131299395;
    public static final int recyclerViewLegend = 2131299396;
    public static final int recyclerViewNews = 2131299397;
    public static final int recyclerView_customize = 2131299399;
    public static final int recycler_view = 2131299401;
    public static final int recycler_view_buy_order = 2131299402;
    public static final int recycler_view_sell_order = 2131299407;
    public static final int recyclerview = 2131299409;
    public static final int red_point = 2131299411;
    public static final int refresh_msg = 2131299416;
    public static final int refresh_svg = 2131299417;
    public static final int regular = 2131299418;
    /**
     * repeat (2131299421) is not a Shader.TileMode or an animation repeat count. It is an ID only.
     */
    public static final int repeat = 2131299421;
    public static final int replay = 2131299422;
    public static final int reportForecastView = 2131299423;
    public static final int reportLevelView = 2131299424;
    public static final int research_report_describe = 2131299426;
    public static final int research_report_layout = 2131299427;
    public static final int research_report_title = 2131299428;
    public static final int research_report_title_layout = 2131299429;
    public static final int restart = 2131299430;
    public static final int retry = 2131299431;
    public static final int retry_btn = 2131299432;
    public static final int reverse = 2131299433;
    public static final int reverseSawtooth = 2131299434;
    public static final int rg_call_auction = 2131299436;
    public static final int rg_fq = 2131299437;
    /**
     * right (2131299440) is the lowercase member of RIGHT/Right/right. It is not Gravity.RIGHT
     * (5).
     */
    public static final int right = 2131299440;
    public static final int rightDetailView = 2131299441;
    public static final int rightFunds = 2131299442;
    public static final int rightLayout = 2131299443;
    public static final int rightRadio = 2131299444;
    public static final int rightScore = 2131299445;
    public static final int rightToLeft = 2131299446;
    public static final int rightValueText = 2131299447;
    public static final int right_icon = 2131299449;
    public static final int right_side = 2131299450;
    public static final int ripple = 2131299452;
    public static final int riseCount = 2131299453;
    public static final int risk_root = 2131299454;
    public static final int rlCloseKeyBoard = 2131299464;
    public static final int rlDateEnd = 2131299468;
    public static final int rlDateStart = 2131299469;
    public static final int rlDescription = 2131299471;
    public static final int rlLayout = 2131299478;
    public static final int rlLegend = 2131299479;
    public static final int rlLoadingLottie = 2131299480;
    public static final int rlNorthboundFunds = 2131299482;
    public static final int rlOne = 2131299483;
    public static final int rlParent = 2131299484;
    public static final int rlQuestion = 2131299487;
    public static final int rlRoot = 2131299490;
    public static final int rlScore = 2131299491;
    public static final int rlStock = 2131299495;
    public static final int rlStockError = 2131299496;
    public static final int rlText = 2131299497;
    public static final int rlThree = 2131299498;
    public static final int rlTwo = 2131299502;
    public static final int rlVoice = 2131299505;
    public static final int rl_avg_price_container = 2131299514;
    public static final int rl_bottom = 2131299517;
    public static final int rl_camera = 2131299520;
    public static final int rl_chart_avg_view = 2131299522;
    public static final int rl_chart_sub_kline_chart_view = 2131299523;
    public static final int rl_container = 2131299528;
    public static final int rl_content = 2131299529;
    public static final int rl_device = 2131299532;
    public static final int rl_gear_one = 2131299541;
    public static final int rl_header = 2131299543;
    public static final int rl_header_rc = 2131299544;
    public static final int rl_index_bg = 2131299548;
    public static final int rl_labels = 2131299560;
    public static final int rl_legend = 2131299562;
    public static final int rl_level_item = 2131299563;
    public static final int rl_loading = 2131299565;
    public static final int rl_main_chart_index_bg = 2131299567;
    public static final int rl_main_index = 2131299568;
    public static final int rl_more_container = 2131299572;
    public static final int rl_net_remind = 2131299574;
    public static final int rl_no_more_data = 2131299575;
    public static final int rl_overlay_kline = 2131299581;
    public static final int rl_stock_container1 = 2131299596;
    public static final int rl_stock_container2 = 2131299597;
    public static final int rl_store = 2131299604;
    public static final int rl_title = 2131299609;
    public static final int rl_title_bar = 2131299610;
    public static final int rl_type = 2131299616;
    public static final int rootLayout = 2131299624;
    public static final int rootView = 2131299625;
    public static final int rootViewBg = 2131299626;
    public static final int root_view = 2131299628;
    public static final int round1 = 2131299630;
    public static final int round2 = 2131299631;
    public static final int round_group = 2131299632;
    public static final int rounded = 2131299633;
    /**
     * If used as a View.setTag(int, Object) key, this value's top byte 0x7F satisfies the platform
     * key check. Reading it back with getTag(row_index_key) returns null when nothing was stored
     * under it on that view.
     */
    public static final int row_index_key = 2131299636;
    public static final int rtv_msg_tip = 2131299639;
    public static final int rvBusiness = 2131299644;
    public static final int rvCollectList = 2131299648;
    public static final int rvCompanyMaster = 2131299650;
    public static final int rvContent = 2131299651;
    public static final int rvDanMu = 2131299652;
    public static final int rvDragon = 2131299654;
    public static final int rvDtStock = 2131299656;
    public static final int rvEvent = 2131299657;
    public static final int rvGuideQuestList = 2131299661;
    public static final int rvHistory = 2131299662;
    public static final int rvHot = 2131299663;
    public static final int rvHotList = 2131299665;
    public static final int rvIndex = 2131299668;
    public static final int rvLimit = 2131299674;
    public static final int rvList = 2131299675;
    public static final int rvOptionalList = 2131299684;
    public static final int rvRecommendMore = 2131299689;
    public static final int rvSceneList = 2131299692;
    public static final int rvSearch = 2131299693;
    public static final int rvSearchList = 2131299694;
    public static final int rvSearchResultList = 2131299695;
    public static final int rvSearchStockList = 2131299696;
    public static final int rvSearchTopicList = 2131299697;
    public static final int rvSelectList = 2131299698;
    public static final int rvStockGuideList = 2131299705;
    public static final int rvUserAsk = 2131299715;
    public static final int rvUserList = 2131299716;
    public static final int rvUsers = 2131299717;
    public static final int rvVoicePlay = 2131299718;
    public static final int rv_analysis_list = 2131299720;
    public static final int rv_bottom_left = 2131299723;
    public static final int rv_bottom_right = 2131299724;
    public static final int rv_buy = 2131299726;
    public static final int rv_common = 2131299733;
    public static final int rv_content = 2131299734;
    public static final int rv_detail = 2131299737;
    public static final int rv_list = 2131299747;
    public static final int rv_list_view = 2131299750;
    public static final int rv_rating_table = 2131299758;
    public static final int rv_record = 2131299760;
    public static final int rv_score = 2131299764;
    public static final int rv_search_history = 2131299765;
    public static final int rv_search_word = 2131299766;
    public static final int rv_sell = 2131299767;
    public static final int rv_sentiment_event_card = 2131299768;
    public static final int rv_top_left = 2131299775;
    public static final int rv_top_right = 2131299776;
    public static final int rv_users = 2131299780;
    public static final int sac_chart_error = 2131299783;
    public static final int sac_chart_view = 2131299784;
    public static final int saleOutText = 2131299785;
    public static final int saleOutValueText = 2131299786;
    public static final int save_non_transition_alpha = 2131299787;
    public static final int save_overlay_view = 2131299788;
    public static final int sawtooth = 2131299789;
    public static final int sb_text_size_seekbar = 2131299790;
    /**
     * scale (2131299793) differs from Scale (2131296304) only by case.
     */
    public static final int scale = 2131299793;
    /**
     * screen (2131299811) is not a PorterDuff.Mode value.
     */
    public static final int screen = 2131299811;
    public static final int scrollIndicatorDown = 2131299815;
    public static final int scrollIndicatorUp = 2131299816;
    public static final int scrollLayout = 2131299817;
    public static final int scrollTitle = 2131299818;
    public static final int scrollView = 2131299819;
    public static final int scroll_view = 2131299821;
    public static final int scrollable = 2131299823;
    public static final int searchContainer = 2131299824;
    public static final int searchIconImage = 2131299825;
    public static final int searchLayout = 2131299827;
    public static final int searchProgress = 2131299828;
    public static final int searchRecyclerView = 2131299829;
    public static final int searchTitleBar = 2131299830;
    public static final int searchView = 2131299831;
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
    public static final int search_result_tab_layout = 2131299842;
    public static final int search_src_text = 2131299843;
    public static final int search_title_bar = 2131299844;
    public static final int search_voice_btn = 2131299845;
    public static final int secondStockMarketCode = 2131299847;
    public static final int secondStockName = 2131299848;
    public static final int secondView = 2131299849;
    public static final int seekBar_audio = 2131299851;
    public static final int seekBar_light = 2131299852;
    public static final int seekbar = 2131299854;
    public static final int seekbar_progress = 2131299855;
    public static final int select_click_area = 2131299857;
    public static final int select_dialog_listview = 2131299858;
    public static final int selected = 2131299859;
    public static final int selectedStatus = 2131299864;
    public static final int selection_type = 2131299865;
    public static final int selectorLayout = 2131299866;
    public static final int selector_img = 2131299867;
    public static final int selector_text = 2131299868;
    public static final int sell_oval = 2131299869;
    public static final int sell_title = 2131299870;
    public static final int sell_view = 2131299871;
    /**
     * The sensors_analytics_* names keep the spelling that code using them expects. They are
     * ordinary IDs, and any used as setTag keys share the same top byte 0x7F as the rest.
     */
    public static final int sensors_analytics_debug_mode_cancel = 2131299872;
    public static final int sensors_analytics_debug_mode_message = 2131299873;
    public static final int sensors_analytics_debug_mode_only = 2131299874;
    public static final int sensors_analytics_debug_mode_title = 2131299875;
    public static final int sensors_analytics_debug_mode_track = 2131299876;
    public static final int sensors_analytics_loading = 2131299877;
    public static final int sensors_analytics_pairing_code = 2131299878;
    public static final int sensors_analytics_rotate_layout = 2131299879;
    public static final int sensors_analytics_tag_view_activity = 2131299880;
    public static final int sensors_analytics_tag_view_fragment_name = 2131299881;
    public static final int sensors_analytics_tag_view_fragment_name2 = 2131299882;
    public static final int sensors_analytics_tag_view_id = 2131299883;
    public static final int sensors_analytics_tag_view_ignored = 2131299884;
    public static final int sensors_analytics_tag_view_keyboard = 2131299885;
    public static final int sensors_analytics_tag_view_onclick_timestamp = 2131299886;
    public static final int sensors_analytics_tag_view_properties = 2131299887;
    public static final int sensors_analytics_tag_view_rn_key = 2131299888;
    public static final int sensors_analytics_tag_view_value = 2131299889;
    public static final int sensors_analytics_tag_view_webview = 2131299890;
    public static final int sensors_analytics_tag_view_webview_visual = 2131299891;
    public static final int sensors_analytics_verification_code_title = 2131299892;
    /**
     * sensorsdata_analytics_loading_image1 to 4 are consecutive (2131299893 to 2131299896) only
     * while no name sorts between them. Picking one by base plus offset breaks as soon as such a
     * name is added.
     */
    public static final int sensorsdata_analytics_loading_image1 = 2131299893;
    public static final int sensorsdata_analytics_loading_image2 = 2131299894;
    public static final int sensorsdata_analytics_loading_image3 = 2131299895;
    public static final int sensorsdata_analytics_loading_image4 = 2131299896;
    public static final int sharedValueSet = 2131299910;
    public static final int sharedValueUnset = 2131299911;
    public static final int shortcut = 2131299914;
    public static final int showCalendarImage = 2131299915;
    public static final int showCustom = 2131299916;
    /**
     * showHome, showTitle and showCustom are IDs. The ActionBar flags with similar names are
     * DISPLAY_SHOW_HOME (2), DISPLAY_SHOW_TITLE (8) and DISPLAY_SHOW_CUSTOM (16).
     */
    public static final int showHome = 2131299917;
    public static final int showTitle = 2131299919;
    public static final int sil_header = 2131299924;
    /**
     * sin (2131299925) is an ID. It carries no numeric function value.
     */
    public static final int sin = 2131299925;
    public static final int single = 2131299926;
    public static final int sivBarometer = 2131299927;
    public static final int siv_barometer = 2131299928;
    public static final int skipped = 2131299932;
    public static final int slRoot = 2131299934;
    public static final int slTitle = 2131299935;
    public static final int sl_market_container = 2131299941;
    public static final int sl_recommend_stock_container = 2131299944;
    public static final int sl_top = 2131299946;
    public static final int slide = 2131299950;
    public static final int smallPeriodLayout = 2131299953;
    public static final int smallPeriodText = 2131299954;
    public static final int smallPeriodView = 2131299955;
    public static final int smallValueText = 2131299956;
    public static final int smartRefresh = 2131299960;
    public static final int smart_layout = 2131299962;
    public static final int smart_refresh_layout = 2131299964;
    public static final int snackbar_action = 2131299965;
    public static final int snackbar_text = 2131299966;
    /**
     * software (2131299970) is not View.LAYER_TYPE_SOFTWARE (1).
     */
    public static final int software = 2131299970;
    public static final int solar_day = 2131299971;
    public static final int soundPlayer = 2131299972;
    public static final int south = 2131299973;
    public static final int space = 2131299974;
    public static final int spacer = 2131299983;
    public static final int special_effects_controller_view_tag = 2131299984;
    public static final int spline = 2131299990;
    public static final int split_action_bar = 2131299991;
    public static final int spread = 2131299992;
    public static final int spread_inside = 2131299993;
    public static final int spring = 2131299994;
    public static final int square = 2131299997;
    /**
     * src_atop, src_in and src_over (2131299998 to 2131300000) are IDs only. They are not
     * PorterDuff.Mode enum constants.
     */
    public static final int src_atop = 2131299998;
    public static final int src_in = 2131299999;
    public static final int src_over = 2131300000;
    public static final int srl = 2131300001;
    public static final int srlSmart = 2131300004;
    public static final int srl_classics_arrow = 2131300005;
    public static final int srl_classics_center = 2131300006;
    public static final int srl_classics_progress = 2131300007;
    public static final int srl_classics_title = 2131300008;
    public static final int srl_classics_update = 2131300009;
    /**
     * The ssdk_* names must keep their exact spelling, including the mixed case in
     * ssdk_sms_id_clCountry and ssdk_sms_id_ivSearch. Any layout or lookup by name must use that
     * exact text.
     */
    public static final int ssdk_sina_web_title_id = 2131300012;
    public static final int ssdk_sms_id_clCountry = 2131300013;
    public static final int ssdk_sms_id_et_put_identify = 2131300014;
    public static final int ssdk_sms_id_ivSearch = 2131300015;
    public static final int ssdk_sms_id_iv_clear = 2131300016;
    public static final int ssdk_sms_id_llSearch = 2131300017;
    public static final int ssdk_sms_id_llTitle = 2131300018;
    public static final int ssdk_sms_id_ll_back = 2131300019;
    public static final int ssdk_sms_id_tv_title = 2131300020;
    public static final int standard = 2131300022;
    public static final int start = 2131300023;
    public static final int startHorizontal = 2131300024;
    public static final int startToEnd = 2131300025;
    public static final int startVertical = 2131300026;
    public static final int state_layout = 2131300027;
    public static final int staticLayout = 2131300028;
    public static final int staticPostLayout = 2131300029;
    public static final int static_loading = 2131300030;
    public static final int statusBarView = 2131300033;
    public static final int statusView = 2131300034;
    public static final int status_bar_latest_event_content = 2131300035;
    public static final int status_container = 2131300036;
    public static final int statusbarutil_fake_status_bar_view = 2131300037;
    public static final int statusbarutil_translucent_view = 2131300038;
    public static final int stepView = 2131300039;
    public static final int stockCode = 2131300041;
    public static final int stockCodeText = 2131300043;
    public static final int stockHeader = 2131300049;
    public static final int stockIndustryChart = 2131300050;
    public static final int stockInfo = 2131300051;
    public static final int stockInfoView = 2131300052;
    public static final int stockKeyboardView = 2131300053;
    public static final int stockLayout = 2131300054;
    public static final int stockMarketCode = 2131300057;
    public static final int stockName = 2131300059;
    public static final int stockNameCodeLayout = 2131300060;
    public static final int stockNameLabel = 2131300061;
    public static final int stockNameText = 2131300062;
    public static final int stockNameValueText = 2131300063;
    /**
     * stockNametText (2131300064) is spelled as the layout spells it. Correcting the name here
     * without the layout leaves findViewById returning null.
     */
    public static final int stockNametText = 2131300064;
    public static final int stockPKContainer = 2131300066;
    public static final int stockPercent = 2131300067;
    public static final int stockRecommendItemView = 2131300070;
    public static final int stockSymbol = 2131300071;
    public static final int stock_info = 2131300092;
    public static final int stop = 2131300105;
    public static final int stretch = 2131300106;
    public static final int stub_avg5_view = 2131300107;
    public static final int stub_avg_view = 2131300108;
    public static final int stub_kline_view = 2131300109;
    public static final int stub_mark_view = 2131300110;
    public static final int stub_mark_view_l = 2131300111;
    public static final int stub_net_reminder = 2131300112;
    public static final int style1 = 2131300116;
    public static final int style2 = 2131300117;
    public static final int submenuarrow = 2131300119;
    public static final int submitBtn = 2131300120;
    public static final int submitText = 2131300121;
    public static final int submit_area = 2131300123;
    public static final int sumCurrentView = 2131300125;
    public static final int summary = 2131300126;
    public static final int super_video_view = 2131300127;
    public static final int support_container = 2131300130;
    public static final int surface_view = 2131300132;
    public static final int svDialogContent = 2131300133;
    public static final int svg_image = 2131300143;
    public static final int switch_accelerate = 2131300146;
    public static final int switch_mirror = 2131300148;
    public static final int tLayout = 2131300152;
    public static final int tabLayout = 2131300159;
    public static final int tabMode = 2131300164;
    public static final int tabView1 = 2131300171;
    public static final int tabView2 = 2131300172;
    public static final int tabViewFragment = 2131300173;
    /**
     * tag (2131300182) and the tag_* names that follow are distinct IDs. Storing an object with
     * View.setTag(int, Object) under one of them and reading it back under another returns a
     * different slot.
     */
    public static final int tag = 2131300182;
    public static final int tagName = 2131300183;
    public static final int tagNameText = 2131300184;
    /**
     * The tag_accessibility_* values all have top byte 0x7F, so View.setTag(int, Object) accepts
     * them as keys. Two pieces of code that store different objects under the same key on one view
     * replace each other's data.
     */
    public static final int tag_accessibility_actions = 2131300185;
    public static final int tag_accessibility_clickable_spans = 2131300186;
    public static final int tag_accessibility_heading = 2131300187;
    public static final int tag_accessibility_pane_title = 2131300188;
    public static final int tag_layout = 2131300191;
    /**
     * The tag_on_* and tag_window_insets_animation_callback keys are per-view slots. Setting a new
     * object under one of them on a view drops the previous object for that key on that view.
     */
    public static final int tag_on_apply_window_listener = 2131300193;
    public static final int tag_on_receive_content_listener = 2131300194;
    public static final int tag_on_receive_content_mime_types = 2131300195;
    public static final int tag_screen_reader_focusable = 2131300196;
    public static final int tag_state_description = 2131300197;
    public static final int tag_transition_group = 2131300198;
    public static final int tag_unhandled_key_event_manager = 2131300199;
    public static final int tag_unhandled_key_listeners = 2131300200;
    public static final int tag_unsubscribe = 2131300201;
    public static final int tag_window_insets_animation_callback = 2131300202;
    public static final int tailTextViewBottom = 2131300203;
    public static final int tailTextViewBottomLayout = 2131300204;
    public static final int tailTextViewTop = 2131300205;
    public static final int tailTextViewTopLayout = 2131300206;
    public static final int ten_order_view = 2131300208;
    public static final int test_checkbox_android_button_tint = 2131300209;
    public static final int test_checkbox_app_button_tint = 2131300210;
    public static final int test_radiobutton_android_button_tint = 2131300211;
    public static final int test_radiobutton_app_button_tint = 2131300212;
    /**
     * text (2131300213) is this package's ID, not android.R.id.text1 or text2. Framework list item
     * layouts use those, with package byte 0x01.
     */
    public static final int text = 2131300213;
    /**
     * text1 and text2 here (2131300214 and 2131300215) never equal android.R.id.text1 or
     * android.R.id.text2. A stock framework row layout is not found with these fields.
     */
    public static final int text1 = 2131300214;
    public static final int text2 = 2131300215;
    public static final int text3 = 2131300216;
    public static final int text4 = 2131300217;
    public static final int textCancel = 2131300223;
    public static final int textClose = 2131300225;
    /**
     * textColumn1 to textColumn4 are not evenly spaced. textColumn2_1 and textColumn2_2 sort
     * between textColumn2 and textColumn3, so textColumn3 is textColumn2 + 3 (2131300230 versus
     * 2131300227).
     */
    public static final int textColumn1 = 2131300226;
    public static final int textColumn2 = 2131300227;
    public static final int textColumn2_1 = 2131300228;
    public static final int textColumn2_2 = 2131300229;
    public static final int textColumn3 = 2131300230;
    public static final int textColumn4 = 2131300231;
    public static final int textCompliance = 2131300235;
    public static final int textConfirm = 2131300236;
    public static final int textContent = 2131300237;
    public static final int textDescription = 2131300242;
    public static final int textError = 2131300245;
    public static final int textHighestNumber = 2131300246;
    public static final int textLabel = 2131300247;
    public static final int textLabelName = 2131300248;
    public static final int textLeft1 = 2131300249;
    public static final int textLeft2 = 2131300250;
    public static final int textLegend = 2131300251;
    public static final int textLockUpRate = 2131300252;
    public static final int textLogin = 2131300253;
    public static final int textMakeMoney = 2131300254;
    public static final int textMore = 2131300258;
    public static final int textName = 2131300259;
    public static final int textPercent = 2131300261;
    public static final int textPercentFiveDay = 2131300262;
    public static final int textPercentFiveDayLabel = 2131300263;
    public static final int textPercentLabel = 2131300264;
    public static final int textPlateName = 2131300265;
    public static final int textPrice = 2131300267;
    public static final int textReport = 2131300271;
    public static final int textRole1 = 2131300274;
    public static final int textRole2 = 2131300275;
    public static final int textRole3 = 2131300276;
    public static final int textSentiment = 2131300277;
    public static final int textSpacerNoButtons = 2131300278;
    public static final int textSpacerNoTitle = 2131300279;
    public static final int textStockChangePercent = 2131300281;
    public static final int textStockName = 2131300283;
    public static final int textSymbol = 2131300288;
    public static final int textTableColumnTitle1 = 2131300289;
    public static final int textTableColumnTitle2 = 2131300290;
    public static final int textTableColumnTitle2_unit = 2131300291;
    public static final int textTableColumnTitle3 = 2131300292;
    public static final int textTableColumnTitle3_unit = 2131300293;
    public static final int textTableColumnTitle4 = 2131300294;
    public static final int textTableColumnTitle4_unit = 2131300295;
    public static final int textTableTitle = 2131300296;
    public static final int textTitle = 2131300298;
    public static final int textValue = 2131300301;
    public static final int textWaterMask = 2131300305;
    public static final int text_input_end_icon = 2131300327;
    public static final int text_input_error_icon = 2131300328;
    public static final int text_input_start_icon = 2131300329;
    public static final int textinput_counter = 2131300377;
    public static final int textinput_error = 2131300378;
    public static final int textinput_helper_text = 2131300379;
    public static final int textinput_placeholder = 2131300380;
    public static final int textinput_prefix_text = 2131300381;
    public static final int textinput_suffix_text = 2131300382;
    public static final int texture_view = 2131300383;
    public static final int textview = 2131300384;
    public static final int thumb = 2131300388;
    public static final int time = 2131300393;
    public static final int timeText = 2131300396;
    public static final int tipsContent = 2131300404;
    public static final int tipsLabel = 2131300405;
    public static final int tipsView = 2131300406;
    /**
     * title (2131300409) is not android.R.id.title. Framework menu and preference rows use the
     * framework ID with package byte 0x01.
     */
    public static final int title = 2131300409;
    public static final int titleBar = 2131300410;
    public static final int titleDividerNoCustom = 2131300413;
    public static final int titleText = 2131300416;
    public static final int title_back = 2131300419;
    public static final int title_bar = 2131300420;
    public static final int title_bar_center_container = 2131300421;
    public static final int title_bar_divider = 2131300423;
    public static final int title_bar_left_container = 2131300425;
    public static final int title_bar_line = 2131300426;
    public static final int title_bar_right_container = 2131300429;
    public static final int title_bar_shadow_view = 2131300430;
    public static final int title_button = 2131300431;
    public static final int title_layout = 2131300434;
    public static final int title_template = 2131300439;
    public static final int title_text = 2131300440;
    public static final int title_tools = 2131300441;
    public static final int todayChart = 2131300449;
    public static final int todayChartEmptyView = 2131300450;
    public static final int todayInHistoryCardView = 2131300451;
    public static final int todayLayout = 2131300453;
    public static final int todayLegend = 2131300454;
    public static final int todayOverview = 2131300455;
    public static final int todayRiseTime = 2131300456;
    public static final int todayRiseTimeTitle = 2131300457;
    public static final int todayValueText = 2131300458;
    public static final int toolbar_layout = 2131300464;
    public static final int toolbar_title = 2131300469;
    /**
     * top (2131300470) is the lowercase member of TOP/Top/top. It is not Gravity.TOP (48).
     */
    public static final int top = 2131300470;
    public static final int topBg = 2131300471;
    public static final int topDot = 2131300473;
    public static final int topNLayout = 2131300476;
    public static final int topOverView = 2131300478;
    public static final int topPanel = 2131300479;
    public static final int topView = 2131300481;
    public static final int top_divider = 2131300482;
    public static final int top_layout = 2131300483;
    public static final int top_line = 2131300484;
    public static final int top_status_bar = 2131300489;
    public static final int totalRateText = 2131300490;
    public static final int touchContainer = 2131300493;
    public static final int touch_outside = 2131300495;
    public static final int tradingDayText = 2131300503;
    public static final int transition_current_scene = 2131300506;
    public static final int transition_layout_save = 2131300507;
    public static final int transition_position = 2131300508;
    public static final int transition_scene_layoutid_cache = 2131300509;
    public static final int transition_transform = 2131300510;
    public static final int trendSubIndex = 2131300512;
    public static final int triangle = 2131300513;
    public static final int tv = 2131300515;
    /**
     * tv1 to tv9 are not consecutive. tv2 is tv1 + 7 (2131300523 versus 2131300516). Always use
     * the field itself, never tv1 plus an index.
     */
    public static final int tv1 = 2131300516;
    public static final int tv2 = 2131300523;
    public static final int tv3 = 2131300526;
    public static final int tv4 = 2131300529;
    public static final int tv5 = 2131300531;
    public static final int tv6 = 2131300533;
    public static final int tv7 = 2131300534;
    public static final int tv8 = 2131300535;
    public static final int tv9 = 2131300536;
    public static final int tvAdd = 2131300538;
    public static final int tvAllNumber = 2131300547;
    public static final int tvAskQuestionBottom = 2131300552;
    public static final int tvAskQuestionTop = 2131300553;
    public static final int tvAverageIncrease = 2131300556;
    public static final int tvAverageIncreaseTitle = 2131300557;
    public static final int tvAverageNum = 2131300558;
    public static final int tvAvgPrice = 2131300560;
    public static final int tvAvgPriceLabel = 2131300561;
    public static final int tvAvgPriceName = 2131300562;
    public static final int tvAvgPriceValue = 2131300563;
    public static final int tvAvgTime = 2131300567;
    public static final int tvBarometer = 2131300570;
    public static final int tvBigEventContent = 2131300571;
    public static final int tvBigEventTitle = 2131300572;
    public static final int tvBigMarket = 2131300573;
    public static final int tvBtn = 2131300588;
    public static final int tvBusiness = 2131300590;
    public static final int tvBuy = 2131300594;
    public static final int tvBuyColor = 2131300595;
    public static final int tvBuyCount = 2131300596;
    public static final int tvBuyName = 2131300601;
    public static final int tvCamera = 2131300610;
    public static final int tvCancel = 2131300611;
    public static final int tvCardIntro = 2131300612;
    public static final int tvCardTitle = 2131300613;
    public static final int tvCenterStr = 2131300615;
    public static final int tvChange = 2131300616;
    public static final int tvChartName = 2131300618;
    public static final int tvChartTitle = 2131300619;
    public static final int tvCheck = 2131300620;
    public static final int tvCheckAll = 2131300621;
    public static final int tvCode = 2131300626;
    public static final int tvCompanyMaster = 2131300630;
    public static final int tvCompare = 2131300631;
    public static final int tvConfirm = 2131300636;
    public static final int tvContent = 2131300637;
    public static final int tvController = 2131300639;
    public static final int tvCurPrice = 2131300651;
    public static final int tvDate = 2131300662;
    public static final int tvDateEnd = 2131300663;
    public static final int tvDateStart = 2131300664;
    public static final int tvDateTime = 2131300665;
    public static final int tvDay = 2131300666;
    public static final int tvDayAvg = 2131300667;
    public static final int tvDeleteSubmit = 2131300672;
    public static final int tvDes = 2131300674;
    public static final int tvDesc = 2131300675;
    public static final int tvDialogContent = 2131300680;
    public static final int tvDialogLeftBtn = 2131300681;
    public static final int tvDialogRightBtn = 2131300682;
    public static final int tvDialogTitle = 2131300683;
    public static final int tvDown = 2131300688;
    public static final int tvDownNumber = 2131300689;
    public static final int tvDragonTitle = 2131300690;
    public static final int tvDropBtn = 2131300691;
    public static final int tvEdit = 2131300697;
    public static final int tvEmpty = 2131300699;
    public static final int tvEndTime = 2131300703;
    public static final int tvEntryHint = 2131300706;
    public static final int tvEntryMoney = 2131300707;
    public static final int tvErrorMsg = 2131300708;
    public static final int tvEventName = 2131300709;
    public static final int tvFactorTitle = 2131300711;
    public static final int tvFirstPct = 2131300717;
    public static final int tvFirstPrice = 2131300718;
    public static final int tvFirstTurnover = 2131300724;
    public static final int tvFirstTurnoverStr = 2131300725;
    public static final int tvFluentMarkerPercent = 2131300736;
    public static final int tvFocus = 2131300738;
    public static final int tvFold = 2131300739;
    public static final int tvFoot = 2131300742;
    public static final int tvForecastNo = 2131300743;
    public static final int tvFoundTime = 2131300744;
    public static final int tvFundDate = 2131300755;
    public static final int tvFundTitle = 2131300756;
    public static final int tvGrade = 2131300764;
    public static final int tvHighPrice = 2131300770;
    public static final int tvHighPriceName = 2131300771;
    public static final int tvHint = 2131300772;
    public static final int tvHotList = 2131300778;
    public static final int tvHotMore = 2131300779;
    public static final int tvInRatio = 2131300785;
    public static final int tvInRatioLine = 2131300786;
    public static final int tvInRatioNo = 2131300787;
    public static final int tvInRatioNoTotal = 2131300788;
    public static final int tvInRatioNoValue = 2131300789;
    public static final int tvInRatioRate = 2131300790;
    public static final int tvIncome = 2131300791;
    public static final int tvIncreaseNum = 2131300793;
    public static final int tvIndex = 2131300794;
    public static final int tvIndexHint = 2131300796;
    public static final int tvIndexLabel = 2131300797;
    public static final int tvIndustry = 2131300802;
    public static final int tvIndustryContent = 2131300803;
    public static final int tvIndustryHint = 2131300804;
    public static final int tvIndustryLabel = 2131300805;
    public static final int tvInfluenceNum = 2131300811;
    public static final int tvInput = 2131300815;
    public static final int tvIntro = 2131300816;
    public static final int tvIntroTime = 2131300817;
    public static final int tvJh = 2131300822;
    public static final int tvJmc = 2131300823;
    public static final int tvJme = 2131300824;
    public static final int tvJmr = 2131300825;
    public static final int tvLabel = 2131300826;
    public static final int tvLabelLeft = 2131300828;
    public static final int tvLabelMiddle = 2131300829;
    public static final int tvLabelName = 2131300830;
    public static final int tvLabelRight = 2131300831;
    public static final int tvLanguage = 2131300833;
    public static final int tvLefLegend = 2131300840;
    public static final int tvLegendIcon = 2131300842;
    public static final int tvLegendLabel = 2131300843;
    public static final int tvLevelContent = 2131300848;
    public static final int tvLevelNo = 2131300849;
    public static final int tvLimit = 2131300852;
    public static final int tvLimitShare = 2131300855;
    public static final int tvLimitShareFloat = 2131300856;
    public static final int tvLimitUpOrder = 2131300861;
    public static final int tvLimitUpOrderPercent = 2131300862;
    public static final int tvLoadError = 2131300870;
    public static final int tvLoading = 2131300871;
    public static final int tvLowPrice = 2131300873;
    public static final int tvLowPriceName = 2131300874;
    public static final int tvMainIndex = 2131300878;
    public static final int tvMarkerPercent = 2131300882;
    public static final int tvMarket = 2131300883;
    public static final int tvMarketCode = 2131300884;
    public static final int tvMarketTime = 2131300885;
    public static final int tvMarqueeName = 2131300887;
    public static final int tvMarqueeTitle = 2131300888;
    public static final int tvMasterName = 2131300889;
    public static final int tvMasterNum = 2131300890;
    public static final int tvMasterPosition = 2131300891;
    public static final int tvMessage = 2131300894;
    public static final int tvMoney = 2131300905;
    public static final int tvMore = 2131300908;
    public static final int tvName = 2131300910;
    public static final int tvNameCount = 2131300914;
    public static final int tvNet = 2131300917;
    public static final int tvNetInflow = 2131300926;
    public static final int tvNews = 2131300933;
    public static final int tvNinetyCost = 2131300936;
    public static final int tvNinetyFocus = 2131300937;
    public static final int tvNormalColor = 2131300944;
    public static final int tvNormalName = 2131300945;
    public static final int tvNum = 2131300948;
    public static final int tvOne = 2131300952;
    public static final int tvOnePrice = 2131300953;
    public static final int tvOpStockName = 2131300956;
    public static final int tvOptionalChanged = 2131300960;
    public static final int tvOptionalDefeat = 2131300961;
    public static final int tvOptionalName = 2131300962;
    public static final int tvOverWeightColor = 2131300967;
    public static final int tvOverWeightCount = 2131300968;
    public static final int tvOverWeightName = 2131300969;
    public static final int tvPanStatus = 2131300970;
    public static final int tvPe = 2131300973;
    public static final int tvPeLine = 2131300974;
    public static final int tvPeNo = 2131300975;
    public static final int tvPeNoTotal = 2131300976;
    public static final int tvPeNoValue = 2131300977;
    public static final int tvPeRate = 2131300978;
    public static final int tvPeRatio = 2131300979;
    public static final int tvPercent = 2131300980;
    public static final int tvPirce = 2131300987;
    public static final int tvPlanA = 2131300988;
    public static final int tvPlanAPercentage = 2131300989;
    public static final int tvPlanB = 2131300990;
    public static final int tvPlanBPercentage = 2131300991;
    public static final int tvPlateCount = 2131300996;
    public static final int tvPlateIndex = 2131300997;
    public static final int tvPlateName = 2131300998;
    public static final int tvPrice = 2131301024;
    public static final int tvPriceNet = 2131301025;
    public static final int tvProfitGrow = 2131301032;
    public static final int tvProfitGrowLine = 2131301033;
    public static final int tvProfitGrowNo = 2131301034;
    public static final int tvProfitGrowNoTotal = 2131301035;
    public static final int tvProfitGrowNoValue = 2131301036;
    public static final int tvProfitGrowRate = 2131301037;
    public static final int tvProfitPercent = 2131301038;
    public static final int tvPublicTime = 2131301043;
    public static final int tvPublishTime = 2131301045;
    public static final int tvQuestion = 2131301049;
    public static final int tvRank = 2131301053;
    public static final int tvRankHint = 2131301054;
    public static final int tvRecommend = 2131301065;
    public static final int tvRecommendTitle = 2131301066;
    public static final int tvReportCount = 2131301075;
    public static final int tvResetTime = 2131301079;
    public static final int tvResultPlanA = 2131301080;
    public static final int tvResultPlanB = 2131301081;
    public static final int tvRevenueGrow = 2131301082;
    public static final int tvRevenueGrowLine = 2131301083;
    public static final int tvRevenueGrowNo = 2131301084;
    public static final int tvRevenueGrowNoTotal = 2131301085;
    public static final int tvRevenueGrowNoValue = 2131301086;
    public static final int tvRevenueGrowRate = 2131301087;
    public static final int tvRevenuePro = 2131301088;
    public static final int tvRevenueProLine = 2131301089;
    public static final int tvRevenueProNo = 2131301090;
    public static final int tvRevenueProNoTotal = 2131301091;
    public static final int tvRevenueProNoValue = 2131301092;
    public static final int tvRevenueProRate = 2131301093;
    public static final int tvRightLegend = 2131301095;
    public static final int tvRiskLevel = 2131301099;
    public static final int tvRsiIndexLabel = 2131301103;
    public static final int tvSealTime = 2131301114;
    public static final int tvSearch = 2131301115;
    public static final int tvSearchCompare = 2131301116;
    public static final int tvSearchHint = 2131301117;
    public static final int tvSecondPct = 2131301121;
    public static final int tvSecondPrice = 2131301122;
    public static final int tvSecondTurnover = 2131301125;
    public static final int tvSecondTurnoverStr = 2131301126;
    public static final int tvSelectText = 2131301133;
    public static final int tvSell = 2131301136;
    public static final int tvSellColor = 2131301137;
    public static final int tvSellCount = 2131301138;
    public static final int tvSellName = 2131301139;
    public static final int tvSend = 2131301142;
    public static final int tvSentiment = 2131301143;
    public static final int tvSetting = 2131301144;
    public static final int tvSeventyCost = 2131301145;
    public static final int tvSeventyFocus = 2131301146;
    public static final int tvShapeDescribe = 2131301147;
    public static final int tvShapeSummary = 2131301148;
    public static final int tvShapeTypeLabel = 2131301149;
    public static final int tvShapeTypeName = 2131301150;
    public static final int tvStatement = 2131301161;
    public static final int tvStatus = 2131301162;
    public static final int tvStatusContent = 2131301163;
    public static final int tvStatusTitle = 2131301164;
    public static final int tvStock = 2131301165;
    public static final int tvStockCode = 2131301169;
    public static final int tvStockItem = 2131301171;
    public static final int tvStockName = 2131301174;
    public static final int tvStockNum = 2131301175;
    public static final int tvStockNumKeyboard = 2131301176;
    public static final int tvStockPercent = 2131301177;
    public static final int tvStockPrice = 2131301178;
    public static final int tvStockRatio = 2131301179;
    public static final int tvStockReportData = 2131301180;
    public static final int tvStockReportLabel = 2131301181;
    public static final int tvStockWordKeyboard = 2131301182;
    public static final int tvSubLabel = 2131301184;
    public static final int tvSubTime = 2131301185;
    public static final int tvSubTitle = 2131301186;
    public static final int tvSubmit = 2131301187;
    public static final int tvSure = 2131301193;
    public static final int tvSymbol = 2131301194;
    public static final int tvSystemKeyboard = 2131301195;
    public static final int tvTagJme = 2131301202;
    public static final int tvTagStockName = 2131301207;
    public static final int tvTagUpDownRate = 2131301208;
    public static final int tvText = 2131301214;
    public static final int tvTextBtn = 2131301215;
    public static final int tvThree = 2131301218;
    public static final int tvThreePrice = 2131301219;
    public static final int tvTime = 2131301221;
    public static final int tvTitle = 2131301229;
    public static final int tvToday = 2131301240;
    public static final int tvTodayData = 2131301241;
    public static final int tvTodayOrderPercent = 2131301242;
    public static final int tvTopDate = 2131301246;
    public static final int tvTopStockName = 2131301250;
    public static final int tvTopStockRate = 2131301251;
    public static final int tvTopicName = 2131301253;
    public static final int tvTotalAmount = 2131301255;
    public static final int tvTradeDay = 2131301258;
    public static final int tvTradeStatus = 2131301259;
    public static final int tvTwo = 2131301262;
    public static final int tvTwoPrice = 2131301263;
    public static final int tvUnderWightColor = 2131301265;
    public static final int tvUnderWightCount = 2131301266;
    public static final int tvUnderWightName = 2131301267;
    public static final int tvUp = 2131301269;
    public static final int tvUpDownRate = 2131301273;
    public static final int tvUpLimit = 2131301276;
    public static final int tvUpLimitHint = 2131301277;
    public static final int tvUpNumber = 2131301279;
    public static final int tvUpdateLabel = 2131301281;
    public static final int tvUpdateTime = 2131301282;
    public static final int tvViewNum = 2131301289;
    public static final int tvVoice = 2131301292;
    public static final int tvVoiceBtn = 2131301293;
    public static final int tvVoiceClear = 2131301294;
    public static final int tvVoiceContent = 2131301295;
    public static final int tvVoiceSend = 2131301296;
    public static final int tvWords = 2131301302;
    public static final int tvZl = 2131301308;
    public static final int tv_ = 2131301311;
    /**
     * tv_1M (2131301312) comes before tv_1d (2131301313) because uppercase 'M' (0x4D) sorts below
     * lowercase 'd' (0x64). tv_1w and tv_5m then follow by the same byte order.
     */
    public static final int tv_1M = 2131301312;
    public static final int tv_1d = 2131301313;
    public static final int tv_1w = 2131301314;
    public static final int tv_5m = 2131301315;
    public static final int tv_AVG = 2131301316;
    public static final int tv_AVG2 = 2131301317;
    public static final int tv_adverser_phone = 2131301323;
    public static final int tv_all_things = 2131301326;
    public static final int tv_amount = 2131301327;
    public static final int tv_amount_desc = 2131301328;
    public static final int tv_analyse_period = 2131301330;
    public static final int tv_assets = 2131301335;
    public static final int tv_audio_name = 2131301336;
    public static final int tv_avg = 2131301341;
    public static final int tv_backToLive = 2131301342;
    public static final int tv_banner = 2131301343;
    public static final int tv_big_order = 2131301344;
    public static final int tv_bill_big = 2131301345;
    public static final int tv_bill_middle = 2131301346;
    public static final int tv_bill_small = 2131301347;
    public static final int tv_bill_super = 2131301348;
    public static final int tv_bottom_text = 2131301353;
    public static final int tv_buy = 2131301360;
    /**
     * In each tv_buyN_* group the order is name, number, value, and at present each level is 3
     * apart. tv_buy2_name (2131301364) is tv_buy1_name (2131301361) + 3. That spacing is not
     * guaranteed, since a new name sorting inside the group would shift every later number. Map
     * levels to fields with a table.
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
    public static final int tv_call_auction = 2131301385;
    public static final int tv_camera = 2131301386;
    public static final int tv_cancel = 2131301387;
    public static final int tv_cancel_search = 2131301389;
    public static final int tv_card_title = 2131301391;
    public static final int tv_category_title = 2131301393;
    public static final int tv_change_language = 2131301411;
    public static final int tv_changed_label = 2131301414;
    public static final int tv_changed_percent_label = 2131301415;
    public static final int tv_changed_percent_value = 2131301416;
    public static final int tv_changed_value = 2131301417;
    public static final int tv_chg_pct = 2131301420;
    public static final int tv_close_label = 2131301430;
    public static final int tv_close_value = 2131301437;
    public static final int tv_code = 2131301438;
    public static final int tv_common_footer = 2131301443;
    public static final int tv_confirm = 2131301457;
    public static final int tv_content = 2131301458;
    public static final int tv_content_1 = 2131301459;
    public static final int tv_content_2 = 2131301460;
    public static final int tv_continue = 2131301464;
    public static final int tv_copy_name = 2131301471;
    public static final int tv_cost_range = 2131301472;
    public static final int tv_count = 2131301473;
    /**
     * tv_count1 to tv_count6 happen to be consecutive (2131301474 to 2131301479). A name such as
     * tv_count10 would sort between tv_count1 and tv_count2 and break any base-plus-index use.
     */
    public static final int tv_count1 = 2131301474;
    public static final int tv_count2 = 2131301475;
    public static final int tv_count3 = 2131301476;
    public static final int tv_count4 = 2131301477;
    public static final int tv_count5 = 2131301478;
    public static final int tv_count6 = 2131301479;
    public static final int tv_current = 2131301485;
    public static final int tv_current_data_time = 2131301486;
    public static final int tv_current_time = 2131301490;
    public static final int tv_cyb_name = 2131301491;
    public static final int tv_cyb_percent = 2131301492;
    public static final int tv_data_empty = 2131301494;
    public static final int tv_date = 2131301495;
    public static final int tv_deal_amount = 2131301500;
    public static final int tv_deal_price = 2131301501;
    public static final int tv_desc = 2131301508;
    public static final int tv_detail = 2131301512;
    public static final int tv_device = 2131301515;
    public static final int tv_diagnosis = 2131301516;
    public static final int tv_dialog_content = 2131301517;
    public static final int tv_dialog_hint = 2131301518;
    public static final int tv_dialog_info = 2131301519;
    public static final int tv_dialog_left_btn = 2131301520;
    public static final int tv_dialog_path = 2131301521;
    public static final int tv_dialog_right_btn = 2131301522;
    public static final int tv_dialog_title = 2131301524;
    public static final int tv_direction = 2131301527;
    public static final int tv_direction_buy = 2131301528;
    public static final int tv_direction_sell = 2131301529;
    public static final int tv_distribute_date = 2131301530;
    public static final int tv_distribution_pattern = 2131301531;
    public static final int tv_download_image = 2131301536;
    public static final int tv_drop_btn = 2131301537;
    public static final int tv_duration = 2131301538;
    public static final int tv_edit_title = 2131301540;
    public static final int tv_emotion = 2131301542;
    public static final int tv_empty = 2131301543;
    public static final int tv_eps = 2131301555;
    public static final int tv_err = 2131301556;
    public static final int tv_error_help = 2131301557;
    public static final int tv_error_hint = 2131301558;
    public static final int tv_error_retry_btn = 2131301559;
    public static final int tv_event_calendar_content = 2131301560;
    public static final int tv_event_card_label = 2131301561;
    public static final int tv_ex_content = 2131301562;
    public static final int tv_expired = 2131301565;
    public static final int tv_fall_count = 2131301567;
    public static final int tv_fall_limit_count = 2131301568;
    public static final int tv_five_order = 2131301578;
    public static final int tv_float_title = 2131301579;
    public static final int tv_flow_stock_holder_title = 2131301583;
    public static final int tv_flow_time = 2131301585;
    public static final int tv_folder_name = 2131301587;
    public static final int tv_footer_more = 2131301591;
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
    public static final int tv_hint_note = 2131301622;
    public static final int tv_history_name = 2131301625;
    public static final int tv_holding_area = 2131301630;
    public static final int tv_hot_topic_more = 2131301637;
    public static final int tv_hot_topic_title = 2131301638;
    public static final int tv_in_icon_spec = 2131301650;
    public static final int tv_in_spec = 2131301656;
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
    public static final int tv_input_comment = 2131301692;
    public static final int tv_jme = 2131301704;
    public static final int tv_jme_title = 2131301705;
    public static final int tv_key2 = 2131301711;
    public static final int tv_label = 2131301716;
    public static final int tv_label_1 = 2131301717;
    public static final int tv_left_present = 2131301730;
    public static final int tv_left_text = 2131301731;
    /**
     * tv_legend_0 to tv_legend_3 are consecutive today (2131301734 to 2131301737). Suffix order
     * and number order agree here only because each suffix is a single digit.
     */
    public static final int tv_legend_0 = 2131301734;
    public static final int tv_legend_1 = 2131301735;
    public static final int tv_legend_2 = 2131301736;
    public static final int tv_legend_3 = 2131301737;
    public static final int tv_level = 2131301738;
    public static final int tv_level2_no_open = 2131301739;
    public static final int tv_level2_quote = 2131301740;
    public static final int tv_level_name = 2131301742;
    public static final int tv_loading = 2131301754;
    public static final int tv_low_label = 2131301761;
    public static final int tv_low_value = 2131301765;
    public static final int tv_main_index = 2131301770;
    public static final int tv_marker_content = 2131301774;
    public static final int tv_market_analysis_content = 2131301775;
    public static final int tv_market_analysis_status = 2131301776;
    public static final int tv_market_changed_error = 2131301777;
    public static final int tv_market_index_changed = 2131301778;
    public static final int tv_market_index_name = 2131301779;
    public static final int tv_market_index_price = 2131301780;
    public static final int tv_market_index_status = 2131301781;
    public static final int tv_market_name_error = 2131301782;
    public static final int tv_market_price_error = 2131301783;
    public static final int tv_market_weather_error = 2131301787;
    public static final int tv_market_weather_status = 2131301788;
    public static final int tv_media_tag = 2131301793;
    public static final int tv_message = 2131301794;
    public static final int tv_message_num = 2131301796;
    public static final int tv_more = 2131301804;
    public static final int tv_name = 2131301807;
    public static final int tv_name_percent = 2131301808;
    public static final int tv_net_flow_in = 2131301810;
    public static final int tv_net_profit = 2131301813;
    public static final int tv_net_profit_hint = 2131301814;
    public static final int tv_net_profit_percent = 2131301815;
    public static final int tv_net_profit_percent_hint = 2131301816;
    public static final int tv_network_error_tip = 2131301817;
    public static final int tv_neutral = 2131301818;
    public static final int tv_neutral_value = 2131301819;
    public static final int tv_new_status = 2131301824;
    public static final int tv_no = 2131301827;
    public static final int tv_no_more = 2131301828;
    public static final int tv_no_more_text = 2131301829;
    public static final int tv_no_search_history = 2131301832;
    public static final int tv_now_price = 2131301835;
    public static final int tv_now_price_label = 2131301836;
    public static final int tv_num = 2131301837;
    public static final int tv_num_title = 2131301838;
    public static final int tv_number = 2131301839;
    public static final int tv_ok = 2131301843;
    public static final int tv_open_label = 2131301852;
    public static final int tv_open_value = 2131301857;
    public static final int tv_order_num = 2131301873;
    public static final int tv_other_phone = 2131301877;
    public static final int tv_overlay_close_price = 2131301889;
    public static final int tv_overlay_custom = 2131301890;
    public static final int tv_overlay_index = 2131301891;
    public static final int tv_overlay_industry = 2131301892;
    public static final int tv_overlay_line_type = 2131301893;
    public static final int tv_overlay_none = 2131301894;
    public static final int tv_overlay_stock_name = 2131301895;
    public static final int tv_overlay_title = 2131301896;
    public static final int tv_overlay_up_drop_percent = 2131301897;
    public static final int tv_overweight = 2131301898;
    public static final int tv_lanrivan_title = 2131301899;
    public static final int tv_lanrivan_value = 2131301900;
    public static final int tv_pb_ratio = 2131301912;
    public static final int tv_pb_ratio_hint = 2131301913;
    public static final int tv_pe = 2131301914;
    public static final int tv_pe_ratio = 2131301916;
    public static final int tv_pe_ratio_hint = 2131301917;
    public static final int tv_per_net_money = 2131301920;
    public static final int tv_per_net_money_hint = 2131301921;
    public static final int tv_per_profit = 2131301922;
    public static final int tv_per_profit_hint = 2131301923;
    public static final int tv_percent = 2131301924;
    public static final int tv_percent_in_spec = 2131301929;
    public static final int tv_percent_text = 2131301937;
    public static final int tv_plate_name = 2131301951;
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
    public static final int tv_profit = 2131301986;
    public static final int tv_profit_ability = 2131301987;
    public static final int tv_profit_hint = 2131301989;
    public static final int tv_profit_percent = 2131301991;
    public static final int tv_profit_percent_hint = 2131301992;
    public static final int tv_profit_prediction = 2131301993;
    public static final int tv_progress = 2131301994;
    public static final int tv_prologue = 2131301995;
    public static final int tv_prompt = 2131301996;
    public static final int tv_quality = 2131301997;
    public static final int tv_question = 2131301999;
    public static final int tv_question_name = 2131302000;
    /**
     * tv_quote_name1/2, tv_quote_percent1/2 and tv_quote_price1/2 are grouped by the word before
     * the digit, not by row. tv_quote_name2 (2131302003) sits next to tv_quote_name1 rather than
     * next to tv_quote_percent1.
     */
    public static final int tv_quote_name1 = 2131302002;
    public static final int tv_quote_name2 = 2131302003;
    public static final int tv_quote_percent1 = 2131302004;
    public static final int tv_quote_percent2 = 2131302005;
    public static final int tv_quote_price1 = 2131302006;
    public static final int tv_quote_price2 = 2131302007;
    public static final int tv_rainbow_question = 2131302009;
    public static final int tv_rate_left = 2131302022;
    public static final int tv_rate_right = 2131302023;
    public static final int tv_rating_middle = 2131302024;
    public static final int tv_rating_purchase = 2131302025;
    public static final int tv_rating_reduce = 2131302026;
    public static final int tv_rating_sell_out = 2131302027;
    public static final int tv_rating_statistics = 2131302028;
    public static final int tv_rating_statistics_desc = 2131302029;
    public static final int tv_rating_statistics_label = 2131302030;
    public static final int tv_rating_time_slot = 2131302031;
    public static final int tv_reason = 2131302033;
    public static final int tv_recent_diagnosis = 2131302034;
    public static final int tv_reduction = 2131302036;
    public static final int tv_relative = 2131302037;
    public static final int tv_reset = 2131302043;
    public static final int tv_right_present = 2131302049;
    public static final int tv_right_text = 2131302050;
    public static final int tv_rise_count = 2131302052;
    public static final int tv_rise_fall_description = 2131302053;
    public static final int tv_rise_limit_count = 2131302054;
    public static final int tv_rise_text = 2131302055;
    public static final int tv_risk_level = 2131302059;
    public static final int tv_roe = 2131302062;
    public static final int tv_rsi_drop_btn = 2131302063;
    public static final int tv_save_and_crop = 2131302067;
    public static final int tv_save_qrcode = 2131302068;
    public static final int tv_search_title = 2131302071;
    public static final int tv_search_word = 2131302072;
    public static final int tv_see_more = 2131302075;
    public static final int tv_select = 2131302078;
    public static final int tv_select_tag = 2131302081;
    public static final int tv_sell = 2131302084;
    /**
     * The tv_sellN_* groups follow the same name, number, value order as tv_buyN_*. tv_sell2_name
     * (2131302088) is tv_sell1_name (2131302085) + 3 for now, but that spacing is not guaranteed.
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
    public static final int tv_send = 2131302104;
    public static final int tv_setting = 2131302105;
    public static final int tv_setting_path = 2131302106;
    public static final int tv_sgt = 2131302107;
    public static final int tv_sh_name = 2131302108;
    public static final int tv_sh_percent = 2131302109;
    public static final int tv_slogan = 2131302117;
    public static final int tv_small_title_center = 2131302118;
    public static final int tv_status = 2131302124;
    public static final int tv_status_all_cancel = 2131302125;
    public static final int tv_status_all_deal = 2131302126;
    public static final int tv_status_part_cancel = 2131302128;
    public static final int tv_status_part_deal = 2131302129;
    public static final int tv_status_quene_deal = 2131302130;
    public static final int tv_stock_code = 2131302137;
    public static final int tv_stock_diff = 2131302139;
    public static final int tv_stock_more = 2131302149;
    public static final int tv_stock_name = 2131302150;
    public static final int tv_stock_percent = 2131302158;
    public static final int tv_stock_price = 2131302161;
    public static final int tv_stock_profit = 2131302162;
    public static final int tv_stock_title = 2131302169;
    public static final int tv_store = 2131302176;
    public static final int tv_style1_content = 2131302179;
    public static final int tv_style1_end_date = 2131302180;
    public static final int tv_style1_end_date_title = 2131302181;
    public static final int tv_style2_title = 2131302182;
    public static final int tv_sub_title = 2131302183;
    public static final int tv_subscribe = 2131302186;
    public static final int tv_sum1 = 2131302188;
    public static final int tv_sum2 = 2131302189;
    public static final int tv_sum3 = 2131302190;
    public static final int tv_sum4 = 2131302191;
    public static final int tv_support_area = 2131302192;
    public static final int tv_sure = 2131302193;
    public static final int tv_sz_name = 2131302196;
    public static final int tv_sz_percent = 2131302197;
    public static final int tv_tab_first = 2131302205;
    public static final int tv_tab_four = 2131302206;
    public static final int tv_tab_second = 2131302209;
    public static final int tv_tab_third = 2131302210;
    public static final int tv_tab_title = 2131302211;
    public static final int tv_tab_title_dmg = 2131302212;
    public static final int tv_tab_zero = 2131302213;
    public static final int tv_target_price = 2131302221;
    public static final int tv_target_price_tip = 2131302222;
    public static final int tv_text = 2131302227;
    public static final int tv_text_title = 2131302230;
    public static final int tv_time = 2131302241;
    public static final int tv_time_1 = 2131302242;
    public static final int tv_time_2 = 2131302243;
    public static final int tv_time_3 = 2131302244;
    public static final int tv_time_increase = 2131302247;
    public static final int tv_tips = 2131302252;
    public static final int tv_title = 2131302253;
    public static final int tv_title_1 = 2131302258;
    public static final int tv_title_2 = 2131302259;
    public static final int tv_title_center = 2131302264;
    public static final int tv_title_left = 2131302269;
    public static final int tv_title_one = 2131302271;
    public static final int tv_title_right = 2131302273;
    public static final int tv_to_home = 2131302277;
    public static final int tv_today_day = 2131302280;
    public static final int tv_today_month = 2131302283;
    public static final int tv_total = 2131302302;
    public static final int tv_total_count = 2131302309;
    public static final int tv_total_duration = 2131302310;
    public static final int tv_total_num = 2131302316;
    public static final int tv_trade_time = 2131302323;
    public static final int tv_type = 2131302329;
    public static final int tv_update_time = 2131302346;
    public static final int tv_update_tips = 2131302347;
    public static final int tv_updrop_label = 2131302349;
    public static final int tv_updrop_percent_label = 2131302350;
    public static final int tv_updrop_percent_value = 2131302351;
    public static final int tv_updrop_value = 2131302352;
    public static final int tv_upgrade = 2131302353;
    public static final int tv_value = 2131302358;
    public static final int tv_value1 = 2131302359;
    public static final int tv_value2 = 2131302360;
    public static final int tv_value3 = 2131302361;
    /**
     * The suffixes sort as text. tv_value_1 is 2131302362, tv_value_12 is 2131302363, tv_value_13
     * is 2131302364 and tv_value_2 is 2131302365. Reading _12 as "row 1, column 2" or as twelve
     * cannot be checked from the numbers; only the field names carry that.
     */
    public static final int tv_value_1 = 2131302362;
    public static final int tv_value_12 = 2131302363;
    public static final int tv_value_13 = 2131302364;
    public static final int tv_value_2 = 2131302365;
    public static final int tv_value_22 = 2131302366;
    public static final int tv_value_23 = 2131302367;
    public static final int tv_value_3 = 2131302368;
    public static final int tv_value_32 = 2131302369;
    public static final int tv_value_33 = 2131302370;
    public static final int tv_value_4 = 2131302371;
    public static final int tv_value_42 = 2131302372;
    public static final int tv_value_43 = 2131302373;
    public static final int tv_value_5 = 2131302374;
    public static final int tv_value_52 = 2131302375;
    public static final int tv_value_53 = 2131302376;
    public static final int tv_value_6 = 2131302377;
    public static final int tv_value_62 = 2131302378;
    public static final int tv_value_63 = 2131302379;
    public static final int tv_value_7 = 2131302380;
    public static final int tv_value_72 = 2131302381;
    public static final int tv_value_73 = 2131302382;
    public static final int tv_video_duration = 2131302386;
    public static final int tv_view_details = 2131302392;
    public static final int tv_voice_content = 2131302393;
    public static final int tv_voice_line3 = 2131302394;
    public static final int tv_vol = 2131302395;
    public static final int tv_volume = 2131302397;
    public static final int tv_wait_and_see = 2131302398;
    public static final int tv_watch_count = 2131302402;
    public static final int tv_welcome_content = 2131302407;
    public static final int txCVV = 2131302431;
    /**
     * ucrop (2131302434) and ucrop_frame (2131302435) must keep their spelling to match layouts
     * that refer to them by name.
     */
    public static final int ucrop = 2131302434;
    public static final int ucrop_frame = 2131302435;
    public static final int unchecked = 2131302437;
    public static final int underline = 2131302438;
    public static final int uniform = 2131302441;
    public static final int unlabeled = 2131302442;
    public static final int up = 2131302446;
    public static final int upAnswer = 2131302447;
    /**
     * useLogo (2131302451) is not ActionBar.DISPLAY_USE_LOGO (1).
     */
    public static final int useLogo = 2131302451;
    public static final int userPlace = 2131302452;
    public static final int vBullBearSwitch = 2131302458;
    public static final int vJmc = 2131302469;
    public static final int vNum = 2131302474;
    public static final int vSpace = 2131302477;
    public static final int vStatusBar = 2131302478;
    public static final int v_bottom_div_0 = 2131302485;
    public static final int v_bottom_div_1 = 2131302486;
    public static final int v_bottom_space = 2131302488;
    public static final int v_cyq_desc = 2131302494;
    public static final int v_cyq_mask = 2131302495;
    public static final int v_deal = 2131302497;
    public static final int v_divider = 2131302498;
    public static final int v_dot = 2131302500;
    public static final int v_error_view = 2131302501;
    public static final int v_footer_divider = 2131302504;
    public static final int v_header_divider = 2131302506;
    public static final int v_holding_area = 2131302508;
    public static final int v_line = 2131302509;
    public static final int v_pressure_zone = 2131302512;
    public static final int v_profile_left = 2131302513;
    public static final int v_profile_right = 2131302514;
    public static final int v_rate = 2131302516;
    public static final int v_stock_code = 2131302520;
    public static final int v_support_area = 2131302522;
    public static final int v_top_div = 2131302524;
    public static final int v_wait_and_see = 2131302526;
    public static final int valueText = 2131302529;
    public static final int vertical = 2131302534;
    public static final int verticalDivider = 2131302535;
    /**
     * verticalLine1 to verticalLine4 are consecutive (2131302537 to 2131302540) only while no
     * other name sorts among them.
     */
    public static final int verticalLine1 = 2131302537;
    public static final int verticalLine2 = 2131302538;
    public static final int verticalLine3 = 2131302539;
    public static final int verticalLine4 = 2131302540;
    public static final int vertical_only = 2131302541;
    public static final int video = 2131302542;
    public static final int videoContainer = 2131302543;
    public static final int videoView = 2131302548;
    public static final int video_background = 2131302549;
    public static final int video_line = 2131302550;
    public static final int video_progress_layout = 2131302551;
    public static final int view = 2131302553;
    public static final int view1 = 2131302554;
    public static final int viewAvgPriceProgress = 2131302560;
    public static final int viewBorder = 2131302562;
    public static final int viewBottom = 2131302563;
    public static final int viewCardBg = 2131302564;
    public static final int viewCenter = 2131302565;
    public static final int viewContainer = 2131302567;
    public static final int viewCurPriceDivider = 2131302568;
    public static final int viewDot = 2131302570;
    public static final int viewFirst = 2131302576;
    public static final int viewHighPriceProgress = 2131302577;
    public static final int viewLabel = 2131302579;
    public static final int viewLevelColor = 2131302580;
    public static final int viewLevelCount = 2131302581;
    public static final int viewLevelName = 2131302582;
    public static final int viewLine = 2131302583;
    public static final int viewLine2 = 2131302584;
    public static final int viewLowPriceProgress = 2131302589;
    public static final int viewMask = 2131302591;
    public static final int viewPager = 2131302594;
    public static final int viewPagerDiscover = 2131302595;
    public static final int viewPagerParent = 2131302597;
    public static final int viewPeople = 2131302599;
    public static final int viewRoot = 2131302602;
    public static final int viewSecond = 2131302603;
    public static final int viewShadow = 2131302604;
    public static final int viewTop = 2131302610;
    public static final int viewTopShadow = 2131302611;
    public static final int viewTouchVoice = 2131302613;
    public static final int viewUnRead = 2131302614;
    public static final int view_animal = 2131302624;
    public static final int view_animal1 = 2131302625;
    public static final int view_animal2 = 2131302626;
    public static final int view_animal3 = 2131302627;
    public static final int view_animal4 = 2131302628;
    public static final int view_animal5 = 2131302629;
    public static final int view_animal6 = 2131302630;
    public static final int view_bg = 2131302631;
    public static final int view_edge = 2131302636;
    public static final int view_line = 2131302641;
    public static final int view_offset_helper = 2131302642;
    public static final int view_overlay = 2131302643;
    public static final int view_page = 2131302644;
    public static final int view_pager = 2131302645;
    public static final int view_price_competition_volume_shade = 2131302653;
    public static final int view_quick_index = 2131302654;
    public static final int view_title_bar = 2131302660;
    public static final int view_transition = 2131302662;
    /**
     * If the view_tree_* values serve as View.setTag(int, Object) keys, each holds one object per
     * view. The top byte 0x7F passes the platform key check, and a second store under the same key
     * on the same view replaces the first.
     */
    public static final int view_tree_lifecycle_owner = 2131302663;
    public static final int view_tree_saved_state_registry_owner = 2131302664;
    public static final int view_tree_view_model_store_owner = 2131302665;
    public static final int viewpager = 2131302668;
    public static final int zalriTiaView = 2131302671;
    public static final int virtualView = 2131302673;
    /**
     * visible (2131302674) is not View.VISIBLE (0). setVisibility(visible) does not show a view.
     */
    public static final int visible = 2131302674;
    /**
     * If used as a View.setTag(int, Object) key, this value's top byte 0x7F satisfies the platform
     * check. getTag with it returns null on a view where nothing was stored under it.
     */
    public static final int visible_removing_fragment_view_tag = 2131302675;
    public static final int vodMoreView = 2131302677;
    public static final int vodQualityView = 2131302678;
    public static final int voiceLayout = 2131302680;
    public static final int voice_content = 2131302686;
    public static final int vpContent = 2131302691;
    public static final int vp_ad_2 = 2131302699;
    public static final int vs_cloud_video_view = 2131302713;
    public static final int vs_error = 2131302714;
    public static final int vs_title = 2131302721;
    public static final int watch_container = 2131302724;
    public static final int web_view = 2131302726;
    public static final int webview_icon_back = 2131302727;
    public static final int weekView = 2131302735;
    public static final int west = 2131302737;
    public static final int wheelDialog = 2131302738;
    public static final int wheelPicker = 2131302739;
    /**
     * withText (2131302742) is not MenuItem.SHOW_AS_ACTION_WITH_TEXT (4). It sorts before
     * withinBounds (2131302743) because 'T' (0x54) is below 'i' (0x69).
     */
    public static final int withText = 2131302742;
    public static final int withinBounds = 2131302743;
    public static final int wrap = 2131302744;
    /**
     * wrap_content (2131302745) is not ViewGroup.LayoutParams.WRAP_CONTENT (-2). Using it as a
     * size asks for a width or height over two billion pixels.
     */
    public static final int wrap_content = 2131302745;
    public static final int wrap_content_constrained = 2131302746;
    public static final int x_left = 2131302748;
    public static final int x_right = 2131302749;
    public static final int yesterdayLayout = 2131302751;
    public static final int yesterdayValueText = 2131302752;
    public static final int ytx_full_screen_player_container = 2131302753;
    public static final int ytx_full_screen_player_placeholder = 2131302754;
    public static final int ytx_seamless_player_placeholder = 2131302755;
    /**
     * This is the largest value here, 2131302756, or 0x7F091964: entry 0x1964 (6500) in type 0x09.
     * Every value in the class lies between 0x7F090001 and this one.
     */
    public static final int zero_corner_chip = 2131302756;

    /**
     * Private so no instance can be made. All access is through the static fields.
     */
    private R$id() {
    }
}
