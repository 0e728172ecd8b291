/*
 * Draws a second instrument as candles over the main K-line, rescaled so that its first open lands
 * on the main series' first open price. buildCandleDataSets validates the visible range, asks
 * buildCandles for one IndexCandleData covering it, and turns that into a single CandleDataSet.
 * buildCandles reads the overlay prices from each QuoteData, scales them with adjustOverlayPrice,
 * and also writes overlayPreClose back into the bars. computeLines returns nothing, so this
 * indicator contributes candles only.
 */
package app.chart.indicator3

import android.graphics.Paint
import app.chart9.CandleDataBuilder
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.IndexCandleData
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.github.mikephil.chartingmeta.data.CandleDataSet
import com.github.mikephil.chartingmeta.data.CandleEntry
import com.nortevio.stock.chartmeta.model.IndexLineData
import app.chart.indicator2.OverlayKlineStyle
import kotlin.math.abs

class CandleOverlayIndicator : CachedIndicator<Any>(OverlayKlineStyle()) {

    override fun buildCandleDataSets(
        beginIndex: Int,//起始绘制的下标
        endIndex: Int,//结束坐标的下标
        categoryInfo: CategoryInfo,
        lineType: LineType,
        fqType: FQType,
        dataList: List<Any>
    ): List<CandleDataSet> {
        val list = arrayListOf<CandleDataSet>()
        // endIndex is exclusive and may equal the list size, while beginIndex must point at an
        // existing element.
        if (beginIndex >= dataList.size || endIndex > dataList.size || beginIndex < 0 || endIndex < 0) {
            return list
        }

        buildCandles(null, dataList, beginIndex, endIndex).apply {
            forEach {
                val candle = it as IndexCandleData
                val entryList = candle.entryList
                // x is set before filterNotNull so that each surviving entry keeps its slot in the
                // range; for example, with a null at slot 1 the remaining entries keep x values 0,
                // 2 and 3.
                entryList.forEachIndexed { index, candleEntry -> candleEntry?.x = index.toFloat() }
                val dataSet =
                    CandleDataBuilder.createDataSet(entryList.filterNotNull(), categoryInfo.decimalDigits)
                // Both colours come from OverlayKlineStyle.lineColors[0], so rising and falling
                // candles differ only by the paint styles set below.
                dataSet.increasingColor = candle.increasingColor
                dataSet.decreasingColor = candle.decreasingColor
                dataSet.setLabel(candle.indexName)
                dataSet.isHighlightEnabled = false
                dataSet.setDrawHighAndLowValue(false)
                dataSet.setDrawHighAndLowLine(false)
                // 涨是空心
                dataSet.decreasingPaintStyle = Paint.Style.FILL_AND_STROKE
                dataSet.increasingPaintStyle = Paint.Style.STROKE
                dataSet.label = name
                list.add(dataSet)
            }
        }
        return list
    }

    override fun computeLines(style: String?, list: List<Any>?, start: Int, end: Int): List<IndexLineData> {
        return arrayListOf()
    }

    override fun buildCandles(style: String?, list: List<Any>?, start: Int, end: Int): List<IndexCandleData> {
        val candles = arrayListOf<IndexCandleData>()
        // Only lists whose first element is a QuoteData are handled; a bad range or an empty list
        // yields no candles.
        if (list.isNullOrEmpty() || list[0] !is QuoteData || start < 0 || end < 0 || start >= list.size || end > list.size) {
            return candles
        }
        // Each base is the first non-zero value found in the range, so the two bases can come from
        // different bars. If none is found, the base stays 0 and every entry becomes null.
        var firstValidOpenPrice: Float = 0f
        var firstOverlayOpen: Float = 0f
        var prefix: QuoteData? = null

        arrayListOf<CandleEntry?>().let { entryList ->
            list.subList(start, end).also {
                it.forEachIndexed { _, any ->
                    if (firstValidOpenPrice == 0f) {
                        firstValidOpenPrice = (any as QuoteData).open
                    }
                    if (firstOverlayOpen == 0f) {
                        firstOverlayOpen = (any as QuoteData).overlayOpen
                    }
                }
            }.forEachIndexed { index, item ->
                val bar = item as QuoteData
                // A bar with overlayOpen 0 gets a null entry instead of being dropped, which keeps
                // later entries aligned with their index.
                if (bar.overlayOpen != 0f && firstValidOpenPrice != 0f && firstOverlayOpen != 0f) {
                    entryList.add(
                        CandleEntry(
                            index.toFloat(),
                            adjustOverlayPrice(
                                bar.overlayHigh,
                                firstValidOpenPrice,
                                firstOverlayOpen,
                            ),
                            adjustOverlayPrice(
                                bar.overlayLow,
                                firstValidOpenPrice,
                                firstOverlayOpen,
                            ),
                            adjustOverlayPrice(
                                bar.overlayOpen,
                                firstValidOpenPrice,
                                firstOverlayOpen,
                            ),
                            adjustOverlayPrice(
                                bar.overlayClose,
                                firstValidOpenPrice,
                                firstOverlayOpen
                            ),
                            bar
                        )
                    )
                } else {
                    entryList.add(null)
                }
                // This runs for null entries too. Each bar after the first gets the previous bar's
                // overlayClose as its overlayPreClose, written into the caller's QuoteData; the
                // first bar in the range is left unchanged.
                prefix?.let { preBar -> bar.overlayPreClose = preBar.overlayClose }
                prefix = bar
            }
            IndexCandleData(name, entryList).also {
                it.increasingColor = OverlayKlineStyle.lineColors[0]
                it.decreasingColor = OverlayKlineStyle.lineColors[0]
                candles.add(it)
            }
        }
        return candles
    }

    private fun adjustOverlayPrice(
        price: Float,
        firstValidOpenPrice: Float,
        firstOverlayOpen: Float
    ): Float {
        // Example: with a main first open of 10, an overlay first open of 20 and a price of 22,
        // (22 - 20) * 10 / 20 = 1, giving 11. The overlay's 10% move therefore shows as 10% above
        // the main open. A base of 0 returns the price unscaled.
        if (firstOverlayOpen == 0F) return price
        // 计算价格到叠加基点的距离占基点的比例，再按主图首个开盘价缩放
        val percentage = (price - firstOverlayOpen) * firstValidOpenPrice / abs(firstOverlayOpen)
        //主图首个开盘价大于0时加偏移量，否则减
        return if (firstValidOpenPrice > 0) firstValidOpenPrice + percentage else firstValidOpenPrice - percentage
    }


    /**
     * Used both as the IndexCandleData name and as the data set label.
     */
    val name: String
        get() = "index_overlay_kline"
}
