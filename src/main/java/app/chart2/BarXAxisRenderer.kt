package app.chart2

import com.github.mikephil.vacharting.charts.BarLineChartBase
import com.github.mikephil.vacharting.components.YAxis
import com.github.mikephil.vacharting.renderer.XAxisRenderer
import com.nortevio.stock.vachart.util.ValueFormatter

/**
 * X axis of the history bar charts: the k-th axis label shows the k-th picked timestamp as a
 * date. With 2 labels the first and last timestamps are picked, otherwise also the middle one
 * (index size / 2); labels with no picked timestamp stay empty.
 */
class BarXAxisRenderer(chartView: BarLineChartBase<*>) : XAxisRenderer(
    chartView.viewPortHandler,
    chartView.xAxis,
    chartView.getTransformer(YAxis.AxisDependency.LEFT)
) {
    private var timestamps: List<Long> = emptyList()

    fun setTimestamps(timestamps: List<Long>) {
        this.timestamps = timestamps
    }

    override fun getLabel(index: Int): String {
        val picked = timestamps.filterIndexed { i, _ ->
            i == 0 || i == timestamps.size - 1 || (mXAxis.mEntryCount != 2 && i == timestamps.size / 2)
        }
        return picked.getOrNull(index)?.let { ValueFormatter.formatTimestamp(it) } ?: ""
    }
}
