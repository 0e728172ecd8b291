/*
 * Runs a background push end to end. Preferences are set for a returning user, services are
 * initialised, and the app's process is marked cached. A Getui pass-through payload is then fed to
 * PushIntentService and the posted notification is checked. Its tap is followed through the
 * started-activity queue from SplashActivity to MainActivity to WebViewActivity. The looper is
 * paused, so queued work runs only when JobScreens idles. The @After reset undoes the prefs and
 * the static flag for later tests.
 */
package com.soltetec.jupiter.push

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import app.cache2.AppLaunchInfo
import app.cache2.AppPrefs
import com.igexin.sdk.message.GTTransmitMessage
import com.soltetec.base.webview.WebViewActivity
import com.soltetec.base.webview.data.IWebData
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.MainActivity
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.push.getui.PushIntentService
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.jupiter.splash.SplashActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * Push: a Getui pass-through message arrives while the app is in the background (no task left); PushIntentService
 * posts the notification, and its tap goes through NotificationReceiver and NuggetNotificationReceiver to the
 * launcher, which hands the push to MainActivity; MainActivity.handlePush routes it to the page the push names
 * (a news H5 page).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class PushTapTest {

    /**
     * The market data directory is served once for the whole class and stopped after its last
     * test.
     */
    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    /** The stores and the launcher's once-per-process flag outlive the test in this sandbox: the next start is a first one again. */
    @After
    fun firstLaunchAgain() {
        AppPrefs.getPreferences().putString("key_privacy_version", "")
        AppLaunchInfo.getInstance().setFirstEnterMain(true)
        ReflectionHelpers.setStaticField(SplashActivity::class.java, "servicesStarted", false)
    }

    @Test
    fun aNotificationTapOpensThePageThePushNames() {
        // Frame callbacks then run only when the test advances the looper, not on their own.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        // A non-empty privacy version and firstEnterMain false make this a returning launch, one
        // that has agreed to the terms and already entered main.
        AppPrefs.getPreferences().putString("key_privacy_version", "1.0.0")
        AppLaunchInfo.getInstance().setFirstEnterMain(false)
        JupiterApplication.instance.initServices()   // registers the push handlers (PushInit)
        JobScreens.idle()
        // The app's process is in the background.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo().apply {
                processName = app.packageName
                // The app's own process reported as IMPORTANCE_CACHED is what makes the push
                // arrive as a background one.
                importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
            }))

        // dataType 2 with a url field that is a custom-scheme link. Its url parameter is the
        // percent-encoded H5 address that the final assertion expects decoded.
        val payload = """{"title":"涨停提醒","body":"星河科技 涨停","customFields":{"dataType":2,"id":"42","messageType":"changgui",""" +
            """"url":"ytx://com.soltetec.jupiter/web?url=https%3A%2F%2Fh5.appsite.example%2Fnews%2F42.html"}}"""
        PushIntentService().onReceiveMessageData(app, GTTransmitMessage().apply { setPayload(payload.toByteArray()) })
        JobScreens.idle()
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("涨停提醒", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("星河科技 涨停", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // Fires the notification's PendingIntent as the system would on a tap.
        notification.contentIntent.send()
        JobScreens.idle()
        // nextStartedActivity pops the oldest intent from the application's queue of started
        // activities.
        val launch = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, launch.component?.className)
        // Building SplashActivity from the launch intent keeps the push extras it carries.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Polls until the splash has started its next activity.
        JobScreens.until("the main screen") { shadowOf(splash).peekNextStartedActivity() != null }
        val mainIntent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, mainIntent?.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        JobScreens.idle()
        // Skips any other activities MainActivity started. The sequence ends at the first null, so
        // first throws if no WebViewActivity was started.
        val page = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == WebViewActivity::class.java.name }
        // The page's address arrives as an IWebData parcelable under the "web_data" extra.
        assertEquals("https://h5.appsite.example/news/42.html", page.getParcelableExtra<IWebData>("web_data")!!.url)
    }
}
