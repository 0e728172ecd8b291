/*
 * Plain-argument forms of the portrait quote extensions: each passes the stock as the receiver to
 * the aliased app.portrait function and returns its result.
 */
package portrait

import android.content.Context
import com.lorneza.data.Stock
import app.portrait.getChangeColor as changeColorOf
import app.portrait.getChangePercentText as changePercentTextOf
import app.portrait.getLastPriceText as lastPriceTextOf

/**
 * Stock-first forms of the portrait quote helpers in app.portrait.
 */

fun getChangeColor(stock: Stock, context: Context): Int = stock.changeColorOf(context)

fun getLastPriceText(stock: Stock): String = stock.lastPriceTextOf()

fun getChangePercentText(stock: Stock): String = stock.changePercentTextOf()
