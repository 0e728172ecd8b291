/*
 * Drives the main live-room screen: it reads the room arguments, hosts the player fragment and the
 * emoji text input, and shows the chat list, likes, online count, compliance overlay and floating
 * banner, passing user actions to LiveRoomMainModel. Arguments are read in initBeforeView, views
 * are wired in initViews, and the view model's LiveData is observed in initViewModel, while
 * initData starts the fetches, the one-second like timer and the first room-data load. Likes from
 * the user, from chat messages and from view-model events all go into thumbQueue, which the timer
 * drains one entry per tick. Orientation changes rebuild the input panel for the new mode and
 * rework margins and widths, and isLandscape, messageSent and unreadMessageCount carry state
 * between these callbacks.
 */
package com.soltetec.liveroom.ui.fragment.live

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.RemoteConfig
import app.ads.legacy.AdPosition
import ui.view.AnimationListener
import app.sensors2.AdSensorsTracker
import app.sensors2.ExposureTracker
import clearscreen.ClearScreenHelper
import clearscreen.ClearScreenListener
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.base.banner.data.vaster.VasterBannerUtils
import com.soltetec.base.data.course.PushFlowLineListBean
import com.soltetec.lanralia.data.LanraLiaInfo
import com.soltetec.lanralia.data.Template
import com.soltetec.liveroom.data.LiveMessage
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.data.Teacher
import com.soltetec.liveroom.ui.PopularLiveRoomActivity
import com.soltetec.liveroom.ui.dialog.LiveReportDialog
import com.soltetec.liveroom.ui.fragment.EmotionTextInputLiveRoomFragment
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveFragmentLiveRoomBinding
import com.soltetec.utils.StatusBarUtil
import com.sina.ggt.httpprovider.data.IconListInfo
import app.common.getZbjHgsm
import liveroom.dialog.LiveMessageReportPopup
import liveroom.dialog.LiveRoomMoreDialog
import app.emotion.EmotionCallback
import app.navigation.EventBusHelper
import app.common.dp2px
import app.support.numbers.setGone as gone
import app.support.numbers.setInvisible as invisible
import app.support.numbers.isLandscape
import app.support.numbers.isVisible as isViewVisible
import app.support.numbers.setClickListener as onClick
import app.support.numbers.orZero
import app.support.numbers.screenWidth
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.setVisible as visible
import app.live.video.LiveCacheStore
import app.live.video.createLiveMoreDialog
import image.loadImageWithOptions
import keyboard.EmotionKeyboard
import app.login.LoginHelper
import app.player.listener.PlayerControlCallback
import app.nugget.navigation.NavigationRouter
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import app.liveroom2.trackClickScreenClose
import app.liveroom2.trackClickThumbsUp
import app.liveroom2.trackCloseBroadcast
import app.liveroom2.trackClickFullScreen
import app.liveroom2.trackClickNoFullScreen
import app.base.ResultSubscriber
import app.base.onCallbackV2
import app.theme.Theme
import app.config2.AppInfo
import java.text.DecimalFormat
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import extensions.isLandscape
import extensions.orZero

class LiveRoomMainFragment : BaseMVVMFragment<LiveRoomMainModel, LiveFragmentLiveRoomBinding>(), EmotionCallback {

    /**
     * -1 is the value of RelativeLayout.LayoutParams.MATCH_PARENT, so in portrait the side panels
     * fill the parent; landscapeWidth instead fixes the chat, stock and question panels at 363 dp.
     */
    private val portraitWidth by lazy { -1 }
    private val landscapeWidth by lazy { dp2px(363) }
    /**
     * Read lazily from requireContext(), so its first use must come once the fragment is attached;
     * initViews and onConfigurationChanged add it to the top buttons' margin.
     */
    val statusBarHeight: Int by lazy {
        StatusBarUtil.getStatusBarHeight(requireContext())
    }
    /**
     * Each entry is one pending like animation. sendLike, thumb chat messages and thumbsUpEvent
     * enqueue entries, and the one-second timer removes at most one per tick, so a burst of five
     * likes plays over about five seconds.
     */
    private val thumbQueue = ConcurrentLinkedQueue<Int>()
    /**
     * Cleared and refilled by the teacherListLiveData observer, so a null or empty data list
     * leaves it empty.
     */
    internal var teachers: MutableList<Teacher>? = ArrayList()
    internal val templates = arrayListOf<Template>()
    private val chatTopMargin by lazy { dp2px(20) }
    private val expandedChatTopMargin by lazy { dp2px(4) }
    private val tagTopMargin by lazy { dp2px(70) }

    /**
     * Despite its name this holds the chat message report popup; it is shown from the chat list's
     * report callback and dismissed when the chat scrolls or the fragment becomes invisible.
     */
    private val loadingDialog by lazy {
        LiveMessageReportPopup(requireContext())
    }

    companion object {
        /**
         * Lives in the companion, so once the close icon sets it false the floating banner stays
         * hidden on later rotations back to portrait, including for other instances in the same
         * process.
         */
        var dragViewEnabled = true

        /**
         * The bundle keys must match the ones read in initBeforeView. lanraLiaInfo may be null.
         */
        fun newInstance(
            source: String,
            liveRoomInfo: LiveRoomInfo,
            lanraLiaInfo: LanraLiaInfo?
        ): LiveRoomMainFragment {
            val fragment = LiveRoomMainFragment()
            val bundle = Bundle()
            bundle.putString("source", source)
            bundle.putParcelable("live_room", liveRoomInfo)
            bundle.putParcelable("lanraLiaInfo", lanraLiaInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Main-thread handler used only for the delayed banner auto-hide; onDestroy clears its queue
     * so hideBanner does not run after destruction.
     */
    private val handler3 by lazy<Handler> {
        Handler(Looper.getMainLooper())
    }
    /**
     * Replaced by the view model's jumpFloatMini callback; the floating banner's click, close and
     * exposure handling all read it.
     */
    private var bannerData = VasterBannerData()
    private lateinit var floatBannerData: VasterBannerData
    internal val inputDialog by lazy<LiveRoomMoreDialog> {
        createLiveMoreDialog(requireContext())
    }

    private var iconInfo: IconListInfo? = null

    /**
     * Read when rotating back to portrait to restore the more-rooms entry's visibility.
     */
    internal var moreMenuVisible = false

    /**
     * Count behind the new-message badge: it rises for each message from another user that arrives
     * while the chat is not at the bottom, and drops to zero when the badge is tapped or the list
     * is scrolled to the bottom.
     */
    private var unreadMessageCount = 0
    /**
     * Captured when the stock card animation starts, so the chat is scrolled back to its end
     * afterwards only if it was already at the bottom.
     */
    private var scrollToBottomNeeded = false
    private var pushFlowLines: ArrayList<PushFlowLineListBean>? = null
    /**
     * Kept so onDestroy can cancel the like timer.
     */
    private var timerSubscription: Subscription? = null

    // Set when the user sends a message so the echoed message is added as the user's own
    private var messageSent = false

    /**
     * Its steps read liveRoomInfo, lanraLiaInfo and source, which initBeforeView has already set.
     * The player fragment is created by initNiceLive near the end, and the portrait input panel is
     * built last.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        val startTime = System.currentTimeMillis()
        this.viewBinding.apply {

            // The US question list requests its data through the view model; a tapped stock item
            // is sent as a chat message for logged-in users, and opens login otherwise.
            llUsQuestion.onRequestDataListener = {
                viewModel.fetchLiveUsQuestionStock(liveRoomInfo)
            }
            llUsQuestion.onStockItemClickListener = {
                if (AppInfo.isLoggedIn()) {
                    onTextSubmitted(it)
                } else {
                    navigateToLogin()
                }
            }

            // Keeps the chat pinned while the stock card animates: on start it records whether the
            // list is at the bottom, and on end it scrolls to the last item (index itemCount - 1)
            // only in that case.
            llStockCard.animateCallBack = (object : AnimationListener {
                override fun onAnimationStart() {
                    scrollToBottomNeeded = chatList.isAtBottom()
                }

                override fun onAnimationEnd() {
                    if (scrollToBottomNeeded) {
                        val layoutManager =
                            chatList.chatRecyclerView.layoutManager as LinearLayoutManager
                        val lastVisiblePosition =
                            layoutManager.itemCount
                        chatList.chatRecyclerView.smoothScrollToPosition(lastVisiblePosition - 1)
                    }
                    scrollToBottomNeeded = false
                }
            })

            val isLand = liveRoomInfo?.isLand ?: false
            // When the stored compliance consent has expired the overlay is shown. In landscape
            // rooms it takes a 16:9 height from the screen width with integer division, e.g. 1080
            // px gives 1080 / 16 = 67, times 9 = 603 px, and sits 110 dp down; otherwise it fills
            // the parent.
            if (LiveCacheStore.isComplianceExpired()) {
                val root = complianceLayout.root
                val layoutParams = root.layoutParams as RelativeLayout.LayoutParams
                layoutParams.height =
                    if (isLand) requireContext().screenWidth / 16 * 9 else RelativeLayout.LayoutParams.MATCH_PARENT
                layoutParams.topMargin = if (isLand) dp2px(110) else 0
                root.layoutParams = layoutParams
                complianceLayout.complianceRL.visible()
                // Agreeing hides the overlay, records the consent time and starts the player
                // through niceLiveFragment.
                complianceLayout.tvAgree.setOnClickListener {
                    complianceLayout.complianceRL.gone()
                    LiveCacheStore.saveComplianceTime()
                    niceLiveFragment?.initPlayer()
                }
                complianceLayout.complianceText.text = requireContext().getZbjHgsm()
            } else {
                complianceLayout.complianceRL.gone()
            }

            // Places the top buttons below the status bar plus 10 dp.
            clTopBtn.apply {
                val layoutParams = this.layoutParams as RelativeLayout.LayoutParams
                layoutParams.topMargin = statusBarHeight + dp2px(10)
                this.layoutParams = layoutParams
            }

            // Sized exactly like the compliance overlay, so in landscape rooms the network hint
            // has the same 16:9 box and offset.
            netChangeHintView.apply {
                val layoutParams = this.layoutParams as RelativeLayout.LayoutParams
                layoutParams.height =
                    if (isLand) requireContext().screenWidth / 16 * 9 else RelativeLayout.LayoutParams.MATCH_PARENT
                layoutParams.topMargin = if (isLand) dp2px(110) else 0
                this.layoutParams = layoutParams
            }

            // Places the tag a 16:9 height of the screen width plus 26 dp down;
            // updateLayoutForMode replaces this rule and margin on rotation.
            vTag.apply {
                val layoutParams = layoutParams as RelativeLayout.LayoutParams
                layoutParams.topMargin =
                    requireContext().screenWidth / 16 * 9 + dp2px(26)
                this.layoutParams = layoutParams
            }

            // Keeps the chat list's params in chatLayoutParams with a 20 dp top margin. The report
            // callback closes any open popup before showing a new one anchored to the tapped view,
            // and the popup's action opens the report dialog.
            chatList.apply {
                val cacheLayoutParams = layoutParams as RelativeLayout.LayoutParams
                this@LiveRoomMainFragment.chatLayoutParams = cacheLayoutParams
                cacheLayoutParams.topMargin = chatTopMargin
                layoutParams = cacheLayoutParams
                this.onShowReportListener = { parent, view, data ->
                    if (loadingDialog.isShowing) loadingDialog.dismiss()
                    loadingDialog.show(
                        this,
                        view,
                        requireActivity().isLandscape,
                        data.recommendInfo
                    ) {
                        showReportDialogFragment()
                    }
                }
                // Any scroll state other than idle closes the report popup.
                chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                            if (loadingDialog.isShowing) {
                                loadingDialog.dismiss()
                            }
                        }
                    }

                })
            }

            // The listed views are hidden together by the clear-screen gesture; clearing also
            // hides the guide banner, and the end of clearing is tracked. The gesture starts
            // disabled for rooms that are not living, and setChatEnabled never re-enables it for
            // them.
            val helper = ClearScreenHelper(context, relativeRootView)
            helper.addViews(
                rlChat,
                llKeyBoard,
                flGuide.layoutGuide,
                switcherView,
                flyLayout,
                clTopBtn,
                llComplianceText,
                llLiveMore,
                llUsQuestion,
                llStockCard
            )
            helper.setClearListener(object : ClearScreenListener {
                override fun onClear() {
                    this@LiveRoomMainFragment.hideBanner()
                }

                override fun onClearFinish() {
                    trackClickScreenClose(liveRoomInfo, source)
                }
            })
            clearScreenHelper = helper
            if (liveRoomInfo?.isLiving() != true) {
                relativeRootView.setEnableClear(false)
            }

            // The floating banner is hidden from the start whenever RemoteConfig.checkAppVersion
            // returns true.
            if (RemoteConfig.checkAppVersion(requireContext())) clDragView.gone()
            // Each tap reloads room data without the loading indicator and opens the more dialog;
            // only the first load in initData shows the indicator.
            llLiveMore.onClick {
                loadRoomData(false)
                inputDialog.show()
            }

            // A banner tap records the ad click and the floating-position click for
            // AdPosition.JFZG_XF_ZB, then navigates with the same banner data.
            clDragView.setOnClickListener {
                AdSensorsTracker.trackAdClick(bannerData)
                val position = AdPosition.JFZG_XF_ZB.position
                AdSensorsTracker.trackFloatingClick(position, bannerData)
                VasterBannerUtils.handlerNavigation(
                    bannerData,
                    requireActivity(),
                    AdPosition.JFZG_XF_ZB.position
                )
            }

            // Closing clears the shared dragViewEnabled flag, stops exposure tracking when the
            // banner has an image, tracks the close and hides the banner.
            ivClose.setOnClickListener {
                dragViewEnabled = false
                if (bannerData.hasImage()) {
                    bannerController?.stopExposure()
                }
                AdSensorsTracker.trackCloseAd(bannerData)
                clDragView.gone()
            }

            // Consumes clicks so they don't reach the views below
            clTopBtn.setOnClickListener { }

            flyLayout.loadLikeBitmaps()

            // Returning false leaves the touch unconsumed, and sendLike runs for every touch event
            // the view delivers, not only once per tap.
            livingShare.setOnTouchListener { _, _ ->
                sendLike()
                false
            }

            // The lanraLiaInfo check uses the binding-level name in this scope, while the block
            // below reads the fragment's liveRoomInfo explicitly.
            if (lanraLiaInfo == null) {
                // Without lanraLiaInfo the header shows the first teacher; otherwise showMiniLive
                // fills it.
                this@LiveRoomMainFragment.liveRoomInfo?.let { data ->
                    val teacherListInfo = data.teacherInnerDTO.getOrNull(0)
                    ivAvatar.loadImageWithOptions(
                        teacherListInfo?.photoUrl ?: "",
                        0,
                        R.mipmap.meta_ic_header_default,
                        R.mipmap.meta_ic_header_default
                    )
                    tvName.apply {
                        text = teacherListInfo?.teacherName ?: ""
                        if (teacherListInfo?.teacherName.isNullOrEmpty()) {
                            invisible()
                        } else {
                            visible()
                        }
                    }
                    llTopBtn.setBackgroundResource(
                        if (teacherListInfo?.teacherName.isNullOrEmpty()) 0 else R.drawable.bg_living_top_card
                    )
                }
                // The online count starts from the room's onlineUser, 0 when absent; later ticks
                // from getTickLiveData replace it.
                showOnlineCount(this@LiveRoomMainFragment.liveRoomInfo?.onlineUser.orZero())
            }

            initNiceLive()
            // Marks only the first push flow line as selected when the list exists.
            pushFlowLines?.apply {
                forEachIndexed { index, pushFlowLineListBean ->
                    pushFlowLineListBean.isSelect = index == 0
                }
            }
            showPortraitInput()
        }
    }

    /**
     * Only living rooms start the mini-live jump, the banner fetches, the guide and the 5 s banner
     * auto-hide. Every room with info fetches the US question stocks, and every room, even without
     * info, starts the like timer and the first room-data load with a loading indicator.
     */
    override fun initData() {
        liveRoomInfo?.let { info ->
            if (info.isLiving()) {
                bindViewModel {
                    jumpMini { this@LiveRoomMainFragment.lanraLiaInfo?.let { showMiniLive(it) } }
                    viewModel.jumpFloatMini { bannerData = it }
                    viewModel.getLiveRoomToH5Banner { iconInfo = it }
                    // When lanraLiaInfo is present, the room info and teacher list are skipped. The
                    // mini-live jump and banner fetches above still run.
                    if (lanraLiaInfo != null) return@bindViewModel
                    // The teacher list is requested only when roomNo is set.
                    onRoomInfoLoaded(info)
                    info.roomNo?.let {
                        getTeacherList(it)
                    }
                }
                // The guide shows only while LiveCacheStore.shouldShowAd() is true; hideBanner
                // saves the ad flag once it hides the guide.
                if (LiveCacheStore.shouldShowAd()) {
                    showGuide()
                }
                scheduleAutoHideBanner()
            }
            viewModel.fetchLiveUsQuestionStock(liveRoomInfo)
        }
        subscribeQueueTimer()
        loadRoomData(true)
    }

    private var bannerController: ExposureTracker? = null

    /**
     * Hides the guide after 5000 ms on handler3; onDestroy removes this pending call if it has not
     * run yet.
     */
    private fun scheduleAutoHideBanner() {
        handler3.postDelayed({
            hideBanner()
        }, 5000L)
    }

    private fun showGuide() {
        if (liveRoomInfo?.isLiving() == true) {
            viewBinding.flGuide.layoutGuide.visible()
        }
    }

    /**
     * Stops exposure tracking only while the floating banner is visible; called when the fragment
     * becomes invisible.
     */
    private fun collapseDragView() {
        if (viewBinding.clDragView.isViewVisible()) {
            bannerController?.stopExposure()
        }
    }

    /**
     * Restarts exposure tracking only while the floating banner is visible; called when the
     * fragment becomes visible and on return to portrait.
     */
    private fun expandDragView() {
        if (viewBinding.clDragView.isViewVisible()) {
            bannerController?.startExposure()
        }
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        expandDragView()
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        if (loadingDialog.isShowing) loadingDialog.dismiss()

        collapseDragView()
    }

    /**
     * The interval counts on the io scheduler and delivers ticks on the main thread, where the fly
     * animation can touch views; the subscription lasts until onDestroy.
     */
    private fun subscribeQueueTimer() {
        // Plays one queued like animation per second
        timerSubscription = Observable.interval(1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultSubscriber<Long>() {
                override fun onNext(t: Long?) {
                    thumbQueue.poll()?.let {
                        showThumbAnimation()
                    }
                }
            })
    }

    /**
     * Set only in onConfigurationChanged: true after rotating to landscape, false after rotating
     * back; it starts false.
     */
    var isLandscape: Boolean = false

    /**
     * Loads the templates for the given id, using 0 when it is null, puts the mini-live cover and
     * station name in the header, and keeps the info so sendLike and onTextSubmitted take their
     * room and period from it.
     */
    fun showMiniLive(lanraLiaInfo: LanraLiaInfo) {
        bindViewModel {
            getTemplateList(lanraLiaInfo.id ?: 0L)
        }

        viewBinding.ivAvatar.loadImageWithOptions(
            lanraLiaInfo.miniLiveCoverLink,
            0,
            R.mipmap.ic_live_default_bg,
            R.mipmap.ic_live_default_bg
        )
        viewBinding.tvName.text = lanraLiaInfo.programStation
        this.lanraLiaInfo = lanraLiaInfo
    }

    /**
     * Each call sends one like, enqueues one animation and tracks the tap. Example: with
     * lanraLiaInfo room A and room info B, the like carries roomNo A and realRoomNo B; without
     * lanraLiaInfo both are B.
     */
    fun sendLike() {
        // Without room info no like is sent. With lanraLiaInfo, room and period come from it and
        // the course fields from the room info; otherwise all four come from the room info.
        val roomInfo = liveRoomInfo ?: return
        val info = this@LiveRoomMainFragment.lanraLiaInfo?.let {
            LiveRoomInfo(
                roomNo = it.roomNo,
                periodNo = it.periodNo,
                realRoomNo = this@LiveRoomMainFragment.liveRoomInfo?.roomNo,
                realPeriodNo = this@LiveRoomMainFragment.liveRoomInfo?.periodNo,
            )
        } ?: LiveRoomInfo(
            roomNo = this@LiveRoomMainFragment.liveRoomInfo?.roomNo,
            periodNo = this@LiveRoomMainFragment.liveRoomInfo?.periodNo,
            realRoomNo = this@LiveRoomMainFragment.liveRoomInfo?.roomNo,
            realPeriodNo = this@LiveRoomMainFragment.liveRoomInfo?.periodNo,
        )

        viewModel.triggerLike(info)
        thumbQueue.add(1)
        trackClickThumbsUp(roomInfo, source)
    }

    /**
     * Opens login with the "zhibo" source only for logged-out users; for logged-in users the call
     * does nothing.
     */
    fun navigateToLogin() {
        if (!AppInfo.isLoggedIn()) LoginHelper.login(requireContext(), "zhibo")
    }

    fun appendChatMessage(message: LiveMessage) {
        viewBinding.chatList.addMessage(message, isLandscapeMode())
    }

    private var source: String? = null
    var liveRoomInfo: LiveRoomInfo? = null
    private var lanraLiaInfo: LanraLiaInfo? = null

    /**
     * Must run before initViews and initData, which read these three fields; a missing source
     * becomes an empty string and missing parcelables stay null.
     */
    override fun initBeforeView() {
        source = arguments?.getString("source", "")
        liveRoomInfo = arguments?.getParcelable("live_room")
        lanraLiaInfo = arguments?.getParcelable("lanraLiaInfo")
    }

    /**
     * Chat history and new messages are observed with the view lifecycle, the rest with the
     * fragment itself. The remaining observers fill teachers, templates, the banner tracker and
     * the online count, and view-model like events go into thumbQueue like local likes.
     */
    @SuppressLint("SetTextI18n")
    override fun initViewModel() {
        bindViewModel {
            getMessageList().observe(viewLifecycleOwner) { it.data?.let(::onChatMessagesLoaded) }
            getChatMessage().observe(viewLifecycleOwner) { onNewMessage(it) }
            updateMessageLiveData.observe(this@LiveRoomMainFragment) { appendChatMessage(it) }
            getImToken().observe(this@LiveRoomMainFragment) { showSystemMessage(it) }
            floatBannerLiveData.observe(this@LiveRoomMainFragment) { floatBannerData = it }
            roomListData.observe(this@LiveRoomMainFragment) { res ->
                // The first load decides whether the more-rooms entry shows; a later one (the
                // entry's tap) fills the more-rooms dialog.
                res.onCallbackV2(LiveMoreCallback(this@LiveRoomMainFragment, res.data?.init != false))
            }
            getLikeResult().observe(this@LiveRoomMainFragment) { }
            teacherListLiveData.observe(this@LiveRoomMainFragment) {
                teachers?.clear()
                teachers?.addAll(it.data.orEmpty())
            }
            templateLiveData.observe(this@LiveRoomMainFragment) {
                templates.clear()
                templates.addAll(it.data.orEmpty())
            }
            getTickLiveData().observe(this@LiveRoomMainFragment) { showOnlineCount(it) }
            bannerTrackerLiveData.observe(this@LiveRoomMainFragment) { bannerController = it }
            thumbsUpEvent.observe(this@LiveRoomMainFragment) { thumbQueue.add(1) }
            loginEvent.observe(this@LiveRoomMainFragment) { navigateToLogin() }
        }
    }

    /**
     * Thumb messages only enqueue an animation and enter messages only have their text replaced;
     * neither is added to the list here. Any other message is added, with scrolling when
     * messageSent is set, and the flag is then cleared, so it applies only to the first message of
     * any sender that arrives after a send. Messages from other users then scroll the list to its
     * end if it is at the bottom, or raise the unread badge otherwise.
     */
    internal fun onNewMessage(message: LiveMessage) {
        if (message.isThumbMessage()) {
            thumbQueue.add(1)
            return
        }
        if (message.isEnterMessage()) {
            message.message = "进入直播间"
            return
        }
        if (messageSent) {
            viewBinding.chatList.addMessageAndScroll(message, isLandscapeMode())
        } else {
            viewBinding.chatList.addMessage(message, isLandscapeMode())
        }
        messageSent = false
        val layoutManager = viewBinding.chatList.chatRecyclerView.layoutManager as LinearLayoutManager
        val itemCount = layoutManager.itemCount
        if (AppInfo.getUser().username != message.createUser) {
            if (viewBinding.chatList.isAtBottom()) {
                viewBinding.chatList.chatRecyclerView.smoothScrollToPosition(itemCount - 1)
            } else {
                showUnreadMessages()
            }
        }
    }

    internal fun showSystemMessage(text: String) {
        viewBinding.chatList.addSystemAnnouncement(text, isLandscapeMode())
    }

    /**
     * Each dequeued like plays four fly animations, posted at 0, 250, 500 and 750 ms.
     */
    private fun showThumbAnimation() {
        for (delay in 0 until 1000 step 250) {
            viewBinding.flyLayout.postDelayed({ viewBinding.flyLayout.triggerFly() }, delay.toLong())
        }
    }

    /**
     * Registers with the host activity only when it implements PlayerControlCallback; only
     * full-screen changes are tracked, and the other two callbacks do nothing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? PlayerControlCallback)?.bindTo(object : PlayerControlCallback {
            override fun onFullScreenChanged(isFullScreen: Boolean) {
                if (isFullScreen) {
                    trackClickFullScreen(liveRoomInfo, source)
                } else {
                    trackClickNoFullScreen(liveRoomInfo, source)
                }
            }

            override fun bindTo(callback: PlayerControlCallback) {
            }

            override fun onLockChanged(lock: Boolean) {
            }
        })
    }

    /**
     * Tracks the close and then finishes the host activity.
     */
    fun finishRoom() {
        trackCloseBroadcast(liveRoomInfo, source)
        requireActivity().finish()

    }

    fun showReportDialogFragment() {
        LiveReportDialog().show(parentFragmentManager, "LiveReportDialog")
    }

    /**
     * Takes a touch's raw y and picks the keyboard from the activity's requested orientation. If
     * that keyboard is showing and the touch lies above its input fragment's top in the window, it
     * is hidden and true is returned. Example: with the panel top at 1500 px, a touch at 900
     * closes it, while one at 1600 returns false.
     */
    fun handleTouchOutside(rawY: Float): Boolean {
        var handled = false
        val keyBoard: EmotionKeyboard? =
            if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                landscapeInput
            } else {
                portraitInput
            }

        keyBoard?.takeIf { it.isShowing() }?.apply {
            val fragment = inputFragment()
            val location = intArrayOf(0, 0)
            val view = fragment.view
            if (view != null) {
                view.getLocationInWindow(location)
                if (rawY < location[1]) {
                    // Touch above the input panel closes it
                    hide()
                    handled = true
                }
            }
        }

        return handled
    }

    /**
     * Example: the hundredth unread message shows the capped "99+" label instead of the number.
     */
    private fun showUnreadMessages() {
        unreadMessageCount++
        viewBinding.tvMessageCount.apply {
            visibility = View.VISIBLE
            text = if (unreadMessageCount > 99) {
                "99+条新消息"
            } else {
                "${unreadMessageCount}条新消息"
            }
        }

    }

    private fun loadRoomData(showLoading: Boolean) {
        viewModel.fetchLiveRoomMoreData(showLoading, liveRoomInfo)
    }

    /**
     * Replaced on each rebuild of the input panel; the two keyboards hand their message caches to
     * each other on rotation.
     */
    var portraitInput: EmotionKeyboard? = null

    var landscapeInput: EmotionKeyboard? = null
    var clearScreenHelper: ClearScreenHelper? = null

    override fun isPanelEnabled() = true

    override fun onEmojiSelected(key: String?) {

    }

    /**
     * While the emoji panel is open the clear-screen gesture is disabled and the key background is
     * shown; both revert when it closes.
     */
    override fun onPanelVisibilityChanged(showing: Boolean) {
        if (showing) {
            setChatEnabled(false)
            viewBinding.rlKeyBg.visible()
        } else {
            setChatEnabled(true)
            viewBinding.rlKeyBg.gone()
        }
    }

    /**
     * For rooms that are not living the gesture stays disabled whatever the panel state.
     */
    private fun setChatEnabled(enable: Boolean) {
        viewBinding.run {
            if (liveRoomInfo?.isLiving() != true) return

            relativeRootView.setEnableClear(enable)
        }

    }

    private var niceLiveFragment: NiceLiveFragment? = null
    /**
     * Returns false without room info; otherwise true when the room is not marked isLand or the
     * fragment is in landscape. Example: an isLand room in portrait gives false, and the same room
     * after rotating gives true.
     */
    fun isLandscapeMode(): Boolean {
        val info = liveRoomInfo ?: return false
        return !info.isLand || isLandscape
    }

    /**
     * Back in landscape hides the inputs and returns the player to window mode, while in portrait
     * it closes the room. The player fragment, the visible keyboard and chat areas, and the badge
     * tap are set up only when room info exists; commitAllowingStateLoss lets the replace go
     * through even after state has been saved.
     */
    private fun initNiceLive() {
        val binding = viewBinding
        binding.rlBack.onClick {
            if (requireActivity().isLandscape) {
                hideInputs()
                niceLiveFragment?.switchToWindow()
            } else {
                finishRoom()
            }
        }
        liveRoomInfo?.let { info ->
            val fragment = NiceLiveFragment.getInstance(info)
            fragment.setOnNetChangeListener { show ->
                binding.netChangeHintView.setVisible(show)
            }
            niceLiveFragment = fragment
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_live_container, fragment)
                .commitAllowingStateLoss()
            binding.llKeyBoard.visible()
            binding.chatList.visible()
            // Tapping the badge clears the count, hides the badge and scrolls the chat to its end.
            binding.tvMessageCount.setOnClickListener {
                unreadMessageCount = 0
                binding.tvMessageCount.gone()
                binding.chatList.scrollToBottom()
            }
        }
        liveRoomInfo?.image?.let {
            niceLiveFragment?.setCoverImage(it)
        }
    }

    private fun hideInputs() {
        portraitInput?.let {
            if (it.isShowing()) it.hide()
        }
        landscapeInput?.let {
            if (it.isShowing()) it.hide()
        }
    }

    /**
     * Builds a new keyboard on each call and replaces the input fragment in cl_key_board, adding
     * the transaction to the back stack. iconInfo is read at build time, so a value that arrives
     * later is used only from the next rebuild. The landscape keyboard's message cache, null if
     * there is none, is passed to the new keyboard.
     */
    private fun showPortraitInput() {
        val keyboard = EmotionKeyboard.Builder()
            .withSource(source ?: "other", iconInfo)
            .setEnable(true)
            .build()
        keyboard.bindContentView(viewBinding.clKeyBoard)
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            R.id.cl_key_board,
            keyboard.inputFragment(),
            EmotionTextInputLiveRoomFragment::class.java.simpleName
        )
        transaction.addToBackStack(null)
        transaction.commit()
        portraitInput = keyboard
        keyboard.setCallback(this)

        portraitInput?.setMessageCache(landscapeInput?.messageCache())

        val fragment = portraitInput?.inputFragment()
        fragment?.setBannerListener(object :
            EmotionTextInputLiveRoomFragment.BannerListener {
            override fun onLikeClick() {
                sendLike()
            }

            override fun onReportClick() {
                showReportDialogFragment()
            }

            override fun onActiveClick(iconIfo: IconListInfo?) {
                handleIconClick(iconIfo)
            }

        })
        // The login listener opens the input for logged-in users and sends others to login.
        fragment?.setLoginListener {
            if (!AppInfo.isLoggedIn()) {
                this@LiveRoomMainFragment.navigateToLogin()
            } else {
                portraitInput?.openInput()
            }
        }
        // The landscape mode is applied 50 ms later, after the commit above has been queued; in
        // portrait it follows isLandscapeMode(), so rooms not marked isLand still pass true.
        Handler().postDelayed({
            updateInputNotify(isLandscapeMode(), fragment)
        }, 50L)

    }

    /**
     * Built like the portrait panel, but landscape mode is applied at once and again after 50 ms,
     * and the portrait keyboard's cache is passed in. Logged-out users tapping the input first
     * have the player switched back to window mode, then login opens.
     */
    private fun showLandscapeInput() {
        val keyboard = EmotionKeyboard.Builder()
            .withSource(source ?: "other", iconInfo)
            .setEnable(true)
            .build()
        keyboard.bindContentView(viewBinding.clKeyBoard)
        landscapeInput = keyboard
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            R.id.cl_key_board,
            landscapeInput!!.inputFragment(),
            EmotionTextInputLiveRoomFragment::class.java.simpleName
        )
        transaction.addToBackStack(null)
        transaction.commit()
        val fragment = landscapeInput?.inputFragment()
        updateInputNotify(true, fragment)
        landscapeInput?.setCallback(this)

        landscapeInput?.setMessageCache(portraitInput?.messageCache())

        fragment?.setBannerListener(object :
            EmotionTextInputLiveRoomFragment.BannerListener {
            override fun onLikeClick() {
                sendLike()
            }

            override fun onReportClick() {
                showReportDialogFragment()
            }

            override fun onActiveClick(iconIfo: IconListInfo?) {
                handleIconClick(iconIfo)
            }
        })
        fragment?.setLoginListener {
            if (!AppInfo.isLoggedIn()) {
                niceLiveFragment?.switchToWindow()
                this@LiveRoomMainFragment.navigateToLogin()
            } else {
                landscapeInput?.openInput()
            }
        }
        Handler().postDelayed({
            updateInputNotify(isLandscapeMode(), fragment)
        }, 50L)

    }

    /**
     * notify true forces landscape mode; false falls back to the isLandscape field.
     */
    private fun updateInputNotify(notify: Boolean, fragment: EmotionTextInputLiveRoomFragment?) {
        if (notify) {
            fragment?.setLandscapeMode(true)
        } else {
            fragment?.setLandscapeMode(isLandscape)
        }
    }

    /**
     * chatLayoutParams is first set in initViews and again in setChatStockWidth;
     * switchLayoutParams is set by setSwitchBottomMargin just before its only use.
     */
    private lateinit var chatLayoutParams: RelativeLayout.LayoutParams
    private lateinit var switchLayoutParams: RelativeLayout.LayoutParams

    /**
     * Open inputs are hidden first, then the input is rebuilt for the new orientation. Landscape
     * fixes the side panels at 363 dp, sets a 30 dp switcher margin, hides the more entry and
     * floating banner and stops its exposure; portrait restores full widths, a -15 dp switcher
     * margin and the banner according to dragViewEnabled. Both branches apply Theme.Mode.NORMAL.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        hideInputs()
        activity?.let { activity ->
            val landscape = activity.isLandscape
            val mode = if (landscape) {
                this.isLandscape = true
                showLandscapeInput()

                updateLayoutForMode(true)
                setChatStockWidth(landscapeWidth)
                setSwitchBottomMargin(dp2px(30))
                viewBinding.llLiveMore.gone()
                viewBinding.clDragView.gone()
                if (bannerData.hasImage()) {
                    bannerController?.stopExposure()
                }

                Theme.Mode.NORMAL
            } else {
                this.isLandscape = false
                showPortraitInput()

                updateLayoutForMode()
                viewBinding.clDragView.setVisible(dragViewEnabled)
                expandDragView()

                setChatStockWidth(portraitWidth)
                setSwitchBottomMargin(dp2px(-15))
                // Restores the last value from roomListData, which is not applied while in
                // landscape.
                viewBinding.llLiveMore.setVisible(moreMenuVisible)

                Theme.Mode.NORMAL
            }

            // The top buttons sit 8 dp below the status bar in landscape and 10 dp in portrait;
            // the like layout's top margin switches between -20 and 25 dp.
            viewBinding.clTopBtn.apply {
                val layoutParams = this.layoutParams as RelativeLayout.LayoutParams
                layoutParams.topMargin =
                    statusBarHeight + dp2px(if (this@LiveRoomMainFragment.isLandscape) 8 else 10)
                this.layoutParams = layoutParams
            }

            viewBinding.flyLayout.apply {
                val _layoutParams = layoutParams as RelativeLayout.LayoutParams
                _layoutParams.topMargin =
                    dp2px(if (this@LiveRoomMainFragment.isLandscape) -20 else 25)
                layoutParams = _layoutParams
            }

            viewBinding.chatList.setNotify(isLandscapeMode())
            // The cast is unchecked, so the host must be a PopularLiveRoomActivity or it throws
            // ClassCastException.
            val popularLiveRoomActivity = activity as PopularLiveRoomActivity
            popularLiveRoomActivity.applyTheme(mode)

            // The chat is refreshed at once and scrolled to its end 300 ms later.
            scrollTopOnStopOrRefresh()
            Handler().postDelayed({
                viewBinding.chatList.scrollToBottom()
            }, 300L)
        }
    }

    private fun scrollTopOnStopOrRefresh() {
        viewBinding.chatList.notifyDataChanged()
    }

    /**
     * Applies one width to the stock card, question list, compliance text and chat list; -1 fills
     * the parent. Example: rotating to landscape passes dp2px(363) to all four.
     */
    private fun setChatStockWidth(width: Int) {
        viewBinding.run {
            with(llStockCard) {
                layoutParams.width = width
                layoutParams = layoutParams
            }
            with(llUsQuestion) {
                layoutParams.width = width
                layoutParams = layoutParams
            }

            with(llComplianceText) {
                layoutParams.width = width
                layoutParams = layoutParams
            }

            chatLayoutParams =
                chatList.layoutParams as RelativeLayout.LayoutParams
            chatLayoutParams.width = width
            chatList.layoutParams = chatLayoutParams
        }

    }

    /**
     * Counts above 9999 are shown in units of ten thousand with one decimal before the online
     * suffix. Example: 15000 gives 15000 / 10000.0 = 1.5 and so "1.5" plus the unit; 9999 stays
     * "9999".
     */
    @SuppressLint("SetTextI18n")
    fun showOnlineCount(int: Long) {
        val formatter =
            DecimalFormat("0.0")  // One decimal place

        val tmpOnlineCount = if (int > 9999L) {
            "${formatter.format(int / 10000.0)}万"
        } else {
            "$int"
        }

        viewBinding.tvOnlineCount.text = "${tmpOnlineCount}人在线"
    }

    /**
     * Unregisters from the event bus, stops the like timer, releases the like layout and drops the
     * pending banner auto-hide.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
        timerSubscription?.unsubscribe()
        viewBinding.flyLayout.release()
        handler3.removeCallbacksAndMessages(null)
    }

    /**
     * Needs room info; setting messageSent makes the next chat message to arrive scroll the list.
     */
    override fun onTextSubmitted(msg: String?) {
        val liveRoom = liveRoomInfo ?: return
        // Null or empty text sends nothing. Room and period come from lanraLiaInfo when present,
        // otherwise from the room info; missing values are sent as empty strings.
        if (!msg.isNullOrEmpty()) {
            messageSent = true
            lanraLiaInfo?.apply {
                viewModel.sendMessage(
                    roomNo ?: "",
                    periodNo ?: "",
                    msg,
                    this@LiveRoomMainFragment.liveRoomInfo,
                    this@LiveRoomMainFragment.source
                )

            } ?: run {
                viewModel.sendMessage(
                    liveRoom.roomNo ?: "",
                    liveRoom.periodNo ?: "",
                    msg,
                    liveRoomInfo,
                    source
                )

            }
        }
    }

    /**
     * Adds the history in the current mode and attaches a scroll listener that clears and hides
     * the unread badge whenever a scroll state change leaves the list at its bottom.
     */
    fun onChatMessagesLoaded(messages: List<LiveMessage>) {
        viewBinding.chatList.addMessages(messages, isLandscapeMode())

        viewBinding.chatList.chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (viewBinding.chatList.isAtBottom()) {
                    unreadMessageCount = 0
                    viewBinding.tvMessageCount.gone()
                }
            }
        })
    }

    /**
     * Returns early when the fragment is not attached, since it also runs from the delayed
     * auto-hide. It acts only while the guide is visible: it removes the guide from the
     * clear-screen set, hides it, clears the guide view's pending callbacks and saves the ad flag
     * when shouldShowAd is true.
     */
    fun hideBanner() {
        if (!isAdded || activity == null) return
        viewBinding.run {
            val layoutGuide = flGuide.layoutGuide
            if (layoutGuide.visibility == View.VISIBLE) {
                clearScreenHelper?.removeViews(flGuide.layoutGuide)
                layoutGuide.visibility = View.GONE

                layoutGuide.context?.apply {
                    layoutGuide.handler.removeCallbacksAndMessages(null)
                    if (LiveCacheStore.shouldShowAd()) {
                        LiveCacheStore.saveAdFlag(true)
                    }
                }

            }
        }

    }

    /**
     * A null icon does nothing; otherwise it navigates with the icon's content and name and the
     * "main_page" source.
     */
    fun handleIconClick(iconInfo: IconListInfo?) {
        if (iconInfo == null) return
        NavigationRouter.tryNavigate(
            requireContext(), iconInfo.content, iconInfo.name,
            "main_page"
        )

    }

    /**
     * full true, used in landscape, puts the tag below the top buttons with a 70 dp margin and the
     * chat 4 dp from the top; otherwise the tag is centred with no margin and the chat gets 20 dp.
     * The opposite rule is removed first so the two positioning rules are never set together.
     */
    private fun updateLayoutForMode(full: Boolean = false) {

        val _layoutParams = viewBinding.vTag.layoutParams as RelativeLayout.LayoutParams
        if (full) {
            _layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT)
            _layoutParams.addRule(RelativeLayout.BELOW, R.id.clTopBtn)
        } else {
            _layoutParams.removeRule(RelativeLayout.BELOW)
            _layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        _layoutParams.topMargin =
            if (full) tagTopMargin else 0
        viewBinding.vTag.layoutParams = _layoutParams


        val chatListParams =
            viewBinding.chatList.layoutParams as RelativeLayout.LayoutParams

        chatListParams.topMargin =
            if (full) expandedChatTopMargin else chatTopMargin
        viewBinding.chatList.layoutParams = chatListParams
    }

    private fun setSwitchBottomMargin(bottomMargin: Int) {
        switchLayoutParams = viewBinding.switcherView.layoutParams as RelativeLayout.LayoutParams
        switchLayoutParams.bottomMargin = bottomMargin
        viewBinding.switcherView.layoutParams = switchLayoutParams
    }

    /**
     * Back closes, in order, a showing portrait input, a showing landscape input, then a landscape
     * player back to window mode, each consuming the press; only when none applies does the
     * switcher ticker stop and the base handling run.
     */
    override fun onHandleBack(): Boolean {
        portraitInput?.takeIf { it.isShowing() }?.apply {
            hide()
            return true
        }

        landscapeInput?.takeIf { it.isShowing() }?.apply {
            hide()
            return true
        }

        activity?.takeIf { it.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE }
            ?.let {
                niceLiveFragment?.switchToWindow()
                return true
            }

        viewBinding.switcherView.stopTicker()
        return super.onHandleBack()
    }

    /**
     * The switcher ticker runs only between onResume and onStop.
     */
    override fun onResume() {
        super.onResume()
        viewBinding.switcherView.startTicker()
    }

    override fun onStop() {
        super.onStop()
        viewBinding.switcherView.stopTicker()
    }
}
