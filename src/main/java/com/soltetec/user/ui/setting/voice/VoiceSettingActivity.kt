/*
 * Shows the voice assistant settings screen, with two image switches: one for the voice assistant
 * and one for background wake-up. Each switch is drawn from LiveData held in
 * VoiceSettingViewModel. A tap goes to the view model, which flips the value, and the observers in
 * initViewModel then redraw the switch image. Turning the voice assistant on first checks the
 * record-audio permission and may ask for it through the view model. Once the user has tapped the
 * voice switch, every redraw of that switch shows the wake-up hint for three seconds.
 */
package com.soltetec.user.ui.setting.voice

import android.Manifest
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.newstar.provider.permission.PermissionManager
import com.soltetec.user.R
import com.soltetec.user.data.track.enterSetSystemPage
import com.soltetec.user.databinding.ActivityVoiceSettingBinding
import com.soltetec.utils.StatusBarUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.common.RemoteConfig
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone

/**
 * @ 开启语音助手，为语音助手单独申请录音权限
 */
class VoiceSettingActivity : BaseMVVMActivity<VoiceSettingViewModel, ActivityVoiceSettingBinding>() {

    /**
     * Holds the pending hint-hiding timer so a new tap can cancel it and restart the three
     * seconds.
     */
    private var hideDisposable: Disposable? = null
    /**
     * Stays false until the voice switch is tapped, so the first redraw, which fires as soon as
     * the LiveData is observed, does not show the hint.
     */
    private var wakeupRequested: Boolean = false

    override fun afterCreate() {
        super.afterCreate()
        enterSetSystemPage("set_voice")
    }

    override fun observeData() {}

    // 用户切换过语音助手后显示唤醒提示，3 秒后隐藏
    private fun startHideTimer() {
        if (!wakeupRequested) {
            return
        }
        setVisible(viewBinding.wakeupText)
        // Cancelling the old timer first means two taps one second apart hide the hint three
        // seconds after the second tap, not after the first.
        hideDisposable?.dispose()

        // The timer is bound to ON_DESTROY, so it is dropped when the screen is destroyed rather
        // than firing on a dead binding.
        hideDisposable = Observable.timer(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Long>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                setGone(viewBinding.wakeupText)
            }
    }

    private fun updateWakeupSwitch(isEnabled: Boolean) {
        val resId = if (isEnabled) {
            R.mipmap.ic_switch_on
        } else {
            R.mipmap.ic_switch_off
        }
        viewBinding.backgroundSettingImage.setImageResource(resId)
    }

    private fun updateVoiceSwitch(isEnabled: Boolean) {
        val resId = if (isEnabled) {
            R.mipmap.ic_switch_on
        } else {
            R.mipmap.ic_switch_off
        }
        viewBinding.voiceSettingImage.setImageResource(resId)
        startHideTimer()
    }

    override fun initViewModel() {
        viewModel?.run {
            virtualWakeUpEnabled.observe(this@VoiceSettingActivity) {
                updateWakeupSwitch(it)
            }
            voiceEnabled.observe(this@VoiceSettingActivity) {
                updateVoiceSwitch(it)
            }
            wakeupText.observe(this@VoiceSettingActivity) {
                viewBinding.run {
                    if (!TextUtils.isEmpty(it)) {
                        // Each literal "xxx" in the current hint and description text is replaced
                        // by the emitted name; an empty or null name leaves both texts unchanged.
                        val regex = Regex("xxx")
                        wakeupText.text = regex.replace(wakeupText.text, it)
                        voiceSettingDescription.text = regex.replace(voiceSettingDescription.text, it)
                    }
                }
            }
        }
    }

    override fun initListeners() {
        StatusBarUtil.setStatusBarDarkMode(true, this)
        viewBinding.run {
            titleBar.setLeftIconAction {
                finish()
            }
            // The remote flag decides whether the voice assistant rows appear at all; when it is
            // false the five voice views are gone, and the voice switch cannot be tapped.
            val showVoice = RemoteConfig.isVirtualWakeUpEnabled(this@VoiceSettingActivity)
            voiceLayer.setVisibleOrGone(showVoice)
            voiceSettingText.setVisibleOrGone(showVoice)
            voiceSettingImage.setVisibleOrGone(showVoice)
            voiceSettingTitle.setVisibleOrGone(showVoice)
            voiceSettingDescription.setVisibleOrGone(showVoice)
            voiceSettingImage.setOnClickListener {
                startVoiceRecognition()
            }
            backgroundSettingImage.setOnClickListener {
                viewModel!!.toggleVirtualWakeUp()
            }
        }
    }

    /**
     * 切换语音助手开关，开启前检查录音权限
     */
    private fun startVoiceRecognition() {
        wakeupRequested = true
        // Only an explicit false goes through the permission check; a true or null value toggles
        // at once, so turning the assistant off never asks for permission.
        if (viewModel!!.voiceEnabled.value == false) {
            if (PermissionManager.of(this).isGranted(Manifest.permission.RECORD_AUDIO)) {
                viewModel!!.toggleVoice()
            } else {
                // When the permission is missing, the toggle runs only from the success callback,
                // so a refusal leaves the switch off.
                viewModel!!.requestRecordPermission(this, this@VoiceSettingActivity.supportFragmentManager) {
                    viewModel!!.toggleVoice()
                }
            }
        } else {
            viewModel!!.toggleVoice()
        }
    }
}
