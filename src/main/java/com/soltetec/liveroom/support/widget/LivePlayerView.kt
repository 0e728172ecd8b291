/*
 * Extends the player view so that stream resolution and device dimensions sent by the pusher
 * decide how the video is laid out. onPlayEvent is the only entry point: resolution-change events
 * store the video size, message events parse a JSON payload into the device size and pushType, and
 * both then call updateLayout, which reads those shared fields. Layout changes only while
 * screenAngle is nonzero; at zero every update only logs.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import app.live.video.VideoLayoutHelper
import com.nortevio.logutil.AppLog
import com.tencent.liteav.demo.play.IPlayer
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.rtmp.TXLiveConstants
import org.json.JSONException
import org.json.JSONObject

class LivePlayerView : SuperPlayerView {

    companion object {
        private const val TAG = "LivePlayerView"
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Stream resolution from the last resolution event; both stay 0 until one arrives, so a
     * message handled first passes zeros to fitVideoView.
     */
    private var videoWidth = 0
    private var videoHeight = 0
    /**
     * Filled from the JSON message; public, so a caller can also preset them.
     */
    var deviceWidth = 0.0f
    var deviceHeight = 0.0f
    var pushType = 0
    /**
     * Only zero versus nonzero matters in the shown code, and zero disables layout updates.
     */
    var screenAngle: Int = 0

    override fun onPlayEvent(player: IPlayer, event: Int, param: Bundle?) {
        // The base player handles every event before the layout logic here runs.
        super.onPlayEvent(player, event, param)
        AppLog.debug(TAG, "event $event")
        if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
            // A null bundle leaves the stored resolution unchanged.
            param?.let {
                videoWidth = it.getInt(TXLiveConstants.EVT_PARAM1)
                videoHeight = it.getInt(TXLiveConstants.EVT_PARAM2)
                if (screenAngle != 0) {
                    updateLayout()
                }
            }
        }

        if (event == TXLiveConstants.PLAY_EVT_GET_MESSAGE) {
            // Null when the bundle or its byte array is missing; the parse is then skipped and
            // "message null" is logged.
            val message = param?.getByteArray(TXLiveConstants.EVT_GET_MSG)?.toString(Charsets.UTF_8)
            message?.let {
                try {
                    // Example: {"deviceHeight":1920,"deviceWidth":1080,"pushType":1} gives 1920f,
                    // 1080f and 1. A missing deviceWidth key throws after deviceHeight is already
                    // stored, so the two fields can disagree and updateLayout is skipped.
                    val json = JSONObject(it)
                    deviceHeight = json.get("deviceHeight").toString().toFloat()
                    deviceWidth = json.get("deviceWidth").toString().toFloat()
                    // optInt yields 0 when pushType is absent, which takes the non-fit branch.
                    pushType = json.optInt("pushType")
                    updateLayout()
                } catch (e: JSONException) {
                } catch (e: NumberFormatException) {
                }
            }
            AppLog.info(TAG, "message $message")
        }
    }

    private fun updateLayout() {
        if (screenAngle != 0) {
            // Uses the full display size, not this view's measured size.
            val windowWidth = resources.displayMetrics.widthPixels
            val windowHeight = resources.displayMetrics.heightPixels
            // Only pushType 1 resizes the video view; every other value only sets the render mode.
            if (pushType == 1) {
                player?.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
                VideoLayoutHelper.fitVideoView(
                    this.getmTXCloudVideoView(), videoWidth, videoHeight,
                    deviceWidth, deviceHeight, windowWidth, windowHeight
                )
            } else {
                player?.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
            }
        }
        AppLog.debug(
            TAG,
            "changeLivePlayerView $videoWidth $videoHeight $deviceWidth $deviceHeight $screenAngle"
        )
    }
}
