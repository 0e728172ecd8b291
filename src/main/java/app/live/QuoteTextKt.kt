package app.live

import androidx.annotation.ColorInt
import com.lorneza.data.Stock
import quote.text.StockFormats

/** Change percentage text of the stock's latest quote, e.g. "+1.23%" (see [StockFormats]). */
val Stock.changePercent: String
    get() = StockFormats.formatChangePercent(this)

/** Red for a rise, green for a fall, grey otherwise (see [changeColor]). */
@ColorInt
fun Double?.toQuoteColor(): Int = changeColor(this)
