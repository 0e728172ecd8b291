/*
 * Shows the user's diagnosis history for one selected day as a paged list with pull-to-refresh and
 * load-more, and lets the day be picked from a recent-days strip or a calendar popup. User actions
 * set selectedDate and go through applySelectedDate or loadDayHistory into the view model. The
 * LiveData observers in initViewModel then fill the adapter, switch the progress view between
 * loading, content, empty and error, and update the footer. historyDates is shared by the week
 * strip, the calendar popup and isTodayInHistory, and is replaced on each recordTimes emission.
 * The calendar popup is built only on the first showCalendar call, so the calls that reach it
 * before then do nothing.
 */
package com.soltetec.meta.history

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toLongOrZero
import app.util.DateTimeUtils.formatCurrentYearMonth
import app.util.DateTimeUtils.formatYearMonth
import app.util.DateUtils2.formatYmd
import app.util.DateTimeUtils.isSameDay
import app.view.StatusBarUtil
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.meta.R
import com.soltetec.meta.data.DiagnosisHistoryItemBean
import com.soltetec.meta.databinding.ActivityMyDiagnosisHistoryBinding
import com.soltetec.meta.history.calendar.CalendarPopupWindow
import com.soltetec.meta.history.search.DiagnosisSearchActivity
import kotlinx.coroutines.delay
import razerdp.basepopup.BasePopupWindow

class MyDiagnosisHistoryActivity : BaseMVVMActivity<MyDiagnosisHistoryViewModel, ActivityMyDiagnosisHistoryBinding>() {

    /**
     * The adapter asks for an item's history times through requestHistoryBlock and reports the
     * opened row through onItemClick, which onUserVisible later reads.
     */
    val adapter = DiagnosisHistoryAdapter(
        requestHistoryBlock = { bean, position ->
            updateHistoryTimes(bean, position)
        },
        onItemClick = {
            editedPosition = it
        }
    )

    private var calendarPopup: CalendarPopupWindow? = null
    /**
     * Dates that have records, written with "." separators, as isTodayInHistory expects.
     */
    var historyDates: MutableList<String> = ArrayList()
    /**
     * Epoch milliseconds of the day being shown; it starts at the current time, so the first load
     * is for today.
     */
    var selectedDate = System.currentTimeMillis()

    /**
     * -1 means no item was opened since the page was last shown.
     */
    var editedPosition = -1

    // 注册搜索界面启动器
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // 检查是否需要刷新数据
            refreshOnReturn()
        }
    }

    /**
     * The first load requests both the selected day's list and the record dates behind the loading
     * state.
     */
    override fun initListeners() {
        showLoadingProgress()
        reloadHistory()
    }

    /**
     * 返回页面时按需刷新数据
     */
    private fun refreshOnReturn() {
        // Only today's list is reloaded from the first page. For any other selected day, record
        // dates are refetched just when today is not yet marked, so the strip and calendar can
        // mark it. Otherwise no request is made.
        if (isSameDay(selectedDate, System.currentTimeMillis())) {
            viewModel!!.resetPage()
            viewModel!!.loadHistoryList(selectedDate)
        } else if (!isTodayInHistory()) {
            viewModel!!.loadRecordDates()
        }
    }

    /**
     * Loads without resetting the page, so the view model's current page state is kept.
     */
    private fun reloadHistory() {
        loadDayHistory()
        viewModel!!.loadRecordDates()
    }

    private fun loadDayHistory() {
        viewModel!!.loadHistoryList(selectedDate)
    }

    /**
     * Asks for the times recorded for the bean's market and symbol at its creation time, and
     * writes the result into that row only.
     */
    private fun updateHistoryTimes(bean: DiagnosisHistoryItemBean, position: Int) {
        // 历史时间逻辑
        viewModel!!.loadRecordTimesByStock(bean.market, bean.symbol, bean.createTime.toLongOrZero()) {
            // The row of bean is looked up again when the result arrives, since the list may have
            // changed since the click.
            val index = adapter.getData().indexOfFirst { item -> item === bean }
            // The lookup uses identity (===), so an equal bean from a newer load does not receive
            // the result. If the row is gone, the result is dropped.
            if (index > -1) {
                adapter.getData()[index].historyTimes = it
                adapter.notifyHistoryTimeChanged(index)
            }
        }
    }

    /**
     * Every path that changes the day passes through here, so the list, footer and page state
     * start fresh for that day.
     */
    private fun applySelectedDate(time: Long) {
        selectedDate = time
        showLoadingProgress()
        // Clear before loading so the new date's first batch replaces the old rows. The observer's
        // adapter.getData().isEmpty() checks then also apply to the new date.
        adapter.clearData()
        // Hides the load-more footer until the observer decides, from the new day's batch size,
        // whether to show it.
        viewBinding.smartRefresh.setFooterHeight(0F)
        // 重置loadFinished状态
        viewModel!!.resetPage()
        loadDayHistory()
    }

    /**
     * Restores the same 80 height that initListAndRefresh sets at start.
     */
    private fun expandLoadMoreFooter() {
        viewBinding.smartRefresh.setFooterHeight(80F)
    }

    override fun observeData() {
        viewBinding.run {
            StatusBarUtil.setLightStatusBar(true, this@MyDiagnosisHistoryActivity)
            // 顶部工具栏
            titleBar.setLeftIconAction {
                dismissCalendarPopup()
                finish()
            }
            titleBar.setRightIconAction {
                dismissCalendarPopup()
                searchLauncher.launch(Intent(this@MyDiagnosisHistoryActivity, DiagnosisSearchActivity::class.java))
            }
            // 展开日历按钮
            showCalendarImage.setOnClickListener {
                showCalendar()
            }
            dateText.text = formatCurrentYearMonth()
            // 切换至上个月
            preMonthImage.setOnClickListener {
                calendarPopup?.showPreMonth()
            }
            // 切换至下个月
            nextMonthImage.setOnClickListener {
                calendarPopup?.showNextMonth()
            }
            // 最近几天布局
            lastWeekView.setupData(selectedDate)
            // 设置选中日期
            lastWeekView.setSelectedCallback {
                // selectedDate is set before updateDateLabel so the label formats the newly picked
                // day.
                selectedDate = it
                updateDateLabel()
                applySelectedDate(it)
            }
            // 列表与刷新
            initListAndRefresh()
            // 状态页点击
            bindProgressActions()
        }
    }

    private fun initListAndRefresh() {
        viewBinding.run {
            recyclerView.layoutManager = LinearLayoutManager(this@MyDiagnosisHistoryActivity)
            recyclerView.adapter = adapter
            // 刷新控制
            smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

                // Load-more calls without resetPage, so the next batch is requested.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadDayHistory()
                }

                // Refresh resets first, so the observer's isFirstPage branch replaces the rows
                // instead of appending.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // 下拉刷新时重置loadFinished状态
                    viewModel!!.resetPage()
                    loadDayHistory()
                }
            })
            smartRefresh.setRefreshFooter(MyDiagnosisLoadMoreFooter(this@MyDiagnosisHistoryActivity))
            smartRefresh.setFooterHeight(80F.toFloat())
            // Keeps the footer attached under the content once there is no more data.
            smartRefresh.setEnableFooterFollowWhenNoMoreData(true)
        }
    }

    /**
     * 更新日期抬头
     */
    private fun updateDateLabel() {
        val date = formatYearMonth(selectedDate)
        // The text is written only when the month differs, so days within the same month leave the
        // label untouched.
        if (date != viewBinding.dateText.text) {
            viewBinding.dateText.text = date
        }

    }

    /**
     * The popup's isFirst flag arrives as isMaxTime and sets the previous-month arrow, and isLast
     * arrives as isMinTime and sets the next-month arrow. Each arrow is fully opaque when its flag
     * is true and dimmed to 0.55 otherwise.
     */
    private fun updateNavigationAlpha(isMaxTime: Boolean, isMinTime: Boolean) {
        viewBinding.nextMonthImage.alpha = if (isMinTime) 1F else 0.55F
        viewBinding.preMonthImage.alpha = if (isMaxTime) 1F else 0.55F
    }

    private fun updateMonthArrows(show: Boolean) {
        viewBinding.preMonthImage.setVisibleOrGone(show)
        viewBinding.nextMonthImage.setVisibleOrGone(show)
        viewBinding.showCalendarImage.setImageResource(
            if (show) R.mipmap.ic_history_arrow_up
            else R.mipmap.ic_history_arrow_down
        )
    }

    /**
     * Each call toggles the popup, dismissing it when it is showing and otherwise opening it on
     * selectedDate.
     */
    private fun showCalendar() {
        if (calendarPopup == null) {
            calendarPopup = CalendarPopupWindow(
                this,
                { time ->
                    // 先同步最近几天布局，再加载列表
                    viewBinding.lastWeekView.setupData(time)
                    applySelectedDate(time)
                },
                { date, isFirst, isLast ->
                    viewBinding.dateText.text = date
                    updateNavigationAlpha(isFirst, isLast)
                }
            )
            // Seeds the popup with the dates known so far. Later lists arrive through the
            // recordTimes observer.
            calendarPopup?.setDateWithDiagnosis(selectedDate, historyDates)
            calendarPopup?.setHeightOffset(viewBinding.titleBar.height)
            calendarPopup?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onBeforeDismiss(): Boolean {
                    // The placeholder is hidden before the dismiss proceeds, while the arrows
                    // reset only after it finishes.
                    viewBinding.placeHolderView.setGone()
                    return super.onBeforeDismiss()
                }

                override fun onDismiss() {
                    updateMonthArrows(false)
                }
            })
            calendarPopup?.setOnPopupWindowShowListener {
                // 延迟显示占位视图
                viewModel!!.request {
                    delay(200L)
                    viewBinding.placeHolderView.setVisible()
                }
                updateMonthArrows(true)
            }
        }
        val popup = calendarPopup
        if (popup?.isShowing() == true) {
            popup.dismiss()
        } else {
            // The popup always reopens on the currently selected day, even after the user browsed
            // other months.
            popup?.setSelectedTime(selectedDate)
            val location = IntArray(2)
            // 获取日期文本位置
            viewBinding.dateText.getLocationOnScreen(location)
            // 在日期文本下方显示
            calendarPopup?.showPopupWindow(location[0], location[1] + viewBinding.dateText.height)
        }
    }

    /**
     * 历史记录日期列表包含今天日期
     */
    private fun isTodayInHistory(): Boolean {
        // An empty list returns false without formatting today.
        return if (historyDates.isNotEmpty()) {
            val todayDate = formatYmd(System.currentTimeMillis())
            // 历史日期以“.”分隔
            historyDates.contains(todayDate.replace("-", "."))
        } else {
            false
        }
    }

    override fun initViewModel() {
        viewModel!!.run {
            // 历史记录
            historyList.observe(this@MyDiagnosisHistoryActivity) {
                // The empty state is shown only when nothing is displayed. An empty later batch
                // leaves the existing rows and content state in place.
                if (it.isNullOrEmpty() && adapter.getData().isEmpty()) {
                    showEmptyProgress()
                } else {
                    showContentProgress()
                    if (viewModel!!.isFirstPage) {
                        adapter.setData(it)
                        viewBinding.smartRefresh.finishRefresh()
                    } else {
                        adapter.addData(it)
                    }
                    // A batch under 20 rows counts as the last one, and finishLoadMore is told
                    // there is no more data. For example, a first batch of 12 gives itemCount 12,
                    // so the footer is hidden. A batch of 5 after 20 rows gives 25, so the footer
                    // stays at 80.
                    if (it.size < 20) {
                        viewBinding.smartRefresh.finishLoadMore(300, true, true)
                        if (adapter.itemCount < 20) {
                            viewBinding.smartRefresh.setFooterHeight(0F)
                        } else {
                            expandLoadMoreFooter()
                        }
                    }
                }
            }
            // 日历高亮（带当前选中日期）
            recordTimes.observe(this@MyDiagnosisHistoryActivity) {
                // Each new list reaches lastWeekView and, once it is built, the popup.
                historyDates = it as MutableList<String>
                // The strip gets selectedDate with the dates so it can mark the chosen day among
                // the recorded ones.
                viewBinding.lastWeekView.setHistoryData(selectedDate, historyDates)
                calendarPopup?.setDateWithDiagnosis(selectedDate, historyDates)
            }

            // 加载完成
            loadFinished.observe(this@MyDiagnosisHistoryActivity) {
                // The error state is shown only when loading has finished and no rows are
                // displayed.
                if (it && adapter.getData().isEmpty()) {
                    showErrorProgress()
                }
            }
        }
    }

    private fun bindProgressActions() {
        viewBinding.progress.setProgressItemClickListener {
            // Retry from the progress view reloads the list and the record dates without resetting
            // the page.
            reloadHistory()
        }
        viewBinding.progress.setProgressEmptyClickListener {
            // Re-applies the same day, clearing rows and resetting the page, then refetches the
            // record dates.
            applySelectedDate(selectedDate)
            viewModel!!.loadRecordDates()
        }
    }

    private fun showLoadingProgress() {
        viewBinding.progress.showLoading()
    }

    private fun showContentProgress() {
        viewBinding.progress.showContent()
    }

    private fun showEmptyProgress() {
        viewBinding.progress.showEmpty()
    }

    private fun showErrorProgress() {
        viewBinding.progress.showError()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val result = super.onTouchEvent(event)
        // Touches that no view consumed close the calendar.
        if (!result) {
            dismissCalendarPopup()
        }
        return result
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        // editedPosition is set by the item edit callback. Resetting it to -1 makes the refresh
        // run once per edit. isFirstVisible comes from BaseVMActivity's onResume, so it is false on
        // every return to this page.
        if (!isFirstVisible && editedPosition > -1) {
            // Fires once per opened item, only on later returns to this page.
            refreshOnReturn()
            editedPosition = -1
        }
    }

    /**
     * 关闭日历控件
     */
    private fun dismissCalendarPopup() {
        if (calendarPopup?.isShowing() == true) {
            calendarPopup?.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the popup reference when the activity is destroyed.
        calendarPopup = null
    }
}
