/*
 * Handles taps on the full-screen cover: play resumes through the player's controller and records
 * a watch event, while the full-screen button returns the activity to portrait.
 */
package com.soltetec.newstar.module.quotation.optional.news

import com.soltetec.newstar.support.widget.VideoCoverView
import com.sina.ggt.sensorsdata.track
import com.sina.ggt.ytxplayer.player.YtxPlayerView

/**
 * 封面状态回调
 */
internal class CoverPlayCallback(private val playerView:YtxPlayerView?, private val activity:AmbitionIndexParameterDetailActivity) : VideoCoverView.CoverPlayListener{

    override fun onShowOrHide(showMobileHint: Boolean) {

    }

    override fun play() {
        // With no player or controller, nothing plays and no event is tracked.
        playerView?.controller?.let {
            // 播放
            it.play()
            track("watch_zlnx_edu", "source" to "xybk")
        }
    }

    override fun onFullScreenClick() {
        activity.exitFullScreenMode()
    }

}
