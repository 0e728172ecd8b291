/*
 * Holds the string values that tracking calls put under event attributes, grouped by feature in
 * nested objects, with shared page and state values in the companion object. Most groups use const
 * val, which is inlined into callers at compile time. Lv2Module and the companion instead use
 * @JvmField val, which gives Java a plain static field rather than a getter. Companion fields land
 * on the outer class, so Java reads SensorsEventAttributeValue.FOLLOWED, while Lv2Module's stay on
 * Lv2Module. Some strings appear in more than one group, such as "vip", "down_daohang" and
 * "ndjjhistory", so recorded data alone cannot show which constant was used.
 */
package com.sina.ggt.sensorsdata

/**
 * The class declares no constructor parameters or properties of its own; all its content lives in
 * the nested objects and the companion.
 */
class SensorsEventAttributeValue {
    /**
     * 神策上传的属性值value
     */
    object Lv2Module {
        @JvmField
        val FULL_FILE_MARKET = "full_file_market"//全盘看行情

        /**
         * Same name as WinAttrValue.NO_LOGIN but a different value: this one is "no_login" and
         * that one is "2", so the two cannot be swapped.
         */
        @JvmField
        val NO_LOGIN = "no_login"//未登录

        /**
         * This constant and the next one are the two alternatives for whether the user has added
         * an advisor, so an event carries one or the other.
         */
        @JvmField
        val NOT_ADDED_ADVISOR = "not_added_advisor"//未加投顾

        @JvmField
        val ADDED_ADVISO = "added_adviso"//已加投顾

        @JvmField
        val BUY = "buy"//买入按钮

        @JvmField
        val SELL = "sell"//卖出按钮

        @JvmField
        val PANORAMIC_QUEUE = "panoramic_queue"//全景队列
    }

    //股市动态
    object News {
        /**
         * News holds two similar strings, "cls_columon_list" and "cls_column_list". They are
         * distinct values for different lists, so pick one by its exact text.
         */
        const val TOPIC = "topic"

        //我加入的6个话题专栏
        const val CLS_COLUMON_LIST = "cls_columon_list"

        //全部
        const val TOPIC_COLUMN = "topic_column"

        //推荐
        const val CLS_COLUMN_LIST = "cls_column_list"

        //要闻  热门话题
        const val YAOWEN_HOT_TOPIC = "yaowen_hot_topic"
    }

    object Pattern {
        /**
         * Each pattern code (sjc, dfp, yycsx, hsb) has one MAIN_ constant and one DETAIL_
         * constant, so the same pattern is reported separately on the main and detail screens.
         * Events carry the string, not the constant name, so each string must stay exactly as
         * written.
         */
        const val MAIN_CALSSIC_SJC = "main_calssic_sjc"

        const val MAIN_CLASSIC_DFP = "main_classic_dfp"

        const val MAIN_CLASSIC_YYCSX = "main_classic_yycsx"

        const val MAIN_CLASSIC_HSB = "main_classic_hsb"

        const val DETAIL_SHAPE_SJC = "detail_shape_sjc"

        const val DEATIL_SHAPE_DFP = "deatil_shape_dfp"

        const val DETAIL_SHAPE_YYCSX = "detail_shape_yycsx"

        const val DETAIL_SHAPE_HSB = "detail_shape_hsb"

        const val MORE = "more"

        /**
         * Same text as BullPoint.NDJJHISTORY, so either constant yields the identical value.
         */
        const val NDJJHISTORY = "ndjjhistory"

        const val XUANGU = "xuangu" //选股策略--选股历史--牛短精-以往策略

        const val REALTIME_AUDIO_SUSPENSION = "7*24_audio_suspension" //7*24悬浮窗调起方式
    }

    /**
     * The six three-letter codes from SSQ to TCQ pick a market or plate category. The entries
     * after them name entry points instead, and VIP repeats MultidimensionalAttrValue.VIP.
     */
    object PlateVaneValue {
        const val SSQ = "ssq" //深沪

        //沪深京
        const val HSL = "hsl"

        //热点
        const val RDZ = "rdz"

        //异动
        const val YYQ = "yyq"

        //飞快
        const val FKQ = "fkq"

        //突破
        const val TCQ = "tcq"
        const val VIP = "vip"  //vip解锁入口

        /**
         * Same string as WinAttrValue.DOWN_DAOHANG, so both report the bottom navigation entry
         * identically.
         */
        const val DOWNDAOHANG = "down_daohang" //底部导航个人中心
        /**
         * Not the companion's BKFXB_MAIN_PAGE: this value lacks the "_page" suffix, so the two are
         * reported as different values.
         */
        const val BKFXB_MAIN = "bkfxb_main"  //板块风向标主页
        const val HANGQING = "hangqing" //行情
    }

    /**
     * The three status values are numeric strings, "1", "0" and "2", and go with WinAttr.STATUS. A
     * logged-out user is sent as "2", not "0", and the values must be compared as strings, since
     * "1" is not the number 1.
     */
    object WinAttrValue {
        const val HAS_PERMISSION = "1" //有权限 当前用户拥有权限
        const val NO_PERMISSION = "0"  //无权限 当前用户没有权限
        const val NO_LOGIN = "2"  //无登录 此时默认无权限

        /**
         * From here on, the values name a screen or entry point rather than a permission state.
         */
        const val STOCK_DETAIL_FUTU = "stock_detail_futu" //个股风向标K线图
        const val STOCK_DETAIL_ZHUTU = "stock_detail_zhutu" //个股风向标柱形图
        const val QRQS_DETAIL = "qrqs_detail" //今日趋势
        const val DOWN_DAOHANG = "down_daohang" //底部导航
    }

    //多维度选股 //精选股票
    object MultidimensionalAttrValue {
        //精选股
        const val DWXG_GOOD = "dwxg_good"
        const val DWXG_GOOD_DETAIL = "dwxg_good_detail"

        //核心受力细节
        const val HXSL_DETAIL_PAGE = "hxsl_detail_page"

        //明星策略
        const val DWXG_GALRALIO = "dwxg_galralio"
        const val STRATEGY_STOCK = "strategy_stock"

        //新股雷达
        const val DWXG_MAIN = "dwxg_main"
        const val NEW_STOCK = "new_stock"

        //我的自选
        const val DWXG_MINE = "dwxg_mine"
        const val MINE_STOCK = "mine_stock"
        /**
         * Same text "vip" as PlateVaneValue.VIP.
         */
        const val VIP = "vip"
        const val DWXG_MINE_LIST = "dwxg_mine_list"
    }

    /**
     * NDJJHISTORY repeats Pattern.NDJJHISTORY. The two VIP_GROUP_COURSE_NDJJ_ values share a
     * prefix and differ only in their ending, banner versus gwzj.
     */
    object BullPoint {
        const val GUOWANGZHANJI = "guowangzhanji"

        const val LISHINIUDIAN = "lishiniudian"

        const val NDJJHISTORY = "ndjjhistory"

        const val NDJJMAIN = "ndjjmain"

        const val VIP_GROUP_COURSE_NDJJ_BANNER = "vip_group_course_ndjj_banner"

        const val VIP_GROUP_COURSE_NDJJ_GWZJ = "vip_group_course_ndjj_gwzj"
    }

    object LiveRoom {
        /**
         * Joins the companion's WANGQI and CLOSE texts into one value, "wangqi_close". It is its
         * own string, not the two values sent together.
         */
        const val WANGQI_CLOSE = "wangqi_close"

        const val RECOMMENDED_LIVE = "recommended_live"

        const val CANCEL_RESERVE = "cancel_reserve"

        const val EXIT_TYPE = "exit_type"
    }

    /**
     * Several values differ only by a suffix, such as main_follow_tab_column and
     * main_follow_tab_column_page, or main_follow_tab_menu_page and main_follow_tab_menu_column.
     * Each is a distinct value and must be chosen by its exact text.
     */
    object Column {
        const val MORE_COLUMN = "more_column"

        //首页右侧栏目按钮
        const val PERSONAL_CENTER_PAGE = "personal_center_page"

        //个人中心
        const val HEADLINE_PAGE = "headline_page"

        //头条专栏
        const val MESSAGE_CENTER = "message_center"

        //消息中心
        const val MAIN_FOLLOW_TAB_MENU_PAGE = "main_follow_tab_menu_page"

        //主页关注专栏
        const val MAIN_FOLLOW_TAB_COLUMN = "main_follow_tab_column"

        //主页关注Tab专栏菜单
        const val FOLLOW = "follow"

        //关注专栏 关注文章点击专栏名
        const val MAIN_FOLLOW_TAB_COLUMN_PAGE = "main_follow_tab_column_page"

        //点击top3文章顶部专栏名称 进推荐专栏列表
        const val FOLLOW_TAB = "follow_tab"

        //最右侧关注 文章项列表
        const val RECOMMEND = "recommend"

        //关注页面 推荐按钮
        const val MAIN_FOLLOW_TAB_MENU_COLUMN = "main_follow_tab_menu_column"

        //最右侧关注专栏列表
        const val COLUMN_LIST_PAGE_ALL = "column_list_page_all"

        //点击最右侧关注 打开全部列表
        const val COLUMN_LIST_PAGE_MINE = "column_list_page_mine"

        //关注列表页面
        const val VIDEO = "video"

        //视频(演新闻联播体)
        const val MORE_CONTENT = "more_content"

        //点击分栏目的更多内容
        const val OPEN_PUSH = "open_push"

        //开启推送消息
        const val FOLLOW_TAB_MENU_COLUMN_PAGE = "follow_tab_menu_column_page"

        //关注的栏目页
        const val MY_FOLLOW_COLUMN_PAGE = "my_follow_column_page"

        const val MAIN_SEARCH_PAGE = "main_search_page"
    }

    /**
     * This is a separate object from SensorsEventAttribute.StockPage; the two share a simple name,
     * so a reference must name the outer class to get this one. Each of the three plate kinds
     * appears twice, once plain and once with the _cloud_atlas suffix.
     */
    object StockPage {
        const val INDUSTRY_PLATE = "industry_plate"//行业板块

        const val CONCEPT_PLATE = "concept_plate"//概念板块

        const val AREA_PLATE = "area_plate"//地区板块

        const val INDUSTRY_PLATE_CLOUD_ATLAS = "industry_plate_cloud_atlas"//行业板块云图

        const val CONCEPT_PLATE_CLOUD_ATLAS = "concept_plate_cloud_atlas"//概念板块云图

        const val AREA_PLATE_CLOUD_ATLAS = "area_plate_cloud_atlas"//地区板块云图

        const val KCB_CFG = "kcb_cfg"//拆分股

        const val KCB_GNG = "kcb_gng"//概念股

        const val MAIN_INDUSTRY_FUNDS = "main_industry_funds"//行业资金流

        const val PLATE_WEATHER = "plate_weather"//板块风向标

        const val CLOUD_ATLAS = "cloud_atlas"//云图
    }

    //AI诊股
    object EnterAiDiagnosis {
        const val JSQS = "jsqs"//技术趋势

        const val JYJH = "jyjh"//交易计划
        const val ZJLX = "zjlx"//资金流向

        //从金融技术页面跳转诊股
        const val JZPG = "jzpg"

        //头条,从侧边栏进入AI诊股详情
        const val AI_LOGIN = "login"//未登录
        const val ZHENGU_TOP = "zhengu_top"
        const val YQFX = "yqfx"//仪器分析

        //股市动态---大众股市AI诊股详情
        const val ZHENGGU_HOME_GONGGAO = "zhenggu_home_gonggao"
        const val ZHENGU_HOME_MARKET = "zhengu_home_market"
        const val ZHENGU_HOME_HOT = "zhengu_home_hot"

        //AI指股搜索
        const val SEARCH_HOT = "search_hot"
        /**
         * Unlike AI_LOGIN, which is just "login", this value carries the search prefix, so the two
         * not-logged-in entries stay apart.
         */
        const val SEARCH_LOGIN = "search_login"
        const val SEARCH_OPTIONAL = "search_optional"
        const val SEARCH_RESULT = "search_result"
    }

    /**
     * Values in the companion are not split into objects. Each cluster is marked only by the note
     * above it, such as the live-room video page or the order page.
     */
    companion object {
        //直播间视频页
        @JvmField
        val FOLLOWED = "followed"//已关注

        @JvmField
        val NOT_FOLLOWED = "not_followed"//未关注

        @JvmField
        val POPUP = "popup"//弹出方式

        @JvmField
        val SLIDE_UP = "slide_up"//上滑

        @JvmField
        val GLISSADE = "glissade"//下滑

        @JvmField
        val VIP_CARD = "vip_card"//直播继续加载重复调起的vip卡  vip 星享卡

        //直播中
        @JvmField
        val ON_LIVE = "on_live"

        //未直播
        @JvmField
        val NOT_ON_LIVE = "not_on_live"

        //直播间信号页
        @JvmField
        val CLEAN = "clean" //离开状态

        /**
         * CLEAN, FLOATING_WINDOW, TEXT and PUSH are the alternative states listed under the
         * live-room signal page, so an event carries one of them.
         */
        @JvmField
        val FLOATING_WINDOW = "floating_window" //小窗状态

        @JvmField
        val TEXT = "text" //文字播出状态

        @JvmField
        val PUSH = "push" //推送状态

        //退出
        //全部退出
        @JvmField
        val CLOSE = "close"

        //回到首页
        @JvmField
        val RESERVE = "reserve"

        //观看回放码
        @JvmField
        val WANGQI = "wangqi"

        //下单页
        @JvmField
        val HK_STOCKS = "HK_stocks" //港股

        /**
         * Only this value and HK_STOCKS contain upper-case letters, so a case-sensitive match must
         * use "US_stocks" exactly.
         */
        @JvmField
        val US_STOCKS = "US_stocks"//美股

        //我关注的老师页面
        @JvmField
        val MY_FOLLOW_TEACHER_PAGE = "my_follow_teacher_page"

        //我的页面点击视频课程列表
        @JvmField
        val VIDEO_COURSE_PAGE = "video_course_page"

        //我的页面点击电子书列表
        @JvmField
        val VIEW_E_BOOK_PAGE = "view_e_book_page"

        /**
         * 跳转详情内容
         */
        //文章详情
        @JvmField
        val VIEW_DETAIL_ARTICLE = "view_detail_article"

        //视频课程
        @JvmField
        val VIEW_SUBJECT_PAGE = "view_subject_page"

        //电子书
        @JvmField
        val VIEW_DETAIL_E_BOOK = "view_detail_e_book"

        //专栏
        @JvmField
        val VIEW_COLUMN_PAGE = "view_column_page"

        //VIP
        @JvmField
        val VIP_PAGE = "vip_page"

        //竞价抢龙
        @JvmField
        val JFQL_MAIN_PAGE = "jfql_main_page"

        //看竞价抢龙头jfql_dqzh_page
        @JvmField
        val JFQL_DQZH_PAGE = "jfql_dqzh_page"

        //看竞价龙头选jfql_dzxzh_page
        @JvmField
        val JFQL_DZXZH_PAGE = "jfql_dzxzh_page"

        @JvmField
        val JJJG_MAIN_PAGE = "jjjg_main_page"

        //ai指股搜索 aizg_search_page
        @JvmField
        val AIZG_SEARCH_PAGE = "aizg_search_page"

        //ai指股搜索结果页aizg_result_page
        @JvmField
        val AIZG_RESULT_PAGE = "aizg_result_page"

        //走势细节学习入口
        @JvmField
        val ZLXC_INTRODUCTION_PAGE = "zlxc_introduction_page"

        //节后攻城 jsgc_main_page
        @JvmField
        val JSGC_MAIN_PAGE = "jsgc_main_page"

        //量化建仓 lhjj_main_page
        @JvmField
        val LHJJ_MAIN_PAGE = "lhjj_main_page"

        //大中钻注 dszz_main_page
        @JvmField
        val DSZZ_MAIN_PAGE = "dszz_main_page"

        //颠覆隔吃 dwxg_main_page
        @JvmField
        val DWXG_MAIN_PAGE = "dwxg_main_page"

        //颠覆隔吃 dwxg_recommend_page
        @JvmField
        val DWXG_RECOMMEND_PAGE = "dwxg_recommend_page"

        //颠覆隔吃 我的策略 dwxg_wdcl_page
        @JvmField
        val DWXG_WDCL_PAGE = "dwxg_wdcl_page"

        //热点从策略 rdcyl_main_page
        @JvmField
        val RDCYL_MAIN_PAGE = "rdcyl_main_page"

        //查看炒一炒策略
        @JvmField
        val CYL_TYPE = "cyl_type"

        //查看炒一炒策略 cyl_search_page
        @JvmField
        val CYL_SEARCH_PAGE = "cyl_search_page"

        //板块风向标主页 bkfxb_main_page
        @JvmField
        val BKFXB_MAIN_PAGE = "bkfxb_main_page"

        //板块风向标概念 bkfxb_bk_page
        @JvmField
        val BKFXB_BK_PAGE = "bkfxb_bk_page"

        //趋势狐兔头部入口 qsht_introduction_page
        @JvmField
        val QSHT_INTRODUCTION_PAGE = "qsht_introduction_page"

        /**
         * Not WinAttrValue.QRQS_DETAIL: that value is "qrqs_detail", while this one is
         * "qrqs_introduction_page".
         */
        @JvmField
        val QRQS_INTRODUCTION_PAGE = "qrqs_introduction_page"

        //科技择时 一日游 sckj_introduction_page
        @JvmField
        val SCKJ_INTRODUCTION_PAGE = "sckj_introduction_page"

        //主力吸筹模块 TJQ（头寸）
        @JvmField
        val TJQ_INTRODUCTION_PAGE = "tjq_introduction_page"

        //主力吸筹模块 NXD（内线单）nxd_introduction_page
        @JvmField
        val NXD_INTRODUCTION_PAGE = "nxd_introduction_page"

        //step2入口
        @JvmField
        val NDJJ_MAIN_PAGE = "ndjj_main_page"

        //主力底分型
        @JvmField
        val ZLFXB_INTRODUCTION_PAGE = "zlfxb_introduction_page"

        //一三五 blch_introduction_page
        @JvmField
        val BLCH_INTRODUCTION_PAGE = "blch_introduction_page"

        ///涨乐内线 zlnx_introduction_page
        @JvmField
        val ZLNX_INTRODUCTION_PAGE = "zlnx_introduction_page"

        ///hzh_introduction_page
        @JvmField
        val HZH_INTRODUCTION_PAGE = "hzh_introduction_page"

        ///wslz_introduction_page
        @JvmField
        val WSLZ_INTRODUCTION_PAGE = "wslz_introduction_page"

        @JvmField
        val LEVERL2_INTRODUCTION_PAGE = "leverl2_introduction_page"

        /**
         * This constant and the SSLEVEL2_RESULT_PAGE after it pair an entry page with its result
         * page, in the same way as AIZG_SEARCH_PAGE and AIZG_RESULT_PAGE above.
         */
        @JvmField
        val SSLEVEL2_INTRODUCTION_PAGE = "sslevel2_introduction_page"

        @JvmField
        val SSLEVEL2_RESULT_PAGE = "sslevel2_result_page"

        ///股票详情
        @JvmField
        val STOCK_DETAIL_PAGE = "stock_detail_page"

        //麻辣香锅 直播间
        @JvmField
        val RECOMMENDED_LIVE_MAIN_PAGE = "recommended_live_main_page"

        ///我的-我的权益页
        @JvmField
        val MINE_EQUITY_PAGE = "mine_equity_page"

        //我的-礼品
        @JvmField
        val MINE_GIFT = "mine_gift"

        ///我的-想要VIP/进精选联动
        @JvmField
        val VIP_JINGXUAN = "vip_jingxuan"

        //来源：头条
        @JvmField
        val TYPE_FROM_HEADLINE = "type_from_headline"

        //来源：首页
        @JvmField
        val TYPE_FROM_HOME = "type_from_home"

        @JvmField
        val ONE_DAY = "one_day"
    }
}
