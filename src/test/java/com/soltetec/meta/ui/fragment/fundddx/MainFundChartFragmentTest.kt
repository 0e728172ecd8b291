/*
 * Hosts MainFundChartFragment for 600123 in a bare activity, with StandIns serving an empty
 * temporary folder. It then posts ChartConfig events on the default EventBus and checks the height
 * of the card's middle container. The card is added and the looper idled before the first post, as
 * the events are only followed while the card is shown.
 */
package com.soltetec.meta.ui.fragment.fundddx

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.live.ChartConfig
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.greenrobot.eventbus.EventBus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The main fund card of a diagnosis answer (its back end has no data here): while it is shown, a card's
 * expand/collapse event sizes its middle chart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class MainFundChartFragmentTest {

    companion object {
        /**
         * The rule gives each run an empty folder and deletes it after the class.
         */
        @get:ClassRule @JvmStatic
        val data = TemporaryFolder()

        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(data.root)

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun theShownCardFollowsExpandEvents() {
        JupiterApplication.instance.initServices()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The second argument is null, so no chat answer is passed.
        val card = MainFundChartFragment.newInstance(CategoryInfo().apply { name = "星河科技"; setMarketCode("sh", "600123") }, null)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val middle = card.viewBinding.flContainerMiddle
        // The heights are in dp and the qualifiers set xxhdpi, so density is 3: 64 dp is 192 px
        // and 70 dp is 210 px.
        val density = host.resources.displayMetrics.density

        EventBus.getDefault().post(ChartConfig(enabled = true))
        // Read straight after post, so this relies on the card handling the event before post
        // returns.
        assertEquals((64 * density).toInt(), middle.layoutParams.height)
        EventBus.getDefault().post(ChartConfig(enabled = false))
        // enabled = false gives the taller 70 dp.
        assertEquals((70 * density).toInt(), middle.layoutParams.height)
    }
}
