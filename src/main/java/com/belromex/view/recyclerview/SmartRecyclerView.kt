/*
 * A pull-to-refresh list that pages data from an RxJava Observable into a RecyclerView. It swaps
 * in a StateLayout for the loading, empty and error screens. loadData subscribes on the main
 * thread: subscribing marks the state as loading, each emitted list goes through appendData, an
 * error sets the error state, and completion finishes the indicators and advances currentPage. The
 * state lives in a LiveData observed with this view as its own lifecycle owner, which is created
 * at construction, resumed on attach and stopped on detach. A scroll listener retries after an
 * error at the list end and, when auto-load is selected, fetches the next page as the end nears.
 */
package com.belromex.view.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import adapter.ToggleState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.support.numbers.pxToDp
import app.support.numbers.toIntOrZero
import com.soltetec.android.widget.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.belromex.view.recyclerview.adapter.BaseMultiTypeAdapter
import com.belromex.view.statelayout.StateLayout
import autodispose.AutoDisposeHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The view is itself the refresh layout; either the RecyclerView or the StateLayout is set as its
 * refresh content, one replacing the other.
 */
class SmartRecyclerView(context: Context, val attrs: AttributeSet) : SmartRefreshLayout(context, attrs),
    LifecycleOwner {

    private var dataSizePredicate: ((Any) -> Boolean)? = null
    private var hasCustomRefreshLayout = false
    private var customRefreshLayout: SmartRefreshLayout? = null
    /**
     * Called on a first-page load with the current items and the incoming list, just before the
     * current items are cleared.
     */
    private var onBeforeClear: ((List<Any>, List<Any>) -> Unit)? = null

    /**
     * Target of the extra finishRefresh/finishLoadMore calls: this view unless
     * hasCustomRefreshLayout is set, then customRefreshLayout, which may be null.
     */
    private fun refreshLayout(): SmartRefreshLayout? {
        return if (hasCustomRefreshLayout) customRefreshLayout else this
    }

    private var onEmptyRetry: (() -> Unit)? = null
    private var onErrorRetry: (() -> Unit)? = null

    /**
     * Page the next loadData belongs to: 1 until a load completes, then one more per completed
     * load; pull-to-refresh resets it to 1.
     */
    val currPage: Int
        get() = currentPageOrFirst()

    val itemCount: Int
        get() = mMultiTypeAdapter.itemCount

    /**
     * Page size as text; appendData parses it back to compare each emitted list with pageLimit.
     */
    val limit: String
        get() = pageLimit.toString()

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    /**
     * Holds one of the STATE_ constants; setValue needs the main thread, which is why loadData
     * observes on it.
     */
    private val state = MutableLiveData<Int>()

    /**
     * Only the first load covers the list with the loading screen; later loads keep the current
     * rows visible.
     */
    private var isFirstLoad = true

    private val items = mutableListOf<Any>()
    /**
     * The default stream completes without emitting, so loadData with it only runs the completion
     * path.
     */
    private var observableSupplier: () -> Observable<List<Any>> = { Observable.empty() }
    private var onErrorCallback: (Throwable) -> Unit = {}
    private var onRetryAction: () -> Unit = {}
    private var onRefreshCallback: (RefreshLayout) -> Unit = {}
    private var onLoadMoreCallback: (RefreshLayout) -> Unit = {}

    private val stateLayout: StateLayout by lazy { StateLayout(context) }//状体布局
    private val autoLoadHelper = ToggleState()

    val mRecyclerView: RecyclerView = RecyclerView(context)
    val mMultiTypeAdapter = BaseMultiTypeAdapter(items)
    private var currentPage = 1
    private var pageLimit = 20
    private var layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
    private val lifecycleRegistry = LifecycleRegistry(this)


    /**
     * The lifecycle must be created before observeState registers with it. applyStateLayoutAttrs
     * leaves the loading screen as refresh content before the RecyclerView is set up. Automatic
     * load-more is turned off, so later pages come from the scroll listener.
     */
    init {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        state.value = STATE_IDLE
        mManualLoadMore = true
        mEnableLoadMore = true
        setEnableNestedScroll(mEnableNestedScroll)
        setEnableAutoLoadMore(false)
        applyStateLayoutAttrs()
        setupRecyclerView()
        setOnRefreshListener { onRefreshEvent(it) }
        observeState()
    }

    /**
     * Runs at subscribe time, before any data arrives.
     */
    private fun handleLoading(disposable: Disposable) {
        if (isFirstLoad) {
            setRefreshContent(stateLayout)
            stateLayout.showLoading()
        }
        isFirstLoad = false
        state.value = STATE_LOADING
    }

    /**
     * Only empty and error change the screen here. An error with rows already shown keeps them and
     * leaves the retry to the scroll listener; with no rows it runs onRetryAction and shows the
     * error screen.
     */
    private fun handleStateChange(integer: Int?) {
        when (integer) {
            STATE_EMPTY -> {
                setRefreshContent(stateLayout)
                stateLayout.showEmpty()
                // Clearing selected stops onScrolled from auto-loading further pages.
                autoLoadHelper.selected = false
            }
            STATE_ERROR -> {
                if (items.isEmpty()) {
                    onRetryAction.invoke()
                    setRefreshContent(stateLayout)
                    stateLayout.showError()
                }
            }
        }
    }

    /**
     * The observer is active only while the lifecycle is at least started, i.e. after attach; a
     * state set earlier arrives as the latest value on attach.
     */
    private fun observeState() {
        state.observe(this) { integer ->
            handleStateChange(integer)
        }
    }

    /**
     * Runs onErrorRetry if one is set; only without it does the view reload by itself, which asks
     * for the same page because errors never advance it.
     */
    private fun onErrorClick(layout: StateLayout, view: View) {
        layout.showLoading(refresh = false)
        onErrorRetry?.let { it() }
        if (onErrorRetry == null) {
            loadData()
        }
    }

    /**
     * Same as onErrorClick for the empty screen, using onEmptyRetry.
     */
    private fun onEmptyClick(layout: StateLayout, view: View) {
        layout.showLoading(refresh = false)
        onEmptyRetry?.let { it() }
        if (onEmptyRetry == null) {
            loadData()
        }
    }

    fun setDataSizePredicate(predicate: (Any) -> Boolean) {
        dataSizePredicate = predicate
    }

    fun setNewData(list: MutableList<Any>) {
        mMultiTypeAdapter.setNewData(list)
    }

    /**
     * On error, doOnError runs first and stops the load-more and refresh indicators through
     * finishLoading; then handleLoadError sets the error state and calls onErrorCallback. The page
     * is not advanced on error. AutoDispose binds the subscription to this view's lifecycle, so a
     * load started while attached ends on detach.
     */
    @SuppressLint("CheckResult", "AutoDispose")
    fun loadData() {
        observableSupplier()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { handleLoading(it) }
            .doOnError { finishLoadMore(false); refreshLayout()?.finishLoadMore(false); finishLoading() }
            .`as`(AutoDisposeHelper.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({ list ->
                list?.let {
                    // On the first page each emission clears the items, because the page only
                    // advances on completion; a stream emitting two lists for page 1 keeps only
                    // the second.
                    appendData(it.toMutableList())
                }
            }, this::handleLoadError) {
                handleLoadComplete()
            }
    }

    /**
     * finishLoading must run before the increment, because it uses isFirstPage to decide on
     * finishRefresh. Example: completing page 1 finishes the refresh, then currPage becomes 2.
     */
    private fun handleLoadComplete() {
        finishLoading()
        currentPage = currentPageOrFirst() + 1
        onRetryAction.invoke()
    }

    private fun handleLoadError(e: Throwable) {
        state.value = STATE_ERROR
        onErrorCallback.invoke(e)
    }

    /**
     * Clamps values below firstPage, such as 0 or -3, up to 1.
     */
    private fun currentPageOrFirst(): Int {
        return if (currentPage < firstPage) firstPage else currentPage
    }

    /**
     * With pageLimit 20: a first page of 0 rows gives empty; 12 rows give no-more and mark the
     * layout as having no more data; 20 rows give has-more. A later empty page also gives no-more,
     * because empty depends only on the total items.
     */
    private fun appendData(list: MutableList<Any>) {
        setRefreshContent(mRecyclerView)
        if (isFirstPage()) {
            onBeforeClear?.let { callback -> callback(items, list) }
            items.clear()
            mMultiTypeAdapter.notifyDataSetChanged()
        }
        val startPos = items.size.coerceAtLeast(0)
        val itemCount = list.size
        items.addAll(list)
        mMultiTypeAdapter.notifyItemRangeInserted(startPos, itemCount)
        state.value = when {
            items.size == 0 -> STATE_EMPTY
            list.size < limit.toInt() -> STATE_NO_MORE
            else -> STATE_HAS_MORE
        }
        if (state.value == STATE_NO_MORE) {
            finishLoadMoreWithNoMoreData()
        }
        // When autoLoadHelper.enabled is false, the footer height, converted by pxToDp, is kept
        // only once the adapter holds a full page; with 12 items and limit 20 it is set to 0.
        if (!autoLoadHelper.enabled) {
            val footerHeight =
                if (mMultiTypeAdapter.itemCount >= limit.toInt()) getRefreshFooter()?.getView()?.height?.pxToDp()?.toIntOrZero()!! else 0
            setFooterHeight(footerHeight.toFloat())
        }
    }


    /**
     * The view field must be assigned before events arrive; setupRecyclerView does this at
     * creation.
     */
    private class ScrollListener : RecyclerView.OnScrollListener() {
        lateinit var view: SmartRecyclerView

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Errors leave the page unchanged, so resting at the last row reloads that same page;
            // with 40 rows, resting with position 39 visible retries.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val lastVisibleItem: Int = view.findLastVisiblePosition()
                if (view.state.value == STATE_ERROR && lastVisibleItem >= view.items.size - 1) {
                    view.loadData()
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Runs on every scroll step, but loadData's subscribe sets the state to loading at
            // once, so this check fails until that page finishes. With 40 items and pageLimit 20,
            // the next page is requested once position 30 is visible.
            if (view.state.value == STATE_HAS_MORE && view.autoLoadHelper.selected) {
                val lastVisibleItem: Int = view.findLastVisiblePosition()
                if (lastVisibleItem >= view.mMultiTypeAdapter.itemCount - view.pageLimit / 2) {
                    view.state.setValue(STATE_HAS_MORE)
                    view.loadData()
                }
            }
        }

    }

    /**
     * Linear managers, GridLayoutManager included as a subclass, report the last partly visible
     * row. Staggered grids report the largest fully visible last position over all spans. Any
     * other manager, or none, gives NO_POSITION (-1).
     */
    private fun findLastVisiblePosition(): Int {
        mRecyclerView.layoutManager?.let { manager ->
            when (manager) {
                is LinearLayoutManager -> return manager.findLastVisibleItemPosition()
                is StaggeredGridLayoutManager -> {
                    val lastIds = manager.findLastCompletelyVisibleItemPositions(null)
                    return lastIds.maxOrNull()!!
                }
            }
        }
        return RecyclerView.NO_POSITION
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Moving to resumed also passes started, which activates the state observer.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Deactivates the state observer and, through AutoDispose, ends loads begun while
        // attached.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    private fun setupRecyclerView() {
        mRecyclerView.adapter = mMultiTypeAdapter
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.addOnScrollListener(ScrollListener().apply { view = this@SmartRecyclerView })
        // Full width, height wrapping content inside the refresh layout.
        mRecyclerView.layoutParams =
            SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Reads the StateLayout attributes from this view's own XML tag; -1 marks an attribute as
     * absent and leaves that screen at StateLayout's default. recycle sits in finally, so the
     * TypedArray is released even if a setter throws.
     */
    private fun applyStateLayoutAttrs() {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StateLayout)
        try {
            val emptyRes = typedArray.getResourceId(R.styleable.StateLayout_empty_layout, -1)
            val errorRes = typedArray.getResourceId(R.styleable.StateLayout_error_layout, -1)
            val loadingRes = typedArray.getResourceId(R.styleable.StateLayout_loading_layout, -1)

            var layout = stateLayout
            if (emptyRes != -1) {
                layout.setEmptyLayout(emptyRes)
            }
            if (errorRes != -1) {
                layout.setErrorLayout(errorRes)
            }
            if (loadingRes != -1) {
                layout.setLoadingLayout(loadingRes)
            }
            layout.onEmpty {
                setOnClickListener {
                    onEmptyClick(layout, it)
                }
            }
            layout.onError {
                setOnClickListener {
                    onErrorClick(layout, it)
                }
            }
            layout.showLoading()
            setRefreshContent(stateLayout)
        } finally {
            typedArray.recycle()
        }
    }

    companion object {

        private const val firstPage = 1

        /**
         * Values held by state: loading blocks pull-to-refresh and auto-load, has-more allows
         * auto-load, and error allows the idle-scroll retry.
         */
        private const val STATE_IDLE = 256
        private const val STATE_ERROR = 257
        private const val STATE_EMPTY = 258
        private const val STATE_HAS_MORE = 259
        private const val STATE_NO_MORE = 260
        private const val STATE_LOADING = 261
    }

    private fun isFirstPage(): Boolean {
        return currentPageOrFirst() == firstPage
    }

    /**
     * Ignored while a load runs, so refreshes never overlap. Resetting the page makes appendData
     * clear the old rows. An empty screen stays until data arrives instead of showing a blank
     * list.
     */
    private fun onRefreshEvent(refreshLayout: RefreshLayout) {
        if (state.value != STATE_LOADING) {
            currentPage = firstPage
            if (state.value != STATE_EMPTY) {
                setRefreshContent(mRecyclerView)
            }
            onRefreshCallback(refreshLayout)
            loadData()
        }
    }

    private fun setLayoutManager(manager: RecyclerView.LayoutManager) {

        this.layoutManager = manager
        // Keeps the field and the RecyclerView's manager in step.
        this.mRecyclerView.layoutManager = manager

    }

    /**
     * Has-more finishes load-more. A later page stops there unless it was the last: page 3 with 20
     * rows returns early, while page 3 with 5 rows (no-more) finishes the refresh. The first page
     * always calls onLoadMoreCallback with this view and finishes the refresh. Each finish call
     * goes to this view and to refreshLayout().
     */
    private fun finishLoading() {
        if (state.value == STATE_HAS_MORE) {
            finishLoadMore()
            refreshLayout()?.finishLoadMore()
        }
        if (!isFirstPage() && state.value != STATE_NO_MORE) {
            return
        }
        if (isFirstPage()) {
            onLoadMoreCallback(this)
        }
        finishRefresh()
        refreshLayout()?.finishRefresh()
    }
}
