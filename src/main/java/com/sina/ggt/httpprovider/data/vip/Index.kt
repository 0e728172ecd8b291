/*
 * Describes one index entry whose bullBear code is read by two predicates: 1 marks a buy point and
 * -1 a sell point.
 */
package com.sina.ggt.httpprovider.data.vip

data class Index(
    val bullBear: Int? = 0,
    val feedTimestamp: Long? = 0,
    val market: String? = "",
    val name: String? = "",
    val symbol: String? = ""
){
    /**
     * 是否是买点
     */
    fun isBullPoint(): Boolean {
        // A null bullBear falls through the Elvis operator to false; 0, -1 or any other value also
        // gives false.
        return bullBear?.let {
            this.bullBear == 1
        } ?: false
    }

    /**
     * 是否是卖点
     */
    fun isBearPoint(): Boolean {
        // Same pattern as isBullPoint, so an entry is never both a buy and a sell point.
        return bullBear?.let {
            this.bullBear == -1
        } ?: false
    }
}
