/*
 * Shows the home live section: a strip of big-live programs, a horizontal banner of hot live
 * rooms, and a two-column staggered, paginated list of rooms that can be opened or reserved.
 * initViews wires the adapters, placeholder skeletons and pull-to-refresh, then calls refreshData.
 * refreshData asks the view model for the first list page and for the banner, and the observers in
 * initViewModel hide the skeletons and fill the adapters. The observers share fragment state:
 * isFirstPage, the paging cursor in lastRoomEndTime/lastRoomType, the reloadData flag and
 * reservePosition. An EventBus subscription is registered in onViewCreated and dropped in
 * onDestroy, and it receives reservation-status and network-change events.
 */
package com.soltetec.home.live.ui

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.onCallback
import app.base.onSuccess
import app.common.ToastUtil
import app.config2.AppInfo
import app.dialog7.NoticeDialog
import app.event.NetworkConnectEvent
import app.format2.HsIntroduceView
import app.login.LoginHelper
import app.model.StatusInfo
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.quote.util.NetworkToasts
import loading.showSkeleton
import app.support.numbers.dpToPx
import app.support.numbers.getScreenWidth
import app.support.numbers.getStringById
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toIntOrZero
import app.support.numbers.toLongOrZero
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.lanralia.data.LanraLiaInfo
import com.soltetec.lanralia.data.ProgramInfo
import com.soltetec.lanralia.ui.LanraLiaMainActivity
import com.soltetec.home.live.data.LiveDataInfo
import com.soltetec.home.live.viewmodel.HomeLiveModel
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.ui.PopularLiveRoomActivity
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.FragmentLiveHomeBinding
import com.soltetec.newstar.liveroom.databinding.HomeItemLiveViewLoadingBinding
import com.soltetec.widget.divider.SpaceItemDecoration
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.loadmore.StaggeredLoadMoreView
import skeleton.SkeletonScreen as LoadingSkeleton

/**
 * 首页直播模块
 */
class HomeLiveFragment : BaseMVVMFragment<HomeLiveModel, FragmentLiveHomeBinding>() {

    //封面图宽度
    private val mCoverWidth: Int by lazy { (requireContext().getScreenWidth() - 32.dpToPx()) / 2 }

    //直播banner宽度
    private val mBannerWidth: Int by lazy { requireContext().getScreenWidth() - 59.dpToPx() }

    //直播banner高度
    private val mBannerHeight: Int by lazy { mBannerWidth * 177 / 316 }

    /**
     * 大直播id
     */
    private var lanraLiaId: Long = 0

    /**
     * 点击之后重新拉取数据
     */
    private var reloadData = false

    /**
     * 大直播节目列表
     */
    private val mLanraLiaAdapter: HomeLanraLiaAdapter by lazy {
        // A program that is live opens its room by roomNo/periodNo with an empty LanraLiaInfo; any
        // other program opens the big-live main screen instead. The cast assumes every adapter
        // item is a ProgramInfo.
        HomeLanraLiaAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as ProgramInfo
                if (item.isLiving) {
                    PopularLiveRoomActivity.start(requireContext(), "zhibo_sy", LiveRoomInfo(roomNo = item.roomNo, periodNo = item.periodNo), LanraLiaInfo())
                } else {
                    startActivity(Intent(requireContext(), LanraLiaMainActivity::class.java))
                }
            }
        }
    }

    /**
     * banner直播Adapter
     */
    private val mBannerAdapter: HomeLiveBannerAdapter by lazy {
        HomeLiveBannerAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                val data = LiveRoomInfo(
                    roomNo = item.roomNo,
                    periodNo = item.periodNo,
                    periodCoverImage = item.periodCoverImage
                )
                // Big-live banners pass a LanraLiaInfo so the room opens in big-live mode.
                if (item.isLanraLia()) {
                    PopularLiveRoomActivity.start(requireContext(), "zhibo_sy", data, LanraLiaInfo())
                } else {
                    PopularLiveRoomActivity.start(requireContext(), "zhibo_sy", data)
                }
            }

        }
    }

    /**
     * The first callback opens a room, and a null isLanraLia counts as false. The second callback
     * handles the reserve button.
     */
    private val mLiveAdapter: HomeLiveAdapter by lazy {
        HomeLiveAdapter({ isLanraLia, _, periodNo, roomNo, periodCoverImage ->
            //跳转到直播间
            val data = LiveRoomInfo(
                roomNo = roomNo,
                periodNo = periodNo,
                periodCoverImage = periodCoverImage
            )
            //检查是否是大直播
            if (isLanraLia == true) {
                PopularLiveRoomActivity.start(requireContext(), "zhibo_sy", data, LanraLiaInfo())
            } else {
                PopularLiveRoomActivity.start(requireContext(), "zhibo_sy", data)
            }
        }, { periodNo, roomNo, position ->
            //记录点击的位置，预约结果回来后刷新对应条目
            reservePosition = position
            //预约这个直播
            if (AppInfo.isLoggedIn()) {
                // The result comes back through appointmentInfoData, which uses reservePosition to
                // update the row.
                viewModel.requestAppointmentPerform(AppInfo.getRoomToken(), roomNo, periodNo)
            } else {
                LoginHelper.loginWithSuccess(requireContext()) {
                    //登录成功的回调不需要做什么事情，只是判断需要先登录
                }
            }
        })
    }

    /**
     * banner直播区加载中布局
     */
    private var bannerLoadingHandle: LoadingSkeleton? = null

    /**
     * 直播列表加载中布局
     */
    private var listLoadingHandle: LoadingSkeleton? = null

    /**
     * 最后一项直播间类型
     */
    private var lastRoomType: String = ""

    /**
     * 最后一项直播间开始时间
     */
    private var lastRoomEndTime: String = ""

    /**
     * 记录预约列表点击的位置
     */
    private var reservePosition = -1

    //是否第一页数据
    private var isFirstPage: Boolean = true

    /**
     * Runs before the first refreshData. The adapters and skeletons must be attached here, because
     * the observers hide the skeletons and fill these adapters.
     */
    override fun initViews() {
        //直播banner区域
        viewBinding.tagLayout.setClickListener {
            SensorsBaseEvent.onEvent("click_live_more")
            //跳转到大直播列表
            startActivity(Intent(requireContext(), LanraLiaMainActivity::class.java))
        }

        //banner区大直播适配
        viewBinding.listRecycler.adapter = mLanraLiaAdapter
        //直播列表
        viewBinding.recordListRecycler.run {
            //初始化瀑布流布局
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            //设置item的间距
            addItemDecoration(SpaceItemDecoration(4.dpToPx()))

            // Load-more calls loadList(false), which keeps the cursor taken from the previous page
            // so the next page follows it.
            mLiveAdapter.run {
                //初始化空布局
                emptyView = layoutInflater.inflate(R.layout.ui_framework_common_empty_layout, null, false)
                //设置LoadMore的View
                setLoadMoreView(StaggeredLoadMoreView())
                //加载更多
                setOnLoadMoreListener({ loadList(false) }, viewBinding.recordListRecycler)
            }
            //adapter绑定数据
            adapter = mLiveAdapter

            //加载骨架屏
            listLoadingHandle = showSkeleton(R.layout.home_item_live_view_loading, 10, false) { holder, index ->
                val live = HomeItemLiveViewLoadingBinding.bind(holder.itemView)
                val coverLayoutParams = live.ivCoverImage.layoutParams as ConstraintLayout.LayoutParams
                coverLayoutParams.run {
                    width = mCoverWidth
                    // Placeholders alternate between tall and wide covers so the staggered grid
                    // looks uneven. With mCoverWidth 164, even rows get 164*218/172 = 207 and odd
                    // rows 164*9/16 = 92, using integer division.
                    height = if (index % 2 == 0) {
                        width * 218 / 172
                    } else {
                        width * 9 / 16
                    }
                }
                live.ivCoverImage.layoutParams = coverLayoutParams
                // Tapping a placeholder retries the load unless the device is offline. reloadData
                // marks the retry as user-triggered so a failure shows a toast.
                holder.itemView.setOnClickListener {
                    //无网时不重新拉取
                    if (NetworkToasts.showNetworkErrorIfOffline(requireContext())) {
                        return@setOnClickListener
                    }
                    reloadData = true
                    refreshData()
                }
            }
        }
        viewBinding.refreshLayout.run {
            //禁止越界拖动
            setEnableOverScroll(false)
            //监听刷新
            setOnRefreshListener {
                // Pull-to-refresh also counts as a user reload, so a failed list or banner request
                // toasts.
                reloadData = true
                refreshData()
            }
        }

        //直播列表Banner
        if (viewBinding.liveBannerRecycler.itemDecorationCount == 0) {
            viewBinding.liveBannerRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val layoutPosition = parent.getChildAdapterPosition(view);
                    // Only the last banner item gets a 12dp right margin, leaving space after the
                    // final card. Every other item gets no offsets.
                    if (layoutPosition == mBannerAdapter.data.size - 1) {
                        outRect.set(0, 0, 12F.dpToPx(), 0)
                    } else {
                        outRect.set(0, 0, 0, 0)
                    }

                }
            })
        }

        viewBinding.liveBannerRecycler.adapter = mBannerAdapter
        // Banner placeholders use the real banner size. With mBannerWidth 301, mBannerHeight is
        // 301*177/316 = 168.
        bannerLoadingHandle = viewBinding.liveBannerRecycler.showSkeleton(R.layout.item_live_banner_list_loading, shimmer = false) { holder, _ ->
            holder.itemView.run {
                layoutParams = layoutParams.apply {
                    width = mBannerWidth
                    height = mBannerHeight
                }
                setOnClickListener {
                    //无网时不重新拉取
                    if (NetworkToasts.showNetworkErrorIfOffline(requireContext())) {
                        return@setOnClickListener
                    }
                    reloadData = true
                    refreshData()
                }
            }
        }

        refreshData()
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        // Shows the offline toast on every show but the first.
        if (!firstShow) {
            NetworkToasts.showNetworkErrorIfOffline(requireContext())
        }
    }

    /**
     * Called from initViews, pull-to-refresh, skeleton taps and network-change events.
     * loadList(true) resets the cursor first, so the list always restarts from page one.
     */
    fun refreshData() {
        //拉取列表
        loadList(true)
        //拉取直播列表Banner
        val roomToken = AppInfo.getRoomToken()
        viewModel.requestLiveBanner(roomToken)
    }

    override fun initData() {
    }

    override fun initViewModel() {
        //集合的监听
        bindViewModel {
            //大直播信息
            lanraLiaInfoData.observe(this@HomeLiveFragment) { resource ->
                resource.onSuccess {
                    viewBinding.run {
                        // The id is stored only when the response carries one, so a null id keeps
                        // the previous value.
                        resource.data?.id?.let { lanraLiaId = it.toLong() }
                    }
                }
            }
            //大直播节目列表，最多展示3个
            programLiveData.observe(this@HomeLiveFragment) { resource ->
                resource.onSuccess {
                    // With more than three programs, the window starts at the first program whose
                    // end time is still in the future. If fewer than three remain from there, the
                    // last three are shown. For example, with size 6 and first unfinished index 2
                    // the window is [2,5), and with index 4 it is [3,6). An end time that does not
                    // parse reads as 0, which counts as ended. If every program has ended, the
                    // first three are shown. A null or empty result hides the whole section.
                    var list: List<ProgramInfo> = ArrayList()
                    if (resource.data != null && !resource.data.isNullOrEmpty()) {
                        viewBinding.lanraLiaLayout.setVisible()
                        val currentTimeMillis = System.currentTimeMillis()
                        if (resource.data.size <= 3) {
                            mLanraLiaAdapter.setNewData(resource.data)
                            return@onSuccess
                        }
                        val size = resource.data.size
                        //从第一个未结束的节目开始取3个
                        for (index in 0 until resource.data.size) {
                            if (resource.data[index].endProgramTime.toLongOrZero() > currentTimeMillis) {
                                list = if (index <= size - 3) {
                                    resource.data.subList(index, index + 3)
                                } else {
                                    resource.data.subList((size - 3).coerceAtLeast(0), size)
                                }
                                break
                            }
                        }
                        if (list.size == 0) {
                            list = resource.data.take(3).toMutableList()
                        }
                        mLanraLiaAdapter.setNewData(list)
                        return@onSuccess
                    }
                    viewBinding.lanraLiaLayout.setGone()
                }
            }
            //直播列表
            liveListData.observe(this@HomeLiveFragment) { resource ->
                onCallback(resource) {
                    success {
                        // Only a first-page result ends the refresh spinner and removes the list
                        // skeleton. Load-more pages leave both alone.
                        if (isFirstPage) {
                            //下拉刷新
                            viewBinding.refreshLayout.finishRefresh()
                            //骨架屏结束加载
                            listLoadingHandle?.hide()
                        }
                        val data = resource.data
                        val size = data?.size.toIntOrZero()
                        // An empty first page returns without touching the adapter, so rows
                        // already shown stay. An empty later page ends load-more.
                        if (data.isNullOrEmpty()) {
                            if (isFirstPage == false) {
                                mLiveAdapter.loadMoreEnd(isFirstPage)
                            }
                            return@success
                        }
                        // The last item's startTime and type become the cursor that loadList sends
                        // for the next page.
                        lastRoomEndTime = resource.data[resource.data.size - 1].startTime.toString()
                        lastRoomType = resource.data[resource.data.size - 1].getType(resource.data[resource.data.size - 1].roomType.toIntOrZero())
                        if (isFirstPage) {
                            mLiveAdapter.setNewData(resource.data)
                        } else {
                            mLiveAdapter.addData(resource.data)
                        }
                        // A page with fewer than 20 rows is treated as the last one, and
                        // isFirstPage is passed through to loadMoreEnd. A full page of 20 keeps
                        // load-more enabled.
                        if (size < 20) {
                            mLiveAdapter.loadMoreEnd(isFirstPage)
                        } else {
                            mLiveAdapter.loadMoreComplete()
                        }
                    }
                    error {
                        // The service-unavailable toast appears only for a first page that is
                        // still showing its skeleton after a user-triggered reload. Clearing
                        // reloadData makes it appear once.
                        if (isFirstPage) {
                            listLoadingHandle?.run {
                                if (isShowing) {
                                    if (reloadData) {
                                        reloadData = false
                                        //已触发重新拉取数据操作，但是未请求成功
                                        requireContext().run {
                                            NetworkToasts.showServiceUnavailable(this)
                                        }
                                    }
                                }
                            }
                        }
                        // A first-page error only stops the spinner and leaves the skeleton up so
                        // it can be tapped to retry. A later-page error marks load-more as failed.
                        if (isFirstPage) {
                            viewBinding.refreshLayout.finishRefresh()
                        } else {
                            mLiveAdapter.loadMoreFail()
                        }
                    }
                }
            }
            //最热直播banner
            liveBannerData.observe(this@HomeLiveFragment) { resource ->
                onCallback(resource) {
                    // The skeleton is hidden on any success, but an empty result keeps the banner
                    // items already shown.
                    success {
                        //骨架屏结束加载
                        bannerLoadingHandle?.hide()
                        if (!resource.data.isNullOrEmpty()) {
                            mBannerAdapter.setNewData(resource.data)
                        }
                    }
                    error {
                        // This shares reloadData with the list observer. Whichever error arrives
                        // first clears the flag, so one reload shows at most one
                        // service-unavailable toast.
                        if (reloadData) {
                            reloadData = false
                            //已触发重新拉取数据操作，但是未请求成功
                            requireContext().run {
                                NetworkToasts.showServiceUnavailable(this)
                            }
                        }
                    }
                }
            }
            //直播预约
            appointmentInfoData.observe(this@HomeLiveFragment) { info ->
                onCallback(info) {
                    // Even on success, a user whom HsIntroduceView reports as not logged in gets a
                    // NoticeDialog and no row change. Otherwise isAppointment decides whether the
                    // row at reservePosition is marked reserved or cancelled.
                    success {
                        //是否登录（包含游客用户登录）
                        if (!HsIntroduceView.isLoggedIn(requireContext())) {
                            NoticeDialog(requireContext(), 1).show()
                        } else if (info.data.isAppointment()) {
                            //预约
                            mLiveAdapter.reserve(reservePosition)
                            ToastUtil.showToast(requireContext().getStringById(R.string.live_success_appointment))
                        } else {
                            //取消预约
                            mLiveAdapter.cancelReserve(reservePosition)
                            ToastUtil.showToast(requireContext().getStringById(R.string.live_cancel_appointment))
                        }
                    }
                    error {
                        // The failure toast also depends on isAppointment of the returned data,
                        // which tells a failed reservation from a failed cancellation.
                        if (info.data.isAppointment()) {
                            //预约失败
                            ToastUtil.showToast(requireContext().getStringById(R.string.live_appointment_fail))
                        } else {
                            //取消预约失败
                            ToastUtil.showToast(requireContext().getStringById(R.string.live_cancel_appointment_fail))
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(): HomeLiveFragment = HomeLiveFragment()
    }

    /**
     * Unregisters the subscription registered in onViewCreated, ending the event callbacks below.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterSubscriber(this)
    }

    /**
     * 当预约状态刷新的时候，可以设置具体预约的个数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeLiveReserveStatusEvent(event: StatusInfo) {
        // The StatusInfo fields are reused here: title holds the roomNo, subtitle the periodNo,
        // enabled the reserved state and timestamp the reservation count.
        val roomNo = event.title
        val periodNo = event.subtitle
        val isReserve = event.enabled
        val reserveCount = event.timestamp
        // Scans every adapter position and skips any without a LiveDataInfo. Only the first row
        // matching both roomNo and periodNo is updated.
        val size = mLiveAdapter.itemCount
        loop@ for (i in 0 until size) {
            val item = mLiveAdapter.getItem(i) as? LiveDataInfo ?: continue@loop
            if (item.roomNo == roomNo && item.periodNo == periodNo) {
                item.run {
                    appointmentStatus = if (isReserve) 1 else 0
                    appointmentCount = reserveCount
                }
                //刷新预约数字、预约状态
                mLiveAdapter.notifyItemChanged(i, if (isReserve) 1 else 2)
                break@loop
            }
        }
    }

    /**
     * Any connectivity change reloads both the list and the banner. No offline check is made here,
     * unlike the skeleton taps.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        //网络状态变化了，就刷新页面
        refreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroy. The two @Subscribe handlers only receive
        // events between these calls.
        registerSubscriber(this)
    }

    /**
     * isFirstPage is set before the request, because the liveListData observer uses it to choose
     * between replacing and appending rows. A fresh load clears the cursor so the request starts
     * from the beginning.
     */
    private fun loadList(fresh: Boolean) {
        bindViewModel {
            isFirstPage = fresh
            if (fresh) {
                lastRoomEndTime = ""
                lastRoomType = ""
            }
            viewModel.requestLiveList(
                lastRoomEndTime,
                lastRoomType
            )
        }
    }
}
