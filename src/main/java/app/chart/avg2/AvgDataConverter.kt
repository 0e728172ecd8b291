/*
 * Turns stock and quote records into the forms the chart layer needs: a closing-price line set
 * with its high, low and last close, and a category descriptor built from a Stock. getMarketCode
 * returns the same market code that the cache and registry use as their key.
 */
package app.chart.avg2

import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.QuoteData
import com.lorneza.data.Stock
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.soltetec.meta.view.simple.data.SimpleAvgDataEntity
import java.util.ArrayList

object AvgDataConverter {
    fun getMarketCode(stockInfo: Stock): String {
        return stockInfo.marketCode
    }

    fun toAvgEntity(avgList: List<QuoteData>?): SimpleAvgDataEntity? {
        // The bounds start at opposite extremes, so the first close becomes both max and min. For
        // closes [3.0, 5.0, 4.0], max ends at 5.0 and min at 3.0. With empty input they keep these
        // starting values.
        var max = -Float.MAX_VALUE
        var min = Float.MAX_VALUE
        if (!avgList.isNullOrEmpty()) {
            val entries = ArrayList<Entry>()
            val latestClose = avgList.last().close
            avgList.forEachIndexed { index, data ->
                if (data.close > max) {
                    max = data.close
                }
                if (data.close < min) {
                    min = data.close
                }
                // X is the position in the list, not a time, so the points are evenly spaced.
                entries.add(Entry(index.toFloat(), data.close))
            }
            val avgSet = LineDataSet(entries, "avg").also {
                it.axisDependency = YAxis.AxisDependency.LEFT
                it.setDrawCircles(false)
                it.setDrawCircleHole(false)
                it.lineWidth = 0.5f
                it.setDrawFilled(true)
                it.isHighlightEnabled = false
            }
            return SimpleAvgDataEntity(avgSet, max, min, latestClose)
        } else {
            val entries = emptyList<Entry>()
            val avgSet = LineDataSet(entries, "").also {
                it.axisDependency = YAxis.AxisDependency.LEFT
                it.setDrawCircles(false)
                it.setDrawCircleHole(false)
                it.lineWidth = 0.5f
                it.setDrawFilled(true)
                it.isHighlightEnabled = false
            }
            // Null or empty input still yields an entity, with an unnamed empty set, the untouched
            // starting bounds and 0f as the latest close.
            return SimpleAvgDataEntity(avgSet, max, min, 0f)
        }
    }

    fun toCategoryInfo(stock: Stock): CategoryInfo {
        val categoryInfo = CategoryInfo()
        categoryInfo.name = stock.name
        categoryInfo.isPlate = true
        categoryInfo.setMarketCode(stock.market, stock.code)
        categoryInfo.type = 0
        categoryInfo.isHkUsHsgt = true
        categoryInfo.exchange = stock.exchange
        // A non-numeric ei makes toInt throw, and the empty catch then leaves ei at whatever
        // CategoryInfo already holds.
        try {
            if (!stock.ei.isNullOrEmpty()) {
                categoryInfo.ei = stock.ei.toInt()
            } else {
                if (stock.stockDetail?.ei.isNullOrEmpty() != true) {
                    categoryInfo.ei = stock.stockDetail?.ei?.toInt() ?: 0
                }
            }
        } catch (e: Exception) {

        }
        return categoryInfo
    }
}
