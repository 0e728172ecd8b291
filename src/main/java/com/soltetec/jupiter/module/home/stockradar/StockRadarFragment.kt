/*
 * Shows a paged list of stock radar signals that can also grow through live pushes, and hides or
 * shows an empty state, a skeleton and a back-to-top button around it. Pages are fetched through
 * the view model with a time cursor: the current time for the first page, then the signal time of
 * the last row shown. A cursor of zero marks that nothing is loaded yet, so the first page
 * replaces the rows and later pages append. Pushed items are checked for duplicates and put at the
 * top. A scroll listener keeps a near-top flag that decides how each push is inserted.
 */
package com.soltetec.jupiter.module.home.stockradar

import app.analytics.AnalyticsEvents
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.onCallback
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentStockRadarViewBinding
import com.sina.ggt.httpprovider.data.stockradar.StockRadarBeanItem
import app.common2.setStatusText
import app.config2.AppInfo
import app.event.NetworkConnectEvent
import likeaction.stockPageParams
import app.skeleton.SkeletonHelper
import ui.loadmore.StaggeredLoadMoreView
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.news2.RouterServices
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skeleton.SkeletonScreen
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import support.toIntOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.toLongOrZero
import util.ToastUtils

/**
 * Implements the adapter's load-more listener, so the adapter calls onLoadMoreRequested when the
 * list is scrolled to its footer.
 */
class StockRadarFragment : BaseMVVMFragment<StockRadarViewModel, FragmentStockRadarViewBinding>(), BaseQuickAdapter.RequestLoadMoreListener {
    private var mSource: String? by optionalArgument()
    /**
     * Child clicks record an analyze-click event and hand the item's code, question and stock page
     * params to the news router; nothing is routed when the router is null.
     */
    private val mAdapter: StockRadarAdapter by lazy {
        StockRadarAdapter().apply {
            setEnableLoadMore(true)
            setLoadMoreView(StaggeredLoadMoreView())
            setOnItemChildClickListener { adapter, _, position ->
                val item = adapter.data[position] as StockRadarBeanItem
                AnalyticsEvents.trackAnalyzeClick(mSource.orEmpty(), "stock_radar")
                RouterServices.newsRouter?.logEventWithExtra(AppInfo.getApplication3(), item.code.orEmpty(), "",
                    "", 1, "", item.question.orEmpty(),
                    extras = stockPageParams(item.symbol.orEmpty(), item.prodName.orEmpty(), mSource.orEmpty(), "stock_radar") as MutableMap<String, Any>
                )
            }
        }
    }

    /**
     * Skeleton placeholder over the list; it is hidden by the first non-empty page or the first
     * pushed item.
     */
    private var loadingController: SkeletonScreen? = null

    private var layoutManager: LinearLayoutManager? = null

    /**
     * True after an empty result, a failed first page or a trade clear; onVisibleLazy then reloads
     * the first page.
     */
    private var emptyShown: Boolean = false

    /**
     * Written by the scroll listener and read by the push handler.
     */
    private var nearTop: Boolean = true

    /**
     * Counts pushes inserted while the list is scrolled away from the top; the back-to-top button
     * resets it.
     */
    private var newItemCount: Int = 0

    /**
     * 最后一条记录的时间
     */
    private var lastSignalTime: Long = 0

    override fun initViews() {
        initRecyclerView()
        initHeader()
    }

    /**
     * The first request uses the current time as its cursor.
     */
    override fun initData() {
        loadPage(System.currentTimeMillis())
    }

    /**
     * The EventBus subscriber is only registered while the fragment is visible, so network events
     * reach onNetworkConnectEvent only then.
     */
    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        unregisterSubscriber()
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        registerSubscriber()
        if (emptyShown) {
            // 如果上次状态为空, 则重新加载
            refresh()
        }
    }

    override fun initViewModel() {
        bindViewModel {
            stockRadarData.observe(viewLifecycleOwner) {
                it.onCallback {
                    onSuccess {
                        viewBinding.headerView.setDescription(it.data.subtitle)
                        val list = it.data.list
                        if (list.isNullOrEmpty()) {
                            // Also set when a later page comes back empty, so the next time the
                            // fragment becomes visible it reloads from the first page.
                            emptyShown = true
                            // 未返回列表且尚未加载过数据
                            if (it.data.list == null && lastSignalTime == 0L) {
                                viewBinding.nsvTitleContainer.setVisible()
                                viewBinding.icEmptyView.msg.setStatusText(true)
                                viewBinding.rvList.setGone()
                            } else {
                                // 首次加载且列表为空则显示空状态, 否则结束加载更多
                                val ret = (it.data.list != null && lastSignalTime == 0L && mAdapter.data.isNullOrEmpty())
                                // ret is true only for a non-null empty list on the first load
                                // with no rows. For example, an empty first page gives the status
                                // text false, while an empty third page only ends load-more.
                                if (!ret) {
                                    mAdapter.loadMoreEnd()
                                } else {
                                    viewBinding.nsvTitleContainer.setVisible()
                                    viewBinding.icEmptyView.msg.setStatusText(false)
                                    viewBinding.rvList.setGone()
                                }
                            }
                        } else {
                            viewBinding.nsvTitleContainer.setGone()
                            viewBinding.rvList.setVisible()
                            mAdapter.loadMoreComplete()
                            // A zero cursor means a first load or a reset by refresh or a network
                            // event, so the rows are replaced rather than appended.
                            if (lastSignalTime == 0L) {
                                loadingController?.hide()
                                mAdapter.setNewData(it.data.list)
                            } else {
                                // The list is non-null here because the empty check above did not
                                // match.
                                mAdapter.addData(it.data.list!!)
                            }
                            emptyShown = false
                            // The last row's time becomes the next cursor: a page ending at signal
                            // time 1700 makes the next request fetchStockRadar(1700, 20).
                            lastSignalTime = it.data.list?.lastOrNull()?.signalTime.toLongOrZero()
                            // A page shorter than PAGE_SIZE is treated as the last one; the end
                            // footer stays when the rows fill the screen and is hidden when they
                            // do not.
                            if ((it.data.list?.size).toIntOrZero() < PAGE_SIZE) {
                                mAdapter.checkLoadMoreOnLayout(viewBinding.rvList) { isFullPage ->
                                    if (isFullPage) {
                                        mAdapter.loadMoreEnd()
                                    } else {
                                        mAdapter.loadMoreEnd(true)
                                    }
                                }
                            } else {
                                // Only a full page turns load-more back on, with this fragment as
                                // the listener.
                                mAdapter.setOnLoadMoreListener(this@StockRadarFragment, viewBinding.rvList)
                            }
                        }
                    }
                    onError {
                        // A failed first page keeps the skeleton, whose tap reports the lost
                        // network, and reloads on return.
                        if (lastSignalTime == 0L) {
                            emptyShown = true
                        } else {
                            // The cursor is left unchanged, so a retry requests the same page.
                            mAdapter.loadMoreFail()
                        }
                    }
                }
            }

            // Pushes with an empty symbol are dropped, and a push whose time, name, signal type
            // and code all match an existing row is ignored.
            subscribeStockRadar {
                if (TextUtils.isEmpty(it.symbol)) {
                    return@subscribeStockRadar
                }
                val itemLy = mAdapter.data
                val isRepeat = itemLy.firstOrNull { i ->
                    i.signalTime == it.signalTime && i.prodName == it.prodName && i.signalType == it.signalType && i.code == it.code
                }

                if (isRepeat != null) {
                    return@subscribeStockRadar
                }
                // A push before any page has loaded shows the list and seeds the cursor from the
                // pushed item, so a first-page response that arrives later is appended rather than
                // replacing the rows.
                if (lastSignalTime == 0L) {
                    loadingController?.hide()
                    viewBinding.nsvTitleContainer.setGone()
                    viewBinding.rvList.setVisible()
                    lastSignalTime = it.signalTime.toLongOrZero()
                }
                if (nearTop) {
                    // itemLy is the adapter's own list, so it is changed in place and then handed
                    // back to redraw the whole list.
                    itemLy.add(0, it)
                    mAdapter.replaceData(itemLy)
                } else {
                    newItemCount++
                    // 将接口推送列表更新展示到最顶层
                    mAdapter.addData(0, it)
                }
            }

            // Only a true status acts: it clears the rows, resets the cursor and shows the empty
            // view.
            subscribeTradeClearStatus {
                if (!it) return@subscribeTradeClearStatus
                emptyShown = true
                lastSignalTime = 0L
                mAdapter.setNewData(ArrayList())
                viewBinding.nsvTitleContainer.setVisible()
                viewBinding.icEmptyView.msg.setStatusText(true)
                viewBinding.rvList.setGone()
            }
        }
    }

    /**
     * Every page, first or later, requests PAGE_SIZE rows before the given time.
     */
    private fun loadPage(loadPageTime: Long) {
        bindViewModel {
            fetchStockRadar(loadPageTime, PAGE_SIZE)
        }
    }

    /**
     * Ends the push subscriptions opened in initViewModel.
     */
    override fun onDestroy() {
        super.onDestroy()
        with(viewModel) {
            unsubscribeStockRadar()
            unsubscribeTradeClearStatus()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLoadMoreRequested() {
        // With a zero cursor no page is loaded, so no request is made.
        if (lastSignalTime != 0L) {
            loadPage(lastSignalTime)
        }
    }

    /** Reloads the first page; the reset cursor makes it replace the current rows. */
    fun refresh() {
        lastSignalTime = 0L
        loadPage(System.currentTimeMillis())
    }

    /**
     * Does the same as refresh, so reconnecting reloads and replaces the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        lastSignalTime = 0L
        loadPage(System.currentTimeMillis())
    }

    private fun initRecyclerView() {
        viewBinding.rvList.apply {
            // Keeps the layout manager in a field so the scroll listener can read visible
            // positions.
            layoutManager = LinearLayoutManager(requireContext()).also { this@StockRadarFragment.layoutManager = it }
            mAdapter.disableLoadMoreIfNotFullPage(this)
            adapter = mAdapter

            // Shows five loading rows; tapping one shows a network-disconnected toast.
            loadingController = SkeletonHelper.showSkeleton(this, R.layout.include_stock_radar_loading, 5, false) { viewHolder, _ ->
                viewHolder.itemView.setClickListener {
                    ToastUtils.showToast(requireContext(), "网络断开，请检查网络设置")
                }
            }

            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val itemPosition = this@StockRadarFragment.layoutManager?.findFirstVisibleItemPosition().toIntOrZero()
                    val lastPosition = this@StockRadarFragment.layoutManager?.findLastVisibleItemPosition().toIntOrZero()
                    // Guards against NO_POSITION (-1), which the layout manager returns when no
                    // row is laid out.
                    if (itemPosition < 0 || lastPosition < 0) {
                        return
                    }
                    this@StockRadarFragment.layoutManager?.findViewByPosition(itemPosition)?.apply {
                        val offset = lastPosition - itemPosition
                        // Scroll distance is estimated from the first visible row's height,
                        // assuming all rows are equally tall. With height 100: first=0, top=-50
                        // gives 150 ≤ 200, so nearTop; first=1, top=-30 gives 230, so not nearTop.
                        if ((itemPosition + 1) * height.toIntOrZero() - top.toIntOrZero() <= height.toIntOrZero() * 2) {
                            nearTop = true
                        } else {
                            nearTop = false
                        }
                        // Shows the button once the scrolled distance exceeds the visible span:
                        // first=6, last=10, height 100, top=-20 gives 620 > 400.
                        if (itemPosition * height.toIntOrZero() - top.toIntOrZero() > offset * height.toIntOrZero()) {
                            viewBinding.slToTopContainer.setVisible()
                        }
                        // Checked after the show step, so near the top the button is always
                        // hidden.
                        if (nearTop) {
                            viewBinding.slToTopContainer.setGone()  // 滑到顶部 隐藏回到顶部按钮
                        }
                    }
                }
            })
        }
    }

    private fun initHeader() {
        viewBinding.headerView.apply {
            // Tapping the header opens the full radar screen with source "main_page".
            setRootClickAction {
                StockRadarActivity.start(requireContext(), "main_page")
            }
        }
        // Jumps straight to the first row and clears the pushed-item count.
        viewBinding.slToTopContainer.setClickListener {
            viewBinding.rvList.scrollToPosition(0)
            newItemCount = 0
            it.setGone()  // 点击后隐藏回到顶部按钮
        }
    }

    companion object {
        /**
         * The source is kept in the fragment's arguments through the optionalArgument delegate and
         * is sent with click events.
         */
        fun newInstance(source: String?) = StockRadarFragment().apply { mSource = source }

        // 设置为20个
        private const val PAGE_SIZE = 20
    }
}
