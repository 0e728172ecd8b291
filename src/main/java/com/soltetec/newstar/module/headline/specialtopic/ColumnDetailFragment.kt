/*
 * Shows one column's news as a lazily loaded, paginated list backed by SpecialTopicPresenter.
 * loadData derives a timestamp from the adapter's items and asks the presenter for news; the
 * presenter answers through the SpecialTopicView callbacks (refreshNews, loadMoreNews,
 * showEmptyView, showLoadFailed, showNoMoreData), which update the adapter, the progress container
 * and the refresh layout. EventBus events reload the list when the network returns, push live
 * quotes into visible rows and keep like counts in step. A local like toggle changes the item
 * first and is then posted as a silent event, which this fragment's own handler skips.
 */
package com.soltetec.newstar.module.headline.specialtopic

import android.os.Bundle
import android.view.View
import binding.FragmentViewBindingDelegate
import app.common.ToastUtil
import app.login.LoginHelper
import app.event.NetworkConnectEvent
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.quote.state.ExitFullScreenEvent
import app.quote.state.RecommendSupportEvent
import app.headline.showSpecialTopicResult
import app.support.numbers.dpToPx
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.nortevio.arch.NBLazyFragment
import com.nortevio.logutil.debug
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ColumndetailFragmentBinding
import com.soltetec.newstar.module.headline.publisher.model.SpecialTopicMultipleItem
import com.sina.ggt.httpprovider.data.RecommendInfo
import headline.handleItemClick as handleNewsClick
import headline.SpecialTopicPresenter
import headline.SpecialTopicView
import headline.getLastSortTimestamp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import loadmore.CommonLoadMoreView as CustomLoadMoreView

/**
 * Acts as the presenter's view and as the adapter's load-more and click listener, so the adapter
 * calls back into this fragment.
 */
class ColumnDetailFragment : NBLazyFragment<SpecialTopicPresenter>(), SpecialTopicView, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    companion object {
        /**
         * The three values go through the requiredArgument delegates, so they are set before the
         * fragment is shown rather than passed to a constructor.
         */
        fun newInstance(columnCode: String, source: String, showTime: Boolean): ColumnDetailFragment {
            return ColumnDetailFragment().apply {
                this.columnCode = columnCode
                this.source = source
                this.mIsShowTime = showTime
            }
        }
    }

    private var columnCode by requiredArgument<String>()
    private var source by requiredArgument<String>()
    private var mIsShowTime by requiredArgument<Boolean>()
    private val mViewBind by FragmentViewBindingDelegate(ColumndetailFragmentBinding::class.java, this)

    //下拉刷新逻辑
    private var isPullRefreshing = false
    /**
     * 是否是当前的页面
     */
    private var isVisibleToUser = false

    /**
     * Set once on first visibility and never cleared, then passed to showSpecialTopicResult on
     * every refresh.
     */
    private var isFirstVisible = false

    //adapter
    private val specialTopicAdapter by lazy {
        // Lazy because requireActivity needs an attached fragment; initViews is the first place
        // that touches it.
        SpecialTopicAdapter(requireActivity(), false, true, false, mIsShowTime).apply {
            setLoadMoreView(CustomLoadMoreView())
            setEnableLoadMore(true)
            stockClickListener = { _, item -> checkLoginAndSupport(item) }
            // Header clicks are deliberately ignored.
            headerClickListener = { _, _, _ -> }
            tagClickListener = { viewHolder, position, item ->
                presenter?.bindNewsItem(viewHolder, position, item.newsId)
            }
            containerClickListener = { _, position, item ->
                handleItemClick(item, position)
            }
            // A long press does the same as a tap: mark the item read and open it.
            containerLongClickListener = { position, item ->
                handleItemClick(item, position)
            }
        }
    }

    /**
     * Same flow as handleItemClick, but refreshItem refreshes the row inside the header instead of
     * the adapter row.
     */
    private val headerView by lazy {
        ColumnDetailHeaderView(requireContext()).apply {
            columnDetailHeaderItemListener = { item, position ->
                presenter?.markNewsRead(item.recommendInfo)
                handleNewsClick(context, item, position, 0, "tsyb_page")
                refreshItem(position)
            }
        }
    }

    override fun createPresenter(): SpecialTopicPresenter {
        return SpecialTopicPresenter(this)
    }

    override fun getLayoutResource(): Int {
        return R.layout.columndetail_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregisterSubscriber in onDestroy, not onDestroyView.
        registerSubscriber(this)
        initViews()
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        //初始化数据
        isFirstVisible = true
        // The first load replaces the list and shows the loading state.
        loadData(true, true)
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Stock quote events are applied only while this flag is true.
        this.isVisibleToUser = true

    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        this.isVisibleToUser = false
    }

    private fun initViews() {
        mViewBind.run {
            // Retry from the error state reloads from the top with the loading indicator.
            progressContent.setProgressItemClickListener {
                loadData(true, true)
            }
            progressContent.showLoading()
            refreshLayout.setOnRefreshListener {
                // Tells refreshNews to show the "latest content" toast once, after which it is
                // cleared.
                isPullRefreshing = true
                loadData(true, false)
            }
            //空布局
            specialTopicAdapter.setEmptyView(R.layout.view_activity_empty, recyclerView)
            // The empty view stays hidden until the presenter calls showEmptyView.
            specialTopicAdapter.emptyView.setGone()
            recyclerView.adapter = specialTopicAdapter
            specialTopicAdapter.setOnLoadMoreListener(this@ColumnDetailFragment, mViewBind.recyclerView)
            specialTopicAdapter.onItemChildClickListener = this@ColumnDetailFragment
            specialTopicAdapter.onItemClickListener = this@ColumnDetailFragment
        }
    }

    private fun handleItemClick(item: SpecialTopicMultipleItem, position: Int) {
        // The item is marked read before refreshReadState so the redrawn row shows the read state.
        presenter?.markNewsRead(item.recommendInfo)
        handleNewsClick(context, item, position, 0, "tsyb_page")
        specialTopicAdapter.refreshReadState(position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterSubscriber(this)
        specialTopicAdapter.onReset()
    }

    /**
    初始化&恢复，都会加载数据
     */
    private fun loadData(refresh: Boolean, showLoading: Boolean = false) {
        // With refresh true the timestamp is for a fresh load; with false, getLastSortTimestamp
        // derives it from the adapter's current items so the next page follows on.
        val timeStamp = getLastSortTimestamp(refresh, specialTopicAdapter)
        presenter.loadNews(columnCode, timeStamp, refresh, showLoading)
    }

    override fun loadMoreNews(list: MutableList<SpecialTopicMultipleItem>) {
        specialTopicAdapter.addData(list)
        // Ends the load-more spinner so another page can be requested.
        specialTopicAdapter.loadMoreComplete()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NetworkConnectEvent) {
        // A reconnect always reloads the first page with the loading indicator.
        loadData(true, true)
    }

    override fun refreshNews(list: MutableList<SpecialTopicMultipleItem>) {
        mViewBind.progressContent.showContent()
        if (isPullRefreshing) {
            ToastUtil.showToast("已为您获取最新内容")
            isPullRefreshing = false
        }
        val allTopItem = list.filter {
            it.recommendInfo.isTop()
        }
        // At most five pinned items count. For example, 8 items with 3 pinned give size 3, so
        // showTopTip is false and mData holds list.subList(3, 8), 5 items; with none pinned,
        // showTopTip is true and mData is the whole list.
        val allTopSubData = allTopItem.take(5)
        val showTopTip: Boolean
        val mData: List<SpecialTopicMultipleItem>
        if (allTopSubData.size < 1) {
            showTopTip = true
            mData = list
        } else {
            showTopTip = false
            // This skips the first n entries of the list by position, whatever they are.
            mData = list.subList(allTopSubData.size, list.size)
        }
        specialTopicAdapter.showTopTag = showTopTip
        // The adapter always gets the full list; only showSpecialTopicResult gets the trimmed
        // mData.
        specialTopicAdapter.setNewData(list)
        showSpecialTopicResult(requireContext(), true, specialTopicAdapter, mData, false, isFirstVisible, presenter.totalCount, getHeaderHeight())
        mViewBind.refreshLayout.finishRefresh()
    }

    /**
     * Inside ColumnDetailActivity the header height comes from its ViewPager; any other host uses
     * 170 dp.
     */
    private fun getHeaderHeight(): Int = when (requireActivity()) {
        is ColumnDetailActivity -> (requireActivity() as ColumnDetailActivity).getViewPagerHeight()
        else -> 170.dpToPx()
    }

    override fun showNetworkError() {
        mViewBind.progressContent.showError()
    }

    override fun showLoadFailed(refresh: Boolean) {
        // A failed refresh shows the error page, while a failed page load only marks load-more as
        // failed and keeps the existing rows.
        if (refresh) {
            mViewBind.progressContent.showError()
            mViewBind.refreshLayout.finishRefresh()
        } else {
            specialTopicAdapter.loadMoreFail()
        }
    }

    override fun showNoMoreData() {
        specialTopicAdapter.loadMoreEnd()
    }

    override fun showEmptyView() {
        mViewBind.progressContent.showContent()
        specialTopicAdapter.emptyView.setVisible()
        mViewBind.refreshLayout.finishRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockEvent) {
        if (!isVisibleToUser) return
        // Events of type 7 are dropped.
        if (stockEvent.type == 7) {
            return
        }
        // The !! throws if the presenter is null.
        val stockMap = presenter!!.stockMap
        // Keys are upper-case market codes, and only stocks present in the presenter's map update
        // rows.
        val key = stockEvent.stock.marketCode.uppercase()

        if (stockMap[key] != null) {
            debug("stockEvent" + stockEvent.type + stockEvent.stock.marketCode)
            specialTopicAdapter.updateStockQuote(stockEvent.stock)
        }
    }

    override fun onLoadMoreRequested() {
        // Paging uses refresh false and no loading overlay.
        loadData(false)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as SpecialTopicMultipleItem
        when (view.id) {
            R.id.contentView -> {
                // Tapping contentView needs a login and opens the item with mode 1, where
                // container taps use mode 0.
                LoginHelper.checkLogin(requireContext()) {
                    handleNewsClick(context, item, position, 1, "tsyb_page")
                }
            }
            else -> {

            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
    }


    @Subscribe
    fun onExitBackEvent(exitFullScreenEvent: ExitFullScreenEvent) {
        // Without a threadMode this runs on the thread that posted the event.
        specialTopicAdapter.onExitFullScreen()
    }

    private fun checkLoginAndSupport(recommendInfo: RecommendInfo) {
        LoginHelper.checkLogin(requireContext()) {
            // Toggles the like. For example, a liked item with 10 praises becomes unliked with 9;
            // the count is written back only after the request and event.
            var praisesCount = recommendInfo.praisesCount
            if (recommendInfo.supports()) {
                praisesCount--
                recommendInfo.isSupport = 0
            } else {
                praisesCount++
                recommendInfo.isSupport = 1
            }

            recommendInfo.attribute?.circleNewsId?.run {
                // supports() is read after isSupport changed, so both the request and the event
                // carry the new state.
                presenter?.supportNews(this, recommendInfo.supports())

                //postSilent设置一个标识，防止刷新列表
                EventBus.getDefault().post(RecommendSupportEvent(this, recommendInfo.supports(), true))
            }
            // The count is written even when there is no circleNewsId and nothing was sent.
            recommendInfo.praisesCount = praisesCount
        }
    }

    @Subscribe
    fun onRecommendSupportRefreshEvent(event: RecommendSupportEvent) {
        // Silent events are this fragment's own likes, already applied to the item.
        if (event.isSilent) {
            return
        }
        specialTopicAdapter.run {
            // Only the first item with a matching circleNewsId is changed, then the whole list is
            // redrawn and the loop stops.
            for (i in 0 until data.size) {
                val item = getItem(i) as SpecialTopicMultipleItem
                item.recommendInfo.apply {
                    if (attribute.circleNewsId == event.circleNewsId) {
                        if (event.isSupport) {
                            isSupport = 1
                            praisesCount += 1
                        } else {
                            isSupport = 0
                            praisesCount -= 1
                        }
                        notifyDataSetChanged()
                        return
                    }
                }
            }
        }
    }

    // A failed like request reports a failed result.
    override fun onSupportError(isSupport: Boolean) = onSupportResult(false)

    /**
     * Only a failure shows the retry toast; success does nothing.
     */
    fun onSupportResult(support: Boolean) {
        if (!support) {
            ToastUtil.showToast("点赞失败，请稍候重试")
        }
    }
}
