/*
 * Drives DownloadApkManager with hand-sent local broadcasts and records what reaches the
 * registered ApkDownloader as strings in events. The first test checks the extras of the service
 * intent. It then feeds prepare, progress, complete and fail broadcasts and checks which of them
 * get through, and that none are delivered after release. The second test checks needUpdate's
 * version comparison.
 */
package app.download

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.update2.needUpdate
import appupdate.ApkDownloader
import com.nortevio.downloadapk.DownloadIntentService
import com.nortevio.downloadapk.data.UpdateVersionBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * App update. After the user accepts the update dialog, DownloadApkManager starts DownloadIntentService for the
 * APK and hands the service's local broadcasts (prepare, progress, complete, fail) to the screen's ApkDownloader.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadApkManagerTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    private val manager = DownloadApkManager(app).apply {
        register(object : ApkDownloader {
            override fun getUrl() = ""
            override fun onFailure(err: String?) { events += "fail:$err" }
            // onCancel is the callback the prepare broadcast reaches, so it is recorded as
            // "prepare".
            override fun onCancel() { events += "prepare" }
            override fun onProgress(percent: Int) { events += "progress:$percent" }
            override fun onFileReady(file: File) { events += "ready:${file.name}" }
        })
    }

    /**
     * Puts an Int or String extra under its key, sends the intent locally and drains the main
     * looper, so the receiver has run before the next step.
     */
    private fun broadcast(action: String, extra: Pair<String, Any>? = null) {
        val intent = Intent(action)
        when (val v = extra?.second) { is Int -> intent.putExtra(extra.first, v); is String -> intent.putExtra(extra.first, v) }
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun downloadStartsTheServiceForTheApkAndPassesItsProgressToTheScreen() {
        manager.download("https://cdn.example/app/jupiter-2.27.0.apk", true, 7)

        val started = shadowOf(app).nextStartedService
        assertEquals(DownloadIntentService::class.java.name, started.component?.className)
        assertEquals("https://cdn.example/app/jupiter-2.27.0.apk", started.getStringExtra("download_url"))
        assertEquals("jupiter-2.27.0.apk", started.getStringExtra("download_file_name"))
        // The APK goes to a Download folder under the app's cache dir.
        assertEquals(app.cacheDir.absolutePath + "/Download/", started.getStringExtra("download_storage_path"))
        assertTrue(started.getBooleanExtra("download_show_notification", false))
        assertEquals(7, started.getIntExtra("download_icon", 0))

        // A real file, so its complete broadcast can be compared with one that names a file that
        // does not exist.
        val apk = File(app.cacheDir, "jupiter-2.27.0.apk").apply { writeText("apk") }
        broadcast("action.type.prepare")
        broadcast("action.type.progress", "progress" to 10)
        broadcast("action.type.progress", "progress" to 5)      // late broadcast: progress never goes back
        broadcast("action.type.progress", "progress" to 100)
        // A path to a missing file gives no ready event.
        broadcast("action.type.complete", "file_path" to File(app.cacheDir, "missing.apk").absolutePath)
        broadcast("action.type.complete", "file_path" to apk.absolutePath)
        broadcast("action.type.fail", "error" to "timeout")
        assertEquals(listOf("prepare", "progress:10", "progress:100", "ready:jupiter-2.27.0.apk", "fail:timeout"), events)

        // Unregisters the screen; the later fail broadcast must not reach it.
        manager.release()
        broadcast("action.type.fail", "error" to "late")
        assertEquals("fail:timeout", events.last())
    }

    @Test
    fun onlyAnEnabledStrictlyNewerVersionNeedsAnUpdate() {
        fun bean(version: String, enable: Int = 1) = UpdateVersionBean(version = version, enable = enable)
        // The third segment is higher, so 2.26.1 is newer than 2.26.0.
        assertTrue(needUpdate(bean("2.26.1"), "2.26.0"))
        assertTrue(needUpdate(bean("2.100.0"), "2.26.0"))     // segments compare as numbers
        assertTrue(needUpdate(bean("2.26.0.1"), "2.26.0"))
        // 2.26 is taken as equal to 2.26.0, not newer, so no update is needed.
        assertFalse(needUpdate(bean("2.26"), "2.26.0"))
        assertFalse(needUpdate(bean("2.25.9"), "2.26.0"))
        // A disabled version never needs an update, even when it is newer.
        assertFalse(needUpdate(bean("3.0.0", enable = 0), "2.26.0"))
    }
}
