/*
 * Shows a fixed list of market index quotes as horizontally swiped pages of up to three, with a
 * row of dots marking the current page. initViews groups the quotes into pages, builds a matching
 * Stock list and wires the adapter, scroll listener and snap helper. Tapping an index opens the
 * detail screen with every index in this list, packed as the type that matches the tapped index's
 * market. registerEvents and unregisterEvents are meant to be called as a pair: the first
 * subscribes to EventBus and starts quote polling, the second undoes both. Each StockEvent that
 * carries a quotation is pushed into the adapter.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.ngt.quotation.data.HKIndex
import com.nortevio.ngt.quotation.data.USIndex
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.soltetec.newstar.module.quote.quote.quotelist.widget.ItemDecorationAlbumColumns
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import app.lifecycle3.BasePage
import app.common2.MarketIndex
import app.quote2.StockRankNavigator
import app.support.numbers.dpToPx
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.BasePresenter2
import quote.plate.QuoteHelper
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.util3.StockUtils

/**
 * quotes sets both the page layout and the polling request; source is passed on to the detail
 * screen.
 */
class QuoteListIndexDelegate(
    private val quotes: List<SimpleQuote>,
    val source: String
) :
    BasePage<BasePresenter2<*, *>>() {

    /**
     * Holds the polling handle from the last startQuotePolling call so that it can be cancelled.
     */
    private var subscription: SubscriptionRegistry? = null

    private lateinit var recyclerView: RecyclerView
    private lateinit var indicatorView: LinearLayout

    private lateinit var adapter: QuoteListIndexAdapter

    /**
     * Each inner list is one swipe page holding at most three quotes, kept in the order of quotes.
     */
    private lateinit var groupQuotes: List<List<SimpleQuote>>

    /**
     * Built in the same order as quotes and passed whole to the detail screen, so it can page
     * through all indices on this strip.
     */
    private var stocks = listOf<Stock>()


    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_quotelist_index, container, false)


    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        initViews()
    }

    /**
     * Must run before any StockEvent arrives, because onIndexEvent uses the lateinit adapter that
     * is set here.
     */
    private fun initViews() {
        recyclerView = rootView.findViewById(com.soltetec.common.data.R.id.recycler_view)
        indicatorView = rootView.findViewById(R.id.ll_indicator_container)

        // Position divided by 3 gives the page key, e.g. six quotes at positions 0..5 give keys
        // 0,0,0,1,1,1, so two pages of three. Four quotes give pages of three and one. groupBy
        // keeps keys in first-seen order, so the pages stay in order.
        groupQuotes = quotes.withIndex().groupBy {
            // 一页展示最多三个指数
            it.index / 3
        }.map {
            it.value.map { item ->
                item.value
            }
        }
        // The code of each quote is stored as the Stock's symbol; name, market and exchange are
        // copied unchanged.
        stocks = quotes.map {
            Stock().apply {
                name = it.name
                symbol = it.code
                market = it.market
                exchange = it.exchange
            }
        }

        adapter = QuoteListIndexAdapter().apply {
            // The tapped quote is also rebuilt as an item of the same type as the list, so the
            // detail screen gets a matching type for both.
            clickListener = {
                when {
                    // US and HK indices get USIndex and HKIndex objects; any other market falls to
                    // the Stock path below.
                    QuoteHelper.isUs(it.market) -> {
                        val list = ArrayList<Parcelable>()
                            .apply {
                                stocks.forEach { stock ->
                                    val x = USIndex()
                                    x.name = stock.name
                                    x.code = stock.code
                                    x.market = stock.market
                                    x.exchange = stock.exchange
                                    add(x)
                                }
                            }
                        val item = USIndex()
                        item.name = it.name
                        item.code = it.code
                        item.market = it.market
                        item.exchange = it.exchange
                        // Does nothing if the page has no context at the time of the tap.
                        context?.let { ctx ->
                            ctx.startActivity(
                                QuotationDetailActivity.createIntentWithList(
                                    ctx, item, list, source
                                )
                            )
                        }
                    }
                    QuoteHelper.isHk(it.market) -> {
                        val list = ArrayList<Parcelable>()
                            .apply {
                                stocks.forEach { stock ->
                                    val x = HKIndex()
                                    x.name = stock.name
                                    x.code = stock.code
                                    x.market = stock.market
                                    x.exchange = stock.exchange
                                    add(x)
                                }
                            }
                        val item = HKIndex()
                        item.name = it.name
                        item.code = it.code
                        item.market = it.market
                        item.exchange = it.exchange
                        context?.let { ctx ->
                            ctx.startActivity(
                                QuotationDetailActivity.createIntentWithList(
                                    ctx, item, list, source
                                )
                            )
                        }
                    }
                    else -> {
                        // Unlike the US and HK branches, the tapped item here carries no exchange.
                        val list = StockRankNavigator.toMarketParcelables(stocks)
                        val item = Stock().apply {
                            name = it.name
                            symbol = it.code
                            market = it.market
                        }
                        context?.let { ctx ->
                            ctx.startActivity(
                                QuotationDetailActivity.createIntentWithList(
                                    ctx, item, list, source
                                )
                            )
                        }
                    }
                }
            }
            // The adapter receives pages, not single quotes, so each adapter item is one group of
            // up to three indices.
            setNewData(groupQuotes)
        }
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(ItemDecorationAlbumColumns(8.dpToPx(), 3))
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only checks after scrolling has stopped, once the snap helper has settled the
                // page, so the first visible item is the page that now shows.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    updateIndicator(firstPosition)
                    // Each scroll that settles sends one click event, even if it ends on the same
                    // page.
                    SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick").withElementContent("switch_hushen_index").track()
                }
            }
        })

        // Makes each swipe stop on a whole page instead of stopping partway between pages.
        PagerSnapHelper().apply {
            attachToRecyclerView(recyclerView)
        }
        // Marks the first page before any scroll has happened.
        updateIndicator(0)
        // With a single page there is nothing to swipe to, so the dots are hidden. INVISIBLE still
        // keeps their space in the layout.
        indicatorView.visibility = if (groupQuotes.size > 1) View.VISIBLE else View.INVISIBLE
    }

    private fun startQuotePolling() {
        // Cancels first, so calling registerEvents again does not leave an older subscription
        // running next to the new one.
        cancelQuotePolling()
        subscription = QuoteRequests.requestQuotesDirect(StockUtils.toStocks(quotes))
    }

    private fun cancelQuotePolling() {
        subscription?.cancelAll()
    }

    /**
     * position is a page index into groupQuotes.
     */
    private fun updateIndicator(position: Int) {
        // Without this check an empty list would reach getChildAt(0) on an empty container.
        if (groupQuotes.isEmpty()) {
            return
        }
        // Every call rebuilds one dot per page from scratch, so the dot count always matches
        // groupQuotes.
        indicatorView.removeAllViews()
        groupQuotes.withIndex().forEach {
            val imageView = ImageView(context!!)
            imageView.setImageResource(R.drawable.indicator_dot_area_circle_bg)
            imageView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = 6.dpToPx()
            }
            // All dots start disabled; only the dot for the current page is enabled below, and
            // that enabled state is what marks it.
            imageView.isEnabled = false
            indicatorView.addView(imageView)
        }
        indicatorView.getChildAt(position).isEnabled = true
    }

    fun unregisterEvents() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        cancelQuotePolling()
    }

    /**
     * Registration is checked first, so calling this twice does not register twice; polling is
     * restarted on every call.
     */
    fun registerEvents() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        startQuotePolling()
    }

    /**
     * Runs on the main thread because it changes adapter data that is bound to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIndexEvent(event: StockEvent) {
        val stock = event.stock
        // Drops events that have no stock or whose stock carries no quotation.
        if (stock?.dynaQuotation == null) {
            return
        }
        val item = StockUtils.toSimpleQuote(stock)
        adapter.updateQuote(item)
    }

    companion object {
        /**
         * Three Hong Kong indices fit on one page, so their dot row is hidden.
         */
        fun getHkIndexQuotes() = listOf(
            SimpleQuote(MarketIndex.HSI),    // 恒生指数
            SimpleQuote(MarketIndex.HSCEI),   // 恒生中国企业
            SimpleQuote(MarketIndex.HSCCI)// 恒生红筹指数
        )

        /**
         * Six indices form two pages of three, so this list shows the dots.
         */
        fun getShIndexQuotes() = listOf(
            SimpleQuote(MarketIndex.SH),    // 上证指数
            SimpleQuote(MarketIndex.SZ),    // 深证指数
            SimpleQuote(MarketIndex.CYB),   // 创业板
            SimpleQuote(MarketIndex.ZXZB),  // 中小板指
            SimpleQuote(MarketIndex.HS300), // 沪深300
            SimpleQuote(MarketIndex.SZ50)   // 上证50
        )

        fun getUsIndexQuotes() = listOf(
            SimpleQuote(MarketIndex.DIA),    // 道琼斯
            SimpleQuote(MarketIndex.QQQ),   // 纳斯达克
            SimpleQuote(MarketIndex.SPY) // 标准普尔
        )
    }

}
