/*
 * Persists voice helper and background media switches in a preferences store. Until the
 * first-enter flag is cleared, the voice helper counts as enabled exactly when the record audio
 * permission is granted. After that, the stored switch decides, defaulting to false.
 */
package voicehelper

import android.Manifest
import app.config2.AppInfo
import app.kvstore.PrefsStore
import com.soltetec.newstar.provider.permission.PermissionManager

class VoiceHelperSettings {

    private val settingsStore: PrefsStore = PrefsStore("user_file_name")
    private val voiceHelperOpenKey = "is_voice_helper_open"
    private val backgroundMediaOpenKey = "is_background_media_open"
    private val firstEnterVoiceKey = "is_first_enter_voice_setting"


    val isVoiceHelperEnabled: Boolean
        get() {
            // Read-only check: unlike checkVoiceHelperEnabled, it never clears the first-enter
            // flag or saves the result.
            return if (isFirstEnterVoice) {
                PermissionManager.with(AppInfo.getApplication3())
                        .hasPermission(Manifest.permission.RECORD_AUDIO)
            }else {
                settingsStore.getBoolean(voiceHelperOpenKey, false)
            }
        }

    /**
     * Defaults to true when never set.
     */
    val isBackgroundMediaOpen: Boolean
        get() = settingsStore.getBoolean(backgroundMediaOpenKey, true)


    val isFirstEnterVoice:Boolean
        get() = settingsStore.getBoolean(firstEnterVoiceKey, true)

    fun checkVoiceHelperEnabled(): Boolean {
        // On the first call, the permission result is saved as the switch and the flag is cleared,
        // so later calls read the stored value.
        return if (isFirstEnterVoice) {
            clearFirstEnterVoice()
            PermissionManager.with(AppInfo.getApplication3())
                    .hasPermission(Manifest.permission.RECORD_AUDIO).apply {
                        setVoiceHelperOpen(this)
                    }
        }else {
            settingsStore.getBoolean(voiceHelperOpenKey, false)
        }
    }

    fun setBackgroundMediaOpen(isOpen: Boolean) {
        settingsStore.putBoolean(backgroundMediaOpenKey, isOpen)
    }

    fun clearFirstEnterVoice() {
        settingsStore.putBoolean(firstEnterVoiceKey, false)
    }

    fun setVoiceHelperOpen(isOpen: Boolean) {
        settingsStore.putBoolean(voiceHelperOpenKey, isOpen)
    }
}
