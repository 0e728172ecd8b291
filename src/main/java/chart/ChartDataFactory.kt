package chart

import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineDataSet

/**
 * Builds the line data sets of the analysis charts (PeAnalyzeFragment:
 * `ChartDataFactory.builder.createDataSets(values, label, { lineStyle }) { lastPointStyle }`).
 */
object ChartDataFactory {

    val builder = LineDataSetBuilder()

    class LineDataSetBuilder {
        /**
         * The series as one line (x = index), styled by [lineStyle], plus a one-entry set on the
         * last value that draws its circle, styled by [lastPointStyle]. Empty values give no sets.
         */
        fun createDataSets(
            values: List<Float>,
            label: String,
            lineStyle: LineDataSet.() -> Unit,
            lastPointStyle: LineDataSet.() -> Unit
        ): List<ILineDataSet> {
            if (values.isEmpty()) return emptyList()
            val entries = values.mapIndexed { index, value -> Entry(index.toFloat(), value) }
            val line = LineDataSet(entries, label).apply(lineStyle)
            val last = LineDataSet(mutableListOf(entries.last()), label).apply {
                setDrawValues(false)
                setDrawCircles(true)
                lastPointStyle()
            }
            return listOf(line, last)
        }
    }
}
