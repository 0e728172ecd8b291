/*
 * Mutable per-day record holding a plan code, three Double change figures and a Long tradingDay.
 */
package com.sina.ggt.httpprovidermeta.data.agencytrack

class StockListBean {
    var planCode: String? = ""
    var changePct = 0.0
    var hsPct = 0.0
    var shPct = 0.0
    var tradingDay: Long = 0

}
