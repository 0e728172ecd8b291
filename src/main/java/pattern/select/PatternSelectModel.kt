/*
 * Declares the data calls for the pattern stock-selection screen: how one pattern performed over a
 * year, and its paged selection results, selected by pageIndex and pageSize. Each call returns an
 * Observable of a Result wrapper, and the item in the paged result may be null.
 */
package pattern.select

import com.nortevio.mvp.framework.model.IModel
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.patternselect.NewSelectInfoItem
import com.sina.ggt.httpprovider.data.patternselect.OneYearExpression
import io.reactivex.Observable

interface PatternSelectModel : IModel {

    /**
     * 查询一年的推荐形态的运行情况
     * @param expressionSymbol 形态symbol
     */
    fun queryOneYearExpression(expressionSymbol: String): Observable<Result<OneYearExpression>>

    /**
     * 查询形态选股信息
     */
    fun querySelectInfo(
        expressionSymbol: String,
        pageIndex: Int,
        pageSize: Int
    ): Observable<Result<NewSelectInfoItem?>>
}
