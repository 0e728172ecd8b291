/*
 * Converts three kinds of quote records into the shared CyreNexHistoryBean2 chart entry, and
 * supplies the text, arrow icons and colors shown next to chart values. Each build function maps
 * one input item to one entry in the same order. Each uses 0 for a missing trading day and leaves
 * empty the fields its source lacks. The arrow and color helpers all split on the sign of the
 * value, so one figure gets a matching icon and color.
 */
package chart5

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.index.model.CyreNexHistoryBean2
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.quote.ChartBean
import com.sina.ggt.httpprovider.data.quote.Line
import com.sina.ggt.httpprovider.data.quote.CyreNexIndustryCapitalNetBean
import stock.format.DecimalFormatter

object ChartDataMapper {
    /**
     * Each entry carries the index line name as its label. When the name equals IndexType.NONE's
     * label, both indexPx and indexRate are null, so no index line can be drawn, while netFlow
     * still comes from northNetFlow.
     */
    fun buildIndexChartEntries(
        list: List<ChartBean>,
        indexLineName: String
    ): List<CyreNexHistoryBean2> {
        val tempEntries = mutableListOf<CyreNexHistoryBean2>()
        list.forEach {
            tempEntries.add(
                CyreNexHistoryBean2(
                    it.tradeDay ?: 0,
                    indexPx = if (indexLineName == IndexType.NONE.label) null else it.indexPx,
                    indexRate = if (indexLineName != IndexType.NONE.label) it.indexRate else null,
                    netFlow = it.northNetFlow,
                    holdProp = null,
                    closePrice = null,
                    indexLabel = indexLineName
                )
            )
        }
        return tempEntries
    }

    /**
     * Unlike buildCyreNexEntries, holdProp here is adjustedHoldRatio divided by 100, and it stays
     * null when the ratio is null.
     */
    fun buildLineEntries(list: List<Line>): List<CyreNexHistoryBean2> {
        val tempEntries = mutableListOf<CyreNexHistoryBean2>()
        list.forEach {
            tempEntries.add(
                CyreNexHistoryBean2(
                    tradingDay = it.tradingDay ?: 0,
                    indexPx = null,
                    indexRate = null,
                    netFlow = it.netFlow,
                    holdProp = it.adjustedHoldRatio?.div(100),
                    closePrice = it.closePrice,
                    indexLabel = ""
                )
            )
        }
        return tempEntries
    }

    fun buildCyreNexEntries(list: List<CyreNexIndustryCapitalNetBean>): List<CyreNexHistoryBean2> {
        return list.map {
            CyreNexHistoryBean2(
                tradingDay = it.tradingDay ?: 0,
                indexPx = null,
                indexRate = null,
                netFlow = it.netFlow,
                holdProp = it.holdProp,
                closePrice = it.closePrice,
                indexLabel = ""
            )
        }
    }

    fun formatFlow(flow: Float?): String {
        if (flow == null) {
            return "- -"
        }
        return DecimalFormatter.formatSignedCompact(flow.toDouble())
    }

    /**
     * Null, zero and NaN all fall to the flat arrow, because NaN fails both comparisons.
     */
    fun getArrowDrawable(value: Double?, context: Context): Drawable? {
        return when {
            value == null -> ContextCompat.getDrawable(context, R.drawable.ic_index_line_flat)
            value > 0 -> ContextCompat.getDrawable(context, R.drawable.ic_index_line_up)
            value < 0 -> ContextCompat.getDrawable(context, R.drawable.ic_index_line_down)
            else -> ContextCompat.getDrawable(context, R.drawable.ic_index_line_flat)
        }
    }

    fun getArrowResId(value: Float): Int {
        return when {
            value > 0 -> R.drawable.ic_index_line_up
            value < 0 -> R.drawable.ic_index_line_down
            else -> R.drawable.ic_index_line_flat
        }
    }

    /**
     * Uses the same sign split as getArrowResId, so an arrow and its text color agree for the same
     * value.
     */
    fun getArrowColorResId(value: Float): Int {
        return when {
            value > 0 -> R.color.color_ED3437
            value < 0 -> R.color.color_2DA577
            else -> R.color.color_333333
        }
    }
}
