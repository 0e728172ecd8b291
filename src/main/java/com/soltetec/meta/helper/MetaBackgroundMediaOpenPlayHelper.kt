/*
 * Mutes or pauses media when the app goes to the background, mostly for users who are not logged
 * in, and undoes that on resume. A Home, recents or gesture broadcast sets homeKeyPressed, then
 * pauses the MediaPlayerHolder and mutes the SuperPlayerView. The holder's prepared callback and
 * the SuperPlayerStartPlay event repeat those checks for playback that starts after the key press.
 * The flags pausedForBackground and muted record what this helper changed, so onResume only
 * restores that. onEnterBackground unregisters the receiver and onResume registers it again.
 */
package com.soltetec.meta.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils

import com.soltetec.meta.data.event.SuperPlayerStartPlay
import com.soltetec.meta.util.MediaPlayerHolder
import com.soltetec.meta.widget.FloatWindowManager
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.liteav.demo.play.SuperPlayerView

import app.service.ServiceHolder
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 退后台 静音播放相关
 */
class MetaBackgroundMediaOpenPlayHelper {
    private var playerHolder: MediaPlayerHolder? = null
    private var playerView: SuperPlayerView? = null

    /**
     * Set only when this helper paused the holder, so onResume restarts nothing the user paused.
     */
    private var pausedForBackground = false
    /**
     * Stays true from the key broadcast until onResume, and gates the prepared callback and the
     * start-play event.
     */
    private var homeKeyPressed = false
    /**
     * True while this helper holds the view muted. It stops repeat muting in
     * onSuperPlayerStartPlay and tells onResume to unmute.
     */
    private var muted = false

    // --- Broadcast receiver for Home key ---
    private var homeKeyReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        private val reasonKey = "reason"
        private val homeKeyReason = "homekey"
        private val recentAppsReason = "recentapps"
        private val fsGestureReason = "fs_gesture"
        override fun onReceive(context: Context?, intent: Intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS == intent.action) {
                val reason = intent.getStringExtra(reasonKey)
                if (TextUtils.equals(reason, homeKeyReason) || TextUtils.equals(reason, recentAppsReason) || TextUtils.equals(reason, fsGestureReason)) {

                    homeKeyPressed = true

                    val isLoggedIn = ServiceHolder.getThirdService()?.isLoggedIn() ?: false      // 用户是否登录
                    if (!isLoggedIn && playerHolder?.isPlaying() == true) {
                        pausedForBackground = true
                        playerHolder?.pause()
                    }

                    val isSuperModel = playerView?.getSuperPlayerModel() != null
                    val isPlaying = playerView?.getControlView()?.getPlayController()?.isPlaying ?: false
                    if (!isLoggedIn && isSuperModel && isPlaying) {     // 未登录
                        muted = true
                        playerView?.setMute(true)
                    }
                }
            }
        }
    }
    /**
     * These flags make register and unregister idempotent. Android throws IllegalArgumentException
     * when unregistering a receiver that is not registered.
     */
    private var receiverRegistered = false
    private var eventBusRegistered = false

    fun registerEventBus() {
        registerSubscriber(this)
        eventBusRegistered = true
    }

    fun unregisterEventBus() {
        if (eventBusRegistered) {
            unregisterSubscriber(this)
            eventBusRegistered = false
        }
    }

    fun registerHomeKeyReceiver(context: Context) {
        if (!receiverRegistered) {
            // Registered on the application context, so unregisterHomeKeyReceiver must use the
            // application context as well.
            context.applicationContext.registerReceiver(homeKeyReceiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
            receiverRegistered = true
        }
    }

    fun unregisterHomeKeyReceiver(context: Context) {
        if (receiverRegistered) {
            context.applicationContext.unregisterReceiver(homeKeyReceiver)
            receiverRegistered = false
        }
    }

    fun setPlayerHolder(holder: MediaPlayerHolder?) {
        playerHolder = holder
        // If the float window flag is set, the first prepare pauses and clears it, without setting
        // pausedForBackground. Otherwise, when media finishes preparing after Home is pressed with
        // no login, it is paused and resumed later.
        playerHolder?.setPreparedCallback {
            val flag = FloatWindowManager.getInstance().isInitialized()
            if (flag) {
                playerHolder?.pause()
                FloatWindowManager.getInstance().setInitialized(false)
            } else {
                if (playerHolder?.isPlaying() == true && homeKeyPressed) {
                    val isLoggedIn = ServiceHolder.getThirdService()?.isLoggedIn() ?: false               // 用户是否登录
                    if (!isLoggedIn) {
                        pausedForBackground = true
                        playerHolder?.pause()
                    }
                }
            }
        }
    }

    fun setPlayerView(playerView: SuperPlayerView?) {
        this.playerView = playerView
    }

    /**
     * Mutes whether or not the user is logged in, unlike the receiver and the event handler.
     */
    fun onEnterBackground(context: Context) {
        unregisterHomeKeyReceiver(context)
        val isSuperModel = playerView?.getSuperPlayerModel() != null
        val isPlaying = playerView?.getControlView()?.getPlayController()?.isPlaying ?: false
        if (isSuperModel && isPlaying) {
            muted = true
            playerView?.setMute(true)
        }
    }

    /**
     * Catches playback that starts after Home was pressed, while the receiver only saw the player
     * in its state at that moment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuperPlayerStartPlay(superPlayerStartPlay: SuperPlayerStartPlay) {
        playerView ?: return
        if (muted) return

        val isPlaying = playerView?.getControlView()?.getPlayController()?.isPlaying ?: false
        if (isPlaying && homeKeyPressed) {
            val isLoggedIn = ServiceHolder.getThirdService()?.isLoggedIn() ?: false               // 用户是否登录
            if (!isLoggedIn) {
                muted = true
                playerView?.setMute(true)
            }
        }
    }

    fun onResume(context: Context) {
        // Cleared first so that later prepares and start events do not treat the app as
        // backgrounded.
        homeKeyPressed = false
        registerHomeKeyReceiver(context.applicationContext)

        // Unmuting also needs a loaded model; without one, muted stays true.
        if (playerView?.getSuperPlayerModel() != null && muted) {
            playerView?.setMute(false)
            muted = false
        }

        if (pausedForBackground) {
            playerHolder?.start() // Resume playback
            pausedForBackground = false
        }
    }
}
