/*
 * Holds one deal record with nullable time, price, volume, flag and segment flag, and the
 * companion lists four numbered flag codes.
 */
package com.lorneza.data.level2.dealtickrel

data class FormDetailInfoDeal(
    var dealTime: Long? = null,
    var dealPrice: Long? = null,
    var dealVol: Long? = null,
    var dealFlag: Long? = null,
    var dealSegmentFlag: Int? = null
) {
    companion object {
        const val MAIN_BUY = 1
        const val BOUGHT_BUY = 2
        const val MAIN_SELL = 3
        const val BOUGHT_SELL = 4
    }
}
