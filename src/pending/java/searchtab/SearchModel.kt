package searchtab

import com.sina.ggt.httpprovider.data.search.NewSearchResult
import com.sina.ggt.httpprovider.entity.Result
import com.soltetec.newstar.module.search.SearchResultType
import io.reactivex.Observable

/**
 * Search requests of the search result lists; see [search.tab.SearchModel].
 */
class SearchModel {

    private val model = search.tab.SearchModel()

    /** One page of results of [type] for [keyword] in [markets], delivered on the main thread. */
    fun fetchSearchResult(
        type: SearchResultType, keyword: String, pageNo: Int, pageSize: Int, markets: String?, sortField: String?
    ): Observable<Result<NewSearchResult>> = model.search(type, keyword, pageNo, pageSize, markets, sortField)
}
