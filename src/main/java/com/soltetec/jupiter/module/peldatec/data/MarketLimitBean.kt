/*
 * Carries nullable limit-up counts and fractional rates, and derives display values from them:
 * counts become text with a dash placeholder, and rates are multiplied by 100.
 */
package com.soltetec.jupiter.module.peldatec.data

data class MarketLimitBean(
    val limitUp1: Int? = null,
    val limitUp2: Int? = null,
    val limitUp3: Int? = null,
    val limitUp4: Int? = null,

    val brokenBoardRate: Double? = null,
    val preLimitUpRate: Double? = null,
    val preLimitUpCode: String? = null,
    val preLimitUpMarket: String? = null,
    val preLimitContRate: Double? = null,
    val preLimitContCode: String? = null,
    val preLimitContMarket: String? = null
) {
    /**
     * A null count yields "- -" rather than the text "null".
     */
    val limit1:String
        get() = limitUp1?.toString() ?: "- -"
    val limit2:String
        get() = limitUp2?.toString() ?: "- -"
    val limit3:String
        get() = limitUp3?.toString() ?: "- -"
    val limit4:String
        get() = limitUp4?.toString() ?: "- -"
    /**
     * For example, 0.25 yields 25.0, while a null rate stays null.
     */
    val caBrokenBoardRate:Double?
        get() = brokenBoardRate?.run { this * 100 }
    val caPreLimitContRate:Double?
        get() = preLimitContRate?.run { this * 100 }
    val caPreLimitUpRate:Double?
        get() = preLimitUpRate?.run { this * 100 }
}
