package com.sina.ggt.httpprovider.data.optional.fennero

/**
 * Not a data class, so equality is identity; name, pxChangeRate and countStock can be reassigned.
 * Sorting puts the plates with more stocks first (the order the sector cloud lays its tiles out
 * in, largest first); a missing count counts as 0.
 */
class InvestStylePlate(

        val market: String? = null,
        val symbol: String? = null,
        val typeCode: String? = null,
        var name: String? = null,
        val lastPx: Double? = null, //最新价
        var pxChangeRate: Double? = null, //涨跌幅
        var countStock: Int? = null //个股数
) : Comparable<InvestStylePlate> {

    override fun compareTo(other: InvestStylePlate): Int = (other.countStock ?: 0).compareTo(countStock ?: 0)
}
