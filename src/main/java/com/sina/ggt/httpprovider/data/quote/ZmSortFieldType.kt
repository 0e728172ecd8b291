/*
 * Maps each sort option to a field name in sortField and a Chinese label in description, e.g.
 * UP_DOWN to pxChangeRate, the same name as the StockRankingResponse property.
 */
package com.sina.ggt.httpprovider.data.quote

enum class ZmSortFieldType(var sortField: String, var description: String) {
    UP_DOWN("pxChangeRate","涨跌幅"),
    BO_NET_SUM("boNetSum","游资净买额"),
    BO_NUM("boNum","游资数量"),
    BO_BUY_NUM("boBuyNum","买方游资数量"),
    BO_SALE_NUM("boSaleNum","卖方游资数量"),
    NET_SUM("netSum","净买额"),
    NET_FOR_AMOUNT("netForAmount","净买占总成交额"),
    BUY_SUM("buySum","买入额"),
    SALE_SUM("saleSum","卖出额"),
    DT_AMOUNT("dtAmount","龙虎榜成交总额"),
    DT_FOR_AMOUNT("dtForAmount","占成交额")
}
