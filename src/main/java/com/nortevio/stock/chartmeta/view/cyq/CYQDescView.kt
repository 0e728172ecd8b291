/*
 * Fills a summary panel from CYQData with a win ratio, a mean price, a trade date and an optional
 * distribution-pattern label. setData first switches between the content layout and the empty
 * view. It then either formats the chip summary fields or writes "--" placeholders when the
 * summary is absent.
 */
package com.nortevio.stock.chartmeta.view.cyq

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.format3.ValueFormatter
import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.model.CYQData
import org.joda.time.DateTime

class CYQDescView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
    private val contentText1: TextView
    private val contentText2: TextView
    private val dateText: TextView
    private val patternText: TextView
    private val contentLayout: View
    private val emptyView: View

    /**
     * Inflating with attachToRoot true returns this view, so the lookups search the inflated
     * children.
     */
    init {
        val root = LayoutInflater.from(getContext())
            .inflate(R.layout.schart_widget_kline_cyq, this, true)
        contentText1 = root.findViewById(R.id.tv_content_1)
        contentText2 = root.findViewById(R.id.tv_content_2)
        dateText = root.findViewById(R.id.tv_date)
        patternText = root.findViewById(R.id.tv_distribution_pattern)
        contentLayout = root.findViewById(R.id.cl_content)
        emptyView = root.findViewById(R.id.tv_empty)
    }

    @SuppressLint("SetTextI18n")
    fun setData(data: CYQData?) {
        // A null data object shows only the empty view and leaves the text fields as they were.
        if (data == null) {
            contentLayout.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
        } else {
            contentLayout.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
            if(data.getChipSummary() != null){
                val vf = ValueFormatter
                var winRatio: String? = vf.formatNumber(data.getChipSummary().winRatio)
                if (winRatio != null) {
                    // A "--" placeholder from the formatter is kept as it is. Any other formatted
                    // value gets a percent sign, so 62.35 becomes 62.35%.
                    winRatio = if (winRatio == "--") winRatio else "$winRatio%"
                }
                contentText1.text = winRatio
                // The formatted mean price is followed by a fixed currency-unit suffix.
                contentText2.text = vf.formatNumber(data.getChipSummary().meanPrice) + " 元"
                // tradeDate is converted to a Joda DateTime before it is formatted.
                dateText.text = vf.formatDate(DateTime(data.getChipSummary().tradeDate))
                val shapes = data.getChipSummary().shapes
                // The pattern row is hidden when the shapes text is null, empty, or equal after
                // trimming to the fixed label checked here.
                if (shapes == null || shapes.length == 0 || "其它形态" == shapes.trim()) {
                    patternText.visibility = View.GONE
                } else {
                    patternText.visibility = View.VISIBLE
                    patternText.text = "分布形态: $shapes"
                }
            }else{
                // Without a chip summary the content layout stays visible, but every field shows
                // "--" and the pattern row is hidden.
                contentText1.text = "--"
                contentText2.text = "--"
                dateText.text = "--"
                patternText.visibility = View.GONE
            }


        }
    }
}
