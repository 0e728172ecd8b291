package com.soltetec.meta.ui.activity.home

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import app.meta.config.MetaConfigHelper
import app.navigation.optionalArgument
import app.privacydialog.VirtualHumanPrivacyDialog
import app.speech.VoiceRecognizer
import app.state.EmotionInputHelper
import app.support.numbers.dpToPx
import app.view.NetworkUtils2
import chat.TextAudioCallback
import chat.VirtualChatSendView
import chat.ZalriTiaView2
import chathelper.VirtualChatHelper
import com.nortevio.archmeta.mvvm.BaseMVVMFragment
import com.nortevio.logutil.YtxLog
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.data.VirtualConfigInfo
import com.soltetec.meta.data.MetaSendResultTask
import com.soltetec.meta.data.MetaVirtualInfo
import com.soltetec.meta.data.RelationEventAnalysis
import com.soltetec.meta.data.VaChatRequest
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaActivityVirtualBinding
import com.soltetec.meta.model.VirtualDetailViewModel
import com.soltetec.meta.panel.PanelManagerFragment
import com.soltetec.meta.panel.pk.VirtualStockPKFragment
import com.soltetec.meta.ui.activity.home.discover.model.StockInfoData
import com.soltetec.meta.ui.fragment.DiagnosisFragment
import com.soltetec.meta.ui.fragment.function.MetaFunctionFragment
import com.soltetec.meta.ui.fragment.keyboard.VoiceDialogFragment
import com.soltetec.meta.ui.pop.MetaSettingPop
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.rtmp.ITXLivePlayListener
import io.reactivex.disposables.Disposable
import likeaction.accessDiagnoseRoom
import likeaction.clickNewStockNotice
import menu.MenuClickHandler
import player.listener.SuperPlayerViewListenerAdapter
import java.util.TreeMap
import ui.fragmentcallback.FragmentCallback

// This file is one part of the MetaVirtualMainFragment class. It holds the companion object,
// the fields, the lazily built helpers and the player listener, plus the animation and
// stock item click handlers. Members used here but declared in other parts:
// fun updatePage(i1: Int, z1: Boolean)
// fun getMediaPlayerHolder(): MediaPlayerHolder
// fun hideNetLoading()
// fun clearHistory()
// fun sendChatRequest(chat: VaChatRequest, source: String = "点击")
// fun showPlayError(code: Int = -2301, z1: Boolean = true)
@NBSInstrumented
class MetaVirtualMainFragment :
    BaseMVVMFragment<VirtualDetailViewModel, MetaActivityVirtualBinding>(),
    ZalriTiaView2, ITXLivePlayListener, MenuClickHandler, TextAudioCallback {

    private var isLoading = false
    private var isFullscreen = false
    private var isFirstLoad = false
    private var exiting = false
    private var isReady = false
    private var isMuted = false
    private var deferActions = false
    private var isFunctionVisible = false
    private var fromPush = false
    private var cacheEnabled = false
    private var isShowing = true
    private var chatLaunched = true
    private var hasError = false
    private var interceptEnabled = false

    private var netChangeTime = 0L
    private var startTime = 0L
    private var lastActiveTime = 0L
    private var chatStartTime = 0L

    private var sessionId: String? = null
    private var stockMarket: String? = null
    private var stockName: String? = null
    private var entryType: String = "other"
    private var diagnosisTitle = ""
    private var accentCode = ""
    private var pendingText = ""
    private var statusValue = "0"

    private var leftPanel: EmotionInputHelper? = null
    private var rightPanel: EmotionInputHelper? = null
    private var chatController: VoiceRecognizer? = null
    private var panelFragment: PanelManagerFragment? = null
    private var stockPkFragment: VirtualStockPKFragment? = null
    private var functionFragment: MetaFunctionFragment? = null
    private var voiceDialog: VoiceDialogFragment? = null
    private var diagnosisFragment: DiagnosisFragment? = null
    private var metaPlayer: VirtualHumanPrivacyDialog? = null
    private var animator: ValueAnimator? = null
    private var countdownDisposable: Disposable? = null
    private var backgroundRenderer: FragmentCallback? = null

    private var configInfo: VirtualConfigInfo? = null
    private var currentChat: ZalriTiaChat? = null
    private var relationAnalysis: RelationEventAnalysis? = null
    private var stockInfoList: List<StockInfoData>? = null
    private var presenter: VirtualChatSendView? = null
    private var sendResultTasks: MutableList<MetaSendResultTask> = ArrayList()
    lateinit var backgroundUrl: String

    private var metaVirtualInfo: MetaVirtualInfo by optionalArgument()

    var isCountdownStopped = false
    var pageIndex = 1
    var hasPendingRequest = false
    var fromType = 0
    var diagnosisType = 0
    var sensorParams: Map<String, Any>? = null
    var inputMessage = ""
    var lastMessage = ""

    /**
     * Companion fields are shared by every instance of this fragment, so a change made by one page
     * is seen by the others.
     */
    companion object {
        var debugFlag = false
        var soundEnabled = true
        private var sensorTag: String? = ""

        val source: String? get() = sensorTag
        fun setSource(s: String?) {
            sensorTag = s
        }

        fun newInstance(info: MetaVirtualInfo, init: Map<String, Any>?): MetaVirtualMainFragment {
            val fragment = MetaVirtualMainFragment()
            fragment.metaVirtualInfo = info
            // Storing a TreeMap copy gives the arguments a Serializable map, and a null init
            // becomes an empty map. If arguments is null the safe call skips this and the map is
            // dropped.
            fragment.arguments?.putSerializable("sensorMap", TreeMap(init ?: mutableMapOf()))
            return fragment
        }
    }

    /**
     * Built on the main looper, so posted runnables run on the UI thread.
     */
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * The runnable checks the network again when it runs, so playback stops only if the connection
     * is still down by then. requireContext() throws if the fragment is detached at that point.
     */
    private val netTipHideRunnable: Runnable by lazy {
        Runnable {
            if (!NetworkUtils2.isNetworkAvailable(requireContext())) {
                getMediaPlayerHolder().stopPlay()
                updatePage(-113, false)
            }
        }
    }

    private var pendingSendTime: String? = null

    /**
     * Built on first use; requireContext() needs the fragment attached at that moment.
     */
    private val chatHelper: VirtualChatHelper by lazy {
        VirtualChatHelper(
            requireContext(),
            this,
            getViewModel(),
            this
        )
    }

    private val metaSettingPop: MetaSettingPop by lazy {
        MetaSettingPop(requireContext(), MetaSettingCallback(this))
    }

    private val metaConfig2: MetaConfigHelper by lazy {
        MetaConfigHelper(requireContext())
    }

    /**
     * hasError is set only by onError; every other playback callback clears it.
     */
    private val callbackAdapter = object : SuperPlayerViewListenerAdapter() {
        override fun onShowNetChangeTipView(view: SuperPlayerView) {
            super.onShowNetChangeTipView(view)
            hasError = false
            // Player callbacks can still arrive while the fragment is not added, so view work is
            // skipped then.
            if (isAdded) {
                getViewBinding().run {
                    // The net change tip is shown and playback paused only when no request is
                    // pending.
                    if (!hasPendingRequest) {
                        getViewBinding().tipsView.showNetChangeTipView()
                        getMediaPlayerHolder().pausePlay()
                    }
                }
            }
        }

        override fun onReplay(p0: SuperPlayerView, p1: Boolean) {
        }

        override fun onPlayBegin(p0: SuperPlayerView, p1: Boolean) {
            super.onPlayBegin(p0, p1)
            hasError = false
            getViewBinding().tipsView.hideNetLoadingTipView()
            hideNetLoading()
            clearHistory()
            YtxLog.error("virtual", "virtual initMeta onPlayBegin  ${System.currentTimeMillis()}")
            startTime = System.currentTimeMillis()
            presenter?.onPause2()
            // The report gets the three times as they stand; they are cleared after it so a later
            // play start does not reuse this session's values.
            accessDiagnoseRoom(chatStartTime, netChangeTime, startTime)
            chatStartTime = 0
            chatStartTime = 0
            startTime = 0
        }

        override fun onContinuePlay(p0: SuperPlayerView) {
            hasError = false
            if (isAdded) {
                getViewBinding().run {
                    getViewBinding().tipsView.hideAll()
                }
            }
            // The tips are hidden before the base class resumes playback.
            super.onContinuePlay(p0)
        }

        override fun onCompletion(p0: SuperPlayerView, p1: Boolean) {
            super.onCompletion(p0, p1)
            hasError = false
        }

        override fun onError(p0: SuperPlayerView, code: Int) {
            super.onError(p0, code)
            hasError = true
            if (isAdded) {
                getViewBinding().run {
                    showPlayError(-2301, false)
                }
            }
        }
    }

    private fun onScaleAnimationUpdate(anim: ValueAnimator) {
        val v = anim.animatedValue as Float
        // Animated value 0 gives both rings scale 1.2 and 1 gives 1.0; at 0.5 the scale is 1.1,
        // the glow alpha 0.5 and both views sit 25dp higher.
        val sc = 1.2f - 0.2f * v
        getViewBinding().run {
            metaVoice.outerRing.scaleX = sc
            metaVoice.outerRing.scaleY = sc
            metaVoice.innerRing.scaleX = sc
            metaVoice.innerRing.scaleY = sc
            metaVoice.glowMask.alpha = v
            metaVoice.headImage.translationY = -(dpToPx(50) * v)
            metaVoice.hintLayout.translationY = -(v * dpToPx(50))
        }
    }

    /**
     * The animated value is used directly as the scale on both axes.
     */
    private fun onStockScaleUpdate(anim: ValueAnimator) {
        val v = anim.animatedValue as Float
        getViewBinding().zalriTiaView.scaleX = v
        getViewBinding().zalriTiaView.scaleY = v
    }

    private fun onStockItemClick(view: View, item: Any?, position: Int) {
        // An item that is not StockInfoData makes data null, and the template then renders the
        // text "null" in front of the suffix.
        val data = item as? StockInfoData
        val combinedText = "${data?.prodName}整体分析"
        sendChatRequest(VaChatRequest(combinedText), "点击")
        clickNewStockNotice()
    }

}
