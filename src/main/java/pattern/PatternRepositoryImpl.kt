/*
 * Implements PatternRepository over two HTTP sources. The introduction comes from the injected
 * NewStockApi, while the classical patterns and the history come from the Rx2 quote API that
 * HttpApiFactory returns. All three Observables deliver on the Android main thread, so presenter
 * callbacks can update views directly.
 */
package pattern

import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.NewStockApi
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.patternselect.ClassicalPatternItem
import com.sina.ggt.httpprovider.data.patternselect.HistoryStockItem
import com.sina.ggt.httpprovider.data.patternselect.PatternIntroduceItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class PatternRepositoryImpl(private val patternApi: NewStockApi) : PatternRepository {

    companion object {
        /**
         * Sent as the argument of the introduction request.
         */
        const val XG_XTXG = "xg.xtxg"
    }

    /**
     * 获取形态介绍数据
     */
    override fun getPatternIntroduce(): Observable<Result<List<PatternIntroduceItem>>> {
        // Only this call uses the injected API. The other two ignore patternApi.
        return patternApi.getPatternIntroduce(XG_XTXG).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取经典形态数据
     */
    override fun getClassicalPattern(): Observable<Result<List<ClassicalPatternItem>>> {
        // observeOn moves only the emissions to the main thread. Where the request itself runs
        // depends on the returned Observable.
        return HttpApiFactory.getQuoteApiRx2().getClassicalPattern().observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取历史数据
     */
    override fun getHistoryStock(): Observable<Result<List<HistoryStockItem>>> {
        return HttpApiFactory.getQuoteApiRx2().getHistoryStock().observeOn(AndroidSchedulers.mainThread())
    }

}
