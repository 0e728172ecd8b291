package com.soltetec.meta.search

import android.app.Application
import android.os.Looper
import app.search2.SearchHistory
import com.lorneza.data.Stock
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Diagnosis search & history: a stock picked from the diagnosis search is recorded in SearchHistory, and the
 * search home shows that history through SearchDiagnosisHomeViewModel: newest first, each stock once, six at most.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"]
)
class SearchDiagnosisHomeViewModelTest {

    @Before
    fun initStore() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    private fun stock(market: String, symbol: String) = Stock().apply { this.market = market; this.symbol = symbol; name = symbol }

    private fun shownHistory(): List<String> {
        val viewModel = SearchDiagnosisHomeViewModel()
        viewModel.fetchDiagnosisHistoryData()
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.stockList.value!!.map { it.marketCode }
    }

    @Test
    fun searchedStocksShowNewestFirstOnceEachAndAtMostSix() {
        assertTrue(shownHistory().isEmpty())

        listOf("600000", "600036", "601318", "600519", "000001", "000002").forEachIndexed { i, symbol ->
            SearchHistory.recordSearch(stock(if (i < 4) "sh" else "sz", symbol))
        }
        assertEquals(listOf("sz000002", "sz000001", "sh600519", "sh601318", "sh600036", "sh600000"), shownHistory())

        // searching a stock again moves it to the front (market case ignored) instead of adding it twice
        SearchHistory.recordSearch(stock("SH", "601318"))
        assertEquals(listOf("SH601318", "sz000002", "sz000001", "sh600519", "sh600036", "sh600000"), shownHistory())

        // a seventh stock pushes out the oldest
        SearchHistory.recordSearch(stock("sz", "300750"))
        assertEquals(listOf("sz300750", "SH601318", "sz000002", "sz000001", "sh600519", "sh600036"), shownHistory())

        SearchHistory.clearHistory()
        assertTrue(shownHistory().isEmpty())
    }
}
