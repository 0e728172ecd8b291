/*
 * Shows a paged list of record rows for one of two tabs, chosen by the position argument, with
 * pull-to-refresh, load-more and live quote updates. initViews sets the empty text, refresh header
 * and adapter. initData resets paging and asks MeViewModel for page 1, and onLoadMoreRequested
 * asks for the next page. The observers in initViewModel use the isLoadingMore flag to decide
 * whether a result replaces the list or is appended to it. Each loaded page adds its stocks to
 * stockList and restarts the quote request. EventBus events are received only between
 * onVisibleLazy and onInvisibleLazy.
 */
package com.soltetec.user.ui.history

import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.onCallbackV2
import app.format2.ClickThrottle
import com.nortevio.arch.DiagnosisRefreshHeader
import com.nortevio.arch.DiagnosisTextRefreshHeader
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.user.R
import com.soltetec.user.data.RecordDetailData
import com.soltetec.user.data.track.getDiagnosisTabTitle
import com.soltetec.user.data.track.getDiagnosisWithSelviRelEventMap
import com.soltetec.user.databinding.FragmentDiagnosisRecordBinding
import com.soltetec.user.ui.me.MeViewModel
import app.event.NetworkConnectEvent
import fragments.FragmentUtils
import loadmore.CommonLoadMoreView as CustomLoadMoreView
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.news2.RouterServices
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import java.util.Locale

class InformationRecordFragment : BaseMVVMFragment<MeViewModel, FragmentDiagnosisRecordBinding>(),
  BaseQuickAdapter.RequestLoadMoreListener {

  /**
   * True while the latest request is a load-more. It is set in onLoadMoreRequested and cleared in
   * initData, and it decides whether results are appended or replace the list.
   */
  private var isLoadingMore = false
  /**
   * Handle to the current quote request. subscribeStocks finishes it before storing a new one, and
   * cancelSubscription finishes it when the fragment is hidden.
   */
  private var pollingTask: SubscriptionRegistry? = null
  private var pageNumber = 1
  private var mPosition by requiredArgument<Int>()
  /**
   * Stocks from every page loaded since the last initData, so each new quote request covers all
   * rows shown.
   */
  private val stockList: MutableList<Stock> = mutableListOf()
  /**
   * Row whose read callback fired last. The diagnosisInformationData observer redraws this row,
   * and the value stays -1 until a row reports a read.
   */
  private var clickedPosition = -1

  private val adapter by lazy {
    DiagnosisRecordDetailAdapter(mPosition, { position, symbol, tradingDate, type ->
      clickedPosition = position
      // The row is stored before the request because the read-status observer only learns which
      // row to refresh from clickedPosition.
      viewModel.readDiagnosisInformation(tradingDate, symbol, type)
    }).apply {
      setOnItemChildClickListener { adapter, view, position ->
        if (ClickThrottle.isFastClick) return@setOnItemChildClickListener
        val recordDetail = adapter.data[position] as RecordDetailData? ?: return@setOnItemChildClickListener
        when (view.id) {
          R.id.clStockInfo -> {
            val recordStock = recordDetail.getRecordStock()
            RouterServices.appService?.openQuotationDetailActivity(requireContext(), recordStock, source = "")
          }
          R.id.tvRecordDiagnosis -> {
            RouterServices.newsRouter?.openWebPage(
              requireContext(),
              recordDetail.stockName,
              "my_diagnosis_record_page",
              getDiagnosisWithSelviRelEventMap(
                recordDetail.symbol,
                recordDetail.stockName,
                "my_diagnosis_record_page",
                clickLocation = mPosition
              ) as Map<String, Any>
            )
          }
          R.id.ivOptional -> {
            RouterServices.appService?.addStockOption(
              recordDetail.getRecordStock(),
              true,
              source = "my_diagnosis_record_page",
              currentTab = getDiagnosisTabTitle(mPosition)
            ) {
              // The flag is set only once the add callback runs, and then only that row is
              // redrawn.
              recordDetail.isAddOptional = true
              refreshOptional(position)
            }
          }
        }
      }
    }
  }

  private val routerService by lazy { RouterServices.appService }

  companion object {
    fun newInstance(position: Int): InformationRecordFragment {
      val fragment = InformationRecordFragment()
      fragment.mPosition = position
      return fragment
    }
  }

  override fun initViews() {
    // Tabs 0 and 1 get their own empty text, and any other position shows an empty string.
    val placeText = when (mPosition) {
      0 -> {
        binding.progressContent.resources.getString(R.string.information_record_empty)
      }
      1 -> {
        getString(R.string.diagnosis_record_empty)
      }
      else -> {
        ""
      }
    }
    binding.progressContent.setEmptyText(placeText)
    // Retrying from the error or empty view and pulling to refresh both restart from page 1.
    binding.progressContent.setProgressItemClickListener {
      initData()
    }
    //刷新头
    when (mPosition) {
      0 -> {
        binding.refreshLayout.setRefreshHeader(DiagnosisTextRefreshHeader(requireContext()))
      }
      1 -> {
        binding.refreshLayout.setRefreshHeader(DiagnosisRefreshHeader(requireContext()))
      }
    }
    binding.refreshLayout.setOnRefreshListener {
      initData()
    }
    adapter.loadMoreView = CustomLoadMoreView()
    adapter.setEnableLoadMore(true)
    binding.progressContent.showLoading()
    adapter.setOnLoadMoreListener(this, binding.recyclerView)
    (binding.recyclerView.itemAnimator as SimpleItemAnimator).apply {
      supportsChangeAnimations = false
    }
    binding.recyclerView.adapter = adapter
  }

  override fun initData() {
    isLoadingMore = false
    stockList.clear()
    pageNumber = 1
    // The tab index is sent one-based as a string: tab 0 requests "1" and tab 1 requests "2".
    viewModel.fetchDiagnosisRecordDetail((mPosition + 1).toString(), pageNumber)
  }

  override fun initViewModel() {
    bindViewModel {
      diagnosisRecordData.observe(this@InformationRecordFragment) {
        it.onCallbackV2 {
          onMessage {
            // A message result ends paging during load-more. Otherwise it is handled like an empty
            // first page.
            if (isLoadingMore) {
              adapter.loadMoreEnd()
            } else {
              binding.refreshLayout.finishRefresh()
              updateRecordContainer()
            }
          }
          onSuccess { recordDetail ->
            val recordList = filterRecordList(recordDetail)
            if (isLoadingMore) {
              if (recordList.isEmpty()) {
                adapter.loadMoreEnd()
              } else {
                adapter.addData(recordList.markOptionalStatus())
                // A page with fewer than 20 rows is treated as the last one. For example, 12 rows
                // gives loadMoreEnd, while 20 rows gives loadMoreComplete and keeps paging
                // enabled.
                if (recordList.size < 20) {
                  adapter.loadMoreEnd()
                } else {
                  adapter.loadMoreComplete()
                }
              }
            } else {
              binding.refreshLayout.finishRefresh()
              if (recordList.isEmpty()) {
                updateRecordContainer()
              } else {
                binding.progressContent.showContent()
                binding.recordContainer.setGone()
                // The list scrolls to the top before its data is replaced, so a refreshed list
                // starts at the first row.
                binding.recyclerView.smoothScrollToPosition(0)
                adapter.setNewData(recordList.markOptionalStatus().toMutableList())
                if (recordList.size < 20) {
                  adapter.loadMoreEnd()
                } else {
                  adapter.loadMoreComplete()
                }
              }
            }
          }
          onError {
            if (isLoadingMore) {
              // This undoes the increment from onLoadMoreRequested, so the load-more retry asks
              // for the same page again.
              pageNumber--
              adapter.loadMoreFail()
            } else {
              binding.refreshLayout.finishRefresh()
              binding.progressContent.showError()
            }
          }
        }
      }
      diagnosisInformationData.observe(this@InformationRecordFragment) {
        it.onCallbackV2 {
          onMessage {
            adapter.refreshReadStatus(clickedPosition)
          }
        }
      }
    }
  }

  override fun onLoadMoreRequested() {
    isLoadingMore = true
    // The page number is raised before the request and lowered again in onError if the request
    // fails.
    pageNumber++
    viewModel.fetchDiagnosisRecordDetail((mPosition + 1).toString(), pageNumber)
  }

  override fun onVisibleLazy(firstShow: Boolean) {
    super.onVisibleLazy(firstShow)
    registerSubscriber(this)
    val data = adapter.data
    if (data.isEmpty()) {
      return
    }
    // The optional state of every row is checked again each time the tab becomes visible, and each
    // row is redrawn.
    val dataList = data.markOptionalStatus()
    dataList.forEachIndexed { index, _ ->
      adapter.refreshOptional(index)
    }
    // onInvisibleLazy cancels the quote request, so it is requested again here for all collected
    // stocks.
    subscribeStocks(stockList)
  }

  override fun onInvisibleLazy(firstHide: Boolean) {
    super.onInvisibleLazy(firstHide)
    unregisterSubscriber(this)
    cancelSubscription()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onNetworkConnectEvent(event: NetworkConnectEvent) {
    // After the network reconnects, the list reloads from page 1.
    initData()
  }

  /**
   * 接收行情数据
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onStockEvent(event: StockEvent) {
    // Events without a dynamic quotation, or events that arrive before any rows exist, are
    // ignored.
    if (event.stock?.dynaQuotation == null || adapter.data.isEmpty()) {
      return
    }
    val data = adapter.data
    for ((index, item) in data.withIndex()) {
      item as RecordDetailData
      // Market is compared without regard to case and symbol is compared exactly. Every matching
      // row is updated, not only the first.
      if (event.stock.market?.lowercase(Locale.ROOT) == item.market?.lowercase(Locale.ROOT) && event.stock.symbol == item.symbol) {
        val lastPrice = event.stock.dynaQuotation?.lastPrice.toDoubleOrZero()
        val preColsePrice = event.stock.statistics?.preClosePrice.toDoubleOrZero()
        // Spaces are removed from the quoted name, and the row keeps its old name when the event
        // has none.
        val stockName = event.stock.astatic?.name?.replace(" ", "")
        if (stockName != null) item.stockName = stockName
        // A last price of zero or less clears both price and range, so the row shows no quote.
        if (lastPrice <= 0) {
          item.range = null
          item.price = null
        } else {
          // Range is the percentage change from the previous close. For example, last 11.0 and
          // previous close 10.0 give (11 - 10) / 10 * 100 = 10.0. Without a positive previous
          // close, range is null while price is still set.
          item.range = if (preColsePrice > 0) (lastPrice - preColsePrice) / preColsePrice * 100 else null
          item.price = lastPrice
        }
        adapter.refreshPrice(index)
      }
    }
  }

  private fun filterRecordList(list: List<RecordDetailData>): List<RecordDetailData> {
    if (list.isEmpty()) return emptyList()
    // On tab 0, rows whose userStockListInformationList is null are dropped. Tab 1 keeps every
    // row.
    val dataList = if (mPosition == 0) {
      list.filter {
        it.userStockListInformationList != null
      }
    } else list
    // As a side effect, this adds the page's stocks to stockList and resubscribes.
    dataList.collectStocks()
    return dataList
  }

  /**
   * 更新记录容器
   */
  private fun updateRecordContainer() {
    binding.progressContent.hideProgress()
    // Only tab 1 shows a child fragment from newsRouter in the empty state. Other tabs hide the
    // container.
    if (mPosition == 1) {
      binding.recordContainer.setVisible()
      FragmentUtils.replaceFragment(childFragmentManager, binding.recordContainer.id, RouterServices.newsRouter?.fragment)
    } else {
      binding.recordContainer.setGone()
    }
  }

  /**
   * 订阅股票
   */
  private fun subscribeStocks(stockList: List<Stock>) {
    if (stockList.isEmpty()) return
    // The previous request is finished first so only one stays active, then full quotes are
    // requested for the whole list passed in.
    cancelSubscription()
    pollingTask = QuoteRequests.requestFullQuotes(stockList)
  }

  /**
   * 结束订阅
   */
  private fun cancelSubscription() {
    pollingTask?.finishAll()
  }

  /**
   * 列表标记是否已加自选
   */
  private fun List<RecordDetailData>.markOptionalStatus(): List<RecordDetailData> {
    for (item in this) {
      // The value falls back to false when routerService is null. The list is changed in place and
      // the same list is returned.
      item.isAddOptional = routerService?.isStockAdded(item.getRecordStock()) ?: false
    }
    return this
  }

  /**
   * 收集股票
   */
  private fun List<RecordDetailData>?.collectStocks() {
    if (isNullOrEmpty()) return
    for (item in this) {
      // Stocks are appended to the fragment's stockList, which only initData clears. The whole
      // accumulated list is then subscribed.
      stockList.add(item.getRecordStock())
    }
    subscribeStocks(stockList)
  }
}
