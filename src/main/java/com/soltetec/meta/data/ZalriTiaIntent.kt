/*
 * Each constant pairs a key string, mName, with a label, but displayName is only a constructor
 * parameter and is not stored. mName is a var, so a change to it is seen by every user of that
 * constant.
 */
package com.soltetec.meta.data

/**
 *Description: 枚举命令
 */

enum class ZalriTiaIntent(var mName: String, displayName: String) {
    PROLOGUE("prologue", "非首次开场白"),
    FIRST_PROLOGUE("first_prologue", "首次开场白"),
    PROLOGUE_JZ("prologue_jz", "九章大模型-开场白"),
    SEARCH_GUIDE("search_guide", "搜索引导"),
    WAITING("waiting", "静默引导"),
    WELCOME("welcome_guide", "点击股票进入引导"),
    /**
     * Here and in HISTORY the key is the same text as the label, unlike the other snake_case keys.
     */
    BIG_ANALYSIS("大盘解析", "大盘解析"),
    HISTORY("大事年历", "大事年历"),
    HARDEN_ANALYSIS("limit_analysis_lack_stock", "缺少股票的涨停分析"),
    NORTH_FUND("north_funds_lack_stock", "缺少股票的北向资金推荐"),
    ASK_LACK_OF_STOCK_("lack_of_stock", "缺少股票主体")
    ,RESET_VIRTUAL_PERSON_CHAT("resetZalriTiaChat", "重置数据")
    ,STOCK_LIST("stock_list", "个股诊股全局")
    ,IMMEDIATE_DIAGNOSIS("immediate_diagnosis", "立即诊股")
}
