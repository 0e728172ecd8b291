/*
 * Runs the whole in-app update path in one Robolectric test, with the main looper and the
 * Choreographer both paused. The companion's data directory is shared state: the same files answer
 * the app's requests and supply the expected APK bytes. The order is fixed: start the app's
 * services, build MainActivity, wait for the dialog and check its texts, click update, run the
 * recorded download service by hand, wait for the installer intent, then compare the cached APK
 * byte for byte.
 */
package app.download

import android.content.Intent
import android.widget.TextView
import com.nortevio.downloadapk.DownloadIntentService
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.MainActivity
import com.soltetec.jupiter.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * App update: MainActivity asks the version service (stand-in data `rjhy-system/api/1/version/check.json`,
 * version 2.27.0) and shows the update dialog; "立即更新" starts DownloadIntentService, which downloads the APK
 * (`apk/jupiter-2.27.0.apk`) into the cache and hands it to the package installer through the update FileProvider.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class UpdateDownloadTest {

    /**
     * The request server starts once before any test in the class and stops after all of them,
     * both reading the same data directory.
     */
    companion object {
        private val data = File("src/test/resources/standin/market")

        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(data)

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun updateNowDownloadsTheApkAndOpensTheInstaller() {
        // With frames held as well as the looper, screens move on only while the test waits on a
        // condition, so each step below waits on its result instead of checking right away.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        // Called before the activity is built, so the services are set up before MainActivity
        // starts work on its first screen.
        JupiterApplication.instance.initServices()   // as SplashActivity does once the privacy terms are agreed to
        Robolectric.buildActivity(MainActivity::class.java).setup()
        JobScreens.until("the update dialog") { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull("update dialog", dialog)
        assertEquals("V2.27.0特性", dialog.findViewById<TextView>(R.id.tv_title_11).text.toString())
        assertEquals("1. 自选股支持分组排序\n2. 行情页加载更快", dialog.findViewById<TextView>(R.id.tv_content_3).text.toString())
        val updateNow = dialog.findViewById<TextView>(R.id.tv_next)
        assertEquals("立即更新", updateNow.text.toString())

        updateNow.performClick()
        val download = shadowOf(app).nextStartedService
        assertEquals(DownloadIntentService::class.java.name, download.component?.className)
        Robolectric.buildIntentService(DownloadIntentService::class.java, download).create().startCommand(0, 1)
        // peekNextStartedActivity leaves the intent in the queue, so nextStartedActivity on the
        // next line still returns it.
        JobScreens.until("the install intent") { shadowOf(app).peekNextStartedActivity() != null }
        val install = shadowOf(app).nextStartedActivity

        assertNotNull("install intent", install)
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.soltetec.jupiter.UpdateFileProvider", install.data?.authority)
        // The downloaded file must match, byte for byte, the copy served from the data directory's
        // http folder under the same apk path.
        val apk = File(app.cacheDir, "Download/jupiter-2.27.0.apk")
        assertArrayEquals(File(data, "http/apk/jupiter-2.27.0.apk").readBytes(), apk.readBytes())
    }
}
