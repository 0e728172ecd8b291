/*
 * Checks that the router services resolve to their modules' implementations and what each one
 * does. Before the first lookup the test sets up MMKV (shadowed), PrefsStore, a config whose User
 * has no token and ARouter, in that order, because the lookups go through the ARouter tables. The
 * watchlist part adds a stock, finds it again, removes it, and records each StockSelection posted
 * on the default EventBus. The live, user and preview services are each called once, and the
 * activity intent each one starts is read from Robolectric's queue.
 */
package app.news2

import android.app.Application
import app.config2.AppConfig
import app.config2.AppInfo
import app.kvstore.PrefsStore
import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.arouter.AppRouterServiceImpl
import com.soltetec.jupiter.image.ImagePreviewActivity
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.liveroom.LiveRouterServiceImpl
import com.soltetec.pelnoro.ui.activity.PelnoRoListActivity
import com.soltetec.user.provider.UserRouterServiceImpl
import com.soltetec.user.ui.history.DiagnosisRecordDetailActivity
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.ArouterHelper
import valnetro.StockSelection

/**
 * Cross-module router services: through the app's ARouter tables, RouterServices.appService and liveService
 * (and userService) resolve to the app's implementations, and the app service adds a logged-out user's watchlist stock locally (calling
 * back the caller), reports it as added and removes it again; the live service opens the replay list, the user service the diagnosis records,
 * the preview service the image viewer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"]
)
class RouterServicesTest {

    /**
     * Records each StockSelection event as its lower-cased market code paired with the selected
     * flag, so the checks do not depend on how the market was capitalised.
     */
    class Selections {
        val seen = mutableListOf<Pair<String, Boolean>>()
        @Subscribe
        fun on(event: StockSelection) {
            seen += event.stock.marketCode.lowercase() to event.selected
        }
    }

    @Test
    fun appServiceKeepsTheWatchlistAndLiveServiceOpensReplays() {
        val app = RuntimeEnvironment.getApplication()
        // Clears the shadowed store before MMKV.initialize, so a stock saved earlier cannot make
        // the first isStockAdded check true.
        ShadowMMKV.reset()
        MMKV.initialize(app)
        PrefsStore.init(app, false)
        AppInfo.setConfig(object : AppConfig {
            override val application: Application = app
            // A bare User with no token means the watchlist changes go to the local list, not to a
            // server.
            override val user = User()
            override val deviceToken = ""
            override val appKey = "jupiter"
        }, false)
        ArouterHelper.init(app, false)

        val appService = RouterServices.appService
        assertTrue(appService.toString(), appService is AppRouterServiceImpl)
        val selections = Selections().also { EventBus.getDefault().register(it) }
        // The finally block unregisters the subscriber even when an assertion fails, so it never
        // stays on the shared default bus for later tests.
        try {
            val stock = Stock().apply { name = "平安银行"; market = "sz"; symbol = "000001" }
            assertFalse(appService!!.isStockAdded(stock))

            var added = false
            appService.addStockOption(stock, false, "test", null, null, null) { added = true }
            assertTrue(added)   // the caller's row update runs once the stock is in
            // A copy with market "SZ" is found too, so the added-check ignores the case of the
            // market.
            assertTrue(appService.isStockAdded(Stock().apply { name = "平安银行"; market = "SZ"; symbol = "000001" }))
            assertEquals(listOf("sz000001"), appService.getStockList()!!.map { it.marketCode.lowercase() })

            var removed = false
            // On a stock that is already in the list, checkStockAction removes it and runs the
            // callback.
            appService.checkStockAction(stock, "test") { removed = true }
            assertTrue(removed)
            assertFalse(appService.isStockAdded(stock))
            // Exactly two events in order, first selected then unselected, one for the add and one
            // for the remove.
            assertEquals(listOf("sz000001" to true, "sz000001" to false), selections.seen)
        } finally {
            EventBus.getDefault().unregister(selections)
        }

        val liveService = RouterServices.liveService
        assertTrue(liveService.toString(), liveService is LiveRouterServiceImpl)
        liveService!!.openLiveReplay(app, "col-7", "回放")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PelnoRoListActivity::class.java.name, started.component?.className)
        // The extra key is spelled "colum_code", the way the replay list reads it.
        assertEquals("col-7", started.getStringExtra("colum_code"))

        val userService = RouterServices.userService
        assertTrue(userService.toString(), userService is UserRouterServiceImpl)
        userService!!.openDiagnosisRecord(app, "test")
        assertEquals(DiagnosisRecordDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // The H5 photo browser's preview service opens the image viewer on the chosen image
        RouterServices.preImageService!!.showPreviewImages(app, listOf("https://img.example/a.jpg", "https://img.example/b.jpg"), 1, false)
        val preview = shadowOf(app).nextStartedActivity
        assertEquals(ImagePreviewActivity::class.java.name, preview.component?.className)
        assertEquals(listOf("https://img.example/a.jpg", "https://img.example/b.jpg"), preview.getSerializableExtra("urls"))
        // pos is the index in the list, so 1 opens on the second image.
        assertEquals(1, preview.getIntExtra("pos", 0))
        // The default passed is true, so reading false shows the service set the extra explicitly.
        assertFalse(preview.getBooleanExtra("isSave", true))
    }
}
