package com.soltetec.meta.ui.dialog.language

import android.app.Application
import app.kvstore.PrefsStore
import app.live.LiveVirtualStore
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.meta.data.LanguageData
import com.soltetec.meta.data.LanguageSetting
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Virtual-human chat, dialect settings of LanguageActivity: LanguageViewModel picks the language the user
 * speaks and the one the virtual human answers in from the fetched list, preferring the server setting, then the
 * choice kept in LiveVirtualStore, then Mandarin; resetting restores the defaults.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"]
)
class LanguageViewModelTest {

    private val mandarin = LanguageData(language = "普通话", vcn = "x4_chaoge", languageCode = "zh")
    private val cantonese = LanguageData(language = "粤语", accent = "cantonese", languageCode = "yue", vcn = "x_yue")
    private val sichuan = LanguageData(language = "四川话", vcn = "x_sc", languageCode = "sc")
    private val fetched = listOf(mandarin, cantonese, sichuan)

    @Before
    fun initStore() {
        ShadowMMKV.reset()
        PrefsStore.init(RuntimeEnvironment.getApplication(), false)
    }

    @Test
    fun languagesComeFromTheSavedChoiceThenTheServerSettingAndResetRestoresMandarin() {
        LiveVirtualStore.setVirtualLanguage(userLan = "粤语", virtualLan = "四川话", vcn = "x_sc")
        val viewModel = LanguageViewModel()
        var pending = 0
        viewModel.setPendingCallback { pending++ }

        // no server setting: the saved choice wins
        viewModel.setLanguage(fetched)
        assertEquals(cantonese, viewModel.userLanguageLiveData.value)
        assertEquals(sichuan, viewModel.virtualLanguageLiveData.value)
        assertEquals(1, pending)
        viewModel.setLanguage(fetched)
        assertEquals(1, pending)

        // a server setting overrides the saved choice and is saved in its place
        viewModel.languageSettingLiveData.value = LanguageSetting(userLan = "普通话", virtualHumanLan = "粤语")
        viewModel.setLanguage(fetched)
        assertEquals(mandarin, viewModel.userLanguageLiveData.value)
        assertEquals(cantonese, viewModel.virtualLanguageLiveData.value)
        assertEquals("普通话", LiveVirtualStore.virtualLanguage.userLan)
        assertEquals("粤语", LiveVirtualStore.virtualLanguage.virtualLan)
        assertEquals("x_yue", LiveVirtualStore.virtualLanguage.vcn)

        // a language the list lacks falls back to Mandarin
        viewModel.languageSettingLiveData.value = LanguageSetting(userLan = "闽南语", virtualHumanLan = "")
        viewModel.setLanguage(fetched)
        assertEquals(mandarin, viewModel.userLanguageLiveData.value)

        viewModel.resetLanguages()
        assertEquals("", LiveVirtualStore.virtualLanguage.userLan)
        assertEquals("", LiveVirtualStore.virtualLanguage.virtualLan)
        assertEquals(LanguageData(language = "普通话"), viewModel.userLanguageLiveData.value)
        assertEquals(LanguageData(language = "普通话", vcn = "x4_chaoge"), viewModel.virtualLanguageLiveData.value)
    }
}
