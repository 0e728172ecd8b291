/*
 * A pull-to-refresh container that shows either a status view (loading, empty or error) or a
 * RecyclerView as its content. Subclasses supply the data loading and scroll hooks, and the status
 * view's tap handlers also call back into them. The adapter must be assigned before any show
 * method runs, because those methods read its item count. The show methods swap the status view
 * back in only while the list is empty, and startLoadMore swaps the RecyclerView in once until a
 * show method resets isLoadingMore.
 */
package com.belromex.view.recyclerview.base

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import support.dpToPx
import com.soltetec.android.widget.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.belromex.view.statelayout.StateLayout
import java.util.Objects

/**
 * 带有下拉刷新的 recyclerView
 *
 */
abstract class BaseRecyclerView(context: Context, val attrs: AttributeSet) : SmartRefreshLayout(context, attrs) {
    /**
     * These are distinct markers for the state field; only isStateRefresh reads them back.
     */
    private val stateIdle = 0x00000100//空闲状态
    private val stateRefresh = 0x00000101//下拉刷新
    private val stateLoadMore = 0x00000103//上拉加载
    private val stateEmpty = 0x00000105//刷新或者加载更多暂时无数据

    private var state = stateIdle
    private var page: Int = 1
    var mIsRefresh = false
    private val firstPage = 1

    /**
     * Clamps to firstPage, so a page of 0 or -3 reads as 1 and a page of 4 stays 4.
     */
    private val currentPage: Int
        get() = if (page < firstPage) firstPage else page

    /**
     * The initializer does not run this setter, so initRecyclerView copies the value itself. It is
     * declared above init, so it is already set when init runs.
     */
    var layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
        set(layoutManager) {
            field = layoutManager
            mRecyclerView.layoutManager = layoutManager
        }
    private var isLoadingMore: Boolean = false
    /**
     * Lazy, so it is first built inside initStateLayout during init.
     */
    private val stateLayout: StateLayout by lazy { StateLayout(context) }
    val mRecyclerView: RecyclerView by lazy { RecyclerView(context) }
    /**
     * Reading this before assignment throws NullPointerException with this message, so a null
     * value is never returned.
     */
    var _adapter: RecyclerView.Adapter<*>? = null
        get() = Objects.requireNonNull(field, "you must be init adapter---")

    /**
     * This reads through _adapter's getter, so an unset adapter fails in requireNonNull before the
     * !! is reached.
     */
    val mAdapter: RecyclerView.Adapter<*>
        get() = _adapter!!

    var mLimit: Int = 20

    abstract fun onRecyclerScrollStateChanged(rv: RecyclerView, newState: Int)

    abstract fun onRecyclerScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)

    /**
     * 下拉刷新
     */
    abstract fun loadRefreshData()

    /**
     * 上拉刷新
     */
    abstract fun loadMoreData()

    companion object

    /**
     * Returns -1 for any other layout manager. For staggered grids it takes the largest per-span
     * position that is completely visible, so spans reporting [7, 9] give 9.
     */
    fun getLastVisiblePosition(): Int {
        var position = -1
        val layoutManager = mRecyclerView.layoutManager
        position = if (layoutManager is LinearLayoutManager) {
            (mRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val ints = (mRecyclerView.layoutManager as StaggeredGridLayoutManager).findLastCompletelyVisibleItemPositions(null)
            ints.maxOrNull()!!
        } else {
            -1
        }
        return position
    }

    /**
     * This runs after the property initializers above, so layoutManager is ready when
     * initRecyclerView reads it.
     */
    init {
        setEnableAutoLoadMore(false)
        setFooterHeight(0f)
        setEnableNestedScroll(true)
        // The flag is set and the footer collapsed before the subclass load starts.
        setOnLoadMoreListener {
            mIsRefresh = true
            setFooterHeightByReach(false)
            loadRefreshData()
        }
        initStateLayout()
        initRecyclerView()
    }

    /**
     * Scroll events are passed straight to the abstract hooks, so subclasses see every state
     * change and delta.
     */
    fun initRecyclerView() {
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.layoutParams = SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                this@BaseRecyclerView.onRecyclerScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                this@BaseRecyclerView.onRecyclerScrolled(recyclerView, dx, dy)
            }
        })
    }


    /**
     * A resource id of -1 means the attribute is absent, and the StateLayout keeps its own layout
     * for that state. The attributes are recycled in finally even if setup throws.
     */
    fun initStateLayout() {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.StateLayout)
        try {
            val emptyLayout = styledAttributes.getResourceId(R.styleable.StateLayout_empty_layout, -1)
            val errorLayout = styledAttributes.getResourceId(R.styleable.StateLayout_error_layout, -1)
            val loadingLayout = styledAttributes.getResourceId(R.styleable.StateLayout_loading_layout, -1)
            with(stateLayout) {
                if (emptyLayout != -1) {
                    setEmptyLayout(emptyLayout)
                }
                if (errorLayout != -1) {
                    setErrorLayout(errorLayout)
                }
                if (loadingLayout != -1) {
                    setLoadingLayout(loadingLayout)
                }
                // Tapping the status view shows loading without the refresh flag, then asks the
                // subclass to load again.
                onEmpty {
                    setOnClickListener {
                        stateLayout.showLoading(refresh = false)
                        loadRefreshData()
                    }
                }
                onError {
                    setOnClickListener {
                        stateLayout.showLoading(refresh = false)
                        loadMoreData()
                    }
                }
                // The control starts out showing loading, with the status view as its content.
                // Only startLoadMore puts the RecyclerView in its place.
                showLoading()
                setRefreshContent(stateLayout)
            }
        } finally {
            styledAttributes.recycle()
        }
    }

    fun isStateRefresh(): Boolean {
        return state == stateRefresh
    }

    fun setStateRefresh() {
        state = stateRefresh
    }

    fun setStateEmpty() {
        state = stateEmpty
    }

    fun setStateLoadMore() {
        state = stateLoadMore
    }


    /**
     * Only an empty adapter brings back the status view. With items present, only the state
     * changes. Clearing isLoadingMore lets the next startLoadMore swap the list in again.
     */
    fun showRefreshError() {
        setStateRefresh()
        if (mAdapter.itemCount <= 0) {
            isLoadingMore = false
            setRefreshContent(stateLayout)
            stateLayout.showError()
        }
    }

    fun showRefreshLoading() {
        setStateRefresh()
        if (mAdapter.itemCount <= 0) {
            isLoadingMore = false
            setRefreshContent(stateLayout)
            stateLayout.showEmpty()
        }
    }

    fun showLoadMoreEmpty() {
        setStateEmpty()
        if (mAdapter.itemCount <= 0) {
            isLoadingMore = false
            setRefreshContent(stateLayout)
            stateLayout.showLoading()
        }
    }

    /**
     * The guard makes the swap happen once, until a show method clears the flag.
     */
    fun startLoadMore() {
        if (!isLoadingMore) {
            isLoadingMore = true
            setRefreshContent(mRecyclerView)
        }
    }

    /**
     * The footer is 50dp when true and 0 otherwise.
     */
    fun setFooterHeightByReach(isByReach: Boolean) {
        setFooterHeight(if (isByReach) 50.dpToPx() else 0f)
    }

    fun getCurrPage(): Int {
        return currentPage
    }

    /**
     * The limit is returned as text, for example "20" for the default.
     */
    fun getLimit(): String {
        return mLimit.toString()
    }


}
