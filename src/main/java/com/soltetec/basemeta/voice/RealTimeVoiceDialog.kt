/*
 * Shows a bottom-anchored dialog that runs speech recognition and reports the recognized text.
 * onViewCreated binds the views, wires the retry and line-limit listeners, shows the listening
 * state and creates the recognizer, which onResume then starts and onDestroyView releases. The
 * recognizer calls back into this class: partial results show live text, and a final result is
 * cleaned, handed to the result callback and followed by dismissal. Errors switch to a not-heard
 * state with a retry button, and no result ends in a network toast and dismissal.
 */
package com.soltetec.basemeta.voice

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle

import com.airbnb.lottie.LottieAnimationView
import com.soltetec.base.dialog.JupiterBaseDialog
import com.soltetec.meta.R
import com.belromex.view.text.MediumBoldTextView

import app.support.numbers.setClickListener as clickWithTrigger
import app.support.numbers.setGone as gone
import app.support.numbers.orZero
import app.support.numbers.setVisible as visible

import app.speech.VoiceEventCallback
import app.speech.VoiceRecognizer
import app.speech.VoiceRecognizerFactory

import app.common.ToastUtil
import extensions.orZero

/**
 * 实时语音识别弹窗
 */
class RealTimeVoiceDialog : JupiterBaseDialog(), VoiceEventCallback {
    /**
     * Must be set through setResultCallback before a final result arrives; because it is lateinit,
     * reading it while unset throws.
     */
    private lateinit var resultCallback: (String) -> Unit
    private var messageView: MediumBoldTextView? = null
    private var waitingTitleView: MediumBoldTextView? = null
    private var userHintView: AppCompatTextView? = null
    private var animationView: LottieAnimationView? = null
    private var retryView: AppCompatImageView? = null
    /**
     * Created in onViewCreated, which runs before onResume starts it; while it is still null, the
     * safe calls skip start and release.
     */
    private var voiceHelper: VoiceRecognizer? = null

    fun setResultCallback(callback: (String) -> Unit) {
        this.resultCallback = callback
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.rtc_real_time_voice_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view)
        setupListeners()

        // 显示正在聆听
        showListening()
        initVoiceHelper()
    }

    override fun onResume() {
        super.onResume()
        voiceHelper?.start()
    }

    override fun onDestroyView() {
        // The recognizer lives as long as the view: it is created in onViewCreated and released
        // here, before the base teardown.
        voiceHelper?.release()
        super.onDestroyView()
    }

    /**
     * 初始化voiceHelper
     */
    private fun initVoiceHelper(){
        voiceHelper = VoiceRecognizerFactory.create(requireContext(), this)
    }

    /**
     * 绑定视图
     */
    private fun bindViews(view: View) {
        waitingTitleView = view.findViewById(R.id.tvWaitingTitle)
        userHintView = view.findViewById(R.id.tvUserHint)
        animationView = view.findViewById(R.id.lottieAnimationView)
        retryView = view.findViewById(R.id.ivVoiceRetry)
        messageView = view.findViewById(R.id.tvRealTimeMessage)
    }

    /**
     * 设置监听
     */
    private fun setupListeners() {
        retryView?.let {
            it.clickWithTrigger {
                // Retry restarts recognition on the same recognizer and goes back to the listening
                // state, replacing the not-heard screen.
                voiceHelper?.start()
                showListening()
            }
        }

        messageView?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Caps the message at three lines, using the laid-out line count: text that wraps
                // to 5 lines gets setLines(3), and text on 2 lines gets setLines(2).
                val lines = messageView?.layout?.lineCount.orZero()
                if (lines >= 3) {
                    messageView?.setLines(3)
                } else {
                    messageView?.setLines(lines)
                }
            }

        })
    }

    /**
     * 重置视图
     */
    private fun resetViews() {
        // Switches to the transcript state: the title and hint are hidden, the animation stays
        // visible and the message view shows the recognized text.
        retryView?.gone()
        animationView?.visible()
        waitingTitleView?.gone()
        userHintView?.gone()
        messageView?.visible()
    }

    /**
     * 显示正在聆听
     */
    private fun showListening() {
        // Unlike resetViews, this leaves the message view's visibility unchanged, so text from an
        // earlier attempt can stay on screen.
        retryView?.gone()
        animationView?.visible()
        waitingTitleView?.visible()
        userHintView?.visible()
        waitingTitleView?.text = "正在聆听，请说股票名称"
    }

    /**
     * 未识别
     */
    private fun showNotHeard() {
        // Hiding the animation and showing the retry button lets the user start again through the
        // retry listener.
        animationView?.gone()
        waitingTitleView?.visible()
        userHintView?.visible()
        retryView?.visible()
        waitingTitleView?.text = "不好意思 我好像没有听见"
    }

    override fun onVolumeChanged(volume: Int) {

    }

    override fun onReady() {

    }

    override fun onFallbackResult(message: String) {

    }

    override fun onError() {
        // Any recognizer error ends in the not-heard state; recognition starts again through retry
        // or the next onResume.
        showNotHeard()
    }

    override fun onStop() {
        // This overrides both the fragment's onStop and VoiceEventCallback.onStop. Only the
        // fragment's call, made after its lifecycle has left STARTED, goes to super, so the end of
        // speech does not hide the dialog.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super<JupiterBaseDialog>.onStop()
        }
    }

    override fun onFinalResult(message: String) {
        resetViews()
        val result = message.let {
            // Strips the full-width period and comma and the ASCII ? and !, so "abc，def。" becomes
            // "abcdef"; partial results get the same cleaning.
            it.replace("。", "")
                .replace("，", "")
                .replace("?", "")
                .replace("!", "")
        }
        messageView?.text = result
        resultCallback.invoke(result)
        // Dismissal waits 200 ms so the final text stays visible briefly, and dismissIfAdded skips
        // it if the dialog is already gone.
        messageView?.postDelayed({ dismissIfAdded() }, 200)
    }

    override fun onPartialResult(message: String) {
        resetViews()
        messageView?.text = message.let {
            it.replace("。", "")
                .replace("，", "")
                .replace("?", "")
                .replace("!", "")
        }
    }


    /**
     * 超时弹窗
     */
    override fun onNoResult() {
        // Waits 2000 ms on the main thread before the toast and dismissal;
        // showNetworkErrorAndDismiss checks isAdded, so nothing happens if the dialog closed in
        // the meantime.
        Handler(Looper.getMainLooper()).postDelayed({ showNetworkErrorAndDismiss() }, 2000)
    }

    /**
     * 如果已添加就取消弹窗
     */
    private fun dismissIfAdded() {
        if (this.isAdded) {
            // Allowing state loss lets the delayed dismissal run even after the host's state has
            // been saved.
            this.dismissAllowingStateLoss()
        }
    }

    /**
     * 提示网络异常
     */
    private fun showNetworkErrorAndDismiss() {
        if (this.isAdded) {
            ToastUtil.showToast("您的网络异常，连接已断开")
            this.dismissAllowingStateLoss()
        }
    }

}
