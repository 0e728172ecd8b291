/*
 * Maps each navigation request to the start call of the page that handles it. It turns null ids
 * into empty strings for two pages and picks a page by number in openFocusPage. The class keeps no
 * state, so its methods can be called in any order. Calls made through the private starter
 * extension use the caller's Activity, or else a wrapper that adds FLAG_ACTIVITY_NEW_TASK, which
 * Android needs to start an activity from a non-Activity context; the other calls hand the
 * caller's context over unchanged. The openNugget methods return without effect.
 */
package com.soltetec.jupiter.arouter

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.soltetec.base.routerservice.NuggetRouterService
import com.soltetec.jupiter.module.home.diagram.ui.DiagramActivity
import com.soltetec.jupiter.module.home.specialcolumn.ui.activity.ColumnDetailsActivity
import com.soltetec.jupiter.module.peldatec.PeldaTecActivity
import com.soltetec.jupiter.module.researchgold.ResearchGoldActivity
import com.soltetec.jupiter.module.stockportrait.StockPortraitActivity
import com.soltetec.newstar.module.north.northstar.NorthStarActivity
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

/**
 * The app's NuggetRouterService: the pages that the deep-link routes of NuggetNavigationHandler (and the AI
 * tab's north-bound card) open, each through the page's own start method and extras. The 钻石书 (openNugget*)
 * pages are not in the app; nothing calls them.
 */
@Route(path = "/nuggetNavigation/service")
class NuggetRouterServiceImpl : NuggetRouterService {

    /**
     * Empty, because no method reads a field, so nothing has to be set up before the open methods
     * run.
     */
    override fun init(context: Context?) {
    }

    /** Routes come from push taps, the H5 bridge and the application context: a non-Activity starts a new task. */
    private fun Context.starter(): Context = if (this is Activity) this else object : ContextWrapper(this) {
        // An Activity is returned as it is, so its pages join the caller's task; any other context
        // gets this wrapper, and every other Context call passes straight to the wrapped context.
        override fun startActivity(intent: Intent) {
            // The flag is added to the caller's Intent object itself, so that same Intent still
            // carries it after the start.
            super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * The caller's context and all three strings go through unchanged, nulls included.
     */
    override fun openColumnDetail(context: Context, columnCode: String?, columnName: String?, source: String?) {
        ColumnDetailsActivity.start(context, columnCode, columnName, source)
    }

    override fun openDiagram(context: Context, source: String?) {
        DiagramActivity.start(context, source)
    }

    override fun openTopicDetail(context: Context, topicId: String?, source: String?) {
        // A null topicId is sent as an empty string, and source is not passed on; the start goes
        // through starter(), so a non-Activity caller still gets the new-task flag.
        context.starter().startActivity(HotTopicDetailActivity.createIntent(context, topicId ?: ""))
    }

    override fun openInstitutionalTrends(context: Context, source: String?) {
        // Only the launch call sees the wrapped context; source goes through as it is, null
        // included.
        WeldeTixActivity.launch(context.starter(), source)
    }

    override fun openPeldaTec(context: Context, source: String?) {
        PeldaTecActivity.start(context.starter(), source)
    }

    override fun openStockPortrait(context: Context, source: String) {
        StockPortraitActivity.start(context, source)
    }

    /**
     * position must be non-null here while source may be null; both are passed on unchanged.
     */
    override fun openResearchGold(context: Context, source: String?, position: String) {
        ResearchGoldActivity.start(context, source, position)
    }

    override fun openNorthwardStarrySky(context: Context, source: String) {
        NorthStarActivity.start(context, source)
    }

    /**
     * Every argument goes through unchanged, and neither tab position is range-checked here.
     */
    override fun openTigerAndDragons(context: Context, pagePosition: Int, childPagePosition: Int, pageSource: String?, subSource: String?, scrollToList: Boolean) {
        DtRankingNewActivity.start(context, pagePosition, childPagePosition, pageSource, subSource, scrollToList)
    }

    override fun openStrategyDetail(context: Context, code: String?, source: String?) {
        // A null code is sent as an empty string, while source may stay null.
        StrategyDetailActivity.startActivity(context, code ?: "", source)
    }

    override fun openStrategyChooseStocks(context: Context, source: String) {
        // This route and the two pattern-select routes below pass the wrapped context to the
        // page's start method, so a caller without an Activity can reach them.
        SpecialStockActivity.startFromSource(context.starter(), source)
    }

    override fun openPatternSelectMain(context: Context, source: String) {
        PatternSelectStockActivity.start(context.starter(), source)
    }

    override fun openPatternSelectDetail(context: Context, shapeCode: String, source: String) {
        PatternDetailActivity.start(context.starter(), shapeCode, source)
    }

    override fun openTinderStock(context: Context, source: String) {
        TinderStockActivity.start(context, source)
    }

    /** type 1 (关注热点题材) opens the hot-topic list, 2 (关注异动记录) the abnormal-movement records. */
    override fun openFocusPage(context: Context, type: Int, source: String?) {
        // Any type other than 1 or 2 matches no branch, so the call returns without opening a
        // page.
        when (type) {
            // The hot-topic list gets a plain intent with no extras, started through starter();
            // source is not sent.
            1 -> context.starter().startActivity(Intent(context, HotTopicListActivity::class.java))
            // 0 goes to launch as its first int argument. Unlike type 1, this call passes the
            // caller's context unwrapped, together with source.
            2 -> IndividualStockActivity.launch(context, 0, source)
        }
    }

    /** 市场概况: the market overview, on tab [index] (0 ups and downs, 1 north-bound, 2 main funds). */
    override fun openMarketProfile(context: Context, index: Int, source: String?) {
        // index is not bounds-checked here, so a value outside the three listed tabs reaches
        // JalveVanActivity.start unchanged.
        JalveVanActivity.start(context, index, source)
    }

    // The 钻石书 pages: none in the app, and nothing calls these.

    override fun openNuggetDetail(context: Context, nuggetId: String?, source: String?) {}

    override fun openNuggetTab(context: Context, type: Int, needUpdate: String?) {}

    override fun openNuggetList(context: Context, type: Int, bottomType: Int, url: String?, subtitle: String?, loadMore: Boolean?) {}

    override fun openNuggetTopic(context: Context, id: String?) {}

    override fun openNuggetSearch(context: Context, source: String, searchSource: String?) {}

    override fun openNuggetAuthor(context: Context, id: String?) {}

    override fun openNuggetVideo(context: Context, id: String?) {}

    override fun openNuggetCategory(context: Context, id: String?) {}

    override fun openNuggetCollection(context: Context, collectionId: String, collectionType: String?) {}

    override fun openNuggetUser(context: Context, id: String?) {}

    override fun openNuggetReply(context: Context, commentId: String, nuggetType: String?) {}

    override fun openNuggetComment(context: Context, id: String, nuggetType: String?, dataList: String?) {}

    override fun openNuggetNews(context: Context, id: String?) {}

    /**
     * Like each openNugget method, this ignores all its arguments and opens no page, so a route
     * that ends here has no visible effect.
     */
    override fun openNuggetPage(context: Context, type: Int, id: String?) {}

    override fun openNuggetLive(context: Context, liveId: String?) {}

    override fun openNuggetHot(context: Context, dataValue: String?) {}
}
