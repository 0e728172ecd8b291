/*
 * Turns a chart's CategoryInfo, current line type and selected indicator window into a flat map of
 * tracking properties. buildTrackParams classifies the instrument into a market label and a
 * stock-or-index label. It then asks hasIndexPermission whether the window is unlocked and
 * getIndexDisplayName for the window's shown title. The object holds no state, so its functions
 * can be called in any order.
 */
package app.chart.data

import android.text.TextUtils
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QuotationType
import com.nortevio.stock.chartmeta.util.StockUtils

object ChartTrackHelper {

    // Collects the tracking properties sent when the chart's line type or index window is switched.
    fun buildTrackParams(
        category: CategoryInfo?,
        currentLineType: LineType,
        switchType: String,
        indexName: String
    ): Map<String, Any>? {
        // Without a category no event can be built, so null is returned and the caller has nothing
        // to send.
        val info = category ?: return null
        val stockCode = info.code ?: ""
        val stockName = info.name ?: ""
        // Branches are tried in order and the first match wins, so an instrument that is both an
        // individual stock and a plate gets the stock label; for example, an individual stock with
        // code "688001" gets the first label and "600000" gets the second.
        val marketType = when {
            StockUtils.isIndividualStock(info) || StockUtils.isBShareCode(stockCode) -> {
                // Only the code prefix is checked here; a null code has already become "", so it
                // falls to the second label.
                if (stockCode.startsWith("688")) "科创板" else "沪深"
            }
            StockUtils.isAhZSector(info) || info.isPlate -> "板块"
            info.exchange?.isSsgeExchange() == true -> "黄金"
            info.stock?.isFuExchange == true -> "股指"
            else -> when (info.type) {
                1 -> "港股"
                2 -> "美股"
                else -> ""
            }
        }
        // A null id is classified as "", and anything getQuotationType does not report as
        // INDIVIDUAL, unknown ids included, gets the index label.
        val stockType = if (StockUtils.getQuotationType(info.id ?: "") == QuotationType.INDIVIDUAL) "个股" else "指数"
        // with_privileged holds a Boolean while the other entries are Strings, which is why the
        // map's values are typed Any.
        return mapOf(
            Pair("stock_no", stockCode),
            Pair("stock_name", stockName),
            Pair("market_type", marketType),
            Pair("stock_type", stockType),
            Pair("with_privileged", info.hasIndexPermission(indexName)),
            Pair("k_line_title", currentLineType.showText ?: ""),
            Pair("switch_type", switchType),
            Pair("index_title", getIndexDisplayName(indexName))
        )
    }

    /**
     * Unknown names, including any not listed here, map to "" rather than null, so index_title is
     * always a String.
     */
    fun getIndexDisplayName(indexName: String): String {
        return when (indexName) {
            "TREND_HONGTU" -> "趋势宏图"
            "MAIN_FUNDS" -> "主力资金"
            "NINE_TRANS" -> "九转交易"
            "FIVE_COLOR" -> "五色量柱"
            "APJL" -> "暗盘精灵"
            "UPSPACE" -> "上层空间"
            "FUND_PLAY" -> "资金博弈"
            "MOOD_PERIOD" -> "情绪周期"
            "AMBITION" -> "志量N型"
            "BULL_BEAR" -> "MA/牛熊"
            "RAINBOW" -> "布林彩虹"
            "MAIN_JETTON" -> "主力吸筹"
            "TJTREND" -> "主力风向标"
            "DK" -> "多空"
            "WIN" -> "强弱趋势"
            "TJQ" -> "太极趋"
            "RIR" -> "红中红"
            "KDJ" -> "KDJ"
            "WR" -> "WR"
            "BIAS" -> "BIAS"
            "MACD" -> "MACD"
            "RSI" -> "RSI"
            "DDX" -> "DDX"
            "BOLL" -> "BOLL"
            "CCI" -> "CCI"
            "AVG" -> "AVG"
            "DMI" -> "DMI"
            "OBV" -> "OBV"
            "VOLUME" -> "成交量"
            "BBI" -> "BBI"
            else -> ""
        }
    }

    internal fun String.isSsgeExchange(): Boolean {
        // The match is case-sensitive and may appear anywhere in the string, so "XSSGE" also
        // counts.
        return !TextUtils.isEmpty(this) && contains("SSGE")
    }

    // Premium indexes report whether the user holds their permission; all other indexes count as privileged.
    internal fun CategoryInfo.hasIndexPermission(currentWindowName: String?): Boolean {
        // Window names absent from this list, such as "MAIN_FUNDS" or "FUND_PLAY", and a null name
        // all return true.
        return when (currentWindowName) {
            "TREND_HONGTU" -> haveTrendHongtuPermission
            "MOOD_PERIOD" -> haveMoodPeriodPermission
            "AMBITION" -> haveTalsaNorPermission
            "BULL_BEAR" -> haveBullBearPermission
            "RAINBOW" -> haveRainbowPermission
            "NINE_TRANS" -> haveNineTransPermission
            "FIVE_COLOR" -> haveFiveColorsVolPermission
            "APJL" -> haveAPJLPermission
            "UPSPACE" -> haveUpSpacePermission
            "RIR" -> haveRirPermission
            "WIN" -> haveWinPermission
            "TJTREND" -> haveTjTrendPermission
            "TJQ" -> haveTJQPermission
            "MAIN_JETTON" -> haveMainJettonPermission
            else -> true
        }
    }

}
