package com.soltetec.newstar.module.home

import android.os.Looper
import advertisement.AdvertisementDialog
import app.widget2.UpdateDialog
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.MainActivity
import com.soltetec.jupiter.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.module.researchgold.ResearchGoldActivity
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * J53: on a first start the main screen offers the new version first; once the user closes that, it asks the ad server
 * for its popup (ad/screen/poll, POPUP); the popup opens on the Home tab with the ad's image, and tapping the image
 * follows the ad's deep link to its page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class AdvertisementObserverTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun thePopupShowsItsImageAndItsTapOpensTheLink() {
        ShadowChoreographer.setPaused(true)
        JupiterApplication.instance.initServices()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 10_000
        var popup: AdvertisementDialog? = null
        while (popup?.findViewById<android.widget.ImageView>(R.id.adImage)?.drawable == null) {
            check(System.currentTimeMillis() < end) { "no popup with its image" }
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            val latest = ShadowDialog.getLatestDialog()
            if (latest is UpdateDialog && latest.isShowing) latest.findViewById<android.view.View>(R.id.iv_close).performClick()
            popup = latest as? AdvertisementDialog
        }
        assertTrue(popup!!.isShowing)

        popup.findViewById<android.widget.ImageView>(R.id.adImage)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(popup.isShowing)
        assertNotNull(generateSequence { shadowOf(main).nextStartedActivity }
            .firstOrNull { it.component?.className == ResearchGoldActivity::class.java.name })
    }
}
