/*
 * Turns RirBean records into three series (dif, dea and macd), one value per record, with the macd
 * series given extra constructor arguments. The companion's getBarStyle maps a record's stickline
 * flags to a bar style made of a boolean and a color. The chart can call it per bar, independently
 * of computeLines.
 */
package indicator

import app.chart.style.RirStyle
import com.nortevio.stock.chartmeta.model.IndexLineData
import com.nortevio.stock.vachart.model.RirBarStyleBean
import com.nortevio.stock.vachart.model.RirBean

class RirIndicatorProvider : IndicatorBase<RirBean>(RirStyle()) {

    override fun computeLines(code: String?, list: List<RirBean>?, start: Int, end: Int): List<IndexLineData> {
        // A null first element also fails the RirBean type check, so it gives an empty result.
        if (start == end || list.isNullOrEmpty() || list.first() !is RirBean) return mutableListOf()
        val difLine = FloatArray(list.size)
        val deaLine = FloatArray(list.size)
        val macdLine = FloatArray(list.size)

        for ((i, data) in list.withIndex()) {
            // A missing value becomes NaN, unlike MainJettonProvider, which substitutes 0 before
            // rounding.
            difLine[i] = data.dif ?: Float.NaN
            deaLine[i] = data.dea ?: Float.NaN
            macdLine[i] = data.macd ?: Float.NaN
        }

        val lineDataList = ArrayList<IndexLineData>(3)

        lineDataList.add(IndexLineData(config.labels[0], difLine, config.colors[0]))
        lineDataList.add(IndexLineData(config.labels[1], deaLine, config.colors[1]))
        // Only the macd series gets the extra true and "RIR" arguments. The style must supply at
        // least three labels and three colors.
        lineDataList.add(IndexLineData(config.labels[2], macdLine, config.colors[2], true, "RIR"))

        return lineDataList
    }

    companion object RirHelper {

        @JvmStatic
        fun getBarStyle(bean: RirBean?): RirBarStyleBean {
            if (bean == null) {
                return RirBarStyleBean(
                    false,
                    RirStyle.colorRed
                )
            }
            // The first flag equal to 1 wins, in this order: magenta, red0, red1, green0, green1.
            // If red1 and green1 are both 1, the result is (false, red). Only red0 and green1 set
            // true. A null bean or no flag set falls back to (false, red).
            return when {
                bean.sticklineMagenta == 1 -> {
                    RirBarStyleBean(
                        false,
                        RirStyle.colorPurple
                    )
                }
                bean.sticklineRed0 == 1 -> {
                    RirBarStyleBean(
                        true,
                        RirStyle.colorRed
                    )
                }
                bean.sticklineRed1 == 1 -> {
                    RirBarStyleBean(
                        false,
                        RirStyle.colorRed
                    )
                }
                bean.sticklineGreen0 == 1 -> {
                    RirBarStyleBean(
                        false,
                        RirStyle.colorGreen
                    )
                }
                bean.sticklineGreen1 == 1 -> {
                    RirBarStyleBean(
                        true,
                        RirStyle.colorGreen
                    )
                }
                else -> {
                    RirBarStyleBean(
                        false,
                        RirStyle.colorRed
                    )
                }
            }
        }
    }
}
