/*
 * Draws each row as a bar chart of main-fund net inflow, with one bar per BKFinance record in list
 * order. convert turns the records into bar entries sized by absolute inflow and colored by its
 * sign, then names the x positions with SecurityName. It sets up the axes and hands the data to
 * the chart. Value-label colors come from the lazy colors array, which every row shares and each
 * bind rewrites.
 */
package app.stock.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import app.chart4.TruncatingAxisFormatter
import app.support.numbers.setInvisibleOrVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mikephil.chartingmeta.charts.BarChart
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.data.BarData
import com.github.mikephil.chartingmeta.data.BarDataSet
import com.github.mikephil.chartingmeta.data.BarEntry
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.BKFinance
import quote.plate.QuoteHelper
import kotlin.math.abs

/**
 * 主力净流入
 */
class FinanceBarAdapter(var highlighted: Boolean? = false) : BaseQuickAdapter<List<BKFinance>, BaseViewHolder>(R.layout.item_finance_bar, ArrayList()) {

    /**
     * Must be assigned before any chart is tapped. It receives the adapter position read at tap
     * time, not at bind time.
     */
    internal lateinit var clickListener: (Int) -> Unit

    /**
     * Starts with six slots, three red then three green. convert overwrites the slot for each bar
     * it binds, and slots beyond the current list keep their earlier values.
     */
    private val colors by lazy {
        arrayOf(
                ContextCompat.getColor(mContext, R.color.common_quote_red),
                ContextCompat.getColor(mContext, R.color.common_quote_red),
                ContextCompat.getColor(mContext, R.color.common_quote_red),
                ContextCompat.getColor(mContext, R.color.common_quote_green),
                ContextCompat.getColor(mContext, R.color.common_quote_green),
                ContextCompat.getColor(mContext, R.color.common_quote_green)
        )
    }

    override fun convert(helper: BaseViewHolder, list: List<BKFinance>?) {
        val redColor = ContextCompat.getColor(mContext, R.color.common_quote_red)
        val greenColor = ContextCompat.getColor(mContext, R.color.common_quote_green)
        val grayColor = ContextCompat.getColor(mContext, R.color.common_quote_gray)
        val barChart = helper.getView<BarChart>(R.id.bar_chart)
        val entries = ArrayList<BarEntry>()
        val xVals = ArrayList<String>()

        // The same check switches both the name view and the chart, and it treats a null
        // highlighted as false.
        helper.setGone(R.id.tv_mainFlow_name,highlighted==true)
        barChart.setInvisibleOrVisible(highlighted ==true)
        barChart.setOnClickListener { clickListener(helper.layoutPosition) }
        list?.let {
            list.forEachIndexed { index, bean ->
                val entry = BarEntry(index.toFloat(), abs(bean.getFormatMainIn()).toFloat(), bean)
                if (bean.getFormatMainIn() > 0) {
                    entry.color = redColor
                    colors[index] = redColor
                } else if (bean.getFormatMainIn() < 0) {
                    entry.color = greenColor
                    colors[index] = greenColor
                } else {
                    entry.color = grayColor
                    colors[index] = grayColor
                }
                entries.add(entry)
                xVals.add(bean.SecurityName)
            }
        }
        val barDataSet = BarDataSet(entries, "")

        val barData = BarData(listOf(barDataSet))
        barData.setValueTextSize(11f)
        // Label colors are matched to bars by index from the shared array, so each label shows the
        // color set for its bar above.
        barData.setValueTextColors(colors.toMutableList())
        // Reads the BKFinance stored in each entry, so the printed amount keeps its sign even
        // though the bar height dropped it.
        barData.setValueFormatter { _, entry, _, _ ->
            val p = entry.data as BKFinance
            QuoteHelper.formatAmount(p.getFormatMainIn())
        }
        barData.barWidth = 0.5f


        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawLabels(true)
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)

        xAxis.axisLineColor = Color.parseColor("#EDEFF3")
        xAxis.setRenderNormal(true)
        xAxis.granularity = 1f
        xAxis.valueFormatter = TruncatingAxisFormatter(xVals)
        // Granularity 1 and a label count equal to the bar count give one label per integer
        // position, mapped to the xVals entry at that index.
        xAxis.labelCount = entries.size
        xAxis.yOffset = 5f
        xAxis.textSize = 10f
        xAxis.textColor = Color.parseColor("#FF333333")

        barChart.axisRight.run {
            setDrawAxisLine(false)
            setDrawLabels(false)
            setDrawGridLines(false)
        }

        barChart.axisLeft.run {
            // A zero floor matches the non-negative bar heights, so every bar grows from the
            // baseline.
            axisMinimum = 0f
            setDrawLabels(false)
            setDrawAxisLine(false)
            setDrawGridLines(false)
        }

        barChart.run {
            description.isEnabled = false
            extraBottomOffset = 5f
            legend.isEnabled = false
            setScaleEnabled(false)
            setData(barData)
            invalidate()
        }

    }
}
