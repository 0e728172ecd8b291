/*
 * Shows a paged, sortable list of per-stock main-fund flow figures, fetching 20 rows at a time
 * through MarketMainFundViewModel. observeData requests the rows starting at pageOffset. The
 * observer in initViewModel then either replaces the list (offset 0) or appends to it, moves
 * pageOffset forward by 20, and tells the adapter whether more pages remain. Pull-to-refresh,
 * retry from the progress view and the net-inflow header toggle each reset pageOffset to 0 before
 * they request. The adapter's load-more callback asks for the next page at the current offset.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund.individual

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import app.base.onCallback
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.databinding.ActivityIndividualStockFundFlowBinding
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.IndividualStockFundBeanItem
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund.MarketMainFundViewModel
import com.soltetec.utils.StatusBarUtil
import app.support.numbers.getDrawableCompat
import app.support.numbers.setClickListener
import app.fund.board.FundBoardUtils
import loadmore.CommonLoadMoreView as CustomLoadMoreView
import app.navigation.Bundles
import scroll.ScrollPositionStore
import extensions.getDrawableCompat

class StockFundFlowActivity :
    BaseMVVMActivity<MarketMainFundViewModel, ActivityIndividualStockFundFlowBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    companion object Starter {
        fun start(context: Context) {
            // The intent carries no extras. Starting an activity from a context that is not an
            // Activity requires FLAG_ACTIVITY_NEW_TASK.
            val intent: Intent = Bundles.createIntent(context, StockFundFlowActivity::class.java, arrayOf())
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Index of the first row of the next page. When it is 0, the next response is treated as a
     * fresh first page.
     */
    private var pageOffset: Int = 0

    /**
     * Sort direction sent with every request. It starts as false, which matches the descending
     * icon.
     */
    private var sortAscending: Boolean = false

    private val adapter: StockFundFlowAdapter by lazy {
        StockFundFlowAdapter().apply {
            this.setEnableLoadMore(true)
            this.setLoadMoreView(CustomLoadMoreView())
            // Whole-row clicks and child clicks share one handler because the adapter registers
            // R.id.root as a child click target.
            this.setOnItemClickListener { adapter, _, position -> handleItemClick(adapter, position) }
            this.setOnItemChildClickListener { adapter, _, position -> handleItemClick(adapter, position) }
        }
    }

    override fun shouldClearStateOnSave(): Boolean = true

    private fun handleItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, position: Int) {
        // The cast holds because the adapter only holds IndividualStockFundBeanItem rows.
        val item = adapter.data[position] as IndividualStockFundBeanItem
        FundBoardUtils.openStockDetail(this, item, getPageName())
    }

    override fun initViewModel() {
        // 订阅个股资金流向数据
        obs({ individualFundLiveData }) { resource ->
            resource.onCallback {
                onSuccess {
                    val data = resource.data
                    binding.refreshLayout.finishRefresh()
                    // An empty first page shows the empty state. An empty later page only means
                    // there are no more rows.
                    if (data.isNullOrEmpty()) {
                        if (0 == pageOffset) binding.content.showEmpty() else adapter.loadMoreEnd()
                    } else {
                        binding.content.showContent()
                        // 判断是否为首页
                        if (0 == pageOffset) {
                            // Jumps to the top so that a refreshed or re-sorted list starts from
                            // its first row.
                            binding.stockListView.recyclerView.scrollToPosition(0)
                            adapter.setNewData(data)
                        } else {
                            adapter.addData(data)
                        }
                        // For example, a first page of 20 rows sets the offset to 20, and the next
                        // request asks for rows 20 to 39. If that returns 7 rows, the offset
                        // becomes 40 and loadMoreEnd stops further requests.
                        pageOffset += 20
                        if (data.size < 20) {
                            adapter.loadMoreEnd()
                        } else {
                            adapter.loadMoreComplete()
                        }
                    }
                }
                onError {
                    binding.refreshLayout.finishRefresh()
                    // A failure on the first page replaces the content with the error view. A
                    // later failure ends paging but keeps the rows already loaded.
                    if (0 == pageOffset) {
                        binding.content.showError()
                    } else {
                        adapter.loadMoreEnd()
                    }
                }
            }
        }
    }

    override fun initListeners() {
        StatusBarUtil.setStatusBarDarkMode(true, this)
        binding.content.showProgress()
        binding.content.setProgressItemClickListener {
            binding.content.showProgress()
            pageOffset = 0
            observeData()
        }
        binding.titleBar.setLeftIconAction {
            finish()
        }
        binding.titleBar.setRightIconAction {
            FundBoardUtils.openSearch(this@StockFundFlowActivity)
        }

        // The refresh layout only handles pulling down. Paging is done by the adapter's load-more.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            pageOffset = 0
            observeData()
        }

        binding.stockListView.stockHeader.tvNetInFlow.setClickListener { view ->
            pageOffset = 0
            // Flipping the direction restarts from the first page, and the icon is updated to show
            // the new direction.
            sortAscending = !sortAscending
            val drawable = getDrawableCompat(
                this@StockFundFlowActivity,
                if (sortAscending) com.soltetec.common.data.R.mipmap.ic_sort_ascending else com.soltetec.common.data.R.mipmap.ic_sort_descending
            )
            (view as TextView).setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )

            observeData()
        }

        // 设置数据适配器
        binding.stockListView.recyclerView.adapter = adapter

        // Reaching the list end calls onLoadMoreRequested, which fetches at the current
        // pageOffset.
        adapter.setOnLoadMoreListener(this, binding.stockListView.recyclerView)

        // Adds the header's scroll view to the adapter's shared set, so the header columns scroll
        // together with the rows.
        adapter.bindScrollView(binding.stockListView.stockHeader.horScrollView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared horizontal scroll position store when this screen is destroyed.
        ScrollPositionStore.getInstance().clear()
    }

    override fun onLoadMoreRequested() {
        observeData()
    }

    override fun observeData() {
        // The end index is pageOffset + 19, so offset 0 asks for rows 0 to 19. No request is made
        // when viewModel is null.
        viewModel?.fetchIndividualStockFundData(
            pageOffset,
            pageOffset + 20 - 1,
            sortAscending
        )
    }

    fun getPageName(): String = "stock_main_funds_list_page"
}
