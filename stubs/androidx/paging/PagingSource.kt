// Stand-in for AndroidX Paging 3 (androidx.paging:paging-common / paging-runtime), not served by a reachable registry: only the members this app uses, plus Pager/PagingConfig/PagingData/submitData to hand a source to the adapter.
package androidx.paging

/** Loads pages of [Value]s addressed by [Key]s. Subclassed by the app. */
abstract class PagingSource<Key : Any, Value : Any> {

    /** Parameters of one load: the key to load ([key] is null for a refresh without key) and the wanted page size. */
    sealed class LoadParams<Key : Any>(
        val loadSize: Int,
        val placeholdersEnabled: Boolean
    ) {
        abstract val key: Key?

        class Refresh<Key : Any>(
            override val key: Key?,
            loadSize: Int,
            placeholdersEnabled: Boolean
        ) : LoadParams<Key>(loadSize, placeholdersEnabled)

        class Append<Key : Any>(
            override val key: Key,
            loadSize: Int,
            placeholdersEnabled: Boolean
        ) : LoadParams<Key>(loadSize, placeholdersEnabled)

        class Prepend<Key : Any>(
            override val key: Key,
            loadSize: Int,
            placeholdersEnabled: Boolean
        ) : LoadParams<Key>(loadSize, placeholdersEnabled)
    }

    /** Result of one load. */
    sealed class LoadResult<Key : Any, Value : Any> {

        data class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()

        /** A loaded page; a null [prevKey]/[nextKey] means there is nothing before/after it. */
        data class Page<Key : Any, Value : Any>(
            val data: List<Value>,
            val prevKey: Key?,
            val nextKey: Key?
        ) : LoadResult<Key, Value>(), Iterable<Value> {
            override fun iterator(): Iterator<Value> = data.listIterator()
        }
    }

    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>

    /** Key to reload from when the list is refreshed, given the pages loaded so far and the last accessed position. */
    abstract fun getRefreshKey(state: PagingState<Key, Value>): Key?
}
