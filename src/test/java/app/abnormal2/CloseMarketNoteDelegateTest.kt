/*
 * Drives CloseMarketNoteDelegate through one fetch and then one refresh, with a canned HTTP
 * answer, and checks the note's visibility and text after each main-looper drain. IO work is moved
 * onto the calling thread so the request finishes inline. MMKV is initialized first so the
 * delegate has a store to record the day's fetch in. The list of canned requests counts how many
 * network calls were made.
 */
package app.abnormal2

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.sina.ggt.httpprovider.CannedHttp2
import com.soltetec.jupiter.R
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.tencent.mmkv.MMKV
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The 沪深 market tab's close-market note is fetched, shown with the server's text when the market is closed,
 * and not fetched again the same day.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"]
)
class CloseMarketNoteDelegateTest {

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    @Test
    fun closeMarketNoteIsShownOncePerDay() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        // Runs IO work on the calling thread so no background thread has to be awaited; tearDown
        // resets the hook so other tests keep the real schedulers.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The returned list grows with each call the delegate makes, so its size counts fetches.
        val requests = CannedHttp2.answer("""{"code":1,"data":{"isClose":1,"content":"明日休市，北向资金暂停交易"}}""")
        val delegate = CloseMarketNoteDelegate()
        delegate.bindViews(LayoutInflater.from(app).inflate(R.layout.delegate_close_market_note, null, false))
        // The note starts hidden, before any fetch.
        assertEquals(View.GONE, delegate.noteLayout!!.visibility)

        delegate.fetchCloseMarketNote()
        // Delivers the result that the inline request posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, delegate.noteLayout!!.visibility)
        assertEquals("明日休市，北向资金暂停交易", delegate.noteText!!.text.toString())
        assertEquals(true, requests.single().url.encodedPath.endsWith("/north/market/close/alarm"))

        // Hides the note by hand, so a note shown again below could only come from the refresh.
        delegate.setNoteVisibility(false)
        delegate.refreshCloseMarketNote()
        shadowOf(Looper.getMainLooper()).idle()
        // Still one request: the same-day refresh does not go back to the server.
        assertEquals(1, requests.size)
        // The note stays hidden, so the refresh neither fetched nor re-showed it.
        assertEquals(View.GONE, delegate.noteLayout!!.visibility)
        delegate.onDestroy()
    }
}
