// Stand-in for AndroidX Paging 3 (androidx.paging:paging-common / paging-runtime), not served by a reachable registry: only the members this app uses, plus Pager/PagingConfig/PagingData/submitData to hand a source to the adapter.
package androidx.paging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

/**
 * RecyclerView adapter over a [PagingData]: holds the loaded items, loads the next/previous page
 * when an item near the end/start is bound, diffs a refreshed list against the shown one with
 * [diffCallback], and reports [CombinedLoadStates]. Items are only the loaded ones (no placeholders).
 */
abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder> @JvmOverloads constructor(
    private val diffCallback: DiffUtil.ItemCallback<T>,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val workerDispatcher: CoroutineDispatcher = Dispatchers.Default
) : RecyclerView.Adapter<VH>() {

    private val items = ArrayList<T>()
    private val scope = CoroutineScope(SupervisorJob() + mainDispatcher)
    private var loader: PageLoader<*, T>? = null
    private var generation: Job? = null
    private val listeners = CopyOnWriteArrayList<(CombinedLoadStates) -> Unit>()
    private val states = MutableStateFlow<CombinedLoadStates?>(null)

    /** Current load states; a new value is emitted on every change once a PagingData was submitted. */
    val loadStateFlow: Flow<CombinedLoadStates> = states.filterNotNull()

    private val sink = object : PageSink<T> {
        override suspend fun replaceAll(items: List<T>) {
            val old = ArrayList(this@PagingDataAdapter.items)
            val new = ArrayList(items)
            if (old.isEmpty() || new.isEmpty()) {
                this@PagingDataAdapter.items.clear()
                this@PagingDataAdapter.items.addAll(new)
                if (old.isNotEmpty()) notifyItemRangeRemoved(0, old.size)
                if (new.isNotEmpty()) notifyItemRangeInserted(0, new.size)
                return
            }
            val diff = withContext(workerDispatcher) {
                DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                    override fun getOldListSize() = old.size
                    override fun getNewListSize() = new.size
                    override fun areItemsTheSame(o: Int, n: Int) = diffCallback.areItemsTheSame(old[o], new[n])
                    override fun areContentsTheSame(o: Int, n: Int) = diffCallback.areContentsTheSame(old[o], new[n])
                    override fun getChangePayload(o: Int, n: Int) = diffCallback.getChangePayload(old[o], new[n])
                })
            }
            this@PagingDataAdapter.items.clear()
            this@PagingDataAdapter.items.addAll(new)
            diff.dispatchUpdatesTo(this@PagingDataAdapter)
        }

        override fun appendItems(items: List<T>) {
            val start = this@PagingDataAdapter.items.size
            this@PagingDataAdapter.items.addAll(items)
            notifyItemRangeInserted(start, items.size)
        }

        override fun prependItems(items: List<T>) {
            this@PagingDataAdapter.items.addAll(0, items)
            notifyItemRangeInserted(0, items.size)
        }

        override fun loadStatesChanged(states: LoadStates) {
            val combined = CombinedLoadStates.of(states)
            this@PagingDataAdapter.states.value = combined
            for (listener in listeners) listener(combined)
        }
    }

    /** Shows [pagingData]: drops the previous one (cancelling its loads) and starts loading the first page. */
    suspend fun submitData(pagingData: PagingData<T>) {
        withContext(mainDispatcher) { start(pagingData) }
    }

    /** As [submitData], from the main thread; loading stops when [lifecycle] is destroyed. */
    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        val job = start(pagingData)
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    job.cancel()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    private fun <K : Any> startWith(fetcher: PageFetcher<K, T>, job: Job): PageLoader<K, T> =
        PageLoader(fetcher, CoroutineScope(scope.coroutineContext + job), workerDispatcher, sink)

    private fun start(pagingData: PagingData<T>): Job {
        generation?.cancel()
        val job = SupervisorJob(scope.coroutineContext[Job])
        generation = job
        val newLoader = startWith(pagingData.fetcher, job)
        loader = newLoader
        newLoader.start()
        return job
    }

    /** Reloads the list from a new PagingSource. */
    fun refresh() {
        loader?.refresh()
    }

    /** Runs again the loads that failed; does nothing if none failed. */
    fun retry() {
        loader?.retry()
    }

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        listeners.add(listener)
        states.value?.let(listener)
    }

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        listeners.remove(listener)
    }

    /** The item at [position]; binding it may start loading the next/previous page. */
    protected fun getItem(position: Int): T? {
        val item = items[position]
        loader?.onItemAccessed(position)
        return item
    }

    /** The item at [index] without triggering any load. */
    fun peek(index: Int): T? = items[index]

    /** A copy of the items loaded so far. */
    fun snapshot(): List<T?> = ArrayList<T?>(items)

    override fun getItemCount(): Int = items.size
}
