package com.soltetec.user.ui.me

import android.app.Application
import app.config2.AppConfig
import app.config2.AppInfo
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.shadows.CannedHttp
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Me tab: MeFragment's view model loads the service icons and the "days together" count from UserApi, answered
 * by canned server JSON (no network). Main-thread deliveries are queued and run here, on the test's main thread.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeViewModelTest {

    private val mainQueue = LinkedBlockingQueue<Runnable>()

    @Before
    fun setUp() {
        CannedHttp.install()
        AppInfo.setConfig(object : AppConfig {
            override val application: Application = RuntimeEnvironment.getApplication()
            override val user = User().apply { token = "tk-1" }
            override val deviceToken = ""
            override val appKey = "jupiter"
        }, false)
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.from { mainQueue.put(it) } }
    }

    @After
    fun tearDown() = RxAndroidPlugins.reset()

    /** Waits for the one delivery the request posts to the main thread and runs it here. */
    private fun deliver() = mainQueue.poll(20, TimeUnit.SECONDS)!!.run()

    /** Runs deliveries until [done]: a request's completion may come as a delivery of its own. */
    private fun deliverUntil(done: () -> Boolean) { while (!done()) deliver() }

    @Test
    fun loadsServiceIconsAndDaysTogether() {
        CannedHttp.answer("icon/get/apps", """{"code":0,"data":[{"name":"诊股记录","iconUrl":"https://img.example/a.png"},{"name":"我的收藏"}]}""")
        CannedHttp.answer("days/of/companionship", """{"code":1,"data":12}""")
        val viewModel = MeViewModel()

        viewModel.loadIconList()
        deliverUntil { viewModel.iconListData.value != null }
        viewModel.loadUnreadCount()
        deliverUntil { viewModel.getUnreadCount().value != null }

        assertEquals(listOf("诊股记录", "我的收藏"), viewModel.iconListData.value!!.map { it.name })
        assertEquals("positionType=ddzg_app_grzx&appPlatform=jupiter", CannedHttp.callTo("icon/get/apps").request.url.query)
        assertEquals(12, viewModel.getUnreadCount().value)
    }

    @Test
    fun failedRequestsClearIconsButKeepTheDaysShown() {
        CannedHttp.answer("days/of/companionship", """{"code":1,"data":12}""")
        val viewModel = MeViewModel()
        viewModel.loadUnreadCount()
        deliver()

        CannedHttp.answer("icon/get/apps", """{"code":500,"msg":"busy"}""")
        CannedHttp.answer("days/of/companionship", """{"code":500,"msg":"busy"}""")
        viewModel.loadIconList()
        deliver()
        viewModel.loadUnreadCount()
        deliver()

        assertNull(viewModel.iconListData.value)
        assertEquals(12, viewModel.getUnreadCount().value)
    }
}
