package com.soltetec.newstar.liveroom;

/**
 * Holds the integer identifiers of this module's views and layout options as public static fields.
 * The class is final and declares no instances, so it is only read through its static fields.
 * Names are case-sensitive and each maps to its own value: LEFT is 2131296284 but Left is
 * 2131296286. Lookups must use the exact field, not a differently cased twin.
 */
public final class R$id {
    /**
     * Every field initialised here with a literal is a compile-time constant. Java copies its
     * value into each class that reads it, so changing a number here does not reach callers until
     * they are recompiled. These constants may also appear as case labels in a switch statement.
     */
    public static final int B2TScatter = 2131296257;
    public static final int BLOCK = 2131296258;
    public static final int BL_TR = 2131296259;
    public static final int BOTH = 2131296260;
    /**
     * BOTTOM (2131296261), Bottom (2131296276) and bottom (2131296542) are three separate fields
     * with three different values. They cannot be swapped for one another.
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
    public static final int BaseQuickAdapter_databinding_support = 2131296272;
    public static final int BaseQuickAdapter_dragging_support = 2131296273;
    public static final int BaseQuickAdapter_swiping_support = 2131296274;
    public static final int BaseQuickAdapter_viewholder_support = 2131296275;
    public static final int Bottom = 2131296276;
    /**
     * The values rise in the same order as the names but are not contiguous. Bottom is 2131296276
     * and Center is 2131296278, a step of 2. An identifier must never be computed by adding an
     * offset to another one.
     */
    public static final int Center = 2131296278;
    public static final int Clear = 2131296279;
    public static final int FixedBehind = 2131296281;
    public static final int FixedFront = 2131296282;
    public static final int Forward = 2131296283;
    /**
     * Upper-case names sort before lower-case ones and receive the smaller values. Every name from
     * B2TScatter to Top is below 2131296315, and every lower-case name is above it.
     */
    public static final int LEFT = 2131296284;
    public static final int LEFT_RIGHT = 2131296285;
    public static final int Left = 2131296286;
    public static final int MatchLayout = 2131296288;
    public static final int NONE = 2131296289;
    public static final int NORMAL = 2131296290;
    public static final int NO_DEBUG = 2131296291;
    public static final int RIGHT = 2131296295;
    public static final int RIGHT_LEFT = 2131296296;
    public static final int Right = 2131296297;
    public static final int SELECT = 2131296298;
    public static final int SHOW_ALL = 2131296300;
    public static final int SHOW_PATH = 2131296301;
    public static final int SHOW_PROGRESS = 2131296302;
    public static final int Scale = 2131296304;
    public static final int T2BRainNormal = 2131296305;
    public static final int TL_BR = 2131296306;
    public static final int TOP = 2131296307;
    public static final int TOP_BOTTOM = 2131296308;
    public static final int TOP_END = 2131296309;
    public static final int TOP_START = 2131296310;
    public static final int TRIANGLE = 2131296311;
    public static final int TR_BL = 2131296312;
    public static final int Top = 2131296313;
    public static final int Translate = 2131296314;
    public static final int TvAddOptional = 2131296315;
    public static final int abProgress = 2131296318;
    public static final int abnormalText = 2131296321;
    public static final int accelerate = 2131296324;
    public static final int accessibility_action_clickable_span = 2131296325;
    /**
     * The numbered custom actions are ordered by their names as text, not as numbers. action_0 is
     * 2131296326, action_1 is 2131296327, action_10 is 2131296328, and action_2 is only
     * 2131296338. Index N cannot be derived as action_0 plus N.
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
    /**
     * action0 (2131296359) and action_bar (2131296363) are unrelated fields despite the shared
     * prefix. Gaps of several values between neighbours are normal in this class.
     */
    public static final int action0 = 2131296359;
    public static final int actionDown = 2131296360;
    public static final int actionDownUp = 2131296361;
    public static final int actionUp = 2131296362;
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
    public static final int add = 2131296423;
    public static final int addStockImage = 2131296425;
    public static final int after_play_container = 2131296426;
    /**
     * Unlike the surrounding constants, this field is neither final nor initialised here. It holds
     * Java's default 0 until some code assigns it, and every access reads its current value at run
     * time rather than an inlined copy. Being non-final, it cannot be used as a switch case label.
     * Code that reads it before any assignment gets 0, which differs from every literal identifier
     * in this class.
     */
    public static int aiv_close;
    public static final int alertTitle = 2131296429;
    public static final int alignBounds = 2131296430;
    public static final int alignMargins = 2131296431;
    public static final int aligned = 2131296432;
    public static final int all = 2131296433;
    public static final int allStates = 2131296435;
    public static final int always = 2131296442;
    public static final int alwaysUpLayout = 2131296443;
    public static final int analyzeName = 2131296445;
    public static final int analyzeRl = 2131296446;
    public static final int animateToEnd = 2131296447;
    public static final int animateToStart = 2131296448;
    public static final int antiClockwise = 2131296449;
    public static final int anticipate = 2131296450;
    public static final int app_bar = 2131296451;
    /**
     * appbar and appbar_layout are both mutable and start at 0. If they are read before assignment
     * they compare equal to each other, so a check such as id == appbar cannot tell the two apart.
     */
    public static int appbar;
    public static int appbar_layout;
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
     * background and banner are mutable with a default of 0, like the other uninitialised fields.
     * Any comparison that relies on them being distinct holds only once both have been assigned
     * different values.
     */
    public static int background;
    public static int banner;
    public static final int banner_data_key = 2131296509;
    public static final int banner_layout = 2131296510;
    public static final int banner_pos_key = 2131296511;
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
    public static final int bold = 2131296540;
    /**
     * bottom (2131296542) is a separate constant from BOTTOM and Bottom above. Its value depends
     * only on where its name sorts among the lower-case names.
     */
    public static final int bottom = 2131296542;
    public static final int bottomLayout = 2131296544;
    /**
     * bottomSheetLayout is mutable and starts at 0, while its neighbour bottomSpace is a fixed
     * constant. Callers must not assume every field in a group has the same kind.
     */
    public static int bottomSheetLayout;
    public static final int bottomSpace = 2131296546;
    public static int bottom_bar;
    public static int bottom_controller_bar;
    public static final int bottom_line = 2131296552;
    public static final int bottom_mask_bg = 2131296554;
    public static final int bottom_nar_bar = 2131296555;
    public static final int bounce = 2131296558;
    /**
     * btn, btn_face, btn_remove, btn_screen_mode and btn_send are mutable fields, while btnCheck,
     * btn_cancel and btn_voice are constants. Only the constant ones may serve as switch case
     * labels.
     */
    public static int btn;
    public static final int btnCheck = 2131296575;
    public static final int btnDiagnosis = 2131296578;
    public static final int btnOk = 2131296580;
    public static final int btn_cancel = 2131296586;
    public static final int btn_commit = 2131296587;
    public static int btn_face;
    public static final int btn_finish = 2131296590;
    public static final int btn_multimedia = 2131296593;
    public static int btn_remove;
    public static int btn_screen_mode;
    public static int btn_send;
    public static final int btn_voice = 2131296604;
    public static final int btn_voice_or_text = 2131296605;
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
    public static int cardView;
    public static final int carryVelocity = 2131296642;
    public static final int cbIcon = 2131296644;
    public static int cbKeyboard;
    public static final int cbStock = 2131296647;
    public static final int cb_original = 2131296650;
    public static final int center = 2131296658;
    public static final int center_current = 2131296659;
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
    /**
     * chatList and chat_list are two separate mutable fields that differ only in naming style.
     * Both start at 0, so they are indistinguishable until each is assigned.
     */
    public static int chatList;
    public static int chat_container;
    public static int chat_list;
    public static final int checkStock = 2131296693;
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
    public static int circle;
    public static final int circle_center = 2131296714;
    public static int civ_avatar;
    public static final int civ_head_portrait = 2131296717;
    public static int civ_theacher_avatar;
    public static final int ckv_01 = 2131296720;
    public static final int ckv_02 = 2131296721;
    public static final int ckv_03 = 2131296722;
    public static final int ckv_04 = 2131296723;
    public static int clAnimator;
    public static final int clBar = 2131296726;
    public static int clBg;
    public static int clBottom;
    public static final int clBusiness = 2131296729;
    public static int clCard;
    public static int clContainer;
    public static final int clContent = 2131296733;
    public static final int clDragon = 2131296736;
    public static final int clHeader = 2131296741;
    public static int clHistory;
    public static final int clInRatio = 2131296744;
    public static final int clItem = 2131296748;
    public static final int clItemRoot = 2131296749;
    public static int clKeyBoard;
    public static final int clKeyBoardHint = 2131296751;
    public static final int clLine = 2131296754;
    public static final int clMainLayout = 2131296756;
    public static final int clMarker = 2131296758;
    public static final int clMarketComment = 2131296760;
    public static final int clMetaVoice = 2131296761;
    public static int clNormal;
    public static int clParent;
    public static final int clPe = 2131296770;
    public static final int clProfitGrow = 2131296774;
    public static int clQuest;
    public static int clQuestions;
    public static final int clResult = 2131296778;
    public static final int clRevenueGrow = 2131296779;
    public static final int clRevenuePro = 2131296780;
    /**
     * clRoot is mutable and starts at 0, while cl_root (2131296870) is a fixed constant. The two
     * names are not interchangeable.
     */
    public static int clRoot;
    public static final int clSave = 2131296782;
    public static int clSearchList;
    public static int clSelect;
    public static final int clSharePreView = 2131296785;
    public static final int clStockArea = 2131296788;
    public static int clStockBtn;
    public static int clTest;
    public static final int clTitle = 2131296795;
    public static final int clTitleRoot = 2131296797;
    public static int clToolbar;
    public static final int clTop = 2131296799;
    public static int clTopBtn;
    public static final int clTopSelect = 2131296801;
    public static final int clTradeTime = 2131296803;
    public static final int clView = 2131296807;
    public static final int clVote = 2131296808;
    public static final int clVoteContent = 2131296809;
    public static int cl_lanralia_layout;
    public static final int cl_chart_container = 2131296813;
    public static final int cl_chart_error = 2131296814;
    public static int cl_check_stock;
    public static final int cl_circle = 2131296816;
    public static final int cl_container = 2131296820;
    public static final int cl_content = 2131296821;
    public static final int cl_distribute_player = 2131296825;
    public static int cl_drag_view;
    public static final int cl_empty_bg = 2131296828;
    public static final int cl_event_calendar = 2131296829;
    public static final int cl_guide = 2131296830;
    public static final int cl_history_record = 2131296835;
    public static int cl_key_board;
    public static final int cl_layout = 2131296842;
    public static final int cl_main_layout = 2131296854;
    public static final int cl_market_analysis = 2131296855;
    public static int cl_mind;
    public static final int cl_profit_prediction = 2131296863;
    public static final int cl_profit_prediction_container = 2131296864;
    public static final int cl_rating_statistics = 2131296865;
    public static final int cl_rating_statistics_container = 2131296866;
    public static final int cl_recommend = 2131296867;
    public static final int cl_right_bg = 2131296869;
    public static final int cl_root = 2131296870;
    public static final int cl_share_root = 2131296871;
    public static final int cl_svg = 2131296872;
    public static final int cl_svg_error = 2131296873;
    public static final int cl_top_layout = 2131296875;
    public static final int cl_user_info = 2131296876;
    public static final int cl_wechat = 2131296877;
    public static final int clamp = 2131296878;
    public static final int cleanView = 2131296879;
    public static final int clear_text = 2131296880;
    public static final int clockwise = 2131296885;
    public static final int close = 2131296886;
    public static final int closeImage = 2131296887;
    public static final int closeView = 2131296889;
    public static final int close_image = 2131296890;
    public static final int closest = 2131296891;
    public static final int cloud_video_view = 2131296896;
    public static int coll_tl;
    public static final int collapseActionView = 2131296898;
    public static final int collectView = 2131296900;
    public static int colon_one;
    public static int colon_two;
    public static final int colorView = 2131296905;
    public static int commit;
    public static final int commonTab = 2131296913;
    public static final int common_tab = 2131296917;
    public static int complianceFL;
    public static int complianceLayout;
    public static final int complianceRL = 2131296922;
    public static int complianceText;
    public static final int compliance_dialog_sure = 2131296924;
    public static final int compliance_dialog_title = 2131296925;
    public static final int compliance_text = 2131296926;
    public static final int conPlate = 2131296937;
    public static final int conPlateContainer = 2131296938;
    public static final int conPlateTitle = 2131296939;
    public static final int confirm_button = 2131296951;
    public static int consVideoDes;
    public static final int cons_progress = 2131296955;
    public static final int constraint = 2131296956;
    public static final int container = 2131296958;
    public static final int container_optional_abnormal = 2131296959;
    public static final int container_optional_analysis = 2131296960;
    public static final int container_optional_news = 2131296961;
    public static final int container_view = 2131296962;
    public static final int content = 2131296963;
    public static final int contentLayout = 2131296964;
    public static final int contentPanel = 2131296965;
    public static final int contentView = 2131296967;
    public static final int contiguous = 2131296972;
    public static int continue_play;
    public static final int continuousVelocity = 2131296974;
    public static int controllerView;
    public static final int coordinator = 2131296976;
    public static int coordinatorLayout;
    public static final int cos = 2131296980;
    public static final int countCurrentView = 2131296981;
    public static final int counterclockwise = 2131296983;
    public static int coverImage;
    public static final int createTimeText = 2131296985;
    public static final int cs_common_footer = 2131296986;
    public static int ctl_top;
    public static final int curPrice = 2131296991;
    public static final int curPriceContainer = 2131296992;
    public static final int curPriceTitle = 2131296993;
    public static final int currentDayLayout = 2131296994;
    public static final int currentState = 2131296995;
    public static final int custom = 2131296996;
    public static final int customPanel = 2131296997;
    public static final int cut = 2131296998;
    public static int cvPlay;
    public static int cv_collect;
    public static final int cv_guide = 2131297002;
    public static int cv_living;
    public static final int dashView = 2131297005;
    public static final int dateText = 2131297007;
    public static final int date_picker_actions = 2131297008;
    /**
     * day1 through day7 are seven mutable fields that all start at 0. No ordering or spacing
     * between them is guaranteed, so one must not be reached by adding to day1. Each has to be
     * read by name.
     */
    public static int day1;
    public static int day2;
    public static int day3;
    public static int day4;
    public static int day5;
    public static int day6;
    public static int day7;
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
    /**
     * This last field is mutable and has no initial value here. Like the other non-final fields,
     * it reads 0 until assigned.
     */
    public static int direct_edit_container;
}
