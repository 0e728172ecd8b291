/*
 * Drives the NotificationDispatcher singleton with one CommonHandler registered, and reads what
 * was posted through Robolectric's shadow NotificationManager. The tap intent is followed by
 * parcelling it, handing it to NotificationReceiver and recording what reaches the dispatcher's
 * receiver callback. setUp must configure AppInfo and reset the handlers before any dispatch.
 */
package com.soltetec.jupiter.push

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Parcel
import app.config2.AppConfig
import app.config2.AppInfo
import com.nortevio.notification.NotificationReceiver
import com.sina.ggt.httpprovider.data.User
import com.soltetec.base.navigation.NuggetNavigationMessage
import com.soltetec.base.navigation.PageRoute
import notification.NotificationDispatcher
import notification.ReceiverCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A push received while the app is in the background. As PushInit and PushIntentService do (both still in
 * src/pending), CommonHandler is registered on NotificationDispatcher and the NuggetNotificationMessage built from the
 * payload is dispatched; the system notification's tap goes to NotificationReceiver, which hands the message to the
 * dispatcher's receiver callback (NuggetNotificationReceiver in the app, also pending; here a recording callback).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonHandlerTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A process-wide instance, so handlers registered by an earlier test are still attached unless
     * cleared.
     */
    private val dispatcher = NotificationDispatcher.getInstance()
    /**
     * A getter, not a stored list: each read returns the notifications posted so far.
     */
    private val posted get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Before
    fun setUp() {
        AppInfo.setConfig(object : AppConfig {
            override val application = app
            override val user = User()
            override val deviceToken = ""
            override val appKey = "jupiter"
        }, false)
        // Clearing before registering leaves exactly one CommonHandler answering each dispatch,
        // however many times setUp has run in this process.
        dispatcher.clearHandlers()
        dispatcher.registerHandler(CommonHandler(app))
    }

    /**
     * Every message carries the same body and the same url extra. fullJump is that url
     * percent-encoded as the url parameter of an app link, and id and messageType are set after
     * construction.
     */
    private fun message(route: PageRoute, title: String?) = NuggetNotificationMessage(
        NuggetNavigationMessage().apply { type = route; extras = hashMapOf("url" to "https://h5.example/news/42") },
        title, "平安银行 涨停"
    ).apply { fullJump = "ytx://jupiter/web?url=https%3A%2F%2Fh5.example%2Fnews%2F42"; id = "42"; messageType = "changgui" }

    @Test
    fun aBackgroundPushIsShownAndItsTapHandsTheRouteToTheReceiver() {
        dispatcher.dispatch(message(PageRoute.WEB, "涨停提醒"))

        // single() fails if the dispatch posted no notification or more than one.
        val notification = posted.single()
        assertEquals("涨停提醒", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("平安银行 涨停", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // The PendingIntent's shadow exposes the intent it would fire, without sending it.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(NotificationReceiver::class.java.name, tap.component?.className)
        // the system parcels the broadcast on its way to NotificationReceiver
        val parcel = Parcel.obtain().apply { tap.writeToParcel(this, 0); setDataPosition(0) }
        // After the parcel round trip the extras are unparcelled lazily. Without the app's class
        // loader, getParcelableExtra could not rebuild a NuggetNotificationMessage.
        val delivered = Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(NuggetNotificationMessage::class.java.classLoader) }
        // Safe to recycle here because createFromParcel has already read the whole intent.
        parcel.recycle()

        var received: Intent? = null
        // Set after the dispatch but before onReceive; NotificationReceiver passes the delivered
        // intent to this callback.
        dispatcher.setReceiverCallback(ReceiverCallback { _, intent -> received = intent })
        NotificationReceiver().onReceive(app, delivered)

        // The message is stored under the simple class name of NuggetNotificationMessage.
        val msg = received!!.getParcelableExtra<NuggetNotificationMessage>(NuggetNotificationMessage::class.java.simpleName)!!
        assertEquals(PageRoute.WEB, msg.nuggetNavigationMessage.type)
        assertEquals("https://h5.example/news/42", msg.nuggetNavigationMessage.extras["url"])
        assertEquals("ytx://jupiter/web?url=https%3A%2F%2Fh5.example%2Fnews%2F42", msg.fullJump)
        assertEquals("42", msg.id)
        assertEquals("changgui", msg.messageType)
    }

    @Test
    fun aBlankTitleShowsTheAppNameEachPushGetsItsOwnNotificationAndUnknownRoutesAreNotShown() {
        // A whitespace-only title and a null title both fall back to the app name. The UNKNOW
        // route is not posted, so three dispatches give two notifications.
        dispatcher.dispatch(message(PageRoute.INDEX, "  "))
        dispatcher.dispatch(message(PageRoute.INDEX, null))
        dispatcher.dispatch(message(PageRoute.UNKNOW, "x"))

        assertEquals(2, posted.size)
        val appName = app.getString(com.xiaomi.R.string.app_name)
        posted.forEach { assertEquals(appName, it.extras.getCharSequence(Notification.EXTRA_TITLE).toString()) }
        // Distinct ids show the second push did not replace the first, since a notification posted
        // with the same id replaces the earlier one.
        val ids = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).activeNotifications.map { it.id }
        assertNotEquals(ids[0], ids[1])
    }
}
