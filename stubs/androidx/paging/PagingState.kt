// Stand-in for AndroidX Paging 3 (androidx.paging:paging-common / paging-runtime), not served by a reachable registry: only the members this app uses, plus Pager/PagingConfig/PagingData/submitData to hand a source to the adapter.
package androidx.paging

/** Snapshot of the loaded pages handed to [PagingSource.getRefreshKey]. */
class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    /** Most recently accessed item position, or null if no item was accessed yet. */
    val anchorPosition: Int?,
    val config: PagingConfig,
    private val leadingPlaceholderCount: Int
) {

    /** The loaded page that holds [anchorPosition], or the nearest loaded page; null if nothing is loaded. */
    fun closestPageToPosition(anchorPosition: Int): PagingSource.LoadResult.Page<Key, Value>? {
        if (pages.isEmpty() || pages.all { it.data.isEmpty() }) return null
        var index = anchorPosition - leadingPlaceholderCount
        if (index < 0) return pages.first()
        for (page in pages) {
            if (index < page.data.size) return page
            index -= page.data.size
        }
        return pages.last()
    }

    /** The loaded item at [anchorPosition], or the nearest loaded item; null if nothing is loaded. */
    fun closestItemToPosition(anchorPosition: Int): Value? {
        val all = pages.flatMap { it.data }
        if (all.isEmpty()) return null
        val index = (anchorPosition - leadingPlaceholderCount).coerceIn(0, all.size - 1)
        return all[index]
    }

    fun isEmpty(): Boolean = pages.all { it.data.isEmpty() }
}
