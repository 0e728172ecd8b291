/*
 * Declares top-level string constants used as analytics identifiers for stock picking,
 * northbound-capital, news, push and quote pages. Most values are lowercase snake_case ids. The
 * northbound-capital labels are Chinese text, and KEY_VALUE is a property key rather than an id.
 * Being top-level in the same package, every name here must stay unique against the other files'
 * top-level constants. Members of the objects SensorsDataAttrName and SensorsDataPageName are
 * qualified by their object, so they do not clash.
 */
package com.sina.ggt.sensorsdata

/**
 * 选股相关
 */

const val HUGUTONG = "hugutong"
const val SHENGUTONG = "shengutong"

const val HOMELIST_STOCKNAME = "homelist_stockname"
const val BSHOME_REMENLIST = "bshome_remenlist"
const val BSHOME_HSGTLIST = "bshome_hsgtlist"
const val BSHOME_GZLIST = "bshome_gzlist"

const val CLICK_HUSHENGUTONG_SEARCH = "click_hushengutong_search"

const val CLICK_DINGYUE = "click_dingyue"
//息股页点击内容，空：自选股
const val XGHOME_LIST_STOCKNAME = "xghome_list_stockname"
const val CLICK_CELUEMING = "click_celueming"
//首页
const val BEISHANG_HOME = "beishang_home"
const val ENTER_BEISHANGHOMEPAGE = "enter_beishanghomepage"
const val CLICK_BEISHANGHOMEPAGE_SEARCH = "click_beishanghomepage_search"
const val CLICK_JIGOU_MORE = "click_jigou_more"
const val CLICK_JIGOU_ICON = "click_jigou_icon"
const val CLICK_XUANGU_ICON = "click_xuangu_icon"
/**
 * 我的关注
 */

const val ALLICON_XUANGU = "allicon_xuangu"
const val ALLHUSHEN = "allhushen"
const val CXZCB = "cxzcb"
const val GMJJ = "gmjj"

/**
 * 北向首页
 */
const val HOME_BEISHANG = "home_beishang"
const val GANGZI_LIST = "gangzi_list"
const val GANGZI_DETAIL = "gangzi_detail"
const val REMEN_LIST = "remen_list"
const val REMEN_DETAIL = "remen_detail"
const val HUSHENG_LIST = "husheng_list"
const val HUSHEN_DETAIL = "hushen_detail"

/**
 * 选股相关
 */
const val CLICK_1TAB = "click_1tab";
const val CLICK_2TAB = "click_2tab";
const val CLICK_CHAKANGENGDUO = "click_chakangengduo";

/**
 * 北上资金页面
 */
const val SELECT_ZHISHU = "Select_zhishu";
/**
 * These values are Chinese display labels rather than ids, so editing the text changes the
 * recorded value.
 */
const val NORTH_HISTORY = "历史";
const val NORTH_NET_FLOW = "成交净买额";
const val NORTH_USED = "今日已用额度";
const val NORTH_MIN = "分时";
const val NORTH_DAY = "日";
const val NORTH_WEEK = "周";
const val NORTH_MONTH = "月";
const val SH_TONG = "沪股通";
const val SZ_TONG = "深股通";

/**
 * 资讯页点击的情景题
 */
const val XUANGUHOME = "xuanguhome";
/**
 * "xuanguhome" and "xuangu_home" are distinct values, so the two constants are not
 * interchangeable.
 */
const val XUANGU_HOME = "xuangu_home";
const val XUANGU_BEISHANG ="xuangu_beishang";
const val GZBKMORE = "gzbkmore";
const val RMBKMORE = "rmbkmore";
const val HSGTMORE = "hsgtmore";
const val MAIN_INFORMATION = "main_information";
// 资讯提交的字段
const val KEY_VALUE = "value";

/**
 * 五大推送的情景题
 */
const val SB = "sb";
const val ZCB = "zcb";
const val CCB = "ccb";
const val BX = "bx";
const val GJD = "gjd";

/**
 * 潜力股票页面
 */
const val  QFII = "QFII";
const val  GEGULIUXIANG = "geguliuxiang";



const val  QSZY = "qszy";

/**
 * 先锋页面
 */
const val PUSH = "push";
const val WEIPANQINNIU_BUTTON = "weipanqingniu_button";
const val BODUANDIANJING_BUTTON = "boduandianjing_button";
const val ZHANGTINGXIANFENG_BUTTON = "zhangtingxianfeng_button";

/**
 * 神股页面
 */

const val CJHYB = "cjhyb";

/**
 * 北上精选、港资重仓、北上资金点击情景题
 */
const val  ALLICON_BSZJ = "allicon_bszj";
const val  XG_BSZJ = "xg_bszj";
const val  XG_BEISHANG_MORE = "xg_beishang_more";
const val  JIGOU_MORE = "jigou_more";
const val  HOMEPAGE_JIGOU = "homepage_jigou";


/**
 * 北上精选宽高比位置情景题
 */
const val CLICK_XUANGU_BEISHANG_HUSHENGU = "click_xuangu_beishang_hushengu";
const val CLICK_XUANGU_BEISHANG_REMEN = "click_xuangu_beishang_remen";
const val CLICK_XUANGU_BEISHANG_BANKUAI = "click_xuangu_beishang_bankuai";
const val CLICK_XUANGU_BEISHANG_MORE = "click_xuangu_beishang_more";
const val CLICK_XUANGU_BEISHANG_HUSHENICON = "click_xuangu_beishang_hushenicon";
// 行情切页的情景题
// 1day(成交净买额)
const val ONE_DAY = "1day";
// 5day(成交净买额)
const val FIVE_DAY = "5day";
// 20day(持股市值占比):持股市值和持股股数通过横竖版切换
const val TWENTY_DAY = "20day";
// 60day(持股市值占净值比):持股股数通过横竖版切换
const val SIXTY_DAY = "60day";
