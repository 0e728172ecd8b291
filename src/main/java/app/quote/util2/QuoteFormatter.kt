package app.quote.util2

import android.content.Context
import androidx.annotation.ColorInt
import app.util3.QuoteColorUtil
import com.lorneza.data.Stock
import java.util.Locale

/**
 * Price and change texts of a quote row: prices with the decimals of their exchange (three for
 * Hong Kong and US, two otherwise), changes as signed percentages, and the quote colour.
 */
class QuoteFormatter private constructor() {

    fun formatQuote(exchange: String, price: Double): String {
        val digits = if (Stock().also { it.exchange = exchange }.let { s -> s.isHkExchange || s.isUsExchange }) 3 else 2
        return String.format(Locale.ROOT, "%.${digits}f", price)
    }

    /** [rate] × [coefficient] with two decimals and a sign, e.g. "+1.23%". */
    fun formatPercentValue(rate: Number, coefficient: Double): String {
        val percent = rate.toDouble() * coefficient
        val text = String.format(Locale.ROOT, "%.2f%%", percent)
        return if (percent > 0) "+$text" else text
    }

    @ColorInt
    fun colorOf(context: Context, value: Number): Int = QuoteColorUtil.getQuoteChangeColor(context, value.toDouble())

    companion object {
        @JvmStatic
        val instance: QuoteFormatter by lazy { QuoteFormatter() }
    }
}
