/*
 * Runs the virtual-person chat page: it loads a config, starts either a live video stream of the
 * person or a local chat page, and routes text, voice, menu, stock and bus-event input into chat
 * requests. Setup starts in initParams, which copies the page arguments, and continues in
 * initViews, which wires panels and ends in initLoadingState. On first entry a privacy dialog
 * comes before requestVirtualConfig. After that, loadVirtualPlayer either restores the float
 * window's kept chat or runs pingServerSpeed, then bindMetaViewModel, then MetaInfoHandler, which
 * joins a room or falls back through resetMetaView and startChat. The presenter (set to the
 * diagnosis fragment by showDiagnosisFragment) takes requests; replies come back through the view
 * callbacks to the SwitchingVirtualSender held in chatHelper. Companion fields and the
 * FloatWindowManager singleton hold state that outlives one instance, and setOnDismiss can hold a
 * send until the voice dialog closes.
 */
package com.soltetec.meta.ui.activity.home

import extensions.dpToPx
import ads.reportActivation
import activation.reportActivation
import ai.kit.DallaTorCallback
import ai.kit.DallaTorManager
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import animation.Interpolators
import app.ads.VasterBannerRepository
import app.chat2.ChatDismissListener
import app.config.AppConfigHelper
import app.event.NetDisconnectedEvent
import app.event.NetworkConnectEvent
import app.event.ValueHolder
import app.live.LiveVirtualStore
import app.news2.RouterServices
import app.login.LoginHelper
import app.live.ChartConfig
import app.meta.subscription.SubscriptionStockAdapter
import com.soltetec.meta.data.MqttVirtual
import app.login3.LoginManager
import app.meta.config.MetaConfigHelper
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.prefs2.ZalriTiaGuidePrefs
import app.privacydialog.PrivacyTipDialog
import app.privacydialog.VirtualHumanPrivacyDialog
import app.service.ServiceHolder
import app.update.UpdateDialog
import app.speech.VoiceEventCallback
import app.speech.VoiceRecognizer
import app.speech.VoiceRecognizerFactory
import app.state.Connection2
import app.state.EmotionInputHelper
import app.state.Pausable
import app.support.numbers.dpToPx
import app.support.numbers.orDefault
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import com.soltetec.utils.NetworkUtils as NetworkUtils2
import app.view.StatusBarUtil
import app.zalritia.requestRecordAudioPermission
import appevent.CheckLoginInfoEvent
import app.event.UserInfoRefreshEvent as SyncUserInfoEvent
import app.navigation.unregisterSubscriber
import chart.ChartComponentState
import chat.TextAudioCallback
import chat.VirtualChatSendView
import com.soltetec.meta.ui.virtual.ZalriTiaView
import chat.ZalriTiaView2
import elvotix.SwitchingVirtualSender
import conversation.isAsyncChat
import common.ClickGuard.isFastClickWithin
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import com.nortevio.arch.ShareViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.logutil.AppLog
import com.sina.ggt.httpprovider.data.event.TokenExpireEventV2
import com.sina.ggt.httpprovider.data.search.NewStockBean
import com.soltetec.base.data.VirtualConfigInfo
import com.soltetec.base.framework.Resource
import com.soltetec.meta.MetaApplication
import com.soltetec.meta.R
import com.soltetec.meta.dallator.data.AIMessageReceive
import com.soltetec.meta.data.EventClickEvent
import com.soltetec.meta.data.MenuTitleEvent
import com.soltetec.meta.data.MetaChatQuestionInfo
import com.soltetec.meta.data.MetaInfo
import com.soltetec.meta.data.MetaSendResult
import com.soltetec.meta.data.MetaSendResultTask
import com.soltetec.meta.data.MetaVirtualInfo
import com.soltetec.meta.data.RecommendSummaryList
import com.soltetec.meta.data.RelationEventAnalysis
import com.soltetec.meta.data.SendQuestionEvent
import com.soltetec.meta.data.StockClickEvent
import com.soltetec.meta.data.TextConvertAudio
import com.soltetec.meta.data.VaChatRequest
import com.soltetec.meta.data.VirtualPackageInfo
import com.soltetec.meta.data.VirtualStaccatoItem
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.ZalriTiaIntent
import com.soltetec.meta.data.event.NoPermissionEvent
import com.soltetec.meta.data.event.TXVodPlayerEndPlay
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.data.makeVirtualInfo
import com.soltetec.meta.databinding.MetaActivityVirtualBinding
import com.soltetec.meta.model.VirtualDetailViewModel
import com.soltetec.meta.model.WordTranslateAudioHelper
import com.soltetec.meta.panel.PanelManagerFragment
import com.soltetec.meta.panel.pk.VirtualStockPKFragment
import com.soltetec.meta.panel.pk.data.WrapperStock
import com.soltetec.meta.ui.activity.home.discover.model.StockInfoData
import com.soltetec.meta.ui.activity.popupwindow.ZalriTiaGuidePopupWindow
import com.soltetec.meta.ui.dialog.language.LanguageActivity
import com.soltetec.meta.ui.dialog.language.LanguageViewModel
import com.soltetec.meta.ui.fragment.DiagnosisFragment
import com.soltetec.meta.ui.fragment.function.MetaFunctionFragment
import com.soltetec.meta.ui.fragment.keyboard.EmotionTextInputMetaFragment
import com.soltetec.meta.ui.fragment.keyboard.VoiceDialogFragment
import com.soltetec.meta.ui.fragment.plate.data.MetaHotSectorEntity
import com.soltetec.meta.ui.pop.MetaSettingPop
import com.soltetec.meta.util.MediaPlayerHolder
import com.soltetec.meta.view.netchange.CommonErrorView
import com.soltetec.meta.widget.FloatWindowManager
import com.soltetec.meta.widget.VirtualWidgetManager
import com.soltetec.newstar.provider.permission.PermissionManager
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.tips.BaseTipsView
import com.tencent.liteav.demo.play.transition.PlayerManager
import com.tencent.rtmp.ITXLivePlayListener
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import common.ChartCardSpeakerEvent
import common.ClickGuard
import common.VipHelper
import config.MetaConfig
import controller.MetaController
import device.ContextInitializer
import app.util5.getScreenHeightPx
import event.OptionalAnalysisEvent
import event.VirtualStopEvent
import event.VoiceStateEvent
import app.support.numbers.setGone as hide
import stock.format.orDefault
import flag.CompleteEvent
import flag.StopPlayEvent
import app.navigation.optionalArgument as argument
import fragments.FragmentUtils
import helper.MetaHelper
import host.MetaVirtualHost
import hotspot.resolvePosition
import image.loader.loadImageWithRadius
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import app.support.numbers.getDrawableCompat
import app.support.numbers.getScreenHeight
import app.support.numbers.getScreenWidth
import ktx.gone
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setThrottleClickListener
import support.setThrottleClickListener
import app.support.numbers.toIntOrZero
import likeaction.accessDiagnoseRoom
import likeaction.clickMinoLia
import likeaction.clickNewStockNotice
import likeaction.clickRecommendMenu
import likeaction.clickReplayButton
import likeaction.clickSearchBarButton
import likeaction.clickShare
import likeaction.clickToolButton
import likeaction.clickVolumeSwitch
import likeaction.enterVirtualDiagnosePage
import likeaction.exitDiagnosePage
import likeaction.intentDuration
import likeaction.interactionPageParams
import track.interactionPageParams
import likeaction.reservedHook
import likeaction.sourceTabParams
import likeaction.switchFeatureTab
import likeaction.trackQuestion
import likeaction.trackStockQuestion
import likeaction.trackVoiceInput
import listener.IntentChangeListener
import menu.MenuClickHandler
import meta.home.VoiceStatusEvent
import model.TabItem2 as CardIndicatorEvent
import model.TeacherChangeEvent
import app.navigation.postEvent
import com.soltetec.utils.NetworkUtils
import resource.ui.onCallbackV2
import resource.ui.onSuccess
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import player.listener.SuperPlayerViewListenerAdapter
import prefs.MetaPreference
import provider.MetaServiceProvider
import resource.ui.CallbackObserver
import resource.ui.ProgressResourceCallback
import app.support.numbers.getColorCompat
import app.support.numbers.toFloatOrZero
import stock.format.toFloatOrZero
import support.toFloatOrZero
import likeaction.enterAllReplyMode
import likeaction.reportBannerEvent
import likeaction.clickKnowMoreButton
import likeaction.sendQuestion
import likeaction.clickAssistantIcon
import track.trackHeadPortraitClick
import likeaction.clickSetting
import ui.drawable.GradientBuilder
import ui.fragmentcallback.FragmentCallback
import app.share3.isLoggedIn
import util.ToastUtils
import app.live.animateTranslationX
import util.flag.BooleanFlagOne
import valnetro.ValneTroEvent
import app.viewmodel.ViewModelUtil
import app.support.numbers.isVisible
import extensions.isVisible
import app.state.LoadState2
import extensions.getColorCompat
import extensions.orDefault

/**
 * Hosts the virtual-person chat screen: a text/voice keyboard panel, a hint panel, a voice dialog
 * and a diagnosis view, and routes their input into chat requests.
 *
 * 元态虚拟人主页面 Fragment
 *
 * 负责虚拟人播放、聊天交互及股票PK等面板。
 */
@NBSInstrumented
class MetaVirtualMainFragment :
    BaseMVVMFragment<VirtualDetailViewModel, MetaActivityVirtualBinding>(),
    ZalriTiaView2, ITXLivePlayListener, MenuClickHandler, TextAudioCallback {
    /**
     * Values in the companion are static, so every instance of the page reads and writes the same
     * copies, and they keep their values when the page is rebuilt within the same process.
     */
    companion object {
        var debugFlag = false

        /**
         * Kept in the companion, so this flag is shared by every instance. loadVirtualPlayer
         * rewrites it each time a player is loaded.
         * Cleared once text has been converted to audio; replay waits until then.
         */
        @JvmField
        var soundEnabled = true

        /**
         * Backing value for both the source property and the getSensorTag/setSensorTag pair, so a
         * write through either route is what the other one reads.
         */
        private var sensorTag: String? = ""

        var source: String?
            get() = sensorTag
            set(s) {
                sensorTag = s
            }

        fun getSensorTag(): String? = sensorTag

        fun setSensorTag(tag: String?) {
            sensorTag = tag
        }

        /**
         * Set true in onPause and false in onResume, onCreate, onUserVisible and handleNewIntent;
         * updatePlaybackState reads it to choose between showing progress and resuming the
         * presenter.
         */
        @JvmField
        var firstShow: Boolean = false
        /**
         * Read only in onUserInvisible, which passes its negation to
         * FloatWindowManager.setAttached when the page is hidden.
         */
        private var playVoiceStatus = true

        var pendingText: String? = null

        var cachedText: String? = null

        var currentTag: String? = null

        /**
         * File downloaded by pingServerSpeed to measure throughput; only its byte count and the
         * time the download takes are used.
         */
        private const val SPEED_TEST_VIDEO =
            "https://cdn.example/production/2022/4/19/83e378503c82495d95db865faf56f38e.flv"

        /**
         * 创建 MetaVirtualMainFragment 实例
         * @param info 元态虚拟人信息对象
         * @param init 埋点属性数据
         * @return MetaVirtualMainFragment 实例
         */
        fun newInstance(info: MetaVirtualInfo, init: Map<String, Any>?): MetaVirtualMainFragment {
            val fragment = MetaVirtualMainFragment()
            fragment.metaVirtualInfo = info
            // A null tracking map becomes an empty one; copying into a TreeMap sorts the keys, and
            // loadVirtualInfo looks for the map under the same "sensorMap" key.
            fragment.arguments?.putSerializable("sensorMap", TreeMap(init ?: mutableMapOf()))
            return fragment
        }
    }

    private var isLoading = false

    /**
     * Set in sendPendingMessage to whether the shared player was already playing. While true the
     * pending text is not spoken; onAudioError then shows it as plain text and clears the flag.
     */
    private var isFullscreen = false

    /**
     * Set on network loss; onNetConnected resubscribes to the virtual info once, and only while
     * the page is visible, then clears it.
     */
    private var isFirstLoad = false

    /**
     * True once finishVirtualPage runs, false again after initLoadingState or handleNewIntent. It
     * is passed to the reply sender with every staccato send and read by canShowFloatingPlayer and
     * isExiting.
     */
    private var exiting = false

    private var isReady = false

    /**
     * Checked in onUserVisible: when set and the page is not hidden, the person view is unmuted,
     * the shared player restarted and the flag cleared.
     */
    private var isMuted = false

    /**
     * Chooses how setOnDismiss runs its callback: when true the callback is stored as the voice
     * dialog's dismissCallback instead of running at once.
     */
    private var deferActions = false

    /**
     * Last state applied by setFunctionViewVisible; an unchanged request skips the slide animation
     * and only refreshes the selected menu item.
     */
    private var isFunctionVisible = false

    /**
     * When set, setCurrentChat2 forwards the push position and URL to the diagnosis fragment;
     * setCurrentChat2 always clears it at its end.
     */
    private var fromPush = false

    /**
     * Copied from continuePlay of the page arguments. When true the page reuses the application's
     * config and the chat kept by the float window instead of fetching and reloading them.
     */
    private var cacheEnabled = false

    /**
     * Lets showStaccatoList show the mute toast at most once per page instance; it is cleared
     * after the first toast.
     */
    private var isShowing = true

    /**
     * Guards updateSensorParams so the recommend-menu tracking fires at most once. onCreate clears
     * it when it has already tracked entry for one of the two preset questions.
     */
    private var chatLaunched = true

    /**
     * Set by the player listener on error; cleared on play begin, continue, completion, the
     * net-change tip and each retry branch of the error view.
     */
    private var hasError = false

    private var interceptEnabled = false

    /**
     * Timings in milliseconds: chatStartTime when initMeta is requested, netChangeTime when the
     * room URL arrives, startTime at the first frame. onPlayBegin reports all three to
     * accessDiagnoseRoom and then zeroes them.
     */
    private var netChangeTime = 0L

    private var startTime = 0L

    /**
     * Set in onResume; onPause reports the whole seconds elapsed since then.
     */
    private var lastActiveTime = 0L

    private var chatStartTime = 0L

    /**
     * Filled from the stockCode argument and from requestStockAnalysis with the stock's symbol; it
     * goes to makeVirtualInfo, the diagnosis data map and voice tracking as the stock code.
     */
    private var sessionId: String? = null

    private var stockMarket: String? = null

    private var stockName: String? = null //股票名称

    /**
     * Intent of the current chat, updated in setCurrentChat2 (empty when none) and used for share
     * and exit tracking.
     */
    private var entryType: String = "other"

    /**
     * funcCode from the arguments; showDiagnosisFragment puts it in the fragment's data map and
     * then clears it, so a later fragment creation does not reuse it.
     */
    private var diagnosisTitle = ""

    /**
     * Question source from the arguments, "其他" when orDefault finds none; every
     * interactionPageParams call in handleNewIntent uses it as the label.
     */
    private var accentCode = ""

    private var pendingText = ""

    private var statusValue = "0"

    /**
     * leftPanel is the full keyboard placed in clKeyBoard by initKeyboardPanel; rightPanel is the
     * hint keyboard placed in clKeyBoardHint by showKeyboardHint. Most enable, reset and hide
     * calls are applied to both.
     */
    private var leftPanel: EmotionInputHelper? = null

    private var rightPanel: EmotionInputHelper? = null

    /**
     * Same object as voiceRecognizer after initVoiceRecognizer; before that it is null and the ?.
     * calls do nothing.
     */
    private var chatController: VoiceRecognizer? = null

    private var panelFragment: PanelManagerFragment? = null

    private var stockPkFragment: VirtualStockPKFragment? = null

    private var functionFragment: MetaFunctionFragment? = null // 功能区

    private var voiceDialog: VoiceDialogFragment? = null

    private var diagnosisFragment: DiagnosisFragment? = null

    private var metaPlayer: VirtualHumanPrivacyDialog? = null

    private var animator: ValueAnimator? = null

    private var countdownDisposable: Disposable? = null

    private var backgroundRenderer: FragmentCallback? = null

    private var configInfo: VirtualConfigInfo? = null

    override var currentChat: ZalriTiaChat? = null

    /** The virtual person's current chat ([currentChat]). */
    internal val personChat: ZalriTiaChat?
        get() = currentChat

    private var relationAnalysis: RelationEventAnalysis? = null // 事件归因数据

    internal var stockInfoList: List<StockInfoData>? = null

    /**
     * Receives chat requests and playback cues. showDiagnosisFragment sets it to the diagnosis
     * fragment, and several methods compare it by identity with diagnosisFragment to choose their
     * branch.
     */
    private var presenter: VirtualChatSendView? = null

    /**
     * Replaced by SendResultAction with the task ids of the latest successful send; left as is
     * when a result has none.
     */
    private var sendResultTasks: MutableList<MetaSendResultTask> = ArrayList()

    /**
     * Set by both send-result handlers from the first task id; like any lateinit property, reading
     * it before one of them has run throws.
     */
    lateinit var backgroundUrl: String

    private var metaVirtualInfo: MetaVirtualInfo by optionalArgument()

    var isCountdownStopped = false

    /**
     * 1 at start, 2 after startChat, 3 while playVirtualVideo runs. isChattingFragment and
     * CloseMetaAction act only on 2.
     */
    var pageIndex = 1

    /**
     * Set by handleNewIntent when a chat already exists and cleared when the next send result
     * arrives; while set, the player's net-change tip and pause are skipped.
     */
    var hasPendingRequest = false

    /**
     * In handleNewIntent with a stock name and nothing else to send: 0 sends the welcome intent
     * for the stock, 1 sends "<name>的涨停分析", other values send nothing.
     */
    var fromType = 0

    /**
     * topicId from the arguments; a non-zero value together with a non-empty diagnosisTitle makes
     * handleNewIntent send a composed message through the diagnosis fragment.
     */
    var diagnosisType = 0

    var sensorParams: MutableMap<String, Any?>? = null

    var inputMessage = ""

    /**
     * The page's session key: a UUID without dashes from generateSessionId, or the float window's
     * authId on the cached path. It is used as auth id for the sender, the player and the AI
     * subscription.
     */
    var lastMessage = ""

    /**
     * Lazy, so the handler exists only after first use; onSpeedTestFinished posts to it and
     * releaseResources clears every pending callback on it.
     */
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Posted four seconds after a disconnect. It checks the network again, and only if still
     * offline stops the shared player and shows error tip -113 without stopping the person view.
     */
    private val netTipHideRunnable: Runnable by lazy {
        Runnable {
            if (!NetworkUtils2.isNetworkAvailable(requireContext())) {
                getMediaPlayerHolder().stop()
                showErrorTip(-113, false)
            }
        }
    }

    private var pendingSendTime: String? = null

    /**
     * Built on first use, which needs the page attached because requireContext throws otherwise;
     * the fragment is passed for two of its four constructor arguments.
     */
    private val chatHelper: SwitchingVirtualSender by lazy {
        SwitchingVirtualSender(
            requireContext(),
            this,
            getViewModel(),
            this
        )
    }

    /** The sender that plays the replies (audio or MQTT), the same object as [chatHelper]. */
    private val playerController: SwitchingVirtualSender
        get() = chatHelper

    private val metaSettingPop: MetaSettingPop by lazy {
        MetaSettingPop(requireContext(), SettingPopListener(this))
    }

    private val metaConfig2: MetaConfigHelper by lazy {
        MetaConfigHelper(requireContext())
    }

    /**
     * Player listener handed to the person view in playVirtualVideo and joinVirtualDiagnosisRoom;
     * each callback keeps hasError in step with the player state.
     */
    private val callbackAdapter = object : SuperPlayerViewListenerAdapter() {
        // The tip and the pause are applied only while no new-intent request is waiting, so a send
        // made from handleNewIntent is not interrupted by the tip.
        override fun onShowNetChangeTipView(view: SuperPlayerView) {
            super.onShowNetChangeTipView(view)
            hasError = false
            if (isAdded) {
                getViewBinding().run {
                    if (!hasPendingRequest) {
                        getViewBinding().tipsView.showNetChangeTipView()
                        getMediaPlayerHolder().pause()
                    }
                }
            }
        }

        override fun onReplay(playView: SuperPlayerView, playForm: Boolean) {
        }

        // First frame of the stream: loaders are hidden and the presenter's onPause2 is called
        // before the three timings are reported.
        override fun onPlayBegin(playView: SuperPlayerView, playForm: Boolean) {
            super.onPlayBegin(playView, playForm)
            hasError = false
            getViewBinding().tipsView.hideNetLoadingTipView()
            hideNetLoadingTip()
            clearHistory()
            AppLog.error("virtual", "virtual initMeta onPlayBegin  ${System.currentTimeMillis()}")
            startTime = System.currentTimeMillis()
            presenter?.onPause2()
            // Reports the timings set at initMeta, at room URL and here; zeroing them after means
            // a later begin reports 0 for anything not stamped again.
            accessDiagnoseRoom(chatStartTime, netChangeTime, startTime)
            chatStartTime = 0
            chatStartTime = 0
            startTime = 0
        }

        // Clearing every tip before the base call lets the continued stream show without the
        // net-change overlay.
        override fun onContinuePlay(playView: SuperPlayerView) {
            hasError = false
            if (isAdded) {
                getViewBinding().run {
                    getViewBinding().tipsView.hideAll()
                }
            }
            super.onContinuePlay(playView)
        }

        override fun onCompletion(playView: SuperPlayerView, playForm: Boolean) {
            super.onCompletion(playView, playForm)
            hasError = false
        }

        // A player error marks hasError and shows error tip -2301 while leaving the person view
        // playing.
        override fun onError(playView: SuperPlayerView, code: Int) {
            super.onError(playView, code)
            hasError = true
            if (isAdded) {
                getViewBinding().run {
                    showErrorTip(-2301, false)
                }
            }
        }
    }

    /**
     * Update step of the voice-panel animator, running from 0 to 1. The rings scale from 1.2 to
     * 1.0 and the glow fades in; for v = 0.5 the scale is 1.1.
     */
    private fun onScaleAnimationUpdate(anim: ValueAnimator) {
        val v = anim.animatedValue as Float
        val sc = 1.2f - 0.2f * v
        getViewBinding().run {
            metaVoice.outerRing.scaleX = sc
            metaVoice.outerRing.scaleY = sc
            metaVoice.innerRing.scaleX = sc
            metaVoice.innerRing.scaleY = sc
            metaVoice.glowMask.alpha = v
            // Head and hint rise together by up to 50 dp; at v = 0.5 both sit 25 dp above their
            // rest position.
            metaVoice.headImage.translationY = -(dpToPx(50) * v)
            metaVoice.hintLayout.translationY = -(v * dpToPx(50))
        }
    }

    /**
     * Uses the animated value itself as the person view's scale on both axes, so an animator from
     * 1 to 0.45 shrinks it to 45%.
     */
    private fun onStockScaleUpdate(anim: ValueAnimator) {
        val v = anim.animatedValue as Float
        getViewBinding().zalriTiaView.scaleX = v
        getViewBinding().zalriTiaView.scaleY = v
    }

    /**
     * Builds "<product name>整体分析" from the clicked subscribed stock and sends it as a clicked chat
     * request, then records the click.
     */
    private fun onStockItemClick(view: View, item: Any?, position: Int) {
        val data = item as? StockInfoData
        val combinedText = "${data?.prodName}整体分析"
        sendChatRequest(VaChatRequest(combinedText), "点击")
        clickNewStockNotice()
    }

    /**
     * Text held by sendPendingMessage while the shared player was busy; onAudioError shows it
     * without audio once the flag allows.
     */
    private var pendingMessage: String = ""

    private var pageSource: String? = null

    //待发送的问题
    private var sendResults: MutableList<MetaSendResultTask> = mutableListOf()

    /**
     * Copied from isFromPush of the page arguments; initViews dismisses the background renderer
     * when set.
     */
    private var isFromPush: Boolean = false

    /**
     * These two helpers are read only: stopPlayersIfActive hides them and updatePlaybackState
     * checks whether either is showing.
     */
    private var emotionHelper: EmotionInputHelper? = null

    private var circleHelper: EmotionInputHelper? = null

    /**
     * Shows the guide at most once, since the preference is set right after showing; the popup is
     * lifted by a quarter of the anchor's height.
     */
    private fun showGuidePopupIfNeeded(binding: MetaActivityVirtualBinding) {
        if (!ZalriTiaGuidePrefs.getZalriTiaGuide()) {
            val window = ZalriTiaGuidePopupWindow(requireContext())
            // Example: with an anchor 200 px tall the popup's Y offset drops by 50 px.
            window.setOffsetY(window.getOffsetY() - binding.guideAnchor.height / 4)
            window.showPopupWindow(binding.guideAnchor)
            ZalriTiaGuidePrefs.setZalriTiaGuide(true)
        }
    }

    /** Whether voice input may start; the panel manager allows it only while the global diagnosis panel is current. */
    private var voiceEnabled = true

    fun setVoiceEnabled(enabled: Boolean) {
        voiceEnabled = enabled
    }

    /**
     * Starts the recognizer only while voiceEnabled is true; when false the call returns without
     * any feedback.
     */
    private fun startVoiceInput() {
        if (!voiceEnabled) return
        chatController?.start()
    }

    /**
     * Hides whichever of the two extra panels is showing and returns whether one was; returns
     * false at once when the page is not attached.
     */
    fun stopPlayersIfActive(): Boolean {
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

    /**
     * Copies the page arguments into fields. It runs from initParams and again from
     * handleNewIntent after updateVirtualInfo, so each new intent overwrites these values.
     */
    private fun loadVirtualInfo() {
        sessionId = metaVirtualInfo?.stockCode
        stockMarket = metaVirtualInfo?.stockMarket
        stockName = metaVirtualInfo?.stockName
        pageSource = metaVirtualInfo?.source
        isFromPush = metaVirtualInfo?.isFromPush == true
        // orDefault supplies "其他" as the source label when the argument gives none.
        accentCode = metaVirtualInfo?.sendQuestionSource.orDefault { "其他" }
        cacheEnabled = metaVirtualInfo?.continuePlay == true
        inputMessage = metaVirtualInfo?.inputMessage ?: ""
        metaVirtualInfo?.marketAnalysis
        metaVirtualInfo?.infoEvent
        fromType = metaVirtualInfo?.fromType ?: 0
        diagnosisType = metaVirtualInfo?.topicId ?: 0
        diagnosisTitle = metaVirtualInfo?.funcCode ?: ""
        // The safe cast leaves sensorParams null when the stored value is missing or not a mutable
        // map, and updateSensorParams then skips its writes.
        sensorParams = (arguments?.getSerializable("sensorMap") as? MutableMap<String, Any?>)

        // The activity intent is checked last, so a "kick" extra sends the prologue after the
        // fields above are set.
        handleIntent(requireActivity().intent)
    }

    /**
     * The replay button is hidden and its countdown stopped before the question goes out, so it
     * cannot appear over the new answer.
     */
    private fun sendMessageToPresenter(message: String, code: String, map: Map<String, String>, source: Int, extra: Map<String, Any>?) {
        hideReplay()
        presenter?.sendQuestion(message, code, map, source, extra)
    }

    /**
     * Only pageIndex 2, set by startChat, counts as the chatting page.
     */
    override fun isChattingFragment(): Boolean {
        return pageIndex == 2
    }

    private fun applyStatusBar() {
        StatusBarUtil.setStatusBarDarkText(true, requireActivity())
    }

    /**
     * Skipped while the net-change tip is on screen so the loader does not cover it.
     */
    override fun setLoading(state: Boolean) {
        if (viewBinding.tipsView.isNetChangeShow.not()) {
            viewBinding.lottieLoading.setVisibleOrGone(state)
        }
    }

    /**
     * Cancels recognition without a result, hides the voice panel and tells bus listeners voice
     * input has ended.
     */
    private fun stopMetaVoice() {
        chatController?.cancel()
        setVoiceVisible(false)
        EventBus.getDefault().post(VoiceStatusEvent(false))
    }

    /**
     * Moves to the local chat page (pageIndex 2): first sender on, the session key given to the
     * sender, the diagnosis fragment ensured by refreshZalriTia, background recoloured.
     */
    private fun startChat() {
        if (isAdded) {
            pageIndex = 2
            // startChat and the restore branch of loadVirtualPlayer pass true; sendPendingMessage
            // and the active float branch pass false.
            playerController.setUseFirstSender(true)
            playerController.onAuthIdChanged(lastMessage)
            hideNetLoadingTip()
            refreshZalriTia()
            updateBackgroundColor()
            // If the shared player already speaks, the presenter's onStop is called and the person
            // is shown speaking; otherwise it is shown idle.
            if (mediaPlayerHolder.isPlaying()) {
                presenter?.onStop()
                viewBinding.zalriTiaView.setSpeaking(true)
            } else {
                viewBinding.zalriTiaView.showIdle()
            }
        }
    }

    /**
     * AppConfigHelper.userUnionId is passed as the image source with radius 0; the pink circle is
     * used both while loading and on failure.
     */
    private fun loadAvatar() {
        val url = AppConfigHelper.userUnionId
        viewBinding.civHeadPortrait.loadImageWithRadius(
            url,
            0,
            R.mipmap.meta_ic_avatar_circle_pink,
            R.mipmap.meta_ic_avatar_circle_pink
        )
    }

    /**
     * Null or empty codes are ignored, so the recognizer keeps its previous language.
     */
    fun showTextHint(text: String?) {
        if (!text.isNullOrEmpty()) {
            chatController?.setLanguage(text)
        }
    }

    /**
     * Runs only while attached. Sets the second sender and the session key, records whether audio
     * is already playing and keeps the text in pendingMessage.
     */
    private fun sendPendingMessage(message: String) {
        if (isAdded) {
            playerController.setUseFirstSender(false)
            playerController.onAuthIdChanged(lastMessage)
            // When the player is busy the text is not spoken; onAudioError shows it instead and
            // clears isFullscreen.
            isFullscreen = mediaPlayerHolder.isPlaying()
            pendingMessage = message
            if (!isFullscreen) {
                playText(message)
            }
        }
    }

    fun replayMeta() {
        presenter?.onReplay()
    }

    /**
     * The same flag enables or disables both input panels, so showing the voice panel also enables
     * input.
     */
    private fun setVoiceVisible(isVisible: Boolean) {
        setInputEnabled(isVisible)
        if (isVisible) {
            viewBinding.layoutMetaVoice.clMetaVoice.setVisible()
            // The 250 ms animator from 0 to 1 is built once and reused; hiding the panel does not
            // stop it.
            if (animator == null) {
                animator = ValueAnimator.ofFloat(0f, 1f)
                animator?.duration = 250
                animator?.interpolator = LinearInterpolator()
                animator?.addUpdateListener { value ->
                    onScaleAnimationUpdate(value)
                }
            }
            // A running animation is not restarted, so repeated show calls do not make the rings
            // jump.
            if (animator?.isRunning == false) {
                animator?.start()
            }
        } else {
            viewBinding.layoutMetaVoice.clMetaVoice.setGone()
        }
    }

    /**
     * A null intent does nothing; only the boolean extra "kick" is read.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }

        // The kick path dismisses the background renderer first, then asks for the prologue
        // through sendChatRequest, which may wait for the voice dialog.
        if (intent.getBooleanExtra("kick", false)) {
            backgroundRenderer?.onDismiss()
            sendChatRequest(VaChatRequest(ZalriTiaIntent.PROLOGUE_JZ.mName), "其他")
        }

    }

    /**
     * Both observers are tied to the fragment's lifecycle and only toggle the speaking state and
     * background colour.
     */
    private fun bindMetaActionObservers() {
        bindViewModel {
            metaActionStart.observe(this@MetaVirtualMainFragment) { onMetaActionStart(it) }
            metaActionEnd.observe(this@MetaVirtualMainFragment) { onMetaActionEnd(it) }
        }
    }

    /**
     * Called when the person stops; first reports how long the last speech ran, and resets the
     * start time so it is reported once.
     */
    override fun showEmpty() {
        val roomId = LiveVirtualStore.virtualStartTime
        // virtualStartTime is compared with currentTimeMillis/1000, so it is in seconds: stored
        // 1000 with the clock at 1,012,000 ms reports 12.
        if (roomId != 0L) {
            intentDuration(currentChat, (System.currentTimeMillis() / 1000) - roomId)
            LiveVirtualStore.setVirtualStartTime(0L)
        }

        // On the chat page speaking stops, the shared player stops, the diagnosis fragment's
        // staccato list is emptied and the float helper attaches to this context.
        if (isChattingFragment()) {
            viewBinding.zalriTiaView.setSpeaking(false)
            mediaPlayerHolder.stop()
            //移除数字人会话消息流
            diagnosisFragment?.getStaccatoItems()?.clear()
            FloatWindowManager.getInstance().requireHelper().attachContext(requireContext())

        } else {
            // Elsewhere an empty message is sent under the session key with the config's flow id,
            // or "" when there is none.
            viewModel.sendMessage("", lastMessage, "", configInfo?.flowId.orDefault { "" })
        }
    }

    /**
     * Order matters: generateSessionId runs before anything reads lastMessage, initSpeech builds
     * the recognizer that the keyboard callbacks use, and initLoadingState runs last, once views
     * and panels exist.
     */
    override fun initViews() {
        loadAvatar()
        setupTouchListener()
        generateSessionId()
        initNetStatus()
        initTipsListener()
        bindViews()
        registerSubscriber(this)
        setupPlayer()
        setupPrivacyTip()
        loadStockFromChat()
        initSpeech()
        showKeyboardHint()
        initKeyboardPanel()
        setupFunctionFragment()
        setupVoiceSettings()
        applyStatusBar()
        setupStockList()
        if (isFromPush) {
            backgroundRenderer?.onDismiss()
        }
        // The page then loads: the disclaimer on the first entry, else the config and the chat.
        initLoadingState()
    }

    /**
     * Accent text for the recognizer; null or empty leaves the accent unchanged.
     */
    fun showInputHint(text: String?) {
        if (!text.isNullOrEmpty()) {
            chatController?.setAccent(text)
        }
    }

    /**
     * A new SendResultHandler is built for each emission; it acts only on success.
     */
    private fun bindSendMetaLiveDataLiveData() {
        bindViewModel {
            sendMetaLiveDataLiveData.observe(this@MetaVirtualMainFragment) { SendResultHandler(this@MetaVirtualMainFragment)(it) }
        }
    }

    /**
     * Progress is shown only when the page has not been paused since it was last shown and neither
     * extra panel is open; otherwise the presenter's onResume2 runs.
     */
    private fun updatePlaybackState() {
        if (!firstShow && !(emotionHelper?.isShowing == true || circleHelper?.isShowing == true)) {
            presenter?.showProgress()
        } else {
            presenter?.onResume2()
        }
    }

    /**
     * Hands playback to the float window while hidden: home-key and volume receivers go, the
     * keyboard closes and the marquee stops.
     */
    override fun onUserInvisible(hidden: Boolean) {
        super.onUserInvisible(hidden)
        FloatWindowManager.getInstance().requireHelper().metaPlayHelper.unregisterHomeKeyReceiver(requireContext())
        mediaPlayerHolder.unregisterVolumeReceiver(requireContext())
        presenter?.onResume2()
        // playVoiceStatus starts true, so this passes false unless that field changes.
        FloatWindowManager.getInstance().setAttached(!playVoiceStatus)
        emotionHelper?.hideIfShowing()
        viewBinding.marqueeView.stopFlipping()
    }

    /**
     * Shows the loader, waits for the config file and then for the language setting; the loader
     * hides and onLoaded runs only inside the language callback.
     */
    private fun loadMetaConfig(onLoaded: () -> Unit) {
        viewBinding.lottieLoading.setVisible()
        MetaApplication.fetchConfigFile {
            languageViewModel?.setPendingCallback {
                viewBinding.lottieLoading.setGone()
                onLoaded()
            }
            languageViewModel?.fetchLanguageSetting()
        }
    }

    private fun bindSendMeta() {
        bindViewModel {
            sendMetaLiveData.observe(this@MetaVirtualMainFragment) { TaskResultHandler(this@MetaVirtualMainFragment)(it) }
        }
    }

    /**
     * Takes playback back from the float window: releases it, resumes its play helper, registers
     * for volume changes and becomes its resource listener.
     */
    override fun onUserVisible(hidden: Boolean) {
        super.onUserVisible(hidden)
        FloatWindowManager.getInstance().release()
        FloatWindowManager.getInstance().requireHelper().metaPlayHelper.onResume(requireContext())
        mediaPlayerHolder.registerVolumeReceiver(requireContext())
        FloatWindowManager.getInstance().requireHelper().setResourceListener(this)
        // Restores sound muted earlier, unmuting the person view only when it is muted and
        // restarting the shared player.
        if (isMuted && !hidden) {
            if (viewBinding.zalriTiaView.isVirtualMute()) {
                viewBinding.zalriTiaView.setVirtualMute(false)
            }
            mediaPlayerHolder.start()
            isMuted = false
        }
        firstShow = false
        // Progress or resume is refreshed only while the float window reports it is showing.
        if (FloatWindowManager.getInstance().isShowing) {
            updatePlaybackState()
        }
    }

    private var statusFlag = false

    private var valueAnimator: ValueAnimator? = null

    private var extraText: String? = null

    private var timestamp = 0L

    private var switchFlag = false

    /**
     * Lazy wrapper around a runnable that fades the tips out; the runnable is built only on first
     * access of value.
     */
    private val lazyHideRunnable = lazy { Runnable { animateHide() } }

    /**
     * stockInfoData carries the subscribed-stock list (fetchSubscriptionStockInfo); StockResultHandler
     * fills the marquee strip on success and hides it on error or cancel.
     */
    fun observeStockInfo() {
        // Observes the subscribed-stock list through StockResultHandler for every new value.
        bindViewModel {
            observeLiveData(stockInfoData, StockResultHandler(this@MetaVirtualMainFragment))
        }
    }

    /**
     * Runs when speech ends: resets the play start time and sound flag, reports speech duration
     * once and posts VirtualStopEvent.
     */
    override fun hideLoading() {
        LiveVirtualStore.setStartPlayTime(0L)
        // Marks audio as ready again, which lets the replay countdown show its button.
        soundEnabled = true
        val time = LiveVirtualStore.virtualStartTime
        if (time != 0L) {
            intentDuration(
                currentChat, System.currentTimeMillis() / 1000 - time
            )
            LiveVirtualStore.setVirtualStartTime(0L)
        }
        EventBus.getDefault().post(VirtualStopEvent())
        // Identity check: only the diagnosis fragment as presenter, with a chat whose isFenneRo is
        // true, posts OptionalAnalysisEvent.
        if (presenter == diagnosisFragment) {
            if (currentChat != null && (currentChat?.isFenneRo() == true)) {
                EventBus.getDefault().post(OptionalAnalysisEvent())
            }
        }
        // Single mode starts the replay countdown; multi mode never does here.
        if (currentChat?.isMultiMode() != true) startReplayCountdown()
        // Multi mode with no queued data switches to single mode only when the chat says it is at
        // its end; the panel is not refreshed in that case.
        if (currentChat?.isMultiMode() == true && (currentChat?.multiData == null || currentChat?.multiData!!.isEmpty())) {
            if (currentChat?.isMultiEnd() == true) {
                currentChat?.changeSingleMode()
            }
        } else if (currentChat?.isMultiMode() == true && currentChat?.multiData != null && currentChat?.multiData!!.isNotEmpty()) {
            // Multi mode with queued data hands the chat on (possibly after the voice dialog
            // closes) and returns, skipping the panel refresh below.
            sendVirtualChat(currentChat!!)
            updatePlaybackState()
            return
        } else {
            // Only single mode refreshes the current panel.
            if (currentChat?.isMultiMode() != true) {
                panelFragment?.updateCurrentPanel()
            }
        }
        updatePlaybackState()
    }

    /**
     * 行情大热榜子项点击
     */
    override fun sendHotSectorQuestion(item: MetaHotSectorEntity, groupName: String) {
        // The sector code travels in the stockName slot and the sector name as the message; a null
        // code becomes "".
        val code = item.code ?: ""
        sendChatRequest(VaChatRequest(item.name.orEmpty(), stockName = code), "点击")
    }

    fun observeLanguage() {
        // The user language feeds the recognizer's accent and language code; the virtual language
        // only shows the toast.
        this.languageViewModel?.let { vm ->
            observeLiveData(vm.userLanguageLiveData) { info ->
                if (info.showToast) {
                    ToastUtils.showToast(
                        requireContext(),
                        "已更改为${info.language}，将在下一次问答中切换"
                    )
                    // Clearing showToast on the value stops the same value from toasting again
                    // when it is observed again.
                    info.showToast = false
                }
                showInputHint(info.accent)
                showTextHint(info.languageCode)

            }
            observeLiveData(vm.virtualLanguageLiveData) { info ->
                if (info.showToast) {
                    ToastUtils.showToast(
                        requireContext(),
                        "已更改为${info.language}，将在下一次问答中切换"
                    )
                    info.showToast = false
                }
            }
        }
    }

    /**
     * Tracking only: reports the current intent with the given prompt label.
     */
    fun applyIntentPrompt(prompt: String?) {
        clickToolButton(this.currentChat?.intent, prompt)
    }

    /**
     * Login is required first; with no network a toast appears instead. openLanguageSettings does
     * the same but starts LanguageActivity with 2.
     */
    fun showLanguagePicker() {
        LoginManager.startLoginOnSuccess(requireContext()) {
            if (!NetworkUtils.isNetAvailable(this.requireContext()))
                ToastUtils.showToast(requireContext(), "网络异常")
            else {
                LanguageActivity.start(requireContext())
            }
        }
    }

    /**
     * Marks the page as exiting, detaches the float window, stops the person view and asks the
     * float helper to play before finishing the activity.
     */
    fun finishVirtualPage() {
        // exiting is set first so later sends and checks see the page as leaving.
        exiting = true
        FloatWindowManager.getInstance().setAttached(false)
        viewBinding.zalriTiaView.stopPlayback(true)
        FloatWindowManager.getInstance().requireHelper().play(requireContext(), true)
        requireActivity().finish()
    }

    /**
     * With the full keyboard open, back only closes it; otherwise ClickGuard decides between
     * finishing the page and showing the exit toast.
     */
    fun handleBackPress() {
        if (leftPanel?.isShowing == true) {
            leftPanel?.hideIfShowing()
        } else {
            // isFastClickWithin(2000) chooses between finishing and showing the toast;
            // onHandleBack uses the same guard.
            if (ClickGuard.isFastClickWithin(2000)) {
                finishVirtualPage()
            } else {
                ToastUtils.showToast(requireContext(), getString(R.string.exit))
            }
        }
    }

    /**
     * Observers are bound in one pass; observeLanguage needs the activity-scoped view model, which
     * is null when there is no activity.
     */
    override fun initViewModel() {
        observeLanguage()
        bindSendMetaLiveDataLiveData()
        bindSendMeta()
        bindMetaActionObservers()
        observeStockInfo()
    }

    /** 隐藏遮罩层并还原面板 */
    fun resetMaskAndState() {
        viewBinding.viewMask.hide()
        chatController?.stop()
        clearPanel()
    }

    /**
     * Handles a new intent to the same page: clears exiting, disables the float window, refreshes
     * the arguments and chooses one message to send.
     */
    fun handleNewIntent(intent: Intent?) {
        this.exiting = false
        FloatWindowManager.getInstance().setEnabled(false)
        Companion.firstShow = false
        // A null extra keeps the previous arguments, so loadVirtualInfo re-reads the same values.
        updateVirtualInfo(intent?.getParcelableExtra<MetaVirtualInfo>("virtualInfo"))
        loadVirtualInfo()
        if (intent != null) {
            // Only with an existing chat: hasPendingRequest holds off the net-change tip until the
            // next send result, and the tracking map is replaced from the nested Bundle.
            if (this.currentChat != null) {
                this.hasPendingRequest = true
                // sensorMap 以 Bundle 形式嵌套在 extras 中
                val sensorBundle = intent.extras?.get("sensorMap") as? Bundle
                val sensorMap = sensorBundle?.getSerializable("sensorMap")
                sensorParams = sensorMap as? HashMap<String, Any?>
                this.updateSensorParams(this.currentChat)
            }
            // Without continuePlay the float window's kept chat is cleared before anything is
            // sent.
            if (!this.cacheEnabled) {
                FloatWindowManager.getInstance().requireHelper().clearZalriTia()
            }
            // Order: a question-info extra wins; else inputMessage; else a topic with title
            // through the diagnosis fragment; else a stock name using fromType.
            intent.getParcelableExtra<MetaChatQuestionInfo>("MetaChatQuestionInfo")?.let { chatQuestionInfo ->
                this.onChatQuestionClick(chatQuestionInfo)
            } ?: run {
                // The welcome intent is the one inputMessage that also carries the stock name.
                if (!TextUtils.isEmpty(this.inputMessage)) {
                    if (ZalriTiaIntent.WELCOME.mName == this.inputMessage) {
                        sendChatMessage(
                            this.inputMessage,
                            this.stockName,
                            params = interactionPageParams(this.accentCode)
                        )
                    } else {
                        sendChatMessage(
                            this.inputMessage,
                            params = interactionPageParams(this.accentCode)
                        )
                    }

                } else {
                    // Both a non-zero topic and a title are needed; the send goes through
                    // setOnDismiss and uses the session's stock code.
                    if (diagnosisType != 0 && !TextUtils.isEmpty(diagnosisTitle)) {
                        this.setOnDismiss {
                            this.diagnosisFragment?.sendComposedMessage(
                                "",
                                this.sessionId ?: "",
                                this.diagnosisType,
                                this.diagnosisTitle,
                                trackMap = interactionPageParams(this.accentCode).withoutNullValues()
                            )
                        }
                    } else {
                        // Without a stock name nothing is sent and only the kick check below runs.
                        if (!this.stockName.isNullOrEmpty()) {
                            if (this.fromType == 0) {
                                sendChatMessage(
                                    ZalriTiaIntent.WELCOME.mName,
                                    this.stockName,
                                    params = interactionPageParams(this.accentCode)
                                )
                            } else {
                                if (this.fromType == 1) {
                                    sendChatMessage(
                                        "${this.stockName}的涨停分析", this.stockName,
                                        params = interactionPageParams(this.accentCode)
                                    )
                                }
                            }

                        }
                    }
                }
            }
        }
        handleIntent(intent)
    }

    /**
     * Calls the panel's visibility listener with true when the chat is not the home intent;
     * setupPanelFragment wires that listener to enable both input panels.
     */
    fun notifyPanelHomeIntent() {
        currentChat?.let {
            panelFragment?.let { v ->
                v.getVisibilityListener()?.invoke(!it.isHomeIntent())
            }
        }
    }

    /**
     * Requires login. The shared text falls back from standardQuestion to message to the prologue
     * intent, and is used for two of the share arguments.
     */
    fun shareZalriTia() {
        LoginManager.startLoginOnSuccess(requireContext()) {
            voiceDialog?.setVisible(false)
            val query: String?
            if (personChat?.standardQuestion.isNullOrEmpty()) {
                if (personChat?.message.isNullOrEmpty()) {
                    query = ZalriTiaIntent.PROLOGUE_JZ.mName
                } else {
                    query = personChat?.message
                }
            } else {
                query = personChat?.standardQuestion
            }
            // Tracks the share with the current chat's intent.
            clickShare(entryType)
            ServiceHolder.getThirdService()?.shareContent(
                requireContext(),
                query ?: "",
                configInfo?.shareImage ?: "",
                configInfo?.flowId ?: "",
                personChat?.extra?.topicId ?: "",
                personChat?.extra?.funcCode ?: "",
                query ?: "",
                personChat?.stock?.name ?: "",
                personChat?.stock?.symbol ?: "",
                "virtual_human"
            )
        }
    }

    /**
     * Home intent slides the function view in and tells its fragment the view model is ready; any
     * other intent slides it out.
     */
    fun updateHomeIntent() {
        currentChat?.let {
            if (it.isHomeIntent()) {
                setFunctionViewVisible(true)
                functionFragment?.onViewModelReady()
            } else {
                setFunctionViewVisible(false)
            }
        }
    }

    /**
     * Mode 2 is the only difference from showLanguagePicker; the settings popup's teacher item
     * calls this one.
     */
    fun openLanguageSettings() {
        LoginManager.startLoginOnSuccess(requireContext()) {
            if (!NetworkUtils.isNetAvailable(this.requireContext()))
                ToastUtils.showToast(requireContext(), "网络异常")
            else LanguageActivity.start(this.requireContext(), 2)
        }
    }

    /**
     * The net-loading tip stays until play begins or a tip call hides it.
     */
    override fun onStartRecord() {
        // 开始转圈等待
        viewBinding.tipsView.showNetLoadingTipView()
    }

    /**
     * The two gesture checks are independent, so one audio clip can play both the voice and the
     * welcome gesture.
     */
    override fun onAudioReady(textConvertAudio: TextConvertAudio) {
        if (textConvertAudio.needGesture()) {
            viewBinding.zalriTiaView.playVoice()
        }
        if (textConvertAudio.needWelcomeGesture()) {
            viewBinding.zalriTiaView.playWelcomeVoice()
        }
    }

    /**
     * Same listener object as callbackAdapter, used by playVirtualVideo.
     */
    private val playerEventListener = callbackAdapter

    /**
     * Clears exiting and disables the float window, then shows the disclaimer on first entry or
     * loads the config at once.
     */
    override fun initLoadingState() {
        exiting = false
        FloatWindowManager.getInstance().setEnabled(false)
        // Decline closes through the primary service and finishes; accept dismisses the guide,
        // records the first entry and loads the config.
        if (LiveVirtualStore.isFirstEnterVirtual) {
            metaPlayer = VirtualHumanPrivacyDialog(requireContext(), {
                ServiceHolder.getPrimaryService()?.closeActivityIfNeeded(requireActivity())
                requireActivity().finish()
            }, {
                ServiceHolder.getPrimaryService()?.dismissGuide()
                LiveVirtualStore.markFirstEnterVirtualDone()
                requestVirtualConfig()
            })
            // The header buttons stay hidden during the dialog; loadVirtualPlayer makes three of
            // them visible again.
            if (isAdded == true) {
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

    /**
     * The watermark image shows only when the current chat asks for one.
     */
    fun resetPanels() {
        if (isAdded) {
            viewBinding.imageWaterMask.setVisibleOrGone(currentChat?.isNeedAddWatermark() == true)
        }
    }

    /**
     * Creates the diagnosis fragment once; later calls only point presenter at it again.
     */
    private fun showDiagnosisFragment(info: VirtualPackageInfo) {
        if (diagnosisFragment == null) {
            // No title gives an empty map; topicId 5 with funcCode "a" gives {topicId: "5",
            // funcCode: "a"}.
            var dataMap: Map<String, String?> = if (TextUtils.isEmpty(diagnosisTitle)) {
                emptyMap()
            } else {
                mapOf(
                    "topicId" to "$diagnosisType",
                    "funcCode" to diagnosisTitle,
                )
            }
            // An intentCode in the arguments replaces the whole map with the stock intent entries,
            // funcCode becoming "intent_stock".
            if (!TextUtils.isEmpty(metaVirtualInfo?.intentCode)) {
                dataMap = mapOf(
                    "intentContent" to metaVirtualInfo?.intentContent,
                    "market" to stockMarket,
                    "symbol" to sessionId,
                    "intentCode" to metaVirtualInfo?.intentCode,
                    "funcCode" to "intent_stock",
                )
            }
            // The fragment gets the info, initial input, fromType, continuePlay flag, data map and
            // source label at creation, so later changes to those fields do not reach it.
            diagnosisFragment = DiagnosisFragment.newInstance(
                info,
                inputMessage,
                fromType,
                cacheEnabled,
                @Suppress("UNCHECKED_CAST") (dataMap as Map<String, String>),
                accentCode
            )
            diagnosisFragment?.setListener(this)
            // commitAllowingStateLoss lets the swap happen even after the state was saved, at the
            // cost of losing it on restore.
            childFragmentManager.beginTransaction()
                .replace(R.id.detailFragment, diagnosisFragment!!)
                .commitAllowingStateLoss()
            // Cleared after use so a second creation would not send the same function code.
            diagnosisTitle = ""
        }

        presenter = diagnosisFragment
    }

    /**
     * Reapplies the stored mute to both the person view and the shared player.
     */
    private fun clearPanel() {
        val mute = LiveVirtualStore.isVirtualMute
        setVirtualMute(mute)
        mediaPlayerHolder.applyMute(mute)
    }

    /**
     * Send is toggled on both keyboards' fragments.
     */
    override fun setSendEnabled(enabled: Boolean) {
        leftPanel?.fragment?.setSendEnabled(enabled)
        rightPanel?.fragment?.setSendEnabled(enabled)
    }

    /**
     * A stock in the question goes to stock analysis; otherwise an empty message is sent with the
     * extra map carrying the question.
     */
    fun onChatQuestionClick(metaChatQuestionInfo: MetaChatQuestionInfo) {
        val stock = metaChatQuestionInfo.stock
        val extra = metaChatQuestionInfo.extra
        val trackMap = metaChatQuestionInfo.trackMap
        if (stock != null) {
            requestStockAnalysis(stock, trackMap)
        } else {
            // The click params come first and the question's own map is merged on top, so its keys
            // win.
            val params = interactionPageParams("点击").toMutableMap()
            trackMap?.let {
                params.putAll(trackMap)
            }
            sendChatMessage("", "", extra, params = params)
        }
    }

    /**
     * Hides the replay button and voice dialog, then hands the item to the sender, possibly after
     * the dialog closes.
     */
    override fun showStaccatoItem(staccatoItem: VirtualStaccatoItem, question: String) {
        hideReplay()
        voiceDialog?.setVisible(false)
        setOnDismiss {
            chatHelper.sendStaccatoItem(staccatoItem, question, configInfo, exiting)
        }
    }

    /**
     * Hands the whole list to the sender, possibly after the voice dialog closes.
     */
    override fun showStaccatoList(staccatoList: List<VirtualStaccatoItem>, question: String) {
        voiceDialog?.setVisible(false)
        hideReplay()
        // The mute toast is skipped for prologue_jz and shown at most once per page instance.
        if (isShowing && question != "prologue_jz" && LiveVirtualStore.isVirtualMute) {
            ToastUtils.showToast(requireContext(), getString(R.string.virtual_mute_tips))
            isShowing = false
        }
        setOnDismiss {
            chatHelper.sendMessageList(staccatoList, question, configInfo, exiting)
        }
    }

    /**
     * Offline: error tip -111 and nothing loads. The -111 retry of the error view fetches the
     * config again.
     */
    fun requestVirtualConfig() {
        if (!NetworkUtils2.isNetworkConnected(requireContext())) {
            showErrorTip(-111, false)
            return
        }
        // continuePlay reuses the application's cached config; otherwise the personal config is
        // fetched and the player loads in its callback.
        if (cacheEnabled) {
            configInfo = MetaApplication.configInfo
            loadVirtualPlayer()
        } else {
            viewModel.requestPersonal { virtualConfigInfo ->
                configInfo = virtualConfigInfo
                loadVirtualPlayer()
            }
        }
    }

    /**
     * Event intents keep the current relation analysis on the chat's event; any other chat drops
     * it.
     */
    fun refreshTitle() {
        if (currentChat?.isEventIntent() == true && currentChat?.event != null) {
            currentChat!!.event?.currentInfo = relationAnalysis
        } else {
            relationAnalysis = null
        }
    }

    /**
     * Loads the person for the current config along two paths: cached (continuePlay) restores from
     * the float window, otherwise the player is rebuilt.
     */
    private fun loadVirtualPlayer() {
        // The language setting is fetched again on every load.
        languageViewModel?.fetchLanguageSetting()
        // The float window's norlaLio player is released before anything is loaded.
        FloatWindowManager.getInstance().requireHelper().norlaLioNonNull.release()
        viewBinding.metaVirtualLoadingView.setVisible()
        // Only the fresh path resets the network-change hint view.
        if (!cacheEnabled) {
            viewBinding.netChangHitView.reset()
        }
        // A cached banner decides the fresh path below: with one the local chat starts at once,
        // without one the speed test and live meta run.
        val bannerExisted = VasterBannerRepository.isBannerCached()
        // Cached path: the kept chat is shown first, so the diagnosis fragment and current chat
        // exist before playback is restored.
        if (cacheEnabled) {
            showZalriTiaChat(FloatWindowManager.getInstance().requireHelper().zalriTiaChat)
            // Active float player: sound is marked not ready, the second sender is used, and the
            // float's tips view is replaced by this page's.
            if (FloatWindowManager.getInstance().isActive()) {
                val norlaLio = FloatWindowManager.getInstance().requireHelper().norlaLioNonNull
                soundEnabled = false
                playerController.setUseFirstSender(false)
                norlaLio.getNorlaLioView()?.setTipView(viewBinding.tipsView)
                lastMessage = norlaLio.authId ?: ""
                playerController.onAuthIdChanged(norlaLio.authId ?: "")
                // The float state's stockCode is passed as the pending text.
                sendPendingMessage(norlaLio.stockCode ?: "")
                // The float's last send result is replayed to the sender; SendResultAction stored
                // it there.
                norlaLio.sendResult?.let { sendResult ->
                    playerController.onSendResult(sendResult)
                }
            } else {
                playerController.setUseFirstSender(true)
                // Inactive float player: sound counts as ready only if the float window is
                // showing, and the float helper restores its player.
                soundEnabled = FloatWindowManager.getInstance().isShowing

                FloatWindowManager.getInstance().requireHelper().restorePlayer()
            }
        } else {
            // Fresh path: every player is released first, then either the speed test and live meta
            // run, or the local chat starts.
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
        // The AI subscription is made on both paths with the current session key.
        subscribeAiMessage()
        // Shows the three header buttons hidden during the first-entry dialog; the back-home
        // button stays as it was.
        if (isAdded == true) {
            viewBinding.ivSettingVoice.setVisible()
            viewBinding.ivStetting.setVisible()
            viewBinding.civHeadPortrait.setVisible()
        }
    }

    /**
     * Plays a video URL in the person view after stopping the float helper, the shared player and
     * the person's speech.
     */
    private fun playVirtualVideo(url: String) {
        // pageIndex 3 means neither the chat page nor the start page, so CloseMetaAction asks the
        // view model to close the live meta.
        pageIndex = 3
        prepareVideoPlay()
        System.currentTimeMillis()
        FloatWindowManager.getInstance().requireHelper().stop()
        mediaPlayerHolder.stop()
        stopVoicePlay()
        viewBinding.zalriTiaView.stopPlayback(false)
        viewBinding.zalriTiaView.playVirtualUrl(url, playerEventListener)
        viewBinding.zalriTiaView.bindAuthId(lastMessage)
        // Without a diagnosis fragment the function panel slides in.
        if (diagnosisFragment == null) {
            showFunctionPanel()
        }
    }

    /**
     * Inside bindViewModel: online runs the speed test; offline shows error tip -112, whose retry
     * calls this method again.
     */
    private fun bindDetailViewModel() {
        if (isAdded) {
            bindViewModel {
                if (NetworkUtils2.isNetworkConnected(requireContext())) {
                    pingServerSpeed()
                } else {
                    showErrorTip(-112, false)
                }
            }
        }
    }

    /**
     * The keyboard hint row is visible exactly while playing is true.
     */
    override fun setPlaying(playing: Boolean) {
        viewBinding.llKeyBoardHint.setVisibleOrGone(playing)
    }

    /**
     * Sends an analysis request for a stock, tracked as a click, with the caller's map merged over
     * the click params.
     */
    fun requestStockAnalysis(stock: VirtualStock, map: Map<String, Any>?) {
        val params = interactionPageParams("点击").toMutableMap()
        map?.let {
            params.putAll(map)
        }
        // Page stock fields change only when the presenter is not the diagnosis fragment.
        if (presenter != diagnosisFragment) {
            sessionId = stock.symbol
            stockMarket = stock.market
            stockName = stock.name
        }
        // Market "AHZSECTOR" (any case) sends the symbol as the message with an empty name; other
        // stocks send their question, or the welcome intent when it is empty.
        if ("AHZSECTOR".equals(stock.market, ignoreCase = true)) {
            sendChatMessage(stock.symbol ?: "", "", params = params)
        } else {
            if (!TextUtils.isEmpty(stock.question)) {
                sendChatMessage(stock.question ?: "", stock.name, params = params)
            } else {
                sendChatMessage(ZalriTiaIntent.WELCOME.mName, stock.name, params = params)
            }
        }
    }

    /**
     * Selects the function menu item matching the current intent, or "" when there is no chat.
     */
    fun refreshFunctionIntent() {
        functionFragment?.selectMenuItemByIntentCode(currentChat?.intent ?: "")
    }

    /**
     * Posts ValneTroEvent, then resets, closes and hides both keyboards.
     */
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

    /**
     * The presenter shows typing first. Other presenters get the question as a chat; the diagnosis
     * fragment gets the dialog with relationAnalysis dropped.
     */
    override fun showQuestionDialog(title: String, question: String) {
        presenter?.showTyping()
        // Identity check against the diagnosis fragment, the same rule as onRecommendSummaryClick.
        if (presenter != diagnosisFragment) {
            sendChatMessage(question, extra = null, params = interactionPageParams("点击"))
        } else {
            relationAnalysis = null
            presenter?.showQuestionDialog(title, question)
        }
        trackQuestion(title, currentChat, question)
    }

    /**
     * Passes the chat to the diagnosis fragment, possibly after the voice dialog closes, keeping
     * the event's relation analysis for refreshTitle.
     */
    fun sendVirtualChat(zalriTiaChat: ZalriTiaChat) {
        setOnDismiss {
            relationAnalysis = zalriTiaChat.event?.currentInfo
            diagnosisFragment?.onChatResponse(zalriTiaChat)
        }
    }

    /**
     * The arguments are read here so that fields are set before initViews.
     */
    override fun initParams() {
        super.initParams()
        loadVirtualInfo()
    }

    // 发送速率检测
    private fun pingServerSpeed() {
        // Connect and read timeouts of 2000 ms each bound how long a slow network can hold the
        // page.
        val client = NBSOkHttp3Instrumentation.builderInit(
            NBSOkHttp3Instrumentation.init().newBuilder()
                .connectTimeout(2000, TimeUnit.MILLISECONDS)
                .readTimeout(2000, TimeUnit.MILLISECONDS)
        )
        val request = Request.Builder().url(SPEED_TEST_VIDEO).build()
        // A local nanoTime start is passed to the callback, separate from the startTime field.
        val startTime = System.nanoTime()
        client.newCall(request)
            .enqueue(SpeedTestCallback(startTime, this))
    }

    /**
     * Told about each new chat intent in setCurrentChat2, including null when the chat is null.
     */
    var intentListener: IntentChangeListener? = null

    private var stockSymbol: String? = null

    val hideRunnable: Runnable by lazy { Runnable { hideAll() } }

    val metaHelper: MetaHelper by lazy { MetaHelper() }

    /**
     * Scoped to the activity, so other fragments of the same activity share it. If there is no
     * activity at first access, lazy keeps the null for good.
     */
    val languageViewModel: LanguageViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(LanguageViewModel::class.java) }
    }

    /**
     * Built on first access; nothing in this page reads it.
     */
    val metaController: MetaController by lazy { MetaController() }

    override fun onRecommendSummaryClick(
        data: RecommendSummaryList,
        questionNameString: StringBuilder
    ) {
        // The interface's own handling runs first, then the presenter shows typing.
        super<ZalriTiaView2>.onRecommendSummaryClick(data, questionNameString)
        presenter?.showTyping()
        // Identity check: the diagnosis fragment handles the picked summary itself after
        // relationAnalysis is dropped; any other presenter gets the question sent as a normal
        // chat, or "" when displayQuestion is null.
        if (presenter == diagnosisFragment) {
            relationAnalysis = null
            presenter?.onRecommendSummaryClick(data, questionNameString)
        } else {
            sendChatMessage(data.displayQuestion ?: "", extra = data.extra, params = "点击".interactionPageParams())
        }
        // Tracking reports the summary as a know_more button with its full recommended text.
        clickKnowMoreButton(
            currentChat?.intent,
            currentChat?.stock?.symbol,
            currentChat?.stock?.name,
            buttonType = "know_more",
            buttonTitle = data.displayQuestion,
            recommendContent = questionNameString.toString(),
        )
    }

    /**
     * Requests the live meta with the session key, config URLs, flow and audio id, and the
     * measured speed; MetaInfoHandler handles the answer.
     */
    fun bindMetaViewModel() {
        bindViewModel {
            AppLog.debug("virtual", "virtual initMeta getConnect start " + System.currentTimeMillis())
            // The first of the three timings reported at play begin.
            chatStartTime = System.currentTimeMillis()
            // netSpeed is "" when the speed test failed or measured nothing; config values missing
            // from the config become "".
            initMeta(lastMessage,
                configInfo?.onlineVideoBackgroundUrl.orDefault { "" },
                configInfo?.flowId.orDefault { "" },
                configInfo?.audioId.orDefault { "" },
                netSpeed,
                MetaInfoHandler(this@MetaVirtualMainFragment),
                { resetMetaView() })
        }
    }

    /**
     * Only hides the two loading views.
     */
    override fun clearHistory() {
        viewBinding.metaVirtualLoadingView.setGone()
        viewBinding.lottieLoading.setGone()
    }

    fun closeDiagnosis() {
        diagnosisFragment?.close()
    }

    /**
     * Sends [message] (with the stock name, extra and input type, when given) to the presenter as a
     * chat request; [params] are the tracking params of the call site, null values left out.
     */
    private fun sendChatMessage(
        message: String,
        stockName: String? = null,
        extra: Map<String, String>? = null,
        inputType: Int = 0,
        params: Map<String, Any?>? = null,
    ) {
        val trackParams = params?.withoutNullValues()
        presenter?.requestChat(
            VaChatRequest(message, stockName = stockName, extra = extra, inputType = inputType),
            trackParams
        )
    }

    /** The entries of this map whose value is not null (tracking params are sent without nulls). */
    private fun Map<String, Any?>.withoutNullValues(): Map<String, Any> =
        mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

    /**
     * Unlike sendChatMessage, goes through setOnDismiss, so it can wait for the voice dialog;
     * source becomes the tracking label such as "点击" or "其他".
     */
    fun sendChatRequest(chat: VaChatRequest, source: String) {
        setOnDismiss {
            presenter?.requestChat(chat, source.interactionPageParams().withoutNullValues())
        }
    }

    override fun hideAll() {
        viewBinding.tipsView.hideAll()
    }

    /**
     * Posts the menu title for tracking, then sends an empty message whose content is carried in
     * the item's extra.
     */
    override fun clickMenu(item: MetaFeatureMenuItem, groupName: String, map: Map<String, Any>?) {
        EventBus.getDefault().post(MenuTitleEvent(groupName, item.menuName, map))
        // The page's stockName goes with the request.
        sendChatRequest(VaChatRequest("", null, stockName, item.extra), "点击")
    }

    /**
     * Missing source id or text becomes "" before reaching the presenter.
     */
    override fun onAudioFinished(audioResult: TextConvertAudio) {
        presenter?.onSendResult(audioResult.sourceId.orEmpty(), audioResult.text.orEmpty())
    }

    fun getFunctionMenuItems(): List<MetaFeatureMenuItem>? {
        return functionFragment?.getMenuItems()
    }

    /**
     * Ignored while detached. isCountdownStopped follows the component state, so an enabled
     * component also blocks later replay countdowns.
     */
    override fun handleChartComponentVisibility(componentState: ChartComponentState) {
        if (!isAdded) {
            return
        }
        val binding: MetaActivityVirtualBinding = viewBinding
        // startReplayCountdown reads this flag.
        isCountdownStopped = componentState.isEnabled()
        if (componentState.isEnabled()) {
            binding.llReplay.setGone()
        }
    }

    /**
     * Chat mode only: held text is shown as plain text and speaking stops. In an async chat whose
     * audio has not all loaded, the helper is told to complete and progress stays on.
     */
    override fun onAudioError() {
        if (chatMode) {
            if (isFullscreen) {
                isFullscreen = false
                showMessage(pendingMessage)
            }
            viewBinding.zalriTiaView.setSpeaking(false)
            // The early return below skips hiding progress.
            if (currentChat.isAsyncChat()) {
                val companion = WordTranslateAudioHelper.Companion
                if (!companion.sIntance.isAyncLoaded()) {
                    companion.sIntance.setCompletePlayer(true)
                    AppLog.error("AIK========>completeAllCallback============>" + !companion.sIntance.isAyncLoaded())
                    return
                }
            }
        }
        presenter?.hideProgress()
    }

    /**
     * Starts the local chat page when the float window has not been set up.
     */
    fun setCurrentChat1(chat: ZalriTiaChat?) {
        if (!FloatWindowManager.getInstance().isInitialized()) {
            startChat()
        }
        if (chat != null && chat.messageArray != null) {
            chat.message
        }
    }

    /**
     * The search guide is asked for only while no chat exists.
     */
    fun showSearchGuide() {
        if (currentChat == null) {
            sendChatRequest(VaChatRequest(ZalriTiaIntent.SEARCH_GUIDE.mName), "其他")
        }
    }

    /**
     * Tracks the voice text with input type 0 (text input uses 1), then sends it unless only
     * punctuation remains.
     */
    fun handleVoiceInput(asrText: String) {
        likeaction.reservedHook(currentChat?.intent, currentChat?.stock?.symbol, currentChat?.stock?.name, 0, asrText)
        // 去掉标点后仍有内容才发送
        if (asrText.replace("。", "").replace("，", "").replace("?", "").replace("!", "").isNotEmpty()) {
            // Sent with input type 2 and the voice label; "好。" is sent, while "，。" is removed
            // entirely and nothing goes out.
            sendChatMessage(asrText, inputType = 2, params = "语音输入".interactionPageParams())
            sendQuestion(true, currentChat?.stock?.toStock(), asrText)
        }
    }

    /**
     * Central update for a new chat: stores it, refreshes headers, panels, tracking and
     * promotions, then recolours the page.
     */
    override fun setCurrentChat2(chat: ZalriTiaChat?) {
        currentChat = chat
        entryType = chat?.intent.orDefault { "" }
        // The back-home button is always hidden here; the avatar shows only for a home-intent
        // chat.
        viewBinding.ivBackHome.setGone()
        viewBinding.civHeadPortrait.setVisibleOrGone(chat != null && chat.isHomeIntent())
        intentListener?.onIntentChanged(chat?.intent)
        ServiceHolder.getService()?.onPageReset()
        // Stamps the play start now, so later hideLoading resets to 0 and speech timing starts
        // from this chat.
        LiveVirtualStore.setStartPlayTime(System.currentTimeMillis())
        panelFragment?.hidePanels()
        hideReplay()
        viewBinding.metaVirtualLoadingView.setGone()
        postBindView()
        resetPanels()
        // Page stock fields change only when the chat carries a stock; a chat without one keeps
        // the previous values.
        val stock = currentChat?.stock
        if (stock != null) {
            stockSymbol = stock.symbol.orEmpty()
            stockName = stock.name.orEmpty()
            stockMarket = stock.market.orEmpty()
        }
        // Tracking fires only for the first chat (see chatLaunched).
        updateSensorParams(chat)
        refreshTitle()
        // Panels, home state and the subscribed-stock strip are refreshed only for a non-null
        // chat.
        currentChat?.let { newChat ->
            stockPkFragment?.dismissIfWaitingGuide(newChat)
            setupPanelFragment()
            updateHomeIntent()
            updateHomeIntent2()
            refreshSubscribeStock()
        }
        if (isAdded) {
            val binding = viewBinding
            // Promotions only after privacy is accepted; a push position is forwarded once and
            // then cleared from the arguments.
            if (AppConfigHelper.isPrivacyAccepted) {
                diagnosisFragment?.bindFloatBanner(binding.promotionFloatView)
                (fromPush && !metaVirtualInfo?.position.isNullOrEmpty()).takeIf { it }
                    ?.let {
                        // The push URL defaults to "" when absent.
                        diagnosisFragment?.pushPromotion(metaVirtualInfo?.position ?: "", metaVirtualInfo?.pushUrl ?: "")
                        metaVirtualInfo?.clearPosition()
                    }
            }
        }
        // Cleared on every call, so the push branch above runs at most once.
        fromPush = false
        updateViewState()
    }

    /**
     * 更新传感器参数：current_intention、page_source、page_title
     */
    fun updateSensorParams(message: ZalriTiaChat?) {
        // Runs once per page life; later calls return at once.
        if (!chatLaunched) {
            return
        }
        sensorParams?.let {
            it["current_intention"] = message?.trackIntent.orDefault { "" }
        }
        // page_source is added only when missing and non-empty; with a null map containsKey is not
        // false, so nothing is added.
        if (sensorParams?.containsKey("page_source") == false && !pageSource.isNullOrEmpty()) {
            sensorParams?.put("page_source", pageSource)
        }
        // page_title defaults to "virtual_diagnose_page"; with {page_source: "home"} and
        // pageSource set, the result is current_intention, page_source "home" and that title.
        if ((sensorParams?.get("page_title") as String?).isNullOrEmpty()) {
            sensorParams?.put("page_title", "virtual_diagnose_page")
        }
        // The map is reported even when null.
        clickRecommendMenu(sensorParams)
        chatLaunched = false
    }

    /**
     * Each call reads the player holder from the float window's helper, so the page and the float
     * window share one player.
     */
    fun getMediaPlayerHolder(): MediaPlayerHolder {
        return FloatWindowManager.getInstance().requireHelper().playerHolder
    }

    /**
     * 更新背景色
     */
    fun updateBackgroundColor() {
        if (!isAdded) {
            return
        }
        val binding = viewBinding
        // Playing picks the online colour, otherwise the local one; an empty config colour uses
        // the resource, and an unparseable one falls back the same way.
        val backgroundColor: Int = try {
            if (isPlaying()) {
                if (!configInfo?.onlineColorBackground.isNullOrEmpty())
                    Color.parseColor(configInfo?.onlineColorBackground)
                else
                    requireContext().getColorCompat(R.color.meta_live_bg)
            } else {
                if (!configInfo?.localColorBackground.isNullOrEmpty())
                    Color.parseColor(configInfo?.localColorBackground)
                else
                    requireContext().getColorCompat(R.color.meta_default_home_bg)
            }
        } catch (e: Exception) {
            if (isPlaying()) requireContext().getColorCompat(R.color.meta_live_bg)
            else requireContext().getColorCompat(R.color.meta_default_home_bg)
        }

        // The chosen colour is applied to the root and passed to the background renderer.
        binding.rootLayout.setBackgroundColor(backgroundColor)
        backgroundRenderer?.onPageSelected2(backgroundColor)
    }

    /**
     * 更新语音输入提示语
     */
    fun updateLanguageHint() {
        // The voice hint reads "请说" followed by the user language name.
        if (isAdded) {
            val binding = viewBinding
            val languageCode = languageViewModel?.userLanguageLiveData?.value?.language
            binding.metaVoice.tvVoiceHint.text = "请说${languageCode}"
        }
    }

    override fun setOnDismiss(callback: (() -> Unit)?) {
        // The deferred case replaces any earlier deferred callback, so only the latest one runs
        // when the dialog closes.
        if (deferActions) {
            voiceDialog?.dismissCallback = { callback?.invoke() }
        } else {
            callback?.invoke()
        }
    }

    private var voiceRecognizer: VoiceRecognizer? = null

    /**
     * Set when the user chooses to continue on a mobile network from the tips view.
     */
    private var allowMobileNetwork: Boolean = false

    /**
     * Set through updateChatMode; onAudioError and loadStockFromChat act only while it is true.
     */
    private var chatMode: Boolean = false

    /**
     * The player holder of the float window (see [getMediaPlayerHolder]). A getter, so it does not
     * clash with that function.
     */
    @get:JvmName("mediaPlayerHolderProperty")
    private val mediaPlayerHolder: MediaPlayerHolder
        get() = getMediaPlayerHolder()

    /**
     * Popup shown by the setting button; its listener routes to language settings, the language
     * picker and share.
     */
    val settingPop: MetaSettingPop by lazy {
        MetaSettingPop(requireContext(), SettingPopListener(this))
    }

    /**
     * Tells the sender whether the current chat is the home intent; no chat counts as false.
     */
    fun refreshHomeIntent() {
        chatHelper?.setHomeIntent(currentChat?.isHomeIntent() == true)
    }

    /**
     * Skipped while detached; mute shows the mute icon, otherwise the voice icon.
     */
    fun updateMuteIcon(mute: Boolean) {
        if (isAdded) {
            viewBinding.ivSettingVoice.setImageResource(if (mute) R.mipmap.meta_ic_mute else R.mipmap.meta_ic_voice)
        }
    }

    override fun updateChatMode(enable: Boolean) {
        chatMode = enable
    }

    override fun showReplay() {
        viewBinding.llReplay.setVisible()
    }

    /**
     * Also stops the replay countdown, so the button cannot reappear from an old timer.
     */
    fun hideReplay() {
        viewBinding.llReplay.setGone()
        countdownDisposable?.dispose()
    }

    fun updateMute(mute: Boolean) {
        // Silent mode skips the change entirely; the player gets false as its second argument.
        if (isAdded && !MetaPreference.isSilentMode()) {
            mediaPlayerHolder.applyMute(mute, false)
            setVirtualMute(mute)
        }
    }

    /**
     * Skipped while detached; the root view takes the flag.
     */
    override fun setTouchIntercept(intercept: Boolean) {
        if (isAdded) {
            viewBinding.root.setInterceptor(intercept)
        }
    }

    fun hideNetLoadingTip() {
        viewBinding.tipsView.hideNetLoadingTipView()
    }

    override fun onReplayClick() {
        onReplay()
    }

    // 没有语音弹窗、语音面板、输入面板或分享页面显示时才返回 true
    override fun canShowGuide(): Boolean {
        // All six checks must hold: no voice dialog, voice panel or keyboard shown, the view model
        // visible and popups enabled in config.
        val available = voiceDialog?.isVisible != true &&
            !viewBinding.layoutMetaVoice.clMetaVoice.isVisible() &&
            rightPanel?.isShowing() != true &&
            leftPanel?.isShowing() != true &&
            viewModel.isVisible &&
            MetaConfig.isPopupEnabled()
        if (available) {
            // Any fragment whose class simple name contains "share" in any case counts as a share
            // page.
            val shareFragment = requireActivity().supportFragmentManager.fragments.firstOrNull {
                it.javaClass.simpleName.contains("share", true)
            }
            if (shareFragment != null && shareFragment.isVisible) {
                return false
            }
        }
        return available
    }

    /**
     * Subscribes to AI messages for the session key; a login change calls this again.
     */
    fun subscribeAiMessage() {
        val context = requireContext()
        // Count updates go straight to the audio helper; errors and messages go through
        // lifecycleScope, so they run on the main thread.
        DallaTorManager.observe(context, lastMessage, object : DallaTorCallback {
            override fun onCount(message: AIMessageReceive) {
                // Async counts are taken only while not muted.
                if (isVoicePlayEnabled()) {
                    WordTranslateAudioHelper.sIntance.setAyncCount(message.count)
                }
            }

            override fun onError(error: String?) {
                lifecycleScope.launch {
                    onAiMessageError(error)
                }
            }

            override fun onMessage(message: AIMessageReceive) {
                lifecycleScope.launch {
                    onAiMessageReceive(message)
                }
            }
        })
    }

    /**
     * Wires the header and mask clicks; the person view and setting button ignore taps within 500
     * ms of the previous one.
     */
    fun bindViews() {
        if (isAdded) {
            with(viewBinding) {
                llReplay.setClickListener {
                    replayMeta()
                }
                // Tapping the person only hides the voice dialog.
                zalriTiaView.setThrottleClickListener(500L) {
                    voiceDialog?.setVisible(false)
                }
                ivStetting.setThrottleClickListener(500L) {
                    clickSetting()
                    settingPop.showPopupWindow(ivStetting)
                }
                ivAssistant.setClickListener {
                    clickAssistantIcon()
                    ServiceHolder.getService()?.openAssistantDialog(requireContext())
                }
                val context = requireContext()
                // 90° gradient from opaque to transparent white behind the bottom of the page.
                val builder = GradientBuilder(context)
                builder.setGradientColors(90, Color.parseColor("#ffffffff"), Color.parseColor("#00ffffff"))
                bottomMaskBg.background = builder.build()
                ivBackHome.setClickListener {
                    sendChatRequest(VaChatRequest(ZalriTiaIntent.PROLOGUE_JZ.mName), "点击")
                }
                viewMask.setClickListener {
                    voiceDialog?.setVisible(false)
                }
                civHeadPortrait.setClickListener {
                    RouterServices.appService?.openAccount(requireContext(), null, null)
                    trackHeadPortraitClick("home_upleft")
                }
            }
        }
    }

    /**
     * Builds the recognizer, then applies the stored accent and language code.
     */
    fun initSpeech() {
        initVoiceRecognizer()
        val language = LiveVirtualStore.virtualLanguage
        showInputHint(language.accent)
        showTextHint(language.languageCode)
    }

    /**
     * Only the full keyboard is toggled.
     */
    fun setLeftPanelActive(active: Boolean) {
        leftPanel?.setInputEnabled(active)
    }

    /**
     * Builds one recognizer. Each callback branches: with the voice dialog visible the dialog
     * shows the state; otherwise the hold-to-talk panel does.
     */
    fun initVoiceRecognizer() {
        val context = requireContext()
        voiceRecognizer = VoiceRecognizerFactory.create(context, object : VoiceEventCallback {
            override fun onVolumeChanged(volume: Int) {
                if (isVoiceDialogMode()) {
                    voiceDialog?.updateVoiceScale(volume)
                }
            }

            // Panel mode hides the panel, clears recording, broadcasts the end and shows an error
            // toast before finishing recognition.
            override fun onError() {
                if (isVoiceDialogMode()) {
                    finishRecognize()
                    voiceDialog?.renderState(LoadState2.IdleState)
                } else {
                    if (isAdded) {
                        setVoiceVisible(false)
                        setRecordingState(false)
                        EventBus.getDefault().post(VoiceStateEvent(false))
                        ToastUtils.showToast(requireContext(), getString(R.string.meta_voice_error))
                    }
                    finishRecognize()
                }
            }

            // Same steps as onError with the empty-result toast.
            override fun onNoResult() {
                if (isVoiceDialogMode()) {
                    voiceDialog?.renderState(LoadState2.IdleState)
                    finishRecognize()
                } else {
                    if (isAdded) {
                        setVoiceVisible(false)
                        setRecordingState(false)
                        EventBus.getDefault().post(VoiceStateEvent(false))
                        ToastUtils.showToast(requireContext(), getString(R.string.meta_voice_empty))
                    }
                    finishRecognize()
                }
            }

            // Dialog mode only displays the text; the dialog sends it later through its
            // Connection2.send.
            override fun onFinalResult(message: String) {
                if (isVoiceDialogMode()) {
                    if (message.isNotEmpty()) {
                        voiceDialog?.renderState(LoadState2.Message(message))
                    }
                    finishRecognize()
                } else {
                    // Panel mode shows and sends the final text at once.
                    viewBinding.layoutMetaVoice.tvVoiceContent.text = message
                    handleVoiceInput(message)
                }
            }

            // Partial text is displayed only; empty partials leave the dialog as it was.
            override fun onPartialResult(message: String) {
                if (isVoiceDialogMode()) {
                    if (message.isNotEmpty()) {
                        voiceDialog?.renderState(LoadState2.Message(message))
                    }
                } else {
                    viewBinding.layoutMetaVoice.tvVoiceContent.text = message
                }
            }

            override fun onFallbackResult(message: String) {
            }

            override fun onReady() {
            }

            override fun onStop() {
            }
        })
        // The voice-input helpers (start, accent, language, stop) drive the same recognizer.
        chatController = voiceRecognizer
    }

    /**
     * Wires the tips view's buttons; each retry checks the connection first and shows error tip
     * -111 when offline.
     */
    fun initTipsListener() {
        if (isAdded) {
            val binding = viewBinding
            binding.tipsView.setOnTipClickListener(object : BaseTipsView.OnTipClickListener {
                override fun onContinuePlay() {
                    // Continuing on mobile data resumes both players and turns off the global
                    // wifi-only setting.
                    allowMobileNetwork = true
                    binding.tipsView.hideAll()
                    binding.zalriTiaView.startPlay()
                    mediaPlayerHolder.resumeIfPaused()
                    // This change to SuperPlayerGlobalConfig is global, so it applies to other
                    // players that read it.
                    SuperPlayerGlobalConfig.getInstance().enableOnlyWifiPlay = false
                }

                // Replay hides the tips before loading the config; retry loads first and then
                // hides them.
                override fun onReplay() {
                    if (NetworkUtils.isConnected(requireContext())) {
                        viewBinding.tipsView.hideAll()
                        requestVirtualConfig()
                    } else {
                        showErrorTip(-111, false)
                    }
                }

                override fun onRetryPlay() {
                    if (NetworkUtils.isConnected(requireContext())) {
                        requestVirtualConfig()
                        viewBinding.tipsView.hideAll()
                    } else {
                        showErrorTip(-111, false)
                    }
                }

                override fun onStopPlay() {
                }
            })
        }
    }

    /**
     * In chat mode the stock fields come from the last chat in the widget history, when there is
     * one.
     */
    fun loadStockFromChat() {
        if (isAdded) {
            if (chatMode) {
                val chat = VirtualWidgetManager.getInstance().getChatHistory().getLastChat()
                if (chat != null) {
                    stockMarket = chat.stock?.market
                    stockSymbol = chat.stock?.symbol
                    stockName = chat.stock?.name
                }
            }
        }
    }

    /**
     * Sets only the person view's mute, not the shared player's.
     */
    fun setVirtualMute(mute: Boolean) {
        viewBinding.zalriTiaView.setVirtualMute(mute)
    }

    override fun isExiting(): Boolean {
        return exiting
    }

    private var isVoiceShowing: Boolean = false

    private var panelManager: PanelManagerFragment? = null

    private var isInitialized: Boolean = false

    private var extraMessage: String? = null

    private var chatEndTime: Long = 0L

    /**
     * Puts a new keyboard fragment in clKeyBoard and listens to it; onConfigurationChanged calls
     * this again, replacing the previous one.
     */
    fun initKeyboardPanel() {
        // Source "" and flag true, the same builder settings as showKeyboardHint.
        val helper = EmotionInputHelper.Builder().withSource("").withFlag(true).helper
        helper.attachView(viewBinding.clKeyBoard)
        // Added to the back stack with the class simple name as tag, the same tag the hint
        // keyboard uses.
        childFragmentManager.beginTransaction().replace(
            R.id.clKeyBoard, helper.fragment, EmotionTextInputMetaFragment::class.java.simpleName
        ).addToBackStack(null).commit()
        leftPanel = helper
        val fragment = helper.fragment
        // Listener for the full keyboard's input events.
        fragment?.setListener(object : EmotionTextInputMetaFragment.InputListener {
            // Voice mode opens the voice dialog over a mask; leaving voice mode does nothing here.
            override fun setVoiceMode(isVoiceMode: Boolean) {
                if (isVoiceMode) {
                    setInputEnabled(true)
                    // Built once and reused; closing it resets the mask and recognizer state.
                    if (voiceDialog == null) {
                        voiceDialog = VoiceDialogFragment().also {
                            it.dismissCallback = { resetMaskAndState() }
                            // Connects the dialog's controls to the recognizer.
                            it.recognizer = object : Connection2 {
                                override fun start() {
                                    // Resolves to the listener's own startVoiceInput below, the
                                    // nearer receiver, which checks the record permission, not to
                                    // the page's voiceEnabled gate.
                                    startVoiceInput()
                                }

                                override fun clear() {
                                    voiceRecognizer?.let { recognizer -> recognizer.cancel() }
                                }

                                override fun cancel() {
                                    voiceRecognizer?.let { recognizer -> recognizer.cancel() }
                                    setVoiceVisible(false)
                                }

                                // Sends the dialog's final text like hold-to-talk input.
                                override fun send(sendMessage: String) {
                                    handleVoiceInput(sendMessage)
                                }

                                // Opening the dialog stops any recognition in progress.
                                override fun open() {
                                    voiceRecognizer?.let { recognizer -> recognizer.stop() }
                                }

                            }
                        }

                    }
                    // The dialog is placed in voiceLayout each time voice mode opens.
                    childFragmentManager.beginTransaction().replace(viewBinding.voiceLayout.id, voiceDialog!!)
                        .commitAllowingStateLoss()
                    voiceDialog?.setVisible(true, viewBinding.voiceLayout.id)
                    viewBinding.viewMask.setVisible()
                    metaListener?.onResume2()
                }

            }

            // Text input is sent with input type 1; the discover tab uses its own source params,
            // other tabs the text-input label.
            override fun onQuestionSubmit(question: String?, tabSource: String) {
                sendChatMessage(
                    question ?: "", inputType = 1,
                    params =
                    if (tabSource == "发现页") {
                        // Source "发现页" marks questions sent from the discover tab.
                        sourceTabParams("文字输入", "发现页", "")
                    } else interactionPageParams("文字输入")
                )
                trackStockQuestion(
                    stock = personChat?.stock?.toStock(), question = question ?: ""
                )
                if (question != null) {
                    likeaction.reservedHook(personChat?.intent, personChat?.stock?.symbol, personChat?.stock?.name, 1, question)
                }
            }

            // Shows or hides the hint keyboard and tracks text or voice input.
            override fun setRecommendPanelVisible(visible: Boolean) {
                rightPanel?.toggleKeyboard(visible)
                applyIntentPrompt(if (visible) "text_input" else "voice_input")
            }

            // Above the top of the voice background the panel shows the cancel state in red; below
            // it, the send state.
            override fun onVoiceTouchMove(event: MotionEvent?) {
                with(viewBinding.layoutMetaVoice) {
                    val rawY = event?.rawY.toFloatOrZero()
                    // Finger above the voice panel: switch to the cancel state
                    if (rawY < backgroundImage.top) {
                        backgroundImage.setImageResource(R.mipmap.meta_voice_bg_out)
                        tvCancel.setVisible()
                        tvSend.setGone()
                        voiceCancelImage.setImageResource(R.mipmap.meta_voice_cancel)
                        tvVoiceContent.setTextColor(getColorCompat(requireContext(), R.color.color_ED3437))
                    } else {
                        tvCancel.setGone()
                        tvSend.setVisible()
                        voiceCancelImage.setImageResource(R.mipmap.meta_voice_cancel_no)
                        backgroundImage.setImageResource(R.mipmap.meta_voice_bg)
                        tvVoiceContent.setTextColor(getColorCompat(requireContext(), R.color.text_333))
                    }
                }
            }

            // A null stock does nothing. A plate sends its symbol; a stock sends the welcome
            // intent with its name.
            override fun onStockItemSelected(view: View?, stockBean: NewStockBean?) {
                if (stockBean != null) {
                    metaListener?.showTyping()
                    // An empty plate symbol becomes "", which sends an empty message.
                    val code = if (stockBean.isPlate) stockBean.symbol ?: "" else ZalriTiaIntent.WELCOME.mName
                    sendChatMessage(
                        code, stockBean.name ?: "", params = interactionPageParams("点击")
                    )
                    trackStockQuestion(
                        stock = stockBean.toStock(), question = ZalriTiaIntent.WELCOME.mName
                    )
                    leftPanel?.hideIfShowing()
                    clickSearchBarButton(
                        personChat?.intent,
                        stockBean.symbol,
                        stockBean.name,
                        "hot_stock",
                        stockBean.name
                    )
                }
            }

            // Sends the summary's question, tracks it, closes the keyboard and records the
            // recommender type.
            override fun onRecommendSelected(view: View?, recommendSummaryList: RecommendSummaryList?) {
                metaListener?.showTyping()
                sendChatMessage(recommendSummaryList?.displayQuestion ?: "", params = interactionPageParams("点击"))
                trackStockQuestion(
                    stock = personChat?.stock?.toStock(),
                    question = recommendSummaryList?.displayQuestion ?: ""
                )
                leftPanel?.hideIfShowing()
                clickSearchBarButton(
                    personChat?.intent,
                    personChat?.stock?.symbol,
                    personChat?.stock?.name,
                    personChat?.recommender?.getSensorsType(),
                    recommendSummaryList?.displayQuestion
                )
            }

            // Shows the loader and tracks voice input, then records only when permission to record
            // audio is granted, otherwise asks for it.
            fun startVoiceInput() {
                setLoading(true)
                trackVoiceInput(
                    stockCode = sessionId,
                    stockName = this@MetaVirtualMainFragment.stockName,
                    fileName = "voice"
                )
                // Before recording the person is muted and the shared player stops, so playback
                // cannot be picked up by the microphone.
                if (PermissionManager.from(requireContext())
                        .isGranted("android.permission.RECORD_AUDIO")
                ) {
                    // The loader shown above stays on; only the permission-denied path leaves
                    // recording unstarted.
                    setVirtualMute(true)
                    mediaPlayerHolder.stop()
                    voiceRecognizer?.start()
                    metaListener?.onResume2()
                } else {
                    requestRecordAudioPermission(
                        requireActivity(),
                        childFragmentManager
                    )
                }
            }

            // A duration below 1 or a release above the panel discards the text; otherwise
            // recognition stops and its final result is sent.
            override fun onVoiceRecordEnd(event: MotionEvent?, duration: Long) {
                setVoiceVisible(false)
                // Too short or released above the voice panel: discard the recording
                if (duration < 1) {
                    cancelVoiceInput()
                } else {
                    // rawY is compared with the background image's top; a null event gives 0,
                    // which counts as above and cancels.
                    val rawY = event?.rawY.toFloatOrZero()
                    val relativeLayout = viewBinding.layoutMetaVoice.backgroundImage
                    // Same threshold as onVoiceTouchMove, so the cancel look and the cancel action
                    // match.
                    if (rawY < relativeLayout.top) {
                        cancelVoiceInput()
                    } else {
                        voiceRecognizer?.let { it.stop() }
                        setRecordingState(false)
                    }
                }

            }

            // With permission, mutes the person, stops the player, shows the voice panel and
            // starts recording; without it, asks for the permission.
            override fun onKeyboardDismissed() {
                setLoading(false)
                if (PermissionManager.from(requireContext()).isGranted("android.permission.RECORD_AUDIO")) {
                    setVirtualMute(true)
                    mediaPlayerHolder.stop()
                    setRecordingState(true)
                    setVoiceVisible(true)
                    voiceRecognizer?.start()
                } else {
                    requestRecordAudioPermission(
                        requireActivity(),
                        childFragmentManager
                    )
                }
            }

            // In multi mode or while chatting, back goes to the prologue and fetches the
            // questionnaire; otherwise the panel manager navigates and fetches it.
            override fun onIntentBackPressed() {
                // panelManager is read here and in the else branch; when null, neither call runs.
                if (personChat?.isMultiMode() == true || personChat?.isChatting() == true) {
                    sendChatRequest(
                        VaChatRequest(ZalriTiaIntent.PROLOGUE_JZ.mName),
                        "点击"
                    )
                    panelManager?.logIntentChange(personChat?.intent, ZalriTiaIntent.PROLOGUE_JZ.mName)
                    viewModel.fetchQuestionnaire(requireActivity())
                } else {
                    panelManager?.navigateWithAction { viewModel.fetchQuestionnaire(requireActivity()) }
                }
            }
        })
        // Pause enables input and resumes the listener; resume disables input and refreshes
        // playback only while the float window shows.
        fragment?.setCallback(object : Pausable {
            override fun pause() {
                setInputEnabled(true)
                metaListener?.onResume2()
            }

            override fun resume() {
                setInputEnabled(false)

                if (FloatWindowManager.getInstance().isShowing) {
                    updatePlaybackState()
                }
            }

        })
    }

    /**
     * Ensures the diagnosis fragment for the page stock and session, shows the person and enables
     * send.
     */
    fun refreshZalriTia() {
        val info = makeVirtualInfo(sessionId, stockMarket, stockName, lastMessage)
        showDiagnosisFragment(info)
        viewBinding.zalriTiaView.setVisible()
        setSendEnabled(true)
    }

    /**
     * Puts the hint keyboard in clKeyBoardHint; called again on configuration change, replacing
     * the previous one.
     */
    fun showKeyboardHint() {
        val helper = EmotionInputHelper.Builder().withSource("").withFlag(true).helper
        helper.attachView(viewBinding.clKeyBoardHint)
        childFragmentManager.beginTransaction().replace(
            R.id.clKeyBoardHint, helper.fragment, EmotionTextInputMetaFragment::class.java.simpleName
        ).addToBackStack(null).commit()
        rightPanel = helper
    }

    private var retryCount = 0

    private var hasShownPermissionDialog = false

    private var isPlayStopped = false

    private var needRefresh = false

    private var extraTag: String? = null

    private var virtualHost: MetaVirtualHost? = null

    private var eventAnalysis: RelationEventAnalysis? = null

    private var enterTime: Long = 0

    /**
     * Opens the stock PK sheet over the chat, hiding each stock's add-to-watchlist button.
     */
    fun onPK(list: List<WrapperStock>?) {
        setInputEnabled(true)
        // Height from the bottom of space to the screen bottom less 6 dp; a 2400 px screen with
        // space ending at 1800 and 18 px for 6 dp gives 582.
        val pkHeight = getScreenHeightPx() - viewBinding.space.bottom - 6.dpToPx()
        // 隐藏每只股票的"添加自选"按钮
        list?.forEach { wrapperStock -> wrapperStock.showOptional = false }
        // The PK fragment gets the list, the current chat and that height at creation.
        stockPkFragment = VirtualStockPKFragment.newInstance(list, currentChat, pkHeight)
        if (isAdded) {
            val binding = viewBinding
            FragmentUtils.replace(childFragmentManager, binding.stockPKContainer.id, stockPkFragment)
        }
        clickMinoLia(currentChat?.intent ?: "")
        stockPkFragment?.setOnStockPkListener(object : ChatDismissListener {
            override fun onConfirm(question: String) {
                sendChatMessage(question, params = interactionPageParams("点击"))
            }

            override fun onDismiss() {
                setInputEnabled(false)
            }
        })
    }

    /**
     * Request 200 with RESULT_OK loads the config again; other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code and result trigger a reload.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            requestVirtualConfig()
        }
    }

    /**
     * Keeps the host only when the context implements MetaVirtualHost.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MetaVirtualHost) {
            virtualHost = context
        }
    }

    /**
     * Feeds indicator data to the full keyboard; the flag is false while an error tip shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardIndicatorEvent(event: CardIndicatorEvent) {
        leftPanel?.bindEmotionData(event, !viewBinding.tipsView.isErrorShow)
    }

    /**
     * A non-empty chart speaker list hides the replay button; empty or null does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChartCardSpeakerEvent(event: ChartCardSpeakerEvent) {
        if (event.dataList.isNullOrEmpty()) return
        viewBinding.llReplay.gone()
    }

    /**
     * Passes the login info to the login service with the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckLoginInfo(event: CheckLoginInfoEvent) {
        MetaServiceProvider.getLoginService()?.checkLoginInfo(requireActivity(), event.info)
    }

    /**
     * Tracks the menu title with the current chat, content and tracking map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickMenu(event: MenuTitleEvent) {
        clickRecommendMenu(event.title, currentChat, event.content, event.traMap)
    }

    /**
     * Refreshes the panel when CompleteEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCompleteEvent(event: CompleteEvent) {
        panelFragment?.updateCurrentPanel()
    }

    /**
     * Rebuilds both keyboards after resetting input and setting adjust-pan, since the old
     * fragments were laid out for the previous configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        leftPanel?.resetInput()
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        showKeyboardHint()
        // Replaces the full keyboard and attaches a new listener.
        initKeyboardPanel()
    }

    // ========== 生命周期 ==========

    override fun onCreate(savedInstanceState: Bundle?) {
        // Soft input is set to adjust pan before super, so the window already uses it when the
        // view is created.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)

        // Initializes the context helper and main service first.
        ContextInitializer.initialize(requireContext())
        MetaServiceProvider.getMainService()?.initialize()
        firstShow = false

        // 埋点
        if (inputMessage == "自选分析") {
            // The two preset questions track entry here with their own intention and clear
            // chatLaunched, so updateSensorParams will not report again.
            val map = LinkedHashMap<String, Any?>()
            map["current_intention"] = "ask_optional_stock"
            map["page_source"] = pageSource
            map["page_title"] = "virtual_diagnose_page"
            enterVirtualDiagnosePage(map.withoutNullValues())
            chatLaunched = false
        } else if (inputMessage == "大盘解析") {
            val map = LinkedHashMap<String, Any?>()
            map["current_intention"] = "ask_market_analysis"
            map["page_source"] = pageSource
            map["page_title"] = "virtual_diagnose_page"
            enterVirtualDiagnosePage(map.withoutNullValues())
            chatLaunched = false
        }

        // Shows the service's guide dialog once the page is created.
        ServiceHolder.getService()?.showGuideDialog(requireActivity())
    }

    /**
     * Releases page-owned timers first, then the view model's subscription, the delayed network
     * runnable, the float window, the recognizer and the AI subscription.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Disposes the countdown, cancels animators and clears mainHandler's queue.
        releaseResources()
        viewModel.unSubscribe()
        handler.removeCallbacks(netTipHideRunnable)
        // 释放悬浮窗
        FloatWindowManager.getInstance().requireHelper().detach().destroy()
        FloatWindowManager.getInstance().requireHelper().unregisterObserver(this@MetaVirtualMainFragment)
        FloatWindowManager.getInstance().dismiss()
        chatController?.release()
        unregisterSubscriber(this)
        DallaTorManager.release()
    }

    /**
     * Same rule as handleBackPress, except an open keyboard is reset instead of hidden; always
     * returns true, so back is consumed.
     */
    override fun onHandleBack(): Boolean {
        if (leftPanel?.isShowing() ?: false) {
            leftPanel?.resetInput()
        } else {
            if (!isFastClickWithin(2000)) {
                ToastUtils.showToast(requireContext(), getString(R.string.exit))
            } else {
                finishVirtualPage()
            }
        }
        // Returning true means the host never gets the back press.
        return true
    }

    /**
     * On login change the AI subscription is renewed, the finance status updated and the avatar
     * reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusChangeEvent(d: BooleanFlagOne?) {
        // Subscribes again with the same session key.
        subscribeAiMessage()
        val shareViewModel = ViewModelUtil.createViewModel(requireContext().applicationContext, ShareViewModel::class.java)
        shareViewModel!!.updateFinanceStatus(isLoggedIn())
        if (isLoggedIn()) {
            // Logged in: the config reloads; logged out: the prologue is asked for.
            needRefresh = true
            requestVirtualConfig()
        } else {
            // 未登录时发送开场白请求
            needRefresh = true
            sendChatRequest(VaChatRequest(ZalriTiaIntent.PROLOGUE_JZ.mName), "其他")
        }
        loadAvatar()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetConnected(event: NetworkConnectEvent) {
        // 网络恢复后重新订阅
        if (isFirstLoad) {
            // Resubscribes once, only while visible; otherwise isFirstLoad stays true for the next
            // connect.
            if (isVisible) {
                isFirstLoad = false
                viewModel.subVirtualInfo(lastMessage)
            }
        }
        // 隐藏网络错误提示并恢复播放
        if (viewBinding.tipsView.isNoNetworkError()) {
            viewBinding.tipsView.hideNetErrorTipView()
            mediaPlayerHolder.resumeIfPaused()
        }
    }

    /**
     * Marks that the next connect should resubscribe, then delays the network tip by four seconds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetDisConnected(event: NetDisconnectedEvent) {
        isFirstLoad = true
        // 断网 4 秒后再显示错误提示
        if (!viewBinding.tipsView.isErrorShow) {
            // Removing first restarts the timer, so repeated drops within four seconds lead to a
            // single check.
            handler.removeCallbacks(netTipHideRunnable)
            handler.postDelayed(netTipHideRunnable, 4000L)
        }
    }

    override fun onNetStatus(params: Bundle?) {
        AppLog.debug("onNetStatus")
    }

    /**
     * Stops loading first; VIP users see nothing, others get the popup once per page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoPermissionEvent(noPermissionEvent: NoPermissionEvent) {
        hideLoading()
        // VIP users return after hideLoading without tracking.
        if (VipHelper.isVip()) return
        // hasShownPermissionDialog keeps the popup and its tracking to one time per page instance.
        if (!hasShownPermissionDialog) {
            ServiceHolder.getSensorService()
                ?.trackEvent("trigger_virtual_diagnose_popup", "current_intention", currentChat?.intent ?: "")
            hasShownPermissionDialog = true
            showPermissionDialog()
        }
    }

    /**
     * The no-permission popup, the same one the stock detail page shows when the meta permission
     * is missing (UpdateDialog, nothing extra on close or update).
     */
    private fun showPermissionDialog() {
        UpdateDialog(requireContext(), {}, {}).show()
    }

    /**
     * Marks the page as paused and reports the visible time in seconds, e.g. 95,400 ms becomes 95.
     */
    override fun onPause() {
        super.onPause()
        firstShow = true
        // Integer division drops the remainder of a second.
        exitDiagnosePage(entryType, (System.currentTimeMillis() - lastActiveTime) / 1000, "detail_page")
    }

    /**
     * Keeps the event's analysis, tracks it as the "事件脉络" menu and sends its message as a clicked
     * chat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayEventChat(event: EventClickEvent) {
        eventAnalysis = event.bean
        EventBus.getDefault().post(MenuTitleEvent("事件脉络", eventAnalysis?.message ?: ""))
        sendChatMessage(eventAnalysis?.message ?: "", params = interactionPageParams("点击"))
    }

    /**
     * Hides the button, asks the presenter to replay and tracks it with the current stock.
     */
    fun onReplay() {
        viewBinding.llReplay.gone()
        replayMeta()
        clickReplayButton(currentChat?.intent, currentChat?.stock?.symbol, currentChat?.stock?.name)
    }

    /**
     * Clears firstShow and stamps the active time read by onPause.
     */
    override fun onResume() {
        super.onResume()
        firstShow = false
        lastActiveTime = System.currentTimeMillis()
    }

    /**
     * Drops any kept event analysis and sends the question as a click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendQuestionEvent(event: SendQuestionEvent) {
        eventAnalysis = null
        sendChatMessage(event.question, params = interactionPageParams("点击"))
    }

    /**
     * Bus stock clicks go to stock analysis without extra tracking.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockClickEvent(event: StockClickEvent) {
        requestStockAnalysis(event.stock, null)
    }

    /**
     * Resets the full keyboard before super stops the page.
     */
    override fun onStop() {
        leftPanel?.resetInput()
        super.onStop()
    }

    /**
     * Mutes the person only while it is playing; isPlayStopped is set either way and cleared by
     * CloseMetaAction.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStopPlayEvent(event: StopPlayEvent) {
        if (viewBinding.zalriTiaView.isPlaying()) {
            viewBinding.zalriTiaView.setVirtualMute(true)
        }
        isPlayStopped = true
    }

    /**
     * Reloads the avatar when user info changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncUserInfoEvent(event: SyncUserInfoEvent) {
        if (isAdded) {
            with(viewBinding) {
                loadAvatar()
            }
        }
    }

    /**
     * A finished VOD switches to live play only while resumed; the float window showing decides
     * the argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTXVodPlayerEndPlay(event: TXVodPlayerEndPlay) {
        // The argument is true when the float window is not showing.
        if (isResumed && viewBinding.zalriTiaView.isVodMode()) {
            viewBinding.zalriTiaView.startLivePlay(!FloatWindowManager.getInstance().isShowing)
        }
    }

    /**
     * Marks the page for a refresh when the teacher changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTeacherChangeEvent(event: TeacherChangeEvent) {
        needRefresh = true
    }

    /**
     * Token expiry is handled by LoginHelper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenExpireEvent(event: TokenExpireEventV2?) {
        LoginHelper.handleTokenExpire(requireContext())
    }

    /**
     * Adds the line-limit watcher to the voice text; each call adds another one.
     */
    fun addLineLimitWatcher() {
        if (isAdded) {
            val binding = viewBinding
            val tvVoiceContent = binding.layoutMetaVoice.tvVoiceContent
            // The watcher reads the binding directly, so it works only while the view exists.
            tvVoiceContent.addTextChangedListener(LineLimitWatcher(binding))
        }
    }

    /**
     * Shows an error tip by type, resets both keyboards and installs the retry listener once.
     */
    fun showErrorTip(errorType: Int, stopPlayback: Boolean) {
        if (!isAdded) return
        with(viewBinding) {
            // When stopPlayback is true, avatar playback stops before the error tip is shown.
            if (stopPlayback) {
                zalriTiaView.stopIfPlaying()
            }
            // The loading tip is hidden after the error tip is shown.
            tipsView.showErrorTip(errorType)
            tipsView.hideNetLoadingTipView()
            // Both keyboards are reset so typed input is cleared under the error.
            rightPanel?.resetInput()
            leftPanel?.resetInput()
            (tipsView.errorView as? CommonErrorView)?.takeIf { it.initLoadDataListener == null }?.initLoadDataListener = { type ->
                // 错误页点击重试，按错误类型分别恢复
                when (type) {
                    -113 -> {
                        hasError = false
                        viewBinding.tipsView.hideNetErrorTipView()
                        mediaPlayerHolder.resumeIfPaused()
                    }
                    -112 -> {
                        hasError = false
                        tipsView.hideNetErrorTipView()
                        tipsView.showNetLoadingTipView()
                        bindDetailViewModel()
                    }
                    -111 -> {
                        hasError = false
                        tipsView.hideNetErrorTipView()
                        viewModel.requestPersonal(ConfigInfoHandler(this@MetaVirtualMainFragment))
                    }
                }
            }
        }
    }

    /**
     * Keeps the voice text box steady as it grows: its height is remembered while the text fits in
     * two lines.
     */
    private class LineLimitWatcher(
        private val binding: MetaActivityVirtualBinding
    ) : TextWatcher {
        /**
         * Last height seen at two lines or fewer; stays 0 until a layout exists.
         */
        private var maxLineHeight: Int = 0

        /**
         * No layout yet means nothing is measured.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            val layout = binding.layoutMetaVoice.tvVoiceContent.layout ?: return
            // The difference of the two paddings is subtracted from the layout height.
            val currentHeight = layout.height - (binding.layoutMetaVoice.tvVoiceContent.compoundPaddingTop - binding.layoutMetaVoice.tvVoiceContent.compoundPaddingBottom)
            val currentLines = layout.lineCount

            // Height is remembered only at one or two lines.
            if (currentLines <= 2) {
                maxLineHeight = currentHeight
            }
        }

        /**
         * Above two lines: past maxLines the box keeps the two-line height, otherwise it follows
         * the current height.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val layout = binding.layoutMetaVoice.tvVoiceContent.layout ?: return
            val height = layout.height - (
                binding.layoutMetaVoice.tvVoiceContent.compoundPaddingTop -
                    binding.layoutMetaVoice.tvVoiceContent.compoundPaddingBottom
            )
            val lines = layout.lineCount

            // One or two lines leave minHeight unchanged.
            if (lines <= 2) return

            // E.g. maxLines 4 with 5 lines pins minHeight to the remembered two-line height.
            if (lines > binding.layoutMetaVoice.tvVoiceContent.maxLines) {
                binding.layoutMetaVoice.tvVoiceContent.minHeight = maxLineHeight
            } else {
                binding.layoutMetaVoice.tvVoiceContent.minHeight = height
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Separate from presenter; the keyboard callbacks, setupTouchListener and audio callbacks call
     * it.
     */
    internal var metaListener: VirtualChatSendView? = null

    /**
     * Starts at 1; isDisplayModeThree tests for 3.
     */
    private var displayMode = 1

    private var stockCode: String? = null

    /**
     * Creates the panel manager once for the current chat, which setCurrentChat2 guarantees is
     * non-null; later calls pass it the new chat.
     */
    private fun setupPanelFragment() {
        if (isAdded) {
            val binding = viewBinding
            // The !! on currentChat relies on the caller's let block.
            if (panelFragment == null) {
                panelFragment = PanelManagerFragment.newInstance(currentChat!!)
                childFragmentManager.beginTransaction()
                    .replace(binding.panelLayout.id, panelFragment!!)
                    .commitAllowingStateLoss()
                // The panel's visibility also enables or disables both keyboards.
                panelFragment?.setVisibilityListener {
                    leftPanel?.setInputEnabled(it)
                    rightPanel?.setInputEnabled(it)
                }
            } else {
                // Later chats update the existing panel.
                panelFragment?.handleChatUpdate(currentChat)
            }
        }
        // Both keyboard containers get a white background, even when the page is detached.
        leftPanel?.containerLayout?.background = requireContext().getDrawableCompat(R.color.white)
        rightPanel?.containerLayout?.background = requireContext().getDrawableCompat(R.color.white)
    }

    private var panelPk: VirtualStockPKFragment? = null

    /**
     * Sets the function view margin, builds the function fragment once and places it.
     */
    private fun setupFunctionFragment() {
        if (isAdded) {
            viewBinding.functionView.run {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                // Under 2000 px tall the top margin is 6 dp, otherwise 40 dp.
                layoutParams.topMargin =
                    if (requireContext().getScreenHeight() < 2000) 6f.dpToPx() else 40f.dpToPx()
                this.layoutParams = layoutParams
            }
        }
        // The fragment is built once; its listener sends the menu's intent code or extra.
        if (functionFragment == null) {
            functionFragment =
                MetaFunctionFragment.newInstance("", "").apply {
                    // Menu items report activation when the intent code maps to a position, then
                    // send the code with input type 1.
                    menuItemClickListener = { menuItem: MetaFeatureMenuItem, _: Int ->
                        if (menuItem.isMenuType()) {
                            val intentCode = menuItem.intentCode.orEmpty()
                            // resolvePosition returning null skips the report.
                            intentCode.resolvePosition()?.let { reportActivation(requireContext(), it) }
                            sendChatRequest(VaChatRequest(intentCode, inputType = 1), "点击")
                        } else {
                            sendChatRequest(
                                VaChatRequest(
                                    "",
                                    stockName = this@MetaVirtualMainFragment.stockName,
                                    extra = menuItem.extra
                                ), "点击"
                            )
                        }
                        switchFeatureTab(this@MetaVirtualMainFragment.currentChat?.intent, this@MetaVirtualMainFragment.currentChat?.stock?.symbol, this@MetaVirtualMainFragment.currentChat?.stock?.name, menuItem.menuName)
                    }
                }
        }
        if (isAdded) {
            val binding = viewBinding
            functionFragment?.let { function ->
                childFragmentManager.beginTransaction()
                    .replace(binding.functionFragmentContainer.id, function)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Both buttons clear isReady and leave the page through onPrivacyHandled.
     */
    private fun showExitDialog() {
        ServiceHolder.primaryService?.let {
            it.showPrivacyDialog(
                requireContext(),
                updateListener = {
                    isReady = false
                    onPrivacyHandled()
                },
                closeListener = {
                    isReady = false
                    onPrivacyHandled()
                })
        }
    }

    /**
     * True only for display mode 3.
     */
    override fun isDisplayModeThree(): Boolean {
        return displayMode == 3
    }

    /**
     * Audio text arrived: sound is marked not ready, the listener is told audio is ready and the
     * person speaks.
     */
    override fun onAudioText(textConvertAudio: TextConvertAudio, firstResourceId: String) {
        // While false the replay countdown will not show its button and scheduleReplay waits 500
        // ms.
        soundEnabled = false
        metaListener?.onAudioReady()
        viewBinding.zalriTiaView.setSpeaking(true)
    }

    /**
     * Applies the stored mute to the icon and person view, then wires the toggle.
     */
    private fun setupVoiceSettings() {
        if (isAdded) {
            val binding = viewBinding
            // Read once for the initial icon; each click reads it again.
            var isMute = LiveVirtualStore.isVirtualMute
            updateMuteIcon(isMute)
            setVirtualMute(isMute)
            // Each click hides the voice dialog, applies the opposite of the stored mute to the
            // player and person, tracks it and updates the icon.
            binding.ivSettingVoice.setThrottleClickListener(500L) {
                val voiceDialogFragment = voiceDialog
                if (voiceDialogFragment != null) {
                    voiceDialogFragment.setVisible(false)
                }
                // The next state is the opposite of what the store holds at click time.
                isMute = LiveVirtualStore.isVirtualMute
                mediaPlayerHolder.applyMute(!isMute)
                setVirtualMute(!isMute)
                clickVolumeSwitch(!isMute)
                updateMuteIcon(!isMute)
            }
        }
    }

    /**
     * Slides the function view in or out; an unchanged state only refreshes the selected item.
     */
    private fun setFunctionViewVisible(checked: Boolean) {
        if (this.isAdded) {
            val binding = viewBinding
            // Equal states skip the animation, so repeated calls do not re-run it.
            if (isFunctionVisible == checked) {
                refreshFunctionIntent()
                return
            }
            if (checked) {
                functionFragment?.setRootVisibility(true)
                refreshFunctionIntent()
            }
            isFunctionVisible = checked
            // Sets the flag before animating, so a call during the animation sees the new state.
            animateTranslationX(binding.functionView, checked)
        }
    }

    /**
     * The privacy tip text shows typing and opens the privacy dialog.
     */
    private fun setupPrivacyTip() {
        val binding = viewBinding
        binding.privacyTipText.setClickListener {
            metaListener?.showTyping()
            val dialog = PrivacyTipDialog(requireContext())
            dialog.show()
        }
    }

    /**
     * The prologue chat fetches the subscribed stocks; any other chat stops the marquee and hides
     * the strip.
     */
    private fun refreshSubscribeStock() {
        currentChat?.let { chat ->
            if (chat.isPrologueJz()) {
                // The result arrives through observeStockInfo and StockResultHandler.
                viewModel.fetchSubscriptionStockInfo()
            } else {
                viewBinding.run {
                    marqueeView.stopFlipping()
                    llSubStockLayout.setGone()
                }
            }
        }
    }

    /**
     * Shows error tip -2301 and the loading tip together.
     */
    override fun onRetry() {
        viewBinding.tipsView.run {
            showErrorTipView(-2301)
            showNetLoadingTipView()
        }
    }

    /**
     * Positions the subscribed-stock strip and wires the marquee and send text.
     */
    private fun setupStockList() {
        if (isAdded) {
            val binding = viewBinding
            binding.llSubStockLayout.run {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                // Under 2000 px tall the bottom margin is 195 dp, otherwise 250 dp.
                layoutParams.bottomMargin =
                    if (requireContext().getScreenHeight() < 2000) 195f.dpToPx() else 250f.dpToPx()
                this.layoutParams = layoutParams
            }
            // The marquee items come from virtualBinder, filled by SubStockListAction.
            binding.marqueeView.setMarqueeFactory(virtualBinder)
            // Only VirtualStock items are analysed; other data does nothing.
            binding.marqueeView.setOnItemClickListener { _, data, _ ->
                if (data is VirtualStock) {
                    bindStock(data, null)
                }
            }
            // The send text itself is sent as a clicked chat with input type 1.
            binding.tvSend.setClickListener {
                sendChatRequest(
                    VaChatRequest(binding.tvSend.text.toString(), inputType = 1),
                    "点击"
                )
            }
        }
    }

    /**
     * Requests a layout on the next frame, once the views changed in setCurrentChat2 are measured.
     */
    private fun postBindView() {
        if (isAdded) {
            val binding = viewBinding
            // post runs after the current message, not immediately.
            binding.limitExemption.post {
                binding.limitExemption.requestLayout()
            }
        }
    }

    /**
     * Shrinks the person view to 45% in 350 ms or grows it back; interceptEnabled records whether
     * it is shrunk.
     */
    override fun scaleAnimator(reverse: Boolean) {
        // Returns when already in the requested state: shrink while shrunk or grow while not
        // shrunk.
        if (this.interceptEnabled == !reverse) {
            return
        }

        val screenWidth = requireContext().getScreenWidth()
        val screenHeight = requireContext().getScreenHeight()

        val rootView = viewBinding.zalriTiaView
        // Pivot at 112% of width and 15% of height, so the shrink heads to the upper right; on
        // 1080 px width pivotX is 1209.6.
        rootView.pivotX = screenWidth * 1.12f
        rootView.pivotY = 0.15f * screenHeight

        // A new animator is built on every call.
        ValueAnimator.ofFloat(1f, 0.45f).setDuration(350).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                viewBinding.zalriTiaView.apply {
                    scaleX = value
                    scaleY = value
                }
            }
            interpolator = Interpolators.CURVE
        }.run {
            // reverse() on an unstarted animator runs from 0.45 back to 1.
            if (reverse) {
                reverse()
                interceptEnabled = false
            } else {
                start()
                interceptEnabled = true
            }
        }
    }

    /**
     * Any touch on the root hides the listener's typing indicator.
     */
    private fun setupTouchListener() {
        viewBinding.root.mTouchListener = {
            metaListener?.hideTyping()
        }
    }

    /**
     * Analyses the stock without extra tracking.
     */
    private fun bindStock(stock: VirtualStock, from: String?) {
        requestStockAnalysis(stock, null)
    }

    /**
     * Makes the session key for this page instance.
     */
    private fun generateSessionId() {
        val uuid = UUID.randomUUID().toString()
        // Removing the four dashes leaves 32 hexadecimal characters.
        lastMessage = uuid.replace("-", "")
    }

    /**
     * Starts recognition at once when audio is ready, otherwise after 500 ms.
     */
    private fun scheduleReplay() {
        // A new main-thread Handler is used, so releaseResources does not cancel this delayed
        // start.
        if (!soundEnabled) {
            Handler(Looper.getMainLooper()).postDelayed({ chatController?.start() }, 500)
        } else {
            chatController?.start()
        }
    }

    /**
     * Without continuePlay the float helper is released first; the tips view drives the person
     * view, and the play helper uses the shared player.
     */
    private fun setupPlayer() {
        // With continuePlay the float helper keeps its player for loadVirtualPlayer to restore.
        if (!cacheEnabled) {
            FloatWindowManager.instance.requireHelper().release(requireContext())
        }
        if (isAdded) {
            viewBinding.apply {
                tipsView.onSwitchRetryListener = {
                    tipsView.showNetLoadingTipView()
                    refreshSubscribeStock()
                }
                zalriTiaView.setZalriTiaController(tipsView)
            }
        }

        // The play helper registers for bus events and uses the same player holder as the page.
        val metaHelper = FloatWindowManager.instance.requireHelper().metaPlayHelper
        metaHelper.registerEventBus()
        metaHelper.setPlayerHolder(mediaPlayerHolder)
    }

    /**
     * True only while exiting and the float helper's player is playing.
     */
    private fun canShowFloatingPlayer(): Boolean {
        return exiting && FloatWindowManager.instance.requireHelper().playerHolder.isPlaying()
    }

    /**
     * Shows the replay button about four seconds after speech ends and hides it about nine seconds
     * after.
     */
    private fun startReplayCountdown() {
        // Runs only when the chat wants replay and no chart component stopped it; a null chat does
        // not start it.
        if (currentChat?.isNotNeedReplay() == false && !isCountdownStopped) {
            countdownDisposable?.dispose()
            // Any earlier countdown is disposed first; the new one is disposed at ON_DESTROY as
            // well.
            countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                    )
                )
                .subscribeWith(object : CallbackObserver<Long>() {
                    // interval first emits 0 after one second, so t == 3 comes at about 4 s and t
                    // == 8 at about 9 s.
                    override fun onNext(t: Long) {
                        super.onNext(t)
                        if (t == 3L) {
                            // Show the replay button after three seconds once audio is ready
                            if (soundEnabled && metaListener?.isSending() == true) {
                                viewBinding.llReplay.setVisible()
                            }
                        } else if (t == 8L) {
                            // hideReplay disposes this countdown, so no tick follows 8.
                            hideReplay()
                        }
                    }

                    // An error also hides the button.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        hideReplay()
                    }
                })
        }
    }

    /**
     * No action for player events.
     */
    override fun onPlayEvent(event: Int, param: Bundle?) {
    }

    /**
     * No action for this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainNavigationEvent(mainEvent: ValueHolder) {
    }

    // ========== Members used by the code above ==========

    /** Download speed of the last speed test in Mbit/s ("%.2f"), passed to initMeta; "" until measured. */
    private var netSpeed: String = ""

    /** Adapter of the subscribed-stock marquee strip. */
    private val virtualBinder: SubscriptionStockAdapter by lazy {
        SubscriptionStockAdapter(requireContext())
    }

    /** Runs on OkHttp's thread after the speed test (success or failure): opens the live meta on the main thread. */
    private fun onSpeedTestFinished() {
        // The isAdded check runs on the main thread, after the request, because the page can be
        // detached while it ran.
        mainHandler.post {
            if (isAdded) {
                bindMetaViewModel()
            }
        }
    }

    /** A fresh [configInfo] arrived (retry after -111): loads the player with it. */
    private fun onConfigChanged() {
        if (isAdded) {
            loadVirtualPlayer()
        }
    }

    /** Plays the live stream of the joined meta room in the person view. */
    private fun joinVirtualDiagnosisRoom(pushUrl: String) {
        if (isAdded) {
            viewBinding.zalriTiaView.playVirtualUrl(pushUrl, callbackAdapter)
        }
    }

    /** Releases the person view's player and stops the shared media player. */
    private fun releasePlayer() {
        if (isAdded) {
            viewBinding.zalriTiaView.stopPlayback(true)
        }
        mediaPlayerHolder.stop()
    }

    /** Falls back from the live meta to the local view: loaders hidden, local chat page started. */
    private fun resetMetaView() {
        // Used by MetaInfoHandler, CloseMetaAction and bindMetaViewModel's fallback lambda;
        // detached pages ignore it.
        if (!isAdded) {
            return
        }
        clearHistory()
        hideNetLoadingTip()
        // startChat sets pageIndex 2, so a later CloseMetaAction only resets the view.
        startChat()
    }

    /**
     * The MQTT action value is not read; only speaking and the background change.
     */
    private fun onMetaActionStart(action: MqttVirtual?) {
        if (isAdded) {
            viewBinding.zalriTiaView.setSpeaking(true)
            updateBackgroundColor()
        }
    }

    /**
     * Same as the start handler with speaking off.
     */
    private fun onMetaActionEnd(action: MqttVirtual?) {
        if (isAdded) {
            viewBinding.zalriTiaView.setSpeaking(false)
            updateBackgroundColor()
        }
    }

    /** Fades the tips out, then hides them all and restores the opacity. */
    private fun animateHide() {
        if (!isAdded) {
            return
        }
        val tips = viewBinding.tipsView
        // The alpha is restored after hideAll, so the next tip shows fully opaque.
        tips.animate().alpha(0f).setDuration(250L).withEndAction {
            tips.hideAll()
            tips.alpha = 1f
        }.start()
    }

    /** Replaces the page arguments with [info] from a new intent; null keeps the current ones. */
    private fun updateVirtualInfo(info: MetaVirtualInfo?) {
        if (info != null) {
            metaVirtualInfo = info
        }
    }

    /** Pushes the home-intent state of [currentChat] to the reply sender and the panel. */
    private fun updateHomeIntent2() {
        refreshHomeIntent()
        notifyPanelHomeIntent()
    }

    /** Brings the page colours in line with the new chat and playing state. */
    private fun updateViewState() {
        updateBackgroundColor()
    }

    /** Restores the chat kept by the float window (cached path). */
    fun showZalriTiaChat(chat: ZalriTiaChat?) {
        // refreshZalriTia runs first so the diagnosis fragment and presenter exist before
        // setCurrentChat2 reaches them.
        if (chat != null) {
            refreshZalriTia()
            setCurrentChat2(chat)
        }
    }

    /** Plays [text] as one line through the reply sender; empty text is ignored. */
    private fun playText(text: String) {
        // The item is sent with an empty question and the exiting flag.
        if (text.isNotEmpty()) {
            chatHelper.sendStaccatoItem(VirtualStaccatoItem(text), "", configInfo, exiting)
        }
    }

    /** Shows [text] in the chat without audio; empty text is ignored. */
    private fun showMessage(text: String) {
        if (text.isNotEmpty()) {
            // Goes to the presenter, not the sender, so no audio plays.
            presenter?.appendStaccato(VirtualStaccatoItem(text))
        }
    }

    /** Clears the replay button and the tips before a video starts. */
    private fun prepareVideoPlay() {
        hideReplay()
        if (isAdded) {
            viewBinding.tipsView.hideAll()
        }
    }

    /** Stops the person's own speech so it does not play over a video. */
    private fun stopVoicePlay() {
        if (isAdded) {
            viewBinding.zalriTiaView.setSpeaking(false)
            viewBinding.zalriTiaView.stopIfPlaying()
        }
    }

    /**
     * Always slides the function view in.
     */
    private fun showFunctionPanel() {
        setFunctionViewVisible(true)
    }

    /** Async audio is counted only while the person is not muted. */
    private fun isVoicePlayEnabled(): Boolean = !LiveVirtualStore.isVirtualMute

    /**
     * Logs the error and hides the presenter's progress.
     */
    private fun onAiMessageError(error: String?) {
        AppLog.error("virtual", "ai message error: $error")
        presenter?.hideProgress()
    }

    /** An AI reply line goes to the presenter as a staccato item (text, answer id, status). */
    private fun onAiMessageReceive(message: AIMessageReceive) {
        // Empty or null text is dropped; the answer id becomes the item's source id.
        if (!message.message.isNullOrEmpty()) {
            presenter?.appendStaccato(
                VirtualStaccatoItem(message.message, sourceId = message.answerId, status = message.status)
            )
        }
    }

    /** True while the voice dialog (not the hold-to-talk panel) is showing. */
    private fun isVoiceDialogMode(): Boolean = voiceDialog?.isVisible == true

    /** Recording state read through [isRecording]. */
    private fun setRecordingState(recording: Boolean) {
        isVoiceShowing = recording
    }

    /** Ends recognition: recognizer stopped, recording state cleared, the stored mute restored. */
    private fun finishRecognize() {
        // Restores the stored mute because recording started with the person muted.
        voiceRecognizer?.stop()
        setRecordingState(false)
        setVirtualMute(LiveVirtualStore.isVirtualMute)
    }

    /** Drops the recording without sending it. */
    private fun cancelVoiceInput() {
        voiceRecognizer?.cancel()
        setRecordingState(false)
        setVirtualMute(LiveVirtualStore.isVirtualMute)
    }

    /** "Exit" dialog answered (either button): leaves the page. */
    private fun onPrivacyHandled() {
        finishVirtualPage()
    }

    // ---- ZalriTiaView2 ----

    override fun isLoading(): Boolean = isAdded && viewBinding.lottieLoading.visibility == View.VISIBLE

    /** The promotion float view is hidden when the diagnosis page drops its promotions. */
    override fun hidePromotion() {
        if (isAdded) viewBinding.promotionFloatView.visibility = View.GONE
    }

    /** Passed on to both input panels, as the panel fragment's visibility listener does. */
    override fun setInputEnabled(enabled: Boolean) {
        leftPanel?.setInputEnabled(enabled)
        rightPanel?.setInputEnabled(enabled)
    }

    override fun setRefreshing(enabled: Boolean) {
        setLoading(enabled)
    }

    /** The chat list lives in the diagnosis fragment; this page has nothing to scroll. */
    override fun scrollToBottom() {
    }

    override fun showNetworkError() {
        showErrorTip(-113, false)
    }

    /** Charts are shown by the diagnosis fragment's cards; this page has no chart slot. */
    override fun showPlanItem(config: ChartConfig) {
    }

    override fun isPlaying(): Boolean =
        mediaPlayerHolder.isPlaying() || (isAdded && viewBinding.zalriTiaView.isPlaying())

    override fun isRecording(): Boolean = isVoiceShowing

    override fun updateChat(chat: ZalriTiaChat?) {
        setCurrentChat2(chat)
    }

    /** Shows the "network unavailable" hint at start when there is no connection. */
    private fun initNetStatus() {
        if (isAdded) {
            viewBinding.netChangHitView.showIfNetworkUnavailable()
        }
    }

    /** Frees what this page holds itself: timers, animators and pending runnables (the recognizer is released in onDestroy). */
    private fun releaseResources() {
        // The recognizer is left for onDestroy.
        countdownDisposable?.dispose()
        animator?.cancel()
        valueAnimator?.cancel()
        mainHandler.removeCallbacksAndMessages(null)
    }

  /**
   * Function object returning a fixed image address.
   */
  private object DefaultBackgroundUrl : () -> String {
    public override fun invoke(): String {
      return "https://upload.example/background.png"
    }
  }

  /**
   * Used by the -111 retry of the error view: stores the fetched config and loads the player.
   */
  private class ConfigInfoHandler(
    fragment: MetaVirtualMainFragment,
  ) : (VirtualConfigInfo) -> Unit {
    private val fragment: MetaVirtualMainFragment

    init {
      this.fragment = fragment
    }

    /**
     * configInfo is replaced before the load, so loadVirtualPlayer reads the new values.
     */
    public override fun invoke(configInfo: VirtualConfigInfo) {
      fragment.configInfo = configInfo
      fragment.onConfigChanged()
    }
  }

  /**
   * OkHttp callback of the speed test; both outcomes continue to the live meta through
   * onSpeedTestFinished.
   */
  private class SpeedTestCallback(
    startTime: Long,
    fragment: MetaVirtualMainFragment,
  ) : Callback {
    private val startTime: Long

    private val fragment: MetaVirtualMainFragment

    init {
      this.startTime = startTime
      this.fragment = fragment
    }

    /**
     * Failure leaves netSpeed as it was.
     */
    public override fun onFailure(call: Call, e: IOException) {
      fragment.onSpeedTestFinished()
    }

    public override fun onResponse(call: Call, response: Response) {
      // The body is read in full and the response closed before the end time is taken.
      val contentLength: Int = response.use { readBodyLength(it) }
      // The end time is taken after the body was fully read.
      val endTime: Long = System.nanoTime()
      // Whole milliseconds; a download under 1 ms gives 0 and skips the update.
      val durationMs: Long = TimeUnit.NANOSECONDS.toMillis(endTime-startTime)
      // A missing body or a failed read gives 0, and a zero duration would divide by zero, so
      // these skip the speed update.
      if (durationMs > 0L && contentLength > 0) {
        // bytes over milliseconds, reported in Mbit/s
        val speedMbps: Double = contentLength * 8.0/(durationMs * 1000.0)
        // 2,000,000 bytes in 800 ms gives 16,000,000 / 800,000 = 20.00 Mbit/s; String.format uses
        // the default locale, so the decimal mark can be a comma.
        val formattedSpeed: String = String.format("%.2f", speedMbps)
        fragment.netSpeed = formattedSpeed
      }
      fragment.onSpeedTestFinished()
    }

    /**
     * Counts bytes by reading the stream to its end in 8 KiB chunks; no body or a read failure
     * gives 0.
     */
    private fun readBodyLength(response: Response): Int {
      // A null body gives 0 without reading.
      val stream = response.body?.byteStream() ?: return 0
      // The count is an Int, holding up to 2,147,483,647 bytes.
      val buffer = ByteArray(8192)
      var total = 0
      try {
        while (true) {
          val n = stream.read(buffer)
          if (n < 0) break
          total += n
        }
      } catch (e: IOException) {
        // Any read failure discards the partial count.
        return 0
      }
      return total
    }
  }

  /**
   * Acts only on success; the action below stores the result in several places.
   */
  private class SendResultHandler(
    fragment: MetaVirtualMainFragment,
  ) : (Resource<MetaSendResult>) -> Unit {
    private val fragment: MetaVirtualMainFragment

    init {
      this.fragment = fragment
    }

    /**
     * onSuccess runs the action only for a successful resource.
     */
    public override fun invoke(resource: Resource<MetaSendResult>) {
      resource.onSuccess(SendResultAction(resource, fragment))
    }

    /**
     * Applies a successful send to the page, the sender and the float window.
     */
    private class SendResultAction(
      resource: Resource<MetaSendResult>,
      fragment: MetaVirtualMainFragment,
    ) : () -> Unit {
      private val resource: Resource<MetaSendResult>

      private val fragment: MetaVirtualMainFragment

      init {
        this.resource = resource
        this.fragment = fragment
      }

      public override fun invoke() {
        // With task ids: the list is replaced and backgroundUrl takes the first task id; without
        // ids both keep their values.
        if (!resource.data.taskIds.isNullOrEmpty()) {
          fragment.sendResultTasks.clear()
          fragment.sendResultTasks.addAll(resource.data.taskIds)
          fragment.backgroundUrl = resource.data.taskIds[0].taskId
        }
        // The sender gets the result whether or not it has task ids.
        fragment.chatHelper.onSendResult(resource.data)
        fragment.hasPendingRequest = false
        // Marking the float window not showing changes what loadVirtualPlayer and
        // updatePlaybackState read later.
        val session = FloatWindowManager.InstanceHolder.getInstance()
        session.isShowing = false
        val sendRequest = FloatWindowManager.InstanceHolder.getInstance().requireHelper()
        val floatPool = sendRequest.norlaLioNonNull
        // Storing the session key and result lets the cached path of loadVirtualPlayer replay
        // them.
        floatPool.authId = fragment.lastMessage
        floatPool.sendResult = resource.data
      }
    }
  }

  /**
   * Routes the setting popup's items: teacher opens language settings with mode 2, dialect the
   * language picker, share the share flow.
   */
  private class SettingPopListener(
    fragment: MetaVirtualMainFragment,
  ) : MetaSettingPop.OnSettingClickListener {
    private val fragment: MetaVirtualMainFragment

    init {
      this.fragment = fragment
    }

    /**
     * Goes through openLanguageSettings, so login and network checks apply.
     */
    public override fun onTeacherClick() {
      fragment.openLanguageSettings()
    }

    public override fun onDialectClick() {
      fragment.showLanguagePicker()
    }

    public override fun onShareClick() {
      fragment.shareZalriTia()
    }
  }

  /**
   * Function object returning a new main-thread Handler on each call.
   */
  private object MainHandlerProvider : () -> Handler {
    public override fun invoke(): Handler {
      return Handler(Looper.getMainLooper())
    }
  }

  /**
   * Leaves the live meta: config reset from the application, then either a local reset or a close
   * through the view model.
   */
  private class CloseMetaAction(
    fragment: MetaVirtualMainFragment,
    callback: (() -> Unit)?,
  ) : () -> Unit {
    private val fragment: MetaVirtualMainFragment

    private val callback: (() -> Unit)?

    init {
      this.fragment = fragment
      this.callback = callback
    }

    /**
     * configInfo is taken from the application before the close.
     */
    public override fun invoke() {
      fragment.configInfo = MetaApplication.configInfo
      // On the chat page the view only resets and the loader hides.
      if (fragment.pageIndex == 2) {
        fragment.resetMetaView()
        fragment.getViewBinding().lottieLoading.setGone()
      } else {
        // Elsewhere the view model closes the meta for the session key; HideLoadingAction runs
        // when it reports back.
        fragment.getViewModel().closeMeta(fragment.lastMessage, CloseMetaAction.HideLoadingAction(fragment))
      }
      // Clears the stop flag set by onStopPlayEvent.
      fragment.isPlayStopped = false
      // The callback runs at the end of invoke, right after the close is requested.
      if (callback != null) {
        callback!!()
      }
    }

    /**
     * Close done: releases the player, hides the loader and falls back to the local view.
     */
    private class HideLoadingAction(
      fragment: MetaVirtualMainFragment,
    ) : () -> Unit {
      private val fragment: MetaVirtualMainFragment

      init {
        this.fragment = fragment
      }

      /**
       * The player is released before resetMetaView starts the local chat.
       */
      public override fun invoke() {
        fragment.releasePlayer()
        fragment.getViewBinding().lottieLoading.setGone()
        fragment.resetMetaView()
      }
    }
  }

  /**
   * Acts only on success and sets backgroundUrl from the first task id, or "" when there is none.
   */
  private class TaskResultHandler(
    fragment: MetaVirtualMainFragment,
  ) : (Resource<MetaSendResult>) -> Unit {
    private val fragment: MetaVirtualMainFragment

    init {
      this.fragment = fragment
    }

    /**
     * A new action is built per result.
     */
    public override fun invoke(resource: Resource<MetaSendResult>) {
      resource.onSuccess(TaskIdUpdateAction(fragment, resource))
    }

    /**
     * Walks data, taskIds and the first task, each null step giving "".
     */
    private class TaskIdUpdateAction(
      fragment: MetaVirtualMainFragment,
      resource: Resource<MetaSendResult>,
    ) : () -> Unit {
      private val fragment: MetaVirtualMainFragment

      private val resource: Resource<MetaSendResult>

      init {
        this.fragment = fragment
        this.resource = resource
      }

      /**
       * Unlike SendResultAction, a result without tasks overwrites backgroundUrl with "".
       */
      public override fun invoke() {
        var taskId: String?
        if (resource.data == null) {
          taskId = null
        } else {
          val taskIds: List<MetaSendResultTask>? = resource.data.taskIds
          if (taskIds == null) {
            taskId = null
          } else {
            val firstTask: MetaSendResultTask? = taskIds.firstOrNull()
            if (firstTask == null) {
              taskId = null
            } else {
              taskId = firstTask.taskId
            }
          }
        }
        // Empty when no task id was found.
        fragment.backgroundUrl = taskId ?: ""
      }
    }
  }

  /**
   * Routes the stock-list resource to success, error and cancel actions.
   */
  private class StockResultHandler(
    fragment: MetaVirtualMainFragment,
  ) : (Resource<List<StockInfoData>>) -> Unit {
    private val fragment: MetaVirtualMainFragment

    init {
      this.fragment = fragment
    }

    public override fun invoke(resource: Resource<List<StockInfoData>>) {
      // onCallbackV2 receives the configuring function below.
      resource.onCallbackV2(StockResultHandler.StockCallbackConfig(fragment))
    }

    /**
     * Installs the three callbacks on the progress callback object.
     */
    private class StockCallbackConfig(
      fragment: MetaVirtualMainFragment,
    ) : (ProgressResourceCallback<List<StockInfoData>>) -> Unit {
      private val fragment: MetaVirtualMainFragment

      init {
        this.fragment = fragment
      }

      /**
       * Success fills the strip; error and cancel hide it.
       */
      public override fun invoke(callbacks: ProgressResourceCallback<List<StockInfoData>>) {
        callbacks.setSuccessCallback(StockCallbackConfig.SubStockListAction(fragment))
        callbacks.setErrorCallback(StockCallbackConfig.SubStockErrorAction(fragment))
        // Cancel runs the empty action with a null message.
        callbacks.setCancelCallback { StockCallbackConfig.SubStockEmptyAction(fragment)(null) }
      }

      /**
       * A non-empty list shows the strip, stores the list and fills the adapter; an empty one
       * hides it.
       */
      private class SubStockListAction(
        fragment: MetaVirtualMainFragment,
      ) : (List<StockInfoData>) -> Unit {
        private val fragment: MetaVirtualMainFragment

        init {
          this.fragment = fragment
        }

        /**
         * The list replaces stockInfoList.
         */
        public override fun invoke(stockList: List<StockInfoData>) {
          if (stockList.isNotEmpty()) {
            fragment.getViewBinding().llSubStockLayout.setVisible()
            fragment.stockInfoList = stockList
            fragment.virtualBinder.setStockList(stockList)
            // Flipping starts only with two or more stocks; one stock stays still.
            if (stockList.size > 1) {
              fragment.getViewBinding().marqueeView.startFlipping()
            }
          } else {
            fragment.getViewBinding().llSubStockLayout.setGone()
          }
        }
      }

      /**
       * Errors hide the strip without a message.
       */
      private class SubStockErrorAction(
        fragment: MetaVirtualMainFragment,
      ) : (String?) -> Unit {
        private val fragment: MetaVirtualMainFragment

        init {
          this.fragment = fragment
        }

        public override fun invoke(message: String?) {
          fragment.getViewBinding().llSubStockLayout.setGone()
        }
      }

      /**
       * Cancel hides the strip the same way.
       */
      private class SubStockEmptyAction(
        fragment: MetaVirtualMainFragment,
      ) : (String?) -> Unit {
        private val fragment: MetaVirtualMainFragment

        init {
          this.fragment = fragment
        }

        public override fun invoke(message: String?) {
          fragment.getViewBinding().llSubStockLayout.setGone()
        }
      }
    }
  }

  private object DefaultAppId : () -> String {
    public override fun invoke(): String {
      return "110321001"
    }
  }

  private object DefaultChannelName : () -> String {
    public override fun invoke(): String {
      return "x4_chaoge"
    }
  }

  /**
   * Handles the live-meta answer: permission error, fallback or room join.
   */
  private class MetaInfoHandler(
    fragment: MetaVirtualMainFragment,
  ) : (Resource<MetaInfo>) -> Unit {
    private val fragment: MetaVirtualMainFragment

    init {
      this.fragment = fragment
    }

    /**
     * Code -400000 posts NoPermissionEvent, which onNoPermissionEvent turns into hideLoading and
     * the popup.
     */
    public override fun invoke(resource: Resource<MetaInfo>) {
      // The early return skips both the fallback and the join.
      if (resource.code == -400000) {
        EventBus.getDefault().post(NoPermissionEvent())
        return
      }
      val metaInfo: MetaInfo? = resource.data
      val taskId: String? = metaInfo?.pushUrl
      // No or empty pushUrl falls back to the local chat page.
      if (taskId == null || taskId.length == 0) {
        fragment.resetMetaView()
        return
      }
      AppLog.error("virtual", "virtual initMeta joinVirtualDiagnosisRoom  " + System.currentTimeMillis())
      // netChangeTime is stamped here as the second timing reported at play begin.
      fragment.netChangeTime = System.currentTimeMillis()
      // The !! holds because pushUrl was checked non-empty above.
      val pushUrl: String = resource.data?.pushUrl!!
      fragment.joinVirtualDiagnosisRoom(pushUrl)
    }

    /**
     * Function object that falls back to the local view when invoked.
     */
    private class RetryLoadAction(
      fragment: MetaVirtualMainFragment,
    ) : () -> Unit {
      private val fragment: MetaVirtualMainFragment

      init {
        this.fragment = fragment
      }

      public override fun invoke() {
        fragment.resetMetaView()
      }
    }
  }

  /**
   * Returns "其他", the same label used as the "other" tracking source elsewhere in the page.
   */
  private object OtherLabelProvider : () -> String {
    public override fun invoke(): String {
      return "其他"
    }
  }

  /**
   * Runs the wrapped callback when it is not null.
   */
  private class CallbackRunner(
    callback: (() -> Unit)?,
  ) : () -> Unit {
    private val callback: (() -> Unit)?

    init {
      this.callback = callback
    }

    /**
     * A null callback makes invoke do nothing.
     */
    public override fun invoke() {
      if (this.callback != null) {
        callback!!()
      }
    }
  }
}
