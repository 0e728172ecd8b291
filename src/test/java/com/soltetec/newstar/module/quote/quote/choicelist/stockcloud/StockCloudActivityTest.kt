/*
 * Opens the plate heat-map page with StandIns answering no ranking, picks 前10 from the count popup
 * before any plates arrive, and then draws the whole window into a bitmap. The test passes if
 * picking the option and drawing throw nothing.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The plate heat-map page, its back end answering no ranking. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class StockCloudActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(null)

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    /**
     * Closes the page after each test so it does not stay open for the tests that follow in this
     * JVM.
     */
    @After
    fun closeScreens() = JobScreens.closeAll()

    /** 前10 picked before any plates have come leaves the page as it was, and it still draws. */
    @Test
    fun aCountPickedBeforeThePlatesComeLeavesThePageDrawable() {
        JupiterApplication.instance.initServices()
        val page = JobScreens.open(Intent(RuntimeEnvironment.getApplication(), StockCloudActivity::class.java)) as StockCloudActivity
        val cloud = page.supportFragmentManager.fragments.filterIsInstance<StockCloudPagerFragment>().first()
        JobScreens.finger(page, cloud.countTextView)   // the 前10 tab opens its options
        // The option is located by its text view, and the click goes to that view's parent.
        val option = JobScreens.views(cloud.popupWindow.contentView).first { it is TextView && it.text == "前10" }
        (option.parent as View).performClick()
        val screen = page.window.decorView
        // The bitmap takes the window's laid-out size; a zero width or height would make
        // createBitmap throw.
        screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)))
    }
}
