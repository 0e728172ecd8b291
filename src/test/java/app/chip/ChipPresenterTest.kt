/*
 * Runs ChipPresenter against a proxy installed by reflection in HttpApiFactory.chipApi and records
 * each view callback as a string in calls. IO and main-thread work run inline on trampoline.
 * Computation work goes to a TestScheduler, so the once-a-second rotation moves only when the
 * clock is advanced. The proxy reads answer at each call, so reassigning it gives each request its
 * own response. tearDown clears the field and the scheduler hooks.
 */
package app.chip

import android.app.Application
import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.ChipApi
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Chip
import com.sina.ggt.httpprovider.data.ChipData
import com.sina.ggt.httpprovider.data.StockQuote
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/**
 * Chip distribution: ChipPresenter loads the chips of a stock through ChipModel/ChipApi (an in-memory
 * stand-in for the Retrofit proxy, no network) and steps through the chips once a second.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChipPresenterTest {

    /**
     * Order of view callbacks, compared as a whole in each test.
     */
    private val calls = mutableListOf<String>()
    /**
     * Query map of each API call, taken from the proxy's first argument.
     */
    private val params = mutableListOf<Map<*, *>>()
    /**
     * Read by the proxy at call time, so assigning it just before a request chooses that request's
     * response.
     */
    private var answer: Observable<Result<ChipData>> = Observable.empty()
    /**
     * Virtual clock: its time passes only through triggerActions and advanceTimeBy.
     */
    private val clock = TestScheduler()

    private val view = object : ChipView {
        override fun showStockQuote(stockQuote: StockQuote?) { calls += "quote:${stockQuote?.market}" }
        override fun showError() { calls += "error" }
        override fun showEmpty() { calls += "empty" }
        override fun showChip(chip: Chip, index: Int) { calls += "chip$index:${chip.tradeDate}" }
        override fun onRotationEnd() { calls += "end" }
        override fun showChipList(chipList: List<Chip>) { calls += "list${chipList.size}" }
    }

    /**
     * A static field, so set takes null as the receiver.
     */
    private val apiField = HttpApiFactory::class.java.getDeclaredField("chipApi").apply { isAccessible = true }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Every ChipApi method records its map and returns the current answer.
        apiField.set(null, Proxy.newProxyInstance(ChipApi::class.java.classLoader, arrayOf(ChipApi::class.java)) { _, _, args ->
            params += args[0] as Map<*, *>
            answer
        })
    }

    @After
    fun tearDown() {
        apiField.set(null, null)
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun result(code: Int, data: ChipData?) = Result<ChipData>().apply { this.code = code; this.data = data }

    /**
     * Trade dates 20240101, 20240102 and 20240103.
     */
    private val chips = MutableList(3) { Chip(tradeDate = 20240101L + it) }

    @Test
    fun chipDetailAnswersReachTheView() {
        val presenter = ChipPresenter(ChipModel(), view)
        val stock = Stock().apply { symbol = "600519"; market = "SH" }
        val quote = StockQuote(market = "sh")

        answer = Observable.just(result(1, ChipData(chips, quote)))
        presenter.requestChipDetail(stock, 0)
        // The stock's market "SH" is sent in lower case, together with powerType 2.
        assertEquals(mapOf("symbol" to "600519", "market" to "sh", "powerType" to 2), params.single())
        answer = Observable.just(result(1, ChipData(emptyList(), quote)))
        presenter.requestChipDetail(stock, 0)
        answer = Observable.just(result(0, ChipData(chips, quote)))
        presenter.requestChipDetail(stock, 0)
        answer = Observable.error(IOException("offline"))
        presenter.requestChipDetail(stock, 0)

        // Full data shows the quote, then the list of three. An empty list still shows the quote,
        // then empty. Code 0 shows empty without the quote. The IO error shows error.
        assertEquals(listOf("quote:sh", "list3", "quote:sh", "empty", "empty", "error"), calls)
    }

    @Test
    fun rotationStepsOncePerSecondAndStopsAtTheLastChip() {
        val presenter = ChipPresenter(ChipModel(), view)
        presenter.startChipRotation(chips, 2)
        // Runs the actions due at time zero, so the first chip appears before any second passes.
        clock.triggerActions()
        assertEquals(listOf("chip0:20240101"), calls)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals(listOf("chip0:20240101", "chip1:20240102"), calls)
        // Five more seconds add only the last chip and end, so the rotation stops rather than
        // wrapping.
        clock.advanceTimeBy(5, TimeUnit.SECONDS)
        assertEquals(listOf("chip0:20240101", "chip1:20240102", "chip2:20240103", "end"), calls)

        // one chip: nothing to rotate
        calls.clear()
        presenter.startChipRotation(chips.subList(0, 1), 0)
        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        // With a single chip only end is reported, even after three seconds.
        assertEquals(listOf("end"), calls)
    }
}
