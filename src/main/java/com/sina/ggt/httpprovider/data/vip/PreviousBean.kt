/*
 * Holds one previously selected stock record and builds display strings from its nullable fields:
 * a two-decimal price, a name cut to six characters, a symbol.MARKET code, and labels for bullBear
 * and winArea. Each getter recomputes on every read and falls back when its field is null.
 */
package com.sina.ggt.httpprovider.data.vip

import com.sina.ggt.httpprovider.utils.BigDecimalUtil
import java.util.Locale

data class PreviousBean(
    val accumulateRate: Double? = 0.0,
    val market: String? = "",
    val name: String? = "",
    val selectedPrice: Double? = 0.0,
    val bullBear: Int? = 0,
    val symbol: String? = "",
    val tradingDay: Int? = 0,
    val winArea: Int? = 0,
    val exchange: String? = "",
    var isOptional: Boolean = false,
    var isCheckMore: Boolean = false
) {
    /**
     * Null, or any value other than -1, gives false.
     */
    fun isBearPoint(): Boolean {
        return bullBear?.let {
            it == -1
        } ?: kotlin.run { false }
    }

    val selectedPriceText: String
        get() {
            return selectedPrice?.let {
                BigDecimalUtil.format(it, 2).toString()
            } ?: kotlin.run { "--" }
        }

    val nameText: String
        get() {
            return name?.let {
                if (it.length <= 6) {
                    it
                } else {
                    // A nine-character name shows its first six characters followed by "...".
                    it.substring(0, 6) + "..."
                }
            } ?: kotlin.run { "" }
        }

    val beanStockCode: String
        get() {
            // Either part missing gives an empty code; symbol "700" with market "hk" gives
            // "700.HK".
            if (symbol.isNullOrEmpty() || market.isNullOrEmpty()) {
                return ""
            }
            return symbol + "." + market?.uppercase(Locale.ROOT)
        }

    val bullBearText: String
        get() {
            return if (bullBear != null && bullBear == 1) {
                "牛"
            } else if (bullBear != null && bullBear == -1) {
                "熊"
            } else {
                ""
            }
        }

    val stockStatus: String
        get() {
            // Only codes 1 to 4 get a label; null or other values show "--".
            return when (winArea) {
                1 -> "压力区"
                2 -> "持仓区"
                3 -> "观望区"
                4 -> "支撑区"
                else -> "--"
            }
        }
}
