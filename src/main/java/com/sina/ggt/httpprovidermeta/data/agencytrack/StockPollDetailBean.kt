/*
 * Mutable record of two Doubles, six Float type slots and a nullable planCode, all
 * zero-initialised.
 */
package com.sina.ggt.httpprovidermeta.data.agencytrack

class StockPollDetailBean {
    var pChange = 0.0
    var pTotal = 0.0
    var type1 = 0f
    var type2 = 0f
    var type3 = 0f
    var type4 = 0f
    var type5 = 0f
    var type6 = 0f
    var planCode: String? = ""
}
