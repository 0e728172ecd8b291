package com.soltetec.meta.ui.activity.home

import ai.kit.DallaTorManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import appevent.CheckLoginInfoEvent
import app.event.NetDisconnectedEvent
import app.event.NetworkConnectEvent
import appevent.SyncUserInfoEvent
import bus.unregisterSubscriber
import chat.TextAudioCallback
import chat.ZalriTiaView2
import click.isFastClickWithin
import com.nortevio.archmeta.ShareViewModel
import com.nortevio.archmeta.mvvm.BaseMVVMFragment
import com.nortevio.logutil.LogUtil
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.R
import com.soltetec.meta.data.EventClickEvent
import com.soltetec.meta.data.MenuTitleEvent
import com.soltetec.meta.data.MetaVirtualInfo
import com.soltetec.meta.data.RelationEventAnalysis
import com.soltetec.meta.data.SendQuestionEvent
import com.soltetec.meta.data.StockClickEvent
import com.soltetec.meta.data.VaChatRequest
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.ZalriTiaIntent
import com.soltetec.meta.data.event.NoPermissionEvent
import com.soltetec.meta.data.event.TXVodPlayerEndPlay
import com.soltetec.meta.databinding.MetaActivityVirtualBinding
import com.soltetec.meta.model.VirtualDetailViewModel
import com.soltetec.meta.panel.PanelManagerFragment
import com.soltetec.meta.panel.pk.VirtualStockPKFragment
import com.soltetec.meta.panel.pk.data.WrapperStock
import com.soltetec.meta.view.netchange.CommonErrorView
import com.soltetec.meta.widget.FloatWindowManager
import com.sina.ggt.httpprovider.event.TokenExpireEvent
import com.tencent.rtmp.ITXLivePlayListener
import common.ChartCardSpeakerEvent
import common.VipHelper
import device.ContextInitializer
import device.getScreenHeightPx
import util.flag.BooleanFlagOne
import flag.CompleteEvent
import flag.StopPlayEvent
import fragments.FragmentUtils
import host.MetaVirtualHost
import java.util.TreeMap
import ktx.dpToPx
import ktx.gone
import likeaction.clickRecommendMenu
import likeaction.clickReplayButton
import likeaction.clickMinoLia
import likeaction.enterVirtualDiagnosePage
import likeaction.exitDiagnosePage
import likeaction.interactionPageParams
import app.chat2.ChatDismissListener
import model.CardIndicatorEvent
import model.TeacherChangeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import page.PageCallback
import provider.MetaServiceProvider
import app.speech.VoiceRecognizer
import app.state.EmotionInputHelper
import user.UserHelper
import util.ToastUtils
import viewmodel.AppViewModelProvider

/**
 * 元态虚拟人主页面 Fragment
 *
 * 负责虚拟人播放、聊天交互及股票PK等面板。
 */
@NBSInstrumented
class MetaVirtualMainFragment : BaseMVVMFragment<VirtualDetailViewModel, MetaActivityVirtualBinding>(),
    ZalriTiaView2, ITXLivePlayListener, PageCallback, TextAudioCallback {

    private var isReady = false
    private var isLoading = false
    private var hasPendingRequest = false
    private var leftPanel: EmotionInputHelper? = null
    private var rightPanel: EmotionInputHelper? = null
    private var isFirstLoad = false
    private var chatController: VoiceRecognizer? = null
    private var retryCount = 0
    private var hasShownPermissionDialog = false
    private var isPlayStopped = false
    private var needRefresh = false
    private var panelFragment: PanelManagerFragment? = null
    private var stockPkFragment: VirtualStockPKFragment? = null
    private var extraTag: String? = null
    private var pageSource: String? = null
    private var virtualHost: MetaVirtualHost? = null
    private var eventAnalysis: RelationEventAnalysis? = null
    private var currentChat: ZalriTiaChat? = null
    private var enterTime: Long = 0
    private var lastActiveTime: Long = 0
    private var inputMessage: String = ""
    private var lastMessage: String = ""
    private var pageIndex = 1
    private lateinit var entryType: String
    private var chatLaunched = false

    fun onPK(list: List<WrapperStock>?) {
        setInputEnabled(true)
        // Example: a 2400 px screen with the space view bottom at 300 px and 6 dp at 18 px gives a
        // panel height of 2082 px.
        val pkHeight = getScreenHeightPx() - viewBinding.space.bottom - 6.dpToPx()
        // 隐藏每只股票的"添加自选"按钮
        list?.forEach { wrapperStock -> wrapperStock.isShowOptional = false }
        stockPkFragment = VirtualStockPKFragment.newInstance(list, currentChat, pkHeight)
        // The PK fragment and its listener are always created, but it is placed in the container
        // only while this fragment is added.
        if (isAdded) {
            val binding = viewBinding
            FragmentUtils.replace(childFragmentManager, binding.stockPKContainer.id, stockPkFragment)
        }
        clickMinoLia(currentChat?.intent ?: "")
        stockPkFragment?.setOnStockPkListener(object : ChatDismissListener {
            override fun onConfirm(question: String) {
                sendChatMessage(question, traMap = interactionPageParams("点击"))
            }

            override fun onDismiss() {
                setInputEnabled(false)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Data reloads only for request code 200 with RESULT_OK. Cancels and other requests are
        // ignored.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            reloadData()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host stays null when the activity does not implement MetaVirtualHost.
        if (context is MetaVirtualHost) {
            virtualHost = context
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardIndicatorEvent(event: CardIndicatorEvent) {
        leftPanel?.showCardIndicator(event, !viewBinding.tipsView.isErrorShow)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChartCardSpeakerEvent(event: ChartCardSpeakerEvent) {
        // The replay button is hidden only when the speaker event carries data.
        if (event.dataList.isNullOrEmpty()) return
        viewBinding.llReplay.gone()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckLoginInfo(event: CheckLoginInfoEvent) {
        MetaServiceProvider.getLoginService()?.checkLoginInfo(requireActivity(), event.info)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickMenu(event: MenuTitleEvent) {
        clickRecommendMenu(event.title, currentChat, event.content, event.traMap)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCompleteEvent(event: CompleteEvent) {
        panelFragment?.refreshPanel()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The config change closes the open input, reapplies adjust-pan and rebuilds the keyboard
        // panel for the new layout.
        leftPanel?.resetInput()
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        showKeyboardHint()
        initKeyboardPanel()
    }

    // ========== 生命周期 ==========

    override fun onCreate(savedInstanceState: Bundle?) {
        // The soft input mode is set before super.onCreate so it is already in place when the base
        // class builds the page.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)

        ContextInitializer.initialize(requireContext())
        MetaServiceProvider.getMainService()?.initialize()
        // firstShow is shared by all instances. onPause sets it to true and onResume clears it.
        firstShow = false

        // 埋点
        if (inputMessage == "自选分析") {
            val map = LinkedHashMap<String, Any?>()
            map["current_intention"] = "ask_optional_stock"
            map["page_source"] = pageSource
            map["page_title"] = "virtual_diagnose_page"
            enterVirtualDiagnosePage(map)
            chatLaunched = false
        } else if (inputMessage == "大盘解析") {
            val map = LinkedHashMap<String, Any?>()
            map["current_intention"] = "ask_market_analysis"
            map["page_source"] = pageSource
            map["page_title"] = "virtual_diagnose_page"
            enterVirtualDiagnosePage(map)
            chatLaunched = false
        }

        MetaServiceProvider.getMainService()?.showGuideDialog(requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseResources()
        viewModel.unSubscribe()
        // This drops a pending delayed error tip so it cannot run after destroy.
        handler.removeCallbacks(showRunnable)
        // 释放悬浮窗
        FloatWindowManager.getInstance().requireHelper().detach().destroy()
        FloatWindowManager.getInstance().requireHelper().unregisterObserver(this@MetaVirtualMainFragment)
        FloatWindowManager.getInstance().dismiss()
        chatController?.release()
        // After this, no more EventBus events reach this instance.
        unregisterSubscriber(this)
        DallaTorManager.release()
    }

    override fun onHandleBack(): Boolean {
        if (leftPanel?.isShowing() ?: false) {
            leftPanel?.resetInput()
        } else {
            // A back press shows the exit toast. When isFastClickWithin(2000) reports a repeat
            // inside 2 s, the page finishes instead. It always returns true, so the host never
            // handles back itself.
            if (!isFastClickWithin(2000)) {
                ToastUtils.showToast(requireContext(), getString(R.string.exit))
            } else {
                finishVirtualPage()
            }
        }
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusChangeEvent(d: BooleanFlagOne?) {
        subscribeAiMessages()
        val shareViewModel = AppViewModelProvider.getViewModel(requireContext().applicationContext, ShareViewModel::class.java)
        // This throws if the provider returns no ShareViewModel.
        shareViewModel!!.updateFinanceStatus(UserHelper.isLogin())
        if (UserHelper.isLogin()) {
            // Refresh is flagged for both logged-in and logged-out users. Only the request that
            // follows differs.
            needRefresh = true
            initVirtualChat()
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
            // The resubscribe uses the last sent message. It waits for a later reconnect if the
            // page is hidden.
            if (isVisible) {
                isFirstLoad = false
                viewModel.subVirtualInfo(lastMessage)
            }
        }
        // 隐藏网络错误提示并恢复播放
        if (viewBinding.tipsView.hasNetError()) {
            viewBinding.tipsView.hideNetErrorTipView()
            mediaPlayerHolder.resume()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetDisConnected(event: NetDisconnectedEvent) {
        // This flag makes the next reconnect resubscribe. If the page is not visible then, it
        // stays set until a later reconnect.
        isFirstLoad = true
        // 断网 4 秒后再显示错误提示
        if (!viewBinding.tipsView.isErrorShow) {
            // Removing the runnable first leaves only one pending error tip when disconnect events
            // repeat. The tip appears 4 s after the latest one unless the network comes back
            // first.
            handler.removeCallbacks(showRunnable)
            handler.postDelayed(showRunnable, 4000L)
        }
    }

    override fun onNetStatus(params: Bundle?) {
        LogUtil.debug("onNetStatus")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoPermissionEvent(noPermissionEvent: NoPermissionEvent) {
        hideLoading()
        if (VipHelper.isVip()) return
        // The popup is shown at most once per fragment instance and never for VIP users. Loading
        // is hidden in every case.
        if (!hasShownPermissionDialog) {
            MetaServiceProvider.getSensorService()
                ?.track("trigger_virtual_diagnose_popup", "current_intention", currentChat?.intent ?: "")
            hasShownPermissionDialog = true
            showPermissionDialog()
        }
    }

    override fun onPause() {
        super.onPause()
        firstShow = true
        // Stay time is counted in whole seconds since the last onResume. For example, 95 400 ms
        // gives 95, because integer division drops the remainder.
        exitDiagnosePage(entryType, (System.currentTimeMillis() - lastActiveTime) / 1000, "detail_page")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayEventChat(event: EventClickEvent) {
        eventAnalysis = event.bean
        // This fragment also subscribes to MenuTitleEvent on the main thread, so posting from the
        // main thread runs onClickMenu here before the message is sent.
        EventBus.getDefault().post(MenuTitleEvent("事件脉络", eventAnalysis?.message ?: ""))
        sendChatMessage(eventAnalysis?.message ?: "", traMap = interactionPageParams("点击"))
    }

    fun onReplay() {
        viewBinding.llReplay.gone()
        replayMeta()
        clickReplayButton(currentChat?.intent, currentChat?.stock?.symbol, currentChat?.stock?.name)
    }

    override fun onResume() {
        super.onResume()
        firstShow = false
        lastActiveTime = System.currentTimeMillis()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendQuestionEvent(event: SendQuestionEvent) {
        // Clearing this stops a typed question from carrying the earlier event's context.
        eventAnalysis = null
        sendChatMessage(event.question, traMap = interactionPageParams("点击"))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockClickEvent(event: StockClickEvent) {
        showStockDetail(event.stock, event.tabName ?: "")
    }

    override fun onStop() {
        // The input panel is closed before the base onStop runs.
        leftPanel?.resetInput()
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStopPlayEvent(event: StopPlayEvent) {
        // Playback is muted, not stopped. The stopped flag is set even when nothing was playing.
        if (viewBinding.zalriTiaView.isPlaying()) {
            viewBinding.zalriTiaView.setVirtualMute(true)
        }
        isPlayStopped = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncUserInfoEvent(event: SyncUserInfoEvent) {
        if (isAdded) {
            with(viewBinding) {
                loadAvatar()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTXVodPlayerEndPlay(event: TXVodPlayerEndPlay) {
        // The page switches back from VOD to live only in the foreground. Live audio is requested
        // only when the float window is not showing.
        if (isForeground() && viewBinding.zalriTiaView.isVodMode()) {
            viewBinding.zalriTiaView.startLivePlay(!FloatWindowManager.getInstance().requireHelper().isShowing())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTeacherChangeEvent(event: TeacherChangeEvent) {
        needRefresh = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenExpireEvent(event: TokenExpireEvent?) {
        MetaServiceProvider.getMainService()?.handleTokenExpired()
    }

    fun p7() {
        if (isAdded) {
            val binding = viewBinding
            val tvVoiceContent = binding.layoutMetaVoice.tvVoiceContent
            // Each call adds another watcher to the same view.
            tvVoiceContent.addTextChangedListener(LineLimitWatcher(binding))
        }
    }

    fun p8(layoutId: Int, showLoading: Boolean) {
        if (!isAdded) return
        with(viewBinding) {
            // When showLoading is true, avatar playback stops before the error tip is shown.
            if (showLoading) {
                zalriTiaView.stopPlay()
            }
            tipsView.showNetErrorTipView(layoutId)
            tipsView.hideNetLoadingTipView()
            rightPanel?.resetInput()
            leftPanel?.resetInput()
            (tipsView.errorView as? CommonErrorView)?.takeIf { it.initLoadDataListener == null }?.initLoadDataListener = { type ->
                // 错误页点击重试，按错误类型分别恢复
                when (type) {
                    -113 -> {
                        hasError = false
                        viewBinding.tipsView.hideNetErrorTipView()
                        mediaPlayerHolder.resume()
                    }
                    -112 -> {
                        hasError = false
                        tipsView.hideNetErrorTipView()
                        tipsView.showNetLoadingTipView()
                        reloadVirtualInfo()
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

    private class LineLimitWatcher(
        private val binding: MetaActivityVirtualBinding
    ) : TextWatcher {
        private var maxLineHeight: Int = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            val layout = binding.layoutMetaVoice.tvVoiceContent.layout ?: return
            val currentHeight = layout.height - (binding.layoutMetaVoice.tvVoiceContent.compoundPaddingTop - binding.layoutMetaVoice.tvVoiceContent.compoundPaddingBottom)
            val currentLines = layout.lineCount

            // The height is recorded only while the text fits in two lines. It becomes the cap
            // used once the line count exceeds maxLines.
            if (currentLines <= 2) {
                maxLineHeight = currentHeight
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val layout = binding.layoutMetaVoice.tvVoiceContent.layout ?: return
            val height = layout.height - (
                binding.layoutMetaVoice.tvVoiceContent.compoundPaddingTop -
                    binding.layoutMetaVoice.tvVoiceContent.compoundPaddingBottom
            )
            val lines = layout.lineCount

            // Up to two lines the view keeps its own height and minHeight is left alone.
            if (lines <= 2) return

            // Past maxLines the height is pinned to the last two-line height. From three lines up
            // to maxLines it grows with the layout.
            if (lines > binding.layoutMetaVoice.tvVoiceContent.maxLines) {
                binding.layoutMetaVoice.tvVoiceContent.minHeight = maxLineHeight
            } else {
                binding.layoutMetaVoice.tvVoiceContent.minHeight = height
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    companion object {

        /**
         * JvmField exposes this as a plain static field to Java callers.
         */
        @JvmField
        var firstShow: Boolean = false

        var currentTag: String? = null

        /**
         * 创建 MetaVirtualMainFragment 实例
         * @param metaVirtualInfo 元态虚拟人信息对象
         * @param sensorMap 埋点属性数据
         * @return MetaVirtualMainFragment 实例
         */
        fun newInstance(metaVirtualInfo: MetaVirtualInfo, sensorMap: Map<String, Any?>?): MetaVirtualMainFragment {
            val fragment = MetaVirtualMainFragment()
            fragment.bindVirtualInfo(metaVirtualInfo)
            // A fresh fragment's arguments are null unless bindVirtualInfo has set them, so the
            // sensor map is stored only in that case and is otherwise dropped. The TreeMap copy is
            // Serializable, sorted by key and detached from the caller's map, and a null map
            // becomes an empty one.
            fragment.arguments?.putSerializable("sensorMap", TreeMap(sensorMap ?: LinkedHashMap<String, Any?>()))
            return fragment
        }
    }
}
