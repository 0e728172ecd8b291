/*
 * Each constant pairs a field name used for sorting with a Chinese label.
 */
package com.sina.ggt.httpprovider.data.quote

/**
 * Both properties are var, so code can reassign a shared constant's values.
 */
enum class DtSortFieldType(var sortField:String,var description:String){

    UP_DOWN("pxChangeRate","涨跌幅"),
    NET_SUM("netSum","净买额"),
    NET_FOR_AMOUNT("netForAmount","净买占总成交额"),
    BUY_SUM("buySum","买入额"),
    SALE_SUM("saleSum","卖出额"),
    DT_AMOUNT("dtAmount","龙虎榜成交总额"),
    STOCK_NUM("stockNum","上榜股票量"),
    NET_FOR_YESTERDAY("netForYesterday","净买额较上日")
}
