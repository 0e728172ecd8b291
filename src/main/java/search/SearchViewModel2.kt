/*
 * Runs paged stock searches over the sh and sz markets, twenty per page, and returns each request
 * as LiveData of a Resource. The page number lives in a counter shared across calls: a search
 * without loadMore resets it to zero, and each successful response advances it.
 */
package search

import androidx.lifecycle.MutableLiveData
import app.base2.BaseRepository
import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.search.NewSearchResult
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicInteger
import resource.ui.ResourceFetcher

class SearchViewModel2 : BaseRepository() {

    private val pageCounter = AtomicInteger(0)

    fun fetchPage(keyword: String): MutableLiveData<Resource<NewSearchResult>> {
        val map = HashMap<String, Any>()
        map["keyword"] = keyword
        // Read once when fetchPage runs, so the request carries the counter value from that
        // moment.
        map["pageNo"] = pageCounter.get()
        map["pageSize"] = 20
        map["types"] = "stock"
        map["markets"] = "sh,sz"
        map["st"] = "2"
        return object : ResourceFetcher<NewSearchResult>() {

            override fun requestPage(page: Int): Observable<Result<NewSearchResult>> {
                return HttpApiFactory.getFeatureNewQuoteRx2().querySearchResult(map).doOnNext {
                    if (it.isNewSuccess()) {
                        // Advanced only on success. Example: a reset gives 0, a successful request
                        // makes it 1, and the next loadMore sends pageNo 1.
                        pageCounter.incrementAndGet()
                        // Each returned stock is tagged with the keyword that found it.
                        it.data?.stock?.forEach { stock -> stock.keyword = keyword }
                    }
                }
            }

        }.observeResult()
    }

    fun search(keyword: String, loadMore: Boolean): MutableLiveData<Resource<NewSearchResult>> {
        return if (loadMore) {
            fetchPage(keyword)
        } else {
            pageCounter.set(0)
            fetchPage(keyword)
        }
    }
}
