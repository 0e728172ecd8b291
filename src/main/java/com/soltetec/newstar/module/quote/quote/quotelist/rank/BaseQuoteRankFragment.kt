/*
 * Shared base for paged, sortable rank lists: a subclass supplies the model that lists the sort
 * columns and fetches pages, and the adapter that draws the rows. onCreate reads the page, the
 * sort and the extras from the fragment arguments and picks currentSortConfig. onViewCreated then
 * builds the header and the list and makes the first load. Header taps and pull-to-refresh both
 * post DefaultBoolState(true) on the default EventBus; the fragment hears it only between
 * onUserVisible and onUserInvisible, and answers by resetting the page and reloading. Load-more
 * bumps the pageNo stored on currentSortConfig, so that one object carries both sort and paging
 * state.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import resource.ui.ApiException
import app.base.ResultSubscriber
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.NBLazyFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.soltetec.jupiter.R as JupiterR
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortType
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import loadmore.CommonLoadMoreView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import presenter.BasePresenter2
import quote.rank.RankQuoteModel
import app.quote.state.DefaultBoolState
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import support.toIntOrZero

/**
 * T is the page descriptor handed to the model on every call; K is the row type the model returns
 * and the adapter shows.
 */
abstract class BaseQuoteRankFragment<T, K> : NBLazyFragment<BasePresenter2<*, *>>(),
    BaseQuickAdapter.RequestLoadMoreListener {
    private lateinit var rankModel: RankQuoteModel<T, K>

    protected lateinit var adapter: BaseQuickAdapter<K, BaseViewHolder>

    /**
     * Holds at most four header cells, cut to the number of sort configs; cell i pairs with
     * sortConfigs[i], so the model must return no more than four configs or the header loop
     * indexes past this list.
     */
    private lateinit var headerViews: List<TextView>

    /**
     * The single fetch in flight; each loadData cancels it first, so a late response for an old
     * sort or page cannot overwrite newer rows.
     */
    private var subscription: Subscription? = null

    protected var rankPage: T? = null

    /**
     * Header taps (nextSort/resetSort) and onCreate change these objects in place, so the header
     * icons and the next fetch read the same state.
     */
    private var sortConfigs: Array<RankSortConfig>? = null

    /**
     * Points at one element of sortConfigs; its sortKey, sortType, pageNo and pageSize make up the
     * whole request that loadData sends.
     */
    protected var currentSortConfig: RankSortConfig? = null

    /**
     * Sent unchanged as the last argument of every fetch.
     */
    protected var extra: String = ""

    protected var title: String = ""

    /**
     * The initial value holds only until onCreate, which replaces it with the argument or with an
     * empty string when the argument is missing.
     */
    protected var source: String = "other"

    protected var bkSource: String = ""
    protected var bkType: String = ""

    override fun getLayoutResource(): Int {
        return R.layout.fragment_quote_rank
    }

    /**
     * Called once from onCreate, before any view exists; the model's getSortConfigs and
     * fetchRankList drive both the header and the list.
     */
    abstract fun createModel(): RankQuoteModel<T, K>

    abstract fun createAdapter(): BaseQuickAdapter<K, BaseViewHolder>

    /**
     * Views and the adapter are built before the first load, because loadData and its callbacks
     * look them up; the first load forces the progress view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        loadData(forceShowProgress = true)
    }

    /**
     * Cancels the pending fetch before the view goes away, since its callbacks call requireView.
     */
    override fun onDestroyView() {
        unsubscribeIfNeeded(subscription)
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rankPage = requireArguments().getSerializable(PAGE_TAG) as T
        extra = requireArguments().getString(KEY_EXTRA, "")
        source = requireArguments().getString(KEY_SOURCE, "")
        rankModel = createModel()
        // The model and rankPage are set on the lines above, because the sort configs depend on
        // both.
        sortConfigs = rankModel.getSortConfigs(rankPage!!)
        title = requireArguments().getString(KEY_TITLE, "")
        bkSource = requireArguments().getString(KEY_BK_SOURCE, "")
        bkType = requireArguments().getString(KEY_BK_TYPE, "")
        // When any column is sortable, a non-null sortConfig argument with a name and a
        // non-default sortType becomes the active sort: the enabled config with the same sortKey
        // takes its sortType, and every other enabled config is set to DEFAULT.
        if (sortConfigs?.any { it.sortEnable } == true) {
            if (requireArguments().containsKey(KEY_SORT_CONFIG) && requireArguments().getParcelable<RankSortConfig>(KEY_SORT_CONFIG) != null) {
                currentSortConfig =
                    requireArguments().getParcelable<RankSortConfig>(KEY_SORT_CONFIG) ?: RankSortConfig()
                if (currentSortConfig?.name.isNullOrEmpty().not()) {
                    if (currentSortConfig?.sortType != RankSortType.DEFAULT) {
                        sortConfigs?.filter { it.sortEnable }?.forEach {
                            if (it.sortKey == currentSortConfig?.sortKey) {
                                it.sortType = currentSortConfig?.sortType!!
                            } else {
                                it.sortType = RankSortType.DEFAULT
                            }
                        }
                    }
                }
            }
            // The argument object itself is replaced here; the first enabled config that is not
            // DEFAULT wins, e.g. with price DEFAULT and percent DES, percent is chosen. first
            // throws when nothing qualifies, so at least one such config must remain.
            currentSortConfig = sortConfigs?.first { it.sortEnable && it.sortType != RankSortType.DEFAULT }
        } else {
            // With no sortable column, the first config that already carries a non-default
            // sortType is used, and one such config must exist.
            currentSortConfig = sortConfigs?.first { it.sortType != RankSortType.DEFAULT }
        }
    }

    protected open fun initViews() {
        requireView().apply {
            findViewById<ProgressContent>(JupiterR.id.progress_content)
                .setProgressItemClickListener { loadData(forceShowProgress = true) }
            val refreshLayout = findViewById<SmartRefreshLayout>(JupiterR.id.refresh_layout)
            refreshLayout.setEnableLoadMore(false)
            // Refresh goes through the EventBus instead of calling refreshData, so it only takes
            // effect while this fragment is registered.
            refreshLayout.setOnRefreshListener {
                EventBus.getDefault().post(DefaultBoolState(true))
            }
            headerViews = listOf<TextView>(
                findViewById(JupiterR.id.tv_name),
                findViewById(JupiterR.id.tv_price),
                findViewById(JupiterR.id.tv_percent),
                findViewById(JupiterR.id.tv_diff)
            ).take(sortConfigs?.size.toIntOrZero())
            // Tapping a sortable cell advances its sort, resets every config with another name,
            // makes it the current config and requests a refresh, which restarts at the first
            // page.
            sortConfigs?.forEachIndexed { index, item ->
                headerViews[index].text = item.name
                headerViews[index].visibility = View.VISIBLE
                headerViews[index].setOnClickListener {
                    if (item.sortEnable) {
                        item.nextSort()
                        sortConfigs?.filter { it.name != item.name }?.forEach { it.resetSort() }
                        updateHeaderIcons()
                        currentSortConfig = item
                        EventBus.getDefault().post(DefaultBoolState(true))
                    }
                }
            }
            updateHeaderIcons()
            val recyclerView = findViewById<RecyclerView>(JupiterR.id.recycler_view)
            adapter = createAdapter().apply {
                setLoadMoreView(CommonLoadMoreView())
                setEnableLoadMore(true)
                setOnLoadMoreListener(this@BaseQuoteRankFragment, recyclerView)
            }
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            recyclerView.adapter = adapter
        }

    }

    /**
     * Puts an icon at the right edge of each sortable header: ascending, descending, or neutral
     * for DEFAULT or null; a non-sortable header keeps whatever drawable it has.
     */
    private fun updateHeaderIcons() {
        headerViews.forEachIndexed { index, textView ->
            if (sortConfigs?.get(index)?.sortEnable == false) return@forEachIndexed
            val icon = when (sortConfigs?.get(index)?.sortType) {
                RankSortType.ASC -> R.mipmap.ic_sort_ascending
                RankSortType.DES -> R.mipmap.ic_sort_descending
                else -> R.mipmap.ic_sort_default
            }
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
        }
    }

    /**
     * Advances the page on the active config and fetches it; onNext then appends, because pageNo
     * no longer equals defaultPageNo.
     */
    override fun onLoadMoreRequested() {
        currentSortConfig?.run {
            pageNo++
            loadData()
        }
    }

    @Subscribe
    fun onRefreshEvent(event: DefaultBoolState) {
        // Any DefaultBoolState(true) on the default bus triggers a refresh, whether this fragment
        // posted it or other code did; false is ignored.
        if (event.enabled) {
            refreshData()
        }
    }

    /**
     * Registration follows user visibility, so refresh events posted while this fragment is hidden
     * do not reach it.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        EventBus.getDefault().register(this)
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Resets paging so that onNext replaces the list and scrolls to the top; the pull-down
     * indicator closes at once, not when the response arrives.
     */
    private fun refreshData() {
        currentSortConfig?.resetPageNo()
        loadData()
        requireView().findViewById<SmartRefreshLayout>(JupiterR.id.refresh_layout).finishRefresh()
    }

    private fun unsubscribeIfNeeded(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    /**
     * Cancels any fetch in flight, then requests one page for the given config, with results
     * handled on the main thread. A null sortKey is sent as an empty string; sortConfig and its
     * sortType must be non-null.
     */
    protected open fun loadData(
        sortConfig: RankSortConfig? = currentSortConfig,
        forceShowProgress: Boolean = false,
    ) {
        if (forceShowProgress) {
            requireView().findViewById<ProgressContent>(JupiterR.id.progress_content).showProgress()
        }
        unsubscribeIfNeeded(subscription)
        subscription = rankModel.fetchRankList(
            rankPage!!,
            sortConfig!!.sortKey ?: "",
            sortConfig.sortType!!,
            sortConfig.pageNo.toIntOrZero(),
            sortConfig.pageSize.toIntOrZero(),
            extra
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultSubscriber<List<K>>() {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // A failed page 0 replaces the area with the error view; a failed later page
                    // only ends load-more and keeps the rows already shown.
                    if (sortConfig.pageNo == 0) {
                        requireView().findViewById<ProgressContent>(JupiterR.id.progress_content).showError()
                    } else {
                        adapter.loadMoreEnd()
                    }
                }

                override fun onNext(result: List<K>) {
                    val progressContent = requireView().findViewById<ProgressContent>(JupiterR.id.progress_content)
                    if (result.isEmpty() && sortConfig.pageNo == sortConfig.defaultPageNo) {
                        progressContent.showEmpty()
                    } else {
                        progressContent.showContent()
                    }
                    // The first page replaces the list and scrolls it to the top, while later
                    // pages are appended. A page shorter than pageSize means no more data: with
                    // pageSize 20, a page of 20 rows allows another load-more, and a page of 7
                    // ends it.
                    if (sortConfig.pageNo == sortConfig.defaultPageNo) {
                        requireView().findViewById<RecyclerView>(JupiterR.id.recycler_view).scrollToPosition(0)
                        adapter.setNewData(result)
                        if (result.size < sortConfig.pageSize) {
                            adapter.loadMoreEnd()
                        } else {
                            adapter.loadMoreComplete()
                        }
                    } else {
                        adapter.addData(result)
                        if (result.size < sortConfig.pageSize) {
                            adapter.loadMoreEnd()
                        } else {
                            adapter.loadMoreComplete()
                        }
                    }
                }
            })
    }

    protected open fun setTopDividerVisible(isVisible: Boolean) {
        requireView().findViewById<View>(JupiterR.id.top_divider).setVisibleOrGone(isVisible)
    }

    /**
     * Keys of the arguments read in onCreate; PAGE_TAG is private, so the page key is known only
     * inside this class.
     */
    companion object {
        private const val PAGE_TAG = "rankPage"

        const val KEY_EXTRA = "extra"

        const val KEY_SORT_CONFIG = "sortConfig"

        const val KEY_TITLE = "title"

        const val KEY_SOURCE = "source"

        const val KEY_BK_SOURCE = "bkSource"

        const val KEY_BK_TYPE = "bkType"
    }
}
