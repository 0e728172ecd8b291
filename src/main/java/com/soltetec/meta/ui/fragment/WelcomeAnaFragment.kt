/*
 * Shows the virtual assistant's welcome screen. It loads market analysis, an event calendar and up
 * to six recommended stocks through MetaDiagnosisModel, and renders the prologue chat the model
 * returns. Chat replies come in through onChatResponse, are pushed into zalriTiaChatLiveData and
 * handled by the observer set up in initViewModel, which stores the chat and fills messageList
 * with its caption sentences. As each speech task ends, onMqttSpeakOver moves the caption forward;
 * after the final task it reports the time elapsed since lastChatTime. When created with
 * continuePlay, initData restores captions from the shared audio player instead of requesting a
 * new prologue.
 */
package com.soltetec.meta.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.soltetec.meta.data.MetaRecommendStockBeanItem
import com.soltetec.meta.data.MetaSendResult
import com.soltetec.meta.data.MetaSendResultTask
import com.soltetec.meta.data.MqttVirtual
import com.soltetec.meta.data.ReadIntendResult
import com.soltetec.meta.data.VaChatRequest
import com.soltetec.meta.data.VirtualPackageInfo
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.VirtualStaccatoItem
import com.soltetec.meta.databinding.MetaFragmentWelcomeAnaBinding
import com.soltetec.meta.model.MetaDiagnosisModel
import com.soltetec.meta.ui.adapter.MetaDiagnosisAdapter
import com.soltetec.meta.widget.VirtualPlayerManager
import com.tencent.rtmp.ITXLivePlayListener
import delegate.ArgumentDelegates
import app.common2.createStrokedDrawable
import event.QuestionnaireEvent
import app.support.numbers.getColorCompat
import app.support.numbers.setGone as gone
import app.support.numbers.setClickListener as onClick
import app.support.numbers.orZero
import app.support.numbers.setVisible as visible
import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.base.onSuccess
import app.cache2.KvStore
import likeaction.virtualDiagnoseBroadcastEnd
import app.live.showVirtualDisconnectToast
import com.soltetec.meta.ui.activity.VirtualActivity
import likeaction.trackQuestion
import util.startExpandAnimation
import extensions.getColorCompat
import extensions.orZero

class WelcomeAnaFragment :
    VirtualFragment<MetaDiagnosisModel, MetaFragmentWelcomeAnaBinding>(),
    ITXLivePlayListener {

    /**
     * Caption sentences of the chat in progress. onSendResult looks up a sentence here to show the
     * one after it; the list is rebuilt for every handled chat, or taken from the audio player
     * when continuing.
     */
    private var messageList: ArrayList<VirtualStaccatoItem>? = null

    /**
     * Last chat accepted by handleVirtualChat (replays are not stored). Its intent goes into the
     * broadcast-end report, and it is handled again when a questionnaire completes.
     */
    private var currentChat: ZalriTiaChat? = null

    /**
     * Set whenever a chat is handled and reset to 0 after the final task is reported. Example:
     * handled at 10,000 ms and the last task ends at 25,500 ms gives 15,500 ms, reported as 15 s
     * by integer division.
     */
    private var lastChatTime: Long = 0

    private var isFirstVisit: Boolean = true

    /** 记录当前用户最近一次问题 */
    private var lastQuestion: String = ""

    /**
     * wordType of the latest sendQuestion call, or empty when it was null.
     */
    private var lastContent: String = ""

    /**
     * Backed by fragment arguments through ArgumentDelegates; create assigns both before the
     * fragment is used.
     */
    private var mVirtualInfo: VirtualPackageInfo by ArgumentDelegates.argument()

    private var continuePlay: Boolean by ArgumentDelegates.argument()

    /**
     * Grid adapter for recommended stocks. A tap opens VirtualActivity for that stock with type 1,
     * and a null market or name becomes an empty string.
     */
    private val adapter: MetaDiagnosisAdapter by lazy {
        MetaDiagnosisAdapter(1).apply {
            setOnItemClickListener { adapter, _, position ->
                (adapter.getItem(position)).let {
                    // Every item is expected to be a MetaRecommendStockBeanItem; any other type
                    // throws ClassCastException here.
                    it as MetaRecommendStockBeanItem
                    val symbol = it.symbol
                    val market = it.market ?: ""
                    val name = it.name ?: ""
                    VirtualActivity.startWithParams(requireContext(), symbol.orEmpty(), market, name, 1, "virtual_prologue_page")
                }
            }
        }
    }

    /**
     * Shows the sentence that follows content in messageList. Example: [A, B, C] with content B
     * gives index 1 < 2, so C is shown; with content C, index 2 is not below 2 and the text stays.
     * If content appears more than once, each match rewrites the text, so the last match wins.
     */
    override fun onSendResult(resourceId: String, content: String) {
        messageList?.let {
            for ((index, item) in it.withIndex()) {
                if (item.message == content) {
                    if (index < (messageList?.size?.minus(1)).orZero()) {
                        viewBinding.openMarketContent.text = messageList?.getOrNull(index + 1)?.message ?: ""
                    }
                }
            }
        }
    }

    override fun initViews() {
        //设置推荐列表
        viewBinding.openRecommendList.layoutManager = GridLayoutManager(requireContext(), 3)
        viewBinding.openRecommendList.adapter = adapter
        //点击异动解读
        viewBinding.openAnalysisView.clMarketAnalysis.onClick { VirtualActivity.startWithSource(requireContext(), 2, source = "virtual_prologue_page") }
        //点击数据日历
        viewBinding.openEventCalendar.clEventCalendar.onClick { VirtualActivity.startWithSource(requireContext(), 3, source = "virtual_prologue_page") }

    }

    override fun initData() {
        bindViewModel {
            fetchMarketAnalysisData(1, 1)
            fetchMarketEventData(1, 1)
            fetchRecommendStockData()

            // Cleared so that chats handled from now on go through the listener's interceptChat
            // check in handleVirtualChat.
            if (continuePlay) {
                continuePlay = false
                getListener()?.setLoading(false)
                VirtualPlayerManager.getInstance().getAudioPlayer().getStaccatoList().apply {
                    messageList = this
                }
                val isAllPlay = VirtualPlayerManager.getInstance().getAudioPlayer().isAllPlayed()
                // While the audio queue still has entries, show the text of the next queued entry;
                // once everything has played, show the last caption instead.
                if (!isAllPlay) {
                    val text = VirtualPlayerManager.getInstance().getAudioPlayer().getAudioQueue()?.firstOrNull()?.text
                    setQuestionText(text.orEmpty())
                } else {
                    val text = messageList?.lastOrNull()?.message
                    setQuestionText(text.orEmpty())
                }
                return@bindViewModel
            }
            // Defaults to true and is written false straight away, so only the first run gets
            // "first_prologue"; every later run gets "prologue".
            isFirstVisit = KvStore.getBoolean("diagnosis_file", "virtual_is_first", true)
            val wordType = if (isFirstVisit) {
                KvStore.putBoolean("diagnosis_file", "virtual_is_first", false)
                "FIRST_PROLOGUE".lowercase()
            } else {
                "PROLOGUE".lowercase()
            }
            // The word type is sent as the question text with an empty third argument. The reply
            // arrives later through onChatResponse.
            viewModel.composeMessage(wordType, mVirtualInfo.tradeDate, "", context = requireContext())
        }
    }

    override fun initViewModel() {
        bindViewModel {
            //异动解读
            marketAnalysisData.observe(viewLifecycleOwner) {
                it.onSuccess {
                    if (it.data.marketAnalysis.isNullOrEmpty()) return@onSuccess
                    // Only the first analysis entry is used, and an empty or null list leaves the
                    // card untouched.
                    val marketAnalysisBean = it.data.marketAnalysis?.getOrNull(0) ?: return@onSuccess
                    val price = marketAnalysisBean.run { convertAnalysisToString() }
                    if (!TextUtils.isEmpty(price)) {
                        viewBinding.openAnalysisView.tvMarketAnalysis.apply {
                            // Entries that are not from today get the output of
                            // convertTradeDayToMMDD as a prefix. The title below is set even when
                            // the price text is empty.
                            text = if (!marketAnalysisBean.isToday()) {
                                marketAnalysisBean.convertTradeDayToMMDD() + price
                            } else {
                                price
                            }
                            background = createStrokedDrawable(
                                requireContext(), 2, requireContext().getColorCompat(android.R.color.transparent), 0.5f,
                                requireContext().getColorCompat(com.soltetec.meta.R.color.common_quote_red)
                            )
                        }
                    }
                    viewBinding.openAnalysisView.tvMarketAnalysisTitle.text = marketAnalysisBean.title
                }
            }
            //事件
            marketEventData.observe(viewLifecycleOwner) {
                it.onSuccess {
                    val eventData = it.data.info
                    val view = viewBinding.openEventCalendar.clEventCalendar
                    // The calendar card is hidden when there are no events; otherwise it shows the
                    // first event only.
                    if (!eventData.isNullOrEmpty()) {
                        view.visible()
                        viewBinding.openEventCalendar.tvEventCalendar.text = eventData[0].event
                    } else {
                        view.gone()
                    }
                }
            }
            //推荐股票
            recommendStockData.observe(viewLifecycleOwner) {
                it.onSuccess {
                    (it.data as? List<MetaRecommendStockBeanItem>)?.let { data ->
                        if (data.isNotEmpty()) {
                            // Unchecked cast: data that is not a list is ignored. The content card
                            // expands only when at least one stock arrives.
                            adapter.setNewData(data.take(6))
                            expandContentAnimation()
                        }
                    }
                }
            }
            zalriTiaChatLiveData.observe(viewLifecycleOwner) {
                handleVirtualChat(it)
            }
        }
    }

    /**
     * Task ids from the latest send result, in playback order. A null or empty taskIds list keeps
     * the previous tasks.
     */
    private var taskList: MutableList<MetaSendResultTask> = mutableListOf()

    fun onSendResult(data: MetaSendResult) {
        data.taskIds?.let {
            if (it.isNotEmpty()) {
                taskList.clear()
                taskList.addAll(it)
            }
        }
    }

    override fun sendQuestion(question: String, wordType: String?, parent: Map<String, String>?, type: Int, params: Map<String, Any>?) {
        lastQuestion = question
        lastContent = wordType ?: ""
        // The question and wordType are kept for tracking and the unavailable check; the parent
        // map is forwarded as the question parameter.
        viewModel.composeMessage(question, mVirtualInfo.tradeDate, wordType ?: "", question = parent, context = requireContext())
    }

    fun onPlayBegin() {
        getListener()?.setPlaying(true)
    }

    fun checkIdle() {
        System.currentTimeMillis()
    }

    override fun onChatResponse(zalriTiaChat: ZalriTiaChat) {
        super.onChatResponse(zalriTiaChat)
        // Goes through LiveData so the observer from initViewModel does the handling within
        // viewLifecycleOwner's lifecycle. setValue must be called on the main thread.
        viewModel.zalriTiaChatLiveData.value = zalriTiaChat
    }

    fun onVirtualReconnect() {
        viewModel.apply {
            zalriTiaChatLiveData.value?.let {
                // On reconnect, the last chat is shown again only when it was marked unavailable.
                if (it.isUnavailable() == true) {
                    handleUnavailable(this, it)
                }
            }
        }
    }

    /**
     * 展示内容卡片- 异动解读、事件日历、推荐板块
     */
    private fun expandContentAnimation() {
        val view = viewBinding.clContent
        view.visible()
        view.startExpandAnimation()
    }

    fun onVirtualPause() {

    }

    fun onVirtualStop() {

    }

    fun onConnectFailed() {

    }


    /**
     * Finds the task that finished. If it is not the last one, the caption moves to the sentence
     * after that task's message. Example: with tasks [t1, t2, t3], t2 ending advances the caption,
     * and t3 ending hides loading and reports the duration.
     */
    override fun onMqttSpeakOver(speakOver: MqttVirtual) {
        //最后一个任务播报结束时上报播报时长
        taskList.forEachIndexed { index, it ->
            if (it.taskId == speakOver.taskId) {
                if (index < taskList.size - 1) {
                    onSendResult(it.taskId, it.message)
                } else if (index == taskList.size - 1) {
                    getListener()?.hideLoading()
                    val nowTimeMillis = System.currentTimeMillis()
                    val chatTimeMillis = nowTimeMillis - lastChatTime
                    chatTimeMillis.div(1000).let {
                        virtualDiagnoseBroadcastEnd(
                            currentChat?.intent,
                            it, "finish_broadcasting",
                            currentChat?.getIntentDuration()
                        )
                    }
                    lastChatTime = 0
                }
            }
        }
    }

    override fun onPlayEvent(event: Int, param: Bundle?) {

    }

    override fun onNetStatus(param: Bundle?) {

    }

    fun onVirtualRelease() {

    }

    fun onSpeakStart(mqttVirtual: MqttVirtual) {

    }

    override fun onMqttMessage(mqttVirtual: MqttVirtual) {

    }

    fun onReadIntendResult(list: MutableList<ReadIntendResult>?) {

    }

    override fun onReplay() {

    }

    /**
     * EventBus subscriber on the main thread. A completed questionnaire sends currentChat through
     * handleVirtualChat again, so the listener's interceptChat can decide afresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuestionnaireEvent(event: QuestionnaireEvent) {
        if (event.isCompleted()) {
            currentChat?.run { handleVirtualChat(this) }
        }
    }

    private fun handleUnavailable(viewModel: MetaDiagnosisModel, zalriTiaChat: ZalriTiaChat) {
        // The toast appears only for forced unavailability. The message list is shown whenever
        // messageArray is present.
        if (zalriTiaChat.isForceUnavailable) {
            showVirtualDisconnectToast(context)
        }
        zalriTiaChat.messageArray?.let {
            getListener()?.showStaccatoList(it, zalriTiaChat.message.orEmpty())
        }
    }

    /**
     * Steps run in this order: timestamp first, even for replays; a replay returns before
     * currentChat changes; interceptChat is consulted only when not continuing; welcome chats are
     * not tracked. Unless the listener's interceptUnavailable returns true, handleUnavailable runs
     * for every chat, available or not. The first caption is shown last.
     */
    private fun handleVirtualChat(r: ZalriTiaChat) {
        lastChatTime = System.currentTimeMillis()
        if (r.isReplay() == true) {
            getListener()?.showReplay()
            return
        }
        currentChat = r
        if (!continuePlay) {
            if (getListener()?.interceptChat(r) == true) {
                return
            }
        }
        if (r.isWelcome() != true) {
            trackQuestion("virtual_prologue_page", r, lastQuestion)
        }
        getListener()?.updateChat(r)
        messageList = ArrayList()
        r.messageArray?.let { messageList?.addAll(it) }
        var isHandle = false
        if (r.isUnavailable() == true) {
            isHandle = getListener()?.interceptUnavailable(r.isForceUnavailable) ?: false
        }
        if (!isHandle) {
            handleUnavailable(viewModel, r)
        }
        viewBinding.openMarketContent.text = r.messageArray?.firstOrNull()?.message.orEmpty()
    }

    override fun requestChat(vaChatRequest: VaChatRequest, map: Map<String, Any>?) {
        // Delegates to the model; the response is expected back through onChatResponse.
        viewModel.getChat(requireContext(), vaChatRequest, map)
    }

    /**
     * Reports sending state as the model's canShowReplay result.
     */
    override fun isSending() = viewModel.canShowReplay()
    override fun showTyping() {}
    override fun hideTyping() {}
    override fun onMqttReply(message: MqttVirtual) {}
    override fun setCaptionFinished(captionFinished: Boolean) {}
    override fun startGuide() {}
    override fun stopGuide() {}
    override fun onSentenceStart() {}
    override fun hideLoading() {}
    override fun onAsyncTimeout() {}

    private fun setQuestionText(text: String) {
        viewBinding.openMarketContent.text = text
    }

    companion object {
        /**
         * Arguments are set before the fragment is attached, so the delegated properties can be
         * read in initData.
         */
        fun create(virtualPackageInfo: VirtualPackageInfo, isContinuePlay: Boolean): WelcomeAnaFragment {
            val fragment = WelcomeAnaFragment()
            fragment.mVirtualInfo = virtualPackageInfo
            fragment.continuePlay = isContinuePlay
            return fragment
        }
    }
}
