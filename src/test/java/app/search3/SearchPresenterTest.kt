/*
 * Checks that SearchPresenter turns each answer of the quote search API into exactly one view
 * call. setUp swaps the API for a reflection proxy that records each query map and returns
 * whatever answer holds at that moment. It also makes the IO and main schedulers synchronous, so
 * the view call has happened by the time a search method returns. The test sets answer before each
 * search and then compares the recorded view calls and query maps. tearDown puts the field and the
 * schedulers back.
 */
package app.search3

import android.app.Application
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.NewQuoteRx2
import com.sina.ggt.httpprovider.data.search.IndustrySearchBean
import com.sina.ggt.httpprovider.data.search.NewSearchResult
import com.sina.ggt.httpprovider.entity.Result
import com.soltetec.newstar.module.search.SearchResultType
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException
import java.lang.reflect.Proxy

/**
 * Search: SearchPresenter asks the quote search entrance (NewQuoteRx2, served here by an in-memory
 * stand-in for the Retrofit proxy, no network) and turns each answer into one view call.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchPresenterTest {

    /**
     * Each view callback adds its name here, in the order it was called, so a test can assert
     * exactly one call per answer.
     */
    private val calls = mutableListOf<String>()
    private var shown: NewSearchResult? = null
    /**
     * The query map passed to querySearchResult on each request, in request order.
     */
    private val queries = mutableListOf<Map<*, *>>()
    /**
     * The observable the proxy returns on the next request; each search reads the value it holds
     * at that moment.
     */
    private var answer: Observable<Result<NewSearchResult>> = Observable.empty()

    private val view = object : SearchView {
        override fun showError(errorMsg: String?) { calls += "error:$errorMsg" }
        override fun showSearchResult2(searchResult: NewSearchResult) { calls += "result"; shown = searchResult }
        override fun showEmpty() { calls += "empty" }
        override fun showNetError() { calls += "net" }
        override fun showIndustryList(bean: IndustrySearchBean) { calls += "industryList" }
        override fun showIndustryPage(bean: IndustrySearchBean) { calls += "industryPage" }
    }

    /**
     * HttpApiFactory's static newQuoteRx2 field is reached by reflection, so set(null, ...) writes
     * the static value without an instance.
     */
    private val apiField = HttpApiFactory::class.java.getDeclaredField("newQuoteRx2").apply { isAccessible = true }

    @Before
    fun setUp() {
        // Trampoline runs the subscribe and observe steps on the test thread before the call
        // returns, so the asserts can follow the search call directly.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Any method other than one-argument querySearchResult fails the check and throws, so
        // unexpected API use stops the test.
        val api = Proxy.newProxyInstance(NewQuoteRx2::class.java.classLoader, arrayOf(NewQuoteRx2::class.java)) { _, m, args ->
            check(m.name == "querySearchResult" && args.size == 1) { "unexpected call ${m.name}" }
            queries += args[0] as Map<*, *>
            answer
        }
        apiField.set(null, api)
    }

    @After
    fun tearDown() {
        // Clears the proxy and resets both plugin hooks, so later tests get the real schedulers
        // back.
        apiField.set(null, null)
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun result(code: Int, message: String?, data: NewSearchResult?) = Result<NewSearchResult>().apply {
        this.code = code; this.message = message; this.data = data
    }

    @Test
    fun searchAnswersReachTheView() {
        val presenter = SearchPresenter(view)
        val found = NewSearchResult()
        answer = Observable.just(result(1, null, found))
        presenter.searchAShares(SearchResultType.STOCK, "maotai", 1, 20)
        assertEquals(listOf("result"), calls)
        assertSame(found, shown)
        // searchAShares adds types "stock" from SearchResultType.STOCK and markets "sh,sz" itself,
        // alongside the keyword and paging.
        assertEquals(mapOf("types" to "stock", "keyword" to "maotai", "pageNo" to 1, "pageSize" to 20, "markets" to "sh,sz"), queries.single())

        // success without data, a refused request, a network failure
        calls.clear()
        // Code 1 with null data leads to showEmpty, code 0 to showError with the message, and a
        // thrown IOException to showNetError: one call for each of the three searches.
        answer = Observable.just(result(1, null, null))
        presenter.searchStocks(SearchResultType.SUMMARY, "600", 1, 20, "sh,sz,hk", null)
        answer = Observable.just(result(0, "too many requests", null))
        presenter.searchStocks(SearchResultType.SUMMARY, "600", 1, 20, "sh,sz,hk", null)
        answer = Observable.error(IOException("offline"))
        presenter.searchStocks(SearchResultType.SUMMARY, "600", 1, 20, "sh,sz,hk", null)
        assertEquals(listOf("empty", "error:too many requests", "net"), calls)
        // searchStocks passes its markets argument through unchanged.
        assertEquals("sh,sz,hk", queries.last()["markets"])
    }
}
