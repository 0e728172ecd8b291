package com.soltetec.user.ui.setting

import android.Manifest
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.nortevio.downloadapk.DownloadIntentService
import com.soltetec.jupiter.StandIns
import com.soltetec.newstar.provider.permission.PermissionManager
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.user.MeTabRun
import com.soltetec.user.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import voicehelper.VoiceHelperSettings
import java.io.File

/**
 * The Me tab's 设置 icon (route /setting) opens the settings page, which shows the cache size and clears it after
 * the confirm dialog; the 关于我们 icon opens the About page on the icon's H5 address, told that an update is out (the
 * version check's answer), whose update action (the page's bridge message action:toAppStore) downloads it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class UserSettingActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File(MeTabRun.DATA))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun clearCacheAndAbout() {
        val main = MeTabRun.start()
        File(main.cacheDir, "image_manager_disk_cache").mkdirs()
        File(main.cacheDir, "image_manager_disk_cache/0.0").writeBytes(ByteArray(3 * 1024))

        MeTabRun.tap(main, "设置")
        val settings = MeTabRun.opened(main)
        assertFalse(MeTabRun.texts(settings), MeTabRun.texts(settings).contains("清除缓存 | 0K"))
        settings.findViewById<android.view.View>(R.id.rl_clear_cache).performClick()
        MeTabRun.idle()
        MeTabRun.dialogTap("确定")
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast())
        assertTrue(MeTabRun.texts(settings), MeTabRun.texts(settings).contains("清除缓存 | 0K"))

        MeTabRun.tap(main, "关于我们")
        val about = MeTabRun.opened(main)
        val web = MeTabRun.find(about.window.decorView, WebView::class.java)!!
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("https://h5.appsite.example/jupiter/aboutus.html?isUpdate=100&needUpdateBtn=1"))
        val bridge = shadowOf(web).getJavascriptInterface("ytxNativeBridge")
        bridge.javaClass.getDeclaredMethod("postMessage", String::class.java).apply { isAccessible = true }
            .invoke(bridge, """{"handlerName":"ytx:actionInfo","data":"{\"actionType\":\"action:toAppStore\"}"}""")
        MeTabRun.idle()
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }.toList()
        assertTrue(started.toString(), started.any { it.component?.className == DownloadIntentService::class.java.name })
    }

    /** 语音设置: the assistant's switch asks for the microphone; refused, the dialog names each refused permission and its use. */
    @Test
    fun refusedMicrophoneIsNamedInTheSettingDialog() {
        val main = MeTabRun.start()
        VoiceHelperSettings().setVoiceHelperOpen(false)   // the MMKV stand-in's state outlives a test: the assistant starts off
        MeTabRun.tap(main, "设置")
        val settings = MeTabRun.opened(main)
        settings.findViewById<android.view.View>(R.id.voiceSettingLayout).performClick()
        MeTabRun.idle()
        val voice = MeTabRun.opened(settings) as FragmentActivity
        voice.findViewById<android.view.View>(R.id.voiceSettingImage).performClick()
        MeTabRun.idle()
        // the system's permission screen answers (through its forwarder): refused but for the network state
        val asked = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_PHONE_STATE)
        PermissionManager.getInstance(voice).onRequestPermissionsResult(42, asked, intArrayOf(-1, 0, -1))
        MeTabRun.idle()
        val dialog = (voice.supportFragmentManager.findFragmentByTag("permissionSettingDialog") as DialogFragment).requireView()
        assertEquals("设备信息 | 用于识别本机，保障账号和语音服务的安全 | 麦克风 | 用于语音输入，向数字人说出您的问题 | 去设置 | 取消", MeTabRun.texts(dialog))
    }
}
