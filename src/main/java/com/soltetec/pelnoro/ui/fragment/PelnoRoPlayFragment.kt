/*
 * Shows a vertically paged feed of short videos in a RecyclerView, where a ViewPagerLayoutManager
 * reports page changes and the PelnoRoPlayAdapter binds and plays the page in view. Lists come
 * from view models: initData and loadData issue fetches, and handleCourseList either replaces the
 * adapter data or appends a page. The last item's sortTimestamp is kept as the key for the next
 * page. Like and collect taps pass through login and set view-model triggers; the result observers
 * then update the adapter and post EventBus events. Tap handlers and pager callbacks write
 * currentCourse, currentPosition and likePosition, which the asynchronous result observers read
 * later.
 */
package com.soltetec.pelnoro.ui.fragment

import android.content.res.Configuration
import android.os.Handler
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import app.base.onCallback
import app.common.ToastUtil
import app.listener2.StateListener
import app.live.video.LiveCacheStore
import app.login.LoginHelper
import app.navigation.requiredArgument
import app.support.numbers.isPortrait
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toLongOrZero
import app.video.trackAddCollection
import app.video.trackCancelCollection
import app.video.trackCancelLike
import app.video.trackClickLike
import app.video.trackEnterVideoDetail
import app.video.trackExitVideoDetail
import app.viewmodel.ViewModelUtil
import com.nortevio.arch.DiagnosisRefreshHeader
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.data.VideoRequestParams
import com.soltetec.base.framework.Resource
import com.soltetec.pelnoro.ui.adapter.PelnoRoPlayAdapter
import com.soltetec.pelnoro.ui.viewmodel.PelnoRoViewModel
import com.soltetec.alrivan.ui.widget.layoutmanager.ViewPagerLayoutManager
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.FragmentPelnoRoPlayBinding
import com.soltetec.newstar.base.support.widget.ShapeTextView
import meta.home.AlriVanListEvent
import zallenia.AlriVanListener
import org.greenrobot.eventbus.EventBus
import app.event.NewsFlagEvent
import app.event.NewsIdEvent
import app.event.NewsStateEvent
import loadmore.CommonLoadMoreView as VideoLoadMoreView

class PelnoRoPlayFragment : BaseMVVMFragment<PelnoRoViewModel, FragmentPelnoRoPlayBinding>() {

    /**
     * Request parameters set through newInstance; loadData and handleCourseList change its
     * sortTimestamp and newsId in place, so every later fetch reuses this same object.
     */
    private var mVideoRequestParams by requiredArgument<VideoRequestParams>()
    /**
     * Entry source, reported once in onCreateHook when the detail page is entered.
     */
    var source by requiredArgument<String>()

    private val adapter by lazy { PelnoRoPlayAdapter() }

    /**
     * Runs the delayed guide hide; onDestroyView removes all of its pending callbacks so the hide
     * never runs after the view is gone.
     */
    private val handler2 by lazy { Handler() }

    /**
     * Page index last reported by onUpdate or onSelect; collect, cancel-collect and play-count
     * results update the adapter at this index.
     */
    private var currentPosition = 0

    /**
     * 当前播放的微课视频
     */
    private var currentCourse: AlriVanBean? = null

    /**
     * Copy of currentPosition taken when the like control is tapped, read by the like and
     * cancel-like result observers.
     */
    private var likePosition = 0

    /**
     * Course whose replay started the play-count request; its newsId goes into the NewsIdEvent on
     * success.
     */
    private var replayCourse: AlriVanBean? = null

    /**
     * 分页使用的排序时间戳
     */
    private var sortTimestamp: Long? = null

    /**
     * 没有数据了
     */
    private var noMoreData = false

    /**
     * 下拉刷新
     * true - 下拉刷新
     * false - 上拉加载
     */
    private var isRefresh = true

    /**
     * 微课列表
     */
    private var microCourses: MutableList<AlriVanBean> = mutableListOf()

    /**
     * 进入页面的时间
     */
    private var startTime = 0L

    /**
     * Created on first use; its listener turns pager events into adapter bindings, so that only
     * the page in view is bound and played.
     */
    private val layoutManager by lazy {
        ViewPagerLayoutManager(activity).apply {
            setOnViewPagerListener(object : StateListener {
                override fun onRefreshState(state: Boolean, count: Int) {
                }

                // Rebinds the first page and may show the swipe guide, unless LiveCacheStore
                // reports that compliance has expired.
                override fun onRetry() {
                    adapter.bindViewsAt(0)
                    if (!LiveCacheStore.isComplianceExpired()) {
                        showGuideIfNeeded()
                    }
                }

                // Called with the index i the pager settled on. Pages 0 and 2 hide the down guide;
                // page 1 hides the guide frame only once the up guide has been recorded as shown.
                override fun onUpdate(i: Int, canUpDrift: Boolean, canDownDrift: Boolean) {
                    adapter.data.size
                    this@PelnoRoPlayFragment.currentPosition = i
                    when (i) {
                        0 -> {
                            hideDownGuide()
                        }
                        1 -> {
                            if (viewModel.isUpVideoGuideShown) {
                                viewBinding.flGuide.setGone()
                            }
                        }
                        2 -> {
                            hideDownGuide()
                        }
                    }
                    if (canUpDrift) {
                        // When canUpDrift is set, the last page is bound only if it is not already
                        // playing, and the end toast shows once paging has run out.
                        if (i == adapter.data.size - 1 && !adapter.isPlayingPosition(i)) {
                            adapter.bindViewsAt(i)
                        }
                        if (noMoreData) {
                            ToastUtil.showToast("这是最后一条啦，看看其他的吧")
                        }
                    } else if (!adapter.isPlayingPosition(i)) {
                        // Otherwise a page not already playing is bound, so a repeated update for
                        // the page that is playing does nothing.
                        adapter.bindViewsAt(i)
                    }
                }

                override fun onPageChanged(i: Int, isDriftingUp: Boolean) {
                    val data = adapter.data
                    if (data.isNotEmpty() && i == data.size - 1) {
                        // 移动到最后一条
                        noMoreData
                    }
                }

                // An explicit selection rebinds index i even if it is already playing, unlike
                // onUpdate.
                override fun onSelect(i: Int) {
                    this@PelnoRoPlayFragment.currentPosition = i
                    adapter.bindViewsAt(i)
                    if (!LiveCacheStore.isComplianceExpired()) {
                        showGuideIfNeeded()
                    }
                }
            })
        }
    }

    /**
     * With refresh true, paging is reset: sortTimestamp is cleared and noMoreData is reset, so the
     * fetch starts from the first page. With refresh false, the timestamp from the last result is
     * kept and newsId is cleared, so the next page is keyed by timestamp alone. isRefresh tells
     * handleCourseList whether to replace or append.
     */
    private fun loadData(refresh: Boolean = true) {
        if (refresh) {
            isRefresh = true
            sortTimestamp = null
            noMoreData = false
        } else {
            isRefresh = false
            mVideoRequestParams.newsId = null
        }
        // A null value here, after a refresh, asks for the first page.
        mVideoRequestParams.sortTimestamp = sortTimestamp
        viewModel.fetchVideos(mVideoRequestParams)
    }

    /**
     * Wires the adapter callbacks for paging, replay counting, guides, likes and collects, then
     * attaches the adapter and the layout manager to the list.
     */
    private fun initAdapter() {
        with(adapter) {
            setOnLoadMoreListener({
                onLoadMore()
            }, viewBinding.rvMicroPlay)
            setLoadMoreView(VideoLoadMoreView())
            setPlayBeginListener {
                viewBinding.netChangeHintView.setGone()
            }
            // A replay records the course and triggers the play-count request; playCountResult
            // then raises the hit count.
            setReplayListener {
                replayCourse = it
                viewModel.setPlayCountTrigger(it.newsId)
            }

            setVideoStartListener {
                showGuideIfNeeded()
            }

            setShortVideoInfoListener(object : AlriVanListener {
                // Collect control: after login succeeds, a bean that is already collected is
                // uncollected and any other bean is collected, each with its own tracking call.
                // currentCourse is set before login so the result observer knows which course to
                // move.
                override fun onCourseClick(bean: AlriVanBean, i: Int) {
                    currentCourse = bean
                    LoginHelper.loginWithSuccess(requireContext()) {
                        if (bean.isCollect) {
                            viewModel.setCancelCollectTrigger(bean.newsId)
                            trackCancelCollection(getPageTitle(), currentCourse)
                        } else {
                            viewModel.setCollectTrigger(bean.newsId)
                            trackAddCollection(getPageTitle(), currentCourse)
                        }
                    }
                }

                // Like control: bean.support() chooses cancel-like or like, and likePosition
                // freezes the page index at the moment of the tap.
                override fun onCourseShow(bean: AlriVanBean, i: Int) {
                    currentCourse = bean
                    likePosition = currentPosition
                    LoginHelper.loginWithSuccess(requireContext()) {
                        if (bean.support()) {
                            viewModel.setCancelLikeTrigger(bean.newsId)
                            trackCancelLike(getPageTitle(), currentCourse)
                        } else {
                            viewModel.setLikeTrigger(bean.newsId)
                            trackClickLike(getPageTitle(), currentCourse)
                        }
                    }
                }
            })
        }
        viewBinding.rvMicroPlay.adapter = adapter
        viewBinding.rvMicroPlay.layoutManager = layoutManager
    }

    /**
     * Pull-to-refresh is turned off for the "my" list type; other types get a refresh header that
     * reloads from the first page.
     */
    override fun initViews() {
        initAdapter()
        if (VideoRequestParams.isMy(mVideoRequestParams.type)) {
            //我的动态不支持下拉刷新
            viewBinding.smartLayout.setEnableRefresh(false)
        } else {
            viewBinding.smartLayout.setRefreshHeader(DiagnosisRefreshHeader(requireContext()))
            viewBinding.smartLayout.setOnRefreshListener {
                onRefresh()
            }
        }
    }

    /**
     * The "my" list type fetches nothing here and gets its list from notifyChange in
     * initViewModel. Other types show a loading state and fetch with the params unchanged;
     * isRefresh keeps its default true, so the result replaces the adapter data.
     */
    override fun initData() {
        if (VideoRequestParams.isMy(mVideoRequestParams.type)) {
            return
        }
        viewBinding.contentView.showLoading()
        viewModel.fetchVideos(mVideoRequestParams)
    }

    /**
     * Returns early when the content view has no error view. Retry shows progress and runs
     * initData again; close finishes the host activity.
     */
    private fun showErrorView() {
        viewBinding.contentView.showError()
        val errorView = viewBinding.contentView.getErrorView() ?: return
        val closeView = errorView.findViewById<AppCompatImageView>(R.id.aiv_close)
        val retryView = errorView.findViewById<ShapeTextView>(R.id.error_view)
        retryView.setOnClickListener {
            viewBinding.contentView.showProgress()
            initData()
        }
        closeView.setOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * The shown flag is set before the guide appears, so the guide shows at most once while the
     * view-model flag stays true, and handler2 hides it 3000 ms later.
     */
    private fun showGuideIfNeeded() {
        if (!viewModel.isUpVideoGuideShown) {
            viewModel.setUpVideoGuideShown(true)
            viewBinding.flGuide.setVisible()
            handler2.postDelayed({
                hideGuide()
            }, 3000)
        }
    }

    private fun hideGuide() {
        viewBinding.flGuide.setGone()
    }

    override fun initViewModel() {
        bindViewModel {
            // This PelnoRoViewModel is obtained with the application context, not with this
            // fragment, and supplies the notifyChange list.
            val appViewModel = ViewModelUtil.obtainViewModel(
                requireContext().applicationContext,
                PelnoRoViewModel::class.java
            )!! as PelnoRoViewModel
            appViewModel.notifyChange.observe(this@PelnoRoPlayFragment, Observer {
                val list = it.list
                // A missing or empty list, or an index past its end, falls back to a fresh fetch.
                // Example: with a list of 5, smoothPos 2 shows item 2, while smoothPos 5 calls
                // loadData.
                if (list.isNullOrEmpty()) {
                    loadData()
                } else {
                    val smoothPos = it.smoothPos
                    if (smoothPos >= list.size) {
                        loadData()
                    } else {
                        // The layout manager gets smoothPos as pendingPosition before the data and
                        // the scroll are applied; the last item's sortTimestamp lets load-more
                        // continue after the shared list.
                        layoutManager.pendingPosition = smoothPos
                        adapter.setNewData(list)
                        sortTimestamp = list.lastOrNull()?.sortTimestamp
                        viewBinding.rvMicroPlay.scrollToPosition(smoothPos)
                    }
                }
            })
            videoList.observe(this@PelnoRoPlayFragment, Observer {
                it.onCallback {
                    setSuccessCallback {
                        handleCourseList(it)
                    }
                    // A failed fetch stops the refresh animation and shows the error view; the
                    // error path of favoriteVideoList below does not call finishRefresh.
                    setErrorCallback {
                        viewBinding.smartLayout.finishRefresh()
                        showErrorView()
                    }
                }
            })
            // Favorite-list results share handleCourseList with videoList, so the same
            // replace-or-append rules apply.
            favoriteVideoList.observe(this@PelnoRoPlayFragment, Observer {
                it.onCallback {
                    setSuccessCallback {
                        handleCourseList(it)
                    }
                    setErrorCallback {
                        showErrorView()
                    }
                }
            })
            likeResult.observe(this@PelnoRoPlayFragment, Observer {
                it.switchStatus({}, {
                    // Like results act on the position recorded at the tap; collect results act
                    // on currentCourse and currentPosition as they are when the result arrives, so
                    // both must still point at the item the request was for.
                    EventBus.getDefault().post(NewsFlagEvent(currentCourse?.newsId ?: "", true))
                    adapter.praise(likePosition)
                }, {
                    ToastUtil.showToast(getString(R.string.micro_like_fail))
                })
            })
            // Mirrors the like result: it posts a cleared flag and undoes the praise at
            // likePosition.
            cancelLikeResult.observe(this@PelnoRoPlayFragment, Observer {
                it.switchStatus({}, {
                    EventBus.getDefault().post(NewsFlagEvent(currentCourse?.newsId ?: "", false))
                    adapter.cancelPraise(likePosition)
                }, {
                    ToastUtil.showToast(getString(R.string.micro_cancle_like_fail))
                })
            })
            // On success, or on a failure with code 10006 and a non-empty message, the course is
            // treated as collected; any other failure only shows a toast.
            collectResult.observe(this@PelnoRoPlayFragment, Observer {
                it.switchStatus({}, {
                    removeCurrentCourse()
                }, {
                    val msg = it.message
                    if ((it.code == 10006) && !msg.isNullOrEmpty()) {
                        removeCurrentCourse()
                    } else {
                        ToastUtil.showToast(getString(R.string.micro_collect_fail))
                    }
                })
            })
            // Puts the course back into microCourses, posts a cleared state, and marks the adapter
            // item at currentPosition as uncollected.
            cancelCollectResult.observe(this@PelnoRoPlayFragment, Observer {
                it.switchStatus({}, {
                    currentCourse?.let { data ->
                        microCourses.add(data)
                    }
                    EventBus.getDefault().post(NewsStateEvent(currentCourse?.newsId ?: "", false))
                    adapter.cancelCollect(currentPosition)
                }, {
                    ToastUtil.showToast(getString(R.string.micro_cancle_collect_fail))
                })
            })
            // Only success is handled: the replayed newsId is posted and the hit count at
            // currentPosition goes up; failures are ignored.
            playCountResult.observe(this@PelnoRoPlayFragment, Observer {
                it.switchStatus({}, {
                    EventBus.getDefault().post(NewsIdEvent(replayCourse?.newsId ?: ""))
                    adapter.addHitCount(currentPosition)
                }, {})
            })
        }
    }

    /**
     * Empty data shows the empty state on a refresh; on load-more it sets noMoreData and ends
     * paging. Otherwise the last item's sortTimestamp, converted with toLongOrZero, becomes the
     * next page key, and the data either replaces the adapter list or is appended with load-more
     * completed. Example: a load-more page ending at 1700 is appended, and the next fetch is keyed
     * by 1700.
     */
    private fun handleCourseList(it: Resource<List<AlriVanBean>>) {
        viewBinding.smartLayout.finishRefresh()
        if (it.data.isNullOrEmpty()) {
            if (isRefresh) {
                viewBinding.contentView.showEmpty()
            } else {
                noMoreData = true
                adapter.loadMoreEnd(true)
            }
        } else {
            viewBinding.contentView.showContent()
            sortTimestamp = it.data!!.last().sortTimestamp.toLongOrZero()
            mVideoRequestParams.sortTimestamp = sortTimestamp
            if (isRefresh) {
                adapter.setNewData(it.data)
            } else {
                adapter.addData(it.data!!)
                adapter.loadMoreComplete()
            }
        }
    }

    /**
     * 上拉加载更多
     */
    private fun onLoadMore() {
        loadData(false)
    }

    /**
     * 下拉刷新
     */
    private fun onRefresh() {
        loadData()
    }

    override fun getPageTitle(): String = "video_detail_page"

    /**
     * Records the entry time used for the exit duration, then tracks entry with the source and the
     * requested news id and title.
     */
    override fun onCreateHook() {
        super.onCreateHook()
        startTime = System.currentTimeMillis()
        trackEnterVideoDetail(source, mVideoRequestParams.newsId, mVideoRequestParams.newsTitle)
    }

    /**
     * Hides the down guide only after its shown flag has been set.
     */
    private fun hideDownGuide() {
        if (viewModel.isDownVideoGuideShown) {
            viewBinding.flDownGuide.setGone()
        }
    }

    /**
     * Cancels pending guide hides and marks both guides shown if the user tapped like or collect.
     * When any data was loaded, it tracks stay time in whole seconds, e.g. 95400 ms gives 95. It
     * then releases the players and posts microCourses to listeners.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler2.removeCallbacksAndMessages(null)
        if (currentCourse != null) {
            viewModel.setUpVideoGuideShown(true)
            viewModel.setDownVideoGuideShown(true)
        }
        if (!adapter.data.isNullOrEmpty()) {
            trackExitVideoDetail((System.currentTimeMillis() - startTime) / 1000)
        }
        adapter.releaseAll()
        EventBus.getDefault().post(AlriVanListEvent(microCourses))
    }

    /**
     * Pauses playback when the fragment leaves the foreground; onResume passes the context back to
     * the adapter through loadDetails.
     */
    override fun onPause() {
        super.onPause()
        adapter.pausePlayer(requireContext())
    }

    override fun onResume() {
        super.onResume()
        adapter.loadDetails(requireContext())
    }

    /**
     * Refresh is enabled only in portrait and never for the "my" list type, so rotating to
     * landscape turns it off.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewBinding.smartLayout.setEnableRefresh(
            requireActivity().isPortrait() && !VideoRequestParams.isMy(mVideoRequestParams.type)
        )
    }

    /**
     * Takes the current course out of microCourses, posts a collected state, and marks the adapter
     * item at currentPosition as collected.
     */
    private fun removeCurrentCourse() {
        microCourses.remove(currentCourse)
        EventBus.getDefault().post(NewsStateEvent(currentCourse?.newsId ?: "", true))
        adapter.collect(currentPosition)
    }

    companion object {

        /**
         * 新建PlayFragment实例
         *
         * @param params 请求参数
         * @param source 入口来源
         *
         */
        fun newInstance(params: VideoRequestParams?, source: String): PelnoRoPlayFragment {
            val fragment = PelnoRoPlayFragment()
            // A null params falls back to a new VideoRequestParams with type 104.
            fragment.mVideoRequestParams = params ?: VideoRequestParams(type = 104)
            fragment.source = source
            return fragment
        }
    }
}
