/*
 * Holds one related-stock entry and turns its nullable fields into display text and two-color
 * arrays. Missing text falls back to the "- -" placeholder, and numbers are formatted through the
 * toStrNotNull extensions. The stock and hasExpand fields are mutable, so a Stock can be attached
 * after parsing. stockName and lastPrice then read their values from that Stock.
 */
package com.sina.ggt.httpprovider.data.chain

import android.graphics.Color
import com.lorneza.data.Stock

data class RelatedStock(
        val symbol: String? = null,

        // 市场
        val market: String? = null,

        val name: String? = null,

        // 关联声明
        val connectionStatement: String? = null,

        val isBull: Boolean? = null,

        val isBear: Boolean? = null,

        // 趋势， 1：压力  2：持仓   3：观望   4：支撑
        val trend: Number? = null,

        // 所属行业
        val industry: String? = null,

        // 行情诊断评分
        val diagnosisScore: Number? = null,

        var stock: Stock? = null,
        var hasExpand: Boolean? = false

) {

    /**
     * These labels are private and are reached only through the trendStr and bullOrBearStr
     * getters.
     */
    companion object {
        // 趋势：压力、持仓、观望、支撑
        private const val T_PRESSURE = "压力"
        private const val T_POSITION = "持仓"
        private const val T_WAIT_AND_SEE = "观望"
        private const val T_BRACE = "支撑"

        // 牛、熊
        private const val BULL = "牛"
        private const val BEAR = "熊"

        // exchange默认添加后缀A
        private const val EXCHANGE_SUFFIX = "A"
    }


    val connectionStatementNotNull: String
        get() {
            return connectionStatement ?: "- -"
        }

    /**
     * With count = 0, the formatter gets a scale of zero. A null score gives "- -".
     */
    val diagnosisScoreStr: String
        get() {
            return diagnosisScore.toStrNotNull(count = 0)
        }


    val industryNotNull: String
        get() {
            return industry ?: "- -"
        }


    private fun parseMarket(): String {
        return market?.uppercase() ?: ""
    }

    /**
     * For example, "sh" becomes "SHA" and a null market becomes an empty string.
     */
    private fun parseExchange(): String {
        // exchange默认添加后缀A
        return market?.uppercase()?.plus(EXCHANGE_SUFFIX) ?: ""
    }

    // 获取最新值
    val stockName: String
        get() {
            // This returns "- -" until a Stock has been attached.
            return stock?.name ?: "- -"
        }

    // 获取最新值
    val lastPrice: String
        get() {
            // A null stock, null quotation or null price all give "- -". Any other price is
            // formatted with the default scale of 2.
            val price: Double? = stock?.dynaQuotation?.lastPrice
            return price.toStrNotNull()
        }

    // 牛熊：null， 牛，熊
    val bullOrBearStr: String
        get() {
            // Bull is checked first, so if both flags are true the bull label wins. A null flag
            // counts as false.
            return when {
                isBull == true -> BULL
                isBear == true -> BEAR
                else -> ""
            }
        }

    /**
     * The two colors follow the same order of checks as bullOrBearStr. When neither flag is true,
     * the pair is white and white.
     */
    val bullOrBearColorArray: IntArray
        get() {
            return when {
                isBull == true -> intArrayOf(Color.parseColor("#FF3A28"), Color.parseColor("#FF8A62"))
                isBear == true -> intArrayOf(Color.parseColor("#0086FF"), Color.parseColor("#00C0FF"))
                else -> intArrayOf(Color.WHITE, Color.WHITE)
            }
        }

    // 是否显示牛熊图标
    val isShowBullOrBear: Boolean
        get() = isBull == true || isBear == true

    // 趋势:压力、持仓、观望、支撑
    val trendStr: String
        get() {
            // toInt() truncates a non-integer trend, so 2.7 becomes 2 and shows the position
            // label. A null trend or a code outside 1 to 4 gives an empty string.
            return when (trend?.toInt()) {
                1 -> T_PRESSURE
                2 -> T_POSITION
                3 -> T_WAIT_AND_SEE
                4 -> T_BRACE
                else -> ""
            }
        }

    // 趋势标签颜色
    val trendColorArray: IntArray
        get() {
            // This uses the same codes as trendStr. Any other value, or null, gives a pair of
            // white colors.
            return when (trend?.toInt()) {
                1 -> intArrayOf(Color.parseColor("#8846F5"), Color.parseColor("#D676FF"))
                2 -> intArrayOf(Color.parseColor("#FF3A28"), Color.parseColor("#FF8A62"))
                3 -> intArrayOf(Color.parseColor("#00B474"), Color.parseColor("#3CE5A9"))
                4 -> intArrayOf(Color.parseColor("#FB9D1F"), Color.parseColor("#FFC520"))
                else -> intArrayOf(Color.WHITE, Color.WHITE)
            }
        }

}
