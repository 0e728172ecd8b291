/*
 * Shows a paged list of sentiment records filtered by a start/end date range and sorted by one of
 * four column headers. observeData wires up the sort headers, list, refresh, retry and date
 * pickers. Every reload goes through loadData, which asks PeldaTecViewModel for one page.
 * initViewModel observes sentimentList and routes progress, success and error into updateList,
 * which picks between full-screen states and adapter load-more states by page number. startDate,
 * endDate, page and selectedSort are shared across these paths, and loadData needs selectedSort to
 * be set before it can run.
 */
package com.soltetec.meta.ui.fragment.sentiment

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar3.DateUtils2
import app.navigation.Bundles
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import app.support.numbers.setThrottleClickListener
import app.view.GradientDrawables
import app.view.StatusBarUtil
import com.nortevio.archmeta.MetaDiagnosisRefreshHeader
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.R
import com.soltetec.meta.data.PeldaTecBean
import com.soltetec.meta.databinding.MetaActivityMoneyInfuenceBinding
import com.soltetec.meta.ui.fragment.sentiment.adapter.MoneyInfluenceAdapter
import com.soltetec.meta.ui.fragment.sentiment.dialog.MoneyInfluenceCalendarDialog
import com.soltetec.meta.ui.fragment.sentiment.viewmodel.PeldaTecViewModel
import extensions.formatSlashDate
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import likeaction.enterMoneyEffectPage
import resource.ui.onCallbackV2
import sort.TabSortBean as SortBean
import sort.applyTabSort
import sort.bindSortViews

@NBSInstrumented
class MoneyInfluenceActivity : BaseMVVMActivity<PeldaTecViewModel,
        MetaActivityMoneyInfuenceBinding>(), BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Stays null until resetDates runs; loadData also fills it in if it is still null.
     */
    private var startDate: Long? = null
    private var endDate: Long? = System.currentTimeMillis()
    /**
     * Page numbers start at 1. loadData(true) resets this to 1, and updateList increments it only
     * on non-error results, so a failed page is requested again with the same number on the next
     * load-more.
     */
    private var page = 1
    /**
     * Not sent with the request. It is only compared with the returned list size to decide whether
     * more pages may exist, so a page of exactly 20 items still allows a further request.
     */
    private var pageSize = 20
    /**
     * loadData dereferences this with !!, so no request may be made before a sort callback has
     * assigned it.
     */
    private var selectedSort: SortBean? = null
    /**
     * Lazy because the entries hold views from viewBinding, which must already exist. Each header
     * starts in the "default" state, and the first string of the selected entry is sent as the
     * sort name.
     */
    private val sortItems by lazy {
        arrayListOf<SortBean>().apply {
            add(SortBean("tradingDay", viewBinding.tvDateTime, "default"))
            add(SortBean("upLimitCount", viewBinding.tvUpNumber, "default"))
            add(SortBean("downLimitCount", viewBinding.tvDownNumber, "default"))
            add(SortBean("totalScore", viewBinding.tvSentiment, "default"))
        }
    }

    private val adapter: MoneyInfluenceAdapter by lazy {
        MoneyInfluenceAdapter()
    }


    /**
     * Used for the initial range and by resetFilters. loadData applies the same fallbacks field by
     * field when either date is null.
     */
    private fun resetDates() {
        endDate = System.currentTimeMillis()
        startDate = DateUtils2.getMonthOffsetTime(-1)
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        val binding = viewBinding
        binding.recyclerView.layoutManager = LinearLayoutManager(this@MoneyInfluenceActivity)
        binding.recyclerView.adapter = adapter
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end, which
        // fetches the next page without resetting page.
        adapter.setOnLoadMoreListener(this@MoneyInfluenceActivity, binding.recyclerView)
    }

    /**
     * 初始化排序条目
     */
    private fun initSortItems() {
        val binding = viewBinding
        // The dates are set before the click below, so the first request and the date labels use
        // the same range.
        resetDates()
        binding.dateStartText.text = startDate.formatSlashDate()
        binding.dateEndText.text = endDate.formatSlashDate()
        bindSortViews(this@MoneyInfluenceActivity, sortItems) { selected ->
            selectedSort = selected
            loadData(true)
        }
        // Clicking the trading-day header is the only place in the initial setup that can select a
        // sort, so the first page load depends on it.
        binding.tvDateTime.performClick()
    }

    override fun afterInit() {
        super.afterInit()
        enterMoneyEffectPage()

    }

    override fun initViewModel() {
        obs({ sentimentList }) { resource ->
            resource.onCallbackV2<List<PeldaTecBean>> {
                setProgressCallback {
                    updateList(null)

                }
                setSuccessCallback { list ->
                    updateList(list)
                }
                // Passing error = true keeps page unchanged, so a retry asks for the same page
                // again.
                setErrorCallback {
                    updateList(null, true)
                }
            }
        }
    }

    private fun isFirstPage(): Boolean {
        return page == 1
    }

    override fun onLoadMoreRequested() {
        loadData(false)
    }

    /**
     * showLoading = true means start over: it shows the loading view and resets to page 1. false,
     * from load-more, continues with the current page.
     */
    private fun loadData(showLoading: Boolean) {
        val binding = viewBinding
        if (showLoading) {
            binding.progressContent.showLoading()
            page = 1
        }

        if (endDate == null) {
            endDate = System.currentTimeMillis()
        }
        if (startDate == null) {
            startDate = DateUtils2.getMonthOffsetTime(-1)
        }
        // The selected entry's sortType is passed before its name, followed by the current page
        // number.
        viewModel!!.fetchPeldaTecList(
            startDate!!, endDate!!,
            selectedSort!!.sortType, selectedSort!!.name, page
        )
    }

    override fun observeData() {
        val binding = viewBinding
        StatusBarUtil.setStatusBarStyle(true, false, this)
        initSortItems()
        initRecyclerView()
        binding.titleBar.setLeftIconAction {
            finish()
        }
        binding.refreshLayout.setEnableOverScroll(false)
        binding.refreshLayout.setRefreshHeader(MetaDiagnosisRefreshHeader(this))
        // Pull-to-refresh and the retry tap on the progress view both restart from page 1.
        binding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }
        binding.progressContent.setEmptyText("没有符合条件的历史成交数据")
        binding.progressContent.setProgressItemClickListener {
            loadData(true)
        }

        binding.dateStartLayout.background = GradientDrawables.createRoundRect(
            getColorCompat(R.color.color_F4F4F4),
            5
        )
        binding.dateStartLayout.setOnClickListener {
            showDateDialog(true)
        }
        binding.dateEndLayout.background = GradientDrawables.createRoundRect(
            getColorCompat(R.color.color_F4F4F4),
            5
        )
        binding.dateEndLayout.setOnClickListener {
            showDateDialog(false)
        }
        binding.tvResetTime.setClickListener {
            resetFilters()
        }
        // Taps on the surrounding layout are forwarded to the trading-day header, with repeat taps
        // within 400 ms ignored.
        binding.layoutDateTime.setThrottleClickListener(400L) {
            binding.tvDateTime.performClick()
        }
    }

    override fun initListeners() {

    }

    /**
     * First-page results replace the adapter data and finish the refresh; later pages append
     * instead. For example, with pageSize 20, a first page of 12 items shows the content, calls
     * loadMoreEnd(true) and moves page from 1 to 2. A first page of 20 items calls
     * loadMoreComplete so scrolling can request page 2.
     */
    private fun updateList(list: List<PeldaTecBean>?, error: Boolean = false) {
        val binding = viewBinding
        if (error) {
            if (isFirstPage()) {
                binding.progressContent.showError()
                binding.refreshLayout.finishRefresh()
            } else {
                adapter.loadMoreFail()
            }
        } else {
            if (isFirstPage()) {
                // An empty first page shows the empty text set in observeData rather than the
                // list.
                if (list == null || list.isEmpty()) {
                    binding.progressContent.showEmpty()
                } else {
                    binding.progressContent.showContent()
                    adapter.setNewData(list)
                    if (list.size.toIntOrZero() < pageSize) {
                        //如果不够一页,显示没有更多数据布局
                        adapter.loadMoreEnd(true)
                    } else {
                        adapter.loadMoreComplete()
                    }
                }
                binding.refreshLayout.finishRefresh()
                binding.recyclerView.scrollToPosition(0)
            } else {
                //不是第一页
                if (list == null || list.isEmpty()) {
                    // An empty later page ends load-more with the default argument, unlike the
                    // first-page case, which passes true.
                    adapter.loadMoreEnd()
                } else {
                    adapter.addData(list)
                    if (list.size.toIntOrZero() < pageSize) {
                        //如果不够一页,显示没有更多数据布局
                        adapter.loadMoreEnd()
                    } else {
                        adapter.loadMoreComplete()
                    }
                }
            }
            // Advances after every non-error result, whether the list was empty or not.
            page++
        }
    }

    /**
     * Restores the default dates and forces the trading-day header into "desc" through
     * applyTabSort. Its callback then reloads from page 1.
     */
    private fun resetFilters() {
        resetDates()
        viewBinding.dateEndText.text = endDate?.formatSlashDate()
        viewBinding.dateStartText.text = startDate?.formatSlashDate()
        applyTabSort(
            this,
            SortBean("tradingDay", viewBinding.tvDateTime, "desc"),
            sortItems
        ) { selected ->
            selectedSort = selected
            loadData(true)
        }
    }

    /**
     * The start picker is capped at the current endDate, and the end picker starts no earlier than
     * the current startDate. Each opens on its current value. Picking a date updates the label and
     * reloads from page 1.
     */
    private fun showDateDialog(isStart: Boolean) {
        val dialog = MoneyInfluenceCalendarDialog()
        val minDate = if (isStart) null else startDate
        //开始时间不能大于结束时间
        //结束时间不能小于开始时间
        val maxDate: Long? = if (isStart) endDate else null
        val defaultDate = if (isStart) startDate else endDate
        dialog.showCalendar(
            supportFragmentManager,
            minDate,
            maxDate,
            defaultDate,
            isStart,
            null
        ) { dateTime ->
            if (isStart) {
                startDate = dateTime
                viewBinding.dateStartText.text = dateTime.formatSlashDate()
                loadData(true)
            } else {
                endDate = dateTime
                viewBinding.dateEndText.text = dateTime.formatSlashDate()
                loadData(true)
            }
        }
    }

    override fun onUserVisible(isVisible: Boolean) {
        super.onUserVisible(isVisible)

    }

    override fun onUserInvisible(isVisible: Boolean) {
        super.onUserInvisible(isVisible)

    }

    companion object {

        fun start(context: Context) {
            val intent = Bundles.createIntent(context, MoneyInfluenceActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context
            // that is not an Activity, such as an application or service context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

}
