/*
 * Installs a value formatter on bar data that labels each bar from the entry's attached data
 * rather than its plotted value, formatted to two decimals.
 */
package chart.format

import app.quote.util2.DecimalUtils
import com.github.mikephil.vacharting.data.BarData
import com.github.mikephil.vacharting.data.Entry
import com.github.mikephil.vacharting.utils.ViewPortHandler

/**
 * 柱状图数值格式化，保留两位小数
 */
class BarChartValueFormatter {

    companion object {
        fun applyFormatter(barData: BarData) {
            barData.setValueFormatter { _: Float, entry: Entry, _: Int, _: ViewPortHandler ->
                val data = entry.data
                // Non-Double data, including null, is labelled as a formatted zero.
                if (data is Double) {
                    DecimalUtils.formatDouble(data, 2)
                } else {
                    DecimalUtils.formatDouble(0.0, 2)
                }
            }
        }
    }
}
