/*
 * Shows one sector's detail screen: on every resume the presenter loads the sector by id, and
 * showSectorDetail fills the header, the rise/flat/fall breakdown, the intro and description
 * texts, the stock pages and the chart. The id comes from saved state first, then from the
 * launching intent, and is written back when state is saved. Listeners are set up once in onCreate
 * and read the most recently shown detail, plus any tags that arrived over EventBus. Every view
 * lookup goes through a per-activity cache keyed by view id.
 */
package com.soltetec.newstar.module.setctor

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.nortevio.arch.widget.HorizontalPercentView
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.flyco.tablayout.SlidingTabLayout
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.R
import com.soltetec.newstarmeta.base.support.widget.DinBoldTextView
import com.soltetec.newstar.base.support.widget.MediumBoldTextView
import com.soltetec.newstar.module.setctor.fragment.SectorChartFragment
import com.soltetec.newstar.module.setctor.showalltextview.CollapseTextView
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.soltetec.newstar.support.widget.FixedNestedScrollView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovidermeta.data.SectorDetail
import com.sina.ggt.sensorsdata.SensorsDataNewHelper

import app.sector.SectorDetailPresenter
import app.sector.SectorDetailView
import app.tags.SelectedTagsHolder
import dialog.ConfirmDialog
import quote.plate.QuoteHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@NBSInstrumented
class SectorMainActivity : NBBaseActivity<SectorDetailPresenter>(), SectorDetailView {
    /**
     * Null until initSectorId runs. It is passed to loadSectorDetail on every resume.
     */
    private var sectorId: String? = null
    private var sectorDetail: SectorDetail? = null
    private var adapter: SectorMainAdapter? = null
    /**
     * Replaced by each SelectedTagsHolder event and handed to the filter dialog as the current
     * selection.
     */
    private var selectedTags: HashSet<String>? = null

    /**
     * Filled by findCachedView. A lookup that returns null is not stored, so it is retried on the
     * next call.
     */
    private var viewCache = mutableMapOf<Int, View>()
    /**
     * Bundle key shared by onSaveInstanceState and initSectorId. The two must use the same value
     * for the id to survive recreation.
     */
    var keySectorId = "keySectorId"

    companion object {}

    override fun createPresenter(): SectorDetailPresenter {
        return SectorDetailPresenter(this)
    }

    /**
     * Builds the chart's input from the detail: market and code identify the sector, and the entry
     * is flagged as a plate.
     */
    fun buildCategoryInfo(sectordetail: SectorDetail): CategoryInfo {
        val categoryInfo = CategoryInfo()
        categoryInfo.setMarketCode(sectordetail.market, sectordetail.code)
        categoryInfo.type = 0
        categoryInfo.isPlate = true
        categoryInfo.isHkUsHsgt = true
        categoryInfo.name = sectordetail.name
        return categoryInfo
    }

    /**
     * Saved state takes priority over the intent extra, so a recreated activity keeps the id it
     * saved. A missing or null saved value falls back to the "sectorId" extra.
     */
    fun initSectorId(savedInstanceState: Bundle?) {
        sectorId = savedInstanceState?.getString(keySectorId, null)
        if (sectorId == null) {
            sectorId = intent.getStringExtra("sectorId")
        }
    }

    /**
     * Runs on every showSectorDetail, but only the first call creates the chart. Once a fragment
     * with this tag exists, including one restored after recreation, later details do not replace
     * it. commitAllowingStateLoss lets the commit go through even after state has been saved.
     */
    fun addChartFragment(sectordetail: SectorDetail) {
        val fragment = supportFragmentManager.findFragmentByTag(SectorChartFragment::class.java.simpleName)
        if (fragment == null) {
            val newFragment = SectorChartFragment.newInstance(buildCategoryInfo(sectordetail))
            supportFragmentManager
                .beginTransaction()
                .replace(com.soltetec.common.data.R.id.fl_chart, newFragment, SectorChartFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Must run after setContentView, because findCachedView resolves ids against the inflated
     * layout. It is called once, from onCreate.
     */
    fun initListeners() {
        findCachedView<ImageView>(R.id.iv_title_left).setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            finish()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        findCachedView<TextView>(R.id.iv_filter).setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            // The filter dialog opens only on the first page. On the other page a click is only
            // tracked.
            if (findCachedView<ViewPager>(R.id.view_pager).currentItem == 0) {
                FilterFragment.show(
                    supportFragmentManager,
                    sectorDetail!!.findAllTags(), selectedTags
                )
            }

            SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_fliter")
                .track()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // The intro collapses to 2 lines and expands in place. The description below collapses to
        // 3 lines with in-place expansion turned off, and its text click opens the full
        // description in a dialog instead.
        findCachedView<CollapseTextView>(R.id.tv_intro).setMaxShowLines(2)
        findCachedView<CollapseTextView>(R.id.tv_intro).setExpandEnable(true)
        findCachedView<CollapseTextView>(R.id.tv_intro).setTextExpand("展开")
        findCachedView<CollapseTextView>(R.id.tv_today_advantage).setMaxShowLines(3)
        findCachedView<CollapseTextView>(R.id.tv_today_advantage).setExpandEnable(false)
        findCachedView<CollapseTextView>(R.id.tv_today_advantage).setOnAllSpanClickListener { view, _ ->
            val dialog = ConfirmDialog(view.context)
            // The left button text is left empty, so the dialog shows only the acknowledge
            // button's label.
            dialog.setLeftText("")
            dialog.setRightText(view.context.getString(R.string.i_known))
            dialog.setTitleText(getString(R.string.sector_parse))
            dialog.setContentText(sectorDetail!!.description)
            dialog.show()
        }
        // Stretch the stock container to the scroll view's height once it has been laid out
        findCachedView<FixedNestedScrollView>(R.id.scroll_view).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val height = findCachedView<FixedNestedScrollView>(R.id.scroll_view).height
                // Height is 0 before the first layout pass, so the listener stays registered until
                // a non-zero height appears. It then removes itself, and the container's height is
                // set only once. The version check picks the removal method that is available on
                // the running API level.
                if (height != 0) {
                    findCachedView<LinearLayout>(R.id.ll_stock_container).layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        findCachedView<FixedNestedScrollView>(R.id.scroll_view).viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                    } else {
                        findCachedView<FixedNestedScrollView>(R.id.scroll_view).viewTreeObserver.removeGlobalOnLayoutListener(
                            this
                        )
                    }
                }
            }

        })
        findCachedView<ViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this)
                super.onPageSelected(position)
                // Uses the same rule as the end of showSectorDetail: the filter is shown only on
                // page 0 and only when the element stock list is non-empty.
                findCachedView<TextView>(R.id.iv_filter).visibility = if (position == 0 && !sectorDetail?.elementStocks.isNullOrEmpty()) View.VISIBLE else View.GONE
                val elementContent = if (position == 0) "click_consist_stock" else "click_industry_stock"
                SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent(elementContent)
                    .track()
                NBSActionInstrumentation.onPageSelectedExit()
            }
        })
    }

    /**
     * Can be called repeatedly, once per resume. The detail is stored first so the listeners see
     * the latest data, and the pager adapter is created on the first call and updated in place on
     * later calls.
     */
    override fun showSectorDetail(sector: SectorDetail) {
        sectorDetail = sector
        findCachedView<MediumBoldTextView>(R.id.tv_sector_name).text = sector.name
        findCachedView<DinBoldTextView>(R.id.tv_change_percent).setTextColor(QuoteHelper.getNullableChangeColor(this, sector.up_down))
        findCachedView<DinBoldTextView>(R.id.tv_change_percent).text = QuoteHelper.formatSignedPercent(sector.up_down)

        val up = sector.rise
        val ping = sector.flat
        val down = sector.fall
        // The counts are turned into fractions of the total. Example: rise 6, fall 3, flat 1 gives
        // a total of 10.0 and ratios 0.6, 0.3 and 0.1. Because total is a Float, the divisions are
        // float divisions rather than integer ones.
        val total = (up + down + ping).toFloat()
        val upRatio = up / total
        val pingRatio = ping / total
        val downRatio = down / total
        // The argument order is up, down, flat, which differs from the order the ratios are
        // computed in.
        val levelPercent = HorizontalPercentView.LevelPercent(upRatio, downRatio, pingRatio)
        findCachedView<HorizontalPercentView>(R.id.hpv).levelPercent = levelPercent
        findCachedView<TextView>(R.id.tv_up).text = "涨${up}"
        findCachedView<TextView>(R.id.tv_die).text = "跌${down}"
        findCachedView<TextView>(R.id.tv_ping).text = "平${ping}"
        findCachedView<TextView>(R.id.tv_up_count).text = "涨${up}家"
        findCachedView<TextView>(R.id.tv_down_count).text = "跌${down}家"

        // An empty or null introduction hides the whole intro block rather than showing an empty
        // text.
        if (!TextUtils.isEmpty(sector.introduction)) {
            findCachedView<ConstraintLayout>(R.id.layout_intro).visibility = View.VISIBLE
            findCachedView<CollapseTextView>(R.id.tv_intro).setOriginalText("\u2003\u2003 " + sector.introduction)
        } else {
            findCachedView<ConstraintLayout>(R.id.layout_intro).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(sector.description)) {
            findCachedView<RelativeLayout>(R.id.layout_rate).visibility = View.VISIBLE
            findCachedView<CollapseTextView>(R.id.tv_today_advantage).setOriginalText(sector.description)
        } else {
            findCachedView<RelativeLayout>(R.id.layout_rate).visibility = View.GONE
        }
        // The first call creates the adapter and binds the tabs to the pager. Later calls push the
        // new lists to the existing adapter and rebuild the tabs only when the page count changed,
        // for example going from 2 to 1 when the industry list becomes empty.
        if (findCachedView<ViewPager>(R.id.view_pager).adapter == null) {
            adapter = SectorMainAdapter(findCachedView(R.id.view_pager), supportFragmentManager)
            adapter!!.updateStocks(sector.elementStocks, sector.industryStocks)
            findCachedView<ViewPager>(R.id.view_pager).adapter = adapter
            findCachedView<SlidingTabLayout>(R.id.tab_layout).setViewPager(findCachedView(R.id.view_pager))
        } else {
            adapter!!.updateStocks(sector.elementStocks, sector.industryStocks)
            if (findCachedView<SlidingTabLayout>(R.id.tab_layout).tabCount != adapter!!.count) {
                findCachedView<SlidingTabLayout>(R.id.tab_layout).notifyDataSetChanged()
            }
        }
        // Recomputed after the update because the element list or the current page may have
        // changed.
        findCachedView<TextView>(R.id.iv_filter).visibility =  if (findCachedView<ViewPager>(R.id.view_pager).currentItem == 0 && !sector.elementStocks.isNullOrEmpty()) View.VISIBLE else View.GONE

        addChartFragment(sector)
    }

    override fun getBrandColor(): Int {
        return getThemeColor(com.soltetec.common.data.R.color.white)
    }

    /**
     * The order matters: the id is read before anything needs it, the layout is inflated before
     * initListeners looks up views, and EventBus registration pairs with the unregister in
     * onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(SectorMainActivity::class.java.name)
        super.onCreate(savedInstanceState)
        initSectorId(savedInstanceState)
        setContentView(R.layout.activity_sector_main)
        initListeners()
        EventBus.getDefault().register(this)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Keeps the latest tag selection from the event. It is read the next time the filter button is
     * clicked.
     */
    @Subscribe
    fun onFilterRefreshEvent(event: SelectedTagsHolder) {
        selectedTags = event.tags
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SectorMainActivity::class.java.name)
        super.onResume()
        // Loads on every resume, not only on create, so returning to this screen refreshes the
        // data and triggers showSectorDetail again.
        presenter.loadSectorDetail(sectorId)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(keySectorId, sectorId)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SectorMainActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(SectorMainActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(SectorMainActivity::class.java.name)
        super.onStop()
    }

}
