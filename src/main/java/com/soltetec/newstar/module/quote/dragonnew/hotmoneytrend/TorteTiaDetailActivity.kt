/*
 * Shows a detail page for one entity named by the "code" and "category" intent extras. The page
 * has a header with its name, introduction, tags and ranked statistics, a short list of sales
 * departments, a net-buy trend chart and a paged list of operation details. initListeners reads
 * the extras and wires the views, observeData starts three view-model fetches, and the LiveData
 * observers registered in initViewModel render each result. The paged list shares pageNum and
 * pageSize across onRetry, onPeriodSelected, onLoadMoreRequested and the observers. Every fetch
 * uses stockCode and category, so the extras must be read before observeData runs.
 */
package com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.onCallbackV2
import app.tortetia.TagViewFactory
import app.navigation.Bundles
import app.quote.dragon.TabItem2
import app.quote.dragon.WinnersTracker
import formatting.formatWithUnit
import dragon.operationPercentage
import app.dragon3.StockListConfig
import app.support.numbers.dpToPx
import extensions.dpToPx
import ktx.gone
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import ktx.visible
import support.invisible
import support.visibleOrGone
import app.util3.PriceStyles
import loadmore.CommonLoadMoreView
import com.flyco.tablayout.listener.CustomTabEntity as TabEntry
import com.flyco.tablayout.listener.OnTabSelectListener as TabSelectionListener
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.nortevio.marquee.MarqueeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.databinding.ActivityTorteTiaDetailBinding
import com.soltetec.newstar.base.support.widget.MediumBoldTextView
import com.soltetec.newstar.module.quote.dragon.business.DtBusiDetailActivity
import com.soltetec.utils.StatusBarUtil
import com.sina.ggt.httpprovider.data.dragon.DtBusiDtBasicData
import com.sina.ggt.httpprovider.data.dragon.DtDetailData
import com.sina.ggt.httpprovider.data.dragon.GangSale
import com.sina.ggt.httpprovider.data.dragon.Tag

@NBSInstrumented
class TorteTiaDetailActivity : BaseMVVMActivity<TorteTiaViewModel, ActivityTorteTiaDetailBinding>(),
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Not a row count: it starts at 1, onPeriodSelected sets it to 1, 3, 6 or 12 for the chosen
     * period tab, and every detail fetch passes it as the fourth argument. Page length is judged
     * separately, against 20 rows.
     */
    private var pageSize = 1
    /**
     * One-based page index. onLoadMoreRequested raises it before a fetch, and the error observer
     * lowers it again so that a failed page can be requested once more.
     */
    private var pageNum = 1
    private var stockCode = ""
    private var category = ""
    private var tabTitle = ""
    /**
     * Built on first use with a load-more footer enabled; initListViews attaches the load-more
     * listener and the recycler.
     */
    private val operationAdapter by lazy {
        val operationAdapter = OperationDetailAdapter()
        operationAdapter.setLoadMoreView(CommonLoadMoreView())
        operationAdapter.setEnableLoadMore(true)
        operationAdapter
    }

    private val marqueeFactory by lazy {
        TagViewFactory(this)
    }
    /**
     * Holds the same view as binding.marqueeView, cast and stored in initListeners. It stays null
     * until then, so renderBasicData would skip startFlipping for data that arrived earlier.
     */
    private var tagMarqueeView: MarqueeView<MediumBoldTextView, Tag>? = null

    /**
     * Tapping a department row opens the business detail screen with that department's code and
     * name, the second entry of performanceTabs and a fixed source string.
     */
    private val departmentAdapter by lazy {
        DedicatedSaleDepartmentAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val sale = adapter.data[position] as GangSale
                DtBusiDetailActivity.start(
                        this@TorteTiaDetailActivity,
                        sale.code,
                        StockListConfig.performanceTabs[1],
                        sale.name, "hot_money_details"
                )
            }
        }
    }

    /**
     * 80dp converted to pixels; the app bar listener divides the scroll offset by it to get the
     * toolbar alpha, so at 3x density an offset of -120 px gives 120 / 240 = 0.5.
     */
    private val collapseThreshold = 80f.dpToPx()
    private var pageSource = "other"
    private var position = "other"
    /**
     * Errors from the basic-info and trend requests are ignored, so those views keep whatever they
     * showed before.
     */
    override fun initViewModel() {

        viewModel?.run {
            basicInfoLiveData.observe(this@TorteTiaDetailActivity) { resource ->
                resource.onCallbackV2 {
                    onValueSuccess {
                        renderBasicData(it)
                        renderDepartments(it.sales)
                    }
                    onError {
                    }
                }
            }

            netBuyTrendLiveData.observe(this@TorteTiaDetailActivity) { resource ->
                resource.onCallbackV2 {
                    onValueSuccess {
                        binding.netPurchaseView.updateData(it)
                    }
                    onError {
                    }
                }
            }

            operationDetailLiveData.observe(this@TorteTiaDetailActivity) { resource ->
                resource.onCallbackV2 {
                    onValueSuccess {
                        renderDetails(it)
                    }
                    onError {
                        // Only a load-more page rolls back: with pageNum 3 failing, pageNum
                        // returns to 2 and the footer shows a failure, so the next scroll asks for
                        // page 3 again.
                        if (pageNum > 1) {
                            pageNum -= 1
                            operationAdapter.loadMoreFail()
                        }
                        // With rows already on screen they stay visible, and the full error view
                        // appears only when nothing has loaded.
                        if (operationAdapter.data.isNullOrEmpty()) {
                            binding.progressContent.showError()
                        } else {
                            binding.progressContent.showContent()
                        }
                    }
                }

            }
        }
    }

    /**
     * Uses only the statistics entries whose statPeriod is 12 from each list. When no entry
     * matches, find returns null and every field below falls back to dashes or blank.
     */
    private fun renderBasicData(basicData: DtBusiDtBasicData) {
        val holdProneTwo = basicData.fundStat?.historySelectedStat?.find { it.statPeriod == 12 }
        val holdProne = basicData.successRateStat?.successRateStat?.find { it?.statPeriod == 12 }
        binding.apply {
            this.boldLabel.text = basicData.name

            // 如果营业部信息为空，则隐藏，其他情况显示
            this.tvDepartmentNum.visibleOrGone(!basicData.sales.isNullOrEmpty())

            // The count text is set only when sales is non-null, for example "（共5个营业部）" for five
            // departments.
            basicData.sales?.apply {
                this@TorteTiaDetailActivity.binding.tvDepartmentNum.text =
                        "（共${size}个营业部）"
            }
            this.labelTwo.text = basicData.introduction

            // 是否可以滚动的跑马灯
            basicData.tags?.apply {
                // More than two tags scroll in the marquee; one or two go into the fixed labels.
                // An empty list reaches the else branch but matches no case in the when, so both
                // labels become visible with their previous text.
                if (size > 2) {
                    marqueeFactory.setItems(this)
                    marqueeView.visible()
                    tvType1.gone()
                    tvType2.gone()
                    tagMarqueeView?.apply {
                        // Checking isFlipping keeps a repeated delivery of the same data from
                        // restarting an animation that is already running.
                        if (!isFlipping) {
                            startFlipping()
                        }
                    }
                } else {
                    marqueeView.gone()
                    tvType1.visible()
                    tvType2.visible()
                    when (size) {
                        1 -> {
                            this@TorteTiaDetailActivity.binding.tvType1.text = this[0].tagName
                            this@TorteTiaDetailActivity.binding.tvType2.gone()
                        }

                        2 -> {
                            this@TorteTiaDetailActivity.binding.tvType1.text = this[0].tagName
                            this@TorteTiaDetailActivity.binding.tvType2.text = this[1].tagName
                        }
                    }
                }
            }

            this.fontLabelThree.text = holdProne?.operateRate2.operationPercentage()
            this.fontValueOne.text = holdProne?.operateRate2RankNumerator.orSpacedDashes()
            this.fontValueNine.text =
                    "/" + holdProne?.operateRate2RankDenominator.orSpacedDashes()
            this.fontLabelThree.setTextColor(
                    PriceStyles.getCompareColor(
                            this@TorteTiaDetailActivity,
                            holdProne?.operateRate2.toDoubleOrZero(), 0.5
                    )
            )

            this.fontLabelOne.text = holdProne?.followRate2.operationPercentage()
            this.fontValueTwo.text = holdProne?.followRate2RankNumerator.orSpacedDashes()
            this.fontValueTen.text =
                    "/" + holdProne?.followRate2RankDenominator.orSpacedDashes()
            this.fontLabelOne.setTextColor(
                    PriceStyles.getCompareColor(
                            this@TorteTiaDetailActivity,
                            holdProne?.followRate2.toDoubleOrZero(), 0.5
                    )
            )

            // fontValueSix and fontValueEight receive identical count text, and the rank
            // numerators use orEmpty, so a missing numerator shows blank rather than dashes.
            this.fontValueSix.text = "${holdProneTwo?.countNumber.orSpacedDashes()}次"
            this.fontValueThree.text = holdProneTwo?.countRankNumerator.orEmpty()
            this.fontValueEleven.text =
                    "/" + holdProneTwo?.countRankDenominator.orSpacedDashes()

            this.fontValueEight.text = "${holdProneTwo?.countNumber.orSpacedDashes()}次"
            this.fontValueSeven.text = holdProneTwo?.countRankNumerator.orEmpty()
            this.fontValueFifteen.text =
                    "/" + holdProneTwo?.countRankDenominator.orSpacedDashes()

            // Sums are formatted with their unit, or shown as "--" when the period entry or the
            // sum is absent.
            this.fontValueFourteen.text = holdProneTwo?.totalSum?.formatWithUnit() ?: "--"
            this.fontValueFour.text = holdProneTwo?.totalRankNumerator.orSpacedDashes()
            this.fontValueTwelve.text =
                    "/" + holdProneTwo?.totalRankDenominator.orSpacedDashes()

            this.fontLabelTwo.text = holdProneTwo?.netSum?.formatWithUnit() ?: "--"
            this.fontValueFive.text = holdProneTwo?.netRankNumerator.orSpacedDashes()
            this.fontValueThirteen.text =
                    "/" + holdProneTwo?.netRankDenominator.orSpacedDashes()
            // Net sum is coloured against 0.0, so net buying and net selling get different
            // colours.
            this.fontLabelTwo.setTextColor(
                    PriceStyles.getCompareColor(
                            this@TorteTiaDetailActivity,
                            holdProneTwo?.netSum.toDoubleOrZero(), 0.0
                    )
            )

            // Whether tags exist switches the header between two layouts: clLayout1 and clLayout4
            // with tags, clLayoutTemp and clLayoutLast without them.
            if (basicData.tags.isNullOrEmpty()) {
                clLayout1.gone()
                clLayoutTemp.visible()
                this.clLayout4.gone()
                this.clLayoutLast.invisible()
            } else {
                clLayout1.visible()
                clLayoutTemp.gone()
                this.clLayout4.visible()
                this.clLayoutLast.gone()
            }
        }
    }

    /**
     * Shows at most three departments. With five, for example, three rows appear and tvMore
     * becomes visible, and tapping it opens a dialog holding all five.
     */
    private fun renderDepartments(sales: List<GangSale>?) {
        if (sales.isNullOrEmpty()) {
            binding.clDepartmentView.gone()
        } else {
            binding.tvMore.visibleOrGone(sales.size > 3)
            binding.clDepartmentView.visible()
            departmentAdapter.apply {
                setNewData(sales.take(3))
                binding.tvMore.setClickListener {
                    DepartmentDialogFragment.newInstance(sales as ArrayList<GangSale>)
                            .show(supportFragmentManager, "DepartmentDialogFragment")
                }
            }
        }
    }

    /**
     * A page with fewer than 20 rows is treated as the last one. With 20 rows, loadMoreComplete
     * lets the next scroll request another page; with 7 rows, loadMoreEnd stops further requests.
     */
    private fun renderDetails(detailData: List<DtDetailData>?) {
        if (!detailData.isNullOrEmpty()) {
            binding.progressContent.showContent()
            if (pageNum == 1) {
                // Page 1 replaces the adapter data, so switching the period never mixes its rows
                // with rows from the previous period.
                operationAdapter.setNewData(detailData)
                if (detailData.size < 20) {
                    operationAdapter.loadMoreEnd()
                } else {
                    operationAdapter.loadMoreComplete()
                }
            } else {  //下滑加载更多
                operationAdapter.addData(detailData)
                if (detailData.size < 20) {
                    operationAdapter.loadMoreEnd()
                } else {
                    operationAdapter.loadMoreComplete()
                }
            }
        } else {
            if (pageNum == 1) {
                // An empty first page clears rows left from an earlier period or request before
                // the empty state is chosen.
                operationAdapter.setNewData(null)
            }
            // An empty later page keeps rows already shown and only shows the empty state when nothing
            // has been loaded.
            if (operationAdapter.data.isNullOrEmpty()) {
                binding.progressContent.showEmpty()
            } else {
                binding.progressContent.showContent()
            }
            // Marking the end here stops the footer from requesting pages past an empty one.
            if (pageNum > 1) {
                operationAdapter.loadMoreEnd()
            }
        }
    }

    /**
     * 近一月、近三月、近半年、近一年
     */
    private val periodTabTitles = arrayOf("近1月", "近3月", "近半年", "近1年")

    /**
     * 页面初始化
     */
    private fun initListViews() {
        // Connects the load-more listener to recyclerList, passes scrollView to the adapter's
        // bindScrollView, and builds one tab for each period title with the first tab selected.
        binding.apply {
            operationAdapter.run {
                setOnLoadMoreListener(this@TorteTiaDetailActivity, recyclerList)
                recyclerList.adapter = this
                bindScrollView(scrollView)
            }
            val tabEntity: ArrayList<TabEntry> = ArrayList()
            for (title in periodTabTitles) {
                tabEntity.add(TabItem2(title, 0, 0))
            }
            binding.tabLayout.setTabData(tabEntity)
            if (tabEntity.isNotEmpty()) {
                binding.tabLayout.setCurrentTab(0)
            }
            binding.tabLayout.setOnTabSelectListener(object : TabSelectionListener {
                override fun onTabSelect(position: Int) {
                    onPeriodSelected(position)
                }

                // Reselecting the current tab does nothing, so the loaded list is not fetched
                // again.
                override fun onTabReselect(position: Int) {}
            })
            //空页面
            binding.progressContent.setProgressItemClickListener {
                // Retry restarts from page 1 with the current pageSize, so the selected period is
                // kept.
                onRetry()
            }
        }
    }

    private fun onRetry() {
        pageNum = 1
        viewModel!!.fetchOperationDetailData(stockCode, category, pageNum, pageSize)
    }

    /**
     * Tab positions 0 to 3 map to pageSize 1, 3, 6 and 12, matching the month spans in the tab
     * titles; any other position keeps the previous pageSize. The page always resets to 1.
     */
    private fun onPeriodSelected(position: Int) {  //page的初始值
        pageNum = 1
        binding.apply {
            when (position) {
                0 -> pageSize = 1
                1 -> pageSize = 3
                2 -> pageSize = 6
                3 -> pageSize = 12
            }
            viewModel!!.fetchOperationDetailData(stockCode, category, pageNum, pageSize)
        }
    }

    /**
     * Packs the launch arguments under the same keys that initListeners reads back.
     */
    companion object Launcher {
        fun start(
            context: Context,
            code: String?,
            category: String?,
            tabTitle: String?,
            pageSource: String? = "other",
            position: String? = "other",
            needScroll: Boolean = false
        ) {
            val arguments = arrayOf(
                "code" to code,
                "category" to category,
                "tab_title" to tabTitle,
                "page_source" to pageSource,
                "position" to position,
                "needScroll" to needScroll
            )
            val intent = Bundles.buildIntent(context, TorteTiaDetailActivity::class.java, arguments)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as an application or service context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Missing extras become an empty code and category, or "other" for page_source, position and
     * tab_title, and the entry is tracked with those values. Both back buttons simply finish the
     * page.
     */
    override fun initListeners() {
        StatusBarUtil.makeStatusBarTransparent(this)
        StatusBarUtil.setLightStatusBarMode(true, true, this)
        binding.apply {
            stockCode = intent.getStringExtra("code") ?: ""
            category = intent.getStringExtra("category") ?: ""
            pageSource = intent.getStringExtra("page_source") ?: "other"
            position = intent.getStringExtra("position") ?: "other"
            tabTitle = intent.getStringExtra("tab_title") ?: "other"
            WinnersTracker.trackEnterTorteTiaDetails(pageSource, tabTitle, position)
            ivBack.setClickListener {
                finish()
            }

            this.ivBackTop.setClickListener {
                finish()
            }

            // The toolbar fades in as the app bar collapses, reaching full opacity once the scroll
            // offset equals collapseThreshold.
            this.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val alpha = Math.abs(verticalOffset * 1.0f) / collapseThreshold
                this.toolbar.alpha = alpha
            })

            //运动的 title
            val marquee = this.marqueeView as MarqueeView<MediumBoldTextView, Tag>
            // The factory is attached before any data arrives, so renderBasicData only has to call
            // setItems on it.
            marquee.setMarqueeFactory(marqueeFactory)
            tagMarqueeView = marquee
            //营业部
            this.recyclerTop.layoutManager = LinearLayoutManager(this@TorteTiaDetailActivity)
            this.recyclerTop.adapter = departmentAdapter

            //操作数据
            initListViews()
            // When the launcher passed needScroll, the app bar collapses after 500 ms, which puts
            // the list area in view.
            if (intent?.getBooleanExtra("needScroll", false) == true) {
                binding.appBar.postDelayed({ binding.appBar.setExpanded(false) }, 500L)
            }
        }
    }

    /**
     * The page number is raised before the fetch, and the error observer undoes the increment if
     * the request fails.
     */
    override fun onLoadMoreRequested() {
        pageNum += 1
        viewModel!!.fetchOperationDetailData(
                stockCode,
                category,
                pageNum,
                pageSize
            )
    }

    /**
     * All three requests use the same code and category. The detail list starts from the current
     * pageNum and pageSize, which are 1 and 1 on the first load.
     */
    override fun observeData() {
        viewModel!!.run {
            fetchBasicInfoData(stockCode, category)
            fetchNetBuyTrend(stockCode, category)
            fetchOperationDetailData(stockCode, category, pageNum, pageSize)
        }
    }

    /**
     * Every touch event is reported to the gesture instrumentation before normal dispatch
     * continues.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so that the base activity's setup is included in
        // the measured span.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // The lifecycle overrides below bracket each super call with matching begin and end
        // instrumentation calls and add no other behaviour.
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
