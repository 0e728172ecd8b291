/*
 * Holds one IjkMediaPlayer for spoken text audio. playAudio creates it lazily, resets it and
 * prepares it asynchronously, then starts it when it is prepared. The mute state starts from
 * LiveVirtualStore, and the volume follows the music stream volume. The caller registers the
 * volume receiver and unregisters it with the same flag. release drops the player, so the next
 * playAudio builds a new one.
 */
package com.soltetec.meta.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import com.nortevio.logutil.AppLog
import com.soltetec.meta.data.TextConvertAudio
import com.soltetec.meta.widget.FloatWindowManager
import com.tencent.ijk.media.player.IjkMediaPlayer
import app.config.AppConfigHelper
import app.live.LiveVirtualStore

class MediaPlayerHolder {
    private var player: IjkMediaPlayer? = null
    private var preparedCallback: (() -> Unit)? = null
    /**
     * The last level applied; 0 while muted. The receiver treats 0 as a level that still needs
     * restoring.
     */
    private var volume = 0.0f
    /**
     * Set only when pauseIfPlaying actually paused playback, so resumeIfPaused restarts only what
     * that call stopped.
     */
    private var resumeAfterFocus = false
    private var muted = LiveVirtualStore.isVirtualMute
    private val audioManager by lazy { AppConfigHelper.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    //音量改变广播接收者
    private var receiverRegistered = false
    /**
     * Reacts only to music stream changes while unmuted with volume still at 0. Example: unmuting
     * at stream volume 0 stores 0; raising the stream to 7 then applies 7. After that the volume
     * is nonzero, so later changes are ignored here.
     */
    private var volumeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == VOLUME_CHANGED_ACTION && intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == AudioManager.STREAM_MUSIC) {
                if (isMuted()) return
                if (volume == 0f) {
                    volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
                    player?.setVolume(volume, volume)
                }
            }
        }
    }

    fun isMuted(): Boolean {
        return muted
    }

    fun isPlaying(): Boolean {
        return player?.isPlaying == true
    }

    fun isReleased(): Boolean {
        return player == null
    }

    fun resumeIfPaused() {
        if (resumeAfterFocus) {
            start()
            resumeAfterFocus = false
        }
    }

    fun pauseIfPlaying() {
        if (player?.isPlaying == true) {
            player?.pause()
            resumeAfterFocus = true
        }
    }

    fun pause() {
        player?.pause()
    }

    fun start() {
        // Clears the floating window's initialized flag before every start.
        FloatWindowManager.getInstance().setInitialized(false)
        player?.start()
    }

    fun stop() {
        player?.stop()
    }

    /**
     * When fromUser is true, the choice is also saved to LiveVirtualStore. playAudio passes false
     * to reapply the current state without saving it.
     */
    fun applyMute(isMute: Boolean, fromUser: Boolean = true) {
        muted = isMute
        if (fromUser) {
            LiveVirtualStore.setVirtualMute(isMute)
        }
        if (isMute) {
            volume = 0.0f
            player?.setVolume(0f, 0f)
        } else {
            val streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
            volume = streamVolume
            player?.setVolume(streamVolume, streamVolume)
        }
    }

    fun registerVolumeReceiver(context: Context) {
        if (!receiverRegistered) {
            // Registered on the application context. The flag stops the receiver from being
            // registered twice.
            context.applicationContext.registerReceiver(volumeReceiver, IntentFilter().apply {
                addAction(VOLUME_CHANGED_ACTION)
            })
            receiverRegistered = true
        }
    }

    fun unregisterVolumeReceiver(context: Context) {
        if (receiverRegistered) {
            // If unregistering throws, the flag stays true.
            try {
                context.applicationContext.unregisterReceiver(volumeReceiver)
                receiverRegistered = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null or empty URL returns before any player is created or stopped. A playing track is
     * stopped, and the player is reset and given the new source.
     */
    fun playAudio(
        textConvertAudio: TextConvertAudio,
        onPrepared: ((TextConvertAudio) -> Unit)?,
        onCompletion: ((TextConvertAudio) -> Unit)?
    ) {
        val url = textConvertAudio.url
        if (url.isNullOrEmpty()) return
        if (player == null) {
            player = IjkMediaPlayer()
        }
        //确保播放器正常状态
        if (player?.isPlaying == true) {
            player?.stop()
        }
        try {
            player?.let {
                it.reset()
                it.setDataSource(url)
                it.prepareAsync()
            }
            // Reapplies the current mute state, so an unmuted player takes the current stream
            // volume.
            applyMute(muted, false)
            // When prepared, it runs onPrepared, then start, then the shared preparedCallback.
            player?.setOnPreparedListener {
                onPrepared?.invoke(textConvertAudio)
                player?.start()
                preparedCallback?.invoke()
            }
            player?.setOnCompletionListener {
                onCompletion?.invoke(textConvertAudio)
            }
            player?.setOnErrorListener { _, what, extra ->
                AppLog.error("AIK=======>$what===========>$extra")
                false
            }
        } catch (e: Exception) {
            // If reset, setDataSource or prepareAsync throws, the listeners below are not set for
            // this call.
            AppLog.error("AIK============>play catch=========>${e.message}")
        }
    }

    fun release() {
        if (player?.isPlaying == true) {
            player?.stop()
        }
        // Setting the player to null makes isReleased true and makes playAudio build a new player.
        player?.release()
        player = null
    }

    fun setPreparedCallback(callback: (() -> Unit)?) {
        preparedCallback = callback
    }

    companion object {
        private const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"
        private const val EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE"
    }

}
