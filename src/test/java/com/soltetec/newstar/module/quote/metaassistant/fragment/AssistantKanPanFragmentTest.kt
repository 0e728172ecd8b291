/*
 * Starts StandIns on an empty temporary folder, so every back-end call finds no data, and hosts
 * the tab in a bare FragmentActivity. The test reads the private dragonTigerFragment field by
 * reflection. It then checks that object's EventBus registration twice: after the add transaction
 * is committed and the looper idled, and again after a hide transaction. The second check only
 * means something because the first showed the same instance registered.
 */
package com.soltetec.newstar.module.quote.metaassistant.fragment

import androidx.fragment.app.FragmentActivity
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.greenrobot.eventbus.EventBus
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The assistant's 看盘 tab (its back ends have no data here): its dragon-tiger list listens for its events
 * (the permission event) while the tab is shown, and not while it is hidden.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class AssistantKanPanFragmentTest {

    companion object {
        @get:ClassRule @JvmStatic
        val data = TemporaryFolder()

        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(data.root)

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun theDragonTigerListListensWhileShown() {
        JupiterApplication.instance.initServices()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = AssistantKanPanFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // Idling runs work that the committed transaction posted to the looper before the
        // registration is read.
        JobScreens.idle()
        // The reflection depends on the field keeping the name dragonTigerFragment; under any
        // other name getDeclaredField throws NoSuchFieldException.
        val dragonTigerList = AssistantKanPanFragment::class.java.getDeclaredField("dragonTigerFragment")
            .apply { isAccessible = true }.get(tab)
        assertTrue(EventBus.getDefault().isRegistered(dragonTigerList))

        // hide() keeps the fragment added and its view alive, so unregistering has to follow the
        // hidden state rather than the fragment's destruction.
        host.supportFragmentManager.beginTransaction().hide(tab).commitNow()
        JobScreens.idle()
        assertFalse(EventBus.getDefault().isRegistered(dragonTigerList))
    }
}
