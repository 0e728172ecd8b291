/*
 * Turns TJTrendBean records into four series: solid red, solid green, dotted red and dotted green.
 * buildSeries fills one float array per series, with NaN where a value is absent. It also patches
 * the slot just before a series resumes, so a solid and a dotted series of one color join up.
 * buildAllSeries runs it over the whole list, and computeLines wraps each array with a name and
 * color.
 */
package app.chart.indicator3

import app.chart.indicator2.TjTrendStyle
import com.nortevio.stock.chartmeta.model.IndexLineData
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.TJTrendBean

class TrendIndicator : BaseIndicator<TJTrendBean>(TjTrendStyle()) {

    override fun computeLines(
        key: String?,
        list: MutableList<TJTrendBean>?,
        from: Int,
        endIndex: Int
    ): MutableList<IndexLineData> {
        val result = mutableListOf<IndexLineData>()
        // Returns no lines when the list is empty or its first record is null.
        if (list.isNullOrEmpty() || list[0] == null) return result
        val series = buildAllSeries(list)
        series.forEachIndexed { index, values ->
            if (values == null) return@forEachIndexed
            // Series 2 and 3, the dotted ones, pass true as the first argument, and series 0 and 1
            // pass false. index % 2 gives both red series color 0 and both green series color 1,
            // so lineNames needs four entries and lineColors two.
            result.add(
                IndexLineData(
                    index > 1,
                    TjTrendStyle.lineNames[index],
                    values,
                    TjTrendStyle.lineColors[index % 2]
                )
            )
        }
        return result
    }

    /**
     * 构建趋势系列数据
     */
    fun buildSeries(start: Int, end: Int, list: MutableList<TJTrendBean>?): MutableList<FloatArray?> {
        if (list == null) return  mutableListOf()
        // Requires 0 <= start <= end <= list.size, or subList throws. The result arrays are
        // indexed from start, not from 0 of the full list.
        val subList = list.subList(start, end)
        val lineRedValues = FloatArray(subList.size)
        val lineGreenValues = FloatArray(subList.size)
        val dotLineRedValues = FloatArray(subList.size)
        val dotLineGreenValues = FloatArray(subList.size)
        subList.forEachIndexed { index, data ->
            val current = data
            val previous = if (index == 0) null else subList[index - 1]
            when (current) {
                // A null record leaves a gap at that slot in all four series.
                null -> {
                    lineRedValues[index] = Float.NaN
                    lineGreenValues[index] = Float.NaN
                    dotLineRedValues[index] = Float.NaN
                    dotLineGreenValues[index] = Float.NaN
                }
                else -> {
                    val lineRed = current.lineRed
                    when (lineRed) {
                        null -> {
                            lineRedValues[index] = Float.NaN
                        }
                        else -> {
                            lineRedValues[index] = lineRed.toFloat()
                            // When the solid line resumes after a gap, the previous slot takes the
                            // dotted line's value there, so the solid line starts where the dotted
                            // one ended. If that value is NaN too, the slot stays empty.
                            if (index != 0 && lineRedValues[index - 1].isNaN()) {
                                lineRedValues[index - 1] = dotLineRedValues[index - 1]
                            }
                        }
                    }
                    val lineGreen = current.lineGreen
                    when (lineGreen) {
                        null -> {
                            lineGreenValues[index] = Float.NaN
                        }
                        else -> {
                            lineGreenValues[index] = lineGreen.toFloat()
                            if (index != 0 && lineGreenValues[index - 1].isNaN()) {
                                lineGreenValues[index - 1] = dotLineGreenValues[index - 1]
                            }
                        }
                    }
                    val dotRed = current.dotLineRed
                    when (dotRed) {
                        null -> {
                            dotLineRedValues[index] = Float.NaN
                        }
                        else -> {
                            // Mirrors the solid-line patch. For example, lineRed 10 then null,
                            // with dotLineRed null then 12, sets dotLineRedValues[0] to 10. The
                            // dotted red line then runs from 10 to 12 instead of starting alone at
                            // 12. The green pair below works the same way.
                            dotLineRedValues[index] = dotRed.toFloat()
                            if (index != 0 && dotLineRedValues[index - 1].isNaN()) {
                                dotLineRedValues[index - 1] = lineRedValues[index - 1]
                            }
                        }
                    }
                    val dotGreen = current.dotLineGreen
                    when (dotGreen) {
                        null -> {
                            dotLineGreenValues[index] = Float.NaN
                        }
                        else -> {
                            dotLineGreenValues[index] = dotGreen.toFloat()
                            if (index != 0 && dotLineGreenValues[index - 1].isNaN()) {
                                dotLineGreenValues[index - 1] = lineGreenValues[index - 1]
                            }
                        }
                    }
                }
            }
        }
        // This order fixes the index that computeLines uses for names, colors and the dotted flag.
        val mutableList = mutableListOf<FloatArray?>()
        mutableList.add(lineRedValues)
        mutableList.add(lineGreenValues)
        mutableList.add(dotLineRedValues)
        mutableList.add(dotLineGreenValues)
        return mutableList
    }

    fun buildAllSeries(list: MutableList<TJTrendBean>?): MutableList<FloatArray?> =
        if (list == null) {
            mutableListOf()
        } else {
            buildSeries(0, list.size, list)
        }


    class TrendTypeMapper {

        /**
         * k5m to k60m map to 2 to 5, k1w to 7 and k1M to 8. Any other value, null included, maps
         * to 6.
         */
        fun lineTypeCode(lineType: LineType?): Int {
            return when (lineType) {
                LineType.k5m -> 2
                LineType.k15m -> 3
                LineType.k30m -> 4
                LineType.k60m -> 5
                LineType.k1w -> 7
                LineType.k1M -> 8
                else -> 6
            }
        }
    }

    companion object {
        private val helper = TrendTypeMapper()

        @JvmStatic
        fun lineTypeCode(lineType: LineType?): Int =
            helper.lineTypeCode(lineType)
    }
}
