/*
 * Walks a signed-in user from the column list to a column's page and back. The list is opened with
 * subCode, title and source extras. Clicking the first column starts the detail page for a result
 * carrying columnCode C9, and the test opens that intent itself. On the detail page it checks the
 * articles and the end footer, taps follow, and then leaves through the back button. The page must
 * hand back RESULT_OK with isConcern 1.
 */
package com.soltetec.jupiter.module.home.specialcolumn.ui.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.share3.SessionManager
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The 精选栏目 list (opened by the Home tab's column block) shows the columns the server answers; a column opens
 * its page with its description and articles, and a signed-in user follows it (the server's userConcern), which the
 * page hands back when it closes; its list's end footer reads light on the page's dark ground.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class ColumnListActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    /**
     * Returns the first RecyclerView found depth first, or null if the tree holds none.
     */
    private fun list(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }

    @Test
    fun aColumnOfTheListOpensItsPageAndIsFollowed() {
        JupiterApplication.instance.initServices()
        SessionManager.onLogin(User().apply { token = "tk-1"; username = "u1" }, JupiterApplication.instance, "", "")
        val intent = android.content.Intent(JupiterApplication.instance, ColumnListActivity::class.java)
            .putExtra("subCode", "jfzg_jxlm").putExtra("title", "精选栏目").putExtra("source", "main_page")
        val columns = JobScreens.open(intent)
        // await hands back every text on the page, so the comparison covers the title, both
        // columns and the end footer.
        assertEquals(listOf("精选栏目", "价值股深度研究", "价值研究所", "每日复盘", "盘后复盘", "- 没有更多了 -"), JobScreens.await(columns, "盘后复盘"))

        // Clicks the first row of the first list under the window's decor view.
        list(columns.window.decorView)!!.getChildAt(0).performClick()
        // The detail page is started for a result; that is what lets its result reach the list
        // page when it closes.
        val detailIntent = shadowOf(columns).nextStartedActivityForResult.intent
        assertEquals("C9", detailIntent.getStringExtra("columnCode"))
        val detail = JobScreens.open(detailIntent) as ColumnDetailsActivity
        assertTrue(JobScreens.await(detail, "远航电子：消费电子复苏的先行者", "- 没有更多了 -").containsAll(listOf(
            "价值研究所", "每周一篇价值股深度", "星河科技的云业务还能涨多久", "远航电子：消费电子复苏的先行者")))
        // The list's last child holds the end footer, whose text view id comes from the widget
        // module's resources.
        val end = detail.binding.recyclerView.let { it.getChildAt(it.childCount - 1) }.findViewById<android.widget.TextView>(com.soltetec.widget.R.id.tv_no_more_text)
        assertEquals(0xFFCCCCCC.toInt(), end.currentTextColor) // light on the page's dark ground

        detail.binding.layoutColumnDetailsTop.imageSubScribe.performClick()
        // Three idle rounds give the follow request's answer time to land.
        repeat(3) { JobScreens.idle() }
        // eventually reruns the back tap and both result checks together until they pass.
        JobScreens.eventually { detail.binding.imageBackTop.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        assertEquals(1, shadowOf(detail).resultIntent.getIntExtra("isConcern", 0)) }
    }
}
