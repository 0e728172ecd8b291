/*
 * Renders VirtualStock rows as a table: each row shows the stock's name and symbol, followed by
 * one right-aligned text column for each Factor in factorList. createBaseViewHolder builds those
 * columns once per row view, and convert fills them by pairing child index i with factorList[i]
 * and finding that factor's value by columnName. Each factor's valueType number decides both the
 * text format and how the value is colored: by sign, against the previous close, or with the
 * default color. Each row's horizontal scroll view is handed, keyed by market code, to one lazily
 * created NorroLioManager owned by the adapter.
 */
package com.soltetec.meta.ui.fragment.stockselection

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.R
import com.soltetec.meta.data.Factor
import com.soltetec.meta.data.VirtualStock
import com.soltetec.newstar.base.support.widget.FontTextView
import com.soltetec.widget.OptiHorizontalScrollView
import norrolio.NorroLioManager
import app.support.numbers.getColorCompat
import app.support.numbers.dpToPx
import app.support.numbers.orSpacedDashes
import app.util.QuoteFormatter

@NBSInstrumented
class StockFactorSelectionAdapter(private val factorList: ArrayList<Factor>) :
    BaseQuickAdapter<VirtualStock, BaseViewHolder>(R.layout.item_stock_factor_selection_adapter, mutableListOf()) {

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        // Columns are added in factorList order, and convert reads them back by the same index, so
        // factorList and the child views must stay the same length and order.
        val containerView = view.findViewById<LinearLayoutCompat>(R.id.llContainer)

        // One value column per factor
        factorList.forEach { factor ->
            val item = createColumnView(mContext)
            containerView.addView(item)
        }
        return super.createBaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: VirtualStock) {
        val stock = item.toStock()
        val marketCode = stock.marketCode

        val scrollView = holder.getView<OptiHorizontalScrollView>(R.id.horizontalScrollView)
        bindScrollPosition(marketCode, scrollView)

        val containerView = holder.getView<LinearLayoutCompat>(R.id.llContainer)
        holder.setText(R.id.textStockName, item.name.orSpacedDashes())
        holder.setText(R.id.textSymbol, item.symbol.orSpacedDashes())
        // When valueList is null or has no entry with the factor's columnName, the value is null,
        // and null is passed on to formatValue and getValueColor.
        for (index in 0 until containerView.childCount) {
            val view = containerView.getChildAt(index) as FontTextView
            val factor = factorList[index]
            val value = item.valueList?.firstOrNull { it?.columnName == factor.columnName }
            view.text = formatValue(factor, value?.value, item)
            val bean = value?.value
            view.setTextColor(getValueColor(mContext, factor, bean, item))
        }
        // The name area and the whole value container are both registered as child click targets
        // with the adapter.
        holder.addOnClickListener(R.id.layoutStockName, R.id.llContainer)
    }

    private fun createColumnView(context: Context): FontTextView {
        return FontTextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            setTypeFace(Typeface.NORMAL)
            maxLines = 1
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            setTextColor(context.getColorCompat(R.color.common_text_dark_2))
            // Each column has a fixed width of 90dp, so columns line up across rows.
            layoutParams = LinearLayoutCompat.LayoutParams(90.dpToPx(), LinearLayoutCompat.LayoutParams.MATCH_PARENT)
        }
    }

    private val service: NorroLioManager by lazy { NorroLioManager() }

    /**
     * factor.valueType must be non-null, or this throws a NullPointerException. Coloring is
     * applied only when valueType.color is true. Types 1 to 5 compare the value with 0.0. Type 6
     * compares it with preClosePx, but only when preClosePx is positive; for example, a value of
     * 10.5 with preClosePx 10.0 is compared against 10.0. Every other case uses
     * common_text_dark_2.
     */
    private fun getValueColor(context: Context, factor: Factor, value: Double?, stock: VirtualStock): Int {
        val valueType = factor.valueType!!
        return if (valueType.color == true) {
            when (valueType.valueType) {
                in 1..5 -> {
                    QuoteFormatter.getChangeColor(
                        context, value, 0.0, context.getColorCompat(R.color.common_text_dark_2)
                    )
                }
                6 -> {
                    val preClosePx = stock.preClosePx
                    if (preClosePx != null && preClosePx > 0) {
                        QuoteFormatter.getChangeColor(
                            context, value, preClosePx, context.getColorCompat(R.color.common_text_dark_2)
                        )
                    } else {
                        context.getColorCompat(R.color.common_text_dark_2)
                    }
                }
                else -> {
                    context.getColorCompat(R.color.common_text_dark_2)
                }
            }

        } else {
            context.getColorCompat(R.color.common_text_dark_2)
        }
    }

    /**
     * The valueType number picks the formatter. decimalPlaces defaults to 2 when it is null, and
     * factor.valueType must be non-null.
     */
    private fun formatValue(factor: Factor, value: Double?, stock: VirtualStock): String {
        val valueType = factor.valueType!!
        return when (valueType.valueType) {
            1 -> {
                val decimalPlaces = valueType.decimalPlaces ?: 2
                QuoteFormatter.formatFixed(value, decimalPlaces) + valueType.unit
            }
            2 -> {
                val decimalPlaces = valueType.decimalPlaces ?: 2
                val formatValue = QuoteFormatter.formatFixed(value, decimalPlaces)
                // The percent sign is added only when formatFixed did not return the "- -"
                // placeholder, so a missing value shows "- -" rather than "- -%".
                if (formatValue != "- -") "$formatValue%" else formatValue
            }
            3 -> {
                val decimalPlaces = valueType.decimalPlaces ?: 2
                QuoteFormatter.formatPercent(value, decimalPlaces)
            }
            4 -> {
                val decimalPlaces = valueType.decimalPlaces ?: 2
                QuoteFormatter.formatAmount(value, decimalPlaces, 0) + valueType.unit
            }
            5 -> {
                val decimalPlaces = valueType.decimalPlaces ?: 2
                // Unlike type 4, which passes 0, this passes decimalPlaces as formatAmount's third
                // argument.
                QuoteFormatter.formatAmount(value, decimalPlaces, valueType.decimalPlaces ?: 2) + valueType.unit
            }
            6 -> {
                // Type 6 always uses two decimals and adds no unit; unknown types fall through to
                // "- -".
                QuoteFormatter.formatFixed(value, 2)
            }
            else -> "- -"
        }
    }

    /**
     * convert passes the stock's market code as the key.
     */
    fun bindScrollPosition(key: Any, scrollView: OptiHorizontalScrollView) {
        service.bind(key, scrollView)
    }

}
