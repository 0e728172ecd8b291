/*
 * Holds the on/off state of the voice assistant and of background wake-up as LiveData, read once
 * from VoiceHelperSettings when the view model is created. Each toggle writes the new value back
 * to that settings object and logs a trace event. The activity observes these values and calls the
 * toggle methods. Permission requests also run from here, and a settings dialog is shown when the
 * request result is false.
 */
package com.soltetec.user.ui.setting.voice

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.archmeta.dialog.MetaPermissionSettingDialog
import com.soltetec.newstar.provider.permission.PermissionManager
import com.soltetec.user.data.track.onVoiceSettingTrace
import app.common.RemoteConfig
import voicehelper.VoiceHelperSettings

class VoiceSettingViewModel : LifecycleViewModel() {

    private val voiceManager: VoiceHelperSettings = VoiceHelperSettings()
    // 语音助手
    val voiceEnabled = MutableLiveData(voiceManager.checkVoiceHelperEnabled())
    // 是否开启语音唤醒
    val virtualWakeUpEnabled = MutableLiveData(voiceManager.isBackgroundMediaOpen)
    /**
     * Emits a single name from remote config when first observed; the activity uses it to fill the
     * hint texts.
     */
    val wakeupText: LiveData<String> = liveData { emit(RemoteConfig.getFlyFileName(context)) }

    /**
     * 语音助手权限申请，申请成功后执行回调
     */
    @SuppressLint("CheckResult")
    fun requestRecordPermission(context: Context, fragmentManager: FragmentManager, onSuccess: (() -> Unit)?) {
        PermissionManager.of(context)
                .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_PHONE_STATE)
                .subscribe {
                    // The callback runs only on a true result; otherwise the dialog lists two of
                    // the three requested permissions and logs trace 4 or 5 from its callbacks.
                    if (it) {
                        onSuccess?.invoke()
                    } else {
                        MetaPermissionSettingDialog({ onVoiceSettingTrace(4) }, arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)) {
                            onVoiceSettingTrace(5)
                        }.show(fragmentManager, "permissionSettingDialog")
                    }
                }
    }

    fun toggleVirtualWakeUp() {
        // A null value counts as on, so toggling from null gives false; otherwise true becomes
        // false and false becomes true, and the saved setting follows.
        val state = !(virtualWakeUpEnabled.value ?: true)
        onVoiceSettingTrace(if (state) 2 else 3) // 语音播报-开启后台 0 语音播报-关闭后台 1 后台播报-开启后台 2 后台播报-关闭后台 3 权限申请-成功 4 权限申请-拒绝 5
        virtualWakeUpEnabled.value = state
        voiceManager.setBackgroundMediaOpen(state)
    }

    fun toggleVoice() {
        // Here a null value counts as off, so toggling from null turns the voice assistant on.
        val state = !(voiceEnabled.value ?: false)
        onVoiceSettingTrace(if (state) 0 else 1) // 语音播报-开启后台 0 语音播报-关闭后台 1 后台播报-开启后台 2 后台播报-关闭后台 3 权限申请-成功 4 权限申请-拒绝 5
        voiceManager.setVoiceHelperOpen(state)
        voiceEnabled.value = state
    }
}
