/*
 * Builds Stock objects from alarm or subscription records and opens the quotation detail page for
 * them. It also answers whether a quotation or stock belongs to the AHZSECTOR market.
 * openAlarmStockDetail drops records that have no symbol and converts the chosen record and the
 * rest. It then hands off to startStockDetail, which builds the detail intent from the single
 * stock and the source.
 */
package app.quote2

import android.content.Context
import com.nortevio.ngt.quotation.data.Quotation
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.sina.ggt.httpprovider.data.QuoteAlarm

/**
 * 异动/订阅 stock 总数据
 *
 */
object AlarmStockHelper {
    /**
     * 启动详情页
     */
    @JvmStatic
    fun openAlarmStockDetail(stock: QuoteAlarm.AlarmStock, list: List<QuoteAlarm.AlarmStock>, context: Context, source: String) {
        // If no record has a usable symbol, nothing opens, even when the chosen stock itself has a
        // symbol.
        val stocks = list.filterNot { it.Symbol.isNullOrEmpty() }
        if (stocks.isEmpty()) {
            return
        }

        val curStock = stock.toStock()
        val sources = stocks.map { it.toStock() }

        startStockDetail(curStock, sources, context, source)
    }

    /**
     * Only exchange, market, symbol and name are copied; every other Stock field keeps its
     * default.
     */
    private fun QuoteAlarm.AlarmStock.toStock(): Stock {
        val stock = this
        return Stock().also {
            it.exchange = stock.Exchange
            it.market = stock.Market
            it.symbol = stock.Symbol
            it.name = stock.Name
        }
    }

    @JvmStatic
    fun isSectorQuotation(quotation: Quotation?): Boolean {
        // The comparison ignores case, so "ahzsector" also matches, and a null quotation gives
        // false.
        return quotation != null && "AHZSECTOR".equals(quotation.market, true)
    }

    @JvmStatic
    fun isSectorStock(stock: Stock?): Boolean {
        return stock != null && "AHZSECTOR".equals(stock.market, true)
    }

    /**
     * Whether the detail page keeps its bottom bar hidden for this stock. No stock type hides it
     * in this tree, so the bar is always restored.
     */
    @JvmStatic
    fun isBottomHidden(stock: Stock?): Boolean = false

    @JvmStatic
    fun startStockDetail(
        stock: Stock, list: List<Stock>?, context: Context, source: String?, extra: String? = ""
    ) {
        context.startActivity(
            QuotationDetailActivity.createIntent(
                context, stock, source
            )
        )
    }
}
