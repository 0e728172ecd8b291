/*
 * Starts the whole MainActivity with network calls unanswered and switches to the fourth
 * navigation tab. It then finds the OptionalFragment among the activity's fragments and clicks two
 * of its title views in turn. After each click it reads the started activity from the shadow, so
 * the first click's intent is used up before the second one is checked.
 */
package com.soltetec.newstar.module.quote.optional

import android.os.Looper
import android.view.View
import com.soltetec.jupiter.MainActivity
import com.soltetec.jupiter.R
import com.soltetec.jupiter.shadows.CannedHttp
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.jupiter.widget.CheckableLinearLayoutGroup
import com.soltetec.newstar.module.quote.optional.fundFlow.FundFlowActivity
import com.soltetec.newstar.module.quote.setting.OptionalStockSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Entries of the Watchlist tab: its title opens the watchlist settings, its fund entry the fund flow page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    qualifiers = "w360dp-h740dp-xxhdpi",
    shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"]
)
class OptionalFragmentTest {

    @Test
    fun titleOpensTheSettingsAndTheFundEntryTheFundFlow() {
        ShadowChoreographer.setPaused(true)   // frames at the vsync interval, as in AppStartTest
        CannedHttp.install()   // no network: the tab's data calls answer 404
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // Half a second of looper time lets startup frames and posted work run before the tab is
        // clicked.
        looper.idleFor(Duration.ofMillis(500))
        main.findViewById<CheckableLinearLayoutGroup>(R.id.nav_group).getChildAt(3).performClick()   // the Watchlist tab
        looper.idleFor(Duration.ofMillis(500))
        // After another 500 ms for the tab to be added, single() fails if no OptionalFragment, or
        // more than one, is present.
        val page = main.supportFragmentManager.fragments.single { it is OptionalFragment }.requireView()

        page.findViewById<View>(R.id.title_text).performClick()
        // nextStartedActivity removes the oldest started intent, so each assertion sees only the
        // activity started by the click just before it.
        assertEquals(OptionalStockSettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        // The fund entry's id comes from the common.data module's R rather than the app's.
        page.findViewById<View>(com.soltetec.common.data.R.id.title_text_21).performClick()
        assertEquals(FundFlowActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
