package com.soltetec.newstar.module.quote.detail

import android.app.Activity
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.lanrivan.LanriVanDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.quote.PanLabel
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    /** The 盘口 dialog's exchange label names an ordinary US share's exchange, not a US index. */
    @Test
    fun theLanriVanDialogLabelsAUsShareByItsExchange() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = LanriVanDialog(activity, View(activity), null, arrayListOf(), arrayListOf())
        dialog.setStock(Stock().apply { market = "NASDAQ"; symbol = "AAPL"; name = "Apple" })
        EventBus.getDefault().unregister(dialog)
        val view = LanriVanDialog::class.java.getDeclaredField("view").apply { isAccessible = true }.get(dialog) as View
        val labels = (view.findViewById<RecyclerView>(R.id.rvLabel).adapter as BaseQuickAdapter<*, *>).data
        assertEquals("纳斯达克交易所股票", (labels.first() as PanLabel).description)
    }
}
