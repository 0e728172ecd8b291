package com.soltetec.meta.ui.activity

import android.app.Activity
import android.os.Looper
import app.nugget.navigation.NavigationRouter
import app.share3.UserHelper
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.meta.data.MetaVirtualInfo
import com.soltetec.meta.ui.activity.home.MetaVirtualMainFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
 * J58, the virtual-human chat from the diagnosis deep link (`ytx://…/diagnostic?symbol=…&market=…&name=…`): the
 * chat page opens for the link's stock and stays on top (creating its main fragment opened the Me page over it).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class VirtualActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    private fun idle(ms: Long) {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / 3))
            Thread.sleep(ms / 3)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun diagnosisLinkOpensTheChatForItsStock() {
        JupiterApplication.instance.initServices()
        UserHelper.getUserHelper().saveUser(User().apply { token = "tk-1"; username = "u-1"; nickname = "小明" }, true)
        val app = RuntimeEnvironment.getApplication()
        NavigationRouter.handleUrl(app, "ytx://appKey/diagnostic?symbol=600123&market=SH&name=星河科技", "", "push", "")
        idle(300)
        val intents = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        val link = intents.single { it.component?.className == VirtualActivity::class.java.name }
        assertEquals("星河科技", link.getParcelableExtra<MetaVirtualInfo>("virtualInfo")?.stockName)
        @Suppress("UNCHECKED_CAST")
        val screens = intents.map { Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get() }
        idle(3000)
        val over = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull()
        assertNull("opened over the chat: ${over?.component?.className}", over)
        val chat = screens.filterIsInstance<VirtualActivity>().single()
        assertTrue(chat.supportFragmentManager.fragments.any { it is MetaVirtualMainFragment && it.isVisible })
    }
}
