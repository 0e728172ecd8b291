/*
 * Chooses, from a fixed mode, which stored indicator set the chart uses, and builds or saves the
 * main-chart and sub-chart indicator strings for a line type through IndicatorStorage. The mode
 * constants pick the A-share or HK storage slot; any other mode value makes every read return an
 * empty CacheChartData and every save a no-op. Saving a main-chart indicator also notifies
 * lineTypeListener with the line type, so observers can reload; saving a sub-chart indicator does
 * not. No state is kept beyond the constructor arguments.
 */
package com.nortevio.stock.chartmeta.util

import android.content.Context
import com.nortevio.stock.chartmeta.model.CacheChartData
import com.nortevio.stock.chartmeta.model.LineType

class ChartIndicatorLoader(
    val mode: Int,
    val lineTypeListener: ((LineType) -> Unit)?
) {
    companion object {
        const val MODE_A_STOCK = 1  // A股专用
        const val MODE_HK = 2
    }

    /**
     * 获取缓存指标值
     */
    fun buildChartData(lineType: LineType?, context: Context?): CacheChartData {
        // A missing context or line type yields an empty CacheChartData rather than null, so
        // callers never have to null-check the result.
        if (context == null || lineType == null) return CacheChartData()
        return when (mode) {
            MODE_A_STOCK -> CacheChartData(
                lineType,
                IndicatorStorage.getAStockIndicator(lineType, ChartType.CHART_MAIN, context),
                IndicatorStorage.getAStockIndicator(lineType, ChartType.CHART_SUB, context)
            )
            // Each branch reads preferences twice, once per ChartType, so the main and sub values
            // come from separate parses of the stored JSON.
            MODE_HK -> CacheChartData(lineType,
                IndicatorStorage.getHsIndicator(lineType, ChartType.CHART_MAIN, context),
                IndicatorStorage.getHsIndicator(lineType, ChartType.CHART_SUB, context)
            )
            else ->  {
                // A mode that is neither constant also falls back to an empty CacheChartData.
                CacheChartData()
            }
        }
    }

    fun isHsMode(): Boolean = mode == MODE_HK

    /**
     * A股模式
     */
    fun isAStockMode(): Boolean = mode == MODE_A_STOCK

    /**
     * 保存主图指标并回调指标变更
     */
    fun saveMainIndicator(type: LineType, indicator: String?, context: Context?) {
        if (context == null) return
        indicator?.let {
            when {
                isAStockMode() -> IndicatorStorage.saveAStockIndicator(type, ChartType.CHART_MAIN, it, context)
                isHsMode() -> IndicatorStorage.saveHsIndicator(type, ChartType.CHART_MAIN, it, context)
            }
        }
        // The listener fires even when indicator is null or the mode matches neither constant, so
        // nothing may have been saved; it is skipped only when context is null.
        lineTypeListener?.invoke(type)
    }

    /**
     * 保存副图指标
     */
    fun saveSubIndicator(type: LineType, indicator: String?, context: Context?) {
        // Unlike saveMainIndicator, this never calls lineTypeListener.
        if (context == null) return
        indicator?.let {
            when {
                isAStockMode() -> IndicatorStorage.saveAStockIndicator(type, ChartType.CHART_SUB, it, context)
                isHsMode() -> IndicatorStorage.saveHsIndicator(type, ChartType.CHART_SUB, it, context)
            }
        }
    }
}
