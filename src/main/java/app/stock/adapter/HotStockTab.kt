/*
 * Shows a market's hot stocks as a list tab. createAdapter seeds the list with six empty
 * placeholder rows, createDataObservable fetches hot stocks for marketType and trims them to six
 * by profit, and initViews wires row clicks to a quote detail screen, so the row count stays the
 * same before and after loading.
 */
package app.stock.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.GMHotStock
import com.sina.ggt.httpprovider.data.GMHotStockResult
import com.sina.ggt.httpprovider.entity.Result
import rx.Observable

class HotStockTab(title: String, val marketType: Int) :
        BasePlateListFragment<GMHotStock>(title) {

    override fun initViews() {
        super.initViews()
        (adapter as HotStockAdapter2).clickListener = { stock: GMHotStock ->
            if (!stock.symbol.isNullOrEmpty()) {
                // marketType 2 picks the first source tag; any other value picks the second.
                val source =
                        if (2 == marketType) "gangu_more_list" else "meigu_more_list"
                val item = Stock().apply {
                    name = stock.name
                    symbol = stock.symbol
                    market = stock.market
                    exchange = stock.exchange
                }
                context!!.startActivity(QuotationDetailActivity.createIntent(context, item, source))
            }
        }
    }

    override fun createAdapter(): BaseQuickAdapter<GMHotStock, BaseViewHolder> {
        return HotStockAdapter2().apply { setNewData(placeholderItems()) }
    }

    override fun createDataObservable(): Observable<List<GMHotStock>> {
        return HttpApiFactory.getQuoteListApi().getGMHotStock(marketType)
                .map(TopSixProfitMapper)
    }

    private fun placeholderItems(): List<GMHotStock> = listOf(
            GMHotStock(), GMHotStock(), GMHotStock(),
            GMHotStock(), GMHotStock(), GMHotStock()
    )

    companion object {

        // Keeps the six stocks with the highest profit, highest first.
        private val TopSixProfitMapper: (Result<GMHotStockResult>) -> List<GMHotStock> = { result ->
            result.data.list
                    .sortedWith(Comparator<GMHotStock> {
                        // The arguments are swapped to sort in descending order. compareValues
                        // ranks null below any value, so null profits end up last: 5, null, 9
                        // becomes 9, 5, null. When there are fewer than six stocks, all of them
                        // are kept.
                        a, b -> compareValues(b.profit, a.profit)
                    })
                    .take(6)
        }
    }
}
