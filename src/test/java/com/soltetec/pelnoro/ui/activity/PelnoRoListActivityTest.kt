package com.soltetec.pelnoro.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.nugget.navigation.NavigationRouter
import app.share3.UserHelper
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.newstar.liveroom.R
import com.soltetec.pelnoro.ui.fragment.VideoListFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.io.File
import java.time.Duration

/**
 * J56, the video centre from its deep link (`ytx://…/virtual_human_video_center?columnCode=C1`) against the shared
 * data: the column's videos are listed (news/video/list), and tapping one opens the play page with the column's videos;
 * the search lists the videos for a keyword, and one is collected.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class PelnoRoListActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    private fun idle(ms: Long = 2000) {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / 3))
            Thread.sleep(ms / 3)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Starts the screens the app has asked for and returns the last one. */
    private fun startRequested(): Activity {
        val app = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        val screens = generateSequence { shadowOf(app).nextStartedActivity }.toList().map { intent ->
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        }
        idle()
        return screens.last()
    }

    @Test
    fun videoCentreListsTheColumnAndPlaysOne() {
        JupiterApplication.instance.initServices()
        // ARouter initialises once per class loader, so it may still hold an earlier test's application: point it at this one
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        NavigationRouter.handleUrl(RuntimeEnvironment.getApplication(), "ytx://appKey/virtual_human_video_center?columnCode=C1", "", "push", "")
        idle(300)
        val list = startRequested() as PelnoRoListActivity
        // the column tabs come with the stand-in's answer, in real time
        val deadline = System.currentTimeMillis() + 10_000
        while (list.supportFragmentManager.fragments.none { it is VideoListFragment && it.isVisible } && System.currentTimeMillis() < deadline) idle(500)
        idle()
        val videos = list.supportFragmentManager.fragments.first { it is VideoListFragment && it.isVisible }
            .requireView().findViewById<RecyclerView>(R.id.rvMicro)
        assertEquals(listOf("三分钟看懂星河科技的订单", "远航电子：电子板块怎么看"), texts(videos).filterNot { it[0].isDigit() }.distinct())

        videos.getChildAt(0).performClick()
        val play = startRequested() as PelnoRoPlayActivity
        assertEquals(2, (play.findViewById<RecyclerView>(R.id.rvMicroPlay).adapter as BaseQuickAdapter<*, *>).data.size)

        // the search (title bar's right icon): a keyword lists the back end's videos; a signed-in user collects one (collect/save)
        UserHelper.getUserHelper().saveUser(User().apply { token = "tk-1"; username = "u1" }, false)
        list.findViewById<View>(com.nortevio.uiframework.R.id.iv_title_right).performClick()
        val search = startRequested() as PelnoRoSearchActivity
        search.findViewById<EditText>(R.id.etSearch).setText("星河")
        idle()
        val results = search.findViewById<RecyclerView>(R.id.rvMicro)
        assertEquals(listOf("三分钟看懂星河科技的订单", "星河科技年报速读"), texts(results).filterNot { it[0].isDigit() })
        results.getChildAt(0).findViewById<View>(R.id.cv_collect).performClick()
        idle()
        assertEquals(listOf("已收藏", "三分钟看懂星河科技的订单", "星河科技年报速读"), texts(results).filterNot { it[0].isDigit() })
        UserHelper.getUserHelper().logout()   // later tests in this sandbox start signed out
    }
}
