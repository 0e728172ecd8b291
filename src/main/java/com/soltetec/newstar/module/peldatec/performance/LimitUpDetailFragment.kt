/*
 * Shows a sortable list of stock rows for one type value and one day, taken from
 * PeldaTecViewModel. setPageId stores the day in milliseconds and calls loadData, which sends the
 * day, type, sort field and sort order to fetchLimitList. initViewModel observes limitUpListData
 * and switches progressContent between its empty, content and error states. Pull-to-refresh, the
 * sort headers, the retry action and every later showing of the fragment all call loadData again
 * with the current state. Taps on a row open a quote detail page or a plate page, or go through
 * the news router, depending on which view was tapped.
 */
package com.soltetec.newstar.module.peldatec.performance

import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentLimitUpDetailBinding
import com.soltetec.newstar.module.peldatec.PeldaTecViewModel
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.support.widget.ClosureOrdersDialog as SealRuleDialog
import app.navigation.optionalArgument as argument
import app.support.numbers.setClickListener as onClick
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.base.onCallbackV2
import app.news2.RouterServices
import app.callback.Callback2 as OnLimitUpRefreshListener
import com.soltetec.widget.utils.bindSortHeaders
import com.soltetec.widget.utils.getLimitSortKey
import quote.getTradeDayMillis
import app.format2.TimeUtils
import quote.jumpToPlate
import quote.toStockFromLimitUp
import likeaction.stockSourceParams

/**
 * 涨停明细列表页
 */
class LimitUpDetailFragment : BaseMVVMFragment<PeldaTecViewModel, FragmentLimitUpDetailBinding>(),
    OnRefreshListener {

    companion object {

        /**
         * The type is stored through the argument delegate instead of a constructor parameter, so
         * callers must create the fragment here.
         */
        fun newInstance(limitUpType: Int): LimitUpDetailFragment {
            val fragment = LimitUpDetailFragment()
            fragment.mLimitUpType = limitUpType
            return fragment
        }
    }


    /**
     * Set once in newInstance and passed unchanged to every fetchLimitList call.
     */
    private var mLimitUpType: Int by argument()

    private var refreshListener: OnLimitUpRefreshListener? = null
    /**
     * A time in milliseconds. It stays 0 until setPageId is called, and loadData sends whatever
     * value it holds.
     */
    private var pageId: Long = 0
    /**
     * Starts as sort key 0, descending. The bindSortHeaders callback replaces both values before
     * it reloads.
     */
    private var sortField: String = getLimitSortKey(0)
    private var sortOrder: String = "desc"

    /**
     * Built on first access in initViews. bindScrollView reads viewBinding, so the adapter must
     * not be touched before the view exists.
     */
    private val adapter: LimitUpListAdapter by lazy {
        LimitUpListAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                val item = data[position]
                // Routes each tap by the id of the child view. Ids that match no branch do
                // nothing.
                when (view.id) {
                    R.id.tv_limit_up_name_code, R.id.tv_name -> {
                        this@LimitUpDetailFragment.requireContext().startActivity(
                            QuotationDetailActivity.createIntent(
                                this@LimitUpDetailFragment.context,
                                item.toStockFromLimitUp(),
                                "limit_performance_page",
                            )
                        )
                    }
                    R.id.tv_first_plate -> {
                        // A null or empty sector list makes the plate tap do nothing.
                        if (item.sectorList.isNullOrEmpty()) return@setOnItemChildClickListener
                        val firstSector = item.sectorList!![0]
                        jumpToPlate(requireContext(),
                            firstSector.market,
                            firstSector.plateName,
                            firstSector.plateCode,
                            firstSector.jumpValid(),
                            "limit_performance_page"
                        )
                    }
                    R.id.tv_second_plate -> {
                        if (item.sectorList.isNullOrEmpty()) return@setOnItemChildClickListener
                        // The second plate opens only when there are at least two sectors. With
                        // one sector the tap is ignored.
                        if (item.sectorList!!.size > 1) {
                            val secondSector = item.sectorList!![1]
                            jumpToPlate(requireContext(),
                                secondSector.market,
                                secondSector.plateName,
                                secondSector.plateCode,
                                secondSector.jumpValid(),
                                "limit_performance_page"
                            )
                        }
                    }
                    R.id.stockLimitUpNumMoreTv -> {
                        // When pageId falls on the same day as getTradeDayMillis, the row goes to
                        // logEvent. For an earlier day it goes to openWebPage. Both paths pass the
                        // same source params, with null symbol or name replaced by "".
                        if (TimeUtils.isSameDay(pageId, getTradeDayMillis())) {
                            RouterServices.getNewsRouter()
                                .logEvent(
                                    this@LimitUpDetailFragment.requireContext(),
                                    item.symbol,
                                    item.market,
                                    item.name,
                                    1,
                                    "limit_performance_page",
                                    1
                                    , extras = stockSourceParams(
                                        item.symbol ?: "",
                                        item.name ?: "",
                                        "limit_performance_page"
                                    )
                                )
                        } else {
                            // The non-trade-day branch passes only the name and source to
                            // openWebPage, with no symbol or market.
                            RouterServices.getNewsRouter()
                                .openWebPage(
                                    this@LimitUpDetailFragment.requireContext(),
                                    item.name,
                                    "limit_performance_page",
                                    stockSourceParams(
                                        item.symbol ?: "",
                                        item.name ?: "",
                                        "limit_performance_page"
                                    )
                                )
                        }
                    }
                }
            }
            bindScrollView(viewBinding.scrollView)
        }
    }

    /**
     * Every call starts a fetch, even when the value has not changed.
     */
    fun setPageId(pageId: Long) {
        this.pageId = pageId
        loadData()
    }

    private fun loadData() {
        bindViewModel {
            fetchLimitList(pageId, mLimitUpType, sortField, sortOrder)
        }
    }

    fun setRefreshListener(listener: OnLimitUpRefreshListener) {
        this.refreshListener = listener
    }

    /**
     * The first showing skips loading and relies on setPageId for the first fetch. Each later
     * showing fetches again.
     */
    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        if (!firstShow) {
            loadData()
        }
    }

    override fun initViewModel() {
        bindViewModel {
            limitUpListData.observe(this@LimitUpDetailFragment) {
                viewBinding.apply {
                    // The refresh spinner is stopped before the result is dispatched, so it ends
                    // on empty, success and error alike.
                    refreshLayout.finishRefresh()
                    it.onCallbackV2 {

                        // This is the text for the empty callback. A successful result with no
                        // rows gets a different text below.
                        onEmpty {
                            progressContent.setEmptyText("现涨停分析待数据更新")
                            progressContent.showEmpty()
                        }

                        onSuccess { list ->
                            if (list.isEmpty()) {
                                progressContent.setEmptyText("暂无数据")
                                progressContent.showEmpty()
                            } else {
                                progressContent.showContent()
                                // The list is replaced on each success, not appended.
                                adapter.setNewData(it.data)
                            }
                        }

                        onError {
                            progressContent.showError()
                        }
                    }
                }
            }
        }
    }

    /**
     * The listener is told first, then the list is reloaded with the current day, type and sort.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshListener?.onFinish()
        loadData()
    }

    override fun initViews() {
        viewBinding.apply {
            // The progress view stays visible until the first observed result switches it.
            progressContent.showProgress()
            refreshLayout.setOnRefreshListener(this@LimitUpDetailFragment)
            recyclerView.adapter = adapter


            // Binds six header views, starting at selection 0. Each header tap stores the chosen
            // field and order and then reloads.
            bindSortHeaders(
                requireContext(),
                listOf(secondText, eighthText, ninthText, thirdText, firstText, fourthText),
                0,
                0
            ) { field, sort ->
                sortField = field
                sortOrder = sort
                loadData()
            }

            // Opens the seal-rule dialog. It does not change the list state.
            llSeal.onClick {
                SealRuleDialog(requireContext()).show()
            }

            // The retry action on the progress view reruns the same query.
            progressContent.setProgressItemClickListener {
                loadData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Adapter tracking is reset when the fragment is destroyed.
        adapter.resetTracking()
    }

    override fun onResume() {
        super.onResume()
        // Scroll tracking restarts on each resume.
        adapter.trackScrollPosition()
    }
}
