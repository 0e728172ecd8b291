/*
 * Builds the market-index marquee. Each Stock becomes an inflated row that shows its display name,
 * last price and change percent, and the price and percent are colored by the direction of the
 * move. Bindings are kept in creation order beside the base adapter's items, so refreshStock can
 * update one row in place without rebuilding the marquee.
 */
package meta.home2

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorneza.data.Stock
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MarketMarqueeItemViewBinding
import common.getDisplayName
import display.formatPercent
import app.stock.display.formatQuoteValue
import live.getHomeQuoteColor
import app.marquee.MarqueeAdapter
import quotation.util.QuotationUtils
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero

/**
 * 大盘轮播图
 */
@Suppress("SpellCheckingInspection")
class MarketMarqueeAdapter(private val ctx: Context) :
    MarqueeAdapter<ConstraintLayout, Stock>(ctx) {
    /**
     * Index i should match items[i]. setStocks clears this list before setItems, so the views
     * created afterwards refill it in the same order.
     */
    private val bindings = mutableListOf<MarketMarqueeItemViewBinding>()

    override fun createView(data: Stock): ConstraintLayout {
        val binding = MarketMarqueeItemViewBinding.inflate(LayoutInflater.from(ctx), null, false)
        binding.apply {
            nameText.text = getDisplayName(data)
            bindLastPrice(data, binding.priceText)
            bindChangePercent(data, binding.percentText)
        }
        bindings.add(binding)
        return binding.root
    }

    fun setStocks(stocks: List<Stock>) {
        bindings.clear()
        setItems(stocks)
    }

    private fun bindChangePercent(stock: Stock, textView: TextView) {
        // A missing last price or previous close becomes 0.0, which the check below treats as no
        // data and shows as "- -".
        val lastPrice = stock.dynaQuotation?.lastPrice.toDoubleOrZero()
        val preClosePx = stock.statistics?.preClosePrice.toDoubleOrZero()
        textView.text =
            if (lastPrice <= 0.0 || preClosePx <= 0.0) "- -"
            else {
                // Example: a last price of 10.5 and a previous close of 10.0 give (0.5 × 100) /
                // 10.0 = 5.0, which goes to formatPercent.
                val pct = (lastPrice - preClosePx) * 100 / preClosePx
                formatPercent(pct)
            }
        applyChangeColor(lastPrice, preClosePx, textView)
    }

    private fun bindLastPrice(stock: Stock, textView: TextView) {
        val lastPrice = stock.dynaQuotation?.lastPrice.toDoubleOrZero()
        textView.text =
            if (lastPrice <= 0.0) "- -"
            else formatQuoteValue(stock.market, lastPrice)
        applyChangeColor(lastPrice, stock.statistics?.preClosePrice.toDoubleOrZero(), textView)
    }

    private fun applyChangeColor(lastPrice: Double, preClosePx: Double, textView: TextView) {
        // A non-positive last price is shown in the common gray color, whatever the previous close
        // is.
        val color =
            if (lastPrice <= 0.0) ctx.getColorCompat(R.color.common_quote_gray)
            else {
                // The direction is read from the sign of the formatted change. A leading "+" maps
                // to 1f, and a leading "-" maps to -1f unless the text is "--". Anything else maps
                // to 0f.
                val diff = QuotationUtils.formatChangePercent(lastPrice.toFloat(), preClosePx.toFloat(), 2)
                ctx.getHomeQuoteColor(
                    when {
                        diff.startsWith("+") -> 1f
                        diff != "--" && diff.startsWith("-") -> -1f
                        else -> 0f
                    }
                )
            }
        textView.setTextColor(color)
    }

    fun refreshStock(stock: Stock) {
        // Nothing is updated before any item views exist.
        if (views.isNullOrEmpty()) return
        // Market codes are compared case-insensitively. Only the first match is replaced, because
        // the loop returns right after it.
        items.forEachIndexed { index, old ->
            if (old.marketCode.lowercase() == stock.marketCode.lowercase()) {
                items[index] = stock
                bindings[index].apply {
                    nameText.text = getDisplayName(stock)
                    bindLastPrice(stock, priceText)
                    bindChangePercent(stock, percentText)
                }
                return
            }
        }
    }
}
