/*
 * Starts the app's services, then re-creates three of the app's cached Retrofit APIs on a client
 * whose interceptor records each request and answers it itself. It shows the three tab fragments
 * one after another in a bare FragmentActivity and checks the recorded URLs against the gateway
 * prefix. The ApiClient caches are static state shared by every test in the process, so tearDown
 * empties them and resets the RxJava hooks the test installs.
 */
package com.soltetec.jupiter.arouter

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import api2.ApiServiceCreator
import api2.StockFinanceApiService
import app.apiclient.ApiClient
import app.quote.api.ApiFactory
import app.quote.api.StockBlockApi
import com.belromex.list.bankuai.LibConceptAnalysisFragment
import com.belromex.stock.fund.fragment.FundDetailFragment
import com.belromex.stock.jiankuang.HsIntroductionFragment
import com.lorneza.data.Stock
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.shadows.ShadowMMKV
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import app.util3.StockUtils
import java.lang.reflect.Proxy

/**
 * The stock detail page's tabs reach their hosts in a release start: after the app's services start,
 * the 资金 tab (FundDetailFragment, through the finance router service's hosts), the 简况 tab (HsIntroductionFragment,
 * the same) and the 板块 tab (LibConceptAnalysisFragment, through the simple-list router's hosts) send their requests to
 * the API gateway. The APIs are the ones the app builds (ApiClient); the test only puts a recording transport under them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class DetailTabHostsTest {

    /**
     * Filled by the interceptor in the order requests are sent and read only by the assertions; it
     * is never cleared, so it holds every request this instance's test made.
     */
    private val requests = mutableListOf<Request>()
    /**
     * The interceptor never calls chain.proceed, so nothing leaves the process: every request gets
     * a 200 with the JSON body "{}", and the tabs parse an empty object.
     */
    private val transport = OkHttpClient.Builder().addInterceptor { chain ->
        requests += chain.request()
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("{}".toResponseBody("application/json".toMediaType())).build()
    }.build()

    /**
     * Reads a private field of the ApiClient object by reflection; the unchecked cast assumes the
     * map is keyed by the API interface's Class.
     */
    @Suppress("UNCHECKED_CAST")
    private fun apiCache(name: String) =
        ApiClient::class.java.getDeclaredField(name).apply { isAccessible = true }.get(ApiClient) as MutableMap<Class<*>, Any>

    /** Keeps the app's Retrofit (base URL, converters, adapters) of [api] and swaps only its client. */
    private fun <T> underTransport(cache: String, cls: Class<T>, api: T) {
        // Proxy.getInvocationHandler throws IllegalArgumentException unless api is a
        // java.lang.reflect.Proxy; the handler's this$0 field holds the Retrofit that created the
        // proxy.
        val handler = Proxy.getInvocationHandler(api)
        val retrofit = handler.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(handler) as Retrofit
        // newBuilder keeps the base URL and the converter and call-adapter factories and replaces
        // only the client; any code that later reads this cache under cls gets the recording API.
        apiCache(cache)[cls] = retrofit.newBuilder().client(transport).build().create(cls) as Any
    }

    @After
    fun tearDown() {
        // Without this, later tests in the same process would keep the recording APIs and the
        // trampoline io scheduler.
        listOf("apiCache", "rxApiCache").forEach { apiCache(it).clear() }
        RxJavaPlugins.reset()
    }

    private fun show(fragment: Fragment) {
        // setup takes the activity through create, start and resume; commitNow attaches the
        // fragment before the call returns, and idle runs the work it posted to the main looper.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.userVisibleHint = true
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun fundIntroductionAndPlateTabsRequestTheGateway() {
        // The io handler makes work scheduled on Schedulers.io() run on the calling thread, so
        // each tab's requests are recorded before show returns.
        JupiterApplication.instance.initServices()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // One interface is put into both caches, built by two different creators, so whichever
        // cache a tab reads, it gets the recording API.
        underTransport("rxApiCache", StockFinanceApiService::class.java, ApiServiceCreator.createServiceWithDefaults(StockFinanceApiService::class.java))
        underTransport("apiCache", StockFinanceApiService::class.java, ApiServiceCreator.createService(StockFinanceApiService::class.java))
        underTransport("rxApiCache", StockBlockApi::class.java, ApiFactory.createServiceDefault(StockBlockApi::class.java))
        // The expected URLs below carry these values: market=sh and 600519 in the finance and news
        // queries, and stockcode=600519.SH for the plate tab.
        val stock = Stock().apply { market = "sh"; symbol = "600519"; name = "Moutai"; exchange = "SHA" }

        show(FundDetailFragment.create(stock, "individual_page"))
        show(HsIntroductionFragment.newInstance(stock))
        show(LibConceptAnalysisFragment.newInstance(StockUtils.toQuotation(stock)))

        // Each assertion's message is the full list of recorded URLs; single fails on zero or
        // several matches, while first lets plate/top be requested more than once.
        val gateway = "https://api.gateway.example/zg/app/"
        val urls = requests.map { it.url.toString() }
        assertEquals(urls.toString(), gateway + "rjhy-finance/api/1/stock/quote/handicap/tag?market=sh&symbol=600519",
            urls.single { "handicap" in it })
        assertEquals(urls.toString(), gateway + "rjhy-quote-news/api/1/stock/a/brief", urls.single { "brief" in it })
        assertEquals(urls.toString(), gateway + "rjhy-quote-news/api/1/stock/a/manager?market=sh&code=600519",
            urls.single { "manager" in it })
        assertEquals(urls.toString(), gateway + "rjhy-quote-sector/api/1/stock/plate/top?stockcode=600519.SH",
            urls.first { "plate/top" in it })
    }
}
