/*
 * Checks that VoiceSettingViewModel starts from the two switches stored through
 * VoiceHelperSettings and writes each toggle back. A second instance created afterwards therefore
 * sees the first one's changes. setUp readies PrefsStore and AppInfo, then resets both stored
 * switches before each test.
 */
package com.soltetec.user.ui.setting.voice

import android.app.Application
import app.config2.AppConfig
import app.config2.AppInfo
import app.kvstore.PrefsStore
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.Assert.assertEquals
import voicehelper.VoiceHelperSettings
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Settings: the voice-assistant and background-broadcast switches of VoiceSettingActivity's view model. */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"]
)
class VoiceSettingViewModelTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // PrefsStore and AppInfo are set up before any settings are read, with an empty User and
        // an empty device token.
        PrefsStore.init(app, false)
        AppInfo.setConfig(object : AppConfig {
            override val application: Application = app
            override val user = User()
            override val deviceToken = ""
            override val appKey = "jupiter"
        }, false)
        // MMKV stand-in state outlives a test: start from assistant off (no mic permission here) and broadcast on.
        VoiceHelperSettings().apply { setVoiceHelperOpen(false); setBackgroundMediaOpen(true) }
    }

    @Test
    fun togglingPersistsBothSwitchesForTheReopenedPage() {
        val first = VoiceSettingViewModel()
        // voiceEnabled follows setVoiceHelperOpen and virtualWakeUpEnabled follows
        // setBackgroundMediaOpen, as reset in setUp.
        assertEquals(false, first.voiceEnabled.value)
        assertEquals(true, first.virtualWakeUpEnabled.value)

        // Each toggle flips its own switch once: voice goes from false to true, wake-up from true
        // to false.
        first.toggleVoice()
        first.toggleVirtualWakeUp()
        assertEquals(true, first.voiceEnabled.value)
        assertEquals(false, first.virtualWakeUpEnabled.value)

        val reopened = VoiceSettingViewModel()                 // the page opened again reads the stored switches
        assertEquals(true, reopened.voiceEnabled.value)
        assertEquals(false, reopened.virtualWakeUpEnabled.value)
    }
}
