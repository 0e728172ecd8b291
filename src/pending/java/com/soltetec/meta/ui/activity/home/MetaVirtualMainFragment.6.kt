package com.soltetec.meta.ui.activity.home

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import chart.ChartComponentState
import chart.setStartPlayTime
import chatkit.isAsyncChat
import com.nortevio.archmeta.mvvm.BaseMVVMFragment
import com.nortevio.logutil.LogUtil
import com.soltetec.base.data.VirtualConfigInfo
import com.soltetec.meta.R
import com.soltetec.meta.data.MenuTitleEvent
import com.soltetec.meta.data.MetaVirtualInfo
import com.soltetec.meta.data.RecommendSummaryList
import com.soltetec.meta.data.RelationEventAnalysis
import com.soltetec.meta.data.TextConvertAudio
import com.soltetec.meta.data.VaChatRequest
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.ZalriTiaIntent
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.MetaActivityVirtualBinding
import com.soltetec.meta.model.VirtualDetailViewModel
import com.soltetec.meta.model.WordTranslateAudioHelper
import com.soltetec.meta.panel.PanelManagerFragment
import com.soltetec.meta.panel.pk.VirtualStockPKFragment
import com.soltetec.meta.ui.dialog.language.LanguageViewModel
import com.soltetec.meta.ui.fragment.DiagnosisFragment
import com.soltetec.meta.ui.fragment.function.MetaFunctionFragment
import com.soltetec.meta.util.MediaPlayerHolder
import com.soltetec.meta.widget.FloatWindowManager
import com.tencent.rtmp.ITXLivePlayListener
import app.config.AppConfigHelper
import controller.MetaController
import extensions.getColorCompat
import extensions.orDefault
import extensions.setGone
import extensions.setVisibleOrGone
import fragmentargs.argument
import helper.MetaHelper
import java.util.LinkedHashMap
import java.util.TreeMap
import listener.IntentChangeListener
import menu.MenuClickHandler
import metachat.ApiModule
import chat.TextAudioCallback
import chat.VirtualChatSendView
import org.greenrobot.eventbus.EventBus
import ui.fragmentcallback.FragmentCallback
import app.service.ServiceHolder
import textutil.isNotNullOrEmpty
import track.clickRecommendMenu
import track.enterAllReplyMode
import track.interactionPageParams
import track.reportBannerEvent
import track.sendQuestion

class MetaVirtualMainFragment : BaseMVVMFragment<VirtualDetailViewModel, MetaActivityVirtualBinding>(),
    ApiModule, ITXLivePlayListener, MenuClickHandler, TextAudioCallback {
    private var metaVirtualInfo: MetaVirtualInfo? by argument()
    var isFullscreen: Boolean = false
    var intentListener: IntentChangeListener? = null
    var sensorParams: MutableMap<String, Any?>? = null
    var isCountdownStopped: Boolean = false
    var deferActions: Boolean = false
    var panelFragment: PanelManagerFragment? = null
    var stockPkFragment: VirtualStockPKFragment? = null
    var functionFragment: MetaFunctionFragment? = null
    private var configInfo: VirtualConfigInfo? = null
    var stockSymbol: String? = null
    var fromPush: Boolean = false
    var stockMarket: String? = null
    var stockName: String? = null
    var pageSource: String? = null
    var backgroundRenderer: FragmentCallback? = null
    var relationAnalysis: RelationEventAnalysis? = null
    private var presenter: VirtualChatSendView? = null
    private var currentChat: ZalriTiaChat? = null
    var diagnosisFragment: DiagnosisFragment? = null
    private var chatStartTime: Long = 0
    var pendingMessage: String = ""
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Created once, so the same Runnable instance can be both posted to and removed from
     * mainHandler.
     */
    val hideRunnable: Runnable by lazy { Runnable { hideAll() } }
    var entryType: String = ""
    var chatLaunched: Boolean = false
    val metaHelper: MetaHelper by lazy { MetaHelper() }
    val languageViewModel: LanguageViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(LanguageViewModel::class.java) }
    }
    val metaController: MetaController by lazy { MetaController() }

    companion object {
        var source: String? = null

        fun newInstance(metaVirtualInfo: MetaVirtualInfo, sensorParams: Map<String, Any>?): MetaVirtualMainFragment {
            val fragment: MetaVirtualMainFragment = MetaVirtualMainFragment()
            fragment.metaVirtualInfo = metaVirtualInfo
            // Copying into a TreeMap stores the keys sorted and turns a null map into an empty
            // one; TreeMap is Serializable, as putSerializable needs.
            fragment.arguments?.putSerializable("sensorMap", TreeMap<String, Any>(sensorParams ?: LinkedHashMap()))
            return fragment
        }
    }

    override fun onStockNamesReady(
        data: RecommendSummaryList,
        stockNameString: StringBuilder
    ) {
        super<ApiModule>.onStockNamesReady(data, stockNameString)
        presenter?.showTyping()
        // Identity check: the diagnosis fragment handles the stock names itself after
        // relationAnalysis is dropped; any other presenter gets the question sent as a normal
        // chat, or "" when displayQuestion is null.
        if (presenter == diagnosisFragment) {
            relationAnalysis = null
            presenter?.onStockNamesReady(data, stockNameString)
        } else {
            sendChatMessage(data.displayQuestion ?: "", extra = data.extra, trackParams = "点击".interactionPageParams())
        }
        reportBannerEvent(
            currentChat?.intent,
            currentChat?.stock?.symbol,
            currentChat?.stock?.name,
            "know_more",
            data.displayQuestion,
            stockNameString.toString(),
        )
    }

    fun bindMetaViewModel() {
        bindViewModel {
            LogUtil.debug("virtual", "virtual initMeta getConnect start " + System.currentTimeMillis())
            chatStartTime = System.currentTimeMillis()
            initMeta(getTitle(),
                configInfo?.onlineVideoBackgroundUrl.orDefault { "" },
                configInfo?.flowId.orDefault { "" },
                configInfo?.audioId.orDefault { "" },
                getPageIndex(),
                this@MetaVirtualMainFragment::handleMetaInfo,
                this@MetaVirtualMainFragment::retryLoad)
        }
    }

    override fun clearHistory() {
        viewBinding.metaVirtualLoadingView.setGone()
        viewBinding.lottieLoading.setGone()
    }

    fun closeDiagnosis() {
        diagnosisFragment?.close()
    }

    fun sendChatRequest(chat: VaChatRequest, source: String) {
        setOnDismiss {
            presenter?.requestChat(chat, source.interactionPageParams())
        }
    }

    override fun hideAll() {
        viewBinding.tipsView.hideAll()
    }

    override fun handleClick(item: MetaFeatureMenuItem, groupName: String, map: Map<String, Any>?) {
        EventBus.getDefault().post(MenuTitleEvent(groupName, item.menuName, map))
        sendChat(VaChatRequest("", null, stockName, item.extra))
    }

    override fun onAudioFinished(audioResult: TextConvertAudio) {
        presenter?.onSendResult(audioResult.sourceId.orEmpty(), audioResult.text.orEmpty())
    }

    fun getFunctionMenuItems(): List<MetaFeatureMenuItem>? {
        return functionFragment?.getMenuItems()
    }

    override fun handleChartComponentVisibility(componentState: ChartComponentState) {
        // Callbacks can arrive while the fragment is not added; returning early keeps viewBinding
        // untouched then.
        if (!isAdded) {
            return
        }
        val binding: MetaActivityVirtualBinding = viewBinding
        // The replay row is hidden when the component is enabled but is not shown again here when
        // it is disabled.
        isCountdownStopped = componentState.isEnabled()
        if (componentState.isEnabled()) {
            binding.llReplay.setGone()
        }
    }

    override fun onAudioError() {
        if (isInChatMode()) {
            // Leaving fullscreen on an audio error shows the pending message again, so the text
            // stays visible without audio.
            if (isFullscreen) {
                isFullscreen = false
                showMessage(pendingMessage)
            }
            viewBinding.zalriTiaView.setSpeaking(false)
            if (isAsyncChat(currentChat)) {
                val companion = WordTranslateAudioHelper.Companion
                // For an async chat whose audio has not finished loading, the error only marks the
                // player complete and returns early, so hideProgress below is skipped and progress
                // stays visible.
                if (!companion.sIntance.isAyncLoaded) {
                    companion.sIntance.completePlayer = true
                    LogUtil.error("AIK========>completeAllCallback============>" + !companion.sIntance.isAyncLoaded)
                    return
                }
            }
        }
        presenter?.hideProgress()
    }

    override fun setCurrentChat(chat: ZalriTiaChat?) {
        if (!FloatWindowManager.getInstance().isInitialized()) {
            startChat()
        }
        if (chat != null && chat.messageArray != null) {
            chat.message
        }
    }

    fun showSearchGuide() {
        // The search guide is sent only when no chat is active.
        if (getCurrentChat() == null) {
            sendChat(VaChatRequest(ZalriTiaIntent.SEARCH_GUIDE.mName))
        }
    }

    fun handleVoiceInput(asrText: String) {
        enterAllReplyMode(currentChat?.intent, currentChat?.stock?.symbol, currentChat?.stock?.name, 0, asrText)
        // 去掉标点后仍有内容才发送
        if (asrText.replace("。", "").replace("，", "").replace("?", "").replace("!", "").isNotEmpty()) {
            sendChatMessage(asrText, type = 2, trackParams = "语音输入".interactionPageParams())
            sendQuestion(true, currentChat?.stock?.toStock(), asrText)
        }
    }

    override fun setCurrentChat2(chat: ZalriTiaChat?) {
        currentChat = chat
        // entryType becomes "" when the chat or its intent is null.
        entryType = chat?.intent.orDefault { "" }
        viewBinding.ivBackHome.setGone()
        viewBinding.civHeadPortrait.setVisibleOrGone(chat != null && chat.isHomeIntent)
        intentListener?.onIntentChanged(chat?.intent)
        ServiceHolder.getService()?.stop()
        setStartPlayTime(System.currentTimeMillis())
        panelFragment?.hidePanels()
        hideReplayButton()
        viewBinding.metaVirtualLoadingView.setGone()
        postBindView()
        resetPanels()
        val stock = currentChat?.stock
        // The stock fields keep their previous values when the new chat has no stock; a stock with
        // null fields sets them to empty strings.
        if (stock != null) {
            stockSymbol = stock.symbol.orEmpty()
            stockName = stock.name.orEmpty()
            stockMarket = stock.market.orEmpty()
        }
        updateSensorParams(chat)
        refreshTitle()
        currentChat?.let { newChat ->
            stockPkFragment?.onSearchClick(newChat)
            setupPanelFragment()
            updateHomeIntent()
            updateHomeIntent2()
            refreshSubscribeStock()
        }
        if (isAdded) {
            val binding = viewBinding
            if (AppConfigHelper.isPrivacyAccepted()) {
                diagnosisFragment?.bindFloatBanner(binding.promotionFloatView)
                (fromPush && metaVirtualInfo?.position.isNotNullOrEmpty()).takeIf { it }
                    ?.let {
                        diagnosisFragment?.pushPromotion(metaVirtualInfo?.position ?: "", metaVirtualInfo?.pushUrl ?: "")
                        metaVirtualInfo?.clearPosition()
                    }
            }
        }
        // Reset even when privacy is not accepted or the fragment is not added, so only the first
        // chat set after a push launch can show the promotion.
        fromPush = false
        updateViewState()
    }

    /**
     * 更新传感器参数：current_intention、page_source、page_title
     */
    fun updateSensorParams(message: ZalriTiaChat?) {
        // chatLaunched is a one-shot flag: the menu click is reported at most once per launch, and
        // clearing it at the end makes later chat changes skip reporting.
        if (!chatLaunched) {
            return
        }
        sensorParams?.let {
            it["current_intention"] = message?.trackIntent.orDefault { "" }
        }
        // An existing page_source entry is kept; pageSource only fills it in when the key is
        // absent.
        if (sensorParams?.containsKey("page_source") == false && pageSource.isNotNullOrEmpty()) {
            sensorParams?.put("page_source", pageSource)
        }
        // page_title must hold a String or null, or the cast throws; it is defaulted when missing
        // or empty.
        if ((sensorParams?.get("page_title") as String?).isNullOrEmpty()) {
            sensorParams?.put("page_title", "virtual_diagnose_page")
        }
        clickRecommendMenu(sensorParams)
        chatLaunched = false
    }

    fun getMediaPlayerHolder(): MediaPlayerHolder {
        return FloatWindowManager.getInstance().getHolder().getPlayer()
    }

    /**
     * 更新背景色
     */
    fun updateBackgroundColor() {
        if (!isAdded) {
            return
        }
        val binding = viewBinding
        // Color.parseColor throws on a malformed string; the catch falls back to the same built-in
        // colours used when nothing is configured, so playing and idle states still get their own
        // backgrounds.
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

        binding.touchLayout.setBackgroundColor(backgroundColor)
        backgroundRenderer?.onPageSelected2(backgroundColor)
    }

    /**
     * 更新语音输入提示语
     */
    fun updateLanguageHint() {
        if (isAdded) {
            val binding = viewBinding
            val languageCode = languageViewModel?.getLanguageLiveData()?.value?.language
            binding.metaVoice.tvVoiceHint.text = "请说${languageCode}"
        }
    }

    override fun setOnDismiss(callback: (() -> Unit)?) {
        // While deferActions is set, the callback is held until the dismiss callback fires instead
        // of running now; sendChatRequest relies on this to hold chat requests until then.
        if (deferActions) {
            setDismissCallback { callback?.invoke() }
        } else {
            callback?.invoke()
        }
    }
}
