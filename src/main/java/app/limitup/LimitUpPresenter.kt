/*
 * Pairs LimitUpModel with LimitUpView. requestLatestTradingDay forwards the fragment and callback
 * to the model. The model binds the request to that fragment's lifecycle and falls back to the
 * current time.
 */
package app.limitup

import com.soltetec.newstar.module.quote.quote.quotelist.limitup.LimitUpWindDirectionFragment
import presenter.BasePresenter2

class LimitUpPresenter(
    limitUpModel: LimitUpModel,
    limitUpView: LimitUpView
) :
    BasePresenter2<LimitUpModel, LimitUpView>(limitUpModel, limitUpView) {


    fun requestLatestTradingDay(
        fragment: LimitUpWindDirectionFragment,
        callBack: (Long) -> Unit
    ) {
        model.queryLatestTradingDay(fragment, callBack)
    }

}
