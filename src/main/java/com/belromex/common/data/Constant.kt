/*
 * Top-level compile-time constants shared across modules: event and parameter names, search and
 * market-type keys, display titles, page sizes and storage keys. As const val, each value is
 * inlined into the code that uses it.
 */
package com.belromex.common.data

//搜索结果页
const val SEARCH_RESULT = "search_result"
//搜索页面
const val SEARCH_PAGE = "search_page"
//移除历史记录
const val DELETE_RECORD = "delete_record"
/**
 * Each value here is the lowercase form of its constant name, so the string text, not the name, is
 * what any consumer sees.
 */
const val TITLE = "title"
const val TAB_TITLE = "tab_title"
const val SEARCH_JIEGUO = "search_jieguo"
const val SWITCH_TAB = "switch_tab"
const val BUTTON_TITLE = "button_title"

const val CLICK_CANCEL_SEARCH = "click_cancel_search"
const val CLICK_SEARCH_RELATED_PLATES = "click_search_related_plates"
const val CLICK_SEARCH_RELATED_INFORMATION = "click_search_related_information"

const val ENTER_FINANCE_REPORT_PAGE = "enter_finance_report_page"
const val POSITION = "position"
const val MODULE_TITLE = "module_title"
const val CLICK_BUTTON = "click_button"

const val PAGE_SOURCE = "page_source"
const val PAGE_TITLE = "page_title"
const val ENTER_SEARCH_PAGE = "enter_search_page"

const val MAIN_SEARCH_PAGE = "main_search_page"
/**
 * These values mix case, unlike their all-lowercase neighbours. Any string comparison against them
 * must keep that exact casing.
 */
const val ENTER_COURSE_CYL_SEARCHPAGE = "enter_Course_Cyl_SearchPage"
const val STOCK_INQUIRY_RECORD = "stock_inquiry_record"
const val STOCK_NAME = "stock_name"
const val STOCK_NO = "stock_no"
const val CLICK_DELETE_QUERY_RECORD = "click_delete_query_record"
const val CLICK_COURSE_CYL_SEARCHPAGE_CANCEL = "click_Course_Cyl_SearchPage_Cancel"
const val SWITCH_COURSE_CYL_SEARCHPAGE_TAB = "switch_Course_Cyl_SearchPage_Tab"

/**
 * The market type keys are the lowercase suffix of each constant name.
 */
const val MARKET_TYPE_HUSHEN="hushen"
const val MARKET_TYPE_MEIGU="meigu"
const val MARKET_TYPE_GANGGU="ganggu"
const val MARKET_TYPE_GUZHI="guzhi"


// 课程搜索项类型
const val RISK = "risk"                 // 风险测评
const val PORTRAIT = "portrait"         // 投资者画像
/**
 * This value joins PORTRAIT and RISK with an underscore but is distinct from both, so matching on
 * item type sees three separate cases.
 */
const val PORTRAIT_RISK = "portrait_risk"   // 风险测评(投资者画像)

// 行为埋点
const val NXD_INTRODUCTION_PAGE = "nxd_introduction_page"
const val NXD_INDEX_PAGE ="nxd_index_page"
const val QRQS_INTRODUCTION_PAGE = "qrqs_introduction_page"
const val QRQS_INDEX ="qrqs_index"
const val INVEST_COURSE_MODULE_PAGE ="invest_course_module_page"

// 说明标题
const val ONE_IMAGE_FINANCIAL = "一图读财报"
/**
 * Unlike the snake_case keys, these hold Chinese title text.
 */
const val NXDSM="牛熊点说明"
const val QRQSSM="强弱趋势说明"


// 搜索label
const val OTHER = "other"

// 每页条数
const val PAGE_SIZE_10 = 10
/**
 * Plain Int counts, usable directly as the number of items per page.
 */
const val PAGE_SIZE_20 = 20
const val PAGE_SIZE_30 = 30
const val PAGE_SIZE_50 = 50
const val PAGE_SIZE_100 = 100

//key
const val KEY_HISTORY = "key_history"
/**
 * If a key's value changes, anything saved under the old string is no longer found.
 */
const val KEY_CHOOSE="key_choose"
const val KEY_COMMON_HISTORY="key_common_history"

//mmkv
const val MMKV_SEARCH_FILE_NAME = "chooseName"

/**
 * These are storage keys within MMKV. Renaming a value leaves earlier saved search history unread.
 */
const val MMKV_CHIP_SEARCH_HISTORY = "chip_search_history"

const val MMKV_CHAIN_SEARCH_HISTORY =
  "chain_search_history" // 产业链搜索历史
const val MMKV_PROFILE_SEARCH_HISTORY =
  "profile_search_history"  // 画像搜索历史
const val MMKV_RESEARCH_SEARCH_HISTORY =
  "research_search_history" // 投研搜索历史


/**
 * 默认分组名称
 */
const val DEFAULT_OPTION_GROUP_HS = "沪深京"
/**
 * Group names are stored as display text, so comparing against a group name means comparing the
 * exact characters.
 */
const val DEFAULT_OPTION_GROUP_ALL = "全部"

/**
 * flutter相关
 */
const val KEY_FLUTTER_PAGE = "flutterPage"
