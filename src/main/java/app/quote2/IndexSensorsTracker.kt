/*
 * Reports indicator analytics events: an indicator switch, entry into an indicator's introduction
 * page, and a generic NativeAppClick sender. trackIndexSwitch builds properties through
 * ChartTrackHelper, optionally logs them and hands them to trackIndexClick. trackIndexIntro turns
 * the indicator key into a page title with getIndexTitle and sends nothing for unrecognised keys.
 * Debug logging runs only while AppLog is enabled.
 */
package app.quote2

import com.nortevio.logutil.AppLog
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.LineType
import com.sina.ggt.sensorsdata.SensorsBaseEventV2
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import app.chart.data.ChartTrackHelper

/**
 * 指标切换神策打点工具类
 *
 * 负责构建和发送指标切换相关的神策数据分析打点事件
 */
object IndexSensorsTracker {

    /**
     * 发送指标切换打点
     *
     * @param categoryInfo 当前图表分类信息
     * @param currentLineType 当前主图类型
     * @param indexName 切换后的指标名称
     * @param switchMethod 切换方式
     */
    fun trackIndexSwitch(
        categoryInfo: CategoryInfo?,
        currentLineType: LineType,
        indexName: String,
        switchMethod: String
    ) {
        // A null category info drops the switch event without logging.
        val categoryInfo = categoryInfo ?: return
        val properties = ChartTrackHelper.buildTrackParams(
            categoryInfo,
            currentLineType,
            switchMethod,
            indexName
        )
        // Properties may be null; nothing is logged then, and trackIndexClick sends nothing.
        if (AppLog.isEnabled() && properties != null) {
            var logContent = ""
            for (entry in properties.entries) {
                val key = entry.key
                val value = entry.value
                logContent += "key:$key , value:$value" + "\n"
            }
            AppLog.debug("指标切换打点 \n$logContent")
        }
        trackIndexClick("click_stock_index", properties)
    }

    /**
     * 发送指标说明页面打点
     */
    fun trackIndexIntro(indexKey: String?, pageSource: String, clickType: String = "") {
        val title = getIndexTitle(indexKey)
        // An empty title from an unknown or null key suppresses both the log and the event.
        if (title != "") {
            if (AppLog.isEnabled()) {
                val logContent = "key:pageTitle , value:$title" + "\n" +
                        "key:pageSource , value:$pageSource" + "\n"
                AppLog.debug("指标说明打点 \n$logContent")
            }
            // Properties are passed as name, value pairs in sequence; click_type defaults to an
            // empty string.
            SensorsBaseEventV2.onEvent(
                "enter_index_introduction_page",
                "page_title", title,
                "page_source", pageSource,
                "click_type", clickType
            )
        }
    }

    /**
     * 获取页面title
     */
    fun getIndexTitle(indexKey: String?): String {
        // Maps each supported key to its fixed page title; null and other keys yield the empty
        // string trackIndexIntro checks for.
        return when (indexKey) {
            "MAIN_FUNDS" -> "主力资金说明"
            "FUND_PLAY" -> "资金博弈说明"
            "MOOD_PERIOD" -> "情绪周期说明"
            "AMBITION" -> "志量N型说明"
            "TJTREND" -> "主力风向标说明"
            "MAIN_JETTON" -> "主力吸筹说明"
            "FIVE_COLOR" -> "五色量柱说明"
            "BULL_BEAR" -> "牛熊点说明"
            "TREND_HONGTU" -> "趋势宏图说明"
            "RIR" -> "红中红说明"
            "TJQ" -> "太极趋说明"
            "WIN" -> "强弱趋势说明"
            "APJL" -> "暗盘精灵说明"
            "UPSPACE" -> "上层空间说明"
            "NINE_TRANS" -> "九转交易说明"
            "RAINBOW" -> "布林彩虹说明"
            else -> ""
        }
    }

    /**
     * 发送神策打点
     */
    fun trackIndexClick(event: String, params: Map<String, Any>?) {
        // Events go out as NativeAppClick with the event name as element content; a null map sends
        // nothing, an empty map sends the bare event.
        val builder = SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent(event)
        if (params != null) {
            params.forEach { (key, value) ->
                builder.withParam(key, value)
            }
            builder.track()
        }
    }
}
