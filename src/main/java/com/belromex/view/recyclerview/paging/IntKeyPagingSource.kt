/*
 * Loads pages numbered by consecutive integers from a caller-supplied suspend loader, which must
 * be assigned before the first load.
 */
package com.belromex.view.recyclerview.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

class IntKeyPagingSource<T : Any> : BasePagingSource<Int, T>() {

    var initialKey = 0

    lateinit var loader: suspend (page: Int, pageSize: Int) -> List<T>?

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {

        // Recovers the anchored page's own key: a prevKey of 2 gives 3, and otherwise a nextKey of
        // 4 gives 3.
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition) ?: return null
        val prevKey = page.prevKey
        if (prevKey != null) {
            return prevKey + 1
        }
        val nextKey = page.nextKey ?: return null
        return nextKey - 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            val currentKey = params.key ?: initialKey
            val data = loader.invoke(currentKey, params.loadSize) ?: emptyList()

            // At initialKey there is no earlier page. A result shorter than loadSize, such as 12
            // of 20, ends paging. Keys step by one page, not by item count.
            LoadResult.Page(
                data = data,
                prevKey = if (currentKey == initialKey) null else currentKey - 1,
                nextKey = if (data.size < params.loadSize) null else currentKey + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
