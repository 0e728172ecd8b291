/*
 * Carries one symbol's energy readings and turns the signs of the predicted rate and turnover into
 * label prefixes.
 */
package com.sina.ggt.httpprovider.data

data class EnergyBean(
        val symbol: String? = null,
        val market: String? = null,
        val name: String? = null,
        val tradingDay: Long? = null,
        val minTime: Long? = null,
        val actualEnergy: Double? = null,
        val predictEnergy: Double? = null,
        val preEnergyRate: Double? = null,
        val preEnergyTurnover: Double? = null,
        val preTotalEnergy: Double? = null
) {
    fun getPreEnergyRateText(): String {
        // A null rate counts as 0.0 and gets the flat label. Positive rates get rise and negative
        // rates get fall.
        val preRate = preEnergyRate ?: 0.0
        return "预测值较前日" + when {
            preRate > 0 -> "上升 "
            preRate == 0.0 -> "持平 "
            else -> "下降 "
        }
    }

    fun getPreEnergyTurnoverText(): String {
        val energyTurnover = preEnergyTurnover ?: 0.0
        // Zero or null turnover gets the decrease label, because only the rate text has a flat
        // case.
        return "    " + when {
            energyTurnover > 0 -> "增加 "
            else -> "减少 "
        }
    }

}
