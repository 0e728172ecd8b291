/*
 * Shows sector rankings in a three-tab ViewPager. When the type extra equals hotPlateValue, it
 * also shows a hot-sector block filled by BkPlateDelegate. start packs the position, hq_bk, source
 * and type extras, and initViews reads them back in onCreate, builds the pager adapter, selects
 * the first tab to show and sends an analytics event on each tab switch. The activity subscribes
 * to the event bus in onResume and unsubscribes in onPause, so a DefaultBoolState event reloads
 * the hot-sector block only while the screen is in the foreground. Views are fetched through
 * getCachedView, which remembers each findViewById result.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.common.data.R
import com.soltetec.jupiter.R as JupiterR
import com.soltetec.newstar.base.support.widget.MediumBoldTextView
import com.soltetec.newstar.base.titlebar.UniteTitleBar
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortType
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import com.sina.ggt.sensorsdata.track

import app.quote.state.DefaultBoolState
import app.navigation.Bundles as IntentBuilder
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.banner3.BasePresenter

import org.greenrobot.eventbus.Subscribe

import quote.rank.RankPagerAdapter
import app.abnormal2.BkPlateDelegate
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone

@NBSInstrumented
class BKPlateRankActivity : NBBaseActivity<BasePresenter<*, *>>() {

    /**
     * The order matters, because onPageSelected maps pages 0, 1 and 2 to the analytics names for
     * these tabs in this order, and the array size also sets the offscreen page limit.
     */
    private val tabTitles = arrayOf("行业", "概念", "地区")

    /**
     * Stays null unless the screen was opened as a hot plate, and in that case refreshHotPlate
     * does nothing.
     */
    private var hotPlateHelper: BkPlateDelegate? = null
    /**
     * Keyed by view id, and a lookup that finds no view is never stored.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * These defaults stay in place when the matching extras are missing, and pageTitle then stays
     * empty.
     */
    private var source = ""
    private var pageTitle = ""
    private var hqBk = false

    /**
     * initViews overwrites this with the type extra, which may be null.
     */
    private var rankType: String? = "OTHER"

    override fun getBrandColor(): Int {
        return getThemeColor(R.color.white)
    }

    /**
     * setContentView must come before initViews because initViews looks up views, and
     * refreshHotPlate must come after it because initViews creates hotPlateHelper.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(BKPlateRankActivity::class.java.name)
        super.onCreate(savedInstanceState)
        setContentView(JupiterR.layout.activity_bk_plate_rank_list)
        initViews()
        refreshHotPlate()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so events only arrive between resume and pause.
        unregisterSubscriber(this)
    }

    /**
     * The event's value is not read; any DefaultBoolState reloads the hot-sector block.
     */
    @Subscribe
    fun onRefreshEvent(event: DefaultBoolState) {
        refreshHotPlate()
    }

    private fun refreshHotPlate() {
        hotPlateHelper?.loadPlateRank()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(BKPlateRankActivity::class.java.name)
        super.onResume()
        registerSubscriber(this)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun shouldClearSavedState(): Boolean {
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(BKPlateRankActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(BKPlateRankActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(BKPlateRankActivity::class.java.name)
        super.onStop()
    }

    companion object {
        val typeKey = "type"
        val hotPlateValue = "hotPlate"
        /**
         * Callers that give only a position get a non-hot screen with source "other".
         */
        fun start(
                context: Context?,
                position: Int,
                hqBk: Boolean = false,
                source: String = "other",
                rankType: String? = "OTHER"
        ) {
            // A null context opens nothing.
            context?.run {
                val intent = Intent(this, BKPlateRankActivity::class.java).apply {
                    putExtra("position", position)
                    putExtra("hq_bk", hqBk)
                    putExtra("source", source)
                    putExtra(typeKey, rankType)
                }

                // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
                // that is not an Activity, such as an application context.
                if (this !is Activity)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                this.startActivity(intent)
            }
        }
    }

    private fun initViews() {
        val position = intent.getIntExtra("position", 0)
        if (intent.hasExtra("source")) {
            source = intent.getStringExtra("source") ?: ""
            if (source == "market_hushen") {
                pageTitle = "popular_sections"
            }
            // This maps the source to the analytics page title, for example "industry" to
            // "industry_plate", and any unknown source gives "other".
            pageTitle = when (source) {
                "industry" -> "industry_plate"
                "concept" -> "concept_plate"
                "region" -> "area_plate"
                "market_hushen" -> "popular_sections"
                else -> "other"
            }
        }
        if (intent.hasExtra("hq_bk")) {
            hqBk = intent.getBooleanExtra("hq_bk", false)
        }
        // This read is done without a hasExtra check, so a missing extra leaves rankType null.
        rankType = intent.getStringExtra(typeKey)
        // start never puts "sortConfig", so a screen opened through start always uses a descending
        // default.
        val config = intent.getParcelableExtra<RankSortConfig>("sortConfig") ?: RankSortConfig().apply { sortType = RankSortType.DES }
        // The constant is compared first, so a null rankType simply gives false.
        val isHotPlate = hotPlateValue == rankType
        if (isHotPlate) {
            // Binds the delegate to the container view, which it fills when loadPlateRank runs.
            hotPlateHelper = BkPlateDelegate(this, "market_hushen", false).apply {
                bindActivity(this@BKPlateRankActivity, getCachedView(JupiterR.id.ll_hot_bk_container) as LinearLayout)
            }
        }
        (getCachedView(JupiterR.id.hot_plate_title) as MediumBoldTextView).setVisibleOrGone(isHotPlate)
        (getCachedView(JupiterR.id.ll_hot_bk_container) as LinearLayout).setVisibleOrGone(isHotPlate)
        (getCachedView(JupiterR.id.plate_title) as MediumBoldTextView).setVisibleOrGone(isHotPlate)
        // The right icon sends a search-click event and then opens SearchActivity; the pager below
        // keeps all three pages alive and starts on the requested position.
        with(getCachedView(JupiterR.id.title_bar) as UniteTitleBar) {
            setTitle("板块排行")
            setDividerVisible(false)
            setRightIconAction {
                SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                        .withElementContent("enter_search_page")
                        .withParam("page_source", "other")
                        .withParam("page_title", "main_search_page")
                        .track()
                startActivity(IntentBuilder.build(this@BKPlateRankActivity, SearchActivity::class.java))
            }
        }
        (getCachedView(JupiterR.id.view_pager) as ViewPager).adapter =
                RankPagerAdapter(
                        supportFragmentManager,
                        tabTitles,
                        source,
                        hqBk,
                        config
                )
        (getCachedView(JupiterR.id.view_pager) as ViewPager).offscreenPageLimit = tabTitles.size
        (getCachedView(JupiterR.id.tab_layout) as SlidingTabLayout).setViewPager(getCachedView(JupiterR.id.view_pager) as ViewPager, tabTitles)
        (getCachedView(JupiterR.id.view_pager) as ViewPager).currentItem = position
        (getCachedView(JupiterR.id.view_pager) as ViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Pages 0, 1 and 2 give "industry", "concept" and "area", and any other index gives an
            // empty tab name.
            override fun onPageSelected(position: Int) {
                val tabTitle = when (position) {
                    0 -> "industry"
                    1 -> "concept"
                    2 -> "area"
                    else -> ""
                }
                track("switch_tab", "page_title" to pageTitle, "tab_title" to tabTitle)
            }
        })
    }

    /**
     * The first call for an id runs findViewById and stores a non-null result, later calls return
     * the stored view, and an id that is not found returns null each time.
     */
    fun getCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
