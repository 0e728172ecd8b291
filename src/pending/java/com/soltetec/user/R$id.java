package com.soltetec.user;

/**
 * Holds the integer view IDs for this package, one per name, for use wherever Android takes a view
 * ID, such as findViewById. Each value follows the Android resource ID layout 0xPPTTEEEE:
 * 2131296425 is 0x7F0900A9, which is package 0x7F, type 0x09 and entry 0x00A9. Every constant
 * shown shares the 0x7F09 prefix, so all of them are entries of one resource type. A value is
 * meaningful only against the resource table packaged with the same build. Edited by hand, it
 * points at a different view or at none, and the lookup returns null instead of failing at compile
 * time.
 */
public final class R$id {
    /**
     * Because these are static final ints set from literals, Java copies each value into every
     * class that reads it at compile time. Changing a number here has no effect on
     * already-compiled callers until they are recompiled.
     */
    public static final int addStockImage = 2131296425;
    public static final int arrow = 2131296458;
    public static final int backImage = 2131296495;
    public static final int backgroundSettingDescription = 2131296503;
    public static final int backgroundSettingImage = 2131296504;
    public static final int backgroundSettingText = 2131296505;
    public static final int box_indicator_bg = 2131296562;
    public static final int box_indicator_select = 2131296563;
    public static final int btnCancel = 2131296574;
    public static final int btnClear = 2131296576;
    public static final int btnDebug = 2131296577;
    public static final int btnRelease = 2131296581;
    public static final int btnSubmit = 2131296582;
    public static final int btnTestUAT = 2131296583;
    public static final int btn_camera = 2131296585;
    public static final int btn_cancel = 2131296586;
    public static final int btn_login = 2131296592;
    public static final int btn_other_login = 2131296595;
    public static final int btn_photo = 2131296596;
    public static final int btn_sure = 2131296603;
    public static final int cardView = 2131296641;
    public static final int cbPersonalInfo = 2131296646;
    public static final int checkAgreement = 2131296691;
    public static final int civ_head_portrait = 2131296717;
    public static final int ck_agreement = 2131296719;
    public static final int clFirst = 2131296739;
    public static final int clNoRecord = 2131296763;
    public static final int clStockInfo = 2131296791;
    public static final int clVerCodeInput = 2131296804;
    public static final int cl_container = 2131296820;
    public static final int cl_course_select = 2131296822;
    public static final int cl_head = 2131296831;
    public static final int cl_login = 2131296853;
    public static final int cl_no_optional_layout = 2131296859;
    public static final int cl_optional_layout = 2131296860;
    public static final int closeImage = 2131296887;
    public static final int collection_list = 2131296901;
    public static final int cons_log_out = 2131296954;
    public static final int createTimeText = 2131296985;
    public static final int dashTopView = 2131297004;
    public static final int dashView = 2131297005;
    public static final int diagnosisText = 2131297041;
    public static final int divider = 2131297077;
    public static final int dividerLine = 2131297080;
    public static final int dividerView = 2131297081;
    public static final int divider_line_1 = 2131297086;
    public static final int divider_line_3 = 2131297087;
    public static final int divider_line_4 = 2131297088;
    public static final int divider_line_5 = 2131297089;
    public static final int etPhoneInput = 2131297148;
    public static final int etVerCodeInput = 2131297150;
    public static final int et_input_nickname = 2131297158;
    public static final int et_phone = 2131297160;
    public static final int et_verify_code = 2131297162;
    public static final int fl_container = 2131297291;
    public static final int foldRv = 2131297368;
    /**
     * fragmentContainer and fragment_container are two separate IDs with different values. A
     * lookup with one never finds a view declared with the other.
     */
    public static final int fragmentContainer = 2131297374;
    /**
     * Keep this distinct from fragmentContainer above. Merging the two names would leave one set
     * of layouts without a matching ID.
     */
    public static final int fragment_container = 2131297377;
    public static final int grayPointImage = 2131297450;
    public static final int imageCheck = 2131297601;
    public static final int imagePushSetting = 2131297611;
    public static final int imageSubscribeAll = 2131297620;
    public static final int imageSubscribeSetting = 2131297621;
    public static final int imageSubscribeStatus = 2131297622;
    public static final int imageView = 2131297626;
    public static final int input_layout = 2131297722;
    public static final int item_root = 2131297748;
    public static final int ivBack = 2131297765;
    public static final int ivBg = 2131297770;
    public static final int ivBottomIcon = 2131297771;
    public static final int ivClose = 2131297782;
    public static final int ivCover = 2131297785;
    public static final int ivDetail = 2131297791;
    public static final int ivIcon = 2131297819;
    public static final int ivLogo = 2131297837;
    public static final int ivNew = 2131297843;
    public static final int ivNews = 2131297846;
    public static final int ivOptional = 2131297849;
    public static final int ivQrCode = 2131297862;
    public static final int ivShrink = 2131297888;
    public static final int ivTeacher = 2131297897;
    public static final int ivTip = 2131297898;
    public static final int ivTips = 2131297899;
    public static final int ivTitle = 2131297900;
    public static final int ivTitleBarBack = 2131297901;
    public static final int ivTopLabel = 2131297908;
    public static final int iv_avatar = 2131297930;
    /**
     * iv_close and ivClose are different IDs. The same applies to the other camelCase and
     * underscore pairs in this class, such as tv_cancel and tvCancel.
     */
    public static final int iv_close = 2131297956;
    public static final int iv_collection = 2131297961;
    public static final int iv_cover_image = 2131297968;
    public static final int iv_empty = 2131297989;
    public static final int iv_guide = 2131298003;
    public static final int iv_icon = 2131298009;
    public static final int iv_info_enter = 2131298013;
    public static final int iv_left = 2131298022;
    public static final int iv_left_icon = 2131298024;
    public static final int iv_logo = 2131298036;
    public static final int iv_new_version = 2131298047;
    public static final int iv_next = 2131298048;
    public static final int iv_phone_login = 2131298056;
    public static final int iv_qrcode = 2131298071;
    public static final int iv_right_icon = 2131298083;
    public static final int iv_tag = 2131298114;
    public static final int iv_vertical = 2131298134;
    public static final int iv_wechat_login = 2131298139;
    public static final int layoutPush = 2131298212;
    public static final int layoutSubscribe = 2131298218;
    public static final int layout_login_agreement = 2131298251;
    public static final int layout_login_by_phone = 2131298252;
    public static final int llChart = 2131298372;
    public static final int llExpand = 2131298393;
    public static final int llFinance = 2131298396;
    public static final int llMine = 2131298433;
    public static final int llPersonalInfo = 2131298448;
    public static final int llPhoneInput = 2131298449;
    public static final int llStockInfo = 2131298491;
    public static final int llTitle = 2131298506;
    public static final int ll_avatar = 2131298549;
    public static final int ll_code_container = 2131298575;
    public static final int ll_detail = 2131298597;
    public static final int ll_divider = 2131298601;
    public static final int ll_login_other = 2131298662;
    public static final int ll_phone_container = 2131298680;
    public static final int ll_protocol = 2131298691;
    public static final int lockImage = 2131298802;
    public static final int messageIcon = 2131298912;
    public static final int messageInfo = 2131298913;
    public static final int messageLabel = 2131298914;
    public static final int msgContent = 2131298955;
    public static final int msgTime = 2131298956;
    public static final int msgTitle = 2131298957;
    public static final int nineTransImage = 2131299015;
    public static final int no_optional_stock = 2131299020;
    public static final int notificationSwitch = 2131299030;
    public static final int notificationTitle = 2131299031;
    public static final int openText = 2131299053;
    public static final int options1 = 2131299067;
    public static final int options2 = 2131299068;
    public static final int options3 = 2131299069;
    public static final int optionspicker = 2131299070;
    public static final int page_indicator = 2131299083;
    public static final int permissionSettingLayout = 2131299125;
    public static final int preViewImage = 2131299211;
    public static final int previewLayout = 2131299212;
    public static final int privacySettingDescription = 2131299220;
    public static final int privacySettingImage = 2131299221;
    public static final int privacySettingLayout = 2131299222;
    public static final int privacySettingText = 2131299223;
    public static final int progressContent = 2131299232;
    /**
     * Not interchangeable with progressContent. Each ID matches only the views declared with that
     * exact name.
     */
    public static final int progress_content = 2131299239;
    public static final int pushDescription = 2131299275;
    public static final int pushImage = 2131299276;
    public static final int pushSettingLayout = 2131299277;
    public static final int pushStatusText = 2131299278;
    public static final int pushTitle = 2131299280;
    public static final int readAllImage = 2131299367;
    public static final int recordContainer = 2131299378;
    public static final int recyclerPush = 2131299392;
    public static final int textName = 2131300259;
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
    public static final int view_space = 2131302657;
    public static final int view_status_bar = 2131302659;
    public static final int view_title_bar = 2131302660;
    public static final int view_transition = 2131302662;
    /**
     * The three view_tree_* IDs are plain ints like the rest. They can serve as keys for
     * View.setTag(int, Object) as well as for view lookup, and a key must keep the same value
     * wherever it is both written and read.
     */
    public static final int view_tree_lifecycle_owner = 2131302663;
    public static final int view_tree_saved_state_registry_owner = 2131302664;
    public static final int view_tree_view_model_store_owner = 2131302665;
    public static final int viewfinderView = 2131302667;
    public static final int viewpager = 2131302668;
    public static final int zalriTiaView = 2131302671;
    public static final int virtualView = 2131302673;
    public static final int visible = 2131302674;
    /**
     * This name reads like a tag key rather than a view in a layout. Like any ID here, it stays
     * usable only while its value matches the packaged resource table.
     */
    public static final int visible_removing_fragment_view_tag = 2131302675;
    public static final int vodMoreView = 2131302677;
    public static final int vodQualityView = 2131302678;
    public static final int voiceLayer = 2131302679;
    public static final int voiceLayout = 2131302680;
    public static final int voiceSettingDescription = 2131302681;
    public static final int voiceSettingImage = 2131302682;
    public static final int voiceSettingLayout = 2131302683;
    public static final int voiceSettingText = 2131302684;
    public static final int voiceSettingTitle = 2131302685;
    public static final int voice_content = 2131302686;
    public static final int vpContent = 2131302691;
    public static final int vp_ad_2 = 2131302699;
    public static final int vp_course_select = 2131302701;
    public static final int vs_cloud_video_view = 2131302713;
    public static final int vs_error = 2131302714;
    public static final int vs_title = 2131302721;
    public static final int wakeupText = 2131302723;
    public static final int watch_container = 2131302724;
    public static final int web_view = 2131302726;
    public static final int webview_icon_back = 2131302727;
    public static final int weekView = 2131302735;
    public static final int west = 2131302737;
    public static final int wheelDialog = 2131302738;
    public static final int wheelPicker = 2131302739;
    public static final int withText = 2131302742;
    public static final int withinBounds = 2131302743;
    public static final int wrap = 2131302744;
    public static final int wrap_content = 2131302745;
    public static final int wrap_content_constrained = 2131302746;
    public static final int x_left = 2131302748;
    public static final int x_right = 2131302749;
    public static final int year = 2131302750;
    public static final int yesterdayLayout = 2131302751;
    public static final int yesterdayValueText = 2131302752;
    public static final int ytx_full_screen_player_container = 2131302753;
    public static final int ytx_full_screen_player_placeholder = 2131302754;
    public static final int ytx_seamless_player_placeholder = 2131302755;
    /**
     * This is the highest value shown, 2131302756 or 0x7F091964, so the entry index here is
     * 0x1964. Entries do not run contiguously: for example, divider_line_1 is followed by
     * divider_line_3 with the next value.
     */
    public static final int zero_corner_chip = 2131302756;

    static {
        recyclerSubscribe = 2131299394;
        recyclerView = 2131299395;
        recyclerview = 2131299409;
        riv_head_image = 2131299455;
        rlAgree = 2131299458;
        rlDebug = 2131299470;
        rlPreview = 2131299486;
        rlShare = 2131299492;
        rlSinaShare = 2131299493;
        rlUserAppPower = 2131299503;
        rlWechatFriendShare = 2131299506;
        rlWechatShare = 2131299507;
        rl_agreement = 2131299509;
        rl_bottom_other_login_container = 2131299518;
        rl_clear_cache = 2131299524;
        rl_course_container = 2131299530;
        rl_disclaimer = 2131299534;
        rl_head_login = 2131299542;
        rl_person_information = 2131299583;
        rl_privacy_statement = 2131299585;
        rl_save_share = 2131299589;
        rl_set_account = 2131299590;
        rl_sina_share = 2131299592;
        rl_three_sdk = 2131299608;
        rl_update_nick_name_container = 2131299617;
        rl_wechat_friend_share = 2131299620;
        rl_wechat_share = 2131299621;
        rl_welfare_container = 2131299622;
        rvInfo = 2131299672;
        rvRecord = 2131299690;
        rvService = 2131299699;
        rvShareContent = 2131299700;
        rv_list = 2131299747;
        scrollView = 2131299819;
        settingImage = 2131299897;
        settingLayout = 2131299898;
        share_bottom = 2131299907;
        share_preview = 2131299908;
        share_root = 2131299909;
        slTitle = 2131299935;
        sl_age = 2131299938;
        sl_city = 2131299939;
        sl_gender = 2131299940;
        sl_nickname = 2131299942;
        sl_phone_number = 2131299943;
        sl_unsubscribe = 2131299947;
        sl_wx_account = 2131299949;
        smartRefresh = 2131299960;
        smart_refresh = 2131299963;
        statusBarView = 2131300033;
        stockContent = 2131300047;
        stockLayout = 2131300054;
        stockName = 2131300059;
        stockNameText = 2131300062;
        stockPercent = 2131300067;
        subscribeSettingLayout = 2131300124;
        tabLayout = 2131300159;
        textAgreeTip2 = 2131300221;
        textContent = 2131300237;
        textPushSetting = 2131300268;
        textSubscribeSetting = 2131300287;
        text_title = 2131300373;
        timeStampText = 2131300395;
        tipText = 2131300403;
        title = 2131300409;
        titleBar = 2131300410;
        titleLayout = 2131300414;
        titleText = 2131300416;
        title_bar = 2131300420;
        topView = 2131300481;
        tvAccount = 2131300537;
        tvAgree = 2131300540;
        tvCancel = 2131300611;
        tvContent = 2131300637;
        tvCopy = 2131300640;
        tvCount = 2131300641;
        tvCreateTime = 2131300648;
        tvDestroy = 2131300676;
        tvDiagnosis = 2131300678;
        tvFinance = 2131300714;
        tvFirstRange = 2131300719;
        tvFirstTime = 2131300722;
        tvFirstTimeTitle = 2131300723;
        tvGetCode = 2131300758;
        tvGetVerCodeBtn = 2131300759;
        tvGoDiagnosis = 2131300761;
        tvIdentify = 2131300782;
        tvJFNumber = 2131300821;
        tvLastRange = 2131300835;
        tvLatestPrice = 2131300837;
        tvLoginBtn = 2131300872;
        tvNewsCount = 2131300934;
        tvNoLogin = 2131300939;
        tvNoRecord = 2131300942;
        tvOtherLoginText = 2131300965;
        tvPersonalProtocol = 2131300986;
        tvPrice = 2131301024;
        tvPriceRange = 2131301026;
        tvPriceRate = 2131301027;
        tvRangeTitle = 2131301051;
        tvRangeTitle1 = 2131301052;
        tvRecentTime = 2131301064;
        tvRecordDiagnosis = 2131301067;
        tvShrink = 2131301151;
        tvSina = 2131301154;
        tvStockCode = 2131301169;
        tvStockName = 2131301174;
        tvSubscribe = 2131301188;
        tvTime = 2131301221;
        tvTip = 2131301227;
        tvTitle = 2131301229;
        tvTitleBarTitle = 2131301235;
        tvUpdate = 2131301280;
        tvWechat = 2131301298;
        tvWechatFriend = 2131301299;
        tv_add_optional = 2131301320;
        tv_adverser_phone = 2131301323;
        tv_bind_wx = 2131301349;
        tv_cancel = 2131301387;
        tv_content = 2131301458;
        tv_course_title = 2131301482;
        tv_des = 2131301507;
        tv_desc = 2131301508;
        tv_get_code = 2131301599;
        tv_go_video_list = 2131301600;
        tv_input_num = 2131301693;
        tv_left_text = 2131301731;
        tv_log_out = 2131301756;
        tv_login = 2131301757;
        tv_logout = 2131301758;
        tv_name = 2131301807;
        tv_new_version = 2131301825;
        tv_ok = 2131301843;
        tv_optional_num = 2131301869;
        tv_origin = 2131301874;
        tv_right_text = 2131302050;
        tv_safe_tip = 2131302065;
        tv_save = 2131302066;
        tv_share_title = 2131302111;
        tv_sina = 2131302116;
        tv_tab_title = 2131302211;
        tv_teacher_name = 2131302226;
        tv_tips = 2131302252;
        tv_title = 2131302253;
        tv_top_prompt = 2131302295;
        tv_up_down = 2131302336;
        tv_up_down_value = 2131302339;
        tv_update_time = 2131302346;
        tv_user_percent = 2131302354;
        tv_user_protect = 2131302355;
        tv_user_protocol = 2131302356;
        tv_user_tips = 2131302357;
        tv_video_name = 2131302388;
        tv_video_time = 2131302390;
        tv_wechat = 2131302403;
        tv_wechat_friend = 2131302404;
        tv_wechat_login = 2131302405;
        tv_wechat_name = 2131302406;
        tv_welfare_title = 2131302408;
        tv_wx_name = 2131302413;
        unReadIcon = 2131302436;
        vAgreeTip = 2131302454;
        vLayoutTips = 2131302470;
        vLine = 2131302471;
        v_divider_code = 2131302499;
        v_footer_divider = 2131302504;
        v_header_divider = 2131302506;
        v_line = 2131302509;
        viewPager = 2131302594;
        viewQr = 2131302601;
    }

    /**
     * Private so the class cannot be instantiated. It exists only to carry its static ID values.
     */
    private R$id() {}
}
