/*
 * Shows a market-analysis or big-event broadcast: the event passed to createInstance fills
 * contentList, its items appear as captions in a top or bottom tail view, and the virtual
 * presenter plays them. Chat replies reach handleChat through the view model's LiveData, which
 * comes from sendQuestion/loadData or from onZalriTiaChat. handleChat either replays, lets the
 * presenter intercept the reply, or shows the reply and submits it for play. Playback callbacks
 * advance the captions by matching against contentList and clear the event's choose flag, while
 * start and resume set that flag and post MetaPlayEvent. The fragment casts its activity to
 * VirtualActivity in several places, so it expects to be hosted there.
 */
package com.soltetec.meta.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.soltetec.meta.data.Info
import com.soltetec.meta.data.MarketAnalysisAnBigEvent
import com.soltetec.meta.data.MetaPlayEvent
import com.soltetec.meta.data.MetaSendResult
import com.soltetec.meta.data.MqttVirtual
import com.soltetec.meta.data.ReadIntendResult
import com.soltetec.meta.data.VaChatRequest
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.ZalriTiaIntent
import com.soltetec.meta.data.VirtualStaccatoItem
import com.soltetec.meta.databinding.MetaFragmentBigAnalysisBinding
import com.soltetec.meta.model.DiagnosisViewModel
import com.soltetec.meta.ui.activity.VirtualActivity
import com.soltetec.meta.widget.MetaWidget
import event.QuestionnaireEvent
import likeaction.enterVirtualDiagnosePage
import likeaction.virtualDiagnoseBroadcastEnd
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import v8.ViewClickBinder
import app.support.numbers.dpToPx as dp
import app.support.numbers.orDefault
import stock.format.orDefault
import extensions.orDefault
import app.support.numbers.orZero
import extensions.orZero
import app.support.numbers.getScreenHeight as screenHeight
import delegate.ArgumentDelegates as PropertyDelegates

class BigAnalysisFragment : VirtualFragment<DiagnosisViewModel, MetaFragmentBigAnalysisBinding>() {

    companion object {
        /**
         * A null isContinuePlay becomes false, and trackIntent is passed through orDefault with
         * "other" as the fallback.
         */
        fun createInstance(
            marketAnalysisAnBigEvent: MarketAnalysisAnBigEvent,
            isContinuePlay: Boolean?,
            trackIntent: String?,
        ): BigAnalysisFragment = BigAnalysisFragment().apply {
            mContinuePlay = isContinuePlay ?: false
            this.marketAnalysisAnBigEvent = marketAnalysisAnBigEvent
            this.trackIntent = trackIntent.orDefault { "other" }
        }
    }

    private var captionFragment: CaptionViewAllFragment? = null
    private var mContinuePlay by PropertyDelegates.argument<Boolean>()
    private var trackIntent by PropertyDelegates.argument<String?>()
    private var marketAnalysisAnBigEvent by PropertyDelegates.argument<MarketAnalysisAnBigEvent>()
    /**
     * Caption texts in play order; onSpeakOver indexes into this list by task index, and
     * onContentPlayed searches it by text.
     */
    private val contentList = mutableListOf<String>()
    /**
     * Question state saved by sendQuestion or setQuestion; loadData and submitPlay reuse it later.
     */
    private var question: String = ""
    private var questionSuffix: String = ""
    private var messageParams: Map<String, String>? = null
    /**
     * The last reply that handleChat accepted as non-replay. It is the caption fallback, it is
     * re-run when a questionnaire completes, and it is compared against the audio manager's chat.
     */
    private var currentChat: ZalriTiaChat? = null
    /**
     * Set in handleChat and read by onPlayComplete to get the broadcast length in seconds, then
     * reset to 0.
     */
    private var startTimeMillis = 0L

    /**
     * 为 true 时以重置意图替换问题后再提交播放
     */
    private var needPlayIntent = false

    override fun initView() {
        super.initView()
        val binding = requireBinding()
        virtualPresenter()?.setInputVisible(false)
        if (marketAnalysisAnBigEvent.isMarketAnalysis) {
            addFloatingLayer()
        }
        // The sheet height is the screen height minus the bottom tail's y plus 30dp. For example,
        // a 2000px screen, y = 1500 and 30dp = 90px at density 3 give 590px. Non-empty event
        // fields take priority over currentChat.
        val captionClickListener: () -> Unit = {
            val point = IntArray(2)
            binding.vTextTailBottom.getLocationOnScreen(point)
            val intentName = if (TextUtils.isEmpty(marketAnalysisAnBigEvent.intentName)) {
                currentChat?.intentName ?: ""
            } else {
                marketAnalysisAnBigEvent.intentName
            }
            val reply = if (TextUtils.isEmpty(marketAnalysisAnBigEvent.replay)) {
                currentChat?.reply ?: ""
            } else {
                marketAnalysisAnBigEvent.replay
            }
            captionFragment =
                CaptionViewAllFragment.newInstance(
                    intentName,
                    reply,
                    requireContext().screenHeight() - point[1] + 30.dp(),
                )
            captionFragment?.show(childFragmentManager, "CaptionViewAllFragment")
        }
        // Both tails share one listener because updateTailViews keeps only one of them shown.
        binding.vTextTailBottom.setClickListener(captionClickListener)
        binding.vTextTailTop.setClickListener(captionClickListener)
    }

    override fun loadData() {
        super.loadData()
        // The send is deferred until resumed. It only fires if a question was set beforehand, and
        // unlike sendQuestion it passes no trade date and an empty suffix.
        lifecycleScope.launchWhenResumed {
            if (!TextUtils.isEmpty(question)) {
                requireViewModel().composeMessage(question, suffix = "", messageParams = messageParams)
            }
        }
        loadContentList()
        bindTitleText()
    }

    /**
     * While the transition is animating, audio stops. Once settled, a market chat left in the
     * audio manager is stopped; any other chat is replayed unless play is being continued or it is
     * already this fragment's currentChat.
     */
    override fun onVisibleStateChanged(animating: Boolean) {
        super.onVisibleStateChanged(animating)
        if (animating) {
            MetaWidget.getInstance().getAudioManager().stop()
            return
        }
        val controller = MetaWidget
        val chat = controller.getInstance().getAudioManager().getCurrentChat()
        if (chat?.isMarketAnalysis() == true || chat?.isMarketEvent() == true) {
            controller.getInstance().getAudioManager().stop()
        } else {
            if (chat != null && !mContinuePlay && chat != currentChat) {
                virtualPresenter()?.playChat(chat)
            }
        }
    }

    override fun initObserver() {
        requireViewModel().zalriTiaChatLiveData.observe(this) {
            handleChat(it)
        }
    }

    private fun handleChat(reply: ZalriTiaChat) {
        startTimeMillis = System.currentTimeMillis()
        // The flag is read and cleared first, so it applies only to this one reply.
        val playIntent = needPlayIntent
        needPlayIntent = false
        // Replay replies leave currentChat unchanged.
        if (reply.isReplay()) {
            virtualPresenter()?.replay()
            return
        } else {
            currentChat = reply
            // Interception is skipped when continuing a previous play.
            if (!mContinuePlay) {
                val hitVirtualIntent = virtualPresenter()?.interceptChat(reply)
                if (hitVirtualIntent == true) {
                    return
                }
            }
            captionFragment?.dismiss()
            virtualPresenter()?.showChat(reply)

            // Market analysis and event replies are only shown here, because their content is
            // queued through pushStaccatoItems.
            if (!reply.isMarketAnalysis() && !reply.isMarketEvent()) {
                //准备提交播放队列
                if (playIntent) {
                    // This overwrites the question field itself, so later submits also use the
                    // reset intent name.
                    question = ZalriTiaIntent.RESET_VIRTUAL_PERSON_CHAT.mName
                }
                needPlayIntent = false
                virtualPresenter()?.submitPlay(1, question, questionSuffix, reply.intent ?: "")
            }
        }
    }

    /**
     * A market analysis gets "date  description" separated by two spaces; a big event fills the
     * history card instead.
     */
    private fun bindTitleText() {
        val binding = requireBinding()
        if (marketAnalysisAnBigEvent.isMarketAnalysis) {
            marketAnalysisAnBigEvent.marketAnalysis?.let { marketAnalysis ->
                binding.tvTitle.text = "${marketAnalysis.convertTradeDayToMMDDForBig()}  ${marketAnalysis.convertAnalysisToStringDesc()}"
            }
        } else {
            marketAnalysisAnBigEvent.bigEvent
                ?.let { info ->
                    updateTodayCard(info)
                }
        }
    }

    /**
     * When a questionnaire completes, the stored chat goes through handleChat again, which can
     * submit it for play once more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuestionnaireEvent(event: QuestionnaireEvent) {
        if (event.isCompleted()) {
            currentChat?.let { chat ->
                handleChat(chat)
            }
        }
    }

    /**
     * Layout is adjusted only when the card's visibility actually changes; hiding passes isOpen =
     * true.
     */
    private fun updateTodayCard(info: Info) {
        val binding = requireBinding()
        binding.todayInHistoryCardView.apply {
            if (!info.isNeedShowCard) {
                if (ViewClickBinder.isVisible(this)) {
                    ViewClickBinder.setGone(binding.todayInHistoryCardView)
                    updateActivityState(true)
                }
                return@apply
            }
            bind(info)
            if (!ViewClickBinder.isVisible(this)) {
                ViewClickBinder.setVisible(binding.todayInHistoryCardView)
                updateActivityState()
            }
        }
    }

    /**
     * The list is rebuilt from whichever source the event carries; a null list adds nothing.
     */
    private fun loadContentList() {
        contentList.clear()
        if (marketAnalysisAnBigEvent.isMarketAnalysis) {
            contentList.addAll(marketAnalysisAnBigEvent.marketAnalysis?.contentList ?: emptyList())
        } else {
            marketAnalysisAnBigEvent.bigEvent?.let { event ->
                contentList.addAll(event.eventContentList ?: emptyList())
            }
        }

        // On a fresh start, the first item is shown and the whole list is queued.
        if (!mContinuePlay) {
            showText(contentList.firstOrNull())
            pushStaccatoItems()
        } else {
            // 重置，只有一次
            mContinuePlay = false
            virtualPresenter()?.setAutoPlay(false)
            val controller = MetaWidget
            val isFinished = controller.getInstance().getAudioManager().isPlayFinished()
            // While audio is still playing, the head of its queue is shown; once finished, the
            // last content item is.
            if (!isFinished) {
                val firstOrNull = controller.getInstance().getAudioManager()?.getAudioQueue()?.firstOrNull()
                showText(firstOrNull?.text ?: "")
            } else {
                showText(contentList.lastOrNull() ?: "")
            }
        }
    }

    private fun pushStaccatoItems() {
        // Each caption becomes one item with an empty second field, and the list is sent under a
        // fixed label.
        val staccatoItems = contentList.mapTo(ArrayList(contentList.size)) { text ->
            VirtualStaccatoItem(text, "")
        }
        virtualPresenter()?.playStaccatoList(staccatoItems, "大盘解析")
    }

    private fun showText(content: String?) {
        val binding = requireBinding()
        // Visibility is fixed before the text is set, and both tails get the same text.
        updateTailViews()
        binding.vTextTailBottom.text = content
        binding.vTextTailTop.text = content
    }

    override fun onTrackEvent() {
        val startTradeTime = System.currentTimeMillis()
        // The enter-page event is reported only for big-event pages.
        if (!marketAnalysisAnBigEvent.isMarketAnalysis) {
            enterVirtualDiagnosePage(mapOf("current_intention" to "ask_market_event", "page_source" to marketAnalysisAnBigEvent.source.orEmpty(), "page_title" to "virtual_diagnose_page"))
        }
    }

    override fun onPlayStop() {
    }

    override fun onChatRequest(vaChatRequest: VaChatRequest) {
    }

    override fun onSpeakOver(speakOver: MqttVirtual) {
        // Callbacks arriving after the fragment is detached are ignored.
        if (activity == null) return
        val virtualActivity = activity as VirtualActivity
        if (virtualActivity.isLastTask(speakOver.taskId)) {
            onPlayComplete()
        } else {
            // A null task index counts as 0, and an index outside the list yields empty text. For
            // example, index 2 of 5 gives contentList[2], and onContentPlayed then shows
            // contentList[3].
            val index = virtualActivity.getTaskIndex(speakOver.taskId).orZero()
            val text = if (index in 0 until contentList.size) {
                contentList[index]
            } else ""
            onContentPlayed(speakOver.taskId ?: "", text)
        }
    }

    override fun onContentPlayed(
        resourceId: String,
        content: String,
    ) {
        // Matching is by text, so every entry equal to content acts: a middle match shows the next
        // item, and a last-item match completes.
        for ((index, text) in contentList.withIndex()) {
            if (text != content) continue
            if (index < contentList.size - 1) {
                // 显示下一条内容
                val nextContent = contentList[index + 1]
                requireBinding().vTextTailBottom.text = nextContent
                requireBinding().vTextTailTop.text = nextContent
            } else if (index == contentList.size - 1) {
                // 播放结束
                onPlayComplete()
            }
        }
    }

    override fun onPlayComplete() {
        super.onPlayComplete()
        MetaWidget.getInstance().setPlayFinished(true)
        marketAnalysisAnBigEvent.marketAnalysis?.choose = false
        marketAnalysisAnBigEvent.bigEvent?.choose = false
        // The duration is in whole seconds by integer division, so 12500 ms becomes 12.
        val duration = (System.currentTimeMillis() - startTimeMillis) / 1000
        virtualDiagnoseBroadcastEnd(currentChat?.intent, duration, "finish_broadcasting", currentChat?.getIntentDuration())
        startTimeMillis = 0L
    }

    /**
     * Replay resets both tails to the first caption, or to empty text when the list is empty.
     */
    override fun onReplay() {
        requireBinding().vTextTailBottom.text = contentList.firstOrNull().orEmpty()
        requireBinding().vTextTailTop.text = contentList.firstOrNull().orEmpty()
    }

    override fun onPlayPause() {
    }

    override fun onZalriTiaChat(zalriTiaChat: ZalriTiaChat) {
        super.onZalriTiaChat(zalriTiaChat)
        // The flag must be set before the LiveData value, so the handleChat triggered by it swaps
        // in the reset intent.
        needPlayIntent = true
        requireViewModel().setMultiData(zalriTiaChat)
        requireViewModel().zalriTiaChatLiveData.value = zalriTiaChat
    }

    override fun onSendResult(data: MetaSendResult) {
        // do nothing
    }

    override fun onMqttMessage(mqttVirtual: MqttVirtual) {
        // do nothing
    }

    override fun onReadIntendResult(content: List<ReadIntendResult>?) {
        // do nothing
    }

    override fun onPlayResume() {
        // Resuming marks the event chosen again, because completion cleared the flag.
        markEventChosen()
    }

    override fun onPlayStart() {
        super.onPlayStart()
        // The presenter is told play has begun before the event is marked chosen and announced.
        virtualPresenter()?.setPlaying(true)
        markEventChosen()
    }

    private fun addFloatingLayer() {
        // commitAllowingStateLoss lets the layer be added even after state was saved, at the cost
        // of losing it if state is restored.
        childFragmentManager.beginTransaction().add(requireBinding().marketView.id, MarketFloatingLayerFragment()).commitAllowingStateLoss()
        updateActivityState()
    }

    /**
     * With the default false, the layout is always adjusted. With true, it is adjusted only when
     * currentChat has no chartCode, and the tails are refreshed afterwards in both cases.
     */
    private fun updateActivityState(isOpen: Boolean = false) {
        if (!isOpen) {
            (activity as VirtualActivity).adjustLayout()
        } else {
            if (currentChat?.chartCode.isNullOrEmpty()) {
                (activity as VirtualActivity).adjustLayout(true)
            }
        }
        updateTailViews()
    }

    private fun updateTailViews() {
        // With captions on top, the bottom tail becomes invisible and still keeps its space;
        // otherwise the top tail is gone.
        val isShow = (activity as VirtualActivity).isCaptionOnTop()
        val binding = requireBinding()
        if (isShow) {
            ViewClickBinder.setVisible(binding.vTextTailTop)
            ViewClickBinder.setInvisible(binding.vTextTailBottom)
        } else {
            ViewClickBinder.setGone(binding.vTextTailTop)
            ViewClickBinder.setVisible(binding.vTextTailBottom)
        }
    }

    /**
     * Stores the question, suffix and params for later replays, then composes the message with the
     * event's trade date.
     */
    override fun sendQuestion(question: String, suffix: String?, params: Map<String, String>?) {
        this.question = question
        questionSuffix = suffix ?: ""
        messageParams = params
        requireViewModel().composeMessage(question, marketAnalysisAnBigEvent.virtualPackageInfo?.tradeDate, suffix ?: "", messageParams = params)
    }

    /**
     * Only stores the question; loadData sends it once the fragment is resumed.
     */
    fun setQuestion(question: String) {
        this.question = question
    }

    /**
     * The choose flag goes on whichever payload the event is for, and the whole event is then
     * posted on the default EventBus.
     */
    private fun markEventChosen() {
        if (marketAnalysisAnBigEvent.isMarketAnalysis) {
            marketAnalysisAnBigEvent.marketAnalysis?.choose = true
        } else {
            marketAnalysisAnBigEvent.bigEvent?.choose = true
        }
        EventBus.getDefault().post(
            MetaPlayEvent(marketAnalysisAnBigEvent)
        )
    }

    override fun onMqttSpeak(mqttVirtual: MqttVirtual) {
    }

    override fun onPlayInterrupt() {
    }
}
