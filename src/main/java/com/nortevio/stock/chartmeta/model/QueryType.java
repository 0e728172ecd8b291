package com.nortevio.stock.chartmeta.model;

/**
 * Desc: 主要用作请求的模式的单独字段设定
 */
public enum QueryType {

    FUTURE("gt"),//向前查询时间比给定时间大的
    /**
     * NORMAL's value is null, unlike the other two constants.
     */
    NORMAL(null),//正常查询，第一次数据查询，紧接着的rt 和 history 请求
    HISTORY("lt");//向后追加的历史请求，时间比当前请求时间小

    public String value;

    QueryType(String value) {
        this.value = value;
    }
}
