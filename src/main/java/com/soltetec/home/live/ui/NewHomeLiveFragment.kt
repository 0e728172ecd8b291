/*
 * Shows a carousel of live rooms, and hides the whole view when RemoteConfig.checkAppVersion
 * returns true. initViews connects the banner to a NewHomeLiveAdapter and uses this fragment as
 * its click and page listener. initData and refreshLiveState ask the view model for rooms, and the
 * roomListData observer waits for an online-config callback before renderBanners either fills and
 * positions the banner or hides it. A click on a room opens it, asks for login, or keeps it in
 * selectedRoom while its status is queried; that result either opens a web page or loads banner
 * data that can show an unlock dialog.
 */
package com.soltetec.home.live.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.onCallback
import app.base.onCallbackV2
import app.base.onSuccessValue
import app.cache2.LiveCache
import app.common.RemoteConfig
import app.config2.AppInfo
import app.event.NetworkConnectEvent
import g1.RetrofitException
import app.login.LoginHelper
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.webbridge.WebViewActivityUtil
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.library.onlineconfig.OnlineConfigManager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.banner.data.vaster.VasterBannerUtils
import com.soltetec.pelnoro.data.HotSpotGuideEvent
import com.soltetec.home.live.viewmodel.NewHomeLiveModel
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.ui.PopularLiveRoomActivity
import com.soltetec.liveroom.ui.dialog.HomeLiveGuideDialog
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.FragmentNewLiveHomeBinding
import com.soltetec.utils.NetworkUtils
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import com.tencent.liteav.demo.play.SuperPlayerView
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.dialog.UnlockLiveDialog

/**
 * Description 首页直播模块
 */
@NBSInstrumented
class NewHomeLiveFragment : BaseMVVMFragment<NewHomeLiveModel, FragmentNewLiveHomeBinding>(), OnBannerListener<LiveRoomInfo>, OnPageChangeListener {

    /**
     * Held so the scroll callbacks can send payload updates; it stays null when initViews returns
     * early at the version check.
     */
    private var adapter: NewHomeLiveAdapter? = null

    /**
     * Assigned only in newInstance.
     */
    private var mSource: String? by optionalArgument()

    companion object {
        fun newInstance(source: String?): NewHomeLiveFragment {
            return NewHomeLiveFragment().apply {
                mSource = source
            }
        }
    }

    /** 记录点击的房间（用于支付结果回调后跳转） */
    private var selectedRoom: LiveRoomInfo? = null

    /**
     * Returns early with the root gone when the version check passes, so the banner gets no
     * adapter or listeners. refreshLiveState and renderBanners repeat the same check before they
     * touch the banner.
     */
    override fun initViews() {
        val isPass = RemoteConfig.checkAppVersion(context)
        if (isPass) {
            viewBinding.root.setGone()
            return
        }
        viewBinding.root.setVisible()

        // The skeleton stays visible until renderBanners hides it after a successful, non-empty
        // result.
        showSkeleton(true)
        val bannerView = viewBinding.banner
        bannerView.addBannerLifecycleObserver(this)
        val adapter = NewHomeLiveAdapter()
        this.adapter = adapter
        bannerView.adapter = adapter
        bannerView.setOnBannerListener(this)
        bannerView.addOnPageChangeListener(this)
    }

    override fun initData() {
        refreshLiveState(false)
    }

    /**
     * Unregisters the subscriber so network events cannot reload the list while hidden, stops
     * auto-looping, and releases the players in the banner's attached pages.
     */
    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        unregisterSubscriber(this)
        viewBinding.banner.stop()
        viewBinding.banner.isAutoLoop(false)
        findAllSuperPlayerView().forEach { it.release() }
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        // Registers again on every show, matching the unregister in onInvisibleLazy.
        registerSubscriber(this)
        // When firstShow is true, no reload happens.
        if (!firstShow)
            initData()
    }

    override fun initViewModel() {
        bindViewModel {
            //观察获取直播间房间视频流地址
            observe(roomInfo) {
                // Every outcome ends in postHotSpotGuideEvent: directly when the room is not
                // living or on a message or error, and through the dialog's callback when it is
                // living.
                it.onCallbackV2 {
                    setValueSuccessCallback { bean ->
                        if (!bean.isLiving()) {
                            //直播未播出
                            postHotSpotGuideEvent()
                        } else {
                            val config = bean.roomVideoBean?.config
                            // livingList is filled from the config's usable URLs before the dialog
                            // receives the bean.
                            bean.livingList = config?.findUsableUrlList()
                            HomeLiveGuideDialog { postHotSpotGuideEvent() }.showWithRoom(childFragmentManager, bean, null)
                        }
                    }
                    setMessageCallback {
                        postHotSpotGuideEvent()
                    }
                    setErrorCallback {
                        postHotSpotGuideEvent()
                    }
                }
            }
            //直播间列表
            observe(roomListData) { it ->
                it.onCallback {
                    setSuccessCallback {
                        val data = it?.data
                        // Rendering waits for the online config. Success renders with
                        // isZbjZbrkEnabled, and failure renders with false, which hides the block.
                        RemoteConfig.setZbjZbrk(requireContext(), object : OnlineConfigManager.OnlineConfigCallback {
                            override fun onSuccess(map: HashMap<String, String>?) {
                                // The callback can arrive after the view is gone. requireContext
                                // throws once the fragment is no longer added.
                                if (!isAdded || view == null) return
                                renderBanners(RemoteConfig.isZbjZbrkEnabled(requireContext()), data)
                            }

                            override fun onFailure(e: RetrofitException?) {
                                if (!isAdded || view == null) return
                                renderBanners(false, data)
                            }
                        })
                    }
                    setErrorCallback {
                        // The list is hidden only when the network is up. While offline the layout
                        // is kept, and the reload on NetworkConnectEvent can fill it later.
                        if (NetworkUtils.isNetworkAvailable(requireContext())) {
                            viewBinding.clParent.setGone()
                        }
                    }
                }
            }
            //支付结果
            observe(paySuccessLiveData) {
                // Null results are ignored. After any non-null result selectedRoom is cleared, so
                // a later result cannot act on an old room.
                if (it != null) {
                    selectedRoom?.let { liveRoomInfo ->
                        if (it) {
                            startActivity(
                                WebViewActivityUtil.openActivityPage(
                                    requireContext(),
                                    liveRoomInfo.isReserve(), liveRoomInfo.roomNo,
                                    liveRoomInfo.periodBean?.periodNo ?: "",
                                    "app_main_page"
                                )
                            )
                        } else {
                            // A false result loads banner data, and the bannerData observer may
                            // then show UnlockLiveDialog.
                            viewModel.getBannerDataList()
                        }
                    }
                    selectedRoom = null
                }
            }
            //banner
            observe(bannerData) {
                it.onSuccessValue { list ->
                    if (list.isNotEmpty()) {
                        // Only the first banner item is used, for both the navigation target and
                        // its position.
                        UnlockLiveDialog(requireContext(), onRightClickListener = View.OnClickListener {
                            VasterBannerUtils.handlerNavigation(list[0], requireContext(), list[0].position)
                            trackLivePayMoveClick()
                        }).show()
                    }
                }
            }
        }
    }

    /** 直播间支付引流跳转 */
    private fun trackLivePayMoveClick() {
        SensorsBaseEvent.onEvent("click_live_pay_move", "page_source", "app_main_page")
    }

    /**
     * Picks one of three paths: open a non-activity room directly, log in, or remember the room
     * and query its status.
     */
    override fun OnBannerClick(data: LiveRoomInfo?, position: Int) {
        data?.apply {
            LiveCache.instance.hideHomeLiveVideo()
            // The comparison is against false, so a null isActivity goes on to the login check.
            if (isActivity == false) {
                //非活动直播间
                PopularLiveRoomActivity.start(
                    requireContext(),
                    "main_page",
                    LiveRoomInfo(roomNo = roomNo, periodNo = periodNo),
                    null
                )
            } else if (AppInfo.isLoggedIn().not()) {
                LoginHelper.login(requireContext(), "")
            } else {
                selectedRoom = this
                // The queryStatus result is handled in the paySuccessLiveData observer, which
                // reads selectedRoom.
                viewModel.queryStatus(roomNo)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // State 0 is ViewPager2's idle state, so the updates run only after a swipe settles.
        if (state == 0) {
            val currentItem = viewBinding.banner.currentItem
            val adapter = adapter ?: return
            val itemCount = adapter.itemCount
            if (itemCount <= 0) return

            // 检查第一个完全可见的位置是否为当前项
            val lastVisible = getFirstVisiblePosition()
            // When the first completely visible position already equals currentItem, the page has
            // settled and the payloads go out at once. Otherwise they are posted after 200 ms.
            if (lastVisible == currentItem) {
                adapter.notifyItemChanged(currentItem, "PAYLOAD_ITEM_SELECTED")
                // Neighbours wrap by modulo. For example, with itemCount 5 and currentItem 4, the
                // next item is (4+1)%5=0 and the previous one is (4-1)%5=3.
                adapter.notifyItemChanged((currentItem + 1) % itemCount, "PAYLOAD_ITEM_UNSELECTED")
                adapter.notifyItemChanged((currentItem - 1) % itemCount, "PAYLOAD_ITEM_UNSELECTED")
            } else {
                // The lambda captures the currentItem and itemCount read at idle time, not the
                // values 200 ms later.
                viewBinding.banner.postDelayed({
                    adapter.notifyItemChanged(currentItem, "PAYLOAD_ITEM_SELECTED")
                    adapter.notifyItemChanged((currentItem + 1) % itemCount, "PAYLOAD_ITEM_UNSELECTED")
                    adapter.notifyItemChanged((currentItem - 1) % itemCount, "PAYLOAD_ITEM_UNSELECTED")
                }, 200)
            }
        }
    }

    /**
     * No-op, required by OnPageChangeListener.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

    }

    /** 设置banner画廊效果，只有一条时不留左右间距 */
    private fun applyGalleryEffect(size: Int) {
        // One item gets a side gap of 0, so it fills the width. Several items get 12, so their
        // neighbours show.
        if (size == 1) {
            binding.banner.setBannerGalleryEffect(16, 0, 1f)
        } else viewBinding.banner.setBannerGalleryEffect(16, 12, 1f)
    }

    /**
     * 刷新直播间列表
     * @param isStop 是否先停止banner轮播
     */
    fun refreshLiveState(isStop: Boolean) {
        val isPass = RemoteConfig.checkAppVersion(context)
        if (isPass) {
            return
        }
        // true stops the carousel before the reload, and initData passes false.
        if (isStop) {
            viewBinding.banner.stop()
            viewBinding.banner.isAutoLoop(false)
        }
        requestLiveRooms()
    }

    /** Pull-to-refresh of a home page: stops the carousel and reloads the rooms, as [refreshLiveState] with true. */
    fun refresh() = refreshLiveState(true)

    /**
     * Fetches only the living-dialog info. It does not reload the room list.
     */
    fun refreshLiveRooms() = run {
        viewModel.fetchLivingDialogInfo()
    }

    /** 查找所有banner内的播放器 */
    private fun findAllSuperPlayerView(): ArrayList<SuperPlayerView> {
        // Casts ViewPager2's first child to the RecyclerView that holds its pages. Only attached
        // children are scanned, so recycled pages are not released here.
        val recyclerView = (viewBinding.banner.viewPager2.getChildAt(0) as RecyclerView)
        val holders = ArrayList<SuperPlayerView>()
        for (i in 0 until recyclerView.childCount) {
            // Children without a playerView are skipped.
            val view = recyclerView.getChildAt(i).findViewById<SuperPlayerView>(R.id.playerView)
            view?.apply {
                holders.add(this)
            }
        }
        return holders
    }

    /**
     * 默认选中位置：直播中 > 最后一个预告 > 第一个未预约，都没有时为0
     */
    private fun findDefaultPosition(list: List<LiveRoomInfo>): Int {
        //直播中
        var index = list.indexOfFirst { it.isLiveWithoutDigital() }.takeIf { it != -1 }
        //预告，查询最后一项
        index = index ?: list.indexOfLast { it.isPeriod() }.takeIf { it != -1 }
        // 第一个未预约的
        index = index ?: list.indexOfFirst { it.isReserve().not() }.takeIf { it != -1 }
        // For example, with [reserved, period, period] and nothing living, the result is the last
        // period index, 2. If no item is living or a period, the first unreserved index is used.
        // An empty list gives 0.
        return index ?: 0
    }

    private fun getFirstVisiblePosition(): Int {
        val recyclerView = (viewBinding.banner.viewPager2.getChildAt(0) as RecyclerView)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Returns -1 when no item is completely visible, which never equals currentItem and so
        // takes the delayed path.
        return layoutManager.findFirstCompletelyVisibleItemPosition()
    }

    private fun requestLiveRooms() {
        viewModel.fetchHomeRoomDetailData()
    }

    /** 渲染直播间banner */
    private fun renderBanners(success: Boolean, list: List<LiveRoomInfo>?) {
        val isPass = RemoteConfig.checkAppVersion(context)
        if (isPass) {
            return
        }
        // A false flag, a null list or an empty list hides the block.
        if (success && list != null && list.isNotEmpty()) {
            // 隐藏骨架屏
            showSkeleton()
            viewBinding.clParent.setVisible()
            viewBinding.banner.isAutoLoop(true)
            applyGalleryEffect(list.size)
            //设置banner数据
            viewBinding.banner.setDatas(list)
            // Adds 1 to the list index. For example, a living room at index 2 becomes page 3.
            viewBinding.banner.setCurrentItem(findDefaultPosition(list) + 1)
            // A single item may never report an idle scroll, so item 0 is marked selected after
            // 200 ms.
            if (list.size == 1) {
                viewBinding.banner.postDelayed({
                    adapter?.notifyItemChanged(0, "PAYLOAD_ITEM_SELECTED")
                }, 200)
            }
        } else {
            viewBinding.clParent.setGone()
        }
    }

    /** 发送热点引导事件 */
    private fun postHotSpotGuideEvent() {
        // Posts a new event on each call.
        EventBus.getDefault().post(HotSpotGuideEvent())
    }

    /**
     * 骨架屏
     * @param isVisible 是否显示
     */
    private fun showSkeleton(isVisible: Boolean = false) {
        // Called with no argument it hides the skeleton.
        viewBinding.viewSkeleton.setVisibleOrGone(isVisible)
    }

    override fun onDestroyView() {
        // Players are released before super.onDestroyView, because finding them needs the view
        // binding.
        findAllSuperPlayerView().forEach { it.release() }
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread, and only while the fragment is visible, because that is when
     * it is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        initData()
    }
}
