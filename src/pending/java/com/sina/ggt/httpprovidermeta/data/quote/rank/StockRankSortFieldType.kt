package com.sina.ggt.httpprovidermeta.data.quote.rank

/**
 * 排序字段
 */
enum class StockRankSortFieldType(var sortField: String, var description: String) {
    /*  排序字段  sortField
    最新价：lastPx
    涨跌幅：pxChangeRate
    涨跌额：pxChange
    成交量：businessAmount
    成交额：businessBalance
    最高：  highPx
    最低：  lowPx
    换手率：  turnoverRatio
    5分钟涨速： min5Chgpct
    振幅：amplitude
    量比：volRatio
    市盈（动）：peRate
    市净：dynPbRate
    流通市值：circulationValue
    总市值：marketValue*/
    LASTPX("lastPx", "最新价"),
    /**
     * sortField strings equal the StockRankInfoBean property names. Each constant also needs a
     * branch in isValueNull, or every row reads as null.
     */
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
    MARKETVALUE("marketValue", "总市值");
}
