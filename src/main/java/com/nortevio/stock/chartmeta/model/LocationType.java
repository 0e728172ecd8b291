/*
 * Lists the screens a chart can appear on, pairing each source code string with a readable
 * introduction; fromValue finds an entry by its source.
 */
package com.nortevio.stock.chartmeta.model;

/**
 * Desc: 所在的界面类型
 */
public enum LocationType {

    AI_SOURCE("ai", "Ai诊股的牛熊点"),
    MAIN_BULL_SUB_TREND("main_bull_sub_trend", "主图牛熊点，附图强弱趋势"),
    NDJJMAIN("ndjjmain", "牛点狙击主页面（最新牛点）"),
    NDJJHISTORY("ndjjhistory", "牛点狙击历史页面（历史牛点）"),

    MULTI_STOCK_RECOMMEND("multi_stock_recommend", "多维选股：推荐策略详情页"),
    MULTI_STOCK_SELF("multi_stock_self", "多维选股：自建策略详情页"),
    MULTI_STOCK_SELECT("multi_stock_select", "多维选股：多维筛选页面"),


    BULL_BEAR_INTRODUCTION_SOURCE("bull_bear", "牛熊点说明页"),
    WIN_INTRODUCTION_SOURCE("win_introduction_source", "强弱趋势说明页"),
    CMFB("cmfb", "个股筹码分布详情页")
    ;

    public String source;
    public String introduction;

    LocationType(String source, String introduction) {
        this.source = source;
        this.introduction = introduction;
    }

    /**
     * Uses an exact, case-sensitive match on source and returns null when nothing matches,
     * including for null input.
     */
    public static LocationType fromValue(String source) {
        for (LocationType locationType : LocationType.values()) {
            if (locationType.source.equals(source)) {
                return locationType;
            }
        }
        return null;
    }
}
