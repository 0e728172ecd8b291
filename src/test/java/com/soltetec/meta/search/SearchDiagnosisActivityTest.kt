package com.soltetec.meta.search

import android.widget.EditText
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.newstar.liveroom.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.io.File

/**
 * J59, the diagnosis search (as the AI tab's search box opens it) against the shared data: typing a name lists the
 * matching stocks and topics (quote-search stock/entrance). The search banner has no data (404): its error
 * callback hides it instead of throwing.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class SearchDiagnosisActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun typingANameListsItsStocksAndTopics() {
        JupiterApplication.instance.initServices()
        val app = RuntimeEnvironment.getApplication()
        SearchDiagnosisActivity.start(app, "virtual_main_page")
        val page = JobScreens.open(shadowOf(app).nextStartedActivity) as SearchDiagnosisActivity
        repeat(3) { JobScreens.idle() }
        page.findViewById<EditText>(R.id.etSearch).setText("星河")
        JobScreens.await(page, "# 星河系概念走强")
        val all = page.supportFragmentManager.findFragmentByTag(SearchResultMainFragment::class.java.simpleName)!!
            .childFragmentManager.fragments.filterIsInstance<SearchResultAllFragment>().single()
        assertEquals(listOf("星河科技", "600123.SH", "星河电力", "600124.SH", "# 星河科技订单放量", "# 星河系概念走强"),
            JobScreens.texts(all.requireView()))
    }
}
