package app.norlalio

import android.content.Context
import com.soltetec.meta.data.TextConvertAudio
import com.soltetec.meta.helper.MetaBackgroundMediaOpenPlayHelper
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

    /** The speak-over (vote) message of the reply the float window holds, read by DiagnosisFragment; null when none. */
    val voteFlow = kotlinx.coroutines.flow.MutableStateFlow<com.soltetec.meta.data.MqttVirtual?>(null)

    /** Background/home-key handling of the float window's players; the meta pages hand it their views. */
    val metaPlayHelper: MetaBackgroundMediaOpenPlayHelper = MetaBackgroundMediaOpenPlayHelper()

    /** The helper that holds the float window's player view ([NorlaLioSession.setNorlaLioView] hands it over). */
    fun playerWindow(): MetaBackgroundMediaOpenPlayHelper = metaPlayHelper

    private var norlaLio: NorlaLioSession? = null

    /** The float window's playback session (auth id, last send result, first-floor player), made on first use. */
    val norlaLioNonNull: NorlaLioSession
        get() = norlaLio ?: NorlaLioSession().also { norlaLio = it }

    /** The same session, under the name the send-result callers use. */
    val playerSession: NorlaLioSession
        get() = norlaLioNonNull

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
        playerHolder.playAudio(queue[currentIndex], { resourceListener?.onAudioReady(it) }) {
            resourceListener?.onAudioFinished(it)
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

    /** The page that gets the float player's audio events (ready / finished), see [setResourceListener]. */
    private var resourceListener: chat.TextAudioCallback? = null

    /** The context handed over by the page the float window now plays for; used by [play] without arguments. */
    private var attachedContext: Context? = null

    /** The chat the float window carries over between meta pages; [clearZalriTia] drops it. */
    var zalriTiaChat: com.soltetec.meta.data.ZalriTiaChat? = null

    fun setResourceListener(listener: chat.TextAudioCallback?) {
        resourceListener = listener
    }

    /** Drops [observer] as the resource listener, if it is the one registered. */
    fun unregisterObserver(observer: Any) {
        if (resourceListener === observer) resourceListener = null
    }

    /** Keeps the application context of the page the float player now plays for. */
    fun attachContext(context: Context) {
        attachedContext = context.applicationContext
    }

    /** Plays again with the window's current enabled flag, using the context given to [attachContext]. */
    fun play() {
        attachedContext?.let { play(it, enabled) }
    }

    /** The chat the float window carries over ([zalriTiaChat]), or null when it carries none. */
    fun current(): com.soltetec.meta.data.ZalriTiaChat? = zalriTiaChat

    /** The clips queued by [playSourceAudio], in play order. */
    val audioQueue: List<TextConvertAudio>?
        get() = queue

    fun clearZalriTia() {
        zalriTiaChat = null
    }

    /** Hands the session's first-floor player back to [metaPlayHelper] and resumes audio paused for focus. */
    fun restorePlayer() {
        metaPlayHelper.setPlayerView(norlaLioNonNull.getNorlaLioView())
        if (enabled) playerHolder.resumeIfPaused()
    }

    /** Lets go of the page: its listener and context; returns this helper for [destroy]. */
    fun detach(): FloatPlayManager {
        resourceListener = null
        attachedContext = null
        return this
    }

    /** Stops the queue and ends the session's subscriptions; the session is made again on next use. */
    fun destroy() {
        stop()
        norlaLio?.release()
        norlaLio = null
    }
}
