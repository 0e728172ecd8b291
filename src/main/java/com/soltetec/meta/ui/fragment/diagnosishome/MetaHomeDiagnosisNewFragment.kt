/*
 * Runs the home diagnosis screen: a rotating hint marquee or a plain text-search button, a
 * press-and-hold voice input panel, and two child fragments, the planets view and the content
 * view. Hint and cloud lists come from the view model through observers. Hints decide whether the
 * marquee or the text button shows, and clouds are passed on to the planets fragment. For voice, a
 * touch down starts the recognizer, mutes the shared media player and posts
 * VoiceStatusEvent(true). Releasing above the panel image or within a second cancels, while any
 * other release stops recognition so the final text goes out as a chat message. Event-bus
 * subscription follows user visibility.
 */
package com.soltetec.meta.ui.fragment.diagnosishome

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.os.Bundle
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.search.QuestionSearchAdapter
import app.speech.VoiceEventCallback
import app.speech.VoiceRecognizer
import app.speech.VoiceRecognizerFactory
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.isGone
import support.isGone
import app.support.numbers.orZero
import extensions.orZero
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import app.live.VirtualChatLauncher
import app.zalritia.requestRecordAudioPermission
import likeaction.clickDiagnoseButton
import track.buildSourceParams
import track.clickVoiceQuestion
import likeaction.exitDiagnosePage
import likeaction.sourcePositionParams
import home.HomeDiagnosisEvent
import meta.home.VoiceStatusEvent
import resource.ui.withProgressCallbacks
import util.ToastUtils
import fragments.addFragment
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.R
import com.soltetec.meta.data.QuestionInfo
import com.soltetec.meta.data.ZalriTiaIntent
import com.soltetec.meta.databinding.MetaFragmentHomeDiagnosisNewBinding
import com.soltetec.meta.model.MetaDiagnosisModel
import com.soltetec.meta.ui.fragment.diagnosishome.optionaldiscover.OptionalAndDiscoverFragment
import com.soltetec.meta.ui.fragment.diagnosishome.search.MetaHomeDiagnosisSearchFragment
import com.soltetec.meta.util.MediaPlayerHolder
import com.soltetec.meta.widget.FloatWindowManager
import com.soltetec.newstar.provider.permission.PermissionManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class MetaHomeDiagnosisNewFragment : BaseMVVMFragment<MetaDiagnosisModel, MetaFragmentHomeDiagnosisNewBinding>() {

    /**
     * Built lazily on first use in updateHitList with no questions, then reused; each hit list
     * update refills this same adapter.
     */
    val marqueeFactory by lazy {
        QuestionSearchAdapter(requireContext()).apply {
            setQuestions(emptyList())
        }
    }
    /**
     * Assigned in initViews through initVoiceRecognizer; until then the safe calls in the voice
     * handlers do nothing.
     */
    private var voiceRecognizer: VoiceRecognizer? = null
    /**
     * Set on each ACTION_DOWN on the voice button; ACTION_UP subtracts it to get the hold
     * duration.
     */
    private var touchDownTime = 0L
    /**
     * Set in onResume so onPause can report how long the page stayed in the foreground.
     */
    private var resumeTime = 0L
    private var planetsFragment: HomePlanetsFragment? = null
    private var searchFragment: MetaHomeDiagnosisSearchFragment? = null
    /**
     * Looked up through FloatWindowManager on every access rather than stored, so mute calls act
     * on whatever holder the helper currently has.
     */
    val mediaPlayerHolder: MediaPlayerHolder
        get() = FloatWindowManager.getInstance().getHelper().playerHolder

    companion object {

        fun create(): MetaHomeDiagnosisNewFragment {
            return MetaHomeDiagnosisNewFragment()
        }
    }

    /**
     * Hides the search overlay and its background, clears typed search text and unregisters, so
     * HomeDiagnosisEvent is not handled while the page is invisible.
     */
    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        viewBinding.searchContainer.setGone()
        viewBinding.viewBg.setGone()
        searchFragment?.clearSearchText()
        unregisterSubscriber(this)
    }

    /**
     * Pairs with the unregister in onUserInvisible so events are received only while visible.
     */
    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber(this)
    }

    override fun initViewModel() = withViewModel {
        hitListData.observe(this@MetaHomeDiagnosisNewFragment) {
            it.withProgressCallbacks {
                successCallback { questionInfoList ->
                    updateHitList(questionInfoList)
                }
                // A failed hint request falls back to the plain text button and hides the marquee.
                errorCallback {
                    viewBinding.tvTextBtn.setVisible()
                    viewBinding.marqueeView.setGone()
                }
            }
        }
        cloudListData.observe(viewLifecycleOwner) {
            it.withProgressCallbacks {
                successCallback { cloudInfoList ->
                    planetsFragment?.updateCloudList(cloudInfoList)
                }
                // While loading and on failure the planets fragment receives an empty list,
                // clearing any clouds shown earlier.
                progressCallback {
                    planetsFragment?.updateCloudList(emptyList())
                }
                errorCallback {
                    planetsFragment?.updateCloudList(emptyList())
                }
            }
        }
    }

    override fun onViewModelReady() {
        // The result arrives through the hitListData observer set up in initViewModel.
        viewModel.fetchHintList("jfzg_xcx_ssaw")
        viewModel.fetchCloud()
    }

    override fun onPause() {
        super.onPause()
        // Stay time is in whole seconds because of integer division, e.g. 5400 ms since onResume
        // gives 5.
        exitDiagnosePage(
            intention = "",
            stayTime = (System.currentTimeMillis() - resumeTime) / 1000,
            exitType = "detail_page"
        )
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
    }

    override fun initViews() {
        if (!isAdded) return
        with(viewBinding) {
            // The recognizer is created before bindViews wires the voice button, whose touch
            // handler calls start on it.
            initVoiceRecognizer()
            bindViews()
            planetsFragment = HomePlanetsFragment.create()
            // The reference is kept so the cloud observer can push lists into this fragment.
            childFragmentManager.addFragment(R.id.fragment_container, planetsFragment!!)
            childFragmentManager.addFragment(R.id.fragment_container_content, OptionalAndDiscoverFragment.newInstance())
            // Tapping a marquee item opens search with that question's content as the hint; an
            // item that is not a QuestionInfo gives an empty hint.
            marqueeView.setOnItemClickListener { _, item, _ ->
                showSearch(if (item is QuestionInfo) item.content.orEmpty() else "")
                viewBg.setVisible()
            }

            //搜索页面
            searchFragment = MetaHomeDiagnosisSearchFragment.create("").apply {
                // Lets the search fragment hide the container and background when its keyboard is
                // dismissed.
                keyboardDismissAction = HideSearchAction(this@with)
            }
            childFragmentManager.addFragment(searchContainer.id, searchFragment!!)
            // The search fragment is added once and stays hidden until showSearch makes its
            // container visible.
            searchContainer.setGone()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun MetaFragmentHomeDiagnosisNewBinding.bindViews() {
        if (!isAdded) return
        inputButton.setOnClickListener {
            // hasOpen is true when the text row is currently hidden, so the click shows the text
            // row, hides the voice row and switches the icon to the voice icon; the next click
            // reverses it.
            val hasOpen = llTextBtn.isGone()
            llTextBtn.setVisibleOrGone(hasOpen)
            llVoiceBtn.setVisibleOrGone(!hasOpen)
            inputButton.setImageResource(if (hasOpen) R.mipmap.meta_home_voice else R.mipmap.meta_home_keyboard)
        }
        tvTextBtn.setClickListener {
            showSearch("")
            viewBg.setVisible()
        }
        // The listener returns true for every event so the button keeps the whole gesture and
        // receives the MOVE and UP events.
        llVoiceBtn.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownTime = System.currentTimeMillis()
                    startVoiceInput()
                }

                MotionEvent.ACTION_MOVE -> {
                    updateVoiceCancelState(event)
                }

                MotionEvent.ACTION_UP -> {
                    // Truncates to whole seconds, e.g. a 999 ms hold gives 0, which onVoiceRelease
                    // treats as a cancel.
                    val duration = (System.currentTimeMillis() - touchDownTime) / 1000
                    onVoiceRelease(event, duration)
                }
            }
            true
        }
        // Each caption change posts a line limiter so the voice text is clamped after it is laid
        // out.
        layoutMetaVoice.tvVoiceContent.addTextChangedListener(
            VoiceTextWatcher(
                this
            )
        )
    }

    private fun startVoiceInput() {
        // Without RECORD_AUDIO a permission request is shown instead, and neither the panel nor
        // the recognizer starts.
        val permission = PermissionManager.from(requireContext()).isGranted("android.permission.RECORD_AUDIO")
        if (permission) {
            // Announces recording, mutes playback and shows the panel with a placeholder before
            // recognition begins.
            EventBus.getDefault().post(VoiceStatusEvent(true))
            mediaPlayerHolder.applyMute(isMute = true)
            viewBinding.layoutMetaVoice.clMetaVoice.setVisible()
            viewBinding.layoutMetaVoice.tvVoiceContent.text = "..."
            voiceRecognizer?.start()
        } else {
            requestRecordAudioPermission(requireActivity(), childFragmentManager)
        }
    }

    private fun MetaFragmentHomeDiagnosisNewBinding.updateVoiceCancelState(event: MotionEvent?) {
        // Compares the finger's raw screen Y with the image's top, which is relative to its
        // parent. Above it the panel shows the cancel look (red text, cancel label); otherwise it
        // shows the send look.
        if (event?.rawY.orZero() < layoutMetaVoice.backgroundImage.top) {
            layoutMetaVoice.backgroundImage.setImageResource(R.mipmap.meta_voice_bg_out)
            layoutMetaVoice.tvCancel.setVisible()
            layoutMetaVoice.tvSend.setGone()
            layoutMetaVoice.voiceCancelImage.setImageResource(R.mipmap.meta_voice_cancel)
            layoutMetaVoice.tvVoiceContent.setTextColor(requireContext().getColorCompat(R.color.color_ED3437))
        } else {
            layoutMetaVoice.tvCancel.setGone()
            layoutMetaVoice.tvSend.setVisible()
            layoutMetaVoice.voiceCancelImage.setImageResource(R.mipmap.meta_voice_cancel_no)
            layoutMetaVoice.backgroundImage.setImageResource(R.mipmap.meta_voice_bg)
            layoutMetaVoice.tvVoiceContent.setTextColor(requireContext().getColorCompat(R.color.text_333))
        }
    }

    private fun onVoiceRelease(event: MotionEvent?, duration: Long) {
        // Playback is unmuted on every release, whichever outcome follows.
        mediaPlayerHolder.applyMute(isMute = false)
        // A hold shorter than one whole second cancels recognition and hides the panel.
        if (duration < 1L) {
            //1秒就算作取消
            hideVoicePanel()
            return
        }
        // Uses the same test as updateVoiceCancelState, so the release outcome matches the cancel
        // or send look last shown.
        val shouldCancel = event?.rawY.orZero() < viewBinding.layoutMetaVoice.backgroundImage.top
        if (shouldCancel) {
            hideVoicePanel()
            return
        }
        // Stopping lets the recognizer report a final, no-result or error callback; the panel is
        // hidden in onStop.
        voiceRecognizer?.stop()
    }

    fun updateHitList(cloudInfoList: List<QuestionInfo>?) {
        if (!isAdded) return
        with(viewBinding) {
            marqueeView.setMarqueeFactory(marqueeFactory)
            // A null or empty list shows the text button and stops and hides the marquee.
            if (cloudInfoList.isNullOrEmpty()) {
                tvTextBtn.setVisible()
                marqueeView.stopFlipping()
                marqueeView.setGone()
            } else {
                tvTextBtn.setGone()
                marqueeFactory.setQuestions(cloudInfoList)
                marqueeView.setVisible()
                // Flipping starts only with two or more questions; a single question stays still.
                if (cloudInfoList.size > 1) {
                    marqueeView.startFlipping()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Drops any entries already in the bundle before handing it to the base class.
        outState.clear()
        super.onSaveInstanceState(outState)
    }

    private fun initVoiceRecognizer() {
        voiceRecognizer = VoiceRecognizerFactory.create(
            requireContext(),
            object : VoiceEventCallback {
                override fun onReady() {}

                override fun onVolumeChanged(volumePercent: Int) {}

                override fun onPartialResult(text: String) {
                    // Removes the Chinese full stop and comma and the ASCII ? and ! from live
                    // text; other punctuation stays.
                    var formattedText = text
                    formattedText = formattedText.replace("。", "")
                    formattedText = formattedText.replace("，", "")
                    formattedText = formattedText.replace("?", "")
                    formattedText = formattedText.replace("!", "")
                    viewBinding.layoutMetaVoice.tvVoiceContent.text = formattedText
                }

                // Hides the panel and announces that recording ended; unmuting is already done in
                // onVoiceRelease.
                override fun onStop() {
                    viewBinding.layoutMetaVoice.clMetaVoice.setGone()
                    EventBus.getDefault().post(VoiceStatusEvent(false))
                }

                override fun onFinalResult(text: String) {
                    // The final text is tracked as a voice question and then sent as a chat
                    // message tagged as a voice send.
                    clickVoiceQuestion(
                        type = "video",
                        question = text,
                        source = "other"
                    )
                    VirtualChatLauncher.sendChatMessage(
                        requireContext(),
                        text,
                        buildSourceParams(actionSource = "send_question_voice")
                    )
                }

                override fun onFallbackResult(text: String) {
                    //do nothing
                }

                override fun onNoResult() {
                    // The view is reset only while the fragment is still added, but the shared
                    // player is unmuted in every case.
                    if (isAdded) {
                        viewBinding.layoutMetaVoice.tvVoiceContent.text = "..."
                        viewBinding.layoutMetaVoice.clMetaVoice.setGone()
                        EventBus.getDefault().post(VoiceStatusEvent(false))
                        ToastUtils.showToast(requireContext(), getString(R.string.meta_voice_error))
                    }
                    mediaPlayerHolder.applyMute(isMute = false)
                }

                override fun onError() {
                    // Same reset as onNoResult, but with the empty-voice message.
                    if (isAdded) {
                        viewBinding.layoutMetaVoice.tvVoiceContent.text = "..."
                        viewBinding.layoutMetaVoice.clMetaVoice.setGone()
                        EventBus.getDefault().post(VoiceStatusEvent(false))
                        ToastUtils.showToast(requireContext(), getString(R.string.meta_voice_empty))
                    }
                    mediaPlayerHolder.applyMute(isMute = false)
                }
            }
        )
    }

    private fun hideVoicePanel() {
        // Cancelling discards the recognition, so no final result is sent for this gesture.
        voiceRecognizer?.cancel()
        viewBinding.layoutMetaVoice.clMetaVoice.setGone()
        EventBus.getDefault().post(VoiceStatusEvent(false))
    }

    private fun openImmediateDiagnosis() {
        if (!isAdded) return
        // Sends the immediate diagnosis intent name as a chat message, then records the button
        // click.
        VirtualChatLauncher.sendChatMessage(
            requireContext(),
            ZalriTiaIntent.IMMEDIATE_DIAGNOSIS.mName,
            sourcePositionParams(requireContext(), "virtual_main_page", "immediately_diagnose")
        )
        clickDiagnoseButton(
            pageTitle = "virtual_main_page",
            buttonTitle = "immediately_diagnose"
        )
    }

    /**
     * Delivered on the main thread, and only while subscribed between onUserVisible and
     * onUserInvisible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeDiagnosisEvent(event: HomeDiagnosisEvent) {
        if (!isAdded) return
        openImmediateDiagnosis()
    }

    private fun showSearch(content: String) {
        viewBinding.searchContainer.setVisible()
        // The hint is the tapped marquee question, or empty when opened from the text button.
        searchFragment?.updateHint(content)
    }

    /**
     * Clamps the caption to at most two lines, e.g. 3 lines become 2 and 1 stays 1. With no layout
     * yet the count reads 0 and setLines(0) is applied.
     */
    private class VoiceTextLineLimiter(private val binding: MetaFragmentHomeDiagnosisNewBinding) : Runnable {
        override fun run() {
            with(binding.layoutMetaVoice.tvVoiceContent) {
                val lineCount = layout?.lineCount.orZero()
                if (lineCount >= 2) {
                    setLines(2)
                } else {
                    setLines(lineCount)
                }
            }
        }
    }

    private class VoiceTextWatcher(private val binding: MetaFragmentHomeDiagnosisNewBinding) : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: android.text.Editable?) {
            // Posting delays the limiter until after the text change is processed, so the layout's
            // line count reflects the new text.
            binding.layoutMetaVoice.tvVoiceContent.post(
                VoiceTextLineLimiter(binding)
            )
        }
    }

    /**
     * Passed to the search fragment as its keyboard dismiss action; it hides the search container
     * and the dimmed background together.
     */
    private class HideSearchAction(private val binding: MetaFragmentHomeDiagnosisNewBinding) : () -> Unit {
        override fun invoke() {
            with(binding) {
                searchContainer.setGone()
                viewBg.setGone()
            }
        }
    }
}
