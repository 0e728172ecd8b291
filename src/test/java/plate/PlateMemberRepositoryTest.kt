/*
 * Checks that two member pagers created from one PlateMemberRepository each send their own
 * sortType, even when the second is created before the first loads.
 */
package plate

import android.app.Application
import com.sina.ggt.httpprovider.CannedHttp2
import com.sina.ggt.httpprovider.HttpApiFactory
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each member pager asks for its own sort type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlateMemberRepositoryTest {

    @After
    fun tearDown() {
        // The Rx plugins are global, so their scheduler handlers are reset to stop them leaking
        // into other tests.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun aPagerKeepsItsSortTypeWhenAnotherIsMadeAfterIt() {
        // Trampoline runs the io and main work on the calling thread, so each loadOnce has
        // finished before the next line.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // answer returns the list of requests made, which is read after the loads.
        val requests = CannedHttp2.answer("""{"code":1,"data":{}}""")
        val repository = PlateMemberRepository(HttpApiFactory.getPlateFundsApi())

        // Pager 0 is created first but loads second, so the expected order is "1" then "0".
        val rising = repository.createMemberPager(0)
        repository.createMemberPager(1).loadOnce()
        rising.loadOnce()

        assertEquals(listOf("1", "0"), requests.map { it.url.queryParameter("sortType") })
    }
}
