package com.soltetec.meta.ui.activity.home

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import ai.kit.DallaTorCallback
import ai.kit.DallaTorManager
import chat.ChatPanelHelper
import config.MetaConfig
import delegate.optionalArgument
import ui.drawable.GradientBuilder
import event.VoiceStateEvent
import menu.MenuClickHandler
import network.NetworkUtils
import prefs.MetaPreference
import app.service.ServiceHolder
import app.speech.VoiceEventCallback
import app.speech.VoiceRecognizer
import app.speech.VoiceRecognizerFactory
import track.trackAssistantClick
import track.trackHeadPortraitClick
import track.trackSettingClick
import util.ToastUtils
import views.isVisible
import views.setClickListener
import views.setGone
import views.setThrottleClickListener
import chat.TextAudioCallback
import chat.ZalriTiaView2
import app.state.EmotionInputHelper
import voice.VoiceState
import com.nortevio.archmeta.mvvm.BaseMVVMFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.R
import com.soltetec.meta.dallator.data.AIMessageReceive
import com.soltetec.meta.data.MetaSendResultTask
import com.soltetec.meta.data.MetaVirtualInfo
import com.soltetec.meta.data.VaChatRequest
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.ZalriTiaIntent
import com.soltetec.meta.databinding.MetaActivityVirtualBinding
import com.soltetec.meta.model.VirtualDetailViewModel
import com.soltetec.meta.model.WordTranslateAudioHelper
import com.soltetec.meta.ui.fragment.DiagnosisFragment
import com.soltetec.meta.ui.fragment.keyboard.VoiceDialogFragment
import com.soltetec.meta.ui.pop.MetaSettingPop
import com.soltetec.meta.widget.VirtualWidgetManager
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig
import com.tencent.liteav.demo.play.tips.BaseTipsView
import com.tencent.rtmp.ITXLivePlayListener
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.TreeMap

@NBSInstrumented
class MetaVirtualMainFragment :
    BaseMVVMFragment<VirtualDetailViewModel, MetaActivityVirtualBinding>(), ZalriTiaView2, ITXLivePlayListener, MenuClickHandler, TextAudioCallback {

    companion object {

        /**
         * This lives in the companion object, so it is shared by all instances and outlives any
         * single fragment.
         */
        var cachedText: String? = null

        fun newInstance(metaVirtualInfo: MetaVirtualInfo, map: Map<String, Any>?): MetaVirtualMainFragment {
            val fragment = MetaVirtualMainFragment()
            fragment.metaVirtualInfo = metaVirtualInfo
            // A null map is stored as an empty TreeMap. Copying into a TreeMap keeps the keys
            // sorted and makes the stored value Serializable.
            fragment.arguments?.putSerializable("sensorMap", TreeMap(map ?: LinkedHashMap<String, Any>()))
            return fragment
        }
    }

    private var leftPanel: EmotionInputHelper? = null

    private var rightPanel: EmotionInputHelper? = null

    private var voiceRecognizer: VoiceRecognizer? = null

    private var allowMobileNetwork: Boolean = false

    private var voiceDialog: VoiceDialogFragment? = null

    private var stockSymbol: String? = null
    private var stockMarket: String? = null
    private var stockName: String? = null

    private var pageSource: String? = null

    private var chatHelper: ChatPanelHelper? = null

    private var chatMode: Boolean = false

    private var countdownDisposable: Disposable? = null

    private var currentChat: ZalriTiaChat? = null

    private var diagnosisFragment: DiagnosisFragment? = null

    private var hasError: Boolean = false

    private var lastActiveTime: Long = 0

    private var exiting: Boolean = false

    private var metaVirtualInfo: MetaVirtualInfo by optionalArgument()

    private var lastMessage: String = ""

    private var sendResults: MutableList<MetaSendResultTask> = ArrayList()

    private var pageIndex = 1

    val mediaPlayerHolder: MediaPlayerHolder by lazy {
        MediaPlayerHolder()
    }

    /**
     * This is created on first access with requireContext(), so that first access must happen
     * while the fragment is attached. The popup then keeps that context.
     */
    val settingPop: MetaSettingPop by lazy {
        MetaSettingPop(requireContext())
    }

    fun refreshHomeIntent() {
        // A missing current chat counts as not a home intent.
        chatHelper?.setHomeIntent(currentChat?.isHomeIntent() == true)
    }

    fun updateMuteIcon(mute: Boolean) {
        // viewBinding is only touched while the fragment is added, because callers may invoke this
        // after detach.
        if (isAdded) {
            viewBinding.ivMute.setImageResource(if (mute) R.mipmap.meta_ic_mute else R.mipmap.meta_ic_voice)
        }
    }

    override fun updateChatMode(enable: Boolean) {
        chatMode = enable
    }

    fun hideReplay() {
        viewBinding.llReplay.setGone()
        // dispose is safe to repeat. When no countdown was started, the null check skips it.
        countdownDisposable?.dispose()
    }

    fun updateMute(mute: Boolean) {
        // In silent mode, mute requests are ignored entirely, for both the player and the virtual
        // person view.
        if (isAdded && !MetaPreference.isSilentMode()) {
            mediaPlayerHolder.setMute(mute, false)
            setVirtualMute(mute)
        }
    }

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
        val available = voiceDialog?.isVisible != true &&
            !viewBinding.layoutMetaVoice.clMetaVoice.isVisible() &&
            rightPanel?.isShowing() != true &&
            leftPanel?.isShowing() != true &&
            viewModel.isVisible &&
            MetaConfig.isPopupEnabled()
        // The fragment list is scanned only when every other condition already allows the guide.
        if (available) {
            // Share screens are found by class name. Any fragment whose simple name contains
            // "share", in any letter case, counts, but only the first match is checked.
            val shareFragment = requireActivity().supportFragmentManager.fragments.firstOrNull {
                it.javaClass.simpleName.contains("share", true)
            }
            if (shareFragment != null && shareFragment.isVisible) {
                return false
            }
        }
        return available
    }

    fun subscribeAiMessage() {
        val context = requireContext()
        // lastMessage is read once, when this call is made. Later changes to it do not reach the
        // existing observer.
        DallaTorManager.observe(context, lastMessage, object : DallaTorCallback {
            override fun onCount(message: AIMessageReceive) {
                if (isVoicePlayEnabled()) {
                    WordTranslateAudioHelper.sIntance.setAyncCount(message.count)
                }
            }

            override fun onError(error: String?) {
                // Errors and messages are posted into lifecycleScope, so they run on the main
                // thread and are dropped once the fragment's lifecycle is destroyed. onCount is
                // not posted and runs on whatever thread the callback uses.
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

    fun bindViews() {
        if (isAdded) {
            with(viewBinding) {
                llReplay.setClickListener {
                    replayLast()
                }
                // Taps are throttled to one per 500 ms so a double tap does not act twice.
                zalriTiaView.setThrottleClickListener(500L) {
                    voiceDialog?.dismissVoice(false)
                }
                ivStetting.setThrottleClickListener(500L) {
                    trackSettingClick()
                    settingPop.showPopup(ivStetting)
                }
                ivAssistant.setClickListener {
                    trackAssistantClick()
                    ServiceHolder.getAssistantService()?.openAssistant(requireContext())
                }
                val context = requireContext()
                val builder = GradientBuilder(context)
                // At a 90 degree angle, this runs from opaque white to fully transparent white.
                builder.setGradient(90, Color.parseColor("#ffffffff"), Color.parseColor("#00ffffff"))
                viewGradient.background = builder.build()
                ivBackHome.setClickListener {
                    // Going back home is done by sending the PROLOGUE_JZ intent as a chat request.
                    sendChatRequest(VaChatRequest(ZalriTiaIntent.PROLOGUE_JZ.mName))
                }
                viewMask.setClickListener {
                    voiceDialog?.dismissVoice(false)
                }
                civHeadPortrait.setClickListener {
                    ServiceHolder.getUserService().openUserCenter(requireContext())
                    trackHeadPortraitClick("home_upleft")
                }
            }
        }
    }

    fun initSpeech() {
        initVoiceRecognizer()
        val language = MetaPreference.getLocalLanguage()
        setAccent(language.accent)
        setLanguage(language.languageCode)
    }

    fun setLeftPanelActive(active: Boolean) {
        leftPanel?.setActive(active)
    }

    fun initVoiceRecognizer() {
        val context = requireContext()
        voiceRecognizer = VoiceRecognizerFactory.create(context, object : VoiceEventCallback {
            override fun onVolumeChanged(volume: Int) {
                if (isVoiceDialogMode()) {
                    voiceDialog?.updateVolume(volume)
                }
            }

            override fun onError() {
                if (isVoiceDialogMode()) {
                    finishRecognize()
                    voiceDialog?.updateState(VoiceState.Error)
                } else {
                    // The recognizer callback can arrive after the fragment is detached, so the
                    // view and toast work is guarded. finishRecognize still runs either way, so
                    // recognition ends even when detached.
                    if (isAdded) {
                        hideVoiceLayout()
                        updateVoiceButton(false)
                        EventBus.getDefault().post(VoiceStateEvent(false))
                        ToastUtils.show(requireContext(), getString(R.string.meta_voice_error))
                    }
                    finishRecognize()
                }
            }

            override fun onEmpty() {
                if (isVoiceDialogMode()) {
                    voiceDialog?.updateState(VoiceState.Empty)
                    finishRecognize()
                } else {
                    if (isAdded) {
                        hideVoiceLayout()
                        updateVoiceButton(false)
                        EventBus.getDefault().post(VoiceStateEvent(false))
                        ToastUtils.show(requireContext(), getString(R.string.meta_voice_empty))
                    }
                    finishRecognize()
                }
            }

            override fun onResult(message: String) {
                if (isVoiceDialogMode()) {
                    // An empty final result is not shown in the dialog, but recognition is still
                    // finished.
                    if (message.isNotEmpty()) {
                        voiceDialog?.updateState(VoiceState.Result(message))
                    }
                    finishRecognize()
                } else {
                    // Outside dialog mode, a final result is sent as a question straight away and
                    // finishRecognize is not called here.
                    viewBinding.layoutMetaVoice.tvVoiceContent.text = message
                    sendQuestion(message)
                }
            }

            override fun onPartialResult(message: String) {
                if (isVoiceDialogMode()) {
                    if (message.isNotEmpty()) {
                        voiceDialog?.updateState(VoiceState.Result(message))
                    }
                } else {
                    viewBinding.layoutMetaVoice.tvVoiceContent.text = message
                }
            }

            override fun onMessage(message: String) {
            }

            override fun onRecordStart() {
            }

            override fun onRecordEnd() {
            }
        })
    }

    fun initTipsListener() {
        if (isAdded) {
            val binding = viewBinding
            binding.tipsView.setOnTipClickListener(object : BaseTipsView.OnTipClickListener {
                override fun onContinuePlay() {
                    // This records that the user accepted playback on a mobile network.
                    allowMobileNetwork = true
                    binding.tipsView.hideAll()
                    binding.zalriTiaView.startPlay()
                    mediaPlayerHolder.resume()
                    // This sets a flag on the SuperPlayer global config singleton, so it affects
                    // every player in the process, not only this view.
                    SuperPlayerGlobalConfig.getInstance().enableOnlyWifiPlay = false
                }

                override fun onReplay() {
                    // Nothing is reloaded while offline. The network error tip is shown instead.
                    if (NetworkUtils.isConnected(requireContext())) {
                        viewBinding.tipsView.hideAll()
                        reloadVirtual()
                    } else {
                        showNetErrorTips()
                    }
                }

                override fun onRetryPlay() {
                    if (NetworkUtils.isConnected(requireContext())) {
                        reloadVirtual()
                        viewBinding.tipsView.hideAll()
                    } else {
                        showNetErrorTips()
                    }
                }

                override fun onStopPlay() {
                }
            })
        }
    }

    fun loadStockFromChat() {
        if (isAdded) {
            // Stock fields are only taken from history in chat mode. If there is no last chat, the
            // previous values are kept. If the last chat has no stock, all three fields become
            // null.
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

    fun setVirtualMute(mute: Boolean) {
        viewBinding.zalriTiaView.setVirtualMute(mute)
    }

    override fun isExiting(): Boolean {
        return exiting
    }
}
