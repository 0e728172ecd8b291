package com.sina.ggt.httpprovider.data.optional.fennero

/**
 * Not a data class, so equality is identity; name, pxChangeRate and countStock can be reassigned.
 */
class InvestStylePlate(

        val market: String? = null,
        val symbol: String? = null,
        val typeCode: String? = null,
        var name: String? = null,
        val lastPx: Double? = null, //最新价
        var pxChangeRate: Double? = null, //涨跌幅
        var countStock: Int? = null //个股数
)
