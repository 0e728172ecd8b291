/*
 * Callback contract a chart uses to reach its host: tracking events, page opens with optional
 * parameters, login resets and chart line selections.
 */
package app.chart3

import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.LineType

interface ChartEventListener {

    ///神指标埋点
    fun onTrack(
        eventId: String,
        title: String
    )

    ///打开页面
    fun onOpenPage(
        title: String,
        parameters: Map<String, String>?
    )

    ///重置登入
    fun onReset()

    fun onChartLine(categoryInfo:CategoryInfo?, lineType: LineType, code: String, title: String)
}
