package com.soltetec.jupiter.splash

import android.widget.ImageView
import android.widget.TextView
import app.cache2.AppLaunchInfo
import app.cache2.AppPrefs
import com.belromex.view.countdown.CountdownView
import com.soltetec.base.data.PrivacyInfo
import com.soltetec.base.webview.WebViewActivity
import com.soltetec.base.webview.data.IWebData
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.MainActivity
import com.soltetec.jupiter.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.jupiter.splash.dialog.PrivacyDialogWebActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * Splash ad: a returning user (privacy agreed, guide seen) opens the launcher; the ad the back end answers for
 * the splash position (stand-in data `gw/ad/screen/poll@position=jfzg_qdyxt.json`, image `ad/splash-spring.png`)
 * shows with the skip countdown, and tapping it opens MainActivity with the ad's link, which opens the ad's H5 page.
 * A first launch whose privacy terms are refused shows the tourist page (stand-in data `getTop10IntentMessage.json`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class SplashAdTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    /** The stores and the launcher's once-per-process flag outlive the test in this sandbox: the next start is a first one again. */
    @After
    fun firstLaunchAgain() {
        AppPrefs.getPreferences().putString("key_privacy_version", "")
        AppLaunchInfo.getInstance().setFirstEnterMain(true)
        ReflectionHelpers.setStaticField(SplashActivity::class.java, "servicesStarted", false)
        PrivacyInfo.isTouristVisit = false   // the tourist page is never destroyed here
    }

    @Test
    fun theSplashAdShowsItsImageAndItsTapOpensTheAdPage() {
        ShadowChoreographer.setPaused(true)
        AppPrefs.getPreferences().putString("key_privacy_version", "1.0.0")
        AppLaunchInfo.getInstance().setFirstEnterMain(false)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val image = splash.findViewById<ImageView>(R.id.splash_image)
        JobScreens.until("the ad image") { image.drawable != null }
        JobScreens.idle()
        assertNotNull("ad image", image.drawable)
        // The countdown runs while the ad shows; MainActivity waits for it or for a tap.
        val countdown = splash.findViewById<CountdownView>(R.id.countdown_view)
        assertTrue(countdownText(countdown), countdownText(countdown).endsWith("跳过"))
        assertNull(shadowOf(splash).peekNextStartedActivity())

        image.performClick()
        val mainIntent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, mainIntent.component?.className)
        assertEquals("https://h5.appsite.example/activity/spring.html", mainIntent.getStringExtra("link"))

        Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup()
        JobScreens.idle()
        val app = RuntimeEnvironment.getApplication()
        val web = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == WebViewActivity::class.java.name }
        val webData = web.getParcelableExtra<IWebData>("web_data")!!
        assertEquals("https://h5.appsite.example/activity/spring.html", webData.url)
    }

    @Test
    fun refusingThePrivacyTermsOpensTheTouristPage() {
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        JobScreens.until("the privacy dialog") { shadowOf(splash).peekNextStartedActivity() != null }
        val privacy = JobScreens.open(shadowOf(splash).nextStartedActivity)
        val tourist = JobScreens.tap(privacy, "不同意")
        val shown = JobScreens.await(tourist, "星河科技后市怎么看", "远航电子主力资金流向", "查看隐私政策")
        assertTrue(shown.toString(), shown.containsAll(listOf("星河科技后市怎么看", "远航电子主力资金流向", "查看隐私政策")))
        assertEquals(PrivacyDialogWebActivity::class.java, JobScreens.tap(tourist, "查看隐私政策").javaClass)
    }

    private fun countdownText(view: CountdownView): String {
        val texts = mutableListOf<String>()
        for (i in 0 until view.childCount) (view.getChildAt(i) as? TextView)?.let { texts += it.text.toString() }
        return texts.joinToString(" ")
    }
}
