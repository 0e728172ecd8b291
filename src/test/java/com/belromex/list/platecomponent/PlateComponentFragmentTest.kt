/*
 * Hosts PlateComponentFragment in a bare FragmentActivity whose StockBlockApi is a reflective
 * proxy placed in ApiClient's private cache; the proxy records each request's params and answers
 * with two members at 5.0. With IO work made immediate and the main looper idled, the load
 * completes synchronously. Pausing and resuming then lets the page take pushes, and the test posts
 * one matching and one unknown StockEvent before checking the rows and the change notices. setUp
 * runs before each build, and tearDown removes the proxy and resets the RxJava hooks.
 */
package com.belromex.list.platecomponent

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.apiclient.ApiClient
import app.config2.AppConfig
import app.config2.AppInfo
import app.quote.api.StockBlockApi
import com.alibaba.android.arouter.launcher.ARouter
import com.belromex.common.data.LibResult
import com.belromex.list.data.IndustryMemberInfo
import com.belromex.list.data.IndustryMemberInfoItem
import com.lorneza.data.DynaQuotation
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.sina.ggt.httpprovider.data.User
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import rx.Observable
import rx.plugins.RxJavaHooks
import rx.schedulers.Schedulers
import java.lang.reflect.Proxy

/**
 * Plate detail, component list: PlateComponentFragment (as PlateBottomPagerAdapter creates it) loads the
 * members of its plate through PlateComponentModel / StockBlockApi (an in-memory stand-in for the Retrofit proxy,
 * no network); once the page is visible again it takes quote pushes (StockEvent on the EventBus) into the row
 * of the matching stock and tells the adapter to redraw it, and leaves the rows alone for a code it does not list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlateComponentFragmentTest {

    /**
     * ApiClient's private apiCache, reached by reflection so the test can put its proxy under the
     * service's class.
     */
    @Suppress("UNCHECKED_CAST")
    private val apiCache = ApiClient::class.java.getDeclaredField("apiCache").apply { isAccessible = true }
        .get(ApiClient) as MutableMap<Class<*>, Any>

    @Before
    fun setUp() {
        // IO-scheduled work runs on the calling thread, so the load finishes inside the looper
        // idle below.
        RxJavaHooks.setOnIOScheduler { Schedulers.immediate() }
        ARouter.init(RuntimeEnvironment.getApplication())
        AppInfo.setConfig(object : AppConfig {
            override val application: Application = RuntimeEnvironment.getApplication()
            override val user = User()
            override val deviceToken = ""
            override val appKey = "jupiter"
        }, false)
    }

    private var controller: ActivityController<FragmentActivity>? = null

    @After
    fun tearDown() {
        // Ends the activity's lifecycle; this is null if the test failed before building it.
        controller?.pause()?.stop()?.destroy()
        // Removing the proxy and resetting the hooks keeps this test's API and scheduler out of
        // later tests in the same process.
        apiCache.remove(StockBlockApi::class.java)
        RxJavaHooks.reset()
    }

    /**
     * The last price equals the previous close, so a row that is never updated keeps a change rate
     * of 0.0.
     */
    private fun item(market: String, symbol: String, exchange: String) =
        IndustryMemberInfoItem(market, symbol, symbol, exchange, lastPx = 5.0, preClosePx = 5.0)

    private fun event(market: String, symbol: String, last: Double, preClose: Double) = StockEvent(Stock().apply {
        this.market = market; this.symbol = symbol
        dynaQuotation = DynaQuotation().apply { lastPrice = last }
        statistics = Stock.Statistics().apply { preClosePrice = preClose }
    }, 1)

    @Test
    fun quotePushUpdatesTheMatchingRowOnly() {
        val params = mutableListOf<Map<*, *>>()
        apiCache[StockBlockApi::class.java] =
            Proxy.newProxyInstance(StockBlockApi::class.java.classLoader, arrayOf(StockBlockApi::class.java)) { _, m, args ->
                check(m.name == "getIndustryMember") { "unexpected call ${m.name}" }
                // Each request's param map is kept, so the test can check that exactly one request
                // was made and with which plateCode.
                params += args[0] as Map<*, *>
                Observable.just(LibResult<IndustryMemberInfo>().apply {
                    code = 0
                    data = IndustryMemberInfo(listOf(item("sh", "600519", "SHA"), item("sz", "000001", "SZA")), 2)
                })
            }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { controller = it }
        val fragment = PlateComponentFragment.newInstance("bk0001")
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling the main looper delivers the loaded members to the adapter before the lifecycle
        // steps below.
        shadowOf(Looper.getMainLooper()).idle()
        // the page subscribes to pushes when it becomes visible again (leave and come back)
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("bk0001", params.single()["plateCode"])
        val adapter = fragment.binding.recyclerView.adapter as PlateComponentAdapter
        assertEquals(2, adapter.data.size)
        val changed = mutableListOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { changed += positionStart }
        })

        // The push carries upper-case SH while the row holds sh; the checks below expect it to
        // update row 0 anyway.
        EventBus.getDefault().post(event("SH", "600519", 11.0, 10.0))
        // 600000 is not among the plate's members, so this push must change nothing.
        EventBus.getDefault().post(event("sh", "600000", 20.0, 10.0))
        shadowOf(Looper.getMainLooper()).idle()

        val row = adapter.data[0]
        assertEquals(11.0, row.lastPx!!, 0.0)
        assertEquals(10.0, row.preClosePx!!, 0.0)
        // (11.0 − 10.0) / 10.0 = 0.1, the change rate derived from the pushed price and close.
        assertEquals(0.1, row.pxChangeRate!!, 1e-6)
        // Exactly one change notice arrives, for position 0; the unmatched push notifies no row.
        assertEquals(listOf(0), changed)
        // the unknown code touches no row
        assertEquals(5.0, adapter.data[1].lastPx!!, 0.0)
        assertEquals(5.0, adapter.data[1].preClosePx!!, 0.0)
        assertEquals(0.0, adapter.data[1].pxChangeRate!!, 0.0)
    }
}
