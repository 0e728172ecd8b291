/*
 * Resizes a TXCloudVideoView in place, pinning it top-center. Its height follows the screen's
 * aspect ratio applied to a given full-screen width, and its width follows the video's own aspect
 * ratio.
 */
package app.live.video

import android.view.Gravity
import android.widget.FrameLayout
import com.tencent.rtmp.ui.TXCloudVideoView

class VideoLayoutHelper {
    // 设置宽高比
    companion object {
        fun fitVideoView(
            mTXCloudVideoView: TXCloudVideoView,
            videoWidth: Int,
            videoHeight: Int,
            screenWidth: Float,
            screenHeight: Float,
            videoFullScreenWidth: Int,
            videoFullScreenHeight: Int
        ): TXCloudVideoView {
            // Assumes the view sits in a FrameLayout; other LayoutParams types make this cast
            // throw.
            val params = mTXCloudVideoView.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP


            val screenRatio = 1.0 * screenHeight / screenWidth
            // 以宽为基准适配
            params.height = (videoFullScreenWidth * screenRatio).toInt()
            // Example: a full-screen width of 1080 on a 1080x1920 screen gives a height of 1920,
            // and a 1280x720 video then gives a width of 1920*1.777… ≈ 3413.
            params.width = (params.height * (videoWidth * 1.0 / videoHeight)).toInt()
            mTXCloudVideoView.layoutParams = params;

            return mTXCloudVideoView
        }
    }

}
