package com.soltetec.user.ui.collection

import com.alibaba.android.arouter.launcher.ARouter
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The route /user/collection opens the collected videos: its fragment, looked up by route with the collection
 * flag, lists the back end's news collect list (gw/news/collect/list) rather than the course list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class MyCollectionListActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun theRouteListsTheCollectedVideos() {
        JupiterApplication.instance.initServices()
        val app = RuntimeEnvironment.getApplication()
        // Navigating with the application as context only records the start intent, which
        // nextStartedActivity on the application's shadow then picks up.
        ARouter.getInstance().build("/user/collection").navigation(app)
        val page = JobScreens.open(shadowOf(app).nextStartedActivity)
        assertEquals(MyCollectionListActivity::class.java, page.javaClass)
        // Both titles are passed to await, and the assertion below requires both of them in what
        // it returned.
        val shown = JobScreens.await(page, "收藏：星河科技的订单从哪来", "收藏：远航电子的新品周期")
        JobScreens.shot(page, "collection")
        assertTrue(shown.toString(), shown.containsAll(listOf("收藏：星河科技的订单从哪来", "收藏：远航电子的新品周期")))
    }
}
