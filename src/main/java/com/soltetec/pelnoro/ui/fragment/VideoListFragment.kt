/*
 * Shows a two-column staggered grid of videos and pages through it with a timestamp cursor taken
 * from the last item received. initViews sets up the list, refresh and load-more hooks per page
 * type, and initData starts the first load on every page type except search. loadList writes the
 * cursor, page size and mode into the shared request params before calling the view model, and the
 * list observers pass each response to handleResult or handleRequestError. Those handlers use the
 * isRefresh flag to replace or append. Collect toggles remember the tapped item, and on success
 * post a NewsStateEvent that this fragment's own EventBus subscriber applies to the adapter.
 */
package com.soltetec.pelnoro.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.onCallback
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.event.NetworkConnectEvent
import app.event.NewsFlagEvent
import app.event.NewsStateEvent
import app.event.StringFlagEvent
import app.login.LoginHelper
import network.showNetworkErrorIfOffline
import loading.showSkeleton as show
import app.support.numbers.getDp10
import app.support.numbers.getDp16
import app.support.numbers.getDp6
import app.support.numbers.getStringById
import support.getStringById
import app.support.numbers.orDefault
import stock.format.orDefault
import extensions.orDefault
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.toLongOrZero
import app.common.ToastUtil
import app.video.trackAddCollection
import app.video.trackCancelCollection
import app.common3.runEnterAnimation
import com.nortevio.arch.DiagnosisRefreshHeader
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.data.VideoRequestParams
import com.soltetec.base.framework.Resource
import com.soltetec.pelnoro.ui.VideoItemDecoration
import com.soltetec.pelnoro.ui.activity.PelnoRoPlayActivity
import com.soltetec.pelnoro.ui.adapter.VideoListAdapter
import com.soltetec.pelnoro.ui.viewmodel.PelnoRoViewModel
import com.soltetec.alrivan.data.track.viewMicroListWithBottomSensor
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.FragmentVideoListBinding
import com.tencent.liteav.demo.play.transition.ViewAttr
import skeleton.SkeletonScreen
import ui.loadmore.HomeStaggeredLoadMoreView
import ui.loadmore.StaggeredLoadMoreView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoListFragment : BaseMVVMFragment<PelnoRoViewModel, FragmentVideoListBinding>() {

    companion object {
        /**
         * The params are assigned through the requiredArgument delegate right after construction,
         * before the fragment is attached.
         */
        fun newInstance(params: VideoRequestParams): VideoListFragment {
            return VideoListFragment().apply {
                this.mVideoRequestParams = params
            }
        }
    }

    /**
     * This one object is mutated in place: loadList sets pageSize, sortTimestamp and newsId, and
     * searchWithTitle sets title; the item click callback reads it when building the play request.
     */
    private var mVideoRequestParams by requiredArgument<VideoRequestParams>()
    /**
     * Paging cursor: null for a refresh, otherwise the sortTimestamp of the last item of the
     * previous non-empty page.
     */
    private var lastSortTimestamp: Long? = null
    private val emptyText by lazy { requireContext().getStringById(R.string.ui_empty) }
    private val pageType by lazy { mVideoRequestParams.type }
    /**
     * Written by onCollectClick and read by the collect result observers; -1 means no collect tap
     * yet.
     */
    private var clickedPosition = -1
    private var clickedNewsId: String? = null
    /**
     * A single flag set by the latest loadList call; the response handlers read it to choose
     * between replacing and appending, so a response is interpreted by whichever load was started
     * last.
     */
    private var isRefresh = true
    /**
     * Never set back to true, so viewMicroListWithBottomSensor fires at most once per fragment
     * instance. It fires only if an empty load-more page arrives before any short page.
     */
    private var needSensorTrack = true

    /**
     * Tapping an item opens the player with a new params object that copies the list-level fields
     * and adds the tapped item's newsId and title. The tapped view is kept for the return
     * animation.
     */
    private val microAdapter: VideoListAdapter by lazy {
        VideoListAdapter(

            callBack = { view, adapter, position ->
                with(adapter.data[position] as AlriVanBean) {
                    PelnoRoPlayActivity.start(
                        requireContext(),
                        VideoRequestParams(
                            null,
                            mVideoRequestParams.columnCode,
                            mVideoRequestParams.title,
                            mVideoRequestParams.relatedStocks,
                            null,
                            null,
                            mVideoRequestParams.subjectCodeList,
                            type = mVideoRequestParams.type,
                            newsId = newsId,
                            source = mVideoRequestParams.source,
                            newsTitle = title,
                        ),
                    )
                    clickedView = view
                }
            },
            collectStateListener = { skinView, data, position ->
                onCollectClick(data, position)
            },
            pageType = mVideoRequestParams.type,
            source = mVideoRequestParams.source.orDefault { "other" },
        ).apply {
            // Home pages use their own load-more footer; every other page type uses the generic
            // staggered one.
            this.setLoadMoreView(
                if (VideoRequestParams.isHome(mVideoRequestParams.type)) {
                    HomeStaggeredLoadMoreView()
                } else {
                    StaggeredLoadMoreView()
                }
            )
        }
    }

    private fun isSearchPage() = VideoRequestParams.isSearch(mVideoRequestParams.type)

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        viewBinding.run {
            smartFreshLayout.setRefreshHeader(DiagnosisRefreshHeader(requireContext()))
            val lp = rvMicro.layoutParams as FrameLayout.LayoutParams
            if (VideoRequestParams.isHome(pageType) || VideoRequestParams.isSearch(pageType) || VideoRequestParams.isQuotationDetail(pageType)) {
                lp.topMargin = getDp10()
                if (rvMicro.itemDecorationCount < 1) {
                    rvMicro.addItemDecoration(VideoItemDecoration(getDp6()))
                }
            } else if (VideoRequestParams.isVideoCenter(pageType)) {
                lp.topMargin = 0
                if (rvMicro.itemDecorationCount < 1) {
                    rvMicro.addItemDecoration(VideoItemDecoration(getDp16()))
                }
            }
            rvMicro.layoutParams = lp
            rvMicro.layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            ).apply {
                // GAP_HANDLING_NONE stops the layout manager from moving items between columns to
                // close gaps.
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            // The adapter is the only pager: the refresh layout's own load-more is turned off
            // below, and reaching the footer calls loadList(false).
            microAdapter.setOnLoadMoreListener({ loadList(false) }, rvMicro)
            rvMicro.adapter = microAdapter
            // Only home pages get a skeleton of placeholder items. Tapping a placeholder retries
            // the refresh, except when showNetworkErrorIfOffline returns true, in which case the
            // tap stops there.
            if (VideoRequestParams.isHome(pageType)) {
                skeletonScreen = rvMicro.show(
                    R.layout.video_item_list_loading,
                    if (VideoRequestParams.isHome(pageType)) {
                        6
                    } else {
                        20
                    },
                    false,
                ) { holder, _ ->
                    holder.itemView.setOnClickListener {
                        if (requireContext().showNetworkErrorIfOffline()) {
                            return@setOnClickListener
                        }
                        refreshList()
                    }
                }
            }

            smartFreshLayout.setEnableLoadMore(false)
            // Search pages get no pull-to-refresh; their loads start from searchWithTitle.
            if (isSearchPage()) {
                smartFreshLayout.setEnableRefresh(false)
            } else {
                smartFreshLayout.setOnRefreshListener {
                    refreshList()
                }
            }
            progressContent.setEmptyText(emptyText)
            progressContent.setProgressItemClickListener {
                refreshList()
            }
            // Home pages use top-aligned empty and error layouts; the others use the common ones.
            if (VideoRequestParams.isHome(pageType)) {
                progressContent.setEmptyViewId(R.layout.ui_framework_common_top_empty_layout)
                progressContent.setErrorViewId(R.layout.ui_framework_common_error_layout_top)
            } else {
                progressContent.setErrorViewId(R.layout.ui_framework_common_error_layout)
                progressContent.setEmptyViewId(R.layout.ui_framework_common_empty_layout)
            }
        }
    }

    private var skeletonScreen: SkeletonScreen? = null

    /**
     * Search waits for searchWithTitle. Home relies on its skeleton instead of the progress view,
     * so only non-home pages show progress before the first refresh.
     */
    override fun initData() {
        if (isSearchPage()) {
            return
        }
        if (!VideoRequestParams.isHome(pageType)) {
            viewBinding.progressContent.showProgress()
        }
        refreshList()
    }

    /**
     * A failed refresh on a home page only stops the refresh header, so the skeleton stays up and
     * no error view is shown. A failed load-more hands the failure to the adapter's footer.
     */
    private fun handleRequestError() {
        with(viewBinding) {
            if (isRefresh) {
                smartFreshLayout.finishRefresh()
                if (!VideoRequestParams.isHome(pageType)) {
                    skeletonScreen?.hide()
                    progressContent.showError()
                }
            } else {
                microAdapter.loadMoreFail()
            }
        }
    }

    /**
     * Pages are treated as full at 20 items, the size loadList requests. For example, a 20-item
     * refresh replaces the list and leaves load-more open, while a 7-item load-more appends and
     * ends paging. An empty refresh shows the empty view, and an empty load-more ends paging.
     */
    private fun handleResult(res: Resource<List<AlriVanBean>>) {
        with(viewBinding) {
            if (isRefresh) {
                smartFreshLayout.finishRefresh()
                skeletonScreen?.hide()
            }
            val list = res.data
            if (list.isNullOrEmpty()) {
                if (isRefresh) {
                    progressContent.setEmptyText(emptyText)
                    progressContent.showEmpty()
                } else {
                    if (needSensorTrack) {
                        viewMicroListWithBottomSensor()
                        needSensorTrack = false
                    }
                    microAdapter.loadMoreEnd(isRefresh)
                }
            } else {
                if (isRefresh) {
                    list[0].sortTimestamp.toLongOrZero()
                }
                // The cursor always comes from the last item, for refreshes and load-mores alike,
                // so the next load-more continues after it.
                lastSortTimestamp = list[list.size - 1].sortTimestamp.toLongOrZero()
                progressContent.showContent()
                if (isRefresh) {
                    microAdapter.replaceList(list.toMutableList(), false)
                    if (list.size < 20) {
                        microAdapter.loadMoreEnd()
                    } else {
                        microAdapter.loadMoreComplete()
                    }
                } else {
                    microAdapter.appendList(list.toMutableList(), false)
                    if (list.size < 20) {
                        needSensorTrack = false
                        microAdapter.loadMoreEnd(isRefresh)
                    } else {
                        microAdapter.loadMoreComplete()
                    }
                }
            }
        }
    }

    /**
     * The favorite list and the normal list share the same result handlers.
     */
    override fun initViewModel() {
        bindViewModel {
            favoriteVideoList.observe(this@VideoListFragment) { res ->
                res.onCallback {
                    onSuccess {
                        handleResult(res)
                    }
                    onError {
                        handleRequestError()
                    }
                }
            }

            videoList.observe(this@VideoListFragment) { res ->
                res.onCallback {
                    onSuccess {
                        handleResult(res)
                    }
                    onError {
                        handleRequestError()
                    }
                }
            }

            // The first callback does nothing, the second reports the kept newsId as uncollected
            // through EventBus, and the third shows the cancel-failure toast.
            cancelCollectResult.observe(this@VideoListFragment) { res ->
                res.switchStatus({
                }, {
                    // The position is only range-checked against the current list; the item to
                    // update is found again by newsId when the event comes back.
                    if (clickedPosition >= 0 && clickedPosition < microAdapter.data.size) {
                        EventBus.getDefault().post(
                            NewsStateEvent(
                                clickedNewsId ?: "",
                                false
                            )
                        )
                    }
                }, {
                    ToastUtil.showToast(getString(R.string.micro_cancle_collect_fail))
                })
            }

            collectResult.observe(this@VideoListFragment) { res ->
                res.onCallback {
                    onSuccess {
                        notifyCollectSuccess()
                    }
                    onError {
                        // Code 10006 with a message still counts as a successful collect
                        if (res.code == 10006 && !res.message.isNullOrEmpty()) {
                            notifyCollectSuccess()
                        } else {
                            ToastUtil.showToast(getString(R.string.micro_collect_fail))
                        }
                    }
                }
            }
        }
    }

    private var clickedView: View? = null

    /**
     * Request code 101 with RESULT_OK runs the shared-element enter animation back onto the last
     * tapped view, using the ViewAttr the player returned under "live_micro_view_attr".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && clickedView != null) {
            val viewAttr: ViewAttr? = data?.getParcelableExtra("live_micro_view_attr")
            if (viewAttr != null) {
                runEnterAnimation(this@VideoListFragment.clickedView!!, viewAttr)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSubscriber()
    }

    /**
     * Any StringFlagEvent triggers a refresh. The isAdded check drops events that arrive while the
     * fragment is detached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: StringFlagEvent) {
        if (!this.isAdded) {
            return
        }
        refreshList()
    }

    /**
     * A restored connection refreshes every page type except search, which only loads on demand.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        if (!this.isAdded) {
            return
        }
        if (!isSearchPage()) {
            refreshList()
        }
    }

    /**
     * With no threadMode, EventBus calls this on the posting thread. read=true marks the item
     * liked and adds one to praisesCount, and false reverses that; a null count stays null. The
     * break means only the first item with that newsId is changed.
     */
    @Subscribe
    fun onShortVideoLikeEvent(event: NewsFlagEvent) {
        if (!this.isAdded) {
            return
        }
        for (data in microAdapter.data) {
            if (data.newsId == event.newsId) {
                if (event.read) {
                    data.isSupport = 1
                    data.praisesCount = data.praisesCount?.plus(1)
                } else {
                    data.isSupport = 0
                    data.praisesCount = data.praisesCount?.minus(1)
                }
                microAdapter.notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * This receives the events this fragment posts after a collect or cancel result, as well as
     * those posted elsewhere, and marks the first item with the matching newsId. Unknown ids are
     * ignored.
     */
    @Subscribe
    fun onShortVideoStatusEvent(event: NewsStateEvent) {
        if (!this.isAdded) {
            return
        }
        val index = microAdapter.data.indexOfFirst {
            it.newsId == event.newsId
        }
        if (-1 != index) {
            if (event.read) {
                microAdapter.markCollected(index)
            } else {
                microAdapter.markUncollected(index)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This subscription pairs with unregisterSubscriber in onDestroyView.
        registerSubscriber()
    }

    private fun onCollectClick(data: AlriVanBean, position: Int) {
        // The list index and newsId are kept until the collect result arrives. The observers
        // post the kept newsId because a refresh may have replaced the list in between.
        clickedPosition = position
        clickedNewsId = data.newsId
        // The request runs only after login succeeds. The item's current isCollect chooses between
        // cancel and add, and each branch sends a matching tracking call.
        LoginHelper.loginWithSuccess(requireContext()) {
            if (data.isCollect) {
                viewModel.setCancelCollectTrigger(data.newsId)
                trackCancelCollection(mVideoRequestParams.source, data)
            } else {
                viewModel.setCollectTrigger(data.newsId)
                trackAddCollection(mVideoRequestParams.source, data)
            }
        }
    }

    private fun notifyCollectSuccess() {
        // Posting collected=true here lets onShortVideoStatusEvent update the item by newsId.
        if (clickedPosition >= 0 && clickedPosition < microAdapter.data.size) {
            EventBus.getDefault().post(NewsStateEvent(clickedNewsId ?: "", true))
        }
    }

    private fun refreshList() {
        loadList()
    }

    /**
     * A refresh clears the cursor so the first page is fetched. A load-more sends the stored
     * cursor and clears newsId from the params. For example, after a page whose last item has
     * sortTimestamp 5000, the next load-more requests 20 items with sortTimestamp 5000.
     */
    private fun loadList(isRefresh: Boolean = true) {
        if (isRefresh) {
            this@VideoListFragment.isRefresh = true
            lastSortTimestamp = null
        } else {
            this@VideoListFragment.isRefresh = false
            mVideoRequestParams.newsId = null
        }
        mVideoRequestParams.pageSize = 20
        mVideoRequestParams.sortTimestamp = lastSortTimestamp
        viewModel.fetchVideos(mVideoRequestParams)
    }

    /**
     * An empty or null title clears the list and shows the content area instead of the empty view,
     * and no request is sent. Otherwise the new title is stored in the shared params and a fresh
     * first page is requested. showLoading only decides whether the loading view is shown
     * meanwhile.
     */
    fun searchWithTitle(showLoading: Boolean, newTitle: String?) {
        if (TextUtils.isEmpty(newTitle)) {
            viewBinding.progressContent.showContent()
            microAdapter.setNewData(null)
            return
        }
        if (showLoading) {
            viewBinding.progressContent.showLoading()
        }
        mVideoRequestParams.title = newTitle
        refreshList()
    }
}
