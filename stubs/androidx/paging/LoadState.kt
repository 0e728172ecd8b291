// Stand-in for AndroidX Paging 3 (androidx.paging:paging-common / paging-runtime), not served by a reachable registry: only the members this app uses, plus Pager/PagingConfig/PagingData/submitData to hand a source to the adapter.
package androidx.paging

/** State of one kind of load (refresh, prepend or append). */
sealed class LoadState(val endOfPaginationReached: Boolean) {

    /** No load running. [endOfPaginationReached] tells whether the source has no more pages in this direction. */
    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached) {
        override fun toString(): String = "NotLoading(endOfPaginationReached=$endOfPaginationReached)"
        override fun equals(other: Any?): Boolean =
            other is NotLoading && other.endOfPaginationReached == endOfPaginationReached
        override fun hashCode(): Int = endOfPaginationReached.hashCode()
    }

    /** A load is running. */
    object Loading : LoadState(false) {
        override fun toString(): String = "Loading(endOfPaginationReached=false)"
    }

    /** The last load failed with [error]; retry() runs it again. */
    class Error(val error: Throwable) : LoadState(false) {
        override fun toString(): String = "Error(endOfPaginationReached=false, error=$error)"
        override fun equals(other: Any?): Boolean = other is Error && other.error == error
        override fun hashCode(): Int = error.hashCode()
    }
}

/** Load states of one source, per load kind. */
data class LoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState
) {
    internal companion object {
        val IDLE = LoadStates(
            LoadState.NotLoading(false),
            LoadState.NotLoading(false),
            LoadState.NotLoading(false)
        )
    }
}

/**
 * Load states as the adapter reports them. There is no RemoteMediator in this stand-in, so
 * [mediator] is always null and [refresh]/[prepend]/[append] equal those of [source].
 */
data class CombinedLoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState,
    val source: LoadStates,
    val mediator: LoadStates? = null
) {
    internal companion object {
        fun of(source: LoadStates) =
            CombinedLoadStates(source.refresh, source.prepend, source.append, source, null)
    }
}
