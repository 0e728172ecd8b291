/*
 * Base model keyed by a page type T and a row type K. Subclasses return one page of rows as an
 * Observable list and give the sort configuration for each page.
 */
package quote.rank

import com.nortevio.mvp.framework.model.BaseModel
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortType
import rx.Observable

abstract class RankQuoteModel<T, K> : BaseModel() {

    abstract fun fetchRankList(
        rankPage: T,
        sort: String,
        asc: RankSortType,
        page: Int,
        pageSize: Int,
        extra: String
    ): Observable<List<K>>

    abstract fun getSortConfigs(rankPage: T): Array<RankSortConfig>
}
