/*
 * Shows the limit-up list for one type, which is fixed by an argument, for a trade date that is
 * set from outside. loadData asks the view model for tradeDate, mLimitUpType, sortField and
 * sortOrder. Every result on limitUpLiveData ends the refresh and switches progressContent to
 * empty, content or error. Sort headers, pull-to-refresh, retry taps, setTradeDate and lazy
 * visibility all end in loadData. Row taps open the quote detail, a sector page or news, and the
 * adapter keeps the header and rows scrolling together.
 */
package com.soltetec.jupiter.module.peldatec.performance

import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.base.onCallbackV2
import app.callback.Callback2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentLimitUpDetailBinding
import com.soltetec.jupiter.module.peldatec.PeldaTecViewModel
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.support.widget.ClosureOrdersDialog
import com.soltetec.widget.utils.bindSortHeaders
import com.soltetec.widget.utils.getLimitSortKey
import likeaction.stockSourceParams as buildTrackParams
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.navigation.requiredArgument
import quote.getTradeDayMillis
import quote.jumpToPlate
import quote.toStockFromLimitUp
import app.news2.RouterServices
import app.support.numbers.setClickListener
import support.setClickListener
import app.format2.TimeUtils

/**
 * 涨停详情
 */
class LimitUpDetailFragment : BaseMVVMFragment<PeldaTecViewModel, FragmentLimitUpDetailBinding>(), OnRefreshListener {

    /**
     * A value of 0 means no date has been set yet; onVisibleLazy does not load while it stays 0.
     */
    private var tradeDate = 0L

    /**
     * Is called on pull-to-refresh, before the reload starts.
     */
    private var refreshListener: Callback2? = null

    /**
     * 涨停类型
     */
    private var mLimitUpType: Int by requiredArgument()

    /** 排序字段 */
    private var sortField: String = getLimitSortKey(0)

    /** 排序方向 */
    private var sortOrder: String = "desc"

    companion object {
        /**
         * 创建涨停详情Fragment
         * @param limitUpType 涨停类型
         * @return LimitUpDetailFragment实例
         */
        fun newInstance(limitUpType: Int): LimitUpDetailFragment {
            // The type goes through the argument delegate, and every later loadData reads it.
            return LimitUpDetailFragment().apply { this.mLimitUpType = limitUpType }
        }
    }

    /**
     * 列表适配器
     */
    val listAdapter: LimitUpListAdapter by lazy {
        // The adapter is built on its first access in initViews. viewBinding must exist by then,
        // because the header scroll view is bound below.
        val adapter = LimitUpListAdapter()
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            when (view.id) {
                // Opens the quote detail for the tapped stock, with the limit-up page as its
                // source.
                R.id.tv_name, R.id.tv_stock_code -> {
                    requireContext().startActivity(
                        QuotationDetailActivity.createIntent(
                            context,
                            item.toStockFromLimitUp(),
                            "limit_performance_page"
                        )
                    )
                }
                com.soltetec.common.data.R.id.change_text_6 -> {
                    // sectorList[0] backs the first sector tag's tap. The tap does nothing when the
                    // list is null or empty.
                    if (item.sectorList.isNullOrEmpty().not()) {
                        val sector = item.sectorList!![0]
                        jumpToPlate(
                            requireContext(),
                            sector.market,
                            sector.plateName,
                            sector.plateCode,
                            sector.jumpValid(),
                            "limit_performance_page"
                        )
                    }
                }

                com.soltetec.common.data.R.id.volume_text_4 -> {
                    // The size check guards index 1. With a single sector, a tap on the second tag
                    // does nothing.
                    if (item.sectorList.isNullOrEmpty().not() && item.sectorList!!.size > 1) {
                        val sector = item.sectorList!![1]
                        jumpToPlate(
                            requireContext(),
                            sector.market,
                            sector.plateName,
                            sector.plateCode,
                            sector.jumpValid(),
                            "limit_performance_page"
                        )
                    }
                }

                R.id.newsText -> {
                    // On the current trade day the tap goes through logEvent with the item's
                    // symbol and market. For an earlier date it opens a web page by the item's
                    // name. Both paths pass tracking params built from symbol and name, with null
                    // replaced by an empty string.
                    if (TimeUtils.isSameDay(tradeDate, getTradeDayMillis())) {
                        RouterServices.getNewsRouter().logEvent(
                            requireContext(),
                            item.symbol, item.market, item.name, 1, "limit_performance_page", 1,
                            extras = buildTrackParams(item.symbol.orEmpty(), item.name.orEmpty(), "limit_performance_page")
                        )
                    } else {
                        RouterServices.getNewsRouter().openWebPage(
                            requireContext(),
                            item.name,
                            "limit_performance_page",
                            buildTrackParams(item.symbol.orEmpty(), item.name.orEmpty(), "limit_performance_page")
                        )
                    }
                }
            }
        }
        // The fragment's header scroller joins the adapter's shared set, so sliding the header
        // moves every row and sliding a row moves the header.
        viewBinding.scrollView.let { adapter.bindScrollView(it) }
        adapter
    }

    /**
     * 设置交易日期
     * @param tradeDate 交易日期
     */
    fun setTradeDate(tradeDate: Long) {
        // The stored date is used by every later load, including refreshes and sort changes.
        this.tradeDate = tradeDate
        // Changing the date reloads at once with the current type and sort; a page the pager has not
        // added yet loads it when it is shown (onVisibleLazy).
        if (isAdded) loadData()
    }

    fun setRefreshListener(listener: Callback2): Unit {
        this.refreshListener = listener
    }

    /**
     * 加载数据
     */
    fun loadData(): Unit = bindViewModel {
        // The fields are read when this is called, so the latest date, sort key and order always
        // apply.
        fetchLimitListData(tradeDate, mLimitUpType, sortField, sortOrder)
    }

    override fun initViews(): Unit = with(viewBinding) {
        // The progress state stays until the first LiveData result replaces it.
        progressContent.showProgress()
        refreshLayout.also {
            it.setOnRefreshListener(this@LimitUpDetailFragment)
        }
        recyclerView.also {
            it.adapter = listAdapter
        }
        // 设置排序表头并绑定监听器
        bindSortHeaders(
            requireContext(),
            listOf(
                viewBinding.secondText,
                viewBinding.eighthText,
                viewBinding.ninthText,
                viewBinding.thirdText,
                viewBinding.firstText,
                viewBinding.fourthText
            ),
            0, // type 0: the limit-up keys (getLimitSortKey), as sortField starts with
            0,
        ) { key, sort ->
            // 排序状态变化时更新接口参数和数据
            sortField = key
            sortOrder = sort
            // Each header change reloads from the server with the new key and direction.
            loadData()
        }

        setClickListener(llSeal) {
            // Tapping the seal area only shows the dialog; it does not reload.
            ClosureOrdersDialog(requireContext()).show()
        }

        // Tapping the progress view's item, for example in the error state, retries with the
        // current parameters.
        progressContent.setProgressItemClickListener { loadData() }
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        // Example: on first show with tradeDate 0 nothing loads. After setTradeDate stores a date,
        // showing the page loads it.
        if (tradeDate != 0L) loadData()
    }

    override fun initViewModel() {
        bindViewModel {
            // Every result, whatever it holds, first ends the pull-to-refresh animation.
            limitUpLiveData.observe(this@LimitUpDetailFragment) { it ->
                viewBinding.refreshLayout.finishRefresh()
                it.onCallbackV2 {
                    setMessageCallback {
                        // A message result shows this pending-update text instead of the generic
                        // empty text.
                        viewBinding.progressContent.setEmptyText("现涨停分析待数据更新")
                        viewBinding.progressContent.showEmpty()
                    }

                    setValueSuccessCallback { list ->
                        if (list.isEmpty()) {
                            viewBinding.progressContent.setEmptyText("暂无数据")
                            viewBinding.progressContent.showEmpty()
                        } else {
                            viewBinding.progressContent.showContent()
                            // The adapter receives it.data, the wrapper's data, rather than the
                            // callback's list argument.
                            listAdapter.setNewData(it.data)
                        }
                    }

                    setErrorCallback {
                        viewBinding.progressContent.showError()
                    }
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The outer listener is told before the reload, not after the data arrives.
        refreshListener?.onFinish()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        listAdapter.clearSyncListeners()
    }

    override fun onResume() {
        super.onResume()
        listAdapter.syncScrollPosition()
    }
}
