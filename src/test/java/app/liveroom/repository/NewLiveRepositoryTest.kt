/*
 * Submits live-room reports through NewLiveRepository against canned HTTP answers and checks both
 * the request that went out and the Resource that came back. setUp installs the canned transport,
 * resets the live module's hosts and sets a user before any request. Each test cans the answer for
 * the one path, runs the submit in a Main-dispatcher coroutine, drains the main looper, and reads
 * the recorded call back by the same path. A server code of 1 gives a success; code 0 gives an
 * error that carries the server's message.
 */
package app.liveroom.repository

import android.app.Application
import android.os.Looper
import app.config2.AppConfig
import app.config2.AppInfo
import channel2.DomainConfig
import com.sina.ggt.httpprovider.data.User
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.shadows.CannedHttp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Feedback & complaints: the live-room report (LiveReportDialog's commit) goes to FeedbackApi
 * `rjhy-system/api/1/app/feedback/add` through NewLiveRepository, answered by canned server JSON (no network).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewLiveRepositoryTest {

    /**
     * The same key both cans the answer and looks up the recorded call, so the two stay in step.
     */
    private val path = "rjhy-system/api/1/app/feedback/add"

    @Before
    fun setUp() {
        CannedHttp.install()
        DomainConfig().resetConfig()                  // the live module's hosts, as LiveApplication.initModules sets them
        AppInfo.setConfig(object : AppConfig {
            override val application: Application = RuntimeEnvironment.getApplication()
            override val user = User().apply { token = "tk-1"; username = "u100" }
            override val deviceToken = ""
            override val appKey = "jupiter"
        }, false)
    }

    /** Runs the report the way LiveReportDialog does (a Main-dispatcher coroutine) and returns its result. */
    private fun submit(content: String, type: Int): Resource<Any> {
        var result: Resource<Any>? = null
        // launch only queues the coroutine on the main looper; nothing runs until the idle() call
        // below.
        CoroutineScope(Dispatchers.Main).launch { result = NewLiveRepository().submitReportContent(content, type) }
        shadowOf(Looper.getMainLooper()).idle()
        // If the coroutine has not finished by the time the main looper is idle, result is still
        // null and !! throws, failing the test.
        return result!!
    }

    @Test
    fun reportIsPostedWithTypeReasonsAndUser() {
        CannedHttp.answer(path, """{"code":1,"data":{}}""")

        val result = submit("广告, 其他:刷屏", 3)

        assertTrue(result.isSuccess)
        assertEquals("POST", CannedHttp.callTo(path).request.method)
        // The content string goes out unchanged, the type argument becomes fdType, and username
        // comes from the configured user.
        assertEquals("""{"fdType":3,"content":"广告, 其他:刷屏","username":"u100"}""", CannedHttp.callTo(path).body)
    }

    @Test
    fun refusedReportIsAnErrorWithTheServerMessage() {
        // Code 0 turns into a failed Resource whose message is the server's "message" field.
        CannedHttp.answer(path, """{"code":0,"message":"频繁提交"}""")
        val refused = submit("广告", 3)
        assertFalse(refused.isSuccess)
        assertEquals("频繁提交", refused.message)
    }
}
