package com.soltetec.newstar.module.quote.quote.quotelist

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.RetrofitFactory2
import com.sina.ggt.httpprovider.data.quote.rank.NewHSRankQuoteRequest
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * Market tab, 沪深 rank list: HSQuoteListRankFragment, with the 涨幅榜 request HSQuoteListFragment gives it, asks the
 * back end for the list through HttpApiFactory, in the app as its manifest starts it; jupiter.host points it at the
 * HTTP stand-in, whose data (src/test/resources/standin/market) answers with two stocks, and the list shows their
 * names and prices.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class HSQuoteListRankFragmentTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Before
    fun freshService() {
        // Earlier tests in this sandbox may leave a canned client, or the service built before jupiter.host was set.
        ReflectionHelpers.setStaticField(RetrofitFactory2::class.java, "okHttpClient", null)
        ReflectionHelpers.setStaticField(HttpApiFactory::class.java, "newQuoteRx2", null)
        JupiterApplication.instance.initServices()   // as SplashActivity does once the privacy terms are agreed to
    }

    @Test
    fun rankListShowsTheStocksTheBackEndAnswers() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, HSQuoteListRankFragment().apply {
            arguments = bundleOf("request" to NewHSRankQuoteRequest())
        }).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        JobScreens.until("two rows") { list.childCount == 2 }
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.tv_name).text.toString() + " " + it.findViewById<TextView>(R.id.tv_price).text
        }
        assertEquals(listOf("星河科技 12.34", "远航电子 8.50"), rows)
    }
}
