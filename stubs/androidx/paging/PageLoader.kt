// Stand-in for AndroidX Paging 3 (androidx.paging:paging-common / paging-runtime), not served by a reachable registry: only the members this app uses, plus Pager/PagingConfig/PagingData/submitData to hand a source to the adapter.
package androidx.paging

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Receives what a [PageLoader] loaded; every call comes on the loader's (main) scope. */
internal interface PageSink<V : Any> {
    /** Replaces the whole list (refresh). */
    suspend fun replaceAll(items: List<V>)
    fun appendItems(items: List<V>)
    fun prependItems(items: List<V>)
    fun loadStatesChanged(states: LoadStates)
}

/**
 * Pages over one [PageFetcher]: refresh, append and prepend loads against the current
 * [PagingSource], each run off the main thread on [workerDispatcher] and applied on [scope].
 * All other calls must come from the thread of [scope] (the main thread).
 */
internal class PageLoader<K : Any, V : Any>(
    private val fetcher: PageFetcher<K, V>,
    private val scope: CoroutineScope,
    private val workerDispatcher: CoroutineDispatcher,
    private val sink: PageSink<V>
) {
    private val config = fetcher.config
    private var source: PagingSource<K, V> = fetcher.factory()
    private val pages = ArrayList<PagingSource.LoadResult.Page<K, V>>()
    private var itemCount = 0
    private var lastAccessed: Int? = null
    private var refreshKey: K? = fetcher.initialKey
    private var refreshJob: Job? = null
    private var appendJob: Job? = null
    private var prependJob: Job? = null

    var states: LoadStates = LoadStates.IDLE
        private set

    private fun setStates(newStates: LoadStates) {
        if (newStates != states) {
            states = newStates
            sink.loadStatesChanged(newStates)
        }
    }

    fun start() {
        sink.loadStatesChanged(states)
        load(refreshKey)
    }

    /** Reloads from a new source, starting at the old source's refresh key for the last accessed position. */
    fun refresh() {
        val key = if (pages.isEmpty()) {
            fetcher.initialKey
        } else {
            source.getRefreshKey(PagingState(ArrayList(pages), lastAccessed, config, 0))
        }
        // The old source is only replaced, never invalidated, unlike Paging 3, where refresh()
        // invalidates the current PagingSource so that its invalidation callbacks run; here an old
        // load still running is only cancelled by load(key).
        source = fetcher.factory()
        load(key)
    }

    /** Runs again whichever loads ended in an error. */
    fun retry() {
        if (states.refresh is LoadState.Error) {
            load(refreshKey)
            return
        }
        if (states.append is LoadState.Error) append(force = true)
        if (states.prepend is LoadState.Error) prepend(force = true)
    }

    /** Called when the item at [index] is bound; starts loading the next/previous page within the prefetch distance. */
    fun onItemAccessed(index: Int) {
        lastAccessed = index
        loadAroundLastAccess()
    }

    private fun loadAroundLastAccess() {
        val index = lastAccessed ?: return
        if (index >= itemCount - 1 - config.prefetchDistance) append(force = false)
        if (index <= config.prefetchDistance) prepend(force = false)
    }

    private fun load(key: K?) {
        refreshJob?.cancel()
        appendJob?.cancel()
        prependJob?.cancel()
        refreshKey = key
        val pagingSource = source
        setStates(states.copy(refresh = LoadState.Loading))
        refreshJob = scope.launch {
            val result = withContext(workerDispatcher) {
                // Here every load (refresh, append and prepend) passes placeholdersEnabled as
                // false, whatever config.enablePlaceholders holds, unlike Paging 3, which passes
                // the config's setting to each load.
                pagingSource.load(PagingSource.LoadParams.Refresh(key, config.initialLoadSize, false))
            }
            when (result) {
                is PagingSource.LoadResult.Page -> {
                    pages.clear()
                    pages.add(result)
                    itemCount = result.data.size
                    lastAccessed = null
                    sink.replaceAll(result.data)
                    setStates(
                        LoadStates(
                            refresh = LoadState.NotLoading(false),
                            prepend = LoadState.NotLoading(result.prevKey == null),
                            append = LoadState.NotLoading(result.nextKey == null)
                        )
                    )
                }
                is PagingSource.LoadResult.Error -> setStates(states.copy(refresh = LoadState.Error(result.throwable)))
            }
        }
    }

    private fun idleFor(state: LoadState, force: Boolean): Boolean = when (state) {
        is LoadState.Loading -> false
        is LoadState.Error -> force
        is LoadState.NotLoading -> !state.endOfPaginationReached
    }

    private fun append(force: Boolean) {
        if (pages.isEmpty() || states.refresh !is LoadState.NotLoading) return
        if (appendJob?.isActive == true || !idleFor(states.append, force)) return
        val key = pages.last().nextKey ?: return
        val pagingSource = source
        setStates(states.copy(append = LoadState.Loading))
        appendJob = scope.launch {
            val result = withContext(workerDispatcher) {
                pagingSource.load(PagingSource.LoadParams.Append(key, config.pageSize, false))
            }
            when (result) {
                is PagingSource.LoadResult.Page -> {
                    pages.add(result)
                    itemCount += result.data.size
                    if (result.data.isNotEmpty()) sink.appendItems(result.data)
                    setStates(states.copy(append = LoadState.NotLoading(result.nextKey == null)))
                    loadAroundLastAccess()
                }
                is PagingSource.LoadResult.Error -> setStates(states.copy(append = LoadState.Error(result.throwable)))
            }
        }
    }

    private fun prepend(force: Boolean) {
        if (pages.isEmpty() || states.refresh !is LoadState.NotLoading) return
        if (prependJob?.isActive == true || !idleFor(states.prepend, force)) return
        val key = pages.first().prevKey ?: return
        val pagingSource = source
        setStates(states.copy(prepend = LoadState.Loading))
        prependJob = scope.launch {
            val result = withContext(workerDispatcher) {
                pagingSource.load(PagingSource.LoadParams.Prepend(key, config.pageSize, false))
            }
            when (result) {
                is PagingSource.LoadResult.Page -> {
                    pages.add(0, result)
                    itemCount += result.data.size
                    lastAccessed = lastAccessed?.plus(result.data.size)
                    if (result.data.isNotEmpty()) sink.prependItems(result.data)
                    setStates(states.copy(prepend = LoadState.NotLoading(result.prevKey == null)))
                    loadAroundLastAccess()
                }
                is PagingSource.LoadResult.Error -> setStates(states.copy(prepend = LoadState.Error(result.throwable)))
            }
        }
    }
}
