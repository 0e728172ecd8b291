/*
 * Pauses a SuperPlayerView while its host screen is in the background and restores it afterwards,
 * but lets VIP users keep playing after leaving with the home or recent-apps key. The host hands
 * over the view with setPlayerView and forwards its lifecycle to onResume or resumeOrPlay and to
 * onPause. The resume calls register the broadcast receiver and onPause unregisters it, so each
 * onPause needs an earlier resume call. The shared flags record how the screen was left and
 * whether this class did the pausing. The EventBus handler, registered in init and removed by
 * release, catches playback that starts after the screen has already left.
 */
package com.soltetec.meta.hepler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.news2.RouterServices
import common.VipHelper
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.VideoView
import player.SuperPlayerStartPlayEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 直播在后台时的播放控制
 */
class LiveBackgroundMediaOpenPlayHelper {

    private var playerView: SuperPlayerView? = null
    /**
     * Set by onPause and cleared by either resume call; onSuperPlayerStartPlay reads it to pause
     * playback that starts in the background.
     */
    private var inBackground = false
    /**
     * Set only by the receiver and cleared only by the resume calls, so it still holds while
     * onPause and later start events read it.
     */
    private var homeKeyPressed = false
    /**
     * True only when this class paused playback, so a video the user paused is never resumed here.
     */
    private var autoPaused: Boolean = false

    private var homeKeyReceiver: BroadcastReceiver? = null

    init {
        homeKeyReceiver = object : BroadcastReceiver() {
            private val reasonExtra = "reason"
            private val homeKey = "homekey"
            private val recentApps = "recentapps"

            // TextUtils.equals accepts a null reason, so a broadcast without the extra leaves the
            // flag unchanged.
            override fun onReceive(context: Context?, intent: Intent) {
                intent.apply {
                    if (action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                        val reason = getStringExtra(reasonExtra)
                        if (TextUtils.equals(reason, homeKey) ||
                            TextUtils.equals(reason, recentApps)
                        ) {
                            homeKeyPressed = true
                        }
                    }
                }
            }
        }

        // release removes this subscription; start events arrive until then.
        registerSubscriber(this)
    }

    /**
     * 用于销毁
     */
    fun release() {
        playerView?.resetPlayer()
        playerView = null
        unregisterSubscriber(this)
    }

    fun onPause(context: Context) {
        if (!inBackground) {
            inBackground = true
        }

        //注销home键广播
        context.unregisterReceiver(homeKeyReceiver)

        //是否是VIP用户
        val isVip = VipHelper.isVip()

        //播放器播放皮面
        val mPlayModel = playerView?.superPlayerModel
        //是否在播放
        val isPlay = playerView?.controlView?.playController?.isPlaying ?: false

        // A VIP user who pressed home keeps playing, and autoPaused stays false, so onResume does
        // not call resume.
        if (homeKeyPressed && isVip) return
        if (mPlayModel != null && isPlay) {
            autoPaused = true
            playerView?.pause()
        }
    }

    fun onResume(context: Context) {
        // Both flags are cleared before the receiver is registered again, so a later home press is
        // detected afresh.
        inBackground = false
        homeKeyPressed = false

        //注册home键广播
        context.registerReceiver(
            homeKeyReceiver,
            IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        )

        //播放器播放皮面
        val mPlayModel = playerView?.superPlayerModel

        if (mPlayModel != null && autoPaused) {
            playerView?.resume()
            autoPaused = false
        }
    }

    /**
     * Same as onResume, except that a player in the Released state is restarted with playWithMode
     * instead of resume.
     */
    fun resumeOrPlay(context: Context) {
        inBackground = false
        homeKeyPressed = false

        //注册home键广播
        context.registerReceiver(
            homeKeyReceiver,
            IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        )

        //播放器播放皮面
        val mPlayModel = playerView?.superPlayerModel

        if (mPlayModel != null && autoPaused) {
            when (playerView?.playState) {
                VideoView.PlayerState.Released -> playerView?.playWithMode()
                else -> playerView?.resume()
            }

            autoPaused = false
        }
    }

    fun setPlayerView(playerView: SuperPlayerView?) {
        this.playerView = playerView
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuperPlayerStartPlay(event: SuperPlayerStartPlayEvent) {
        // Returns when a pause by this class is already pending, so a paused video is not paused a
        // second time.
        if (playerView == null || autoPaused) return
        val controller = playerView?.controlView?.playController
        val isPlay = playerView?.controlView != null && controller != null && controller.isPlaying
        when {
            //按下Home键或最近任务键后开始播放，VIP用户不暂停
            isPlay && homeKeyPressed -> {
                if (!VipHelper.isVip()) {
                    autoPaused = true
                    playerView?.pause()
                }
            }
            //处于后台时开始播放
            isPlay && inBackground -> {
                autoPaused = true
                playerView?.pause()
            }
        }
    }
}
