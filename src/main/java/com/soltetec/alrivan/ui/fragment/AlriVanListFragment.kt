/*
 * Shows a two-column staggered grid of short-video items and fills it page by page through the
 * view model, and EventBus events keep the grid in step with other screens. refreshList resets the
 * timestamp cursor and asks for the first page. The load-more listener asks again, passing
 * mEndTime, the sortTimestamp of the last item received. Results come back through observed
 * LiveData to handlerSuccess or updateLoadingState, and both read the shared isRefresh flag to
 * tell a first page from a further one. Arguments are read in onCreate, so isCollection and
 * isMicroForm are fixed before initViews builds the list.
 */
package com.soltetec.alrivan.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.common.ToastUtil
import app.common3.runEnterAnimation
import app.common3.setRefreshSuccessText
import app.event.MicroFormRefreshEvent
import app.event.NetworkConnectEvent
import app.event.NewsFlagEvent
import app.event.NewsIdEvent
import app.event.NewsStateEvent
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.quote.util.NetworkToasts
import app.skeleton.SkeletonHelper
import app.support.numbers.dpToPx
import app.support.numbers.getScreenWidth
import app.support.numbers.getStringById
import app.support.numbers.setClickListener
import app.support.numbers.toIntOrZero
import app.support.numbers.toLongOrZero
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.framework.Resource
import com.soltetec.alrivan.data.track.clickPointSensor
import com.soltetec.alrivan.data.track.viewMicroListWithBottomSensor
import com.soltetec.alrivan.ui.activity.AlriVanPlayActivity
import com.soltetec.alrivan.ui.adapter.AlriVanListAdapter
import com.soltetec.alrivan.ui.viewmodel.AlriVanViewModel
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.FragmentAlriVanListBinding
import com.soltetec.newstar.liveroom.databinding.LiveItemAlriVanListLoadingBinding
import com.soltetec.widget.divider.SpaceItemDecoration
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import com.tencent.liteav.demo.play.transition.ViewAttr
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.ArouterHelper
import skeleton.SkeletonScreen
import ui.loadmore.StaggeredLoadMoreView

/**
 * 音视频内容列表
 * 相关类:[AlriVanListAdapter]
 */
@Route(path = "/live/micro_course_list_fragment")
class AlriVanListFragment : BaseMVVMFragment<AlriVanViewModel, FragmentAlriVanListBinding>() {

    /**
     * Timestamp of the first item of the latest first page; refreshList clears it before sending,
     * so the request it sends always carries null.
     */
    private var mStartTime: Long? = null
    /**
     * Paging cursor: the sortTimestamp of the last item of the latest non-empty page, passed to
     * each load-more request; null means start from the top.
     */
    private var mEndTime: Long? = null
    /**
     * True for the saved-items list; it picks the collection request, skips the skeleton, sets a
     * page size of 20 instead of 10 and makes an un-collect event remove the row.
     */
    private var isCollection: Boolean = false
    /**
     * Item view of the last tapped video, used as the target of the return animation in
     * onActivityResult.
     */
    private var lastClickView: View? = null
    /**
     * Skeleton placeholder over the grid until the first page arrives; it stays null for the
     * collection list, so every call on it is null-safe.
     */
    private var loadingHelper: SkeletonScreen? = null

    private var keywords: String? = null
    /**
     * Set when the user asks for a refresh by pulling or by tapping a skeleton row; a failed
     * refresh while the skeleton is still up then shows one service-unavailable toast and clears
     * the flag.
     */
    private var isPermissionSuccess = false
    private var isMicroForm = false
    /**
     * Width of one column: screen width less 32dp of spacing, halved; a 1080px screen at 3x
     * density gives (1080 - 96) / 2 = 492px. It is computed once on first use and needs an
     * attached context.
     */
    private val mColumnWidth by lazy {
        val screenWidth = requireContext().getScreenWidth()
        (screenWidth - 32.dpToPx()) / 2
    }
    /**
     * Position whose collect button was tapped last; both collect results apply to this index, so
     * a second tap before the first result arrives retargets the pending one.
     */
    private var mSelectedPosition = -1
    private val mEmptyText by lazy {
        requireContext().getStringById(R.string.home_video_search_empty)
    }

    private val mAlriVanAdapter by lazy {
        // The first callback handles a tap on an item, the second a tap on its collect button.
        AlriVanListAdapter(
            { view, adapter, position ->
                SensorsBaseEvent.onEvent("click_video")
                val sortData = adapter.data[position]
                clickPointSensor("enter_short_video", sortData.title, sortData.newsId)
                AlriVanPlayActivity.launchFromFragment(
                    this,
                    if (position > 0) {
                        // Passes the timestamp of the item just above the tapped one, or null when
                        // the first item is tapped.
                        adapter.data[position - 1].sortTimestamp.toLongOrZero()
                    } else {
                        null
                    },
                    view,
                    isCollection,
                    keywords
                )
                lastClickView = view
            },
            { itemView, data, position ->
                //收藏
                mSelectedPosition = position
                // The current flag picks the request: a collected item asks to cancel, any other
                // asks to collect; the adapter changes only when the result arrives.
                if (data.isCollect) {
                    viewModel.setCancelCollectTrigger(data.newsId)
                } else {
                    viewModel.setCollectTrigger(data.newsId)
                }
            }
        )
    }

    companion object {
        /**
         *@param microForm 对应参数 micro_form_home
         */
        fun newInstance(microForm: Boolean = false): AlriVanListFragment {
            // Only the micro-form flag is set here; the collection flag keeps its default of
            // false.
            val fragment = AlriVanListFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("micro_form_home", microForm)
            }
            return fragment
        }
    }


    override fun initViews() {
        with(binding.recyclerView) {
            layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                    // GAP_HANDLING_NONE keeps each item in the column it was first placed in, so
                    // the grid does not reshuffle while scrolling.
                    gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                }
            addItemDecoration(SpaceItemDecoration(4.dpToPx()))
            mAlriVanAdapter.run {
                setLoadMoreView(StaggeredLoadMoreView())
                //先设置loadMore再设置adapter
                setOnLoadMoreListener({
                    // Marks the next result as a further page, so handlerSuccess appends instead
                    // of replacing.
                    isRefresh = false
                    viewModel.triggerMicroList(
                        isCollection,
                        null,
                        mEndTime,
                        keywords
                    )
                }, this@with)
                adapter = this
            }
            if (!isCollection) {
                // Six placeholder rows; even rows get a tall 218:172 cover and odd rows a 16:9
                // cover, so with a 492px column they are 623px and 276px high.
                loadingHelper = SkeletonHelper.showSkeleton(
                    this,
                    R.layout.live_item_micro_course_list_loading,
                    6,
                    bindViewHolder = { holder, position ->
                        LiveItemAlriVanListLoadingBinding.bind(holder.itemView).apply {
                            val layoutParams = ivCoverImage.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.width = mColumnWidth
                            layoutParams.height = if (position % 2 == 0) {
                                mColumnWidth * 218 / 172
                            } else {
                                mColumnWidth * 9 / 16
                            }
                            ivCoverImage.layoutParams = layoutParams
                        }
                        holder.itemView.setOnClickListener {
                            val context = requireContext()
                            // While offline a tap only shows the network toast; otherwise it
                            // counts as a user retry.
                            if (NetworkToasts.showNetworkErrorIfOffline(context)) return@setOnClickListener
                            isPermissionSuccess = true
                            refreshList()
                        }
                    }
                )
            }
        }

        val pullRefreshLayout = binding.refreshLayout
        // Inside the micro-form home the background is cleared (resource 0).
        pullRefreshLayout.setBackgroundResource(if (isMicroForm) 0 else R.drawable.bg_home_top_live_gradient)
        // Paging is driven by the adapter's load-more view, not by the refresh layout.
        pullRefreshLayout.setEnableLoadMore(false)
        pullRefreshLayout.setOnRefreshListener {
            isPermissionSuccess = true
            if (isMicroForm) {
                // In the micro-form home a pull also posts MicroFormRefreshEvent for other
                // subscribers.
                EventBus.getDefault().post(MicroFormRefreshEvent())
            }
            refreshList()
        }

        binding.progressContent.run {
            setEmptyText(mEmptyText)
            setProgressItemClickListener { refreshList() }
            // The collection list has no skeleton, so its content area is shown at once.
            if (isCollection) {
                showContent()
            }
        }

        refreshList()
    }

    /**
     * Error handler for both list requests. A failed first page stops the pull animation; with a
     * keyword it drops the skeleton and shows the error view, otherwise it leaves the skeleton up,
     * so its rows act as retry buttons. A failed further page lets the adapter offer a retry.
     */
    private fun updateLoadingState() {
        with(binding) {
            if (isRefresh) {
                refreshLayout.finishRefresh()
                //2、搜索，取消loading
                when {
                    hasKeyword() -> {
                        loadingHelper?.hide()
                        progressContent.showError()
                    }
                    else -> {
                        if (isPermissionSuccess && loadingHelper?.isShowing() == true) {
                            isPermissionSuccess = false
                            val context = requireContext()
                            NetworkToasts.showServiceUnavailable(context)
                        }
                        progressContent.showContent()
                    }
                }
                //4、上拉加载：接口错误，重试
            } else mAlriVanAdapter.loadMoreFail()
        }
    }


    /**
     * True while the pending request is for a first page; refreshList sets it and the load-more
     * listener clears it.
     */
    private var isRefresh = true
    private fun hasKeyword() = !TextUtils.isEmpty(keywords)

    /**
     * Cleared once a further page comes back short or empty, so the bottom-reached event is
     * reported at most once per fragment instance.
     */
    private var hasMemberData = true

    override fun initViewModel() {
        runWithViewModel {
            //列表数据
            microList.observe(this@AlriVanListFragment,
                { resource ->
                    resource.switchStatus(
                        {},
                        {
                            handlerSuccess(resource)
                        },
                        {
                            updateLoadingState()
                        })
                })

            //我的收藏
            collectList.observe(this@AlriVanListFragment,
                { resource ->
                    resource.switchStatus(
                        {},
                        {
                            handlerSuccess(resource)
                        },
                        {
                            updateLoadingState()
                        })
                })


            // Both collect results act on mSelectedPosition; a failure only shows a toast and
            // leaves the item unchanged.
            cancelCollectResult.observe(this@AlriVanListFragment,
                { resource ->
                    resource.switchStatus(
                        {},
                        {
                            //取消
                            mAlriVanAdapter.setUncollected(mSelectedPosition)
                        },
                        {
                            ToastUtil.showToast(getString(R.string.micro_cancle_collect_fail))
                        })
                })


            collectResult.observe(this@AlriVanListFragment,
                { resource ->
                    resource.switchStatus(
                        {},
                        {
                            //添加
                            mAlriVanAdapter.setCollected(mSelectedPosition)
                        },
                        {
                            ToastUtil.showToast(getString(R.string.micro_collect_fail))
                        })
                })

        }
    }


    /**
     * Handles a successful page. isRefresh decides whether the data replaces the list and resets
     * paging or is appended, and the page size decides whether load-more stays on.
     */
    private fun handlerSuccess(resource: Resource<List<AlriVanBean>>) {
        with(binding) {
            //1、上拉刷新成功
            if (isRefresh) {
                refreshLayout.finishRefresh()
                loadingHelper?.hide()
            }

            val data = resource.data
            if (data.isNullOrEmpty()) {
                if (isRefresh) {
                    //1、结果为空
                    if (isCollection) {
                        //A、收藏
                        val view = LayoutInflater.from(requireContext()).inflate(
                            R.layout.empty_collection_layout, null, false
                        )
                        // A fresh empty view is inflated for each empty collection result; its
                        // button opens the main screen at tab 0, child tab 1.
                        progressContent.setEmptyView(view)
                        val tvGoVideoList = view.findViewById<AppCompatTextView>(R.id.tv_go_video_list)
                        tvGoVideoList.setClickListener {
                            ArouterHelper.build2("/app/main")
                                .withInt("selectTabIndex", 0)
                                .withInt("selectChildTabIndex", 1)
                                .navigation()
                        }
                        progressContent.showEmpty()
                    } else {
                        //B、其他列表
                        progressContent.setEmptyText(mEmptyText)
                        progressContent.showEmpty()
                    }
                } else {
                    if (hasMemberData) {
                        //保证只上报一次
                        //滑动到底部埋点
                        viewMicroListWithBottomSensor()
                    }
                    //2、加载更多为空
                    hasMemberData = false
                    //关闭加载更多loading
                    mAlriVanAdapter.loadMoreEnd(isRefresh)
                }
            } else {
                //2、数据不为空，处理数据
                if (isRefresh) {
                    mStartTime = data[0].sortTimestamp.toLongOrZero()
                }
                // The last item's timestamp becomes the next cursor; a page ending with
                // sortTimestamp "500" makes the next load-more request send 500.
                mEndTime = data[data.size - 1].sortTimestamp.toLongOrZero()
                //加载成功更换状态
                progressContent.showContent()
                // A page shorter than this is taken as the last: with 10 per page, a 7-item first
                // page ends paging at once, while exactly 10 items leaves load-more on.
                val pageSize = if (isCollection) 20 else 10
                //3、列表展示
                if (isRefresh) {
                    setRefreshSuccessText(refreshLayout, data.size.toIntOrZero())
                    mAlriVanAdapter.replaceCourses(data, isCollection)
                    //刷新后关闭加载更多loading
                    if (data.size < pageSize) {
                        mAlriVanAdapter.loadMoreEnd(isRefresh)
                    } else {
                        //满一页，说明可能有下一页，开启loading
                        mAlriVanAdapter.loadMoreComplete()
                    }
                } else {
                    mAlriVanAdapter.appendCourses(data, isCollection)
                    if (data.size < pageSize) {
                        hasMemberData = false
                        //不足pageSize，不展示去加载更多loading
                        mAlriVanAdapter.loadMoreEnd(isRefresh)
                    } else {
                        mAlriVanAdapter.loadMoreComplete()
                    }
                }
            }
        }
    }



    /**
     * Request code 101 with RESULT_OK and a ViewAttr extra runs the enter animation back onto the
     * tapped item; with no remembered view nothing runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && lastClickView != null) {
            val viewAttr = data?.getParcelableExtra<ViewAttr>("live_micro_view_attr")
            viewAttr?.let {
                runEnterAnimation(lastClickView!!, it)
            }
        }
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // newInstance never puts short_video_is_collection, so it can only come from arguments
            // set elsewhere, such as through the router.
            isCollection = it.getBoolean("short_video_is_collection", false)
            isMicroForm = it.getBoolean("micro_form_home", false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The subscription follows the view lifecycle, matching the registration in onViewCreated,
        // because the handlers touch binding and the adapter.
        unregisterSubscriber(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // A reconnect reloads the first page unless a search is active, so search results are left
        // in place.
        if (!hasKeyword()) {
            refreshList()
        }
    }

    @Subscribe
    fun onShortVideoLikeEvent(event: NewsFlagEvent) {
        for (index in 0 until mAlriVanAdapter.itemCount) {
            // Rows that are not AlriVanBean are skipped.
            val data = mAlriVanAdapter.getItem(index) as? AlriVanBean ?: continue
            if (data.newsId == event.newsId) {
                if (event.read) {
                    //赞 increase
                    data.isSupport = 1
                    data.praisesCount = data.praisesCount?.inc()
                } else {
                    data.isSupport = 0
                    data.praisesCount = data.praisesCount?.dec()
                }
                mAlriVanAdapter.notifyDataSetChanged()
                break
            }
        }
    }


    @Subscribe
    fun onShortVideoPlayCountEvent(event: NewsIdEvent) {
        for (index in 0 until mAlriVanAdapter.itemCount) {
            val data = mAlriVanAdapter.getItem(index) as? AlriVanBean ?: continue
            if (data.newsId == event.newsId) {
                data.hitCount = data.hitCount?.inc()
                mAlriVanAdapter.notifyDataSetChanged()
                break
            }
        }
    }

    @Subscribe
    fun onShortVideoStatusEvent(event: NewsStateEvent) {
        for (index in 0 until mAlriVanAdapter.itemCount) {
            val data = mAlriVanAdapter.getItem(index) as? AlriVanBean ?: continue
            if (data.newsId == event.newsId) {
                // On the saved list an un-collect removes the row, and the break right after keeps
                // the loop from reading shifted indexes.
                if (isCollection) {
                    //我的收藏页面走下面逻辑
                    if (!event.read) mAlriVanAdapter.remove(index)
                } else {
                    //其他页面更改收藏状态
                    if (event.read) {
                        //收藏 increase
                        data.collectionStatus = 1
                        data.collectionCounts = data.collectionCounts?.inc()
                    } else {
                        data.collectionStatus = 0
                        data.collectionCounts = data.collectionCounts?.dec()
                    }
                }
                mAlriVanAdapter.notifyDataSetChanged()
                break
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerSubscriber(this)
    }

    /**
     * 通过关键字重新请求接口，非收藏页同时调用 [AlriVanViewModel.triggerNonCollectionData]
     */
    fun refreshWithKeyword(showLoading: Boolean = false, keywords: String? = null) {
        with(binding) {
            if (showLoading) {
                progressContent.showProgress()
            }
            this@AlriVanListFragment.keywords = keywords
            refreshList()
            if (!isCollection) {
                // Outside the collection list the view model's hot-stock trigger is reset as well.
                viewModel.resetHotStockTrigger()
            }
        }
    }

    /**
     * 通过关键字重新请求接口
     */
    fun setKeywordAndRefresh(showLoading: Boolean, keywords: String?) {
        with(binding) {
            if (showLoading) {
                progressContent.showProgress()
            }
            this@AlriVanListFragment.keywords = keywords
            refreshList()
        }
    }

    /**
     * 以当前条件简单刷新数据
     */
    fun refreshList() {
        // A refresh clears the cursor and the start time so it reads from the top.
        isRefresh = true
        mStartTime = null
        mEndTime = null
        // Both cursors are null at this point, so every refresh asks for the newest page with the
        // current keywords.
        viewModel.triggerMicroList(isCollection, mStartTime, mEndTime, keywords)
    }
}
