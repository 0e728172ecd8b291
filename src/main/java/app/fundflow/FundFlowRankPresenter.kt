/*
 * Loads a paged ranking of plate fund-flow entries from the quote API and drives a FinanceView
 * with the results. loadRank cancels any running request and builds one whose offset is pageIndex
 * * pageSize. On success it picks the industry, concept or region list that matches plateType.
 * reset = true replaces the shown list and reset = false appends to it, and pageIndex advances
 * only when a page returns rows. hasData decides whether a failed request is reported as a
 * finished load-more or through the loading state.
 */
package app.fundflow

import resource.ui.ApiException
import app.base.ResultSubscriber
import app.finance2.FinanceView
import presenter.BasePresenter2
import com.nortevio.mvp.framework.model.BaseModel
import com.soltetec.newstar.module.quote.optional.fundFlow.model.FundFlowRanKTextView
import com.soltetec.newstar.module.quote.optional.fundFlow.model.PlateType
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.BKFinance
import com.sina.ggt.httpprovider.data.BKFinanceRequest
import com.sina.ggt.httpprovider.data.BKFinanceResult
import com.sina.ggt.httpprovider.entity.Result
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Description:股票资金流入数据请求
 */
class FundFlowRankPresenter(model: BaseModel?, view: FinanceView?) : BasePresenter2<BaseModel, FinanceView>(model, view) {
    private var pageIndex = 0
    private var pageSize = 50
    private var subscription: Subscription? = null
    private val marketCode: Int = 1000001
    /**
     * Set to true once any page has rows and never cleared here, so later errors take the
     * load-more path.
     */
    private var hasData = false

    /**
     * Passes reset = false, so this appends from the current pageIndex rather than starting over.
     */
    fun refresh(rankKind: FundFlowRanKTextView?, plateType: Int?) {
        view.showNetworkError()
        view.hideContent()
        loadRank(rankKind, plateType, false)
    }

    /** A new rank request replaces the one still running. */
    private fun beforeRequest() {
        subscription?.unsubscribe()
    }

    fun loadRank(rankKind: FundFlowRanKTextView?, plateType: Int?, reset: Boolean) {
        beforeRequest()
        if (reset) {
            pageIndex = 0
        }
        // plateType and rankKind are dereferenced with !!, so a null argument throws here. With
        // pageIndex 2 the offset is 100 and 50 rows are asked for.
        val request = BKFinanceRequest(plateType!!,
                marketCode, rankKind!!.rankKind.rankKind,
                rankKind.rankType.rankType,
                pageIndex * pageSize,
                pageSize)
        subscription = HttpApiFactory.getNewQuoteRx().getPlateFinanceRank(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultSubscriber<Result<BKFinanceResult>>() {
                    override fun onNext(t: Result<BKFinanceResult>?) {
                        view.stopLoading()
                        view.showError()
                        // Any plateType other than industry or concept falls through to the region
                        // list.
                        val list: List<BKFinance>? = if (plateType == PlateType.INDUSTRY.plateType) {
                            t?.data?.IndustryPlate
                        } else if (plateType == PlateType.CONCEPT.plateType) {
                            t?.data?.ConceptPlate
                        } else {
                            t?.data?.RegionPlate
                        }

                        if (reset) {
                            if (list == null || list.isEmpty()) {
                                view.onLoadMoreComplete()
                                view.showEmpty()
                            } else {
                                hasData = true
                                view.showFinanceList(list)
                                pageIndex++
                            }
                        } else {
                            if (list == null || list.isEmpty()) {
                                view.onLoadMoreComplete()
                                view.onRefreshComplete()
                            } else {
                                hasData = true
                                view.appendFinanceList(list)
                                pageIndex++
                                if (list!!.size < pageSize) {
                                    view.onRefreshComplete()
                                }
                            }
                        }

                    }

                    override fun onError(e: ApiException?) {
                        if (hasData) {
                            view.onLoadMoreComplete()
                        } else {
                            view.showLoading()
                        }
                        view.stopLoading()
                    }
                })
        addSubscription(subscription)
    }

    /**
     * Zeroes pageIndex before loading, and loadRank with reset = true zeroes it again.
     */
    fun reloadWithLoading(rankKind: FundFlowRanKTextView?, plateType: Int?, refreshEnabled: Boolean) {
        pageIndex = 0
        view.setRefreshEnabled(refreshEnabled)
        loadRank(rankKind, plateType, true)
    }
}
