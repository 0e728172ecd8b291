package com.sina.ggt.httpprovidermeta.data;

/**
 * 热门搜索
 */

public class SearchHotStock {
    /**
     * Same four fields as QuoteAlarm.AlarmStock, but without PriceLimit.
     */
    public String Name;//名称
    public String Market;//市场编码
    public String Symbol;//股票代码
    public String Exchange;//交易所
}
