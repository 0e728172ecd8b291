package com.soltetec.liveroom.ui.fragment.live

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.config2.AppConfig
import app.config2.AppInfo
import app.live.api.LiveRoomApi
import channel2.ApiServiceHolder
import channel2.DomainConfig
import channel2.ServerType
import com.nortevio.appframework.widget.ProgressContent
import com.sina.ggt.httpprovider.RetrofitFactory
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.shadows.CannedHttp
import domain.ConfigKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Live room: a room with nothing on shows LiveRoomEmptyFragment, whose "more rooms" entry opens
 * LiveRoomMoreDialog and loads the other live rooms into it (`valid/roomList`, answered by canned JSON, no network).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveRoomEmptyFragmentTest {

    private val rooms = "rjhy-popularize-business/api/1/live/gw/valid/roomList"

    @Before
    fun setUp() {
        CannedHttp.install()
        DomainConfig().resetConfig()                  // the live module's hosts, as LiveApplication.initModules sets them
        AppInfo.setConfig(object : AppConfig {
            override val application: Application = RuntimeEnvironment.getApplication()
            override val user = User()
            override val deviceToken = ""
            override val appKey = "jupiter"
        }, false)
        // The live service is built once (maybe by an earlier test); if so, rebuild it as the app does, on the canned client.
        val lazy = ApiServiceHolder::class.java.getDeclaredField("jupiterService\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (lazy.isInitialized()) lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy,
            RetrofitFactory.createRetrofitASync(ConfigKeys.getServerDomain(ServerType.JUPITER)).create(LiveRoomApi::class.java))
    }

    /** When the dialog's room list fails to load, the dialog shows its empty state rather than spinning on. */
    @Test
    fun moreRoomsDialogShowsEmptyWhenTheRoomListFails() {
        CannedHttp.answer(rooms, """{"code":1,"data":[{"roomNo":"R9","roomType":1,"roomName":"午盘直播"}]}""")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LiveRoomEmptyFragment.newInstance("")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, fragment.viewBinding.liveMoreLayout.visibility)

        CannedHttp.answer(rooms, """{"code":0,"message":"服务繁忙"}""")
        fragment.viewBinding.liveMoreLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val content = ShadowDialog.getLatestDialog().findViewById<ProgressContent>(com.soltetec.newstar.liveroom.R.id.pcContent)
        assertTrue("the dialog still shows its spinner", content.emptyView?.visibility == View.VISIBLE)
    }
}
