/*
 * Fetches a stock's risk-screening summary and republishes it as three LiveData streams: a load
 * state, a six-entry chart list and a summary object. loadSummary keeps at most one request alive
 * by disposing the previous subscription before starting another. A usable response posts NORMAL
 * with both data streams filled; an unusable response or an error posts EMPTY or REFRESH_ERROR and
 * nulls both data streams. Values are posted, so callbacks may run on any thread.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping

import androidx.lifecycle.MutableLiveData
import app.base.DefaultResourceObserver
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.newstar.module.quote.detail.individual.pms.RiskLevel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.stockpms.MineSweepingSummaryNetBean
import io.reactivex.disposables.Disposable
import pms.ui.RoseChartData
import pms.ui.SummaryData

class MineSweepingViewModel : LifecycleViewModel() {

    /**
     * Holds the subscription of the latest request and is replaced on every loadSummary call.
     */
    var disposable: Disposable? = null

    var riskListLiveData = MutableLiveData<List<RoseChartData>>()

    var summaryLiveData = MutableLiveData<SummaryData>()

    val stateLiveData = MutableLiveData<LoadState2>()

    fun loadSummary(symbol: String?) {
        // A null symbol returns without posting any state, so observers keep whatever they last
        // saw.
        if (symbol == null) {
            return
        }
        // Disposing the old request first keeps a slower earlier response from overwriting a newer
        // one.
        dispose(disposable)
        disposable = HttpApiFactory.getPMSApi().getMineSweepingSummaryData(symbol)
            .subscribeWith(object : DefaultResourceObserver<Result<MineSweepingSummaryNetBean>>() {

                override fun onNext(result: Result<MineSweepingSummaryNetBean>) {
                    // A response not flagged isNewSuccess is taken as null in place of its data.
                    val bean = if (result.isNewSuccess) result.data else null
                    if (bean != null) {
                        stateLiveData.postValue(LoadState2.NORMAL)
                        // Six entries in fixed order from LOW to HIGHEST, each taking its title
                        // and color from RiskLevel and its count from the matching bean field.
                        riskListLiveData.postValue(listOf(
                            RoseChartData(RiskLevel.LOW.title, bean.lowCount, RiskLevel.LOW.color),
                            RoseChartData(RiskLevel.LOWER.title, bean.lowerCount, RiskLevel.LOWER.color),
                            RoseChartData(RiskLevel.MIDDLE.title, bean.middleCount, RiskLevel.MIDDLE.color),
                            RoseChartData(RiskLevel.HIGHER.title, bean.higherCount, RiskLevel.HIGHER.color),
                            RoseChartData(RiskLevel.HIGH.title, bean.highCount, RiskLevel.HIGH.color),
                            RoseChartData(RiskLevel.HIGHEST.title, bean.highestCount, RiskLevel.HIGHEST.color)
                        ))
                        // Bean fields are passed by position, so their order must match the
                        // SummaryData constructor.
                        summaryLiveData.postValue(
                            SummaryData(bean.riskLevel, bean.totalCount, bean.risks, bean.indicators,
                                bean.auditRisk, bean.goodwillImpairment, bean.restrictedBan, bean.liabilityRisks, bean.illegalLaw)
                        )
                    } else {
                        // A null bean shows the empty state and clears both data streams.
                        stateLiveData.postValue(LoadState2.EMPTY)
                        riskListLiveData.postValue(null)
                        summaryLiveData.postValue(null)

                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Failures always post REFRESH_ERROR; neither LOADMORE_ERROR nor LOADING is
                    // ever posted by this view model.
                    stateLiveData.postValue(LoadState2.REFRESH_ERROR)
                    riskListLiveData.postValue(null)
                    summaryLiveData.postValue(null)
                }
            })
    }


    private fun dispose(d: Disposable?) {
        // Skips null subscriptions and ones already disposed.
        if(d != null && !d.isDisposed) d.dispose()
    }
}
