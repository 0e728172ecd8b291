/*
 * Shows, for the stock passed in its arguments, that stock's list of billboard dates, the quote on
 * the selected date and the cards that explain why it was listed, and lets the user move between
 * dates. observeData creates the view model, asks for the date list and watches three LiveData
 * streams. The date list sets selectedTime and starts the quote and history loads. The history
 * list fills the reason banner. The quote list refreshes the header and feeds the child
 * DragonListFragment chart. Date changes from the arrow buttons, the dialog or a chart tap all
 * rewrite the shared selectedTime, timeList and isScrollingProgrammatically state, then reload
 * through the view model.
 */
package com.soltetec.newstar.module.quote.dragon.individual

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import com.nortevio.stock.chartmeta.util.StockUtils
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentIndividualDragonBinding
import com.soltetec.newstar.base.framework.BaseMVPViewBindingFragment
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.dragon.individual.adapter.IndividualDragonBannerAdapter
import com.soltetec.newstar.module.quote.dragon.individual.adapter.IndividualSpAdapter
import com.soltetec.newstar.module.quote.dragon.individual.adapter.UpListBuySellAdapter
import com.soltetec.newstar.module.quote.dragon.individual.dialog.IDTimeSelectDialog
import com.soltetec.newstar.module.quote.dragon.individual.viewmodel.IndividualDragonViewModel
import com.soltetec.newstar.module.quote.dragon.search.DtSearchActivity
import com.soltetec.newstar.module.quote.quote.cyrenex.HotFundInstanceFragment
import com.sina.ggt.httpprovider.data.quote.DragonQuote
import com.sina.ggt.httpprovider.data.quote.IndividualDragonDataList
import app.quote.DragonData
import app.quote.buildBuyAndSaleItems
import app.quote.buildSpUnitList
import app.quote.convertDragonList
import app.format2.AmountFormat
import stock.format.DateFormatUtils
import app.format2.FormatUtils
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toDoubleOrZero
import app.support.numbers.toIntOrZero
import stock.format.StockMarketUtils
import app.index.model.IndexBean
import presenter.BasePresenter2
import app.common.ToastUtil
import app.quote.dragon.WinnersTracker
import util.NetworkUtils
import java.util.Locale
import kotlin.math.abs

/**
 * 个股龙虎榜 Fragment
 */
@NBSInstrumented
class IndividualDragonFragment : BaseMVPViewBindingFragment<BasePresenter2<*, *>, FragmentIndividualDragonBinding>(), View.OnClickListener {

    /**
     * newInstance stores the stock under this key and onViewCreated reads it back, so both must
     * use the same constant.
     */
    companion object {
        private const val INDIVIDUAL_DRAGON_STOCK_KEY = "individual_dragon"

        fun newInstance(stock: Stock) = IndividualDragonFragment().apply {
            arguments = Bundle().apply { putParcelable(INDIVIDUAL_DRAGON_STOCK_KEY, stock) }
        }
    }

    /**
     * Stays null until onViewCreated reads the arguments; every load method returns early while
     * symbol or market is null.
     */
    private var stock: Stock? = null
    /**
     * Holds the selected date as the same Long used in timeList and DragonQuote.time; 0 means
     * nothing is selected, and formatTime then shows "- -".
     */
    private var selectedTime: Long = 0
    /**
     * Holds the abnormalType of the last bound reason card; scrollToTop passes it as the reason
     * filter for the history reload.
     */
    private var reasonCount: Int? = null
    /**
     * Caches the last quoteList emission so the chart's time-select listener can refresh the
     * header without a new request.
     */
    private var quoteData: List<DragonQuote>? = null
    private var individualDragonViewModel: IndividualDragonViewModel? = null
    private var dragonListFragment: DragonListFragment? = null
    /**
     * This is the scroll target for scrollToTop; initScrollListener replaces it with the measured
     * header height once layout has run.
     */
    private var headerHeight = 42.dpToPx() // 默认值，运行时再更新
    /**
     * Starts true so the first quote emission scrolls the chart. selectTimeInternal and
     * scrollToTop set it again, and each quote emission clears it. Chart taps never set it, so a
     * tap does not re-scroll the chart.
     */
    private var isScrollingProgrammatically = true
    /**
     * Holds the dates from the latest idList emission in emitted order; getNearTime steps through
     * it and updateTimeBtnStatus reads its ends.
     */
    private val timeList = mutableListOf<Long>()
    /**
     * Holds the formatted dates of quotes with isDt == 1, rebuilt on every quote emission and
     * handed to the chart as a set.
     */
    private val upTimeList = mutableListOf<String>()
    /**
     * Holds one dialog entry per timeList date, rebuilt together with timeList.
     */
    private val latestTimeList = mutableListOf<IndexBean>()

    // 使用 lazy 延迟初始化 Adapter，避免提前创建
    private val banDragonBannerAdapter by lazy { IndividualDragonBannerAdapter() }
    /**
     * The adapters are created once and reused; each bind replaces their data through setNewData.
     */
    private val buyAndSaleItemAdapter by lazy { UpListBuySellAdapter() }
    private val timeUnitAdapter by lazy { IndividualSpAdapter() }

    // 数据起始时间：当前时间往前 1080 天
    private val startTimeMillis = System.currentTimeMillis() - 93312000000L

    override fun createBinding(): FragmentIndividualDragonBinding =
        FragmentIndividualDragonBinding.inflate(layoutInflater)

    /**
     * The previous and next buttons get their target from getNearTime; at either end it returns
     * selectedTime, so the click reloads the current date.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.soltetec.common.data.R.id.riv_top -> activity?.finish()
            com.soltetec.common.data.R.id.riv_bottom -> DtSearchActivity.start(context, "stock_winners_list")
            R.id.tv_select_time -> showTimeSelectDialog()
            R.id.iv_last_time -> {
                selectTimeInternal(getNearTime(false))
                WinnersTracker.trackStockWinnersButtonClick("last_time")
            }
            R.id.iv_time_next -> {
                selectTimeInternal(getNearTime(true))
                WinnersTracker.trackStockWinnersButtonClick("next_time")
            }
            R.id.bt_back_top -> scrollToTop()
            else -> {}
        }
    }

    /**
     * Arguments must be read before initViews, because initDragonList builds its CategoryInfo from
     * stock.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            stock = getParcelable(INDIVIDUAL_DRAGON_STOCK_KEY)
        }
        initViews()
        observeData()
    }

    /**
     * Runs on every start. If the scroll view has not been laid out yet, a one-shot listener waits
     * for its first layout before copying the height.
     */
    override fun onStart() {
        super.onStart()
        val scrollView = mViewBinding.nsvExternal
        if (!ViewCompat.isLaidOut(scrollView) || scrollView.isLayoutRequested) {
            // 如果布局未完成，添加监听器
            scrollView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so later layout passes do not call
                    // syncInternalHeight again.
                    v.removeOnLayoutChangeListener(this)
                    syncInternalHeight(v.height)
                }
            })
        } else {
            // 布局已完成，直接同步
            syncInternalHeight(scrollView.height)
        }
    }

    /**
     * 将内部容器高度同步为外层滚动视图的高度
     */
    private fun syncInternalHeight(groupHeight: Int) {
        // Reassigning layoutParams makes the view request a new layout, so the new height takes
        // effect.
        mViewBinding.titleReason.clInternal.apply {
            layoutParams = layoutParams.apply {
                height = groupHeight
            }
        }
    }

    /**
     * 初始化视图和事件
     */
    private fun initViews() {
        // 设置点击监听
        mViewBinding.flTime.rivTop.setOnClickListener(this)
        mViewBinding.flTime.rivBottom.setOnClickListener(this)
        mViewBinding.llSelectTime.tvSelectTime.setOnClickListener(this)
        mViewBinding.llSelectTime.ivLastTime.setOnClickListener(this)
        mViewBinding.llSelectTime.ivTimeNext.setOnClickListener(this)
        mViewBinding.incTodayQuote.clTodayQuote.setOnClickListener {
            openStockDetail()
        }
        mViewBinding.titleReason.btBackTop.setOnClickListener(this)

        // 初始化各组件
        initDragonList()
        initAdapterListener()
        initScrollListener()
    }

    /**
     * 打开个股详情，北交所股票暂不支持
     */
    private fun openStockDetail() {
        // Beijing-exchange stocks get a toast instead of the detail screen.
        if (StockMarketUtils.isBeijingStock(stock)) {
            ToastUtil.showToast("暂不支持查看北交所行情")
            return
        }
        context?.startActivity(QuotationDetailActivity.createIntent(context, stock, "stock_winners_list"))
    }

    /**
     * 选择时间并刷新数据
     */
    private fun selectTimeInternal(time: Long) {
        // selectedTime must be set before the loads, because loadDragonQuoteData reads it. Setting
        // the flag makes the next quote emission move the chart window to the new date.
        this.selectedTime = time
        updateTimeBtnStatus()
        updateTimeUI(selectedTime)
        loadDragonQuoteData()
        loadIndividualDragonData()
        isScrollingProgrammatically = true
    }

    /**
     * 更新时间UI
     */
    private fun updateTimeUI(time: Long) {
        mViewBinding.llSelectTime.tvSelectTime.text = formatTime(time)
    }


    /**
     * 控制页面显示模式
     */
    private fun updatePageVisibility(isNormal: Boolean, isEmpty: Boolean, isError: Boolean) {
        // Every call in this file passes exactly one true value, so only one of the normal, empty
        // and error containers is visible.
        mViewBinding.conNor.setVisibleOrGone(isNormal)
        mViewBinding.conEmpty.setVisibleOrGone(isEmpty)
        mViewBinding.conError.setVisibleOrGone(isError)
    }

    /**
     * 回到顶部
     */
    private fun scrollToTop() {
        // Scrolls the outer view down by headerHeight, to just below the today-quote header, then
        // reloads the history with the current reason filter.
        mViewBinding.nsvExternal.smoothScrollTo(0, headerHeight)
        loadIndividualDragonData(reasonCount)
        isScrollingProgrammatically = true
    }

    /**
     * 初始化滑动监听
     */
    private fun initScrollListener() {
        mViewBinding.incTodayQuote.clTodayQuote.apply {
            // post runs after layout, so the height has been measured; a height of 0 keeps the
            // default.
            post { height.takeIf { it > 0 }?.let { headerHeight = it } }
        }

        // 滚动监听暂无处理
        mViewBinding.nsvExternal.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ -> })
    }

    /**
     * 滚动到日龙数据窗口
     */
    private fun scrollToDragonWindow(dataList: List<DragonQuote>?) {
        // The match position plus one is used as the right edge of a 30-entry window. A match at
        // 44 gives 45, so the call is dragChart(16, 45). A match at 10 gives 11, which falls in
        // 0..29, so the call is dragChart(0, 29). With no match the helper returns -1, index
        // becomes 0 and the first window is shown.
        val index = getDtQuoteTradingDay(dataList) + 1
        if (index == -1) return
        if (index in 0..29) {
            dragonListFragment?.dragChart(0, 29)
        } else if (index > 29) {
            dragonListFragment?.dragChart(index - 29, index)
        }
    }

    /**
     * 加载数据
     */
    private fun loadIndividualDragonData(reason: Int? = null) {
        // Requests the history from startTimeMillis to now, with reason passed through unchanged;
        // it defaults to null.
        val symbol = stock?.symbol ?: return
        val market = stock?.market ?: return
        individualDragonViewModel?.getKlineHistoryList(symbol, market, reason, startTimeMillis, System.currentTimeMillis())
    }

    /**
     * 加载选中时间的行情数据
     */
    private fun loadDragonQuoteData() {
        // Requests the quote for the current selectedTime.
        val symbol = stock?.symbol ?: return
        val market = stock?.market ?: return
        individualDragonViewModel?.getOnListInfo(symbol, market, selectedTime)
    }

    /**
     * 初始化龙虎榜Adapter
     */
    private fun initAdapterListener() {
        val rvList = mViewBinding.titleReason.rvList
        rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acts only once scrolling settles, so a fling triggers a single reload and bind.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return

                val layoutManager = rvList.layoutManager as LinearLayoutManager
                // While the list can still scroll right, the first visible card is taken. Once it
                // has reached the end, the last visible card is taken instead, so the final card
                // can be selected.
                val visibleItemPosition = if (rvList.canScrollHorizontally(1)) {
                    layoutManager.findFirstVisibleItemPosition()
                } else {
                    layoutManager.findLastVisibleItemPosition()
                }

                // 安全地获取数据项，避免类型转换错误
                val adapter = rvList.adapter as? IndividualDragonBannerAdapter ?: return
                val dataList = adapter.data ?: return

                // 确保位置索引有效
                if (visibleItemPosition >= 0 && visibleItemPosition < dataList.size) {
                    // 加载新数据
                    loadIndividualDragonData()

                    // 更新选中状态
                    (rvList.adapter as? IndividualDragonBannerAdapter)?.setSelectedIndex(visibleItemPosition)

                    // 绑定数据
                    bindReasonInfo(dataList[visibleItemPosition])
                }
            }
        })
    }


    /**
     * 初始化左侧龙虎榜列表
     */
    private fun initDragonList() {
        // A null stock yields empty market and symbol strings rather than skipping the chart
        // setup.
        val categoryInfo = CategoryInfo().apply {
            setMarketCode(stock?.market ?: "", stock?.symbol ?: "")
            exchange = stock?.exchange
            type = CategoryInfo.HS_TYPE
        }

        // Reuses the existing child so that repeated calls do not create a second chart fragment.
        if (dragonListFragment == null) {
            dragonListFragment = DragonListFragment.newInstance(categoryInfo)
        }

        // An added fragment is only shown again; otherwise it is added to the container.
        // commitAllowingStateLoss does not throw if the state has already been saved.
        dragonListFragment?.let { fragment ->
            if (fragment.isAdded) {
                childFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
            } else {
                childFragmentManager.beginTransaction()
                        .add(com.soltetec.common.data.R.id.fragment_container, fragment)
                        .commitAllowingStateLoss()
            }
        }

        // A chart tap sets the date, requests its quote and rebinds the header from the cached
        // quoteData matched against the new date. It leaves isScrollingProgrammatically alone, so
        // the chart is not moved.
        dragonListFragment?.timeSelectListener = { time ->
            this.selectedTime = time

            loadDragonQuoteData()
            updateTodayQuoteData(quoteData)
            updateTimeUI(selectedTime)
            updateTimeBtnStatus()
        }
    }

    /**
     * 绑定个股的DG榜数据
     */
    private fun bindIndividualDragonData(data: IndividualDragonDataList?) {
        // The adapter is reassigned on each emission. The count text follows the new list, and the
        // first card is bound by default.
        val newList = convertDragonList(data)

        mViewBinding.titleReason.rvList.apply {
            adapter = banDragonBannerAdapter
            banDragonBannerAdapter.setNewData(newList)
        }

        mViewBinding.titleReason.tvListCount.text = "(共${newList.size}条)"

        if (newList.isNotEmpty()) {
            bindReasonInfo(newList.first())
        }
    }

    /**
     * 绑定上榜信息
     */
    @SuppressLint("SetTextI18n")
    private fun bindReasonInfo(data: DragonData) {
        val binding = mViewBinding.titleReason

        // 上榜原因
        binding.tvOnReason.text = context?.let {
            // With no context the reason text is set to null.
            String.format(it.getString(R.string.tv_three_same_reason), data.onNum)
        }
        reasonCount = data.abnormalType

        // 根据类型显示不同布局
        val isNormal = data.kind == 0
        binding.conNormal.setVisibleOrGone(isNormal)
        binding.conSpecial.setVisibleOrGone(data.kind == 1)

        if (isNormal) {
            bindNormalReasonData(data)
        } else {
            bindSpecialReasonData(data)
        }
    }

    /**
     * 绑定普通上榜数据
     */
    @SuppressLint("SetTextI18n")
    private fun bindNormalReasonData(data: DragonData) {
        val binding = mViewBinding.titleReason
        val startDate = FormatUtils.formatDateIso(data.tradingStartDate)
        val endTime = FormatUtils.formatDateIso(data.tradingDay)

        // 时间范围显示逻辑
        binding.tvTimeContent.text = "$startDate 至 $endTime"
        // The date-range row is shown only when the formatted start and end dates differ.
        binding.rlSj.setVisibleOrGone(startDate != endTime)

        // 净额数据
        binding.tvNeTamount.text = AmountFormat.formatAmount(data.netAmount.toDoubleOrZero())
        context?.let {
            binding.tvNeTamount.setTextColor(it.getColorCompat(FormatUtils.getQuoteColor(data.netAmount)))
        }

        // 拓展买入
        binding.tvOnBuy.text = AmountFormat.formatAmount(data.buyAmount.toDoubleOrZero())

        // 拓展卖出
        binding.tvOnSale.text = AmountFormat.formatAmount(data.saleAmount.toDoubleOrZero())

        // 日内成交
        binding.tvDtAmount.text = AmountFormat.formatAmount(data.dtAmount.toDoubleOrZero())
        context?.let {
            binding.tvDtAmount.setTextColor(it.getColorCompat(FormatUtils.getQuoteColor(data.dtAmount)))
        }

        // 累计成交
        binding.tvTrdAmount.text = AmountFormat.formatAmount(data.periodAmount.toDoubleOrZero())

        // 净额占比
        binding.tvNeTratio.text = "${FormatUtils.formatNumber(data.netForPercent, 2)}%"
        context?.let {
            binding.tvNeTratio.setTextColor(it.getColorCompat(FormatUtils.getQuoteColor(data.netForAmount)))
        }

        // 机构
        binding.tvInstitutionCount.text = data.institutionsNum.toIntOrZero().toString()

        // 知名
        binding.tvConeStart.text = data.famousNum.toIntOrZero().toString()

        // 一线
        binding.tvConeMiddle.text = data.alineNum.toIntOrZero().toString()

        // 买卖列表
        binding.rvUpList.adapter = buyAndSaleItemAdapter
        // The buy and sell rows are rebuilt from the card through buildBuyAndSaleItems.
        buyAndSaleItemAdapter.setNewData(buildBuyAndSaleItems(data))
    }

    /**
     * 绑定特殊上榜数据
     */
    @SuppressLint("SetTextI18n")
    private fun bindSpecialReasonData(data: DragonData) {
        val binding = mViewBinding.titleReason
        val startDate = FormatUtils.formatDateIso(data.tradingStartDate)
        val endTime = FormatUtils.formatDateIso(data.tradingDay)

        // 时间范围显示逻辑
        binding.tvTimeContentSp.text = "$startDate 至 $endTime"
        // Uses the same rule as the normal card: the range row is hidden when both dates format
        // alike.
        binding.rlTimeSpContainer.setVisibleOrGone(startDate != endTime)

        // 时间单位列表
        binding.rvTimeList.adapter = timeUnitAdapter
        // Rebuilds the special card's time-unit rows through buildSpUnitList.
        timeUnitAdapter.setNewData(buildSpUnitList(data))
    }

    /**
     * 绑定今日行情
     */
    @SuppressLint("SetTextI18n")
    private fun bindTodayQuoteData(data: DragonQuote) {
        val binding = mViewBinding.incTodayQuote

        // 设置股票名称
        binding.tvStockName.text = stock?.name

        // Locale.ROOT makes the uppercase suffix independent of the device language.
        val market = data.market?.uppercase(Locale.ROOT)
        binding.tvCurrent.text = "${data.symbol}.$market"

        // A zero close shows "- -", and the rate is formatted with two decimals and a percent
        // sign.
        binding.tvStockPrice.text = formatClosePrice(data.closePx.toDoubleOrZero())
        binding.tvContentPrice.text = formatRate(data.pxChangeRate.toDoubleOrZero())

        context?.let { ctx ->
            binding.tvStockPrice.setTextColor(ctx.getColorCompat(FormatUtils.getQuoteColor(data.closeColor)))
            binding.tvContentPrice.setTextColor(ctx.getColorCompat(FormatUtils.getQuoteColor(data.pxChangeRate)))
        }
    }

    /**
     * 过滤得到当个个股当天的日龙。
     */
    private fun getDtQuoteTradingDay(list: List<DragonQuote>?): Int {
        // Returns the first index whose time equals selectedTime and whose isDt is 1, or -1 for a
        // null list or no match.
        list?.forEachIndexed { index, data ->
            if (data.time == selectedTime && data.isDt == 1) {
                return index
            }
        }
        return -1
    }

    /**
     * 更新今日行情
     */
    private fun updateTodayQuoteData(quoteList: List<DragonQuote>?) {
        if (!quoteList.isNullOrEmpty()) {
            val index = getDtQuoteTradingDay(quoteList)
            // If the selected date has no isDt quote, the header keeps its previous values.
            if (index >= 0) { // 确保索引有效
                bindTodayQuoteData(quoteList[index])
            }
        }
    }

    /**
     * 获取龙虎榜数据
     */
    private fun observeData() {
        // The view model is scoped to this fragment. The network check only gates the first
        // date-list request; the observers are registered either way.
        individualDragonViewModel = ViewModelProvider(this)[IndividualDragonViewModel::class.java]
        if (NetworkUtils.isNetworkAvailable(context)) {
            val symbol = stock?.symbol
            val market = stock?.market
            if (symbol != null && market != null) {
                individualDragonViewModel?.getIndividualDragonList(symbol, market)
            }
        } else {
            updatePageVisibility(false, false, true)
        }

        // 观察时间列表
        individualDragonViewModel?.idList?.observe(viewLifecycleOwner) { dataList ->
            if (dataList.isNullOrEmpty()) {
                // An empty or null date list shows the empty page and leaves timeList unchanged.
                updatePageVisibility(false, true, false)
                return@observe
            }

            updatePageVisibility(true, false, false)
            // The last entry of the time list becomes the initial selection. timeList and
            // latestTimeList are replaced on each emission.
            selectedTime = dataList.last()
            // The loads run after selectedTime is assigned, so both use the newest date.
            loadDragonQuoteData()
            loadIndividualDragonData()
            updateTimeUI(selectedTime)
            timeList.clear()
            timeList.addAll(dataList)
            latestTimeList.clear()
            // Rebuilds the dialog entries from a copy of the new dates.
            initLatestTimeList(dataList.toList())
            // Called after timeList is refilled, because it reads timeList's first and last
            // entries.
            updateTimeBtnStatus()
        }

        // 观察龙虎榜数据列表
        individualDragonViewModel?.dataList?.observe(viewLifecycleOwner) { data ->
            bindIndividualDragonData(data)
        }

        // 观察行情数据
        individualDragonViewModel?.quoteList?.observe(viewLifecycleOwner) { data ->
            quoteData = data
            updateTodayQuoteData(quoteData)

            // Cleared first so that dates from an earlier quote list do not linger.
            upTimeList.clear()
            data?.forEach { quote ->
                if (quote.isDt == 1) {
                    upTimeList.add(DateFormatUtils.getDragonUpListTime(quote.time))
                }
            }

            // Passes the chart the selected date in the same format as upTimeList.
            val tradeData = DateFormatUtils.getDragonUpListTime(selectedTime)
            dragonListFragment?.setBillboardData(quoteData, upTimeList.toHashSet(), tradeData)
            // Only a programmatic date change moves the chart window; the flag is then cleared for
            // the next emission.
            if (isScrollingProgrammatically) {
                scrollToDragonWindow(data)
            }
            isScrollingProgrammatically = false
        }
    }

    /**
     * 初始化最新日划分时间
     */
    private fun initLatestTimeList(timeList: List<Long>) {
        // Each entry carries the formatted date, an empty second field and both flags false.
        timeList.forEach { time ->
            latestTimeList.add(IndexBean(DateFormatUtils.getDragonUpListTime(time), "", false, false))
        }
    }

    /**
     * 格式化时间
     */
    private fun formatTime(time: Long) = if (time > 0) {
        // Uses the shared date format from HotFundInstanceFragment.
        HotFundInstanceFragment.dateFormat.format(time)
    } else {
        "- -"
    }

    /**
     * 格式化涨跌幅展示
     */
    private fun formatRate(rate: Double): String {
        val change = StockUtils.formatChange(rate, false, 2)
        // "- -" from formatChange passes through without a percent sign.
        return if (change != "- -") "$change%" else "- -"
    }

    /**
     * 格式化收盘价
     */
    private fun formatClosePrice(closePx: Double): String =
            if (closePx != 0.0) {
                // The price is shown as an absolute value with two decimals.
                NumberFormatUtils.formatScaled(abs(closePx), 2)
            } else {
                "- -"
            }

    /**
     * 显示时间选择对话框
     */
    private fun showTimeSelectDialog() {
        // The dialog receives the current date in the same format as its entries, and the chosen
        // string is converted back to a Long before reloading.
        val selectedDate = DateFormatUtils.getDragonUpListTime(selectedTime)
        val listener = object : IDTimeSelectDialog.OnTimeSelectListener {
            override fun onTimeSelected(selectIndex: String?) {
                selectedTime = DateFormatUtils.getDragonDataForLongTime(selectIndex).toLong()
                selectTimeInternal(selectedTime)
            }
        }
        IDTimeSelectDialog.show(childFragmentManager, listener, latestTimeList, selectedDate)
    }

    /**
     * 获取前一天或后一天
     */
    private fun getNearTime(needAddTime: Boolean): Long {
        // With timeList [t1, t2, t3] and t2 selected, next gives t3 and previous gives t1. With t3
        // selected, next returns t3. A date missing from the list returns selectedTime.
        val index = timeList.indexOf(selectedTime)
        return if (index >= 0 && (if (needAddTime) index + 1 < timeList.size else index > 0)) {
            if (needAddTime) timeList[index + 1] else timeList[index - 1]
        } else {
            selectedTime
        }
    }

    /**
     * Disables the previous button at the first date and the next button at the last date, and
     * greys their text to match.
     */
    private fun updateTimeBtnStatus() {
        // Returns early without a context, so the requireContext calls below cannot throw.
        context ?: return

        val lastValid = timeList.first() != selectedTime
        val nextValid = timeList.last() != selectedTime
        mViewBinding.llSelectTime.ivLastTime.apply {
            isEnabled = lastValid
            isClickable = lastValid
        }
        mViewBinding.llSelectTime.ivTimeNext.apply {
            isEnabled = nextValid
            isEnabled = nextValid
        }
        mViewBinding.llSelectTime.ivLastTime.setTextColor(
                requireContext().getColorCompat(if (lastValid) R.color.text_enabled else R.color.text_disabled_gray)
        )

        mViewBinding.llSelectTime.ivTimeNext.setTextColor(
                requireContext().getColorCompat(if (nextValid) R.color.text_enabled else R.color.text_disabled_gray)
        )
    }
}
