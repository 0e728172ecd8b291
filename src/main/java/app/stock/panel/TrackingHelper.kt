/*
 * Turns chart indicator names and K-line types into the short codes sent with analytics events,
 * and sends events for entering two detail pages and for switching an indicator. The top-level
 * functions do the work, and TrackingHelper forwards to them for callers that need static methods.
 * Unknown or null inputs map to an empty string, and trackIndexSwitch sends nothing when either
 * code is empty.
 */
package app.stock.panel

import android.text.TextUtils
import com.nortevio.stock.chartmeta.model.LineType
import com.sina.ggt.sensorsdata.track

/** Map internal indicator types to short codes for analytics */
fun toIndicatorCode(type: String?, isVertical: Boolean): String = when (type) {
    "TJQ" -> "tjq"
    "RAINBOW" -> "blch"
    "BULL_BEAR" -> if (isVertical) "bs" else "ma/bs"
    else -> mapIndicatorName(type)
}

/**
 * A null stock name or code is sent as an empty string, so the event always carries all five keys.
 */
fun trackBargainingChipEnter(pageSource: String, stockName: String?, stockCode: String?) {
    track(
        "enter_detail_page",
        Pair("module_title", "bargaining_chip"),
        Pair("page_title", "bargaining_chip_stock_page"),
        Pair("page_source", pageSource),
        Pair("stock_no", stockCode ?: ""),
        Pair("stock_name", stockName ?: "")
    )
}

/**
 * Same as trackBargainingChipEnter, with one more key, tab_title, and a different module and page
 * title.
 */
fun trackPortraitRiskEnter(tabTitle: String, pageSource: String, stockName: String?, stockCode: String?) {
    track(
        "enter_detail_page",
        Pair("module_title", "portrait_risk"),
        Pair("page_title", "portrait_risk"),
        Pair("tab_title", tabTitle),
        Pair("page_source", pageSource),
        Pair("stock_no", stockCode ?: ""),
        Pair("stock_name", stockName ?: "")
    )
}

fun trackIndexSwitch(type: LineType?, period: String?, indicator: String?) {
    val title = mapIndicatorName(indicator)
    val source = lineTypeName(type)
    // Both codes must be non-empty. For example, indicator MACD on k1d sends source k_day and
    // title macd, while an unmapped indicator or line type sends no event.
    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(source)) {
        val titlePair = Pair("title", title)
        track("switch_gg_index", Pair("source", source), titlePair)
    }
}

/**
 * k1M and k1m are separate cases, mapped to month and 1-minute. Any other type, or null, gives an
 * empty string.
 */
fun lineTypeName(type: LineType?): String = when (type) {
    LineType.k1d -> "k_day"
    LineType.k1w -> "k_week"
    LineType.k1M -> "k_month"
    LineType.k1m -> "k_1min"
    LineType.k5m -> "k_5min"
    LineType.k15m -> "k_15min"
    LineType.k30m -> "k_30min"
    LineType.k60m -> "k_60min"
    else -> ""
}

/**
 * Null and unlisted names give an empty string. This function is also the fallback for
 * toIndicatorCode.
 */
fun mapIndicatorName(type: String?): String = when (type) {
    "MACD" -> "macd"
    "KDJ" -> "kdj"
    "RSI" -> "rsi"
    "BIAS" -> "bias"
    "BOLL" -> "boll"
    "WR" -> "wr"
    "DMI" -> "dmi"
    "CCI" -> "cci"
    "OBV" -> "obv"
    "VOLUME" -> "vol"
    "DDX" -> "ddx"
    "TJTREND" -> "zlfxb"
    "MAIN_JETTON" -> "zlxc"
    "UPSPACE" -> "sckj"
    "AMBITION" -> "zlnx"
    "WIN" -> "qrqs"
    "NINE_TRANS" -> "jzjy"
    "TREND_HONGTU" -> "qsht"
    "FIVE_COLOR" -> "wslz"
    "RIR" -> "hzh"
    "FUND_PLAY" -> "zjby"
    "MAIN_FUNDS" -> "zlzj"
    else -> ""
}

/**
 * Static access to the functions above for the callers that name TrackingHelper.
 */
object TrackingHelper {
    @JvmStatic
    fun toIndicatorCode(type: String?, isVertical: Boolean): String = app.stock.panel.toIndicatorCode(type, isVertical)

    @JvmStatic
    fun trackBargainingChipEnter(pageSource: String, stockName: String?, stockCode: String?) = app.stock.panel.trackBargainingChipEnter(pageSource, stockName, stockCode)

    @JvmStatic
    fun trackPortraitRiskEnter(tabTitle: String, pageSource: String, stockName: String?, stockCode: String?) = app.stock.panel.trackPortraitRiskEnter(tabTitle, pageSource, stockName, stockCode)

    @JvmStatic
    fun trackIndexSwitch(type: LineType?, period: String?, indicator: String?) = app.stock.panel.trackIndexSwitch(type, period, indicator)

    @JvmStatic
    fun lineTypeName(type: LineType?): String = app.stock.panel.lineTypeName(type)
}
