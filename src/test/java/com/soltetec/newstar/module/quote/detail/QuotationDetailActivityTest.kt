package com.soltetec.newstar.module.quote.detail

import android.os.Parcelable
import android.view.View
import com.lorneza.data.Stock
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Stock detail: the page is opened through QuotationDetailActivity.createIntentWithList (as the lists do); on
 * create it takes the stock it was given, finds it in the list by market + symbol (case aside), turns the pager to it
 * and shows it in the title bar (shown, as the list has more than one entry), once the page is laid out, in portrait
 * (the manifest fixes it) without the landscape 盘口 rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class QuotationDetailActivityTest {

    @Test
    fun opensOnTheGivenStockAndShowsItInTheTitleBar() {
        JupiterApplication.instance.initServices()   // as SplashActivity does once the privacy terms are agreed to
        val app = RuntimeEnvironment.getApplication()
        val given = Stock().apply { market = "SZ"; symbol = "000001"; name = "PingAn" }
        val list = arrayListOf<Parcelable>(Stock().apply { market = "sh"; symbol = "600519"; name = "Moutai" },
            Stock().apply { market = "sz"; symbol = "000001"; name = "PingAn" })
        val intent = QuotationDetailActivity.createIntentWithList(app, given, list, null)

        val activity = JobScreens.open(intent) as QuotationDetailActivity

        assertEquals("000001", activity.stock.symbol)
        assertEquals("other", activity.sourceKey)
        assertEquals(1, activity.currentIndex)
        assertEquals(1, activity.viewPager.currentItem)
        assertEquals(View.VISIBLE, activity.titleBar.visibility)
        JobScreens.until("the title bar laid out") { activity.titleBar.height > 0 }
        val shown = JobScreens.texts(activity.titleBar)
        assertTrue(shown.toString(), shown.any { it.contains("PingAn") })
        assertTrue(JobScreens.texts(activity).toString(), "盘口" !in JobScreens.texts(activity))   // portrait: no landscape 盘口 rows
    }
}
