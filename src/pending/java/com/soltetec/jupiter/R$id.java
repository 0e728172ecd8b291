package com.soltetec.jupiter;

// Generated view and resource identifiers.
public final class R$id {
  /**
   * Every value here is a compile-time constant, so Java copies it into each class that reads it.
   * Changing a number here does not reach callers already compiled until they are compiled again.
   * Because they are constants, these fields can also serve as switch case labels.
   */
  public static final int ALT=0x7f090000;

  public static final int B2TScatter=0x7f090001;

  public static final int BLOCK=0x7f090002;

  /**
   * The name order is case-sensitive and compares characters by code. The underscore (0x5f) sorts
   * after 'L' (0x4c), so BLOCK comes before BL_TR. That makes BL_TR the fourth entry, with low
   * half 0x0003.
   */
  public static final int BL_TR=0x7f090003;

  /**
   * BOTH and both further down (0x7f09011d) are separate entries with separate numbers. Names that
   * differ only in case never share a value.
   */
  public static final int BOTH=0x7f090004;

  public static final int BOTTOM=0x7f090005;

  public static final int BOTTOM_END=0x7f090006;

  public static final int BOTTOM_START=0x7f090007;

  public static final int BOTTOM_TOP=0x7f090008;

  public static final int BR_TL=0x7f090009;

  /**
   * Upper-case letters sort before lower-case ones. So Backward follows every name whose second
   * letter is an upper-case letter or an underscore, such as BR_TL.
   */
  public static final int Backward=0x7f09000a;

  public static final int BarlowCondensedBold=0x7f09000b;

  public static final int BarlowCondensedBoldItalic=0x7f09000c;

  public static final int BarlowMedium=0x7f09000d;

  public static final int BarlowRegular=0x7f09000e;

  public static final int BarlowSemiBold=0x7f09000f;

  public static final int BaseQuickAdapter_databinding_support=0x7f090010;

  public static final int BaseQuickAdapter_dragging_support=0x7f090011;

  public static final int BaseQuickAdapter_swiping_support=0x7f090012;

  public static final int BaseQuickAdapter_viewholder_support=0x7f090013;

  /**
   * Bottom sits apart from BOTTOM, BOTTOM_END and bottom. Each spelling and case is its own
   * identifier and cannot be swapped for another.
   */
  public static final int Bottom=0x7f090014;

  public static final int CTRL=0x7f090015;

  public static final int Center=0x7f090016;

  public static final int Clear=0x7f090017;

  public static final int FUNCTION=0x7f090018;

  public static final int FixedBehind=0x7f090019;

  public static final int FixedFront=0x7f09001a;

  public static final int Forward=0x7f09001b;

  public static final int LEFT=0x7f09001c;

  public static final int LEFT_RIGHT=0x7f09001d;

  public static final int Left=0x7f09001e;

  public static final int META=0x7f09001f;

  public static final int MatchLayout=0x7f090020;

  public static final int NONE=0x7f090021;

  public static final int NORMAL=0x7f090022;

  public static final int NO_DEBUG=0x7f090023;

  public static final int Nearly_10_days;

  public static final int Nearly_30_days;

  public static final int Nearly_60_days;

  public static final int RIGHT=0x7f090027;

  public static final int RIGHT_LEFT=0x7f090028;

  public static final int Right=0x7f090029;

  public static final int SELECT=0x7f09002a;

  public static final int SHIFT=0x7f09002b;

  public static final int SHOW_ALL=0x7f09002c;

  public static final int SHOW_PATH=0x7f09002d;

  public static final int SHOW_PROGRESS=0x7f09002e;

  public static final int SYM=0x7f09002f;

  public static final int Scale=0x7f090030;

  public static final int T2BRainNormal=0x7f090031;

  public static final int TL_BR=0x7f090032;

  public static final int TOP=0x7f090033;

  public static final int TOP_BOTTOM=0x7f090034;

  public static final int TOP_END=0x7f090035;

  public static final int TOP_START=0x7f090036;

  public static final int TRIANGLE=0x7f090037;

  public static final int TR_BL=0x7f090038;

  public static final int Top=0x7f090039;

  public static final int Translate=0x7f09003a;

  public static final int TvAddOptional=0x7f09003b;

  public static final int TvChangeRate=0x7f09003c;

  public static final int VLine=0x7f09003d;

  /**
   * This is where the lower-case names begin. Every name starting with a lower-case letter has a
   * larger value than every name starting with an upper-case letter.
   */
  public static final int abProgress=0x7f09003e;

  public static final int abnormalBanner=0x7f09003f;

  public static final int abnormalInfo=0x7f090040;

  public static final int abnormalText=0x7f090041;

  /**
   * abnormalText (0x7f090041) and abnormal_text are two distinct identifiers. Picking the wrong
   * spelling refers to a different entry, not the same one.
   */
  public static final int abnormal_text=0x7f090042;

  public static final int abnormal_title_bar=0x7f090043;

  public static final int accelerate=0x7f090044;

  public static final int accessibility_action_clickable_span=0x7f090045;

  public static final int accessibility_custom_action_0=0x7f090046;

  public static final int accessibility_custom_action_1=0x7f090047;

  /**
   * The suffixes sort as text, not as numbers, so _10 through _19 come before _2 (0x7f090052). The
   * value does not follow the numeric suffix. For example, action_10 is 0x48 and action_2 is 0x52
   * in the low half.
   */
  public static final int accessibility_custom_action_10=0x7f090048;

  public static final int accessibility_custom_action_11=0x7f090049;

  public static final int accessibility_custom_action_12=0x7f09004a;

  public static final int accessibility_custom_action_13=0x7f09004b;

  public static final int accessibility_custom_action_14=0x7f09004c;

  public static final int accessibility_custom_action_15=0x7f09004d;

  public static final int accessibility_custom_action_16=0x7f09004e;

  public static final int accessibility_custom_action_17=0x7f09004f;

  public static final int accessibility_custom_action_18=0x7f090050;

  public static final int accessibility_custom_action_19=0x7f090051;

  public static final int accessibility_custom_action_2=0x7f090052;

  public static final int accessibility_custom_action_20=0x7f090053;

  public static final int accessibility_custom_action_21=0x7f090054;

  public static final int accessibility_custom_action_22=0x7f090055;

  public static final int accessibility_custom_action_23=0x7f090056;

  public static final int accessibility_custom_action_24=0x7f090057;

  public static final int accessibility_custom_action_25=0x7f090058;

  public static final int accessibility_custom_action_26=0x7f090059;

  public static final int accessibility_custom_action_27=0x7f09005a;

  public static final int accessibility_custom_action_28=0x7f09005b;

  public static final int accessibility_custom_action_29=0x7f09005c;

  public static final int accessibility_custom_action_3=0x7f09005d;

  public static final int accessibility_custom_action_30=0x7f09005e;

  public static final int accessibility_custom_action_31=0x7f09005f;

  public static final int accessibility_custom_action_4=0x7f090060;

  public static final int accessibility_custom_action_5=0x7f090061;

  public static final int accessibility_custom_action_6=0x7f090062;

  public static final int accessibility_custom_action_7=0x7f090063;

  public static final int accessibility_custom_action_8=0x7f090064;

  public static final int accessibility_custom_action_9=0x7f090065;

  public static final int action=0x7f090066;

  public static final int action0=0x7f090067;

  public static final int actionDown=0x7f090068;

  public static final int actionDownUp=0x7f090069;

  public static final int actionUp=0x7f09006a;

  public static final int action_bar=0x7f09006b;

  public static final int action_bar_activity_content=0x7f09006c;

  public static final int action_bar_container=0x7f09006d;

  public static final int action_bar_root=0x7f09006e;

  public static final int action_bar_spinner=0x7f09006f;

  public static final int action_bar_subtitle=0x7f090070;

  public static final int action_bar_title=0x7f090071;

  public static final int action_container=0x7f090072;

  public static final int action_context_bar=0x7f090073;

  public static final int action_divider=0x7f090074;

  public static final int action_image=0x7f090075;

  public static final int action_menu_divider=0x7f090076;

  public static final int action_menu_presenter=0x7f090077;

  public static final int action_mode_bar=0x7f090078;

  public static final int action_mode_bar_stub=0x7f090079;

  public static final int action_mode_close_button=0x7f09007a;

  public static final int action_text=0x7f09007b;

  public static final int actionbar_content_view=0x7f09007c;

  public static final int actionbar_item=0x7f09007d;

  public static final int actionbar_left_menus=0x7f09007e;

  public static final int actionbar_main_custom_layout=0x7f09007f;

  public static final int actionbar_main_indicator=0x7f090080;

  public static final int actionbar_main_layout=0x7f090081;

  public static final int actionbar_main_menu=0x7f090082;

  public static final int actionbar_main_mode=0x7f090083;

  public static final int actionbar_main_refresh_left=0x7f090084;

  public static final int actionbar_main_refresh_right=0x7f090085;

  public static final int actionbar_main_tabview=0x7f090086;

  public static final int actionbar_main_title=0x7f090087;

  public static final int actionbar_main_title_layout=0x7f090088;

  public static final int actionbar_mask_view=0x7f090089;

  public static final int actionbar_menu_actions=0x7f09008a;

  public static final int actionbar_menu_more=0x7f09008b;

  public static final int actionbar_mode_done=0x7f09008c;

  public static final int actionbar_mode_menu=0x7f09008d;

  public static final int actionbar_mode_title=0x7f09008e;

  public static final int actionbar_navigation_item_text=0x7f09008f;

  public static final int actionbar_popup_actions=0x7f090090;

  public static final int actionbar_popup_item_text=0x7f090091;

  public static final int actionbar_popup_navigation_list=0x7f090092;

  public static final int actionbar_search_action=0x7f090093;

  public static final int actionbar_search_content=0x7f090094;

  public static final int actionbar_search_indicator=0x7f090095;

  public static final int actionbar_search_item_clear=0x7f090096;

  public static final int actionbar_search_item_text=0x7f090097;

  public static final int actionbar_search_list=0x7f090098;

  public static final int actionbar_search_stub=0x7f090099;

  public static final int actionbar_search_text=0x7f09009a;

  public static final int actionbar_tab_item=0x7f09009b;

  public static final int actionbar_view=0x7f09009c;

  public static final int actions=0x7f09009d;

  public static final int activityRoot=0x7f09009e;

  public static final int activity_chooser_view_content=0x7f09009f;

  public static final int activity_multi_choose=0x7f0900a0;

  public static final int activity_plate_hot=0x7f0900a1;

  public static final int adCard=0x7f0900a2;

  public static final int adCl=0x7f0900a3;

  public static final int adGifImage=0x7f0900a4;

  public static final int adImage=0x7f0900a5;

  public static final int adLayout=0x7f0900a6;

  public static final int add=0x7f0900a7;

  public static final int addOptionalImage=0x7f0900a8;

  public static final int addStockImage=0x7f0900a9;

  public static final int after_play_container=0x7f0900aa;

  public static final int aiv;

  public static final int aiv_close=0x7f0900ac;

  public static final int alertTitle=0x7f0900ad;

  public static final int alignBounds=0x7f0900ae;

  public static final int alignMargins=0x7f0900af;

  /**
   * aligned and alignBounds/alignMargins differ after "align". Lower-case 'e' (0x65) sorts after
   * upper-case 'B' and 'M', which puts aligned last of the three.
   */
  public static final int aligned=0x7f0900b0;

  public static final int all=0x7f0900b1;

  public static final int allInOptional=0x7f0900b2;

  public static final int allStates=0x7f0900b3;

  public static final int all_warning_iv;

  public static final int all_warning_per_down;

  public static final int all_warning_per_up;

  public static final int all_warning_price_down;

  public static final int all_warning_price_up;

  public static final int allsize_textview=0x7f0900b9;

  public static final int always=0x7f0900ba;

  public static final int alwaysUpLayout=0x7f0900bb;

  public static final int analyst_viewPager=0x7f0900bc;

  public static final int analyzeName=0x7f0900bd;

  public static final int analyzeRl=0x7f0900be;

  public static final int animateToEnd=0x7f0900bf;

  public static final int animateToStart=0x7f0900c0;

  public static final int antiClockwise=0x7f0900c1;

  public static final int anticipate=0x7f0900c2;

  public static final int app_bar=0x7f0900c3;

  public static final int app_bar_layout=0x7f0900c4;

  public static final int appbar=0x7f0900c5;

  public static final int appbar_layout;

  public static final int application_list_view=0x7f0900c7;

  public static final int appsize_textview=0x7f0900c8;

  public static final int arc=0x7f0900c9;

  public static final int arrow=0x7f0900ca;

  public static final int arrowImage=0x7f0900cb;

  public static final int asConfigured=0x7f0900cc;

  public static final int async=0x7f0900cd;

  public static final int attention=0x7f0900ce;

  public static final int audio_cancel=0x7f0900cf;

  public static final int audio_sure=0x7f0900d0;

  public static final int auto=0x7f0900d1;

  public static final int autoComplete=0x7f0900d2;

  public static final int autoCompleteToEnd=0x7f0900d3;

  public static final int autoCompleteToStart=0x7f0900d4;

  public static final int auto_focus=0x7f0900d5;

  public static final int automatic=0x7f0900d6;

  public static final int available_price_layout=0x7f0900d7;

  public static final int avatar=0x7f0900d8;

  public static final int avatar_container=0x7f0900d9;

  public static final int average_five=0x7f0900da;

  public static final int average_four=0x7f0900db;

  public static final int average_one=0x7f0900dc;

  public static final int average_three=0x7f0900dd;

  public static final int average_two=0x7f0900de;

  public static final int avg5_volumn_chart_view=0x7f0900df;

  public static final int avgAvP=0x7f0900e0;

  public static final int avgLayout;

  public static final int avgNewMarker=0x7f0900e2;

  public static final int avgNewPrice=0x7f0900e3;

  public static final int avgRatio=0x7f0900e4;

  public static final int avgRiseFall=0x7f0900e5;

  public static final int avgTvP=0x7f0900e6;

  public static final int avgTvValue=0x7f0900e7;

  public static final int avg_chart;

  public static final int avg_chart_cyb=0x7f0900e9;

  public static final int avg_chart_sh=0x7f0900ea;

  public static final int avg_chart_sz=0x7f0900eb;

  public static final int avg_mark_view=0x7f0900ec;

  public static final int avg_volumn_chart_view=0x7f0900ed;

  public static final int back=0x7f0900ee;

  public static final int backImage=0x7f0900ef;

  public static final int back_image;

  public static final int back_image_ceiling;

  public static final int back_img_in=0x7f0900f2;

  public static final int back_layout=0x7f0900f3;

  public static final int back_layout_landscape=0x7f0900f4;

  public static final int background=0x7f0900f5;

  public static final int backgroundPlaceHolder=0x7f0900f6;

  public static final int backgroundSettingDescription=0x7f0900f7;

  public static final int backgroundSettingImage=0x7f0900f8;

  public static final int backgroundSettingText=0x7f0900f9;

  public static final int banner=0x7f0900fa;

  public static final int bannerPlaceHolder=0x7f0900fb;

  public static final int banner_container=0x7f0900fc;

  public static final int banner_data_key=0x7f0900fd;

  public static final int banner_layout=0x7f0900fe;

  public static final int banner_pos_key=0x7f0900ff;

  public static final int barChart=0x7f090100;

  public static final int bar_chart=0x7f090101;

  public static final int bar_chart_chip=0x7f090102;

  public static final int bar_chart_five_days=0x7f090103;

  public static final int barrier=0x7f090104;

  public static final int barrierRight=0x7f090105;

  public static final int barrierTop=0x7f090106;

  public static final int base_popup_content_root=0x7f090107;

  public static final int baseline=0x7f090108;

  public static final int beginOnFirstDraw=0x7f090109;

  public static final int beginning=0x7f09010a;

  public static final int bestChoice=0x7f09010b;

  public static final int bfq=0x7f09010c;

  public static final int bg=0x7f09010d;

  public static final int bg3=0x7f09010e;

  public static final int bg5=0x7f09010f;

  public static final int bg7=0x7f090110;

  public static final int bg9=0x7f090111;

  public static final int bigPeriodLayout=0x7f090112;

  public static final int bigPeriodText=0x7f090113;

  public static final int bigPeriodView=0x7f090114;

  public static final int bigValueText=0x7f090115;

  public static final int big_order_view=0x7f090116;

  public static final int bkLikeTabLayout=0x7f090117;

  public static final int bk_read_view=0x7f090118;

  public static final int black=0x7f090119;

  public static final int blackWizard=0x7f09011a;

  public static final int blocking=0x7f09011b;

  public static final int bold=0x7f09011c;

  /**
   * See BOTH near the top. Same word, different case, different value.
   */
  public static final int both=0x7f09011d;

  /**
   * bottom is a separate identifier from Bottom (0x7f090014) and BOTTOM (0x7f090005).
   */
  public static final int bottom=0x7f09011e;

  public static final int bottomBtnContainer=0x7f09011f;

  public static final int bottomLayout=0x7f090120;

  public static final int bottomSheetLayout=0x7f090121;

  public static final int bottomSpace=0x7f090122;

  public static final int bottom_bar=0x7f090123;

  public static final int bottom_btn;

  public static final int bottom_context;

  public static final int bottom_controller_bar=0x7f090126;

  public static final int bottom_layout=0x7f090127;

  public static final int bottom_line=0x7f090128;

  public static final int bottom_mask=0x7f090129;

  public static final int bottom_mask_bg=0x7f09012a;

  public static final int bottom_nar_bar=0x7f09012b;

  public static final int bottom_shadow;

  public static final int bottom_title;

  public static final int bounce=0x7f09012e;

  public static final int bounceBoth=0x7f09012f;

  public static final int bounceEnd=0x7f090130;

  public static final int bounceStart=0x7f090131;

  public static final int box_indicator_bg=0x7f090132;

  public static final int box_indicator_select=0x7f090133;

  public static final int btHotSpot=0x7f090134;

  public static final int btHotSpotBig=0x7f090135;

  public static final int btNorthUnderweight=0x7f090136;

  public static final int btNorthUnderweightBig=0x7f090137;

  public static final int btTuyereLurking=0x7f090138;

  public static final int btTuyereLurkingBig=0x7f090139;

  public static final int btWaitAndSeeAttitude=0x7f09013a;

  public static final int btWaitAndSeeAttitudeBig=0x7f09013b;

  public static final int bt_ime=0x7f09013c;

  public static final int btn=0x7f09013d;

  public static final int btnCancel=0x7f09013e;

  public static final int btnCheck=0x7f09013f;

  public static final int btnClear=0x7f090140;

  public static final int btnDebug=0x7f090141;

  public static final int btnDiagnosis=0x7f090142;

  public static final int btnMore=0x7f090143;

  public static final int btnOk=0x7f090144;

  public static final int btnRelease=0x7f090145;

  public static final int btnSubmit=0x7f090146;

  public static final int btnTestUAT=0x7f090147;

  public static final int btn_avg=0x7f090148;

  public static final int btn_camera=0x7f090149;

  public static final int btn_cancel=0x7f09014a;

  public static final int btn_commit=0x7f09014b;

  public static final int btn_day_kline=0x7f09014c;

  public static final int btn_face=0x7f09014d;

  public static final int btn_finish=0x7f09014e;

  public static final int btn_left;

  public static final int btn_login=0x7f090150;

  public static final int btn_multimedia=0x7f090151;

  public static final int btn_open;

  public static final int btn_other_login=0x7f090153;

  public static final int btn_photo=0x7f090154;

  public static final int btn_play_pause=0x7f090155;

  public static final int btn_remind=0x7f090156;

  public static final int btn_remove=0x7f090157;

  public static final int btn_right;

  public static final int btn_screen_mode=0x7f090159;

  public static final int btn_send=0x7f09015a;

  public static final int btn_sure=0x7f09015b;

  public static final int btn_voice=0x7f09015c;

  public static final int btn_voice_or_text=0x7f09015d;

  public static final int btn_week_kline=0x7f09015e;

  public static final int bubbleChart=0x7f09015f;

  public static final int bubble_chart=0x7f090160;

  public static final int button=0x7f090161;

  public static final int buttonPanel=0x7f090162;

  public static final int buyInRateValueText=0x7f090163;

  public static final int buyInText=0x7f090164;

  public static final int buyInValueText=0x7f090165;

  public static final int buyInView=0x7f090166;

  public static final int buy_oval=0x7f090167;

  public static final int buy_title=0x7f090168;

  public static final int buy_view=0x7f090169;

  public static final int bxzj=0x7f09016a;

  public static final int cTabLayout=0x7f09016b;

  public static final int cache_measures=0x7f09016c;

  public static final int calendar=0x7f09016d;

  public static final int calendarTitle=0x7f09016e;

  public static final int calendarView=0x7f09016f;

  public static final int calendar_cancel=0x7f090170;

  public static final int calendar_sure=0x7f090171;

  public static final int callMeasure=0x7f090172;

  public static final int camera_cancel=0x7f090173;

  public static final int camera_sure=0x7f090174;

  public static final int cancelAction=0x7f090175;

  public static final int cancelText=0x7f090176;

  public static final int cancelView=0x7f090177;

  public static final int cancel_action=0x7f090178;

  public static final int cancel_bg=0x7f090179;

  public static final int cancel_button=0x7f09017a;

  public static final int cancel_imageview=0x7f09017b;

  public static final int capitalProgressContent;

  public static final int capital_recycler_view=0x7f09017d;

  public static final int cardCard=0x7f09017e;

  public static final int cardFragmentContainer=0x7f09017f;

  public static final int cardLayout=0x7f090180;

  public static final int cardView=0x7f090181;

  public static final int carryVelocity=0x7f090182;

  public static final int cb=0x7f090183;

  public static final int cbIcon=0x7f090184;

  public static final int cbKeyboard=0x7f090185;

  public static final int cbPersonalInfo=0x7f090186;

  public static final int cbStock=0x7f090187;

  public static final int cb_dtqs=0x7f090188;

  public static final int cb_keyboard=0x7f090189;

  public static final int cb_original=0x7f09018a;

  public static final int cb_switch_evening;

  public static final int cb_switch_noon;

  public static final int cb_switch_weekly;

  public static final int cb_unuseful=0x7f09018e;

  public static final int cb_useful=0x7f09018f;

  public static final int cb_whfl=0x7f090190;

  public static final int cb_zjlr=0x7f090191;

  public static final int center=0x7f090192;

  public static final int center_current=0x7f090193;

  public static final int center_horizontal=0x7f090194;

  public static final int center_vertical=0x7f090195;

  public static final int chain=0x7f090196;

  public static final int chain2=0x7f090197;

  public static final int chains=0x7f090198;

  public static final int changed=0x7f090199;

  public static final int chart=0x7f09019a;

  public static final int chartLeftAxisUnit=0x7f09019b;

  public static final int chartParent=0x7f09019c;

  public static final int chartRightAxisUnit=0x7f09019d;

  public static final int chartView=0x7f09019e;

  public static final int chart_avg5_view=0x7f09019f;

  public static final int chart_avg5_view_container=0x7f0901a0;

  public static final int chart_avg_view=0x7f0901a1;

  public static final int chart_avg_view_container=0x7f0901a2;

  public static final int chart_bottom=0x7f0901a3;

  public static final int chart_cyq=0x7f0901a4;

  public static final int chart_divider;

  public static final int chart_module_kline_chart_view=0x7f0901a6;

  public static final int chart_module_progress_bar=0x7f0901a7;

  public static final int chart_parent;

  public static final int chart_price_competition=0x7f0901a9;

  public static final int chart_price_competition_volumn=0x7f0901aa;

  public static final int chart_progress=0x7f0901ab;

  public static final int chart_sub_kline_chart_view=0x7f0901ac;

  public static final int chart_title_bar=0x7f0901ad;

  public static final int chart_top=0x7f0901ae;

  public static final int chart_view=0x7f0901af;

  public static final int chatList=0x7f0901b0;

  public static final int chat_container=0x7f0901b1;

  public static final int chat_list=0x7f0901b2;

  public static final int checkAgreement=0x7f0901b3;

  public static final int checkGroup=0x7f0901b4;

  public static final int checkStock=0x7f0901b5;

  public static final int check_box=0x7f0901b6;

  /**
   * check_box, checkbox and checkboxView are three entries. The underscore sorts before lower-case
   * letters, so check_box takes the smaller value, 0x7f0901b6.
   */
  public static final int checkbox=0x7f0901b7;

  public static final int checkboxView=0x7f0901b8;

  public static final int checked=0x7f0901b9;

  public static final int chip=0x7f0901ba;

  public static final int chip1=0x7f0901bb;

  public static final int chip2=0x7f0901bc;

  public static final int chip3=0x7f0901bd;

  public static final int chipDistributeChart=0x7f0901be;

  public static final int chipDistributeContainer=0x7f0901bf;

  public static final int chipDistributeText=0x7f0901c0;

  public static final int chipDistributionTag=0x7f0901c1;

  public static final int chipShapeRoot=0x7f0901c2;

  public static final int chipTitleBar=0x7f0901c3;

  public static final int chip_group=0x7f0901c4;

  public static final int chronometer=0x7f0901c5;

  public static final int cirBoardSuccessRate=0x7f0901c6;

  public static final int cirProfitRateRate=0x7f0901c7;

  public static final int circle=0x7f0901c8;

  public static final int circle_bg=0x7f0901c9;

  public static final int circle_center=0x7f0901ca;

  public static final int circle_progress;

  public static final int civ_avatar=0x7f0901cc;

  public static final int civ_head_portrait=0x7f0901cd;

  public static final int civ_theacher_avatar=0x7f0901ce;

  public static final int ck_agreement=0x7f0901cf;

  /**
   * This is the last entry. Its low half 0x01d0 is 464, so the list holds 465 identifiers from ALT
   * at 0x7f090000 up to here.
   */
  public static final int ckv_01=0x7f0901d0;

}
