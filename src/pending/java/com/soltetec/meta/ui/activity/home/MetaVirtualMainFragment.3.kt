package com.soltetec.meta.ui.activity.home

import android.animation.ValueAnimator
import android.content.Intent
import android.view.animation.LinearInterpolator
import app.speech.VoiceRecognizer
import com.nortevio.archmeta.mvvm.BaseMVVMFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.data.VirtualConfigInfo
import com.soltetec.meta.MetaApplication
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaSendResultTask
import com.soltetec.meta.data.MetaVirtualInfo
import com.soltetec.meta.data.RelationEventAnalysis
import com.soltetec.meta.data.VaChatRequest
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.ZalriTiaIntent
import com.soltetec.meta.databinding.MetaActivityVirtualBinding
import com.soltetec.meta.model.VirtualDetailViewModel
import com.soltetec.meta.ui.activity.popupwindow.ZalriTiaGuidePopupWindow
import com.soltetec.meta.ui.fragment.DiagnosisFragment
import com.soltetec.meta.ui.fragment.function.MetaFunctionFragment
import com.soltetec.meta.widget.FloatWindowManager
import com.tencent.rtmp.ITXLivePlayListener
import app.config.AppConfigHelper
import menu.MenuClickHandler
import app.support.numbers.orDefault
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import image.loader.loadImageWithSize
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import chat.TextAudioCallback
import chat.VirtualChatSendView
import chat.ZalriTiaView2
import org.greenrobot.eventbus.EventBus
import app.live.LiveVirtualStore
import app.prefs2.ZalriTiaGuidePrefs
import app.state.EmotionInputHelper
import app.view.StatusBarUtil
import likeaction.intentDuration
import meta.home.VoiceStatusEvent
import ui.fragmentcallback.FragmentCallback
import java.util.TreeMap

@NBSInstrumented
class MetaVirtualMainFragment
    : BaseMVVMFragment<VirtualDetailViewModel, MetaActivityVirtualBinding>(),
    ZalriTiaView2, ITXLivePlayListener,
    MenuClickHandler, TextAudioCallback {


    private var lastMessage: String = ""
    private var pendingMessage: String = ""
    private var isFullscreen: Boolean = false
    var animator: ValueAnimator? = null

    private var fromType: Int = 0
    private var diagnosisType: Int = 0
    // Assigned in loadVirtualInfo. Reading it before that call throws.
    private lateinit var diagnosisTitle: String
    private var sensorParams: Map<String, Any>? = null

    var isMuted: Boolean = false
    private var functionFragment: MetaFunctionFragment? = null
    private var configInfo: VirtualConfigInfo? = null
    private var sessionId: String? = null

    private var stockMarket: String? = null
    private var stockName: String? = null
    private var pageSource: String? = null
    private var backgroundRenderer: FragmentCallback? = null

    private var relationAnalysis: RelationEventAnalysis? = null
    private var presenter: VirtualChatSendView? = null
    private var diagnosisFragment: DiagnosisFragment? = null
    // Assigned in loadVirtualInfo. Reading it before that call throws.
    private lateinit var accentCode: String
    private var inputMessage: String = ""

    private var currentChat: ZalriTiaChat? = null

    private var startTime = 0L
    //待发送的问题
    private var sendResults: MutableList<MetaSendResultTask> = mutableListOf()

    var metaVirtualInfo: MetaVirtualInfo? by optionalArgument()
        private set

    private var isFromPush: Boolean = false

    private var chatController: VoiceRecognizer? = null

    private var emotionHelper: EmotionInputHelper? = null
    private var circleHelper: EmotionInputHelper? = null

    private var pageIndex = 1
    private var isFirstLoad = false
    private var isLoading = false

    private var cacheEnabled: Boolean = false

    private fun showGuidePopupIfNeeded(binding: MetaActivityVirtualBinding) {
        if (!ZalriTiaGuidePrefs.isShown()) {
            val window = ZalriTiaGuidePopupWindow(requireContext())
            // Moves the guide up by a quarter of the anchor's height. The shown flag is saved only
            // after the popup is displayed, so the guide appears once.
            window.setOffsetY(window.getOffsetY() - binding.guideAnchor.height / 4)
            window.showPopupWindow(binding.guideAnchor)
            ZalriTiaGuidePrefs.setShown(true)
        }
    }

    private fun startVoiceInput() {
        chatController?.start()
    }

    // Returns true only when at least one input panel was open and has been hidden. A fragment
    // that is not added returns false and hides nothing.
    private fun stopPlayersIfActive(): Boolean {
        if (!isAdded) {
            return false
        }
        val shouldDismiss = circleHelper?.isShowing == true || emotionHelper?.isShowing == true
        if (shouldDismiss) {
            circleHelper?.hideIfShowing()
            emotionHelper?.hideIfShowing()
        }
        return shouldDismiss
    }

    private fun loadVirtualInfo() {
        sessionId = metaVirtualInfo?.stockCode
        stockMarket = metaVirtualInfo?.stockMarket
        stockName = metaVirtualInfo?.stockName
        pageSource = metaVirtualInfo?.source
        isFromPush = metaVirtualInfo?.isFromPush == true
        // Falls back to "其他" when no send-question source is given.
        accentCode = metaVirtualInfo?.sendQuestionSource.orDefault { "其他" }
        cacheEnabled = metaVirtualInfo?.continuePlay == true
        inputMessage = metaVirtualInfo?.inputMessage ?: ""
        metaVirtualInfo?.marketAnalysis
        metaVirtualInfo?.infoEvent
        fromType = metaVirtualInfo?.fromType ?: 0
        diagnosisType = metaVirtualInfo?.topicId ?: 0
        diagnosisTitle = metaVirtualInfo?.funcCode ?: ""
        // newInstance stores a TreeMap under "sensorMap", so this cast succeeds. A missing key or
        // another type yields null.
        sensorParams = (arguments?.getSerializable("sensorMap") as? MutableMap<String, Any>)

        handleIntent(requireActivity().intent)
    }

    private fun sendMessageToPresenter(message: String, code: String, map: Map<String, String>, source: Int, extra: Map<String, Any>?) {
        hideReplayButton()
        presenter?.sendQuestion(message, code, map, source, extra)
    }

    override fun isChattingFragment(): Boolean {
        return pageIndex == 2
    }

    private fun applyStatusBar() {
        StatusBarUtil.setStatusBarDarkText(true, requireActivity())
    }

    override fun setLoading(state: Boolean) {
        // The loading indicator is left alone while the network-change tip is showing.
        if (viewBinding.tipsView.isNetChangeShow.not()) {
            viewBinding.lottieLoading.setVisibleOrGone(state)
        }
    }

    private fun stopMetaVoice() {
        chatController?.cancel()
        setVoiceVisible(false)
        EventBus.getDefault().post(VoiceStatusEvent(false))
    }

    private fun startChat() {
        if (isAdded) {
            // isChattingFragment treats pageIndex 2 as the chatting page.
            pageIndex = 2
            playerController.setUseFirstSender(true)
            playerController.onAuthIdChanged(lastMessage)
            hideNetLoading()
            refreshZalriTia()
            updateBackgroundColor()
            if (mediaPlayerHolder.isPlaying) {
                presenter?.onStop()
                viewBinding.zalriTiaView.setSpeaking(true)
            } else {
                viewBinding.zalriTiaView.showIdle()
            }
        }
    }

    private fun loadAvatar() {
        val url = AppConfigHelper.getUserNickname() ?: ""
        viewBinding.civHeadPortrait.loadImageWithSize(
            url,
            0,
            R.mipmap.meta_ic_avatar_circle_pink,
            R.mipmap.meta_ic_avatar_circle_pink
        )
    }


    fun showTextHint(text: String?) {
        // Null or empty text leaves the recognizer's language unchanged.
        if (!text.isNullOrEmpty()) {
            chatController?.setLanguage(text)
        }
    }

    private fun sendPendingMessage(message: String) {
        if (isAdded) {
            playerController.setUseFirstSender(false)
            playerController.onAuthIdChanged(lastMessage)
            // When media is already playing, the message is kept in pendingMessage and is not
            // played now.
            isFullscreen = mediaPlayerHolder.isPlaying
            pendingMessage = message
            if (!isFullscreen) {
                playText(message)
            }
        }
    }

    fun replayMeta() {
        presenter?.onReplay()
    }

    private fun setVoiceVisible(isVisible: Boolean) {
        setInputEnabled(isVisible)
        if (isVisible) {
            viewBinding.layoutMetaVoice.clMetaVoice.setVisible()
            // The animator is created once and reused. Each show runs 0 to 1 over 250 ms, and a
            // run still in progress is not restarted.
            if (animator == null) {
                animator = ValueAnimator.ofFloat(0f, 1f)
                animator?.duration = 250
                animator?.interpolator = LinearInterpolator()
                animator?.addUpdateListener { value ->
                    onScaleAnimationUpdate(value)
                }
            }
            if (animator?.isRunning == false) {
                animator?.start()
            }
        } else {
            viewBinding.layoutMetaVoice.clMetaVoice.setGone()
        }
    }

    private fun handleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }

        // A "kick" extra dismisses the background renderer and sends the prologue request with the
        // "其他" source.
        if (intent.getBooleanExtra("kick", false)) {
            backgroundRenderer?.onDismiss()
            sendChatRequest(VaChatRequest(ZalriTiaIntent.PROLOGUE_JZ.mName), "其他")
        }

    }

    private fun bindMetaActionObservers() {
        bindViewModel {
            metaActionStart.observe(this@MetaVirtualMainFragment) { onMetaActionStart(it) }
            metaActionEnd.observe(this@MetaVirtualMainFragment) { onMetaActionEnd(it) }
        }
    }

    override fun showEmpty() {
        // The start time is compared against the current time in seconds. For example, a start of
        // 1000 and a current time of 1060 reports 60. Resetting it to 0 reports each session once,
        // and 0 means no start is recorded.
        val roomId = LiveVirtualStore.getVirtualStartTime()
        if (roomId != 0L) {
            intentDuration(currentChat, (System.currentTimeMillis() / 1000) - roomId)
            LiveVirtualStore.setVirtualStartTime(0L)
        }

        // On the chatting page, playback stops and the staccato items are cleared. On other pages,
        // lastMessage is sent with the flowId, or with "" when the config is absent.
        if (isChattingFragment()) {
            viewBinding.zalriTiaView.setSpeaking(false)
            mediaPlayerHolder.stop()
            //移除数字人会话消息流
            diagnosisFragment?.getStaccatoItems()?.clear()
            FloatWindowManager.getInstance().requireHelper().attachContext(requireContext())

        } else {
            viewModel.sendMessage("", lastMessage, "", configInfo?.flowId.orDefault { "" })
        }
    }


    override fun initViews() {
        loadAvatar()
        setupTouchListener()
        generateSessionId()
        initNetStatus()
        initTipClicks()
        bindClicks()
        registerSubscriber(this)
        setupPlayer()
        setupPrivacyTip()
        updateStockInfo()
        applyLanguage()
        showKeyboardHint()
        initKeyboardPanel()
        setupFunctionFragment()
        setupVoiceSettings()
        applyStatusBar()
        setupStockList()
        // Runs after all other setup, so a push launch dismisses the background renderer last.
        if (isFromPush) {
            backgroundRenderer?.onDismiss()
        }
    }

    fun showInputHint(text: String?) {
        // Null or empty text leaves the recognizer's accent unchanged.
        if (!text.isNullOrEmpty()) {
            chatController?.setAccent(text)
        }
    }

    private fun bindSendMetaLiveDataLiveData() {
        bindViewModel {
            sendMetaLiveDataLiveData.observe(this@MetaVirtualMainFragment) { onSendResult(it) }
        }
    }


    private fun updatePlaybackState() {
        // Progress is shown only after the first show and only while neither input panel is open.
        // Otherwise onResume2 is called.
        if (!firstShow && !(emotionHelper?.isShowing == true || circleHelper?.isShowing == true)) {
            presenter?.showProgress()
        } else {
            presenter?.onResume2()
        }
    }

    override fun onUserInvisible(hidden: Boolean) {
        super.onUserInvisible(hidden)
        FloatWindowManager.getInstance().requireHelper().metaPlayHelper.unregisterHomeKeyReceiver(requireContext())
        mediaPlayerHolder.unregisterVolumeReceiver(requireContext())
        presenter?.onResume2()
        // The floating window's attached state is set to the inverse of playVoiceStatus.
        FloatWindowManager.getInstance().setAttached(!playVoiceStatus)
        emotionHelper?.hideIfShowing()
        viewBinding.marquee.stopFlipping()
    }

    private fun loadMetaConfig(onLoaded: () -> Unit) {
        viewBinding.lottieLoading.setVisible()
        MetaApplication.configInfo {
            // The callback is registered before the fetch starts, so a result that comes back at
            // once still hides the loader and runs onLoaded.
            languageViewModel?.setPendingCallback {
                viewBinding.lottieLoading.setGone()
                onLoaded()
            }
            languageViewModel?.fetchLanguageSetting()
        }
    }


    private fun bindSendMeta() {
        bindViewModel {
            sendMetaLiveData.observe(this@MetaVirtualMainFragment) { onSendTaskResult(it) }
        }
    }

    override fun onUserVisible(hidden: Boolean) {
        super.onUserVisible(hidden)
        FloatWindowManager.getInstance().release()
        FloatWindowManager.getInstance().requireHelper().metaPlayHelper.onResume(requireContext())
        mediaPlayerHolder.registerVolumeReceiver(requireContext())
        FloatWindowManager.getInstance().requireHelper().setResourceListener(this)
        // Unmutes only when this fragment is muted and not hidden. The flag is reset so this runs
        // once per mute.
        if (isMuted && !hidden) {
            if (viewBinding.zalriTiaView.isVirtualMute()) {
                viewBinding.zalriTiaView.setVirtualMute(false)
            }
            mediaPlayerHolder.start()
            isMuted = false
        }
        // Cleared on every visible call, so updatePlaybackState shows progress from then on unless
        // an input panel is open.
        firstShow = false
        if (FloatWindowManager.getInstance().isShowing) {
            updatePlaybackState()
        }
    }

    companion object {
        /**
         * Companion fields are shared by every instance of this fragment, not kept per fragment.
         */
        private var firstShow = false
        private var playVoiceStatus = true

        var pendingText: String? = null

        fun newInstance(metaVirtualInfo: MetaVirtualInfo, map: Map<String, Any>?): MetaVirtualMainFragment {
            val fragment = MetaVirtualMainFragment()
            fragment.metaVirtualInfo = metaVirtualInfo
            // A null map becomes an empty TreeMap. The keys are stored in sorted order, not in
            // insertion order.
            fragment.arguments?.putSerializable("sensorMap", TreeMap(map ?: LinkedHashMap()))
            return fragment
        }
    }
}
