package com.soltetec.meta.ui.activity.home

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import chat.TextAudioCallback
import chat.VirtualChatSendView
import chat.ZalriTiaView
import com.nortevio.archmeta.mvvm.BaseMVVMFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaChatQuestionInfo
import com.soltetec.meta.data.MetaVirtualInfo
import com.soltetec.meta.data.TextConvertAudio
import com.soltetec.meta.data.VaChatRequest
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.ZalriTiaIntent
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.MetaActivityVirtualBinding
import com.soltetec.meta.model.VirtualDetailViewModel
import com.soltetec.meta.panel.PanelManagerFragment
import com.soltetec.meta.ui.dialog.language.LanguageActivity
import com.soltetec.meta.ui.fragment.DiagnosisFragment
import com.soltetec.meta.ui.fragment.function.MetaFunctionFragment
import com.soltetec.meta.ui.fragment.plate.data.MetaHotSectorEntity
import com.soltetec.meta.widget.FloatWindowManager
import com.tencent.rtmp.ITXLivePlayListener
import common.ClickGuard
import controller.ChatController
import drawer.LeftDrawer
import event.OptionalAnalysisEvent
import event.VirtualStopEvent
import extension.hide
import likeaction.clickShare
import likeaction.clickToolButton
import likeaction.interactionPageParams
import likeaction.intentDuration
import app.live.LiveVirtualStore
import app.login3.LoginManager
import menu.MenuClickHandler
import navigation.optionalArgument
import network.NetworkUtils
import org.greenrobot.eventbus.EventBus
import app.service.ServiceHolder
import util.ToastUtils
import java.util.HashMap
import java.util.TreeMap

@NBSInstrumented
class MetaVirtualMainFragment :
    BaseMVVMFragment<VirtualDetailViewModel, MetaActivityVirtualBinding>(), ZalriTiaView,
    ITXLivePlayListener, MenuClickHandler, TextAudioCallback {
    private var statusFlag = false
    private var leftPanel: LeftDrawer? = null
    private var chatController: ChatController? = null
    private var valueAnimator: ValueAnimator? = null
    private var isExiting = false
    private var fromType = 0
    private var diagnosisType = 0
    private var sensorParams: Map<String, Any>? = null
    private var panelFragment: PanelManagerFragment? = null
    private var functionFragment: MetaFunctionFragment? = null
    private var extraText: String? = null
    private var stockName: String? = null
    private var cacheEnabled = false
    private var presenter: VirtualChatSendView? = null
    private var currentChat: ZalriTiaChat? = null
    private var diagnosisFragment: DiagnosisFragment? = null
    private var timestamp = 0L
    private var switchFlag = false
    private var metaVirtualInfo: MetaVirtualInfo? by optionalArgument()
    private var inputMessage = ""
    private val lazyHideRunnable = lazy { Runnable { animateHide() } }
    private var diagnosisTitle = ""
    private var hasPendingRequest = false
    private var accentCode = ""

    /**
     * A success that carries a null stock throws at the `!!`. A failure closes any open diagnosis
     * fragment instead of leaving it waiting.
     */
    fun observeStockInfo() {
        bindViewModel {
            observeData(stockInfoData) { result ->
                result.doSuccess { virtualStock: VirtualStock? ->
                    val fragment = diagnosisFragment
                    if (fragment != null) {
                        fragment.startDiagnosis(this@MetaVirtualMainFragment, virtualStock!!, diagnosisType)
                    }
                }.doFailure {
                    val diagnosisFragment =
                        diagnosisFragment
                    diagnosisFragment?.dismiss()
                }
            }
        }
    }


    override fun hideLoading() {
        // Runs when a reply finishes playing. It resets the play timers and sound flag, then
        // decides whether to continue a multi-part reply.
        LiveVirtualStore.startPlayTime = 0L
        soundEnabled = true
        // virtualStartTime is in seconds, since it is subtracted from currentTimeMillis()/1000; 0
        // means not started. Resetting it to 0 reports each duration only once.
        val time = LiveVirtualStore.virtualStartTime
        if (time != 0L) {
            intentDuration(
                currentChat, System.currentTimeMillis() / 1000 - time
            )
            LiveVirtualStore.virtualStartTime = 0L
        }
        EventBus.getDefault().post(VirtualStopEvent())
        // The optional-analysis event fires only when the diagnosis fragment is the active sender
        // and the chat is flagged for it.
        if (presenter == diagnosisFragment) {
            if (currentChat != null && (currentChat?.isFenneRo == true)) {
                EventBus.getDefault().post(OptionalAnalysisEvent())
            }
        }
        // The countdown starts only in single mode; multi mode keeps chaining parts below.
        if (currentChat?.isMultiMode != true) startCountdown()
        // In multi mode with no parts left, the chat drops to single mode only once isMultiEnd is
        // set; otherwise it stays in multi mode and waits.
        if (currentChat?.isMultiMode == true && (currentChat?.multiData == null || currentChat?.multiData!!.isEmpty())) {
            if (currentChat?.isMultiEnd == true) {
                currentChat?.changeSingleMode()
            }
        } else if (currentChat?.isMultiMode == true && currentChat?.multiData != null && currentChat?.multiData!!.isNotEmpty()) {
            // More parts are queued, so the next one is sent right away. Returning here skips the
            // panel update, which runs only in single mode.
            sendVirtualChat(currentChat!!)
            updatePlaybackState()
            return
        } else {
            if (currentChat?.isMultiMode != true) {
                panelFragment?.updateCurrentPanel()
            }
        }
        updatePlaybackState()
    }

    /**
     * 行情大热榜子项点击
     */
    override fun sendHotSectorQuestion(item: MetaHotSectorEntity, groupName: String) {
        // A null sector code is sent as an empty stock symbol.
        val code = item.code ?: ""
        sendChatRequest(VaChatRequest(message = item.name, stockSymbol = code))
    }

    fun observeLanguage() {
        this.getLanguageViewModel()?.let { vm ->
            observeData(vm.userLanguageLiveData) { info ->
                if (info.showToast) {
                    ToastUtils.showToast(
                        requireContext(),
                        "已更改为${info.language}，将在下一次问答中切换"
                    )
                    // Clearing the flag stops the toast repeating when the same info is delivered
                    // again.
                    info.showToast = false
                }
                // Only the user language changes accent and language code; the virtual language
                // observer below only shows the toast.
                updateAccent(info.accent)
                updateLanguageCode(info.languageCode)

            }
            observeData(vm.virtualLanguageLiveData) { info ->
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

    fun applyIntentPrompt(prompt: String?) {
        clickToolButton(this.currentChat?.intent, prompt)
    }

    fun showLanguagePicker() {
        LoginManager.startLoginOnSuccess(requireContext()) {
            if (!NetworkUtils.isNetAvailable(this.requireContext()))
                ToastUtils.showToast(requireContext(), "网络异常")
            else {
                LanguageActivity.start(requireContext())
            }
        }
    }

    override fun getCurrentChat(): ZalriTiaChat? {
        return currentChat
    }

    fun finishVirtualPage() {
        // isExiting is set before release so other callbacks can see the page is closing. The
        // person view is released before the float window helper starts playing.
        isExiting = true
        FloatWindowManager.getInstance().isAttached = false
        viewBinding.zalriTiaView.release(true)
        FloatWindowManager.getInstance().requireHelper().play(requireContext(), true)
        requireActivity().finish()
    }
 
    fun handleBackPress() {
        if (leftPanel?.isShowing == true) {
            leftPanel?.hideIfShowing()
        } else {
            // The first press only shows the exit toast. The page finishes only when
            // isFastClickWithin(2000) reports a repeat press.
            if (ClickGuard.isFastClickWithin(2000)) {
                finishVirtualPage()
            } else {
                ToastUtils.showToast(requireContext(), getString(R.string.exit))
            }
        }
    }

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

    fun handleNewIntent(intent: Intent?) {
        this.isExiting = false
        FloatWindowManager.getInstance().isEnabled = false
        Companion.firstShow = false
        // Arguments are refreshed and reloaded first, so the branches below read the new
        // inputMessage, stockName, fromType and diagnosis fields.
        updateVirtualInfo(intent?.getParcelableExtra<MetaVirtualInfo>("virtualInfo"))
        loadVirtualInfo()
        if (intent != null) {
            // Sensor params are replaced only when a chat already exists.
            if (this.currentChat != null) {
                this.hasPendingRequest = true
                // sensorMap 以 Bundle 形式嵌套在 extras 中
                val sensorBundle = intent.extras?.get("sensorMap") as? Bundle
                val sensorMap = sensorBundle?.getSerializable("sensorMap")
                // Anything that is not a HashMap becomes null and clears the earlier params.
                sensorParams = sensorMap as? HashMap<String, Any>
                this.updateSensorParams(this.currentChat)
            }
            if (!this.cacheEnabled) {
                FloatWindowManager.getInstance().requireHelper().clearZalriTia()
            }
            // Priority order: a question object, then inputMessage, then a pending diagnosis, then
            // a stock welcome. Only the first one that applies is sent.
            intent.getParcelableExtra<MetaChatQuestionInfo>("MetaChatQuestionInfo")?.let { chatQuestionInfo ->
                this.onChatQuestionClick(chatQuestionInfo)
            } ?: run {
                if (!TextUtils.isEmpty(this.inputMessage)) {
                    // Only the welcome intent also carries the stock name.
                    if (ZalriTiaIntent.WELCOME.mName == this.inputMessage) {
                        sendChatMessage(
                            this.inputMessage,
                            this.stockName,
                            interactions = interactionPageParams(this.accentCode)
                        )
                    } else {
                        sendChatMessage(
                            this.inputMessage,
                            interactions = interactionPageParams(this.accentCode)
                        )
                    }

                } else {
                    if (diagnosisType != 0 && !TextUtils.isEmpty(diagnosisTitle)) {
                        // The diagnosis request is deferred until dismissal rather than sent now.
                        this.setOnDismiss {
                            this.getDiagnosisFragment()?.requestDiagnosis(
                                "",
                                this.getStockCode() ?: "",
                                this.getSelectedIndex(),
                                this.getFuncCode() ?: "",
                                interactions = interactionPageParams(getSessionKey())
                            )
                        }
                    } else {
                        if (!this.stockName.isNullOrEmpty()) {
                            // fromType 0 sends a welcome and 1 sends a limit-up analysis. Any
                            // other value sends nothing.
                            if (this.fromType == 0) {
                                sendChatMessage(
                                    ZalriTiaIntent.WELCOME.mName,
                                    this.stockName,
                                    interactions = interactionPageParams(this.accentCode)
                                )
                            } else {
                                if (this.fromType == 1) {
                                    sendChatMessage(
                                        "${this.stockName}的涨停分析", this.stockName,
                                        interactions = interactionPageParams(this.accentCode)
                                    )
                                }
                            }

                        }
                    }
                }
            }
        }
        // Runs for every new intent, including a null one.
        handleIntent(intent)
    }

    fun notifyPanelHomeIntent() {
        currentChat?.let {
            panelFragment?.let { v ->
                v.visibilityListener?.invoke(!it.isHomeIntent)
            }
        }
    }

    fun shareZalriTia() {
        LoginManager.startLoginOnSuccess(requireContext()) {
            getVoiceDialog()?.setVisible(false)
            val query: String?
            if (getPersonChat()?.standardQuestion.isNullOrEmpty()) {
                if (getPersonChat()?.message.isNullOrEmpty()) {
                    query = ZalriTiaIntent.PROLOGUE_JZ.mName
                } else {
                    query = getPersonChat()?.message
                }
            } else {
                query = getPersonChat()?.standardQuestion
            }
            clickShare(getEntryType())
            ServiceHolder.appService.shareContent(
                requireContext(),
                query ?: "",
                getConfigInfo()?.shareImage ?: "",
                getConfigInfo()?.flowId ?: "",
                getPersonChat()?.extra?.topicId ?: "",
                getPersonChat()?.extra?.funcCode ?: "",
                query ?: "",
                getPersonChat()?.stock?.name ?: "",
                getPersonChat()?.stock?.symbol ?: "",
                "virtual_human"
            )
        }
    }

    fun updateHomeIntent() {
        // With no current chat, the function view keeps its current visibility.
        currentChat?.let {
            if (it.isHomeIntent) {
                setFunctionViewVisible(true)
                functionFragment?.onViewModelReady()
            } else {
                setFunctionViewVisible(false)
            }
        }
    }

    fun openLanguageSettings() {
        LoginManager.startLoginOnSuccess(requireContext()) {
            if (!NetworkUtils.isNetAvailable(this.requireContext()))
                ToastUtils.showToast(requireContext(), "网络异常")
            else LanguageActivity.launch(this.requireContext(), 2)
        }
    }

    override fun onStartRecord() {
        // 开始转圈等待
        viewBinding.tipsView.showNetLoadingTipView()
    }

    override fun onAudioReady(textConvertAudio: TextConvertAudio) {
        if (textConvertAudio.needGesture()) {
            viewBinding.zalriTiaView.playGesture()
        }
        if (textConvertAudio.needWelcomeGesture()) {
            viewBinding.zalriTiaView.playWelcomeGesture()
        }
    }

    companion object {
        var source: String? = null

        var firstShow: Boolean = false
        var soundEnabled: Boolean = true
        fun newInstance(
            metaVirtualInfo: MetaVirtualInfo,
            sensorMap: Map<String, Any>?
        ): MetaVirtualMainFragment {
            val metaPage = MetaVirtualMainFragment()
            metaPage.metaVirtualInfo = metaVirtualInfo
            // If arguments is null, this call does nothing. A null sensorMap is stored as an empty
            // TreeMap, which sorts its keys.
            metaPage.arguments?.putSerializable(
                "sensorMap",
                TreeMap(sensorMap ?: mutableMapOf())
            )
            return metaPage
        }
    }
}
