package com.soltetec.meta.ui.activity.home

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import chat.TextAudioCallback
import chat.ZalriTiaView2
import com.nortevio.archmeta.mvvm.BaseMVVMFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaSendResultTask
import com.soltetec.meta.data.MetaVirtualInfo
import com.soltetec.meta.data.RecommendSummaryList
import com.soltetec.meta.data.VaChatRequest
import com.soltetec.meta.data.ZalriTiaIntent
import com.soltetec.meta.data.makeVirtualInfo
import com.soltetec.meta.databinding.MetaActivityVirtualBinding
import com.soltetec.meta.model.VirtualDetailViewModel
import com.soltetec.meta.panel.PanelManagerFragment
import com.soltetec.meta.ui.fragment.DiagnosisFragment
import com.soltetec.meta.ui.fragment.keyboard.EmotionTextInputMetaFragment
import com.soltetec.meta.ui.fragment.keyboard.VoiceDialogFragment
import com.soltetec.meta.widget.FloatWindowManager
import com.soltetec.newstar.provider.permission.PermissionManager
import com.sina.ggt.httpprovidermeta.data.search.NewStockBean
import com.tencent.rtmp.ITXLivePlayListener
import java.util.TreeMap
import app.state.Connection2
import app.state.EmotionInputHelper
import app.state.Pausable
import likeaction.clickSearchBarButton
import likeaction.interactionPageParams
import likeaction.reservedHook
import likeaction.sourceTabParams
import likeaction.trackStockQuestion
import likeaction.trackVoiceInput
import menu.MenuClickHandler
import navigation.optionalArgument
import support.getColorCompat
import support.setGone
import support.setVisible
import support.toFloatOrZero
import app.zalritia.RecordAudioPermissionHelper

/**
 * Hosts the virtual-person chat screen: a text/voice keyboard panel, a hint panel, a voice dialog
 * and a diagnosis view, and routes their input into chat requests.
 */
@NBSInstrumented
class MetaVirtualMainFragment : BaseMVVMFragment<VirtualDetailViewModel, MetaActivityVirtualBinding>(),
    ZalriTiaView2, ITXLivePlayListener, MenuClickHandler, TextAudioCallback {

    private var leftPanel: EmotionInputHelper? = null
    private var rightPanel: EmotionInputHelper? = null
    private var isVoiceShowing: Boolean = false
    private var animator: ValueAnimator? = null
    private var panelManager: PanelManagerFragment? = null
    private var isInitialized: Boolean = false
    private var sessionId: String? = null
    private var stockMarket: String? = null
    private var stockName: String? = null
    private var extraMessage: String? = null
    private var diagnosisFragment: DiagnosisFragment? = null
    private var chatStartTime: Long = 0L
    private var chatEndTime: Long = 0L

    private var metaVirtualInfo: MetaVirtualInfo? by optionalArgument()

    private var lastMessage: String = ""
    private var sendResultTasks: MutableList<MetaSendResultTask> = ArrayList()

    companion object {
        // Held in the companion, so one value is shared by every instance of this fragment, not
        // stored per fragment.
        private var sensorTag: String? = null

        fun newInstance(metaVirtualInfo: MetaVirtualInfo, sensorMap: Map<String, Any>?): MetaVirtualMainFragment {
            val fragment = MetaVirtualMainFragment()
            fragment.metaVirtualInfo = metaVirtualInfo
            // Runs after metaVirtualInfo is assigned. If arguments is still null here, the sensor
            // map is dropped without error. A null map is stored as an empty TreeMap, and keys
            // come out sorted.
            fragment.arguments?.putSerializable("sensorMap", TreeMap(sensorMap ?: LinkedHashMap<String, Any>()))
            return fragment
        }

        fun getSensorTag(): String? = sensorTag

        fun setSensorTag(tag: String?) {
            sensorTag = tag
        }
    }

    /**
     * Both panels use the same fragment tag but different containers. addToBackStack lets a back
     * press pop the panel transaction.
     */
    fun initKeyboardPanel() {
        val helper = EmotionInputHelper.Builder().withSource("").withFlag(true).build()
        helper.attachView(viewBinding.keyBoard)
        childFragmentManager.beginTransaction().replace(
            R.id.clKeyBoard, helper.fragment, EmotionTextInputMetaFragment::class.java.simpleName
        ).addToBackStack(null).commit()
        leftPanel = helper
        val fragment = helper.fragment
        // Listeners are attached only when the helper supplies a fragment. With a null fragment,
        // input events are never routed.
        fragment?.setListener(object : EmotionTextInputMetaFragment.InputListener {
            // Only entering voice mode acts here. A false value leaves the voice dialog and mask
            // as they are.
            override fun setVoiceMode(isVoiceMode: Boolean) {
                if (isVoiceMode) {
                    setInputEnabled(true)
                    // The dialog and its recognizer callbacks are built once and reused on later
                    // entries into voice mode.
                    if (voiceDialog == null) {
                        voiceDialog = VoiceDialogFragment().also {
                            it.setDismissCallback { hideVoiceDialog() }
                            it.setRecognizer(object : Connection2 {
                                override fun start() {
                                    startVoiceInput()
                                }

                                override fun clear() {
                                    videoPlayer?.let { recognizer -> recognizer.cancel() }
                                }

                                override fun cancel() {
                                    videoPlayer?.let { recognizer -> recognizer.cancel() }
                                    hideVoicePanel()
                                }

                                override fun send(sendMessage: String) {
                                    handleVoiceInput(sendMessage)
                                }

                                override fun open() {
                                    videoPlayer?.let { recognizer -> recognizer.stop() }
                                }

                            })
                        }

                    }
                    // voiceDialog is non-null here because the block above assigns it. The
                    // state-loss commit does not throw if the host state is already saved.
                    childFragmentManager.beginTransaction().replace(viewBinding.voiceLayout.id, voiceDialog!!)
                        .commitAllowingStateLoss()
                    voiceDialog?.commitVisibility(true, viewBinding.voiceLayout.id)
                    viewBinding.viewMask.setVisible()
                    metaListener?.onResume2()
                }

            }

            override fun onQuestionSubmit(question: String?, tabSource: String) {
                // A null question is sent as an empty message. The reserved hook below fires only
                // for a non-null question.
                sendChatMessage(
                    question ?: "", chatType = 1,
                    sensorMap =
                    if (tabSource == "发现页") {
                        sourceTabParams("文字输入", "发现页", "")
                    } else interactionPageParams("文字输入")
                )
                trackStockQuestion(
                    stock = personChat?.stock?.toStock(), question = question ?: ""
                )
                if (question != null) {
                    likeaction.reservedHook(personChat?.intent, personChat?.stock?.symbol, personChat?.stock?.name, showType = 1, question)
                }
            }

            override fun setRecommendPanelVisible(visible: Boolean) {
                rightPanel?.toggleKeyboard(visible)
                // The prompt follows the hint panel: "text_input" while it is shown, "voice_input"
                // once it is hidden.
                applyIntentPrompt(if (visible) "text_input" else "voice_input")
            }

            override fun onVoiceTouchMove(event: MotionEvent?) {
                with(viewBinding.metaVoice) {
                    val rawY = event?.rawY.toFloatOrZero()
                    // Finger above the voice panel: switch to the cancel state
                    if (rawY < backgroundImage.top) {
                        backgroundImage.setImageResource(R.mipmap.meta_voice_bg_out)
                        tvCancel.setVisible()
                        tvSend.setGone()
                        voiceCancelImage.setImageResource(R.mipmap.meta_voice_cancel)
                        voiceContentText.setTextColor(getColorCompat(requireContext(), R.color.color_ED3437))
                    } else {
                        tvCancel.setGone()
                        tvSend.setVisible()
                        voiceCancelImage.setImageResource(R.mipmap.meta_voice_cancel_no)
                        backgroundImage.setImageResource(R.mipmap.meta_voice_bg)
                        voiceContentText.setTextColor(getColorCompat(requireContext(), R.color.text_333))
                    }
                }
            }

            override fun onStockItemSelected(view: View?, stockBean: NewStockBean?) {
                // A null stock bean is ignored, so no message is sent and nothing is tracked.
                if (stockBean != null) {
                    metaListener?.showTyping()
                    // A plate sends its symbol, or an empty string if the symbol is null. Any
                    // other stock sends the WELCOME intent name as the message, with the stock
                    // name alongside.
                    val code = if (stockBean.isPlate) stockBean.symbol ?: "" else ZalriTiaIntent.WELCOME.mName
                    sendChatMessage(
                        code, stockBean.name ?: "", sensorMap = interactionPageParams("点击")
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

            override fun onRecommendSelected(view: View?, recommendSummaryList: RecommendSummaryList?) {
                metaListener?.showTyping()
                sendChatMessage(recommendSummaryList?.displayQuestion ?: "", sensorMap = interactionPageParams("点击"))
                trackStockQuestion(
                    stock = personChat?.stock?.toStock(),
                    question = recommendSummaryList?.displayQuestion ?: ""
                )
                leftPanel?.hideIfShowing()
                clickSearchBarButton(
                    personChat?.intent,
                    personChat?.stock?.symbol,
                    personChat?.stock?.name,
                    personChat?.recommender?.sensorsType,
                    recommendSummaryList?.displayQuestion
                )
            }

            fun startVoiceInput() {
                setLoading(true)
                trackVoiceInput(
                    stockCode = sessionId,
                    stockName = stockMarket,
                    fileName = "voice"
                )
                // Without the record-audio permission, nothing is recorded. Only the permission
                // request is shown, and the user has to start voice input again.
                if (PermissionManager.from(requireContext())
                        .isGranted("android.permission.RECORD_AUDIO")
                ) {
                    // Playback is muted and stopped before recognition starts, so it is not
                    // playing while recording.
                    setVirtualMute(true)
                    mediaPlayerHolder.stopPlay(true, false)
                    startVoiceRecognition()
                    metaListener?.onResume2()
                } else {
                    RecordAudioPermissionHelper.requestRecordAudioPermission(
                        requireActivity(),
                        childFragmentManager
                    )
                }
            }

            override fun onVoiceRecordEnd(event: MotionEvent?, duration: Long) {
                hideVoicePanel()
                // Too short or released above the voice panel: discard the recording
                if (duration < 1) {
                    cancelVoiceInput()
                } else {
                    val rawY = event?.rawY.toFloatOrZero()
                    val relativeLayout = viewBinding.metaVoice.backgroundImage
                    if (rawY < relativeLayout.top) {
                        cancelVoiceInput()
                    } else {
                        videoPlayer?.let { it.stop() }
                        setRecordingState(false)
                    }
                }

            }

            override fun onKeyboardDismissed() {
                setLoading(false)
                // Same permission gate as voice input. This path also switches to the recording
                // state and shows the voice panel before recognition starts.
                if (PermissionManager.from(requireContext()).isGranted("android.permission.RECORD_AUDIO")) {
                    setVirtualMute(true)
                    mediaPlayerHolder.stopPlay(true, false)
                    setRecordingState(true)
                    showVoicePanel()
                    startVoiceRecognition()
                } else {
                    RecordAudioPermissionHelper.requestRecordAudioPermission(
                        requireActivity(),
                        childFragmentManager
                    )
                }
            }

            override fun onIntentBackPressed() {
                // In multi mode or mid-chat, the intent is reset to PROLOGUE_JZ and the
                // questionnaire is fetched at once. Otherwise the fetch is deferred into the panel
                // manager's navigation action.
                if (personChat?.isMultiMode == true || personChat?.isChatting == true) {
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
        fragment?.setCallback(object : Pausable {
            // Pausing re-enables input. Resuming disables it, and the float window is refreshed
            // only when it is already showing.
            override fun pause() {
                setInputEnabled(true)
                metaListener?.onResume2()
            }

            override fun resume() {
                setInputEnabled(false)

                if (FloatWindowManager.getInstance().isShowing) {
                    refreshFloatWindow()
                }
            }

        })
    }

    fun refreshZalriTia() {
        // Built from the current session, market, stock name and last message. Null fields are
        // passed through as they are.
        val info = makeVirtualInfo(sessionId, stockMarket, stockName, lastMessage)
        showDiagnosisFragment(info)
        viewBinding.zalriTiaView.setVisible()
        setSendEnabled(true)
    }

    /**
     * The helper is kept as rightPanel, which setRecommendPanelVisible toggles. Calling this again
     * replaces the panel in clKeyBoardHint.
     */
    fun showKeyboardHint() {
        val helper = EmotionInputHelper.Builder().withSource("").withFlag(true).build()
        helper.attachView(viewBinding.keyBoardHint)
        childFragmentManager.beginTransaction().replace(
            R.id.clKeyBoardHint, helper.fragment, EmotionTextInputMetaFragment::class.java.simpleName
        ).addToBackStack(null).commit()
        rightPanel = helper
    }
}
