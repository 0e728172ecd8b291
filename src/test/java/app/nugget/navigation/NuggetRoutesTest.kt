/*
 * Drives each nugget deep link through NavigationRouter.handleUrl on the application context and
 * checks the single intent it starts. Robolectric's started-activity queue is the shared state,
 * and started() drains it after every link so each check sees only that link's intents. Order
 * matters: the first link runs with no app task, so the main screen is started too. Then a task
 * with MainActivity at its base and top is put in place, and every link in the table must start
 * exactly one activity with the new-task flag and the extras listed for it.
 */
package app.nugget.navigation

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.soltetec.jupiter.MainActivity
import com.soltetec.jupiter.module.home.diagram.ui.DiagramActivity
import com.soltetec.jupiter.module.home.specialcolumn.ui.activity.ColumnDetailsActivity
import com.soltetec.jupiter.module.peldatec.PeldaTecActivity
import com.soltetec.jupiter.module.researchgold.ResearchGoldActivity
import com.soltetec.jupiter.module.stockportrait.StockPortraitActivity
import com.soltetec.newstar.module.north.northstar.NorthStarActivity
import com.soltetec.newstar.module.quote.detail.QuotationDialogDetailActivity
import com.soltetec.newstar.module.quote.dragonnew.DtRankingNewActivity
import com.soltetec.newstar.module.quote.hottopic.HotTopicDetailActivity
import com.soltetec.newstar.module.quote.hottopic.HotTopicListActivity
import com.soltetec.newstar.module.quote.quote.quotelist.IndividualStockActivity
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.JalveVanActivity
import com.soltetec.newstar.module.select.fund.condition.selection.TinderStockActivity
import com.soltetec.newstar.module.select.quantstock.patternselect.PatternSelectStockActivity
import com.soltetec.newstar.module.select.quantstock.patternselect.detail.PatternDetailActivity
import com.soltetec.newstar.module.special.SpecialStockActivity
import com.soltetec.newstar.module.special.StrategyDetailActivity
import com.soltetec.newstar.module.weldetix.WeldeTixActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAppTask
import router.ArouterHelper

/**
 * Deep links to the pages of the nugget router service (/nuggetNavigation/service): each `ytx://` link goes
 * through NavigationRouter.handleUrl and NuggetNavigationHandler to the page it names, with the extras the page
 * reads, in a new task (the application context starts it). With the main screen running nothing else is started;
 * with it not running, the main screen (not the AI tab's VirtualActivity) is put with the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NuggetRoutesTest {

    /**
     * Reads nextStartedActivity until it returns null, which both collects the intents and empties
     * the queue for the next link.
     */
    private fun started(app: Application) = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /**
     * handleUrl's return value is ignored; the "push" source given here is the value that comes
     * back in the pages' source extras.
     */
    private fun route(app: Application, link: String): List<Intent> {
        NavigationRouter.handleUrl(app, link, "title", "push", "")
        return started(app)
    }

    @Test
    fun eachLinkOpensItsPageWithItsExtras() {
        val app = RuntimeEnvironment.getApplication()
        ArouterHelper.init(app, false)

        // Not running: the main screen comes with the page.
        assertEquals(listOf(MainActivity::class.java.name, DiagramActivity::class.java.name),
            route(app, "ytx://appKey/diagram").map { it.component!!.className }.sorted())

        // A fake task whose base and top activity is MainActivity makes the router see the main
        // screen as running.
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val task = ShadowAppTask.newInstance()
        shadowOf(task).setTaskInfo(ActivityManager.RecentTaskInfo().apply {
            baseActivity = ComponentName(app, MainActivity::class.java); topActivity = baseActivity; numActivities = 1
        })
        shadowOf(am).setAppTasks(listOf(task))

        // Each entry is a link path with its query, the page it must open and the extras to
        // expect. Query values feed the extras: "marketProfile?index=2" gives defaultIndex 2 as an
        // Int, and "tigersAndDragons?selectedTab=1&position=hot_money" gives pagePosition 1 and
        // sub_source "hot_money". For "researchGold?page_source=banner", trackPosition takes
        // "banner" while fromSource keeps the caller's "push".
        val routes: List<Triple<String, Class<*>, Map<String, Any?>>> = listOf(
            Triple("tinderStock", TinderStockActivity::class.java, mapOf("source" to "push")),
            Triple("topicDetails?columnCode=T1", HotTopicDetailActivity::class.java, mapOf("topic_id_key" to "T1")),
            Triple("foucsHotTopic", HotTopicListActivity::class.java, mapOf()),
            Triple("foucsAbnormal", IndividualStockActivity::class.java, mapOf("index" to 0, "source" to "push")),
            Triple("peldaTec", PeldaTecActivity::class.java, mapOf("fromSource" to "push")),
            Triple("tigersAndDragons?selectedTab=1&position=hot_money", DtRankingNewActivity::class.java,
                mapOf("pagePosition" to 1, "page_source" to "push", "sub_source" to "hot_money", "scroll_to_list" to true)),
            Triple("northwardStarrySky", NorthStarActivity::class.java, mapOf("source" to "push")),
            Triple("researchGold?page_source=banner", ResearchGoldActivity::class.java, mapOf("fromSource" to "push", "trackPosition" to "banner")),
            Triple("stockPortrait", StockPortraitActivity::class.java, mapOf("source" to "push")),
            Triple("column_details?columnCode=C9", ColumnDetailsActivity::class.java, mapOf("columnCode" to "C9", "source" to "push")),
            Triple("diagram", DiagramActivity::class.java, mapOf("source" to "push")),
            Triple("institutionalTrends", WeldeTixActivity::class.java, mapOf("key_source" to "push")),
            Triple("marketProfile?index=2", JalveVanActivity::class.java, mapOf("defaultIndex" to 2, "page_source" to "push")),
            Triple("strategyChooseStocks", SpecialStockActivity::class.java, mapOf("key_source" to "push")),
            Triple("strategyChooseStocksDetail?code=S1", StrategyDetailActivity::class.java, mapOf("code" to "S1", "source" to "push")),
            Triple("shapeStockHomePage", PatternSelectStockActivity::class.java, mapOf("pattern_source" to "push")),
            Triple("shapeStockDetail?shapeCode=P3", PatternDetailActivity::class.java, mapOf("pattern_code" to "P3", "pattern_source" to "push")),
            Triple("stock_page?market=sh&symbol=600123&exchange=SHA&name=XH", QuotationDialogDetailActivity::class.java, mapOf("source_key" to "push"))
        )
        for ((path, page, extras) in routes) {
            // single() fails if the link starts no activity or more than one, for example if the
            // main screen were started again alongside the page.
            val intent = route(app, "ytx://appKey/$path").single()
            assertEquals(path, page.name, intent.component?.className)
            // The flag is checked as a bit, so other flags on the intent are allowed.
            assertTrue(path, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
            // Values are compared with equals against Bundle.get, so the type matters: 2 passes
            // but "2" would not. An empty map checks only the page and the flag.
            for ((key, value) in extras) assertEquals("$path $key", value, intent.extras?.get(key))
        }
    }
}
