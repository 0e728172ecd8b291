package com.soltetec.jupiter.module.home.hottopic

import android.app.Application
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.module.home.data.HomeHotVideoBean
import com.soltetec.jupiter.module.home.data.HotArticleItemBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Home "HotSpot" feed: the hot-video and hot-article cards show live quotes for their related stocks.
 * HotTopicViewModel collects those stocks from the feed items and routes each quote event back to the cards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HotTopicViewModelTest {

    private fun stock(market: String, symbol: String, name: String = symbol) =
        Stock().apply { this.market = market; this.symbol = symbol; this.name = name }

    @Test
    fun videoFeedStocksAreCollectedAndQuoteEventsReachTheMatchingCards() {
        val viewModel = HotTopicViewModel()
        val videos = listOf(
            HomeHotVideoBean(newsList = listOf(
                // an entry without symbol is skipped, and at most two stocks are taken per video
                HotArticleItemBean(relationStock = listOf(stock("sh", ""), stock("sh", "600000", "浦发银行"),
                    stock("sz", "000001"), stock("sz", "000002"))),
                HotArticleItemBean(relationStock = null),
            )),
            HomeHotVideoBean(newsList = listOf(HotArticleItemBean(relationStock = listOf(stock("SH", "600000"))))),
        )

        val stocks = viewModel.extractStocksFromVideos(videos)!!
        assertEquals(listOf("sh600000", "sz000001", "SH600000"), stocks.map { it.marketCode })
        assertEquals("浦发银行", stocks[0].name)
        assertNull(viewModel.extractStocksFromVideos(emptyList()))

        // a quote for SH600000 refreshes every card that carries it, whatever the case of its market
        val changed = mutableListOf<Stock>()
        val quote = stock("SH", "600000")
        viewModel.notifyStockChanged(StockEvent(quote, 1), stocks) { changed.add(it) }
        assertEquals(2, changed.size)
        assertEquals(listOf(quote, quote), changed)
    }

    @Test
    fun articleFeedTakesTwoStocksPerArticleAndEmptyFeedGivesNull() {
        val viewModel = HotTopicViewModel()
        val articles = listOf(
            HotArticleItemBean(relationStock = listOf(stock("sz", "300750"), stock("sh", "601318"), stock("sh", "600519"))),
            HotArticleItemBean(relationStock = listOf(stock("sz", ""))),
        )
        assertEquals(listOf("sz300750", "sh601318"), viewModel.extractStocksFromArticles(articles)!!.map { it.marketCode })
        assertNull(viewModel.extractStocksFromArticles(null))
    }
}
