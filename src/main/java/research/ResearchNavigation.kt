package research

import android.content.Context
import app.news2.RouterServices
import com.lorneza.data.Stock

/**
 * Opens the quotation detail page of one stock from the research (研报) lists.
 *
 * @param source tracking source of the caller, e.g. "focus_stock_page"
 */
fun openStockDetail(context: Context, name: String?, symbol: String?, source: String, market: String? = null) {
    if (symbol.isNullOrEmpty()) return
    val stock = Stock()
    stock.name = name.orEmpty()
    stock.symbol = symbol
    stock.market = market.orEmpty()
    RouterServices.appService?.openQuotationDetailActivity(context, stock, source)
}
