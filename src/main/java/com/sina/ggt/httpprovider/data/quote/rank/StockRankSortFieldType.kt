/*
 * Lists the columns a rank list can be sorted by, each pairing a sortField string that matches a
 * StockRankInfoBean property name with a Chinese column label.
 */
package com.sina.ggt.httpprovider.data.quote.rank

/**
 * StockRankInfoBean.isValueNull checks the property for each constant here.
 */
enum class StockRankSortFieldType(var sortField: String, var description: String) {
    LASTPX("lastPx", "最新价"),
    PXCHANGERATE("pxChangeRate", "涨跌幅"),
    PXCHANGE("pxChange", "涨跌额"),
    BUSINESSAMOUNT("businessAmount", "成交量"),
    BUSINESSBALANCE("businessBalance", "成交额"),
    HIGHPX("highPx", "最高"),
    LOWPX("lowPx", "最低"),
    TURNOVERRATIO("turnoverRatio", "换手率"),
    MIN5CHGPCT("min5Chgpct", "5分钟涨速"),
    AMPLITUDE("amplitude", "振幅"),
    VOLRATIO("volRatio", "量比"),
    PERATE("peRate", "市盈（动）"),
    DYNPBRATE("dynPbRate", "市净"),
    CIRCULATIONVALUE("circulationValue", "流通市值"),
    MARKETVALUE("marketValue", "总市值")
}
