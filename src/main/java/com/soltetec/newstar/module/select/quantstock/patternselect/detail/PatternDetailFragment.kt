/*
 * Shows one stock pattern's detail screen. It has a list of recently selected stocks, three header
 * views above it (pattern intro, one-year statistics with a win-rate chart, and the period title),
 * and a lock overlay shown when the pattern is not available to the user. onViewCreated reads the
 * shape code, builds the headers and the adapter, and then asks PatternSelectPresenter to check
 * the network. The presenter answers through the PatternSelectView callbacks, which fill the
 * headers, replace or append list pages, and switch between error, empty and lock states. Every
 * callback that replaces or appends rows hands the adapter's current list back to the presenter.
 */
package com.soltetec.newstar.module.select.quantstock.patternselect.detail

import android.app.Instrumentation
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.NBLazyFragment
import com.nortevio.arch.widget.CommonTitleView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.github.mikephil.chartingmeta.charts.LineChart
import com.soltetec.jupiter.R
import com.soltetec.newstarmeta.base.support.widget.DinBoldTextView
import com.soltetec.newstar.base.support.widget.FontTextView
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.select.quantstock.patternselect.detail.adapter.RecentSelectAdapter
import com.sina.ggt.httpprovider.data.patternselect.NewSelectInfoItem
import com.sina.ggt.httpprovider.data.patternselect.NewSelectItem
import com.sina.ggt.httpprovider.data.patternselect.OneYearExpression
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import imageloader.loadImage
import kotlinx.android.synthetic.main.fragment_recent_period.*
import loadmore.CommonLoadMoreView
import app.login.LoginCallback
import app.login.LoginHelper
import app.market.MarketNames
import app.optional.OptionalStockManager
import app.mapper.stripMarketPrefixes
import pattern.select.PatternSelectView
import app.tipdialog.KnownTipDialog
import pattern.checkPermission
import pattern.hasPermission
import pattern.isFreeAvailable
import pattern.isPatternAvailable
import pattern.isSupported
import pattern.isTrialAvailable
import pattern.markOptional
import pattern.requestPermission
import app.patternselect.PatternSelectPresenter
import app.patternselect.PatternSelectRepository
import app.patternselect.bindWinRateData
import app.patternselect.styleLineChart
import app.patternselect.formatSignedPercent
import app.patternselect.toShapeTypeCode
import app.quote2.QuoteColorHelper.colorForChange
import app.util3.normalizeExchange
import app.util3.StockUtils
import app.common.ToastUtil
import app.sensors2.FunctionTracker
import app.format2.DateFormats
import app.format2.ToastHelper
import app.share3.UserHelper
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.getDrawableCompat
import extensions.getDrawableCompat
import app.support.numbers.isVisible
import extensions.isVisible
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible

/**
 * Acts as the presenter's view, the adapter's load-more and child-click listener, and the click
 * handler for the description icon, the unlock button and the empty-view retry image; onClick
 * tells these apart by view identity.
 */
class PatternDetailFragment : NBLazyFragment<PatternSelectPresenter>(), BaseQuickAdapter.RequestLoadMoreListener,
    PatternSelectView, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Adds the intro, statistics and period headers in that order, so they always sit above the
     * stock rows in that sequence. Load-more starts disabled and is only bound to the list here.
     */
    private fun setupRecyclerView() {
        val adapter = recentAdapter
        adapter.addHeaderView(introHeaderView, 0)
        adapter.addHeaderView(statsHeaderView, 1)
        adapter.addHeaderView(periodHeaderView, 2)
        adapter.setLoadMoreView(CommonLoadMoreView())
        adapter.setEnableLoadMore(false)
        adapter.setOnLoadMoreListener(this, rv_period_select)
        adapter.setOnItemChildClickListener(this)
        // With no item animator, row changes such as quote refreshes or expand/collapse redraw in
        // place instead of animating.
        rv_period_select?.itemAnimator = null
        rv_period_select?.adapter = recentAdapter
    }

    /**
     * Keeps the headers on screen alongside the empty view, so the pattern intro and statistics
     * stay visible when there are no rows. The title shows the last known total and the current
     * device time, not a server update time.
     */
    private fun showEmptyHeader() {
        recentAdapter.setHeaderAndEmpty(true)
        recentAdapter.setEmptyView(emptyView)
        updateTitles("$totalCount", System.currentTimeMillis())
    }

    override fun onLoadComplete() {
        showEmptyHeader()
    }

    /**
     * Hides the one-year block and shows the empty image, then re-measures the headers and
     * reapplies the lock state.
     */
    override fun dismissProgress() {
        hideLockLayouts()
        scheduleAlign()
    }

    /**
     * isLocked is the availability recorded at view creation or at the last pause. The lock state
     * is only re-evaluated when requestPermission reports true.
     */
    private fun checkLoginAndRefresh() =
        requestPermission(isLocked, true) { if (it) updateLockState() }

    /**
     * When the pattern is usable, the overlay is hidden, the list can scroll, and the listener
     * receives true. Otherwise the overlay is shown, a page timer is started, the list is made
     * non-scrollable, and the listener receives false.
     */
    private fun updateLockState() {
        if (isPatternAvailable() || isSupported(requireContext())) {
            con_lock.setGone()
            rv_period_select?.layoutManager = createScrollableLayoutManager(requireContext())
            lockStateListener?.invoke(true)
            return
        }
        con_lock?.setVisible()
        pageKey = FunctionTracker.startFunctionTimer("shape_xuangu_listpage")
        ll_open_lock?.setOnClickListener(this)
        // Posted to the intro header's queue, so it runs after any alignHeaders already posted
        // there by scheduleAlign. That ordering means headerHeight has been recomputed before the
        // margin is applied.
        introHeaderView?.post { applyLockMargin() }
        if (isFreeAvailable() || isTrialAvailable()) {
            tv_show?.text = getString(R.string.activate_view)
        }
        lockStateListener?.invoke(false)
        rv_period_select?.layoutManager = createNonScrollableLayoutManager(requireContext())
    }

    // Places the lock overlay right below the intro and statistics headers.
    private fun applyLockMargin() {
        // Returns early when the overlay view no longer exists. The cast assumes the overlay's
        // parent is a RelativeLayout.
        val lockView = con_lock ?: return
        val params = lockView.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = headerHeight
        lockView.layoutParams = params
    }

    /**
     * Passes the adapter's header layout count along with the data index, so the adapter can
     * relate a data index to its row position below the headers.
     */
    override fun updateStockQuote(index: Int, stock: Stock) {
        val headerLayoutCount = recentAdapter.headerLayoutCount
        recentAdapter.updateStock(index, headerLayoutCount, stock)
    }

    override fun updateOptional(code: String) {
        recentAdapter.notifyOptionalChanged(code)
    }

    /**
     * Switches to the error screen: list and overlay hidden, error container shown. The retry
     * listener set in initViews calls handleNetworkState again.
     */
    override fun showContent() {
        rv_period_select.setGone()
        con_lock.setGone()
        rl_error_home.setVisible()
        progress_content.showError()
    }

    override fun getLayoutResource(): Int = R.layout.fragment_recent_period

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Writes the same count and time text to two places: the period header inside the list, and
     * the ceiling copies outside it (tv_period_ceiling and tv_select_time_ceiling). Both must be
     * updated together so they never disagree.
     */
    private fun updateTitles(value: String, time: Long) {
        val format = requireContext()
        val countText = String.format(format.getString(R.string.this_period_select), value)
        val timeText = String.format(format.getString(R.string.time_update), DateFormats.formatMonthDayMinute(time))
        periodHeaderView?.run {
            findViewById<CommonTitleView>(R.id.tv_period_select)?.setTitle(countText)
        }
        tv_period_ceiling.setTitle(countText)
        periodHeaderView?.run {
            findViewById<TextView>(R.id.tv_select_time)?.text = timeText
        }
        tv_select_time_ceiling.text = timeText
    }

    /**
     * Marks the pending load-more as failed, so the adapter can offer another attempt.
     */
    override fun onLoadFailed() {
        ToastUtil.showToast("网络异常")
        recentAdapter.loadMoreFail()
    }

    /**
     * Used for both the error-free empty case and progress dismissal. The one-year block and the
     * empty image are mutually exclusive.
     */
    private fun hideLockLayouts() {
        rl_one_year?.setGone()
        img_empty?.setVisible()
    }

    /**
     * Fills the intro and statistics headers from one response and passes the shape's name, video
     * and cover to the host through shapeSelectListener.
     */
    override fun showOneYearExpression(oneYearExpression: OneYearExpression) {
        rl_one_year.setVisible()
        img_empty.setGone()
        val shape = oneYearExpression.shapeItems
        shapeSelectListener?.invoke(shape.name, shape.video, shape.cover)
        introHeaderView?.run {
            findViewById<TextView>(R.id.tv_detail_intro).text = String.format(requireContext().getString(R.string.pattern_intro_content), oneYearExpression.shapeItems.introduction)
        }
        statsHeaderView?.run {
            // The average is divided by 100 before formatting with 2 digits, for example 250
            // becomes 2.5. The color on the next line uses the undivided value, which has the same
            // sign, so text and color agree.
            findViewById<FontTextView>(R.id.history_win_up).text = formatSignedPercent(shape.getAverage().toFloat() / 100, 2)
            findViewById<FontTextView>(R.id.history_win_up).setTextColor(requireActivity().getColorCompat(colorForChange(shape.getAverage().toFloat())))
            findViewById<FontTextView>(R.id.history_win_rate).text = shape.getWinRate_2()
            findViewById<DinBoldTextView>(R.id.history_win_day).text = String.format(requireContext().getString(R.string.best_select_day), shape.bestRateDay.toString())
        }
        // Realigns after the text is set, because the header heights used for the overlay margin
        // depend on this content.
        scheduleAlign()
        bindWinRateData(statsHeaderView?.findViewById<LineChart>(R.id.chart_win_rate), oneYearExpression.result)
    }

    override fun createPresenter(): PatternSelectPresenter =
        PatternSelectPresenter(PatternSelectRepository(), this)

    /**
     * Created lazily with the child fragment manager, so the first access happens in
     * setupRecyclerView once the view exists.
     */
    private val recentAdapter: RecentSelectAdapter by lazy {
        RecentSelectAdapter(childFragmentManager)
    }

    /**
     * Ignored when the view is gone, because rl_one_year is then null.
     */
    override fun showEmptyState() {
        if (rl_one_year != null) {
            hideLockLayouts()
            scheduleAlign()
        }
    }

    override fun onClick(v: View) {
        if (v == view?.findViewById<ImageView>(R.id.img_description)) {
            KnownTipDialog(requireContext()).show()
            SensorsBaseEvent.onEvent("click_illustration")
        } else if (v == ll_open_lock) {
            showActivateDialog()
        } else if (v == view?.findViewById<ImageView>(R.id.iv_empty)) {
            // The empty-view image doubles as a retry button that reloads the first page.
            presenter.loadSelectPage(true, shapeCode)
        }
    }

    /**
     * Missing arguments or keys leave shapeCode as the empty string, which is then sent to every
     * presenter load.
     */
    private fun readArguments() {
        arguments?.let {
            shapeCode = it.getString("shape_code", "")
            it.getString("shape_type", "")
        }
    }

    /**
     * Pattern identifier sent with every presenter request and used to build the tracking source
     * code.
     */
    private var shapeCode = ""
    /**
     * Combined measured height of the intro and statistics headers. It stays 0 until alignHeaders
     * runs and is used as the lock overlay's top margin.
     */
    private var headerHeight = 0
    /**
     * Last total reported by the server. It is kept when a response has no total and starts at 0.
     */
    private var totalCount = 0
    var footerView: View? = null
    private var periodHeaderView: View? = null
    private var emptyView: View? = null
    private var introHeaderView: View? = null
    private var statsHeaderView: View? = null
    /**
     * Pattern availability captured at view creation and on each pause, then fed to
     * requestPermission when the page becomes visible again.
     */
    private var isLocked = false
    var lockStateListener: ((Boolean) -> Unit)? = null
    private var shapeSelectListener: ((String, String, String) -> Unit)? = null
    /**
     * Key returned by startFunctionTimer. It is needed to finish the same timer when the page is
     * hidden.
     */
    private var pageKey = ""

    private fun initViews() {
        // Headers are inflated against con_detail for layout params, but not attached to it,
        // because the adapter owns them.
        periodHeaderView = layoutInflater.inflate(R.layout.item_period_header, con_detail, false)
        statsHeaderView = layoutInflater.inflate(R.layout.header_detail_stats, con_detail, false)
        introHeaderView = layoutInflater.inflate(R.layout.header_pattern_detail, con_detail, false)
        footerView = layoutInflater.inflate(R.layout.load_more_nodata_view, null, false)
        emptyView = layoutInflater.inflate(R.layout.view_recent_empty, con_detail, false)
        statsHeaderView?.findViewById<ImageView?>(R.id.img_description)?.setOnClickListener(this)
        setupRecyclerView()
        emptyView?.findViewById<ImageView?>(com.soltetec.common.data.R.id.iv_empty)?.setOnClickListener(this)
        // The chart is styled once here. showOneYearExpression later only binds data to it.
        styleLineChart(statsHeaderView?.findViewById<LineChart>(R.id.chart_win_rate))
        progress_content.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onRetry() {
                presenter.handleNetworkState(requireContext())
            }
        })
        img_empty?.let { loadImage(it, R.drawable.ic_recent_empty) }
    }

    override fun showLoadError() {
        showEmptyHeader()
    }

    override fun onPause() {
        super.onPause()
        isLocked = isPatternAvailable()
    }

    /**
     * Posts the measurement so it runs after the headers are laid out, while the lock state is
     * applied at once. The overlay margin itself is posted later, from updateLockState.
     */
    private fun scheduleAlign() {
        introHeaderView?.post { alignHeaders() }
        updateLockState()
    }

    /**
     * The period header's height is passed as a separate threshold to attachScrollToggle,
     * alongside the combined height of the two headers above it.
     */
    private fun alignHeaders() {
        headerHeight = sumHeights(introHeaderView, statsHeaderView)
        val threshold = sumHeights(periodHeaderView)
        attachScrollToggle(rv_period_select, rv_pattern_header, headerHeight, threshold)
    }

    /**
     * Clears a visible error screen first. It then requests the one-year statistics and the first
     * page in parallel, and each result arrives through its own callback.
     */
    override fun showProgress() {
        if (rl_error_home.isVisible()) {
            rl_error_home.setGone()
            progress_content.showProgress()
        }
        rv_period_select.setVisible()
        presenter.loadOneYearExpression(shapeCode)
        presenter.loadSelectPage(true, shapeCode)
    }

    /**
     * Tapping the image, title or description expands that row. The previous expanded position is
     * passed along so the adapter can collapse it. Tapping the row body opens the quote detail
     * with every loaded stock as the list.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val item = adapter.data[position] as NewSelectItem
        when (view?.id) {
            R.id.imageBigIv, R.id.tv_shape_desc, R.id.tv_shape_title -> {
                val previous = recentAdapter.expandedPosition
                recentAdapter.expandedPosition = position
                recentAdapter.switchExpanded(previous, position)
            }
            R.id.addOptionalIv -> addToOptional(item.stock)
            R.id.con_parent -> requireActivity().startActivity(
                QuotationDetailActivity.createIntentWithList(
                    activity, item.stock.stripMarketPrefixes(),
                    ArrayList<Parcelable>(recentAdapter.data.map { it.stock }),
                    toShapeTypeCode(shapeCode, 1)
                )
            )
        }
    }

    /**
     * Replaces all rows, unlike showDetail, which appends. The title is refreshed with the
     * server's update time.
     */
    override fun onSelectItemClicked(info: NewSelectInfoItem) {
        info.total?.let { totalCount = it }
        updateTitles(totalCount.toString(), info.getUpTime())
        recentAdapter.setNewData(info.markOptional().results)
        presenter.setSelectItems(recentAdapter.data)
    }

    /**
     * A refresh replaces the rows and the title, and a later page is appended. Empty results leave
     * the rows as they are. In every case load-more is then ended and disabled and the no-more
     * footer is shown.
     */
    override fun updateItemState(info: NewSelectInfoItem, isRefresh: Boolean) {
        if (!info.results.isNullOrEmpty()) {
            if (isRefresh) {
                info.total?.let { totalCount = it }
                recentAdapter.setNewData(info.markOptional().results)
                updateTitles(totalCount.toString(), info.getUpTime())
            } else {
                recentAdapter.addData(info.markOptional().results)
            }
        }
        recentAdapter.loadMoreComplete()
        recentAdapter.loadMoreEnd()
        recentAdapter.setEnableLoadMore(false)
        recentAdapter.setFooterView(footerView)
        presenter.setSelectItems(recentAdapter.data)
    }

    /**
     * Re-checks permission each time the page is shown. The page timer restarts only when the lock
     * overlay is still visible.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        checkLoginAndRefresh()
        val lock = con_lock
        if (null != lock && lock.visibility == View.VISIBLE) {
            pageKey = FunctionTracker.startFunctionTimer("shape_xuangu_listpage")
        }
    }

    /**
     * Requests the next page. The result comes back through updateItemState or showDetail with
     * isRefresh false.
     */
    override fun onLoadMoreRequested() {
        presenter.loadSelectPage(false, shapeCode)
    }

    /**
     * isLocked must be captured before any callback can run, and arguments must be read before
     * initViews, because shapeCode is used by the loads that follow.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isLocked = isPatternAvailable()
        readArguments()
        initViews()
        presenter.handleNetworkState(requireContext())
    }

    /**
     * Appends a page without touching the total or the title.
     */
    override fun showDetail(info: NewSelectInfoItem) {
        recentAdapter.loadMoreComplete()
        recentAdapter.addData(info.markOptional().results)
        presenter.setSelectItems(recentAdapter.data)
    }

    fun setShapeSelectListener(block: ((String, String, String) -> Unit)?) {
        shapeSelectListener = block
    }

    /**
     * Finishes the page timer only while the overlay is shown, which pairs with the starts in
     * onUserVisible and updateLockState.
     */
    override fun onUserInvisible() {
        super.onUserInvisible()
        if (con_lock != null && con_lock.isShown) {
            FunctionTracker.finishEvent(pageKey, "shape_xuangu_listpage")
        }
    }

    /**
     * Refuses to add when every optional group is full. Otherwise it normalizes the stock's
     * exchange in place on the list item's own Stock, adds it, and records the add event with the
     * pattern source code.
     */
    private fun addToOptional(stock: Stock) {
        if (OptionalStockManager.isAllGroupFull()) {
            ToastUtil.showToast(requireContext().getString(R.string.select_limit_tips))
        } else {
            stock.exchange = normalizeExchange(stock.exchange)
            OptionalStockManager.addStock(stock, "", MarketNames.getMarketName(stock.market))
            ToastUtil.showToast("已添加")
            SensorsBaseEvent.onEvent(
                "add_optional",
                mapOf(
                    "source" to toShapeTypeCode(shapeCode, 1),
                    "code" to stock.symbol,
                    "title" to stock.name,
                    "type" to "gegu",
                    "market" to StockUtils.getCategory(stock)
                )
            )
        }
    }

    /**
     * After a successful login, activation is attempted only when both permission checks pass. A
     * failed login does nothing.
     */
    private fun showActivateDialog() {
        LoginHelper.loginForResult(requireContext(), "", object : LoginCallback() {
            override fun onFailed() {}

            override fun onSuccess(result: Instrumentation.ActivityResult) {
                if (hasPermission() && UserHelper.getInstance().isStockPermitted()) {
                    checkPermission(ActivateSuccessAction(this@PatternDetailFragment), ActivateFailureAction(this@PatternDetailFragment))
                }
            }
        })
    }

    /**
     * On successful activation, re-applies the lock state so the overlay disappears, then shows a
     * styled toast.
     */
    private class ActivateSuccessAction(private val fragment: PatternDetailFragment) : (() -> Unit) {

        override fun invoke() {
            fragment.updateLockState()
            ToastHelper.showStyledToast(fragment.context, "激活成功", fragment.requireContext().getDrawableCompat(com.soltetec.common.data.R.drawable.custom_toast_bg))
        }
    }

    private class ActivateFailureAction(private val fragment: PatternDetailFragment) : (() -> Unit) {

        override fun invoke() {
            ToastHelper.showStyledToast(fragment.context, "激活失败", fragment.requireContext().getDrawableCompat(com.soltetec.common.data.R.drawable.custom_toast_bg))
        }
    }

    companion object {
        /**
         * Stores both values under the keys that readArguments reads back.
         */
        fun newInstance(shapeCode: String, shapeType: String): PatternDetailFragment =
            PatternDetailFragment().apply {
                arguments = bundleOf("shape_code" to shapeCode, "shape_type" to shapeType)
            }
    }
}
