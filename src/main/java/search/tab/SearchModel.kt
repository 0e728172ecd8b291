package search.tab

import app.support.numbers.ioToMainThread
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.search.IndustrySearchBean
import com.sina.ggt.httpprovider.data.search.NewSearchResult
import com.sina.ggt.httpprovider.entity.Result
import com.soltetec.newstar.module.search.SearchResultType
import io.reactivex.Observable

/**
 * Requests of the search pages: the quote search entrance (stocks, plates, news, ... as the
 * [SearchResultType] names them) and the industry chain search.
 */
class SearchModel {

    /**
     * One page of search results for [keyword] in [markets] (e.g. "sh,sz"), optionally sorted by
     * [sortField]. Delivered on the main thread.
     */
    fun search(
        type: SearchResultType, keyword: String, pageNum: Int, pageSize: Int, markets: String?, sortField: String?
    ): Observable<Result<NewSearchResult>> = searchSorted(type, keyword, pageNum, pageSize, markets, sortField, null)

    /** Like [search], with a sort order ("asc"/"desc") for [sortField]. Delivered on the main thread. */
    fun searchSorted(
        type: SearchResultType, keyword: String, pageNum: Int, pageSize: Int, markets: String?,
        sortField: String?, sortOrder: String?
    ): Observable<Result<NewSearchResult>> {
        // Retrofit rejects null map values, so only the parameters that are set are sent.
        val params = HashMap<String, Any>()
        params["types"] = type.type
        params["keyword"] = keyword
        params["pageNo"] = pageNum
        params["pageSize"] = pageSize
        if (!markets.isNullOrEmpty()) params["markets"] = markets
        if (!sortField.isNullOrEmpty()) params["sortField"] = sortField
        if (!sortOrder.isNullOrEmpty()) params["sortOrder"] = sortOrder
        return HttpApiFactory.getNewQuoteRx2().querySearchResult(params).ioToMainThread()
    }

    /** Industry chains and stocks matching [key]; the caller picks the threads. */
    fun searchIndustry(key: String, pageNum: Int, pageSize: Int): Observable<Result<IndustrySearchBean>> =
        HttpApiFactory.getChainApi().getSearchResult(key, pageNum, pageSize)
}
