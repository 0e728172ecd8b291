package com.soltetec.jupiter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.splash.SplashActivity
import com.soltetec.jupiter.splash.dialog.PrivacyDialogWebActivity
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.jupiter.widget.CheckableLinearLayoutGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/**
 * The app's start as the manifest gives it: SophixStubApplication hands over to JupiterApplication, the launcher
 * SplashActivity asks for privacy consent, shows the guide pages, then opens MainActivity, whose five tabs are
 * opened in turn. Each screen is written to target/start/ as a PNG and its texts are printed. The stand-ins for the
 * app's servers ([StandIns]) start first and answer from the data directory -Djupiter.data names.
 * `mvn -B test -Dtest=AppStartTest` is the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class AppStartTest {

    companion object {
        /** The stand-ins start before Robolectric creates the Application (it runs @BeforeClass first). */
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start()

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    private val out = File("target/start").apply { mkdirs() }

    @Test
    fun appStartsThroughTheLauncherIntoEachTab() {
        // Frames come at the vsync interval as the clock advances: a view that animates without end (the AI tab's
        // rotating planets) would otherwise get its next frame at once on every frame, and idle() would not return.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is SophixStubApplication)
        assertNotNull(JupiterApplication.instance)

        val splashController = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = splashController.get()
        idle()
        shot(splash, "1-splash")

        // First launch: the privacy dialog opens for a result; its agree button answers RESULT_OK.
        val privacyIntent = shadowOf(splash).nextStartedActivityForResult
        assertNotNull("privacy dialog", privacyIntent)
        assertEquals(PrivacyDialogWebActivity::class.java.name, privacyIntent.intent.component?.className)
        val privacy = Robolectric.buildActivity(PrivacyDialogWebActivity::class.java, privacyIntent.intent).setup().get()
        idle()
        shot(privacy, "2-privacy")
        shadowOf(splash).receiveResult(privacyIntent.intent, Activity.RESULT_OK, null)
        idle()

        // The guide pages: swiping past the last page ends the guide.
        shot(splash, "3-guide")
        splash.dismissGuideAndObserve()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        // A splash image from the data loads in real time, then counts down before MainActivity opens.
        for (second in 0 until 10) {
            if (shadowOf(splash).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name) break
            Thread.sleep(500)   // the countdown ticks in real time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        val mainIntent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, mainIntent?.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        idle()
        val tabs = main.findViewById<CheckableLinearLayoutGroup>(R.id.nav_group)
        for (i in 0 until 5) {
            tabs.getChildAt(i).performClick()
            idle()
            assertEquals(i, main.currentTabIndex())
            shot(main, "4-tab$i")
        }
    }

    /** The stand-ins answer on their own threads in real time: their answers get time to land, then run. */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun shot(activity: Activity, name: String) {
        val root = activity.window.decorView
        if (root.width == 0) {
            val dm = activity.resources.displayMetrics
            root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, dm.widthPixels, dm.heightPixels)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[$name] ${activity.javaClass.simpleName}: ${JobScreens.texts(root).joinToString(" | ")}")
    }
}
