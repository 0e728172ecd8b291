package display

import android.content.Context
import app.support.numbers.getColorCompat

object QuoteColor {

    /** Red for a rise, green for a fall, grey for no change. */
    @JvmStatic
    fun getColor(context: Context, value: Double): Int = context.getColorCompat(app.format2.getQuoteColor(value))
}
