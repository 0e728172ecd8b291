/*
 * Drives the group page of the watchlist settings: it adds a group, renames it and deletes it
 * through its dialogs, and checks both the request path and the group list kept by
 * OptionalStockManager after each step. IO work is forced onto the calling thread, so each request
 * finishes within the click that triggers it. Every request gets the same canned body, whose id 42
 * becomes the new group's id. Dialogs are found as the latest shown dialog, so each step must idle
 * the looper before looking for one.
 */
package com.soltetec.newstar.module.quote.setting

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.optional.OptionalStockManager
import app.share3.UserHelper
import com.sina.ggt.httpprovider.CannedHttp2
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.R
import com.soltetec.jupiter.shadows.CannedHttp
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.newstar.module.quote.setting.fragment.OptionalGroupFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Group management: in the watchlist settings' group page a group is created, renamed and deleted through the
 * group API (answered from JSON by CannedHttp2), and an empty name is refused before any request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    qualifiers = "w360dp-h740dp-xxhdpi",
    shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"]
)
class OptionalStockSettingActivityTest {

    /**
     * Runs main-looper tasks due within the next 500 ms, such as posted dialog shows and list
     * updates.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Clears the handler the test installs so later tests in the same JVM get the real IO
     * scheduler.
     */
    @After
    fun tearDown() = RxJavaPlugins.setIoSchedulerHandler(null)

    @Test
    fun groupsAreCreatedRenamedAndDeletedAndAnEmptyNameIsRefused() {
        // Trampoline runs IO work on the calling thread, so requests complete inside performClick.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        CannedHttp.install()   // the app's other services: no network
        UserHelper.getUserHelper().saveUser(User().apply { token = "tk-1"; username = "u-groups" }, false)
        // One body answers add, update and delete alike; code 1 with id 42 makes each call
        // succeed.
        val requests = CannedHttp2.answer("""{"code":1,"message":"ok","data":{"id":42}}""")
        val intent = OptionalStockSettingActivity.createIntent(RuntimeEnvironment.getApplication(), 0)
        val activity = Robolectric.buildActivity(OptionalStockSettingActivity::class.java, intent).setup().get()
        activity.viewBinding.viewPager.currentItem = 1   // the group page
        idle()
        // single fails unless exactly one OptionalGroupFragment is attached.
        val page = activity.supportFragmentManager.fragments.single { it is OptionalGroupFragment }.requireView()
        val list = page.findViewById<RecyclerView>(R.id.rvOptionalGroupList)

        page.findViewById<View>(R.id.llAddGroup).performClick()
        // Blank spaces count as empty, so a toast is shown and no request is recorded.
        enterName("   ")
        assertEquals("名称不可为空", ShadowToast.getTextOfLatestToast())
        assertTrue(requests.isEmpty())
        enterName("成长")
        assertTrue(requests.single().url.encodedPath.endsWith("group/addGroup"))
        // The local group list now holds the id from the answer, paired with the entered name.
        assertTrue(OptionalStockManager.getGroupNames().any { it.groupId == 42 && it.groupName == "成长" })

        itemView(list, "成长").findViewById<View>(R.id.rlContent).performClick()
        enterName("价值")
        assertTrue(requests.last().url.encodedPath.endsWith("group/updateGroup"))
        assertEquals("价值", OptionalStockManager.getGroupNames().single { it.groupId == 42 }.groupName)

        itemView(list, "价值").findViewById<View>(R.id.ivDelete).performClick()
        idle()
        // The right button confirms the delete dialog; the idle afterwards lets the request and
        // list refresh run.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
        idle()
        assertTrue(requests.last().url.encodedPath.endsWith("group/deleteGroup"))
        assertTrue(OptionalStockManager.getGroupNames().none { it.groupId == 42 })
    }

    /**
     * Idles first so the dialog opened by the previous click is showing, and idles after the
     * confirm so the request and its result are handled.
     */
    private fun enterName(name: String) {
        idle()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_content).setText(name)
        dialog.findViewById<View>(R.id.btn_right).performClick()
        idle()
    }

    private fun itemView(list: RecyclerView, name: String): View {
        // Every row laid out (the rows fill the list's height, so a bounded list would show only the header).
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        // Laid out at its full unbounded height so that every row exists as a child.
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        // The safe call skips rows without tvGroupName; single fails if no row, or more than one
        // row, has the name.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<android.widget.TextView>(R.id.tvGroupName)?.text == name }
    }
}
