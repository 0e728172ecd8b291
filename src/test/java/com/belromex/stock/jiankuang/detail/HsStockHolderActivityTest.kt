/*
 * Checks the holding-change text of one ShareHolder directly. It then launches
 * HsStockHolderActivity with a reflective StockFinanceApiService proxy in ApiClient's private
 * cache; the proxy records the request body and returns one canned answer. After the main looper
 * is idled, the test checks the request's Ei and each section's visibility and figures. tearDown
 * removes the proxy.
 */
package com.belromex.stock.jiankuang.detail

import android.app.Application
import android.os.Looper
import android.view.View
import api2.StockFinanceApiService
import app.apiclient.ApiClient
import com.alibaba.android.arouter.launcher.ARouter
import com.belromex.stock.finance.data.HsShareHolderResult
import com.lorneza.data.Stock
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.Observable
import java.lang.reflect.Proxy

/**
 * F10 shareholders: HsStockHolderActivity inflates its page (the sections sit inside the ProgressContent),
 * asks StockFinanceApiService (an in-memory stand-in for the Retrofit proxy, no network) for the holders of the
 * stock and fills the lifting-sale, circulating-holder and largest-holder sections from the one answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HsStockHolderActivityTest {

    @Suppress("UNCHECKED_CAST")
    private val apiCache = ApiClient::class.java.getDeclaredField("apiCache").apply { isAccessible = true }
        .get(ApiClient) as MutableMap<Class<*>, Any>

    @After
    fun tearDown() {
        apiCache.remove(StockFinanceApiService::class.java)
    }

    /**
     * Only the date differs between rows; the name and the change are fixed.
     */
    private fun holder(date: String) = HsShareHolderResult.HsShareHolder.ShareHolder().apply { DateTim = date; ShHolderName = "X"; HolderSumChg = "0" }

    @Test
    fun aHoldingChangeEndingInAHalfRoundsUp() {
        // 10050 shares are 1.005 in units of 10,000; as a double that is just below the half
        val holder = HsShareHolderResult.HsShareHolder.ShareHolder().apply { HolderSumChg = "10050" }
        // 增持 marks the positive change, and half-up rounding must still give 1.01 here.
        assertEquals("增持1.01", holder.getholderStockChanged())
    }

    @Test
    fun holdersOfTheStockFillTheSectionsAndTheContentShows() {
        // ARouter is initialised before launch, as the finance base URL is looked up through it.
        ARouter.init(RuntimeEnvironment.getApplication())
        val bodies = mutableListOf<JSONObject>()
        apiCache[StockFinanceApiService::class.java] =
            Proxy.newProxyInstance(StockFinanceApiService::class.java.classLoader, arrayOf(StockFinanceApiService::class.java)) { _, m, args ->
                check(m.name == "getHsShareHolder") { "unexpected call ${m.name}" }
                // The body is JSON, written out through an okio Buffer and parsed so Ei can be
                // checked.
                bodies += JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8())
                Observable.just(HsShareHolderResult().apply {
                    errorCode = 0
                    data = HsShareHolderResult.HsShareHolder().apply {
                        LiftingSaleShares = HsShareHolderResult.HsShareHolder.LiftingSaleShares().apply {
                            // 12345678 shares are 1234.5678 in units of 10,000, shown with two
                            // decimals as 1234.57万股; the ratio 1.5 gains a percent sign.
                            ListDate = "2024-07-01"; NewListingSkamt = "12345678"; NewListingRto = "1.5"; LimEventType = "定增"
                        }
                        // This list is empty, so the circulating section should be hidden.
                        MajorShareholdersCirculation = emptyList()
                        // There are two rows in date order, and the section's date comes from the
                        // last one.
                        LargestShareholder = listOf(holder("2024-03-31"), holder("2024-06-30"))
                    }
                })
            }
        val stock = Stock().apply { market = "sh"; symbol = "600519"; name = "Moutai" }
        val activity = Robolectric.buildActivity(HsStockHolderActivity::class.java,
            HsStockHolderActivity.newIntent(RuntimeEnvironment.getApplication(), stock)).setup().get()
        // Idling delivers the answer and fills the sections before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("sh600519", bodies.single().getString("Ei"))
        // The content view inside ProgressContent shows once the answer is accepted with errorCode
        // 0.
        assertEquals(View.VISIBLE, activity.progressContent.contentView.visibility)
        assertEquals(View.VISIBLE, activity.limitContainer.visibility)
        assertEquals("2024-07-01", activity.limitTimeView.text.toString())
        assertEquals("1.5%", activity.totalMoneyPercentView.text.toString())
        assertEquals("1234.57万股", activity.numberView.text.toString())
        // an empty circulating list hides its section; the largest holders show the date of the last row
        assertEquals(View.GONE, activity.flowContainer.visibility)
        assertEquals("2024-06-30", activity.timeView.text.toString())
    }
}
