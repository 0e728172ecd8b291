/*
 * Holds one plate's capital-flow figures, split into super, large, middle and small order tiers,
 * each with inflow, outflow, ratio and net values, plus the plate's identity codes and trade time.
 * Every constructor field is nullable, and the computed properties below read them with null
 * turned into zero, so callers get non-null numbers.
 */
package com.belromex.stock.fund.data

/**
 * Defaults apply only when a field is omitted; an explicit null is still stored, which is why the
 * getters below exist.
 */
data class PlateFundsBean(

    val largeFlowIn: Long? = 0L,
    val largeFlowInRatio: Double? = 0.0,
    val largeFlowOut: Long? = 0L,
    val largeFlowOutRatio: Double? = 0.0,
    val largeNetFlowIn: Double? = 0.0,
    val mainFlowIn: Long? = 0L,
    val mainFlowOut: Long? = 0L,
    val mainNetFlowIn: Long? = 0L,
    val middleFlowIn: Long? = 0L,
    val middleFlowInRatio: Double? = 0.0,
    val middleFlowOut: Long? = 0L,
    val middleFlowOutRatio: Double? = 0.0,
    val middleNetFlowIn: Double? = 0.0,
    val plateCode: String? = "",
    val plateName: String? = "",
    val plateTypeCode: String? = "",
    val smallFlowIn: Long? = 0L,
    val smallFlowInRatio: Double? = 0.0,
    val smallFlowOut: Long? = 0L,
    val smallFlowOutRatio: Double? = 0.0,
    val smallNetFlowIn: Double? = 0.0,
    val superFlowIn: Long? = 0L,
    val superFlowInRatio: Double? = 0.0,
    val superFlowOut: Long? = 0L,
    val superFlowOutRatio: Double? = 0.0,
    val superNetFlowIn: Double? = 0.0,
    val tradeTime: Long? = 0L
) {
    /**
     * bigLarge* read the super tier and lar* read the large tier; for example, a null superFlowIn
     * gives 0.
     */
    val bigLargeFlowIn: Long
        get() = superFlowIn ?: 0L
    val bigLargeFlowOut: Long
        get() = superFlowOut ?: 0L
    val larFlowIn: Long
        get() = largeFlowIn ?: 0L
    val larFlowOut: Long
        get() = largeFlowOut ?: 0L
    val midFlowIn: Long
        get() = middleFlowIn ?: 0L
    val midFlowOut: Long
        get() = middleFlowOut ?: 0L
    /**
     * netLarFlowIn reads the super tier's net value, while netLargeFlowIn reads the large tier's.
     */
    val netLarFlowIn: Double
        get() = superNetFlowIn ?: 0.0
    val netLargeFlowIn: Double
        get() = largeNetFlowIn ?: 0.0
    val netMidFlowIn: Double
        get() = middleNetFlowIn ?: 0.0
    val netSmaFlowIn: Double
        get() = smallNetFlowIn ?: 0.0
    val smaFlowIn: Long
        get() = smallFlowIn ?: 0L
    val smaFlowOut: Long
        get() = smallFlowOut ?: 0L



    /**
     * Passes tradeTime through unchanged, giving 0 when it is null.
     */
    val time: Long
        get() = tradeTime ?: 0L
}
