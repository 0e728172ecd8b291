/*
 * Plate data row; only the first three fields may be null.
 */
package com.sina.ggt.httpprovider.data

data class BKCloud(
        val PlateEi: String?= null,
        val PlateRate: Double?= null,
        val PlateTuov: Double?= null,
        val Proportion: Double,
        val PlateCode: String,
        val PlateName: String
) {
    /**
     * Scales PlateRate by 100, e.g. 0.0123 gives 1.23; a null rate yields null.
     */
    fun getFormatRate() = PlateRate?.times(100)
}
