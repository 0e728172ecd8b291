/*
 * Swaps HttpApiFactory's static nordeBexApi for a java.lang.reflect.Proxy that records each call's
 * arguments and returns whatever Observable the test has set. load chooses that answer (a code, or
 * an IOException when null), calls loadNewestData and idles the main looper. The test then checks
 * what reached the view.
 */
package nordebex

import android.app.Application
import android.os.Looper
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.NordeBexApi
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexNewestResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.Observable
import java.io.IOException
import java.lang.reflect.Proxy

/**
 * Blacklist (NordeBex): the presenter asks NordeBexApi (an in-memory stand-in for the Retrofit proxy,
 * no network) for the newest ten entries and shows only answers with code 1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NordeBexPresenterTest {

    /**
     * Results the view received, in order.
     */
    private val shown = mutableListOf<NordeBexNewestResult>()
    /**
     * One entry per API call, holding its arguments in parameter order.
     */
    private val queries = mutableListOf<List<Any?>>()
    private var answer: Observable<NordeBexNewestResult> = Observable.empty()
    /**
     * The field is static, so it is read and set with a null receiver, and isAccessible is needed
     * because it is private.
     */
    private val apiField = HttpApiFactory::class.java.getDeclaredField("nordeBexApi").apply { isAccessible = true }

    @Before
    fun setUp() {
        // Any method other than getNordeBexNewestData fails the check at once, so an unexpected
        // call shows up as an error.
        apiField.set(null, Proxy.newProxyInstance(NordeBexApi::class.java.classLoader, arrayOf(NordeBexApi::class.java)) { _, m, args ->
            check(m.name == "getNordeBexNewestData") { "unexpected call ${m.name}" }
            queries += args.toList()
            answer
        })
    }

    @After
    fun tearDown() {
        // Cleared so the proxy does not carry into other tests.
        apiField.set(null, null)
    }

    private fun load(presenter: NordeBexPresenter, code: Int?) {
        answer = if (code == null) Observable.error(IOException("offline"))
        else Observable.just(NordeBexNewestResult().apply { this.code = code })
        presenter.loadNewestData("token-1", 1_700_000_000_000L)
        // Idled so that results delivered on the main thread arrive before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun onlySuccessfulNewestListsReachTheView() {
        val presenter = NordeBexPresenter(null, object : NordeBexView {
            override fun showNewestData(result: NordeBexNewestResult) { shown += result }
        })
        load(presenter, 1)
        // Sent arguments: the token, the timestamp, 10 entries and true.
        assertEquals(listOf("token-1", 1_700_000_000_000L, 10, true), queries.single())
        assertEquals(listOf(1), shown.map { it.code })

        // A code of 0 and a failed request both leave the view untouched.
        load(presenter, 0)
        load(presenter, null)
        assertEquals(listOf(1), shown.map { it.code })
    }
}
