/*
 * Holds a plate and its top stock, with getters that scale the two nullable rates by 100.
 */
package com.sina.ggt.httpprovider.data

/**
 * 板块信息
 */

data class BKPlate(
        val PlateEi: String = "",
        val PlateRate: Double? = 0.0,
        val PlateCode: String = "",  // 板块代码
        val PlateName: String = "",
        val TopEi: Int = 0,
        val TopRate: Double? = 0.0,
        val TopLsPri: Double = 0.0,
        val TopSecurityCode: String = "",
        val market: String? = "",
        val TopSecurityName: String = ""
) {
    /**
     * A null PlateRate stays null, and 0.0123 becomes 1.23.
     */
    fun getFormatPlateRate(): Double? {
        return PlateRate?.times(100)
    }

    /**
     * Applies the same scaling to TopRate and passes null through.
     */
    fun getFormatTopRate(): Double? {
        return TopRate?.times(100)
    }
}
