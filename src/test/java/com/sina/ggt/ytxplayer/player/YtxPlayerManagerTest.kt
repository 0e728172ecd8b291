/*
 * Drives YtxPlayerManager with a recording listener and checks the callback order and isPlaying.
 * start prepares the source but reports ready only after the main looper runs. stop pauses, and a
 * later start with the same URI resumes without preparing again. A BehindLiveWindowException
 * prepares the source again while playing, but is reported as an error once stopped.
 */
package com.sina.ggt.ytxplayer.player

import android.app.Application
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.source.BehindLiveWindowException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.IOException

/** The app's ExoPlayer wrapper YtxPlayerManager starts and pauses playback on the ExoPlayer stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YtxPlayerManagerTest {

    /**
     * Names of listener callbacks in arrival order. Buffering, loading and timeline callbacks are
     * not recorded.
     */
    private val events = mutableListOf<String>()
    /**
     * Built per test instance with the listener and URI already set, so each test starts with a
     * fresh manager and an empty events list.
     */
    private val manager = YtxPlayerManager(RuntimeEnvironment.getApplication()).apply {
        setYtxPlayerListener(object : YtxPlayerListener {
            override fun onPrepare() { events += "prepare" }
            override fun onBuffering(isLoading: Boolean) {}
            override fun onLoading(isLoading: Boolean) {}
            override fun onPlay() { events += "play" }
            override fun onStop() { events += "stop" }
            override fun onComplete() { events += "complete" }
            override fun onPlayStateReady() { events += "ready" }
            override fun onError() { events += "error" }
            override fun onTimeLineChanged(duration: Long) {}
        })
        setUriParam("https://media.example.com/lesson.mp4")
    }

    @Test
    fun startsPausesAndResumesWithoutRePreparingTheSameUri() {
        manager.start()
        assertTrue(events.contains("prepare"))
        assertFalse(events.contains("ready"))                     // buffering until the player's looper runs
        ShadowLooper.idleMainLooper()
        assertTrue(manager.isPlaying)
        assertEquals("ready", events.last())

        events.clear()
        manager.stop()
        assertFalse(manager.isPlaying)
        assertEquals(listOf("stop"), events)

        events.clear()
        manager.setUriParam("https://media.example.com/lesson.mp4")  // same URI: ignored
        manager.start()
        assertTrue(manager.isPlaying)
        assertFalse(events.contains("prepare"))
        manager.release()
        assertFalse(manager.isPlaying)
    }

    @Test
    fun fallingBehindTheLiveWindowRePreparesWhilePlayingAndReportsWhilePaused() {
        manager.start()
        ShadowLooper.idleMainLooper()
        events.clear()
        // Wrapped in an IOException so it arrives as a source error with BehindLiveWindowException
        // as its cause.
        val behind = ExoPlaybackException.createForSource(IOException(BehindLiveWindowException()))

        manager.onPlayerError(behind)
        assertTrue(events.contains("prepare"))                    // the source is rebuilt at the live edge
        assertFalse(events.contains("error"))

        // Stopped first, so the same error now leads only to onError and no new prepare.
        manager.stop()
        events.clear()
        manager.onPlayerError(behind)
        assertEquals(listOf("error"), events)
    }
}
