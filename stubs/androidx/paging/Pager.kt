// Stand-in for AndroidX Paging 3 (androidx.paging:paging-common / paging-runtime), not served by a reachable registry: only the members this app uses, plus Pager/PagingConfig/PagingData/submitData to hand a source to the adapter.
package androidx.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Page sizes for loading. Placeholders are not supported by this stand-in (items are only the
 * loaded ones). [initialLoadSize] defaults to [pageSize] so that page-number keyed sources (as
 * the app's IntKeyPagingSource) get equal-sized pages.
 */
class PagingConfig @JvmOverloads constructor(
    val pageSize: Int,
    val prefetchDistance: Int = pageSize,
    val enablePlaceholders: Boolean = false,
    val initialLoadSize: Int = pageSize
) {
    init {
        require(pageSize > 0) { "pageSize must be > 0" }
        require(initialLoadSize > 0) { "initialLoadSize must be > 0" }
    }
}

/** Ties a [PagingSource] factory to a config; every collection of [flow] yields a [PagingData] that loads from a fresh source. */
class Pager<Key : Any, Value : Any> @JvmOverloads constructor(
    val config: PagingConfig,
    val initialKey: Key? = null,
    val pagingSourceFactory: () -> PagingSource<Key, Value>
) {
    val flow: Flow<PagingData<Value>> = flow {
        emit(PagingData(PageFetcher(config, initialKey, pagingSourceFactory)))
    }
}

/** A paged list to be given to [PagingDataAdapter.submitData]; loading starts when the adapter gets it. */
class PagingData<T : Any> internal constructor(internal val fetcher: PageFetcher<*, T>)

/** How to make sources for one [PagingData]: config, first key, factory. */
internal class PageFetcher<Key : Any, Value : Any>(
    val config: PagingConfig,
    val initialKey: Key?,
    val factory: () -> PagingSource<Key, Value>
)
