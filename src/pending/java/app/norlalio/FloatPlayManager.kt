package app.norlalio

import android.content.Context
import com.soltetec.meta.data.TextConvertAudio
import com.soltetec.meta.util.MediaPlayerHolder

/**
 * Playback side of the float window ([com.soltetec.meta.widget.FloatWindowManager.getHelper]):
 * owns the [MediaPlayerHolder] the float window plays converted text audio through.
 *
 * [play] is called by FloatWindowManager.initialize with the window's enabled flag: when enabled,
 * the volume receiver is registered and audio paused for focus resumes; when disabled, playing
 * audio is paused.
 */
class FloatPlayManager {

    val playerHolder: MediaPlayerHolder = MediaPlayerHolder()

    private var enabled = true

    /** The clips queued by [playSourceAudio], played one after another. */
    private val queue = ArrayList<TextConvertAudio>()
    private var currentIndex = -1

    /** The source id of the clip list being played, or null when none was queued. */
    var currentSourceId: String? = null
        private set

    /** The watchlist analysis overview last loaded, kept for the float player. */
    var analysisBean: com.sina.ggt.httpprovider.data.optional.fennero.AnalysisBean? = null

    fun play(context: Context, enabled: Boolean) {
        this.enabled = enabled
        if (enabled) {
            playerHolder.registerVolumeReceiver(context)
            playerHolder.resumeIfPaused()
        } else {
            playerHolder.pauseIfPlaying()
        }
    }

    fun isPlaying(): Boolean {
        return playerHolder.isPlaying()
    }

    /**
     * Replaces the queue with [audioList] and plays it in order, starting at the first clip; the
     * next clip starts when the previous one completes. Nothing plays while the window is disabled.
     */
    fun playSourceAudio(sourceId: String, audioList: List<TextConvertAudio>) {
        currentSourceId = sourceId
        queue.clear()
        queue.addAll(audioList)
        currentIndex = -1
        if (enabled) playNext()
    }

    private fun playNext() {
        currentIndex++
        if (currentIndex >= queue.size) return
        playerHolder.playAudio(queue[currentIndex], null) {
            playNext()
        }
    }

    /**
     * Called by the text-to-audio conversion when fewer than two message groups are left while
     * playback is busy; the registered [queueLowListener] can then ask for more.
     */
    fun onQueueLow() {
        queueLowListener?.invoke()
    }

    /** Notified by [onQueueLow]. */
    var queueLowListener: (() -> Unit)? = null

    fun stop() {
        queue.clear()
        currentIndex = -1
        playerHolder.stop()
    }

    /** Stops playback, drops the queue and frees the player and the volume receiver. */
    fun release(context: Context) {
        queue.clear()
        currentIndex = -1
        currentSourceId = null
        playerHolder.unregisterVolumeReceiver(context)
        playerHolder.release()
    }
}
