/*
 * A full-screen, vertically paged video feed that loads items page by page and tracks how long
 * each one is watched. Scrolling runs through the layout manager's listener into the adapter,
 * which starts playback. Data comes from one of two view-model lists, chosen by whether a symbol
 * was passed, and each non-empty page moves a timestamp cursor forward. Like and collect taps set
 * the view model's triggers, and the observed results update the adapter and post EventBus events.
 * The fragment's mutable fields (position, startTime, the cursor, the paging flags and the pending
 * login action) are shared by all of these callbacks.
 */
package com.soltetec.alrivan.ui.fragment

import android.os.Bundle
import android.os.Handler
import androidx.appcompat.widget.AppCompatImageView
import app.live.video.LiveCacheStore
import zallenia.AlriVanListener
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.framework.Resource
import com.soltetec.alrivan.data.track.videoWithTimeSensor
import com.soltetec.alrivan.ui.adapter.AlriVanPlayAdapter
import com.soltetec.alrivan.ui.viewmodel.AlriVanViewModel
import com.soltetec.alrivan.ui.widget.layoutmanager.ViewPagerLayoutManager
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.FragmentAlriVanPlayBinding
import com.soltetec.newstar.base.support.widget.ShapeTextView
import app.common.ToastUtil
import app.config2.AppInfo
import app.event.NewsFlagEvent
import app.event.NewsIdEvent
import app.event.NewsStateEvent
import app.event.StringFlagEvent
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import app.listener2.StateListener
import loadmore.CommonLoadMoreView as CourseLoadMoreView
import app.login.LoginHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.base.onCallback
import extensions.toLongOrZero

/**
 * Desc: 微课播放
 */
@NBSInstrumented
class AlriVanPlayFragment : BaseMVVMFragment<AlriVanViewModel, FragmentAlriVanPlayBinding>() {

    companion object {
        /**
         * The six values go into the arguments Bundle under the keys that initViews reads back;
         * sortTimestamp becomes the first request's cursor and flag is passed unchanged to the
         * timestamp-based request.
         */
        fun newInstance(
            sortTimestamp: Long,
            flag: Boolean,
            newsId: String?,
            symbol: String?,
            market: String?,
            stockMarketCode: String?
        ): AlriVanPlayFragment {
            val fragment = AlriVanPlayFragment()
            val bundle = Bundle()
            bundle.putLong("live_micro_time_stamp", sortTimestamp)
            bundle.putString("live_micro_newsId", newsId)
            bundle.putBoolean("type", flag)
            bundle.putString("symbol", symbol)
            bundle.putString("market", market)
            bundle.putString("stock_market_code", stockMarketCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val adapter: AlriVanPlayAdapter by lazy {
        AlriVanPlayAdapter()
    }
    /**
     * Used only to hide the swipe guide after a delay; onDestroyView clears its pending callbacks
     * so a queued hide never runs against a destroyed binding.
     */
    private val handler2 by lazy {
        Handler()
    }
    private val layoutManager by lazy {
        // Inside the anonymous listener below, this means the listener, so the fragment is
        // captured here to reach its adapter, timer, position and paging flags.
        val fragment = this
        ViewPagerLayoutManager(activity).apply {
            setOnViewPagerListener(object : StateListener {

                override fun onRefreshState(show: Boolean, action: Int) {

                }

                override fun onSelect(position: Int) {

                }

                // Starts playback again from the first item and restarts the watch timer; the
                // swipe guide is offered only while LiveCacheStore reports compliance as not
                // expired.
                override fun onRetry() {
                    fragment.adapter.updatePlayerView(0)
                    fragment.startTime = System.currentTimeMillis()
                    val expired = LiveCacheStore.isComplianceExpired()
                    if (!expired) {
                        fragment.showGuide()
                    }
                }

                // Before the new page is recorded, the previous page's watch time is reported in
                // whole seconds. For example, leaving page 2 for page 3 after 45 999 ms sends 45
                // for item 2's newsId. Nothing is reported when the position is unchanged or the
                // list is empty.
                override fun onUpdate(position: Int, isSlideToUp: Boolean, isRefresh: Boolean) {
                    val endTime = System.currentTimeMillis()
                    val size = fragment.adapter.data.size
                    if (fragment.position != position && size > 0) {
                        val lastPosition = fragment.position
                        fragment.adapter.data.getOrNull(lastPosition)?.let {
                            videoWithTimeSensor(it.newsId, (endTime - fragment.startTime) / 1000, fragment.source)
                        }
                    }
                    // Each page change restarts the viewing timer and records the page used by
                    // later collect and tracking updates.
                    fragment.startTime = System.currentTimeMillis()
                    fragment.position = position

                    // Pages 0 and 2 hide the down-swipe guide, and page 1 hides the up-swipe
                    // guide, in each case only once the view model says that guide has already
                    // been shown.
                    when (position) {
                        0 -> {
                            fragment.tryHideDownGuide()
                        }
                        1 -> {
                            //如果展示过指引文案，则隐藏向上滑动的那条视频指引
                            if (fragment.viewModel.isUpVideoGuideShown()) {
                                fragment.viewBinding.flGuide.setGone()
                            }
                        }
                        2 -> {
                            fragment.tryHideDownGuide()
                        }
                    }

                    // When sliding up, this callback starts playback only for the last item, and
                    // only if it is not already playing. In the other direction it starts any page
                    // that is not already playing, so a repeated callback for the same page does
                    // not restart the video.
                    if (isSlideToUp) {
                        if (position == fragment.adapter.data.size - 1 && !fragment.adapter.isPlayingPosition(position)) {
                            //播放最后一位
                            fragment.adapter.updatePlayerView(position)
                        }

                        // The toast appears only on the last item after load more has returned an empty page.
                        if (position == fragment.adapter.data.size - 1 && fragment.isEnd && fragment.isRequested) {
                            ToastUtil.showToast("已经是最后一条啦～")
                        }
                    } else {
                        //防止重复播放
                        if (!fragment.adapter.isPlayingPosition(position)) {
                            fragment.adapter.updatePlayerView(position)
                        }
                    }
                }

                override fun onPageChanged(position: Int, isRefresh: Boolean) {
                    val data = fragment.adapter.data
                    if (data.isNotEmpty() && position == data.size - 1) {
                        if (fragment.isEnd) {
                            return
                        }
                    }
                }
            })
        }
    }

    /**
     * Sent only with the timestamp-based request; symbol and market go only to the symbol-based
     * request.
     */
    private var stockMarketCode: String? = null
    private var symbol: String? = null
    private var market: String? = null

    /**
     * Index of the page on screen. It is the target of collect and play-count updates and of the
     * final watch-time report in onDestroyView.
     */
    private var position: Int = 0
    /**
     * Paging cursor. After each non-empty page it is set from the last item's sortTimestamp, and
     * pull-to-refresh sets it to null so loading starts over.
     */
    private var timestamp: Long? = null
    private var flag: Boolean = false

    /**
     * When true, the next result replaces the list and an empty result shows the empty view. When
     * false, the result is a load-more page that is appended, or that ends paging if it is empty.
     */
    private var isAutoRefresh = true
    /**
     * Becomes true only when a load-more request returns nothing; pull-to-refresh sets it back to
     * false.
     */
    private var isEnd = false
    private var isRequested = true

    /**
     * Time in milliseconds at which timing of the current page began.
     */
    private var startTime = 0L

    /**
     * Item of the last like or collect tap. Its newsId goes into the posted events and into the
     * action retried after login.
     */
    private var currentBean: AlriVanBean? = null

    /**
     * Page of the last like tap, so the like result updates that row rather than the page
     * currently on screen.
     */
    private var likePosition = 0

    /**
     * Item whose replay set the play-count trigger; its newsId goes into the event posted on
     * success.
     */
    private var replayBean: AlriVanBean? = null

    // Action awaiting login: 0 none, 1 like, 2 collect.
    private var loginAction = 0

    private var sourceName: String? = null

    val source: String
        get() = sourceName ?: "mico"

    override fun initViews() {
        // The adapter, load-more listener and layout manager are attached before the first
        // request, so the first result has a list to fill.
        initRecyclerView()

        // Bundle.getLong returns 0 when the key is absent, so timestamp is never null right after
        // this line.
        timestamp = arguments?.getLong("live_micro_time_stamp")
        flag = arguments?.getBoolean("type", false) ?: false
        symbol = arguments?.getString("symbol")
        market = arguments?.getString("market")
        stockMarketCode = arguments?.getString("stock_market_code")
        adapter.setComplianceText(source)
        isRequested = true
        // Arguments are read before this call because requestData depends on symbol, market, flag,
        // timestamp and stockMarketCode.
        requestData()

        // Pull-to-refresh resets the cursor and both paging flags, so the next result replaces the
        // whole list.
        viewBinding.smartLayout.setOnRefreshListener {
            isAutoRefresh = true
            isEnd = false
            timestamp = null
            requestData()
        }
    }

    override fun initData() {
        bindViewModel { }
    }

    override fun initViewModel() {
        bindViewModel {
            // Each list source sends successes to handleCourseList and failures to the error view;
            // collectList only sets the error state, without wiring the retry and close buttons.
            collectList.observe(this@AlriVanPlayFragment) { resource ->
                resource.switchStatus(
                    { },
                    { handleCourseList(resource) },
                    { viewBinding.progressContent.showError() }
                )
            }
            microList.observe(this@AlriVanPlayFragment) { resource ->
                resource.onCallback {
                    setSuccessCallback {
                        handleCourseList(resource)
                    }
                    setErrorCallback {
                        viewBinding.progressContent.showError()
                        showErrorView()
                    }
                }
            }
            // Observed with viewLifecycleOwner, so this observer is removed when the view is
            // destroyed; the others follow the fragment's own lifecycle.
            aiMessageVideoList.observe(viewLifecycleOwner) { resource ->
                resource.onCallback {
                    setSuccessCallback {
                        handleCourseList(resource)
                    }
                    setErrorCallback {
                        viewBinding.progressContent.showError()
                        showErrorView()
                    }
                }
            }
            likeResult.observe(this@AlriVanPlayFragment) { resource ->
                resource.switchStatus(
                    { },
                    {
                        // If no item has been tapped yet, the event carries an empty newsId.
                        EventBus.getDefault().post(NewsFlagEvent(currentBean?.newsId ?: "", true))
                        adapter.addPraise(likePosition)
                    },
                    {
                        ToastUtil.showToast(getString(R.string.micro_like_fail))
                    }
                )
            }
            cancelLikeResult.observe(this@AlriVanPlayFragment) { resource ->
                resource.switchStatus(
                    { },
                    {
                        EventBus.getDefault().post(NewsFlagEvent(currentBean?.newsId ?: "", false))
                        adapter.cancelPraise(likePosition)
                    },
                    {
                        ToastUtil.showToast(getString(R.string.micro_cancle_like_fail))
                    }
                )
            }
            collectResult.observe(this@AlriVanPlayFragment) { resource ->
                resource.switchStatus(
                    { },
                    {
                        EventBus.getDefault().post(NewsStateEvent(currentBean?.newsId ?: "", true))
                        // Collect results update the page on screen (position), not the position
                        // passed to onCourseClick.
                        adapter.addCollect(position)
                    },
                    {
                        ToastUtil.showToast(getString(R.string.micro_collect_fail))
                    }
                )
            }
            cancelCollectResult.observe(this@AlriVanPlayFragment) { resource ->
                resource.switchStatus(
                    { },
                    {
                        EventBus.getDefault().post(NewsStateEvent(currentBean?.newsId ?: "", false))
                        adapter.cancelCollect(position)
                    },
                    {
                        ToastUtil.showToast(getString(R.string.micro_cancle_collect_fail))
                    }
                )
            }
            playCountResult.observe(this@AlriVanPlayFragment) { resource ->
                resource.switchStatus(
                    { },
                    {
                        // On success the hit count of the page on screen is increased and the
                        // replayed item's newsId is posted.
                        EventBus.getDefault().post(NewsIdEvent(replayBean?.newsId ?: ""))
                        adapter.addHitCount(position)
                    },
                    { }
                )
            }
        }
    }

    private fun tryHideDownGuide() {
        if (viewModel.isDownVideoGuideShown()) {
            viewBinding.flDownGuide.setGone()
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so login events still reach the
     * fragment while its view is being recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerSubscriber()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterSubscriber()
    }

    /**
     * Tear-down order: pending guide hides are dropped, both guides are marked as shown once any
     * item was tapped, and the open page's watch time is reported. For example, startTime 10 000
     * and now 70 500 give 60 s. Only then are the players released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler2.removeCallbacksAndMessages(null)
        currentBean?.let {
            viewModel.setUpVideoGuideShown(true)
            viewModel.setDownVideoGuideShown(true)
        }
        if (adapter.data.isNotEmpty()) {
            val currentTimeMillis = System.currentTimeMillis()
            val seconds = (currentTimeMillis - startTime) / 1000
            videoWithTimeSensor(adapter.data[position].newsId, seconds, source)
        }
        adapter.releaseAllPlayers()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusChanged(event: StringFlagEvent) {
        // After a successful login, only the action that sent the user to log in is retried for
        // the same newsId, according to the item's current state.
        if (event.flag) {
            // A login while no item has been tapped retries nothing, but loginAction is still
            // reset so a later login event cannot replay an old action.
            val bean = currentBean
            if (bean != null) {
                when (loginAction) {
                    // Action 1 repeats the like toggle and action 2 the collect toggle, each based
                    // on the item's current state at the time of login.
                    1 -> if (bean.support()) viewModel.setCancelLikeTrigger(bean.newsId) else viewModel.setLikeTrigger(bean.newsId)
                    2 -> if (bean.isCollect) viewModel.setCancelCollectTrigger(bean.newsId) else viewModel.setCollectTrigger(bean.newsId)
                }
            }
            loginAction = 0
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused on every pause; onResume hands the adapter a context again before the
        // user returns to the feed.
        adapter.pausePlayer(requireContext())
    }

    override fun onResume() {
        super.onResume()
        adapter.initWithContext(requireContext())
    }

    private fun initRecyclerView() {
        // A load-more request sets isAutoRefresh to false so the result is appended; requests are
        // sent only while isRequested is true.
        adapter.setOnLoadMoreListener({
            isAutoRefresh = false
            if (isRequested) {
                requestData()
            }
        }, viewBinding.rvMicroPlay)
        adapter.setLoadMoreView(CourseLoadMoreView())
        // A replay reports one play through the play-count trigger and keeps the item for the
        // success event.
        adapter.setReplayListener {
            replayBean = it
            viewModel.setPlayCountTrigger(it.newsId)
        }
        adapter.setPlayClickListener {
            showGuide()
        }
        adapter.setActionListener(object : AlriVanListener {
            // Collect toggle. When logged in, the trigger follows isCollect; otherwise loginAction
            // 2 is stored and onLoginStatusChanged finishes the action after login.
            override fun onCourseClick(bean: AlriVanBean, position: Int) {
                currentBean = bean
                if (AppInfo.isLoggedIn()) {
                    if (bean.isCollect) {
                        viewModel.setCancelCollectTrigger(bean.newsId)
                    } else {
                        viewModel.setCollectTrigger(bean.newsId)
                    }
                } else {
                    loginAction = 2
                    LoginHelper.login(requireContext(), "video")
                }
            }

            // Like toggle. The tapped position is kept for the result handlers; without login,
            // loginAction 1 is stored and the like is retried after login.
            override fun onCourseShow(bean: AlriVanBean, position: Int) {
                currentBean = bean
                likePosition = position
                if (AppInfo.isLoggedIn()) {
                    if (bean.support()) {
                        viewModel.setCancelLikeTrigger(bean.newsId)
                    } else {
                        viewModel.setLikeTrigger(bean.newsId)
                    }
                } else {
                    loginAction = 1
                    LoginHelper.login(requireContext(), "video")
                }
            }
        })
        viewBinding.rvMicroPlay.apply {
            // Inside apply, adapter and layoutManager refer to the RecyclerView's own properties,
            // so the fragment's fields are qualified with this@.
            adapter = this@AlriVanPlayFragment.adapter
            layoutManager = this@AlriVanPlayFragment.layoutManager
        }
    }

    private fun showErrorView() {
        viewBinding.smartLayout.finishRefresh()
        viewBinding.progressContent.showError()
        // Without an error view there is nothing to wire, but the refresh spinner has already been
        // stopped.
        val view = viewBinding.progressContent.getErrorView() ?: return
        val aivClose = view.findViewById<AppCompatImageView>(R.id.aiv_close)
        // Retry sends the same request again with the current cursor and flags, so a failed
        // load-more retries that page rather than starting over.
        view.findViewById<ShapeTextView>(R.id.error_view).setOnClickListener {
            requestData()
        }
        aivClose.setOnClickListener {
            requireActivity().finish()
        }
    }

    /** 显示指引 */
    private fun showGuide() {
        //显示第一次上下滑动视频的指引
        if (!viewModel.isUpVideoGuideShown()) {
            // The shown flag is set before the guide appears, so the up-swipe guide appears at
            // most once while the view model keeps that flag; it hides itself after three seconds.
            viewModel.setUpVideoGuideShown(true)
            viewBinding.flGuide.setVisible()
            handler2.postDelayed({
                viewBinding.flGuide.setGone()
            }, 3 * 1000L)
        }
    }

    /**
     * Every result first stops the pull-to-refresh spinner. An empty result shows the empty view
     * after a refresh, or ends paging after a load more.
     */
    private fun handleCourseList(resource: Resource<List<AlriVanBean>>) {
        viewBinding.smartLayout.finishRefresh()
        val list = resource.data
        if (list.isNullOrEmpty()) {
            if (isAutoRefresh) {
                viewBinding.progressContent.showEmpty()
            } else {
                isEnd = true
                adapter.loadMoreEnd(true)
            }
        } else {
            viewBinding.progressContent.showContent()
            // The cursor becomes the last item's sortTimestamp converted with toLongOrZero; for
            // items with 300, 200 and 100 the next request is sent with 100.
            timestamp = list[list.size - 1].sortTimestamp.toLongOrZero()
            // A refresh result replaces the list and a load-more result is appended, after which
            // the load-more footer is reset.
            if (isAutoRefresh) {
                adapter.setNewData(list)
            } else {
                adapter.addData(list)
                adapter.loadMoreComplete()
            }
        }
    }

    private fun requestData() {
        // A missing or empty symbol selects the timestamp list with flag and stockMarketCode;
        // otherwise the symbol and market list is requested, in both cases from the current
        // cursor.
        if (symbol.isNullOrEmpty()) {
            viewModel.triggerMicroListByTimestamp(flag, timestamp.toLongOrZero(), stockMarketCode)
        } else {
            viewModel.triggerAiMessageVideoList(symbol, market, timestamp.toLongOrZero())
        }
    }
}
