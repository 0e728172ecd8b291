/*
 * Fetches pattern-select data. Each method wraps its arguments in a request object and calls the
 * matching endpoint of HttpApiFactory.getQuoteApiRx2(). observeOn then delivers results on the
 * Android main thread.
 */
package app.patternselect

import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.patternselect.NewSelectInfoItem
import com.sina.ggt.httpprovider.data.patternselect.OneYearExpression
import com.sina.ggt.httpprovider.data.patternselect.RequestNewSelectInfoItem
import com.sina.ggt.httpprovider.data.patternselect.RequestOneYearExpression
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import pattern.select.PatternSelectModel

class PatternSelectRepository : PatternSelectModel {

    override fun queryOneYearExpression(shapeCode: String): Observable<Result<OneYearExpression>> {
        return HttpApiFactory.getQuoteApiRx2().getOneYearExpression(
            RequestOneYearExpression(
                shapeCode
            )
        ).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * page and pageSize pass through unchanged; only the observing thread is set here, not the
     * subscribing one.
     */
    override fun querySelectInfo(
        shapeCode: String,
        page: Int,
        pageSize: Int,
    ): Observable<Result<NewSelectInfoItem?>> {
        return HttpApiFactory.getQuoteApiRx2().getNewSelect(
            RequestNewSelectInfoItem(
	        shapeCode, page, pageSize
            )
        ).observeOn(AndroidSchedulers.mainThread()) as Observable<Result<NewSelectInfoItem?>>
    }

}
