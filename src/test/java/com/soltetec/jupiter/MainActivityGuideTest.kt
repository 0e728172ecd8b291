/*
 * Runs MainActivity against StandIns serving recorded answers from
 * src/test/resources/standin/market, with two online config switches saved as on before the screen
 * starts. The test compares the five tab images pairwise and saves a screenshot. It then polls the
 * dialogs, closing any update dialog, until the advertisement dialog has its image. Closing that
 * popup must bring a different dialog, whose image is checked for size and clicked, and the
 * sign-in card's text is awaited on the main screen.
 */
package com.soltetec.jupiter

import advertisement.AdvertisementDialog
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import app.widget2.UpdateDialog
import com.nortevio.library.onlineconfig.OnlineConfigManager
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Each bottom tab's selected face carries its own word; with the server's voice wake-up and sign-in switches on, closing the Home popup shows the voice assistant's
 * guide (IFlyGuideFragment), whose image closes it; then the day's sign-in card shows above the tabs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class MainActivityGuideTest {

    companion object {
        /**
         * Started once for the whole class and stopped in the AfterClass method, since the
         * StandIns answer on their own threads.
         */
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun theVoiceGuideThenTheSignInCardFollowThePopup() {
        // Frames come at the vsync interval as the looper clock advances, which JobScreens' idle
        // steps move.
        ShadowChoreographer.setPaused(true)
        // Saved before JobScreens.main so that MainActivity reads both switches as on when it
        // starts.
        OnlineConfigManager.getInstance().store.saveConfig(RuntimeEnvironment.getApplication(),
            mapOf("virtual_wake_up_switch" to "1", "sign_in_pop" to "1"))
        val main = JobScreens.main()
        // each tab's selected face is its own (with the tab's word), not one face for all five
        val faces = listOf(R.id.icon_animation_1, R.id.icon_animation_2, R.id.pk_lottie_view, R.id.icon_animation_3, R.id.icon_animation_4)
            .map { (main.findViewById<ImageView>(it).drawable as BitmapDrawable).bitmap }
        // Each bitmap is compared with every one after it, 10 sameAs checks for five faces; any
        // equal pair fails.
        assertTrue(faces.withIndex().all { (i, a) -> faces.drop(i + 1).none { a.sameAs(it) } })
        JobScreens.shot(main, "home-tab")
        // Each round closes an update dialog shown on top so the advertisement dialog can follow;
        // the image may only load from a StandIns answer.
        JobScreens.until("the popup") {
            val latest = ShadowDialog.getLatestDialog()
            if (latest is UpdateDialog && latest.isShowing) latest.findViewById<android.view.View>(R.id.iv_close).performClick()
            (latest as? AdvertisementDialog)?.findViewById<android.widget.ImageView>(R.id.adImage)?.drawable != null
        }
        val popup = ShadowDialog.getLatestDialog()
        popup.findViewById<android.view.View>(com.soltetec.newstar.R.id.closeImage).performClick()
        // Identity check: any dialog other than the closed popup counts as the guide.
        JobScreens.until("the voice guide") { ShadowDialog.getLatestDialog() !== popup }
        JobScreens.idle()
        val guide = ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.image_view_4)
        assertTrue("the guide's image has no room", guide.width > 0 && guide.height > 0)
        guide.performClick()
        // await returns after at most 15 s even without the text, so the next assertion fails
        // while listing what was shown.
        val shown = JobScreens.await(main, "今日签到")
        assertTrue(shown.toString(), shown.contains("今日签到"))
    }
}
