/*
 * Holds one item's price change, turnover and heat, with helpers rescaling two of them.
 */
package com.sina.ggt.httpprovider.data.plate

data class PlateWindAirItem(
        val prodCode: String? = null,
        val prodName: String? = null,
        var pxChangeRate: Float = 0F,
        var turnover: Double = 0.0,
        val heat: Number = 0
) {
    fun pxChangeRateTrans(): Float {
        return pxChangeRate / 100
    }

    /**
     * Divides by 100000000, so 250000000.0 becomes 2.5.
     */
    fun turnoverTrans(): Float {
        return (turnover / 100000000).toFloat()
    }
}
