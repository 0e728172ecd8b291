/*
 * Loads a stock's risk-violation data for one screen: counts for each risk type with a total, and
 * a paged list of violation items, all published through LiveData. refresh stores the symbol,
 * resets the filter to "0" and the page to 1, then starts the count request and the first-page
 * list request side by side. loadFirstPage and loadNextPage share pageIndex, which each non-empty
 * response advances. Each of them cancels any list request still running before it starts a new
 * one. onCleared disposes whatever requests are still outstanding.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.DefaultResourceObserver
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.newstar.module.quote.detail.individual.pms.PenaltyType
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.LoadState2
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.stockpms.RiskViolationCountNetBean
import com.sina.ggt.httpprovider.stockpms.RiskViolationListNetBean
import com.sina.ggt.httpprovider.stockpms.ViolationItem
import io.reactivex.disposables.Disposable
import pms.ui.MetricItem

/**
 * 风险列表viewModel
 */
class RiskViolationViewModel : LifecycleViewModel() {

  var symbol: String? = null
    private set
  /**
   * Filter that refresh starts from; in the count response, risk type 0 is the row that carries
   * the total.
   */
  private var riskType: String = "0"
  /**
   * Next page number that loadNextPage requests; after refresh's first page succeeds it is 2.
   */
  var pageIndex = 1
  private val pageSize = 30
  /**
   * Set before each list request, so observers can tell whether the latest list replaces the shown
   * items or is appended to them.
   */
  var isRefreshing = true
    private set

  private var countDisposable: Disposable? = null
  private var listDisposable: Disposable? = null
  private var pendingDisposable: Disposable? = null

  var riskTypeCountsLiveData = MutableLiveData<List<MetricItem>>()
  var totalCountLiveData = MutableLiveData<Int>()
  val loadStateLiveData = MutableLiveData<LoadState2>()
  val violationListLiveData = MutableLiveData<List<ViolationItem>>()

  /**
   * 刷新数据
   */
  fun refresh(symbol: String?) {
    // A null symbol is ignored, so the previous symbol, page and data stay as they were.
    if (symbol == null) {
      return
    }
    this.symbol = symbol
    this.riskType = "0"
    this.pageIndex = 1
    // The count and list requests are independent subscriptions, so either may finish first.
    fetchRiskCounts(symbol)
    loadFirstPage(symbol, riskType)
  }

  /**
   * 加载下一页
   */
  fun loadNextPage(symbol: String, riskType: String) {
    isRefreshing = false
    // Cancelling the earlier list request keeps a late response for an older page or filter from
    // posting after this one.
    disposeQuietly(listDisposable)
    disposeQuietly(pendingDisposable)
    listDisposable = HttpApiFactory.getPMSApi().getRiskViolationListData(
      symbol,
      riskType,
      pageIndex,
      pageSize
    )
      .map(ListDataMapper)
      .subscribeWith(object : DefaultResourceObserver<RiskViolationListNetBean>(){

        override fun onNext(t: RiskViolationListNetBean) {
          val list = t?.list
          // A null or empty page means the end was reached; pageIndex is left as it is.
          if (list.isNullOrEmpty()) {
            loadStateLiveData.postValue(LoadState2.NOMORE)
          } else {
            loadStateLiveData.postValue(LoadState2.NORMAL)
            pageIndex += 1
            violationListLiveData.postValue(list)
          }
        }

        override fun onError(e: Throwable) {
          super.onError(e)
          // pageIndex was not advanced, so the next call asks for the same page again.
          loadStateLiveData.postValue(LoadState2.LOADMORE_ERROR)
        }
      })
  }

  /**
   * 加载首页
   */
  fun loadFirstPage(symbol: String, riskType: String) {
    isRefreshing = true
    disposeQuietly(listDisposable)
    disposeQuietly(pendingDisposable)
    // An empty filter posts EMPTY without a network call, but only after the earlier list request
    // has been cancelled.
    if (riskType == "") {
      loadStateLiveData.postValue(LoadState2.EMPTY)
      return
    }
    // Always asks for page 1, but on success it adds one to whatever pageIndex holds at that time.
    listDisposable = HttpApiFactory.getPMSApi().getRiskViolationListData(
      symbol,
      riskType,
      1,
      pageSize
    ).map(ListRefreshMapper)
      .subscribeWith(object : DefaultResourceObserver<RiskViolationListNetBean>(){

        override fun onNext(t: RiskViolationListNetBean) {
          val list = t?.list
          if (list.isNullOrEmpty()) {
            loadStateLiveData.postValue(LoadState2.EMPTY)
          } else {
            loadStateLiveData.postValue(LoadState2.NORMAL)
            pageIndex += 1
            violationListLiveData.postValue(list)
          }
        }

        override fun onError(e: Throwable) {
          super.onError(e)
          loadStateLiveData.postValue(LoadState2.REFRESH_ERROR)
        }
      })
  }

  /**
   * 请求各类风险数量
   */
  fun fetchRiskCounts(symbol: String) {
    disposeQuietly(countDisposable)
    countDisposable = HttpApiFactory.getPMSApi().getRiskViolationCountData(symbol)
      .map(CountDataMapper)
      .subscribeWith(object : DefaultResourceObserver<RiskViolationCountNetBean>(){

        override fun onNext(t: RiskViolationCountNetBean) {
          riskTypeCountsLiveData.postValue(t.toRiskTypeCounts())
        }

        override fun onError(e: Throwable) {
          super.onError(e)
          // Posting null lets observers tell a failed count request apart from counts that are all
          // zero.
          riskTypeCountsLiveData.postValue(null)
        }
      })
  }

  /**
   * responseBean转化为[MetricItem]数组
   */
  private fun RiskViolationCountNetBean?.toRiskTypeCounts(): List<MetricItem> {
    // Builds one MetricItem for each PenaltyType in enum order, with the count of the matching
    // bean or 0. For example, beans (type 0, 12) and (type 2, 5) give a total of 12, a count of 5
    // for type 2 and 0 for every other type. The total is posted again on each pass of the loop.
    val list = mutableListOf<MetricItem>()
    for (type in PenaltyType.values()) {
      var count = 0
      if (this == null) {
        totalCountLiveData.postValue(0)
      } else {
        for (bean in this) {
          // The type-0 row goes only to totalCountLiveData; continue skips matching it against a
          // PenaltyType.
          if (0 == bean.riskType) {
            totalCountLiveData.postValue(bean.count ?: 0)
            continue
          }
          if (type.type == bean.riskType) {
            count = bean.count ?: 0
          }
        }
      }
      list.add(MetricItem(type.title, count, type.type))
    }
    return list
  }

  /**
   * Passes the response data through only when isNewSuccess is true; otherwise it yields null.
   */
  private object ListDataMapper : (Result<RiskViolationListNetBean>) -> RiskViolationListNetBean? {
    override fun invoke(netBean: Result<RiskViolationListNetBean>): RiskViolationListNetBean? {
      return if (netBean.isNewSuccess) {
        netBean.data ?: null
      } else {
        null
      }
    }
  }

  private object ListRefreshMapper : (Result<RiskViolationListNetBean>) -> RiskViolationListNetBean? {
    override fun invoke(netBean: Result<RiskViolationListNetBean>): RiskViolationListNetBean? {
      return if (netBean.isNewSuccess) {
        netBean.data ?: null
      } else {
        null
      }
    }
  }

  private object CountDataMapper : (Result<RiskViolationCountNetBean>) -> RiskViolationCountNetBean? {
    override fun invoke(netBean: Result<RiskViolationCountNetBean>): RiskViolationCountNetBean? {
      return if (netBean.isNewSuccess) {
        netBean.data ?: null
      } else {
        null
      }
    }
  }

  /**
   * Disposing here keeps callbacks from posting after the ViewModel is cleared.
   */
  override fun onCleared() {
    super.onCleared()
    disposeQuietly(countDisposable)
    disposeQuietly(listDisposable)
    disposeQuietly(pendingDisposable)
  }

  /**
   * Null or already disposed handles are skipped, so the same field can be passed in again and
   * again.
   */
  fun disposeQuietly(disposable: Disposable?) {
    if (disposable == null) {
      return
    }
    if (!disposable.isDisposed) {
      disposable.dispose()
    }
  }
}
