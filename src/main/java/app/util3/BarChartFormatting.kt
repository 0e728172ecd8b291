/*
 * Installs a value formatter on bar chart data whose labels come from the Double stored in each
 * entry's data, not from the plotted float value.
 */
package app.util3

import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import com.github.mikephil.chartingmeta.data.BarData
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.utils.ViewPortHandler

class BarChartFormatting {
    companion object {
        fun applyValueFormatter(barData: BarData) {
            barData.setValueFormatter(::formatValue)
        }

        private fun formatValue(value: Float, entry: Entry, dataSetIndex: Int, viewPortHandler: ViewPortHandler): String {
            // Entries without a Double payload, including null data, are labelled as if it were
            // 0.0.
            return if (entry.data is Double) {
                NumberFormatUtils.formatScaled(entry.data as Double, 2)
            } else {
                NumberFormatUtils.formatScaled(0.0, 2)
            }
        }
    }
}
