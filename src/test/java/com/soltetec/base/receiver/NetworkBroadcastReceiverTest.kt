/*
 * Calls checkNetworkState directly while Robolectric's ConnectivityManager shadow switches between
 * a connected Wi-Fi NetworkInfo and no active network. A Recorder on the default EventBus keeps
 * the order of the events the receiver posts.
 */
package com.soltetec.base.receiver

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.event.NetDisconnectedEvent
import app.event.NetworkConnectEvent
import app.quote4.QuoteBootstrap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * Network state: the app's connectivity receiver turns network changes into NetworkConnectEvent (after asking
 * the quote sockets to reconnect) and NetDisconnectedEvent, which MainActivity uses to reconnect sockets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkBroadcastReceiverTest {

    /**
     * Each subscriber appends a tag, so the list keeps the order of the posts.
     */
    class Recorder {
        val events = mutableListOf<String>()
        @Subscribe fun onConnect(e: NetworkConnectEvent) { events += "connect" }
        @Subscribe fun onLost(e: NetDisconnectedEvent) { events += "lost" }
    }

    private val recorder = Recorder()

    @After
    fun tearDown() {
        // The default EventBus is process-wide, so the recorder is removed after each test.
        EventBus.getDefault().unregister(recorder)
    }

    @Test
    fun networkLossAndReturnArePostedAndAReturnRightAfterALossIsNeverDropped() {
        val app = RuntimeEnvironment.getApplication()
        // This is set before any check, because a connect goes through the quote side.
        QuoteBootstrap.appContext = app
        EventBus.getDefault().register(recorder)
        val cm = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val online = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        val receiver = NetworkBroadcastReceiver()

        cm.setActiveNetworkInfo(online)
        receiver.checkNetworkState(app)
        cm.setActiveNetworkInfo(null)
        receiver.checkNetworkState(app)
        cm.setActiveNetworkInfo(online)
        receiver.checkNetworkState(app)

        // Online gives "connect", null gives "lost", and online again gives "connect". The third
        // entry shows that a return straight after a loss is posted too.
        assertEquals(listOf("connect", "lost", "connect"), recorder.events)
    }
}
