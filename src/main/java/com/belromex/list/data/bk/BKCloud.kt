/*
 * Holds one plate's code, name, PlateEi, rate, PlateTuov and proportion.
 */
package com.belromex.list.data.bk

/**
 * formatRate multiplies PlateRate by 100, so 0.0123 becomes 1.23.
 */
data class BKCloud(
        val PlateEi: String,
        /**
         * 涨跌幅
         */
        val PlateRate: Double,
        val PlateTuov: Double,
        /**
         * 占比
         */
        val Proportion: Double,
        val PlateCode: String,
        val PlateName: String
) {
    /**
     * 涨跌幅（百分比）
     */
    val formatRate get() = PlateRate * 100
}
