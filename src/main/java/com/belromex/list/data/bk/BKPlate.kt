/*
 * Holds a plate's figures and those of its top security; every field has a default, so absent
 * values read as empty text or zero.
 */
package com.belromex.list.data.bk

/**
 * 版块
 */
data class BKPlate(
    val PlateEi: String = "",
    val PlateRate: Double = 0.0,
    val PlateCode: String = "",
    val PlateName: String = "",
    val TopEi: Int = 0,
    val TopRate: Double = 0.0,
    val TopLsPri: Double = 0.0,
    val TopSecurityCode: String = "",
    val market: String? = "",
    val TopSecurityName: String = ""
) {

    /**
     * Scales by 100 without rounding, so 0.0123 gives 1.23; getFormatTopRate does the same for
     * TopRate.
     */
    fun getFormatPlateRate(): Double {
        return PlateRate * 100
    }

    fun getFormatTopRate(): Double {
        return TopRate * 100
    }

}
