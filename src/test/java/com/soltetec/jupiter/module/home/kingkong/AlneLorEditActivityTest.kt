package com.soltetec.jupiter.module.home.kingkong

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Icon-grid editing: a signed-in user opens the function settings (AlneLorEditActivity), sees the icon groups and
 * their own icons from the server, switches to editing, adds an icon and saves; the new order goes to the server
 * (user/icon/sync) and the page closes with 同步成功.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class AlneLorEditActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    /**
     * Collects every TextView under a view, depth first. Leaves that are neither a TextView nor a
     * ViewGroup give an empty list.
     */
    private fun labels(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { labels(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anAddedIconIsSavedToTheServer() {
        JupiterApplication.instance.initServices()
        // Services start and the session opens before the page is launched, so the page loads as a
        // signed-in user.
        SessionManager.onLogin(User().apply { token = "tk-1"; username = "u1" }, JupiterApplication.instance, "", "")
        val page = JobScreens.open(android.content.Intent(JupiterApplication.instance, AlneLorEditActivity::class.java)) as AlneLorEditActivity
        JobScreens.await(page, "北向资金", "研报掘金")
        // The first list holds the groups and their icons together. The second holds only the
        // user's own icons, which is why 北向资金 appears in the first list and not yet in the second.
        assertEquals(listOf("行情", "龙虎榜", "北向资金", "选股", "策略选股", "研报掘金"), JobScreens.texts(page.viewBinding.recyclerView))
        assertEquals(listOf("龙虎榜", "策略选股"), JobScreens.texts(page.viewBinding.secondRecyclerView))

        page.viewBinding.titleBar.tvRight.performClick()
        // single fails unless exactly one label reads 北向资金. The loop climbs to the view whose
        // parent is the list, which is the row itself, and that row is clicked rather than the
        // label.
        var icon: View = labels(page.viewBinding.recyclerView).single { it.text == "北向资金" }
        while (icon.parent !is RecyclerView) icon = icon.parent as View
        icon.performClick()
        // Runs the queued main-thread work, so the second list shows the added icon at its end.
        JobScreens.idle()
        assertEquals(listOf("龙虎榜", "策略选股", "北向资金"), JobScreens.texts(page.viewBinding.secondRecyclerView))

        page.viewBinding.titleBar.tvRight.performClick()
        // The second tap saves. until keeps polling until a toast exists and uses "the sync" to
        // name what it waited for.
        JobScreens.until("the sync") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("同步成功", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
    }
}
