package com.soltetec.user.ui.me

import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.user.MeTabRun
import com.soltetec.user.ui.login.WeChatLoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The Me tab shows the service icons of the back end's icon list (rjhy-system icon/get/apps, position
 * ddzg_app_grzx); an icon marked isNeedLogin, tapped while logged out, goes through the login gate to the login page
 * instead of its route.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class MeFragmentServiceIconsTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File(MeTabRun.DATA))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun serverIconsShowAndTheLoginGateGuardsTheirRoutes() {
        val main = MeTabRun.start()
        assertTrue(MeTabRun.texts(main), MeTabRun.texts(main).startsWith("消息中心 | 我的收藏 | 设置 | 意见反馈 | 关于我们"))

        MeTabRun.tap(main, "消息中心")
        val login = MeTabRun.opened(main)
        assertEquals(WeChatLoginActivity::class.java, login.javaClass)
        login.findViewById<android.view.View>(com.soltetec.user.R.id.iv_close).performClick()   // closed: the gate ends (a later sign-in opens no 消息中心)
    }
}
