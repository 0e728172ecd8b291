/*
 * Groups sector entries into four period lists, each element carrying the shared BasePeriod fields
 * plus its own period-specific metrics; the lists default to empty but are nullable, so readers
 * must still handle null.
 */
package com.sina.ggt.httpprovider.data.plate

data class PlateListModel(
        val inoculationPeriod: List<InoculationPeriod>? = emptyList(),
        val lowTidePeriod: List<LowTidePeriod>? = emptyList(),
        val risingPeriod: List<RisingPeriod>? = emptyList(),
        val tuyerePeriod: List<TuyerePeriod>? = emptyList()
) {

    /**
     * The shared fields are mutable vars outside the subclass constructors, so each subclass's
     * generated equals, hashCode, toString and copy ignore them.
     */
    open class BasePeriod {
        var onTheTime: Long = 0
        var plateIndex: Double = 0.0// 板块指数的收盘值
        var pxChangeRate: Double = 0.0  // 板块当日涨跌幅
        var prodCode: String = ""
        var prodName: String = ""
        var code: String = ""
        var prodMarket: String? = "" // 市场
    }

    data class TuyerePeriod(
            val plateSealMoney: Double = 0.0, // 板块当天封单总金额
            val stockHardenNum: Int = 0
    ) : BasePeriod()


    data class LowTidePeriod(
            val day5IndexGain: Double = 0.0, // 板块近5日指数涨跌幅
            val day5NetFlow: Double = 0.0 // 板块近5日资金净流入

    ) : BasePeriod()

    data class RisingPeriod(
            val day5IndexGain: Double = 0.0, // 板块近5日指数涨跌幅
            val day5NetFlow: Double = 0.0 // 板块近5日资金净流入

    ) : BasePeriod()

    data class InoculationPeriod(
            val day5VolRatio: Double = 0.0// 板块五日成交金额变化率

    ) : BasePeriod()
}
