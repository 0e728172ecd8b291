/*
 * Data contract the presenter reads from. It has three Observables, each emitting a Result that
 * wraps a list: one for the pattern introduction, one for the classical patterns, and one for the
 * recently viewed stocks.
 */
package pattern

import com.nortevio.mvp.framework.model.IModel
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.patternselect.ClassicalPatternItem
import com.sina.ggt.httpprovider.data.patternselect.HistoryStockItem
import com.sina.ggt.httpprovider.data.patternselect.PatternIntroduceItem
import io.reactivex.Observable

interface PatternRepository : IModel {

    /**
     * 获取形态介绍数据
     */
    fun getPatternIntroduce(): Observable<Result<List<PatternIntroduceItem>>>

    /**
     * 获取经典形态数据
     */
    fun getClassicalPattern(): Observable<Result<List<ClassicalPatternItem>>>

    /**
     * 获取历史数据
     */
    fun getHistoryStock(): Observable<Result<List<HistoryStockItem>>>

}
