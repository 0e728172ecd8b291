package live

import android.content.Context
import android.widget.ImageView
import app.stock.display.MarketIndex
import com.github.mikephil.chartingmeta.charts.BarChart
import com.lorneza.data.Stock
import app.live.changeColor as changeColorOf
import app.live.getChangePercent as changePercentOf
import app.live.getHomeQuoteColor as homeQuoteColorOf
import app.live.isTrading as isTradingStock
import app.live.rotateView as rotate
import app.live.setCountText as countTextOf
import android.widget.TextView
import app.live.styleBarChart as applyBarChartStyle
import app.live.toStock as stockOf

/**
 * Receiver forms of the meta market-card helpers in app.live.
 */

/** Rise/fall colour of this change: red above 0, green below, grey otherwise. */
fun Double?.changeColor(): Int = changeColorOf(this)

fun Float?.changeColor(): Int = changeColorOf(this?.toDouble())

fun Stock.isTrading(): Boolean = isTradingStock(this)

/** The change in percent as shown on the cards, e.g. "+1.23%". */
fun Stock.getChangePercent(): String = changePercentOf(this)

fun Context.getHomeQuoteColor(value: Float): Int = homeQuoteColorOf(this, value)

/** Shows "prefix + count + 家" in [tvCount] with the count in the rise/fall colour. */
fun Context.setCountText(prefix: String, count: Int, isUp: Boolean, tvCount: TextView) =
    countTextOf(this, prefix, count, isUp, tvCount)

/** Turns [view] from [fromDegrees] to [toDegrees] and keeps it there. */
fun rotateView(view: ImageView, fromDegrees: Float, toDegrees: Float) = view.rotate(fromDegrees, toDegrees)

fun BarChart.styleBarChart() = applyBarChartStyle(this)

fun MarketIndex.toStock(): Stock = stockOf(this)

/** A card title was tapped; carries no data. */
class CardTitleClickEvent

/** The northbound-fund hot list was tapped; carries no data. */
class NorthFundHotClickEvent
