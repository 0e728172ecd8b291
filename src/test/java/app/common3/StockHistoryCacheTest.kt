/*
 * Fills an MMKV-backed StockHistoryCache with six stocks, re-adds one already listed and checks
 * the loaded order. Adding the stocks in reverse makes stocks[0] the newest. The re-added
 * stocks[2] moves to the front while the other five keep their relative order, so no other entry
 * is dropped.
 */
package app.common3

import android.app.Application
import com.lorneza.data.Stock
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class StockHistoryCacheTest {

    @Test
    fun readdingAListedStockToAFullHistoryKeepsTheOthers() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val history = StockHistoryCache()
        val stocks = (1..6).map { Stock().apply { market = "sh"; symbol = "60000$it" } }
        // Each add puts its stock first, so the reversed input loads as stocks[0] through
        // stocks[5].
        stocks.reversed().forEach { history.addToHistory(null, it) }
        history.addToHistory(null, stocks[2])
        assertEquals(listOf(stocks[2], stocks[0], stocks[1], stocks[3], stocks[4], stocks[5]), history.loadHistory(null))
    }
}
