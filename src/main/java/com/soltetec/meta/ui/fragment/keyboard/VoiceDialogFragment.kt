/*
 * Runs a voice input panel in which holding the record button drives the recognizer, recognized
 * text reaches the text view through renderState, and that text can be edited in a separate
 * activity, cleared, or sent through the recognizer. Showing and hiding go through the member
 * setVisible, which commits a transaction on the parent fragment manager and, on hide, empties the
 * text and runs dismissCallback. EventBus events are received between onViewCreated and
 * onDestroyView. The language label follows LanguageViewModel live data, and tapping it opens a
 * language sheet.
 */
package com.soltetec.meta.ui.fragment.keyboard

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.addTextChangedListener
import com.nortevio.arch.LifecycleViewModel
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.R
import com.soltetec.meta.databinding.DialogFragmentVoiceNewBinding
import com.soltetec.meta.panel.base.BasePanelFragment
import com.soltetec.meta.ui.activity.EditVoiceInputActivity
import com.soltetec.meta.ui.dialog.language.LanguageViewModel
import com.soltetec.meta.ui.dialog.language.SelectLanguageBottomSheetFragment
import app.ui.helper.startScaleAnimation
import app.login3.LoginManager
import app.meta.message.MessageHolder
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import com.soltetec.utils.NetworkUtils as NetworkUtils2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.state.Connection2
import app.state.LoadState2
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setInvisible
import support.setInvisible
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import support.toIntOrZero
import util.ToastUtils

@NBSInstrumented
class VoiceDialogFragment : BasePanelFragment<LifecycleViewModel, DialogFragmentVoiceNewBinding>() {

    /**
     * Run on every hide through setVisible(false), including the close, send and EventBus paths.
     */
    var dismissCallback: (() -> Unit)? = null

    /**
     * Assigned from outside; every use is a null-safe call, so with no recognizer the buttons
     * still update the UI but no recognizer call is made.
     */
    var recognizer: Connection2? = null

    /**
     * Set on ACTION_DOWN and read on ACTION_UP or ACTION_CANCEL to measure how long the button was
     * held.
     */
    private var pressStartTime: Long = 0L

    override fun isAnimationEnabled(): Boolean = true

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        // Guards against the callback arriving while the fragment is not attached, when
        // viewBinding may not be usable.
        if (isAdded) {
            val binding = this.viewBinding
            binding.tvLanguage.setVisible()
            binding.tvInput.setVisible()
            binding.stateLayout.showContent()
        }
    }

    /*
    * 根据音量缩放录音提示视图
    *  */
    fun updateVoiceScale(decibel: Int) {
        // The scale grows linearly with decibel: 40 gives base 2.0 and scale 2.0, and 10 gives
        // base 0.5 and scale 1.25; zero or negative input stops the indicator's animation instead.
        if (decibel > 0) {
            val base = decibel / 20.0f
            val scale = 1 + base * 0.5f
            viewBinding.viewTouchVoice.startScaleAnimation(
                1.0f,
                scale,
                1.0f,
                scale,
                200,
                0,
                0
            )
        } else {
            viewBinding.viewTouchVoice.clearAnimation()
        }
    }

    override fun onDestroyView() {
        // Unregistered here to pair with registerSubscriber in onViewCreated, so events stop once
        // the view is gone.
        unregisterSubscriber(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendMessage(sendMessageEvent: MessageHolder) {
        // Delivered on the main thread, so touching the views right after sending is allowed.
        recognizer?.send(sendMessageEvent.message.toString())
        // This is the fragment's own setVisible(Boolean), which hides the panel, while the
        // no-argument setVisible() calls on views are the imported view helpers.
        this.setVisible(false)
        this.viewBinding.tvLanguage.setVisible()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        registerSubscriber(this)

        var binding = this.viewBinding
        binding.root.let {
            setPanelBackground(it)
        }

        binding.tvVoiceContent.isVerticalScrollBarEnabled = false

        /*
        * 编辑文本
        *  */
        binding.tvVoiceContent.setOnClickListener {
            val intent = context?.let {
                EditVoiceInputActivity.createIntent(
                    it,
                    inputText = binding.tvVoiceContent.text.toString()
                )
            }
            // The launcher's result comes back in onEditResult, which writes the edited text back
            // into tvVoiceContent.
            intent?.let { editVoiceLauncher.launch(it) }
        }

        /*
        * close
        *  */
        binding.closeButton.setOnClickListener {
            this.setVisible(false)
        }

        /*
        * 语言选择
        *  */
        binding.tvLanguage.setOnClickListener {
            val activity = this.requireContext()
            val action = LanguagePickerAction(this, binding)
            // The picker logic is handed over as a function object rather than run directly.
            LoginManager.startLoginOnSuccess(activity, action)
        }

        /*
        * 录音按钮按下与松开
        *  */
        binding.voiceInputButton.setOnTouchListener { _: View?, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Switches state to Message first, which shows the content layout without
                    // replacing the text unless the message carries some.
                    this.recognizer?.start()
                    this.renderState(LoadState2.Message())
                    this.pressStartTime = System.currentTimeMillis()
                    binding.tvVoiceContent.hint = "请说话..."

                    binding.tvInput.setGone()
                    binding.tvLanguage.setInvisible()
                    // The pulsing indicator is shown while the button is held and its scale is
                    // then driven by updateVoiceScale.
                    this.viewBinding.viewTouchVoice?.setVisible()
                    binding.voiceInputButton.setImageResource(R.mipmap.meta_ic_voice_pass)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val duration = System.currentTimeMillis() - this.pressStartTime

                    /*
                    * 区分时长太短
                    *  */
                    if (event.action == MotionEvent.ACTION_UP && (duration / 1000) > 1) {
                        this.recognizer?.open()
                    } else {
                        /*
                        * cancel by touch immediate
                        * */
                        this.recognizer?.cancel()
                    }

                    binding.tvVoiceContent.hint = ""

                    // The language and input labels come back only if nothing was recognized, so
                    // existing text keeps them hidden.
                    if (binding.tvVoiceContent.text.toString().isEmpty()) {
                        binding.tvLanguage.setVisible()
                        binding.tvInput.setVisible()
                    }
                    binding.voiceInputButton.setImageResource(R.mipmap.meta_ic_voice_nom)

                    this.viewBinding.viewTouchVoice.clearAnimation()
                    this.viewBinding.viewTouchVoice.setGone()
                }
            }
            // Returning false does not consume the event and leaves it to the button's own touch
            // handling.
            false
        }

        /*
        * 监听输入变化
        *  */
        binding.tvVoiceContent.addTextChangedListener {
            with(binding) {
                // The send and clear buttons exist only while there is text, so emptying the text
                // by any path also hides them.
                val visible = toIntOrZero(it?.length) > 0
                tvVoiceSend.setVisibleOrGone(visible)
                tvVoiceClear.setVisibleOrGone(visible)
            }
        }

        /*
        * send
        *  */
        binding.tvVoiceSend.setOnClickListener {
            recognizer?.send(binding.tvVoiceContent.text.toString())
            // The text is emptied before hiding, and hiding through setVisible(false) empties it
            // again and runs dismissCallback.
            binding.tvVoiceContent.setText("")
            this.setVisible(false)
        }

        /*
        * clear all
        *  */
        binding.tvVoiceClear.setOnClickListener {
            recognizer?.clear()

            binding.tvLanguage.setVisible()
            binding.tvInput.setVisible()

            binding.tvVoiceContent.setText("")
        }

        /*
        * observer
        *  */
        val viewModel = languageViewModel
        // The view model may be absent, in which case the label keeps its layout text; the
        // observer is tied to the view lifecycle, so it is dropped with the view.
        viewModel?.userLanguageLiveData?.observe(viewLifecycleOwner) {
            this.viewBinding.tvLanguage.text = it.language
        }
    }

    /**
     * Resolved once on first access and then reused for the life of the fragment.
     */
    val languageViewModel: LanguageViewModel? by lazy {
        LanguageViewModel.findInstance()
    }

    private class LanguagePickerAction(
        private val fragment: VoiceDialogFragment,
        private val binding: DialogFragmentVoiceNewBinding
    ) : () -> Unit {

        override fun invoke() {
            // Stops with a toast when there is no connection, so the sheet is never shown offline.
            if (!NetworkUtils2.isNetworkConnected(fragment.context)) {
                ToastUtils.showToast(fragment.requireContext(), "网络异常")
                return
            }

            // Defers the sheet until the current thread's message queue is idle, so it opens after
            // pending work such as layout has run.
            Looper.myQueue().addIdleHandler { showLanguageSheet(binding, fragment) }
        }

        private fun showLanguageSheet(
            binding: DialogFragmentVoiceNewBinding,
            owner: VoiceDialogFragment
        ): Boolean {
            // The sheet receives the panel root's current height, which is only meaningful once
            // the panel has been laid out.
            SelectLanguageBottomSheetFragment(binding.root.height).show(
                owner.childFragmentManager,
                ""
            )
            // Returning false removes the idle handler after it runs once, so the sheet is not
            // shown again on later idle periods.
            return false
        }
    }

    /**
     * Registered as a property initializer, so the registration happens while the fragment is
     * constructed, before it starts.
     */
    private val editVoiceLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onEditResult(it)
        }

    private fun onEditResult(result: ActivityResult) {
        // A cancelled edit or a missing key_input extra leaves the current text unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getCharSequenceExtra("key_input")
                ?.let { text -> this@VoiceDialogFragment.viewBinding.tvVoiceContent.text = text }
        }
    }

    fun setVisible(visible: Boolean, targetViewId: Int? = null) {
        val transaction = parentFragmentManager.beginTransaction()

        if (visible) {
            // The fragment is put into the container only when it is not yet added and a container
            // id is given; otherwise an already added instance is just shown.
            if (!isAdded && targetViewId != null) {
                transaction.replace(targetViewId, this)
            }
            transaction.show(this)
        } else {
            this.viewBinding.tvVoiceContent.setText("")
            dismissCallback?.invoke()
            transaction.hide(this)
        }

        // Committing while allowing state loss lets a hide from a click or an event go through
        // even after the host activity has saved its state.
        transaction.commitAllowingStateLoss()
    }

    /**
     * 绑定数据
     */
    fun renderState(stat: LoadState2) {
        // Updates are dropped when the fragment is detached or has no context, so late recognizer
        // callbacks do nothing.
        if (!this.isDetached && this.context != null) {
            val binding = this.viewBinding
            stat.toString()

            if (stat == LoadState2.LoadingState2) {
                binding.stateLayout.showLoading()
                return
            }

            if (stat == LoadState2.IdleState) {
                binding.stateLayout.showIdle()
                return
            }

            if (stat == LoadState2.CompletedState) {
                binding.stateLayout.showCompleted()
                return
            }

            /*
            * update
            *  */
            if (stat is LoadState2.Message) {
                binding.stateLayout.showContent()

                // An empty or null message text keeps the text already shown rather than erasing
                // it.
                if (!stat.text.isNullOrEmpty()) {
                    binding.tvVoiceContent.text = stat.text

                }
            }
        }
    }
}
