package com.soltetec.newstar.liveroom;

/**
 * Holds one static final int view id per name, in ascending numeric order that matches the ASCII
 * order of the names. Each field that has a constant initializer is a compile-time constant, so
 * the Java compiler copies its number into every class that reads it. If a value here changes, any
 * class not recompiled keeps using the old number. Every initialized value is positive and none
 * repeats, so any of them can serve as a case label in the same switch. A repeated value would
 * make such a switch fail to compile.
 */
public final class R$id {
  public static final int space;

  public static final int soft_Input_layout;

  public static final int software = 2131299970;

  public static final int solar_day = 2131299971;

  public static final int soundPlayer = 2131299972;

  public static final int south = 2131299973;

  /**
   * spacer = 2131299983 follows south = 2131299973, a gap of 10. The numbers are not dense, so
   * code cannot reach one id by adding an offset to another.
   */
  public static final int spacer = 2131299983;

  public static final int special_effects_controller_view_tag = 2131299984;

  public static final int spline = 2131299990;

  public static final int split_action_bar = 2131299991;

  public static final int spread = 2131299992;

  public static final int spread_inside = 2131299993;

  public static final int spring = 2131299994;

  public static final int spvPlayer;

  public static final int spv_player;

  public static final int square = 2131299997;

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

  public static final int status;

  public static final int statusBarView = 2131300033;

  public static final int statusView = 2131300034;

  public static final int status_bar_latest_event_content = 2131300035;

  public static final int status_container = 2131300036;

  public static final int statusbarutil_fake_status_bar_view = 2131300037;

  public static final int statusbarutil_translucent_view = 2131300038;

  public static final int stepView = 2131300039;

  public static final int stock;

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
   * stockNametText (2131300064) and stockNameText (2131300062) are separate ids with different
   * values. A lookup with the one not used in the layout does not find the intended view, and
   * findViewById returns null when nothing matches.
   */
  public static final int stockNametText = 2131300064;

  public static final int stockPKContainer = 2131300066;

  public static final int stockPercent = 2131300067;

  public static final int stockRecommendItemView = 2131300070;

  public static final int stockSymbol = 2131300071;

  /**
   * stock_info sorts after stockSymbol because '_' (95) comes after 'S' (83) in ASCII, which keeps
   * name order and value order in step.
   */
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

  public static final int svdCoverView;

  public static final int svgIopImg;

  public static final int svgLike;

  public static final int svg_image;

  public static final int switch_accelerate = 2131300146;

  public static final int switch_mirror = 2131300148;

  public static final int switcher_view;

  /**
   * tLayout sorts after switch_mirror because 't' follows 's', and before tabLayout because 'L'
   * (76) precedes 'a' (97).
   */
  public static final int tLayout = 2131300152;

  public static final int tabLayout;

  public static final int tabMode = 2131300164;

  public static final int tabView1 = 2131300171;

  public static final int tabView2 = 2131300172;

  public static final int tabViewFragment = 2131300173;

  public static final int tab_layout;

  public static final int tag = 2131300182;

  public static final int tagName = 2131300183;

  public static final int tagNameText = 2131300184;

  public static final int tag_accessibility_actions = 2131300185;

  public static final int tag_accessibility_clickable_spans = 2131300186;

  public static final int tag_accessibility_heading = 2131300187;

  public static final int tag_accessibility_pane_title = 2131300188;

  public static final int tag_layout = 2131300191;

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

  public static final int teacher_bg = 2131300207;

  public static final int ten_order_view = 2131300208;

  public static final int test_checkbox_android_button_tint = 2131300209;

  public static final int test_checkbox_app_button_tint = 2131300210;

  public static final int test_radiobutton_android_button_tint = 2131300211;

  public static final int test_radiobutton_app_button_tint = 2131300212;

  public static final int text = 2131300213;

  /**
   * text1 through text4 run 2131300214 to 2131300217 in steps of 1, but tv1 through tv9 below do
   * not. Refer to each id by name rather than as a base plus an index.
   */
  public static final int text1 = 2131300214;

  public static final int text2 = 2131300215;

  public static final int text3 = 2131300216;

  public static final int text4 = 2131300217;

  public static final int textCancel = 2131300223;

  public static final int textClose = 2131300225;

  public static final int textColumn1 = 2131300226;

  public static final int textColumn2 = 2131300227;

  /**
   * textColumn2_1 (2131300228) and textColumn2_2 (2131300229) fall between textColumn2
   * (2131300227) and textColumn3 (2131300230), so the suffixed names keep their ASCII position and
   * do not come after all textColumn entries.
   */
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

  public static final int time_separator;

  public static final int tipsContent = 2131300404;

  public static final int tipsLabel = 2131300405;

  public static final int tipsView = 2131300406;

  public static final int tips_view;

  public static final int tipview;

  public static final int title;

  public static final int titleBar;

  public static final int titleDividerNoCustom = 2131300413;

  public static final int titleText = 2131300416;

  public static final int title_back = 2131300419;

  public static final int title_bar;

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

  public static final int toolbar;

  public static final int toolbarAvatar;

  public static final int toolbarBack;

  public static final int toolbarTitle;

  public static final int toolbar_layout = 2131300464;

  public static final int toolbar_title = 2131300469;

  public static final int top = 2131300470;

  public static final int topBg = 2131300471;

  public static final int topDot = 2131300473;

  public static final int topFullScreenShadow;

  public static final int topNLayout = 2131300476;

  public static final int topOverView = 2131300478;

  public static final int topPanel = 2131300479;

  public static final int topView = 2131300481;

  public static final int top_divider = 2131300482;

  public static final int top_layout;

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

  public static final int tv;

  /**
   * tv1 = 2131300516 and tv2 = 2131300523 differ by 7, and tv2 and tv3 differ by 3, while tv6
   * through tv9 differ by 1 each. Because the step varies, tvN cannot be computed as tv1 + N - 1.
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

  public static final int tvBtn;

  public static final int tvBusiness = 2131300590;

  public static final int tvBuy = 2131300594;

  public static final int tvBuyColor = 2131300595;

  public static final int tvBuyCount = 2131300596;

  public static final int tvBuyName = 2131300601;

  public static final int tvCamera = 2131300610;

  public static final int tvCancel;

  public static final int tvCardIntro = 2131300612;

  public static final int tvCardTitle = 2131300613;

  public static final int tvCategorySection;

  public static final int tvCenterStr = 2131300615;

  public static final int tvChange = 2131300616;

  public static final int tvChartName = 2131300618;

  public static final int tvChartTitle = 2131300619;

  public static final int tvCheck = 2131300620;

  public static final int tvCheckAll = 2131300621;

  public static final int tvCode;

  public static final int tvCompanyMaster = 2131300630;

  public static final int tvCompare = 2131300631;

  public static final int tvComplianceText;

  public static final int tvConfirm = 2131300636;

  public static final int tvContent;

  public static final int tvController = 2131300639;

  public static final int tvCourseSectionItemTitle;

  public static final int tvCourseSectionState;

  public static final int tvCourseSectionTitle;

  public static final int tvCoverTitle;

  public static final int tvCreateTime;

  public static final int tvCurPrice = 2131300651;

  public static final int tvData;

  public static final int tvDate = 2131300662;

  public static final int tvDateEnd = 2131300663;

  public static final int tvDateStart = 2131300664;

  public static final int tvDateTime = 2131300665;

  public static final int tvDay = 2131300666;

  public static final int tvDayAvg = 2131300667;

  public static final int tvDeleteSubmit = 2131300672;

  public static final int tvDes;

  public static final int tvDesc = 2131300675;

  public static final int tvDialogContent = 2131300680;

  public static final int tvDialogLeftBtn = 2131300681;

  public static final int tvDialogRightBtn = 2131300682;

  public static final int tvDialogTitle = 2131300683;

  public static final int tvDown = 2131300688;

  public static final int tvDownNumber = 2131300689;

  public static final int tvDragonTitle = 2131300690;

  public static final int tvDropBtn = 2131300691;

  public static final int tvDuration;

  public static final int tvEdit = 2131300697;

  /**
   * tvEmpty (2131300699) and tvHistoryEmpty are different ids. An empty-state view found with one
   * does not answer to the other.
   */
  public static final int tvEmpty = 2131300699;

  public static final int tvEndTime = 2131300703;

  public static final int tvEnter;

  public static final int tvEntryHint = 2131300706;

  public static final int tvEntryMoney = 2131300707;

  public static final int tvErrorMsg = 2131300708;

  public static final int tvEventName = 2131300709;

  public static final int tvFactorTitle = 2131300711;

  public static final int tvFilter;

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

  public static final int tvFullScreenTitle;

  public static final int tvFundDate = 2131300755;

  public static final int tvFundTitle = 2131300756;

  public static final int tvGrade = 2131300764;

  public static final int tvHighPrice = 2131300770;

  public static final int tvHighPriceName = 2131300771;

  public static final int tvHint = 2131300772;

  public static final int tvHistoryEmpty;

  public static final int tvHistoryTitle;

  public static final int tvHomeworkTitle;

  public static final int tvHotList = 2131300778;

  public static final int tvHotMore = 2131300779;

  public static final int tvHour;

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

  public static final int tvLikeCount;

  public static final int tvLimit = 2131300852;

  public static final int tvLimitShare = 2131300855;

  public static final int tvLimitShareFloat = 2131300856;

  public static final int tvLimitUpOrder = 2131300861;

  public static final int tvLimitUpOrderPercent = 2131300862;

  public static final int tvLiveState;

  public static final int tvLiveTitle;

  public static final int tvLivingTag;

  /**
   * tvLoadError (2131300870) and tvLoading (2131300871) are adjacent only by name order. The step
   * of 1 between them is not a rule that holds across the class.
   */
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

  public static final int tvMinute;

  public static final int tvMoney = 2131300905;

  public static final int tvMore;

  public static final int tvName;

  public static final int tvNameCount = 2131300914;

  public static final int tvNameO;

  public static final int tvNameT;

  public static final int tvNet = 2131300917;

  public static final int tvNetInflow = 2131300926;

  public static final int tvNews = 2131300933;

  public static final int tvNinetyCost = 2131300936;

  public static final int tvNinetyFocus = 2131300937;

  public static final int tvNormalColor = 2131300944;

  public static final int tvNormalName = 2131300945;

  public static final int tvNum;

  public static final int tvOne = 2131300952;

  public static final int tvOnePrice = 2131300953;

  public static final int tvOnlineCount;

  public static final int tvOpStockName = 2131300956;

  public static final int tvOptionalChanged = 2131300960;

  public static final int tvOptionalDefeat = 2131300961;

  public static final int tvOptionalName = 2131300962;

  public static final int tvOverWeightColor = 2131300967;

  public static final int tvOverWeightCount = 2131300968;

  public static final int tvOverWeightName = 2131300969;

  public static final int tvPanStatus = 2131300970;

  public static final int tvParentContent;

  public static final int tvPct;

  /**
   * tvPe through tvPeRatio run 2131300973 to 2131300979 in steps of 1, and tvPercent follows at
   * 2131300980. Sorting places "Percent" after "PeRatio" because 'R' (82) precedes 'r' (114).
   */
  public static final int tvPe = 2131300973;

  public static final int tvPeLine = 2131300974;

  public static final int tvPeNo = 2131300975;

  public static final int tvPeNoTotal = 2131300976;

  public static final int tvPeNoValue = 2131300977;

  public static final int tvPeRate = 2131300978;

  public static final int tvPeRatio = 2131300979;

  public static final int tvPercent = 2131300980;

  public static final int tvPeriodName;

  /**
   * tvPirce (2131300987) is its own id, separate from tvPrice, and must be used exactly as
   * spelled.
   */
  public static final int tvPirce = 2131300987;

  public static final int tvPlanA = 2131300988;

  public static final int tvPlanAPercentage = 2131300989;

  public static final int tvPlanB = 2131300990;

  public static final int tvPlanBPercentage = 2131300991;

  public static final int tvPlateCount = 2131300996;

  public static final int tvPlateIndex = 2131300997;

  public static final int tvPlateName = 2131300998;

  public static final int tvPlayStatusBtb;

  public static final int tvPosition;

  public static final int tvPreTitle;

  public static final int tvPrice;

  public static final int tvPriceNet = 2131301025;

  public static final int tvProfitGrow = 2131301032;

  public static final int tvProfitGrowLine = 2131301033;

  public static final int tvProfitGrowNo = 2131301034;
}
