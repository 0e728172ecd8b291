package hotstock

import app.market.MarketNames
import app.optional.OptionalStockManager
import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.HttpApiFactory
import org.greenrobot.eventbus.EventBus
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import ui.HotStockListEvent

/**
 * Source of the watchlist's hot-stock card (热门股自选推荐, getRandomStocks/v2). The list goes out as
 * HotStockListEvent, leaving out stocks already in the watchlist; once every hot stock was added,
 * HideHotStockEvent hides the card.
 */
object StockDataManager {
    /** How many stocks one request asks for; the card shows at most three. */
    private const val FETCH_NUM = 6

    private var hotStocks: List<Stock> = emptyList()
    private var subscription: Subscription? = null

    /** change = false shows the current list again (loading it the first time); true loads a new batch. */
    fun updateState(change: Boolean) {
        if (!change && hotStocks.isNotEmpty()) {
            EventBus.getDefault().post(HotStockListEvent(hotStocks))
            return
        }
        subscription?.unsubscribe()
        subscription = HttpApiFactory.getQuoteListApi().fetchHotStock(null, FETCH_NUM)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val list = result?.data?.list ?: return@subscribe
                hotStocks = list.map {
                    Stock().apply {
                        name = it.securityName
                        symbol = it.securityNo
                        market = it.securityMarket
                        exchange = it.exchange
                    }
                }.filterNot { OptionalStockManager.isInAllGroup(it) }
                EventBus.getDefault().post(HotStockListEvent(hotStocks))
            }, { })
    }

    /** 换一换: a new batch. */
    fun changeStocks() {
        updateState(true)
    }

    fun addOptional(stock: Stock?) {
        OptionalStockManager.addStock(stock, "optional_topstock", MarketNames.marketDisplayName(stock?.market))
        hotStocks = hotStocks.filterNot { OptionalStockManager.isInAllGroup(it) }
        if (hotStocks.isEmpty()) {
            EventBus.getDefault().post(HideHotStockEvent())
        } else {
            EventBus.getDefault().post(HotStockListEvent(hotStocks))
        }
    }
}
