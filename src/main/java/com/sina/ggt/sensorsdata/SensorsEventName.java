/*
 * Holds named string literals, mostly verb_object identifiers such as click_banner or
 * enter_course_page, grouped into nested types by app area so callers write qualified names like
 * SensorsEventName.Vip.TAB_TITLE. The outer class has no fields or methods, so all behaviour lies
 * with the code that reads these constants. Every field in the nested types is implicitly public
 * static final and is a compile-time constant. The compiler therefore copies each literal into
 * every calling class, and a changed value takes effect only after those callers are recompiled.
 * Several groups reuse one literal under different names; equal string literals are interned, so
 * such constants compare equal with both equals and ==.
 */
package com.sina.ggt.sensorsdata;

/**
 * Serves only as a namespace. It declares no constructor, so Java supplies a public no-argument
 * one, but an instance would carry no state.
 */
public class SensorsEventName {

    /**
     * Declares no constants, so there is nothing to reference through it; it can still be named as
     * a type or implemented.
     */
    public interface StockPage {
    }

    /** 直播间弹窗事件 **/
    public interface LivePopWindowEvent {
        /**
         * Values here are matched as exact strings. trigger_popup and click_popup_button differ
         * from ViewArticle.CLICK_POPUP ("click_popup"), so an equals check between any two of them
         * is false.
         */
        String POPUP_ACTIVITY_NAME = "popup_activity_name";
        String TRIGGER_POPUP = "trigger_popup";
        String CLICK_POPUP_BUTTON = "click_popup_button";
        String LOTTERY_START = "lottery_start";
        String LOTTERY_RESULT = "lottery_result";
        String BROADCAST_PAGE = "broadcast_page";
        String BROADCAST_COMMODITY = "broadcast_commodity";
        String LOTTERY_WIN = "lottery_win";
        String LOTTERY_NOT_WIN = "lottery_not_win";
        String RECEIVED_COUPON_SUCCESSFULLY = "received_coupon_successfully";
        String RECEIVED_COUPON_FAILED = "received_coupon_failed";
        String GET_GIFT_NOW = "get_gift_now";
        String USE_COUPONS_NOW = "use_coupons_now";
        String CHECK = "check";
        String CLOSE = "close";
        String VIEW_RESULTS = "view_results";

        String IMMEDIATELY_SNAPPED_UP = "immediately_snapped_up";
        String VIEW_PRIZES = "view_prizes";


        //      特权活动

        String GIT_PLEASURE_GIFT = "git_pleasure_gift";   //             获取到会员资源包（抽中会员资源包或领取会员资源包）
        String PLEASURE_GIFT_RESULT = "pleasure_gift_result"; // 特权活动会员资源包获取结果
        String PARTICIPATE_NOW = "participate_now";  // 	                               立即参与
        String COME_BACK_NEXT_TIME = "come_back_next_time"; // 		       下次再来

        //                      红包弹窗 天天领红包

        String HAS_RECEIVED_COUPON = "has_received_coupon";//已领取弹窗
    }

    /**
     * Each value starts with its action (click, switch, roll) before the word broadcast. None of
     * them equals LivePopWindowEvent.BROADCAST_PAGE ("broadcast_page"), even though they share
     * that word.
     */
    public interface LiveRoom {
        /*点击直播间按钮*/
        String CLICK_BROADCAST_BUTTON = "click_broadcast_button";
        /*点击视频列表内推荐视频*/
        String CLICK_BROADCAST_RECOMMEND_VIDEO = "click_broadcast_recommend_video";
        /*切换直播期数*/
        String SWITCH_BROADCAST_PERIOD = "switch_broadcast_period";
        /*滚动清屏*/
        String ROLL_BROADCAST_CLEAN_SCREEN = "roll_broadcast_clean_screen";


    }

    /**
     * LOTTERY, COUPON and COMMODITY hold bare words, while the related LivePopWindowEvent values
     * (lottery_start, broadcast_commodity) carry a prefix or suffix. A string from one group never
     * equals one from the other.
     */
    public interface LiveGoodsLottery {
        //推广营销事件
        String PUSH_MARKETING_INTERACTION_BUTTON_SUCCESS = "push_marketing_interaction_button_success";
        String LOTTERY = "lottery";
        String COUPON = "coupon";
        String COMMODITY = "commodity";
        String PUSH_TYPE = "push_type";

    }


    /**
     * Its single value is WinEvent.CLICK_ZB_SHORTCUT ("click_zb_shortcut") plus an
     * _operation_finish suffix. The two are different strings, so code checking for one does not
     * catch the other.
     */
    public interface SpecialIndex {
        //        专属指数事件
        String CLICK_ZB_SHORTCUT_OPERATION_FINISH = "click_zb_shortcut_operation_finish";
    }


    /**
     * The _new suffix is part of each literal, so a comparison against "click_comment" or
     * "send_comment" would not match these constants.
     */
    public interface AppBaseShowKeyBoard {

        String CLICK_COMMENT_NEW = "click_comment_new";
        String SEND_COMMENT_NEW = "send_comment_new";
    }

    public interface AppBaseLikeEvent {

        /**
         * Holds the same text as ViewArticle.COLUMN_PAGE. Either reference yields the same
         * interned string, so swapping one for the other changes nothing at runtime.
         */
        String COLUMN_PAGE = "column_page";
        String CLICK_LIKE_NEW = "click_like_new";
        String LIKE_TYPE = "like_type";

    }

    /**
     * Mixes one view_ value and a block of click_ values with many bare words. Several of those
     * words (research, report, dynamic, index_news, announcement) equal literals in QuoteTabTitle,
     * and DJGD and RECOMMEND equal Vip.DJGD and Vip.RECOMMEND. A value alone therefore does not
     * show which constant supplied it.
     */
    public interface ViewArticle {
        String VIEW_THE_ARTICLE = "view_the_article";
        String INTERACTIVE = "interactive";
        String RESEARCH = "research";
        String REPORT = "report";
        String TSYB_PAGE = "tsyb_page";
        String RECOMMEND = "recommend";
        String ANNOUNCEMENT = "announcement";
        String INDEX_NEWS = "index_news";
        String OPTIONAL_PAGE = "optional_page";
        String SUBJECT_PAGE = "subject_page";
        String DISCOVER = "discover";
        String MESSAGE_CENTER_SYSTEM_INFORMATION_PAGE = "message_center_system_information_page";
        String PUSH = "push";
        String FOLLOW = "follow";
        String FEATURED = "featured";
        String ARTICLE_DETAIL_PAGE = "article_detail_page";
        String MAIN_SEARCH_PAGE = "main_search_page";
        String OPTIONAL_NEWS_ALL_PAGE = "optional_news_all_page";
        String NEWS_ARTICLE = "news_article";
        String DJGD = "djgd";
        String JINGXUAN = "jingxuan";
        String ZIXUAN = "zixuan";
        String DYNAMIC = "dynamic";
        /**
         * The literal uses the letter x. RealTime.REAL_TIME holds the different literal
         * headline_7*24, so the two never compare equal.
         */
        String SEVEN_24 = "7x24";
        String COLUMN_PAGE = "column_page";
        String VIP_PAGE = "vip_page";

        /**
         * CLICK_BANNER has the same text as MySimulate.CLICK_BANNER, so either name gives an equal
         * string.
         */
        String CLICK_BANNER = "click_banner";
        String CLICK_FLOATINGICON = "click_floatingicon";
        String CLICK_SPLASH_SCREEN = "click_splash screen";
        String CLICK_POPUP = "click_popup";
        String CLICK_ICON = "click_icon";
    }

    public interface ColumnPage {

        String ENTER_COLUMN_PAGE = "enter_column_page";
    }

    /**
     * Declared as an annotation type rather than a plain interface. Its two fields are still
     * implicitly public static final and are read as News.ADD_FOLLOW, just like the constants in
     * the other groups.
     */
    public @interface News {
        String ADD_FOLLOW = "add_follow";
        String CANCEL_FOLLOW = "cancel_follow";
    }

    public interface RealTime {
        String REAL_TIME = "headline_7*24";
    }

    public interface SignUp {
        String OPTIONAL_LEFT = "optional_left";
        String ENTRY_SIGNUP_GIFT_LIST = "entry_signup_gift_list"; // 	入口点击
    }

    public interface MyFocus {
        /**
         * The field name and its value are spelled differently. Any code that matches on the raw
         * text must use "mine".
         */
        String MIME = "mine";
        String TI_CAI = "ticai";
    }

    /**
     * Mixes click_, switch_ and enter_ values with bare words such as gegu, status and stock_no.
     * The interface groups them only by name; nothing in the types ties a word to a particular
     * action.
     */
    public interface LevelTwo {
        String ENTER_OPEN_LEVEL2 = "enter_open_level2";
        String CLICK_JIESUO_LEVEL2 = "click_jiesuo_level2";
        String CLICK_FREE_LEVEL2 = "click_free_level2";
        String CLICK_OPEN_LEVEL2 = "click_open_level2";
        String CLICK_EXPLAIN_ICON = "click_explain_icon";
        String CLICK_SCREENING_BUTTON = "click_screening_button";
        String CLICK_SCREENING_CONFIRM = "click_screening_confirm";
        String SWITCH_LEVEL_TAB = "switch_level_tab";
        String ENTER_LEVEL_DETAIL = "enter_level_detail";
        String CLICK_FILE = "click_file";
        String GEGU = "gegu";
        String HUSHEN = "hushen";
        String CLICK_ZBHY = "click_zbhy";

        String SHEN_STOCK_PAGE_BOTTOM = "shen_stock_page_bottom";
        String SHEN_STOCK_PAGE_HEAD = "shen_stock_page_head";
        String STOCKPAGE_TEN = "stockpage_ten";

        String STOCK_NO = "stock_no";
        String TOP_TITLE = "top_title";
        String STATUS = "status";
        String CLICK_SCREENING_UPDATE = "click_screening_update";
        String mine_open_level2 = "mine_open_level2";
        String mine_free_level2 = "mine_free_level2";
    }

    public interface SimulateTrade {
        //模拟炒股
        String ENTER_SIMULATION = "enter_simulation";
        String EXIT_SIMULATION = "exit_simulation";
        String ENTER_MYSIMULATION = "enter_mysimulation";
        /**
         * EXIT_MY_SIMULATION and EXIT_MYSIMULATION hold the identical literal exit_mysimulation.
         * Either name produces the same string, and == between them is true.
         */
        String EXIT_MY_SIMULATION = "exit_mysimulation";
        String EXIT_MYSIMULATION = "exit_mysimulation";
        /**
         * Buy and sell actions come in parallel pairs (click, number, price, way, title). Each
         * pair is two independent literals, so changing one side's value leaves its partner
         * unchanged.
         */
        String CLICK_BUY_BUTTON = "click_buy_button";
        String CLICK_SELL_BUTTON = "click_sell_button";
        String ADD_BUY_NUMBER = "add_buy_number";
        String ADD_SELL_NUMBER = "add_sell_number";
        String ADD_BUY_PRICE = "add_buy_price";
        String ADD_SELL_PRICE = "add_sell_price";
        String SET_BUY_WAY = "set_buy_way";
        String SET_SELL_WAY = "set_sell_way";
        String CLICK_MORE = "click_more";
        String CLICK_SHARE = "click_share";
        String CLICK_TRADERULE = "click_traderule";
        String CLICK_RESET = "click_reset";
        String CONFIRM_RESET = "confirm_reset";
        String ADD_BUY_TITLE = "add_buy_title";
        String ADD_SELL_TITLE = "add_sell_title";

    }

    /**
     * Shares its only value with ViewArticle.CLICK_BANNER. The two names are interchangeable at
     * runtime because the strings are equal.
     */
    public interface MySimulate {
        /*点击模拟活动banner*/
        String CLICK_BANNER = "click_banner";
    }

    public interface SelectPattern {

        /**
         * Opening and closing use separate literals, both for the K graph here and for the
         * introduction below, rather than one value plus a state.
         */
        String CLICK_OPEN_K_GRAPH = "click_open_k_graph";
        String CLICK_CLOSE_K_GRAPH = "click_close_k_graph";
        String CLICK_LAST = "click_last";
        String CLICK_NEXT = "click_next";
        String CLICK_ILLUSTRATION = "click_illustration";
        String CLICK_VIDEO = "click_video";
        String CLICK_OPEN_INTRODUCTION = "click_open_introduction";
        String CLICK_CLOSE_INTRODUCTION = "click_close_introduction";
        String CLICK_BROADCAST_POSITION = "click_broadcast_position";
        String ROLL_SHAPE_XUANGU_CARD = "roll_shape_xuangu_card";
        String ENTER_MAIN_SHAPE_XUANGU = "enter_main_shape_xuangu";
        String CLOSE_AUDIO_SUSPENSION = "close_audio_suspension";
        String ENTER_DETAIL_SHAPE_XUANGU = "enter_detail_shape_xuangu";

    }

    public interface PlateVaneEvent {

        /*风向标事件进入到板块风向标TAB */
        String ENTER_BKFXB_MAIN = "enter_bkfxb_main";
        /*切换风向标个股、板块tab*/
        String SWITCH_BKFXB_TAB = "switch_bkfxb_tab";
        /*点击板块人气卡片*/
        String SWITCH_BKRD = "switch_bkrd";
        /*进入板块详情页面*/
        String ENTER_BKRD_DETAIL_PAGE = "enter_bkrd_detail_page";
    }

    /**
     * Many values follow a click_<code>_jiesuo, click_<code>_detail, switch_<code>_detail pattern
     * for the same code. Each is an independent literal, so every variant for a new code has to be
     * declared on its own.
     */
    public interface WinEvent {
        //核心买点出现时上报
        String ENTER_BSPOINT_DIRECTIONS = "enter_bspoint_directions";
        //短线二三板页面
        String ENTER_ZLNX_STOCK = "enter_zlnx_stock";
        String ENTER_ZLNX_CS = "enter_zlnx_cs";

        //    点击各类解锁和详情

        String CLICK_WSLZ_JIESUO = "click_wslz_jiesuo";
        String SWITCH_WSLZ_DETAIL = "switch_wslz_detail";
        String CLICK_BLCH_DETAIL = "click_blch_detail";
        String CLICK_BLCH_JIESUO = "click_blch_jiesuo";
        String CLICK_ZJBY_DETAIL = "click_zjby_detail";
        String CLICK_QRQS_DETAIL = "click_qrqs_detail";
        String CLICK_QSHT_JIESUO = "click_qsht_jiesuo";
        String CLICK_QSHT_DETAIL = "click_qsht_detail";
        String CLICK_JZJY_JIESUO = "click_jzjy_jiesuo";
        String CLICK_JZJY_DETAIL = "click_jzjy_detail";
        String CLICK_TJQ_JIESUO = "click_tjq_jiesuo";
        String CLICK_TJQ_DETAIL = "click_tjq_detail";
        String CLICK_APJL_INTRO = "click_apjl_intro";
        /**
         * Carries no code segment, unlike the per-code variants around it. An equals check against
         * it never matches click_wslz_jiesuo or any other prefixed form.
         */
        String CLICK_JIESUO = "click_jiesuo";
        String CLICK_ZLNX_JIESUO = "click_zlnx_jiesuo";
        String CLICK_WSLZ_DETAIL = "click_wslz_detail";
        String CLICK_ZB_SHORTCUT = "click_zb_shortcut";
        String SWITCH_GG_INDEX = "switch_gg_index";
        String SWITCH_ZT_INDEX = "switch_zt_index";

        String CLICK_ZLFXB_JIESUO = "click_zlfxb_jiesuo";
        String CLICK_ZLFXB_DETAIL = "click_zlfxb_detail";
        String SWITCH_ZLFXB_DETAIL = "switch_zlfxb_detail";
        String CLICK_ZLNX_DETAIL = "click_zlnx_detail";
        String SWITCH_ZLNX_DETAIL = "switch_zlnx_detail";
        String CLICK_ZLXC_JIESUO = "click_zlxc_jiesuo";
        String CLICK_ZLXC_DETAIL = "click_zlxc_detail";
        String SWITCH_ZLXC_DETAIL = "switch_zlxc_detail";
        String SWITCH_QRQS_DETAIL = "switch_qrqs_detail";
        String SWITCH_BLCH_DETAIL = "switch_blch_detail";
        String SWITCH_TJQ_DETAIL = "switch_tjq_detail";
        String SWITCH_QSHT_DETAIL = "switch_qsht_detail";
        String WATCH_ZLNX_EDU="watch_zlnx_edu";
        String SWITCH_BS = "switch_bs";


    }

    public interface AI {
        /*点击正股开启服务按钮*/
        String CLICK_ZHENGU_QRQS = "click_zhengu_qrqs";
        String CLICK_ZHENGU_BS = "click_zhengu_bs";
    }

    /**
     * Unlike most groups, these literals contain capitals (Lhjj, Tiaocang, GroupCourse).
     * String.equals is case-sensitive, so a fully lowercase rendering of any of them would not
     * match.
     */
    public interface AgencyTrack {
        String ENTER_LHJJ_TIAOCANG_GEGU = "enter_Lhjj_Tiaocang_Gegu";
        String CLICK_GROUPCOURSE_GUPIAOCHI_ORDER = "click_GroupCourse_gupiaochi_order";
        String CLICK_GROUPCOURSE_DANGQIANCHCANG_ORDER = "click_GroupCourse_dangqianchcang_order";
        String CLICK_GROUPCOURSE_LSZJ = "click_GroupCourse_lszj";
        String REFRESH_GROUPCOURSE_ZLZZ = "refresh_GroupCourse_zlzz";
        String CLICK_GROUPCOURSE_ZLZZ_MISHU = "click_GroupCourse_zlzz_mishu";
        String CLICK_GROUPCOURSE_ZLZZ_YJZS = "click_GroupCourse_zlzz_yjzs";
        String CLICK_GROUPCOURSE_ZLZZ_BACK = "click_GroupCourse_zlzz_back";
        String SWITCH_GROUPCOURSE_ZLZZ_TAB = "switch_GroupCourse_zlzz_tab";
        String CLICK_GROUPCOURSE_ZLZZ_DETAIL_PAGE_TYPE_ACK = "click_GroupCourse_zlzz_detail_page_type_ack";
        String CLICK_GROUPCOURSE_ZLZZ_DETAIL_PAGE_TYPE = "click_GroupCourse_zlzz_detail_page_type";
        String CLICK_GROUPCOURSE_ZLZZ_DETAIL_PAGE_EXPLAIN = "click_GroupCourse_zlzz_detail_page_explain";
        String CLICK_GROUPCOURSE_ZZLZDETAIL_BACK = "click_GroupCourse_zzlzdetail_back";
        String CLICK_GROUPCOURSE_ZZLZDETAIL_HANGQING = "click_GroupCourse_zzlzdetail_hangqing";


    }

    public interface Course {
        /*进入课程页*/
        String ENTER_COURSE_PAGE = "enter_course_page";
    }

    /**
     * As in AgencyTrack, these literals keep mixed case such as Course and Cyl. Each must be
     * reproduced exactly wherever the raw string is compared.
     */
    public interface Chain {
        String ENTER_COURSE_CYL_SEARCHPAGE = "enter_Course_Cyl_SearchPage";
        String CICK_COURSE_CYL_SEARCH = "cick_Course_Cyl_Search";
        String CLICK_COURSE_CYL_SEARCHPAGE_SEARCH = "click_Course_Cyl_SearchPage_Search";
        String CLICK_COURSE_CYL_SEARCHPAGE_CANCEL = "click_Course_Cyl_SearchPage_Cancel";
        String SWITCH_COURSE_CYL_SEARCHPAGE_TAB = "switch_Course_Cyl_SearchPage_Tab";
        String ROOL_COURSE_CYL = "rool_Course_Cyl";
        String CLICK_COURSE_CYL_NAME = "click_Course_Cyl_Name";
        String CLICK_COURSE_CYL_BACK = "click_Course_Cyl_back";
    }


    public interface InvitationCode {

        String CLICK_MY_INVITE_CODE_ENTRANCE = "click_my_invite_code_entrance";   //点击我的页“邀请码”入口
        String ENTER_MY_INVITE_CODE_PAGE = "enter_my_invite_code_page";  //进入我的邀请码页面
        String GET_DATA_SUCCESS = "get_data_success";       //信息获取成功
        String BIND_DATA_SUCCESS = "bind_data_success";    //信息绑定成功
    }

    /**
     * PAGE_TITLE equals Vip.PAGE_TITLE. STOCK_CHANGE and STOCK_CHANGE_PAGE differ only by the
     * _page suffix and are distinct strings.
     */
    public interface QuoteEventName {
        String MODULE_TITLE = "module_title";
        String TRIGGER_EXPLANATION = "trigger_explanation";
        String BUTTON_TITLE = "button_title";
        String STOCK_CHANGE = "stock_change";
        // 异动页面
        String STOCK_CHANGE_PAGE = "stock_change_page";
        String PAGE_TITLE = "page_title";
        String ENTER_STOCK_FLUCTUATION_PAGE = "enter_stock_fluctuation_page";
        String CLICK_PLATETAB_ON_CHART = "click_platetab_on_chart";  //  	正股日K关联板块
    }


    public interface HomeEventName {

        String CLICK_MAIN_JRDP_MORE = "click_main_jrdp_more";  //点击首页 “今日大盘”更多
        String CLICK_MAIN_JRDP_LESS = "click_main_jrdp_less"; //点击首页“今日大盘”收起
    }

    //分享事件
    public interface PublicEventName {
        String SEND_SHARE = "send_share";  //点击分享并完成发送
    }


    /**
     * The field names carry an EMOTION_ prefix that the values do not. For example,
     * EMOTION_ANNOUNCEMENT is the same string as ViewArticle.ANNOUNCEMENT and
     * QuoteTabTitle.ANNOUNCEMANT.
     */
    public interface HsEmotion {
        String CLICK_EMOTION_BUTTON = "click_emotion_button";
        String EMOTION_ALL = "all";
        String EMOTION_NEGATIVE = "negative";
        String EMOTION_POSITIVE = "positive";
        String EMOTION_ANNOUNCEMENT = "announcement";
        String EMOTION_NEWS = "news";
    }

    public interface QuoteTabTitle {
        /**
         * Each value is a bare lowercase word or phrase. brief, video, finance, funds and
         * constituent_stocks appear nowhere else in the class, while the rest repeat ViewArticle
         * literals.
         */
        String BRIEF = "brief";
        String VIDEO = "video";
        String FINANCE = "finance";
        String RESEARCH = "research";
        String REPORT = "report";
        String FUNDS = "funds";
        String PALTA = "palta";
        String DYNAMIC = "dynamic";
        String CONSTITUENT_STOCKS = "constituent_stocks";
        String ANNOUNCEMANT = "announcement";
        String INDEX_NEWS = "index_news";
    }

    public interface Questionnaire {
        String MAIN_OPENSCREEN = "main_openscreen";
    }


    public interface FqTrack {
        /**
         * The value is click_stock_setting, not a spelling of the field name. Callers that compare
         * raw text must use the value.
         */
        String CLICK_SET_BUTTON = "click_stock_setting";
        String FULL_SCREEN = "full_screen";
        String HOU_FUQUAN = "hou_fuquan";
        String QIAN_FUQUAN = "qian_fuquan";
        String SWITCH_HANGQING_MODE = "switch_hangqing_mode";
        String VERTICAL_SCREEN = "vertical_screen";
        String CHUQUAN = "chuquan";
        String CLICK_SET_ACK_BUTTON = "click_set_ack_button";
        /**
         * The capital MA is part of both the exit and enter literals, so a lowercase comparison
         * would miss them.
         */
        String EXIT_MA_SET_PAGE = "exit_MA_set_page";
        String ENTER_MA_SET_PAGE = "enter_MA_set_page";
    }


    /**
     * Holds event literals such as click_vip_page_tab and enter_vip_page_new alongside many short
     * words. The state pairs LOGGED/NOT_LOGGED and AUTHORIZED/PERMISSIONLESS are separate
     * constants with no enforced link between them.
     */
    public interface Vip {
        String CLICK_VIP_PAGE_TAB = "click_vip_page_tab";
        String TAB_TITLE = "tab_title";
        String IS_LOGGED = "is_logge_in";
        String DKKC = "dkkc";
        String JXKC = "jxkc";
        String HZH = "hzh";
        String LIVE = "live";

        String DWXG = "dwxg";
        String WSLZ = "wslz";
        String ZLNX = "zlnx";
        String ZNXG = "znxg";
        String LOGGED = "logged";//会员登录状态--已登录
        String NOT_LOGGED = "not_logged";//会员登录状态--未登录
        String OPEN = "open";
        String QSHT = "qsht";
        String QXZQ = "qxzq";
        String CLICK_RIGHTS_INTRODUCTION_TAB = "click_rights_introduction_tab";
        String FIRST_TAB_TITLE = "first_tab_title";
        String SECOND_TAB_TITLE = "second_tab_title";
        String VIP_PAGE_TYPE = "vip_page_type";
        /**
         * Same text as ViewArticle.RECOMMEND.
         */
        String RECOMMEND = "recommend";
        String SCKJ = "sckj";
        String TJQ = "tjq";
        String BLCH = "blch";
        String QRQS = "qrqs";
        String ZLFXB = "zlfxb";
        String AIZG = "aizg";
        String LHJJ = "lhjj";
        String CYL = "cyl";
        String JFQL = "jfql";
        String DSZZ = "dszz";
        String ZLXC = "zlxc";
        String BKFXB = "bkfxb";
        /**
         * Unlike its neighbours, this literal is upper case. String.equals distinguishes case, so
         * "nxd" would not match it.
         */
        String NXD = "NXD";
        String ZTGJ = "ztgj";
        String BUTTON_CLICK_TYPE = "button_click_type";
        String AUTHORIZED = "authorized";//权限状态--有权限
        String L2UPGRADED = "l2upgraded";
        String RIGHTS_INTRODUCTION_PAGE = "rights_introduction_page";
        String PAGE_TITLE = "page_title";
        String ENTER_RIGHTS_INTRODUCTION_PAGE = "enter_rights_introduction_page";
        String JSGC = "jsgc";


        String ENTER_VIP_PAGE_NEW = "enter_vip_page_new"; //进入VIP专区
        String CURRENT_PAGE_TITLE = "current_page_title"; //进入权益介绍页
        /**
         * Same text as ViewArticle.DJGD, so either constant yields an equal string.
         */
        String DJGD="djgd";


        /**投顾权益库*/

        String TGFW="tgfw";//投顾服务
        String HYZB="hyzb";//行业指标
        String GGZD="ggzd";//个股诊断
        String NDJJ="ndjj";//牛熊周期
        String BUTTON_CLICK_SOURCE="button_click_source";//投顾服务、底部功能按钮、页面浮标
        String VIP_CARD_TYPE="vip_card_type";//高级版（premium_edition）、尊享版（extreme_edition）
        String TIGGER_CLICK_SOURCE="tigger_click_source";//投顾服务（page）、个股诊断入口浮标(pendant)、个股诊断-底部功能区（function area）
        String TRIGGER_CONTACT_INVESTMENT_ADVISOR="trigger_contact_Investment_advisor";//触发联系投顾弹窗
        /**
         * The literals premium_edition and extreme_edition listed in the VIP_CARD_TYPE comment are
         * exactly the values of PREMIUM_EDITION and EXTREME_EDITION. STANDARD_EDITION adds a third
         * value that the comment does not mention.
         */
        String STANDARD_EDITION="standard_edition";//标准版
        String PREMIUM_EDITION="premium_edition";//高级版
        String EXTREME_EDITION="extreme_edition";//尊享版
        String PERMISSIONLESS="permissionless";//权限状态--无权限




        /**新会长服务*/
        String L2BASE = "l2base"; //投顾权益库事件跟踪 基础行情上报L2base


    }
}
