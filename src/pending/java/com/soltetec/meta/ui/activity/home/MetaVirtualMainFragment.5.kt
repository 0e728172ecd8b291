package com.soltetec.meta.ui.activity.home

import android.text.TextUtils
import com.nortevio.archmeta.mvvm.BaseMVVMFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import com.soltetec.base.data.VirtualConfigInfo
import com.soltetec.meta.MetaApplication
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaChatQuestionInfo
import com.soltetec.meta.data.MetaVirtualInfo
import com.soltetec.meta.data.RelationEventAnalysis
import com.soltetec.meta.data.VirtualPackageInfo
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.ZalriTiaIntent
import com.soltetec.meta.data.VirtualStaccatoItem
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.MetaActivityVirtualBinding
import com.soltetec.meta.model.VirtualDetailViewModel
import com.soltetec.meta.ui.fragment.DiagnosisFragment
import com.soltetec.meta.ui.fragment.function.MetaFunctionFragment
import com.soltetec.meta.ui.fragment.keyboard.VoiceDialogFragment
import com.soltetec.meta.widget.FloatWindowManager
import com.tencent.liteav.demo.play.transition.PlayerManager
import com.tencent.rtmp.ITXLivePlayListener
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import app.ads.VasterBannerRepository
import app.live.LiveVirtualStore
import navigation.optionalArgument
import navigation.postEvent
import app.privacydialog.VirtualHumanPrivacyDialog
import app.service.ServiceHolder
import app.state.EmotionInputHelper
import support.setGone
import support.setVisible
import support.setVisibleOrGone
import app.view.NetworkUtils2
import chat.TextAudioCallback
import chat.VirtualChatSendView
import chat.ZalriTiaView2
import likeaction.interactionPageParams
import likeaction.trackQuestion
import menu.MenuClickHandler
import okhttp3.Request
import valnetro.ValneTroEvent
import util.ToastUtils

@NBSInstrumented
class MetaVirtualMainFragment :
    BaseMVVMFragment<VirtualDetailViewModel, MetaActivityVirtualBinding>(), ZalriTiaView2,
    ITXLivePlayListener,
    MenuClickHandler,
    TextAudioCallback {

    companion object Companion {
        private const val SPEED_TEST_VIDEO =
            "https://cdn.example/production/2022/4/19/83e378503c82495d95db865faf56f38e.flv"

        fun newInstance(
            metaVirtualInfo: MetaVirtualInfo,
            map: Map<String, Any>?
        ): MetaVirtualMainFragment {
            val fragment = MetaVirtualMainFragment()
            fragment.metaVirtualInfo = metaVirtualInfo
            // TreeMap copies the entries sorted by key, and a null map is stored as an empty one.
            // The safe call means nothing is stored if the fragment has no arguments bundle yet.
            fragment.arguments?.putSerializable("sensorMap", TreeMap(map ?: LinkedHashMap<String, Any>()))
            return fragment
        }

        /**
         * Kept in the companion, so this flag is shared by every instance. loadVirtualPlayer
         * rewrites it each time a player is loaded.
         */
        @JvmField
        var soundEnabled = true

        var source: String? = null
    }

    var leftPanel: EmotionInputHelper? = null
    var rightPanel: EmotionInputHelper? = null
    var exiting = false
    var fromType = 0
    var diagnosisType = 0
    var functionFragment: MetaFunctionFragment? = null // 功能区
    var voiceDialog: VoiceDialogFragment? = null
    private var configInfo: VirtualConfigInfo? = null
    var sessionId: String? = null
    var stockMarket: String? = null
    var stockName: String? = null//股票名称
    var cacheEnabled = false
    private var relationAnalysis: RelationEventAnalysis? = null  // 事件归因数据

    private var presenter: VirtualChatSendView? = null
    private var currentChat: ZalriTiaChat? = null
    private var diagnosisFragment: DiagnosisFragment? = null

    private var metaPlayer: VirtualHumanPrivacyDialog? = null

    var metaVirtualInfo: MetaVirtualInfo? by optionalArgument()
        private set

    var inputMessage = ""
    var lastMessage = ""
    var pageIndex = 1

    lateinit var diagnosisTitle: String
    lateinit var accentCode: String

    private var isShowing = false
    private val playerEventListener = PlayerListener()

    override fun initLoadingState() {
        exiting = false
        FloatWindowManager.getInstance().isEnabled = false
        // On first entry the privacy dialog has to be answered before any config is requested.
        // Declining finishes the activity. Accepting marks first entry done and then loads the
        // config.
        if (LiveVirtualStore.isFirstEnterVirtual()) {
            metaPlayer = VirtualHumanPrivacyDialog(requireContext(), {
                ServiceHolder.getPrimaryService()?.closeActivityIfNeeded(requireActivity())
                requireActivity().finish()
            }, {
                ServiceHolder.getPrimaryService()?.dismissGuide()
                LiveVirtualStore.markFirstEnterVirtualDone()
                requestVirtualConfig()
            })
            if (isAdded == true) {
                // These header views stay hidden behind the dialog. loadVirtualPlayer shows the
                // voice, settings and avatar views again.
                viewBinding.ivBackHome.setGone()
                viewBinding.ivSettingVoice.setGone()
                viewBinding.ivStetting.setGone()
                viewBinding.civHeadPortrait.setGone()
            }
            metaPlayer?.show()
        } else {
            requestVirtualConfig()
        }
    }

    fun resetPanels() {
        if (isAdded) {
            viewBinding.imageWaterMask.setVisibleOrGone(currentChat?.isNeedAddWatermark == true)
        }
    }

    private fun showDiagnosisFragment(info: VirtualPackageInfo) {
        if (diagnosisFragment == null) {
            // Accessing diagnosisTitle throws if it was never assigned. An empty title gives an
            // empty data map.
            var dataMap: Map<String, String?> = if (TextUtils.isEmpty(diagnosisTitle)) {
                emptyMap()
            } else {
                mapOf(
                    "topicId" to "$diagnosisType",
                    "funcCode" to diagnosisTitle,
                )
            }
            // A non-empty intent code replaces the whole map, so topicId and the title-based
            // funcCode are dropped.
            if (!TextUtils.isEmpty(metaVirtualInfo?.intentCode)) {
                dataMap = mapOf(
                    "intentContent" to metaVirtualInfo?.intentContent,
                    "market" to stockMarket,
                    "symbol" to sessionId,
                    "intentCode" to metaVirtualInfo?.intentCode,
                    "funcCode" to "intent_stock",
                )
            }
            diagnosisFragment = DiagnosisFragment.create(
                info,
                inputMessage,
                fromType,
                cacheEnabled,
                dataMap,
                accentCode
            )
            diagnosisFragment?.setCallback(this)
            // commitAllowingStateLoss lets this run after the state is saved, but then the
            // transaction may not survive a state restore.
            childFragmentManager.beginTransaction()
                .replace(R.id.detailFragment, diagnosisFragment!!)
                .commitAllowingStateLoss()
            // Cleared after the first creation; the fragment is built only once while
            // diagnosisFragment is non-null.
            diagnosisTitle = ""
        }

        // After this the presenter is always the diagnosis fragment, even when it already existed.
        presenter = diagnosisFragment
    }


    private fun clearPanel() {
        val mute = LiveVirtualStore.isVirtualMute()
        setVirtualMute(mute)
        mediaPlayerHolder.applyMute(mute)
    }

    override fun setSendEnabled(enabled: Boolean) {
        viewBinding.llKeyBoard.setVisibleOrGone(enabled)
    }

    fun onChatQuestionClick(metaChatQuestionInfo: MetaChatQuestionInfo) {
        val stock = metaChatQuestionInfo.stock
        val extra = metaChatQuestionInfo.extra
        val trackMap = metaChatQuestionInfo.trackMap
        // A stock takes precedence, and its extra is ignored. A trackMap entry overwrites a
        // default param that has the same key.
        if (stock != null) {
            requestStockAnalysis(stock, trackMap)
        } else {
            val params = interactionPageParams("点击")
            trackMap?.let {
                params.putAll(trackMap)
            }
            sendChatMessage("", "", extra, chatMap = params)
        }
    }

    override fun showStaccatoItem(staccatoItem: VirtualStaccatoItem, question: String) {
        hideReplayButton()
        voiceDialog?.setVisible(false)
        setOnDismiss {
            chatHelper.sendStaccatoItem(staccatoItem, question, configInfo, isPlayEnabled)
        }
    }

    override fun showStaccatoList(staccatoList: MutableList<VirtualStaccatoItem>, question: String) {
        voiceDialog?.setVisible(false)
        hideReplayButton()
        // The mute hint is shown at most once while isShowing is set, and never for the
        // prologue_jz list.
        if (isShowing && question != "prologue_jz" && LiveVirtualStore.isVirtualMute()) {
            ToastUtils.showToast(requireContext(), getString(R.string.virtual_mute_tips))
            isShowing = false
        }
        setOnDismiss {
            chatHelper.sendMessageList(staccatoList, question, configInfo, isPlayEnabled)
        }
    }

    fun requestVirtualConfig() {
        // Without a network no config is loaded. -111 is the offline code for this step, and -112
        // is the one used in bindDetailViewModel.
        if (!NetworkUtils2.isNetworkConnected(requireContext())) {
            showError(-111)
            return
        }
        // The cached path reuses the application-level config. Otherwise the player loads only
        // after requestPersonal returns.
        if (cacheEnabled) {
            configInfo = MetaApplication.getVirtualConfigInfo()
            loadVirtualPlayer()
        } else {
            viewModel.requestPersonal { virtualConfigInfo ->
                configInfo = virtualConfigInfo
                loadVirtualPlayer()
            }
        }
    }

    fun refreshTitle() {
        // relationAnalysis is attached to the event only for an event intent; any other chat
        // discards it.
        if (currentChat?.isEventIntent == true && currentChat?.event != null) {
            currentChat!!.event?.currentInfo = relationAnalysis
        } else {
            relationAnalysis = null
        }
    }

    private fun loadVirtualPlayer() {
        languageViewModel?.fetchLanguageSetting()
        FloatWindowManager.getInstance().requireHelper().norlaLioNonNull.release()
        viewBinding.metaVirtualLoadingView.setVisible()
        if (!cacheEnabled) {
            viewBinding.netChangeHintView.reset()
        }
        val bannerExisted = VasterBannerRepository.isBannerCached()
        if (cacheEnabled) {
            // When the floating window is active, the float player's auth id, stock code and send
            // result carry over, and sound is turned off. Otherwise sound follows whether the
            // window is showing.
            showZalriTiaChat(FloatWindowManager.getInstance().requireHelper().getZalriTiaChat())
            if (FloatWindowManager.getInstance().isActive()) {
                val norlaLio = FloatWindowManager.getInstance().requireHelper().norlaLioNonNull
                soundEnabled = false
                playerController.setUseFirstSender(false)
                norlaLio.getNorlaLioView()?.setTipView(viewBinding.tipsView)
                lastMessage = norlaLio.getAuthId() ?: ""
                playerController.onAuthIdChanged(norlaLio.getAuthId() ?: "")
                sendPendingMessage(norlaLio.getStockCode() ?: "")
                norlaLio.getSendResult()?.let { sendResult ->
                    playerController.onSendResult(sendResult)
                }
            } else {
                playerController.setUseFirstSender(true)
                soundEnabled = FloatWindowManager.getInstance().isShowing()

                FloatWindowManager.getInstance().requireHelper().restorePlayer()
            }
        } else {
            // Both non-cached branches release all players. A cached banner skips the view-model
            // bind and the speed test and starts the chat directly.
            if (!bannerExisted) {
                soundEnabled = true
                PlayerManager.releaseAll()
                bindDetailViewModel()
            } else {
                soundEnabled = true
                PlayerManager.releaseAll()
                startChat()
            }
        }
        subscribeAiMessages()
        if (isAdded == true) {
            viewBinding.ivSettingVoice.setVisible()
            viewBinding.ivStetting.setVisible()
            viewBinding.civHeadPortrait.setVisible()
        }
    }

    private fun playVirtualVideo(url: String) {
        pageIndex = 3
        prepareVideoPlay()
        System.currentTimeMillis()
        // The float player, media holder and voice are stopped first so that no other audio plays
        // over the video.
        FloatWindowManager.getInstance().requireHelper().stopPlayer()
        mediaPlayerHolder.stop()
        stopVoicePlay()
        viewBinding.virtualVideoView.reset()
        viewBinding.virtualVideoView.play(url, playerEventListener)
        // Ties the video to lastMessage, which holds the float player's auth id on the cached
        // path.
        viewBinding.virtualVideoView.bindAuthId(lastMessage)
        if (diagnosisFragment == null) {
            showFunctionPanel()
        }
    }

    private fun bindDetailViewModel() {
        if (isAdded) {
            bindViewModel {
                if (NetworkUtils2.isNetworkConnected(requireContext())) {
                    pingServerSpeed()
                } else {
                    showError(-112)
                }
            }
        }
    }

    override fun setPlaying(playing: Boolean) {
        viewBinding.llKeyBoardHint.setVisibleOrGone(playing)
    }

    fun requestStockAnalysis(stock: VirtualStock, map: Map<String, Any>?) {
        val params = interactionPageParams("点击")
        map?.let {
            params.putAll(map)
        }
        // The session stock fields are updated only when the diagnosis fragment isn't the
        // presenter.
        if (presenter != diagnosisFragment) {
            sessionId = stock.symbol
            stockMarket = stock.market
            stockName = stock.name
        }
        // For AHZSECTOR the symbol itself is sent as the message. Other markets send the stock's
        // question, or the WELCOME intent name when the question is empty.
        if ("AHZSECTOR".equals(stock.market, ignoreCase = true)) {
            sendChatMessage(stock.symbol ?: "", "", chatMap = params)
        } else {
            if (!TextUtils.isEmpty(stock.question)) {
                sendChatMessage(stock.question ?: "", stock.name, chatMap = params)
            } else {
                sendChatMessage(ZalriTiaIntent.WELCOME.mName, stock.name, chatMap = params)
            }
        }
    }

    fun refreshFunctionIntent() {
        functionFragment?.selectMenuItemByIntentCode(currentChat?.intent ?: "")
    }

    override fun showWelcome() {
        postEvent(ValneTroEvent())
        leftPanel?.run {
            resetInput()
            close()
            hideIfShowing()
        }
        rightPanel?.run {
            resetInput()
            close()
            hideIfShowing()
        }
    }

    override fun showQuestionDialog(title: String, question: String) {
        presenter?.showTyping()
        // Outside the diagnosis fragment the question goes out as a chat message. Inside it, the
        // stale event analysis is cleared before the dialog opens.
        if (presenter != diagnosisFragment) {
            sendChatMessage(question, extra = null, chatMap = interactionPageParams("点击"))
        } else {
            relationAnalysis = null
            presenter?.showQuestionDialog(title, question)
        }
        trackQuestion(title, currentChat, question)
    }

    fun sendVirtualChat(zalriTiaChat: ZalriTiaChat) {
        setOnDismiss {
            relationAnalysis = zalriTiaChat.event?.currentInfo
            diagnosisFragment?.showChat(zalriTiaChat)
        }
    }

    override fun initParams() {
        super.initParams()
        loadVirtualInfo()
    }

    // 发送速率检测
    private fun pingServerSpeed() {
        // With 2-second connect and read timeouts, a slow link fails quickly instead of stalling
        // the start.
        val client = NBSOkHttp3Instrumentation.builderInit(
            NBSOkHttp3Instrumentation.init().newBuilder()
                .connectTimeout(2000, TimeUnit.MILLISECONDS)
                .readTimeout(2000, TimeUnit.MILLISECONDS)
        )
        val request = Request.Builder().url(SPEED_TEST_VIDEO).build()
        // nanoTime is monotonic, so the callback can measure the elapsed time against this start
        // value.
        val startTime = System.nanoTime()
        client.newCall(request)
            .enqueue(SpeedTestCallback(startTime, this))
    }
}
