/*
 * Hosts the home diagnosis screen: an index quote card with an intraday chart, a market up/down
 * barometer, a market analysis card, an event calendar entry and a two-column grid of recommended
 * stocks, with a looping presenter video from the Tencent VOD player above them. Data comes in two
 * ways: LiveData observers on MetaDiagnosisModel fill the cards, and EventBus events update the
 * quote and chart live. Visibility callbacks start and stop the socket subscription, the chart
 * provider, the EventBus registration and a 5-second poll for barometer data. Most taps first
 * pause the video and then open the login flow before they navigate, and the fields stock,
 * vodPlayer, isResumed and pendingPause are shared by these paths.
 */
package com.soltetec.meta.ui.fragment

import android.app.Instrumentation
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.chart.avg2.AvgDataCache
import app.chart.avg2.AvgDataConverter
import app.chart.avg2.AvgProviderRegistry
import app.event.NetworkConnectEvent
import app.live.StockDataLoader
import app.live.createRecommendList
import live.getHomeQuoteColor
import app.live.getScreenDensity
import app.live.getShanghaiIndex
import app.live.getTradingStatus
import live.isTrading
import app.live.setChangeText
import live.setCountText
import app.login3.LoginCallback
import app.login3.LoginManager
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import player.listener.TxVodPlayListener
import quotation.util.QuotationUtils
import app.service.ServiceHolder
import app.socket.SubscriptionRegistry
import common.StockUtils
import app.stock.display.createBorderedDrawable
import app.stock.display.createBrandGradient
import app.stock.display.createSolidDrawable
import app.stock.display.formatPercent
import app.stock.display.formatQuoteValue
import app.storage.SharedPrefsHelper
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.getDrawableCompat
import app.support.numbers.orZero
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toDoubleOrZero
import app.support.numbers.toIntOrZero
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import app.util.DateUtils2
import com.soltetec.utils.NetworkUtils as NetworkUtils2
import app.view.StatusBarUtil
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.R
import com.soltetec.meta.data.Info
import com.soltetec.meta.data.MarketAnalysis
import com.soltetec.meta.data.MetaRecommendStockBeanItem
import com.soltetec.meta.data.SunRain
import com.soltetec.meta.data.event.SimpleAvgEvent
import com.soltetec.meta.data.event.VoiceHelperEvent
import com.soltetec.meta.databinding.MetaFragmentDiagnosisViewBinding
import com.soltetec.meta.databinding.MetaRecommendStockFooterViewBinding
import com.soltetec.meta.model.MetaDiagnosisModel
import com.soltetec.meta.ui.activity.VirtualActivity
import com.soltetec.meta.ui.adapter.MetaDiagnosisAdapter
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import likeaction.enterMarketModule
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ui.withCallbacks as onCallback

/**
 * Several methods use stock!! and vodPlayer!!, so they rely on initParams having set stock and
 * initVideoView having created the player before any data callback or visibility callback runs.
 */
class MetaDiagnosisFragment : BaseMVVMFragment<MetaDiagnosisModel, MetaFragmentDiagnosisViewBinding>() {

    /**
     * Starts as the Shanghai index from initParams, and onStockEvent replaces it with each newer
     * quote for the same market code. The quote card, chart and subscriptions all read this field.
     */
    private var stock: Stock? = null

    //是否已请求过市场晴雨数据
    private var sunRainLoading = false

    //腾讯视频播放器
    private var vodPlayer: TXVodPlayer? = null

    /**
     * Lazy, so the adapter and its click listener exist only once for the life of the fragment,
     * even when initViews runs again for a new view.
     */
    private val recommendAdapter: MetaDiagnosisAdapter by lazy {
        val adapter = MetaDiagnosisAdapter(0)
        // The lambda's adapter parameter shadows the outer val. The position is captured now but
        // read only after login succeeds, so the item is looked up from the adapter at that later
        // time.
        adapter.setOnItemClickListener { adapter, _, position ->
            pausePlayer()
            LoginManager.startLoginForResult(
                requireContext(), "other",
                object : LoginCallback() {
                    // Opens the virtual page for the tapped stock. Null symbol, market or name
                    // fields are passed on as empty strings.
                    override fun onSuccess(result: Instrumentation.ActivityResult) {
                        val item = adapter.getItem(position) as MetaRecommendStockBeanItem
                        VirtualActivity.Navigator.startWithParams(
                            requireContext(),
                            item.symbol.orEmpty(),
                            item.market.orEmpty(),
                            item.name.orEmpty(),
                            1,
                            "virtual_main_page"
                        )
                    }

                    override fun onFailure() {

                    }
                })

        }
        adapter
    }
    private var stockSubscription: SubscriptionRegistry? = null
    private var marketAnalysis: MarketAnalysis? = null
    private var eventInfo: Info? = null
    /**
     * Set when the page becomes hidden. startPlayer reads it to pause a clip that is started while
     * the page is hidden, and onUserVisible reads it to skip its own resume call.
     */
    private var pendingPause = false  // 记录是否有待执行的暂停操作

    /**
     * Turns the two clips into a sequence: after the opening clip ends, the normal clip plays on
     * mute, and every later end event starts the normal clip again, so it loops.
     */
    private val playListener = object : TxVodPlayListener() {
        override fun onPlayEvent(tencentPlayer: TXVodPlayer?, event: Int, param: Bundle?) {
            super.onPlayEvent(tencentPlayer, event, param)
            // 播放结束
            if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                // Only the first clip's end turns the voice helper on; initVideoView turns it off
                // when that clip is set up.
                if (videoFileName == "virtualHomeOpen") {
                    // 启动语音助手
                    EventBus.getDefault().post(VoiceHelperEvent(true))
                }
                // vodPlayer!! holds here because this listener is only attached to the player that
                // initVideoView stores in vodPlayer.
                vodPlayer?.setMute(true)
                videoFileName = "virtualHomeNormal"
                startPlayer(vodPlayer!!)
            }

        }
    }

    // --- 晴雨数据轮询 ---
    private var pollingDisposable: Disposable? = null

    //是否处于交易中
    private var isNormalTrading = true

    // --- 视频加载状态 ---
    private var currentVideoUrl = ""
    /**
     * Holds the name of a file under filesDir that startPlayer plays. It starts empty, so
     * startPlayer does nothing until initVideoView sets it.
     */
    private var videoFileName = ""
    //判断是否在前台
    private var isResumed = true

    /**
     * Runs each time the page becomes visible. It re-registers for EventBus and restarts the stock
     * subscription, the chart provider and the barometer poll that onUserInvisible stopped.
     */
    override fun onUserVisible(isFirst: Boolean) {
        super.onUserVisible(isFirst)
        registerSubscriber(this)
        // After a hide, pendingPause is true, so this resume is skipped. Only a return to the page
        // with no pause still pending resumes the player here.
        if (!isResumed && !pendingPause) vodPlayer?.resume()
        pendingPause = false
        isResumed = true
        subscribeStockData()
        AvgProviderRegistry.startFor(stock!!)
        startPolling()
    }

    /**
     * Stops live work while the page is hidden. The player is not paused here; pendingPause asks
     * startPlayer to pause a clip that is started later while the page is still hidden.
     */
    override fun onUserInvisible(isFirst: Boolean) {
        super.onUserInvisible(isFirst)
        isResumed = false
        pendingPause = true
        unsubscribeStockData()
        cancelPolling()
        unregisterSubscriber(this)
        AvgProviderRegistry.stopAll()
    }

    /**
     * Runs before the views use stock!!, so it supplies the index that the quote card and the
     * chart show by default.
     */
    override fun initParams() {
        stock = getShanghaiIndex()
    }

    /**
     * Reads the subtitle from shared preferences and uses the built-in Chinese title when no value
     * is stored.
     */
    private fun setTitleText() {
        viewBinding.subTitle.text = SharedPrefsHelper.getString(
            "ifly_file_name",
            "jfzg_virtual_human_title",
            "AI虚拟人一对一视频诊股"
        )
    }

    /**
     * Cancels any earlier registry first, so repeated visible or reconnect events do not stack
     * duplicate detail subscriptions for the stock.
     */
    private fun subscribeStockData() {
        unsubscribeStockData()
        stockSubscription = StockDataLoader.requestDetail(stock!!)
    }

    private fun unsubscribeStockData() {
        stockSubscription?.cancelAll()
    }

    /**
     * Each observer maps a model result to UI, with onSuccess and onError branches. riseFallData
     * is observed, but both of its branches are empty.
     */
    override fun initViewModel() {
        bindViewModel {
            marketSunRainData.observe(viewLifecycleOwner) {
                it.onCallback {
                    onSuccess {
                        viewBinding.clSvg.setVisible()
                        viewBinding.clSvgError.root.setGone()
                        // A null sunRain or upDownDistributed leaves the status text null and
                        // makes every count 0 through orZero.
                        val sunRainBean: SunRain? = it.data.sunRain
                        viewBinding.marketWeatherStatus.text = sunRainBean?.marketStatus
                        requireContext().setCountText(
                            prefix = "涨停",
                            count = (it.data.upDownDistributed?.upLimit).orZero(),
                            isUp = true,
                            tvCount = viewBinding.tvRiseLimitCount
                        )
                        requireContext().setCountText(
                            prefix = "涨",
                            count = (it.data.upDownDistributed?.up).orZero(),
                            isUp = true,
                            tvCount = viewBinding.tvRiseCount
                        )
                        requireContext().setCountText(
                            prefix = "跌",
                            count = (it.data.upDownDistributed?.down).orZero(),
                            isUp = false,
                            tvCount = viewBinding.tvFallCount
                        )
                        requireContext().setCountText(
                            prefix = "跌停",
                            count = (it.data.upDownDistributed?.downLimit).orZero(),
                            isUp = false,
                            tvCount = viewBinding.tvFallLimitCount
                        )
                        // The direction picks which rate is shown and the tint, with the rate
                        // scaled to a percent. For example, a rise with upRate 0.62 shows 62. With
                        // no distribution data the value counts as a fall.
                        val isRise: Boolean = it.data.upDownDistributed?.isRise() ?: false
                        viewBinding.tvRiseFallDescription.setChangeText(
                            requireContext(),
                            (if (isRise) (it.data.upDownDistributed?.upRate).orZero() else (it.data.upDownDistributed?.downRate).orZero()) * 100,
                            isRise
                        )
                        // Gives the container a 4-radius solid background in a light red for a
                        // rise or a light green for a fall.
                        viewBinding.llcRiseDownContainer.background = requireContext().createSolidDrawable(
                            4, requireContext().getColorCompat(
                                if (isRise) R.color.color_0DED3437 else R.color.color_0D0B9452
                            )
                        )
                        // The click listener is set again on every successful poll result. Each
                        // call replaces the previous listener, so only one stays attached.
                        viewBinding.llcRiseDownContainer.setClickListener {
                            pausePlayer()
                            ServiceHolder.primaryService?.openMainPage(requireActivity())
                            enterMarketModule()
                        }
                        // A missing SVGA address becomes "", which loadVideo ignores, so the
                        // barometer animation stays as it was.
                        loadVideo(it.data.sunRain?.getSvgaFile() ?: "")
                    }
                    onError {
                        viewBinding.clSvg.setGone()
                        viewBinding.clSvgError.root.setVisible()
                    }
                }
            }
            // Only the first analysis entry is used and kept in marketAnalysis for the card's
            // click handler. An empty list leaves the card and the stored entry unchanged.
            marketAnalysisData.observe(viewLifecycleOwner) {
                it.onCallback {
                    onSuccess {
                        val analysisList = it.data.marketAnalysis
                        if (analysisList.isNullOrEmpty()) {
                            return@onSuccess
                        }
                        val analysis = analysisList[0]
                        marketAnalysis = analysis
                        val analysisText = analysis.convertAnalysisToString()
                        // The status label and its red border appear only when the analysis text
                        // is non-empty. The title is set either way.
                        if (!TextUtils.isEmpty(analysisText)) {
                            // 非当天的分析前面加上交易日
                            viewBinding.includeAnalysis.tvMarketAnalysisStatus.text =
                                if (!analysis.isToday()) analysis.convertTradeDayToMMDD() + analysisText else analysisText
                            viewBinding.includeAnalysis.tvMarketAnalysisStatus.background = requireContext().createBorderedDrawable(
                                radius = 2,
                                backgroundColor = requireContext().getColorCompat(R.color.transparent),
                                borderWidth = 0.5f,
                                borderColor = requireContext().getColorCompat(R.color.common_quote_red)
                            )
                        }
                        viewBinding.includeAnalysis.tvMarketAnalysisContent.text = analysis.title
                    }
                    onError {
                        viewBinding.includeAnalysis.tvMarketAnalysisContent.text = ""
                    }
                }
            }
            // Stores the first event for the calendar click handler. An empty list or an error
            // clears the text but keeps any eventInfo stored earlier.
            marketEventData.observe(viewLifecycleOwner) {
                it.onCallback {
                    onSuccess {
                        val info = it.data.info
                        if (!info.isNullOrEmpty()) {
                            eventInfo = info[0]
                            viewBinding.includeEventCalendar.contentText.text = info[0].event
                        } else {
                            viewBinding.includeEventCalendar.contentText.text = ""
                        }
                    }
                    onError {
                        viewBinding.includeEventCalendar.contentText.text = ""
                    }
                }
            }
            // Both branches start the video and replace the loading view with content, so the
            // presenter clip begins only after this first list request settles. The error branch
            // shows createRecommendList() as the fallback list.
            recommendStockData.observe(viewLifecycleOwner) {
                it.onCallback {
                    onSuccess {
                        startPlayer(vodPlayer!!)
                        viewBinding.progressContent.showContent()
                        var data: List<MetaRecommendStockBeanItem>? = it.data
                        if (!data.isNullOrEmpty()) {
                            // Drops the last item from an odd-sized list so the two-column grid
                            // has no half row. For example, 9 items become 8, but a single item
                            // stays as it is.
                            if (data.size > 1 && data.size % 2 != 0) {
                                data = data.take(data.size - 1)
                            }
                            // Caps the list at 7 rows on tall screens and 4 rows on others. For
                            // example, 15 items are first cut to 14, which stays 14 on a tall
                            // screen or becomes 8 otherwise. isTallScreen is set in initViews
                            // before this runs.
                            data = data.take(if (isTallScreen) 14 else 8)
                            recommendAdapter.setNewData(data)
                        }
                    }
                    onError {
                        viewBinding.progressContent.showContent()
                        startPlayer(vodPlayer!!)
                        recommendAdapter.setNewData(createRecommendList())
                    }
                }
            }
            riseFallData.observe(viewLifecycleOwner) {
                it.onCallback {
                    onSuccess {
                    }
                    onError {
                    }
                }
            }
        }
    }

    /**
     * Shows the progress view, then fires the three card requests. The barometer data is not
     * fetched here; it comes from the poll started in onUserVisible.
     */
    override fun onViewModelReady() {
        unsubscribeBackgroundAndRefresh()
        refreshData()
    }


    /**
     * 隐藏右侧背景并显示加载状态
     */
    private fun unsubscribeBackgroundAndRefresh() {
        viewBinding.clRightBg.setGone()
        viewBinding.progressContent.showProgress()
    }

    /**
     * stopPlay(true) stops the player. The video view is destroyed after it so the view is not
     * released while still in use.
     */
    override fun onDestroy() {
        super.onDestroy()

        vodPlayer?.stopPlay(true)
        viewBinding.videoView.onDestroy()
    }

    /**
     * On a reconnect, restarts the stock subscription and the chart provider and reloads the
     * cards. A disconnect event does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkChangedEvent(event: NetworkConnectEvent) {
        if (NetworkUtils2.isConnected(requireContext())) {
            subscribeStockData()
            AvgProviderRegistry.startFor(stock!!)
            refreshData()
        }
    }

    /**
     * 处理客户端首页图表事件。
     *
     * @param event 图表事件，包含股票信息。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSimpleChartEvent(event: SimpleAvgEvent) {
        // 确保事件类型匹配当前股票的市场代码，以避免无关处理
        if (event.stockInfo.marketCode.lowercase() == stock?.marketCode?.lowercase()) {
            // 检查市场代码对应的floatValue是否为0，若是则用昨收价更新AvgDataCache
            if (AvgDataCache.getFloatValue(stock?.marketCode!!) == 0f) {
                // Seeds the cache with the previous close only when the cached value is 0 and
                // statistics exist. Otherwise the 0 stays in the cache for the chart.
                if (stock?.statistics != null) {
                    AvgDataCache.putFloatValue(stock?.marketCode!!, stock?.statistics!!.preClosePrice.toFloat())
                }
            }
            // Redraws the chart from the cached intraday entity under the converter's market code
            // for the current stock.
            viewBinding.sacChartView.updateData(
                AvgDataCache.getAvgEntity(AvgDataConverter.getMarketCode(stock!!)),
                AvgDataConverter.getMarketCode(stock!!))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // The local stock shadows the field. Events without a stock, or for another market code
        // (compared case-insensitively), are ignored.
        val stock = event.stock ?: return
        if (this.stock?.marketCode?.lowercase() == stock.marketCode?.lowercase()) {
            this.stock = stock
            updateStockQuote()
            // Feeds the polling condition in startPolling, so quote updates decide whether the
            // barometer is fetched again.
            isNormalTrading = this.stock!!.isTrading()
        }
    }

    /**
     * Used both for the first load and as the retry when a card is tapped before its data has
     * arrived.
     */
    private fun refreshData() {
        bindViewModel {
            fetchMarketAnalysisData(1, 1)
            fetchMarketEventData(1, 1)
            fetchRecommendStockData()
        }
    }

    /**
     * Builds the static parts of the page once the view exists. It returns early when the fragment
     * is not attached, because requireContext() and requireActivity() would throw.
     */
    override fun initViews() {
        if (!this@MetaDiagnosisFragment.isAdded) {
            return
        }
        with(viewBinding) {
            //屏幕高度
            val displayMetrics = requireContext().resources.displayMetrics
            val screenDensity: Float = getScreenDensity(requireContext())
            // Converts the height to dp. For example, 2436 px at density 3 gives 812 dp, which
            // counts as tall and gets the 496 dp grid container; shorter screens get 374 dp.
            val screenHeightDp = displayMetrics.heightPixels / screenDensity
            // 判断是否高于 812dp
            if (screenHeightDp >= 812f) this@MetaDiagnosisFragment.isTallScreen = true

            // 根据屏幕高度动态设置推荐股票容器的高度
            (slRecommendStockContainer.layoutParams as ConstraintLayout.LayoutParams).let { params ->
                params.height = if (this@MetaDiagnosisFragment.isTallScreen) 496.dpToPx() else 374.dpToPx()
                slRecommendStockContainer.layoutParams = params
            }

            //设置指数名称
            marketIndexName.text = StockUtils.getDisplayName(stock!!)
            //初始化视频播放器
            initVideoView()
            //设置时间
            //动态设置距离顶部的高度
            (todayDay.layoutParams as ConstraintLayout.LayoutParams).let { params ->
                params.topMargin = StatusBarUtil.statusBarHeight(todayDay.context) + 11.dpToPx()
                todayDay.layoutParams = params
            }
            // The date labels are filled once when the views are set up and do not update while
            // the page stays open.
            todayDay.text = DateUtils2.getDayOfMonth().toString()
            todayMonth.text =
                " / ${DateUtils2.getCurrentMonth()}月  星期${DateUtils2.getChineseWeekday(System.currentTimeMillis())}"
            //市场预测
            includeAnalysis.rootLayout.setClickListener {
                // With no analysis loaded, a tap retries the requests instead of navigating and
                // leaves the video playing.
                if (marketAnalysis == null) {
                    refreshData()
                    return@setClickListener
                }
                pausePlayer()
                LoginManager.startLoginForResult(
                    requireContext(), "other",
                    object : LoginCallback() {
                        override fun onSuccess(result: Instrumentation.ActivityResult) {
                            // Checked again because this callback runs after the login flow
                            // returns, and by then the field is read anew.
                            if (marketAnalysis == null) {
                                return
                            }
                            VirtualActivity.Navigator.startWithSource(
                                requireContext(),
                                2,
                                marketAnalysis,
                                source = "virtual_main_page"
                            )
                        }

                        override fun onFailure() {

                        }
                    })
            }
            //事件日历
            includeEventCalendar.container.setClickListener {
                // Same retry-or-navigate rule as the analysis card, based on eventInfo.
                if (eventInfo == null) {
                    refreshData()
                    return@setClickListener
                }
                pausePlayer()
                LoginManager.startLoginForResult(
                    requireContext(), "other",
                    object : LoginCallback() {
                        override fun onSuccess(result: Instrumentation.ActivityResult) {
                            if (eventInfo == null) {
                                return
                            }
                            VirtualActivity.Navigator.startWithSource(
                                requireContext(),
                                3,
                                columnBean = eventInfo,
                                source = "virtual_main_page"
                            )
                        }

                        override fun onFailure() {

                        }
                    })
            }

            // The footer opens the virtual page with empty stock fields, unlike an item tap, which
            // passes the item's symbol.
            listView.layoutManager = GridLayoutManager(requireContext(), 2)
            listView.adapter = recommendAdapter
            val footerView = MetaRecommendStockFooterViewBinding.inflate(LayoutInflater.from(requireContext()))
            footerView.tvFooterMore.background = createBrandGradient(requireContext(), 4f)
            footerView.root.setClickListener {
                pausePlayer()
                LoginManager.startLoginForResult(
                    requireContext(), "other",
                    object : LoginCallback() {
                        override fun onSuccess(result: Instrumentation.ActivityResult) {
                            VirtualActivity.Navigator.startWithParams(
                                requireContext(),
                                "",
                                "",
                                "",
                                1,
                                "virtual_main_page"
                            )
                        }

                        override fun onFailure() {

                        }
                    })
            }
            // The lazy adapter outlives the view, so this check keeps a second footer from being
            // added when initViews runs again.
            if (recommendAdapter.footerLayoutCount == 0) recommendAdapter.addFooterView(footerView.root)
            // A tap while the last price is missing or not positive retries the requests instead
            // of opening the quote detail page.
            clChartContainer.setClickListener {
                val lastPrice = stock?.dynaQuotation?.lastPrice
                val price = lastPrice.toDoubleOrZero()
                if (price <= 0.0) {
                    refreshData()
                    return@setClickListener
                }
                this@MetaDiagnosisFragment.pausePlayer()
                ServiceHolder.primaryService?.openQuotationDetailActivity(
                    requireActivity(), stock!!, "other"
                )
            }
            setTitleText()
            setupScrollListener()
        }
    }

    /**
     * Called before every navigation. With the default argument it also seeks to the player's
     * duration, truncated to a whole number, which is the end of the clip.
     */
    fun pausePlayer(isSetMute: Boolean = true) {
        vodPlayer?.pause()
        if (isSetMute) {
            // vodPlayer?.duration is read before the seek; when there is no player, the seek call
            // itself is skipped by the safe call.
            vodPlayer?.seek(vodPlayer?.duration?.toInt() ?: 0)
        }
    }

    /**
     * 设置页面滚动监听器，用于动态调整视图的透明度和可见性。
     */
    private fun setupScrollListener() {
        // 确保代码只在Fragment添加到Activity后执行
        if (!this@MetaDiagnosisFragment.isAdded) {
            return
        }

        with(viewBinding) {
            // 仅在API 23及以上版本支持滚动监听器
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // setOnScrollChangeListener on a View needs API 23, so on older devices
                // viewContainer is never shown by this listener.
                scrollContainer.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    // 根据滚动位置动态调整viewContainer的透明度
                    viewContainer.setVisible()
                    // Alpha is 0 up to fadeStartOffset, then scrollY / headerHeight, then 1 from
                    // headerHeight on. For example, at density 3 the values are 30 px and 120 px,
                    // so scrollY 60 gives 0.5. The fade jumps from 0 to about 0.25 just past the
                    // offset.
                    viewContainer.alpha = when {
                        // 未超过头部高度时，在起始偏移内透明，之后按比例渐显
                        scrollY < headerHeight -> if (scrollY <= fadeStartOffset) 0f else scrollY / (headerHeight * 1.0f)
                        // 当滚动超过头部高度时，完全不透明
                        else -> 1f
                    }
                }
            }
        }
    }


    /**
     * 初始化播放器配置和事件监听
     *
     * 该函数用于初始化腾讯云播放器的配置和监听器，
     * 并设置视频区域的点击事件
     */
    private fun initVideoView() {
        // Creates the player and wires it to the view and playListener, but does not start
        // playback; startPlayer is first called from the recommend-stock callback.
        if (!this@MetaDiagnosisFragment.isAdded) {
            return
        }
        with(viewBinding) {
            val txVodPlayerView: TXCloudVideoView = videoView
            // 创建播放配置对象
            val playConfig = TXVodPlayConfig()
            val tvPlayer = TXVodPlayer(requireActivity()).also {
                it.setConfig(playConfig)
                it.setPlayerView(videoView)
                it.setRenderMode(1)
                it.setVodListener(playListener)
            }
            // Selects the opening clip as the first file, so that its end event turns the voice
            // helper on.
            videoFileName = "virtualHomeOpen"
            //停止语音助手
            EventBus.getDefault().post(VoiceHelperEvent(false))
            vodPlayer = tvPlayer
            txVodPlayerView.setClickListener {
                pausePlayer()
                LoginManager.startLoginForResult(
                    requireContext(), "other",
                    object : LoginCallback() {
                        override fun onSuccess(result: Instrumentation.ActivityResult) {
                            VirtualActivity.Navigator.startWithParams(
                                requireContext(),
                                "",
                                "",
                                "",
                                1,
                                "virtual_main_page"
                            )
                        }

                        override fun onFailure() {

                        }
                    })
            }
        }
    }

    /**
     * Returns early when the address is empty or equals currentVideoUrl. Otherwise it decodes the
     * SVGA from the network and shows its first frame on the barometer. A decode error leaves the
     * barometer unchanged.
     */
    private fun loadVideo(url: String) {
        // Skip if URL is the same
        if (currentVideoUrl == url || TextUtils.isEmpty(url)) return
        // java.net.URL throws on a malformed address, and nothing here catches that.
        SVGAParser(requireContext()).decodeFromURL(java.net.URL(url), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                viewBinding.barometer.setVideoItem(videoItem)
                viewBinding.barometer.stepToFrame(0, true)
            }

            override fun onError() {
            }
        })
    }

    /**
     * Plays filesDir/videoFileName only if that file exists. When the file is missing, nothing
     * plays and the end-of-clip loop never starts.
     */
    private fun startPlayer(tvPlayer: TXVodPlayer) {
        if (!TextUtils.isEmpty(videoFileName)) {
            val videoFile =
                File(requireContext().filesDir.path + File.separator + videoFileName)
            if (videoFile.exists()) {
                tvPlayer.startPlay(videoFile.path)
                // A clip started while the page is hidden is paused right away, and the pending
                // flag is cleared so the next start plays normally.
                if (!isResumed && pendingPause) {
                    tvPlayer.pause()
                    pendingPause = false
                }
            }
        }
    }




    /**
     * Fills the quote card from the current stock. It is called from onStockEvent only when the
     * market code matches.
     */
    private fun updateStockQuote() {
        if (!this@MetaDiagnosisFragment.isAdded) {
            return
        }
        with(viewBinding) {
            //设置股票状态
            val isTrading = this@MetaDiagnosisFragment.stock!!.isTrading()
            val statusColor = requireContext().getColorCompat(
                if (isTrading) R.color.meta_home_status else R.color.color_888888
            )

            val tradingStatus = getTradingStatus(this@MetaDiagnosisFragment.stock!!)

            marketIndexStatus.text = tradingStatus
            marketIndexStatus.setTextColor(statusColor)

            // The bordered badge is drawn only for a real status. An empty status or "--" gets a
            // transparent background.
            marketIndexStatus.background = if (!TextUtils.isEmpty(tradingStatus) && "--" != tradingStatus) {
                requireContext().createBorderedDrawable(
                    radius = 2,
                    backgroundColor = requireContext().getColorCompat(R.color.white),
                    borderWidth = 0.5f,
                    borderColor = statusColor
                )
            } else {
                requireContext().getDrawableCompat(android.R.color.transparent)
            }

            val price = this@MetaDiagnosisFragment.stock?.dynaQuotation?.lastPrice.toDoubleOrZero()
            val preClose = this@MetaDiagnosisFragment.stock?.statistics?.preClosePrice.toDoubleOrZero()

            if (price <= 0.0) {
                // 无数据时显示占位符
                marketIndexPrice.text = "--"
                marketIndexChanged.text = "--"
                val grayColor = requireContext().getColorCompat(R.color.common_quote_gray)
                marketIndexPrice.setTextColor(grayColor)
                marketIndexChanged.setTextColor(grayColor)
            } else {
                marketIndexPrice.text = formatQuoteValue(this@MetaDiagnosisFragment.stock?.market, price)

                // This string is used only for its sign, which sets the color. The shown percent
                // is computed separately on the next lines.
                val changePercent = QuotationUtils.formatChangePercent(price.toFloat(), preClose.toFloat(), 2)
                val changeValue = price - preClose
                // For example, a price of 3050 with a previous close of 3000 gives 50 × 100 / 3000
                // ≈ 1.67 for formatPercent. A previous close of 0 shows "--" instead of dividing
                // by zero.
                marketIndexChanged.text = if (preClose != 0.0) formatPercent(changeValue * 100 / preClose) else "--"

                // 根据涨跌幅符号确定颜色标志
                val colorFlag = when {
                    // A "+" prefix gives 1 and a "-" prefix gives -1 for getHomeQuoteColor; "--"
                    // and anything else give 0.
                    changePercent.startsWith("+") -> 1f
                    changePercent != "--" && changePercent.startsWith("-") -> -1f
                    else -> 0f
                }

                // 应用颜色
                val colorInt = requireContext().getHomeQuoteColor(colorFlag)
                marketIndexPrice.setTextColor(colorInt)
                marketIndexChanged.setTextColor(colorInt)
            }
        }
    }


    /**
     * Cancels any running poll first, so each visible callback leaves exactly one poll running.
     */
    fun startPolling() {
        cancelPolling()
        // The interval starts at 0 s, so the first fetch is immediate and later ticks come every 5
        // s. It is observed on the main thread and disposed by AutoDispose at the matching
        // lifecycle event.
        pollingDisposable = Observable.interval(0, 5, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                // After the first tick sets sunRainLoading, later ticks fetch only while
                // isNormalTrading is true. That flag is set from each matching StockEvent.
                val shouldPoll = isNormalTrading || !sunRainLoading
                if (shouldPoll) {
                    bindViewModel {
                        sunRainLoading = true
                        fetchMarketSunRainData()
                    }
                }
            }
    }

    /**
     * Disposes only a poll that is still active. The reference is kept, and startPolling
     * overwrites it with the next poll.
     */
    private fun cancelPolling() {
        if (pollingDisposable != null && !pollingDisposable!!.isDisposed) {
            pollingDisposable?.dispose()
        }
    }

    /**
     * Both pixel sizes are computed when the fragment is constructed, and the scroll listener
     * reads them on each scroll change.
     */
    private val headerHeight = 40.dpToPx()
    private val fadeStartOffset = 10.dpToPx()

    /**
     * Public to read but set only by initViews. It decides both the container height and how many
     * recommended stocks are kept.
     */
    var isTallScreen = false
        private set
}
