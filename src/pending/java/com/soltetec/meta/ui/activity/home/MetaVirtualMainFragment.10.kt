package com.soltetec.meta.ui.activity.home

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle

import app.speech.VoiceRecognizer
import com.nortevio.archmeta.mvvm.BaseMVVMFragment
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaSendResultTask
import com.soltetec.meta.data.MetaVirtualInfo
import com.soltetec.meta.data.TextConvertAudio
import com.soltetec.meta.data.VaChatRequest
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.MetaActivityVirtualBinding
import com.soltetec.meta.model.VirtualDetailViewModel
import com.soltetec.meta.panel.PanelManagerFragment
import com.soltetec.meta.panel.pk.VirtualStockPKFragment
import com.soltetec.meta.ui.fragment.function.MetaFunctionFragment
import com.soltetec.meta.widget.FloatWindowManager
import com.tencent.rtmp.ITXLivePlayListener
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.TimeUnit

import args.optionalArgument
import app.state.EmotionInputHelper
import app.event.ValueHolder
import app.service.ServiceHolder
import hotspot.resolvePosition
import ktx.dpToPx
import ktx.getDrawableCompat
import ktx.getScreenHeight
import ktx.getScreenWidth
import ktx.setClickListener
import ktx.setGone
import ktx.setThrottleClickListener
import ktx.setVisible
import animation.scaleInterpolator
import activation.reportActivation
import app.privacydialog.PrivacyTipDialog
import chat.VirtualChatSendView
import chat.ZalriTiaView2
import chat.TextAudioCallback
import menu.MenuClickHandler
import util.animateTranslationX
import util.isVirtualMute
import likeaction.switchFeatureTab
import likeaction.clickVolumeSwitch
import resource.ui.CallbackObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MetaVirtualMainFragment : BaseMVVMFragment<VirtualDetailViewModel, MetaActivityVirtualBinding>(),
    ZalriTiaView2, ITXLivePlayListener, MenuClickHandler, TextAudioCallback {

    private var metaVirtualInfo: MetaVirtualInfo? by optionalArgument()

    private var panelFragment: PanelManagerFragment? = null
    private var functionFragment: MetaFunctionFragment? = null

    private var leftPanel: EmotionInputHelper? = null
    private var rightPanel: EmotionInputHelper? = null
    private var isFunctionVisible = false

    private var metaListener: VirtualChatSendView? = null
    private var exiting = false
    private var displayMode = 1
    private var stockCode: String? = null
    private var stockMarket: String? = null
    private var sendResultTasks: MutableList<MetaSendResultTask> = ArrayList()

    private fun setupPanelFragment() {
        if (isAdded) {
            val binding = viewBinding
            if (panelFragment == null) {
                // The first call requires currentChat to be non-null; later calls only pass the
                // current chat on.
                panelFragment = PanelManagerFragment.newInstance(currentChat!!)
                childFragmentManager.beginTransaction()
                    .replace(binding.panel.id, panelFragment!!)
                    .commitAllowingStateLoss()
                // Both input panels follow the panel's visibility, taking input only as the
                // listener reports.
                panelFragment?.setVisibilityListener {
                    leftPanel?.setInputEnabled(it)
                    rightPanel?.setInputEnabled(it)
                }
            } else {
                panelFragment?.updateChat(currentChat)
            }
        }
        leftPanel?.containerLayout?.background = requireContext().getDrawableCompat(R.color.white)
        rightPanel?.containerLayout?.background = requireContext().getDrawableCompat(R.color.white)
    }

    private var chatController: VoiceRecognizer? = null


    private var panelPk: VirtualStockPKFragment? = null

    private fun setupFunctionFragment() {
        if (isAdded) {
            viewBinding.functionView.run {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin =
                    if (requireContext().getScreenHeight() < 2000) 6f.dpToPx() else 40f.dpToPx()
                this.layoutParams = layoutParams
            }
        }
        // Created once and reused; each call puts the same instance back in the container.
        if (functionFragment == null) {
            functionFragment =
                MetaFunctionFragment.newInstance("", "").apply {
                    setMenuItemClickListener { menuItem: MetaFeatureMenuItem, _: Int ->
                        if (menuItem.isMenuType) {
                            val intentCode = menuItem.intentCode.orEmpty()
                            // A position is reported only when the intent code resolves to one.
                            intentCode.resolvePosition()?.let { reportActivation(requireContext(), it) }
                            sendChatRequest(VaChatRequest(intentCode = intentCode, speechable = true), "点击")
                        } else {
                            // Non-menu items send an empty intent code with the current stock code
                            // and the item's extra.
                            sendChatRequest(
                                VaChatRequest(
                                    intentCode = "",
                                    stockCode = this@MetaVirtualMainFragment.stockCode,
                                    extro = menuItem.extra,
                                    speechable = true
                                ), "点击"
                            )
                        }
                        switchFeatureTab(this@MetaVirtualMainFragment.currentChat?.intent, this@MetaVirtualMainFragment.currentChat?.stock?.symbol, this@MetaVirtualMainFragment.currentChat?.stock?.name, menuItem.menuName)
                    }
                }
        }
        if (isAdded) {
            val binding = viewBinding
            functionFragment?.let { function ->
                childFragmentManager.beginTransaction()
                    .replace(binding.functionFragmentContainer.id, function)
                    .commitAllowingStateLoss()
            }
        }
    }

    private fun showExitDialog() {
        ServiceHolder.primaryService()?.let {
            // Both dialog buttons do the same thing: clear isReady and call onPrivacyHandled.
            it.showPrivacyDialog(
                requireContext(),
                positiveAction = {
                    isReady = false
                    onPrivacyHandled()
                },
                negativeAction = {
                    isReady = false
                    onPrivacyHandled()
                })
        }
    }

    override fun isDisplayModeThree(): Boolean {
        return displayMode == 3
    }

    override fun onTextConvertAudio(textConvertAudio: TextConvertAudio, firstResourceId: String) {
        // soundEnabled lives in the companion, so clearing it here affects every instance of this
        // fragment.
        soundEnabled = false
        metaListener?.onAudioReady()
        viewBinding.zalriTiaView.setSpeaking(true)
    }

    private fun setupVoiceSettings() {
        if (isAdded) {
            val binding = viewBinding
            var isMute = isVirtualMute()
            // Icon and stored setting start from the current mute state.
            setMuteIcon(isMute)
            setVirtualMute(isMute)
            binding.ivSettingVoice.setThrottleClickListener(500L) {
                val voiceDialogFragment = voiceDialog
                if (voiceDialogFragment != null) {
                    voiceDialogFragment.setVisible(false)
                }
                // Reads the mute setting again on each click rather than using the value from
                // setup, so a change made elsewhere is toggled correctly.
                isMute = isVirtualMute()
                // The inverted value goes to the player, the stored setting, the click report and
                // the callback, in that order.
                mediaPlayerHolder.setMute(!isMute)
                setVirtualMute(!isMute)
                clickVolumeSwitch(!isMute)
                onVoiceSwitched(!isMute)
            }
        }
    }

    private fun setFunctionViewVisible(checked: Boolean) {
        if (this.isAdded) {
            val binding = viewBinding
            // Same state as before: only refreshes and skips the slide animation.
            if (isFunctionVisible == checked) {
                refreshFunctionView()
                return
            }
            if (checked) {
                // Root is made visible before sliding in; hiding only slides it out and leaves its
                // visibility as it is.
                functionFragment?.setRootVisibility(true)
                refreshFunctionView()
            }
            isFunctionVisible = checked
            binding.functionView.animateTranslationX(checked)
        }
    }


    private fun setupPrivacyTip() {
        val binding = viewBinding
        binding.privacyTipText.setClickListener {
            metaListener?.showTyping()
            val dialog = PrivacyTipDialog(requireContext())
            dialog.show()
        }
    }


    private fun refreshSubscribeStock() {
        // Does nothing without a chat; prologue chats fetch subscription info, others stop the
        // marquee and hide the stock list.
        currentChat?.let { chat ->
            if (chat.isPrologueJz) {
                viewModel.fetchSubscriptionStockInfo()
            } else {
                viewBinding.run {
                    marquee.stopFlipping()
                    llSubStockLayout.setGone()
                }
            }
        }
    }

    override fun onRetry() {
        viewBinding.tipsView.run {
            showErrorTipView(-2301)
            showNetLoadingTipView()
        }
    }

    private fun setupStockList() {
        if (isAdded) {
            val binding = viewBinding
            binding.llSubStockLayout.run {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomMargin =
                    if (requireContext().getScreenHeight() < 2000) 195f.dpToPx() else 250f.dpToPx()
                this.layoutParams = layoutParams
            }
            binding.marquee.setMarqueeFactory(chatViewModel)
            binding.marquee.setOnItemClickListener { _, data, _ ->
                if (data is VirtualStock) {
                    bindStock(data, null)
                }
            }
            binding.tvSend.setClickListener {
                // The label text itself is sent as the intent code.
                sendChatRequest(
                    VaChatRequest(intentCode = binding.tvSend.text.toString(), speechable = true),
                    "点击"
                )
            }
        }
    }

    private fun postBindView() {
        if (isAdded) {
            val binding = viewBinding
            // Posted so the relayout runs after the current layout pass.
            binding.limitExemption.post {
                binding.limitExemption.requestLayout()
            }
        }
    }

    private var interceptEnabled = false

    override fun scaleAnimator(reverse: Boolean) {
        // Returns early when already in the requested state: a shrink while shrunk, or a restore
        // while at full size, does nothing.
        if (this.interceptEnabled == !reverse) {
            return
        }

        val screenWidth = requireContext().getScreenWidth()
        val screenHeight = requireContext().getScreenHeight()

        val rootView = viewBinding.zalriTiaView
        // Pivot lies right of the screen and near the top, e.g. on 1080×2340 px it is (1209.6,
        // 351), so the figure shrinks toward the upper right.
        rootView.pivotX = screenWidth * 1.12f
        rootView.pivotY = 0.15f * screenHeight

        // Scales from 1 to 0.45 over 350 ms; reverse() on this fresh animator plays it from 0.45
        // back to 1.
        ValueAnimator.ofFloat(1f, 0.45f).setDuration(350).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                viewBinding.zalriTiaView.apply {
                    scaleX = value
                    scaleY = value
                }
            }
            interpolator = scaleInterpolator()
        }.run {
            if (reverse) {
                reverse()
                interceptEnabled = false
            } else {
                start()
                interceptEnabled = true
            }
        }
    }



    private fun setupTouchListener() {
        viewBinding.root.setMTouchListener {
            metaListener?.hideTyping()
        }
    }

    private fun bindStock(stock: VirtualStock, from: String?) {
        switchStock(stock)
    }


    private var pageSource: String? = null
    private var lastMessage: String = ""

    private fun generateSessionId() {
        val temp = UUID.randomUUID().toString()
        // Dashes removed leave 32 hex characters.
        lastMessage = temp.replace("-", "")
    }


    private fun scheduleReplay() {
        // While soundEnabled is false the recognizer restarts 500 ms later instead of at once.
        if (!soundEnabled) {
            Handler(Looper.getMainLooper()).postDelayed({ chatController?.start() }, 500)
        } else {
            chatController?.start()
        }
    }

    var countdownDisposable: Disposable? = null
    private var currentChat: ZalriTiaChat? = null

    private var lastActiveTime: Long = 0
    private var hasPendingRequest = false

    companion object {
        // Cleared once text has been converted to audio; replay waits until then.
        private var soundEnabled = true
        var source:String? = ""
        fun newInstance(metaVirtualInfo: MetaVirtualInfo, params: Map<String, Any>?) = MetaVirtualMainFragment().also { fragment ->
            fragment.metaVirtualInfo = metaVirtualInfo
            // Params are copied into a TreeMap so keys are sorted; null params give an empty map.
            // Nothing is written when arguments is null.
            fragment.arguments?.putSerializable("sensorMap", TreeMap(params ?: LinkedHashMap<String, Any>()))
        }
    }

    private fun setupPlayer() {
        if (!cacheEnabled) {
            // The float window helper is released only when caching is off.
            FloatWindowManager.instance.requireHelper().release(requireContext())
        }
        if (isAdded) {
            viewBinding.apply {
                tipsView.setOnSwitchRetryListener {
                    tipsView.showNetLoadingTipView()
                    refreshSubscribeStock()
                }
                zalriTiaView.setZalriTiaController(tipsView)
            }
        }

        val metaHelper = FloatWindowManager.instance.requireHelper().metaPlayHelper
        // Subscribes the play helper to events and hands it this fragment's player holder.
        metaHelper.registerEventBus()
        metaHelper.setPlayerHolder(mediaPlayerHolder)
    }

    private fun canShowFloatingPlayer(): Boolean {
        // True only while exiting and the shared player is still playing.
        return exiting && FloatWindowManager.instance.requireHelper().playerHolder.isPlaying()
    }

    private fun startReplayCountdown() {
        // Runs only when the chat exists and explicitly needs a replay; a null chat or a null flag
        // compares unequal to false and skips the countdown.
        if (currentChat?.isNotNeedReplay == false && !countDownStop) {
            // Disposes any running countdown first so that only one timer drives the replay button
            // and the finish callback.
            countdownDisposable?.dispose()
            // Interval emits 0, 1, 2, … one per second with the first after one second, so value 3
            // arrives about four seconds in and value 8 about nine seconds in.
            countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                    )
                )
                .subscribeWith(object : CallbackObserver<Long>() {
                    override fun onNext(t: Long?) {
                        super.onNext(t)
                        if (t == 3L) {
                            // Show the replay button after three seconds once audio is ready
                            if (soundEnabled && metaListener?.canReplay() == true) {
                                viewBinding.llReplay.setVisible()
                            }
                        } else if (t == 8L) {
                            onCountdownFinished()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // An error in the timer ends the countdown the same way as reaching 8.
                        onCountdownFinished()
                    }
                })
        }
    }



    private var cacheEnabled:Boolean = false

    override fun onPlayEvent(event: Int, param: Bundle?) {
    }

    private var stockName: String? = null


    private var isReady: Boolean = false
    private var countDownStop = false


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainNavigationEvent(mainEvent: ValueHolder) {
    }

}
