/*
 * Lists the navigation targets, each pairing a path string with a numeric id and a needHandle
 * flag. fromValue turns an incoming path into a constant by scanning values() in declaration order
 * and returning the first exact match, or UNKNOW when nothing matches. UNKNOW is the only constant
 * whose needHandle is false.
 */
package com.soltetec.base.navigation;

import app.config2.AppInfo;

import com.soltetec.base.R;

public enum  PageRoute {
    /**
     * Its path "-1" also matches in fromValue, so a literal "-1" and an unmatched path both yield
     * UNKNOW.
     */
    UNKNOW("-1",1,false),//未知
    AWAKE1("",1000,true),//开屏
    AWAKE2("/",1000,true),//开屏
    INDEX("/index",1001,true),//主页
    WEB("/web",1014,true),//一般web页面
    VIDEO_LIVE_DETAIL("/videoLiveDetail",2002,true),//视频直播详情
    VIDEO_PLAY_BACK("/videoPlayBack",2003,true),//视频回放
    VIDEO_SHORT_DETAIL("/shortVideoDetail",2004,true),//短视频
    KICK("/kick",2014,true),//在线微课老师被踢
    LIVE_ROOM_NEW("/live",3025,true),//新直播间
    //在线课堂结束
    FEED_BACK("/feedBack",2020,true),//意见反馈
    MY_COLLECTION("/myCollection",2023,true),//股票收藏
    SETTING("/setting",2024,true),//设置
    COLUMN_DETAIL("/column",3024,true),//专栏详情
    ABOUT_US("/aboutUs",2025,true),//关于
    LIVING("/living",2026,true),//直播报名
    //活动结束
    MINIPROGRAM("/miniprogram",3026,true),//打开小程序
    ANALYSIS_STOCK("/analysisStock",2027,true),//个股
    GO_QUOTE_DETAIL("/stock_page",3038,true),//个股通用跳转接口
    QUOTATION("/quotation",3034,true),//沪深报价
    LOGIN("/login",1022,true),//登录
    STOCK_WIND("/stock_wind",3027,true),//异常股票
    NORTH_FUND_PAGE("/cyreNexPage",3067,true),//北向资金
    /**
     * Shares id 3026 with MINIPROGRAM, so getId does not identify a single route; the paths still
     * differ.
     */
    ABNORMAL("/stock_abnormal", 3026,true),
    //异动跳转
    MARKET_ABNORMAL("/jumpToYD", 3040,true),
    //板块跳转
    HOT_PLATE("/plate_ranking", 3041,true),
    //个股涨跌榜
    ALL_RANK_LIST("/hs_all_ranking_list", 3042,true),
    //大盘资金
    MAIN_FUNDS("/main_funds",3043,true),
    //港股热点板块
    HK_HOT_PLATE("/hk_hot_plate", 3045,true),
    //港股涨跌榜单
    HK_ALL_RANK_LIST("/hk_all_ranking_list",3046,true),
    //美股热门板块
    US_HOT_PLATE("/us_hot_plate", 3047,true),
    //美股中概股
    US_CHINA_STOCK("/us_china_stock", 3048,true),
    //美股科技股
    US_TECHNOLOGY_STOCK("/us_technology_stock", 3049,true),
    //虚拟欢迎语
    VIRTUAL_WELCOME("/welcome", 3050,true),
    //虚拟个股诊断
    VIRTUAL_DIAGNOSIS("/diagnostic", 3051,true),
    //虚拟日历
    VIRTUAL_CALENDAR_EVENT("/calendar_events", 3052,true),
    //微信客服
    WX_OPEN_CUSTOM_SERVER("/wxcustomer", 6666,true),
    //虚拟盘中必读
    VIRTUAL_MARKET_ANALYSIS("/market_analysis", 3053,true),
    //闪电选股
    TINDER_STOCK("/tinderStock", 3054,true),
    //策略选股
    STRATEGY_CHOOSE_STOCKS("/strategyChooseStocks", 3055,true),
    //形态选股
    PATTERN_SELECT_MAIN("/shapeStockHomePage", 3056,true),
    PATTERN_SELECT_DETAIL("/shapeStockDetail", 3057,true),
    //机构动向
    INSTITUTIONAL_TRENDS("/institutionalTrends",3058,true),

    TOPIC_DETAILS("/topicDetails",3059,true),

    //策略选股详情
    STRATEGY_CHOOSE_STOCKS_DETAIL("/strategyChooseStocksDetail",3060,true),

    //市场情绪
    MARKET_SENTIMENT("/peldaTec",3061,true),

    //虚拟人
    VIRTUAL_DETAIL("/virtual_human", 4000,true),
    RECOMMEND_PAGE("/recommendPage", 4001,true),
    VIRTUAL_HUMAN_VIDEO("/virtual_human_video", 4002,true),
    VIRTUAL_HUMAN_VIDEO_CENTER("/virtual_human_video_center", 4003,true),
    //新增自选页面
    OPTIONAL_LIST("/optional_list",4004,true),
    //消息中心
    MESSAGE_CENTER("/messageCenter",4005,true),
    // 我的福利
    MY_WELFARE("/my_welfare", 4006,true),
    //机会热点
    CHANCE_HOT("/chance_hot", 4007,true),
    OPTION_ANALYSIS("/option_analysis", 4008,true),
    //客户虚拟板块
    VIRTUAL_HUMAN_PLATE("/virtual_human_plate",4009,true),
    //用户诊断记录
    USER_DIAGNOSIS_RECORD("/user_diagnosis_record",4010,true),

    /**
     * Ids are not kept in declaration order; this 3062 entry sits among the 4000-range ones.
     */
    TIGER_AND_DRAGONS("/tigersAndDragons",3062,true),

    RESEARCH_GOLD("/researchGold",4011,true),

    STOCK_PORTRAIT("/stockPortrait",4012,true),//个股画像页

    NORTH_WARD_STARRYSKY("/northwardStarrySky",4013,true),
    MARKET_PROFILE("/marketProfile",4014,true),//市场概况

    //关注热点题材
    FOCUS_HOT_TOPIC("/foucsHotTopic",4015,true),
    //关注异动记录

    FOCUS_ABNORMAL("/foucsAbnormal",4016,true),

    APPSTORE("/appstore",4018,true),

    /**
     * Distinct from COLUMN_DETAIL: fromValue needs an exact path match, so "/column" and
     * "/column_details" never resolve to each other.
     */
    COLUMN_DETAILS("/column_details",4017,true),
    //行业资金
    DIAGRAM("/diagram",4019,true),
    //虚拟人设置
    VIRTUAL_SETTING("/virtualSetting",4020,true),

    //语言设置
    LANGUAGE_SETTING("/localism",4021,true),

    //绑定微信
    WEIXIN("/weixin",4022,true),

    //投诉和建议
    COMPLAINT_SUGGESTIONS("/complaintSuggestions",4023,true);

    private int id;

    private String value;

    private boolean needHandle;


    /**
     * Arguments come as path first, then id, then the flag, which is the order the constants above
     * pass them in.
     */
    PageRoute(String value, int id,boolean needHandle) {
        this.value = value;
        this.id = id;
        this.needHandle = needHandle;
    }

    /**
     * Matching is case-sensitive via String.equals on the stored path; a null argument matches
     * nothing and gives UNKNOW, and each call allocates a fresh values() array.
     */
    public static PageRoute fromValue(String value) {
        for (PageRoute pageRoute : PageRoute.values()) {
            if (pageRoute.value.equals(value)) {
                return pageRoute;
            }
        }
        return UNKNOW;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public boolean isNeedHandle() {
        return needHandle;
    }

    /**
     * Returns the application's app_name string for every constant rather than anything per route,
     * and an empty string when AppInfo has no application yet.
     */
    public String toText() {
        if(AppInfo.getApplication() != null){
            return AppInfo.getApplication().getString(R.string.app_name);
        }
        return "";
    }

}
