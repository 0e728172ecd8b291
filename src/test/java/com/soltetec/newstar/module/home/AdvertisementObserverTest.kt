package com.soltetec.newstar.module.home

import advertisement.AdvertisementDialog
import app.widget2.UpdateDialog
import com.soltetec.jupiter.JobScreens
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * On a first start the main screen offers the new version first; once the user closes that, it asks the ad server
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
        val main = JobScreens.main()
        var popup: AdvertisementDialog? = null
        JobScreens.until("a popup with its image") {
            val latest = ShadowDialog.getLatestDialog()
            if (latest is UpdateDialog && latest.isShowing) latest.findViewById<android.view.View>(R.id.iv_close).performClick()
            popup = latest as? AdvertisementDialog
            popup?.findViewById<android.widget.ImageView>(R.id.adImage)?.drawable != null
        }
        assertTrue(popup!!.isShowing)

        popup!!.findViewById<android.widget.ImageView>(R.id.adImage)!!.performClick()
        JobScreens.idle()
        assertFalse(popup!!.isShowing)
        assertNotNull(generateSequence { shadowOf(main).nextStartedActivity }
            .firstOrNull { it.component?.className == ResearchGoldActivity::class.java.name })
    }
}
