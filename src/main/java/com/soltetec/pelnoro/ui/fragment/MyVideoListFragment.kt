/*
 * Shows the user's favorite videos in a two-column staggered grid. It fetches pages of 20 through
 * PelnoRoViewModel.fetchVideos and uses the last item's sortTimestamp as the cursor for the next
 * page. Pull-to-refresh, the retry button, login, network reconnection and an empty list on resume
 * all call refreshFirstPage, while the adapter's load-more callback calls requestVideoList(false).
 * The isRefreshing flag set by these tells handleCourseResult and finishLoading whether to replace
 * or append data. Collect and uncollect clicks store the tapped position and item, which the
 * observers in initViewModel read back to update the grid and post a NewsStateEvent.
 */
package com.soltetec.pelnoro.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.onCallback
import app.common.ToastUtil
import app.event.NetworkConnectEvent
import app.event.NewsStateEvent
import app.event.StringFlagEvent
import app.login.LoginHelper
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.getStringById
import app.support.numbers.orDefault
import app.support.numbers.setClickListener
import app.support.numbers.toLongOrZero
import app.video.trackAddCollection
import app.video.trackCancelCollection
import app.viewmodel.ViewModelUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.DiagnosisRefreshHeader
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.data.VideoRequestParams
import com.soltetec.base.framework.Resource
import com.soltetec.pelnoro.ui.VideoItemDecoration
import com.soltetec.pelnoro.ui.activity.PelnoRoListActivity
import com.soltetec.pelnoro.ui.activity.PelnoRoPlayActivity
import com.soltetec.pelnoro.ui.adapter.VideoListAdapter
import com.soltetec.pelnoro.ui.viewmodel.PelnoRoViewModel
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.FragmentMyVideoListBinding
import meta.home.AlriVanListEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.loadmore.StaggeredLoadMoreView

@Route(path = "/live/my_favorite_fragment")
class MyVideoListFragment : BaseMVVMFragment<PelnoRoViewModel, FragmentMyVideoListBinding>() {

    /**
     * Request parameters from the fragment's arguments; may be null, in which case
     * refreshFirstPage creates one with type 106 before the first fetch, and the later !! uses
     * rely on that.
     */
    private var mVideoRequestParams: VideoRequestParams? by optionalArgument()
    /**
     * Paging cursor: the sortTimestamp of the last item received, sent with the next load-more
     * request; null means start from the first page.
     */
    private var sortTimestamp: Long? = null

    /**
     * Position and item of the last collect or uncollect click, read by the result observers; -1
     * means no click yet. A second click before the first result arrives overwrites them, so that
     * result is applied to the newer position.
     */
    private var selectedPosition = -1
    private var selectedCourse: AlriVanBean? = null
    /**
     * True while the pending request is a first-page load, so results replace the list and errors
     * show the error page; false for load-more, where results are appended. Starts true so the
     * initial load counts as a refresh.
     */
    private var isRefreshing = true


    private val microAdapter: VideoListAdapter by lazy {
        // Item click notifies a PelnoRoViewModel built from the application context with the
        // current list and tapped position, then opens the player for that item's newsId with type
        // 106.
        VideoListAdapter(callBack = { _, _, position ->
            ViewModelUtil.createViewModel(
                requireContext().applicationContext,
                PelnoRoViewModel::class.java
            )!!.notifyListChanged(microAdapter.data, position)
            val course = microAdapter.data[position]
            PelnoRoPlayActivity.start(
                requireContext(),
                VideoRequestParams(type = 106, newsId = course?.newsId, title = course?.title)
            )

        }, collectStateListener = { _, item, position ->
            onCollectClick(item, position)
        }, pageType = 106, source = mVideoRequestParams?.source.orDefault { "other" }).apply {
            setLoadMoreView(StaggeredLoadMoreView())
        }

    }

    override fun initViewModel() {
        bindViewModel {
            // A page of results goes to handleCourseResult; any failure ends the refresh or
            // load-more indicator through finishLoading.
            favoriteVideoList.observe(this@MyVideoListFragment) {
                it.onCallback {
                    setSuccessCallback {
                        handleCourseResult(it)
                    }

                    setErrorCallback {
                        finishLoading()
                    }
                }

            }
            cancelCollectResult.observe(this@MyVideoListFragment) {
                // Of the three lambdas, the first does nothing, the second holds the success path
                // and the third shows a failure toast.
                it.switchStatus({ }, {
                    // 取消收藏成功处理逻辑
                    microAdapter.markUncollected(selectedPosition)
                    microAdapter.remove(selectedPosition)
                    if (microAdapter.data.isNullOrEmpty()) {
                        binding.progressContent.showEmpty()
                    }
                    EventBus.getDefault()
                        .post(NewsStateEvent(selectedCourse?.newsId ?: "", false))
                }, {
                    ToastUtil.showToast(getString(R.string.micro_cancle_collect_fail))
                })
            }
            collectResult.observe(this@MyVideoListFragment) {
                it.onCallback {
                    setSuccessCallback {
                        microAdapter.markCollected(selectedPosition)
                        EventBus.getDefault().post(
                            NewsStateEvent(
                                selectedCourse?.newsId ?: "",
                                true
                            )
                        )
                    }
                    setErrorCallback {
                        // Error code 10006 with a non-empty message marks the item collected like
                        // a success, but posts no NewsStateEvent and shows no toast.
                        if (it.code == 10006 && !it.message.isNullOrEmpty()) {
                            microAdapter.markCollected(selectedPosition)
                        } else {
                            ToastUtil.showToast(getString(R.string.micro_collect_fail))
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理收藏或取消收藏点击事件
     */
    private fun onCollectClick(course: AlriVanBean, position: Int) {
        // Stored before login so the result observers know which row to update. The block decides
        // from the item's current isCollect; e.g. isCollect=true sends a cancel request for its
        // newsId.
        selectedPosition = position
        selectedCourse = course
        LoginHelper.loginWithSuccess(requireContext()) {
            if (course.isCollect) {
                viewModel.setCancelCollectTrigger(course.newsId)
                trackCancelCollection(mVideoRequestParams?.source, course)
            } else {
                viewModel.setCollectTrigger(course.newsId)
                trackAddCollection(mVideoRequestParams?.source, course)
            }
        }
    }

    /**
     * 刷新第一页
     */
    private fun refreshFirstPage() {
        isRefreshing = true
        // Creates default params on first use, so the !! below cannot fail; the page size is left
        // as the params already hold it.
        if (mVideoRequestParams == null) {
            mVideoRequestParams = VideoRequestParams(type = 106)
        }
        // Drops the load-more cursor so the first page is fetched.
        mVideoRequestParams?.sortTimestamp = null
        viewModel.fetchVideos(mVideoRequestParams!!)
    }

    /**
     * 加载更多或刷新视频列表
     */
    private fun requestVideoList(isRefresh: Boolean) {
        // Refresh mode clears the cursor; load-more mode also clears any newsId the params carry
        // before fetching the next page.
        if (isRefresh) {
            isRefreshing = true
            sortTimestamp = null
        } else {
            isRefreshing = false
            mVideoRequestParams?.newsId = null
        }
        // Each page asks for 20 items, the same count handleCourseResult uses to decide whether
        // more pages exist.
        mVideoRequestParams?.pageSize = 20
        mVideoRequestParams?.sortTimestamp = sortTimestamp
        // The !! relies on refreshFirstPage having created the params first, as onResume does
        // while the list is empty.
        viewModel.fetchVideos(mVideoRequestParams!!)
    }

    override fun initViews() {
        binding.apply {
            recycleView.apply {
                // GAP_HANDLING_NONE stops the layout manager from moving items between the two
                // columns to fill gaps.
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                (layoutManager as? StaggeredGridLayoutManager)?.gapStrategy =
                    StaggeredGridLayoutManager.GAP_HANDLING_NONE
                adapter = microAdapter.apply {
                    // Reaching the end of the list fetches the next page with the stored cursor.
                    setOnLoadMoreListener({ requestVideoList(false) }, binding.recycleView)
                }
                addItemDecoration(VideoItemDecoration(12.dpToPx()))
            }
            refreshLayout.apply {
                // 设置下拉刷新头部 loading 背景图
                setBackgroundResource(R.drawable.bg_home_top_live_gradient)
                setEnableOverScroll(false)
                setRefreshHeader(DiagnosisRefreshHeader(requireContext()))
                setOnRefreshListener {
                    refreshFirstPage()
                }
            }
            progressContent.apply {
                // Retry on the error page reloads the first page.
                setProgressItemClickListener {
                    refreshFirstPage()
                }
                //空布局
                val emptyView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.empty_collection_layout, null, false)
                emptyView.setBackgroundColor(
                    requireContext().getColorCompat(R.color.white)
                )
                setEmptyView(emptyView)
                //设置空布局文本
                emptyView.findViewById<AppCompatTextView>(R.id.tv_desc)
                    .text =
                    context.getStringById(R.string.my_favorite_video_empty_hint)
                //设置观看视频按钮
                emptyView.findViewById<AppCompatTextView>(R.id.tv_go_video_list).also {
                    // Only the top margin of the go-to-videos button changes, to 28dp; the button
                    // opens the video list with source mine_collection_page.
                    val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topMargin = 28.dpToPx()
                    it.layoutParams = layoutParams
                    it.setClickListener {
                        PelnoRoListActivity.start(requireContext(),pageSource = "mine_collection_page")
                    }
                }
            }
            // Starts in the loading state; the first fetch comes from onResume, which refreshes
            // while the adapter is empty.
            progressContent.showLoading()
        }
        // Type and source are set only when the arguments supplied params; params created later by
        // refreshFirstPage get type 106 and no source.
        mVideoRequestParams?.apply {
            type = 106
            source = "mine_collection_page"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checked so a recreated view does not register the same instance twice; onDestroyView
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            registerSubscriber(this)
        }
    }

    /**
     * 完成加载状态（加载中或加载更多）
     */
    private fun finishLoading() {
        // A failed refresh replaces the grid with the error page, whose retry calls
        // refreshFirstPage; a failed load-more only marks the footer as failed and keeps the
        // loaded items.
        if (isRefreshing) {
            binding.refreshLayout.finishRefresh()
            binding.progressContent.showError()
        } else {
            microAdapter.loadMoreFail()
        }
    }

    /**
     * 处理课程结果数据
     * @param resourceData 资源数据
     */
    private fun handleCourseResult(resourceData: Resource<List<AlriVanBean>>) {
        if (isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        val newData = resourceData.data
        // An empty first page shows the empty view; an empty later page ends load-more.
        if (newData.isNullOrEmpty()) {
            if (isRefreshing) {
                binding.progressContent.showEmpty()
            } else {
                microAdapter.loadMoreEnd(isRefreshing)
            }
        } else {
            binding.progressContent.showContent()
            if (isRefreshing) {
                sortTimestamp = newData[0].sortTimestamp.toLongOrZero()
            }
            // In both modes the cursor ends as the last item's sortTimestamp, replacing the first
            // item's value set just above; e.g. a page with timestamps 900 down to 500 leaves 500
            // for the next request.
            sortTimestamp = newData[newData.size - 1].sortTimestamp.toLongOrZero()
            if (isRefreshing) {
                microAdapter.setNewData(newData)
                // A page shorter than 20 is taken as the last: 20 items leave load-more open, 13
                // items end it.
                if (newData.size < 20) {
                    microAdapter.loadMoreEnd()
                } else {
                    microAdapter.loadMoreComplete()
                }
            } else {
                microAdapter.addData(newData)
                if (newData.size < 20) {
                    microAdapter.loadMoreEnd(isRefreshing)
                } else {
                    microAdapter.loadMoreComplete()
                }
            }
        }
    }

    /**
     * Any StringFlagEvent, whatever its content, reloads the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: StringFlagEvent) {
        refreshFirstPage()
    }

    override fun onResume() {
        super.onResume()
        // Covers the first display and returning after every item was removed; a non-empty list is
        // kept as is.
        if (microAdapter.data.isEmpty()) {
            refreshFirstPage()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSubscriber(this)
    }

    /**
     * Without a threadMode this runs on the posting thread. For each course in the event, the
     * first grid item with the same newsId is removed; ids not in the grid are ignored.
     */
    @Subscribe
    fun onMyFavoriteVideoChangeEvent(event: AlriVanListEvent) {
        event.courses?.forEach { course ->
            val courseId = course.newsId
            microAdapter.data.find { it.newsId == courseId }?.let {
                microAdapter.remove(microAdapter.data.indexOf(it))
            }
        }
        if (microAdapter.data.isNullOrEmpty()) {
            binding.progressContent.showEmpty()
        }
    }

    /**
     * Reconnecting reloads the first page, which also resets the cursor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        refreshFirstPage()
    }

    companion object

}
