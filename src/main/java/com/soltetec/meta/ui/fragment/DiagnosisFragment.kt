/*
 * Runs the diagnosis page of a virtual presenter. It takes a chat answer from one of three
 * sources: the view model's live data, the float-window helper when playback continues, or
 * streamed staccato pieces. It mirrors that answer into the caption bars, the chart card, the
 * watermark, the vote panel and the promotion views. onChatChanged is the single entry for a new
 * answer: it closes broadcast tracking for the previous answer and stores currentChat. It then
 * routes async chats through handleChatMode and all others through onChatReceived. Playback
 * callbacks advance the caption through staccatoItems and messageQueue, and EventBus handlers are
 * registered when the page becomes visible and unregistered in onDestroyView.
 */
package com.soltetec.meta.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import ai.kit.DallaTorManager
import conversation.isAsyncChat
import com.nortevio.arch.ShareViewModel
import com.nortevio.archmeta.widget.CommonConfirmDialog
import com.nortevio.logutil.AppLog
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.meta.data.MqttVirtual
import com.soltetec.meta.data.RecommendSummaryList
import com.soltetec.meta.data.TopicOptionResDTO
import com.soltetec.meta.data.VaChatRequest
import com.soltetec.meta.data.VirtualPackageInfo
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.ZalriTiaIntent
import com.soltetec.meta.data.VirtualStaccatoItem
import com.soltetec.meta.data.VoteResult
import com.soltetec.meta.data.event.ChangeCardShowStatusEvent
import com.soltetec.meta.databinding.MetaFragmentDiagnosisBinding
import com.soltetec.meta.model.DiagnosisViewModel
import com.soltetec.meta.model.WordTranslateAudioHelper
import com.soltetec.meta.promotion.view.MetaPromotionFloatView
import com.soltetec.meta.widget.FloatWindowManager
import com.sina.ggt.httpprovider.data.optional.fennero.LevelPercentWithText
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLiveConstants
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.live.ChartConfig
import app.live.ChartOptions
import common.GuideSwitchEvent
import common.MarketNorthEnterEvent
import app.live.PageSource
import app.live.StaccatoTexts
import app.live.StockHolder2
import app.live.StockRequest
import app.live.VirtualToasts
import common.setCachedText
import app.config.AppConfigHelper
import app.support.numbers.getScreenHeight
import format.formatPercentFloat
import bundles.BundleHelper
import app.navigation.EventBusHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ktx.dp2
import app.support.numbers.getScreenWidth
import ktx.isViewVisible
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setInvisible
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toFloatOrZero
import app.support.numbers.toIntOrZero
import resource.ui.CallbackObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.cache2.KvStore as PrefsHelper
import model.IndexHolder
import model.Toggle
import app.service.ServiceHolder
import app.news2.RouterServices
import app.util3.StatusBarHelper
import text.orOther
import track.MetaTrackClickButton
import likeaction.triggerRiskTestPopup as MetaTrackSuitabilityDialogShow
import likeaction.virtualDiagnoseBroadcastEnd as MetaTrackVirtualDiagnoseBroadcastEnd
import likeaction.triggerDiagnosePopup as MetaTrackVirtualDiagnoseTrigger
import app.viewmodel.ViewModelUtil
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import extensions.getScreenHeight

/**
 * Also serves as the live player's play listener, forwarding the begin event, the loading event
 * and one disconnect code to the host listener returned by getListener().
 */
class DiagnosisFragment : VirtualFragment<DiagnosisViewModel, MetaFragmentDiagnosisBinding>(),
        ITXLivePlayListener {
    /**
     * Read from the "info" argument; its authid goes to the view model in initParams, and its
     * stock name and market decide the initial question.
     */
    var packageInfo: VirtualPackageInfo? = null
    /**
     * Values 1 and 2 select the generated question in dispatchInitialQuestion; onChatChanged
     * forces it to 2 when the chart code names one of three north capital charts.
     */
    var fromType: Int = 0
    /**
     * A non-empty value makes dispatchInitialQuestion use an empty question when no stock name or
     * market is known and fromType is not 1.
     */
    var funcCode: String = ""
    /**
     * Read from the "topicId" argument (0 when absent) and passed to sendComposedMessage for the
     * deferred initial question.
     */
    private var topicId: Int = 0

    /**
     * A non-empty map makes dispatchInitialQuestion request the chat at once instead of waiting
     * for the host's dismiss callback.
     */
    private var extraParams: Map<String, String>? = null
    /**
     * Accumulates the streamed text of an async answer; it is emptied on each start piece and
     * shown by the caption dialog until the async answer times out.
     */
    private var partialReply: String? = ""
    /**
     * True when the page takes over a chat already playing in the float window; while set,
     * onChatReceived reads the caption from the float-window helper instead of the first staccato
     * item.
     */
    var continuePlay = false
    /**
     * Set only around the onChatChanged call in onUserVisible, so onChatReceived treats a synced
     * chat like a continued one and skips the disconnect toast and the staccato list.
     */
    private var syncingChat = false
    /**
     * True while the guide timer runs; hideTyping restarts the guide only when this is still true.
     */
    var guideRunning: Boolean = false
    /**
     * Seconds before each guide tick, read from preferences with a default of 60.
     */
    var guideWaitingTime: Long = 0
    /**
     * Pieces of the current answer; replaced by each non-async chat, cleared and refilled by
     * streamed pieces, and joined to measure caption overflow.
     */
    private var staccatoItems: MutableList<VirtualStaccatoItem>? = null
    /**
     * Last non-empty caption, shown again when updateCaption receives null or empty text.
     */
    private var lastMessage: String = ""

    /**
     * Set by the IndexHolder event; a value of 1 makes onUserVisible resend the view model's
     * question once and reset this to 0.
     */
    private var riskConfirmState = 0
    /**
     * The answer on screen; captions, cards, tracking calls and dialogs all read from it, so it
     * must be set before they refresh.
     */
    private var currentChat: ZalriTiaChat? = null
    /**
     * The caption dialog shown last; streamed text is appended to it, and it is dismissed on every
     * chat change.
     */
    private var captionFragment: CaptionViewAllFragment? = null
    /**
     * Handle of the repeating guide timer, disposed by stopGuide.
     */
    private var guideDisposable: Disposable? = null
    /**
     * Holds only the newest delayedAction timer, which onUserInvisible disposes.
     */
    private var waitDisposable: Disposable? = null
    /**
     * Disposed by showTyping.
     */
    private var queryDisposable: Disposable? = null
    /**
     * Handed to the caption dialog so it knows whether the answer is complete; the end piece sets
     * it to true.
     */
    private var captionFinished: Boolean = false
    /**
     * Taken from each chat that has a recommender; a chat without one keeps the earlier list.
     */
    private var recommendSummaries: List<RecommendSummaryList>? = null
    /**
     * Tracking source for the initial question; initParams falls back to "其他" when the argument is
     * absent.
     */
    private var sendQuestionSource: String = ""
    /**
     * Switched by GuideSwitchEvent; startGuide does nothing while it is false, and every chat
     * change turns it back on.
     */
    private var guideEnabled = true
    /**
     * True once hideLoading has handled the end of playback; each sentence start and each send
     * result clears it.
     */
    private var broadcastFinished: Boolean = false

    internal fun getCurrentChat() = currentChat

    internal fun isBroadcastFinished() = broadcastFinished

    /**
     * Duration reported by the chat, passed back with the broadcast-end tracking events.
     */
    private var intentDuration = 0L

    /**
     * Start of the current broadcast in epoch milliseconds; 0 means nothing is being tracked, so
     * onChatChanged skips the manual switching event.
     */
    private var broadcastStartTime: Long = 0
    /**
     * Vote options; the vote count of option 0 drives the percentages in selectVoteOption.
     */
    private var topicOptions: List<TopicOptionResDTO>? = null
    /**
     * Latest vote detail delivered by the view model's metaVoteDetailData.
     */
    private var voteResult: VoteResult? = null
    private var voteUpdated = false

    internal fun getVoteResult() = voteResult

    internal fun isVoteUpdated() = voteUpdated
    /**
     * Vote total used as the denominator in selectVoteOption, where one is added for the user's
     * own vote.
     */
    private var voteTotal = 0
    /**
     * Holds streamed pieces that arrive while audio plays; consumeQueuedMessage shows one of them
     * per playback callback.
     */
    private val messageQueue: LinkedBlockingQueue<String?> = LinkedBlockingQueue()

    /**
     * Created on first use by showChartCard inside the cardCard container and reused for later
     * chats through bindChat.
     */
    private var chartCardFragment: ChartCardManagerFragment? = null
    /**
     * Set from ChartOptions events to the inverse of isEnabled and cleared on every chat change.
     */
    private var chartCardError: Boolean = false
    /**
     * True when the joined pieces need more than three lines in the top caption; it lets a tap on
     * the top bar open the caption dialog.
     */
    private var textOverflowTop = false
    /**
     * True when the bottom caption text needs more than two lines; it lets a tap on the bottom bar
     * open the caption dialog.
     */
    private var textOverflowBottom = false

    // 推广弹窗已接管字幕时，屏蔽字幕点击
    private var tailClickLocked = false

    companion object {
        /**
         * Packs the arguments that initParams reads back; the extra map is copied into a TreeMap
         * so it is stored as a Serializable and matches the cast on read.
         */
        fun newInstance(
                info: VirtualPackageInfo,
                message: String,
                fromType: Int,
                continuePlay: Boolean,
                extra: Map<String, String>?,
                sendQuestionSource: String?
        ): DiagnosisFragment {
            return DiagnosisFragment().apply {
                arguments = BundleHelper.build(
                        "info" to info,
                        "message" to message,
                        "fromType" to fromType,
                        "continuePlay" to continuePlay,
                        "extra" to extra?.let { TreeMap(it) },
                        "sendQuestionSource" to sendQuestionSource,
                )
            }
        }
    }


    /**
     * Shared view model built from the application context; setupClickListeners refreshes the
     * watermark on its status change event.
     */
    private val shareViewModel: ShareViewModel by lazy {
        ViewModelUtil.createViewModel(requireContext().applicationContext, ShareViewModel::class.java)!! as ShareViewModel
    }

    override fun initParams() {
        arguments?.let {
            packageInfo = it.getParcelable("info")
            fromType = it.getInt("fromType")
            // A stored value that is not a TreeMap becomes null through the safe cast, which
            // disables the immediate-request path.
            extraParams = (it.getSerializable("extra") as? TreeMap<String, String>)
            topicId = it.getInt("topicId")
            funcCode = it.getString("funcCode", "")
            continuePlay = it.getBoolean("continuePlay", false)
            sendQuestionSource = it.getString("sendQuestionSource", "其他")
        }

        // Stored in seconds and used as the interval of the guide timer in startGuide.
        guideWaitingTime = PrefsHelper.getLong("diagnosis_file",
                "guide_waiting_time", 60L)
        PrefsHelper.getLong("diagnosis_file",
                "guide_close_waiting_time", 3L)

        // Must run before any chat request so the view model sends the package's auth id.
        viewModel.mAuthId = packageInfo?.authid
    }

    /**
     * Continuing a float-window chat defers the switch until the page resumes; otherwise the
     * initial question is prepared, and in both cases the observers are bound afterwards.
     */
    override fun initViewModel() {
        val chat = FloatWindowManager.getInstance().getHelper().current()
        if (continuePlay && chat != null) {
            lifecycleScope.launchWhenResumed {
                // Re-checks the flag because it may already have been cleared by the time the
                // resumed block runs, in which case nothing happens.
                if (continuePlay) {
                    onChatChanged(chat)
                    FloatWindowManager.getInstance().dismiss()
                    // Clearing the flag makes later answers take the normal caption path in
                    // onChatReceived.
                    continuePlay = false
                }
            }
        } else {
            dispatchInitialQuestion()
        }
        bindChatLiveData()
        bindClosingSubStatus()

        bindPermissionLiveData()

    }

    private fun bindClosingSubStatus() {
        bindViewModel {
            mClosingSubStatusRes.observe(viewLifecycleOwner) {
                showCaptionDialog(it.data?.isSubscribed)
            }
        }
    }

    private fun bindChatLiveData() {
        bindViewModel {
            zalriTiaChatLiveData.observe(viewLifecycleOwner) {
                onChatChanged(it)
            }
        }
    }

    /**
     * Chats not in multi mode first run the view model's pre-request step; posting to the live
     * data then reaches onChatChanged through bindChatLiveData.
     */
    override fun onChatResponse(zalriTiaChat: ZalriTiaChat) {
        super.onChatResponse(zalriTiaChat)
        if (!zalriTiaChat.isMultiMode()) {
            viewModel.onBeforeRequestChat()
        }
        viewModel.setMultiData(zalriTiaChat)
        viewModel.zalriTiaChatLiveData.value = zalriTiaChat
    }

    /**
     * When privacy has not been accepted no observer is bound, so neither the permission dialog
     * nor the permission refresh reacts.
     */
    private fun bindPermissionLiveData() {
        if (!AppConfigHelper.isPrivacyAccepted) return
        bindViewModel {
            viewModel.stockPermissionInfo.observe(viewLifecycleOwner) {
                showStockPermissionDialog()
            }
            permissionCountDown.observe(viewLifecycleOwner) {
                refreshPermission()
            }
        }
    }

    /**
     * Also asks the open caption dialog to refresh its text, so it can react to the new finished
     * state.
     */
    override fun setCaptionFinished(captionFinished: Boolean) {
        this@DiagnosisFragment.captionFinished = captionFinished
        captionFragment?.scheduleTextRefresh()
    }


    /**
     * Before switching, an active broadcast is reported as ended with reason "manual_switching"
     * and its length in whole seconds; a start 12,500 ms ago reports 12. Replay chats stop after
     * showing the replay, which leaves currentChat and the views on the previous answer while the
     * tracking start is reset.
     */
    private fun onChatChanged(chat: ZalriTiaChat) {
        guideEnabled = true
        if (chat.isHomeIntent()) {
            viewBinding.tailTextViewTopLayout.setGone()
            viewBinding.tailTextViewBottomLayout.setInvisible()
        }
        if (broadcastStartTime != 0L) {
            val t =
                    (System.currentTimeMillis() - broadcastStartTime) / 1000
            MetaTrackVirtualDiagnoseBroadcastEnd(
                    currentChat?.intent,
                    t, "manual_switching", intentDuration
            )
        }
        intentDuration = chat.getIntentDuration()
        broadcastStartTime = System.currentTimeMillis()
        if (chat.isReplay()) {
            getListener()?.showReplay()
            return
        }
        currentChat = chat
        // Called for its side effect: a blocked chat hides both caption bars and question bars
        // here, and its result is not used.
        isBlocked(chat)
        FloatWindowManager.getInstance().getHelper().stop()
        onCardExpandStatusEvent(ChartConfig(false))
        getListener()?.updateChat(chat)
        resetCardView()

        captionFragment?.dismiss()
        chartCardError = false
        setCachedText(chat.intent ?: "")
        chat.recommender?.let {
            this.recommendSummaries = it.summaryList
        }
        getListener()?.setLoading(false)
        val chartCode = currentChat?.chartCode
        // Any chart code containing one of these three names marks the page as north capital,
        // which changes later question generation.
        if (!chartCode.isNullOrEmpty() && (chartCode.contains("north_global_capital") || chartCode.contains(
                                "north_capital_hot_list"
                        ) || chartCode.contains("north_capital_hy_turn")
                        )
        ) {
            fromType = 2
        }
        // Async chats only bind views and reset the card here, and give the client the answer id
        // and message; the text arrives later piece by piece through onStaccatoMessage.
        if (chat.isAsyncChat()) {
            setChatToViews(chat)
            stopGuideAndCard()
            DallaTorManager.getClient()?.setAuth(chat.answerId, chat.message)
            handleChatMode(chat)
        } else {
            onChatReceived(chat)
        }
    }

    /**
     * When the argument message is empty, a question is generated. With no stock and fromType 0 or
     * an unmatched value it is the lowercase PROLOGUE_JZ name. With stock name "ABC " and fromType
     * 1 it becomes "ABC的涨停分析". A known stock with any other fromType also gives the prologue.
     */
    private fun dispatchInitialQuestion() {
        val stockName = packageInfo?.stockName ?: ""
        val stockMarket = packageInfo?.stockMarket ?: ""
        var question = arguments?.getString("message")

        // 如果 question 为空，则动态生成 question
        if (TextUtils.isEmpty(question)) {
            question = when {
                TextUtils.isEmpty(stockName) && TextUtils.isEmpty(stockMarket) -> when {
                    // fromType 1 is checked before funcCode, so it wins even when funcCode is set.
                    fromType == 1 -> ZalriTiaIntent.HARDEN_ANALYSIS.mName.lowercase(Locale.ROOT)

                    !TextUtils.isEmpty(funcCode) -> ""

                    fromType == 2 -> ZalriTiaIntent.NORTH_FUND.mName.lowercase(Locale.ROOT)
                    else -> ZalriTiaIntent.PROLOGUE_JZ.mName.lowercase(Locale.ROOT)
                }

                else -> when (fromType) {
                    1 -> stockName.trim() + "的涨停分析"
                    else -> ZalriTiaIntent.PROLOGUE_JZ.mName.lowercase(Locale.ROOT)
                }
            }
        }

        stopGuide()

        // A reset request sends no new question; it replays the host's current chat through
        // onChatResponse.
        if (ZalriTiaIntent.RESET_VIRTUAL_PERSON_CHAT.mName == question) {
            getListener()?.currentChat?.let {
                onChatResponse(it)
            }
            return
        }

        // Extra parameters send the request at once; a funcCode inside them blanks the question,
        // and requestChat still drops it while the page is not visible.
        if (!extraParams.isNullOrEmpty()) {
            val funcCode = extraParams?.get("funcCode")
            if (!funcCode.isNullOrEmpty()) {
                question = ""
            }
            val request = VaChatRequest(
                    message = question ?: "",
                    stockName = stockName,
                    extra = extraParams,
            )
            requestChat(request, MetaTrackClickButton(sendQuestionSource))
            return
        }

        // Without extras, the question is sent only when the host runs its dismiss callback.
        getListener()?.setOnDismiss {
            sendComposedMessage(
                    question ?: "", stockName, topicId, funcCode,
                    trackMap = MetaTrackClickButton(sendQuestionSource)
            )
        }
    }

    /**
     * The three branches are exclusive (waiting or search guide, large window play, otherwise
     * chart card), and chatting or pedia chats additionally enable input and collapse the card.
     */
    private fun handleChatMode(chat: ZalriTiaChat) {
        if (chat.isWaitingOrSearchGuide()) {
            resetWaitingState()
        } else if (chat.isLargeWindowPlayMode()) {
            stopGuideAndCard()
            getListener()?.setPlaying(false)
            onCardExpandStatusEvent(ChartConfig(false))
        } else {
            showChartCard(chat)
        }
        if (chat.isChattingOrPediaMode()) {
            showChattingMode()
        }
    }

    private fun showChattingMode() {
        if (isAdded) {
            viewBinding.apply {
                stopGuideAndCard()
                getListener()?.setInputEnabled(true)
                getListener()?.setPlaying(false)
                onCardExpandStatusEvent(ChartConfig(false))
            }
        }
    }

    /**
     * Reveals the caption bars after a delay and resets the card, then tells the host that
     * playback stopped.
     */
    private fun resetWaitingState() {
        scheduleCardReveal()
        stopGuideAndCard()
        getListener()?.setPlaying(false)
    }


    /**
     * Blocked means a prologue chat, a chat flagged ignoreMessage, or the first request while
     * currentChat is an unavailable intent. updateCaption and scheduleCardReveal return early for
     * blocked chats, so their captions and bars stay hidden.
     */
    private fun isBlocked(chat: ZalriTiaChat?): Boolean {
        val blocked = chat?.isPrologueJz() == true || chat?.ignoreMessage == true ||
                (viewModel.mIsFirstRequest && currentChat?.isUnavailableIntent() == true)
        if (blocked) {
            viewBinding.tailTextViewTopLayout.setGone()
            chartCardFragment?.setComplianceVisible()
            viewBinding.askQuestionTop.setViewVisible(false)
            viewBinding.tailTextViewBottomLayout.setInvisible()
            viewBinding.askQuestionBottom.setViewVisible(false)
        }
        return blocked
    }


    /**
     * Requests made while the page is not visible are dropped without showing the welcome state.
     */
    override fun requestChat(vaChatRequest: VaChatRequest, trackMap: Map<String, Any>?) {
        if (isVisible) {
            getListener()?.showWelcome()
            viewModel.getChat(
                    requireContext(), vaChatRequest, trackMap
            )
        }
    }

    /**
     * On the normal path (neither continuing nor syncing), it shows the disconnect toast if
     * needed, hands the pieces to the host and captions the first piece. When continuing and the
     * float window plays, it captions the last piece and ends loading through hideLoading. When
     * initialized but idle, it passes the helper's vote flow value to onMqttSpeakOver, or captions
     * the first piece when that value is null. Otherwise it captions the first queued audio text.
     */
    private fun onChatReceived(chat: ZalriTiaChat) {
        setChatToViews(chat)
        staccatoItems = chat.messageArray?.toMutableList()
        if (!continuePlay && !syncingChat) {
            handleForceUnavailable(chat)
        }
        if (!continuePlay && !syncingChat) {
            updateCaption(staccatoItems?.firstOrNull()?.message)
            setPartialReplyView()
        } else {
            val floatWindowManager = FloatWindowManager.getInstance()
            if (floatWindowManager.getHelper().isPlaying()) {
                updateCaption(staccatoItems?.lastOrNull()?.message)
                hideLoading()
            } else if (floatWindowManager.isInitialized()) {
                val mqttVirtual = floatWindowManager.getHelper().voteFlow.value
                if (mqttVirtual != null) {
                    onMqttSpeakOver(mqttVirtual)
                } else {
                    updateCaption(staccatoItems?.firstOrNull()?.message)
                }
            } else {
                updateCaption(floatWindowManager.getHelper().audioQueue?.firstOrNull()?.text ?: "")
            }
        }
        // Runs after the caption is set because the bottom bar is revealed only when its text is
        // non-empty.
        scheduleCardReveal()
        updateWatermark()
        handleChatMode(chat)
        updateMoreButtonTop()
        updateMoreButtonBottom()
    }

    /**
     * Even without the force-unavailable flag, the pieces are still handed to the host for
     * playback.
     */
    private fun handleForceUnavailable(chat: ZalriTiaChat) {
        if (chat.isForceUnavailable) {
            VirtualToasts.showVirtualDisconnectToast(context)
        }
        staccatoItems?.let {
            getListener()?.showStaccatoList(it, chat.message ?: "")
        }
    }

    private fun setChatToViews(chat: ZalriTiaChat) {
        if (isAdded) {
            viewBinding.askQuestionTop.setZalriTiaChatData(chat)
            viewBinding.askQuestionBottom.setZalriTiaChatData(chat)
        }
    }

    /**
     * Copies the list so later clear and add calls in onStaccatoMessage work on this fragment's
     * own list rather than the event's.
     */
    private fun setStaccatoList(list: List<VirtualStaccatoItem>) {
        val items = list.toCollection(ArrayList())
        staccatoItems = items
        updateCaption(items.firstOrNull()?.message)
    }

    /**
     * Measures all pieces joined, using the top caption's paint at 67.5% of screen width minus
     * dp2(50f); on a 1080-px screen that is 729 minus the dp2 value. More than three lines, or
     * more than one piece, shows the more button.
     */
    private fun updateMoreButtonTop() {
        var strNum = ""
        staccatoItems?.forEach {
            strNum += it.message
        }
        val actualWidth = requireContext().getScreenWidth() * 0.675 - dp2(50f)
        val lineCount = StaticLayout(
                strNum,
                viewBinding.tailTextTop.paint,
                actualWidth.toInt(),
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
        ).lineCount
        textOverflowTop = lineCount > 3
        viewBinding.ivMoreTop.setVisibleOrGone(
                textOverflowTop || (staccatoItems?.size).toIntOrZero() > 1
        )
    }

    /**
     * With overrideOverflow, newContent is measured and the more button is forced visible.
     * Otherwise the joined pieces are measured, or the text already in the bottom caption when
     * there are no pieces. The width is the screen width minus dp2(52f), and more than two lines
     * counts as overflow.
     */
    private fun updateMoreButtonBottom(newContent: String = "", overrideOverflow: Boolean = false) {
        var strNum = newContent
        if (!overrideOverflow) {
            var joined = ""
            staccatoItems?.forEach {
                joined += it.message
            }
            strNum = joined
        }
        val finalStrNum =
                if (staccatoItems.isNullOrEmpty() && !TextUtils.isEmpty(viewBinding.tailTextBottom.text.toString())
                ) {
                    viewBinding.tailTextBottom.text.toString()
                } else {
                    strNum
                }
        val actualWidth = requireContext().getScreenWidth() - dp2(52f)
        val lineCount = StaticLayout(
                finalStrNum,
                viewBinding.tailTextBottom.paint,
                actualWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
        ).lineCount
        textOverflowBottom = lineCount > 2
        viewBinding.ivMoreBottom.setVisibleOrGone(
                textOverflowBottom || overrideOverflow || (staccatoItems?.size).toIntOrZero() > 1
        )
    }

    /** Closes what this page shows over itself (the caption dialog); MetaVirtualMainFragment.closeDiagnosis. */
    fun close() {
        captionFragment?.dismiss()
    }

    fun setPartialReply(s: String?) {
        this.partialReply = s
    }

    /**
     * Delivered on the main thread; only a value of 1 has an effect, in onUserVisible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun riskConfirm(indexHolder: IndexHolder) {
        riskConfirmState = indexHolder.index
    }

    /**
     * Returns true when the page is detached, or after showing one queued piece of a playing async
     * chat. In both cases onSendResult and hideLoading skip their end-of-sentence handling.
     */
    private fun consumeQueuedMessage(): Boolean {
        if (!isAdded) return true
        if (currentChat.isAsyncChat() && getListener()?.isPlaying() == true && messageQueue.isNotEmpty()) {
            val text = messageQueue.poll()
            updateCaption(text)
            val reply = VirtualStaccatoItem(text, null, null, "0")
            getListener()?.showStaccatoItem(reply, currentChat?.message ?: "")
            return true
        }
        return false
    }

    private fun updateWatermark() {
        if (isAdded) {
            // The watermark is hidden while the host records, whatever the chat asks for.
            val isNeedAddWatermark =
                    if (getListener()?.isRecording() == true) false else currentChat?.isNeedAddWatermark() == true
            viewBinding.textWaterMask.setVisibleOrGone(isNeedAddWatermark)
        }
    }

    fun refreshPermission() {
        viewModel.refreshPermission()
    }


    /**
     * Requests the detail for the current vote id, or for an empty id when there is none, and
     * stores the result in voteResult.
     */
    @SuppressLint("SetTextI18n")
    private fun bindVoteViewModel() {
        bindViewModel {
            getVoteDetail(currentChat?.voteId ?: "")

            metaVoteDetailData.observe(viewLifecycleOwner) {
                voteResult = it.data
            }

            metaSelectVoteData.observe(viewLifecycleOwner) { }
        }
    }

    internal fun setVoteContentVisible(show: Boolean) {
        if (show) {
            viewBinding.clVote.clVoteContent.setVisible()
        } else {
            viewBinding.clVote.clVoteContent.setGone()
        }
    }

    override fun initListeners() {
        System.currentTimeMillis()
    }

    /**
     * Clearing guideRunning here keeps hideTyping from restarting the guide.
     */
    override fun stopGuide() {
        guideDisposable?.dispose()
        guideRunning = false
    }

    override fun onSentenceStart() {
        broadcastFinished = false
        // The permission countdown starts only for chats tied to a stock.
        if (currentChat?.stock != null) viewModel.startCountDown()
    }

    /**
     * The first visibility only dismisses the float window. Later visibilities first resend the
     * question after a risk confirmation, then refresh promotion data. Next they take over a
     * different chat from the float window unless it is a market analysis or market event chat,
     * and those only dismiss the window.
     */
    override fun onUserVisible(first: Boolean) {
        super.onUserVisible(first)
        EventBusHelper.register(this)
        if (first) {
            FloatWindowManager.getInstance().dismiss()
            return
        }
        if (riskConfirmState == 1) {
            sendMessage(viewModel.question, trackMap = MetaTrackClickButton("点击"))
            riskConfirmState = 0
        }
        viewModel.setStockPromotionData(currentChat)
        val chat = FloatWindowManager.getInstance().getHelper().current()
        if (chat?.isMarketAnalysis() != true && chat?.isMarketEvent() != true) {
            // Only a chat that differs from currentChat, and only when not continuing, is synced;
            // syncingChat brackets the call so onChatReceived uses the continuation path.
            if (chat != null && !continuePlay && chat != currentChat) {
                syncingChat = true
                getListener()?.updateChat(chat)
                onChatChanged(chat)
                syncingChat = false
                FloatWindowManager.getInstance().dismiss()
            }
            return
        }
        FloatWindowManager.getInstance().dismiss()
    }

    override fun onUserInvisible(first: Boolean) {
        super.onUserInvisible(first)
        waitDisposable?.dispose()
    }


    /**
     * Blocked chats leave the caption untouched. Empty text redisplays lastMessage in both bars,
     * and async chats always force the bottom more button because their text is still growing.
     */
    private fun updateCaption(message: String?) {
        if (isBlocked(currentChat)) return
        val finalMessage = message ?: ""
        if (finalMessage.isNotEmpty()) {
            lastMessage = finalMessage
            viewBinding.tailTextBottom.text = finalMessage
            viewBinding.tailTextTop.text = finalMessage
        } else {
            viewBinding.tailTextBottom.text = lastMessage
            viewBinding.tailTextTop.text = lastMessage
        }
        stopGuide()
        refreshCaptionLayout()
        if (currentChat.isAsyncChat()) {
            updateMoreButtonBottom(finalMessage, true)
        }
    }

    private fun setPartialReplyView() {
        if (isAdded) {
            viewBinding.apply { }
        }
    }

    private fun refreshCaptionLayout() {
        if (isAdded) {
            viewBinding.apply { }
        }
    }

    /**
     * The card starts scaled to zero but visible, so it takes no visual space until
     * onChartCardApiError scales it back to full size.
     */
    override fun initViews() {
        setupClickListeners()
        viewBinding.cardCard.animate().scaleX(0f).scaleY(0f).setDuration(1000L).start()
        viewBinding.cardCard.isActivated = false
        viewBinding.cardCard.setVisible()
    }

    private fun setupClickListeners() {
        if (!isAdded) return
        val binding = viewBinding
        binding.viewCardBg.setClickListener {
            if (viewModel.isVisible) getChartCardFragment()?.toggleCardExpand()
        }
        // The closing analysis intent first queries the subscription status, and the reply opens
        // the dialog through bindClosingSubStatus; chats without an intent open nothing.
        val handleClick: () -> Unit = {
            currentChat?.intent?.let { intent ->
                if (intent == "ask_optional_stock_closed_analysis") {
                    viewModel.queryClosingSubStatus()
                } else {
                    showCaptionDialog()
                }
            }
        }

        // The bottom bar opens the dialog only on overflow, for async chats, or when there is more
        // than one piece.
        binding.tailTextViewBottomLayout.setClickListener {
            if (tailClickLocked) return@setClickListener
            if (!textOverflowBottom && !currentChat.isAsyncChat()) {
                if ((getStaccatoItems()?.size).toIntOrZero() <= 1) return@setClickListener
            }
            handleClick()
        }

        // The top bar ignores the async case and opens only on overflow or when there is more than
        // one piece.
        binding.tailTextViewTopLayout.setClickListener {
            if (tailClickLocked) return@setClickListener
            if (!textOverflowTop) {
                if ((getStaccatoItems()?.size).toIntOrZero() <= 1) return@setClickListener
            }
            handleClick()
        }


        binding.clVote.tvPlanA.setClickListener {
            selectVoteOption(0)
        }
        binding.clVote.tvPlanB.setClickListener {
            selectVoteOption(1)
        }

        // Observed with the fragment as owner, so the watermark follows recording and status
        // changes for the fragment's whole life.
        shareViewModel.statusChangedEvent.observe(this) {
            updateWatermark()
        }

    }

    /**
     * Option A's share counts the user's own vote. With 30 of 99 votes on A, choosing A gives
     * 31/100 = 0.31 and choosing B gives 30/100 = 0.30. The result is drawn locally before the
     * selection is sent, and the vote panel hides after two seconds.
     */
    private fun selectVoteOption(index: Int) {
        if ((topicOptions?.size).toIntOrZero() < index) {
            return
        }
        viewBinding.clVote.clResult.setVisible()
        viewBinding.clVote.clVote.setGone()
        var firstPercent: Float = 0.0f
        when (index) {
            0 -> {
                firstPercent = ((topicOptions?.get(0)?.voteNo.toIntOrZero() + 1) /
                        (voteTotal.toFloat() + 1)).toFloatOrZero()
            }

            1 -> {
                firstPercent = (topicOptions?.get(0)?.voteNo.toIntOrZero() /
                        (voteTotal.toFloat() + 1)).toFloatOrZero()
            }
        }
        updateVoteProgress(firstPercent)

        viewModel.selectVote(
                currentChat?.voteId ?: "", topicOptions?.get(index)?.id ?: ""
        )
        delayedAction(2L) {
            setVoteContentVisible(false)
        }
    }

    /**
     * Option A shows firstPercent times 100 and option B the remainder; the level view gets
     * firstPercent and its complement in its first and third slots, with 0 between them.
     */
    private fun updateVoteProgress(firstPercent: Float) {
        viewBinding.clVote.voteResultPercent.text = (firstPercent * 100).formatPercentFloat(0)
        viewBinding.clVote.voteResultPercentB.text =
                (100 * (1 - firstPercent)).formatPercentFloat(0)
        viewBinding.clVote.levelView.levelPercent =
                LevelPercentWithText(
                        null, null, null, null, null, null,
                        firstPercent, 0f, 1 - firstPercent
                )
    }


    /**
     * One-shot timer run on the io scheduler and delivered on the main thread, disposed
     * automatically when the view is destroyed; a newer call replaces the stored handle.
     */
    internal fun delayedAction(second: Long, action: () -> Unit) {
        waitDisposable = Observable.timer(
                second, TimeUnit.SECONDS
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .`as`(
                        AutoDispose.autoDisposable(
                                AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)
                        )
                )
                .subscribeWith(object : CallbackObserver<Long>() {
                    override fun onNext(t: Long) {
                        action()
                    }
                })
    }

    override fun sendQuestion(
        question: String,
        stockName: String?,
        extra: Map<String, String>?,
        inputType: Int,
        trackMap: Map<String, Any>?
    ) {
        // A null stock name becomes empty before the deferred send.
        sendMessage(question, stockName ?: "", extra, inputType, trackMap)
    }

    override fun isSending() = viewModel.canShowReplay()


    fun getStaccatoItems() = staccatoItems

    private fun getChartCardFragment() = chartCardFragment


    /**
     * The interval fires first after guideWaitingTime seconds, and its first tick stops the timer
     * and requests the prologue, so each start yields at most one request. It is bound to the
     * fragment's lifecycle rather than the view's.
     */
    override fun startGuide() {
        if (!guideEnabled) return
        stopGuide()
        guideRunning = true
        guideDisposable = Observable.interval(guideWaitingTime, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(
                        AutoDispose.autoDisposable(
                                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                        )
                )
                .subscribeWith(object : CallbackObserver<Long>() {
                    override fun onNext(t: Long) {
                        super.onNext(t)
                        stopGuide()
                        requestChat(
                                VaChatRequest(ZalriTiaIntent.PROLOGUE_JZ.mName),
                                MetaTrackClickButton("其他")
                        )
                    }
                })
    }


    /**
     * content is the sentence that just finished; the caption moves to the piece after the one
     * with equal text. For pieces [a, b, c] and content b the caption becomes c, and finishing the
     * last piece changes nothing. When texts repeat, each match updates the caption, so the last
     * match decides.
     */
    override fun onSendResult(resourceId: String, content: String) {
        if (consumeQueuedMessage()) return
        broadcastFinished = false
        showTyping()
        staccatoItems?.forEachIndexed { index, value ->
            if (value.message == content) {
                if (index < (staccatoItems?.size?.minus(1)).toIntOrZero()) {
                    updateCaption(staccatoItems?.get(index + 1)?.message)
                }
            }
        }
        // A promotion sentence reported by the view model replaces the caption and hides both more
        // buttons.
        viewModel.updatePromotionSingleOver {
            updateCaption(it)
            viewBinding.ivMoreTop.setGone()
            viewBinding.ivMoreBottom.setGone()
        }

    }


    /**
     * Handles the end of playback. Queued streamed pieces are played first. Otherwise it marks the
     * float window as showing and reports the broadcast as finished with its length in seconds. It
     * then offers promotions, but only after privacy has been accepted and the host allows them.
     */
    override fun hideLoading() {
        AppLog.debug(
                "AIK=====>",
                "onAllSentencePlayOver=======>" + WordTranslateAudioHelper.sIntance.isEmpty()
        )
        if (consumeQueuedMessage()) {
            return
        }
        FloatWindowManager.getInstance().isShowing = true
        val t = (System.currentTimeMillis() - broadcastStartTime) / 1000
        MetaTrackVirtualDiagnoseBroadcastEnd(
                currentChat?.intent,
                t, "finish_broadcasting", intentDuration
        )
        // Resetting to 0 keeps the next chat change from reporting the same broadcast again as
        // manual switching.
        broadcastStartTime = 0
        broadcastFinished = true
        if (isAdded) {
            with(viewBinding) {
                if (currentChat?.isWaitingOrSearchGuide() == true) {
                    resetWaitingState()
                }
                getListener()?.hideLoading()
                if (!AppConfigHelper.isPrivacyAccepted) return
                if (getListener()?.canShowPromotion() == true) {
                    currentChat?.let { viewModel.onAllSentencePlayOver(it) }
                    val classification = currentChat?.primaryClassification ?: ""
                    viewModel.showPromotionInfo(
                            requireContext(), classification,
                            !permissionLayout.isViewVisible(), currentChat?.intent,
                            {
                                showStockPermissionDialog()
                            },
                            {}
                    )
                    // Chats classified "个股" get no banner popup, and other classifications need a
                    // non-empty position from the view model.
                    currentChat?.primaryClassification?.takeIf { it != "个股" }?.let { primaryClassification ->
                        viewModel.primaryClassificationMapToPosition(primaryClassification)
                                ?.takeIf { it.isNotEmpty() }
                                ?.let { position ->
                                    viewModel.showPromotionBannerPop(
                                            requireContext(),
                                            position,
                                            currentChat?.intent, true, viewModel.bannerData.value,
                                            { data: List<String> ->
                                                getListener()?.let { vl ->
                                                    vl.showStaccatoList(data.map {
                                                        VirtualStaccatoItem(it)
                                                    }, "")
                                                }
                                                data.firstOrNull()?.let { info ->
                                                    updateCaption(info)
                                                    viewBinding.ivMoreTop.setGone()
                                                    viewBinding.ivMoreBottom.setGone()
                                                    // From here on both caption bars ignore taps,
                                                    // because the promotion text now occupies the
                                                    // caption.
                                                    tailClickLocked = true
                                                }
                                            }
                                    )
                                }
                    }
                }
            }
        }
    }

    /**
     * The dialog may be at most as tall as the space below the bottom caption bar. With screen
     * height 2400, bar top 1800, bar height 200 and status bar 80, that gives 2400 - 1800 - 200 -
     * 80 = 320. message carries the closing subscription flag.
     */
    internal fun showCaptionDialog(message: Boolean? = null) {
        MetaTrackVirtualDiagnoseTrigger(currentChat?.intent, "virtual_diagnose_record")
        val location = IntArray(2)
        viewBinding.tailTextViewBottomLayout.getLocationOnScreen(location)
        val content = getReplyText()
        val questionText = getQuestionText()
        val maxHeight =
                requireContext().getScreenHeight() - location[1] - viewBinding.tailTextViewBottomLayout.height -
                        StatusBarHelper.getStatusBarHeight(requireContext())
        captionFragment = CaptionViewAllFragment.newInstance(
                questionText, content, maxHeight, currentChat, message, captionFinished
        )
        captionFragment?.show(childFragmentManager, "CaptionViewAllFragment")
    }

    /**
     * An async chat that has not timed out shows the streamed partial reply, a topic intent shows
     * replyNew, and all other chats show reply.
     */
    private fun getReplyText(): String {
        return when {
            currentChat.isAsyncChat() && currentChat?.isAsyncTimeout == false -> partialReply ?: ""
            currentChat?.isTopicIntent() == true -> currentChat?.replyNew ?: ""
            else -> currentChat?.reply ?: ""
        }
    }

    /**
     * Follows the same async rule as getReplyText: the standard question while streaming,
     * otherwise the intent name.
     */
    private fun getQuestionText(): String {
        return when {
            currentChat.isAsyncChat() && currentChat?.isAsyncTimeout == false -> currentChat?.standardQuestion ?: ""
            else -> currentChat?.intentName ?: ""
        }
    }

    override fun onRecommendQuestionClick(title: String, question: String) {
        super.onRecommendQuestionClick(title, question)
        showTyping()
        sendMessage(question, extra = null, trackMap = MetaTrackClickButton("点击"))
    }

    /**
     * A start piece resets the partial reply, the queue and the list, refreshes the question bars
     * from the live-data chat and captions its text. Non-start pieces that arrive during playback
     * are queued for consumeQueuedMessage. Every piece is appended to the list, and non-empty text
     * also grows the partial reply and the open dialog.
     */
    override fun onStaccatoMessage(message: VirtualStaccatoItem) {
        if (!isAdded) return
        if (staccatoItems == null) {
            staccatoItems = ArrayList()
        }
        val start = message.isStart()
        if (start) {
            partialReply = ""
            captionFinished = false
            messageQueue.clear()
            staccatoItems?.clear()
            viewModel.zalriTiaChatLiveData.value?.let {
                setChatToViews(it)
            }
            updateCaption(message.message)
            scheduleCardReveal()
            getListener()?.setLoading(false)
        }
        // The end piece marks the answer finished and refreshes the open dialog.
        if (message.isEnd()) {
            setCaptionFinished(true)
        }
        if (!start && getListener()?.isPlaying() == true) {
            message.message?.let { messageQueue.add(it) }
        }
        staccatoItems?.add(message)
        if (!TextUtils.isEmpty(message.message)) {
            partialReply = partialReply + message.message
            captionFragment?.appendContent(message.message)
        }
    }

    override fun onRecommendSummaryClick(data: RecommendSummaryList, questionNameString: StringBuilder) {
        super.onRecommendSummaryClick(data, questionNameString)
        showTyping()
        sendMessage(data.question ?: "", extra = data.extra, trackMap = MetaTrackClickButton("点击"))
    }

    /**
     * When checkNetworkAndToast returns true nothing is sent; otherwise the send waits for the
     * host's dismiss callback, which stops the guide and re-enables input.
     */
    fun sendMessage(
        message: String,
        stockName: String = "",
        extra: Map<String, String>? = null,
        inputType: Int = 0,
        trackMap: Map<String, Any>? = null
    ) {
        if (VirtualToasts.checkNetworkAndToast(requireContext())) return
        getListener()?.setOnDismiss {
            stopGuide()
            sendComposedMessage(message, stockName, extra = extra, inputType = inputType, trackMap = trackMap)
            if (isAdded) {
                viewBinding.apply {
                    getListener()?.setInputEnabled(true)
                    getListener()?.setPlaying(false)
                }
            }
        }
    }


    /**
     * Passes the package's trade date along with the message, so the view model can compose the
     * request for that date.
     */
    fun sendComposedMessage(
        message: String,
        stockName: String = "",
        topicId: Int = 0,
        funcCode: String = "",
        extra: Map<String, String>? = null,
        inputType: Int = 0,
        trackMap: Map<String, Any>? = null
    ) {
        getListener()?.showWelcome()
        viewModel.composeMessage(
                message,
                packageInfo?.tradeDate,
                stockName,
                topicId,
                funcCode,
                extra,
                requireContext(),
                inputType,
                trackMap
        )
    }


    /**
     * Events other than these three codes are ignored.
     */
    override fun onPlayEvent(event: Int, param: Bundle?) {
        when (event) {
            // 网络断开
            -2301 -> {
                getListener()?.onPlayDisconnect()
            }

            // 开始播放
            TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                getListener()?.onPlayBegin()
            }

            // 加载中
            TXLiveConstants.PLAY_EVT_PLAY_LOADING -> {
                getListener()?.onPlayLoading()
            }
        }
    }

    override fun onReplay() {
        getListener()?.setOnDismiss {
            sendReplayMessage()
        }
    }

    /**
     * Async chats ask their standard question again. Other chats replay the stored pieces locally
     * without a new request, with the partial reply cleared.
     */
    private fun sendReplayMessage() {
        if (currentChat.isAsyncChat()) {
            sendQuestion(
                    currentChat?.standardQuestion ?: "",
                    trackMap = MetaTrackClickButton("点击")
            )
        } else {
            getStaccatoItems()?.let { list ->
                setPartialReply("")
                updateCaption(list.firstOrNull()?.message)
                getListener()?.showStaccatoList(list, currentChat?.message ?: "")
            }
        }
    }

    override fun onMqttMessage(mqttVirtual: MqttVirtual) {
    }

    override fun onMqttReply(mqttVirtual: MqttVirtual) {
    }

    override fun onMqttSpeakOver(speakOver: MqttVirtual) {
    }

    /**
     * The first card creates the child fragment with commitAllowingStateLoss, so the commit still
     * runs after the host state is saved; later chats only rebind it.
     */
    private fun showChartCard(chat: ZalriTiaChat) {
        viewBinding.cardCard.setVisible()
        val chartCard = getChartCardFragment()
        if (chartCard == null) {
            chartCardFragment = ChartCardManagerFragment.newInstance(chat)
            childFragmentManager.beginTransaction()
                    .replace(viewBinding.cardCard.id, chartCardFragment!!)
                    .commitAllowingStateLoss()
        } else {
            chartCard.bindChat(chat)
        }
    }

    /**
     * After 500 ms, and only if still attached, it arranges the bars. While recording, the top
     * caption and top question bar show and the bottom caption stays invisible but keeps its
     * space. Otherwise the bottom caption shows only with non-empty text and a non-home chat.
     */
    private fun scheduleCardReveal() {
        if (activity != null) {
            if (activity?.isDestroyed != true && !isBlocked(currentChat)) {
                viewBinding.root.postDelayed({
                    if (isAdded) {
                        viewBinding.apply {
                            if (getListener()?.isRecording() == true) {
                                tailTextViewTopLayout.setVisible()
                                chartCardFragment?.setComplianceVisible(currentChat?.isShowCompliance() == true)
                                tailTextViewBottomLayout.setInvisible()
                                askQuestionTop.setViewVisible(true)
                                askQuestionBottom.setViewVisible(false)
                            } else {
                                tailTextViewTopLayout.setGone()
                                chartCardFragment?.setComplianceVisible()
                                tailTextViewBottomLayout.setVisibleOrGone(
                                        !TextUtils.isEmpty(tailTextBottom.text.toString()) &&
                                                currentChat?.isHomeIntent() != true
                                )
                                askQuestionTop.setViewVisible(false)
                                askQuestionBottom.setViewVisible(currentChat?.isHomeIntent() != true)
                            }
                        }
                    }
                }, 500L)
            }
        }
    }

    /**
     * The permission layout is hidden, and the dialog opens only when popUpOrNot is true.
     * Confirming sends the stored question, and the guide is stopped while the dialog is up.
     */
    private fun showStockPermissionDialog() {
        if (isAdded) {
            viewBinding.permissionLayout.setGone()
            viewModel.stockPermissionInfo.value?.let { info ->
                info.popUpOrNot?.takeIf { it }?.let {
                    viewModel.showStockPermissionDialog(
                            requireContext(),
                            currentChat,
                            {
                                sendQuestion(
                                        info.question ?: "",
                                        inputType = 0,
                                        trackMap = MetaTrackClickButton("点击")
                                )
                            },
                            { isShow: Boolean, banner: VasterBannerData ->
                                showStockPromotionDialog(isShow, banner)
                            }
                    )
                    stopGuide()
                }
            }
        }
    }

    internal fun showStockPromotionDialog(isShow: Boolean, banner: VasterBannerData) {
        viewModel.showStockPromotionDialog(requireContext(), isShow, currentChat?.intent ?: "", banner)
        // The guide restarts after the promotion dialog, unless GuideSwitchEvent has disabled it.
        startGuide()
    }

    /**
     * Confirming opens the stock tab with the chat's uranusToken, or with an empty string when it
     * has none.
     */
    private fun showSuitabilityDialog(chat: ZalriTiaChat) {
        val dialog = CommonConfirmDialog.Builder()
                .setTitle("温馨提示")
                .message("根据监管要求，我们将竭诚为您提供与您风险承受能力相匹配的证券投资咨询服务，需要您配合完成相关调查问卷。")
                .setRightLabel("立即测评")
                .build()
        dialog.setOnClickListener(object : CommonConfirmDialog.ConfirmListener {
            override fun onConfirm() {
                ServiceHolder.getService()?.openStockTab(requireContext(), chat.uranusToken ?: "")
            }

            override fun onCancel() {}
        })
        dialog.show(childFragmentManager, "suitablyDialog")
        stopGuide()
        MetaTrackSuitabilityDialogShow(chat.intent ?: "")
    }

    /**
     * Marking the timeout switches getReplyText and getQuestionText from the streamed text to the
     * chat's reply and intent name. The chat then goes through onChatReceived again, and an open
     * dialog is updated.
     */
    override fun onAsyncTimeout() {
        currentChat?.let {
            it.isAsyncTimeout = true
            onChatReceived(it)
            captionFragment?.updateTitleAndContent(getQuestionText(), getReplyText())
        }
    }

    override fun onNetStatus(bundle: Bundle?) {
    }

    override fun showTyping() {
        queryDisposable?.dispose()
    }

    /**
     * Only restarts a guide that was running when typing began.
     */
    override fun hideTyping() {
        if (!guideRunning) {
            return
        }
        startGuide()
    }

    /**
     * Events without a market code are ignored; the sticky PageSource carries the current intent,
     * so a page that registers later can still read it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSensorEnterStockDetailEvent(event: StockHolder2) {
        if (TextUtils.isEmpty(event.stock.marketCode)) return
        val intent = currentChat?.intent ?: ""
        EventBus.getDefault().postSticky(PageSource(intent))
        FloatWindowManager.getInstance().hideFloatWindow()
    }

    /**
     * Resets the card, re-enables it in the host and reveals the caption bars again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changCardStatus(event: ChangeCardShowStatusEvent) {
        resetCardView()
        getListener()?.enableCard(true)
        scheduleCardReveal()
        updateWatermark()
    }

    /**
     * Collapses instantly (scale and alpha 0, zero duration) and clears isActivated, so
     * onChartCardApiError can grow the card again.
     */
    private fun resetCardView() {
        if (isAdded) {
            with(viewBinding) {
                cardCard.setGone()
                cardCard.isActivated = false
                cardCard.animate()
                        .scaleX(0f)
                        .scaleY(0f)
                        .alpha(0f)
                        .setDuration(0)
                        .start()
                viewCardBg.setGone()
                chartCardFragment?.setComplianceVisible()
                chartCardFragment?.setupBackground()
            }
        }
    }

    /**
     * Expanding sets both card margins to 0, shows the dimmed background, marks playback on,
     * disables input and pauses a visible promotion text. Collapsing restores margins of dp2(190)
     * and dp2(290) and resumes the promotion text when its visibleFlag is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardExpandStatusEvent(event: ChartConfig) {
        if (!isAdded) {
            return
        }
        (isAdded).takeIf { it }?.let {

            with(viewBinding) {
                getListener()?.setSendEnabled(event.isEnabled)
                val cardLayoutParams =
                        cardCard.layoutParams as ConstraintLayout.LayoutParams
                if (event.isEnabled) {
                    cardLayoutParams.topMargin = 0
                    cardLayoutParams.bottomMargin = 0
                    viewCardBg.setVisible()
                } else {
                    cardLayoutParams.topMargin = dp2(190)
                    cardLayoutParams.bottomMargin = dp2(290)
                    viewCardBg.setGone()
                }
                if (chartCardFragment?.isAdded == true) {
                    chartCardFragment?.onExpandStatusChanged()
                }
                // Setting the params again applies the changed margins to the card.
                cardCard.layoutParams = cardLayoutParams
                getListener()?.setPlaying(event.isEnabled)
                getListener()?.setInputEnabled(!event.isEnabled)
                getListener()?.onCardExpandStatusChanged(event)
                if (event.isEnabled) {
                    if (promotionTextView.isViewVisible()) {
                        promotionTextView.setGone()
                        promotionTextView.pauseExposure()
                    }
                } else if (promotionTextView.visibleFlag) {
                    promotionTextView.setVisible()
                    promotionTextView.resumeExposure()
                }
            }

        }
    }

    /**
     * On an error event (isEnabled false), a chat-type answer whose card is not yet activated
     * grows the card to full size over 400 ms. isActivated keeps later errors from replaying the
     * animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChartCardApiError(chartCardApiError: ChartOptions) {
        this.chartCardError = !chartCardApiError.isEnabled
        if (chartCardError) {
            if (currentChat?.isChatType() == true && !viewBinding.cardCard.isActivated) {
                with(viewBinding) {
                    cardCard.isActivated = true
                    cardCard.setVisible()
                    cardCard.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .alpha(1f)
                            .setDuration(400)
                            .start()
                    getListener()?.enableCard()
                    scheduleCardReveal()
                    updateWatermark()
                }
            }
        }
    }

    /**
     * The card is collapsed through a posted ChartConfig(false), which reaches
     * onCardExpandStatusEvent while registered; the card's request is then sent on the host's
     * dismiss callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChartCardChangeEvent(chartCardChange: StockRequest) {
        if (isAdded) {
            viewBinding.apply {
                stopGuideAndCard()
            }
        }
        EventBusHelper.post(ChartConfig(false))
        getListener()?.setOnDismiss {
            sendComposedMessage(
                    chartCardChange.request, "",
                    trackMap = MetaTrackClickButton("点击")
            )
        }
    }

    /**
     * Resets the card, re-enables it in the host when the chat has no chart code, and schedules
     * the caption bars and watermark again.
     */
    private fun stopGuideAndCard() {
        if (isAdded) {
            with(viewBinding) {
                resetCardView()
                if (currentChat?.chartCode.isNullOrEmpty()) {
                    getListener()?.enableCard(true)
                }
                scheduleCardReveal()
                updateWatermark()
            }
        }
    }

    /**
     * Empty or null text lists are ignored; otherwise the pieces replace staccatoItems and go to
     * the host with an empty message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChartCardSpeakerEvent(chartCardSpeaker: StaccatoTexts) {
        val items = chartCardSpeaker.texts
        if (items.isNullOrEmpty()) {
            return
        }
        setStaccatoList(items)
        getListener()?.showStaccatoList(items, "")
    }


    fun pushPromotion(adPosition: String, headlineId: String?) {
        currentChat?.let {
            viewModel.setPushPromotion(
                    requireContext(), adPosition, it, headlineId
            )
        }
    }

    fun bindFloatBanner(float: MetaPromotionFloatView) {
        currentChat?.let {
            viewModel.setFloatBanner(
                    float, it
            )
            viewModel.setTextBanner(
                    viewBinding.promotionTextView, it
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun needShowGuide(event: GuideSwitchEvent) {
        guideEnabled = event.show
        if (!event.show) stopGuide()
    }


    /**
     * Clears the promotion messages and hides the promotion only when there are messages to clear.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseAdEvent(toggle: Toggle) {
        if (viewModel.promotionMessageList.isNotEmpty()) {
            getListener()?.hidePromotion()
            viewModel.promotionMessageList.clear()
        }
    }

    /**
     * Clears the cached text set in onChatChanged and unregisters from EventBus.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        setCachedText("")
        EventBusHelper.unregister(this)
    }

    /**
     * Ignored when detached; the opened page gets the current intent as source, or "other" when
     * there is none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSensorEnterMarketNorthFragmentEvent(event: MarketNorthEnterEvent) {
        if (!isAdded) {
            return
        }
        FloatWindowManager.getInstance().hideFloatWindow()
        RouterServices.nuggetService?.openNorthwardStarrySky(
                requireContext(), source = currentChat?.intent.orOther("other")
        )
    }

    override fun initData() {

    }

}
