/*
 * Runs the buy/sell panel against a local quote back end. setUp registers the app config, points
 * jupiter.host at localhost, copies the SH600123 fixture into a temporary quote folder, starts
 * QuoteBackEnd on it, and registers this class on the default EventBus so onStockEvent records
 * prices. The test has to init QuoteBootstrap and wait for both sockets to auth before it adds the
 * fragment. tearDown undoes these steps in reverse: it unregisters, stops quotes, cancels pending
 * session requests, clears the socket clients and only then stops the back end.
 */
package com.soltetec.newstar.module.quote.detail.buyandsell

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.config2.AppConfig
import app.config2.AppInfo
import app.quote4.QuoteBootstrap
import app.quote4.QuoteConnectionManager
import app.socket.QuoteRequests
import app.socket.QuoteSocketManager
import com.google.gson.JsonParser
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.quote.QuoteBackEnd
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Through the quote stand-in: QuoteBootstrap.init connects both quote sockets to jupiter.host's host, where
 * the stand-in answers from the data directory; the socket auths with the app's code and version. The detail page's
 * full-quote subscription brings the data's price (StockEvent through QuoteEventBridge), and the buy/sell panel
 * (BuySellFragment) shows the five levels of the stock's order book from the MmpEvent; after the data file changes,
 * the pushed book and price replace them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h900dp")
class BuySellFragmentTest {

    /**
     * The folder is made anew for each test, so the rewrite of the fixture further down changes
     * only this copy and never the resource itself.
     */
    @get:Rule
    val data = TemporaryFolder()
    private lateinit var backEnd: QuoteBackEnd
    /**
     * A subscriber with the default EventBus thread mode runs on whatever thread posts the event,
     * so this list may be appended from a socket thread while the test thread reads it.
     */
    private val prices = CopyOnWriteArrayList<Double>()

    @Subscribe
    fun onStockEvent(event: StockEvent) {
        // Only events for the fixture stock count, and an event without a dynaQuotation adds
        // nothing, so prices.last() is always the latest price pushed for SH600123.
        if (event.stock.marketCode == "SH600123") event.stock.dynaQuotation?.let { prices += it.lastPrice }
    }

    @Before
    fun setUp() {
        // This config has to be in place before QuoteBootstrap.init runs in the test, and it
        // carries a blank User and an empty device token.
        AppInfo.setConfig(object : AppConfig {
            override val application: Application = RuntimeEnvironment.getApplication()
            override val user = User()
            override val deviceToken = ""
            override val appKey = "jupiter"
        }, false)
        // The property is set before the back end starts and cleared in tearDown, so no later test
        // sees this host.
        System.setProperty("jupiter.host", "http://127.0.0.1")
        val quote = File(data.root, "quote").apply { mkdirs() }
        // The !! fails at once if the resource is missing, rather than later with an empty quote
        // folder.
        File(javaClass.getResource("/standin/market/quote/SH600123.json")!!.toURI()).copyTo(File(quote, "SH600123.json"))
        backEnd = QuoteBackEnd(data.root).start()
        // Registering happens last so no event is recorded before the back end is up, and tearDown
        // unregisters first.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        QuoteBootstrap.stopQuotes()
        // These are the same two sessions, normal and lv2, whose sockets the test waits on to
        // auth.
        listOf("normal", "lv2").forEach { QuoteConnectionManager.getInstance().getSession(it).cancelPending() }
        // Clearing the cached clients makes the next QuoteBootstrap.init build fresh sockets
        // instead of reusing closed ones.
        QuoteSocketManager.clients.clear()
        backEnd.stop()
        System.clearProperty("jupiter.host")
    }

    /**
     * Only rows currently attached to the list count, so the h900dp qualifier leaves room for all
     * five levels.
     */
    private fun prices(list: RecyclerView): List<String> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_price).text.toString() }

    @Test
    fun orderBookShowsTheDataLevelsAndTheirPush() {
        QuoteBootstrap.init(RuntimeEnvironment.getApplication(), false)
        JobScreens.until("both sockets authed") { QuoteSocketManager.getNormalInstance().authed && QuoteSocketManager.getInstance("lv2").authed }

        val stock = Stock().apply { market = "SH"; symbol = "600123" }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = BuySellFragment.newInstance(stock)
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // the panel subscribes its order book when it becomes visible again (leave and come back)
        controller.pause().resume()
        // The returned registry is cancelled at the end of the test. This subscription is what
        // brings the StockEvent prices.
        val registry = QuoteRequests.requestFullQuote(stock)
        val buy = fragment.requireView().findViewById<RecyclerView>(R.id.rc_buy)
        val sell = fragment.requireView().findViewById<RecyclerView>(R.id.rc_sell)

        // The wait needs both the size and the top price, because the rows can bind before the
        // data's values arrive.
        JobScreens.until("the order book") { prices(buy).size == 5 && prices(buy).first() == "12.34" }
        assertEquals(listOf("12.34", "12.33", "12.32", "12.31", "12.30"), prices(buy))
        assertEquals(listOf("12.35", "12.36", "12.37", "12.38", "12.39"), prices(sell))
        assertEquals(12.34, prices.last(), 0.0)

        val file = File(data.root, "quote/SH600123.json")
        val json = JsonParser.parseString(file.readText()).asJsonObject
        // The rewrite moves the last price from 12.34 to 12.5 and the top buy level from 12.34 to
        // 12.29, and the back end pushes the changed file.
        json.getAsJsonObject("Dyna").addProperty("LastPrice", 12.5)
        json.getAsJsonObject("MMP").getAsJsonArray("BuyPrice").set(0, JsonParser.parseString("12.29"))
        file.writeText(json.toString())

        // The book and the price arrive through different events, so each gets its own wait.
        JobScreens.until("the pushed book") { prices(buy).firstOrNull() == "12.29" }
        JobScreens.until("the pushed price") { prices.last() == 12.5 }
        registry.cancelAll()
        controller.pause().stop().destroy()
    }
}
