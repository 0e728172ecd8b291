/*
 * Puts a reflective StockFinanceApiService proxy into ApiClient's private cache; it records each
 * request body and returns whatever answer holds at the time of the call. Each test sets answer
 * before launching HsComDividentActivity from its newIntent, idles the main looper, and checks the
 * request and the views. The error test swaps answer before tapping retry, so the second request
 * gets the new result.
 */
package com.belromex.stock.jiankuang.detail

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import api2.StockFinanceApiService
import app.apiclient.ApiClient
import com.alibaba.android.arouter.launcher.ARouter
import com.belromex.stock.finance.data.HsDividendDistributionResult
import com.belromex.stock.finance.data.HsIntroduceResult
import com.lorneza.data.Stock
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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
 * F10 dividends: HsComDividentActivity asks StockFinanceApiService (an in-memory stand-in for the Retrofit
 * proxy, no network) for the stock's dividend rows and lists them under a title row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HsComDividentActivityTest {

    private val bodies = mutableListOf<JSONObject>()
    /**
     * Read on every call rather than once, so changing it between requests changes what the next
     * one receives; it stays Observable.empty() until a test sets it.
     */
    private var answer: Observable<HsDividendDistributionResult?> = Observable.empty()

    @Suppress("UNCHECKED_CAST")
    private val apiCache = ApiClient::class.java.getDeclaredField("apiCache").apply { isAccessible = true }
        .get(ApiClient) as MutableMap<Class<*>, Any>

    @Before
    fun setUp() {
        // the finance base URL is looked up through ARouter (no route in the table: empty URL)
        ARouter.init(RuntimeEnvironment.getApplication())
        apiCache[StockFinanceApiService::class.java] =
            Proxy.newProxyInstance(StockFinanceApiService::class.java.classLoader, arrayOf(StockFinanceApiService::class.java)) { _, m, args ->
                check(m.name == "getHsDividendDistribution") { "unexpected call ${m.name}" }
                // Request bodies are JSON; each is written out through an okio Buffer and parsed
                // so its fields can be checked.
                bodies += JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8())
                answer
            }
    }

    @After
    fun tearDown() {
        apiCache.remove(StockFinanceApiService::class.java)
    }

    /**
     * Only the year, ratio and ex-right date are set; the list checks read the year and the date
     * back.
     */
    private fun row(year: String, ratio: String, date: String) = HsIntroduceResult.HsIntroduce.DividendsDistribution().apply {
        placeYear = year; actTotalLotrt = ratio; exRightDate = date
    }

    @Test
    fun dividendsOfTheStockAreListed() {
        answer = Observable.just(HsDividendDistributionResult().apply {
            errorCode = 0
            datas = listOf(row("2023", "10派308.76元", "2024-06-19"), row("2022", "10派259.11元", "2023-06-30"))
        })
        val stock = Stock().apply { market = "sh"; symbol = "600519"; name = "Moutai" }
        val intent = HsComDividentActivity.newIntent(RuntimeEnvironment.getApplication(), stock)
        val activity = Robolectric.buildActivity(HsComDividentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Ei joins market and symbol, and the first request asks for page index 0.
        assertEquals("sh600519", bodies.single().getString("Ei"))
        assertEquals(0, bodies.single().getInt("PageIndex"))
        // The subtitle is the name, then the symbol followed by a dot and the market in upper
        // case.
        assertEquals("Moutai 600519.SH", activity.titleBar.findViewById<TextView>(com.nortevio.uiframework.R.id.tv_sub_title).text.toString())
        assertEquals(View.VISIBLE, activity.recyclerView.visibility)
        val list = activity.recyclerView
        // the placeholder row layouts are match_parent tall: wrap rows so all fit
        list.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            // Each row attached from here on is made wrap_content tall before layout.
            override fun onChildViewAttachedToWindow(view: View) { view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT }
            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        // Setting the adapter again makes the list bind its rows anew, so each row passes through
        // the listener above.
        list.adapter = activity.adapter
        // An exact 1000 by 3000 measure and layout lays the rows out without a window, so child
        // views exist to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 3000)
        // One title row plus the two dividend rows.
        assertEquals(3, activity.adapter.itemCount)
        // Child 0 is the title row, so the years are read from child 1 on.
        val years = (1 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(com.belromex.stock.R.id.tv_time).text.toString() }
        assertEquals(listOf("2023", "2022"), years)
        assertEquals("2024-06-19", list.getChildAt(1).findViewById<TextView>(com.belromex.stock.R.id.tv_fq_time).text.toString())
    }

    @Test
    fun aRefusedAnswerShowsTheErrorViewAndTappingItAsksAgain() {
        // A non-zero errorCode is taken as a refused answer.
        answer = Observable.just(HsDividendDistributionResult().apply { errorCode = 500 })
        val stock = Stock().apply { market = "sz"; symbol = "000001"; name = "PingAn" }
        val intent = HsComDividentActivity.newIntent(RuntimeEnvironment.getApplication(), stock)
        val activity = Robolectric.buildActivity(HsComDividentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val error = activity.progressContent.errorView
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(View.GONE, activity.recyclerView.visibility)

        // This is set before the tap, so the retried request gets an empty but accepted answer.
        answer = Observable.just(HsDividendDistributionResult().apply { errorCode = 0; datas = emptyList() })
        (error.findViewById<View>(com.belromex.common.R.id.error_view) ?: error).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The first load and the retry.
        assertEquals(2, bodies.size)
        // An accepted answer with no rows shows the empty view.
        assertEquals(View.VISIBLE, activity.progressContent.emptyView.visibility)
    }
}
