/*
 * Drives the watchlist settings screen end to end on data from src/test/resources/standin/market.
 * The order is: services are set up, a user logs in through SessionManager, the activity opens,
 * and the 全部 page is located by its fragment argument. From there every action is a performClick
 * on real view ids or on the latest dialog, followed by JobScreens idling or waiting. Assertions
 * read both the rows shown and OptionalStockManager, so both the view and the stored groups are
 * checked.
 */
package com.soltetec.newstar.module.quote.setting.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.optional.OptionalStockManager
import app.share3.SessionManager
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.newstar.module.quote.setting.OptionalStockSettingActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Through the stand-ins: in the watchlist settings a signed-in user ticks a stock of the 全部 group and deletes it
 * (the server's stock/delete), ticks another and adds it to a group (添加到分组 → 完成) with the deleted one staying gone,
 * then creates a group on the group page; the server's answer names the new id and a
 * "msg" but no "message", and the group is kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class OptionalSettingFragmentTest {

    /**
     * StandIns starts once before any test of the class and is stopped after all of them.
     */
    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    /**
     * Depth-first search that returns the view itself if it is a RecyclerView, otherwise the first
     * RecyclerView among its descendants, or null if there is none.
     */
    private fun list(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }

    @Test
    fun aTickedStockIsDeletedAndAGroupIsCreated() {
        JupiterApplication.instance.initServices()
        SessionManager.onLogin(User().apply { token = "tk-1"; username = "u1" }, JupiterApplication.instance, "", "")
        // Three rounds of idling, so work posted during an earlier round also gets to run.
        repeat(3) { JobScreens.idle() }
        val activity = JobScreens.open(OptionalStockSettingActivity.createIntent(JupiterApplication.instance, 0)) as OptionalStockSettingActivity
        JobScreens.await(activity, "星河科技", "远航电子")
        // The pages live in the child fragment managers of the activity's fragments. single throws
        // unless exactly one page has group_name 全部.
        val page = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<OptionalSettingFragment>().single { it.arguments?.getString("group_name") == "全部" }.requireView()
        val rows = list(page)!!
        // Collects the texts of the attached rows and keeps only those without a dot, so the
        // comparisons below see just the names.
        fun names() = (0 until rows.childCount).flatMap { JobScreens.texts(rows.getChildAt(it)) }.filter { !it.contains(".") }
        assertEquals(listOf("星河科技", "远航电子"), names())

        (0 until rows.childCount).map { rows.getChildAt(it) }.single { JobScreens.texts(it).contains("远航电子") }
            .findViewById<View>(R.id.checkbox).performClick()
        // With a stock ticked, this action opens a confirmation dialog. Its right_text button
        // confirms the deletion.
        page.findViewById<View>(R.id.firstTextView).performClick()
        JobScreens.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_text).performClick()
        // The deletion finishes asynchronously, so the test waits until a toast exists before
        // reading its text.
        JobScreens.until("the deletion") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("股票已从全部分组中删除", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("星河科技"), names())

        // After the deletion only one row remains, so child 0 is 星河科技.
        rows.getChildAt(0).findViewById<View>(R.id.checkbox).performClick()
        JobScreens.tap(activity, "添加到分组")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_save).performClick()   // 完成
        JobScreens.idle()
        assertEquals(listOf("星河科技"), names())
        // Checks the stored group as well as the rows, so re-adding the deleted stock would show
        // up here even if the list view were stale.
        assertEquals(listOf("星河科技"), OptionalStockManager.getStocksInGroup("全部").map { it.name })

        // Page 1 of the pager holds OptionalGroupFragment.
        activity.viewBinding.viewPager.currentItem = 1
        JobScreens.idle()
        activity.supportFragmentManager.fragments.single { it is OptionalGroupFragment }.requireView()
            .findViewById<View>(R.id.llAddGroup).performClick()
        JobScreens.idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_content).setText("价值")
        dialog.findViewById<View>(R.id.btn_right).performClick()
        // The wait ends once a group with id 103 exists. The next lines then check that this group
        // carries the typed name and that the dialog closed.
        JobScreens.until("the new group") { OptionalStockManager.getGroupNames().any { it.groupId == 103 } }
        assertTrue(OptionalStockManager.getGroupNames().any { it.groupId == 103 && it.groupName == "价值" })
        assertFalse(dialog.isShowing)
    }
}
